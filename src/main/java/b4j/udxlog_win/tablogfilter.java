/*
 * Lets the user narrow the log view by vomBerg, zumBerg, call, date range, mode, band and several
 * status combos, and turns those choices into a SQL WHERE clause stored in starter._varfilter.
 * Nearly every selection change calls _fill_spinner_norm, which rebuilds each combobox from SELECT
 * DISTINCT queries over the log table, so each list offers only values that still match the other
 * active filters. _gen_filter is the one place the clause is built; it first snapshots the
 * selections into _filtersi, which _logfiltereinstellen later reads to restore them. Changing a
 * date first runs _warncangedate, which saves the selections in _mapfilter so that _resetspinner
 * can reapply them after the lists are rebuilt.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;

public class tablogfilter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, loaded once by the first instance and then shared by every later instance
     * through this static field.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs its setup only while ba is unset: it creates the FxBA runtime, fills or reuses the
     * shared sub table, then runs _class_globals, directly by reflection in shell mode or through
     * the class_globals event otherwise, so every field holds a fresh wrapper before any page
     * event arrives.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.tablogfilter", this);

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", tablogfilter.class).invoke(this, new Object[]{null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public b4j.udxlog_win.b4xcombobox _spn_vomberg = null;
public b4j.udxlog_win.b4xcombobox _spn_zumberg = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_band = null;
/**
 * Every band found by the last _fill_liste query; _logfiltereinstellen copies it into the
 * selection.
 */
public anywheresoftware.b4a.objects.collections.List _btn_band_liste = null;
/**
 * Bands currently chosen; _gen_filter mode 0 joins them with ";" into the Band condition, and the
 * band dialog opens with them preselected.
 */
public anywheresoftware.b4a.objects.collections.List _btn_band_liste_select = null;
public b4j.udxlog_win.b4xcombobox _spn_mode = null;
public b4j.udxlog_win.b4xcombobox _spn_flt_von = null;
public b4j.udxlog_win.b4xcombobox _spn_flt_bis = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_ed_today = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_ed_actberg = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_bzb_filter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_bzb_filter_hlp = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_ed_gma_upload = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_gma_upload_hlp = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_ed_qsl_send = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_flt_qsl_rcvd = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_anwenden = null;
/**
 * For the fields vomBerg, zumBerg, Call and Band, a key such as "ed_Call" or "m_Call" here makes
 * _fill_spinner_filter keep that combobox's current selection after a refill.
 */
public anywheresoftware.b4a.objects.collections.Map _spn_merker = null;
/**
 * Snapshot of the filter choices keyed by field name ("vomBerg", "Call", "Band", "flt_von", "BzB"
 * and others), rebuilt on every _gen_filter call and read back by _logfiltereinstellen to restore
 * the combos.
 */
public anywheresoftware.b4a.objects.collections.Map _filtersi = null;
/**
 * Localized text of the "empty" entry, set in _logfiltereinstellen; _gen_filter compares
 * selections against it and emits "= ''" instead of a LIKE.
 */
public String _vartxtleer = "";
/**
 * Localized text of the "not empty" entry, which _gen_filter turns into "<> ''".
 */
public String _vartxtnichtleer = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_cancel = null;
public b4j.udxlog_win.b4xcombobox _spn_datum = null;
public b4j.udxlog_win.b4xcombobox _spn_bisdatum = null;
public b4j.udxlog_win.b4xcombobox _spn_call = null;
public b4j.udxlog_win.b4xcombobox _spn_bzb_filter = null;
public b4j.udxlog_win.b4xcombobox _spn_gma_upload = null;
public b4j.udxlog_win.b4xcombobox _spn_flt_qsl_send = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_sortdate_1 = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_sortdate_2 = null;
/**
 * Selections saved by _warncangedate before a date change; _spn_datum's handler restores them
 * through _resetspinner and then clears the map.
 */
public anywheresoftware.b4a.objects.collections.Map _mapfilter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_clearfilter = null;
/**
 * Minimum window height and width of the loaded layout, set in _b4xpage_created and enforced by
 * _b4xpage_resize.
 */
public int _h = 0;
public int _w = 0;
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

// Adds the entries "*", "empty" and "not empty" to a combobox and keeps the current selection
public String  _addspinnerdefault(b4xcombobox _cbx) throws Exception{
Common.LogImpl("6120651777","addSpinnerDefault",0);
// The existing items are copied first so none are lost, and each default is appended only when
// missing, so repeated calls after each refill add no duplicates.
List _items = new List();
_items.Initialize();
// Stays empty when nothing is selected, so the reselect at the end looks up the empty string.
String _selitem = "";
if (_cbx._getsize()>0 && _cbx._getselectedindex()>=0) { 
_selitem = _cbx._getselecteditem();
}
final int limit = _cbx._getsize()-1;
for (int _i = 0; _i <= limit; _i++) {
_items.Add((Object)(_cbx._getitem(_i)));
}
if (_items.IndexOf((Object)("*"))<0) { 
_items.Add((Object)("*"));
}
if (_items.IndexOf((Object)(_vartxtleer))<0) { 
_items.Add((Object)(_vartxtleer));
}
if (_items.IndexOf((Object)(_vartxtnichtleer))<0) { 
_items.Add((Object)(_vartxtnichtleer));
}
_cbx._setitems(_items);
try {
// The value is reselected by text because _setitems replaced the list and its positions; a failure
// here is only logged.
_cbx._setselectedindex(_cbx._indexof(_selitem));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120651805",BA.ObjectToString(Common.LastException(ba)),0);
}
return "";
}
public String  _b4xpage_appear() throws Exception{
Common.LogImpl("6122355713","Page: "+b4xpages._getpageid(this)+" Appear",0);
return "";
}
public String  _b4xpage_background() throws Exception{
Common.LogImpl("6122486785","Page: "+b4xpages._getpageid(this)+" Background",0);
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// Saves the window geometry through starter._formtomap_save and completes with true, which lets
// the page close.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
Common.LogImpl("6122617857","Page: "+b4xpages._getpageid(parent)+" CloseRequest",0);
starter._formtomap_save(b4xpages._getnativeparent(parent),b4xpages._getpageid(parent));
Common.ReturnFromResumableSub(this,(Object)(true));return;
default:
continue;
            }
        }
    }
}
public String  _b4xpage_created(B4XViewWrapper _rootview) throws Exception{
Common.LogImpl("6120455169","=== TabLogFilter Created ===",0);
_root = _rootview;
b4xpages._getnativeparent(this);
Form _frm = b4xpages._getnativeparent(this);
_frm.setIcon(JFX.LoadImage(File.getDirAssets(),"logo.png").getObject());
// The small layout needs at least 520 x 590 and the normal one 550 x 670; these become the
// minimums that _b4xpage_resize enforces.
if ((b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
_w = (int) (520);
_h = (int) (590);
_root.LoadLayout("LogFilter_small",ba);
}else {
_w = (int) (550);
_h = (int) (670);
_root.LoadLayout("LogFilter",ba);
}
// The saved window geometry is restored first, so the minimum-size check below works on the
// restored size.
starter._setformfrommap(starter._windowposm,_frm,"logfilter");
Common.LogImpl("6120455189","Setze auf.... "+Common.SmartStringFormatter("",(Object)(_w))+", "+Common.SmartStringFormatter("",(Object)(_h))+"",0);
// enlarge the window to the minimum size of the layout
boolean _resized = false;
if (_frm.getWindowWidth()<_w) { 
_frm.setWindowWidth(_w);
_resized = true;
}
if (_frm.getWindowHeight()<_h) { 
_frm.setWindowHeight(_h);
_resized = true;
}
// Only when a dimension grew are the resize handler and root size updated; for example, a restored
// width of 500 with _w 550 becomes 550 while the height stays as it was.
if (_resized) { 
_b4xpage_resize((int) (_frm.getWindowWidth()),(int) (_frm.getWindowHeight()));
_root.setWidth(_frm.getWindowWidth());
_root.setHeight(_frm.getWindowHeight());
}
// These maps have to be ready here because _fill_spinner_filter and _gen_filter call ContainsKey
// and Put on them during the first refill.
_spn_merker.Initialize();
_filtersi.Initialize();
// Operator choices for the from and to dates; index 0 is "=" in both, the same operator
// _gen_filter uses when nothing is selected.
_spn_flt_von._setitems(Common.ArrayToList(new String[]{"=",">="}));
_spn_flt_bis._setitems(Common.ArrayToList(new String[]{"=","<="}));
// the QSL sent codes, as in LogEdit's QSL combo
_spn_flt_qsl_send._setitems(Common.ArrayToList(new String[]{"","Y ; Gesendet","N ; Nein","- ; Nie","P ; Print/Export","C ; CBA","Y_C ; CBA Send"}));
// The band selection starts empty, so no Band condition is produced until the dialog or
// _logfiltereinstellen fills it.
_btn_band_liste_select.Initialize();
Common.LogImpl("6120455216","=== TabLogFilter Created finish ===",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
Common.LogImpl("6122552321","Page: "+b4xpages._getpageid(this)+" Disappear",0);
// Like the close request, hiding the page saves the window geometry, so either path keeps the last
// position.
starter._formtomap_save(b4xpages._getnativeparent(this),b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_foreground() throws Exception{
Common.LogImpl("6122421249","Page: "+b4xpages._getpageid(this)+" Foreground",0);
return "";
}
/**
 * Snaps the window back up to the layout minimum; a width or height at or above _w or _h is left
 * as it is.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
Common.LogImpl("6122683393","=> Resize Export: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
Form _frm = b4xpages._getnativeparent(this);
if (_height<_h) { 
_frm.setWindowHeight(_h);
}
if (_width<_w) { 
_frm.setWindowWidth(_w);
}
return "";
}
public String  _btn_anwenden_click() throws Exception{
// The full clause is written to starter._varfilter before the log view's switch is turned on, so
// the view filters with the new clause.
_gen_filter((byte) (0));
main._page_logview._switch_filter._setvalue(true);
main._page_logview._filter_on_off(true);
return "";
}
public void  _btn_band_click() throws Exception{
ResumableSub_btn_Band_Click rsub = new ResumableSub_btn_Band_Click(this);
rsub.resume(ba, null);
}
/**
 * Band multi-select dialog as a state machine: state 0 runs up to the Wait For, state 34 resumes
 * with the result, states 4 to 18 sort the queried bands into chosen and unchosen, 19 to 31 append
 * the unchosen ones in brackets, and 33 writes the label and rebuilds the filter.
 */
public static class ResumableSub_btn_Band_Click extends BA.ResumableSub {
public ResumableSub_btn_Band_Click(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;
/**
 * All bands that match the other filters; bands chosen in the dialog go back into the selection,
 * the rest into _not_select.
 */
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _not_select = null;
anywheresoftware.b4a.objects.collections.List _list_bandsel = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _j = 0;
int _i = 0;
int step14;
int limit14;
int step26;
int limit26;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
Common.LogImpl("6120913921","btn_Band_Click",0);
// Mode 2 leaves the band selection out of the clause, so the query below lists every band that
// fits the other filters, not just the chosen ones.
parent._gen_filter((byte) (2));
_l = new anywheresoftware.b4a.objects.collections.List();
_not_select = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_not_select.Initialize();
_l = parent._fill_liste_return(main._page_logview._sql_lv,"Band",starter._varfilter,false);
// Pauses until the dialog raises complete; it opens with the current band selection preselected.
Common.WaitFor("complete", ba, this, servicemodul._multilist_select(_l,"B\u00e4nder",parent._root,parent._btn_band_liste_select));
this.state = 34;
return;
case 1:
//if
this.state = 33;
// When no list comes back, the label becomes empty and the selection, already cleared in state 34,
// stays empty.
if (_list_bandsel.IsInitialized()) { 
this.state = 3;
}continue;

case 3:
//C
this.state = 4;
Common.LogImpl("6120913942",BA.NumberToString(_list_bandsel.getSize()),0);
continue;

case 4:
//for
this.state = 19;
step14 = 1;
limit14 = (int) (_l.getSize()-1);
_j = (int) (0);
this.state = 35;
continue;

case 6:
//C
this.state = 7;
continue;

case 7:
//if
this.state = 18;
// Example: bands 20m, 40m and 80m with only 40m chosen give the button label "40m  (20m, 80m)".
if (_list_bandsel.IndexOf(_l.Get(_j))>=0) { 
this.state = 9;
}else {
this.state = 17;
}continue;

case 9:
//C
this.state = 10;
Common.LogImpl("6120913946",""+Common.SmartStringFormatter("",(Object)(_j))+": "+Common.SmartStringFormatter("",_l.Get(_j))+"",0);
parent._btn_band_liste_select.Add(_l.Get(_j));
continue;

case 10:
//if
this.state = 15;
if (_sb.getLength()>0) { 
this.state = 12;
}continue;

case 12:
//C
this.state = 15;
_sb.Append(", ");
continue;

case 15:
//C
this.state = 18;
_sb.Append(BA.ObjectToString(_l.Get(_j)));
continue;

case 17:
//C
this.state = 18;
_not_select.Add(_l.Get(_j));
continue;

case 18:
//C
this.state = 36;
continue;

case 19:
//if
this.state = 32;
if (_not_select.getSize()>0) { 
this.state = 21;
}continue;

case 21:
//C
this.state = 22;
_sb.Append("  (");
continue;

case 22:
//for
this.state = 31;
step26 = 1;
limit26 = (int) (_not_select.getSize()-1);
_i = (int) (0);
this.state = 37;
continue;

case 24:
//C
this.state = 25;
continue;

case 25:
//if
this.state = 30;
if (_i>0) { 
this.state = 27;
}continue;

case 27:
//C
this.state = 30;
_sb.Append(", ");
continue;

case 30:
//C
this.state = 38;
_sb.Append(BA.ObjectToString(_not_select.Get(_i)));
continue;

case 31:
//C
this.state = 32;
_sb.Append(")");
continue;

case 32:
//C
this.state = 33;
continue;

case 33:
//C
this.state = -1;
parent._btn_band.setText(_sb.ToString());
// Rebuilds the clause with the new band selection included.
parent._gen_filter((byte) (0));
continue;

case 34:
//C
this.state = 1;
_list_bandsel = (anywheresoftware.b4a.objects.collections.List) result[0];
Common.LogImpl("6120913933","Fertig",0);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// Cleared before the loop refills it from the dialog result, so bands left unchecked drop out of
// the selection.
parent._btn_band_liste_select.Clear();
continue;

case 35:
//C
this.state = 19;
if ((step14 > 0 && _j <= limit14) || (step14 < 0 && _j >= limit14)) this.state = 6;
continue;

case 36:
//C
this.state = 35;
_j = ((int)(0 + _j + step14)) ;
continue;

case 37:
//C
this.state = 31;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 24;
continue;

case 38:
//C
this.state = 37;
_i = ((int)(0 + _i + step26)) ;
continue;

default:
continue;
            }
        }
    }
}
public void  _complete(List _result) throws Exception{
}
public void  _btn_bzb_filter_hlp_click() throws Exception{
ResumableSub_btn_BzB_Filter_Hlp_Click rsub = new ResumableSub_btn_BzB_Filter_Hlp_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_BzB_Filter_Hlp_Click extends BA.ResumableSub {
public ResumableSub_btn_BzB_Filter_Hlp_Click(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _complete = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
// Each row is a two-element array of the localized help text and "-", passed to
// servicemodul._msgbox_html with the page root as parent.
_liste.Add((Object)(new String[]{main._loc._localize("txt_BzB_hlp_1"),"-"}));
_liste.Add((Object)(new String[]{main._loc._localize("txt_BzB_hlp_2"),"-"}));
_liste.Add((Object)(new String[]{main._loc._localize("txt_BzB_hlp_3"),"-"}));
_liste.Add((Object)(new String[]{main._loc._localize("txt_BzB_hlp_4"),"-"}));
Common.WaitFor("complete", ba, this, servicemodul._msgbox_html(_liste,main._loc._localize("txt_BzB_lbl")+" "+main._loc._localize("txt_menue_4"),"o.K.","","","",parent._root));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_complete = (Integer) result[0];
continue;

default:
continue;
            }
        }
    }
}
public String  _btn_cancel_click() throws Exception{
b4xpages._closepage(this);
return "";
}
public String  _btn_clearfilter_click() throws Exception{
// _killspinner clears the status and text combos; the date range is then reset to no dates, with
// "=" as the from operator and no to operator, so the rebuilt clause holds no date condition.
_killspinner();
_spn_datum._setselectedindex((int) (-1));
_spn_bisdatum._setselectedindex((int) (-1));
_spn_flt_bis._setselectedindex((int) (-1));
_spn_flt_von._setselectedindex((int) (0));
_btn_band_liste_select.Clear();
_chk_flt_qsl_rcvd.setChecked(false);
// This only rebuilds starter._varfilter; unlike the apply button, it does not switch the log view
// filter on.
_gen_filter((byte) (0));
return "";
}
public String  _btn_ed_actberg_click() throws Exception{
// Selects the combo entry whose text equals the main page's current vomBerg label.
_spn_vomberg._setselectedindex(_spn_vomberg._indexof(b4xpages._mainpage()._lbl_vomberg.getText()));
return "";
}
public String  _btn_ed_today_click() throws Exception{
// Selects the combo entry whose text equals the main page's current date label.
_spn_datum._setselectedindex(_spn_datum._indexof(b4xpages._mainpage()._lbl_datum.getText()));
return "";
}
/**
 * Shows the four localized help lines in a message box that does not block, so the method returns
 * before the box is closed.
 */
public String  _btn_gma_upload_hlp_click() throws Exception{
String _msg = ""+Common.SmartStringFormatter("",(Object)(main._loc._localize("txt_Exp_GMA_hlp")))+"\n"
+Common.SmartStringFormatter("",(Object)(main._loc._localize("txt_Exp_GMA_hlp_1")))+"\n"
+Common.SmartStringFormatter("",(Object)(main._loc._localize("txt_Exp_GMA_hlp_2")))+"\n"
+Common.SmartStringFormatter("",(Object)(main._loc._localize("txt_Exp_GMA_hlp_3")))+"\n";
B4XViewWrapper.XUI.MsgboxAsync(ba,_msg,main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Gives each field a new, uninitialized wrapper and resets the two localized entry texts to empty
 * until _logfiltereinstellen loads them.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_spn_vomberg = new b4xcombobox();
_spn_zumberg = new b4xcombobox();
_btn_band = new ButtonWrapper();
_btn_band_liste = new List();
_btn_band_liste_select = new List();
_spn_mode = new b4xcombobox();
_spn_flt_von = new b4xcombobox();
_spn_flt_bis = new b4xcombobox();
_btn_ed_today = new ButtonWrapper();
_btn_ed_actberg = new ButtonWrapper();
_lbl_bzb_filter = new LabelWrapper();
_btn_bzb_filter_hlp = new ButtonWrapper();
_lbl_ed_gma_upload = new LabelWrapper();
_btn_gma_upload_hlp = new ButtonWrapper();
_lbl_ed_qsl_send = new LabelWrapper();
_chk_flt_qsl_rcvd = new CheckboxWrapper();
_btn_anwenden = new ButtonWrapper();
_spn_merker = new Map();
_filtersi = new Map();
_vartxtleer = "";
_vartxtnichtleer = "";
_btn_cancel = new ButtonWrapper();
_spn_datum = new b4xcombobox();
_spn_bisdatum = new b4xcombobox();
_spn_call = new b4xcombobox();
_spn_bzb_filter = new b4xcombobox();
_spn_gma_upload = new b4xcombobox();
_spn_flt_qsl_send = new b4xcombobox();
_rb_sortdate_1 = new ButtonWrapper.RadioButtonWrapper();
_rb_sortdate_2 = new ButtonWrapper.RadioButtonWrapper();
_mapfilter = new Map();
_btn_clearfilter = new ButtonWrapper();
_h = 0;
_w = 0;
return "";
}
/**
 * Appends the distinct non-blank values of a column to the caller's list without clearing it
 * first, then writes them comma-separated onto the band button.
 */
public String  _fill_liste(SQL _sql,List _liste,String _field,String _filter,boolean _upper) throws Exception{
Common.LogImpl("6120782849","------------------------",0);
Common.LogImpl("6120782850","fill_Liste",0);
Common.LogImpl("6120782851","Spinner (Feld): "+_field,0);
StringBuilderWrapper _query = new StringBuilderWrapper();
_query.Initialize();
// Mode 0 includes the band selection, so while bands are chosen, the listed bands are limited to
// those.
_gen_filter((byte) (0));
if (_upper) { 
_query.Append("SELECT DISTINCT UPPER("+_field+") FROM log");
}else {
_query.Append("SELECT DISTINCT "+_field+" FROM log");
}
// Datum lists ignore the filter, so every logged date stays selectable; other fields list only
// values matching the current clause, e.g. "SELECT DISTINCT Band FROM log WHERE Mode='CW'  COLLATE
// NOCASE ORDER By UPPER(Band) asc".
if ((starter._varfilter).equals("") == false && (_field).equals("Datum") == false) { 
_query.Append(" WHERE "+starter._varfilter+" COLLATE NOCASE");
}
_query.Append(" ORDER By UPPER("+_field);
// Only date lists follow the sort radio buttons; all other lists sort ascending,
// case-insensitively through UPPER.
if ((_field).equals("Datum")) { 
if (_rb_sortdate_1.getSelected()) { 
_query.Append(") asc");
}else {
_query.Append(") desc");
}
}else {
_query.Append(") asc");
}
Common.LogImpl("6120782876","fill_Liste query: "+_query.ToString(),0);
SQL.ResultSetWrapper _rs = _sql.ExecQuery(_query.ToString());
while (_rs.NextRow()) {
String _value = _rs.GetString2(0);
// Empty and single-space values are skipped; an 8-character Datum value is shown in display form
// via servicemodul._datumformatieren, which _gen_filter later splits back apart.
if ((_value).equals("") == false && (_value).equals(" ") == false) { 
// dates stored as yyyymmdd are shown formatted
if (_value.length()==8 && (_field).equals("Datum")) { 
_liste.Add((Object)(servicemodul._datumformatieren(_rs.GetString2(0))));
continue;
}
_liste.Add((Object)(_rs.GetString2(0)));
}
}
_rs.Close();
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
if (_liste.IsInitialized()) { 
Common.LogImpl("6120782900",BA.NumberToString(_liste.getSize()),0);
final int limit = _liste.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
Common.LogImpl("6120782903",""+Common.SmartStringFormatter("",(Object)(_i))+": "+Common.SmartStringFormatter("",_liste.Get(_i))+"",0);
if (_i>0) { 
_sb.Append(", ");
}
_sb.Append(BA.ObjectToString(_liste.Get(_i)));
}
}
_btn_band.setText(_sb.ToString());
return "";
}
/**
 * Runs the same query as _fill_liste but returns the values in a new list instead of appending to
 * a list and setting the button label.
 */
public List  _fill_liste_return(SQL _sql,String _field,String _filter,boolean _upper) throws Exception{
Common.LogImpl("6120848385","------------------------",0);
Common.LogImpl("6120848386","fill_Liste_Return",0);
Common.LogImpl("6120848387","Spinner (Feld): "+_field,0);
StringBuilderWrapper _query = new StringBuilderWrapper();
_query.Initialize();
// Because mode 2 leaves out the band selection, the returned list holds every band allowed by the
// other filters.
_gen_filter((byte) (2));
if (_upper) { 
_query.Append("SELECT DISTINCT UPPER("+_field+") FROM log");
}else {
_query.Append("SELECT DISTINCT "+_field+" FROM log");
}
if ((starter._varfilter).equals("") == false && (_field).equals("Datum") == false) { 
_query.Append(" WHERE "+starter._varfilter+" COLLATE NOCASE");
}
_query.Append(" ORDER By UPPER("+_field);
if ((_field).equals("Datum")) { 
if (_rb_sortdate_1.getSelected()) { 
_query.Append(") asc");
}else {
_query.Append(") desc");
}
}else {
_query.Append(") asc");
}
Common.LogImpl("6120848412","fill_Liste query: "+_query.ToString(),0);
SQL.ResultSetWrapper _rs = _sql.ExecQuery(_query.ToString());
List _liste = new List();
_liste.Initialize();
while (_rs.NextRow()) {
String _value = _rs.GetString2(0);
if ((_value).equals("") == false && (_value).equals(" ") == false) { 
if (_value.length()==8 && (_field).equals("Datum")) { 
_liste.Add((Object)(servicemodul._datumformatieren(_rs.GetString2(0))));
continue;
}
_liste.Add((Object)(_rs.GetString2(0)));
}
}
_rs.Close();
return _liste;
}
/**
 * Refills one combobox with the distinct values of a column under the current filter, putting an
 * empty entry first so that index 0 means no filter for that field.
 */
public String  _fill_spinner_filter(SQL _sql,b4xcombobox _cbx,String _field,String _filter,boolean _upper) throws Exception{
Common.LogImpl("6120717313","------------------------",0);
Common.LogImpl("6120717314","fill_Spinner_Filter",0);
Common.LogImpl("6120717315","Spinner (Feld): "+_field,0);
Common.LogImpl("6120717316","Selected Index: "+BA.NumberToString(_cbx._getselectedindex()),0);
String _selitem = "";
StringBuilderWrapper _query = new StringBuilderWrapper();
// true when the current selection has to be added to the new item list
boolean _keepsel = false;
// A pattern containing "%" or "*", or the empty or not-empty entry, is not a stored column value,
// so the requery would drop it; _keepsel appends it again afterwards.
if (_cbx._getsize()>0 && _cbx._getselectedindex()>=0) { 
_selitem = _cbx._getselecteditem();
if (_cbx._getselecteditem().contains("%") || _cbx._getselecteditem().contains("*") || (_cbx._getselecteditem()).equals(_vartxtleer) || (_cbx._getselecteditem()).equals(_vartxtnichtleer)) { 
_keepsel = true;
}
}
Common.LogImpl("6120717328","selItem: "+_selitem,0);
// For the four listed fields, a marker key in _spn_merker also forces the current selection to be
// kept; Mode and Datum rely only on the check above.
switch (BA.switchObjectToInt(_field,"vomBerg","zumBerg","Call","Band")) {
case 0: {
if (_spn_merker.ContainsKey((Object)("ed_vomBerg"))) { 
_keepsel = true;
}
if (_spn_merker.ContainsKey((Object)("m_vomBerg"))) { 
_keepsel = true;
}
 break; }
case 1: {
if (_spn_merker.ContainsKey((Object)("ed_zumBerg"))) { 
_keepsel = true;
}
if (_spn_merker.ContainsKey((Object)("m_zumBerg"))) { 
_keepsel = true;
}
 break; }
case 2: {
if (_spn_merker.ContainsKey((Object)("ed_Call"))) { 
_keepsel = true;
}
if (_spn_merker.ContainsKey((Object)("m_Call"))) { 
_keepsel = true;
}
 break; }
case 3: {
if (_spn_merker.ContainsKey((Object)("ed_Band"))) { 
_keepsel = true;
}
if (_spn_merker.ContainsKey((Object)("m_Band"))) { 
_keepsel = true;
}
 break; }
default:
 break;
}
_query.Initialize();
// The clause is regenerated from the current selections, so this combobox's own selection also
// narrows its list; with a call selected, the call list shows only matching calls.
_gen_filter((byte) (0));
if (_upper) { 
_query.Append("SELECT DISTINCT UPPER("+_field+") FROM log");
}else {
_query.Append("SELECT DISTINCT "+_field+" FROM log");
}
if ((starter._varfilter).equals("") == false && (_field).equals("Datum") == false) { 
_query.Append(" WHERE "+starter._varfilter+" COLLATE NOCASE");
}
_query.Append(" ORDER By UPPER("+_field);
if ((_field).equals("Datum")) { 
if (_rb_sortdate_1.getSelected()) { 
_query.Append(") asc");
}else {
_query.Append(") desc");
}
}else {
_query.Append(") asc");
}
Common.LogImpl("6120717373","fill_Spinner query: "+_query.ToString(),0);
List _items = new List();
_items.Initialize();
// Index 0 is the empty entry; _logfiltereinstellen and _warncangedate treat only an index above 0
// as an active choice.
_items.Add((Object)(""));
SQL.ResultSetWrapper _rs = _sql.ExecQuery(_query.ToString());
while (_rs.NextRow()) {
String _value = _rs.GetString2(0);
if ((_value).equals("") == false && (_value).equals(" ") == false) { 
if (_value.length()==8 && (_field).equals("Datum")) { 
_items.Add((Object)(servicemodul._datumformatieren(_rs.GetString2(0))));
continue;
}
_items.Add((Object)(_rs.GetString2(0)));
}
}
_rs.Close();
// The kept selection is appended after the query values, so it sits at the end of the list.
if (_keepsel) { 
_items.Add((Object)(_selitem));
}
_cbx._setitems(_items);
try {
// The selection is looked up by text because positions change between refills; an error is logged
// and otherwise ignored.
_cbx._setselectedindex(_cbx._indexof(_selitem));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120717400",BA.ObjectToString(Common.LastException(ba)),0);
}
return "";
}
public String  _fill_spinner_norm() throws Exception{
Common.LogImpl("6120586241","Fill_Spinner_Norm",0);
// Opens the log database only when it is closed and both the path and the file name are set;
// otherwise the queries below use the connection as it is.
if (Common.Not(main._page_logview._sql_lv.IsInitialized())) { 
if ((main._page_logview._vartoopenphat).equals("") == false) { 
if ((main._page_logview._vartoopenfile).equals("") == false) { 
main._page_logview._sql_open();
}
}
}
// Only the vomBerg, zumBerg and Mode combos receive the "*", empty and not-empty defaults; the
// Call and date combos list stored values plus the leading empty entry.
_fill_spinner_filter(main._page_logview._sql_lv,_spn_vomberg,"vomBerg",starter._varfilter,false);
_addspinnerdefault(_spn_vomberg);
_fill_spinner_filter(main._page_logview._sql_lv,_spn_zumberg,"zumBerg",starter._varfilter,false);
_addspinnerdefault(_spn_zumberg);
_fill_spinner_filter(main._page_logview._sql_lv,_spn_call,"Call",starter._varfilter,true);
_fill_spinner_filter(main._page_logview._sql_lv,_spn_datum,"Datum",starter._varfilter,false);
_fill_spinner_filter(main._page_logview._sql_lv,_spn_bisdatum,"Datum",starter._varfilter,false);
_fill_spinner_filter(main._page_logview._sql_lv,_spn_mode,"Mode",starter._varfilter,false);
_addspinnerdefault(_spn_mode);
// Reinitialized so that _fill_liste, which only appends, starts from an empty band list.
_btn_band_liste.Initialize();
Common.LogImpl("6120586259","btn_Band_Liste 1 l\u00e4nge: "+Common.SmartStringFormatter("",(Object)(_btn_band_liste.getSize()))+"",0);
_fill_liste(main._page_logview._sql_lv,_btn_band_liste,"Band",starter._varfilter,false);
Common.LogImpl("6120586261","btn_Band_Liste 2 l\u00e4nge: "+Common.SmartStringFormatter("",(Object)(_btn_band_liste.getSize()))+"",0);
return "";
}
// Builds the WHERE clause in starter._varfilter; mode 0 = all filters, 2 = without the band selection
public String  _gen_filter(byte _mode) throws Exception{
Common.LogImpl("6120979457","gen_Filter "+BA.NumberToString(_mode),0);
StringBuilderWrapper _sb = new StringBuilderWrapper();
String _field = "";
_filtersi.Initialize();
_sb.Initialize();
starter._varfilter = "";
String _lastitem = "";
// a combobox with an invalid selection is reset
try {
Common.LogImpl("6120979476",BA.NumberToString(_spn_vomberg._getselectedindex()),0);
Common.LogImpl("6120979477",_spn_vomberg._getselecteditem(),0);
// _lastitem feeds only the log line after this block; the reads exist to catch combos whose
// selected item cannot be read and to reset them.
_lastitem = _spn_vomberg._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979480","Fehler, vomBerg",0);
_spn_vomberg._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_zumberg._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979484","Fehler, zumBerg",0);
_spn_zumberg._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_datum._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979485","Fehler, Datum",0);
_spn_datum._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_bisdatum._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979486","Fehler, bisDatum",0);
_spn_bisdatum._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_mode._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979487","Fehler, Mode",0);
_spn_mode._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_flt_von._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979488","Fehler, flt_von",0);
_spn_flt_von._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_flt_bis._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979489","Fehler, flt_bis",0);
_spn_flt_bis._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_bzb_filter._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979490","Fehler, spn_BzB_Filter",0);
_spn_bzb_filter._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_gma_upload._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979491","Fehler, spn_GMA_Upload",0);
_spn_gma_upload._setselectedindex((int) (-1));
}
try {
_lastitem = _spn_flt_qsl_send._getselecteditem();
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979492","Fehler, spn_flt_QSL_Send",0);
_spn_flt_qsl_send._setselectedindex((int) (-1));
}
Common.LogImpl("6120979493",_lastitem,0);
// BzB defaults to -1, so the branch in the loop below stays off unless modes 0 or 2 read the
// combo.
_filtersi.Put((Object)("BzB"),(Object)(-1));
// Modes 0 and 2 copy the combo texts into _filtersi; if a read fails, "" is stored, so that field
// adds no condition.
switch (BA.switchObjectToInt(_mode,(byte) 0,(byte) 2,(byte) 1)) {
case 0:
case 1: {
try {
_filtersi.Put((Object)("vomBerg"),(Object)(_spn_vomberg._getselecteditem()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979503","Fehler Put vomBerg",0);
_filtersi.Put((Object)("vomBerg"),(Object)(""));
}
try {
_filtersi.Put((Object)("zumBerg"),(Object)(_spn_zumberg._getselecteditem()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979507","Fehler Put zumBerg",0);
_filtersi.Put((Object)("zumBerg"),(Object)(""));
}
try {
_filtersi.Put((Object)("Call"),(Object)(_spn_call._getselecteditem()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979508","Fehler Put Call",0);
_filtersi.Put((Object)("Call"),(Object)(""));
}
try {
_filtersi.Put((Object)("Datum"),(Object)(_spn_datum._getselecteditem()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979509","Fehler Put Datum",0);
_filtersi.Put((Object)("Datum"),(Object)(""));
}
try {
_filtersi.Put((Object)("BisDatum"),(Object)(_spn_bisdatum._getselecteditem()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979510","Fehler Put BisDatum",0);
_filtersi.Put((Object)("BisDatum"),(Object)(""));
}
try {
_filtersi.Put((Object)("Mode"),(Object)(_spn_mode._getselecteditem()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979511","Fehler Put Mode",0);
_filtersi.Put((Object)("Mode"),(Object)(""));
}
// Example: selected bands 20m and 40m are stored as "20m;40m", which the Band step below splits
// again.
if (_mode==0) { 
try {
StringBuilderWrapper _bands = new StringBuilderWrapper();
_bands.Initialize();
final int limit = _btn_band_liste_select.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
if (_i>0) { 
_bands.Append(";");
}
_bands.Append(BA.ObjectToString(_btn_band_liste_select.Get(_i)));
}
_filtersi.Put((Object)("Band"),(Object)(_bands.ToString()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979522","Fehler Put Band",0);
_filtersi.Put((Object)("Band"),(Object)(""));
}
}else {
_filtersi.Put((Object)("Band"),(Object)(""));
}
// No operator selected means an exact match; the "=" fallback produces a condition such as
// "Datum='YYYYMMDD' ".
if (_spn_flt_von._getselectedindex()<0) { 
_filtersi.Put((Object)("flt_von"),(Object)("="));
}else {
_filtersi.Put((Object)("flt_von"),(Object)(_spn_flt_von._getselecteditem()));
}
if (_spn_flt_bis._getselectedindex()<0) { 
_filtersi.Put((Object)("flt_bis"),(Object)("="));
}else {
_filtersi.Put((Object)("flt_bis"),(Object)(_spn_flt_bis._getselecteditem()));
}
try {
// For these three combos, indices are stored instead of texts; -1 means nothing is selected.
_filtersi.Put((Object)("BzB"),(Object)(_spn_bzb_filter._getselectedindex()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979536","Fehler Put spn_BzB_Filter",0);
_filtersi.Put((Object)("BzB"),(Object)(-1));
}
try {
_filtersi.Put((Object)("GMA_UP"),(Object)(_spn_gma_upload._getselectedindex()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979537","Fehler Put spn_GMA_Upload",0);
_filtersi.Put((Object)("GMA_UP"),(Object)(-1));
}
try {
_filtersi.Put((Object)("QSL_Send"),(Object)(_spn_flt_qsl_send._getselectedindex()));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979538","Fehler Put spn_flt_QSL_Send",0);
_filtersi.Put((Object)("QSL_Send"),(Object)(-1));
}
 break; }
default:
 break;
}
Common.LogImpl("6120979555","FilterSI....",0);
Common.LogImpl("6120979556",BA.ObjectToString(_filtersi),0);
// Builds one condition each for vomBerg, zumBerg and Call, joined with AND; an empty snapshot
// value adds nothing.
for (int _i = 1; _i <= 3; _i++) {
// BzB filter: only contacts between two summits, then only the call filter is applied
if (BA.ObjectToNumber(_filtersi.Get((Object)("BzB")))>0) { 
_sb.Append("vomberg <>'' AND zumBerg <>'' ");
// Setting _i to 3 makes this pass handle Call, and the loop then ends, so while BzB is active the
// vomBerg and zumBerg text filters are skipped.
_i = 3;
}
switch (_i) {
case 1: {
_field = "vomBerg";
 break; }
case 2: {
_field = "zumBerg";
 break; }
case 3: {
_field = "Call";
 break; }
default:
 break;
}
if ((_filtersi.Get((Object)(_field))).equals((Object)("")) == false) { 
String _cond;
// The "*" entry matches every row, while the localized empty and not-empty entries compare the
// field with '' instead of using a pattern.
switch (BA.switchObjectToInt(_filtersi.Get((Object)(_field)),"*",_vartxtleer,_vartxtnichtleer)) {
case 0: {
_cond = _field+" LIKE '%' ";
 break; }
case 1: {
_cond = _field+" ='' ";
 break; }
case 2: {
_cond = _field+" <>'' ";
 break; }
default: {
// Quotes are doubled for SQL. Without "*", the value is a prefix: "AB" gives "Call LIKE 'AB%' ".
// With "*", each star becomes "%": "A*B" gives "Call LIKE 'A%B%' ", and "AB*" first yields "AB%%",
// which collapses to "AB%".
String _value = BA.ObjectToString(_filtersi.Get((Object)(_field))).replace("'","''");
if (_value.contains("*")) { 
_cond = (_field+" LIKE '"+_value.replace("*","%")+"%' ").replace("%%","%");
break;
}
_cond = _field+" LIKE '"+_value+"%' ";
 break; }
}
if ((_cond).equals("") == false) { 
if (_sb.getLength()>0) { 
_sb.Append(" AND ");
}
_sb.Append(_cond);
}
}
}
// Mode is matched exactly, not as a prefix; for example "CW" gives "Mode='CW' ".
if ((_filtersi.Get((Object)("Mode"))).equals((Object)("")) == false) { 
String _cond;
switch (BA.switchObjectToInt(_filtersi.Get((Object)("Mode")),"*",_vartxtleer,_vartxtnichtleer)) {
case 0: {
_cond = "Mode LIKE '%' ";
 break; }
case 1: {
_cond = "Mode ='' ";
 break; }
case 2: {
_cond = "Mode <>'' ";
 break; }
default: {
_cond = "Mode='"+BA.ObjectToString(_filtersi.Get((Object)("Mode"))).replace("'","''")+"' ";
 break; }
}
if ((_cond).equals("") == false) { 
if (_sb.getLength()>0) { 
_sb.Append(" AND ");
}
_sb.Append(_cond);
}
}
if ((_filtersi.Get((Object)("Band"))).equals((Object)("")) == false) { 
String _band = BA.ObjectToString(_filtersi.Get((Object)("Band")));
String _cond;
// Several bands become a bracketed OR group so that the AND with other conditions binds correctly:
// "20m;40m" gives "(Band='20m' OR Band='40m')". A single band is an exact match, and "all" in any
// case or "*" matches every band.
if (_band.contains(";")) { 
String[] _parts = Regex.Split(";",_band);
StringBuilderWrapper _or = new StringBuilderWrapper();
_or.Initialize();
final int limit = _parts.length-1;
for (int _i = 0; _i <= limit; _i++) {
_or.Append("Band='").Append(_parts[_i].replace("'","''")).Append("'");
if (_i<_parts.length-1) { 
_or.Append(" OR ");
}
}
_cond = "("+_or.ToString()+")";
}else if ((_band.toLowerCase().trim()).equals("all") == false && (_band).equals("*") == false) { 
_cond = "Band='"+_band.replace("'","''")+"' ";
}else {
_cond = "Band LIKE '%' ";
}
if ((_cond).equals("") == false) { 
if (_sb.getLength()>0) { 
_sb.Append(" AND ");
}
_sb.Append(_cond);
}
}
if ((_filtersi.Get((Object)("Datum"))).equals((Object)("")) == false) { 
// the displayed date is converted back to the stored order year, month, day
String[] _parts = Regex.Split("\\"+starter._vardatumtrenn,BA.ObjectToString(_filtersi.Get((Object)("Datum"))));
// The separator is escaped so that "." is taken literally by the regex; for example, separator "."
// with positions y=2, m=1 and d=0 turns "DD.MM.YYYY" into "YYYYMMDD", which is compared as text
// using the flt_von operator.
String _datum = _parts[starter._vardatumposy]+_parts[starter._vardatumposm]+_parts[starter._vardatumposd];
if (_sb.getLength()>0) { 
_sb.Append(" AND ");
}
_sb.Append("Datum"+BA.ObjectToString(_filtersi.Get((Object)("flt_von")))+"'"+_datum+"' ");
}
if ((_filtersi.Get((Object)("BisDatum"))).equals((Object)("")) == false) { 
String[] _parts = Regex.Split("\\"+starter._vardatumtrenn,BA.ObjectToString(_filtersi.Get((Object)("BisDatum"))));
String _datum = _parts[starter._vardatumposy]+_parts[starter._vardatumposm]+_parts[starter._vardatumposd];
if (_sb.getLength()>0) { 
_sb.Append(" AND ");
}
// With ">=" and "<=" chosen, the from and to dates together give a range such as "Datum>='A' AND
// Datum<='B' ".
_sb.Append("Datum"+BA.ObjectToString(_filtersi.Get((Object)("flt_bis")))+"'"+_datum+"' ");
}
try {
if ((_filtersi.Get((Object)("GMA_UP"))).equals((Object)("")) == false) { 
// AND is added only for an index above 0; index 1 gives an empty GMA_Upload, 2 a non-empty one,
// and 3 a value of at least two characters ending in E.
if (_sb.getLength()>0 && BA.ObjectToNumber(_filtersi.GetDefault((Object)("GMA_UP"),(Object)(-1)))>0) { 
_sb.Append(" AND ");
}
switch (BA.switchObjectToInt(_filtersi.GetDefault((Object)("GMA_UP"),(Object)(-1)),1,2,3)) {
case 0: {
_sb.Append(" GMA_Upload = ''");
 break; }
case 1: {
_sb.Append(" GMA_Upload <> ''");
 break; }
case 2: {
_sb.Append(" GMA_Upload LIKE '%_E'");
 break; }
default:
 break;
}
}
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979675","Fehler bei FilterSI.GET, GMA_UP",0);
Common.LogImpl("6120979676",BA.ObjectToString(Common.LastException(ba)),0);
}
try {
// The code before ";" in the selected text is matched anywhere in QSL_SND, so "Y ; Gesendet" gives
// " QSL_SND LIKE '%Y%'"; the empty entry at index 0 adds neither AND nor a condition.
if (_sb.getLength()>0 && BA.ObjectToNumber(_filtersi.GetDefault((Object)("QSL_Send"),(Object)(-1)))>0) { 
_sb.Append(" AND ");
}
String[] _parts = Regex.Split(";",_spn_flt_qsl_send._getselecteditem().toUpperCase());
if (_parts.length<0) { 
_parts[0] = "";
}
if (_parts[0].trim().length()>0) { 
_sb.Append(" QSL_SND LIKE '%"+_parts[0].trim().replace("'","''")+"%'");
}
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979688","Fehler bei FilterSI.GET, QSL SEND",0);
Common.LogImpl("6120979689",BA.ObjectToString(Common.LastException(ba)),0);
}
try {
// A checked box keeps only rows with a non-empty QSL_RCV.
if (_chk_flt_qsl_rcvd.getChecked()) { 
if (_sb.getLength()>0) { 
_sb.Append(" AND ");
}
_sb.Append("QSL_RCV <>''");
}
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("6120979698","Fehler bei FilterSI.GET, QSL RCVD",0);
Common.LogImpl("6120979699",BA.ObjectToString(Common.LastException(ba)),0);
}
// BzB index 2 also groups the rows by vomBerg and zumBerg, so each pair appears once; it is placed
// after every condition because GROUP BY has to follow the WHERE conditions in the finished query.
if (2==BA.ObjectToNumber(_filtersi.Get((Object)("BzB")))) { 
_sb.Append(" GROUP by vomBerg,zumBerg ");
}
// Overwrites the shared starter field that the list queries on this page read.
starter._varfilter = _sb.ToString();
Common.LogImpl("6120979708","Filter:",0);
Common.LogImpl("6120979709",starter._varfilter,0);
return "";
}
/**
 * Runs the one-time setup and returns the instance, so the caller can chain the call.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Clears the call, vomBerg, zumBerg, mode and status combos; the date combos and operators are
 * left to the caller.
 */
public String  _killspinner() throws Exception{
_spn_call._setselectedindex((int) (-1));
_spn_vomberg._setselectedindex((int) (-1));
_spn_zumberg._setselectedindex((int) (-1));
_spn_mode._setselectedindex((int) (-1));
_spn_bzb_filter._setselectedindex((int) (-1));
_spn_gma_upload._setselectedindex((int) (-1));
_spn_flt_qsl_send._setselectedindex((int) (-1));
return "";
}
/**
 * Loads the localized empty and not-empty texts before the refill, so that _addspinnerdefault adds
 * those entries and _gen_filter recognizes them; then restores the last snapshot and selects every
 * band.
 */
public String  _logfiltereinstellen() throws Exception{
Common.LogImpl("6120520705","LogFilterEinstellen",0);
_vartxtleer = main._loc._localize("txt_leer");
_vartxtnichtleer = main._loc._localize("txt_nicht_leer");
_fill_spinner_norm();
// restore the last filter selection; index 0 is the empty entry
if (_spn_vomberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("vomBerg"))))>0) { 
_spn_vomberg._setselectedindex(_spn_vomberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("vomBerg")))));
}else {
_spn_vomberg._setselectedindex((int) (-1));
}
if (_spn_zumberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("zumBerg"))))>0) { 
_spn_zumberg._setselectedindex(_spn_zumberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("zumBerg")))));
}else {
_spn_zumberg._setselectedindex((int) (-1));
}
if (_spn_call._indexof(BA.ObjectToString(_filtersi.Get((Object)("Call"))))>0) { 
_spn_call._setselectedindex(_spn_call._indexof(BA.ObjectToString(_filtersi.Get((Object)("Call")))));
}else {
_spn_call._setselectedindex((int) (-1));
}
if (_spn_datum._indexof(BA.ObjectToString(_filtersi.Get((Object)("Datum"))))>0) { 
_spn_datum._setselectedindex(_spn_datum._indexof(BA.ObjectToString(_filtersi.Get((Object)("Datum")))));
}else {
_spn_datum._setselectedindex((int) (-1));
}
if (_spn_bisdatum._indexof(BA.ObjectToString(_filtersi.Get((Object)("BisDatum"))))>0) { 
_spn_bisdatum._setselectedindex(_spn_bisdatum._indexof(BA.ObjectToString(_filtersi.Get((Object)("BisDatum")))));
}else {
_spn_bisdatum._setselectedindex((int) (-1));
}
if (_spn_mode._indexof(BA.ObjectToString(_filtersi.Get((Object)("Mode"))))>0) { 
_spn_mode._setselectedindex(_spn_mode._indexof(BA.ObjectToString(_filtersi.Get((Object)("Mode")))));
}else {
_spn_mode._setselectedindex((int) (-1));
}
// The from operator falls back to index 0, "=", while the to operator is left unselected, which
// _gen_filter also reads as "=".
if (_spn_flt_von._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_von"))))>0) { 
_spn_flt_von._setselectedindex(_spn_flt_von._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_von")))));
}else {
_spn_flt_von._setselectedindex((int) (0));
}
if (_spn_flt_bis._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_bis"))))>0) { 
_spn_flt_bis._setselectedindex(_spn_flt_bis._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_bis")))));
}else {
_spn_flt_bis._setselectedindex((int) (-1));
}
// Every band in the fresh list is selected, so the band condition covers all listed bands until
// the dialog narrows it.
_btn_band_liste_select.Clear();
final int limit = _btn_band_liste.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
String _band = BA.ObjectToString(_btn_band_liste.Get(_i));
_btn_band_liste_select.Add((Object)(_band));
}
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
final int limit2 = _btn_band_liste_select.getSize()-1;
for (int _i = 0; _i <= limit2; _i++) {
if (_i>0) { 
_sb.Append(", ");
}
_sb.Append(BA.ObjectToString(_btn_band_liste_select.Get(_i)));
}
_btn_band.setText(_sb.ToString());
return "";
}
/**
 * Refills so that the date combos are re-sorted in the chosen direction.
 */
public String  _rb_sortdate_1_selectedchange(boolean _selected) throws Exception{
_fill_spinner_norm();
return "";
}
public String  _rb_sortdate_2_selectedchange(boolean _selected) throws Exception{
_fill_spinner_norm();
return "";
}
/**
 * Reapplies the selections saved by _warncangedate after a refill; the dates and operators are not
 * touched here, so the newly picked date stays in place.
 */
public String  _resetspinner() throws Exception{
_spn_call._setselectedindex(_spn_call._indexof(BA.ObjectToString(_mapfilter.Get((Object)("Call")))));
_spn_vomberg._setselectedindex(_spn_vomberg._indexof(BA.ObjectToString(_mapfilter.Get((Object)("vomBerg")))));
_spn_zumberg._setselectedindex(_spn_zumberg._indexof(BA.ObjectToString(_mapfilter.Get((Object)("zumBerg")))));
_spn_mode._setselectedindex(_spn_mode._indexof(BA.ObjectToString(_mapfilter.Get((Object)("Mode")))));
_spn_bzb_filter._setselectedindex(_spn_bzb_filter._indexof(BA.ObjectToString(_mapfilter.Get((Object)("BzB")))));
_spn_gma_upload._setselectedindex(_spn_gma_upload._indexof(BA.ObjectToString(_mapfilter.Get((Object)("GMA_Upload")))));
_spn_flt_qsl_send._setselectedindex(_spn_flt_qsl_send._indexof(BA.ObjectToString(_mapfilter.Get((Object)("QSL_Send")))));
return "";
}
public void  _spn_bisdatum_selectedindexchanged(int _index) throws Exception{
ResumableSub_spn_bisDatum_SelectedIndexChanged rsub = new ResumableSub_spn_bisDatum_SelectedIndexChanged(this,_index);
rsub.resume(ba, null);
}
public static class ResumableSub_spn_bisDatum_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_spn_bisDatum_SelectedIndexChanged(b4j.udxlog_win.tablogfilter parent,int _index) {
this.parent = parent;
this._position = _index;
}
b4j.udxlog_win.tablogfilter parent;
int _position;
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// _warncangedate completes with true on its only path, so the refill below always runs once the
// wait ends.
Common.WaitFor("complete", ba, this, parent._warncangedate());
this.state = 7;
return;
case 1:
//if
this.state = 6;
if (_r) { 
this.state = 3;
}continue;

case 3:
//C
this.state = 6;
parent._fill_spinner_norm();
continue;

case 6:
//C
this.state = -1;
continue;

case 7:
//C
this.state = 1;
_r = (Boolean) result[0];
continue;

default:
continue;
            }
        }
    }
}
public String  _spn_call_selectedindexchanged(int _index) throws Exception{
// Refilling after a call choice narrows the other combos to values logged under the matching
// calls.
_fill_spinner_norm();
return "";
}
public void  _spn_datum_selectedindexchanged(int _index) throws Exception{
ResumableSub_spn_Datum_SelectedIndexChanged rsub = new ResumableSub_spn_Datum_SelectedIndexChanged(this,_index);
rsub.resume(ba, null);
}
public static class ResumableSub_spn_Datum_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_spn_Datum_SelectedIndexChanged(b4j.udxlog_win.tablogfilter parent,int _index) {
this.parent = parent;
this._position = _index;
}
b4j.udxlog_win.tablogfilter parent;
int _position;
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
Common.WaitFor("complete", ba, this, parent._warncangedate());
this.state = 5;
return;
case 1:
//if
this.state = 4;
if (_r) { 
this.state = 3;
}continue;

case 3:
//C
this.state = 4;
// The other filters are cleared so the refill lists only values matching the new date; the saved
// choices are then put back and forgotten.
parent._killspinner();
parent._fill_spinner_norm();
parent._resetspinner();
parent._mapfilter.Clear();
continue;

case 4:
//C
this.state = -1;
continue;

case 5:
//C
this.state = 1;
_r = (Boolean) result[0];
continue;

default:
continue;
            }
        }
    }
}
public void  _spn_flt_bis_selectedindexchanged(int _index) throws Exception{
ResumableSub_spn_flt_bis_SelectedIndexChanged rsub = new ResumableSub_spn_flt_bis_SelectedIndexChanged(this,_index);
rsub.resume(ba, null);
}
public static class ResumableSub_spn_flt_bis_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_spn_flt_bis_SelectedIndexChanged(b4j.udxlog_win.tablogfilter parent,int _index) {
this.parent = parent;
this._position = _index;
}
b4j.udxlog_win.tablogfilter parent;
int _position;
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Follows the same confirm-then-refill sequence as the to-date combo's handler.
Common.WaitFor("complete", ba, this, parent._warncangedate());
this.state = 7;
return;
case 1:
//if
this.state = 6;
if (_r) { 
this.state = 3;
}continue;

case 3:
//C
this.state = 6;
parent._fill_spinner_norm();
continue;

case 6:
//C
this.state = -1;
continue;

case 7:
//C
this.state = 1;
_r = (Boolean) result[0];
continue;

default:
continue;
            }
        }
    }
}
public String  _spn_flt_von_selectedindexchanged(int _index) throws Exception{
// Choosing ">=" as the from operator switches the to operator to "<=", turning the two dates into
// a range.
if ((_spn_flt_von._getselecteditem()).equals(">=")) { 
_spn_flt_bis._setselectedindex(_spn_flt_bis._indexof("<="));
}
_fill_spinner_norm();
return "";
}
public String  _spn_mode_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
public String  _spn_vomberg_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
public String  _spn_zumberg_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
public Common.ResumableSubWrapper  _warncangedate() throws Exception{
ResumableSub_WarnCangeDate rsub = new ResumableSub_WarnCangeDate(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_WarnCangeDate extends BA.ResumableSub {
public ResumableSub_WarnCangeDate(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = 1;
continue;

case 1:
//if
this.state = 4;
// warn only when other filters are active
if (parent._spn_call._getselectedindex()>0 || parent._spn_vomberg._getselectedindex()>0 || parent._spn_zumberg._getselectedindex()>0 || parent._spn_mode._getselectedindex()>0 || parent._spn_bzb_filter._getselectedindex()>0 || parent._spn_gma_upload._getselectedindex()>0 || parent._spn_flt_qsl_send._getselectedindex()>0) { 
this.state = 3;
}continue;

case 3:
//C
this.state = 4;
// The message box is not awaited, so the selections are saved and true is returned straight away.
B4XViewWrapper.XUI.MsgboxAsync(ba,"Filter werden zur\u00fcck gesetzt","");
continue;

case 4:
//C
this.state = -1;
// remember the current selection so it can be restored afterwards
parent._mapfilter.Initialize();
// The keys partly differ from _filtersi, for example "DatumBis" and "GMA_Upload"; _resetspinner
// reads the call, vomBerg, zumBerg, Mode, BzB, GMA_Upload and QSL_Send keys.
parent._mapfilter.Put((Object)("Datum"),(Object)(parent._spn_datum._getselecteditem()));
parent._mapfilter.Put((Object)("DatumBis"),(Object)(parent._spn_bisdatum._getselecteditem()));
parent._mapfilter.Put((Object)("Call"),(Object)(parent._spn_call._getselecteditem()));
parent._mapfilter.Put((Object)("BzB"),(Object)(parent._spn_bzb_filter._getselecteditem()));
parent._mapfilter.Put((Object)("GMA_Upload"),(Object)(parent._spn_gma_upload._getselecteditem()));
parent._mapfilter.Put((Object)("QSL_Send"),(Object)(parent._spn_flt_qsl_send._getselecteditem()));
parent._mapfilter.Put((Object)("vomBerg"),(Object)(parent._spn_vomberg._getselecteditem()));
parent._mapfilter.Put((Object)("zumBerg"),(Object)(parent._spn_zumberg._getselecteditem()));
parent._mapfilter.Put((Object)("Mode"),(Object)(parent._spn_mode._getselecteditem()));
parent._mapfilter.Put((Object)("flt_von"),(Object)(parent._spn_flt_von._getselecteditem()));
parent._mapfilter.Put((Object)("flt_bis"),(Object)(parent._spn_flt_bis._getselecteditem()));
// Completes with true, which the date handlers wait for before refilling.
Common.ReturnFromResumableSub(this,(Object)(true));return;
default:
continue;
            }
        }
    }
}
/**
 * Routes B4XPAGE_CREATED to _b4xpage_created; any other sub name reports SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
