/*
 * Merges several SQLite log databases into one target file. _service_start resets the shared
 * lists, shows a progress dialog and, based on _merge_appnew, runs Merge_New (value 1) or
 * Merge_Append (value 2); any other value returns without merging. Both merge routines open each
 * path in _mergefileliste through _sql_m_r, read every row of table "log" into _datenall, then
 * start _merge_verarbeiten. That routine opens or creates _mergephat/_mergefile through _sql_m,
 * queues one INSERT per collected row, waits for the batch result, closes the target and reports
 * success to Mergen_Fin on the main page. _process_globals must have run first, because it creates
 * the SQL and List objects every other method uses.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

public class merge_service {
	public static merge_service mostCurrent = new merge_service();
	public static BA ba;
	static {
		// Registers this module with the runtime and loads its subs; when the BA is a ShellBA,
		// SHELL and CREATE events are raised so the shell can attach.
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.merge_service", null);
		ba.loadHtSubs(merge_service.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.merge_service", ba);
		}
	}
	public static Class<?> getObject() {
		return merge_service.class;
	}
public static Common __c = null;
public static JFX _fx = null;
public static SQL _sql_m = null;
public static SQL _sql_m_r = null;
public static String _mergefile = "";
public static String _mergephat = "";
public static List _mergefileliste = null;
public static byte _merge_appnew = (byte)0;
public static List _datenimport = null;
public static List _datenall = null;
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static b4j.udxlog_win.main _main = null;
public static b4j.udxlog_win.servicemodul _servicemodul = null;
public static b4j.udxlog_win.dbutils _dbutils = null;
public static b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public static b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public static b4j.udxlog_win.comaputilities _comaputilities = null;
public static b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
public static b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public static b4j.udxlog_win.gpx_modul _gpx_modul = null;
public static b4j.udxlog_win.gpx_service _gpx_service = null;
public static b4j.udxlog_win.karte _karte = null;
public static b4j.udxlog_win.loc_service _loc_service = null;
public static b4j.udxlog_win.logcheck _logcheck = null;
public static b4j.udxlog_win.setup _setup = null;
public static b4j.udxlog_win.starter _starter = null;
public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
public static b4j.udxlog_win.b4xpages _b4xpages = null;
public static b4j.udxlog_win.httputils2service _httputils2service = null;
public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * Runs the resumable sub from state 0; control returns to the caller at the first Sleep, and the
 * remaining states run later from the message loop.
 */
public static void  _merge_append() throws Exception{
new ResumableSub_Merge_Append(null).resume(ba, null);
}
/**
 * Loop counters live in fields, not locals, so they survive across the returns made at each Sleep.
 */
public static class ResumableSub_Merge_Append extends BA.ResumableSub {
merge_service parent;
public ResumableSub_Merge_Append(merge_service parent) {
this.parent = parent;
}
int _varcount = 0;
int step2;
int limit2;
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
__c.LogImpl("6114884609","Merge_Service \tMerge_Append",0);
step2 = 1;
// For an empty file list the limit is -1, the loop is skipped, and _merge_verarbeiten runs with
// nothing in _datenall.
limit2 = (int) (_mergefileliste.getSize()-1);
_varcount = (int) (0);
state = 1;
continue;
case 1:
// one pass per file in the merge list
if ((step2 > 0 && _varcount <= limit2) || (step2 < 0 && _varcount >= limit2)) {
state = 2;
} else {
state = 4;
}
continue;
case 2:
// Each list entry is a full path, split into folder and file name; the False argument opens an
// existing database without creating one.
_sql_m_r.InitializeSQLite(__c.File.GetFileParent(BA.ObjectToString(_mergefileliste.Get(_varcount))),__c.File.GetName(BA.ObjectToString(_mergefileliste.Get(_varcount))),__c.False);
// If reading fails, the source is closed and the progress dialog hidden before the exception is
// rethrown; no catchState is set, so it leaves the resumable sub.
try {
_datenimport = _dbutils._executememorytable(_sql_m_r,"SELECT * FROM log",(String[])(__c.Null),(int) (0));
} catch (Exception e) {
_sql_m_r.Close();
_servicemodul._progdiagalt_off();
throw e;
}
// AddAll moves the row arrays into _datenall, so clearing _datenimport afterwards keeps the
// collected rows; rows from all files accumulate in order.
_datenall.AddAll(_datenimport);
_datenimport.Clear();
// The 100 ms pause yields to the UI between files; the source connection is closed only after
// resuming in state 3.
__c.Sleep(ba,this,100);
state = 3;
return;
case 3:
_sql_m_r.Close();
__c.LogImpl("6114884620",BA.NumberToString(_varcount),0);
_varcount = ((int)(0 + _varcount + step2));
state = 1;
continue;
case 4:
// The state is set to -1 before the call so the next loop pass returns instead of running this
// step again.
state = -1;
_merge_verarbeiten();
continue;
default:
continue;
}
}
}
}
public static void  _merge_new() throws Exception{
new ResumableSub_Merge_New(null).resume(ba, null);
}
/**
 * Same per-file read loop as Merge_Append, without the error handler around the query.
 */
public static class ResumableSub_Merge_New extends BA.ResumableSub {
merge_service parent;
public ResumableSub_Merge_New(merge_service parent) {
this.parent = parent;
}
int _varcount = 0;
int step2;
int limit2;
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
__c.LogImpl("6114950145","Merge_Service Merge_New",0);
step2 = 1;
limit2 = (int) (_mergefileliste.getSize()-1);
_varcount = (int) (0);
state = 1;
continue;
case 1:
// one pass per file in the merge list
if ((step2 > 0 && _varcount <= limit2) || (step2 < 0 && _varcount >= limit2)) {
state = 2;
} else {
state = 4;
}
continue;
case 2:
_sql_m_r.InitializeSQLite(__c.File.GetFileParent(BA.ObjectToString(_mergefileliste.Get(_varcount))),__c.File.GetName(BA.ObjectToString(_mergefileliste.Get(_varcount))),__c.False);
_datenimport = _dbutils._executememorytable(_sql_m_r,"SELECT * FROM log",(String[])(__c.Null),(int) (0));
_datenall.AddAll(_datenimport);
_datenimport.Clear();
__c.Sleep(ba,this,100);
state = 3;
return;
case 3:
_sql_m_r.Close();
__c.LogImpl("6114950158",BA.NumberToString(_varcount),0);
_varcount = ((int)(0 + _varcount + step2));
state = 1;
continue;
case 4:
state = -1;
_merge_verarbeiten();
continue;
default:
continue;
}
}
}
}
public static void  _merge_verarbeiten() throws Exception{
new ResumableSub_Merge_verarbeiten(null).resume(ba, null);
}
public static class ResumableSub_Merge_verarbeiten extends BA.ResumableSub {
merge_service parent;
public ResumableSub_Merge_verarbeiten(merge_service parent) {
this.parent = parent;
}
String[] _value = null;
int _i1 = 0;
StringBuilderWrapper _sbt = null;
int _x = 0;
Object _senderfilter = null;
boolean _success = false;
int step10;
int limit10;
int step14;
int limit14;
int step18;
int limit18;
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;
case 0:
__c.LogImpl("6115015681","Merge_Service Merge_Verarbeiten",0);
// A missing target is created and given the log table from _starter._tablegenquery; an existing
// one is asked to add the four TEXT columns GMA_Upload, QSL_SND, QSL_SND_Date and QSL_RCV.
if (__c.File.Exists(_mergephat,_mergefile)==__c.False) {
state = 1;
} else {
state = 2;
}
continue;
case 1:
_sql_m.InitializeSQLite(_mergephat,_mergefile,__c.True);
_sql_m.ExecNonQuery(_starter._tablegenquery);
state = 3;
continue;
case 2:
_sql_m.InitializeSQLite(_mergephat,_mergefile,__c.True);
_dbutils._addcolumnstotable(_sql_m,"log",__c.createMap(new Object[] {(Object)("GMA_Upload"),(Object)("TEXT"),(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT"),(Object)("QSL_RCV"),(Object)("TEXT")}));
state = 3;
continue;
case 3:
// Placeholder only; each row array replaces it in state 5.
_value = new String[(int) (0)];
Arrays.fill(_value,"");
step10 = 1;
limit10 = (int) (_datenall.getSize()-1);
_i1 = (int) (0);
state = 4;
continue;
case 4:
if ((step10 > 0 && _i1 <= limit10) || (step10 < 0 && _i1 >= limit10)) {
state = 5;
} else {
state = 20;
}
continue;
case 5:
// Each row is a String array; index 0 is never inserted, and its place in the INSERT is filled by
// a NULL literal.
_value = (String[])(_datenall.Get(_i1));
_sbt = new StringBuilderWrapper();
_sbt.Initialize();
step14 = 1;
limit14 = (int) (_value.length-1);
_x = (int) (0);
state = 6;
continue;
case 6:
if ((step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14)) {
state = 7;
} else {
state = 8;
}
continue;
case 7:
_sbt.Append(BA.NumberToString(_x)).Append(":").Append(_value[_x]).Append(";");
_x = ((int)(0 + _x + step14));
state = 6;
continue;
case 8:
// Only rows with more than 10 fields have positions from 11 on; for a 15-field row, indices 11 to
// 14 are cleaned.
if (_value.length>10) {
state = 9;
} else {
state = 14;
}
continue;
case 9:
step18 = 1;
limit18 = (int) (_value.length-1);
_x = (int) (11);
state = 10;
continue;
case 10:
// empty or "null" fields from index 11 on are stored as empty strings
if ((step18 > 0 && _x <= limit18) || (step18 < 0 && _x >= limit18)) {
// catchState 13 routes any exception raised while checking a field to state 13, which blanks that
// field and moves to the next index.
catchState = 13;
state = 12;
} else {
state = 14;
}
continue;
case 12:
if (_value[_x]== null || _value[_x].length()==0 || _value[_x].toLowerCase().equals("null")) {
_value[_x] = "";
}
catchState = 0;
_x = ((int)(0 + _x + step18));
state = 10;
continue;
case 13:
catchState = 0;
_value[_x] = "";
_x = ((int)(0 + _x + step18));
state = 10;
continue;
case 14:
// The shape of the INSERT follows the row length, and each form binds 14 values. More than 14
// fields binds indices 1 to 14. From 12 to 14 fields binds 1 to 11 plus three blanks, so in a
// 13-field row index 12 is not inserted. Otherwise 1 to 10 plus four blanks are bound, so every
// row needs at least 11 fields.
if (_value.length>14) {
_sql_m.AddNonQueryToBatch("INSERT INTO log VALUES ("+BA.ObjectToString(__c.Null)+", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",__c.ArrayToList(new Object[] {(Object)(_value[(int) (1)]),(Object)(_value[(int) (2)]),(Object)(_value[(int) (3)]),(Object)(_value[(int) (4)]),(Object)(_value[(int) (5)]),(Object)(_value[(int) (6)]),(Object)(_value[(int) (7)]),(Object)(_value[(int) (8)]),(Object)(_value[(int) (9)]),(Object)(_value[(int) (10)]),(Object)(_value[(int) (11)]),(Object)(_value[(int) (12)]),(Object)(_value[(int) (13)]),(Object)(_value[(int) (14)])}));
 }else if(_value.length>11) {
_sql_m.AddNonQueryToBatch("INSERT INTO log VALUES ("+BA.ObjectToString(__c.Null)+", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",__c.ArrayToList(new Object[] {(Object)(_value[(int) (1)]),(Object)(_value[(int) (2)]),(Object)(_value[(int) (3)]),(Object)(_value[(int) (4)]),(Object)(_value[(int) (5)]),(Object)(_value[(int) (6)]),(Object)(_value[(int) (7)]),(Object)(_value[(int) (8)]),(Object)(_value[(int) (9)]),(Object)(_value[(int) (10)]),(Object)(_value[(int) (11)]),(Object)(""),(Object)(""),(Object)("")}));
 }else {
_sql_m.AddNonQueryToBatch("INSERT INTO log VALUES ("+BA.ObjectToString(__c.Null)+", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",__c.ArrayToList(new Object[] {(Object)(_value[(int) (1)]),(Object)(_value[(int) (2)]),(Object)(_value[(int) (3)]),(Object)(_value[(int) (4)]),(Object)(_value[(int) (5)]),(Object)(_value[(int) (6)]),(Object)(_value[(int) (7)]),(Object)(_value[(int) (8)]),(Object)(_value[(int) (9)]),(Object)(_value[(int) (10)]),(Object)(""),(Object)(""),(Object)(""),(Object)("")}));
 };
_i1 = ((int)(0 + _i1 + step10));
state = 4;
continue;
case 20:
// Runs all queued INSERTs in the background; the returned object is the sender filter, so WaitFor
// resumes only on the completion event from this batch.
_senderfilter = _sql_m.ExecNonQueryBatch(ba,"SQL");
__c.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
state = 21;
return;
case 21:
// The first event argument is the batch success flag; on failure the last exception is logged.
_success = (Boolean) result[0];
__c.LogImpl("6115015739","Merge NonQuery success: "+BA.ObjectToString(_success),0);
if (_success==__c.False) {
__c.LogImpl("6115015741",BA.ObjectToString(__c.LastException(ba)),0);
 };
__c.Sleep(ba,this,100);
state = 22;
return;
case 22:
// Closing the target and hiding the dialog come before Mergen_Fin, so the main page receives the
// flag after the merge has finished.
state = -1;
_sql_m.Close();
_servicemodul._progdiagalt_off();
__c.CallSubNew2(ba,_b4xpages._mainpage(),"Mergen_Fin",(Object)(_success));
continue;
default:
continue;
}
}
}
catch (Exception e) {
// catchState 0 means no handler is active, so the exception is rethrown; otherwise execution jumps
// to the handler state and the exception is recorded for LastException.
if (catchState == 0) {
throw e;
}
state = catchState;
ba.setLastException(e);
}
}
}
}
/**
 * Creates the shared SQL connections and lists and resets the file fields and mode flag; it must
 * run before _service_start.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_sql_m = new SQL();
_sql_m_r = new SQL();
_mergefile = "";
_mergephat = "";
_mergefileliste = new List();
_merge_appnew = (byte)(0);
_datenimport = new List();
_datenall = new List();
return "";
}
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
public static String  _service_start() throws Exception{
__c.LogImpl("6114819073","Merg_Service Start",0);
_servicemodul._progdiagalt("Starte zusammenfügen der Datein",_b4xpages._mainpage()._root);
// Initialize followed by Clear leaves both lists empty, so rows from an earlier merge are not
// carried into this one.
_datenall.Initialize();
_datenimport.Initialize();
_datenall.Clear();
_datenimport.Clear();
// switchObjectToInt gives the position of the matching value: _merge_appnew 1 maps to case 0, 2
// maps to case 1, and anything else to default.
switch (BA.switchObjectToInt(_merge_appnew,(byte)(1),(byte)(2))) {
case 0:
_merge_new();
 break;
case 1:
_merge_append();
 break;
default:
if (true) return "";
 break;
}
;
return "";
}
}
