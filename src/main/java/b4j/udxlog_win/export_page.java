package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.WebViewWrapper;
import b4j.example.cssutils;
import java.util.Arrays;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.stage.Screen;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;
    public SQL _sql_exp = null;
    public File.TextWriterWrapper _writer = null;
    public byte _err_pos = (byte)0;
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
    public anywheresoftware.b4a.objects.collections.Map _mapu = null;
    public String _varexpmode = "";
    public String _spn_adif_exp_value = "";
    public String _gma_up_user = "";
    public String _gma_up_pw = "";
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_export_phat = null;
    public boolean _chk_usefilter_checked = false;
    public b4j.udxlog_win.main _main = null;
    public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
    public b4j.udxlog_win.starter _starter = null;
    public void  _adifexport_service() throws Exception{
        ResumableSub_AdifExport_Service rsub = new ResumableSub_AdifExport_Service(this);
        rsub.resume(ba, null);
    }
    // Reads the log rows, builds the ADIF records and writes the export files; runs as a resumable state machine.
    public static class ResumableSub_AdifExport_Service extends BA.ResumableSub {
        public ResumableSub_AdifExport_Service(export_page parent) {
            this.parent = parent;
        }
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
                                    + Common.NumberFormat2(DateTime.GetMonth(DateTime.getNow()), 2, 0, 0, false)
                                    + Common.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()), 2, 0, 0, false)
                                    + Common.NumberFormat2(DateTime.GetHour(DateTime.getNow()), 2, 0, 0, false)
                                    + Common.NumberFormat2(DateTime.GetMinute(DateTime.getNow()), 2, 0, 0, false)
                                    + Common.NumberFormat2(DateTime.GetSecond(DateTime.getNow()), 2, 0, 0, false);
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
                            parent._errdatei = _expdateiname + "_Error.txt";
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
                            _tmpsb.Append("<my_sig:4>wwff").Append("<my_sig_info:" + BA.NumberToString(_tmpstring[1].length()) + ">").Append(_tmpstring[1]);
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
                            _tmpsb.Append("<sig:4>wwff").Append("<sig_info:" + BA.NumberToString(_tmpstring[1].length()) + ">").Append(_tmpstring[1]);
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
                            _varqso.Append("<eor>");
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
                            File.WriteList(parent._lbl_export_phat.getText(), parent._errdatei, _liste_err);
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
                            if (parent._writer.IsInitialized()) parent._writer.Close();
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
                            parent._sql_exp.Close();
                            parent._sql_exp.InitializeSQLite(File.GetFileParent(parent._lbl_export_in_datei.getText()), File.GetName(parent._lbl_export_in_datei.getText()), false);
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
// State machine of the export button; every Wait For resumes at its own numbered state.
public static class ResumableSub_btn_Export_Click extends BA.ResumableSub {
        export_page parent;
        b4xdialog _cld;
        B4XViewWrapper _p;
        Map _m_u;
        Map _m;
        preferencesdialog _prefdialog;
        int _result;
        Map _ms;
        int _hoehe;
        Common.ResumableSubWrapper _rs;
        int _ret;
        int _r;
        Map _userpass;
        String _user = "";
        String _pass = "";
        Map _kartmap;
        boolean _success;
        String _namekarteadd = "";
        int _c;
        int step159;
        int limit159;
        public ResumableSub_btn_Export_Click(export_page parent) {
            this.parent = parent;
        }
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("694568449","export go",0);
parent._varexpmode = BA.ObjectToString(parent._spn_exp_format.getItems().Get(parent._spn_exp_format.getSelectedIndex()));
if (true) break;

case 1:
//if
this.state = 4;
if (parent._chk_export_nosave.getChecked()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._lbl_export_phat.setText(parent.__c.File.getDirTemp());
if (true) break;

case 4:
//C
this.state = 5;
parent.__c.LogImpl("694568467","Export von: "+parent.__c.SmartStringFormatter("",parent._lbl_export_in_datei.getText())+"",0);
parent.__c.LogImpl("694568468","Export nach: "+parent.__c.SmartStringFormatter("",parent._lbl_export_phat.getText())+"",0);
parent._lbl_own_call_value = "";
_cld = new b4xdialog();
_cld._initialize(ba,parent._root);
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),parent.__c.DipToCurrent((int) (400)),parent.__c.DipToCurrent((int) (380)));
_p.setColor(0xFFCCCCCC);
_m_u = new Map();
_m = new Map();
_m_u.Initialize();
_m.Initialize();
parent._mapu.Initialize();
if (true) break;

case 5:
//if
this.state = 20;
if (parent._varexpmode.contains("GMA") && parent._main._setuppage._lbl_own_call.getText().equals("")) { 
this.state = 7;
}else {
this.state = 19;
}if (true) break;

case 7:
//C
this.state = 8;
parent.__c.LogImpl("694568488","Export Mode mit GMA",0);
_prefdialog = new preferencesdialog();
_prefdialog._initialize(ba,parent._root,"Eigenes Call",(int) (300),(int) (140));
_prefdialog._loadfromjson(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"OwnCall.json"));
parent.__c.WaitFor("complete", ba, this, _prefdialog._showdialog(_m_u,"OK","CANCEL"));
this.state = 114;
return;
case 114:
//C
this.state = 8;
_result = (Integer) result[0];
;
if (true) break;

case 8:
//if
this.state = 17;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
//C
this.state = 11;
parent._lbl_own_call_value = BA.ObjectToString(_m_u.Get((Object)("User")));
if (true) break;

case 11:
//if
this.state = 14;
if (BA.ObjectToBoolean(_m_u.Get((Object)("Save")))) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
parent._main._setuppage._lbl_own_call.setText(parent._lbl_own_call_value);
_ms = new Map();
_ms.Initialize();
_ms.Put((Object)("OwnCall"),(Object)(parent._main._setuppage._lbl_own_call.getText()));
parent._main._setuppage._kvs._savesetupmap("Setup",_ms);
if (true) break;

case 14:
//C
this.state = 17;
;
if (true) break;

case 16:
//C
this.state = 17;
parent.__c.LogImpl("694568505","Abbruch click",0);
if (true) break;

case 17:
//C
this.state = 20;
;
if (true) break;

case 19:
//C
this.state = 20;
parent._lbl_own_call_value = parent._main._setuppage._lbl_own_call.getText();
if (true) break;

case 20:
//if
this.state = 82;
if (parent._varexpmode.contains("ADIF") && parent._lbl_own_call_value.equals("") == false) { 
this.state = 22;
}else if(parent.__c.False==parent._varexpmode.contains("GMA") && parent.__c.False==parent._varexpmode.contains("SQL") && !parent._varexpmode.equals("Cabrillo") && !parent._varexpmode.equals("EDI (Reg1Test)") && !parent._varexpmode.equals("Karte")) { 
this.state = 81;
}if (true) break;

case 22:
//C
this.state = 23;
parent._rbtn_check = (byte) (0);
if (true) break;

case 23:
//do while
this.state = 59;
while (parent._rbtn_check<2) {
this.state = 25;
if (true) break;
}
if (true) break;

case 25:
//C
this.state = 26;
parent._rbtn_check = (byte) (0);
parent.__c.LogImpl("694568517","Pos 1",0xFF0000FF);
_p.LoadLayout("cld_Export_GMA",ba);
parent._chk_loc.setText(parent._main._loc._localize("txt_erg_loc"));
parent._chk_own_loc.setText(parent._main._loc._localize("txt_erg_my_loc"));
parent._lbl_exp_ref.setText(parent._main._loc._localize("txt_GMA_Exp_F"));
parent._lbl_exp_port.setText(parent._main._loc._localize("txt_GMA_Exp_P"));
parent._rbtn_ref_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_ref_nein.setText(parent._main._loc._localize("txt_nein"));
parent._rbtn_port_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_port_nein.setText(parent._main._loc._localize("txt_nein"));
parent._pnl_exp.SetSize(parent.__c.DipToCurrent((int) (400)),parent._pnl_exp.getHeight());
parent._pnl_port.setVisible(parent.__c.True);
parent._pnl_exp.setVisible(parent.__c.True);
parent._pnl_loc.setVisible(parent.__c.True);
_hoehe = (int) (360);
if (true) break;

case 26:
//if
this.state = 31;
if (parent.__c.False==parent._varexpmode.contains("GMA")) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
//C
this.state = 31;
parent.__c.LogImpl("694568540","Varinate ohne GMA",0);
parent._pnl_exp.setVisible(parent.__c.False);
parent._pnl_port.setTop(parent.__c.DipToCurrent((int) (0)));
_hoehe = (int) (230);
parent._pnl_loc.setTop(parent.__c.DipToCurrent((int) (135)));
if (true) break;

case 30:
//C
this.state = 31;
parent.__c.LogImpl("694568548","Variante mit GMA",0);
parent._pnl_loc.setTop(parent.__c.DipToCurrent((int) (270)));
if (true) break;

case 31:
//C
this.state = 32;
_p.setHeight(_hoehe);
parent.__c.LogImpl("694568555","View Panel",0);
_rs = new Common.ResumableSubWrapper();
_rs = _cld._showcustom(_p,parent._main._loc._localize("txt_start"),"","CANCEL");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 115;
return;
case 115:
//C
this.state = 32;
_ret = (Integer) result[0];
_m.Put((Object)("chk_loc_zum"),(Object)(parent._chk_loc.getChecked()));
_m.Put((Object)("chk_loc_vom"),(Object)(parent._chk_own_loc.getChecked()));
parent.__c.LogImpl("694568560","es geht weiter",0);
if (true) break;

case 32:
//if
this.state = 37;
if (_ret==parent._fx.DialogResponse.CANCEL) { 
this.state = 34;
}if (true) break;

case 34:
//C
this.state = 37;
this.state = 59;
if (true) break;

case 37:
//C
this.state = 38;
;
if (true) break;

case 38:
//if
this.state = 43;
if (parent._rbtn_port_ja.getSelected() || parent._rbtn_port_nein.getSelected()) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 43;
parent._rbtn_check = (byte) (parent._rbtn_check+1);
if (true) break;

case 43:
//C
this.state = 44;
;
if (true) break;

case 44:
//if
this.state = 55;
if (parent.__c.False==parent._varexpmode.contains("GMA")) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
//C
this.state = 55;
parent._rbtn_check = (byte) (parent._rbtn_check+1);
if (true) break;

case 48:
//C
this.state = 49;
if (true) break;

case 49:
//if
this.state = 54;
if (parent._rbtn_ref_ja.getSelected() || parent._rbtn_ref_nein.getSelected()) { 
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 54;
parent._rbtn_check = (byte) (parent._rbtn_check+1);
if (true) break;

case 54:
//C
this.state = 55;
;
if (true) break;

case 55:
//if
this.state = 58;
if (parent._rbtn_check<2) { 
this.state = 57;
}if (true) break;

case 57:
//C
this.state = 58;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_GMA_Exp_AU"),parent._main._loc._localize("txt_GMA_Exp_AU"));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 116;
return;
case 116:
//C
this.state = 58;
_r = (Integer) result[0];
;
if (true) break;

case 58:
//C
this.state = 23;
;
if (true) break;

case 59:
//C
this.state = 60;
;
_cld._close((int) (0));
if (true) break;

case 60:
//if
this.state = 79;
if (parent._chk_gmaup.getChecked() && _ret!=parent._fx.DialogResponse.NEGATIVE && parent._varexpmode.equals("ADIF_GMA")) { 
this.state = 62;
}if (true) break;

case 62:
//C
this.state = 63;
parent.__c.WaitFor("complete", ba, this, parent._getuserpw("GMA_User_PW.udx","GMA Login",parent._root));
this.state = 117;
return;
case 117:
//C
this.state = 63;
_userpass = (Map) result[0];
;
if (true) break;

case 63:
//if
this.state = 66;
if (_userpass.Get((Object)("abbruch")).equals((Object)(parent.__c.True))) { 
this.state = 65;
}if (true) break;

case 65:
//C
this.state = 66;
parent.__c.LogImpl("694568582","GetUserPW Abgebrochen",0);
this.state = 79;
if (true) break;

case 66:
//C
this.state = 67;
;
_user = BA.ObjectToString(_userpass.GetDefault((Object)("User"),(Object)("")));
_pass = BA.ObjectToString(_userpass.GetDefault((Object)("Pass"),(Object)("")));
if (true) break;

case 67:
//if
this.state = 78;
if ((_user).equals("") || (_pass).equals("")) { 
this.state = 69;
}else {
this.state = 77;
}if (true) break;

case 69:
//C
this.state = 70;
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_UserPass_leer_1")+parent.__c.CRLF+parent._main._loc._localize("txt_UserPass_leer_2"),parent._main._loc._localize("txt_spot_sota_upfail_T"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image) (parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 118;
return;
case 118:
//C
this.state = 70;
_r = (Integer) result[0];
;
if (true) break;

case 70:
//if
this.state = 75;
if (_r==parent._fx.DialogResponse.CANCEL) { 
this.state = 72;
}if (true) break;

case 72:
//C
this.state = 75;
this.state = 79;
if (true) continue;
if (true) break;

case 75:
//C
this.state = 78;
;
if (true) break;

case 77:
//C
this.state = 78;
parent._gma_up_user = _user;
parent._gma_up_pw = _pass;
this.state = 79;
if (true) break;

case 78:
//C
this.state = 60;
;
if (true) break;

case 79:
//C
this.state = 82;
;
parent._rbtn_port_ja_check = parent._rbtn_port_ja.getSelected();
parent._rbtn_ref_ja_check = parent._rbtn_ref_ja.getSelected();
if (true) break;

case 81:
//C
this.state = 82;
parent.__c.LogImpl("694568610","Pos 2",0xFF0000FF);
_p.LoadLayout("cld_Export_GMA",ba);
parent._chk_loc.setText(parent._main._loc._localize("txt_erg_loc"));
parent._chk_own_loc.setText(parent._main._loc._localize("txt_erg_my_loc"));
parent._lbl_exp_ref.setText(parent._main._loc._localize("txt_GMA_Exp_F"));
parent._lbl_exp_port.setText(parent._main._loc._localize("txt_GMA_Exp_P"));
parent._rbtn_ref_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_ref_nein.setText(parent._main._loc._localize("txt_nein"));
parent._rbtn_port_ja.setText(parent._main._loc._localize("txt_ja"));
parent._rbtn_port_nein.setText(parent._main._loc._localize("txt_nein"));
parent._pnl_exp.SetSize(parent.__c.DipToCurrent((int) (400)),parent._pnl_exp.getHeight());
parent._pnl_port.setVisible(parent.__c.True);
parent._pnl_loc.setVisible(parent.__c.True);
_hoehe = (int) (360);
parent._pnl_port.setTop(parent.__c.DipToCurrent((int) (0)));
_hoehe = (int) (230);
_p.setHeight(_hoehe);
parent.__c.LogImpl("694568632","Infos:"+parent.__c.CRLF+"Pnl Loc Visible: "+parent.__c.SmartStringFormatter("",(Object)(parent._pnl_loc.getVisible()))+parent.__c.CRLF+"Top: "+parent.__c.SmartStringFormatter("",(Object)(parent._pnl_loc.getTop()))+"",0);
_rs = new Common.ResumableSubWrapper();
_rs = _cld._showcustom(_p,parent._main._loc._localize("txt_start"),"","Cancel");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 119;
return;
case 119:
//C
this.state = 82;
_ret = (Integer) result[0];
_m.Put((Object)("chk_loc_zum"),(Object)(parent._chk_loc.getChecked()));
_m.Put((Object)("chk_loc_vom"),(Object)(parent._chk_own_loc.getChecked()));
if (true) break;

case 82:
//if
this.state = 113;
if (_ret==parent._fx.DialogResponse.CANCEL) { 
this.state = 84;
}else {
this.state = 92;
}if (true) break;

case 84:
//C
this.state = 85;
if (true) break;

case 85:
//if
this.state = 90;
if (parent._lbl_own_call_value.equals("")) { 
this.state = 87;
}if (true) break;

case 87:
//C
this.state = 90;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_own_Fehlt"),parent._main._loc._localize("txt_own_Fehlt_T"));
if (true) break;

case 90:
//C
this.state = 113;
;
parent._lbl_exp_format.setVisible(parent.__c.True);
parent._spn_exp_format.setVisible(parent.__c.True);
parent._btn_export_in.setVisible(parent.__c.True);
parent._lbl_export_in_datei.setVisible(parent.__c.True);
parent._btn_export_phat.setVisible(parent.__c.True);
parent._lbl_export_phat.setVisible(parent.__c.True);
parent._chk_upload_eqsl.setVisible(parent.__c.True);
if (true) break;

case 92:
//C
this.state = 93;
parent._anotherprogressbar1._setvisible(parent.__c.True);
parent._chk_usefilter.setVisible(parent.__c.False);
if (true) break;

case 93:
//if
this.state = 112;
if (parent._varexpmode.equals("Karte")) { 
this.state = 95;
}else {
this.state = 107;
}if (true) break;

case 95:
//C
this.state = 96;
parent.__c.LogImpl("694568668","Karten Export via Spinner Auswahl Karte",0);
_kartmap = new Map();
parent.__c.File.Delete(parent._starter._pfad_service,"Export_tmp.db");
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.CopyAsync(ba,parent.__c.File.GetFileParent(parent._lbl_export_in_datei.getText()),parent.__c.File.GetName(parent._lbl_export_in_datei.getText()),parent._starter._pfad_service,"Export_tmp.db")));
this.state = 120;
return;
case 120:
//C
this.state = 96;
_success = (Boolean) result[0];
;
_kartmap.Initialize();
_kartmap.Put((Object)(0),(Object)(new String[]{parent._starter._pfad_service,"Export_tmp.db"}));
if (true) break;

case 96:
//if
this.state = 101;
if (parent._chk_usefilter.getChecked()) { 
this.state = 98;
}if (true) break;

case 98:
//C
this.state = 101;
parent._karte._filter = parent._starter._varfilter;
if (true) break;

case 101:
//C
this.state = 102;
parent._karte._listedatein.Initialize();
parent._karte._listedatein = _kartmap;
parent._karte._ordner = parent._lbl_export_phat.getText();
parent._karte._target = "ExportKarte_Fin";
_namekarteadd = "_"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+parent.__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+"_"+parent.__c.NumberFormat2(DateTime.GetHour(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False)+parent.__c.NumberFormat2(DateTime.GetSecond(DateTime.getNow()),(int) (2),(int) (0),(int) (0),parent.__c.False);
parent._karte._nameadd = _namekarteadd;
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_Karten_Go"),parent._root);
parent._karte._service_start();
parent.__c.WaitFor("exportkarte_fin", ba, this, null);
this.state = 121;
return;
case 121:
//C
this.state = 102;
_success = (Boolean) result[0];
;
parent.__c.LogImpl("694568699","Karten Export Finish, in btn_Export_Click",0);
if (true) break;

case 102:
//for
this.state = 105;
step159 = 1;
limit159 = (int) (parent._karte._expfiles.getSize()-1);
_c = (int) (0) ;
this.state = 122;
if (true) break;

case 104:
//C
this.state = 123;
parent.__c.WaitFor("complete", ba, this, (Object)(parent.__c.File.CopyAsync(ba,parent._lbl_export_phat.getText(),BA.ObjectToString(parent._karte._expfiles.Get(_c)),parent._starter._pfad_karten,BA.ObjectToString(parent._karte._expfiles.Get(_c)))));
this.state = 124;
return;
case 124:
//C
this.state = 123;
_success = (Boolean) result[0];
;
if (true) break;

case 123:
//C
this.state = 122;
_c = ((int)(0 + _c + step159)) ;
if (true) break;

case 122:
//for
this.state = 105;
if ((step159 > 0 && _c <= limit159) || (step159 < 0 && _c >= limit159)) this.state = 104;
if (true) break;

case 105:
//C
this.state = 112;
;
parent._b4xpages._closepage(parent._main._page_export);
parent._servicemodul._progdiagalt_off();
parent._xui.MsgboxAsync(ba,"Export beendet","Fertig");
parent.__c.LogImpl("694568724","Fin eQSL, Starte Mail",0);
if (true) break;

case 107:
//C
this.state = 108;
if (true) break;

case 108:
//if
this.state = 111;
if (!parent._varexpmode.equals("GMA") && !parent._varexpmode.equals("SQL")) { 
this.state = 110;
}if (true) break;

case 110:
//C
this.state = 111;
parent._chk_locator = BA.ObjectToBoolean(_m.GetDefault((Object)("chk_loc_zum"),(Object)(parent.__c.False)));
parent._chk_own_locator = BA.ObjectToBoolean(_m.GetDefault((Object)("chk_loc_vom"),(Object)(parent.__c.False)));
if (true) break;

case 111:
//C
this.state = 112;
;
parent._txt_loghead = parent._main._loc._localize("txt_LogHead");
parent._txt_err = parent._main._loc._localize("txt_err_1");
parent._txt_err_titel = parent._main._loc._localize("txt_err_T");
parent._txt_csv_fin = parent._main._loc._localize("txt_csv_fin");
parent._txt_adif_fin = parent._main._loc._localize("txt_adif_fin");
parent._txt_gma_fin = parent._main._loc._localize("txt_gma_fin");
parent._txt_exp_fin = parent._main._loc._localize("txt_exp_fin");
parent._txt_sql_fin = parent._main._loc._localize("txt_sql_fin");
parent._export_start();
if (true) break;

case 112:
//C
this.state = 113;
;
if (true) break;

case 113:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public JFX _fx = null;
    public ComboBoxWrapper _spn_exp_format = null;
    public b4j.udxlog_win.anotherprogressbar _anotherprogressbar1 = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _chk_usefilter = null;
    public boolean _edi_run = false;
    public b4xdialog _cld_edi = null;
    public b4xdialog _cld_cbr = null;
    public int _w = 0;
    public int _h = 0;
    public b4j.udxlog_win.b4xpages _b4xpages = null;
public String _b4xpage_appear() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Appear";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Appear\")";
Common.LogImpl("696796673","Page: "+b4xpages._getpageid(this)+" Appear",0);
 //BA.debugLine="checkfiltervisible";
_checkfiltervisible();
 //BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_background() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Background";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Backgro";
Common.LogImpl("696993281","Page: "+b4xpages._getpageid(this)+" Background",0);
 //BA.debugLine="End Sub";
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
state = 1;
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" CloseR";
Common.LogImpl("697058817","Page: "+b4xpages._getpageid(parent)+" CloseRequest",0);
 //BA.debugLine="Try";
if (true) break;
case 1:
state = 6;
this.catchState = 5;
state = 3;
if (true) break;

case 3:
state = 6;
this.catchState = 5;
parent._cld_edi._close(1);
 if (true) break;

case 5:
state = 6;
this.catchState = 0;
 //BA.debugLine="Log(\"close EDI fehlgeschlagen\")";
Common.LogImpl("697058822","close EDI fehlgeschlagen",0);
 if (true) break;

case 6:
state = 11;
this.catchState = 0;
this.catchState = 10;
state = 8;
 //BA.debugLine="Try";
if (true) break;

case 8:
state = 11;
this.catchState = 10;
parent._cld_cbr._close(1);
 if (true) break;

case 10:
state = 11;
this.catchState = 0;
 //BA.debugLine="Log(\"close cbr fehlgeschlagen\")";
Common.LogImpl("697058828","close cbr fehlgeschlagen",0);
 if (true) break;

case 11:
state = 12;
this.catchState = 0;
 //BA.debugLine="anotherprogressbar1.setvisible(False)";
parent._anotherprogressbar1._setvisible(parent.__c .False);
 //BA.debugLine="chk_usefilter.visible = False";
parent._chk_usefilter.setVisible(parent.__c .False);
 //BA.debugLine="If edi_run = False Then";
if (true) break;

case 12:
state = 17;
if (parent._edi_run==parent.__c .False) { 
state = 14;
}if (true) break;

case 14:
state = 17;
 //BA.debugLine="starter.FormToMap_save(b4xpages.GetNativeParent";
starter._formtomap_save(b4xpages._getnativeparent(parent),b4xpages._getpageid(parent));
 if (true) break;

case 17:
state = -1;
 //BA.debugLine="Return True";
Common.ReturnFromResumableSub(this,parent.__c .True);
return;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
 //BA.debugLine="Log(\"Page Export Create....\")";
Common.LogImpl("694371841","Page Export Create....",0);
 //BA.debugLine="root = Root";
_root = _root1;
 //BA.debugLine="If b4xpages.MainPage.setup_smalllayout = 1 Then";
if (b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
 //BA.debugLine="root.LoadLayout(\"Export_small\")";
_root.LoadLayout("Export_small",ba);
 //BA.debugLine="w = 440";
_w = (int) (440);
 //BA.debugLine="h = 470";
_h = (int) (470);
}else {
 //BA.debugLine="root.LoadLayout(\"Export\")";
_root.LoadLayout("Export",ba);
 //BA.debugLine="w = 580";
_w = (int) (580);
 //BA.debugLine="h = 620";
_h = (int) (620);
}
 //BA.debugLine="b4xpages.SetTitle(Me,\"Export\")";
b4xpages._settitle(this,"Export");
Form _np = b4xpages._getnativeparent(this);
_np.setIcon(JFX.LoadImage(File.getDirAssets(),"logo.png").getObject());
// restore the saved window position and size
starter._setformfrommap(starter._windowposm,_np,"export_page");
_spn_exp_format.getItems().AddAll(Common.ArrayToList(new String[]{"ADIF_All","ADIF_GMA","CSV","GMA","SQL","Karte","Cabrillo","EDI (Reg1Test)"}));
_spn_exp_format.setSelectedIndex(0);
_chk_usefilter.setVisible(__c.False);
starter._modemaps_init();
Common.LogImpl("694371874","....finish",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Disappear";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Disappe";
Common.LogImpl("696862209","Page: "+b4xpages._getpageid(this)+" Disappear",0);
 //BA.debugLine="If edi_run = False Then";
if (_edi_run==__c.False) { 
 //BA.debugLine="starter.FormToMap_save(b4xpages.GetNativeParent(";
_starter._formtomap_save(b4xpages._getnativeparent(this),b4xpages._getpageid(this));
 };
 //BA.debugLine="anotherprogressbar1.setvisible(False)";
_anotherprogressbar1._setvisible(__c.False);
 //BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_foreground() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Foreground";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Foregro";
Common.LogImpl("696927745","Page: "+b4xpages._getpageid(this)+" Foreground",0);
 //BA.debugLine="checkfiltervisible";
_checkfiltervisible();
 //BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
 //BA.debugLine="Private Sub B4XPage_Resize (Width As Int, Height A";
 //BA.debugLine="Log(\"=> Resize Export: \" & Width &\", \"&Height)";
Common.LogImpl("697124353","=> Resize Export: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
 //BA.debugLine="Dim np As Form = b4xpages.GetNativeParent(Me)";
Form _np = b4xpages._getnativeparent(this);
 //BA.debugLine="If Height < h Then np.WindowHeight = h";
if (_height<_h) { 
_np.setWindowHeight(_h);};
 //BA.debugLine="If Width < w Then np.WindowWidth = w";
if (_width<_w) { 
_np.setWindowWidth(_w);};
 //BA.debugLine="If edi_run = False Then";
if (_edi_run==__c.False) { 
 //BA.debugLine="starter.FormToMap_save(b4xpages.GetNativeParent(";
_starter._formtomap_save(b4xpages._getnativeparent(this),b4xpages._getpageid(this));
 };
 //BA.debugLine="End Sub";
return "";
}
public void _btn_export_click() throws Exception{
new ResumableSub_btn_Export_Click(this).resume(ba, null);
}
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _rbtn_ref_ja_check = false;
	public byte _rbtn_check;
	public LabelWrapper _lbl_exp_format;
	public ButtonWrapper _btn_export_phat = null;
	public ButtonWrapper _btn_export_in;
    public LabelWrapper _lbl_export_in_datei = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _chk_gmaup = null;
	public PaneWrapper.ConcretePaneWrapper _pnl_exp;
	public PaneWrapper.ConcretePaneWrapper _pnl_loc;
	public PaneWrapper.ConcretePaneWrapper _pnl_port;
	public ButtonWrapper.RadioButtonWrapper _rbtn_ref_nein;
	public ButtonWrapper.RadioButtonWrapper _rbtn_ref_ja;
	public LabelWrapper _lbl_exp_ref;
	public LabelWrapper _lbl_exp_port;
	public ButtonWrapper.RadioButtonWrapper _rbtn_port_ja;
	public ButtonWrapper.RadioButtonWrapper _rbtn_port_nein;
	public CheckboxWrapper _chk_loc;
	public CheckboxWrapper _chk_own_loc;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_upload_eqsl = null;
public CheckboxWrapper _chk_export_nosave = null;
    public String _txt_err = "";
	public String _txt_err_titel = "";
    public String _txt_csv_fin = "";
	public String _txt_exp_fin = "";
    public String _txt_adif_fin = "";
    public String _txt_gma_fin = "";
    public String _txt_sql_fin = "";
	public String _txt_loghead = "";
    public b4j.udxlog_win.karte _karte = null;
    public boolean _finish_abbruch = false;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_contestname = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_owncall = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_ownname = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_adress_1 = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_plz = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_city = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_email = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_club = null;
	public ComboBoxWrapper _cd_cbr_band = null;
	public ComboBoxWrapper _cd_cbr_power = null;
	public ComboBoxWrapper _cd_cbr_op_mode = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_ownlocator = null;
	public ComboBoxWrapper _cd_cbr_mode = null;
	public ComboBoxWrapper _cd_cbr_time = null;
	public ComboBoxWrapper _cd_cbr_assyst = null;
	public ComboBoxWrapper _cd_cbr_contest = null;
	public b4xfloattextfield _cd_cbr_comment_ml = null;
	public CheckboxWrapper _cd_chkseparatefiles = null;
	public CheckboxWrapper _cd_save_perso = null;
	public Map _window_size = null;
	public cssutils _cssutils = null;
	public get_gma_refs _get_gma_refs = null;
	public void  _cbr_export_service() throws Exception{
		ResumableSub_CBR_Export_Service rsub = new ResumableSub_CBR_Export_Service(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_CBR_Export_Service extends BA.ResumableSub {
		public ResumableSub_CBR_Export_Service(export_page parent) {
			this.parent = parent;
		}
		export_page parent;
		Form _form = null;
		int _width_out = 0;
		int _width_in = 0;
		int _height_out = 0;
		int _height_in = 0;
		boolean _resizejn = false;
		List _liste_in = null;
		StringBuilderWrapper _query_export = null;
		StringBuilderWrapper _vartowrite = null;
		B4XViewWrapper _p = null;
		Map _map_von = null;
		Map _retmap = null;
		byte _fehlt = 0;
		Common.ResumableSubWrapper _rs = null;
		int _ret = 0;
		StringBuilderWrapper _sb = null;
		int _res = 0;
		Map _mm = null;
		byte _cb_max_call = 0;
		byte _cb_max_recive = 0;
		byte _cb_max_sende = 0;
		int _qsocount = 0;
		List _listetowrite = null;
		Map _bandqsolists = null;
		String[] _varstr = null;
		int _i = 0;
		String[] _tmprst = null;
		String _vardate = "";
		String[] _vartime = null;
		byte _modebyte = 0;
		String _contest = "";
		String _tmpcall = "";
		String _finalqsoline = "";
		String _currentband = "";
		List _newlistforband = null;
		List _targetlist = null;
		String _basefilename = "";
		String _bandname = "";
		List _qsosforthisband = null;
		String _bandexdatei = "";
		int _r = 0;
		int stepBand;
		int limitBand;
		BA.IterableList bandGroup;
		int bandIndex;
		int bandGroupLength;
		int stepField;
		int limitField;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1: {
							return;
						}

						case 0: {
							state = 1;
							Common.LogImpl("695027201", "CBR_Export_Service", 0);
							parent._edi_run = parent.__c.True;
							_form = parent._b4xpages._getnativeparent(parent);
							parent._window_size.Initialize();
							parent._window_size.Put((Object) ("w"), (Object) (_form.getWindowWidth()));
							parent._window_size.Put((Object) ("h"), (Object) (_form.getWindowHeight()));
							parent._window_size.Put((Object) ("t"), (Object) (_form.getWindowTop()));
							parent._window_size.Put((Object) ("l"), (Object) (_form.getWindowLeft()));
							parent._window_size.Put((Object) ("rw"), (Object) (parent._root.getWidth()));
							parent._window_size.Put((Object) ("rh"), (Object) (parent._root.getHeight()));
							Common.LogImpl("695027217", "Speichere Export: " + parent.__c.SmartStringFormatter("",(parent._window_size.getObject())) + "", 0);
						}
						case 1:
							//if
							this.state = 6;
							if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

						case 3:
							this.state = 6;
							_width_out = (int) (960);
							_width_in = (int) (780);
							_height_out = (int) (680);
							_height_in = (int) (520);
							if (true) break;

						case 5:
							this.state = 6;
							_width_out = (int) (1010);
							_width_in = (int) (830);
							_height_out = (int) (780);
							_height_in = (int) (620);
						case 6:
							this.state = 7;
							_resizejn = parent.__c.False;
						case 7:
							//if
							this.state = 10;
							if (_form.getWindowWidth()<_width_out) { 
							this.state = 9;
						}if (true) break;

						case 9:
							this.state = 10;
							_form.setWindowWidth((int) (_width_out));
							_resizejn = parent.__c.True;
						case 10:
							//if
							this.state = 13;
							if (_form.getWindowHeight()<_height_out) { 
							this.state = 12;
						}if (true) break;

						case 12:
							this.state = 13;
							_form.setWindowHeight((int) (_height_out));
							_resizejn = parent.__c.True;
						case 13:
							//if
							this.state = 16;
							if (_resizejn) { 
							this.state = 15;
						}if (true) break;

						case 15:
							this.state = 16;
							parent._b4xpage_resize((int) (_form.getWindowWidth()),(int) (_form.getWindowHeight()));
							parent._root.setWidth(_form.getWindowWidth());
							parent._root.setHeight(_form.getWindowHeight());
						case 16:
							this.state = 17;
							Common.LogImpl("695027248", "danach Window ist: " + parent.__c.SmartStringFormatter("",(Object)(_form.getWindowHeight())) + "h, " + parent.__c.SmartStringFormatter("",(Object)(_form.getWindowWidth())) + "", 0);
							Common.LogImpl("695027249", "post Root: " + parent.__c.SmartStringFormatter("",(Object)(parent._root.getHeight())) + "h, " + parent.__c.SmartStringFormatter("",(Object)(parent._root.getWidth())) + "", 0);
						case 17:
							//if
							this.state = 20;
							if (parent._starter._windowposm.ContainsKey((Object)("CBR_top"))) { 
							this.state = 19;
						}if (true) break;

						case 19:
							this.state = 20;
							_form.setWindowTop(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("CBR_top"))));
						case 20:
							//if
							this.state = 23;
							if (parent._starter._windowposm.ContainsKey((Object)("CBR_left"))) { 
							this.state = 22;
						}if (true) break;

						case 22:
							this.state = 23;
							_form.setWindowLeft(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("CBR_left"))));
						case 23:
							this.state = 24;
							_liste_in = new List();
							_query_export = new StringBuilderWrapper();
							_vartowrite = new StringBuilderWrapper();
							parent._cld_cbr._initialize(ba,parent._root);
							_p = new B4XViewWrapper();
							_p = parent._xui.CreatePanel(ba,"");
							_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),_width_in,_height_in);
						case 24:
							//if
							this.state = 29;
							if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
							this.state = 26;
						}else {
							this.state = 28;
						}if (true) break;

						case 26:
							this.state = 29;
							_p.LoadLayout("ContestData_CBR_small",ba);
							if (true) break;

						case 28:
							this.state = 29;
							_p.LoadLayout("ContestData_CBR",ba);
						case 29:
							this.state = 30;
							_p.setColor(parent._xui.Color_LightGray);
							_query_export.Initialize();
							_query_export.Append("SELECT * FROM log");
						case 30:
							//if
							this.state = 35;
							if (parent._starter._varfilter.length()>1 && parent._chk_usefilter_checked) { 
							this.state = 32;
						}if (true) break;

						case 32:
							this.state = 35;
							_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
						case 35:
							this.state = 36;
						case 36:
							//if
							this.state = 39;
							if (parent._varsort.length()>1) { 
							this.state = 38;
						}if (true) break;

						case 38:
							this.state = 39;
							_query_export.Append(" ORDER BY "+parent._varsort+"");
						case 39:
							this.state = 40;
							Common.LogImpl("695027287", "Query: "+_query_export.ToString()+"", 0);
						case 40:
							//try
							this.state = 55;
							this.catchState = 54;
							this.state = 42;
						case 42:
							this.state = 43;
							this.catchState = 54;
							Common.LogImpl("695027290", "-+-+-+-+-+-+-+-+-+-+-+-+-", 0);
							parent._err_pos = (byte) (0);
							_map_von = new Map();
							_map_von.Initialize();
							_map_von = parent._dbutils._executemap(parent._sql_exp, _query_export.ToString(), (String[])(parent.__c.Null));
							Common.LogImpl("695027296", BA.ObjectToString(_map_von), 0);
						case 43:
							//if
							this.state = 52;
							if (_map_von.Get((Object)("vomberg")).equals((Object)(""))==false) { 
							this.state = 45;
						}if (true) break;

						case 45:
							this.state = 46;
							Common.WaitFor("complete", ba, this, parent._get_gma_refs._refinfo_abfragen(BA.ObjectToString(_map_von.Get((Object)("vomberg")))));
							this.state = 259;
							return;
						case 259:
							this.state = 46;
							_retmap = (Map) result[0];
							Common.LogImpl("695027300", BA.ObjectToString(_retmap), 0);
							Common.LogImpl("695027301", "----------------------------", 0);
							parent._cd_cbr_ownlocator.setText(BA.ObjectToString(_retmap.Get((Object)("loc"))));
						case 46:
							//if
							this.state = 51;
							if (parent._main._setuppage._lbl_own_call.getText().equals("")==false) { 
							this.state = 48;
						}if (true) break;

						case 48:
							this.state = 51;
							parent._cd_cbr_owncall.setText(parent._main._setuppage._lbl_own_call.getText()+"/p");
						case 51:
							this.state = 52;
						case 52:
							this.state = 55;
							if (true) break;

						case 54:
							this.state = 55;
							this.catchState = 0;
							Common.LogImpl("695027306", "Error bei von", 0);
							Common.LogImpl("695027307", BA.ObjectToString(parent.__c.LastException(ba)), 0);
						case 55:
							//if
							this.state = 60;
							this.catchState = 0;
							if (parent._main._setuppage._lbl_own_call.getText().equals("")==false && parent._cd_cbr_owncall.getText().equals("")) { 
							this.state = 57;
						}if (true) break;

						case 57:
							this.state = 60;
							parent._cd_cbr_owncall.setText(parent._main._setuppage._lbl_own_call.getText());
						case 60:
							this.state = 61;
						case 61:
							//if
							this.state = 66;
							if (parent._main._setuppage._box_setup3_ownloc.getText().equals("")==false && parent._cd_cbr_ownlocator.getText().equals("")) { 
							this.state = 63;
						}if (true) break;

						case 63:
							this.state = 66;
							parent._cd_cbr_ownlocator.setText(parent._main._setuppage._box_setup3_ownloc.getText());
						case 66:
							this.state = 67;
							parent._cd_cbr_op_mode.getItems().AddAll(parent.__c.ArrayToList(new String[]{"SINGLE-OP","MULTI-OP","CHECKLOG"}));
							parent._cd_cbr_power.getItems().AddAll(parent.__c.ArrayToList(new String[]{"HIGH","LOW","QRP"}));
							parent._cd_cbr_band.getItems().AddAll(parent.__c.ArrayToList(new String[]{"ALL","160M","80M","40M","20M","15M","10M","6M","4M","2M","222","432","902","1.2G","2.3G","3.4G","5.7G","10G","24G","47G","75G","122G","134G","241G"}));
							parent._cd_cbr_mode.getItems().AddAll(parent.__c.ArrayToList(new String[]{"CW","DIGI","FM","RTTY","SSB","MIXED"}));
							parent._cd_cbr_assyst.getItems().AddAll(parent.__c.ArrayToList(new String[]{"ASSISTED","NON-ASSISTED"}));
							parent._cd_cbr_time.getItems().AddAll(parent.__c.ArrayToList(new String[]{"","6-HOURS","8-HOURS","12-HOURS","24-HOURS"}));
							parent._cd_cbr_contest.getItems().AddAll(parent.__c.ArrayToList(new String[]{"HSW"}));
							parent._cd_cbr_op_mode.setSelectedIndex((int) (0));
							parent._cd_cbr_power.setSelectedIndex((int) (1));
							parent._cd_cbr_band.setSelectedIndex((int) (0));
							parent._cd_cbr_mode.setSelectedIndex((int) (5));
							parent._cd_cbr_assyst.setSelectedIndex((int) (1));
							parent._cd_cbr_time.setSelectedIndex((int) (0));
						case 67:
							//if
							this.state = 76;
							if (parent._starter._data_cbr.IsInitialized()) { 
							this.state = 69;
						}else {
							this.state = 75;
						}if (true) break;

						case 69:
							this.state = 70;
						case 70:
							//if
							this.state = 73;
							if (parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnName"),(Object)("")).equals((Object)(""))) { 
							this.state = 72;
						}if (true) break;

						case 72:
							this.state = 73;
							parent._starter._data_cbr = parent._servicemodul._readsetupmapencoded("UD");
						case 73:
							this.state = 76;
							parent._cd_cbr_contestname.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_ContestName"),(Object)(""))));
							parent._cd_cbr_owncall.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnCall"),(Object)(""))));
							parent._cd_cbr_ownlocator.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnLocator"),(Object)(""))));
							parent._cd_cbr_comment_ml._settext(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Comment_ML"),(Object)(""))));
							parent._cd_cbr_band.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Band"),(Object)(0)))));
							parent._cd_cbr_power.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Power"),(Object)(1)))));
							parent._cd_cbr_op_mode.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OP_Mode"),(Object)(0)))));
							parent._cd_cbr_mode.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Mode"),(Object)(5)))));
							parent._cd_cbr_time.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Time"),(Object)(0)))));
							parent._cd_cbr_assyst.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Assyst"),(Object)(1)))));
							if (true) break;

						case 75:
							this.state = 76;
							parent._starter._data_cbr.Initialize();
							parent._starter._data_cbr = parent._servicemodul._readsetupmapencoded("UD");
						case 76:
							this.state = 77;
							parent._cd_cbr_ownname.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnName"),(Object)(""))));
							parent._cd_cbr_adress_1.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Adress_1"),(Object)(""))));
							parent._cd_cbr_plz.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_PLZ"),(Object)(""))));
							parent._cd_cbr_city.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_City"),(Object)(""))));
							parent._cd_cbr_email.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_eMail"),(Object)(""))));
							parent._cd_cbr_club.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Club"),(Object)(""))));
							_fehlt = (byte) (1);
						case 77:
							//do while
							this.state = 146;
							if (_fehlt!=0) {
							this.state = 79;
						}if (true) break;

						case 79:
							this.state = 80;
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._cld_cbr._showcustom(_p,parent._main._loc._localize("txt_start"),"","Cancel");
							Common.WaitFor("complete", ba, this, _rs);
							this.state = 260;
							return;
						case 260:
							this.state = 80;
							_ret = (Integer) result[0];
						case 80:
							//if
							this.state = 89;
							if (_ret==parent._xui.DialogResponse_Cancel) { 
							this.state = 82;
						}if (true) break;

						case 82:
							this.state = 83;
						case 83:
							//try
							this.state = 88;
							this.catchState = 87;
							this.state = 85;
						case 85:
							this.state = 88;
							this.catchState = 87;
							parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"CBR");
						case 88:
							// dialog cancelled: leave the input loop
							this.state = 89;
							this.catchState = 0;
							this.state = 146;
							if (true) break;

						case 87:
							this.state = 88;
							this.catchState = 0;
							Common.LogImpl("695027371", BA.ObjectToString(parent.__c.LastException(ba)), 0);
							if (true) break;

						case 89:
							this.state = 90;
							_fehlt = (byte) (0);
							_sb = new StringBuilderWrapper();
							_sb.Initialize();
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_owncall.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_ownlocator.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_adress_1.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_plz.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_city.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_email.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
						case 90:
							//if
							this.state = 93;
							if (parent._cd_cbr_owncall.getText().length()<3) { 
							this.state = 92;
						}if (true) break;

						case 92:
							this.state = 93;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_owncall.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
							_sb.Append("eigenes Call");
						case 93:
							//if
							this.state = 102;
							if (parent._cd_cbr_ownlocator.getText().length()<6) { 
							this.state = 95;
						}if (true) break;

						case 95:
							this.state = 96;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_ownlocator.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 96:
							//if
							this.state = 101;
							if (_sb.getLength()>1) { 
							this.state = 98;
						}if (true) break;

						case 98:
							this.state = 101;
							_sb.Append(",").Append(parent.__c.CRLF);
						case 101:
							this.state = 102;
							_sb.Append("Locator fehlt oder ist fehlerhaft");
						case 102:
							//if
							this.state = 111;
							if (parent._cd_cbr_adress_1.getText().length()<3) { 
							this.state = 104;
						}if (true) break;

						case 104:
							this.state = 105;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_adress_1.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 105:
							//if
							this.state = 110;
							if (_sb.getLength()>1) { 
							this.state = 107;
						}if (true) break;

						case 107:
							this.state = 110;
							_sb.Append(",").Append(parent.__c.CRLF);
						case 110:
							this.state = 111;
							_sb.Append("Anschrift");
						case 111:
							//if
							this.state = 120;
							if (parent._cd_cbr_plz.getText().length()<5) { 
							this.state = 113;
						}if (true) break;

						case 113:
							this.state = 114;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_plz.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 114:
							//if
							this.state = 119;
							if (_sb.getLength()>1) { 
							this.state = 116;
						}if (true) break;

						case 116:
							this.state = 119;
							_sb.Append(",").Append(parent.__c.CRLF);
						case 119:
							this.state = 120;
							_sb.Append("PLZ");
						case 120:
							//if
							this.state = 129;
							if (parent._cd_cbr_city.getText().length()<3) { 
							this.state = 122;
						}if (true) break;

						case 122:
							this.state = 123;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_city.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 123:
							//if
							this.state = 128;
							if (_sb.getLength()>1) { 
							this.state = 125;
						}if (true) break;

						case 125:
							this.state = 128;
							_sb.Append(",").Append(parent.__c.CRLF);
						case 128:
							this.state = 129;
							_sb.Append("Stadt (City)");
						case 129:
							//if
							this.state = 138;
							if (parent._cd_cbr_email.getText().length()<6) { 
							this.state = 131;
						}if (true) break;

						case 131:
							this.state = 132;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_email.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 132:
							//if
							this.state = 137;
							if (_sb.getLength()>1) { 
							this.state = 134;
						}if (true) break;

						case 134:
							this.state = 137;
							_sb.Append(",").Append(parent.__c.CRLF);
						case 137:
							this.state = 138;
							_sb.Append("eMail Adresse");
						case 138:
							//if
							this.state = 145;
							if (_fehlt>1) { 
							this.state = 140;
						}if (true) break;

						case 140:
							this.state = 141;
							parent._xui.Msgbox2Async(ba,"Eintragungen fehlen"+parent.__c.CRLF+_sb.ToString(),"Fehlt","o.k.","Ignorieren","",(Image)(parent.__c.Null));
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 261;
							return;
						case 261:
							this.state = 141;
							_res = (Integer) result[0];
						case 141:
							//if
							this.state = 144;
							if (_res==parent._fx.DialogResponse.CANCEL) { 
							this.state = 143;
						}if (true) break;

						case 143:
							this.state = 144;
							_fehlt = (byte) (0);
						case 144:
							this.state = 145;
						case 145:
							this.state = 77;
							if (true) break;
						case 146:
							//if
							this.state = 247;
							if (_ret==parent._fx.DialogResponse.POSITIVE) { 
							this.state = 148;
						}else {
							this.state = 246;
						}if (true) break;

						case 148:
							this.state = 149;
						case 149:
							//try
							this.state = 158;
							this.catchState = 157;
							this.state = 151;
						case 151:
							this.state = 152;
							this.catchState = 157;
						case 152:
							//if
							this.state = 155;
							if (parent._cd_save_perso.getChecked()) { 
							this.state = 154;
						}if (true) break;

						case 154:
							this.state = 155;
							_mm = new Map();
							_mm.Initialize();
							_mm.Put((Object)("CD_CBR_Adress_1"),(Object)(parent._cd_cbr_adress_1.getText()));
							_mm.Put((Object)("CD_CBR_PLZ"),(Object)(parent._cd_cbr_plz.getText()));
							_mm.Put((Object)("CD_CBR_eMail"),(Object)(parent._cd_cbr_email.getText()));
							_mm.Put((Object)("CD_CBR_Club"),(Object)(parent._cd_cbr_club.getText()));
							_mm.Put((Object)("CD_CBR_OwnName"),(Object)(parent._cd_cbr_ownname.getText()));
							_mm.Put((Object)("CD_CBR_City"),(Object)(parent._cd_cbr_city.getText()));
							parent._servicemodul._writesetupmapencodet("UD",_mm);
						case 155:
							this.state = 158;
							if (true) break;

						case 157:
							this.state = 158;
							this.catchState = 0;
							Common.LogImpl("695027450", BA.ObjectToString(parent.__c.LastException(ba)), 0);
						case 158:
							//try
							this.state = 244;
							this.catchState = 0;
							this.catchState = 227;
							this.state = 160;
						case 160:
							this.state = 161;
							this.catchState = 227;
							_cb_max_call = (byte) (Double.parseDouble(parent._sql_exp.ExecQuerySingleResult("SELECT max(length(Call)) FROM log"))+1);
							_cb_max_recive = (byte) (Double.parseDouble(parent._sql_exp.ExecQuerySingleResult("SELECT max(length(Recive)) FROM log"))+1);
							_cb_max_sende = (byte) (Double.parseDouble(parent._sql_exp.ExecQuerySingleResult("SELECT max(length(Send)) FROM log"))+1);
							parent._err_pos = (byte) (1);
							_liste_in.Initialize();
							_liste_in = parent._dbutils._executememorytable(parent._sql_exp, _query_export.ToString(), (String[])(parent.__c.Null), (int) (0));
							Common.LogImpl("695027461", "CL_1: "+BA.NumberToString(_liste_in.getSize())+"", 0);
							parent._err_pos = (byte) (2);
							_qsocount = (int) (0);
						case 161:
							//if
							this.state = 225;
							if (_liste_in.getSize()>0) { 
							this.state = 163;
						}if (true) break;

						case 163:
							this.state = 164;
							_listetowrite = new List();
							_listetowrite.Initialize();
							_bandqsolists = new Map();
							_bandqsolists.Initialize();
							_varstr = new String[(int) (0)];
							Arrays.fill(_varstr,"");
						case 164:
							//for
							this.state = 211;
							stepBand = 1;
							limitBand = (int) (_liste_in.getSize()-1);
							_i = (int) (0) ;
							this.state = 262;
							if (true) break;
						case 262:
							this.state = 211;
							if ((stepBand > 0 && _i <= limitBand) || (stepBand < 0 && _i >= limitBand)) this.state = 166;
							if (true) break;

						case 263:
							this.state = 262;
							_i = _i + stepBand ;
							if (true) break;

						case 166:
							this.state = 167;
							_varstr = (String[])(_liste_in.Get(_i));
							_vartowrite = new StringBuilderWrapper();
							_vartowrite.Initialize();
							_tmprst = new String[]{"    ","          ",""};
							_vartowrite.Append("QSO: ");
							_vartowrite.Append(parent._servicemodul._qrg_cbr(_varstr[(int) (6)])).Append(" ");
							_vartowrite.Append(BA.ObjectToString(parent._starter._mode_cbr.GetDefault((Object)(_varstr[(int) (7)]),(Object)("  ")))).Append(" ");
							_vardate = ""+parent.__c.SmartStringFormatter("",(_varstr[(int) (1)].substring((int) (0),(int) (4))))+"-"+parent.__c.SmartStringFormatter("",(_varstr[(int) (1)].substring((int) (4),(int) (6))))+"-"+parent.__c.SmartStringFormatter("",(_varstr[(int) (1)].substring((int) (6))))+"";
							_vartowrite.Append(_vardate+" ");
							_vartime = Regex.Split(":",_varstr[(int) (2)]);
							_vartowrite.Append(_vartime[(int) (0)]+_vartime[(int) (1)]+" ");
							_vartowrite.Append(parent._cd_cbr_owncall.getText()+" ");
							_modebyte = (byte) (BA.ObjectToNumber(parent._starter._mode_map.GetDefault((Object)(_varstr[(int) (7)].toUpperCase()),(Object)(0))));
						case 167:
							//if
							this.state = 176;
							if (_modebyte>0) { 
							this.state = 169;
						}if (true) break;

						case 169:
							this.state = 170;
						case 170:
							//select
							this.state = 175;
							switch (BA.switchObjectToInt(_modebyte,(byte)(1),(byte)(2))) {
							case 0: {
								this.state = 172;
								break;
							}
							case 1: {
								this.state = 174;
								break;
							}
							}
							if (true) break;

						case 172:
							this.state = 175;
							_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (2))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (2))+"          ";
							if (true) break;

						case 174:
							this.state = 175;
							_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (3))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (3))+"          ";
						case 175:
							this.state = 176;
						case 176:
							this.state = 177;
							_vartowrite.Append(_tmprst[(int) (0)].substring((int) (0),(int) (4)));
							_contest = BA.ObjectToString(parent._cd_cbr_contest.getValue());
						case 177:
							//select
							this.state = 182;
							switch (BA.switchObjectToInt(_contest,"HSW")) {
							case 0: {
								this.state = 179;
								break;
							}
							default: {
								this.state = 181;
								break;
							}
							}
							if (true) break;

						case 179:
							this.state = 182;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (3))).Append("  ");
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (3),(int) (_cb_max_sende-3))).Append(" ");
							if (true) break;

						case 181:
							this.state = 182;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (_cb_max_sende)));
						case 182:
							this.state = 183;
							_tmpcall = _varstr[(int) (3)]+"           ";
							_vartowrite.Append(_tmpcall.substring((int) (0),(int) (_cb_max_call)));
						case 183:
							//if
							this.state = 194;
							if (_modebyte>0) { 
							this.state = 185;
						}else {
							this.state = 193;
						}if (true) break;

						case 185:
							this.state = 186;
							_tmprst = new String[(int) (2)];
							Arrays.fill(_tmprst,"");
						case 186:
							//select
							this.state = 191;
							switch (BA.switchObjectToInt(_modebyte,(byte)(1),(byte)(2))) {
							case 0: {
								this.state = 188;
								break;
							}
							case 1: {
								this.state = 190;
								break;
							}
							}
							if (true) break;

						case 188:
							this.state = 191;
							_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (2))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (2))+"          ";
							if (true) break;

						case 190:
							this.state = 191;
							_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (3))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (3))+"          ";
						case 191:
							this.state = 194;
							if (true) break;

						case 193:
							this.state = 194;
							_tmprst[(int) (0)] = "    ";
							_tmprst[(int) (1)] = "          ";
						case 194:
							this.state = 195;
							_vartowrite.Append(_tmprst[(int) (0)].substring((int) (0),(int) (4)));
						case 195:
							//select
							this.state = 200;
							switch (BA.switchObjectToInt(_contest,"HSW")) {
							case 0: {
								this.state = 197;
								break;
							}
							default: {
								this.state = 199;
								break;
							}
							}
							if (true) break;

						case 197:
							this.state = 200;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (3))).Append(" ");
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (3),(int) (_cb_max_recive-3)));
							if (true) break;

						case 199:
							this.state = 200;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (_cb_max_recive)));
						case 200:
							this.state = 201;
							_finalqsoline = _vartowrite.ToString().toUpperCase();
						case 201:
							//if
							this.state = 210;
							if (parent._cd_chkseparatefiles.getChecked()) { 
							this.state = 203;
						}else {
							this.state = 209;
						}if (true) break;

						case 203:
							this.state = 204;
							_currentband = parent._servicemodul._qrg_cbr(_varstr[(int) (6)]).trim().replace(".","_");
						case 204:
							//if
							this.state = 207;
							if (parent.__c.Not(_bandqsolists.ContainsKey((Object)(_currentband)))) { 
							this.state = 206;
						}if (true) break;

						case 206:
							this.state = 207;
							_newlistforband = new List();
							_newlistforband.Initialize();
							_bandqsolists.Put((Object)(_currentband),(Object)(_newlistforband.getObject()));
						case 207:
							this.state = 210;
							_targetlist = new List();
							_targetlist = (List)(AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List)(_bandqsolists.Get((Object)(_currentband)))));
							_targetlist.Add((Object)(_finalqsoline));
							if (true) break;

						case 209:
							this.state = 210;
							_listetowrite.Add((Object)(_finalqsoline));
						case 210:
							this.state = 263;
							_qsocount++;
							if (true) break;
						case 211:
							//if
							this.state = 224;
							if (parent._cd_chkseparatefiles.getChecked()) { 
							this.state = 213;
						}else {
							this.state = 223;
						}if (true) break;

						case 213:
							this.state = 214;
							_basefilename = parent._getdateiname();
						case 214:
							//for
							this.state = 221;
							bandGroup = _bandqsolists.Keys();
							this.bandIndex = 0;
							this.bandGroupLength = bandGroup.getSize();
							this.state = 264;
							if (true) break;
						case 264:
							this.state = 221;
							if (this.bandIndex < this.bandGroupLength) {
								this.state = 216;
								_bandname = BA.ObjectToString(bandGroup.Get(bandIndex));
							}
							if (true) break;

						case 265:
							this.state = 264;
							this.bandIndex = this.bandIndex + 1 ;
							if (true) break;

						case 216:
							this.state = 217;
							_qsosforthisband = new List();
							_qsosforthisband = (List)(AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List)(_bandqsolists.Get((Object)(_bandname)))));
						case 217:
							//if
							this.state = 220;
							if (_qsosforthisband.getSize()>0) { 
							this.state = 219;
						}if (true) break;

						case 219:
							// one file per band
							this.state = 220;
							_bandexdatei = ""+parent.__c.SmartStringFormatter("",(_basefilename))+"_"+parent.__c.SmartStringFormatter("",(_bandname))+".CBR";
							parent._writer = new File.TextWriterWrapper();
							parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(),_bandexdatei,parent.__c.False).getObject());
							parent._writecabrilloheader(parent._writer,_bandname.replace("_","."));
							parent._writer.WriteList(_qsosforthisband);
							parent._writer.WriteLine("END-OF-LOG:");
							parent._writer.Close();
							if (true) break;

						case 220:
							this.state = 265;
							if (true) break;

						case 221:
							this.state = 224;
							if (true) break;

						case 223:
							this.state = 224;
							parent._exdatei = parent._getdateiname()+".CBR";
							parent._writer = new File.TextWriterWrapper();
							parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(),parent._exdatei,parent.__c.False).getObject());
							parent._writecabrilloheader(parent._writer,BA.ObjectToString(parent._cd_cbr_band.getItems().Get(parent._cd_cbr_band.getSelectedIndex())));
							parent._writer.WriteList(_listetowrite);
							parent._writer.WriteLine("END-OF-LOG:");
							parent._writer.Close();
						case 224:
							this.state = 225;
						case 225:
							this.state = 244;
							Common.Sleep(ba,this,100);
							this.state = 266;
							return;
						case 266:
							this.state = 244;
							parent._sql_exp.Close();
							if (true) break;
						case 227:
							this.state = 228;
							this.catchState = 0;
							Common.LogImpl("695027612", "CBR Error", 0);
							Common.LogImpl("695027613", BA.ObjectToString(parent.__c.LastException(ba)), 0);
							parent._varfehler = parent.__c.True;
							if (parent._writer.IsInitialized()) parent._writer.Close();
							parent._sql_exp.Close();
							_sb = new StringBuilderWrapper();
							_sb.Initialize();
						case 228:
							//if
							this.state = 243;
							if (_varstr!=null && _varstr.length>0) { 
							this.state = 230;
						}else {
							this.state = 242;
						}if (true) break;

						case 230:
							this.state = 231;
						case 231:
							//for
							this.state = 240;
							stepField = 1;
							limitField = (int) (_varstr.length-1);
							_i = (int) (0) ;
							this.state = 267;
							if (true) break;
						case 267:
							this.state = 240;
							if ((stepField > 0 && _i <= limitField) || (stepField < 0 && _i >= limitField)) this.state = 233;
							if (true) break;

						case 268:
							this.state = 267;
							_i = _i + stepField ;
							if (true) break;

						case 233:
							this.state = 234;
						case 234:
							//if
							this.state = 239;
							if (_i>0) { 
							this.state = 236;
						}if (true) break;

						case 236:
							this.state = 239;
							_sb.Append(", ");
						case 239:
							this.state = 268;
							_sb.Append(_varstr[_i]);
							if (true) break;
						case 240:
							this.state = 243;
							Common.LogImpl("695027625", "F: "+_sb.ToString()+"", 0);
							parent._xui.MsgboxAsync(ba,"Fehler bei Datensatz: "+parent.__c.SmartStringFormatter("",(_sb.ToString()))+"","Fehler");
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 269;
							return;
						case 269:
							this.state = 243;
							_r = (Integer) result[0];
							if (true) break;
						case 242:
							this.state = 243;
							parent._xui.MsgboxAsync(ba,"Ein unbekannter Fehler ist bei der Datenverarbeitung aufgetreten.","Fehler");
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 270;
							return;
						case 270:
							this.state = 243;
							_r = (Integer) result[0];
						case 243:
							this.state = 244;
						case 244:
							this.state = 247;
							this.catchState = 0;
							Common.LogImpl("695027634", "CL_2: "+BA.NumberToString(_liste_in.getSize())+"", 0);
							parent._finish_count = (int) (_qsocount);
							Common.LogImpl("695027636", "CL_3: "+BA.NumberToString(parent._finish_count)+"", 0);
							parent._finish_err_count = (int) (0);
							if (true) break;

						case 246:
							this.state = 247;
							parent._finish_abbruch = parent.__c.True;
							parent._sql_exp.Close();
						case 247:
							this.state = 248;
							parent._starter._data_cbr.Put((Object)("CD_CBR_ContestName"),(Object)(parent._cd_cbr_contestname.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OwnCall"),(Object)(parent._cd_cbr_owncall.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OwnName"),(Object)(parent._cd_cbr_ownname.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Adress_1"),(Object)(parent._cd_cbr_adress_1.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_PLZ"),(Object)(parent._cd_cbr_plz.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_City"),(Object)(parent._cd_cbr_city.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_eMail"),(Object)(parent._cd_cbr_email.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Club"),(Object)(parent._cd_cbr_club.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OwnLocator"),(Object)(parent._cd_cbr_ownlocator.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Comment_ML"),(Object)(parent._cd_cbr_comment_ml._gettext()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Band"),(Object)(parent._cd_cbr_band.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Power"),(Object)(parent._cd_cbr_power.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OP_Mode"),(Object)(parent._cd_cbr_op_mode.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Mode"),(Object)(parent._cd_cbr_mode.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Time"),(Object)(parent._cd_cbr_time.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Assyst"),(Object)(parent._cd_cbr_assyst.getSelectedIndex()));
						case 248:
							//try
							this.state = 253;
							this.catchState = 252;
							this.state = 250;
						case 250:
							this.state = 253;
							this.catchState = 252;
							parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"CBR");
						case 253:
							//try
							this.state = 258;
							this.catchState = 0;
							this.catchState = 257;
							this.state = 255;
							if (true) break;

						case 252:
							this.state = 253;
							this.catchState = 0;
							Common.LogImpl("695027666", BA.ObjectToString(parent.__c.LastException(ba)), 0);
							if (true) break;

						case 255:
							// restore the window size saved at the start
							this.state = 258;
							this.catchState = 257;
							Common.LogImpl("695027670", "setze Export zur\u00fcck: " + parent.__c.SmartStringFormatter("",(parent._window_size.getObject())) + "", 0);
							_form.setWindowHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("h"))));
							_form.setWindowWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("w"))));
							_form.setWindowLeft(BA.ObjectToNumber(parent._window_size.Get((Object)("l"))));
							_form.setWindowTop(BA.ObjectToNumber(parent._window_size.Get((Object)("t"))));
							parent._root.setWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("rw"))));
							parent._root.setHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("rh"))));
							if (true) break;

						case 257:
							this.state = 258;
							this.catchState = 0;
							Common.LogImpl("695027678", BA.ObjectToString(parent.__c.LastException(ba)), 0);
						case 258:
							this.state = -1;
							this.catchState = 0;
							parent._edi_run = parent.__c.False;
							parent._export_fertig();
							if (true) break;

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
	public WebViewWrapper _cd_cbr_wv = null;
    //Info-Text Cabrillo
    public String _cd_cbr_btn_info_click() throws Exception {
		Object pagetext = null;
		String szer = "";
		String hao = "";
		String fhr = "";
		List r = new List();
		r.Initialize();
		
		String[] ge = new String[]{(main._loc._localize("txt_cbr_hlp_1")),""};
		r.Add(ge);
		String[] doch = new String[]{(main._loc._localize("txt_cbr_hlp_2")),"-"};
		r.Add(doch);
		String[] sch = new String[]{(main._loc._localize("txt_cbr_hlp_3")),"-"};
		r.Add(sch);
		String[] ms = new String[]{(main._loc._localize("txt_cbr_hlp_4")),""};
		r.Add(ms);
		String[] im = new String[]{(main._loc._localize("txt_cbr_hlp_5")),"-"};
		r.Add(im);
		String[] sf = new String[]{(main._loc._localize("txt_cbr_hlp_6")),""};
		r.Add(sf);
		String[] fz = new String[]{(main._loc._localize("txt_cbr_hlp_7")),""};
		r.Add(fz);
		String[] fv = new String[]{(main._loc._localize("txt_cbr_hlp_8")),"-"};
		r.Add(fv);
		String[] frs = new String[]{(main._loc._localize("txt_cbr_hlp_9")),"-"};
		r.Add(frs);
        String[] fs = new String[]{(main._loc._localize("txt_cbr_hlp_10")),"-"};
		r.Add(fs);
		String[] vr = new String[]{"",""};
		r.Add(vr);
		String[] fisc = new String[]{(main._loc._localize("txt_cbr_hlp_13")),""};
		r.Add(fisc);
		String[] zpk = new String[]{(main._loc._localize("txt_cbr_hlp_14")),""};
		r.Add(zpk);
        String[] e = new String[]{"",""};
		r.Add(e);
		String rn_btn = "";
		
		pagetext = servicemodul._list_to_html(r, ((String)(szer+(main._loc._localize("txt_cbr_lbl")))+" "+(main._loc._localize("txt_menue_4"))));
		String style =
				"\t   <style>\n"+
				"\t\t\t/* Style f\u00fcr die Fu\u00dfzeile */\n"+
				"\t\t\t.footer {\n"+
				"\t\t\t\tposition: fixed;\n"+
				"\t\t\t\tbottom: 0;\n"+
				"\t\t\t\tleft: 0;\n"+
				"\t\t\t\twidth: 100%;\n"+
				"\t\t\t\tbackground-color: #333;\n"+
				"\t\t\t\tcolor: white;\n"+
				"\t\t\t\ttext-align: center;\n"+
				"\t\t\t\tpadding: 10px;\n"+
				"\t\t\t}\n"+
				"\n"+
				"\t\t\t/* Beispielinhalt */\n"+
				"\t\t\t.content {\n"+
				"\t\t\t\theight: 2000px; /* Nur um Scrollen zu simulieren */\n"+
				"\t\t\t\tpadding: 20px;\n"+
				"\t\t\t}\n"+
				""+
				"    </style>\n"+
				"";
		          
		pagetext = ((String)(pagetext)).replace("</body>", "<div class=\"footer\">"+"\n"+""+"\t\t"+(BA.ObjectToString(Common.SmartStringFormatter(rn_btn,(main._loc._localize("txt_cbr_hlp_17")))))+""+"\n"+"  "+"</div>"+"\n"+"</body>");
		pagetext = ((String)(pagetext)).replace("</head>", style+"\n"+""+"</head>");
        Common.LogImpl("695158324",BA.ObjectToString(pagetext),-16776961);
        _cd_cbr_wv.LoadHtml((String)(pagetext));
        _cd_cbr_wv.setVisible(__c.True);
		return "";
    }
    //Ereignis Auswahl geändert
	public String _cd_cbr_contest_selectedindexchanged(int Index,Object Value) throws Exception {
		if ((_cd_cbr_contestname.getText()).equals("")) {
			 switch (BA.switchObjectToInt(Value,("HSW"))) {
			case 0: 
				_cd_cbr_contestname.setText(BA.ObjectToString("HSW"));
				 break;
			 default:
				 _cd_cbr_contestname.setText(BA.ObjectToString(""));
				 break;
			}
		};
		return "";
	}
    //Ereignis Contestname verlassen
	public String _cd_cbr_contestname_focuschanged(boolean HasFocus) throws Exception {
		if (__c.Not(HasFocus)) {
			//Fokus verloren
			if (_cd_cbr_contestname.getText().length() > 75) {
				//zu lang
				_xui.MsgboxAsync(ba,"Contestname darf lt. Cabrillo Spezifikation max. 75 Zeichen lang sein!!","zu Lang!");
				};
			};
		return "";
	}
	public String _cd_cbr_wv_mouseclicked(NodeWrapper.MouseEventWrapper EventData) throws Exception {
		_cd_cbr_wv.setVisible(false);
		return "";
    }
    //Verfügbarkeit der Filter-Checkbox anpassen
	public String _checkfiltervisible() throws Exception {
		if (__c.Not(_starter._varfilter /*String*/ .equals(""))) {
			_chk_usefilter.setVisible(true);
			};
		return "";
    }
	//Exportpfad-Button und -Label ein-/ausblenden
	public String _chk_export_nosave_checkedchange(boolean Checked) throws Exception {
		if (Checked == true ) {
			_btn_export_phat.setVisible(false);
			_lbl_export_phat.setVisible(false);
	}else {
			_btn_export_phat.setVisible(true);
			_lbl_export_phat.setVisible(true);
		}
		
	return "";
    }
    //Prüfe CONTEST REF !!!!!
	public boolean _chkcontgmaref (String G) throws Exception {
		
		if (__c.Regex.IsMatch("[A-Za-z]{1,3}/[A-Za-z]{1,3}-\\d{3,4}",G.trim())) {
           	return true;
        }else{
            
            return false;
			}
		}
	public void  _csvexport_service() throws Exception{
		ResumableSub_CSVExport_Service rsub = new ResumableSub_CSVExport_Service(this);
		rsub.resume(ba, null);
	}
	//CSV export of the log table
	public static class ResumableSub_CSVExport_Service extends BA.ResumableSub {
		export_page parent;

		public ResumableSub_CSVExport_Service(export_page parent) {
			this.parent = parent;
		}

		List _liste_in = null;
		String _varvomberg = "";
		String _varzumberg = "";
		String _vardatum = "";
		String _varkommentar = "";
		StringBuilderWrapper _query_export = null;
		StringBuilderWrapper _vartowrite = null;
		int _i = 0;
		String[] _varstr = null;
		int _x = 0;
		String[] _var_v_bergref = null;
		String _var_v_bergref_found = "";
		String[] _var_z_bergref = null;
		String _var_z_bergref_found = "";
		int _s = 0;
		int step41;
		int limit41;
		int step60;
		int limit60;
		int step79;
		int limit79;
		int step89;
		int limit89;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;

							case 0:
								this.state = 1;
								Common.LogImpl("694765057", "CSVExport_Service", 0);
								_liste_in = new List();
								_varvomberg = "";
								_varzumberg = "";
								_vardatum = "";
								_varkommentar = "";
								_query_export = new StringBuilderWrapper();
								_vartowrite = new StringBuilderWrapper();
								_query_export.Initialize();
								_query_export.Append("SELECT * FROM log");
								continue;

							case 1:
								//if filter active
								this.state = 6;
								if (starter._varfilter.length() > 1 && parent._chk_usefilter_checked) {
									this.state = 3;
								}
								continue;

							case 3:
								this.state = 6;
								_query_export.Append(" WHERE " + starter._varfilter + " COLLATE NOCASE");
								continue;

							case 6:
								this.state = 7;
								continue;

							case 7:
								//if sort order set
								this.state = 10;
								if (parent._varsort.length() > 1) {
									this.state = 9;
								}
								continue;

							case 9:
								this.state = 10;
								_query_export.Append(" ORDER BY " + parent._varsort);
								continue;

							case 10:
								this.state = 11;
								Common.LogImpl("694765072", "Query CSV: " + _query_export.ToString(), 0);
								continue;

							case 11:
								//try
								this.state = 81;
								this.catchState = 80;
								this.state = 13;
								continue;

							case 13:
								this.state = 14;
								this.catchState = 80;
								parent._err_pos = (byte) 1;
								_liste_in.Initialize2(dbutils._executememorytable(parent._sql_exp, _query_export.ToString(),
										(String[]) Common.Null, 0));
								Common.LogImpl("694765077", "CL_1: " + BA.NumberToString(_liste_in.getSize()), 0);
								parent._exdatei = parent._getdateiname() + ".csv";
								parent._err_pos = (byte) 2;
								_vartowrite.Initialize();
								continue;

							case 14:
								//if rows found
								this.state = 78;
								if (_liste_in.getSize() > 0) {
									this.state = 16;
								}
								continue;

							case 16:
								//open file and write header line
								this.state = 17;
								parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(), parent._exdatei,
										Common.True).getObject());
								_vartowrite.Append(starter._colnamealias[0] + ";");
								_vartowrite.Append(starter._colnamealias[1] + ";");
								_vartowrite.Append(starter._colnamealias[2] + ";");
								_vartowrite.Append(starter._colnamealias[3] + ";");
								_vartowrite.Append(starter._colnamealias[4] + ";");
								_vartowrite.Append(starter._colnamealias[5] + ";");
								_vartowrite.Append(starter._colnamealias[6] + ";");
								_vartowrite.Append(starter._colnamealias[7] + ";");
								_vartowrite.Append(starter._colnamealias[8] + ";");
								_vartowrite.Append(starter._colnamealias[9] + ";");
								_vartowrite.Append("QSL Send ;");
								_vartowrite.Append("QSL Send Date ;");
								_vartowrite.Append("QSL Rcvd Date");
								continue;

							case 17:
								this.state = 20;
								if (parent._chk_locator) {
									this.state = 19;
								}
								continue;

							case 19:
								this.state = 20;
								_vartowrite.Append(";Locator (").Append(starter._colnamealias[7]).Append(")");
								_vartowrite.Append(";Locator (").Append(starter._colnamealias[8]).Append(")");
								continue;

							case 20:
								this.state = 21;
								parent._writer.WriteLine(_vartowrite.ToString() + BA.ObjectToString(Common.Chr(13)));
								continue;

							case 21:
								//for each row
								this.state = 77;
								step41 = 1;
								limit41 = _liste_in.getSize() - 1;
								_i = 0;
								this.state = 82;
								continue;

							case 82:
								this.state = 77;
								if (step41 > 0 && _i <= limit41 || step41 < 0 && _i >= limit41) {
									this.state = 23;
								}
								continue;

							case 83:
								this.state = 82;
								_i = 0 + _i + step41;
								continue;

							case 23:
								this.state = 24;
								_vartowrite.Remove(0, _vartowrite.getLength());
								_varstr = (String[]) _liste_in.Get(_i);
								_varvomberg = _varstr[8].replace(";", ",");
								_varzumberg = _varstr[9].replace(";", ",");
								continue;

							case 24:
								//date as yyyymmdd is formatted, anything else is taken as is
								this.state = 31;
								if (_varstr[1].length() == 8) {
									this.state = 26;
									continue;
								}
								this.state = 28;
								continue;

							case 26:
								this.state = 31;
								_vardatum = servicemodul._datumformatieren(_varstr[1]);
								continue;

							case 28:
								this.state = 31;
								_vardatum = _varstr[1];
								continue;

							case 31:
								this.state = 32;
								_varkommentar = servicemodul._trenncomment(_varstr[10], (byte) 2);
								_vartowrite.Append(_vardatum + ";");
								_vartowrite.Append(_varstr[2] + ";");
								_vartowrite.Append(_varstr[3] + ";");
								_vartowrite.Append(_varstr[4] + ";");
								_vartowrite.Append(_varstr[5] + ";");
								_vartowrite.Append(_varstr[6] + ";");
								_vartowrite.Append(_varstr[7] + ";");
								_vartowrite.Append(_varvomberg + ";");
								_vartowrite.Append(_varzumberg + ";");
								_vartowrite.Append(_varkommentar);
								continue;

							case 32:
								//QSL columns present
								this.state = 49;
								if (_varstr.length > 13) {
									this.state = 34;
								}
								continue;

							case 34:
								this.state = 35;
								continue;

							case 35:
								//try
								this.state = 48;
								this.catchState = 47;
								this.state = 37;
								continue;

							case 37:
								this.state = 38;
								this.catchState = 47;
								continue;

							case 38:
								//for x = 11 to last column
								this.state = 45;
								step60 = 1;
								limit60 = _varstr.length - 1;
								_x = 11;
								this.state = 84;
								continue;

							case 84:
								this.state = 45;
								if (step60 > 0 && _x <= limit60 || step60 < 0 && _x >= limit60) {
									this.state = 40;
								}
								continue;

							case 85:
								this.state = 84;
								_x = 0 + _x + step60;
								continue;

							case 40:
								this.state = 41;
								continue;

							case 41:
								//empty, "null" or missing values are cleared
								this.state = 44;
								if (_varstr[_x] != null && _varstr[_x].length() != 0
										&& !_varstr[_x].toLowerCase().equals("null")) {
									continue;
								}
								this.state = 43;
								continue;

							case 43:
								this.state = 44;
								_varstr[_x] = "";
								continue;

							case 44:
								this.state = 85;
								continue;

							case 45:
								this.state = 48;
								continue;

							case 47:
								//catch
								this.state = 48;
								this.catchState = 80;
								_varstr[_x] = "";
								continue;

							case 48:
								this.state = 49;
								this.catchState = 80;
								_vartowrite.Append(";");
								_vartowrite.Append(_varstr[12] + ";");
								_vartowrite.Append(_varstr[13] + ";");
								_vartowrite.Append(_varstr[14] + ";");
								continue;

							case 49:
								//locator columns
								this.state = 76;
								if (parent._chk_locator) {
									this.state = 51;
								}
								continue;

							case 51:
								this.state = 52;
								_var_v_bergref = Regex.Split(";", _varstr[8]);
								_var_v_bergref_found = "";
								_var_z_bergref = Regex.Split(";", _varstr[9]);
								_var_z_bergref_found = "";
								continue;

							case 52:
								//for each reference of the "from" column
								this.state = 63;
								step79 = 1;
								limit79 = _var_v_bergref.length - 1;
								_s = 0;
								this.state = 86;
								continue;

							case 86:
								this.state = 63;
								if (step79 > 0 && _s <= limit79 || step79 < 0 && _s >= limit79) {
									this.state = 54;
								}
								continue;

							case 87:
								this.state = 86;
								_s = 0 + _s + step79;
								continue;

							case 54:
								this.state = 55;
								continue;

							case 55:
								this.state = 62;
								if (parent._chkcontgmaref(_var_v_bergref[_s])) {
									this.state = 57;
								}
								continue;

							case 57:
								this.state = 58;
								_var_v_bergref_found = _var_v_bergref[_s];
								continue;

							case 58:
								this.state = 61;
								if (starter._liste_gma.ContainsKey(_var_v_bergref_found)) {
									this.state = 60;
								}
								continue;

							case 60:
								this.state = 61;
								_vartowrite.Append(BA.ObjectToString(starter._liste_gma.Get(_var_v_bergref_found)));
								continue;

							case 61:
								//first match ends the loop
								this.state = 62;
								this.state = 63;
								continue;

							case 62:
								this.state = 87;
								continue;

							case 63:
								this.state = 64;
								_vartowrite.Append(";");
								continue;

							case 64:
								//for each reference of the "to" column
								this.state = 75;
								step89 = 1;
								limit89 = _var_z_bergref.length - 1;
								_s = 0;
								this.state = 88;
								continue;

							case 88:
								this.state = 75;
								if (step89 > 0 && _s <= limit89 || step89 < 0 && _s >= limit89) {
									this.state = 66;
								}
								continue;

							case 89:
								this.state = 88;
								_s = 0 + _s + step89;
								continue;

							case 66:
								this.state = 67;
								continue;

							case 67:
								this.state = 74;
								if (parent._chkcontgmaref(_var_z_bergref[_s])) {
									this.state = 69;
								}
								continue;

							case 69:
								this.state = 70;
								_var_z_bergref_found = _var_z_bergref[_s];
								continue;

							case 70:
								this.state = 73;
								if (starter._liste_gma.ContainsKey(_var_z_bergref_found)) {
									this.state = 72;
								}
								continue;

							case 72:
								this.state = 73;
								_vartowrite.Append(BA.ObjectToString(starter._liste_gma.Get(_var_z_bergref_found)));
								continue;

							case 73:
								//first match ends the loop
								this.state = 74;
								this.state = 75;
								continue;

							case 74:
								this.state = 89;
								continue;

							case 75:
								this.state = 76;
								continue;

							case 76:
								this.state = 83;
								parent._writer.WriteLine(_vartowrite.ToString() + BA.ObjectToString(Common.Chr(13)));
								continue;

							case 77:
								this.state = 78;
								parent._writer.Close();
								continue;

							case 78:
								this.state = 81;
								Common.LogImpl("694765182", "CL_2: " + BA.NumberToString(_liste_in.getSize()), 0);
								parent._finish_count = _liste_in.getSize();
								Common.LogImpl("694765184", "CL_3: " + BA.NumberToString(parent._finish_count), 0);
								Common.Sleep(ba, this, 100);
								this.state = 90;
								return;

							case 90:
								this.state = 81;
								parent._sql_exp.Close();
								continue;

							case 80:
								//catch
								this.state = 81;
								this.catchState = 0;
								parent._varfehler = Common.True;
								if (parent._writer.IsInitialized()) parent._writer.Close();
								parent._sql_exp.Close();
								continue;

							case 81:
								this.state = -1;
								this.catchState = 0;
								parent._export_fertig();
								continue;

							default:
								continue;
						}
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	public void _edi_export_service() throws Exception {
		ResumableSub_EDI_Export_Service rsub = new ResumableSub_EDI_Export_Service(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_EDI_Export_Service extends BA.ResumableSub {
		export_page parent;
		public ResumableSub_EDI_Export_Service(export_page parent) {
			this.parent = parent;
		}
		Form _form = null;
		int _width_out = 0;
		int _width_in = 0;
		int _height_out = 0;
		int _height_in = 0;
		boolean _fx_screen_small = false;
		JFX.ScreenWrapper _fx_screen = null;
		boolean _resizejn = false;
		List _liste_in = null;
		Map _map_von = null;
		StringBuilderWrapper _query_export = null;
		StringBuilderWrapper _vartowrite = null;
		B4XViewWrapper _p = null;
		String _cd_t_h_nn = "";
		String _cd_t_ownlocator = "";
		String _cd_t_owncall = "";
		Regex.MatcherWrapper _mymatcher = null;
		Map _retmap = null;
		byte _fehlt = 0;
		byte _warnung = 0;
		Common.ResumableSubWrapper _rs = null;
		int _ret = 0;
		StringBuilderWrapper _sb = null;
		StringBuilderWrapper _sb_w = null;
		int _res = 0;
		Map _m = null;
		List _listetowrite_50mhz = null;
		List _listetowrite_70mhz = null;
		List _listetowrite_144mhz = null;
		List _listetowrite_432mhz = null;
		List _listetowrite_1_3ghz = null;
		List _listetowrite_2_3ghz = null;
		List _listetowrite_3_4ghz = null;
		List _listetowrite_5_7ghz = null;
		List _listetowrite_10ghz = null;
		List _listetowrite_24ghz = null;
		List _listetowrite_47ghz = null;
		List _listetowrite_76ghz = null;
		List _listetowrite_120ghz = null;
		List _listetowrite_144ghz = null;
		List _listetowrite_248ghz = null;
		int _i = 0;
		int _x = 0;
		int _r = 0;
		String[] _varstr = null;
		String _tmpband = "";
		String[] _vartime = null;
		byte _modebyte = 0;
		String[] _tmprst = null;
		String _rcvd_locator = "";
		double _tmpentfernung = 0;
		String _tmpdxcc = "";
		String _tmpdatum = "";
		Map _daten = null;
		Map _datentmp = null;
		double _sum_entfernung_50mhz = 0;
		double _sum_entfernung_70mhz = 0;
		double _sum_entfernung_144mhz = 0;
		double _sum_entfernung_432mhz = 0;
		double _sum_entfernung_1_3ghz = 0;
		double _sum_entfernung_2_3ghz = 0;
		double _sum_entfernung_3_4ghz = 0;
		double _sum_entfernung_5_7ghz = 0;
		double _sum_entfernung_10ghz = 0;
		double _sum_entfernung_24ghz = 0;
		double _sum_entfernung_47ghz = 0;
		double _sum_entfernung_76ghz = 0;
		double _sum_entfernung_120ghz = 0;
		double _sum_entfernung_144ghz = 0;
		double _sum_entfernung_248ghz = 0;
		Map _map_wwl_50mhz = null;
		Map _map_wwl_70mhz = null;
		Map _map_wwl_144mhz = null;
		Map _map_wwl_432mhz = null;
		Map _map_wwl_1_3ghz = null;
		Map _map_wwl_2_3ghz = null;
		Map _map_wwl_3_4ghz = null;
		Map _map_wwl_5_7ghz = null;
		Map _map_wwl_10ghz = null;
		Map _map_wwl_24ghz = null;
		Map _map_wwl_47ghz = null;
		Map _map_wwl_76ghz = null;
		Map _map_wwl_120ghz = null;
		Map _map_wwl_144ghz = null;
		Map _map_wwl_248ghz = null;
		Map _map_calls_50mhz = null;
		Map _map_calls_70mhz = null;
		Map _map_calls_144mhz = null;
		Map _map_calls_432mhz = null;
		Map _map_calls_1_3ghz = null;
		Map _map_calls_2_3ghz = null;
		Map _map_calls_3_4ghz = null;
		Map _map_calls_5_7ghz = null;
		Map _map_calls_10ghz = null;
		Map _map_calls_24ghz = null;
		Map _map_calls_47ghz = null;
		Map _map_calls_76ghz = null;
		Map _map_calls_120ghz = null;
		Map _map_calls_144ghz = null;
		Map _map_calls_248ghz = null;
		int step621;
		int limit621;
		int step624;
		int limit624;
		int step919;
		int limit919;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("695420417","EDI_Export_Service",0);
parent._edi_run = anywheresoftware.b4a.keywords.Common.True;
_form = parent._b4xpages._getnativeparent(parent);
parent._window_size.Initialize();
parent._window_size.Put((Object)("w"),(Object)(_form.getWindowWidth()));
parent._window_size.Put((Object)("h"),(Object)(_form.getWindowHeight()));
parent._window_size.Put((Object)("t"),(Object)(_form.getWindowTop()));
parent._window_size.Put((Object)("l"),(Object)(_form.getWindowLeft()));
parent._window_size.Put((Object)("rw"),(Object)(parent._root.getWidth()));
parent._window_size.Put((Object)("rh"),(Object)(parent._root.getHeight()));
anywheresoftware.b4a.keywords.Common.LogImpl("695420433","Speichere Export: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._window_size.getObject()))+"",0);
_width_out = 1510;
_width_in = 1440;
_height_out = 890;
_height_in = 740;
_fx_screen_small = anywheresoftware.b4a.keywords.Common.False;
_fx_screen = new JFX.ScreenWrapper();
_fx_screen = (JFX.ScreenWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.ScreenWrapper(), (Screen) JFX.getScreens().Get(0));
if (true) break;

case 1:
this.state = 4;
if ((_fx_screen.getMaxX()<1500.00) || (_fx_screen.getMaxY()<890) || (_fx_screen_small==anywheresoftware.b4a.keywords.Common.True) || (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1)))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_fx_screen_small = anywheresoftware.b4a.keywords.Common.True;
_width_out = 1350;
_width_in = 1240;
_height_out = 710;
_height_in = 560;
if (true) break;

case 4:
this.state = 5;
_resizejn = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 5:
this.state = 8;
if (_form.getWindowHeight()<_height_out) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_form.setWindowHeight(_height_out);
_resizejn = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 8:
this.state = 11;
if (_form.getWindowWidth()<_width_out) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_form.setWindowWidth(_width_out);
_resizejn = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
this.state = 14;
if (_resizejn) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._b4xpage_resize((int) (_form.getWindowWidth()),(int) (_form.getWindowHeight()));
parent._root.setWidth(_form.getWindowWidth());
parent._root.setHeight(_form.getWindowHeight());
if (true) break;

case 14:
this.state = 17;
if (parent._starter._windowposm.ContainsKey((Object)("EDI_top"))) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_form.setWindowTop(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("EDI_top"))));
if (true) break;

case 17:
this.state = 20;
if (parent._starter._windowposm.ContainsKey((Object)("EDI_left"))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_form.setWindowLeft(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("EDI_left"))));
if (true) break;

case 20:
this.state = 21;
_liste_in = new List();
_map_von = new Map();
_query_export = new StringBuilderWrapper();
_vartowrite = new StringBuilderWrapper();
parent._cld_edi._initialize(ba, parent._root);
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba, "");
_p.SetLayoutAnimated(0, 0.0, 0.0, _width_in, _height_in);
if (true) break;

case 21:
this.state = 32;
if (_fx_screen_small) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 32;
_p.LoadLayout("ContestData_EDI_Extend_small",ba);
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_p.LoadLayout("ContestData_EDI_Extend_small",ba);
if (true) break;

case 30:
this.state = 31;
_p.LoadLayout("ContestData_EDI_Extend",ba);
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 33;
_p.setColor(parent._xui.Color_LightGray);
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
if (true) break;

case 33:
this.state = 38;
if ((parent._starter._varfilter.length()>1) && (parent._chk_usefilter_checked)) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.LogImpl("695420514","Query Export: "+_query_export.ToString(),0);
_cd_t_h_nn = "";
_cd_t_ownlocator = "";
_cd_t_owncall = "";
if (true) break;

case 39:
this.state = 59;
this.catchState = 58;
this.state = 41;
if (true) break;

case 41:
this.state = 42;
this.catchState = 58;
anywheresoftware.b4a.keywords.Common.LogImpl("695420521","-+-+-+-+-+-+-+-+-+-+-+-+-",0);
parent._err_pos = (byte) (0);
_map_von.Initialize();
_map_von = parent._dbutils._executemap(parent._sql_exp,_query_export.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("695420526",BA.ObjectToString(_map_von),0);
if (true) break;

case 42:
this.state = 56;
if (_map_von.Get((Object)("vomberg")).equals((Object)("")) == false) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_mymatcher = new Regex.MatcherWrapper();
_mymatcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("[a-rA-R]{2}\\d{2}[a-xA-X]{2}",BA.ObjectToString(_map_von.Get((Object)("vomberg"))));
if (true) break;

case 45:
this.state = 50;
if (_mymatcher.Find()) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 47:
this.state = 50;
_cd_t_ownlocator = _mymatcher.Group((int) (0));
if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_gma_refs._refinfo_abfragen(BA.ObjectToString(_map_von.Get((Object)("vomberg")))));
this.state = 533;
return;

case 50:
this.state = 55;
if (parent._main._setuppage._lbl_own_call.getText().equals("")==false) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_cd_t_owncall = parent._main._setuppage._lbl_own_call.getText()+"/p";
if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
this.state = 59;
if (true) break;

case 58:
this.state = 59;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420543","Error bei von",0);
anywheresoftware.b4a.keywords.Common.LogImpl("695420544",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 59:
this.state = 64;
this.catchState = 0;
if ((parent._main._setuppage._lbl_own_call.getText().equals("")==false) && (_cd_t_owncall.equals(""))) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
_cd_t_owncall = parent._main._setuppage._lbl_own_call.getText();
if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 70;
if ((parent._main._setuppage._box_setup3_ownloc.getText().equals("")==false) && (_cd_t_ownlocator.equals(""))) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 70;
_cd_t_ownlocator = parent._main._setuppage._box_setup3_ownloc.getText();
if (true) break;

case 70:
this.state = 71;
parent._cd_bm_5_7ghz.setText(BA.NumberToString(0));
parent._cd_bm_3_4ghz.setText(BA.NumberToString(0));
parent._cd_bm_2_3ghz.setText(BA.NumberToString(0));
parent._cd_bm_1_3ghz.setText(BA.NumberToString(0));
parent._cd_bm_432mhz.setText(BA.NumberToString(0));
parent._cd_bm_144mhz.setText(BA.NumberToString(0));
parent._cd_bm_70mhz.setText(BA.NumberToString(0));
parent._cd_bm_50mhz.setText(BA.NumberToString(0));
parent._cd_bm_10ghz.setText(BA.NumberToString(0));
parent._cd_bm_24ghz.setText(BA.NumberToString(0));
parent._cd_bm_47ghz.setText(BA.NumberToString(0));
parent._cd_bm_76ghz.setText(BA.NumberToString(0));
parent._cd_bm_120ghz.setText(BA.NumberToString(0));
parent._cd_bm_144ghz.setText(BA.NumberToString(0));
parent._cd_bm_248ghz.setText(BA.NumberToString(0));
parent._cd_klasse.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Single","Multi","Checklog"}));
parent._cd_klasse.setSelectedIndex((int) (0));
if (true) break;

case 71:
this.state = 80;
if (parent._starter._data_edi.IsInitialized()) { 
this.state = 73;
}else {
this.state = 79;
}if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 77;
if (parent._starter._data_edi.GetDefault((Object)("CD_OwnName"),(Object)("")).equals((Object)(""))) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
parent._starter._data_edi = parent._servicemodul._readsetupmapencoded("UD");
if (true) break;

case 77:
this.state = 80;
parent._cd_bm_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_5_7GHz"),(Object)(0))));
parent._cd_bm_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_3_4GHz"),(Object)(0))));
parent._cd_bm_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_2_3GHz"),(Object)(0))));
parent._cd_bm_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_1_3GHz"),(Object)(0))));
parent._cd_bm_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_432MHz"),(Object)(0))));
parent._cd_bm_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_144MHz"),(Object)(0))));
parent._cd_bm_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_70MHz"),(Object)(0))));
parent._cd_bm_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_50MHz"),(Object)(0))));
parent._cd_bm_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_10GHz"),(Object)(0))));
parent._cd_bm_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_24GHz"),(Object)(0))));
parent._cd_bm_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_47GHz"),(Object)(0))));
parent._cd_bm_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_76GHz"),(Object)(0))));
parent._cd_bm_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_120GHz"),(Object)(0))));
parent._cd_bm_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_144GHz"),(Object)(0))));
parent._cd_bm_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_248GHz"),(Object)(0))));
parent._cd_klasse.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_edi.GetDefault((Object)("CD_Klasse"),(Object)(0)))));
parent._cd_remarks_ml._settext(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("Comment"),(Object)(""))));
if (true) break;

case 79:
this.state = 80;
parent._starter._data_edi.Initialize();
parent._starter._data_edi = parent._servicemodul._readsetupmapencoded("UD");
if (true) break;

case 80:
this.state = 81;
parent._cd_owncall.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_OwnCall"),(Object)(_cd_t_owncall))));
parent._cd_contestname.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_ContestName"),(Object)(""))));
parent._cd_ownlocator.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_OwnLocator"),(Object)(_cd_t_ownlocator))));
parent._cd_excange.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Excange"),(Object)(""))));
parent._cd_ownname.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_OwnName"),(Object)(""))));
parent._cd_adress_1.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Adress_1"),(Object)(""))));
parent._cd_adress_2.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Adress_2"),(Object)(""))));
parent._cd_email.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_eMail"),(Object)(""))));
parent._cd_club.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Club"),(Object)(""))));
parent._cd_plz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_PLZ"),(Object)(""))));
parent._cd_city.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_City"),(Object)(""))));
parent._cd_h_ant.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_h_Ant"),(Object)(""))));
parent._cd_h_nn.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_h_NN"),(Object)(_cd_t_h_nn))));
parent._cd_eq_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_50MHZ"),(Object)(""))));
parent._cd_tx_pwr_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_50MHZ"),(Object)(""))));
parent._cd_antenne_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_50MHz"),(Object)(""))));
parent._cd_eq_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_70MHZ"),(Object)(""))));
parent._cd_eq_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_70MHZ"),(Object)(""))));
parent._cd_tx_pwr_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_70MHZ"),(Object)(""))));
parent._cd_antenne_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_70MHz"),(Object)(""))));
parent._cd_eq_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144MHZ"),(Object)(""))));
parent._cd_eq_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144MHZ"),(Object)(""))));
parent._cd_tx_pwr_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_144MHZ"),(Object)(""))));
parent._cd_antenne_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_144MHz"),(Object)(""))));
parent._cd_eq_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_432MHZ"),(Object)(""))));
parent._cd_eq_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_432MHZ"),(Object)(""))));
parent._cd_tx_pwr_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_432MHZ"),(Object)(""))));
parent._cd_antenne_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_432MHz"),(Object)(""))));
parent._cd_eq_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_1_3GHZ"),(Object)(""))));
parent._cd_eq_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_1_3GHZ"),(Object)(""))));
parent._cd_tx_pwr_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_1_3GHZ"),(Object)(""))));
parent._cd_antenne_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_1_3GHz"),(Object)(""))));
parent._cd_eq_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_2_3GHZ"),(Object)(""))));
parent._cd_eq_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_2_3GHZ"),(Object)(""))));
parent._cd_tx_pwr_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_2_3GHZ"),(Object)(""))));
parent._cd_antenne_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_2_3GHz"),(Object)(""))));
parent._cd_eq_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_3_4GHZ"),(Object)(""))));
parent._cd_eq_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_3_4GHZ"),(Object)(""))));
parent._cd_tx_pwr_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_3_4GHZ"),(Object)(""))));
parent._cd_antenne_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_3_4GHz"),(Object)(""))));
parent._cd_eq_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_5_7GHZ"),(Object)(""))));
parent._cd_eq_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_5_7GHZ"),(Object)(""))));
parent._cd_tx_pwr_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_5_7GHZ"),(Object)(""))));
parent._cd_antenne_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_5_7GHz"),(Object)(""))));
parent._cd_eq_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_10GHZ"),(Object)(""))));
parent._cd_eq_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_10GHZ"),(Object)(""))));
parent._cd_tx_pwr_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_10GHZ"),(Object)(""))));
parent._cd_antenne_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_10GHz"),(Object)(""))));
parent._cd_eq_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_24GHZ"),(Object)(""))));
parent._cd_eq_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_24GHZ"),(Object)(""))));
parent._cd_tx_pwr_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_24GHZ"),(Object)(""))));
parent._cd_antenne_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_24GHz"),(Object)(""))));
parent._cd_eq_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_47GHZ"),(Object)(""))));
parent._cd_eq_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_47GHZ"),(Object)(""))));
parent._cd_tx_pwr_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_47GHZ"),(Object)(""))));
parent._cd_antenne_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_47GHZ"),(Object)(""))));
parent._cd_eq_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_76GHZ"),(Object)(""))));
parent._cd_eq_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_76GHZ"),(Object)(""))));
parent._cd_tx_pwr_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_76GHZ"),(Object)(""))));
parent._cd_antenne_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_76GHZ"),(Object)(""))));
parent._cd_eq_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_120GHZ"),(Object)(""))));
parent._cd_eq_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_120GHZ"),(Object)(""))));
parent._cd_tx_pwr_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_120GHZ"),(Object)(""))));
parent._cd_antenne_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_120GHz"),(Object)(""))));
parent._cd_eq_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144GHZ"),(Object)(""))));
parent._cd_eq_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144GHZ"),(Object)(""))));
parent._cd_tx_pwr_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_144GHZ"),(Object)(""))));
parent._cd_antenne_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_144GHZ"),(Object)(""))));
parent._cd_eq_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_248GHZ"),(Object)(""))));
parent._cd_eq_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_248GHZ"),(Object)(""))));
parent._cd_tx_pwr_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_248GHZ"),(Object)(""))));
parent._cd_antenne_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_248GHZ"),(Object)(""))));
_fehlt = (int) (1);
_warnung = (int) (1);
if (true) break;

case 81:
// repeat the check until nothing is missing and no warning is left
this.state = 222;
if (_fehlt+_warnung!=0) {
this.state = 83;
}
if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.LogImpl("695420683","Start Prüfung",0);
_rs = new Common.ResumableSubWrapper();
_rs = parent._cld_edi._showcustom(_p,parent._main._loc._localize("txt_start"),"","Cancel");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 534;
return;

case 84:
this.state = 93;
if (_ret==parent._xui.DialogResponse_Cancel) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 92;
this.catchState = 91;
this.state = 89;
if (true) break;

case 89:
this.state = 92;
this.catchState = 91;
parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"EDI");
if (true) break;

case 91:
this.state = 92;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420692",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 92:
this.state = 93;
this.catchState = 0;
this.state = 222;
if (true) break;

case 93:
this.state = 94;
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_owncall.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_ownlocator.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_adress_1.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_plz.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_city.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_email.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
_fehlt = (int) (0);
_warnung = (int) (0);
_sb = new StringBuilderWrapper();
_sb_w = new StringBuilderWrapper();
_sb.Initialize();
_sb_w.Initialize();
_sb_w.Append("Folgende Werte scheinen nicht Plausiebel zu sein, bitte Prüfen:");
_sb_w.Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 94:
this.state = 97;
if (parent._cd_owncall.getText().length()<3) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 97;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_owncall.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
_sb.Append("eigenes Call");
if (true) break;

case 97:
this.state = 118;
if (parent._cd_ownlocator.getText().length()<6) { 
this.state = 99;
}else {
this.state = 107;
}if (true) break;

case 99:
this.state = 100;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_ownlocator.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 100:
this.state = 105;
if (_sb.getLength()>1) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 105;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 105:
this.state = 118;
_sb.Append("Locator fehlt oder ist fehlerhaft");
if (true) break;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 117;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-rA-R]{2}\\d{2}[a-xA-X]{2}",parent._cd_ownlocator.getText()))) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_ownlocator.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 111:
this.state = 116;
if (_sb_w.getLength()>1) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 116;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 116:
this.state = 117;
_sb_w.Append("Locator");
if (true) break;

case 117:
this.state = 118;
if (true) break;

case 118:
this.state = 127;
if (parent._cd_adress_1.getText().length()<3) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_adress_1.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 121:
this.state = 126;
if (_sb.getLength()>1) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 126;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 126:
this.state = 127;
_sb.Append("Anschrift");
if (true) break;

case 127:
this.state = 136;
if (parent._cd_plz.getText().length()<5) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_plz.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 130:
this.state = 135;
if (_sb.getLength()>1) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 135;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 135:
this.state = 136;
_sb.Append("PLZ");
if (true) break;

case 136:
this.state = 145;
if (parent._cd_city.getText().length()<3) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_city.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 139:
this.state = 144;
if (_sb.getLength()>1) { 
this.state = 141;
}if (true) break;

case 141:
this.state = 144;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 144:
this.state = 145;
_sb.Append("Stadt (City)");
if (true) break;

case 145:
this.state = 166;
if (parent._cd_email.getText().length()<6) { 
this.state = 147;
}else {
this.state = 155;
}if (true) break;

case 147:
this.state = 148;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_email.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 148:
this.state = 153;
if (_sb.getLength()>1) { 
this.state = 150;
}if (true) break;

case 150:
this.state = 153;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 153:
this.state = 166;
_sb.Append("eMail Adresse");
if (true) break;

case 155:
this.state = 156;
if (true) break;

case 156:
this.state = 165;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[\\w\\-\\.]+@([\\w-]+\\.)+[\\w-]{2,}",parent._cd_email.getText()))) { 
this.state = 158;
}if (true) break;

case 158:
this.state = 159;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_email.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 159:
this.state = 164;
if (_sb_w.getLength()>1) { 
this.state = 161;
}if (true) break;

case 161:
this.state = 164;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 164:
this.state = 165;
_sb_w.Append("eMail");
if (true) break;

case 165:
this.state = 166;
if (true) break;

case 166:
this.state = 187;
if (parent._cd_h_ant.getText().length()<1) { 
this.state = 168;
}else {
this.state = 176;
}if (true) break;

case 168:
this.state = 169;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_ant.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 169:
this.state = 174;
if (_sb.getLength()>1) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 174;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 174:
this.state = 187;
_sb.Append("Antennenhöhe über Grund");
if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 186;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1,2}",parent._cd_h_ant.getText()))) { 
this.state = 179;
}if (true) break;

case 179:
this.state = 180;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_ant.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 180:
this.state = 185;
if (_sb_w.getLength()>1) { 
this.state = 182;
}if (true) break;

case 182:
this.state = 185;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 185:
this.state = 186;
_sb_w.Append("Antennenhöhe über Grund");
if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
this.state = 208;
if (parent._cd_h_nn.getText().length()<1) { 
this.state = 189;
}else {
this.state = 197;
}if (true) break;

case 189:
this.state = 190;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_nn.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 190:
this.state = 195;
if (_sb.getLength()>1) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 195;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 195:
this.state = 208;
_sb.Append("Antennenhöhe über NN");
if (true) break;

case 197:
this.state = 198;
if (true) break;

case 198:
this.state = 207;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1,4}",parent._cd_h_nn.getText()))) { 
this.state = 200;
}if (true) break;

case 200:
this.state = 201;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_nn.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 201:
this.state = 206;
if (_sb_w.getLength()>1) { 
this.state = 203;
}if (true) break;

case 203:
this.state = 206;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 206:
this.state = 207;
_sb_w.Append("Antennenhöhe über NN");
if (true) break;

case 207:
this.state = 208;
if (true) break;

case 208:
this.state = 221;
if (_fehlt>1) { 
this.state = 210;
}else if (_warnung>1) {
this.state = 216;
}if (true) break;

case 210:
this.state = 211;
B4XViewWrapper.XUI.Msgbox2Async(ba,"Eintragungen fehlen"+anywheresoftware.b4a.keywords.Common.CRLF+_sb.ToString(),"Fehlt","o.k.","Ignorieren","",(Image) (anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 535;
return;

case 211:
this.state = 214;
if (_res==parent._xui.DialogResponse_Cancel) { 
this.state = 213;
}if (true) break;

case 213:
this.state = 214;
_fehlt = (int) (0);
if (_warnung>1) this.state = 216;
if (true) break;

case 214:
this.state = 221;
if (true) break;

case 216:
this.state = 217;
B4XViewWrapper.XUI.Msgbox2Async(ba,_sb_w.ToString(),"Prüfen","Prüfen","Ignorieren","",(Image) (anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 536;
return;

case 217:
this.state = 220;
if (_res==parent._xui.DialogResponse_Cancel) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 220;
_warnung = (int) (0);
if (true) break;

case 220:
this.state = 221;
if (true) break;

case 221:
this.state = 81;
anywheresoftware.b4a.keywords.Common.LogImpl("695420807","Prüfung Ende",0);
if (true) break;

case 222:
this.state = 223;
anywheresoftware.b4a.keywords.Common.LogImpl("695420810","Prüfung durch",0);
if (true) break;

case 223:
this.state = 522;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 225;
}else {
this.state = 521;
}if (true) break;

case 225:
this.state = 226;
anywheresoftware.b4a.keywords.Common.LogImpl("695420813","Starte EDI Export",0);
if (true) break;

case 226:
this.state = 235;
this.catchState = 234;
this.state = 228;
if (true) break;

case 228:
this.state = 229;
this.catchState = 234;
parent._starter._data_edi.Initialize();
parent._starter._data_edi.Put((Object)("CD_OwnCall"),(Object)(parent._cd_owncall.getText()));
parent._starter._data_edi.Put((Object)("CD_ContestName"),(Object)(parent._cd_contestname.getText()));
parent._starter._data_edi.Put((Object)("CD_OwnLocator"),(Object)(parent._cd_ownlocator.getText()));
parent._starter._data_edi.Put((Object)("CD_Excange"),(Object)(parent._cd_excange.getText()));
parent._starter._data_edi.Put((Object)("CD_OwnName"),(Object)(parent._cd_ownname.getText()));
parent._starter._data_edi.Put((Object)("CD_Adress_1"),(Object)(parent._cd_adress_1.getText()));
parent._starter._data_edi.Put((Object)("CD_Adress_2"),(Object)(parent._cd_adress_2.getText()));
parent._starter._data_edi.Put((Object)("CD_eMail"),(Object)(parent._cd_email.getText()));
parent._starter._data_edi.Put((Object)("CD_Club"),(Object)(parent._cd_club.getText()));
parent._starter._data_edi.Put((Object)("CD_PLZ"),(Object)(parent._cd_plz.getText()));
parent._starter._data_edi.Put((Object)("CD_City"),(Object)(parent._cd_city.getText()));
parent._starter._data_edi.Put((Object)("CD_h_Ant"),(Object)(parent._cd_h_ant.getText()));
parent._starter._data_edi.Put((Object)("CD_h_NN"),(Object)(parent._cd_h_nn.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_5_7GHz"),(Object)(parent._cd_bm_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_3_4GHz"),(Object)(parent._cd_bm_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_2_3GHz"),(Object)(parent._cd_bm_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_1_3GHz"),(Object)(parent._cd_bm_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_432MHz"),(Object)(parent._cd_bm_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_144MHz"),(Object)(parent._cd_bm_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_70MHz"),(Object)(parent._cd_bm_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_50MHz"),(Object)(parent._cd_bm_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_10GHz"),(Object)(parent._cd_bm_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_24GHz"),(Object)(parent._cd_bm_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_47GHz"),(Object)(parent._cd_bm_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_76GHz"),(Object)(parent._cd_bm_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_120GHz"),(Object)(parent._cd_bm_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_144GHz"),(Object)(parent._cd_bm_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_248GHz"),(Object)(parent._cd_bm_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Klasse"),(Object)(parent._cd_klasse.getSelectedIndex()));
parent._starter._data_edi.Put((Object)("Comment"),(Object)(parent._cd_remarks_ml._gettext()));
parent._starter._data_edi.Put((Object)("CD_Eq_50MHZ"),(Object)(parent._cd_eq_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_50MHZ"),(Object)(parent._cd_tx_pwr_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_50MHz"),(Object)(parent._cd_antenne_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_70MHZ"),(Object)(parent._cd_tx_pwr_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_70MHz"),(Object)(parent._cd_antenne_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_144MHZ"),(Object)(parent._cd_tx_pwr_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_144MHz"),(Object)(parent._cd_antenne_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_432MHZ"),(Object)(parent._cd_tx_pwr_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_432MHz"),(Object)(parent._cd_antenne_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_1_3GHZ"),(Object)(parent._cd_tx_pwr_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_1_3GHz"),(Object)(parent._cd_antenne_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_2_3GHZ"),(Object)(parent._cd_tx_pwr_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_2_3GHz"),(Object)(parent._cd_antenne_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_3_4GHZ"),(Object)(parent._cd_tx_pwr_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_3_4GHz"),(Object)(parent._cd_antenne_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_5_7GHZ"),(Object)(parent._cd_tx_pwr_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_5_7GHz"),(Object)(parent._cd_antenne_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_10GHZ"),(Object)(parent._cd_tx_pwr_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_10GHz"),(Object)(parent._cd_antenne_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_24GHZ"),(Object)(parent._cd_tx_pwr_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_24GHz"),(Object)(parent._cd_antenne_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_47GHZ"),(Object)(parent._cd_tx_pwr_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_47GHZ"),(Object)(parent._cd_antenne_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_76GHZ"),(Object)(parent._cd_tx_pwr_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_76GHZ"),(Object)(parent._cd_antenne_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_120GHZ"),(Object)(parent._cd_tx_pwr_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_120GHz"),(Object)(parent._cd_antenne_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_144GHZ"),(Object)(parent._cd_tx_pwr_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_144GHZ"),(Object)(parent._cd_antenne_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_248GHZ"),(Object)(parent._cd_tx_pwr_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_248GHZ"),(Object)(parent._cd_antenne_248ghz.getText()));
if (true) break;

case 229:
this.state = 232;
if (parent._cd_edi_save_perso.getChecked()) { 
this.state = 231;
}if (true) break;

case 231:
this.state = 232;
_m = new Map();
_m.Initialize();
_m.Put((Object)("CD_OwnName"),(Object)(parent._cd_ownname.getText()));
_m.Put((Object)("CD_Adress_1"),(Object)(parent._cd_adress_1.getText()));
_m.Put((Object)("CD_Adress_2"),(Object)(parent._cd_adress_2.getText()));
_m.Put((Object)("CD_eMail"),(Object)(parent._cd_email.getText()));
_m.Put((Object)("CD_Club"),(Object)(parent._cd_club.getText()));
_m.Put((Object)("CD_PLZ"),(Object)(parent._cd_plz.getText()));
_m.Put((Object)("CD_City"),(Object)(parent._cd_city.getText()));
_m.Put((Object)("CD_Eq_50MHZ"),(Object)(parent._cd_eq_50mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_50MHZ"),(Object)(parent._cd_tx_pwr_50mhz.getText()));
_m.Put((Object)("CD_Antenne_50MHz"),(Object)(parent._cd_antenne_50mhz.getText()));
_m.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
_m.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_70MHZ"),(Object)(parent._cd_tx_pwr_70mhz.getText()));
_m.Put((Object)("CD_Antenne_70MHz"),(Object)(parent._cd_antenne_70mhz.getText()));
_m.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
_m.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_144MHZ"),(Object)(parent._cd_tx_pwr_144mhz.getText()));
_m.Put((Object)("CD_Antenne_144MHz"),(Object)(parent._cd_antenne_144mhz.getText()));
_m.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
_m.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_432MHZ"),(Object)(parent._cd_tx_pwr_432mhz.getText()));
_m.Put((Object)("CD_Antenne_432MHz"),(Object)(parent._cd_antenne_432mhz.getText()));
_m.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
_m.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_1_3GHZ"),(Object)(parent._cd_tx_pwr_1_3ghz.getText()));
_m.Put((Object)("CD_Antenne_1_3GHz"),(Object)(parent._cd_antenne_1_3ghz.getText()));
_m.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
_m.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_2_3GHZ"),(Object)(parent._cd_tx_pwr_2_3ghz.getText()));
_m.Put((Object)("CD_Antenne_2_3GHz"),(Object)(parent._cd_antenne_2_3ghz.getText()));
_m.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
_m.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_3_4GHZ"),(Object)(parent._cd_tx_pwr_3_4ghz.getText()));
_m.Put((Object)("CD_Antenne_3_4GHz"),(Object)(parent._cd_antenne_3_4ghz.getText()));
_m.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
_m.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_5_7GHZ"),(Object)(parent._cd_tx_pwr_5_7ghz.getText()));
_m.Put((Object)("CD_Antenne_5_7GHz"),(Object)(parent._cd_antenne_5_7ghz.getText()));
_m.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
_m.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_10GHZ"),(Object)(parent._cd_tx_pwr_10ghz.getText()));
_m.Put((Object)("CD_Antenne_10GHz"),(Object)(parent._cd_antenne_10ghz.getText()));
_m.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
_m.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_24GHZ"),(Object)(parent._cd_tx_pwr_24ghz.getText()));
_m.Put((Object)("CD_Antenne_24GHz"),(Object)(parent._cd_antenne_24ghz.getText()));
_m.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
_m.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_47GHZ"),(Object)(parent._cd_tx_pwr_47ghz.getText()));
_m.Put((Object)("CD_Antenne_47GHZ"),(Object)(parent._cd_antenne_47ghz.getText()));
_m.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
_m.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_76GHZ"),(Object)(parent._cd_tx_pwr_76ghz.getText()));
_m.Put((Object)("CD_Antenne_76GHZ"),(Object)(parent._cd_antenne_76ghz.getText()));
_m.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
_m.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_120GHZ"),(Object)(parent._cd_tx_pwr_120ghz.getText()));
_m.Put((Object)("CD_Antenne_120GHz"),(Object)(parent._cd_antenne_120ghz.getText()));
_m.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
_m.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_144GHZ"),(Object)(parent._cd_tx_pwr_144ghz.getText()));
_m.Put((Object)("CD_Antenne_144GHZ"),(Object)(parent._cd_antenne_144ghz.getText()));
_m.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
_m.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_248GHZ"),(Object)(parent._cd_tx_pwr_248ghz.getText()));
_m.Put((Object)("CD_Antenne_248GHZ"),(Object)(parent._cd_antenne_248ghz.getText()));
parent._servicemodul._writesetupmapencodet("UD",_m);
if (true) break;

case 232:
this.state = 235;
if (true) break;

case 234:
this.state = 235;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420991",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 235:
this.state = 236;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420994","Starte DXCC",0);
parent._dxcc_modul._initialize();
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
if (true) break;

case 236:
this.state = 241;
if ((parent._starter._varfilter.length()>1) && (parent._chk_usefilter_checked)) { 
this.state = 238;
}if (true) break;

case 238:
this.state = 241;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
if (true) break;

case 241:
this.state = 242;
if (true) break;

case 242:
this.state = 245;
if (parent._varsort.length()>1) { 
this.state = 244;
}if (true) break;

case 244:
this.state = 245;
_query_export.Append(" ORDER BY "+parent._varsort);
if (true) break;

case 245:
this.state = 246;
anywheresoftware.b4a.keywords.Common.LogImpl("695421004","Query: "+_query_export.ToString(),0);
if (true) break;

case 246:
this.state = 519;
this.catchState = 508;
this.state = 248;
if (true) break;

case 248:
this.state = 249;
this.catchState = 508;
parent._err_pos = (byte) (1);
_liste_in.Initialize();
_liste_in = parent._dbutils._executememorytable(parent._sql_exp,_query_export.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("695421010","CL_1: "+BA.NumberToString(_liste_in.getSize()),0);
parent._exdatei = parent._getdateiname();
parent._err_pos = (byte) (2);
_vartowrite.Initialize();
if (true) break;

case 249:
this.state = 506;
if (_liste_in.getSize()>0) { 
this.state = 251;
}if (true) break;

case 251:
this.state = 252;
_listetowrite_50mhz = new List();
_listetowrite_70mhz = new List();
_listetowrite_144mhz = new List();
_listetowrite_432mhz = new List();
_listetowrite_1_3ghz = new List();
_listetowrite_2_3ghz = new List();
_listetowrite_3_4ghz = new List();
_listetowrite_5_7ghz = new List();
_listetowrite_10ghz = new List();
_listetowrite_24ghz = new List();
_listetowrite_47ghz = new List();
_listetowrite_76ghz = new List();
_listetowrite_120ghz = new List();
_listetowrite_144ghz = new List();
_listetowrite_248ghz = new List();
_sum_entfernung_50mhz = 0.0;
_sum_entfernung_70mhz = 0.0;
_sum_entfernung_144mhz = 0.0;
_sum_entfernung_432mhz = 0.0;
_sum_entfernung_1_3ghz = 0.0;
_sum_entfernung_2_3ghz = 0.0;
_sum_entfernung_3_4ghz = 0.0;
_sum_entfernung_5_7ghz = 0.0;
_sum_entfernung_10ghz = 0.0;
_sum_entfernung_24ghz = 0.0;
_sum_entfernung_47ghz = 0.0;
_sum_entfernung_76ghz = 0.0;
_sum_entfernung_120ghz = 0.0;
_sum_entfernung_144ghz = 0.0;
_sum_entfernung_248ghz = 0.0;
_map_wwl_50mhz = new Map();
_map_wwl_70mhz = new Map();
_map_wwl_144mhz = new Map();
_map_wwl_432mhz = new Map();
_map_wwl_1_3ghz = new Map();
_map_wwl_2_3ghz = new Map();
_map_wwl_3_4ghz = new Map();
_map_wwl_5_7ghz = new Map();
_map_wwl_10ghz = new Map();
_map_wwl_24ghz = new Map();
_map_wwl_47ghz = new Map();
_map_wwl_76ghz = new Map();
_map_wwl_120ghz = new Map();
_map_wwl_144ghz = new Map();
_map_wwl_248ghz = new Map();
_map_calls_50mhz = new Map();
_map_calls_70mhz = new Map();
_map_calls_144mhz = new Map();
_map_calls_432mhz = new Map();
_map_calls_1_3ghz = new Map();
_map_calls_2_3ghz = new Map();
_map_calls_3_4ghz = new Map();
_map_calls_5_7ghz = new Map();
_map_calls_10ghz = new Map();
_map_calls_24ghz = new Map();
_map_calls_47ghz = new Map();
_map_calls_76ghz = new Map();
_map_calls_120ghz = new Map();
_map_calls_144ghz = new Map();
_map_calls_248ghz = new Map();
_listetowrite_50mhz.Initialize();
_listetowrite_70mhz.Initialize();
_listetowrite_144mhz.Initialize();
_listetowrite_432mhz.Initialize();
_listetowrite_1_3ghz.Initialize();
_listetowrite_2_3ghz.Initialize();
_listetowrite_3_4ghz.Initialize();
_listetowrite_5_7ghz.Initialize();
_listetowrite_10ghz.Initialize();
_listetowrite_24ghz.Initialize();
_listetowrite_47ghz.Initialize();
_listetowrite_76ghz.Initialize();
_listetowrite_120ghz.Initialize();
_listetowrite_144ghz.Initialize();
_listetowrite_248ghz.Initialize();
_map_wwl_50mhz.Initialize();
_map_wwl_70mhz.Initialize();
_map_wwl_144mhz.Initialize();
_map_wwl_432mhz.Initialize();
_map_wwl_1_3ghz.Initialize();
_map_wwl_2_3ghz.Initialize();
_map_wwl_3_4ghz.Initialize();
_map_wwl_5_7ghz.Initialize();
_map_wwl_10ghz.Initialize();
_map_wwl_24ghz.Initialize();
_map_wwl_47ghz.Initialize();
_map_wwl_76ghz.Initialize();
_map_wwl_120ghz.Initialize();
_map_wwl_144ghz.Initialize();
_map_wwl_248ghz.Initialize();
_map_calls_50mhz.Initialize();
_map_calls_70mhz.Initialize();
_map_calls_144mhz.Initialize();
_map_calls_432mhz.Initialize();
_map_calls_1_3ghz.Initialize();
_map_calls_2_3ghz.Initialize();
_map_calls_3_4ghz.Initialize();
_map_calls_5_7ghz.Initialize();
_map_calls_10ghz.Initialize();
_map_calls_24ghz.Initialize();
_map_calls_47ghz.Initialize();
_map_calls_76ghz.Initialize();
_map_calls_120ghz.Initialize();
_map_calls_144ghz.Initialize();
_map_calls_248ghz.Initialize();
_daten = new Map();
_datentmp = new Map();
_daten.Initialize();
_datentmp.Initialize();
if (true) break;

case 252:
this.state = 415;
step621 = 1;
limit621 = (int) (_liste_in.getSize()-1);
_i = (int) (0) ;
this.state = 537;
if (true) break;

case 254:
this.state = 255;
anywheresoftware.b4a.keywords.Common.LogImpl("695421141","EDI 2, "+BA.NumberToString(_i),0);
_varstr = (String[])(_liste_in.Get(_i));
if (true) break;

case 255:
this.state = 258;
step624 = 1;
limit624 = (int) (_varstr.length-1);
_x = (int) (0) ;
this.state = 539;
if (true) break;

case 257:
this.state = 540;
anywheresoftware.b4a.keywords.Common.LogImpl("695421146",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_x))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[_x]))+"",0);
if (true) break;

case 258:
this.state = 259;
_vartowrite.Initialize();
_tmpband = parent._servicemodul._qrg_edi(_varstr[(int) (6)]);
_vartowrite.Append(_varstr[(int) (1)].substring((int) (2))+";");
_vartime = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_varstr[(int) (2)]);
_vartowrite.Append(_vartime[(int) (0)]+_vartime[(int) (1)]+";");
_vartowrite.Append(_varstr[(int) (3)].toUpperCase()+";");
_vartowrite.Append(BA.ObjectToString(parent._starter._mode_edi.GetDefault((Object)(_varstr[(int) (7)]),(Object)(0)))+";");
_modebyte = (byte) (int) (BA.ObjectToNumber(parent._starter._mode_map.GetDefault((Object)(_varstr[(int) (7)].toUpperCase()),(Object)(0))));
_tmprst = new String[]{"",""};
if (true) break;

case 259:
this.state = 268;
if (_modebyte>0) { 
this.state = 261;
}if (true) break;

case 261:
this.state = 262;
_tmprst = new String[2];
Arrays.fill(_tmprst, "");
if (true) break;

case 262:
this.state = 267;
switch (BA.switchObjectToInt(_modebyte,(byte) 1,(byte) 2)) {
case 0: {
this.state = 264;
if (true) continue;
}
case 1: {
this.state = 266;
if (true) continue;
}
}
if (true) break;

case 264:
this.state = 267;
_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (2));
_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (2));
if (true) break;

case 266:
this.state = 267;
_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (3));
_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (3));
if (true) break;

case 267:
this.state = 268;
if (true) break;

case 268:
this.state = 269;
_vartowrite.Append(_tmprst[(int) (0)]+";");
_vartowrite.Append(_tmprst[(int) (1)]+";");
if (true) break;

case 269:
this.state = 278;
if (_modebyte>0) { 
this.state = 271;
}if (true) break;

case 271:
this.state = 272;
_tmprst = new String[2];
Arrays.fill(_tmprst, "");
if (true) break;

case 272:
this.state = 277;
switch (BA.switchObjectToInt(_modebyte,(byte) 1,(byte) 2)) {
case 0: {
this.state = 274;
if (true) continue;
}
case 1: {
this.state = 276;
if (true) continue;
}
}
if (true) break;

case 274:
this.state = 277;
_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (2));
_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (2));
if (true) break;

case 276:
this.state = 277;
_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (3));
_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (3));
if (true) break;

case 277:
this.state = 278;
if (true) break;

case 278:
this.state = 283;
if (_tmprst[(int) (1)].equals("")) { 
this.state = 280;
}if (true) break;

case 280:
this.state = 283;
_tmprst[(int) (1)] = "000";
if (true) break;

case 283:
this.state = 284;
_vartowrite.Append(_tmprst[(int) (0)]+";");
_vartowrite.Append(_tmprst[(int) (1)]+";;");
anywheresoftware.b4a.keywords.Common.LogImpl("695421207","1: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (10)]))+"",0);
_rcvd_locator = parent._servicemodul._getlocator(_varstr[(int) (10)]).toUpperCase();
anywheresoftware.b4a.keywords.Common.LogImpl("695421209","2: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rcvd_locator))+"",0);
if (true) break;

case 284:
this.state = 289;
if (_rcvd_locator.equals("")) { 
this.state = 286;
}else {
this.state = 288;
}if (true) break;

case 286:
this.state = 289;
_vartowrite.Append("JQ01AA;");
if (true) break;

case 288:
this.state = 289;
_vartowrite.Append(_rcvd_locator+";");
if (true) break;

case 289:
this.state = 290;
anywheresoftware.b4a.keywords.Common.LogImpl("695421217","Select Band",0);
if (true) break;

case 290:
this.state = 321;
switch (BA.switchObjectToInt(_tmpband,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0: {
this.state = 292;
if (true) continue;
}
case 1: {
this.state = 294;
if (true) continue;
}
case 2: {
this.state = 296;
if (true) continue;
}
case 3: {
this.state = 298;
if (true) continue;
}
case 4: {
this.state = 300;
if (true) continue;
}
case 5: {
this.state = 302;
if (true) continue;
}
case 6: {
this.state = 304;
if (true) continue;
}
case 7: {
this.state = 306;
if (true) continue;
}
case 8: {
this.state = 308;
if (true) continue;
}
case 9: {
this.state = 310;
if (true) continue;
}
case 10: {
this.state = 312;
if (true) continue;
}
case 11: {
this.state = 314;
if (true) continue;
}
case 12: {
this.state = 316;
if (true) continue;
}
case 13: {
this.state = 318;
if (true) continue;
}
case 14: {
this.state = 320;
if (true) continue;
}
}
if (true) break;

case 292:
this.state = 321;
_map_wwl_50mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 294:
this.state = 321;
_map_wwl_70mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 296:
this.state = 321;
_map_wwl_144mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 298:
this.state = 321;
_map_wwl_432mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 300:
this.state = 321;
_map_wwl_1_3ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 302:
this.state = 321;
_map_wwl_2_3ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 304:
this.state = 321;
_map_wwl_3_4ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 306:
this.state = 321;
_map_wwl_5_7ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 308:
this.state = 321;
_map_wwl_10ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 310:
this.state = 321;
_map_wwl_24ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 312:
this.state = 321;
_map_wwl_47ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 314:
this.state = 321;
_map_wwl_76ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 316:
this.state = 321;
_map_wwl_120ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 318:
this.state = 321;
_map_wwl_144ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 320:
this.state = 321;
_map_wwl_248ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 321:
this.state = 322;
_tmpentfernung = 0.0;
if (true) break;

case 322:
this.state = 333;
if (_rcvd_locator.equals("")==false) { 
this.state = 324;
}else {
this.state = 332;
}if (true) break;

case 324:
this.state = 325;
if (true) break;

case 325:
this.state = 330;
if (parent._cd_ownlocator.getText().toUpperCase().equals(_rcvd_locator)) { 
this.state = 327;
}else {
this.state = 329;
}if (true) break;

case 327:
this.state = 330;
_tmpentfernung = 4.0;
if (true) break;

case 329:
this.state = 330;
_tmpentfernung = parent._loc_service._getdistloc(parent._cd_ownlocator.getText().toUpperCase(),_rcvd_locator,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 330:
this.state = 333;
if (true) break;

case 332:
this.state = 333;
_tmpentfernung = 0.0;
if (true) break;

case 333:
this.state = 334;
anywheresoftware.b4a.keywords.Common.LogImpl("695421265","Entfernung: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpentfernung))+"",0);
_vartowrite.Append(BA.NumberToString(_tmpentfernung)).Append(";;");
anywheresoftware.b4a.keywords.Common.LogImpl("695421268","weiter nach Entfernung",0);
if (true) break;

case 334:
this.state = 337;
if (anywheresoftware.b4a.keywords.Common.Not(_datentmp.ContainsKey((Object)("WWL_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rcvd_locator))+""))) && _tmpentfernung > 0.0) { 
this.state = 336;
}if (true) break;

case 336:
this.state = 337;
_vartowrite.Append("N");
_datentmp.Put((Object)("WWL_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rcvd_locator))+""),(Object)(1));
if (true) break;

case 337:
this.state = 338;
anywheresoftware.b4a.keywords.Common.LogImpl("695421275","EDI 3, "+BA.NumberToString(_i),0);
_vartowrite.Append(";");
_tmpdxcc = parent._dxcc_modul._get_dxcc(_varstr[(int) (3)]);
if (true) break;

case 338:
this.state = 341;
if (anywheresoftware.b4a.keywords.Common.Not(_datentmp.ContainsKey((Object)("DXCC_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpdxcc))+"")))) { 
this.state = 340;
}if (true) break;

case 340:
this.state = 341;
_vartowrite.Append("N");
_datentmp.Put((Object)("DXCC_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpdxcc))+""),(Object)(1));
if (true) break;

case 341:
this.state = 342;
_vartowrite.Append(";");
anywheresoftware.b4a.keywords.Common.LogImpl("695421288","EDI 4, "+BA.NumberToString(_i),0);
if (true) break;

case 342:
this.state = 379;
if (_datentmp.ContainsKey((Object)("Double_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (3)]))+""))) { 
this.state = 344;
}else {
this.state = 346;
}if (true) break;

case 344:
this.state = 379;
_vartowrite.Append("D");
if (true) break;

case 346:
this.state = 347;
_datentmp.Put((Object)("Double_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (3)]))+""),(Object)(1));
if (true) break;

case 347:
this.state = 378;
switch (BA.switchObjectToInt(_tmpband,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0: {
this.state = 349;
if (true) continue;
}
case 1: {
this.state = 351;
if (true) continue;
}
case 2: {
this.state = 353;
if (true) continue;
}
case 3: {
this.state = 355;
if (true) continue;
}
case 4: {
this.state = 357;
if (true) continue;
}
case 5: {
this.state = 359;
if (true) continue;
}
case 6: {
this.state = 361;
if (true) continue;
}
case 7: {
this.state = 363;
if (true) continue;
}
case 8: {
this.state = 365;
if (true) continue;
}
case 9: {
this.state = 367;
if (true) continue;
}
case 10: {
this.state = 369;
if (true) continue;
}
case 11: {
this.state = 371;
if (true) continue;
}
case 12: {
this.state = 373;
if (true) continue;
}
case 13: {
this.state = 375;
if (true) continue;
}
case 14: {
this.state = 377;
if (true) continue;
}
}
if (true) break;

case 349:
this.state = 378;
_map_calls_50mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 351:
this.state = 378;
_map_calls_70mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 353:
this.state = 378;
_map_calls_144mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 355:
this.state = 378;
_map_calls_432mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 357:
this.state = 378;
_map_calls_1_3ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 359:
this.state = 378;
_map_calls_2_3ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 361:
this.state = 378;
_map_calls_3_4ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 363:
this.state = 378;
_map_calls_5_7ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 365:
this.state = 378;
_map_calls_10ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 367:
this.state = 378;
_map_calls_24ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 369:
this.state = 378;
_map_calls_47ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 371:
this.state = 378;
_map_calls_76ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 373:
this.state = 378;
_map_calls_120ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 375:
this.state = 378;
_map_calls_144ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 377:
this.state = 378;
_map_calls_248ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 378:
this.state = 379;
if (true) break;

case 379:
this.state = 382;
if ((_tmpentfernung>BA.ObjectToNumber(_daten.GetDefault((Object)("Entfernung_"+_tmpband),(Object)(0)))) || (_daten.ContainsKey((Object)("Entfernung_"+_tmpband))==false)) { 
this.state = 381;
}if (true) break;

case 381:
this.state = 382;
anywheresoftware.b4a.keywords.Common.LogImpl("695421330","tmpEntfernung >.....: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpentfernung))+"",0);
_daten.Put((Object)("Entfernung_"+_tmpband),(Object)(_tmpentfernung));
_daten.Put((Object)("Call_"+_tmpband),(Object)(_varstr[(int) (3)]));
_daten.Put((Object)("Loc"+_tmpband),(Object)(_rcvd_locator));
if (true) break;

case 382:
this.state = 383;
anywheresoftware.b4a.keywords.Common.LogImpl("695421336","EDI 5, "+BA.NumberToString(_i),0);
_tmpdatum = parent._minstring(BA.ObjectToString(_daten.GetDefault((Object)("Datum_"+_tmpband+"_Min"),(Object)(22220101))),_varstr[(int) (1)]);
_daten.Put((Object)("Datum_"+_tmpband+"_Min"),(Object)(_tmpdatum));
_tmpdatum = parent._maxstring(BA.ObjectToString(_daten.GetDefault((Object)("Datum_"+_tmpband+"_Max"),(Object)(0))),_varstr[(int) (1)]);
_daten.Put((Object)("Datum_"+_tmpband+"_Max"),(Object)(_tmpdatum));
anywheresoftware.b4a.keywords.Common.LogImpl("695421346","EDI 6, "+BA.NumberToString(_i),0);
if (true) break;

case 383:
this.state = 414;
switch (BA.switchObjectToInt(_tmpband,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0: {
this.state = 385;
if (true) continue;
}
case 1: {
this.state = 387;
if (true) continue;
}
case 2: {
this.state = 389;
if (true) continue;
}
case 3: {
this.state = 391;
if (true) continue;
}
case 4: {
this.state = 393;
if (true) continue;
}
case 5: {
this.state = 395;
if (true) continue;
}
case 6: {
this.state = 397;
if (true) continue;
}
case 7: {
this.state = 399;
if (true) continue;
}
case 8: {
this.state = 401;
if (true) continue;
}
case 9: {
this.state = 403;
if (true) continue;
}
case 10: {
this.state = 405;
if (true) continue;
}
case 11: {
this.state = 407;
if (true) continue;
}
case 12: {
this.state = 409;
if (true) continue;
}
case 13: {
this.state = 411;
if (true) continue;
}
case 14: {
this.state = 413;
if (true) continue;
}
}
if (true) break;

case 385:
this.state = 414;
_listetowrite_50mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_50mhz = _sum_entfernung_50mhz+_tmpentfernung;
if (true) break;

case 387:
this.state = 414;
_listetowrite_70mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_70mhz = _sum_entfernung_70mhz+_tmpentfernung;
if (true) break;

case 389:
this.state = 414;
_listetowrite_144mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_144mhz = _sum_entfernung_144mhz+_tmpentfernung;
if (true) break;

case 391:
this.state = 414;
_listetowrite_432mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_432mhz = _sum_entfernung_432mhz+_tmpentfernung;
if (true) break;

case 393:
this.state = 414;
_listetowrite_1_3ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_1_3ghz = _sum_entfernung_1_3ghz+_tmpentfernung;
if (true) break;

case 395:
this.state = 414;
_listetowrite_2_3ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_2_3ghz = _sum_entfernung_2_3ghz+_tmpentfernung;
if (true) break;

case 397:
this.state = 414;
_listetowrite_3_4ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_3_4ghz = _sum_entfernung_3_4ghz+_tmpentfernung;
if (true) break;

case 399:
this.state = 414;
_listetowrite_5_7ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_5_7ghz = _sum_entfernung_5_7ghz+_tmpentfernung;
if (true) break;

case 401:
this.state = 414;
_listetowrite_10ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_10ghz = _sum_entfernung_10ghz+_tmpentfernung;
if (true) break;

case 403:
this.state = 414;
_listetowrite_24ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_24ghz = _sum_entfernung_24ghz+_tmpentfernung;
if (true) break;

case 405:
this.state = 414;
_listetowrite_47ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_47ghz = _sum_entfernung_47ghz+_tmpentfernung;
if (true) break;

case 407:
this.state = 414;
_listetowrite_76ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_76ghz = _sum_entfernung_76ghz+_tmpentfernung;
if (true) break;

case 409:
this.state = 414;
_listetowrite_120ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_120ghz = _sum_entfernung_120ghz+_tmpentfernung;
if (true) break;

case 411:
this.state = 414;
_listetowrite_144ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_144ghz = _sum_entfernung_144ghz+_tmpentfernung;
if (true) break;

case 413:
this.state = 414;
_listetowrite_248ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_248ghz = _sum_entfernung_248ghz+_tmpentfernung;
if (true) break;

case 414:
this.state = 538;
anywheresoftware.b4a.keywords.Common.LogImpl("695421397","EDI 7, "+BA.NumberToString(_i),0);
if (true) break;

case 415:
this.state = 416;
anywheresoftware.b4a.keywords.Common.LogImpl("695421401","EDI A",0);
_daten.Put((Object)("Sum_Dist_50MHz"),(Object)(_sum_entfernung_50mhz));
_daten.Put((Object)("Sum_Dist_70MHz"),(Object)(_sum_entfernung_70mhz));
_daten.Put((Object)("Sum_Dist_144MHz"),(Object)(_sum_entfernung_144mhz));
_daten.Put((Object)("Sum_Dist_432MHz"),(Object)(_sum_entfernung_432mhz));
_daten.Put((Object)("Sum_Dist_1,3GHz"),(Object)(_sum_entfernung_1_3ghz));
_daten.Put((Object)("Sum_Dist_2,3GHz"),(Object)(_sum_entfernung_2_3ghz));
_daten.Put((Object)("Sum_Dist_3,4GHz"),(Object)(_sum_entfernung_3_4ghz));
_daten.Put((Object)("Sum_Dist_5,7GHz"),(Object)(_sum_entfernung_5_7ghz));
_daten.Put((Object)("Sum_Dist_10GHz"),(Object)(_sum_entfernung_10ghz));
_daten.Put((Object)("Sum_Dist_24GHz"),(Object)(_sum_entfernung_24ghz));
_daten.Put((Object)("Sum_Dist_47GHz"),(Object)(_sum_entfernung_47ghz));
_daten.Put((Object)("Sum_Dist_76GHz"),(Object)(_sum_entfernung_76ghz));
_daten.Put((Object)("Sum_Dist_120GHz"),(Object)(_sum_entfernung_120ghz));
_daten.Put((Object)("Sum_Dist_144GHz"),(Object)(_sum_entfernung_144ghz));
_daten.Put((Object)("Sum_Dist_248GHz"),(Object)(_sum_entfernung_248ghz));
anywheresoftware.b4a.keywords.Common.LogImpl("695421418","EDI B",0);
_daten.Put((Object)("Map_WWL_50MHz"),(Object)(_map_wwl_50mhz.getSize()));
_daten.Put((Object)("Map_WWL_70MHz"),(Object)(_map_wwl_70mhz.getSize()));
_daten.Put((Object)("Map_WWL_144MHz"),(Object)(_map_wwl_144mhz.getSize()));
_daten.Put((Object)("Map_WWL_432MHz"),(Object)(_map_wwl_432mhz.getSize()));
_daten.Put((Object)("Map_WWL_1,3GHz"),(Object)(_map_wwl_1_3ghz.getSize()));
_daten.Put((Object)("Map_WWL_2,3GHz"),(Object)(_map_wwl_2_3ghz.getSize()));
_daten.Put((Object)("Map_WWL_3,4GHz"),(Object)(_map_wwl_3_4ghz.getSize()));
_daten.Put((Object)("Map_WWL_5,7GHz"),(Object)(_map_wwl_5_7ghz.getSize()));
_daten.Put((Object)("Map_WWL_10GHz"),(Object)(_map_wwl_10ghz.getSize()));
_daten.Put((Object)("Map_WWL_24GHz"),(Object)(_map_wwl_24ghz.getSize()));
_daten.Put((Object)("Map_WWL_47GHz"),(Object)(_map_wwl_47ghz.getSize()));
_daten.Put((Object)("Map_WWL_76GHz"),(Object)(_map_wwl_76ghz.getSize()));
_daten.Put((Object)("Map_WWL_120GHz"),(Object)(_map_wwl_120ghz.getSize()));
_daten.Put((Object)("Map_WWL_144GHz"),(Object)(_map_wwl_144ghz.getSize()));
_daten.Put((Object)("Map_WWL_248GHz"),(Object)(_map_wwl_248ghz.getSize()));
anywheresoftware.b4a.keywords.Common.LogImpl("695421435","EDI C",0);
_daten.Put((Object)("Map_Calls_50MHz"),(Object)(_map_calls_50mhz.getSize()));
_daten.Put((Object)("Map_Calls_70MHz"),(Object)(_map_calls_70mhz.getSize()));
_daten.Put((Object)("Map_Calls_144MHz"),(Object)(_map_calls_144mhz.getSize()));
_daten.Put((Object)("Map_Calls_432MHz"),(Object)(_map_calls_432mhz.getSize()));
_daten.Put((Object)("Map_Calls_1,3GHz"),(Object)(_map_calls_1_3ghz.getSize()));
_daten.Put((Object)("Map_Calls_2,3GHz"),(Object)(_map_calls_2_3ghz.getSize()));
_daten.Put((Object)("Map_Calls_3,4GHz"),(Object)(_map_calls_3_4ghz.getSize()));
_daten.Put((Object)("Map_Calls_5,7GHz"),(Object)(_map_calls_5_7ghz.getSize()));
_daten.Put((Object)("Map_Calls_10GHz"),(Object)(_map_calls_10ghz.getSize()));
_daten.Put((Object)("Map_Calls_24GHz"),(Object)(_map_calls_24ghz.getSize()));
_daten.Put((Object)("Map_Calls_47GHz"),(Object)(_map_calls_47ghz.getSize()));
_daten.Put((Object)("Map_Calls_76GHz"),(Object)(_map_calls_76ghz.getSize()));
_daten.Put((Object)("Map_Calls_120GHz"),(Object)(_map_calls_120ghz.getSize()));
_daten.Put((Object)("Map_Calls_144GHz"),(Object)(_map_calls_144ghz.getSize()));
_daten.Put((Object)("Map_Calls_248GHz"),(Object)(_map_calls_248ghz.getSize()));
anywheresoftware.b4a.keywords.Common.LogImpl("695421452","EDI D",0);
_daten.Put((Object)("CD_BM_50MHz"),(Object)(parent._cd_bm_50mhz.getText()));
_daten.Put((Object)("CD_BM_70MHz"),(Object)(parent._cd_bm_70mhz.getText()));
_daten.Put((Object)("CD_BM_144MHz"),(Object)(parent._cd_bm_144mhz.getText()));
_daten.Put((Object)("CD_BM_432MHz"),(Object)(parent._cd_bm_432mhz.getText()));
_daten.Put((Object)("CD_BM_1,3GHz"),(Object)(parent._cd_bm_1_3ghz.getText()));
_daten.Put((Object)("CD_BM_2,3GHz"),(Object)(parent._cd_bm_2_3ghz.getText()));
_daten.Put((Object)("CD_BM_3,4GHz"),(Object)(parent._cd_bm_3_4ghz.getText()));
_daten.Put((Object)("CD_BM_5,7GHz"),(Object)(parent._cd_bm_5_7ghz.getText()));
_daten.Put((Object)("CD_BM_10GHz"),(Object)(parent._cd_bm_10ghz.getText()));
_daten.Put((Object)("CD_BM_24GHz"),(Object)(parent._cd_bm_24ghz.getText()));
_daten.Put((Object)("CD_BM_47GHz"),(Object)(parent._cd_bm_47ghz.getText()));
_daten.Put((Object)("CD_BM_76GHz"),(Object)(parent._cd_bm_76ghz.getText()));
_daten.Put((Object)("CD_BM_120GHz"),(Object)(parent._cd_bm_120ghz.getText()));
_daten.Put((Object)("CD_BM_144GHz"),(Object)(parent._cd_bm_144ghz.getText()));
_daten.Put((Object)("CD_BM_248GHz"),(Object)(parent._cd_bm_248ghz.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("695421469","EDI E, "+parent._exdatei,0);
if (true) break;

case 416:
this.state = 421;
if (_listetowrite_50mhz.getSize()>0) { 
this.state = 418;
}if (true) break;

case 418:
this.state = 421;
parent._write_edi(_listetowrite_50mhz,_daten,parent._exdatei,"50MHz");
if (true) break;

case 421:
this.state = 422;
if (true) break;

case 422:
this.state = 427;
if (_listetowrite_70mhz.getSize()>0) { 
this.state = 424;
}if (true) break;

case 424:
this.state = 427;
parent._write_edi(_listetowrite_70mhz,_daten,parent._exdatei,"70MHz");
if (true) break;

case 427:
this.state = 428;
if (true) break;

case 428:
this.state = 433;
if (_listetowrite_144mhz.getSize()>0) { 
this.state = 430;
}if (true) break;

case 430:
this.state = 433;
parent._write_edi(_listetowrite_144mhz,_daten,parent._exdatei,"144MHz");
if (true) break;

case 433:
this.state = 434;
if (true) break;

case 434:
this.state = 439;
if (_listetowrite_432mhz.getSize()>0) { 
this.state = 436;
}if (true) break;

case 436:
this.state = 439;
parent._write_edi(_listetowrite_432mhz,_daten,parent._exdatei,"432MHz");
if (true) break;

case 439:
this.state = 440;
if (true) break;

case 440:
this.state = 445;
if (_listetowrite_1_3ghz.getSize()>0) { 
this.state = 442;
}if (true) break;

case 442:
this.state = 445;
parent._write_edi(_listetowrite_1_3ghz,_daten,parent._exdatei,"1,3GHz");
if (true) break;

case 445:
this.state = 446;
if (true) break;

case 446:
this.state = 451;
if (_listetowrite_2_3ghz.getSize()>0) { 
this.state = 448;
}if (true) break;

case 448:
this.state = 451;
parent._write_edi(_listetowrite_2_3ghz,_daten,parent._exdatei,"2,3GHz");
if (true) break;

case 451:
this.state = 452;
if (true) break;

case 452:
this.state = 457;
if (_listetowrite_3_4ghz.getSize()>0) { 
this.state = 454;
}if (true) break;

case 454:
this.state = 457;
parent._write_edi(_listetowrite_3_4ghz,_daten,parent._exdatei,"3,4GHz");
if (true) break;

case 457:
this.state = 458;
if (true) break;

case 458:
this.state = 463;
if (_listetowrite_5_7ghz.getSize()>0) { 
this.state = 460;
}if (true) break;

case 460:
this.state = 463;
parent._write_edi(_listetowrite_5_7ghz,_daten,parent._exdatei,"5,7GHz");
if (true) break;

case 463:
this.state = 464;
if (true) break;

case 464:
this.state = 469;
if (_listetowrite_10ghz.getSize()>0) { 
this.state = 466;
}if (true) break;

case 466:
this.state = 469;
parent._write_edi(_listetowrite_10ghz,_daten,parent._exdatei,"10GHz");
if (true) break;

case 469:
this.state = 470;
if (true) break;

case 470:
this.state = 475;
if (_listetowrite_24ghz.getSize()>0) { 
this.state = 472;
}if (true) break;

case 472:
this.state = 475;
parent._write_edi(_listetowrite_24ghz,_daten,parent._exdatei,"24GHz");
if (true) break;

case 475:
this.state = 476;
if (true) break;

case 476:
this.state = 481;
if (_listetowrite_47ghz.getSize()>0) { 
this.state = 478;
}if (true) break;

case 478:
this.state = 481;
parent._write_edi(_listetowrite_47ghz,_daten,parent._exdatei,"47GHz");
if (true) break;

case 481:
this.state = 482;
if (true) break;

case 482:
this.state = 487;
if (_listetowrite_76ghz.getSize()>0) { 
this.state = 484;
}if (true) break;

case 484:
this.state = 487;
parent._write_edi(_listetowrite_76ghz,_daten,parent._exdatei,"76GHz");
if (true) break;

case 487:
this.state = 488;
if (true) break;

case 488:
this.state = 493;
if (_listetowrite_120ghz.getSize()>0) { 
this.state = 490;
}if (true) break;

case 490:
this.state = 493;
parent._write_edi(_listetowrite_120ghz,_daten,parent._exdatei,"120GHz");
if (true) break;

case 493:
this.state = 494;
if (true) break;

case 494:
this.state = 499;
if (_listetowrite_144ghz.getSize()>0) { 
this.state = 496;
}if (true) break;

case 496:
this.state = 499;
parent._write_edi(_listetowrite_144ghz,_daten,parent._exdatei,"144GHz");
if (true) break;

case 499:
this.state = 500;
if (true) break;

case 500:
this.state = 505;
if (_listetowrite_248ghz.getSize()>0) { 
this.state = 502;
}if (true) break;

case 502:
this.state = 505;
parent._write_edi(_listetowrite_248ghz,_daten,parent._exdatei,"248GHz");
if (true) break;

case 505:
this.state = 506;
if (true) break;

case 506:
this.state = 519;
anywheresoftware.b4a.keywords.Common.LogImpl("695421488","CL_2: "+BA.NumberToString(_liste_in.getSize()),0);
parent._finish_count = _liste_in.getSize();
anywheresoftware.b4a.keywords.Common.LogImpl("695421490","CL_3: "+BA.NumberToString(parent._finish_count),0);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 541;
return;

case 508:
this.state = 509;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695421496","EDI Error",0);
anywheresoftware.b4a.keywords.Common.LogImpl("695421497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._varfehler = anywheresoftware.b4a.keywords.Common.True;
if (parent._writer.IsInitialized()) parent._writer.Close();
parent._sql_exp.Close();
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 509:
this.state = 518;
step919 = 1;
limit919 = (int) ((_varstr == null ? 0 : _varstr.length)-1);
_i = (int) (0) ;
this.state = 542;
if (true) break;

case 511:
this.state = 512;
if (true) break;

case 512:
this.state = 517;
if (_i>0) { 
this.state = 514;
}if (true) break;

case 514:
this.state = 517;
_sb.Append(", ");
if (true) break;

case 517:
this.state = 543;
_sb.Append(_varstr[_i]);
if (true) break;

case 518:
this.state = 519;
anywheresoftware.b4a.keywords.Common.LogImpl("695421507","F: "+_sb.ToString(),0);
B4XViewWrapper.XUI.Msgbox2Async(ba,"Fehler bei Datensatz: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sb.ToString()))+"","Fehler","OK","","",(Image) (anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 544;
return;

case 519:
this.state = 522;
this.catchState = 0;
if (true) break;

case 521:
this.state = 522;
parent._finish_abbruch = anywheresoftware.b4a.keywords.Common.True;
parent._sql_exp.Close();
if (true) break;

case 522:
this.state = 527;
this.catchState = 526;
this.state = 524;
if (true) break;

case 524:
this.state = 527;
this.catchState = 526;
parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"EDI");
if (true) break;

case 526:
this.state = 527;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695421519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 527:
this.state = 532;
this.catchState = 0;
this.catchState = 531;
this.state = 529;
if (true) break;

case 529:
this.state = 532;
this.catchState = 531;
anywheresoftware.b4a.keywords.Common.LogImpl("695421523","setze Export zurück: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._window_size.getObject()))+"",0);
_form.setWindowHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("h"))));
_form.setWindowWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("w"))));
_form.setWindowLeft(BA.ObjectToNumber(parent._window_size.Get((Object)("l"))));
_form.setWindowTop(BA.ObjectToNumber(parent._window_size.Get((Object)("t"))));
parent._root.setWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("rw"))));
parent._root.setHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("rh"))));
if (true) break;

case 531:
this.state = 532;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695421531",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 532:
this.state = -1;
this.catchState = 0;
parent._edi_run = anywheresoftware.b4a.keywords.Common.False;
parent._export_fertig();
if (true) break;

case 533:
this.state = 50;
_retmap = (Map) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("695420535",BA.ObjectToString(_retmap),0);
anywheresoftware.b4a.keywords.Common.LogImpl("695420536","----------------------------",0);
_cd_t_h_nn = BA.ObjectToString(_retmap.Get((Object)("ele")));
_cd_t_ownlocator = BA.ObjectToString(_retmap.Get((Object)("loc")));
if (true) break;

case 534:
this.state = 84;
_ret = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("695420687","Start gedrückt, beginne Prüfung",0);
if (true) break;

case 535:
this.state = 211;
_res = (Integer) result[0];
if (true) break;

case 536:
this.state = 217;
_res = (Integer) result[0];
if (true) break;

case 537:
this.state = 415;
if ((step621 > 0 && _i <= limit621) || (step621 < 0 && _i >= limit621)) this.state = 254;
if (true) break;

case 538:
this.state = 537;
_i = ((int)(0 + _i + step621)) ;
if (true) break;

case 539:
this.state = 258;
if ((step624 > 0 && _x <= limit624) || (step624 < 0 && _x >= limit624)) this.state = 257;
if (true) break;

case 540:
this.state = 539;
_x = ((int)(0 + _x + step624)) ;
if (true) break;

case 541:
this.state = 519;
parent._sql_exp.Close();
if (true) break;

case 542:
this.state = 518;
if ((step919 > 0 && _i <= limit919) || (step919 < 0 && _i >= limit919)) this.state = 511;
if (true) break;

case 543:
this.state = 542;
_i = ((int)(0 + _i + step919)) ;
if (true) break;

case 544:
this.state = 519;
_r = (Integer) result[0];
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
	//--- check edi daten -/
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_owncall = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_contestname = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_ownlocator = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_excange = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_ownname = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_adress_1 = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_adress_2 = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_email = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_club = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_plz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_city = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_h_ant = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_h_nn = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_5_7ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_3_4ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_2_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_1_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_432mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_144mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_70mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_50mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_10ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_24ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_47ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_76ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_120ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_144ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_248ghz = null;
	public anywheresoftware.b4j.objects.ComboBoxWrapper _cd_klasse = null;
	public b4xfloattextfield _cd_remarks_ml = null;
	public anywheresoftware.b4j.objects.CheckboxWrapper _cd_edi_save_perso = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_50mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_70mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_144mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_432mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_1_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_2_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_3_4ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_5_7ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_10ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_24ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_47ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_76ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_120ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_144ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_248ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_50mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_70mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_144mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_432mhz = null;
public void  _export_chkeqsl() throws Exception{
new ResumableSub_Export_ChkeQSL(this).resume(ba, null);
}
public void  _uploadtoeqsl_fin(String _reply) throws Exception{
return;
}
public void  _export_chkuplod_gma() throws Exception{
new ResumableSub_Export_ChkUplod_GMA(this).resume(ba, null);
}
public void  _uploadtogma_fin(boolean _gmaup_ok) throws Exception{
return;
}
public void  _export_fertig() throws Exception{
new ResumableSub_Export_Fertig(this).resume(ba, null);
}
public static class ResumableSub_Export_ChkeQSL extends BA.ResumableSub {
public ResumableSub_Export_ChkeQSL(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _ruegabe = "";
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("696206849","Prüfe ob Upload zu eQSL",0);
 if (true) break;

case 1:
this.state = 4;
if (parent._chk_upload_eqsl.getChecked()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._upload_eqsl();
parent.__c.WaitFor("uploadtoeqsl_fin", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_ruegabe = (String) result[0];
;
parent._servicemodul._progdiagalt_off();
// Show the eQSL reply wrapped in an HTML page
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._msgbox_webview("\t<!-- Reply form eQSL.cc ADIF Real-time Interface -->\n\t\t\t<HTML>\n\t\t\t  <HEAD>\n\t\t\t  </HEAD>\n\t\t\t  <BODY>\n\t\t\t  "+parent.__c.SmartStringFormatter("",(Object)(_ruegabe))+"\n\t\t\t  </BODY>\n\t\t\t</HTML>","eQSL Log Upload","o.k.","","","",parent._root));
this.state = 6;
return;
case 6:
this.state = 4;
_r = (Integer) result[0];
;
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 4:
this.state = -1;
;
parent.__c.CallSubDelayed(ba,parent,"Export_ChkeQSL_Fin");
if (true) break;

            }
        }
    }
}
public static class ResumableSub_Export_ChkUplod_GMA extends BA.ResumableSub {
public ResumableSub_Export_ChkUplod_GMA(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _vargma_link_1 = "";
String _vargma_link_2 = "";
boolean _fin = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("696010241","Prüfe ob Upload zu GMA",0);
 if (true) break;

case 1:
this.state = 12;
if (parent._chk_gmaup.getChecked() && parent.__c.Not(parent._gma_up_user.equals("")) && parent.__c.Not(parent._gma_up_pw.equals("")) && parent._varexpmode.equals("ADIF_GMA")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_vargma_link_1 = "https://www.cqgma.org/rx.php";
_vargma_link_2 = "https://www.cqgma.org/rx.php";
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_UpFile_GMA"),parent._root));
this.state = 13;
return;
case 13:
this.state = 4;
_fin = (Boolean) result[0];
;
// First try the HTTPS address
parent._uploadtogma(parent.__c.File.getDirTemp(),parent._exdatei.replace(".adi","_GMA.adi"),_vargma_link_1);
parent.__c.WaitFor("uploadtogma_fin", ba, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 11;
if (parent.__c.Not(_success)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// HTTPS upload failed: retry once more
parent._uploadtogma(parent.__c.File.getDirTemp(),parent._exdatei.replace(".adi","_GMA.adi"),_vargma_link_2);
parent.__c.LogImpl("696010262","Upload to GMA: "+_vargma_link_2,0);
parent.__c.WaitFor("uploadtogma_fin", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 7;
_success = (Boolean) result[0];
;
 if (true) break;

case 7:
this.state = 10;
if (parent.__c.Not(_success)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._servicemodul._progdiagalt_off();
parent._uploadtogma_abbort();
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 12;
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 12:
this.state = -1;
;
parent.__c.CallSubDelayed(ba,parent,"Export_ChkUplod_Fin");
if (true) break;

            }
        }
    }
}
    public String _errdatei = "";
    public anywheresoftware.b4j.objects.CheckboxWrapper _chk_exp_karten = null;
    public boolean _vonqsl = false;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _fin_txt = null;
// Finishes an export: builds the result text, optionally exports the map cards,
// triggers the GMA upload check, reports back to the QSL page and checks eQSL.
public static class ResumableSub_Export_Fertig extends BA.ResumableSub {
public ResumableSub_Export_Fertig(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _finish_txt = "";
int _r = 0;
String _namekarteadd = "";
Map _retmap = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("694699521","Export Fertig",0);
_finish_txt = "";
parent._fin_txt.Initialize();
Common.LogImpl("694699526","varFehler: "+Common.SmartStringFormatter("",(Object)(parent._varfehler))+"",0);
continue;

case 1:
this.state = 91;
switch (BA.switchObjectToInt(parent._varfehler,true,false)) {
case 0:
this.state = 3;
continue;
case 1:
this.state = 61;
continue;
default:
continue;
}

//export with errors
case 3:
this.state = 4;
continue;

case 4:
this.state = 9;
if (parent._err_pos==1) {
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 9;
parent._fin_txt.Append(main._loc._localize("txt_exp_liste_err")).Append("\n");
continue;

case 8:
this.state = 9;
parent._fin_txt.Append(parent._txt_err).Append("\n");
continue;

case 9:
this.state = 50;
switch (BA.switchObjectToInt(parent._varexpmode,"CSV","GMA","ADIF_GMA","ADIF_All","SQL")) {
case 0:
this.state = 11;
continue;
case 1:
this.state = 19;
continue;
case 2:
this.state = 27;
continue;
case 3:
this.state = 35;
continue;
case 4:
this.state = 43;
continue;
default:
continue;
}

case 11:
this.state = 12;
continue;

case 12:
this.state = 17;
if (parent._finish_count>0) {
this.state = 14;
}
continue;

case 14:
this.state = 17;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_csv_fin);
continue;

case 17:
this.state = 50;
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 25;
if (parent._finish_count>0) {
this.state = 22;
}
continue;

case 22:
this.state = 25;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_gma_fin);
continue;

case 25:
this.state = 50;
continue;

case 27:
this.state = 28;
continue;

case 28:
this.state = 33;
if (parent._finish_count>0) {
this.state = 30;
}
continue;

case 30:
this.state = 33;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_adif_fin);
continue;

case 33:
this.state = 50;
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = 41;
if (parent._finish_count>0) {
this.state = 38;
}
continue;

case 38:
this.state = 41;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_adif_fin);
continue;

case 41:
this.state = 50;
continue;

case 43:
this.state = 44;
continue;

case 44:
this.state = 49;
if (parent._finish_count>0) {
this.state = 46;
}
continue;

case 46:
this.state = 49;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_sql_fin);
continue;

case 49:
this.state = 50;
continue;

case 50:
this.state = 55;
if (parent._finish_err_count>0) {
this.state = 52;
}
continue;

case 52:
this.state = 55;
parent._fin_txt.Append("\n").Append(main._loc._localizeparams("txt_exp_err",Common.ArrayToList(new Object[]{(Object)(parent._finish_err_count),(Object)(parent._errdatei)})));
continue;

case 55:
this.state = 56;
_finish_txt = parent._fin_txt.ToString();
starter._toast._show(_finish_txt);
continue;

case 56:
this.state = 59;
if (!parent._varexpmode.equals("EDI (Reg1Test)") && !parent._varexpmode.equals("Cabrillo")) {
this.state = 58;
}
continue;

case 58:
this.state = 59;
B4XViewWrapper.XUI.MsgboxAsync(ba,_finish_txt,"Fertig");
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 115;
return;

case 59:
this.state = 91;
continue;

//export without errors
case 61:
this.state = 62;
continue;

case 62:
this.state = 90;
if (Common.Not(parent._finish_abbruch)) {
this.state = 64;
}
continue;

case 64:
this.state = 65;
_finish_txt = "";
continue;

case 65:
this.state = 80;
switch (BA.switchObjectToInt(parent._varexpmode,"CSV","GMA","ADIF_GMA","ADIF_All","SQL","Cabrillo","EDI (Reg1Test)")) {
case 0:
this.state = 67;
continue;
case 1:
this.state = 69;
continue;
case 2:
this.state = 71;
continue;
case 3:
this.state = 73;
continue;
case 4:
this.state = 75;
continue;
case 5:
this.state = 77;
continue;
case 6:
this.state = 79;
continue;
default:
continue;
}

case 67:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_csv_fin;
continue;

case 69:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_gma_fin;
continue;

case 71:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_adif_fin;
continue;

case 73:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_adif_fin;
continue;

case 75:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_sql_fin;
continue;

case 77:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+" QSO's (erfolgreich) im Cabrillo Format exportiert";
continue;

case 79:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+" QSO's (erfolgreich) im EDI (Reg1Test) Format exportiert";
continue;

case 80:
this.state = 89;
if (!_finish_txt.equals("")) {
this.state = 82;
}
continue;

case 82:
this.state = 83;
continue;

case 83:
this.state = 88;
if (!parent._varexpmode.equals("ADIF_GMA")) {
this.state = 85;
continue;
}
this.state = 87;
continue;

case 85:
this.state = 88;
starter._toast._show(_finish_txt);
B4XViewWrapper.XUI.MsgboxAsync(ba,_finish_txt,"Fertig");
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 116;
return;

case 87:
this.state = 88;
continue;

case 88:
this.state = 89;
continue;

case 89:
this.state = 90;
continue;

case 90:
this.state = 91;
continue;

//map card export
case 91:
this.state = 92;
parent._finish_abbruch = false;
_namekarteadd = "";
Common.LogImpl("694699593","Export Karten: "+Common.SmartStringFormatter("",(Object)(parent._chk_exp_karten.getChecked()))+"",0);
continue;

case 92:
this.state = 101;
if (parent._chk_exp_karten.getChecked()) {
this.state = 94;
}
continue;

case 94:
this.state = 95;
Common.LogImpl("694699595","Karten Export",0);
_retmap = new Map();
_retmap.Initialize();
_retmap.Put((Object)(0),(Object)(new String[]{starter._pfad_service,"Export_tmp.db"}));
continue;

case 95:
this.state = 100;
if (parent._chk_usefilter.getChecked()) {
this.state = 97;
}
continue;

case 97:
this.state = 100;
karte._filter = starter._varfilter;
continue;

case 100:
this.state = 101;
karte._listedatein.Initialize();
karte._listedatein = _retmap;
karte._ordner = parent._lbl_export_phat.getText();
karte._target = "ExportKarte_Fin";
//name suffix: _yyyyMMdd_HHmmss
_namekarteadd = "_"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))
+Common.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),2,0,0,false)
+Common.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),2,0,0,false)+"_"
+Common.NumberFormat2(DateTime.GetHour(DateTime.getNow()),2,0,0,false)
+Common.NumberFormat2(DateTime.GetMinute(DateTime.getNow()),2,0,0,false)
+Common.NumberFormat2(DateTime.GetSecond(DateTime.getNow()),2,0,0,false);
karte._nameadd = _namekarteadd;
servicemodul._progdiagalt(main._loc._localize("txt_Karten_Go"),parent._root);
Common.Sleep(ba,this,0);
this.state = 117;
return;

case 101:
this.state = 102;
B4XViewWrapper.XUI.MsgboxAsync(ba,"Export beendet","Fertig");
continue;

case 102:
this.state = 105;
if (parent._chk_gmaup.getChecked()) {
this.state = 104;
}
continue;

case 104:
this.state = 105;
parent._export_chkuplod_gma();
Common.WaitFor("export_chkuplod_fin", ba, this, null);
this.state = 119;
return;

//report back to the QSL page
case 105:
this.state = 114;
if (parent._vonqsl) {
this.state = 107;
}
continue;

case 107:
this.state = 108;
parent._mapu.Put((Object)("Export_Pfad"),(Object)(parent._lbl_export_phat.getText()));
parent._mapu.Put((Object)("Export_Datei"),(Object)(parent._exdatei));
continue;

case 108:
this.state = 113;
if (parent._varexpmode.equals("ADIF_GMA")) {
this.state = 110;
}
continue;

case 110:
this.state = 113;
parent._mapu.Put((Object)("Export_Datei_GMA"),(Object)(parent._exdatei_gma));
continue;

case 113:
this.state = 114;
parent._mapu.Put((Object)("varExpMode"),(Object)(parent._varexpmode));
parent._mapu.Put((Object)("varFehler"),(Object)(parent._varfehler));
parent._mapu.Put((Object)("fin_txt"),(Object)(parent._fin_txt.getObject()));
parent._mapu.Put((Object)("finCount"),(Object)(parent._finish_count));
Common.LogImpl("694699659","Fertsch",0);
main._page_qsl._qsl_export_fin(parent._mapu);
continue;

case 114:
this.state = -1;
Common.LogImpl("694699664","Rufe \u00dcberpr\u00fcfung eQSL auf",0);
parent._export_chkeqsl();
Common.WaitFor("export_chkeqsl_fin", ba, this, null);
this.state = 120;
return;

case 115:
this.state = 59;
_r = (Integer) result[0];
continue;

case 116:
this.state = 88;
_r = (Integer) result[0];
continue;

case 117:
this.state = 101;
karte._service_start();
Common.WaitFor("exportkarte_fin", ba, this, null);
this.state = 118;
return;

case 118:
this.state = 101;
_success = (Boolean) result[0];
Common.LogImpl("694699620","Karten Export Finish, in Export Fertig",0);
servicemodul._progdiagalt_off();
continue;

case 119:
this.state = 105;
continue;

case 120:
this.state = -1;
parent._varfehler = false;
parent._anotherprogressbar1._setvisible(false);
b4xpages._closepage(parent);
continue;

default:
continue;
}
}
}
}
public void _export_chkuplod_fin() throws Exception{
}
public void _export_chkeqsl_fin() throws Exception{
}
public void _export_start() throws Exception{
ResumableSub_Export_Start rsub = new ResumableSub_Export_Start(this);
rsub.resume(ba, null);
}
    public String _vacuum_srcfullpath = "";
    public String _vacuum_destdir = "";
    public String _vacuum_destname = "";
    public int _vacuum_maxattempts = 0;
    public int _vacuum_basetimeout = 0;
	public static class ResumableSub_Export_Start extends BA.ResumableSub {
		public ResumableSub_Export_Start(export_page parent) {
			this.parent = parent;
		}
		export_page parent;
        boolean _success;

        @Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                //C
                this.state = 1;
                Common.LogImpl("694633985","Export Start",0);
                Common.LogImpl("694633987","Text:"+Common.SmartStringFormatter("",parent._lbl_export_in_datei.getText())+"\nPfad: "+Common.SmartStringFormatter("",Common.File.GetFileParent(parent._lbl_export_in_datei.getText()))+"\nDatei: "+Common.SmartStringFormatter("",Common.File.GetName(parent._lbl_export_in_datei.getText()))+"",0);
                parent._spn_adif_exp_value = BA.ObjectToString(parent._main._setuppage._spn_adif_exp.getItems().Get(parent._main._setuppage._spn_adif_exp.getSelectedIndex()));
                Common.File.Delete(parent._starter._pfad_service,"Export_tmp.db");
                // copy the source database into a temporary file before exporting from it
                Common.WaitFor("complete", ba, this, parent._exportdbvacuuminto_async(parent._lbl_export_in_datei.getText(),parent._starter._pfad_service,"Export_tmp.db",(int) (3),(int) (4000)));
                this.state = 25;
                return;
            case 1:
                //if
                this.state = 24;
                if (_success) { 
                this.state = 3;
            }else {
                this.state = 23;
            }if (true) break;

            case 3:
                //C
                this.state = 4;
                Common.LogImpl("694634001","Success",0);
                parent._sql_exp.InitializeSQLite(parent._starter._pfad_service,"Export_tmp.db",false);
                if (true) break;

            case 4:
                //if
                this.state = 21;
                if (parent._varfehler==false) { 
                this.state = 6;
            }if (true) break;

            case 6:
                //C
                this.state = 7;
                Common.LogImpl("694634005","Export Mode: "+parent._varexpmode,0);
                parent._chk_usefilter_checked = parent._chk_usefilter.getChecked();
                if (true) break;

            case 7:
                //select
                this.state = 20;
                switch (BA.switchObjectToInt(parent._varexpmode,"CSV","GMA","ADIF_All","ADIF_GMA","ADIF","SQL","Cabrillo","EDI (Reg1Test)")) {
                    case 0: {
                        this.state = 9;
                        break;
                    }
                    case 1: {
                        this.state = 11;
                        break;
                    }
                    case 2:
                    case 3:
                    case 4: {
                        this.state = 13;
                        break;
                    }
                    case 5: {
                        this.state = 15;
                        break;
                    }
                    case 6: {
                        this.state = 17;
                        break;
                    }
                    case 7: {
                        this.state = 19;
                        break;
                    }
                }
                if (true) break;

            case 9:
                //C
                this.state = 20;
                parent._csvexport_service();
                if (true) break;

            case 11:
                //C
                this.state = 20;
                parent._gmaexport_service();
                if (true) break;

            case 13:
                //C
                this.state = 20;
                parent._adifexport_service();
                if (true) break;

            case 15:
                //C
                this.state = 20;
                parent._sqlexport_service();
                if (true) break;

            case 17:
                //C
                this.state = 20;
                parent._cbr_export_service();
                if (true) break;

            case 19:
                //C
                this.state = 20;
                parent._edi_export_service();
                if (true) break;

            case 20:
                //C
                this.state = 21;
                ;
                if (true) break;

            case 21:
                //C
                this.state = 24;
                ;
                if (true) break;

            case 23:
                //C
                this.state = 24;
                Common.LogImpl("694634022","Fehler beim Einlesen der Datei",0);
                parent._xui.MsgboxAsync(ba,"Fehler beim einlesen der Datei",(parent._main._loc._localize("txt_err")));
                if (true) break;

            case 24:
                //C
                this.state = -1;
                ;
                parent._anotherprogressbar1._setvisible(parent.__c.False);
                if (true) break;

            case 25:
                //C
                this.state = 1;
                _success = (Boolean) result[0];
                if (true) break;

            }
        }
        }; 
    }
    public Common.ResumableSubWrapper _exportdbvacuuminto_async(String _srcfullpath,String _destdir,String _destname,int _maxattempts,int _basebusytimeoutms)  throws Exception{
		ResumableSub_ExportDbVacuumInto_Async rsub = new ResumableSub_ExportDbVacuumInto_Async(this,_srcfullpath,_destdir,_destname,_maxattempts,_basebusytimeoutms);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_ExportDbVacuumInto_Async extends BA.ResumableSub {
		public ResumableSub_ExportDbVacuumInto_Async(export_page parent,String _srcfullpath,String _destdir,String _destname,int _maxattempts,int _basebusytimeoutms) {
			this.parent = parent;
			this._srcfullpath = _srcfullpath;
			this._destdir = _destdir;
			this._destname = _destname;
			this._maxattempts = _maxattempts;
			this._basebusytimeoutms = _basebusytimeoutms;
		}
		export_page parent;
		String _srcfullpath;
		String _destdir;
		String _destname;
		int _maxattempts;
		int _basebusytimeoutms;
		anywheresoftware.b4j.object.JavaObject _jo = null;
		Object _runnable = null;
		anywheresoftware.b4j.object.JavaObject _t = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
				return;
			case 0:
				//C
				this.state = -1;
				parent._vacuum_srcfullpath = _srcfullpath;
				parent._vacuum_destdir = _destdir;
				parent._vacuum_destname = _destname;
				parent._vacuum_maxattempts = _maxattempts;
				parent._vacuum_basetimeout = _basebusytimeoutms;
				// the copy runs as "VacuumRunnable" on its own thread; it reports back through the vacuumdone event
				_jo = new anywheresoftware.b4j.object.JavaObject();
				_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), parent));
				_runnable = _jo.CreateEvent(ba,"java.lang.Runnable","VacuumRunnable",parent.__c.False);
				_t = new anywheresoftware.b4j.object.JavaObject();
				_t.InitializeNewInstance("java.lang.Thread",new Object[]{_runnable});
				_t.RunMethod("start",(Object[])(parent.__c.Null));
				parent.__c.WaitFor("vacuumdone", ba, this, null);
				this.state = 1;
				return;
			case 1:
				//C
				this.state = -1;
				_success = (Boolean) result[0];
				Common.ReturnFromResumableSub(this,_success);
				return;

		}
		}
	}
    }
    public void  _vacuumdone(boolean _success) throws Exception{
    }
public boolean  _exportdbwithvacuuminto_retry(String _srcfullpath,String _destdir,String _destname,int _maxattempts,int _basebusytimeoutms) throws Exception{
String _srcdir = "";
String _srcname = "";
int _i = 0;
SQL _db = null;
String _outabs = "";
String _outwinpath = "";
String _sql = "";
if (__c.File.Exists(_destdir,_destname)) { 
__c.File.Delete(_destdir,_destname);};
_srcdir = __c.File.GetFileParent(_srcfullpath);
_srcname = __c.File.GetName(_srcfullpath);
{
final int step43 = 1;
final int limit43 = _maxattempts;
for (_i = 1 ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i += step43) {
_db = new SQL();
_db.InitializeSQLite(_srcdir,_srcname,__c.False);
try {
// the busy timeout grows with each attempt
_db.ExecNonQuery("PRAGMA busy_timeout="+BA.NumberToString(_basebusytimeoutms*_i));
_outabs = __c.File.Combine(_destdir,_destname);
// single quotes are doubled for the SQL string literal
_outwinpath = _outabs.replace("'","''");
_sql = "VACUUM INTO '"+_outwinpath+"'";
_db.ExecNonQuery(_sql);
if (__c.File.Exists(_destdir,_destname) && __c.File.Size(_destdir,_destname)>0) { 
_db.Close();
return __c.True;
 };
}catch (Exception e) {
ba.setLastException(e);
__c.LogImpl("696534564","VACUUM attempt #"+BA.NumberToString(_i)+" failed: "+BA.ObjectToString(__c.LastException(ba)),0);
 };
_db.Close();
 }
};
return __c.False;
}
public String  _getdateiname() throws Exception{
String _dateiname = "";
__c.LogImpl("695748097","getDateiName",0);
_dateiname = "";
_dateiname = "UDXLog"+"_"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+"_"+__c.NumberFormat2(DateTime.GetHour(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetSecond(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False);
return _dateiname;
}
public Common.ResumableSubWrapper  _getuserpw(String _savefile,String _titel,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_GetUserPW rsub = new ResumableSub_GetUserPW(this,_savefile,_titel,_target);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetUserPW extends BA.ResumableSub {
public ResumableSub_GetUserPW(export_page parent,String _savefile,String _titel,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._savefile = _savefile;
this._titel = _titel;
this._target = _target;
}
export_page parent;
String _savefile;
String _titel;
anywheresoftware.b4a.objects.B4XViewWrapper _target;
preferencesdialog _prefdialog = null;
anywheresoftware.b4a.objects.collections.Map _mapup = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
Common.LogImpl("696468993","getUserPW",0);
_prefdialog = new preferencesdialog();
_mapup = new anywheresoftware.b4a.objects.collections.Map();
Common.LogImpl("696468998","A",0);
_prefdialog._initialize(ba,_target,_titel,Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)));
Common.LogImpl("696469000","B",0);
_mapup.Initialize();
Common.LogImpl("696469003","C",0);
if (true) break;

case 1:
//if
this.state = 4;
if (parent.__c.File.Exists(parent._starter._pfad_service,_savefile)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_mapup = parent.__c.File.ReadMap(parent._starter._pfad_service,_savefile);
if (true) break;

case 4:
//C
this.state = 5;
Common.LogImpl("696469008","D",0);
_prefdialog._loadfromjson(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"UserPass.json"));
Common.LogImpl("696469010","E",0);
Common.WaitFor("complete", ba, this, _prefdialog._showdialog(_mapup,"OK","CANCEL"));
this.state = 15;
return;

case 5:
//if
this.state = 14;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 13;
}if (true) break;

case 7:
//C
this.state = 8;
if (true) break;

case 8:
//if
this.state = 11;
if (BA.ObjectToBoolean(_mapup.Get((Object)("Save")))) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
parent.__c.File.WriteMap(parent._starter._pfad_service,_savefile,_mapup);
if (true) break;

case 11:
//C
this.state = 14;
_mapup.Put((Object)("abbruch"),(Object)(parent.__c.False));
if (true) break;

case 13:
//C
this.state = 14;
_mapup.Put((Object)("abbruch"),(Object)(parent.__c.True));
if (true) break;

case 14:
//C
this.state = -1;
Common.LogImpl("696469025","---",0);
Common.LogImpl("696469026",BA.ObjectToString(_mapup.Get((Object)("abbruch"))),0);
Common.LogImpl("696469027","---",0);
Common.ReturnFromResumableSub(this,_mapup);
return;

case 15:
//C
this.state = 5;
_result = (Integer) result[0];
Common.LogImpl("696469013","F",0);
if (true) break;

}
}
}
}
public void  _gmaexport_service() throws Exception{
ResumableSub_GMAExport_Service rsub = new ResumableSub_GMAExport_Service(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GMAExport_Service extends BA.ResumableSub {
public ResumableSub_GMAExport_Service(export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
anywheresoftware.b4a.objects.collections.List _liste_in = null;
anywheresoftware.b4a.objects.collections.List _liste_out = null;
anywheresoftware.b4a.objects.collections.List _liste_err = null;
String _varqsos = "";
String _varqrg = "";
byte _varcheckref = (byte)0;
int _varcountexp = 0;
String[] _vardate = null;
String _vardatumtosplit = "";
String _varkommentar = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _query_export = null;
String _expdateiname = "";
int _i = 0;
String[] _varstr = null;
int _z = 0;
String[] _vardatesplit = null;
int _d = 0;
String[] _vartime = null;
String _var_v_berg = "";
String _var_z_berg = "";
String[] _var_v_bergref = null;
int _b = 0;
String[] _var_z_bergref = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _varerrstr = null;
String _varqso_exp = "";
int step32;
int limit32;
int step42;
int limit42;
int step57;
int limit57;
int step76;
int limit76;
int step80;
int limit80;
int step87;
int limit87;
int step93;
int limit93;
int step129;
int limit129;
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("694896129","GMAExport_Service",0);
_liste_in = new anywheresoftware.b4a.objects.collections.List();
_liste_out = new anywheresoftware.b4a.objects.collections.List();
_liste_err = new anywheresoftware.b4a.objects.collections.List();
_varqsos = "";
_varqrg = "";
_varcheckref = (byte)0;
_varcountexp = (int) (0);
_vardate = new String[(int) (3)];
java.util.Arrays.fill(_vardate,"");
_vardatumtosplit = "";
_varkommentar = "";
_varcountexp = (int) (0);
_query_export = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
if (true) break;

case 1:
//if
this.state = 6;
if (parent._starter._varfilter.length()>1 && parent._chk_usefilter_checked==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
 if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 12;
if (parent._varsort.length()>1) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
_query_export.Append(" ORDER BY "+parent._varsort);
 if (true) break;

case 12:
//C
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("694896153","Query GMA: "+_query_export.ToString(),0);
if (true) break;

case 13:
//try
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
//C
this.state = 18;
this.catchState = 17;
_liste_in = parent._dbutils._executememorytable(parent._sql_exp,_query_export.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_expdateiname = parent._getdateiname();
parent._exdatei = _expdateiname+".csv";
parent._errdatei = _expdateiname+"_Error.txt";
if (true) break;

case 17:
//C
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("694896163","Fehler bei erstellen der Liste",0);
anywheresoftware.b4a.keywords.Common.LogImpl("694896164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._varfehler = anywheresoftware.b4a.keywords.Common.True;
parent._err_pos = (byte) (1);
 if (true) break;

case 18:
//C
this.state = 19;
this.catchState = 0;
_liste_out.Initialize();
_liste_err.Initialize();
if (true) break;

case 19:
//for
this.state = 160;
step32 = 1;
limit32 = (int) (_liste_in.getSize()-1);
_i = (int) (0) ;
this.state = 178;
if (true) break;

case 21:
//C
this.state = 22;
if (true) break;

case 22:
//try
this.state = 159;
this.catchState = 154;
this.state = 24;
if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 154;
_varqsos = "";
_varstr = (String[])(_liste_in.Get(_i));
if (true) break;

case 25:
//if
this.state = 53;
// date stored as yyyyMMdd
if (_varstr[(int) (1)].length()==8) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
//C
this.state = 53;
_vardate[(int) (2)] = _varstr[(int) (1)].substring((int) (0),(int) (4));
_vardate[(int) (1)] = _varstr[(int) (1)].substring((int) (4),(int) (6));
_vardate[(int) (0)] = _varstr[(int) (1)].substring((int) (6));
 if (true) break;

case 29:
//C
this.state = 30;
_vardatumtosplit = _varstr[(int) (1)];
if (true) break;

case 30:
//for
this.state = 43;
step42 = 1;
limit42 = (int) (5);
_z = (int) (1) ;
this.state = 180;
if (true) break;

case 32:
//C
this.state = 33;
if (true) break;

case 33:
//if
this.state = 42;
// the first non-digit character is taken as the date separator
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_vardatumtosplit.substring((int) (_z-1),(int) (_z))))) { 
this.state = 35;
}if (true) break;

case 35:
//C
this.state = 36;
_vardatesplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_vardatumtosplit.substring((int) (_z-1),(int) (_z)),_varstr[(int) (1)]);
if (true) break;

case 36:
//select
this.state = 41;
switch (anywheresoftware.b4a.BA.switchObjectToInt(_vardatesplit[(int) (0)].length(),(int) (2),(int) (4))) {
case 0: {
this.state = 38;
if (true) break;
}
case 1: {
this.state = 40;
if (true) break;
}
}
if (true) break;

case 38:
//C
this.state = 41;
_vardate[(int) (0)] = _vardatesplit[(int) (0)];
_vardate[(int) (2)] = _vardatesplit[(int) (2)];
 if (true) break;

case 40:
//C
this.state = 41;
_vardate[(int) (0)] = _vardatesplit[(int) (2)];
_vardate[(int) (2)] = _vardatesplit[(int) (0)];
 if (true) break;

case 41:
//C
this.state = 42;
_vardate[(int) (1)] = _vardatesplit[(int) (1)];
// separator found, leave the loop
this.state = 43;
if (true) break;

case 42:
//C
this.state = 181;
if (true) break;

case 43:
//for
this.state = 52;
step57 = 1;
limit57 = (int) (2);
_d = (int) (0) ;
this.state = 182;
if (true) break;

case 45:
//C
this.state = 46;
if (true) break;

case 46:
//if
this.state = 51;
if (_vardate[_d].length()==1) { 
this.state = 48;
}if (true) break;

case 48:
//C
this.state = 51;
_vardate[_d] = "0"+_vardate[_d];
 if (true) break;

case 51:
//C
this.state = 183;
 if (true) break;

case 52:
//C
this.state = 53;
if (true) break;

case 53:
//C
this.state = 54;
_vartime = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_varstr[(int) (2)]);
if (true) break;

case 54:
//if
this.state = 59;
if (_vartime[(int) (0)].length()==1) { 
this.state = 56;
}if (true) break;

case 56:
//C
this.state = 59;
_vartime[(int) (0)] = "0"+_vartime[(int) (0)];
 if (true) break;

case 59:
//C
this.state = 60;
if (true) break;

case 60:
//if
this.state = 71;
if (_varstr[(int) (6)].toLowerCase().contains("m")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
//C
this.state = 71;
_varqrg = parent._servicemodul._qrg_to_band(_varstr[(int) (6)]);
 if (true) break;

case 64:
//C
this.state = 65;
if (true) break;

case 65:
//if
this.state = 70;
if (_varstr[(int) (6)].equals("1,2cm") || _varstr[(int) (6)].equals("1.2cm") || _varstr[(int) (6)].equals("1,25cm")) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
//C
this.state = 70;
_varqrg = "1.25cm";
 if (true) break;

case 69:
//C
this.state = 70;
_varqrg = _varstr[(int) (6)];
 if (true) break;

case 70:
//C
this.state = 71;
 if (true) break;

case 71:
//C
this.state = 72;
_var_v_berg = "";
_var_z_berg = "";
if (true) break;

case 72:
//if
this.state = 98;
if (anywheresoftware.b4a.keywords.Common.Not(_varstr[(int) (8)].equals(""))) { 
this.state = 74;
}if (true) break;

case 74:
//C
this.state = 75;
_var_v_bergref = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_varstr[(int) (8)]);
if (true) break;

case 75:
//for
this.state = 84;
step76 = 1;
limit76 = (int) (_var_v_bergref.length-1);
_b = (int) (0) ;
this.state = 184;
if (true) break;

case 77:
//C
this.state = 78;
if (true) break;

case 78:
//if
this.state = 83;
if (parent._chkcontgmaref(_var_v_bergref[_b])) { 
this.state = 80;
}if (true) break;

case 80:
//C
this.state = 83;
_var_v_berg = _var_v_bergref[_b];
 if (true) break;

case 83:
//C
this.state = 185;
 if (true) break;

case 84:
//if
this.state = 97;
if (_var_v_berg.equals("")) { 
this.state = 86;
}if (true) break;

case 86:
//C
this.state = 87;
if (true) break;

case 87:
//for
this.state = 96;
step80 = 1;
limit80 = (int) (_var_v_bergref.length-1);
_b = (int) (0) ;
this.state = 186;
if (true) break;

case 89:
//C
this.state = 90;
if (true) break;

case 90:
//if
this.state = 95;
if ((parent._servicemodul._chk_ref(_var_v_bergref[_b])).equals("SOTA") || (parent._servicemodul._chk_ref(_var_v_bergref[_b])).equals("GMA")) { 
this.state = 92;
}if (true) break;

case 92:
//C
this.state = 95;
_var_v_berg = _var_v_bergref[_b];
 if (true) break;

case 95:
//C
this.state = 187;
 if (true) break;

case 96:
//C
this.state = 97;
 if (true) break;

case 97:
//C
this.state = 98;
 if (true) break;

case 98:
//if
this.state = 120;
if (anywheresoftware.b4a.keywords.Common.Not(_varstr[(int) (9)].equals(""))) { 
this.state = 100;
}if (true) break;

case 100:
//C
this.state = 101;
_var_z_bergref = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_varstr[(int) (9)]);
if (true) break;

case 101:
//for
this.state = 108;
step87 = 1;
limit87 = (int) (_var_z_bergref.length-1);
_b = (int) (0) ;
this.state = 188;
if (true) break;

case 103:
//C
this.state = 104;
if (true) break;

case 104:
//if
this.state = 107;
if (parent._chkcontgmaref(_var_z_bergref[_b])) { 
this.state = 106;
}if (true) break;

case 106:
//C
this.state = 107;
_var_z_berg = _var_z_bergref[_b];
 if (true) break;

case 107:
//C
this.state = 189;
 if (true) break;

case 108:
//if
this.state = 119;
if (_var_z_berg.equals("")) { 
this.state = 110;
}if (true) break;

case 110:
//C
this.state = 111;
if (true) break;

case 111:
//for
this.state = 118;
step93 = 1;
limit93 = (int) (_var_z_bergref.length-1);
_b = (int) (0) ;
this.state = 190;
if (true) break;

case 113:
//C
this.state = 114;
if (true) break;

case 114:
//if
this.state = 117;
if ((parent._servicemodul._chk_ref(_var_z_bergref[_b])).equals("SOTA") || (parent._servicemodul._chk_ref(_var_z_bergref[_b])).equals("GMA")) { 
this.state = 116;
}if (true) break;

case 116:
//C
this.state = 117;
_var_z_berg = _var_z_bergref[_b];
 if (true) break;

case 117:
//C
this.state = 191;
 if (true) break;

case 118:
//C
this.state = 119;
 if (true) break;

case 119:
//C
this.state = 120;
 if (true) break;

case 120:
//C
this.state = 121;
_varkommentar = parent._servicemodul._trenncomment(_varstr[(int) (10)],(byte) (2));
if (true) break;

case 121:
//if
this.state = 126;
if (parent._rbtn_port_ja_check==anywheresoftware.b4a.keywords.Common.True && _varstr[(int) (8)].length()>0) { 
this.state = 123;
}else {
this.state = 125;
}if (true) break;

case 123:
//C
this.state = 126;
_varqsos = "v2,"+parent._lbl_own_call_value+"/p,"+_var_v_berg+","+_vardate[(int) (0)]+"/"+_vardate[(int) (1)]+"/"+_vardate[(int) (2)]+","+_vartime[(int) (0)]+_vartime[(int) (1)]+","+_varqrg+","+_varstr[(int) (7)]+","+_varstr[(int) (3)]+","+_var_z_berg+","+_varkommentar;
 if (true) break;

case 125:
//C
this.state = 126;
_varqsos = "v2,"+parent._lbl_own_call_value+","+_var_v_berg+","+_vardate[(int) (0)]+"/"+_vardate[(int) (1)]+"/"+_vardate[(int) (2)]+","+_vartime[(int) (0)]+_vartime[(int) (1)]+","+_varqrg+","+_varstr[(int) (7)]+","+_varstr[(int) (3)]+","+_var_z_berg+","+_varkommentar;
 if (true) break;

case 126:
//C
this.state = 127;
_varcheckref = (byte) (0);
if (true) break;

case 127:
//if
this.state = 132;
if (parent._chkcontgmaref(_var_v_berg)) { 
this.state = 129;
}if (true) break;

case 129:
//C
this.state = 132;
_varcheckref = (byte) (1);
 if (true) break;

case 132:
//C
this.state = 133;
if (true) break;

case 133:
//if
this.state = 138;
if (parent._chkcontgmaref(_var_z_berg)) { 
this.state = 135;
}if (true) break;

case 135:
//C
this.state = 138;
_varcheckref = (byte) (_varcheckref+1);
 if (true) break;

case 138:
//C
this.state = 139;
anywheresoftware.b4a.keywords.Common.LogImpl("694896284",_var_z_berg+"; "+BA.NumberToString(_varcheckref),0);
if (true) break;

case 139:
//if
this.state = 152;
if (_varcheckref<1) { 
this.state = 141;
}else {
this.state = 147;
}if (true) break;

case 141:
//C
this.state = 142;
if (true) break;

case 142:
//if
this.state = 145;
if (parent._rbtn_ref_ja_check==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 144;
}if (true) break;

case 144:
//C
this.state = 145;
_liste_out.Add((Object)(_varqsos));
_varcountexp = (int) (_varcountexp+1);
 if (true) break;

case 145:
//C
this.state = 152;
 if (true) break;

case 147:
//C
this.state = 148;
if (true) break;

case 148:
//if
this.state = 151;
if (_varcheckref>0) { 
this.state = 150;
}if (true) break;

case 150:
//C
this.state = 151;
_liste_out.Add((Object)(_varqsos));
_varcountexp = (int) (_varcountexp+1);
 if (true) break;

case 151:
//C
this.state = 152;
 if (true) break;

case 152:
//C
this.state = 159;
 if (true) break;

case 154:
//C
this.state = 155;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("694896300","GMA CSV Fehler",0);
anywheresoftware.b4a.keywords.Common.LogImpl("694896301",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._varfehler = anywheresoftware.b4a.keywords.Common.True;
parent._err_pos = (byte) (2);
_varerrstr = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_varerrstr.Initialize();
_varqso_exp = _varqsos;
if (true) break;

case 155:
//for
this.state = 158;
step129 = 1;
limit129 = (int) (_varstr.length-1);
_z = (int) (0) ;
this.state = 192;
if (true) break;

case 157:
//C
this.state = 193;
_varerrstr.Append(_varstr[_z]).Append(",");
 if (true) break;

case 158:
//C
this.state = 159;
_liste_err.Add((Object)(BA.ObjectToString(_varerrstr)+" == "+_varqso_exp));
 if (true) break;

case 159:
//C
this.state = 179;
this.catchState = 0;
 if (true) break;

case 160:
//try
this.state = 177;
this.catchState = 176;
this.state = 162;
if (true) break;

case 162:
//C
this.state = 163;
this.catchState = 176;
if (true) break;

case 163:
//if
this.state = 168;
if (_liste_err.getSize()>0) { 
this.state = 165;
}if (true) break;

case 165:
//C
this.state = 168;
anywheresoftware.b4a.keywords.Common.File.WriteList(parent._lbl_export_phat.getText(),parent._errdatei,_liste_err);
 if (true) break;

case 168:
//C
this.state = 169;
if (true) break;

case 169:
//if
this.state = 174;
if (_varcountexp>0) { 
this.state = 171;
}if (true) break;

case 171:
//C
this.state = 174;
anywheresoftware.b4a.keywords.Common.File.WriteList(parent._lbl_export_phat.getText(),parent._exdatei,_liste_out);
 if (true) break;

case 174:
//C
this.state = 177;
parent._finish_count = _varcountexp;
parent._finish_err_count = _liste_err.getSize();
 if (true) break;

case 176:
//C
this.state = 177;
this.catchState = 0;
parent._starter._toast._show(parent._main._loc._localize("txt_err_3"));
 if (true) break;

case 177:
//C
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 194;
return;
case 194:
//C
this.state = -1;
parent._sql_exp.Close();
parent._export_fertig();
if (true) break;

case 178:
//for
this.state = 160;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 21;
if (true) break;

case 179:
//C
this.state = 178;
_i = ((int)(0 + _i + step32)) ;
if (true) break;

case 180:
//for
this.state = 43;
if ((step42 > 0 && _z <= limit42) || (step42 < 0 && _z >= limit42)) this.state = 32;
if (true) break;

case 181:
//C
this.state = 180;
_z = ((int)(0 + _z + step42)) ;
if (true) break;

case 182:
//for
this.state = 52;
if ((step57 > 0 && _d <= limit57) || (step57 < 0 && _d >= limit57)) this.state = 45;
if (true) break;

case 183:
//C
this.state = 182;
_d = ((int)(0 + _d + step57)) ;
if (true) break;

case 184:
//for
this.state = 84;
if ((step76 > 0 && _b <= limit76) || (step76 < 0 && _b >= limit76)) this.state = 77;
if (true) break;

case 185:
//C
this.state = 184;
_b = ((int)(0 + _b + step76)) ;
if (true) break;

case 186:
//for
this.state = 96;
if ((step80 > 0 && _b <= limit80) || (step80 < 0 && _b >= limit80)) this.state = 89;
if (true) break;

case 187:
//C
this.state = 186;
_b = ((int)(0 + _b + step80)) ;
if (true) break;

case 188:
//for
this.state = 108;
if ((step87 > 0 && _b <= limit87) || (step87 < 0 && _b >= limit87)) this.state = 103;
if (true) break;

case 189:
//C
this.state = 188;
_b = ((int)(0 + _b + step87)) ;
if (true) break;

case 190:
//for
this.state = 118;
if ((step93 > 0 && _b <= limit93) || (step93 < 0 && _b >= limit93)) this.state = 113;
if (true) break;

case 191:
//C
this.state = 190;
_b = ((int)(0 + _b + step93)) ;
if (true) break;

case 192:
//for
this.state = 158;
if ((step129 > 0 && _z <= limit129) || (step129 < 0 && _z >= limit129)) this.state = 157;
if (true) break;

case 193:
//C
this.state = 192;
_z = ((int)(0 + _z + step129)) ;
if (true) break;
}
    }
} catch (Exception e) {
if (this.catchState == 0)
throw e;
this.state = this.catchState;
ba.setLastException(e);
}
}
}
}
public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
	    this.ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win",  "b4j.udxlog_win.export_page", this);
		if (htSubs == null) {
			this.ba.loadHtSubs(this.getClass());
			htSubs = this.ba.htSubs;
		}
		this.ba.htSubs = htSubs;
	}
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		this.getClass().getMethod("_class_globals", export_page.class).invoke(this, new Object[] {null});
	}
	else
		this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_sql_exp = new SQL();
_writer = new File.TextWriterWrapper();
_liste_adif_head = new List();
_liste_out_id = new List();
_liste_eqsl_home = new List();
_liste_eqsl_port = new List();
_liste_eqsl_head = new List();
_mapu = new anywheresoftware.b4a.objects.collections.Map();
_mapu.Initialize();
_lbl_export_phat = new anywheresoftware.b4j.objects.LabelWrapper();
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_fx = new JFX();
_spn_exp_format = new ComboBoxWrapper();
_anotherprogressbar1 = new b4j.udxlog_win.anotherprogressbar();
_chk_usefilter = new anywheresoftware.b4j.objects.CheckboxWrapper();
_cld_edi = new b4xdialog();
_cld_cbr = new b4xdialog();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_lbl_exp_format = new LabelWrapper();
_btn_export_phat = new ButtonWrapper();
_btn_export_in = new ButtonWrapper();
_lbl_export_in_datei = new LabelWrapper();
_chk_gmaup = new anywheresoftware.b4j.objects.CheckboxWrapper();
_pnl_exp = new PaneWrapper.ConcretePaneWrapper();
_pnl_loc = new PaneWrapper.ConcretePaneWrapper();
_pnl_port = new PaneWrapper.ConcretePaneWrapper();
_rbtn_ref_nein = new ButtonWrapper.RadioButtonWrapper();
_rbtn_ref_ja = new ButtonWrapper.RadioButtonWrapper();
_lbl_exp_ref = new LabelWrapper();
_lbl_exp_port = new LabelWrapper();
_rbtn_port_ja = new ButtonWrapper.RadioButtonWrapper();
_rbtn_port_nein = new ButtonWrapper.RadioButtonWrapper();
_chk_loc = new CheckboxWrapper();
_chk_own_loc = new CheckboxWrapper();
_chk_upload_eqsl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_export_nosave = new CheckboxWrapper();
_cd_cbr_contestname = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_owncall = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_ownname = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_adress_1 = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_plz = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_city = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_email = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_club = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_band = new ComboBoxWrapper();
_cd_cbr_power = new ComboBoxWrapper();
_cd_cbr_op_mode = new ComboBoxWrapper();
_cd_cbr_ownlocator = new TextInputControlWrapper.TextFieldWrapper();
_cd_cbr_mode = new ComboBoxWrapper();
_cd_cbr_time = new ComboBoxWrapper();
_cd_cbr_assyst = new ComboBoxWrapper();
_cd_cbr_contest = new ComboBoxWrapper();
_cd_cbr_comment_ml = new b4xfloattextfield();
_cd_chkseparatefiles = new CheckboxWrapper();
_cd_save_perso = new CheckboxWrapper();
_window_size = new Map();
_cd_cbr_wv = new WebViewWrapper();
_cd_owncall = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_contestname = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_ownlocator = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_excange = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_ownname = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_adress_1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_adress_2 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_email = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_club = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_plz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_city = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_h_ant = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_h_nn = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_5_7ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_3_4ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_2_3ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_1_3ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_432mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_144mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_70mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_50mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_10ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_24ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_47ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_76ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_120ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_144ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_bm_248ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_klasse = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_cd_remarks_ml = new b4xfloattextfield();
_cd_edi_save_perso = new anywheresoftware.b4j.objects.CheckboxWrapper();
_cd_eq_50mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_70mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_144mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_432mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_1_3ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_2_3ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_3_4ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_5_7ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_10ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_24ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_47ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_76ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_120ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_144ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_eq_248ghz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_50mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_70mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_144mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_432mhz = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_chk_exp_karten = new anywheresoftware.b4j.objects.CheckboxWrapper();
_fin_txt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_cd_tx_pwr_1_3ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_2_3ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_3_4ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_5_7ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_10ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_24ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_47ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_76ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_120ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_144ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_tx_pwr_248ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_50mhz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_70mhz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_144mhz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_432mhz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_1_3ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_2_3ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_3_4ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_5_7ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_10ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_24ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_47ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_76ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_120ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_144ghz = new TextInputControlWrapper.TextFieldWrapper();
_cd_antenne_248ghz = new TextInputControlWrapper.TextFieldWrapper();
return "";
}
// ADIF_All takes every QSO; ADIF_GMA the QSOs with a GMA/SOTA reference (vom or zum), the others
// only when "export QSOs without reference" was answered yes
public boolean  _addtolist_jn(byte _v,byte _z) throws Exception{
if (_varexpmode.contains("GMA")==__c.False) { 
return __c.True;};
if (_v+_z>0) { 
return __c.True;};
return _rbtn_ref_ja_check;
}
// choose the log to export
public void  _btn_export_in_click() throws Exception{
ResumableSub_btn_Export_In_Click rsub = new ResumableSub_btn_Export_In_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Export_In_Click extends BA.ResumableSub {
public ResumableSub_btn_Export_In_Click(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _pfad = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._lbl_export_in_datei.getText(),"db",parent.__c.False,parent._b4xpages._getnativeparent(parent)));
this.state = 3;
return;
case 3:
//C
this.state = 1;
_pfad = (String) result[0];
if (true) break;

case 1:
//C
this.state = -1;
if (_pfad!= null && (_pfad).equals("") == false) { 
parent._lbl_export_in_datei.setText(_pfad);};
if (true) break;

            }
        }
    }
}
// choose the folder the export files are written to
public String  _btn_export_phat_click() throws Exception{
String _pfad = "";
_pfad = _servicemodul._browse_dir(_main._loc._localize("txt_select_ordner"),_lbl_export_phat.getText(),_b4xpages._getnativeparent(this));
if (_pfad!= null && (_pfad).equals("") == false) { 
_lbl_export_phat.setText(_pfad);};
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _maxstring(String _wert_1,String _wert_2) throws Exception{
if (Double.parseDouble(_wert_1)<Double.parseDouble(_wert_2)) { 
return _wert_2;}
else {
return _wert_1;}
}
public String  _minstring(String _wert_1,String _wert_2) throws Exception{
if (Double.parseDouble(_wert_1)>Double.parseDouble(_wert_2)) { 
return _wert_2;}
else {
return _wert_1;}
}
public Map  _ref2map(String _refstring,String _prefix) throws Exception{
String _typ = "";
Map _refma = null;
String[] _refmid = null;
_refma = new Map();
_refma.Initialize();
_refmid = Regex.Split(";",_refstring);
for (int _i = 0; _i <= _refmid.length-1; _i++) {
String _arr = _refmid[_i].trim();
switch (BA.switchObjectToInt(servicemodul._chk_ref(_arr),"SOTA","GMA","IOTA","WCA","WLOTA","ILLW","WWFF","COTA","ARLHS","STPW","MOTA","")) {
case 0:
_typ = "sota_ref";
 break;
case 1:
_typ = "gma_ref";
 break;
case 2:
_typ = "iota";
 break;
case 3:
_typ = "WCA";
 break;
case 4:
_typ = "LH";
 break;
case 5:
_typ = "LH";
 break;
case 6:
_typ = "WFF";
 break;
case 7:
_typ = "COTA";
 break;
case 8:
_typ = "LH";
 break;
case 9:
_typ = "STPW";
 break;
case 10:
_typ = "MOTA";
 break;
case 11:
_typ = "";
 break;
default:
_typ = "ref";
 break;
}
// key is an ADIF field like <prefixtyp:len>value
if ((_typ).equals("") == false) { 
_refma.Put("<"+Common.SmartStringFormatter("",_prefix)+""+Common.SmartStringFormatter("",_typ)+":"+Common.SmartStringFormatter("",_arr.length())+">"+Common.SmartStringFormatter("",_arr)+"",(Object)(_prefix+_typ));
_typ = "";
}
}
return _refma;
}
public String  _spn_exp_format_valuechanged(Object _value) throws Exception{
if (_value.equals((Object)("ADIF_GMA"))) { 
_chk_gmaup.setVisible(__c.True);
 }else {
_chk_gmaup.setVisible(__c.False);
 };
if (BA.ObjectToString(_value).contains("ADIF")) { 
_chk_upload_eqsl.setVisible(__c.True);
 }else {
_chk_upload_eqsl.setVisible(__c.False);
_chk_upload_eqsl.setChecked(__c.False);
 };
if (_value.equals((Object)("Cabrillo")) || _value.equals((Object)("EDI (Reg1Test)"))) { 
_chk_export_nosave.setVisible(__c.False);
 }else {
_chk_export_nosave.setVisible(__c.True);
 };
if (_value.equals((Object)("Karte"))) { 
_chk_exp_karten.setVisible(__c.False);
 }else {
_chk_exp_karten.setVisible(__c.True);
 };
return "";
}
public void  _sqlexport_service() throws Exception{
ResumableSub_SQLExport_Service rsub = new ResumableSub_SQLExport_Service(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SQLExport_Service extends BA.ResumableSub {
public ResumableSub_SQLExport_Service(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
StringBuilderWrapper _query_export = null;
SQL _sql_out = null;
Map _results = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("694961665","SQLExport_Service",0);
_query_export = new StringBuilderWrapper();
_sql_out = new SQL();
_results = new Map();
_results.Initialize();
break;

case 1:
//try
this.state = 18;
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
parent._exdatei = parent._getdateiname()+".db";
_sql_out.InitializeSQLite(parent._lbl_export_phat.getText(),parent._exdatei,Common.True);
_sql_out.ExecNonQuery(parent._starter._tablegenquery);
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
break;

case 4:
this.state = 9;
if (parent._starter._varfilter.length()>1 && parent._chk_usefilter_checked) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (parent._varsort.length()>1) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
_query_export.Append(" ORDER BY "+parent._varsort);
break;

case 15:
this.state = 18;
Common.LogImpl("694961684","Query SQL: "+_query_export.ToString(),0);
_results = parent._dbutils._sql_to_sql(parent._sql_exp,_sql_out,BA.ObjectToString(_query_export),"");
break;

case 17:
//catch
this.state = 18;
this.catchState = 0;
Common.LogImpl("694961688",BA.ObjectToString(Common.LastException(ba)),0);
parent._varfehler = Common.True;
break;

case 18:
this.state = 19;
this.catchState = 0;
Common.Sleep(ba,this,100);
this.state = 25;
return;

case 25:
this.state = 19;
parent._sql_exp.Close();
_sql_out.Close();
parent._finish_count = (int)(BA.ObjectToNumber(_results.GetDefault((Object)("Count"),(Object)(0))));
parent._finish_err_count = (int)(BA.ObjectToNumber(_results.GetDefault((Object)("Error"),(Object)(0))));
break;

case 19:
this.state = 24;
if (parent._finish_count<=0 && parent._finish_err_count>=0) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
parent._varfehler = Common.True;
break;

case 24:
this.state = -1;
parent._export_fertig();
break;

default:
break;
            }
            } catch (Exception e) {
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
public void  _upload_eqsl() throws Exception{
ResumableSub_Upload_eQSL rsub = new ResumableSub_Upload_eQSL(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Upload_eQSL extends BA.ResumableSub {
public ResumableSub_Upload_eQSL(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
int _r = 0;
Map _userpass = null;
String _user = "";
String _pass = "";
String _pass_2 = "";
String _user_2 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("696272386","Upload_eQSL",0);
_r = 20;
Common.LogImpl("696272390","A1",0);
break;

case 1:
// repeat until the dialog was cancelled (-3)
this.state = 20;
if (_r != -3) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("696272392","A2",0);
Common.WaitFor("complete", ba, this, parent._getuserpw("eQSL_User_PW.udx","eQSL Login",parent._root));
this.state = 27;
return;

case 27:
this.state = 4;
_userpass = (Map) result[0];
Common.LogImpl("696272394","A3",0);
break;

case 4:
this.state = 7;
if (_userpass.Get((Object)("abbruch")).equals(true)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("696272398","GetUserPW Abgebrochen",0);
this.state = 20;
break;

case 7:
this.state = 8;
_user = BA.ObjectToString(_userpass.GetDefault((Object)("User"),(Object)("")));
_pass = BA.ObjectToString(_userpass.GetDefault((Object)("Pass"),(Object)("")));
Common.LogImpl("696272403","user:"+Common.SmartStringFormatter("",(Object)(_user))+"",0);
_pass_2 = BA.ObjectToString(_userpass.GetDefault((Object)("PW_2"),(Object)("")));
_user_2 = BA.ObjectToString(_userpass.GetDefault((Object)("User_2"),(Object)("")));
break;

case 8:
this.state = 19;
if (!_user.equals("") && !_pass.equals("")) { 
this.state = 18;
}else {
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.LogImpl("696272410","user oder Pass leer",0);
B4XViewWrapper.XUI.Msgbox2Async(ba,parent._main._loc._localize("txt_UserPass_leer_1")+"\n"+parent._main._loc._localize("txt_UserPass_leer_3"),parent._main._loc._localize("txt_spot_sota_upfail_T"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 28;
return;

case 28:
this.state = 11;
_r = (Integer) result[0];
break;

case 11:
this.state = 16;
if (_r == -3) { 
this.state = 13;
}
break;

case 13:
this.state = 20;
break;

case 16:
this.state = 19;
break;

case 18:
this.state = 19;
Common.LogImpl("696272417","exit...",0);
this.state = 20;
break;

case 19:
this.state = 1;
Common.LogImpl("696272420","A4",0);
break;

case 20:
this.state = 21;
Common.LogImpl("696272423","A5",0);
break;

case 21:
this.state = 26;
if (!_user.equals("") && !_pass.equals("")) { 
this.state = 23;
}else {
this.state = 25;
}
break;

case 23:
this.state = 26;
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_UpFile_eQSL"),parent._root);
parent._eqsl_upload._eqsl_user_1 = _user;
parent._eqsl_upload._eqsl_pw_1 = _pass;
parent._eqsl_upload._eqsl_user_2 = _user_2;
parent._eqsl_upload._eqsl_pw_2 = _pass_2;
parent._eqsl_upload._liste_home = parent._liste_eqsl_home;
parent._eqsl_upload._liste_port = parent._liste_eqsl_port;
parent._eqsl_upload._adif_header = parent._liste_eqsl_head;
parent._eqsl_upload._eqsl_service_start();
break;

case 25:
this.state = 26;
Common.CallSubDelayed2(ba,parent,"UploadToeQSL_Fin",parent._main._loc._localize("txt_Cancel"));
break;

case 26:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public void  _uploadtogma(String _path,String _exgmaid,String _pw) throws Exception{
ResumableSub_UploadToGMA rsub = new ResumableSub_UploadToGMA(this,_path,_exgmaid,_pw);
rsub.resume(ba, null);
}
	public static class ResumableSub_UploadToGMA extends BA.ResumableSub {
		public ResumableSub_UploadToGMA(export_page parent, String _targetdir,String _targetfile,String _url) {
			this.parent = parent;
			this._targetdir = _targetdir;
			this._targetfile = _targetfile;
			this._url = _url;

		}
		export_page parent;
		String _targetdir;
		String _targetfile;
		String _url;
		String _ruekgma = "";
		Map _nv = null;
		httpjob._multipartfiledata _fd = null;
		httpjob _gma_up = null;
		int _r = 0;


		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
					_ruekgma = "";
					_nv = new Map();
					_nv.Initialize();
					_fd = new httpjob._multipartfiledata();
					_fd.Initialize();
					_fd.Dir = _targetdir;
					_fd.FileName = _targetfile;
					_fd.KeyName = "filename";
					_fd.ContentType = "application/octet-stream";
					Common.LogImpl("696075792", "-> Starte Upload zu GMA: " + DateTime.Time(DateTime.getNow())+ ":" + BA.NumberToString(DateTime.GetSecond(DateTime.getNow())), 0);
					Common.LogImpl("696075793", "GMA 3", 0);
					
					_gma_up = new httpjob();
					_gma_up._initialize(ba, "",  parent);
					_gma_up._postmultipart(_url, _nv ,
							Common.ArrayToList(new Object[] {_fd}));
					// weiter in state 7, sobald der Job fertig ist
					Common.WaitFor("jobdone", ba, this, _gma_up);
					state = 7;
					return;
				case 1:
					state = 6;
					
					if (_gma_up._success) { 
						state = 3;
					} else {
						state = 5;
					}
					if (true) break;
				case 3:
					state = 6;
					Common.LogImpl("696075805", "GMA 6", 0);
					Common.LogImpl("696075806", "Success: " + DateTime.Time(DateTime.getNow())+ ":" + BA.NumberToString(DateTime.GetSecond(DateTime.getNow())), 0);
					_ruekgma = _gma_up._getstring().replace("<br/>", "</br>");
					Common.LogImpl("696075809", "--Ausgabe GMA", 0);
					Common.LogImpl("696075810", _ruekgma, 0);
					Common.LogImpl("696075811", "--Ende Ausgabe", 0);
					Common.LogImpl("696075812", "GMA 7", 0);
					if (true) break;
				case 5:
					state = 6;
					Common.LogImpl("696075816", "----------------", 0);
					Common.LogImpl("696075817", "Response Error", 0);
					Common.LogImpl("696075818", "Error Time: " + DateTime.Time(DateTime.getNow())+ ":" + BA.NumberToString(DateTime.GetSecond(DateTime.getNow())), 0);
					Common.LogImpl("696075819", "Error MSG:" + _gma_up._errormessage, 0);
					Common.LogImpl("696075820", "----------------", 0);
					
					_ruekgma = main._loc._localize("txt_gma_up_Timeout") + "," + Common.CRLF +  "Error Msg: " + _gma_up._errormessage;
					if (true) break;
				case 6:
					state = -1;
					Common.LogImpl("696075824", "GMA 8", 0);
					_gma_up._release();
					servicemodul._progdiagalt_off();
					B4XViewWrapper.XUI.MsgboxAsync(ba, _ruekgma, main._loc._localize("txt_gma_up_Return"));
					Common.WaitFor("msgbox_result", ba, this, null);
					state = 8;
					return;
				case 7:
					state = 1;
					_gma_up = (httpjob) result[0];
					Common.LogImpl("696075801", "GMA 5", 0);
					if (true) break;

				case 8:
					state = -1;
					_r = (Integer) result[0];
					Common.CallSubDelayed2(ba, parent, "UploadToGMA_Fin", _gma_up._success);
					if (true) break;
				}
			
			}		
		}
	}
	public String _uploadtogma_abbort() throws Exception{
		Common.LogImpl("696141313", "UploadToGMA_Abbort", 0);
		B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_gma_up_Timeout"), main._loc._localize("txt_err"));
		return "";
	}
	public Object _vacuumrunnable_event(String MethodName, Object[] Params) throws Exception {
		// Hintergrund-Runnable: führt VACUUM INTO aus und meldet das Ergebnis an VacuumDone
		boolean  ok = _exportdbwithvacuuminto_retry(_vacuum_srcfullpath, _vacuum_destdir, _vacuum_destname, _vacuum_maxattempts, _vacuum_basetimeout);
		Common.CallSubDelayed2(ba, this, "VacuumDone", ok);
		return Common.Null;
	}
	public void _jobdone(httpjob  job) throws Exception {
	}
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_1_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_2_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_3_4ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_5_7ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_10ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_24ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_47ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_76ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_120ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_144ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_248ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_50mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_70mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_144mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_432mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_1_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_2_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_3_4ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_5_7ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_10ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_24ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_47ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_76ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_120ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_144ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_248ghz = null;
public b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
public b4j.udxlog_win.loc_service _loc_service = null;
public String  _write_edi(List _liste,Map _map_details,String _datum_start,String _band) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("695617025","Write_EDI, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datum_start))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"",0);
_writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_lbl_export_phat.getText(),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datum_start))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band.replace(",","_")))+".EDI",anywheresoftware.b4a.keywords.Common.True).getObject());
_writer.WriteLine("[REG1TEST;1]");
_writer.WriteLine("TName="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_contestname.getText()))+"");
_writer.WriteLine("TDate="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.GetDefault((Object)("Datum_"+_band+"_Min"),(Object)("------")))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.GetDefault((Object)("Datum_"+_band+"_Max"),(Object)("------")))+"");
_writer.WriteLine("PCall="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_owncall.getText()))+"");
_writer.WriteLine("MOpe1=");
_writer.WriteLine("MOpe2=");
_writer.WriteLine("PWWLo="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_ownlocator.getText()))+"");
_writer.WriteLine("PExch="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_excange.getText()))+"");
_writer.WriteLine("PAdr1="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_adress_1.getText()))+"");
_writer.WriteLine("PAdr2="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_adress_2.getText()))+"");
_writer.WriteLine("RPoCo="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_plz.getText()))+"");
_writer.WriteLine("RCity="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_city.getText()))+"");
_writer.WriteLine("PBand="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"");
_writer.WriteLine("RName="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_ownname.getText()))+"");
_writer.WriteLine("RCall=");
_writer.WriteLine("PClub="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_club.getText()))+"");
_writer.WriteLine("RHBBS="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_email.getText()))+"");
_writer.WriteLine("PSect="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cd_klasse.getItems().Get(_cd_klasse.getSelectedIndex()))+"");
anywheresoftware.b4a.keywords.Common.LogImpl("695617048","EDI W 1",0);
 // station equipment, power and antenna of the exported band
switch (BA.switchObjectToInt(_band,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_50mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_50mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_50mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_50mhz.getText()))+"");
 break;
case 1:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_70mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_70mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_70mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_70mhz.getText()))+"");
 break;
case 2:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_144mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_144mhz.getText()))+"");
 break;
case 3:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_432mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_432mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_432mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_432mhz.getText()))+"");
 break;
case 4:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_1_3ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_1_3ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_1_3ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_1_3ghz.getText()))+"");
 break;
case 5:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_2_3ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_2_3ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_2_3ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_2_3ghz.getText()))+"");
 break;
case 6:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_3_4ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_3_4ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_3_4ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_3_4ghz.getText()))+"");
 break;
case 7:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_5_7ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_5_7ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_5_7ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_5_7ghz.getText()))+"");
 break;
case 8:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_10ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_10ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_10ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_10ghz.getText()))+"");
 break;
case 9:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_24ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_24ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_24ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_24ghz.getText()))+"");
 break;
case 10:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_47ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_47ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_47ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_47ghz.getText()))+"");
 break;
case 11:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_76ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_76ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_76ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_76ghz.getText()))+"");
 break;
case 12:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_120ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_120ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_120ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_120ghz.getText()))+"");
 break;
case 13:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_144ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_144ghz.getText()))+"");
 break;
case 14:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_248ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_248ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_248ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_248ghz.getText()))+"");
 break;
}
anywheresoftware.b4a.keywords.Common.LogImpl("695617129","EDI W 2",0);
_writer.WriteLine("SAntH="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_h_ant.getText()))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_h_nn.getText()))+"");
_writer.WriteLine("CQSOs="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.Get((Object)("Map_Calls_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.Get((Object)("CD_BM_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+"");
_writer.WriteLine("CQSOP="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_map_details.Get((Object)("Sum_Dist_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))*BA.ObjectToNumber(_map_details.Get((Object)("CD_BM_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+""))),(int) (1),(int) (0)).replace(",",""))+"");
_writer.WriteLine("CWWLs="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.Get((Object)("Map_WWL_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+";0;1");
anywheresoftware.b4a.keywords.Common.LogImpl("695617142","EDI W 3",0);
_writer.WriteLine("CToSc="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_map_details.Get((Object)("Sum_Dist_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+""))),(int) (1),(int) (0)).replace(",",""))+"");
anywheresoftware.b4a.keywords.Common.LogImpl("695617146","EDI W 3A",0);
_writer.WriteLine("CODXC="+BA.ObjectToString(_map_details.Get((Object)("Call_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+";"+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_map_details.Get((Object)("Entfernung_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+""))),(int) (1),(int) (0)).replace(",","")+";"+BA.ObjectToString(_map_details.Get((Object)("Loc"+_band)))+"");
anywheresoftware.b4a.keywords.Common.LogImpl("695617155","EDI W 4",0);
_writer.WriteLine("[Remarks]");
if (_cd_remarks_ml._gettext().equals("") == false) { 
_writer.WriteLine(_cd_remarks_ml._gettext());};
_writer.WriteLine("[QSORecords;"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_liste.getSize()))+"]");
_writer.WriteList(_liste);
_writer.Close();
return "";
}
public String _writecabrilloheader(File.TextWriterWrapper _tw,String _band) throws Exception{
String[] _linet = null;
int _res = 0;
Object _wdatet = null;
String[] _cs = null;
int _response_time = 0;
_linet = null;
_wdatet = null;
_cs = null;
_tw.WriteLine("START-OF-LOG: 3.0");
_tw.WriteLine("CREATED-BY: UDXLog "+Common.SmartStringFormatter("",(Object)(main._varversion))+" ");
_tw.WriteLine("CALLSIGN: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_owncall.getText()))+"");
_tw.WriteLine("CONTEST: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_contestname.getText()))+"");
_tw.WriteLine("CATEGORY-OPERATOR: "+Common.SmartStringFormatter("",_cd_cbr_op_mode.getItems().Get(_cd_cbr_op_mode.getSelectedIndex()))+"");
_tw.WriteLine("CATEGORY-BAND: "+Common.SmartStringFormatter("",(Object)(_band))+"");
_tw.WriteLine("CATEGORY-POWER: "+Common.SmartStringFormatter("",_cd_cbr_power.getItems().Get(_cd_cbr_power.getSelectedIndex()))+"");
_tw.WriteLine("CLUB: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_club.getText()))+"");
_tw.WriteLine("GRID-LOCATOR: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_ownlocator.getText()))+"");
_tw.WriteLine("EMAIL: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_email.getText()))+"");
_tw.WriteLine("NAME: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_ownname.getText()))+"");
_tw.WriteLine("ADDRESS: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_adress_1.getText()))+"");
_tw.WriteLine("ADDRESS-CITY: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_city.getText()))+"");
_tw.WriteLine("ADDRESS-POSTALCODE: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_plz.getText()))+"");
_tw.WriteLine("CATEGORY-ASSISTED: "+Common.SmartStringFormatter("",_cd_cbr_assyst.getItems().Get(_cd_cbr_assyst.getSelectedIndex()))+"");
_tw.WriteLine("CATEGORY-MODE: "+Common.SmartStringFormatter("",_cd_cbr_mode.getItems().Get(_cd_cbr_mode.getSelectedIndex()))+"");
if (_cd_cbr_time.getSelectedIndex()>0) { 
_tw.WriteLine("CATEGORY-TIME: "+Common.SmartStringFormatter("",_cd_cbr_time.getItems().Get(_cd_cbr_time.getSelectedIndex()))+"");
 };
if ((_cd_cbr_comment_ml._gettext()).equals("") == false) { 
_cs = Common.Regex.Split("\n",_cd_cbr_comment_ml._gettext());
{
final int step38 = 1;
final int limit38 = (int) (_cs.length-1);
for (_response_time = (int) (0) ; (step38 > 0 && _response_time <= limit38) || (step38 < 0 && _response_time >= limit38); _response_time = ((int)(0 + _response_time + step38))) {
if ((_cs[_response_time]).length()<=75) { 
_tw.WriteLine("SOAPBOX: "+Common.SmartStringFormatter("",(Object)(_cs[_response_time]))+"");
 }else {
 // longer comment lines are wrapped at word boundaries into several SOAPBOX lines
_linet = Common.Regex.Split(" ",_cs[_response_time]);
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append(_linet[0]).Append(" ");
{
final int step49 = 1;
final int limit49 = (int) (_linet.length-1);
for (_res = (int) (1) ; (step49 > 0 && _res <= limit49) || (step49 < 0 && _res >= limit49); _res = ((int)(0 + _res + step49))) {
if (_sb.getLength()+(_linet[_res]).length()>74) { 
_tw.WriteLine("SOAPBOX: "+Common.SmartStringFormatter("",(Object)(_sb.ToString()))+"");
_sb.Initialize();
_sb.Append(_linet[_res]).Append(" ");
 }else {
_sb.Append(_linet[_res]).Append(" ");
 };
 }
};
if (_sb.getLength()>0) { 
_tw.WriteLine("SOAPBOX: "+Common.SmartStringFormatter("",(Object)(_sb.ToString()))+"");
 };
 };
 }
};
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
