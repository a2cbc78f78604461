/*
 * Handles selection and focus events of two suggestion lists on the main page, and colours a
 * locator text field by checking it against stored reference data. Picking an entry in the zBerg
 * list does one of three things: it reloads the list with more GMA entries, ignores a separator,
 * or copies the entry into lbl_zumberg and hides the list. Picking in listview1 rewrites the last
 * ";"-separated call in lbl_call. Both list handlers then call _checkworked only while
 * _checkworked_run is false. Giving either list focus stops timer1, and losing focus restarts it.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class b4xmainpage  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public JFX _fx = null;
    public Timer _timer1 = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    public ListViewWrapper _listview_zberg = null;
    public ListViewWrapper _listview1 = null;
    /**
     * Set true only when the "-> weitere … von GMA?" entry is chosen, and passed on to
     * _executelistview_1 when the list is rebuilt.
     */
    public boolean _gma_jn_select = false;
    public boolean _varcallenter = false;
    /**
     * The zBerg handler stores 0 under key "LVzb" whenever it hides that list.
     */
    public Map _hidemap = null;
    /**
     * Caret position in lbl_call after a listview1 pick, always the full text length.
     */
    public int _poscursorcall = 0;
    public boolean _checkwb4_running = false;
    public boolean _checkworked_run = false;
    public cssutils _cssutils = null;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
    public starter _starter = null;

/**
 * Runs the zBerg click as a state machine: resume loops through the switch until state becomes -1,
 * and the Sleep step returns early so the loop can be re-entered later at state 15.
 */
public static class ResumableSub_ListView_zBerg_Click extends BA.ResumableSub {
public ResumableSub_ListView_zBerg_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
String _selectedvalue = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

case 0:
this.state = 1;
parent.__c.LogImpl("62228225","ListView_zBerg_Click",0);
_selectedvalue = BA.ObjectToString(parent._listview_zberg.getSelectedItem());
if (true) break;

case 1:
this.state = 14;
// For example "-> weitere 5 von GMA?" matches both tests and goes to state 3, "---- x" goes to
// state 5, and any other text goes to state 7.
if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) { 
this.state = 3;
}else if (_selectedvalue.startsWith("----")) {
this.state = 5;
}else {
this.state = 7;
}if (true) break;

case 3:
this.state = 14;
parent._gma_jn_select = parent.__c.True;
parent.__c.LogImpl("62228229","GMA JN: "+parent.__c.SmartStringFormatter("",(Object)(parent._gma_jn_select))+" in ListView_zBerg_Click",0);
// Rebuilds the list from the current lbl_zumberg text and starter._liste_berge with the GMA flag
// now true, then resizes it; the list stays visible.
parent._servicemodul._executelistview_1(parent._lbl_zumberg.getText(),parent._starter._liste_berge,parent._listview_zberg,parent._gma_jn_select,parent.__c.False);
parent._servicemodul._setsize_listview(parent._listview_zberg);
 if (true) break;

case 5:
// entries starting with "----" are separators and are ignored
this.state = 14;
 if (true) break;

case 7:
this.state = 8;
parent._lbl_zumberg.setText(_selectedvalue);
// Sleep(0) returns from resume; the framework calls resume again after pending UI events, so the
// chosen text is set before the list is hidden at state 15.
parent.__c.Sleep(ba,this,0);
this.state = 15;
return;

case 15:
this.state = 8;
parent._listview_zberg.setVisible(parent.__c.False);
parent._hidemap.Put((Object)("LVzb"),(Object)(0));
 if (true) break;

case 8:
this.state = 13;
// Skipped while a check is already running, so the check is not started a second time.
if (parent._checkworked_run==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 13;
parent._checkworked("ListView_zBerg_Click");
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
 if (true) break;
}
}
}
}

/**
 * Pausing timer1 while the list has focus keeps the list from being disturbed by the timer while
 * the user picks from it.
 */
public String _listview_zberg_focuschanged(boolean hasFocus) throws Exception {
if (hasFocus) {
_timer1.setEnabled(__c.False);
} else {
_timer1.setEnabled(__c.True);
}
return "";
}

public String _listview_zberg_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
__c.LogImpl("62162689","ListView_zBerg_ItemClick",0);
// Consuming the event stops it from reaching parent nodes before the click logic runs.
eventData.Consume();
_listview_zberg_click();
return "";
}

public String _listview1_click() throws Exception {
__c.LogImpl("62686977","listview1 Clicked, "+BA.ObjectToString(_listview1.getSelectedItem()),0);
String lastCall;
String prefix;
// with several calls separated by ";" only the last one is replaced
if (_lbl_call.getText().contains(";")==__c.False) {
lastCall = _lbl_call.getText();
prefix = "";
} else {
lastCall = _lbl_call.getText().substring(_lbl_call.getText().lastIndexOf(";")+1,_lbl_call.getText().length());
prefix = _lbl_call.getText().substring(0,_lbl_call.getText().lastIndexOf(";"))+";";
}
__c.LogImpl("62686989","++++",0);
__c.LogImpl("62686990",lastCall,0);
__c.LogImpl("62686991",prefix,0);
__c.LogImpl("62686992","+++++",0);
// A last call longer than two characters that contains "/" keeps its part up to and including the
// first "/". "AA;BB/CC" with item "DD" becomes "AA;BB/DD".
if (lastCall.length()>2 && lastCall.contains("/")) {
_lbl_call.setText(prefix+lastCall.substring(0,lastCall.indexOf("/")+1)+BA.ObjectToString(_listview1.getSelectedItem()));
} else {
// Otherwise the whole last call is replaced, and follow-up checks run only when the field holds a
// single call with no ";".
_lbl_call.setText(prefix+BA.ObjectToString(_listview1.getSelectedItem()));
_varcallenter = __c.True;
_listview1.setVisible(__c.False);
__c.LogImpl("62687000","Visible 6: "+BA.ObjectToString(Boolean.valueOf(_listview1.getVisible())),0);
if (_lbl_call.getText().contains(";")==__c.False) {
__c.LogImpl("62687002","aufruf aus ListView1_ItemClick",0);
if (_lbl_call.getText().contains(";")==__c.False) {
if (main._setuppage._varsetup3_fillzumberg) {
if (_checkwb4_running==__c.False) {
_checkzumberg_first();
}
}
if (_checkworked_run==__c.False) {
_checkworked("ListView1_Click");
}
}
}
}
// The list is hidden in both branches, and the caret is moved to the end so typing continues after
// the inserted text.
_listview1.setVisible(__c.False);
_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
_poscursorcall = _lbl_call.getText().length();
return "";
}

public String _listview1_focuschanged(boolean hasFocus) throws Exception {
if (hasFocus) {
_timer1.setEnabled(__c.False);
} else {
_timer1.setEnabled(__c.True);
}
return "";
}

public String _listview1_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
eventData.Consume();
_listview1_click();
return "";
}

/**
 * Colours the locator field white, red or yellow. A SQLite file is used when present, otherwise
 * starter._liste_gma.
 */
public String _loc_check() throws Exception {
SQL sql = null;
__c.LogImpl("65308417","Loc_Check",0);
if (!_lbl_locator_in.getText().equals("")) {
// Only a reference-like text containing both "/" and "-" is checked; otherwise the field colour is
// left unchanged.
if (_lbl_zumberg.getText().contains("/") && _lbl_zumberg.getText().contains("-")) {
__c.LogImpl("65308421","Potenzielle Referenz",0);
String reference = servicemodul._ext_gma_ref(_lbl_zumberg.getText());
int count = -1;
if (File.Exists(starter._pfad_service,"BergePos.db")) {
__c.LogImpl("65308425","1",0);
try {
sql = new SQL();
sql.InitializeSQLite(starter._pfad_service,"BergePos.db",__c.False);
Map locMap = dbutils._executemap(sql,"SELECT Loc FROM Berge WHERE Berg LIKE ?",new String[] {"%"+reference+"%"});
List countArgs = new List();
countArgs.Initialize();
countArgs.Add((Object)("%"+reference+"%"));
// The count comes back as text and is parsed through double, so a result like "1" gives 1.
int matches = (int) Double.parseDouble(sql.ExecQuerySingleResult2("SELECT count(Loc) FROM Berge WHERE Berg LIKE ?",countArgs));
// Only an exactly unique match changes the colour: white when the locator equals the stored "loc"
// value, red otherwise. Zero or several matches leave the colour unchanged.
if (matches==1) {
__c.LogImpl("65308432","C: "+BA.NumberToString(matches),0);
if (_lbl_locator_in.getText().equals(BA.ObjectToString(locMap.GetDefault((Object)("loc"),(Object)(""))))) {
__c.LogImpl("65308434","1a",0);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.White));
} else {
__c.LogImpl("65308438","1b",0);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.Red));
}
}
} catch (Exception e) {
// The error is recorded and logged but not rethrown, and the database is still closed below.
ba.setLastException(e);
__c.LogImpl("65308444",BA.ObjectToString(__c.LastException(ba)),0);
}
sql.Close();
} else {
// count is still -1 here. So a matching locator gives white, an unknown reference gives red, and a
// known reference with a different locator gives yellow.
if (_lbl_locator_in.getText().equals(BA.ObjectToString(starter._liste_gma.Get((Object)(reference))))) {
__c.LogImpl("65308448","2",0);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.White));
} else if (starter._liste_gma.ContainsKey((Object)(reference))==__c.False) {
__c.LogImpl("65308452","3",0);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.Red));
} else if (count<=1 && count!=0) {
__c.LogImpl("65308460","5",0);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.Yellow));
} else {
__c.LogImpl("65308456","4",0);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.Red));
}
}
}
} else {
// An empty locator resets the field to white.
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),JFX.Colors.White));
}
return "";
}

/**
 * Starts the ResumableSub_Loc_Set state machine with one resume call and no result; the call
 * returns at that machine's first pause.
 */
public void _loc_set() throws Exception {
new ResumableSub_Loc_Set(this).resume(ba, null);
}
}
