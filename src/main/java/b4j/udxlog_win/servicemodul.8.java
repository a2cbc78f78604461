package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4x.object.B4XEncryption;
import b4j.example.dateutils;

import java.lang.reflect.Method;

import javafx.scene.text.Font;
import javafx.scene.text.TextBoundsType;

public class servicemodul {
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
	public static B4XViewWrapper.XUI _xui;
	public static int _bgc = 0;
	public static int _buttoncolor = 0;
	public static int _textcolor = 0;
	public static SQL _sql = null;
	public static String _fold;
	public static dateutils _dateutils = null;
	public static main _main = null;
	public static starter _starter = null;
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
public static boolean  _testtime(String _testts) throws Exception{
String _pattern = "";
_pattern = "(0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]";
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch(_pattern,_testts)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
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
_dif.Put((Object)(_trenn[_i].substring((int) (0),(int) (_trenn[_i].indexOf(":"))).toLowerCase()),(Object)(_trenn[_i].substring((int) (_trenn[_i].indexOf(">")+1))));
 }
};
return _dif;
}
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
_encryptedutf = _encryptvar.Encrypt(BA.ObjectToString(_mapvarlist.Get((Object)(_key))).getBytes("UTF8"),"pwd");
_sql.ExecNonQuery2("DELETE FROM "+_cottabletodo+" WHERE key = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_key)}));
_sql.ExecNonQuery2("INSERT INTO "+_cottabletodo+" VALUES(?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_key),(Object)(_encryptedutf)}));
 }
};
return "";
}
public static double  MeasureMultilineTextHeight(javafx.scene.text.Font _font,String _Text,double _width) throws Exception{
Method _m = null;
Object _o = null;
// JavaFX internal helper, reached by reflection
_m = Class.forName("com.sun.javafx.scene.control.skin.Utils").getDeclaredMethod("computeTextHeight",Font.class,String.class,double.class,TextBoundsType.class);
_m.setAccessible(true);
_o = _m.invoke(null,_font,_Text,_width,TextBoundsType.LOGICAL_VERTICAL_CENTER);
return (Double) _o;
}
}
