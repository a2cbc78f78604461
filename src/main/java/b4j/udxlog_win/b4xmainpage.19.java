package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public JFX _fx = null;
public SQL _sql_i = null;
public B4XSerializator _ser = null;
public LabelWrapper _lblstatuscol = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.starter _starter = null;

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
public static class ResumableSub_syncDB extends BA.ResumableSub {
public ResumableSub_syncDB(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
b4j.udxlog_win.main._mymessage _mm_out = null;
b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
byte _difference = (byte)0;
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
anywheresoftware.b4a.objects.collections.List _l_tmp = null;
anywheresoftware.b4a.objects.collections.List _dateiliste = null;
b4j.udxlog_win.b4xmainpage._dupsdata _dups = null;
int _ckeys = 0;
int _ckeyindex = 0;
String _k = "";
String _json_in = "";
JSONParser _parser_d = null;
anywheresoftware.b4a.objects.collections.List _rootliste = null;
anywheresoftware.b4a.objects.collections.Map _col_d = null;
anywheresoftware.b4a.objects.collections.Map _m_t = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
SQL.ResultSetWrapper _rs = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _ret_dm = null;
anywheresoftware.b4a.objects.collections.Map _map_local = null;
anywheresoftware.b4a.objects.collections.Map _map_remote = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l_drop = null;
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
int _totaluploadfiles = 0;
int _d = 0;
String _aktdatei = "";
anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
int _totalrows = 0;
String[] _val_2 = null;
double _rowprogress = 0;
anywheresoftware.b4a.BA.IterableList group82;
int index82;
int groupLen82;
anywheresoftware.b4a.BA.IterableList group93;
int index93;
int groupLen93;
anywheresoftware.b4a.BA.IterableList group115;
int index115;
int groupLen115;
anywheresoftware.b4a.BA.IterableList group137;
int index137;
int groupLen137;
anywheresoftware.b4a.BA.IterableList group146;
int index146;
int groupLen146;
anywheresoftware.b4a.BA.IterableList group174;
int index174;
int groupLen174;
int step181;
int limit181;
int step205;
int limit205;
int step218;
int limit218;
anywheresoftware.b4a.BA.IterableList group232;
int index232;
int groupLen232;
int step237;
int limit237;
anywheresoftware.b4a.BA.IterableList group246;
int index246;
int groupLen246;
int step258;
int limit258;
int step268;
int limit268;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine; an exception jumps to catchState, or is rethrown when none is set
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.DatenL.Initialize();
parent._syncui_show();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 183;
return;
case 183:
this.state = 1;
break;

case 1:
this.state = 182;
this.catchState = 181;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 181;
parent._phasestartbyindex((int) (1),"Einstellungen vergleichen");
_mm_out.Befehl = "GetSaveMode";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getsavemode_fin", ba, this, null);
this.state = 184;
return;
case 184:
this.state = 4;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
parent._updatetotal(0.3);
anywheresoftware.b4a.keywords.Common.LogImpl("66488085","Local:"+anywheresoftware.b4a.keywords.Common.CRLF+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault("SaveFormat",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._setuppage._kvs._setupkey.GetDefault("SaveName",""))+"",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488089","Remote:"+anywheresoftware.b4a.keywords.Common.CRLF+"SaveMode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault("SaveMode",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveFormat: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault("SaveFormat",""))+""+anywheresoftware.b4a.keywords.Common.CRLF+"SaveName "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mm_in_tmp.DatenM.GetDefault("SaveName",""))+"",0);
_difference = (byte) 0;
break;

case 4:
this.state = 28;
if (_mm_in_tmp.Success) { 
this.state = 6;
}break;

case 6:
this.state = 7;
break;

case 7:
this.state = 20;
if ((parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode","")).equals(_mm_in_tmp.DatenM.GetDefault("SaveMode","")) == false) { 
this.state = 9;
}else {
this.state = 11;
}break;

case 9:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("66488097","Unterschieblich!!!, SaveMode (Tag/Monat/Jahr/Eigene)",0);
_difference = (byte) 1;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 19;
if (4.0 == BA.ObjectToNumber(parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode","")) && (parent._main._setuppage._kvs._setupkey.GetDefault("SaveName","")).equals(_mm_in_tmp.DatenM.GetDefault("SaveName","")) == false) { 
this.state = 14;
}else if ((parent._main._setuppage._kvs._setupkey.GetDefault("SaveMode","")).equals("0") == false && (parent._main._setuppage._kvs._setupkey.GetDefault("SaveFormat","")).equals(_mm_in_tmp.DatenM.GetDefault("SaveFormat","")) == false) { 
this.state = 16;
}else {
this.state = 18;
}break;

case 14:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("66488102","Unterschieblich!!!, Dateiname",0);
_difference = (byte) 2;
break;

case 16:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("66488106","Unterschieblich!!!, muss Behandelt werden",0);
_difference = (byte) 3;
break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("66488109","Einstellungen stimmen überein",0);
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 27;
if (_difference>0) { 
this.state = 22;
}break;

case 22:
this.state = 23;
_sf = parent._xui.Msgbox2Async(ba,"Einstellungen unterschiedlich."+anywheresoftware.b4a.keywords.Common.CRLF+"Remote Einstellungen übernehmen?","Einstellungen verschieden",parent._main._loc._localize("txt_ja"),"",parent._main._loc._localize("txt_nein"),(Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 185;
return;
case 185:
this.state = 23;
_result = (Integer) result[0];
break;

case 23:
this.state = 26;
// -1 is the positive dialog response
if (_result == -1) { 
this.state = 25;
}break;

case 25:
this.state = 26;
parent._main._setuppage._kvs._setupkey.Put("SaveMode",_mm_in_tmp.DatenM.GetDefault("SaveMode",""));
parent._main._setuppage._kvs._setupkey.Put("SaveFormat",_mm_in_tmp.DatenM.GetDefault("SaveFormat",""));
parent._main._setuppage._kvs._setupkey.Put("SaveName",_mm_in_tmp.DatenM.GetDefault("SaveName",""));
parent._starter._sql_t.Close();
parent._main._setuppage._kvs._savesetup();
parent._main._setuppage._read_setup();
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 29;
parent._updatetotal(1.0);
parent._phasestartbyindex((int) (2),"Dateiliste laden");
anywheresoftware.b4a.keywords.Common.LogImpl("66488135","Dateiliste Abfragen",0);
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 186;
return;
case 186:
this.state = 29;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66488140","Dateiliste erhalten",0);
parent._updatetotal(1.0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488146","===================",0);
_m_remotedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_remotedatein = _mm_in_tmp.DatenM;
_m_localedatein = new anywheresoftware.b4a.objects.collections.Map();
_m_localedatein.Initialize();
parent._syncdateien(_m_remotedatein);
anywheresoftware.b4a.keywords.Common.WaitFor("syncdatein_fin", ba, this, null);
this.state = 187;
return;
case 187:
this.state = 29;
parent._updatefile(0,"","");
parent._phasestartbyindex((int) (5),"Konflikte / Änderungen");
parent._updatetotal(0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488163","===================",0);
anywheresoftware.b4a.keywords.Common.LogImpl("66488164","Abfrage der geänderten Datensätze",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetChangedJSON";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getchangedjson_fin", ba, this, null);
this.state = 188;
return;
case 188:
this.state = 29;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
parent._updatetotal(0.1);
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
_ckeys = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_mm_in_tmp.DatenM.getSize()));
_ckeyindex = (int) (0);
break;

case 29:
this.state = 42;
group82 = _mm_in_tmp.DatenM.Keys();
index82 = 0;
groupLen82 = group82.getSize();
this.state = 189;
break;

case 189:
this.state = 42;
if (index82 < groupLen82) {
this.state = 31;
_k = BA.ObjectToString(group82.Get(index82));}
break;

case 190:
this.state = 189;
index82++;
break;

case 31:
this.state = 32;
_ckeyindex = (int) (_ckeyindex+1);
parent._updatefile((double) (_ckeyindex)/(double)_ckeys,_k+", ChangedJSON vergleichen...","");
parent._updatetotal(0.1+0.3*(((double) (_ckeyindex)/(double)_ckeys)));
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
break;

case 32:
this.state = 41;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group93 = _rootliste;
index93 = 0;
groupLen93 = group93.getSize();
this.state = 191;
break;

case 191:
this.state = 41;
if (index93 < groupLen93) {
this.state = 34;
_col_d = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap)(group93.Get(index93))));}
break;

case 192:
this.state = 191;
index93++;
break;

case 34:
this.state = 35;
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
// each changed record gets its own entry in l_tmp
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_Map = _col_d;
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_map = _m_t;
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
break;

case 35:
this.state = 40;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 37;
}break;

case 37:
this.state = 40;
_l_tmp.Add((Object)(_dups));
break;

case 40:
this.state = 192;
break;

case 41:
this.state = 190;
break;

case 42:
this.state = 43;
parent._sql_i.Close();
parent._updatetotal(0.4);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "GetDateiNamenListe";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("getdateiname_fin", ba, this, null);
this.state = 193;
return;
case 193:
this.state = 43;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("66488230","Dateiliste erhalten",0);
parent._updatetotal(0.45);
break;

case 43:
this.state = 64;
group115 = _mm_in_tmp.DatenM.Keys();
index115 = 0;
groupLen115 = group115.getSize();
this.state = 194;
break;

case 194:
this.state = 64;
if (index115 < groupLen115) {
this.state = 45;
_k = BA.ObjectToString(group115.Get(index115));}
break;

case 195:
this.state = 194;
index115++;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 63;
if (_k.startsWith("Datei_") && anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))))) { 
this.state = 48;
}break;

case 48:
this.state = 49;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k))),anywheresoftware.b4a.keywords.Common.False);
break;

case 49:
this.state = 62;
if (parent._dbutils._dbtableexists(parent._sql_i,"ChangedIDs")) { 
this.state = 51;
}break;

case 51:
this.state = 52;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_rs = new SQL.ResultSetWrapper();
_rs = parent._sql_i.ExecQuery("SELECT ChangedID FROM ChangedIDs");
break;

case 52:
this.state = 61;
if (_rs.NextRow()) { 
this.state = 54;
}break;

case 54:
this.state = 55;
break;

case 55:
this.state = 60;
if (_sb.getLength()>0) { 
this.state = 57;
}break;

case 57:
this.state = 60;
_sb.Append(",");
break;

case 60:
this.state = 52;
_sb.Append(_rs.GetString2((int) (0)));
break;

case 61:
this.state = 62;
_mm_out.DatenM.Put(_mm_in_tmp.DatenM.Get((Object)(_k)),(Object)("SELECT * FROM Log WHERE id IN ("+_sb.ToString()+")"));
break;

case 62:
this.state = 63;
break;

case 63:
this.state = 195;
break;

case 64:
this.state = 65;
parent._updatetotal(0.55);
break;

case 65:
this.state = 88;
if (_mm_out.DatenM.getSize()>0) { 
this.state = 67;
}else {
this.state = 87;
}break;

case 67:
this.state = 68;
anywheresoftware.b4a.keywords.Common.LogImpl("66488255","Daten da.... LogView_Request_JSONBatch",0);
_mm_out.Befehl = "LogView_Request_JSONBatch";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 196;
return;
case 196:
this.state = 68;
_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
break;

case 68:
this.state = 85;
group137 = _mm_in_tmp.DatenM.Keys();
index137 = 0;
groupLen137 = group137.getSize();
this.state = 197;
break;

case 197:
this.state = 85;
if (index137 < groupLen137) {
this.state = 70;
_k = BA.ObjectToString(group137.Get(index137));}
break;

case 198:
this.state = 197;
index137++;
break;

case 70:
this.state = 71;
break;

case 71:
this.state = 84;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._setuppage._varlogpfad,_k)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 73;
}break;

case 73:
this.state = 74;
_dateiliste.Add((Object)(_k));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get((Object)(_k)));
_parser_d = new JSONParser();
_parser_d.Initialize(_json_in);
_rootliste = new anywheresoftware.b4a.objects.collections.List();
_rootliste = _parser_d.NextArray();
break;

case 74:
this.state = 83;
_col_d = new anywheresoftware.b4a.objects.collections.Map();
group146 = _rootliste;
index146 = 0;
groupLen146 = group146.getSize();
this.state = 199;
break;

case 199:
this.state = 83;
if (index146 < groupLen146) {
this.state = 76;
_col_d = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap)(group146.Get(index146))));}
break;

case 200:
this.state = 199;
index146++;
break;

case 76:
this.state = 77;
_m_t = new anywheresoftware.b4a.objects.collections.Map();
_m_t = parent._dbutils._executemap(parent._sql_i,"SELECT * FROM Log WHERE id = ?",new String[]{BA.ObjectToString(_col_d.Get((Object)("id")))});
// each changed record gets its own entry in l_tmp
_dups = new b4j.udxlog_win.b4xmainpage._dupsdata();
_dups.Initialize();
_dups.datei = _k;
_dups.id = BA.ObjectToString(_col_d.Get((Object)("id")));
_dups.r_Map = _col_d;
_dups.r_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("vomBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("zumBerg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("Kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("GMA_Upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_SND_Date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_col_d.Get((Object)("QSL_RCV")))+"'";
_dups.l_map = _m_t;
_dups.l_str = "'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("datum")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zeit")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("call")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("send")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("recive")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("band")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("mode")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("vomberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("zumberg")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("kommentar")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("gma_upload")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_snd_date")))+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_t.Get((Object)("qsl_rcv")))+"'";
break;

case 77:
this.state = 82;
if ((_dups.l_str).equals(_dups.r_str) == false) { 
this.state = 79;
}break;

case 79:
this.state = 82;
_l_tmp.Add((Object)(_dups));
break;

case 82:
this.state = 200;
break;

case 83:
this.state = 84;
break;

case 84:
this.state = 198;
break;

case 85:
this.state = 88;
break;

case 87:
this.state = 88;
anywheresoftware.b4a.keywords.Common.LogImpl("66488286","No Changed Data",0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
break;

case 88:
this.state = 89;
parent._updatetotal(0.7);
break;

case 89:
this.state = 116;
if (_l_tmp.getSize()>0) { 
this.state = 91;
}break;

case 91:
this.state = 92;
anywheresoftware.b4a.keywords.Common.LogImpl("66488295","Starte Abfrage Dups",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fragedups(_l_tmp));
this.state = 201;
return;
case 201:
this.state = 92;
_ret_dm = (b4j.udxlog_win.b4xmainpage._dupsmaps) result[0];
_map_local = new anywheresoftware.b4a.objects.collections.Map();
_map_remote = new anywheresoftware.b4a.objects.collections.Map();
_map_local = _ret_dm.l_map;
_map_remote = _ret_dm.r_map;
break;

case 92:
this.state = 97;
if (_map_local.getSize()>0) { 
this.state = 94;
}break;

case 94:
this.state = 97;
_mm_out.DatenM = _map_local;
break;

case 97:
this.state = 98;
break;

case 98:
this.state = 115;
if (_map_remote.getSize()>0) { 
this.state = 100;
}break;

case 100:
this.state = 101;
break;

case 101:
this.state = 114;
group174 = _map_remote.Keys();
index174 = 0;
groupLen174 = group174.getSize();
this.state = 202;
break;

case 202:
this.state = 114;
if (index174 < groupLen174) {
this.state = 103;
_k = BA.ObjectToString(group174.Get(index174));}
break;

case 203:
this.state = 202;
index174++;
break;

case 103:
this.state = 104;
break;

case 104:
this.state = 113;
this.catchState = 112;
this.state = 106;
break;

case 106:
this.state = 107;
this.catchState = 112;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_k,anywheresoftware.b4a.keywords.Common.False);
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize2((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_remote.Get((Object)(_k))))));
parent._sql_i.BeginTransaction();
break;

case 107:
this.state = 110;
step181 = 1;
limit181 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 204;
break;

case 204:
this.state = 110;
if (step181 > 0 && _i <= limit181 || step181 < 0 && _i >= limit181) {
this.state = 109;
}break;

case 109:
this.state = 205;
parent._sql_i.ExecNonQuery(BA.ObjectToString(_l1.Get(_i)));
break;

case 205:
this.state = 204;
_i = ((int)(0 + _i + step181));
break;

case 110:
this.state = 113;
parent._sql_i.TransactionSuccessful();
break;

case 112:
this.state = 113;
this.catchState = 181;
parent._sql_i.Rollback();
anywheresoftware.b4a.keywords.Common.LogImpl("66488318",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 113:
this.state = 203;
this.catchState = 181;
break;

case 114:
this.state = 115;
break;

case 115:
this.state = 116;
_mm_out.Befehl = "WriteBatch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 206;
return;
case 206:
this.state = 116;
break;

case 116:
this.state = 117;
parent._updatetotal(1.0);
parent._phasestartbyindex((int) (6),"Aufräumen");
parent._updatetotal(0);
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "WriteBatch_All";
_l_drop = new anywheresoftware.b4a.objects.collections.List();
_l_drop.Initialize();
_l_drop.Add((Object)("DROP TABLE IF EXISTS ChangedIDs"));
break;

case 117:
this.state = 120;
step205 = 1;
limit205 = (int) (_dateiliste.getSize()-1);
_x = (int) (0) ;
this.state = 207;
break;

case 207:
this.state = 120;
if (step205 > 0 && _x <= limit205 || step205 < 0 && _x >= limit205) {
this.state = 119;
}break;

case 119:
this.state = 208;
_mm_out.DatenM.Put(_dateiliste.Get(_x),_l_drop.getObject());
break;

case 208:
this.state = 207;
_x = ((int)(0 + _x + step205));
break;

case 120:
this.state = 125;
if (_mm_out.DatenM.getSize()>0) { 
this.state = 122;
}else {
this.state = 124;
}break;

case 122:
this.state = 125;
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 209;
return;
case 209:
this.state = 125;
break;

case 124:
this.state = 125;
anywheresoftware.b4a.keywords.Common.LogImpl("66488354","Cleanup: keine Dateien für DROP ChangedIDs (Remote).",0);
break;

case 125:
this.state = 126;
parent._updatetotal(0.4);
break;

case 126:
this.state = 139;
this.catchState = 138;
this.state = 128;
break;

case 128:
this.state = 129;
this.catchState = 138;
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste = anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad);
break;

case 129:
this.state = 136;
step218 = 1;
limit218 = (int) (_dateinliste.getSize()-1);
_z = (int) (0) ;
this.state = 210;
break;

case 210:
this.state = 136;
if (step218 > 0 && _z <= limit218 || step218 < 0 && _z >= limit218) {
this.state = 131;
}break;

case 131:
this.state = 132;
_datei = BA.ObjectToString(_dateinliste.Get(_z));
break;

case 132:
this.state = 135;
if (_datei.toLowerCase().endsWith(".db")) { 
this.state = 134;
}break;

case 134:
this.state = 135;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_datei,anywheresoftware.b4a.keywords.Common.False);
parent._sql_i.ExecNonQuery("DROP TABLE IF EXISTS ChangedIDs");
break;

case 135:
this.state = 211;
break;

case 211:
this.state = 210;
_z = ((int)(0 + _z + step218));
break;

case 136:
this.state = 139;
break;

case 138:
this.state = 139;
this.catchState = 181;
anywheresoftware.b4a.keywords.Common.LogImpl("66488372",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 139:
this.state = 140;
this.catchState = 181;
parent._updatetotal(0.7);
_l_remotedatein = new anywheresoftware.b4a.objects.collections.List();
_l_remotedatein.Initialize();
break;

case 140:
this.state = 149;
group232 = _m_remotedatein.Keys();
index232 = 0;
groupLen232 = group232.getSize();
this.state = 212;
break;

case 212:
this.state = 149;
if (index232 < groupLen232) {
this.state = 142;
_k = BA.ObjectToString(group232.Get(index232));}
break;

case 213:
this.state = 212;
index232++;
break;

case 142:
this.state = 143;
break;

case 143:
this.state = 148;
if (_k.startsWith("Datei_")) { 
this.state = 145;
}break;

case 145:
this.state = 148;
_l_remotedatein.Add(_m_remotedatein.Get((Object)(_k)));
break;

case 148:
this.state = 213;
break;

case 149:
this.state = 150;
_dateinliste = new anywheresoftware.b4a.objects.collections.List();
_dateinliste.Initialize2(anywheresoftware.b4a.keywords.Common.File.ListFiles(parent._main._setuppage._varlogpfad));
break;

case 150:
this.state = 157;
step237 = 1;
limit237 = (int) (_dateinliste.getSize()-1);
_z = (int) (0) ;
this.state = 214;
break;

case 214:
this.state = 157;
if (step237 > 0 && _z <= limit237 || step237 < 0 && _z >= limit237) {
this.state = 152;
}break;

case 152:
this.state = 153;
_strtmp = BA.ObjectToString(_dateinliste.Get(_z));
break;

case 153:
this.state = 156;
if (_strtmp.toLowerCase().endsWith(".db") && _l_remotedatein.IndexOf((Object)(_strtmp))<0) { 
this.state = 155;
}break;

case 155:
this.state = 156;
_m_localedatein.Put((Object)("Datei_"+BA.NumberToString(_z)),(Object)(_strtmp));
break;

case 156:
this.state = 215;
break;

case 215:
this.state = 214;
_z = ((int)(0 + _z + step237));
break;

case 157:
this.state = 179;
if (_m_localedatein.getSize()>0) { 
this.state = 159;
}break;

case 159:
this.state = 160;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
break;

case 160:
this.state = 163;
group246 = _m_localedatein.Values();
index246 = 0;
groupLen246 = group246.getSize();
this.state = 216;
break;

case 216:
this.state = 163;
if (index246 < groupLen246) {
this.state = 162;
_v = BA.ObjectToString(group246.Get(index246));}
break;

case 217:
this.state = 216;
index246++;
break;

case 162:
this.state = 217;
_items.Add((Object)(_v));
break;

case 163:
this.state = 164;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._multilist(_items,"Welche Datein zu Remote übermitteln?",parent._root));
this.state = 218;
return;
case 218:
this.state = 164;
_datein = (anywheresoftware.b4a.objects.collections.List) result[0];
_m_out = new b4j.udxlog_win.main._mymessage();
_m_out.Initialize();
_m_out.DatenM.Initialize();
_m_out.DatenL.Initialize();
break;

case 164:
this.state = 178;
if (_datein.getSize()>0) { 
this.state = 166;
}break;

case 166:
this.state = 167;
parent._syncui_show();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 219;
return;
case 219:
this.state = 167;
_totaluploadfiles = _datein.getSize();
break;

case 167:
this.state = 177;
step258 = 1;
limit258 = (int) (_datein.getSize()-1);
_d = (int) (0) ;
this.state = 220;
break;

case 220:
this.state = 177;
if (step258 > 0 && _d <= limit258 || step258 < 0 && _d >= limit258) {
this.state = 169;
}break;

case 169:
this.state = 170;
_aktdatei = BA.ObjectToString(_datein.Get(_d));
parent._updatefile(0,_aktdatei,"Lese lokale Daten...");
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,BA.ObjectToString(_datein.Get(_d)),anywheresoftware.b4a.keywords.Common.False);
_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_rs.Initialize2(parent._dbutils._executememorytable_datum(parent._sql_i,"SELECT * FROM Log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(byte) 0,(int) (0)));
_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_out.Initialize();
_totalrows = _l_tmp_rs.getSize();
break;

case 170:
this.state = 173;
step268 = 1;
limit268 = (int) (_l_tmp_rs.getSize()-1);
_z = (int) (0) ;
this.state = 222;
break;

case 222:
this.state = 173;
if (step268 > 0 && _z <= limit268 || step268 < 0 && _z >= limit268) {
this.state = 172;
}break;

case 172:
this.state = 223;
_val_2 = (String[])(_l_tmp_rs.Get(_z));
// quoted values get their single quotes doubled so the statement stays valid SQL
_l_tmp_out.Add((Object)("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (0)])+",'"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (1)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (2)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (3)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (4)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (5)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (6)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (7)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (8)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (9)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (10)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (11)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (12)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (13)]).replace("'","''")+"','"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_val_2[(int) (14)]).replace("'","''")+"')"));
break;

case 223:
this.state = 222;
_z = ((int)(0 + _z + step268));
break;

case 173:
this.state = 176;
if (_z % 100 == 0) { 
this.state = 175;
}break;

case 175:
this.state = 176;
_rowprogress = (_z+1)/(double)anywheresoftware.b4a.keywords.Common.Max(1,_totalrows);
parent._updatefile(_rowprogress,_aktdatei,"Vorbereiten: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_z+1)+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_totalrows)+"");
parent._updatetotal(0.7+0.3*((_d+_rowprogress)/(double)_totaluploadfiles));
break;

case 176:
this.state = 221;
_m_out.DatenM.Put(_datein.Get(_d),_l_tmp_out.getObject());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1));
this.state = 224;
return;
case 224:
this.state = 221;
break;

case 221:
this.state = 220;
_d = ((int)(0 + _d + step258));
break;

case 177:
this.state = 178;
parent._updatefile(1,"Bitte warten, Sende Daten...","");
break;

case 178:
this.state = 179;
parent._sql_i.Close();
_m_out.Befehl = "WriteBatch_All";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_m_out)));
anywheresoftware.b4a.keywords.Common.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 225;
return;
case 225:
this.state = 179;
break;

case 179:
this.state = 182;
parent._updatetotal(1.0);
parent._lblstatuscol.setTextColor(parent._fx.Colors.Green);
break;

case 181:
this.state = 182;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("66488454","syncDB Fehler: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 182:
this.state = -1;
this.catchState = 0;
parent._syncui_hide();
break;

default:
break;
}
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

public void _getsavemode_fin(b4j.udxlog_win.main._mymessage _mymessage1) throws Exception{
}

public void _getdateiname_fin(b4j.udxlog_win.main._mymessage _mymessage1) throws Exception{
}

public void _syncdatein_fin() throws Exception{
}

public void _getchangedjson_fin(b4j.udxlog_win.main._mymessage _mymessage1) throws Exception{
}

public void _syncdb_org() throws Exception{
new ResumableSub_syncDB_org(this).resume(ba, null);
}

public static class ResumableSub_syncDB_org extends BA.ResumableSub {
b4j.udxlog_win.b4xmainpage parent;
public ResumableSub_syncDB_org(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.main._mymessage _mm_out = null;
b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
byte _difference = (byte)0;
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
JSONParser _parser_d = null;
anywheresoftware.b4a.objects.collections.List _rootliste = null;
anywheresoftware.b4a.objects.collections.Map _col_d = null;
anywheresoftware.b4a.objects.collections.Map _m_t = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
SQL.ResultSetWrapper _rs = null;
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
}
}
