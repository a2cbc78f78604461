package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.DirectoryChooserWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.WebViewWrapper;
import anywheresoftware.b4x.object.B4XEncryption;
import b4j.example.dateutils;
import java.lang.reflect.Method;
import java.util.Arrays;
import javafx.scene.text.Font;
import javafx.scene.text.TextBoundsType;

public class servicemodul {
	/**
	 * Single instance of the module; the module's state lives in the static fields below.
	 */
	public static servicemodul mostCurrent = new servicemodul();
    /**
     * Context object of the module: it stores the last exception that LastException reads, is
     * handed to every resumable sub's resume call, and is used by WaitFor and Sleep.
     */
    public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
static {
ba.loadHtSubs(servicemodul.class);
// Only when the BA is a ShellBA are the SHELL and CREATE events raised here, while the class
// loads.
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.servicemodul", ba);
}
}
public static Common __c = null;
    public static B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Three date parts in display order, shared by both date formatters; process_globals creates it
 * with empty strings and every formatter call overwrites all three slots.
 */
public static String[] _datumanzeiger = null;
/**
 * Last string built by a date formatter; each call replaces it and also returns it.
 */
public static String _datumanzeige = "";
/**
 * One file chooser and one directory chooser serve every browse call; each call initializes them
 * again before setting the initial folder and filter.
 */
public static anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
public static anywheresoftware.b4j.objects.DirectoryChooserWrapper _dc = null;
/**
 * Label and circular progress bar of the spin dialog; the change and value subs treat the 'Object
 * should first be initialized' error from them as a closed dialog.
 */
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_progdiagspin = null;
public static b4j.udxlog_win.circularprogressbar _cpb = null;
	/**
	 * Dialog objects of the spin and alt progress dialogs; each is initialized on first use and
	 * then reused for later showings.
	 */
	public static b4xdialog _cld_progdiagspin = null;
public static b4xdialog _cld_progdiagalt = null;
public static b4xloadingindicator _b4xloadingindicator1 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_progdiagalt = null;
public static anywheresoftware.b4j.objects.WebViewWrapper _webview1 = null;
	/**
	 * Dialog colours set in process_globals: light grey background, light grey buttons and black
	 * text, applied to the dialogs built in this module.
	 */
	public static int _bgc = 0;
	public static int _buttoncolor = 0;
	public static int _textcolor = 0;
/**
 * SQL connection used only by the two setup-map methods; each opens UD_UDX.db on it and closes it
 * at the end.
 */
public static anywheresoftware.b4j.objects.SQL _sql = null;
/**
 * Path of the Service folder under the application data folder, recomputed by both setup-map
 * methods before use.
 */
public static String _fold = "";
/**
 * Progress bar and label of the bar dialog, reached by progdiagbar and its change and value subs.
 */
public static anywheresoftware.b4j.objects.ProgressIndicatorWrapper.ProgressBarWrapper _progbar = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_progdiagbar = null;
public static b4xdialog _cld_progdiagbar = null;
public static b4j.example.cssutils _cssutils = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.udxlog_win.main _main = null;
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
public static b4j.udxlog_win.httputils2service _httputils2service = null;
public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * Returns the class itself; measuremultilinetextheight wraps it in a JavaObject to call the static
 * MeasureMultilineTextHeight method by name.
 */
public static Class<?> getObject() {
return servicemodul.class;
}
/**
 * Rounds through NumberFormat with no decimals, removes ',' grouping so parseDouble also accepts
 * values from 1000 up, then adjusts by the rounding difference. For 2.7 the formatted value is 3,
 * the difference -0.3 is negative, so the result is (int)(2.7-0.3) = 2; for 2.3 the formatted
 * value 2 is returned directly.
 */
public static int  _abrunden(double _temp) throws Exception{
double _tempzah = 0;
_tempzah = 0;
_tempzah = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_temp,(int) (1),(int) (0)).replace(",","")));
anywheresoftware.b4a.keywords.Common.LogImpl("612320771","TempZah: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tempzah))+"",0);
// A non-negative difference means the rounded value does not exceed the input, so it is returned
// as it is.
if (_temp-_tempzah>=0) { 
return (int) (_tempzah);
 }else {
return (int) (_temp+(_temp-_tempzah));
 }
}
/**
 * Maps 1 to true and every other value, including 0 and negatives, to false.
 */
public static boolean  _bintobool(int _i) throws Exception{
try {
if (_i==1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 } 
       catch (Exception e) {
			ba.setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Opens the shared directory chooser over the given form and returns the chooser's answer. The
 * initial folder is set only when initialpath exists; zielform must be a Form because it is cast
 * before Show.
 */
public static String  _browse_dir(String _aktpath,String _initialpath,Object _zielform) throws Exception{
_dc.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_initialpath,"")) { 
_dc.setInitialDirectory(_initialpath);
 }
return _dc.Show((anywheresoftware.b4j.objects.Form)(_zielform));
}
/**
 * Starts the file-chooser sub; it has no wait, so its first resume call runs every step, dialog
 * included, before the wrapper is returned for the caller's Wait For.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _browse_file(String _initialpath,String _extension,boolean _save,Object _zielform) throws Exception{
// parent is passed as null; the sub reaches _fc through it, which Java resolves as a static access
// without using the reference.
ResumableSub_Browse_File rsub = new ResumableSub_Browse_File(null,_initialpath,_extension,_save,_zielform);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Steps: initialize the chooser, set the initial folder when initialpath exists, set a
 * single-extension filter, then show a save or an open dialog and return the chosen path.
 */
public static class ResumableSub_Browse_File extends BA.ResumableSub {
public ResumableSub_Browse_File(b4j.udxlog_win.servicemodul parent,String _initialpath,String _extension,boolean _save,Object _zielform) {
this.parent = parent;
this._initialpath = _initialpath;
this._extension = _extension;
this._save = _save;
this._zielform = _zielform;
}
b4j.udxlog_win.servicemodul parent;
String _initialpath;
String _extension;
boolean _save;
Object _zielform;
String _path = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
// each case is one step of the sub; state selects the next step
while (true) {
switch (state) {
case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent._fc.Initialize();
break;

case 1:
this.state = 6;
// initialpath is taken as a file path: its existence is tested, but the folder shown is its
// parent, so 'dir/a.db' opens in 'dir'.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_initialpath,"")) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_initialpath));
break;

case 6:
this.state = 7;
// The filter is labelled with the extension itself and matches '*.' plus it, so 'db' gives '*.db'.
parent._fc.SetExtensionFilter(_extension,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("*."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_extension))+"")}));
_path = "";
break;

case 7:
this.state = 12;
// _save selects ShowSave in state 9 or ShowOpen in state 11; both continue to state 12, which
// returns the path.
if (_save==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_path = parent._fc.ShowSave((anywheresoftware.b4j.objects.Form)(_zielform));
break;

case 11:
this.state = 12;
_path = parent._fc.ShowOpen((anywheresoftware.b4j.objects.Form)(_zielform));
break;

case 12:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_path);
return;
            }
        }
}
}
/**
 * Same chooser set-up as browse_file, with aktpath's parent as initial folder when aktpath exists,
 * but the list that ShowOpenMultiple returns is passed straight back.
 */
public static anywheresoftware.b4a.objects.collections.List  _browse_file_multi(String _aktpath,String _extension,Object _zielform) throws Exception{
anywheresoftware.b4a.objects.collections.List _path = null;
_fc.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_aktpath,"")) { 
_fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_aktpath));
 }
_fc.SetExtensionFilter(_extension,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("*."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_extension))+"")}));
_path = new anywheresoftware.b4a.objects.collections.List();
_path.Initialize();
return _fc.ShowOpenMultiple((anywheresoftware.b4j.objects.Form)(_zielform));
}
/**
 * Completes a reference being typed: ref is the new text and mycall the entry before it, as
 * chk_refs passes the previous last entry. The case is chosen by the length of ref, 2 to 7; when
 * mycall, uppercased, is in one of starter's lists or fits a pattern, it comes back uppercased
 * with '/' or '-' appended, otherwise ref is returned unchanged. A 3-character ref with mycall
 * 'dl' gives 'DL/' when 'DL' is in a varrefprefix_2 list.
 */
public static String  _check_referenz(String _mycall,String _ref) throws Exception{
String _varreturn = "";
anywheresoftware.b4a.keywords.Common.LogImpl("67995393","check_Referenz",0);
anywheresoftware.b4a.keywords.Common.LogImpl("67995394",BA.NumberToString(_ref.length()),0);
_varreturn = "";
// switchObjectToInt maps lengths 2 to 7 onto cases 0 to 5; any other length matches no case, so
// ref is returned unchanged.
switch (BA.switchObjectToInt(_ref.length(),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: {
if (_starter._varrefprefix_1.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"/";
 };
 break; }
case 1: {
// The prefix lists are tested before the list that appends '-', so a value found in both gets '/'.
if (_starter._varrefprefix_2.IndexOf(_mycall.toUpperCase())>=0 || _starter._varrefprefix_2_a.IndexOf(_mycall.toUpperCase())>=0 || _starter._varrefprefix_2_b.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"/";
 }else if(_starter._variotalist.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
 break; }
case 2: {
if (_starter._varrefprefix_3.IndexOf(_mycall.toUpperCase())>=0 || _starter._varrefprefix_3_a.IndexOf(_mycall.toUpperCase())>=0 || _starter._varrefprefix_3_b.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"/";
 }else if(_starter._varcotadllist.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"-";
 }else if(_mycall.toUpperCase().endsWith("FF")) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
 break; }
case 3: {
// mycall must be non-empty because its first character is taken. Without a '/', indexOf is -1 and
// the test reduces to mycall having two characters, so a two-character mycall whose first letter
// is in varrefprefix_1 also gets '-'. Later tests in this case overwrite an earlier result.
if (_starter._varrefprefix_1.IndexOf(_mycall.substring((int) (0),(int) (1)).toUpperCase())>=0 && _mycall.length()-_mycall.indexOf("/")-1==2) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
// islands on the Hebrides style calls (G.../H..)
if (_mycall.toUpperCase().startsWith("G") && _mycall.indexOf("/")>1 && _mycall.length()-_mycall.indexOf("/")-1==3 && _mycall.toUpperCase().substring(_mycall.indexOf("/"),(int) (_mycall.indexOf("/")+2)).equals("/H")) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
if (_mycall.toUpperCase().endsWith("FF")) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
if (_starter._vartplist.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
 break; }
case 4: 
case 5: {
// Lengths 6 and 7 only complete a mycall that has a '/' after its first character: a G call with
// '/H' and three trailing characters, or any call with exactly two characters after the slash,
// gets '-'.
if (_mycall.indexOf("/")>0) { 
if (_mycall.toUpperCase().startsWith("G") && _mycall.indexOf("/")>0 && _mycall.length()-_mycall.indexOf("/")-1==3 && _mycall.toUpperCase().substring(_mycall.indexOf("/"),(int) (_mycall.indexOf("/")+2)).equals("/H")) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
if (_mycall.length()-_mycall.indexOf("/")-1==2) { 
_varreturn = _mycall.toUpperCase()+"-";
 };
 };
 break; }
}
;
// An empty result means no rule fired, so the typed text is kept.
if (_varreturn.equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67995471","varReturn leer, Return = neu",0);
return _ref;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("67995474","Return: "+_varreturn,0);
return _varreturn;
 }
}
/**
 * Classifies a reference by the first pattern, in written order, that matches the whole trimmed
 * text and returns the type name, or '' when none matches: 'EU-123' gives IOTA, 'ab1234' WLOTA and
 * 'DLFF-0123' WWFF. Empty text matches nothing and gives ''.
 */
public static String  _chk_ref(String _ref) throws Exception{
String _return = "";
String[] _boo = null;
// IsMatch requires the whole text to match, so a reference inside longer text is not recognised
// here; ext_ref splits text into pieces before calling this for that reason.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(EU|AS|AF|NA|SA|OC|AN)-\\d{3}",_ref.trim().toUpperCase())) { 
_return = "IOTA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}-\\d{5}",_ref.trim())) { 
_return = "WCA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}-\\d{5}",_ref.trim())) { 
_return = "WCA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}-\\d{5}",_ref.trim())) { 
_return = "WCA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1}\\d{1}-\\d{5}",_ref.trim()) && _ref.trim().length()==8) { 
_return = "WCA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}\\d{1}-\\d{5}",_ref.trim())) { 
_return = "WCA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}\\d{4}",_ref.trim())) { 
_return = "WLOTA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(L|l)\\d{4}",_ref.trim())) { 
_return = "ILLW";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(L|l)\\s\\d{4}",_ref.trim())) { 
_return = "ILLW";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}(FF|ff)-\\d{4}",_ref.trim())) { 
_return = "WWFF";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}(FF|ff)-\\d{4}",_ref.trim())) { 
_return = "WWFF";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1}(FF|ff)-\\d{4}",_ref.trim())) { 
_return = "WWFF";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}(FF|ff)-\\d{4}",_ref.trim())) { 
_return = "WWFF";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1}\\d{1}(FF|ff)-\\d{4}",_ref.trim()) && _ref.trim().length()==8) { 
_return = "WWFF";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}\\d{1}(FF|ff)-\\d{4}",_ref.trim())) { 
_return = "WWFF";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(BBN|BLB|BOB|BRB|FBN|HBN|HHB|KAB|MVB|NBN|NRB|NSB|OBB|RBN|RPB|SAB|SAR|SAX|SHB|SWB|THB|WBB|WNB|WSB)-\\d{3}",_ref.trim().toUpperCase())) { 
_return = "COTA";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{3}\\s\\d{3}",_ref.trim())) { 
_return = "ARLHS";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{3}-\\d{3}",_ref.trim())) { 
_return = "ARLHS";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("TP[A-Za-z]{2}-\\d{3}",_ref.trim().toUpperCase())) { 
_return = "STPW";
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",_ref.trim().toUpperCase())) { 
// The part before the first '/' is looked up in sota_assoz as typed, without uppercasing, while
// the pattern test above used the uppercased text.
_boo = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_ref.trim());
// SOTA if the association prefix is known, otherwise GMA
try {
if (_starter._sota_assoz.ContainsKey((Object)(_boo[(int) (0)]))==anywheresoftware.b4a.keywords.Common.True) { 
_return = "SOTA";
 }else {
_return = "GMA";
 }
 } 
       catch (Exception e) {
			// Any exception during the lookup is logged and the type falls back to GMA.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("610551342","chk_Ref Error",0);
anywheresoftware.b4a.keywords.Common.LogImpl("610551343",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_return = "GMA";
 }
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(X|x)\\d{5}",_ref.trim())) { 
_return = "MOTA";
 }else {
_return = "";
 }
anywheresoftware.b4a.keywords.Common.LogImpl("610551352","Ref: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ref))+" -> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_return))+"",0);
return _return;
}
/**
 * Auto-completes the reference text field: new_ is the current text and old the text before the
 * change, both possibly holding several ';'-separated references. Only the last entry of each is
 * compared; when the new last entry ends with a space and has at most 7 characters, check_referenz
 * may complete the previous last entry and the field is rewritten. Old 'DM/BW-001;dl' and new
 * 'DM/BW-001;dl ' set the field to 'DM/BW-001;DL/' when 'DL' is in a varrefprefix_2 list. Returns
 * ''.
 */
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
// A trailing ';' means a new entry has just been started: ref stays '', so no replacement can
// happen, and vorhanden holds the whole text.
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
// Entries 0 to length-2 are copied with their ';', giving the old text before its last entry; with
// a single old entry the loop does not run and vorhanden is ''.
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
// Without ';' the whole texts are the entries compared.
_ref = _new_;
_refalt = _old;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("67929894","Chk_Refs, txt_:"+anywheresoftware.b4a.keywords.Common.CRLF+"\talt: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_refalt))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_refalt.length()))+anywheresoftware.b4a.keywords.Common.CRLF+"\tneu: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ref))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ref.length()))+anywheresoftware.b4a.keywords.Common.CRLF+"\tvorhanden: +"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vorhanden))+"+ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vorhanden.length())),0);
// refalt must be non-empty because check_referenz reads its first character in some cases.
if (_ref.endsWith(" ") && _ref.length()<=7 && _refalt.length()>=1) { 
_txt_replace = _check_referenz(_refalt,_ref);
 };
// When no rule fires, check_referenz returns ref itself, so the field is rewritten with the text
// it already shows; an empty or blank answer leaves it untouched.
if ((_txt_replace).equals("") == false && (_txt_replace).equals(" ") == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67929942","txt_replace <>''",0);
// When the old text held several entries, the kept part goes back in front of the replacement;
// otherwise the replacement becomes the whole text.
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
// Find searches anywhere in the comment: 'x <CALL:5>' gives true, while '<call:1234>' gives false
// because one to three digits are allowed.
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
// With equal sizes, every key of m1 being in m2 with an equal value means the maps hold the same
// pairs, so m2 need not be scanned. equals compares by type as well, so an Integer 1 and a Long 1
// count as different.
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
/**
 * Returns the current local date and time as a map: Date as 'yyyyMMdd', Time as 'HH:mm', and All
 * as Date, trenn and Time joined, so trenn ' ' gives 'yyyyMMdd HH:mm'.
 */
public static anywheresoftware.b4a.objects.collections.Map  _datum_ymd(String _trenn) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mdt = null;
String _dt = "";
String _y = "";
String _m = "";
String _d = "";
String _h = "";
String _mi = "";
_mdt = new anywheresoftware.b4a.objects.collections.Map();
// The current ticks go through a string and back to a number before each part is read;
// NumberFormat2 with two minimum digits and no grouping pads 3 to '03'.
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
/**
 * Reads the system date format and stores in starter the separator and the slots of year, month
 * and day. 'dd.MM.yyyy' gives '.', year 2, day 0, month 1; 'MM/dd/yyyy' gives '/', year 2, month
 * 0, day 1; 'yyyy/MM/dd' gives year 0, month 1, day 2. Returns ''.
 */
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
// Each pass stores the character in starter._vardatumtrenn, so when none of the first five
// characters is '.' or '/', the fifth stays there and _p remains 0, leaving the slots unchanged;
// 'yyyy-MM-dd' ends this way with '-'. The format needs at least five characters.
starter._vardatumtrenn = _datumpaternv.substring((int) (_i-1),_i);
if ((starter._vardatumtrenn).equals(".") || (starter._vardatumtrenn).equals("/")) { 
// The separator is escaped with a backslash because Split takes a regular expression, in which '.'
// alone matches any character.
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
// With the year last, the first letter of the format tells whether day or month comes first.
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
// With the year first, the letter at index 5, just after 'yyyy' and the separator, tells whether
// day or month follows.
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
/**
 * Fills the list view with the entries of l that contain txt, ignoring case. Unless abfeuern is
 * true, ten or fewer hits trigger a search of BergePos.db for rows whose Berg or Cmt contains txt,
 * leaving out references already listed; with akgma the rows are added under a separator line as
 * 'Berg; Cmt', otherwise one line reports how many more there are. Returns ''.
 */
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
// References already in the list become NOT LIKE conditions: hits with DM/BW-001 and DM/BW-002
// give " AND Berg NOT LIKE '%DM/BW-001%' AND Berg NOT LIKE '%DM/BW-002%'".
if (_lv.getItems().getSize()>0) { 
_str = _extract_gma(_lv.getItems());
if ((_str).equals("") == false) { 
_str = " AND Berg NOT LIKE '%"+_str;
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("68060950","Str Filter: "+_str,0);
_sql = new SQL();
_sql.InitializeSQLite(starter._pfad_service,"BergePos.db",anywheresoftware.b4a.keywords.Common.False);
// the search text is passed as a query parameter
_like = "%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_txt))+"%";
// All three placeholders get the same '%txt%' pattern. AND binds tighter than OR, so the filter
// joins each LIKE and the NOT IN sub-select limits only the Berg branch, excluding rows the Cmt
// branch already returns; GROUP BY Cmt keeps one row per comment and at most 15 rows come back.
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
// Each row comes back as a String array of Berg and Cmt, as the casts below expect.
_utl.Initialize2(dbutils._executememorytable(_sql,_querys,new String[]{_like,_like,_like},(int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("68060971","Size von l: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_utl.getSize())),0);
if (_utl.getSize()>0) { 
// akgma decides between listing the rows and a single hint line with their count.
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
// Find scans the whole text, so the reference may sit inside other words; the loop stops at the
// first non-blank match, and '' is returned when there is none.
while (_m.Find()) {
_y = _m.getMatch().trim();
if ((_y).equals("") == false) { 
break;
 };
 }
;
return _y;
}
/**
 * Returns the first match in txt of the same reference pattern as ext_gma_ref, or '' when there is
 * none.
 */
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
/**
 * Returns the first piece of txt that chk_ref can classify, or ''. Pieces are each trimmed ';'
 * entry followed by its space-separated words, so 'Hill DM/BW-001;DLFF-0123' yields 'Hill
 * DM/BW-001', 'Hill', 'DM/BW-001', 'DLFF-0123', 'DLFF-0123', and 'DM/BW-001' is returned.
 */
public static String  _ext_ref(String _txt) throws Exception{
String[] _x = null;
int _i = 0;
String[] _y = null;
String[] _worte = null;
int _j = 0;
int _k = 0;
String _z = "";
// The array holds at most 200 pieces; text that splits into more raises an index exception.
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
// Whole entries are tried before their words, so references containing a space, such as 'L 1234'
// or 'ABC 123', are still found.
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
/**
 * Like ext_ref, except that a GMA-pattern match anywhere in txt wins, even after another
 * classifiable piece: for 'DLFF-0123;DM/BW-001' this returns 'DM/BW-001' where ext_ref returns
 * 'DLFF-0123'.
 */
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
/**
 * Classifies every piece of txt, split as in ext_ref, and returns a map from type name to piece. A
 * type found more than once keeps its last piece, so 'DLFF-0123;DLFF-0456' maps WWFF to
 * 'DLFF-0456'; text without references gives an empty map.
 */
public static anywheresoftware.b4a.objects.collections.Map  _ext_ref_map(String _txt) throws Exception{
String[] _x = null;
int _i = 0;
String[] _y = null;
String[] _worte = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _k = 0;
String _z = "";
// The same 200-piece limit as in ext_ref applies.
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
    // Builds the tail of an SQL "Berg NOT LIKE" condition from the first summit reference found in each entry.
    public static String _extract_gma(List _list) throws Exception {
        StringBuilderWrapper _str_sql = null;
        int _idx = 0;
        Regex.MatcherWrapper _mc = null;
        String _ret_value = "";
        _str_sql = new StringBuilderWrapper();
        _str_sql.Initialize();
        {
            final int step26 = 1;
            final int limit26 = (int) (_list.getSize() - 1);
            for (_idx = (int) (0); (step26 > 0 && _idx <= limit26) || (step26 < 0 && _idx >= limit26); _idx = ((int) (0 + _idx + step26))) {
                // Each entry adds at most its first reference, because the break after appending
                // ends the search in that entry. Entries 'DM/BW-001 x' and 'DM/BW-002' give
                // "DM/BW-001%' AND Berg NOT LIKE '%DM/BW-002%'"; the caller supplies the leading "
                // AND Berg NOT LIKE '%".
                _mc = Regex.Matcher(("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}"), BA.ObjectToString(_list.Get(_idx)));
                while (_mc.Find()) {
                    _ret_value = _mc.getMatch().trim();
                    if ((_ret_value).equals("")) {
                        continue;
                    }
                    // The joining text goes only between references and the closing "%'" only
                    // after the last one, so a list without references gives ''.
                    if (_str_sql.getLength() > 0) {
                        _str_sql.Append("%' AND Berg NOT LIKE '%");
                    }
                    _str_sql.Append(_ret_value);
                    break;
                }
            }
        }
        if (_str_sql.getLength() > 0) {
            _str_sql.Append("%'");
        }
        return _str_sql.ToString();
    }
    /**
     * Builds the log file name for now, shifted back by the time-zone offset so that the local
     * date parts read later show the UTC date: with an offset of +2 hours, local 01:00 is read as
     * 23:00 of the previous day.
     */
    public static String _gendateiname() throws Exception {
        return _gendateiname2((long) (DateTime.getNow() - DateTime.getTimeZoneOffset() * 60 * 60 * 1000));
    }
    /**
     * Chooses the name from the setup page's save-mode spinner: index 3 puts day, month and year
     * in the name, 2 year and week, 1 year and month, 0 the year only, and 4 a name from the setup
     * label. The file-format spinner only decides the order of the parts; any other index leaves
     * the name ''.
     */
    public static String _gendateiname2(long _millis) throws Exception {
        String _yy = "";
        String _month = "";
        String _day = "";
        String _weeknum = "";
        String _tmp_name = "";
        String _tmp_type = "db";
        _yy = BA.NumberToString(DateTime.GetYear(_millis));
        _month = Common.NumberFormat2(DateTime.GetMonth(_millis), (int) (2), (int) (0), (int) (0), Common.False);
        _day = Common.NumberFormat2(DateTime.GetDayOfMonth(_millis), (int) (2), (int) (0), (int) (0), Common.False);
        _weeknum = _get_weeknumber2(_millis);
        // switchObjectToInt turns the listed indexes 3, 2, 1, 0 and 4 into cases 0 to 4 in that
        // order.
        switch (BA.switchObjectToInt(_main._setuppage._spinnersavemode._getselectedindex() /*int*/, (int) (3), (int) (2), (int) (1), (int) (0), (int) (4))) {
            case 0: {
                // Only the exact item 'UDXLog_dd_mm_yyyy' puts the day first; every other item
                // gives year, month and day.
                switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem() /*String*/, BA.ObjectToString("UDXLog_dd_mm_yyyy"))) {
                    case 0: {
                        _tmp_name = "UDXLog_" + _day + "_" + _month + "_" + _yy + "." + _tmp_type;
                        break;
                    }
                    default: {
                        _tmp_name = "UDXLog_" + _yy + "_" + _month + "_" + _day + "." + _tmp_type;
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem() /*String*/, BA.ObjectToString("UDXLog_yyyy_ww"))) {
                    case 0: {
                        // Week 5 of year YYYY gives 'UDXLog_YYYY_05.db', the week padded by
                        // get_weeknumber2.
                        _tmp_name = "UDXLog_" + _yy + "_" + _weeknum + "." + _tmp_type;
                        break;
                    }
                    default: {
                        _tmp_name = "UDXLog_" + _weeknum + "_" + _yy + "." + _tmp_type;
                        break;
                    }
                }
                break;
            }
            case 2: {
                switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem() /*String*/, BA.ObjectToString("UDXLog_yyyy_mm"))) {
                    case 0: {
                        _tmp_name = "UDXLog_" + _yy + "_" + _month + "." + _tmp_type;
                        break;
                    }
                    default: {
                        _tmp_name = "UDXLog_" + _month + "_" + _yy + "." + _tmp_type;
                        break;
                    }
                }
                break;
            }
            case 3: {
                _tmp_name = "UDXLog_" + _yy + "." + _tmp_type;
                break;
            }
            case 4: {
                // An empty name label gives 'UDXLog_Logfile.db'; a name ending in '.db' in any
                // case is kept; anything else gets '.db' appended, so 'mylog' becomes 'mylog.db'.
                _tmp_name = BA.ObjectToString((((_main._setuppage._lbl_dateinamein.getText()).equals("") ? (Object) ("UDXLog_Logfile.db") : (Object) ((_main._setuppage._lbl_dateinamein.getText().toLowerCase().endsWith(".db")) ? (Object) (_main._setuppage._lbl_dateinamein.getText()) : (Object) (_main._setuppage._lbl_dateinamein.getText() + "." + _tmp_type)))));
                break;
            }
        }
        return _tmp_name;
    }
    // Week number counted from the Monday of the week that contains January 4th.
    public static String _get_weeknumber(long _millis) throws Exception {
        int _year = 0;
        int _month = 0;
        long _startday_doy = 0L;
        int _startday_dow = 0;
        long _true_day0 = 0L;
        int _floor_day0 = 0;
        int _week = 0;
        _year = DateTime.GetYear(_millis);
        _month = DateTime.GetMonth(_millis);
        _startday_doy = _dateutils._setdate(_year, (int) (1), (int) (4));
        _startday_dow = DateTime.GetDayOfWeek(_startday_doy);
        // GetDayOfWeek counts Sunday as 1 to Saturday as 7; this renumbers Monday as 1 to Sunday
        // as 7, so going back dow-1 days from January 4th reaches that week's Monday.
        _startday_dow = (_startday_dow == 1) ? 7 : _startday_dow - 1;
        // true_day0 is the time since that Monday; 8.64E07 is the number of milliseconds in a day,
        // so whole days divided by 7 and floored give the week index: 10 days gives index 1 and
        // week 2.
        _true_day0 = _millis - (_startday_doy - (_startday_dow - 1) * DateTime.TicksPerDay);
        _floor_day0 = (int) (Common.Floor(Common.Floor(_true_day0 / 8.64E07) / 7.0));
        _week = (int) (_floor_day0 + 1);
        if ((_month == 1) && (_week > 50)) {
            _week = (int) (0);
        } else {
            if ((_month == 12) && (_week == 1)) {
                _year = _year + 1;
            } else if (_week < 1) {
                return _get_weeknumber(_dateutils._setdate(_year - 1, (int) (12), (int) (31)));
            }
        }
        // NumberFormat with two minimum digits pads the week, so 5 becomes '05'.
        return "" + Common.SmartStringFormatter("", Common.NumberFormat(_week, (int) (2), (int) (0))) + "";
    }
    /**
     * Same week calculation as get_weeknumber, recursing on itself and returning the padded number
     * directly; gendateiname2 uses it for file names.
     */
    public static String _get_weeknumber2(long _millis) throws Exception {
        int _year = 0;
        int _month = 0;
        long _startday_doy = 0L;
        int _startday_dow = 0;
        long _true_day0 = 0L;
        int _floor_day0 = 0;
        int _week = 0;
        _year = DateTime.GetYear(_millis);
        _month = DateTime.GetMonth(_millis);
        _startday_doy = _dateutils._setdate(_year, (int) (1), (int) (4));
        _startday_dow = DateTime.GetDayOfWeek(_startday_doy);
        _startday_dow = (_startday_dow == 1) ? 7 : _startday_dow - 1;
        _true_day0 = _millis - (_startday_doy - (_startday_dow - 1) * DateTime.TicksPerDay);
        _floor_day0 = (int) (Common.Floor(Common.Floor(_true_day0 / 8.64E07) / 7.0));
        _week = (int) (_floor_day0 + 1);
        if ((_month == 1) && (_week > 50)) {
            _week = (int) (0);
        } else {
            if ((_month == 12) && (_week == 1)) {
                _year = _year + 1;
            } else if (_week < 1) {
                return _get_weeknumber2(_dateutils._setdate(_year - 1, (int) (12), (int) (31)));
            }
        }
        return Common.NumberFormat(_week, (int) (2), (int) (0));
    }
    /**
     * Returns 'YYYY_WW' for the week containing millis, counted as in get_weeknumber, but
     * late-December days that belong to the first week of the next year come back as that year's
     * week 01.
     */
    public static String _get_year_weeknumber(long _millis) throws Exception {
        int _year = 0;
        int _month = 0;
        long _startday_doy = 0L;
        int _startday_dow = 0;
        long _true_day0 = 0L;
        int _floor_day0 = 0;
        int _week = 0;
        _year = DateTime.GetYear(_millis);
        _month = DateTime.GetMonth(_millis);
        _startday_doy = _dateutils._setdate(_year, (int) (1), (int) (4));
        _startday_dow = DateTime.GetDayOfWeek(_startday_doy);
        _startday_dow = (_startday_dow == 1) ? 7 : _startday_dow - 1;
        _true_day0 = _millis - (_startday_doy - (_startday_dow - 1) * DateTime.TicksPerDay);
        _floor_day0 = (int) (Common.Floor(Common.Floor(_true_day0 / 8.64E07) / 7.0));
        _week = (int) (_floor_day0 + 1);
        if ((_month == 1) && (_week > 50)) {
            _week = (int) (0);
        } else {
            // (GetDayOfWeek+5)%7 is the number of days from Monday to the next year's January 4th:
            // 0 for a Monday, 6 for a Sunday. If that January 4th is a Thursday (5), the Monday is
            // three days earlier, and any December day from then on becomes week 1 of the next
            // year.
            if ((_month == 12) && (_week > 52) && (_millis >= _dateutils._setdate(_year + 1, (int) (1), (int) (4)) - ((DateTime.GetDayOfWeek(_dateutils._setdate(_year + 1, (int) (1), (int) (4))) + 5) % 7) * DateTime.TicksPerDay)) {
                _year = _year + 1;
                _week = (int) (1);
            } else if (_week < 1) {
                // Days before the first Monday take the last week of the previous year, with that
                // year in the result.
                return _get_year_weeknumber(_dateutils._setdate(_year - 1, (int) (12), (int) (31)));
            }
        }
        return "" + Common.SmartStringFormatter("", Integer.valueOf(_year)) + "_"
                + Common.SmartStringFormatter("", Common.NumberFormat(_week, (int) (2), (int) (0))) + "";
    }
    /**
     * Returns the part of a '/'-separated call that fits a base-call pattern, letters, digits and
     * letters in one of two forms; the last matching part wins and '' comes back when none fits.
     * For 'EA8/AB1CD/P' only 'AB1CD' fits. A call starting with D and ending in '/t' is returned
     * whole.
     */
    public static String _getcall(String _call_sign) throws Exception {
        String _retall = "";
        String[] _tb_array = null;
        int _x = 0;
        _tb_array = Regex.Split("/", _call_sign.trim());
        if (_call_sign.toUpperCase().startsWith("D") && _call_sign.toLowerCase().endsWith("/t")) {
            _retall = _call_sign;
        } else {
            {
                final int step11 = 1;
                final int limit11 = (int) (_tb_array.length - 1);
                _x = (int) (0);
                for (; (step11 > 0 && _x <= limit11) || (step11 < 0 && _x >= limit11); _x = ((int) (0 + _x + step11))) {
                    if (Regex.IsMatch("[A-Za-z]{1,2}\\d{1,2}[A-Za-z]{1,4}", _tb_array[_x]) || Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}[A-Za-z]{1,4}", _tb_array[_x])) {
                        _retall = _tb_array[_x];
                    }
                }
            }
        }
        return _retall;
    }
    /**
     * Reads the default Locale's country code through reflection; it is '' when the locale has no
     * country.
     */
    public static String _getcountry() throws Exception {
        Reflection _r = null;
        String _cc = "";
        _r = new Reflection();
        _r.Target = (Object) (_r.RunStaticMethod("java.util.Locale", "getDefault", (Object[]) (Common.Null), (String[]) (Common.Null)));
        _cc = BA.ObjectToString(_r.RunMethod("getCountry"));
        _r = (Reflection) (Common.Null);
        return _cc;
    }
    /**
     * Parses ADIF-style text and returns the gridsquare value, or ''. The text is split at '<';
     * the part before the first '<' and parts without ':', such as 'eor>', are skipped; the name
     * before ':' becomes the lowercased key and the value is everything after '>' up to the next
     * '<'. '<call:5>AB1CD <gridsquare:6>AA00aa ' gives 'AA00aa ' with its trailing space.
     */
    public static String _getlocator(String _xml_txt) throws Exception {
        String _tif_txt = "";
        Map _xml_elements = null;
        String _xml_element1 = "";
        String[] _xml_elements_div = null;
        int _x = 0;
        _xml_elements = new Map();
        _xml_elements.Initialize();
        _xml_elements_div = Regex.Split("<", _xml_txt);
        {
            final int step5 = 1;
            final int limit5 = (int) (_xml_elements_div.length - 1);
            _x = (int) (1);
            for (; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int) (0 + _x + step5))) {
                _xml_element1 = _xml_elements_div[_x];
                if (_xml_element1.indexOf(":") < 0) { continue; }
                // A repeated tag keeps its last value. A part with ':' but no '>' gets indexOf -1,
                // plus 1 is 0, so its whole text becomes the value.
                _xml_elements.Put((Object) (_xml_element1.substring((int) (0), _xml_element1.indexOf(":")).toLowerCase()), (Object) (_xml_element1.substring((int) (_xml_element1.indexOf(">") + 1))));
            }
        }
        _tif_txt = BA.ObjectToString(_xml_elements.GetDefault((Object) ("gridsquare"), (Object) ("")));
        return _tif_txt;
    }
    /**
     * Same parsing as getlocator, returning the my_gridsquare value instead.
     */
    public static String _getmylocator(String _xml_txt) throws Exception {
        String _tif_txt = "";
        Map _xml_elements = null;
        String _xml_element1 = "";
        String[] _xml_elements_div = null;
        int _x = 0;
        _xml_elements = new Map();
        _xml_elements.Initialize();
        _xml_elements_div = Regex.Split("<", _xml_txt);
        {
            final int step5 = 1;
            final int limit5 = (int) (_xml_elements_div.length - 1);
            _x = (int) (1);
            for (; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int) (0 + _x + step5))) {
                _xml_element1 = _xml_elements_div[_x];
                if (_xml_element1.indexOf(":") < 0) { continue; }
                _xml_elements.Put((Object) (_xml_element1.substring((int) (0), _xml_element1.indexOf(":")).toLowerCase()), (Object) (_xml_element1.substring((int) (_xml_element1.indexOf(">") + 1))));
            }
        }
        _tif_txt = BA.ObjectToString(_xml_elements.GetDefault((Object) ("my_gridsquare"), (Object) ("")));
        return _tif_txt;
    }
    /**
     * Turns an HTTP error text into a user message by searching it, ignoring case, for known
     * fragments in this order: SSL handshake failure, unresolved host, permission denied, assets
     * folder, then anything else. When the caller is GPX_DL, the first two cases use their own
     * texts, each preceded by a line break.
     */
    public static String _http_err_check(String _err_text, String _calling_function) throws Exception {
        StringBuilderWrapper _msg_dtm = null;
        _msg_dtm = new StringBuilderWrapper();
        _msg_dtm.Initialize();
        if (_err_text.toLowerCase().contains("sslhandshakeexception")) {
            switch (BA.switchObjectToInt(_calling_function, BA.ObjectToString("GPX_DL"))) {
                case 0: {
                    _msg_dtm.Append(Common.CRLF + _main._loc._localize("txt_err_code_1") + Common.CRLF + _main._loc._localize("txt_err_code_2"));
                    break;
                }
                default: {
                    _msg_dtm.Append(_main._loc._localize("txt_err_code_6"));
                    break;
                }
            }
        } else {
            if (_err_text.toLowerCase().contains("unable to resolve host")) {
                switch (BA.switchObjectToInt(_calling_function, BA.ObjectToString("GPX_DL"))) {
                    case 0: {
                        _msg_dtm.Append(Common.CRLF + _main._loc._localize("txt_err_code_3"));
                        break;
                    }
                    default: {
                        _msg_dtm.Append(_main._loc._localize("txt_err_code_4"));
                        break;
                    }
                }
            } else {
                if (_err_text.toLowerCase().contains("permission denied")) {
                    _msg_dtm.Append(_main._loc._localize("txt_err_code_7"));
                } else {
                    if (_err_text.toLowerCase().contains("assets folder")) {
                        _msg_dtm.Append("Assets Folder, keine Schreibrechte");
                    } else {
                        _msg_dtm.Append(_main._loc._localize("txt_err_code_5"));
                    }
                }
            }
        }
        return _msg_dtm.ToString();
    }
    /**
     * Builds an HTML page from the list; an empty list returns ''. A plain entry becomes
     * '<br>text'; a String array entry holds text and a marker, and the marker '-' puts the text
     * in a <ul>, consecutive '-' entries sharing one list. 'Intro', {a,-}, {b,-}, 'End' gives
     * '<br>Intro', '<ul>', two <li> items, '</ul>', '<br>End'. Text goes in as given; msgbox_html
     * filters it through processtextwithattributes instead.
     */
    public static String _list_to_html(List _txt_input, String _popup_title) throws Exception {
        int _x = 0;
        StringBuilderWrapper _str_builder = null;
        boolean _list_open = false;
        String _tmp_str = "";
        String[] _old_input = null;
        String[] _row = null;
        Common.LogImpl("612058625", "list_to_html", 0);
        _str_builder = new StringBuilderWrapper();
        _list_open = false;
        _str_builder.Initialize();
        if (_txt_input.getSize() > 0) {
            _str_builder.Append("\n<!DOCTYPE html Public \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n   <html>\n\t\t<head>\n\t\t<meta content=\"text/html; charset=UTF-8\" http-equiv=\"content-type\">\n\t\t<title>UDXLog "
                    + Common.SmartStringFormatter("", _popup_title) + "</title>\n\t\t</head>\n\t<body>\n");
            {
                final int step14 = 1;
                final int limit14 = (int) (_txt_input.getSize() - 1);
                _x = (int) (0);
                for (; (step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14); _x = ((int) (0 + _x + step14))) {
                    // Each entry is either a plain string or a String array of {text, marker}; "-" marks a list item.
                    _tmp_str = "";
                    _row = new String[(int) (2)];
                    Arrays.fill(_row, "");
                    // GetType returns the class name, which for Java arrays starts with '['; that
                    // tells array entries from plain strings. Array entries need at least two
                    // elements, and a null or the text 'null' counts as empty.
                    if ((Common.GetType(_txt_input.Get(_x))).startsWith("[")) {
                        _old_input = (String[]) (_txt_input.Get(_x));
                        if (_old_input[(int) (0)] != null && !(_old_input[(int) (0)]).toLowerCase().equals("null")) {
                            _tmp_str = _old_input[(int) (0)];
                        }
                        if (_old_input[(int) (1)] != null && !(_old_input[(int) (1)]).toLowerCase().equals("null")) {
                            _row[(int) (1)] = _old_input[(int) (1)];
                        } else {
                            _row[(int) (1)] = "";
                        }
                    } else {
                        _tmp_str = BA.ObjectToString(_txt_input.Get(_x));
                        _row[(int) (1)] = "";
                    }
                    _row[(int) (0)] = _tmp_str;
                    // An entry without the '-' marker closes an open list before it is written.
                    if ((_row[(int) (1)]).trim().equals("-") == false && _list_open) {
                        _str_builder.Append("</ul>");
                        _list_open = false;
                    }
                    if (_row[(int) (1)] == null) {
                        _str_builder.Append("<br>").Append(_row[(int) (0)]).Append("\n");
                    } else {
                        switch (BA.switchObjectToInt((_row[(int) (1)]).trim(), "-")) {
                            case 0: {
                                if (!_list_open) {
                                    _str_builder.Append("<ul>").Append("\n");
                                }
                                _str_builder.Append("  <li>" + Common.SmartStringFormatter("", _row[(int) (0)]) + "</li>").Append("\n");
                                _list_open = true;
                                break;
                            }
                            default: {
                                _str_builder.Append("<br>").Append(_row[(int) (0)]).Append("\n");
                                break;
                            }
                        }
                    }
                }
            }
            if (_list_open) {
                _str_builder.Append("</ul>").Append("\n");
            }
            _str_builder.Append("</body>").Append("\n");
            _str_builder.Append("</html>");
            Common.LogImpl("612058699", "msgbox_html, Lade html", 0);
            Common.LogImpl("612058700", "HTML zum Anzeigen:", 0);
            Common.LogImpl("612058701", _str_builder.ToString(), 0);
            Common.LogImpl("612058702", "--------------------------------------", 0);
        }
        return _str_builder.ToString();
    }
    /**
     * Measures the height text needs when wrapped at width in the given font by calling the static
     * MeasureMultilineTextHeight below through a JavaObject on this class; the argument order
     * there is font, text, width.
     */
    public static double _measuremultilinetextheight(JFX.FontWrapper _font, double _width, String _text) throws Exception {
        JavaObject _jo = null;
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
        return BA.ObjectToNumber(_jo.RunMethod("MeasureMultilineTextHeight", new Object[]{_font.getObject(), (Object) (_text), (Object) (_width)}));
    }
    /**
     * Starts the HTML message box sub. The arguments reach the sub by position: pop_text becomes
     * the positive button text, btntext1 the cancel text, btntext2 the negative text and btntext3
     * fills _showprog; so in ShowNews 'o.K.' is the positive button and the txt_news_gelesen text
     * the negative one.
     */
    public static Common.ResumableSubWrapper _msgbox_html(List _txt_list, String _popup_title, String _pop_text, String _btntext1, String _btntext2, String _btntext3, B4XViewWrapper _b4xviewforuninstall) throws Exception {
        ResumableSub_msgbox_html rsub = new ResumableSub_msgbox_html(null, _txt_list, _popup_title, _pop_text, _btntext1, _btntext2, _btntext3, _b4xviewforuninstall);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
/**
 * Builds the page like list_to_html, except that each text first passes through
 * processtextwithattributes, then shows it in a WebView inside a B4XDialog over _target and
 * returns the code of the pressed button. An empty message list skips the dialog and the sub ends
 * returning null.
 */
public static class ResumableSub_msgbox_html extends BA.ResumableSub {
public ResumableSub_msgbox_html(b4j.udxlog_win.servicemodul parent,anywheresoftware.b4a.objects.collections.List _msg,String _titel,String _pos,String _can,String _neg,String _showprog,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._msg = _msg;
this._titel = _titel;
this._pos = _pos;
this._can = _can;
this._neg = _neg;
this._showprog = _showprog;
this._target = _target;
}
b4j.udxlog_win.servicemodul parent;
anywheresoftware.b4a.objects.collections.List _msg;
String _titel;
String _pos;
String _can;
String _neg;
String _showprog;
anywheresoftware.b4a.objects.B4XViewWrapper _target;
boolean _vargentable = false;
StringBuilderWrapper _sbn = null;
int _i = 0;
String _toch = "";
String[] _str = null;
String[] _org = null;
b4j.udxlog_win.b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pwv = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _ret = 0;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("611796481","msgbox_html",0);
// 'if (true) break' leaves the switch so the while loop runs the step stored in state; steps run
// back to back until a WaitFor returns from resume.
if (true) break;

case 1:
// empty button texts are replaced by a blank
this.state = 6;
if ((_pos).equals("")) {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_pos = " ";
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if ((_neg).equals("")) {
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_neg = " ";
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if ((_can).equals("")) {
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_can = " ";
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 70;
if (_msg.getSize() > 0) {
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_vargentable = false;
_sbn = new StringBuilderWrapper();
_sbn.Initialize();
_sbn.Append("\n<!DOCTYPE html Public \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n   <html>\n\t\t<head>\n\t\t<meta content=\"text/html; charset=UTF-8\" http-equiv=\"content-type\">\n\t\t<title>UDXLog "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_titel))+"</title>\n\t\t</head>\n\t<body>\n");
if (true) break;

case 22:
// The for loop is spread over states: 71 tests the bound and goes to 24 for an item or to 66 after
// the last, and 72 advances _i.
this.state = 66;
step10 = 1;
limit10 = (int) (_msg.getSize()-1);
_i = (int) (0) ;
this.state = 71;
if (true) break;

case 24:
this.state = 25;
_toch = "";
_str = new String[2];
Arrays.fill(_str, "");
if (true) break;

case 25:
// an entry is either plain text or a String array of text and list marker
this.state = 46;
if (anywheresoftware.b4a.keywords.Common.GetType(_msg.Get(_i)).startsWith("[")) {
this.state = 27;
}else {
this.state = 45;
}if (true) break;

case 27:
this.state = 28;
_org = (String[]) _msg.Get(_i);
if (true) break;

case 28:
this.state = 35;
if (_org[0] != null && !_org[0].toLowerCase().equals("null")) {
this.state = 32;
}else {
this.state = 30;
}if (true) break;

case 30:
this.state = 35;
_str[0] = "";
if (true) break;

case 32:
this.state = 35;
_toch = _org[0];
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 43;
if (_org[1] != null && !_org[1].toLowerCase().equals("null")) {
this.state = 40;
}else {
this.state = 38;
}if (true) break;

case 38:
this.state = 43;
_str[1] = "";
if (true) break;

case 40:
this.state = 43;
_str[1] = _org[1];
if (true) break;

case 43:
this.state = 46;
if (true) break;

case 45:
this.state = 46;
_toch = BA.ObjectToString(_msg.Get(_i));
_str[1] = "";
if (true) break;

case 46:
this.state = 47;
// The text, from a plain entry or element 0 of an array, is filtered here; an array whose first
// element is null or 'null' contributes ''.
_str[0] = servicemodul._processtextwithattributes(_toch);
if (true) break;

case 47:
// close an open list when the entry is no list item
this.state = 50;
if (!_str[1].trim().equals("-") && _vargentable) {
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_sbn.Append("</ul>");
_vargentable = false;
if (true) break;

case 50:
this.state = 65;
if (_str[1] == null) {
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 65;
_sbn.Append("<br>").Append(_str[0]).Append("\n");
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 64;
switch (BA.switchObjectToInt(_str[1].trim(),"-")) {
case 0: {
this.state = 57;
break; }
default: {
this.state = 63;
break; }
}
if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 61;
if (!_vargentable) {
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
_sbn.Append("<ul>").Append("\n");
if (true) break;

case 61:
this.state = 64;
_sbn.Append("  <li>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str[0]))+"</li>").Append("\n");
_vargentable = true;
if (true) break;

case 63:
this.state = 64;
_sbn.Append("<br>").Append(_str[0]).Append("\n");
if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 72;
if (true) break;

case 66:
this.state = 69;
if (_vargentable) {
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
_sbn.Append("</ul>").Append("\n");
_vargentable = false;
if (true) break;

case 69:
this.state = 70;
_sbn.Append("</body>").Append("\n");
_sbn.Append("</html>");
anywheresoftware.b4a.keywords.Common.LogImpl("611796560","msgbox_html, Lade html",0);
anywheresoftware.b4a.keywords.Common.LogImpl("611796561","HTML zum Anzeigen:",0);
anywheresoftware.b4a.keywords.Common.LogImpl("611796562",_sbn.ToString(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("611796563","--------------------------------------",0);
// A new dialog is made for each message box. showcustom is called without waiting, so the buttons
// can be moved and the HTML loaded while the dialog is open; the wait for its result follows.
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,_target);
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("611796569","Create Panel und Load Layout",0);
_pwv = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The 400 by 500 panel loads the WebView layout, which is expected to supply parent._webview1,
// filled by LoadHtml below.
_pwv = parent._xui.CreatePanel(ba,"");
_pwv.SetLayoutAnimated((int) (0),(float) (0),(float) (0),(float) (400),(float) (500));
_pwv.LoadLayout("WebView",ba);
anywheresoftware.b4a.keywords.Common.LogImpl("611796576","Show Custom",0);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_pwv, _pos, _neg, _can);
// The positive button sits at the left edge; the negative one is moved to x=200 and widened to
// 200, its text centred vertically and aligned left.
_dialog._getbutton(parent._xui.DialogResponse_Positive).setLeft((float) (0));
_dialog._getbutton(parent._xui.DialogResponse_Negative).setLeft((float) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).setWidth((float) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).SetTextAlignment("CENTER","LEFT");
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
anywheresoftware.b4a.keywords.Common.LogImpl("611796589","Lade HTML String",0);
parent._webview1.LoadHtml(_sbn.ToString());
anywheresoftware.b4a.keywords.Common.LogImpl("611796598","Warte auf Entscheidung",0);
// WaitFor suspends the sub until the dialog's complete event; resume is then called in state 73
// with the pressed button's code in result[0], which becomes the sub's return value.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 73;
return;

case 70:
this.state = -1;
if (true) break;

case 71:
this.state = 66;
if (step10 > 0 && _i <= limit10 || step10 < 0 && _i >= limit10) this.state = 24;
if (true) break;

case 72:
this.state = 71;
_i = (int) (0 + _i + step10);
if (true) break;

case 73:
this.state = 70;
_ret = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_ret));
return;
            }
        }
    }
}
public static void  _complete(final int _result) throws Exception{
}
/**
 * Shows ready-made HTML in a 600 by 500 WebView dialog over _target and returns the pressed
 * button's code. Unlike msgbox_html, msg is loaded as given, empty button texts are passed on
 * unchanged, and the negative button is repositioned only when it has a text.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _msgbox_webview(final String _msg,final String _titel,final String _pos,final String _can,final String _neg,final String _showprog,final anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_msgbox_WebView rsub = new ResumableSub_msgbox_WebView(null,_msg,_titel,_pos,_can,_neg,_showprog,_target);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_msgbox_WebView extends BA.ResumableSub {
public ResumableSub_msgbox_WebView(b4j.udxlog_win.servicemodul parent,String _msg,String _titel,String _pos,String _can,String _neg,String _showprog,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._msg = _msg;
this._titel = _titel;
this._pos = _pos;
this._can = _can;
this._neg = _neg;
this._showprog = _showprog;
this._target = _target;
}
b4j.udxlog_win.servicemodul parent;
String _msg;
String _titel;
String _pos;
String _can;
String _neg;
String _showprog;
anywheresoftware.b4a.objects.B4XViewWrapper _target;
b4j.udxlog_win.b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _ret = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("611993089","msgbox_WebView",0);
anywheresoftware.b4a.keywords.Common.LogImpl("611993090","Pos: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pos))+"\n"+"Neg: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_neg))+"\n"+"Can: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_can))+"",0);
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,_target);
anywheresoftware.b4a.keywords.Common.LogImpl("611993099","Create Panel und Load Layout",0);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(float) (0),(float) (0),(float) (600),(float) (500));
_p.LoadLayout("WebView",ba);
anywheresoftware.b4a.keywords.Common.LogImpl("611993106","Show Custom",0);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_p, _pos, _neg, _can);
_dialog._getbutton(parent._xui.DialogResponse_Positive).setLeft((float) (0));
if (true) break;

case 1:
this.state = 4;
if ((_neg).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_dialog._getbutton(parent._xui.DialogResponse_Negative).setLeft((float) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).setWidth((float) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).SetTextAlignment("CENTER","LEFT");
if (true) break;

case 4:
this.state = -1;
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
anywheresoftware.b4a.keywords.Common.LogImpl("611993121","Lade HTML String",0);
parent._webview1.LoadHtml(_msg);
anywheresoftware.b4a.keywords.Common.LogImpl("611993130","Warte auf Entscheidung",0);
// Resumes in state 5 with the dialog result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 5;
return;
case 5:
this.state = -1;
_ret = (Integer) result[0];
if (true) anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_ret));
if (true) return;
            }
        }
    }
}
/**
 * Shows the items in a multi-selection list dialog with OK and Cancel and a selection minimum of
 * one. Returns the template's selected items after OK and a new empty list after any other answer.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _multilist(final anywheresoftware.b4a.objects.collections.List _items,final String _title,final anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_MultiList rsub = new ResumableSub_MultiList(null,_items,_title,_target);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_MultiList extends BA.ResumableSub {
public ResumableSub_MultiList(b4j.udxlog_win.servicemodul parent,anywheresoftware.b4a.objects.collections.List _items,String _title,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._items = _items;
this._title = _title;
this._target = _target;
}
b4j.udxlog_win.servicemodul parent;
anywheresoftware.b4a.objects.collections.List _items;
String _title;
anywheresoftware.b4a.objects.B4XViewWrapper _target;
b4j.udxlog_win.b4xdialog _dialog = null;
b4j.udxlog_win.b4xlisttemplate _options = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _z = 0;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,_target);
_dialog._backgroundcolor = parent._bgc;
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._title = _title;
_dialog._titlebartextcolor = parent._textcolor;
_options = new b4j.udxlog_win.b4xlisttemplate();
_options._initialize(ba);
_options._options = _items;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.True;
_options._multiselectionminimum = (int) (1);
_options._customlistview1._defaulttextcolor = parent._textcolor;
_options._customlistview1._defaulttextbackgroundcolor = parent._bgc;
_options._customlistview1._pressedcolor = parent._xui.Color_Red;
_options._mbase.setColor(parent._bgc);
_options._customlistview1._designerlabel.setAlignment("CENTER_LEFT");
_options._customlistview1._sv.setColor(parent._bgc);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showtemplate(_options, "OK","","Cancel");
anywheresoftware.b4a.keywords.Common.LogImpl("611665434",BA.NumberToString(_options._customlistview1._getsize()),0);
if (true) break;

case 1:
// give every list item a fixed height
this.state = 4;
step23 = 1;
// The loop runs after showtemplate, over the items the list view holds at that point, and before
// the WaitFor, while the dialog is open.
limit23 = (int) (_options._customlistview1._getsize()-1);
_z = (int) (0) ;
this.state = 11;
if (true) break;

case 3:
this.state = 12;
_options._customlistview1._resizeitem(_z,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
if (true) break;

case 4:
this.state = 5;
// Resumes in state 13 with the dialog result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 13;
return;
case 13:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 10;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("611665451",BA.NumberToString(_options._selecteditem.length()),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_options._selecteditems));
return;

case 9:
// cancelled: return an empty list
this.state = 10;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_l));
return;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 4;
if (step23 > 0 && _z <= limit23 || step23 < 0 && _z >= limit23) this.state = 3;
if (true) break;

case 12:
this.state = 11;
_z = (int) (0 + _z + step23);
if (true) break;
            }
        }
    }
}
	/**
	 * Like MultiList, but items in preselecteditems start selected, and any answer other than OK
	 * returns preselecteditems itself instead of an empty list.
	 */
	public static class ResumableSub_MultiList_Select extends BA.ResumableSub {
		public ResumableSub_MultiList_Select(servicemodul parent,anywheresoftware.b4a.objects.collections.List _items,String _title,anywheresoftware.b4a.objects.B4XViewWrapper _target,anywheresoftware.b4a.objects.collections.List _preselecteditems) {
			this.parent = parent;
			this._items = _items;
			this._title = _title;
			this._target = _target;
			this._preselecteditems = _preselecteditems;
		}
		servicemodul parent;
		anywheresoftware.b4a.objects.collections.List _items;
		String _title;
		anywheresoftware.b4a.objects.B4XViewWrapper _target;
		anywheresoftware.b4a.objects.collections.List _preselecteditems;
		b4xdialog _dialog = null;
		b4xlisttemplate _options = null;
		anywheresoftware.b4a.objects.collections.List _preselecteditemscopy = null;
		Common.ResumableSubWrapper _rs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
state = 1;
_dialog = new b4xdialog();
_dialog._initialize(ba,_target);
_dialog._backgroundcolor = parent._bgc;
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._title = _title;
_dialog._titlebartextcolor = parent._textcolor;
_options = new b4xlisttemplate();
_options._initialize(ba);
_options._options = _items;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.True;
_options._multiselectionminimum = (int) (1);
_options._customlistview1._defaulttextcolor = parent._textcolor;
_options._customlistview1._defaulttextbackgroundcolor = parent._bgc;
_options._customlistview1._pressedcolor = parent._xui.Color_Red;
_options._mbase.setColor(parent._bgc);
_options._customlistview1._designerlabel.setAlignment("CENTER_LEFT");
_options._customlistview1._sv.setColor(parent._bgc);
// The template gets a new list filled with the preselected items, so the caller's list object is
// not handed to the template; an uninitialized preselecteditems leaves it empty.
_preselecteditemscopy = new anywheresoftware.b4a.objects.collections.List();
_preselecteditemscopy.Initialize();
if (true) break;

case 1:
state = 4;
if (_preselecteditems.IsInitialized()) { 
state = 3;
}if (true) break;

case 3:
state = 4;
_preselecteditemscopy.AddAll(_preselecteditems);
 if (true) break;

case 4:
state = 5;
_options._selecteditems = _preselecteditemscopy;
_rs = _dialog._showtemplate(_options,"OK","","Cancel");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 11;
return;
case 11:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 10;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("611730982",BA.NumberToString(_options._selecteditem.length()),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_options._selecteditems);
return;

case 9:
this.state = 10;
// The caller's list is handed back as it was passed, initialized or not.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_preselecteditems);
return;

case 10:
this.state = -1;
if (true) break;
    }
}
}
}
/**
 * Starts the MultiList_Select sub; its result, a List, is read with Wait For.
 */
public static Common.ResumableSubWrapper _multilist_select(anywheresoftware.b4a.objects.collections.List _items,String _title,anywheresoftware.b4a.objects.B4XViewWrapper _target,anywheresoftware.b4a.objects.collections.List _preselecteditems) throws Exception{
ResumableSub_MultiList_Select rsub = new ResumableSub_MultiList_Select(null,_items,_title,_target,_preselecteditems);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Creates the module's shared objects and resets the date array, colours and folder path; it must
 * run before any method here that uses the choosers, dialogs, labels, _sql or _datumanzeiger.
 * Dialogs are only created here and get initialized later, by the progress methods on first use.
 * Returns ''.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_datumanzeiger = new String[(int) (3)];
java.util.Arrays.fill(_datumanzeiger,"");
_datumanzeige = "";
_fc = new FileChooserWrapper();
_dc = new DirectoryChooserWrapper();
_lbl_progdiagspin = new LabelWrapper();
_cpb = new circularprogressbar();
_cld_progdiagspin = new b4xdialog();
_cld_progdiagalt = new b4xdialog();
_b4xloadingindicator1 = new b4xloadingindicator();
_lbl_progdiagalt = new LabelWrapper();
_webview1 = new WebViewWrapper();
// _bgc is opaque, ARGB 255, 245, 245, 245, a light grey.
_bgc = _xui.Color_ARGB((int) (255),(int) (245),(int) (245),(int) (245));
_buttoncolor = _xui.Color_LightGray;
_textcolor = _xui.Color_Black;
_sql = new anywheresoftware.b4j.objects.SQL();
_fold = "";
_progbar = new ProgressIndicatorWrapper.ProgressBarWrapper();
_lbl_progdiagbar = new LabelWrapper();
_cld_progdiagbar = new b4xdialog();
return "";
}
// Escapes every tag except a, b, i, u and span (and their closing tags); plain text is escaped too.
public static String  _processtextwithattributes(String _text) throws Exception{
String _content = "";
anywheresoftware.b4a.objects.collections.List _allowedtags = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _tagmatcher = null;
String _tagname = "";
String _checkname = "";
_allowedtags = new anywheresoftware.b4a.objects.collections.List();
_allowedtags.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"a","/a","b","/b","i","/i","u","/u","span","/span"}));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Group 1 is a whole tag '<...>', group 2 a run of text without '<'; a '<' that no '>' closes fits
// neither, so Find skips it and it is dropped: 'x < y' gives 'x  y'.
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("(<[^>]+>)|([^<]+)",_text);
while (_matcher.Find()) {
if (_matcher.Group((int) (1))!= null && !(_matcher.Group((int) (1)).equals(""))) { 
_content = _matcher.Group((int) (1));
_tagmatcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The tag name is read after an optional '/' and spaces; allowed tags are kept whole, attributes
// included, so '<a href="x">' passes and '<script>' becomes '&lt;script&gt;'. A closing tag is
// recognised only when it starts exactly with '</'.
_tagmatcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^</?\\s*([a-zA-Z0-9]+)",_content);
if (_tagmatcher.Find()) { 
_tagname = _tagmatcher.Group((int) (1)).toLowerCase();
_checkname = "";
if (_content.startsWith("</")) { 
_checkname = "/"+_tagname;
 }else {
_checkname = _tagname;
 };
if (_allowedtags.IndexOf((Object)(_checkname))>-1) { 
_sb.Append(_content);
 }else {
_sb.Append(_content.replace("<","&lt;").replace(">","&gt;"));
 };
 }else {
_sb.Append(_content.replace("<","&lt;").replace(">","&gt;"));
 };
 }else if(_matcher.Group((int) (2))!= null && !(_matcher.Group((int) (2)).equals(""))) { 
_sb.Append(_matcher.Group((int) (2)).replace("<","&lt;").replace(">","&gt;"));
 };
 }
return _sb.ToString();
}
/**
 * Opens the alt progress dialog with text, or, when starter marks it open, only updates its label
 * through progdiagalt_change; either way it sets starter._progdialogalt_run and returns True. The
 * dialog is shown without waiting, so it stays open until progdiagalt_off closes it.
 */
public static Common.ResumableSubWrapper _progdiagalt(String _text,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagAlt rsub = new ResumableSub_ProgDiagAlt(null,_text,_target);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ProgDiagAlt extends BA.ResumableSub {
public ResumableSub_ProgDiagAlt(servicemodul parent,String _text,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._text = _text;
this._target = _target;
}
servicemodul parent;
String _text;
anywheresoftware.b4a.objects.B4XViewWrapper _target;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("611403265","ProgDiagAlt: "+_text,0);
if (true) break;

case 1:
this.state = 10;
if (parent._starter._progdialogalt_run==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The dialog object is initialized once, on first use, and reused for later showings.
if (parent._cld_progdiagalt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._cld_progdiagalt._initialize(ba,_target);
 if (true) break;

case 7:
this.state = 10;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),0,0,300,150);
// The 300 by 150 panel loads the ProgDiagAlt layout, and the label text is set only after that,
// then the dialog is shown without buttons.
_p.LoadLayout("ProgDiagAlt",ba);
_p.setColor(parent._xui.Color_White);
parent._lbl_progdiagalt.setText(_text);
parent._cld_progdiagalt._showcustom(_p,"","","");
 if (true) break;

case 9:
this.state = 10;
_progdiagalt_change(_text,_target);
 if (true) break;

case 10:
this.state = -1;
parent._starter._progdialogalt_run = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
    }
}
}
}
/**
 * Updates the alt dialog's label; when the label reports it is not initialized, the dialog is
 * taken as closed and reopened through progdiagalt.
 */
public static void  _progdiagalt_change(String _text,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagAlt_Change rsub = new ResumableSub_ProgDiagAlt_Change(null,_text,_target);
rsub.resume(ba, null);
}
public static class ResumableSub_ProgDiagAlt_Change extends BA.ResumableSub {
public ResumableSub_ProgDiagAlt_Change(servicemodul parent,String _text,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._text = _text;
this._target = _target;
}
servicemodul parent;
String _text;
anywheresoftware.b4a.objects.B4XViewWrapper _target;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
this.state = 10;
// catchState 5 makes an exception in the following steps jump to state 5 with the exception stored
// in LastException; catchState 0 lets it propagate.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagalt.setText(_text);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
// the label is gone with the closed dialog: open the dialog again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

// Clearing the flag first makes progdiagalt build a new dialog instead of calling this sub again;
// the sub then pauses 50 ms before it ends.
case 8:
this.state = 9;
parent._starter._progdialogalt_run = anywheresoftware.b4a.keywords.Common.False;
_progdiagalt(_text,_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;
case 11:
this.state = 9;
if (true) break;

// Other exceptions skip state 8 and the sub ends without further action.
case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
}
        }
        catch (Exception e) {
            // An exception while no catch state is active propagates to the caller; otherwise it
            // is stored and the loop resumes at the catch state.
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Closes the alt dialog with result -1 and clears its flag; if close throws, the error is logged
 * and the flag stays set, so the next progdiagalt call takes the update path.
 */
public static String  _progdiagalt_off() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611534337","ProgDiagAlt_Off",0);
try {
_cld_progdiagalt._close((int) (-1));
_starter._progdialogalt_run = anywheresoftware.b4a.keywords.Common.False;
} 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("611534342",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
};
return "";
}
/**
 * Opens the bar dialog, a 330 by 100 panel with the ProgDiagBar layout, when starter marks it
 * closed, otherwise passes the update to progdiagbar_change; then sets label and progress and
 * marks the dialog open. Returns ''.
 */
public static String  _progdiagbar(String _text,long _wert,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.LogImpl("611141121","ProgDiagBar",0);
if (_starter._progdialogbar_run==anywheresoftware.b4a.keywords.Common.False) { 
if (_cld_progdiagbar.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cld_progdiagbar._initialize(ba,_target);
 };
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),0,0,330,100);
_p.LoadLayout("ProgDiagBar",ba);
_p.setColor(_xui.Color_White);
_cld_progdiagbar._showcustom(_p,"","","");
 }else {
// The change sub reopens the dialog if its controls are gone; label and progress are set again
// below either way.
_progdiagbar_change(_text,_wert,_target);
 };
_lbl_progdiagbar.setText(_text);
_progbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_progbar.setProgress(_wert);
_starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Updates the bar dialog's label and progress, reopening the dialog through progdiagbar when the
 * controls report they are not initialized.
 */
public static void  _progdiagbar_change(String _text,long _wert,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagBar_Change rsub = new ResumableSub_ProgDiagBar_Change(null,_text,_wert,_target);
rsub.resume(ba, null);
}
public static class ResumableSub_ProgDiagBar_Change extends BA.ResumableSub {
public ResumableSub_ProgDiagBar_Change(servicemodul parent,String _text,long _wert,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._text = _text;
this._wert = _wert;
this._target = _target;
}
servicemodul parent;
String _text;
long _wert;
anywheresoftware.b4a.objects.B4XViewWrapper _target;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagbar.setText(_text);
parent._progbar.setProgress(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
// the bar is gone with the closed dialog: open the dialog again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

// Clearing the flag makes progdiagbar open a new dialog rather than route back here.
case 8:
this.state = 9;
parent._starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
_progdiagbar(_text,_wert,_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;
case 11:
this.state = 9;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Closes the bar dialog with result -1 and clears its flag; a failing close is logged and leaves
 * the flag set.
 */
public static String  _progdiagbar_off() throws Exception{
try {
_cld_progdiagbar._close((int) (-1));
_starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
} 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("611337734",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
};
return "";
}
/**
 * Sets only the bar's progress value; a JavaFX progress bar runs from 0, empty, to 1, full.
 */
public static void  _progdiagbar_value(double _wert,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagBar_Value rsub = new ResumableSub_ProgDiagBar_Value(null,_wert,_target);
rsub.resume(ba, null);
}
	public static class ResumableSub_ProgDiagBar_Value extends BA.ResumableSub {
		public ResumableSub_ProgDiagBar_Value(b4j.udxlog_win.servicemodul parent,double _wert,
		   B4XViewWrapper _target) {
			this.parent = parent;
			this._wert = _wert;
			this._target = _target;
		}
		servicemodul parent;
		double _wert;
		B4XViewWrapper _target;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._progbar.setProgress(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("611272198","Catch",0);
if (true) break;

case 6:
// an uninitialized bar means the dialog is gone: open it again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
// Reopening reuses the label's current text when the label is initialized, else ''. The value is
// cast to long, so a fraction such as 0.5 reopens the bar at 0.
parent._progdiagbar((parent._lbl_progdiagbar.IsInitialized() ? parent._lbl_progdiagbar.getText() : ""),(long) (_wert),_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
		}
	}
/**
 * Opens or updates the spin dialog like progdiagbar does for the bar, with a 300 by 150
 * ProgDiagSpin panel and a circular progress bar value instead of a bar. Returns ''.
 */
public static String  _progdiagspin(String _text,long _wert,B4XViewWrapper _target) throws Exception{
B4XViewWrapper _pnl = null;
anywheresoftware.b4a.keywords.Common.LogImpl("610878977","ProgDiagSpin",0);
// the dialog is only built when it is not already shown
if (_starter._progdialogspin_run==anywheresoftware.b4a.keywords.Common.False) { 
if (_cld_progdiagspin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cld_progdiagspin._initialize(ba,_target);};
_pnl = new B4XViewWrapper();
_pnl = _xui.CreatePanel(ba,"");
_pnl.SetLayoutAnimated((int) (0),0.0,0.0,300.0,150.0);
_pnl.LoadLayout("ProgDiagSpin",ba);
_pnl.setColor(_xui.Color_White);
_cld_progdiagspin._showcustom(_pnl,"","","");
 }
else {
_progdiagspin_change(_text,_wert,_target);
 };
_lbl_progdiagspin.setText(_text);
_cpb._setvalue(_wert);
_starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Updates the spin dialog's label and circular bar, reopening the dialog through progdiagspin on
 * the not-initialized error.
 */
public static void  _progdiagspin_change(String _text,long _wert,B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagSpin_Change rsub = new ResumableSub_ProgDiagSpin_Change(null,_text,_wert,_target);
rsub.resume(ba, null);
}
	public static class ResumableSub_ProgDiagSpin_Change extends BA.ResumableSub {
		public ResumableSub_ProgDiagSpin_Change(b4j.udxlog_win.servicemodul parent,String _text,long _wert,
		   B4XViewWrapper _target) {
			this.parent = parent;
			this._text = _text;
			this._wert = _wert;
			this._target = _target;
		}
		servicemodul parent;
		String _text;
		long _wert;
		B4XViewWrapper _target;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagspin.setText(_text);
parent._cpb._setvalue(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
// an uninitialized control means the dialog is gone: open it again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
parent._progdiagspin(_text,_wert,_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
		}
	}
/**
 * Closes the spin dialog with result -1 and clears its flag; a failing close is logged and leaves
 * the flag set.
 */
public static String  _progdiagspin_off() throws Exception{
try { _cld_progdiagspin._close((int) (-1));
_starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("611075590",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets only the circular bar's value from a byte, reopening the dialog with the label's current
 * text, or '', when the bar is gone.
 */
public static void  _progdiagspin_value(byte _wert,B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagSpin_Value rsub = new ResumableSub_ProgDiagSpin_Value(null,_wert,_target);
rsub.resume(ba, null);
}
	public static class ResumableSub_ProgDiagSpin_Value extends BA.ResumableSub {
		public ResumableSub_ProgDiagSpin_Value(b4j.udxlog_win.servicemodul parent,byte _wert,
		   B4XViewWrapper _target) {
			this.parent = parent;
			this._wert = _wert;
			this._target = _target;
		}
		servicemodul parent;
		byte _wert;
		B4XViewWrapper _target;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._cpb._setvalue(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
// an uninitialized control means the dialog is gone: open it again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
parent._progdiagspin((parent._lbl_progdiagspin.IsInitialized() ? parent._lbl_progdiagspin.getText() : ""),(long) (_wert),_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
		}
	}
/**
 * Maps a frequency text to a band name by fixed ranges, or '' when it is empty, not a plain or
 * decimal number, or outside every range. '14.074' becomes 14074 and gives '20m', '7074' gives
 * '40m' and '145.500' gives '2m', while '144.3', with one decimal, is read as 144.3 and matches
 * nothing; '14,074' fails the number test.
 */
public static String  _qrg_band(String _qrg) throws Exception{
String _sqrg = "";
String[] _sp = null;
anywheresoftware.b4a.keywords.Common.LogImpl("69895937","qrg_band",0);
anywheresoftware.b4a.keywords.Common.LogImpl("69895938","QRG Org: "+_qrg,0);
if ((_qrg).equals("")) { 
if (true) return "";};
// only whole or decimal numbers are looked up
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+",_qrg)==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+\\.\\d+",_qrg)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_sqrg = "";
// with at least two decimals the dot is dropped
if (_qrg.contains(".")) { 
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_qrg);
// Dropping the dot multiplies by ten per decimal, so the ranges below match kHz: three decimals
// turn MHz into kHz, while '14.07' becomes 1407 and matches nothing.
if (_sp[(int) (1)].length()>=2) { 
_sqrg = _sp[(int) (0)]+_sp[(int) (1)];
 }else {
_sqrg = _qrg;
 };
 }else {
_sqrg = _qrg;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("69895953","QRG 'Such': "+_sqrg,0);
// The ranges are tested in order and the first one containing the value wins; none of them
// overlap.
if ((double)(Double.parseDouble(_sqrg))>=3500 && (double)(Double.parseDouble(_sqrg))<=3900) { 
if (true) return "80m";};
if ((double)(Double.parseDouble(_sqrg))>=5351 && (double)(Double.parseDouble(_sqrg))<=5367) { 
if (true) return "60m";};
if ((double)(Double.parseDouble(_sqrg))>=7000 && (double)(Double.parseDouble(_sqrg))<=7200) { 
if (true) return "40m";};
if ((double)(Double.parseDouble(_sqrg))>=10100 && (double)(Double.parseDouble(_sqrg))<=10150) { 
if (true) return "30m";};
if ((double)(Double.parseDouble(_sqrg))>=14000 && (double)(Double.parseDouble(_sqrg))<=14350) { 
if (true) return "20m";};
if ((double)(Double.parseDouble(_sqrg))>=18068 && (double)(Double.parseDouble(_sqrg))<=18168) { 
if (true) return "17m";};
if ((double)(Double.parseDouble(_sqrg))>=21000 && (double)(Double.parseDouble(_sqrg))<=21450) { 
if (true) return "15m";};
if ((double)(Double.parseDouble(_sqrg))>=24890 && (double)(Double.parseDouble(_sqrg))<=24990) { 
if (true) return "12m";};
if ((double)(Double.parseDouble(_sqrg))>=28000 && (double)(Double.parseDouble(_sqrg))<=29700) { 
if (true) return "10m";};
if ((double)(Double.parseDouble(_sqrg))>=70150 && (double)(Double.parseDouble(_sqrg))<=72800) { 
if (true) return "4m";};
if ((double)(Double.parseDouble(_sqrg))>=50000 && (double)(Double.parseDouble(_sqrg))<=51000) { 
if (true) return "6m";};
if ((double)(Double.parseDouble(_sqrg))>=144000 && (double)(Double.parseDouble(_sqrg))<=146000) { 
if (true) return "2m";};
if ((double)(Double.parseDouble(_sqrg))>=430000 && (double)(Double.parseDouble(_sqrg))<=440000) { 
if (true) return "70cm";};
if ((double)(Double.parseDouble(_sqrg))>=1260000 && (double)(Double.parseDouble(_sqrg))<=1300000) { 
if (true) return "23cm";};
if ((double)(Double.parseDouble(_sqrg))>=2320000 && (double)(Double.parseDouble(_sqrg))<=2450000) { 
if (true) return "13cm";};
if ((double)(Double.parseDouble(_sqrg))>=3400000 && (double)(Double.parseDouble(_sqrg))<=3475000) { 
if (true) return "9cm";};
if ((double)(Double.parseDouble(_sqrg))>=10000000 && (double)(Double.parseDouble(_sqrg))<=10500000) { 
if (true) return "3cm";};
if ((double)(Double.parseDouble(_sqrg))>=24000000 && (double)(Double.parseDouble(_sqrg))<=24250000) { 
if (true) return "1,2cm";};
if ((double)(Double.parseDouble(_sqrg))>=47000000 && (double)(Double.parseDouble(_sqrg))<=47200000) { 
if (true) return "6mm";};
if ((double)(Double.parseDouble(_sqrg))>=75500000 && (double)(Double.parseDouble(_sqrg))<=81000000) { 
if (true) return "4mm";};
return "";
}
/**
 * Returns the band from the main page: the spinner's value when the spinner is visible, otherwise
 * the band of the frequency label's text.
 */
public static String  _qrg_band_to_band() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("69699329","QRG_Band_to_Band",0);
if (_b4xpages._mainpage()._spinner1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return BA.ObjectToString(_b4xpages._mainpage()._spinner1.getValue());
 }else {
if (true) return _qrg_band(_b4xpages._mainpage()._lbl_qrg.getText());
 };
return "";
}
/**
 * Returns a padded frequency label for a band name or a frequency, e.g. '20m' gives '14000' and
 * '2m' gives '  144'; bands missing from the list, such as '30m', and unrecognised text give ''.
 */
public static String  _qrg_cbr(String _qrg) throws Exception{
String _sf = "";
String _Band = "";
_sf = "";
_Band = "";
// a band name is taken as is, a frequency is converted first
if (_qrg.toLowerCase().contains("m")) { 
_Band = _qrg;
 }else {
_Band = _qrg_band(_qrg);
 };
switch (BA.switchObjectToInt(_Band,"80m","40m","20m","15m","10m","6m","4m","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm")) {
case 0:
_sf = " 3500";
 break;
case 1:
_sf = " 7000";
 break;
case 2:
_sf = "14000";
 break;
case 3:
_sf = "21000";
 break;
case 4:
_sf = "28000";
 break;
case 5:
_sf = "   50";
 break;
case 6:
_sf = "   70";
 break;
case 7:
_sf = "  144";
 break;
case 8:
_sf = "  432";
 break;
case 9:
_sf = " 1.2G";
 break;
case 10:
_sf = " 2.3G";
 break;
case 11:
_sf = " 3.4G";
 break;
case 12:
_sf = "  5.7G";
 break;
case 13:
_sf = "  10G";
 break;
case 14:
_sf = "  24G";
 break;
case 15:
_sf = "   47G";
 break;
case 16:
_sf = "   75G";
 break;
default:
_sf = "";
 break;
}
;
if (true) return _sf;
return "";
}
/**
 * Like qrg_cbr, but with labels for 6m and up only: '2m' gives '144MHz' and '23cm' gives '1,3GHz',
 * while HF bands give ''.
 */
public static String  _qrg_edi(String _qrg) throws Exception{
String _sf = "";
String _band = "";
_sf = "";
_band = "";
// a band name is taken as is, a frequency is converted first
if (_qrg.toLowerCase().contains("m")) { 
_band = _qrg;
 }else {
_band = _qrg_band(_qrg);
 };
switch (BA.switchObjectToInt(_band,"6m","4m","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm")) {
case 0:
_sf = "50MHz";
 break;
case 1:
_sf = "70MHz";
 break;
case 2:
_sf = "144MHz";
 break;
case 3:
_sf = "432MHz";
 break;
case 4:
_sf = "1,3GHz";
 break;
case 5:
_sf = "2,3GHz";
 break;
case 6:
_sf = "3,4GHz";
 break;
case 7:
_sf = "5,7GHz";
 break;
case 8:
_sf = "10GHz";
 break;
case 9:
_sf = "24GHz";
 break;
case 10:
_sf = "47GHz";
 break;
case 11:
_sf = "76GHz";
 break;
default:
_sf = "";
 break;
}
;
if (true) return _sf;
return "";
}
/**
 * Returns the band whose range, in kHz, contains the number, or ''. Unlike qrg_band the text is
 * parsed as it is, so '14074' gives '20m' while '14.074' gives ''; text that is not a number makes
 * parseDouble throw.
 */
public static String  _qrg_to_band(String _qrg) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _dat = null;
int _i = 0;
boolean _fnd = false;
_lst = new anywheresoftware.b4a.objects.collections.List();
_dat = new String[(int) (2)];
java.util.Arrays.fill(_dat,"");
_i = 0;
_fnd = false;
// entries: lower limit, upper limit, band name
_lst.Initialize();
_lst.Add((Object)(new String[]{"1800","2000","160m"}));
_lst.Add((Object)(new String[]{"3500","3800","80m"}));
_lst.Add((Object)(new String[]{"5351","5367","60m"}));
_lst.Add((Object)(new String[]{"7000","7200","40m"}));
_lst.Add((Object)(new String[]{"10100","10150","30m"}));
_lst.Add((Object)(new String[]{"14000","14350","20m"}));
_lst.Add((Object)(new String[]{"18068","18168","17m"}));
_lst.Add((Object)(new String[]{"21000","21450","15m"}));
_lst.Add((Object)(new String[]{"24890","24990","12m"}));
_lst.Add((Object)(new String[]{"28000","29700","10m"}));
_lst.Add((Object)(new String[]{"50000","51000","6m"}));
_lst.Add((Object)(new String[]{"70150","72800","4m"}));
_lst.Add((Object)(new String[]{"144000","146000","2m"}));
_lst.Add((Object)(new String[]{"430000","440000","70cm"}));
_lst.Add((Object)(new String[]{"1240000","1300000","23cm"}));
_lst.Add((Object)(new String[]{"2320000","2450000","13cm"}));
_lst.Add((Object)(new String[]{"3400000","3475000","9cm"}));
_lst.Add((Object)(new String[]{"5650000","5850000","6cm"}));
_lst.Add((Object)(new String[]{"10000000","10500000","3cm"}));
_lst.Add((Object)(new String[]{"24000000","24250000","1,2cm"}));
_lst.Add((Object)(new String[]{"47000000","47200000","6mm"}));
_lst.Add((Object)(new String[]{"75500000","81000000","4mm"}));
{
final int step49 = 1;
final int limit49 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
_dat = (String[])(_lst.Get(_i));
if ((double)(Double.parseDouble(_qrg))>=(double)(Double.parseDouble(_dat[(int) (0)])) && (double)(Double.parseDouble(_qrg))<=(double)(Double.parseDouble(_dat[(int) (1)]))) { 
_fnd = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
if (_fnd==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _dat[(int) (2)];
 }else {
if (true) return "";
 };
return "";
}
/**
 * Looks up one band row as {lower, upper, name}: with r 'qb', q is a frequency in kHz; with any
 * other r, q must equal a band name exactly. ('x', '20m') gives {'14000', '14350', '20m'}; when
 * nothing matches, three empty strings come back.
 */
public static String[]  _qrg_to_range(String _r,String _q) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _dat = null;
int _i = 0;
boolean _fnd = false;
anywheresoftware.b4a.keywords.Common.LogImpl("69371649","R:"+_r,0);
anywheresoftware.b4a.keywords.Common.LogImpl("69371650","Q:"+_q,0);
_lst = new anywheresoftware.b4a.objects.collections.List();
_dat = new String[(int) (2)];
java.util.Arrays.fill(_dat,"");
_fnd = false;
// entries: lower limit, upper limit, band name
_lst.Initialize();
_lst.Add((Object)(new String[]{"1800","2000","160m"}));
_lst.Add((Object)(new String[]{"3500","3800","80m"}));
_lst.Add((Object)(new String[]{"5351","5367","60m"}));
_lst.Add((Object)(new String[]{"7000","7200","40m"}));
_lst.Add((Object)(new String[]{"10100","10150","30m"}));
_lst.Add((Object)(new String[]{"14000","14350","20m"}));
_lst.Add((Object)(new String[]{"18068","18168","17m"}));
_lst.Add((Object)(new String[]{"21000","21450","15m"}));
_lst.Add((Object)(new String[]{"24890","24990","12m"}));
_lst.Add((Object)(new String[]{"28000","29700","10m"}));
_lst.Add((Object)(new String[]{"50000","51000","6m"}));
_lst.Add((Object)(new String[]{"70150","72800","4m"}));
_lst.Add((Object)(new String[]{"144000","146000","2m"}));
_lst.Add((Object)(new String[]{"430000","440000","70cm"}));
_lst.Add((Object)(new String[]{"1240000","1300000","23cm"}));
_lst.Add((Object)(new String[]{"2320000","2450000","13cm"}));
_lst.Add((Object)(new String[]{"3400000","3475000","9cm"}));
_lst.Add((Object)(new String[]{"5650000","5850000","6cm"}));
_lst.Add((Object)(new String[]{"10000000","10500000","3cm"}));
_lst.Add((Object)(new String[]{"24000000","24250000","1,2cm"}));
_lst.Add((Object)(new String[]{"47000000","47200000","6mm"}));
_lst.Add((Object)(new String[]{"75500000","81000000","4mm"}));
// "qb" looks up by frequency, anything else by band name
if ((_r).equals("qb")) { 
{
final int step33 = 1;
final int limit33 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_dat = (String[])(_lst.Get(_i));
if ((double)(Double.parseDouble(_q))>=(double)(Double.parseDouble(_dat[(int) (0)])) && (double)(Double.parseDouble(_q))<=(double)(Double.parseDouble(_dat[(int) (1)]))) { 
_fnd = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 }else {
{
final int step40 = 1;
final int limit40 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit40 ;_i = _i + step40 ) {
_dat = (String[])(_lst.Get(_i));
if ((_q).equals(_dat[(int) (2)])) { 
_fnd = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 };
// When nothing matched, this log shows the last table row, which _dat still holds, before it is
// replaced by empty strings.
anywheresoftware.b4a.keywords.Common.LogImpl("69371698",_dat[(int) (0)]+","+_dat[(int) (1)]+","+_dat[(int) (2)],0);
if (_fnd==anywheresoftware.b4a.keywords.Common.False) { 
_dat = new String[]{"","",""};
 };
if (true) return _dat;
return new String[]{"","",""};
}
    /**
     * Reads every row of a key/value table in UD_UDX.db in the Service folder of the application
     * data folder, creating folder, file and table when missing, and returns the decrypted values
     * by key. On an error the message is logged and the rows read so far are returned; the
     * connection is closed if it was opened.
     */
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
// The table name is joined into the SQL text, so it must be a plain identifier; key is the primary
// key, so each key occurs once.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_table+" (key TEXT PRIMARY KEY, value BLOB)");
_rs = _sql.ExecQuery("SELECT key, value FROM "+_table);
// values are stored encrypted
while (_rs.NextRow()) {
// Values are decrypted with B4XEncryption and the same password literal that writesetupmapencodet
// encrypts with, then decoded as UTF-8 as that method encodes them.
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
if (_sql.IsInitialized()) { _sql.Close(); };
return _m;
}
/**
 * Builds 'reference: name' lines for a ';'-separated reference text. Entries containing '/' and
 * '-' are looked up in BergePos.db until one yields an ID, whose Cmt is reported; if the text
 * contains 'TP', STPW entries are looked up in TPSX_Abrechnung.db until one yields a station.
 * 'DM/BW-001;TPAB-123' gives a line for each when both are found. Returns '' when BergePos.db is
 * missing.
 */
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
// LIKE with '%' on both sides also finds the reference inside longer Berg values.
if (_strb.contains("/") && _strb.contains("-")) { 
_refname = _strsql.ExecQuerySingleResult2("SELECT IFNULL(Cmt,'') FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(new Object[]{"%"+_strb+"%"}));
_strref1 = _strsql.ExecQuerySingleResult2("SELECT ID FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(new Object[]{"%"+_strb+"%"}));
Common.LogImpl("610616852",""+Common.SmartStringFormatter("",_index)+", "+_strb+", "+Common.SmartStringFormatter("",_refname)+", "+Common.SmartStringFormatter("",_strref1)+"",0);
try {
// Null results are turned into '' before the comparisons below.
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
// strb and refname belong to the entry that yielded an ID, or to the last entry when none did;
// refname is reset for every entry, so only that entry's name can be reported.
if ((_refname).equals("") == false) { 
_strhandle.Append(_strb).Append(": ").Append(_refname).Append(Common.CRLF);
 };
_tmpstrtp = "";
// The 'TP' test is a case-insensitive substring test on the whole text; only entries that chk_ref
// classifies as STPW are queried, on the same SQL object reopened on the second database.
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
// As in the summit part, the reported reference is the entry that yielded a station, or the last
// one tested.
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
/**
 * Looks the reference up locally; when that gives '', it waits for get_gma_refs._singlereftodb to
 * fetch the reference and, if that returns true, looks it up again. Returns the text from
 * reftoname_2, possibly ''.
 */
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
// _r is the Boolean result of the fetch; false leaves the empty text as the result.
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
/**
 * Maps each character of orig through starter._mreplace and joins the results. Replacing the
 * one-character string by its mapped value just yields that value, so every character, plain
 * letters included, needs a map entry; an unmapped 'x' becomes '_'.
 */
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
/**
 * Hides an empty list view; otherwise shows it at 33 per item, kept between 50 and 300: 1 item
 * gives 50, 5 give 165, 12 give 300. Returns ''.
 */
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
/**
 * Shows news rows newer than the last dismissed number in an HTML message box and, when the user
 * presses the negative button, stores the newest number so those rows are not shown again.
 */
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
// Any exception from here on that no inner catch handles goes to state 51, which logs it and ends
// the sub.
this.catchState = 51;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 51;
// Both news databases are copied from the assets to the service folder on every call, before the
// program version decides which one is opened.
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
// A program version containing 'E' uses news_E.db and Show_News_E.udx; any other version uses
// news.db and Show_News.udx.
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
// The marker file holds the newest dismissed news number; if reading fails, or the file is
// missing, 0 is used, so every row counts as new.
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
// The language code is looked up among the keys of the map dbutils returns for the News table;
// when the current language has no entry, the 'en' column is used.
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
// _lang and _varlatest are joined into the SQL text, so the marker file must hold a plain number.
// Newer rows come newest first, each as an array of text and Format, which msgbox_html takes as
// text and list marker.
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
// The positive button shows 'o.K.' and the negative one the txt_news_gelesen text; the pressed
// button's code arrives in state 53.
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
// The MAX(Nummer) read earlier is written, so the next call shows only rows added after it.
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
	/**
	 * Shows a dialog with a wrapped text label and one radio button per option, the first one
	 * selected, and returns the selected option's text after OK, or '' after any other answer.
	 */
	public static Common.ResumableSubWrapper  _showradiodialog(String _title,String _text,anywheresoftware.b4a.objects.collections.List _options,anywheresoftware.b4a.objects.B4XViewWrapper _targetview) throws Exception{
ResumableSub_ShowRadioDialog rsub = new ResumableSub_ShowRadioDialog(null,_title,_text,_options,_targetview);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowRadioDialog extends BA.ResumableSub {
public ResumableSub_ShowRadioDialog(b4j.udxlog_win.servicemodul parent,String _title,String _text,anywheresoftware.b4a.objects.collections.List _options,anywheresoftware.b4a.objects.B4XViewWrapper _targetview) {
this.parent = parent;
this._title = _title;
this._text = _text;
this._options = _options;
this._targetview = _targetview;
}
b4j.udxlog_win.servicemodul parent;
String _title;
String _text;
anywheresoftware.b4a.objects.collections.List _options;
anywheresoftware.b4a.objects.B4XViewWrapper _targetview;
b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
double _width = 0;
double _labelheight = 0;
double _rowheight = 0;
double _height = 0;
anywheresoftware.b4j.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
anywheresoftware.b4a.objects.collections.List _rblist = null;
anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _masterrb = null;
int _i = 0;
anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xrb = null;
double _topposition = 0;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
int step7;
int limit7;
BA.IterableList group16;
int index16;
int groupLen16;

public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_dialog = new b4xdialog();
_dialog._initialize(ba,_targetview);
_dialog._backgroundcolor = _bgc;
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(30)));
_dialog._buttonscolor = _buttoncolor;
_dialog._buttonstextcolor = _textcolor;
_dialog._title = (Object)(_title);
_dialog._titlebartextcolor = _textcolor;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(500)));
_labelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(40)));
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(45)));
// The panel height grows with the options: 40 dip for the label, 45 per option and 20 to spare, so
// three options give 195 dip.
_height = _labelheight+_options.getSize()*_rowheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(20)));
_p.SetLayoutAnimated((int) (0),0.0,0.0,_width,_height);
_lbl = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setWrapText(anywheresoftware.b4a.keywords.Common.True);
_xlbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lbl.getObject());
_xlbl.setText(_text);
_xlbl.setTextColor(_textcolor);
_p.AddView((javafx.scene.Node)(_xlbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(20))),anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(10))),_width-anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(40))),_labelheight);
_rblist = new anywheresoftware.b4a.objects.collections.List();
_rblist.Initialize();
_masterrb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
// The master radio button is not added to the panel; it only groups the option buttons so that
// selecting one clears the others.
_masterrb.Initialize(ba,"rb");
if (true) break;

case 1:
this.state = 10;
step7 = 1;
limit7 = (int) (_options.getSize()-1);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 3:
this.state = 4;
_rb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb.Initialize(ba,"");
_rb.setText(BA.ObjectToString(_options.Get(_i)));
if (true) break;

case 4:
this.state = 9;
// Only the first option starts selected.
if (_i==0) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 9;
_rb.setSelected(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 26;
_xrb = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xrb = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (javafx.scene.control.RadioButton)(_rb.getObject()));
// Option i sits 10 dip below the label plus i rows, so the third option is at 40+10+90 = 140 dip.
_topposition = _labelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(10)))+_i*_rowheight;
_p.AddView((javafx.scene.Node)(_xrb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(20))),_topposition,_width-anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(40))),anywheresoftware.b4a.keywords.Common.DipToCurrent(((int)(35))));
_rblist.Add((Object)(_rb.getObject()));
if (true) break;

case 10:
this.state = 11;
_masterrb.GroupRadioButtons(_rblist);
_dialog._title = (Object)(_title);
// waits until the dialog is closed, then continues in state 27
_rs = new Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_p,BA.ObjectToString("OK"),BA.ObjectToString(""),(Object)("Abbrechen"));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 27;
return;
case 27:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 11:
this.state = 24;
// Any result other than the positive button returns ''.
if (_result==_xui.DialogResponse_Positive) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 23;
_rb = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
group16 = _rblist;
index16 = 0;
groupLen16 = group16.getSize();
this.state = 28;
if (true) break;

case 16:
this.state = 17;
_rb = (anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper(),  (javafx.scene.control.RadioButton)group16.Get(index16));
if (true) break;

case 17:
this.state = 22;
// The first selected button's text is returned; with an empty option list the loop finds none and
// '' is returned.
if (_rb.getSelected()) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rb.getText());
return;

case 22:
this.state = 29;
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "");
return;

case 25:
this.state = 10;
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) this.state = 3;
if (true) break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + step7 )) ;
if (true) break;

case 28:
this.state = 23;
if (index16 < groupLen16) {
this.state = 16;
}
if (true) break;

case 29:
this.state = 28;
index16++;
if (true) break;

            }
        }
    }
}
/**
 * Orders sourcelist by referencelist: reference items that occur in the source come first, in
 * reference order, then the remaining source items in source order. Source [c, a, x] with
 * reference [a, b, c] gives [a, c, x]. A repeated reference item found in the source is added each
 * time, while a source item added once is not added again.
 */
public static anywheresoftware.b4a.objects.collections.List  _sortlistbyref(anywheresoftware.b4a.objects.collections.List _sourcelist,anywheresoftware.b4a.objects.collections.List _referencelist) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
int _intref = 0;
int _intpos = 0;
anywheresoftware.b4a.objects.collections.Map _tempmap = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_intref = 0;
_intpos = 0;
_tempmap = new anywheresoftware.b4a.objects.collections.Map();
_tempmap.Initialize();
_result.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (_sourcelist.getSize()-1);
for (_intpos = (int) (0); (step6 > 0 && _intpos <= limit6) || (step6 < 0 && _intpos >= limit6); _intpos = ((int)(0 + _intpos + step6)) ) {
_tempmap.Put(_sourcelist.Get(_intpos),(Object)(""));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (_referencelist.getSize()-1);
for (_intref = (int) (0); (step10 > 0 && _intref <= limit10) || (step10 < 0 && _intref >= limit10); _intref = ((int)(0 + _intref + step10)) ) {
// Map values are '', never null, so a non-null Get means the item is in the source.
if (_tempmap.Get(_referencelist.Get(_intref))!= null) { 
_result.Add(_referencelist.Get(_intref));
 };
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_sourcelist.getSize()-1);
for (_intpos = (int) (0); (step14 > 0 && _intpos <= limit14) || (step14 < 0 && _intpos >= limit14); _intpos = ((int)(0 + _intpos + step14)) ) {
if (_result.IndexOf(_sourcelist.Get(_intpos))<0) { 
_result.Add(_sourcelist.Get(_intpos));
 };
 }
};
return _result;
}
/**
 * Checks a date typed in the system format: exactly 10 characters, parseable by DateParse, three
 * parts split at the separator, year from 1950 to the current year, month at most 12, day within
 * the month, and not after now. Any exception, such as a parse failure, gives false.
 * datumformatservice must have set the separator and positions.
 */
public static boolean  _testdate(String _testds) throws Exception{
long _y = 0L;
String[] _tobetested = null;
long _m = 0L;
long _d = 0L;
long _aktdate = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("68978433","TestDate",0);
anywheresoftware.b4a.keywords.Common.LogImpl("68978434","To Test: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_testds))+", len "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_testds.length()))+"",0);
try {
if (_testds.length()!=10) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
anywheresoftware.b4a.keywords.Common.LogImpl("68978439","Test Parsen",0);
_aktdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_testds);
// The separator is escaped because Split takes a regular expression.
_tobetested = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+starter._vardatumtrenn,_testds);
{
final int step8 = 1;
final int limit8 = (int) (_tobetested.length-1);
for (int _i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
anywheresoftware.b4a.keywords.Common.LogImpl("68978449",_tobetested[_i],0);
 }
};
if (_tobetested.length!=3) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_y = (long) (Double.parseDouble(_tobetested[starter._vardatumposy]));
_m = (long) (Double.parseDouble(_tobetested[starter._vardatumposm]));
_d = (long) (Double.parseDouble(_tobetested[starter._vardatumposd]));
if (_y<1950) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_y>anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_m>12) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The day limit comes from dateutils for this month and year, so a 31 in a 30-day month is refused
// here even if DateParse accepted the text.
if (_d>_dateutils._numberofdaysinmonth((int) (_m),(int) (_y))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_d>31) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
anywheresoftware.b4a.keywords.Common.LogImpl("68978468","in Zukunft?",0);
if (_aktdate>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
anywheresoftware.b4a.keywords.Common.LogImpl("68978471","alles o.k.",0);
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("68978475","LastException: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Accepts only 24-hour 'HH:mm' as the whole text: '09:30' passes, '9:30' and '24:00' do not.
 */
public static boolean  _testtime(String _testts) throws Exception{
String _pattern = "";
_pattern = "(0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]";
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch(_pattern,_testts)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Splits ADIF-style text into a map of lowercased tag name to value, as getlocator does; parts
 * without ':' are skipped and a repeated tag keeps its last value.
 * '<comment:3>abc<gridsquare:4>AA00' gives comment 'abc' and gridsquare 'AA00'.
 */
public static anywheresoftware.b4a.objects.collections.Map  _trennadif(String _intext) throws Exception{
String[] _trenn = null;
anywheresoftware.b4a.objects.collections.Map _dif = null;
_dif = new anywheresoftware.b4a.objects.collections.Map();
_dif.Initialize();
_trenn = anywheresoftware.b4a.keywords.Common.Regex.Split("<",_intext);
{
final int step3 = 1;
final int limit3 = (int) (_trenn.length-1);
for (int _i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if (_trenn[_i].indexOf(":") < 0) { continue; }
_dif.Put((Object)(_trenn[_i].substring((int) (0),(int) (_trenn[_i].indexOf(":"))).toLowerCase()),(Object)(_trenn[_i].substring((int) (_trenn[_i].indexOf(">")+1))));
 }
};
return _dif;
}
/**
 * Turns an ADIF-style comment into one readable line: comment first, then gridsquare, then the
 * other fields in map order. At detaillevel 1 or below every field is labelled, the comment with
 * starter._colnamealias[9]; at 2 only the other fields carry 'key: '; from 3 on only values
 * remain. '<comment:3>abc<gridsquare:4>AA00<rst_sent:2>59' at level 2 gives 'abc, AA00,rst_sent:
 * 59'.
 */
public static String  _trenncomment(String _comment,byte _detaillevel) throws Exception{
anywheresoftware.b4a.objects.collections.Map _dif3 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _outmem = null;
int _i = 0;
_dif3 = new anywheresoftware.b4a.objects.collections.Map();
_outmem = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_i = 0;
_dif3.Initialize();
_outmem.Initialize();
_dif3 = _trennadif(_comment);
if (_dif3.ContainsKey((Object)("comment"))) { 
if (_detaillevel<=1) { 
_outmem.Append(starter._colnamealias[(int) (9)]).Append(": ");};
_outmem.Append(BA.ObjectToString(_dif3.Get((Object)("comment"))));
 };
if (_dif3.ContainsKey((Object)("gridsquare"))) { 
if (_outmem.getLength()>0) { 
_outmem.Append(", ");};
if (_detaillevel<=1) { 
_outmem.Append("Loc: ");};
_outmem.Append(BA.ObjectToString(_dif3.Get((Object)("gridsquare"))));
 };
{
final int step14 = 1;
final int limit14 = (int) (_dif3.getSize()-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
if ((_dif3.GetKeyAt(_i)).equals("comment") == false && (_dif3.GetKeyAt(_i)).equals("gridsquare") == false) { 
if (_outmem.getLength()>0) { 
_outmem.Append(",");};
if (_detaillevel<3) { 
_outmem.Append(BA.ObjectToString(_dif3.GetKeyAt(_i))).Append(": ");};
_outmem.Append(BA.ObjectToString(_dif3.GetValueAt(_i)));
 };
 }
};
return _outmem.ToString();
}
/**
 * Writes every map entry into the table in UD_UDX.db, creating folder, file and table when
 * missing; each value is turned into text, encoded as UTF-8, encrypted, and replaces any row with
 * the same key. Unlike the read method, errors are not caught and reach the caller. Returns ''.
 */
public static String  _writesetupmapencodet(String _cottabletodo,anywheresoftware.b4a.objects.collections.Map _mapvarlist) throws Exception{
B4XEncryption _encryptvar = null;
String _key = "";
byte[] _encryptedutf = null;
_encryptvar = new B4XEncryption();
_key = "";
anywheresoftware.b4a.keywords.Common.LogImpl("612255233","WriteSetupMapEncodet",0);
_fold = anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win")+main._systrenner+"Service";
anywheresoftware.b4a.keywords.Common.LogImpl("612255237","Folder: "+_fold,0);
anywheresoftware.b4a.keywords.Common.LogImpl("612255238","Map: "+_cottabletodo,0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win"),"Service")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win"),"Service");};
if (anywheresoftware.b4a.keywords.Common.File.Exists(_fold,"UD_UDX.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("612255249","SetUpFile wird angelegt",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("612255252","Open Setup File",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",anywheresoftware.b4a.keywords.Common.False);
 };
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_cottabletodo+" (key TEXT PRIMARY KEY, value BLOB)");
{
final anywheresoftware.b4a.BA.IterableList group12 = _mapvarlist.Keys();
final int groupLen12 = group12.getSize()
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
_key = BA.ObjectToString(group12.Get(index12));
// The password literal must match the one readsetupmapencoded decrypts with, or stored values
// cannot be read back.
_encryptedutf = _encryptvar.Encrypt(BA.ObjectToString(_mapvarlist.Get((Object)(_key))).getBytes("UTF8"),"pwd");
// Deleting before inserting replaces an existing key, which the primary key would otherwise
// reject; each statement runs on its own, without a transaction.
_sql.ExecNonQuery2("DELETE FROM "+_cottabletodo+" WHERE key = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_key)}));
_sql.ExecNonQuery2("INSERT INTO "+_cottabletodo+" VALUES(?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_key),(Object)(_encryptedutf)}));
 }
};
_sql.Close();
return "";
}
/**
 * Returns the height of text wrapped at width in the given font, as computeTextHeight computes it
 * with logical vertical-centre bounds. If the running JavaFX has no such class or method,
 * Class.forName or getDeclaredMethod throws and the exception reaches the caller.
 */
public static double  MeasureMultilineTextHeight(javafx.scene.text.Font _font,String _Text,double _width) throws Exception{
Method _m = null;
Object _o = null;
// JavaFX internal helper, reached by reflection
_m = Class.forName("com.sun.javafx.scene.control.skin.Utils").getDeclaredMethod("computeTextHeight",Font.class,String.class,double.class,TextBoundsType.class);
_m.setAccessible(true);
// invoke gets null as target because the method is static; its Double result is unboxed for the
// return.
_o = _m.invoke(null,_font,_Text,_width,TextBoundsType.LOGICAL_VERTICAL_CENTER);
return (Double) _o;
}
}
