package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;

public class servicemodul {
	public static servicemodul mostCurrent = new servicemodul();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);

static {
ba.loadHtSubs(servicemodul.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.servicemodul", ba);
}
}
public static Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4j.objects.JFX _fx = null;
public static String[] _datumanzeiger = null;
public static String _datumanzeige = "";
public static anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
public static anywheresoftware.b4j.objects.DirectoryChooserWrapper _dc = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_progdiagspin = null;
public static b4j.udxlog_win.circularprogressbar _cpb = null;
public static b4xdialog _cld_progdiagspin = null;
public static b4xdialog _cld_progdiagalt = null;
public static b4xloadingindicator _b4xloadingindicator1 = null;
public static anywheresoftware.b4j.objects.LabelWrapper _lbl_progdiagalt = null;
public static anywheresoftware.b4j.objects.WebViewWrapper _webview1 = null;
public static int _bgc = 0;
public static int _buttoncolor = 0;
public static int _textcolor = 0;
public static anywheresoftware.b4j.objects.SQL _sql = null;
public static String _fold = "";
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

public static Class<?> getObject() {
return servicemodul.class;
}
public static int  _abrunden(double _temp) throws Exception{
double _tempzah = 0;
_tempzah = 0;
_tempzah = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_temp,(int) (1),(int) (0)).replace(",","")));
anywheresoftware.b4a.keywords.Common.LogImpl("612320771","TempZah: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tempzah))+"",0);
if (_temp-_tempzah>=0) { 
return (int) (_tempzah);
 }else {
return (int) (_temp+(_temp-_tempzah));
 }
}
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
public static String  _browse_dir(String _aktpath,String _initialpath,Object _zielform) throws Exception{
_dc.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_initialpath,"")) { 
_dc.setInitialDirectory(_initialpath);
 }
return _dc.Show((anywheresoftware.b4j.objects.Form)(_zielform));
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _browse_file(String _initialpath,String _extension,boolean _save,Object _zielform) throws Exception{
ResumableSub_Browse_File rsub = new ResumableSub_Browse_File(null,_initialpath,_extension,_save,_zielform);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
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
parent._fc.SetExtensionFilter(_extension,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("*."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_extension))+"")}));
_path = "";
break;

case 7:
this.state = 12;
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
public static String  _check_referenz(String _mycall,String _ref) throws Exception{
String _varreturn = "";
anywheresoftware.b4a.keywords.Common.LogImpl("67995393","check_Referenz",0);
anywheresoftware.b4a.keywords.Common.LogImpl("67995394",BA.NumberToString(_ref.length()),0);
_varreturn = "";
switch (BA.switchObjectToInt(_ref.length(),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: {
if (_starter._varrefprefix_1.IndexOf(_mycall.toUpperCase())>=0) { 
_varreturn = _mycall.toUpperCase()+"/";
 };
 break; }
case 1: {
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
if (_varreturn.equals("")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67995471","varReturn leer, Return = neu",0);
return _ref;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("67995474","Return: "+_varreturn,0);
return _varreturn;
 }
}
public static String  _chk_ref(String _ref) throws Exception{
String _return = "";
String[] _boo = null;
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
}
