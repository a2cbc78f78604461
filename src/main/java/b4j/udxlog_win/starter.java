/*
 * Holds the logger's shared state as static fields, along with the startup routines that fill it.
 * process_globals creates empty containers. Start_GenListen loads prefix, reference, mountain,
 * locator and country data from bundled assets or user folders, then runs CallListe, which keeps a
 * SQLite table of calls and fills Liste2 from one of three sources. Modemaps_init fills the mode
 * translation maps. The window methods save and restore form geometry through WindowPosM,
 * persisted as WindowPos.udx in Pfad_Service. Most collections are only constructed in
 * process_globals, so the init routines must run before other code reads them.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

/**
 * Everything here is static; mostCurrent is the single instance made in the static initializer,
 * and getObject hands out the class itself for calls made by name.
 */
public class starter{
	public static starter mostCurrent;
	/**
	 * Dispatcher for this module; each catch block below stores its exception here through
	 * setLastException, which is what LastException(ba) later reports.
	 */
	public static BA ba;
	
	static {
		mostCurrent = new starter();
		// The FxBA is bound to this module's package and full class name, the same name passed to
		// the CREATE event below.
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.starter", null);
        ba.loadHtSubs(starter.class);
        // Only when ba's class name ends in ShellBA are the SHELL and CREATE events raised; CREATE
        // receives the module's class name and ba itself.
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.starter", ba);
        }
	}
	public static Common __c = null;
	/**
	 * JFX helper; SetFormFromMap uses it to list the available screens.
	 */
	public static JFX _fx = null;
	public static b4j.udxlog_win.bctoast _toast = null;
	/**
	 * Saved window state for every window, keyed '<target>_left', '_top', '_width', '_height' and
	 * '_iconified'. Both save methods update it and then write the whole map to WindowPos.udx, so
	 * entries for windows not touched in a call are written back unchanged.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _windowposm = null;
	public static anywheresoftware.b4a.objects.collections.Map _windowposd = null;
	/**
	 * Table definition for the log: an autoincrement id plus 14 TEXT columns whose names match
	 * ColName, where index 10 of ColName stays empty.
	 */
	public static String _tablegenquery = "";
	/**
	 * Constructed in process_globals but not initialized; Start_GenListen initializes it and adds
	 * the fixed lowercase two-letter entries, so it is unusable before that runs.
	 */
	public static anywheresoftware.b4a.objects.collections.List _varprefixlist = null;
	/**
	 * The seven varrefprefix lists bucket reference prefixes by the tag read from
	 * gma_references.txt: tags '1', '2', '3', '2_a', '2_b', '3_a' and '3_b' go to _1, _2, _3,
	 * _2_a, _2_b, _3_a and _3_b respectively.
	 */
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_1 = null;
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_2 = null;
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_3 = null;
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_2_a = null;
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_2_b = null;
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_3_a = null;
	public static anywheresoftware.b4a.objects.collections.List _varrefprefix_3_b = null;
	/**
	 * Map read from gma_locator.txt, taken from the folder in Liste_GMA_pos when the file exists
	 * there and from the assets otherwise.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _liste_gma = null;
	public static String _liste_gma_pos = "";
	public static anywheresoftware.b4a.objects.collections.List _liste_gma_ar = null;
	public static String _liste_gma_ar_trenner = "";
	public static anywheresoftware.b4a.objects.collections.Map _sota_assoz = null;
	/**
	 * Liste_Berge holds the mountain list with its version header line removed; Liste2 holds the
	 * call list chosen in CallListe.
	 */
	public static anywheresoftware.b4a.objects.collections.List _liste_berge = null;
	public static anywheresoftware.b4a.objects.collections.List _liste2 = null;
	/**
	 * Set in Start_GenListen from the first line of the mountain list, or to a single space when
	 * that line has no '#'.
	 */
	public static String _vers_bergliste = "";
	public static anywheresoftware.b4a.objects.collections.List _varcotadllist = null;
	public static anywheresoftware.b4a.objects.collections.List _variotalist = null;
	public static anywheresoftware.b4a.objects.collections.List _variotalist_2 = null;
	public static anywheresoftware.b4a.objects.collections.List _vartplist = null;
	public static anywheresoftware.b4a.objects.collections.Map _varcountryassoz = null;
	/**
	 * Callname, CallLoc and CallQSL are replaced in Start_GenListen by the maps
	 * Service_zusatz_info.Readmapnamen returns for 'Name', 'Locator' and 'QSL'.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _callname = null;
	public static anywheresoftware.b4a.objects.collections.Map _callloc = null;
	public static anywheresoftware.b4a.objects.collections.Map _callqsl = null;
	public static String _varfilter = "";
	public static String _varfilterold = "";
	public static anywheresoftware.b4j.objects.SQL _sql_t = null;
	public static String _sql_t_datei = "";
	public static String _pfad_syslog = "";
	/**
	 * Starts empty. calls.db, WindowPos.udx and the optional gma_locator.txt copy are read from or
	 * written to this folder at call time, so it must be set before CallListe, the locator lookup
	 * and the window-save methods run.
	 */
	public static String _pfad_service = "";
	public static String _pfad_karten = "";
	public static boolean _progdialogspin_run = false;
	public static boolean _progdialogalt_run = false;
	public static boolean _progdialogbar_run = false;
	public static String _vardatumtrenn = "";
	public static byte _vardatumposd = (byte)0;
	public static byte _vardatumposm = (byte)0;
	public static byte _vardatumposy = (byte)0;
	/**
	 * Eleven display names copied from the ';'-separated localized log header in Start_GenListen;
	 * slots the header does not reach stay empty strings.
	 */
	public static String[] _colnamealias = null;
	public static String[] _colname = null;
	/**
	 * Character replacement table built in Start_GenListen. Non-ASCII letters map to ASCII
	 * spellings of one or two letters, and every printable ASCII character maps to itself.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _mreplace = null;
	public static String _karte_html_grund = "";
	public static String _karte_html_ende_1 = "";
	public static String _karte_html_ende_2 = "";
	/**
	 * Connection to calls.db; CallListe opens it and closes it at its end, so it is not open
	 * between calls.
	 */
	public static anywheresoftware.b4j.objects.SQL _sql_calls = null;
	public static anywheresoftware.b4a.objects.collections.Map _mode_map = null;
	public static anywheresoftware.b4a.objects.collections.Map _mode_cbr = null;
	public static anywheresoftware.b4a.objects.collections.Map _mode_edi = null;
	public static anywheresoftware.b4a.objects.collections.Map _data_edi = null;
	public static anywheresoftware.b4a.objects.collections.Map _data_cbr = null;
	public static b4j.example.cssutils _cssutils = null;
	public static b4j.example.dateutils _dateutils = null;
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
	public static b4j.udxlog_win.loc_service _loc_service = null;
	public static b4j.udxlog_win.logcheck _logcheck = null;
	public static b4j.udxlog_win.merge_service _merge_service = null;
	public static b4j.udxlog_win.setup _setup = null;
	public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
	public static b4j.udxlog_win.b4xpages _b4xpages = null;
	public static b4j.udxlog_win.httputils2service _httputils2service = null;
	public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * The class returned here is what CallSubNew in Start_GenListen uses to reach CallListe by its
 * name.
 */
public static java.lang.Class<?> getObject() {
		return starter.class;
	}
/**
 * Maintains calls.db in Pfad_Service, then fills Liste2. If the file exists, it is opened, every
 * Counter above 10 is cut to 10, and rows whose LastHeard is older than 380 days and whose
 * DontDelete is not 1 are deleted. The cutoff is now minus 86400000 ms × 380 = 32,832,000,000 ms,
 * so LastHeard must be stored in milliseconds. If the file does not exist, the database is created
 * with the Calls table and seeded from the callliste.txt asset.
 */
public static String  _callliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _callliste = null;
// Holds DateTime.Now in milliseconds, the same unit the delete cutoff uses. Every row seeded in
// one run shares this LastHeard value.
long _entsekunden = 0L;
int _zeile = 0;
String _datenzeile = "";
boolean _auto = false;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
 //BA.debugLineNum = 610;BA.debugLine="Sub CallListe";
 //BA.debugLineNum = 611;BA.debugLine="Log(\"=== Lade Call Liste ===\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537665","=== Lade Call Liste ===",0);
 //BA.debugLineNum = 615;BA.debugLine="If File.Exists(Pfad_Service , \"calls.db\") = True T";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_pfad_service,"calls.db")==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 616;BA.debugLine="Log(\"=C== Existiert, Counter begrenzen und alte L";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537668","=C== Existiert, Counter begrenzen und alte L\u00f6schen",0);
 //BA.debugLineNum = 618;BA.debugLine="sql_calls.InitializeSQLite(Pfad_Service,\"calls.d";
_sql_calls.InitializeSQLite(_pfad_service,"calls.db",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 619;BA.debugLine="sql_calls.ExecNonQuery(\"UPDATE Calls SET Counter";
_sql_calls.ExecNonQuery("UPDATE Calls SET Counter = 10 WHERE Counter > 10");
 //BA.debugLineNum = 623;BA.debugLine="sql_calls.ExecNonQuery(\"DELETE FROM Calls WHERE";
_sql_calls.ExecNonQuery("DELETE FROM Calls WHERE LastHeard < "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-(long) (86400000L*380)))+" AND DontDelete <> 1");
 }else {
 //BA.debugLineNum = 625;BA.debugLine="Log(\"=C== Wird angelegt\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537673","=C== Wird angelegt",0);
 //BA.debugLineNum = 627;BA.debugLine="sql_calls.InitializeSQLite(Pfad_Service,\"calls.d";
_sql_calls.InitializeSQLite(_pfad_service,"calls.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 628;BA.debugLine="sql_calls.ExecNonQuery(\"CREATE TABLE IF NOT EXIS";
_sql_calls.ExecNonQuery("CREATE TABLE IF NOT EXISTS Calls (Call TEXT PRIMARY KEY,LastHeard INTEGER, Counter INTEGER, DontDelete INTEGER)");
 //BA.debugLineNum = 632;BA.debugLine="Dim CallListe As List = File.ReadList(File.DirAss";
_callliste = new anywheresoftware.b4a.objects.collections.List();
// The seed file is read here only when calls.db is being created. On later starts the existing
// rows are kept and this file is not loaded into the table again.
_callliste = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"callliste.txt");
 //BA.debugLineNum = 633;BA.debugLine="Dim EntSekunden As Long = DateTime.Now";
_entsekunden = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 //BA.debugLineNum = 634;BA.debugLine="Log(EntSekunden)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537679",BA.NumberToString(_entsekunden),0);
 //BA.debugLineNum = 636;BA.debugLine="For Zeile = 0 To CallListe.Size -1";
{
final int step16 = 1;
final int limit16 = (int) (_callliste.getSize()-1);
// Blank or whitespace-only lines are skipped; each other line is trimmed and stored with Counter 5
// and DontDelete 0. INSERT OR REPLACE on the Call primary key leaves one row per call, e.g. two
// lines ' X1' and 'X1' give a single row 'X1'.
for (_zeile = (int) (0) ; (step16 > 0 && _zeile <= limit16) || (step16 < 0 && _zeile >= limit16); _zeile = ((int)(0 + _zeile + step16))) {
 //BA.debugLineNum = 637;BA.debugLine="Dim DatenZeile As String = CallListe.Get(Zeile)";
_datenzeile = BA.ObjectToString(_callliste.Get(_zeile));
 //BA.debugLineNum = 638;BA.debugLine="If DatenZeile.Trim.Length > 0 Then";
if (_datenzeile.trim().length()>0) { 
 //BA.debugLineNum = 639;BA.debugLine="sql_calls.ExecNonQuery2(\"INSERT OR REPLACE INTO";
_sql_calls.ExecNonQuery2("INSERT OR REPLACE INTO Calls VALUES (?, ?, 5, 0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_datenzeile.trim()),(Object)(_entsekunden)}));
 };
 }
};
 };
 //BA.debugLineNum = 644;BA.debugLine="Liste2.Initialize";
_liste2.Initialize();
 //BA.debugLineNum = 645;BA.debugLine="Try";
try { 
// _auto records whether the Auto branch was entered, so the catch block knows whether to fall back
// to the asset list. It is reset before the switch.
_auto = false;
 //BA.debugLineNum = 647;BA.debugLine="Select Case Main.SetupPage.kvs.SetupKey.GetDefault(\"Setu";
switch (BA.switchObjectToInt(_main._setuppage._kvs._setupkey.GetDefault((Object)("Setup_Pos_CallListe"),(Object)("Intern")),"Extern","Auto")) {
// The Setup_Pos_CallListe setting picks the source: 'Extern' is case 0 and 'Auto' is case 1. Any
// other value, including the default 'Intern' used when the key is missing, falls to default.
// Extern reads CallListe.txt from the Listen subfolder of the log path, joined with the system
// separator.
case 0: {
 //BA.debugLineNum = 650;BA.debugLine="Log(\"=C== Lade exteren Call Liste\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537697","=C== Lade exteren Call Liste",0);
 //BA.debugLineNum = 652;BA.debugLine="Liste2 = File.ReadList(Main.SetupPage.varlogpf";
_liste2 = anywheresoftware.b4a.keywords.Common.File.ReadList(_main._setuppage._varlogpfad+_main._systrenner+"Listen","CallListe.txt");
 break; }
case 1: {
 //BA.debugLineNum = 656;BA.debugLine="Log(\"=C== Auto Liste laden....\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537700","=C== Auto Liste laden....",0);
// Set before the query, so a failure in the query or while reading rows makes the catch refill
// Liste2 from the assets.
_auto = true;
 //BA.debugLineNum = 657;BA.debugLine="Dim rs As ResultSet = sql_calls.ExecQuery(\"SELE";
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// Selects every call whose Counter is 5 or more. A freshly seeded call (Counter 5) qualifies and
// one at 4 does not, so after first creation the whole seed list shows up here.
_rs = _sql_calls.ExecQuery("SELECT Call FROM Calls WHERE Counter >=5");
 //BA.debugLineNum = 658;BA.debugLine="Do While rs.NextRow";
while (_rs.NextRow()) {
 //BA.debugLineNum = 659;BA.debugLine="Liste2.Add(rs.GetString2(0))";
_liste2.Add((Object)(_rs.GetString2((int) (0))));
 }
;
 //BA.debugLineNum = 662;BA.debugLine="Log(\"=C== Anzahl: \" & Liste2.Size)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537707","=C== Anzahl: "+BA.NumberToString(_liste2.getSize()),0);
 break; }
// Default reads the same bundled callliste.txt that seeds the table, without touching the
// database.
default: {
 //BA.debugLineNum = 666;BA.debugLine="Log(\"=C== Lade Interne Call Liste\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537709","=C== Lade Interne Call Liste",0);
 //BA.debugLineNum = 668;BA.debugLine="Liste2 = File.ReadList(File.DirAssets, \"callli";
_liste2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"callliste.txt");
 break; }
}
;
 } 
       catch (Exception e) {
			// Any failure is logged, but Liste2 is refilled from the assets only when Auto was
			// chosen. A failed Extern or default read leaves Liste2 as the empty list initialized
			// before the Try. Close still runs after the catch, so the connection does not stay
			// open.
			ba.setLastException(e); //BA.debugLineNum = 672;BA.debugLine="Log(\"Fehler beim Einlesen der Call Liste_Berge, F";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537713","Fehler beim Einlesen der Call Liste_Berge, File.Exists erkennt es nicht, daher SOTA_assoz",0);
 //BA.debugLineNum = 673;BA.debugLine="If Auto = True Then";
if (_auto==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 674;BA.debugLine="Log(\"Lade Interne Call Liste\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119537715","Lade Interne Call Liste",0);
 //BA.debugLineNum = 675;BA.debugLine="Liste2 = File.ReadList(File.DirAssets, \"calllis";
_liste2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"callliste.txt");
 };
 };
 //BA.debugLineNum = 679;BA.debugLine="sql_calls.Close";
_sql_calls.Close();
 //BA.debugLineNum = 690;BA.debugLine="End Sub";
return "";
}
/**
 * Saves one form's state under keys built from Target with spaces turned into underscores, e.g.
 * Target 'setup page' gives 'setup_page_left'. The iconified flag is read from the JavaFX stage
 * through JavaObject, using the wrapper's 'stage' field, and is always stored. Left, top, width
 * and height are stored only when the window is not iconified, so a minimized window keeps its
 * last normal geometry in the map. The whole WindowPosM map is then written to WindowPos.udx.
 */
public static String  _formtomap_save(anywheresoftware.b4j.objects.Form _frm,String _target) throws Exception{
boolean _iconi = false;
 //BA.debugLineNum = 1214;BA.debugLine="Sub FormToMap_save (frm As Form, Target As String)";
 //BA.debugLineNum = 1218;BA.debugLine="Log(\"Write Window Pos nach: \" & Pfad_Service)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119341058","Write Window Pos nach: "+_pfad_service,0);
 //BA.debugLineNum = 1219;BA.debugLine="Log (\"Target: : \" & Target)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119341059","Target: : "+_target,0);
 //BA.debugLineNum = 1220;BA.debugLine="Dim iconi As Boolean = frm.Stage.As(JavaObject).Ru";
_iconi = BA.ObjectToBoolean(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _frm)).GetFieldJO("stage").RunMethod("isIconified",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
 //BA.debugLineNum = 1221;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_iconifi";
_windowposm.Put((Object)(_target.replace(" ","_")+"_iconified"),(Object)(_iconi));
 //BA.debugLineNum = 1222;BA.debugLine="If iconi = False Then";
if (_iconi==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 1223;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_left\",";
_windowposm.Put((Object)(_target.replace(" ","_")+"_left"),(Object)(_frm.getWindowLeft()));
 //BA.debugLineNum = 1224;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_top\",f";
_windowposm.Put((Object)(_target.replace(" ","_")+"_top"),(Object)(_frm.getWindowTop()));
 //BA.debugLineNum = 1225;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_width";
_windowposm.Put((Object)(_target.replace(" ","_")+"_width"),(Object)(_frm.getWindowWidth()));
 //BA.debugLineNum = 1226;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_heigh";
_windowposm.Put((Object)(_target.replace(" ","_")+"_height"),(Object)(_frm.getWindowHeight()));
 };
 //BA.debugLineNum = 1228;BA.debugLine="Log(WindowPosM)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119341077",BA.ObjectToString(_windowposm),0);
 //BA.debugLineNum = 1229;BA.debugLine="File.WriteMap(Pfad_Service, \"WindowPos.udx\",WindowP";
anywheresoftware.b4a.keywords.Common.File.WriteMap(_pfad_service,"WindowPos.udx",_windowposm);
 //BA.debugLineNum = 1250;BA.debugLine="End Sub";
return "";
}
/**
 * Stores geometry supplied by the caller instead of reading it from a form, and marks the window
 * as not iconified. The parameters arrive as left, top, height, width, in that order, but are
 * stored under _left, _top, _width and _height. Key naming and the file write match
 * FormToMap_save, so both feed the same map and the same file.
 */
public static String  _formtomap_save2(double _left,double _top,double _height,double _widht,String _target) throws Exception{
 //BA.debugLineNum = 1252;BA.debugLine="Sub FormToMap_save2 (Left As Double , Top As Double";
 //BA.debugLineNum = 1254;BA.debugLine="Log(\"Write Window Pos 2 nach: \" & Pfad_Service)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119406594","Write Window Pos 2 nach: "+_pfad_service,0);
 //BA.debugLineNum = 1256;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_iconifi";
_windowposm.Put((Object)(_target.replace(" ","_")+"_iconified"),(Object)(anywheresoftware.b4a.keywords.Common.False));
 //BA.debugLineNum = 1257;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_left\",";
_windowposm.Put((Object)(_target.replace(" ","_")+"_left"),(Object)(_left));
 //BA.debugLineNum = 1258;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_top\",T";
_windowposm.Put((Object)(_target.replace(" ","_")+"_top"),(Object)(_top));
 //BA.debugLineNum = 1259;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_width";
_windowposm.Put((Object)(_target.replace(" ","_")+"_width"),(Object)(_widht));
 //BA.debugLineNum = 1260;BA.debugLine="WindowPosM.Put(Target.replace(\" \",\"_\") & \"_heigh";
_windowposm.Put((Object)(_target.replace(" ","_")+"_height"),(Object)(_height));
 //BA.debugLineNum = 1262;BA.debugLine="Log(WindowPosM)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119406608",BA.ObjectToString(_windowposm),0);
 //BA.debugLineNum = 1264;BA.debugLine="File.WriteMap(Pfad_Service, \"WindowPos.udx\",Window";
anywheresoftware.b4a.keywords.Common.File.WriteMap(_pfad_service,"WindowPos.udx",_windowposm);
 //BA.debugLineNum = 1276;BA.debugLine="End Sub";
return "";
}
/**
 * Reaches the JavaFX Stage through the wrapper's 'stage' field with JavaObject and calls
 * setMaximized(true). The position and size saved in WindowPosM are not changed here.
 */
public static String  _maximizeform(anywheresoftware.b4j.objects.Form _frm) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLineNum = 1462;BA.debugLine="Sub maximizeForm(frm As Form)";
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _frm);
// maximize the form's stage
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.GetField("stage"))).RunMethod("setMaximized",new Object[]{anywheresoftware.b4a.keywords.Common.True});
 //BA.debugLineNum = 1477;BA.debugLine="End Sub";
return "";
}
/**
 * Fills three lookup tables keyed by mode name. Mode_map groups modes: AM, FM and SSB give 1; CW,
 * RTTY and SSTV give 2. Mode_cbr gives two-letter codes, with AM and SSB both mapping to 'PH'.
 * Mode_edi gives numeric codes and is the only table with ATV. Each map is initialized afresh
 * first, so a repeated call resets it. A name not listed has no entry, e.g. ATV has none in
 * Mode_map or Mode_cbr.
 */
public static String  _modemaps_init() throws Exception{
 //BA.debugLineNum = 2185;BA.debugLine="Sub Modemaps_init";
 //BA.debugLineNum = 2187;BA.debugLine="Mode_map.Initialize";
_mode_map.Initialize();
 //BA.debugLineNum = 2188;BA.debugLine="Mode_map.Put(\"AM\",1)";
_mode_map.Put((Object)("AM"),(Object)(1));
 //BA.debugLineNum = 2189;BA.debugLine="Mode_map.Put(\"FM\",1)";
_mode_map.Put((Object)("FM"),(Object)(1));
 //BA.debugLineNum = 2190;BA.debugLine="Mode_map.Put(\"SSB\",1)";
_mode_map.Put((Object)("SSB"),(Object)(1));
 //BA.debugLineNum = 2191;BA.debugLine="Mode_map.Put(\"CW\",2)";
_mode_map.Put((Object)("CW"),(Object)(2));
 //BA.debugLineNum = 2192;BA.debugLine="Mode_map.Put(\"RTTY\",2)";
_mode_map.Put((Object)("RTTY"),(Object)(2));
 //BA.debugLineNum = 2193;BA.debugLine="Mode_map.Put(\"SSTV\",2)";
_mode_map.Put((Object)("SSTV"),(Object)(2));
 //BA.debugLineNum = 2195;BA.debugLine="Mode_cbr.Initialize";
_mode_cbr.Initialize();
 //BA.debugLineNum = 2196;BA.debugLine="Mode_cbr.Put(\"AM\",\"PH\")";
_mode_cbr.Put((Object)("AM"),(Object)("PH"));
 //BA.debugLineNum = 2197;BA.debugLine="Mode_cbr.Put(\"FM\",\"FM\")";
_mode_cbr.Put((Object)("FM"),(Object)("FM"));
 //BA.debugLineNum = 2198;BA.debugLine="Mode_cbr.Put(\"SSB\",\"PH\")";
_mode_cbr.Put((Object)("SSB"),(Object)("PH"));
 //BA.debugLineNum = 2199;BA.debugLine="Mode_cbr.Put(\"CW\",\"CW\")";
_mode_cbr.Put((Object)("CW"),(Object)("CW"));
 //BA.debugLineNum = 2200;BA.debugLine="Mode_cbr.Put(\"RTTY\",\"RY\")";
_mode_cbr.Put((Object)("RTTY"),(Object)("RY"));
 //BA.debugLineNum = 2201;BA.debugLine="Mode_cbr.Put(\"SSTV\",\"DG\")";
_mode_cbr.Put((Object)("SSTV"),(Object)("DG"));
 //BA.debugLineNum = 2204;BA.debugLine="Mode_edi.Initialize";
_mode_edi.Initialize();
 //BA.debugLineNum = 2205;BA.debugLine="Mode_edi.Put(\"SSB\",1)";
_mode_edi.Put((Object)("SSB"),(Object)(1));
 //BA.debugLineNum = 2206;BA.debugLine="Mode_edi.Put(\"CW\",2)";
_mode_edi.Put((Object)("CW"),(Object)(2));
 //BA.debugLineNum = 2207;BA.debugLine="Mode_edi.Put(\"AM\",5)";
_mode_edi.Put((Object)("AM"),(Object)(5));
 //BA.debugLineNum = 2208;BA.debugLine="Mode_edi.Put(\"FM\",6)";
_mode_edi.Put((Object)("FM"),(Object)(6));
 //BA.debugLineNum = 2209;BA.debugLine="Mode_edi.Put(\"RTTY\",7)";
_mode_edi.Put((Object)("RTTY"),(Object)(7));
 //BA.debugLineNum = 2210;BA.debugLine="Mode_edi.Put(\"SSTV\",8)";
_mode_edi.Put((Object)("SSTV"),(Object)(8));
 //BA.debugLineNum = 2211;BA.debugLine="Mode_edi.Put(\"ATV\",9)";
_mode_edi.Put((Object)("ATV"),(Object)(9));
 //BA.debugLineNum = 2217;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the module's shared objects with empty values. Only WindowPosM and WindowPosD are
 * initialized here. The other lists and maps are just constructed and receive Initialize,
 * Initialize2 or a replacement object in Start_GenListen or Modemaps_init, so those must run
 * before the collections are used.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 11;BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLineNum = 12;BA.debugLine="Private Toast As bcToast";
_toast = new b4j.udxlog_win.bctoast();
_windowposm = new anywheresoftware.b4a.objects.collections.Map();
_windowposm.Initialize();
_windowposd = new anywheresoftware.b4a.objects.collections.Map();
_windowposd.Initialize();
 //BA.debugLineNum = 151;BA.debugLine="Public TableGenQuery As String = $\"CREATE TABLE l";
_tablegenquery = ("CREATE TABLE log (id INTEGER PRIMARY KEY AUTOINCREMENT, Datum TEXT, Zeit TEXT, Call TEXT"
+ ", Send TEXT, Recive TEXT,Band TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT,GMA_Upload TEXT"
+ ", QSL_SND TEXT, QSL_SND_Date TEXT, QSL_RCV TEXT)");
 //BA.debugLineNum = 159;BA.debugLine="Public VarPrefixList,varrefprefix_1, varrefprefix";
_varprefixlist = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_1 = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_2 = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_3 = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_2_a = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_2_b = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_3_a = new anywheresoftware.b4a.objects.collections.List();
_varrefprefix_3_b = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 167;BA.debugLine="Public Liste_GMA As Map, Liste_GMA_pos As String,";
_liste_gma = new anywheresoftware.b4a.objects.collections.Map();
_liste_gma_pos = "";
_liste_gma_ar = new anywheresoftware.b4a.objects.collections.List();
_liste_gma_ar_trenner = "";
 //BA.debugLineNum = 172;BA.debugLine="Public SOTA_assoz As Map";
_sota_assoz = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 180;BA.debugLine="Public Liste_Berge As List, Liste2 As List";
_liste_berge = new anywheresoftware.b4a.objects.collections.List();
_liste2 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 182;BA.debugLine="Private vers_bergliste As String";
_vers_bergliste = "";
 //BA.debugLineNum = 247;BA.debugLine="Public varcotadllist As List";
_varcotadllist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 248;BA.debugLine="Public variotalist As List";
_variotalist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 249;BA.debugLine="Public variotalist_2 As List";
_variotalist_2 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 250;BA.debugLine="Public vartplist As List";
_vartplist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 252;BA.debugLine="Public varcountryassoz As Map";
_varcountryassoz = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 253;BA.debugLine="Public Callname As Map";
_callname = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 254;BA.debugLine="Public CallLoc As Map";
_callloc = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 255;BA.debugLine="Public CallQSL As Map";
_callqsl = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 259;BA.debugLine="Public varfilter As String, varfilterold As String";
_varfilter = "";
_varfilterold = "";
 //BA.debugLineNum = 261;BA.debugLine="Public sql_t As SQL, sql_t_datei As String";
_sql_t = new anywheresoftware.b4j.objects.SQL();
_sql_t_datei = "";
 //BA.debugLineNum = 262;BA.debugLine="Public Pfad_Syslog As String";
_pfad_syslog = "";
 //BA.debugLineNum = 263;BA.debugLine="Public Pfad_Service As String";
_pfad_service = "";
 //BA.debugLineNum = 264;BA.debugLine="Public Pfad_Karten As String";
_pfad_karten = "";
 //BA.debugLineNum = 268;BA.debugLine="Private ProgDialogSpin_run As Boolean, ProgDialogA";
_progdialogspin_run = false;
_progdialogalt_run = false;
_progdialogbar_run = false;
 //BA.debugLineNum = 270;BA.debugLine="Public varDatumTrenn As String, varDatumPosD As By";
_vardatumtrenn = "";
_vardatumposd = (byte)(0);
_vardatumposm = (byte)(0);
_vardatumposy = (byte)(0);
 //BA.debugLineNum = 271;BA.debugLine="Private ColNameAlias(11) As String";
_colnamealias = new String[(int) (11)];
// ColNameAlias starts as 11 empty strings, so slots beyond the localized header's length read as
// "" rather than null.
java.util.Arrays.fill(_colnamealias,"");
 //BA.debugLineNum = 272;BA.debugLine="Public ColName(15) As String";
_colname = new String[(int) (15)];
// Slots 0 to 9 and 11 to 14 receive the log table's column names in table order. Slot 10 keeps the
// empty string from this fill, so code walking ColName meets one blank name between Kommentar and
// GMA_Upload.
java.util.Arrays.fill(_colname,"");
 //BA.debugLineNum = 273;BA.debugLine="ColName(0)=\"Datum\"";
_colname[(int) (0)] = "Datum";
 //BA.debugLineNum = 274;BA.debugLine="ColName(1)=\"Zeit\"";
_colname[(int) (1)] = "Zeit";
 //BA.debugLineNum = 275;BA.debugLine="ColName(2)=\"Call\"";
_colname[(int) (2)] = "Call";
 //BA.debugLineNum = 276;BA.debugLine="ColName(3)=\"Send\"";
_colname[(int) (3)] = "Send";
 //BA.debugLineNum = 277;BA.debugLine="ColName(4)=\"Recive\"";
_colname[(int) (4)] = "Recive";
 //BA.debugLineNum = 278;BA.debugLine="ColName(5)=\"Band\"";
_colname[(int) (5)] = "Band";
 //BA.debugLineNum = 279;BA.debugLine="ColName(6)=\"Mode\"";
_colname[(int) (6)] = "Mode";
 //BA.debugLineNum = 280;BA.debugLine="ColName(7)=\"vomBerg\"";
_colname[(int) (7)] = "vomBerg";
 //BA.debugLineNum = 281;BA.debugLine="ColName(8)=\"zumBerg\"";
_colname[(int) (8)] = "zumBerg";
 //BA.debugLineNum = 282;BA.debugLine="ColName(9)=\"Kommentar\"";
_colname[(int) (9)] = "Kommentar";
 //BA.debugLineNum = 284;BA.debugLine="ColName(11)=\"GMA_Upload\"";
_colname[(int) (11)] = "GMA_Upload";
 //BA.debugLineNum = 285;BA.debugLine="ColName(12)=\"QSL_SND\"";
_colname[(int) (12)] = "QSL_SND";
 //BA.debugLineNum = 286;BA.debugLine="ColName(13)=\"QSL_SND_Date\"";
_colname[(int) (13)] = "QSL_SND_Date";
 //BA.debugLineNum = 287;BA.debugLine="ColName(14)=\"QSL_RCV\"";
_colname[(int) (14)] = "QSL_RCV";
 //BA.debugLineNum = 290;BA.debugLine="Private mreplace  As Map,key As String";
_mreplace = new anywheresoftware.b4a.objects.collections.Map();
// First part of the map page: the HTML head, the OpenLayers script, and the opening of init().
// init() builds a map in spherical Mercator with geographic mouse coordinates, adds a base layer
// named OpenStreetMap and a vector layer named 'Berge', and defines marker style objects b_b to
// g_g and icon0 to icon4. init() is left open here, so text joined after this part runs inside it
// and can use VectorLayer and those styles.
_karte_html_grund = "\n<!DOCTYPE html>\n<html>\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n<title>Erstellt mit UDXLog</title>\n\n<script Type=\"text/javascript\"\n   src=\"https://maps.example/OpenLayers/OpenLayers.js\"></script>\n\n<script Type=\"text/javascript\">\n  PROJECTION_4326 = new OpenLayers.Projection(\"EPSG:4326\");\n  PROJECTION_MERC = new OpenLayers.Projection(\"EPSG:900913\");\n\n  function init() {\n     map = new OpenLayers.Map(\"map\", {\n      controls : [ new OpenLayers.Control.PanZoomBar(),\n        new OpenLayers.Control.Navigation(),\n        new OpenLayers.Control.LayerSwitcher(),\n        new OpenLayers.Control.MousePosition(),\n        new OpenLayers.Control.Attribution()],\n      maxExtent : new OpenLayers.Bounds(-20037508.34, -20037508.34, 20037508.34, 20037508.34),\n      numZoomLevels : 18,\n      maxResolution : 156543,\n      units : 'm',\n      projection : PROJECTION_MERC,\n      displayProjection : PROJECTION_4326\n    });\n\n    // OSM Layer\n    var osmLayer = new OpenLayers.Layer.OSM(\"OpenStreetMap\");\n    map.addLayer(osmLayer);\n\n    \n    // Vector Layer\n    var VectorLayer = new OpenLayers.Layer.Vector(\"Berge\");\n    map.addLayer(VectorLayer);\n\n\tvar b_b = {externalGraphic: 'https://www.cqgma.org/pins/b_b.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar y_b = {externalGraphic: 'https://www.cqgma.org/pins/y_b.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar r_b = {externalGraphic: 'https://www.cqgma.org/pins/r_b.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar g_b = {externalGraphic: 'https://www.cqgma.org/pins/g_b.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar b_y = {externalGraphic: 'https://www.cqgma.org/pins/b_y.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar y_y = {externalGraphic: 'https://www.cqgma.org/pins/y_y.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar r_y = {externalGraphic: 'https://www.cqgma.org/pins/r_y.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar g_y = {externalGraphic: 'https://www.cqgma.org/pins/g_y.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar b_r = {externalGraphic: 'https://www.cqgma.org/pins/b_r.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar y_r = {externalGraphic: 'https://www.cqgma.org/pins/y_r.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar r_r = {externalGraphic: 'https://www.cqgma.org/pins/r_r.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar g_r = {externalGraphic: 'https://www.cqgma.org/pins/g_r.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar b_g = {externalGraphic: 'https://www.cqgma.org/pins/b_g.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar y_g = {externalGraphic: 'https://www.cqgma.org/pins/y_g.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar r_g = {externalGraphic: 'https://www.cqgma.org/pins/r_g.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar g_g = {externalGraphic: 'https://www.cqgma.org/pins/g_g.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\n\tvar icon0 = {externalGraphic: 'http://maps.google.com/mapfiles/ms/icons/green-dot.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar icon1 = {externalGraphic: 'http://maps.google.com/mapfiles/ms/icons/red-dot.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar icon2 = {externalGraphic: 'http://maps.google.com/mapfiles/ms/icons/yellow-dot.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar icon3 = {externalGraphic: 'http://maps.google.com/mapfiles/ms/icons/blue-dot.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\tvar icon4 = {externalGraphic: 'http://maps.google.com/mapfiles/ms/icons/purple-dot.png', graphicHeight: 37, graphicWidth: 32, graphicYOffset: -35, graphicXOffset: -16 };\n\n";
 //BA.debugLineNum = 292;BA.debugLine="Private karte_html_ende_1 As String, karte_html_en";
_karte_html_ende_1 = "\n\t\t\n    // Interaction; not needed for initial display.\n    selectControl = new OpenLayers.Control.SelectFeature(VectorLayer);\n    map.addControl(selectControl);\n    selectControl.activate();\n\n    VectorLayer.events.on({\n\t'featureselected' : onFeatureSelect,\n\t'featureunselected' : onFeatureUnselect\n    });\n";
// karte_html_ende_1 adds a feature-select control on VectorLayer, which comes from the first part,
// and wires its select events to the popup handlers. This closing part reads a variable named
// center that it does not declare, so text joined before it must define center in EPSG:4326. It
// transforms center to Mercator, centers the map at zoom 8, closes init(), defines the popup
// handlers and ends the page.
_karte_html_ende_2 = "\n    var centerAsMerc = center.transform(PROJECTION_4326, PROJECTION_MERC);\n    map.setCenter(centerAsMerc, 8);\n  }\n\n  // code of: http://docs.openlayers.org/library/overlays.html#displaying-popups\n\n  function onPopupClose(evt) {\n\t// 'this' is the popup.\n    selectControl.unselect(this.feature);\n  }\n\n  function onFeatureSelect(evt) {\n    feature = evt.feature;\n    popup = new OpenLayers.Popup.FramedCloud(\"featurePopup\",\n      feature.geometry.getBounds().getCenterLonLat(),\n        new OpenLayers.Size(5, 5), \"<br>\"\n          + feature.attributes.title + \"<br>\"\n          + feature.attributes.description, null, true,\n        onPopupClose);\n    feature.popup = popup;\n    popup.feature = feature;\n    map.addPopup(popup);\n  }\n\n  function onFeatureUnselect(evt) {\n    feature = evt.feature;\n    if (feature.popup) {\n      popup.feature = null;\n      map.removePopup(feature.popup);\n      feature.popup.destroy();\n      feature.popup = null;\n    }\n  }\n</script>\n\n<style type=\"text/css\">\nhtml,body,#map {\n  width: 100%;\n  height: 100%;\n  margin: 0;\n}\n</style>\n\n</head>\n<body onload=\"init()\">\n  <div id=\"map\"></div>\n</body>\n</html>\n";
 //BA.debugLineNum = 294;BA.debugLine="Private SQL_CALLS As SQL, FeldCounten_ As Int";
_sql_calls = new anywheresoftware.b4j.objects.SQL();
 //BA.debugLineNum = 297;BA.debugLine="Public Mode_map,Mode_cbr,Mode_edi,data_edi,data_de";
_mode_map = new anywheresoftware.b4a.objects.collections.Map();
// data_edi and data_cbr are only constructed here; Modemaps_init does not fill them.
_mode_cbr = new anywheresoftware.b4a.objects.collections.Map();
_mode_edi = new anywheresoftware.b4a.objects.collections.Map();
_data_edi = new anywheresoftware.b4a.objects.collections.Map();
_data_cbr = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 299;BA.debugLine="End Sub";
return "";
}
/**
 * Applies the left, top, width and height stored in m under Target & '_left' and so on. Unlike the
 * save methods it does not turn spaces into underscores, so Target must be passed in its stored
 * form, e.g. 'setup_page'. Afterwards every screen is checked: if the left edge lies in no
 * screen's X range it becomes 0, and the same happens to top against the Y ranges.
 */
public static String  _setformfrommap(anywheresoftware.b4a.objects.collections.Map _m,anywheresoftware.b4j.objects.Form _frm,String _target) throws Exception{
boolean _inscreenx = false;
boolean _inscreeny = false;
anywheresoftware.b4j.objects.JFX.ScreenWrapper _sc = null;
 //BA.debugLineNum = 704;BA.debugLine="Sub SetFormFromMap (m As Map, frm As Form, Target A";
_inscreenx = false;
_inscreeny = false;
_sc = new anywheresoftware.b4j.objects.JFX.ScreenWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("6119275524","+++++++++++++++++++++++++++++++++++++++\nSetFrom Map: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_target))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_m.getObject()))+"",0);
 //BA.debugLineNum = 713;BA.debugLine="Try";
try { //BA.debugLineNum = 715;BA.debugLine="frm.WindowLeft = m.Get(Target & \"_left\")";
_frm.setWindowLeft(BA.ObjectToNumber(_m.Get((Object)(_target+"_left"))));
 //BA.debugLineNum = 716;BA.debugLine="frm.WindowTop = m.Get(Target & \"_top\")";
_frm.setWindowTop(BA.ObjectToNumber(_m.Get((Object)(_target+"_top"))));
 //BA.debugLineNum = 718;BA.debugLine="frm.WindowWidth = m.Get(Target & \"_width\")";
_frm.setWindowWidth(BA.ObjectToNumber(_m.Get((Object)(_target+"_width"))));
 //BA.debugLineNum = 719;BA.debugLine="frm.WindowHeight = m.Get(Target & \"_height\")";
_frm.setWindowHeight(BA.ObjectToNumber(_m.Get((Object)(_target+"_height"))));
 //BA.debugLineNum = 722;BA.debugLine="Dim inscreenx As Boolean = False";
_inscreenx = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 723;BA.debugLine="Dim inscreeny As Boolean = False";
_inscreeny = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 724;BA.debugLine="For Each sc As Screen In fx.GetScreens";
_sc = new anywheresoftware.b4j.objects.JFX.ScreenWrapper();
{
// inscreenx and inscreeny only ever turn true inside the loop, so a match on any one screen is
// enough. The reset to 0 after the loop happens only when no screen matched.
final anywheresoftware.b4a.BA.IterableList group48 = _fx.getScreens();
final int groupLen48 = group48.getSize()
;int index48 = 0;
;
for (; index48 < groupLen48;index48++){
// The size clamps compare against each screen's MaxY and MaxX in turn. E.g. a height of 1200 on a
// screen whose MaxY is 1080 becomes 1080 - 50 = 1030, and a width of 2000 against a MaxX of 1920
// becomes 1900. A later screen with smaller bounds can shrink the window again.
_sc.setObject((javafx.stage.Screen)(group48.Get(index48)));
 //BA.debugLineNum = 725;BA.debugLine="If frm.WindowLeft >= sc.MinX And frm.WindowLeft <";
if (_frm.getWindowLeft()>=_sc.getMinX() && _frm.getWindowLeft()<=_sc.getMaxX()) { 
 //BA.debugLineNum = 726;BA.debugLine="inscreenx = True";
_inscreenx = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 727;BA.debugLine="Log (\"Left\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275545","Left",0);
 //BA.debugLineNum = 728;BA.debugLine="Log(\"Screen min \" & sc.MinX & \", \" & sc.MaxX)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275546","Screen min "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sc.getMinX()))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sc.getMaxX()))+"",0);
 };
 //BA.debugLineNum = 730;BA.debugLine="If frm.WindowTop >= sc.MinY And frm.WindowTop <=";
if (_frm.getWindowTop()>=_sc.getMinY() && _frm.getWindowTop()<=_sc.getMaxY()) { 
 //BA.debugLineNum = 731;BA.debugLine="inscreeny = True";
_inscreeny = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 732;BA.debugLine="Log(\"Top\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275551","Top",0);
 //BA.debugLineNum = 733;BA.debugLine="Log(\"Screen min \" & sc.MinY & \", \" & sc.MaxY)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275552","Screen min "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sc.getMinY()))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sc.getMaxY()))+"",0);
 };
 //BA.debugLineNum = 736;BA.debugLine="If frm.WindowHeight > sc.MaxY Then";
if (_frm.getWindowHeight()>_sc.getMaxY()) { 
 //BA.debugLineNum = 737;BA.debugLine="frm.WindowHeight = sc.MaxY-50";
_frm.setWindowHeight(_sc.getMaxY()-50);
 //BA.debugLineNum = 738;BA.debugLine="Log(\"Hight\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275557","Hight",0);
 };
 //BA.debugLineNum = 741;BA.debugLine="If frm.WindowWidth > sc.MaxX Then";
if (_frm.getWindowWidth()>_sc.getMaxX()) { 
 //BA.debugLineNum = 742;BA.debugLine="frm.WindowWidth = sc.MaxX-20";
_frm.setWindowWidth(_sc.getMaxX()-20);
 //BA.debugLineNum = 743;BA.debugLine="Log(\"Width\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275562","Width",0);
 };
 }
};
 //BA.debugLineNum = 748;BA.debugLine="If inscreenx = False Then";
if (_inscreenx==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 749;BA.debugLine="frm.WindowLeft = 0";
_frm.setWindowLeft(0);
 //BA.debugLineNum = 750;BA.debugLine="Log (\"Left 1\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275567","Left 1",0);
 };
 //BA.debugLineNum = 753;BA.debugLine="If inscreeny=False Then";
if (_inscreeny==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 754;BA.debugLine="frm.WindowTop = 0";
_frm.setWindowTop(0);
 //BA.debugLineNum = 755;BA.debugLine="Log(\"Top 1\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275571","Top 1",0);
 };
 } 
       catch (Exception e) {
			// A failure partway through keeps whatever geometry was already applied and skips the
			// remaining screen checks; the log names the Target that failed.
			ba.setLastException(e); //BA.debugLineNum = 759;BA.debugLine="Log(\"Fehler beim einlesen von \" & Target)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275574","Fehler beim einlesen von "+_target,0);
 //BA.debugLineNum = 762;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275575",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 //BA.debugLineNum = 766;BA.debugLine="If Target = \"setup_page\" Then";
if ((_target).equals("setup_page")) { 
 //BA.debugLineNum = 767;BA.debugLine="Log(\"Info: \" & frm.WindowHeight)";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275580","Info: "+BA.NumberToString(_frm.getWindowHeight()),0);
 };
 //BA.debugLineNum = 769;BA.debugLine="Log(\"-------------------------------------------";
anywheresoftware.b4a.keywords.Common.LogImpl("6119275583","-------------------------------------------------------",0);
 //BA.debugLineNum = 771;BA.debugLine="End Sub";
return "";
}
/**
 * Loads the lookup data in order: the fixed code lists; the country and SOTA maps from assets; the
 * name, locator and QSL maps; the tagged reference prefixes; the mountain list; then CallListe,
 * called by name through CallSubNew; the GMA locator map; the localized column aliases;
 * Service_modul.datumformatservice; and the replacement table. Failures reading the country, SOTA,
 * reference and locator files are caught and logged. The mountain list read and the alias loop are
 * outside any Try.
 */
public static String  _start_genlisten() throws Exception{
// Used as the index over the reference lines and later as the character code from 32 to 126 for
// the replacement table.
int _z = 0;
anywheresoftware.b4a.objects.collections.List _lini = null;
String _liniz = "";
// Parts of a reference line split on ':'. Only lines with at least two parts are used: the first
// part is the prefix and the second is the bucket tag, e.g. 'DL:2' adds 'DL' to varrefprefix_2.
// Lines with one part or an unknown tag are ignored, and any parts after the second are not read.
String[] _liniteile = null;
// First line of the mountain list. If it contains '#' anywhere, its characters from index 2 on
// become the version text and the line is removed, e.g. '# X1' gives 'Bergliste, Vers. X1'.
// Otherwise vers_bergliste becomes a single space and the line stays in the list. An empty list
// leaves vers_bergliste unchanged.
String _d = "";
int _x = 0;
// Localized header text split on ';', one entry per column alias. It must have at most 11 parts to
// fit ColNameAlias.
String[] _logkopf = null;
String _key = "";
 //BA.debugLineNum = 313;BA.debugLine="Sub Start_GenListen";
 //BA.debugLineNum = 317;BA.debugLine="VarPrefixList.Initialize";
_varprefixlist.Initialize();
 //BA.debugLineNum = 318;BA.debugLine="VarPrefixList.AddAll(Array As String(\"da\",\"db\",\"dc";
_varprefixlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"da","db","dc","dd","de","df","dg","dh","dj","dk","dl","dm","dn","do","dq","dr","ok","ol","om","sp","sq","sn","so","hf","hg","oe","hb","pa","pe","pg","pi","pf","ph","pc","oz","sm","sk","sa","se","sc","si","sg","sj","sf"}));
 //BA.debugLineNum = 320;BA.debugLine="varcotadllist.Initialize";
_varcotadllist.Initialize();
 //BA.debugLineNum = 321;BA.debugLine="varcotadllist.AddAll(Array As String('BBN','BLB','";
_varcotadllist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"BBN","BLB","BOB","BRB","FBN","HBN","HHB","KAB","MVB","NBN","NRB","NSB","OBB","RBN","RPB","SAB","SAR","SAX","SHB","SWB","THB","WBB","WNB","WSB"}));
 //BA.debugLineNum = 323;BA.debugLine="vartplist.Initialize2(Array As String('TPBM','TPDO";
_vartplist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"TPBM","TPDO","TPKA","TPLI","TPSA","TPSX","TPTH","TPUS"}));
 //BA.debugLineNum = 325;BA.debugLine="variotalist.Initialize";
_variotalist.Initialize();
 //BA.debugLineNum = 326;BA.debugLine="variotalist.AddAll(Array As String('EU','AS','AF',";
_variotalist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"EU","AS","AF","NA","SA","OC","AN"}));
 //BA.debugLineNum = 327;BA.debugLine="variotalist.Initialize2(Array As String('EU','AS',";
_variotalist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"EU","AS","AF","NA","SA","OC","AN"}));
 //BA.debugLineNum = 328;BA.debugLine="variotalist_2.Initialize2(Array As String('EU-','A";
_variotalist_2.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"EU-","AS-","AF-","NA-","SA-","OC-","AN-"}));
 //BA.debugLineNum = 330;BA.debugLine="varcountryassoz.Initialize";
_varcountryassoz.Initialize();
 //BA.debugLineNum = 332;BA.debugLine="Try";
try { //BA.debugLineNum = 333;BA.debugLine="Log(\"Lese ContryAssoz File\")";
// If the asset is missing or unreadable, varcountryassoz stays the empty map initialized just
// before this Try.
anywheresoftware.b4a.keywords.Common.LogImpl("6119210006","Lese ContryAssoz File",0);
 //BA.debugLineNum = 334;BA.debugLine="varcountryassoz = File.ReadMap(File.DirAssets ,\"";
_varcountryassoz = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"countryassoz.txt");
 } 
       catch (Exception e) {
			ba.setLastException(e); //BA.debugLineNum = 336;BA.debugLine="Log(\"ContryAssoz File exestiert nicht\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210009","ContryAssoz File exestiert nicht",0);
 };
 //BA.debugLineNum = 339;BA.debugLine="SOTA_assoz.Initialize";
_sota_assoz.Initialize();
 //BA.debugLineNum = 340;BA.debugLine="Try";
try { //BA.debugLineNum = 341;BA.debugLine="SOTA_assoz = File.ReadMap(File.DirAssets , \"asso";
// Same pattern: a failed read keeps the empty SOTA_assoz from the Initialize above.
_sota_assoz = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"assoz_sota.txt");
 } 
       catch (Exception e) {
			ba.setLastException(e); //BA.debugLineNum = 343;BA.debugLine="Log(\"File assoz_SOTA existiert nicht\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210019","File assoz_SOTA existiert nicht",0);
 };
 //BA.debugLineNum = 347;BA.debugLine="Callname.Initialize";
_callname.Initialize();
 //BA.debugLineNum = 348;BA.debugLine="Callname = Service_zusatz_info.Readmapnamen(\"Name";
_callname = _service_zusatz_info._readmapnamen("Name");
 //BA.debugLineNum = 349;BA.debugLine="CallLoc.Initialize";
_callloc.Initialize();
 //BA.debugLineNum = 350;BA.debugLine="CallLoc = Service_zusatz_info.Readmapnamen(\"Locat";
_callloc = _service_zusatz_info._readmapnamen("Locator");
 //BA.debugLineNum = 351;BA.debugLine="CallQSL.Initialize";
_callqsl.Initialize();
 //BA.debugLineNum = 352;BA.debugLine="CallQSL = Service_zusatz_info.Readmapnamen(\"QSL\")";
_callqsl = _service_zusatz_info._readmapnamen("QSL");
 //BA.debugLineNum = 354;BA.debugLine="varrefprefix_1.Initialize";
_varrefprefix_1.Initialize();
 //BA.debugLineNum = 355;BA.debugLine="varrefprefix_2.Initialize";
_varrefprefix_2.Initialize();
 //BA.debugLineNum = 356;BA.debugLine="varrefprefix_3.Initialize";
_varrefprefix_3.Initialize();
 //BA.debugLineNum = 358;BA.debugLine="varrefprefix_2_a.Initialize";
_varrefprefix_2_a.Initialize();
 //BA.debugLineNum = 359;BA.debugLine="varrefprefix_2_b.Initialize";
_varrefprefix_2_b.Initialize();
 //BA.debugLineNum = 360;BA.debugLine="varrefprefix_3_a.Initialize";
_varrefprefix_3_a.Initialize();
 //BA.debugLineNum = 361;BA.debugLine="varrefprefix_3_b.Initialize";
_varrefprefix_3_b.Initialize();
 //BA.debugLineNum = 363;BA.debugLine="Dim lini As List";
_lini = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 364;BA.debugLine="Try";
try { //BA.debugLineNum = 365;BA.debugLine="Log(\"Referenzliste wird geladen, File: gma_refere";
// The seven bucket lists are initialized just before this Try. A failure midway therefore keeps
// the entries already parsed, and the catch appends its fallback entries after them.
anywheresoftware.b4a.keywords.Common.LogImpl("6119210045","Referenzliste wird geladen, File: gma_references.txt",0);
 //BA.debugLineNum = 366;BA.debugLine="lini = File.ReadList(File.DirAssets, \"gma_referen";
_lini = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gma_references.txt");
 //BA.debugLineNum = 368;BA.debugLine="For z = 0 To lini.Size-1";
{
final int step55 = 1;
final int limit55 = (int) (_lini.getSize()-1);
for (_z = (int) (0) ; (step55 > 0 && _z <= limit55) || (step55 < 0 && _z >= limit55); _z = ((int)(0 + _z + step55))) {
 //BA.debugLineNum = 369;BA.debugLine="Dim liniz As String =lini.Get(z)";
_liniz = BA.ObjectToString(_lini.Get(_z));
 //BA.debugLineNum = 370;BA.debugLine="liniz = regex.Split(\":\",liniz)";
_liniteile = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_liniz);
 //BA.debugLineNum = 371;BA.debugLine="If liniz.Length -1 > 0 Then";
if (_liniteile.length-1>0) { 
 //BA.debugLineNum = 372;BA.debugLine="Select liniz(1)";
switch (BA.switchObjectToInt(_liniteile[(int) (1)],"1","2","3","2_a","2_b","3_a","3_b")) {
// switchObjectToInt returns the tag's position among '1', '2', '3', '2_a', '2_b', '3_a', '3_b' by
// exact match. Any other tag, including one with extra spaces, matches no case.
case 0: {
 //BA.debugLineNum = 375;BA.debugLine="varrefprefix_1.Add(liniz(0))";
_varrefprefix_1.Add((Object)(_liniteile[(int) (0)]));
 break; }
case 1: {
 //BA.debugLineNum = 379;BA.debugLine="varrefprefix_2.Add(liniz(0))";
_varrefprefix_2.Add((Object)(_liniteile[(int) (0)]));
 break; }
case 2: {
 //BA.debugLineNum = 383;BA.debugLine="varrefprefix_3.Add(liniz(0))";
_varrefprefix_3.Add((Object)(_liniteile[(int) (0)]));
 break; }
case 3: {
 //BA.debugLineNum = 385;BA.debugLine="varrefprefix_2_a.Add(liniz(0))";
_varrefprefix_2_a.Add((Object)(_liniteile[(int) (0)]));
 break; }
case 4: {
 //BA.debugLineNum = 387;BA.debugLine="varrefprefix_2_b.Add(liniz(0))";
_varrefprefix_2_b.Add((Object)(_liniteile[(int) (0)]));
 break; }
case 5: {
 //BA.debugLineNum = 389;BA.debugLine="varrefprefix_3_a.Add(liniz(0))";
_varrefprefix_3_a.Add((Object)(_liniteile[(int) (0)]));
 break; }
case 6: {
 //BA.debugLineNum = 391;BA.debugLine="varrefprefix_3_b.Add(liniz(0))";
_varrefprefix_3_b.Add((Object)(_liniteile[(int) (0)]));
 break; }
}
;
 };
 }
};
 } 
       catch (Exception e) {
			// Fallback sets per bucket, used when gma_references.txt cannot be read.
			// varrefprefix_3 and the other lists not named here still get no entries from this
			// branch apart from those listed, and varrefprefix_2 and varrefprefix_2_b share the
			// entries 6K, 9A, 9H and 9V.
			ba.setLastException(e); //BA.debugLineNum = 397;BA.debugLine="Log(\"Achtung, Referenzliste konnte nicht geladen";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210062","Achtung, Referenzliste konnte nicht geladen werden!!!, Backup wird eingespielt",0);
 //BA.debugLineNum = 399;BA.debugLine="varrefprefix_1.AddAll(Array As String(\"F\",\"W\",\"I\"";
_varrefprefix_1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"F","W","I","M","G"}));
 //BA.debugLineNum = 400;BA.debugLine="varrefprefix_2.AddAll(Array As String(\"6K\",\"9A\",";
_varrefprefix_2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"6K","9A","9H","9V","CT","CU","DA","DL","DM","EC","EI","ES","FA","FC","FK","FR","GD","GI","GM","GW","HA","HB","HG","HL","IT","JA","JW","LA","LB","LX","LZ","MM","MW","OD","OE","OF","OH","OK","OL","OM","ON","OV","OX","OY","OZ","PA","PB","SA","SM","SO","SP","SV","TF","TK","UT","XG","YO","YP","YU","ZS","ZT"}));
 //BA.debugLineNum = 407;BA.debugLine="varrefprefix_2_a.AddAll(Array As String(\"E2\",\"E5\",";
_varrefprefix_2_a.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"E2","E5","E7","K1","K6","R1","R2","R3","R4","R5","R6","R7","R8","S5","V5","W1","W2","W3","W6","W9","Z3"}));
 //BA.debugLineNum = 408;BA.debugLine="varrefprefix_2_b.AddAll(Array As String(\"6K\",\"9A\",";
_varrefprefix_2_b.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"6K","9A","9H","9V"}));
 //BA.debugLineNum = 411;BA.debugLine="varrefprefix_3.AddAll(Array As String(\"KLA\",\"KLF\"";
_varrefprefix_3.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"KLA","KLF","KLS"}));
 //BA.debugLineNum = 412;BA.debugLine="varrefprefix_3_a.AddAll(Array As String(\"AX2\",\"AX";
_varrefprefix_3_a.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"AX2","AX3","AX4","CT3","EA1","EA2","EA3","EA4","EA5","EA6","EA7","EA8","EC1","EC2","EC3","EC4","EC6","EC7","EC8","EC9","HB0","HB9","IS0","JA5","JA6","JA8","KH6","KP4","OM0","OE0","OF0","S50","PJ2","PJ4","PJ5","PJ6","PJ7","VA7","VE1","VE2","VE6","VE7","VE9","VK1","VK2","VK3","VK4","VK5","VK6","VK7","VK8","VK9","VP8","ZL1","ZL3","ZL7","ZL8","ZL9"}));
 //BA.debugLineNum = 413;BA.debugLine="varrefprefix_3_b.AddAll(Array As String(\"K0M\",\"K4";
_varrefprefix_3_b.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"K0M","K4T","K5N","K5T","K4C","R9U","W4A","W4C","W4G","W4K","W4T","W4V","W5A","W5M","W5N","W5O","W5T","W0C","W0D","W0M","W0N","W7A","W7I","W7M","W7N","W7O","W7U","W7W","W7Y","W8M","W8O","W8V"}));
 //BA.debugLineNum = 415;BA.debugLine="End Try";
 };
 //BA.debugLineNum = 426;BA.debugLine="Liste_Berge.Initialize";
_liste_berge.Initialize();
 //BA.debugLineNum = 427;BA.debugLine="If Main.SetupPage.rb_listen_extern.Selected = True";
if (_main._setuppage._rb_listen_extern.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 428;BA.debugLine="Log(\"Lade externe Berg Liste\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210085","Lade externe Berg Liste",0);
 //BA.debugLineNum = 430;BA.debugLine="Liste_Berge = File.ReadList(Main.SetupPage.varlo";
_liste_berge = anywheresoftware.b4a.keywords.Common.File.ReadList(_main._setuppage._varlogpfad+_main._systrenner+"Listen","BergListe.txt");
 }else {
 //BA.debugLineNum = 432;BA.debugLine="Log(\"Lade interne Berg Liste\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210088","Lade interne Berg Liste",0);
 //BA.debugLineNum = 433;BA.debugLine="Liste_Berge = File.ReadList(File.DirAssets, \"berg";
_liste_berge = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bergliste.txt");
 };
 //BA.debugLineNum = 435;BA.debugLine="If Liste_Berge.Size > 0 Then";
if (_liste_berge.getSize()>0) { 
 //BA.debugLineNum = 436;BA.debugLine="Dim d As String";
_d = "";
 //BA.debugLineNum = 437;BA.debugLine="d = Liste_Berge.Get(0)";
_d = BA.ObjectToString(_liste_berge.Get((int) (0)));
 //BA.debugLineNum = 438;BA.debugLine="If d.Contains(\"#\") Then";
if (_d.contains("#")) { 
 //BA.debugLineNum = 439;BA.debugLine="vers_bergliste =\"Bergliste, Vers. \" & d.SubStrin";
_vers_bergliste = "Bergliste, Vers. "+_d.substring((int) (2));
 //BA.debugLineNum = 440;BA.debugLine="Liste_Berge.RemoveAt(0)";
_liste_berge.RemoveAt((int) (0));
 }else {
 //BA.debugLineNum = 442;BA.debugLine="vers_bergliste =\" \"";
_vers_bergliste = " ";
 };
 };
 //BA.debugLineNum = 444;BA.debugLine="CallSubNew(Me,\"CallListe\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,starter.getObject(),"CallListe");
 //BA.debugLineNum = 447;BA.debugLine="Liste_GMA.Initialize";
_liste_gma.Initialize();
// the GPX import and the reference updates write the list back into the Service folder
_liste_gma_pos = _pfad_service;
 //BA.debugLineNum = 448;BA.debugLine="Try";
try { //BA.debugLineNum = 449;BA.debugLine="Liste_GMA = File.ReadMap(File.DirAssets, \"gma_lo";
// A gma_locator.txt in the service folder takes precedence over the bundled asset. If the chosen
// read fails, Liste_GMA stays the empty map initialized above.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_liste_gma_pos,"gma_locator.txt")) { 
_liste_gma = anywheresoftware.b4a.keywords.Common.File.ReadMap(_liste_gma_pos,"gma_locator.txt");
 }else {
_liste_gma = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gma_locator.txt");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e); //BA.debugLineNum = 451;BA.debugLine="Log(\"Err mit Liste gma_locator\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210119","Err mit Liste gma_locator",0);
 };
 //BA.debugLineNum = 453;BA.debugLine="Dim x As Int";
_x = 0;
_logkopf = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_main._loc._localize("txt_LogHead"));
 //BA.debugLineNum = 454;BA.debugLine="For x=0 To Main.loc.localize(\"txt_LogHead\").Split(\"";
{
final int step121 = 1;
final int limit121 = (int) (_logkopf.length-1);
// Copies header part x into ColNameAlias(x). E.g. a header 'A;B;C' fills slots 0 to 2 and leaves 3
// to 10 empty. A header with more than 11 parts would index past the array.
for (_x = (int) (0) ; (step121 > 0 && _x <= limit121) || (step121 < 0 && _x >= limit121); _x = ((int)(0 + _x + step121))) {
 //BA.debugLineNum = 455;BA.debugLine="ColNameAlias(x) = Main.loc.localize(\"txt_LogHead";
_colnamealias[_x] = _logkopf[_x];
 }
};
 //BA.debugLineNum = 458;BA.debugLine="Service_modul.datumformatservice";
_servicemodul._datumformatservice();
 //BA.debugLineNum = 460;BA.debugLine="mreplace.Initialize";
_mreplace.Initialize();
 //BA.debugLineNum = 461;BA.debugLine="mreplace = CreateMap(...)";
_mreplace = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("\u00c0"),(Object)("A"),(Object)("\u00c1"),(Object)("A"),(Object)("\u00c2"),(Object)("A"),(Object)("\u00c3"),(Object)("A"),(Object)("\u00c4"),(Object)("AE"),(Object)("\u00c5"),(Object)("A"),(Object)("\u0100"),(Object)("A"),(Object)("\u0102"),(Object)("A"),(Object)("\u0104"),(Object)("A"),(Object)("\u01cd"),(Object)("A"),(Object)("\u01fa"),(Object)("A"),(Object)("\u00c6"),(Object)("AE"),(Object)("\u01fc"),(Object)("AE"),(Object)("\u00c7"),(Object)("C"),(Object)("\u0106"),(Object)("C"),(Object)("\u0108"),(Object)("C"),(Object)("\u010a"),(Object)("C"),(Object)("\u010c"),(Object)("C"),(Object)("\u00d0"),(Object)("D"),(Object)("\u010e"),(Object)("D"),(Object)("\u0110"),(Object)("D"),(Object)("\u00c8"),(Object)("E"),(Object)("\u00c9"),(Object)("E"),(Object)("\u00ca"),(Object)("E"),(Object)("\u00cb"),(Object)("E"),(Object)("\u0112"),(Object)("E"),(Object)("\u0114"),(Object)("E"),(Object)("\u0116"),(Object)("E"),(Object)("\u0118"),(Object)("E"),(Object)("\u011a"),(Object)("E"),(Object)("\u011c"),(Object)("G"),(Object)("\u0120"),(Object)("G"),(Object)("\u0122"),(Object)("G"),(Object)("\u011e"),(Object)("G"),(Object)("\u0124"),(Object)("H"),(Object)("\u0126"),(Object)("H"),(Object)("\u00cc"),(Object)("I"),(Object)("\u00cd"),(Object)("I"),(Object)("\u00ce"),(Object)("I"),(Object)("\u00cf"),(Object)("I"),(Object)("\u0128"),(Object)("I"),(Object)("\u012a"),(Object)("I"),(Object)("\u012c"),(Object)("I"),(Object)("\u012e"),(Object)("I"),(Object)("\u0130"),(Object)("I"),(Object)("\u01cf"),(Object)("I"),(Object)("\u0132"),(Object)("J"),(Object)("\u0134"),(Object)("J"),(Object)("\u0136"),(Object)("K"),(Object)("\u0139"),(Object)("L"),(Object)("\u013b"),(Object)("L"),(Object)("\u013d"),(Object)("L"),(Object)("\u013f"),(Object)("L"),(Object)("\u0141"),(Object)("L"),(Object)("\u0143"),(Object)("N"),(Object)("\u0145"),(Object)("N"),(Object)("\u0147"),(Object)("N"),(Object)("\u00d1"),(Object)("N"),(Object)("\u00d2"),(Object)("O"),(Object)("\u00d3"),(Object)("O"),(Object)("\u00d4"),(Object)("O"),(Object)("\u00d5"),(Object)("O"),(Object)("\u00d6"),(Object)("OE"),(Object)("\u00d8"),(Object)("O"),(Object)("\u014c"),(Object)("O"),(Object)("\u014e"),(Object)("O"),(Object)("\u0150"),(Object)("O"),(Object)("\u01a0"),(Object)("O"),(Object)("\u01d1"),(Object)("O"),(Object)("\u01fe"),(Object)("O"),(Object)("\u0154"),(Object)("R"),(Object)("\u0156"),(Object)("R"),(Object)("\u0158"),(Object)("R"),(Object)("\u015a"),(Object)("S"),(Object)("\u015c"),(Object)("S"),(Object)("\u015e"),(Object)("S"),(Object)("\u0160"),(Object)("S"),(Object)("\u0162"),(Object)("T"),(Object)("\u0164"),(Object)("T"),(Object)("\u0166"),(Object)("T"),(Object)("\u0168"),(Object)("U"),(Object)("\u016a"),(Object)("U"),(Object)("\u016c"),(Object)("U"),(Object)("\u016e"),(Object)("U"),(Object)("\u0170"),(Object)("U"),(Object)("\u0172"),(Object)("U"),(Object)("\u00d9"),(Object)("U"),(Object)("\u00da"),(Object)("U"),(Object)("\u00db"),(Object)("U"),(Object)("\u00dc"),(Object)("UE"),(Object)("\u01af"),(Object)("U"),(Object)("\u01d3"),(Object)("U"),(Object)("\u01d5"),(Object)("U"),(Object)("\u01d7"),(Object)("U"),(Object)("\u01d9"),(Object)("U"),(Object)("\u01db"),(Object)("U"),(Object)("\u00df"),(Object)("ss"),(Object)("\u0174"),(Object)("W"),(Object)("\u00dd"),(Object)("Y"),(Object)("\u0176"),(Object)("Y"),(Object)("\u0178"),(Object)("Y"),(Object)("\u0179"),(Object)("Z"),(Object)("\u017b"),(Object)("Z"),(Object)("\u017d"),(Object)("Z"),(Object)("\u00e0"),(Object)("a"),(Object)("\u00e1"),(Object)("a"),(Object)("\u00e2"),(Object)("a"),(Object)("\u00e3"),(Object)("a"),(Object)("\u00e4"),(Object)("ae"),(Object)("\u00e5"),(Object)("a"),(Object)("\u0101"),(Object)("a"),(Object)("\u0103"),(Object)("a"),(Object)("\u0105"),(Object)("a"),(Object)("\u01ce"),(Object)("a"),(Object)("\u01fb"),(Object)("a"),(Object)("\u00e6"),(Object)("ae"),(Object)("\u0153"),(Object)("oe"),(Object)("\u01fd"),(Object)("ae"),(Object)("\u0107"),(Object)("c"),(Object)("\u0109"),(Object)("c"),(Object)("\u010b"),(Object)("c"),(Object)("\u010d"),(Object)("c"),(Object)("\u00e7"),(Object)("c"),(Object)("\u010f"),(Object)("d"),(Object)("\u0111"),(Object)("d"),(Object)("\u00e8"),(Object)("e"),(Object)("\u00e9"),(Object)("e"),(Object)("\u00ea"),(Object)("e"),(Object)("\u00eb"),(Object)("e"),(Object)("\u0113"),(Object)("e"),(Object)("\u0115"),(Object)("e"),(Object)("\u0117"),(Object)("e"),(Object)("\u0119"),(Object)("e"),(Object)("\u011b"),(Object)("e"),(Object)("\u017f"),(Object)("f"),(Object)("\u0192"),(Object)("f"),(Object)("\u011d"),(Object)("g"),(Object)("\u011f"),(Object)("g"),(Object)("\u0121"),(Object)("g"),(Object)("\u0123"),(Object)("g"),(Object)("\u0125"),(Object)("h"),(Object)("\u0127"),(Object)("h"),(Object)("\u00ec"),(Object)("i"),(Object)("\u00ed"),(Object)("i"),(Object)("\u00ee"),(Object)("i"),(Object)("\u00ef"),(Object)("i"),(Object)("\u0131"),(Object)("i"),(Object)("\u012f"),(Object)("i"),(Object)("\u012d"),(Object)("i"),(Object)("\u012b"),(Object)("i"),(Object)("\u0129"),(Object)("i"),(Object)("\u01d0"),(Object)("i"),(Object)("\u0133"),(Object)("j"),(Object)("\u0135"),(Object)("j"),(Object)("\u0137"),(Object)("k"),(Object)("\u0140"),(Object)("l"),(Object)("\u013e"),(Object)("l"),(Object)("\u013c"),(Object)("l"),(Object)("\u013a"),(Object)("l"),(Object)("\u0142"),(Object)("l"),(Object)("\u00f1"),(Object)("n"),(Object)("\u0148"),(Object)("n"),(Object)("\u0146"),(Object)("n"),(Object)("\u0144"),(Object)("n"),(Object)("\u0149"),(Object)("n"),(Object)("\u00f2"),(Object)("o"),(Object)("\u00f3"),(Object)("o"),(Object)("\u00f4"),(Object)("o"),(Object)("\u00f5"),(Object)("o"),(Object)("\u00f6"),(Object)("oe"),(Object)("\u00f8"),(Object)("o"),(Object)("\u01ff"),(Object)("o"),(Object)("\u014d"),(Object)("o"),(Object)("\u014f"),(Object)("o"),(Object)("\u0151"),(Object)("o"),(Object)("\u01a1"),(Object)("o"),(Object)("\u01d2"),(Object)("o"),(Object)("\u0155"),(Object)("r"),(Object)("\u0157"),(Object)("r"),(Object)("\u0159"),(Object)("r"),(Object)("\u015b"),(Object)("s"),(Object)("\u015d"),(Object)("s"),(Object)("\u015f"),(Object)("s"),(Object)("\u0161"),(Object)("s"),(Object)("\u0163"),(Object)("t"),(Object)("\u0165"),(Object)("t"),(Object)("\u0167"),(Object)("t"),(Object)("\u00f9"),(Object)("u"),(Object)("\u00fa"),(Object)("u"),(Object)("\u00fb"),(Object)("u"),(Object)("\u00fc"),(Object)("ue"),(Object)("\u016b"),(Object)("u"),(Object)("\u0169"),(Object)("u"),(Object)("\u016d"),(Object)("u"),(Object)("\u016f"),(Object)("u"),(Object)("\u0171"),(Object)("u"),(Object)("\u0173"),(Object)("u"),(Object)("\u01dc"),(Object)("u"),(Object)("\u01da"),(Object)("u"),(Object)("\u01d8"),(Object)("u"),(Object)("\u01d6"),(Object)("u"),(Object)("\u01d4"),(Object)("u"),(Object)("\u01b0"),(Object)("u"),(Object)("\u0175"),(Object)("w"),(Object)("\u0177"),(Object)("y"),(Object)("\u00fd"),(Object)("y"),(Object)("\u00ff"),(Object)("y"),(Object)("\u017a"),(Object)("z"),(Object)("\u017c"),(Object)("z"),(Object)("\u017e"),(Object)("z"),(Object)("\u0152"),(Object)("OE")});
 //BA.debugLineNum = 869;BA.debugLine="Dim key As String";
_key = "";
 //BA.debugLineNum = 870;BA.debugLine="For z = 32 To 126";
{
final int step246 = 1;
final int limit246 = (int) (126);
// Adds the 95 printable ASCII characters, codes 32 to 126, each mapped to itself, e.g. 'a' to 'a'.
// None of these keys occur in the table built just above, so no earlier entry is overwritten, and
// plain text finds an entry for each of its printable characters.
for (_z = (int) (32) ; (step246 > 0 && _z <= limit246) || (step246 < 0 && _z >= limit246); _z = ((int)(0 + _z + step246))) {
 //BA.debugLineNum = 871;BA.debugLine="key = Chr(z)";
_key = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_z));
 //BA.debugLineNum = 872;BA.debugLine="mreplace.Put(key,key)";
_mreplace.Put((Object)(_key),(Object)(_key));
 }
};
 //BA.debugLineNum = 874;BA.debugLine="Log (\"Ende starter\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6119210165","Ende starter",0);
return "";
}
}
