/*
 * Checks one or more SQLite log databases for suspect contacts and, for each row found, waits for
 * the Logview page to show and resolve it. LogCheck_start asks which files to check and collects
 * path/file pairs in a Map. It then starts runLogCheck, which sets the shared _mypfad/_myfile for
 * each pair and waits for CheckLog's result code. CheckLog opens the file in _sql_check and fills
 * lists of duplicate rows, rows missing Call/Band/Mode, and rows with equal from/to references or
 * a slashed call. It also builds a LogCheck table of parsed references to find more duplicates,
 * and for every row sets starter._varfilter before handing over to the page. Result codes return
 * through the CheckLog_Fin and RunLogCheck_fin events and are sorted into _l_0, _l_suc and _l_err
 * for one summary message box.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.scene.image.Image;

/**
 * Module-style class: every member is static. The three subs with Sleep or Wait For are the nested
 * ResumableSub classes, whose resume methods carry their state across suspensions.
 */
public class logcheck {
    /**
     * Single shared instance; the resumable subs below are built with a null parent and reach
     * module state through the static fields instead.
     */
    public static logcheck mostCurrent = new logcheck();
    /**
     * Event context for this module. Every Sleep, WaitFor and CallSubDelayed2 below passes it, so
     * events raised with logcheck.getObject() as target are routed back to waiting subs of this
     * class.
     */
    public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.logcheck", null);
    public static Common __c;
    public static JFX _fx;
    public static B4XViewWrapper.XUI _xui;
    /**
     * Connection shared by all checks. CheckLog opens it on the current file and closes it in
     * state 253. LogCheck_start closes it once before starting, and _count_cl queries it while a
     * check runs.
     */
    public static SQL _sql_check;
    /**
     * Directory and file name of the database being checked. runLogCheck writes them before each
     * CheckLog call, and CheckLog and the result lists read them, so only one check may run at a
     * time.
     */
    public static String _mypfad;
    public static String _myfile;
    /**
     * Result buckets filled by runLogCheck with "path; file" strings: _l_0 for code 0, _l_err for
     * code 1, and _l_suc for codes 2 and 4. LogCheck_start sorts them and groups them into the
     * final report.
     */
    public static List _l_0;
    public static List _l_err;
    public static List _l_suc;
    /**
     * True while a LogCheck_start run is active. runLogCheck skips CheckLog for a file when it is
     * false, and LogCheck_start clears it in its last state.
     */
    public static boolean _varchecklogrun;
    /**
     * Row index of the current row inside CheckLog's row loops, written back on every pass. The
     * dups loop starts from it; the other loops reset it to 0 first, and runLogCheck resets it
     * after each file.
     */
    public static int _poslogcheck;
    /**
     * Map of the files selected for the run; only position matters, because runLogCheck reads
     * values with GetValueAt, so the keys just have to be distinct.
     */
    public static Map _listelogcheck;
    /**
     * Index of the file runLogCheck is working on. The loop starts from this value and stores each
     * index back, so a fresh run must set it to 0 first, as LogCheck_start does.
     */
    public static int _poslogcheckfile;
    public static cssutils _cssutils;
    public static dateutils _dateutils;
    public static main _main;
    public static servicemodul _servicemodul;
    public static dbutils _dbutils;
    public static service_zusatz_info _service_zusatz_info;
    public static get_gma_refs _get_gma_refs;
    public static comaputilities _comaputilities;
    public static dxcc_modul _dxcc_modul;
    public static eqsl_upload _eqsl_upload;
    public static gpx_modul _gpx_modul;
    public static gpx_service _gpx_service;
    public static karte _karte;
    public static loc_service _loc_service;
    public static merge_service _merge_service;
    public static setup _setup;
    public static starter _starter;
    public static b4xcollections _b4xcollections;
    public static b4xpages _b4xpages;
    public static httputils2service _httputils2service;
    public static xuiviewsutils _xuiviewsutils;

    static {
        // Registers this class's subs with the BA by name, so that CallSubDelayed2 and Wait For
        // can find event names such as CheckLog_Fin and msgbox_result.
        ba.loadHtSubs(logcheck.class);
        // Only when the BA is a ShellBA are the SHELL and CREATE events raised; otherwise setup is
        // left to the regular startup.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.logcheck", ba);
        }
        // Resets every static to null or a default. The real objects (SQL, lists, map) are created
        // only by _process_globals, which must run before LogCheck_start uses them.
        __c = null;
        _fx = null;
        _xui = null;
        _sql_check = null;
        _mypfad = "";
        _myfile = "";
        _l_0 = null;
        _l_err = null;
        _l_suc = null;
        _varchecklogrun = false;
        _poslogcheck = 0;
        _listelogcheck = null;
        _poslogcheckfile = 0;
        _cssutils = null;
        _dateutils = null;
        _main = null;
        _servicemodul = null;
        _dbutils = null;
        _service_zusatz_info = null;
        _get_gma_refs = null;
        _comaputilities = null;
        _dxcc_modul = null;
        _eqsl_upload = null;
        _gpx_modul = null;
        _gpx_service = null;
        _karte = null;
        _loc_service = null;
        _merge_service = null;
        _setup = null;
        _starter = null;
        _b4xcollections = null;
        _b4xpages = null;
        _httputils2service = null;
        _xuiviewsutils = null;
    }

    /**
     * Target passed to CallSubDelayed2 so that CheckLog_Fin and RunLogCheck_fin are delivered to
     * this class, where runLogCheck and LogCheck_start wait for them.
     */
    public static Class<?> getObject() {
        return logcheck.class;
    }

    /**
     * Starts CheckLog. The first resume runs synchronously until the first Sleep or Wait For, then
     * this method returns a wrapper. runLogCheck does not use the wrapper; it waits for the
     * checklog_fin event raised at the end of the state machine instead.
     */
    public static Common.ResumableSubWrapper _checklog() throws Exception {
        ResumableSub_CheckLog log = new ResumableSub_CheckLog(null);
        log.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), log);
    }

    // State machine of the resumable sub CheckLog (Sleep / Wait For resume here)
    public static class ResumableSub_CheckLog extends BA.ResumableSub {
        /**
         * Only creator passes null; resume never reads it.
         */
        logcheck parent;

        public ResumableSub_CheckLog(logcheck parent) {
            this.parent = parent;
        }

        /**
         * Finding lists. Dups, missing fields and deep-check rows come from Log, _listegt from the
         * LogCheck table, and _listetmp is only initialized. Each row is a String array in query
         * column order.
         */
        List _listedups = null;
        List _listefehlt = null;
        List _listetief = null;
        List _listegt = null;
        List _listetmp = null;
        /**
         * Error flag. Set when opening or the dups query fails and by any row-loop exception; it
         * blocks later processing and turns into result code 1. It is cleared again before the
         * missing-field and deep-check loops when those lists have rows.
         */
        boolean _varerr = false;
        /**
         * Guard for the LogCheck reference pass; state 30 sets it true unconditionally just before
         * state 31 tests it, so the pass always runs once the earlier queries are done.
         */
        boolean _tiefepruefung = false;
        List _listevon = null;
        /**
         * Outer-loop index; _poslog is the index for the row loops that show rows on the page and
         * is mirrored into logcheck._poslogcheck.
         */
        int _rowindex = 0;
        String[] _str = null;
        Map _vonmap = null;
        Map _zummap = null;
        String _vongma = "";
        String _zumgma = "";
        int _poslog = 0;
        String[] _varstr = null;
        boolean _tbl_res = false;
        boolean _success = false;
        String _vberg = "";
        String _zberg = "";
        int _col = 0;
        // the result raised with CheckLog_Fin at the end of the file (-1: from the findings)
        int _fin = -1;
        /**
         * Loop bounds kept across suspensions. Each limit is size minus 1, so an empty list gives
         * limit -1 and the loop test sends control straight past the body; with step 1 and 3 rows
         * the indices run 0, 1, 2.
         */
        int step55;
        int limit55;
        int step98;
        int limit98;
        int step134;
        int limit134;
        int step138;
        int limit138;
        int step174;
        int limit174;
        int step178;
        int limit178;
        int step210;
        int limit210;
        int step215;
        int limit215;
        int step221;
        int limit221;

        @Override
        public void resume(BA ba, Object[] values) throws Exception {
            // The outer loop restarts dispatch after a caught exception. The inner loop runs
            // states until one suspends with return or reaches -1.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            // End of the sub. It completes the wrapper returned by _checklog with
                            // no value; the result itself travels through CheckLog_Fin.
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // Logs the target file and creates the five lists. They are
                            // Initialized again in state 6, so they are usable even when opening
                            // fails.
                            case 0:
                                state = 1;
                                Common.LogImpl("6114622465", "CheckLog: " + logcheck._mypfad + "; " + logcheck._myfile, 0);
                                _listedups = new List();
                                _listefehlt = new List();
                                _listetief = new List();
                                _listegt = new List();
                                _listetmp = new List();
                                _varerr = false;
                                continue;
                            // Enters a guarded block: until catchState is reset, an exception
                            // makes the catch handler jump to state 5 rather than rethrow.
                            case 1:
                                state = 6;
                                catchState = 5;
                                state = 3;
                                continue;
                            case 3:
                                state = 6;
                                catchState = 5;
                                Common.LogImpl("6114622477", "Init...", 0);
                                // The last argument false means the file is not created if absent;
                                // a missing or unreadable file throws and lands in state 5 with
                                // _varerr set.
                                logcheck._sql_check.InitializeSQLite(logcheck._mypfad, logcheck._myfile, false);
                                Common.LogImpl("6114622479", "...erfolgt", 0);
                                continue;
                            // Catch handler for the open. It logs the stored exception and sets
                            // _varerr, so state 7 skips every query and the run ends with code 1.
                            case 5:
                                state = 6;
                                catchState = 0;
                                Common.LogImpl("6114622481", BA.ObjectToString(Common.LastException(ba)), 0);
                                _varerr = true;
                                continue;
                            case 6:
                                state = 7;
                                catchState = 0;
                                // Empty lists for the failure path. Initialize2 below replaces
                                // each of them with a query result when the queries run.
                                _listefehlt.Initialize();
                                _listedups.Initialize();
                                _listetief.Initialize();
                                _listegt.Initialize();
                                _listetmp.Initialize();
                                continue;
                            case 7:
                                state = 61;
                                // When opening failed, control jumps to state 61. All lists are
                                // empty, the page is still shown, no row loop runs, and state 216
                                // sets _fin to 1.
                                if (!_varerr) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 15;
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                Common.LogImpl("6114622493", "F\u00fclle Liste Dups", 0);
                                // Exact duplicates: rows sharing Datum, Call, Band, Mode, vomBerg
                                // and zumBerg; with GROUP BY, one representative row per group is
                                // returned. A failure here sets _varerr through state 14.
                                _listedups.Initialize2(dbutils._executememorytable(logcheck._sql_check,
                                        "Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar FROM Log GROUP BY Datum, Call, Band, Mode, vomBerg, zumBerg HAVING COUNT(*) > 1",
                                        (String[]) Common.Null, 0));
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                Common.LogImpl("6114622496", BA.ObjectToString(Common.LastException(ba)), 0);
                                _varerr = true;
                                continue;
                            case 15:
                                state = 20;
                                catchState = 0;
                                catchState = 19;
                                state = 17;
                                continue;
                            case 17:
                                state = 20;
                                catchState = 19;
                                Common.LogImpl("6114622501", "F\u00fclle Liste Fehlt", 0);
                                // Rows with an empty Mode, Band or Call. Rows where these columns
                                // are NULL rather than '' are not matched by these comparisons.
                                _listefehlt.Initialize2(dbutils._executememorytable(logcheck._sql_check,
                                        "Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar FROM Log WHERE Mode='' OR Band ='' OR Call =''",
                                        (String[]) Common.Null, 0));
                                continue;
                            case 19:
                                state = 20;
                                catchState = 0;
                                // Failures of the missing-field, deep-check and slash-call queries
                                // are only logged; _varerr stays as it was, and the run continues
                                // with whatever the lists already hold.
                                Common.LogImpl("6114622504", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 20:
                                state = 25;
                                catchState = 0;
                                catchState = 24;
                                state = 22;
                                continue;
                            case 22:
                                state = 25;
                                catchState = 24;
                                Common.LogImpl("6114622508", "F\u00fclle Liste Tiefenpr\u00fcfung ", 0);
                                // Contacts whose from and to references are equal ignoring case,
                                // with empty references excluded by vomBerg <> ''.
                                _listetief.Initialize2(dbutils._executememorytable(logcheck._sql_check,
                                        "Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar  FROM Log WHERE LOWER(vomBerg) = LOWER(zumBerg) AND vomBerg <> ''",
                                        (String[]) Common.Null, 0));
                                continue;
                            case 24:
                                state = 25;
                                catchState = 0;
                                Common.LogImpl("6114622511", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 25:
                                state = 30;
                                catchState = 0;
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                catchState = 29;
                                Common.LogImpl("6114622515", "Erg\u00e4nze Liste Tiefenpr\u00fcfung ", 0);
                                // Appends, into the same _listetief, rows whose Call starts or
                                // ends with a slash, so both kinds of suspect row are walked by
                                // one loop.
                                dbutils._executememorytable_add(logcheck._sql_check,
                                        "Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar FROM Log WHERE Call LIKE '%/' OR Call LIKE '/%'",
                                        (String[]) Common.Null, 0, _listetief);
                                continue;
                            case 29:
                                state = 30;
                                catchState = 0;
                                Common.LogImpl("6114622521", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 30:
                                state = 31;
                                catchState = 0;
                                // Forces the reference pass below; state 31 then always goes to
                                // state 33.
                                _tiefepruefung = true;
                                continue;
                            case 31:
                                state = 60;
                                if (_tiefepruefung) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                continue;
                            case 34:
                                state = 59;
                                catchState = 58;
                                state = 36;
                                continue;
                            case 36:
                                state = 37;
                                catchState = 58;
                                _listevon = new List();
                                // Source rows for the LogCheck table, with trimmed references at
                                // index 0 and 1 followed by ID, Datum, Call, Band and Mode at
                                // index 2 to 6.
                                _listevon.Initialize2(dbutils._executememorytable(logcheck._sql_check,
                                        "SELECT trim(vomBerg), trim(zumBerg), ID, Datum, Call, Band, Mode FROM Log WHERE vomBerg <>'' or zumBerg <>''",
                                        (String[]) Common.Null, 0));
                                // The old table is dropped before the 100 ms Sleep, and state 226
                                // recreates it afterwards, so every check starts from an empty
                                // LogCheck table.
                                logcheck._sql_check.ExecNonQuery("DROP TABLE IF EXISTS [LogCheck]");
                                Common.Sleep(ba, this, 100);
                                state = 226;
                                return;
                            case 37:
                                state = 56;
                                step55 = 1;
                                // Walks all source rows; with no rows the limit is -1 and control
                                // goes straight to state 56, leaving LogCheck empty.
                                limit55 = _listevon.getSize() - 1;
                                _rowindex = 0;
                                state = 227;
                                continue;
                            case 39:
                                state = 40;
                                // Both reference texts go through servicemodul._ext_ref_map, and
                                // the resulting maps are read by key below (IOTA, WCA, WLOTA,
                                // ILLW, WWFF, COTA, ARLHS, STPW, SOTA, GMA).
                                _str = (String[]) _listevon.Get(_rowindex);
                                _vonmap = new Map();
                                _vonmap = servicemodul._ext_ref_map(_str[0]);
                                _zummap = new Map();
                                _zummap = servicemodul._ext_ref_map(_str[1]);
                                continue;
                            case 40:
                                state = 55;
                                // Rows where neither text yields any entry are not inserted;
                                // control jumps to state 55 and then on to the next index.
                                if (_vonmap.getSize() <= 0 && _zummap.getSize() <= 0) {
                                    continue;
                                }
                                state = 42;
                                continue;
                            case 42:
                                state = 43;
                                _vongma = "";
                                continue;
                            case 43:
                                state = 48;
                                // The GMA column takes SOTA when present, else GMA, else "". For
                                // example, a map with SOTA "A" and GMA "B" gives "A", and one with
                                // only GMA "B" gives "B".
                                if (_vonmap.ContainsKey("SOTA")) {
                                    state = 45;
                                    continue;
                                }
                                state = 47;
                                continue;
                            case 45:
                                state = 48;
                                _vongma = BA.ObjectToString(_vonmap.Get("SOTA"));
                                continue;
                            case 47:
                                state = 48;
                                _vongma = BA.ObjectToString(_vonmap.GetDefault("GMA", ""));
                                continue;
                            case 48:
                                state = 49;
                                _zumgma = "";
                                continue;
                            case 49:
                                state = 54;
                                if (_zummap.ContainsKey("SOTA")) {
                                    state = 51;
                                    continue;
                                }
                                state = 53;
                                continue;
                            case 51:
                                state = 54;
                                _zumgma = BA.ObjectToString(_zummap.Get("SOTA"));
                                continue;
                            case 53:
                                state = 54;
                                _zumgma = BA.ObjectToString(_zummap.GetDefault("GMA", ""));
                                continue;
                            case 54:
                                state = 55;
                                // The 23 placeholders match the 23 values and the 23 columns
                                // created in state 226; adding a reference type means changing all
                                // three together.
                                logcheck._sql_check.ExecNonQuery2("Insert INTO LogCheck (ID, Datum, Call, Band, Mode,V_IOTA,V_WCA,V_WLOTA,V_ILLW,V_WWFF,V_COTA,V_ARLHS,V_STPW,V_GMA,Z_IOTA,Z_WCA,Z_WLOTA,Z_ILLW,Z_WWFF,Z_COTA,Z_ARLHS,Z_STPW,Z_GMA)\n\tVALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                        Common.ArrayToList(new Object[]{
                                            Common.SmartStringFormatter("", _str[2]),
                                            Common.SmartStringFormatter("", _str[3]),
                                            Common.SmartStringFormatter("", _str[4]),
                                            Common.SmartStringFormatter("", _str[5]),
                                            Common.SmartStringFormatter("", _str[6]),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("IOTA", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("WCA", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("WLOTA", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("ILLW", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("WWFF", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("COTA", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("ARLHS", "")),
                                            Common.SmartStringFormatter("", _vonmap.GetDefault("STPW", "")),
                                            Common.SmartStringFormatter("", _vongma),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("IOTA", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("WCA", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("WLOTA", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("ILLW", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("WWFF", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("COTA", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("ARLHS", "")),
                                            Common.SmartStringFormatter("", _zummap.GetDefault("STPW", "")),
                                            Common.SmartStringFormatter("", _zumgma)}));
                                continue;
                            case 55:
                                // Loop step: state 228 adds 1 to _rowindex and state 227 tests it
                                // against limit55.
                                state = 228;
                                continue;
                            case 56:
                                state = 59;
                                continue;
                            // Catch handler for the LogCheck build. It only logs, so _listegt is
                            // still queried from whatever rows were inserted.
                            case 58:
                                state = 59;
                                catchState = 0;
                                Common.LogImpl("6114622571", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 59:
                                state = 60;
                                catchState = 0;
                                // Groups in LogCheck with more than one row and the same date,
                                // call, band, mode and all 18 extracted references, even when the
                                // raw vomBerg/zumBerg text differs. catchState is 0 here, so a
                                // failure is rethrown out of resume.
                                _listegt.Initialize2(dbutils._executememorytable(logcheck._sql_check,
                                        "Select Datum, Call, Band, Mode, V_IOTA,V_WCA,V_WLOTA,V_ILLW,V_WWFF,V_COTA,V_ARLHS,V_STPW,V_GMA,Z_IOTA,Z_WCA,Z_WLOTA,Z_ILLW,Z_WWFF,Z_COTA,Z_ARLHS,Z_STPW,Z_GMA FROM LogCheck GROUP BY  Datum,Call,Band,Mode,V_IOTA,V_WCA,V_WLOTA,V_ILLW,V_WWFF,V_COTA,V_ARLHS,V_STPW,V_GMA,Z_IOTA,Z_WCA,Z_WLOTA,Z_ILLW,Z_WWFF,Z_COTA,Z_ARLHS,Z_STPW,Z_GMA HAVING COUNT(*) > 1",
                                        (String[]) Common.Null, 0));
                                continue;
                            case 60:
                                state = 61;
                                Common.LogImpl("6114622578", "+-+-++-+-+-++-+-+-+-+", 0);
                                continue;
                            case 61:
                                state = 62;
                                Common.LogImpl("6114622594", "Anzahl Dups: " + BA.NumberToString(_listedups.getSize()), 0);
                                Common.LogImpl("6114622595",
                                        "Anzahl Fehlt Liste: " + BA.NumberToString(_listefehlt.getSize()), 0);
                                Common.LogImpl("6114622596",
                                        "Anzahl Tiefenpr\u00fcfung: " + BA.NumberToString(_listetief.getSize()), 0);
                                continue;
                            case 62:
                                state = 65;
                                // Both branches lead to state 65, so the total has no effect on
                                // the flow.
                                if (_listedups.getSize() + _listefehlt.getSize() + _listetief.getSize() == 50) {
                                    state = 64;
                                }
                                continue;
                            case 64:
                                state = 65;
                                continue;
                            case 65:
                                state = 66;
                                // Prepares the Logview page for this file whether or not any list
                                // has rows. It is switched to dups mode with the filter switch on
                                // and told the path and file being checked.
                                b4xpages._showpage("Logview Page");
                                main._page_logview._settodups();
                                main._page_logview._alterlogfile = true;
                                main._page_logview._alterphat = logcheck._mypfad;
                                main._page_logview._alterfile = logcheck._myfile;
                                main._page_logview._switch_filter._setvalue(true);
                                continue;
                            case 66:
                                state = 101;
                                // Dups branch, entered only with at least one duplicate group and
                                // no earlier error.
                                if (_listedups.getSize() > 0) {
                                    state = 68;
                                }
                                continue;
                            case 68:
                                state = 69;
                                continue;
                            case 69:
                                state = 96;
                                if (!_varerr) {
                                    state = 71;
                                }
                                continue;
                            case 71:
                                state = 72;
                                continue;
                            case 72:
                                state = 95;
                                catchState = 94;
                                state = 74;
                                continue;
                            case 74:
                                state = 75;
                                catchState = 94;
                                continue;
                            case 75:
                                state = 92;
                                step98 = 1;
                                // Unlike the later loops, this one starts at the shared
                                // _poslogcheck, which runLogCheck and LogCheck_start reset to 0
                                // before each file.
                                limit98 = _listedups.getSize() - 1;
                                _poslog = logcheck._poslogcheck;
                                state = 229;
                                continue;
                            case 77:
                                state = 78;
                                // Mirrors the current row index into the shared field each pass.
                                logcheck._poslogcheck = _poslog;
                                Common.LogImpl("6114622623", "Runde a: " + BA.NumberToString(_poslog), 0);
                                _varstr = (String[]) _listedups.Get(_poslog);
                                // Filter for Logview and _count_cl, built from Datum, Call,
                                // vomBerg and zumBerg. Zeit is left out, so every member of the
                                // duplicate group matches. _sqlliteral doubles quotes, but % and _
                                // in values still act as LIKE wildcards.
                                starter._varfilter = "Datum = '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[0]))
                                        + "' AND Call LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[2]))
                                        + "' AND vomBerg  LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[7]))
                                        + "' AND ZumBerg LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[8])) + "'";
                                main._page_logview._varsort = "Datum, Zeit";
                                continue;
                            case 78:
                                state = 91;
                                // Rows whose filter matches nothing, or whose count query fails
                                // (returning 0), are skipped without opening the page.
                                if (logcheck._count_cl() > 0) {
                                    state = 80;
                                }
                                continue;
                            case 80:
                                state = 81;
                                // Waits for the Complete event of the resumable sub returned by
                                // _generate_tbl; its boolean arrives in state 231 as _tbl_res.
                                Common.WaitFor("complete", ba, this, main._page_logview._generate_tbl());
                                state = 231;
                                return;
                            case 81:
                                state = 90;
                                // A failed table build sets _fin to 1 through state 89, and the
                                // loop goes on with the next row.
                                if (_tbl_res) {
                                    state = 83;
                                    continue;
                                }
                                state = 89;
                                continue;
                            case 83:
                                state = 84;
                                Common.LogImpl("6114622634",
                                        "GenTable Sucess: " + BA.ObjectToString(Boolean.valueOf(_tbl_res)), 0);
                                // Waits for a dups_weiter event from anywhere in this module; its
                                // boolean arrives in state 232 as _success.
                                Common.WaitFor("dups_weiter", ba, this, null);
                                state = 232;
                                return;
                            case 84:
                                state = 87;
                                // A false answer means cancel: state 86 sets _fin to 3 and jumps
                                // straight to state 219, leaving the remaining rows and lists
                                // unprocessed.
                                if (!_success) {
                                    state = 86;
                                }
                                continue;
                            case 86:
                                state = 87;
                                _fin = 3;
                                catchState = 0;
                                state = 219;
                                continue;
                            case 87:
                                state = 90;
                                continue;
                            case 89:
                                state = 90;
                                _fin = 1;
                                continue;
                            case 90:
                                state = 91;
                                continue;
                            case 91:
                                state = 230;
                                continue;
                            case 92:
                                state = 95;
                                continue;
                            case 94:
                                state = 95;
                                catchState = 0;
                                Common.LogImpl("6114622649", BA.ObjectToString(Common.LastException(ba)), 0);
                                _varerr = true;
                                continue;
                            case 95:
                                state = 96;
                                catchState = 0;
                                continue;
                            case 96:
                                state = 97;
                                Common.LogImpl("6114622653",
                                        "Ende Dups, Error aufgetreten?: " + BA.ObjectToString(Boolean.valueOf(_varerr)),
                                        0);
                                continue;
                            case 97:
                                state = 100;
                                // An error in the dups branch gives _fin 1, though processing
                                // still continues with the other lists.
                                if (_varerr) {
                                    state = 99;
                                }
                                continue;
                            case 99:
                                state = 100;
                                _fin = 1;
                                continue;
                            case 100:
                                state = 101;
                                continue;
                            case 101:
                                state = 102;
                                Common.LogImpl("6114622661", "Fehlt...", 0);
                                continue;
                            case 102:
                                state = 137;
                                // The missing-field pass clears _varerr first, so an error in the
                                // dups pass does not block it.
                                if (_listefehlt.getSize() > 0) {
                                    state = 104;
                                }
                                continue;
                            case 104:
                                state = 105;
                                Common.LogImpl("6114622663", "...ja 1", 0);
                                _varerr = false;
                                continue;
                            case 105:
                                state = 136;
                                // The body of this outer loop ends by going from state 135 to
                                // state 136, not to the step state 234. It therefore runs at most
                                // once: it logs row 0, and the inner loop then walks every row.
                                step134 = 1;
                                limit134 = _listefehlt.getSize() - 1;
                                _rowindex = 0;
                                state = 233;
                                continue;
                            case 107:
                                state = 108;
                                Common.LogImpl("6114622666", BA.ObjectToString(_listefehlt.Get(_rowindex)), 0);
                                continue;
                            case 108:
                                state = 135;
                                if (!_varerr) {
                                    state = 110;
                                }
                                continue;
                            case 110:
                                state = 111;
                                continue;
                            case 111:
                                state = 134;
                                catchState = 133;
                                state = 113;
                                continue;
                            case 113:
                                state = 114;
                                catchState = 133;
                                continue;
                            case 114:
                                // Inner loop over all missing-field rows, always starting from
                                // index 0.
                                logcheck._poslogcheck = 0;
                                state = 131;
                                step138 = 1;
                                limit138 = _listefehlt.getSize() - 1;
                                _poslog = logcheck._poslogcheck;
                                state = 235;
                                continue;
                            case 116:
                                state = 117;
                                logcheck._poslogcheck = _poslog;
                                Common.LogImpl("6114622672", "Runde b: " + BA.NumberToString(_poslog), 0);
                                _varstr = (String[]) _listefehlt.Get(_poslog);
                                // Filter that also pins Zeit, so it narrows to the individual
                                // contact rather than a group.
                                starter._varfilter = "Datum = '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[0]))
                                        + "' AND Zeit = '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[1]))
                                        + "' AND Call LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[2]))
                                        + "' AND vomBerg  LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[7]))
                                        + "' AND ZumBerg LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[8])) + "'";
                                main._page_logview._varsort = "Datum, Zeit";
                                Common.LogImpl("6114622678", "aa", 0);
                                continue;
                            case 117:
                                state = 130;
                                if (logcheck._count_cl() > 0) {
                                    state = 119;
                                }
                                continue;
                            case 119:
                                state = 120;
                                Common.LogImpl("6114622680", "bb", 0);
                                Common.WaitFor("complete", ba, this, main._page_logview._generate_tbl());
                                state = 237;
                                return;
                            case 120:
                                state = 129;
                                // Same handling as the dups branch: table failure gives _fin 1, a
                                // false dups_weiter answer gives _fin 3 and jumps to state 219.
                                if (_tbl_res) {
                                    state = 122;
                                    continue;
                                }
                                state = 128;
                                continue;
                            case 122:
                                state = 123;
                                Common.LogImpl("6114622686",
                                        "GenTable Sucess: " + BA.ObjectToString(Boolean.valueOf(_tbl_res)), 0);
                                Common.WaitFor("dups_weiter", ba, this, null);
                                state = 238;
                                return;
                            case 123:
                                state = 126;
                                if (!_success) {
                                    state = 125;
                                }
                                continue;
                            case 125:
                                state = 126;
                                _fin = 3;
                                catchState = 0;
                                state = 219;
                                continue;
                            case 126:
                                state = 129;
                                continue;
                            case 128:
                                state = 129;
                                _fin = 1;
                                continue;
                            case 129:
                                state = 130;
                                continue;
                            case 130:
                                state = 236;
                                continue;
                            case 131:
                                state = 134;
                                continue;
                            case 133:
                                state = 134;
                                catchState = 0;
                                // Any exception in the inner loop ends the whole pass, since the
                                // handler continues at state 134 and not at the next row.
                                Common.LogImpl("6114622701", BA.ObjectToString(Common.LastException(ba)), 0);
                                _varerr = true;
                                continue;
                            case 134:
                                state = 135;
                                catchState = 0;
                                continue;
                            case 135:
                                state = 136;
                                continue;
                            case 136:
                                state = 137;
                                Common.LogImpl("6114622706", "Fin Fehlt", 0);
                                continue;
                            case 137:
                                state = 138;
                                Common.LogImpl("6114622711", "Tiefenpr\u00fcfung...", 0);
                                continue;
                            case 138:
                                state = 173;
                                // The deep-check pass clears _varerr like the missing-field pass,
                                // so only its own failures carry forward into state 173.
                                if (_listetief.getSize() > 0) {
                                    state = 140;
                                }
                                continue;
                            case 140:
                                state = 141;
                                Common.LogImpl("6114622713", "...ja 2", 0);
                                _varerr = false;
                                continue;
                            case 141:
                                // As in the missing-field pass, control goes from state 171 to
                                // state 172, so this outer loop runs its body at most once and the
                                // inner loop covers all rows.
                                state = 172;
                                step174 = 1;
                                limit174 = _listetief.getSize() - 1;
                                _rowindex = 0;
                                state = 239;
                                continue;
                            case 143:
                                state = 144;
                                Common.LogImpl("6114622716", BA.ObjectToString(_listetief.Get(_rowindex)), 0);
                                continue;
                            case 144:
                                state = 171;
                                if (!_varerr) {
                                    state = 146;
                                }
                                continue;
                            case 146:
                                state = 147;
                                continue;
                            case 147:
                                state = 170;
                                catchState = 169;
                                state = 149;
                                continue;
                            case 149:
                                state = 150;
                                catchState = 169;
                                continue;
                            case 150:
                                logcheck._poslogcheck = 0;
                                state = 167;
                                step178 = 1;
                                limit178 = _listetief.getSize() - 1;
                                _poslog = logcheck._poslogcheck;
                                state = 241;
                                continue;
                            case 152:
                                state = 153;
                                logcheck._poslogcheck = _poslog;
                                Common.LogImpl("6114622722", "Runde c: " + BA.NumberToString(_poslog), 0);
                                _varstr = (String[]) _listetief.Get(_poslog);
                                // Same filter shape as the missing-field pass: Datum, Zeit, Call,
                                // vomBerg and zumBerg of the flagged row.
                                starter._varfilter = "Datum = '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[0]))
                                        + "' AND Zeit = '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[1]))
                                        + "' AND Call LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[2]))
                                        + "' AND vomBerg  LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[7]))
                                        + "' AND ZumBerg LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[8])) + "'";
                                main._page_logview._varsort = "Datum, Zeit";
                                continue;
                            case 153:
                                state = 166;
                                if (logcheck._count_cl() > 0) {
                                    state = 155;
                                }
                                continue;
                            case 155:
                                state = 156;
                                Common.WaitFor("complete", ba, this, main._page_logview._generate_tbl());
                                state = 243;
                                return;
                            case 156:
                                state = 165;
                                if (_tbl_res) {
                                    state = 158;
                                    continue;
                                }
                                state = 164;
                                continue;
                            case 158:
                                state = 159;
                                Common.LogImpl("6114622734",
                                        "GenTable Sucess: " + BA.ObjectToString(Boolean.valueOf(_tbl_res)), 0);
                                Common.WaitFor("dups_weiter", ba, this, null);
                                state = 244;
                                return;
                            case 159:
                                state = 162;
                                if (!_success) {
                                    state = 161;
                                }
                                continue;
                            case 161:
                                state = 162;
                                _fin = 3;
                                catchState = 0;
                                state = 219;
                                continue;
                            case 162:
                                state = 165;
                                continue;
                            case 164:
                                state = 165;
                                _fin = 1;
                                continue;
                            case 165:
                                state = 166;
                                continue;
                            case 166:
                                state = 242;
                                continue;
                            case 167:
                                state = 170;
                                continue;
                            case 169:
                                state = 170;
                                catchState = 0;
                                Common.LogImpl("6114622749", BA.ObjectToString(Common.LastException(ba)), 0);
                                _varerr = true;
                                continue;
                            case 170:
                                state = 171;
                                catchState = 0;
                                continue;
                            case 171:
                                state = 172;
                                continue;
                            case 172:
                                state = 173;
                                Common.LogImpl("6114622754", "Fin Tiefenpr\u00fcfung", 0);
                                continue;
                            case 173:
                                state = 215;
                                // The reference-duplicate pass runs only if the deep-check pass
                                // (or the open) left no error and LogCheck produced groups.
                                if (!_varerr && _listegt.getSize() > 0) {
                                    state = 175;
                                }
                                continue;
                            case 175:
                                state = 176;
                                continue;
                            case 176:
                                state = 214;
                                catchState = 213;
                                state = 178;
                                continue;
                            case 178:
                                state = 179;
                                catchState = 213;
                                continue;
                            case 179:
                                logcheck._poslogcheck = 0;
                                state = 211;
                                step210 = 1;
                                limit210 = _listegt.getSize() - 1;
                                _poslog = logcheck._poslogcheck;
                                state = 245;
                                continue;
                            case 181:
                                state = 182;
                                logcheck._poslogcheck = _poslog;
                                Common.LogImpl("6114622763", "Runde a: " + BA.NumberToString(_poslog), 0);
                                // _listegt rows hold Datum at 0, Call at 1, Band at 2, Mode at 3,
                                // the V_ columns at 4 to 12 and the Z_ columns at 13 to 21.
                                _varstr = (String[]) _listegt.Get(_poslog);
                                _vberg = "";
                                _zberg = "";
                                continue;
                            case 182:
                                // first non-empty V_* column (index 4..12)
                                state = 189;
                                // For example, with V_IOTA, V_WCA, V_WLOTA and V_ILLW empty and
                                // V_WWFF set to "ABC-1", _col stops at 8 and _vberg is "ABC-1". If
                                // every column is empty, _vberg stays "".
                                step215 = 1;
                                limit215 = 12;
                                _col = 4;
                                state = 247;
                                continue;
                            case 184:
                                state = 185;
                                continue;
                            case 185:
                                state = 188;
                                if (!_varstr[_col].equals("")) {
                                    state = 187;
                                }
                                continue;
                            case 187:
                                state = 188;
                                // Jumping to state 189 leaves the column loop at the first hit, so
                                // only one reference per side is used.
                                _vberg = _varstr[_col];
                                state = 189;
                                continue;
                            case 188:
                                state = 248;
                                continue;
                            case 189:
                                // first non-empty Z_* column (index 13..21)
                                state = 196;
                                step221 = 1;
                                limit221 = 21;
                                _col = 13;
                                state = 249;
                                continue;
                            case 191:
                                state = 192;
                                continue;
                            case 192:
                                state = 195;
                                if (!_varstr[_col].equals("")) {
                                    state = 194;
                                }
                                continue;
                            case 194:
                                state = 195;
                                _zberg = _varstr[_col];
                                state = 196;
                                continue;
                            case 195:
                                state = 250;
                                continue;
                            case 196:
                                state = 197;
                                // Substring match on the chosen references. With an empty _vberg
                                // the pattern becomes '%%', which matches any non-NULL vomBerg, so
                                // only the other terms narrow the rows.
                                starter._varfilter = "Datum = '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[0]))
                                        + "' AND Call LIKE '" + logcheck._sqlliteral(Common.SmartStringFormatter("", _varstr[1]))
                                        + "' AND vomBerg  LIKE '%" + logcheck._sqlliteral(Common.SmartStringFormatter("", _vberg))
                                        + "%' AND zumBerg LIKE '%" + logcheck._sqlliteral(Common.SmartStringFormatter("", _zberg)) + "%'";
                                main._page_logview._varsort = "Datum, Zeit";
                                continue;
                            case 197:
                                state = 210;
                                if (logcheck._count_cl() > 0) {
                                    state = 199;
                                }
                                continue;
                            case 199:
                                state = 200;
                                Common.WaitFor("complete", ba, this, main._page_logview._generate_tbl());
                                state = 251;
                                return;
                            case 200:
                                state = 209;
                                if (_tbl_res) {
                                    state = 202;
                                    continue;
                                }
                                state = 208;
                                continue;
                            case 202:
                                state = 203;
                                Common.LogImpl("6114622786",
                                        "GenTable Sucess: " + BA.ObjectToString(Boolean.valueOf(_tbl_res)), 0);
                                Common.WaitFor("dups_weiter", ba, this, null);
                                state = 252;
                                return;
                            case 203:
                                state = 206;
                                if (!_success) {
                                    state = 205;
                                }
                                continue;
                            case 205:
                                state = 206;
                                _fin = 3;
                                catchState = 0;
                                state = 219;
                                continue;
                            case 206:
                                state = 209;
                                continue;
                            case 208:
                                state = 209;
                                _fin = 1;
                                continue;
                            case 209:
                                state = 210;
                                continue;
                            case 210:
                                state = 246;
                                continue;
                            case 211:
                                state = 214;
                                continue;
                            case 213:
                                state = 214;
                                catchState = 0;
                                Common.LogImpl("6114622801", BA.ObjectToString(Common.LastException(ba)), 0);
                                _varerr = true;
                                continue;
                            case 214:
                                state = 215;
                                catchState = 0;
                                continue;
                            case 215:
                                state = 216;
                                Common.LogImpl("6114622805",
                                        "Ende Dups, Error aufgetreten?: " + BA.ObjectToString(Boolean.valueOf(_varerr)),
                                        0);
                                continue;
                            case 216:
                                state = 219;
                                // Result 1 for this file if the last pass ended with an error; a
                                // _fin already set by a table failure is kept otherwise.
                                if (_varerr) {
                                    state = 218;
                                }
                                continue;
                            case 218:
                                state = 219;
                                _fin = 1;
                                continue;
                            case 219:
                                state = 220;
                                // Waits 100 ms before state 253 closes the connection; every exit,
                                // including cancel, passes through here.
                                Common.Sleep(ba, this, 100);
                                state = 253;
                                return;
                            case 220:
                                state = 225;
                                // An explicit _fin (1 or 3) wins. Otherwise the code is 4 if any
                                // of the three Log lists had rows and 0 if none did. _listegt is
                                // not counted, so reference duplicates alone still give 0.
                                if (_fin >= 0) {
                                    Common.CallSubDelayed2(ba, logcheck.getObject(), "CheckLog_Fin", _fin);
                                    continue;
                                }
                                if (_listetief.getSize() + _listedups.getSize() + _listefehlt.getSize() > 0) {
                                    state = 222;
                                    continue;
                                }
                                state = 224;
                                continue;
                            case 222:
                                state = 225;
                                Common.LogImpl("6114622816", "Call CheckLogFin 4", 0);
                                Common.CallSubDelayed2(ba, logcheck.getObject(), "CheckLog_Fin", 4);
                                continue;
                            case 224:
                                state = 225;
                                Common.LogImpl("6114622819", "Call CheckLogFin 0", 0);
                                Common.CallSubDelayed2(ba, logcheck.getObject(), "CheckLog_Fin", 0);
                                continue;
                            case 225:
                                state = -1;
                                continue;
                            case 226:
                                {
                                    state = 37;
                                    // Alternating name/type pairs for Common.createMap: 23
                                    // columns, with ID as an integer and the rest as text, in the
                                    // same order as the insert.
                                    Object[] fields = new Object[46];
                                    fields[0] = "ID";
                                    fields[1] = dbutils._db_integer;
                                    fields[2] = "Datum";
                                    fields[3] = dbutils._db_text;
                                    fields[4] = "Call";
                                    fields[5] = dbutils._db_text;
                                    fields[6] = "Band";
                                    fields[7] = dbutils._db_text;
                                    fields[8] = "Mode";
                                    fields[9] = dbutils._db_text;
                                    fields[10] = "V_IOTA";
                                    fields[11] = dbutils._db_text;
                                    fields[12] = "V_WCA";
                                    fields[13] = dbutils._db_text;
                                    fields[14] = "V_WLOTA";
                                    fields[15] = dbutils._db_text;
                                    fields[16] = "V_ILLW";
                                    fields[17] = dbutils._db_text;
                                    fields[18] = "V_WWFF";
                                    fields[19] = dbutils._db_text;
                                    fields[20] = "V_COTA";
                                    fields[21] = dbutils._db_text;
                                    fields[22] = "V_ARLHS";
                                    fields[23] = dbutils._db_text;
                                    fields[24] = "V_STPW";
                                    fields[25] = dbutils._db_text;
                                    fields[26] = "V_GMA";
                                    fields[27] = dbutils._db_text;
                                    fields[28] = "Z_IOTA";
                                    fields[29] = dbutils._db_text;
                                    fields[30] = "Z_WCA";
                                    fields[31] = dbutils._db_text;
                                    fields[32] = "Z_WLOTA";
                                    fields[33] = dbutils._db_text;
                                    fields[34] = "Z_ILLW";
                                    fields[35] = dbutils._db_text;
                                    fields[36] = "Z_WWFF";
                                    fields[37] = dbutils._db_text;
                                    fields[38] = "Z_COTA";
                                    fields[39] = dbutils._db_text;
                                    fields[40] = "Z_ARLHS";
                                    fields[41] = dbutils._db_text;
                                    fields[42] = "Z_STPW";
                                    fields[43] = dbutils._db_text;
                                    fields[44] = "Z_GMA";
                                    fields[45] = dbutils._db_text;
                                    dbutils._createtable(logcheck._sql_check, "LogCheck", Common.createMap(fields), "ID");
                                    continue;
                                }
                            case 227:
                                state = 56;
                                // General For test: with step 1 it continues while _rowindex <=
                                // limit55, else control goes to state 56.
                                if (step55 > 0 && _rowindex <= limit55 || step55 < 0 && _rowindex >= limit55) {
                                    state = 39;
                                }
                                continue;
                            case 228:
                                state = 227;
                                _rowindex = 0 + _rowindex + step55;
                                continue;
                            case 229:
                                state = 92;
                                if (step98 > 0 && _poslog <= limit98 || step98 < 0 && _poslog >= limit98) {
                                    state = 77;
                                }
                                continue;
                            case 230:
                                state = 229;
                                _poslog = 0 + _poslog + step98;
                                continue;
                            case 231:
                                state = 81;
                                _tbl_res = (Boolean) values[0];
                                // The progress dialog is turned off once the table is built,
                                // before the row is shown.
                                servicemodul._progdiagalt_off();
                                continue;
                            case 232:
                                state = 84;
                                // _success is false when the page answers cancel; states 84, 123,
                                // 159 and 203 turn that into _fin 3.
                                _success = (Boolean) values[0];
                                Common.LogImpl("6114622637",
                                        "Dups Sucess: " + BA.ObjectToString(Boolean.valueOf(_success)), 0);
                                continue;
                            case 233:
                                state = 136;
                                if (step134 > 0 && _rowindex <= limit134 || step134 < 0 && _rowindex >= limit134) {
                                    state = 107;
                                }
                                continue;
                            case 234:
                                state = 233;
                                _rowindex = 0 + _rowindex + step134;
                                continue;
                            case 235:
                                state = 131;
                                if (step138 > 0 && _poslog <= limit138 || step138 < 0 && _poslog >= limit138) {
                                    state = 116;
                                }
                                continue;
                            case 236:
                                state = 235;
                                _poslog = 0 + _poslog + step138;
                                continue;
                            case 237:
                                state = 120;
                                _tbl_res = (Boolean) values[0];
                                servicemodul._progdiagalt_off();
                                continue;
                            case 238:
                                state = 123;
                                _success = (Boolean) values[0];
                                Common.LogImpl("6114622689",
                                        "Fehlt Sucess: " + BA.ObjectToString(Boolean.valueOf(_success)), 0);
                                continue;
                            case 239:
                                state = 172;
                                if (step174 > 0 && _rowindex <= limit174 || step174 < 0 && _rowindex >= limit174) {
                                    state = 143;
                                }
                                continue;
                            case 240:
                                state = 239;
                                _rowindex = 0 + _rowindex + step174;
                                continue;
                            case 241:
                                state = 167;
                                if (step178 > 0 && _poslog <= limit178 || step178 < 0 && _poslog >= limit178) {
                                    state = 152;
                                }
                                continue;
                            case 242:
                                state = 241;
                                _poslog = 0 + _poslog + step178;
                                continue;
                            case 243:
                                state = 156;
                                _tbl_res = (Boolean) values[0];
                                servicemodul._progdiagalt_off();
                                continue;
                            case 244:
                                state = 159;
                                _success = (Boolean) values[0];
                                Common.LogImpl("6114622737",
                                        "Fehlt Sucess: " + BA.ObjectToString(Boolean.valueOf(_success)), 0);
                                continue;
                            case 245:
                                state = 211;
                                if (step210 > 0 && _poslog <= limit210 || step210 < 0 && _poslog >= limit210) {
                                    state = 181;
                                }
                                continue;
                            case 246:
                                state = 245;
                                _poslog = 0 + _poslog + step210;
                                continue;
                            case 247:
                                state = 189;
                                if (step215 > 0 && _col <= limit215 || step215 < 0 && _col >= limit215) {
                                    state = 184;
                                }
                                continue;
                            case 248:
                                state = 247;
                                _col = 0 + _col + step215;
                                continue;
                            case 249:
                                state = 196;
                                if (step221 > 0 && _col <= limit221 || step221 < 0 && _col >= limit221) {
                                    state = 191;
                                }
                                continue;
                            case 250:
                                state = 249;
                                _col = 0 + _col + step221;
                                continue;
                            case 251:
                                state = 200;
                                _tbl_res = (Boolean) values[0];
                                servicemodul._progdiagalt_off();
                                continue;
                            case 252:
                                state = 203;
                                _success = (Boolean) values[0];
                                Common.LogImpl("6114622789",
                                        "Dups Sucess: " + BA.ObjectToString(Boolean.valueOf(_success)), 0);
                                continue;
                            case 253:
                                state = 220;
                                // The close runs after the Sleep and before the result event, so
                                // the next file can reopen _sql_check.
                                logcheck._sql_check.Close();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception escapes resume. Otherwise it is stored for
                    // Common.LastException and dispatch continues at the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    private static String _sqlliteral(String value) {
        // Doubles single quotes so values can sit inside '...' literals. For example, "O'X"
        // becomes "O''X", and null becomes "".
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * Empty bodies: the events complete and dups_weiter are consumed by the Wait For calls in
     * CheckLog, which resume with the boolean as values[0].
     */
    public static void _complete(boolean success) throws Exception {}

    public static void _dups_weiter(boolean success) throws Exception {}

    /**
     * Counts the Log rows matching starter._varfilter. CheckLog uses it to skip rows the filter
     * cannot find.
     */
    public static int _count_cl() throws Exception {
        int count = 0;
        try {
            // The single result comes back as text and is parsed as a double, then truncated, so
            // "3" gives 3. A failure, including a null result, is caught, logged and counted as 0.
            count = (int) Double.parseDouble(
                    _sql_check.ExecQuerySingleResult("SELECT COUNT (*) FROM log WHERE " + starter._varfilter));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6114688006", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return count;
    }

    /**
     * Fire-and-forget entry point: the first resume runs until the confirmation dialog is shown,
     * and no wrapper is returned.
     */
    public static void _logcheck_start() throws Exception {
        new ResumableSub_LogCheck_start(null).resume(ba, null);
    }

    public static class ResumableSub_LogCheck_start extends BA.ResumableSub {
        logcheck parent;

        public ResumableSub_LogCheck_start(logcheck parent) {
            this.parent = parent;
        }

        /**
         * _success first means "files selected". After state 111 it holds runLogCheck's cancel
         * flag, which state 94 reads.
         */
        boolean _success = false;
        int _result = 0;
        Map _listselect = null;
        String _vardatei = "";
        List _filelist = null;
        String _tmppfad = "";
        String _tmpdatei = "";
        StringBuilderWrapper _sb = null;
        int _i = 0;
        String[] _tmpdaten = null;
        int _r = 0;
        int step23;
        int limit23;
        int step50;
        int limit50;
        int step66;
        int limit66;
        int step82;
        int limit82;

        @Override
        public void resume(BA ba, Object[] values) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _success = false;
                        // Asks whether to check the current log. The answer comes back through
                        // msgbox_result in state 107, where the progress dialog is shown.
                        B4XViewWrapper.XUI.Msgbox2Async(ba, main._loc._localize("txt_LogCheck_F"),
                                main._loc._localize("txt_LogCheck_T"), main._loc._localize("txt_LogCheck_C"), "",
                                main._loc._localize("txt_LogCheck_A"), (Image) Common.Null);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 107;
                        return;
                    case 1:
                        state = 22;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            state = 3;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        // The positive answer checks only the file named by
                        // servicemodul._gendateiname in the configured log folder.
                        _vardatei = servicemodul._gendateiname();
                        continue;
                    case 4:
                        state = 9;
                        // If that file does not exist, _success stays false and the run ends with
                        // the no-selection message in state 105.
                        if (File.Exists(main._setuppage._varlogpfad, _vardatei)) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        _success = true;
                        // A single entry; its key only needs to be distinct because runLogCheck
                        // reads by position.
                        _listselect.Put(1, new String[]{main._setuppage._varlogpfad, _vardatei});
                        continue;
                    case 8:
                        state = 9;
                        _success = false;
                        continue;
                    case 9:
                        state = 22;
                        continue;
                    case 11:
                        state = 12;
                        _filelist = new List();
                        // Any other answer opens a multi-file browser on the log folder with the
                        // db filter. An uninitialized result means nothing was picked.
                        _filelist = servicemodul._browse_file_multi(main._setuppage._varlogpfad, "db", main._mainform);
                        continue;
                    case 12:
                        state = 21;
                        if (_filelist.IsInitialized()) {
                            state = 14;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 14:
                        state = 15;
                        _tmppfad = "";
                        _tmpdatei = "";
                        _sb = new StringBuilderWrapper();
                        _sb.Initialize();
                        continue;
                    case 15:
                        state = 18;
                        step23 = 1;
                        limit23 = _filelist.getSize() - 1;
                        _i = 0;
                        state = 109;
                        continue;
                    case 17:
                        state = 110;
                        _tmppfad = File.GetFileParent(BA.ObjectToString(_filelist.Get(_i)));
                        _tmpdatei = File.GetName(BA.ObjectToString(_filelist.Get(_i)));
                        Common.LogImpl("6114491429", _tmppfad + "; " + _tmpdatei, 0);
                        // Each picked path is split into parent folder and name, stored under its
                        // loop index as the pair runLogCheck expects.
                        _listselect.Put(_i, new String[]{_tmppfad, _tmpdatei});
                        continue;
                    case 18:
                        state = 21;
                        _success = true;
                        continue;
                    case 20:
                        state = 21;
                        _success = false;
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 106;
                        if (_success) {
                            state = 24;
                            continue;
                        }
                        state = 105;
                        continue;
                    case 24:
                        state = 25;
                        // Resets the shared run state before starting: running flag on, empty
                        // result lists, and file and row positions at 0.
                        logcheck._varchecklogrun = true;
                        logcheck._l_0.Initialize();
                        logcheck._l_err.Initialize();
                        logcheck._l_suc.Initialize();
                        logcheck._listelogcheck = _listselect;
                        logcheck._poslogcheck = 0;
                        logcheck._poslogcheckfile = 0;
                        // The wrapper is ignored; the run finishes with RunLogCheck_fin, which
                        // resumes this sub in state 111 with the cancel flag.
                        logcheck._runlogcheck(logcheck._listelogcheck);
                        Common.WaitFor("runlogcheck_fin", ba, this, null);
                        state = 111;
                        return;
                    case 25:
                        state = 44;
                        if (logcheck._l_0.getSize() > 0) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        _sb.Append(main._loc._localize("txt_dups_noErr")).Append("\n");
                        _tmppfad = "";
                        // Sorting puts entries from the same folder next to each other, so the
                        // grouping below can merge them.
                        logcheck._l_0.Sort(true);
                        continue;
                    case 28:
                        state = 43;
                        step50 = 1;
                        limit50 = logcheck._l_0.getSize() - 1;
                        _i = 0;
                        state = 112;
                        continue;
                    case 30:
                        state = 31;
                        // Splits "path; file" back into its parts. Index 0 is the folder and the
                        // last element is the file name.
                        _tmpdaten = Regex.Split("; ", BA.ObjectToString(logcheck._l_0.Get(_i)));
                        continue;
                    case 31:
                        state = 42;
                        // A new folder starts a new line holding the whole entry, and the same
                        // folder appends ", file". For example, "/a; x.db", "/a; y.db" and "/b;
                        // z.db" become "/a; x.db, y.db" and "/b; z.db".
                        if (!_tmppfad.equals(_tmpdaten[0])) {
                            state = 33;
                            continue;
                        }
                        state = 41;
                        continue;
                    case 33:
                        state = 34;
                        continue;
                    case 34:
                        state = 39;
                        // The header already fills _sb, so this section puts an empty line between
                        // its header and the first folder.
                        if (_sb.getLength() > 0) {
                            state = 36;
                        }
                        continue;
                    case 36:
                        state = 39;
                        _sb.Append("\n");
                        continue;
                    case 39:
                        state = 42;
                        _sb.Append(BA.ObjectToString(logcheck._l_0.Get(_i)));
                        continue;
                    case 41:
                        state = 42;
                        _sb.Append(", ").Append(_tmpdaten[_tmpdaten.length - 1]);
                        continue;
                    case 42:
                        state = 113;
                        _tmppfad = _tmpdaten[0];
                        continue;
                    case 43:
                        state = 44;
                        continue;
                    case 44:
                        state = 69;
                        if (logcheck._l_suc.getSize() > 0) {
                            state = 46;
                        }
                        continue;
                    case 46:
                        state = 47;
                        continue;
                    case 47:
                        state = 52;
                        // Adds a blank line between sections when text is already present.
                        if (_sb.getLength() > 1) {
                            state = 49;
                        }
                        continue;
                    case 49:
                        state = 52;
                        _sb.Append("\n").Append("\n");
                        continue;
                    case 52:
                        state = 53;
                        _sb.Append(main._loc._localize("txt_dups_Suc")).Append("\n");
                        _tmppfad = "";
                        logcheck._l_suc.Sort(true);
                        continue;
                    case 53:
                        state = 68;
                        step66 = 1;
                        limit66 = logcheck._l_suc.getSize() - 1;
                        _i = 0;
                        state = 114;
                        continue;
                    case 55:
                        state = 56;
                        _tmpdaten = Regex.Split("; ", BA.ObjectToString(logcheck._l_suc.Get(_i)));
                        continue;
                    case 56:
                        state = 67;
                        if (!_tmppfad.equals(_tmpdaten[0])) {
                            state = 58;
                            continue;
                        }
                        state = 66;
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 64;
                        // The _i > 0 check keeps the first folder of this section directly under
                        // its header.
                        if (_sb.getLength() > 0 && _i > 0) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 64;
                        _sb.Append("\n");
                        continue;
                    case 64:
                        state = 67;
                        _sb.Append(BA.ObjectToString(logcheck._l_suc.Get(_i)));
                        continue;
                    case 66:
                        state = 67;
                        _sb.Append(", ").Append(_tmpdaten[_tmpdaten.length - 1]);
                        continue;
                    case 67:
                        state = 115;
                        _tmppfad = _tmpdaten[0];
                        continue;
                    case 68:
                        state = 69;
                        _tmppfad = _tmpdaten[0];
                        continue;
                    case 69:
                        state = 94;
                        if (logcheck._l_err.getSize() > 0) {
                            state = 71;
                        }
                        continue;
                    case 71:
                        state = 72;
                        continue;
                    case 72:
                        state = 77;
                        if (_sb.getLength() > 1) {
                            state = 74;
                        }
                        continue;
                    case 74:
                        state = 77;
                        _sb.Append("\n").Append("\n");
                        continue;
                    case 77:
                        state = 78;
                        _sb.Append(main._loc._localize("txt_dups_err")).Append("\n");
                        _tmppfad = "";
                        logcheck._l_err.Sort(true);
                        continue;
                    case 78:
                        state = 93;
                        step82 = 1;
                        limit82 = logcheck._l_err.getSize() - 1;
                        _i = 0;
                        state = 116;
                        continue;
                    case 80:
                        state = 81;
                        _tmpdaten = Regex.Split("; ", BA.ObjectToString(logcheck._l_err.Get(_i)));
                        continue;
                    case 81:
                        state = 92;
                        if (!_tmppfad.equals(_tmpdaten[0])) {
                            state = 83;
                            continue;
                        }
                        state = 91;
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 89;
                        if (_sb.getLength() > 0 && _i > 0) {
                            state = 86;
                        }
                        continue;
                    case 86:
                        state = 89;
                        _sb.Append("\n");
                        continue;
                    case 89:
                        state = 92;
                        _sb.Append(BA.ObjectToString(logcheck._l_err.Get(_i)));
                        continue;
                    case 91:
                        state = 92;
                        _sb.Append(", ").Append(_tmpdaten[_tmpdaten.length - 1]);
                        continue;
                    case 92:
                        state = 117;
                        _tmppfad = _tmpdaten[0];
                        continue;
                    case 93:
                        state = 94;
                        _tmppfad = _tmpdaten[0];
                        continue;
                    case 94:
                        state = 103;
                        // Here _success is the cancel flag from runLogCheck, so the cancel notice
                        // is added only when a check was aborted.
                        if (_success) {
                            state = 96;
                        }
                        continue;
                    case 96:
                        state = 97;
                        continue;
                    case 97:
                        state = 102;
                        if (_sb.getLength() > 0) {
                            state = 99;
                        }
                        continue;
                    case 99:
                        state = 102;
                        _sb.Append("\n").Append("\n");
                        continue;
                    case 102:
                        state = 103;
                        _sb.Append(main._loc._localize("txt_dups_abb"));
                        continue;
                    case 103:
                        state = 106;
                        servicemodul._progdiagalt_off();
                        // Shows the collected report after turning off the progress dialog, then
                        // waits for the box to close before cleanup.
                        B4XViewWrapper.XUI.MsgboxAsync(ba, _sb.ToString(), main._loc._localize("txt_dups_end"));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 118;
                        return;
                    case 105:
                        state = 106;
                        servicemodul._progdiagalt_off();
                        B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_dups_noSel"),
                                main._loc._localize("txt_noselect_file"));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 119;
                        return;
                    case 106:
                        state = -1;
                        Common.LogImpl("6114491522", "Beende Dup Check", 0);
                        // Cleanup for every path: clears the running flag and closes the Logview
                        // page.
                        logcheck._varchecklogrun = false;
                        b4xpages._closepage(main._page_logview);
                        continue;
                    case 107:
                        state = 1;
                        // The 0 ms Sleep yields once so the progress dialog can appear before the
                        // blocking close and file checks.
                        _result = (Integer) values[0];
                        servicemodul._progdiagalt("Lade Daten, suche Fehler", b4xpages._mainpage()._root);
                        Common.Sleep(ba, this, 0);
                        state = 108;
                        return;
                    case 108:
                        state = 1;
                        // Closes any connection left open before a new run, then creates the map
                        // that collects the selection.
                        logcheck._sql_check.Close();
                        _listselect = new Map();
                        _listselect.Initialize();
                        continue;
                    case 109:
                        state = 18;
                        if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                            state = 17;
                        }
                        continue;
                    case 110:
                        state = 109;
                        _i = 0 + _i + step23;
                        continue;
                    case 111:
                        state = 25;
                        // Fresh builder for the report; the one created while collecting files is
                        // discarded.
                        _success = (Boolean) values[0];
                        _sb = new StringBuilderWrapper();
                        _sb.Initialize();
                        continue;
                    case 112:
                        state = 43;
                        if (step50 > 0 && _i <= limit50 || step50 < 0 && _i >= limit50) {
                            state = 30;
                        }
                        continue;
                    case 113:
                        state = 112;
                        _i = 0 + _i + step50;
                        continue;
                    case 114:
                        state = 68;
                        if (step66 > 0 && _i <= limit66 || step66 < 0 && _i >= limit66) {
                            state = 55;
                        }
                        continue;
                    case 115:
                        state = 114;
                        _i = 0 + _i + step66;
                        continue;
                    case 116:
                        state = 93;
                        if (step82 > 0 && _i <= limit82 || step82 < 0 && _i >= limit82) {
                            state = 80;
                        }
                        continue;
                    case 117:
                        state = 116;
                        _i = 0 + _i + step82;
                        continue;
                    case 118:
                        state = 106;
                        _r = (Integer) values[0];
                        continue;
                    case 119:
                        state = 106;
                        _r = (Integer) values[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Empty bodies: msgbox_result and runlogcheck_fin are consumed by the Wait For calls in
     * LogCheck_start, which read the value from values[0].
     */
    public static void _msgbox_result(int result) throws Exception {}

    public static void _runlogcheck_fin(boolean success) throws Exception {}

    /**
     * Creates the objects the other subs use. Without it, LogCheck_start fails on the null lists
     * and CheckLog on the null SQL object.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _xui = new B4XViewWrapper.XUI();
        _sql_check = new SQL();
        _mypfad = "";
        _myfile = "";
        _l_0 = new List();
        _l_err = new List();
        _l_suc = new List();
        _varchecklogrun = false;
        _poslogcheck = 0;
        _listelogcheck = new Map();
        _poslogcheck = 0;
        _poslogcheckfile = 0;
        return "";
    }

    /**
     * Starts the per-file loop. Callers wait for RunLogCheck_fin rather than using the returned
     * wrapper.
     */
    public static Common.ResumableSubWrapper _runlogcheck(Map listSelect) throws Exception {
        ResumableSub_runLogCheck check = new ResumableSub_runLogCheck(null, listSelect);
        check.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), check);
    }

    /**
     * Runs CheckLog once per selected file in order and sorts each result code into the module's
     * result lists.
     */
    public static class ResumableSub_runLogCheck extends BA.ResumableSub {
        logcheck parent;
        Map _listselect;

        public ResumableSub_runLogCheck(logcheck parent, Map listSelect) {
            this.parent = parent;
            _listselect = listSelect;
        }

        /**
         * _varabbruch becomes true on result 3 and is sent with RunLogCheck_fin; an empty map
         * gives limit -1, no CheckLog call and false.
         */
        boolean _varabbruch = false;
        int _fileindex = 0;
        String[] _varstr = null;
        int _result = 0;
        int step2;
        int limit2;

        @Override
        public void resume(BA ba, Object[] values) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _varabbruch = false;
                        continue;
                    case 1:
                        state = 25;
                        step2 = 1;
                        limit2 = _listselect.getSize() - 1;
                        // Resumes from the stored file index, which LogCheck_start sets to 0.
                        _fileindex = logcheck._poslogcheckfile;
                        state = 26;
                        continue;
                    case 3:
                        state = 4;
                        logcheck._poslogcheckfile = _fileindex;
                        continue;
                    case 4:
                        state = 19;
                        // If the running flag was cleared, the file is passed over without a
                        // check, and the loop still moves to the next index.
                        if (logcheck._varchecklogrun) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Sets the shared path and file that CheckLog reads, then waits for the
                        // checklog_fin event, whose int arrives in state 28.
                        _varstr = (String[]) _listselect.GetValueAt(_fileindex);
                        logcheck._mypfad = _varstr[0];
                        logcheck._myfile = _varstr[1];
                        logcheck._checklog();
                        Common.WaitFor("checklog_fin", ba, this, null);
                        state = 28;
                        return;
                    case 7:
                        state = 18;
                        // 0 goes to _l_0, 1 to _l_err, 2 and 4 to _l_suc, and 3 is cancel. Other
                        // codes are ignored. CheckLog itself raises 0, 1, 3 or 4.
                        switch (_result) {
                            case 0:
                                state = 9;
                                continue;
                            case 1:
                                state = 11;
                                continue;
                            case 2:
                                state = 13;
                                continue;
                            case 3:
                                state = 15;
                                continue;
                            case 4:
                                state = 17;
                                continue;
                            default:
                                continue;
                        }
                    case 9:
                        state = 18;
                        Common.LogImpl("6114556945", "nix gefunden in : " + logcheck._mypfad + "; " + logcheck._myfile, 0);
                        logcheck._l_0.Add(logcheck._mypfad + "; " + logcheck._myfile);
                        continue;
                    case 11:
                        state = 18;
                        Common.LogImpl("6114556949",
                                "Fehler gefunden bei verarbeiten: " + logcheck._mypfad + "; " + logcheck._myfile, 0);
                        logcheck._l_err.Add(logcheck._mypfad + "; " + logcheck._myfile);
                        continue;
                    case 13:
                        state = 18;
                        Common.LogImpl("6114556953", "(ohne Fehler beendet), n\u00e4chste Datei", 0);
                        logcheck._l_suc.Add(logcheck._mypfad + "; " + logcheck._myfile);
                        continue;
                    case 15:
                        state = 18;
                        Common.LogImpl("6114556957", "Abbruch gedr\u00fcckt", 0);
                        // Cancel adds nothing to the lists; state 19 then leaves the loop.
                        _varabbruch = true;
                        continue;
                    case 17:
                        state = 18;
                        Common.LogImpl("6114556962", "ohne Fehler beendet bzw. korrigiert", 0);
                        logcheck._l_suc.Add(logcheck._mypfad + "; " + logcheck._myfile);
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 24;
                        if (_varabbruch) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        // cancel pressed: leave the file loop
                        state = 25;
                        continue;
                    case 24:
                        state = 27;
                        // Each file's row loops start from row 0.
                        logcheck._poslogcheck = 0;
                        continue;
                    case 25:
                        state = -1;
                        // Delivered later through the message queue to LogCheck_start's Wait For,
                        // carrying the cancel flag.
                        Common.CallSubDelayed2(ba, logcheck.getObject(), "RunLogCheck_fin", _varabbruch);
                        continue;
                    case 26:
                        state = 25;
                        if (step2 > 0 && _fileindex <= limit2 || step2 < 0 && _fileindex >= limit2) {
                            state = 3;
                        }
                        continue;
                    case 27:
                        state = 26;
                        _fileindex = 0 + _fileindex + step2;
                        continue;
                    case 28:
                        state = 7;
                        _result = (Integer) values[0];
                        Common.LogImpl("6114556941", "result: " + BA.NumberToString(_result), 0);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Empty body: the checklog_fin event is consumed by the Wait For in runLogCheck, which resumes
     * with the code as values[0].
     */
    public static void _checklog_fin(int result) throws Exception {}
}
