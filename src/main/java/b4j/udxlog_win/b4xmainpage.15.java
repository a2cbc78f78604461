/*
 * Fills the locator field from a GMA reference typed into the peak field, drives a progress
 * display split into weighted phases, sets default signal reports per mode and offers to download
 * a new version. The locator lookup reads the SQLite file BergePos.db and then the in-memory GMA
 * list in the starter, and asks before it replaces a locator that differs. Routines that wait on
 * dialogs run as resumable objects: the caller builds one and calls resume with null, and that
 * call returns at the first wait. Its fields keep the working values until the dialog result
 * arrives.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public JFX _fx = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
public CheckboxWrapper _take_loc = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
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
 * Start and width of the current phase within the overall progress, set together by _phasestart.
 */
public double _totalbase = 0.0;
public double _totalspan = 0.0;
/**
 * Mode from the previous _rapport call; it decides whether the old report prefix in the sent field
 * is two or three characters long.
 */
public String _rapportoldmode = "";
public cssutils _cssutils = null;
public main _main = null;
public servicemodul _servicemodul = null;
public dbutils _dbutils = null;
public starter _starter = null;
public b4xpages _b4xpages = null;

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
public String  _mergen_fin() throws Exception{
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
 * Fields hold the save routine's locals so their values carry across resumptions.
 */
public static class ResumableSub_saveQSO extends BA.ResumableSub {
public ResumableSub_saveQSO(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
String _varpfad = "";
String _vardatei = "";
String _datumzumspeichern = "";
String _vardateinachdatum = "";
int _r = 0;
String _varpfadroot = "";
String _query_save = "";
StringBuilderWrapper _tempbemerkung = null;
String _rst_send_old = "";
long _id = 0L;
String _spinner1_item = "";
String _spinner2_item = "";
String _spn_qsl_s_item = "";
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
int step140;
int limit140;
}
}
