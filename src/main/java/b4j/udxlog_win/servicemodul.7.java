package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4x.object.B4XEncryption;

public class servicemodul {
    public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
    public static B4XViewWrapper.XUI _xui = null;
    public static main _main = null;
    public static dbutils _dbutils = null;
    public static get_gma_refs _get_gma_refs = null;
    public static starter _starter = null;
    public static SQL _sql = null;
    public static String _fold;

    public static Map  _readsetupmapencoded(String _table) throws Exception{
SQL.ResultSetWrapper _rs = null;
byte[] _bytes = null;
Map _m = null;
B4XEncryption _e = null;
_rs = new SQL.ResultSetWrapper();
_bytes = new byte[(int) (0)];
_m = new Map();
_m.Initialize();
_m.Clear();
_e = new B4XEncryption();
Common.LogImpl("612189697","ReadSetupMapEncoded, Table: "+_table,0);
_fold = Common.File.DirData("UDXLog_Win")+_main._systrenner+"Service";
try {
if (Common.File.Exists(Common.File.DirData("UDXLog_Win"),"Service")==Common.False) { 
Common.File.MakeDir(Common.File.DirData("UDXLog_Win"),"Service");
 };
if (Common.Not(Common.File.Exists(_fold,"UD_UDX.db"))) { 
Common.LogImpl("612189713","SetUpFile wird angelegt",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",Common.True);
 }else {
Common.LogImpl("612189716","Open Setup File",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",Common.False);
 };
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_table+" (key TEXT PRIMARY KEY, value BLOB)");
_rs = _sql.ExecQuery("SELECT key, value FROM "+_table);
// values are stored encrypted
while (_rs.NextRow()) {
_bytes = _e.Decrypt(_rs.GetBlob2((int) (1)),"pwd");
_m.Put(_rs.GetString2((int) (0)),Common.BytesToString(_bytes,(int) (0),_bytes.length,"UTF8"));
 }
;
_rs.Close();
 } 
       catch (Exception ex) {
			ba.setLastException(ex);
Common.LogImpl("612189732","readMap Error: "+BA.ObjectToString(Common.LastException(ba)),0);
 };
return _m;
}
public static String  _reftoname_2(String _strref) throws Exception{
String _refname = "";
String _strref1 = "";
SQL _strsql = null;
StringBuilderWrapper _strhandle = null;
String _strb = "";
String _strp = "";
String _tmpstrtp = "";
_refname = "";
_strref1 = "";
_strb = "";
_strp = "";
Common.LogImpl("610616833","RefToName_2: "+_strref,0);
_strhandle = new StringBuilderWrapper();
_strhandle.Initialize();
if (Common.File.Exists(_starter._pfad_service,"BergePos.db")) { 
_strsql = new SQL();
_strsql.InitializeSQLite(_starter._pfad_service,"BergePos.db",Common.False);
final String[] _refs = Regex.Split(";",_strref);
final int _refcount = _refs.length
;int _index = 0;
;
for (; _index < _refcount;_index++){
_strp = _refs[_index];
_refname = "";
_strb = _strp.trim().toUpperCase();
if (_strb.contains("/") && _strb.contains("-")) { 
_refname = _strsql.ExecQuerySingleResult2("SELECT IFNULL(Cmt,'') FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(new Object[]{"%"+_strb+"%"}));
_strref1 = _strsql.ExecQuerySingleResult2("SELECT ID FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(new Object[]{"%"+_strb+"%"}));
Common.LogImpl("610616852",""+Common.SmartStringFormatter("",_index)+", "+_strb+", "+Common.SmartStringFormatter("",_refname)+", "+Common.SmartStringFormatter("",_strref1)+"",0);
try {
if (_strref1== null) { 
_strref1 = "";};
if (_refname== null) { 
_refname = "";};
 } 
       catch (Exception ex) {
			ba.setLastException(ex);
Common.LogImpl("610616858",BA.ObjectToString(Common.LastException(ba)),0);
 };
if ((_strref1).equals("") == false) { 
Common.LogImpl("610616862","ID Gefunden, verlasse Schleife",0);
if (true) break;
 };
 };
 };
_strsql.Close();
if ((_refname).equals("") == false) { 
_strhandle.Append(_strb).Append(": ").Append(_refname).Append(Common.CRLF);
 };
_tmpstrtp = "";
if (_strref.toUpperCase().contains("TP")) { 
_strsql.InitializeSQLite(_starter._pfad_service,"TPSX_Abrechnung.db",Common.False);
final String[] _tprefs = Regex.Split(";",_strref);
final int _tprefcount = _tprefs.length
;int _tpindex = 0;
;
for (; _tpindex < _tprefcount;_tpindex++){
_strp = _tprefs[_tpindex];
_tmpstrtp = "";
_strb = _strp.trim().toUpperCase();
Common.LogImpl("610616883","Teste: "+_strb,0);
if ((_chk_ref(_strb)).equals("STPW")) { 
Common.LogImpl("610616885","SELECT IFNULL((SELECT Station FROM Ref_St WHERE Ref LIKE '"+Common.SmartStringFormatter("",_strb)+"'),'')",0);
_tmpstrtp = _strsql.ExecQuerySingleResult2("SELECT IFNULL((SELECT Station FROM Ref_St WHERE Ref LIKE ?),'')",Common.ArrayToList(new Object[]{_strb}));
Common.LogImpl("610616887","tmpstrTP: "+_tmpstrtp,0);
 };
if ((_tmpstrtp).equals("") == false) { 
if (true) break;};
 }
_strsql.Close();
};
try {
if (_tmpstrtp== null) { 
_tmpstrtp = "";};
 } 
       catch (Exception ex) {
			ba.setLastException(ex);
Common.LogImpl("610616897",BA.ObjectToString(Common.LastException(ba)),0);
 };
if ((_tmpstrtp).equals("") == false) { 
_strhandle.Append(_strb).Append(": ").Append(_tmpstrtp).Append(Common.CRLF);
 };
try {
Common.LogImpl("610616909","R\u00fcckgabe ist: "+_strhandle.ToString(),0);
return _strhandle.ToString();
 } 
       catch (Exception ex) {
			ba.setLastException(ex);
Common.LogImpl("610616912","Catch",0);
return "";
 }
}else {
return "";
 }
}
public static Common.ResumableSubWrapper  _reftoname_3(String _referenz) throws Exception{
ResumableSub_RefToName_3 rsub = new ResumableSub_RefToName_3(null,_referenz);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RefToName_3 extends BA.ResumableSub {
public ResumableSub_RefToName_3(b4j.udxlog_win.servicemodul parent,String _referenz) {
this.parent = parent;
this._referenz = _referenz;
}
b4j.udxlog_win.servicemodul parent;
String _referenz;
String _tmpreturn = "";
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("610682369","RefToName_3: "+_referenz,0);
_tmpreturn = "";
_tmpreturn = _reftoname_2(_referenz);
if (true) break;

case 1:
this.state = 10;
if ((_tmpreturn).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// nothing found locally: fetch the reference first, then look it up again
Common.WaitFor("complete", ba, this, parent._get_gma_refs._singlereftodb(_referenz));
this.state = 11;
return;
case 11:
this.state = 4;
_r = (Boolean) result[0];
;
if (true) break;

case 4:
this.state = 9;
if (_r) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 9;
_tmpreturn = _reftoname_2(_referenz);
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = -1;
;
Common.LogImpl("610682378","Ref to Name 3 fertig, rufe Return auf",0);
Common.ReturnFromResumableSub(this,_tmpreturn);
return;

            }
        }
    }
}
public static String  _replace_umlaut(String _orig) throws Exception{
int _i = 0;
String _tmpstrwort = "";
StringBuilderWrapper _tmpstr = null;
_i = 0;
_tmpstrwort = "";
_tmpstr = new StringBuilderWrapper();
_tmpstr.Initialize();
{
final int step = 1;
final int limit = (int) (_orig.length()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_tmpstrwort = BA.ObjectToString(_orig.charAt(_i));
// characters without an entry in mreplace become "_"
_tmpstr.Append(_tmpstrwort.replace(_tmpstrwort,BA.ObjectToString(_starter._mreplace.GetDefault((Object)(_tmpstrwort),(Object)("_")))));
 }
};
return _tmpstr.ToString();
}
public static String  _setsize_listview(ListViewWrapper _liste) throws Exception{
switch (BA.switchObjectToInt(_liste.getItems().getSize(),(int) (0))) {
case 0:
_liste.setVisible(Common.False);
 break;
default:
_liste.setVisible(Common.True);
_liste.setPrefHeight(Common.Min(300,Common.Max(50,_liste.getItems().getSize()*33)));
 break;
}
;
return "";
}
public static void  _shownews(B4XViewWrapper _target) throws Exception{
ResumableSub_ShowNews rsub = new ResumableSub_ShowNews(null,_target);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowNews extends BA.ResumableSub {
public ResumableSub_ShowNews(b4j.udxlog_win.servicemodul parent,B4XViewWrapper _target) {
this.parent = parent;
this._target = _target;
}
b4j.udxlog_win.servicemodul parent;
B4XViewWrapper _target;
SQL _sql_n = null;
String _varlatest = "";
String _varversionnews = "";
String _lang = "";
Map _lang_m = null;
List _datenliste_neu = null;
int _resnews = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
try {

            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("612124161","====================================",0);
Common.LogImpl("612124162","News",0);
_sql_n = new SQL();
if (true) break;

case 1:
this.state = 52;
this.catchState = 51;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 51;
Common.File.Copy(Common.File.getDirAssets(),"news.db",parent._starter._pfad_service,"news.db");
Common.File.Copy(Common.File.getDirAssets(),"news_E.db",parent._starter._pfad_service,"news_E.db");
_varlatest = BA.NumberToString(0);
_varversionnews = "";
_lang = "";
_lang_m = new Map();
_lang_m.Initialize();
_sql_n = new SQL();
if (true) break;

case 4:
this.state = 29;
if (parent._main._varversion.contains("E")) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (Common.File.Exists(parent._starter._pfad_service,"Show_News_E.udx")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
_varlatest = Common.File.ReadString(parent._starter._pfad_service,"Show_News_E.udx");
Common.LogImpl("612124183","varLatest: "+_varlatest,0);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 51;
Common.LogImpl("612124185","Fehler beim Einlesen von Show_News.udx",0);
_varlatest = BA.NumberToString(0);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 51;
;
if (true) break;

case 16:
this.state = 29;
;
_sql_n.InitializeSQLite(parent._starter._pfad_service,"news_E.db",Common.False);
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 28;
if (Common.File.Exists(parent._starter._pfad_service,"Show_News.udx")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
_varlatest = Common.File.ReadString(parent._starter._pfad_service,"Show_News.udx");
Common.LogImpl("612124194","varLatest: "+_varlatest,0);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 51;
Common.LogImpl("612124196","Fehler beim Einlesen von Show_News.udx",0);
_varlatest = BA.NumberToString(0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 51;
;
if (true) break;

case 28:
this.state = 29;
;
_sql_n.InitializeSQLite(parent._starter._pfad_service,"news.db",Common.False);
 if (true) break;

case 29:
this.state = 30;
;
_lang_m = parent._dbutils._executemap(_sql_n,"SELECT * FROM News",(String[])(Common.Null));
if (true) break;

case 30:
this.state = 35;
if (_lang_m.ContainsKey((Object)(parent._main._loc._getlanguage()))) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_lang = parent._main._loc._getlanguage();
 if (true) break;

case 34:
this.state = 35;
_lang = "en";
 if (true) break;

case 35:
this.state = 36;
;
_datenliste_neu = new List();
_datenliste_neu.Initialize();
_datenliste_neu = parent._dbutils._executememorytable(_sql_n,"SELECT "+_lang+", Format FROM News WHERE Nummer > "+_varlatest+" ORDER BY Nummer DESC",(String[])(Common.Null),(int) (0));
_varversionnews = _sql_n.ExecQuerySingleResult("SELECT MAX(Nummer) FROM News");
Common.LogImpl("612124224","News Latest Version: "+_varversionnews,0);
Common.LogImpl("612124225","DatenListe.Size: "+BA.NumberToString(_datenliste_neu.getSize()),0);
if (true) break;

case 36:
this.state = 49;
if (_datenliste_neu.getSize()>0) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.WaitFor("complete", ba, this, parent._msgbox_html(_datenliste_neu,"News","o.K.","",parent._main._loc._localize("txt_news_gelesen"),parent._main._loc._localizeparams("txt_Lade_x",Common.ArrayToList(new Object[]{"News"})),_target));
this.state = 53;
return;
case 53:
this.state = 39;
_resnews = (Integer) result[0];
;
Common.LogImpl("612124229","++++++++++++++++++",0);
if (true) break;

case 39:
this.state = 48;
// negative answer: remember the latest news number so these news are not shown again
if (_resnews==parent._xui.DialogResponse_Negative) { 
this.state = 41;
;}if (true) break;

case 41:
this.state = 42;
Common.LogImpl("612124232","schreibe das nicht erneut anzeigen",0);
if (true) break;

case 42:
this.state = 47;
if (parent._main._varversion.contains("E")) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
Common.File.WriteString(parent._starter._pfad_service,"Show_News_E.udx",_varversionnews);
 if (true) break;

case 46:
this.state = 47;
Common.File.WriteString(parent._starter._pfad_service,"Show_News.udx",_varversionnews);
 if (true) break;

case 47:
this.state = 48;
;
if (true) break;

case 48:
this.state = 49;
;
if (true) break;

case 49:
this.state = 52;
;
 if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
Common.LogImpl("612124241","Fehler bei Copy von News",0);
Common.LogImpl("612124242",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 52:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        } 
       catch (Exception e) {
			if (catchState == 0) {throw e;}
state = catchState;
ba.setLastException(e);}
}
}
}
}
