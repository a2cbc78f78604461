package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public boolean _varchange = false;
public b4xcombobox _spinnersavemode = null;
public b4xcombobox _spn_dateiformat = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_dateiformat = null;
public int _varstatussavemode = 0;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_dateiname = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_call = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_name = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_gpx_ass = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_gpx_regio = null;
public String _spn_gpx_ass_item = "";
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public b4j.udxlog_win.setup _setup = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public String  _spinnersavemode_selectedindexchanged(int _index) throws Exception{
int _selectedindex = _spinnersavemode._getselectedindex();
anywheresoftware.b4a.keywords.Common.LogImpl("621954562","SpinnerSaveMode, Sel. Index: "+BA.NumberToString(_selectedindex),0);
if (_varstatussavemode!=_selectedindex) { 
// hide all file controls first, then show the ones for the chosen mode
_lbl_dateiname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_dateinamein.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_dateiformat.setVisible(anywheresoftware.b4a.keywords.Common.False);
_spn_dateiformat._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (_index) {
case 1: {
_lbl_dateiformat.setVisible(anywheresoftware.b4a.keywords.Common.True);
_spn_dateiformat._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fill_spn_dateiformat((byte) (1));
 break; }
case 2: {
_lbl_dateiformat.setVisible(anywheresoftware.b4a.keywords.Common.True);
_spn_dateiformat._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fill_spn_dateiformat((byte) (2));
 break; }
case 3: {
_lbl_dateiformat.setVisible(anywheresoftware.b4a.keywords.Common.True);
_spn_dateiformat._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fill_spn_dateiformat((byte) (3));
 break; }
case 4: {
_lbl_dateiname.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_dateinamein.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
default:
 break;
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("621954587","varChange SpinnerSaveMode Change",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varstatussavemode = _spinnersavemode._getselectedindex();
 };
return "";
}
public String  _spn_gpx_ass_valuechanged(Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("626738689","spn_GPX_Ass Click, Value: "+BA.ObjectToString(_value),0);
_fill_spn_gpx_regio(BA.ObjectToString(_value));
return "";
}
public String  _spn_name_valuechanged(Object _value) throws Exception{
String[] _t1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("625755649","spn_Name_ItemClick",0);
// value has the form "call;name"
_t1 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(_value));
try { 
if ((_value).equals((Object)("")) == false) { 
_box_name_name.setText(_t1[(int) (1)].trim());
_box_name_call.setText(_t1[(int) (0)].trim().toUpperCase());
 }else {
_box_name_call.setText("");
_box_name_name.setText("");
 };
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("625755661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_box_name_call.setText("");
_box_name_name.setText("");
 };
return "";
}
public String  _spn_setup3_sortlogview_selectedindexchanged(int _index,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("622872065","spn_SetUp3_SortLogView_SelectedIndexChanged, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_index))+",-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_value)+"-",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_setup._varsetup3_sortlogview = BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.LogImpl("622872068",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_setup._varsetup3_sortlogview))+"\n"+"\t----------",0);
return "";
}
public String  _sw_syslog_valuechanged(boolean _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("627328513","==>sw_Syslog ValueChanged",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_setsyslog(_value);
return "";
}
public void  _update_gpx() throws Exception{
ResumableSub_update_GPX rsub = new ResumableSub_update_GPX(this);
rsub.resume(ba, null);
}
public static class ResumableSub_update_GPX extends BA.ResumableSub {
public ResumableSub_update_GPX(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
b4j.udxlog_win.b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _listerefprefixall = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String[] _ts = null;
int _i = 0;
String _k = "";
String _varland = "";
int _ret = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _spn_gpx_regio_item = "";
int step21;
int limit21;
anywheresoftware.b4a.BA.IterableList group27;
int index27;
int groupLen27;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("626476545","update_GPX",0);
parent._starter._liste_gma_ar_trenner = "/";
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,parent._root);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
if (true) break;

case 1:
this.state = 6;
if (((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1)))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p.LoadLayout("GPX_Auswahl_small",ba);
 if (true) break;

case 5:
this.state = 6;
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_p.LoadLayout("GPX_Auswahl",ba);
 if (true) break;

case 6:
this.state = 7;
// light gray background
_p.setColor(-3355444);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_p,parent._main._loc._localize("txt_ok"),parent._main._loc._localize("txt_Cancel"),"");
_listerefprefixall = new anywheresoftware.b4a.objects.collections.List();
_listerefprefixall.Initialize();
_listerefprefixall.Add((Object)(""));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_ts = new String[(int) (0)];
java.util.Arrays.fill(_ts,"");
if (true) break;

case 7:
// collect the distinct association prefixes in a map
this.state = 14;
step21 = 1;
limit21 = (int) (parent._starter._liste_gma_ar.getSize()-1);
_i = (int) (0) ;
this.state = 42;
if (true) break;

case 9:
this.state = 10;
_ts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",BA.ObjectToString(parent._starter._liste_gma_ar.Get(_i)));
if (true) break;

case 10:
this.state = 13;
if (_ts.length>=1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_m.Put((Object)(_ts[(int) (0)]),(Object)(""));
if (true) break;

case 13:
this.state = 43;
if (true) break;

case 14:
this.state = 17;
group27 = _m.Keys();
index27 = 0;
groupLen27 = group27.getSize();
this.state = 44;
if (true) break;

case 16:
this.state = 45;
_listerefprefixall.Add((Object)(_k));
if (true) break;

case 17:
this.state = 18;
_listerefprefixall.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
parent._spn_gpx_ass.getItems().AddAll(_listerefprefixall);
parent._spn_gpx_ass.setSelectedIndex((int) (0));
parent._spn_gpx_ass_item = BA.ObjectToString(parent._spn_gpx_ass.getItems().Get(parent._spn_gpx_ass.getSelectedIndex()));
parent._spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_varland = parent._servicemodul._getcountry().toUpperCase();
if (true) break;

case 18:
this.state = 21;
if (parent._starter._varcountryassoz.ContainsKey((Object)(_varland))) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// preselect the association of the own country
parent._spn_gpx_ass.setSelectedIndex(parent._spn_gpx_ass.getItems().IndexOf(parent._starter._varcountryassoz.Get((Object)(_varland))));
if (true) break;

case 21:
this.state = 26;
if (parent._spn_gpx_ass.getSelectedIndex()>=0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
parent._fill_spn_gpx_regio(parent._spn_gpx_ass_item);
 if (true) break;

case 25:
this.state = 26;
parent._spn_gpx_regio.getItems().Clear();
parent._spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 46;
return;

case 27:
this.state = 41;
// -1: dialog confirmed (positive response)
if (_ret==-1) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
parent._spn_gpx_ass_item = BA.ObjectToString(parent._spn_gpx_ass.getItems().Get(parent._spn_gpx_ass.getSelectedIndex()));
_sb.Append(parent._spn_gpx_ass_item);
_spn_gpx_regio_item = "";
if (true) break;

case 30:
this.state = 35;
if (parent._spn_gpx_regio.getSelectedIndex()<0) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_spn_gpx_regio_item = "";
 if (true) break;

case 34:
this.state = 35;
_spn_gpx_regio_item = BA.ObjectToString(parent._spn_gpx_regio.getItems().Get(parent._spn_gpx_regio.getSelectedIndex()));
 if (true) break;

case 35:
this.state = 40;
if ((_spn_gpx_regio_item).equals("") == false) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 40;
_sb.Append("/").Append(_spn_gpx_regio_item);
if (true) break;

case 40:
this.state = 41;
anywheresoftware.b4a.keywords.Common.LogImpl("626476622",parent._spn_gpx_ass_item+" - "+_spn_gpx_regio_item+" - "+_sb.ToString(),0);
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_GPX_Load"),parent._root);
parent._get_gma_refs._getdatendb(_sb.ToString());
 if (true) break;

case 41:
this.state = -1;
if (true) break;

case 42:
this.state = 14;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 9;
if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step21)) ;
if (true) break;

case 44:
this.state = 17;
if (index27 < groupLen27) {
this.state = 16;
_k = BA.ObjectToString(group27.Get(index27));
}
if (true) break;

case 45:
this.state = 44;
index27++;
if (true) break;

case 46:
this.state = 27;
_ret = (Integer) result[0];
if (true) break;

default:
if (true) break;
}
}
}
}
public Common.ResumableSubWrapper _updatevalues() throws Exception{
ResumableSub_UpdateValues rsub = new ResumableSub_UpdateValues(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
}
