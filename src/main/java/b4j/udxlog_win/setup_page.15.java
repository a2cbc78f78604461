package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c;
	public boolean _varsetup3_jumpp;
	public byte _varsetup3_workb4_zeit;
	public boolean _varsetup3_workb4;
	public String _varlogpfad = "";
	public TextInputControlWrapper.TextFieldWrapper _lbl_phat;
	public CheckboxWrapper _chk_setup3_callup;
	public CheckboxWrapper _chk_setup3_fillzumberg;
	public CheckboxWrapper _chk_setup3_fillzumberg_tol;
	public CheckboxWrapper _chk_setup3_save_namen;
	public CheckboxWrapper _chk_setup3_autofill_namen;
	public ButtonWrapper _btn_setup3_wb_zeit;
	public TextInputControlWrapper.TextFieldWrapper _box_setup3_wb_zeit;
	public CheckboxWrapper _chk_setup3_wb;
	public CheckboxWrapper _chk_setup3_save_locator;
	public CheckboxWrapper _chk_setup3_autofill_locator;
	public CheckboxWrapper _chk_setup3_save_qsl;
	public CheckboxWrapper _chk_setup3_autofill_qsl;
	public ComboBoxWrapper _spn_setup3_sortlogview;
	public CheckboxWrapper _chk_setup3_jumpp;
	public boolean _varsetup3_callup;
	public boolean _varsetup3_fillzumberg_tol;
	public boolean _varsetup3_fillzumberg;
	public boolean _varsetup3_save_namen;
	public boolean _varsetup3_autofill_namen;
	public boolean _varsetup3_save_qsl;
	public boolean _varsetup3_autofill_qsl;
	public boolean _varsetup3_save_locator;
	public ButtonWrapper _btn_open_syslogfolder;
	public b4j.udxlog_win.main _main;
	public b4j.udxlog_win.servicemodul _servicemodul;
	public b4j.udxlog_win.setup _setup;
	public b4j.udxlog_win.starter _starter;
	public b4j.udxlog_win.b4xpages _b4xpages;

    public static class ResumableSub_UpdateValues extends BA.ResumableSub {
       public ResumableSub_UpdateValues(setup_page parent
) {
           this.parent = parent;
       }
       setup_page parent;

       @Override
       public void resume(BA ba, Object[] result) throws Exception{

           while (true) {
               switch(state) {
               case -1:
                   Common.ReturnFromResumableSub(this, null);
                   return;

                   case 0: {
                   state = 1;

                   Common.LogImpl("621889025","=== UpdateValues ===",0);
                   parent._lbl_phat.setText(parent._varlogpfad);
                   parent._main._page_logview /*b4j.udxlog_win.tablogview*/ ._varlogtoload_pfad = parent._varlogpfad;
                   parent._main._page_logview /*b4j.udxlog_win.tablogview*/ ._varlogtoload_file = parent._servicemodul._gendateiname();
                   parent._starter._sql_t.Close();
                   parent._b4xpages._closepage(parent._main._page_logview /*b4j.udxlog_win.tablogview*/ );
                   parent._b4xpages._closepage(parent._main._page_logedit);
                   parent._b4xpages._closepage(parent._main._page_logfilter);
                   parent._chk_setup3_wb.setChecked(parent._varsetup3_workb4);
                   parent._box_setup3_wb_zeit.setText(BA.NumberToString(parent._varsetup3_workb4_zeit));
                   parent._chk_setup3_callup.setChecked(parent._varsetup3_callup);
                   parent._chk_setup3_fillzumberg.setChecked(parent._varsetup3_fillzumberg);
                   parent._chk_setup3_fillzumberg_tol.setChecked(parent._varsetup3_fillzumberg_tol);
                   parent._chk_setup3_jumpp.setChecked(parent._varsetup3_jumpp);
                   parent._chk_setup3_save_namen.setChecked(parent._varsetup3_save_namen);
                   parent._chk_setup3_autofill_namen.setChecked(parent._varsetup3_autofill_namen);
                   parent._chk_setup3_save_locator.setChecked(parent._varsetup3_save_locator);
                   parent._chk_setup3_save_qsl.setChecked(parent._varsetup3_save_qsl);
                   parent._chk_setup3_autofill_qsl.setChecked(parent._varsetup3_autofill_qsl);
                   if (true) break;
                   }

                   case 1:
                   // select the stored sort order, or the first entry when none is stored
                   this.state = 6;
                   if ((parent._setup._varsetup3_sortlogview.equals("") == false)) { 
                       this.state = 3;
                   }
                   else {
                   this.state = 5;
                   }if (true) break;

                   case 3:
                   this.state = 6;
                   Common.LogImpl("621889053","Set SortLogView, Update 1a",0);
                   Common.LogImpl("621889054","1: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getItems().getObject()))+"",0);
                   Common.LogImpl("621889055","2: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getSelectedIndex()))+"",0);
                   Common.LogImpl("621889056","3: " + Common.SmartStringFormatter("",parent._setup._varsetup3_sortlogview)+"",0);
                   Common.LogImpl("621889057","4: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getItems().IndexOf(parent._setup._varsetup3_sortlogview)))+"",0);
                   parent._spn_setup3_sortlogview.setSelectedIndex(parent._spn_setup3_sortlogview.getItems().IndexOf(parent._setup._varsetup3_sortlogview));
                   Common.LogImpl("621889061","5: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getItems().getObject()))+"",0);
                   Common.LogImpl("621889062","6: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getSelectedIndex()))+"",0);
                   if (true) break;

                   case 5:
                   this.state = 6;
                   Common.LogImpl("621889065","Set SortLogView, Update 1b",0);
                   parent._spn_setup3_sortlogview.setSelectedIndex((int) (0));
                   if (true) break;

                   case 6:
                   this.state = -1;
                   parent._chk_setup3_callup.setText(parent._main._loc._localize("txt_chk_SetUp3_CallUp"));
                   parent._chk_setup3_fillzumberg.setText(parent._main._loc._localize("txt_chk_SetUp3_FillZumBerg"));
                   parent._chk_setup3_fillzumberg_tol.setText(parent._main._loc._localize("txt_chk_SetUp3_FillZumBerg_Tol"));
                   parent._chk_setup3_autofill_namen.setText(parent._main._loc._localizeparams("txt_Namen_AutoFill",Common.ArrayToList(new String[]{"Name"})));
                   parent._chk_setup3_autofill_qsl.setText(parent._main._loc._localizeparams("txt_Namen_AutoFill",Common.ArrayToList(new String[]{"QSL (-, C)"})));
                   parent._chk_setup3_autofill_locator.setText(parent._main._loc._localizeparams("txt_Namen_AutoFill",Common.ArrayToList(new String[]{"Locator"})));
                   parent._chk_setup3_save_namen.setText(parent._main._loc._localizeparams("txt_Namen_Save",Common.ArrayToList(new String[]{"Name"})));
                   parent._chk_setup3_save_qsl.setText(parent._main._loc._localizeparams("txt_Namen_Save",Common.ArrayToList(new String[]{"QSL (-, C)"})));
                   parent._chk_setup3_save_locator.setText(parent._main._loc._localizeparams("txt_Namen_Save",Common.ArrayToList(new String[]{"Locator"})));
                   parent._btn_setup3_wb_zeit.setText(parent._main._loc._localize("txt_lbl_log_zeit"));
                   parent._btn_open_syslogfolder.setText(parent._main._loc._localize("txt_OpenFolder"));
                   Common.CallSubDelayed(ba,parent._b4xpages._mainpage(),"UpdateValues_Fin");
                   if (true) break;

                   default:
                   if (true) break;
            }
        }
    }
}

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        if (BA.fastSubCompare(s, "GPX_SERVICE_FIN")) {
            return _gpx_service_fin((Boolean) os[0], (String) os[1]);
        }
        if (BA.fastSubCompare(s, "SETSYSLOG")) {
            return _setsyslog((Boolean) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
}
