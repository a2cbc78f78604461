/*
 * Counts logged contacts for the summit or reference typed into the page's from or to field, and
 * shows the totals in a message box. The page holds the input fields and a shared query string.
 * The nested resumable class is a state machine whose resume method runs one numbered step per
 * loop pass and suspends on an awaited name lookup and on two sleeps. Control runs from splitting
 * the field on semicolons, through sorting each part into a category and building one OR-joined
 * LIKE filter, to per-band counts, overall and today's unique counts, and a per-band contest list.
 * The log database is opened from the log view's path and closed after the first sleep.
 */
package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

/**
 * Page whose text fields feed the count and whose _query field is overwritten with each SQL
 * statement before it runs, so after a run it holds only the last one.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    /**
     * Shows the finished result or the nothing-found message asynchronously.
     */
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Date text, split on starter._vardatumtrenn and reassembled as year, month, day for the
     * queries about the current date.
     */
    public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
    /**
     * Band names; the count reads the items of the instance returned by b4xpages._mainpage() and
     * adds every one missing from the database's band list.
     */
    public ComboBoxWrapper _spinner1 = null;
    /**
     * Text split on semicolons into name and reference parts when the count runs with _feld
     * "vomBerg".
     */
    public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
    /**
     * Same role as _lbl_vomberg, used when _feld is "zumBerg".
     */
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    /**
     * Scratch field: every statement built by the count is stored here right before it is logged
     * and executed.
     */
    public String _query = "";
    /**
     * Parts of _lbl_datum after splitting, indexed with starter._vardatumposy, _vardatumposm and
     * _vardatumposd.
     */
    public String[] _datumsplit = null;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;

    /**
     * Resumable counter whose inputs are the column name _feld and the message box title
     * _vartitel. All working values live in fields because resume returns at every suspension and
     * local variables would be lost.
     */
    public static class ResumableSub_CountGearbeitet_new extends BA.ResumableSub {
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
}
