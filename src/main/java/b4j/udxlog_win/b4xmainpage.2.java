/*
 * The main logging page of a JavaFX app built with the B4J/B4X runtime, whose buttons act on the
 * contact being entered, the stored logs and the other pages. The clear button copies a contact
 * into a temporary SQLite cache and then resets the input fields in rounds. The round is kept in
 * _varclearround between clicks, and _varclearaftersafe can skip the copy. The end button saves
 * the window position of every stacked page and exits. The log-view and merge buttons run as
 * resumable state machines that suspend at each dialog and continue when the dialog returns its
 * result; the merge flow fills fields of merge_service before starting that service.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
	public ComboBoxWrapper _spinner1 = null;
	public ComboBoxWrapper _spinner2 = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
	public TextInputControlWrapper.TextFieldWrapper _box_name = null;
	public ComboBoxWrapper _spn_qsl_s = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
	public SQL _sql_s_tmp = null;
	/**
	 * Clear-cycle step in the range 0 to 3, read and advanced only by _btn_clear_click; each click
	 * runs the step stored here.
	 */
	public byte _varclearround = 0;
	/**
	 * When true, the next clear skips the cache write; every clear sets it back to false, so it
	 * affects one click only.
	 */
	public boolean _varclearaftersafe = false;
	/**
	 * When true, clear round 1 empties spinner1 and refills it through _spinner1_update before
	 * selecting its first entry.
	 */
	public boolean _varspinnerband = false;
	public boolean _change_user_qsl = false;
	public boolean _change_auto = false;
	public LabelWrapper _lbl_dist = null;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public logcheck _logcheck = null;
	public merge_service _merge_service = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

public String _btn_clear_click() throws Exception{
String _modus = "";
Common.LogImpl("63866625", "btn_Clear_Click", 0);
try {
_lbl_dist.setText("");
// Getting the selected item with Get(getSelectedIndex()) throws when nothing is selected; the
// catch below then logs the error and the field reset after the try still runs.
final String _band = BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));
// _modus is declared outside the try because it is passed to _rapport later; if a read fails
// before it is set, _rapport receives an empty string.
_modus = BA.ObjectToString(_spinner2.getItems().Get(_spinner2.getSelectedIndex()));
final String _qsl_user = BA.ObjectToString(_spn_qsl_s.getItems().Get(_spn_qsl_s.getSelectedIndex()));
// Caching needs a call sign of at least three characters, so "DL1" is written and "DL" is not,
// unless _varclearaftersafe is set.
if ((_lbl_call.getText().equals("") == false && _lbl_call.getText().length()>2) && _varclearaftersafe==Common.False) { 
Common.LogImpl("63866635", "in die Datenbank Zwischenspeichern, folgende Daten:", 0);
// The current time is stored in the Timer column and is what the 20-minute cleanup compares
// against.
final long _timer = Common.DateTime.getNow();
// The cache file in the app directory is created on first use and is opened and closed again on
// every qualifying click.
_sql_s_tmp.InitializeSQLite(Common.File.getDirApp(),"Tmp_QSO_Save.db",Common.True);
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
// In the insert, the id subquery compares UPPER(Call) against the upper-cased input, so "dl1abc"
// matches a stored "DL1ABC"; when nothing matches it yields NULL and SQLite assigns a new id,
// while the Call column keeps the text as typed.
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
// an existing row with the same call sign is replaced
_sql_s_tmp.ExecNonQuery2("INSERT OR REPLACE INTO log_tmp (id, Timer , Datum, Zeit, Call, Send, Recive, Band"+
", QRG, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, Locator, Name)\n"+
"\t\t\t\t\t\t\t\t\tVALUES ((SELECT id FROM log_tmp WHERE UPPER(Call)=?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_lbl_call.getText().toUpperCase()),(Object)(_timer),(Object)(_lbl_datum.getText()),(Object)(_lbl_zeit.getText()),(Object)(_lbl_call.getText()),(Object)(_lbl_send.getText()),(Object)(_lbl_recive.getText()),(Object)(_band),(Object)(_lbl_qrg.getText()),(Object)(_modus),(Object)(_lbl_vomberg.getText()),(Object)(_lbl_zumberg.getText()),(Object)(_lbl_bemerkung.getText()),(Object)(_qsl_user),(Object)(_lbl_locator_in.getText()),(Object)(_box_name.getText())}));
// drop cached entries older than 20 minutes
final long _limit = Common.DateTime.getNow() - 60000L * 20L;
// Worked example: 60000 × 20 = 1,200,000 ms, so with now at 10,000,000 the limit is 8,800,000, and
// every row with a smaller Timer is removed from both tables.
_sql_s_tmp.ExecNonQuery((""+"DELETE FROM log_tmp WHERE Timer < "+Common.SmartStringFormatter("",(Object)(_limit))+""));
_sql_s_tmp.ExecNonQuery((""+"DELETE FROM log_MultiOP WHERE Timer < "+Common.SmartStringFormatter("",(Object)(_limit))+""));
_sql_s_tmp.Close();
 };
 } 
       catch (Exception e84) {
			// The exception is recorded on ba so that Common.LastException can return it for the
			// log line.
			ba.setLastException(e84);
Common.LogImpl("63866665", BA.ObjectToString(Common.LastException(ba)), 0);
 };
_varclearaftersafe = Common.False;
_lbl_zumberg.setText("");
_lbl_bemerkung.setText("");
// _rapport receives the mode read above.
_rapport(_modus);
_lbl_call.setText("");
// The call field is wrapped as a generic node so that cssutils can set its text colour back to
// black and its weight to normal.
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_call.getObject()),"-fx-text-fill","black");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_call.getObject()),"-fx-font-weight","normal");
_lbl_locator_in.setText("");
_spn_qsl_s.setSelectedIndex((int) (0));
_box_name.setText("");
_change_user_qsl = Common.False;
_change_auto = Common.False;
// each click clears one more group of fields; the round counter cycles back to 0
switch (BA.switchObjectToInt(_varclearround,(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
// Round 0 only moves on; the first click clears just the common fields above.
case 0: {
_varclearround = (byte) (1);
 break; }
case 1: {
if (_varspinnerband==Common.True) { 
_spinner1.getItems().Clear();
_spinner1_update();
 };
_spinner1.setSelectedIndex((int) (0));
// _spinner1_setcol is passed the newly selected first band so that its styling matches the reset
// selection.
_spinner1_setcol(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));
_spinner2.setSelectedIndex((int) (0));
_spn_qsl_s.setSelectedIndex((int) (0));
_varclearround = (byte) (2);
 break; }
case 2: {
_lbl_vomberg.setText("");
// With the QRG field hidden, round 3 is skipped and the cycle runs 0→1→2→0 instead of 0→1→2→3→0.
if (_lbl_qrg.getVisible()==Common.False) { 
_varclearround = (byte) (0);
// The sent report goes back to "59" at the end of either path of the cycle.
_lbl_send.setText("59");
 break; }
_varclearround = (byte) (3);
 break; }
case 3: {
_lbl_qrg.setText("");
_lbl_send.setText("59");
_varclearround = (byte) (0);
 break; }
default:
 break;
}
;
Common.LogImpl("63866718", "btn_Clear_Click Finish", 0);
return "";
}
public String _btn_end_click() throws Exception{
String _pageid = "";
Common.LogImpl("63276801", "btn_End_Click", 0);
// The page-ID stack comes from the B4XPages manager and holds the page IDs that are saved below.
final b4xset _stack = _b4xpages._getmanager()._mstackofpageids;
Common.LogImpl("63276804", "Speichere Window Positionen", 0);
{
// With an empty stack the limit is -1, the loop does not run, and the app exits without saving
// anything.
final int limit8 = (int) (_stack._aslist().getSize()-1);
for (int _i = 0; _i <= limit8; _i++) {
Common.LogImpl("63276806", ""+Common.SmartStringFormatter("",(Object)(_i))+": "+Common.SmartStringFormatter("",_stack._aslist().Get(_i))+"", 0);
_pageid = BA.ObjectToString(_stack._aslist().Get(_i));
// Each page's native parent window is saved under its own page ID, so every stacked page gets its
// own saved position.
_starter._formtomap_save(_b4xpages._getnativeparent(_b4xpages._getpage(_pageid)),_pageid);
 }
};
Common.ExitApplication2((int) (0));
return "";
}
public String _btn_info_click() throws Exception{
// The page is shown first and its labels are filled afterwards through the page_info instance held
// by main.
_b4xpages._showpage("Info Page");
_main._page_info._lbl_vers_berg.setText(_starter._vers_bergliste);
_main._page_info._lbl_info.setText(_main._loc._localize("txt_lbl_info"));
return "";
}
public String _btn_logcheck_click() throws Exception{
_logcheck._logcheck_start();
return "";
}
public void _btn_logview_selfile_click() throws Exception{
ResumableSub_btn_LogView_SelFile_Click rsub = new ResumableSub_btn_LogView_SelFile_Click(this);
rsub.resume(ba, null);
}
/**
 * A state machine: resume with null starts at state 0, each WaitFor returns early, and the next
 * resume continues at the stored state with the awaited result in result[0].
 */
public static class ResumableSub_btn_LogView_SelFile_Click extends BA.ResumableSub {
public ResumableSub_btn_LogView_SelFile_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("63670017", "btn_LogView_SelFile Click", 0);
// The third argument is False here, as in the append branch of the merge flow; the new-file branch
// passes True when the file to create is chosen.
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 5;
return;
case 5:
this.state = 1;
// An empty path means no file was chosen, and the flow then ends at state 4 without loading
// anything.
_ziel = (String) result[0];
if (true) break;

case 1:
this.state = 4;
if (_ziel.equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._b4xpages._showpage("Logview Page");
// The progress dialog covers the log-view root while the file loads and is turned off after
// _sel_other_logfile.
parent._servicemodul._progdiagalt("Lade Log",parent._main._page_logview._root);
parent._main._page_logview._settologview();
parent._main._page_logview._sel_other_logfile(_ziel);
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public void _btn_merge_click() throws Exception{
ResumableSub_btn_Merge_Click rsub = new ResumableSub_btn_Merge_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Merge_Click extends BA.ResumableSub {
public ResumableSub_btn_Merge_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
boolean _abbruch = false;
List _items = null;
int _impwie = 0;
String _varstrerg = "";
Object _sf = null;
int _result = 0;
List _tmp = null;
String _targetfile = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_abbruch = Common.False;
_items = new List();
_items = Common.ArrayToList(new Object[]{(Object)("in neue Datei"),(Object)("an bestehende Anfügen")});
// InputList returns the index of the chosen entry, or a negative value when no entry is chosen,
// which leads to the abort at state 35.
_impwie = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"Wie sollen die Datein Zusammengefügt werden?","Merge",(int) (-1));
if (true) break;

case 1:
this.state = 36;
if (_impwie>=0) { 
this.state = 3;
}else {
this.state = 35;
}if (true) break;

case 3:
this.state = 4;
// Index 0 ("in neue Datei") becomes mode 1 and index 1 becomes mode 2, the values that state 13
// branches on.
parent._merge_service._merge_appnew = (byte) (_impwie+1);
Common.LogImpl("63735560", "Merge wie: "+BA.NumberToString(parent._merge_service._merge_appnew), 0);
_varstrerg = "";
if (true) break;

case 4:
this.state = 9;
if (parent._merge_service._merge_appnew==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// The extra hint, that the target file is asked for later, appears only in new-file mode.
_varstrerg = "OHNE die Datei an die angefügt werden soll"+"\n"+"(wird später abgefragt)";
 if (true) break;

case 9:
this.state = 10;
_sf = parent._xui.Msgbox2Async(ba,"Die zusammenzufügenden Datein wählen \n"+Common.SmartStringFormatter("",(Object)(_varstrerg))+"","Merge","","","o.k.",(Image) Common.Null);
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 42;
return;
case 42:
this.state = 10;
_result = (Integer) result[0];
_tmp = new List();
_tmp.Initialize();
// The List created just above is replaced by the returned list; if that list is not initialized,
// no files were chosen and state 32 aborts.
_tmp = parent._servicemodul._browse_file_multi(parent._main._page_logview._varlogtoload_pfad,"db",parent._b4xpages._getnativeparent(parent));
if (true) break;

case 10:
this.state = 33;
if (_tmp.IsInitialized()) { 
this.state = 12;
}else {
this.state = 32;
}if (true) break;

case 12:
this.state = 13;
// The source list is handed to merge_service before the target is known; the target is chosen in
// one of the branches below.
parent._merge_service._mergefileliste = _tmp;
 if (true) break;

case 13:
this.state = 30;
// 1 = new file, 2 = append to an existing file
if (parent._merge_service._merge_appnew==1) { 
this.state = 15;
}else if (parent._merge_service._merge_appnew==2) { 
this.state = 23;
}if (true) break;

case 15:
this.state = 16;
_sf = parent._xui.Msgbox2Async(ba,"Zu erstellende Datei wählen","Merge","","","o.k.",(Image) Common.Null);
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 43;
return;
case 43:
this.state = 16;
_result = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.True,parent._b4xpages._getnativeparent(parent)));
this.state = 44;
return;
case 44:
this.state = 16;
_targetfile = (String) result[0];
if (true) break;

case 16:
this.state = 21;
if (_targetfile.equals("") == false) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
// The target path is split into folder and file name in merge_service fields, which _service_start
// reads afterwards.
parent._merge_service._mergephat = Common.File.GetFileParent(_targetfile);
parent._merge_service._mergefile = Common.File.GetName(_targetfile);
 if (true) break;

case 20:
this.state = 21;
// An empty path from the file dialog cancels the merge.
_abbruch = Common.True;
 if (true) break;

case 21:
this.state = 30;
if (true) break;

case 23:
this.state = 24;
_sf = parent._xui.Msgbox2Async(ba,"Datei wählen AN die angefügt werden soll","Merge","","","o.k.",(Image) Common.Null);
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 45;
return;
case 45:
this.state = 24;
_result = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 46;
return;
case 46:
this.state = 24;
_targetfile = (String) result[0];
if (true) break;

case 24:
this.state = 29;
if (_targetfile.equals("") == false) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._merge_service._mergephat = Common.File.GetFileParent(_targetfile);
parent._merge_service._mergefile = Common.File.GetName(_targetfile);
 if (true) break;

case 28:
this.state = 29;
_abbruch = Common.True;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

case 32:
this.state = 33;
_abbruch = Common.True;
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
_abbruch = Common.True;
 if (true) break;

case 36:
this.state = 41;
// Every cancel path sets _abbruch and ends up here; the merge service starts only when no step was
// cancelled.
if (_abbruch) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._xui.MsgboxAsync(ba,"Zusammenfügen abgebrochen","Mergen abgebrochen");
 if (true) break;

case 40:
this.state = 41;
parent._merge_service._service_start();
 if (true) break;

case 41:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
