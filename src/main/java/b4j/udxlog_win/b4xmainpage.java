/*
 * Main page of the application: its click handlers switch to other pages reached through _main and
 * _b4xpages, and hand those pages the paths or values they need. Resizing saves the form's
 * geometry through _starter. The import handler is a resumable state machine that asks for a
 * format, a source file and a target log, then passes all of them to the import page and starts
 * the import. The setup handler marks setup as active, asks the setup page to refresh and waits
 * for that page's updatevalues_fin event before clearing its change flag.
 */
package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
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
public main _main = null;
public servicemodul _servicemodul = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
/**
 * Empty body.
 */
public void  _jobdone(b4j.udxlog_win.httpjob _job) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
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
}
