/*
 * Keeps three per-callsign lookup tables, for QSL, Locator and Name. Each is a separate SQLite
 * file holding a key/value table named Infos, stored in the service folder taken from the starter
 * module. Every routine that touches a table first calls _initialize with the kind string, which
 * picks the file and opens the shared _sql_n connection on it; the routine closes the connection
 * when it is done. Saving, deleting and importing rewrite rows and then reload starter's in-memory
 * map for that kind through _readmapnamen. Lookup, save and import run as resumable subs that
 * pause 100 ms before their final close, and lookup and import then hand their result to a page.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class service_zusatz_info  {
    public static service_zusatz_info mostCurrent = new service_zusatz_info();
    public static Class<?> getObject() {
		return service_zusatz_info.class;
	}
	/**
	 * Context used to raise events, drive the resumable subs and hold the last caught exception.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.service_zusatz_info", null);
	// register the subs; inside the debug shell the shell and create events are raised
	static {
		ba.loadHtSubs(service_zusatz_info.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.service_zusatz_info", ba);
		}
	}
	public static Common __c = null;
     /**
      * One connection is shared by all routines, so overlapping calls would reuse the same handle;
      * each call reopens it in _initialize.
      */
     public static SQL _sql_n = null;
public static String _fold = "";
public static String _dateiqsl = "";
public static String _dateiloc = "";
public static String _dateiname = "";
/**
 * File name chosen by the latest _initialize or _deletedb; a kind other than the three strings
 * leaves the previous value in place.
 */
public static String _dateiinternal = "";
public static String _ruecksprung = "";
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static main _main = null;
public static servicemodul _servicemodul = null;
public static dbutils _dbutils = null;
public static get_gma_refs _get_gma_refs = null;
public static comaputilities _comaputilities = null;
public static dxcc_modul _dxcc_modul = null;
public static eqsl_upload _eqsl_upload = null;
public static gpx_modul _gpx_modul = null;
public static gpx_service _gpx_service = null;
public static karte _karte = null;
public static loc_service _loc_service = null;
public static logcheck _logcheck = null;
public static merge_service _merge_service = null;
public static setup _setup = null;
public static starter _starter = null;
public static b4xcollections _b4xcollections = null;
public static b4xpages _b4xpages = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;
/**
 * The call is matched as given, without passing through servicemodul._getcall, and both sides are
 * upper-cased so the delete ignores case; starter's map is then rebuilt from the remaining rows.
 */
public static String  _deletecall(String _was,String _call) throws Exception{
_initialize(_was);
_sql_n.ExecNonQuery2("DELETE FROM Infos WHERE UPPER(key)=?",__c.ArrayToList(new String[]{_call.toUpperCase()}));
_sql_n.Close();
_updatenamen(_was);
return "";
}
/**
 * Does not call _initialize, so _fold is whatever the last _initialize set ("" if none ran). After
 * the file is deleted, the matching starter map is emptied.
 */
public static String  _deletedb(String _was) throws Exception{
__c.LogImpl("618939905","deletDB",0);
switch (BA.switchObjectToInt(_was,"QSL","Locator","Name")) {
case 0: {
_dateiinternal = _dateiqsl;
 break; }
case 1: {
_dateiinternal = _dateiloc;
 break; }
case 2: {
_dateiinternal = _dateiname;
 break; }
}
;
__c.File.Delete(_fold,_dateiinternal);
switch (BA.switchObjectToInt(_was,"QSL","Locator","Name")) {
case 0: {
_starter._callqsl.Clear();
 break; }
case 1: {
_starter._callloc.Clear();
 break; }
case 2: {
_starter._callname.Clear();
 break; }
}
;
return "";
}
/**
 * Overwrites the target file with two # header lines followed by one KEY:value line per row. For
 * example, the row ("ab1cd", "JO62QM") becomes "AB1CD:JO62QM". Returns True, or False after
 * logging any exception.
 */
public static boolean  _export(String _was,String _fold,String _datei) throws Exception{
// good count, bad count (not used here)
int _gc = 0;
File.TextWriterWrapper _out = null;
SQL.ResultSetWrapper _rs = null;
boolean _result;
_out = new File.TextWriterWrapper();
__c.LogImpl("618874369","Namen Service Export",0);
int _bc = 0;
_initialize(_was);
try {
// The _fold and _datei here are the parameters and name the export target; the database itself was
// opened from starter's folder.
_out.Initialize((java.io.OutputStream)(__c.File.OpenOutput(_fold,_datei,__c.False).getObject()));
_out.WriteLine("#Java Property File Format");
_out.WriteLine("#Call:Name");
_rs = new SQL.ResultSetWrapper();
_rs = _sql_n.ExecQuery("SELECT key, value FROM Infos");
while (_rs.NextRow()) {
_out.WriteLine(_rs.GetString2((int) (0)).toUpperCase()+":"+_rs.GetString2((int) (1)));
 };
_result = __c.True;
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
__c.LogImpl("618874386",BA.ObjectToString(__c.LastException(ba)),0);
_result = __c.False;
 };
if (_rs != null) _rs.Close();
if (_out.IsInitialized()) _out.Close();
_sql_n.Close();
return _result;
}
/**
 * The sub is built with a null parent; every member it reaches through parent is static, and Java
 * resolves static access by type, so no NullPointerException occurs.
 */
public static void  _get_z_info(String _was,String _call) throws Exception{
ResumableSub_get_Z_Info rsub = new ResumableSub_get_Z_Info(null,_was,_call);
rsub.resume(ba, null);
}
public static class ResumableSub_get_Z_Info extends BA.ResumableSub {
public ResumableSub_get_Z_Info(b4j.udxlog_win.service_zusatz_info parent,String _was,String _call) {
this.parent = parent;
this._was = _was;
this._call = _call;
}
b4j.udxlog_win.service_zusatz_info parent;
String _was;
String _call;
String _extcall = "";
String _tmploc = "";

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    // state machine; an exception inside the try block jumps to catchState
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
parent.__c.LogImpl("618546689","get Z_Info:  "+parent.__c.SmartStringFormatter("",_was)+", "+parent.__c.SmartStringFormatter("",_call)+"",0);
parent._initialize(_was);
_tmploc = "";
 if (true) break;

case 1:
state = 6;
this.catchState = 5;
this.state = 3;
 if (true) break;

case 3:
state = 6;
this.catchState = 5;
_extcall = parent._servicemodul._getcall(_call);
parent.__c.LogImpl("618546697",_call+"->"+_extcall,0);
// COALESCE makes a missing key return "-". _tmploc is therefore "-" on a miss, the stored value on
// a hit, and stays "" if an exception jumped to state 5.
_tmploc = parent._sql_n.ExecQuerySingleResult2("SELECT COALESCE((SELECT value FROM Infos WHERE UPPER(key)= ?), '-') AS ergebnis",parent.__c.ArrayToList(new String[]{_extcall.toUpperCase()}));
parent.__c.LogImpl("618546699","R\u00fcckgabe tmpLoc: "+parent.__c.SmartStringFormatter("",_tmploc)+"",0);
 if (true) break;

case 5:
state = 6;
this.catchState = 0;
parent.__c.LogImpl("618546701","Get Info Error: "+BA.ObjectToString(parent.__c.LastException(_ba)),0);
 if (true) break;

// Reached after both the success and error paths; Sleep gives control back and re-enters this sub
// at state 7 after 100 ms.
case 6:
state = -1;
this.catchState = 0;
;
parent.__c.Sleep(_ba,this,100);
this.state = 7;
return;
case 7:
this.state = -1;
;
parent._sql_n.Close();
// The main page's get_Z_Info_Fin receives _tmploc, so it sees "" for an error and "-" for an
// unknown call.
parent.__c.CallSubNew2(_ba,(Object)(b4xpages._mainpage()),"get_Z_Info_Fin",(Object)(_tmploc));
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            _ba.setLastException(e);
        }
    }
}
}
public static void  _import(String _was,String _pfad,String _datei) throws Exception{
ResumableSub_import rsub = new ResumableSub_import(null,_was,_pfad,_datei);
rsub.resume(ba, null);
}
/**
 * Loop layout: state 22 tests the index, states 3 to 13 form the guarded body for one entry, state
 * 23 increments, and state 14 runs once the loop ends.
 */
public static class ResumableSub_import extends BA.ResumableSub {
public ResumableSub_import(b4j.udxlog_win.service_zusatz_info parent,String _was,String _pfad,String _datei) {
this.parent = parent;
this._was = _was;
this._pfad = _pfad;
this._datei = _datei;
}
b4j.udxlog_win.service_zusatz_info parent;
String _was;
String _pfad;
String _datei;
Map _m = null;
int _gc = 0;
int _bc = 0;
String _extname = "";
int _i = 0;
String _extcall = "";
int step;
int limit;

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    // state machine; an exception inside the try block jumps to catchState
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
parent.__c.LogImpl("618677761","Import Z_Info",0);
_m = new Map();
// good count, bad count
_gc = 0;
_bc = 0;
parent._initialize(_was);
// ReadMap reads Java properties format, so a file written by _export (KEY:value with # comments)
// can be imported again.
_m = parent.__c.File.ReadMap(_pfad,_datei);
_extname = "";
if (true) break;

case 1:
state = 14;
step = 1;
// An empty file gives a limit of -1, so the body never runs and the setup page receives 0 and 0.
limit = (int) (_m.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
this.catchState = 12;
this.state = 6;
 if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
_extname = BA.ObjectToString(_m.GetValueAt(_i));
_extcall = parent._servicemodul._getcall(BA.ObjectToString(_m.GetKeyAt(_i)));
 if (true) break;

case 7:
this.state = 10;
// Entries whose key or value is blank after trimming are skipped and counted in neither _gc nor
// _bc.
if (_extcall.trim().equals("") == false && _extname.trim().equals("") == false) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The subselect reuses the id of an existing row whose key matches case-insensitively, so REPLACE
// overwrites that row; with no match the id is NULL and SQLite assigns a new one. The key is
// stored trimmed but in its original case, for example " ab1cd " is stored as "ab1cd".
parent._sql_n.ExecNonQuery2("INSERT OR REPLACE INTO Infos (id, key, value) VALUES ((SELECT id FROM Infos WHERE UPPER(key)=?),?,?)",parent.__c.ArrayToList(new String[]{_extcall.trim().toUpperCase(),_extcall.trim(),_extname.trim()}));
_gc = (int) (_gc+1);
parent.__c.LogImpl("618677778","erfolgreich: "+parent.__c.SmartStringFormatter("",_gc)+": -"+parent.__c.SmartStringFormatter("",_extcall.trim())+"-; -"+parent.__c.SmartStringFormatter("",_extname.trim())+"-",0);
 if (true) break;

case 10:
this.state = 13;
 if (true) break;

// A failure on one entry is logged and counted in _bc, and the loop continues with the next index.
case 12:
this.state = 13;
this.catchState = 0;
parent.__c.LogImpl("618677780","Import Error: "+BA.ObjectToString(parent.__c.LastException(_ba)),0);
_bc = (int) (_bc+1);
parent.__c.LogImpl("618677782",""+parent.__c.SmartStringFormatter("",_bc)+": -"+parent.__c.SmartStringFormatter("",_extcall.trim())+"-; -"+parent.__c.SmartStringFormatter("",_extname.trim())+"-",0);
 if (true) break;

case 13:
this.state = 23;
this.catchState = 0;
;
 if (true) break;

case 14:
this.state = 21;
// Closed before the reload, because _readmapnamen reopens the connection through _initialize.
parent._sql_n.Close();
switch (BA.switchObjectToInt(_was,"QSL","Locator","Name")) {
case 0: {
this.state = 16;
break; }
case 1: {
this.state = 18;
break; }
case 2: {
this.state = 20;
break; }
}
if (true) break;

case 16:
this.state = 21;
parent._starter._callqsl.Clear();
parent._starter._callqsl = parent._readmapnamen("QSL");
 if (true) break;

case 18:
this.state = 21;
parent._starter._callloc.Clear();
parent._starter._callloc = parent._readmapnamen("Locator");
 if (true) break;

case 20:
this.state = 21;
parent._starter._callname.Clear();
parent._starter._callname = parent._readmapnamen("Name");
 if (true) break;

case 21:
this.state = 24;
;
parent.__c.Sleep(_ba,this,(int) (100));
this.state = 25;
return;
case 25:
this.state = 24;
;
parent._sql_n.Close();
// The delayed call delivers the good and bad counts to the setup page after this sub finishes.
parent.__c.CallSubDelayed3(_ba,(Object)(parent._main._setuppage),"Z_Info_Service_Import_Fin",(Object)(_gc),(Object)(_bc));
 if (true) break;

case 22:
this.state = 14;
// With step 1 this is simply _i <= limit; when it is false, state stays 14 and the loop exits.
if (step > 0 && _i <= limit || step < 0 && _i >= limit) this.state = 3;
if (true) break;

case 23:
this.state = 22;
_i = ((int)(0 + _i + step));
if (true) break;

case 24:
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            _ba.setLastException(e);
        }
    }
}
}
/**
 * Resets the folder on every call. If the kind's file is missing, it is created and given an empty
 * Infos table; otherwise the existing file is opened without create.
 */
public static String  _initialize(String _was) throws Exception{
__c.LogImpl("618415617","Init Service Z_Info: "+_was,0);
_fold = _starter._pfad_service;
switch (BA.switchObjectToInt(_was,"QSL","Locator","Name")) {
case 0: {
_dateiinternal = _dateiqsl;
 break; }
case 1: {
_dateiinternal = _dateiloc;
 break; }
case 2: {
_dateiinternal = _dateiname;
 break; }
}
;
if (__c.File.Exists(_fold,_dateiinternal)==__c.False) { 
__c.LogImpl("618415628",_dateiinternal+" wird angelegt",0);
_sql_n.InitializeSQLite(_fold,_dateiinternal,__c.True);
_sql_n.ExecNonQuery("CREATE TABLE IF NOT EXISTS Infos (id INTEGER PRIMARY KEY, key TEXT, value TEXT)");
 }else {
__c.LogImpl("618415632","Open File: "+_dateiinternal,0);
_sql_n.InitializeSQLite(_fold,_dateiinternal,__c.False);
 };
return "";
}
/**
 * Must run before any other routine, since it creates _sql_n and sets the three file names that
 * _initialize chooses from.
 */
public static String  _process_globals() throws Exception{
_sql_n = new SQL();
_fold = "";
_dateiqsl = "QSL_Info.db";
_dateiloc = "CallLoc.db";
_dateiname = "CallName.db";
_dateiinternal = "";
_ruecksprung = "";
return "";
}
/**
 * Returns a new map keyed by upper-cased keys. If two rows differ only in case, the one that sorts
 * later overwrites the earlier entry. On a read error the rows read so far are returned.
 */
public static Map  _readmapnamen(String _was) throws Exception{
Object _key = null;
Object _value = null;
Map _m = null;
SQL.ResultSetWrapper _rs = null;
__c.LogImpl("618808833","ReadMap:"+_was,0);
_m = new Map();
_m.Initialize();
_m.Clear();
// The kind is forwarded so the correct file is opened; callers pass the same kind whose map they
// replace.
_initialize(_was);
try {
_rs = new SQL.ResultSetWrapper();
_rs = _sql_n.ExecQuery("SELECT key, value FROM Infos ORDER BY key ASC");
while (_rs.NextRow()) {
_m.Put((Object)(_rs.GetString2((int) (0)).toUpperCase()),(Object)(_rs.GetString2((int) (1))));
 };
_rs.Close();
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("618808847","readMapNamen Error: "+BA.ObjectToString(__c.LastException(ba)),0);
 };
_sql_n.Close();
return _m;
}
public static void  _save_z_info(String _was,String _call,String _information) throws Exception{
ResumableSub_save_Z_Info rsub = new ResumableSub_save_Z_Info(null,_was,_call,_information);
rsub.resume(ba, null);
}
public static class ResumableSub_save_Z_Info extends BA.ResumableSub {
public ResumableSub_save_Z_Info(b4j.udxlog_win.service_zusatz_info parent,String _was,String _call,String _information) {
this.parent = parent;
this._was = _was;
this._call = _call;
this._information = _information;
}
b4j.udxlog_win.service_zusatz_info parent;
String _was;
String _call;
String _information;
String _extcall = "";

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    // state machine; an exception inside the try block jumps to catchState
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
parent.__c.LogImpl("618481153","save Z_Info:  "+parent.__c.SmartStringFormatter("",_was)+", "+parent.__c.SmartStringFormatter("",_call)+", "+parent.__c.SmartStringFormatter("",_information)+"",0);
parent._initialize(_was);
if (true) break;

case 1:
state = 10;
this.catchState = 9;
this.state = 3;
 if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_extcall = parent._servicemodul._getcall(_call);
parent.__c.LogImpl("618481159",_call+"->"+_extcall,0);
 if (true) break;

case 4:
this.state = 7;
// Unlike the import, these checks do not trim, so a value of only spaces is still saved.
if (_extcall.equals("") == false && _information.equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Here both the match key and the stored key are upper-case, so saved keys differ in case from
// imported keys, though lookups ignore case.
parent._sql_n.ExecNonQuery2("INSERT OR REPLACE INTO Infos (id, key, value) VALUES ((SELECT id FROM Infos WHERE UPPER(key)=?),?,?)",parent.__c.ArrayToList(new String[]{_extcall.toUpperCase(),_extcall.toUpperCase(),_information}));
// Closed first because _updatenamen reopens the connection through _initialize and closes it
// again.
parent._sql_n.Close();
parent._updatenamen(_was);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
parent.__c.LogImpl("618481165","Save Error: "+BA.ObjectToString(parent.__c.LastException(_ba)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
parent.__c.Sleep(_ba,this,100);
this.state = 11;
return;
case 11:
this.state = -1;
;
// Runs on every path after the pause; at this point the connection has already been closed by
// either _readmapnamen or the error path leaving it open from _initialize.
parent._sql_n.Close();
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            _ba.setLastException(e);
        }
    }
}
}
/**
 * Replaces starter's map for the kind with a fresh read of the file; an unmatched kind changes
 * nothing.
 */
public static String  _updatenamen(String _was) throws Exception{
switch (BA.switchObjectToInt(_was,"QSL","Locator","Name")) {
case 0: {
_starter._callqsl.Clear();
_starter._callqsl = _readmapnamen("QSL");
 break; }
case 1: {
_starter._callloc.Clear();
_starter._callloc = _readmapnamen("Locator");
 break; }
case 2: {
_starter._callname.Clear();
_starter._callname = _readmapnamen("Name");
 break; }
}
;
return "";
}
}
