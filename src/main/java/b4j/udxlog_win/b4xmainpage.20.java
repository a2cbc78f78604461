package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _dupsdata{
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
		}}
public static class _dupsmaps{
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
		}}
public static class ResumableSub_syncDB_org extends BA.ResumableSub {
b4j.udxlog_win.b4xmainpage parent;
b4j.udxlog_win.main._mymessage _mm_out = null;
b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
byte _difference = 0;
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
anywheresoftware.b4a.objects.collections.List _l_tmp = null;
anywheresoftware.b4a.objects.collections.List _dateiliste = null;
b4j.udxlog_win.b4xmainpage._dupsdata _dups = null;
String _k = "";
String _json_in = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser_d = null;
anywheresoftware.b4a.objects.collections.List _rootliste = null;
anywheresoftware.b4a.objects.collections.Map _col_d = null;
anywheresoftware.b4a.objects.collections.Map _m_t = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _ret_dm = null;
anywheresoftware.b4a.objects.collections.Map _map_local = null;
anywheresoftware.b4a.objects.collections.Map _map_remote = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
int _x = 0;
anywheresoftware.b4a.objects.collections.List _dateinliste = null;
int _z = 0;
String _datei = "";
anywheresoftware.b4a.objects.collections.List _l_remotedatein = null;
String _strtmp = "";
anywheresoftware.b4a.objects.collections.List _items = null;
String _v = "";
anywheresoftware.b4a.objects.collections.List _datein = null;
b4j.udxlog_win.main._mymessage _m_out = null;
int _d = 0;
anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
String[] _val_2 = null;
anywheresoftware.b4a.BA.IterableList group72;
int index72;
int groupLen72;
anywheresoftware.b4a.BA.IterableList group80;
int index80;
int groupLen80;
anywheresoftware.b4a.BA.IterableList group108;
int index108;
int groupLen108;
anywheresoftware.b4a.BA.IterableList group132;
int index132;
int groupLen132;
anywheresoftware.b4a.BA.IterableList group141;
int index141;
int groupLen141;
anywheresoftware.b4a.BA.IterableList group180;
int index180;
int groupLen180;
int step187;
int limit187;
int step209;
int limit209;
int step218;
int limit218;
anywheresoftware.b4a.BA.IterableList group231;
int index231;
int groupLen231;
int step236;
int limit236;
anywheresoftware.b4a.BA.IterableList group246;
int index246;
int groupLen246;
int step255;
int limit255;
int step262;
int limit262;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// ask the remote side for its save settings
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.Befehl = "GetSaveMode";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getsavemode_fin", ba, this, null);
this.state = 164;
return;
case 1:
this.state = 25;
if (_mm_in_tmp.Success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 17;
if ((parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)(""))).equals(_mm_in_tmp.DatenM.GetDefault((Object)("SaveMode"),(Object)(""))) == false) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("66619160","Unterschieblich!!!, SaveMode (Tag/Monat/Jahr/Eigene)",0);
_difference = (byte) (1);
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 16;
if (4.0 == BA.ObjectToNumber(parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)(""))) && (parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveName"),(Object)(""))).equals(_mm_in_tmp.DatenM.GetDefault((Object)("SaveName"),(Object)(""))) == false) { 
this.state = 11;
}else if ((parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)(""))).equals((Object)("0")) == false && (parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveFormat"),(Object)(""))).equals(_mm_in_tmp.DatenM.GetDefault((Object)("SaveFormat"),(Object)(""))) == false) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 11:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("66619165","Unterschieblich!!!, Dateiname",0);
_difference = (byte) (2);
 if (true) break;

case 13:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("66619169","Unterschieblich!!!, muss Behandelt werden",0);
_difference = (byte) (3);
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("66619172","Einstellungen stimmen übereinX".substring(0, 29),0);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 24;
if (_difference>0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// settings differ: ask whether the remote settings should be taken over
_sf = parent._xui.Msgbox2Async(ba,"Einstellungen unterschiedlich."+anywheresoftware.b4a.keywords.Common.CRLF+"Remote Einstellungen übernehmen?","Einstellungen verschieden",parent._main._loc._localize("txt_ja"),"",parent._main._loc._localize("txt_nein"),(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 165;
return;
case 20:
this.state = 23;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._main._setuppage._kvs._setupkey.Put((Object)("SaveMode"),_mm_in_tmp.DatenM.GetDefault((Object)("SaveMode"),(Object)("")));
parent._main._setuppage._kvs._setupkey.Put((Object)("SaveFormat"),_mm_in_tmp.DatenM.GetDefault((Object)("SaveFormat"),(Object)("")));
parent._main._setuppage._kvs._setupkey.Put((Object)("SaveName"),_mm_in_tmp.DatenM.GetDefault((Object)("SaveName"),(Object)("")));
parent._starter._sql_t.Close();
parent._main._setuppage._kvs._savesetup();
parent._main._setuppage._read_setup();
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("66619192","Dateiliste Abfragen",0);
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 166;
return;
case 26:
this.state = 39;
group72 = _mm_in_tmp.DatenM.Keys();
index72 = 0;
groupLen72 = group72.getSize();
this.state = 170;
if (true) break;

case 28:
this.state = 29;
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
if (true) break;

case 29:
this.state = 38;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group80 = _rootliste;
index80 = 0;
groupLen80 = group80.getSize();
this.state = 172;
if (true) break;

case 31:
this.state = 32;
// compare the remote record with the local one of the same id
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
_dups.r_Map = _col_d;
_dups.l_map = _m_t;
anywheresoftware.b4a.keywords.Common.LogImpl("66619262","######################",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619263","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.l_str)+"-",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619264","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.r_str)+"-",0);
if (true) break;

case 32:
this.state = 37;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("66619266","Diff",0);
_l_tmp.Add((Object)(_dups));
 if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("66619269","Same",0);
 if (true) break;

case 37:
this.state = 173;
 if (true) break;

case 38:
this.state = 171;
 if (true) break;

case 39:
this.state = 40;
parent._sql_i.Close();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 174;
return;
case 40:
this.state = 61;
group108 = _mm_in_tmp.DatenM.Keys();
index108 = 0;
groupLen108 = group108.getSize();
this.state = 175;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 60;
if (_k.startsWith("Datei_") && anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.LogImpl("66619291","---------------------------------- ChangedIDs",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619293",BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))),0);
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 46:
this.state = 59;
if (parent._dbutils._dbtableexists(parent._sql_i,"ChangedIDs")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("66619297","ja",0);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = parent._sql_i.ExecQuery("SELECT ChangedID FROM ChangedIDs");
if (true) break;

case 49:
this.state = 58;
if (_rs.NextRow()) {
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (_sb.getLength()>0) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
_sb.Append(",");
if (true) break;

case 57:
this.state = 49;
_sb.Append(_rs.GetString2((int) (0)));
 if (true) break;

case 58:
this.state = 59;
// request the changed records of this file from the remote side
_mm_out.DatenM.Put(_mm_in_tmp.DatenM.Get((Object)(_k)),(Object)("SELECT * FROM Log WHERE id IN ("+_sb.ToString()+")"));
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 176;
 if (true) break;

case 61:
this.state = 84;
if (_mm_out.DatenM.getSize()>0) { 
this.state = 63;
}else {
this.state = 83;
}if (true) break;

case 63:
this.state = 64;
anywheresoftware.b4a.keywords.Common.LogImpl("66619311","Daten da.... LogView_Request_JSONBatch",0);
_mm_out.Befehl = "LogView_Request_JSONBatch";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 177;
return;
case 64:
this.state = 81;
group132 = _mm_in_tmp.DatenM.Keys();
index132 = 0;
groupLen132 = group132.getSize();
this.state = 178;
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 80;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,_k)) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
if (true) break;

case 70:
this.state = 79;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group141 = _rootliste;
index141 = 0;
groupLen141 = group141.getSize();
this.state = 180;
if (true) break;

case 72:
this.state = 73;
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
_dups.r_Map = _col_d;
_dups.l_map = _m_t;
anywheresoftware.b4a.keywords.Common.LogImpl("66619337","######################",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619338","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.l_str)+"-",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619339","-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dups.r_str)+"-",0);
if (true) break;

case 73:
this.state = 78;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 75;
}else {
this.state = 77;
}if (true) break;

case 75:
this.state = 78;
anywheresoftware.b4a.keywords.Common.LogImpl("66619341","Diff",0);
_l_tmp.Add((Object)(_dups));
 if (true) break;

case 77:
this.state = 78;
anywheresoftware.b4a.keywords.Common.LogImpl("66619344","Same",0);
 if (true) break;

case 78:
this.state = 181;
 if (true) break;

case 79:
this.state = 80;
 if (true) break;

case 80:
this.state = 179;
 if (true) break;

case 81:
this.state = 84;
 if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.LogImpl("66619350","No Changed Data",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
 if (true) break;

case 84:
this.state = 108;
if (_l_tmp.getSize()>0) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
anywheresoftware.b4a.keywords.Common.LogImpl("66619358","Starte Abfrage Dups",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fragedups(_l_tmp));
this.state = 182;
return;
case 87:
this.state = 90;
if (_map_local.getSize()>0) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
_mm_out.DatenM = _map_local;
 if (true) break;

case 90:
this.state = 107;
if (_map_remote.getSize()>0) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
 if (true) break;

case 93:
this.state = 106;
group180 = _map_remote.Keys();
index180 = 0;
groupLen180 = group180.getSize();
this.state = 183;
if (true) break;

case 95:
this.state = 96;
if (true) break;

case 96:
this.state = 105;
this.catchState = 104;
this.state = 98;
if (true) break;

case 98:
this.state = 99;
this.catchState = 104;
// apply the remote statements to the local file in one transaction
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
parent._sql_i.BeginTransaction();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_remote.Get((Object)(_k)))));
if (true) break;

case 99:
this.state = 102;
step187 = 1;
limit187 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 185;
if (true) break;

case 101:
this.state = 186;
anywheresoftware.b4a.keywords.Common.LogImpl("66619381",BA.ObjectToString(_l1.Get(_i)),0);
parent._sql_i.ExecNonQuery(BA.ObjectToString(_l1.Get(_i)));
 if (true) break;

case 102:
this.state = 105;
parent._sql_i.TransactionSuccessful();
 if (true) break;

case 104:
this.state = 105;
this.catchState = 0;
parent._sql_i.Rollback();
anywheresoftware.b4a.keywords.Common.LogImpl("66619387",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 105:
this.state = 184;
this.catchState = 0;
 if (true) break;

case 106:
this.state = 107;
 if (true) break;

case 107:
this.state = 108;
_mm_out.Befehl = "WriteBatch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 187;
return;
case 108:
this.state = 109;
// drop the ChangedIDs tables on the remote side
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "WriteBatch_All";
_l_tmp = new anywheresoftware.b4a.objects.collections.List();
_l_tmp.Initialize();
_l_tmp.Add((Object)("DROP TABLE IF EXISTS ChangedIDs"));
if (true) break;

case 109:
this.state = 112;
step209 = 1;
limit209 = (int) (_dateiliste.getSize() -1);
_x = (int) (0) ;
this.state = 188;
if (true) break;

case 111:
this.state = 189;
_mm_out.DatenM.Put(_dateiliste.Get(_x),(Object)(_l_tmp.getObject()));
 if (true) break;

case 112:
this.state = 113;
anywheresoftware.b4a.keywords.Common.LogImpl("66619412","Sende Drop Table Batch Befehl",0);
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 190;
return;
case 113:
this.state = 126;
this.catchState = 125;
this.state = 115;
if (true) break;

case 115:
this.state = 116;
this.catchState = 125;
// drop the ChangedIDs tables in the local files
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste = anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad);
if (true) break;

case 116:
this.state = 123;
step218 = 1;
limit218 = (int) (_dateinliste.getSize() -1);
_z = (int) (0) ;
this.state = 191;
if (true) break;

case 118:
this.state = 119;
_datei = BA.ObjectToString(_dateinliste.Get(_z));
 if (true) break;

case 119:
this.state = 122;
if (_datei.toLowerCase().endsWith(".db")) { 
this.state = 121;
}if (true) break;

case 121:
this.state = 122;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_datei,anywheresoftware.b4a.keywords.Common.False);
parent._sql_i.ExecNonQuery("DROP TABLE IF EXISTS ChangedIDs");
 if (true) break;

case 122:
this.state = 192;
 if (true) break;

case 123:
this.state = 126;
 if (true) break;

case 125:
this.state = 126;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("66619429",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 126:
this.state = 127;
this.catchState = 0;
// collect the local files the remote side does not have
_l_remotedatein = new anywheresoftware.b4a.objects.collections.List();
_l_remotedatein.Initialize();
if (true) break;

case 127:
this.state = 136;
group231 = _m_remotedatein.Keys();
index231 = 0;
groupLen231 = group231.getSize();
this.state = 193;
if (true) break;

case 129:
this.state = 130;
 if (true) break;

case 130:
this.state = 135;
if (_k.startsWith("Datei_")) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 135;
_l_remotedatein.Add(_m_remotedatein.Get((Object)(_k)));
 if (true) break;

case 135:
this.state = 194;
 if (true) break;

case 136:
this.state = 137;
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste.Initialize2(anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad));
if (true) break;

case 137:
this.state = 144;
step236 = 1;
limit236 = (int) (_dateinliste.getSize() -1);
_z = (int) (0) ;
this.state = 195;
if (true) break;

case 139:
this.state = 140;
_strtmp = BA.ObjectToString(_dateinliste.Get(_z));
 if (true) break;

case 140:
this.state = 143;
if (_strtmp.toLowerCase().endsWith(".db") && _l_remotedatein.IndexOf((Object)(_strtmp))<0) {
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
_m_localedatein.Put((Object)("Datei_"+BA.NumberToString(_z)),(Object)(_strtmp));
 if (true) break;

case 143:
this.state = 196;
 if (true) break;

case 144:
this.state = 163;
if (_m_localedatein.getSize()>0) { 
this.state = 146;
}if (true) break;

case 146:
this.state = 147;
anywheresoftware.b4a.keywords.Common.LogImpl("66619452","Write Batch Locale Datein",0);
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
if (true) break;

case 147:
this.state = 150;
group246 = _m_localedatein.Values();
index246 = 0;
groupLen246 = group246.getSize();
this.state = 197;
if (true) break;

case 149:
this.state = 198;
_items.Add((Object)(_v));
 if (true) break;

case 150:
this.state = 151;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._multilist(_items,"Welche Datein zu Remote übermitteln?",parent._root));
this.state = 199;
return;
case 151:
this.state = 162;
if (_datein.getSize()>0) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
 if (true) break;

case 154:
this.state = 161;
step255 = 1;
limit255 = (int) (_datein.getSize()-1);
_d = (int) (0) ;
this.state = 200;
if (true) break;

case 156:
this.state = 157;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_datein.Get(_d)),anywheresoftware.b4a.keywords.Common.False);
_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_rs.Initialize2(parent._dbutils._executememorytable_datum(parent._sql_i,"SELECT * FROM Log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(byte) (0),(int) (0)));
_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_out.Initialize();
if (true) break;

case 157:
this.state = 160;
step262 = 1;
limit262 = (int) (_l_tmp_rs.getSize()-1);
_z = (int) (0) ;
this.state = 202;
if (true) break;

case 159:
this.state = 203;
_val_2 = (String[])(_l_tmp_rs.Get(_z));
// single quotes in the values are doubled so the statement stays valid
_l_tmp_out.Add((Object)("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (0)])+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (1)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (2)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (3)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (4)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (5)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (6)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (7)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (8)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (9)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (10)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (11)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (12)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (13)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (14)]).replace("'","''")+"')"));
anywheresoftware.b4a.keywords.Common.LogImpl("66619479","INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (0)])+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (1)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (2)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (3)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (4)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (5)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (6)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (7)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (8)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (9)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (10)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (11)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (12)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (13)])+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (14)])+"')",0);
 if (true) break;

case 160:
this.state = 201;
_m_out.DatenM.Put(_datein.Get(_d),(Object)(_l_tmp_out.getObject()));
 if (true) break;

case 161:
this.state = 162;
 if (true) break;

case 162:
this.state = 163;
parent._sql_i.Close();
_m_out.Befehl = "WriteBatch_All";
parent._servicemodul._progdiagalt("Sende Daten",parent._root);
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_m_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 204;
return;
case 163:
this.state = -1;
parent._lblstatuscol.setTextColor(anywheresoftware.b4j.objects.JFX.Colors.Green);
parent._progbarsync.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 164:
this.state = 1;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66619147","Local:"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CRLF)+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveMode"),(Object)("")))+"\nSaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveFormat"),(Object)("")))+"\nSaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault((Object)("SaveName"),(Object)("")))+"",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619152","Remote:"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CRLF)+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault((Object)("SaveMode"),(Object)("")))+"\nSaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault((Object)("SaveFormat"),(Object)("")))+"\nSaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault((Object)("SaveName"),(Object)("")))+"",0);
_difference = (byte) (0);
if (true) break;

case 165:
this.state = 20;
_result = (Integer) result[0];
if (true) break;

case 166:
this.state = 26;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66619196","Dateiliste erhalten",0);
parent._counterprogressinc = (12.5/(double)_mm_in_tmp.DatenM.getSize()-1)/(double)100;
anywheresoftware.b4a.keywords.Common.LogImpl("66619202","counterProgressInc: "+BA.NumberToString(parent._counterprogressinc),0);
parent._progbarsync.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 167;
return;
case 167:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("66619207","===================",0);
_m_remotedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_remotedatein = _mm_in_tmp.DatenM;
_m_localedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_localedatein.Initialize();
parent._syncdateien(_m_remotedatein);
anywheresoftware.b4a.keywords.Common.WaitFor("syncdatein_fin", ba, this, null);
this.state = 168;
return;
case 168:
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("66619216","===================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619217","Abfrage der geänderten Datensätze",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetChangedJSON";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getchangedjson_fin", ba, this, null);
this.state = 169;
return;
case 169:
this.state = 26;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
_m_tmp.Initialize();
_l_tmp = new anywheresoftware.b4a.objects.collections.List();
_l_tmp.Initialize();
_dateiliste = new anywheresoftware.b4a.objects.collections.List();
_dateiliste.Initialize();
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
if (true) break;

case 170:
this.state = 39;
if (index72 < groupLen72) {
this.state = 28;
_k = BA.ObjectToString(group72.Get(index72));}
if (true) break;

case 171:
this.state = 170;
index72++;
if (true) break;

case 172:
this.state = 38;
if (index80 < groupLen80) {
this.state = 31;
_col_d = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group80.Get(index80)));}
if (true) break;

case 173:
this.state = 172;
index80++;
if (true) break;

case 174:
this.state = 40;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66619283","Dateiliste erhalten",0);
if (true) break;

case 175:
this.state = 61;
if (index108 < groupLen108) {
this.state = 42;
_k = BA.ObjectToString(group108.Get(index108));}
if (true) break;

case 176:
this.state = 175;
index108++;
if (true) break;

case 177:
this.state = 64;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
if (true) break;

case 178:
this.state = 81;
if (index132 < groupLen132) {
this.state = 66;
_k = BA.ObjectToString(group132.Get(index132));}
if (true) break;

case 179:
this.state = 178;
index132++;
if (true) break;

case 180:
this.state = 79;
if (index141 < groupLen141) {
this.state = 72;
_col_d = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group141.Get(index141)));}
if (true) break;

case 181:
this.state = 180;
index141++;
if (true) break;

case 182:
this.state = 87;
_ret_dm = (b4j.udxlog_win.b4xmainpage._dupsmaps) result[0];
_map_local = new anywheresoftware.b4a.objects.collections.Map();
_map_remote = new anywheresoftware.b4a.objects.collections.Map();
_map_local = _ret_dm.l_map;
_map_remote = _ret_dm.r_map;
anywheresoftware.b4a.keywords.Common.LogImpl("66619365",BA.NumberToString(_map_local.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("66619366",BA.NumberToString(_map_remote.getSize()),0);
if (true) break;

case 183:
this.state = 106;
if (index180 < groupLen180) {
this.state = 95;
_k = BA.ObjectToString(group180.Get(index180));}
if (true) break;

case 184:
this.state = 183;
index180++;
if (true) break;

case 185:
this.state = 102;
if ((step187 > 0 && _i <= limit187) || (step187 < 0 && _i >= limit187)) this.state = 101;
if (true) break;

case 186:
this.state = 185;
_i = ((int)(0 + _i + step187)) ;
if (true) break;

case 187:
this.state = 108;
if (true) break;

case 188:
this.state = 112;
if ((step209 > 0 && _x <= limit209) || (step209 < 0 && _x >= limit209)) this.state = 111;
if (true) break;

case 189:
this.state = 188;
_x = ((int)(0 + _x + step209)) ;
if (true) break;

case 190:
this.state = 113;
if (true) break;

case 191:
this.state = 123;
if ((step218 > 0 && _z <= limit218) || (step218 < 0 && _z >= limit218)) this.state = 118;
if (true) break;

case 192:
this.state = 191;
_z = ((int)(0 + _z + step218)) ;
if (true) break;

case 193:
this.state = 136;
if (index231 < groupLen231) {
this.state = 129;
_k = BA.ObjectToString(group231.Get(index231));}
if (true) break;

case 194:
this.state = 193;
index231++;
if (true) break;

case 195:
this.state = 144;
if ((step236 > 0 && _z <= limit236) || (step236 < 0 && _z >= limit236)) this.state = 139;
if (true) break;

case 196:
this.state = 195;
_z = ((int)(0 + _z + step236)) ;
if (true) break;

case 197:
this.state = 150;
if (index246 < groupLen246) {
this.state = 149;
_v = BA.ObjectToString(group246.Get(index246));}
if (true) break;

case 198:
this.state = 197;
index246++;
if (true) break;

case 199:
this.state = 151;
_datein = (anywheresoftware.b4a.objects.collections.List) result[0];
_m_out = new b4j.udxlog_win.main._mymessage();
_m_out.Initialize();
_m_out.DatenM.Initialize();
_m_out.DatenL.Initialize();
if (true) break;

case 200:
this.state = 161;
if ((step255 > 0 && _d <= limit255) || (step255 < 0 && _d >= limit255)) this.state = 156;
if (true) break;

case 201:
this.state = 200;
_d = ((int)(0 + _d + step255)) ;
if (true) break;

case 202:
this.state = 160;
if ((step262 > 0 && _z <= limit262) || (step262 < 0 && _z >= limit262)) this.state = 159;
if (true) break;

case 203:
this.state = 202;
_z = ((int)(0 + _z + step262)) ;
if (true) break;

case 204:
this.state = 163;
anywheresoftware.b4a.keywords.Common.LogImpl("66619492","Fertig mit Senden der Daten an Remote",0);
parent._servicemodul._progdiagalt_off();
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
