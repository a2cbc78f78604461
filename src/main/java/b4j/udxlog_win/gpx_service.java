/*
 * Imports summit waypoints from a GPX file into the SQLite table Berge in BergePos.db and into the
 * shared name-to-locator map that is saved as gma_locator.txt, and reports progress to the setup
 * page. _service_start dispatches on _dowhat: "Download" hands _gpx_target_neu to get_gma_refs,
 * and "Parse" runs ParseGPXFile on _parsfile_pfad/_parsfile_datei. _startdownload fetches
 * _gpx_target over HTTP into a temp file and then parses that file. The two resumable subs share
 * static state (_sql_g_in, _gpx_count, _gpx_prog_txt). timer_dl polls _gpx_prog_txt once a second
 * and pushes it to the progress dialog. _process_globals must run first, because it creates the
 * Timer and SQL objects that the other subs use.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class gpx_service {
    public static gpx_service mostCurrent = new gpx_service();
	/**
	 * Context through which this module's events, waits, timers and delayed calls are dispatched;
	 * loadHtSubs below registers this class's subs so they can be called by name, as "starttimer"
	 * is.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.gpx_service", null);
    static { 
        ba.loadHtSubs(gpx_service.class);
    if (ba.getClass().getName().endsWith("ShellBA")) { 
            ba.raiseEvent2(null, true, "SHELL", false); 
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.gpx_service", ba); 
    }
     }

	public static Class<?> getObject() { 
		return gpx_service.class;
	}

public static Common __c = null;
public static Timer _timer_dl = null;
public static String _parsfile_pfad = "";
public static String _parsfile_datei = "";
public static String _dowhat = "";
public static long _gpx_count = 0L;
public static long _gpx_count_tmp = 0L;
public static SQL _sql_g_in = null;
public static String _query_gpx = "";
public static String _gpx_target = "";
public static String _gpx_target_neu = "";
public static String _gpx_prog_txt = "";
public static String _msg_txt_old = "";
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static main _main = null;
public static servicemodul _servicemodul = null;
public static dbutils _dbutils = null;
public static service_zusatz_info _service_zusatz_info = null;
public static get_gma_refs _get_gma_refs = null;
public static comaputilities _comaputilities = null;
public static dxcc_modul _dxcc_modul = null;
public static eqsl_upload _eqsl_upload = null;
public static gpx_modul _gpx_modul = null;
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
 * Stops the tick, so the progress dialog is no longer refreshed from _gpx_prog_txt; only the
 * download failure path calls it.
 */
public static String  _endtimer() throws Exception{
_timer_dl.setEnabled(__c.False);
return "";
}
/**
 * No parsing happens here: it only shows the localized connect text and passes _gpx_target_neu on
 * to get_gma_refs.
 */
public static String  _get_data_from_db() throws Exception{
__c.LogImpl("6112132097","Get Data from DB",0);
_servicemodul._progdiagalt_change(_main._loc._localize /*String*/ ("txt_connect_DB"),_main._setuppage._root /*b4j.example.b4xpage*/ );
_get_gma_refs._getdatendb /*String*/ (_gpx_target_neu);
return "";
}
/**
 * Runs the resume loop until its first WaitFor or Sleep and then returns, so the caller continues
 * while the import is still running.
 */
public static void  _parsegpxfile(String _gpx_pfad,String _gpx_file) throws Exception{
ResumableSub_ParseGPXFile rsub = new ResumableSub_ParseGPXFile(null,_gpx_pfad,_gpx_file);
rsub.resume(ba, null);
}
/**
 * Each case is one step: state names the next step and catchState the step that receives an
 * exception, and resume loops until a step returns or the state reaches -1.
 */
public static class ResumableSub_ParseGPXFile extends BA.ResumableSub {
public ResumableSub_ParseGPXFile(b4j.udxlog_win.gpx_service parent,String _gpx_pfad,String _gpx_file) {
this.parent = parent;
this._gpx_pfad = _gpx_pfad;
this._gpx_file = _gpx_file;
}
b4j.udxlog_win.gpx_service parent;
String _gpx_pfad;
String _gpx_file;
String _tmperr = "";
long _varmesstime = 0L;
xml2map _xm = null;
/**
 * Set when xml2map cannot parse the file; it decides between the import branch and the failure
 * report.
 */
boolean _fehler = false;
Map _parseddata = null;
String _lon = "";
String _lat = "";
String _name = "";
String _cmt = "";
String _ele = "";
Map _gpx = null;
List _wpt = null;
Map _colwpt = null;
Map _attributes = null;
Regex.MatcherWrapper _matcher1 = null;
String _loc = "";
Map _loc_m = null;
long _varmesstimediff = 0L;
long _varmessende = 0L;
Object _senderfilter = null;
boolean _success = false;
/**
 * Iteration state for the waypoint loop, advanced by cases 62 and 63.
 */
BA.IterableList group39;
int index39;
int groupLen39;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
__c.LogImpl("6112197633","GPX Service ParseGPXFile",0);
_tmperr = "";
parent._servicemodul._progdiagalt_change(parent._main._loc._localize /*String*/ ("txt_GPX_Verarbeite"),parent._main._setuppage._root /*b4j.example.b4xpage*/ );
break;

case 1:
this.state = 12;
// If BergePos.db is missing, it is created with an empty Berge table; otherwise it is opened only
// when the shared connection is not already initialized.
if (File.Exists(parent._starter._pfad_service /*String*/ ,"BergePos.db")==__c.False) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 12;
__c.LogImpl("6112197641","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service /*String*/ ,"BergePos.db",__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
break;

case 5:
this.state = 6;
__c.LogImpl("6112197646","Datei wird ge\u00f6ffnet",0);
break;

case 6:
this.state = 11;
if (parent._sql_g_in.IsInitialized()==__c.False) { 
this.state = 8;
}
break;

case 8:
this.state = 11;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service /*String*/ ,"BergePos.db",__c.True);
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 13;
// Counters restart for every run, so the progress text counts only this file's waypoints.
parent._gpx_count = (long) (0);
parent._gpx_count_tmp = (long) (0);
_varmesstime = DateTime.getNow();
__c.LogImpl("6112197654","StartTime: "+BA.NumberToString(_varmesstime),0);
_xm = new xml2map();
_xm._initialize /*String*/ (ba);
_fehler = __c.False;
break;

case 13:
this.state = 18;
// Any exception while parsing jumps to case 17 instead of leaving resume.
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
_parseddata = new Map();
_parseddata = _xm._parse2 /*Map*/ (File.OpenInput(_gpx_pfad,_gpx_file));
_fehler = __c.False;
break;

case 17:
this.state = 18;
this.catchState = 0;
_fehler = __c.True;
__c.LogImpl("6112197666","Fehler bei Parsing",0);
// The exception text is kept so that case 60 can pass it to the Setup Page's GPX_Service_Fin along
// with false.
_tmperr = BA.ObjectToString(Common.LastException(ba));
__c.LogImpl("6112197668",_tmperr,0);
break;

case 18:
this.state = 61;
this.catchState = 0;
// On a parse failure no database work is done: case 60 reports the failure and the run ends.
if (_fehler==__c.False) { 
this.state = 20;
}else {
this.state = 60;
}
break;

case 20:
this.state = 21;
__c.LogImpl("6112197672","Parsen Finish",0);
_lon = "";
_lat = "";
_name = "";
_cmt = "";
_ele = "";
_gpx = new Map();
_gpx = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_parseddata.Get((Object)("gpx"))));
_wpt = new List();
// a file with one waypoint gives the waypoint itself, not a list
if (_gpx.Get((Object)("wpt")) instanceof java.util.List) { 
_wpt = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_gpx.Get((Object)("wpt"))));
 }else {
_wpt.Initialize();
// A file without any wpt leaves the list empty, so the loop is skipped and no rows are queued.
if (_gpx.Get((Object)("wpt")) != null) {
_wpt.Add(_gpx.Get((Object)("wpt")));
 };
 };
break;

case 21:
this.state = 52;
_colwpt = new Map();
group39 = _wpt;
index39 = 0;
groupLen39 = group39.getSize();
this.state = 62;
break;

case 23:
this.state = 24;
_attributes = new Map();
// lat and lon come from the wpt element's attributes, while name, cmt and ele come from its child
// elements; cmt defaults to "" so that the regex and replace calls below always get a string.
_attributes = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_colwpt.Get((Object)("Attributes"))));
_lon = BA.ObjectToString(_attributes.Get((Object)("lon")));
_lat = BA.ObjectToString(_attributes.Get((Object)("lat")));
_name = BA.ObjectToString(_colwpt.Get((Object)("name")));
_cmt = BA.ObjectToString(_colwpt.GetDefault((Object)("cmt"),(Object)("")));
_ele = BA.ObjectToString(_colwpt.Get((Object)("ele")));
_matcher1 = new Regex.MatcherWrapper();
_loc = "";
// the last locator found in the comment wins
_matcher1 = Regex.Matcher("[A-Z]{2}\\d{2}[A-Z]{2}",_cmt);
break;

case 24:
this.state = 27;
// Cases 24 and 26 loop until Find fails, and each match overwrites _loc.
if (_matcher1.Find()) { 
this.state = 26;
}
break;

case 26:
this.state = 24;
_loc = _matcher1.getMatch();
break;

case 27:
this.state = 30;
if ((_loc).equals("")) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
// no locator in the comment: compute it from the coordinates
_loc_m = new Map();
_loc_m.Initialize();
// The coordinate parse here runs with catchState 0, so a non-numeric lat or lon leaves resume with
// the exception.
_loc_m = parent._loc_service._latlon2loc /*Map*/ (Double.parseDouble(_lat),Double.parseDouble(_lon));
_loc = BA.ObjectToString(_loc_m.Get((Object)("norm")));
break;

case 30:
this.state = 35;
if ((_loc).equals("") == false) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
// Duplicate names overwrite the earlier locator, and entries from earlier runs stay in the map
// until it is written at case 55.
parent._starter._liste_gma /*Map*/ .Put((Object)(_name),(Object)(_loc));
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 47;
// Problems reading the elevation go to case 46, which logs the record and stores an empty
// elevation instead of ending the run.
this.catchState = 46;
this.state = 38;
break;

case 38:
this.state = 39;
this.catchState = 46;
break;

case 39:
this.state = 44;
// Elevations of 1 or less are stored as empty: "0" and "1.0" become "", while "1.5" is kept.
if (Double.parseDouble(_ele)<=1) { 
this.state = 41;
}
break;

case 41:
this.state = 44;
_ele = "";
break;

case 44:
this.state = 47;
break;

case 46:
this.state = 47;
this.catchState = 0;
__c.LogImpl("6112197712","Fehler H\u00f6he bei Datensatz #"+BA.NumberToString(parent._gpx_count),0);
__c.LogImpl("6112197713",_name+", "+_lat+", "+_lon+", "+_cmt.replace(_loc,"")+", "+_loc,0);
_ele = "";
break;

case 47:
this.state = 48;
this.catchState = 0;
// The id subquery matches the name case-insensitively, so re-importing "Zugspitze" as "ZUGSPITZE"
// replaces the existing row and keeps its id; for a new name the id is NULL and SQLite assigns a
// fresh one. Rows are only queued here and written at case 52.
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
// The comment is stored without its locator, e.g. "Summit JN58TD" becomes "Summit " with Loc
// "JN58TD".
parent._sql_g_in.AddNonQueryToBatch(parent._query_gpx,Common.ArrayToList(new Object[]{(Object)(_name.toUpperCase()),(Object)(_name),(Object)(_lat),(Object)(_lon),(Object)(_cmt.replace(_loc,"")),(Object)(_loc),(Object)(_ele)}));
parent._gpx_count = (long) (parent._gpx_count+1);
parent._gpx_count_tmp = (long) (parent._gpx_count_tmp+1);
break;

case 48:
this.state = 51;
// The progress text changes only on every tenth waypoint (10, 20, 30 and so on), and the tick then
// shows it.
if (parent._gpx_count_tmp>=10) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
parent._gpx_prog_txt = "Lade Summit # "+BA.NumberToString(parent._gpx_count);
parent._gpx_count_tmp = (long) (0);
__c.LogImpl("6112197726",parent._gpx_prog_txt,0);
break;

case 51:
this.state = 63;
break;

case 52:
this.state = 53;
_varmesstimediff = (long) (DateTime.getNow()-_varmesstime);
_varmessende = DateTime.getNow();
__c.LogImpl("6112197737","EndTime: "+BA.NumberToString(_varmessende),0);
__c.LogImpl("6112197738","DiffTime: "+BA.NumberToString(_varmesstimediff),0);
parent._gpx_prog_txt = parent._main._loc._localizeparams /*String*/ ("txt_GPX_Save",Common.ArrayToList(new String[]{BA.NumberToString(parent._gpx_count),parent._main._loc._localize /*String*/ ("txt_GPX_Save_Summits")}));
// The whole batch runs asynchronously; the sender filter makes only this batch's
// sql_nonquerycomplete resume the sub, at case 64, with result[0] as the success flag.
_senderfilter = parent._sql_g_in.ExecNonQueryBatch(ba,"SQL");
Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
this.state = 64;
return;

case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
break;

case 55:
this.state = 58;
this.catchState = 57;
// The batch result is only logged; the locator map is saved and success is reported whether it
// succeeded or not, and a failed write is logged through _http_err_check.
File.WriteMap(parent._starter._liste_gma_pos /*String*/ ,"gma_locator.txt",parent._starter._liste_gma /*Map*/ );
break;

case 57:
this.state = 58;
this.catchState = 0;
__c.LogImpl("6112197751","Save GMA_Locator.txt fehlgeschlagen",0);
__c.LogImpl("6112197752",parent._servicemodul._http_err_check /*String*/ (Common.LastException(ba).getMessage(),"GPX_Save_GMA_Locator"),0);
break;

case 58:
this.state = 61;
this.catchState = 0;
// After the 100 ms pause, case 65 closes the connection, so the next run reopens it in case 8,
// sets the progress text to "-" and reports success.
Common.Sleep(ba,this,100);
this.state = 65;
return;

case 60:
this.state = 61;
Common.CallSubNew3(ba,parent._b4xpages._getpage("Setup Page"),"GPX_Service_Fin",(Object)(__c.False),(Object)(_tmperr));
break;

case 61:
this.state = -1;
break;

case 62:
this.state = 52;
if (index39 < groupLen39) {
this.state = 23;
_colwpt = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group39.Get(index39)));}
break;

case 63:
this.state = 62;
index39++;
break;

case 64:
this.state = 53;
_success = (Boolean) result[0];
__c.LogImpl("6112197745","NonQuery: "+BA.ObjectToString(_success),0);
break;

case 65:
this.state = 61;
parent._sql_g_in.Close();
parent._gpx_prog_txt = "-";
_varmesstimediff = (long) (DateTime.getNow()-_varmesstime);
_varmessende = DateTime.getNow();
__c.LogImpl("6112197763","EndTime_2: "+BA.NumberToString(_varmessende),0);
__c.LogImpl("6112197764","DiffTime_2: "+BA.NumberToString(_varmesstimediff),0);
Common.CallSubNew3(ba,parent._b4xpages._getpage("Setup Page"),"GPX_Service_Fin",(Object)(__c.True),(Object)(""));
break;

default:
break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}

/**
 * Empty: completion is taken by the WaitFor in ParseGPXFile.
 */
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
/**
 * Creates the Timer and SQL instances that _service_create and ParseGPXFile rely on.
 */
public static String  _process_globals() throws Exception{
_timer_dl = new Timer();
_parsfile_pfad = "";
_parsfile_datei = "";
_dowhat = "";
_gpx_count = (long) (0);
_gpx_count_tmp = (long) (0);
_sql_g_in = new SQL();
_query_gpx = "";
_gpx_target = "";
_gpx_target_neu = "";
_gpx_prog_txt = "";
_msg_txt_old = "";
return "";
}
public static String  _service_create() throws Exception{
// Ticks once a second, but stays disabled until _starttimer enables it.
_timer_dl.Initialize(ba,"timer_dl",(long) (1000));
return "";
}
public static String  _service_start() throws Exception{
__c.LogImpl("6111804417","GPX Service Start",0);
// Any _dowhat other than "Download" or "Parse" does nothing; "Download" reads via get_gma_refs and
// does not call _startdownload.
switch (BA.switchObjectToInt(_dowhat,"Download","Parse")) {
case 0:
_get_data_from_db();
 break;
case 1:
_servicemodul._progdiagalt /*String*/ ("Parse File",_main._setuppage._root /*b4j.example.b4xpage*/ );
_parsegpxfile(_parsfile_pfad,_parsfile_datei);
 break;
}
;
return "";
}
public static void  _startdownload() throws Exception{
ResumableSub_StartDownload rsub = new ResumableSub_StartDownload(null);
rsub.resume(ba, null);
}
/**
 * Downloads _gpx_target, retries once over plain http on failure, copies the body to
 * DownloadGPXFile.gpx in the temp folder and parses it.
 */
public static class ResumableSub_StartDownload extends BA.ResumableSub {
public ResumableSub_StartDownload(b4j.udxlog_win.gpx_service parent) {
this.parent = parent;
}
b4j.udxlog_win.gpx_service parent;
httpjob _h_dl_gpx = null;
File.InputStreamWrapper _instr = null;
File.OutputStreamWrapper _out = null;
String _sreturn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
__c.LogImpl("6112066561","GPX Service StartDL",0);
__c.LogImpl("6112066562",parent._gpx_target,0);
parent._gpx_prog_txt = "Download File";
// Delayed, so the timer is enabled only after this sub yields at the WaitFor below.
Common.CallSubDelayed(ba,((Object)(gpx_service.getObject())),"starttimer");
parent._servicemodul._progdiagalt_change /*String*/ ("Download File",parent._main._setuppage._root /*b4j.example.b4xpage*/ );
_h_dl_gpx = new httpjob();
_h_dl_gpx._initialize /*String*/ (ba,"",((Object)(gpx_service.getObject())));
_h_dl_gpx._download /*String*/ (parent._gpx_target);
// Resumes at case 10 with the finished job.
Common.WaitFor("jobdone", ba, this, (Object)(_h_dl_gpx));
this.state = 10;
return;

case 1:
this.state = 4;
if (_h_dl_gpx._success /*boolean*/ ==__c.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// retry once, falling back to plain http
_h_dl_gpx._release /*String*/ ();
_h_dl_gpx._initialize /*String*/ (ba,"",((Object)(gpx_service.getObject())));
_h_dl_gpx._download /*String*/ (parent._gpx_target.replace("https","http"));
Common.WaitFor("jobdone", ba, this, (Object)(_h_dl_gpx));
this.state = 11;
return;

case 4:
this.state = 9;
if (_h_dl_gpx._success /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
__c.LogImpl("6112066589","DL Success!",0);
_instr = new File.InputStreamWrapper();
_instr = _h_dl_gpx._getinputstream /*File.InputStreamWrapper*/ ();
_out = new File.OutputStreamWrapper();
// Append is false, so each download overwrites the previous temp file.
_out = File.OpenOutput(File.getDirTemp(),"DownloadGPXFile.gpx",__c.False);
File.Copy2((java.io.InputStream)(_instr.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_h_dl_gpx._release /*String*/ ();
// Yields once before parsing begins in case 12.
Common.Sleep(ba,this,0);
this.state = 12;
return;

case 8:
this.state = 9;
_sreturn = _h_dl_gpx._errormessage /*String*/ ;
__c.LogImpl("6112066600","GPX Service Error: "+_sreturn,0);
_h_dl_gpx._release /*String*/ ();
// Only this failure path stops the timer, and it reports to main instead of the Setup Page.
gpx_service._endtimer();
Common.CallSubNew3(ba,(Object)(main.getObject()),"GPX_Service_Fin",(Object)(__c.False),(Object)(_sreturn));
break;

case 9:
this.state = -1;
break;

case 10:
this.state = 1;
_h_dl_gpx = (httpjob) result[0];
break;

case 11:
this.state = 4;
_h_dl_gpx = (httpjob) result[0];
break;

case 12:
this.state = 9;
__c.LogImpl("6112066595","Stream/Copy Fin",0);
gpx_service._parsegpxfile(File.getDirTemp(),"DownloadGPXFile.gpx");
break;

default:
break;
}
}
}
}

/**
 * Empty: results are taken by the WaitFor calls in StartDownload.
 */
public static void  _jobdone(httpjob _hj) throws Exception{
}
public static String  _starttimer() throws Exception{
_timer_dl.setEnabled(__c.True);
return "";
}
/**
 * Shows "Download File" while no progress text is set, and calls the dialog only when the text
 * differs from the last one sent, e.g. the same "Lade Summit # 20" on consecutive ticks is sent
 * once.
 */
public static String  _timer_dl_tick() throws Exception{
String _msg_txt = "";
try {
_msg_txt = "";
if (_gpx_prog_txt.length()<1) { 
_msg_txt = "Download File";
 }else {
_msg_txt = _gpx_prog_txt;
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
__c.LogImpl("6111869965",BA.ObjectToString(Common.LastException(ba)),0);
 };
if ((_msg_txt).equals(_msg_txt_old) == false) { 
_servicemodul._progdiagalt_change /*String*/ (_msg_txt,_main._setuppage._root /*b4j.example.b4xpage*/ );
_msg_txt_old = _msg_txt;
 };
return "";
}
}
