package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import java.util.Arrays;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public b4xcombobox _spn_dateiformat = null;

	public ComboBoxWrapper _spn_gpx_ass = null;
	public ComboBoxWrapper _spn_gpx_regio = null;

	public String _spn_gpx_ass_item = "";
	public main _main = null;
	public servicemodul _servicemodul = null;
	public get_gma_refs _get_gma_refs = null;
	public starter _starter = null;

	public static class ResumableSub_COTA_LH_Sel_AR extends BA.ResumableSub {
		public ResumableSub_COTA_LH_Sel_AR(b4j.udxlog_win.setup_page parent,String _varupdatewas,List _ar_liste) {
			this.parent = parent;
			this._varupdatewas = _varupdatewas;
			this._ar_liste = _ar_liste;
		}
		b4j.udxlog_win.setup_page parent;
		String _varupdatewas;
		List _ar_liste;
		int _ret = 0;
		anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
		anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
		StringBuilderWrapper _sb = null;
		String _spn_gpx_regio_item = "";
		List _listerefprefixall = null;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		String[] _ts = null;
		int _i = 0;
		String _k = "";
		String _varland = "";
		int _step;
		int _limit;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("627000833","COTA_LH_Sel_AR",0);
if (true) break;

case 1:
//if
this.state = 6;
if ((_varupdatewas).equals("mills")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent._starter._liste_gma_ar_trenner = "#";
 if (true) break;

case 5:
//C
this.state = 6;
parent._starter._liste_gma_ar_trenner = "-";
 if (true) break;

case 6:
//C
this.state = 7;
parent._starter._liste_gma_ar = _ar_liste;
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._root);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (300)),parent.__c.DipToCurrent((int) (100)));
_p.LoadLayout("GPX_Auswahl",ba);
// light gray
_p.setColor(0xFFCCCCCC);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_p,parent._main._loc._localize("txt_ok"),parent._main._loc._localize("txt_Cancel"),"");
parent._spn_gpx_ass_item = "";
_spn_gpx_regio_item = "";
 if (true) break;

case 7:
//if
this.state = 12;
if (parent._spn_gpx_ass.getSelectedIndex()>=0) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
parent._spn_gpx_ass_item = BA.ObjectToString(parent._spn_gpx_ass.getItems().Get(parent._spn_gpx_ass.getSelectedIndex()));
 if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
if (parent._spn_gpx_regio.getSelectedIndex()>=0) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 18;
_spn_gpx_regio_item = BA.ObjectToString(parent._spn_gpx_regio.getItems().Get(parent._spn_gpx_regio.getSelectedIndex()));
 if (true) break;

case 18:
//C
this.state = 19;
_listerefprefixall = new anywheresoftware.b4a.objects.collections.List();
_listerefprefixall.Initialize();
_listerefprefixall.Add((Object)(""));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_ts = new String[0];
Arrays.fill(_ts, "");
if (true) break;

case 19:
//for
this.state = 26;
_step = 1;
_limit = (int) (_ar_liste.getSize()-1);
_i = (int) (0) ;
this.state = 69;
if (true) break;

case 21:
//C
this.state = 22;
_ts = anywheresoftware.b4a.keywords.Common.Regex.Split(parent._starter._liste_gma_ar_trenner,BA.ObjectToString(_ar_liste.Get(_i)));
if (true) break;

case 22:
//if
this.state = 25;
if (_ts.length>=1) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
_m.Put((Object)(_ts[(int) (0)]),(Object)(""));
 if (true) break;

case 25:
//C
this.state = 70;
 if (true) break;

case 26:
//for
this.state = 29;
_keys = _m.Keys();
_indices = 0;
groupLen = _keys.getSize();
this.state = 71;
if (true) break;

case 28:
//C
this.state = 72;
_listerefprefixall.Add((Object)(_k));
 if (true) break;

case 29:
//C
this.state = 30;
_listerefprefixall.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
parent._spn_gpx_ass.getItems().AddAll(_listerefprefixall);
parent._spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_varland = parent._servicemodul._getcountry().toUpperCase();
if (true) break;

case 30:
//if
this.state = 33;
if (parent._starter._varcountryassoz.ContainsKey((Object)(_varland))) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
parent._spn_gpx_ass.setSelectedIndex(parent._spn_gpx_ass.getItems().IndexOf(parent._starter._varcountryassoz.Get((Object)(_varland))));
 if (true) break;

case 33:
//if
this.state = 38;
if (parent._spn_gpx_ass.getSelectedIndex()>=0) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
//C
this.state = 38;
parent._fill_spn_gpx_regio(parent._spn_gpx_ass_item);
 if (true) break;

case 37:
//C
this.state = 38;
parent._spn_gpx_regio.getItems().Clear();
parent._spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 38:
//C
this.state = 39;
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 73;
return;

case 39:
//if
this.state = 68;
// -1 is the positive dialog response
if (_ret == -1) { 
this.state = 41;
}if (true) break;

case 41:
//C
this.state = 42;
_sb = new StringBuilderWrapper();
_sb.Initialize();
 if (true) break;

case 42:
//if
this.state = 67;
if (parent._spn_gpx_ass.getSelectedIndex()>=0) { 
this.state = 44;
}else {
this.state = 66;
}if (true) break;

case 44:
//C
this.state = 45;
parent._spn_gpx_ass_item = BA.ObjectToString(parent._spn_gpx_ass.getItems().Get(parent._spn_gpx_ass.getSelectedIndex()));
 if (true) break;

case 45:
//if
this.state = 50;
if (parent._spn_gpx_regio.getSelectedIndex()>=0) { 
this.state = 47;
}if (true) break;

case 47:
//C
this.state = 50;
_spn_gpx_regio_item = BA.ObjectToString(parent._spn_gpx_regio.getItems().Get(parent._spn_gpx_regio.getSelectedIndex()));
 if (true) break;

case 50:
//C
this.state = 51;
_sb.Append(parent._spn_gpx_ass_item);
if (true) break;

case 51:
//if
this.state = 56;
if ((_spn_gpx_regio_item).equals("") == false) { 
this.state = 53;
}if (true) break;

case 53:
//C
this.state = 56;
_sb.Append(parent._starter._liste_gma_ar_trenner).Append(_spn_gpx_regio_item);
 if (true) break;

case 56:
//C
this.state = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("627000913",parent._spn_gpx_ass_item+" # "+_spn_gpx_regio_item+" # "+_sb.ToString(),0);
if (true) break;

case 57:
//select
this.state = 64;
switch (BA.switchObjectToInt(_varupdatewas,"tv_cota","lh","mills")) {
case 0: {
this.state = 59;
break; }
case 1: {
this.state = 61;
break; }
case 2: {
this.state = 63;
break; }
}
 if (true) break;

case 59:
//C
this.state = 64;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._get_gma_refs.getObject()),"COTA_Update",(Object)(_sb.ToString()));
 if (true) break;

case 61:
//C
this.state = 64;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._get_gma_refs.getObject()),"LH_Update",(Object)(_sb.ToString()));
 if (true) break;

case 63:
//C
this.state = 64;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._get_gma_refs.getObject()),"MILLS_Update",(Object)(_sb.ToString()));
 if (true) break;

case 64:
//C
this.state = 67;
 if (true) break;

case 66:
//C
this.state = 67;
 if (true) break;

case 67:
//C
this.state = 68;
 if (true) break;

case 68:
//C
this.state = -1;
if (true) break;

case 69:
//for
this.state = 26;
if (_step > 0 && _i <= _limit || _step < 0 && _i >= _limit) this.state = 21;
if (true) break;

case 70:
//C
this.state = 69;
_i = 0 + _i + _step;
if (true) break;

case 71:
//for
this.state = 29;
if (_indices < groupLen) {
this.state = 28;
_k = BA.ObjectToString(_keys.Get(_indices));
}
if (true) break;

case 72:
//C
this.state = 71;
_indices = _indices + 1;
if (true) break;

case 73:
//C
this.state = 39;
_ret = (Integer) result[0];
if (true) break;

            }
        }
    }
    b4xdialog _dialog = null;
    anywheresoftware.b4a.BA.IterableList _keys;
    int _indices;
    int groupLen;
}
public static class ResumableSub_COTA_LH_Start extends BA.ResumableSub {
	public ResumableSub_COTA_LH_Start(b4j.udxlog_win.setup_page parent,String _varwas) {
		this.parent = parent;
		this._varwas = _varwas;
	}
	b4j.udxlog_win.setup_page parent;
	String _varwas;
	boolean _success = false;
	List _liste = null;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("626935297","Get Data from DB",0);
parent._servicemodul._progdiagalt_change(parent._main._loc._localize("txt_connect_DB"),parent._root);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 7;
return;
case 7:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._get_gma_refs.getObject()),"COTA_LH_Get_AR",(Object)(_varwas));
anywheresoftware.b4a.keywords.Common.WaitFor("getdatendb_ar_list_fin", ba, this, null);
this.state = 8;
return;
case 8:
//C
this.state = 1;
_success = (Boolean) result[0];
_liste = (List) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("626935306","Completed. Success: "+BA.ObjectToString(_success),0);
if (true) break;

case 1:
//if
this.state = 6;
if (_success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent._cota_lh_sel_ar(_varwas,_liste);
 if (true) break;

case 5:
//C
this.state = 6;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_NoData_GMA"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 6:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}
public void  _cota_lh_sel_ar(String _varupdatewas,anywheresoftware.b4a.objects.collections.List _ar_liste) throws Exception{
ResumableSub_COTA_LH_Sel_AR rsub = new ResumableSub_COTA_LH_Sel_AR(this,_varupdatewas,_ar_liste);
rsub.resume(ba, null);
}
public void  _cota_lh_start(String _varwas) throws Exception{
ResumableSub_COTA_LH_Start rsub = new ResumableSub_COTA_LH_Start(this,_varwas);
rsub.resume(ba, null);
}
// Event target for the "getdatendb_ar_list_fin" Wait For
public void  _getdatendb_ar_list_fin(boolean _success,anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
}
public String  _detectos() throws Exception{
String _os = "";
anywheresoftware.b4a.keywords.Common.LogImpl("622282241","Detect OS",0);
_os = anywheresoftware.b4a.keywords.Common.GetSystemProperty("os.name","").toLowerCase();
if (_os.contains("win")) { 
return "windows";
 }
if (_os.contains("mac")) { 
return "mac";
 }
return "linux";
}
public String  _fill_spn_dateiformat(byte _progtyp) throws Exception{
switch (BA.switchObjectToInt(_progtyp,(byte) 1,(byte) 2,(byte) 3)) {
case 0: {
_spn_dateiformat._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"UDXLog_mm_yyyy","UDXLog_yyyy_mm"}));
 break; }
case 1: {
_spn_dateiformat._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"UDXLog_ww_yyyy","UDXLog_yyyy_ww"}));
 break; }
case 2: {
_spn_dateiformat._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"UDXLog_dd_mm_yyyy","UDXLog_yyyy_mm_dd"}));
 break; }
}
;
return "";
}
public String  _fill_spn_gpx_regio(String _assoz) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("626804225","Fill_spn_GPX_Regio, Assoz: "+_assoz,0);
_spn_gpx_regio.getItems().Clear();
if ((_assoz).equals("")) { 
_spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_spn_gpx_regio.getItems().Add((Object)(""));
_spn_gpx_regio.getItems().AddAll(_fill_spn_gpx_regio_liste(_assoz));
_spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _fill_spn_gpx_regio_liste(String _assoz) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _i = 0;
String[] _w = null;
anywheresoftware.b4a.keywords.Common.LogImpl("626869761","Fill_spn_GPX_Regio_Liste, Assoz: "+_assoz,0);
_w = new String[0];
Arrays.fill(_w, "");
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_starter._liste_gma_ar.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_w = anywheresoftware.b4a.keywords.Common.Regex.Split(_starter._liste_gma_ar_trenner,BA.ObjectToString(_starter._liste_gma_ar.Get(_i)));
if (_w.length>=2) { 
if ((_w[(int) (0)]).equals(_assoz)) { 
_liste.Add((Object)(_w[(int) (1)]));};
 };
 }
};
return _liste;
}
public Common.ResumableSubWrapper  _getar_list() throws Exception{
ResumableSub_getAR_List rsub = new ResumableSub_getAR_List(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
