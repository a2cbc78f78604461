package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;
import java.util.Arrays;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public SQL _sql_exp = null;
    public File.TextWriterWrapper _writer = null;
    public byte _err_pos = 0;
    public boolean _varfehler = false;
    public int _finish_count = 0;
    public int _finish_err_count = 0;
    public String _varsort = "";
    public String _exdatei = "";
    public String _exdatei_gma = "";
    public String _lbl_own_call_value = "";
    public boolean _chk_own_locator = false;
    public boolean _rbtn_port_ja_check = false;
    public boolean _chk_locator = false;
    public List _liste_adif_head = null;
    public List _liste_out_id = null;
    public List _liste_eqsl_home = null;
    public List _liste_eqsl_port = null;
    public List _liste_eqsl_head = null;
    public Map _mapu = null;
    public String _varexpmode = "";
    public String _spn_adif_exp_value = "";
    public String _gma_up_user = "";
    public String _gma_up_pw = "";
    public LabelWrapper _lbl_export_phat = null;
    public boolean _chk_usefilter_checked = false;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
    public starter _starter = null;

    // Reads the log rows, builds the ADIF records and writes the export files; runs as a resumable state machine.
    public static class ResumableSub_AdifExport_Service extends BA.ResumableSub {
        export_page parent;

        List _liste_in = null;
        List _liste_out = null;
        List _liste_err = null;
        StringBuilderWrapper _varqso = null;
        StringBuilderWrapper _varqsosigs = null;
        String _vardatum = "";
        byte _varfoundref_v = 0;
        byte _varfoundref_z = 0;
        int _varcountexp = 0;
        String _vargmarefv = "";
        String _vargmarefz = "";
        String _varstr_8 = "";
        String _varstr_9 = "";
        String _varstr_10 = "";
        String _timestamp = "";
        StringBuilderWrapper _query_export = null;
        String _expdateiname = "";
        int _z = 0;
        int _i = 0;
        String[] _varstr = null;
        String[] _vardate = null;
        String _vardatumtosplit = "";
        String[] _vardatesplit = null;
        String[] _vartime = null;
        String _qrg_adif = "";
        String[] _tmp = null;
        String[] _var_v_bergref = null;
        int _b = 0;
        String _tmpref = "";
        String[] _var_z_bergref = null;
        Map _m = null;
        String _k = "";
        String _s = "";
        String _varloctmp = "";
        int _x = 0;
        Map _mapvom = null;
        Map _mapzum = null;
        List _tmpliste = null;
        String[] _tmpstring = null;
        Map _maptransvervom = null;
        Map _maptmpvom = null;
        Map _maptransverzum = null;
        Map _maptmpzum = null;
        StringBuilderWrapper _tmpsb = null;
        byte _expvom = 0;
        byte _expzum = 0;
        int _t = 0;
        String _varqso_exp = "";
        StringBuilderWrapper _varerrstr = null;
        StringBuilderWrapper _sbq = null;
        int _c = 0;
        int step54;
        int limit54;
        int step61;
        int limit61;
        int step78;
        int limit78;
        int step124;
        int limit124;
        int step135;
        int limit135;
        BA.IterableList group149;
        int index149;
        int groupLen149;
        int step177;
        int limit177;
        int step203;
        int limit203;
        int step256;
        int limit256;
        int step271;
        int limit271;
        int step281;
        int limit281;
        int step296;
        int limit296;
        int step323;
        int limit323;
        int step362;
        int limit362;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            Common.LogImpl("694830593", "AdifExport_Service", 0);
                            _liste_in = new List();
                            _liste_out = new List();
                            _liste_err = new List();
                            parent._liste_out_id = new List();
                            _varqso = new StringBuilderWrapper();
                            _varqsosigs = new StringBuilderWrapper();
                            _vardatum = "";
                            _varfoundref_v = (byte) 0;
                            _varfoundref_z = (byte) 0;
                            _varcountexp = 0;
                            _vargmarefv = "";
                            _vargmarefz = "";
                            _varstr_8 = "";
                            _varstr_9 = "";
                            _varstr_10 = "";
                            _timestamp = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))
                                    + BA.NumberToString(DateTime.GetMonth(DateTime.getNow()))
                                    + BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))
                                    + BA.NumberToString(DateTime.GetHour(DateTime.getNow()))
                                    + BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))
                                    + BA.NumberToString(DateTime.GetSecond(DateTime.getNow()));
                            _liste_in.Initialize();
                            _liste_out.Initialize();
                            _liste_err.Initialize();
                            parent._liste_adif_head.Initialize();
                            parent._liste_out_id.Initialize();
                            parent._liste_eqsl_home.Initialize();
                            parent._liste_eqsl_port.Initialize();
                            _query_export = new StringBuilderWrapper();
                            _query_export.Initialize();
                            _query_export.Append("SELECT * FROM log");
                            break;

                        case 1:
                            state = 6;
                            if (starter._varfilter.length() > 1 && parent._chk_usefilter_checked) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 6;
                            _query_export.Append(" WHERE " + starter._varfilter + " COLLATE NOCASE");
                            break;

                        case 6:
                            state = 7;
                            break;

                        case 7:
                            state = 12;
                            if (parent._varsort.length() > 1) {
                                state = 9;
                            }
                            break;

                        case 9:
                            state = 12;
                            _query_export.Append(" ORDER BY " + parent._varsort);
                            break;

                        case 12:
                            state = 13;
                            Common.LogImpl("694830635", "Query ADIF: " + _query_export.ToString(), 0);
                            break;

                        case 13:
                            state = 18;
                            catchState = 17;
                            state = 15;
                            break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            _liste_in = dbutils._executememorytable(parent._sql_exp, _query_export.ToString(),
                                    (String[]) Common.Null, 0);
                            _expdateiname = parent._getdateiname();
                            parent._exdatei = _expdateiname + ".adi";
                            parent._exdatei_gma = _expdateiname + "_GMA.adi";
                            Common.LogImpl("694830645", "ExpDatei: " + _expdateiname, 0);
                            break;

                        case 17:
                            state = 18;
                            catchState = 0;
                            Common.LogImpl("694830647", BA.ObjectToString(Common.LastException(ba)), 0);
                            parent._varfehler = Common.True;
                            break;

                        case 18:
                            state = 19;
                            catchState = 0;
                            parent._liste_adif_head.Clear();
                            parent._liste_adif_head.Add("UDXLog ADIF Export File");
                            parent._liste_adif_head.Add("<adif_ver:5>3.0.4");
                            parent._liste_adif_head.Add("<created_timestamp:" + BA.NumberToString(_timestamp.length()) + ">" + _timestamp);
                            parent._liste_adif_head.Add("<programid:6>UDXLog");
                            parent._liste_adif_head.Add("<programversion:" + BA.NumberToString(main._varversion.length()) + ">" + main._varversion);
                            parent._liste_adif_head.Add("<userdef2:6>MY_WCA");
                            parent._liste_adif_head.Add("<userdef3:7>MY_COTA");
                            parent._liste_adif_head.Add("<userdef4:6>MY_WFF");
                            parent._liste_adif_head.Add("<userdef5:13>MY_LIGHTHOUSE");
                            parent._liste_adif_head.Add("<userdef6:5>MY_LH");
                            parent._liste_adif_head.Add("<userdef7:3>WCA");
                            parent._liste_adif_head.Add("<userdef8:4>COTA");
                            parent._liste_adif_head.Add("<userdef9:3>WFF");
                            parent._liste_adif_head.Add("<userdef10:10>LIGHTHOUSE");
                            parent._liste_adif_head.Add("<userdef11:2>LH");
                            parent._liste_adif_head.Add("<userdef12:7>MY_MOTA");
                            parent._liste_adif_head.Add("<userdef13:4>MOTA");
                            parent._liste_eqsl_head.Initialize();
                            break;

                        case 19:
                            state = 22;
                            step54 = 1;
                            limit54 = parent._liste_adif_head.getSize() - 1;
                            _z = 0;
                            state = 341;
                            break;

                        case 21:
                            state = 342;
                            parent._liste_eqsl_head.Add(parent._liste_adif_head.Get(_z));
                            break;

                        case 22:
                            state = 23;
                            parent._liste_eqsl_head.Add("<EOH>" + Common.CRLF);
                            Common.LogImpl("694830681", "ADIF Header erstellt", 0);
                            break;

                        case 23:
                            state = 321;
                            if (_liste_in.getSize() > 0) {
                                state = 25;
                            }
                            break;

                        case 25:
                            state = 26;
                            Common.LogImpl("694830686", "Verabeite " + BA.NumberToString(_liste_in.getSize()) + " Datensätze", 0);
                            break;

                        case 26:
                            state = 301;
                            step61 = 1;
                            limit61 = _liste_in.getSize() - 1;
                            _i = 0;
                            state = 343;
                            break;

                        case 28:
                            state = 29;
                            break;

                        case 29:
                            state = 300;
                            catchState = 295;
                            state = 31;
                            break;

                        case 31:
                            state = 32;
                            catchState = 295;
                            _varstr_8 = "";
                            _varstr_9 = "";
                            _varstr_10 = "";
                            _varfoundref_v = (byte) 0;
                            _varfoundref_z = (byte) 0;
                            _vargmarefv = "";
                            _vargmarefz = "";
                            _varqso.Initialize();
                            _varqsosigs.Initialize();
                            _varstr = (String[]) _liste_in.Get(_i);
                            _vardate = new String[3];
                            Arrays.fill(_vardate, "");
                            break;

                        case 32:
                            if (_varstr[1].length() == 8) {
                                state = 34;
                            } else {
                                state = 36;
                            }
                            break;

                        case 34:
                            state = 51;
                            _vardatum = _varstr[1];
                            break;

                        case 36:
                            state = 37;
                            _vardatumtosplit = _varstr[1];
                            break;

                        case 37:
                            state = 50;
                            step78 = 1;
                            limit78 = 5;
                            _z = 1;
                            state = 345;
                            break;

                        case 39:
                            state = 40;
                            break;

                        case 40:
                            state = 49;
                            if (!Common.IsNumber(_vardatumtosplit.substring(_z - 1, _z))) {
                                state = 42;
                            }
                            break;

                        case 42:
                            state = 43;
                            // the first non-digit character is the date separator
                            _vardatesplit = Regex.Split("\\" + _vardatumtosplit.substring(_z - 1, _z), _varstr[1]);
                            break;

                        case 43:
                            state = 48;
                            switch (BA.switchObjectToInt(_vardatesplit[0].length(), 2, 4)) {
                                case 0:
                                    state = 45;
                                    break;
                                case 1:
                                    state = 47;
                                    break;
                                default:
                                    break;
                            }
                            break;

                        case 45:
                            state = 48;
                            _vardate[0] = _vardatesplit[0];
                            _vardate[2] = _vardatesplit[2];
                            break;

                        case 47:
                            state = 48;
                            _vardate[0] = _vardatesplit[2];
                            _vardate[2] = _vardatesplit[0];
                            break;

                        case 48:
                            state = 49;
                            _vardate[1] = _vardatesplit[1];
                            state = 50;
                            break;

                        case 49:
                            state = 346;
                            break;

                        case 50:
                            state = 51;
                            _vardatum = _vardate[2] + _vardate[1] + _vardate[0];
                            break;

                        case 51:
                            state = 52;
                            _vartime = Regex.Split(":", _varstr[2]);
                            _varqso.Append("<qso_date:8>" + _vardatum);
                            _varqso.Append("<time_on:4>" + _vartime[0] + _vartime[1]);
                            _varqso.Append("<call:" + BA.NumberToString(_varstr[3].length()) + ">" + _varstr[3]);
                            break;

                        case 52:
                            if (_varstr[6].toLowerCase().contains("m")) {
                                state = 54;
                            } else {
                                state = 62;
                            }
                            break;

                        case 54:
                            state = 55;
                            break;

                        case 55:
                            if (_varstr[6].equals("1,2cm") || _varstr[6].equals("1.2cm") || _varstr[6].equals("1,25cm")) {
                                state = 57;
                            } else {
                                state = 59;
                            }
                            break;

                        case 57:
                            state = 60;
                            _varqso.Append("<band:6>1.25cm");
                            break;

                        case 59:
                            state = 60;
                            _varqso.Append("<band:" + BA.NumberToString(_varstr[6].length()) + ">" + _varstr[6]);
                            break;

                        case 60:
                            state = 75;
                            break;

                        case 62:
                            state = 63;
                            _qrg_adif = "";
                            break;

                        case 63:
                            if (_varstr[6].contains(".")) {
                                state = 65;
                            } else {
                                state = 73;
                            }
                            break;

                        case 65:
                            state = 66;
                            _tmp = Regex.Split("\\.", _varstr[6]);
                            break;

                        case 66:
                            if (_tmp[1].length() >= 2) {
                                state = 68;
                            } else {
                                state = 70;
                            }
                            break;

                        case 68:
                            state = 71;
                            _qrg_adif = _varstr[6];
                            break;

                        case 70:
                            state = 71;
                            _qrg_adif = BA.NumberToString(Double.parseDouble(_varstr[6]) / 1000.0);
                            break;

                        case 71:
                            state = 74;
                            break;

                        case 73:
                            state = 74;
                            _qrg_adif = BA.NumberToString(Double.parseDouble(_varstr[6]) / 1000.0);
                            break;

                        case 74:
                            state = 75;
                            _varqso.Append("<freq:" + BA.NumberToString(_qrg_adif.length()) + ">" + _qrg_adif);
                            break;

                        case 75:
                            state = 76;
                            _varqso.Append("<mode:" + BA.NumberToString(_varstr[7].length()) + ">" + _varstr[7]);
                            _varqso.Append("<rst_sent:" + BA.NumberToString(_varstr[4].length()) + ">" + _varstr[4]);
                            _varqso.Append("<rst_rcvd:" + BA.NumberToString(_varstr[5].length()) + ">" + _varstr[5]);
                            break;

                        case 76:
                            state = 87;
                            if (!_varstr[8].equals("")) {
                                state = 78;
                            }
                            break;

                        case 78:
                            state = 79;
                            _var_v_bergref = Regex.Split(";", _varstr[8]);
                            break;

                        case 79:
                            state = 86;
                            step124 = 1;
                            limit124 = _var_v_bergref.length - 1;
                            _b = 0;
                            state = 347;
                            break;

                        case 81:
                            state = 82;
                            _tmpref = servicemodul._chk_ref(_var_v_bergref[_b].trim());
                            break;

                        case 82:
                            state = 85;
                            if (_tmpref.equals("SOTA") || _tmpref.equals("GMA")) {
                                state = 84;
                            }
                            break;

                        case 84:
                            state = 85;
                            _vargmarefv = _var_v_bergref[_b].trim();
                            _varfoundref_v = (byte) 1;
                            state = 86;
                            break;

                        case 85:
                            state = 348;
                            break;

                        case 86:
                            state = 87;
                            break;

                        case 87:
                            state = 98;
                            if (!_varstr[9].equals("")) {
                                state = 89;
                            }
                            break;

                        case 89:
                            state = 90;
                            _var_z_bergref = Regex.Split(";", _varstr[9]);
                            break;

                        case 90:
                            state = 97;
                            step135 = 1;
                            limit135 = _var_z_bergref.length - 1;
                            _b = 0;
                            state = 349;
                            break;

                        case 92:
                            state = 93;
                            _tmpref = servicemodul._chk_ref(_var_z_bergref[_b].trim());
                            break;

                        case 93:
                            state = 96;
                            if (_tmpref.equals("SOTA") || _tmpref.equals("GMA")) {
                                state = 95;
                            }
                            break;

                        case 95:
                            state = 96;
                            _vargmarefz = _var_z_bergref[_b].trim();
                            _varfoundref_z = (byte) 1;
                            state = 97;
                            break;

                        case 96:
                            state = 350;
                            break;

                        case 97:
                            state = 98;
                            break;

                        case 98:
                            state = 99;
                            _varqso.Append(_varqsosigs.ToString());
                            break;

                        case 99:
                            state = 112;
                            if (!_varstr[10].equals("")) {
                                state = 101;
                            }
                            break;

                        case 101:
                            state = 102;
                            break;

                        case 102:
                            if (_varstr[10].startsWith("<") && _varstr[10].contains(">") && _varstr[10].contains(":")) {
                                state = 104;
                            } else {
                                state = 110;
                            }
                            break;

                        case 104:
                            state = 105;
                            _m = new Map();
                            _m = servicemodul._trennadif(_varstr[10]);
                            break;

                        case 105:
                            state = 108;
                            group149 = _m.Keys();
                            index149 = 0;
                            groupLen149 = group149.getSize();
                            state = 351;
                            break;

                        case 107:
                            state = 352;
                            _s = servicemodul._replace_umlaut(BA.ObjectToString(_m.Get(_k)));
                            _varqso.Append("<" + Common.SmartStringFormatter("", _k) + ":"
                                    + Common.SmartStringFormatter("", Integer.valueOf(_s.length())) + ">"
                                    + Common.SmartStringFormatter("", _s) + "");
                            break;

                        case 108:
                            state = 111;
                            break;

                        case 110:
                            state = 111;
                            _varstr_10 = servicemodul._replace_umlaut(_varstr[10]);
                            _varqso.Append("<comment:" + BA.NumberToString(_varstr_10.length()) + ">" + _varstr_10);
                            break;

                        case 111:
                            state = 112;
                            break;

                        case 112:
                            state = 113;
                            _varloctmp = "";
                            break;

                        case 113:
                            state = 120;
                            if (parent._chk_locator && !_varqso.ToString().contains("<gridsquare:") && !_vargmarefz.equals("")) {
                                state = 115;
                            }
                            break;

                        case 115:
                            state = 116;
                            break;

                        case 116:
                            state = 119;
                            if (starter._liste_gma.ContainsKey(_vargmarefz)) {
                                state = 118;
                            }
                            break;

                        case 118:
                            state = 119;
                            _varloctmp = BA.ObjectToString(starter._liste_gma.Get(_vargmarefz));
                            _varqso.Append("<gridsquare:" + BA.NumberToString(_varloctmp.length()) + ">" + _varloctmp);
                            break;

                        case 119:
                            state = 120;
                            break;

                        case 120:
                            state = 127;
                            if (parent._chk_own_locator && !_vargmarefv.equals("")) {
                                state = 122;
                            }
                            break;

                        case 122:
                            state = 123;
                            break;

                        case 123:
                            state = 126;
                            if (starter._liste_gma.ContainsKey(_vargmarefv)) {
                                state = 125;
                            }
                            break;

                        case 125:
                            state = 126;
                            _varloctmp = BA.ObjectToString(starter._liste_gma.Get(_vargmarefv));
                            _varqso.Append("<my_gridsquare:" + BA.NumberToString(_varloctmp.length()) + ">" + _varloctmp);
                            break;

                        case 126:
                            state = 127;
                            break;

                        case 127:
                            if (parent._rbtn_port_ja_check && parent._varexpmode.contains("ADIF")
                                    && !parent._lbl_own_call_value.equals("") && !_varstr[8].equals("")) {
                                state = 129;
                            } else {
                                state = 131;
                            }
                            break;

                        case 129:
                            state = 132;
                            _varqso.Append("<station_callsign:" + BA.NumberToString(parent._lbl_own_call_value.length() + 2) + ">"
                                    + parent._lbl_own_call_value + "/p");
                            break;

                        case 131:
                            state = 132;
                            _varqso.Append("<station_callsign:" + BA.NumberToString(parent._lbl_own_call_value.length()) + ">"
                                    + parent._lbl_own_call_value);
                            break;

                        case 132:
                            state = 155;
                            if (_varstr.length > 13) {
                                state = 134;
                            }
                            break;

                        case 134:
                            state = 135;
                            break;

                        case 135:
                            state = 148;
                            step177 = 1;
                            limit177 = _varstr.length - 1;
                            _x = 11;
                            state = 353;
                            break;

                        case 137:
                            state = 138;
                            break;

                        case 138:
                            state = 147;
                            catchState = 146;
                            state = 140;
                            break;

                        case 140:
                            state = 141;
                            catchState = 146;
                            break;

                        case 141:
                            state = 144;
                            if (_varstr[_x].length() == 0 || _varstr[_x].toLowerCase().equals("null") || _varstr[_x] == null) {
                                state = 143;
                            }
                            break;

                        case 143:
                            state = 144;
                            _varstr[_x] = "";
                            break;

                        case 144:
                            state = 147;
                            break;

                        case 146:
                            state = 147;
                            catchState = 295;
                            _varstr[_x] = "";
                            break;

                        case 147:
                            state = 354;
                            catchState = 295;
                            break;

                        case 148:
                            state = 151;
                            if (!_varstr[13].equals("")) {
                                state = 150;
                            }
                            break;

                        case 150:
                            state = 151;
                            _varqso.Append("<QSL_SENT:1>Y");
                            _varqso.Append("<QSLSDATE:" + BA.NumberToString(_varstr[13].length()) + ">" + _varstr[13]);
                            break;

                        case 151:
                            state = 154;
                            if (!_varstr[14].equals("")) {
                                state = 153;
                            }
                            break;

                        case 153:
                            state = 154;
                            _varqso.Append("<QSL_RCVD:1>Y");
                            _varqso.Append("<QSLRDATE:" + BA.NumberToString(_varstr[14].length()) + ">" + _varstr[14]);
                            break;

                        case 154:
                            state = 155;
                            break;

                        case 155:
                            state = 156;
                            _mapvom = new Map();
                            _mapzum = new Map();
                            _mapvom.Initialize();
                            _mapzum.Initialize();
                            break;

                        case 156:
                            state = 178;
                            if (!_varstr[8].equals("")) {
                                state = 158;
                            }
                            break;

                        case 158:
                            state = 159;
                            _varstr_8 = servicemodul._replace_umlaut(_varstr[8]);
                            break;

                        case 159:
                            if (parent._spn_adif_exp_value.equals("MY_CITY")) {
                                state = 161;
                            } else {
                                state = 176;
                            }
                            break;

                        case 161:
                            state = 162;
                            _varqso.Append("<my_city:" + BA.NumberToString(_varstr_8.length()) + ">" + _varstr_8);
                            _var_v_bergref = Regex.Split(";", _varstr_8);
                            break;

                        case 162:
                            state = 169;
                            step203 = 1;
                            limit203 = _var_v_bergref.length - 1;
                            _b = 0;
                            state = 355;
                            break;

                        case 164:
                            state = 165;
                            _tmpref = servicemodul._chk_ref(_var_v_bergref[_b].trim());
                            Common.LogImpl("694830884", "VRef " + _var_v_bergref[_b].trim() + ", " + _tmpref, 0);
                            break;

                        case 165:
                            state = 168;
                            if (_tmpref.equals("SOTA") || _tmpref.equals("GMA")) {
                                state = 167;
                            }
                            break;

                        case 167:
                            state = 168;
                            _vargmarefv = _var_v_bergref[_b].trim();
                            _varfoundref_v = (byte) 1;
                            break;

                        case 168:
                            state = 356;
                            break;

                        case 169:
                            state = 174;
                            if (parent._varexpmode.equals("ADIF_GMA")) {
                                state = 171;
                            }
                            break;

                        case 171:
                            state = 174;
                            _mapvom = parent._ref2map(_varstr_8, "my_");
                            break;

                        case 174:
                            state = 177;
                            break;

                        case 176:
                            state = 177;
                            _mapvom = parent._ref2map(_varstr_8, "my_");
                            break;

                        case 177:
                            state = 178;
                            break;

                        case 178:
                            state = 181;
                            if (!_varstr[9].equals("")) {
                                state = 180;
                            }
                            break;

                        case 180:
                            state = 181;
                            _varstr_9 = servicemodul._replace_umlaut(_varstr[9]);
                            _varqso.Append("<qth:" + BA.NumberToString(_varstr_9.length()) + ">" + _varstr_9);
                            _mapzum = parent._ref2map(_varstr_9, "");
                            break;

                        case 181:
                            state = 182;
                            _tmpliste = new List();
                            _tmpliste.Initialize();
                            break;

                        case 182:
                            if (_mapvom.getSize() < 2 && _mapzum.getSize() < 2) {
                                state = 184;
                            } else {
                                state = 217;
                            }
                            break;

                        case 184:
                            state = 185;
                            break;

                        case 185:
                            state = 198;
                            if (_mapvom.getSize() > 0) {
                                state = 187;
                            }
                            break;

                        case 187:
                            state = 188;
                            _varqso.Append(BA.ObjectToString(_mapvom.GetKeyAt(0)));
                            break;

                        case 188:
                            state = 197;
                            if (_mapvom.GetValueAt(0).equals("my_WFF")) {
                                state = 190;
                            }
                            break;

                        case 190:
                            state = 191;
                            _tmpstring = Regex.Split(">", BA.ObjectToString(_mapvom.GetKeyAt(0)));
                            break;

                        case 191:
                            state = 196;
                            if (_tmpstring.length > 0) {
                                state = 193;
                            }
                            break;

                        case 193:
                            state = 196;
                            _varqso.Append("<my_sig:4>wwff").Append("<my_sig_info:" + BA.NumberToString(_tmpstring[1].length()) + ">").Append(_tmpstring[1]);
                            break;

                        case 196:
                            state = 197;
                            break;

                        case 197:
                            state = 198;
                            break;

                        case 198:
                            state = 211;
                            if (_mapzum.getSize() > 0) {
                                state = 200;
                            }
                            break;

                        case 200:
                            state = 201;
                            _varqso.Append(BA.ObjectToString(_mapzum.GetKeyAt(0)));
                            break;

                        case 201:
                            state = 210;
                            if (_mapzum.GetValueAt(0).equals("WFF")) {
                                state = 203;
                            }
                            break;

                        case 203:
                            state = 204;
                            _tmpstring = Regex.Split(">", BA.ObjectToString(_mapzum.GetKeyAt(0)));
                            break;

                        case 204:
                            state = 209;
                            if (_tmpstring.length > 0) {
                                state = 206;
                            }
                            break;

                        case 206:
                            state = 209;
                            _varqso.Append("<sig:4>wwff").Append("<sig_info:" + BA.NumberToString(_tmpstring[1].length()) + ">").Append(_tmpstring[1]);
                            break;

                        case 209:
                            state = 210;
                            break;

                        case 210:
                            state = 211;
                            break;

                        case 211:
                            state = 212;
                            _varqso.Append("<eor>");
                            break;

                        case 212:
                            state = 215;
                            if (parent._addtolist_jn(_varfoundref_v, _varfoundref_z)) {
                                state = 214;
                            }
                            break;

                        case 214:
                            state = 215;
                            _liste_out.Add(_varqso.ToString());
                            parent._liste_out_id.Add(_varstr[0]);
                            _varcountexp++;
                            break;

                        case 215:
                            state = 288;
                            break;

                        case 217:
                            state = 218;
                            _maptransvervom = new Map();
                            _maptmpvom = new Map();
                            _maptransverzum = new Map();
                            _maptmpzum = new Map();
                            _tmpsb = new StringBuilderWrapper();
                            _expvom = (byte) 0;
                            _expzum = (byte) 0;
                            break;

                        case 218:
                            // one record per pass until every reference of both sides has been written
                            state = 287;
                            if (_mapvom.getSize() > 0 || _mapzum.getSize() > 0) {
                                state = 220;
                            }
                            break;

                        case 220:
                            state = 221;
                            _tmpsb.Initialize();
                            _tmpsb.Append(_varqso.ToString());
                            _maptransvervom.Initialize();
                            _maptmpvom.Initialize();
                            break;

                        case 221:
                            state = 252;
                            if (_mapvom.getSize() > 0) {
                                state = 223;
                            }
                            break;

                        case 223:
                            state = 224;
                            _expvom = (byte) 1;
                            break;

                        case 224:
                            state = 243;
                            step256 = 1;
                            limit256 = _mapvom.getSize() - 1;
                            _t = 0;
                            state = 357;
                            break;

                        case 226:
                            state = 227;
                            break;

                        case 227:
                            if (!_maptmpvom.ContainsKey(_mapvom.GetValueAt(_t))) {
                                state = 229;
                            } else {
                                state = 241;
                            }
                            break;

                        case 229:
                            state = 230;
                            _tmpsb.Append(BA.ObjectToString(_mapvom.GetKeyAt(_t)));
                            _maptmpvom.Put(_mapvom.GetValueAt(_t), "-");
                            break;

                        case 230:
                            state = 239;
                            if (_mapvom.GetValueAt(_t).equals("my_WFF")) {
                                state = 232;
                            }
                            break;

                        case 232:
                            state = 233;
                            _tmpstring = Regex.Split(">", BA.ObjectToString(_mapvom.GetKeyAt(_t)));
                            break;

                        case 233:
                            state = 238;
                            if (_tmpstring.length > 0) {
                                state = 235;
                            }
                            break;

                        case 235:
                            state = 238;
                            _varqso.Append("<my_sig:4>wwff").Append("<my_sig_info:" + BA.NumberToString(_tmpstring[1].length()) + ">").Append(_tmpstring[1]);
                            break;

                        case 238:
                            state = 239;
                            break;

                        case 239:
                            state = 242;
                            break;

                        case 241:
                            state = 242;
                            _maptransvervom.Put(_mapvom.GetKeyAt(_t), _mapvom.GetValueAt(_t));
                            break;

                        case 242:
                            state = 358;
                            break;

                        case 243:
                            state = 244;
                            _mapvom.Clear();
                            _maptmpvom.Clear();
                            break;

                        case 244:
                            state = 251;
                            if (_maptransvervom.getSize() > 0) {
                                state = 246;
                            }
                            break;

                        case 246:
                            state = 247;
                            break;

                        case 247:
                            state = 250;
                            step271 = 1;
                            limit271 = _maptransvervom.getSize() - 1;
                            _t = 0;
                            state = 359;
                            break;

                        case 249:
                            state = 360;
                            _mapvom.Put(_maptransvervom.GetKeyAt(_t), _maptransvervom.GetValueAt(_t));
                            break;

                        case 250:
                            state = 251;
                            break;

                        case 251:
                            state = 252;
                            _maptransvervom.Clear();
                            break;

                        case 252:
                            state = 283;
                            if (_mapzum.getSize() > 0) {
                                state = 254;
                            }
                            break;

                        case 254:
                            state = 255;
                            _expzum = (byte) 1;
                            _maptransverzum.Initialize();
                            _maptmpzum.Initialize();
                            break;

                        case 255:
                            state = 274;
                            step281 = 1;
                            limit281 = _mapzum.getSize() - 1;
                            _t = 0;
                            state = 361;
                            break;

                        case 257:
                            state = 258;
                            break;

                        case 258:
                            if (!_maptmpzum.ContainsKey(_mapzum.GetValueAt(_t))) {
                                state = 260;
                            } else {
                                state = 272;
                            }
                            break;

                        case 260:
                            state = 261;
                            _tmpsb.Append(BA.ObjectToString(_mapzum.GetKeyAt(_t)));
                            _maptmpzum.Put(_mapzum.GetValueAt(_t), "-");
                            break;

                        case 261:
                            state = 270;
                            if (_mapzum.GetValueAt(_t).equals("WFF")) {
                                state = 263;
                            }
                            break;

                        case 263:
                            state = 264;
                            _tmpstring = Regex.Split(">", BA.ObjectToString(_mapzum.GetKeyAt(_t)));
                            break;

                        case 264:
                            state = 269;
                            if (_tmpstring.length > 0) {
                                state = 266;
                            }
                            break;

                        case 266:
                            state = 269;
                            _varqso.Append("<sig:4>wwff").Append("<sig_info:" + BA.NumberToString(_tmpstring[1].length()) + ">").Append(_tmpstring[1]);
                            break;

                        case 269:
                            state = 270;
                            break;

                        case 270:
                            state = 273;
                            break;

                        case 272:
                            state = 273;
                            _maptransverzum.Put(_mapzum.GetKeyAt(_t), _mapzum.GetValueAt(_t));
                            break;

                        case 273:
                            state = 362;
                            break;

                        case 274:
                            state = 275;
                            _mapzum.Clear();
                            _maptmpzum.Clear();
                            break;

                        case 275:
                            state = 282;
                            if (_maptransverzum.getSize() > 0) {
                                state = 277;
                            }
                            break;

                        case 277:
                            state = 278;
                            break;

                        case 278:
                            state = 281;
                            step296 = 1;
                            limit296 = _maptransverzum.getSize() - 1;
                            _t = 0;
                            state = 363;
                            break;

                        case 280:
                            state = 364;
                            _mapzum.Put(_maptransverzum.GetKeyAt(_t), _maptransverzum.GetValueAt(_t));
                            break;

                        case 281:
                            state = 282;
                            break;

                        case 282:
                            state = 283;
                            _maptransverzum.Clear();
                            break;

                        case 283:
                            state = 286;
                            if (parent._addtolist_jn(_expvom, _expzum)) {
                                state = 285;
                            }
                            break;

                        case 285:
                            state = 286;
                            _liste_out.Add(_tmpsb.ToString() + "<eor>");
                            parent._liste_out_id.Add(_varstr[0]);
                            _varcountexp++;
                            break;

                        case 286:
                            state = 218;
                            break;

                        case 287:
                            state = 288;
                            break;

                        case 288:
                            if (!_varstr[8].equals("")) {
                                state = 290;
                            } else {
                                state = 292;
                            }
                            break;

                        case 290:
                            state = 293;
                            parent._liste_eqsl_port.Add(_varqso.ToString());
                            break;

                        case 292:
                            state = 293;
                            parent._liste_eqsl_home.Add(_varqso.ToString());
                            break;

                        case 293:
                            state = 300;
                            break;

                        case 295:
                            state = 296;
                            catchState = 0;
                            Common.LogImpl("694831032", "ADIF_Export_Service, Catch", 0);
                            Common.LogImpl("694831033", BA.ObjectToString(Common.LastException(ba)), 0);
                            parent._varfehler = Common.True;
                            parent._err_pos = (byte) 2;
                            _varqso_exp = BA.ObjectToString(_varqso);
                            _varqso_exp = _varqso_exp.toLowerCase();
                            _varerrstr = new StringBuilderWrapper();
                            _varerrstr.Initialize();
                            break;

                        case 296:
                            state = 299;
                            step323 = 1;
                            limit323 = _varstr.length - 1;
                            _z = 0;
                            state = 365;
                            break;

                        case 298:
                            state = 366;
                            _varerrstr.Append(_varstr[_z]).Append(",");
                            break;

                        case 299:
                            state = 300;
                            _liste_err.Add(_varerrstr.ToString() + " == " + _varqso_exp);
                            break;

                        case 300:
                            state = 344;
                            catchState = 0;
                            break;

                        case 301:
                            state = 320;
                            catchState = 319;
                            state = 303;
                            break;

                        case 303:
                            state = 304;
                            catchState = 319;
                            break;

                        case 304:
                            state = 309;
                            if (_liste_err.getSize() > 0) {
                                state = 306;
                            }
                            break;

                        case 306:
                            state = 309;
                            File.WriteList(parent._lbl_export_phat.getText(), "UDXLog_Export_Err.txt", _liste_err);
                            break;

                        case 309:
                            state = 310;
                            break;

                        case 310:
                            state = 317;
                            if (_varcountexp > 0) {
                                state = 312;
                            }
                            break;

                        case 312:
                            state = 313;
                            Common.LogImpl("694831055", "Schreibe das \"Normale\" ADIF File: "
                                    + Common.SmartStringFormatter("", parent._exdatei) + " nach "
                                    + Common.SmartStringFormatter("", parent._lbl_export_phat.getText()) + "", 0);
                            parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(), parent._exdatei, true).getObject());
                            parent._writer.WriteList(parent._liste_adif_head);
                            parent._writer.WriteLine("<EOH>");
                            parent._writer.WriteList(_liste_out);
                            parent._writer.Close();
                            Common.LogImpl("694831062", "Fertig mit Schreiben", 0);
                            break;

                        case 313:
                            state = 316;
                            if (parent._varexpmode.equals("ADIF_GMA") && !parent._gma_up_user.equals("")) {
                                state = 315;
                            }
                            break;

                        case 315:
                            state = 316;
                            Common.LogImpl("694831066", "Schreibe das \"GMA\" ADIF File: "
                                    + Common.SmartStringFormatter("", parent._exdatei_gma) + " nach "
                                    + Common.SmartStringFormatter("", parent._lbl_export_phat.getText()) + "", 0);
                            parent._writer.Initialize(File.OpenOutput(File.getDirTemp(), parent._exdatei_gma, true).getObject());
                            parent._liste_adif_head.Add("<GMA_USER:" + BA.NumberToString(parent._gma_up_user.length()) + ">" + parent._gma_up_user);
                            parent._liste_adif_head.Add("<GMA_PSWD:" + BA.NumberToString(parent._gma_up_pw.length()) + ">" + parent._gma_up_pw);
                            parent._liste_adif_head.Add("<EOH>" + Common.CRLF);
                            parent._writer.WriteList(parent._liste_adif_head);
                            parent._writer.WriteList(_liste_out);
                            parent._writer.Close();
                            Common.LogImpl("694831076", "Fertig GMA Schreiben", 0);
                            break;

                        case 316:
                            state = 317;
                            break;

                        case 317:
                            state = 320;
                            parent._finish_count = _varcountexp;
                            break;

                        case 319:
                            state = 320;
                            catchState = 0;
                            Common.LogImpl("694831082", BA.ObjectToString(Common.LastException(ba)), 0);
                            starter._toast._show(main._loc._localize("txt_err_3"));
                            break;

                        case 320:
                            state = 321;
                            catchState = 0;
                            break;

                        case 321:
                            state = 340;
                            if (parent._varexpmode.equals("ADIF_GMA")) {
                                state = 323;
                            }
                            break;

                        case 323:
                            state = 324;
                            break;

                        case 324:
                            state = 339;
                            catchState = 338;
                            state = 326;
                            break;

                        case 326:
                            state = 327;
                            catchState = 338;
                            dbutils._addcolumnstotable(parent._sql_exp, "log", Common.createMap(new Object[] {"GMA_Upload", "TEXT",
                                    "QSL_SND", "TEXT", "QSL_SND_Date", "TEXT", "QSL_RCV", "TEXT"}));
                            _sbq = new StringBuilderWrapper();
                            _sbq.Initialize();
                            break;

                        case 327:
                            state = 336;
                            step362 = 1;
                            limit362 = parent._liste_out_id.getSize() - 1;
                            _c = 0;
                            state = 367;
                            break;

                        case 329:
                            state = 330;
                            break;

                        case 330:
                            state = 335;
                            if (_c > 0) {
                                state = 332;
                            }
                            break;

                        case 332:
                            state = 335;
                            _sbq.Append(",");
                            break;

                        case 335:
                            state = 368;
                            _sbq.Append(BA.ObjectToString(parent._liste_out_id.Get(_c)));
                            break;

                        case 336:
                            state = 339;
                            Common.LogImpl("694831103", "UPDATE log SET GMA_Upload = '" + Common.SmartStringFormatter("", _timestamp)
                                    + "' WHERE ID IN (" + Common.SmartStringFormatter("", _sbq.ToString()) + ")", 0);
                            parent._sql_exp.ExecNonQuery("UPDATE log SET GMA_Upload = '" + Common.SmartStringFormatter("", _timestamp)
                                    + "' WHERE ID IN (" + Common.SmartStringFormatter("", _sbq.ToString()) + ")");
                            break;

                        case 338:
                            state = 339;
                            catchState = 0;
                            Common.LogImpl("694831107", "Fehler beim Schreiben GMA Send", 0);
                            Common.LogImpl("694831108", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;

                        case 339:
                            state = 340;
                            catchState = 0;
                            break;

                        case 340:
                            state = -1;
                            parent._mapu.Put("ADIF_Header", parent._liste_eqsl_head.getObject());
                            parent._mapu.Put("Liste_Home", parent._liste_eqsl_home.getObject());
                            parent._mapu.Put("Liste_Port", parent._liste_eqsl_port.getObject());
                            parent._finish_count = _liste_out.getSize();
                            parent._finish_err_count = _liste_err.getSize();
                            Common.Sleep(ba, this, 100);
                            state = 369;
                            return;

                        case 341:
                            state = 22;
                            if (step54 > 0 && _z <= limit54 || step54 < 0 && _z >= limit54) {
                                state = 21;
                            }
                            break;

                        case 342:
                            state = 341;
                            _z = 0 + _z + step54;
                            break;

                        case 343:
                            state = 301;
                            if (step61 > 0 && _i <= limit61 || step61 < 0 && _i >= limit61) {
                                state = 28;
                            }
                            break;

                        case 344:
                            state = 343;
                            _i = 0 + _i + step61;
                            break;

                        case 345:
                            state = 50;
                            if (step78 > 0 && _z <= limit78 || step78 < 0 && _z >= limit78) {
                                state = 39;
                            }
                            break;

                        case 346:
                            state = 345;
                            _z = 0 + _z + step78;
                            break;

                        case 347:
                            state = 86;
                            if (step124 > 0 && _b <= limit124 || step124 < 0 && _b >= limit124) {
                                state = 81;
                            }
                            break;

                        case 348:
                            state = 347;
                            _b = 0 + _b + step124;
                            break;

                        case 349:
                            state = 97;
                            if (step135 > 0 && _b <= limit135 || step135 < 0 && _b >= limit135) {
                                state = 92;
                            }
                            break;

                        case 350:
                            state = 349;
                            _b = 0 + _b + step135;
                            break;

                        case 351:
                            state = 108;
                            if (index149 < groupLen149) {
                                state = 107;
                                _k = BA.ObjectToString(group149.Get(index149));
                            }
                            break;

                        case 352:
                            state = 351;
                            index149++;
                            break;

                        case 353:
                            state = 148;
                            if (step177 > 0 && _x <= limit177 || step177 < 0 && _x >= limit177) {
                                state = 137;
                            }
                            break;

                        case 354:
                            state = 353;
                            _x = 0 + _x + step177;
                            break;

                        case 355:
                            state = 169;
                            if (step203 > 0 && _b <= limit203 || step203 < 0 && _b >= limit203) {
                                state = 164;
                            }
                            break;

                        case 356:
                            state = 355;
                            _b = 0 + _b + step203;
                            break;

                        case 357:
                            state = 243;
                            if (step256 > 0 && _t <= limit256 || step256 < 0 && _t >= limit256) {
                                state = 226;
                            }
                            break;

                        case 358:
                            state = 357;
                            _t = 0 + _t + step256;
                            break;

                        case 359:
                            state = 250;
                            if (step271 > 0 && _t <= limit271 || step271 < 0 && _t >= limit271) {
                                state = 249;
                            }
                            break;

                        case 360:
                            state = 359;
                            _t = 0 + _t + step271;
                            break;

                        case 361:
                            state = 274;
                            if (step281 > 0 && _t <= limit281 || step281 < 0 && _t >= limit281) {
                                state = 257;
                            }
                            break;

                        case 362:
                            state = 361;
                            _t = 0 + _t + step281;
                            break;

                        case 363:
                            state = 281;
                            if (step296 > 0 && _t <= limit296 || step296 < 0 && _t >= limit296) {
                                state = 280;
                            }
                            break;

                        case 364:
                            state = 363;
                            _t = 0 + _t + step296;
                            break;

                        case 365:
                            state = 299;
                            if (step323 > 0 && _z <= limit323 || step323 < 0 && _z >= limit323) {
                                state = 298;
                            }
                            break;

                        case 366:
                            state = 365;
                            _z = 0 + _z + step323;
                            break;

                        case 367:
                            state = 336;
                            if (step362 > 0 && _c <= limit362 || step362 < 0 && _c >= limit362) {
                                state = 329;
                            }
                            break;

                        case 368:
                            state = 367;
                            _c = 0 + _c + step362;
                            break;

                        case 369:
                            state = -1;
                            parent._sql_exp.Close();
                            Common.CallSubNew(ba, parent, "Export_Fertig");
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
}
