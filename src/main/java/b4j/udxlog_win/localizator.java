/*
 * Loads translated UI strings for one language from the SQLite table data (lang, key, value) into
 * the `_strings` map and answers lookups from it. `_initialize` must run first: it opens `_sql`,
 * initializes `_strings`, picks the system language (falling back to en when the table has none),
 * and fills the map. `_forcelocale` later switches language by reloading the map. `_localize`,
 * `_localizelist` and `_localizeparams` only read the map.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class localizator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Common __c = null;
    public SQL _sql = null;
    /**
     * Language code as given by `Locale.getLanguage`, such as "de", or "en" after the fallback.
     */
    public String _locale = "";
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map _strings = null;
    public cssutils _cssutils = null;
    public dateutils _dateutils = null;
    public b4j.udxlog_win.main _main = null;
    public b4j.udxlog_win.servicemodul _servicemodul = null;
    public b4j.udxlog_win.dbutils _dbutils = null;
    public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
    public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
    public b4j.udxlog_win.comaputilities _comaputilities = null;
    public b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
    public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
    public b4j.udxlog_win.gpx_modul _gpx_modul = null;
    public b4j.udxlog_win.gpx_service _gpx_service = null;
    public b4j.udxlog_win.karte _karte = null;
    public b4j.udxlog_win.loc_service _loc_service = null;
    public b4j.udxlog_win.logcheck _logcheck = null;
    public b4j.udxlog_win.merge_service _merge_service = null;
    public b4j.udxlog_win.setup _setup = null;
    public b4j.udxlog_win.starter _starter = null;
    public b4j.udxlog_win.b4xcollections _b4xcollections = null;
    public b4j.udxlog_win.b4xpages _b4xpages = null;
    public b4j.udxlog_win.httputils2service _httputils2service = null;
    public b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
    public static HashMap<String, Method> htSubs;
    /**
     * Same pattern as the other classes: the sub table is static and loaded by the first instance,
     * then `_class_globals` runs before anything else.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.localizator", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4j.udxlog_win.localizator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_sql = new SQL();
_locale = "";
_strings = new Map();
return "";
}
/**
 * Reads `java.util.Locale.getDefault().getLanguage()` through JavaObject. It returns only the
 * language part, so a German system in Austria still gives "de".
 */
public String  _findlocale() throws Exception{
JavaObject _loc = null;
JavaObject _loc_def = null;
String _fromlang = "";
_loc = new JavaObject();
_loc = _loc.InitializeStatic("java.util.Locale");
_loc_def = new JavaObject();
_loc_def = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_loc_def, _loc.RunMethod("getDefault",(Object[])(Common.Null)));
_fromlang = BA.ObjectToString(_loc_def.RunMethod("getLanguage",(Object[])(Common.Null)));
return _fromlang;
}
/**
 * Does not check the table, so a code with no rows leaves `_strings` empty and every `_localize`
 * call then returns its key unchanged.
 */
public String  _forcelocale(String _lng) throws Exception{
_locale = _lng;
_loadstrings();
return "";
}
public String  _getlanguage() throws Exception{
return _locale;
}
public String  _initialize(BA _ba,String _dir1,String _dbname1) throws Exception{
innerInitialize(_ba);
String _pfade = "";
String _dir = "";
_pfade = "";
_dir = "";
Common.LogImpl("6113901569","=== Init Localizator ===",0);
Common.LogImpl("6113901571",("Folder: "+Common.SmartStringFormatter("",(Object)(Common.File.getDirApp()))+"\nDir: "+Common.SmartStringFormatter("",(Object)(_dir1))+""),0);
// the assets folder is read-only, so the database is copied to the app folder first
if ((_dir1).equals(Common.File.getDirAssets())) { 
_dir = Common.File.getDirApp();
Common.LogImpl("6113901576","Copy",0);
Common.File.Copy(_dir1,_dbname1,_dir,_dbname1);
 }else {
Common.LogImpl("6113901579","'Else'",0);
_dir = _dir1;
 };
Common.LogImpl("6113901583","Init SQL File",0);
// False means the database file is not created when missing, so it must already exist in `_dir`.
_sql.InitializeSQLite(_dir,_dbname1,Common.False);
_strings.Initialize();
_locale = _findlocale();
// fall back to English when the database has no strings for the system language
if ((_sql.ExecQuerySingleResult2("SELECT count(*) FROM data WHERE lang = ?",Common.ArrayToList(new String[]{_locale}))).equals(BA.NumberToString(0))) { 
Common.LogImpl("6113901589",("Locale not found: "+Common.SmartStringFormatter("",(Object)(_locale))+". Switching to 'en'."),0);
_locale = "en";
 };
Common.LogImpl("6113901592",("Device locale: "+Common.SmartStringFormatter("",(Object)(_locale))+""),0);
_loadstrings();
return "";
}
public String  _loadstrings() throws Exception{
SQL.ResultSetWrapper _rs = null;
// Cleared first, so no keys from the previous language remain after a switch.
_strings.Clear();
_rs = new SQL.ResultSetWrapper();
_rs = _sql.ExecQuery2("SELECT key, value FROM data WHERE lang = ?",Common.ArrayToList(new String[]{_locale}));
while (_rs.NextRow()) {
// Column 0 is the key and column 1 the value; if a key appears twice, the later row wins.
_strings.Put(_rs.GetString2((int) (0)),_rs.GetString2((int) (1)));
 }
_rs.Close();
Common.LogImpl("6114032647",("Found "+Common.SmartStringFormatter("",(Object)(_strings.getSize()))+" strings."),0);
return "";
}
public String  _localize(String _txt1) throws Exception{
// keys are stored in lower case; unknown keys are returned unchanged
return BA.ObjectToString(_strings.GetDefault((Object)(_txt1.toLowerCase()),(Object)(_txt1)));
}
/**
 * Returns a new list in the same order, leaving the input list unchanged.
 */
public List  _localizelist(List _listin) throws Exception{
String _te = "";
List _lst_ret = null;
int _c = 0;
_te = "";
_lst_ret = new List();
_lst_ret.Initialize();
{
final int step10 = 1;
final int limit10 = (int) (_listin.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit10 ;_c = _c + step10 ) {
_lst_ret.Add((Object)(_localize(BA.ObjectToString(_listin.Get(_c)))));
 }
};
return _lst_ret;
}
public String  _localizeparams(String _txt1,List _params1) throws Exception{
String _strret = "";
int _c = 0;
_strret = "";
_c = 0;
_strret = _localize(_txt1);
// replaces the placeholders {1}, {2}, ... with the given parameters
{
final int step3 = 1;
final int limit3 = (int) (_params1.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit3 ;_c = _c + step3 ) {
// The text "a {1} b {2}" with parameters x and y becomes "a x b y". Every occurrence of a
// placeholder is replaced, and placeholders beyond the list size stay as they are.
_strret = _strret.replace(("{"+BA.NumberToString((_c+1))+"}"),BA.ObjectToString(_params1.Get(_c)));
 }
};
return _strret;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
