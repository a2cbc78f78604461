/*
 * Main page of a JavaFX B4X application: it validates and saves an entry from date, time and call
 * fields, sets every row of a list to local or remote, connects to or disconnects from a server by
 * IP, checks the size of syslog files, and polls the connection. Button handlers that must wait
 * for a dialog, a file listing or a reply run as resumable subs. These are state machines whose
 * resume loop returns at each WaitFor and is later resumed with the event values in result. The
 * page keeps the connection state in _connected and a copy of the IP text in _txtip_old, and uses
 * _ser to serialize outgoing messages.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import b4j.example.customlistview;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
	public CheckboxWrapper _btn_updatetime = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
	public B4XSerializator _ser = null;
	/**
	 * Chooses the branch in btnConnect_Click: false tries to connect, true disconnects.
	 */
	public boolean _connected = false;
	public boolean _varcheckconnection = false;
	public TextInputControlWrapper.TextFieldWrapper _txtip = null;
	/**
	 * Copy of the IP field taken when Connect is pressed, written back if the server search fails.
	 */
	public String _txtip_old = "";
	public LabelWrapper _lblconnect = null;
	public customlistview _customlistview1 = null;
	public LabelWrapper _lbl_sysdatein = null;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	/**
	 * Holds the controls of one list row; setall handlers cast every value in _customlistview1 to
	 * this type.
	 */
	public static class _itemvalue{
		public boolean IsInitialized;
		public ButtonWrapper.RadioButtonWrapper rb_remote;
		public ButtonWrapper.RadioButtonWrapper rb_local;
		public LabelWrapper lbl_id;
		public LabelWrapper lbl_datei;


		/**
		 * Creates empty wrappers for all four controls and sets IsInitialized to true.
		 */
		public void Initialize() {
			IsInitialized = true;
			rb_remote = new ButtonWrapper.RadioButtonWrapper();
			rb_local = new ButtonWrapper.RadioButtonWrapper();
			lbl_id = new LabelWrapper();
			lbl_datei = new LabelWrapper();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Shows the QSL page before calling that page's send-menu handler, so the handler runs with
	 * its page already displayed.
	 */
	public String _btn_qsl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63604481","btn_QSL_click",0);
b4xpages._showpage("QSL Page");
main._page_qsl._btn_qsl_snd_mnu_click();
return "";
}
/**
 * Runs on the caller's thread until the first WaitFor, then returns; the rest runs when the dialog
 * result arrives.
 */
public void  _btn_save_click() throws Exception{
ResumableSub_btn_Save_Click rsub = new ResumableSub_btn_Save_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Save_Click extends BA.ResumableSub {
public ResumableSub_btn_Save_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.keywords.StringBuilderWrapper _varabfragetxt = null;
boolean _varerr = false;
int _r = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("63932161","btn_Save_Click",0);
_varabfragetxt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_varerr = false;
_varabfragetxt.Initialize();
if (true) break;

case 1:
this.state = 4;
// Checks are independent, so all failures are collected into one message rather than stopping at
// the first.
if (servicemodul._testdate(parent._lbl_datum.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_varerr = anywheresoftware.b4a.keywords.Common.True;
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_1"));
 if (true) break;

case 4:
this.state = 13;
// A bad time only marks the error here; its text is added in case 12 after a "; " separator if
// earlier text exists.
if (servicemodul._testtime(parent._lbl_zeit.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_varerr = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 7:
this.state = 12;
if (_varabfragetxt.getLength()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_varabfragetxt.Append("; ");
if (true) break;

case 12:
this.state = 13;
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_2"));
if (true) break;

case 13:
this.state = 22;
// Trimmed length below 3 fails, e.g. "DL" fails while " DL1 " becomes "DL1" and passes.
if (parent._lbl_call.getText().trim().length()<3) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_varerr = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 16:
this.state = 21;
if (_varabfragetxt.getLength()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_varabfragetxt.Append("; ");
if (true) break;

case 21:
this.state = 22;
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_3"));
if (true) break;

case 22:
this.state = 23;
// Appended on every path, but the text is only shown when _varerr is true. Example: a bad date and
// a short call give Data_1 + "; " + Data_3 + Data_F.
_varabfragetxt.Append(main._loc._localize("txt_QSO_Data_F"));
if (true) break;

case 23:
this.state = 34;
if (_varerr==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
// Title and buttons are localized; the positive button text is empty and Nein is the cancel
// button.
parent._xui.Msgbox2Async(ba,_varabfragetxt.ToString(),main._loc._localize("txt_QSO_Data_T"),"",main._loc._localize("txt_nein"),main._loc._localize("txt_ja"),(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
// Returning right after WaitFor suspends the routine; it resumes in case 35 with the pressed
// button code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 35;
return;
case 35:
this.state = 26;
_r = (Integer) result[0];
if (true) break;

case 26:
this.state = 31;
// "txt_ja" sits on the negative button (-2)
if (_r==-2) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._saveqso();
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

// With no validation error the entry is saved without asking.
case 33:
this.state = 34;
parent._saveqso();
if (true) break;

case 34:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * An empty list gives a limit of -1, so the loop body never runs.
 */
public String  _btn_setall_local_click() throws Exception{
int _i = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_customlistview1._getsize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_iv = (b4j.udxlog_win.b4xmainpage._itemvalue)(_customlistview1._getvalue(_i));
// Local and remote are set as a pair so each row keeps exactly one of the two selected.
_iv.rb_local.setSelected(anywheresoftware.b4a.keywords.Common.True);
_iv.rb_remote.setSelected(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
public String  _btn_setall_remote_click() throws Exception{
int _i = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_customlistview1._getsize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_iv = (b4j.udxlog_win.b4xmainpage._itemvalue)(_customlistview1._getvalue(_i));
_iv.rb_local.setSelected(anywheresoftware.b4a.keywords.Common.False);
_iv.rb_remote.setSelected(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
public String  _btn_test_click() throws Exception{
b4xpages._showpage("Bergdaten Page");
main._page_bergdaten._generate_tbl();
return "";
}
/**
 * An unchecked box gets a red background as a visible warning; checking it makes the background
 * transparent again.
 */
public String  _btn_updatetime_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_btn_updatetime.getObject())),"-fx-background-color","Transparent");
 }else {
cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_btn_updatetime.getObject())),"-fx-background-color","RED");
 };
return "";
}
/**
 * Starts the connect/disconnect routine; it returns early if a dialog or the server search has to
 * be awaited.
 */
public void  _btnconnect_click() throws Exception{
ResumableSub_btnConnect_Click rsub = new ResumableSub_btnConnect_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnConnect_Click extends BA.ResumableSub {
public ResumableSub_btnConnect_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
int _r = 0;
boolean _success = false;
String _ip = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("65963777","btnConnect_Click",0);
// Snapshot taken before any branch so a failed search can restore the field.
parent._txtip_old = parent._txtip.getText();
if (true) break;

case 1:
this.state = 22;
if (parent._connected==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
// An empty field or one rejected by _isvalidip leads to the dialog offering a search instead of a
// connection attempt.
if (parent._txtip.getText().length()!=0 && parent._isvalidip(parent._txtip.getText())==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}else {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Ja is the positive button (-1) and Nein the negative; the cancel button text is empty.
parent._xui.Msgbox2Async(ba,"IP nicht korrekt, soll nach dem Gerät gesucht werden?","Falsche IP","Ja","","Nein",(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 23;
return;
case 23:
this.state = 7;
_r = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
// -1 is the positive button ("Ja")
if (_r==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._sucheserver();
// The routine suspends until sucheserver_fin is raised; its two parameters arrive as result[0]
// (success) and result[1] (IP).
anywheresoftware.b4a.keywords.Common.WaitFor("sucheserver_fin", ba, this, null);
this.state = 24;
return;
case 24:
this.state = 10;
_success = (Boolean) result[0];
_ip = (String) result[1];
if (true) break;

case 10:
this.state = 15;
if (_success) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// The found IP replaces the field text before _syncdb is called.
parent._txtip.setText(_ip);
parent._syncdb();
 if (true) break;

case 14:
this.state = 15;
// On a failed search the text the user had entered is put back.
parent._txtip.setText(parent._txtip_old);
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
parent._connecttoserver(parent._txtip.getText());
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
parent._disconnect();
if (true) break;

case 22:
// Reached on every path, including after a failed search or a disconnect, so the label and the
// editable field are always reset.
this.state = -1;
parent._lblconnect.setText("Connect to IP:");
parent._txtip.setEditable(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
/**
 * The body is empty; the values passed here are received by the WaitFor in btnConnect_Click.
 */
public void  _sucheserver_fin(boolean _success,String _ip) throws Exception{
}
/**
 * Starts the syslog check; nothing happens unless the setup spinner selects notification or
 * automatic deletion.
 */
public void  _check_sys_files() throws Exception{
ResumableSub_check_Sys_Files rsub = new ResumableSub_check_Sys_Files(this);
rsub.resume(ba, null);
}
public static class ResumableSub_check_Sys_Files extends BA.ResumableSub {
public ResumableSub_check_Sys_Files(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.objects.collections.List _filesfilter = null;
long _filesize = 0L;
String _auswahl = "";
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
String _filename = "";
int step11;
int limit11;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_filesfilter = new anywheresoftware.b4a.objects.collections.List();
_filesfilter.Initialize();
_filesize = 0L;
_auswahl = "";
if (true) break;

case 1:
this.state = 4;
// With no selection the index is -1 and _auswahl stays empty, which skips all later work.
if (main._setuppage._spn_syslog_begrenzen.getSelectedIndex()>=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_auswahl = BA.ObjectToString(main._setuppage._spn_syslog_begrenzen.getItems().Get(main._setuppage._spn_syslog_begrenzen.getSelectedIndex()));
 if (true) break;

case 4:
this.state = 32;
if (_auswahl.equals("Benachrichtigung") || _auswahl.equals("automatisches Löschen")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The directory listing runs asynchronously; resumption at case 33 gets the success flag and the
// file list.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, anywheresoftware.b4a.keywords.Common.File.ListFilesAsync(ba,starter._pfad_syslog));
this.state = 33;
return;
case 33:
this.state = 7;
_success = (Boolean) result[0];
_files = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 7:
this.state = 31;
if (_success) { 
this.state = 9;
}else {
this.state = 30;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
// The for loop is split into states: case 34 tests the bound, case 12 onward handles one file, and
// case 35 advances _i. An empty list gives a limit of -1 and goes straight to case 17.
step11 = 1;
limit11 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 34;
if (true) break;

case 34:
this.state = 17;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 12;
if (true) break;

case 35:
this.state = 34;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 12:
this.state = 13;
_filename = BA.ObjectToString(_files.Get(_i));
if (true) break;

case 13:
this.state = 16;
// Only names with this prefix are counted and summed; other files in the folder are ignored.
if (_filename.startsWith("UDXLog_Loggin_20")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_filesfilter.Add((Object)(_filename));
// Sizes are summed in bytes as a long; the conversion to kB happens only for display.
_filesize = (long) (_filesize+anywheresoftware.b4a.keywords.Common.File.Size(starter._pfad_syslog,_filename));
 if (true) break;

case 16:
this.state = 35;
if (true) break;

case 17:
this.state = 28;
// Five or fewer matching files hide the label and neither notify nor delete.
if (_filesfilter.getSize()>5) { 
this.state = 19;
}else {
this.state = 27;
}if (true) break;

case 19:
this.state = 20;
// Sorted ascending by name, ignoring case, before the list is shown or handed to _del_sysdatein.
_filesfilter.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 20:
this.state = 25;
if (_auswahl.equals("Benachrichtigung")) {
this.state = 22;
}else if (_auswahl.equals("automatisches Löschen")) {
this.state = 24;
}
if (true) break;

case 22:
this.state = 25;
parent._lbl_sysdatein.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Bytes are divided by 1024, formatted with no decimals, and commas are stripped. For example, 7
// files totalling 2,560,000 bytes show " 7 SysLog Files vorhanden. Diese belegen 2500 kB".
parent._lbl_sysdatein.setText(" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_filesfilter.getSize()))+" SysLog Files vorhanden. Diese belegen "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_filesize/(double)1024,0,0).replace(",","")))+" kB");
if (true) break;

case 24:
this.state = 25;
// Receives the whole filtered and sorted list, not only the files above the count of five.
parent._del_sysdatein(_filesfilter);
 if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
parent._lbl_sysdatein.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 28:
this.state = 31;
 if (true) break;

case 30:
this.state = 31;
// A failed listing is only logged; the label is left as it was.
anywheresoftware.b4a.keywords.Common.LogImpl("6458790","Fehler beim List der SysFile Datein",0);
 if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = -1;
 if (true) break;
}
        }
    }
}
/**
 * Called on each tick; it sends an info request and waits for the reply or its failure.
 */
public void  _checkalive_tick() throws Exception{
ResumableSub_CheckAlive_Tick rsub = new ResumableSub_CheckAlive_Tick(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CheckAlive_Tick extends BA.ResumableSub {
public ResumableSub_CheckAlive_Tick(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
b4j.udxlog_win.main._mymessage _mm_out = null;
boolean[] _stoptimeout = null;
b4j.udxlog_win.main._mymessage _mm_in = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Set to true when the check starts.
parent._varcheckconnection = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("67143426","CheckAlive_Tick",0);
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "Info_Request";
// The request message is serialized with _ser and sent as bytes; its two collections are
// initialized first so serialization sees initialized members.
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.LogImpl("67143434","Starte Timeout",0);
// A one-element array is passed instead of a boolean so the true written at the end is seen
// through the same object tasktimeout received.
_stoptimeout = new boolean[(int) (1)];
_stoptimeout[(int) (0)] = anywheresoftware.b4a.keywords.Common.False;
parent._tasktimeout(5000,_stoptimeout);
anywheresoftware.b4a.keywords.Common.LogImpl("67143438","warte auf Rückmeldung",0);
// Suspends until info_returns is raised; its message arrives in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("info_returns", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_mm_in = (b4j.udxlog_win.main._mymessage) result[0];
if (true) break;

case 1:
this.state = 6;
// A message with Success false counts as a lost connection and updates the state to disconnected.
if (_mm_in.Success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("67143441","Verbindung besteht",0);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("67143443","Verbindung Unterbrochen!!!",0);
parent._updatestate(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
// Runs after either outcome, setting the shared flag that tasktimeout holds.
_stoptimeout[(int) (0)] = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
}
        }
    }
}
/**
 * The body is empty; the message passed here is received by the WaitFor in CheckAlive_Tick.
 */
public void  _info_returns(b4j.udxlog_win.main._mymessage _mm) throws Exception{
}
/**
 * Passes the flag into a new resumable sub and starts it at once; it runs synchronously until its
 * first wait.
 */
public void  _checkcontestnummer(boolean _success) throws Exception{
ResumableSub_CheckContestNummer rsub = new ResumableSub_CheckContestNummer(this,_success);
rsub.resume(ba, null);
}
}
