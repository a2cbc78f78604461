package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import javafx.scene.image.Image;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c;
	public B4XViewWrapper _root;
	public B4XViewWrapper.XUI _xui;
	public JFX _fx;
	public String _lbl_own_call_value = "";
	public boolean _chk_own_locator;
	public boolean _rbtn_port_ja_check;
	public boolean _rbtn_ref_ja_check;
	public boolean _chk_locator;
	public Map _mapu;
	public byte _rbtn_check;
	public String _varexpmode = "";
	public String _gma_up_user = "";
	public String _gma_up_pw = "";
	public LabelWrapper _lbl_exp_format;
	public ButtonWrapper _btn_export_phat;
	public LabelWrapper _lbl_export_phat;
	public ComboBoxWrapper _spn_exp_format;
	public ButtonWrapper _btn_export_in;
	public LabelWrapper _lbl_export_in_datei;
	public anotherprogressbar _anotherprogressbar1;
	public CheckboxWrapper _chk_usefilter;
	public CheckboxWrapper _chk_gmaup;
	public PaneWrapper.ConcretePaneWrapper _pnl_exp;
	public PaneWrapper.ConcretePaneWrapper _pnl_loc;
	public PaneWrapper.ConcretePaneWrapper _pnl_port;
	public ButtonWrapper.RadioButtonWrapper _rbtn_ref_nein;
	public ButtonWrapper.RadioButtonWrapper _rbtn_ref_ja;
	public LabelWrapper _lbl_exp_ref;
	public LabelWrapper _lbl_exp_port;
	public ButtonWrapper.RadioButtonWrapper _rbtn_port_ja;
	public ButtonWrapper.RadioButtonWrapper _rbtn_port_nein;
	public CheckboxWrapper _chk_loc;
	public CheckboxWrapper _chk_own_loc;
	public CheckboxWrapper _chk_upload_eqsl;
	public CheckboxWrapper _chk_export_nosave;
	public String _txt_err = "";
	public String _txt_err_titel = "";
	public String _txt_csv_fin = "";
	public String _txt_exp_fin = "";
	public String _txt_adif_fin = "";
	public String _txt_gma_fin = "";
	public String _txt_sql_fin = "";
	public String _txt_loghead = "";
	public main _main;
	public servicemodul _servicemodul;
	public karte _karte;
	public starter _starter;
	public b4xpages _b4xpages;

// State machine of the export button; every Wait For resumes at its own numbered state.
public static class ResumableSub_btn_Export_Click extends BA.ResumableSub {
export_page parent;
b4xdialog _cld = null;
B4XViewWrapper _p = null;
Map _m_u = null;
Map _m = null;
preferencesdialog _prefdialog = null;
int _result = 0;
Map _ms = null;
int _hoehe = 0;
Common.ResumableSubWrapper _rs = null;
int _ret = 0;
int _r = 0;
Map _userpass = null;
String _user = "";
String _pass = "";
Map _kartmap = null;
boolean _success = false;
String _namekarteadd = "";
int _c = 0;
int step159;
int limit159;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("694568449","export go",0);
parent._varexpmode = BA.ObjectToString(parent._spn_exp_format.getItems().Get(parent._spn_exp_format.getSelectedIndex()));
if (true) break;

case 1:
//if
this.state = 4;
if (parent._chk_export_nosave.getChecked()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._lbl_export_phat.setText(parent.__c.File.getDirTemp());
if (true) break;

case 4:
//C
this.state = 5;
parent.__c.LogImpl("694568467","Export von: "+parent.__c.SmartStringFormatter("",parent._lbl_export_in_datei.getText())+"",0);
parent.__c.LogImpl("694568468","Export nach: "+parent.__c.SmartStringFormatter("",parent._lbl_export_phat.getText())+"",0);
parent._lbl_own_call_value = "";
_cld = new b4xdialog();
_cld._initialize(ba,parent._root);
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),parent.__c.DipToCurrent((int) (400)),parent.__c.DipToCurrent((int) (380)));
_p.setColor(0xFFCCCCCC);
_m_u = new Map();
_m = new Map();
_m_u.Initialize();
_m.Initialize();
parent._mapu.Initialize();
if (true) break;

case 5:
//if
this.state = 20;
if (parent._varexpmode.contains("GMA") && parent._main._setuppage._lbl_own_call.getText().equals("")) { 
this.state = 7;
}else {
this.state = 19;
}if (true) break;

case 7:
//C
this.state = 8;
parent.__c.LogImpl("694568488","Export Mode mit GMA",0);
_prefdialog = new preferencesdialog();
_prefdialog._initialize(ba,parent._root,"Eigenes Call",(int) (300),(int) (140));
_prefdialog._loadfromjson(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"OwnCall.json"));
parent.__c.WaitFor("complete", ba, this, _prefdialog._showdialog(_m_u,"OK","CANCEL"));
this.state = 114;
return;
case 114:
//C
this.state = 8;
_result = (Integer) result[0];
;
if (true) break;

case 8:
//if
this.state = 17;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
//C
this.state = 11;
parent._lbl_own_call_value = BA.ObjectToString(_m_u.Get((Object)("User")));
if (true) break;

case 11:
//if
this.state = 14;
if (BA.ObjectToBoolean(_m_u.Get((Object)("Save")))) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
parent._main._setuppage._lbl_own_call.setText(parent._lbl_own_call_value);
_ms = new Map();
_ms.Initialize();
_ms.Put((Object)("OwnCall"),(Object)(parent._main._setuppage._lbl_own_call.getText()));
parent._main._setuppage._kvs._savesetupmap("Setup",_ms);
if (true) break;

case 14:
//C
this.state = 17;
;
if (true) break;

case 16:
//C
this.state = 17;
parent.__c.LogImpl("694568505","Abbruch click",0);
if (true) break;

case 17:
//C
this.state = 20;
;
if (true) break;

case 19:
//C
this.state = 20;
parent._lbl_own_call_value = parent._main._setuppage._lbl_own_call.getText();
if (true) break;

case 20:
//if
this.state = 82;
if (parent._varexpmode.contains("ADIF") && parent._lbl_own_call_value.equals("") == false) { 
this.state = 22;
}else if(parent.__c.False==parent._varexpmode.contains("GMA") && parent.__c.False==parent._varexpmode.contains("SQL") && !parent._varexpmode.equals("Cabrillo") && !parent._varexpmode.equals("EDI (Reg1Test)") && !parent._varexpmode.equals("Karte")) { 
this.state = 81;
}if (true) break;

case 22:
//C
this.state = 23;
parent._rbtn_check = (byte) (0);
if (true) break;

case 23:
//do while
this.state = 59;
while (parent._rbtn_check<2) {
this.state = 25;
if (true) break;
}
if (true) break;

case 25:
//C
this.state = 26;
parent._rbtn_check = (byte) (0);
parent.__c.LogImpl("694568517","Pos 1",0xFF0000FF);
_p.LoadLayout("cld_Export_GMA",ba);
parent._chk_loc.setText(parent._main._loc._localize("txt_erg_loc"));
parent._chk_own_loc.setText(parent._main._loc._localize("txt_erg_my_loc"));
parent._lbl_exp_ref.setText(parent._main._loc._localize("txt_GMA_Exp_F"));
parent._lbl_exp_port.setText(parent._main._loc._localize("txt_GMA_Exp_P"));
parent._rbtn_ref_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_ref_nein.setText(parent._main._loc._localize("txt_nein"));
parent._rbtn_port_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_port_nein.setText(parent._main._loc._localize("txt_nein"));
parent._pnl_exp.SetSize(parent.__c.DipToCurrent((int) (400)),parent._pnl_exp.getHeight());
parent._pnl_port.setVisible(parent.__c.True);
parent._pnl_exp.setVisible(parent.__c.True);
parent._pnl_loc.setVisible(parent.__c.True);
_hoehe = (int) (360);
if (true) break;

case 26:
//if
this.state = 31;
if (parent.__c.False==parent._varexpmode.contains("GMA")) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
//C
this.state = 31;
parent.__c.LogImpl("694568540","Varinate ohne GMA",0);
parent._pnl_exp.setVisible(parent.__c.False);
parent._pnl_port.setTop(parent.__c.DipToCurrent((int) (0)));
_hoehe = (int) (230);
parent._pnl_loc.setTop(parent.__c.DipToCurrent((int) (135)));
if (true) break;

case 30:
//C
this.state = 31;
parent.__c.LogImpl("694568548","Variante mit GMA",0);
parent._pnl_loc.setTop(parent.__c.DipToCurrent((int) (270)));
if (true) break;

case 31:
//C
this.state = 32;
_p.setHeight(_hoehe);
parent.__c.LogImpl("694568555","View Panel",0);
_rs = new Common.ResumableSubWrapper();
_rs = _cld._showcustom(_p,parent._main._loc._localize("txt_start"),"","CANCEL");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 115;
return;
case 115:
//C
this.state = 32;
_ret = (Integer) result[0];
;
parent.__c.LogImpl("694568560","es geht weiter",0);
if (true) break;

case 32:
//if
this.state = 37;
if (_ret==parent._fx.DialogResponse.CANCEL) { 
this.state = 34;
}if (true) break;

case 34:
//C
this.state = 37;
this.state = 59;
if (true) break;

case 37:
//C
this.state = 38;
;
if (true) break;

case 38:
//if
this.state = 43;
if (parent._rbtn_port_ja.getSelected() || parent._rbtn_port_nein.getSelected()) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 43;
parent._rbtn_check = (byte) (parent._rbtn_check+1);
if (true) break;

case 43:
//C
this.state = 44;
;
if (true) break;

case 44:
//if
this.state = 55;
if (parent.__c.False==parent._varexpmode.contains("GMA")) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
//C
this.state = 55;
parent._rbtn_check = (byte) (parent._rbtn_check+1);
if (true) break;

case 48:
//C
this.state = 49;
if (true) break;

case 49:
//if
this.state = 54;
if (parent._rbtn_ref_ja.getSelected() || parent._rbtn_ref_nein.getSelected()) { 
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 54;
parent._rbtn_check = (byte) (parent._rbtn_check+1);
if (true) break;

case 54:
//C
this.state = 55;
;
if (true) break;

case 55:
//if
this.state = 58;
if (parent._rbtn_check<2) { 
this.state = 57;
}if (true) break;

case 57:
//C
this.state = 58;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_GMA_Exp_AU"),parent._main._loc._localize("txt_GMA_Exp_AU"));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 116;
return;
case 116:
//C
this.state = 58;
_r = (Integer) result[0];
;
if (true) break;

case 58:
//C
this.state = 23;
;
if (true) break;

case 59:
//C
this.state = 60;
;
_cld._close((int) (0));
if (true) break;

case 60:
//if
this.state = 79;
if (parent._chk_gmaup.getChecked() && _ret!=parent._fx.DialogResponse.NEGATIVE && parent._varexpmode.equals("ADIF_GMA")) { 
this.state = 62;
}if (true) break;

case 62:
//C
this.state = 63;
parent.__c.WaitFor("complete", ba, this, parent._getuserpw("GMA_User_PW.udx","GMA Login",parent._root));
this.state = 117;
return;
case 117:
//C
this.state = 63;
_userpass = (Map) result[0];
;
if (true) break;

case 63:
//if
this.state = 66;
if (_userpass.Get((Object)("abbruch")).equals((Object)(parent.__c.True))) { 
this.state = 65;
}if (true) break;

case 65:
//C
this.state = 66;
parent.__c.LogImpl("694568582","GetUserPW Abgebrochen",0);
this.state = 79;
if (true) break;

case 66:
//C
this.state = 67;
;
_user = BA.ObjectToString(_userpass.GetDefault((Object)("User"),(Object)("")));
_pass = BA.ObjectToString(_userpass.GetDefault((Object)("Pass"),(Object)("")));
if (true) break;

case 67:
//if
this.state = 78;
if ((_user).equals("") || (_pass).equals("")) { 
this.state = 69;
}else {
this.state = 77;
}if (true) break;

case 69:
//C
this.state = 70;
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_UserPass_leer_1")+parent.__c.CRLF+parent._main._loc._localize("txt_UserPass_leer_2"),parent._main._loc._localize("txt_spot_sota_upfail_T"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image) (parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 118;
return;
case 118:
//C
this.state = 70;
_r = (Integer) result[0];
;
if (true) break;

case 70:
//if
this.state = 75;
if (_r==parent._fx.DialogResponse.CANCEL) { 
this.state = 72;
}if (true) break;

case 72:
//C
this.state = 75;
this.state = 79;
if (true) continue;
if (true) break;

case 75:
//C
this.state = 78;
;
if (true) break;

case 77:
//C
this.state = 78;
parent._gma_up_user = _user;
parent._gma_up_pw = _pass;
this.state = 79;
if (true) break;

case 78:
//C
this.state = 60;
;
if (true) break;

case 79:
//C
this.state = 82;
;
parent._rbtn_port_ja_check = parent._rbtn_port_ja.getSelected();
parent._rbtn_ref_ja_check = parent._rbtn_ref_ja.getSelected();
if (true) break;

case 81:
//C
this.state = 82;
parent.__c.LogImpl("694568610","Pos 2",0xFF0000FF);
_p.LoadLayout("cld_Export_GMA",ba);
parent._chk_loc.setText(parent._main._loc._localize("txt_erg_loc"));
parent._chk_own_loc.setText(parent._main._loc._localize("txt_erg_my_loc"));
parent._lbl_exp_ref.setText(parent._main._loc._localize("txt_GMA_Exp_F"));
parent._lbl_exp_port.setText(parent._main._loc._localize("txt_GMA_Exp_P"));
parent._rbtn_ref_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_ref_nein.setText(parent._main._loc._localize("txt_nein"));
parent._rbtn_port_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_port_nein.setText(parent._main._loc._localize("txt_nein"));
parent._pnl_exp.SetSize(parent.__c.DipToCurrent((int) (400)),parent._pnl_exp.getHeight());
parent._pnl_port.setVisible(parent.__c.True);
parent._pnl_loc.setVisible(parent.__c.True);
_hoehe = (int) (360);
parent._pnl_port.setTop(parent.__c.DipToCurrent((int) (0)));
_hoehe = (int) (230);
_p.setHeight(_hoehe);
parent.__c.LogImpl("694568632","Infos:"+parent.__c.CRLF+"Pnl Loc Visible: "+parent.__c.SmartStringFormatter("",(Object)(parent._pnl_loc.getVisible()))+parent.__c.CRLF+"Top: "+parent.__c.SmartStringFormatter("",(Object)(parent._pnl_loc.getTop()))+"",0);
_rs = new Common.ResumableSubWrapper();
_rs = _cld._showcustom(_p,parent._main._loc._localize("txt_start"),"","Cancel");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 119;
return;
case 119:
//C
this.state = 82;
_ret = (Integer) result[0];
;
if (true) break;

case 82:
//if
this.state = 113;
if (_ret==parent._fx.DialogResponse.CANCEL) { 
this.state = 84;
}else {
this.state = 92;
}if (true) break;

case 84:
//C
this.state = 85;
if (true) break;

case 85:
//if
this.state = 90;
if (parent._lbl_own_call_value.equals("")) { 
this.state = 87;
}if (true) break;

case 87:
//C
this.state = 90;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_own_Fehlt"),parent._main._loc._localize("txt_own_Fehlt_T"));
if (true) break;

case 90:
//C
this.state = 113;
;
parent._lbl_exp_format.setVisible(parent.__c.True);
parent._spn_exp_format.setVisible(parent.__c.True);
parent._btn_export_in.setVisible(parent.__c.True);
parent._lbl_export_in_datei.setVisible(parent.__c.True);
parent._btn_export_phat.setVisible(parent.__c.True);
parent._lbl_export_phat.setVisible(parent.__c.True);
parent._chk_upload_eqsl.setVisible(parent.__c.True);
if (true) break;

case 92:
//C
this.state = 93;
parent._anotherprogressbar1._setvisible(parent.__c.True);
parent._chk_usefilter.setVisible(parent.__c.False);
if (true) break;

case 93:
//if
this.state = 112;
if (parent._varexpmode.equals("Karte")) { 
this.state = 95;
}else {
this.state = 107;
}if (true) break;

case 95:
//C
this.state = 96;
parent.__c.LogImpl("694568668","Karten Export via Spinner Auswahl Karte",0);
_kartmap = new Map();
parent.__c.File.Delete(parent._starter._pfad_service,"Export_tmp.db");
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.CopyAsync(ba,parent.__c.File.GetFileParent(parent._lbl_export_in_datei.getText()),parent.__c.File.GetName(parent._lbl_export_in_datei.getText()),parent._starter._pfad_service,"Export_tmp.db")));
this.state = 120;
return;
case 120:
//C
this.state = 96;
_success = (Boolean) result[0];
;
_kartmap.Initialize();
_kartmap.Put((Object)(0),(Object)(new String[]{parent._starter._pfad_service,"Export_tmp.db"}));
if (true) break;

case 96:
//if
this.state = 101;
if (parent._chk_usefilter.getChecked()) { 
this.state = 98;
}if (true) break;

case 98:
//C
this.state = 101;
parent._karte._filter = parent._starter._varfilter;
if (true) break;

case 101:
//C
this.state = 102;
parent._karte._listedatein.Initialize();
parent._karte._listedatein = _kartmap;
parent._karte._ordner = parent._lbl_export_phat.getText();
parent._karte._target = "ExportKarte_Fin";
_namekarteadd = "_"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+parent.__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+"_"+parent.__c.NumberFormat2(DateTime.GetHour(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetSecond(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False);
parent._karte._nameadd = _namekarteadd;
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_Karten_Go"),parent._root);
parent._karte._service_start();
parent.__c.WaitFor("exportkarte_fin", ba, this, null);
this.state = 121;
return;
case 121:
//C
this.state = 102;
_success = (Boolean) result[0];
;
parent.__c.LogImpl("694568699","Karten Export Finish, in btn_Export_Click",0);
if (true) break;

case 102:
//for
this.state = 105;
step159 = 1;
limit159 = (int) (parent._karte._expfiles.getSize()-1);
_c = (int) (0) ;
this.state = 122;
if (true) break;

case 104:
//C
this.state = 123;
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.CopyAsync(ba,parent._lbl_export_phat.getText(),BA.ObjectToString(parent._karte._expfiles.Get(_c)),parent._starter._pfad_karten,BA.ObjectToString(parent._karte._expfiles.Get(_c)))));
this.state = 124;
return;
case 124:
//C
this.state = 123;
_success = (Boolean) result[0];
;
if (true) break;

case 123:
//C
this.state = 122;
_c = ((int)(0 + _c + step159)) ;
if (true) break;

case 122:
//for
this.state = 105;
if ((step159 > 0 && _c <= limit159) || (step159 < 0 && _c >= limit159)) this.state = 104;
if (true) break;

case 105:
//C
this.state = 112;
;
parent._b4xpages._closepage(parent._main._page_export);
parent._servicemodul._progdiagalt_off();
parent._xui.MsgboxAsync(ba,"Export beendet","Fertig");
parent.__c.LogImpl("694568724","Fin eQSL, Starte Mail",0);
if (true) break;

case 107:
//C
this.state = 108;
if (true) break;

case 108:
//if
this.state = 111;
if (!parent._varexpmode.equals("GMA") && !parent._varexpmode.equals("SQL")) { 
this.state = 110;
}if (true) break;

case 110:
//C
this.state = 111;
parent._chk_locator = BA.ObjectToBoolean(_m.GetDefault((Object)("chk_loc_zum"),(Object)(parent.__c.False)));
parent._chk_own_locator = BA.ObjectToBoolean(_m.GetDefault((Object)("chk_loc_vom"),(Object)(parent.__c.False)));
if (true) break;

case 111:
//C
this.state = 112;
;
parent._txt_loghead = parent._main._loc._localize("txt_LogHead");
parent._txt_err = parent._main._loc._localize("txt_err_1");
parent._txt_err_titel = parent._main._loc._localize("txt_err_T");
parent._txt_csv_fin = parent._main._loc._localize("txt_csv_fin");
parent._txt_adif_fin = parent._main._loc._localize("txt_adif_fin");
parent._txt_gma_fin = parent._main._loc._localize("txt_gma_fin");
parent._txt_exp_fin = parent._main._loc._localize("txt_exp_fin");
parent._txt_sql_fin = parent._main._loc._localize("txt_sql_fin");
parent._export_start();
if (true) break;

case 112:
//C
this.state = 113;
;
if (true) break;

case 113:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
