/*
 * Drives the main window of a JavaFX app: it shows the current UTC time and date, connection
 * state, a sync dialog with two progress bars, and check boxes that open or close the map and
 * profile pages and save their state to the setup store. timer1_tick runs only while this page is
 * on top, refreshes the clock and counts down the _hidemap entries that hide list views. The
 * resumable subs (TaskTimeout, TrackProgress, UpdateFile, UpdateTotal) give control back with
 * Sleep, so the UI keeps redrawing while downloads run. They share the throttle timestamps and the
 * stop flags passed in as one-element arrays.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public Timer _checkalive = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
	public CheckboxWrapper _btn_updatetime = null;
	public CheckboxWrapper _view_profil = null;
	public ListViewWrapper _listview_vberg = null;
	public ListViewWrapper _listview_zberg = null;
	public ListViewWrapper _listview1 = null;
	/**
	 * Maps a list key ("LV2", "LVvb", "LVzb") to a counter that timer1_tick reads and lowers,
	 * hiding the matching list view when it reaches 0.
	 */
	public Map _hidemap = null;
	public boolean _connected = false;
	public boolean _varcheckconnection = false;
	public ButtonWrapper _btnconnect = null;
	public LabelWrapper _lblstatus = null;
	public LabelWrapper _lblstatuscol = null;
	public b4xdialog _syncdlg = null;
	public B4XViewWrapper _pnlsync = null;
	public ProgressIndicatorWrapper.ProgressBarWrapper _pbtotal = null;
	public ProgressIndicatorWrapper.ProgressBarWrapper _pbfile = null;
	public B4XViewWrapper _lblfile = null;
	public B4XViewWrapper _lblcount = null;
	/**
	 * Time in ms of the last total-bar or file-bar redraw, used to limit redraws to about one
	 * every 120 ms.
	 */
	public long _lastuitotal = 0L;
	public long _lastuifile = 0L;
	/**
	 * The total bar shows _totalbase + _totalspan * phase, so each phase fills only its own slice
	 * of the bar.
	 */
	public double _totalbase = 0;
	public double _totalspan = 0;
	/**
	 * While false, view_profil_checkedchange skips saving, so changes made from code are not
	 * stored as user choices.
	 */
	public boolean _changesetup = false;
	/**
	 * Profile check state kept while the map is off, then restored when the map is turned on
	 * again.
	 */
	public boolean _savestatusprofil = false;
	public LabelWrapper _start_udxlog_lbl = null;
	public PaneWrapper.ConcretePaneWrapper _pane_start = null;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public loc_service _loc_service = null;
	public b4xpages _b4xpages = null;
	public httputils2service _httputils2service = null;

public String _syncui_hide() throws Exception{
try {
// Any failure, such as closing a dialog that is not open, is recorded with setLastException and
// not rethrown, so this sub always returns normally.
_syncdlg._close(_xui.DialogResponse_Cancel);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);  };
return "";
}
public String _syncui_show() throws Exception{
// The dialog and a fresh 420 x 220 dip panel are built again on every call, so an earlier panel is
// never reused.
_syncdlg._initialize(ba,_root);
_pnlsync = _xui.CreatePanel(ba,"");
_pnlsync.SetLayoutAnimated((int) (0),(double) (0),(double) (0),__c.DipToCurrent((int) (420)),__c.DipToCurrent((int) (220)));
_pnlsync.LoadLayout("dlg_sync",ba);
// Both bars start from 0 on every open, so progress left over from an earlier sync is not shown.
_pbtotal.setProgress(0);
_pbfile.setProgress(0);
_syncdlg._title = "Synchronisation";
// Empty strings for the three buttons mean the dialog has no buttons and is closed only through
// syncui_hide.
_syncdlg._showcustom(_pnlsync,"","","");
return "";
}
public String  _take_loc_checkedchange(boolean _checked) throws Exception{
// Only checking the box does anything; unchecking leaves the location settings as they are.
if (_checked) { 
_loc_set();
 };
return "";
}
/**
 * _stopme is a one-element array held by reference, so the caller can set _stopme[0] to true at
 * any time during the wait to cancel the failure report.
 */
public void  _tasktimeout(final int _ms,final boolean[] _stopme) throws Exception{
ResumableSub_TaskTimeout rsub = new ResumableSub_TaskTimeout(this,_ms,_stopme);
rsub.resume(ba, null);
}
public static class ResumableSub_TaskTimeout extends BA.ResumableSub {
public ResumableSub_TaskTimeout(b4xmainpage parent,int _ms,boolean[] _stopme) {
this.parent = parent;
this._ms = _ms;
this._stopme = _stopme;
}
b4xmainpage parent;
int _ms;
boolean[] _stopme;
main._mymessage _mm_out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("67208961","Task Timeout: "+parent.__c.SmartStringFormatter("time",(Object)(parent.__c.DateTime.getNow()))+"",0);
// Waits _ms milliseconds without blocking the UI thread; the sub picks up again in state 5.
parent.__c.Sleep(ba,this,_ms);
this.state = 5;
return;
case 5:
this.state = 1;
;
 if (true) break;

case 1:
this.state = 4;
// not stopped in time: report the failed task
if (_stopme[(int) (0)]==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("67208964","Stop: "+parent.__c.SmartStringFormatter("time",(Object)(parent.__c.DateTime.getNow()))+"",0);
_mm_out = new main._mymessage();
_mm_out.Befehl = "Info_Return";
_mm_out.Success = parent.__c.False;
// Sent as a delayed call, so Info_Returns runs later from the message queue with Success false,
// not inside this sub.
parent.__c.CallSubDelayed2(ba,parent,"Info_Returns",(Object)(_mm_out));
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _test_zeit(JFX.PaintWrapper _p) throws Exception{
int _i = 0;
boolean _valid = false;
__c.LogImpl("61572865","Test_Zeit",0);
// Invalid text paints the field with the given paint _p; valid text clears the background and
// hides the start label and pane.
_valid = _servicemodul._testtime(_lbl_zeit.getText());
__c.LogImpl("61572867",BA.ObjectToString(_valid),0);
if (_valid==__c.False) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject()))),_p);
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent)));
_start_udxlog_lbl.setVisible(__c.False);
_pane_start.setVisible(__c.False);
 };
return "";
}
public String  _timer1_tick() throws Exception{
String _zeit = "";
String _datum = "";
int _i = 0;
// The whole tick is skipped while another page is on top, so neither the clock nor the hide
// counters move then.
if (_b4xpages._getmanager()._gettoppage().Id.equals("mainpage")) { 
if (_main._setuppage._varchangedateform) { 
__c.DateTime.setDateFormat(_main._setuppage._vardateformat);
// The flag is cleared once the new format is applied, so the format is set only once per change.
_main._setuppage._varchangedateform = __c.False;
 };
if (_btn_updatetime.getChecked()==__c.True) { 
// time and date in UTC; labels are only updated when the text changes
_zeit = __c.DateTime.Time((long) (__c.DateTime.getNow()-60*60*1000*__c.DateTime.getTimeZoneOffset()));
_datum = __c.DateTime.Date((long) (__c.DateTime.getNow()-60*60*1000*__c.DateTime.getTimeZoneOffset()));
if (!_lbl_zeit.getText().equals(_zeit)) { 
_lbl_zeit.setText(_zeit);
 };
if (!_lbl_datum.getText().equals(_datum)) { 
_lbl_datum.setText(_datum);
 };
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject()))),"-fx-background-color","Transparent");
 };
{
final int step11 = 1;
// An empty map gives a limit of -1, so the loop body never runs.
final int limit11 = (int) (_hidemap.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
// Counters of 2 or more are left as they are. A counter of 1 is set to 0 on this tick and its list
// is hidden on the next tick.
if (BA.ObjectToNumber(_hidemap.GetValueAt(_i))<2) { 
// a counter of 0 hides the list, otherwise it is reset to 0 for the next tick
if (0==BA.ObjectToNumber(_hidemap.GetValueAt(_i))) { 
// Keys other than the three listed match no case, and their counter stays at 0.
switch (BA.switchObjectToInt(_hidemap.GetKeyAt(_i),"LV2","LVvb","LVzb")) {
case 0: {
_listview1.setVisible(__c.False);
 break; }
case 1: {
_listview_vberg.setVisible(__c.False);
 break; }
case 2: {
_listview_zberg.setVisible(__c.False);
break; }
}
;
 }else {
_hidemap.Put(_hidemap.GetKeyAt(_i),(Object)(0));
 };
 };
 }
};
 };
return "";
}
public void  _trackprogress(final httpjob _j,final boolean[] _stop,final int _taskid) throws Exception{
ResumableSub_TrackProgress rsub = new ResumableSub_TrackProgress(this,_j,_stop,_taskid);
rsub.resume(ba, null);
}
public static class ResumableSub_TrackProgress extends BA.ResumableSub {
public ResumableSub_TrackProgress(b4xmainpage parent,httpjob _j,boolean[] _stop,int _taskid) {
this.parent = parent;
this._j = _j;
this._stop = _stop;
this._taskid = _taskid;
}
b4xmainpage parent;
httpjob _j;
boolean[] _stop;
int _taskid;
long _totallength = 0L;
long _size = 0L;
long _prozent = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 14;
// The loop polls until the caller sets _stop[0] to true, checking about every 100 ms.
while (_stop[(int) (0)]==parent.__c.False) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
// No progress is computed until the job's output stream exists.
if (_j._out.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_totallength = _j._response.getContentLength();
// size of the temporary download file compared to the announced length
_size = parent.__c.File.Size(parent._httputils2service._tempfolder,BA.NumberToString(_taskid));
// For example, 512 bytes of a 1024-byte body gives 50, which is shown as 0.5 on the bar.
_prozent = (long) ((_size*100)/(double)_totallength);
 if (true) break;

case 7:
this.state = 12;
if (_prozent==100) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// Capped at 99, so a file that is fully written still shows as not finished while the job runs.
_prozent = (long) (99);
 if (true) break;

case 12:
this.state = 13;
;
parent._servicemodul._progdiagbar_value((double) (_prozent/(double)100),parent._root);
 if (true) break;

case 13:
this.state = 1;
;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 1;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void  _updatefile(final double _p,final String _filename,final String _counttext) throws Exception{
ResumableSub_UpdateFile rsub = new ResumableSub_UpdateFile(this,_p,_filename,_counttext);
rsub.resume(ba, null);
}
public static class ResumableSub_UpdateFile extends BA.ResumableSub {
public ResumableSub_UpdateFile(b4xmainpage parent,double _p,String _filename,String _counttext) {
this.parent = parent;
this._p = _p;
this._filename = _filename;
this._counttext = _counttext;
}
b4xmainpage parent;
double _p;
String _filename;
String _counttext;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._lblfile.setText(_filename);
parent._lblcount.setText(_counttext);
// The value is clamped to 0..1, so 1.3 shows as 1 and -0.2 shows as 0.
parent._pbfile.setProgress(parent.__c.Max(0,parent.__c.Min(1,_p)));
if (true) break;

case 1:
this.state = 4;
// give the UI time to redraw at most every 120 ms
if (parent.__c.DateTime.getNow()-parent._lastuifile>120) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lastuifile = parent.__c.DateTime.getNow();
// The 100 ms pause happens only after a redraw; other calls skip it and only yield for 10 ms at
// the end.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
parent.__c.Sleep(ba,this,(int) (10));
this.state = 6;
return;
case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _updatestate(boolean _isconnected) throws Exception{
__c.LogImpl("65701633","Update State...",0);
_connected = _isconnected;
if (_connected) { 
_btnconnect.setText("Disconnect");
_lblstatus.setText("Connected");
// An ARGB colour on the status dot that is made visible only while connected.
_lblstatuscol.setTextColor(_fx.Colors.ARGB((int) (255),(int) (219),(int) (255),(int) (47)));
_lblstatuscol.setVisible(__c.True);
// The keep-alive timer runs only while connected and is turned off again on disconnect.
_checkalive.setEnabled(__c.True);
 }else {
_btnconnect.setText("Connect");
_lblstatus.setText("Disconnected");
_lblstatuscol.setVisible(__c.False);
_checkalive.setEnabled(__c.False);
// Clearing this flag on disconnect means a new connection starts with the flag false.
_varcheckconnection = __c.False;
 };
return "";
}
public void  _updatetotal(final double _phasep) throws Exception{
ResumableSub_UpdateTotal rsub = new ResumableSub_UpdateTotal(this,_phasep);
rsub.resume(ba, null);
}
public static class ResumableSub_UpdateTotal extends BA.ResumableSub {
public ResumableSub_UpdateTotal(b4xmainpage parent,double _phasep) {
this.parent = parent;
this._phasep = _phasep;
}
b4xmainpage parent;
double _phasep;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// For example, base 0.4, span 0.2 and phase 0.5 show as 0.5. Calls within 120 ms of the last
// redraw leave the bar as it is.
_phasep = parent.__c.Max(0,parent.__c.Min(1,_phasep));
if (true) break;

case 1:
this.state = 4;
// update the total bar at most every 120 ms
if (parent.__c.DateTime.getNow()-parent._lastuitotal>120) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lastuitotal = parent.__c.DateTime.getNow();
parent._pbtotal.setProgress(parent._totalbase+parent._totalspan*_phasep);
parent.__c.Sleep(ba,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
parent.__c.Sleep(ba,this,(int) (10));
this.state = 6;
return;
case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _view_karte_checkedchange(boolean _checked) throws Exception{
__c.LogImpl("67405569","view_Karte_CheckedChange: "+BA.ObjectToString(_checked),0);
// The choice is saved to the "OSM" setup entry before any page is opened or closed.
_main._setuppage._kvs._savesetupmap("OSM",__c.createMap(new Object[]{(Object)("View"),(Object)(_checked)}));
if (_checked==__c.True) { 
_b4xpages._showpage("OSM_Page");
// Showing the main page straight after the map page brings this page back to the front while the
// map page stays created.
_b4xpages._showpage(_b4xpages._getpageid(_b4xpages._mainpage()));
_view_profil.setEnabled(__c.True);
// When the map is turned back on, the profile box goes back to the state saved when the map was
// turned off.
_view_profil.setChecked(_savestatusprofil);
_loc_service._setlocstatus();
 }else {
_savestatusprofil = _view_profil.getChecked();
// unchecking the profile here must not be saved to the setup
_changesetup = __c.False;
_view_profil.setChecked(__c.False);
_view_profil.setEnabled(__c.False);
// This is set back to true whatever it was before, so later user clicks on the profile box are
// saved again.
_changesetup = __c.True;
_b4xpages._closepage(_main._page_osm_karte);
 };
return "";
}
public String  _view_profil_checkedchange(boolean _checked) throws Exception{
__c.LogImpl("67471105","view_Profil_CheckedChange: "+BA.ObjectToString(_checked),0);
// During view_karte_checkedchange's forced uncheck this is false, so only user changes are saved
// under "View_Profil".
if (_changesetup==__c.True) { 
_main._setuppage._kvs._savesetupmap("OSM",__c.createMap(new Object[]{(Object)("View_Profil"),(Object)(_checked)}));
 };
if (_checked==__c.True) { 
_b4xpages._showpage("StreckenProfil");
// Same pattern as the map page: open the profile page, then bring the main page back to the front.
_b4xpages._showpage(_b4xpages._getpageid(_b4xpages._mainpage()));
_loc_service._setlocstatus();
 }else {
_b4xpages._closepage(_main._page_streckenprofil);
 };
return "";
}
}
