/*
 * Fetches reference records from a remote PHP service over HTTP, parses the JSON array replies and
 * writes them as rows into the Berge table of the SQLite file BergePos.db in
 * starter._pfad_service, or hands them to the Setup Page or to a caller. Each public entry point
 * creates a resumable sub, a state machine whose resume method runs until it has to wait for a
 * download (WaitFor jobdone) or a Sleep, and is called again by the framework with the result. The
 * methods that touch the database share one SQL object, _sql_g_in; each opens or creates the file
 * on demand and closes it when done, so _process_globals must have created that object first. The
 * bulk updates also share the _gpx counters that drive a percentage spinner, and they report their
 * end by calling GPX_Service_Fin on the Setup Page. RefInfo_Abfragen chains to SingleRefToDB,
 * which in turn waits for GetSingleRef.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class get_gma_refs {
    public static get_gma_refs mostCurrent = new get_gma_refs();
    /**
     * Framework context of this module: every resumable sub here is started and resumed with it,
     * and every httpjob is initialized against it, so the download events come back through it.
     */
    public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.get_gma_refs", null);
    public static Common __c;
    /**
     * Rows written in the current bulk update; it is the numerator of the progress percentage and
     * the number shown in the final dialog text.
     */
    public static long _gpx_count;
    /**
     * Rows written since the spinner last moved; it is tested against 20 and set back to 0 only
     * when a larger percentage is shown.
     */
    public static long _gpx_count_tmp;
    /**
     * Last percentage shown on the spinner, 0 to 100, so it fits the byte type; a new value is
     * shown only when it is larger than this one.
     */
    public static byte _gpx_procount;
    /**
     * The single connection to BergePos.db used by every method here; each method opens it if it
     * is not already open, and most close it at their end.
     */
    public static SQL _sql_g_in;
    /**
     * Text of the statement about to run; it is overwritten right before each CREATE or INSERT, so
     * it never carries meaning from one call to the next.
     */
    public static String _query_gpx;
    /**
     * Localized progress text built from the count and a table-specific label; it is set to "-"
     * after a successful bulk update.
     */
    public static String _gpx_prog_txt;
    public static cssutils _cssutils;
    public static dateutils _dateutils;
    public static main _main;
    public static servicemodul _servicemodul;
    public static dbutils _dbutils;
    public static service_zusatz_info _service_zusatz_info;
    public static comaputilities _comaputilities;
    public static dxcc_modul _dxcc_modul;
    public static eqsl_upload _eqsl_upload;
    public static gpx_modul _gpx_modul;
    public static gpx_service _gpx_service;
    public static karte _karte;
    public static loc_service _loc_service;
    public static logcheck _logcheck;
    public static merge_service _merge_service;
    public static setup _setup;
    public static starter _starter;
    public static b4xcollections _b4xcollections;
    public static b4xpages _b4xpages;
    public static httputils2service _httputils2service;
    public static xuiviewsutils _xuiviewsutils;

    static {
        // Registers the subs of this class with ba so the framework can call them by name; under a
        // ShellBA the SHELL and CREATE events are raised as well, before the fields get their
        // defaults below.
        ba.loadHtSubs(get_gma_refs.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.get_gma_refs", ba);
        }
        // Defaults only: _sql_g_in stays null here and gets a real SQL object in _process_globals,
        // which has to run before any database work.
        __c = null;
        _gpx_count = 0L;
        _gpx_count_tmp = 0L;
        _gpx_procount = 0;
        _sql_g_in = null;
        _query_gpx = "";
        _gpx_prog_txt = "";
        _cssutils = null;
        _dateutils = null;
        _main = null;
        _servicemodul = null;
        _dbutils = null;
        _service_zusatz_info = null;
        _comaputilities = null;
        _dxcc_modul = null;
        _eqsl_upload = null;
        _gpx_modul = null;
        _gpx_service = null;
        _karte = null;
        _loc_service = null;
        _logcheck = null;
        _merge_service = null;
        _setup = null;
        _starter = null;
        _b4xcollections = null;
        _b4xpages = null;
        _httputils2service = null;
        _xuiviewsutils = null;
    }

    /**
     * Returns the class itself; each httpjob gets it as its event target, so the jobdone event of
     * a download is raised against this module and caught by the WaitFor of the state machine that
     * started it.
     */
    public static Class<?> getObject() {
        return get_gma_refs.class;
    }

    // Logs all reference IDs that occur in more than one row of the Berge table
    public static String _cleandb() throws Exception {
        Common.LogImpl("697910785", "Clean DB", 0);
        // Creates BergePos.db with the Berge table when the file is missing; otherwise it opens
        // the shared connection only if it is not open yet, so a connection left open by another
        // method is reused as it is.
        if (!File.Exists(starter._pfad_service, "BergePos.db")) {
            Common.LogImpl("697910788", "Datei wird angelegt (BergePos.db)", 0);
            _sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
            // Seven text columns keyed by id; the updates fill Berg with the joined reference
            // text, Lat and Lon with coordinates, Cmt with the entry name, Loc with the locator
            // and Ele with the height or an empty string. Because id is an INTEGER PRIMARY KEY, an
            // insert with a NULL id gets a new rowid.
            _query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
            _sql_g_in.ExecNonQuery(_query_gpx);
        } else {
            Common.LogImpl("697910793", "Datei wird ge\u00f6ffnet", 0);
            if (!_sql_g_in.IsInitialized()) {
                _sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
            }
        }
        // Takes the text before the first ';' of each Berg value, trims it and groups by it; rows
        // without ';' are left out by the WHERE. For Berg values 'R1 ;C2', 'R1 ;C3' and 'R2 ;C4',
        // INSTR gives 4, SUBSTR takes 'R1 ' and TRIM gives R1, so the result is one row, R1 with
        // Anzahl 2, since R2 occurs only once and fails the HAVING.
        SQL.ResultSetWrapper resultSet = _sql_g_in.ExecQuery("Select\n    TRIM(SUBSTR(Berg, 1, INSTR(Berg, ';') - 1)) AS Berg_ID,\n    COUNT(*) As Anzahl\nFROM \n    Berge\nWHERE \n    Berg LIKE '%;%'\nGROUP BY \n    Berg_ID\nHAVING \n    COUNT(*) > 1;");
        List list = new List();
        list.Initialize();
        while (resultSet.NextRow()) {
            list.Add(resultSet.GetString("Berg_ID"));
        }
        // Logs each collected id with its zero-based position, for example 0: R1; with no
        // duplicates the list is empty, lastIndex is -1 and nothing is logged.
        int lastIndex = list.getSize() - 1;
        for (int i = 0; i <= lastIndex; i++) {
            Common.LogImpl("697910817",
                    "" + Common.SmartStringFormatter("", Integer.valueOf(i)) + ": "
                    + Common.SmartStringFormatter("", list.Get(i)) + "", 0);
        }
        // Closes the shared connection, so the next method that needs the database opens it again
        // through its own open-or-create step.
        _sql_g_in.Close();
        return "";
    }

    /**
     * Starts the state machine and returns when it first waits; the wrapper completes with no
     * value at state -1, while the list itself goes to GetDatenDB_AR_List_Fin on the Setup Page.
     */
    public static Common.ResumableSubWrapper _cota_lh_get_ar(String tabelle) throws Exception {
        ResumableSub_COTA_LH_Get_AR sub = new ResumableSub_COTA_LH_Get_AR(null, tabelle);
        sub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
    }

    /**
     * State machine for _cota_lh_get_ar: each resume call loops through the switch until a case
     * returns, so the state set just before a return decides where the next resume continues. It
     * has no try block, so an exception in any state leaves resume.
     */
    public static class ResumableSub_COTA_LH_Get_AR extends BA.ResumableSub {
        get_gma_refs parent;
        String _tabelle;

        public ResumableSub_COTA_LH_Get_AR(get_gma_refs parent, String tabelle) {
            this.parent = parent;
            _tabelle = tabelle;
        }

        List _ar_list = null;
        httpjob _getrefsinfo = null;
        String _tempstring = "";
        String[] _tmparry = null;
        int _i = 0;
        /**
         * step and limit hold the bounds of the for loop over _tmparry that states 18 and 19
         * drive.
         */
        int step;
        int limit;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // Final state: completes the wrapper with no value, waking anyone waiting for
                    // it.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    // Runs synchronously inside _cota_lh_get_ar: shows the loading text, creates
                    // the job with this module as event target and starts the GET with the table
                    // name in the query string.
                    case 0:
                        state = 1;
                        Common.LogImpl("697583105", "COTA_LH_Get_AR", 0);
                        _ar_list = new List();
                        _ar_list.Initialize();
                        servicemodul._progdiagalt_change(main._loc._localize("txt_Load_from_DB"), main._setuppage._root);
                        _getrefsinfo = new httpjob();
                        _getrefsinfo._initialize(ba, "", get_gma_refs.getObject());
                        _getrefsinfo._download("https://refdb.example/refs/Get_COTA_LH_AR.php?Tabelle="
                                + Common.SmartStringFormatter("", _tabelle) + "");
                        // WaitFor suspends until the jobdone event of this job; state 17 is set
                        // after the registration, so the next resume takes the finished job from
                        // result[0] and then continues in state 1.
                        Common.WaitFor("jobdone", ba, this, _getrefsinfo);
                        state = 17;
                        return;
                    // Branches on the job outcome: success goes to parsing in state 3, failure to
                    // state 15, which reports false.
                    case 1:
                        state = 16;
                        if (_getrefsinfo._success) {
                            state = 3;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 3:
                        state = 4;
                        _tempstring = _getrefsinfo._getstring();
                        Common.LogImpl("697583123",
                                "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                        // Logs the response length; an empty body still splits into one empty
                        // element, which the blank test skips, so the callback then gets an empty
                        // list.
                        Common.LogImpl("697583124", BA.NumberToString(_tempstring.length()), 0);
                        _ar_list = new List();
                        _ar_list.Initialize();
                        // the response lists one entry per line, separated by <br>
                        _tmparry = Regex.Split("<br>", _tempstring);
                        Common.LogImpl("697583129", BA.NumberToString(_tmparry.length), 0);
                        continue;
                    // Sets up a for loop from 0 to length - 1 with step 1: state 18 is the test,
                    // states 6, 7, 9 and 12 the body, state 19 the increment, and state 13 follows
                    // the loop.
                    case 4:
                        state = 13;
                        step = 1;
                        limit = _tmparry.length - 1;
                        _i = 0;
                        state = 18;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // Only non-blank lines are kept, trimmed: a reply 'A<br> B <br><br>'
                        // yields the list A, B.
                        if (!_tmparry[_i].trim().equals("")) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        _ar_list.Add(_tmparry[_i].trim());
                        continue;
                    case 12:
                        state = 19;
                        continue;
                    // After the loop: frees the job and passes true with the collected list to
                    // GetDatenDB_AR_List_Fin on the Setup Page, called at once through
                    // CallSubNew3.
                    case 13:
                        state = 16;
                        _getrefsinfo._release();
                        Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GetDatenDB_AR_List_Fin", true,
                                _ar_list);
                        continue;
                    // Download failed: frees the job and sends false with the list created in
                    // state 0, which is still empty.
                    case 15:
                        state = 16;
                        _getrefsinfo._release();
                        Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GetDatenDB_AR_List_Fin", false,
                                _ar_list);
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    // Resume point after WaitFor: result[0] is the finished httpjob, which
                    // replaces the local reference before the success test.
                    case 17:
                        state = 1;
                        _getrefsinfo = (httpjob) result[0];
                        continue;
                    // Loop test written for either sign of step; with step 1 it reduces to _i <=
                    // limit, so a limit of -1 would go straight to state 13.
                    case 18:
                        state = 13;
                        if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                            state = 6;
                        }
                        continue;
                    case 19:
                        state = 18;
                        _i = 0 + _i + step;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Empty body; the jobdone events of the downloads are taken by the WaitFor calls in the state
     * machines, which receive the job in result[0].
     */
    public static void _jobdone(httpjob job) throws Exception {}

    /**
     * Starts the COTA update for one dxcc value and returns when it first waits; the outcome is
     * reported through GPX_Service_Fin on the Setup Page, and the wrapper completes with no value.
     */
    public static Common.ResumableSubWrapper _cota_update(String dxcc) throws Exception {
        ResumableSub_COTA_Update update = new ResumableSub_COTA_Update(null, dxcc);
        update.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), update);
    }

    /**
     * Downloads the COTA entries for one dxcc and, for each JSON object, builds a Berg text from
     * ref, cota1 and cota2 and upserts a row. The outer catch turns an exception into a jump to
     * catchState when that is not 0, storing the exception for LastException; with catchState 0 it
     * is rethrown. Each of the three name parts runs in its own such try, so an error in one is
     * logged and the next part still runs.
     */
    public static class ResumableSub_COTA_Update extends BA.ResumableSub {
        get_gma_refs parent;
        String _dxcc;

        public ResumableSub_COTA_Update(get_gma_refs parent, String dxcc) {
            this.parent = parent;
            _dxcc = dxcc;
        }

        String _tmperr = "";
        httpjob _getrefsinfo = null;
        String _tempstring = "";
        JSONParser _parser = null;
        List _jroot = null;
        int _varcountresult = 0;
        Map _coljroot = null;
        String _ref = "";
        String _latitude = "";
        String _ref_name = "";
        String _locator = "";
        String _cota2 = "";
        String _longitude = "";
        String _cota1 = "";
        StringBuilderWrapper _sb = null;
        String _name = "";
        byte _varbyte = 0;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Shows the loading dialog before any file or network work, so the
                            // user sees activity while the database is opened and the download
                            // runs.
                            case 0:
                                state = 1;
                                Common.LogImpl("697779713", "GetDatenDB_COTA", 0);
                                _tmperr = "";
                                servicemodul._progdiagalt(main._loc._localize("txt_Load_from_DB"), main._setuppage._root);
                                continue;
                            // Same open-or-create step as in _cleandb, spread over states 1 to 11;
                            // all paths meet again in state 12.
                            case 1:
                                state = 12;
                                if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 12;
                                Common.LogImpl("697779721", "Datei wird angelegt (BergePos.db)", 0);
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                                get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                                continue;
                            case 5:
                                state = 6;
                                Common.LogImpl("697779726", "Datei wird ge\u00f6ffnet", 0);
                                continue;
                            case 6:
                                state = 11;
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 11;
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            // Resets the shared progress counters for this run, then starts the
                            // GET for table tv_cota and the given dxcc and waits in state 89 for
                            // its result.
                            case 12:
                                state = 13;
                                get_gma_refs._gpx_count = 0L;
                                get_gma_refs._gpx_count_tmp = 0L;
                                get_gma_refs._gpx_procount = 0;
                                Common.LogImpl("697779733",
                                        "Sub COTA, Rufe php auf:\nhttps://refdb.example/refs/Get_COTA_LH.php?Tabelle=tv_cota&dxcc="
                                        + Common.SmartStringFormatter("", _dxcc) + "", 0);
                                _getrefsinfo = new httpjob();
                                _getrefsinfo._initialize(ba, "", get_gma_refs.getObject());
                                _getrefsinfo._download("https://refdb.example/refs/Get_COTA_LH.php?Tabelle=tv_cota&dxcc="
                                        + Common.SmartStringFormatter("", _dxcc) + "");
                                Common.WaitFor("jobdone", ba, this, _getrefsinfo);
                                state = 89;
                                return;
                            // A failed download goes to state 87, which reports false to the Setup
                            // Page; the rows already in the database stay as they were.
                            case 13:
                                state = 88;
                                if (_getrefsinfo._success) {
                                    state = 15;
                                    continue;
                                }
                                state = 87;
                                continue;
                            case 15:
                                state = 16;
                                _tempstring = _getrefsinfo._getstring();
                                Common.LogImpl("697779745",
                                        "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                                continue;
                            // The reply counts as data only when it is longer than 20 characters
                            // and does not contain the word failed; a bare [] is only 2 characters
                            // and is rejected like an error text, ending in state 84 with false.
                            case 16:
                                state = 85;
                                if (_tempstring.length() > 20 && !_tempstring.contains("failed")) {
                                    state = 18;
                                    continue;
                                }
                                state = 84;
                                continue;
                            // Parses the whole reply as one JSON array, whose size becomes the
                            // divisor of the percentage, and switches the dialog to a spinner that
                            // shows that count. Sleep(0) returns to the message loop once so the
                            // dialog change is processed before the loop starts.
                            case 18:
                                {
                                    state = 19;
                                    Common.LogImpl("697779748", "Query: sugcess 3", 0);
                                    _parser = new JSONParser();
                                    _parser.Initialize(_tempstring);
                                    _jroot = new List();
                                    _jroot = _parser.NextArray();
                                    _varcountresult = _jroot.getSize();
                                    Common.LogImpl("697779756", "StarteSpinner", 0);
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(_varcountresult);
                                    params[1] = main._loc._localize("txt_GPX_Save_COTA");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagspin(get_gma_refs._gpx_prog_txt, 0L, main._setuppage._root);
                                    Common.LogImpl("697779759", "gestartet 3", 0);
                                    Common.LogImpl("697779760", get_gma_refs._gpx_prog_txt, 0);
                                    Common.Sleep(ba, this, 0);
                                    state = 90;
                                    return;
                                }
                            // Sets up a For Each over the parsed array: state 91 tests the index
                            // and fetches the element, 21 reads its fields, 92 increments the
                            // index, and 76 follows the loop.
                            case 19:
                                state = 76;
                                _coljroot = new Map();
                                group = _jroot;
                                index = 0;
                                groupLen = group.getSize();
                                state = 91;
                                continue;
                            // Reads the fields of the current entry as strings and starts an empty
                            // builder for the Berg text; the builder is new for every entry, so
                            // nothing carries over from the previous one.
                            case 21:
                                state = 22;
                                _ref = BA.ObjectToString(_coljroot.Get("ref"));
                                _latitude = BA.ObjectToString(_coljroot.Get("latitude"));
                                _ref_name = BA.ObjectToString(_coljroot.Get("name"));
                                _locator = BA.ObjectToString(_coljroot.Get("locator"));
                                _cota2 = BA.ObjectToString(_coljroot.Get("cota2"));
                                _longitude = BA.ObjectToString(_coljroot.Get("longitude"));
                                _cota1 = BA.ObjectToString(_coljroot.Get("cota1"));
                                _sb = new StringBuilderWrapper();
                                _sb.Initialize();
                                continue;
                            // Opens the try block around the ref part, with state 36 as its catch
                            // state.
                            case 22:
                                state = 37;
                                catchState = 36;
                                state = 24;
                                continue;
                            case 24:
                                state = 25;
                                catchState = 36;
                                continue;
                            // A part is appended only if it is not empty, not the text null in any
                            // letter case, and not already inside the builder text; parts after
                            // the first get ' ;' in front. ref A1, cota1 empty and cota2 B2 give
                            // 'A1 ;B2'.
                            case 25:
                                state = 34;
                                if (!_ref.equals("") && !_ref.toLowerCase().equals("null")
                                        && !_sb.ToString().contains(_ref)) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 33;
                                if (_sb.getLength() > 0) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 33;
                                _sb.Append(" ;");
                                continue;
                            case 33:
                                state = 34;
                                _sb.Append(_ref);
                                continue;
                            case 34:
                                state = 37;
                                continue;
                            // Catch state of the ref block: logs the builder text so far with the
                            // exception message, clears catchState and continues with the cota1
                            // block.
                            case 36:
                                state = 37;
                                catchState = 0;
                                Common.LogImpl("697779783",
                                        "Error bei ref, " + _sb.ToString() + ", "
                                        + Common.LastException(ba).getMessage(), 0);
                                continue;
                            // Closes the ref try and opens the cota1 try with catch state 51; the
                            // same pattern repeats for cota2 with catch state 66.
                            case 37:
                                state = 52;
                                catchState = 0;
                                catchState = 51;
                                state = 39;
                                continue;
                            case 39:
                                state = 40;
                                catchState = 51;
                                continue;
                            // The contains test works on substrings, so a cota1 of AB-1 is skipped
                            // when the builder already holds AB-10, and a cota1 equal to ref is
                            // not added twice.
                            case 40:
                                state = 49;
                                if (!_cota1.equals("") && !_cota1.toLowerCase().equals("null")
                                        && !_sb.ToString().contains(_cota1)) {
                                    state = 42;
                                }
                                continue;
                            case 42:
                                state = 43;
                                continue;
                            case 43:
                                state = 48;
                                if (_sb.getLength() > 0) {
                                    state = 45;
                                }
                                continue;
                            case 45:
                                state = 48;
                                _sb.Append(" ;");
                                continue;
                            case 48:
                                state = 49;
                                _sb.Append(_cota1);
                                continue;
                            case 49:
                                state = 52;
                                continue;
                            // Catch state of the cota1 block: logs and continues with cota2,
                            // keeping whatever the builder already holds.
                            case 51:
                                state = 52;
                                catchState = 0;
                                Common.LogImpl("697779792",
                                        "Error bei cota1, " + _sb.ToString() + ", "
                                        + Common.LastException(ba).getMessage(), 0);
                                continue;
                            case 52:
                                state = 67;
                                catchState = 0;
                                catchState = 66;
                                state = 54;
                                continue;
                            case 54:
                                state = 55;
                                catchState = 66;
                                continue;
                            case 55:
                                state = 64;
                                if (!_cota2.equals("") && !_cota2.toLowerCase().equals("null")
                                        && !_sb.ToString().contains(_cota2)) {
                                    state = 57;
                                }
                                continue;
                            case 57:
                                state = 58;
                                continue;
                            case 58:
                                state = 63;
                                if (_sb.getLength() > 0) {
                                    state = 60;
                                }
                                continue;
                            case 60:
                                state = 63;
                                _sb.Append(" ;");
                                continue;
                            case 63:
                                state = 64;
                                _sb.Append(_cota2);
                                continue;
                            case 64:
                                state = 67;
                                continue;
                            case 66:
                                state = 67;
                                catchState = 0;
                                Common.LogImpl("697779801",
                                        "Error bei cota2, " + _sb.ToString() + ", "
                                        + Common.LastException(ba).getMessage(), 0);
                                continue;
                            // Both sides are compared upper-cased, so an entry named a1 ;b2
                            // replaces a row stored as A1 ;B2. When no row matches, the subquery
                            // gives NULL and SQLite assigns a new id; when several match, the
                            // first one found is reused. Ele is written as an empty string.
                            case 67:
                                state = 68;
                                catchState = 0;
                                _name = _sb.ToString();
                                // reuses the id of an existing row with the same name so the row is replaced
                                get_gma_refs._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
                                get_gma_refs._sql_g_in.ExecNonQuery2(get_gma_refs._query_gpx,
                                        Common.ArrayToList(new Object[]{_name.toUpperCase(), _name, _latitude, _longitude,
                                        _ref_name, _locator, ""}));
                                // Yields after each insert; the counters are increased in state 93
                                // on resume, before the progress test in state 68.
                                Common.Sleep(ba, this, 0);
                                state = 93;
                                return;
                            // Progress is recomputed only once at least 20 rows have been written
                            // since the spinner last moved.
                            case 68:
                                state = 75;
                                if (get_gma_refs._gpx_count_tmp >= 20L) {
                                    state = 70;
                                }
                                continue;
                            // Percentage of the array written so far, rounded to a whole number:
                            // with 250 entries, after 20 rows it is 20 * 100 / 250 = 8.
                            case 70:
                                state = 71;
                                _varbyte = (byte) (int) Common.Round2((double) (get_gma_refs._gpx_count * 100L)
                                        / _varcountresult, 0);
                                continue;
                            // The spinner only moves forward: when the rounded value has not
                            // grown, _gpx_count_tmp is not reset and the test repeats on every
                            // later row. With 5000 entries, 20 rows give 0.4, rounded to 0, so
                            // nothing is shown yet; at 50 rows the value is exactly 1.
                            case 71:
                                state = 74;
                                if (_varbyte > get_gma_refs._gpx_procount) {
                                    state = 73;
                                }
                                continue;
                            // Shows the new percentage, remembers it and restarts the 20-row
                            // count, then yields so the spinner is redrawn before the next entry.
                            case 73:
                                state = 74;
                                servicemodul._progdiagspin_value(_varbyte, main._setuppage._root);
                                get_gma_refs._gpx_procount = _varbyte;
                                get_gma_refs._gpx_count_tmp = 0L;
                                Common.Sleep(ba, this, 0);
                                state = 94;
                                return;
                            case 74:
                                state = 75;
                                continue;
                            case 75:
                                state = 92;
                                continue;
                            // After the loop: the dialog text is rebuilt with the number of rows
                            // actually written rather than the number of entries received.
                            case 76:
                                {
                                    state = 77;
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(get_gma_refs._gpx_count);
                                    params[1] = main._loc._localize("txt_GPX_Save_COTA");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagalt_change(get_gma_refs._gpx_prog_txt, main._setuppage._root);
                                    continue;
                                }
                            // Writes the map starter._liste_gma to gma_locator.txt in the folder
                            // starter._liste_gma_pos inside a try; a failure only logs a message
                            // and the run still ends as successful.
                            case 77:
                                state = 82;
                                catchState = 81;
                                state = 79;
                                continue;
                            case 79:
                                state = 82;
                                catchState = 81;
                                File.WriteMap(starter._liste_gma_pos, "gma_locator.txt", starter._liste_gma);
                                continue;
                            case 81:
                                state = 82;
                                catchState = 0;
                                Common.LogImpl("697779837", "Save GMA_Locator.txt fehlgeschlagen", 0);
                                continue;
                            // Pauses 100 ms; state 95 then closes the database, sets the progress
                            // text to "-", frees the job and reports true to the Setup Page.
                            case 82:
                                state = 85;
                                catchState = 0;
                                Common.Sleep(ba, this, 100);
                                state = 95;
                                return;
                            // Reply too short or containing failed: frees the job and reports
                            // false with _tmperr, which these methods leave as an empty string.
                            case 84:
                                state = 85;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 85:
                                state = 88;
                                continue;
                            // Download failed: frees the job and reports false in the same way as
                            // a rejected reply.
                            case 87:
                                state = 88;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 88:
                                state = -1;
                                continue;
                            // Resume point after the download: result[0] is the finished job, and
                            // state 13 tests its success flag.
                            case 89:
                                state = 13;
                                _getrefsinfo = (httpjob) result[0];
                                continue;
                            case 90:
                                state = 19;
                                continue;
                            // Loop test; when the index reaches the size the loop ends in state
                            // 76. Each element is cast to a map here, so every array element has
                            // to be a JSON object, otherwise the cast throws while catchState is 0
                            // and the exception leaves resume.
                            case 91:
                                state = 76;
                                if (index < groupLen) {
                                    state = 21;
                                    _coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (Map.MyMap) group.Get(index));
                                }
                                continue;
                            case 92:
                                state = 91;
                                index++;
                                continue;
                            // Counts the row just written both in the run total and in the 20-row
                            // batch.
                            case 93:
                                state = 68;
                                get_gma_refs._gpx_count += 1L;
                                get_gma_refs._gpx_count_tmp += 1L;
                                continue;
                            case 94:
                                state = 74;
                                continue;
                            case 95:
                                state = 85;
                                get_gma_refs._sql_g_in.Close();
                                get_gma_refs._gpx_prog_txt = "-";
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", true, "");
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exception dispatch of the state machine: with a catch state set, resume
                    // continues there and LastException returns this exception; with catchState 0
                    // the exception leaves resume.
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
     * Starts the summit download for one reference string and returns when it first waits; the
     * outcome goes to GPX_Service_Fin on the Setup Page and the wrapper completes with no value.
     */
    public static Common.ResumableSubWrapper _getdatendb(String referenz) throws Exception {
        ResumableSub_GetDatenDB sub = new ResumableSub_GetDatenDB(null, referenz);
        sub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
    }

    /**
     * Downloads the summit entries for one reference and upserts one row per JSON object. Unlike
     * the COTA, LH and MILLS updates, the Berg text always starts with ref, up to seven more
     * reference fields follow, the height goes into Ele, and an existing row is found by the
     * reference being contained in its Berg text rather than by an equal name. There are no
     * per-part try blocks, so an exception during the loop leaves resume.
     */
    public static class ResumableSub_GetDatenDB extends BA.ResumableSub {
        get_gma_refs parent;
        String _referenz;

        public ResumableSub_GetDatenDB(get_gma_refs parent, String referenz) {
            this.parent = parent;
            _referenz = referenz;
        }

        String _tmperr = "";
        httpjob _getrefsinfo = null;
        String _tempstring = "";
        JSONParser _parser = null;
        List _jroot = null;
        int _varcountresult = 0;
        Map _coljroot = null;
        String _gca = "";
        String _ref = "";
        String _wca = "";
        String _wlota = "";
        String _height = "";
        String _longitude = "";
        String _iota = "";
        String _ref_name = "";
        String _locator = "";
        String _latitude = "";
        String _gna = "";
        String _wff = "";
        String _cota = "";
        StringBuilderWrapper _sb = null;
        String _name = "";
        byte _varbyte = 0;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Logs the requested reference and shows the loading text before the
                            // database is opened.
                            case 0:
                                state = 1;
                                Common.LogImpl("697648641",
                                        "GetDatenDB: " + Common.SmartStringFormatter("", _referenz) + "", 0);
                                _tmperr = "";
                                servicemodul._progdiagalt_change(main._loc._localize("txt_Load_from_DB"), main._setuppage._root);
                                continue;
                            // Opens or creates BergePos.db over states 1 to 11, in the same way as
                            // the other methods; all paths meet in state 12.
                            case 1:
                                state = 12;
                                if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 12;
                                Common.LogImpl("697648651", "Datei wird angelegt (BergePos.db)", 0);
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                                get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                                continue;
                            case 5:
                                state = 6;
                                Common.LogImpl("697648656", "Datei wird ge\u00f6ffnet", 0);
                                continue;
                            case 6:
                                state = 11;
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 11;
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            // Resets the shared progress counters and requests the summits for the
                            // given reference; the wait resumes in state 107.
                            case 12:
                                state = 13;
                                get_gma_refs._gpx_count = 0L;
                                get_gma_refs._gpx_count_tmp = 0L;
                                get_gma_refs._gpx_procount = 0;
                                Common.LogImpl("697648664",
                                        "Sub GetDatenDB, Rufe Get_Sumits.php auf:\nhttps://refdb.example/refs/Get_Sumits.php?Ref="
                                        + Common.SmartStringFormatter("", _referenz) + "", 0);
                                _getrefsinfo = new httpjob();
                                _getrefsinfo._initialize(ba, "", get_gma_refs.getObject());
                                _getrefsinfo._download("https://refdb.example/refs/Get_Sumits.php?Ref="
                                        + Common.SmartStringFormatter("", _referenz) + "");
                                Common.LogImpl("697648674", "Wait....", 0);
                                Common.WaitFor("jobdone", ba, this, _getrefsinfo);
                                state = 107;
                                return;
                            // A failed download goes to state 105, which logs and reports false.
                            case 13:
                                state = 106;
                                if (_getrefsinfo._success) {
                                    state = 15;
                                    continue;
                                }
                                state = 105;
                                continue;
                            case 15:
                                state = 16;
                                Common.LogImpl("697648678", "und success", 0);
                                _tempstring = _getrefsinfo._getstring();
                                Common.LogImpl("697648680",
                                        "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                                continue;
                            // Same acceptance test as the other updates: more than 20 characters
                            // and no failed in the text; anything else goes to state 102 and
                            // reports false.
                            case 16:
                                state = 103;
                                if (_tempstring.length() > 20 && !_tempstring.contains("failed")) {
                                    state = 18;
                                    continue;
                                }
                                state = 102;
                                continue;
                            // Parses the reply and switches the plain loading dialog off; the
                            // spinner is started in state 108, after a Sleep(0), not here.
                            case 18:
                                state = 19;
                                Common.LogImpl("697648683", "Query: sugcess 3", 0);
                                _parser = new JSONParser();
                                _parser.Initialize(_tempstring);
                                _jroot = new List();
                                _jroot = _parser.NextArray();
                                _varcountresult = _jroot.getSize();
                                servicemodul._progdiagalt_off();
                                Common.Sleep(ba, this, 0);
                                state = 108;
                                return;
                            // For Each over the parsed array: state 110 tests the index, 21 to 85
                            // build and write one row, 111 increments, and 94 follows the loop.
                            case 19:
                                state = 94;
                                _coljroot = new Map();
                                group = _jroot;
                                index = 0;
                                groupLen = group.getSize();
                                state = 110;
                                continue;
                            // Reads all thirteen fields of the current entry; the builder starts
                            // with ref unconditionally, so an empty ref leaves it empty and the
                            // first part appended after it then gets no separator.
                            case 21:
                                state = 22;
                                _gca = BA.ObjectToString(_coljroot.Get("gca"));
                                _ref = BA.ObjectToString(_coljroot.Get("ref"));
                                _wca = BA.ObjectToString(_coljroot.Get("wca"));
                                _wlota = BA.ObjectToString(_coljroot.Get("wlota"));
                                _height = BA.ObjectToString(_coljroot.Get("height"));
                                _longitude = BA.ObjectToString(_coljroot.Get("longitude"));
                                _iota = BA.ObjectToString(_coljroot.Get("iota"));
                                _ref_name = BA.ObjectToString(_coljroot.Get("name"));
                                _locator = BA.ObjectToString(_coljroot.Get("locator"));
                                _latitude = BA.ObjectToString(_coljroot.Get("latitude"));
                                _gna = BA.ObjectToString(_coljroot.Get("gna"));
                                _wff = BA.ObjectToString(_coljroot.Get("wff"));
                                _cota = BA.ObjectToString(_coljroot.Get("cota"));
                                _sb = new StringBuilderWrapper();
                                _sb.Initialize();
                                _sb.Append(_ref);
                                continue;
                            // The seven blocks from here on append wff, gna, cota, wca, gca, wlota
                            // and iota in that order with one rule: skip a part that is empty,
                            // exactly the lower-case text null, or already contained; put ' ;'
                            // before it if the builder has text. ref R1, wff W1 and iota R1 give
                            // 'R1 ;W1', since R1 is already inside.
                            case 22:
                                state = 31;
                                if (!_wff.equals("") && !_wff.equals("null") && !_sb.ToString().contains(_wff)) {
                                    state = 24;
                                }
                                continue;
                            case 24:
                                state = 25;
                                continue;
                            case 25:
                                state = 30;
                                if (_sb.getLength() > 0) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 30;
                                _sb.Append(" ;");
                                continue;
                            case 30:
                                state = 31;
                                _sb.Append(_wff);
                                continue;
                            case 31:
                                state = 40;
                                if (!_gna.equals("") && !_gna.equals("null") && !_sb.ToString().contains(_gna)) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                continue;
                            case 34:
                                state = 39;
                                if (_sb.getLength() > 0) {
                                    state = 36;
                                }
                                continue;
                            case 36:
                                state = 39;
                                _sb.Append(" ;");
                                continue;
                            case 39:
                                state = 40;
                                _sb.Append(_gna);
                                continue;
                            case 40:
                                state = 49;
                                if (!_cota.equals("") && !_cota.equals("null") && !_sb.ToString().contains(_cota)) {
                                    state = 42;
                                }
                                continue;
                            case 42:
                                state = 43;
                                continue;
                            case 43:
                                state = 48;
                                if (_sb.getLength() > 0) {
                                    state = 45;
                                }
                                continue;
                            case 45:
                                state = 48;
                                _sb.Append(" ;");
                                continue;
                            case 48:
                                state = 49;
                                _sb.Append(_cota);
                                continue;
                            case 49:
                                state = 58;
                                if (!_wca.equals("") && !_wca.equals("null") && !_sb.ToString().contains(_wca)) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 52;
                                continue;
                            case 52:
                                state = 57;
                                if (_sb.getLength() > 0) {
                                    state = 54;
                                }
                                continue;
                            case 54:
                                state = 57;
                                _sb.Append(" ;");
                                continue;
                            case 57:
                                state = 58;
                                _sb.Append(_wca);
                                continue;
                            case 58:
                                state = 67;
                                if (!_gca.equals("") && !_gca.equals("null") && !_sb.ToString().contains(_gca)) {
                                    state = 60;
                                }
                                continue;
                            case 60:
                                state = 61;
                                continue;
                            case 61:
                                state = 66;
                                if (_sb.getLength() > 0) {
                                    state = 63;
                                }
                                continue;
                            case 63:
                                state = 66;
                                _sb.Append(" ;");
                                continue;
                            case 66:
                                state = 67;
                                _sb.Append(_gca);
                                continue;
                            case 67:
                                state = 76;
                                if (!_wlota.equals("") && !_wlota.equals("null") && !_sb.ToString().contains(_wlota)) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                continue;
                            case 70:
                                state = 75;
                                if (_sb.getLength() > 0) {
                                    state = 72;
                                }
                                continue;
                            case 72:
                                state = 75;
                                _sb.Append(" ;");
                                continue;
                            case 75:
                                state = 76;
                                _sb.Append(_wlota);
                                continue;
                            case 76:
                                state = 85;
                                if (!_iota.equals("") && !_iota.equals("null") && !_sb.ToString().contains(_iota)) {
                                    state = 78;
                                }
                                continue;
                            case 78:
                                state = 79;
                                continue;
                            case 79:
                                state = 84;
                                if (_sb.getLength() > 0) {
                                    state = 81;
                                }
                                continue;
                            case 81:
                                state = 84;
                                _sb.Append(" ;");
                                continue;
                            case 84:
                                state = 85;
                                _sb.Append(_iota);
                                continue;
                            // Everything the entry produced is now in the builder; the same text
                            // becomes the Berg value of the row.
                            case 85:
                                state = 86;
                                _name = _sb.ToString();
                                // reuses the id of an existing row containing the reference so the row is replaced
                                get_gma_refs._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg) LIKE '%' || ? || '%'),?,?,?,?,?,?)";
                                Common.LogImpl("697648813", "GetDatenDB Query: " + get_gma_refs._query_gpx, 0);
                                // ref is upper-cased and framed by % signs in the query, so a
                                // stored Berg of 'XX ;R1 ;YY' is found for R1 and replaced; Ele
                                // receives the height field.
                                get_gma_refs._sql_g_in.ExecNonQuery2(get_gma_refs._query_gpx,
                                        Common.ArrayToList(new Object[]{_ref.toUpperCase(), _name, _latitude, _longitude,
                                        _ref_name, _locator, _height}));
                                Common.Sleep(ba, this, 0);
                                state = 112;
                                return;
                            // Same 20-row batching of the spinner as in the other updates.
                            case 86:
                                state = 93;
                                if (get_gma_refs._gpx_count_tmp >= 20L) {
                                    state = 88;
                                }
                                continue;
                            // count * 100 / size, rounded: 60 of 120 rows give 50.
                            case 88:
                                state = 89;
                                _varbyte = (byte) (int) Common.Round2((double) (get_gma_refs._gpx_count * 100L)
                                        / _varcountresult, 0);
                                continue;
                            // Shows the value only when it is larger than the last one shown;
                            // otherwise the batch count keeps growing and the test repeats on the
                            // next row.
                            case 89:
                                state = 92;
                                if (_varbyte > get_gma_refs._gpx_procount) {
                                    state = 91;
                                }
                                continue;
                            case 91:
                                state = 92;
                                servicemodul._progdiagspin_value(_varbyte, main._setuppage._root);
                                get_gma_refs._gpx_procount = _varbyte;
                                get_gma_refs._gpx_count_tmp = 0L;
                                Common.Sleep(ba, this, 0);
                                state = 113;
                                return;
                            case 92:
                                state = 93;
                                continue;
                            case 93:
                                state = 111;
                                continue;
                            // Loop finished: shows the number of rows written, using the summit
                            // label in the text.
                            case 94:
                                {
                                    state = 95;
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(get_gma_refs._gpx_count);
                                    params[1] = main._loc._localize("txt_GPX_Save_Summits");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagalt_change(get_gma_refs._gpx_prog_txt, main._setuppage._root);
                                    continue;
                                }
                            // Writes starter._liste_gma to gma_locator.txt under catch state 99; a
                            // failure is logged and the run continues to its successful end.
                            case 95:
                                state = 100;
                                catchState = 99;
                                state = 97;
                                continue;
                            case 97:
                                state = 100;
                                catchState = 99;
                                File.WriteMap(starter._liste_gma_pos, "gma_locator.txt", starter._liste_gma);
                                continue;
                            case 99:
                                state = 100;
                                catchState = 0;
                                Common.LogImpl("697648843", "Save GMA_Locator.txt fehlgeschlagen", 0);
                                continue;
                            // Pauses 100 ms; state 114 then closes the database, sets the progress
                            // text to "-", frees the job and reports true.
                            case 100:
                                state = 103;
                                catchState = 0;
                                Common.Sleep(ba, this, 100);
                                state = 114;
                                return;
                            // Rejected reply: frees the job and reports false with the empty
                            // _tmperr.
                            case 102:
                                state = 103;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 103:
                                state = 106;
                                continue;
                            // Download failed: frees the job, logs and reports false.
                            case 105:
                                state = 106;
                                _getrefsinfo._release();
                                Common.LogImpl("697648858", "mist, Fehler", 0);
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 106:
                                state = -1;
                                continue;
                            // Resume point after the download: result[0] is the finished job; the
                            // log line marks the end of the wait.
                            case 107:
                                state = 13;
                                _getrefsinfo = (httpjob) result[0];
                                Common.LogImpl("697648676", "Fin...", 0);
                                continue;
                            // Starts the spinner with the entry count after the first Sleep(0),
                            // then sleeps once more before the loop so the switch from dialog to
                            // spinner is processed first.
                            case 108:
                                {
                                    state = 19;
                                    Common.LogImpl("697648693", "StarteSpinner", 0);
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(_varcountresult);
                                    params[1] = main._loc._localize("txt_GPX_Save_Summits");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagspin(get_gma_refs._gpx_prog_txt, 0L, main._setuppage._root);
                                    Common.LogImpl("697648696", "gestartet 3", 0);
                                    Common.LogImpl("697648697", get_gma_refs._gpx_prog_txt, 0);
                                    Common.Sleep(ba, this, 0);
                                    state = 109;
                                    return;
                                }
                            case 109:
                                state = 19;
                                continue;
                            // Loop test and element fetch; a non-object element fails the map cast
                            // with catchState 0 and leaves resume.
                            case 110:
                                state = 94;
                                if (index < groupLen) {
                                    state = 21;
                                    _coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (Map.MyMap) group.Get(index));
                                }
                                continue;
                            case 111:
                                state = 110;
                                index++;
                                continue;
                            // Counts the row just written in the run total and in the current
                            // batch of 20.
                            case 112:
                                state = 86;
                                get_gma_refs._gpx_count += 1L;
                                get_gma_refs._gpx_count_tmp += 1L;
                                continue;
                            case 113:
                                state = 92;
                                continue;
                            // Successful end: closes the database, sets the progress text to "-",
                            // frees the job and calls GPX_Service_Fin with true.
                            case 114:
                                state = 103;
                                get_gma_refs._sql_g_in.Close();
                                get_gma_refs._gpx_prog_txt = "-";
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", true, "");
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exception dispatch: a set catch state, here only 99 around the file write,
                    // receives the exception; otherwise it leaves resume.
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
     * Looks up one reference on the server and completes its wrapper with a map; callers wait for
     * it with WaitFor complete, as _singlereftodb does.
     */
    public static Common.ResumableSubWrapper _getsingleref(String reference) throws Exception {
        ResumableSub_GetSingleRef sub = new ResumableSub_GetSingleRef(null, reference);
        sub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
    }

    /**
     * Requests the entries for one reference with Limit=3 and returns a map with the keys
     * Referenzen, lat, lon, Ref_Name, locator, ele and Success. On a failed download or a rejected
     * reply the map stays empty. The try around parsing sends any exception to state 45, which
     * logs it and returns whatever has been put so far, never with Success, since that key is
     * written last.
     */
    public static class ResumableSub_GetSingleRef extends BA.ResumableSub {
        get_gma_refs parent;
        String _reference;

        public ResumableSub_GetSingleRef(get_gma_refs parent, String reference) {
            this.parent = parent;
            _reference = reference;
        }

        Map _retmap = null;
        httpjob _getrefinfo = null;
        String _tempstring = "";
        JSONParser _parser = null;
        List _jroot = null;
        Map _coljroot = null;
        String _lat = "";
        String _lon = "";
        String _ele = "";
        String _ref = "";
        String _wca = "";
        String _wff = "";
        String _wlota = "";
        String _iota = "";
        String _cota = "";
        String _ref_name = "";
        String _locator = "";
        StringBuilderWrapper _sb = null;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Creates the result map and starts the GET with Limit=3; the wait
                            // resumes in state 49.
                            case 0:
                                state = 1;
                                Common.LogImpl("697386497", "GetSingleRef f\u00fcr " + _reference, 0);
                                _retmap = new Map();
                                _retmap.Initialize();
                                _getrefinfo = new httpjob();
                                _getrefinfo._initialize(ba, "", get_gma_refs.getObject());
                                _getrefinfo._download("http://refdb.example/refs/Get_Sumits.php?Ref="
                                        + Common.SmartStringFormatter("", _reference) + "&Limit=3");
                                Common.WaitFor("jobdone", ba, this, _getrefinfo);
                                state = 49;
                                return;
                            // An unsuccessful job skips to state 48, which still frees the job and
                            // returns the map, empty at that point.
                            case 1:
                                state = 48;
                                if (_getrefinfo._success) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                _tempstring = _getrefinfo._getstring();
                                Common.LogImpl("697386511",
                                        "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                                continue;
                            // A reply of 20 characters or less, or one containing failed, also
                            // skips to the exit with the map still empty.
                            case 4:
                                state = 47;
                                if (_tempstring.length() > 20 && !_tempstring.contains("failed")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 46;
                                catchState = 45;
                                state = 9;
                                continue;
                            // Parsing and everything up to the Put calls run under catch state 45.
                            case 9:
                                state = 10;
                                catchState = 45;
                                _parser = new JSONParser();
                                _parser.Initialize(_tempstring);
                                _jroot = new List();
                                _jroot = _parser.NextArray();
                                continue;
                            // For Each over the array in states 50, 12 and 51. Each pass
                            // overwrites the same fields, so only the last element's values
                            // survive the loop; with three elements the third one is used.
                            case 10:
                                state = 13;
                                _coljroot = new Map();
                                group = _jroot;
                                index = 0;
                                groupLen = group.getSize();
                                state = 50;
                                continue;
                            case 12:
                                state = 51;
                                _lat = BA.ObjectToString(_coljroot.Get("latitude"));
                                _lon = BA.ObjectToString(_coljroot.Get("longitude"));
                                _ele = BA.ObjectToString(_coljroot.Get("height"));
                                _ref = BA.ObjectToString(_coljroot.Get("ref"));
                                _wca = BA.ObjectToString(_coljroot.Get("wca"));
                                _wff = BA.ObjectToString(_coljroot.Get("wff"));
                                _wlota = BA.ObjectToString(_coljroot.Get("wlota"));
                                _iota = BA.ObjectToString(_coljroot.Get("iota"));
                                _cota = BA.ObjectToString(_coljroot.Get("cota"));
                                _ref_name = BA.ObjectToString(_coljroot.Get("name"));
                                _locator = BA.ObjectToString(_coljroot.Get("locator"));
                                continue;
                            // Built once after the loop from the surviving values. If the array
                            // was empty, every field is still an empty string and the map later
                            // receives Success true with empty values.
                            case 13:
                                state = 14;
                                _sb = new StringBuilderWrapper();
                                _sb.Initialize();
                                _sb.Append(_ref);
                                continue;
                            // Unlike the bulk updates there is no contains check and no length
                            // test: each part that is neither empty nor exactly null is appended
                            // with ' ;' in front, in the order wff, cota, wca, wlota, iota. ref R1
                            // and wca C1 give 'R1 ;C1'; an empty ref with wff W1 gives ' ;W1'.
                            case 14:
                                state = 19;
                                if (!_wff.equals("") && !_wff.equals("null")) {
                                    state = 16;
                                }
                                continue;
                            case 16:
                                state = 19;
                                _sb.Append(" ;").Append(_wff);
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 25;
                                if (!_cota.equals("") && !_cota.equals("null")) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 25;
                                _sb.Append(" ;").Append(_cota);
                                continue;
                            case 25:
                                state = 26;
                                continue;
                            case 26:
                                state = 31;
                                if (!_wca.equals("") && !_wca.equals("null")) {
                                    state = 28;
                                }
                                continue;
                            case 28:
                                state = 31;
                                _sb.Append(" ;").Append(_wca);
                                continue;
                            case 31:
                                state = 32;
                                continue;
                            case 32:
                                state = 37;
                                if (!_wlota.equals("") && !_wlota.equals("null")) {
                                    state = 34;
                                }
                                continue;
                            case 34:
                                state = 37;
                                _sb.Append(" ;").Append(_wlota);
                                continue;
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 43;
                                if (!_iota.equals("") && !_iota.equals("null")) {
                                    state = 40;
                                }
                                continue;
                            case 40:
                                state = 43;
                                _sb.Append(" ;").Append(_iota);
                                continue;
                            // Success is put last, so its presence means every other key was
                            // written as well.
                            case 43:
                                state = 46;
                                Common.LogImpl("697386559", "4", 0);
                                _retmap.Put("Referenzen", _sb.ToString());
                                _retmap.Put("lat", _lat);
                                _retmap.Put("lon", _lon);
                                _retmap.Put("Ref_Name", _ref_name);
                                _retmap.Put("locator", _locator);
                                _retmap.Put("ele", _ele);
                                _retmap.Put("Success", true);
                                continue;
                            // Catch state: logs a short message and the exception text, then
                            // continues to the common exit without Success in the map.
                            case 45:
                                state = 46;
                                catchState = 0;
                                Common.LogImpl("697386569", "Feler bei GetSingleRef", 0);
                                Common.LogImpl("697386570", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 46:
                                state = 47;
                                catchState = 0;
                                continue;
                            case 47:
                                state = 48;
                                continue;
                            // Common exit of every path: frees the job, then completes the wrapper
                            // with the map.
                            case 48:
                                state = -1;
                                _getrefinfo._release();
                                Common.ReturnFromResumableSub(this, _retmap);
                                return;
                            case 49:
                                state = 1;
                                _getrefinfo = (httpjob) result[0];
                                continue;
                            // Loop test and element fetch; when the index reaches the size, state
                            // 13 builds the result from the last element read.
                            case 50:
                                state = 13;
                                if (index < groupLen) {
                                    state = 12;
                                    _coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (Map.MyMap) group.Get(index));
                                }
                                continue;
                            case 51:
                                state = 50;
                                index++;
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
     * Starts the LH table update for one dxcc and returns when it first waits; its end is reported
     * through GPX_Service_Fin on the Setup Page.
     */
    public static Common.ResumableSubWrapper _lh_update(String dxcc) throws Exception {
        ResumableSub_LH_Update update = new ResumableSub_LH_Update(null, dxcc);
        update.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), update);
    }

    /**
     * Same flow as the COTA update, but it requests table lh and builds the Berg text from wlota,
     * arlhs and illw only, without a ref field and without per-part try blocks. An exception while
     * building therefore reaches the outer handler with catchState 0 and leaves resume.
     */
    public static class ResumableSub_LH_Update extends BA.ResumableSub {
        get_gma_refs parent;
        String _dxcc;

        public ResumableSub_LH_Update(get_gma_refs parent, String dxcc) {
            this.parent = parent;
            _dxcc = dxcc;
        }

        String _tmperr = "";
        httpjob _getrefsinfo = null;
        String _tempstring = "";
        JSONParser _parser = null;
        List _jroot = null;
        int _varcountresult = 0;
        Map _coljroot = null;
        String _latitude = "";
        String _longitude = "";
        String _wlota = "";
        String _ref_name = "";
        String _arlhs = "";
        String _locator = "";
        String _illw = "";
        StringBuilderWrapper _sb = null;
        String _name = "";
        byte _varbyte = 0;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Shows the loading dialog, then opens or creates the database in
                            // states 1 to 11.
                            case 0:
                                state = 1;
                                Common.LogImpl("697714177", "GetDatenDB LH", 0);
                                _tmperr = "";
                                servicemodul._progdiagalt(main._loc._localize("txt_Load_from_DB"), main._setuppage._root);
                                continue;
                            case 1:
                                state = 12;
                                if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 12;
                                Common.LogImpl("697714185", "Datei wird angelegt (BergePos.db)", 0);
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                                get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                                continue;
                            case 5:
                                state = 6;
                                Common.LogImpl("697714190", "Datei wird ge\u00f6ffnet", 0);
                                continue;
                            case 6:
                                state = 11;
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 11;
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            // Resets the shared progress counters and requests table lh for the
                            // given dxcc; the wait resumes in state 71.
                            case 12:
                                state = 13;
                                get_gma_refs._gpx_count = 0L;
                                get_gma_refs._gpx_count_tmp = 0L;
                                get_gma_refs._gpx_procount = 0;
                                Common.LogImpl("697714198",
                                        "Sub LH_Update, Rufe php auf:\nhttps://refdb.example/refs/Get_COTA_LH.php?Tabelle=lh&dxcc="
                                        + Common.SmartStringFormatter("", _dxcc) + "", 0);
                                _getrefsinfo = new httpjob();
                                _getrefsinfo._initialize(ba, "", get_gma_refs.getObject());
                                _getrefsinfo._download("https://refdb.example/refs/Get_COTA_LH.php?Tabelle=lh&dxcc="
                                        + Common.SmartStringFormatter("", _dxcc) + "");
                                Common.WaitFor("jobdone", ba, this, _getrefsinfo);
                                state = 71;
                                return;
                            // A failed download goes to state 69 and reports false.
                            case 13:
                                state = 70;
                                if (_getrefsinfo._success) {
                                    state = 15;
                                    continue;
                                }
                                state = 69;
                                continue;
                            case 15:
                                state = 16;
                                _tempstring = _getrefsinfo._getstring();
                                Common.LogImpl("697714210",
                                        "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                                continue;
                            // Accepts only replies longer than 20 characters without the word
                            // failed; the rest end in state 66 with false.
                            case 16:
                                state = 67;
                                if (_tempstring.length() > 20 && !_tempstring.contains("failed")) {
                                    state = 18;
                                    continue;
                                }
                                state = 66;
                                continue;
                            // Parses the array, shows the spinner with its size and yields once
                            // before the loop.
                            case 18:
                                {
                                    state = 19;
                                    Common.LogImpl("697714213", "Query: sugcess 3", 0);
                                    _parser = new JSONParser();
                                    _parser.Initialize(_tempstring);
                                    _jroot = new List();
                                    _jroot = _parser.NextArray();
                                    _varcountresult = _jroot.getSize();
                                    Common.LogImpl("697714221", "StarteSpinner", 0);
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(_varcountresult);
                                    params[1] = main._loc._localize("txt_GPX_Save_LH");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagspin(get_gma_refs._gpx_prog_txt, 0L, main._setuppage._root);
                                    Common.LogImpl("697714224", "gestartet 3", 0);
                                    Common.LogImpl("697714225", get_gma_refs._gpx_prog_txt, 0);
                                    Common.Sleep(ba, this, 0);
                                    state = 72;
                                    return;
                                }
                            case 19:
                                state = 58;
                                _coljroot = new Map();
                                group = _jroot;
                                index = 0;
                                groupLen = group.getSize();
                                state = 73;
                                continue;
                            // Reads seven fields; ref is not among them, so two entries with the
                            // same three parts get the same Berg text and therefore share one row.
                            case 21:
                                state = 22;
                                _latitude = BA.ObjectToString(_coljroot.Get("latitude"));
                                _longitude = BA.ObjectToString(_coljroot.Get("longitude"));
                                _wlota = BA.ObjectToString(_coljroot.Get("wlota"));
                                _ref_name = BA.ObjectToString(_coljroot.Get("name"));
                                _arlhs = BA.ObjectToString(_coljroot.Get("arlhs"));
                                _locator = BA.ObjectToString(_coljroot.Get("locator"));
                                _illw = BA.ObjectToString(_coljroot.Get("illw"));
                                _sb = new StringBuilderWrapper();
                                _sb.Initialize();
                                continue;
                            // Parts are appended in the order wlota, arlhs, illw, each skipped
                            // when empty, exactly null or already contained, and preceded by ' ;'
                            // when the builder has text. wlota L1 and illw I1 give 'L1 ;I1'.
                            case 22:
                                state = 31;
                                if (!_wlota.equals("") && !_wlota.equals("null") && !_sb.ToString().contains(_wlota)) {
                                    state = 24;
                                }
                                continue;
                            case 24:
                                state = 25;
                                continue;
                            case 25:
                                state = 30;
                                if (_sb.getLength() > 0) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 30;
                                _sb.Append(" ;");
                                continue;
                            case 30:
                                state = 31;
                                _sb.Append(_wlota);
                                continue;
                            case 31:
                                state = 40;
                                if (!_arlhs.equals("") && !_arlhs.equals("null") && !_sb.ToString().contains(_arlhs)) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                continue;
                            case 34:
                                state = 39;
                                if (_sb.getLength() > 0) {
                                    state = 36;
                                }
                                continue;
                            case 36:
                                state = 39;
                                _sb.Append(" ;");
                                continue;
                            case 39:
                                state = 40;
                                _sb.Append(_arlhs);
                                continue;
                            case 40:
                                state = 49;
                                if (!_illw.equals("") && !_illw.equals("null") && !_sb.ToString().contains(_illw)) {
                                    state = 42;
                                }
                                continue;
                            case 42:
                                state = 43;
                                continue;
                            case 43:
                                state = 48;
                                if (_sb.getLength() > 0) {
                                    state = 45;
                                }
                                continue;
                            case 45:
                                state = 48;
                                _sb.Append(" ;");
                                continue;
                            case 48:
                                state = 49;
                                _sb.Append(_illw);
                                continue;
                            // Whole-text match, upper-cased on both sides; no height field is
                            // read, so Ele is written empty.
                            case 49:
                                state = 50;
                                _name = _sb.ToString();
                                // reuses the id of an existing row with the same name so the row is replaced
                                get_gma_refs._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
                                // Writes the row; state 75 counts it after the Sleep(0) that
                                // follows.
                                get_gma_refs._sql_g_in.ExecNonQuery2(get_gma_refs._query_gpx,
                                        Common.ArrayToList(new Object[]{_name.toUpperCase(), _name, _latitude, _longitude,
                                        _ref_name, _locator, ""}));
                                Common.Sleep(ba, this, 0);
                                state = 75;
                                return;
                            // Progress is recomputed once 20 rows have been written since the last
                            // spinner update.
                            case 50:
                                state = 57;
                                if (get_gma_refs._gpx_count_tmp >= 20L) {
                                    state = 52;
                                }
                                continue;
                            // count * 100 / size, rounded: 40 rows out of 400 give 10.
                            case 52:
                                state = 53;
                                _varbyte = (byte) (int) Common.Round2((double) (get_gma_refs._gpx_count * 100L)
                                        / _varcountresult, 0);
                                continue;
                            case 53:
                                state = 56;
                                if (_varbyte > get_gma_refs._gpx_procount) {
                                    state = 55;
                                }
                                continue;
                            // Shows a larger percentage, stores it, restarts the batch count and
                            // yields so the spinner is redrawn.
                            case 55:
                                state = 56;
                                servicemodul._progdiagspin_value(_varbyte, main._setuppage._root);
                                get_gma_refs._gpx_procount = _varbyte;
                                get_gma_refs._gpx_count_tmp = 0L;
                                Common.Sleep(ba, this, 0);
                                state = 76;
                                return;
                            case 56:
                                state = 57;
                                continue;
                            case 57:
                                state = 74;
                                continue;
                            // Loop finished: the dialog shows the number of rows written with the
                            // LH label.
                            case 58:
                                {
                                    state = 59;
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(get_gma_refs._gpx_count);
                                    params[1] = main._loc._localize("txt_GPX_Save_LH");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagalt_change(get_gma_refs._gpx_prog_txt, main._setuppage._root);
                                    continue;
                                }
                            // Writes starter._liste_gma to gma_locator.txt under catch state 63; a
                            // failure only logs.
                            case 59:
                                state = 64;
                                catchState = 63;
                                state = 61;
                                continue;
                            case 61:
                                state = 64;
                                catchState = 63;
                                File.WriteMap(starter._liste_gma_pos, "gma_locator.txt", starter._liste_gma);
                                continue;
                            case 63:
                                state = 64;
                                catchState = 0;
                                Common.LogImpl("697714290", "Save GMA_Locator.txt fehlgeschlagen", 0);
                                continue;
                            // Pauses 100 ms; state 77 then closes the database and reports true.
                            case 64:
                                state = 67;
                                catchState = 0;
                                Common.Sleep(ba, this, 100);
                                state = 77;
                                return;
                            // Rejected reply: frees the job and reports false with the empty
                            // _tmperr.
                            case 66:
                                state = 67;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 67:
                                state = 70;
                                continue;
                            // Download failed: frees the job and reports false.
                            case 69:
                                state = 70;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 70:
                                state = -1;
                                continue;
                            // Resume point after the download: result[0] is the finished job.
                            case 71:
                                state = 13;
                                _getrefsinfo = (httpjob) result[0];
                                continue;
                            case 72:
                                state = 19;
                                continue;
                            // Loop test and element fetch; after the last element the loop ends in
                            // state 58.
                            case 73:
                                state = 58;
                                if (index < groupLen) {
                                    state = 21;
                                    _coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (Map.MyMap) group.Get(index));
                                }
                                continue;
                            case 74:
                                state = 73;
                                index++;
                                continue;
                            // Counts the row just written in the run total and in the current
                            // batch.
                            case 75:
                                state = 50;
                                get_gma_refs._gpx_count += 1L;
                                get_gma_refs._gpx_count_tmp += 1L;
                                continue;
                            case 76:
                                state = 56;
                                continue;
                            // Successful end: closes the database, sets the progress text to "-",
                            // frees the job and calls GPX_Service_Fin with true.
                            case 77:
                                state = 67;
                                get_gma_refs._sql_g_in.Close();
                                get_gma_refs._gpx_prog_txt = "-";
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", true, "");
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
     * Starts the MILLS update for one dxcc value, which may also carry a region part; the end is
     * reported through GPX_Service_Fin.
     */
    public static Common.ResumableSubWrapper _mills_update(String dxcc) throws Exception {
        ResumableSub_MILLS_Update update = new ResumableSub_MILLS_Update(null, dxcc);
        update.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), update);
    }

    /**
     * Same flow as the COTA update for the MILLS service: the request depends on whether the
     * argument holds a region, the Berg text comes from ref, wff and iota, each in its own try
     * block, and after the loop the run goes straight to the final pause, without the count text
     * or the gma_locator.txt write.
     */
    public static class ResumableSub_MILLS_Update extends BA.ResumableSub {
        get_gma_refs parent;
        String _dxcc;

        public ResumableSub_MILLS_Update(get_gma_refs parent, String dxcc) {
            this.parent = parent;
            _dxcc = dxcc;
        }

        String _tmperr = "";
        String[] _tmpstr = null;
        httpjob _getrefsinfo = null;
        String _tempstring = "";
        JSONParser _parser = null;
        List _jroot = null;
        int _varcountresult = 0;
        Map _coljroot = null;
        String _iota = "";
        String _latitude = "";
        String _ref = "";
        String _wff = "";
        String _ref_name = "";
        String _locator = "";
        String _longitude = "";
        StringBuilderWrapper _sb = null;
        String _name = "";
        byte _varbyte = 0;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Shows the loading dialog, then opens or creates the database in
                            // states 1 to 11.
                            case 0:
                                state = 1;
                                Common.LogImpl("697845249", "GetDatenDB_MILLS", 0);
                                _tmperr = "";
                                servicemodul._progdiagalt(main._loc._localize("txt_Load_from_DB"), main._setuppage._root);
                                continue;
                            case 1:
                                state = 12;
                                if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 12;
                                Common.LogImpl("697845257", "Datei wird angelegt (BergePos.db)", 0);
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                                get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                                continue;
                            case 5:
                                state = 6;
                                Common.LogImpl("697845262", "Datei wird ge\u00f6ffnet", 0);
                                continue;
                            case 6:
                                state = 11;
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 11;
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            // Resets the shared progress counters, splits the argument and creates
                            // the job; the download is started in state 15 or 17 depending on the
                            // split.
                            case 12:
                                state = 13;
                                get_gma_refs._gpx_count = 0L;
                                get_gma_refs._gpx_count_tmp = 0L;
                                get_gma_refs._gpx_procount = 0;
                                // the value may carry a region after the separator: dxcc<separator>regio
                                _tmpstr = Regex.Split(starter._liste_gma_ar_trenner, _dxcc);
                                // Regex.Split treats the separator as a regular expression; a
                                // value without it comes back as a single element, the value
                                // itself.
                                Common.LogImpl("697845272", BA.NumberToString(_tmpstr.length), 0);
                                _getrefsinfo = new httpjob();
                                _getrefsinfo._initialize(ba, "", get_gma_refs.getObject());
                                Common.LogImpl("697845277", "Sub MILLS Update, Rufe php auf", 0);
                                continue;
                            // Two or more parts select the request with dxcc and regio from the
                            // first two parts, and any further parts are ignored; one part sends
                            // the unsplit value. If the separator were #, 'A#B' would be sent as
                            // dxcc A and regio B.
                            case 13:
                                state = 18;
                                if (_tmpstr.length > 1) {
                                    state = 15;
                                    continue;
                                }
                                state = 17;
                                continue;
                            case 15:
                                state = 18;
                                _getrefsinfo._download("https://refdb.example/refs/Get_MILLS.php?dxcc="
                                        + Common.SmartStringFormatter("", _tmpstr[0]) + "&regio="
                                        + Common.SmartStringFormatter("", _tmpstr[1]) + "");
                                continue;
                            case 17:
                                state = 18;
                                _getrefsinfo._download("https://refdb.example/refs/Get_MILLS.php?dxcc="
                                        + Common.SmartStringFormatter("", _dxcc) + "");
                                continue;
                            // One wait serves both request variants, so the download must already
                            // be running when this state is reached.
                            case 18:
                                state = 19;
                                Common.WaitFor("jobdone", ba, this, _getrefsinfo);
                                state = 89;
                                return;
                            // A failed download goes to state 87 and reports false.
                            case 19:
                                state = 88;
                                if (_getrefsinfo._success) {
                                    state = 21;
                                    continue;
                                }
                                state = 87;
                                continue;
                            case 21:
                                state = 22;
                                _tempstring = _getrefsinfo._getstring();
                                Common.LogImpl("697845290",
                                        "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                                continue;
                            // Accepts only replies longer than 20 characters without the word
                            // failed; others end in state 84 with false.
                            case 22:
                                state = 85;
                                if (_tempstring.length() > 20 && !_tempstring.contains("failed")) {
                                    state = 24;
                                    continue;
                                }
                                state = 84;
                                continue;
                            // Parses the array, shows the spinner with its size and yields once
                            // before the loop in state 25.
                            case 24:
                                {
                                    state = 25;
                                    Common.LogImpl("697845293", "Query: sugcess 3", 0);
                                    _parser = new JSONParser();
                                    _parser.Initialize(_tempstring);
                                    _jroot = new List();
                                    _jroot = _parser.NextArray();
                                    _varcountresult = _jroot.getSize();
                                    Common.LogImpl("697845300", "StarteSpinner", 0);
                                    String[] params = new String[2];
                                    params[0] = BA.NumberToString(_varcountresult);
                                    params[1] = main._loc._localize("txt_GPX_Save_MILLS");
                                    get_gma_refs._gpx_prog_txt = main._loc._localizeparams("txt_GPX_Save",
                                            Common.ArrayToList(params));
                                    servicemodul._progdiagspin(get_gma_refs._gpx_prog_txt, 0L, main._setuppage._root);
                                    Common.LogImpl("697845303", "gestartet 3", 0);
                                    Common.LogImpl("697845304", get_gma_refs._gpx_prog_txt, 0);
                                    Common.Sleep(ba, this, 0);
                                    state = 90;
                                    return;
                                }
                            case 25:
                                state = 82;
                                _coljroot = new Map();
                                group = _jroot;
                                index = 0;
                                groupLen = group.getSize();
                                state = 91;
                                continue;
                            // Reads the seven fields of the current entry and starts an empty
                            // builder for its Berg text.
                            case 27:
                                state = 28;
                                _iota = BA.ObjectToString(_coljroot.Get("iota"));
                                _latitude = BA.ObjectToString(_coljroot.Get("latitude"));
                                _ref = BA.ObjectToString(_coljroot.Get("ref"));
                                _wff = BA.ObjectToString(_coljroot.Get("wff"));
                                _ref_name = BA.ObjectToString(_coljroot.Get("name"));
                                _locator = BA.ObjectToString(_coljroot.Get("locator"));
                                _longitude = BA.ObjectToString(_coljroot.Get("longitude"));
                                _sb = new StringBuilderWrapper();
                                _sb.Initialize();
                                continue;
                            // Opens the try around the ref part with catch state 42.
                            case 28:
                                state = 43;
                                catchState = 42;
                                state = 30;
                                continue;
                            case 30:
                                state = 31;
                                catchState = 42;
                                continue;
                            // ref, wff and iota are appended in this order, each inside its own
                            // try (catch states 42, 57 and 72), skipped when empty, null in any
                            // letter case or already contained; ref M1 with wff M1 gives just
                            // 'M1'.
                            case 31:
                                state = 40;
                                if (!_ref.equals("") && !_ref.toLowerCase().equals("null")
                                        && !_sb.ToString().contains(_ref)) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                continue;
                            case 34:
                                state = 39;
                                if (_sb.getLength() > 0) {
                                    state = 36;
                                }
                                continue;
                            case 36:
                                state = 39;
                                _sb.Append(" ;");
                                continue;
                            case 39:
                                state = 40;
                                _sb.Append(_ref);
                                continue;
                            case 40:
                                state = 43;
                                continue;
                            // Catch state of the ref block: logs the builder text so far and the
                            // message, then continues with wff.
                            case 42:
                                state = 43;
                                catchState = 0;
                                Common.LogImpl("697845343",
                                        "Error bei ref, " + _sb.ToString() + ", "
                                        + Common.LastException(ba).getMessage(), 0);
                                continue;
                            case 43:
                                state = 58;
                                catchState = 0;
                                catchState = 57;
                                state = 45;
                                continue;
                            case 45:
                                state = 46;
                                catchState = 57;
                                continue;
                            case 46:
                                state = 55;
                                if (!_wff.equals("") && !_wff.toLowerCase().equals("null")
                                        && !_sb.ToString().contains(_wff)) {
                                    state = 48;
                                }
                                continue;
                            case 48:
                                state = 49;
                                continue;
                            case 49:
                                state = 54;
                                if (_sb.getLength() > 0) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 54;
                                _sb.Append(" ;");
                                continue;
                            case 54:
                                state = 55;
                                _sb.Append(_wff);
                                continue;
                            case 55:
                                state = 58;
                                continue;
                            case 57:
                                state = 58;
                                catchState = 0;
                                Common.LogImpl("697845353",
                                        "Error bei wff, " + _sb.ToString() + ", "
                                        + Common.LastException(ba).getMessage(), 0);
                                continue;
                            case 58:
                                state = 73;
                                catchState = 0;
                                catchState = 72;
                                state = 60;
                                continue;
                            case 60:
                                state = 61;
                                catchState = 72;
                                continue;
                            // Third and last part; an iota already present inside the builder text
                            // is not added again.
                            case 61:
                                state = 70;
                                if (!_iota.equals("") && !_iota.toLowerCase().equals("null")
                                        && !_sb.ToString().contains(_iota)) {
                                    state = 63;
                                }
                                continue;
                            case 63:
                                state = 64;
                                continue;
                            case 64:
                                state = 69;
                                if (_sb.getLength() > 0) {
                                    state = 66;
                                }
                                continue;
                            case 66:
                                state = 69;
                                _sb.Append(" ;");
                                continue;
                            case 69:
                                state = 70;
                                _sb.Append(_iota);
                                continue;
                            case 70:
                                state = 73;
                                continue;
                            case 72:
                                state = 73;
                                catchState = 0;
                                Common.LogImpl("697845362",
                                        "Error bei iota, " + _sb.ToString() + ", "
                                        + Common.LastException(ba).getMessage(), 0);
                                continue;
                            // Takes the builder text as the Berg value of the row, matched against
                            // existing rows in upper case.
                            case 73:
                                state = 74;
                                catchState = 0;
                                _name = _sb.ToString();
                                // reuses the id of an existing row with the same name so the row is replaced
                                get_gma_refs._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
                                // Upserts by the whole name; Ele is empty because no height field
                                // is read for these entries.
                                get_gma_refs._sql_g_in.ExecNonQuery2(get_gma_refs._query_gpx,
                                        Common.ArrayToList(new Object[]{_name.toUpperCase(), _name, _latitude, _longitude,
                                        _ref_name, _locator, ""}));
                                Common.Sleep(ba, this, 0);
                                state = 93;
                                return;
                            // Progress is recomputed once 20 rows have been written since the last
                            // spinner update.
                            case 74:
                                state = 81;
                                if (get_gma_refs._gpx_count_tmp >= 20L) {
                                    state = 76;
                                }
                                continue;
                            // count * 100 / size, rounded: 100 rows out of 1000 give 10.
                            case 76:
                                state = 77;
                                _varbyte = (byte) (int) Common.Round2((double) (get_gma_refs._gpx_count * 100L)
                                        / _varcountresult, 0);
                                continue;
                            // Only a larger value moves the spinner and restarts the batch count.
                            case 77:
                                state = 80;
                                if (_varbyte > get_gma_refs._gpx_procount) {
                                    state = 79;
                                }
                                continue;
                            case 79:
                                state = 80;
                                servicemodul._progdiagspin_value(_varbyte, main._setuppage._root);
                                get_gma_refs._gpx_procount = _varbyte;
                                get_gma_refs._gpx_count_tmp = 0L;
                                Common.Sleep(ba, this, 0);
                                state = 94;
                                return;
                            case 80:
                                state = 81;
                                continue;
                            case 81:
                                state = 92;
                                continue;
                            // Loop finished: goes straight to a 100 ms pause, after which state 95
                            // closes the database and reports true.
                            case 82:
                                state = 85;
                                Common.Sleep(ba, this, 100);
                                state = 95;
                                return;
                            // Rejected reply: frees the job and reports false with the empty
                            // _tmperr.
                            case 84:
                                state = 85;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 85:
                                state = 88;
                                continue;
                            // Download failed: frees the job and reports false.
                            case 87:
                                state = 88;
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", false,
                                        _tmperr);
                                continue;
                            case 88:
                                state = -1;
                                continue;
                            // Resume point after the download: result[0] is the finished job.
                            case 89:
                                state = 19;
                                _getrefsinfo = (httpjob) result[0];
                                continue;
                            case 90:
                                state = 25;
                                continue;
                            // Loop test and element fetch; after the last element the loop ends in
                            // state 82.
                            case 91:
                                state = 82;
                                if (index < groupLen) {
                                    state = 27;
                                    _coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (Map.MyMap) group.Get(index));
                                }
                                continue;
                            case 92:
                                state = 91;
                                index++;
                                continue;
                            // Counts the row just written in the run total and in the current
                            // batch.
                            case 93:
                                state = 74;
                                get_gma_refs._gpx_count += 1L;
                                get_gma_refs._gpx_count_tmp += 1L;
                                continue;
                            case 94:
                                state = 80;
                                continue;
                            // Successful end: closes the database, sets the progress text to "-",
                            // frees the job and calls GPX_Service_Fin with true.
                            case 95:
                                state = 85;
                                get_gma_refs._sql_g_in.Close();
                                get_gma_refs._gpx_prog_txt = "-";
                                _getrefsinfo._release();
                                Common.CallSubNew3(ba, b4xpages._getpage("Setup Page"), "GPX_Service_Fin", true, "");
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exception dispatch: catch states 42, 57 and 72 cover the three name parts;
                    // any other exception leaves resume.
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
     * Resets the shared state and creates the SQL object; every method here calls IsInitialized or
     * InitializeSQLite on _sql_g_in, so this must have run before any of them, or those calls meet
     * a null field.
     */
    public static String _process_globals() throws Exception {
        _gpx_count = 0L;
        _gpx_count_tmp = 0L;
        _gpx_procount = 0;
        _sql_g_in = new SQL();
        _query_gpx = "";
        _gpx_prog_txt = "";
        return "";
    }

    /**
     * Returns, through its wrapper, the stored row data for the reference found in the given text,
     * first fetching and storing it when it is not in the database yet.
     */
    public static Common.ResumableSubWrapper _refinfo_abfragen(String referenzen) throws Exception {
        ResumableSub_RefInfo_Abfragen abfragen = new ResumableSub_RefInfo_Abfragen(null, referenzen);
        abfragen.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                abfragen);
    }

    /**
     * State machine for _refinfo_abfragen. It takes the reference from servicemodul._ext_gma_ref,
     * looks for a Berg value containing it, and if there is none waits for _singlereftodb to
     * download and store it. Both paths end by reading the matching row through
     * dbutils._executemap, closing the connection and completing with that map.
     */
    public static class ResumableSub_RefInfo_Abfragen extends BA.ResumableSub {
        get_gma_refs parent;
        String _referenzen;

        public ResumableSub_RefInfo_Abfragen(get_gma_refs parent, String referenzen) {
            this.parent = parent;
            _referenzen = referenzen;
        }

        Map _mapreturn = null;
        String _tmpref = "";
        String _id = "";
        boolean _vorhanden = false;
        boolean _r = false;
        String _ele = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // _mapreturn is only a placeholder; the map actually returned is the
                            // one built in state 30.
                            case 0:
                                state = 1;
                                Common.LogImpl("697517569", "RefInfo Abfragen", 0);
                                _mapreturn = new Map();
                                continue;
                            // Opens or creates the database in states 1 to 11, as the other
                            // methods do.
                            case 1:
                                state = 12;
                                if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 12;
                                Common.LogImpl("697517573", "Datei wird angelegt (BergePos.db)", 0);
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                                get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                                continue;
                            case 5:
                                state = 6;
                                Common.LogImpl("697517578", "Datei wird ge\u00f6ffnet", 0);
                                continue;
                            case 6:
                                state = 11;
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    state = 8;
                                }
                                continue;
                            case 8:
                                state = 11;
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            // The search is a substring LIKE match: any Berg text containing the
                            // reference matches, and the first row returned supplies the id.
                            case 12:
                                state = 13;
                                _tmpref = servicemodul._ext_gma_ref(_referenzen);
                                _id = get_gma_refs._sql_g_in.ExecQuerySingleResult2("SELECT ID FROM Berge WHERE Berg LIKE ?",
                                        Common.ArrayToList(new Object[]{"%" + _tmpref + "%"}));
                                Common.LogImpl("697517584", "ID: " + Common.SmartStringFormatter("", _id) + "", 0);
                                _vorhanden = false;
                                continue;
                            // Only the presence test runs under catch state 23; an exception there
                            // is logged and the reference is treated as absent, which leads to a
                            // download.
                            case 13:
                                state = 24;
                                catchState = 23;
                                state = 15;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 23;
                                continue;
                            // ExecQuerySingleResult2 gives null when no row matches, so both null
                            // and an empty id count as not stored.
                            case 16:
                                state = 21;
                                if (_id != null && !_id.equals("")) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 21;
                                _vorhanden = true;
                                continue;
                            case 21:
                                state = 24;
                                continue;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.LogImpl("697517591", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 24:
                                state = 25;
                                catchState = 0;
                                Common.LogImpl("697517594",
                                        "vorhanden??" + BA.ObjectToString(Boolean.valueOf(_vorhanden)), 0);
                                continue;
                            // Absent references are fetched through _singlereftodb in state 27;
                            // present ones go to state 29.
                            case 25:
                                state = 30;
                                if (Common.Not(_vorhanden)) {
                                    state = 27;
                                    continue;
                                }
                                state = 29;
                                continue;
                            case 27:
                                // not stored locally yet: fetch it from the server first
                                state = 30;
                                Common.WaitFor("complete", ba, this, get_gma_refs._singlereftodb(_tmpref));
                                state = 31;
                                return;
                            // Already stored: Ele is read only to be logged; the data returned
                            // comes from state 30.
                            case 29:
                                state = 30;
                                _ele = get_gma_refs._sql_g_in.ExecQuerySingleResult2("SELECT ele FROM Berge WHERE Berg LIKE ?",
                                        Common.ArrayToList(new Object[]{"%" + _tmpref + "%"}));
                                Common.LogImpl("697517601", "Ele: " + Common.SmartStringFormatter("", _ele) + "", 0);
                                continue;
                            // Common end of both paths. After a fetch, the row just inserted by
                            // _singlereftodb is read back; if that fetch reported false, nothing
                            // was stored and the query sees only what was there before.
                            case 30:
                                state = -1;
                                // _singlereftodb has closed the connection
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                }
                                _mapreturn = dbutils._executemap(get_gma_refs._sql_g_in,
                                        "SELECT * FROM Berge WHERE Berg  LIKE ?",
                                        new String[]{"%" + _tmpref + "%"});
                                get_gma_refs._sql_g_in.Close();
                                Common.ReturnFromResumableSub(this, _mapreturn);
                                return;
                            // Resume after _singlereftodb: result[0] is its boolean outcome,
                            // stored in _vorhanden before joining state 30.
                            case 31:
                                state = 30;
                                _r = (Boolean) result[0];
                                _vorhanden = _r;
                                continue;
                            // Unreached states fall through to the next loop pass without changing
                            // state.
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exception dispatch: only catch state 23 around the presence test is ever
                    // set; any other exception leaves resume.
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
     * Empty body; the complete events of the awaited resumable subs are consumed by the WaitFor
     * calls in RefInfo_Abfragen and SingleRefToDB.
     */
    public static void _complete(boolean success) throws Exception {}

    /**
     * Fetches all references of the list in one request and upserts them; the outcome goes to the
     * RefListe_2_db_Fin sub of target, queued with CallSubDelayed2, while the returned wrapper
     * completes with no value.
     */
    public static Common.ResumableSubWrapper _refliste_2_db(Object target, List referenzen) throws Exception {
        ResumableSub_RefListe_2_db liste_2_db = new ResumableSub_RefListe_2_db(null, target, referenzen);
        liste_2_db.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                liste_2_db);
    }

    /**
     * Joins the references into a comma separated list, downloads the entries for all of them at
     * once, opens the database only after a usable reply, and writes one row per JSON object with
     * a 100 ms pause between rows. Any exception from opening the database to the end of the loop
     * goes to state 67, which logs it; state 68 closes the connection on both the normal and the
     * exception path.
     */
    public static class ResumableSub_RefListe_2_db extends BA.ResumableSub {
        get_gma_refs parent;
        Object _target;
        List _referenzen;

        public ResumableSub_RefListe_2_db(get_gma_refs parent, Object target, List referenzen) {
            this.parent = parent;
            _target = target;
            _referenzen = referenzen;
        }

        Map _retmap = null;
        boolean _erfolg = false;
        StringBuilderWrapper _sb = null;
        int _i = 0;
        httpjob _getrefinfo = null;
        String _tempstring = "";
        JSONParser _parser = null;
        List _jroot = null;
        Map _coljroot = null;
        String _lat = "";
        String _lon = "";
        String _ele = "";
        String _ref = "";
        String _wca = "";
        String _wwff = "";
        String _wlota = "";
        String _iota = "";
        String _cota = "";
        String _ref_name = "";
        String _locator = "";
        StringBuilderWrapper _sb_1 = null;
        int step;
        int limit;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Starts with the success flag false, so every path that does not
                            // finish the loop reports false.
                            case 0:
                                state = 1;
                                Common.LogImpl("697320961", "RefListe_2_db", 0);
                                _retmap = new Map();
                                _retmap.Initialize();
                                _erfolg = false;
                                _sb = new StringBuilderWrapper();
                                _sb.Initialize();
                                continue;
                            // For loop over the input list: state 71 is the test, 3, 4, 6 and 9
                            // the body, 72 the increment, and state 10 follows the loop.
                            case 1:
                                state = 10;
                                step = 1;
                                limit = _referenzen.getSize() - 1;
                                _i = 0;
                                state = 71;
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            // Commas go only between items: A, B and C become 'A,B,C'; an empty
                            // list leaves the text empty and the request is still sent.
                            case 4:
                                state = 9;
                                if (_i > 0) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                _sb.Append(",");
                                continue;
                            case 9:
                                state = 72;
                                _sb.Append(BA.ObjectToString(_referenzen.Get(_i)));
                                continue;
                            case 10:
                                // all references are requested at once as a comma separated list
                                state = 11;
                                _getrefinfo = new httpjob();
                                _getrefinfo._initialize(ba, "", get_gma_refs.getObject());
                                _getrefinfo._download("http://refdb.example/refs/Get_Sumits_List.php?Ref="
                                        + Common.SmartStringFormatter("", _sb.ToString()) + "");
                                Common.WaitFor("jobdone", ba, this, _getrefinfo);
                                state = 73;
                                return;
                            // A failed download jumps to state 70 and reports false without
                            // opening the database.
                            case 11:
                                state = 70;
                                if (_getrefinfo._success) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                state = 14;
                                _tempstring = _getrefinfo._getstring();
                                Common.LogImpl("697320984",
                                        "R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                                continue;
                            // A reply of 20 characters or less, or one containing failed, also
                            // goes to the exit with false and the database untouched.
                            case 14:
                                state = 69;
                                if (_tempstring.length() > 20 && !_tempstring.contains("failed")) {
                                    state = 16;
                                }
                                continue;
                            case 16:
                                state = 17;
                                continue;
                            // From here to the end of the loop, catch state 67 is in force.
                            case 17:
                                state = 68;
                                catchState = 67;
                                state = 19;
                                continue;
                            case 19:
                                state = 20;
                                catchState = 67;
                                continue;
                            // Opens or creates the database only now, after the reply was
                            // accepted.
                            case 20:
                                state = 31;
                                if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                                    state = 22;
                                    continue;
                                }
                                state = 24;
                                continue;
                            case 22:
                                state = 31;
                                Common.LogImpl("697320990", "Datei wird angelegt (BergePos.db)", 0);
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                                get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                                continue;
                            case 24:
                                state = 25;
                                Common.LogImpl("697320995", "Datei wird ge\u00f6ffnet", 0);
                                continue;
                            case 25:
                                state = 30;
                                if (!get_gma_refs._sql_g_in.IsInitialized()) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 30;
                                get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                                continue;
                            case 30:
                                state = 31;
                                continue;
                            // Parses the whole reply as one JSON array of entries.
                            case 31:
                                state = 32;
                                _parser = new JSONParser();
                                _parser.Initialize(_tempstring);
                                _jroot = new List();
                                _jroot = _parser.NextArray();
                                continue;
                            case 32:
                                state = 65;
                                _coljroot = new Map();
                                group = _jroot;
                                index = 0;
                                groupLen = group.getSize();
                                state = 74;
                                continue;
                            // Reads the entry; the key read here is wwff, where the other summit
                            // lookups read wff. The builder starts with ref.
                            case 34:
                                state = 35;
                                _lat = BA.ObjectToString(_coljroot.Get("latitude"));
                                _lon = BA.ObjectToString(_coljroot.Get("longitude"));
                                _ele = BA.ObjectToString(_coljroot.Get("height"));
                                _ref = BA.ObjectToString(_coljroot.Get("ref"));
                                _wca = BA.ObjectToString(_coljroot.Get("wca"));
                                _wwff = BA.ObjectToString(_coljroot.Get("wwff"));
                                _wlota = BA.ObjectToString(_coljroot.Get("wlota"));
                                _iota = BA.ObjectToString(_coljroot.Get("iota"));
                                _cota = BA.ObjectToString(_coljroot.Get("cota"));
                                _ref_name = BA.ObjectToString(_coljroot.Get("name"));
                                _locator = BA.ObjectToString(_coljroot.Get("locator"));
                                _sb_1 = new StringBuilderWrapper();
                                _sb_1.Initialize();
                                _sb_1.Append(_ref);
                                continue;
                            // Appends wwff, cota, wca, wlota and iota after ref, each preceded by
                            // ' ;', skipping only empty values and the exact text null, with no
                            // contains check: ref R1, cota C1 and iota I1 give 'R1 ;C1 ;I1'.
                            case 35:
                                state = 40;
                                if (!_wwff.equals("") && !_wwff.equals("null")) {
                                    state = 37;
                                }
                                continue;
                            case 37:
                                state = 40;
                                _sb_1.Append(" ;").Append(_wwff);
                                continue;
                            case 40:
                                state = 41;
                                continue;
                            case 41:
                                state = 46;
                                if (!_cota.equals("") && !_cota.equals("null")) {
                                    state = 43;
                                }
                                continue;
                            case 43:
                                state = 46;
                                _sb_1.Append(" ;").Append(_cota);
                                continue;
                            case 46:
                                state = 47;
                                continue;
                            case 47:
                                state = 52;
                                if (!_wca.equals("") && !_wca.equals("null")) {
                                    state = 49;
                                }
                                continue;
                            case 49:
                                state = 52;
                                _sb_1.Append(" ;").Append(_wca);
                                continue;
                            case 52:
                                state = 53;
                                continue;
                            case 53:
                                state = 58;
                                if (!_wlota.equals("") && !_wlota.equals("null")) {
                                    state = 55;
                                }
                                continue;
                            case 55:
                                state = 58;
                                _sb_1.Append(" ;").Append(_wlota);
                                continue;
                            case 58:
                                state = 59;
                                continue;
                            case 59:
                                state = 64;
                                if (!_iota.equals("") && !_iota.equals("null")) {
                                    state = 61;
                                }
                                continue;
                            case 61:
                                state = 64;
                                _sb_1.Append(" ;").Append(_iota);
                                continue;
                            // Upserts by the upper-cased ref contained in the stored Berg text;
                            // Ele receives the height. The 100 ms Sleep after each row spaces out
                            // the inserts, so 50 entries take at least five seconds.
                            case 64:
                                state = 75;
                                // reuses the id of an existing row containing the reference so the row is replaced
                                get_gma_refs._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg) LIKE '%' || ? || '%'),?,?,?,?,?,?)";
                                get_gma_refs._sql_g_in.ExecNonQuery2(get_gma_refs._query_gpx,
                                        Common.ArrayToList(new Object[]{_ref.toUpperCase(), _sb_1.ToString(), _lat, _lon,
                                        _ref_name, _locator, _ele}));
                                Common.Sleep(ba, this, 100);
                                state = 76;
                                return;
                            // Reached only when the loop finished without an exception, so _erfolg
                            // is true only for a complete run.
                            case 65:
                                state = 68;
                                _erfolg = true;
                                continue;
                            case 67:
                                state = 68;
                                catchState = 0;
                                Common.LogImpl("697321051", "Feler bei RefListe_2_db", 0);
                                Common.LogImpl("697321052", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            // Closes the connection on both the normal path and after a logged
                            // exception.
                            case 68:
                                state = 69;
                                catchState = 0;
                                get_gma_refs._sql_g_in.Close();
                                continue;
                            case 69:
                                state = 70;
                                continue;
                            // Common exit for all outcomes: frees the job and queues
                            // RefListe_2_db_Fin on the target with the success flag; the wrapper
                            // then completes with no value through state -1.
                            case 70:
                                state = -1;
                                _getrefinfo._release();
                                Common.CallSubDelayed2(ba, _target, "RefListe_2_db_Fin", _erfolg);
                                continue;
                            // Loop test over the input list; with step 1 it is _i <= limit, so an
                            // empty list (limit -1) goes straight to the request.
                            case 71:
                                state = 10;
                                if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                    state = 3;
                                }
                                continue;
                            case 72:
                                state = 71;
                                _i = 0 + _i + step;
                                continue;
                            case 73:
                                state = 11;
                                _getrefinfo = (httpjob) result[0];
                                continue;
                            // Loop test and element fetch over the JSON array; after the last
                            // element the loop ends in state 65.
                            case 74:
                                state = 65;
                                if (index < groupLen) {
                                    state = 34;
                                    _coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (Map.MyMap) group.Get(index));
                                }
                                continue;
                            case 75:
                                state = 74;
                                index++;
                                continue;
                            // Resume point after the 100 ms pause; state 75 moves on to the next
                            // entry.
                            case 76:
                                state = 75;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exception dispatch: only catch state 67 is ever set here; any exception
                    // outside that range leaves resume.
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
     * Only logs; the shared state is set up by _process_globals, not here.
     */
    public static String _service_create() throws Exception {
        Common.LogImpl("697255425", "create Service Get_GMA_Refs", 0);
        return "";
    }

    /**
     * Downloads one reference through _getsingleref and stores it; the wrapper completes with true
     * when a row was written and false when the lookup did not succeed.
     */
    public static Common.ResumableSubWrapper _singlereftodb(String reference) throws Exception {
        ResumableSub_SingleRefToDB sub = new ResumableSub_SingleRefToDB(null, reference);
        sub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
    }

    /**
     * Waits for the map from GetSingleRef and, only when it carries Success true, opens or creates
     * the database, upserts the row and closes the connection. There is no try block, so an
     * exception while opening or inserting propagates out of resume.
     */
    public static class ResumableSub_SingleRefToDB extends BA.ResumableSub {
        get_gma_refs parent;
        String _reference;

        public ResumableSub_SingleRefToDB(get_gma_refs parent, String reference) {
            this.parent = parent;
            _reference = reference;
        }

        Map _retm = null;
        String _varsuchref = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    // The map from GetSingleRef arrives in result[0] at state 19.
                    case 0:
                        state = 1;
                        Common.LogImpl("697452033", "SingleRefToDB f\u00fcr: " + _reference, 0);
                        Common.WaitFor("complete", ba, this, get_gma_refs._getsingleref(_reference));
                        state = 19;
                        return;
                    // GetDefault with false covers a map without the Success key, as GetSingleRef
                    // returns after a failed download, a rejected reply or a parse error.
                    case 1:
                        state = 18;
                        if (BA.ObjectToBoolean(_retm.GetDefault("Success", false))) {
                            state = 3;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    // Opens or creates the database in states 4 to 14 only after a successful
                    // lookup.
                    case 4:
                        state = 15;
                        if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 15;
                        Common.LogImpl("697452042", "Datei wird angelegt (BergePos.db)", 0);
                        get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                        get_gma_refs._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
                        get_gma_refs._sql_g_in.ExecNonQuery(get_gma_refs._query_gpx);
                        continue;
                    case 8:
                        state = 9;
                        Common.LogImpl("697452047", "Datei wird ge\u00f6ffnet", 0);
                        continue;
                    case 9:
                        state = 14;
                        if (!get_gma_refs._sql_g_in.IsInitialized()) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 14;
                        get_gma_refs._sql_g_in.InitializeSQLite(starter._pfad_service, "BergePos.db", true);
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    // The joined text such as 'R1 ;C1' becomes the Berg value; Lat, Lon, Cmt, Loc
                    // and Ele come from lat, lon, Ref_Name, locator and ele.
                    case 15:
                        state = 18;
                        _varsuchref = BA.ObjectToString(_retm.Get("Referenzen"));
                        // reuses the id of an existing row with the same name so the row is replaced
                        get_gma_refs._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
                        get_gma_refs._sql_g_in.ExecNonQuery2(get_gma_refs._query_gpx,
                                Common.ArrayToList(new Object[]{_varsuchref.toUpperCase(), _retm.Get("Referenzen"),
                                _retm.Get("lat"), _retm.Get("lon"), _retm.Get("Ref_Name"), _retm.Get("locator"),
                                _retm.Get("ele")}));
                        // Waits 100 ms after the insert before state 20 closes the connection.
                        Common.Sleep(ba, this, 100);
                        state = 20;
                        return;
                    // Lookup without success: completes with false; the database was not opened.
                    case 17:
                        state = 18;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 1;
                        _retm = (Map) result[0];
                        continue;
                    // Closes the connection and completes with true; a caller that keeps using
                    // _sql_g_in afterwards must open it again.
                    case 20:
                        state = 18;
                        get_gma_refs._sql_g_in.Close();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
