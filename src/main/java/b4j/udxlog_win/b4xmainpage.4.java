/*
 * Checks a radio log stored as an SQLite file. A resumable routine counts the logged entries per
 * band for the date in the date field and passes the resulting map on. A second method counts
 * earlier contacts with the entered call and colours the call field by the result. Both split the
 * date field using the separator and part positions held by starter, building the date key the log
 * stores. CheckContestNummer opens its own connection on the log-view folder, while _checkworked
 * uses the setup folder and the shared starter connection. Each run overwrites _datumsplit and
 * _query.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinner1 = null;
public anywheresoftware.b4j.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
/**
 * Holds the last per-band query built by CheckContestNummer and is overwritten on every run.
 */
public String _query = "";
/**
 * When 1, _checkworked matches the whole date and requires Send to be longer than three
 * characters, in place of the time window and the zumBerg filter, and it never sets the green
 * style.
 */
public byte _contestmode = 0;
public String[] _datumsplit = null;
/**
 * Guard flag, set while _checkworked runs, so a repeated or nested call only logs and returns "".
 * It is cleared after the try/catch, so a failed query does not leave it set.
 */
public boolean _checkworked_run = false;
public b4j.example.cssutils _cssutils = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.starter _starter = null;
/**
 * Coroutine behind CheckContestNummer. The framework calls resume() again after each Sleep, and
 * state picks where execution continues; -1 ends the coroutine. Locals are kept as fields so they
 * survive the pauses.
 */
public static class ResumableSub_CheckContestNummer extends BA.ResumableSub {
public ResumableSub_CheckContestNummer(b4j.udxlog_win.b4xmainpage parent,boolean _silence) {
this.parent = parent;
this._silence = _silence;
}
b4j.udxlog_win.b4xmainpage parent;
boolean _silence;
long _starttime = 0L;
String _logpath = "";
String _logfile = "";
anywheresoftware.b4j.objects.SQL _sql_c = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _logdate = "";
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _cur = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("67667713","Check Contest Nummer",0);
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_logpath = "";
_logfile = "";
_sql_c = new anywheresoftware.b4j.objects.SQL();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The file name comes from the service module but the folder comes from the log view page, so the
// count reads the log in that page's folder.
_logfile = parent._servicemodul._gendateiname();
_logpath = parent._main._page_logview._varlogtoload_pfad;
if (true) break;

case 1:
//if
this.state = 16;
// A missing file jumps straight to the end state, so the Fin callback still fires, with an empty
// map.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_logpath,_logfile)==parent.__c.False) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
// With _silence true no dialog appears, and a missing file shows only as the empty map.
if (_silence==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noEntr"),parent._main._loc._localize("txt_noEntr_T"));
 if (true) break;

case 9:
this.state = 16;
;
 if (true) break;

case 11:
this.state = 12;
// Opened without the create flag, since the file was just seen to exist.
_sql_c.InitializeSQLite(_logpath,_logfile,parent.__c.False);
// The separator is prefixed with a backslash so that a regex character such as '.' splits
// literally. For example, "24.12.2023" with separator "." and positions y=2, m=1, d=0 yields the
// key "20231224".
parent._datumsplit = parent.__c.Regex.Split("\\"+parent._starter._vardatumtrenn,parent._lbl_datum.getText());
_logdate = parent._datumsplit[parent._starter._vardatumposy]+parent._datumsplit[parent._starter._vardatumposm]+parent._datumsplit[parent._starter._vardatumposd];
// Counts the rows per Band for that date whose Send is longer than three characters. Quotes in the
// date are doubled so they stay inside the SQL literal.
parent._query = "SELECT Band, count(*) FROM log WHERE length(Send) > 3 AND DATUM = '"+_logdate.replace("'","''")+"' GROUP by Band";
_cur = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_cur = _sql_c.ExecQuery(parent._query);
if (true) break;

case 12:
//do while
this.state = 15;
if (_cur.NextRow()) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 12;
// Each row becomes band -> count, both stored as strings; GROUP BY makes each band appear once.
_m.Put((Object)(_cur.GetString2((int) (0))),(Object)(_cur.GetString2((int) (1))));
 if (true) break;

case 15:
this.state = 16;
;
// The cursor is closed before the connection. Each Sleep yields to the message loop and resumes at
// the state set just before it.
_cur.Close();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 17;
return;
case 17:
this.state = 16;
;
_sql_c.Close();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 18;
return;
case 18:
this.state = 16;
;
if (true) break;

case 16:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.LogImpl("67667754","Laufzeit: "+parent.__c.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime))+"ms",0);
// CallSubDelayed2 makes the page's CheckContestNummer_Fin run later, on the main thread, receiving
// the map whether it is filled or empty.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent,"CheckContestNummer_Fin",(Object)(_m));
if (true) break;

}
}
}
}
/**
 * Builds three COUNT queries for the call in the call field, runs them on the shared connection
 * and styles the call field from the counts. It always returns ""; _wovon is only logged.
 */
public String  _checkworked(String _wovon) throws Exception{
long _startzeit = 0L;
String _test_qrg = "";
String _test_band = "";
String _test_mode = "";
Object _senderfilter = null;
String _zeitneu = "";
Object _datum = null;
String[] _range = null;
String _zeitsuch = "";
Object _where_zeitsuch = null;
anywheresoftware.b4a.keywords.Common.LogImpl("62752513","CheckWorked\n- von "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wovon))+"\n- call "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"",0);
if (_checkworked_run==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("62752520","Start",0);
_checkworked_run = anywheresoftware.b4a.keywords.Common.True;
long _test_str = 0L;
String _test_vb = "";
String _test_zb = "";
String _wo = "";
int[] _querycountint = new int[(int) (3)];
String _qry = "";
// Uses the setup page's folder, unlike CheckContestNummer, which reads the log-view folder.
String _logfile = _servicemodul._gendateiname();
String _logpath = _main._setuppage._varlogpfad;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_logpath,_logfile)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("62752538","Datei wird geöffnet, in Check Worked",0);
// The shared starter connection is opened once, with create set to true, and the file name is
// recorded. Later calls reuse the open connection.
if (_starter._sql_t.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_starter._sql_t.InitializeSQLite(_logpath,_logfile,anywheresoftware.b4a.keywords.Common.True);
_starter._sql_t_datei = _logfile;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("62752545","varSetUp3_WorkB4_Zeit",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752546",BA.NumberToString(_main._setuppage._varsetup3_workb4_zeit),0);
// start of the "worked before" time window, shifted by the time zone offset
long _zeitsuchms = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-60000L*_main._setuppage._varsetup3_workb4_zeit-3.6E06*anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset());
anywheresoftware.b4a.keywords.Common.LogImpl("62752549","ZeitSuch:",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752550",BA.NumberToString(_zeitsuchms),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752551",anywheresoftware.b4a.keywords.Common.DateTime.Time(_zeitsuchms),0);
_datumsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_starter._vardatumtrenn,_lbl_datum.getText());
String _logdatum = _datumsplit[_starter._vardatumposy]+_datumsplit[_starter._vardatumposm]+_datumsplit[_starter._vardatumposd];
anywheresoftware.b4a.keywords.StringBuilderWrapper _querybuilder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_querybuilder.Initialize();
// The builder leaves its opening parenthesis unclosed so the band clause can be appended later.
// _query2 closes it at once and therefore counts matches on any band.
if (_contestmode==1) { 
_querybuilder.Append("SELECT COUNT (*) FROM log WHERE (Call LIKE '%"+_lbl_call.getText().replace("'","''")+"%' AND Datum = '"+_logdatum.replace("'","''")+"' AND length(Send) > 3 ");
 }else {
_querybuilder.Append("SELECT COUNT (*) FROM log WHERE (Call LIKE '%"+_lbl_call.getText().replace("'","''")+"%' AND Zeit > '"+anywheresoftware.b4a.keywords.Common.DateTime.Time(_zeitsuchms)+"' AND Datum = '"+_logdatum.replace("'","''")+"'");
if (_lbl_zumberg.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_querybuilder.Append(" AND zumBerg LIKE '%"+_lbl_zumberg.getText().replace("'","''")+"%'");
 };
 };
String _query2 = _querybuilder.ToString()+") COLLATE NOCASE";
// The range comes either from the band chosen in the combo box or from the frequency field,
// depending on what label8 shows.
if (_label8.getText().equals("Band")) { 
_range = _servicemodul._qrg_to_range("bq",BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex())));
 };
if (_label8.getText().equals("QRG")) { 
_range = _servicemodul._qrg_to_range("qb",_lbl_qrg.getText());
 };
// Matches a band whose name contains range[2], or a numeric band strictly between range[0] and
// range[1] with no 'm' in it. After this append, the builder holds the same-band query.
_querybuilder.Append(" AND (Band LIKE '%"+_range[(int) (2)]+"%' OR (Band > "+_range[(int) (0)]+" AND Band < "+_range[(int) (1)]+" AND BAND NOT Like '%m%'))");
_querybuilder.Append(") COLLATE NOCASE");
// The third query adds vomBerg and zumBerg filters in front of the Call condition of the same-band
// query. An empty field gives LIKE '%%', which matches any non-null value.
String _query3 = _querybuilder.ToString().replace("(Call","(vomBerg LIKE '%"+_lbl_vomberg.getText().replace("'","''")+"%' AND zumBerg LIKE '%"+_lbl_zumberg.getText().replace("'","''")+"%' AND Call");
// Each count arrives as a string, is parsed as a double and truncated to int. Index 0 is the same
// band, 1 is any band, and 2 is the same band with matching vomBerg and zumBerg.
_querycountint[(int) (0)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_querybuilder.ToString())));
_querycountint[(int) (1)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_query2)));
_querycountint[(int) (2)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_query3)));
anywheresoftware.b4a.keywords.Common.LogImpl("62752587","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\nErgebnis, Query\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querycountint[(int) (0)]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querybuilder.ToString()))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querycountint[(int) (1)]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_query2))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querycountint[(int) (2)]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_query3))+"\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>",0);
// On a same-band match the field turns red if the vomBerg/zumBerg query also matched, otherwise it
// takes the colour built from 0xffffffa5; both are bold. A match on another band only gives green
// bold outside contest mode, and in contest mode the previous style stays. With no match the field
// is black with normal weight.
if (_querycountint[(int) (0)]>0) { 
if (_querycountint[(int) (2)]>0) { 
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","RED");
 }else {
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill",_cssutils._colortohex((anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.From32Bit((int) (0xffffffa5))))));
 };
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","bold");
 }else if(_querycountint[(int) (1)]>0) { 
if (_contestmode!=1) { 
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","GREEN");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","bold");
 };
 }else {
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","black");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","normal");
 };
 };
 } 
       catch (Exception e) {
			// A failed query or parse is only logged, and the flag reset after this block still
			// runs.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("62752614","CheckWorked, Fehler",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752615",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("62752618","CheckWorked Fin",0);
_checkworked_run = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
}
