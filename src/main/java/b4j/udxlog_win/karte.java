/*
 * Builds two HTML maps of summits from the logbook databases: one for summits activated (column
 * vomBerg) and one for summits worked (column zumBerg). Service_Start reads every log database
 * listed in _listedatein through _getdaten and loads references and locators into a temporary
 * KartenDB. It fills missing coordinates from a summit position database via _copy_posdaten; for
 * names still lacking them, it waits on get_gma_refs and copies again. Per band, the coordinates
 * become JSON spliced into the MapRAW.html asset and written to _ordner. All state is static, and
 * _sql_k is reused for each log file and then for KartenDB, so _getdaten must finish before
 * KartenDB is opened.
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
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

/**
 * Static module; every member is static, so only one map export can run at a time without the runs
 * overwriting each other's fields.
 */
public class karte {
    public static karte mostCurrent = new karte();
    /**
     * Runtime context used to raise events, resume the waiting sub and store the last exception
     * for Common.LastException.
     */
    public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.karte", null);
    public static Common __c;
    public static JFX _fx;
    public static String _target;
    public static String _ordner;
    /**
     * Number of distinct non-empty zumBerg names in KartenDB; a value of 0 skips the "worked"
     * export.
     */
    public static int _berge_wrk;
    /**
     * Number of distinct non-empty vomBerg names in KartenDB; a value of 0 skips the "activated"
     * export.
     */
    public static int _berge_akt;
    /**
     * JavaScript text for the worked map, starting with "  const bandData = " followed by the band
     * JSON.
     */
    public static StringBuilderWrapper _txt_out_wrk;
    /**
     * JavaScript text for the activated map, built the same way as _txt_out_wrk.
     */
    public static StringBuilderWrapper _txt_out_akt;
    /**
     * Each value is a String[] of {folder, file name} for one log database; only the values are
     * read, in map order.
     */
    public static Map _listedatein;
    /**
     * Shared connection: opened in turn on each log database by _getdaten, then on the temporary
     * KartenDB by Service_Start.
     */
    public static SQL _sql_k;
    /**
     * Rows {reference, comment, band} from the vomBerg column for which a reference was extracted.
     */
    public static List _l_vomberg;
    public static List _l_zumberg;
    /**
     * Rows {locator, comment, band} from the vomBerg column for which only a locator was found.
     */
    public static List _l_loc_vomberg;
    public static List _l_loc_zumberg;
    /**
     * Shared cursor, reused by _getdaten and by the missing-coordinates query, so these two uses
     * must never overlap.
     */
    public static SQL.ResultSetWrapper _cur;
    public static String _filter;
    public static String _nameadd;
    public static boolean _chklatlon;
    public static Map _sumexport;
    public static List _expfiles;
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
        // Registers this module's subs with the runtime; when running under the shell runner it
        // also raises SHELL and CREATE.
        ba.loadHtSubs(karte.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.karte", ba);
        }
        // Resets every field to its default; the real objects are created later by
        // _process_globals.
        __c = null;
        _fx = null;
        _target = "";
        _ordner = "";
        _berge_wrk = 0;
        _berge_akt = 0;
        _txt_out_wrk = null;
        _txt_out_akt = null;
        _listedatein = null;
        _sql_k = null;
        _l_vomberg = null;
        _l_zumberg = null;
        _l_loc_vomberg = null;
        _l_loc_zumberg = null;
        _cur = null;
        _filter = "";
        _nameadd = "";
        _chklatlon = false;
        _sumexport = null;
        _expfiles = null;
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
     * Returns the class as the module reference passed to get_gma_refs, so its completion event is
     * raised back to this module.
     */
    public static Class<?> getObject() {
        return karte.class;
    }

    // Attaches the summit position database as db2 and copies lat/lon into both map tables.
    public static String _copy_posdaten(SQL _sql_pp) throws Exception {
        Common.LogImpl("6112394241", "copy_PosDaten", 0);
        try {
            // BergePos.db takes priority when it exists in the service folder; otherwise the
            // bundled BergePos_sx.db asset is copied there and attached instead.
            if (!File.Exists(starter._pfad_service, "BergePos.db")) {
                Common.LogImpl("6112394244", "Copy BergePos SX", 0);
                File.Copy(File.getDirAssets(), "BergePos_sx.db", starter._pfad_service, "BergePos_sx.db");
                // Single quotes in the path are doubled so they stay inside the SQL string
                // literal; for example, a folder named O'Neil becomes O''Neil.
                _sql_pp.ExecNonQuery("ATTACH DATABASE '"
                        + File.Combine(starter._pfad_service, "BergePos_sx.db").replace("'", "''") + "' AS db2");
            } else {
                Common.LogImpl("6112394248", "BergePos Existiert", 0);
                _sql_pp.ExecNonQuery("ATTACH DATABASE '"
                        + File.Combine(starter._pfad_service, "BergePos.db").replace("'", "''") + "' AS db2");
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("6112394252", "Error Datenbank ATTACH", 0);
            throw e;
        }
        Common.LogImpl("6112394257", "\u00dcbertrage vom Berg", 0);
        // For each row, the newest (highest ID) db2.Berge entry whose Berg text contains the row's
        // vomBerg supplies lat and lon. COALESCE keeps the existing value when nothing matches, so
        // locator rows that already have coordinates keep them unless a Berg entry contains the
        // locator text.
        String _sql = "UPDATE vomBergTable\n\tSET \n\t    Lat = COALESCE((Select Lat FROM db2.Berge WHERE INSTR(Berg, vomBerg) > 0 ORDER BY ID DESC LIMIT 1), Lat),\n\t    Lon = COALESCE((Select Lon FROM db2.Berge WHERE INSTR(Berg, vomBerg) > 0 ORDER BY ID DESC LIMIT 1), Lon)";
        Common.LogImpl("6112394262", _sql, 0);
        _sql_pp.ExecNonQuery(_sql);
        Common.LogImpl("6112394266", "\u00dcbertrage zum Berg", 0);
        // Same lookup for the worked table, matching on zumBerg.
        _sql = "UPDATE zumBergTable\n\tSET \n\t    Lat = COALESCE((Select Lat FROM db2.Berge WHERE INSTR(Berg, zumBerg) > 0 ORDER BY ID DESC LIMIT 1), Lat),\n\t    Lon = COALESCE((Select Lon FROM db2.Berge WHERE INSTR(Berg, zumBerg) > 0 ORDER BY ID DESC LIMIT 1), Lon)";
        Common.LogImpl("6112394271", _sql, 0);
        _sql_pp.ExecNonQuery(_sql);
        // Detaching releases db2, so this method can be called again on the same connection;
        // Service_Start does exactly that after the missing references are fetched.
        _sql_pp.ExecNonQuery("DETACH DATABASE 'db2'");
        Common.LogImpl("6112394276", "Fin copy_PosDaten", 0);
        // Always returns an empty string; failures surface only as exceptions.
        return "";
    }

    // Reads all log databases; returns "Liste" (entries with a reference) and "Locator" (entries with a locator).
    public static Map _getdaten(String _spalte) throws Exception {
        Common.LogImpl("6112459777", "GetDaten", 0);
        StringBuilderWrapper _str = new StringBuilderWrapper();
        List _ll = new List();
        List _ll2 = new List();
        Map _map = new Map();
        _str.Initialize();
        _ll.Initialize();
        _ll2.Initialize();
        _map.Initialize();
        // _spalte is inserted as raw SQL text and must be a column name of table log. Rows qualify
        // if that column is non-empty or the comment holds an ADIF-style GRIDSQUARE field with a
        // six-character value.
        _str.Append("SELECT " + Common.SmartStringFormatter("", _spalte) + ", Kommentar, Band FROM log WHERE ("
                + Common.SmartStringFormatter("", _spalte)
                + "<>'' OR (Kommentar Is NOT Null AND UPPER(Kommentar) LIKE '%GRIDSQUARE:6>%'))");
        // _filter is appended as raw SQL, so it must be a complete boolean condition; an empty
        // filter adds nothing.
        if (!_filter.equals("")) {
            _str.Append(" AND " + Common.SmartStringFormatter("", _filter) + " ");
        }
        // Grouping collapses duplicate (value, comment, band) rows within one file; duplicates
        // across files are still returned once per file.
        _str.Append(" GROUP BY " + Common.SmartStringFormatter("", _spalte) + ", Kommentar, Band");
        Common.LogImpl("6112459791", "Query: " + _str.ToString(), 0);
        // getSize() - 1 is the last index; with an empty map the limit is -1 and the loop body
        // never runs, giving two empty lists.
        int _limit = _listedatein.getSize() - 1;
        for (int _z = 0; _z <= _limit; _z++) {
            // directory and file name of the log database
            String[] _datei = (String[]) _listedatein.GetValueAt(_z);
            Common.LogImpl("6112459795",
                    "Get Daten From: " + Common.SmartStringFormatter("", _datei[0]) + ", "
                    + Common.SmartStringFormatter("", _datei[1]) + "", 0);
            // Reopens the shared _sql_k on each file; it is closed at the end of each pass, so it
            // is left closed when this method returns.
            _sql_k.InitializeSQLite(_datei[0], _datei[1], false);
            _cur = _sql_k.ExecQuery(_str.ToString());
            while (_cur.NextRow()) {
                // Layout of each result row: index 0 gets the reference or locator, index 1 the
                // comment, index 2 the band.
                String[] _daten = new String[3];
                Arrays.fill(_daten, "");
                String _spaltenwert = _cur.GetString2(0);
                _daten[1] = _cur.GetString2(1);
                _daten[2] = _cur.GetString2(2); // Bandinfo
                Common.LogImpl("6112459806",
                        "Daten: " + Common.SmartStringFormatter("", _datei) + ", "
                        + Common.SmartStringFormatter("", _daten[1])
                        + "," + Common.SmartStringFormatter("", _daten[2]) + " ", 0);
                // Reference extraction is tried first; a non-empty result sends the row to Liste
                // in upper case, and the continue skips the locator check.
                String _refstring = servicemodul._ext_ref_f_karte(_spaltenwert);
                if (!_refstring.equals("")) {
                    _daten[0] = _refstring.toUpperCase();
                    Common.LogImpl("6112459811", "Add Ref: " + _daten[0] + ", " + BA.ObjectToString(_daten), 0);
                    _ll.Add(_daten);
                    continue;
                }
                Common.LogImpl("6112459814",
                        "Bei " + Common.SmartStringFormatter("", _spaltenwert) + " keine Referenz extrahieren k\u00f6nnen", 0);
                String _locator = "";
                // Only vomBerg and zumBerg get a locator lookup: the own locator for activations,
                // the station's locator for worked entries. Any other column leaves _locator empty
                // and the row is dropped.
                if (_spalte.equals("vomBerg")) {
                    _locator = servicemodul._getmylocator(_daten[1]);
                    Common.LogImpl("6112459818",
                            "Add Locator, von, " + Common.SmartStringFormatter("", _daten[1]) + ", "
                            + Common.SmartStringFormatter("", _locator) + "", 0);
                } else if (_spalte.equals("zumBerg")) {
                    _locator = servicemodul._getlocator(_daten[1]);
                    Common.LogImpl("6112459821",
                            "Add Locator, zum, " + Common.SmartStringFormatter("", _daten[1]) + ", "
                            + Common.SmartStringFormatter("", _locator) + "", 0);
                }
                // Rows with neither a reference nor a locator are discarded.
                if (!_locator.equals("")) {
                    _daten[0] = _locator;
                    _ll2.Add(_daten);
                }
            }
            _cur.Close();
            _sql_k.Close();
        }
        // The two raw Java lists are returned under fixed keys; Service_Start wraps them back into
        // List objects.
        _map.Put("Liste", _ll.getObject());
        _map.Put("Locator", _ll2.getObject());
        Common.LogImpl("6112459837",
                "Size: " + Common.SmartStringFormatter("", Integer.valueOf(_ll.getSize())) + ", "
                + Common.SmartStringFormatter("", Integer.valueOf(_ll2.getSize())) + ", "
                + Common.SmartStringFormatter("", Integer.valueOf(_map.getSize())) + "", 0);
        return _map;
    }

    /**
     * Creates the shared objects that Service_Start later only calls Initialize on; it must run
     * before Service_Start, or those calls would hit null fields.
     */
    public static String _process_globals() throws Exception {
        _fx = new JFX();
        _target = "";
        _ordner = "";
        _berge_wrk = 0;
        _berge_akt = 0;
        _txt_out_wrk = new StringBuilderWrapper();
        _txt_out_akt = new StringBuilderWrapper();
        _listedatein = new Map();
        _sql_k = new SQL();
        _l_vomberg = new List();
        _l_zumberg = new List();
        _l_loc_vomberg = new List();
        _l_loc_zumberg = new List();
        _cur = new SQL.ResultSetWrapper();
        _filter = ""; // SQL Filter
        _nameadd = ""; // Anhang für Export
        _chklatlon = false;
        _sumexport = new Map(); // Merker für Zusammenfassung
        _expfiles = new List(); // Merker für die exportierten Dateien
        return "";
    }

    public static void _service_start() throws Exception {
        // Starts the resumable sub with no parent instance; it runs until its first wait and then
        // continues when the awaited events arrive.
        new ResumableSub_Service_Start(null).resume(ba, null);
    }

    /**
     * State machine for the whole export: the state field selects the next step, each return
     * suspends at a wait, and resume continues at the state set before returning. catchState names
     * the step that handles an exception inside a try region.
     */
    public static class ResumableSub_Service_Start extends BA.ResumableSub {
        karte parent;

        public ResumableSub_Service_Start(karte parent) {
            this.parent = parent;
        }

        Map _datemap = null;
        Map _m_vomberg = null;
        Map _m_zumberg = null;
        String[] _daten = null;
        int _z = 0;
        Map _m = null;
        Object _senderfilter = null;
        boolean _success = false;
        String _sql_k_query = "";
        List _missinglist = null;
        String _tmpstring = "";
        Map _bandmap = null;
        SQL.ResultSetWrapper _rsbaender = null;
        String _aktband = "";
        List _bergeliste = null;
        SQL.ResultSetWrapper _rsberge = null;
        Map _bergdaten = null;
        JSONParser.JSONGenerator _gen = null;
        File.TextReaderWrapper _tr = null;
        File.TextWriterWrapper _tw = null;
        String _textzumersetzen = "";
        boolean _ersetzungerfolgt = false;
        boolean _exportfehler = false;
        String _zeile = "";
        /**
         * Step and limit pairs for the four insert loops; each step is 1, so every loop runs from
         * index 0 to size - 1.
         */
        int step30;
        int limit30;
        int step36;
        int limit36;
        int step43;
        int limit43;
        int step49;
        int limit49;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the switch after a caught exception, continuing at the
            // handler state chosen by catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("6112328705", "========================================", 0);
                                Common.LogImpl("6112328706", "Start Service Karte", 0);
                                _datemap = new Map();
                                _datemap.Initialize();
                                // The date map is fetched but not read again in the shown steps.
                                _datemap = servicemodul._datum_ymd(", ");
                                // Clears the summary and file list from any earlier run so the
                                // final report reflects only this export.
                                karte._sumexport.Initialize();
                                karte._expfiles.Initialize();
                                _m_vomberg = new Map();
                                _m_zumberg = new Map();
                                _m_vomberg.Initialize();
                                _m_zumberg.Initialize();
                                Common.LogImpl("6112328720", "Step 1", 0);
                                // Both _getdaten calls must run before KartenDB is opened, since
                                // they reopen and close the shared _sql_k for each log file.
                                _m_vomberg = karte._getdaten("vomBerg");
                                Common.LogImpl("6112328723", "Step 2", 0);
                                _m_zumberg = karte._getdaten("zumBerg");
                                karte._l_vomberg.Initialize();
                                karte._l_loc_vomberg.Initialize();
                                karte._l_vomberg = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _m_vomberg.Get("Liste"));
                                karte._l_loc_vomberg = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _m_vomberg.Get("Locator"));
                                karte._l_zumberg.Initialize();
                                karte._l_loc_zumberg.Initialize();
                                karte._l_zumberg = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _m_zumberg.Get("Liste"));
                                karte._l_loc_zumberg = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _m_zumberg.Get("Locator"));
                                Common.LogImpl("6112328739",
                                        "Ordner Temp: " + Common.SmartStringFormatter("", File.getDirTemp()) + "", 0);
                                // Deleting the previous KartenDB and recreating the tables ensures
                                // each run starts from empty tables.
                                File.Delete(File.getDirTemp(), "KartenDB.db");
                                karte._sql_k.InitializeSQLite(File.getDirTemp(), "KartenDB.db", true);
                                // lat and lon are TEXT; reference rows start with empty strings
                                // here, and _copy_posdaten fills them in.
                                karte._sql_k.ExecNonQuery("CREATE TABLE vomBergTable (id INTEGER PRIMARY KEY AUTOINCREMENT, vomBerg TEXT, lat TEXT, lon TEXT, Band TEXT)");
                                karte._sql_k.ExecNonQuery("CREATE TABLE zumBergTable (id INTEGER PRIMARY KEY AUTOINCREMENT, zumBerg TEXT, lat TEXT, lon TEXT, Band TEXT)");
                                _daten = new String[0];
                                Arrays.fill(_daten, "");
                                Common.LogImpl("6112328747", "vomBerg, Referenzen", 0);
                                continue;
                            case 1:
                                state = 4;
                                // Loop over activated references; state 86 tests the index, state
                                // 3 is the body and state 87 advances it. With three references
                                // the limit is 2 and rows 0, 1 and 2 are batched; with none the
                                // limit is -1 and control goes straight to state 4.
                                step30 = 1;
                                limit30 = karte._l_vomberg.getSize() - 1;
                                _z = 0;
                                state = 86;
                                continue;
                            case 3:
                                state = 87;
                                _daten = (String[]) karte._l_vomberg.Get(_z);
                                Common.LogImpl("6112328750",
                                        "" + Common.SmartStringFormatter("", Integer.valueOf(_z)) + ": "
                                        + Common.SmartStringFormatter("", _daten[0]) + "", 0);
                                // Statements are only queued here; nothing is written until
                                // ExecNonQueryBatch runs in state 16.
                                karte._sql_k.AddNonQueryToBatch("INSERT INTO vomBergTable (vomBerg, lat, lon, Band) VALUES (?,?,?,?)",
                                        Common.ArrayToList(new Object[]{_daten[0], "", "", _daten[2]}));
                                continue;
                            case 4:
                                state = 5;
                                Common.LogImpl("6112328753", "vomBerg, Locator", 0);
                                continue;
                            case 5:
                                state = 8;
                                step36 = 1;
                                limit36 = karte._l_loc_vomberg.getSize() - 1;
                                _z = 0;
                                state = 88;
                                continue;
                            case 7:
                                state = 89;
                                _daten = (String[]) karte._l_loc_vomberg.Get(_z);
                                Common.LogImpl("6112328756",
                                        "" + Common.SmartStringFormatter("", Integer.valueOf(_z)) + ": "
                                        + Common.SmartStringFormatter("", _daten[0]) + "", 0);
                                _m = new Map();
                                // loc_service turns the locator into coordinates, read back under
                                // keys "b" (latitude) and "l" (longitude), so locator rows carry a
                                // position from the start.
                                _m = loc_service._loc2latlon(_daten[0]);
                                karte._sql_k.AddNonQueryToBatch("INSERT INTO vomBergTable (vomBerg, lat, lon, Band) VALUES (?,?,?,?)",
                                        Common.ArrayToList(new Object[]{_daten[0], _m.Get("b"), _m.Get("l"), _daten[2]}));
                                continue;
                            case 8:
                                state = 9;
                                Common.LogImpl("6112328761", "zumBerg, Referenzen", 0);
                                continue;
                            case 9:
                                // Same loop pattern for worked references, using states 90, 11 and
                                // 91.
                                state = 12;
                                step43 = 1;
                                limit43 = karte._l_zumberg.getSize() - 1;
                                _z = 0;
                                state = 90;
                                continue;
                            case 11:
                                state = 91;
                                _daten = (String[]) karte._l_zumberg.Get(_z);
                                Common.LogImpl("6112328764",
                                        "" + Common.SmartStringFormatter("", Integer.valueOf(_z)) + ": "
                                        + Common.SmartStringFormatter("", _daten[0]) + "", 0);
                                karte._sql_k.AddNonQueryToBatch("INSERT INTO zumBergTable (zumBerg, lat, lon, Band) VALUES (?,?,?,?)",
                                        Common.ArrayToList(new Object[]{_daten[0], "", "", _daten[2]}));
                                continue;
                            case 12:
                                state = 13;
                                Common.LogImpl("6112328767", "zumBerg, Locator", 0);
                                continue;
                            case 13:
                                // Same loop pattern for worked locators, using states 92, 15 and
                                // 93.
                                state = 16;
                                step49 = 1;
                                limit49 = karte._l_loc_zumberg.getSize() - 1;
                                _z = 0;
                                state = 92;
                                continue;
                            case 15:
                                state = 93;
                                _daten = (String[]) karte._l_loc_zumberg.Get(_z);
                                Common.LogImpl("6112328770",
                                        "" + Common.SmartStringFormatter("", Integer.valueOf(_z)) + ": "
                                        + Common.SmartStringFormatter("", _daten[0]) + "", 0);
                                _m = new Map();
                                _m = loc_service._loc2latlon(_daten[0]);
                                Common.LogImpl("6112328772",
                                        "Return: " + Common.SmartStringFormatter("", _m.getObject()) + "", 0);
                                karte._sql_k.AddNonQueryToBatch("INSERT INTO zumBergTable (zumBerg, lat, lon, Band) VALUES (?,?,?,?)",
                                        Common.ArrayToList(new Object[]{_daten[0], _m.Get("b"), _m.Get("l"), _daten[2]}));
                                continue;
                            case 16:
                                state = 17;
                                // Runs all queued inserts asynchronously; WaitFor suspends until
                                // SQL_K_NonQueryComplete fires, and state 94 takes its success
                                // flag from result[0].
                                _senderfilter = karte._sql_k.ExecNonQueryBatch(ba, "SQL_K");
                                Common.WaitFor("sql_k_nonquerycomplete", ba, this, _senderfilter);
                                state = 94;
                                return;
                            case 17:
                                state = 85;
                                // A failed batch skips coordinate lookup and both exports, and
                                // reports false at the end.
                                if (_success) {
                                    state = 19;
                                    continue;
                                }
                                state = 84;
                                continue;
                            case 19:
                                state = 20;
                                _sql_k_query = "";
                                // The first coordinate copy. If the ATTACH fails, its exception is
                                // rethrown, and since catchState is 0 here it propagates out of
                                // resume.
                                karte._copy_posdaten(karte._sql_k);
                                Common.LogImpl("6112328786", "Abfrage Eintr\u00e4ge ohne Lat/Lon", 0);
                                Common.LogImpl("6112328787", "Fehlt bei:", 0);
                                // Collects every name in either table with neither lat nor lon,
                                // once each thanks to GROUP BY.
                                _sql_k_query = "SELECT Name\n\tFROM (\n\t    Select vomBerg As Name\n\t    FROM vomBergTable\n\t    WHERE (Lat Is Null Or Lat = '') AND (Lon IS NULL OR Lon = '')\n\tUNION ALL\n\t    Select zumBerg As Name\n\t    FROM zumBergTable\n\t    WHERE (Lat Is Null Or Lat = '') AND (Lon IS NULL OR Lon = '')\n\t)\n\tGROUP BY Name";
                                _missinglist = new List();
                                _missinglist.Initialize();
                                karte._cur = karte._sql_k.ExecQuery(_sql_k_query);
                                continue;
                            case 20:
                                state = 27;
                                if (karte._cur.NextRow()) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                _tmpstring = karte._cur.GetString2(0);
                                continue;
                            case 23:
                                state = 26;
                                // Names matching the Maidenhead locator pattern (two letters A–R,
                                // two digits, optional two letters A–X, any case) are not sent for
                                // lookup. JN58 and jn58td match and are skipped; a summit
                                // reference such as DL/AL-001 does not match and is added.
                                if (!Regex.IsMatch("(?i)^[A-R]{2}[0-9]{2}([A-X]{2})?$", _tmpstring)) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                state = 26;
                                _missinglist.Add(karte._cur.GetString2(0));
                                continue;
                            case 26:
                                state = 20;
                                continue;
                            case 27:
                                state = 28;
                                karte._cur.Close();
                                Common.LogImpl("6112328809", "Ende Fehlt bei", 0);
                                continue;
                            case 28:
                                state = 31;
                                if (_missinglist.getSize() > 0) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 31;
                                Common.LogImpl("6112328813", "Hohle Daten und lasse in DB Schreiben", 0);
                                // Hands the missing names to get_gma_refs and suspends until
                                // refliste_2_db_fin fires; state 95 then resumes.
                                get_gma_refs._refliste_2_db(karte.getObject(), _missinglist);
                                Common.LogImpl("6112328815", "Warte auf Finish", 0);
                                Common.WaitFor("refliste_2_db_fin", ba, this, null);
                                state = 95;
                                return;
                            case 31:
                                state = 32;
                                karte._txt_out_akt.Initialize();
                                karte._txt_out_wrk.Initialize();
                                _tr = new File.TextReaderWrapper();
                                _tw = new File.TextWriterWrapper();
                                // placeholder line in the HTML template that receives the data
                                _textzumersetzen = "const bandData = {};";
                                // ExecQuerySingleResult returns text, hence the parse; COUNT
                                // always yields a number, so the parse gets a numeric string.
                                karte._berge_akt = (int) Double.parseDouble(karte._sql_k.ExecQuerySingleResult("SELECT COUNT(DISTINCT vomBerg) FROM vomBergTable WHERE vomBerg <> '';"));
                                karte._berge_wrk = (int) Double.parseDouble(karte._sql_k.ExecQuerySingleResult("SELECT COUNT(DISTINCT zumBerg) FROM zumBergTable WHERE zumBerg <> '';"));
                                continue;
                            case 32:
                                state = 57;
                                // With no activated summits, the activated file is not written and
                                // control moves to the worked export.
                                if (karte._berge_akt > 0) {
                                    state = 34;
                                }
                                continue;
                            case 34:
                                state = 35;
                                Common.LogImpl("6112328830", "vom Berg....", 0);
                                Common.LogImpl("6112328831", "Schreibe Aktivierte", 0);
                                _bandmap = new Map();
                                _bandmap.Initialize();
                                _rsbaender = new SQL.ResultSetWrapper();
                                // One map entry per distinct band; each entry holds the list of
                                // summits logged on that band.
                                _rsbaender = karte._sql_k.ExecQuery("SELECT DISTINCT Band FROM vomBergTable");
                                continue;
                            case 35:
                                state = 42;
                                if (_rsbaender.NextRow()) {
                                    state = 37;
                                }
                                continue;
                            case 37:
                                state = 38;
                                _aktband = _rsbaender.GetString("Band");
                                _bergeliste = new List();
                                _bergeliste.Initialize();
                                _rsberge = new SQL.ResultSetWrapper();
                                // GROUP BY vomBerg gives one entry per summit within the band, so
                                // a summit logged several times on the same band appears once.
                                _rsberge = karte._sql_k.ExecQuery2("SELECT vomBerg, lat, lon FROM vomBergTable WHERE Band = ? GROUP BY vomBerg",
                                        Common.ArrayToList(new String[]{_aktband}));
                                continue;
                            case 38:
                                state = 41;
                                if (_rsberge.NextRow()) {
                                    state = 40;
                                }
                                continue;
                            case 40:
                                state = 38;
                                _bergdaten = new Map();
                                _bergdaten.Initialize();
                                // Values are read as doubles so they become JSON numbers; each
                                // entry becomes {lat, lon, BergName}.
                                _bergdaten.Put("lat", _rsberge.GetDouble("lat"));
                                _bergdaten.Put("lon", _rsberge.GetDouble("lon"));
                                _bergdaten.Put("BergName", _rsberge.GetString("vomBerg"));
                                _bergeliste.Add(_bergdaten.getObject());
                                continue;
                            case 41:
                                state = 35;
                                _rsberge.Close();
                                // After the inner cursor ends, the band's list is stored and
                                // control returns to the band loop at state 35.
                                _bandmap.Put(_aktband, _bergeliste.getObject());
                                continue;
                            case 42:
                                state = 43;
                                _rsbaender.Close();
                                _gen = new JSONParser.JSONGenerator();
                                _gen.Initialize(_bandmap);
                                karte._txt_out_akt.Append("  const bandData = ");
                                // The JSON is indented by two spaces and prefixed so the result is
                                // a JavaScript assignment that can stand in for the template line.
                                karte._txt_out_akt.Append(_gen.ToPrettyString(2));
                                Common.LogImpl("6112328874", karte._txt_out_akt.ToString(), 0);
                                Common.LogImpl("6112328903",
                                        "Schreibe nach: " + Common.SmartStringFormatter("", karte._ordner) + "", 0);
                                _ersetzungerfolgt = false;
                                continue;
                            case 43:
                                state = 56;
                                // Any failure from here to state 56 jumps to state 55 instead of
                                // ending the export.
                                catchState = 55;
                                state = 45;
                                continue;
                            case 45:
                                state = 46;
                                catchState = 55;
                                // The template is always read fresh from the assets, and the
                                // output file in _ordner is overwritten (append false). With
                                // _nameadd "test" the file is Summits_Activated_test.htm.
                                _tr.Initialize(File.OpenInput(File.getDirAssets(), "MapRAW.html").getObject());
                                _tw.Initialize(File.OpenOutput(karte._ordner,
                                        "Summits_Activated_" + Common.SmartStringFormatter("", karte._nameadd) + ".htm",
                                        false).getObject());
                                _zeile = "";
                                _zeile = _tr.ReadLine();
                                continue;
                            case 46:
                                state = 53;
                                if (_zeile != null) {
                                    state = 48;
                                }
                                continue;
                            case 48:
                                state = 49;
                                continue;
                            case 49:
                                state = 52;
                                // Only the first line containing the placeholder is changed;
                                // _ersetzungerfolgt stops later occurrences from being replaced as
                                // well.
                                if (Common.Not(_ersetzungerfolgt) && _zeile.contains(_textzumersetzen)) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 52;
                                _zeile = _zeile.replace(_textzumersetzen, karte._txt_out_akt.ToString());
                                _ersetzungerfolgt = true;
                                continue;
                            case 52:
                                state = 46;
                                // Every line is written in template order, changed or not, until
                                // ReadLine returns null at the end of the file.
                                _tw.WriteLine(_zeile);
                                _zeile = _tr.ReadLine();
                                continue;
                            case 53:
                                state = 56;
                                continue;
                            case 55:
                                state = 56;
                                catchState = 0;
                                Common.LogImpl("6112328937", Common.LastException(ba).getMessage(), 0);
                                // A write failure marks the export as failed, so the file is not
                                // listed, and makes the final result false while the worked export
                                // still runs.
                                _exportfehler = true;
                                _success = false;
                                continue;
                            case 56:
                                state = 57;
                                catchState = 0;
                                // State 56 runs after both success and failure; the writer is
                                // closed only if it was opened.
                                _tr.Close();
                                if (_tw.IsInitialized()) {
                                    _tw.Close();
                                }
                                Common.LogImpl("6112328944", "-------------------------------------------------", 0);
                                if (!_exportfehler) {
                                    karte._expfiles.Add("Summits_Activated_"
                                            + Common.SmartStringFormatter("", karte._nameadd) + ".htm");
                                }
                                // The worked export stores its count under the same key, so when
                                // both exports run, this value is replaced.
                                karte._sumexport.Put("Wrk", karte._berge_akt);
                                continue;
                            case 57:
                                state = 82;
                                if (karte._berge_wrk > 0) {
                                    state = 59;
                                }
                                continue;
                            case 59:
                                state = 60;
                                Common.LogImpl("6112328952", "Schreibe Gearbeitete", 0);
                                _bandmap = new Map();
                                _bandmap.Initialize();
                                _rsbaender = new SQL.ResultSetWrapper();
                                _rsbaender = karte._sql_k.ExecQuery("SELECT DISTINCT Band FROM zumBergTable");
                                continue;
                            case 60:
                                state = 67;
                                if (_rsbaender.NextRow()) {
                                    state = 62;
                                }
                                continue;
                            case 62:
                                state = 63;
                                _aktband = _rsbaender.GetString("Band");
                                _bergeliste = new List();
                                _bergeliste.Initialize();
                                _rsberge = new SQL.ResultSetWrapper();
                                _rsberge = karte._sql_k.ExecQuery2("SELECT zumBerg, lat, lon FROM zumBergTable WHERE Band = ? GROUP BY zumBerg",
                                        Common.ArrayToList(new String[]{_aktband}));
                                continue;
                            case 63:
                                state = 66;
                                if (_rsberge.NextRow()) {
                                    state = 65;
                                }
                                continue;
                            case 65:
                                state = 63;
                                _bergdaten = new Map();
                                _bergdaten.Initialize();
                                _bergdaten.Put("lat", _rsberge.GetDouble("lat"));
                                _bergdaten.Put("lon", _rsberge.GetDouble("lon"));
                                _bergdaten.Put("BergName", _rsberge.GetString("zumBerg"));
                                _bergeliste.Add(_bergdaten.getObject());
                                continue;
                            case 66:
                                state = 60;
                                _rsberge.Close();
                                _bandmap.Put(_aktband, _bergeliste.getObject());
                                continue;
                            case 67:
                                state = 68;
                                _rsbaender.Close();
                                _gen = new JSONParser.JSONGenerator();
                                _gen.Initialize(_bandmap);
                                karte._txt_out_wrk.Append("  const bandData = ");
                                karte._txt_out_wrk.Append(_gen.ToPrettyString(2));
                                _ersetzungerfolgt = false;
                                // Reset here so an error in the activated export does not stop the
                                // worked file from being listed.
                                _exportfehler = false;
                                continue;
                            case 68:
                                state = 81;
                                catchState = 80;
                                state = 70;
                                continue;
                            case 70:
                                state = 71;
                                catchState = 80;
                                _tr.Initialize(File.OpenInput(File.getDirAssets(), "MapRAW.html").getObject());
                                // Same template process as the activated map, written to
                                // Summits_Worked_<nameadd>.htm using _txt_out_wrk.
                                _tw.Initialize(File.OpenOutput(karte._ordner,
                                        "Summits_Worked_" + Common.SmartStringFormatter("", karte._nameadd) + ".htm",
                                        false).getObject());
                                _zeile = "";
                                _zeile = _tr.ReadLine();
                                continue;
                            case 71:
                                state = 78;
                                if (_zeile != null) {
                                    state = 73;
                                }
                                continue;
                            case 73:
                                state = 74;
                                continue;
                            case 74:
                                state = 77;
                                if (Common.Not(_ersetzungerfolgt) && _zeile.contains(_textzumersetzen)) {
                                    state = 76;
                                }
                                continue;
                            case 76:
                                state = 77;
                                _zeile = _zeile.replace(_textzumersetzen, karte._txt_out_wrk.ToString());
                                _ersetzungerfolgt = true;
                                continue;
                            case 77:
                                state = 71;
                                _tw.WriteLine(_zeile);
                                _zeile = _tr.ReadLine();
                                continue;
                            case 78:
                                state = 81;
                                continue;
                            case 80:
                                state = 81;
                                catchState = 0;
                                // Like state 55: logs the error, marks the export as failed and
                                // makes the final result false.
                                Common.LogImpl("6112329067", Common.LastException(ba).getMessage(), 0);
                                _exportfehler = true;
                                _success = false;
                                continue;
                            case 81:
                                state = 82;
                                catchState = 0;
                                _tr.Close();
                                if (_tw.IsInitialized()) {
                                    _tw.Close();
                                }
                                if (!_exportfehler) {
                                    karte._expfiles.Add("Summits_Worked_"
                                            + Common.SmartStringFormatter("", karte._nameadd) + ".htm");
                                }
                                karte._sumexport.Put("Wrk", karte._berge_wrk);
                                continue;
                            case 82:
                                state = 85;
                                // Reached after both exports, including when either summit count
                                // was 0.
                                Common.LogImpl("6112329082", "Karte, Sucess True", 0);
                                continue;
                            case 84:
                                state = 85;
                                Common.LogImpl("6112329084", "Karte, Sucess false", 0);
                                continue;
                            case 85:
                                state = -1;
                                // The temporary database connection is closed on every path that
                                // reaches state 85, before the page is notified.
                                karte._sql_k.Close();
                                // Reports the overall result to the "Export Page" page, whose
                                // ExportKarte_Fin sub receives _success.
                                Common.CallSubNew2(ba, b4xpages._getpage("Export Page"), "ExportKarte_Fin", _success);
                                continue;
                            case 86:
                                state = 4;
                                // Loop test for the first loop: the body at state 3 runs while _z
                                // has not passed limit30; otherwise the loop exits to state 4.
                                if (step30 > 0 && _z <= limit30 || step30 < 0 && _z >= limit30) {
                                    state = 3;
                                }
                                continue;
                            case 87:
                                state = 86;
                                _z = 0 + _z + step30;
                                continue;
                            case 88:
                                state = 8;
                                if (step36 > 0 && _z <= limit36 || step36 < 0 && _z >= limit36) {
                                    state = 7;
                                }
                                continue;
                            case 89:
                                state = 88;
                                _z = 0 + _z + step36;
                                continue;
                            case 90:
                                state = 12;
                                if (step43 > 0 && _z <= limit43 || step43 < 0 && _z >= limit43) {
                                    state = 11;
                                }
                                continue;
                            case 91:
                                state = 90;
                                _z = 0 + _z + step43;
                                continue;
                            case 92:
                                state = 16;
                                if (step49 > 0 && _z <= limit49 || step49 < 0 && _z >= limit49) {
                                    state = 15;
                                }
                                continue;
                            case 93:
                                state = 92;
                                _z = 0 + _z + step49;
                                continue;
                            case 94:
                                state = 17;
                                // The batch result decides at state 17 whether coordinate lookup
                                // and export happen.
                                _success = (Boolean) result[0];
                                Common.LogImpl("6112328780",
                                        "NonQuery: " + BA.ObjectToString(Boolean.valueOf(_success)), 0);
                                continue;
                            case 95:
                                state = 31;
                                // The result of the reference fetch replaces the batch result and
                                // so becomes the final reported status unless an export later
                                // fails.
                                _success = (Boolean) result[0];
                                Common.LogImpl("6112328817", "Done", 0);
                                // Copies positions again once the fetch has finished, so the
                                // updates run against the position database as it stands after
                                // that step.
                                karte._copy_posdaten(karte._sql_k);
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Outside a try region, catchState is 0 and the exception leaves resume;
                    // inside one, it is stored for Common.LastException and control moves to the
                    // handler state.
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
     * Empty handler for the batch completion event; Service_Start receives the success value
     * through WaitFor instead.
     */
    public static void _sql_k_nonquerycomplete(boolean _success) throws Exception {}

    /**
     * Empty handler for the reference-fetch completion event, also consumed through WaitFor in
     * Service_Start.
     */
    public static void _refliste_2_db_fin(boolean _success) throws Exception {}
}
