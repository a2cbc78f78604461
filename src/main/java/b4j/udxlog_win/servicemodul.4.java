package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.WebViewWrapper;
import java.util.Arrays;

// Message box and multi-select list dialogs, built as resumable subs.
public class servicemodul {
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
public static B4XViewWrapper.XUI _xui;
public static WebViewWrapper _webview1;
public static int _bgc;
public static int _buttoncolor;
public static int _textcolor;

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
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,_target);
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("611796569","Create Panel und Load Layout",0);
_pwv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pwv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pwv.SetLayoutAnimated((int) (0),(float) (0),(float) (0),(float) (400),(float) (500));
_pwv.LoadLayout("WebView",ba);
anywheresoftware.b4a.keywords.Common.LogImpl("611796576","Show Custom",0);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_pwv, _pos, _neg, _can);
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
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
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
}
