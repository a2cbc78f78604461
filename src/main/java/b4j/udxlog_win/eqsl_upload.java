/*
 * Uploads the QSO lines held in the home and port lists to eQSL as ADIF files, in batches of 200,
 * and reports how many were added or rejected as duplicates. _eqsl_service_start runs the whole
 * job: it resets the shared counters, uploads the home list, and uploads the port list only if the
 * home upload succeeded. _upload_liste writes each batch to one temp file and calls _uploadfile,
 * which posts that file and parses the HTML reply with _parsehtml. Each step reports back through
 * a delayed call that the caller catches with WaitFor; the static counters carry the totals across
 * all steps until the summary is built.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

// eQSL upload

public class eqsl_upload {
	public static eqsl_upload mostCurrent = new eqsl_upload();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.eqsl_upload", null);
	static public Common __c;
	public static JFX _fx;
	/**
	 * Credentials for the home list; set elsewhere before the service starts.
	 */
	public static String _eqsl_pw_1;
	public static String _eqsl_user_1;
	/**
	 * Credentials for the port list; empty values are replaced by the home credentials when the
	 * service starts.
	 */
	public static String _eqsl_pw_2;
	public static String _eqsl_user_2;
	/**
	 * Sum of added records parsed from every eQSL reply in one run.
	 */
	public static int _successcounter;
	/**
	 * Count of reply lines reporting a duplicate record, summed over all uploads of a run.
	 */
	public static int _dupcounter;
	/**
	 * Lines written to the current batch file; reset to 0 after each batch is sent.
	 */
	public static int _countqsos;
	/**
	 * Total QSOs in both lists, used only as the denominator in the progress text.
	 */
	public static int _countmengeupload;
	/**
	 * Running count of QSO lines written across all batches and both lists.
	 */
	public static int _countuploaded;
	/**
	 * Header lines written at the top of every batch file, so each uploaded file is a complete
	 * ADIF file.
	 */
	public static List _adif_header;
	/**
	 * The two QSO lists to upload, one ADIF record string per item; they are created empty by
	 * _process_globals and must be filled before the service starts.
	 */
	public static List _liste_home;
	public static List _liste_port;
	public static cssutils _cssutils;
	public static dateutils _dateutils;
	public static main _main;
	public static servicemodul _servicemodul;
	public static dbutils _dbutils;
	public static service_zusatz_info _service_zusatz_info;
	public static get_gma_refs _get_gma_refs;
	public static comaputilities _comaputilities;
	public static dxcc_modul _dxcc_modul;
	public static gpx_modul _gpx_modul;
	public static gpx_service _gpx_service;
	public static karte _karte;
	public static loc_service _loc_service;
	public static logcheck _logcheck;
	public static merge_service _merge_service;
	public static setup _setup;
	public static starter _starter;
	public static b4xcollections _b4xcollections;
	public static b4xpages _b4xpages;
	public static httputils2service _httputils2service;
	public static xuiviewsutils _xuiviewsutils;

	static {
		ba.loadHtSubs(eqsl_upload.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.eqsl_upload", ba);
		}
		__c = null;
		_fx = null;
		_eqsl_pw_1 = "";
		_eqsl_user_1 = "";
		_eqsl_pw_2 = "";
		_eqsl_user_2 = "";
		_successcounter = 0;
		_dupcounter = 0;
		_countqsos = 0;
		_countmengeupload = 0;
		_countuploaded = 0;
		_adif_header = null;
		_liste_home = null;
		_liste_port = null;
		_cssutils = null;
		_dateutils = null;
		_main = null;
		_servicemodul = null;
		_dbutils = null;
		_service_zusatz_info = null;
		_get_gma_refs = null;
		_comaputilities = null;
		_dxcc_modul = null;
		_gpx_modul = null;
		_gpx_service = null;
		_karte = null;
		_loc_service = null;
		_logcheck = null;
		_merge_service = null;
		_setup = null;
		_starter = null;
		_b4xcollections = null;
		_b4xpages = null;
		_httputils2service = null;
		_xuiviewsutils = null;
	}

	/**
	 * Runs the service as a resumable sub with no parent instance, since all state is static.
	 */
	public static void _eqsl_service_start() throws Exception{
new ResumableSub_eQSL_Service_Start(null).resume(ba, null);
}
public static class ResumableSub_eQSL_Service_Start extends BA.ResumableSub {
public ResumableSub_eQSL_Service_Start(b4j.udxlog_win.eqsl_upload parent) {
this.parent = parent;
}
b4j.udxlog_win.eqsl_upload parent;
boolean _erfolg = false;
StringBuilderWrapper _txtret = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("6110886913","Start Sevice eQSL",0);
_successcounter = 0;
_dupcounter = 0;
_countqsos = 0;
_countuploaded = 0;
// Fixes the progress total before any upload, e.g. 300 home plus 150 port gives "x/450".
_countmengeupload = _liste_home.getSize()+ _liste_port.getSize();
// Port account falls back to the home credentials when not set
if (_eqsl_user_2.equals(""))
	 {_eqsl_user_2 = _eqsl_user_1;

}if (_eqsl_pw_2.equals(""))
	 {_eqsl_pw_2 = _eqsl_pw_1;
};
// The call is queued, so the WaitFor on the next line is registered before Upload_Liste can signal
// upload_liste_fin.
Common.CallSubDelayed3(ba,eqsl_upload.getObject(),"Upload_Liste", _liste_home, "Home");
Common.WaitFor("upload_liste_fin", ba, this, null);
this.state = 1;
return;

case 1:
this.state = 3;
// The boolean passed by _upload_liste through Upload_liste_Fin.
_erfolg = (Boolean) result[0];
Common.LogImpl("6110886934"," Upload Home erfolgt: " +BA.ObjectToString( _erfolg),0);
// The port list is skipped after a failed home upload, so the summary then covers home results
// only.
if (_erfolg)
	 {
Common.CallSubDelayed3(ba,eqsl_upload.getObject(),"Upload_Liste", _liste_port, "Port");
Common.WaitFor("upload_liste_fin", ba, this, null);
this.state = 2;
return;
};
if (true) break;

case 2:
this.state = 3;
_erfolg = (Boolean) result[0];
Common.LogImpl("6110886938"," Upload Port erfolgt: " +BA.ObjectToString( _erfolg),0);
if (true) break;

case 3:
this.state = -1;
_txtret = new StringBuilderWrapper();
_txtret.Initialize();
// Processed is successes plus duplicates; with 180 added and 20 duplicates out of 250, it reads
// "200 von 250".
_txtret.Append("\n<BR>Add Success: " + Common.SmartStringFormatter("",(Object)(_successcounter)) + "\n<BR>Dups: " + Common.SmartStringFormatter("",(Object)(_dupcounter)) + "\n<BR>Verarbeitet: " + Common.SmartStringFormatter("",(Object)(_dupcounter+_successcounter)) + " von " + Common.SmartStringFormatter("",(Object)(_liste_home.getSize()+ _liste_port.getSize())) + "\t\n");
// Holds the last step's result, so a failed home upload or a failed port upload both append the
// localized user/password message.
if (_erfolg==false)
	 {
_txtret.Append("\n").Append("<BR>");
_txtret.Append("\n").Append("<BR>");
_txtret.Append(main._loc._localize("txt_UserPass_err"));
};
// Sends the summary text to the export page, then closes the progress dialog.
Common.CallSubDelayed2(ba,main._page_export,"UploadToeQSL_Fin", BA.ObjectToString(_txtret.ToString()));
Common.LogImpl("6110886955","eQSL Upload Beendet",0);
servicemodul._progdiagalt_off();
if (true) break;
}
}
}
}
/**
 * Empty body; the delayed call to it is caught by the WaitFor on "upload_liste_fin" in
 * _eqsl_service_start.
 */
public static void _upload_liste_fin(boolean _suc) throws Exception{
}
/**
 * Returns false if the reply reports wrong user or password, or if parsing throws; it adds to the
 * static duplicate and success counters as a side effect.
 */
public static boolean _parsehtml(String _htmltext) throws Exception{
String[] _l = null;
int _z = 0;
String[] _z1 = null;
boolean _suc = false;
Common.LogImpl("6111083521","ParseHTML",0);
Common.LogImpl("6111083522",_htmltext,0);
_suc = true;
try {
// option 2 = case-insensitive
_l = Common.Regex.Split2("BODY>",2,_htmltext);
// Takes the text after the first "BODY>" and splits it at each "br>", so each line of the reply is
// checked alone; a reply with no body tag throws here and yields false.
_l = Common.Regex.Split2("br>",2,_l[(int) (1)]);
{
final int step8 = 1;
final int limit8 = (int) (_l.length-1);
_z = (int) (0) ;
for (;_z <= limit8 ;_z = _z + step8 ) {
if (_l[_z].toLowerCase().contains("bad record: duplicate")) {
_dupcounter = (int) (_dupcounter+1);
 };
if (_l[_z].toLowerCase().contains("records add")) {
_z1 = Common.Regex.Split2("out of",2,_l[_z]);
// Example: "Result: 5 out of 7 records added" splits to "Result: 5 ", which becomes "5" after
// lowercasing, removing "result:" and trimming, adding 5.
_successcounter = (int) (_successcounter+Double.parseDouble(_z1[(int) (0)].toLowerCase().replace("result:","").trim()));
 };
// Any line with this text marks the whole reply as failed, even when other lines report added
// records.
if (_l[_z].toLowerCase().contains("no match on eqsl_user/eqsl_pswd")) {
_suc = false;
 };
}
};
} 
       catch (Exception e35) {
			ba.setLastException(e35);
_suc = false;
Common.LogImpl("6111083541","Fehler bei ParseHTML",0);
Common.LogImpl("6111083542",BA.ObjectToString(Common.LastException(ba)),0);
 };
Common.LogImpl("6111083545",BA.ObjectToString(_suc),0);
return _suc;
 }

/**
 * Resets the module globals and creates the header and QSO lists empty.
 */
public static String _process_globals() throws Exception{
_fx = new JFX();
_eqsl_pw_1 = "";
_eqsl_user_1 = "";
_eqsl_pw_2 = "";
_eqsl_user_2 = "";
_successcounter = (int) (0);
_dupcounter = (int) (0);
_countqsos = (int) (0);
_countmengeupload = (int) (0);
_countuploaded = (int) (0);
_adif_header = new List();
_liste_home = new List();
_liste_port = new List();
return "";
}
/**
 * Its result reaches the caller through the delayed Upload_liste_Fin call, not through the
 * returned wrapper.
 */
public static Common.ResumableSubWrapper _upload_liste(List _adif_liste_ul,String _homeport) throws Exception{
ResumableSub_Upload_Liste rsub = new ResumableSub_Upload_Liste(null,_adif_liste_ul,_homeport);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Upload_Liste extends BA.ResumableSub {
public ResumableSub_Upload_Liste(b4j.udxlog_win.eqsl_upload parent,List _adif_liste_ul,String _homeport) {
this.parent = parent;
this._adif_liste_ul = _adif_liste_ul;
this._homeport = _homeport;
}
b4j.udxlog_win.eqsl_upload parent;
List _adif_liste_ul;
String _homeport;
File.TextWriterWrapper _tw = null;
byte _sucb = (byte)0;
int _maxqsos = 0;
int _z = 0;
String _txt_v = "";
String _txt = "";
boolean _suc = false;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("6110952449","Upload_Liste: " +_homeport+ ", " +BA.NumberToString( _adif_liste_ul.getSize()),0);
_tw = new File.TextWriterWrapper();
_sucb = (byte) (0);
// QSOs are uploaded in batches of maxqsos + 1
_maxqsos = (int) (199);
if (true) break;

case 1:
this.state = 34;
// An empty list uploads nothing and reports success through state 33.
if (_adif_liste_ul.getSize()>0) { 
this.state = 3;
}else {
this.state = 33;
}if (true) break;

case 3:
this.state = 4;
File.Delete(File.getDirTemp(),"UDXLog_eQSL_Upload_tmp.adi");
// Opened with append false, so each run starts the temp file from the header.
_tw.Initialize(File.OpenOutput(File.getDirTemp(),"UDXLog_eQSL_Upload_tmp.adi",anywheresoftware.b4a.keywords.Common.False).getObject());
_tw.WriteList((List)(parent._adif_header));
 if (true) break;

case 4:
this.state = 21;
this.step9 = 1;
this.limit9 = (int) (_adif_liste_ul.getSize()-1);
_z = (int) (0) ;
this.state = 35;
if (true) break;

case 6:
this.state = 7;
_tw.WriteLine(BA.ObjectToString(_adif_liste_ul.Get(_z)));
parent._countqsos = (int) (parent._countqsos+1);
parent._countuploaded = (int) (parent._countuploaded+1);
 if (true) break;

case 7:
this.state = 20;
// Triggers after the 200th line of a batch; with 450 QSOs, batches of 200 and 200 are sent in the
// loop and the last 50 after it.
if (parent._countqsos>_maxqsos) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tw.Close();
// Index of the batch's first QSO among all uploaded; for the first batch of 200 this is 0, shown
// as "QSO 0 - 200/450".
_txt_v = BA.NumberToString(parent._countuploaded-parent._countqsos);
_txt = main._loc._localize("txt_UpFile_eQSL")+"\n"+"QSO "+_txt_v+" - "+BA.NumberToString(parent._countuploaded)+"/"+BA.NumberToString(parent._countmengeupload);
Common.CallSubDelayed3(ba,servicemodul.getObject(),"ProgDiagAlt_Change",_txt,main._page_export._root);
 if (true) break;

case 10:
this.state = 15;
if (_homeport.equals("Home")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("6110952477","4-Upload Home",0);
// _uploadfile signals through a queued call, so the WaitFor in state 15 catches its result even
// though it runs first.
_uploadfile(parent._eqsl_user_1,parent._eqsl_pw_1);
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("6110952480","5-Upload Port",0);
_uploadfile(parent._eqsl_user_2,parent._eqsl_pw_2);
 if (true) break;

case 15:
this.state = 16;
Common.WaitFor("uploadfile_fin", ba, this, null);
this.state = 37;
return;
case 37:
this.state = 16;
_suc = (Boolean) result[0];
 if (true) break;

case 16:
this.state = 19;
if (_suc==false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Marks that a batch failed, so the remaining QSOs are not uploaded after the loop.
_sucb = (byte) (1);
// leave the loop
this.state = 21;
if (true) break;

case 19:
this.state = 20;
// Rewrites the temp file with only the header for the next batch; the previous batch was already
// posted.
_tw.Initialize(File.OpenOutput(File.getDirTemp(),"UDXLog_eQSL_Upload_tmp.adi",anywheresoftware.b4a.keywords.Common.False).getObject());
_tw.WriteList((List)(parent._adif_header));
parent._countqsos = (int) (0);
 if (true) break;

case 20:
this.state = 36;
 if (true) break;

case 21:
this.state = 22;
_tw.Close();
 if (true) break;

case 22:
// upload the remaining QSOs unless a batch upload already failed
this.state = 31;
// _suc starts false, so when no batch was sent, _sucb==0 lets the remainder through; after a
// failed batch both tests fail and nothing more is sent.
if (_suc || _sucb==0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_txt_v = BA.NumberToString(parent._countuploaded-parent._countqsos);
_txt = main._loc._localize("txt_UpFile_eQSL")+"\n"+"QSO "+_txt_v+" - "+BA.NumberToString(parent._countuploaded)+"/"+BA.NumberToString(parent._countmengeupload);
Common.CallSubDelayed3(ba,servicemodul.getObject(),"ProgDiagAlt_Change",_txt,main._page_export._root);
 if (true) break;

case 25:
this.state = 30;
if (_homeport.equals("Home")) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("6110952505","6-Upload Home",0);
_uploadfile(parent._eqsl_user_1,parent._eqsl_pw_1);
 if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("6110952508","7-Upload Port",0);
_uploadfile(parent._eqsl_user_2,parent._eqsl_pw_2);
 if (true) break;

case 30:
this.state = 31;
Common.WaitFor("uploadfile_fin", ba, this, null);
this.state = 38;
return;
case 38:
this.state = 31;
_suc = (Boolean) result[0];
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

case 33:
this.state = 34;
// An empty list counts as success, so the port upload still runs after an empty home list.
_suc = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 34:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("6110952517","Upload Liste Suc: "+BA.ObjectToString(_suc),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,eqsl_upload.getObject(),"Upload_liste_Fin",(Object)(_suc));
 if (true) break;

case 35:
this.state = 21;
// Loop test over the QSO indexes; when it fails, control goes to state 21, which closes the file.
if ((step9 > 0 && _z <= limit9) || (step9 < 0 && _z >= limit9)) this.state = 6;
if (true) break;

case 36:
this.state = 35;
_z = ((int)(0 + _z + step9));
if (true) break;
}
}
}
}
public static void _uploadfile_fin(boolean _suc) throws Exception{
}
/**
 * Posts the temp ADIF file with the given credentials; the outcome is passed to UploadFile_Fin.
 */
public static Common.ResumableSubWrapper _uploadfile(String _user,String _pw) throws Exception{
ResumableSub_UploadFile rsub = new ResumableSub_UploadFile(null,_user,_pw);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_UploadFile extends BA.ResumableSub {
public ResumableSub_UploadFile(b4j.udxlog_win.eqsl_upload parent,String _user,String _pw) {
this.parent = parent;
this._user = _user;
this._pw = _pw;
}
b4j.udxlog_win.eqsl_upload parent;
String _user;
String _pw;
httpjob _h_eqsl = null;
httpjob._multipartfiledata _fd = null;
boolean _sucret = false;
Map _nv = null;
String _sresult = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("6111017985","Upload eQSL File",0);
_h_eqsl = new httpjob();
_fd = new httpjob._multipartfiledata();
_sucret = false;
_fd.Initialize();
_fd.Dir = File.getDirTemp();
_fd.FileName = "UDXLog_eQSL_Upload_tmp.adi";
// Form field name under which the temp file is attached in the multipart body.
_fd.KeyName = "Filename";
_fd.ContentType = "application/octet-stream";
_nv = new Map();
_nv.Initialize();
_nv.Put("EQSL_USER", _user);
_nv.Put("EQSL_PSWD", _pw);
_nv.Put("FILE", "UDXLog_eQSL_Upload_tmp.adi");
_nv.Put("SUBMIT", "Upload It");
// An empty job name; its completion is caught by the WaitFor on "jobdone" for this job.
_h_eqsl._initialize(ba, "", eqsl_upload.getObject());
_h_eqsl._postmultipart("https://www.eQSL.cc/qslcard/ImportADIF.cfm", _nv, Common.ArrayToList(new Object[]{_fd}));
// Set after the post is prepared, giving the request two minutes before it fails.
_h_eqsl._getrequest().setTimeout(120000);
Common.WaitFor("jobdone", ba, this, _h_eqsl);
this.state = 7;
return;
case 7:
this.state = 1;
_h_eqsl = (httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
// Only a successful HTTP response is parsed; a transport or HTTP error counts as a failed upload
// and its message is logged.
if (_h_eqsl._success) {
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_sresult = _h_eqsl._getstring();
_sucret = eqsl_upload._parsehtml(_sresult);
if (true) break;

case 5:
this.state = 6;
_sucret = false;
Common.LogImpl("6111018014",_h_eqsl._errormessage,0);
if (true) break;

case 6:
this.state = -1;
Common.LogImpl("6111018017","Upload File Fin: "+BA.ObjectToString(_sucret),0);
// The job is released on both paths before the result is signalled.
_h_eqsl._release();
Common.CallSubDelayed2(ba,eqsl_upload.getObject(),"UploadFile_Fin",(Object)(_sucret));
if (true) break;
}
}
}
}
/**
 * Empty body; job completion is delivered to the WaitFor on "jobdone" in _uploadfile.
 */
public static void _jobdone(httpjob _job) throws Exception{
}

	/**
	 * Passed as the target of the delayed calls and HTTP callbacks of this module.
	 */
	public static Class<?> getObject() {
		return eqsl_upload.class;
	}
}
