/*
 * Drives a JavaFX entry form for log records: text fields, combo boxes and three list views hang
 * off the root pane and are navigated almost entirely by keyboard filters. A general key filter
 * moves focus with Tab, clears fields with Escape, opens a suggestion list with Down and saves on
 * Ctrl+S, while the three list filters take the Enter choice and pass focus on along the chain
 * from the vomBerg list to Call, from the Call list to zumBerg, and from the zumBerg list to the
 * save button. A double-click handler reloads a recent record from a local SQLite table into every
 * field. Two boolean fields carry keyboard state between separate key events, so the filters
 * depend on receiving both press and release events.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

// Variables Declarations
    public Common __c;
    /**
     * Container whose child views are walked by index for Tab navigation, so the order of its
     * children is the focus order.
     */
    public B4XViewWrapper _root;
    public JFX _fx;
    public TextInputControlWrapper.TextFieldWrapper _lbl_send;
    public TextInputControlWrapper.TextFieldWrapper _lbl_qrg;
    public TextInputControlWrapper.TextFieldWrapper _lbl_datum;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zeit;
    public TextInputControlWrapper.TextFieldWrapper _lbl_recive;
    public ButtonWrapper _btn_save;
    public ComboBoxWrapper _spinner1;
    public ComboBoxWrapper _spinner2;
    public TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung;
    public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg;
    public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in;
    public TextInputControlWrapper.TextFieldWrapper _box_name;
    public ComboBoxWrapper _spn_qsl_s;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg;
    public ListViewWrapper _listview_vberg;
    public ListViewWrapper _listview_zberg;
    public ListViewWrapper _listview1;
    /**
     * Opened and closed within each double-click on the call label; it is not held open between
     * calls.
     */
    public SQL _sql_s_tmp;
    /**
     * Set by the first Escape; while it stays true, the next Escape clears the whole entry instead
     * of one field.
     */
    public boolean _escapeactive;
    /**
     * Remembers that Control is held between its KEY_PRESSED and KEY_RELEASED events, so a later S
     * press can be read as Ctrl+S.
     */
    public boolean _ctrl_merker;
    public cssutils _cssutils;
    public dbutils _dbutils;
    public b4xpages _b4xpages;

// Methods

public String  _getip() throws Exception {
        JavaObject _ad = null;
        String _ethip = "";
        String _wlanip = "";

        __c.LogImpl("67340033","GetIP",0);
        // The wrapper holds this page instance itself, so getIp is invoked by reflection on this
        // object.
        _ad = new JavaObject();
        _ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        _ethip = "";
        _wlanip = "";

         // Both lookups share one try block, so a failure on eth0 also skips wlan0; anything
         // already assigned survives, and if both fail the result is an empty string.
         try {
                _ethip = BA.ObjectToString(_ad.RunMethod("getIp",new Object[] {(Object)("eth0")}));
		  _wlanip = BA.ObjectToString(_ad.RunMethod("getIp",new Object[] {(Object)("wlan0")}));
	} catch (Exception ex) {
	    ba.setLastException(ex);
		__c.LogImpl("67340043","Fehler beim Ermitteln der IP",0);
		__c.LogImpl("67340044",BA.ObjectToString(__c.LastException(ba)),0);
	};
		__c.LogImpl("67340047","CORRECT IP from wlan0 is :"+_wlanip,0);
		__c.LogImpl("67340048","CORRECT IP from eth0 is :"+_ethip,0);
		// the wlan0 address is preferred over eth0
		if ((_wlanip.equals("") == false)) {
			return _wlanip;
        }
        else {
			return _ethip;
        }
    }
/**
 * Binds the instance to the given BA context; no field is set up here.
 */
public String  _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }
/**
 * Only logs the exit code and success flag; the application is ended whatever the outcome.
 */
public String  _install_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception {
        __c.LogImpl("6917505","Install Completed, Exit Code: "+__c.SmartStringFormatter("",(Object)(_exitcode))+"",0);
		__c.LogImpl("6917506",BA.ObjectToString(_success),0);
		__c.ExitApplication();
		return "";
    }
public boolean  _isvalidip(String _ip) throws Exception {
        Regex.MatcherWrapper _m = null;
        int _i = 0;

        _m = new Regex.MatcherWrapper();
        _m = __c.Regex.Matcher("^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$",_ip);
		if (_m.Find()==__c.False) {
			return __c.False;
        }
		// every octet has to lie within 0..255
		{
			int step4 = 1;
			int limit4 = 4;
			_i = 1 ;
			for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
				if (Double.parseDouble(_m.Group((int) (_i))) > 255 || Double.parseDouble(_m.Group((int) (_i))) < 0) {
					return __c.False;
                }
			}
		}
;
		return __c.True;
    }
public String  _keypressed_c_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";

        _jvgetter = new JavaObject();
        // Wraps the raw JavaFX key event so its type and key code can be read by reflection.
        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
        _type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
		_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		__c.LogImpl("61048580","Code: "+__c.SmartStringFormatter("",(Object)(_code))+", Type: "+__c.SmartStringFormatter("",(Object)(_type))+"",0);
		 // Only the press of Enter counts; the event is consumed so the list does not also handle
		 // it before focus moves on.
		 if ((_type.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) {
			_listview1_click();
			_efilter.Consume();
			_lbl_zumberg.RequestFocus();
		};
		return "";
    }
public String  _keypressed_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";
        int _idx = 0;
        boolean _shift = false;

        _jvgetter = new JavaObject();
        B4XViewWrapper _box = new B4XViewWrapper();
        B4XViewWrapper _o = new B4XViewWrapper();

        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
_type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		 // Tab moves the focus, Escape clears fields, Down opens the matching list, Ctrl+S saves
if ((_type.equals("KEY_PRESSED"))) { 
if ((_code.equals("TAB"))) { 
_box = new B4XViewWrapper();
// The event source is the focused field, and its position among the root's views decides where
// focus goes next.
_box.setObject((Object)(_jvgetter.RunMethod("getSource",(Object[])(__c.Null))));
_shift = BA.ObjectToBoolean(_jvgetter.RunMethod("isShiftDown",(Object[])(__c.Null)));
{
final int step45 = 1;
final int limit45 = (int) (_root.getNumberOfViews()-1);
_idx = (int) (0) ;
for (;(step45 > 0 && _idx <= limit45) || (step45 < 0 && _idx >= limit45) ;_idx = ((int)(0 + _idx + step45)) ) {
if ((_root.GetView((int) (_idx))).equals((Object)(_box))) { 
_o = new B4XViewWrapper();
if (_shift==__c.True) { 
if (_idx==0) { 
// Shift+Tab on the first view wraps to view 10 modulo the count; with 12 views it lands on 10,
// with 8 views on 2.
_o = _root.GetView((int) (10%_root.getNumberOfViews()));
							 }else {
_o = _root.GetView((int) ((_idx-1)%_root.getNumberOfViews()));
							 };
						 }else {
// Forward Tab otherwise steps to the next index with wrap-around: with 12 views, index 11 goes to
// (11+1)%12 = 0.
if ((_root.GetView((int) (_idx)).getTag()).equals((Object)("lbl_vomBerg"))) { 
								 // after lbl_vomBerg the focus goes back to the first view
_o = _root.GetView((int) (0%_root.getNumberOfViews()));
							 }else {
_o = _root.GetView((int) ((_idx+1)%_root.getNumberOfViews()));
							 };
						 };
_o.RequestFocus();
// Stops at the first matching view so focus moves only once per key press.
if (true) break;
					 };
				}
};
// Tab is consumed even when the source is not found among the root's views, so JavaFX's own
// traversal never runs.
_efilter.Consume();
			}else if((_code.equals("ESCAPE"))) { 
				 // a second Escape while active clears the whole entry
if ((_escapeactive==__c.True)) { 
_lbl_zumberg.setText("");
_lbl_bemerkung.setText("");
_lbl_locator_in.setText("");
_box_name.setText("");
_spn_qsl_s.setSelectedIndex((int) (0));
_lbl_call.setText("");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject()))),"-fx-text-fill","black");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject()))),"-fx-font-weight","normal");
// The two report fields are reset to "59" instead of being emptied, matching the single-field
// Escape below.
_lbl_send.setText("59");
_lbl_recive.setText("59");
				 }else {
_box = new B4XViewWrapper();
_box.setObject((Object)(_jvgetter.RunMethod("getSource",(Object[])(__c.Null))));
// Tag strings are case-sensitive and must match the tags set on the views exactly, or the field is
// left as it is.
if ((_box.getTag()).equals((Object)("lbl_vomBerg")) || (_box.getTag()).equals((Object)("lbl_zumBerg")) || (_box.getTag()).equals((Object)("lbl_Call")) || (_box.getTag()).equals((Object)("box_Name")) || (_box.getTag()).equals((Object)("lbl_Bemerkung")) || (_box.getTag()).equals((Object)("lbl_Locator_in"))) { 
_box.setText("");
					 }else if((_box.getTag()).equals((Object)("lbl_send")) || (_box.getTag()).equals((Object)("lbl_Recive"))) { 
_box.setText("59");
					 };
_escapeactive = __c.True;
// Called right after the flag is set, so the flag is already true when it runs.
_escapeactive_counter();
				 };
_efilter.Consume();
			}else if((_code.equals("DOWN"))) { 
_box = new B4XViewWrapper();
_box.setObject((Object)(_jvgetter.RunMethod("getSource",(Object[])(__c.Null))));
__c.LogImpl("61245262","DOWN->"+BA.ObjectToString(_box.getTag()),0);
// Only these three tags have a matching list; Down on any other field still gets consumed below,
// so it does nothing.
switch (BA.switchObjectToInt(_box.getTag(),"lbl_vomBerg","lbl_zumBerg","lbl_Call")) {
case 0:
_listview_vberg.RequestFocus();
					 break;
				case 1:
_listview_zberg.RequestFocus();
					 break;
				case 2:
_listview1.RequestFocus();
					 break;
			}
;
_efilter.Consume();
			}else if((_code.equals("CONTROL"))) { 
_ctrl_merker = __c.True;
			}else if((_ctrl_merker==__c.True) && (_code.equals("S"))) { 
_ctrl_merker = __c.False;
_btn_save_click();
			};
		};
// Without this release check, a later plain S would still count as Ctrl+S.
if ((_type.equals("KEY_RELEASED"))) { 
if ((_code.equals("CONTROL"))) { 
_ctrl_merker = __c.False;
			};
		};
		return "";
    }
public String  _keypressed_v_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";

        _jvgetter = new JavaObject();
        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
        _type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
		_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		// Same pattern as the Call list filter, but the chosen item is taken by the vomBerg
		// handler and focus moves to the Call field.
		__c.LogImpl("61114116","Code: "+__c.SmartStringFormatter("",(Object)(_code))+", Type: "+__c.SmartStringFormatter("",(Object)(_type))+"",0);
		 if ((_type.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) {
_listview_vberg_click();
_efilter.Consume();
_lbl_call.RequestFocus();
		};
		return "";
    }
public String  _keypressed_z_filter(NodeWrapper.ConcreteEventWrapper _efilter) throws Exception {
        JavaObject _jvgetter = null;
        String _type = "";
        String _code = "";

        _jvgetter = new JavaObject();
        _jvgetter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), ((NodeWrapper.ConcreteEventWrapper) (_efilter)).getObject());
        _type = BA.ObjectToString(_jvgetter.RunMethod("getEventType",(Object[])(__c.Null)));
		_code = BA.ObjectToString(_jvgetter.RunMethod("getCode",(Object[])(__c.Null)));
		__c.LogImpl("61179652","Code: "+__c.SmartStringFormatter("",(Object)(_code))+", Type: "+__c.SmartStringFormatter("",(Object)(_type))+"",0);
		 // Last link of the Enter chain: the zumBerg choice is taken and focus lands on the save
		 // button.
		 if ((_type.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) {
_listview_zberg_click();
_efilter.Consume();
_btn_save.RequestFocus();
		};
		return "";
    }
public String  _label4_mouseclicked(NodeWrapper.MouseEventWrapper _event) throws Exception {
        long _x = 0L;
        List _calls = null;
        List _rows = null;
        String[] _entry = null;
        int _selected = 0;
        String _lbl_lower_x = "";

        // Single clicks are ignored; only a double-click opens the table and shows the list.
        if (_event.getClickCount()>=2) {
			__c.LogImpl("64325378","Label4 (Call) Click",0);
			_event.Consume();
_sql_s_tmp.InitializeSQLite(__c.File.getDirApp(),"Tmp_QSO_Save.db",__c.True);
// The table is created on first use, so a fresh install reaches an empty result instead of an
// error.
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
			 // entries older than 20 minutes are dropped from the shadow list
_x = (long) (__c.DateTime.getNow()-__c.DateTime.TicksPerMinute*20);
__c.LogImpl("64325388","Now  :  "+__c.SmartStringFormatter("",(Object)(__c.DateTime.getNow()))+"  "+__c.SmartStringFormatter("",(Object)(__c.DateTime.Time(__c.DateTime.getNow())))+"",0);
__c.LogImpl("64325389","ToDel:  "+__c.SmartStringFormatter("",(Object)(_x))+"  "+__c.SmartStringFormatter("",(Object)(__c.DateTime.Time(_x)))+"",0);
_sql_s_tmp.ExecNonQuery("DELETE FROM log_tmp WHERE Timer < "+__c.SmartStringFormatter("",(Object)(_x))+"");
_calls = new List();
_calls.Initialize();
_rows = new List();
// Column positions follow the CREATE TABLE order: 4 Call, 7 Band, 8 QRG, 9 Mode, 11 zumBerg, up to
// 15 Name.
_rows.Initialize2(_dbutils._executememorytable(_sql_s_tmp,"SELECT * FROM log_tmp ORDER BY Timer DESC LIMIT 7",(String[])(__c.Null),(int) (0)));
			 // at most the six newest entries are offered
{
final int step17 = 1;
// Seven rows are read but the loop stops at min(size-1, 5): with 3 rows it shows 0..2, with 7 rows
// it shows 0..5 and leaves the seventh out.
final int limit17 = (int) (__c.Min(_rows.getSize()-1,5));
for (int i = (int) (0) ;(step17 > 0 && i <= limit17) || (step17 < 0 && i >= limit17) ;i = ((int)(0 + i + step17)) ) {
_entry = (String[])(_rows.Get(i));
_lbl_lower_x = "";
				 // the QRG wins over the band when both are set
if (_entry[7].equals("")==false) { 
_lbl_lower_x = _entry[7];
				 };
if (_entry[8].equals("")==false) { 
_lbl_lower_x = _entry[8];
				 };
// Each line reads "Call, QRG-or-Band,Mode, zumBerg"; an entry with neither band nor QRG shows an
// empty middle part.
_calls.Add((Object)(""+__c.SmartStringFormatter("",(Object)(_entry[4]))+", "+__c.SmartStringFormatter("",(Object)(_lbl_lower_x))+","+__c.SmartStringFormatter("",(Object)(_entry[9]))+", "+__c.SmartStringFormatter("",(Object)(_entry[11]))+""));
			}
		};
if (_rows.getSize()>0) { 
_selected = 0;
// The display list is built in the same order as the rows, so the chosen index also points
// straight into the rows list.
_selected = _fx.InputList(_b4xpages._getnativeparent(b4xmainpage.this),_calls,"","Calls in der Schattenliste",(int) (-1));
// A negative result leaves every field unchanged.
if (_selected>=0) { 
_entry = (String[])(_rows.Get(_selected));
_lbl_datum.setText(_entry[2]);
_lbl_zeit.setText(_entry[3]);
_lbl_call.setText(_entry[4]);
_lbl_send.setText(_entry[5]);
_lbl_recive.setText(_entry[6]);
// Combo selections are found by item text; a stored value that is no longer among the items yields
// index -1.
_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_entry[7])));
_lbl_qrg.setText(_entry[8]);
_spinner2.setSelectedIndex(_spinner2.getItems().IndexOf((Object)(_entry[9])));
_lbl_vomberg.setText(_entry[10]);
_lbl_zumberg.setText(_entry[11]);
_lbl_bemerkung.setText(_entry[12]);
_spn_qsl_s.setSelectedIndex(_spn_qsl_s.getItems().IndexOf((Object)(_entry[13])));
_lbl_locator_in.setText(_entry[14]);
_box_name.setText(_entry[15]);
			};
		};
// Runs whether or not a row was picked, as long as the double-click branch was entered.
_sql_s_tmp.Close();
		};
		return "";
    }
}
