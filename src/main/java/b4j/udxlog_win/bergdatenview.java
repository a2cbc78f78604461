/*
 * Shows the rows of table Berge from the SQLite file BergePos.db in a JavaFX table on a B4XPages
 * page, and lets the user filter, sort, edit, delete and export them. generate_tbl builds a SELECT
 * from the column captions in _alias, the WHERE text in _varfilterbd and the ORDER BY text in
 * _varsort, then loads the result into _tbl_log_bd. SetFilter and sort_go_bd only rewrite those
 * two strings and then run generate_tbl again. A mouse filter makes single presses toggle rows in
 * a multiple-selection model, and chk_multiselect copies the selection into _selectedrows. That
 * list decides whether a double click opens the one-row edit/delete dialog or btn_WorkMulti offers
 * deletion or GPX export for several rows. Each dialog runs as a resumable sub that suspends on
 * Wait For and continues in a later resume call with the button result.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import javafx.scene.image.Image;

/**
 * Each B4X sub is a public method named _lowercasename; the nested ResumableSub_* classes are
 * state machines whose resume is re-entered after every Wait For or Sleep.
 */
public class bergdatenview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance fills it with loadHtSubs and
     * every later BA reuses that same table instead of scanning the class again.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only when none exists yet, then runs class_globals either by reflection
     * (shell mode) or as a raised event, which resets every field below to a fresh default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.bergdatenview", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.bergdatenview.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4j.objects.Form _form = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
    /**
     * ORDER BY text built by sort_go_bd; while it is empty, generate_tbl appends no ORDER BY at
     * all.
     */
    public String _varsort = "";
    /**
     * Last SQL statement built; generate_tbl, the edit and delete paths and Multi_Work all write
     * it, so each overwrites the previous text.
     */
    public String _query = "";
    public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_switch_filter = null;
    public anywheresoftware.b4j.objects.TableViewWrapper _tbl_log_bd = null;
    public b4j.udxlog_win.b4xswitch _switch_filter = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btn_cancel = null;
    /**
     * True only while chk_multiselect found more than one selected row; a double click opens the
     * single-row dialog only when it is false.
     */
    public boolean _varmultiselect = false;
    public anywheresoftware.b4j.objects.SQL _sql_bd = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_tbl_count = null;
    /**
     * Selection model taken in B4XPage_Created so tbl_Log_BD_Filter can query and change the
     * selection row by row.
     */
    public anywheresoftware.b4j.object.JavaObject _tvselmodel = null;
    /**
     * Rebuilt by chk_multiselect on every mouse click; Multi_Work casts each entry to String[] and
     * reads cell 0 as the ID.
     */
    public anywheresoftware.b4a.objects.collections.List _selectedrows = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btn_workmulti = null;
    /**
     * Holds "WHERE ID IN (...)" built by Multi_Work from the selected IDs; MultiSelect_Disable
     * empties it again.
     */
    public String _varmultiselect_ids = "";
    public anywheresoftware.b4j.objects.ButtonWrapper _btn_autosize = null;
    public b4j.udxlog_win.b4xswitch _switch_autosize = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_1 = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_2 = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_3 = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_4 = null;
    /**
     * Five slots; sort_go_bd writes slots 1 to 3 with the chosen column captions and slot 4 with
     * the direction text, and the sort dialog reads them back to preselect the combos.
     */
    public String[] _sort_array = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btn_sort = null;
    /**
     * Six captions in column order Berg, Lat, Lon, Cmt, Loc, Ele, filled by generate_tbl; they
     * serve as SQL aliases, table headers, dialog labels and sort choices, and stay empty strings
     * until generate_tbl has run.
     */
    public String[] _alias = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_gpx_a_1 = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_gpx_a_2 = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_gpx_a_3 = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_gpx_a_4 = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_gpx_a_5 = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_gpx_a_6 = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_gpx_1 = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_gpx_2 = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_gpx_3 = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_gpx_4 = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_gpx_5 = null;
    public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_gpx_6 = null;
    /**
     * Either empty or " WHERE ..." as built by SetFilter; generate_tbl appends it directly after
     * "FROM Berge".
     */
    public String _varfilterbd = "";
    /**
     * Slots 0 to 5 mirror the six filter boxes with the text last accepted by OK, so the filter
     * dialog reopens with the same values.
     */
    public String[] _varfiltervalues = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btn_change_filter = null;
    public b4j.example.cssutils _cssutils = null;
    public b4j.example.dateutils _dateutils = null;
    public b4j.udxlog_win.main _main = null;
    public b4j.udxlog_win.servicemodul _servicemodul = null;
    public b4j.udxlog_win.dbutils _dbutils = null;
    public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
    public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
    public b4j.udxlog_win.comaputilities _comaputilities = null;
    public b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
    public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
    public b4j.udxlog_win.gpx_modul _gpx_modul = null;
    public b4j.udxlog_win.gpx_service _gpx_service = null;
    public b4j.udxlog_win.karte _karte = null;
    public b4j.udxlog_win.loc_service _loc_service = null;
    public b4j.udxlog_win.logcheck _logcheck = null;
    public b4j.udxlog_win.merge_service _merge_service = null;
    public b4j.udxlog_win.setup _setup = null;
    public b4j.udxlog_win.starter _starter = null;
    public b4j.udxlog_win.b4xcollections _b4xcollections = null;
    public b4j.udxlog_win.b4xpages _b4xpages = null;
    public b4j.udxlog_win.httputils2service _httputils2service = null;
    public b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * Sets column _index to the widest of its header (default font, size 16) and of every cell in that
 * column, where each cell counts as the larger of its own width and the placeholder's width (both
 * size 17). Each row item must be a String array with more than _index elements. Example: for cell
 * text "abc" the placeholder loop runs z = 0..3 and builds "EEEE", so the wider of "abc" and
 * "EEEE" is used.
 */
public String  _autosizecolumn(byte _index) throws Exception{
double _max = 0;
String[] _sa = null;
tablogview._textmetric _tm = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _scolhead = _tbl_log_bd.GetColumnHeader(_index);
// _tm starts as the header measurement, and its Width field is then reused as scratch space for
// each row.
_tm = _measuretext(_scolhead,_fx.DefaultFont(16.0));
_max = _tm.Width;
// With an empty table _limit is -1, the loop never runs and the column gets exactly the header
// width.
final int _limit = _tbl_log_bd.getItems().getSize()-1;
for (int _i = 0; _i <= _limit; _i++) {
_sa = new String[10];
java.util.Arrays.fill(_sa,"");
_sa = (String[])(_tbl_log_bd.getItems().Get(_i));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// placeholder text of wide characters, one longer than the cell value
final int _len = _sa[_index].length();
for (int _z = 0; _z <= _len; _z++) {
_sb.Append("E");
}
double _width = _measuretext(_sb.ToString(),_fx.DefaultFont(17.0)).Width;
_tm.Width = __c.Max(_width,_measuretext(_sa[_index],_fx.DefaultFont(17.0)).Width);
// Keeps the running maximum across rows; the header width is the lower bound.
if (_tm.Width>_max) { 
_max = _tm.Width;};
}
_tbl_log_bd.SetColumnWidth(_index,_max);
return "";
}
public String  _b4xpage_appear() throws Exception{
__c.LogImpl("699549185","Page: "+_b4xpages._getpageid(this)+" Appear",0);
return "";
}
/**
 * Always reports true after storing the window geometry, so a close request is never refused.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Contains no Wait For, so the first resume call runs case 0 straight to the return.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.bergdatenview parent) {
this.parent = parent;
}
b4j.udxlog_win.bergdatenview parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
Common.LogImpl("699418113","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
// Saves the native form under this page's id, the same call that Disappear and Resize make.
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
Common.ReturnFromResumableSub(this, true);
return;
        }
    }
}
}
/**
 * Runs when the page is first created and leaves the table empty; data only appears once
 * generate_tbl runs.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.object.JavaObject _sel = null;
anywheresoftware.b4j.object.JavaObject _sm = null;
Reflection _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
__c.LogImpl("698107393","=== Create BergDatenView ===",0);
_root = _root1;
// Loading the layout assigns the named views (table, buttons, switches, labels) to the fields that
// class_globals had set to empty wrappers.
_root.LoadLayout("BergDaten_View",ba);
_b4xpages._settitle(this,"BergDatenView");
_form = _b4xpages._getnativeparent(this);
_form.setIcon(_fx.LoadImage(File.getDirAssets(),"logo.png").getObject());
// switch the table to multiple row selection
_sel = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tbl_log_bd.getObject());
_sm = new anywheresoftware.b4j.object.JavaObject();
_sm.InitializeStatic("javafx.scene.control.SelectionMode");
// Kept in _tvselmodel so the mouse filter can call isSelected, clearSelection and selectIndices on
// it.
_tvselmodel = _sel.RunMethodJO("getSelectionModel",(java.lang.Object[])(__c.Null));
_tvselmodel.RunMethod("setSelectionMode",new Object[]{_sm.GetField("MULTIPLE")});
// mouse presses on the table are routed to tbl_log_bd_filter
_r = new Reflection();
_r.Target = _tbl_log_bd.getObject();
// As a JavaFX event filter it sees each press before the table's own handlers, so consuming the
// press there keeps the table from changing the selection on its own.
_r.AddEventFilter(ba,"tbl_Log_BD","javafx.scene.input.MouseEvent.MOUSE_PRESSED");
// Must be initialized before the first click, because chk_multiselect starts with Clear on this
// list.
_selectedrows.Initialize();
// Hidden until a click leaves more than one row selected.
_btn_workmulti.setVisible(__c.False);
// A 1x1 dip panel that is never added to the page is the only drawing target given to _cvs.
_rootpanel = _xui.CreatePanel(ba,"");
_rootpanel.SetLayoutAnimated(0,0.0,0.0,__c.DipToCurrent(1),__c.DipToCurrent(1));
_cvs.Initialize(ba,_rootpanel);
__c.LogImpl("698107425","....finish",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
__c.LogImpl("699352577","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
// Stores the window geometry each time the page leaves view.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_iconifiedchanged(boolean _isiconified) throws Exception{
__c.LogImpl("699614721","Page: "+_b4xpages._getpageid(this)+" Iconified",0);
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
__c.LogImpl("699483649","=> Resize BergDatenView: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
// Stores the geometry on every resize, so the latest size is kept even if the page is never closed
// normally.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * Sizes columns 1 to 6 while a progress dialog is shown on the LogView page's root; column 0 (ID)
 * is skipped and keeps its zero width.
 */
public String  _btn_autosize_click() throws Exception{
__c.LogImpl("698304001","btn_Autosize click",0);
_servicemodul._progdiagalt("Autosize....",_main._page_logview._root);
_autosizecolumn((byte) (1));
_autosizecolumn((byte) (2));
_autosizecolumn((byte) (3));
_autosizecolumn((byte) (4));
_autosizecolumn((byte) (5));
_autosizecolumn((byte) (6));
_servicemodul._progdiagalt_off();
return "";
}
public String  _btn_cancel_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
public String  _btn_change_filter_click() throws Exception{
_setfilter();
return "";
}
/**
 * Starts the sort dialog; only the dialog's cancel result, -3, leads to sort_go_bd.
 */
public void  _btn_sort_click() throws Exception{
ResumableSub_btn_Sort_Click rsub = new ResumableSub_btn_Sort_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Sort_Click extends BA.ResumableSub {
public ResumableSub_btn_Sort_Click(b4j.udxlog_win.bergdatenview parent) {
this.parent = parent;
}
b4j.udxlog_win.bergdatenview parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _w = 0;
int _h = 0;
b4xdialog _diags = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = parent._xui.CreatePanel(ba,"");
_p.LoadLayout("LogView_Sort",ba);
// The panel is sized from the combos just loaded: width is combo 1's right edge plus 200 dip,
// height is combo 4's bottom edge plus 50 dip. For example, left 10 and width 150 give 10 + 150 +
// 200 = 360 when one dip equals one pixel.
_w = (int) (parent._spn_sort_1.getLeft()+parent._spn_sort_1.getWidth()+Common.DipToCurrent(200));
_h = (int) (parent._spn_sort_4.getTop()+parent._spn_sort_4.getHeight()+Common.DipToCurrent(50));
_p.SetLayoutAnimated(0,0.0,0.0,_w,_h);
Common.LogImpl("699024903","----------------",0);
Common.LogImpl("699024904",BA.NumberToString(_w),0);
Common.LogImpl("699024905",BA.NumberToString(_h),0);
Common.LogImpl("699024906","----------------",0);
// The layout was just loaded into a new panel, so these combos are new views with empty lists; the
// items are added on every opening.
parent._spn_sort_1.getItems().AddAll(Common.ArrayToList(parent._alias));
parent._spn_sort_2.getItems().AddAll(Common.ArrayToList(parent._alias));
parent._spn_sort_3.getItems().AddAll(Common.ArrayToList(parent._alias));
parent._spn_sort_4.getItems().AddAll(Common.ArrayToList(new String[]{"","A-Z, 1-9","Z-A, 9-1"}));
// Restores the previous choice. In combos 1 to 3 an empty slot finds no caption unless a caption
// is itself empty, so IndexOf returns -1 and nothing is selected. In combo 4 an empty slot matches
// the blank first entry.
parent._spn_sort_1.setSelectedIndex(parent._spn_sort_1.getItems().IndexOf(parent._sort_array[1]));
parent._spn_sort_2.setSelectedIndex(parent._spn_sort_2.getItems().IndexOf(parent._sort_array[2]));
parent._spn_sort_3.setSelectedIndex(parent._spn_sort_3.getItems().IndexOf(parent._sort_array[3]));
parent._spn_sort_4.setSelectedIndex(parent._spn_sort_4.getItems().IndexOf(parent._sort_array[4]));
_diags = new b4xdialog();
_diags._initialize(ba,parent._root);
_diags._title = "Sortierung";
_rs = _diags._showcustom(_p,"","Schlie\u00dfen","Anwenden");
// Suspends here; the dialog's complete event resumes at case 7 with the pressed button's code in
// result[0].
Common.WaitFor("complete", ba, this, _rs);
this.state = 7;
return;

case 7:
this.state = 1;
// Any result other than -3 reaches the end without changing the sort.
_result = (Integer) result[0];
continue;

case 1:
this.state = 6;
// "Anwenden" is the cancel button of the dialog
if (_result==-3) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
parent._sort_go_bd();
continue;

case 6:
this.state = -1;
continue;
        }
    }
}
}
public void  _complete(int _result) throws Exception{
}
/**
 * Shows a modal choice list; index 0 runs Multi_Work with "Kill", index 1 with "Export", and any
 * other returned index does nothing.
 */
public String  _btn_workmulti_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _auswahl = null;
int _ret = 0;
__c.LogImpl("698566145","btn_WorkMulti_Click",0);
_auswahl = new anywheresoftware.b4a.objects.collections.List();
_auswahl.Initialize();
_auswahl.AddAll(__c.ArrayToList(new String[]{"L\u00f6schen","Export"}));
_ret = _fx.InputList(_b4xpages._getnativeparent(this),_auswahl,"","Wie weiter verarbeiten?",-1);
switch (_ret) {
case 0:
_multi_work("Kill");
break;
case 1:
_multi_work("Export");
break;
}
return "";
}
/**
 * Rebuilds _selectedrows with one entry for each position that getSelectedCells returns, then
 * shows btn_WorkMulti and sets _varmultiselect only when more than one entry results.
 */
public String  _chk_multiselect() throws Exception{
anywheresoftware.b4j.object.JavaObject _t1 = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4j.object.JavaObject _rc = null;
_selectedrows.Clear();
_t1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tbl_log_bd.getObject());
anywheresoftware.b4j.object.JavaObject _selmodel = _t1.RunMethodJO("getSelectionModel",(java.lang.Object[])(__c.Null));
_l = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _selmodel.RunMethodJO("getSelectedCells",(java.lang.Object[])(__c.Null)).getObject());
__c.LogImpl("699287044","Selected Cells:",0);
final int _limit = _l.getSize()-1;
for (int _z = 0; _z <= _limit; _z++) {
_rc = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _l.Get(_z));
__c.LogImpl("699287047","Row: "+BA.ObjectToString(_rc.RunMethod("getRow",(java.lang.Object[])(__c.Null))),0);
// getRow is an index into the current items, so the row object is read now while the items still
// match the selection.
_selectedrows.Add(_tbl_log_bd.getItems().Get((int) (BA.ObjectToNumber(_rc.RunMethod("getRow",(java.lang.Object[])(__c.Null))))));
}
__c.LogImpl("699287050","Size: "+BA.NumberToString(_selectedrows.getSize()),0);
if (_selectedrows.getSize()>1) { 
_varmultiselect = __c.True;
_btn_workmulti.setVisible(__c.True);
 }else {
_varmultiselect = __c.False;
_btn_workmulti.setVisible(__c.False);
 };
return "";
}
/**
 * Resets every field: view wrappers are empty until LoadLayout fills them, and the string arrays
 * get 5, 6 and 7 slots, all set to "".
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_form = new anywheresoftware.b4j.objects.Form();
_fx = new anywheresoftware.b4j.objects.JFX();
_varsort = "";
_query = "";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_lbl_switch_filter = new anywheresoftware.b4j.objects.LabelWrapper();
_tbl_log_bd = new anywheresoftware.b4j.objects.TableViewWrapper();
_switch_filter = new b4j.udxlog_win.b4xswitch();
_btn_cancel = new anywheresoftware.b4j.objects.ButtonWrapper();
_varmultiselect = __c.False;
_sql_bd = new anywheresoftware.b4j.objects.SQL();
_lbl_tbl_count = new anywheresoftware.b4j.objects.LabelWrapper();
_tvselmodel = new anywheresoftware.b4j.object.JavaObject();
_selectedrows = new anywheresoftware.b4a.objects.collections.List();
_btn_workmulti = new anywheresoftware.b4j.objects.ButtonWrapper();
_varmultiselect_ids = "";
_btn_autosize = new anywheresoftware.b4j.objects.ButtonWrapper();
_switch_autosize = new b4j.udxlog_win.b4xswitch();
_spn_sort_1 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_sort_2 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_sort_3 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_sort_4 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_sort_array = new String[(int) (5)];
java.util.Arrays.fill(_sort_array,"");
_btn_sort = new anywheresoftware.b4j.objects.ButtonWrapper();
_alias = new String[(int) (6)];
java.util.Arrays.fill(_alias,"");
_lbl_gpx_a_1 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_gpx_a_2 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_gpx_a_3 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_gpx_a_4 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_gpx_a_5 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_gpx_a_6 = new anywheresoftware.b4j.objects.LabelWrapper();
_box_gpx_1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_gpx_2 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_gpx_3 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_gpx_4 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_gpx_5 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_gpx_6 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_varfilterbd = "";
_varfiltervalues = new String[(int) (7)];
java.util.Arrays.fill(_varfiltervalues,"");
_btn_change_filter = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
/**
 * Rebuilds the table from the database and returns a wrapper that completes with true after a full
 * load. After a logged exception it completes with null instead. The callers shown here do not
 * wait for it.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _generate_tbl() throws Exception{
ResumableSub_generate_tbl rsub = new ResumableSub_generate_tbl(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_generate_tbl extends BA.ResumableSub {
public ResumableSub_generate_tbl(b4j.udxlog_win.bergdatenview parent) {
this.parent = parent;
}
b4j.udxlog_win.bergdatenview parent;
int _c = 0;
int step31;
int limit31;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("698172929","gen_Tabelle",0);
// Captions are reset on every run; slots 3 and 5 come from localization, so they follow the
// current language.
parent._alias[(int) (0)] = "Referenz";
parent._alias[(int) (1)] = "Latitude";
parent._alias[(int) (2)] = "Longitude";
parent._alias[(int) (3)] = parent._main._loc._localize("txt_comment");
parent._alias[(int) (4)] = "Locator";
parent._alias[(int) (5)] = parent._main._loc._localize("txt_hoehe");
parent._sql_bd.Close();
continue;

case 1:
this.state = 4;
// A non-empty varFilterOld in starter is copied back into varFilter and then emptied, so the
// restore happens only once.
if ((parent._starter._varfilterold).equals("") == false) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent._starter._varfilter = parent._starter._varfilterold;
parent._starter._varfilterold = "";
continue;

case 4:
this.state = 27;
// From here until state 27, an exception jumps to case 26, which logs it; case 27 then closes the
// database in both cases.
this.catchState = 26;
this.state = 6;
continue;

case 6:
this.state = 7;
this.catchState = 26;
Common.LogImpl("698172947","SetTitel",0);
parent._sql_open();
Common.LogImpl("698172951","SetFilter??",0);
// Each column is aliased with its caption, so the result's column names equal the table headers,
// while ID keeps its own name. With a filter the statement ends like "... FROM Berge  WHERE Berg
// LIKE 'A%'".
parent._query = "SELECT ID as ID, Berg As ["+parent._alias[(int) (0)]+"], Lat As ["+parent._alias[(int) (1)]+"], Lon  As ["+parent._alias[(int) (2)]+"],Cmt As ["+parent._alias[(int) (3)]+"], Loc As ["+parent._alias[(int) (4)]+"], Ele As ["+parent._alias[(int) (5)]+"] FROM Berge "+parent._varfilterbd;
continue;

case 7:
this.state = 16;
// A non-empty user sort is appended as ORDER BY; with _varsort empty the statement gets no ORDER
// BY clause.
if ((parent._varsort).equals("") == false) { 
this.state = 9;
}else {
this.state = 11;
}
continue;

case 9:
this.state = 16;
Common.LogImpl("698172963","Sort: "+parent._varsort,0);
// For example, "Berg, Lat ASC" gives "... ORDER BY Berg, Lat ASC".
parent._query = parent._query+" ORDER BY "+parent._varsort;
continue;

case 11:
this.state = 12;
continue;

case 12:
this.state = 15;
if ((parent._setup._varsetup3_sortlogview).equals("CBA")) { 
this.state = 14;
}
continue;

case 14:
this.state = 15;
continue;

case 15:
this.state = 16;
continue;

case 16:
this.state = 17;
Common.LogImpl("698172971","genTable vor Sleep",0);
// Sleep(0) hands control back to the message loop once; resume continues at case 28 before columns
// and items are replaced.
Common.Sleep(ba,this,0);
this.state = 28;
return;

case 28:
this.state = 17;
Common.LogImpl("698172973","genTable nach Sleep",0);
Common.LogImpl("698172975","Query Load Table: "+parent._query,0);
// Seven headers, ID followed by the six captions, in the same order as the SELECT. The code that
// reads cells by position depends on this order: cell 0 is ID, cell 1 is Berg, and so on up to
// cell 6, Ele.
parent._tbl_log_bd.SetColumns(Common.ArrayToList(new String[]{"ID",parent._alias[(int) (0)],parent._alias[(int) (1)],parent._alias[(int) (2)],parent._alias[(int) (3)],parent._alias[(int) (4)],parent._alias[(int) (5)]}));
continue;

case 17:
this.state = 20;
// Loop c = 0..6 makes all seven columns sortable by header click.
step31 = 1;
limit31 = (int) (6);
_c = (int) (0) ;
this.state = 29;
continue;

case 19:
this.state = 30;
parent._tbl_log_bd.SetColumnSortable(_c,Common.True);
continue;

case 20:
this.state = 21;
// Width 0 keeps the ID in every row array but takes it out of view.
parent._tbl_log_bd.SetColumnWidth((int) (0),(double) (0));
parent._tbl_log_bd.SetColumnWidth((int) (1),(double) (60));
parent._tbl_log_bd.SetColumnWidth((int) (2),(double) (90));
parent._tbl_log_bd.SetColumnWidth((int) (3),(double) (50));
parent._tbl_log_bd.SetColumnWidth((int) (4),(double) (60));
parent._tbl_log_bd.SetColumnWidth((int) (5),(double) (50));
parent._tbl_log_bd.SetColumnWidth((int) (6),(double) (50));
parent._tbl_log_bd.setSingleCellSelection(Common.False);
parent._tbl_log_bd.getItems().Clear();
// Loads every result row into memory; other subs cast these items to String[] and read them by
// position.
parent._tbl_log_bd.setItems(parent._dbutils._executememorytable_datum(parent._sql_bd,parent._query,(String[])(Common.Null),(byte) 0,(int) (0)));
// Table width follows the form width minus 10 dip with a fixed height of 600, and the cancel
// button is aligned 10 dip from the form's right edge.
parent._tbl_log_bd.SetSize(parent._form.getWidth()-Common.DipToCurrent(10),(double) (600));
parent._btn_cancel.setLeft(parent._form.getWidth()-parent._btn_cancel.getWidth()-Common.DipToCurrent(10));
// For example, 42 rows give the text "42 Datensätze".
parent._lbl_tbl_count.setText(BA.NumberToString(parent._tbl_log_bd.getItems().getSize())+" Datens\u00e4tze");
continue;

case 21:
this.state = 24;
// When the autosize setup flag is on, the switch is set to on and the columns are sized
// immediately.
if (parent._main._setuppage._setup_autosizeswitch_bd) { 
this.state = 23;
}
continue;

case 23:
this.state = 24;
Common.LogImpl("698173008","Setze Switch auf on",0);
parent._switch_autosize._setvalue(Common.True);
parent._btn_autosize_click();
continue;

case 24:
this.state = 27;
Common.LogImpl("698173015","========= Daten geladen, sollen angezeigt werden =========",0);
// Completes the wrapper with true; this is reached only when the whole load ran without an
// exception.
Common.ReturnFromResumableSub(this, true);
return;

case 26:
this.state = 27;
this.catchState = 0;
Common.LogImpl("698173023","--Generate_tbl Error",0);
Common.LogImpl("698173024",BA.ObjectToString(Common.LastException(ba)),0);
Common.LogImpl("698173025","--------------------",0);
continue;

case 27:
this.state = -1;
this.catchState = 0;
// Reached both after a successful load and after the logged error.
parent._sql_bd.Close();
continue;

case 29:
this.state = 20;
if ((step31 > 0 && _c <= limit31) || (step31 < 0 && _c >= limit31)) this.state = 19;
continue;

case 30:
this.state = 29;
_c = ((int)(0 + _c + step31)) ;
continue;
            }
        }
        } 
       catch (Exception e) {
			// catchState 0 means no try block is active, so the exception propagates. Otherwise
			// resume goes on at the catch state with LastException set.
			if (catchState == 0)
				 throw e;
			state = catchState;
			ba.setLastException(e);}
    }
}
}
/**
 * Must be called before any other sub; it builds the BA and the field defaults through
 * innerInitialize.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
__c.LogImpl("698041857","=== Init BergDatenView ===",0);
return this;
}
/**
 * Measures text with an unattached JavaFX Text node in the given font: prefWidth(-1) gives the
 * natural width, and prefHeight at that width gives the height.
 */
public tablogview._textmetric  _measuretext(String _text,anywheresoftware.b4j.objects.JFX.FontWrapper _font) throws Exception{
anywheresoftware.b4j.object.JavaObject _t = null;
tablogview._textmetric _tm = null;
_tm = new tablogview._textmetric();
_tm.Initialize();
_t = new anywheresoftware.b4j.object.JavaObject();
_t.InitializeNewInstance("javafx.scene.text.Text",new Object[]{(Object)(_text)});
_t.RunMethod("setFont",new Object[]{_font.getObject()});
_tm.Width = BA.ObjectToNumber(_t.RunMethod("prefWidth",new Object[]{-1.0}));
_tm.Height = BA.ObjectToNumber(_t.RunMethod("prefHeight",new Object[]{_tm.Width}));
return _tm;
}
/**
 * Uses _selectedrows from the last chk_multiselect. It first walks the rows from last to first and
 * builds a readable list (cells 1 to 6 joined with "| ", a blank line after each row) and a
 * comma-separated list of quoted IDs for _varmultiselect_ids. Then "Kill" asks for confirmation
 * and deletes those IDs, while "Export" copies cells 1 to 6 of each row into a list for gpx_modul.
 */
public void  _multi_work(String _was) throws Exception{
ResumableSub_Multi_Work rsub = new ResumableSub_Multi_Work(this,_was);
rsub.resume(ba, null);
}
public static class ResumableSub_Multi_Work extends BA.ResumableSub {
public ResumableSub_Multi_Work(b4j.udxlog_win.bergdatenview parent,String _was) {
this.parent = parent;
this._was = _was;
}
b4j.udxlog_win.bergdatenview parent;
String _was;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_tok = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _vartokillstring = null;
int _z = 0;
String[] _str = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _t = 0;
int _r = 0;
anywheresoftware.b4a.objects.collections.List _listeexport = null;
String[] _strexp = null;
int _c = 0;
int step6;
int limit6;
int step10;
int limit10;
int step42;
int limit42;
int step45;
int limit45;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("698631681","Multi_Mode: "+_was,0);
_sb_tok = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_vartokillstring = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_tok.Initialize();
_vartokillstring.Initialize();
continue;

case 1:
this.state = 20;
step6 = -1;
limit6 = (int) (0);
// Counts from the last index down to 0 in steps of -1. With an empty list z starts at -1, the body
// is skipped and the clause becomes "WHERE ID IN ()".
_z = (int) (parent._selectedrows.getSize()-1) ;
this.state = 45;
continue;

case 3:
this.state = 4;
_str = (String[])(parent._selectedrows.Get(_z));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
continue;

case 4:
this.state = 13;
step10 = 1;
// The bound is the smaller of the last cell index and 6, so shorter rows are not read past their
// end; a seven-cell row gives t = 1..6.
limit10 = (int) (Common.Min(_str.length-1,6));
_t = (int) (1) ;
this.state = 47;
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
// The separator goes only before the second and later cells, for example "Gipfel| 47.1| 11.2".
if (_t>1) { 
this.state = 9;
}
continue;

case 9:
this.state = 12;
_sb.Append("| ");
continue;

case 12:
this.state = 48;
_sb.Append(_str[_t]);
continue;

case 13:
this.state = 14;
_vartokillstring.Append(_sb.ToString()).Append("\n").Append("\n");
continue;

case 14:
this.state = 19;
// A comma is placed before every ID except the first. Each quoted ID adds at least two characters,
// so after the first entry the length is already above 1. Rows with IDs 5 then 9 give "'9','5'",
// because the loop runs backwards.
if (_sb_tok.getLength()>1) { 
this.state = 16;
}
continue;

case 16:
this.state = 19;
_sb_tok.Append(",");
continue;

case 19:
this.state = 46;
// Cell 0 is the ID and is quoted as it stands.
_sb_tok.Append("'"+Common.SmartStringFormatter("",(Object)(_str[(int) (0)]))+"'");
continue;

case 20:
this.state = 21;
parent._varmultiselect_ids = "WHERE ID IN ("+Common.SmartStringFormatter("",(Object)(_sb_tok.ToString()))+")";
continue;

case 21:
this.state = 44;
// "Kill" goes to the confirmation, "Export" to the export, and any other text ends the sub.
switch (BA.switchObjectToInt(_was,"Kill","Export")) {
case 0:
this.state = 23;
continue;
case 1:
this.state = 35;
continue;
default:
continue;
}

case 23:
this.state = 24;
// Ja is the positive button, the cancel button is left blank and Nein is the negative one; the
// message lists the rows built above.
B4XViewWrapper.XUI.Msgbox2Async(ba,"Folgende Eintr\u00e4ge wirklich l\u00f6schen??"+"\n"+"\n"+_vartokillstring.ToString(),parent._main._loc._localize("txt_loeschen")+"??",parent._main._loc._localize("txt_ja"),"",parent._main._loc._localize("txt_nein"),(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 49;
return;

case 49:
this.state = 24;
_r = (Integer) result[0];
Common.LogImpl("698631721",BA.NumberToString(_r),0);
continue;

case 24:
this.state = 33;
// positive answer
if (_r==-1) { 
this.state = 26;
}
continue;

case 26:
this.state = 27;
Common.LogImpl("698631723","soll wirklich gel\u00f6scht werden",0);
// For example, this gives "DELETE FROM Berge WHERE ID IN ('9','5')".
parent._query = "DELETE FROM Berge "+Common.SmartStringFormatter("",(Object)(parent._varmultiselect_ids))+"";
Common.LogImpl("698631725",parent._query,0);
continue;

case 27:
this.state = 32;
// An exception while opening the database or deleting is logged in case 31, and the table is
// reloaded afterwards in any case.
this.catchState = 31;
this.state = 29;
continue;

case 29:
this.state = 32;
this.catchState = 31;
parent._sql_open();
parent._sql_bd.ExecNonQuery(parent._query);
continue;

case 31:
this.state = 32;
this.catchState = 0;
Common.LogImpl("698631730",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 32:
this.state = 33;
this.catchState = 0;
// Runs whether or not the delete succeeded; generate_tbl is started without being awaited.
parent._generate_tbl();
continue;

case 33:
this.state = 44;
// Reached for every answer to the confirmation, so the ID clause is cleared after each Kill run.
parent._multiselect_disable();
continue;

case 35:
this.state = 36;
// gpx_modul receives this page's native form, wrapped as a view, together with the page root
// before the export.
parent._gpx_modul._root = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._b4xpages._getnativeparent(parent));
parent._gpx_modul._root_1 = parent._root;
_listeexport = new anywheresoftware.b4a.objects.collections.List();
_listeexport.Initialize();
continue;

case 36:
this.state = 43;
step42 = -1;
limit42 = (int) (0);
_z = (int) (parent._selectedrows.getSize()-1) ;
this.state = 50;
continue;

case 38:
this.state = 39;
_str = (String[])(parent._selectedrows.Get(_z));
// Six slots for Berg to Ele; cell 0 (ID) is not copied.
_strexp = new String[(int) (6)];
java.util.Arrays.fill(_strexp,"");
continue;

case 39:
this.state = 42;
step45 = 1;
limit45 = (int) (5);
_c = (int) (0) ;
this.state = 52;
continue;

case 41:
this.state = 53;
// Shifted by one to skip the ID, and each " ;" becomes ","; "a ;b" becomes "a,b". Each row needs
// at least seven cells.
_strexp[_c] = _str[_c+1].replace(" ;",",");
continue;

case 42:
this.state = 51;
_listeexport.Add((Object)(_strexp));
continue;

case 43:
this.state = 44;
// Rows reach gpx_modul in reverse order of the selection list.
parent._gpx_modul._gpx_db_export(_listeexport);
continue;

case 44:
this.state = -1;
continue;

case 45:
this.state = 20;
if ((step6 > 0 && _z <= limit6) || (step6 < 0 && _z >= limit6)) this.state = 3;
continue;

case 46:
this.state = 45;
_z = _z + step6 ;
continue;

case 47:
this.state = 13;
if ((step10 > 0 && _t <= limit10) || (step10 < 0 && _t >= limit10)) this.state = 6;
continue;

case 48:
this.state = 47;
_t = _t + step10 ;
continue;

case 50:
this.state = 43;
if ((step42 > 0 && _z <= limit42) || (step42 < 0 && _z >= limit42)) this.state = 38;
continue;

case 51:
this.state = 50;
_z = _z + step42 ;
continue;

case 52:
this.state = 42;
if ((step45 > 0 && _c <= limit45) || (step45 < 0 && _c >= limit45)) this.state = 41;
continue;

case 53:
this.state = 52;
_c = _c + step45 ;
continue;
            }
        }
        } 
       catch (Exception e) {
			if (catchState == 0)
				 throw e;
			state = catchState;
			ba.setLastException(e);}
    }

}
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Leaves _selectedrows and btn_WorkMulti as they are; the next click refreshes both.
 */
public String  _multiselect_disable() throws Exception{
__c.LogImpl("698697217","MultiSelect_Disable",0);
_varmultiselect = __c.False;
_varmultiselect_ids = "";
return "";
}
/**
 * Opens the GPX_Multi layout as a six-field filter form. On OK, each non-empty field becomes
 * Column LIKE 'text', with "*" turned into "%" and single quotes doubled, and the terms are joined
 * with AND. The result goes to _varfilterbd and the raw texts to _varfiltervalues. Any other
 * button switches the filter switch off and hides the change button. In every case generate_tbl
 * reloads the table afterwards.
 */
public void  _setfilter() throws Exception{
ResumableSub_SetFilter rsub = new ResumableSub_SetFilter(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SetFilter extends BA.ResumableSub {
public ResumableSub_SetFilter(b4j.udxlog_win.bergdatenview parent) {
this.parent = parent;
}
b4j.udxlog_win.bergdatenview parent;
b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._root);
_p = parent._xui.CreatePanel(ba,"");
continue;

case 1:
this.state = 6;
if ((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_p.SetLayoutAnimated(0,0.0,0.0,Common.DipToCurrent(580),Common.DipToCurrent(270));
_p.LoadLayout("GPX_Multi",ba);
continue;

case 5:
this.state = 6;
_p.SetLayoutAnimated(0,0.0,0.0,Common.DipToCurrent(580),Common.DipToCurrent(270));
_p.LoadLayout("GPX_Multi",ba);
continue;

case 6:
this.state = 7;
// light gray background
_p.setColor(-3355444);
// The labels get the captions and the boxes the values accepted last time; both are filled after
// the dialog is shown but before the wait.
_rs = _dialog._showcustom(_p,"OK","","CANCEL");
parent._lbl_gpx_a_1.setText(parent._alias[(int) (0)]);
parent._lbl_gpx_a_2.setText(parent._alias[(int) (1)]);
parent._lbl_gpx_a_3.setText(parent._alias[(int) (2)]);
parent._lbl_gpx_a_4.setText(parent._alias[(int) (3)]);
parent._lbl_gpx_a_5.setText(parent._alias[(int) (4)]);
parent._lbl_gpx_a_6.setText(parent._alias[(int) (5)]);
parent._box_gpx_1.setText(parent._varfiltervalues[(int) (0)]);
parent._box_gpx_2.setText(parent._varfiltervalues[(int) (1)]);
parent._box_gpx_3.setText(parent._varfiltervalues[(int) (2)]);
parent._box_gpx_4.setText(parent._varfiltervalues[(int) (3)]);
parent._box_gpx_5.setText(parent._varfiltervalues[(int) (4)]);
parent._box_gpx_6.setText(parent._varfiltervalues[(int) (5)]);
// Suspends until the dialog completes; resume continues at case 67 with the button code.
Common.WaitFor("complete", ba, this, _rs);
this.state = 67;
return;

case 67:
this.state = 7;
_result = (Integer) result[0];
continue;

case 7:
this.state = 66;
// positive answer
if (_result==-1) { 
this.state = 9;
}else {
this.state = 65;
}
continue;

case 9:
this.state = 10;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
continue;

case 10:
this.state = 13;
if ((parent._box_gpx_1.getText()).equals("") == false) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
// For example, "Piz*" becomes "Berg LIKE 'Piz%'", and "O'Neil" is written as 'O''Neil'.
_sb.Append("Berg LIKE '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_1.getText().replace("*","%").replace("'","''")))+"'");
continue;

case 13:
this.state = 22;
if ((parent._box_gpx_2.getText()).equals("") == false) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
continue;

case 16:
this.state = 21;
// " AND " is added only when an earlier term is already in the buffer.
if (_sb.getLength()>0) { 
this.state = 18;
}
continue;

case 18:
this.state = 21;
_sb.Append(" AND ");
continue;

case 21:
this.state = 22;
_sb.Append("Lat LIKE '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_2.getText().replace("*","%").replace("'","''")))+"'");
continue;

case 22:
this.state = 31;
if ((parent._box_gpx_3.getText()).equals("") == false) { 
this.state = 24;
}
continue;

case 24:
this.state = 25;
continue;

case 25:
this.state = 30;
if (_sb.getLength()>0) { 
this.state = 27;
}
continue;

case 27:
this.state = 30;
_sb.Append(" AND ");
continue;

case 30:
this.state = 31;
_sb.Append("Lon LIKE '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_3.getText().replace("*","%").replace("'","''")))+"'");
continue;

case 31:
this.state = 40;
if ((parent._box_gpx_4.getText()).equals("") == false) { 
this.state = 33;
}
continue;

case 33:
this.state = 34;
continue;

case 34:
this.state = 39;
if (_sb.getLength()>0) { 
this.state = 36;
}
continue;

case 36:
this.state = 39;
_sb.Append(" AND ");
continue;

case 39:
this.state = 40;
_sb.Append("Cmt LIKE '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_4.getText().replace("*","%").replace("'","''")))+"'");
continue;

case 40:
this.state = 49;
if ((parent._box_gpx_5.getText()).equals("") == false) { 
this.state = 42;
}
continue;

case 42:
this.state = 43;
continue;

case 43:
this.state = 48;
if (_sb.getLength()>0) { 
this.state = 45;
}
continue;

case 45:
this.state = 48;
_sb.Append(" AND ");
continue;

case 48:
this.state = 49;
_sb.Append("Loc LIKE '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_5.getText().replace("*","%").replace("'","''")))+"'");
continue;

case 49:
this.state = 58;
if ((parent._box_gpx_6.getText()).equals("") == false) { 
this.state = 51;
}
continue;

case 51:
this.state = 52;
continue;

case 52:
this.state = 57;
if (_sb.getLength()>0) { 
this.state = 54;
}
continue;

case 54:
this.state = 57;
_sb.Append(" AND ");
continue;

case 57:
this.state = 58;
_sb.Append("Ele LIKE '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_6.getText().replace("*","%").replace("'","''")))+"'");
continue;

case 58:
this.state = 62;
if (_sb.getLength()>0) { 
this.state = 60;
}
continue;

case 60:
this.state = 63;
// For example, " WHERE Berg LIKE 'Piz%' AND Ele LIKE '3%'".
parent._varfilterbd = " WHERE "+_sb.ToString();
continue;

case 62:
this.state = 63;
// With all six boxes empty no filter is applied, although the switch stays on.
parent._varfilterbd = "";
continue;

case 63:
this.state = 66;
// Stored only on OK, so cancelling keeps the previous values for the next opening.
parent._varfiltervalues[(int) (0)] = parent._box_gpx_1.getText();
parent._varfiltervalues[(int) (1)] = parent._box_gpx_2.getText();
parent._varfiltervalues[(int) (2)] = parent._box_gpx_3.getText();
parent._varfiltervalues[(int) (3)] = parent._box_gpx_4.getText();
parent._varfiltervalues[(int) (4)] = parent._box_gpx_5.getText();
parent._varfiltervalues[(int) (5)] = parent._box_gpx_6.getText();
continue;

case 65:
this.state = 66;
parent._switch_filter._setvalue(Common.False);
parent._btn_change_filter.setVisible(Common.False);
continue;

case 66:
this.state = -1;
Common.LogImpl("698893896","-----------------------------\n"+Common.SmartStringFormatter("",(Object)(parent._varfilterbd))+"\n-----------------------------",0);
// Runs after OK and after cancel alike.
parent._generate_tbl();
continue;
        }
    }
}
}
/**
 * Reads the four combos into _sort_array, maps the captions in slots 1 to 3 to column expressions,
 * joins them with ", " and appends one direction word, then calls generate_tbl. For example, the
 * Berg and Ele captions with "Z-A, 9-1" give "Berg, CAST(Ele as Integer) DESC".
 */
public String  _sort_go_bd() throws Exception{
int _ii = 0;
String _s = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_varsort = "";
__c.LogImpl("699090439","1: "+__c.SmartStringFormatter("",(Object)(_spn_sort_1.getSelectedIndex()))+"",0);
__c.LogImpl("699090440","2: "+__c.SmartStringFormatter("",(Object)(_spn_sort_2.getSelectedIndex()))+"",0);
__c.LogImpl("699090441","3: "+__c.SmartStringFormatter("",(Object)(_spn_sort_3.getSelectedIndex()))+"",0);
__c.LogImpl("699090442","4: "+__c.SmartStringFormatter("",(Object)(_spn_sort_4.getSelectedIndex()))+"",0);
// A selected index of -1 (nothing chosen) clears the slot.
if (_spn_sort_1.getSelectedIndex()>=0) { 
_sort_array[(int) (1)] = BA.ObjectToString(_spn_sort_1.getItems().Get(_spn_sort_1.getSelectedIndex()));}
else {
_sort_array[(int) (1)] = "";};
if (_spn_sort_2.getSelectedIndex()>=0) { 
_sort_array[(int) (2)] = BA.ObjectToString(_spn_sort_2.getItems().Get(_spn_sort_2.getSelectedIndex()));}
else {
_sort_array[(int) (2)] = "";};
if (_spn_sort_3.getSelectedIndex()>=0) { 
_sort_array[(int) (3)] = BA.ObjectToString(_spn_sort_3.getItems().Get(_spn_sort_3.getSelectedIndex()));}
else {
_sort_array[(int) (3)] = "";};
if (_spn_sort_4.getSelectedIndex()>=0) { 
_sort_array[(int) (4)] = BA.ObjectToString(_spn_sort_4.getItems().Get(_spn_sort_4.getSelectedIndex()));}
else {
_sort_array[(int) (4)] = "";};
// map the chosen column captions to database columns
for (_ii = 1; _ii <= 3; _ii++) {
if ((_sort_array[_ii]).equals("") == false) { 
_s = "";
// Captions are compared with the current _alias values. A caption that matches none of them leaves
// _s empty, and that slot is skipped.
switch (BA.switchObjectToInt(_sort_array[_ii],_alias[(int) (0)],_alias[(int) (1)],_alias[(int) (2)],_alias[(int) (3)],_alias[(int) (4)],_alias[(int) (5)])) {
case 0:
_s = "Berg";
 break;
case 1:
_s = "Lat";
 break;
case 2:
_s = "Lon";
 break;
case 3:
_s = "Cmt";
 break;
case 4:
_s = "Loc";
 break;
case 5:
// Ele is cast so it sorts by number rather than as text; as text "1200" would come before "900".
_s = "CAST(Ele as Integer)";
 break;
}
;
if ((_s).equals("") == false) { 
// Once one column name is in the buffer its length is above 1, so every later name is preceded by
// ", ".
if (_sb.getLength()>1) { 
_sb.Append(", ");};
_sb.Append(_s);
 };
 };
}
// The direction word is added only when at least one column was chosen. It follows the last
// column, and SQL applies it only to that column, so in "Berg, Lat DESC" Berg still sorts
// ascending.
if (_sb.getLength()>0) switch (BA.switchObjectToInt(_sort_array[(int) (4)],"A-Z, 1-9","Z-A, 9-1")) {
case 0:
_sb.Append(" ASC");
 break;
case 1:
_sb.Append(" DESC");
 break;
}
;
_varsort = _sb.ToString();
// Calls generate_tbl by name through the sub dispatcher and does not wait for it.
__c.CallSubNew(ba,this,"generate_tbl");
return "";
}
/**
 * Opens the database only when no connection is initialized, so repeated calls reuse the open one.
 */
public String  _sql_open() throws Exception{
if (_sql_bd.IsInitialized()==__c.False) { 
__c.LogImpl("699155971","\u00d6ffne SQL File",0);
// The last argument tells SQLite not to create the file, so a missing BergePos.db in starter's
// service folder makes this call fail.
_sql_bd.InitializeSQLite(_starter._pfad_service,"BergePos.db",__c.False);
 };
return "";
}
/**
 * Turning the switch on sizes the columns at once; on and off are both stored under
 * Setup_AutosizeSwitch_BD in the "Setup" map.
 */
public String  _switch_autosize_valuechanged(boolean _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
if (_value==__c.True) { 
_btn_autosize_click();
 };
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("Setup_AutosizeSwitch_BD"),(Object)(_value));
_main._setuppage._kvs._savesetupmap("Setup",_mp);
return "";
}
/**
 * On: shows the change button and opens the filter dialog. Off: drops the filter and reloads,
 * while _varfiltervalues keeps the old texts for the next time.
 */
public String  _switch_filter_valuechanged(boolean _value) throws Exception{
if (_value==__c.True) { 
_btn_change_filter.setVisible(__c.True);
_setfilter();
 }else {
_varfilterbd = "";
_btn_change_filter.setVisible(__c.False);
_generate_tbl();
 };
return "";
}
/**
 * Receives every mouse press on the table before the table handles it.
 */
public String  _tbl_log_bd_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _target = "";
anywheresoftware.b4j.object.JavaObject _jorow = null;
int _indx = 0;
int _selected = 0;
int[] _indices = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _eventdata.getObject());
// The runtime class name of the press target decides the case; only an exact name match counts as
// a press on a cell.
_target = __c.GetType(_jo.RunMethod("getTarget",(java.lang.Object[])(__c.Null)));
// a single press on a cell toggles its row; the second press of a double click selects natively
if ((_target).equals("javafx.scene.control.TableColumn$1$1") && BA.ObjectToNumber(_jo.RunMethod("getClickCount",(java.lang.Object[])(__c.Null)))==1) { 
_jorow = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethodJO("getTarget",(java.lang.Object[])(__c.Null)).RunMethod("getTableRow",(java.lang.Object[])(__c.Null)));
_indx = (int) (BA.ObjectToNumber(_jorow.RunMethod("getIndex",(java.lang.Object[])(__c.Null))));
// _selectedrows holds the selected rows (see _chk_multiselect), not their indices
if (BA.ObjectToBoolean(_tvselmodel.RunMethod("isSelected",new Object[]{(Object)(_indx)}))) { 
// Deselects only this row and leaves the other selected rows selected.
_tvselmodel.RunMethod("clearSelection",new Object[]{(Object)(_indx)});
 }else {
// Adds this row to the selection while the rest stays selected.
_tvselmodel.RunMethod("selectIndices",new Object[]{(Object)(_indx),(Object)(new int[0])});
 };
_eventdata.Consume();
 }else if((_target).equals("javafx.scene.control.TableRow")) { 
// A press on the row itself, outside any cell, is swallowed so it does not change the selection.
_eventdata.Consume();
 };
// The size logged here still comes from the previous click, because chk_multiselect only runs in
// the later MouseClicked event.
__c.LogImpl("699221528","Selected Rows Size:"+BA.NumberToString(_selectedrows.getSize()),0);
return "";
}
/**
 * Every click first refreshes the selection state. A double click with exactly one row selected
 * then shows that row and offers edit, abort or delete.
 */
public void  _tbl_log_bd_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_Tbl_Log_BD_MouseClicked rsub = new ResumableSub_Tbl_Log_BD_MouseClicked(this,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_Tbl_Log_BD_MouseClicked extends BA.ResumableSub {
public ResumableSub_Tbl_Log_BD_MouseClicked(b4j.udxlog_win.bergdatenview parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.bergdatenview parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
Object[] _row = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _message = null;
String[] _val = null;
int _z = 0;
int _r = 0;
b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
int _r_1 = 0;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int step14;
int limit14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("698500609","Tbl_Log_BD_MouseClick",0);
parent._chk_multiselect();
continue;

case 1:
this.state = 43;
if (_eventdata.getClickCount()==2) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Null when no row is selected; the condition below then skips the dialog.
_row = parent._tbl_log_bd.getSelectedRowValues();
Common.LogImpl("698500614","TableLog_CellClick",0);
continue;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
continue;

case 6:
this.state = 9;
this.catchState = 8;
Common.LogImpl("698500617",BA.ObjectToString((_row!= null)),0);
continue;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("698500619",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 9:
this.state = 42;
this.catchState = 0;
// The dialog opens only for a single selection with a row present; with several rows selected
// btn_WorkMulti is the way to act on them.
if (parent._varmultiselect==Common.False && parent._selectedrows.getSize()<=1 && _row!= null) { 
this.state = 11;
}
continue;

case 11:
this.state = 12;
_message = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_val = new String[(int) (7)];
java.util.Arrays.fill(_val,"");
continue;

case 12:
this.state = 21;
step14 = 1;
limit14 = (int) (_row.length-1);
_z = (int) (0) ;
this.state = 44;
continue;

case 14:
this.state = 15;
continue;

case 15:
this.state = 20;
// A null cell and the text "null" both become "", so the dialog and the edit form never show
// "null".
if (_row[_z]!= null && (_row[_z]).equals("null")==false) { 
this.state = 17;
}else {
this.state = 19;
}
continue;

case 17:
this.state = 20;
_val[_z] = BA.ObjectToString(_row[_z]);
continue;

case 19:
this.state = 20;
_val[_z] = "";
continue;

case 20:
this.state = 45;
continue;

case 21:
this.state = 22;
_message.Initialize();
// Message lines use cells 1 to 6; cell 0, the ID, is not shown.
_message.Append(parent._alias[(int) (0)]).Append(": ").Append("\t\t").Append(_val[(int) (1)]).Append("\n");
_message.Append(parent._alias[(int) (1)]).Append(": ").Append("\t\t").Append(_val[(int) (2)]).Append("\n");
_message.Append(parent._alias[(int) (2)]).Append(": ").Append("\t").Append(_val[(int) (3)]).Append("\n");
_message.Append(parent._alias[(int) (3)]).Append(": ").Append("\t").Append(_val[(int) (4)]).Append("\n");
_message.Append(parent._alias[(int) (4)]).Append(": ").Append("\t\t").Append(_val[(int) (5)]).Append("\n");
_message.Append(parent._alias[(int) (5)]).Append(": ").Append("\t\t").Append(_val[(int) (6)]).Append("\n");
// Edit is the positive button (-1), abort the cancel button (-3) and delete the negative button
// (-2); resume continues at case 46 with the result.
B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToString(_message),parent._main._loc._localize("txt_datensatz"),parent._main._loc._localize("txt_edit"),parent._main._loc._localize("txt_abort"),parent._main._loc._localize("txt_loeschen"),(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 46;
return;

case 22:
this.state = 41;
// positive = edit, negative = delete
switch (BA.switchObjectToInt(_r,-1,-2)) {
case 0:
this.state = 24;
continue;
case 1:
this.state = 36;
continue;
default:
continue;
}

case 24:
this.state = 25;
Common.LogImpl("698500649","Positive = Edit",0);
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._root);
_p = parent._xui.CreatePanel(ba,"");
continue;

case 25:
this.state = 30;
if ((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
this.state = 27;
}else {
this.state = 29;
}
continue;

case 27:
this.state = 30;
_p.SetLayoutAnimated(0,0.0,0.0,Common.DipToCurrent(580),Common.DipToCurrent(270));
_p.LoadLayout("GPX_Multi",ba);
continue;

case 29:
this.state = 30;
_p.SetLayoutAnimated(0,0.0,0.0,Common.DipToCurrent(580),Common.DipToCurrent(270));
_p.LoadLayout("GPX_Multi",ba);
continue;

case 30:
this.state = 31;
// light gray background
_p.setColor(-3355444);
// OK is the positive button (-1); resume continues at case 47 with the result.
_rs = _dialog._showcustom(_p,"OK","","CANCEL");
parent._lbl_gpx_a_1.setText(parent._alias[(int) (0)]);
parent._lbl_gpx_a_2.setText(parent._alias[(int) (1)]);
parent._lbl_gpx_a_3.setText(parent._alias[(int) (2)]);
parent._lbl_gpx_a_4.setText(parent._alias[(int) (3)]);
parent._lbl_gpx_a_5.setText(parent._alias[(int) (4)]);
parent._lbl_gpx_a_6.setText(parent._alias[(int) (5)]);
parent._box_gpx_1.setText(_val[(int) (1)]);
parent._box_gpx_2.setText(_val[(int) (2)]);
parent._box_gpx_3.setText(_val[(int) (3)]);
parent._box_gpx_4.setText(_val[(int) (4)]);
parent._box_gpx_5.setText(_val[(int) (5)]);
parent._box_gpx_6.setText(_val[(int) (6)]);
Common.WaitFor("complete", ba, this, _rs);
this.state = 47;
return;

case 31:
this.state = 34;
// positive answer
if (_result==-1) { 
this.state = 33;
}
continue;

case 33:
this.state = 34;
parent._sql_open();
// Every field is written back as a quoted string with single quotes doubled, for example
// 'O''Brien'; the row is matched by its ID, which is quoted in the same way.
parent._query = "UPDATE Berge SET \n\tBerg = '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_1.getText().replace("'","''")))+"',\n\tLat= '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_2.getText().replace("'","''")))+"',\n\tLon= '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_3.getText().replace("'","''")))+"',\n\tCmt= '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_4.getText().replace("'","''")))+"',\n\tLoc= '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_5.getText().replace("'","''")))+"',\n\tEle= '"+Common.SmartStringFormatter("",(Object)(parent._box_gpx_6.getText().replace("'","''")))+"'\nWHERE\n\tID= '"+Common.SmartStringFormatter("",(Object)(_val[(int) (0)].replace("'","''")))+"'";
Common.LogImpl("698500693",parent._query,0);
parent._sql_bd.ExecNonQuery(parent._query);
// Reloads the table after the update without waiting for it.
parent._generate_tbl();
continue;

case 34:
this.state = 41;
continue;

case 36:
this.state = 37;
Common.LogImpl("698500698","Cancel = L\u00f6schen",0);
// Ja is the positive button and Nein the cancel button; resume continues at case 48 with the
// answer.
B4XViewWrapper.XUI.Msgbox2Async(ba,"Folgender Datensatz soll gel\u00f6scht werden:"+"\n"+"\n"+_message.ToString()+"\n"+parent._main._loc._localize("txt_SindSieSicher"),parent._main._loc._localize("txt_Sicher"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 48;
return;

case 37:
this.state = 40;
// positive answer
if (_r_1==-1) { 
this.state = 39;
}
continue;

case 39:
this.state = 40;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// The map holds every column with the values shown in the dialog, ID included, and is passed to
// dbutils.deleterecord together with the table name Berge.
_mp.Put((Object)("Berg"),(Object)(_val[(int) (1)]));
_mp.Put((Object)("Lat"),(Object)(_val[(int) (2)]));
_mp.Put((Object)("Lon"),(Object)(_val[(int) (3)]));
_mp.Put((Object)("Cmt"),(Object)(_val[(int) (4)]));
_mp.Put((Object)("Loc"),(Object)(_val[(int) (5)]));
_mp.Put((Object)("Ele"),(Object)(_val[(int) (6)]));
_mp.Put((Object)("ID"),(Object)(_val[(int) (0)]));
parent._sql_open();
parent._dbutils._deleterecord(parent._sql_bd,"Berge",_mp);
parent._generate_tbl();
continue;

case 40:
this.state = 41;
continue;

case 41:
this.state = 42;
continue;

case 42:
this.state = 43;
continue;

case 43:
this.state = -1;
continue;

case 44:
this.state = 21;
if ((step14 > 0 && _z <= limit14) || (step14 < 0 && _z >= limit14)) this.state = 14;
continue;

case 45:
this.state = 44;
_z = _z + step14 ;
continue;

case 46:
this.state = 22;
_r = (Integer) result[0];
continue;

case 47:
this.state = 31;
_result = (Integer) result[0];
continue;

case 48:
this.state = 37;
_r_1 = (Integer) result[0];
continue;
            }
        }
        } 
       catch (Exception e) {
			if (catchState == 0)
				 throw e;
			state = catchState;
			ba.setLastException(e);}
    }

}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender first, so the called sub can read it as Sender.
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched here by name; any other name gets SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
