package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class servicemodul {
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
public static String[] _datumanzeiger;
public static String _datumanzeige;
public static dbutils _dbutils;
public static starter _starter;

public static String  _chk_refs(String _new_,String _old,TextInputControlWrapper.TextFieldWrapper _txt) throws Exception{
String _ref = "";
String _refalt = "";
String _txt_replace = "";
String _vorhanden = "";
String[] _refs = null;
String[] _refsalt = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sbw = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("67929857","Chk_Refs:"+anywheresoftware.b4a.keywords.Common.CRLF+"\talt: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_old))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_old.length()))+anywheresoftware.b4a.keywords.Common.CRLF+"\tneu: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_new_))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_new_.length())),0);
if (_new_.contains(";")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67929864","neu Contains ;",0);
if (_new_.endsWith(";")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67929866","end with ; false",0);
_refs = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_new_);
_refsalt = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_old);
// only the last entry of each list is compared
_ref = _refs[_refs.length-1];
_refalt = _refsalt[_refsalt.length-1];
anywheresoftware.b4a.keywords.Common.LogImpl("67929873","Neu",0);
{
final int step9 = 1;
final int limit9 = (int) (_refs.length-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("67929875",BA.NumberToString(_i)+", "+_refs[_i],0);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("67929878","alt",0);
_sbw = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sbw.Initialize();
// keep all old entries except the last one
{
final int step17 = 1;
final int limit17 = (int) (_refsalt.length-2);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_sbw.Append(_refsalt[_i]).Append(";");
anywheresoftware.b4a.keywords.Common.LogImpl("67929883",BA.NumberToString(_i)+", "+_refsalt[_i],0);
 }
};
_vorhanden = _sbw.ToString();
 }else {
_vorhanden = _new_;
 };
 }else {
_ref = _new_;
_refalt = _old;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("67929894","Chk_Refs, txt_:"+anywheresoftware.b4a.keywords.Common.CRLF+"\talt: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_refalt))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_refalt.length()))+anywheresoftware.b4a.keywords.Common.CRLF+"\tneu: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ref))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ref.length()))+anywheresoftware.b4a.keywords.Common.CRLF+"\tvorhanden: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vorhanden))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vorhanden.length())),0);
if (_ref.endsWith(" ") && _ref.length()<=7 && _refalt.length()>=1) { 
_txt_replace = _check_referenz(_refalt,_ref);
 };
if ((_txt_replace).equals("") == false && (_txt_replace).equals(" ") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67929942","txt_replace <>''",0);
if (_old.contains(";")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67929944","alt contains ;",0);
_txt.setText(_vorhanden+_txt_replace);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("67929947","lbl=replace ;",0);
_txt.setText(_txt_replace);
 };
 };
return "";
}
public static boolean  _chkcommentcontadif(String _comment) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
// true if the comment contains an ADIF field tag such as <NAME:12>
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<[A-Za-z]+:\\d{1,3}>",_comment);
if (_m.Find()) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static boolean  _comp_map(anywheresoftware.b4a.objects.collections.Map _m1,anywheresoftware.b4a.objects.collections.Map _m2) throws Exception{
int _i = 0;
// returns true if the two maps differ
if (_m1.getSize()!=_m2.getSize()) { 
return anywheresoftware.b4a.keywords.Common.True;};
{
final int step2 = 1;
final int limit2 = (int) (_m1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_m2.ContainsKey(_m1.GetKeyAt(_i))) { 
if ((_m2.Get(_m1.GetKeyAt(_i))).equals(_m1.GetValueAt(_i))==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
public static anywheresoftware.b4a.objects.collections.Map  _datum_ymd(String _trenn) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mdt = null;
String _dt = "";
String _y = "";
String _m = "";
String _d = "";
String _h = "";
String _mi = "";
_mdt = new anywheresoftware.b4a.objects.collections.Map();
_dt = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_y = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long)(Double.parseDouble(_dt))));
_m = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long)(Double.parseDouble(_dt))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_d = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth((long)(Double.parseDouble(_dt))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_h = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour((long)(Double.parseDouble(_dt))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_mi = anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute((long)(Double.parseDouble(_dt))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_mdt.Initialize();
_mdt.Put((Object)("Date"),(Object)(_y+_m+_d));
_mdt.Put((Object)("Time"),(Object)(_h+":"+_mi));
_mdt.Put((Object)("All"),(Object)(_y+_m+_d+_trenn+_h+":"+_mi));
return _mdt;
}
public static String  _datumformatieren(String _bw) throws Exception{
// input is yyyyMMdd, output follows the order and separator of the system date format
_datumanzeiger[starter._vardatumposy] = _bw.substring((int) (0),(int) (4));
_datumanzeiger[starter._vardatumposm] = _bw.substring((int) (4),(int) (6));
_datumanzeiger[starter._vardatumposd] = _bw.substring((int) (6));
_datumanzeige = _datumanzeiger[(int) (0)]+starter._vardatumtrenn+_datumanzeiger[(int) (1)]+starter._vardatumtrenn+_datumanzeiger[(int) (2)];
return _datumanzeige;
}
public static String  _datumformatieren_sbw(String _bw) throws Exception{
// input is yyyyMMdd, output is day, month, year
_datumanzeiger[(int) (2)] = _bw.substring((int) (0),(int) (4));
_datumanzeiger[(int) (1)] = _bw.substring((int) (4),(int) (6));
_datumanzeiger[(int) (0)] = _bw.substring((int) (6));
_datumanzeige = _datumanzeiger[(int) (0)]+starter._vardatumtrenn+_datumanzeiger[(int) (1)]+starter._vardatumtrenn+_datumanzeiger[(int) (2)];
return _datumanzeige;
}
public static String  _datumformatservice() throws Exception{
String _datumpaternv = "";
String[] _datumpaternl = null;
byte _p = 0;
int _i = 0;
_datumpaternv = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
// the separator is the first '.' or '/' within the first five characters of the date format
{
final int step3 = 1;
final int limit3 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
starter._vardatumtrenn = _datumpaternv.substring((int) (_i-1),_i);
if ((starter._vardatumtrenn).equals(".") || (starter._vardatumtrenn).equals("/")) { 
_datumpaternl = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+(_datumpaternv.substring((int) (_i-1),_i)),_datumpaternv);
_p = (byte) (_datumpaternl[(int) (0)].length());
break;
 };
 }
};
// a two-character first part puts the year last, a four-character first part puts it first
switch (BA.switchObjectToInt(_p,(byte) (2),(byte) (4))) {
case 0: {
starter._vardatumposy = (int) (2);
switch (BA.switchObjectToInt((anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat().substring((int) (0),(int) (1))).toLowerCase(),"d","m")) {
case 0: {
starter._vardatumposd = (int) (0);
starter._vardatumposm = (int) (1);
 break; }
case 1: {
starter._vardatumposd = (int) (1);
starter._vardatumposm = (int) (0);
 break; }
}
;
 break; }
case 1: {
starter._vardatumposy = (int) (0);
switch (BA.switchObjectToInt((anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat().substring((int) (5),(int) (6))).toLowerCase(),"d","m")) {
case 0: {
starter._vardatumposd = (int) (1);
starter._vardatumposm = (int) (2);
 break; }
case 1: {
starter._vardatumposd = (int) (2);
starter._vardatumposm = (int) (1);
 break; }
}
;
 break; }
}
;
return "";
}
public static String  _executelistview_1(String _txt,anywheresoftware.b4a.objects.collections.List _l,ListViewWrapper _lv,boolean _akgma,boolean _abfeuern) throws Exception{
String _str = "";
SQL _sql = null;
String _sbw = "";
String _querys = "";
String _like = "";
anywheresoftware.b4a.objects.collections.List _utl = null;
String[] _x = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("68060929","Execute List View Main: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_txt))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_akgma)),0);
_lv.getItems().Clear();
{
final int step7 = 1;
final int limit7 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_sbw = BA.ObjectToString(_l.Get(_i));
if (_sbw.toUpperCase().contains(_txt.toUpperCase())) { 
_lv.getItems().Add((Object)(_sbw));
 };
 }
};
// few local hits: additionally search the summit database
if (_abfeuern==anywheresoftware.b4a.keywords.Common.False && _lv.getItems().getSize()<=10) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._pfad_service,"BergePos.db")) { 
try {
if (_lv.getItems().getSize()>0) { 
_str = " AND Berg NOT LIKE '%"+_extract_gma(_lv.getItems());
 };
anywheresoftware.b4a.keywords.Common.LogImpl("68060950","Str Filter: "+_str,0);
_sql = new SQL();
_sql.InitializeSQLite(starter._pfad_service,"BergePos.db",anywheresoftware.b4a.keywords.Common.False);
// the search text is passed as a query parameter
_like = "%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_txt))+"%";
_querys = ("SELECT Berg, Cmt\n"
+"FROM Berge\n"
+"WHERE Cmt LIKE ? "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str))+" \n"
+"   Or Berg LIKE ? "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str))+" \n"
+"   And (Berg, Cmt) Not IN (\n"
+"   Select Berg, Cmt\n"
+"   FROM Berge\n"
+"   WHERE Cmt LIKE ? "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str))+")\n"
+"   GROUP by Cmt ORDER BY Cmt ASC LIMIT 15");
_utl = new anywheresoftware.b4a.objects.collections.List();
_utl.Initialize2(dbutils._executememorytable(_sql,_querys,new String[]{_like,_like,_like},(int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("68060971","Size von l: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_utl.getSize())),0);
if (_utl.getSize()>0) { 
if (_akgma) { 
_lv.getItems().Add((Object)("---- folgendes sind \"nur\" GMA usw. ----"));
{
final int step24 = 1;
final int limit24 = (int) (_utl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
_x = (String[])(_utl.Get(_i));
_lv.getItems().Add((Object)(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_x[(int) (0)]))+"; "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_x[(int) (1)]))));
 }
};
 }else {
_lv.getItems().Add((Object)("-> weitere "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_utl.getSize()))+" von GMA?"));
 };
 };
 } 
       catch (Exception e65) {
			ba.setLastException(e65);
anywheresoftware.b4a.keywords.Common.LogImpl("68060984",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_sql.Close();
 };
 };
return "";
}
public static String  _ext_gma_ref(String _txt) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
String _y = "";
// first GMA style reference such as XX/YY-123
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",_txt);
while (_m.Find()) {
_y = _m.getMatch().trim();
if ((_y).equals("") == false) { 
break;
 };
 }
;
return _y;
}
public static String  _ext_locator(String _ref_,String _txt) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
String _y = "";
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",_txt);
while (_m.Find()) {
_y = _m.getMatch().trim();
if ((_y).equals("") == false) { 
break;
 };
 }
;
return _y;
}
public static String  _ext_ref(String _txt) throws Exception{
String[] _x = null;
int _i = 0;
String[] _y = null;
String[] _worte = null;
int _j = 0;
int _k = 0;
String _z = "";
_x = new String[(int) (200)];
java.util.Arrays.fill(_x,"");
// collect every ';' entry and each of its words, then return the first valid reference
_y = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_txt);
_i = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (_y.length-1);
_j = (int) (0) ;
for (;_j <= limit8 ;_j = _j + step8 ) {
_x[_i] = _y[_j].trim();
_i = (int) (_i+1);
_worte = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_y[_j].trim());
{
final int step13 = 1;
final int limit13 = (int) (_worte.length-1);
_k = (int) (0) ;
for (;_k <= limit13 ;_k = _k + step13 ) {
_x[_i] = _worte[_k].trim();
_i = (int) (_i+1);
 }
};
 }
};
_z = "";
{
final int step18 = 1;
final int limit18 = (int) (_i-1);
_k = (int) (0) ;
for (;_k <= limit18 ;_k = _k + step18 ) {
if ((_chk_ref(_x[_k])).equals("") == false) { 
_z = _x[_k];
break;
 };
 }
};
return _z;
}
public static String  _ext_ref_f_karte(String _txt) throws Exception{
String _ref = "";
String[] _x = null;
int _i = 0;
String[] _y = null;
String[] _worte = null;
int _j = 0;
int _k = 0;
String _z = "";
// a GMA reference takes precedence
_ref = _ext_gma_ref(_txt);
if ((_ref).equals("") == false) { 
return _ref;
 }
_x = new String[(int) (200)];
java.util.Arrays.fill(_x,"");
_y = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_txt);
_i = (int) (0);
{
final int step14 = 1;
final int limit14 = (int) (_y.length-1);
_j = (int) (0) ;
for (;_j <= limit14 ;_j = _j + step14 ) {
_x[_i] = _y[_j].trim();
_i = (int) (_i+1);
_worte = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_y[_j].trim());
{
final int step19 = 1;
final int limit19 = (int) (_worte.length-1);
_k = (int) (0) ;
for (;_k <= limit19 ;_k = _k + step19 ) {
_x[_i] = _worte[_k].trim();
_i = (int) (_i+1);
 }
};
 }
};
_z = "";
{
final int step24 = 1;
final int limit24 = (int) (_i-1);
_k = (int) (0) ;
for (;_k <= limit24 ;_k = _k + step24 ) {
if ((_chk_ref(_x[_k])).equals("") == false) { 
_z = _x[_k];
break;
 };
 }
};
return _z;
}
public static anywheresoftware.b4a.objects.collections.Map  _ext_ref_map(String _txt) throws Exception{
String[] _x = null;
int _i = 0;
String[] _y = null;
String[] _worte = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _k = 0;
String _z = "";
_x = new String[(int) (200)];
java.util.Arrays.fill(_x,"");
_y = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_txt);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
_i = (int) (0);
{
final int step7 = 1;
final int limit7 = (int) (_y.length-1);
_j = (int) (0) ;
for (;_j <= limit7 ;_j = _j + step7 ) {
_x[_i] = _y[_j].trim();
_i = (int) (_i+1);
_worte = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_y[_j].trim());
{
final int step12 = 1;
final int limit12 = (int) (_worte.length-1);
_k = (int) (0) ;
for (;_k <= limit12 ;_k = _k + step12 ) {
_x[_i] = _worte[_k].trim();
_i = (int) (_i+1);
 }
};
 }
};
// key is the checked reference, value the original text
{
final int step17 = 1;
final int limit17 = (int) (_i-1);
_k = (int) (0) ;
for (;_k <= limit17 ;_k = _k + step17 ) {
_z = _chk_ref(_x[_k]);
if ((_z).equals("") == false) { 
_m.Put((Object)(_z),(Object)(_x[_k]));};
 }
};
return _m;
}
}
