package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import javafx.scene.image.Image;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class ResumableSub_btn_Close_Setup_Click extends BA.ResumableSub {
    public ResumableSub_btn_Close_Setup_Click(b4j.udxlog_win.setup_page parent) {
        this.parent = parent;
    }
    b4j.udxlog_win.setup_page parent;
    int _varreturnmsg = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
this.state = 1;
parent.__c.LogImpl("622413313","chk_SetUp_Close",0);
if (true) break;

case 1:
this.state = 8;
if (parent._varchange==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._xui.Msgbox2Async(ba,(Object)(parent._main._loc._localize("txt_change")),(Object)(parent._main._loc._localize("txt_Save")+"?"),parent._main._loc._localize("txt_Save"),"",parent._main._loc._localize("txt_NoSave"),(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
_varreturnmsg = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_varreturnmsg==parent._fx.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._btn_save_setup_click();
 if (true) break;

case 7:
this.state = 8;
;
if (true) break;

case 8:
this.state = -1;
;
parent._servicemodul._datumformatservice();
parent._varchange = parent.__c.False;
parent._b4xpages._closepage(parent);
 if (true) break;

            }
        }
    }
}
public String  _btn_export_setup_click() throws Exception{
String _pfad = "";
_pfad = _servicemodul._browse_dir(_main._loc._localize("txt_select_ordner"),"",_b4xpages._getnativeparent(this));
if ((_pfad).equals("") == false) { 
_kvs._copykvs_file(_pfad);
if (_setup._kvs_save==__c.False) { 
_xui.MsgboxAsync(ba,_main._loc._localize("txt_err_3")+__c.CRLF+"("+_main._loc._localize("txt_err_2")+_setup._kvs_save_err+")"+__c.CRLF+_main._loc._localize("txt_NoPermT"),_main._loc._localize("txt_err_t"));
 }else {
_xui.MsgboxAsync(ba,"Setup Export "+_main._loc._localize("txt_success"),_main._loc._localize("txt_success"));
 };
 };
return "";
}
public String  _btn_gps_edit_click() throws Exception{
_b4xpages._showpage("Bergdaten Page");
_main._page_bergdaten._generate_tbl();
return "";
}
public String  _btn_gps_export_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _listbox1 = null;
_listbox1 = new anywheresoftware.b4a.objects.collections.List();
_listbox1.Initialize();
_gpx_modul._root = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _b4xpages._getnativeparent(this)));
_gpx_modul._root_1 = _root;
_gpx_modul._gpx_db_export(_listbox1);
return "";
}
public void  _btn_gps_import_click() throws Exception{
ResumableSub_btn_GPS_Import_Click rsub = new ResumableSub_btn_GPS_Import_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_GPS_Import_Click extends BA.ResumableSub {
public ResumableSub_btn_GPS_Import_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
String _quelle = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent.__c.WaitFor("complete", ba, this, (parent._servicemodul._browse_file("","gpx",parent.__c.False,parent._b4xpages._getnativeparent(parent))));
this.state = 11;
return;
case 11:
this.state = 1;
_quelle = (String) result[0];
;
if (true) break;

case 1:
this.state = 10;
if ((_quelle).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._my_fd_datei = parent.__c.File.GetName(_quelle);
parent._my_fd_phath = parent.__c.File.GetFileParent(_quelle);
 if (true) break;

case 4:
this.state = 9;
if ((parent._my_fd_datei).equals("") == false && (parent._my_fd_phath).equals("") == false) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 9;
parent._servicemodul._progdiagalt(parent._main._loc._localizeparams("txt_Load_Parse_File",parent.__c.ArrayToList(new String[]{parent._my_fd_datei})),parent._root);
parent.__c.CallSubDelayed3(ba,(Object)(parent._gpx_service.getObject()),"ParseGPXFile",(Object)(parent._my_fd_phath),(Object)(parent._my_fd_datei));
 if (true) break;

case 8:
this.state = 9;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noselect_Import"),parent._main._loc._localize("txt_noselect"));
 if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void  _btn_gps_kill_click() throws Exception{
ResumableSub_btn_GPS_Kill_Click rsub = new ResumableSub_btn_GPS_Kill_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_GPS_Kill_Click extends BA.ResumableSub {
public ResumableSub_btn_GPS_Kill_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
int _r_1 = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent.__c.LogImpl("627066369","GPX_DeleteDB",0);
if (true) break;

case 1:
this.state = 16;
if (parent.__c.File.Exists(parent._starter._pfad_service,"BergePos.db")) { 
this.state = 3;
}else {
this.state = 15;
}
if (true) break;

case 3:
this.state = 4;
parent._xui.Msgbox2Async(ba,(Object)(parent._main._loc._localize("txt_SindSieSicher")),(Object)(parent._main._loc._localize("txt_Sicher")),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_r_1 = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 13;
// -1 is the positive dialog response
if (_r_1==-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_success = parent.__c.File.Delete(parent._starter._pfad_service,"BergePos.db");
 if (true) break;

case 7:
this.state = 12;
if (_success) { 
this.state = 9;
}else {
this.state = 11;
}
if (true) break;

case 9:
this.state = 12;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_DB_Service_KillDB_Suc"),parent._main._loc._localize("txt_success"));
 if (true) break;

case 11:
this.state = 12;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_DB_Service_KillDB_Err"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 12:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_DB_Service_KillDB_NF"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void  _btn_gps_service_click() throws Exception{
ResumableSub_btn_GPS_Service_Click rsub = new ResumableSub_btn_GPS_Service_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_GPS_Service_Click extends BA.ResumableSub {
public ResumableSub_btn_GPS_Service_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
b4j.udxlog_win.b4xdialog _dialog = null;
B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _ressub = null;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,parent._root);
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
if (true) break;

case 1:
this.state = 6;
if ((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
this.state = 3;
}else {
this.state = 5;
}
if (true) break;

case 3:
this.state = 6;
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (parent.__c.DipToCurrent((int) (260))),parent.__c.DipToCurrent((int) (200)));
_p.LoadLayout("GPS_Service_small",ba);
 if (true) break;

case 5:
this.state = 6;
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (parent.__c.DipToCurrent((int) (330))),parent.__c.DipToCurrent((int) (250)));
_p.LoadLayout("GPS_Service",ba);
 if (true) break;

case 6:
this.state = -1;
;
_p.setColor(parent._xui.Color_LightGray);
_ressub = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_ressub = _dialog._showcustom(_p,parent._main._loc._localize("txt_ok"),parent._main._loc._localize("txt_Cancel"),"");
parent.__c.WaitFor("complete", ba, this, (Object)(_ressub));
this.state = 7;
return;
case 7:
this.state = -1;
_r = (Integer) result[0];
;
parent.__c.LogImpl("626279953","R: "+BA.NumberToString(_r),0);
if (true) break;

            }
        }
    }
}
public String  _btn_gps_service_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Datenbank mit den Bergdaten (Name, Position, Referenz Nr.) kann aktuallisiert werden (von der GMA DB) Exportiert, Importiert oder gelösch werden.",_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_gps_update_gpx_click() throws Exception{
int _selection = 0;
_selection = 0;
__c.LogImpl("626345473","btn_GPS_Update_GPX_Click",0);
// -1: no item preselected
_selection = _fx.InputList(_b4xpages._getnativeparent(this),__c.ArrayToList(new String[]{"Berge","COTA","LH","Mühlen"}),"",_main._loc._localize("txt_Namen_Namen"),-1);
__c.LogImpl("626345484","selection: "+BA.NumberToString(_selection),0);
switch (_selection) {
case 0:
_berge_update_start();
 break;
case 1:
_cota_lh_start("tv_cota");
 break;
case 2:
_cota_lh_start("lh");
 break;
case 3:
_cota_lh_start("mills");
 break;
}
;
return "";
}
public String  _btn_gps_update_gpx_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_GPX_Update_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public void  _btn_hlp_mode_click() throws Exception{
ResumableSub_btn_hlp_Mode_click rsub = new ResumableSub_btn_hlp_Mode_click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_hlp_Mode_click extends BA.ResumableSub {
public ResumableSub_btn_hlp_Mode_click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(new String[]{"Hier können die Modes eingetragen/entfernt werden.",""}));
_liste.Add((Object)(new String[]{"Links befinden sich die Modes die zum Loggen ausgewählt werden können","-"}));
_liste.Add((Object)(new String[]{"Rechts befinden sich Vorschläge für Modes","-"}));
_liste.Add((Object)(new String[]{"Bei Mode kann ein eigener Mode eingegeben werden","-"}));
_liste.Add((Object)(new String[]{"Mit den beiden Buttons werden die Modes aus der Liste entfernt bzw. hinzugefügt","-"}));
_liste.Add((Object)(new String[]{"Rot ist ausgewählt, Gelb kann NICHT gelöscht werden, Magenta wurde bereits übertragen.","-"}));
_liste.Add((Object)(new String[]{"Mit den Pfeiltasten kann die Position des Modes in der Liste geändert werden.","-"}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._servicemodul._msgbox_html(_liste,"Modes","o.K.","","","",parent._root)));
this.state = 1;
return;
case 1:
this.state = -1;
_r = (Integer) result[0];
;
if (true) break;

            }
        }
    }
}
public String  _btn_listen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_listen_hlp_1")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_listen_hlp_2"),_main._loc._localize("txt_menue_4"));
return "";
}
public void  _btn_load_setup_click() throws Exception{
ResumableSub_btn_Load_Setup_Click rsub = new ResumableSub_btn_Load_Setup_Click(this);
rsub.resume(ba, null);
}
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public JFX _fx = null;
public b4j.udxlog_win.setupservice _kvs = null;
public boolean _varchange = false;
public String _my_fd_phath = "";
public String _my_fd_datei = "";
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.gpx_modul _gpx_modul = null;
public b4j.udxlog_win.gpx_service _gpx_service = null;
public b4j.udxlog_win.setup _setup = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
}
