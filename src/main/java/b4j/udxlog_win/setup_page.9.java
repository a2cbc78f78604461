package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _form = null;
public boolean _varsetup3_jumpp = false;
public byte _varsetup3_workb4_zeit = (byte)0;
public boolean _varsetup3_workb4 = false;
public String _varlogpfad = "";
public String _varsyspfad = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_user = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_own = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_doc = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_hlp = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_txt_phat = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
public b4j.udxlog_win.setupservice _kvs = null;
public String _vardateformat = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_save_setup = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_close_setup = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_dateformat = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinnerdateformat = null;
public anywheresoftware.b4j.objects.LabelWrapper _btn_own_call = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_own_call = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_callup = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_fillzumberg_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_fillzumberg = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_fillzumberg_tol = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_fillzumberg_tol_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_namen = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_namen = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_save_namen_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_autofill_namen_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_wb_zeit = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup3_wb_zeit = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_wb_zeit_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_wb = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_wb_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_locator = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_locator = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_autofill_locator_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_save_locator_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_qsl = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_qsl = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_autofill_qsl_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_save_qsl_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_setup3_sortlogview = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_setup3_sortlogview = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_sortlogview_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_namen_service = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_namen_service_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_jumpp = null;
public boolean _varsetup3_callup = false;
public boolean _varsetup3_fillzumberg_tol = false;
public boolean _varsetup3_fillzumberg = false;
public boolean _varsetup3_save_namen = false;
public boolean _varsetup3_autofill_namen = false;
public boolean _varsetup3_save_qsl = false;
public boolean _varsetup3_autofill_qsl = false;
public boolean _varsetup3_save_locator = false;
public boolean _varsetup3_autoclear = false;
public String _varsetup3_logv = "";
public boolean _varchange = false;
public boolean _varchangedateform = false;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_adif_exp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_adif_exp_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_adif_city = null;
public b4j.udxlog_win.b4xcombobox _spinnersavemode = null;
public b4j.udxlog_win.b4xcombobox _spn_dateiformat = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_dateiformat = null;
public int _varstatussavemode = 0;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_dateiname = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_name = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_call = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_name = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_name_sel = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_gpx_ass = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_gpx_regio = null;
public String _spn_gpx_ass_item = "";
public String _layout_changed = "";
public boolean _read_setup_running = false;
public b4j.udxlog_win.main _main = null;
public String  _chk_setup3_autofill_qsl_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_AutoFill_QSL_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_callup_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623592961","chk_SetUp3_CallUp_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_callup = _checked;
return "";
}
public String  _chk_setup3_fillzumberg_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623527425","chk_SetUp3_FillZumBerg_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_fillzumberg = _checked;
return "";
}
public String  _chk_setup3_fillzumberg_hlp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("624444929","chk_SetUp3_FillZumBerg_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_chk_SetUp3_FillZumBerg_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_fillzumberg_tol_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623461889","chk_SetUp3_FillZumBerg_Tol_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_fillzumberg_tol = _checked;
return "";
}
public String  _chk_setup3_fillzumberg_tol_hlp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("624510465","chk_SetUp3_FillZumBerg_Tol_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_chk_SetUp3_FillZumBerg_Tol_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_infonewversion_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623789569","chk_SetUp3_InfoNewVersion_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
// warn only when the user ticks the box, not while the stored setup is being loaded
if (_checked==anywheresoftware.b4a.keywords.Common.True && _read_setup_running==anywheresoftware.b4a.keywords.Common.False) { 
_xui.MsgboxAsync(ba,"Entwiklungsversionen können unter umständen instabil sein. In so einem Fall kann von der Webseite (logbuch-web.example) die Standartversion geladen und installiert werden. Die Daten bleiben wie beim Update erhalten.","Bitte Beachten!");
 };
return "";
}
public String  _chk_setup3_layout_small_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623724033","chk_SetUp3_Layout_small_CheckedChange",0);
_layout_changed = "ja";
_varchange = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _chk_setup3_layout_small_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Für einige Fenster (Loggin, Setup, Export......) steht ein kleineres Layout zur Verfügung. Zum Anwenden muss UDXLog neu gestartet werden","Layout");
return "";
}
public String  _chk_setup3_save_locator_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623134209","chk_SetUp3_Save_Locator_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_save_locator = _checked;
return "";
}
public String  _chk_setup3_save_locator_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localizeparams("txt_Save_LocQSL_hlp",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Locator"})),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_save_namen_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623396353","chk_SetUp3_Save_Namen_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_save_namen = _checked;
return "";
}
public String  _chk_setup3_save_namen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("625559041","chk_SetUp3_Save_Namen_Click",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _chk_setup3_save_namen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Save_Namen_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_save_qsl_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623003137","chk_SetUp3_Save_QSL_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_save_qsl = _checked;
return "";
}
public String  _chk_setup3_save_qsl_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localizeparams("txt_Save_LocQSL_hlp",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"QSL Info (-, C)"})),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_wb_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623199745","chk_SetUp3_WB_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_workb4 = _checked;
return "";
}
public String  _chk_setup3_wb_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_WorkB4_hlp_1")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_2")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_3")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_4")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_5"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new anywheresoftware.b4j.objects.Form();
_varsetup3_jumpp = false;
_varsetup3_workb4_zeit = (byte)(20);
_varsetup3_workb4 = false;
_varlogpfad = "";
_varsyspfad = "";
_btn_pfad_user = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_pfad_own = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_pfad_doc = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_pfad_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_txt_phat = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_phat = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_kvs = new b4j.udxlog_win.setupservice();
_vardateformat = "dd/MM/YYYY";
_btn_save_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_close_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_dateformat = new anywheresoftware.b4j.objects.LabelWrapper();
_spinnerdateformat = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_own_call = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_own_call = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_chk_setup3_callup = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_fillzumberg_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_fillzumberg = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_fillzumberg_tol = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_fillzumberg_tol_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_namen = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_namen = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_save_namen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_autofill_namen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_setup3_wb_zeit = new anywheresoftware.b4j.objects.ButtonWrapper();
_box_setup3_wb_zeit = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btn_setup3_wb_zeit_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_wb = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_wb_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_locator = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_locator = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_locator_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_locator_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_qsl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_qsl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_qsl_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_qsl_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_setup3_sortlogview = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_setup3_sortlogview = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_setup3_sortlogview_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_setup3_namen_service = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_setup3_namen_service_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_jumpp = new anywheresoftware.b4j.objects.CheckboxWrapper();
_varsetup3_callup = false;
_varsetup3_fillzumberg_tol = false;
_varsetup3_fillzumberg = false;
_varsetup3_save_namen = false;
_varsetup3_autofill_namen = false;
_varsetup3_save_qsl = false;
_varsetup3_autofill_qsl = false;
_varsetup3_save_locator = false;
_varsetup3_autoclear = false;
_varsetup3_logv = "";
_varchange = anywheresoftware.b4a.keywords.Common.False;
_varchangedateform = anywheresoftware.b4a.keywords.Common.False;
_spn_adif_exp = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_adif_exp_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_adif_city = new anywheresoftware.b4j.objects.ButtonWrapper();
_spinnersavemode = new b4j.udxlog_win.b4xcombobox();
_spn_dateiformat = new b4j.udxlog_win.b4xcombobox();
_lbl_dateiformat = new anywheresoftware.b4j.objects.LabelWrapper();
_varstatussavemode = 0;
_lbl_dateinamein = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_dateiname = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_name = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_box_name_call = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_name_name = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_name_sel = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_gpx_ass = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_gpx_regio = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_gpx_ass_item = "";
_sw_syslog = new b4j.udxlog_win.b4xswitch();
_btn_open_syslogfolder = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_load_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_export_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_2 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_70 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_23 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_10 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_12 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_15 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_17 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_20 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_30 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_40 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_80 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_160 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_lbl_setup2 = new anywheresoftware.b4j.objects.LabelWrapper();
_chk_6 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_4 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_60 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_13 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_9c = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_6c = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_3c = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_1c2 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_c6 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_c4 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_lbl_setup3_logv = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_setup3_logv = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_setup3_logv_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_rb_listen_intern = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_listen_extern = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_btn_listen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_rb_call_int = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_call_ext = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_call_auto = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_box_setup3_ownloc = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_setup_lon = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_setup_lat = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_setup_autosizeswitch = anywheresoftware.b4a.keywords.Common.False;
_setup_autosizeswitch_bd = anywheresoftware.b4a.keywords.Common.False;
_modes_add = new anywheresoftware.b4j.objects.ButtonWrapper();
_modes_remove = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_mode_info = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_hlp_mode = new anywheresoftware.b4j.objects.ButtonWrapper();
_modes_clv = new b4j.example.customlistview();
_modes_clv_v = new b4j.example.customlistview();
_btn_mode_up = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_mode_down = new anywheresoftware.b4j.objects.ButtonWrapper();
_mode_in = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btn_modes = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_update_gpx = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_import = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_export = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_edit = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_kill = new anywheresoftware.b4j.objects.ButtonWrapper();
_my_fd_phath = "";
_my_fd_datei = "";
_chk_setup3_layout_small_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_layout_small = new anywheresoftware.b4j.objects.CheckboxWrapper();
_layout_changed = "nein";
_width_out_setup = 0;
_height_out_setup = 0;
_lbl_syslog = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_syslog_begrenzen = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_syslog_begrenzen = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_syslog_begrenzen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_infonewversion = new anywheresoftware.b4j.objects.CheckboxWrapper();
_read_setup_running = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
