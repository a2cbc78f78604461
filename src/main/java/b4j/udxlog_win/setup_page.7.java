package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _varsetup3_jumpp = false;
public String _varlogpfad = "";
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
public b4j.udxlog_win.setupservice _kvs = null;
public String _vardateformat = "";
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinnerdateformat = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_own_call = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_callup = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_fillzumberg = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_fillzumberg_tol = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_namen = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_namen = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup3_wb_zeit = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_wb = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_locator = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_locator = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_qsl = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_qsl = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_setup3_sortlogview = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_jumpp = null;
public boolean _varchange = false;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_adif_exp = null;
public b4j.udxlog_win.b4xcombobox _spinnersavemode = null;
public b4j.udxlog_win.b4xcombobox _spn_dateiformat = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
public b4j.udxlog_win.b4xswitch _sw_syslog = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_setup3_logv = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_listen_intern = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_listen_extern = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_call_int = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_call_ext = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_call_auto = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup3_ownloc = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_lon = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_lat = null;
public boolean _setup_autosizeswitch = false;
public boolean _setup_autosizeswitch_bd = false;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_layout_small = null;
public String _layout_changed = "";
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_syslog_begrenzen = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_infonewversion = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.setup _setup = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;

public String  _btn_save_setup_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mysetupdata = null;
String _varpfadroot = "";
_mysetupdata = new anywheresoftware.b4a.objects.collections.Map();
_mysetupdata.Initialize();
_mysetupdata.Put((Object)("Pfad"),(Object)(_lbl_phat.getText()));
// Recreate a missing "Logs" folder when its parent folder still exists
if (__c.File.Exists(_varlogpfad,"")==__c.False) { 
__c.LogImpl("622347783","Ordner nicht vorhanden",0);
if (_varlogpfad.endsWith(_main._systrenner+"Logs")==anywheresoftware.b4a.keywords.Common.True) { 
_varpfadroot = _varlogpfad.substring((int) (0),_varlogpfad.lastIndexOf(_main._systrenner));
__c.LogImpl("622347786","varPfadRoot: "+_varpfadroot,0);
if (__c.File.Exists(_varpfadroot,"")==anywheresoftware.b4a.keywords.Common.True) { 
__c.File.MakeDir(_varpfadroot,"Logs");
 };
 };
 };
_mysetupdata.Put((Object)("DateForm"),(Object)(_spinnerdateformat.getItems().Get(_spinnerdateformat.getSelectedIndex())));
_vardateformat = BA.ObjectToString(_spinnerdateformat.getItems().Get(_spinnerdateformat.getSelectedIndex()));
__c.DateTime.setDateFormat(_main._setuppage._vardateformat);
_servicemodul._datumformatservice();
_mysetupdata.Put((Object)("OwnCall"),(Object)(_lbl_own_call.getText()));
_mysetupdata.Put((Object)("SetUp3_FillZumBerg"),(Object)(_chk_setup3_fillzumberg.getChecked()));
_mysetupdata.Put((Object)("SetUp3_FillZumBerg_Tol"),(Object)(_chk_setup3_fillzumberg_tol.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SaveName"),(Object)(_chk_setup3_save_namen.getChecked()));
_mysetupdata.Put((Object)("SetUp3_NameAutoFill"),(Object)(_chk_setup3_autofill_namen.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SaveLocator"),(Object)(_chk_setup3_save_locator.getChecked()));
_mysetupdata.Put((Object)("SetUp3_LocatorAutoFill"),(Object)(_chk_setup3_autofill_locator.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SaveQSL"),(Object)(_chk_setup3_save_qsl.getChecked()));
_mysetupdata.Put((Object)("SetUp3_QSLAutoFill"),(Object)(_chk_setup3_autofill_qsl.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SortLogView"),(Object)(_setup._varsetup3_sortlogview));
_mysetupdata.Put((Object)("SetUp3_WorkB4Zeit"),(Object)(_box_setup3_wb_zeit.getText()));
_mysetupdata.Put((Object)("SetUp3_WorkB4"),(Object)(_chk_setup3_wb.getChecked()));
_mysetupdata.Put((Object)("SetUp3_CallUp"),(Object)(_chk_setup3_callup.getChecked()));
_mysetupdata.Put((Object)("ADIF_City"),(Object)(_spn_adif_exp.getSelectedIndex()));
_mysetupdata.Put((Object)("SaveMode"),(Object)(_spinnersavemode._getselectedindex()));
_mysetupdata.Put((Object)("SaveName"),(Object)(_lbl_dateinamein.getText()));
_mysetupdata.Put((Object)("SaveFormat"),(Object)(_spn_dateiformat._getselectedindex()));
_mysetupdata.Put((Object)("WriteLog"),(Object)(_sw_syslog._getvalue()));
_mysetupdata.Put((Object)("SetUp3_JumpP"),(Object)(_chk_setup3_jumpp.getChecked()));
_mysetupdata.Put((Object)("SetUp3_LogV"),(Object)(_spn_setup3_logv.getItems().Get(_spn_setup3_logv.getSelectedIndex())));
_mysetupdata.Put((Object)("SetUp3_OwnLoc"),(Object)(_box_setup3_ownloc.getText()));
_mysetupdata.Put((Object)("SetUp3_Lat"),(Object)(_box_setup_lat.getText()));
_mysetupdata.Put((Object)("SetUp3_Lon"),(Object)(_box_setup_lon.getText()));
_mysetupdata.Put((Object)("SetUp3_Layout"),(Object)(_chk_setup3_layout_small.getChecked()));
_mysetupdata.Put((Object)("SetUp3_Layout_Changed"),(Object)(_layout_changed));
_mysetupdata.Put((Object)("SetUp3_SortDateTime"),(Object)(_spn_setup3_sortlogview.getItems().Get(_spn_setup3_sortlogview.getSelectedIndex())));
_mysetupdata.Put((Object)("SetUp3_Syslog_Begrenzen"),(Object)(_spn_syslog_begrenzen.getItems().Get(_spn_syslog_begrenzen.getSelectedIndex())));
_mysetupdata.Put((Object)("chk_SetUp3_InfoNewVersion"),(Object)(_chk_setup3_infonewversion.getChecked()));
_mysetupdata.Put((Object)("Setup_AutosizeSwitch"),(Object)(_setup_autosizeswitch));
_mysetupdata.Put((Object)("Setup_AutosizeSwitch_BD"),(Object)(_setup_autosizeswitch_bd));
_varsetup3_jumpp = _chk_setup3_jumpp.getChecked();
if (_rb_call_auto.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_CallListe"),(Object)("Auto"));
 };
if (_rb_call_ext.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_CallListe"),(Object)("Extern"));
 };
if (_rb_call_int.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_CallListe"),(Object)("Intern"));
 };
if (_rb_listen_intern.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_Listen"),(Object)("Intern"));
 };
if (_rb_listen_extern.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_Listen"),(Object)("Extern"));
 };
_kvs._savesetupmap("Setup",_mysetupdata);
_updatevalues();
_starter._callliste();
__c.LogImpl("622347848","varChange to False in btn_Save_Setup",0);
_varchange = __c.False;
if ((_layout_changed).equals("ja")) {
_xui.MsgboxAsync(ba,"Die Layouteinstellungen (kleines/normales Layout) wurden geändert."+__c.CRLF+"Diese Einstellungen greifen erst nach einem Neustart.","Änderung Layout");
 };
_b4xpages._closepage(this);
return "";
}
public String  _btn_setup3_bandqrg_hlp_click() throws Exception{
__c.LogImpl("624641537","btn_SetUp3_BandQRG_Hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_help_BandQRG_1")+__c.CRLF+_main._loc._localize("txt_help_BandQRG_2")+__c.CRLF+_main._loc._localize("txt_help_BandQRG_3"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_logv_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Setup3_LogV_hlp_B4J"),_main._loc._localize("txt_menue_4"));
return "";
}
public void  _btn_setup3_namen_service_click() throws Exception{
ResumableSub_btn_Setup3_Namen_Service_click rsub = new ResumableSub_btn_Setup3_Namen_Service_click(this);
rsub.resume(ba, null);
}
}
