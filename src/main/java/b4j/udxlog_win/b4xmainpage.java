/*
 * Main page of the application: its click handlers switch to other pages reached through _main and
 * _b4xpages, and hand those pages the paths or values they need. Resizing saves the form's
 * geometry through _starter. The import handler is a resumable state machine that asks for a
 * format, a source file and a target log, then passes all of them to the import page and starts
 * the import. The setup handler marks setup as active, asks the setup page to refresh and waits
 * for that page's updatevalues_fin event before clearing its change flag.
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
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.Shell;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.collections.JSONParser;
import b4j.example.cssutils;
import b4j.example.customlistview;
import b4j.example.dateutils;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import javafx.scene.Node;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Container whose child views are walked by index for Tab navigation, so the order of its
     * children is the focus order.
     */
    public B4XViewWrapper _root;
    /**
     * Shows the finished result or the nothing-found message asynchronously.
     */
    public B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
    /**
     * Date text, split on starter._vardatumtrenn and reassembled as year, month, day for the
     * queries about the current date.
     */
    public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
/**
 * Set to True when the setup page is opened; nothing in this class sets it back to False.
 */
public boolean _setupactive = false;
/**
 * Only read here, in the add-call handler, where a True value stops _checkzumberg_first from being
 * called.
 */
public boolean _checkwb4_running = false;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.starter _starter = null;
    public b4xpages _b4xpages = null;
/**
 * The answer of the version check: "<version>;<file name>"; another version than this one is offered
 * for download.
 */
public void  _jobdone(b4j.udxlog_win.httpjob _job) throws Exception{
String[] _v = null;
if (_job._jobname.equals("version") && _job._success) { 
_v = Regex.Split(";",_job._getstring().trim());
if (_v.length==2 && _v[0].equals(_main._varversion)==__c.False) { 
_q_downloadnew(_v[0],_v[1]);
 };
 };
_job._release();
}
public void  _msgbox_result(int _result) throws Exception{
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.agraham.reflection.Reflection _reflector = null;
B4XViewWrapper _v = null;
BA.IterableList group1;
int groupLen1;
_root = _root1;
// the settings are read first: the setup store decides the layout size of every page
_main._setuppage._initialize(ba);
_setup_smalllayout = BA.NumberToString((int) (BA.ObjectToNumber(_main._setuppage._kvs._setupkey.GetDefault((Object)("SetUp3_Layout"),(Object)(0)))));
_root.LoadLayout("MainPage",ba);
// the window comes back where it was
_starter._setformfrommap(_starter._windowposm,_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
// times are typed, shown and stored as hh:mm
__c.DateTime.setTimeFormat("HH:mm");
_spinner2.getItems().AddAll(__c.ArrayToList(Regex.Split(",",BA.ObjectToString(_main._setuppage._kvs._setupkey.GetDefault((Object)("Modes"),(Object)("FM,SSB,CW,RTTY,PSK,FT8"))))));
_spinner2.setSelectedIndex((int) (0));
_spn_qsl_s.setSelectedIndex((int) (0));
// the localizer is ready before the pages are created
_main._loc._initialize(ba,File.getDirAssets(),"strings.db");
_b4xpages._addpageandcreate("Setup Page",_main._setuppage);
_b4xpages._addpageandcreate("Logview Page",_main._page_logview._initialize(ba));
_b4xpages._addpageandcreate("LogFilter",_main._page_logfilter._initialize(ba));
_b4xpages._addpageandcreate("LogEdit Page",_main._page_logedit._initialize(ba));
_b4xpages._addpageandcreate("Export Page",_main._page_export._initialize(ba));
_b4xpages._addpageandcreate("KartenView Page",_main._page_kartenview._initialize(ba));
_b4xpages._addpage("SBW Page",_main._page_sbw_abrechung._initialize(ba));
_b4xpages._addpage("import Page",_main._page_import._initialize(ba));
_b4xpages._addpage("Info Page",_main._page_info._initialize(ba));
_b4xpages._addpage("OSM_Page",_main._page_osm_karte._initialize(ba));
_b4xpages._addpageandcreate("StreckenProfil",_main._page_streckenprofil._initialize(ba));
_b4xpages._addpage("QSL Page",_main._page_qsl._initialize(ba));
_b4xpages._addpage("Bergdaten Page",_main._page_bergdaten._initialize(ba));
// key events of the text fields go to "keypressed", those of the three lists to their own filters
_reflector = new anywheresoftware.b4j.agraham.reflection.Reflection();
_v = new B4XViewWrapper();
group1 = _root.GetAllViewsRecursive();
groupLen1 = group1.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
_v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group1.Get(index1));
if (_v.getObjectOrNull() instanceof javafx.scene.control.TextField) { 
_reflector.Target = _v.getObject();
_reflector.AddEventFilter(ba,"keypressed","javafx.scene.input.KeyEvent.ANY");
 };
}
_reflector.Target = _listview_vberg.getObject();
_reflector.AddEventFilter(ba,"keypressed_v","javafx.scene.input.KeyEvent.ANY");
_reflector.Target = _listview1.getObject();
_reflector.AddEventFilter(ba,"keypressed_c","javafx.scene.input.KeyEvent.ANY");
_reflector.Target = _listview_zberg.getObject();
_reflector.AddEventFilter(ba,"keypressed_z","javafx.scene.input.KeyEvent.ANY");
_timer1.setEnabled(__c.True);
_check_sys_files();
// the map and profile boxes come back as they were saved; later clicks on the profile box are saved
_savestatusprofil = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("View_Profil"),(Object)(0)))));
_view_karte.setChecked(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("View"),(Object)(0))))));
// the stored OnTop checks the box again, whose event puts the window on top
_chk_alwaysontop.setChecked(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._setupkey.GetDefault((Object)("OnTop"),(Object)(0))))));
_changesetup = __c.True;
_checknewversion();
return "";
}
/**
 * At start, when the setting asks for it, the version offered on the update host is fetched; _jobdone
 * takes the answer.
 */
public String  _checknewversion() throws Exception{
httpjob _j = null;
if (_main._setuppage._chk_setup3_infonewversion.getChecked()) { 
_j = new httpjob();
_j._initialize(ba,"version",this);
_j._download("http://updates.example/UDXLog_Win/version.txt");
 };
return "";
}
public String  _spn_qsl_s_valuechanged(Object _value) throws Exception{
// a QSL choice of the user is not overwritten by the autofill
if (_change_auto==__c.False) { 
_change_user_qsl = __c.True;
 };
return "";
}
public String  _spinner2_valuechanged(Object _value) throws Exception{
_rapport(BA.ObjectToString(_value));
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("67798785","=> Resize MainPage: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
// store the form's size and position under the page id
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _btn_add_call_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64259842","btn_add_Call_Click",0);
// Texts of two characters or fewer are left unchanged; "ABC" becomes "ABC;", so the next call is
// typed after a separator.
if (_lbl_call.getText().length()>2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("64259844",_lbl_call.getText(),0);
_lbl_call.setText(BA.ObjectToString(_lbl_call.getText()+";"));
anywheresoftware.b4a.keywords.Common.LogImpl("64259848",_lbl_call.getText(),0);
// Focus goes back to the field and the caret is put at the end of the text, after the new
// separator.
_lbl_call.RequestFocus();
_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
// The check is made only when the setup option is on and the flag is False.
if (_main._setuppage._varsetup3_fillzumberg==anywheresoftware.b4a.keywords.Common.True) { 
if (_checkwb4_running==anywheresoftware.b4a.keywords.Common.False) { 
_checkzumberg_first();
 };
 };
 };
return "";
}
public String  _btn_call_export_click() throws Exception{
_b4xpages._showpage("Export Page");
return "";
}
public void  _btn_call_import_click() throws Exception{
// The sub runs up to its first WaitFor and then returns; the rest runs when resume is called again
// with the result.
ResumableSub_btn_Call_import_Click rsub = new ResumableSub_btn_Call_import_Click(this);
rsub.resume(ba, null);
}
/**
 * Each case of resume is one step. Before every WaitFor, state is set to the case that reads
 * result[0] (34, 35 or 36), and the method returns. Cases 27 to 33 only join the branches and end
 * at -1.
 */
public static class ResumableSub_btn_Call_import_Click extends BA.ResumableSub {
public ResumableSub_btn_Call_import_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.objects.collections.List _items = null;
int _impwas = 0;
String _filetype = "";
String _targetfile = "";
int _ret = 0;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("63538945","btn_Call_Import_Click",0);
_items = new anywheresoftware.b4a.objects.collections.List();
_items = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("ADIF"),(Object)("SQL")});
// ask for the format to import
_impwas = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"Zu Importierendes Format w\u00e4hlen","Import",-1);
if (true) break;

case 1:
this.state = 33;
// A negative index from the dialog jumps straight to state 33 and ends the sub.
if (_impwas>=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_filetype = "";
if (true) break;

case 4:
this.state = 9;
// Index 0 gives the filter "ADI" and index 1 gives "db"; this string is the file type passed to
// _browse_file.
switch (_impwas) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 9;
_filetype = "ADI";
 if (true) break;

case 8:
this.state = 9;
_filetype = "db";
 if (true) break;

case 9:
this.state = 10;
// The browse dialog starts in the folder of the log currently set for loading; the path it returns
// arrives in result[0] in case 34.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,_filetype,anywheresoftware.b4a.keywords.Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 34;
return;
case 34:
this.state = 10;
_targetfile = (String) result[0];
;
if (true) break;

case 10:
this.state = 32;
// An empty path means no file was chosen, and the sub ends without asking for a target.
if ((_targetfile).equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._main._page_import._import_pfad = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_targetfile);
parent._main._page_import._import_datei = anywheresoftware.b4a.keywords.Common.File.GetName(_targetfile);
// The format is stored as its index in text form, for example "0" for ADIF.
parent._main._page_import._import_was = BA.NumberToString(_impwas);
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._main._loc._localize("txt_rbtn_aktuell")),(Object)(parent._main._loc._localize("txt_rbtn_bestehend")),(Object)(parent._main._loc._localize("txt_rbtn_neu"))}));
// ask for the target log: current, existing or new
_ret = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"","Import",-1);
if (true) break;

case 13:
this.state = 31;
// -3 is the cancel response of the dialog
if (_ret!=-3) { 
this.state = 15;
}else {
this.state = 30;
}if (true) break;

case 15:
this.state = 16;
_ziel = "";
if (true) break;

case 16:
this.state = 23;
// 0 targets the log currently set on the log view, 1 browses for an existing db file and 2 browses
// with the third argument True; these two browse calls differ only in that flag.
switch (_ret) {
case 0: {
this.state = 18;
if (true) break;
}
case 1: {
this.state = 20;
if (true) break;
}
case 2: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 18:
this.state = 23;
_ziel = anywheresoftware.b4a.keywords.Common.File.Combine(parent._main._page_logview._varlogtoload_pfad,parent._main._page_logview._varlogtoload_file);
 if (true) break;

case 20:
this.state = 23;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",anywheresoftware.b4a.keywords.Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 35;
return;
case 35:
this.state = 23;
_ziel = (String) result[0];
;
 if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",anywheresoftware.b4a.keywords.Common.True,parent._b4xpages._getnativeparent(parent)));
this.state = 36;
return;
case 36:
this.state = 23;
_ziel = (String) result[0];
;
 if (true) break;

case 23:
this.state = 28;
// An empty target skips the import but still ends normally through states 28 to 33.
if ((_ziel).equals("") == false) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
// The import page is shown and its progress dialog is opened before the starter's _sql_t
// connection is closed. Only then are the target folder and name stored and _import_start called.
parent._b4xpages._showpage("import Page");
parent._servicemodul._progdiagalt("Import",parent._main._page_import._root);
parent._starter._sql_t.Close();
parent._main._page_import._import_z_pfad = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_ziel);
parent._main._page_import._import_z_datei = anywheresoftware.b4a.keywords.Common.File.GetName(_ziel);
parent._main._page_import._import_start();
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 31;
;
if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 32;
;
 if (true) break;

case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty body; the import sub waits on the event name "complete" and reads the path from result[0]
 * instead.
 */
public void  _complete(String _filename) throws Exception{
}
public String  _btn_call_karten_view_click() throws Exception{
_b4xpages._showpage("KartenView Page");
_main._page_kartenview._updatefiles();
return "";
}
public String  _btn_call_logview_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63211265","btn_Call_LogView_Click",0);
// Nothing is loaded unless the configured log file exists; otherwise a localized error box is
// shown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._page_logview._varlogtoload_pfad,_main._page_logview._varlogtoload_file)) { 
_b4xpages._showpage("Logview Page");
_servicemodul._progdiagalt("Lade Log",_main._page_logview._root);
_main._page_logview._settologview();
_main._page_logview._generate_tbl();
// With setup index 0, all filter spinners are cleared to index -1. Only the date spinner is then
// set to the entry matching lbl_datum, and the filter is built and switched on.
if (_main._setuppage._spn_setup3_logv.getSelectedIndex()==0) { 
_main._page_logfilter._fill_spinner_norm();
_main._page_logfilter._spn_vomberg._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_zumberg._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_call._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_datum._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_bisdatum._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_mode._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_gma_upload._setselectedindex(BA.numberCast(int.class, -1));
_main._page_logfilter._spn_flt_qsl_send._setselectedindex(BA.numberCast(int.class, -1));
// filter the log on the current date
_main._page_logfilter._spn_datum._setselectedindex(_main._page_logfilter._spn_datum._indexof(_lbl_datum.getText()));
_main._page_logfilter._gen_filter((byte) (0));
_main._page_logview._switch_filter._setvalue(anywheresoftware.b4a.keywords.Common.True);
_main._page_logview._filter_on_off(anywheresoftware.b4a.keywords.Common.True);
 };
// The progress dialog is closed only in the branch that opened it.
_servicemodul._progdiagalt_off();
 }else {
_xui.MsgboxAsync(ba,_main._loc._localize("txt_keinLogFile"),_main._loc._localize("txt_err"));
 };
return "";
}
public String  _btn_call_sbw_abrechnung_click() throws Exception{
_b4xpages._showpage("SBW Page");
_main._page_sbw_abrechung._sbw_einstieg();
return "";
}
public void  _btn_call_setup_click() throws Exception{
// Runs until the wait for updatevalues_fin and then returns.
ResumableSub_btn_Call_Setup_Click rsub = new ResumableSub_btn_Call_Setup_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Call_Setup_Click extends BA.ResumableSub {
public ResumableSub_btn_Call_Setup_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._setupactive = anywheresoftware.b4a.keywords.Common.True;
parent._b4xpages._showpage("Setup Page");
parent._main._setuppage._updatevalues();
// The event must be raised after _updatevalues has been called, or the sub stays at state 1 and
// never clears the flag.
anywheresoftware.b4a.keywords.Common.WaitFor("updatevalues_fin", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
;
// Cleared only after the wait, so changes flagged while the page was filling in its values are
// dropped.
parent._main._setuppage._varchange = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Empty body; the event name is only used as the wait target in the setup sub.
 */
public void  _updatevalues_fin() throws Exception{
}

/*
 * The main logging page of a JavaFX app built with the B4J/B4X runtime, whose buttons act on the
 * contact being entered, the stored logs and the other pages. The clear button copies a contact
 * into a temporary SQLite cache and then resets the input fields in rounds. The round is kept in
 * _varclearround between clicks, and _varclearaftersafe can skip the copy. The end button saves
 * the window position of every stacked page and exits. The log-view and merge buttons run as
 * resumable state machines that suspend at each dialog and continue when the dialog returns its
 * result; the merge flow fills fields of merge_service before starting that service.
 */
    public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
    /**
     * Band names; the count reads the items of the instance returned by b4xpages._mainpage() and
     * adds every one missing from the database's band list.
     */
    public ComboBoxWrapper _spinner1 = null;
    public ComboBoxWrapper _spinner2 = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung = null;
    /**
     * Text split on semicolons into name and reference parts when the count runs with _feld
     * "vomBerg".
     */
    public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
    public TextInputControlWrapper.TextFieldWrapper _box_name = null;
    public ComboBoxWrapper _spn_qsl_s = null;
    /**
     * Same role as _lbl_vomberg, used when _feld is "zumBerg".
     */
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    /**
     * Connection to the temporary multi-operator file, opened again on each first check when that
     * file exists.
     */
    public SQL _sql_s_tmp = null;
	/**
	 * Clear-cycle step in the range 0 to 3, read and advanced only by _btn_clear_click; each click
	 * runs the step stored here.
	 */
	public byte _varclearround = 0;
	/**
	 * When true, the next clear skips the cache write; every clear sets it back to false, so it
	 * affects one click only.
	 */
	public boolean _varclearaftersafe = false;
	/**
	 * When true, clear round 1 empties spinner1 and refills it through _spinner1_update before
	 * selecting its first entry.
	 */
	public boolean _varspinnerband = false;
	public boolean _change_user_qsl = false;
	/**
	 * True only while the call handler itself changes the QSL combo box selection.
	 */
	public boolean _change_auto = false;
	public LabelWrapper _lbl_dist = null;
public b4j.example.cssutils _cssutils = null;
	public logcheck _logcheck = null;
	public merge_service _merge_service = null;
public String _btn_clear_click() throws Exception{
String _modus = "";
Common.LogImpl("63866625", "btn_Clear_Click", 0);
try {
_lbl_dist.setText("");
// Getting the selected item with Get(getSelectedIndex()) throws when nothing is selected; the
// catch below then logs the error and the field reset after the try still runs.
final String _band = BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));
// _modus is declared outside the try because it is passed to _rapport later; if a read fails
// before it is set, _rapport receives an empty string.
_modus = BA.ObjectToString(_spinner2.getItems().Get(_spinner2.getSelectedIndex()));
final String _qsl_user = BA.ObjectToString(_spn_qsl_s.getItems().Get(_spn_qsl_s.getSelectedIndex()));
// Caching needs a call sign of at least three characters, so "DL1" is written and "DL" is not,
// unless _varclearaftersafe is set.
if ((_lbl_call.getText().equals("") == false && _lbl_call.getText().length()>2) && _varclearaftersafe==Common.False) { 
Common.LogImpl("63866635", "in die Datenbank Zwischenspeichern, folgende Daten:", 0);
// The current time is stored in the Timer column and is what the 20-minute cleanup compares
// against.
final long _timer = Common.DateTime.getNow();
// The cache file in the app directory is created on first use and is opened and closed again on
// every qualifying click.
_sql_s_tmp.InitializeSQLite(Common.File.getDirApp(),"Tmp_QSO_Save.db",Common.True);
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
// In the insert, the id subquery compares UPPER(Call) against the upper-cased input, so "dl1abc"
// matches a stored "DL1ABC"; when nothing matches it yields NULL and SQLite assigns a new id,
// while the Call column keeps the text as typed.
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
// an existing row with the same call sign is replaced
_sql_s_tmp.ExecNonQuery2("INSERT OR REPLACE INTO log_tmp (id, Timer , Datum, Zeit, Call, Send, Recive, Band"+
", QRG, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, Locator, Name)\n"+
"\t\t\t\t\t\t\t\t\tVALUES ((SELECT id FROM log_tmp WHERE UPPER(Call)=?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_lbl_call.getText().toUpperCase()),(Object)(_timer),(Object)(_lbl_datum.getText()),(Object)(_lbl_zeit.getText()),(Object)(_lbl_call.getText()),(Object)(_lbl_send.getText()),(Object)(_lbl_recive.getText()),(Object)(_band),(Object)(_lbl_qrg.getText()),(Object)(_modus),(Object)(_lbl_vomberg.getText()),(Object)(_lbl_zumberg.getText()),(Object)(_lbl_bemerkung.getText()),(Object)(_qsl_user),(Object)(_lbl_locator_in.getText()),(Object)(_box_name.getText())}));
// drop cached entries older than 20 minutes
final long _limit = Common.DateTime.getNow() - 60000L * 20L;
// Worked example: 60000 × 20 = 1,200,000 ms, so with now at 10,000,000 the limit is 8,800,000, and
// every row with a smaller Timer is removed from both tables.
_sql_s_tmp.ExecNonQuery((""+"DELETE FROM log_tmp WHERE Timer < "+Common.SmartStringFormatter("",(Object)(_limit))+""));
_sql_s_tmp.ExecNonQuery((""+"DELETE FROM log_MultiOP WHERE Timer < "+Common.SmartStringFormatter("",(Object)(_limit))+""));
_sql_s_tmp.Close();
 };
 } 
       catch (Exception e84) {
			// The exception is recorded on ba so that Common.LastException can return it for the
			// log line.
			ba.setLastException(e84);
Common.LogImpl("63866665", BA.ObjectToString(Common.LastException(ba)), 0);
 };
_varclearaftersafe = Common.False;
_lbl_zumberg.setText("");
_lbl_bemerkung.setText("");
// _rapport receives the mode read above.
_rapport(_modus);
_lbl_call.setText("");
// The call field is wrapped as a generic node so that cssutils can set its text colour back to
// black and its weight to normal.
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_call.getObject()),"-fx-text-fill","black");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_call.getObject()),"-fx-font-weight","normal");
_lbl_locator_in.setText("");
_spn_qsl_s.setSelectedIndex((int) (0));
_box_name.setText("");
_change_user_qsl = Common.False;
_change_auto = Common.False;
// each click clears one more group of fields; the round counter cycles back to 0
switch (BA.switchObjectToInt(_varclearround,(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
// Round 0 only moves on; the first click clears just the common fields above.
case 0: {
_varclearround = (byte) (1);
 break; }
case 1: {
if (_varspinnerband==Common.True) { 
_spinner1.getItems().Clear();
_spinner1_update();
 };
_spinner1.setSelectedIndex((int) (0));
// _spinner1_setcol is passed the newly selected first band so that its styling matches the reset
// selection.
_spinner1_setcol(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));
_spinner2.setSelectedIndex((int) (0));
_spn_qsl_s.setSelectedIndex((int) (0));
_varclearround = (byte) (2);
 break; }
case 2: {
_lbl_vomberg.setText("");
// With the QRG field hidden, round 3 is skipped and the cycle runs 0→1→2→0 instead of 0→1→2→3→0.
if (_lbl_qrg.getVisible()==Common.False) { 
_varclearround = (byte) (0);
// The sent report goes back to "59" at the end of either path of the cycle.
_lbl_send.setText("59");
 break; }
_varclearround = (byte) (3);
 break; }
case 3: {
_lbl_qrg.setText("");
_lbl_send.setText("59");
_varclearround = (byte) (0);
 break; }
default:
 break;
}
;
Common.LogImpl("63866718", "btn_Clear_Click Finish", 0);
return "";
}
public String _btn_end_click() throws Exception{
String _pageid = "";
Common.LogImpl("63276801", "btn_End_Click", 0);
// The page-ID stack comes from the B4XPages manager and holds the page IDs that are saved below.
final b4xset _stack = _b4xpages._getmanager()._mstackofpageids;
Common.LogImpl("63276804", "Speichere Window Positionen", 0);
{
// With an empty stack the limit is -1, the loop does not run, and the app exits without saving
// anything.
final int limit8 = (int) (_stack._aslist().getSize()-1);
for (int _i = 0; _i <= limit8; _i++) {
Common.LogImpl("63276806", ""+Common.SmartStringFormatter("",(Object)(_i))+": "+Common.SmartStringFormatter("",_stack._aslist().Get(_i))+"", 0);
_pageid = BA.ObjectToString(_stack._aslist().Get(_i));
// Each page's native parent window is saved under its own page ID, so every stacked page gets its
// own saved position.
_starter._formtomap_save(_b4xpages._getnativeparent(_b4xpages._getpage(_pageid)),_pageid);
 }
};
Common.ExitApplication2((int) (0));
return "";
}
public String _btn_info_click() throws Exception{
// The page is shown first and its labels are filled afterwards through the page_info instance held
// by main.
_b4xpages._showpage("Info Page");
_main._page_info._lbl_vers_berg.setText(_starter._vers_bergliste);
_main._page_info._lbl_info.setText(_main._loc._localize("txt_lbl_info"));
return "";
}
public String _btn_logcheck_click() throws Exception{
_logcheck._logcheck_start();
return "";
}
public void _btn_logview_selfile_click() throws Exception{
ResumableSub_btn_LogView_SelFile_Click rsub = new ResumableSub_btn_LogView_SelFile_Click(this);
rsub.resume(ba, null);
}
/**
 * A state machine: resume with null starts at state 0, each WaitFor returns early, and the next
 * resume continues at the stored state with the awaited result in result[0].
 */
public static class ResumableSub_btn_LogView_SelFile_Click extends BA.ResumableSub {
public ResumableSub_btn_LogView_SelFile_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("63670017", "btn_LogView_SelFile Click", 0);
// The third argument is False here, as in the append branch of the merge flow; the new-file branch
// passes True when the file to create is chosen.
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 5;
return;
case 5:
this.state = 1;
// An empty path means no file was chosen, and the flow then ends at state 4 without loading
// anything.
_ziel = (String) result[0];
if (true) break;

case 1:
this.state = 4;
if (_ziel.equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._b4xpages._showpage("Logview Page");
// The progress dialog covers the log-view root while the file loads and is turned off after
// _sel_other_logfile.
parent._servicemodul._progdiagalt("Lade Log",parent._main._page_logview._root);
parent._main._page_logview._settologview();
parent._main._page_logview._sel_other_logfile(_ziel);
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public void _btn_merge_click() throws Exception{
ResumableSub_btn_Merge_Click rsub = new ResumableSub_btn_Merge_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Merge_Click extends BA.ResumableSub {
public ResumableSub_btn_Merge_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
boolean _abbruch = false;
List _items = null;
int _impwie = 0;
String _varstrerg = "";
Object _sf = null;
int _result = 0;
List _tmp = null;
String _targetfile = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_abbruch = Common.False;
_items = new List();
_items = Common.ArrayToList(new Object[]{(Object)("in neue Datei"),(Object)("an bestehende Anfügen")});
// InputList returns the index of the chosen entry, or a negative value when no entry is chosen,
// which leads to the abort at state 35.
_impwie = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"Wie sollen die Datein Zusammengefügt werden?","Merge",(int) (-1));
if (true) break;

case 1:
this.state = 36;
if (_impwie>=0) { 
this.state = 3;
}else {
this.state = 35;
}if (true) break;

case 3:
this.state = 4;
// Index 0 ("in neue Datei") becomes mode 1 and index 1 becomes mode 2, the values that state 13
// branches on.
parent._merge_service._merge_appnew = (byte) (_impwie+1);
Common.LogImpl("63735560", "Merge wie: "+BA.NumberToString(parent._merge_service._merge_appnew), 0);
_varstrerg = "";
if (true) break;

case 4:
this.state = 9;
if (parent._merge_service._merge_appnew==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// The extra hint, that the target file is asked for later, appears only in new-file mode.
_varstrerg = "OHNE die Datei an die angefügt werden soll"+"\n"+"(wird später abgefragt)";
 if (true) break;

case 9:
this.state = 10;
_sf = parent._xui.Msgbox2Async(ba,"Die zusammenzufügenden Datein wählen \n"+Common.SmartStringFormatter("",(Object)(_varstrerg))+"","Merge","","","o.k.",(Image) Common.Null);
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 42;
return;
case 42:
this.state = 10;
_result = (Integer) result[0];
_tmp = new List();
_tmp.Initialize();
// The List created just above is replaced by the returned list; if that list is not initialized,
// no files were chosen and state 32 aborts.
_tmp = parent._servicemodul._browse_file_multi(parent._main._page_logview._varlogtoload_pfad,"db",parent._b4xpages._getnativeparent(parent));
if (true) break;

case 10:
this.state = 33;
if (_tmp.IsInitialized()) { 
this.state = 12;
}else {
this.state = 32;
}if (true) break;

case 12:
this.state = 13;
// The source list is handed to merge_service before the target is known; the target is chosen in
// one of the branches below.
parent._merge_service._mergefileliste = _tmp;
 if (true) break;

case 13:
this.state = 30;
// 1 = new file, 2 = append to an existing file
if (parent._merge_service._merge_appnew==1) { 
this.state = 15;
}else if (parent._merge_service._merge_appnew==2) { 
this.state = 23;
}if (true) break;

case 15:
this.state = 16;
_sf = parent._xui.Msgbox2Async(ba,"Zu erstellende Datei wählen","Merge","","","o.k.",(Image) Common.Null);
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 43;
return;
case 43:
this.state = 16;
_result = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.True,parent._b4xpages._getnativeparent(parent)));
this.state = 44;
return;
case 44:
this.state = 16;
_targetfile = (String) result[0];
if (true) break;

case 16:
this.state = 21;
if (_targetfile.equals("") == false) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
// The target path is split into folder and file name in merge_service fields, which _service_start
// reads afterwards.
parent._merge_service._mergephat = Common.File.GetFileParent(_targetfile);
parent._merge_service._mergefile = Common.File.GetName(_targetfile);
 if (true) break;

case 20:
this.state = 21;
// An empty path from the file dialog cancels the merge.
_abbruch = Common.True;
 if (true) break;

case 21:
this.state = 30;
if (true) break;

case 23:
this.state = 24;
_sf = parent._xui.Msgbox2Async(ba,"Datei wählen AN die angefügt werden soll","Merge","","","o.k.",(Image) Common.Null);
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 45;
return;
case 45:
this.state = 24;
_result = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 46;
return;
case 46:
this.state = 24;
_targetfile = (String) result[0];
if (true) break;

case 24:
this.state = 29;
if (_targetfile.equals("") == false) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._merge_service._mergephat = Common.File.GetFileParent(_targetfile);
parent._merge_service._mergefile = Common.File.GetName(_targetfile);
 if (true) break;

case 28:
this.state = 29;
_abbruch = Common.True;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

case 32:
this.state = 33;
_abbruch = Common.True;
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
_abbruch = Common.True;
 if (true) break;

case 36:
this.state = 41;
// Every cancel path sets _abbruch and ends up here; the merge service starts only when no step was
// cancelled.
if (_abbruch) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._xui.MsgboxAsync(ba,"Zusammenfügen abgebrochen","Mergen abgebrochen");
 if (true) break;

case 40:
this.state = 41;
parent._merge_service._service_start();
 if (true) break;

case 41:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}

/*
 * Main page of a JavaFX B4X application: it validates and saves an entry from date, time and call
 * fields, sets every row of a list to local or remote, connects to or disconnects from a server by
 * IP, checks the size of syslog files, and polls the connection. Button handlers that must wait
 * for a dialog, a file listing or a reply run as resumable subs. These are state machines whose
 * resume loop returns at each WaitFor and is later resumed with the event values in result. The
 * page keeps the connection state in _connected and a copy of the IP text in _txtip_old, and uses
 * _ser to serialize outgoing messages.
 */
	public CheckboxWrapper _btn_updatetime = null;
    /**
     * Turns a _mymessage into bytes for _senddata when an insert is forwarded.
     */
    public B4XSerializator _ser = null;
    /**
     * When true, each saved insert is also sent to the peer as a "WriteSingle" message.
     */
    public boolean _connected = false;
	public boolean _varcheckconnection = false;
	public TextInputControlWrapper.TextFieldWrapper _txtip = null;
	/**
	 * Copy of the IP field taken when Connect is pressed, written back if the server search fails.
	 */
	public String _txtip_old = "";
	public LabelWrapper _lblconnect = null;
	public customlistview _customlistview1 = null;
	public LabelWrapper _lbl_sysdatein = null;
	/**
	 * One row of the duplicate list: rb_remote and rb_local show the two versions as captions, and
	 * the two labels carry the id and datei that later make up the "datei;id" key of the row's
	 * choice.
	 */
	public static class _itemvalue{
		public boolean IsInitialized;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper rb_remote;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper rb_local;
public anywheresoftware.b4j.objects.LabelWrapper lbl_id;
public anywheresoftware.b4j.objects.LabelWrapper lbl_datei;
public void Initialize() {
IsInitialized = true;
rb_remote = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
rb_local = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
lbl_id = new anywheresoftware.b4j.objects.LabelWrapper();
lbl_datei = new anywheresoftware.b4j.objects.LabelWrapper();
}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
	/**
	 * Shows the QSL page before calling that page's send-menu handler, so the handler runs with
	 * its page already displayed.
	 */
	public String _btn_qsl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63604481","btn_QSL_click",0);
b4xpages._showpage("QSL Page");
main._page_qsl._btn_qsl_snd_mnu_click();
return "";
}
/**
 * Runs on the caller's thread until the first WaitFor, then returns; the rest runs when the dialog
 * result arrives.
 */
public void  _btn_save_click() throws Exception{
ResumableSub_btn_Save_Click rsub = new ResumableSub_btn_Save_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Save_Click extends BA.ResumableSub {
public ResumableSub_btn_Save_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.keywords.StringBuilderWrapper _varabfragetxt = null;
boolean _varerr = false;
int _r = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("63932161","btn_Save_Click",0);
_varabfragetxt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_varerr = false;
_varabfragetxt.Initialize();
if (true) break;

case 1:
this.state = 4;
// Checks are independent, so all failures are collected into one message rather than stopping at
// the first.
if (servicemodul._testdate(parent._lbl_datum.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_varerr = anywheresoftware.b4a.keywords.Common.True;
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_1"));
 if (true) break;

case 4:
this.state = 13;
// A bad time only marks the error here; its text is added in case 12 after a "; " separator if
// earlier text exists.
if (servicemodul._testtime(parent._lbl_zeit.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_varerr = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 7:
this.state = 12;
if (_varabfragetxt.getLength()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_varabfragetxt.Append("; ");
if (true) break;

case 12:
this.state = 13;
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_2"));
if (true) break;

case 13:
this.state = 22;
// Trimmed length below 3 fails, e.g. "DL" fails while " DL1 " becomes "DL1" and passes.
if (parent._lbl_call.getText().trim().length()<3) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_varerr = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 16:
this.state = 21;
if (_varabfragetxt.getLength()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_varabfragetxt.Append("; ");
if (true) break;

case 21:
this.state = 22;
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_3"));
if (true) break;

case 22:
this.state = 23;
// Appended on every path, but the text is only shown when _varerr is true. Example: a bad date and
// a short call give Data_1 + "; " + Data_3 + Data_F.
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_F"));
if (true) break;

case 23:
this.state = 34;
if (_varerr==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
// Title and buttons are localized; the positive button text is empty and Nein is the cancel
// button.
parent._xui.Msgbox2Async(ba,_varabfragetxt.ToString(),main._loc._localize("txt_QSO_Data_T"),"",main._loc._localize("txt_nein"),main._loc._localize("txt_ja"),(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
// Returning right after WaitFor suspends the routine; it resumes in case 35 with the pressed
// button code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 35;
return;
case 35:
this.state = 26;
_r = (Integer) result[0];
if (true) break;

case 26:
this.state = 31;
// "txt_ja" sits on the negative button (-2)
if (_r==-2) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._saveqso();
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

// With no validation error the entry is saved without asking.
case 33:
this.state = 34;
parent._saveqso();
if (true) break;

case 34:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * An empty list gives a limit of -1, so the loop body never runs.
 */
public String  _btn_setall_local_click() throws Exception{
int _i = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_customlistview1._getsize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_iv = (b4j.udxlog_win.b4xmainpage._itemvalue)(_customlistview1._getvalue(_i));
// Local and remote are set as a pair so each row keeps exactly one of the two selected.
_iv.rb_local.setSelected(anywheresoftware.b4a.keywords.Common.True);
_iv.rb_remote.setSelected(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
public String  _btn_setall_remote_click() throws Exception{
int _i = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_customlistview1._getsize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_iv = (b4j.udxlog_win.b4xmainpage._itemvalue)(_customlistview1._getvalue(_i));
_iv.rb_local.setSelected(anywheresoftware.b4a.keywords.Common.False);
_iv.rb_remote.setSelected(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
public String  _btn_test_click() throws Exception{
b4xpages._showpage("Bergdaten Page");
main._page_bergdaten._generate_tbl();
return "";
}
/**
 * An unchecked box gets a red background as a visible warning; checking it makes the background
 * transparent again.
 */
public String  _btn_updatetime_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_btn_updatetime.getObject())),"-fx-background-color","Transparent");
 }else {
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_btn_updatetime.getObject())),"-fx-background-color","RED");
 };
return "";
}
/**
 * Starts the connect/disconnect routine; it returns early if a dialog or the server search has to
 * be awaited.
 */
public void  _btnconnect_click() throws Exception{
ResumableSub_btnConnect_Click rsub = new ResumableSub_btnConnect_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnConnect_Click extends BA.ResumableSub {
public ResumableSub_btnConnect_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
int _r = 0;
boolean _success = false;
String _ip = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("65963777","btnConnect_Click",0);
// Snapshot taken before any branch so a failed search can restore the field.
parent._txtip_old = parent._txtip.getText();
if (true) break;

case 1:
this.state = 22;
if (parent._connected==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
// An empty field or one rejected by _isvalidip leads to the dialog offering a search instead of a
// connection attempt.
if (parent._txtip.getText().length()!=0 && parent._isvalidip(parent._txtip.getText())==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}else {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Ja is the positive button (-1) and Nein the negative; the cancel button text is empty.
parent._xui.Msgbox2Async(ba,"IP nicht korrekt, soll nach dem Gerät gesucht werden?","Falsche IP","Ja","","Nein",(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 23;
return;
case 23:
this.state = 7;
_r = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
// -1 is the positive button ("Ja")
if (_r==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._sucheserver();
// The routine suspends until sucheserver_fin is raised; its two parameters arrive as result[0]
// (success) and result[1] (IP).
anywheresoftware.b4a.keywords.Common.WaitFor("sucheserver_fin", ba, this, null);
this.state = 24;
return;
case 24:
this.state = 10;
_success = (Boolean) result[0];
_ip = (String) result[1];
if (true) break;

case 10:
this.state = 15;
if (_success) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// The found IP replaces the field text; the link is opened before _syncdb is called.
parent._txtip.setText(_ip);
parent._connecttoserver(_ip);
// the connect result comes here first and is handed on to peer_connected
anywheresoftware.b4a.keywords.Common.WaitFor("peer_connected", ba, this, null);
this.state = 25;
return;
case 25:
this.state = 15;
parent._peer_connected((Boolean) result[0],(java.net.Socket) result[1]);
if (parent._connected) { 
parent._syncdb();};
 if (true) break;

case 14:
this.state = 15;
// On a failed search the text the user had entered is put back.
parent._txtip.setText(parent._txtip_old);
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
parent._connecttoserver(parent._txtip.getText());
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
parent._disconnect();
if (true) break;

case 22:
// Reached on every path, including after a failed search or a disconnect, so the label and the
// editable field are always reset.
this.state = -1;
parent._lblconnect.setText("Connect to IP:");
parent._txtip.setEditable(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
/**
 * The body is empty; the values passed here are received by the WaitFor in btnConnect_Click.
 */
public void  _sucheserver_fin(boolean _success,String _ip) throws Exception{
}
/**
 * Starts the syslog check; nothing happens unless the setup spinner selects notification or
 * automatic deletion.
 */
public void  _check_sys_files() throws Exception{
ResumableSub_check_Sys_Files rsub = new ResumableSub_check_Sys_Files(this);
rsub.resume(ba, null);
}
public static class ResumableSub_check_Sys_Files extends BA.ResumableSub {
public ResumableSub_check_Sys_Files(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.objects.collections.List _filesfilter = null;
long _filesize = 0L;
String _auswahl = "";
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
String _filename = "";
int step11;
int limit11;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_filesfilter = new anywheresoftware.b4a.objects.collections.List();
_filesfilter.Initialize();
_filesize = 0L;
_auswahl = "";
if (true) break;

case 1:
this.state = 4;
// With no selection the index is -1 and _auswahl stays empty, which skips all later work.
if (main._setuppage._spn_syslog_begrenzen.getSelectedIndex()>=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_auswahl = BA.ObjectToString(main._setuppage._spn_syslog_begrenzen.getItems().Get(main._setuppage._spn_syslog_begrenzen.getSelectedIndex()));
 if (true) break;

case 4:
this.state = 32;
if (_auswahl.equals("Benachrichtigung") || _auswahl.equals("automatisches Löschen")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The directory listing runs asynchronously; resumption at case 33 gets the success flag and the
// file list.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, anywheresoftware.b4a.keywords.Common.File.ListFilesAsync(ba,starter._pfad_syslog));
this.state = 33;
return;
case 33:
this.state = 7;
_success = (Boolean) result[0];
_files = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 7:
this.state = 31;
if (_success) { 
this.state = 9;
}else {
this.state = 30;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
// The for loop is split into states: case 34 tests the bound, case 12 onward handles one file, and
// case 35 advances _i. An empty list gives a limit of -1 and goes straight to case 17.
step11 = 1;
limit11 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 34;
if (true) break;

case 34:
this.state = 17;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 12;
if (true) break;

case 35:
this.state = 34;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 12:
this.state = 13;
_filename = BA.ObjectToString(_files.Get(_i));
if (true) break;

case 13:
this.state = 16;
// Only names with this prefix are counted and summed; other files in the folder are ignored.
if (_filename.startsWith("UDXLog_Loggin_20")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_filesfilter.Add((Object)(_filename));
// Sizes are summed in bytes as a long; the conversion to kB happens only for display.
_filesize = (long) (_filesize+anywheresoftware.b4a.keywords.Common.File.Size(starter._pfad_syslog,_filename));
 if (true) break;

case 16:
this.state = 35;
if (true) break;

case 17:
this.state = 28;
// Five or fewer matching files hide the label and neither notify nor delete.
if (_filesfilter.getSize()>5) { 
this.state = 19;
}else {
this.state = 27;
}if (true) break;

case 19:
this.state = 20;
// Sorted ascending by name, ignoring case, before the list is shown or handed to _del_sysdatein.
_filesfilter.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 20:
this.state = 25;
if (_auswahl.equals("Benachrichtigung")) {
this.state = 22;
}else if (_auswahl.equals("automatisches Löschen")) {
this.state = 24;
}
if (true) break;

case 22:
this.state = 25;
parent._lbl_sysdatein.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Bytes are divided by 1024, formatted with no decimals, and commas are stripped. For example, 7
// files totalling 2,560,000 bytes show " 7 SysLog Files vorhanden. Diese belegen 2500 kB".
parent._lbl_sysdatein.setText(" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_filesfilter.getSize()))+" SysLog Files vorhanden. Diese belegen "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_filesize/(double)1024,0,0).replace(",","")))+" kB");
if (true) break;

case 24:
this.state = 25;
// Receives the whole filtered and sorted list, not only the files above the count of five.
parent._del_sysdatein(_filesfilter);
 if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
parent._lbl_sysdatein.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 28:
this.state = 31;
 if (true) break;

case 30:
this.state = 31;
// A failed listing is only logged; the label is left as it was.
anywheresoftware.b4a.keywords.Common.LogImpl("6458790","Fehler beim List der SysFile Datein",0);
 if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = -1;
 if (true) break;
}
        }
    }
}
/**
 * Called on each tick; it sends an info request and waits for the reply or its failure.
 */
public void  _checkalive_tick() throws Exception{
ResumableSub_CheckAlive_Tick rsub = new ResumableSub_CheckAlive_Tick(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CheckAlive_Tick extends BA.ResumableSub {
public ResumableSub_CheckAlive_Tick(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
b4j.udxlog_win.main._mymessage _mm_out = null;
boolean[] _stoptimeout = null;
b4j.udxlog_win.main._mymessage _mm_in = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Set to true when the check starts.
parent._varcheckconnection = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("67143426","CheckAlive_Tick",0);
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "Info_Request";
// The request message is serialized with _ser and sent as bytes; its two collections are
// initialized first so serialization sees initialized members.
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.LogImpl("67143434","Starte Timeout",0);
// A one-element array is passed instead of a boolean so the true written at the end is seen
// through the same object tasktimeout received.
_stoptimeout = new boolean[(int) (1)];
_stoptimeout[(int) (0)] = anywheresoftware.b4a.keywords.Common.False;
parent._tasktimeout(5000,_stoptimeout);
anywheresoftware.b4a.keywords.Common.LogImpl("67143438","warte auf Rückmeldung",0);
// Suspends until info_returns is raised; its message arrives in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("info_returns", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_mm_in = (b4j.udxlog_win.main._mymessage) result[0];
if (true) break;

case 1:
this.state = 6;
// A message with Success false counts as a lost connection and updates the state to disconnected.
if (_mm_in.Success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("67143441","Verbindung besteht",0);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("67143443","Verbindung Unterbrochen!!!",0);
parent._updatestate(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
// Runs after either outcome, setting the shared flag that tasktimeout holds.
_stoptimeout[(int) (0)] = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
}
        }
    }
}
/**
 * The body is empty; the message passed here is received by the WaitFor in CheckAlive_Tick.
 */
public void  _info_returns(b4j.udxlog_win.main._mymessage _mm) throws Exception{
}
/**
 * Passes the flag into a new resumable sub and starts it at once; it runs synchronously until its
 * first wait.
 */
public void  _checkcontestnummer(boolean _success) throws Exception{
ResumableSub_CheckContestNummer rsub = new ResumableSub_CheckContestNummer(this,_success);
rsub.resume(ba, null);
}

/*
 * Checks a radio log stored as an SQLite file. A resumable routine counts the logged entries per
 * band for the date in the date field and passes the resulting map on. A second method counts
 * earlier contacts with the entered call and colours the call field by the result. Both split the
 * date field using the separator and part positions held by starter, building the date key the log
 * stores. CheckContestNummer opens its own connection on the log-view folder, while _checkworked
 * uses the setup folder and the shared starter connection. Each run overwrites _datumsplit and
 * _query.
 */
public anywheresoftware.b4j.objects.LabelWrapper _label8 = null;
    /**
     * Scratch field: every statement built by the count is stored here right before it is logged
     * and executed.
     */
    public String _query = "";
    /**
     * Contest mode flag: 0 means not yet decided, 1 means active (checkbox checked,
     * _formatcontestmode runs after saves) and 2 means declined. A save whose sent report is 3
     * characters or fewer sets it back to 0.
     */
    public byte _contestmode = 0;
    /**
     * Pieces of the entered date text after splitting on the configured separator; indexed by the
     * starter's year, month and day positions.
     */
    public String[] _datumsplit = null;
/**
 * Guard flag, set while _checkworked runs, so a repeated or nested call only logs and returns "".
 * It is cleared after the try/catch, so a failed query does not leave it set.
 */
public boolean _checkworked_run = false;
/**
 * Coroutine behind CheckContestNummer. The framework calls resume() again after each Sleep, and
 * state picks where execution continues; -1 ends the coroutine. Locals are kept as fields so they
 * survive the pauses.
 */
public static class ResumableSub_CheckContestNummer extends BA.ResumableSub {
public ResumableSub_CheckContestNummer(b4j.udxlog_win.b4xmainpage parent,boolean _silence) {
this.parent = parent;
this._silence = _silence;
}
b4j.udxlog_win.b4xmainpage parent;
boolean _silence;
long _starttime = 0L;
String _logpath = "";
String _logfile = "";
anywheresoftware.b4j.objects.SQL _sql_c = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _logdate = "";
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _cur = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("67667713","Check Contest Nummer",0);
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_logpath = "";
_logfile = "";
_sql_c = new anywheresoftware.b4j.objects.SQL();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The file name comes from the service module but the folder comes from the log view page, so the
// count reads the log in that page's folder.
_logfile = parent._servicemodul._gendateiname();
_logpath = parent._main._page_logview._varlogtoload_pfad;
if (true) break;

case 1:
//if
this.state = 16;
// A missing file jumps straight to the end state, so the Fin callback still fires, with an empty
// map.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_logpath,_logfile)==parent.__c.False) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
// With _silence true no dialog appears, and a missing file shows only as the empty map.
if (_silence==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noEntr"),parent._main._loc._localize("txt_noEntr_T"));
 if (true) break;

case 9:
this.state = 16;
;
 if (true) break;

case 11:
this.state = 12;
// Opened without the create flag, since the file was just seen to exist.
_sql_c.InitializeSQLite(_logpath,_logfile,parent.__c.False);
// The separator is prefixed with a backslash so that a regex character such as '.' splits
// literally. For example, "24.12.2023" with separator "." and positions y=2, m=1, d=0 yields the
// key "20231224".
parent._datumsplit = parent.__c.Regex.Split("\\"+parent._starter._vardatumtrenn,parent._lbl_datum.getText());
_logdate = parent._datumsplit[parent._starter._vardatumposy]+parent._datumsplit[parent._starter._vardatumposm]+parent._datumsplit[parent._starter._vardatumposd];
// Counts the rows per Band for that date whose Send is longer than three characters. Quotes in the
// date are doubled so they stay inside the SQL literal.
parent._query = "SELECT Band, count(*) FROM log WHERE length(Send) > 3 AND DATUM = '"+_logdate.replace("'","''")+"' GROUP by Band";
_cur = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_cur = _sql_c.ExecQuery(parent._query);
if (true) break;

case 12:
//do while
this.state = 15;
if (_cur.NextRow()) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 12;
// Each row becomes band -> count, both stored as strings; GROUP BY makes each band appear once.
_m.Put((Object)(_cur.GetString2((int) (0))),(Object)(_cur.GetString2((int) (1))));
 if (true) break;

case 15:
this.state = 16;
;
// The cursor is closed before the connection. Each Sleep yields to the message loop and resumes at
// the state set just before it.
_cur.Close();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 17;
return;
case 17:
this.state = 16;
;
_sql_c.Close();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 18;
return;
case 18:
this.state = 16;
;
if (true) break;

case 16:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.LogImpl("67667754","Laufzeit: "+parent.__c.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime))+"ms",0);
// CallSubDelayed2 makes the page's CheckContestNummer_Fin run later, on the main thread, receiving
// the map whether it is filled or empty.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent,"CheckContestNummer_Fin",(Object)(_m));
if (true) break;

}
}
}
}
/**
 * Builds three COUNT queries for the call in the call field, runs them on the shared connection
 * and styles the call field from the counts. It always returns ""; _wovon is only logged.
 */
public String  _checkworked(String _wovon) throws Exception{
long _startzeit = 0L;
String _test_qrg = "";
String _test_band = "";
String _test_mode = "";
Object _senderfilter = null;
String _zeitneu = "";
Object _datum = null;
String[] _range = null;
String _zeitsuch = "";
Object _where_zeitsuch = null;
anywheresoftware.b4a.keywords.Common.LogImpl("62752513","CheckWorked\n- von "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wovon))+"\n- call "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"",0);
if (_checkworked_run==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("62752520","Start",0);
_checkworked_run = anywheresoftware.b4a.keywords.Common.True;
long _test_str = 0L;
String _test_vb = "";
String _test_zb = "";
String _wo = "";
int[] _querycountint = new int[(int) (3)];
String _qry = "";
// Uses the setup page's folder, unlike CheckContestNummer, which reads the log-view folder.
String _logfile = _servicemodul._gendateiname();
String _logpath = _main._setuppage._varlogpfad;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_logpath,_logfile)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("62752538","Datei wird geöffnet, in Check Worked",0);
// The shared starter connection is opened once, with create set to true, and the file name is
// recorded. Later calls reuse the open connection.
if (_starter._sql_t.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_starter._sql_t.InitializeSQLite(_logpath,_logfile,anywheresoftware.b4a.keywords.Common.True);
_starter._sql_t_datei = _logfile;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("62752545","varSetUp3_WorkB4_Zeit",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752546",BA.NumberToString(_main._setuppage._varsetup3_workb4_zeit),0);
// start of the "worked before" time window, shifted by the time zone offset
long _zeitsuchms = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-60000L*_main._setuppage._varsetup3_workb4_zeit-3.6E06*anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset());
anywheresoftware.b4a.keywords.Common.LogImpl("62752549","ZeitSuch:",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752550",BA.NumberToString(_zeitsuchms),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752551",anywheresoftware.b4a.keywords.Common.DateTime.Time(_zeitsuchms),0);
_datumsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_starter._vardatumtrenn,_lbl_datum.getText());
String _logdatum = _datumsplit[_starter._vardatumposy]+_datumsplit[_starter._vardatumposm]+_datumsplit[_starter._vardatumposd];
anywheresoftware.b4a.keywords.StringBuilderWrapper _querybuilder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_querybuilder.Initialize();
// The builder leaves its opening parenthesis unclosed so the band clause can be appended later.
// _query2 closes it at once and therefore counts matches on any band.
if (_contestmode==1) { 
_querybuilder.Append("SELECT COUNT (*) FROM log WHERE (Call LIKE '%"+_lbl_call.getText().replace("'","''")+"%' AND Datum = '"+_logdatum.replace("'","''")+"' AND length(Send) > 3 ");
 }else {
_querybuilder.Append("SELECT COUNT (*) FROM log WHERE (Call LIKE '%"+_lbl_call.getText().replace("'","''")+"%' AND Zeit > '"+anywheresoftware.b4a.keywords.Common.DateTime.Time(_zeitsuchms)+"' AND Datum = '"+_logdatum.replace("'","''")+"'");
if (_lbl_zumberg.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_querybuilder.Append(" AND zumBerg LIKE '%"+_lbl_zumberg.getText().replace("'","''")+"%'");
 };
 };
String _query2 = _querybuilder.ToString()+") COLLATE NOCASE";
// The range comes either from the band chosen in the combo box or from the frequency field,
// depending on what label8 shows.
if (_label8.getText().equals("Band")) { 
_range = _servicemodul._qrg_to_range("bq",BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex())));
 };
if (_label8.getText().equals("QRG")) { 
_range = _servicemodul._qrg_to_range("qb",_lbl_qrg.getText());
 };
// Matches a band whose name contains range[2], or a numeric band strictly between range[0] and
// range[1] with no 'm' in it. After this append, the builder holds the same-band query.
_querybuilder.Append(" AND (Band LIKE '%"+_range[(int) (2)]+"%' OR (Band > "+_range[(int) (0)]+" AND Band < "+_range[(int) (1)]+" AND BAND NOT Like '%m%'))");
_querybuilder.Append(") COLLATE NOCASE");
// The third query adds vomBerg and zumBerg filters in front of the Call condition of the same-band
// query. An empty field gives LIKE '%%', which matches any non-null value.
String _query3 = _querybuilder.ToString().replace("(Call","(vomBerg LIKE '%"+_lbl_vomberg.getText().replace("'","''")+"%' AND zumBerg LIKE '%"+_lbl_zumberg.getText().replace("'","''")+"%' AND Call");
// Each count arrives as a string, is parsed as a double and truncated to int. Index 0 is the same
// band, 1 is any band, and 2 is the same band with matching vomBerg and zumBerg.
_querycountint[(int) (0)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_querybuilder.ToString())));
_querycountint[(int) (1)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_query2)));
_querycountint[(int) (2)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_query3)));
anywheresoftware.b4a.keywords.Common.LogImpl("62752587","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\nErgebnis, Query\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querycountint[(int) (0)]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querybuilder.ToString()))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querycountint[(int) (1)]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_query2))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_querycountint[(int) (2)]))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_query3))+"\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>",0);
// On a same-band match the field turns red if the vomBerg/zumBerg query also matched, otherwise it
// takes the colour built from 0xffffffa5; both are bold. A match on another band only gives green
// bold outside contest mode, and in contest mode the previous style stays. With no match the field
// is black with normal weight.
if (_querycountint[(int) (0)]>0) { 
if (_querycountint[(int) (2)]>0) { 
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","RED");
 }else {
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill",_cssutils._colortohex((anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), _fx.Colors.From32Bit((int) (0xffffffa5))))));
 };
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","bold");
 }else if(_querycountint[(int) (1)]>0) { 
if (_contestmode!=1) { 
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","GREEN");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","bold");
 };
 }else {
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","black");
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","normal");
 };
 };
 } 
       catch (Exception e) {
			// A failed query or parse is only logged, and the flag reset after this block still
			// runs.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("62752614","CheckWorked, Fehler",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62752615",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("62752618","CheckWorked Fin",0);
_checkworked_run = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}

/*
 * Decides whether a call sign just typed in belongs to a summit the operator has already had, and
 * if so opens a panel with that information. _checkzumberg_first looks first in the temporary
 * multi-operator database. When that database is missing, has no matching call, or a step fails,
 * it falls back to _checkzumberg_neu, which searches the day's log file. Both build the same
 * result map and hand it to _checkzumberg_panel. Before either calls the panel it sets
 * _checkworked_panel_run, so that only one panel is started while the flag stays true.
 */
    /**
     * Cleared in case 58 as soon as the dialog closes, whatever button was pressed.
     */
    public boolean _checkworked_panel_run = false;
public b4j.udxlog_win.dbutils _dbutils = null;
    /**
     * Returns an empty string in every case; the outcome shows only as a started panel or a
     * fallback call.
     */
    public String _checkzumberg_first() throws Exception {
        Common.LogImpl("62818049", "CheckZumBerg_First", 0);
        _checkwb4_running = true;
        if (File.Exists(File.getDirApp(), "Tmp_QSO_Save.db")) {
            // The table is created if absent, so the queries that follow work on a new or empty
            // file.
            _sql_s_tmp.InitializeSQLite(File.getDirApp(), "Tmp_QSO_Save.db", true);
            _sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
            // Drop multi-operator entries older than 20 minutes
            long timerLimit = DateTime.getNow() - 60000L * 20L;
            // Removes entries whose Timer (milliseconds, like DateTime.getNow) is more than 20
            // minutes old, so only recent multi-operator calls can match.
            _sql_s_tmp.ExecNonQuery("DELETE FROM log_MultiOP WHERE Timer < "
                    + Common.SmartStringFormatter("", Long.valueOf(timerLimit)));
            // Upper-cases the call, strips ';' and wraps it in '%' so LIKE matches it anywhere
            // inside a stored call.
            String callPattern = "%" + Common.SmartStringFormatter("",
                    _lbl_call.getText().toUpperCase().replace(";", "")) + "%";
            // The first matching call, or null when no row matches, decides which branch runs.
            String multiCall = _sql_s_tmp.ExecQuerySingleResult2("SELECT Call FROM log_MultiOP WHERE Call LIKE ?",
                    Common.ArrayToList(new Object[] { callPattern }));
            try {
                if (multiCall != null) {
                    Common.LogImpl("62818068", "MultiOP gefunden", 0);
                    Common.LogImpl("62818069", multiCall, 0);
                    // Runs the same LIKE match again, so zumBerg comes from whichever row the
                    // database returns first.
                    String zumBerg = _sql_s_tmp.ExecQuerySingleResult2(
                            "SELECT zumBerg FROM log_MultiOP WHERE Call LIKE ?",
                            Common.ArrayToList(new Object[] { callPattern }));
                    List bandList = new List();
                    // 20 minutes back, shifted by the time zone offset
                    long timeLimit = (long) (DateTime.getNow() - 60000L * 20L
                            - 3.6E06 * DateTime.getTimeZoneOffset());
                    // The separator is escaped with a backslash so that a separator such as '.' is
                    // split on literally; the year, month and day parts are then joined without a
                    // separator to match the Datum column.
                    _datumsplit = Regex.Split("\\" + starter._vardatumtrenn, _lbl_datum.getText());
                    String datum = _datumsplit[starter._vardatumposy] + _datumsplit[starter._vardatumposm]
                            + _datumsplit[starter._vardatumposd];
                    String bandsQuery = "SELECT DISTINCT Band FROM log_MultiOP WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
                    // Lists the distinct bands worked with the found call since the time limit on
                    // that date. With a time zone offset of 1 the limit is now minus 1,200,000 ms
                    // minus 3,600,000 ms, 80 minutes back.
                    bandList.Initialize2(dbutils._executememorytable_1(_sql_s_tmp, bandsQuery,
                            new String[] { "%" + multiCall + "%", DateTime.Time(timeLimit), datum }, 0));
                    // Keys shared with _checkzumberg_neu; MultiCall is added only here, marking a
                    // result that came from the multi-operator database.
                    Map result = new Map();
                    result.Initialize();
                    result.Put("retZumBerg", zumBerg);
                    result.Put("retZumBerg_Call", multiCall);
                    result.Put("retBands", bandList.getObject());
                    result.Put("MultiCall", true);
                    Common.LogImpl("62818086", "CheckZumBerg_Panel, aufruf aus CheckZumBerg_First", 0);
                    // A call that still contains ';' never opens the panel, although the lookup
                    // above ignored the ';'.
                    if (!_lbl_call.getText().contains(";")) {
                        if (!_checkworked_panel_run) {
                            _checkworked_panel_run = true;
                            _checkzumberg_panel(result);
                        }
                    }
                } else {
                    Common.LogImpl("62818092", "Keine MultiOP", 0);
                    // No recent multi-operator match, so the log file is searched instead.
                    _checkzumberg_neu("CheckZumBerg_First, Keine MultiOP");
                }
            } catch (Exception e) {
                // Any failure while querying or building the result also falls back to the
                // log-file check.
                ba.setLastException(e);
                Common.LogImpl("62818096", "Fehler, CheckZumBerg_First", 0);
                Common.LogImpl("62818097", BA.ObjectToString(Common.LastException(ba)), 0);
                _checkzumberg_neu("CheckZumBerg_First, Fehler");
            }
        } else {
            // Without the temporary file the log file is the only source.
            _checkzumberg_neu("CheckZumBerg_First, Else");
        }
        Common.LogImpl("62818103", "CheckZumBerg_First Fin", 0);
        // Not reached if opening or clearing the temporary database throws, since those steps lie
        // outside the try.
        _checkwb4_running = false;
        return "";
    }
    /**
     * The caller text is only a label and is not read. The check runs only when the zumBerg field
     * is empty, the fill setting is on, the call has more than two characters and no ';', and the
     * day's log file exists.
     */
    public String _checkzumberg_neu(String caller) throws Exception {
        Common.LogImpl("62883585", "CheckZumBerg_Neu", 0);
        Common.LogImpl("62883586", "lbl_Call: " + Common.SmartStringFormatter("", _lbl_call.getText()), 0);
        String zumBergCall = "";
        String callsQuery = "";
        Common.LogImpl("62883598", "+++++++++++++++++++++++ \n1: "
                + Common.SmartStringFormatter("", _lbl_zumberg.getText())
                + "\n2: " + Common.SmartStringFormatter("", Boolean.valueOf(main._setuppage._varsetup3_fillzumberg))
                + "\n3: " + Common.SmartStringFormatter("", _lbl_call.getText())
                + "\n4: " + Common.SmartStringFormatter("", Integer.valueOf(_lbl_call.getText().length()))
                + "\n5: " + Common.SmartStringFormatter("", Boolean.valueOf(_lbl_call.getText().contains(";")))
                + "\n=======================", 0);
        if (_lbl_zumberg.getText().equals("")) {
            if (main._setuppage._varsetup3_fillzumberg && !_lbl_call.getText().equals("")
                    && _lbl_call.getText().length() > 2) {
                if (!_lbl_call.getText().contains(";")) {
                    // 20 minutes back, shifted by the time zone offset
                    long timeLimit = (long) (DateTime.getNow() - 60000L * 20L
                            - 3.6E06 * DateTime.getTimeZoneOffset());
                    // Same date build as in the first check: year, month and day parts joined to
                    // match Datum.
                    _datumsplit = Regex.Split("\\" + starter._vardatumtrenn, _lbl_datum.getText());
                    String datum = _datumsplit[starter._vardatumposy] + _datumsplit[starter._vardatumposm]
                            + _datumsplit[starter._vardatumposd];
                    // The log file is the one named by servicemodul for the setup's log path.
                    String logPath = main._setuppage._varlogpfad;
                    String fileName = servicemodul._gendateiname();
                    if (File.Exists(logPath, fileName)) {
                        Common.LogImpl("62883621", "Datei wird ge\u00f6ffnet, Check zum Berg Neu", 0);
                        try {
                            // The shared connection is opened only when not yet initialized. After
                            // that it is reused, and the file name recorded in _sql_t_datei.
                            if (!starter._sql_t.IsInitialized()) {
                                starter._sql_t.InitializeSQLite(logPath, fileName, true);
                                starter._sql_t_datei = fileName;
                            }
                            String bandsQuery;
                            String[] queryArgs;
                            // With tolerance the call is matched as a part, otherwise exactly
                            if (main._setuppage._varsetup3_fillzumberg_tol) {
                                _query = "SELECT DISTINCT zumBerg FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
                                callsQuery = "SELECT DISTINCT call FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
                                bandsQuery = "SELECT DISTINCT Band FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
                                queryArgs = new String[] { "%" + _lbl_call.getText() + "%", DateTime.Time(timeLimit),
                                        datum };
                            } else {
                                _query = "SELECT DISTINCT zumBerg FROM log WHERE (Call = ? AND Zeit > ? AND Datum = ?)";
                                bandsQuery = "SELECT DISTINCT Band FROM log WHERE (Call = ? AND Zeit > ? AND Datum = ?)";
                                queryArgs = new String[] { _lbl_call.getText(), DateTime.Time(timeLimit), datum };
                            }
                            Common.LogImpl("62883639", "Query: " + _query, 0);
                            Common.LogImpl("62883640", "Query Calls: " + callsQuery, 0);
                            Common.LogImpl("62883641", "Query Bands: " + bandsQuery, 0);
                            // ExecQuerySingleResult2 yields the first row's value or null, so one
                            // summit is taken even if several match.
                            String zumBerg = starter._sql_t.ExecQuerySingleResult2(_query,
                                    Common.ArrayToList((Object[]) queryArgs));
                            // callsQuery is set only in tolerance mode, so retZumBerg_Call stays
                            // empty for exact matches.
                            if (!callsQuery.equals("")) {
                                zumBergCall = starter._sql_t.ExecQuerySingleResult2(callsQuery,
                                        Common.ArrayToList((Object[]) queryArgs));
                            }
                            List bandList = new List();
                            // Bands worked with the call since the time limit on that date become
                            // the list stored under retBands.
                            bandList.Initialize2(dbutils._executememorytable_1(starter._sql_t, bandsQuery, queryArgs, 0));
                            Map result = new Map();
                            result.Initialize();
                            result.Put("retZumBerg", zumBerg);
                            result.Put("retZumBerg_Call", zumBergCall);
                            result.Put("retBands", bandList.getObject());
                            Common.LogImpl("62883654", "retM: " + Common.SmartStringFormatter("", result.getObject()), 0);
                            // Null from an empty result is turned into an empty string so the test
                            // below covers both cases.
                            if (zumBerg == null) {
                                zumBerg = "";
                            }
                            // The panel opens only when a summit was actually found; an empty
                            // result ends quietly.
                            if (!zumBerg.equals("")) {
                                if (!_lbl_call.getText().contains(";")) {
                                    if (!_checkworked_panel_run) {
                                        _checkworked_panel_run = true;
                                        Common.LogImpl("62883662", "Aufruf CheckZumBerg_Panel aus CheckZumBerg_Neu", 0);
                                        _checkzumberg_panel(result);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Errors are only logged; unlike the first check there is no further
                            // fallback.
                            ba.setLastException(e);
                            Common.LogImpl("62883666", "CheckZumBerg_Neu, Fehler", 0);
                            Common.LogImpl("62883667", BA.ObjectToString(Common.LastException(ba)), 0);
                        }
                    }
                }
            }
        }
        Common.LogImpl("62883671", "CheckZumBerg_Neu Fin", 0);
        return "";
    }
    public void _checkzumberg_panel(Map map) throws Exception {
        // Starts a resumable sub with the result map; its work continues inside
        // ResumableSub_CheckZumBerg_Panel.
        new ResumableSub_CheckZumBerg_Panel(this, map).resume(ba, null);
    }

/*
 * Main page that holds the input fields, combo boxes and labels for one entry, plus a contest-mode
 * byte and a run flag. CheckZumBerg_Panel takes a result map with retBands, retZumBerg,
 * retZumBerg_Call and MultiCall, builds a dialog panel and fills _spn with the Spinner1 items that
 * are not in retBands. It then waits for the dialog's button code and writes the returned values
 * into _lbl_call, _lbl_zumberg and possibly Spinner1. The two checkbox handlers store and apply
 * the always-on-top setting, and switch the contest mode that sets the default _lbl_send value.
 */
    public Form _form = null;
    public LabelWrapper _lbl = null;
    public ComboBoxWrapper _spn = null;
    public LabelWrapper _lbl_band = null;
    /**
     * State machine for a routine that can pause: each case is one step, and resume is called
     * again with the dialog result after the WaitFor in case 33.
     */
    public static class ResumableSub_CheckZumBerg_Panel extends BA.ResumableSub {
        public ResumableSub_CheckZumBerg_Panel(b4j.udxlog_win.b4xmainpage parent,anywheresoftware.b4a.objects.collections.Map _rmap) {
            this.parent = parent;
            this._rmap = _rmap;
        }
        b4j.udxlog_win.b4xmainpage parent;
        anywheresoftware.b4a.objects.collections.Map _rmap;
        b4j.udxlog_win.b4xdialog _cld_czb = null;
        anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
        anywheresoftware.b4a.objects.collections.List _retbands = null;
        String _retzumberg = "";
        String _retzumberg_call = "";
        boolean _multicall = false;
        String _spinner1_item = "";
        int _i = 0;
        int _lbl_height = 0;
        int _lbl_band_height = 0;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        int _r = 0;
        String _spn_item = "";
        /**
         * step33 and limit33 drive the counted loop over Spinner1 items in cases 13, 56 and 57.
         */
        int step33;
        int limit33;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            // Steps run one after another until state -1 returns, or until case 33 returns to wait
            // for the dialog.
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("62949123","CheckZumBerg_Panel",0);
_cld_czb = new b4j.udxlog_win.b4xdialog();
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent._xui.CreatePanel(ba,"");
_retbands = new anywheresoftware.b4a.objects.collections.List();
_retbands = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_rmap.Get((Object)("retBands"))));
_retzumberg = BA.ObjectToString(_rmap.Get((Object)("retZumBerg")));
_retzumberg_call = BA.ObjectToString(_rmap.Get((Object)("retZumBerg_Call")));
// A map without a MultiCall key counts as False.
_multicall = BA.ObjectToBoolean(_rmap.GetDefault((Object)("MultiCall"),(Object)(anywheresoftware.b4a.keywords.Common.False)));
anywheresoftware.b4a.keywords.Common.LogImpl("62949132","--------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949133",_retzumberg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949134",_retzumberg_call,0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949135","chk..."+BA.ObjectToString(parent._main._setuppage._varsetup3_fillzumberg_tol),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949136","Multicall "+BA.ObjectToString(_multicall),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949137","++++++++++++++",0);
_cld_czb._initialize(ba,parent._root);
// The panel is 400x400 dip while the layout loads; case 12 later sets its final height.
_pnl.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))));
_pnl.LoadLayout("zumBergGefunden",ba);
_cld_czb._bordercornersradius = 5;
_cld_czb._putattop = anywheresoftware.b4a.keywords.Common.True;
_cld_czb._title = parent._main._loc._localize("txt_chk_SetUp3_FillZumBerg_T");
// The current Spinner1 band is taken before the dialog opens, so case 51 can tell whether the user
// chose a different band.
_spinner1_item = BA.ObjectToString(parent._spinner1.getItems().Get(parent._spinner1.getSelectedIndex()));
if (true) break;

case 1:
this.state = 12;
// Three texts are possible: A when neither the setup flag nor MultiCall is set, B when retZumBerg
// is non-empty, and C when it is empty, which shows only the returned call.
if (parent._main._setuppage._varsetup3_fillzumberg_tol || _multicall==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if ((_retzumberg).equals("") == false) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_B",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_retzumberg_call,_retzumberg})));
 if (true) break;

case 8:
this.state = 9;
parent._lbl.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_C",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_retzumberg_call})));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent._lbl.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_A",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{parent._lbl_call.getText(),_retzumberg})));
 if (true) break;

case 12:
this.state = 13;
// Height is the _spn top plus 40, given in raw units, while the earlier size used DipToCurrent.
_pnl.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (400),(double) (parent._spn.getTop()+40));
parent._lbl_band.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillzumBerg_BG",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_spinner1_item})));
// An empty first entry sits at index 0, so a _spn with only one item offers no band, and index 1
// is the first real band.
parent._spn.getItems().Add((Object)(""));
if (true) break;

case 13:
// loop over all Spinner1 items
this.state = 22;
step33 = 1;
// With an empty Spinner1 the limit is -1, and case 56 skips the loop body.
limit33 = (int) ((parent._spinner1.getItems().getSize()-1));
_i = (int) (0) ;
this.state = 56;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
// offer only bands not already returned
this.state = 21;
// Example: Spinner1 [80m, 40m, 20m] with retBands [40m] gives _spn ["", 80m, 20m].
if (_retbands.IndexOf(parent._spinner1.getItems().Get(_i))<0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
parent._spn.getItems().Add(parent._spinner1.getItems().Get(_i));
 if (true) break;

case 21:
this.state = 57;
 if (true) break;

case 22:
this.state = 27;
if (parent._spn.getItems().getSize()>=2) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
// Selects the first real band in place of the empty entry.
parent._spn.setSelectedIndex((int) (1));
if (true) break;

case 27:
this.state = 28;
// Both texts are measured at a 400 dip width, so the band label sits 10 dip below the main text
// and _spn sits 10 dip below the band label.
_lbl_height = (int) (parent._servicemodul._measuremultilinetextheight(parent._lbl.getFont(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),parent._lbl.getText()));
_lbl_band_height = (int) (parent._servicemodul._measuremultilinetextheight(parent._lbl_band.getFont(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),parent._lbl_band.getText()));
parent._lbl_band.SetLayoutAnimated((int) (0),(double) (5),(double) (_lbl_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),_lbl_band_height);
parent._spn.SetLayoutAnimated((int) (0),(double) (5),(parent._lbl_band.getTop()+_lbl_band_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
anywheresoftware.b4a.keywords.Common.LogImpl("62949178","Spinner Size: "+BA.NumberToString(parent._spn.getItems().getSize()),0);
if (true) break;

case 28:
this.state = 33;
// Only the empty entry is left, so the band controls are hidden and the dialog shows just the Ja
// and Nein buttons.
if (parent._spn.getItems().getSize()<=1) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent._spn.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_band.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _cld_czb._showcustom(_pnl,"Ja","","Nein");
 if (true) break;

case 32:
this.state = 33;
parent._spn.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_band.setVisible(anywheresoftware.b4a.keywords.Common.True);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _cld_czb._showcustom(_pnl,"Band, Call, QTH","Call/QTH","Nein");
// negative button (-2)
_cld_czb._getbutton(-2).setLeft((double) (155));
_cld_czb._getbutton(-2).setWidth((double) (150));
 if (true) break;

case 33:
this.state = 34;
// positive button (-1)
_cld_czb._getbutton(-1).setLeft((double) (5));
_cld_czb._getbutton(-1).setWidth((double) (150));
// WaitFor takes this object as the routine to resume, and state 58 is set before returning, so the
// next resume reads the button code.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 58;
return;

case 34:
this.state = 39;
// With no selection in _spn the chosen item is empty, and case 51 then leaves Spinner1 as it is.
if (parent._spn.getSelectedIndex()>=0) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_spn_item = BA.ObjectToString(parent._spn.getItems().Get(parent._spn.getSelectedIndex()));
 if (true) break;

case 38:
this.state = 39;
_spn_item = "";
 if (true) break;

case 39:
// -2: "Call/QTH", -1: "Band, Call, QTH"
this.state = 55;
// Any other _r value matches no case, so state 55 ends the routine and no field changes.
switch (BA.switchObjectToInt(_r,-2,-1)) {
case 0: {
this.state = 41;
if (true) break;
}
case 1: {
this.state = 47;
if (true) break;
}
}
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
// The call field is overwritten only under the same condition that made the message show
// retZumBerg_Call.
if (parent._main._setuppage._varsetup3_fillzumberg_tol || _multicall==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
parent._lbl_call.setText(_retzumberg_call);
 if (true) break;

case 45:
this.state = 55;
parent._lbl_zumberg.setText(_retzumberg);
 if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 51;
if (parent._main._setuppage._varsetup3_fillzumberg_tol || _multicall==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
parent._lbl_call.setText(_retzumberg_call);
 if (true) break;

case 51:
this.state = 54;
// Spinner1 changes only when a real band other than the current one was chosen.
if ((_spn_item).equals("") == false && (_spn_item).equals(_spinner1_item) == false) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
// _spn_item was copied from Spinner1's own items, so IndexOf finds it in that list.
parent._spinner1.setSelectedIndex(parent._spinner1.getItems().IndexOf((Object)(_spn_item)));
 if (true) break;

case 54:
this.state = 55;
parent._lbl_zumberg.setText(_retzumberg);
 if (true) break;

case 55:
this.state = -1;
if (true) break;

case 56:
this.state = 22;
// With step 1 the body in case 15 runs while _i is at most limit33, and the loop then goes on to
// case 22.
if (step33 > 0 && _i <= limit33 || step33 < 0 && _i >= limit33) this.state = 15;
if (true) break;

case 57:
this.state = 56;
_i = ((int)(0 + _i + step33)) ;
if (true) break;

case 58:
// dialog closed, result in result[0]
this.state = 34;
// The dialog completes with an Integer button code, such as -1 or -2.
_r = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("62949205","R: "+BA.NumberToString(_r),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949208","Set CheckWorked_Panel_run auf False",0);
// The flag is cleared before any field is updated, so it is already False while cases 34 to 55
// run.
parent._checkworked_panel_run = anywheresoftware.b4a.keywords.Common.False;
_spn_item = "";
if (true) break;
}
}
}
}
/**
 * The OnTop value goes into the "setup" map in the key-value store, and is then applied to the
 * window that hosts this page.
 */
public String  _chk_alwaysontop_checkedchange(boolean _checked) throws Exception{
_main._setuppage._kvs._savesetupmap("setup",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("OnTop"),(Object)(_checked)}));
_form = new Form();
_form = _b4xpages._getnativeparent(b4xmainpage.this);
_form.setAlwaysOnTop(_checked);
return "";
}
/**
 * Checking the box sets mode 1 and hands formatting to _formatcontestmode; unchecking sets mode 2
 * and picks a default send report from the Spinner2 mode.
 */
public String  _chk_contestmode_checkedchange(boolean _checked) throws Exception{
String _mode = "";
if (_checked) { 
_contestmode = (byte) (1);
_formatcontestmode();
 }else {
_contestmode = (byte) (2);
_mode = BA.ObjectToString(_spinner2.getItems().Get(_spinner2.getSelectedIndex()));
// Example: FM or SSB gives "59", while any other mode, such as CW, gives "599".
if (_mode.equals("FM") || _mode.equals("SSB")) { 
_lbl_send.setText("59");
 }else {
_lbl_send.setText("599");
 };
 };
return "";
}

/*
 * Counts logged contacts for the summit or reference typed into the page's from or to field, and
 * shows the totals in a message box. The page holds the input fields and a shared query string.
 * The nested resumable class is a state machine whose resume method runs one numbered step per
 * loop pass and suspends on an awaited name lookup and on two sleeps. Control runs from splitting
 * the field on semicolons, through sorting each part into a category and building one OR-joined
 * LIKE filter, to per-band counts, overall and today's unique counts, and a per-band contest list.
 * The log database is opened from the log view's path and closed after the first sleep.
 */
    /**
     * Resumable counter whose inputs are the column name _feld and the message box title
     * _vartitel. All working values live in fields because resume returns at every suspension and
     * local variables would be lost.
     */
    public void _countgearbeitet_new(String _feld,String _vartitel) throws Exception{
        ResumableSub_CountGearbeitet_new rsub = new ResumableSub_CountGearbeitet_new(this,_feld,_vartitel);
        rsub.resume(ba, null);
    }
    // the number of different calls the one-column query gives (SELECT UPPER(Call) FROM log WHERE ...)
    public int _countcalls(SQL _sql,String _query) throws Exception{
        SQL.ResultSetWrapper _cur = null;
        Map _calls = null;
        _calls = new Map();
        _calls.Initialize();
        _cur = _sql.ExecQuery(_query);
        while (_cur.NextRow()) {
            if (_cur.GetString2((int) (0))!= null) {
                _calls.Put((Object)(_cur.GetString2((int) (0)).trim().toUpperCase()),(Object)(""));
            }
        }
        _cur.Close();
        return _calls.getSize();
    }
    /**
     * The bands of the band combo in their order (the Band_<band> settings of the setup) and the
     * colour shown beside the combo for each.
     */
    public static final String[] _baender = new String[]{"2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
    public static final String[] _baender_col = new String[]{"#00A000","#E00000","#0050FF","#FF9900","#9933CC","#996633","#00A0A0","#FF66CC","#666600","#000080","#808080","#808080","#808080","#808080","#808080","#808080","#808080","#808080","#808080","#808080","#808080","#808080"};
    // fills Spinner1 with the bands switched on in the setup; without a setting the four bands 2m..13cm are on
    public String _spinner1_update() throws Exception{
        Object _sel = null;
        int _i = 0;
        if (_spinner1.getSelectedIndex()>=0) {
            _sel = _spinner1.getItems().Get(_spinner1.getSelectedIndex());
        }
        _spinner1.getItems().Clear();
        for (_i = 0; _i < _baender.length; _i++) {
            if (_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._setupkey.GetDefault((Object)("Band_"+_baender[_i]),(Object)(_i<4 ? 1 : 0)))))) {
                _spinner1.getItems().Add((Object)(_baender[_i]));
            }
        }
        if (_sel!= null && _spinner1.getItems().IndexOf(_sel)>=0) {
            _spinner1.setSelectedIndex(_spinner1.getItems().IndexOf(_sel));
        }else if (_spinner1.getItems().getSize()>0) {
            _spinner1.setSelectedIndex((int) (0));
        }
        return "";
    }
    // colours lbl_Band_col for the band (a band outside the list: no colour)
    public String _spinner1_setcol(Object _band) throws Exception{
        String _col = "Transparent";
        int _i = 0;
        for (_i = 0; _i < _baender.length; _i++) {
            if (_baender[_i].equals(BA.ObjectToString(_band))) {
                _col = _baender_col[_i];
            }
        }
        cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_band_col.getObject())),"-fx-background-color",_col);
        return "";
    }
    public static class ResumableSub_CountGearbeitet_new extends BA.ResumableSub {
        public ResumableSub_CountGearbeitet_new(b4xmainpage parent,String _feld,String _vartitel) {
            this.parent = parent;
            this._feld = _feld;
            this._vartitel = _vartitel;
        }
        /**
         * Page that supplies the input fields and receives each built query in _query.
         */
        b4xmainpage parent;
        /**
         * Column name used in every LIKE clause; state 1 only recognises "vomBerg" and "zumBerg".
         */
        String _feld;
        String _vartitel;

        /**
         * Directory and file name of the SQLite log, filled in state 12.
         */
        String _varpfad = "";
        String _vardatei = "";
        /**
         * Current trimmed semicolon part in the loop that sorts parts into categories.
         */
        String _varberg = "";
        /**
         * Original spelling of a plain part or an umlaut part; the umlaut case also fills
         * _varbergnew with the ae/oe/ue/ss spelling.
         */
        String _varbergorg = "";
        /**
         * Original of a part written with ae/oe/ue, paired with _varbergnew_2, in which those
         * pairs are turned into umlauts.
         */
        String _varbergorg_2 = "";
        String _varbergnew = "";
        String _varbergnew_2 = "";
        /**
         * Part containing both a slash and a hyphen; when no such part exists, state 37 copies
         * _varbergorg into it.
         */
        String _varbergreferenz = "";
        /**
         * Totals for the whole filter per band, keyed by the band name after any _qrg_band
         * conversion.
         */
        Map _varcount_all = null;
        /**
         * Totals per band for the reference clause alone, filled only when _varbergreferenz is not
         * empty.
         */
        Map _varcount_ref = null;
        Map _varcount_berg2 = null;
        /**
         * Result of the latest _countcalls call, added into one of the two maps.
         */
        int _varcount_temp = 0;
        /**
         * Unique count for the reference alone (_varcount_uniqe) and for the whole filter
         * (_varcount_uniqe_all); each stays 0 when its query is not run.
         */
        int _varcount_uniqe = 0;
        int _varcount_uniqe_all = 0;
        /**
         * Number of QSOs for the reference on the entered date, from a COUNT query.
         */
        int _varcount_call_ref = 0;
        /**
         * Message heading used when no reference name arrives: the first non-empty value of org,
         * org_2 and reference, in that order.
         */
        String _varbergtitel = "";
        String _query_temp = "";
        /**
         * Name produced by servicemodul._reftoname_3, read from result[0] when the wait resumes.
         */
        String _reftoname = "";
        SQL _sql_c = null;
        /**
         * Message text; its length decides in state 182 whether the result box or the
         * nothing-found box is shown.
         */
        StringBuilderWrapper _sb_msg = null;
        /**
         * Semicolon parts of the chosen input field.
         */
        String[] _var_bergref = null;
        int _x = 0;
        int _z = 0;
        /**
         * Filter text "SELECT UPPER(Call) FROM log WHERE (" followed by the OR-joined LIKE
         * clauses. It is copied for each band, closed with ")" in state 155 and extended with
         * GROUP BY in state 171.
         */
        StringBuilderWrapper _sb_b = null;
        /**
         * Distinct bands from the database, plus the spinner items not already present.
         */
        List _bandliste_source = null;
        String _spinner1_item = "";
        /**
         * Fixed order list handed to _sortlistbyref.
         */
        List _listereferenz = null;
        List _bandliste = null;
        int _i = 0;
        String _varband = "";
        StringBuilderWrapper _sb_q = null;
        String _vartoband = "";
        /**
         * Result of _comp_map on the two count maps; together with a non-empty reference map it
         * decides whether the reference-only counts are listed.
         */
        boolean _varcount_diff = false;
        /**
         * Year, month and day concatenated from _lbl_datum; only state 163 assigns it.
         */
        String _vardatum = "";
        int _varcount_uniqe_td = 0;
        /**
         * Cursor over the contest query rows, with the band in column 0 and the count in column 1.
         */
        SQL.ResultSetWrapper _cur = null;
        /**
         * Contest lines collected from _cur; they are appended to the message only when non-empty.
         */
        StringBuilderWrapper _sb = null;
        /**
         * Each stepN/limitN pair holds the step and the last index of one counted loop. Example:
         * three parts give limit42 = 2, so _x runs 0, 1, 2 and the loop leaves when _x reaches 3.
         */
        int step42;
        int limit42;
        int step62;
        int limit62;
        int step117;
        int limit117;
        int step127;
        int limit127;
        int step180;
        int limit180;
        int step186;
        int limit186;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // Resets every working value and map so each run starts empty, and creates
                        // the message builder that every later branch appends to.
                        state = 1;
                        Common.LogImpl("64915201", "Count gearbeitet", 0);
                        Common.LogImpl("64915202", "Feld: " + _feld, 0);
                        Common.LogImpl("64915203", "Vom: " + parent._lbl_vomberg.getText(), 0);
                        Common.LogImpl("64915204", "Zum: " + parent._lbl_zumberg.getText(), 0);
                        _varpfad = "";
                        _vardatei = "";
                        _varberg = "";
                        _varbergorg = "";
                        _varbergorg_2 = "";
                        _varbergnew = "";
                        _varbergnew_2 = "";
                        _varbergreferenz = "";
                        _varcount_all = new Map();
                        _varcount_ref = new Map();
                        _varcount_berg2 = new Map();
                        _varcount_temp = 0;
                        _varcount_uniqe = 0;
                        _varcount_uniqe_all = 0;
                        _varcount_call_ref = 0;
                        _varbergtitel = "";
                        _query_temp = "";
                        _reftoname = "";
                        // Stays unopened until state 17, which opens it only when the log file
                        // exists.
                        _sql_c = new SQL();
                        _varcount_all.Initialize();
                        _varcount_all.Clear();
                        _varcount_ref.Initialize();
                        _varcount_ref.Clear();
                        _varcount_berg2.Initialize();
                        _varcount_berg2.Clear();
                        _sb_msg = new StringBuilderWrapper();
                        _sb_msg.Initialize();
                        _reftoname = "";
                        Common.LogImpl("64915234", "A", 0);
                        Common.LogImpl("64915235", "B: " + Common.SmartStringFormatter("", _reftoname.length()) + "", 0);
                        Common.LogImpl("64915236", "C: " + Common.SmartStringFormatter("", _reftoname) + "", 0);
                        _varberg = "";
                        continue;
                    case 1:
                        // Chooses the source field from _feld: "vomBerg" goes to state 3 and
                        // "zumBerg" to state 5. Any other value goes straight to state 6 without
                        // filling _var_bergref.
                        state = 6;
                        switch (BA.switchObjectToInt(_feld, "vomBerg", "zumBerg")) {
                            case 0:
                                state = 3;
                                continue;
                            case 1:
                                state = 5;
                                continue;
                            default:
                                continue;
                        }
                    case 3:
                        state = 6;
                        // The pattern ";" has no special regex meaning, so it splits literally.
                        // Example: "Großer Berg; AB/CD-001" gives two parts, which state 20 trims.
                        _var_bergref = Regex.Split(";", parent._lbl_vomberg.getText());
                        // the reference name is delivered asynchronously and picked up in state 188
                        Common.WaitFor("complete", ba, this, servicemodul._reftoname_3(parent._lbl_vomberg.getText()));
                        state = 188;
                        return;
                    case 5:
                        state = 6;
                        _var_bergref = Regex.Split(";", parent._lbl_zumberg.getText());
                        // the reference name is delivered asynchronously and picked up in state 189
                        Common.WaitFor("complete", ba, this, servicemodul._reftoname_3(parent._lbl_zumberg.getText()));
                        state = 189;
                        return;
                    case 6:
                        state = 7;
                        Common.LogImpl("64915249", "var_BergRef.lengt: " + BA.NumberToString(_var_bergref.length), 0);
                        continue;
                    case 7:
                        // Logging loop over the parts: 190 checks the index, 9 logs the part, 191
                        // increments.
                        state = 10;
                        step42 = 1;
                        limit42 = _var_bergref.length - 1;
                        _x = 0;
                        state = 190;
                        continue;
                    case 9:
                        state = 191;
                        Common.LogImpl("64915251", "" + Common.SmartStringFormatter("", _x) + ": "
                                + Common.SmartStringFormatter("", _var_bergref[_x]) + "", 0);
                        continue;
                    case 10:
                        state = 182;
                        // With no parts, control goes to state 182, which shows whatever _sb_msg
                        // already holds.
                        if (_var_bergref.length > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        Common.LogImpl("64915255", "A1", 0);
                        // File name from servicemodul._gendateiname, directory from the log view
                        // page; both must match an existing file before anything is queried.
                        _vardatei = servicemodul._gendateiname();
                        _varpfad = main._page_logview._varlogtoload_pfad;
                        Common.LogImpl("64915259", "A2:\n" + Common.SmartStringFormatter("", _varpfad) + "\n"
                                + Common.SmartStringFormatter("", _vardatei) + "", 0);
                        continue;
                    case 13:
                        state = 181;
                        // A missing file produces a message with the reference name and a
                        // no-entries note instead of any query.
                        if (!File.Exists(_varpfad, _vardatei)) {
                            state = 15;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 15:
                        state = 181;
                        Common.LogImpl("64915263", "M1", 0);
                        // This text makes _sb_msg longer than one character, so state 182 shows it
                        // as the result.
                        _sb_msg.Append(_reftoname).Append("\n");
                        _sb_msg.Append("Keine Eintr\u00e4ge vorhanden");
                        continue;
                    case 17:
                        state = 18;
                        Common.LogImpl("64915268", "Count: \"" + Common.SmartStringFormatter("", _varpfad) + ", "
                                + Common.SmartStringFormatter("", _vardatei) + "", 0);
                        // The false argument means a missing file is not created; existence was
                        // checked in state 13.
                        _sql_c.InitializeSQLite(_varpfad, _vardatei, false);
                        // Clears the category results before the parts are read.
                        _varbergorg = "";
                        _varbergnew = "";
                        _varbergorg_2 = "";
                        _varbergnew_2 = "";
                        _varbergreferenz = "";
                        continue;
                    case 18:
                        state = 35;
                        // Loop that sorts the parts into categories: 192 checks the index, 20
                        // reads the part, 21 chooses its category, 193 increments. A later part of
                        // the same kind overwrites an earlier one.
                        step62 = 1;
                        limit62 = _var_bergref.length - 1;
                        _z = 0;
                        state = 192;
                        continue;
                    case 20:
                        state = 21;
                        // Trimming drops the spaces left around the semicolons, so " AB/CD-001"
                        // matches as "AB/CD-001".
                        _varberg = _var_bergref[_z].trim();
                        Common.LogImpl("64915279", "" + Common.SmartStringFormatter("", _z) + ": "
                                + Common.SmartStringFormatter("", _varberg) + "", 0);
                        continue;
                    case 21:
                        state = 34;
                        // The order of the tests decides the category. Umlauts are checked before
                        // ae/oe/ue spellings, so a part holding both counts as an umlaut part. A
                        // slash plus a hyphen marks the reference. A WWFF or COTA result from
                        // _chk_ref is skipped only when there are several parts, so a lone such
                        // part falls through to the plain case.
                        if (_varberg.contains("\u00f6") || _varberg.contains("\u00e4") || _varberg.contains("\u00fc")
                                || _varberg.contains("\u00df")) {
                            state = 23;
                        } else if (_varberg.contains("ae") || _varberg.contains("oe") || _varberg.contains("ue")) {
                            state = 25;
                        } else if (_varberg.contains("/") && _varberg.contains("-")) {
                            state = 27;
                        } else if (servicemodul._chk_ref(_varberg).equals("WWFF") && _var_bergref.length > 1) {
                            state = 29;
                        } else if (servicemodul._chk_ref(_varberg).equals("COTA") && _var_bergref.length > 1) {
                            state = 31;
                        } else {
                            state = 33;
                        }
                        continue;
                    case 23:
                        state = 34;
                        Common.LogImpl("64915281", "Replace \u00e4\u00f6\u00fc->", 0);
                        // Keeps both spellings so the filter matches either. Example: "Großer
                        // Berg" gives _varbergnew "Grosser Berg" and leaves _varbergorg as "Großer
                        // Berg".
                        _varbergnew = _varberg;
                        _varbergnew = _varbergnew.replace("\u00e4", "ae");
                        _varbergnew = _varbergnew.replace("\u00f6", "oe");
                        _varbergnew = _varbergnew.replace("\u00fc", "ue");
                        _varbergnew = _varbergnew.replace("\u00df", "ss");
                        _varbergorg = _varberg;
                        continue;
                    case 25:
                        state = 34;
                        Common.LogImpl("64915285", "Replace ->\u00e4\u00f6\u00fc", 0);
                        // Reverse conversion. Example: "Gruene Alm" gives _varbergnew_2 "Grüne
                        // Alm", with the original kept in _varbergorg_2; _varbergorg is not
                        // touched here.
                        _varbergnew_2 = _varberg;
                        _varbergnew_2 = _varbergnew_2.replace("ae", "\u00e4");
                        _varbergnew_2 = _varbergnew_2.replace("oe", "\u00f6");
                        _varbergnew_2 = _varbergnew_2.replace("ue", "\u00fc");
                        _varbergorg_2 = _varberg;
                        continue;
                    case 27:
                        state = 34;
                        Common.LogImpl("64915289", "Ref gefunden", 0);
                        _varbergreferenz = _varberg;
                        continue;
                    case 29:
                        state = 34;
                        Common.LogImpl("64915292", "WWFF erkannt, soll nicht gez\u00e4hlt werden, au\u00dfer es ist Solo", 0);
                        continue;
                    case 31:
                        state = 34;
                        Common.LogImpl("64915294", "COTA erkannt, soll nicht gez\u00e4hlt werden, au\u00dfer es ist Solo", 0);
                        continue;
                    case 33:
                        state = 34;
                        Common.LogImpl("64915296", "else org", 0);
                        _varbergorg = _varberg;
                        continue;
                    case 34:
                        state = 193;
                        continue;
                    case 35:
                        state = 40;
                        // Without a slash-hyphen part, the plain name acts as the reference, so
                        // the reference-only and unique queries still run for it.
                        if (_varbergreferenz.equals("")) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 40;
                        _varbergreferenz = _varbergorg;
                        continue;
                    case 40:
                        state = 41;
                        Common.LogImpl("64915303", "\nvarBergOrg: " + Common.SmartStringFormatter("", _varbergorg)
                                + "\nvarBergNew: " + Common.SmartStringFormatter("", _varbergnew)
                                + "\nvarBergOrg_2: " + Common.SmartStringFormatter("", _varbergorg_2)
                                + "\nvarBergNew_2: " + Common.SmartStringFormatter("", _varbergnew_2)
                                + "\nvarBergReferenz: " + Common.SmartStringFormatter("", _varbergreferenz) + "", 0);
                        continue;
                    case 41:
                        state = 180;
                        // With no original, no reference and no reverse spelling there is nothing
                        // to search for. All querying is skipped and state 180 leads through 181
                        // to the message in 182.
                        if (_varbergorg.equals("") && _varbergreferenz.equals("") && _varbergnew_2.equals("")) {
                            continue;
                        }
                        state = 43;
                        continue;
                    case 43:
                        state = 44;
                        _sb_b = new StringBuilderWrapper();
                        _sb_b.Initialize();
                        // UPPER(Call) is a placeholder that later string replacements turn into
                        // DISTINCT Band or "Band, count(*)".
                        _sb_b.Append("SELECT UPPER(Call) FROM log WHERE (");
                        continue;
                    case 44:
                        state = 57;
                        if (!_varbergorg.equals("")) {
                            state = 46;
                        }
                        continue;
                    case 46:
                        state = 47;
                        _varbergtitel = _varbergorg;
                        // Doubling single quotes keeps the value inside the SQL string literal.
                        // This first clause also supplies the message heading.
                        _sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergorg.replace("'", "''")).Append("%'");
                        continue;
                    case 47:
                        state = 56;
                        // Each later clause is preceded by OR only when an earlier clause exists,
                        // judged from which of the fields are non-empty.
                        if (!_varbergnew.equals("")) {
                            state = 49;
                        }
                        continue;
                    case 49:
                        state = 50;
                        continue;
                    case 50:
                        state = 55;
                        if (!_varbergorg.equals("")) {
                            state = 52;
                        }
                        continue;
                    case 52:
                        state = 55;
                        _sb_b.Append(" OR ");
                        continue;
                    case 55:
                        state = 56;
                        _sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergnew.replace("'", "''")).Append("%'");
                        continue;
                    case 56:
                        state = 57;
                        continue;
                    case 57:
                        state = 82;
                        if (!_varbergorg_2.equals("")) {
                            state = 59;
                        }
                        continue;
                    case 59:
                        state = 60;
                        continue;
                    case 60:
                        state = 65;
                        // The heading falls back to _varbergorg_2 only when no original set it.
                        if (_varbergtitel.equals("")) {
                            state = 62;
                        }
                        continue;
                    case 62:
                        state = 65;
                        _varbergtitel = _varbergorg_2;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 71;
                        if (!_varbergorg.equals("")) {
                            state = 68;
                        }
                        continue;
                    case 68:
                        state = 71;
                        _sb_b.Append(" OR ");
                        continue;
                    case 71:
                        state = 72;
                        _sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergorg_2.replace("'", "''")).Append("%'");
                        continue;
                    case 72:
                        state = 81;
                        if (!_varbergnew_2.equals("")) {
                            state = 74;
                        }
                        continue;
                    case 74:
                        state = 75;
                        continue;
                    case 75:
                        state = 80;
                        // When neither _varbergorg nor _varbergorg_2 is set, no clause comes
                        // before this one, so no OR is written.
                        if (_varbergorg.equals("") && _varbergorg_2.equals("")) {
                            continue;
                        }
                        state = 77;
                        continue;
                    case 77:
                        state = 80;
                        _sb_b.Append(" OR ");
                        continue;
                    case 80:
                        state = 81;
                        _sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergnew_2.replace("'", "''")).Append("%'");
                        continue;
                    case 81:
                        state = 82;
                        continue;
                    case 82:
                        state = 97;
                        if (!_varbergreferenz.equals("")) {
                            state = 84;
                        }
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        state = 90;
                        if (_varbergtitel.equals("")) {
                            state = 87;
                        }
                        continue;
                    case 87:
                        state = 90;
                        _varbergtitel = _varbergreferenz;
                        continue;
                    case 90:
                        state = 91;
                        continue;
                    case 91:
                        state = 96;
                        // The reference clause comes last and gets OR unless both _varbergorg and
                        // _varbergnew_2 are empty. Example: org "Großer Berg", new "Grosser Berg",
                        // reference "AB/CD-001" and _feld vomBerg give "... WHERE (vomBerg LIKE
                        // '%Großer Berg%' OR vomBerg LIKE '%Grosser Berg%' OR vomBerg LIKE
                        // '%AB/CD-001%' ".
                        if (_varbergorg.equals("") && _varbergnew_2.equals("")) {
                            continue;
                        }
                        state = 93;
                        continue;
                    case 93:
                        state = 96;
                        _sb_b.Append(" OR ");
                        continue;
                    case 96:
                        state = 97;
                        _sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergreferenz.replace("'", "''")).Append("%' ");
                        continue;
                    case 97:
                        state = 98;
                        // Turns the filter into a band list: the placeholder becomes DISTINCT Band
                        // and the closing parenthesis is added to this copy only. Any space
                        // directly before a percent sign is removed, so "x %" becomes "x%". _sb_b
                        // itself stays open for the per-band copies.
                        parent._query = _sb_b.ToString().replace(" %", "%").replace("UPPER(Call)", " DISTINCT Band") + ")";
                        Common.LogImpl("64915342", "Query: " + parent._query, 0);
                        _bandliste_source = new List();
                        // The rows returned by dbutils._executememorytable_1 for the band query
                        // fill _bandliste_source.
                        _bandliste_source.Initialize2(dbutils._executememorytable_1(_sql_c, parent._query, (String[]) Common.Null, 0));
                        continue;
                    case 98:
                        state = 105;
                        step117 = 1;
                        // Adds every spinner item that is not yet in the band list (IndexOf gives
                        // -1), so bands with no database rows are still counted.
                        limit117 = b4xpages._mainpage()._spinner1.getItems().getSize() - 1;
                        _z = 0;
                        state = 194;
                        continue;
                    case 100:
                        state = 101;
                        _spinner1_item = BA.ObjectToString(b4xpages._mainpage()._spinner1.getItems().Get(_z));
                        continue;
                    case 101:
                        state = 104;
                        if (_bandliste_source.IndexOf(_spinner1_item) == -1) {
                            state = 103;
                        }
                        continue;
                    case 103:
                        state = 104;
                        _bandliste_source.Add(_spinner1_item);
                        continue;
                    case 104:
                        state = 195;
                        continue;
                    case 105:
                        state = 106;
                        _listereferenz = new List();
                        // Order reference for _sortlistbyref. Its result becomes _bandliste, whose
                        // order sets the order in which the count maps are filled and later listed
                        // with GetKeyAt.
                        _listereferenz.Initialize2(Common.ArrayToList(new String[]{"2m", "70cm", "23cm", "13cm", "9cm",
                                "6cm", "3cm", "1,2cm", "6mm", "4mm", "6m", "10m", "12m", "15m", "17m", "20m", "30m",
                                "40m", "60m", "80m", "160m"}));
                        _bandliste = new List();
                        _bandliste.Initialize2(servicemodul._sortlistbyref(_bandliste_source, _listereferenz));
                        continue;
                    case 106:
                        state = 131;
                        step127 = 1;
                        // Per-band loop: 196 checks the index, 108 to 130 count one band, 197
                        // increments.
                        limit127 = _bandliste.getSize() - 1;
                        _i = 0;
                        state = 196;
                        continue;
                    case 108:
                        state = 109;
                        _varband = BA.ObjectToString(_bandliste.Get(_i));
                        Common.LogImpl("64915365", "------", 0);
                        Common.LogImpl("64915366", "Band: " + _varband, 0);
                        _sb_q = new StringBuilderWrapper();
                        _sb_q.Initialize();
                        _sb_q.Append(_sb_b.ToString());
                        // Closes the open filter and restricts it to this band. Example: band "2m"
                        // appends ") AND Band = '2m'".
                        _sb_q.Append(") AND Band = '" + _varband + "'");
                        parent._query = _sb_q.ToString().replace(" %", "%");
                        Common.LogImpl("64915375", "Query: " + parent._query, 0);
                        _vartoband = "";
                        continue;
                    case 109:
                        state = 114;
                        // Names containing an m, as every entry of the order list does, are kept
                        // as they are. Any other value is converted by servicemodul._qrg_band so
                        // it can share a key with a named band.
                        if (_varband.toLowerCase().contains("m")) {
                            state = 111;
                            continue;
                        }
                        state = 113;
                        continue;
                    case 111:
                        state = 114;
                        _vartoband = _varband;
                        continue;
                    case 113:
                        state = 114;
                        _vartoband = servicemodul._qrg_band(_varband);
                        continue;
                    case 114:
                        state = 115;
                        Common.LogImpl("64915383", "varToBand: " + _vartoband, 0);
                        _varcount_temp = parent._countcalls(_sql_c, parent._query);
                        Common.LogImpl("64915386", "2 - varCount_temp: " + BA.NumberToString(_varcount_temp), 0);
                        continue;
                    case 115:
                        state = 120;
                        // Sums instead of overwriting, because several raw band values can map to
                        // one key. Example: 5 contacts under one value and 3 under another that
                        // both become "2m" give 8.
                        if (_varcount_all.ContainsKey(_vartoband)) {
                            state = 117;
                            continue;
                        }
                        state = 119;
                        continue;
                    case 117:
                        state = 120;
                        _varcount_all.Put(_vartoband, BA.ObjectToNumber(_varcount_all.Get(_vartoband)) + _varcount_temp);
                        continue;
                    case 119:
                        state = 120;
                        _varcount_all.Put(_vartoband, _varcount_temp);
                        continue;
                    case 120:
                        state = 121;
                        Common.LogImpl("64915392", "3 - Count All: " + BA.ObjectToString(_varcount_all.Get(_vartoband)), 0);
                        continue;
                    case 121:
                        state = 130;
                        if (!_varbergreferenz.equals("")) {
                            state = 123;
                        }
                        continue;
                    case 123:
                        state = 124;
                        // Reference-only count for this band, built fresh instead of from _sb_b,
                        // so the other spellings are left out.
                        _query_temp = "SELECT UPPER(Call) FROM log WHERE " + _feld + " LIKE '%"
                                + _varbergreferenz.replace("'", "''") + "%' AND Band = '" + _varband + "'";
                        parent._query = _query_temp.replace(" %", "%");
                        Common.LogImpl("64915399", "Query Referenz: " + parent._query, 0);
                        _varcount_temp = parent._countcalls(_sql_c, parent._query);
                        continue;
                    case 124:
                        state = 129;
                        if (_varcount_ref.ContainsKey(_vartoband)) {
                            state = 126;
                            continue;
                        }
                        state = 128;
                        continue;
                    case 126:
                        state = 129;
                        _varcount_ref.Put(_vartoband, BA.ObjectToNumber(_varcount_ref.Get(_vartoband)) + _varcount_temp);
                        continue;
                    case 128:
                        state = 129;
                        _varcount_ref.Put(_vartoband, _varcount_temp);
                        continue;
                    case 129:
                        state = 130;
                        continue;
                    case 130:
                        state = 197;
                        continue;
                    case 131:
                        state = 132;
                        Common.LogImpl("64915410", "------", 0);
                        // Compares the totals for the whole filter with the totals for the
                        // reference only; the flag is used in state 145.
                        _varcount_diff = servicemodul._comp_map(_varcount_all, _varcount_ref);
                        Common.LogImpl("64915414", "Count diff: " + BA.ObjectToString(_varcount_diff), 0);
                        Common.LogImpl("64915417", "erstelle Ausgabe_GMA", 0);
                        continue;
                    case 132:
                        state = 137;
                        // The heading prefers the looked-up reference name and falls back to
                        // _varbergtitel.
                        if (_reftoname.length() > 0) {
                            state = 134;
                            continue;
                        }
                        state = 136;
                        continue;
                    case 134:
                        state = 137;
                        _sb_msg.Append(_reftoname + BA.ObjectToString(Common.Chr(10)));
                        continue;
                    case 136:
                        state = 137;
                        _sb_msg.Append(_varbergtitel + BA.ObjectToString(Common.Chr(10)));
                        continue;
                    case 137:
                        state = 138;
                        Common.LogImpl("64915427", "2: " + _sb_msg.ToString(), 0);
                        _sb_msg.Append(BA.ObjectToString(Common.Chr(10)));
                        continue;
                    case 138:
                        state = 141;
                        // The "all" label is written only when a reference exists, which separates
                        // these totals from the reference-only list that may follow.
                        if (!_varbergreferenz.equals("")) {
                            state = 140;
                        }
                        continue;
                    case 140:
                        state = 141;
                        _sb_msg.Append(main._loc._localize("txt_Count_alle"));
                        _sb_msg.Append(BA.ObjectToString(Common.Chr(10)));
                        continue;
                    case 141:
                        state = 142;
                        Common.LogImpl("64915434", "3: " + _sb_msg.ToString(), 0);
                        continue;
                    case 142:
                        state = 145;
                        step180 = 1;
                        // Lists every total. NumberFormat with at least 1 integer digit and at
                        // most 0 fraction digits prints whole numbers, so 8.0 becomes "8".
                        limit180 = _varcount_all.getSize() - 1;
                        _x = 0;
                        state = 198;
                        continue;
                    case 144:
                        state = 199;
                        _sb_msg.Append(BA.ObjectToString(_varcount_all.GetKeyAt(_x)) + ": "
                                + Common.NumberFormat(BA.ObjectToNumber(_varcount_all.GetValueAt(_x)), 1, 0) + "\n");
                        continue;
                    case 145:
                        state = 152;
                        // The reference-only counts are listed only when _comp_map returned true
                        // and at least one band was counted for the reference.
                        if (_varcount_diff && _varcount_ref.getSize() > 0) {
                            state = 147;
                        }
                        continue;
                    case 147:
                        state = 148;
                        _sb_msg.Append("\n" + _varbergreferenz + "\n");
                        _sb_msg.Append(main._loc._localize("txt_Count_only_ref")).Append("\n");
                        continue;
                    case 148:
                        state = 151;
                        step186 = 1;
                        limit186 = _varcount_ref.getSize() - 1;
                        _x = 0;
                        state = 200;
                        continue;
                    case 150:
                        state = 201;
                        _sb_msg.Append(BA.ObjectToString(_varcount_ref.GetKeyAt(_x)) + ": "
                                + BA.ObjectToString(_varcount_ref.GetValueAt(_x)) + "\n");
                        continue;
                    case 151:
                        state = 152;
                        continue;
                    case 152:
                        state = 155;
                        if (!_varbergreferenz.equals("")) {
                            state = 154;
                        }
                        continue;
                    case 154:
                        state = 155;
                        // Unique calls for the reference alone, across all dates and bands.
                        // Without a reference this is not run and _varcount_uniqe stays 0.
                        parent._query = "SELECT UPPER(Call) FROM log WHERE " + _feld + " LIKE '%"
                                + _varbergreferenz.replace("'", "''") + "%'";
                        Common.LogImpl("64915452", "Query Unique: " + parent._query, 0);
                        _varcount_uniqe = parent._countcalls(_sql_c, parent._query);
                        continue;
                    case 155:
                        state = 156;
                        // Closes _sb_b for good; from now on it is the complete filter, used for
                        // the unique-all count here and for the contest query in state 171.
                        _sb_b.Append(")");
                        parent._query = _sb_b.ToString().replace(" %", "%");
                        Common.LogImpl("64915458", "Query Unique All: " + parent._query, 0);
                        _varcount_uniqe_all = parent._countcalls(_sql_c, parent._query);
                        _sb_msg.Append("\n");
                        continue;
                    case 156:
                        state = 161;
                        // Both unique figures are shown only when they differ and the reference
                        // figure is positive; otherwise only the figure for the whole filter is
                        // shown, with its own label. Example: 12 and 12 print a single line with
                        // 12.
                        if (_varcount_uniqe != _varcount_uniqe_all && _varcount_uniqe > 0) {
                            state = 158;
                            continue;
                        }
                        state = 160;
                        continue;
                    case 158:
                        state = 161;
                        _sb_msg.Append(main._loc._localize("txt_Count_Unique_All") + " "
                                + BA.NumberToString(_varcount_uniqe_all)).Append("\n");
                        _sb_msg.Append(main._loc._localize("txt_Count_Unique") + " " + BA.NumberToString(_varcount_uniqe));
                        continue;
                    case 160:
                        state = 161;
                        _sb_msg.Append(main._loc._localize("txt_Count_Unique_E") + " "
                                + BA.NumberToString(_varcount_uniqe_all));
                        continue;
                    case 161:
                        state = 171;
                        // The counts for the current date run unless the save-mode selector's
                        // index is 3.
                        if (main._setuppage._spinnersavemode._getselectedindex() != 3) {
                            state = 163;
                        }
                        continue;
                    case 163:
                        state = 164;
                        // rebuild the date as year, month, day from the date field
                        parent._datumsplit = Regex.Split("\\" + starter._vardatumtrenn, parent._lbl_datum.getText());
                        // Example: day, month, year at indexes 0, 1, 2 with posy 2, posm 1 and
                        // posd 0 concatenate as year+month+day.
                        _vardatum = parent._datumsplit[starter._vardatumposy] + parent._datumsplit[starter._vardatumposm]
                                + parent._datumsplit[starter._vardatumposd];
                        parent._query = "SELECT UPPER(Call) FROM log WHERE " + _feld + " LIKE '%"
                                + _varbergreferenz.replace("'", "''") + "%' AND DATUM = '"
                                + _vardatum.replace("'", "''") + "'";
                        Common.LogImpl("64915474", "Query Unique Ref Today: " + parent._query, 0);
                        _varcount_uniqe_td = parent._countcalls(_sql_c, parent._query);
                        parent._query = "SELECT COUNT(Call) FROM log WHERE " + _feld + " LIKE '%"
                                + _varbergreferenz.replace("'", "''") + "%' AND DATUM = '"
                                + _vardatum.replace("'", "''") + "'";
                        Common.LogImpl("64915478", "Query Ref all QSOs Today: " + parent._query, 0);
                        // The COUNT result comes back as a string, is parsed as a double and is
                        // truncated to int.
                        _varcount_call_ref = (int) Double.parseDouble(_sql_c.ExecQuerySingleResult(parent._query));
                        continue;
                    case 164:
                        state = 167;
                        // Today's unique figure is shown only when it is positive and differs from
                        // the overall reference figure.
                        if (_varcount_uniqe_td != _varcount_uniqe && _varcount_uniqe_td > 0) {
                            state = 166;
                        }
                        continue;
                    case 166:
                        state = 167;
                        _sb_msg.Append("\n");
                        _sb_msg.Append("" + Common.SmartStringFormatter("", main._loc._localize("txt_Count_Unique")) + " "
                                + Common.SmartStringFormatter("", main._loc._localize("txt_Heute")) + ": "
                                + Common.SmartStringFormatter("", _varcount_uniqe_td) + "");
                        continue;
                    case 167:
                        state = 170;
                        // The QSO count for the entered date is appended only when at least one
                        // contact matched.
                        if (_varcount_call_ref > 0) {
                            state = 169;
                        }
                        continue;
                    case 169:
                        state = 170;
                        _sb_msg.Append("\n");
                        _sb_msg.Append("" + Common.SmartStringFormatter("", main._loc._localize("txt_Count_Alle_from_ref")) + " "
                                + Common.SmartStringFormatter("", main._loc._localize("txt_Heute")) + ": "
                                + Common.SmartStringFormatter("", _varcount_call_ref) + "");
                        continue;
                    case 170:
                        state = 171;
                        continue;
                    case 171:
                        state = 172;
                        _sb_b.Append(" GROUP by Band");
                        // Contest query: the placeholder becomes "Band, count(*)", and each WHERE
                        // gains "length(Send) > 3" and the date condition in front of the filter,
                        // so the rows are grouped per band for that date.
                        parent._query = _sb_b.ToString().replace(" %", "%").replace("UPPER(Call)", "Band, count(*)")
                                .replace("WHERE", "WHERE length(Send) > 3 AND DATUM = '" + _vardatum.replace("'", "''") + "' AND");
                        Common.LogImpl("64915496", parent._query, 0);
                        _cur = new SQL.ResultSetWrapper();
                        _cur = _sql_c.ExecQuery(parent._query);
                        _sb = new StringBuilderWrapper();
                        _sb.Initialize();
                        continue;
                    case 172:
                        state = 175;
                        // Reads rows until NextRow returns false; state 174 loops back to 172
                        // after each line.
                        if (_cur.NextRow()) {
                            state = 174;
                        }
                        continue;
                    case 174:
                        state = 172;
                        _sb.Append(_cur.GetString2(0)).Append(": ").Append(_cur.GetString2(1)).Append("\n");
                        continue;
                    case 175:
                        state = 176;
                        // Closes the cursor before the database itself is closed in state 202.
                        _cur.Close();
                        Common.LogImpl("64915505", _sb.ToString(), 0);
                        continue;
                    case 176:
                        state = 179;
                        // The contest section is appended only when at least one row came back.
                        if (_sb.getLength() > 0) {
                            state = 178;
                        }
                        continue;
                    case 178:
                        state = 179;
                        _sb_msg.Append("\n").Append("\n");
                        _sb_msg.Append("Contest QSO's:").Append("\n");
                        _sb_msg.Append(_sb.ToString());
                        continue;
                    case 179:
                        state = 180;
                        // Pauses 100 ms; state 202 then closes the database and pauses 300 ms
                        // more. Each Sleep returns from resume, and resume is called again later
                        // to continue.
                        Common.Sleep(ba, this, 100);
                        state = 202;
                        return;
                    case 180:
                        state = 181;
                        continue;
                    case 181:
                        state = 182;
                        continue;
                    case 182:
                        state = 187;
                        // Content longer than one character is shown with _vartitel; otherwise the
                        // localized nothing-found text and title are used.
                        if (_sb_msg.getLength() > 1) {
                            state = 184;
                            continue;
                        }
                        state = 186;
                        continue;
                    case 184:
                        state = 187;
                        Common.LogImpl("64915520", "M2", 0);
                        // The message box is not awaited, so the sub finishes straight after
                        // opening it.
                        parent._xui.MsgboxAsync(ba, _sb_msg.ToString(), _vartitel);
                        continue;
                    case 186:
                        state = 187;
                        Common.LogImpl("64915523", "M3", 0);
                        parent._xui.MsgboxAsync(ba, main._loc._localize("txt_Count_nix"), main._loc._localize("txt_Count_nix_T"));
                        continue;
                    case 187:
                        state = -1;
                        continue;
                    case 188:
                        state = 6;
                        // Takes the name from the vomBerg lookup and goes back to state 6; state
                        // 189 does the same for zumBerg without logging.
                        _reftoname = (String) result[0];
                        Common.LogImpl("64915243", _reftoname, 0);
                        continue;
                    case 189:
                        state = 6;
                        _reftoname = (String) result[0];
                        continue;
                    case 190:
                        state = 10;
                        // Loop check in both directions; with step 1 only the upward test applies.
                        // States 853, 863, 873, 883 and 893 repeat this pattern for the other
                        // loops.
                        if (step42 > 0 && _x <= limit42 || step42 < 0 && _x >= limit42) {
                            state = 9;
                        }
                        continue;
                    case 191:
                        state = 190;
                        _x = 0 + _x + step42;
                        continue;
                    case 192:
                        state = 35;
                        if (step62 > 0 && _z <= limit62 || step62 < 0 && _z >= limit62) {
                            state = 20;
                        }
                        continue;
                    case 193:
                        state = 192;
                        _z = 0 + _z + step62;
                        continue;
                    case 194:
                        state = 105;
                        if (step117 > 0 && _z <= limit117 || step117 < 0 && _z >= limit117) {
                            state = 100;
                        }
                        continue;
                    case 195:
                        state = 194;
                        _z = 0 + _z + step117;
                        continue;
                    case 196:
                        state = 131;
                        if (step127 > 0 && _i <= limit127 || step127 < 0 && _i >= limit127) {
                            state = 108;
                        }
                        continue;
                    case 197:
                        state = 196;
                        _i = 0 + _i + step127;
                        continue;
                    case 198:
                        state = 145;
                        if (step180 > 0 && _x <= limit180 || step180 < 0 && _x >= limit180) {
                            state = 144;
                        }
                        continue;
                    case 199:
                        state = 198;
                        _x = 0 + _x + step180;
                        continue;
                    case 200:
                        state = 151;
                        if (step186 > 0 && _x <= limit186 || step186 < 0 && _x >= limit186) {
                            state = 150;
                        }
                        continue;
                    case 201:
                        state = 200;
                        _x = 0 + _x + step186;
                        continue;
                    case 202:
                        state = 180;
                        // The database is closed only on this path, after all queries of this run
                        // have finished.
                        _sql_c.Close();
                        Common.Sleep(ba, this, 300);
                        state = 203;
                        return;
                    case 203:
                        state = 180;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    public ButtonWrapper.RadioButtonWrapper _rb_remote = null;
    public ButtonWrapper.RadioButtonWrapper _rb_local = null;
    public LabelWrapper _lbl_id = null;
    public LabelWrapper _lbl_datei = null;
    /**
     * Set by the first Escape; while it stays true, the next Escape clears the whole entry instead
     * of one field.
     */
    public boolean _escapeactive;
    public httputils2service _httputils2service = null;
public static class _dupsdata{
/**
 * Input record for FrageDups. r_Map and l_map hold the remote and local field values, read with
 * capitalised keys such as "Datum" and lowercase keys such as "datum" respectively. r_str and
 * l_str are the captions for the radio buttons, and datei plus id link the record to its row.
 */
public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.Map r_Map;
		public String r_str;
		public anywheresoftware.b4a.objects.collections.Map l_map;
		public String l_str;
		public String id;
		public String datei;
		public void Initialize() {
			IsInitialized = true;
			r_Map = new anywheresoftware.b4a.objects.collections.Map();
			r_str = "";
			l_map = new anywheresoftware.b4a.objects.collections.Map();
			l_str = "";
			id = "";
			datei = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public B4XViewWrapper  _createitem(_itemvalue _d) throws Exception{
B4XViewWrapper _p = null;
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),0.0,0.0,350.0,120.0);
_p.LoadLayout("rb_xclv",ba);
_d.rb_local = _rb_local;
_d.rb_remote = _rb_remote;
_d.lbl_id = _lbl_id;
_d.lbl_datei = _lbl_datei;
return _p;
}
public int  _del_sysdatein(List _l) throws Exception{
int _err = 0;
int _x = 0;
// deletes all entries except the last five; returns the number deleted, or -1 after an error
{
final int step3 = 1;
final int limit3 = (int) (_l.getSize()-1-5);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
try {
__c.File.Delete(starter._pfad_syslog,BA.ObjectToString(_l.Get(_x)));
_err = _err + 1;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);_err = (int) (-1);
__c.LogImpl("6589832","Fehler beim L\u00f6schen",0);
starter._toast._show("Fehler beim L\u00f6schen aufgetreten");
 };
 }
};
return _err;
}
public String  _disconnect() throws Exception{
__c.LogImpl("65832705","Disconnect",0);
_closeexistingconnection();
return "";
}
/**
 * Peer link: one TCP connection to the second station on _peerport (or udxlog.peer.port). Each message is one serialized
 * main._mymessage, framed as a 4-byte big-endian length followed by the bytes. Connecting, reading
 * and writing run on their own threads; their results come back on the JavaFX thread as the events
 * peer_connected, peer_newdata and peer_terminated.
 */
public static final int _peerport = 51042;
public java.net.Socket _peersocket = null;
public java.io.DataOutputStream _peerout = null;
public java.util.concurrent.ExecutorService _peerwriter = null;
// the port of the peer: the Java system property udxlog.peer.port, else (unset or empty) _peerport
public int  _getpeerport() throws Exception{
final String _p = __c.GetSystemProperty("udxlog.peer.port","");
return _p.length()==0 ? _peerport : (int) (BA.ObjectToNumber(_p));
}
public String  _connecttoserver(String _ip) throws Exception{
final int _port = _getpeerport();
__c.LogImpl("65832801","ConnectToServer: "+_ip+":"+BA.NumberToString(_port),0);
_closeexistingconnection();
final String _host = _ip;
Thread _t = new Thread(() -> {
	java.net.Socket _s = new java.net.Socket();
	try {
		_s.connect(new java.net.InetSocketAddress(_host,_port),5000);
		ba.raiseEventFromUI(null,"peer_connected",true,_s);
	} catch (Exception e) {
		BA.Log("Peer connect: "+e);
		ba.raiseEventFromUI(null,"peer_connected",false,_s);
	}
}, "peer-connect");
_t.setDaemon(true);
_t.start();
return "";
}
public String  _peer_connected(boolean _successful,java.net.Socket _s) throws Exception{
__c.LogImpl("65832802","Peer connected: "+BA.ObjectToString(_successful),0);
if (_successful==__c.False) { 
_updatestate(__c.False);
return "";
 };
_closeexistingconnection();
_peersocket = _s;
_peerout = new java.io.DataOutputStream(new java.io.BufferedOutputStream(_s.getOutputStream()));
_peerwriter = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
	Thread t = new Thread(r, "peer-write");
	t.setDaemon(true);
	return t;
});
// reads one frame after the other until the stream breaks
Thread _reader = new Thread(() -> {
	try {
		java.io.DataInputStream _in = new java.io.DataInputStream(new java.io.BufferedInputStream(_s.getInputStream()));
		while (true) {
			int _n = _in.readInt();
			if (_n<0) throw new java.io.IOException("bad frame length "+_n);
			byte[] _b = new byte[_n];
			_in.readFully(_b);
			ba.raiseEventFromUI(null,"peer_newdata",(Object) _b);
		}
	} catch (Exception e) {
		BA.Log("Peer read: "+e);
		ba.raiseEventFromUI(null,"peer_terminated",_s);
	}
}, "peer-read");
_reader.setDaemon(true);
_reader.start();
_updatestate(__c.True);
return "";
}
public String  _senddata(byte[] _data) throws Exception{
if (_peerout== null) { 
__c.LogImpl("65832803","SendData: keine Verbindung",0);
return "";
 };
final java.io.DataOutputStream _out = _peerout;
final java.net.Socket _s = _peersocket;
_peerwriter.execute(() -> {
	try {
		_out.writeInt(_data.length);
		_out.write(_data);
		_out.flush();
	} catch (java.io.IOException e) {
		BA.Log("Peer write: "+e);
		ba.raiseEventFromUI(null,"peer_terminated",_s);
	}
});
return "";
}
// one message from the peer: its requests ("WriteSingle", "Info_Request") are answered; a reply carries as Befehl
// the name of the event its sub waits for ("Info_Return" is raised as Info_Returns) and is raised on this page
public String  _peer_newdata(byte[] _buffer) throws Exception{
main._mymessage _mm = null;
main._mymessage _mm_out = null;
_mm = (main._mymessage)(_ser.ConvertBytesToObject(_buffer));
__c.LogImpl("65832804","Peer: "+_mm.Befehl,0);
switch (BA.switchObjectToInt(_mm.Befehl,"WriteSingle","Info_Request","Info_Return","GetSaveMode_Fin","GetDateiName_Fin","GetChangedJSON_Fin","LogView_Request_JSONBatch_Fin","GetID_Batch_Fin","WriteBatch_All_Fin")) {
case 0: {
_writesingle(_mm);
 break; }
case 1: {
_mm_out = new main._mymessage();
_mm_out.Initialize();
_mm_out.Befehl = "Info_Return";
_mm_out.Success = __c.True;
_senddata(_ser.ConvertObjectToBytes((Object)(_mm_out)));
 break; }
case 2: {
__c.CallSubNew2(ba,this,"Info_Returns",(Object)(_mm));
 break; }
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
__c.CallSubNew2(ba,this,_mm.Befehl,(Object)(_mm));
 break; }
default: {
__c.LogImpl("65832805","Peer, nicht bearbeitet: "+_mm.Befehl,0);
 break; }
}
;
return "";
}
public String  _peer_terminated(java.net.Socket _s) throws Exception{
// only the current connection; a late report of an earlier one is ignored
if (_s==_peersocket) { 
__c.LogImpl("65832806","Peer: Verbindung beendet",0);
_closeexistingconnection();
 };
return "";
}
public String  _closeexistingconnection() throws Exception{
if (_peerwriter!= null) { 
_peerwriter.shutdown();};
if (_peersocket!= null) { 
try {
_peersocket.close();
 } 
       catch (java.io.IOException e1) {
			ba.setLastException(e1);
 };
 };
_peersocket = null;
_peerout = null;
_peerwriter = null;
_updatestate(__c.False);
return "";
}
// looks for the peer on its port (_getpeerport) in the local /24 (or in the subnet that the Java system property
// udxlog.peer.subnet names, e.g. "127.0.0") and raises SucheServer_Fin(success, ip)
public String  _sucheserver() throws Exception{
String _netz = "";
_netz = __c.GetSystemProperty("udxlog.peer.subnet","");
if ((_netz).equals("")) { 
_netz = _getip();
if (_netz.lastIndexOf(".")>0) { 
_netz = _netz.substring((int) (0),_netz.lastIndexOf("."));};
 };
__c.LogImpl("65832807","SucheServer in "+_netz+".*",0);
if (_isvalidip(_netz+".1")==__c.False) { 
ba.raiseEventFromUI(null,"sucheserver_fin",false,"");
return "";
 };
final String _n = _netz;
final int _port = _getpeerport();
Thread _t = new Thread(() -> {
	java.util.concurrent.ExecutorService _pool = java.util.concurrent.Executors.newFixedThreadPool(32);
	try {
		java.util.List<java.util.concurrent.Future<Boolean>> _probes = new java.util.ArrayList<>();
		for (int _i = 1; _i <= 254; _i++) {
			final String _host = _n+"."+_i;
			_probes.add(_pool.submit(() -> {
				try (java.net.Socket _s = new java.net.Socket()) {
					_s.connect(new java.net.InetSocketAddress(_host,_port),500);
					return true;
				} catch (java.io.IOException e) {
					return false;
				}
			}));
		}
		for (int _i = 0; _i < _probes.size(); _i++) {
			if (_probes.get(_i).get()) {
				ba.raiseEventFromUI(null,"sucheserver_fin",true,_n+"."+(_i+1));
				return;
			}
		}
	} catch (Exception e) {
		BA.Log("SucheServer: "+e);
	} finally {
		_pool.shutdownNow();
	}
	ba.raiseEventFromUI(null,"sucheserver_fin",false,"");
}, "peer-search");
_t.setDaemon(true);
_t.start();
return "";
}
public void  _download_new_version(String _zielordner,String _remotepfad) throws Exception{
ResumableSub_Download_New_Version rsub = new ResumableSub_Download_New_Version(this,_zielordner,_remotepfad);
rsub.resume(ba, null);
}
public static class ResumableSub_Download_New_Version extends BA.ResumableSub {
public ResumableSub_Download_New_Version(b4j.udxlog_win.b4xmainpage parent,String _zielordner,String _remotepfad) {
this.parent = parent;
this._zielordner = _zielordner;
this._remotepfad = _remotepfad;
}
b4j.udxlog_win.b4xmainpage parent;
String _zielordner;
String _remotepfad;
boolean _success = false;
int _ret = 0;
Shell _sh = null;
String _pathtoexe = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._servicemodul._progdiagalt("Lade neue Version von UDXLog Windwos herunter",parent._root);
parent._servicemodul._progdiagbar("Download "+_remotepfad,(long) (0),parent._root);
parent.__c.WaitFor("complete", ba, this, parent._downloadandtrackprogress("http://updates.example/UDXLog_Win/"+_remotepfad,_zielordner,_remotepfad));
this.state = 17;
return;
case 17:
this.state = 1;
_success = (Boolean) result[0];
parent._servicemodul._progdiagbar_off();
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 1:
this.state = 16;
if (_success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
B4XViewWrapper.XUI.Msgbox2Async(ba,"Download erfolgt, installieren?\nBei _Ja_ wird die Installationsdatei gestartet und UDXLog Win nach 2 sec. beendet. \nSollte das nicht klappen, bitte manuell starten.","Installieren?",main._loc._localize("txt_ja"),"",main._loc._localize("txt_nein"),(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 18;
return;
case 18:
this.state = 4;
_ret = (Integer) result[0];
if (true) break;

case 4:
this.state = 13;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sh = new Shell();
 if (true) break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
 if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_pathtoexe = parent.__c.File.Combine(_zielordner,_remotepfad);
_sh.Initialize("Install",_pathtoexe,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List)(parent.__c.Null)));
_sh.Run(ba,-1L);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
parent.__c.LogImpl("6655381","Error bei Start Shell",0);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
parent.__c.Sleep(ba,this,(int) (2000));
this.state = 19;
return;
case 19:
this.state = 13;
parent.__c.LogImpl("6655386","Beenden f\u00fcr Install",0);
parent.__c.ExitApplication();
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
parent._servicemodul._progdiagbar_off();
starter._toast._show("Download der neuen Version FEHLGESCHLAGEN");
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
        
    }
}
public Common.ResumableSubWrapper  _downloadandtrackprogress(String _url,String _targetdir,String _name) throws Exception{
ResumableSub_DownloadAndTrackProgress rsub = new ResumableSub_DownloadAndTrackProgress(this,_url,_targetdir,_name);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DownloadAndTrackProgress extends BA.ResumableSub {
public ResumableSub_DownloadAndTrackProgress(b4j.udxlog_win.b4xmainpage parent,String _url,String _targetdir,String _name) {
this.parent = parent;
this._url = _url;
this._targetdir = _targetdir;
this._name = _name;
}
b4j.udxlog_win.b4xmainpage parent;
String _url;
String _targetdir;
String _name;
httpjob _j = null;
int _taskid = 0;
boolean[] _b = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("6720897","DownloadAndTracProgress: "+parent.__c.SmartStringFormatter("",(Object)(_url))+"",0);
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_url);
parent.__c.WaitFor("complete", ba, this, parent._findtaskid(_j));
this.state = 5;
return;
case 5:
this.state = 1;
_taskid = (Integer) result[0];
_b = new boolean[(int) (1)];
_b[(int) (0)] = parent.__c.False;
parent._trackprogress(_j,_b,_taskid);
parent.__c.LogImpl("6720904","warte auf JobEnde",0);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 6;
return;
case 6:
this.state = 1;
_j = (httpjob) result[0];
parent.__c.LogImpl("6720906","Job fertig",0);
_b[(int) (0)] = parent.__c.True;
 if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_out = new File.OutputStreamWrapper();
_out = parent.__c.File.OpenOutput(_targetdir,_name,parent.__c.False);
parent.__c.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 if (true) break;

case 4:
this.state = -1;
_j._release();
parent.__c.LogImpl("6720916","B = true, released....",0);
parent.__c.ReturnFromResumableSub(this,(Object)(_j._success));
return;

            }
        }
        
    }
}
public void  _escapeactive_counter() throws Exception{
ResumableSub_EscapeActive_Counter rsub = new ResumableSub_EscapeActive_Counter(this);
rsub.resume(ba, null);
}
public static class ResumableSub_EscapeActive_Counter extends BA.ResumableSub {
public ResumableSub_EscapeActive_Counter(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
parent.__c.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
parent._escapeactive = parent.__c.False;
if (true) break;

            }
        }
        
    }
}
public Common.ResumableSubWrapper  _findtaskid(httpjob _job) throws Exception{
ResumableSub_FindTaskId rsub = new ResumableSub_FindTaskId(this,_job);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_FindTaskId extends BA.ResumableSub {
public ResumableSub_FindTaskId(b4j.udxlog_win.b4xmainpage parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
b4j.udxlog_win.b4xmainpage parent;
httpjob _job;
Map _tasktojob = null;
int _id = 0;
BA.IterableList group5;
int index5;
int groupLen5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // polls on each pass of the message loop until the job shows up in httputils2service's task map and
        // returns its task id; a fast answer leaves the map within 30 ms
        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
parent.__c.Sleep(ba,this,(int) (0));
this.state = 19;
return;
case 19:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (!httputils2service._taskidtojob.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
this.state = 1;
if (true) break;

case 9:
this.state = 10;
_tasktojob = new Map();
_tasktojob = httputils2service._taskidtojob;
if (true) break;

case 10:
this.state = 17;
group5 = _tasktojob.Keys();
index5 = 0;
groupLen5 = group5.getSize();
this.state = 20;
if (true) break;

case 20:
this.state = 17;
if (index5 < groupLen5) {
this.state = 12;
_id = (int) (BA.ObjectToNumber(group5.Get(index5)));}
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (_tasktojob.Get((Object)(_id)).equals(_job)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.__c.ReturnFromResumableSub(this,(Object)(_id));
return;

case 16:
this.state = 21;
if (true) break;

case 21:
this.state = 20;
index5++;
if (true) break;

case 17:
this.state = 1;
if (true) break;

case 18:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(-1));
return;

            }
        }
        
    }
}
public void  _formatcontestmode() throws Exception{
ResumableSub_FormatContestMode rsub = new ResumableSub_FormatContestMode(this);
rsub.resume(ba, null);
}
public static class ResumableSub_FormatContestMode extends BA.ResumableSub {
public ResumableSub_FormatContestMode(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
String _newrst = "";
String _rst_send_old = "";
String _spinner1_item = "";
String _spinner2_item = "";
Map _werte = null;
String _rst_check = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("64128769","FormatContestMode",0);
_newrst = "";
_rst_send_old = parent._lbl_send.getText();
_spinner1_item = BA.ObjectToString(parent._spinner1.getItems().Get(parent._spinner1.getSelectedIndex()));
_spinner2_item = BA.ObjectToString(parent._spinner2.getItems().Get(parent._spinner2.getSelectedIndex()));
parent._checkcontestnummer(parent.__c.True);
parent.__c.WaitFor("checkcontestnummer_fin", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 1;
_werte = (Map) result[0];
_rst_check = BA.ObjectToString(_werte.GetDefault((Object)(_spinner1_item),(Object)(0)));
parent.__c.LogImpl("64128780","RST_Check: "+parent.__c.SmartStringFormatter("",(Object)(_rst_check))+"",0);
if (true) break;

case 1:
this.state = 14;
if (_spinner2_item.toUpperCase().equals("FM") || _spinner2_item.toUpperCase().equals("SSB")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("64128783","-1-",0);
_newrst = "59"+parent.__c.NumberFormat(Double.parseDouble(_rst_check)+1.0,3,0);
parent.__c.LogImpl("64128785","newRST: "+parent.__c.SmartStringFormatter("",(Object)(_newrst))+","+parent.__c.SmartStringFormatter("",(Object)(_rst_send_old))+"",0);
if (true) break;

case 4:
this.state = 7;
if (_rst_send_old.length()>5) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_newrst = _newrst+_rst_send_old.substring((int) (5));
 if (true) break;

case 7:
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("64128790","-2-",0);
_newrst = "599"+parent.__c.NumberFormat(Double.parseDouble(_rst_check)+1.0,3,0);
parent.__c.LogImpl("64128792","newRST: "+parent.__c.SmartStringFormatter("",(Object)(_newrst))+","+parent.__c.SmartStringFormatter("",(Object)(_rst_send_old))+"",0);
if (true) break;

case 10:
this.state = 13;
if (_rst_send_old.length()>6) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_newrst = _newrst+_rst_send_old.substring((int) (6));
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
parent._lbl_send.setText(_newrst);
if (true) break;

            }
        }
        
    }
}
public void  _checkcontestnummer_fin(Map _k) throws Exception{
}
public Common.ResumableSubWrapper  _fragedups(List _datenlist) throws Exception{
ResumableSub_FrageDups rsub = new ResumableSub_FrageDups(this,_datenlist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Every local of FrageDups is a field, so its values survive the return at WaitFor; resume
 * re-enters the switch at whatever case state holds.
 */
public static class ResumableSub_FrageDups extends BA.ResumableSub {
public ResumableSub_FrageDups(b4j.udxlog_win.b4xmainpage parent,anywheresoftware.b4a.objects.collections.List _datenlist) {
this.parent = parent;
this._datenlist = _datenlist;
}
b4j.udxlog_win.b4xmainpage parent;
/**
 * Read twice: once to build the rows and again after the dialog to build the queries; its order
 * decides the row order.
 */
anywheresoftware.b4a.objects.collections.List _datenlist;
anywheresoftware.b4a.objects.collections.Map _map_local = null;
anywheresoftware.b4a.objects.collections.Map _map_remote = null;
/**
 * Keyed "datei;id" with the value "local" or "remote"; a row with neither radio button selected
 * gets no entry, and a repeated key keeps the later row's choice.
 */
anywheresoftware.b4a.objects.collections.Map _map_dir = null;
/**
 * Both ordered maps go from "datei;id" to the finished UPDATE text, one map per chosen side.
 */
b4j.udxlog_win.b4xorderedmap _om_local = null;
b4j.udxlog_win.b4xorderedmap _om_remote = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _z = 0;
b4j.udxlog_win.b4xmainpage._dupsdata _daten = null;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
b4j.udxlog_win.b4xmainpage._itemvalue _iv_set = null;
b4j.udxlog_win.b4xdialog _diags = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
int _x = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv_get = null;
String _direction = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_query = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_l = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_r = null;
/**
 * File name of the group currently being filled; "" means no group has been started yet.
 */
String _str_old = "";
Object _k = null;
String[] _str_act = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _retdata = null;
/**
 * The For and For Each counters are fields too, so each loop state can read them after the switch
 * is dispatched again.
 */
int step14;
int limit14;
int step31;
int limit31;
int step42;
int limit42;
BA.IterableList group68;
int index68;
int groupLen68;
BA.IterableList group80;
int index80;
int groupLen80;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case does one step, sets the next state and breaks out of the switch; the loop then
    // dispatches again, so control moves between cases without leaving resume until the WaitFor or
    // the final return.
    while (true) {
        switch (state) {
            // Ends the sub with null as its result.
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}

// Creates the empty result maps and ordered maps, then a fresh panel with the xCLV layout loaded
// that becomes the dialog content; its width of 600 is passed unscaled while its height is 500dip.
case 0:
//C
this.state = 1;
 //BA.debugLine="Dim map_local As Map, map_remote As Map,map_dir As";
_map_local = new anywheresoftware.b4a.objects.collections.Map();
_map_remote = new anywheresoftware.b4a.objects.collections.Map();
_map_dir = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="map_local.Initialize";
_map_local.Initialize();
 //BA.debugLine="map_remote.Initialize";
_map_remote.Initialize();
 //BA.debugLine="map_dir.Initialize";
_map_dir.Initialize();
 //BA.debugLine="Dim om_local As b4xorderedmap , om_remote As b4xo";
_om_local = new b4j.udxlog_win.b4xorderedmap();
_om_remote = new b4j.udxlog_win.b4xorderedmap();
 //BA.debugLine="om_local.Initialize";
_om_local._initialize(ba);
 //BA.debugLine="om_remote.Initialize";
_om_remote._initialize(ba);
 //BA.debugLine="Dim p As B4XView";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLine="p = xui.CreatePanel(\"\")";
_p = parent._xui.CreatePanel(ba,"");
 //BA.debugLine="p.LoadLayout(\"xCLV\")";
_p.LoadLayout("xCLV",ba);
 //BA.debugLine="p.SetLayoutAnimated (0,0,0,600,500dip)";
_p.SetLayoutAnimated(((int)(0)),0,0,600,parent.__c.DipToCurrent((int)(500)));
 if (true) break;

// The For loop is split into states: 47 tests, 3 is the body and 48 increments. With an empty list
// limit14 is -1, so 47 goes straight to state 4 and the dialog shows no rows.
case 1:
//for
this.state = 4;
step14 = 1;
limit14 = (int) (_datenlist.getSize()-1);
_z = (int) (0) ;
this.state = 47;
if (true) break;

case 47:
//C
this.state = 4;
// step14 is always 1, so only the first half of the test can hold; for example, a list of size 3
// gives limit 2 and z runs 0, 1, 2.
if ((step14 > 0 && _z <= limit14) || (step14 < 0 && _z >= limit14)) this.state = 3;
if (true) break;

case 48:
//C
this.state = 47;
_z = ((int)(0 + _z + step14)) ;
if (true) break;

// Adds a row, then reads back the value at index size-1, which is the row just appended, and
// writes that record's captions, id and datei into it.
case 3:
//C
this.state = 48;
 //BA.debugLine="Dim daten As dupsdata : daten = datenlist.get(z)";
_daten = (b4j.udxlog_win.b4xmainpage._dupsdata)(_datenlist.Get(_z));
 //BA.debugLine="Dim iv As itemvalue";
_iv = new b4j.udxlog_win.b4xmainpage._itemvalue();
 //BA.debugLine="iv.Initialize";
_iv.Initialize();
 //BA.debugLine="customlistview1.Add(createitem(iv),iv)";
parent._customlistview1._add(parent._createitem(_iv),_iv);
 //BA.debugLine="Dim iv_set As itemvalue";
_iv_set = new b4j.udxlog_win.b4xmainpage._itemvalue();
 //BA.debugLine="iv_set = customlistview1.GetValue(customlistview";
_iv_set = (b4j.udxlog_win.b4xmainpage._itemvalue)(parent._customlistview1._getvalue((int) (parent._customlistview1._getsize()-1)));
 //BA.debugLine="iv_set.rb_local.text = daten.l_str";
_iv_set.rb_local.setText(_daten.l_str);
 //BA.debugLine="iv_set.rb_remote.text = daten.r_str";
_iv_set.rb_remote.setText(_daten.r_str);
 //BA.debugLine="iv_set.lbl_id.text = daten.id";
_iv_set.lbl_id.setText(_daten.id);
 //BA.debugLine="iv_set.lbl_datei.text = daten.datei";
_iv_set.lbl_datei.setText(_daten.datei);
if (true) break;

// Opens the dialog over root with the panel as content and a single "Fertig" button, then
// suspends.
case 4:
//C
this.state = 5;
 //BA.debugLine="Dim diags As B4XDialog";
_diags = new b4j.udxlog_win.b4xdialog();
 //BA.debugLine="diags.Initialize(root)";
_diags._initialize(ba,parent._root);
 //BA.debugLine="diags.Title = \"Dups (oben Remote, unten Local, bi";
_diags._title = "Dups (oben Remote, unten Local, bitte wählen)";
 //BA.debugLine="Wait For (diags.ShowCustom(p, \"\", \"\", \"Fertig\")) C";
_rs = _diags._showcustom(_p,"","","Fertig");
// WaitFor ties this coroutine to the "complete" event of _rs and returns; the next resume call
// starts at state 49 with the dialog result in result[0].
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 49;
return;
case 49:
//C
this.state = 5;
_result = (Integer) result[0];
if (true) break;

// Walks every row of customlistview1 rather than datenlist, so each choice is read back from the
// radio buttons themselves. limit31 is taken once when the loop starts.
case 5:
//for
this.state = 14;
 //BA.debugLine="For x = 0 To customlistview1.GetSize - 1";
step31 = 1;
limit31 = (int) (parent._customlistview1._getsize()-1);
_x = (int) (0) ;
this.state = 50;
if (true) break;

case 50:
//C
this.state = 14;
if ((step31 > 0 && _x <= limit31) || (step31 < 0 && _x >= limit31)) this.state = 7;
if (true) break;

case 51:
//C
this.state = 50;
_x = ((int)(0 + _x + step31)) ;
if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLine="Dim iv_get As itemvalue";
_iv_get = new b4j.udxlog_win.b4xmainpage._itemvalue();
 //BA.debugLine="iv_get = customlistview1.GetValue(x)";
_iv_get = (b4j.udxlog_win.b4xmainpage._itemvalue)(parent._customlistview1._getvalue(_x));
if (true) break;

// rb_local is checked first and rb_remote only when rb_local is not selected; a row with neither
// selected adds nothing and goes straight to state 13.
case 8:
//if
this.state = 13;
if (_iv_get.rb_local.getSelected()) { 
this.state = 10;
}else if(_iv_get.rb_remote.getSelected()) { 
this.state = 12;
}if (true) break;

// The key joins lbl_datei, ";" and lbl_id, the same shape later built from daten.datei and
// daten.id, so the two must match exactly; for example, datei "a" with id "42" gives "a;42".
case 10:
//C
this.state = 13;
 //BA.debugLine="Log(\"Localen datensatz nehmen, ID: \" & iv_get.lbl_id.Text";
parent.__c.LogImpl("66815789","Localen datensatz nehmen, ID: "+_iv_get.lbl_id.getText(),0);
 //BA.debugLine="map_dir.put(iv_get.lbl_datei.Text & \";\" & iv_get";
_map_dir.Put((Object)(_iv_get.lbl_datei.getText()+";"+_iv_get.lbl_id.getText()),(Object)("local"));
 if (true) break;

case 12:
//C
this.state = 13;
 //BA.debugLine="Log(\"Remote Datensatz nehmen, ID: \" & iv_get.lbl_id.Text";
parent.__c.LogImpl("66815792","Remote Datensatz nehmen, ID: "+_iv_get.lbl_id.getText(),0);
 //BA.debugLine="map_dir.put(iv_get.lbl_datei.Text & \";\" & iv_get";
_map_dir.Put((Object)(_iv_get.lbl_datei.getText()+";"+_iv_get.lbl_id.getText()),(Object)("remote"));
 if (true) break;

case 13:
//C
this.state = 51;
if (true) break;

// Second pass over datenlist, run only after the dialog has completed, that turns each record's
// choice into a query.
case 14:
//for
this.state = 23;
 //BA.debugLine="For z = 0 To datenlist.Size - 1";
step42 = 1;
limit42 = (int) (_datenlist.getSize()-1);
_z = (int) (0) ;
this.state = 52;
if (true) break;

case 52:
//C
this.state = 23;
if ((step42 > 0 && _z <= limit42) || (step42 < 0 && _z >= limit42)) this.state = 16;
if (true) break;

case 53:
//C
this.state = 52;
_z = ((int)(0 + _z + step42)) ;
if (true) break;

// GetDefault yields "" for a record without a choice. A fresh StringBuilder for every record keeps
// one record's text out of the next query.
case 16:
//C
this.state = 17;
 //BA.debugLine="Dim daten As dupsdata : daten = datenlist.get(z)";
_daten = (b4j.udxlog_win.b4xmainpage._dupsdata)(_datenlist.Get(_z));
 //BA.debugLine="direction = map_dir.GetDefault(daten.datei & \";\"";
_direction = BA.ObjectToString(_map_dir.GetDefault((Object)(_daten.datei+";"+_daten.id),(Object)("")));
 //BA.debugLine="Dim sb_query As StringBuilder : sb_query.Initiali";
_sb_query = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_query.Initialize();
 if (true) break;

// equals is case-sensitive and matches the exact values written into map_dir; any other value,
// including "", skips both branches and leaves the query empty.
case 17:
//if
this.state = 22;
if (_direction.equals("local")) { 
this.state = 19;
}else if(_direction.equals("remote")) { 
this.state = 21;
}if (true) break;

// Builds the SET list from l_map with lowercase keys, each paired with a fixed colname index:
// datum to 0 through kommentar to 9, then gma_upload to 11 up to qsl_rcv to 14; index 10 is not in
// the list. Column names are quoted with single quotes as well. The finished text goes into
// om_local under "datei;id".
case 19:
//C
this.state = 22;
// single quotes in the values are doubled for the SQL string literals
_sb_query.Append("UPDATE log SET\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (0)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("datum"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (1)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("zeit"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (2)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("call"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (3)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("send"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (4)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("recive"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (5)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("band"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (6)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("mode"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (7)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("vomberg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (8)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("zumberg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (9)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("kommentar"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (11)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("gma_upload"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (12)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_snd"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (13)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_snd_date"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (14)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_rcv"))).replace("'","''")+"'");
 //BA.debugLine="sb_query.Append(\" WHERE id = '\").Append(daten.id";
_sb_query.Append(" WHERE id = '").Append(_daten.id.replace("'","''")).Append("'");
 //BA.debugLine="om_local.put(daten.datei & \";\" & daten.id , sb_qu";
_om_local._put((Object)(_daten.datei+";"+_daten.id),(Object)(_sb_query.ToString()));
 if (true) break;

// Same statement shape built from r_Map, whose keys are capitalised, such as "Datum", "GMA_Upload"
// and "QSL_RCV". The keys must keep this exact spelling for Get to find the values. The result
// goes into om_remote.
case 21:
//C
this.state = 22;
// single quotes in the values are doubled for the SQL string literals
_sb_query.Append("UPDATE log SET\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (0)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Datum"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (1)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Zeit"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (2)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Call"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (3)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Send"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (4)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Recive"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (5)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Band"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (6)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Mode"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (7)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("vomBerg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (8)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("zumBerg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (9)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Kommentar"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (11)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("GMA_Upload"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (12)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_SND"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (13)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_SND_Date"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (14)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_RCV"))).replace("'","''")+"'");
 //BA.debugLine="sb_query.Append(\" WHERE id = '\").Append(daten.id";
_sb_query.Append(" WHERE id = '").Append(_daten.id.replace("'","''")).Append("'");
 //BA.debugLine="om_remote.put(daten.datei & \";\" & daten.id , sb_qu";
_om_remote._put((Object)(_daten.datei+";"+_daten.id),(Object)(_sb_query.ToString()));
 if (true) break;

// Logs the query for every record, including an empty one when no side was chosen, then moves to
// the increment state 53.
case 22:
//C
this.state = 53;
parent.__c.LogImpl("66815843","Query:"+parent.__c.CRLF+_sb_query.ToString(),0);
if (true) break;

// Sorting as text puts keys with the same file prefix next to each other, and the grouping below
// depends on that. Ids also compare as text, so "a;10" sorts before "a;7".
case 23:
//C
this.state = 24;
 //BA.debugLine="om_local.getkeys.SortCaseInsensitive(True)";
_om_local._getkeys().SortCaseInsensitive(parent.__c.True);
 //BA.debugLine="om_remote.getkeys.SortCaseInsensitive(True)";
_om_remote._getkeys().SortCaseInsensitive(parent.__c.True);
 //BA.debugLine="Dim l_tmp_l As List,l_tmp_r As List";
_l_tmp_l = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_r = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="l_tmp_l.Initialize : l_tmp_r.Initialize";
_l_tmp_l.Initialize();
_l_tmp_r.Initialize();
 //BA.debugLine="Dim str_old As String : str_old = \"\"";
_str_old = "";
 //BA.debugLine="Log(\"---------------\")";
parent.__c.LogImpl("66815858","---------------",0);
 //BA.debugLine="Log(om_local.Size)";
parent.__c.LogImpl("66815859",BA.NumberToString(_om_local._getsize()),0);
 //BA.debugLine="Log(om_remote.Size)";
parent.__c.LogImpl("66815860",BA.NumberToString(_om_remote._getsize()),0);
 if (true) break;

// With no local statements the grouping is skipped entirely, so map_local stays empty instead of
// getting a "" key with an empty list.
case 24:
//if
this.state = 35;
if (_om_local._getsize()>0) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
if (true) break;

// A For Each over the keys becomes states 54, 29 to 33 and 55; the size is read once into
// groupLen68.
case 27:
//for
this.state = 34;
group68 = _om_local._getkeys();
index68 = 0;
groupLen68 = group68.getSize();
this.state = 54;
if (true) break;

case 54:
//C
this.state = 34;
if (index68 < groupLen68) {
this.state = 29;
_k = group68.Get(index68);}
if (true) break;

case 55:
//C
this.state = 54;
index68++;
if (true) break;

// Regex.Split on ";" puts the file part of the key into element 0.
case 29:
//C
this.state = 30;
 //BA.debugLine="Dim str_act() As String : str_act = Regex.Split(";";
_str_act = parent.__c.Regex.Split(";",BA.ObjectToString(_k));
 if (true) break;

case 30:
//if
this.state = 33;
// A group is closed only when the file part changes, and never before the first key, while str_old
// is still "". For example, with keys "a;3", "a;7", "b;1", nothing is stored at the first two
// keys; at "b;1" the two "a" queries are stored under "a" and a new list starts.
if ((_str_old.equals(_str_act[(int) (0)]) == false) && (_str_old.equals("") == false)) { 
this.state = 32;
}if (true) break;

// The map keeps the list object it was given, so a new List must replace l_tmp_l; clearing the old
// list instead would also empty the group already stored.
case 32:
//C
this.state = 33;
 //BA.debugLine="map_local.Put(str_old,l_tmp_l.Object)";
_map_local.Put((Object)(_str_old),_l_tmp_l.getObject());
// each file gets its own list of queries
_l_tmp_l = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_l.Initialize();
 if (true) break;

// Adds this key's statement to the open group and remembers its file part for the next comparison.
case 33:
//C
this.state = 55;
 //BA.debugLine="l_tmp_l.Add(om_local.get(k))";
_l_tmp_l.Add(_om_local._get(_k));
 //BA.debugLine="str_old = str_act(0)";
_str_old = _str_act[(int) (0)];
if (true) break;

// Stores the last group, which the change test never closes; in the example above this puts "b"
// with its single query.
case 34:
//C
this.state = 35;
 //BA.debugLine="map_local.Put(str_old,l_tmp_l.Object)";
_map_local.Put((Object)(_str_old),_l_tmp_l.getObject());
 if (true) break;

case 35:
//if
this.state = 46;
if (_om_remote._getsize()>0) { 
this.state = 37;
}if (true) break;

// str_old must be reset because the local pass left it at its last file name. Otherwise the first
// remote key could count as a change and store an empty list under that local file name.
case 37:
//C
this.state = 38;
 //BA.debugLine="str_old = \"\"";
_str_old = "";
 if (true) break;

// Same grouping as the local pass, applied to the remote keys and filling l_tmp_r and map_remote.
case 38:
//for
this.state = 45;
group80 = _om_remote._getkeys();
index80 = 0;
groupLen80 = group80.getSize();
this.state = 56;
if (true) break;

case 56:
//C
this.state = 45;
if (index80 < groupLen80) {
this.state = 40;
_k = group80.Get(index80);}
if (true) break;

case 57:
//C
this.state = 56;
index80++;
if (true) break;

case 40:
//C
this.state = 41;
_str_act = parent.__c.Regex.Split(";",BA.ObjectToString(_k));
 if (true) break;

case 41:
//if
this.state = 44;
// Same boundary rule as the local pass: the group is closed on a change of file part, but never
// before the first key.
if ((_str_old.equals(_str_act[(int) (0)]) == false) && (_str_old.equals("") == false)) { 
this.state = 43;
}if (true) break;

case 43:
//C
this.state = 44;
_map_remote.Put((Object)(_str_old),_l_tmp_r.getObject());
// each file gets its own list of queries
_l_tmp_r = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_r.Initialize();
 if (true) break;

case 44:
//C
this.state = 57;
// Adds the remote statement to the open group and remembers its file part.
_l_tmp_r.Add(_om_remote._get(_k));
_str_old = _str_act[(int) (0)];
if (true) break;

case 45:
//C
this.state = 46;
// Stores the last remote group, which no file change closes.
_map_remote.Put((Object)(_str_old),_l_tmp_r.getObject());
 if (true) break;

// Wraps both per-file maps as the result of the resumable sub. A side with no chosen records comes
// back as an empty map.
case 46:
//C
this.state = -1;
 //BA.debugLine="Dim retdata As dupsmaps : retdata.Initialize";
_retdata = new b4j.udxlog_win.b4xmainpage._dupsmaps();
_retdata.Initialize();
 //BA.debugLine="retdata.l_map = map_local";
_retdata.l_map = _map_local;
 //BA.debugLine="retdata.r_map = map_remote";
_retdata.r_map = _map_remote;
 //BA.debugLine="Return retdata";
parent.__c.ReturnFromResumableSub(this,_retdata);return;
}
        }
    }
}

/*
 * Lets the user settle records that have both a remote and a local version by choosing one side
 * per record, then turns each choice into an SQL UPDATE statement. FrageDups runs as a resumable
 * state machine. It first fills customlistview1 with one row per dupsdata entry, shows the rows in
 * a dialog and suspends until the dialog completes. After resuming it reads each row's selected
 * radio button into a map keyed "datei;id", builds the UPDATE text from the chosen side's field
 * map, and keeps the statements in one ordered map per side. Finally it groups the statements by
 * the file part of their key and returns a dupsmaps holding, for each side, one list of statements
 * per file.
 */
public static class _dupsmaps{
/**
 * Result of FrageDups: each map goes from a file name, which is the key text before its first
 * semicolon, to a List of UPDATE strings for that file.
 */
public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.Map r_map;
		public anywheresoftware.b4a.objects.collections.Map l_map;
		public void Initialize() {
			IsInitialized = true;
			r_map = new anywheresoftware.b4a.objects.collections.Map();
			l_map = new anywheresoftware.b4a.objects.collections.Map();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}

/*
 * Drives a JavaFX entry form for log records: text fields, combo boxes and three list views hang
 * off the root pane and are navigated almost entirely by keyboard filters. A general key filter
 * moves focus with Tab, clears fields with Escape, opens a suggestion list with Down and saves on
 * Ctrl+S, while the three list filters take the Enter choice and pass focus on along the chain
 * from the vomBerg list to Call, from the Call list to zumBerg, and from the zumBerg list to the
 * save button. A double-click handler reloads a recent record from a local SQLite table into every
 * field. Two boolean fields carry keyboard state between separate key events, so the filters
 * depend on receiving both press and release events.
 */
    public ButtonWrapper _btn_save;
	public ListViewWrapper _listview_vberg = null;
    public ListViewWrapper _listview_zberg = null;
    public ListViewWrapper _listview1 = null;
    /**
     * Remembers that Control is held between its KEY_PRESSED and KEY_RELEASED events, so a later S
     * press can be read as Ctrl+S.
     */
    public boolean _ctrl_merker;
// Methods
public String  _getip() throws Exception {
        JavaObject _ad = null;
        String _ethip = "";
        String _wlanip = "";

        __c.LogImpl("67340033","GetIP",0);
        // The wrapper holds this page instance itself, so getIp is invoked by reflection on this
        // object.
        _ad = new JavaObject();
        _ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        _ethip = "";
        _wlanip = "";

         // Both lookups share one try block, so a failure on eth0 also skips wlan0; anything
         // already assigned survives, and if both fail the result is an empty string.
         try {
                _ethip = BA.ObjectToString(_ad.RunMethod("getIp",new Object[] {(Object)("eth0")}));
		  _wlanip = BA.ObjectToString(_ad.RunMethod("getIp",new Object[] {(Object)("wlan0")}));
	} catch (Exception ex) {
	    ba.setLastException(ex);
		__c.LogImpl("67340043","Fehler beim Ermitteln der IP",0);
		__c.LogImpl("67340044",BA.ObjectToString(__c.LastException(ba)),0);
	};
		__c.LogImpl("67340047","CORRECT IP from wlan0 is :"+_wlanip,0);
		__c.LogImpl("67340048","CORRECT IP from eth0 is :"+_ethip,0);
		// the wlan0 address is preferred over eth0
		if ((_wlanip.equals("") == false)) {
			return _wlanip;
        }
        else {
			return _ethip;
        }
    }
public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
	    this.ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win",  "b4j.udxlog_win.b4xmainpage", this);
		if (htSubs == null) {
			this.ba.loadHtSubs(this.getClass());
			htSubs = this.ba.htSubs;
		}
		this.ba.htSubs = htSubs;
	}
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
	}
	else
		this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * "1" when the small layouts are used (setup key SetUp3_Layout), else "0".
 */
public String _setup_smalllayout = "0";
public CheckboxWrapper _view_karte = null;
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_lbl_datum = new TextInputControlWrapper.TextFieldWrapper();
_lbl_call = new TextInputControlWrapper.TextFieldWrapper();
_lbl_send = new TextInputControlWrapper.TextFieldWrapper();
_lbl_qrg = new TextInputControlWrapper.TextFieldWrapper();
_lbl_zeit = new TextInputControlWrapper.TextFieldWrapper();
_lbl_recive = new TextInputControlWrapper.TextFieldWrapper();
_spinner1 = new ComboBoxWrapper();
_spinner2 = new ComboBoxWrapper();
_lbl_bemerkung = new TextInputControlWrapper.TextFieldWrapper();
_lbl_vomberg = new TextInputControlWrapper.TextFieldWrapper();
_lbl_locator_in = new TextInputControlWrapper.TextFieldWrapper();
_box_name = new TextInputControlWrapper.TextFieldWrapper();
_spn_qsl_s = new ComboBoxWrapper();
_lbl_zumberg = new TextInputControlWrapper.TextFieldWrapper();
_sql_s_tmp = new SQL();
_lbl_dist = new LabelWrapper();
_btn_updatetime = new CheckboxWrapper();
_ser = new B4XSerializator();
_txtip = new TextInputControlWrapper.TextFieldWrapper();
_lblconnect = new LabelWrapper();
_customlistview1 = new customlistview();
_lbl_sysdatein = new LabelWrapper();
_label8 = new LabelWrapper();
_datumsplit = new String[(int) (0)];
Arrays.fill(_datumsplit,"");
_form = new Form();
_lbl = new LabelWrapper();
_spn = new ComboBoxWrapper();
_lbl_band = new LabelWrapper();
_rb_remote = new ButtonWrapper.RadioButtonWrapper();
_rb_local = new ButtonWrapper.RadioButtonWrapper();
_lbl_id = new LabelWrapper();
_lbl_datei = new LabelWrapper();
_btn_save = new ButtonWrapper();
_listview_vberg = new ListViewWrapper();
_listview_zberg = new ListViewWrapper();
_listview1 = new ListViewWrapper();
_lbl_khz = new LabelWrapper();
_lbl_band_col = new LabelWrapper();
_hidemap = new Map();
_hidemap.Initialize();
_take_loc = new CheckboxWrapper();
_barname = new LabelWrapper();
_timer1 = new Timer();
// clock and the auto-hide of the suggestion lists
_timer1.Initialize(ba,"timer1",(long) (1000));
_lblphase = new B4XViewWrapper();
_chk_contestmode = new CheckboxWrapper();
_sql_i = new SQL();
_progbarsync = new ProgressIndicatorWrapper.ProgressBarWrapper();
_lblstatuscol = new LabelWrapper();
_checkalive = new Timer();
// keep-alive of the peer link, longer than the 5 s reply timeout; enabled by _updatestate
_checkalive.Initialize(ba,"checkalive",(long) (10000));
_view_profil = new CheckboxWrapper();
_btnconnect = new ButtonWrapper();
_lblstatus = new LabelWrapper();
_syncdlg = new b4xdialog();
// shares of the six sync phases in the total bar (together 1)
_ph_info = 0.05;
_ph_filelist = 0.05;
_ph_remote_to_local = 0.35;
_ph_local_to_remote = 0.3;
_ph_changed_dups = 0.15;
_ph_cleanup = 0.1;
_pnlsync = new B4XViewWrapper();
_pbtotal = new ProgressIndicatorWrapper.ProgressBarWrapper();
_pbfile = new ProgressIndicatorWrapper.ProgressBarWrapper();
_lblfile = new B4XViewWrapper();
_lblcount = new B4XViewWrapper();
_start_udxlog_lbl = new LabelWrapper();
_pane_start = new PaneWrapper.ConcretePaneWrapper();
_view_karte = new CheckboxWrapper();
_setup_smalllayout = "0";
// the setting SetUp3_Layout, when the setup store is already read
if (_main._setuppage!= null && _main._setuppage._kvs!= null && _main._setuppage._kvs._setupkey!= null && _main._setuppage._kvs._setupkey.IsInitialized()) { 
_setup_smalllayout = BA.NumberToString((int) (BA.ObjectToNumber(_main._setuppage._kvs._setupkey.GetDefault((Object)("SetUp3_Layout"),(Object)(0)))));
 };
return "";
}
/**
 * Binds the instance to the given BA context; no field is set up here.
 */
public String  _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }
/**
 * Only logs the exit code and success flag; the application is ended whatever the outcome.
 */
public String  _install_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception {
        __c.LogImpl("6917505","Install Completed, Exit Code: "+__c.SmartStringFormatter("",(Object)(_exitcode))+"",0);
		__c.LogImpl("6917506",BA.ObjectToString(_success),0);
		__c.ExitApplication();
		return "";
    }
public boolean  _isvalidip(String _ip) throws Exception {
        Regex.MatcherWrapper _m = null;
        int _i = 0;

        _m = new Regex.MatcherWrapper();
        _m = __c.Regex.Matcher("^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$",_ip);
		if (_m.Find()==__c.False) {
			return __c.False;
        }
		// every octet has to lie within 0..255
		{
			int step4 = 1;
			int limit4 = 4;
			_i = 1 ;
			for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
				if (Double.parseDouble(_m.Group((int) (_i))) > 255 || Double.parseDouble(_m.Group((int) (_i))) < 0) {
					return __c.False;
                }
			}
		}
;
		return __c.True;
    }
public String  _keypressed_c_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";

        _jvgetter = new JavaObject();
        // Wraps the raw JavaFX key event so its type and key code can be read by reflection.
        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
        _type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
		_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		__c.LogImpl("61048580","Code: "+__c.SmartStringFormatter("",(Object)(_code))+", Type: "+__c.SmartStringFormatter("",(Object)(_type))+"",0);
		 // Only the press of Enter counts; the event is consumed so the list does not also handle
		 // it before focus moves on.
		 if ((_type.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) {
			_listview1_click();
			_efilter.Consume();
			_lbl_zumberg.RequestFocus();
		};
		return "";
    }
public String  _keypressed_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";
        int _idx = 0;
        boolean _shift = false;

        _jvgetter = new JavaObject();
        B4XViewWrapper _box = new B4XViewWrapper();
        B4XViewWrapper _o = new B4XViewWrapper();

        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
_type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		 // Tab moves the focus, Escape clears fields, Down opens the matching list, Ctrl+S saves
if ((_type.equals("KEY_PRESSED"))) { 
if ((_code.equals("TAB"))) { 
_box = new B4XViewWrapper();
// The event source is the focused field, and its position among the root's views decides where
// focus goes next.
_box.setObject((Object)(_jvgetter.RunMethod("getSource",(Object[])(__c.Null))));
_shift = BA.ObjectToBoolean(_jvgetter.RunMethod("isShiftDown",(Object[])(__c.Null)));
{
final int step45 = 1;
final int limit45 = (int) (_root.getNumberOfViews()-1);
_idx = (int) (0) ;
for (;(step45 > 0 && _idx <= limit45) || (step45 < 0 && _idx >= limit45) ;_idx = ((int)(0 + _idx + step45)) ) {
if ((_root.GetView((int) (_idx))).equals((Object)(_box))) { 
_o = new B4XViewWrapper();
if (_shift==__c.True) { 
if (_idx==0) { 
// Shift+Tab on the first view wraps to view 10 modulo the count; with 12 views it lands on 10,
// with 8 views on 2.
_o = _root.GetView((int) (10%_root.getNumberOfViews()));
							 }else {
_o = _root.GetView((int) ((_idx-1)%_root.getNumberOfViews()));
							 };
						 }else {
// Forward Tab otherwise steps to the next index with wrap-around: with 12 views, index 11 goes to
// (11+1)%12 = 0.
if ((_root.GetView((int) (_idx)).getTag()).equals((Object)("lbl_vomBerg"))) { 
								 // after lbl_vomBerg the focus goes back to the first view
_o = _root.GetView((int) (0%_root.getNumberOfViews()));
							 }else {
_o = _root.GetView((int) ((_idx+1)%_root.getNumberOfViews()));
							 };
						 };
_o.RequestFocus();
// Stops at the first matching view so focus moves only once per key press.
if (true) break;
					 };
				}
};
// Tab is consumed even when the source is not found among the root's views, so JavaFX's own
// traversal never runs.
_efilter.Consume();
			}else if((_code.equals("ESCAPE"))) { 
				 // a second Escape while active clears the whole entry
if ((_escapeactive==__c.True)) { 
_lbl_zumberg.setText("");
_lbl_bemerkung.setText("");
_lbl_locator_in.setText("");
_box_name.setText("");
_spn_qsl_s.setSelectedIndex((int) (0));
_lbl_call.setText("");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject()))),"-fx-text-fill","black");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject()))),"-fx-font-weight","normal");
// The two report fields are reset to "59" instead of being emptied, matching the single-field
// Escape below.
_lbl_send.setText("59");
_lbl_recive.setText("59");
				 }else {
_box = new B4XViewWrapper();
_box.setObject((Object)(_jvgetter.RunMethod("getSource",(Object[])(__c.Null))));
// Tag strings are case-sensitive and must match the tags set on the views exactly, or the field is
// left as it is.
if ((_box.getTag()).equals((Object)("lbl_vomBerg")) || (_box.getTag()).equals((Object)("lbl_zumBerg")) || (_box.getTag()).equals((Object)("lbl_Call")) || (_box.getTag()).equals((Object)("box_Name")) || (_box.getTag()).equals((Object)("lbl_Bemerkung")) || (_box.getTag()).equals((Object)("lbl_Locator_in"))) { 
_box.setText("");
					 }else if((_box.getTag()).equals((Object)("lbl_send")) || (_box.getTag()).equals((Object)("lbl_Recive"))) { 
_box.setText("59");
					 };
_escapeactive = __c.True;
// Called right after the flag is set, so the flag is already true when it runs.
_escapeactive_counter();
				 };
_efilter.Consume();
			}else if((_code.equals("DOWN"))) { 
_box = new B4XViewWrapper();
_box.setObject((Object)(_jvgetter.RunMethod("getSource",(Object[])(__c.Null))));
__c.LogImpl("61245262","DOWN->"+BA.ObjectToString(_box.getTag()),0);
// Only these three tags have a matching list; Down on any other field still gets consumed below,
// so it does nothing.
switch (BA.switchObjectToInt(_box.getTag(),"lbl_vomBerg","lbl_zumBerg","lbl_Call")) {
case 0:
_listview_vberg.RequestFocus();
					 break;
				case 1:
_listview_zberg.RequestFocus();
					 break;
				case 2:
_listview1.RequestFocus();
					 break;
			}
;
_efilter.Consume();
			}else if((_code.equals("CONTROL"))) { 
_ctrl_merker = __c.True;
			}else if((_ctrl_merker==__c.True) && (_code.equals("S"))) { 
_ctrl_merker = __c.False;
_btn_save_click();
			};
		};
// Without this release check, a later plain S would still count as Ctrl+S.
if ((_type.equals("KEY_RELEASED"))) { 
if ((_code.equals("CONTROL"))) { 
_ctrl_merker = __c.False;
			};
		};
		return "";
    }
public String  _keypressed_v_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";

        _jvgetter = new JavaObject();
        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
        _type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
		_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		// Same pattern as the Call list filter, but the chosen item is taken by the vomBerg
		// handler and focus moves to the Call field.
		__c.LogImpl("61114116","Code: "+__c.SmartStringFormatter("",(Object)(_code))+", Type: "+__c.SmartStringFormatter("",(Object)(_type))+"",0);
		 if ((_type.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) {
_listview_vberg_click();
_efilter.Consume();
_lbl_call.RequestFocus();
		};
		return "";
    }
public String  _keypressed_z_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";

        _jvgetter = new JavaObject();
        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
        _type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
		_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		__c.LogImpl("61179652","Code: "+__c.SmartStringFormatter("",(Object)(_code))+", Type: "+__c.SmartStringFormatter("",(Object)(_type))+"",0);
		 // Last link of the Enter chain: the zumBerg choice is taken and focus lands on the save
		 // button.
		 if ((_type.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) {
_listview_zberg_click();
_efilter.Consume();
_btn_save.RequestFocus();
		};
		return "";
    }
public String  _label4_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception {
        long _x = 0L;
        List _calls = null;
        List _rows = null;
        String[] _entry = null;
        int _selected = 0;
        String _lbl_lower_x = "";

        // Single clicks are ignored; only a double-click opens the table and shows the list.
        if (_event.getClickCount()>=2) {
			__c.LogImpl("64325378","Label4 (Call) Click",0);
			_event.Consume();
_sql_s_tmp.InitializeSQLite(__c.File.getDirApp(),"Tmp_QSO_Save.db",__c.True);
// The table is created on first use, so a fresh install reaches an empty result instead of an
// error.
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
			 // entries older than 20 minutes are dropped from the shadow list
_x = (long) (__c.DateTime.getNow()-__c.DateTime.TicksPerMinute*20);
__c.LogImpl("64325388","Now  :  "+__c.SmartStringFormatter("",(Object)(__c.DateTime.getNow()))+"  "+__c.SmartStringFormatter("",(Object)(__c.DateTime.Time(__c.DateTime.getNow())))+"",0);
__c.LogImpl("64325389","ToDel:  "+__c.SmartStringFormatter("",(Object)(_x))+"  "+__c.SmartStringFormatter("",(Object)(__c.DateTime.Time(_x)))+"",0);
_sql_s_tmp.ExecNonQuery("DELETE FROM log_tmp WHERE Timer < "+__c.SmartStringFormatter("",(Object)(_x))+"");
_calls = new List();
_calls.Initialize();
_rows = new List();
// Column positions follow the CREATE TABLE order: 4 Call, 7 Band, 8 QRG, 9 Mode, 11 zumBerg, up to
// 15 Name.
_rows.Initialize2(_dbutils._executememorytable(_sql_s_tmp,"SELECT * FROM log_tmp ORDER BY Timer DESC LIMIT 7",(String[])(__c.Null),(int) (0)));
			 // at most the six newest entries are offered
{
final int step17 = 1;
// Seven rows are read but the loop stops at min(size-1, 5): with 3 rows it shows 0..2, with 7 rows
// it shows 0..5 and leaves the seventh out.
final int limit17 = (int) (__c.Min(_rows.getSize()-1,5));
for (int i = (int) (0) ;(step17 > 0 && i <= limit17) || (step17 < 0 && i >= limit17) ;i = ((int)(0 + i + step17)) ) {
_entry = (String[])(_rows.Get(i));
_lbl_lower_x = "";
				 // the QRG wins over the band when both are set
if (_entry[7].equals("")==false) { 
_lbl_lower_x = _entry[7];
				 };
if (_entry[8].equals("")==false) { 
_lbl_lower_x = _entry[8];
				 };
// Each line reads "Call, QRG-or-Band,Mode, zumBerg"; an entry with neither band nor QRG shows an
// empty middle part.
_calls.Add((Object)(""+__c.SmartStringFormatter("",(Object)(_entry[4]))+", "+__c.SmartStringFormatter("",(Object)(_lbl_lower_x))+","+__c.SmartStringFormatter("",(Object)(_entry[9]))+", "+__c.SmartStringFormatter("",(Object)(_entry[11]))+""));
			}
		};
if (_rows.getSize()>0) { 
_selected = 0;
// The display list is built in the same order as the rows, so the chosen index also points
// straight into the rows list.
_selected = _fx.InputList(_b4xpages._getnativeparent(b4xmainpage.this),_calls,"","Calls in der Schattenliste",(int) (-1));
// A negative result leaves every field unchanged.
if (_selected>=0) { 
_entry = (String[])(_rows.Get(_selected));
_lbl_datum.setText(_entry[2]);
_lbl_zeit.setText(_entry[3]);
_lbl_call.setText(_entry[4]);
_lbl_send.setText(_entry[5]);
_lbl_recive.setText(_entry[6]);
// Combo selections are found by item text; a stored value that is no longer among the items yields
// index -1.
_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_entry[7])));
_lbl_qrg.setText(_entry[8]);
_spinner2.setSelectedIndex(_spinner2.getItems().IndexOf((Object)(_entry[9])));
_lbl_vomberg.setText(_entry[10]);
_lbl_zumberg.setText(_entry[11]);
_lbl_bemerkung.setText(_entry[12]);
_spn_qsl_s.setSelectedIndex(_spn_qsl_s.getItems().IndexOf((Object)(_entry[13])));
_lbl_locator_in.setText(_entry[14]);
_box_name.setText(_entry[15]);
			};
		};
// Runs whether or not a row was picked, as long as the double-click branch was entered.
_sql_s_tmp.Close();
		};
		return "";
    }

/*
 * Page logic for a JavaFX form that switches between entering a frequency and choosing a band, and
 * that reacts to focus on the call field. The QRG text field and kHz label are shown as one mode,
 * and the band combo box and its colour label as the other, with Label8's text naming the active
 * mode. When the call field loses focus, its text drives _checkzumberg_first and _checkworked,
 * each skipped while its own running flag is set.
 */
	public LabelWrapper _lbl_khz = null;
	public LabelWrapper _lbl_band_col = null;
	/**
	 * Passed as the GMA flag to _executelistview_1; it becomes true once the "-> weitere ... von
	 * GMA?" entry is clicked and is not reset in this page.
	 */
	public boolean _gma_jn_select = false;
	/**
	 * Maps a list key ("LV2", "LVvb", "LVzb") to a counter that timer1_tick reads and lowers,
	 * hiding the matching list view when it reaches 0.
	 */
	public Map _hidemap = null;
	// A double click on Label8 lets the user switch between QRG entry and band selection.
	public String _label8_mouseclicked(NodeWrapper.MouseEventWrapper _ev) throws Exception{
		String[] _strlist = null;
		int _i = 0;
		// Single clicks fall through and only the empty string is returned; consuming the event
		// keeps it from being handled further.
		if (_ev.getClickCount()>=2) { 
		__c.LogImpl("64194307","Label8_LongClick",0);
		_ev.Consume();
		Arrays.fill(new String[0],"");
		// The first entry toggles back to the mode that is currently hidden.
		if (_lbl_qrg.getVisible()==__c.True) { 
		_strlist = new String[]{"Band","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
		 }else {
		_strlist = new String[]{"QRG","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
		 };
		Form _form = b4xpages._getnativeparent(this);
		List _list = Common.ArrayToList(_strlist);
		// A negative result means nothing was chosen, and then the modes stay unchanged; for
		// example, choosing "70cm" returns 2, so _strlist[2] is used below.
		_i = _fx.InputList(_form,_list,main._loc._localize("txt_btn_Baender"),"",-1);
		if (_i>=0) { 
		// Index 0 is the toggle entry, so its meaning depends on which mode was visible when the
		// list was built.
		if (_i==0) { 
			if (_lbl_qrg.getVisible()==__c.True) { 
				_lbl_qrg.setVisible(__c.False);
				_lbl_khz.setVisible(__c.False);
				_spinner1.setVisible(__c.True);
				_lbl_band_col.setVisible(__c.True);
				_label8.setText("Band");
				if (_varclearround==3) { 
					_varclearround = (byte) (0);
				 };
			 }else {
				_lbl_khz.setVisible(__c.True);
				_lbl_qrg.setVisible(__c.True);
				_spinner1.setVisible(__c.False);
				_lbl_band_col.setVisible(__c.False);
				_label8.setText("QRG");
			};
		 }else {
			// Any band entry forces band mode, even when band mode is already showing.
			_lbl_qrg.setVisible(__c.False);
			_lbl_khz.setVisible(__c.False);
			_spinner1.setVisible(__c.True);
			_lbl_band_col.setVisible(__c.True);
			_label8.setText("Band");
			if (_varclearround==3) { 
				_varclearround = (byte) (0);
			 };
			// Add the chosen band to the spinner if it is not there yet, then select it.
			if (!_strlist[_i].equals("") && _spinner1.getItems().IndexOf((Object)(_strlist[_i]))==-1) { 
				_spinner1.getItems().Add((Object)(_strlist[_i]));
				_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_strlist[_i])));
			 }else {
				_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_strlist[_i])));
			 };
			// Receives the band text, for example "70cm", after the spinner selection has changed.
			_spinner1_setcol(_strlist[_i]);
		 };
		 };
		// Set on every double click, including when the dialog was cancelled.
		_varspinnerband = __c.True;
		 };
		return "";
	}
	public String _lbl_call_cursortoend() throws Exception{
		__c.LogImpl("62490369","lbl_Call_CourorToEnd",0);
		try {
		// Start and end are both the text length, so the caret moves to the end with nothing
		// selected; any exception is only logged.
		_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
		 } 
       catch (Exception e) {
			ba.setLastException(e);
		__c.LogImpl("62490373",BA.ObjectToString(__c.LastException(ba)),0);
		 };
		return "";
	}
	public String _lbl_call_focuschanged(boolean _hasfocus) throws Exception{
		__c.LogImpl("62555905","lbl_Call_FocusChanged",0);
		if (_hasfocus==__c.False) { 
			__c.LogImpl("62555908","has NO Focus",0);
			// Set on every focus loss, before the length check.
			_hidemap.Put((Object)("LV2"),(Object)(1));
			// Checks run only for text of three or more characters with no ";"; for example, "DL"
			// is skipped and "DL1" is checked.
			if (_lbl_call.getText().length()>=3) { 
				if (_lbl_call.getText().contains(";")==__c.False) { 
					if (main._setuppage._varsetup3_fillzumberg) { 
						if (_checkwb4_running==__c.False) { 
							_checkzumberg_first();
						 };
					 };
					if (_checkworked_run==__c.False) { 
						_checkworked("lbl_Call_FocusChanged");
						 };
				 };
			 };
		 }else {
			// Gaining focus hides both list views and clears the GMA JN selection flag.
			_listview_vberg.setVisible(__c.False);
			_listview_zberg.setVisible(__c.False);
			_gma_jn_select = __c.False;
			__c.LogImpl("62555926","GMA JN: "+__c.SmartStringFormatter("",(Object)(_gma_jn_select))+" in lbl_Call_FocusChanged",0);
			__c.LogImpl("62555928","SetSelection bei Call_FocusChanged",0);
			_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
			// With a ";" in the text the caret stays at the end; otherwise the whole text is
			// selected.
			if (_lbl_call.getText().contains(";")==__c.False) { 
				_lbl_call.SelectAll();
			 };
			_lbl_call.RequestFocus();
			__c.LogImpl("62555933","Focus",0);
		 };
		return "";
	}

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
	public CheckboxWrapper _take_loc = null;
	public LabelWrapper _barname = null;
	public CheckboxWrapper _chk_alwaysontop = null;
	/**
	 * Start of the part of the current call after a "/" prefix, computed as the slash index plus
	 * one; 0 when the first "/" is at index 0 or absent.
	 */
	public byte _varoffset = 0;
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
	/**
	 * Last non-zero caret position in the call field, used to put the caret back after the handler
	 * rewrites the text.
	 */
	public int _poscursorcall = 0;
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
_lbl_call.setText(BA.ObjectToString(_punktpos+_teil1.toUpperCase()+_teil2));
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

/*
 * Handles the input events of a JavaFX page with a time field, a locator field and two list-backed
 * fields, vomBerg and zumBerg. The two list fields refilter their list views on each change
 * through servicemodul._executelistview_1, using starter._liste_berge, and then refresh the status
 * through loc_service._setlocstatus. Focus handlers record each list's state in _hidemap and call
 * _checkworked when a field loses focus, unless _checkworked_run is set. Two ResumableSub classes
 * run multi-step flows as integer state machines: one lists and prunes SysLog files, the other
 * applies a list selection. Each flow suspends at WaitFor or Sleep and is re-entered later through
 * resume.
 */
    public Timer _timer1 = null;
	/**
	 * Caret position read before the list is refiltered, so it can be restored after the text
	 * grows.
	 */
	public int _poscursorvom = 0;
	public int _poscursorzum = 0;
	public loc_service _loc_service = null;
	// Locator-Eingabe immer in Großbuchstaben, Cursor ans Ende
	public String _lbl_locator_in_textchanged(String oldText, String newText) throws Exception {
		// Deletions are left untouched so the caret stays where the user deleted; only growth is
		// uppercased and moves the caret to the end.
		if (newText.length() > oldText.length()) {
			_lbl_locator_in.setText(newText.toUpperCase());
			_lbl_locator_in.SetSelection(_lbl_locator_in.getText().length(), _lbl_locator_in.getText().length());
		}
		// Runs on every change, including deletions.
		_loc_check();
		loc_service._setlocstatus();
		return "";
	}
	public String _lbl_log_vom_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		_countgearbeitet_new("vomBerg", main._loc._localize("txt_lbl_log_vom"));
		return "";
	}
	public String _lbl_log_zum_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		Common.LogImpl("64784129", "lbl_log zum click", 0);
		_countgearbeitet_new("zumBerg", main._loc._localize("txt_lbl_log_zum"));
		Common.LogImpl("64784131", "lbl_log zum click.....fertig", 0);
		return "";
	}
	public void _lbl_sysdatein_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		// The page method returns as soon as the flow reaches its first WaitFor; the rest runs
		// when the file list arrives.
		new ResumableSub_lbl_SysDatein_MouseClicked(this, eventData).resume(ba, null);
	}
	// Listet die SysLog-Dateien, bietet das Löschen aller außer den fünf neuesten an
	public static class ResumableSub_lbl_SysDatein_MouseClicked extends BA.ResumableSub {
		b4xmainpage parent;
		NodeWrapper.MouseEventWrapper _eventdata;

		public ResumableSub_lbl_SysDatein_MouseClicked(b4xmainpage parent, NodeWrapper.MouseEventWrapper eventData) {
			this.parent = parent;
			_eventdata = eventData;
		}

		/**
		 * These are fields rather than locals because their values must survive each suspension of
		 * resume.
		 */
		List _filesfilter = null;
		long _filesize = 0L;
		StringBuilderWrapper _sb = null;
		boolean _success = false;
		List _files = null;
		int _i = 0;
		String _filename = "";
		boolean _exit_for = false;
		int _z = 0;
		int _ret = 0;
		int _c = 0;
		/**
		 * Step and limit pairs for the three loops: the collect loop, the to-delete loop and the
		 * to-keep loop.
		 */
		int step8;
		int limit8;
		int step19;
		int limit19;
		int step29;
		int limit29;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each case sets the next state; continue dispatches it at once, and return suspends
			// until the awaited event calls resume again.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						_filesfilter = new List();
						_filesfilter.Initialize();
						_filesize = 0L;
						_sb = new StringBuilderWrapper();
						_sb.Initialize();
						// Resumes at state 43, which takes the success flag from result[0] and the
						// file list from result[1].
						Common.WaitFor("complete", ba, this, File.ListFilesAsync(ba, starter._pfad_syslog));
						state = 43;
						return;
					case 1:
						state = 42;
						if (_success) {
							state = 3;
							continue;
						}
						state = 41;
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 11;
						step8 = 1;
						// An empty folder gives a limit of -1, so the loop body never runs.
						limit8 = _files.getSize() - 1;
						_i = 0;
						state = 44;
						continue;
					case 6:
						state = 7;
						_filename = BA.ObjectToString(_files.Get(_i));
						continue;
					case 7:
						state = 10;
						// Only names with this prefix are collected and sized; all other files are
						// ignored.
						if (_filename.startsWith("UDXLog_Loggin_20")) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						_filesfilter.Add(_filename);
						_filesize = _filesize + File.Size(starter._pfad_syslog, _filename);
						continue;
					case 10:
						state = 45;
						continue;
					case 11:
						state = 39;
						// With five or fewer matching files, nothing is shown and the flow ends.
						if (_filesfilter.getSize() > 5) {
							state = 13;
						}
						continue;
					case 13:
						state = 14;
						// The ascending sort places the entries to be kept at the end of the list.
						_filesfilter.SortCaseInsensitive(true);
						_exit_for = false;
						_sb.Append("zu l\u00f6schende Files:").Append("\n");
						continue;
					case 14:
						state = 26;
						step19 = 1;
						// Indices 0 to size-6 form the deletion part, which is all but the last
						// five; for example, 8 files list indices 0 to 2 as deleted.
						limit19 = _filesfilter.getSize() - 6;
						_i = 0;
						state = 46;
						continue;
					case 16:
						state = 17;
						_sb.Append("" + Common.SmartStringFormatter("", Integer.valueOf(_i + 1)) + ": "
								+ Common.SmartStringFormatter("", _filesfilter.Get(_i)) + "").Append("\n");
						continue;
					case 17:
						state = 20;
						// Caps the listing: at index 9, if more deletable entries follow, an
						// ellipsis is added and the loop ends. With 20 files, the list stops after
						// 10 lines; with 15 files the limit is 9, so all 10 lines appear without
						// an ellipsis.
						if (_i > 8 && _i < _filesfilter.getSize() - 6) {
							state = 19;
						}
						continue;
					case 19:
						state = 20;
						_sb.Append("......").Append("\n");
						_exit_for = true;
						continue;
					case 20:
						state = 25;
						if (_exit_for) {
							state = 22;
						}
						continue;
					case 22:
						state = 25;
						// Jumps straight past the loop, skipping the increment in state 47.
						state = 26;
						continue;
					case 25:
						state = 47;
						continue;
					case 26:
						state = 27;
						_sb.Append("\n");
						_sb.Append("behalten werden:").Append("\n");
						continue;
					case 27:
						state = 30;
						step29 = 1;
						limit29 = _filesfilter.getSize() - 1;
						// Starts at size-5 and runs to the last index, so exactly five names
						// appear under the kept heading; with 8 files these are indices 3 to 7.
						_z = _filesfilter.getSize() - 5;
						state = 48;
						continue;
					case 29:
						state = 49;
						_sb.Append("" + Common.SmartStringFormatter("", Integer.valueOf(_z + 1)) + ": "
								+ Common.SmartStringFormatter("", _filesfilter.Get(_z)) + "").Append("\n");
						continue;
					case 30:
						state = 31;
						// Three buttons produce three result codes; the result is stored in _ret
						// at state 50 before the dispatch in state 31.
						B4XViewWrapper.XUI.Msgbox2Async(ba, _sb.ToString(), "SysLog Files", "L\u00f6schen", "Abbrechen",
								"Pfad \u00f6ffnen", (Image) Common.Null);
						Common.WaitFor("msgbox_result", ba, this, null);
						state = 50;
						return;
					case 31:
						state = 38;
						// -1 = Positiv, -3 = Abbrechen, -2 = Negativ
						switch (BA.switchObjectToInt(_ret, -1, -3, -2)) {
							case 0:
								state = 33;
								continue;
							case 1:
								state = 35;
								continue;
							case 2:
								state = 37;
								continue;
							default:
								continue;
						}
					case 33:
						state = 38;
						Common.LogImpl("6524333", "Positiv = L\u00f6schen", 0);
						// Receives the whole sorted filtered list; the returned count goes into
						// the toast, and the file check is then run again.
						_c = parent._del_sysdatein(_filesfilter);
						starter._toast._show("" + Common.SmartStringFormatter("", Integer.valueOf(_c)) + " SysFiles gel\u00f6scht");
						parent._check_sys_files();
						continue;
					case 35:
						state = 38;
						Common.LogImpl("6524338", "Cancel = abbrechen", 0);
						continue;
					case 37:
						state = 38;
						Common.LogImpl("6524340", "Negativ = Pfad", 0);
						// Opens the SysLog folder itself through its URI instead of a single file.
						parent._fx.ShowExternalDocument(File.GetUri(starter._pfad_syslog, ""));
						continue;
					case 38:
						state = 39;
						continue;
					case 39:
						state = 42;
						continue;
					case 41:
						state = 42;
						// A failed listing is only logged, and no dialog appears.
						Common.LogImpl("6524346", "Fehler beim List der SysFile Datein", 0);
						continue;
					case 42:
						state = -1;
						continue;
					case 43:
						state = 1;
						_success = (Boolean) result[0];
						_files = (List) result[1];
						continue;
					case 44:
						state = 11;
						// Generic for-loop test; with step 1 it runs while _i is at most the
						// limit, then falls through to state 11.
						if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
							state = 6;
						}
						continue;
					case 45:
						state = 44;
						_i = 0 + _i + step8;
						continue;
					case 46:
						state = 26;
						if (step19 > 0 && _i <= limit19 || step19 < 0 && _i >= limit19) {
							state = 16;
						}
						continue;
					case 47:
						state = 46;
						_i = 0 + _i + step19;
						continue;
					case 48:
						state = 30;
						if (step29 > 0 && _z <= limit29 || step29 < 0 && _z >= limit29) {
							state = 29;
						}
						continue;
					case 49:
						state = 48;
						_z = 0 + _z + step29;
						continue;
					case 50:
						state = 31;
						_ret = (Integer) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
	public String _lbl_vomberg_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			_hidemap.Put("LVvb", 2);
			Common.LogImpl("61835012", "vom Berg, Focus", 0);
		} else {
			_hidemap.Put("LVvb", 1);
			Common.LogImpl("61835015", "vom Berg, NO Focus", 0);
			// The caller name is passed so _checkworked can tell which handler triggered it.
			if (!_checkworked_run) {
				_checkworked("lbl_vomBerg_FocusChanged");
			}
		}
		return "";
	}
	public String _lbl_vomberg_textchanged(String oldText, String newText) throws Exception {
		Common.LogImpl("61769473", "lbl_vomBerg Cange", 0);
		// Captured before the list is refilled, because the later steps may move the caret.
		_poscursorvom = _lbl_vomberg.getSelectionStart();
		// nur bei Eingabe eines einzelnen Zeichens Referenzen prüfen
		if (newText.length() > oldText.length() && newText.length() - oldText.length() <= 1) {
			servicemodul._chk_refs(newText, oldText, _lbl_vomberg);
		}
		// Refilters on every change, deletions included, using the current GMA flag.
		servicemodul._executelistview_1(_lbl_vomberg.getText(), starter._liste_berge, _listview_vberg, _gma_jn_select, false);
		if (newText.length() > oldText.length()) {
			// Restores the caret only when text was added.
			_lbl_vomberg.SetSelection(_poscursorvom, _poscursorvom);
		}
		loc_service._setlocstatus();
		// Empty text hides the list instead of resizing it.
		if (_lbl_vomberg.getText().length() > 0) {
			servicemodul._setsize_listview(_listview_vberg);
		} else {
			_listview_vberg.setVisible(false);
		}
		return "";
	}
	public String _lbl_zeit_focuschanged(boolean hasFocus) throws Exception {
		Common.LogImpl("61507329", "lbl_Zeit_FocusChanged", 0);
		// Runs on both gaining and losing focus, always checking with red as the colour.
		_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.Red));
		return "";
	}
	// Zeiteingabe formatieren (hh:mm), ab 4 Zeichen prüfen
	public String _lbl_zeit_textchanged(String oldText, String newText) throws Exception {
		if (newText.length() > oldText.length()) {
			// Maps text length to case numbers: length 1 is case 0, length 2 is case 1, lengths 4
			// to 9 are cases 2 to 7, and length 3 falls to default.
			switch (BA.switchObjectToInt(newText.length(), 1, 2, 4, 5, 6, 7, 8, 9)) {
				case 0:
					// A first digit above 2 cannot start a valid hour, so "5" becomes "05:".
					if (Double.parseDouble(newText) > 2.0) {
						_lbl_zeit.setText("0" + newText + ":");
					}
					break;
				case 1:
					// substring(1) on a two-character text is its second character; "12" becomes
					// "12:", while "1:" is left unchanged.
					if (!_lbl_zeit.getText().substring(1).equals(":")) {
						_lbl_zeit.setText(newText + ":");
					}
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),
							JFX.Colors.RGB(255, 102, 102)));
					break;
				default:
					break;
			}
			// After any growth the caret goes to the end, including after an inserted colon or
			// zero.
			_lbl_zeit.SetSelection(_lbl_zeit.getText().length(), _lbl_zeit.getText().length());
		}
		return "";
	}
	public String _lbl_zumberg_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			// Same focus bookkeeping as vomBerg, without the log lines.
			_hidemap.Put("LVzb", 2);
		} else {
			_hidemap.Put("LVzb", 1);
			if (!_checkworked_run) {
				_checkworked("lbl_zumBerg_FocusChanged");
			}
		}
		return "";
	}
	public String _lbl_zumberg_textchanged(String oldText, String newText) throws Exception {
		Common.LogImpl("62031617", "lbl_zumBerg Cange", 0);
		_poscursorzum = _lbl_zumberg.getSelectionStart();
		// nur bei Eingabe eines einzelnen Zeichens Referenzen prüfen
		if (newText.length() > oldText.length() && newText.length() - oldText.length() <= 1) {
			servicemodul._chk_refs(newText, oldText, _lbl_zumberg);
		}
		servicemodul._executelistview_1(_lbl_zumberg.getText(), starter._liste_berge, _listview_zberg, _gma_jn_select, false);
		if (_lbl_zumberg.getText().length() > 0) {
			servicemodul._setsize_listview(_listview_zberg);
		} else {
			_listview_zberg.setVisible(false);
		}
		// Triggers _loc_set only on growth, with more than five characters and a slash, for
		// example when typing reaches "abc/de".
		if (_lbl_zumberg.getText().length() > 5 && _lbl_zumberg.getText().contains("/") && newText.length() > oldText.length()) {
			_loc_set();
		}
		// In this field the status refresh runs after _loc_set, so the status reflects the locator
		// it sets.
		loc_service._setlocstatus();
		if (newText.length() > oldText.length()) {
			_lbl_zumberg.SetSelection(_poscursorzum, _poscursorzum);
		}
		return "";
	}
	public void _listview_vberg_click() throws Exception {
		// Each click starts a new flow object, and the method returns when the flow first suspends
		// at Sleep.
		new ResumableSub_ListView_vBerg_Click(this).resume(ba, null);
	}
	public static class ResumableSub_ListView_vBerg_Click extends BA.ResumableSub {
		b4xmainpage parent;

		public ResumableSub_ListView_vBerg_Click(b4xmainpage parent) {
			this.parent = parent;
		}

		String _selectedvalue = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						Common.LogImpl("61966081", "ListView_vBerg_Click", 0);
						_selectedvalue = BA.ObjectToString(parent._listview_vberg.getSelectedItem());
						continue;
					case 1:
						state = 14;
						// The "more from GMA" entry is not a value; it switches the GMA flag on
						// and refills the list with GMA entries.
						if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) {
							state = 3;
							continue;
						}
						// Separator lines do nothing when clicked.
						if (_selectedvalue.startsWith("----")) {
							state = 5;
							continue;
						}
						state = 7;
						continue;
					case 3:
						// weitere Einträge von GMA anzeigen
						state = 14;
						parent._gma_jn_select = true;
						Common.LogImpl("61966086", "GMA JN: " + Common.SmartStringFormatter("",
								Boolean.valueOf(parent._gma_jn_select)) + " in ListView_vBerg_Click", 0);
						servicemodul._executelistview_1(parent._lbl_vomberg.getText(), starter._liste_berge,
								parent._listview_vberg, true, false);
						servicemodul._setsize_listview(parent._listview_vberg);
						continue;
					case 5:
						state = 14;
						continue;
					case 7:
						state = 8;
						parent._lbl_vomberg.setText(_selectedvalue);
						// Sleep(0) lets the events queued by setText run first; the flow then
						// resumes at state 15, which hides the list, and state 8 runs the check
						// afterwards.
						Common.Sleep(ba, this, 0);
						state = 15;
						return;
					case 8:
						state = 13;
						if (!parent._checkworked_run) {
							state = 10;
						}
						continue;
					case 10:
						state = 13;
						parent._checkworked("ListView_vBerg_Click");
						continue;
					case 13:
						state = 14;
						continue;
					case 14:
						state = -1;
						continue;
					case 15:
						state = 8;
						parent._listview_vberg.setVisible(false);
						parent._hidemap.Put("LVvb", 2);
						continue;
					default:
						continue;
				}
			}
		}
	}
	// Timer anhalten, solange die Liste den Fokus hat
	public String _listview_vberg_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			_timer1.setEnabled(false);
		} else {
			_timer1.setEnabled(true);
		}
		return "";
	}
	public String _listview_vberg_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		Common.LogImpl("61900545", "ListView_vBerg_ItemClick", 0);
		// Consuming the event stops it from reaching parent nodes before the click flow starts.
		eventData.Consume();
		_listview_vberg_click();
		return "";
	}
	public void _listview_zberg_click() throws Exception {
		// The zBerg list click starts its own resumable flow, and this method returns when that
		// flow first suspends.
		new ResumableSub_ListView_zBerg_Click(this).resume(ba, null);
	}

/*
 * Handles selection and focus events of two suggestion lists on the main page, and colours a
 * locator text field by checking it against stored reference data. Picking an entry in the zBerg
 * list does one of three things: it reloads the list with more GMA entries, ignores a separator,
 * or copies the entry into lbl_zumberg and hides the list. Picking in listview1 rewrites the last
 * ";"-separated call in lbl_call. Both list handlers then call _checkworked only while
 * _checkworked_run is false. Giving either list focus stops timer1, and losing focus restarts it.
 */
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

/*
 * Fills the locator field from a GMA reference typed into the peak field, drives a progress
 * display split into weighted phases, sets default signal reports per mode and offers to download
 * a new version. The locator lookup reads the SQLite file BergePos.db and then the in-memory GMA
 * list in the starter, and asks before it replaces a locator that differs. Routines that wait on
 * dialogs run as resumable objects: the caller builds one and calls resume with null, and that
 * call returns at the first wait. Its fields keep the working values until the dialog result
 * arrives.
 */
/**
 * Relative weights of the six sync phases; _phasestartbyindex adds them in this order to find
 * where each phase begins.
 */
public double _ph_info = 0.0;
public double _ph_filelist = 0.0;
public double _ph_remote_to_local = 0.0;
public double _ph_local_to_remote = 0.0;
public double _ph_changed_dups = 0.0;
public double _ph_cleanup = 0.0;
public B4XViewWrapper _lblphase = null;
	/**
	 * The total bar shows _totalbase + _totalspan * phase, so each phase fills only its own slice
	 * of the bar.
	 */
	public double _totalbase = 0;
public double _totalspan = 0.0;
/**
 * Mode from the previous _rapport call; it decides whether the old report prefix in the sent field
 * is two or three characters long.
 */
public String _rapportoldmode = "";
// Looks up the locator for a GMA reference (local database, then GMA list) and asks before overwriting an existing one.
public static class ResumableSub_Loc_Set extends BA.ResumableSub {
public ResumableSub_Loc_Set(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
String _tmp_loc = "";
String _varbergref = "";
SQL _sql_cl = null;
Map _m = null;
int _counter = 0;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the step for the current state and picks the next one; the loop ends at state
    // -1, or it returns at a WaitFor and picks up again when resume is called with the dialog
    // result.
    while (true) {
        try {

        switch (state) {
            case -1:
                return;

case 0:
this.state = 1;
Common.LogImpl("65177345","Loc_Set",0);
_tmp_loc = "";
if (true) break;

case 1:
this.state = 21;
// Only text with both "/" and "-" counts as a reference; otherwise the flow jumps to state 21 with
// an empty _tmp_loc.
if (parent._lbl_zumberg.getText().contains("/") && parent._lbl_zumberg.getText().contains("-")) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
Common.LogImpl("65177350","Potenziell Referenz",0);
_varbergref = parent._servicemodul._ext_gma_ref(parent._lbl_zumberg.getText());
if (true) break;

case 4:
this.state = 17;
// If the database file is missing, only the GMA list is searched.
if (File.Exists(parent._starter._pfad_service,"BergePos.db")) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
// From here an exception goes to state 15, which logs it and carries on with state 16, so a
// database error does not stop the lookup.
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
_sql_cl = new SQL();
_sql_cl.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",false);
_m = new Map();
// Both queries wrap the reference in % wildcards, so any Berg value containing it matches; the
// count comes back as text and is parsed through double before the int cast.
_m = parent._dbutils._executemap(_sql_cl,"SELECT Loc FROM Berge WHERE Berg LIKE ?",new String[]{"%"+_varbergref+"%"});
_counter = (int)(Double.parseDouble(_sql_cl.ExecQuerySingleResult2("SELECT count(Loc) FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(new String[]{"%"+_varbergref+"%"}))));
if (true) break;

case 10:
this.state = 13;
// The locator is taken only when exactly one row matches; zero or several matches leave _tmp_loc
// empty.
if (_counter==1) { 
this.state = 12;
}
if (true) break;

case 12:
this.state = 13;
_tmp_loc = BA.ObjectToString(_m.GetDefault((Object)("loc"),(Object)("")));
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("65177362",BA.ObjectToString(Common.LastException(ba)),0);
if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
_sql_cl.Close();
if (true) break;

case 17:
this.state = 20;
// The GMA list is checked after the database, so an entry there replaces any locator found in the
// database.
if (parent._starter._liste_gma.ContainsKey((Object)(_varbergref))) { 
this.state = 19;
}
if (true) break;

case 19:
this.state = 20;
_tmp_loc = BA.ObjectToString(parent._starter._liste_gma.Get((Object)(_varbergref)));
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 30;
// An empty field is filled at once, even with an empty _tmp_loc; a filled field that differs from
// _tmp_loc needs confirmation; a matching field, or both checkboxes off, changes nothing.
if ((parent._lbl_locator_in.getText()).equals("") && (parent._take_loc.getChecked() || parent._main._setuppage._chk_setup3_autofill_locator.getChecked())) { 
this.state = 23;
}else if ((parent._lbl_locator_in.getText()).equals("") == false && (parent._lbl_locator_in.getText()).equals(_tmp_loc) == false && (parent._take_loc.getChecked() || parent._main._setuppage._chk_setup3_autofill_locator.getChecked())) { 
this.state = 25;
}
if (true) break;

case 23:
this.state = 30;
parent._lbl_locator_in.setText(_tmp_loc);
if (true) break;

case 25:
this.state = 26;
parent._xui.Msgbox2Async(ba,parent._main._loc._localizeparams("txt_Loc_Overwrite",Common.ArrayToList(new String[]{_tmp_loc})),parent._main._loc._localize("txt_overwrite")+"?",parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(Common.Null));
// The dialog result comes back through state 31, which stores it in _r and moves on to state 26.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 31;
return;

case 26:
this.state = 29;
// Only the positive button overwrites; the negative button or closing the dialog keeps the current
// locator.
if (_r==parent._xui.DialogResponse_Positive) { 
this.state = 28;
}
if (true) break;

case 28:
this.state = 29;
parent._lbl_locator_in.setText(_tmp_loc);
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = -1;
if (true) break;

case 31:
this.state = 26;
_r = (Integer) result[0];
if (true) break;
            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the error goes to the caller; otherwise
            // the matching handler state runs next.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Synchronous form of the locator lookup that works only when the field is empty and take_loc is
 * checked, with no prompt. A database hit takes priority here, and the GMA list is used only while
 * the field is still empty. _loc_check runs only when the field was already filled or the checkbox
 * was off.
 */
public String  _loc_set_org() throws Exception{
String _tmp_loc = "";
SQL _sql_cl = null;
Map _m = null;
int _counter = 0;
String _varbergref = "";
Common.LogImpl("65242881","Loc_Set",0);
if ((_lbl_locator_in.getText()).equals("") && _take_loc.getChecked()) { 
if (_lbl_zumberg.getText().contains("/") && _lbl_zumberg.getText().contains("-")) { 
Common.LogImpl("65242885","Potenziell Referenz",0);
_varbergref = _servicemodul._ext_gma_ref(_lbl_zumberg.getText());
if (File.Exists(_starter._pfad_service,"BergePos.db")) { 
try {
_sql_cl = new SQL();
_sql_cl.InitializeSQLite(_starter._pfad_service,"BergePos.db",false);
_m = new Map();
_m = _dbutils._executemap(_sql_cl,"SELECT Loc FROM Berge WHERE Berg LIKE ?",new String[]{"%"+_varbergref+"%"});
_counter = (int)(Double.parseDouble(_sql_cl.ExecQuerySingleResult2("SELECT count(Loc) FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(new String[]{"%"+_varbergref+"%"}))));
if (_counter==1) { 
_lbl_locator_in.setText(BA.ObjectToString(_m.GetDefault((Object)("loc"),(Object)(""))));
 };
 } 
       catch (Exception e31) {
			ba.setLastException(e31);
Common.LogImpl("65242897",BA.ObjectToString(Common.LastException(ba)),0);
 };
_sql_cl.Close();
 };
if (_starter._liste_gma.ContainsKey((Object)(_varbergref)) && (_lbl_locator_in.getText()).equals("")) { 
_lbl_locator_in.setText(BA.ObjectToString(_starter._liste_gma.Get((Object)(_varbergref))));
// The white background is set only when the GMA list supplied the locator.
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_locator_in.getObject()),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White));
return "";
 };
 };
return "";
 };
_loc_check();
return "";
}
public String  _mergen_fin(boolean _success) throws Exception{
_xui.MsgboxAsync(ba,"Zusammenf\u00fcgen Fertig","Mergen fertig");
return "";
}
/**
 * Records the phase's start and span, shows its label and resets progress to the start of the
 * phase.
 */
public String  _phasestart(double _start,double _span,String _phasetext) throws Exception{
_totalbase = _start;
_totalspan = _span;
_lblphase.setText(_phasetext);
_updatetotal(0);
return "";
}
/**
 * A phase starts where the earlier phases' weights add up to; for example, with _ph_info 5 and
 * _ph_filelist 10, phase 3 starts at 15 and spans _ph_remote_to_local. An unknown index starts at
 * 0 and keeps the previous _totalspan.
 */
public String  _phasestartbyindex(int _phase,String _text) throws Exception{
double _start = 0;
switch (_phase) {
case 1: {
_start = 0;
_totalspan = _ph_info;
 break; }
case 2: {
_start = _ph_info;
_totalspan = _ph_filelist;
 break; }
case 3: {
_start = _ph_info+_ph_filelist;
_totalspan = _ph_remote_to_local;
 break; }
case 4: {
_start = _ph_info+_ph_filelist+_ph_remote_to_local;
_totalspan = _ph_local_to_remote;
 break; }
case 5: {
_start = _ph_info+_ph_filelist+_ph_remote_to_local+_ph_local_to_remote;
_totalspan = _ph_changed_dups;
 break; }
case 6: {
_start = _ph_info+_ph_filelist+_ph_remote_to_local+_ph_local_to_remote+_ph_changed_dups;
_totalspan = _ph_cleanup;
 break; }
default: {
 break; }
}
;
_phasestart(_start,_totalspan,_text);
return "";
}
/**
 * Returns once the first dialog is shown; the rest runs after the user answers.
 */
public void  _q_downloadnew(String _remoteversion,String _remotepfad) throws Exception{
ResumableSub_Q_DownloadNew rsub = new ResumableSub_Q_DownloadNew(this,_remoteversion,_remotepfad);
rsub.resume(ba, null);
}
public static class ResumableSub_Q_DownloadNew extends BA.ResumableSub {
public ResumableSub_Q_DownloadNew(b4j.udxlog_win.b4xmainpage parent,String _remoteversion,String _remotepfad) {
this.parent = parent;
this._remoteversion = _remoteversion;
this._remotepfad = _remotepfad;
}
b4j.udxlog_win.b4xmainpage parent;
String _remoteversion;
String _remotepfad;
int _ret = 0;
String _phat = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

case 0:
this.state = 1;
// The buttons are "Download" (positive) and "Nein" (negative), with no cancel button; only the
// positive answer continues.
parent._xui.Msgbox2Async(ba,"Neue Version "+Common.SmartStringFormatter("",(Object)(_remoteversion))+" ist verf\u00fcgbar, Download?\n(bei Download bitte als n\u00e4chstes einen Downloadordner w\u00e4hlen)","Neue Version","Download","","Nein",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 1:
this.state = 10;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// The folder dialog opens at the Downloads folder under user.home, joined with the program's path
// separator.
_phat = parent._servicemodul._browse_dir("Zielordner",Common.GetSystemProperty("user.home","")+parent._main._systrenner+"Downloads",parent._b4xpages._getnativeparent(parent));
if (true) break;

case 4:
this.state = 9;
// An empty path means no folder was chosen, so nothing is downloaded and the user is told so.
if ((_phat).equals("") == false) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._download_new_version(_phat,_remotepfad);
 if (true) break;

case 8:
this.state = 9;
parent._xui.MsgboxAsync(ba,"Kein Pfad gew\u00e4hlt, Download wird NICHT durchgef\u00fchrt","kein Ordner");
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 1;
_ret = (Integer) result[0];
if (true) break;
            }
        }
    }
}
/**
 * FM and SSB get "59", all other modes "599"; the received field is always reset to that value. A
 * sent field of three characters or fewer is replaced outright. A longer one keeps its tail after
 * the old prefix, so "599123" sent in CW becomes "59123" on switching to FM. The old mode is
 * compared in upper case, the new mode exactly as given.
 */
public String  _rapport(String _tmode) throws Exception{
String _send = "";
String _rcv = "";
String _rapport = "";
Common.LogImpl("62359297","Rapport",0);
_send = "";
_rcv = "";
if ((_tmode).equals("FM") || (_tmode).equals("SSB")) { 
_rapport = "59";}
else {
_rapport = "599";};
if (_lbl_send.getText().length()<=3) { 
_lbl_send.setText(_rapport);
 }else {
_send = _lbl_send.getText();
if ((_rapportoldmode.toUpperCase()).equals("FM") || (_rapportoldmode.toUpperCase()).equals("SSB")) { 
_send = _rapport+_send.substring((int) (2));
 }else {
_send = _rapport+_send.substring((int) (3));
 };
_lbl_send.setText(_send);
 };
_lbl_recive.setText(_rapport);
_rapportoldmode = _tmode;
return "";
}
/**
 * Starts the save routine; it may return before saving ends if the routine waits on a dialog.
 */
public void  _saveqso() throws Exception{
ResumableSub_saveQSO rsub = new ResumableSub_saveQSO(this);
rsub.resume(ba, null);
}
    /**
     * Holds every local of the save routine as a field, because resume() returns at each wait and
     * is later re-entered with the same object, so values must survive between calls.
     */
    public static class ResumableSub_saveQSO extends BA.ResumableSub {
        public ResumableSub_saveQSO(b4xmainpage parent) {
            this.parent = parent;
        }
b4j.udxlog_win.b4xmainpage parent;
        /**
         * Folder of the log files; may be replaced by the application folder plus "Logs" when the
         * configured folder is missing.
         */
        String _varpfad = "";
        /**
         * Target log file name. It starts as _gendateiname() and may switch to _vardateinachdatum
         * depending on _nachspeichern or the dialog answer.
         */
        String _vardatei = "";
        /**
         * Entered date rebuilt as year, month and day pieces joined without separators; stored in
         * the Datum column.
         */
        String _datumzumspeichern = "";
        /**
         * File name that _gendateiname2 derives from the entered date, compared with _vardatei to
         * detect a mismatch.
         */
        String _vardateinachdatum = "";
        /**
         * Last dialog response: -1 positive, -2 negative, with other values falling through to the
         * default branches.
         */
        int _r = 0;
        String _varpfadroot = "";
        String _query_save = "";
        /**
         * Collects length-prefixed tags (comment, gridsquare, name) that go into the Kommentar
         * column.
         */
        StringBuilderWrapper _tempbemerkung = null;
        /**
         * Sent report captured after the writes; its length later decides the contest mode
         * questions.
         */
        String _rst_send_old = "";
        /**
         * Row ID: current time moved back 30 years through DateTime.Add. Each call of a ";" list
         * gets a fresh value.
         */
        long _id = 0L;
        String _spinner1_item = "";
        String _spinner2_item = "";
        String _spn_qsl_s_item = "";
        /**
         * The QSL selection uppercased and split on ";"; only element 0 is used, trimmed, as the
         * QSL_SND value.
         */
        String[] _varqsl_s_sel = null;
        String _varsaveqrg = "";
        String _varqsl_s_date = "";
        String[] _calls_split = null;
        int _i = 0;
b4j.udxlog_win.main._mymessage _mm_out = null;
        Map _m = null;
        String _querycall = "";
        long _timediff = 0L;
        String _basecall = "";
        int _callvorhanden = 0;
        int _counter = 0;
        long _lastheard = 0L;
        int _varreturnmsg = 0;
        String _tmplocator = "";
        /**
         * Bounds of the multi-call loop: step 1, limit = number of split calls minus one.
         */
        int step140;
        int limit140;
        /**
         * Doubles single quotes and maps null to "", e.g. it's becomes it''s. It is used only for
         * the query text that is logged and forwarded; the real insert binds parameters instead.
         */
        private static String sqlText(String value) {
            return value == null ? "" : value.replace("'", "''");
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // State 0 runs once per save; it closes the shared log handle so
                                // it can be reopened on whichever file this save picks.
                                Common.LogImpl("63997697", "SaveQSO", 0);
                                starter._sql_t.Close();
                                _varpfad = main._setuppage._varlogpfad;
                                // Default target file, before the entered date is taken into
                                // account.
                                _vardatei = servicemodul._gendateiname();
                                continue;
                            case 1:
                                // Opens a guarded region: any failure in states 3 to 21 goes to
                                // handler 23, and normal flow leaves through 24.
                                state = 24;
                                catchState = 23;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 23;
                                Common.LogImpl("63997706", "Datum: " + parent._lbl_datum.getText(), 0);
                                Common.LogImpl("63997707", "Trenner: " + starter._vardatumtrenn, 0);
                                Common.LogImpl("63997708", "Positionen: "
                                        + Common.SmartStringFormatter("", Byte.valueOf(starter._vardatumposy)) + ","
                                        + Common.SmartStringFormatter("", Byte.valueOf(starter._vardatumposm)) + ","
                                        + Common.SmartStringFormatter("", Byte.valueOf(starter._vardatumposd)) + ",", 0);
                                // The separator is prefixed with a backslash so a regex special
                                // character such as "." splits literally. With separator "." and
                                // text p0.p1.p2 the array is [p0, p1, p2].
                                parent._datumsplit = Regex.Split("\\" + starter._vardatumtrenn, parent._lbl_datum.getText());
                                // Reorders the pieces by the configured positions. With posy=2,
                                // posm=1, posd=0 the pieces p0.p1.p2 become p2p1p0.
                                _datumzumspeichern = parent._datumsplit[starter._vardatumposy]
                                        + parent._datumsplit[starter._vardatumposm]
                                        + parent._datumsplit[starter._vardatumposd];
                                // Parses each piece as a double and truncates it to int, so a
                                // non-numeric piece throws and lands in handler 23, leaving
                                // _vardatei unchanged.
                                _vardateinachdatum = servicemodul._gendateiname2(dateutils._setdate(
                                        (int) Double.parseDouble(parent._datumsplit[starter._vardatumposy]),
                                        (int) Double.parseDouble(parent._datumsplit[starter._vardatumposm]),
                                        (int) Double.parseDouble(parent._datumsplit[starter._vardatumposd])));
                                continue;
                            case 4:
                                state = 21;
                                // Equal names skip the whole file question and keep _vardatei.
                                if (!_vardatei.equals(_vardateinachdatum)) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                Common.LogImpl("63997715", "Datum und Logdatei passen nicht zueinander", 0);
                                continue;
                            case 7:
                                state = 20;
                                // 4 is a remembered "keep current file" choice and 5 a remembered
                                // "use the date's file" choice; both skip the dialog.
                                if (parent._nachspeichern == 4) {
                                    state = 9;
                                    continue;
                                }
                                if (parent._nachspeichern == 5) {
                                    state = 11;
                                    continue;
                                }
                                // Any other value, including 0, 2 and 3, asks the user each time.
                                state = 13;
                                continue;
                            case 9:
                                state = 20;
                                Common.LogImpl("63997717", "Datei bleibt, 2", 0);
                                continue;
                            case 11:
                                state = 20;
                                _vardatei = _vardateinachdatum;
                                continue;
                            case 13:
                                state = 14;
                                // Marks the question as open; if the dialog is cancelled, the
                                // value stays 1 and the end-of-save follow-up question is skipped.
                                parent._nachspeichern = 1;
                                // Button roles: positive is the current file name, cancel is
                                // "Cancel", negative is the date's file name. The response is read
                                // in state 215 and routed in state 14.
                                B4XViewWrapper.XUI.Msgbox2Async(ba,
                                        "Das QSO soll in die Logdatei (1) \"" + Common.SmartStringFormatter("", _vardatei)
                                        + "\" gespeichert werden.\nNach Setup Einstellungen und EINGEGEBENEM Datum sollte es die Logdatei (2) \""
                                        + Common.SmartStringFormatter("", _vardateinachdatum) + "\" sein.",
                                        "Logdatei", _vardatei, "Cancel", _vardateinachdatum, (Image) Common.Null);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 215;
                                return;
                            case 14:
                                state = 19;
                                // -1 = positive response, -2 = negative response
                                switch (BA.switchObjectToInt(_r, -1, -2)) {
                                    case 0:
                                        state = 16;
                                        continue;
                                    case 1:
                                        state = 18;
                                        continue;
                                    default:
                                        continue;
                                }
                            case 16:
                                state = 19;
                                Common.LogImpl("63997727", "Datei bleibt", 0);
                                // 2 means "kept current file", which triggers the remember-choice
                                // dialog at the end of the save.
                                parent._nachspeichern = 2;
                                continue;
                            case 18:
                                state = 19;
                                Common.LogImpl("63997731", "Datei neu", 0);
                                _vardatei = _vardateinachdatum;
                                // 3 means "switched to the date's file"; choosing "Beibehalten" at
                                // the end turns it into 5.
                                parent._nachspeichern = 3;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 21;
                                Common.LogImpl("63997736", "Datei neu nach Abfrage: " + _vardatei, 0);
                                continue;
                            case 21:
                                state = 24;
                                continue;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.LogImpl("63997739", "Fehler bei der Vergleichsermittlung", 0);
                                continue;
                            case 24:
                                // Second guarded region for folder handling; failures go to
                                // handler 44 and are only logged.
                                state = 45;
                                catchState = 0;
                                catchState = 44;
                                state = 26;
                                continue;
                            case 26:
                                state = 27;
                                catchState = 44;
                                continue;
                            case 27:
                                state = 42;
                                // File.Exists with an empty name checks the folder itself.
                                if (!File.Exists(_varpfad, "")) {
                                    state = 29;
                                }
                                continue;
                            case 29:
                                state = 30;
                                Common.LogImpl("63997747", "Ordner nicht vorhanden", 0);
                                continue;
                            case 30:
                                state = 41;
                                // Only a path ending in the system separator plus "Logs" is
                                // rebuilt under its parent; any other missing path falls back to
                                // the application folder.
                                if (_varpfad.endsWith(main._systrenner + "Logs")) {
                                    state = 32;
                                    continue;
                                }
                                state = 40;
                                continue;
                            case 32:
                                state = 33;
                                // Cuts at the last separator, so a path like X<sep>Logs yields X.
                                _varpfadroot = _varpfad.substring(0, _varpfad.lastIndexOf(main._systrenner));
                                Common.LogImpl("63997750", "varPfadRoot: " + _varpfadroot, 0);
                                continue;
                            case 33:
                                state = 38;
                                // If the parent exists, a Logs folder is created inside it;
                                // otherwise the setup path is reset to the application folder plus
                                // "Logs".
                                if (File.Exists(_varpfadroot, "")) {
                                    state = 35;
                                    continue;
                                }
                                state = 37;
                                continue;
                            case 35:
                                state = 38;
                                File.MakeDir(_varpfadroot, "Logs");
                                continue;
                            case 37:
                                state = 38;
                                // Overwrites the setup page's path, so later saves use the
                                // fallback folder too.
                                main._setuppage._varlogpfad = File.getDirApp() + main._systrenner + "Logs";
                                _varpfad = main._setuppage._varlogpfad;
                                File.MakeDir(_varpfad, "Logs");
                                continue;
                            case 38:
                                state = 41;
                                continue;
                            case 40:
                                state = 41;
                                main._setuppage._varlogpfad = File.getDirApp() + main._systrenner + "Logs";
                                _varpfad = main._setuppage._varlogpfad;
                                File.MakeDir(_varpfad, "Logs");
                                continue;
                            case 41:
                                state = 42;
                                continue;
                            case 42:
                                state = 45;
                                // Resets per-save accumulators before the optional tags are
                                // appended.
                                _query_save = "";
                                _tempbemerkung = new StringBuilderWrapper();
                                _tempbemerkung.Initialize();
                                _rst_send_old = "";
                                parent._varclearround = 0;
                                parent._varsavecalls = false;
                                continue;
                            case 44:
                                state = 45;
                                catchState = 0;
                                Common.LogImpl("63997775", "Fehler bei Dateiermittlung", 0);
                                Common.LogImpl("63997776", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 45:
                                state = 46;
                                catchState = 0;
                                // Reached after either guarded region, whether it succeeded or
                                // failed, so path and file are logged in all cases.
                                Common.LogImpl("63997780", "in Save QSO", 0);
                                Common.LogImpl("63997781", "Pfad: " + _varpfad, 0);
                                Common.LogImpl("63997782", "Datei: " + _vardatei, 0);
                                continue;
                            case 46:
                                // Third guarded region, covering opening or creating the database
                                // file; failures go to handler 60 and saving continues.
                                state = 61;
                                catchState = 60;
                                state = 48;
                                continue;
                            case 48:
                                state = 49;
                                catchState = 60;
                                continue;
                            case 49:
                                state = 58;
                                // A missing file is created (states 51 to 55); an existing one is
                                // opened and extended (state 57).
                                if (!File.Exists(_varpfad, _vardatei)) {
                                    state = 51;
                                    continue;
                                }
                                state = 57;
                                continue;
                            case 51:
                                state = 52;
                                Common.LogImpl("63997793", "Datei wird angelegt", 0);
                                continue;
                            case 52:
                                state = 55;
                                // The shared handle is initialized here only if it is not already
                                // open.
                                if (!starter._sql_t.IsInitialized()) {
                                    state = 54;
                                }
                                continue;
                            case 54:
                                state = 55;
                                // The third argument allows SQLite to create the file.
                                starter._sql_t.InitializeSQLite(_varpfad, _vardatei, true);
                                // Switches the new database to write-ahead logging mode.
                                starter._sql_t.ExecNonQuery("PRAGMA journal_mode = wal");
                                starter._sql_t_datei = _vardatei;
                                continue;
                            case 55:
                                state = 58;
                                // The table-creation statement is held by the starter module and
                                // runs for every newly created file.
                                starter._sql_t.ExecNonQuery(starter._tablegenquery);
                                continue;
                            case 57:
                                state = 58;
                                Common.LogImpl("63997802", "Datei wird ge\u00f6ffnet", 0);
                                // The existing file is opened directly, without an IsInitialized
                                // check.
                                starter._sql_t.InitializeSQLite(_varpfad, _vardatei, true);
                                starter._sql_t_datei = _vardatei;
                                // Passes a map of column name to type (four TEXT columns) so the
                                // log table carries the upload and QSL fields used by the insert.
                                dbutils._addcolumnstotable(starter._sql_t, "log",
                                        Common.createMap(new Object[]{"GMA_Upload", "TEXT", "QSL_SND", "TEXT",
                                        "QSL_SND_Date", "TEXT", "QSL_RCV", "TEXT"}));
                                continue;
                            case 58:
                                state = 61;
                                continue;
                            case 60:
                                state = 61;
                                catchState = 0;
                                Common.LogImpl("63997817", "Fehler bei DB open...", 0);
                                Common.LogImpl("63997818", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 61:
                                state = 115;
                                catchState = 0;
                                // Fourth guarded region: collecting field values and building the
                                // tags; failures go to handler 114.
                                catchState = 114;
                                state = 63;
                                continue;
                            case 63:
                                state = 64;
                                catchState = 114;
                                // ID for the single-call insert; the multi-call loop computes its
                                // own per row.
                                _id = DateTime.Add(DateTime.getNow(), -30, 0, 0);
                                // Reads the selected text of each combo box by index; the three
                                // values feed the Band or QRG, Mode and QSL columns.
                                _spinner1_item = BA.ObjectToString(parent._spinner1.getItems()
                                        .Get(parent._spinner1.getSelectedIndex()));
                                _spinner2_item = BA.ObjectToString(parent._spinner2.getItems()
                                        .Get(parent._spinner2.getSelectedIndex()));
                                _spn_qsl_s_item = BA.ObjectToString(parent._spn_qsl_s.getItems()
                                        .Get(parent._spn_qsl_s.getSelectedIndex()));
                                continue;
                            case 64:
                                state = 67;
                                // Each non-empty field adds a tag of the form <tag:length>text;
                                // e.g. a remark ABC adds <comment:3>ABC.
                                if (!parent._lbl_bemerkung.getText().equals("")) {
                                    state = 66;
                                }
                                continue;
                            case 66:
                                state = 67;
                                _tempbemerkung.Append("<comment:"
                                        + BA.NumberToString(parent._lbl_bemerkung.getText().length()) + ">"
                                        + parent._lbl_bemerkung.getText());
                                continue;
                            case 67:
                                state = 74;
                                // Locator tag, e.g. AB12 becomes <gridsquare:4>AB12.
                                if (!parent._lbl_locator_in.getText().equals("")) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                _tempbemerkung.Append("<gridsquare:"
                                        + BA.NumberToString(parent._lbl_locator_in.getText().length()) + ">"
                                        + parent._lbl_locator_in.getText());
                                continue;
                            case 70:
                                state = 73;
                                // Stores the locator as extra info only when the setup option is
                                // on and the call contains no "/".
                                if (main._setuppage._varsetup3_save_locator && !parent._lbl_call.getText().contains("/")) {
                                    state = 72;
                                }
                                continue;
                            case 72:
                                state = 73;
                                service_zusatz_info._save_z_info("Locator", parent._lbl_call.getText(),
                                        parent._lbl_locator_in.getText());
                                service_zusatz_info._updatenamen("Locator");
                                continue;
                            case 73:
                                state = 74;
                                continue;
                            case 74:
                                state = 81;
                                // The name tag and name storage are skipped for ";" multi-call
                                // entries, because one name cannot belong to several calls.
                                if (!parent._box_name.getText().equals("") && !parent._lbl_call.getText().contains(";")) {
                                    state = 76;
                                }
                                continue;
                            case 76:
                                state = 77;
                                _tempbemerkung.Append("<name:"
                                        + BA.NumberToString(parent._box_name.getText().length()) + ">"
                                        + parent._box_name.getText());
                                continue;
                            case 77:
                                state = 80;
                                // Stores the name as extra info only when the setup option is on;
                                // the tag is added either way.
                                if (main._setuppage._varsetup3_save_namen) {
                                    state = 79;
                                }
                                continue;
                            case 79:
                                state = 80;
                                Common.LogImpl("63997846", "Save Name in DB", 0);
                                service_zusatz_info._save_z_info("Name", parent._lbl_call.getText(),
                                        parent._box_name.getText());
                                service_zusatz_info._updatenamen("Name");
                                continue;
                            case 80:
                                state = 81;
                                continue;
                            case 81:
                                state = 94;
                                // Needs a selected QSL entry and the setup option before storing
                                // QSL extra info.
                                if (parent._spn_qsl_s.getSelectedIndex() >= 0 && main._setuppage._varsetup3_save_qsl) {
                                    state = 83;
                                }
                                continue;
                            case 83:
                                state = 84;
                                // Uppercased so the comparisons below match regardless of case in
                                // the list entry.
                                _varqsl_s_sel = Regex.Split(";", _spn_qsl_s_item.toUpperCase());
                                continue;
                            case 84:
                                state = 89;
                                if (_varqsl_s_sel.length < 0) {
                                    state = 86;
                                }
                                continue;
                            case 86:
                                state = 89;
                                _varqsl_s_sel[0] = "";
                                continue;
                            case 89:
                                state = 90;
                                continue;
                            case 90:
                                state = 93;
                                // Only the values "-" and "C" are stored as QSL extra info; other
                                // selections skip straight to state 93.
                                if (!_varqsl_s_sel[0].trim().equals("-") && !_varqsl_s_sel[0].trim().equals("C")) {
                                    continue;
                                }
                                state = 92;
                                continue;
                            case 92:
                                state = 93;
                                service_zusatz_info._save_z_info("QSL", parent._lbl_call.getText(),
                                        _varqsl_s_sel[0].trim());
                                service_zusatz_info._updatenamen("QSL");
                                continue;
                            case 93:
                                state = 94;
                                continue;
                            case 94:
                                state = 95;
                                _varsaveqrg = "";
                                continue;
                            case 95:
                                state = 100;
                                // A visible frequency field wins, with commas changed to dots,
                                // e.g. 144,300 becomes 144.300; otherwise the band combo text is
                                // saved in the Band column.
                                if (parent._lbl_qrg.getVisible()) {
                                    state = 97;
                                    continue;
                                }
                                state = 99;
                                continue;
                            case 97:
                                state = 100;
                                _varsaveqrg = parent._lbl_qrg.getText().replace(",", ".");
                                continue;
                            case 99:
                                state = 100;
                                _varsaveqrg = _spinner1_item;
                                continue;
                            case 100:
                                state = 101;
                                _varqsl_s_date = "";
                                // Split again so the date decision uses the current QSL selection
                                // even when state 83 was skipped.
                                _varqsl_s_sel = Regex.Split(";", _spn_qsl_s_item.toUpperCase());
                                continue;
                            case 101:
                                state = 106;
                                if (_varqsl_s_sel.length < 0) {
                                    state = 103;
                                }
                                continue;
                            case 103:
                                state = 106;
                                _varqsl_s_sel[0] = "";
                                continue;
                            case 106:
                                state = 107;
                                continue;
                            case 107:
                                state = 112;
                                // Only "Y" and "Y_C" get a send date; every other value leaves
                                // QSL_SND_Date empty.
                                if (!_varqsl_s_sel[0].trim().equals("Y") && !_varqsl_s_sel[0].trim().equals("Y_C")) {
                                    state = 111;
                                    continue;
                                }
                                state = 109;
                                continue;
                            case 109:
                                state = 112;
                                // date as yyyyMMdd
                                _varqsl_s_date = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))
                                        + Common.NumberFormat2(DateTime.GetMonth(DateTime.getNow()), 2, 0, 0, false)
                                        + Common.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()), 2, 0, 0, false);
                                // Month and day are zero-padded to two digits, e.g. month 3 gives
                                // 03.
                                continue;
                            case 111:
                                state = 112;
                                _varqsl_s_date = "";
                                continue;
                            case 112:
                                state = 115;
                                continue;
                            case 114:
                                state = 115;
                                catchState = 0;
                                Common.LogImpl("63997882", "Fehler beim vorbereiten", 0);
                                Common.LogImpl("63997883", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 115:
                                // Fifth guarded region, the actual insert; any failure shows an
                                // error dialog from handler 133 and saving continues with the
                                // shadow list.
                                state = 134;
                                catchState = 0;
                                catchState = 133;
                                state = 117;
                                continue;
                            case 117:
                                state = 118;
                                catchState = 133;
                                continue;
                            case 118:
                                state = 131;
                                // A call field containing ";" is treated as several calls, each
                                // saved as its own row.
                                if (parent._lbl_call.getText().contains(";")) {
                                    state = 120;
                                    continue;
                                }
                                state = 130;
                                continue;
                            case 120:
                                state = 121;
                                // E.g. A;B gives [A, B]; each part is trimmed before insert.
                                _calls_split = Regex.Split(";", parent._lbl_call.getText());
                                continue;
                            case 121:
                                state = 128;
                                // Loop setup: step 1, limit = length - 1, start 0, so A;B runs the
                                // body for i = 0 and i = 1.
                                step140 = 1;
                                limit140 = _calls_split.length - 1;
                                _i = 0;
                                state = 216;
                                continue;
                            case 123:
                                state = 124;
                                // A fresh timestamp for each call keeps the ID values apart; the
                                // 200 ms sleep after each insert puts time between them.
                                _id = DateTime.Add(DateTime.getNow(), -30, 0, 0);
                                // This text copy of the insert exists only for the log and for
                                // forwarding to the peer.
                                _query_save = "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, QSL_SND_Date) VALUES ("
                                        + BA.NumberToString(_id) + ",'" + sqlText(_datumzumspeichern) + "','"
                                        + sqlText(parent._lbl_zeit.getText()) + "','" + sqlText(_calls_split[_i].trim()) + "','"
                                        + sqlText(parent._lbl_send.getText()) + "','"
                                        + sqlText(parent._lbl_recive.getText()) + "','" + sqlText(_varsaveqrg) + "','"
                                        + sqlText(_spinner2_item) + "','" + sqlText(parent._lbl_vomberg.getText()) + "','"
                                        + sqlText(parent._lbl_zumberg.getText()) + "','" + sqlText(_tempbemerkung.ToString())
                                        + "','" + sqlText(_varqsl_s_sel[0].trim()) + "','" + sqlText(_varqsl_s_date) + "')";
                                Common.LogImpl("63997897", "----", 0);
                                Common.LogImpl("63997898", _query_save, 0);
                                // The executed insert binds all thirteen values as parameters, so
                                // quotes in field text need no escaping.
                                starter._sql_t.ExecNonQuery2("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, QSL_SND_Date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        Common.ArrayToList(new Object[]{_id, _datumzumspeichern,
                                        parent._lbl_zeit.getText(), _calls_split[_i].trim(),
                                        parent._lbl_send.getText(), parent._lbl_recive.getText(), _varsaveqrg,
                                        _spinner2_item, parent._lbl_vomberg.getText(),
                                        parent._lbl_zumberg.getText(), _tempbemerkung.ToString(),
                                        _varqsl_s_sel[0].trim(), _varqsl_s_date}));
                                // Suspends for 200 ms; state 218 then continues at the forwarding
                                // check in state 124.
                                Common.Sleep(ba, this, 200);
                                state = 218;
                                return;
                            case 124:
                                state = 127;
                                // Only a connected session forwards each multi-call insert.
                                if (parent._connected) {
                                    state = 126;
                                }
                                continue;
                            case 126:
                                state = 127;
                                // forward the insert to the connected peer
                                _mm_out = new main._mymessage();
                                // Message command plus the quoted SQL text; DatenM names the file
                                // currently loaded in the log view page.
                                _mm_out.Befehl = "WriteSingle";
                                _mm_out.DatenS = _query_save;
                                _m = new Map();
                                _m = Common.createMap(new Object[]{"Datei", main._page_logview._varlogtoload_file});
                                _mm_out.DatenM = _m;
                                // Serialized with B4XSerializator before being passed to
                                // _senddata.
                                parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
                                continue;
                            case 127:
                                state = 217;
                                continue;
                            case 128:
                                state = 131;
                                continue;
                            case 130:
                                state = 131;
                                // Single-call path: uses _id from state 63 and the whole call
                                // field text; a connected session forwards it like state 126.
                                _query_save = "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, QSL_SND_Date) VALUES ("
                                        + BA.NumberToString(_id) + ",'" + sqlText(_datumzumspeichern) + "','"
                                        + sqlText(parent._lbl_zeit.getText()) + "','" + sqlText(parent._lbl_call.getText())
                                        + "','" + sqlText(parent._lbl_send.getText()) + "','"
                                        + sqlText(parent._lbl_recive.getText()) + "','" + sqlText(_varsaveqrg) + "','"
                                        + sqlText(_spinner2_item) + "','" + sqlText(parent._lbl_vomberg.getText()) + "','"
                                        + sqlText(parent._lbl_zumberg.getText()) + "','" + sqlText(_tempbemerkung.ToString())
                                        + "','" + sqlText(_varqsl_s_sel[0].trim()) + "','" + sqlText(_varqsl_s_date) + "')";
                                Common.LogImpl("63997919", "----", 0);
                                Common.LogImpl("63997920", _query_save, 0);
                                starter._sql_t.ExecNonQuery2("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, QSL_SND_Date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        Common.ArrayToList(new Object[]{_id, _datumzumspeichern,
                                        parent._lbl_zeit.getText(), parent._lbl_call.getText(),
                                        parent._lbl_send.getText(), parent._lbl_recive.getText(), _varsaveqrg,
                                        _spinner2_item, parent._lbl_vomberg.getText(),
                                        parent._lbl_zumberg.getText(), _tempbemerkung.ToString(),
                                        _varqsl_s_sel[0].trim(), _varqsl_s_date}));
                                if (parent._connected) {
                                    _mm_out = new main._mymessage();
                                    _mm_out.Befehl = "WriteSingle";
                                    _mm_out.DatenS = _query_save;
                                    _mm_out.DatenM = Common.createMap(new Object[]{"Datei", main._page_logview._varlogtoload_file});
                                    parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
                                }
                                continue;
                            case 131:
                                state = 134;
                                // Short pause after either path; state 219 then closes the log
                                // handle so the file is released after writing.
                                Common.Sleep(ba, this, 100);
                                state = 219;
                                return;
                            case 133:
                                state = 134;
                                catchState = 0;
                                Common.LogImpl("63997930", "Fehler beim Save", 0);
                                Common.LogImpl("63997931", BA.ObjectToString(Common.LastException(ba)), 0);
                                // Tells the user the contact was probably not stored; the flow
                                // still goes on to the shadow list and call counter steps.
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        "Fehler beim Speichern des QSO's!\nQSO wurde (wahrschienlich) NICHT gespeichert!!",
                                        "Fehler");
                                continue;
                            case 134:
                                state = 143;
                                catchState = 0;
                                // Sixth guarded region: cleanup of the temporary shadow-list
                                // database; failures are only logged.
                                catchState = 142;
                                state = 136;
                                continue;
                            case 136:
                                state = 137;
                                catchState = 142;
                                Common.LogImpl("63997941", "L\u00f6schen eines Calls aus der Schattenliste", 0);
                                // Opens or creates Tmp_QSO_Save.db in the application folder and
                                // makes sure log_tmp exists before deleting.
                                parent._sql_s_tmp.InitializeSQLite(File.getDirApp(), "Tmp_QSO_Save.db", true);
                                parent._sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
                                // Removes rows whose Call equals the full call field text, so for
                                // a ";" list only a row with exactly that combined text is
                                // removed.
                                parent._sql_s_tmp.ExecNonQuery2("DELETE FROM log_tmp WHERE  Call = ?",
                                        Common.ArrayToList(new Object[]{parent._lbl_call.getText()}));
                                continue;
                            case 137:
                                state = 140;
                                // Multi-call entries are also archived in log_MultiOP, which is
                                // created on first use.
                                if (parent._lbl_call.getText().contains(";")) {
                                    state = 139;
                                }
                                continue;
                            case 139:
                                state = 140;
                                // Stores the raw inputs: the band combo text and QRG text
                                // separately, the plain remark instead of the tag string, and the
                                // full QSL selection text.
                                parent._sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
                                parent._sql_s_tmp.ExecNonQuery2("INSERT INTO log_MultiOP (id, Timer , Datum, Zeit, Call, Send, Recive, Band, QRG, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, Locator, Name)\n\t\t\t\t\t\t\t\t\t\tVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        Common.ArrayToList(new Object[]{_id, DateTime.getNow(), _datumzumspeichern,
                                        parent._lbl_zeit.getText(), parent._lbl_call.getText(),
                                        parent._lbl_send.getText(), parent._lbl_recive.getText(), _spinner1_item,
                                        parent._lbl_qrg.getText(), _spinner2_item, parent._lbl_vomberg.getText(),
                                        parent._lbl_zumberg.getText(), parent._lbl_bemerkung.getText(),
                                        _spn_qsl_s_item, parent._lbl_locator_in.getText(),
                                        parent._box_name.getText()}));
                                continue;
                            case 140:
                                state = 143;
                                // Closed only on success; on failure the handler skips the close.
                                parent._sql_s_tmp.Close();
                                continue;
                            case 142:
                                state = 143;
                                catchState = 0;
                                Common.LogImpl("63997966", "Fehler beim L\u00f6schen aus der Schattenliste", 0);
                                Common.LogImpl("63997967", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 143:
                                state = 154;
                                catchState = 0;
                                // Seventh guarded region: updates the call counter database;
                                // failures are logged and the save continues.
                                catchState = 153;
                                state = 145;
                                continue;
                            case 145:
                                state = 146;
                                catchState = 153;
                                Common.LogImpl("63997975", "=C== bei Save", 0);
                                // Opened with create set to false, so calls.db must already exist
                                // in the service path.
                                starter._sql_calls.InitializeSQLite(starter._pfad_service, "calls.db", false);
                                _querycall = "";
                                // one hour ago
                                _timediff = DateTime.getNow() - 3600000L;
                                // The counter is kept per base call from servicemodul._getcall,
                                // not per full call text.
                                _basecall = servicemodul._getcall(parent._lbl_call.getText());
                                // LIKE '%' || ? || '%' matches any stored call containing the base
                                // call, so the count may include several rows.
                                _callvorhanden = (int) Double.parseDouble(starter._sql_calls.ExecQuerySingleResult2(
                                        "SELECT COUNT (*) FROM Calls WHERE Call LIKE '%' || ? || '%'",
                                        Common.ArrayToList(new Object[]{_basecall})));
                                continue;
                            case 146:
                                state = 151;
                                // A match leads to an update of the existing row; none leads to an
                                // insert with counter 1.
                                if (_callvorhanden > 0) {
                                    state = 148;
                                    continue;
                                }
                                state = 150;
                                continue;
                            case 148:
                                state = 151;
                                // Single-result queries return the first matching row's Counter
                                // and LastHeard, parsed as numbers; these are only logged.
                                _counter = (int) Double.parseDouble(starter._sql_calls.ExecQuerySingleResult2(
                                        "SELECT Counter FROM Calls WHERE Call LIKE '%' || ? || '%'",
                                        Common.ArrayToList(new Object[]{_basecall})));
                                _lastheard = (long) Double.parseDouble(starter._sql_calls.ExecQuerySingleResult2(
                                        "SELECT LastHeard FROM Calls WHERE Call LIKE '%' || ? || '%'",
                                        Common.ArrayToList(new Object[]{_basecall})));
                                Common.LogImpl("63997985", "Counter vorher: " + BA.NumberToString(_counter), 0);
                                Common.LogImpl("63997986", "---\nAktuell: "
                                        + Common.SmartStringFormatter("datetime", Long.valueOf(DateTime.getNow()))
                                        + "\nLastHeard: "
                                        + Common.SmartStringFormatter("datetime", Long.valueOf(_lastheard))
                                        + "\nTimeDiff: "
                                        + Common.SmartStringFormatter("datetime", Long.valueOf(_timediff))
                                        + "\n---", 0);
                                // counter only grows if the call was last heard more than an hour ago
                                _querycall = "UPDATE Calls SET \nLastHeard = "
                                        + Common.SmartStringFormatter("", Long.valueOf(DateTime.getNow()))
                                        + ", \nCounter = CASE \n\tWHEN LastHeard < "
                                        + Common.SmartStringFormatter("", Long.valueOf(_timediff))
                                        + " THEN \n\t\tCounter + 1\n\tELSE \n\t\tCounter \n\tEND\nWHERE Call LIKE '%' || ? || '%'";
                                continue;
                            case 150:
                                state = 151;
                                // New row with LastHeard = now and Counter = 1; the base call is
                                // bound as the parameter.
                                _querycall = "INSERT INTO Calls (Call ,LastHeard, Counter) VALUES (?, "
                                        + Common.SmartStringFormatter("", Long.valueOf(DateTime.getNow())) + ", 1)";
                                continue;
                            case 151:
                                state = 154;
                                Common.LogImpl("63998005", "Calls bei Save +++++++++++++++++++++++++++++++\n\t\t\tlbl Call: "
                                        + Common.SmartStringFormatter("", parent._lbl_call.getText())
                                        + "\n\t\t\tBaseCall: "
                                        + Common.SmartStringFormatter("", _basecall)
                                        + "\n\t\t\tCounter: "
                                        + Common.SmartStringFormatter("", Integer.valueOf(_callvorhanden))
                                        + "\n\t\t\tLastHeard: "
                                        + Common.SmartStringFormatter("", Long.valueOf(DateTime.getNow()))
                                        + "\n\t\t\tTimeDiff: "
                                        + Common.SmartStringFormatter("", Long.valueOf(_timediff))
                                        + "\n\t\t\tDiff? : "
                                        + Common.SmartStringFormatter("", Boolean.valueOf(DateTime.getNow() > _timediff))
                                        + "\n\t\t\tquery: "
                                        + Common.SmartStringFormatter("", _querycall)
                                        + "\n\t\t\t+++++++++++++++++++++++++++++++", 0);
                                // The update's CASE makes the counter grow only when LastHeard was
                                // older than one hour. A call heard 30 minutes ago keeps its
                                // counter; one heard 2 hours ago gets +1. LastHeard is set to now
                                // either way.
                                starter._sql_calls.ExecNonQuery2(_querycall, Common.ArrayToList(new Object[]{_basecall}));
                                // Reads the counter back after the write, for logging only.
                                _callvorhanden = (int) Double.parseDouble(starter._sql_calls.ExecQuerySingleResult2(
                                        "SELECT Counter FROM Calls WHERE Call LIKE '%' || ? || '%'",
                                        Common.ArrayToList(new Object[]{_basecall})));
                                Common.LogImpl("63998019", "Counter nachher: " + BA.NumberToString(_callvorhanden), 0);
                                Common.LogImpl("63998023", "=C== Fertig", 0);
                                // The starter refreshes its call list after the counter database
                                // changes.
                                starter._callliste();
                                continue;
                            case 153:
                                state = 154;
                                catchState = 0;
                                Common.LogImpl("63998027", "=C== Fehler beim Speichern der Call Liste", 0);
                                Common.LogImpl("63998028", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 154:
                                state = 155;
                                catchState = 0;
                                // Runs after success or failure of the counter region and closes
                                // calls.db.
                                starter._sql_calls.Close();
                                // Captured after the writes; the length of the sent report chooses
                                // the contest mode branch below.
                                _rst_send_old = parent._lbl_send.getText();
                                continue;
                            case 155:
                                state = 166;
                                // With auto-clear on, a plain info dialog is shown and the form is
                                // cleared after it closes; otherwise the user picks OK or Clear.
                                if (main._setuppage._varsetup3_autoclear) {
                                    state = 157;
                                    continue;
                                }
                                state = 159;
                                continue;
                            case 157:
                                state = 166;
                                B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_saved_line"),
                                        main._loc._localize("txt_saved"));
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 220;
                                return;
                            case 159:
                                state = 160;
                                // Button roles: no positive, "OK" as cancel, "Clear" as negative,
                                // so only Clear returns -2.
                                B4XViewWrapper.XUI.Msgbox2Async(ba, main._loc._localize("txt_saved_line"),
                                        main._loc._localize("txt_saved"), "", "OK", "Clear", (Image) Common.Null);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 221;
                                return;
                            case 160:
                                state = 165;
                                // -2 = negative response ("Clear")
                                if (_r == -2) {
                                    state = 162;
                                    continue;
                                }
                                state = 164;
                                continue;
                            case 162:
                                state = 165;
                                parent._varclearaftersafe = true;
                                // Clearing the form runs only for the Clear button here; OK just
                                // selects the call text for the next entry.
                                parent._btn_clear_click();
                                continue;
                            case 164:
                                state = 165;
                                parent._lbl_call.SelectAll();
                                continue;
                            case 165:
                                state = 166;
                                continue;
                            case 166:
                                state = 182;
                                // A sent report of 5 or more characters leads to the contest mode
                                // check; one of 3 or fewer resets the mode; exactly 4 leaves it
                                // unchanged.
                                if (_rst_send_old.length() > 4) {
                                    state = 168;
                                }
                                continue;
                            case 168:
                                state = 169;
                                Common.LogImpl("63998058", "RST_Send_Old >4", 0);
                                continue;
                            case 169:
                                state = 178;
                                // Only an undecided mode (0) asks; a mode of 1 or 2 stays as
                                // chosen.
                                if (parent._contestmode == 0) {
                                    state = 171;
                                }
                                continue;
                            case 171:
                                state = 172;
                                _varreturnmsg = 0;
                                // Button roles: "no" text as positive, empty cancel, "yes" text as
                                // negative, so the "yes" answer returns -2.
                                B4XViewWrapper.XUI.Msgbox2Async(ba, main._loc._localize("txt_ContestMode_1"),
                                        "ContestMode?", main._loc._localize("txt_nein"), "",
                                        main._loc._localize("txt_ja"), (Image) Common.Null);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 222;
                                return;
                            case 172:
                                state = 177;
                                // -2 = negative response, which is the "yes" button here
                                if (_varreturnmsg == -2) {
                                    state = 174;
                                    continue;
                                }
                                state = 176;
                                continue;
                            case 174:
                                state = 177;
                                Common.LogImpl("63998064", "Starte Contest Mode", 0);
                                // Mode 1 checks the contest box; state 180 then formats the
                                // contest mode on this and later long-report saves.
                                parent._contestmode = 1;
                                parent._chk_contestmode.setChecked(true);
                                continue;
                            case 176:
                                state = 177;
                                Common.LogImpl("63998068", "Contest Mode wird NICHT aktiviert", 0);
                                // Mode 2 means "declined": the question is not asked again until a
                                // short report resets the mode to 0, and the report is set from
                                // the mode combo text.
                                parent._contestmode = 2;
                                parent._rapport(_spinner2_item);
                                continue;
                            case 177:
                                state = 178;
                                continue;
                            case 178:
                                state = 181;
                                if (parent._contestmode == 1) {
                                    state = 180;
                                }
                                continue;
                            case 180:
                                state = 181;
                                parent._formatcontestmode();
                                continue;
                            case 181:
                                state = 182;
                                continue;
                            case 182:
                                state = 187;
                                // E.g. a 3-character report resets the mode to 0, so the next long
                                // report asks again.
                                if (_rst_send_old.length() <= 3) {
                                    state = 184;
                                }
                                continue;
                            case 184:
                                state = 187;
                                parent._contestmode = 0;
                                continue;
                            case 187:
                                state = 188;
                                continue;
                            case 188:
                                state = 205;
                                // Post-save locator check: runs only when a locator was entered.
                                if (!parent._lbl_locator_in.getText().equals("")) {
                                    state = 190;
                                }
                                continue;
                            case 190:
                                state = 191;
                                _tempbemerkung.Append("<gridsquare:"
                                        + BA.NumberToString(parent._lbl_locator_in.getText().length()) + ">"
                                        + parent._lbl_locator_in.getText());
                                continue;
                            case 191:
                                state = 204;
                                // Same condition as the earlier locator storage: setup option on
                                // and no "/" in the call.
                                if (main._setuppage._varsetup3_save_locator && !parent._lbl_call.getText().contains("/")) {
                                    state = 193;
                                }
                                continue;
                            case 193:
                                state = 194;
                                // Asks the info service for the stored locator; the reply arrives
                                // as event get_z_info_fin and state 223 places it in _tmplocator.
                                service_zusatz_info._get_z_info("Locator", parent._lbl_call.getText());
                                Common.WaitFor("get_z_info_fin", ba, this, null);
                                state = 223;
                                return;
                            case 194:
                                state = 203;
                                // A dialog appears only when a stored locator longer than one
                                // character differs from the entry ignoring case. E.g. stored AB12
                                // and entered ab12 compare equal, so the entry is saved directly
                                // in state 202.
                                if (_tmplocator.length() > 1 && !parent._lbl_locator_in.getText().toUpperCase()
                                        .equals(_tmplocator.toUpperCase())) {
                                    state = 196;
                                    continue;
                                }
                                state = 202;
                                continue;
                            case 196:
                                {
                                    state = 197;
                                    // Dialog text parameters: the base call, the stored locator
                                    // and the new locator.
                                    String[] params = new String[3];
                                    params[0] = servicemodul._getcall(parent._lbl_call.getText());
                                    params[1] = _tmplocator;
                                    params[2] = parent._lbl_locator_in.getText();
                                    // Button roles: "yes" as positive, "no" as negative; only -1
                                    // overwrites the stored locator.
                                    B4XViewWrapper.XUI.Msgbox2Async(ba,
                                            main._loc._localizeparams("txt_Overwrite_Loc", Common.ArrayToList(params)),
                                            main._loc._localize("txt_overwrite") + "?",
                                            main._loc._localize("txt_ja"), "", main._loc._localize("txt_nein"),
                                            (Image) Common.Null);
                                    Common.WaitFor("msgbox_result", ba, this, null);
                                    state = 224;
                                    return;
                                }
                            case 197:
                                state = 200;
                                // -1 = positive response
                                if (_r == -1) {
                                    state = 199;
                                }
                                continue;
                            case 199:
                                state = 200;
                                service_zusatz_info._save_z_info("Locator", parent._lbl_call.getText(),
                                        parent._lbl_locator_in.getText());
                                service_zusatz_info._updatenamen("Locator");
                                continue;
                            case 200:
                                state = 203;
                                continue;
                            case 202:
                                state = 203;
                                // No conflicting stored value, so the entered locator is stored
                                // without asking.
                                service_zusatz_info._save_z_info("Locator", parent._lbl_call.getText(),
                                        parent._lbl_locator_in.getText());
                                service_zusatz_info._updatenamen("Locator");
                                continue;
                            case 203:
                                state = 204;
                                continue;
                            case 204:
                                state = 205;
                                continue;
                            case 205:
                                state = 214;
                                // Only the states 2 and 3 set by the file dialog lead to the
                                // remember question; 1, 4, 5 and 0 skip it.
                                if (parent._nachspeichern != 2 && parent._nachspeichern != 3) {
                                    continue;
                                }
                                state = 207;
                                continue;
                            case 207:
                                state = 208;
                                // Button roles: "Beibehalten" as positive, "erneut Fragen" as
                                // negative; only the positive answer makes the choice permanent.
                                B4XViewWrapper.XUI.Msgbox2Async(ba, "Speichern in "
                                        + Common.SmartStringFormatter("", _vardatei)
                                        + " beibehalten oder erneut fragen?\nBeibehalten:\n- gilt f\u00fcr denn Fall das aktuelle Logdatei \n  und Datum nicht zueinander passen\n- aktuelles Datum wird in aktuelle Datei \n  geseichert, ansonsten nach gew\u00e4hlter \n  Option\n- wird sich bis zum neustart gemerkt",
                                        "Nachfrage", "Beibehalten", "", "erneut Fragen", (Image) Common.Null);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 225;
                                return;
                            case 208:
                                state = 213;
                                // -1 = positive response ("Beibehalten")
                                if (_r == -1) {
                                    state = 210;
                                }
                                continue;
                            case 210:
                                state = 213;
                                // Adds 2 to make the choice permanent: 2 becomes 4 and 3 becomes
                                // 5, which state 7 then honours without asking.
                                parent._nachspeichern = (byte) (parent._nachspeichern + 2);
                                continue;
                            case 213:
                                state = 214;
                                continue;
                            case 214:
                                state = -1;
                                // Final step: the flag is cleared and the cursor goes back to the
                                // call field with its text selected for the next contact.
                                parent._varcallenter = false;
                                parent._lbl_call.RequestFocus();
                                parent._lbl_call.SelectAll();
                                continue;
                            case 215:
                                state = 14;
                                // States 215 to 225 run when the flow resumes; each copies the
                                // awaited value from result[0] and jumps back to the state that
                                // uses it.
                                _r = (Integer) result[0];
                                continue;
                            case 216:
                                state = 128;
                                // With step 1 this runs the body while _i <= limit140; the
                                // negative-step branch never applies here.
                                if (step140 > 0 && _i <= limit140 || step140 < 0 && _i >= limit140) {
                                    state = 123;
                                }
                                continue;
                            case 217:
                                state = 216;
                                // Advances the loop index, then rechecks the bound in state 216.
                                _i = 0 + _i + step140;
                                continue;
                            case 218:
                                state = 124;
                                continue;
                            case 219:
                                state = 134;
                                // Runs after the 100 ms sleep and releases the log database before
                                // the shadow list is touched.
                                starter._sql_t.Close();
                                continue;
                            case 220:
                                state = 166;
                                // Auto-clear path: the form is cleared whatever button closed the
                                // info dialog.
                                _r = (Integer) result[0];
                                parent._varclearaftersafe = true;
                                parent._btn_clear_click();
                                continue;
                            case 221:
                                state = 160;
                                _r = (Integer) result[0];
                                continue;
                            case 222:
                                state = 172;
                                _varreturnmsg = (Integer) result[0];
                                continue;
                            case 223:
                                state = 194;
                                // The lookup result is a String; an empty or one-character value
                                // leads to a direct save in state 202.
                                _tmplocator = (String) result[0];
                                continue;
                            case 224:
                                state = 197;
                                _r = (Integer) result[0];
                                continue;
                            case 225:
                                state = 208;
                                _r = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Outside any guarded region the exception propagates; inside one, the
                    // matching handler state runs on the next loop pass.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
}

/*
 * Saves one logbook contact from the page's form fields into a per-date SQLite log file. The work
 * runs as a state machine that returns whenever it waits on a dialog, a sleep or an info lookup,
 * and continues in resume() from the saved state. The path is: choose the target file by comparing
 * the entered date with the current file name and with the user's earlier choice, make sure the
 * log folder exists, then open or create the database. Next it builds the comment tags and stores
 * extra per-call info, then inserts one row, or one row per call for a ";" list, forwarding each
 * insert to a connected peer. After that it clears the shadow list and bumps the call counter
 * database. Last come the follow-up dialogs for clearing the form, contest mode, overwriting a
 * locator and remembering the file choice. Page fields such as _nachspeichern and _contestmode,
 * and the starter module's SQL handles, carry state between saves; this code closes and reopens
 * those handles itself.
 */
    public CheckboxWrapper _chk_contestmode = null;
    /**
     * Remembers the file choice when the entered date and the log file name disagree. 1 means the
     * question is open, 2 means the current file was kept and 3 means the date file was chosen. 4
     * and 5 are the same choices made permanent (2+2, 3+2), so later saves skip the dialog.
     */
    public byte _nachspeichern = 0;
    public dateutils _dateutils = null;
    public service_zusatz_info _service_zusatz_info = null;
public anywheresoftware.b4j.objects.SQL _sql_i = null;
// Syncs the log files with the remote side: builds the local ID lists, writes the remote JSON
// batches into the local databases, then sends the local rows that the remote side lacks.
public void _syncdateien(anywheresoftware.b4a.objects.collections.Map _dateien) throws Exception{
ResumableSub_SyncDateien rsub = new ResumableSub_SyncDateien(this,_dateien);
rsub.resume(ba, null);
}
public static class ResumableSub_SyncDateien extends BA.ResumableSub {
public ResumableSub_SyncDateien(b4j.udxlog_win.b4xmainpage parent,anywheresoftware.b4a.objects.collections.Map _dateien) {
this.parent = parent;
this._dateien = _dateien;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.objects.collections.Map _dateien;
b4j.udxlog_win.main._mymessage _mm_out = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
anywheresoftware.b4a.objects.collections.Map _newold = null;
int _totalremotefiles = 0;
String _kk = "";
int _prepindex = 0;
String _k = "";
String _dateiname = "";
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
b4j.udxlog_win.main._mymessage _mm_in_batch = null;
anywheresoftware.b4a.objects.collections.List _files4 = null;
String _fk = "";
int _totalfiles4 = 0;
int _fileindex4 = 0;
String _json_in = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rootlist = null;
int _n = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _col = null;
double _filep = 0.0;
b4j.udxlog_win.main._mymessage _mm_in_idbatch = null;
anywheresoftware.b4a.objects.collections.Map _m_tobatch = null;
anywheresoftware.b4a.objects.collections.List _files5 = null;
int _totalfiles5 = 0;
int _fileindex5 = 0;
anywheresoftware.b4a.objects.collections.List _l_in_ids = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
int _nins = 0;
int _z = 0;
String[] _val_2 = null;
anywheresoftware.b4a.BA.IterableList group12;
int index12;
int groupLen12;
anywheresoftware.b4a.BA.IterableList group16;
int index16;
int groupLen16;
anywheresoftware.b4a.BA.IterableList group56;
int index56;
int groupLen56;
int step61;
int limit61;
int step73;
int limit73;
anywheresoftware.b4a.BA.IterableList group105;
int index105;
int groupLen105;
int step110;
int limit110;
int step115;
int limit115;
int step134;
int limit134;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {

            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.DatenL.Initialize();
_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
_newold = new anywheresoftware.b4a.objects.collections.Map();
_newold.Initialize();
_m_tmp.Initialize();
parent._phasestartbyindex((int) (3),"Remote \u2192 Local (vorbereiten)");
parent._updatetotal(0);
_totalremotefiles = 0;
break;

case 1:
this.state = 10;
group12 = _dateien.Keys();
index12 = 0;
groupLen12 = group12.getSize();
this.state = 85;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (_kk.startsWith("Datei_")) {
this.state = 6;
}
break;

case 6:
this.state = 9;
_totalremotefiles = (int) (_totalremotefiles+1);
break;

case 9:
this.state = 86;
break;

case 10:
this.state = 11;
_prepindex = 0;
break;

case 11:
this.state = 33;
group16 = _dateien.Keys();
index16 = 0;
groupLen16 = group16.getSize();
this.state = 87;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 32;
if (_k.startsWith("Datei_")) {
this.state = 16;
}
break;

case 16:
this.state = 17;
_prepindex = (int) (_prepindex+1);
_dateiname = BA.ObjectToString(_dateien.Get((Object)(_k)));
parent._updatefile((double) (_prepindex)/anywheresoftware.b4a.keywords.Common.Max(1,_totalremotefiles),_dateiname,"Vorbereiten...");
parent._updatetotal((double) (_prepindex)/anywheresoftware.b4a.keywords.Common.Max(1,_totalremotefiles));
break;

case 17:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.File.Exists(b4j.udxlog_win.main._setuppage._varlogpfad,_dateiname)) {
this.state = 19;
}else {
this.state = 30;
}
break;

case 19:
this.state = 20;
_newold.Put((Object)(_dateiname),(Object)("Old"));
parent._sql_i.Close();
b4j.udxlog_win.starter._sql_t.Close();
parent._sql_i.InitializeSQLite(b4j.udxlog_win.main._setuppage._varlogpfad,_dateiname,anywheresoftware.b4a.keywords.Common.False);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = parent._sql_i.ExecQuery("SELECT ID FROM Log");
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
break;

case 20:
this.state = 23;
if (_rs.NextRow()) {
this.state = 22;
}
break;

case 22:
this.state = 20;
_sb.Append("'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rs.GetString2((int) (0)))).replace("'","''")+"',");
break;

case 23:
this.state = 28;
if (_sb.ToString().length()>3) {
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_m_tmp.Put((Object)(_dateiname),(Object)("SELECT * FROM Log WHERE ID NOT IN ("+_sb.ToString().substring((int) (0),(int) (_sb.ToString().length()-1))+")"));
break;

case 27:
this.state = 28;
_m_tmp.Put((Object)(_dateiname),(Object)("SELECT * FROM Log"));
break;

case 28:
this.state = 31;
break;

case 30:
this.state = 31;
_newold.Put((Object)(_dateiname),(Object)("New"));
parent._sql_i.InitializeSQLite(b4j.udxlog_win.main._setuppage._varlogpfad,_dateiname,anywheresoftware.b4a.keywords.Common.True);
parent._sql_i.ExecNonQuery(b4j.udxlog_win.starter._tablegenquery);
_m_tmp.Put((Object)(_dateiname),(Object)("SELECT * FROM Log"));
break;

case 31:
this.state = 32;
parent._sql_i.Close();
break;

case 32:
this.state = 88;
break;

case 33:
this.state = 34;
_mm_out.Befehl = "LogView_Request_JSONBatch";
_mm_out.DatenM = _m_tmp;
_mm_out.DatenS = "Clear_IDs_Changed";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 89;
return;

case 34:
this.state = 37;
group56 = _mm_in_batch.DatenM.Keys();
index56 = 0;
groupLen56 = group56.getSize();
this.state = 90;
break;

case 36:
this.state = 91;
_files4.Add((Object)(_fk));
break;

case 37:
this.state = 38;
_files4.Sort(anywheresoftware.b4a.keywords.Common.True);
_totalfiles4 = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_files4.getSize()));
break;

case 38:
this.state = 54;
step61 = 1;
limit61 = (int) (_files4.getSize()-1);
_fileindex4 = (int) (0);
this.state = 92;
break;

case 40:
this.state = 41;
_k = BA.ObjectToString(_files4.Get(_fileindex4));
_json_in = BA.ObjectToString(_mm_in_batch.DatenM.Get((Object)(_k)));
b4j.udxlog_win.starter._sql_t.Close();
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(b4j.udxlog_win.main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_parser = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser.Initialize(_json_in);
_rootlist = new anywheresoftware.b4a.objects.collections.List();
_rootlist = _parser.NextArray();
_n = _rootlist.getSize();
parent._updatefile(0,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_k))+", 0/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_n))+" Datens\u00e4tze","");
parent._sql_i.BeginTransaction();
break;

case 41:
this.state = 53;
step73 = 1;
limit73 = (int) (_n-1);
_i = (int) (0);
this.state = 94;
break;

case 43:
this.state = 44;
_col = new anywheresoftware.b4a.objects.collections.Map();
_col = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_rootlist.Get(_i))));
parent._query = "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
break;

case 44:
this.state = 49;
this.catchState = 48;
this.state = 46;
break;

case 46:
this.state = 49;
this.catchState = 48;
parent._sql_i.ExecNonQuery2(parent._query,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_col.Get((Object)("id")),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Datum"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Zeit"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Call"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Send"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Recive"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Band"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Mode"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("vomBerg"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("zumBerg"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("Kommentar"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("GMA_Upload"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("QSL_SND"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("QSL_SND_Date"))),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col.Get((Object)("QSL_RCV")))}));
break;

case 48:
this.state = 49;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("66553704",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 49:
this.state = 52;
this.catchState = 0;
if (_i%50==0) {
this.state = 51;
}
break;

case 51:
this.state = 52;
_filep = (double) (_i+1)/anywheresoftware.b4a.keywords.Common.Max(1,_n);
parent._updatefile(_filep,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_k))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_n))+" Datens\u00e4tze","");
parent._updatetotal((_fileindex4+_filep)/_totalfiles4);
break;

case 52:
this.state = 95;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 96;
return;

case 53:
this.state = 93;
parent._sql_i.TransactionSuccessful();
parent._updatefile(1.0,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_k))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_n))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_n))+" Datens\u00e4tze","");
parent._updatetotal((double) (_fileindex4+1)/_totalfiles4);
break;

case 54:
this.state = 55;
parent._phasestartbyindex((int) (4),"Local \u2192 Remote");
parent._updatetotal(0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.DatenM = _mm_in_batch.DatenM;
_mm_out.Befehl = "GetID_Batch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getid_batch_fin", ba, this, null);
this.state = 97;
return;

case 55:
this.state = 58;
group105 = _mm_in_idbatch.DatenM.Keys();
index105 = 0;
groupLen105 = group105.getSize();
this.state = 98;
break;

case 57:
this.state = 99;
_files5.Add((Object)(_fk));
break;

case 58:
this.state = 59;
_files5.Sort(anywheresoftware.b4a.keywords.Common.True);
_totalfiles5 = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_files5.getSize()));
break;

case 59:
this.state = 84;
step110 = 1;
limit110 = (int) (_files5.getSize()-1);
_fileindex5 = (int) (0);
this.state = 100;
break;

case 61:
this.state = 62;
_k = BA.ObjectToString(_files5.Get(_fileindex5));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_l_in_ids = new anywheresoftware.b4a.objects.collections.List();
_l_in_ids = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mm_in_idbatch.DatenM.Get((Object)(_k)))));
break;

case 62:
this.state = 69;
step115 = 1;
limit115 = (int) (_l_in_ids.getSize()-1);
_i = (int) (0);
this.state = 102;
break;

case 64:
this.state = 65;
// remote IDs go into a local query, so quotes are doubled
_sb.Append("'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_l_in_ids.Get(_i)).replace("'","''")+"',");
break;

case 65:
this.state = 68;
if (_i%500==0) {
this.state = 67;
}
break;

case 67:
this.state = 68;
parent._updatefile(0,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_k))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_l_in_ids.getSize()))+" IDs gelesen...","");
parent._updatetotal((_fileindex5+0.05)/_totalfiles5);
break;

case 68:
this.state = 103;
break;

case 69:
this.state = 70;
parent._sql_i.Close();
b4j.udxlog_win.starter._sql_t.Close();
parent._sql_i.InitializeSQLite(b4j.udxlog_win.main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
break;

case 70:
this.state = 75;
if (_sb.ToString().length()>3) {
this.state = 72;
}else {
this.state = 74;
}
break;

case 72:
this.state = 75;
_l_tmp_rs.Initialize2(b4j.udxlog_win.dbutils._executememorytable_datum(parent._sql_i,"SELECT * FROM Log WHERE ID NOT IN ("+_sb.ToString().substring((int) (0),(int) (_sb.ToString().length()-1))+")",(String[])(anywheresoftware.b4a.keywords.Common.Null),(byte)(0),(int)(0)));
break;

case 74:
this.state = 75;
_l_tmp_rs.Initialize2(b4j.udxlog_win.dbutils._executememorytable_datum(parent._sql_i,"SELECT * FROM Log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(byte)(0),(int)(0)));
break;

case 75:
this.state = 76;
_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_out.Initialize();
_nins = _l_tmp_rs.getSize();
break;

case 76:
this.state = 83;
step134 = 1;
limit134 = (int) (_nins-1);
_z = (int) (0);
this.state = 104;
break;

case 78:
this.state = 79;
_val_2 = (String[])(_l_tmp_rs.Get(_z));
// local values go into a remote statement, so quotes are doubled
_l_tmp_out.Add((Object)("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (0)]))+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (1)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (2)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (3)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (4)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (5)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (6)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (7)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (8)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (9)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (10)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (11)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (12)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (13)])).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val_2[(int) (14)])).replace("'","''")+"')"));
break;

case 79:
this.state = 82;
if (_z%200==0) {
this.state = 81;
}
break;

case 81:
this.state = 82;
_filep = (double) (_z+1)/anywheresoftware.b4a.keywords.Common.Max(1,_nins);
parent._updatefile(_filep,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_k))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_z+1))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nins))+" Datens\u00e4tze vorbereitet...","");
parent._updatetotal((_fileindex5+_filep)/_totalfiles5);
break;

case 82:
this.state = 105;
break;

case 83:
this.state = 101;
parent._updatefile(1.0,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_k))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nins))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nins))+" Datens\u00e4tze vorbereitet","");
parent._updatetotal((double) (_fileindex5+1)/_totalfiles5);
_m_tobatch.Put((Object)(_k),(Object)(_l_tmp_out.getObject()));
break;

case 84:
this.state = -1;
parent._sql_i.Close();
_mm_out.Befehl = "WriteBatch_All";
_mm_out.DatenM = _m_tobatch;
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 106;
return;

case 85:
this.state = 10;
if (index12 < groupLen12) {
this.state = 3;
_kk = BA.ObjectToString(group12.Get(index12));
}
break;

case 86:
this.state = 85;
index12++;
break;

case 87:
this.state = 33;
if (index16 < groupLen16) {
this.state = 13;
_k = BA.ObjectToString(group16.Get(index16));
}
break;

case 88:
this.state = 87;
index16++;
break;

case 89:
this.state = 34;
_mm_in_batch = (b4j.udxlog_win.main._mymessage) result[0];
parent._phasestartbyindex((int) (3),"Remote \u2192 Local (schreiben)");
parent._updatetotal(0);
_files4 = new anywheresoftware.b4a.objects.collections.List();
_files4.Initialize();
break;

case 90:
this.state = 37;
if (index56 < groupLen56) {
this.state = 36;
_fk = BA.ObjectToString(group56.Get(index56));
}
break;

case 91:
this.state = 90;
index56++;
break;

case 92:
this.state = 54;
if ((step61 > 0 && _fileindex4 <= limit61) || (step61 < 0 && _fileindex4 >= limit61)) this.state = 40;
break;

case 93:
this.state = 92;
_fileindex4 = ((int)(0 + _fileindex4 + step61));
break;

case 94:
this.state = 53;
if ((step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73)) this.state = 43;
break;

case 95:
this.state = 94;
_i = ((int)(0 + _i + step73));
break;

case 96:
this.state = 95;
break;

case 97:
this.state = 55;
_mm_in_idbatch = (b4j.udxlog_win.main._mymessage) result[0];
_m_tobatch = new anywheresoftware.b4a.objects.collections.Map();
_m_tobatch.Initialize();
_files5 = new anywheresoftware.b4a.objects.collections.List();
_files5.Initialize();
break;

case 98:
this.state = 58;
if (index105 < groupLen105) {
this.state = 57;
_fk = BA.ObjectToString(group105.Get(index105));
}
break;

case 99:
this.state = 98;
index105++;
break;

case 100:
this.state = 84;
if ((step110 > 0 && _fileindex5 <= limit110) || (step110 < 0 && _fileindex5 >= limit110)) this.state = 61;
break;

case 101:
this.state = 100;
_fileindex5 = ((int)(0 + _fileindex5 + step110));
break;

case 102:
this.state = 69;
if ((step115 > 0 && _i <= limit115) || (step115 < 0 && _i >= limit115)) this.state = 64;
break;

case 103:
this.state = 102;
_i = ((int)(0 + _i + step115));
break;

case 104:
this.state = 83;
if ((step134 > 0 && _z <= limit134) || (step134 < 0 && _z >= limit134)) this.state = 78;
break;

case 105:
this.state = 104;
_z = ((int)(0 + _z + step134));
break;

case 106:
this.state = -1;
parent._updatefile(0,"","");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"SyncDatein_Fin");
break;

default:
break;
            }
        } catch (Exception e) {
            // errors inside a Try block resume at its catch state
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}
public void _logview_request_jsonbatch_fin(b4j.udxlog_win.main._mymessage _mm_in_batch) throws Exception{
}
public void _getid_batch_fin(b4j.udxlog_win.main._mymessage _mm_in_idbatch) throws Exception{
}
public void _writebatch_all_fin() throws Exception{
}
public void _syncdateien_org(anywheresoftware.b4a.objects.collections.Map _dateien) throws Exception{
ResumableSub_SyncDateien_org rsub = new ResumableSub_SyncDateien_org(this,_dateien);
rsub.resume(ba, null);
}
	// Syncs the local log files with the remote side in three batch round trips.
	public static class ResumableSub_SyncDateien_org extends BA.ResumableSub {
		public ResumableSub_SyncDateien_org(b4j.udxlog_win.b4xmainpage parent,
				anywheresoftware.b4a.objects.collections.Map _dateien) {
			this.parent = parent;
			this._dateien = _dateien;
		}
		b4j.udxlog_win.b4xmainpage parent;
		anywheresoftware.b4a.objects.collections.Map _dateien;
b4j.udxlog_win.main._mymessage _mm_out = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
anywheresoftware.b4a.objects.collections.Map _newold = null;
String _k = "";
String _dateiname = "";
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
b4j.udxlog_win.main._mymessage _mm_in_batch = null;
String _json_in = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rootlist = null;
anywheresoftware.b4a.objects.collections.Map _col = null;
b4j.udxlog_win.main._mymessage _mm_in_idbatch = null;
anywheresoftware.b4a.objects.collections.Map _m_tobatch = null;
anywheresoftware.b4a.objects.collections.List _l_in_ids = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
int _z = 0;
String[] _val_2 = null;
anywheresoftware.b4a.BA.IterableList group9;
		int index9;
		int groupLen9;
anywheresoftware.b4a.BA.IterableList group48;
		int index48;
		int groupLen48;
anywheresoftware.b4a.BA.IterableList group57;
		int index57;
		int groupLen57;
anywheresoftware.b4a.BA.IterableList group87;
		int index87;
		int groupLen87;
		int step92;
		int limit92;
		int step106;
		int limit106;
		private static String sqlText(String s) {
			return s == null ? "" : s.replace("'", "''");
		}
		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						_mm_out = new main._mymessage();
						_mm_out.Initialize();
						_mm_out.DatenM.Initialize();

						_mm_out.DatenL.Initialize();
						_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
						_newold = new anywheresoftware.b4a.objects.collections.Map();
						_newold.Initialize();
						_m_tmp.Initialize();
						if (true) break;

					case 1:
						// for
						this.state = 23;
						this.group9 = _dateien.Keys();
						this.index9 = 0;
						this.groupLen9 = group9.getSize();
						this.state = 56;
						if (true)
							break;

					case 3:
						this.state = 4;
						if (true)
							break;

					case 4:
						this.state = 22;
						if (this._k.startsWith("Datei_")) {
							this.state = 6;
						}
						if (true)
							break;

					case 6:
						this.state = 7;
						parent.__c.LogImpl("66684689", "----------------------------------", 0);
						this._dateiname = BA.ObjectToString(_dateien.Get(this._k));
						parent.__c.LogImpl("66684691",
								"Datei " + parent.__c.SmartStringFormatter("", this._dateiname)
										+ " Öffnen oder Anlegen, Abfrage (neue Datensätze aus Remote abfragen) zusammenstellen",
								0);
						if (true)
							break;

					case 7:
						this.state = 21;
						if (parent.__c.File.Exists(parent._main._setuppage._varlogpfad, this._dateiname)) {
							this.state = 9;
						} else {
							this.state = 20;
						}
						if (true)
							break;

					case 9:
						this.state = 10;
						parent.__c.LogImpl("66684694", "Datei VORHANDEN", 0);
						this._newold.Put(this._dateiname, "Old");
						parent._sql_i.Close();
						parent._starter._sql_t.Close();
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._dateiname, false);
						this._rs = new SQL.ResultSetWrapper();
						this._rs = parent._sql_i.ExecQuery("SELECT ID FROM Log");
						this._sb = new StringBuilderWrapper();
						this._sb.Initialize();
						if (true)
							break;

					case 10:
						this.state = 13;
						if (this._rs.NextRow()) {
							this.state = 12;
						}
						if (true)
							break;

					case 12:
						this.state = 10;
						this._sb.Append("'" + sqlText(parent.__c.SmartStringFormatter("", this._rs.GetString2(0))) + "',");
						if (true)
							break;

					case 13:
						this.state = 18;
						if (this._sb.ToString().length() > 3) {
							this.state = 15;
						} else {
							this.state = 17;
						}
						if (true)
							break;

					case 15:
						this.state = 18;
						this._m_tmp.Put(this._dateiname, "SELECT * FROM Log WHERE ID NOT IN ("
								+ this._sb.ToString().substring((int) (0), (int) (this._sb.ToString().length() - 1))
								+ ")");
						if (true)
							break;

					case 17:
						this.state = 18;
						this._m_tmp.Put(this._dateiname, "SELECT * FROM Log");
						if (true)
							break;

					case 18:
						this.state = 21;
						if (true)
							break;

					case 20:
						this.state = 21;
						parent.__c.LogImpl("66684715", "Datei NEU", 0);
						this._newold.Put(this._dateiname, "New");
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._dateiname, true);
						parent._sql_i.ExecNonQuery(parent._starter._tablegenquery);
						this._m_tmp.Put(this._dateiname, "SELECT * FROM Log");
						if (true)
							break;

					case 21:
						this.state = 22;
						parent._sql_i.Close();
						if (true)
							break;

					case 22:
						this.state = 57;
						if (true)
							break;

					case 23:
						this.state = 24;
						_mm_out.Befehl = "LogView_Request_JSONBatch";
						_mm_out.DatenM = _m_tmp;
						_mm_out.DatenS = "Clear_IDs_Changed";
						parent.__c.LogImpl("66684732", "Fordere Logdaten (Batch Mode, nur neue, durch WHERE) von Remote an",
								0);
						parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
						parent.__c.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
						this.state = 58;
						return;
					case 58:
						this.state = 24;
						_mm_in_batch = (main._mymessage) result[0];
						parent.__c.LogImpl("66684736", "===> Logdaten (Batch) erhalten, Remote -> Local schreiben", 0);
						if (true)
							break;

					case 24:
						// for
						this.state = 37;
						this.group48 = _mm_in_batch.DatenM.Keys();
						this.index48 = 0;
						this.groupLen48 = group48.getSize();
						this.state = 59;
						if (true)
							break;

					case 26:
						this.state = 27;
						parent.__c.LogImpl("66684739", "--------------------------------------------------------", 0);
						parent.__c.LogImpl("66684740",
								"Daten von " + parent.__c.SmartStringFormatter("", this._k)
										+ " auslesen und in Locale Datei Schreiben",
								0);
						this._json_in = BA.ObjectToString(_mm_in_batch.DatenM.Get(this._k));
						parent._starter._sql_t.Close();
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._k, false);
						this._parser = new JSONParser();
						this._parser.Initialize(this._json_in);
						this._rootlist = new anywheresoftware.b4a.objects.collections.List();
						this._rootlist = _parser.NextArray();
						if (true)
							break;

					case 27:
						// for
						this.state = 36;
						this._col = new Map();
						this.group57 = _rootlist;
						this.index57 = 0;
						this.groupLen57 = group57.getSize();
						this.state = 61;
						if (true)
							break;

					case 29:
						this.state = 30;
						// values are bound as parameters when the statement is executed
						parent._query = "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
						parent.__c.LogImpl("66684753", parent._query, 0);
						if (true)
							break;

					case 30:
						this.state = 35;
						this.catchState = 34;
						this.state = 32;
						if (true)
							break;

					case 32:
						this.state = 35;
						this.catchState = 34;
						parent._sql_i.ExecNonQuery2(parent._query, Common.ArrayToList(new Object[] {
								parent.__c.SmartStringFormatter("", this._col.Get("id")),
								parent.__c.SmartStringFormatter("", this._col.Get("Datum")),
								parent.__c.SmartStringFormatter("", this._col.Get("Zeit")),
								parent.__c.SmartStringFormatter("", this._col.Get("Call")),
								parent.__c.SmartStringFormatter("", this._col.Get("Send")),
								parent.__c.SmartStringFormatter("", this._col.Get("Recive")),
								parent.__c.SmartStringFormatter("", this._col.Get("Band")),
								parent.__c.SmartStringFormatter("", this._col.Get("Mode")),
								parent.__c.SmartStringFormatter("", this._col.Get("vomBerg")),
								parent.__c.SmartStringFormatter("", this._col.Get("zumBerg")),
								parent.__c.SmartStringFormatter("", this._col.Get("Kommentar")),
								parent.__c.SmartStringFormatter("", this._col.Get("GMA_Upload")),
								parent.__c.SmartStringFormatter("", this._col.Get("QSL_SND")),
								parent.__c.SmartStringFormatter("", this._col.Get("QSL_SND_Date")),
								parent.__c.SmartStringFormatter("", this._col.Get("QSL_RCV")) }));
						if (true)
							break;

					case 34:
						this.state = 35;
						this.catchState = 0;
						parent.__c.LogImpl("66684757",
								BA.ObjectToString(parent.__c.LastException(ba)), 0);
						if (true)
							break;

					case 35:
						this.state = 62;
						this.catchState = 0;
						if (true)
							break;

					case 36:
						this.state = 60;
						parent._counterprogress = parent._counterprogress + parent._counterprogressinc;
						parent.__c.LogImpl("66684762",
								"counterProgressInc: " + BA.NumberToString(parent._counterprogressinc), 0);
						parent._progbarsync.setProgress(parent._counterprogress);
						parent.__c.Sleep(ba, this, 10);
						this.state = 63;
						return;
					case 63:
						this.state = 60;
						if (true)
							break;

					case 37:
						this.state = 38;
						parent.__c.LogImpl("66684770", "Fordere ID's von Remote im Batch Mode an", 0);
						_mm_out.Initialize();
						_mm_out.DatenL.Initialize();
						_mm_out.DatenM.Initialize();
						_mm_out.DatenM = _mm_in_batch.DatenM;
						_mm_out.Befehl = "GetID_Batch_All";
						parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
						parent.__c.WaitFor("getid_batch_fin", ba, this, null);
						this.state = 64;
						return;
					case 64:
						this.state = 38;
						_mm_in_idbatch = (main._mymessage) result[0];
						parent.__c.LogImpl("66684778", "ID's von Remote im Batch Mode erhalten", 0);
						parent.__c.LogImpl("66684779", "===> Daten aus Local auslesen", 0);
						_mm_out.Initialize();
						_mm_out.DatenL.Initialize();
						_mm_out.DatenM.Initialize();
						this._m_tmp = new Map();
						this._m_tobatch = new Map();
						this._m_tmp.Initialize();
						this._m_tobatch.Initialize();
						if (true)
							break;

					case 38:
						// for
						this.state = 55;
						this.group87 = _mm_in_idbatch.DatenM.Keys();
						this.index87 = 0;
						this.groupLen87 = group87.getSize();
						this.state = 65;
						if (true)
							break;

					case 40:
						this.state = 41;
						parent.__c.LogImpl("66684790",
								"IDs aus " + parent.__c.SmartStringFormatter("", this._k) + " auslesen und verarbeiten",
								0);
						this._sb = new StringBuilderWrapper();
						this._sb.Initialize();

						this._l_in_ids = new anywheresoftware.b4a.objects.collections.List();
						this._l_in_ids = (anywheresoftware.b4a.objects.collections.List) (AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.collections.List(),
										(java.util.List) _mm_in_idbatch.DatenM.Get(this._k)));
						if (true)
							break;

					case 41:
						// for
						this.state = 44;
						this.step92 = 1;
						this.limit92 = _l_in_ids.getSize() - 1;
						this._i = 0;
						this.state = 67;
						if (true)
							break;

					case 43:
						this.state = 68;
						this._sb.Append("'" + sqlText(parent.__c.SmartStringFormatter("", this._l_in_ids.Get(this._i))) + "',");
						if (true)
							break;

					case 44:
						this.state = 45;
						parent._sql_i.Close();
						parent._starter._sql_t.Close();
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._k, false);
						this._l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
						if (true)
							break;

					case 45:
						this.state = 50;
						if (this._sb.ToString().length() > 3) {
							this.state = 47;
						} else {
							this.state = 49;
						}
						if (true)
							break;

					case 47:
						this.state = 50;
						this._l_tmp_rs.Initialize2(
								parent._dbutils._executememorytable_datum(parent._sql_i,
										"SELECT * FROM Log WHERE ID NOT IN ("
												+ this._sb.ToString().substring((int) (0), (int) (this._sb.ToString().length() - 1))
												+ ")",
										(String[]) (Common.Null),
										(byte) (0), (int) (0)));
						if (true)
							break;

					case 49:
						this.state = 50;
						this._l_tmp_rs.Initialize2(parent._dbutils._executememorytable_datum(parent._sql_i,
								"SELECT * FROM Log", (String[]) (Common.Null),
								(byte) (0), (int) (0)));
						if (true)
							break;

					case 50:
						this.state = 51;
						this._l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
						this._l_tmp_out.Initialize();
						if (true)
							break;

					case 51:
						// for
						this.state = 54;
						this.step106 = 1;
						this.limit106 = _l_tmp_rs.getSize() - 1;
						this._z = 0;
						this.state = 69;
						if (true)
							break;

					case 53:
						this.state = 70;
						this._val_2 = (String[]) (_l_tmp_rs.Get(this._z));
						_l_tmp_out
								.Add(("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (0)]) + ",'"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (1)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (2)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (3)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (4)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (5)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (6)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (7)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (8)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (9)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (10)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (11)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (12)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (13)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (14)])) + "')"));
						parent.__c.LogImpl("66684817",
								"INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (0)]) + ",'"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (1)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (2)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (3)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (4)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (5)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (6)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (7)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (8)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (9)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (10)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (11)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (12)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (13)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (14)]) + "')", 0);
						if (true)
							break;

					case 54:
						this.state = 66;
						_m_tobatch.Put(this._k, _l_tmp_out.getObject());
						if (true)
							break;

					case 55:
						this.state = -1;
						parent._sql_i.Close();
						_mm_out.Befehl = "WriteBatch_All";
						_mm_out.DatenM = this._m_tobatch;
						parent.__c.LogImpl("66684838", "==> Sende Daten an Remote", 0);
						parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
						parent.__c.WaitFor("writebatch_all_fin", ba, this, null);
						this.state = 71;
						return;
					case 56:
						this.state = 23;
						if (this.index9 < this.groupLen9) {
							this.state = 3;
							this._k = BA.ObjectToString(group9.Get(index9));
						}
						if (true)
							break;

					case 57:
						this.state = 56;
						this.index9 = this.index9 + 1;
						if (true)
							break;

					case 59:
						this.state = 37;
						if (this.index48 < this.groupLen48) {
							this.state = 26;
							this._k = BA.ObjectToString(group48.Get(index48));
						}
						if (true)
							break;

					case 60:
						this.state = 59;
						this.index48 = this.index48 + 1;
						if (true)
							break;

					case 61:
						this.state = 36;
						if (this.index57 < this.groupLen57) {
							this.state = 29;
							this._col = (Map) (AbsObjectWrapper.ConvertToWrapper(
									new anywheresoftware.b4a.objects.collections.Map(),
									(Map.MyMap) group57.Get(index57)));
						}
						if (true)
							break;

					case 62:
						this.state = 61;
						this.index57 = this.index57 + 1;
						if (true)
							break;

					case 65:
						this.state = 55;
						if (this.index87 < this.groupLen87) {
							this.state = 40;
							this._k = BA.ObjectToString(group87.Get(index87));
						}
						if (true)
							break;

					case 66:
						this.state = 65;
						this.index87 = this.index87 + 1;
						if (true)
							break;

					case 67:
						this.state = 44;
						if ((this.step92 > 0 && _i <= limit92) || (this.step92 < 0 && _i >= limit92)) {
							this.state = 43;
						}
						if (true)
							break;

					case 68:
						this.state = 67;
						this._i = 0 + this._i + this.step92;
						if (true)
							break;

					case 69:
						this.state = 54;
						if ((this.step106 > 0 && _z <= limit106) || (this.step106 < 0 && _z >= limit106)) {
							this.state = 53;
						}
						if (true)
							break;

					case 70:
						this.state = 69;
						this._z = 0 + this._z + this.step106;
						if (true)
							break;

					case 71:
						this.state = -1;
						parent.__c.LogImpl("66684841", "==> Beendet", 0);
						parent.__c.CallSubDelayed(ba, parent, "SyncDatein_Fin");
						if (true)
							break;
					}
				} catch (Exception e) {
					if (this.catchState == 0)
						throw e;

					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
}
	public ProgressIndicatorWrapper.ProgressBarWrapper _progbarsync = null;
	public double _counterprogress = 0.0;
	public double _counterprogressinc = 0.0;
	public void _syncdb() throws Exception {
		new ResumableSub_syncDB(this).resume(ba, null);
	}
	public static class ResumableSub_syncDB extends BA.ResumableSub {
		b4j.udxlog_win.b4xmainpage parent;
		public ResumableSub_syncDB(b4j.udxlog_win.b4xmainpage parent) {
			this.parent = parent;
		}
b4j.udxlog_win.main._mymessage _mm_out = null;
b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
byte _difference = (byte)0;
		Object _sf = null;
		int _result = 0;
		anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp = null;
		anywheresoftware.b4a.objects.collections.List _dateiliste = null;
b4j.udxlog_win.b4xmainpage._dupsdata _dups = null;
		int _ckeys = 0;
		int _ckeyindex = 0;
		String _k = "";
		String _json_in = "";
		JSONParser _parser_d = null;
		anywheresoftware.b4a.objects.collections.List _rootliste = null;
		anywheresoftware.b4a.objects.collections.Map _col_d = null;
		anywheresoftware.b4a.objects.collections.Map _m_t = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
		SQL.ResultSetWrapper _rs = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _ret_dm = null;
		anywheresoftware.b4a.objects.collections.Map _map_local = null;
		anywheresoftware.b4a.objects.collections.Map _map_remote = null;
		anywheresoftware.b4a.objects.collections.List _l1 = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.List _l_drop = null;
		int _x = 0;
		anywheresoftware.b4a.objects.collections.List _dateinliste = null;
		int _z = 0;
		String _datei = "";
		anywheresoftware.b4a.objects.collections.List _l_remotedatein = null;
		String _strtmp = "";
		anywheresoftware.b4a.objects.collections.List _items = null;
		String _v = "";
		anywheresoftware.b4a.objects.collections.List _datein = null;
b4j.udxlog_win.main._mymessage _m_out = null;
		int _totaluploadfiles = 0;
		int _d = 0;
		String _aktdatei = "";
		anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
		int _totalrows = 0;
		String[] _val_2 = null;
		double _rowprogress = 0.0;
anywheresoftware.b4a.BA.IterableList group82;
		int index82;
		int groupLen82;
anywheresoftware.b4a.BA.IterableList group93;
		int index93;
		int groupLen93;
anywheresoftware.b4a.BA.IterableList group115;
		int index115;
		int groupLen115;
anywheresoftware.b4a.BA.IterableList group137;
		int index137;
		int groupLen137;
anywheresoftware.b4a.BA.IterableList group146;
		int index146;
		int groupLen146;
anywheresoftware.b4a.BA.IterableList group174;
		int index174;
		int groupLen174;
		int step181;
		int limit181;
		int step205;
		int limit205;
		int step218;
		int limit218;
anywheresoftware.b4a.BA.IterableList group232;
		int index232;
		int groupLen232;
		int step237;
		int limit237;
anywheresoftware.b4a.BA.IterableList group246;
		int index246;
		int groupLen246;
		int step258;
		int limit258;
		int step268;
		int limit268;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine; an exception jumps to catchState, or is rethrown when none is set
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.DatenL.Initialize();
parent._syncui_show();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 183;
return;
case 183:
this.state = 1;
break;

case 1:
this.state = 182;
this.catchState = 181;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 181;
parent._phasestartbyindex((int) (1),"Einstellungen vergleichen");
_mm_out.Befehl = "GetSaveMode";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getsavemode_fin", ba, this, null);
this.state = 184;
return;
case 184:
this.state = 4;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
parent._updatetotal(0.3);
anywheresoftware.b4a.keywords.Common.LogImpl("66488085","Local:"+anywheresoftware.b4a.keywords.Common.CRLF+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault("SaveFormat",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault("SaveName",""))+"",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488089","Remote:"+anywheresoftware.b4a.keywords.Common.CRLF+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault("SaveMode",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault("SaveFormat",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault("SaveName",""))+"",0);
_difference = (byte) 0;
break;

case 4:
this.state = 28;
if (_mm_in_tmp.Success) { 
this.state = 6;
}break;

case 6:
this.state = 7;
break;

case 7:
this.state = 20;
if ((parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode","")).equals(_mm_in_tmp.DatenM.GetDefault("SaveMode","")) == false) { 
this.state = 9;
}else {
this.state = 11;
}break;

case 9:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("66488097","Unterschieblich!!!, SaveMode (Tag/Monat/Jahr/Eigene)",0);
_difference = (byte) 1;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 19;
if (4.0 == BA.ObjectToNumber(parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode","")) && (parent._main._setuppage._kvs._setupkey.GetDefault("SaveName","")).equals(_mm_in_tmp.DatenM.GetDefault("SaveName","")) == false) { 
this.state = 14;
}else if ((parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode","")).equals("0") == false && (parent._main._setuppage._kvs._setupkey.GetDefault("SaveFormat","")).equals(_mm_in_tmp.DatenM.GetDefault("SaveFormat","")) == false) { 
this.state = 16;
}else {
this.state = 18;
}break;

case 14:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("66488102","Unterschieblich!!!, Dateiname",0);
_difference = (byte) 2;
break;

case 16:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("66488106","Unterschieblich!!!, muss Behandelt werden",0);
_difference = (byte) 3;
break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("66488109","Einstellungen stimmen überein",0);
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 27;
if (_difference>0) { 
this.state = 22;
}break;

case 22:
this.state = 23;
_sf = parent._xui.Msgbox2Async(ba,"Einstellungen unterschiedlich."+anywheresoftware.b4a.keywords.Common.CRLF+"Remote Einstellungen übernehmen?","Einstellungen verschieden",parent._main._loc._localize("txt_ja"),"",parent._main._loc._localize("txt_nein"),(Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 185;
return;
case 185:
this.state = 23;
_result = (Integer) result[0];
break;

case 23:
this.state = 26;
// -1 is the positive dialog response
if (_result == -1) { 
this.state = 25;
}break;

case 25:
this.state = 26;
parent._main._setuppage._kvs._setupkey.Put("SaveMode",_mm_in_tmp.DatenM.GetDefault("SaveMode",""));
parent._main._setuppage._kvs._setupkey.Put("SaveFormat",_mm_in_tmp.DatenM.GetDefault("SaveFormat",""));
parent._main._setuppage._kvs._setupkey.Put("SaveName",_mm_in_tmp.DatenM.GetDefault("SaveName",""));
parent._starter._sql_t.Close();
parent._main._setuppage._kvs._savesetup();
parent._main._setuppage._read_setup();
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 29;
parent._updatetotal(1.0);
parent._phasestartbyindex((int) (2),"Dateiliste laden");
anywheresoftware.b4a.keywords.Common.LogImpl("66488135","Dateiliste Abfragen",0);
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 186;
return;
case 186:
this.state = 29;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66488140","Dateiliste erhalten",0);
parent._updatetotal(1.0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488146","===================",0);
_m_remotedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_remotedatein = _mm_in_tmp.DatenM;
_m_localedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_localedatein.Initialize();
parent._syncdateien(_m_remotedatein);
anywheresoftware.b4a.keywords.Common.WaitFor("syncdatein_fin", ba, this, null);
this.state = 187;
return;
case 187:
this.state = 29;
parent._updatefile(0,"","");
parent._phasestartbyindex((int) (5),"Konflikte / Änderungen");
parent._updatetotal(0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488163","===================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488164","Abfrage der geänderten Datensätze",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetChangedJSON";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getchangedjson_fin", ba, this, null);
this.state = 188;
return;
case 188:
this.state = 29;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
parent._updatetotal(0.1);
_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
_m_tmp.Initialize();
_l_tmp = new anywheresoftware.b4a.objects.collections.List();
_l_tmp.Initialize();
_dateiliste = new anywheresoftware.b4a.objects.collections.List();
_dateiliste.Initialize();
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_ckeys = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_mm_in_tmp.DatenM.getSize()));
_ckeyindex = (int) (0);
break;

case 29:
this.state = 42;
group82 = _mm_in_tmp.DatenM.Keys();
index82 = 0;
groupLen82 = group82.getSize();
this.state = 189;
break;

case 189:
this.state = 42;
if (index82 < groupLen82) {
this.state = 31;
_k = BA.ObjectToString(group82.Get(index82));}
break;

case 190:
this.state = 189;
index82++;
break;

case 31:
this.state = 32;
_ckeyindex = (int) (_ckeyindex+1);
parent._updatefile((double) (_ckeyindex)/(double)_ckeys,_k+", ChangedJSON vergleichen...","");
parent._updatetotal(0.1+0.3*(((double) (_ckeyindex)/(double)_ckeys)));
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
break;

case 32:
this.state = 41;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group93 = _rootliste;
index93 = 0;
groupLen93 = group93.getSize();
this.state = 191;
break;

case 191:
this.state = 41;
if (index93 < groupLen93) {
this.state = 34;
_col_d = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap)(group93.Get(index93))));}
break;

case 192:
this.state = 191;
index93++;
break;

case 34:
this.state = 35;
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
// each changed record gets its own entry in l_tmp
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_Map = _col_d;
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_map = _m_t;
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
break;

case 35:
this.state = 40;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 37;
}break;

case 37:
this.state = 40;
_l_tmp.Add((Object)(_dups));
break;

case 40:
this.state = 192;
break;

case 41:
this.state = 190;
break;

case 42:
this.state = 43;
parent._sql_i.Close();
parent._updatetotal(0.4);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 193;
return;
case 193:
this.state = 43;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66488230","Dateiliste erhalten",0);
parent._updatetotal(0.45);
break;

case 43:
this.state = 64;
group115 = _mm_in_tmp.DatenM.Keys();
index115 = 0;
groupLen115 = group115.getSize();
this.state = 194;
break;

case 194:
this.state = 64;
if (index115 < groupLen115) {
this.state = 45;
_k = BA.ObjectToString(group115.Get(index115));}
break;

case 195:
this.state = 194;
index115++;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 63;
if (_k.startsWith("Datei_") && anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))))) { 
this.state = 48;
}break;

case 48:
this.state = 49;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))),anywheresoftware.b4a.keywords.Common.False);
break;

case 49:
this.state = 62;
if (parent._dbutils._dbtableexists(parent._sql_i,"ChangedIDs")) { 
this.state = 51;
}break;

case 51:
this.state = 52;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_rs = new SQL.ResultSetWrapper();
_rs = parent._sql_i.ExecQuery("SELECT ChangedID FROM ChangedIDs");
break;

case 52:
this.state = 61;
if (_rs.NextRow()) { 
this.state = 54;
}break;

case 54:
this.state = 55;
break;

case 55:
this.state = 60;
if (_sb.getLength()>0) { 
this.state = 57;
}break;

case 57:
this.state = 60;
_sb.Append(",");
break;

case 60:
this.state = 52;
_sb.Append(_rs.GetString2((int) (0)));
break;

case 61:
this.state = 62;
_mm_out.DatenM.Put(_mm_in_tmp.DatenM.Get((Object)(_k)),(Object)("SELECT * FROM Log WHERE id IN ("+_sb.ToString()+")"));
break;

case 62:
this.state = 63;
break;

case 63:
this.state = 195;
break;

case 64:
this.state = 65;
parent._updatetotal(0.55);
break;

case 65:
this.state = 88;
if (_mm_out.DatenM.getSize()>0) { 
this.state = 67;
}else {
this.state = 87;
}break;

case 67:
this.state = 68;
anywheresoftware.b4a.keywords.Common.LogImpl("66488255","Daten da.... LogView_Request_JSONBatch",0);
_mm_out.Befehl = "LogView_Request_JSONBatch";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 196;
return;
case 196:
this.state = 68;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
break;

case 68:
this.state = 85;
group137 = _mm_in_tmp.DatenM.Keys();
index137 = 0;
groupLen137 = group137.getSize();
this.state = 197;
break;

case 197:
this.state = 85;
if (index137 < groupLen137) {
this.state = 70;
_k = BA.ObjectToString(group137.Get(index137));}
break;

case 198:
this.state = 197;
index137++;
break;

case 70:
this.state = 71;
break;

case 71:
this.state = 84;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,_k)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 73;
}break;

case 73:
this.state = 74;
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
break;

case 74:
this.state = 83;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group146 = _rootliste;
index146 = 0;
groupLen146 = group146.getSize();
this.state = 199;
break;

case 199:
this.state = 83;
if (index146 < groupLen146) {
this.state = 76;
_col_d = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap)(group146.Get(index146))));}
break;

case 200:
this.state = 199;
index146++;
break;

case 76:
this.state = 77;
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
// each changed record gets its own entry in l_tmp
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_Map = _col_d;
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_map = _m_t;
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
break;

case 77:
this.state = 82;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 79;
}break;

case 79:
this.state = 82;
_l_tmp.Add((Object)(_dups));
break;

case 82:
this.state = 200;
break;

case 83:
this.state = 84;
break;

case 84:
this.state = 198;
break;

case 85:
this.state = 88;
break;

case 87:
this.state = 88;
anywheresoftware.b4a.keywords.Common.LogImpl("66488286","No Changed Data",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
break;

case 88:
this.state = 89;
parent._updatetotal(0.7);
break;

case 89:
this.state = 116;
if (_l_tmp.getSize()>0) { 
this.state = 91;
}break;

case 91:
this.state = 92;
anywheresoftware.b4a.keywords.Common.LogImpl("66488295","Starte Abfrage Dups",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fragedups(_l_tmp));
this.state = 201;
return;
case 201:
this.state = 92;
_ret_dm = (b4j.udxlog_win.b4xmainpage._dupsmaps) result[0];
_map_local = new anywheresoftware.b4a.objects.collections.Map();
_map_remote = new anywheresoftware.b4a.objects.collections.Map();
_map_local = _ret_dm.l_map;
_map_remote = _ret_dm.r_map;
break;

case 92:
this.state = 97;
if (_map_local.getSize()>0) { 
this.state = 94;
}break;

case 94:
this.state = 97;
_mm_out.DatenM = _map_local;
break;

case 97:
this.state = 98;
break;

case 98:
this.state = 115;
if (_map_remote.getSize()>0) { 
this.state = 100;
}break;

case 100:
this.state = 101;
break;

case 101:
this.state = 114;
group174 = _map_remote.Keys();
index174 = 0;
groupLen174 = group174.getSize();
this.state = 202;
break;

case 202:
this.state = 114;
if (index174 < groupLen174) {
this.state = 103;
_k = BA.ObjectToString(group174.Get(index174));}
break;

case 203:
this.state = 202;
index174++;
break;

case 103:
this.state = 104;
break;

case 104:
this.state = 113;
this.catchState = 112;
this.state = 106;
break;

case 106:
this.state = 107;
this.catchState = 112;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize2((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_remote.Get((Object)(_k))))));
parent._sql_i.BeginTransaction();
break;

case 107:
this.state = 110;
step181 = 1;
limit181 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 204;
break;

case 204:
this.state = 110;
if (step181 > 0 && _i <= limit181 || step181 < 0 && _i >= limit181) {
this.state = 109;
}break;

case 109:
this.state = 205;
parent._sql_i.ExecNonQuery(BA.ObjectToString(_l1.Get(_i)));
break;

case 205:
this.state = 204;
_i = ((int)(0 + _i + step181));
break;

case 110:
this.state = 113;
parent._sql_i.TransactionSuccessful();
break;

case 112:
this.state = 113;
this.catchState = 181;
parent._sql_i.Rollback();
anywheresoftware.b4a.keywords.Common.LogImpl("66488318",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 113:
this.state = 203;
this.catchState = 181;
break;

case 114:
this.state = 115;
break;

case 115:
this.state = 116;
_mm_out.Befehl = "WriteBatch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 206;
return;
case 206:
this.state = 116;
break;

case 116:
this.state = 117;
parent._updatetotal(1.0);
parent._phasestartbyindex((int) (6),"Aufräumen");
parent._updatetotal(0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "WriteBatch_All";
_l_drop = new anywheresoftware.b4a.objects.collections.List();
_l_drop.Initialize();
_l_drop.Add((Object)("DROP TABLE IF EXISTS ChangedIDs"));
break;

case 117:
this.state = 120;
step205 = 1;
limit205 = (int) (_dateiliste.getSize()-1);
_x = (int) (0) ;
this.state = 207;
break;

case 207:
this.state = 120;
if (step205 > 0 && _x <= limit205 || step205 < 0 && _x >= limit205) {
this.state = 119;
}break;

case 119:
this.state = 208;
_mm_out.DatenM.Put(_dateiliste.Get(_x),_l_drop.getObject());
break;

case 208:
this.state = 207;
_x = ((int)(0 + _x + step205));
break;

case 120:
this.state = 125;
if (_mm_out.DatenM.getSize()>0) { 
this.state = 122;
}else {
this.state = 124;
}break;

case 122:
this.state = 125;
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 209;
return;
case 209:
this.state = 125;
break;

case 124:
this.state = 125;
anywheresoftware.b4a.keywords.Common.LogImpl("66488354","Cleanup: keine Dateien für DROP ChangedIDs (Remote).",0);
break;

case 125:
this.state = 126;
parent._updatetotal(0.4);
break;

case 126:
this.state = 139;
this.catchState = 138;
this.state = 128;
break;

case 128:
this.state = 129;
this.catchState = 138;
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste = anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad);
break;

case 129:
this.state = 136;
step218 = 1;
limit218 = (int) (_dateinliste.getSize()-1);
_z = (int) (0) ;
this.state = 210;
break;

case 210:
this.state = 136;
if (step218 > 0 && _z <= limit218 || step218 < 0 && _z >= limit218) {
this.state = 131;
}break;

case 131:
this.state = 132;
_datei = BA.ObjectToString(_dateinliste.Get(_z));
break;

case 132:
this.state = 135;
if (_datei.toLowerCase().endsWith(".db")) { 
this.state = 134;
}break;

case 134:
this.state = 135;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_datei,anywheresoftware.b4a.keywords.Common.False);
parent._sql_i.ExecNonQuery("DROP TABLE IF EXISTS ChangedIDs");
break;

case 135:
this.state = 211;
break;

case 211:
this.state = 210;
_z = ((int)(0 + _z + step218));
break;

case 136:
this.state = 139;
break;

case 138:
this.state = 139;
this.catchState = 181;
anywheresoftware.b4a.keywords.Common.LogImpl("66488372",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 139:
this.state = 140;
this.catchState = 181;
parent._updatetotal(0.7);
_l_remotedatein = new anywheresoftware.b4a.objects.collections.List();
_l_remotedatein.Initialize();
break;

case 140:
this.state = 149;
group232 = _m_remotedatein.Keys();
index232 = 0;
groupLen232 = group232.getSize();
this.state = 212;
break;

case 212:
this.state = 149;
if (index232 < groupLen232) {
this.state = 142;
_k = BA.ObjectToString(group232.Get(index232));}
break;

case 213:
this.state = 212;
index232++;
break;

case 142:
this.state = 143;
break;

case 143:
this.state = 148;
if (_k.startsWith("Datei_")) { 
this.state = 145;
}break;

case 145:
this.state = 148;
_l_remotedatein.Add(_m_remotedatein.Get((Object)(_k)));
break;

case 148:
this.state = 213;
break;

case 149:
this.state = 150;
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste.Initialize2(anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad));
break;

case 150:
this.state = 157;
step237 = 1;
limit237 = (int) (_dateinliste.getSize()-1);
_z = (int) (0) ;
this.state = 214;
break;

case 214:
this.state = 157;
if (step237 > 0 && _z <= limit237 || step237 < 0 && _z >= limit237) {
this.state = 152;
}break;

case 152:
this.state = 153;
_strtmp = BA.ObjectToString(_dateinliste.Get(_z));
break;

case 153:
this.state = 156;
if (_strtmp.toLowerCase().endsWith(".db") && _l_remotedatein.IndexOf((Object)(_strtmp))<0) { 
this.state = 155;
}break;

case 155:
this.state = 156;
_m_localedatein.Put((Object)("Datei_"+BA.NumberToString(_z)),(Object)(_strtmp));
break;

case 156:
this.state = 215;
break;

case 215:
this.state = 214;
_z = ((int)(0 + _z + step237));
break;

case 157:
this.state = 179;
if (_m_localedatein.getSize()>0) { 
this.state = 159;
}break;

case 159:
this.state = 160;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
break;

case 160:
this.state = 163;
group246 = _m_localedatein.Values();
index246 = 0;
groupLen246 = group246.getSize();
this.state = 216;
break;

case 216:
this.state = 163;
if (index246 < groupLen246) {
this.state = 162;
_v = BA.ObjectToString(group246.Get(index246));}
break;

case 217:
this.state = 216;
index246++;
break;

case 162:
this.state = 217;
_items.Add((Object)(_v));
break;

case 163:
this.state = 164;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._multilist(_items,"Welche Datein zu Remote übermitteln?",parent._root));
this.state = 218;
return;
case 218:
this.state = 164;
_datein = (anywheresoftware.b4a.objects.collections.List) result[0];
_m_out = new b4j.udxlog_win.main._mymessage();
_m_out.Initialize();
_m_out.DatenM.Initialize();
_m_out.DatenL.Initialize();
break;

case 164:
this.state = 178;
if (_datein.getSize()>0) { 
this.state = 166;
}break;

case 166:
this.state = 167;
// the sync dialog opened at the start is still shown and takes the upload's progress
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 219;
return;
case 219:
this.state = 167;
_totaluploadfiles = _datein.getSize();
break;

case 167:
this.state = 177;
step258 = 1;
limit258 = (int) (_datein.getSize()-1);
_d = (int) (0) ;
this.state = 220;
break;

case 220:
this.state = 177;
if (step258 > 0 && _d <= limit258 || step258 < 0 && _d >= limit258) {
this.state = 169;
}break;

case 169:
this.state = 170;
_aktdatei = BA.ObjectToString(_datein.Get(_d));
parent._updatefile(0,_aktdatei,"Lese lokale Daten...");
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_datein.Get(_d)),anywheresoftware.b4a.keywords.Common.False);
_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_rs.Initialize2(parent._dbutils._executememorytable_datum(parent._sql_i,"SELECT * FROM Log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(byte) 0,(int) (0)));
_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_out.Initialize();
_totalrows = _l_tmp_rs.getSize();
break;

case 170:
this.state = 173;
step268 = 1;
limit268 = (int) (_l_tmp_rs.getSize()-1);
_z = (int) (0) ;
this.state = 222;
break;

case 222:
this.state = 173;
if (step268 > 0 && _z <= limit268 || step268 < 0 && _z >= limit268) {
this.state = 172;
}break;

case 172:
this.state = 223;
_val_2 = (String[])(_l_tmp_rs.Get(_z));
// quoted values get their single quotes doubled so the statement stays valid SQL
_l_tmp_out.Add((Object)("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (0)])+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (1)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (2)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (3)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (4)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (5)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (6)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (7)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (8)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (9)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (10)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (11)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (12)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (13)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (14)]).replace("'","''")+"')"));
break;

case 223:
this.state = 222;
_z = ((int)(0 + _z + step268));
break;

case 173:
this.state = 176;
if (_z % 100 == 0) { 
this.state = 175;
}break;

case 175:
this.state = 176;
_rowprogress = (_z+1)/(double)anywheresoftware.b4a.keywords.Common.Max(1,_totalrows);
parent._updatefile(_rowprogress,_aktdatei,"Vorbereiten: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_z+1)+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_totalrows)+"");
parent._updatetotal(0.7+0.3*((_d+_rowprogress)/(double)_totaluploadfiles));
break;

case 176:
this.state = 221;
_m_out.DatenM.Put(_datein.Get(_d),_l_tmp_out.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 224;
return;
case 224:
this.state = 221;
break;

case 221:
this.state = 220;
_d = ((int)(0 + _d + step258));
break;

case 177:
this.state = 178;
parent._updatefile(1,"Bitte warten, Sende Daten...","");
break;

case 178:
this.state = 179;
parent._sql_i.Close();
_m_out.Befehl = "WriteBatch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_m_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 225;
return;
case 225:
this.state = 179;
break;

case 179:
this.state = 182;
parent._updatetotal(1.0);
parent._lblstatuscol.setTextColor(parent._fx.Colors.Green);
break;

case 181:
this.state = 182;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("66488454","syncDB Fehler: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 182:
this.state = -1;
this.catchState = 0;
parent._syncui_hide();
break;

default:
break;
}
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
	public LabelWrapper _lblstatuscol = null;
public void _getsavemode_fin(b4j.udxlog_win.main._mymessage _mymessage1) throws Exception{
}
public void _getdateiname_fin(b4j.udxlog_win.main._mymessage _mymessage1) throws Exception{
}
public void _syncdatein_fin() throws Exception{
}
public void _getchangedjson_fin(b4j.udxlog_win.main._mymessage _mymessage1) throws Exception{
}
public void _syncdb_org() throws Exception{
new ResumableSub_syncDB_org(this).resume(ba, null);
}
public static class ResumableSub_syncDB_org extends BA.ResumableSub {
b4j.udxlog_win.b4xmainpage parent;
public ResumableSub_syncDB_org(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.main._mymessage _mm_out = null;
b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
byte _difference = (byte)0;
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
anywheresoftware.b4a.objects.collections.List _l_tmp = null;
anywheresoftware.b4a.objects.collections.List _dateiliste = null;
b4j.udxlog_win.b4xmainpage._dupsdata _dups = null;
String _k = "";
String _json_in = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser_d = null;
anywheresoftware.b4a.objects.collections.List _rootliste = null;
anywheresoftware.b4a.objects.collections.Map _col_d = null;
anywheresoftware.b4a.objects.collections.Map _m_t = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _ret_dm = null;
anywheresoftware.b4a.objects.collections.Map _map_local = null;
anywheresoftware.b4a.objects.collections.Map _map_remote = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
int _x = 0;
anywheresoftware.b4a.objects.collections.List _dateinliste = null;
int _z = 0;
String _datei = "";
anywheresoftware.b4a.objects.collections.List _l_remotedatein = null;
String _strtmp = "";
anywheresoftware.b4a.objects.collections.List _items = null;
String _v = "";
anywheresoftware.b4a.objects.collections.List _datein = null;
b4j.udxlog_win.main._mymessage _m_out = null;
int _d = 0;
anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
String[] _val_2 = null;
anywheresoftware.b4a.BA.IterableList group72;
int index72;
int groupLen72;
anywheresoftware.b4a.BA.IterableList group80;
int index80;
int groupLen80;
anywheresoftware.b4a.BA.IterableList group108;
int index108;
int groupLen108;
anywheresoftware.b4a.BA.IterableList group132;
int index132;
int groupLen132;
anywheresoftware.b4a.BA.IterableList group141;
int index141;
int groupLen141;
anywheresoftware.b4a.BA.IterableList group180;
int index180;
int groupLen180;
int step187;
int limit187;
int step209;
int limit209;
int step218;
int limit218;
anywheresoftware.b4a.BA.IterableList group231;
int index231;
int groupLen231;
int step236;
int limit236;
anywheresoftware.b4a.BA.IterableList group246;
int index246;
int groupLen246;
int step255;
int limit255;
int step262;
int limit262;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// ask the remote side for its save settings
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.Befehl = "GetSaveMode";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getsavemode_fin", ba, this, null);
this.state = 164;
return;
case 1:
this.state = 25;
if (_mm_in_tmp.Success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 17;
if ((parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)(""))).equals(_mm_in_tmp.DatenM.GetDefault((Object)("SaveMode"),(Object)(""))) == false) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("66619160","Unterschieblich!!!, SaveMode (Tag/Monat/Jahr/Eigene)",0);
_difference = (byte) (1);
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 16;
if (4.0 == BA.ObjectToNumber(parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)(""))) && (parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveName"),(Object)(""))).equals(_mm_in_tmp.DatenM.GetDefault((Object)("SaveName"),(Object)(""))) == false) { 
this.state = 11;
}else if ((parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)(""))).equals((Object)("0")) == false && (parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveFormat"),(Object)(""))).equals(_mm_in_tmp.DatenM.GetDefault((Object)("SaveFormat"),(Object)(""))) == false) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 11:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("66619165","Unterschieblich!!!, Dateiname",0);
_difference = (byte) (2);
 if (true) break;

case 13:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("66619169","Unterschieblich!!!, muss Behandelt werden",0);
_difference = (byte) (3);
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("66619172","Einstellungen stimmen übereinX".substring(0, 29),0);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
if (_difference>0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// settings differ: ask whether the remote settings should be taken over
_sf = parent._xui.Msgbox2Async(ba,"Einstellungen unterschiedlich."+anywheresoftware.b4a.keywords.Common.CRLF+"Remote Einstellungen übernehmen?","Einstellungen verschieden",parent._main._loc._localize("txt_ja"),"",parent._main._loc._localize("txt_nein"),(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 165;
return;
case 20:
this.state = 23;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._main._setuppage._kvs._setupkey.Put((Object)("SaveMode"),_mm_in_tmp.DatenM.GetDefault((Object)("SaveMode"),(Object)("")));
parent._main._setuppage._kvs._setupkey.Put((Object)("SaveFormat"),_mm_in_tmp.DatenM.GetDefault((Object)("SaveFormat"),(Object)("")));
parent._main._setuppage._kvs._setupkey.Put((Object)("SaveName"),_mm_in_tmp.DatenM.GetDefault((Object)("SaveName"),(Object)("")));
parent._starter._sql_t.Close();
parent._main._setuppage._kvs._savesetup();
parent._main._setuppage._read_setup();
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("66619192","Dateiliste Abfragen",0);
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 166;
return;
case 26:
this.state = 39;
group72 = _mm_in_tmp.DatenM.Keys();
index72 = 0;
groupLen72 = group72.getSize();
this.state = 170;
if (true) break;

case 28:
this.state = 29;
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
if (true) break;

case 29:
this.state = 38;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group80 = _rootliste;
index80 = 0;
groupLen80 = group80.getSize();
this.state = 172;
if (true) break;

case 31:
this.state = 32;
// compare the remote record with the local one of the same id
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
_dups.r_Map = _col_d;
_dups.l_map = _m_t;
anywheresoftware.b4a.keywords.Common.LogImpl("66619262","######################",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619263","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.l_str)+"-",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619264","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.r_str)+"-",0);
if (true) break;

case 32:
this.state = 37;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("66619266","Diff",0);
_l_tmp.Add((Object)(_dups));
 if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("66619269","Same",0);
 if (true) break;

case 37:
this.state = 173;
 if (true) break;

case 38:
this.state = 171;
 if (true) break;

case 39:
this.state = 40;
parent._sql_i.Close();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 174;
return;
case 40:
this.state = 61;
group108 = _mm_in_tmp.DatenM.Keys();
index108 = 0;
groupLen108 = group108.getSize();
this.state = 175;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 60;
if (_k.startsWith("Datei_") && anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.LogImpl("66619291","---------------------------------- ChangedIDs",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619293",BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))),0);
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 46:
this.state = 59;
if (parent._dbutils._dbtableexists(parent._sql_i,"ChangedIDs")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("66619297","ja",0);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = parent._sql_i.ExecQuery("SELECT ChangedID FROM ChangedIDs");
if (true) break;

case 49:
this.state = 58;
if (_rs.NextRow()) {
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (_sb.getLength()>0) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
_sb.Append(",");
if (true) break;

case 57:
this.state = 49;
_sb.Append(_rs.GetString2((int) (0)));
 if (true) break;

case 58:
this.state = 59;
// request the changed records of this file from the remote side
_mm_out.DatenM.Put(_mm_in_tmp.DatenM.Get((Object)(_k)),(Object)("SELECT * FROM Log WHERE id IN ("+_sb.ToString()+")"));
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 176;
 if (true) break;

case 61:
this.state = 84;
if (_mm_out.DatenM.getSize()>0) { 
this.state = 63;
}else {
this.state = 83;
}if (true) break;

case 63:
this.state = 64;
anywheresoftware.b4a.keywords.Common.LogImpl("66619311","Daten da.... LogView_Request_JSONBatch",0);
_mm_out.Befehl = "LogView_Request_JSONBatch";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 177;
return;
case 64:
this.state = 81;
group132 = _mm_in_tmp.DatenM.Keys();
index132 = 0;
groupLen132 = group132.getSize();
this.state = 178;
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 80;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,_k)) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
if (true) break;

case 70:
this.state = 79;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group141 = _rootliste;
index141 = 0;
groupLen141 = group141.getSize();
this.state = 180;
if (true) break;

case 72:
this.state = 73;
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
_dups.r_Map = _col_d;
_dups.l_map = _m_t;
anywheresoftware.b4a.keywords.Common.LogImpl("66619337","######################",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619338","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.l_str)+"-",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619339","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.r_str)+"-",0);
if (true) break;

case 73:
this.state = 78;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 75;
}else {
this.state = 77;
}if (true) break;

case 75:
this.state = 78;
anywheresoftware.b4a.keywords.Common.LogImpl("66619341","Diff",0);
_l_tmp.Add((Object)(_dups));
 if (true) break;

case 77:
this.state = 78;
anywheresoftware.b4a.keywords.Common.LogImpl("66619344","Same",0);
 if (true) break;

case 78:
this.state = 181;
 if (true) break;

case 79:
this.state = 80;
 if (true) break;

case 80:
this.state = 179;
 if (true) break;

case 81:
this.state = 84;
 if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.LogImpl("66619350","No Changed Data",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
 if (true) break;

case 84:
this.state = 108;
if (_l_tmp.getSize()>0) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
anywheresoftware.b4a.keywords.Common.LogImpl("66619358","Starte Abfrage Dups",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fragedups(_l_tmp));
this.state = 182;
return;
case 87:
this.state = 90;
if (_map_local.getSize()>0) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
_mm_out.DatenM = _map_local;
 if (true) break;

case 90:
this.state = 107;
if (_map_remote.getSize()>0) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
 if (true) break;

case 93:
this.state = 106;
group180 = _map_remote.Keys();
index180 = 0;
groupLen180 = group180.getSize();
this.state = 183;
if (true) break;

case 95:
this.state = 96;
if (true) break;

case 96:
this.state = 105;
this.catchState = 104;
this.state = 98;
if (true) break;

case 98:
this.state = 99;
this.catchState = 104;
// apply the remote statements to the local file in one transaction
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
parent._sql_i.BeginTransaction();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_remote.Get((Object)(_k)))));
if (true) break;

case 99:
this.state = 102;
step187 = 1;
limit187 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 185;
if (true) break;

case 101:
this.state = 186;
anywheresoftware.b4a.keywords.Common.LogImpl("66619381",BA.ObjectToString(_l1.Get(_i)),0);
parent._sql_i.ExecNonQuery(BA.ObjectToString(_l1.Get(_i)));
 if (true) break;

case 102:
this.state = 105;
parent._sql_i.TransactionSuccessful();
 if (true) break;

case 104:
this.state = 105;
this.catchState = 0;
parent._sql_i.Rollback();
anywheresoftware.b4a.keywords.Common.LogImpl("66619387",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 105:
this.state = 184;
this.catchState = 0;
 if (true) break;

case 106:
this.state = 107;
 if (true) break;

case 107:
this.state = 108;
_mm_out.Befehl = "WriteBatch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 187;
return;
case 108:
this.state = 109;
// drop the ChangedIDs tables on the remote side
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "WriteBatch_All";
_l_tmp = new anywheresoftware.b4a.objects.collections.List();
_l_tmp.Initialize();
_l_tmp.Add((Object)("DROP TABLE IF EXISTS ChangedIDs"));
if (true) break;

case 109:
this.state = 112;
step209 = 1;
limit209 = (int) (_dateiliste.getSize() -1);
_x = (int) (0) ;
this.state = 188;
if (true) break;

case 111:
this.state = 189;
_mm_out.DatenM.Put(_dateiliste.Get(_x),(Object)(_l_tmp.getObject()));
 if (true) break;

case 112:
this.state = 113;
anywheresoftware.b4a.keywords.Common.LogImpl("66619412","Sende Drop Table Batch Befehl",0);
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 190;
return;
case 113:
this.state = 126;
this.catchState = 125;
this.state = 115;
if (true) break;

case 115:
this.state = 116;
this.catchState = 125;
// drop the ChangedIDs tables in the local files
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste = anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad);
if (true) break;

case 116:
this.state = 123;
step218 = 1;
limit218 = (int) (_dateinliste.getSize() -1);
_z = (int) (0) ;
this.state = 191;
if (true) break;

case 118:
this.state = 119;
_datei = BA.ObjectToString(_dateinliste.Get(_z));
 if (true) break;

case 119:
this.state = 122;
if (_datei.toLowerCase().endsWith(".db")) { 
this.state = 121;
}if (true) break;

case 121:
this.state = 122;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_datei,anywheresoftware.b4a.keywords.Common.False);
parent._sql_i.ExecNonQuery("DROP TABLE IF EXISTS ChangedIDs");
 if (true) break;

case 122:
this.state = 192;
 if (true) break;

case 123:
this.state = 126;
 if (true) break;

case 125:
this.state = 126;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("66619429",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 126:
this.state = 127;
this.catchState = 0;
// collect the local files the remote side does not have
_l_remotedatein = new anywheresoftware.b4a.objects.collections.List();
_l_remotedatein.Initialize();
if (true) break;

case 127:
this.state = 136;
group231 = _m_remotedatein.Keys();
index231 = 0;
groupLen231 = group231.getSize();
this.state = 193;
if (true) break;

case 129:
this.state = 130;
 if (true) break;

case 130:
this.state = 135;
if (_k.startsWith("Datei_")) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 135;
_l_remotedatein.Add(_m_remotedatein.Get((Object)(_k)));
 if (true) break;

case 135:
this.state = 194;
 if (true) break;

case 136:
this.state = 137;
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste.Initialize2(anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad));
if (true) break;

case 137:
this.state = 144;
step236 = 1;
limit236 = (int) (_dateinliste.getSize() -1);
_z = (int) (0) ;
this.state = 195;
if (true) break;

case 139:
this.state = 140;
_strtmp = BA.ObjectToString(_dateinliste.Get(_z));
 if (true) break;

case 140:
this.state = 143;
if (_strtmp.toLowerCase().endsWith(".db") && _l_remotedatein.IndexOf((Object)(_strtmp))<0) {
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
_m_localedatein.Put((Object)("Datei_"+BA.NumberToString(_z)),(Object)(_strtmp));
 if (true) break;

case 143:
this.state = 196;
 if (true) break;

case 144:
this.state = 163;
if (_m_localedatein.getSize()>0) { 
this.state = 146;
}if (true) break;

case 146:
this.state = 147;
anywheresoftware.b4a.keywords.Common.LogImpl("66619452","Write Batch Locale Datein",0);
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
if (true) break;

case 147:
this.state = 150;
group246 = _m_localedatein.Values();
index246 = 0;
groupLen246 = group246.getSize();
this.state = 197;
if (true) break;

case 149:
this.state = 198;
_items.Add((Object)(_v));
 if (true) break;

case 150:
this.state = 151;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._multilist(_items,"Welche Datein zu Remote übermitteln?",parent._root));
this.state = 199;
return;
case 151:
this.state = 162;
if (_datein.getSize()>0) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
 if (true) break;

case 154:
this.state = 161;
step255 = 1;
limit255 = (int) (_datein.getSize()-1);
_d = (int) (0) ;
this.state = 200;
if (true) break;

case 156:
this.state = 157;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_datein.Get(_d)),anywheresoftware.b4a.keywords.Common.False);
_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_rs.Initialize2(parent._dbutils._executememorytable_datum(parent._sql_i,"SELECT * FROM Log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(byte) (0),(int) (0)));
_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_out.Initialize();
if (true) break;

case 157:
this.state = 160;
step262 = 1;
limit262 = (int) (_l_tmp_rs.getSize()-1);
_z = (int) (0) ;
this.state = 202;
if (true) break;

case 159:
this.state = 203;
_val_2 = (String[])(_l_tmp_rs.Get(_z));
// single quotes in the values are doubled so the statement stays valid
_l_tmp_out.Add((Object)("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (0)])+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (1)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (2)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (3)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (4)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (5)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (6)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (7)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (8)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (9)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (10)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (11)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (12)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (13)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (14)]).replace("'","''")+"')"));
anywheresoftware.b4a.keywords.Common.LogImpl("66619479","INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (0)])+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (1)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (2)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (3)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (4)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (5)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (6)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (7)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (8)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (9)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (10)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (11)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (12)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (13)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (14)])+"')",0);
 if (true) break;

case 160:
this.state = 201;
_m_out.DatenM.Put(_datein.Get(_d),(Object)(_l_tmp_out.getObject()));
 if (true) break;

case 161:
this.state = 162;
 if (true) break;

case 162:
this.state = 163;
parent._sql_i.Close();
_m_out.Befehl = "WriteBatch_All";
parent._servicemodul._progdiagalt("Sende Daten",parent._root);
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_m_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 204;
return;
case 163:
this.state = -1;
parent._lblstatuscol.setTextColor(anywheresoftware.b4j.objects.JFX.Colors.Green);
parent._progbarsync.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 164:
this.state = 1;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66619147","Local:"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CRLF)+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)("")))+"\nSaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveFormat"),(Object)("")))+"\nSaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveName"),(Object)("")))+"",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619152","Remote:"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CRLF)+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault((Object)("SaveMode"),(Object)("")))+"\nSaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault((Object)("SaveFormat"),(Object)("")))+"\nSaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault((Object)("SaveName"),(Object)("")))+"",0);
_difference = (byte) (0);
if (true) break;

case 165:
this.state = 20;
_result = (Integer) result[0];
if (true) break;

case 166:
this.state = 26;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66619196","Dateiliste erhalten",0);
parent._counterprogressinc = (12.5/(double)_mm_in_tmp.DatenM.getSize()-1)/(double)100;
anywheresoftware.b4a.keywords.Common.LogImpl("66619202","counterProgressInc: "+BA.NumberToString(parent._counterprogressinc),0);
parent._progbarsync.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 167;
return;
case 167:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("66619207","===================",0);
_m_remotedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_remotedatein = _mm_in_tmp.DatenM;
_m_localedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_localedatein.Initialize();
parent._syncdateien(_m_remotedatein);
anywheresoftware.b4a.keywords.Common.WaitFor("syncdatein_fin", ba, this, null);
this.state = 168;
return;
case 168:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("66619216","===================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619217","Abfrage der geänderten Datensätze",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetChangedJSON";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getchangedjson_fin", ba, this, null);
this.state = 169;
return;
case 169:
this.state = 26;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
_m_tmp.Initialize();
_l_tmp = new anywheresoftware.b4a.objects.collections.List();
_l_tmp.Initialize();
_dateiliste = new anywheresoftware.b4a.objects.collections.List();
_dateiliste.Initialize();
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
if (true) break;

case 170:
this.state = 39;
if (index72 < groupLen72) {
this.state = 28;
_k = BA.ObjectToString(group72.Get(index72));}
if (true) break;

case 171:
this.state = 170;
index72++;
if (true) break;

case 172:
this.state = 38;
if (index80 < groupLen80) {
this.state = 31;
_col_d = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group80.Get(index80)));}
if (true) break;

case 173:
this.state = 172;
index80++;
if (true) break;

case 174:
this.state = 40;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66619283","Dateiliste erhalten",0);
if (true) break;

case 175:
this.state = 61;
if (index108 < groupLen108) {
this.state = 42;
_k = BA.ObjectToString(group108.Get(index108));}
if (true) break;

case 176:
this.state = 175;
index108++;
if (true) break;

case 177:
this.state = 64;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
if (true) break;

case 178:
this.state = 81;
if (index132 < groupLen132) {
this.state = 66;
_k = BA.ObjectToString(group132.Get(index132));}
if (true) break;

case 179:
this.state = 178;
index132++;
if (true) break;

case 180:
this.state = 79;
if (index141 < groupLen141) {
this.state = 72;
_col_d = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group141.Get(index141)));}
if (true) break;

case 181:
this.state = 180;
index141++;
if (true) break;

case 182:
this.state = 87;
_ret_dm = (b4j.udxlog_win.b4xmainpage._dupsmaps) result[0];
_map_local = new anywheresoftware.b4a.objects.collections.Map();
_map_remote = new anywheresoftware.b4a.objects.collections.Map();
_map_local = _ret_dm.l_map;
_map_remote = _ret_dm.r_map;
anywheresoftware.b4a.keywords.Common.LogImpl("66619365",BA.NumberToString(_map_local.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619366",BA.NumberToString(_map_remote.getSize()),0);
if (true) break;

case 183:
this.state = 106;
if (index180 < groupLen180) {
this.state = 95;
_k = BA.ObjectToString(group180.Get(index180));}
if (true) break;

case 184:
this.state = 183;
index180++;
if (true) break;

case 185:
this.state = 102;
if ((step187 > 0 && _i <= limit187) || (step187 < 0 && _i >= limit187)) this.state = 101;
if (true) break;

case 186:
this.state = 185;
_i = ((int)(0 + _i + step187)) ;
if (true) break;

case 187:
this.state = 108;
if (true) break;

case 188:
this.state = 112;
if ((step209 > 0 && _x <= limit209) || (step209 < 0 && _x >= limit209)) this.state = 111;
if (true) break;

case 189:
this.state = 188;
_x = ((int)(0 + _x + step209)) ;
if (true) break;

case 190:
this.state = 113;
if (true) break;

case 191:
this.state = 123;
if ((step218 > 0 && _z <= limit218) || (step218 < 0 && _z >= limit218)) this.state = 118;
if (true) break;

case 192:
this.state = 191;
_z = ((int)(0 + _z + step218)) ;
if (true) break;

case 193:
this.state = 136;
if (index231 < groupLen231) {
this.state = 129;
_k = BA.ObjectToString(group231.Get(index231));}
if (true) break;

case 194:
this.state = 193;
index231++;
if (true) break;

case 195:
this.state = 144;
if ((step236 > 0 && _z <= limit236) || (step236 < 0 && _z >= limit236)) this.state = 139;
if (true) break;

case 196:
this.state = 195;
_z = ((int)(0 + _z + step236)) ;
if (true) break;

case 197:
this.state = 150;
if (index246 < groupLen246) {
this.state = 149;
_v = BA.ObjectToString(group246.Get(index246));}
if (true) break;

case 198:
this.state = 197;
index246++;
if (true) break;

case 199:
this.state = 151;
_datein = (anywheresoftware.b4a.objects.collections.List) result[0];
_m_out = new b4j.udxlog_win.main._mymessage();
_m_out.Initialize();
_m_out.DatenM.Initialize();
_m_out.DatenL.Initialize();
if (true) break;

case 200:
this.state = 161;
if ((step255 > 0 && _d <= limit255) || (step255 < 0 && _d >= limit255)) this.state = 156;
if (true) break;

case 201:
this.state = 200;
_d = ((int)(0 + _d + step255)) ;
if (true) break;

case 202:
this.state = 160;
if ((step262 > 0 && _z <= limit262) || (step262 < 0 && _z >= limit262)) this.state = 159;
if (true) break;

case 203:
this.state = 202;
_z = ((int)(0 + _z + step262)) ;
if (true) break;

case 204:
this.state = 163;
anywheresoftware.b4a.keywords.Common.LogImpl("66619492","Fertig mit Senden der Daten an Remote",0);
parent._servicemodul._progdiagalt_off();
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/*
 * Drives the main window of a JavaFX app: it shows the current UTC time and date, connection
 * state, a sync dialog with two progress bars, and check boxes that open or close the map and
 * profile pages and save their state to the setup store. timer1_tick runs only while this page is
 * on top, refreshes the clock and counts down the _hidemap entries that hide list views. The
 * resumable subs (TaskTimeout, TrackProgress, UpdateFile, UpdateTotal) give control back with
 * Sleep, so the UI keeps redrawing while downloads run. They share the throttle timestamps and the
 * stop flags passed in as one-element arrays.
 */
	public Timer _checkalive = null;
	public CheckboxWrapper _view_profil = null;
	public ButtonWrapper _btnconnect = null;
	public LabelWrapper _lblstatus = null;
	public b4xdialog _syncdlg = null;
	public B4XViewWrapper _pnlsync = null;
	public ProgressIndicatorWrapper.ProgressBarWrapper _pbtotal = null;
	public ProgressIndicatorWrapper.ProgressBarWrapper _pbfile = null;
	public B4XViewWrapper _lblfile = null;
	public B4XViewWrapper _lblcount = null;
	/**
	 * Time in ms of the last total-bar or file-bar redraw, used to limit redraws to about one
	 * every 120 ms.
	 */
	public long _lastuitotal = 0L;
	public long _lastuifile = 0L;
	/**
	 * While false, view_profil_checkedchange skips saving, so changes made from code are not
	 * stored as user choices.
	 */
	public boolean _changesetup = false;
	/**
	 * Profile check state kept while the map is off, then restored when the map is turned on
	 * again.
	 */
	public boolean _savestatusprofil = false;
	public LabelWrapper _start_udxlog_lbl = null;
	public PaneWrapper.ConcretePaneWrapper _pane_start = null;
public String _syncui_hide() throws Exception{
try {
// Any failure, such as closing a dialog that is not open, is recorded with setLastException and
// not rethrown, so this sub always returns normally.
_syncdlg._close(_xui.DialogResponse_Cancel);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);  };
return "";
}
public String _syncui_show() throws Exception{
// The dialog and a fresh 420 x 220 dip panel are built again on every call, so an earlier panel is
// never reused.
_syncdlg._initialize(ba,_root);
_pnlsync = _xui.CreatePanel(ba,"");
_pnlsync.SetLayoutAnimated((int) (0),(double) (0),(double) (0),__c.DipToCurrent((int) (420)),__c.DipToCurrent((int) (220)));
_pnlsync.LoadLayout("dlg_sync",ba);
// Both bars start from 0 on every open, so progress left over from an earlier sync is not shown.
_pbtotal.setProgress(0);
_pbfile.setProgress(0);
_syncdlg._title = "Synchronisation";
// Empty strings for the three buttons mean the dialog has no buttons and is closed only through
// syncui_hide.
_syncdlg._showcustom(_pnlsync,"","","");
return "";
}
public String  _take_loc_checkedchange(boolean _checked) throws Exception{
// Only checking the box does anything; unchecking leaves the location settings as they are.
if (_checked) { 
_loc_set();
 };
return "";
}
/**
 * _stopme is a one-element array held by reference, so the caller can set _stopme[0] to true at
 * any time during the wait to cancel the failure report.
 */
public void  _tasktimeout(final int _ms,final boolean[] _stopme) throws Exception{
ResumableSub_TaskTimeout rsub = new ResumableSub_TaskTimeout(this,_ms,_stopme);
rsub.resume(ba, null);
}
public static class ResumableSub_TaskTimeout extends BA.ResumableSub {
public ResumableSub_TaskTimeout(b4xmainpage parent,int _ms,boolean[] _stopme) {
this.parent = parent;
this._ms = _ms;
this._stopme = _stopme;
}
b4xmainpage parent;
int _ms;
boolean[] _stopme;
main._mymessage _mm_out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("67208961","Task Timeout: "+parent.__c.SmartStringFormatter("time",(Object)(parent.__c.DateTime.getNow()))+"",0);
// Waits _ms milliseconds without blocking the UI thread; the sub picks up again in state 5.
parent.__c.Sleep(ba,this,_ms);
this.state = 5;
return;
case 5:
this.state = 1;
;
 if (true) break;

case 1:
this.state = 4;
// not stopped in time: report the failed task
if (_stopme[(int) (0)]==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("67208964","Stop: "+parent.__c.SmartStringFormatter("time",(Object)(parent.__c.DateTime.getNow()))+"",0);
_mm_out = new main._mymessage();
_mm_out.Befehl = "Info_Return";
_mm_out.Success = parent.__c.False;
// Sent as a delayed call, so Info_Returns runs later from the message queue with Success false,
// not inside this sub.
parent.__c.CallSubDelayed2(ba,parent,"Info_Returns",(Object)(_mm_out));
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _test_zeit(JFX.PaintWrapper _p) throws Exception{
int _i = 0;
boolean _valid = false;
__c.LogImpl("61572865","Test_Zeit",0);
// Invalid text paints the field with the given paint _p; valid text clears the background and
// hides the start label and pane.
_valid = _servicemodul._testtime(_lbl_zeit.getText());
__c.LogImpl("61572867",BA.ObjectToString(_valid),0);
if (_valid==__c.False) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject()))),_p);
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent)));
_start_udxlog_lbl.setVisible(__c.False);
_pane_start.setVisible(__c.False);
 };
return "";
}
public String  _timer1_tick() throws Exception{
String _zeit = "";
String _datum = "";
int _i = 0;
// The whole tick is skipped while another page is on top, so neither the clock nor the hide
// counters move then.
if (_b4xpages._getmanager()._gettoppage().Id.equals("mainpage")) { 
if (_main._setuppage._varchangedateform) { 
__c.DateTime.setDateFormat(_main._setuppage._vardateformat);
// The flag is cleared once the new format is applied, so the format is set only once per change.
_main._setuppage._varchangedateform = __c.False;
 };
if (_btn_updatetime.getChecked()==__c.True) { 
// time and date in UTC; labels are only updated when the text changes
_zeit = __c.DateTime.Time((long) (__c.DateTime.getNow()-60*60*1000*__c.DateTime.getTimeZoneOffset()));
_datum = __c.DateTime.Date((long) (__c.DateTime.getNow()-60*60*1000*__c.DateTime.getTimeZoneOffset()));
if (!_lbl_zeit.getText().equals(_zeit)) { 
_lbl_zeit.setText(_zeit);
 };
if (!_lbl_datum.getText().equals(_datum)) { 
_lbl_datum.setText(_datum);
 };
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject()))),"-fx-background-color","Transparent");
 };
{
final int step11 = 1;
// An empty map gives a limit of -1, so the loop body never runs.
final int limit11 = (int) (_hidemap.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
// Counters of 2 or more are left as they are. A counter of 1 is set to 0 on this tick and its list
// is hidden on the next tick.
if (BA.ObjectToNumber(_hidemap.GetValueAt(_i))<2) { 
// a counter of 0 hides the list, otherwise it is reset to 0 for the next tick
if (0==BA.ObjectToNumber(_hidemap.GetValueAt(_i))) { 
// Keys other than the three listed match no case, and their counter stays at 0.
switch (BA.switchObjectToInt(_hidemap.GetKeyAt(_i),"LV2","LVvb","LVzb")) {
case 0: {
_listview1.setVisible(__c.False);
 break; }
case 1: {
_listview_vberg.setVisible(__c.False);
 break; }
case 2: {
_listview_zberg.setVisible(__c.False);
break; }
}
;
 }else {
_hidemap.Put(_hidemap.GetKeyAt(_i),(Object)(0));
 };
 };
 }
};
 };
return "";
}
public void  _trackprogress(final httpjob _j,final boolean[] _stop,final int _taskid) throws Exception{
ResumableSub_TrackProgress rsub = new ResumableSub_TrackProgress(this,_j,_stop,_taskid);
rsub.resume(ba, null);
}
public static class ResumableSub_TrackProgress extends BA.ResumableSub {
public ResumableSub_TrackProgress(b4xmainpage parent,httpjob _j,boolean[] _stop,int _taskid) {
this.parent = parent;
this._j = _j;
this._stop = _stop;
this._taskid = _taskid;
}
b4xmainpage parent;
httpjob _j;
boolean[] _stop;
int _taskid;
long _totallength = 0L;
long _size = 0L;
long _prozent = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 14;
// The loop polls until the caller sets _stop[0] to true, checking about every 100 ms.
while (_stop[(int) (0)]==parent.__c.False) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
// No progress is computed until the job's output stream exists.
if (_j._out.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_totallength = _j._response.getContentLength();
// size of the temporary download file compared to the announced length
_size = parent.__c.File.Size(parent._httputils2service._tempfolder,BA.NumberToString(_taskid));
// For example, 512 bytes of a 1024-byte body gives 50, which is shown as 0.5 on the bar.
_prozent = (long) ((_size*100)/(double)_totallength);
 if (true) break;

case 7:
this.state = 12;
if (_prozent==100) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// Capped at 99, so a file that is fully written still shows as not finished while the job runs.
_prozent = (long) (99);
 if (true) break;

case 12:
this.state = 13;
;
parent._servicemodul._progdiagbar_value((double) (_prozent/(double)100),parent._root);
 if (true) break;

case 13:
this.state = 1;
;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 1;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void  _updatefile(final double _p,final String _filename,final String _counttext) throws Exception{
ResumableSub_UpdateFile rsub = new ResumableSub_UpdateFile(this,_p,_filename,_counttext);
rsub.resume(ba, null);
}
public static class ResumableSub_UpdateFile extends BA.ResumableSub {
public ResumableSub_UpdateFile(b4xmainpage parent,double _p,String _filename,String _counttext) {
this.parent = parent;
this._p = _p;
this._filename = _filename;
this._counttext = _counttext;
}
b4xmainpage parent;
double _p;
String _filename;
String _counttext;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._lblfile.setText(_filename);
parent._lblcount.setText(_counttext);
// The value is clamped to 0..1, so 1.3 shows as 1 and -0.2 shows as 0.
parent._pbfile.setProgress(parent.__c.Max(0,parent.__c.Min(1,_p)));
if (true) break;

case 1:
this.state = 4;
// give the UI time to redraw at most every 120 ms
if (parent.__c.DateTime.getNow()-parent._lastuifile>120) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lastuifile = parent.__c.DateTime.getNow();
// The 100 ms pause happens only after a redraw; other calls skip it and only yield for 10 ms at
// the end.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
parent.__c.Sleep(ba,this,(int) (10));
this.state = 6;
return;
case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _updatestate(boolean _isconnected) throws Exception{
__c.LogImpl("65701633","Update State...",0);
_connected = _isconnected;
if (_connected) { 
_btnconnect.setText("Disconnect");
_lblstatus.setText("Connected");
// An ARGB colour on the status dot that is made visible only while connected.
_lblstatuscol.setTextColor(_fx.Colors.ARGB((int) (255),(int) (219),(int) (255),(int) (47)));
_lblstatuscol.setVisible(__c.True);
// The keep-alive timer runs only while connected and is turned off again on disconnect.
_checkalive.setEnabled(__c.True);
 }else {
_btnconnect.setText("Connect");
_lblstatus.setText("Disconnected");
_lblstatuscol.setVisible(__c.False);
_checkalive.setEnabled(__c.False);
// Clearing this flag on disconnect means a new connection starts with the flag false.
_varcheckconnection = __c.False;
 };
return "";
}
public void  _updatetotal(final double _phasep) throws Exception{
ResumableSub_UpdateTotal rsub = new ResumableSub_UpdateTotal(this,_phasep);
rsub.resume(ba, null);
}
public static class ResumableSub_UpdateTotal extends BA.ResumableSub {
public ResumableSub_UpdateTotal(b4xmainpage parent,double _phasep) {
this.parent = parent;
this._phasep = _phasep;
}
b4xmainpage parent;
double _phasep;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// For example, base 0.4, span 0.2 and phase 0.5 show as 0.5. Calls within 120 ms of the last
// redraw leave the bar as it is.
_phasep = parent.__c.Max(0,parent.__c.Min(1,_phasep));
if (true) break;

case 1:
this.state = 4;
// update the total bar at most every 120 ms
if (parent.__c.DateTime.getNow()-parent._lastuitotal>120) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lastuitotal = parent.__c.DateTime.getNow();
parent._pbtotal.setProgress(parent._totalbase+parent._totalspan*_phasep);
parent.__c.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
parent.__c.Sleep(ba,this,(int) (10));
this.state = 6;
return;
case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _view_karte_checkedchange(boolean _checked) throws Exception{
__c.LogImpl("67405569","view_Karte_CheckedChange: "+BA.ObjectToString(_checked),0);
// The choice is saved to the "OSM" setup entry before any page is opened or closed.
_main._setuppage._kvs._savesetupmap("OSM",__c.createMap(new Object[]{(Object)("View"),(Object)(_checked)}));
if (_checked==__c.True) { 
_b4xpages._showpage("OSM_Page");
// Showing the main page straight after the map page brings this page back to the front while the
// map page stays created.
_b4xpages._showpage(_b4xpages._getpageid(_b4xpages._mainpage()));
_view_profil.setEnabled(__c.True);
// When the map is turned back on, the profile box goes back to the state saved when the map was
// turned off.
_view_profil.setChecked(_savestatusprofil);
_loc_service._setlocstatus();
 }else {
_savestatusprofil = _view_profil.getChecked();
// unchecking the profile here must not be saved to the setup
_changesetup = __c.False;
_view_profil.setChecked(__c.False);
_view_profil.setEnabled(__c.False);
// This is set back to true whatever it was before, so later user clicks on the profile box are
// saved again.
_changesetup = __c.True;
_b4xpages._closepage(_main._page_osm_karte);
 };
return "";
}
public String  _view_profil_checkedchange(boolean _checked) throws Exception{
__c.LogImpl("67471105","view_Profil_CheckedChange: "+BA.ObjectToString(_checked),0);
// During view_karte_checkedchange's forced uncheck this is false, so only user changes are saved
// under "View_Profil".
if (_changesetup==__c.True) { 
_main._setuppage._kvs._savesetupmap("OSM",__c.createMap(new Object[]{(Object)("View_Profil"),(Object)(_checked)}));
 };
if (_checked==__c.True) { 
_b4xpages._showpage("StreckenProfil");
// Same pattern as the map page: open the profile page, then bring the main page back to the front.
_b4xpages._showpage(_b4xpages._getpageid(_b4xpages._mainpage()));
_loc_service._setlocstatus();
 }else {
_b4xpages._closepage(_main._page_streckenprofil);
 };
return "";
}
	// Executes the received query on today's log database and sends the result back
	public String _writesingle(main._mymessage _m) throws Exception{
Object _obj_sender = null;
String _rt = "";
main._mymessage _m_return = new main._mymessage();
_m_return.Initialize();
_m_return.DatenM.Initialize();
_m_return.DatenL.Initialize();
_m_return.Befehl = "WriteSingle_Fin";
try { final String _datei = _servicemodul._gendateiname();
if ((_datei).equals(BA.ObjectToString(_m.DatenM.GetDefault((Object)("Datei"),(Object)("")))) == true) { 
anywheresoftware.b4a.keywords.Common.LogImpl("66750221","Datei: "+_datei,0);
if (anywheresoftware.b4a.keywords.Common.Not(_starter._sql_t.IsInitialized()==anywheresoftware.b4a.keywords.Common.True)) { 
_starter._sql_t.InitializeSQLite(_main._setuppage._varlogpfad,_datei,anywheresoftware.b4a.keywords.Common.True);
_starter._sql_t_datei = _datei;
if (anywheresoftware.b4a.keywords.Common.Not(_dbutils._dbtableexists(_starter._sql_t,"log")==anywheresoftware.b4a.keywords.Common.True)) { 
_starter._sql_t.ExecNonQuery(_starter._tablegenquery);
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("66750231","Query: "+_m.DatenS,0);
_starter._sql_t.ExecNonQuery(_m.DatenS);
_m_return.Success = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e237) {
			ba.setLastException(e237);_m_return.Success = anywheresoftware.b4a.keywords.Common.False;
_m_return.DatenS = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba));
anywheresoftware.b4a.keywords.Common.LogImpl("66750238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("66750240",BA.ObjectToString(_m_return.Success),0);
_senddata(_ser.ConvertObjectToBytes(_m_return));
if (true) return _rt;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "MERGEN_FIN"))
	return _mergen_fin((Boolean) args[0]);
return BA.SubDelegator.SubNotFound;
}
public static void PrintAllInterfaces() throws java.lang.Exception {
Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();				
while (interfaces.hasMoreElements()){
BA.Log("" + interfaces.nextElement());
}
}
// Returns the first non-loopback IPv4 address of the named interface, or "" if none
public static String getIp(String interfaceName) throws java.lang.Exception {
NetworkInterface nif;
for (Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces(); nifs.hasMoreElements();) { 
nif = nifs.nextElement();
if (nif.getName().equals(interfaceName)) {
Enumeration<InetAddress> addresses = nif.getInetAddresses();
while (addresses.hasMoreElements()) {
 java.net.InetAddress inetAddr = (java.net.InetAddress) addresses.nextElement();
	if (!inetAddr.isLoopbackAddress() && !(inetAddr instanceof Inet6Address)) {
	return inetAddr.getHostAddress();
	} } } }
return "";
}
public static void listIF() throws SocketException {
				for (NetworkInterface netint : Collections.list(NetworkInterface.getNetworkInterfaces()))
						displayInterfaceInformation(netint);
				}
        static void displayInterfaceInformation(NetworkInterface netint) throws SocketException {
								BA.Log("Display name: " + netint.getDisplayName());
								BA.Log("Name: " + netint.getName());
								for (InetAddress inetAddress : Collections.list(netint.getInetAddresses())) {
								BA.Log("InetAddress: " + inetAddress);
        }
}
}
