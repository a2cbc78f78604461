package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.DirectoryChooserWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.WebViewWrapper;

public class servicemodul {

	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
	 
	public static B4XViewWrapper.XUI _xui;
	public static JFX _fx;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progbar;
	public static LabelWrapper _lbl_progdiagbar;
	public static b4xdialog _cld_progdiagbar;
	public static starter _starter;
	public static LabelWrapper _lbl_progdiagspin ;
	public static circularprogressbar _cpb ;
	public static b4xdialog _cld_progdiagspin ;
	public static b4xdialog _cld_progdiagalt ;
	public static b4xloadingindicator _b4xloadingindicator1 ;
	public static LabelWrapper _lbl_progdiagalt ;
	public static WebViewWrapper _webview1 ;
	public static String[] _datumanzeiger;
	public static String _datumanzeige;
	public static FileChooserWrapper _fc;
	public static DirectoryChooserWrapper _dc;
	public static int _bgc;
	public static int _buttoncolor;
	public static int _textcolor;
	public static anywheresoftware.b4j.objects.SQL _sql;
	public static String _fold;
	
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_preselecteditems);
return;

case 10:
this.state = -1;
if (true) break;
    }
}
}
}
public static Common.ResumableSubWrapper _multilist_select(anywheresoftware.b4a.objects.collections.List _items,String _title,anywheresoftware.b4a.objects.B4XViewWrapper _target,anywheresoftware.b4a.objects.collections.List _preselecteditems) throws Exception{
ResumableSub_MultiList_Select rsub = new ResumableSub_MultiList_Select(null,_items,_title,_target,_preselecteditems);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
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
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("(<[^>]+>)|([^<]+)",_text);
while (_matcher.Find()) {
if (_matcher.Group((int) (1))!= null && !(_matcher.Group((int) (1)).equals(""))) { 
_content = _matcher.Group((int) (1));
_tagmatcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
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
_progdiagbar_change(_text,_wert,_target);
 };
_lbl_progdiagbar.setText(_text);
_progbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_progbar.setProgress(_wert);
_starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.True;
return "";
}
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
public static void  _progdiagbar_value(double _wert,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagBar_Value rsub = new ResumableSub_ProgDiagBar_Value(null,_wert,_target);
rsub.resume(ba, null);
}
}
