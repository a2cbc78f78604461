package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import b4j.example.dateutils;
import java.util.Arrays;

public class servicemodul {

    public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
    public static dateutils _dateutils = null;
    public static main _main = null;

    // Builds the tail of an SQL "Berg NOT LIKE" condition from the first summit reference found in each entry.
    public static String _extract_gma(List _list) throws Exception {
        StringBuilderWrapper _str_sql = null;
        int _idx = 0;
        Regex.MatcherWrapper _mc = null;
        String _ret_value = "";
        _str_sql = new StringBuilderWrapper();
        _str_sql.Initialize();
        {
            final int step26 = 1;
            final int limit26 = (int) (_list.getSize() - 1);
            for (_idx = (int) (0); (step26 > 0 && _idx <= limit26) || (step26 < 0 && _idx >= limit26); _idx = ((int) (0 + _idx + step26))) {
                _mc = Regex.Matcher(("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}"), BA.ObjectToString(_list.Get(_idx)));
                while (_mc.Find()) {
                    _ret_value = _mc.getMatch().trim();
                    if ((_ret_value).equals("")) {
                        continue;
                    }
                    if (_str_sql.getLength() > 0) {
                        _str_sql.Append("%' AND Berg NOT LIKE '%");
                    }
                    _str_sql.Append(_ret_value);
                    break;
                }
            }
        }
        if (_str_sql.getLength() > 0) {
            _str_sql.Append("%'");
        }
        return _str_sql.ToString();
    }

    public static String _gendateiname() throws Exception {
        return _gendateiname2((long) (DateTime.getNow() - DateTime.getTimeZoneOffset() * 60 * 60 * 1000));
    }

    public static String _gendateiname2(long _millis) throws Exception {
        String _yy = "";
        String _month = "";
        String _day = "";
        String _weeknum = "";
        String _tmp_name = "";
        String _tmp_type = "db";
        _yy = BA.NumberToString(DateTime.GetYear(_millis));
        _month = Common.NumberFormat2(DateTime.GetMonth(_millis), (int) (2), (int) (0), (int) (0), Common.False);
        _day = Common.NumberFormat2(DateTime.GetDayOfMonth(_millis), (int) (2), (int) (0), (int) (0), Common.False);
        _weeknum = _get_weeknumber2(_millis);
        switch (BA.switchObjectToInt(_main._setuppage._spinnersavemode._getselectedindex() /*int*/, (int) (3), (int) (2), (int) (1), (int) (0), (int) (4))) {
            case 0: {
                switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem() /*String*/, BA.ObjectToString("UDXLog_dd_mm_yyyy"))) {
                    case 0: {
                        _tmp_name = "UDXLog_" + _day + "_" + _month + "_" + _yy + "." + _tmp_type;
                        break;
                    }
                    default: {
                        _tmp_name = "UDXLog_" + _yy + "_" + _month + "_" + _day + "." + _tmp_type;
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem() /*String*/, BA.ObjectToString("UDXLog_yyyy_ww"))) {
                    case 0: {
                        _tmp_name = "UDXLog_" + _yy + "_" + _weeknum + "." + _tmp_type;
                        break;
                    }
                    default: {
                        _tmp_name = "UDXLog_" + _weeknum + "_" + _yy + "." + _tmp_type;
                        break;
                    }
                }
                break;
            }
            case 2: {
                switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem() /*String*/, BA.ObjectToString("UDXLog_yyyy_mm"))) {
                    case 0: {
                        _tmp_name = "UDXLog_" + _yy + "_" + _month + "." + _tmp_type;
                        break;
                    }
                    default: {
                        _tmp_name = "UDXLog_" + _month + "_" + _yy + "." + _tmp_type;
                        break;
                    }
                }
                break;
            }
            case 3: {
                _tmp_name = "UDXLog_" + _yy + "." + _tmp_type;
                break;
            }
            case 4: {
                _tmp_name = BA.ObjectToString((((_main._setuppage._lbl_dateinamein.getText()).equals("") ? (Object) ("UDXLog_Logfile.db") : (Object) ((_main._setuppage._lbl_dateinamein.getText().toLowerCase().endsWith(".db")) ? (Object) (_main._setuppage._lbl_dateinamein.getText()) : (Object) (_main._setuppage._lbl_dateinamein.getText() + "." + _tmp_type)))));
                break;
            }
        }
        return _tmp_name;
    }

    // Week number counted from the Monday of the week that contains January 4th.
    public static String _get_weeknumber(long _millis) throws Exception {
        int _year = 0;
        int _month = 0;
        long _startday_doy = 0L;
        int _startday_dow = 0;
        long _true_day0 = 0L;
        int _floor_day0 = 0;
        int _week = 0;
        _year = DateTime.GetYear(_millis);
        _month = DateTime.GetMonth(_millis);
        _startday_doy = _dateutils._setdate(_year, (int) (1), (int) (4));
        _startday_dow = DateTime.GetDayOfWeek(_startday_doy);
        _startday_dow = (_startday_dow == 1) ? 7 : _startday_dow - 1;
        _true_day0 = _millis - (_startday_doy - (_startday_dow - 1) * DateTime.TicksPerDay);
        _floor_day0 = (int) (Common.Floor((int) (_true_day0 / 8.64E07) / 7.0));
        _week = (int) (_floor_day0 + 1);
        if ((_month == 1) && (_week > 50)) {
            _week = (int) (0);
        } else {
            if ((_month == 12) && (_week == 1)) {
                _year = _year + 1;
            } else if (_week < 1) {
                return _get_year_weeknumber(_dateutils._setdate(_year - 1, (int) (12), (int) (31)));
            }
        }
        return "" + Common.SmartStringFormatter("", Common.NumberFormat(_week, (int) (2), (int) (0))) + "";
    }

    public static String _get_weeknumber2(long _millis) throws Exception {
        int _year = 0;
        int _month = 0;
        long _startday_doy = 0L;
        int _startday_dow = 0;
        long _true_day0 = 0L;
        int _floor_day0 = 0;
        int _week = 0;
        _year = DateTime.GetYear(_millis);
        _month = DateTime.GetMonth(_millis);
        _startday_doy = _dateutils._setdate(_year, (int) (1), (int) (4));
        _startday_dow = DateTime.GetDayOfWeek(_startday_doy);
        _startday_dow = (_startday_dow == 1) ? 7 : _startday_dow - 1;
        _true_day0 = _millis - (_startday_doy - (_startday_dow - 1) * DateTime.TicksPerDay);
        _floor_day0 = (int) (Common.Floor((int) (_true_day0 / 8.64E07) / 7.0));
        _week = (int) (_floor_day0 + 1);
        if ((_month == 1) && (_week > 50)) {
            _week = (int) (0);
        } else {
            if ((_month == 12) && (_week == 1)) {
                _year = _year + 1;
            } else if (_week < 1) {
                return _get_year_weeknumber(_dateutils._setdate(_year - 1, (int) (12), (int) (31)));
            }
        }
        return Common.NumberFormat(_week, (int) (2), (int) (0));
    }

    public static String _get_year_weeknumber(long _millis) throws Exception {
        int _year = 0;
        int _month = 0;
        long _startday_doy = 0L;
        int _startday_dow = 0;
        long _true_day0 = 0L;
        int _floor_day0 = 0;
        int _week = 0;
        _year = DateTime.GetYear(_millis);
        _month = DateTime.GetMonth(_millis);
        _startday_doy = _dateutils._setdate(_year, (int) (1), (int) (4));
        _startday_dow = DateTime.GetDayOfWeek(_startday_doy);
        _startday_dow = (_startday_dow == 1) ? 7 : _startday_dow - 1;
        _true_day0 = _millis - (_startday_doy - (_startday_dow - 1) * DateTime.TicksPerDay);
        _floor_day0 = (int) (Common.Floor((int) (_true_day0 / 8.64E07) / 7.0));
        _week = (int) (_floor_day0 + 1);
        if ((_month == 1) && (_week > 50)) {
            _week = (int) (0);
        } else {
            if ((_month == 12) && (_week == 1)) {
                _year = _year + 1;
            } else if (_week < 1) {
                return _get_year_weeknumber(_dateutils._setdate(_year - 1, (int) (12), (int) (31)));
            }
        }
        return "" + Common.SmartStringFormatter("", Integer.valueOf(_year)) + "_"
                + Common.SmartStringFormatter("", Common.NumberFormat(_week, (int) (2), (int) (0))) + "";
    }

    public static String _getcall(String _call_sign) throws Exception {
        String _retall = "";
        String[] _tb_array = null;
        int _x = 0;
        _tb_array = Regex.Split("/", _call_sign.trim());
        if (_call_sign.toUpperCase().startsWith("D") && _call_sign.toLowerCase().endsWith("/t")) {
            _retall = _call_sign;
        } else {
            {
                final int step11 = 1;
                final int limit11 = (int) (_tb_array.length - 1);
                _x = (int) (0);
                for (; (step11 > 0 && _x <= limit11) || (step11 < 0 && _x >= limit11); _x = ((int) (0 + _x + step11))) {
                    if (Regex.IsMatch("[A-Za-z]{1,2}\\d{1,2}[A-Za-z]{1,4}", _tb_array[_x]) || Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}[A-Za-z]{1,4}", _tb_array[_x])) {
                        _retall = _tb_array[_x];
                    }
                }
            }
        }
        return _retall;
    }

    public static String _getcountry() throws Exception {
        Reflection _r = null;
        String _cc = "";
        _r = new Reflection();
        _r.Target = (Object) (_r.RunStaticMethod("java.util.Locale", "getDefault", (Object[]) (Common.Null), (String[]) (Common.Null)));
        _cc = BA.ObjectToString(_r.RunMethod("getCountry"));
        _r = (Reflection) (Common.Null);
        return _cc;
    }

    public static String _getlocator(String _xml_txt) throws Exception {
        String _tif_txt = "";
        Map _xml_elements = null;
        String _xml_element1 = "";
        String[] _xml_elements_div = null;
        int _x = 0;
        _xml_elements = new Map();
        _xml_elements.Initialize();
        _xml_elements_div = Regex.Split("<", _xml_txt);
        {
            final int step5 = 1;
            final int limit5 = (int) (_xml_elements_div.length - 1);
            _x = (int) (1);
            for (; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int) (0 + _x + step5))) {
                _xml_element1 = _xml_elements_div[_x];
                _xml_elements.Put((Object) (_xml_element1.substring((int) (0), _xml_element1.indexOf(":")).toLowerCase()), (Object) (_xml_element1.substring((int) (_xml_element1.indexOf(">") + 1))));
            }
        }
        _tif_txt = BA.ObjectToString(_xml_elements.GetDefault((Object) ("gridsquare"), (Object) ("")));
        return _tif_txt;
    }

    public static String _getmylocator(String _xml_txt) throws Exception {
        String _tif_txt = "";
        Map _xml_elements = null;
        String _xml_element1 = "";
        String[] _xml_elements_div = null;
        int _x = 0;
        _xml_elements = new Map();
        _xml_elements.Initialize();
        _xml_elements_div = Regex.Split("<", _xml_txt);
        {
            final int step5 = 1;
            final int limit5 = (int) (_xml_elements_div.length - 1);
            _x = (int) (1);
            for (; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int) (0 + _x + step5))) {
                _xml_element1 = _xml_elements_div[_x];
                _xml_elements.Put((Object) (_xml_element1.substring((int) (0), _xml_element1.indexOf(":")).toLowerCase()), (Object) (_xml_element1.substring((int) (_xml_element1.indexOf(">") + 1))));
            }
        }
        _tif_txt = BA.ObjectToString(_xml_elements.GetDefault((Object) ("my_gridsquare"), (Object) ("")));
        return _tif_txt;
    }

    public static String _http_err_check(String _err_text, String _calling_function) throws Exception {
        StringBuilderWrapper _msg_dtm = null;
        _msg_dtm = new StringBuilderWrapper();
        _msg_dtm.Initialize();
        if (_err_text.toLowerCase().contains("sslhandshakeexception")) {
            switch (BA.switchObjectToInt(_calling_function, BA.ObjectToString("GPX_DL"))) {
                case 0: {
                    _msg_dtm.Append(Common.CRLF + _main._loc._localize("txt_err_code_1") + Common.CRLF + _main._loc._localize("txt_err_code_2"));
                    break;
                }
                default: {
                    _msg_dtm.Append(_main._loc._localize("txt_err_code_6"));
                    break;
                }
            }
        } else {
            if (_err_text.toLowerCase().contains("unable to resolve host")) {
                switch (BA.switchObjectToInt(_calling_function, BA.ObjectToString("GPX_DL"))) {
                    case 0: {
                        _msg_dtm.Append(Common.CRLF + _main._loc._localize("txt_err_code_3"));
                        break;
                    }
                    default: {
                        _msg_dtm.Append(_main._loc._localize("txt_err_code_4"));
                        break;
                    }
                }
            } else {
                if (_err_text.toLowerCase().contains("permission denied")) {
                    _msg_dtm.Append(_main._loc._localize("txt_err_code_7"));
                } else {
                    if (_err_text.toLowerCase().contains("assets folder")) {
                        _msg_dtm.Append("Assets Folder, keine Schreibrechte");
                    } else {
                        _msg_dtm.Append(_main._loc._localize("txt_err_code_5"));
                    }
                }
            }
        }
        return _msg_dtm.ToString();
    }

    public static String _list_to_html(List _txt_input, String _popup_title) throws Exception {
        int _x = 0;
        StringBuilderWrapper _str_builder = null;
        boolean _list_open = false;
        String _tmp_str = "";
        String[] _old_input = null;
        String[] _row = null;
        Common.LogImpl("612058625", "list_to_html", 0);
        _str_builder = new StringBuilderWrapper();
        _list_open = false;
        _str_builder.Initialize();
        if (_txt_input.getSize() > 0) {
            _str_builder.Append("\n<!DOCTYPE html Public \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n   <html>\n\t\t<head>\n\t\t<meta content=\"text/html; charset=UTF-8\" http-equiv=\"content-type\">\n\t\t<title>UDXLog "
                    + Common.SmartStringFormatter("", _popup_title) + "</title>\n\t\t</head>\n\t<body>\n");
            {
                final int step14 = 1;
                final int limit14 = (int) (_txt_input.getSize() - 1);
                _x = (int) (0);
                for (; (step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14); _x = ((int) (0 + _x + step14))) {
                    // Each entry is either a plain string or a String array of {text, marker}; "-" marks a list item.
                    _tmp_str = "";
                    _row = new String[(int) (2)];
                    Arrays.fill(_row, "");
                    if ((Common.GetType(_txt_input.Get(_x))).startsWith("[")) {
                        _old_input = (String[]) (_txt_input.Get(_x));
                        if (_old_input[(int) (0)] != null && !(_old_input[(int) (0)]).toLowerCase().equals("null")) {
                            _tmp_str = _old_input[(int) (0)];
                        }
                        if (_old_input[(int) (1)] != null && !(_old_input[(int) (1)]).toLowerCase().equals("null")) {
                            _row[(int) (1)] = _old_input[(int) (1)];
                        } else {
                            _row[(int) (1)] = "";
                        }
                    } else {
                        _tmp_str = BA.ObjectToString(_txt_input.Get(_x));
                        _row[(int) (1)] = "";
                    }
                    _row[(int) (0)] = _tmp_str;
                    if ((_row[(int) (1)]).trim().equals("-") == false && _list_open) {
                        _str_builder.Append("</ul>");
                        _list_open = false;
                    }
                    if (_row[(int) (1)] == null) {
                        _str_builder.Append("<br>").Append(_row[(int) (0)]).Append("\n");
                    } else {
                        switch (BA.switchObjectToInt((_row[(int) (1)]).trim(), "-")) {
                            case 0: {
                                if (!_list_open) {
                                    _str_builder.Append("<ul>").Append("\n");
                                }
                                _str_builder.Append("  <li>" + Common.SmartStringFormatter("", _row[(int) (0)]) + "</li>").Append("\n");
                                _list_open = true;
                                break;
                            }
                            default: {
                                _str_builder.Append("<br>").Append(_row[(int) (0)]).Append("\n");
                                break;
                            }
                        }
                    }
                }
            }
            if (_list_open) {
                _str_builder.Append("</ul>").Append("\n");
            }
            _str_builder.Append("</body>").Append("\n");
            _str_builder.Append("</html>");
            Common.LogImpl("612058699", "msgbox_html, Lade html", 0);
            Common.LogImpl("612058700", "HTML zum Anzeigen:", 0);
            Common.LogImpl("612058701", _str_builder.ToString(), 0);
            Common.LogImpl("612058702", "--------------------------------------", 0);
        }
        return _str_builder.ToString();
    }

    public static double _measuremultilinetextheight(JFX.FontWrapper _font, double _width, String _text) throws Exception {
        JavaObject _jo = null;
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
        return BA.ObjectToNumber(_jo.RunMethod("MeasureMultilineTextHeight", new Object[]{_font.getObject(), (Object) (_text), (Object) (_width)}));
    }

    public static Common.ResumableSubWrapper _msgbox_html(List _txt_list, String _popup_title, String _pop_text, String _btntext1, String _btntext2, String _btntext3, B4XViewWrapper _b4xviewforuninstall) throws Exception {
        ResumableSub_msgbox_html rsub = new ResumableSub_msgbox_html(null, _txt_list, _popup_title, _pop_text, _btntext1, _btntext2, _btntext3, _b4xviewforuninstall);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
}
