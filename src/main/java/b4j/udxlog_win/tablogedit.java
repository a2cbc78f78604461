/*
 * Backs an edit page for one existing log entry or several selected ones. On creation it loads a
 * layout, fills the band, mode and QSL-sent combo boxes, and hooks a key filter onto every text
 * field. While the user edits, handlers clean up typed call signs, offer summit suggestions,
 * switch between band and QRG input and preset signal reports. Saving (button, Enter or Ctrl+S)
 * checks date and time, may ask for confirmation, then updates either one record through a column
 * map or many records through one parameterised UPDATE. It then logs the touched IDs in a
 * ChangedIDs table and rebuilds the log view's table, using state shared in public fields such as
 * _varid2edit and the log view's multi-select IDs.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import javafx.scene.control.TextField;
import javafx.scene.image.Image;

/**
 * Page object whose b4xpage_* methods receive the page lifecycle and whose other methods are named
 * after control events; callSub at the end routes only B4XPAGE_CREATED directly.
 */
public class tablogedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Static, so it is shared by every instance: the method table is loaded from the class once,
	 * on the first initialization, and each later instance's BA reuses it.
	 */
	public static HashMap<String, Method> htSubs;

	/**
	 * The FxBA is created only while ba is still null, but the class_globals step below runs on
	 * every call, so calling _initialize again resets every field to its default.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
		    this.ba = new FxBA("b4j.udxlog_win",  "b4j.udxlog_win.tablogedit", this);
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			this.ba.htSubs = htSubs;
	
		}
		// In shell mode _class_globals is called by reflection, otherwise it is raised as the
		// "class_globals" event; either way all fields hold fresh objects before the layout is
		// loaded.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", tablogedit.class).invoke(this, new Object[] {null});
		}
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}
/**
 * Keyword helper that every method here goes through for logging, WaitFor, Sleep and the
 * True/False constants.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * The view fields from here down to the list views are bound by LoadLayout in b4xpage_created,
 * which matches designer view names; class_globals only gives them empty wrappers.
 */
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_khz = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_band_col = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_vom = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_datum = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_zeit = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
public anywheresoftware.b4j.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_rst_s = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_rst_r = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_zum = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_clear = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinner1_e = null;
public anywheresoftware.b4j.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4j.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinner2_e = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_comment = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_locator = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_name = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_qsl_s = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_qsl_s = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_call_e = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
public anywheresoftware.b4j.objects.ListViewWrapper _listview_vberg = null;
public anywheresoftware.b4j.objects.ListViewWrapper _listview_zberg = null;
/**
 * Parts of the date text after it is split on the configured separator in save_single; starter's
 * position fields pick year, month and day out of it.
 */
public String[] _datumsplit = null;
/**
 * Results of the servicemodul date and time checks made by the save click; save_single reads
 * _testdater again to decide whether to reorder the date.
 */
public boolean _testdater = false;
public boolean _testtimer = false;
/**
 * ID of the record being edited; it is the WHERE target and the ChangedIDs value in save_single,
 * and it is cleared whenever the page closes through save or clear.
 */
public String _varid2edit = "";
/**
 * Combo selections copied out by the save click so that save_single and save_multi read plain
 * strings rather than the controls.
 */
public String _spinner1_selecteditem = "";
public String _spinner2_selecteditem = "";
public String _spn_qsl_s_selecteditem = "";
/**
 * Armed by the first Enter in the call field; once true, any later text change in that field
 * starts the save.
 */
public boolean _varsavecalls = false;
/**
 * Last caret end position in the call field, put back after each setText because replacing the
 * text moves the caret.
 */
public int _poscursorcall = 0;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_qsl_rcvd = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_qsl_r = null;
/**
 * Turns the update message built in save_single into bytes for the main page's senddata.
 */
public anywheresoftware.b4a.randomaccessfile.B4XSerializator _ser = null;
public b4j.example.cssutils _cssutils = null;
public b4j.example.dateutils _dateutils = null;
/**
 * _main reaches the setup page, the localizer and the log view page, whose SQL connection,
 * multi-select IDs and table refresh the save methods use.
 */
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
 * Appear, background and foreground only log the page id; disappear and resize also store the
 * window state.
 */
public String  _b4xpage_appear() throws Exception{
__c.LogImpl("616187393","Page: "+BA.ObjectToString(_b4xpages._getpageid(this))+" Appear",0);
return "";
}
public String  _b4xpage_background() throws Exception{
__c.LogImpl("616384001","Page: "+BA.ObjectToString(_b4xpages._getpageid(this))+" Background",0);
return "";
}
/**
 * Runs the close request as a resumable sub, stores the window state and answers True so the page
 * is allowed to close.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.tablogedit parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogedit parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = -1;
parent.__c.LogImpl("616449537","Page: "+BA.ObjectToString(parent._b4xpages._getpageid(parent))+" CloseRequest",0);
// Stores the native window's state under this page id through starter; disappear and resize make
// the same call, so the latest state is kept however the page goes away.
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
// Returning True through the resumable sub wrapper lets the close go ahead.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

            }
        }
    }
}
/**
 * Runs once when the page is created, before any other handler, because it loads the layout that
 * binds all view fields.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
Reflection _reflector = null;
B4XViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group6;
int groupLen6;
__c.LogImpl("615138817","TabLogEdit Create.....",0);
_root = _root1;
// The setup value is compared as text with "1", so only exactly "1" selects the small layout.
if (_b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
_root.LoadLayout("LogEdit_small",ba);
 }else {
_root.LoadLayout("LogEdit",ba);
 };
_b4xpages._settitle(this,"Log Edit");
_b4xpages._getnativeparent(this);
// Sets the window icon from logo.png in the assets folder.
_b4xpages._getnativeparent(this).setIcon(_fx.LoadImage(File.getDirAssets(),"logo.png").getObject());
// Suggestion lists stay hidden until a summit field gets text; hiding the QRG field and kHz label
// makes the band combo the default input.
_listview_vberg.setVisible(__c.False);
_listview_zberg.setVisible(__c.False);
_b4xpages._mainpage()._gma_jn_select = __c.False;
_lbl_khz.setVisible(__c.False);
_lbl_qrg.setVisible(__c.False);
// Only four bands are listed at first; label8's double-click menu adds others on demand.
_spinner1_e.getItems().AddAll(__c.ArrayToList(new String[]{"2m","70cm","23cm","13cm"}));
// the modes of the setup, as on the main page (the modes editor refills them)
_spinner2_e.getItems().AddAll(__c.ArrayToList(Regex.Split(",",BA.ObjectToString(_main._setuppage._kvs._setupkey.GetDefault((Object)("Modes"),(Object)("FM,SSB,CW,RTTY,PSK,FT8"))))));
// Each QSL-sent entry is "code ; text"; the save methods keep only the trimmed code before ';',
// and the empty first entry yields an empty code.
_spn_qsl_s.getItems().AddAll(__c.ArrayToList(new String[]{"","Y ; Gesendet","N ; Nein","- ; Nie","P ; Print/Export","C ; CBA","Y_C ; CBA Send"}));
// Index 0 is selected everywhere: the first band, the first mode (FM with the default mode list)
// and the empty QSL entry.
_spinner1_e.setSelectedIndex((int) (0));
_spinner2_e.setSelectedIndex((int) (0));
_spn_qsl_s.setSelectedIndex((int) (0));
_reflector = new Reflection();
_v = new B4XViewWrapper();
// key events of all text fields go to the "keypressed" filter
group6 = _root.GetAllViewsRecursive();
groupLen6 = group6.getSize();
for (int index6 = 0; index6 < groupLen6; index6++) {
_v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group6.Get(index6));
// Only TextField nodes get the filter; the name "keypressed" routes events to _keypressed_filter.
// KeyEvent.ANY also delivers released and typed events, so the filter checks the event type
// itself.
if (_v.getObjectOrNull() instanceof TextField) { 
_reflector.Target = _v.getObject();
_reflector.AddEventFilter(ba,"keypressed","javafx.scene.input.KeyEvent.ANY");
 };
}
__c.LogImpl("615138857","....finish",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
__c.LogImpl("616252929","Page: "+BA.ObjectToString(_b4xpages._getpageid(this))+" Disappear",0);
// Stores the window state as the close request does, since a page can disappear without a close
// request.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_foreground() throws Exception{
__c.LogImpl("616318465","Page: "+BA.ObjectToString(_b4xpages._getpageid(this))+" Foreground",0);
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
__c.LogImpl("616515073","=>Resize"+BA.ObjectToString(_b4xpages._getpageid(this))+": "+BA.NumberToString(_width)+", "+BA.NumberToString(_height)+"",0);
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * Clear discards the edit: the ID is dropped and the page closes without writing anything.
 */
public String  _btn_clear_click() throws Exception{
_varid2edit = "";
_b4xpages._closepage(this);
return "";
}
/**
 * Starts the save sequence as a resumable sub, because it may have to wait for the confirmation
 * dialog.
 */
public void  _btn_save_click() throws Exception{
ResumableSub_btn_Save_Click rsub = new ResumableSub_btn_Save_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Save_Click extends BA.ResumableSub {
public ResumableSub_btn_Save_Click(b4j.udxlog_win.tablogedit parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogedit parent;
boolean _save_jn = false;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("615269889","btn_Save_Click in Edit",0);
if (true) break;

case 1:
//if
this.state = 8;
// The band combo is read only in band mode; in QRG mode the save methods use the QRG text, and
// _spinner1_selecteditem keeps its previous value.
if (parent._lbl_qrg.getVisible()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.LogImpl("615269892","Band Mode, "+BA.NumberToString(parent._spinner1_e.getSelectedIndex()),0);
if (true) break;

case 4:
//if
this.state = 7;
// Guards against index -1 when nothing is selected in the band combo.
if (parent._spinner1_e.getSelectedIndex()>=0) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent._spinner1_selecteditem = BA.ObjectToString(parent._spinner1_e.getItems().Get(parent._spinner1_e.getSelectedIndex()));
 if (true) break;

case 7:
//C
this.state = 8;
;
 if (true) break;

case 8:
//C
this.state = 9;
// Mode and QSL combos are read without an index check; both were given index 0 at creation.
parent._spinner2_selecteditem = BA.ObjectToString(parent._spinner2_e.getItems().Get(parent._spinner2_e.getSelectedIndex()));
parent._spn_qsl_s_selecteditem = BA.ObjectToString(parent._spn_qsl_s.getItems().Get(parent._spn_qsl_s.getSelectedIndex()));
// Date and time are checked through servicemodul; only when both pass does the save skip the
// question.
parent._testdater = parent._servicemodul._testdate(parent._lbl_datum.getText());
parent._testtimer = parent._servicemodul._testtime(parent._lbl_zeit.getText());
_save_jn = parent.__c.False;
if (true) break;

case 9:
//if
this.state = 20;
// Any failed check goes to the dialog (state 11); otherwise state 19 sets _save_jn directly.
if (parent._testdater==parent.__c.False || parent._testtimer==parent.__c.False) { 
this.state = 11;
}else {
this.state = 19;
}if (true) break;

case 11:
//C
this.state = 12;
// buttons: positive empty, cancel "nein", negative "ja"
parent._xui.Msgbox2Async(ba,""+parent.__c.SmartStringFormatter("",(Object)(parent._main._loc._localize("txt_QSO_Data_1")))+", "+parent.__c.SmartStringFormatter("",(Object)(parent._main._loc._localize("txt_QSO_Data_F")))+"",parent._main._loc._localize("txt_QSO_Data_T"),"",parent._main._loc._localize("txt_nein"),parent._main._loc._localize("txt_ja"),(Image)(parent.__c.Null));
// WaitFor suspends here; the msgbox_result event resumes this sub at state 30 with the pressed
// button's code in result[0]. The empty _msgbox_result method below does nothing itself.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 30;
return;
case 30:
//C
this.state = 12;
_r = (Integer) result[0];
;
if (true) break;

case 12:
//if
this.state = 17;
// -2: the negative button ("ja") was pressed
if (_r==-2) { 
this.state = 14;
;}if (true) break;

case 14:
//C
this.state = 17;
_save_jn = parent.__c.True;
 if (true) break;

case 17:
//C
this.state = 20;
;
 if (true) break;

case 19:
//C
this.state = 20;
_save_jn = parent.__c.True;
 if (true) break;

case 20:
//if
this.state = 29;
// When the save is declined nothing is written and the page stays open with the edits.
if (_save_jn==parent.__c.True) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
if (true) break;

case 23:
//if
this.state = 28;
// A non-empty multi-select ID string from the log view selects the bulk update; an empty one
// updates only the record in _varid2edit.
if (parent._main._page_logview._varmultiselect_ids.equals("") == false) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
//C
this.state = 28;
parent._save_multi();
 if (true) break;

case 27:
//C
this.state = 28;
parent._save_single();
 if (true) break;

case 28:
//C
this.state = 29;
;
// After either save path, the ID is cleared and the page closes.
parent._varid2edit = "";
parent._b4xpages._closepage(parent);
 if (true) break;

case 29:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Checking "QSL received" fills the box with today's date in the date format; unchecking empties
 * it. The save methods store the box text only while the box is checked.
 */
public String  _chk_qsl_rcvd_checkedchange(boolean _checked) throws Exception{
if (_checked==__c.True) { 
_box_qsl_r.setText(""+__c.SmartStringFormatter("date",(Object)(DateTime.getNow()))+"");
 }else {
_box_qsl_r.setText("");
 };
return "";
}
/**
 * Resets every field to a new empty object or default value; LoadLayout later replaces the view
 * wrappers with the real views.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_send = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_qrg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_khz = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_band_col = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_log_vom = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_log_datum = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_datum = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_log_zeit = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_zeit = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_label4 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_rst_s = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_recive = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_rst_r = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_log_zum = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_save = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_clear = new anywheresoftware.b4j.objects.ButtonWrapper();
_spinner1_e = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_label8 = new anywheresoftware.b4j.objects.LabelWrapper();
_label9 = new anywheresoftware.b4j.objects.LabelWrapper();
_spinner2_e = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_comment = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_bemerkung = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_vomberg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_locator = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_locator_in = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_name = new anywheresoftware.b4j.objects.LabelWrapper();
_box_name = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_qsl_s = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_qsl_s = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_call_e = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_vomberg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_zumberg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_listview_vberg = new anywheresoftware.b4j.objects.ListViewWrapper();
_listview_zberg = new anywheresoftware.b4j.objects.ListViewWrapper();
// Starts as an empty array, so it holds no parts until save_single splits a valid date.
_datumsplit = new String[(int) (0)];
Arrays.fill(_datumsplit,"");
_testdater = false;
_testtimer = false;
_varid2edit = "";
_spinner1_selecteditem = "";
_spinner2_selecteditem = "";
_spn_qsl_s_selecteditem = "";
_varsavecalls = __c.False;
_poscursorcall = 0;
_chk_qsl_rcvd = new anywheresoftware.b4j.objects.CheckboxWrapper();
_box_qsl_r = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_ser = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
return "";
}
/**
 * Returns the page itself so the caller can use the initialized object directly.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * A double-click on label8 opens a list: the first entry toggles between QRG and band input, and
 * any other entry picks a band.
 */
public String  _label8_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
String[] _bands = null;
int _lb = 0;
// Single clicks are ignored; the event is consumed only when the click count reaches 2.
if (_eventdata.getClickCount()>=2) { 
__c.LogImpl("615859715","Label8_LongClick",0);
_eventdata.Consume();
_bands = new String[(int) (0)];
Arrays.fill(_bands,"");
// The first entry names the mode it switches to: "Band" while the QRG field shows, "QRG"
// otherwise.
if (_lbl_qrg.getVisible()) { 
_bands = new String[]{"Band","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
 }else {
_bands = new String[]{"QRG","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
 };
// InputList returns the chosen index; a negative result (no choice) skips all changes.
_lb = _fx.InputList(_b4xpages._getnativeparent(this),__c.ArrayToList(_bands),_main._loc._localize("txt_btn_Baender"),"",-1);
if (_lb>=0) { 
if (_lb==0) { 
// first entry toggles between QRG input and band selection
if (_lbl_qrg.getVisible()==__c.False) { 
_lbl_khz.setVisible(__c.True);
_lbl_qrg.setVisible(__c.True);
_spinner1_e.setVisible(__c.False);
_lbl_band_col.setVisible(__c.False);
_label8.setText("QRG");
 }else {
_lbl_khz.setVisible(__c.False);
_lbl_qrg.setVisible(__c.False);
_spinner1_e.setVisible(__c.True);
_lbl_band_col.setVisible(__c.True);
_label8.setText("Band");
 };
 }else {
// Picking a band always switches to band mode and sets the label back to "Band".
_lbl_qrg.setVisible(__c.False);
_lbl_khz.setVisible(__c.False);
_spinner1_e.setVisible(__c.True);
_lbl_band_col.setVisible(__c.True);
_label8.setText("Band");
// Example: choosing "6cm" (index 6) when the combo holds the four start bands appends it as item 4
// and selects it; picking "6cm" again later just selects index 4.
if ((_bands[_lb]).equals("") == false && _spinner1_e.getItems().IndexOf(_bands[_lb])==-1) { 
_spinner1_e.getItems().Add((Object)(_bands[_lb]));
_spinner1_e.setSelectedIndex(_spinner1_e.getItems().IndexOf(_bands[_lb]));
 }else {
_spinner1_e.setSelectedIndex(_spinner1_e.getItems().IndexOf(_bands[_lb]));
 };
 };
 };
 };
return "";
}
/**
 * When the call field gains focus, the suggestion lists are hidden and the caret moves to the end
 * of the text.
 */
public String  _lbl_call_e_focuschanged(boolean _hasfocus) throws Exception{
__c.LogImpl("616121857","lbl_call_e_E_FocusChanged",0);
if (_hasfocus) { 
_b4xpages._mainpage()._gma_jn_select = __c.False;
_listview_vberg.setVisible(__c.False);
_listview_zberg.setVisible(__c.False);
_b4xpages._mainpage()._gma_jn_select = __c.False;
_lbl_call_e.SetSelection(_lbl_call_e.getText().length(),_lbl_call_e.getText().length());
// With a single call the whole text is selected so typing replaces it; with ';'-separated calls
// the caret stays at the end for appending.
if (_lbl_call_e.getText().contains(";")==__c.False) { 
_lbl_call_e.SelectAll();
 };
_lbl_call_e.RequestFocus();
__c.LogImpl("616121867","Focus",0);
 };
return "";
}
// Enter or Ctrl+S in a text field saves the entry
public String  _keypressed_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _efilter) throws Exception{
anywheresoftware.b4j.object.JavaObject _jvgetter = null;
String _code = "";
_jvgetter = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _efilter.getObject());
// getCode yields the KeyCode, whose text form ("ENTER", "S") is compared below.
_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
// Only KEY_PRESSED counts, so one key stroke saves once and not also on release or typing.
// Consuming the event keeps the field from handling Enter itself.
if (BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null))).equals("KEY_PRESSED") && (_code.equals("ENTER") || (_code.equals("S") && BA.ObjectToBoolean(_jvgetter.RunMethod("isControlDown",(Object[])(__c.Null)))))) { 
_efilter.Consume();
_btn_save_click();
 };
return "";
}
/**
 * Runs on every change of the call field, including changes made by its own setText calls. It
 * watches for Enter, rewrites typed shortcuts and upper-cases the call.
 */
public String  _lbl_call_e_textchanged(String _old,String _new) throws Exception{
boolean _isenter = false;
String _call2check = "";
String[] _allcall = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
String _call2work = "";
String _call2work2 = "";
String _call2match = "";
String _samezeile = "";
__c.LogImpl("616056321","---------------------",0);
__c.LogImpl("616056322","lbl_Call TextCange -"+_old+"-"+_new+"-"+BA.NumberToString(_new.length()),0);
__c.LogImpl("616056323","Position: "+__c.SmartStringFormatter("",(Object)(_lbl_call_e.getSelectionStart()))+", "+__c.SmartStringFormatter("",(Object)(_lbl_call_e.getSelectionEnd()))+"",0);
// The caret end is remembered only when it is above 0, so a caret at the start does not overwrite
// the stored position.
if (_lbl_call_e.getSelectionEnd()>0) { 
_poscursorcall = _lbl_call_e.getSelectionEnd();};
_isenter = __c.False;
// a trailing line feed means Enter was pressed
if (_new.length()>_old.length()) { 
// Example: old "DL1AB", new "DL1AB" plus a line feed: the last character's code is 10, so the text
// counts as Enter.
if (__c.Asc(_lbl_call_e.getText().charAt((int) (_lbl_call_e.getText().length()-1)))==10) { 
_isenter = __c.True;
 };
 };
// The first Enter strips the line feed and arms _varsavecalls; once armed, the next text change,
// including one raised by that setText, runs the save.
if (_isenter==__c.True || _varsavecalls==__c.True) { 
__c.LogImpl("616056334","Enter Press",0);
if (_varsavecalls==__c.True) { 
_btn_save_click();
 }else {
__c.LogImpl("616056338","es wurde Enter gedrückt",0);
_varsavecalls = __c.True;
_lbl_call_e.setText(_lbl_call_e.getText().substring((int) (0),(int) (_lbl_call_e.getText().length()-1)));
 };
 }else {
_listview_vberg.setVisible(__c.False);
_listview_zberg.setVisible(__c.False);
_b4xpages._mainpage()._gma_jn_select = __c.False;
_call2check = "";
__c.LogImpl("616056352","S/M, lbl_call: "+__c.SmartStringFormatter("",(Object)(_lbl_call_e.getText()))+"",0);
// Only the last of several ';'-separated calls is worked on: "DL1AB;DK2CD" checks "DK2CD".
// Regex.Split drops trailing empty parts, so "DL1AB;" checks "DL1AB".
if (_lbl_call_e.getText().contains(";")) { 
__c.LogImpl("616056354","Mehrere Calls",0);
_allcall = Regex.Split(";",_new);
_call2check = _allcall[_allcall.length-1];
 }else {
__c.LogImpl("616056358","Ein Calls",0);
_call2check = _new;
 };
// The rewrites below apply only while text grows, so deleting characters never triggers them.
if (_new.length()>_old.length() && _new.length()>=1) {
// A typed '#' or '.' becomes "/p" on the old text once the call has at least 2 characters: "DL1AB"
// plus "." gives "DL1AB/p".
if (_call2check.endsWith("#") || _call2check.endsWith(".")) { 
if (_call2check.length()>=2) { 
_lbl_call_e.setText(_old+"/p");};
 }else if(_call2check.endsWith(" ")) { 
_lbl_call_e.setText(_old.toUpperCase()+"/");
 };
// With the setup option on, calls containing lower-case letters are rewritten in upper case.
if (_main._setuppage._varsetup3_callup==__c.True) { 
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_call2work = "";
_call2work2 = "";
_samezeile = "";
// portable suffixes stay lower case
if (_call2check.contains("/")) { 
// The text is split at the last '/': "dl1ab/p" gives "dl1ab" and "/p", and only "dl1ab" is tested;
// with "dl1ab/4" the whole call is tested.
_call2work = _call2check.substring((int) (0),_call2check.lastIndexOf("/"));
_call2work2 = _call2check.substring(_call2check.lastIndexOf("/"));
if (_call2work2.equals("/p") || _call2work2.equals("/m") || _call2work2.equals("/mm") || _call2work2.equals("/a")) { 
_call2match = _call2work;
 }else {
_call2match = _call2check;
 };
 }else {
_call2match = _call2check;
 };
// Earlier calls up to and including the last ';' of the old text are kept as they are: old
// "DL1AB;dk" gives the prefix "DL1AB;".
if (_old.contains(";")) { 
_samezeile = _old.substring((int) (0),_old.lastIndexOf(";")+1);
 }else {
_samezeile = "";
 };
// setText runs only when a lower-case letter is found; example "DL1AB;dk2cd/p" becomes
// "DL1AB;DK2CD/p" with the suffix kept.
_matcher = Regex.Matcher("\\p{javaLowerCase}",_call2match);
if (_matcher.Find()) { 
if (_call2work2.equals("/p") || _call2work2.equals("/m") || _call2work2.equals("/mm") || _call2work2.equals("/a")) { 
_lbl_call_e.setText(_samezeile+_call2work.toUpperCase()+_call2work2);
 }else {
_lbl_call_e.setText(_samezeile+_call2check.toUpperCase());
 };
 };
if (_new.length()>_old.length()) { 
_lbl_call_e.SetSelection(_poscursorcall,_poscursorcall);};
 };
// For calls longer than 4 characters, a trailing '.' again turns into "/p", and a "/p" ending can
// move focus to the summit field.
if (_call2check.length()>4) { 
if ((_call2check.substring(_call2check.length()-1)).equals(".")) { 
_lbl_call_e.setText(_old+"/p");};
if ((_call2check.substring(_call2check.length()-2)).toLowerCase().equals("/p")) { 
// The focus jump happens only with the setup option on and an empty summit field, so an existing
// summit is not skipped over.
if (_main._setuppage._varsetup3_jumpp==__c.True && (_lbl_zumberg.getText()).equals("")) { 
_lbl_zumberg.RequestFocus();};
 };
 };
if (_new.length()>_old.length()) { 
_lbl_call_e.SetSelection(_poscursorcall,_poscursorcall);};
 };
 };
if (_new.length()>_old.length()) { 
_lbl_call_e.SetSelection(_poscursorcall,_poscursorcall);};
return "";
}
public String  _lbl_vomberg_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
/**
 * Each change filters starter's summit list into the matching list view through servicemodul;
 * non-empty text sizes the list and empty text hides it.
 */
public String  _lbl_vomberg_textchanged(String _old,String _new) throws Exception{
__c.LogImpl("615532033","lbl_vomBerg Cange",0);
_servicemodul._executelistview_1(_lbl_vomberg.getText(),_starter._liste_berge,_listview_vberg,_b4xpages._mainpage()._gma_jn_select,__c.False);
if (_lbl_vomberg.getText().length()>0) { 
_servicemodul._setsize_listview(_listview_vberg);
 }else {
_listview_vberg.setVisible(__c.False);
 };
return "";
}
public String  _lbl_zumberg_textchanged(String _old,String _new) throws Exception{
__c.LogImpl("615728641","lbl_zumBerg Cange",0);
_servicemodul._executelistview_1(_lbl_zumberg.getText(),_starter._liste_berge,_listview_zberg,_b4xpages._mainpage()._gma_jn_select,__c.False);
if (_lbl_zumberg.getText().length()>0) { 
_servicemodul._setsize_listview(_listview_zberg);}
else {
_listview_zberg.setVisible(__c.False);
 };
return "";
}
/**
 * The click is handled as a resumable sub because of the Sleep(0) that follows.
 */
public void  _listview_vberg_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_ListView_vBerg_MouseClicked rsub = new ResumableSub_ListView_vBerg_MouseClicked(this,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_ListView_vBerg_MouseClicked extends BA.ResumableSub {
public ResumableSub_ListView_vBerg_MouseClicked(b4j.udxlog_win.tablogedit parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.tablogedit parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
parent.__c.LogImpl("615663105","ListView_vBerg_ItemClick",0);
_eventdata.Consume();
parent._lbl_vomberg.setText(BA.ObjectToString(parent._listview_vberg.getSelectedItem()));
// Sleep(0) yields to the event loop, so the handling raised by setText on the summit field runs
// before the list is hidden and the select flag is cleared.
parent.__c.Sleep(ba,this,0);
this.state = 1;
return;
case 1:
//C
this.state = -1;
parent._b4xpages._mainpage()._gma_jn_select = parent.__c.False;
parent._listview_vberg.setVisible(parent.__c.False);
if (true) break;

            }
        }
    }
}
public void  _listview_zberg_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_ListView_zBerg_MouseClicked rsub = new ResumableSub_ListView_zBerg_MouseClicked(this,_eventdata);
rsub.resume(ba, null);
}
public static class ResumableSub_ListView_zBerg_MouseClicked extends BA.ResumableSub {
public ResumableSub_ListView_zBerg_MouseClicked(b4j.udxlog_win.tablogedit parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.tablogedit parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
parent.__c.LogImpl("615794177","ListView_zBerg_ItemClick",0);
_eventdata.Consume();
parent._lbl_zumberg.setText(BA.ObjectToString(parent._listview_zberg.getSelectedItem()));
// Same order as the other summit list: the text is set first, then after a yield the list is
// hidden.
parent.__c.Sleep(ba,this,0);
this.state = 1;
return;
case 1:
//C
this.state = -1;
parent._listview_zberg.setVisible(parent.__c.False);
parent._b4xpages._mainpage()._gma_jn_select = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Presets both reports for the given mode: "59" for FM and SSB, "599" for every other mode.
 */
public String  _rapport(String _tab) throws Exception{
String _send = "";
String _recive = "";
__c.LogImpl("615990785","Rapport, "+_tab,0);
_send = "";
_recive = "";
if (_tab.equals("FM") || _tab.equals("SSB")) { 
_send = "59";}
else {
_send = "599";};
// Only texts of up to 3 characters are replaced, so switching SSB to CW turns "59" into "599",
// while a longer manual entry such as "59+20" stays. The received field also gets the sent value.
if (_lbl_send.getText().length()<=3) { 
_lbl_send.setText(_send);};
if (_lbl_recive.getText().length()<=3) { 
_lbl_recive.setText(_send);};
return "";
}
/**
 * Applies the same field values to every row selected in the log view with one UPDATE; date, time,
 * call and comment are left unchanged.
 */
public String  _save_multi() throws Exception{
String _band = "";
StringBuilderWrapper _sql = null;
List _args = null;
String[] _qsl_s_split = null;
int _i = 0;
String[] _parts1 = null;
__c.LogImpl("615400961","Save_Multi",0);
_band = "";
if (_lbl_qrg.getVisible()) { 
// Decimal commas in the QRG text become dots, so "144,300" is stored as "144.300".
_band = _lbl_qrg.getText().replace(",",".");
 }else {
_band = _spinner1_selecteditem;
 };
_sql = new StringBuilderWrapper();
_sql.Initialize();
// field values are passed as query parameters
_args = new List();
_args.Initialize();
// Column names come from starter's column list, indexes 3 to 7; values go in as ? parameters in
// the same order as _args.
_sql.Append("UPDATE log SET"+__c.CRLF);
_sql.Append(BA.ObjectToString(_starter._colname[(int) (3)])+" = ?,"+__c.CRLF);
_args.Add((Object)(_lbl_send.getText()));
_sql.Append(BA.ObjectToString(_starter._colname[(int) (4)])+" = ?,"+__c.CRLF);
_args.Add((Object)(_lbl_recive.getText()));
_sql.Append(BA.ObjectToString(_starter._colname[(int) (5)])+" = ?,"+__c.CRLF);
_args.Add((Object)(_band));
_sql.Append(BA.ObjectToString(_starter._colname[(int) (6)])+" = ?,"+__c.CRLF);
_args.Add((Object)(_spinner2_selecteditem));
_sql.Append(BA.ObjectToString(_starter._colname[(int) (7)])+" = ?,");
_args.Add((Object)(_lbl_vomberg.getText()));
// The destination summit is written only when it is not "-----" and its field is enabled;
// otherwise that column keeps its old value.
if (_lbl_zumberg.getText().equals("-----")==false && _lbl_zumberg.getEnabled()) { 
_sql.Append(BA.ObjectToString(_starter._colname[(int) (8)])+" = ?,");
_args.Add((Object)(_lbl_zumberg.getText()));
 };
// "Y ; Gesendet" upper-cased and split gives "Y "; the trimmed code "Y" or "Y_C" stamps today's
// date as year plus two-digit month plus two-digit day, for example month 3, day 7 gives year
// followed by 0307.
_qsl_s_split = Regex.Split(";",_spn_qsl_s_selecteditem.toUpperCase());
if (_qsl_s_split.length<0) { 
_qsl_s_split[(int) (0)] = "";};
if (_qsl_s_split[(int) (0)].trim().equals("Y") || _qsl_s_split[(int) (0)].trim().equals("Y_C")) { 
_sql.Append("QSL_SND_Date = ?,");
_args.Add((Object)(BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)));
 }else {
// Any other code clears the send date as a literal in the SQL, so no parameter is added for it.
_sql.Append("QSL_SND_Date = '',");
 };
_sql.Append("QSL_SND = ?,");
_args.Add((Object)(_qsl_s_split[(int) (0)].trim()));
// QSL_RCV is the last SET item, with no comma; the log view's multi-select string is appended
// right after it and supplies the row selection.
_sql.Append("QSL_RCV = ? ");
if (_chk_qsl_rcvd.getChecked()) { 
_args.Add((Object)(_box_qsl_r.getText()));
 }else {
_args.Add((Object)(""));
 };
_sql.Append(_main._page_logview._varmultiselect_ids);
__c.LogImpl("615401004","Query:"+__c.CRLF+_sql.ToString(),0);
// The parameter list holds 7 to 9 values: send, received, band, mode and summit, then the optional
// destination summit and date, then QSL_SND and QSL_RCV.
_main._page_logview._sql_lv.ExecNonQuery2(_sql.ToString(),_args);
// ChangedIDs is created if it is missing; one row per selected record is inserted, taking the ID
// from column 10 of each selected row.
_main._page_logview._sql_lv.ExecNonQuery("CREATE TABLE IF NOT EXISTS ChangedIDs (id INTEGER PRIMARY KEY AUTOINCREMENT, ChangedID INTEGER)");
{
final int step43 = 1;
final int limit43 = (int) (_main._page_logview._selectedrows.getSize()-1);
// Runs from 0 to size-1; with no selected rows the limit is -1 and nothing is inserted.
for (_i = (int) (0) ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43))) {
_parts1 = (String[])(_main._page_logview._selectedrows.Get(_i));
_main._page_logview._sql_lv.ExecNonQuery2("INSERT INTO ChangedIDs (ChangedID) VALUES (?)",__c.ArrayToList((Object[])(new Object[]{(Object)(_parts1[(int) (10)])})));
 }
};
// Multi-select is switched off before the table is rebuilt.
_main._page_logview._multiselect_disable();
_main._page_logview._generate_tbl();
return "";
}
/**
 * Writes every field of the one record in _varid2edit, records the change and sends an
 * "UpdateDataSet" message through the main page.
 */
public String  _save_single() throws Exception{
String _datum2save = "";
StringBuilderWrapper _comment = null;
Map _target = null;
Map _dt = null;
String[] _qsl_s_split = null;
String _timestamp = "";
main._mymessage _u = null;
String _band = "";
__c.LogImpl("615335425","Save_Single",0);
_comment = new StringBuilderWrapper();
_comment.Initialize();
_datum2save = "";
// A valid date is split on the separator, which the backslash makes literal in the regex, and
// rejoined as year, month, day using starter's positions. An invalid date is stored exactly as
// typed.
if (_testdater==__c.True) { 
_datumsplit = Regex.Split("\\"+_starter._vardatumtrenn,_lbl_datum.getText());
_datum2save = _datumsplit[_starter._vardatumposy]+_datumsplit[_starter._vardatumposm]+_datumsplit[_starter._vardatumposd];
 }else {
_datum2save = _lbl_datum.getText();
 };
// Remark, locator and name go into one comment column in ADIF field form with their lengths:
// remark "nice" gives "<comment:4>nice".
if ((_lbl_bemerkung.getText()).equals("") == false) { 
_comment.Append("<comment:").Append(BA.NumberToString(_lbl_bemerkung.getText().length())).Append(">").Append(_lbl_bemerkung.getText());
 };
if ((_lbl_locator_in.getText()).equals("") == false) { 
_comment.Append("<gridsquare:").Append(BA.NumberToString(_lbl_locator_in.getText().length())).Append(">").Append(_lbl_locator_in.getText());
 };
if ((_box_name.getText()).equals("") == false) { 
_comment.Append("<name:"+__c.SmartStringFormatter("",(Object)(_box_name.getText().length()))+">"+__c.SmartStringFormatter("",(Object)(_box_name.getText()))+"");
 };
_band = "";
if (_lbl_qrg.getVisible()) { 
_band = _lbl_qrg.getText().replace(",",".");
 }else {
_band = _spinner1_selecteditem;
 };
// The target map gives the WHERE condition (id equals _varid2edit); _dt maps column names 0 to 9
// and the QSL columns to their new values.
_target = new Map();
_target.Initialize();
_target.Put((Object)("id"),(Object)(_varid2edit));
_dt = new Map();
_dt.Initialize();
_dt.Put((Object)(_starter._colname[(int) (0)]),(Object)(_datum2save));
_dt.Put((Object)(_starter._colname[(int) (1)]),(Object)(_lbl_zeit.getText()));
_dt.Put((Object)(_starter._colname[(int) (2)]),(Object)(_lbl_call_e.getText()));
_dt.Put((Object)(_starter._colname[(int) (3)]),(Object)(_lbl_send.getText()));
_dt.Put((Object)(_starter._colname[(int) (4)]),(Object)(_lbl_recive.getText()));
_dt.Put((Object)(_starter._colname[(int) (5)]),(Object)(_band));
_dt.Put((Object)(_starter._colname[(int) (6)]),(Object)(_spinner2_selecteditem));
_dt.Put((Object)(_starter._colname[(int) (7)]),(Object)(_lbl_vomberg.getText()));
_dt.Put((Object)(_starter._colname[(int) (8)]),(Object)(_lbl_zumberg.getText()));
_dt.Put((Object)(_starter._colname[(int) (9)]),(Object)(_comment.ToString()));
_qsl_s_split = Regex.Split(";",_spn_qsl_s_selecteditem.toUpperCase());
if (_qsl_s_split.length<0) { 
_qsl_s_split[(int) (0)] = "";};
if (_qsl_s_split[(int) (0)].trim().equals("Y") || _qsl_s_split[(int) (0)].trim().equals("Y_C")) { 
_dt.Put((Object)("QSL_SND_Date"),(Object)(BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)));
 }else {
_dt.Put((Object)("QSL_SND_Date"),(Object)(""));
 };
_dt.Put((Object)("QSL_SND"),(Object)(_qsl_s_split[(int) (0)].trim()));
if (_chk_qsl_rcvd.getChecked()==__c.True) { 
_dt.Put((Object)("QSL_RCV"),(Object)(_box_qsl_r.getText()));
 }else {
_dt.Put((Object)("QSL_RCV"),(Object)(""));
 };
__c.LogImpl("615335505","-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-",0);
// Only when a GMA_Upload column exists; a failed query is logged and the timestamp stays empty.
if (_dbutils._existcolumnintable(_main._page_logview._sql_lv,"log","GMA_Upload")) { 
_timestamp = "";
try {
_timestamp = _main._page_logview._sql_lv.ExecQuerySingleResult2("SELECT GMA_Upload FROM log WHERE ID = ?",__c.ArrayToList(new Object[]{(Object)(_varid2edit)}));
// A null result, from no row or a null column, counts as an empty timestamp.
if (_timestamp== null) { 
_timestamp = "";};
 } 
       catch (Exception e514) {
			ba.setLastException(e514);
__c.LogImpl("615335514","Fehler beim auslesen des TimeStamps GMA bei EDIT",0);
__c.LogImpl("615335515",BA.ObjectToString(__c.LastException(ba)),0);
 };
// an already uploaded entry is marked as edited
if ((_timestamp).equals("") == false) { 
_dt.Put((Object)("GMA_Upload"),(Object)(_timestamp+"_E"));};
 };
// The QSL columns are added to the log table first when missing, because _dt always carries those
// keys.
if (_dbutils._existcolumnintable(_main._page_logview._sql_lv,"log","QSL_SND")==__c.False) { 
_dbutils._addcolumnstotable(_main._page_logview._sql_lv,"log",__c.createMap(new Object[]{(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT"),(Object)("QSL_RCV"),(Object)("TEXT")}));
 };
__c.LogImpl("615335529","UpdateRecord, Daten: "+__c.SmartStringFormatter("",_dt.getObject())+", Ziel(?): "+__c.SmartStringFormatter("",_target.getObject())+"",0);
_dbutils._updaterecord2(_main._page_logview._sql_lv,"log",_dt,_target);
// _u.DatenM is the same map as _dt, so _ID and _Datei are added only after the database update and
// never reach the record itself.
_u = new main._mymessage();
_u.Befehl = "UpdateDataSet";
_u.DatenM = _dt;
_u.DatenM.Put((Object)("_ID"),(Object)(_varid2edit));
_u.DatenM.Put((Object)("_Datei"),(Object)(_starter._sql_t_datei));
_b4xpages._mainpage()._senddata(_ser.ConvertObjectToBytes((Object)(_u)));
// Per-call extras are stored only when their setup option is on: name and locator when filled in,
// and the QSL code only for "-" or "C".
if (_main._setuppage._varsetup3_save_namen==__c.True && (_box_name.getText()).equals("")==false) { 
_service_zusatz_info._save_z_info("Name",_lbl_call_e.getText(),_box_name.getText());
_service_zusatz_info._updatenamen("Name");
 };
if ((_lbl_locator_in.getText()).equals("")==false && _main._setuppage._varsetup3_save_locator==__c.True) { 
_service_zusatz_info._save_z_info("Locator",_lbl_call_e.getText(),_lbl_locator_in.getText());
_service_zusatz_info._updatenamen("Locator");
 };
if (_spn_qsl_s.getSelectedIndex()>=0 && _main._setuppage._varsetup3_save_qsl==__c.True) { 
_qsl_s_split = Regex.Split(";",_spn_qsl_s_selecteditem.toUpperCase());
if (_qsl_s_split.length<0) { 
_qsl_s_split[(int) (0)] = "";};
if ((_qsl_s_split[(int) (0)].trim().equals("-")) || (_qsl_s_split[(int) (0)].trim().equals("C"))) { 
_service_zusatz_info._save_z_info("QSL",_lbl_call_e.getText(),_qsl_s_split[(int) (0)].trim());
_service_zusatz_info._updatenamen("QSL");
 };
 };
// The edited ID is logged in ChangedIDs (creating the table if needed) before the log view table
// is rebuilt.
_main._page_logview._sql_lv.ExecNonQuery("CREATE TABLE IF NOT EXISTS ChangedIDs (id INTEGER PRIMARY KEY AUTOINCREMENT, ChangedID INTEGER)");
_main._page_logview._sql_lv.ExecNonQuery2("INSERT INTO ChangedIDs (ChangedID) VALUES (?)",__c.ArrayToList((Object[])(new Object[]{(Object)(_varid2edit)})));
_main._page_logview._generate_tbl();
return "";
}
/**
 * A new mode presets the signal reports through _rapport.
 */
public String  _spinner2_valuechanged(Object _value) throws Exception{
_rapport(BA.ObjectToString(_value));
return "";
}

/**
 * Stores the sender for the call; only B4XPAGE_CREATED is dispatched here, and any other name
 * returns SubNotFound so the caller falls back to its other lookup.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
