/*
 * Reacts to typing in a log-entry form made of JavaFX controls: a call-sign field and a date
 * field. Each change to the call field normalizes its text and refilters the suggestion list
 * _listview1 through _servicemodul. It also fills the name, locator and QSL choice from the maps
 * in _starter, keyed by the upper-cased call. A first Enter sets _varsavecalls, and any later
 * change then saves through _btn_save_click. The date field gets separators and zero padding as
 * digits are typed, following DateTime.getDateFormat, and turns red on focus change when
 * _servicemodul._testdate rejects it. The caret position and the save, Enter and QSL flags are
 * fields shared between calls of these handlers.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
	public CheckboxWrapper _take_loc = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
	public TextInputControlWrapper.TextFieldWrapper _box_name = null;
	public ComboBoxWrapper _spn_qsl_s = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
	public LabelWrapper _barname = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
	public ListViewWrapper _listview_vberg = null;
	public ListViewWrapper _listview_zberg = null;
	public ListViewWrapper _listview1 = null;
	/**
	 * Start of the part of the current call after a "/" prefix, computed as the slash index plus
	 * one; 0 when the first "/" is at index 0 or absent.
	 */
	public byte _varoffset = 0;
	public boolean _gma_jn_select = false;
	/**
	 * Set by the first Enter in the call field; while true, every further change of that field
	 * goes to _btn_save_click.
	 */
	public boolean _varsavecalls = false;
	/**
	 * Cleared whenever the call text shrinks; while set, a single-call entry hides the suggestion
	 * list.
	 */
	public boolean _varcallenter = false;
	public boolean _change_user_qsl = false;
	/**
	 * True only while the call handler itself changes the QSL combo box selection.
	 */
	public boolean _change_auto = false;
	public Map _hidemap = null;
	/**
	 * Last non-zero caret position in the call field, used to put the caret back after the handler
	 * rewrites the text.
	 */
	public int _poscursorcall = 0;
	/**
	 * While true, the call handler does not start _checkworked.
	 */
	public boolean _checkworked_run = false;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public starter _starter = null;

/**
 * Runs on every change of the call field with the old and new text. It either edits and looks up
 * the current call, or handles Enter and saving, and then settles focus and the caret.
 */
public String  _lbl_call_textchanged(String _old,String _new)throws Exception{
String _punktpos = "";
String _call = "";
String _teil1 = "";
String _teil2 = "";
String _txt = "";
String _call_n = "";
String _loctxt = "";
String _qsl_in = "";
String _txt_small = "";
String[] _a = null;
Regex.MatcherWrapper _m = null;
boolean _enterpressed = false;
Common.LogImpl("62424833","--------------------------------",0);
Common.LogImpl("62424834","lbl_Call TextCange -"+_old+"-"+_new+"-"+BA.NumberToString(_new.length()),0);
Common.LogImpl("62424835","Position: "+Common.SmartStringFormatter("",Integer.valueOf(_lbl_call.getSelectionStart()))+", "+Common.SmartStringFormatter("",Integer.valueOf(_lbl_call.getSelectionEnd()))+"",0);
// A caret at position 0 is not recorded, so the earlier position is kept.
if (_lbl_call.getSelectionEnd()>0) { 
_poscursorcall = _lbl_call.getSelectionEnd();};
// Enter was pressed when the text grew and now ends with a line feed
if (_new.length()>_old.length() && _lbl_call.getText().charAt(_lbl_call.getText().length()-1)==10) { 
_enterpressed = Common.True;
 };
// The edit path runs only when no Enter was seen and no save is pending; otherwise the else branch
// below saves or sets up the save.
if (!_enterpressed && Common.Not(_varsavecalls)) { 
_listview_vberg.setVisible(Common.False);
_listview_zberg.setVisible(Common.False);
_gma_jn_select = Common.False;
Common.LogImpl("62424860","GMA JN: "+Common.SmartStringFormatter("",Boolean.valueOf(_gma_jn_select))+" in lblCall_Texthanged",0);
Common.LogImpl("62424865","S/M, lbl_call: "+Common.SmartStringFormatter("",_lbl_call.getText())+"",0);
if (_lbl_call.getText().contains(";")) { 
Common.LogImpl("62424867","Mehrere Calls",0);
// only the last of several calls separated by ";" is edited
_a = Common.Regex.Split(";",_new);
_txt = _a[_a.length-1];
 }else {
Common.LogImpl("62424871","Ein Calls",0);
_txt = _new;
 };
Common.LogImpl("62424875","txt_new: "+Common.SmartStringFormatter("",_txt)+"",0);
// Rewrites apply only while typing, not deleting. As an example, old "DL1AB" plus a typed "." or
// "#" becomes "DL1AB/p".
if (_new.length()>_old.length() && _new.length()>=1) { 
if ((_txt.endsWith("#") || _txt.endsWith(".")) && _txt.length()>=2) { 
_lbl_call.setText(BA.ObjectToString(_old+"/p"));
_lbl_call_cursortoend();
 }else if(_txt.endsWith(" ")) { 
_lbl_call.setText(BA.ObjectToString(_old.toUpperCase()+"/"));
_lbl_call_cursortoend();
 };
if (main._setuppage._varsetup3_callup==Common.True) { 
_txt_small = _txt;
_teil1 = "";
_teil2 = "";
// teil2 keeps the slash, so "dl1ab/p" gives teil1 "dl1ab" and teil2 "/p".
if (_txt_small.contains("/")) { 
_teil1 = _txt_small.substring((int) (0),_txt_small.lastIndexOf("/"));
_teil2 = _txt_small.substring(_txt_small.lastIndexOf("/"));
// a portable/mobile suffix is left out of the lowercase check
if (_teil2.equals("/p") || _teil2.equals("/m") || _teil2.equals("/mm") || _teil2.equals("/a")) { 
_txt_small = _teil1;
 };
 };
_punktpos = "";
// Everything up to and including the last ";" of the old text is kept, so old "K1A;dl" gives
// "K1A;", which is put back in front of the upper-cased last call.
if (_old.contains(";")) { 
_punktpos = _old.substring((int) (0),_old.lastIndexOf(";")+1);
 };
_m = Common.Regex.Matcher("\\p{javaLowerCase}",_txt_small);
// Any lowercase letter in the checked part makes the text upper-case; "dl1ab/p" becomes "DL1AB/p"
// with the suffix left as typed.
if (_m.Find()==Common.True) { 
if (_teil2.equals("/p") || _teil2.equals("/m") || _teil2.equals("/mm") || _teil2.equals("/a")) { 
_lbl_call.setText(BA.ObjectToString(_teil1.toUpperCase()+_teil2));
 }else {
_lbl_call.setText(BA.ObjectToString(_punktpos+_txt.toUpperCase()));
 };
_lbl_call_cursortoend();
 };
if (_new.length()>_old.length()) { 
_lbl_call.SetSelection(_poscursorcall,_poscursorcall);
 };
 };
// The flag keeps _checkworked from being started again while it is already running.
if (_checkworked_run==Common.False) { 
_checkworked("lbl_Call_TextChecked");};
 };
_varoffset = (byte) (0);
// Only a slash after the first character counts: "EA/DL1AB" gives offset 3, so the list is
// filtered with "DL1AB".
if (_lbl_call.getText().length()>1) { 
if (_txt.indexOf("/")>0) { 
_varoffset = (byte) (_txt.indexOf("/")+1);}
;
 }else {
_varoffset = (byte) (0);
 };
if (_new.length()<_old.length()) { 
_varcallenter = Common.False;};
Common.LogImpl("62424953","Starte Liste",0);
Common.LogImpl("62424954","varOffset: "+BA.NumberToString(_varoffset),0);
if (_varoffset>1) { 
_servicemodul._executelistview_1(_txt.substring(_varoffset),_starter._liste2,_listview1,Common.False,Common.True);
 }else {
_servicemodul._executelistview_1(_txt,_starter._liste2,_listview1,Common.False,Common.True);
 };
if (_txt.length()>0) { 
_listview1.setVisible(Common.True);
_hidemap.Put((Object)("LV2"),(Object)(2));
 }else {
_listview1.setVisible(Common.False);
 };
// list height follows the number of entries
switch (BA.switchObjectToInt(_listview1.getItems().getSize(),0)) {
case 0:
_listview1.setVisible(Common.False);
 break;
default:
// Each entry takes 33 pixels up to a 300 cap, so 5 entries give 165 and 10 or more give 300.
_listview1.setPrefHeight(Common.Min(300,_listview1.getItems().getSize()*33));
 break;
}
;
if (_varcallenter) {
if (_lbl_call.getText().contains(";")==Common.False) { 
_listview1.setVisible(Common.False);};
 };
_call = "";
_call_n = "";
_loctxt = "";
try { Common.LogImpl("62424997","->Name",0);
// Name lookup is done only for a single call; with several calls the name fields are cleared. A
// missing key yields "", and the name box is filled only when the autofill setup flag is on.
if (_lbl_call.getText().contains(";")==Common.False) { 
Common.LogImpl("62424999","Ohne ;",0);
_call = _servicemodul._getcall(_txt);
_call_n = BA.ObjectToString((_starter._callname.ContainsKey((Object)(_call.toUpperCase()))?_starter._callname.Get((Object)(_call.toUpperCase())):(Object)("")));
if (_barname.getText().equals(_call_n)==false) { 
_barname.setText(BA.ObjectToString(_call_n.trim()));
if (main._setuppage._varsetup3_autofill_namen==Common.True) { 
_box_name.setText(BA.ObjectToString(_call_n.trim()));
 };
 };
 }else {
Common.LogImpl("62425013","mit ;",0);
_barname.setText(BA.ObjectToString(""));
_box_name.setText(BA.ObjectToString(""));
 };
 } 
       catch (Exception e13) {
			ba.setLastException(e13); Common.LogImpl("62425018","Chk Call<-> Name Error",0);
Common.LogImpl("62425019",BA.ObjectToString(Common.LastException(ba)),0);
 };
// The locator is filled only when take_loc is checked and the locator field is empty. A plain call
// is looked up in _starter._callloc; a call with "/" or ";", or one not found, goes to _loc_set
// instead.
try { if (_take_loc.getChecked()) { 
if (_lbl_locator_in.getText().equals("")) { 
if (_lbl_call.getText().contains("/")==Common.False) { 
if (_lbl_call.getText().contains(";")==Common.False) { 
_loctxt = BA.ObjectToString((_starter._callloc.ContainsKey((Object)(_call.toUpperCase()))?_starter._callloc.Get((Object)(_call.toUpperCase())):(Object)("")));
_lbl_locator_in.setText(BA.ObjectToString(_loctxt));
if ((_loctxt).equals("")) { 
_loc_set();};
 }else {
_loc_set();
 };
 }else {
_loc_set();
 };
 };
 };
 } 
       catch (Exception e27) {
			ba.setLastException(e27); Common.LogImpl("62425038","Chk Call<-> Loc Error",0);
Common.LogImpl("62425039",BA.ObjectToString(Common.LastException(ba)),0);
 };
// Autofill stops once _change_user_qsl is set, so a choice made by the user is not overwritten.
try { if (main._setuppage._varsetup3_autofill_qsl==Common.True && _change_user_qsl==Common.False) { 
if (_lbl_call.getText().contains(";")==Common.False) { 
_qsl_in = BA.ObjectToString((_starter._callqsl.ContainsKey((Object)(_call.toUpperCase()))?_starter._callqsl.Get((Object)(_call.toUpperCase())):(Object)("")));
_change_auto = Common.True;
// A stored "-" selects the localized "txt_QSL_Never" item and "C" the localized "C ; CBA" item;
// any other value leaves the selection as it is.
switch (BA.switchObjectToInt(_qsl_in,"-","C")) {
case 0:
_spn_qsl_s.setSelectedIndex(_spn_qsl_s.getItems().IndexOf((Object)(main._loc._localize("txt_QSL_Never"))));
 break;
case 1:
_spn_qsl_s.setSelectedIndex(_spn_qsl_s.getItems().IndexOf((Object)(main._loc._localize("C ; CBA"))));
 break;
}
;
_change_auto = Common.False;
 };
 };
 } 
       catch (Exception e38) {
			ba.setLastException(e38); Common.LogImpl("62425061","Chk Call<-> Loc Error",0);
Common.LogImpl("62425062",BA.ObjectToString(Common.LastException(ba)),0);
 };
 }else {
Common.LogImpl("62424848","Enter Press",0);
// A second Enter, or any change after the first one, saves; the first Enter only sets the flag.
if (_varsavecalls==Common.True) { 
_btn_save_click();
 }else {
Common.LogImpl("62424852","es wurde Enter gedr\u00fcckt",0);
_varsavecalls = Common.True;
// drop the line feed typed with Enter
_lbl_call.setText(BA.ObjectToString(_lbl_call.getText().substring((int) (0),_lbl_call.getText().length()-1)));
 };
 };
// Typing a call longer than 3 characters that ends in "/p" moves focus to lbl_zumberg when the
// jump setup is on and that field is empty. Otherwise focus and the caret return to the call
// field.
if (_txt.length()>3) { 
Common.LogImpl("62425069","txt_new l\u00e4nge >3",0);
if (_txt.substring((int) (_txt.length()-2)).toLowerCase().equals("/p") && main._setuppage._varsetup3_jumpp && _lbl_zumberg.getText().equals("") && _new.length()>_old.length()) { 
Common.LogImpl("62425071","Request Focus",0);
_lbl_zumberg.RequestFocus();
return "";
 };
Common.LogImpl("62425074","Request Focus & SetSelection",0);
_lbl_call.RequestFocus();
if (_new.length()>_old.length()) { 
_lbl_call.SetSelection(_poscursorcall,_poscursorcall);
 };
 };
return "";
}
/**
 * The check runs on both gaining and losing focus, and _hasfocus is not consulted.
 */
public String  _lbl_datum_focuschanged(boolean _hasfocus)throws Exception{
if (_servicemodul._testdate(_lbl_datum.getText())==Common.False) { 
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_datum.getObject())),"-fx-background-color","RED");
 }else {
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_datum.getObject())),"-fx-background-color","Transparent");
 };
return "";
}
/**
 * Adds separators and leading zeros while digits are typed; deleting text is left alone.
 */
public String  _lbl_datum_textchanged(String _old,String _new)throws Exception{
int _i = 0;
String _datum_form = "";
String _d_form = "";
String _d_form2 = "";
String _s = "";
byte _x = 0;
if (_new.length()>_old.length()) { 
_datum_form = DateTime.getDateFormat();
// find the separator within the first five characters of the date format
// and the length of the first date part
for (_i = 1; _i <= 5; _i++) {
_s = _datum_form.substring(_i-1,_i);
if (_s.equals(".") || _s.equals("/")) { 
// The backslash escapes the separator for the regex, so "dd.MM.yyyy" gives "." and a first part of
// length 2, while "yyyy/MM/dd" gives "/" and 4.
_x = (byte) Common.Regex.Split("\\"+_s,_datum_form)[0].length();
break;
 };
}
// the separator is added and single month/day digits are padded with a leading zero
switch (BA.switchObjectToInt(_x,(byte) (2),(byte) (4))) {
case 0:
_d_form = _datum_form.substring(0,1);
_d_form2 = _datum_form.substring(3,4);
// With a format like "dd.MM.yyyy", a day of "4" becomes "04.", "12" becomes "12.", "12.5" becomes
// "12.05" for a month second part, and "12.05" becomes "12.05.".
switch (BA.switchObjectToInt(_new.length(),1,2,4,5)) {
case 0:
if (_d_form.toLowerCase().equals("m") && Double.parseDouble(_new)>1.0) { 
_lbl_datum.setText(BA.ObjectToString("0"+_new+_s));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_d_form.toLowerCase().equals("d") && Double.parseDouble(_new)>3.0) { 
_lbl_datum.setText(BA.ObjectToString("0"+_new+_s));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
return "";
case 1:
_lbl_datum.setText(BA.ObjectToString(_new+_s));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
return "";
case 2:
if (_d_form2.toLowerCase().equals("m") && Double.parseDouble(_new.substring(3))>1.0) { 
_lbl_datum.setText(BA.ObjectToString(_new.substring(0,3)+"0"+_new.substring(3)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_d_form2.toLowerCase().equals("d") && Double.parseDouble(_new.substring(3))>3.0) { 
_lbl_datum.setText(BA.ObjectToString(_new.substring(0,3)+"0"+_new.substring(3)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
return "";
case 3:
_lbl_datum.setText(BA.ObjectToString(_new+_s));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
return "";
default:
return "";
}
case 1:
// The month and day letters are read at indexes 5 and 8. With "yyyy/MM/dd", "1234" becomes
// "1234/", "1234/5" becomes "1234/05", and a length of 7 gets the second separator.
_d_form = _datum_form.substring(5,6);
_d_form2 = _datum_form.substring(8,9);
switch (BA.switchObjectToInt(_new.length(),4,6,7,9)) {
case 0:
_lbl_datum.setText(BA.ObjectToString(_new+_s));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
return "";
case 1:
if (_d_form.toLowerCase().equals("m") && Double.parseDouble(_new.substring(5))>1.0) { 
_lbl_datum.setText(BA.ObjectToString(_new.substring(0,5)+"0"+_new.substring(5)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_d_form.toLowerCase().equals("d") && Double.parseDouble(_new.substring(5))>3.0) { 
_lbl_datum.setText(BA.ObjectToString(_new.substring(0,5)+"0"+_new.substring(5)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
return "";
case 2:
_lbl_datum.setText(BA.ObjectToString(_new+_s));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
return "";
case 3:
if (_d_form2.toLowerCase().equals("m") && Double.parseDouble(_new.substring(8))>1.0) { 
_lbl_datum.setText(BA.ObjectToString(_new.substring(0,8)+"0"+_new.substring(8)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_d_form2.toLowerCase().equals("d") && Double.parseDouble(_new.substring(8))>3.0) { 
_lbl_datum.setText(BA.ObjectToString(_new.substring(0,8)+"0"+_new.substring(8)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
return "";
default:
return "";
}
// No "." or "/" within the first five characters of the format leaves _x at 0, so nothing is
// changed.
default:
return "";
}
 };
return "";
}
}
