package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;
import javafx.scene.image.Image;

public class export_page  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public SQL _sql_exp = null;
public boolean _varfehler = false;
public int _finish_count = 0;
public int _finish_err_count = 0;
public String _varsort = "";
public String _exdatei = "";
public List _liste_eqsl_home = null;
public List _liste_eqsl_port = null;
public List _liste_eqsl_head = null;
public LabelWrapper _lbl_export_phat = null;
public CheckboxWrapper _chk_exp_karten = null;
public CheckboxWrapper _chk_gmaup = null;
public CheckboxWrapper _chk_upload_eqsl = null;
public CheckboxWrapper _chk_export_nosave = null;
public boolean _chk_usefilter_checked = false;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public b4j.udxlog_win.starter _starter = null;
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _maxstring(String _wert_1,String _wert_2) throws Exception{
if (Double.parseDouble(_wert_1)<Double.parseDouble(_wert_2)) { 
return _wert_2;}
else {
return _wert_1;}
}
public String  _minstring(String _wert_1,String _wert_2) throws Exception{
if (Double.parseDouble(_wert_1)>Double.parseDouble(_wert_2)) { 
return _wert_2;}
else {
return _wert_1;}
}
public Map  _ref2map(String _refstring,String _prefix) throws Exception{
String _typ = "";
Map _refma = null;
String[] _refmid = null;
_refma = new Map();
_refma.Initialize();
_refmid = Regex.Split(";",_refstring);
for (int _i = 0; _i <= _refmid.length-1; _i++) {
String _arr = _refmid[_i].trim();
switch (BA.switchObjectToInt(servicemodul._chk_ref(_arr),"SOTA","GMA","IOTA","WCA","WLOTA","ILLW","WWFF","COTA","ARLHS","STPW","MOTA","")) {
case 0:
_typ = "sota_ref";
 break;
case 1:
_typ = "gma_ref";
 break;
case 2:
_typ = "iota";
 break;
case 3:
_typ = "WCA";
 break;
case 4:
_typ = "LH";
 break;
case 5:
_typ = "LH";
 break;
case 6:
_typ = "WFF";
 break;
case 7:
_typ = "COTA";
 break;
case 8:
_typ = "LH";
 break;
case 9:
_typ = "STPW";
 break;
case 10:
_typ = "MOTA";
 break;
case 11:
_typ = "";
 break;
default:
_typ = "ref";
 break;
}
// key is an ADIF field like <prefixtyp:len>value
if ((_typ).equals("") == false) { 
_refma.Put("<"+Common.SmartStringFormatter("",_prefix)+""+Common.SmartStringFormatter("",_typ)+":"+Common.SmartStringFormatter("",_arr.length())+">"+Common.SmartStringFormatter("",_arr)+"",(Object)(_prefix+_typ));
_typ = "";
}
}
return _refma;
}
public String  _spn_exp_format_valuechanged(Object _value) throws Exception{
if (_value.equals((Object)("ADIF_GMA"))) { 
_chk_gmaup.setVisible(__c.True);
 }else {
_chk_gmaup.setVisible(__c.False);
 };
if (BA.ObjectToString(_value).contains("ADIF")) { 
_chk_upload_eqsl.setVisible(__c.True);
 }else {
_chk_upload_eqsl.setVisible(__c.False);
 };
if (_value.equals((Object)("Cabrillo")) || _value.equals((Object)("EDI (Reg1Test)"))) { 
_chk_export_nosave.setVisible(__c.False);
 }else {
_chk_export_nosave.setVisible(__c.True);
 };
if (_value.equals((Object)("Karte"))) { 
_chk_exp_karten.setVisible(__c.False);
 }else {
_chk_exp_karten.setVisible(__c.True);
 };
return "";
}
public void  _sqlexport_service() throws Exception{
ResumableSub_SQLExport_Service rsub = new ResumableSub_SQLExport_Service(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SQLExport_Service extends BA.ResumableSub {
public ResumableSub_SQLExport_Service(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
StringBuilderWrapper _query_export = null;
SQL _sql_out = null;
Map _results = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("694961665","SQLExport_Service",0);
_query_export = new StringBuilderWrapper();
_sql_out = new SQL();
_results = new Map();
_results.Initialize();
break;

case 1:
//try
this.state = 18;
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
parent._exdatei = parent._getdateiname()+".db";
_sql_out.InitializeSQLite(parent._lbl_export_phat.getText(),parent._exdatei,Common.True);
_sql_out.ExecNonQuery(parent._starter._tablegenquery);
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
break;

case 4:
this.state = 9;
if (parent._starter._varfilter.length()>1 && parent._chk_usefilter_checked) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (parent._varsort.length()>1) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
_query_export.Append(" ORDER BY "+parent._varsort);
break;

case 15:
this.state = 18;
Common.LogImpl("694961684","Query SQL: "+_query_export.ToString(),0);
_results = parent._dbutils._sql_to_sql(parent._sql_exp,_sql_out,BA.ObjectToString(_query_export),"");
break;

case 17:
//catch
this.state = 18;
this.catchState = 0;
Common.LogImpl("694961688",BA.ObjectToString(Common.LastException(ba)),0);
parent._varfehler = Common.True;
break;

case 18:
this.state = 19;
this.catchState = 0;
Common.Sleep(ba,this,100);
this.state = 25;
return;

case 25:
this.state = 19;
parent._sql_exp.Close();
_sql_out.Close();
parent._finish_count = (int)(BA.ObjectToNumber(_results.Get((Object)("Count"))));
parent._finish_err_count = (int)(BA.ObjectToNumber(_results.Get((Object)("Error"))));
break;

case 19:
this.state = 24;
if (parent._finish_count<=0 && parent._finish_err_count>=0) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
parent._varfehler = Common.True;
break;

case 24:
this.state = -1;
parent._export_fertig();
break;

default:
break;
            }
            } catch (Exception e) {
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
public void  _upload_eqsl() throws Exception{
ResumableSub_Upload_eQSL rsub = new ResumableSub_Upload_eQSL(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Upload_eQSL extends BA.ResumableSub {
public ResumableSub_Upload_eQSL(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
int _r = 0;
Map _userpass = null;
String _user = "";
String _pass = "";
String _pass_2 = "";
String _user_2 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("696272386","Upload_eQSL",0);
_r = 20;
Common.LogImpl("696272390","A1",0);
break;

case 1:
// repeat until the dialog was cancelled (-3)
this.state = 20;
if (_r != -3) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("696272392","A2",0);
Common.WaitFor("complete", ba, this, parent._getuserpw("eQSL_User_PW.udx","eQSL Login",parent._root));
this.state = 27;
return;

case 27:
this.state = 4;
_userpass = (Map) result[0];
Common.LogImpl("696272394","A3",0);
break;

case 4:
this.state = 7;
if (_userpass.Get((Object)("abbruch")).equals(true)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("696272398","GetUserPW Abgebrochen",0);
this.state = 20;
break;

case 7:
this.state = 8;
_user = BA.ObjectToString(_userpass.GetDefault((Object)("User"),(Object)("")));
_pass = BA.ObjectToString(_userpass.GetDefault((Object)("Pass"),(Object)("")));
Common.LogImpl("696272403","user:"+Common.SmartStringFormatter("",(Object)(_user))+"",0);
_pass_2 = BA.ObjectToString(_userpass.GetDefault((Object)("PW_2"),(Object)("")));
_user_2 = BA.ObjectToString(_userpass.GetDefault((Object)("User_2"),(Object)("")));
break;

case 8:
this.state = 19;
if (!_user.equals("") && !_pass.equals("")) { 
this.state = 18;
}else {
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.LogImpl("696272410","user oder Pass leer",0);
B4XViewWrapper.XUI.Msgbox2Async(ba,parent._main._loc._localize("txt_UserPass_leer_1")+"\n"+parent._main._loc._localize("txt_UserPass_leer_3"),parent._main._loc._localize("txt_spot_sota_upfail_T"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 28;
return;

case 28:
this.state = 11;
_r = (Integer) result[0];
break;

case 11:
this.state = 16;
if (_r == -3) { 
this.state = 13;
}
break;

case 13:
this.state = 20;
break;

case 16:
this.state = 19;
break;

case 18:
this.state = 19;
Common.LogImpl("696272417","exit...",0);
this.state = 20;
break;

case 19:
this.state = 1;
Common.LogImpl("696272420","A4",0);
break;

case 20:
this.state = 21;
Common.LogImpl("696272423","A5",0);
break;

case 21:
this.state = 26;
if (!_user.equals("") && !_pass.equals("")) { 
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 26;
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_UpFile_eQSL"),parent._root);
parent._eqsl_upload._eqsl_user_1 = _user;
parent._eqsl_upload._eqsl_pw_1 = _pass;
parent._eqsl_upload._eqsl_user_2 = _user_2;
parent._eqsl_upload._eqsl_pw_2 = _pass_2;
parent._eqsl_upload._liste_home = parent._liste_eqsl_home;
parent._eqsl_upload._liste_port = parent._liste_eqsl_port;
parent._eqsl_upload._adif_header = parent._liste_eqsl_head;
parent._eqsl_upload._eqsl_service_start();
break;

case 25:
this.state = 26;
Common.CallSubDelayed2(ba,parent,"UploadToeQSL_Fin",parent._main._loc._localize("txt_Cancel"));
break;

case 26:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public void  _uploadtogma(String _path,String _exgmaid,String _pw) throws Exception{
ResumableSub_UploadToGMA rsub = new ResumableSub_UploadToGMA(this,_path,_exgmaid,_pw);
rsub.resume(ba, null);
}
}
