/*
 * Keeps every outgoing HTTP job of the program in static state: one shared client, a map from task
 * ID to job, a counter and the temp folder. _submitjob gives each job the next task ID and starts
 * the request. The client then calls hc_ResponseSuccess or hc_ResponseError with that ID. A
 * success streams the body to disk and ends in _response_streamfinish. Every path finishes in
 * _completejob, which takes the job out of the map, so a second completion for the same ID is only
 * logged.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class httputils2service {
	public static httputils2service mostCurrent = new httputils2service();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.httputils2service", null);
	static {
		// Registers this module's subs so events can be dispatched by name; SHELL and CREATE are
		// raised only when the runtime class name ends in ShellBA.
		ba.loadHtSubs(httputils2service.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            
            ba.raiseEvent2(null, true, "SHELL", false);
		    ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.httputils2service", ba);
        }
	}
    public static Class<?> getObject() {
		return httputils2service.class;
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static String _tempfolder = "";
/**
 * Last task ID handed out; it starts at 0, so the first job gets ID 1, and being an int it wraps
 * to a negative number after Integer.MAX_VALUE.
 */
public static int _taskcounter = 0;
public static b4j.example.cssutils _cssutils = null;
public static b4j.example.dateutils _dateutils = null;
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
public static b4j.udxlog_win.merge_service _merge_service = null;
public static b4j.udxlog_win.setup _setup = null;
public static b4j.udxlog_win.starter _starter = null;
public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
public static b4j.udxlog_win.b4xpages _b4xpages = null;
public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
b4j.udxlog_win.httpjob _job = null;
// Null here means the ID was never submitted or was already completed.
_job = (b4j.udxlog_win.httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("939845894","HttpUtils2Service: job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
// Removing the entry before calling _complete makes any later event for this ID take the null
// branch above instead of completing the job again.
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
b4j.udxlog_win.httpjob _job = null;
anywheresoftware.b4a.keywords.Common.LogImpl("939780353","ResponseError. Reason: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_reason))+", Response: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_response.getErrorResponse()))+"",0);
_response.Release();
_job = (b4j.udxlog_win.httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("939780357","HttpUtils2Service (hc_ResponseError): job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
_job._response = _response;
// prefer the server's error body over the generic reason
if ((_response.getErrorResponse()).equals("") == false) { 
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_response.getErrorResponse());
 }else {
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
 };
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
b4j.udxlog_win.httpjob _job = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_job = (b4j.udxlog_win.httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("939649283","HttpUtils2Service (hc_ResponseSuccess): job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
_job._response = _response;
// the response body is streamed into a temp file named after the task id
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False);
_job._out = _out;
// The copy runs asynchronously under the event name response, so the job is not completed here;
// _response_streamfinish later receives the success flag and this task ID.
_response.GetAsynchronously(ba,"response",(java.io.OutputStream)(_out.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
// The map is created but not initialized; _submitjob treats that state as the cue to run
// _service_create.
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_tempfolder = "";
_taskcounter = 0;
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
_completejob(_taskid,_success,"");
 }else {
// On a failed stream the message of the last recorded exception becomes the job's error text.
_completejob(_taskid,_success,anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
public static String  _service_create() throws Exception{
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirTemp();
if (_hc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The prefix hc routes the client's callbacks to hc_ResponseSuccess and hc_ResponseError; the
// check keeps the client from being initialized twice.
_hc.Initialize("hc");};
_taskidtojob.Initialize();
return "";
}
public static String  _submitjob(b4j.udxlog_win.httpjob _job) throws Exception{
int _taskid = 0;
if (_taskidtojob.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_service_create();};
// Example: with _taskcounter at 4 the job gets ID 5 and is stored under 5 before the request
// starts, so even a fast callback finds it.
_taskcounter = (int) (_taskcounter+1);
_taskid = _taskcounter;
_taskidtojob.Put((Object)(_taskid),(Object)(_job));
// If either the username or the password is empty, the request goes out without credentials; both
// must be non-empty for ExecuteCredentials.
if ((_job._username).equals("") || (_job._password).equals("")) { 
_hc.Execute(ba,_job._getrequest(),_taskid);
 }else {
_hc.ExecuteCredentials(ba,_job._getrequest(),_taskid,_job._username,_job._password);
 };
return "";
}
}
