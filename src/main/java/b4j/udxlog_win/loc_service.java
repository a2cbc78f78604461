/*
 * Converts between Maidenhead locators and latitude/longitude, computes great-circle distance and
 * bearing, and resolves a search text to a position. _searchloc tries the BergePos.db SQLite
 * table, then the in-memory GMA list, then the text itself as a locator. _setlocstatus ties these
 * together: it reads the from/to fields of the main page and resolves both positions. If the
 * destination is not in the database, it waits for _get_gma_refs._singlereftodb and searches
 * again. It then shows distance and bearing and draws the map line and elevation profile. All
 * state is static and shared through ba, _fx and the module references.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

public class loc_service {
public static loc_service mostCurrent = new loc_service();
public static BA ba;
static {
		// Static init builds the FxBA context and loads this module's subs; in shell mode it also
		// raises the SHELL and CREATE events for this class.
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.loc_service", null);
		ba.loadHtSubs(loc_service.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.loc_service", ba);
		}
        
	}
    public static Class<?> getObject() {
		return loc_service.class;
	}
@SuppressWarnings("unused")
	public static Common __c = null;
public static JFX _fx = null;
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static b4j.udxlog_win.main _main = null;
public static b4j.udxlog_win.servicemodul _servicemodul = null;
public static b4j.udxlog_win.dbutils _dbutils = null;
public static b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public static b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public static b4j.udxlog_win.comaputilities _comaputilities = null;
public static b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
public static b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public static b4j.udxlog_win.gpx_modul _gpx_modul = null;
public static b4j.udxlog_win.gpx_service _gpx_service = null;
public static b4j.udxlog_win.karte _karte = null;
public static b4j.udxlog_win.logcheck _logcheck = null;
public static b4j.udxlog_win.merge_service _merge_service = null;
public static b4j.udxlog_win.setup _setup = null;
public static b4j.udxlog_win.starter _starter = null;
public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
public static b4j.udxlog_win.b4xpages _b4xpages = null;
public static b4j.udxlog_win.httputils2service _httputils2service = null;
public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * Only creates the JFX instance; the module references above stay null here.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
return "";
}
/**
 * Uppercases the text and matches it against a six-character locator (two letters A–R, two digits,
 * two letters A–X), e.g. "jo62qm" becomes "JO62QM" and passes, while an eight-character locator
 * fails. Empty text returns false before the regex; any exception is logged and also yields false.
 */
public static boolean  _chkloc(String _loc) throws Exception{
try {
if ((_loc).equals("")) { 
return false;};
return __c.Regex.IsMatch("[A-R]{2}[0-9]{2}[A-X]{2}",_loc.toUpperCase());
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6113704969","Error bei ChkLoc",0);
__c.LogImpl("6113704970",BA.ObjectToString(__c.LastException(ba)),0);
return false;
 }
}
/**
 * Expects "lat"/"lon" in degrees in both maps and returns a map with "E" (km, formatted with one
 * decimal) and "R" (bearing, formatted with no decimals), both as strings. If either map is
 * uninitialized, it returns an empty map. If an exception occurs after "E" is stored, the map
 * holds only "E".
 */
public static Map  _getdist(Map _m_von,Map _m_zum) throws Exception{
double _a = 0;
double _a1 = 0;
double _a_winkel = 0;
double _e = 0;
double _r = 0;
double _re = 0;
Map _m = null;
__c.LogImpl("6113573889","getDist",0);
_m = new Map();
_m.Initialize();
_a = 0;
_a1 = 0;
_a_winkel = 0;
// Cleared first so a stale distance does not stay visible when inputs are missing or the
// calculation fails.
_b4xpages._mainpage()._lbl_dist.setText("");
if (_m_von.IsInitialized() && _m_zum.IsInitialized()) { 
try {
_e = 0;
_r = 0;
// Radius der Erde in km
_re = 6378.137;
// Spherical law of cosines gives the central angle in radians; SinD/CosD take degrees. Example:
// (0,0) to (0,90) gives acos(0) = π/2, so E ≈ 1.5708 × 6378.137 ≈ 10018.8 km.
_a = __c.ACos(__c.SinD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lat")))))*__c.SinD((double)(BA.ObjectToNumber(_m_zum.Get((Object)("lat")))))+__c.CosD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lat")))))*__c.CosD((double)(BA.ObjectToNumber(_m_zum.Get((Object)("lat")))))*__c.CosD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lon"))))-(double)(BA.ObjectToNumber(_m_zum.Get((Object)("lon"))))));
_e = _a*_re;
_m.Put((Object)("E"),(Object)(__c.NumberFormat(_e,1,1)));
// _a now stops being the distance angle and becomes the bearing. The sign of sin(Δlon) picks the
// half circle: for an eastward target, acos directly gives 0..π; for a westward one, the bearing
// is 2π minus it.
_a1 = __c.SinD((double)(BA.ObjectToNumber(_m_zum.Get((Object)("lon"))))-(double)(BA.ObjectToNumber(_m_von.Get((Object)("lon")))));
if (_a1>=0) { 
_a_winkel = (__c.SinD((double)(BA.ObjectToNumber(_m_zum.Get((Object)("lat")))))-__c.SinD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lat")))))*__c.Cos(_a))/(__c.Sin(_a)*__c.CosD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lat"))))));
_a = __c.ACos(_a_winkel);
 } else {
_a_winkel = (__c.SinD((double)(BA.ObjectToNumber(_m_zum.Get((Object)("lat")))))-__c.SinD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lat")))))*__c.Cos(_a))/(__c.Sin(_a)*__c.CosD((double)(BA.ObjectToNumber(_m_von.Get((Object)("lat"))))));
_a_winkel = __c.ACos(_a_winkel);
_a = (2*__c.cPI)-_a_winkel;
 };
// Richtung in Grad
_r = (_a*(180/__c.cPI)*10)/(double)10;
_m.Put((Object)("R"),(Object)(__c.NumberFormat(_r,1,0)));
_b4xpages._mainpage()._lbl_dist.setText(""+__c.SmartStringFormatter("",(Object)(__c.NumberFormat(_e,1,1)))+"km, "+__c.SmartStringFormatter("",(Object)(__c.NumberFormat(_r,1,0)))+"\u00b0");
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6113573923",BA.ObjectToString(__c.LastException(ba)),0);
 };
 };
return _m;
}
/**
 * Converts both locators to subsquare centres and applies the same cosine formula, giving km. A
 * locator shorter than six characters becomes lat 0, lon 0 and is still used. On an exception, the
 * distance stays 0.
 */
public static double  _getdistloc(String _loc1,String _loc2,boolean _roundup) throws Exception{
double _dist = 0;
double _re = 0;
double _a = 0;
Map _m1 = null;
Map _m2 = null;
_dist = 0;
__c.LogImpl("6113508353","getDistLoc",0);
_m1 = new Map();
_m2 = new Map();
try {
_m1.Initialize();
_m1 = _loc2latlon(_loc1);
_m2.Initialize();
_m2 = _loc2latlon(_loc2);
if (_m1.IsInitialized() && _m2.IsInitialized()) { 
// Radius der Erde in km
_re = 6378.137;
_a = 0;
_dist = 0;
_a = __c.ACos(__c.SinD(BA.ObjectToNumber(_m1.Get((Object)("b"))))*__c.SinD(BA.ObjectToNumber(_m2.Get((Object)("b"))))+__c.CosD(BA.ObjectToNumber(_m1.Get((Object)("b"))))*__c.CosD(BA.ObjectToNumber(_m2.Get((Object)("b"))))*__c.CosD(BA.ObjectToNumber(_m1.Get((Object)("l")))-BA.ObjectToNumber(_m2.Get((Object)("l")))));
_dist = _a*_re;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("6113508384","getDistLoc Error",0);
__c.LogImpl("6113508385",BA.ObjectToString(__c.LastException(ba)),0);
 };
if (_roundup) { 
// Rounding-up mode adds 1 to whatever _servicemodul._abrunden returns for the raw distance.
return _servicemodul._abrunden(_dist)+1;
 }else {
// NumberFormat inserts grouping commas, so they are stripped before parsing, e.g. 1234.6 becomes
// "1,235", then 1235.
return (double)(Double.parseDouble(__c.NumberFormat(_dist,1,0).replace(",","")));
 }
}
/**
 * Encodes a position as a Maidenhead locator, returning "norm" (six characters) and "fine" (ten
 * characters, the same prefix plus a digit pair and a letter pair). Each stage takes the
 * fractional part of the previous one and scales it by 10 or 24. Example: lat 48.0, lon 11.0 gives
 * 191/20 = 9.55 → 'J' and 138/10 = 13.8 → 'N', then '5','8', then 0.55 × 24 = 13.2? No: 0.5 × 24 =
 * 12 → 'M' and ≈0 → 'A', so "JN58MA".
 */
public static Map  _latlon2loc(double _lat,double _lon) throws Exception{
double _num = 0;
double _num2 = 0;
double _num3 = 0;
Map _m = null;
StringBuilderWrapper _sb = null;
_num = 0;
_num2 = 0;
_num3 = 0;
_m = new Map();
_m.Initialize();
_sb = new StringBuilderWrapper();
_sb.Initialize();
_num = _lon+180;
_num2 = _lat+90;
// The tiny offset keeps values lying exactly on a boundary from landing just below it through
// floating-point error, which would pick the previous letter or digit.
_num = _num/(double)20+1.0E-7;
_num2 = _num2/(double)10+1.0E-7;
_sb.Append(BA.ObjectToString(__c.Chr((int) (_num+65)))).Append(BA.ObjectToString(__c.Chr((int) (_num2+65))));
_num = _num-__c.Floor(_num);
_num2 = _num2-__c.Floor(_num2);
_num = _num*10;
_num2 = _num2*10;
_sb.Append(BA.ObjectToString(__c.Chr((int) (_num+48)))).Append(BA.ObjectToString(__c.Chr((int) (_num2+48))));
_num = _num-__c.Floor(_num);
_num2 = _num2-__c.Floor(_num2);
_num = _num*24;
_num2 = _num2*24;
_sb.Append(BA.ObjectToString(__c.Chr((int) (_num+65)))).Append(BA.ObjectToString(__c.Chr((int) (_num2+65))));
_m.Put((Object)("norm"),(Object)(_sb.ToString()));
_num = _num-__c.Floor(_num);
_num2 = _num2-__c.Floor(_num2);
_num = _num*10;
_num2 = _num2*10;
_sb.Append(BA.ObjectToString(__c.Chr((int) (_num+48)))).Append(BA.ObjectToString(__c.Chr((int) (_num2+48))));
_num = _num-__c.Floor(_num);
_num2 = _num2-__c.Floor(_num2);
_num3 = 24;
_num = _num*_num3;
_num2 = _num2*_num3;
_sb.Append(BA.ObjectToString(__c.Chr((int) (_num+65)))).Append(BA.ObjectToString(__c.Chr((int) (_num2+65))));
_m.Put((Object)("fine"),(Object)(_sb.ToString()));
return _m;
}
/**
 * Decodes the first six characters of a locator (case-insensitive) to the centre of its subsquare,
 * with "l" = lon and "b" = lat. Text shorter than six characters yields 0/0, and a character that
 * matches no loop entry adds 0. Example: JN58MA gives lon −180 + 9×20 + 5×2 + 12/12 + 5/120 ≈
 * 11.042 and lat −90 + 13×10 + 8 + 0 + 1.25/60 ≈ 48.021.
 */
public static Map  _loc2latlon(String _loc) throws Exception{
double _lon_grob = 0;
double _lon_fein = 0;
double _lon_finest = 0;
double _lat_grob = 0;
double _lat_fein = 0;
double _lat_finest = 0;
int _i = 0;
double _lon = 0;
double _lat = 0;
Map _m = null;
String[] _sa = null;
int _j = 0;
_lon_grob = 0;
_lon_fein = 0;
_lon_finest = 0;
_lat_grob = 0;
_lat_fein = 0;
_lat_finest = 0;
_i = 0;
_lon = 0;
_lat = 0;
__c.LogImpl("6113639425","Loc2LatLon von: "+__c.SmartStringFormatter("",(Object)(_loc))+"",0);
if (_loc.length()>=6) { 
// One slot per character, so indices 0..5 exist whenever the length check passed.
_sa = new String[_loc.length()];
Arrays.fill(_sa,"");
{
final int step20 = 1;
final int limit20 = (int) (_loc.length()-1);
_j = (int) (0) ;
for (;_j <= limit20 ;_j = _j + step20 ) {
_sa[_j] = _loc.toUpperCase().substring(_j,(int) (_j+1));
 }
};
{
final int step22 = 1;
final int limit22 = (int) (17);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
if ((_sa[(int) (0)]).equals(BA.ObjectToString(__c.Chr((int) (65+_i))))) { 
_lon_grob = -180+(_i*20);
 };
 }
};
{
final int step28 = 1;
final int limit28 = (int) (17);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
if ((_sa[(int) (1)]).equals(BA.ObjectToString(__c.Chr((int) (65+_i))))) { 
_lat_grob = -90+(_i*10);
 };
 }
};
{
final int step34 = 1;
final int limit34 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
if ((_sa[(int) (2)]).equals(BA.NumberToString(_i))) { 
_lon_fein = _i*2;
 };
 }
};
{
final int step40 = 1;
final int limit40 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit40 ;_i = _i + step40 ) {
if ((_sa[(int) (3)]).equals(BA.NumberToString(_i))) { 
_lat_fein = _i;
 };
 }
};
{
final int step46 = 1;
final int limit46 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit46 ;_i = _i + step46 ) {
if ((_sa[(int) (4)]).equals(BA.ObjectToString(__c.Chr((int) (65+_i))))) { 
// The 5/120-degree term is half a subsquare width (1/12 degree), which moves the result to the
// subsquare centre.
_lon_finest = (_i/(double)12)+((double)(5)/(double)120);
 };
 }
};
{
final int step52 = 1;
final int limit52 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit52 ;_i = _i + step52 ) {
if ((_sa[(int) (5)]).equals(BA.ObjectToString(__c.Chr((int) (65+_i))))) { 
// The 1.25/60-degree term is half a subsquare height (1/24 degree), which likewise centres the
// latitude.
_lat_finest = (_i/(double)24)+((1.25/(double)60));
 };
 }
};
// Mittelpunkt des Feldes
_lon = _lon_grob+_lon_fein+_lon_finest;
_lat = _lat_grob+_lat_fein+_lat_finest;
_m = new Map();
_m.Initialize();
_m.Put((Object)("l"),(Object)(_lon));
_m.Put((Object)("b"),(Object)(_lat));
 }else {
_m = new Map();
_m.Initialize();
_m.Put((Object)("l"),(Object)(0));
_m.Put((Object)("b"),(Object)(0));
 };
return _m;
}
/**
 * The text may hold several ';'-separated terms. The result always contains "FoundInDB". "loc",
 * "lat" and "lon" are set by the first source that matches, while "cmt" and "ele" come only from
 * the database.
 */
public static Map  _searchloc(String _tmptext) throws Exception{
String _tmpref = "";
SQL _tmpsql = null;
Map _tmps = null;
Map _mp = null;
Map _tmpm = null;
String _loc = "";
String _berg = "";
int _i = 0;
String _query = "";
String[] _sa = null;
_tmpref = "";
_tmpsql = new SQL();
_tmps = new Map();
_mp = new Map();
_tmpm = new Map();
_loc = "";
__c.LogImpl("6113377281","Searchloc",0);
_sa = __c.Regex.Split(";",_tmptext);
_tmps.Initialize();
_tmps.Put((Object)("FoundInDB"),(Object)(__c.False));
// The database is only queried when the file exists in _starter._pfad_service; otherwise the
// lookup falls straight through to the lists.
if (__c.File.Exists(_starter._pfad_service,"BergePos.db")) {
_tmpsql.InitializeSQLite(_starter._pfad_service,"BergePos.db",__c.False);
_tmpm = new Map();
{
final int step18 = 1;
final int limit18 = (int) (_sa.length-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
__c.LogImpl("6113377299","Suche: "+BA.NumberToString(_i)+":"+_sa[_i].trim()+"-",0);
// Only terms for which _servicemodul._chk_ref returns a non-empty string are looked up.
if ((_servicemodul._chk_ref(_sa[_i].trim())).equals("") == false) { 
// Counts distinct Lat/Lon groups for the name. Single quotes are doubled so the term stays inside
// the SQL literal.
_query = "SELECT COUNT(*) FROM (Select 1 FROM Berge WHERE Berg LIKE '%"+__c.SmartStringFormatter("",(Object)(_sa[_i].trim().replace("'","''")))+"%' COLLATE NOCASE GROUP BY Lat, Lon) As Gruppen";
__c.LogImpl("6113377303",_query,0);
// Only a name that maps to exactly one position is accepted; ambiguous or unknown names are
// skipped, and the first accepted term ends the loop.
if ((int) (Double.parseDouble(_tmpsql.ExecQuerySingleResult(_query))) == 1) { 
_tmpm = _dbutils._executemap_nolog(_tmpsql,"SELECT * FROM Berge WHERE Berg LIKE '%"+_sa[_i].trim().replace("'","''")+"%' COLLATE NOCASE GROUP by Lat, Lon",(String[]) __c.Null);
if (_tmpm.IsInitialized()) { 
__c.LogImpl("6113377312","Referenz gefunden in der BergePos.db",0);
_tmps.Put((Object)("loc"),_tmpm.Get((Object)("loc")));
_tmps.Put((Object)("lat"),_tmpm.Get((Object)("lat")));
_tmps.Put((Object)("lon"),_tmpm.Get((Object)("lon")));
_tmps.Put((Object)("cmt"),_tmpm.Get((Object)("cmt")));
_tmps.Put((Object)("ele"),_tmpm.Get((Object)("ele")));
_tmps.Put((Object)("FoundInDB"),(Object)(__c.True));
break;
 };
 };
 };
 }
};
_tmpsql.Close();
 };
if ((_tmps.GetDefault((Object)("loc"),(Object)(""))).equals((Object)(""))) { 
__c.LogImpl("6113377327","mp loc leer",0);
{
final int step78 = 1;
final int limit78 = (int) (_starter._liste_berge.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit78 ;_i = _i + step78 ) {
_berg = BA.ObjectToString(_starter._liste_berge.Get(_i));
if (_berg.toLowerCase().contains(_tmptext.toLowerCase()) && (_tmptext.toLowerCase()).equals(_berg.toLowerCase()) == false) { 
_tmpref = _tmptext+";"+_berg;
break;
 };
 }
};
// ist der Suchbegriff in der GMA Liste?
{
final int step85 = 1;
final int limit85 = (int) (_sa.length-1);
_i = (int) (0) ;
for (;_i <= limit85 ;_i = _i + step85 ) {
// Each trimmed term is looked up as a key of _starter._liste_gma, whose value is a locator; its
// centre is used as lat/lon.
if (_starter._liste_gma.ContainsKey((Object)(_sa[_i].trim()))) {
__c.LogImpl("6113377343","Locator aus GMA Liste, Lat/Lon Berechnet",0);
_loc = "";
_loc = BA.ObjectToString(_starter._liste_gma.Get((Object)(_sa[_i].trim())));
_mp = new Map();
_mp = _loc2latlon(_loc);
_tmps.Put((Object)("loc"),(Object)(_loc));
_tmps.Put((Object)("lat"),_mp.Get((Object)("b")));
_tmps.Put((Object)("lon"),_mp.Get((Object)("l")));
break;
 };
 }
};
 };
// Last resort: the whole text is taken as a locator if it passes _chkloc.
if ((_tmps.GetDefault((Object)("loc"),(Object)(""))).equals((Object)(""))) { 
__c.LogImpl("6113377356",_tmptext,0);
if (_chkloc(_tmptext)) { 
_mp = new Map();
_mp = _loc2latlon(_tmptext);
_tmps.Put((Object)("loc"),(Object)(_tmptext));
_tmps.Put((Object)("lat"),_mp.Get((Object)("b")));
_tmps.Put((Object)("lon"),_mp.Get((Object)("l")));
 };
 };
return _tmps;
}
public static void  _setlocstatus() throws Exception{
// Starts the state machine; the call returns as soon as the sub first waits.
new ResumableSub_setLocStatus(null).resume(ba, null);
}
/**
 * State 0 resolves both positions and may wait for the GMA lookup. State 2 resumes after that
 * lookup and searches again. State 1 shows or clears the result, and state 3 logs an exception
 * raised in state 1.
 */
public static class ResumableSub_setLocStatus extends BA.ResumableSub {
loc_service parent;
public ResumableSub_setLocStatus(loc_service parent) {
this.parent = parent;
}
String _loczum = "";
Map _m_v = null;
Map _m_z = null;
Map _loc = null;
Map _m = null;
String _tmpref = "";
boolean _r = false;
Map _maposm = null;
double _tmpdbl = 0;
b4xset _pages = null;
List _pageslist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (this.state) {
case -1:
return;
case 0:
__c.LogImpl("6113442817","SetLocStatus",0);
_loczum = "";
_m_v = new Map();
_m_z = new Map();
_loc = new Map();
_m = new Map();
_m_v.Initialize();
_m_z.Initialize();
_loc.Initialize();
__c.LogImpl("6113442830","=>Pos Von",0);
// The from-position comes from the label only if it has more than five characters; otherwise it
// comes from the setup text fields, stored as strings. If both are empty, _m_v stays empty.
if ((_b4xpages._mainpage()._lbl_vomberg.getText()).equals("") == false && _b4xpages._mainpage()._lbl_vomberg.getText().length()>5) { 
__c.LogImpl("6113442832","von Pos aus GMA Locator Liste",0);
_m_v = _searchloc(_b4xpages._mainpage()._lbl_vomberg.getText());
 }else {
__c.LogImpl("6113442836","von Pos aus Setup",0);
if ((_main._setuppage._box_setup_lat.getText()).equals("") == false && (_main._setuppage._box_setup_lon.getText()).equals("") == false) { 
_m_v.Put((Object)("lat"),(Object)(_main._setuppage._box_setup_lat.getText()));
_m_v.Put((Object)("lon"),(Object)(_main._setuppage._box_setup_lon.getText()));
 };
 };
__c.LogImpl("6113442848","=>Pos Zum",0);
// The destination label is used when it has more than five characters; otherwise the locator input
// field is used if it has at least six.
if ((_b4xpages._mainpage()._lbl_zumberg.getText()).equals("") == false && _b4xpages._mainpage()._lbl_zumberg.getText().length()>5) { 
_m_z = _searchloc(_b4xpages._mainpage()._lbl_zumberg.getText());
_loczum = BA.ObjectToString(_m_z.Get((Object)("loc")));
if (_m_z.ContainsKey((Object)("cmt"))) {
__c.LogImpl("6113442854",", nach Pos mit Lat/Lon aus BergePos.db",0);
 };
 }else {
if (_b4xpages._mainpage()._lbl_locator_in.getText().length()>=6) { 
__c.LogImpl("6113442857",", nach Pos aus Locator Feld",0);
_loczum = _b4xpages._mainpage()._lbl_locator_in.getText();
_m = _loc2latlon(_loczum);
_m_z.Put((Object)("lat"),_m.Get((Object)("b")));
_m_z.Put((Object)("lon"),_m.Get((Object)("l")));
 };
 };
__c.LogImpl("6113442865","locZum:"+__c.SmartStringFormatter("",(Object)(_loczum))+"-",0);
__c.LogImpl("6113442866","m_z: "+__c.SmartStringFormatter("",(_m_z.getObject()))+"",0);
// The external lookup runs only when the destination label was searched and the database did not
// supply it.
if ((_m_z.GetDefault((Object)("FoundInDB"),(Object)(__c.False))).equals((Object)(__c.False)) && (_b4xpages._mainpage()._lbl_zumberg.getText()).equals("") == false && _b4xpages._mainpage()._lbl_zumberg.getText().length()>5) { 
__c.LogImpl("6113442869","bis jetzt nix gefunden, Abfrage bei GMA und Write in DB",0);
_tmpref = _servicemodul._ext_gma_ref(_b4xpages._mainpage()._lbl_zumberg.getText());
__c.LogImpl("6113442871","1: "+__c.SmartStringFormatter("",(Object)(_b4xpages._mainpage()._lbl_zumberg.getText()))+","+__c.CRLF+"2: "+__c.SmartStringFormatter("",(Object)(_tmpref))+"",0);
// The state is set to 2 before returning, so the next resume after the "complete" event continues
// in case 2.
__c.WaitFor("complete", ba, this, _get_gma_refs._singlereftodb(_tmpref));
this.state = 2;
return;
}
this.state = 1;
break;
case 2:
// Fortsetzung nach singleRefToDB: neuen Locator suchen
_r = (Boolean) result[0];
// Searches again so that a reference written to the database by _singlereftodb can now be found.
_m_z = _searchloc(_b4xpages._mainpage()._lbl_zumberg.getText());
_loczum = BA.ObjectToString(_m_z.Get((Object)("loc")));
__c.LogImpl("6113442876","Locator gefunden: "+__c.SmartStringFormatter("",(Object)(_loczum))+"",0);
this.state = 1;
break;
case 1:
__c.LogImpl("6113442878","-----------------------------",0);
_b4xpages._mainpage()._lbl_dist.setText("");
// Only a valid six-character locator proceeds; a longer "loc", e.g. from the database, fails
// _chkloc and takes the clearing branch.
if ((_loczum).equals("") == false && _chkloc(_loczum)) { 
// While catchState is 3, an exception in this block jumps to case 3 and is logged instead of
// propagating.
this.catchState = 3;
// A from-latitude of 0, including a missing one, skips distance and drawing entirely.
if (0.0 != BA.ObjectToNumber(_m_v.GetDefault((Object)("lat"),(Object)(0)))) {
_m = new Map();
_m.Initialize();
_m = _getdist(_m_v,_m_z);
if (_b4xpages._mainpage()._view_karte.getChecked()) {
_maposm = new Map();
_maposm.Initialize();
_tmpdbl = 0;
_tmpdbl = BA.ObjectToNumber(_m_v.Get((Object)("lat")));
_maposm.Put((Object)("LatVon"),(Object)(_tmpdbl));
_tmpdbl = BA.ObjectToNumber(_m_v.Get((Object)("lon")));
_maposm.Put((Object)("LonVon"),(Object)(_tmpdbl));
_tmpdbl = BA.ObjectToNumber(_m_z.Get((Object)("lat")));
_maposm.Put((Object)("LatZum"),(Object)(_tmpdbl));
_tmpdbl = BA.ObjectToNumber(_m_z.Get((Object)("lon")));
_maposm.Put((Object)("LonZum"),(Object)(_tmpdbl));
_maposm.Put((Object)("NameLine"),(Object)("Home nach "+__c.SmartStringFormatter("",(Object)(_b4xpages._mainpage()._lbl_zumberg.getText()))+", "+__c.SmartStringFormatter("",_m.Get((Object)("E")))+"km"));
_maposm.Put((Object)("NameVon"),(Object)("Ich"));
_maposm.Put((Object)("NameZum"),(Object)(_servicemodul._ext_gma_ref(_b4xpages._mainpage()._lbl_zumberg.getText())));
_maposm.Put((Object)("Entfernung"),_m.Get((Object)("E")));
_maposm.Put((Object)("Band"),(Object)(_servicemodul._qrg_band_to_band()));
_main._page_osm_karte._zeichne_karte_line(_maposm);
// The profile is nested inside the map check, so it is drawn only when both checkboxes are set.
if (_b4xpages._mainpage()._view_profil.getChecked()) {
__c.LogImpl("6113442920","Zeichne H\u00f6henprofil",0);
_main._page_streckenprofil._vlatd = BA.ObjectToNumber(_m_v.Get((Object)("lat")));
_main._page_streckenprofil._vlond = BA.ObjectToNumber(_m_v.Get((Object)("lon")));
_main._page_streckenprofil._zlatd = BA.ObjectToNumber(_m_z.Get((Object)("lat")));
_main._page_streckenprofil._zlond = BA.ObjectToNumber(_m_z.Get((Object)("lon")));
// "E" is a formatted string that may contain grouping commas, which are removed before the number
// conversion.
_main._page_streckenprofil._strecke = BA.ObjectToNumber(BA.ObjectToString(_m.Get((Object)("E"))).replace(",",""));
_main._page_streckenprofil._winkel = (int) BA.ObjectToNumber(_m.Get((Object)("R")));
_pages = new b4xset();
_pages = _b4xpages._getmanager()._mstackofpageids;
_pageslist = new List();
_pageslist.Initialize2(_pages._aslist());
// The profile page is shown only if its id is not already on the page stack.
if (_pageslist.IndexOf((Object)("streckenprofil")) < 0) {
_b4xpages._showpage("StreckenProfil");
 };
// Drawing is skipped while the chart label shows the loading text.
if ((_main._page_streckenprofil._lbl_chart.getText()).equals("Lade Daten....") == false) {
__c.LogImpl("6113442940","Zeichne",0);
_main._page_streckenprofil._zeichneprofil();
 };
 };
 };
 };
this.catchState = 0;
 }else {
_main._page_osm_karte._loesche_karte();
_main._page_streckenprofil._loescheprofil();
 };
this.state = -1;
break;
case 3:
this.catchState = 0;
__c.LogImpl("6113442947",BA.ObjectToString(__c.LastException(ba)),0);
this.state = -1;
break;
default:
break;
}
 } 
       catch (Exception e) {
// With catchState 0 the exception propagates; otherwise the machine moves to the catch state and
// records the exception for case 3.
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
ba.setLastException(e);
 }
}
}
}
/**
 * Empty body; the waiting and the handling of the result happen in ResumableSub_setLocStatus.
 */
public static void  _complete(boolean _r) throws Exception{
}
}
