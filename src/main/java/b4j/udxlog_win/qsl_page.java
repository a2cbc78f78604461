/*
 * The QSL page. Its send menu lists the contacts of the log shown in the log view whose QSL is not
 * sent yet (QSL_SND empty or "N") and hands them to the export page as an ADIF export with the
 * eQSL upload offered, the way the log view hands a selection (filter " ID IN (...)"). When the
 * export reports back through _qsl_export_fin without an error, those contacts are marked as sent
 * (QSL_SND "Y", QSL_SND_Date today) and the export's result text is shown.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TableViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class qsl_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.qsl_page", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.qsl_page.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _root = null;
public JFX _fx = null;
public TableViewWrapper _tbl_qsl = null;
public LabelWrapper _lbl_qsl_count = null;
public LabelWrapper _lbl_qsl_info = null;
public SQL _sql_qsl = null;
/**
 * The log the list was read from, and the ids of its contacts whose QSL is not sent yet.
 */
public String _qsl_pfad = "";
public String _qsl_datei = "";
public List _qsl_ids = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
Form _form = null;
_root = _root1;
_root.LoadLayout("QSL_Page",ba);
_b4xpages._settitle(this,"UDXLog Win, QSL");
_form = _b4xpages._getnativeparent(this);
_form.setIcon(_fx.LoadImage(File.getDirAssets(),"logo.png").getObject());
_starter._setformfrommap(_starter._windowposm,_form,_b4xpages._getpageid(this).replace(" ","_"));
_tbl_qsl.SetColumns(__c.ArrayToList(new String[]{"Datum","Zeit","Call","Band","Mode","QSL","ID"}));
_tbl_qsl.SetColumnVisible((int) (6),__c.False);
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
// the QSL send menu: lists the contacts not sent yet and starts the export page for them
public String  _btn_qsl_snd_mnu_click() throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
__c.LogImpl("6201000001","QSL Send Menu",0);
if (_fill_liste()>0) { 
_sb = new StringBuilderWrapper();
_sb.Initialize();
for (_i = 0; _i < _qsl_ids.getSize(); _i++) {
if (_i>0) { 
_sb.Append(",");};
_sb.Append(BA.ObjectToString(_qsl_ids.Get(_i)));
}
// handed over as the log view hands a selection
_starter._varfilterold = _starter._varfilter;
_starter._varfilter = " ID IN ("+_sb.ToString()+")";
_main._page_export._vonqsl = __c.True;
_main._page_export._lbl_export_phat.setText(_qsl_pfad);
_main._page_export._lbl_export_in_datei.setText(File.Combine(_qsl_pfad,_qsl_datei));
_main._page_export._spn_exp_format.setSelectedIndex((int) (0));
_main._page_export._chk_upload_eqsl.setVisible(__c.True);
_main._page_export._chk_upload_eqsl.setChecked(__c.True);
_main._page_export._chk_usefilter.setVisible(__c.True);
_main._page_export._chk_usefilter.setChecked(__c.True);
_b4xpages._showpage("Export Page");
 };
return "";
}
// fills the list with the contacts of the log view's log whose QSL is not sent yet; returns their number
public int  _fill_liste() throws Exception{
List _rows = null;
int _i = 0;
_qsl_pfad = _main._page_logview._vartoopenphat;
_qsl_datei = _main._page_logview._vartoopenfile;
if ((_qsl_datei).equals("")) { 
_qsl_pfad = _main._page_logview._varlogtoload_pfad;
_qsl_datei = _main._page_logview._varlogtoload_file;
 };
_qsl_ids.Initialize();
_tbl_qsl.getItems().Clear();
if ((_qsl_datei).equals("") || File.Exists(_qsl_pfad,_qsl_datei)==__c.False) { 
_lbl_qsl_count.setText(_main._loc._localize("txt_keinLogFile"));
return 0;
 };
_sql_qsl.InitializeSQLite(_qsl_pfad,_qsl_datei,__c.False);
try {
_dbutils._addcolumnstotable(_sql_qsl,"log",__c.createMap(new Object[]{(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT")}));
_rows = _dbutils._executememorytable_datum(_sql_qsl,"SELECT Datum, Zeit, Call, Band, Mode, QSL_SND, id FROM log WHERE UPPER(TRIM(IFNULL(QSL_SND,''))) IN ('','N') ORDER BY Datum, Zeit",(String[])(__c.Null),(byte) (0),(int) (0));
 } finally {
_sql_qsl.Close();
 };
for (_i = 0; _i < _rows.getSize(); _i++) {
_qsl_ids.Add((Object)(((String[])(_rows.Get(_i)))[6]));
}
_tbl_qsl.setItems(_rows);
_lbl_qsl_count.setText(BA.NumberToString(_rows.getSize())+" QSO's");
return _rows.getSize();
}
// the result of the export started by the send menu (keys: varFehler, fin_txt, finCount, Export_Pfad, ...)
public String  _qsl_export_fin(Map _m) throws Exception{
String _heute = "";
int _i = 0;
__c.LogImpl("6201000002","QSL_Export_Fin: "+BA.ObjectToString(_m.GetDefault((Object)("finCount"),(Object)(0))),0);
_main._page_export._vonqsl = __c.False;
_starter._varfilter = _starter._varfilterold;
_starter._varfilterold = "";
if (BA.ObjectToBoolean(_m.GetDefault((Object)("varFehler"),(Object)(__c.False)))==__c.False && _qsl_ids.getSize()>0) { 
_heute = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False);
_sql_qsl.InitializeSQLite(_qsl_pfad,_qsl_datei,__c.False);
_sql_qsl.BeginTransaction();
try {
for (_i = 0; _i < _qsl_ids.getSize(); _i++) {
_sql_qsl.ExecNonQuery2("UPDATE log SET QSL_SND = ?, QSL_SND_Date = ? WHERE id = ?",__c.ArrayToList(new Object[]{(Object)("Y"),(Object)(_heute),_qsl_ids.Get(_i)}));
}
_sql_qsl.TransactionSuccessful();
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
_sql_qsl.Rollback();
__c.LogImpl("6201000003",BA.ObjectToString(__c.LastException(ba)),0);
 };
_sql_qsl.Close();
_fill_liste();
 };
_lbl_qsl_info.setText(BA.ObjectToString(_m.GetDefault((Object)("fin_txt"),(Object)(""))));
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_fx = new JFX();
_tbl_qsl = new TableViewWrapper();
_lbl_qsl_count = new LabelWrapper();
_lbl_qsl_info = new LabelWrapper();
_sql_qsl = new SQL();
_qsl_pfad = "";
_qsl_datei = "";
_qsl_ids = new List();
_qsl_ids.Initialize();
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
