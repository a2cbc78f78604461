/*
 * Lets the user settle records that have both a remote and a local version by choosing one side
 * per record, then turns each choice into an SQL UPDATE statement. FrageDups runs as a resumable
 * state machine. It first fills customlistview1 with one row per dupsdata entry, shows the rows in
 * a dialog and suspends until the dialog completes. After resuming it reads each row's selected
 * radio button into a map keyed "datei;id", builds the UPDATE text from the chosen side's field
 * map, and keeps the statements in one ordered map per side. Finally it groups the statements by
 * the file part of their key and returns a dupsmaps holding, for each side, one list of statements
 * per file.
 */
package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * FrageDups reaches customlistview1, xui, root, _starter and __c through its parent reference to
 * this page.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * One row of the duplicate list: rb_remote and rb_local show the two versions as captions, and
	 * the two labels carry the id and datei that later make up the "datei;id" key of the row's
	 * choice.
	 */
	public static class _itemvalue{
public boolean IsInitialized;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper rb_remote;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper rb_local;
public anywheresoftware.b4j.objects.LabelWrapper lbl_id;
public anywheresoftware.b4j.objects.LabelWrapper lbl_datei;
public void Initialize() {
IsInitialized = true;
rb_remote = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
rb_local = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
lbl_id = new anywheresoftware.b4j.objects.LabelWrapper();
lbl_datei = new anywheresoftware.b4j.objects.LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _dupsdata{
/**
 * Input record for FrageDups. r_Map and l_map hold the remote and local field values, read with
 * capitalised keys such as "Datum" and lowercase keys such as "datum" respectively. r_str and
 * l_str are the captions for the radio buttons, and datei plus id link the record to its row.
 */
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.Map r_Map;
public String r_str;
public anywheresoftware.b4a.objects.collections.Map l_map;
public String l_str;
public String id;
public String datei;
public void Initialize() {
IsInitialized = true;
r_Map = new anywheresoftware.b4a.objects.collections.Map();
r_str = "";
l_map = new anywheresoftware.b4a.objects.collections.Map();
l_str = "";
id = "";
datei = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}public static class _dupsmaps{
/**
 * Result of FrageDups: each map goes from a file name, which is the key text before its first
 * semicolon, to a List of UPDATE strings for that file.
 */
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.Map r_map;
public anywheresoftware.b4a.objects.collections.Map l_map;
public void Initialize() {
IsInitialized = true;
r_map = new anywheresoftware.b4a.objects.collections.Map();
l_map = new anywheresoftware.b4a.objects.collections.Map();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * Every local of FrageDups is a field, so its values survive the return at WaitFor; resume
 * re-enters the switch at whatever case state holds.
 */
public static class ResumableSub_FrageDups extends BA.ResumableSub {
public ResumableSub_FrageDups(b4j.udxlog_win.b4xmainpage parent,anywheresoftware.b4a.objects.collections.List _datenlist) {
this.parent = parent;
this._datenlist = _datenlist;
}
b4j.udxlog_win.b4xmainpage parent;
/**
 * Read twice: once to build the rows and again after the dialog to build the queries; its order
 * decides the row order.
 */
anywheresoftware.b4a.objects.collections.List _datenlist;
anywheresoftware.b4a.objects.collections.Map _map_local = null;
anywheresoftware.b4a.objects.collections.Map _map_remote = null;
/**
 * Keyed "datei;id" with the value "local" or "remote"; a row with neither radio button selected
 * gets no entry, and a repeated key keeps the later row's choice.
 */
anywheresoftware.b4a.objects.collections.Map _map_dir = null;
/**
 * Both ordered maps go from "datei;id" to the finished UPDATE text, one map per chosen side.
 */
b4j.udxlog_win.b4xorderedmap _om_local = null;
b4j.udxlog_win.b4xorderedmap _om_remote = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _z = 0;
b4j.udxlog_win.b4xmainpage._dupsdata _daten = null;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
b4j.udxlog_win.b4xmainpage._itemvalue _iv_set = null;
b4j.udxlog_win.b4xdialog _diags = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
int _x = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv_get = null;
String _direction = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_query = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_l = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_r = null;
/**
 * File name of the group currently being filled; "" means no group has been started yet.
 */
String _str_old = "";
Object _k = null;
String[] _str_act = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _retdata = null;
/**
 * The For and For Each counters are fields too, so each loop state can read them after the switch
 * is dispatched again.
 */
int step14;
int limit14;
int step31;
int limit31;
int step42;
int limit42;
BA.IterableList group68;
int index68;
int groupLen68;
BA.IterableList group80;
int index80;
int groupLen80;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case does one step, sets the next state and breaks out of the switch; the loop then
    // dispatches again, so control moves between cases without leaving resume until the WaitFor or
    // the final return.
    while (true) {
        switch (state) {
            // Ends the sub with null as its result.
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}

// Creates the empty result maps and ordered maps, then a fresh panel with the xCLV layout loaded
// that becomes the dialog content; its width of 600 is passed unscaled while its height is 500dip.
case 0:
//C
this.state = 1;
 //BA.debugLine="Dim map_local As Map, map_remote As Map,map_dir As";
_map_local = new anywheresoftware.b4a.objects.collections.Map();
_map_remote = new anywheresoftware.b4a.objects.collections.Map();
_map_dir = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="map_local.Initialize";
_map_local.Initialize();
 //BA.debugLine="map_remote.Initialize";
_map_remote.Initialize();
 //BA.debugLine="map_dir.Initialize";
_map_dir.Initialize();
 //BA.debugLine="Dim om_local As b4xorderedmap , om_remote As b4xo";
_om_local = new b4j.udxlog_win.b4xorderedmap();
_om_remote = new b4j.udxlog_win.b4xorderedmap();
 //BA.debugLine="om_local.Initialize";
_om_local._initialize(ba);
 //BA.debugLine="om_remote.Initialize";
_om_remote._initialize(ba);
 //BA.debugLine="Dim p As B4XView";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLine="p = xui.CreatePanel(\"\")";
_p = parent._xui.CreatePanel(ba,"");
 //BA.debugLine="p.LoadLayout(\"xCLV\")";
_p.LoadLayout("xCLV",ba);
 //BA.debugLine="p.SetLayoutAnimated (0,0,0,600,500dip)";
_p.SetLayoutAnimated(((int)(0)),0,0,600,parent.__c.DipToCurrent((int)(500)));
 if (true) break;

// The For loop is split into states: 47 tests, 3 is the body and 48 increments. With an empty list
// limit14 is -1, so 47 goes straight to state 4 and the dialog shows no rows.
case 1:
//for
this.state = 4;
step14 = 1;
limit14 = (int) (_datenlist.getSize()-1);
_z = (int) (0) ;
this.state = 47;
if (true) break;

case 47:
//C
this.state = 4;
// step14 is always 1, so only the first half of the test can hold; for example, a list of size 3
// gives limit 2 and z runs 0, 1, 2.
if ((step14 > 0 && _z <= limit14) || (step14 < 0 && _z >= limit14)) this.state = 3;
if (true) break;

case 48:
//C
this.state = 47;
_z = ((int)(0 + _z + step14)) ;
if (true) break;

// Adds a row, then reads back the value at index size-1, which is the row just appended, and
// writes that record's captions, id and datei into it.
case 3:
//C
this.state = 48;
 //BA.debugLine="Dim daten As dupsdata : daten = datenlist.get(z)";
_daten = (b4j.udxlog_win.b4xmainpage._dupsdata)(_datenlist.Get(_z));
 //BA.debugLine="Dim iv As itemvalue";
_iv = new b4j.udxlog_win.b4xmainpage._itemvalue();
 //BA.debugLine="iv.Initialize";
_iv.Initialize();
 //BA.debugLine="customlistview1.Add(createitem(iv),iv)";
parent._customlistview1._add(parent._createitem(_iv),_iv);
 //BA.debugLine="Dim iv_set As itemvalue";
_iv_set = new b4j.udxlog_win.b4xmainpage._itemvalue();
 //BA.debugLine="iv_set = customlistview1.GetValue(customlistview";
_iv_set = (b4j.udxlog_win.b4xmainpage._itemvalue)(parent._customlistview1._getvalue((int) (parent._customlistview1._getsize()-1)));
 //BA.debugLine="iv_set.rb_local.text = daten.l_str";
_iv_set.rb_local.setText(_daten.l_str);
 //BA.debugLine="iv_set.rb_remote.text = daten.r_str";
_iv_set.rb_remote.setText(_daten.r_str);
 //BA.debugLine="iv_set.lbl_id.text = daten.id";
_iv_set.lbl_id.setText(_daten.id);
 //BA.debugLine="iv_set.lbl_datei.text = daten.datei";
_iv_set.lbl_datei.setText(_daten.datei);
if (true) break;

// Opens the dialog over root with the panel as content and a single "Fertig" button, then
// suspends.
case 4:
//C
this.state = 5;
 //BA.debugLine="Dim diags As B4XDialog";
_diags = new b4j.udxlog_win.b4xdialog();
 //BA.debugLine="diags.Initialize(root)";
_diags._initialize(ba,parent._root);
 //BA.debugLine="diags.Title = \"Dups (oben Remote, unten Local, bi";
_diags._title = "Dups (oben Remote, unten Local, bitte wählen)";
 //BA.debugLine="Wait For (diags.ShowCustom(p, \"\", \"\", \"Fertig\")) C";
_rs = _diags._showcustom(_p,"","","Fertig");
// WaitFor ties this coroutine to the "complete" event of _rs and returns; the next resume call
// starts at state 49 with the dialog result in result[0].
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 49;
return;
case 49:
//C
this.state = 5;
_result = (Integer) result[0];
if (true) break;

// Walks every row of customlistview1 rather than datenlist, so each choice is read back from the
// radio buttons themselves. limit31 is taken once when the loop starts.
case 5:
//for
this.state = 14;
 //BA.debugLine="For x = 0 To customlistview1.GetSize - 1";
step31 = 1;
limit31 = (int) (parent._customlistview1._getsize()-1);
_x = (int) (0) ;
this.state = 50;
if (true) break;

case 50:
//C
this.state = 14;
if ((step31 > 0 && _x <= limit31) || (step31 < 0 && _x >= limit31)) this.state = 7;
if (true) break;

case 51:
//C
this.state = 50;
_x = ((int)(0 + _x + step31)) ;
if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLine="Dim iv_get As itemvalue";
_iv_get = new b4j.udxlog_win.b4xmainpage._itemvalue();
 //BA.debugLine="iv_get = customlistview1.GetValue(x)";
_iv_get = (b4j.udxlog_win.b4xmainpage._itemvalue)(parent._customlistview1._getvalue(_x));
if (true) break;

// rb_local is checked first and rb_remote only when rb_local is not selected; a row with neither
// selected adds nothing and goes straight to state 13.
case 8:
//if
this.state = 13;
if (_iv_get.rb_local.getSelected()) { 
this.state = 10;
}else if(_iv_get.rb_remote.getSelected()) { 
this.state = 12;
}if (true) break;

// The key joins lbl_datei, ";" and lbl_id, the same shape later built from daten.datei and
// daten.id, so the two must match exactly; for example, datei "a" with id "42" gives "a;42".
case 10:
//C
this.state = 13;
 //BA.debugLine="Log(\"Localen datensatz nehmen, ID: \" & iv_get.lbl_id.Text";
parent.__c.LogImpl("66815789","Localen datensatz nehmen, ID: "+_iv_get.lbl_id.getText(),0);
 //BA.debugLine="map_dir.put(iv_get.lbl_datei.Text & \";\" & iv_get";
_map_dir.Put((Object)(_iv_get.lbl_datei.getText()+";"+_iv_get.lbl_id.getText()),(Object)("local"));
 if (true) break;

case 12:
//C
this.state = 13;
 //BA.debugLine="Log(\"Remote Datensatz nehmen, ID: \" & iv_get.lbl_id.Text";
parent.__c.LogImpl("66815792","Remote Datensatz nehmen, ID: "+_iv_get.lbl_id.getText(),0);
 //BA.debugLine="map_dir.put(iv_get.lbl_datei.Text & \";\" & iv_get";
_map_dir.Put((Object)(_iv_get.lbl_datei.getText()+";"+_iv_get.lbl_id.getText()),(Object)("remote"));
 if (true) break;

case 13:
//C
this.state = 51;
if (true) break;

// Second pass over datenlist, run only after the dialog has completed, that turns each record's
// choice into a query.
case 14:
//for
this.state = 23;
 //BA.debugLine="For z = 0 To datenlist.Size - 1";
step42 = 1;
limit42 = (int) (_datenlist.getSize()-1);
_z = (int) (0) ;
this.state = 52;
if (true) break;

case 52:
//C
this.state = 23;
if ((step42 > 0 && _z <= limit42) || (step42 < 0 && _z >= limit42)) this.state = 16;
if (true) break;

case 53:
//C
this.state = 52;
_z = ((int)(0 + _z + step42)) ;
if (true) break;

// GetDefault yields "" for a record without a choice. A fresh StringBuilder for every record keeps
// one record's text out of the next query.
case 16:
//C
this.state = 17;
 //BA.debugLine="Dim daten As dupsdata : daten = datenlist.get(z)";
_daten = (b4j.udxlog_win.b4xmainpage._dupsdata)(_datenlist.Get(_z));
 //BA.debugLine="direction = map_dir.GetDefault(daten.datei & \";\"";
_direction = BA.ObjectToString(_map_dir.GetDefault((Object)(_daten.datei+";"+_daten.id),(Object)("")));
 //BA.debugLine="Dim sb_query As StringBuilder : sb_query.Initiali";
_sb_query = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_query.Initialize();
 if (true) break;

// equals is case-sensitive and matches the exact values written into map_dir; any other value,
// including "", skips both branches and leaves the query empty.
case 17:
//if
this.state = 22;
if (_direction.equals("local")) { 
this.state = 19;
}else if(_direction.equals("remote")) { 
this.state = 21;
}if (true) break;

// Builds the SET list from l_map with lowercase keys, each paired with a fixed colname index:
// datum to 0 through kommentar to 9, then gma_upload to 11 up to qsl_rcv to 14; index 10 is not in
// the list. Column names are quoted with single quotes as well. The finished text goes into
// om_local under "datei;id".
case 19:
//C
this.state = 22;
// single quotes in the values are doubled for the SQL string literals
_sb_query.Append("UPDATE log SET\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (0)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("datum"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (1)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("zeit"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (2)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("call"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (3)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("send"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (4)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("recive"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (5)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("band"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (6)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("mode"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (7)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("vomberg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (8)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("zumberg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (9)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("kommentar"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (11)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("gma_upload"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (12)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_snd"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (13)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_snd_date"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (14)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_rcv"))).replace("'","''")+"'");
 //BA.debugLine="sb_query.Append(\" WHERE id = '\").Append(daten.id";
_sb_query.Append(" WHERE id = '").Append(_daten.id.replace("'","''")).Append("'");
 //BA.debugLine="om_local.put(daten.datei & \";\" & daten.id , sb_qu";
_om_local._put((Object)(_daten.datei+";"+_daten.id),(Object)(_sb_query.ToString()));
 if (true) break;

// Same statement shape built from r_Map, whose keys are capitalised, such as "Datum", "GMA_Upload"
// and "QSL_RCV". The keys must keep this exact spelling for Get to find the values. The result
// goes into om_remote.
case 21:
//C
this.state = 22;
// single quotes in the values are doubled for the SQL string literals
_sb_query.Append("UPDATE log SET\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (0)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Datum"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (1)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Zeit"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (2)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Call"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (3)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Send"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (4)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Recive"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (5)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Band"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (6)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Mode"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (7)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("vomBerg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (8)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("zumBerg"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (9)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Kommentar"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (11)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("GMA_Upload"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (12)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_SND"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (13)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_SND_Date"))).replace("'","''")+"',\n\t\t\t'"
+parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (14)]))+"' = '"+parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_RCV"))).replace("'","''")+"'");
 //BA.debugLine="sb_query.Append(\" WHERE id = '\").Append(daten.id";
_sb_query.Append(" WHERE id = '").Append(_daten.id.replace("'","''")).Append("'");
 //BA.debugLine="om_remote.put(daten.datei & \";\" & daten.id , sb_qu";
_om_remote._put((Object)(_daten.datei+";"+_daten.id),(Object)(_sb_query.ToString()));
 if (true) break;

// Logs the query for every record, including an empty one when no side was chosen, then moves to
// the increment state 53.
case 22:
//C
this.state = 53;
parent.__c.LogImpl("66815843","Query:"+parent.__c.CRLF+_sb_query.ToString(),0);
if (true) break;

// Sorting as text puts keys with the same file prefix next to each other, and the grouping below
// depends on that. Ids also compare as text, so "a;10" sorts before "a;7".
case 23:
//C
this.state = 24;
 //BA.debugLine="om_local.getkeys.SortCaseInsensitive(True)";
_om_local._getkeys().SortCaseInsensitive(parent.__c.True);
 //BA.debugLine="om_remote.getkeys.SortCaseInsensitive(True)";
_om_remote._getkeys().SortCaseInsensitive(parent.__c.True);
 //BA.debugLine="Dim l_tmp_l As List,l_tmp_r As List";
_l_tmp_l = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_r = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="l_tmp_l.Initialize : l_tmp_r.Initialize";
_l_tmp_l.Initialize();
_l_tmp_r.Initialize();
 //BA.debugLine="Dim str_old As String : str_old = \"\"";
_str_old = "";
 //BA.debugLine="Log(\"---------------\")";
parent.__c.LogImpl("66815858","---------------",0);
 //BA.debugLine="Log(om_local.Size)";
parent.__c.LogImpl("66815859",BA.NumberToString(_om_local._getsize()),0);
 //BA.debugLine="Log(om_remote.Size)";
parent.__c.LogImpl("66815860",BA.NumberToString(_om_remote._getsize()),0);
 if (true) break;

// With no local statements the grouping is skipped entirely, so map_local stays empty instead of
// getting a "" key with an empty list.
case 24:
//if
this.state = 35;
if (_om_local._getsize()>0) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
if (true) break;

// A For Each over the keys becomes states 54, 29 to 33 and 55; the size is read once into
// groupLen68.
case 27:
//for
this.state = 34;
group68 = _om_local._getkeys();
index68 = 0;
groupLen68 = group68.getSize();
this.state = 54;
if (true) break;

case 54:
//C
this.state = 34;
if (index68 < groupLen68) {
this.state = 29;
_k = group68.Get(index68);}
if (true) break;

case 55:
//C
this.state = 54;
index68++;
if (true) break;

// Regex.Split on ";" puts the file part of the key into element 0.
case 29:
//C
this.state = 30;
 //BA.debugLine="Dim str_act() As String : str_act = Regex.Split(";";
_str_act = parent.__c.Regex.Split(";",BA.ObjectToString(_k));
 if (true) break;

case 30:
//if
this.state = 33;
// A group is closed only when the file part changes, and never before the first key, while str_old
// is still "". For example, with keys "a;3", "a;7", "b;1", nothing is stored at the first two
// keys; at "b;1" the two "a" queries are stored under "a" and a new list starts.
if ((_str_old.equals(_str_act[(int) (0)]) == false) && (_str_old.equals("") == false)) { 
this.state = 32;
}if (true) break;

// The map keeps the list object it was given, so a new List must replace l_tmp_l; clearing the old
// list instead would also empty the group already stored.
case 32:
//C
this.state = 33;
 //BA.debugLine="map_local.Put(str_old,l_tmp_l.Object)";
_map_local.Put((Object)(_str_old),_l_tmp_l.getObject());
// each file gets its own list of queries
_l_tmp_l = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_l.Initialize();
 if (true) break;

// Adds this key's statement to the open group and remembers its file part for the next comparison.
case 33:
//C
this.state = 55;
 //BA.debugLine="l_tmp_l.Add(om_local.get(k))";
_l_tmp_l.Add(_om_local._get(_k));
 //BA.debugLine="str_old = str_act(0)";
_str_old = _str_act[(int) (0)];
if (true) break;

// Stores the last group, which the change test never closes; in the example above this puts "b"
// with its single query.
case 34:
//C
this.state = 35;
 //BA.debugLine="map_local.Put(str_old,l_tmp_l.Object)";
_map_local.Put((Object)(_str_old),_l_tmp_l.getObject());
 if (true) break;

case 35:
//if
this.state = 46;
if (_om_remote._getsize()>0) { 
this.state = 37;
}if (true) break;

// str_old must be reset because the local pass left it at its last file name. Otherwise the first
// remote key could count as a change and store an empty list under that local file name.
case 37:
//C
this.state = 38;
 //BA.debugLine="str_old = \"\"";
_str_old = "";
 if (true) break;

// Same grouping as the local pass, applied to the remote keys and filling l_tmp_r and map_remote.
case 38:
//for
this.state = 45;
group80 = _om_remote._getkeys();
index80 = 0;
groupLen80 = group80.getSize();
this.state = 56;
if (true) break;

case 56:
//C
this.state = 45;
if (index80 < groupLen80) {
this.state = 40;
_k = group80.Get(index80);}
if (true) break;

case 57:
//C
this.state = 56;
index80++;
if (true) break;

case 40:
//C
this.state = 41;
_str_act = parent.__c.Regex.Split(";",BA.ObjectToString(_k));
 if (true) break;

case 41:
//if
this.state = 44;
// Same boundary rule as the local pass: the group is closed on a change of file part, but never
// before the first key.
if ((_str_old.equals(_str_act[(int) (0)]) == false) && (_str_old.equals("") == false)) { 
this.state = 43;
}if (true) break;

case 43:
//C
this.state = 44;
_map_remote.Put((Object)(_str_old),_l_tmp_r.getObject());
// each file gets its own list of queries
_l_tmp_r = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_r.Initialize();
 if (true) break;

case 44:
//C
this.state = 57;
// Adds the remote statement to the open group and remembers its file part.
_l_tmp_r.Add(_om_remote._get(_k));
_str_old = _str_act[(int) (0)];
if (true) break;

case 45:
//C
this.state = 46;
// Stores the last remote group, which no file change closes.
_map_remote.Put((Object)(_str_old),_l_tmp_r.getObject());
 if (true) break;

// Wraps both per-file maps as the result of the resumable sub. A side with no chosen records comes
// back as an empty map.
case 46:
//C
this.state = -1;
 //BA.debugLine="Dim retdata As dupsmaps : retdata.Initialize";
_retdata = new b4j.udxlog_win.b4xmainpage._dupsmaps();
_retdata.Initialize();
 //BA.debugLine="retdata.l_map = map_local";
_retdata.l_map = _map_local;
 //BA.debugLine="retdata.r_map = map_remote";
_retdata.r_map = _map_remote;
 //BA.debugLine="Return retdata";
parent.__c.ReturnFromResumableSub(this,_retdata);return;
}
        }
    }
}
}
