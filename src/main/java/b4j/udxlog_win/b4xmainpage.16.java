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
package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.example.dateutils;
import javafx.scene.image.Image;

/**
 * Page object whose form controls and flags are read and written by the saveQSO state machine;
 * values set here, such as the file choice and contest mode, persist from one save to the next.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public JFX _fx = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
    public CheckboxWrapper _chk_contestmode = null;
    public ComboBoxWrapper _spinner1 = null;
    public ComboBoxWrapper _spinner2 = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
    public TextInputControlWrapper.TextFieldWrapper _box_name = null;
    public ComboBoxWrapper _spn_qsl_s = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    /**
     * Reset to false at the start of each save's insert preparation (state 42).
     */
    public boolean _varsavecalls = false;
    public SQL _sql_s_tmp = null;
    /**
     * Reset to 0 at the same point as _varsavecalls, before any row is written.
     */
    public byte _varclearround = 0;
    /**
     * Set to true immediately before _btn_clear_click in both clear paths after a save.
     */
    public boolean _varclearaftersafe = false;
    /**
     * Cleared as the last step of every save, after focus returns to the call field.
     */
    public boolean _varcallenter = false;
    /**
     * Contest mode flag: 0 means not yet decided, 1 means active (checkbox checked,
     * _formatcontestmode runs after saves) and 2 means declined. A save whose sent report is 3
     * characters or fewer sets it back to 0.
     */
    public byte _contestmode = 0;
    /**
     * Remembers the file choice when the entered date and the log file name disagree. 1 means the
     * question is open, 2 means the current file was kept and 3 means the date file was chosen. 4
     * and 5 are the same choices made permanent (2+2, 3+2), so later saves skip the dialog.
     */
    public byte _nachspeichern = 0;
    /**
     * Pieces of the entered date text after splitting on the configured separator; indexed by the
     * starter's year, month and day positions.
     */
    public String[] _datumsplit = null;
    /**
     * Turns a _mymessage into bytes for _senddata when an insert is forwarded.
     */
    public B4XSerializator _ser = null;
    /**
     * When true, each multi-call insert is also sent to the peer as a "WriteSingle" message.
     */
    public boolean _connected = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
    public service_zusatz_info _service_zusatz_info = null;
    public starter _starter = null;

    /**
     * Holds every local of the save routine as a field, because resume() returns at each wait and
     * is later re-entered with the same object, so values must survive between calls.
     */
    public static class ResumableSub_saveQSO extends BA.ResumableSub {

        public ResumableSub_saveQSO(b4xmainpage parent) {
            this.parent = parent;
        }
        b4xmainpage parent;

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
        main._mymessage _mm_out = null;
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
                                // field text; it is not forwarded to a peer.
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
}
