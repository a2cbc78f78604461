/*
 * Decides whether a call sign just typed in belongs to a summit the operator has already had, and
 * if so opens a panel with that information. _checkzumberg_first looks first in the temporary
 * multi-operator database. When that database is missing, has no matching call, or a step fails,
 * it falls back to _checkzumberg_neu, which searches the day's log file. Both build the same
 * result map and hand it to _checkzumberg_panel. Before either calls the panel it sets
 * _checkworked_panel_run, so that only one panel is started while the flag stays true.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

/**
 * Main page. Holds, among others, the zum-Berg checks that run when a call sign is
 * entered: the first check against the temporary multi-operator database and the
 * fallback check against the log file.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    /**
     * Connection to the temporary multi-operator file, opened again on each first check when that
     * file exists.
     */
    public SQL _sql_s_tmp = null;
    /**
     * Holds the zumBerg query used by the last log-file check, kept so it can be logged.
     */
    public String _query = "";
    public String[] _datumsplit = null;
    /**
     * True while _checkzumberg_first runs, including the fallback it may call.
     */
    public boolean _checkwb4_running = false;
    /**
     * Guard shared by both checks: once true, neither starts another panel.
     */
    public boolean _checkworked_panel_run = false;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
    public starter _starter = null;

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
}
