package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.customlistview;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

@SuppressWarnings("unused")
public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public Form _form = null;
	public boolean _varsetup3_jumpp = false;
	public byte _varsetup3_workb4_zeit = 0;
	public boolean _varsetup3_workb4 = false;
	public String _varlogpfad = "";
	public String _varsyspfad = "";
	public ButtonWrapper _btn_pfad_user = null;
	public ButtonWrapper _btn_pfad_own = null;
	public ButtonWrapper _btn_pfad_doc = null;
	public ButtonWrapper _btn_pfad_hlp = null;
	public LabelWrapper _lbl_txt_phat = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
	////Background-Service für das Speichern der Setup-Variablen
    public setupservice _kvs = null;
	public String _vardateformat = "";
	public ButtonWrapper _btn_save_setup = null;
	public ButtonWrapper _btn_close_setup = null;
	public LabelWrapper _lbl_dateformat = null;
	public ComboBoxWrapper _spinnerdateformat = null;
	public LabelWrapper _btn_own_call = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_own_call = null;
	public CheckboxWrapper _chk_setup3_callup = null;
	public ButtonWrapper _chk_setup3_fillzumberg_hlp = null;
	public CheckboxWrapper _chk_setup3_fillzumberg = null;
	public CheckboxWrapper _chk_setup3_fillzumberg_tol = null;
	public ButtonWrapper _chk_setup3_fillzumberg_tol_hlp = null;
	public CheckboxWrapper _chk_setup3_save_namen = null;
	public CheckboxWrapper _chk_setup3_autofill_namen = null;
	public ButtonWrapper _chk_setup3_save_namen_hlp = null;
	public ButtonWrapper _chk_setup3_autofill_namen_hlp = null;
	public ButtonWrapper _btn_setup3_wb_zeit = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup3_wb_zeit = null;
	public ButtonWrapper _btn_setup3_wb_zeit_hlp = null;
	public CheckboxWrapper _chk_setup3_wb = null;
	public ButtonWrapper _chk_setup3_wb_hlp = null;
	public CheckboxWrapper _chk_setup3_save_locator = null;
	public CheckboxWrapper _chk_setup3_autofill_locator = null;
	public ButtonWrapper _chk_setup3_autofill_locator_hlp = null;
	public ButtonWrapper _chk_setup3_save_locator_hlp = null;
	public CheckboxWrapper _chk_setup3_save_qsl = null;
	public CheckboxWrapper _chk_setup3_autofill_qsl = null;
	public ButtonWrapper _chk_setup3_autofill_qsl_hlp = null;
	public ButtonWrapper _chk_setup3_save_qsl_hlp = null;
	public ButtonWrapper _lbl_setup3_sortlogview = null;
	public ComboBoxWrapper _spn_setup3_sortlogview = null;
	public ButtonWrapper _btn_setup3_sortlogview_hlp = null;
	public ButtonWrapper _btn_setup3_namen_service = null;
	public ButtonWrapper _btn_setup3_namen_service_hlp = null;
	public CheckboxWrapper _chk_setup3_jumpp = null;

	public boolean _varsetup3_callup = false;
	public boolean _varsetup3_fillzumberg_tol = false;
	public boolean _varsetup3_fillzumberg = false;
	public boolean _varsetup3_save_namen = false;
	public boolean _varsetup3_autofill_namen = false;
	public boolean _varsetup3_save_qsl = false;
	public boolean _varsetup3_autofill_qsl = false;
	public boolean _varsetup3_save_locator = false;
	////varsetup3_autoclear bestimmt ob Eingabe nach protokollieren gelöscht wird
	public boolean _varsetup3_autoclear = false;

	public String _varsetup3_logv = "";
	////Beschreibung: Ist der Check das etwas verändert wurde
	public boolean _varchange = false;

	public boolean _varchangedateform = false;
	public ComboBoxWrapper _spn_adif_exp = null;
	public ButtonWrapper _btn_adif_exp_hlp = null;
	public ButtonWrapper _lbl_adif_city = null;
	public b4xcombobox _spinnersavemode = null;
	public b4xcombobox _spn_dateiformat = null;
	public LabelWrapper _lbl_dateiformat = null;
	public int _varstatussavemode = 0;
	public TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
	public ButtonWrapper _lbl_dateiname = null;
	public ComboBoxWrapper _spn_name = null;
	public TextInputControlWrapper.TextFieldWrapper _box_name_call = null;
	public TextInputControlWrapper.TextFieldWrapper _box_name_name = null;
	public LabelWrapper _lbl_name_sel = null;
	public ComboBoxWrapper _spn_gpx_ass = null;
	public ComboBoxWrapper _spn_gpx_regio = null;
	////speichert den letzten Eintrag , aus der spn_gpx_assitems liste um danach zu suchen
	public String _spn_gpx_ass_item = "";
	public b4xswitch _sw_syslog = null;
	public ButtonWrapper _btn_open_syslogfolder = null;
	public ButtonWrapper _btn_load_setup = null;
	public ButtonWrapper _btn_export_setup = null;
	public CheckboxWrapper _chk_2 = null;
	public CheckboxWrapper _chk_70 = null;
	public CheckboxWrapper _chk_23 = null;
	public CheckboxWrapper _chk_10 = null;
	public CheckboxWrapper _chk_12 = null;
	public CheckboxWrapper _chk_15 = null;
	public CheckboxWrapper _chk_17 = null;
	public CheckboxWrapper _chk_20 = null;
	public CheckboxWrapper _chk_30 = null;
	public CheckboxWrapper _chk_40 = null;
	public CheckboxWrapper _chk_80 = null;
	public CheckboxWrapper _chk_160 = null;
	public LabelWrapper _lbl_setup2 = null;
	public CheckboxWrapper _chk_6 = null;
	public CheckboxWrapper _chk_4 = null;
	public CheckboxWrapper _chk_60 = null;
	public CheckboxWrapper _chk_13 = null;
	public CheckboxWrapper _chk_9c = null;
	public CheckboxWrapper _chk_6c = null;
	public CheckboxWrapper _chk_3c = null;
	public CheckboxWrapper _chk_1c2 = null;
	public CheckboxWrapper _chk_c6 = null;
	public CheckboxWrapper _chk_c4 = null;
	public LabelWrapper _lbl_setup3_logv = null;
	public ComboBoxWrapper _spn_setup3_logv = null;
	public ButtonWrapper _btn_setup3_logv_hlp = null;
	public ButtonWrapper.RadioButtonWrapper _rb_listen_intern = null;
	public ButtonWrapper.RadioButtonWrapper _rb_listen_extern = null;
	public ButtonWrapper _btn_listen_hlp = null;
	public ButtonWrapper.RadioButtonWrapper _rb_call_int = null;
	public ButtonWrapper.RadioButtonWrapper _rb_call_ext = null;
	public ButtonWrapper.RadioButtonWrapper _rb_call_auto = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup3_ownloc = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup_lon = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup_lat = null;
	public boolean _setup_autosizeswitch = false;
	public boolean _setup_autosizeswitch_bd = false;
	public ButtonWrapper _modes_add = null;
	public ButtonWrapper _modes_remove = null;
	public LabelWrapper _lbl_mode_info = null;
	public ButtonWrapper _btn_hlp_mode = null;
	public customlistview _modes_clv = null;
	public customlistview _modes_clv_v = null;
	public ButtonWrapper _btn_mode_up = null;
	public ButtonWrapper _btn_mode_down = null;
	public TextInputControlWrapper.TextFieldWrapper _mode_in = null;
	public ButtonWrapper _btn_modes = null;
	public ButtonWrapper _btn_gps_update_gpx = null;
	public ButtonWrapper _btn_gps_import = null;
	public ButtonWrapper _btn_gps_export = null;
	public ButtonWrapper _btn_gps_edit = null;
	public ButtonWrapper _btn_gps_kill = null;
	////Pfad für Datei-Ansprachen
	public String _my_fd_phath = "";
	public String _my_fd_datei = "";

	public ButtonWrapper _chk_setup3_layout_small_hlp = null;
    public CheckboxWrapper _chk_setup3_layout_small = null;
    public String _layout_changed = "";
    public int _width_out_setup = 0;
    public int _height_out_setup = 0;

    public LabelWrapper _lbl_syslog = null;
    public ComboBoxWrapper _spn_syslog_begrenzen = null;
    public ButtonWrapper _lbl_syslog_begrenzen = null;
    public ButtonWrapper _btn_syslog_begrenzen_hlp = null;
    public CheckboxWrapper _chk_setup3_infonewversion = null;
    public boolean _read_setup_running = false;
    public cssutils _cssutils = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
    public service_zusatz_info _service_zusatz_info = null;
    public get_gma_refs _get_gma_refs = null;
    public comaputilities _comaputilities = null;
    public dxcc_modul _dxcc_modul = null;
    public eqsl_upload _eqsl_upload = null;
    public gpx_modul _gpx_modul = null;
    public gpx_service _gpx_service = null;
    public karte _karte = null;
    public loc_service _loc_service = null;
    public logcheck _logcheck = null;
    public merge_service _merge_service = null;
    public setup _setup = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

	public static class _titemdata{
		public boolean IsInitialized;
		public String Wert;
		public String tag;
		public int Farbe;
		public void Initialize() {
			IsInitialized = true;
			Wert = "";
			tag = "";
			Farbe = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.setup_page", this);
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			this.ba.htSubs = htSubs;
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) 
			 this.getClass().getMethod("_class_globals", setup_page.class).invoke(this,new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _b4xpage_appear() throws Exception {
		
        Common.LogImpl("628246017", "Page: " + b4xpages._getpageid(this) + " Appear", 0);
        Common.LogImpl("628246018", BA.NumberToString(_form.getWindowHeight()), 0);

        b4xpages._mainpage()._setupactive = true;
        return "";
	}

	public String _b4xpage_background() throws Exception {
		
        Common.LogImpl("628442625", "Page: " + b4xpages._getpageid(this) + " Background", 0);
        return "";
	}

	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.setup_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.setup_page parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = -1;
        Common.LogImpl("628508162", "Page: " + b4xpages._getpageid(parent) + " CloseRequest", 0);
            starter._formtomap_save(b4xpages._getnativeparent(parent), b4xpages._getpageid(parent));
        Common.ReturnFromResumableSub(this,true);
           return;
					default:
						continue;
				}
			}
		}
	}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
 Common.LogImpl("621757953","=== Create Setup_Page ===",0);

 _root = _root1;

 _form = b4xpages._getnativeparent(this);
 _form.setIcon(JFX.LoadImage(Common.File.getDirAssets(),"logo.png").getObject());

 b4xpages._settitle(this,"UDXLog Win, Setup");

 if (b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) {
     _root.LoadLayout("Setup_small", ba);
 }
 else {
     _root.LoadLayout("Setup", ba);
 }

 //Form Größe setzen
 _height_out_setup = (int)(BA.ObjectToNumber(starter._windowposd.GetDefault("setup_page_hight",700)));
 _width_out_setup = (int)(BA.ObjectToNumber(starter._windowposd.GetDefault("setup_page_width",1050)));

 Common.LogImpl("621757970","Setup 1: " + Common.SmartStringFormatter("",Double.valueOf(_form.getWindowHeight())) + "",0);

 starter._setformfrommap(starter._windowposm,_form,"setup_page");

 Common.LogImpl("621757973","Setup 3: " + Common.SmartStringFormatter("",Double.valueOf(_form.getWindowHeight())) + "",0);

 _spinnerdateformat.getItems().AddAll(Common.ArrayToList(new String[]{"yyyy/MM/dd","yyyy.MM.dd","dd/MM/yyyy","dd.MM.yyyy","MM/dd/yyyy","MM.dd.yyyy"}));
 _spinnerdateformat.setSelectedIndex(2);
 Common.LogImpl("621757981","Add All SortLogView",0);
 _spn_setup3_sortlogview.getItems().AddAll(Common.ArrayToList(new String[]{"ABC","CBA"}));
 Common.LogImpl("621757983","Set SortLogView ENDE",0);

 _spn_syslog_begrenzen.getItems().AddAll(Common.ArrayToList(new String[]{"KEINE Benachrichtigung","Benachrichtigung","automatisches L\u00f6schen"}));

 _spn_adif_exp.getItems().AddAll(Common.ArrayToList( new String[]{"AUTO","MY_GMA_REF","MY_SOTA_REF","MY_CITY"}));
 _spn_adif_exp.setSelectedIndex(0);

 _spinnersavemode._setitems(Common.ArrayToList(new String[]{"Jahr","Monat","Woche","Tag","Eigene"}));

 _spinnersavemode._setselectedindex(0);

 if (Common.File.Exists(Common.File.DirData("UDXLog_Win"),"SysFiles") == false) {
     Common.File.MakeDir(Common.File.DirData("UDXLog_Win"),"SysFiles");
 }

 main._setuppage._varsyspfad = Common.File.Combine(Common.File.DirData("UDXLog_Win"),"SysFiles");

 Common.LogImpl("621758001","varDirSys: " + main._setuppage._varsyspfad,0);

 _lbl_dateiformat.setVisible(false);
 _spn_dateiformat._mbase.setVisible(false);
 _lbl_dateiname.setVisible(false);
 _lbl_dateinamein.setVisible(false);
 _spn_setup3_logv.getItems().AddAll(Common.ArrayToList(new String[]{"Akt. Tag","Akt. Log"}));

	return "";
}
public String  _b4xpage_disappear() throws Exception{

            Common.LogImpl("628311553", "Page: " + b4xpages._getpageid(this) + " Disappear", 0);

    starter._formtomap_save(b4xpages._getnativeparent(this), b4xpages._getpageid(this));

    b4xpages._mainpage()._setupactive = false;
    return "";
}
public String  _b4xpage_foreground() throws Exception{

            Common.LogImpl("628377089", "Page: " + b4xpages._getpageid(this) + " Foreground", 0);

    return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
		Common.LogImpl("628573697","=> Resize Setup_Page: " + BA.NumberToString(_width) + ", " + BA.NumberToString(_height) + "",0);
if (_height<_height_out_setup) {
    Common.LogImpl("628573701","Setup Height",0);
    Common.LogImpl("628573702",BA.NumberToString(_height_out_setup),0);
    _form.setWindowHeight(_height_out_setup);
}
if (_width<_width_out_setup) {
    _form.setWindowWidth(_width_out_setup);
}
return "";
}

public void  _berge_update_start() throws Exception{
ResumableSub_Berge_Update_Start rsub = new ResumableSub_Berge_Update_Start(this);
rsub.resume(ba, null);
}
}
