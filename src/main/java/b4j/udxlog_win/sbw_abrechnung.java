/*
 * The SBW accounting page. _sbw_einstieg lists, for the log shown in the log view, the contacts
 * with a TP reference (servicemodul._chk_ref gives "STPW") in vomBerg or zumBerg: date (as
 * servicemodul._datumformatieren_sbw gives it), time, call, band, mode, the reference and the
 * station kept for that reference in Service/TPSX_Abrechnung.db, table Ref_St(Ref, Station), which
 * servicemodul._reftoname_2 reads. The user sets the station of the selected reference with the
 * text field and its button.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A B4XPages page object. callSub handles only B4XPAGE_CREATED directly and returns SubNotFound
 * for every other name.
 */
public class sbw_abrechnung extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	/**
	 * htSubs is static, so the reflection scan in loadHtSubs runs for the first instance only, and
	 * later instances reuse the table.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.sbw_abrechnung", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.sbw_abrechnung.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _root = null;
public JFX _fx = null;
public TableViewWrapper _tbl_sbw = null;
public LabelWrapper _lbl_sbw_count = null;
public TextInputControlWrapper.TextFieldWrapper _txt_station = null;
/**
 * _sql_sbw reads the log and _sql_st reads the station store. Each is opened and closed within a
 * single method call, so neither stays open between calls.
 */
public SQL _sql_sbw = null;
public SQL _sql_st = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
Form _form = null;
_root = _root1;
_root.LoadLayout("SBW_Page",ba);
_b4xpages._settitle(this,"UDXLog Win, SBW Abrechnung");
_form = _b4xpages._getnativeparent(this);
_form.setIcon(_fx.LoadImage(File.getDirAssets(),"logo.png").getObject());
_starter._setformfrommap(_starter._windowposm,_form,_b4xpages._getpageid(this).replace(" ","_"));
_tbl_sbw.SetColumns(__c.ArrayToList(new String[]{"Datum","Zeit","Call","Band","Mode","Referenz","Station"}));
return "";
}
public String  _b4xpage_disappear() throws Exception{
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
// opens the station store Service/TPSX_Abrechnung.db (created with its table Ref_St when missing)
public String  _open_stationen() throws Exception{
// The last argument, True, lets the file be created when it is missing. CREATE TABLE IF NOT EXISTS
// then makes a new file usable and leaves an existing table as it is.
_sql_st.InitializeSQLite(_starter._pfad_service,"TPSX_Abrechnung.db",__c.True);
_sql_st.ExecNonQuery("CREATE TABLE IF NOT EXISTS Ref_St (Ref TEXT, Station TEXT)");
return "";
}
// lists the contacts of the log view's log that have a TP reference, with the station of the reference
public String  _sbw_einstieg() throws Exception{
String _pfad = "";
String _datei = "";
List _rows = null;
List _liste = null;
String[] _row = null;
String[] _refs = null;
String _ref = "";
String _station = "";
String _datum = "";
int _i = 0;
int _r = 0;
__c.LogImpl("6202000001","SBW Einstieg",0);
// Prefers the file the log view has open, and falls back to the log it is set to load only when
// that name is empty.
_pfad = _main._page_logview._vartoopenphat;
_datei = _main._page_logview._vartoopenfile;
if ((_datei).equals("")) { 
_pfad = _main._page_logview._varlogtoload_pfad;
_datei = _main._page_logview._varlogtoload_file;
 };
_tbl_sbw.getItems().Clear();
// With no file name, or a file that does not exist, the table stays cleared and only the count
// label changes.
if ((_datei).equals("") || File.Exists(_pfad,_datei)==__c.False) { 
_lbl_sbw_count.setText(_main._loc._localize("txt_keinLogFile"));
return "";
 };
_sql_sbw.InitializeSQLite(_pfad,_datei,__c.False);
try {
// LIKE '%TP%' is only a rough filter and matches TP anywhere in the text, ignoring case. The exact
// test is _chk_ref for each reference further down. The _datum variant turns NULL columns into "",
// so the split never gets a null.
_rows = _dbutils._executememorytable_datum(_sql_sbw,"SELECT Datum, Zeit, Call, Band, Mode, vomBerg, zumBerg FROM log WHERE vomBerg LIKE '%TP%' OR zumBerg LIKE '%TP%' ORDER BY Datum, Zeit",(String[])(__c.Null),(byte) (0),(int) (0));
 } finally {
_sql_sbw.Close();
 };
// The store is opened only after the log is closed. The finally block closes it even if a lookup
// throws.
_open_stationen();
_liste = new List();
_liste.Initialize();
try {
for (_i = 0; _i < _rows.getSize(); _i++) {
_row = (String[])(_rows.Get(_i));
// Both reference columns are joined with ; and then split. vomBerg "A;B" and zumBerg "C" give the
// three candidates A, B and C, so one contact can produce several table rows.
_refs = Regex.Split(";",_row[(int) (5)]+";"+_row[(int) (6)]);
for (_r = 0; _r < _refs.length; _r++) {
// Trimmed and upper-cased before the check and the lookup, so " ab " and "AB" count as the same
// reference.
_ref = _refs[_r].trim().toUpperCase();
if ((_servicemodul._chk_ref(_ref)).equals("STPW")) { 
// The outer IFNULL turns "no stored station" into "", so _station is never null. LIKE with the
// bound value ignores case, and a % or _ inside a reference acts as a wildcard.
_station = _sql_st.ExecQuerySingleResult2("SELECT IFNULL((SELECT Station FROM Ref_St WHERE Ref LIKE ?),'')",__c.ArrayToList(new Object[]{(Object)(_ref)}));
_datum = _row[(int) (0)];
// Only 8-character dates, the stored yyyyMMdd form, are reformatted; any other value is shown as
// stored.
if (_datum.length()==8) { 
_datum = _servicemodul._datumformatieren_sbw(_datum);};
// The order matches SetColumns, with the single reference in place of the two raw reference
// columns.
_liste.Add((Object)(new String[]{_datum,_row[(int) (1)],_row[(int) (2)],_row[(int) (3)],_row[(int) (4)],_ref,_station}));
 };
}
}
 } finally {
_sql_st.Close();
 };
_tbl_sbw.setItems(_liste);
_lbl_sbw_count.setText(BA.NumberToString(_liste.getSize())+" QSO's");
return "";
}
// keeps the text of txt_Station as the station of the selected row's reference (empty text: none)
public String  _btn_station_set_click() throws Exception{
Object[] _sel = null;
String _ref = "";
// This is null when no row is selected, and the click then does nothing.
_sel = _tbl_sbw.getSelectedRowValues();
if (_sel== null) { 
return "";};
// Index 5 is the Referenz column in the row layout that _sbw_einstieg builds.
_ref = BA.ObjectToString(_sel[(int) (5)]);
_open_stationen();
try {
// Deleting first keeps at most one station per reference, and because of LIKE it also removes
// entries that differ only in case. Text that is empty after trimming leaves the reference with no
// station.
_sql_st.ExecNonQuery2("DELETE FROM Ref_St WHERE Ref LIKE ?",__c.ArrayToList(new Object[]{(Object)(_ref)}));
if ((_txt_station.getText().trim()).equals("") == false) { 
_sql_st.ExecNonQuery2("INSERT INTO Ref_St (Ref, Station) VALUES (?, ?)",__c.ArrayToList(new Object[]{(Object)(_ref),(Object)(_txt_station.getText().trim())}));};
 } finally {
_sql_st.Close();
 };
// Reloads the list, so every row with this reference shows the new station.
_sbw_einstieg();
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_fx = new JFX();
_tbl_sbw = new TableViewWrapper();
_lbl_sbw_count = new LabelWrapper();
_txt_station = new TextInputControlWrapper.TextFieldWrapper();
_sql_sbw = new SQL();
_sql_st = new SQL();
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
