package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import javafx.scene.image.Image;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
	public boolean _varsetup3_autofill_namen = false;
	public boolean _varsetup3_autofill_qsl = false;
	public boolean _varchange = false;
	public String _my_fd_phath = "";
	public String _my_fd_datei = "";
	public main _main = null;
	public servicemodul _servicemodul = null;
	public service_zusatz_info _service_zusatz_info = null;
	public b4xpages _b4xpages = null;

	// Name service menu: pick the database (Name/Locator/QSL), then edit, import, export or delete it.
	public static class ResumableSub_btn_Setup3_Namen_Service_click extends BA.ResumableSub {
		public ResumableSub_btn_Setup3_Namen_Service_click(b4j.udxlog_win.setup_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.setup_page parent;
		String _service_was = "";
		anywheresoftware.b4a.objects.collections.List _items = null;
		int _firstchoice = 0;
		anywheresoftware.b4a.objects.collections.List _serviceitems = null;
		int _secondchoice = 0;
		int _waitresult = 0;
		String _target = "";
		int _cg = 0;
		int _cb = 0;
		String _varzieldatei = "";
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
parent.__c.LogImpl("625821185","btn_Setup3_Namen_Service_click",0);
_service_was = "";
_items = new anywheresoftware.b4a.objects.collections.List();
_items = parent.__c.ArrayToList(new String[]{parent._main._loc._localize("txt_Namen_Namen"),"Locator","QSL"});
_firstchoice = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"",parent._main._loc._localize("txt_Namen_Namen"),(int) (-1));
if (true) break;

case 1:
this.state = 59;
// -3 is DialogResponse.CANCEL
if (_firstchoice!=-3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("625821192","Select 1: "+BA.NumberToString(_firstchoice),0);
if (true) break;

case 4:
this.state = 11;
switch (BA.switchObjectToInt(_firstchoice,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 11;
_service_was = "Name";
if (true) break;

case 8:
this.state = 11;
_service_was = "Locator";
if (true) break;

case 10:
this.state = 11;
_service_was = "QSL";
if (true) break;

case 11:
this.state = 12;
_serviceitems = new anywheresoftware.b4a.objects.collections.List();
_serviceitems = parent.__c.ArrayToList(new String[]{parent._main._loc._localize("txt_Namen_EdDel"),"Import","Export",parent._main._loc._localize("txt_DB_Service_KillDB")});
_secondchoice = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_serviceitems,"",_service_was,(int) (-1));
parent.__c.LogImpl("625821204","Select 2: "+BA.NumberToString(_secondchoice),0);
if (true) break;

case 12:
this.state = 58;
switch (BA.switchObjectToInt(_secondchoice,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 14;
if (true) break;
}
case 1: {
this.state = 16;
if (true) break;
}
case 2: {
this.state = 33;
if (true) break;
}
case 3: {
this.state = 53;
if (true) break;
}
}
if (true) break;

case 14:
this.state = 58;
parent._namen_service(_service_was);
if (true) break;

case 16:
this.state = 17;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Name_Import_1")+parent.__c.CRLF+parent._main._loc._localize("txt_Name_Import_2")+parent.__c.CRLF+parent._main._loc._localize("txt_Name_Import_3")+parent.__c.CRLF+parent._main._loc._localize("txt_Name_Import_4"),"Info");
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 60;
return;
case 60:
this.state = 17;
_waitresult = (int) (result[0]);
parent.__c.WaitFor("complete", ba, this,parent._servicemodul._browse_file(parent._lbl_phat.getText(),"txt",parent.__c.False,parent._b4xpages._getnativeparent(parent)));
this.state = 61;
return;
case 61:
this.state = 17;
_target = (String) result[0];
if (true) break;

case 17:
this.state = 20;
if ((_target).equals("") == false) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent._my_fd_phath = parent.__c.File.GetFileParent(_target);
parent._my_fd_datei = parent.__c.File.GetName(_target);
 if (true) break;

case 20:
this.state = 31;
if ((parent._my_fd_phath).equals("") == false && (parent._my_fd_datei).equals("") == false) { 
this.state = 22;
}else {
this.state = 30;
}if (true) break;

case 22:
this.state = 23;
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_import_run"),parent._root);
parent.__c.Sleep(ba, this, (int) (0));
this.state = 62;
return;
case 62:
this.state = 23;
parent._service_zusatz_info._import(_service_was,parent._my_fd_phath,parent._my_fd_datei);
parent.__c.WaitFor("z_info_service_import_fin", ba, this, null);
this.state = 63;
return;
case 63:
this.state = 23;
_cg = (Integer) result[0];
_cb = (Integer) result[1];
parent._servicemodul._progdiagalt_off();
if (true) break;

case 23:
this.state = 28;
if (_cb>0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
parent._xui.MsgboxAsync(ba,parent._main._loc._localizeparams("txt_Namen_Imp_Err",parent.__c.ArrayToList(new String[]{BA.NumberToString(_cb),BA.NumberToString(_cg)})),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 27:
this.state = 28;
parent._xui.MsgboxAsync(ba,parent._main._loc._localizeparams("txt_Namen_Imp_Fin",parent.__c.ArrayToList(new String[]{BA.NumberToString(_cg)})),parent._main._loc._localize("txt_success"));
 if (true) break;

case 28:
this.state = 31;
parent._service_zusatz_info._updatenamen(_service_was);
 if (true) break;

case 30:
this.state = 31;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noselect_file"),parent._main._loc._localize("txt_noselect"));
 if (true) break;

case 31:
this.state = 58;
if (true) break;

case 33:
this.state = 34;
parent._my_fd_phath = parent._servicemodul._browse_dir(parent._main._loc._localize("txt_Export_to"),parent._lbl_phat.getText(),parent._b4xpages._getnativeparent(parent));
parent.__c.LogImpl("625821245",parent._my_fd_phath,0);
if (true) break;

case 34:
this.state = 51;
if ((parent._my_fd_phath).equals("") == false) { 
this.state = 36;
}else {
this.state = 50;
}if (true) break;

case 36:
this.state = 37;
_varzieldatei = "";
parent.__c.WaitFor("complete", ba, this,(Object)(parent._getdatename("txt","CallNamen",parent._my_fd_phath)));
this.state = 64;
return;
case 64:
this.state = 37;
_varzieldatei = (String) result[0];
parent.__c.LogImpl("625821249","Namen Service, Export nach: "+_varzieldatei,0);
if (true) break;

case 37:
this.state = 48;
if ((_varzieldatei).equals("") == false) { 
this.state = 39;
}else {
this.state = 47;
}if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 45;
if (parent._service_zusatz_info._export(_service_was,parent._my_fd_phath,_varzieldatei)==parent.__c.True) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 45;
 if (true) break;

case 44:
this.state = 45;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_GPX_Exp_Err"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Merge_NoName"),parent._main._loc._localize("txt_keineEingabe"));
 if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Pfad_Fehlt"),parent._main._loc._localize("txt_Fehlt_T"));
 if (true) break;

case 51:
this.state = 58;
if (true) break;

case 53:
this.state = 54;
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_SindSieSicher"),parent._main._loc._localize("txt_Sicher"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 65;
return;
case 65:
this.state = 54;
_msgboxresult = (int) (result[0]);
if (true) break;

case 54:
this.state = 57;
// -1 is DialogResponse.POSITIVE
if (_msgboxresult==-1) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
parent._service_zusatz_info._deletedb(_service_was);
 if (true) break;

case 57:
this.state = 58;
 if (true) break;

case 58:
this.state = 59;
 if (true) break;

case 59:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Event raised when the name import finishes; consumed by the Wait For in the name service sub.
public void _z_info_service_import_fin(int goodcount, int badcount) throws Exception{
}
public String  _btn_setup3_namen_service_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Namen_Service_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_ownloc_hlp_click() throws Exception{
__c.LogImpl("624707073","btn_SetUp3_OwnLoc_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Setup3_ownloc_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_qrg_hlp_click() throws Exception{
__c.LogImpl("624576001","btn_SetUp3_QRG_Hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_help_QRG"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_rst_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_rst_num")+": "+_main._loc._localize("txt_rst_num_hlp")+__c.CRLF+__c.CRLF+_main._loc._localize("txt_rst_all")+": "+_main._loc._localize("txt_rst_all_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_sortlogview_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_sortLog"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_wb_zeit_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_WorkB4_Zeit_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_syslog_begrenzen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Was soll passiere wenn mehr als 5 SysLogdatein im Verzeichniss vorhanden sind?"+"\n"+"\t"+"\n"+"- KEINE Benachrichtigung: "+"\n"+"  es erfolgt keinerlei Meldung"+"\n"+"  "+"\n"+"- Benachichtigung: "+"\n"+"  Es wird unten in der Mitte eine Info "+"\n"+"  eingeblendet. Auf diese kann geklickt werden "+"\n"+"  und dann entweder die Datein gl\u00f6scht werden "+"\n"+"  oder das Verzeichniss aufgerufen werden"+"\n"+"  "+"\n"+"- L\u00f6schen: "+"\n"+"  es werden die alten SyLog Datein gel\u00f6scht so"+"\n"+"  das nur die letzten 5 erhalten bleiben"+"\n"+"  "+"\n"+"Die Pr\u00fcfung erfolgt immer beim Programmstart.","SysLog Datein");
return "";
}
public String  _chk_setup3_autoclear_hlp_click() throws Exception{
__c.LogImpl("624772609","chk_SetUp3_AutoClear_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_chk_SetUp3_Autoclear_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_autofill_locator_checkedchange(boolean newvalue) throws Exception{
__c.LogImpl("623068673","chk_SetUp3_AutoFill_Locator_CheckedChange",0);
_varchange = __c.True;
_b4xpages._mainpage()._take_loc.setChecked(newvalue);
return "";
}
public String  _chk_setup3_autofill_locator_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_AutoFill_Loc_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_autofill_namen_checkedchange(boolean newvalue) throws Exception{
__c.LogImpl("623330817","chk_SetUp3_AutoFill_Namen_CheckedChange",0);
_varchange = __c.True;
_varsetup3_autofill_namen = newvalue;
return "";
}
public String  _chk_setup3_autofill_namen_click() throws Exception{
__c.LogImpl("625624577","chk_SetUp3_AutoFill_Namen_Click",0);
_varchange = __c.True;
return "";
}
public String  _chk_setup3_autofill_namen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_AutoFill_Namen_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_autofill_qsl_checkedchange(boolean newvalue) throws Exception{
__c.LogImpl("622937601","chk_SetUp3_AutoFill_QSL_CheckedChange",0);
_varchange = __c.True;
_varsetup3_autofill_qsl = newvalue;
return "";
}
}
