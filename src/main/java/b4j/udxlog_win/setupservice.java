package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class setupservice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static HashMap<String, Method> htSubs;

private void innerInitialize(BA _ba) throws Exception {
	if (ba == null) {
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.setupservice", this);
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		}
		ba.htSubs = htSubs;
	}
	// In shell mode the globals are initialized by reflection, otherwise via the class_globals event
	if (BA.isShellModeRuntimeCheck(ba))
		this.getClass().getMethod("_class_globals", b4j.udxlog_win.setupservice.class).invoke(this, new Object[] {null});
	else
		ba.raiseEvent2(null, true, "class_globals", false);
}

public Common __c = null;
public SQL _sql_su = null;
public String _fold = "";
public Map _setupkey = null;
public Map _qrg_key = null;
public Map _sbw_key = null;
public Map _osm_key = null;
public Map _import_ftp = null;
public Map _import_qrg = null;
public cssutils _cssutils = null;
public dateutils _dateutils = null;
public main _main = null;
public servicemodul _servicemodul = null;
public dbutils _dbutils = null;
public service_zusatz_info _service_zusatz_info = null;
public get_gma_refs _get_gma_refs = null;
public comaputilities _comaputilities = null;
public dxcc_modul _dxcc_modul = null;
public eqsl_upload _eqsl_upload = null;
public gpx_modul _gpx_modul = null;
public gpx_service _gpx_service = null;
public karte _karte = null;
public loc_service _loc_service = null;
public logcheck _logcheck = null;
public merge_service _merge_service = null;
public setup _setup = null;
public starter _starter = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

public String  _class_globals() throws Exception{
_sql_su = new SQL();
_fold = "";
_setupkey = new Map();
_qrg_key = new Map();
_sbw_key = new Map();
_osm_key = new Map();
_import_ftp = new Map();
_import_qrg = new Map();
return "";
}

	
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public void _cleartabels() throws Exception{
ResumableSub_clearTabels rsub = new ResumableSub_clearTabels(this);
rsub.resume(ba, null);
}

public static class ResumableSub_clearTabels extends BA.ResumableSub{
public ResumableSub_clearTabels(b4j.udxlog_win.setupservice parent) {
this.parent = parent;
}
b4j.udxlog_win.setupservice parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
			return;
			case 0:
this.state = 1;
			 parent.__c.Sleep(ba,this, (int) (100));
			this.state = 7;
			return;
		case 1:
this.state = 6;
			if (parent.__c.File.Exists(parent._fold,"Setup_UDX.db")) { 
this.state = 3;
			};
			 //BA.debugLine="If File.Exists(fold,  \"Setup_UDX.db\") Then";
if (true) break;

case 3:
this.state = 6;
 //BA.debugLine="File.Delete(fold, \"Setup_UDX.db\")";
parent.__c.File.Delete(parent._fold,"Setup_UDX.db");
if (true) break;

case 6:
this.state = -1;
;
 //BA.debugLine="Init";
parent._init();
if (true) break;

case 7:
this.state = 1;
 //BA.debugLine="sql_SU.close";
parent._sql_su.Close();
if (true) break;
            }
        }
    }
}
public String  _copykvs_file(String _zielfold) throws Exception{
try {
		 //BA.debugLine="Private Sub copyKVS_File(zielFold As String) As";
 //BA.debugLine="Log(\"copyKVS_File\")";
__c.LogImpl("6118947842","copyKVS_File",0);
 //BA.debugLine="setup.KVS_Save = False";
_setup._kvs_save = __c.False;
 //BA.debugLine="File.Copy(fold, \"Setup_UDX.db\", zielFold, \"Setup";
__c.File.Copy(_fold,"Setup_UDX.db",_zielfold,"Setup_UDX.db");
 //BA.debugLine="Log(\"success\")";
__c.LogImpl("6118947846","success",0);
 //BA.debugLine="setup.KVS_Save = True";
_setup._kvs_save = __c.True;
 } 
       catch (Exception e4) {
			ba.setLastException(e4); //BA.debugLine="Log(\"Error\")";
__c.LogImpl("6118947849","Error",0);
 //BA.debugLine="Log(LastException)";
__c.LogImpl("6118947850",BA.ObjectToString(__c.LastException(ba)),0);
 //BA.debugLine="setup.KVS_Save_Err = LastException";
_setup._kvs_save_err = BA.ObjectToString(__c.LastException(ba));
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _fillqrgdefault() throws Exception{
 //BA.debugLine="Sub FillQRGdefault";
 //BA.debugLine="If qrg_key.containsKey(\"cw_160m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_160m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_160m\",\"1810\")";
_qrg_key.Put((Object)("cw_160m"),(Object)("1810"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_160m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_160m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_160m\",\"\")";
_qrg_key.Put((Object)("digi_160m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_160m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_160m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_160m\",\"1843\")";
_qrg_key.Put((Object)("ssb_160m"),(Object)("1843"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_80m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_80m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_80m\",\"3561\")";
_qrg_key.Put((Object)("cw_80m"),(Object)("3561"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_80m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_80m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_80m\",\"\")";
_qrg_key.Put((Object)("digi_80m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_80m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_80m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_80m\",\"3691\")";
_qrg_key.Put((Object)("ssb_80m"),(Object)("3691"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_40m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_40m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_40m\",\"7034\")";
_qrg_key.Put((Object)("cw_40m"),(Object)("7034"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_40m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_40m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_40m\",\"\")";
_qrg_key.Put((Object)("digi_40m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_40m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_40m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_40m\",\"7060\")";
_qrg_key.Put((Object)("ssb_40m"),(Object)("7060"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_30m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_30m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_30m\",\"10118\")";
_qrg_key.Put((Object)("cw_30m"),(Object)("10118"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_30m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_30m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_30m\",\"\")";
_qrg_key.Put((Object)("digi_30m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_20m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_20m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_20m\",\"14061\")";
_qrg_key.Put((Object)("cw_20m"),(Object)("14061"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_20m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_20m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_20m\",\"\")";
_qrg_key.Put((Object)("digi_20m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_20m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_20m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_20m\",\"14280\")";
_qrg_key.Put((Object)("ssb_20m"),(Object)("14280"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_17m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_17m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_17m\",\"18096\")";
_qrg_key.Put((Object)("cw_17m"),(Object)("18096"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_17m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_17m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_17m\",\"\")";
_qrg_key.Put((Object)("digi_17m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_17m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_17m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_17m\",\"18130\")";
_qrg_key.Put((Object)("ssb_17m"),(Object)("18130"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_15m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_15m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_15m\",\"21060\")";
_qrg_key.Put((Object)("cw_15m"),(Object)("21060"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_15m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_15m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_15m\",\"\")";
_qrg_key.Put((Object)("digi_15m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_15m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_15m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_15m\",\"21285\")";
_qrg_key.Put((Object)("ssb_15m"),(Object)("21285"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_12m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_12m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_12m\",\"24910\")";
_qrg_key.Put((Object)("cw_12m"),(Object)("24910"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_12m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_12m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_12m\",\"\")";
_qrg_key.Put((Object)("digi_12m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_12m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_12m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_12m\",\"24950\")";
_qrg_key.Put((Object)("ssb_12m"),(Object)("24950"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_10m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_10m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_10m\",\"28060\")";
_qrg_key.Put((Object)("cw_10m"),(Object)("28060"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_10m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_10m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_10m\",\"\")";
_qrg_key.Put((Object)("digi_10m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_10m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_10m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_10m\",\"28360\")";
_qrg_key.Put((Object)("ssb_10m"),(Object)("28360"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_6m\")     = False Then";
if (_qrg_key.ContainsKey((Object)("cw_6m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_6m\",\"\")";
_qrg_key.Put((Object)("cw_6m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_6m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("digi_6m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_6m\",\"\")";
_qrg_key.Put((Object)("digi_6m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_6m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_6m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_6m\",\"\")";
_qrg_key.Put((Object)("ssb_6m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_2m\")     = False Then";
if (_qrg_key.ContainsKey((Object)("cw_2m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_2m\",\"\")";
_qrg_key.Put((Object)("cw_2m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_2m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("digi_2m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_2m\",\"\")";
_qrg_key.Put((Object)("digi_2m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"fm_2m\")     = False Then";
if (_qrg_key.ContainsKey((Object)("fm_2m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"fm_2m\",\"145425\")";
_qrg_key.Put((Object)("fm_2m"),(Object)("145425"));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_2m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_2m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_2m\",\"144195\")";
_qrg_key.Put((Object)("ssb_2m"),(Object)("144195"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_70cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_70cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_70cm\",\"\")";
_qrg_key.Put((Object)("cw_70cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_70cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_70cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_70cm\",\"\")";
_qrg_key.Put((Object)("digi_70cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"fm_70cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("fm_70cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"fm_70cm\",\"430150\")";
_qrg_key.Put((Object)("fm_70cm"),(Object)("430150"));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_70cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_70cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_70cm\",\"\")";
_qrg_key.Put((Object)("ssb_70cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_23cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_23cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_23cm\",\"\")";
_qrg_key.Put((Object)("cw_23cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_23cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_23cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_23cm\",\"\")";
_qrg_key.Put((Object)("digi_23cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"fm_23cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("fm_23cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"fm_23cm\",\"1297500\")";
_qrg_key.Put((Object)("fm_23cm"),(Object)("1297500"));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_13cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_13cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_13cm\",\"2320200\")";
_qrg_key.Put((Object)("ssb_13cm"),(Object)("2320200"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_13cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_13cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_13cm\",\"2320200\")";
_qrg_key.Put((Object)("cw_13cm"),(Object)("2320200"));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_13cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_13cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_13cm\",\"\")";
_qrg_key.Put((Object)("digi_13cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"fm_13cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("fm_13cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"fm_13cm\",\"2321475\")";
_qrg_key.Put((Object)("fm_13cm"),(Object)("2321475"));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_13cm\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_13cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_13cm\",\"\")";
_qrg_key.Put((Object)("ssb_13cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_4m\")     = False Then";
if (_qrg_key.ContainsKey((Object)("cw_4m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_4m\",\"\")";
_qrg_key.Put((Object)("cw_4m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_4m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("digi_4m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_4m\",\"\")";
_qrg_key.Put((Object)("digi_4m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_4m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_4m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_4m\",\"\")";
_qrg_key.Put((Object)("ssb_4m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_60m\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_60m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_60m\",\"\")";
_qrg_key.Put((Object)("cw_60m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_60m\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_60m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_60m\",\"\")";
_qrg_key.Put((Object)("digi_60m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_60m\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_60m"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_60m\",\"\")";
_qrg_key.Put((Object)("ssb_60m"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_3cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_3cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_3cm\",\"10368100\")";
_qrg_key.Put((Object)("ssb_3cm"),(Object)("10368100"));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_3cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("cw_3cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_3cm\",\"\")";
_qrg_key.Put((Object)("cw_3cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_3cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_3cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_3cm\",\"\")";
_qrg_key.Put((Object)("digi_3cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"fm_3cm\")   = False Then";
if (_qrg_key.ContainsKey((Object)("fm_3cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"fm_3cm\",\"\")";
_qrg_key.Put((Object)("fm_3cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_3cm\")  = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_3cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_3cm\",\"\")";
_qrg_key.Put((Object)("ssb_3cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_1,2cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_1,2cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_1,2cm\",\"\")";
_qrg_key.Put((Object)("ssb_1,2cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"cw_1,2cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("cw_1,2cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"cw_1,2cm\",\"\")";
_qrg_key.Put((Object)("cw_1,2cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"digi_1,2cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("digi_1,2cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"digi_1,2cm\",\"\")";
_qrg_key.Put((Object)("digi_1,2cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"fm_1,2cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("fm_1,2cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"fm_1,2cm\",\"\")";
_qrg_key.Put((Object)("fm_1,2cm"),(Object)(""));};
 //BA.debugLine="If qrg_key.containsKey(\"ssb_1,2cm\") = False Then";
if (_qrg_key.ContainsKey((Object)("ssb_1,2cm"))==__c.False) { 
 //BA.debugLine="qrg_key.put(\"ssb_1,2cm\",\"\")";
_qrg_key.Put((Object)("ssb_1,2cm"),(Object)(""));};
 //BA.debugLine="SaveSetupMap(\"QRG\", qrg_key)";
_savesetupmap("QRG",_qrg_key);
 //BA.debugLine="End Sub";
return "";
}
public String  _init() throws Exception{
 //BA.debugLine="Sub Init";
 //BA.debugLine="Log(\"Init SetupService\")";
__c.LogImpl("6118489089","Init SetupService",0);
 //BA.debugLine="If File.Exists(File.DirData(\"UDXLog_Win\"), \"Servi";
if (__c.File.Exists(__c.File.DirData("UDXLog_Win"),"Service")==__c.False) { 
 //BA.debugLine="File.MakeDir(File.DirData(\"UDXLog_Win\"), \"Servic";
__c.File.MakeDir(__c.File.DirData("UDXLog_Win"),"Service");};
 //BA.debugLine="fold = File.DirData(\"UDXLog_Win\") & systrenner &";
_fold = __c.File.DirData("UDXLog_Win")+_main._systrenner+"Service";
 //BA.debugLine="If File.Exists(fold,  \"Setup_UDX.db\") = False Then";
if (__c.File.Exists(_fold,"Setup_UDX.db")==__c.False) { 
 //BA.debugLine="Log(\"SetUpFile wird angelegt\")";
__c.LogImpl("6118489097","SetUpFile wird angelegt",0);
 //BA.debugLine="sql_SU.InitializeSQLite(fold, \"Setup_UDX.db\", Tr";
_sql_su.InitializeSQLite(_fold,"Setup_UDX.db",__c.True);
 //BA.debugLine="sql_SU.ExecNonQuery(\"CREATE TABLE IF NOT EXISTS S";
_sql_su.ExecNonQuery("CREATE TABLE IF NOT EXISTS Setup (key TEXT PRIMARY KEY, value TEXT)");
 //BA.debugLine="sql_SU.ExecNonQuery(\"CREATE TABLE IF NOT EXISTS Q";
_sql_su.ExecNonQuery("CREATE TABLE IF NOT EXISTS QRG (key TEXT PRIMARY KEY, value TEXT)");
 }else {
 //BA.debugLine="Log(\"Open Setup File\")";
__c.LogImpl("6118489102","Open Setup File",0);
 //BA.debugLine="sql_SU.InitializeSQLite(fold, \"Setup_UDX.db\", Fa";
_sql_su.InitializeSQLite(_fold,"Setup_UDX.db",__c.False);
 };
 //BA.debugLine="sql_SU.ExecNonQuery(\"CREATE TABLE IF NOT EXISTS Q";
_sql_su.ExecNonQuery("CREATE TABLE IF NOT EXISTS QRG (key TEXT PRIMARY KEY, value TEXT)");
 //BA.debugLine="sql_SU.ExecNonQuery(\"CREATE TABLE IF NOT EXISTS S";
_sql_su.ExecNonQuery("CREATE TABLE IF NOT EXISTS SBW (key TEXT PRIMARY KEY, value TEXT)");
 //BA.debugLine="sql_SU.ExecNonQuery(\"CREATE TABLE IF NOT EXISTS O";
_sql_su.ExecNonQuery("CREATE TABLE IF NOT EXISTS OSM (key TEXT PRIMARY KEY, value TEXT)");
 //BA.debugLine="setupKey = readMap(\"setup\")";
_setupkey = _readmap("setup");
 //BA.debugLine="qrg_key = readMap(\"QRG\")";
_qrg_key = _readmap("QRG");
 //BA.debugLine="sbw_key = readMap(\"SBW\")";
_sbw_key = _readmap("SBW");
 //BA.debugLine="osm_key = readMap(\"OSM\")";
_osm_key = _readmap("OSM");
 //BA.debugLine="If qrg_key.Size <= 60 Then";
if (_qrg_key.getSize()<=60) { 
 //BA.debugLine="FillQRGdefault";
_fillqrgdefault();
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Sub Initialize";
 //BA.debugLine="Log(\"===Init SetUpService===\")";
__c.LogImpl("6118423553","===Init SetUpService===",0);
 //BA.debugLine="Init";
_init();
 //BA.debugLine="End Sub";
return "";
}
public Map  _readmap(String _tablename) throws Exception{
SQL.ResultSetWrapper _rs = null;
Map _re = null;
 //BA.debugLine="Sub readMap(tableName As String) As Map";
 //BA.debugLine="Log(\"readMap, Table: \" & tableName)";
__c.LogImpl("6118554625","readMap, Table: "+_tablename,0);
 //BA.debugLine="Dim re As Map";
_re = new Map();
 //BA.debugLine="re.Initialize";
_re.Initialize();
 //BA.debugLine="re.Clear";
_re.Clear();
 //BA.debugLine="Try";
try {
 //BA.debugLine="Dim rs As ResultSet";
_rs = new SQL.ResultSetWrapper();
 //BA.debugLine="rs = sql_SU.ExecQuery(\"SELECT key, value FROM \"";
_rs = _sql_su.ExecQuery("SELECT key, value FROM "+_tablename);
 //BA.debugLine="Do While rs.NextRow";
while (_rs.NextRow()) {
 //BA.debugLine="re.Put(rs.GetString2(0), rs.GetString2(1))";
_re.Put((Object)(_rs.GetString2((int) (0))),(Object)(_rs.GetString2((int) (1))));
 }
;
 //BA.debugLine="rs.Close";
_rs.Close();
 } 
       catch (Exception e21) {
			ba.setLastException(e21); //BA.debugLine="Log(\"readMap Error: \" & LastException)";
__c.LogImpl("6118554638","readMap Error: "+BA.ObjectToString(__c.LastException(ba)),0);
 };
 //BA.debugLine="Return re";
return _re;
}
public String  _removemap(String _tabelnema,Map _delmap) throws Exception{
Object _zeilen = null;
String _ke = "";
 //BA.debugLine="Sub RemoveMap(tabelnema As String, delMap As Map)";
 //BA.debugLine="Log(\"RemoveMap\")";
__c.LogImpl("6118751233","RemoveMap",0);
 //BA.debugLine="If sql_SU.IsInitialized = False Then sql_SU.Initi";
if (_sql_su.IsInitialized()==__c.False) { 
_sql_su.InitializeSQLite(_fold,"Setup_UDX.db",__c.False);};
 //BA.debugLine="For Each zeilen As Object In delMap.Keys";
{
final BA.IterableList group5 = _delmap.Keys();
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_zeilen = group5.Get(index5);
 //BA.debugLine="Dim ke As String = zeilen";
_ke = BA.ObjectToString(_zeilen);
 //BA.debugLine="sql_SU.ExecNonQuery2(\"DELETE FROM \" & tabelnema";
_sql_su.ExecNonQuery2("DELETE FROM "+_tabelnema+" WHERE key = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_ke)}));
 }
};
 //BA.debugLine="setupKey = readMap(\"setup\")";
_setupkey = _readmap("setup");
 //BA.debugLine="qrg_key = readMap(\"QRG\")";
_qrg_key = _readmap("QRG");
 //BA.debugLine="sbw_key = readMap(\"SBW\")";
_sbw_key = _readmap("SBW");
 //BA.debugLine="osm_key = readMap(\"OSM\")";
_osm_key = _readmap("OSM");
 //BA.debugLine="End Sub";
return "";
}
public String  _save_backup_dateset(String _callsign,String _fehl) throws Exception{
 //BA.debugLine="Sub Save_Backup_dateset(callsign As String, Fehl A";
 //BA.debugLine="End Sub";
return "";
}
public String  _savesetup() throws Exception{
 //BA.debugLine="Sub SaveSetup";
 //BA.debugLine="Log(\"SaveSetup\")";
__c.LogImpl("6118685697","SaveSetup",0);
 //BA.debugLine="SaveSetupMap(\"setup\", setupkey)";
_savesetupmap("setup",_setupkey);
 //BA.debugLine="End Sub";
return "";
}
public String  _savesetupmap(String _tablename,Map _re) throws Exception{
Object _zeilen = null;
String _ke = "";
 //BA.debugLine="Sub SaveSetupMap(tableName As String, re As Map)";
 //BA.debugLine="Log(\"SaveSetupMap\")";
__c.LogImpl("6118816769","SaveSetupMap",0);
 //BA.debugLine="Log(\"Folder: \" & fold)";
__c.LogImpl("6118816770","Folder: "+_fold,0);
 //BA.debugLine="Log(\"Map: \" & tableName)";
__c.LogImpl("6118816771","Map: "+_tablename,0);
 //BA.debugLine="sql_SU.InitializeSQLite(fold, \"Setup_UDX.db\", Fa";
if (_sql_su.IsInitialized()==__c.False) { 
_sql_su.InitializeSQLite(_fold,"Setup_UDX.db",__c.False);};
 //BA.debugLine="For Each zeilen As Object In re.Keys";
{
final BA.IterableList group5 = _re.Keys();
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_zeilen = group5.Get(index5);
 //BA.debugLine="Dim ke As String = zeilen";
_ke = BA.ObjectToString(_zeilen);
 //BA.debugLine="sql_SU.ExecNonQuery2(\"DELETE FROM \" & tableName";
_sql_su.ExecNonQuery2("DELETE FROM "+_tablename+" WHERE key = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_ke)}));
 //BA.debugLine="sql_SU.ExecNonQuery2(\"INSERT INTO \" & tableName";
_sql_su.ExecNonQuery2("INSERT INTO "+_tablename+" VALUES(?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_ke),_re.Get((Object)(_ke))}));
 }
};
 //BA.debugLine="setupKey = readMap(\"setup\")";
_setupkey = _readmap("setup");
 //BA.debugLine="qrg_key = readMap(\"QRG\")";
_qrg_key = _readmap("QRG");
 //BA.debugLine="sbw_key = readMap(\"SBW\")";
_sbw_key = _readmap("SBW");
 //BA.debugLine="osm_key = readMap(\"OSM\")";
_osm_key = _readmap("OSM");
 //BA.debugLine="End Sub";
return "";
}
}
