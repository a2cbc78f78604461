/*
 * Shows the QSO rows of an SQLite "log" table in a JavaFX TableView page and lets the user filter,
 * sort, auto-size, open another log file, and edit, delete or export one or several rows.
 * _b4xpage_created wires the table: multiple selection, a mouse-press filter and the initial
 * column visibility map. _generate_tbl is the central refresh. It picks the file (the main log or
 * the alternate chosen via _sel_other_logfile), builds a SELECT from the shared filter and sort
 * state, loads the rows and expands ADIF keys found in the comment column into extra columns. It
 * then rebuilds the columns and applies _viewhide_l. Mouse handlers call _chk_multiselect first,
 * and its result (_selectedrows, _varmultiselect) decides between the single-row dialog and the
 * multi-row actions in Multi_Work.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Page class driven by the B4X runtime; events reach it either through callSub or through the sub
 * map loaded in innerInitialize.
 */
public class tablogview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name map is loaded once per class and then shared by every instance's BA.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's FxBA only on the first call. It loads the sub map only if no
     * instance has done so yet. Then it runs _class_globals, directly through reflection in shell
     * mode or as a raised event otherwise, so every field below is reset before use.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.tablogview", this);
            
        if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
		}
		ba.htSubs = htSubs;
        
        }
        // Both branches end in _class_globals; shell mode needs the reflective call because events
        // are not routed there the normal way.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.tablogview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.Form _form = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * File name and folder of the main log; _generate_tbl uses them whenever _alterlogfile is false.
 */
public String _varlogtoload_file = "";
public String _varlogtoload_pfad = "";
/**
 * Body of the ORDER BY clause built by _sort_go, for example "Call, Band DESC". Empty means the
 * setup default ordering in _generate_tbl applies.
 */
public String _varsort = "";
/**
 * Last SQL text built; _generate_tbl fills it with the SELECT, and Multi_Work reuses it for the
 * DELETE statement.
 */
public String _query = "";
/**
 * Canvas initialized on a 1x1 dip panel in _b4xpage_created.
 */
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_show_filter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_export_flv = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_switch_extview = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_switch_filter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_dups_weiter = null;
public anywheresoftware.b4j.objects.TableViewWrapper _tbl_log = null;
/**
 * Maps a table column index to its visibility flag. _viewhide_cols reads it with a default of
 * True, so columns without an entry stay visible.
 */
public anywheresoftware.b4a.objects.collections.Map _viewhide_l = null;
public b4j.udxlog_win.b4xswitch _switch_filter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_cancel = null;
/**
 * True while more than one row is selected, as decided by _chk_multiselect; it blocks the
 * single-row dialog on double click.
 */
public boolean _varmultiselect = false;
/**
 * ADIF fields of the last double-clicked comment, as returned by servicemodul._trennadif.
 */
public anywheresoftware.b4a.objects.collections.Map _mapedit = null;
/**
 * When true, _generate_tbl opens _alterphat/_alterfile on its own connection instead of the main
 * log. Closing or hiding the page resets it to false.
 */
public boolean _alterlogfile = false;
/**
 * File and folder that _generate_tbl actually opened last; _sql_open and the export page use them.
 */
public String _vartoopenfile = "";
public String _vartoopenphat = "";
/**
 * Either borrowed from starter._sql_t (main log) or a separate connection for an alternate file;
 * _sql_close closes it only in the latter case.
 */
public anywheresoftware.b4j.objects.SQL _sql_lv = null;
public String _alterphat = "";
public String _alterfile = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_logview_otherfile = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_tbl_count = null;
public b4j.udxlog_win.b4xswitch _switch_extview = null;
/**
 * JavaFX selection model of _tbl_log, kept so the mouse-press filter can toggle single rows.
 */
public anywheresoftware.b4j.object.JavaObject _tvselmodel = null;
/**
 * Row arrays (String[]) currently selected, rebuilt by _chk_multiselect on every mouse click.
 */
public anywheresoftware.b4a.objects.collections.List _selectedrows = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_workmulti = null;
/**
 * SQL fragment "WHERE ID IN ('..','..')" built by Multi_Work from the selected rows' id column;
 * cleared by _multiselect_disable.
 */
public String _varmultiselect_ids = "";
/**
 * Set by the Export branch of Multi_Work so the export page offers the temporary ID filter even
 * when the filter switch is off.
 */
public boolean _varnutzefilter = false;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_autosize = null;
public b4j.udxlog_win.b4xswitch _switch_autosize = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_1 = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_2 = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_3 = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sort_4 = null;
/**
 * Five slots initialized to ""; slots 1 to 3 hold the chosen column aliases of the sort dialog and
 * slot 4 the direction text.
 */
public String[] _sort_array = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_sort = null;
public b4j.example.cssutils _cssutils = null;
public b4j.example.dateutils _dateutils = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public b4j.udxlog_win.comaputilities _comaputilities = null;

/**
 * Result of _measuretext: rendered width and height of a text in pixels.
 */
public static class _textmetric{
public boolean IsInitialized;
public double Width;
public double Height;
public void Initialize() {
IsInitialized = true;
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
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
// Returns a copy of the array with one more element appended
public String[]  _appendtostringarray(String[] _base,String _val) throws Exception{
String[] _res = null;
int _i = 0;
// A null _base throws here. Example: a 15-element row gives a 16-element result with _val at index
// 15, so appending k values one by one copies the row k times.
_res = new String[(int) (_base.length+1)];
java.util.Arrays.fill(_res,"");
{
final int step5 = 1;
final int limit5 = (int) (_base.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_res[_i] = _base[_i];
 }
};
_res[_base.length] = _val;
if (true) return _res;
return null;
}
/**
 * Sets column _col to the widest of its header text (16 pt default font) and its cell texts. The
 * widest cell text wins, and the new width is applied once after all rows are measured.
 */
public String  _autosizecolumn(byte _col) throws Exception{
double _maxw = 0;
int _r = 0;
String[] _row = null;
b4j.udxlog_win.tablogview._textmetric _m = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
// The header metric seeds the maximum, so a column never becomes narrower than its own title.
_m = _measuretext(_tbl_log.GetColumnHeader(_col),_fx.DefaultFont((float) (16)));
_maxw = _m.Width;
{
final int step3 = 1;
final int limit3 = (int) (_tbl_log.getItems().getSize()-1);
_r = (int) (0) ;
for (;_r <= limit3 ;_r = _r + step3 ) {
_row = new String[(int) (20)];
java.util.Arrays.fill(_row,"");
_row = (String[])(_tbl_log.getItems().Get(_r));
// For columns 2 and 4 the measured width is the larger of the real text and a run of "E" one
// character longer than the text, both at 17 pt. Example: "DL1ABC" (6 chars) is compared with
// "EEEEEEE" (7 chars), which leaves room for wider callsigns.
if (_col==2 || _col==4) { 
 // Measure a placeholder string of wide characters as well as the real text
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step10 = 1;
// The loop runs from 0 to the length inclusive, which is why the run has length + 1 letters.
final int limit10 = (int) (_row[_col].length());
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_sb.Append("E");
 }
};
// Overwrites the Width of the header metric object; _maxw already holds its own copy, so the
// header value is not lost.
_m.Width = __c.Max(_measuretext(_sb.ToString(),_fx.DefaultFont((float) (17))).Width,_measuretext(_row[_col],_fx.DefaultFont((float) (17))).Width);
 }else {
_m = _measuretext(_row[_col],_fx.DefaultFont((float) (16)));
 };
if (_m.Width>_maxw) { 
_maxw = _m.Width;};
 }
};
_tbl_log.SetColumnWidth(_col,_maxw);
return "";
}
public String  _b4xpage_appear() throws Exception{
__c.LogImpl("614876673","Page: "+_b4xpages._getpageid(this)+" Appear",0);
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// Starts the close-request state machine at once and returns its wrapper so the page framework can
// wait for the True result.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Close handler run as a resumable sub. It resets the alternate-file state so the next opening
 * shows the main log, hands the form and page id to starter._formtomap_save, and then returns True
 * to allow closing.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.tablogview parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogview parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = -1;
parent.__c.LogImpl("614745601","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
parent._alterfile = "";
parent._alterlogfile = parent.__c.False;
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
/**
 * Runs once when the page is created. The selection setup and the mouse filter must be in place
 * before _generate_tbl fills the table, and the _viewhide_l defaults before _viewhide_cols reads
 * them.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.object.JavaObject _selmode = null;
anywheresoftware.b4j.object.JavaObject _vtbl = null;
anywheresoftware.b4j.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _z = 0;
__c.LogImpl("612517377","=== Create TableLogView ===",0);
_root = _root1;
_root.LoadLayout("LogView",ba);
_b4xpages._settitle(this,"LogView");
_form = _b4xpages._getnativeparent(this);
_form.setIcon((javafx.scene.image.Image)(_fx.LoadImage(__c.File.getDirAssets(),"logo.png").getObject()));
_selmode = new anywheresoftware.b4j.object.JavaObject();
_selmode.InitializeStatic("javafx.scene.control.SelectionMode");
// TableViewWrapper has no selection-mode setter, so the native TableView is reached through
// JavaObject to get its selection model.
_vtbl = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tbl_log.getObject());
_tvselmodel = _vtbl.RunMethodJO("getSelectionModel",(Object[]) (__c.Null));
 // Allow selecting several rows at once
_tvselmodel.RunMethod("setSelectionMode",new Object[]{_selmode.GetField("MULTIPLE")});
_r = new anywheresoftware.b4j.agraham.reflection.Reflection();
_r.Target = _tbl_log.getObject();
// Registers an event filter for MOUSE_PRESSED under the prefix "tbl_Log", which routes presses to
// _tbl_log_filter before the table's own handling sees them.
_r.AddEventFilter(ba,"tbl_Log","javafx.scene.input.MouseEvent.MOUSE_PRESSED");
// _selectedrows must be initialized here because _chk_multiselect calls Clear on it at the first
// click.
_selectedrows.Initialize();
_btn_workmulti.setVisible(__c.False);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// A 1x1 dip panel exists only to give _cvs a view to initialize on.
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(float) (0),(float) (0),(float) (__c.DipToCurrent((int) (1))),(float) (__c.DipToCurrent((int) (1))));
_cvs.Initialize(ba,_p);
_viewhide_l.Initialize();
{
// Columns 0 to 8 start visible and 9 to 13 hidden (raw comment, ID and the three QSL columns).
// Column 14 and any ADIF extras have no entry and default to visible in _viewhide_cols.
final int step54 = 1;
final int limit54 = (int) (13);
_z = (int) (0) ;
for (;_z <= limit54 ;_z = _z + step54 ) {
if (_z>=9) { 
_viewhide_l.Put((Object)(_z),(Object)(__c.False));
 }else {
_viewhide_l.Put((Object)(_z),(Object)(__c.True));
 };
 }
};
_btn_dups_weiter.setVisible(__c.False);
__c.LogImpl("612517419","....finish",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
__c.LogImpl("614680065","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
// closed during a log check: the check of this file is aborted
if (_logcheck._varchecklogrun) { 
// CallSubDelayed2 runs logcheck's dups_weiter after the current event finishes; False is passed
// here, while the dups button passes True.
__c.CallSubDelayed2(ba,_logcheck.getObject(),"dups_weiter",__c.False);};
// closed (button, window or end of a log check): the next opening shows the current log again
_alterfile = "";
_alterlogfile = __c.False;
// Hands the form and page id to starter._formtomap_save each time the page disappears.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_iconifiedchanged(boolean _isiconified) throws Exception{
__c.LogImpl("614942209","Page: "+_b4xpages._getpageid(this)+" Iconified",0);
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
__c.LogImpl("614811137","=> Resize TabLogView: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
// Called on every resize, so the form state handed to starter._formtomap_save follows each size
// change.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * Auto-sizes a fixed set of columns (2, 3, 4, 7, 8, 9) while a progress dialog is shown on the log
 * view page's root; the dialog is switched off only after the last column.
 */
public String  _btn_autosize_click() throws Exception{
__c.LogImpl("613041665","btn_Autosize click",0);
_servicemodul._progdiagalt("Autosize....",_main._page_logview._root);
_autosizecolumn((byte) (2));
_autosizecolumn((byte) (3));
_autosizecolumn((byte) (4));
_autosizecolumn((byte) (7));
_autosizecolumn((byte) (8));
_autosizecolumn((byte) (9));
_servicemodul._progdiagalt_off();
return "";
}
public String  _btn_cancel_click() throws Exception{
_b4xpages._closepage(this);
// Also closes the filter page, which is opened from this page.
_b4xpages._closepage(_b4xpages._getpage("LogFilter"));
return "";
}
public String  _btn_dups_weiter_click() throws Exception{
// Passes True to logcheck's dups_weiter after the current event, the counterpart of the False sent
// when the page disappears during a check.
__c.CallSubDelayed2(ba,_logcheck.getObject(),"dups_weiter",__c.True);
return "";
}
/**
 * Prepares the export page with the file actually opened (not necessarily the main log). It shows
 * and checks the "use filter" box only when a filter text exists and either the filter switch is
 * on or Multi_Work set _varnutzefilter.
 */
public String  _btn_export_flv_click() throws Exception{
_main._page_export._lbl_export_phat.setText(_vartoopenphat);
_main._page_export._lbl_export_in_datei.setText(__c.File.Combine(_vartoopenphat,_vartoopenfile));
// An empty starter._varfilter never enables the checkbox, even right after a multi export, because
// there is nothing to apply.
if ((_starter._varfilter).equals("") == false && (_switch_filter._getvalue() == __c.True || _varnutzefilter)) { 
_main._page_export._chk_usefilter.setVisible(__c.True);
_main._page_export._chk_usefilter.setChecked(__c.True);
 };
_b4xpages._showpage("Export Page");
return "";
}
public void  _btn_logview_otherfile_click() throws Exception{
// Fire-and-forget: the state machine runs until its first Wait For and this method returns without
// a result.
ResumableSub_btn_Logview_OtherFile_Click rsub = new ResumableSub_btn_Logview_OtherFile_Click(this);rsub.resume(ba, null);
}
/**
 * Lets the user pick another .db file starting in the main log's folder. An empty result from
 * servicemodul._browse_file is treated as cancel; otherwise the file is loaded and the filter page
 * is refreshed.
 */
public static class ResumableSub_btn_Logview_OtherFile_Click extends BA.ResumableSub {
public ResumableSub_btn_Logview_OtherFile_Click(b4j.udxlog_win.tablogview parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogview parent;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// Waits for the "complete" event of the browse call; the chosen path arrives in result[0] when
// state 5 resumes.
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._varlogtoload_pfad,"db",parent.__c.False,parent._b4xpages._getnativeparent(parent)));
this.state = 5;
return;
case 5:
this.state = 1;
_ziel = (String) result[0];
if (true) break;

case 1:
this.state = 4;
if ((_ziel).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Switches the view to the chosen file and regenerates the table before the filter page is
// refreshed for the new data.
parent._sel_other_logfile(_ziel);
parent._main._page_logfilter._logfiltereinstellen();
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
public void  _complete(String _file) throws Exception{
}
public String  _btn_show_filter_click() throws Exception{
// The filter page is shown first and then asked to load its settings.
_b4xpages._showpage("LogFilter");
_main._page_logfilter._logfiltereinstellen();
return "";
}
public void  _btn_sort_click() throws Exception{
ResumableSub_btn_Sort_Click rsub = new ResumableSub_btn_Sort_Click(this);rsub.resume(ba, null);
}
/**
 * Shows a custom dialog with four combo boxes (three sort columns and a direction) and calls
 * _sort_go only when the user presses the "Anwenden" button.
 */
public static class ResumableSub_btn_Sort_Click extends BA.ResumableSub {
public ResumableSub_btn_Sort_Click(b4j.udxlog_win.tablogview parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogview parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _w = 0;
int _h = 0;
b4j.udxlog_win.b4xdialog _diags = null;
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
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// Loading the layout reassigns _spn_sort_1.._4 to the new combo boxes inside _p, so the item lists
// below are filled on fresh views each time.
_p.LoadLayout("LogView_Sort",ba);
// Panel size follows the loaded combos: right edge of _spn_sort_1 plus 200 dip wide, bottom of
// _spn_sort_4 plus 50 dip high.
_w = (int) (parent._spn_sort_1.getLeft()+parent._spn_sort_1.getWidth()+parent.__c.DipToCurrent((int) (200)));
_h = (int) (parent._spn_sort_4.getTop()+parent._spn_sort_4.getHeight()+parent.__c.DipToCurrent((int) (50)));
_p.SetLayoutAnimated((int) (0),(float) (0),(float) (0),(float) (_w),(float) (_h));
parent.__c.LogImpl("614155783","----------------",0);
parent.__c.LogImpl("614155784",BA.NumberToString(_w),0);
parent.__c.LogImpl("614155785",BA.NumberToString(_h),0);
parent.__c.LogImpl("614155786","----------------",0);
parent._spn_sort_1.getItems().AddAll(parent.__c.ArrayToList(parent._starter._colnamealias));
parent._spn_sort_2.getItems().AddAll(parent.__c.ArrayToList(parent._starter._colnamealias));
parent._spn_sort_3.getItems().AddAll(parent.__c.ArrayToList(parent._starter._colnamealias));
parent._spn_sort_4.getItems().AddAll(parent.__c.ArrayToList(new String[]{"","A-Z, 1-9","Z-A, 9-1"}));
// Restores the previous choice from _sort_array; IndexOf returns -1 for a value not in the list,
// which leaves that combo without a selection.
parent._spn_sort_1.setSelectedIndex(parent._spn_sort_1.getItems().IndexOf((Object)(parent._sort_array[(int) (1)])));
parent._spn_sort_2.setSelectedIndex(parent._spn_sort_2.getItems().IndexOf((Object)(parent._sort_array[(int) (2)])));
parent._spn_sort_3.setSelectedIndex(parent._spn_sort_3.getItems().IndexOf((Object)(parent._sort_array[(int) (3)])));
parent._spn_sort_4.setSelectedIndex(parent._spn_sort_4.getItems().IndexOf((Object)(parent._sort_array[(int) (4)])));
_diags = new b4j.udxlog_win.b4xdialog();
_diags._initialize(ba,parent._root);
_diags._title = "Sortierung";
_rs = new Common.ResumableSubWrapper();
// Buttons are passed as (yes = "", no = "Schließen", cancel = "Anwenden"), so an empty yes text
// leaves only two buttons.
_rs = _diags._showcustom(_p,"","Schlie\u00dfen","Anwenden");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 6;
 // "Anwenden" sits in the cancel slot of the dialog
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._sort_go();
if (true) break;

case 6:
this.state = -1;
if (true) break;
}
}
}
}
public String  _btn_workmulti_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _i = null;
__c.LogImpl("613434881","btn_WorkMulti_Click",0);
_i = new anywheresoftware.b4a.objects.collections.List();
_i.Initialize();
_i.AddAll(__c.ArrayToList(new String[]{"Edit","L\u00f6schen","Export"}));
// InputList returns the chosen index or -1 when dismissed; -1 matches no case and nothing happens.
// The second entry is passed to _multi_work as "Kill".
switch (_fx.InputList(_b4xpages._getnativeparent(this),_i,"","Wie weiter verarbeiten?",(int) (-1))) {
case 0: {
_multi_work("Edit");
 break; }
case 1: {
_multi_work("Kill");
 break; }
case 2: {
_multi_work("Export");
 break; }
}
;
return "";
}
// Copies each row, puts the plain comment into column 14 and appends one column per extra ADIF key
public anywheresoftware.b4a.objects.collections.List  _buildrowswithextras(anywheresoftware.b4a.objects.collections.List _baserows,anywheresoftware.b4a.objects.collections.List _extrakeys,int _commentindex) throws Exception{
anywheresoftware.b4a.objects.collections.List _newrows = null;
int _i = 0;
String[] _origrow = null;
String[] _newrow = null;
String _comment = "";
anywheresoftware.b4a.objects.collections.Map _adif_map = null;
int _j = 0;
String _k = "";
String _v = "";
_newrows = new anywheresoftware.b4a.objects.collections.List();
_newrows.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_baserows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_origrow = (String[])(_baserows.Get(_i));
// The new row has at least 15 slots so column 14 always exists. Example: a row of 11 values (no
// QSL columns) or 14 values (with QSL) becomes 15 long, so extra keys start at index 15, matching
// the 15 fixed headers in _setuptblcolumnsdynamic.
_newrow = new String[(int) (Math.max(_origrow.length+1,15))];
java.util.Arrays.fill(_newrow,"");
{
final int step10 = 1;
final int limit10 = (int) (_origrow.length-1);
_j = (int) (0) ;
for (;_j <= limit10 ;_j = _j + step10 ) {
_newrow[_j] = _origrow[_j];
 }
};
_comment = "";
if (_origrow.length>_commentindex) { 
_comment = _origrow[_commentindex];};
// Writes the comment back at the same index; for rows shorter than the comment index this leaves
// "" there instead of a missing value.
_newrow[_commentindex] = _comment;
_adif_map = new anywheresoftware.b4a.objects.collections.Map();
_adif_map.Initialize();
// Only comments containing "<" are split into ADIF fields; others keep an empty, initialized map.
if (_comment!= null && (_comment.contains("<"))) { 
_adif_map = _servicemodul._trennadif(_comment);
 };
// With ADIF fields, column 14 gets only the "comment" field or "" if absent. Without them the
// whole comment is copied. Example: "<name:4>Hans" gives column 14 "" and name = Hans, while "nice
// QSO" gives column 14 "nice QSO".
if (_adif_map.IsInitialized() && _adif_map.getSize()>0) { 
if (_adif_map.ContainsKey((Object)("comment"))) { 
_newrow[(int) (14)] = ""+BA.ObjectToString(_adif_map.Get((Object)("comment")));
 }else {
_newrow[(int) (14)] = "";
 };
 }else {
_newrow[(int) (14)] = _comment;
 };
_k = "";
_v = "";
{
final int step29 = 1;
final int limit29 = (int) (_extrakeys.getSize()-1);
_j = (int) (0) ;
// Extra columns follow the order of _extrakeys, so every row gets the same number of extra cells;
// a key missing from this row's map yields "".
for (;_j <= limit29 ;_j = _j + step29 ) {
_k = BA.ObjectToString(_extrakeys.Get(_j));
_v = "";
if (_adif_map.IsInitialized() && _adif_map.ContainsKey((Object)(_k))) { 
_v = ""+BA.ObjectToString(_adif_map.Get((Object)(_k)));
 };
_newrow = _appendtostringarray(_newrow,_v);
 }
};
_newrows.Add((Object)(_newrow));
 }
};
if (true) return _newrows;
return null;
}
/**
 * Rebuilds _selectedrows from the table's current selection, one entry per selected cell position.
 * It then sets multi-select mode and the multi-action button when more than one entry results.
 */
public String  _chk_multiselect() throws Exception{
anywheresoftware.b4a.objects.collections.List _selcells = null;
int _i = 0;
anywheresoftware.b4j.object.JavaObject _vtbl = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_selectedrows.Clear();
_vtbl = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tbl_log.getObject());
_selcells = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _vtbl.RunMethodJO("getSelectionModel",(Object[]) (__c.Null)).RunMethodJO("getSelectedCells",(Object[]) (__c.Null)).getObject());
__c.LogImpl("614614534","Selected Cells:",0);
{
final int step12 = 1;
final int limit12 = (int) (_selcells.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_j = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _selcells.Get(_i));
__c.LogImpl("614614539","Row: "+BA.ObjectToString(_j.RunMethod("getRow",(Object[]) (__c.Null))),0);
// Stores the row array itself, looked up through the position's row index, so later code reads the
// id from column 10 of these arrays.
_selectedrows.Add(_tbl_log.getItems().Get((int) (BA.ObjectToNumber(_j.RunMethod("getRow",(Object[]) (__c.Null))))));
 }
};
__c.LogImpl("614614545","Size: "+BA.NumberToString(_selectedrows.getSize()),0);
__c.LogImpl("614614546","----------------",0);
// Exactly one or zero entries count as single selection and hide the multi-action button.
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
 * Resets every field to an empty, uninitialized wrapper or default value; innerInitialize runs it
 * before _initialize returns, and views are bound later when a layout is loaded.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_form = new anywheresoftware.b4j.objects.Form();
_fx = new anywheresoftware.b4j.objects.JFX();
// _varlogtoload_file/_pfad are set by the setup page before this class is initialized
_varsort = "";
_query = "";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_btn_show_filter = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_export_flv = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_switch_extview = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_switch_filter = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_dups_weiter = new anywheresoftware.b4j.objects.ButtonWrapper();
_tbl_log = new anywheresoftware.b4j.objects.TableViewWrapper();
_viewhide_l = new anywheresoftware.b4a.objects.collections.Map();
_switch_filter = new b4j.udxlog_win.b4xswitch();
_btn_cancel = new anywheresoftware.b4j.objects.ButtonWrapper();
_varmultiselect = false;
_mapedit = new anywheresoftware.b4a.objects.collections.Map();
_alterlogfile = false;
_vartoopenfile = "";
_vartoopenphat = "";
_sql_lv = new anywheresoftware.b4j.objects.SQL();
_alterphat = "";
_alterfile = "";
_btn_logview_otherfile = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_tbl_count = new anywheresoftware.b4j.objects.LabelWrapper();
_switch_extview = new b4j.udxlog_win.b4xswitch();
_tvselmodel = new anywheresoftware.b4j.object.JavaObject();
_selectedrows = new anywheresoftware.b4a.objects.collections.List();
_btn_workmulti = new anywheresoftware.b4j.objects.ButtonWrapper();
_varmultiselect_ids = "";
_varnutzefilter = false;
_btn_autosize = new anywheresoftware.b4j.objects.ButtonWrapper();
_switch_autosize = new b4j.udxlog_win.b4xswitch();
_spn_sort_1 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_sort_2 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_sort_3 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_sort_4 = new anywheresoftware.b4j.objects.ComboBoxWrapper();
// Five slots are created so indices 1 to 4 can be used directly by the sort dialog.
_sort_array = new String[(int) (5)];
java.util.Arrays.fill(_sort_array,"");
_btn_sort = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
// Collects the sorted set of ADIF keys (except "comment") found in the comment column
public anywheresoftware.b4a.objects.collections.List  _collectadifkeysfromrows(anywheresoftware.b4a.objects.collections.List _rows,int _commentindex) throws Exception{
anywheresoftware.b4a.objects.collections.Map _found = null;
int _i = 0;
String[] _row = null;
String _comment = "";
anywheresoftware.b4a.objects.collections.Map _adif_map = null;
int _j = 0;
String _k = "";
anywheresoftware.b4a.objects.collections.List _res = null;
// Used as a set: keys are stored with a dummy value, so a key seen in many rows is listed once.
_found = new anywheresoftware.b4a.objects.collections.Map();
_found.Initialize();
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_rows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_row = (String[])(_rows.Get(_i));
_comment = "";
if (_row.length>_commentindex) { 
_comment = _row[_commentindex];};
// Rows without a comment, with only whitespace, or without "<" are skipped and never passed to
// _trennadif.
if (_comment== null || (_comment.trim()).equals("") || _comment.contains("<")==__c.False) { 
if (true) continue;
 };
_adif_map = new anywheresoftware.b4a.objects.collections.Map();
_adif_map = _servicemodul._trennadif(_comment);
_j = 0;
{
final int step17 = 1;
final int limit17 = (int) (_adif_map.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit17 ;_j = _j + step17 ) {
_k = BA.ObjectToString(_adif_map.GetKeyAt(_j));
if ((_k).equals("comment") == false) { 
_found.Put((Object)(_k),(Object)(__c.True));};
 }
};
 }
};
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
{
final int step28 = 1;
final int limit28 = (int) (_found.Keys().getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_res.Add(BA.ObjectToString(_found.Keys().Get(_i)));
 }
};
// Sorted ascending so the extra columns appear in a stable order regardless of which rows carry
// which keys. Example: comments "<qth:3>Ulm<name:4>Hans" and "<name:3>Eva" give ["name", "qth"].
_res.Sort(__c.True);
if (true) return _res;
return null;
}
public String  _filter_on_off(boolean _state) throws Exception{
__c.LogImpl("613697025","Switch_Filter_ValueChanged",0);
// Turning the filter on with no filter text shows a message and sets the switch back to off before
// the table is rebuilt.
if ((_starter._varfilter).equals("") && _state==__c.True) { 
_xui.MsgboxAsync(ba,"Kein Filter eingestellt!","Filter");
_switch_filter._setvalue(__c.False);
 };
// The returned wrapper is not waited for, so the table refresh continues on its own.
_generate_tbl();
return "";
}
public Common.ResumableSubWrapper  _generate_tbl() throws Exception{
// Starts the refresh at once; callers that need the result can wait on the returned wrapper, which
// completes with True after a loaded table.
ResumableSub_generate_tbl rsub = new ResumableSub_generate_tbl(this);rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Table refresh state machine. It chooses file and connection, checks optional columns, builds the
 * SQL from filter and sort state, yields once, then loads and displays the rows. Errors inside the
 * try region (states 12 to 56) are logged in state 58 instead of being thrown.
 */
public static class ResumableSub_generate_tbl extends BA.ResumableSub {
public ResumableSub_generate_tbl(b4j.udxlog_win.tablogview parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogview parent;
String _varqsl_q = "";
anywheresoftware.b4a.objects.collections.List _rowsbase = null;
int _commentindex = 0;
anywheresoftware.b4a.objects.collections.List _extrakeys = null;
int _i = 0;
int step88;
int limit88;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
parent.__c.LogImpl("612582913","gen_Tabelle",0);
// Closes whatever connection _sql_lv refers to at this point, before it is replaced below.
parent._sql_lv.Close();
if (true) break;

case 1:
this.state = 6;
if (parent._alterlogfile==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._vartoopenphat = parent._alterphat;
parent._vartoopenfile = parent._alterfile;
// an own connection: the main log's connection (starter._sql_t) must not be pointed at the other file
parent._sql_lv = new anywheresoftware.b4j.objects.SQL();
 if (true) break;

case 5:
this.state = 6;
parent._vartoopenphat = parent._varlogtoload_pfad;
parent._vartoopenfile = parent._varlogtoload_file;
// Shares the starter connection object, so _sql_open finds it already initialized and does not
// reopen the main log.
parent._sql_lv = parent._starter._sql_t;
 if (true) break;

case 6:
this.state = 7;
parent.__c.LogImpl("612582928","Pfad: "+parent._vartoopenphat,0);
parent.__c.LogImpl("612582929","Datei: "+parent._vartoopenfile,0);
parent.__c.LogImpl("612582930","AlterLogFile: "+BA.ObjectToString(parent._alterlogfile),0);
if (true) break;

case 7:
this.state = 10;
// A saved filter exists only after a multi export replaced the filter with an ID list; restoring
// it here ends that temporary filter.
if ((parent._starter._varfilterold).equals("") == false) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._starter._varfilter = parent._starter._varfilterold;
parent._starter._varfilterold = "";
 if (true) break;

// Setting catchState to 58 starts the emulated try block: any exception from here until state 56
// jumps to the error handler.
case 10:
this.state = 59;
this.catchState = 58;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 58;
if (true) break;

case 13:
this.state = 56;
// A missing file skips all loading and shows the localized "no log file" message.
if (parent.__c.File.Exists(parent._vartoopenphat,parent._vartoopenfile)) { 
this.state = 15;
}else {
this.state = 55;
}if (true) break;

case 15:
this.state = 16;
parent.__c.LogImpl("612582956","SetTitel",0);
parent._sql_open();
if (true) break;

case 16:
this.state = 21;
// The GMA upload widgets on the filter page are shown only when the opened log has a GMA_Upload
// column, so older files do not offer a filter they cannot run.
if (parent._dbutils._existcolumnintable(parent._sql_lv,"log","GMA_Upload")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._main._page_logfilter._lbl_ed_gma_upload.setVisible(parent.__c.True);
parent._main._page_logfilter._spn_gma_upload._mbase.setVisible(parent.__c.True);
parent._main._page_logfilter._btn_gma_upload_hlp.setVisible(parent.__c.True);
 if (true) break;

case 20:
this.state = 21;
parent._main._page_logfilter._lbl_ed_gma_upload.setVisible(parent.__c.False);
parent._main._page_logfilter._spn_gma_upload._mbase.setVisible(parent.__c.False);
parent._main._page_logfilter._btn_gma_upload_hlp.setVisible(parent.__c.False);
 if (true) break;

case 21:
this.state = 22;
_varqsl_q = "";
if (true) break;

case 22:
this.state = 27;
// With a QSL_SND column the SELECT gets three more columns, making rows 14 values long (indices 11
// to 13). Without it rows have 11 values and the QSL filter widgets are hidden.
if (parent._dbutils._existcolumnintable(parent._sql_lv,"log","QSL_SND")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_varqsl_q = ", QSL_SND, QSL_SND_Date, QSL_RCV";
parent._main._page_logfilter._spn_flt_qsl_send._mbase.setVisible(parent.__c.True);
parent._main._page_logfilter._lbl_ed_qsl_send.setVisible(parent.__c.True);
parent._main._page_logfilter._chk_flt_qsl_rcvd.setVisible(parent.__c.True);
 if (true) break;

case 26:
this.state = 27;
parent._main._page_logfilter._spn_flt_qsl_send._mbase.setVisible(parent.__c.False);
parent._main._page_logfilter._lbl_ed_qsl_send.setVisible(parent.__c.False);
parent._main._page_logfilter._chk_flt_qsl_rcvd.setVisible(parent.__c.False);
 if (true) break;

case 27:
this.state = 28;
parent.__c.LogImpl("612582988","SetFilter??",0);
if (true) break;

case 28:
this.state = 33;
// A filter text containing "GROUP" switches vomBerg and zumBerg to min() aggregates; otherwise the
// two SELECTs are identical. Column aliases come from starter._colnamealias indices 0 to 9, and id
// is always the eleventh column.
if (parent._starter._varfilter.contains("GROUP")) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent._query = "SELECT Datum As ["+parent._starter._colnamealias[(int) (0)]+"], Zeit As ["+parent._starter._colnamealias[(int) (1)]+"], Call As ["+parent._starter._colnamealias[(int) (2)]+"],Send  As ["+parent._starter._colnamealias[(int) (3)]+"], Recive  As ["+parent._starter._colnamealias[(int) (4)]+"], Band As ["+parent._starter._colnamealias[(int) (5)]+"],Mode  As ["+parent._starter._colnamealias[(int) (6)]+"], min(vomBerg) As ["+parent._starter._colnamealias[(int) (7)]+"], min(zumBerg) As ["+parent._starter._colnamealias[(int) (8)]+"], Kommentar As ["+parent._starter._colnamealias[(int) (9)]+"], id"+_varqsl_q+" FROM Log";
 if (true) break;

case 32:
this.state = 33;
parent._query = "SELECT Datum As ["+parent._starter._colnamealias[(int) (0)]+"], Zeit As ["+parent._starter._colnamealias[(int) (1)]+"], Call As ["+parent._starter._colnamealias[(int) (2)]+"],Send  As ["+parent._starter._colnamealias[(int) (3)]+"], Recive  As ["+parent._starter._colnamealias[(int) (4)]+"], Band  As ["+parent._starter._colnamealias[(int) (5)]+"],Mode  As ["+parent._starter._colnamealias[(int) (6)]+"], vomBerg  As ["+parent._starter._colnamealias[(int) (7)]+"], zumBerg  As ["+parent._starter._colnamealias[(int) (8)]+"], Kommentar As ["+parent._starter._colnamealias[(int) (9)]+"], id"+_varqsl_q+" FROM Log";
 if (true) break;

case 33:
this.state = 36;
// The filter is applied only when text exists and the switch is on; COLLATE NOCASE is appended
// after the whole filter text.
if ((parent._starter._varfilter).equals("") == false && parent._switch_filter._getvalue()==parent.__c.True) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent.__c.LogImpl("612583004","Filter: "+parent._starter._varfilter,0);
parent._query = parent._query+" WHERE "+parent._starter._varfilter+" COLLATE NOCASE";
 if (true) break;

case 36:
this.state = 45;
// An explicit sort from the sort dialog wins. Otherwise the setup value "CBA" orders newest first
// by Datum and Zeit, and any other value adds no ORDER BY.
if ((parent._varsort).equals("") == false) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 45;
parent.__c.LogImpl("612583009","Sort: "+parent._varsort,0);
parent._query = parent._query+" ORDER BY "+parent._varsort;
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 44;
if ((parent._setup._varsetup3_sortlogview).equals("CBA")) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent._query = parent._query+" ORDER BY Datum DESC, Zeit DESC ";
 if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 46;
parent.__c.LogImpl("612583017","genTable vor Sleep",0);
// Sleep(0) returns to the message loop once, so pending UI work runs before the blocking database
// load in state 60.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 60;
return;
case 60:
this.state = 46;
parent.__c.LogImpl("612583019","genTable nach Sleep",0);
parent.__c.LogImpl("612583021","Query Load Table: "+parent._query,0);
parent.__c.LogImpl("612583026","Extendet Tab 1",parent._xui.Color_Magenta);
_rowsbase = new anywheresoftware.b4a.objects.collections.List();
_rowsbase = parent._dbutils._executememorytable_datum(parent._sql_lv,parent._query,(String[])(parent.__c.Null),(byte) (0),(int) (0));
parent.__c.LogImpl("612583030","Extendet Tab 2",parent._xui.Color_Magenta);
 // Column that holds the raw comment with the ADIF fields
_commentindex = (int) (9);
_extrakeys = new anywheresoftware.b4a.objects.collections.List();
// Keys are collected before the columns are set, because _setuptblcolumnsdynamic needs the final
// column count that _buildrowswithextras will produce.
_extrakeys = parent._collectadifkeysfromrows(_rowsbase,_commentindex);
parent.__c.LogImpl("612583034","Extra Keys: "+parent.__c.SmartStringFormatter("",_extrakeys.getObject())+"",0);
parent.__c.LogImpl("612583035","Extendet Tab 3",parent._xui.Color_Magenta);
parent._setuptblcolumnsdynamic(_extrakeys);
parent.__c.LogImpl("612583038","Extendet Tab 4",parent._xui.Color_Magenta);
// The old items are cleared before the new list is set, and column visibility is applied only
// after the columns exist.
parent._tbl_log.getItems().Clear();
parent._tbl_log.setItems(parent._buildrowswithextras(_rowsbase,_extrakeys,_commentindex));
parent._tbl_log.setSingleCellSelection(parent.__c.False);
parent._viewhide_cols();
// Table width follows the form minus 10 dip, the height is fixed at 600, and the cancel button is
// kept 10 dip from the right edge.
parent._tbl_log.SetSize(parent._form.getWidth()-parent.__c.DipToCurrent((int) (10)),(double) (600));
parent._btn_cancel.setLeft((parent._form.getWidth()-parent._btn_cancel.getWidth())-parent.__c.DipToCurrent((int) (10)));
parent._lbl_tbl_count.setText(BA.NumberToString(parent._tbl_log.getItems().getSize())+" QSO's");
if (true) break;

case 46:
this.state = 49;
// The autosize setup flag turns the switch on and sizes the columns right after loading.
if (parent._main._setuppage._setup_autosizeswitch) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent.__c.LogImpl("612583059","Setze Switch auf on",0);
parent._switch_autosize._setvalue(parent.__c.True);
parent._btn_autosize_click();
if (true) break;

case 49:
this.state = 50;
parent.__c.LogImpl("612583066","========= Daten geladen, sollen angezeigt werden =========",0);
parent.__c.LogImpl("612583067","Tats\u00e4chliche Spalten in der TableView: "+BA.NumberToString(parent._tbl_log.getColumnsCount()),0);
if (true) break;

case 50:
this.state = 53;
this.step88 = 1;
this.limit88 = (int) (parent._tbl_log.getColumnsCount()-1);
_i = (int) (0) ;
this.state = 61;
if (true) break;
case 61:
this.state = 53;
if ((this.step88 > 0 && _i <= this.limit88) || (this.step88 < 0 && _i >= this.limit88)) this.state = 52;
if (true) break;
case 62:
this.state = 61;
_i = ((int)(0 + _i + this.step88)) ;
if (true) break;

case 52:
this.state = 62;
parent.__c.LogImpl("612583069","Spalte "+BA.NumberToString(_i)+": "+parent._tbl_log.GetColumnHeader(_i)+" | Sichtbar: "+BA.ObjectToString(Boolean.valueOf(parent._tbl_log.GetColumnVisible(_i))),0);
 if (true) break;

case 53:
this.state = 56;
// The loaded path returns True here and leaves the machine without passing state 59.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 55:
this.state = 56;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_keinLogFile"),parent._main._loc._localize("txt_err"));
 if (true) break;

case 56:
this.state = 59;
if (true) break;

case 58:
this.state = 59;
this.catchState = 0;
// Error path: the exception stored by the catch block is logged, and the resumable ends through
// state 59 with a null result.
parent.__c.LogImpl("612583079","--Generate_tbl Error",0);
parent.__c.LogImpl("612583080",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.LogImpl("612583081","--------------------",0);
 if (true) break;

case 59:
this.state = -1;
this.catchState = 0;
// Closes only an alternate-file connection; the shared main connection stays open.
parent._sql_close();
 if (true) break;

            }
        }
        catch (Exception e) {
			// catchState 0 means no try region is active, so the exception escapes; otherwise
			// control jumps to the handler state with the exception recorded for LastException.
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e);
            }
		}
    }
}
}
/**
 * Must be called once before the page is used; it returns this instance so the page framework can
 * register it.
 */
public Object  _initialize(BA _ba) throws Exception{
 innerInitialize(_ba);
__c.LogImpl("612451841","=== Init TableLogView ===",0);
return this;
}
/**
 * Copies a list into a new String array of the same size, converting each element with
 * ObjectToString; an empty list gives an empty array.
 */
public String[]  _listtostringarray(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _i = 0;
String[] _res = null;
_i = 0;
_res = new String[_lst.getSize()];
java.util.Arrays.fill(_res,"");
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_res[_i] = BA.ObjectToString(_lst.Get(_i));
 }
};
if (true) return _res;
return null;
}
// Measures the rendered size of a text with the given font
public b4j.udxlog_win.tablogview._textmetric  _measuretext(String _text,anywheresoftware.b4j.objects.JFX.FontWrapper _font) throws Exception{
b4j.udxlog_win.tablogview._textmetric _res = null;
anywheresoftware.b4j.object.JavaObject _textnode = null;
_res = new b4j.udxlog_win.tablogview._textmetric();
_res.Initialize();
_textnode = new anywheresoftware.b4j.object.JavaObject();
// A Text node that is never added to a scene is enough for layout measuring; its preferred size
// depends only on the text and font.
_textnode.InitializeNewInstance("javafx.scene.text.Text",new Object[]{(Object)(_text)});
_textnode.RunMethod("setFont",new Object[]{_font.getObject()});
// prefWidth(-1) asks for the width with no height constraint, and that width is then used to get
// the matching height. Example: a single-line text yields its line height.
_res.Width = BA.ObjectToNumber(_textnode.RunMethod("prefWidth",new Object[]{(Object)(-1.0)}));
_res.Height = BA.ObjectToNumber(_textnode.RunMethod("prefHeight",new Object[]{(Object)(_res.Width)}));
if (true) return _res;
return null;
}
public void  _multi_work(String _was) throws Exception{
// Runs without returning a result; the caller does not wait for the chosen action to finish.
ResumableSub_Multi_Work rsub = new ResumableSub_Multi_Work(this,_was);rsub.resume(ba, null);
}
/**
 * Acts on all rows in _selectedrows. "Kill" deletes them after confirmation, "Edit" fills the edit
 * page with the values they share, and "Export" opens the export page limited to them. All three
 * use the ID list built first from column 10 of each row.
 */
public static class ResumableSub_Multi_Work extends BA.ResumableSub {
public ResumableSub_Multi_Work(b4j.udxlog_win.tablogview parent,String _was) {
this.parent = parent;
this._was = _was;
}
b4j.udxlog_win.tablogview parent;
String _was;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_tok = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _vartokillstring = null;
int _z = 0;
String[] _str = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _t = 0;
int _r = 0;
String[] _val = null;
int _c = 0;
int _i = 0;
String _spn_qsl_s_item = "";
int step6;
int limit6;
int step10;
int limit10;
int step53;
int limit53;
int step65;
int limit65;
int step73;
int limit73;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
parent.__c.LogImpl("613500417","Multi_Mode: "+_was,0);
_sb_tok = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_vartokillstring = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_tok.Initialize();
_vartokillstring.Initialize();
if (true) break;

case 1:
this.state = 20;
this.step6 = -1;
this.limit6 = (int) (0);
// Walks the selection from last to first, so the confirm text and ID list appear in reverse
// selection order.
_z = (int) (parent._selectedrows.getSize()-1) ;
this.state = 88;
if (true) break;
case 88:
this.state = 20;
if ((this.step6 > 0 && _z <= this.limit6) || (this.step6 < 0 && _z >= this.limit6)) this.state = 3;
if (true) break;
case 89:
this.state = 88;
_z = ((int)(0 + _z + this.step6)) ;
if (true) break;

case 3:
this.state = 4;
_str = (String[])(parent._selectedrows.Get(_z));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 4:
this.state = 13;
this.step10 = 1;
// Only columns 0 to 9 (or fewer for short rows) go into the confirm text, joined by "| ", followed
// by a blank line per row.
this.limit10 = (int) (parent.__c.Min(_str.length-1,9));
_t = (int) (0) ;
this.state = 90;
if (true) break;
case 90:
this.state = 13;
if ((this.step10 > 0 && _t <= this.limit10) || (this.step10 < 0 && _t >= this.limit10)) this.state = 6;
if (true) break;
case 91:
this.state = 90;
_t = ((int)(0 + _t + this.step10)) ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (_t>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_sb.Append("| ");
if (true) break;

case 12:
this.state = 91;
_sb.Append(_str[_t]);
if (true) break;

case 13:
this.state = 14;
_vartokillstring.Append(_sb.ToString()).Append(parent.__c.CRLF).Append(parent.__c.CRLF);
if (true) break;

case 14:
this.state = 19;
// After the first quoted id the builder holds at least two characters, so every later id gets a
// comma. Example: ids 7 and 5 give "'7','5'".
if (_sb_tok.getLength()>1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
_sb_tok.Append(",");
if (true) break;

case 19:
this.state = 89;
// Single quotes inside an id are doubled so the value stays inside its SQL string literal.
_sb_tok.Append("'"+parent.__c.SmartStringFormatter("",(Object)(_str[(int) (10)])).replace("'","''")+"'");
 if (true) break;

case 20:
this.state = 21;
// Built before the action switch because the Kill, Edit and Export branches all use it.
parent._varmultiselect_ids = "WHERE ID IN ("+parent.__c.SmartStringFormatter("",(Object)(_sb_tok.ToString()))+")";
if (true) break;

case 21:
this.state = 87;
// An unknown action text matches no case and ends the machine after only building the ID list.
switch (BA.switchObjectToInt(_was,"Kill","Edit","Export")) {
case 0: {
this.state = 23;
break; }
case 1: {
this.state = 35;
break; }
case 2: {
this.state = 86;
break; }
}
if (true) break;

case 23:
this.state = 24;
parent._xui.Msgbox2Async(ba,"Folgende QSO's wirklich l\u00f6schen??"+parent.__c.CRLF+parent.__c.CRLF+_vartokillstring.ToString(),parent._main._loc._localize("txt_loeschen")+"??",parent._main._loc._localize("txt_ja"),"",parent._main._loc._localize("txt_nein"),(javafx.scene.image.Image)(parent.__c.Null));
// Waits for the "msgbox_result" event of the confirm dialog; Yes is the positive button, and "No"
// is passed as the third text.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 92;
return;
case 92:
this.state = 24;
_r = (Integer) result[0];
parent.__c.LogImpl("613500456",BA.NumberToString(_r),0);
if (true) break;

case 24:
this.state = 33;
if (_r==parent._xui.DialogResponse_Positive) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.__c.LogImpl("613500458","soll wirklich gel\u00f6scht werden",0);
parent._query = "DELETE FROM log "+parent.__c.SmartStringFormatter("",(Object)(parent._varmultiselect_ids))+"";
parent.__c.LogImpl("613500460",parent._query,0);
if (true) break;

case 27:
this.state = 32;
// The delete runs in its own try region (handler state 31): a failing statement is logged, and the
// table is still regenerated.
this.catchState = 31;
this.state = 29;
if (true) break;

case 29:
this.state = 32;
this.catchState = 31;
parent._sql_open();
parent._sql_lv.ExecNonQuery(parent._query);
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
parent.__c.LogImpl("613500465",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
parent._generate_tbl();
 if (true) break;

case 33:
this.state = 87;
// Reached after a delete or a declined confirm, so the ID list and multi flags are cleared either
// way.
parent._multiselect_disable();
 if (true) break;

case 35:
this.state = 36;
parent.__c.LogImpl("613500473","Edit muss noch rein",0);
_val = new String[(int) (20)];
java.util.Arrays.fill(_val,"");
// Values come from the first selected row; fields that may differ between rows are replaced below
// by "-----" and disabled.
_val = (String[])(parent._selectedrows.Get((int) (0)));
parent._main._page_logedit._lbl_send.setText(_val[(int) (3)]);
parent._main._page_logedit._lbl_recive.setText(_val[(int) (4)]);
parent._main._page_logedit._lbl_vomberg.setText(_val[(int) (7)]);
parent._sql_open();
// Counts distinct zumBerg values among the selected ids; more than one shows "-----" instead of a
// single value.
_c = (int) (Double.parseDouble(parent._sql_lv.ExecQuerySingleResult("SELECT Count(DISTINCT zumBerg) FROM log "+parent._varmultiselect_ids)));
parent.__c.LogImpl("613500485","Count diff Berge "+BA.NumberToString(_c),0);
if (true) break;

case 36:
this.state = 41;
if (_c>1) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._main._page_logedit._lbl_zumberg.setText("-----");
 if (true) break;

case 40:
this.state = 41;
parent._main._page_logedit._lbl_zumberg.setText(_val[(int) (8)]);
 if (true) break;

case 41:
this.state = 56;
// A band value containing "m" (for example "20m") selects the matching lowercase entry of the band
// spinner. Any other value is shown as a frequency label instead.
if (_val[(int) (5)].toLowerCase().contains("m")) { 
this.state = 43;
}else {
this.state = 55;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 53;
this.step53 = 1;
this.limit53 = (int) (parent._main._page_logedit._spinner1_e.getItems().getSize()-1);
_i = (int) (0) ;
this.state = 93;
if (true) break;
case 93:
this.state = 53;
if ((this.step53 > 0 && _i <= this.limit53) || (this.step53 < 0 && _i >= this.limit53)) this.state = 46;
if (true) break;
case 94:
this.state = 93;
_i = ((int)(0 + _i + this.step53)) ;
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 52;
if ((parent._main._page_logedit._spinner1_e.getItems().Get(_i)).equals(_val[(int) (5)].toLowerCase())) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 52;
parent._main._page_logedit._spinner1_e.setSelectedIndex(_i);
 if (true) break;

case 52:
this.state = 94;
if (true) break;

case 53:
this.state = 56;
parent._main._page_logedit._spinner1_e.setVisible(parent.__c.True);
parent._main._page_logedit._lbl_qrg.setVisible(parent.__c.False);
parent._main._page_logedit._label8.setText("Band");
 if (true) break;

case 55:
this.state = 56;
parent._main._page_logedit._lbl_qrg.setText(_val[(int) (5)]);
parent._main._page_logedit._lbl_qrg.setVisible(parent.__c.True);
parent._main._page_logedit._spinner1_e.setVisible(parent.__c.False);
parent._main._page_logedit._label8.setText("QRG");
 if (true) break;

case 56:
this.state = 65;
this.step65 = 1;
this.limit65 = (int) (parent._main._page_logedit._spinner2_e.getItems().getSize()-1);
_i = (int) (0) ;
this.state = 95;
if (true) break;
case 95:
this.state = 65;
if ((this.step65 > 0 && _i <= this.limit65) || (this.step65 < 0 && _i >= this.limit65)) this.state = 58;
if (true) break;
case 96:
this.state = 95;
_i = ((int)(0 + _i + this.step65)) ;
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 64;
if ((parent._main._page_logedit._spinner2_e.getItems().Get(_i)).equals(_val[(int) (6)])) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
parent._main._page_logedit._spinner2_e.setSelectedIndex(_i);
 if (true) break;

case 64:
this.state = 96;
if (true) break;

case 65:
this.state = 66;
// QSL controls are reset first, so values of a previously edited row do not remain when this row
// has none.
parent._main._page_logedit._spn_qsl_s.setSelectedIndex((int) (0));
parent._main._page_logedit._chk_qsl_rcvd.setChecked(parent.__c.False);
parent._main._page_logedit._box_qsl_r.setText("");
if (true) break;

case 66:
this.state = 84;
if (_val.length>=13) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 80;
if ((_val[(int) (11)]).equals("") == false) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
if (true) break;

case 72:
this.state = 79;
this.step73 = 1;
this.limit73 = (int) (parent._main._page_logedit._spn_qsl_s.getItems().getSize()-1);
_z = (int) (0) ;
this.state = 97;
if (true) break;
case 97:
this.state = 79;
if ((this.step73 > 0 && _z <= this.limit73) || (this.step73 < 0 && _z >= this.limit73)) this.state = 74;
if (true) break;
case 98:
this.state = 97;
_z = ((int)(0 + _z + this.step73)) ;
if (true) break;

case 74:
this.state = 75;
_spn_qsl_s_item = BA.ObjectToString(parent._main._page_logedit._spn_qsl_s.getItems().Get(_z));
if (true) break;

case 75:
this.state = 78;
// A QSL spinner item matches when the text before its first ";", upper-cased and trimmed, equals
// column 11 trimmed. Example: item "y;sent" matches "Y".
if (_spn_qsl_s_item.toUpperCase().split(";")[0].trim().equals(_val[(int) (11)].trim())) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
parent._main._page_logedit._spn_qsl_s.setSelectedIndex(_z);
if (true) break;

case 78:
this.state = 98;
if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 83;
// A non-empty received value in column 13 fills the date box and checks the received flag.
if ((_val[(int) (13)]).equals("") == false) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
parent._main._page_logedit._box_qsl_r.setText(_val[(int) (13)]);
parent._main._page_logedit._chk_qsl_rcvd.setChecked(parent.__c.True);
 if (true) break;

case 83:
this.state = 84;
if (true) break;

case 84:
this.state = 87;
// Fields that belong to one QSO only are shown as dashes and disabled; _multiselect_disable
// enables them again. _varmultiselect_ids stays set on this path.
parent._main._page_logedit._lbl_datum.setText("----");
parent._main._page_logedit._lbl_zeit.setText("-----");
parent._main._page_logedit._lbl_call_e.setText("-----");
parent._main._page_logedit._box_name.setText("-----");
parent._main._page_logedit._lbl_locator_in.setText("-----");
parent._main._page_logedit._lbl_bemerkung.setText("-----");
parent._main._page_logedit._lbl_datum.setEnabled(parent.__c.False);
parent._main._page_logedit._lbl_zeit.setEnabled(parent.__c.False);
parent._main._page_logedit._lbl_call_e.setEnabled(parent.__c.False);
parent._main._page_logedit._box_name.setEnabled(parent.__c.False);
parent._main._page_logedit._lbl_locator_in.setEnabled(parent.__c.False);
parent._main._page_logedit._lbl_bemerkung.setEnabled(parent.__c.False);
parent._b4xpages._showpage("LogEdit Page");
 if (true) break;

case 86:
this.state = 87;
// The current filter is saved in starter._varfilterold and replaced by the ID list. The next
// _generate_tbl restores it.
parent._starter._varfilterold = parent._starter._varfilter;
parent._starter._varfilter = " ID IN ("+parent.__c.SmartStringFormatter("",(Object)(_sb_tok.ToString()))+")";
parent._varnutzefilter = parent.__c.True;
parent.__c.LogImpl("613500558",parent._starter._varfilter,0);
// Delayed so the export page is prepared after this state machine has finished its current step.
parent.__c.CallSubDelayed(ba,(Object)(parent),"btn_Export_flv_Click");
 if (true) break;

case 87:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e);
            }
		}
    }
}
}
public void  _msgbox_result(int _r) throws Exception{
}
/**
 * Undoes the multi-row mode: it re-enables the edit page fields that the Edit branch of Multi_Work
 * disabled and clears the temporary ID list and flags.
 */
public String  _multiselect_disable() throws Exception{
__c.LogImpl("613565953","MultiSelect_Disable",0);
_varnutzefilter = __c.False;
_main._page_logedit._lbl_datum.setEnabled(__c.True);
_main._page_logedit._lbl_zeit.setEnabled(__c.True);
_main._page_logedit._lbl_call_e.setEnabled(__c.True);
_main._page_logedit._box_name.setEnabled(__c.True);
_main._page_logedit._lbl_locator_in.setEnabled(__c.True);
_main._page_logedit._lbl_bemerkung.setEnabled(__c.True);
_varmultiselect = __c.False;
_varmultiselect_ids = "";
return "";
}
/**
 * Splits the chosen path into folder and name. Example: "C:\logs\old.db" gives "C:\logs" and
 * "old.db". It then sets the alternate-file flag and rebuilds the table from that file.
 */
public String  _sel_other_logfile(String _ziel) throws Exception{
_alterphat = __c.File.GetFileParent(_ziel);
_alterfile = __c.File.GetName(_ziel);
_alterlogfile = __c.True;
// The current connection is closed before _generate_tbl replaces _sql_lv with a new one for the
// alternate file.
_sql_lv.Close();
_generate_tbl();
return "";
}
/**
 * Switches the page to duplicate-check mode: the filter, other-file, export and extended-view
 * controls are hidden, and only the "continue" button for the log check is shown.
 */
public String  _settodups() throws Exception{
_btn_show_filter.setVisible(__c.False);
_switch_filter._mbase.setVisible(__c.False);
_btn_logview_otherfile.setVisible(__c.False);
_btn_export_flv.setVisible(__c.False);
_switch_extview._mbase.setVisible(__c.False);
_lbl_switch_extview.setVisible(__c.False);
_lbl_switch_filter.setVisible(__c.False);
_btn_dups_weiter.setVisible(__c.True);
return "";
}
/**
 * Restores the normal log view controls and hides the duplicate-check button; the exact opposite
 * of _settodups.
 */
public String  _settologview() throws Exception{
_btn_show_filter.setVisible(__c.True);
_switch_filter._mbase.setVisible(__c.True);
_btn_logview_otherfile.setVisible(__c.True);
_btn_export_flv.setVisible(__c.True);
_switch_extview._mbase.setVisible(__c.True);
_lbl_switch_extview.setVisible(__c.True);
_lbl_switch_filter.setVisible(__c.True);
_btn_dups_weiter.setVisible(__c.False);
return "";
}
/**
 * Sets the table columns to 15 fixed headers followed by one header per ADIF key, in the same
 * order _buildrowswithextras fills the cells.
 */
public String  _setuptblcolumnsdynamic(anywheresoftware.b4a.objects.collections.List _extrakeys) throws Exception{
String[] _fixedcols = null;
anywheresoftware.b4a.objects.collections.List _cols = null;
String _fc = "";
int _i = 0;
String[] _cols_fornxbox = null;
// Index 9 is the raw comment and 14 the plain comment taken from its ADIF data; indices 10 to 13
// hold id and the QSL values when present.
_fixedcols = new String[]{"Datum","UTC","Call","Send","Receive","Band","Mode","vom Berg","zum Berg","Bemerkungen RAW","ID","QSL Send","QSL S Date","QSL_Rcvd","Bemerkungen"};
_cols = new anywheresoftware.b4a.objects.collections.List();
_cols.Initialize();
{
final String[] group9 = _fixedcols;
final int groupLen9 = group9.length
;int index9 = 0;
;
for (; index9 < groupLen9;index9++){
_fc = group9[index9];
_cols.Add((Object)(_fc));
 }
};
{
final int step11 = 1;
final int limit11 = (int) (_extrakeys.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_cols.Add((Object)(BA.ObjectToString(_extrakeys.Get(_i))));
 }
};
_cols_fornxbox = _listtostringarray(_cols);
_tbl_log.SetColumns(__c.ArrayToList(_cols_fornxbox));
{
final int step18 = 1;
final int limit18 = (int) (_cols.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_tbl_log.SetColumnSortable(_i,__c.True);
// Fixed columns 0 to 13 start at 90 and column 14 and extras at 110. Then column 9 is narrowed to
// 15 and column 14 widened to 150. Example: two extra keys give 17 columns, with 15 and 16 at 110.
if (_i<14) { 
_tbl_log.SetColumnWidth(_i,(double) (90));
 }else {
_tbl_log.SetColumnWidth(_i,(double) (110));
 };
 }
};
_tbl_log.SetColumnWidth((int) (9),(double) (15));
_tbl_log.SetColumnWidth((int) (14),(double) (150));
return "";
}
/**
 * Reads the four sort combos into _sort_array, turns the chosen aliases into an ORDER BY list with
 * a direction, and triggers a table refresh.
 */
public String  _sort_go() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_sort = null;
int _i = 0;
String _col = "";
_sb_sort = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_sort.Initialize();
_varsort = "";
_sort_array[(int) (1)] = BA.ObjectToString(_spn_sort_1.getItems().Get(_spn_sort_1.getSelectedIndex()));
_sort_array[(int) (2)] = BA.ObjectToString(_spn_sort_2.getItems().Get(_spn_sort_2.getSelectedIndex()));
_sort_array[(int) (3)] = BA.ObjectToString(_spn_sort_3.getItems().Get(_spn_sort_3.getSelectedIndex()));
_sort_array[(int) (4)] = BA.ObjectToString(_spn_sort_4.getItems().Get(_spn_sort_4.getSelectedIndex()));
_i = 0;
{
final int step7 = 1;
final int limit7 = (int) (3);
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
if ((_sort_array[_i]).equals("") == false) { 
_col = "";
 // Map the displayed column alias to the database column
switch (BA.switchObjectToInt(_sort_array[_i],(Object[])(new Object[]{_starter._colnamealias[(int) (0)],_starter._colnamealias[(int) (1)],_starter._colnamealias[(int) (2)],_starter._colnamealias[(int) (3)],_starter._colnamealias[(int) (4)],_starter._colnamealias[(int) (5)],_starter._colnamealias[(int) (6)],_starter._colnamealias[(int) (7)],_starter._colnamealias[(int) (8)],_starter._colnamealias[(int) (9)]}))) {
case 0: {
_col = "Datum";
 break; }
case 1: {
_col = "Zeit";
 break; }
case 2: {
_col = "Call";
 break; }
case 3: {
_col = "Send";
 break; }
case 4: {
_col = "Recive";
 break; }
case 5: {
_col = "Band";
 break; }
case 6: {
_col = "Mode";
 break; }
case 7: {
_col = "vomBerg";
 break; }
case 8: {
_col = "zumBerg";
 break; }
case 9: {
_col = "Kommentar";
 break; }
}
;
if ((_col).equals("") == false) { 
// A separator is added only after the first column. Example: Call and Band give "Call, Band".
if (_sb_sort.getLength()>1) { 
_sb_sort.Append(", ");};
_sb_sort.Append(_col);
 };
 };
 }
};
// The direction follows the whole list, so SQLite applies it only to the last column. Example:
// "Call, Band DESC" sorts Call ascending and Band descending. The empty direction adds nothing.
switch (BA.switchObjectToInt(_spn_sort_4.getItems().Get(_spn_sort_4.getSelectedIndex()),"A-Z, 1-9","Z-A, 9-1")) {
case 0: {
_sb_sort.Append(" ASC");
 break; }
case 1: {
_sb_sort.Append(" DESC");
 break; }
}
;
_varsort = _sb_sort.ToString();
// The refresh is started through the sub name, and this method returns without waiting for it.
__c.CallSubNew(ba,(Object)(this),"generate_tbl");
return "";
}
public String  _sql_close() throws Exception{
// Only the alternate-file connection is closed, so the shared starter connection stays open for
// the rest of the program.
if (_alterlogfile==__c.True) { 
_sql_lv.Close();
 };
return "";
}
public String  _sql_open() throws Exception{
// An already initialized connection, such as the borrowed starter one, is reused as it is;
// otherwise the file chosen by _generate_tbl is opened with create set to false.
if (_sql_lv.IsInitialized()==__c.False) { 
__c.LogImpl("614286851","\u00d6ffne SQL File",0);
_sql_lv.InitializeSQLite(_vartoopenphat,_vartoopenfile,__c.False);
 };
return "";
}
/**
 * Turning the switch on sizes the columns at once; both states are stored under
 * "Setup_AutosizeSwitch" so the next _generate_tbl can apply it.
 */
public String  _switch_autosize_valuechanged(boolean _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _setupa = null;
if (_value) { 
_btn_autosize_click();};
_setupa = new anywheresoftware.b4a.objects.collections.Map();
_setupa.Initialize();
_setupa.Put((Object)("Setup_AutosizeSwitch"),(Object)(_value));
_main._setuppage._kvs._savesetupmap("Setup",_setupa);
return "";
}
/**
 * The switch controls only columns 11 to 13 (the QSL columns); the raw comment and id columns keep
 * their hidden state.
 */
public String  _switch_extview_valuechanged(boolean _value) throws Exception{
int _i = 0;
boolean _bool = false;
_i = 0;
_bool = false;
if (_value==__c.True) { 
_bool = __c.True;
 }else {
_bool = __c.False;
 };
{
final int step53 = 1;
final int limit53 = (int) (13);
_i = (int) (11) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
_viewhide_l.Put((Object)(_i),(Object)(_bool));
 }
};
_viewhide_cols();
return "";
}
public String  _switch_filter_valuechanged(boolean _value) throws Exception{
_filter_on_off(_value);
return "";
}
/**
 * Mouse-press filter installed in _b4xpage_created. Single presses on a cell toggle that row's
 * selection themselves and consume the event, so rows can be added or removed without modifier
 * keys.
 */
public String  _tbl_log_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _ev) throws Exception{
anywheresoftware.b4j.object.JavaObject _e = null;
anywheresoftware.b4j.object.JavaObject _node = null;
anywheresoftware.b4j.object.JavaObject _row = null;
int _rowid = 0;
String _tgt = "";
int _idx = 0;
int[] _toadd = null;
int _i = 0;
_e = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ev.getObject());
// The type name of the press target tells a cell (TableColumn$1$1) apart from a bare table row.
_tgt = __c.GetType(_e.RunMethod("getTarget",(Object[]) (__c.Null)));
// a single press on a cell toggles its row; the second press of a double click selects natively
if ((_tgt).equals("javafx.scene.control.TableColumn$1$1") && BA.ObjectToNumber(_e.RunMethod("getClickCount",(Object[]) (__c.Null)))==1) { 
_node = _e.RunMethodJO("getTarget",(Object[]) (__c.Null));
_row = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _node.RunMethod("getTableRow",(Object[]) (__c.Null)));
_rowid = (int) (BA.ObjectToNumber(_row.RunMethod("getIndex",(Object[]) (__c.Null))));
// _selectedrows holds the selected rows (see _chk_multiselect), not their indices
if (BA.ObjectToBoolean(_tvselmodel.RunMethod("isSelected",new Object[]{(Object)(_rowid)}))) { 
_tvselmodel.RunMethod("clearSelection",new Object[]{(Object)(_rowid)});
 }else {
// selectIndices with an empty extra array adds this row to the selection without clearing the
// others.
_tvselmodel.RunMethod("selectIndices",new Object[]{(Object)(_rowid),(Object)(new int[0])});
 };
_ev.Consume();
 }else {
// Presses on a row outside any cell are consumed too, so they do not reset the selection.
if ((_tgt).equals("javafx.scene.control.TableRow")) { 
_ev.Consume();
 };
 };
// The logged size is from the last _chk_multiselect, not from the toggle just done; the click
// handler rebuilds it afterwards.
__c.LogImpl("614549016","Selected Rows Size:"+BA.NumberToString(_selectedrows.getSize()),0);
return "";
}
public void  _tbl_log_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
// Each click starts its own state machine; a click while an earlier dialog is open starts a second
// one.
ResumableSub_Tbl_Log_MouseClicked rsub = new ResumableSub_Tbl_Log_MouseClicked(this,_eventdata);rsub.resume(ba, null);
}
/**
 * Click handler: every click refreshes the selection state. A double click on a single row shows
 * its values in a dialog offering edit, abort or delete, and then fills the edit page or deletes
 * the record after a second confirmation.
 */
public static class ResumableSub_Tbl_Log_MouseClicked extends BA.ResumableSub {
public ResumableSub_Tbl_Log_MouseClicked(b4j.udxlog_win.tablogview parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.tablogview parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;
Object[] _row = null;
String _vardatum = "";
String _varkommentar = "";
String _varlocator = "";
String _varname = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _message = null;
String[] _val = null;
int _z = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
String _tmpstrk = "";
String _tmpstrv = "";
int _r = 0;
String _tmp = "";
int _r_1 = 0;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int step19;
int limit19;
int step33;
int limit33;
int step91;
int limit91;
int step108;
int limit108;
int step116;
int limit116;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
parent.__c.LogImpl("613369345","Tbl_Log_MouseClick",0);
parent._chk_multiselect();
if (true) break;

case 1:
this.state = 133;
if (_eventdata.getClickCount()==2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// getSelectedRowValues can return null, for example when no row is selected; the check below keeps
// such clicks from opening the dialog.
_row = parent._tbl_log.getSelectedRowValues();
parent.__c.LogImpl("613369350","TableLog_CellClick",0);
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
parent.__c.LogImpl("613369353",BA.ObjectToString(_row!= null),0);
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("613369355",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 9:
this.state = 132;
this.catchState = 0;
// The dialog opens only with at most one selected row; multi selections are handled through the
// multi-action button instead.
if (parent._varmultiselect==parent.__c.False && parent._selectedrows.getSize()<=1 && _row!= null) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
_vardatum = "";
_varkommentar = "";
_varlocator = "";
_varname = "";
_message = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_varkommentar = "";
_varlocator = "";
_varname = "";
// At least 20 slots are allocated, so later reads up to index 13 stay in bounds even for short
// rows. Null cells and the text "null" become "".
_val = new String[(int) (Math.max(20,_row.length))];
java.util.Arrays.fill(_val,"");
if (true) break;

case 12:
this.state = 21;
this.step19 = 1;
this.limit19 = (int) (_row.length-1);
_z = (int) (0) ;
this.state = 134;
if (true) break;
case 134:
this.state = 21;
if ((this.step19 > 0 && _z <= this.limit19) || (this.step19 < 0 && _z >= this.limit19)) this.state = 14;
if (true) break;
case 135:
this.state = 134;
_z = ((int)(0 + _z + this.step19)) ;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 20;
if (_row[_z]!= null && (_row[_z]).equals("null") == false) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
_val[_z] = BA.ObjectToString(_row[_z]);
 if (true) break;

case 19:
this.state = 20;
_val[_z] = "";
 if (true) break;

case 20:
this.state = 135;
if (true) break;

case 21:
this.state = 28;
// An 8-character date is passed to servicemodul._datumformatieren for display; any other length is
// shown unchanged.
if (_val[(int) (0)].length()==8) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 28;
_vardatum = parent._servicemodul._datumformatieren(_val[(int) (0)]);
 if (true) break;

case 25:
this.state = 28;
_vardatum = _val[(int) (0)];
 if (true) break;

case 28:
this.state = 29;
parent._mapedit.Initialize();
if (true) break;

case 29:
this.state = 57;
if ((_val[(int) (9)]).equals("") == false) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 56;
// For a comment with ADIF fields, comment, gridsquare and name go to their own variables. All
// other fields are rebuilt as <key:length>value.
if (parent._servicemodul._chkcommentcontadif(_val[(int) (9)])) { 
this.state = 34;
}else {
this.state = 55;
}if (true) break;

case 34:
this.state = 35;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
parent._mapedit = parent._servicemodul._trennadif(_val[(int) (9)]);
if (true) break;

case 35:
this.state = 48;
this.step33 = 1;
this.limit33 = (int) (parent._mapedit.getSize()-1);
_i = (int) (0) ;
this.state = 136;
if (true) break;
case 136:
this.state = 48;
if ((this.step33 > 0 && _i <= this.limit33) || (this.step33 < 0 && _i >= this.limit33)) this.state = 37;
if (true) break;
case 137:
this.state = 136;
_i = ((int)(0 + _i + this.step33)) ;
if (true) break;

case 37:
this.state = 38;
_tmpstrk = BA.ObjectToString(parent._mapedit.GetKeyAt(_i));
_tmpstrv = BA.ObjectToString(parent._mapedit.GetValueAt(_i));
if (true) break;

case 38:
this.state = 47;
switch (BA.switchObjectToInt(_tmpstrk,"comment","gridsquare","name")) {
case 0: {
this.state = 40;
break; }
case 1: {
this.state = 42;
break; }
case 2: {
this.state = 44;
break; }
default: {
this.state = 46;
break; }
}
if (true) break;

case 40:
this.state = 47;
_varkommentar = _tmpstrv;
 if (true) break;

case 42:
this.state = 47;
_varlocator = _tmpstrv;
 if (true) break;

case 44:
this.state = 47;
_varname = _tmpstrv;
 if (true) break;

case 46:
this.state = 47;
 // Rebuild the remaining ADIF fields as <key:length>value
_sb.Append("<"+parent.__c.SmartStringFormatter("",(Object)(_tmpstrk))+":"+parent.__c.SmartStringFormatter("",(Object)(_tmpstrv.length()))+">"+parent.__c.SmartStringFormatter("",(Object)(_tmpstrv))+"");
 if (true) break;

case 47:
this.state = 137;
if (true) break;

case 48:
this.state = 53;
// If any other fields were rebuilt, that text replaces the comment value. Example:
// "<comment:4>test<qth:3>Ulm" shows "<qth:3>Ulm".
if (_sb.ToString().length()>0) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 53;
_varkommentar = _sb.ToString();
if (true) break;

case 53:
this.state = 56;
if (true) break;

case 55:
this.state = 56;
_varkommentar = _val[(int) (9)];
 if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
this.state = 58;
parent.__c.LogImpl("613369412","Kommentar: "+_varkommentar,0);
_message.Initialize();
// Each line shows the alias from starter._colnamealias and the value; tab counts differ per line
// to align the values.
_message.Append(parent._starter._colnamealias[(int) (0)]).Append(": ").Append("\t"+"\t").Append(_vardatum).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (1)]).Append(": ").Append("\t"+"\t").Append(_val[(int) (1)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (2)]).Append(": ").Append("\t"+"\t"+"\t").Append(_val[(int) (2)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (3)]).Append(": ").Append("\t"+"\t").Append(_val[(int) (3)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (4)]).Append(": ").Append("\t"+"\t").Append(_val[(int) (4)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (5)]).Append(": ").Append("\t"+"\t").Append(_val[(int) (5)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (6)]).Append(": ").Append("\t"+"\t").Append(_val[(int) (6)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (7)]).Append(": ").Append("\t").Append(_val[(int) (7)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (8)]).Append(": ").Append("\t").Append(_val[(int) (8)]).Append(parent.__c.CRLF);
_message.Append(parent._starter._colnamealias[(int) (9)]).Append(": ").Append("\t").Append(_varkommentar);
if (true) break;

case 58:
this.state = 61;
if ((_varlocator).equals("") == false) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
_message.Append(parent.__c.CRLF).Append("Locator: ").Append("\t").Append(_varlocator);
 if (true) break;

case 61:
this.state = 64;
if ((_varname).equals("") == false) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
_message.Append(parent.__c.CRLF).Append("Name: ").Append("\t").Append(_varname);
 if (true) break;

case 64:
this.state = 79;
// The QSL lines depend on index 11 (sent, with date from 12) and index 13 (received) being
// non-empty.
if (_val.length>=13) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 72;
if ((_val[(int) (11)]).equals("") == false) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 72;
_message.Append(parent.__c.CRLF).Append("\t").Append("QSL Send: \t"+parent.__c.SmartStringFormatter("",(Object)(_val[(int) (11)]))+" ("+parent.__c.SmartStringFormatter("",(Object)(_val[(int) (12)]))+")");
 if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 78;
if ((_val[(int) (13)]).equals("") == false) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
_message.Append(parent.__c.CRLF).Append("QSL Recive: ").Append("\t").Append(_val[(int) (13)]);
 if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 80;
// Buttons: positive = edit, cancel = abort, negative = delete; only positive and negative lead
// anywhere, and abort ends the handler.
parent._xui.Msgbox2Async(ba,BA.ObjectToString(_message),parent._main._loc._localize("txt_datensatz"),parent._main._loc._localize("txt_edit"),parent._main._loc._localize("txt_abort"),parent._main._loc._localize("txt_loeschen"),(javafx.scene.image.Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 138;
return;
case 138:
this.state = 80;
_r = (Integer) result[0];
if (true) break;

case 80:
this.state = 131;
switch (BA.switchObjectToInt(_r,parent._xui.DialogResponse_Positive,parent._xui.DialogResponse_Negative)) {
case 0: {
this.state = 82;
break; }
case 1: {
this.state = 126;
break; }
}
if (true) break;

case 82:
this.state = 83;
parent.__c.LogImpl("613369442","Positive",0);
parent._main._page_logedit._lbl_datum.setText(_vardatum);
parent._main._page_logedit._lbl_zeit.setText(_val[(int) (1)]);
parent._main._page_logedit._lbl_call_e.setText(_val[(int) (2)]);
parent._main._page_logedit._lbl_send.setText(_val[(int) (3)]);
parent._main._page_logedit._lbl_recive.setText(_val[(int) (4)]);
parent._main._page_logedit._lbl_vomberg.setText(_val[(int) (7)]);
parent._main._page_logedit._lbl_zumberg.setText(_val[(int) (8)]);
parent._main._page_logedit._lbl_bemerkung.setText(_varkommentar);
parent._main._page_logedit._lbl_locator_in.setText(_varlocator);
parent._main._page_logedit._box_name.setText(_varname);
if (true) break;

case 83:
this.state = 96;
// Same band/QRG choice as in Multi_Work: a value containing "m" selects the band spinner entry,
// otherwise the value is shown as QRG.
if (_val[(int) (5)].toLowerCase().contains("m")) { 
this.state = 85;
}else {
this.state = 95;
}if (true) break;

case 85:
this.state = 86;
parent.__c.LogImpl("613369456","cointains m",0);
if (true) break;

case 86:
this.state = 93;
this.step91 = 1;
this.limit91 = (int) (parent._main._page_logedit._spinner1_e.getItems().getSize()-1);
_i = (int) (0) ;
this.state = 139;
if (true) break;
case 139:
this.state = 93;
if ((this.step91 > 0 && _i <= this.limit91) || (this.step91 < 0 && _i >= this.limit91)) this.state = 88;
if (true) break;
case 140:
this.state = 139;
_i = ((int)(0 + _i + this.step91)) ;
if (true) break;

case 88:
this.state = 89;
parent.__c.LogImpl("613369458","A: "+parent.__c.SmartStringFormatter("",(Object)(_i))+", "+parent.__c.SmartStringFormatter("",parent._main._page_logedit._spinner1_e.getItems().Get(_i))+"",0);
if (true) break;

case 89:
this.state = 92;
if ((parent._main._page_logedit._spinner1_e.getItems().Get(_i)).equals(_val[(int) (5)].toLowerCase())) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 92;
parent.__c.LogImpl("613369460","B: Set index auf "+BA.NumberToString(_i),0);
parent._main._page_logedit._spinner1_e.setSelectedIndex(_i);
 if (true) break;

case 92:
this.state = 140;
if (true) break;

case 93:
this.state = 96;
parent._main._page_logedit._spinner1_e.setVisible(parent.__c.True);
parent._main._page_logedit._lbl_qrg.setVisible(parent.__c.False);
parent._main._page_logedit._label8.setText("Band");
 if (true) break;

case 95:
this.state = 96;
parent.__c.LogImpl("613369469","QRG",0);
parent._main._page_logedit._lbl_qrg.setText(_val[(int) (5)]);
parent._main._page_logedit._lbl_qrg.setVisible(parent.__c.True);
parent._main._page_logedit._spinner1_e.setVisible(parent.__c.False);
parent._main._page_logedit._label8.setText("QRG");
 if (true) break;

case 96:
this.state = 105;
this.step108 = 1;
this.limit108 = (int) (parent._main._page_logedit._spinner2_e.getItems().getSize()-1);
_i = (int) (0) ;
this.state = 141;
if (true) break;
case 141:
this.state = 105;
if ((this.step108 > 0 && _i <= this.limit108) || (this.step108 < 0 && _i >= this.limit108)) this.state = 98;
if (true) break;
case 142:
this.state = 141;
_i = ((int)(0 + _i + this.step108)) ;
if (true) break;

case 98:
this.state = 99;
if (true) break;

case 99:
this.state = 104;
if ((parent._main._page_logedit._spinner2_e.getItems().Get(_i)).equals(_val[(int) (6)])) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 104;
parent._main._page_logedit._spinner2_e.setSelectedIndex(_i);
 if (true) break;

case 104:
this.state = 142;
if (true) break;

case 105:
this.state = 106;
parent._main._page_logedit._spn_qsl_s.setSelectedIndex((int) (0));
parent._main._page_logedit._chk_qsl_rcvd.setChecked(parent.__c.False);
parent._main._page_logedit._box_qsl_r.setText("");
if (true) break;

case 106:
this.state = 124;
if (_val.length>=13) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 120;
if ((_val[(int) (11)]).equals("") == false) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
if (true) break;

case 112:
this.state = 119;
this.step116 = 1;
this.limit116 = (int) (parent._main._page_logedit._spn_qsl_s.getItems().getSize()-1);
_z = (int) (0) ;
this.state = 143;
if (true) break;
case 143:
this.state = 119;
if ((this.step116 > 0 && _z <= this.limit116) || (this.step116 < 0 && _z >= this.limit116)) this.state = 114;
if (true) break;
case 144:
this.state = 143;
_z = ((int)(0 + _z + this.step116)) ;
if (true) break;

case 114:
this.state = 115;
_tmp = BA.ObjectToString(parent._main._page_logedit._spn_qsl_s.getItems().Get(_z));
if (true) break;

case 115:
this.state = 118;
if (_tmp.toUpperCase().split(";")[0].trim().equals(_val[(int) (11)].trim())) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
parent._main._page_logedit._spn_qsl_s.setSelectedIndex(_z);
if (true) break;

case 118:
this.state = 144;
if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 123;
if ((_val[(int) (13)]).equals("") == false) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
parent._main._page_logedit._box_qsl_r.setText(_val[(int) (13)]);
parent._main._page_logedit._chk_qsl_rcvd.setChecked(parent.__c.True);
 if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
this.state = 131;
// The edit page gets the record id from column 10 of the raw row, taken directly from the table
// values.
parent._main._page_logedit._varid2edit = BA.ObjectToString(_row[(int) (10)]);
parent._b4xpages._showpage("LogEdit Page");
 if (true) break;

case 126:
this.state = 127;
parent.__c.LogImpl("613369504","Cancel",0);
// Deleting needs a second yes/no confirmation; only the positive answer deletes.
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_SindSieSicher"),parent._main._loc._localize("txt_Sicher"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(javafx.scene.image.Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 145;
return;
case 145:
this.state = 127;
_r_1 = (Integer) result[0];
if (true) break;

case 127:
this.state = 130;
if (_r_1==parent._xui.DialogResponse_Positive) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// The record is matched by several column values plus id, with keys from starter._colname indices
// 1, 2, 3, 5, 6, 7 and 8.
_mp.Put((Object)(parent._starter._colname[(int) (1)]),(Object)(_val[(int) (1)]));
_mp.Put((Object)(parent._starter._colname[(int) (2)]),(Object)(_val[(int) (2)]));
_mp.Put((Object)(parent._starter._colname[(int) (3)]),(Object)(_val[(int) (3)]));
_mp.Put((Object)(parent._starter._colname[(int) (5)]),(Object)(_val[(int) (5)]));
_mp.Put((Object)(parent._starter._colname[(int) (6)]),(Object)(_val[(int) (6)]));
_mp.Put((Object)(parent._starter._colname[(int) (7)]),(Object)(_val[(int) (7)]));
_mp.Put((Object)(parent._starter._colname[(int) (8)]),(Object)(_val[(int) (8)]));
_mp.Put((Object)("id"),(Object)(_val[(int) (10)]));
parent._sql_open();
// The connection is opened first if needed, and the table is regenerated after the delete so the
// removed row disappears.
parent._dbutils._deleterecord(parent._sql_lv,"log",_mp);
parent._generate_tbl();
 if (true) break;

case 130:
this.state = 131;
if (true) break;

case 131:
this.state = 132;
if (true) break;

case 132:
this.state = 133;
if (true) break;

case 133:
this.state = -1;
parent.__c.LogImpl("613369538","Spaltenweite: \n2: "+parent.__c.SmartStringFormatter("",(Object)(parent._tbl_log.GetColumnWidth((int) (2))))+"\n3: "+parent.__c.SmartStringFormatter("",(Object)(parent._tbl_log.GetColumnWidth((int) (3))))+"\n4: "+parent.__c.SmartStringFormatter("",(Object)(parent._tbl_log.GetColumnWidth((int) (4))))+"",0);
if (true) break;

            }
        }
        catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e);
            }
		}
    }
}
}
/**
 * Applies _viewhide_l to every current column; indices without an entry (column 14 and ADIF
 * extras) stay visible by default.
 */
public String  _viewhide_cols() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_tbl_log.getColumnsCount()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
__c.LogImpl("613303810","ViewHide Spalte: "+__c.SmartStringFormatter("",(Object)(_i))+", Wert: "+__c.SmartStringFormatter("",_viewhide_l.GetDefault((Object)(_i),(Object)(__c.True)))+"",0);
_tbl_log.SetColumnVisible(_i,BA.ObjectToBoolean(_viewhide_l.GetDefault((Object)(_i),(Object)(__c.True))));
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "BTN_EXPORT_FLV_CLICK"))
	return _btn_export_flv_click();
return BA.SubDelegator.SubNotFound;
}
}
