/*
 * Exports summit positions from BergePos.db, or rows handed in by the caller, as a GPX file, a CSV
 * file or a copy of the SQLite file. _gpx_db_export drives the flow: it asks for a format, then a
 * target folder, which it keeps in the shared static _my_fd_phath, then a file name through
 * _getdatename, and then calls one export routine. The whole-database routines read the Berge
 * table into rows and hand them to the same _go writers used for caller rows, while the DB variant
 * copies the file instead. Each step that waits on a dialog or copy is a resumable state machine
 * that returns after WaitFor and is resumed with the event value in result[0]. _my_fd_phath must
 * be set before a writer or the copy runs, because all output is placed in that folder.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.DialogResponse;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.image.Image;

public class gpx_modul {
public static gpx_modul mostCurrent = new gpx_modul();
/**
 * The BA that every resume call, WaitFor, Sleep and message box in this module runs on; the
 * resumable subs are always started with it.
 */
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.gpx_modul", null);

static {
    // Registers the module's subs with ba; only when ba's class name ends with ShellBA are SHELL
    // and then CREATE raised, the latter carrying this module's name and ba.
    ba.loadHtSubs(gpx_modul.class);
    if (ba.getClass().getName().endsWith("ShellBA")) {
        ba.raiseEvent2(null, true, "SHELL", false);
        ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.gpx_modul", ba);
    }
}

public static Common __c = null;
public static JFX _fx = null;
/**
 * Target folder picked in _gpx_db_export; both _go writers open their output here and the DB copy
 * writes here, so a call to them without a prior folder choice uses whatever value was left.
 */
public static String _my_fd_phath = "";
public static B4XViewWrapper.XUI _xui = null;
/**
 * Its object is cast to Form for the format list and passed as owner to the folder browser, so it
 * must wrap a Form by then; _process_globals only creates an empty wrapper.
 */
public static B4XViewWrapper _root = null;
/**
 * Parent for the file name dialog in _getdatename; like _root it is only an empty wrapper after
 * _process_globals and has to be set to a view first.
 */
public static B4XViewWrapper _root_1 = null;
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static main _main = null;
public static servicemodul _servicemodul = null;
public static dbutils _dbutils = null;
public static service_zusatz_info _service_zusatz_info = null;
public static get_gma_refs _get_gma_refs = null;
public static comaputilities _comaputilities = null;
public static dxcc_modul _dxcc_modul = null;
public static eqsl_upload _eqsl_upload = null;
public static gpx_service _gpx_service = null;
public static karte _karte = null;
public static loc_service _loc_service = null;
public static logcheck _logcheck = null;
public static merge_service _merge_service = null;
public static setup _setup = null;
public static starter _starter = null;
public static b4xcollections _b4xcollections = null;
public static b4xpages _b4xpages = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;

/**
 * Gives callers the module as a class, since all of its state and subs are static.
 */
public static Class<?> getObject() {
    return gpx_modul.class;
}

/**
 * Starts the name dialog and returns as soon as the state machine reaches its first WaitFor; the
 * caller waits on the returned wrapper's "complete" event, whose value is the chosen name with
 * extension or "" after a cancel.
 */
public static Common.ResumableSubWrapper _getdatename(String _endung, String _presetname, String _pfad) throws Exception {
    ResumableSub_getDateName rsub = new ResumableSub_getDateName(null, _endung, _presetname, _pfad);
    rsub.resume(ba, null);
    return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Loops on a name dialog until the name is accepted or cancelled; a name is accepted when no file
 * of that name exists in _pfad, or when the user agrees to overwrite an existing one.
 */
public static class ResumableSub_getDateName extends BA.ResumableSub {
    gpx_modul parent;
    String _endung;
    String _presetname;
    String _pfad;

    public ResumableSub_getDateName(gpx_modul parent, String _endung, String _presetname, String _pfad) {
        this.parent = parent;
        this._endung = _endung;
        this._presetname = _presetname;
        this._pfad = _pfad;
    }

    b4xinputtemplate _mergefilename = null;
    /**
     * Loop flag; it becomes true in exactly two places, a name that is free and an existing name
     * whose overwrite was confirmed.
     */
    boolean _varfilenameok = false;
    /**
     * Result string; it ends up as "" on cancel, otherwise as the typed text plus "." plus the
     * extension.
     */
    String _varmergename = "";
    b4xdialog _dialog = null;
    Common.ResumableSubWrapper _rs = null;
    B4XViewWrapper _v = null;
    int _result = 0;
    int _r = 0;
    BA.IterableList _views;
    /**
     * Index and count for walking the dialog's views across states 33, 6 and 34, which stand for a
     * for-each loop split into resumable steps.
     */
    int _viewindex;
    int _viewcount;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        // Each case sets the next state before doing its work; continue moves on at once, while
        // return after WaitFor suspends the sub until the awaited event resumes it at the state
        // set just before the return.
        while (true) {
            switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    state = 1;
                    Common.LogImpl("6111607809", "GetDateiName", 0);
                    _mergefilename = new b4xinputtemplate();
                    _varfilenameok = false;
                    _varmergename = "";
                    // The template must be initialized here, before state 3 sets its text and
                    // title label.
                    _mergefilename._initialize(ba);
                    continue;
                case 1:
                    // ask again until a usable file name was chosen
                    state = 32;
                    if (!_varfilenameok) {
                        state = 3;
                    }
                    continue;
                case 3:
                    state = 4;
                    // The text is reset to the preset on every pass, so after a declined overwrite
                    // or an empty entry the dialog opens again with the preset and not with what
                    // was typed.
                    _mergefilename._text = _presetname;
                    _mergefilename._lbltitle.setText(main._loc._localize("txt_Merge_FileName"));
                    _dialog = new b4xdialog();
                    _dialog._initialize(ba, _root_1);
                    _rs = new Common.ResumableSubWrapper();
                    // The middle button text is empty, so the dialog shows only confirm and
                    // cancel; the returned wrapper is awaited later in state 7, after the layout
                    // changes below.
                    _rs = _dialog._showtemplate(_mergefilename, main._loc._localize("txt_ok"), "", main._loc._localize("txt_cancel"));
                    // The dialog base is set to 350 dip and shown at the top before its child
                    // views are widened in state 4 onward.
                    _dialog._base.setWidth(Common.DipToCurrent(350));
                    _dialog._putattop = true;
                    continue;
                case 4:
                    state = 7;
                    _v = new B4XViewWrapper();
                    // Collects every view under the dialog base, nested ones included, so each one
                    // can be widened; the loop ends by moving to state 7.
                    _views = _dialog._base.GetAllViewsRecursive();
                    _viewindex = 0;
                    _viewcount = _views.getSize();
                    state = 33;
                    continue;
                case 6:
                    state = 34;
                    // Widens each view by 20 dip, for example a field 200 dip wide becomes 200 dip
                    // plus 20 dip.
                    _v.setWidth(_v.getWidth() + Common.DipToCurrent(20));
                    continue;
                case 7:
                    state = 8;
                    // Suspends until the dialog completes; resumption goes to state 35, which
                    // stores the response and builds the candidate name.
                    Common.WaitFor("complete", ba, this, _rs);
                    state = 35;
                    return;
                case 8:
                    state = 31;
                    // Cancel leaves the loop at once through state 10, so the caller receives "".
                    if (_result == DialogResponse.CANCEL) {
                        state = 10;
                        continue;
                    }
                    state = 12;
                    continue;
                case 10:
                    state = 31;
                    _varmergename = "";
                    state = 32;
                    continue;
                case 12:
                    state = 13;
                    continue;
                case 13:
                    state = 30;
                    // The test is on the typed text, not on the built name, because the built name
                    // always contains at least "." and the extension.
                    if (!_mergefilename._text.equals("")) {
                        state = 15;
                        continue;
                    }
                    state = 29;
                    continue;
                case 15:
                    state = 16;
                    continue;
                case 16:
                    state = 27;
                    // Looks for the candidate name in the folder passed as _pfad, which is the
                    // export folder chosen by the caller.
                    if (File.Exists(_pfad, _varmergename)) {
                        state = 18;
                        continue;
                    }
                    state = 26;
                    continue;
                case 18:
                    state = 19;
                    // Asks whether to overwrite; with an empty positive text only the two answer
                    // buttons appear, and the answer comes back through msgbox_result into _r in
                    // state 36.
                    B4XViewWrapper.XUI.Msgbox2Async(ba, main._loc._localize("txt_ex_ExpDB"), main._loc._localize("txt_Merge_Exist_T"), "", main._loc._localize("txt_nein"), main._loc._localize("txt_ja"), (Image) Common.Null);
                    Common.WaitFor("msgbox_result", ba, this, null);
                    state = 36;
                    return;
                case 19:
                    state = 24;
                    // the "yes" button is the negative response
                    if (_r == DialogResponse.NEGATIVE) {
                        state = 21;
                    }
                    continue;
                case 21:
                    state = 24;
                    // Overwrite confirmed; the loop ends and the existing file is replaced by the
                    // export.
                    _varfilenameok = true;
                    continue;
                case 24:
                    state = 27;
                    continue;
                case 26:
                    state = 27;
                    // No file of that name exists, so the name is taken without asking.
                    _varfilenameok = true;
                    continue;
                case 27:
                    state = 30;
                    continue;
                case 29:
                    state = 30;
                    // No name was typed; the message is awaited before state 31 sends control back
                    // to state 1 and the dialog reopens.
                    B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_Merge_NoName"), main._loc._localize("txt_keineEingabe"));
                    Common.WaitFor("msgbox_result", ba, this, null);
                    state = 37;
                    return;
                case 30:
                    state = 31;
                    continue;
                case 31:
                    // Back to the loop test; any answer other than the confirming one leaves
                    // _varfilenameok false and shows the dialog again.
                    state = 1;
                    continue;
                case 32:
                    state = -1;
                    // Completes the caller's WaitFor with the name; state -1 ends the sub on any
                    // later resume.
                    Common.ReturnFromResumableSub(this, _varmergename);
                    return;
                case 33:
                    state = 7;
                    // When the index reaches the count the loop ends at state 7; otherwise the
                    // current view is wrapped and widened in state 6.
                    if (_viewindex < _viewcount) {
                        state = 6;
                        _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _views.Get(_viewindex));
                    }
                    continue;
                case 34:
                    state = 33;
                    _viewindex++;
                    continue;
                case 35:
                    state = 8;
                    _result = (Integer) result[0];
                    // The name is built before the cancel check; for example extension "csv" and
                    // text "BergePos" give "BergePos.csv", and cancel then overwrites this with
                    // "".
                    _varmergename = _mergefilename._text + "." + _endung;
                    continue;
                case 36:
                    state = 19;
                    _r = (Integer) result[0];
                    continue;
                case 37:
                    state = 30;
                    _r = (Integer) result[0];
                    continue;
                default:
                    continue;
            }
        }
    }
}

/**
 * Empty sub whose name matches the "complete" event awaited in this module; the awaited value
 * reaches the waiting sub as result[0], which is an int, a String or a Boolean depending on the
 * call.
 */
public static void _complete(int _result) throws Exception {
}

/**
 * Empty sub matching the "msgbox_result" event; the pressed button arrives in the waiting sub as
 * result[0].
 */
public static void _msgbox_result(int _r) throws Exception {
}

/**
 * Starts the export dialog chain and returns at its first wait; an empty list selects a whole
 * database export, a non-empty list exports only the given rows.
 */
public static void _gpx_db_export(List _liste) throws Exception {
    new ResumableSub_GPX_DB_Export(null, _liste).resume(ba, null);
}

/**
 * Rows in _liste are String arrays ordered like Berg, Lat, Lon, Cmt, Loc, Ele, as the _go writers
 * read them by index.
 */
public static class ResumableSub_GPX_DB_Export extends BA.ResumableSub {
    gpx_modul parent;
    List _liste;

    public ResumableSub_GPX_DB_Export(gpx_modul parent, List _liste) {
        this.parent = parent;
        this._liste = _liste;
    }

    List _items = null;
    int _ret_1 = 0;
    String _varzieldateiendung = "";
    String _varzieldatei = "";

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    Common.LogImpl("6111214593", "GPX_DB_Export", 0);
                    continue;
                case 1:
                    state = 56;
                    // Nothing is offered unless BergePos.db is in the service folder; otherwise
                    // only a missing-file message is shown and the sub ends.
                    if (File.Exists(starter._pfad_service, "BergePos.db")) {
                        state = 3;
                        continue;
                    }
                    state = 55;
                    continue;
                case 3:
                    state = 4;
                    continue;
                case 4:
                    state = 9;
                    // The SQLite choice is offered only for an empty list, because copying the
                    // database file cannot be limited to the passed rows.
                    if (_liste.getSize() <= 0) {
                        state = 6;
                        continue;
                    }
                    state = 8;
                    continue;
                case 6:
                    state = 9;
                    _items = new List();
                    _items = Common.ArrayToList(new Object[]{"GPX", "CSV", "SQLite DB"});
                    continue;
                case 8:
                    state = 9;
                    _items = new List();
                    _items = Common.ArrayToList(new Object[]{"GPX", "CSV"});
                    continue;
                case 9:
                    state = 10;
                    // Returns the index of the chosen item, 0 for GPX, 1 for CSV and 2 for SQLite
                    // DB, or DialogResponse.CANCEL, which ends the sub without a message.
                    _ret_1 = JFX.InputList((Form) _root.getObject(), _items, "Format", "", -1);
                    continue;
                case 10:
                    state = 53;
                    if (_ret_1 != DialogResponse.CANCEL) {
                        state = 12;
                    }
                    continue;
                case 12:
                    state = 13;
                    // The chosen folder is kept in the shared static field that the writers and
                    // the copy read later.
                    _my_fd_phath = servicemodul._browse_dir(main._loc._localize("txt_Export_to"), starter._pfad_service, _root.getObject());
                    Common.LogImpl("6111214609", "Ret_1: " + Common.SmartStringFormatter("", Integer.valueOf(_ret_1)) + "", 0);
                    Common.LogImpl("6111214610", _my_fd_phath, 0);
                    continue;
                case 13:
                    state = 52;
                    // An empty folder means nothing was chosen; a missing-path message is shown
                    // and the sub ends.
                    if (!_my_fd_phath.equals("")) {
                        state = 15;
                        continue;
                    }
                    state = 51;
                    continue;
                case 15:
                    state = 16;
                    _varzieldateiendung = "";
                    continue;
                case 16:
                    state = 23;
                    // Maps the list index to the file extension; any other value leaves the
                    // extension empty.
                    switch (_ret_1) {
                        case 0:
                            state = 18;
                            continue;
                        case 1:
                            state = 20;
                            continue;
                        case 2:
                            state = 22;
                            continue;
                        default:
                            continue;
                    }
                case 18:
                    state = 23;
                    _varzieldateiendung = "gpx";
                    continue;
                case 20:
                    state = 23;
                    _varzieldateiendung = "csv";
                    continue;
                case 22:
                    state = 23;
                    _varzieldateiendung = "db";
                    continue;
                case 23:
                    state = 24;
                    _varzieldatei = "";
                    // Asks for the file name in the chosen folder with "BergePos" preset;
                    // resumption at state 57 stores the returned name.
                    Common.WaitFor("complete", ba, this, _getdatename(_varzieldateiendung, "BergePos", _my_fd_phath));
                    state = 57;
                    return;
                case 24:
                    state = 49;
                    // An empty name, which includes a cancelled name dialog, leads to the no-name
                    // message.
                    if (!_varzieldatei.equals("")) {
                        state = 26;
                        continue;
                    }
                    state = 48;
                    continue;
                case 26:
                    state = 27;
                    continue;
                case 27:
                    state = 46;
                    // An empty list exports the whole Berge table in the chosen format; a
                    // non-empty list exports the passed rows.
                    if (_liste.getSize() <= 0) {
                        state = 29;
                        continue;
                    }
                    state = 39;
                    continue;
                case 29:
                    state = 30;
                    continue;
                case 30:
                    state = 37;
                    // The whole-database routines each start their own resumable sub and are not
                    // awaited, so this sub ends while they may still be running.
                    switch (_ret_1) {
                        case 0:
                            state = 32;
                            continue;
                        case 1:
                            state = 34;
                            continue;
                        case 2:
                            state = 36;
                            continue;
                        default:
                            continue;
                    }
                case 32:
                    state = 37;
                    _gpx_db_export_gpx(_varzieldatei);
                    continue;
                case 34:
                    state = 37;
                    _gpx_db_export_csv(_varzieldatei);
                    continue;
                case 36:
                    state = 37;
                    _gpx_db_export_db(_varzieldatei);
                    continue;
                case 37:
                    state = 46;
                    continue;
                case 39:
                    state = 40;
                    continue;
                case 40:
                    state = 45;
                    // Only GPX and CSV can reach this branch, since the list of formats for a
                    // non-empty list has no third entry.
                    switch (_ret_1) {
                        case 0:
                            state = 42;
                            continue;
                        case 1:
                            state = 44;
                            continue;
                        default:
                            continue;
                    }
                case 42:
                    state = 45;
                    _gpx_db_export_gpx_go(_liste, _varzieldatei);
                    continue;
                case 44:
                    state = 45;
                    _gpx_db_export_csv_go(_liste, _varzieldatei);
                    continue;
                case 45:
                    state = 46;
                    continue;
                case 46:
                    state = 49;
                    continue;
                case 48:
                    state = 49;
                    B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_Merge_NoName"), main._loc._localize("txt_keineEingabe"));
                    continue;
                case 49:
                    state = 52;
                    continue;
                case 51:
                    state = 52;
                    B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_Pfad_Fehlt"), main._loc._localize("txt_Fehlt_T"));
                    continue;
                case 52:
                    state = 53;
                    continue;
                case 53:
                    state = 56;
                    continue;
                case 55:
                    state = 56;
                    B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_PosDatei_F"), main._loc._localize("txt_Fehlt_T"));
                    continue;
                case 56:
                    state = -1;
                    continue;
                case 57:
                    state = 24;
                    // The name returned by _getdatename, for example "BergePos.gpx", or "" after a
                    // cancel.
                    _varzieldatei = (String) result[0];
                    Common.LogImpl("6111214622", "Endung: " + Common.SmartStringFormatter("", _varzieldateiendung) + "\nDatei: " + Common.SmartStringFormatter("", _varzieldatei) + "\nListe Size: " + Common.SmartStringFormatter("", Integer.valueOf(_liste.getSize())) + " ", 0);
                    continue;
                default:
                    continue;
            }
        }
    }
}

/**
 * Exports the whole Berge table as CSV into _my_fd_phath under the given name.
 */
public static void _gpx_db_export_csv(String _dateiname) throws Exception {
    new ResumableSub_GPX_DB_Export_CSV(null, _dateiname).resume(ba, null);
}

public static class ResumableSub_GPX_DB_Export_CSV extends BA.ResumableSub {
    gpx_modul parent;
    String _dateiname;

    public ResumableSub_GPX_DB_Export_CSV(gpx_modul parent, String _dateiname) {
        this.parent = parent;
        this._dateiname = _dateiname;
    }

    SQL _sql_db_exp = null;
    List _l_exp = null;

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
                            Common.LogImpl("6111280129", "GPX_DB_Export_CSV", 0);
                            _sql_db_exp = new SQL();
                            _l_exp = new List();
                            continue;
                        case 1:
                            state = 6;
                            // A nonzero catchState makes an exception in the following steps jump
                            // to state 5 through the outer catch instead of leaving the sub.
                            catchState = 5;
                            state = 3;
                            continue;
                        case 3:
                            state = 6;
                            catchState = 5;
                            _l_exp.Initialize();
                            // Opens BergePos.db from the service folder without creating it, so a
                            // missing file raises an exception and leads to state 5.
                            _sql_db_exp.InitializeSQLite(starter._pfad_service, "BergePos.db", false);
                            // The column order here fixes the row layout that the CSV writer
                            // copies field by field.
                            _l_exp = dbutils._executememorytable(_sql_db_exp, "SELECT Berg, Lat, Lon, Cmt, Loc, Ele FROM Berge", (String[]) Common.Null, 0);
                            _gpx_db_export_csv_go(_l_exp, _dateiname);
                            // The writer has already finished synchronously; the sub pauses 100 ms
                            // and closes the database in state 7.
                            Common.Sleep(ba, this, 100);
                            state = 7;
                            return;
                        case 5:
                            state = 6;
                            catchState = 0;
                            // Logs the exception and shows a general export error; catchState was
                            // reset to 0 first, so an exception here is thrown to the caller.
                            Common.LogImpl("6111280145", BA.ObjectToString(Common.LastException(ba)), 0);
                            B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_GPX_Exp_Err"), main._loc._localize("txt_err_t"));
                            continue;
                        case 6:
                            state = -1;
                            catchState = 0;
                            continue;
                        case 7:
                            state = 6;
                            _sql_db_exp.Close();
                            continue;
                        default:
                            continue;
                    }
                }
            } catch (Exception e) {
                // With catchState 0 there is no handler, so the exception propagates; otherwise
                // the loop restarts in the handler state with the exception recorded on ba.
                if (catchState == 0) {
                    throw e;
                }
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}

/**
 * Writes one CSV line per row into _my_fd_phath, fields separated by ";", and reports completion
 * or an error in a message box; it returns "" in both cases.
 */
public static String _gpx_db_export_csv_go(List _liste, String _dateiname) throws Exception {
    Common.LogImpl("6111476737", "GPX_DB_Export_CSV_go", 0);
    Common.LogImpl("6111476738", _my_fd_phath, 0);
    Common.LogImpl("6111476739", _dateiname, 0);
    File.TextWriterWrapper _csv = new File.TextWriterWrapper();
    try {
        // Opens the file without append, so an existing file of that name is replaced.
        _csv.Initialize(File.OpenOutput(_my_fd_phath, _dateiname, false).getObject());
        // The header has six columns matching the query order, Berg under Referenze(s) and Cmt
        // under Name; rows with another length are still written unchanged.
        _csv.WriteLine("Referenze(s);Lat;Lon;Name;Loc;Elev");
        final int limit9 = _liste.getSize() - 1;
        for (int _i = 0; _i <= limit9; _i++) {
            // Each row must be a String array; any other element type raises a cast exception and
            // the error branch below.
            String[] _x = (String[]) _liste.Get(_i);
            StringBuilderWrapper _sb = new StringBuilderWrapper();
            _sb.Initialize();
            final int limit10 = _x.length - 1;
            for (int _y = 0; _y <= limit10; _y++) {
                if (_y > 0) {
                    _sb.Append(";");
                }
                // the references of a row are joined with " ;": keep them in one column
                _sb.Append(_x[_y].replace(" ;", ","));
            }
            _csv.WriteLine(_sb.ToString());
        }
        // The file is closed before the completion message is shown.
        _csv.Close();
        B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_exp_fin"), main._loc._localize("txt_beendet_T"));
    } catch (Exception e28) {
        ba.setLastException(e28);
        // Closes the writer only when it was opened; if OpenOutput failed, there is nothing to
        // close.
        if (_csv.IsInitialized()) {
            _csv.Close();
        }
        Common.LogImpl("6111476763", BA.ObjectToString(Common.LastException(ba)), 0);
        // The message combines the general export error with the text that _http_err_check builds
        // from the exception message.
        B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_GPX_Exp_Err") + "\n" + servicemodul._http_err_check(Common.LastException(ba).getMessage(), "gpx_exp"), main._loc._localize("txt_err_T"));
    }
    return "";
}

/**
 * Copies BergePos.db unchanged into _my_fd_phath under the given name and reports the result.
 */
public static void _gpx_db_export_db(String _name) throws Exception {
    new ResumableSub_GPX_DB_Export_DB(null, _name).resume(ba, null);
}

public static class ResumableSub_GPX_DB_Export_DB extends BA.ResumableSub {
    gpx_modul parent;
    String _name;

    public ResumableSub_GPX_DB_Export_DB(gpx_modul parent, String _name) {
        this.parent = parent;
        this._name = _name;
    }

    boolean _success = false;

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
                            Common.LogImpl("6111542273", "GPX_DB_Export_DB", 0);
                            continue;
                        case 1:
                            state = 12;
                            catchState = 11;
                            state = 3;
                            continue;
                        case 3:
                            state = 4;
                            catchState = 11;
                            // Suspends until the copy completes; state 13 reads the success flag
                            // from result[0].
                            Common.WaitFor("complete", ba, this, File.CopyAsync(ba, starter._pfad_service, "BergePos.db", _my_fd_phath, _name));
                            state = 13;
                            return;
                        case 4:
                            state = 9;
                            // A failed copy shows the error message with details from the last
                            // recorded exception; a success shows the completion message.
                            if (_success) {
                                state = 6;
                                continue;
                            }
                            state = 8;
                            continue;
                        case 6:
                            state = 9;
                            B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_exp_fin"), main._loc._localize("txt_beendet_T"));
                            continue;
                        case 8:
                            state = 9;
                            B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_GPX_Exp_Err") + "\n" + servicemodul._http_err_check(Common.LastException(ba).getMessage(), "gpx_exp"), main._loc._localize("txt_err_T"));
                            continue;
                        case 9:
                            state = 12;
                            continue;
                        case 11:
                            state = 12;
                            catchState = 0;
                            Common.LogImpl("6111542287", BA.ObjectToString(Common.LastException(ba)), 0);
                            B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_GPX_Exp_Err") + "\n" + servicemodul._http_err_check(Common.LastException(ba).getMessage(), "gpx_exp"), main._loc._localize("txt_err_T"));
                            continue;
                        case 12:
                            state = -1;
                            catchState = 0;
                            continue;
                        case 13:
                            state = 4;
                            _success = (Boolean) result[0];
                            Common.LogImpl("6111542277", "Success: " + BA.ObjectToString(Boolean.valueOf(_success)), 0);
                            continue;
                        default:
                            continue;
                    }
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

/**
 * Exports the whole Berge table as GPX, following the same read, write, pause and close sequence
 * as the CSV variant.
 */
public static void _gpx_db_export_gpx(String _dateiname) throws Exception {
    new ResumableSub_GPX_DB_Export_GPX(null, _dateiname).resume(ba, null);
}

public static class ResumableSub_GPX_DB_Export_GPX extends BA.ResumableSub {
    gpx_modul parent;
    String _dateiname;

    public ResumableSub_GPX_DB_Export_GPX(gpx_modul parent, String _dateiname) {
        this.parent = parent;
        this._dateiname = _dateiname;
    }

    SQL _sql_db_exp = null;
    List _l_exp = null;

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
                            Common.LogImpl("6111345665", "GPX_DB_Export_GPX", 0);
                            _sql_db_exp = new SQL();
                            _l_exp = new List();
                            continue;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            continue;
                        case 3:
                            state = 6;
                            catchState = 5;
                            _l_exp.Initialize();
                            _sql_db_exp.InitializeSQLite(starter._pfad_service, "BergePos.db", false);
                            // The same query as the CSV export, so index 0 to 5 of each row hold
                            // Berg, Lat, Lon, Cmt, Loc and Ele.
                            _l_exp = dbutils._executememorytable(_sql_db_exp, "SELECT Berg, Lat, Lon, Cmt, Loc, Ele FROM Berge", (String[]) Common.Null, 0);
                            _gpx_db_export_gpx_go(_l_exp, _dateiname);
                            Common.Sleep(ba, this, 100);
                            state = 7;
                            return;
                        case 5:
                            state = 6;
                            catchState = 0;
                            Common.LogImpl("6111345680", BA.ObjectToString(Common.LastException(ba)), 0);
                            B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_GPX_Exp_Err"), main._loc._localize("txt_err_t"));
                            continue;
                        case 6:
                            state = -1;
                            catchState = 0;
                            continue;
                        case 7:
                            state = 6;
                            _sql_db_exp.Close();
                            continue;
                        default:
                            continue;
                    }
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

/**
 * Writes a GPX 1.0 file with one summit waypoint per row into _my_fd_phath and reports completion
 * or an error; it returns "" in both cases.
 */
public static String _gpx_db_export_gpx_go(List _liste, String _dateiname) throws Exception {
    Common.LogImpl("6111411201", "GPX_DB_Export_GPX_Go", 0);
    File.TextWriterWrapper _gpx = new File.TextWriterWrapper();
    try {
        _gpx.Initialize(File.OpenOutput(_my_fd_phath, _dateiname, false).getObject());
        _gpx.WriteLine("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        // The creator attribute carries the application version from main._varversion.
        _gpx.WriteLine("<gpx version=\"1.0\" creator=\"UDXLog" + Common.SmartStringFormatter("", main._varversion) + " \" xmlns=\"http://www.topografix.com/GPX/1/0\">");
        final int limit4 = _liste.getSize() - 1;
        for (int _i = 0; _i <= limit4; _i++) {
            String[] _x = (String[]) _liste.Get(_i);
            // Rows with fewer than five fields are skipped, since name and comment need indexes 0,
            // 3 and 4.
            if (_x.length >= 5) {
                _gpx.WriteLine("  <wpt lat=\"" + Common.SmartStringFormatter("", _x[1]) + "\" lon=\"" + Common.SmartStringFormatter("", _x[2]) + "\">");
                // Elevation is written only when a sixth field exists and is not empty.
                if (_x.length > 5 && !_x[5].equals("")) {
                    _gpx.WriteLine("     <ele>" + Common.SmartStringFormatter("", _x[5]) + "</ele>");
                }
                // The name joins Berg and Cmt; for example Berg "X1" and Cmt "Peak" give "X1,
                // Peak", with both parts escaped for XML.
                _gpx.WriteLine("     <name>" + _xmlesc(Common.SmartStringFormatter("", _x[0])) + ", " + _xmlesc(Common.SmartStringFormatter("", _x[3])) + "</name>");
                // The comment holds the Loc field, escaped like the name; lat and lon go into
                // attributes without escaping.
                _gpx.WriteLine("     <cmt>" + _xmlesc(Common.SmartStringFormatter("", _x[4])) + "</cmt>");
                _gpx.WriteLine("      <sym>Summit</sym>");
                _gpx.WriteLine("  </wpt>");
            }
        }
        _gpx.WriteLine("</gpx>");
        _gpx.Close();
        B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_exp_fin"), main._loc._localize("txt_beendet_T"));
    } catch (Exception e31) {
        ba.setLastException(e31);
        if (_gpx.IsInitialized()) {
            _gpx.Close();
        }
        Common.LogImpl("6111411236", BA.ObjectToString(Common.LastException(ba)), 0);
        B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_GPX_Exp_Err") + "\n" + servicemodul._http_err_check(Common.LastException(ba).getMessage(), "gpx_exp"), main._loc._localize("txt_err_T"));
    }
    return "";
}

/**
 * The ampersand is replaced first, so the "&" of the entities added for "<" and ">" is not escaped
 * again; for example "A&B<C" becomes "A&amp;B&lt;C".
 */
private static String _xmlesc(String _s) {
    return _s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
}

/**
 * Resets the module state: a new JFX and XUI, an empty folder and two empty root wrappers that
 * must be set before the dialogs use them.
 */
public static String _process_globals() throws Exception {
    _fx = new JFX();
    _my_fd_phath = "";
    _xui = new B4XViewWrapper.XUI();
    _root = new B4XViewWrapper();
    _root_1 = new B4XViewWrapper();
    return "";
}
}
