package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import javafx.scene.image.Image;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public anywheresoftware.b4j.objects.JFX _fx = null;
	public String _varlogpfad = "";
	public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_name = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_call = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_name = null;
	public anywheresoftware.b4j.objects.LabelWrapper _lbl_name_sel = null;
	public b4j.example.customlistview _modes_clv = null;
	public b4j.example.customlistview _modes_clv_v = null;
	public b4j.udxlog_win.main _main = null;
	public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
	public b4j.udxlog_win.starter _starter = null;
	public b4j.udxlog_win.b4xpages _b4xpages = null;

	public String _modes_clv_v_itemclick(int _index,Object _value) throws Exception{
		anywheresoftware.b4a.keywords.Common.LogImpl("628049409","Modes_CLV_V_ItemClick",0);
		if ((_modes_clv_v._getpanel(_index).getTag()).equals("Locked")==false) { 
			// a click toggles the panel between selected (red) and unselected (white)
			switch (BA.switchObjectToInt(_modes_clv_v._getpanel(_index).getTag(),(Object)("UnSelect"),(Object)("Select"))) {
			case 0: {
				_modes_clv_v._getpanel(_index).setTag((Object)("Select"));
				_modes_clv_v._getpanel(_index).setColor(_xui.Color_Red);
				 break;
			}
			case 1: {
				_modes_clv_v._getpanel(_index).setTag((Object)("UnSelect"));
				_modes_clv_v._getpanel(_index).setColor(_xui.Color_White);
				 break;
			}
			}
		};
		return "";
	}
	public String _modes_remove_click() throws Exception{
		int _i = 0;
		anywheresoftware.b4a.keywords.Common.LogImpl("627590657","Modes_Remove_Click",0);
		// walk backwards so that removing an item does not shift the ones still to be checked
		for (_i = _modes_clv._getsize()-1; _i>=0; _i--){
		if ((_modes_clv._getpanel(_i).getTag()).equals((Object)("Select"))) { 
			_modes_clv._removeat(_i);
		};
		}
		return "";
	}
	public void  _namen_service(final String _dateiwas) throws Exception{
ResumableSub_Namen_Service rsub = new ResumableSub_Namen_Service(this,_dateiwas);
rsub.resume(ba, null);
}
public static class ResumableSub_Namen_Service extends BA.ResumableSub {
public ResumableSub_Namen_Service(b4j.udxlog_win.setup_page parent,String _dateiwas) {
this.parent = parent;
this._dateiwas = _dateiwas;
}
b4j.udxlog_win.setup_page parent;
String _dateiwas;
b4j.udxlog_win.b4xdialog _dialog = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _res = null;
int _result = 0;
int _r_1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("625690113","Namen Service",0);
parent._service_zusatz_info._initialize(_dateiwas);
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,parent._root);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
if (true) break;

case 1:
this.state = 6;
if ((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_p.SetLayoutAnimated((int) (0),0.0,0.0,parent.__c.DipToCurrent((int) (340)),parent.__c.DipToCurrent((int) (125)));
_p.LoadLayout("Namen_small",ba);
 if (true) break;

case 5:
this.state = 6;
_p.SetLayoutAnimated((int) (0),0.0,0.0,parent.__c.DipToCurrent((int) (400)),parent.__c.DipToCurrent((int) (150)));
_p.LoadLayout("Namen",ba);
 if (true) break;

case 6:
this.state = 7;
_p.setColor(parent._xui.Color_LightGray);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_p,"OK","","CANCEL");
parent._box_name_call.RequestFocus();
_res = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_res = parent._service_zusatz_info._sql_n.ExecQuery("SELECT key, value FROM Infos ORDER BY key ASC");
parent._spn_name.getItems().Add((Object)(""));

case 7:
this.state = 10;
if (_res.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 7;
parent._spn_name.getItems().Add((Object)(_res.GetString2(0).trim().toUpperCase()+"; "+_res.GetString2(1).trim()));
if (true) break;

case 10:
this.state = 11;
_res.Close();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 23;
return;
case 23:
this.state = 11;
_result = (Integer) result[0];
;
parent._lbl_name_sel.setText("Name/"+_dateiwas);
if (true) break;

case 11:
this.state = 22;
// dialog responses: -3 cancel, -1 OK, -2 negative
switch (BA.switchObjectToInt(_result,-3,-1,-2)) {
case 0:
this.state = 13;
break;
case 1:
this.state = 15;
break;
case 2:
this.state = 17;
break;
}
if (true) break;

case 13:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("625690147","Cancel",0);
 if (true) break;

case 15:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("625690149","Edit/Update...",0);
parent._service_zusatz_info._save_z_info(_dateiwas,parent._box_name_call.getText().toUpperCase(),parent._box_name_name.getText());
parent._service_zusatz_info._updatenamen(_dateiwas);
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("625690153","Kill",0);
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_SindSieSicher"),parent._main._loc._localize("txt_Sicher"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image) parent.__c.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 24;
return;
case 24:
this.state = 18;
_r_1 = (Integer) result[0];
;
if (true) break;

case 18:
this.state = 21;
// -1: the positive button ("txt_ja") confirms the deletion
if (_r_1==-1) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._service_zusatz_info._deletecall(_dateiwas,parent._box_name_call.getText().toUpperCase());
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
if (true) break;
}
}
}
}
public String _rb_call_auto_selectedchange(boolean _selected) throws Exception{
if (_selected) { 
_starter._callliste();
 };
return "";
}

public void  _rb_call_ext_selectedchange(final boolean _selected) throws Exception{
ResumableSub_rb_Call_Ext_SelectedChange rsub = new ResumableSub_rb_Call_Ext_SelectedChange(this,_selected);
rsub.resume(ba, null);
}
public static class ResumableSub_rb_Call_Ext_SelectedChange extends BA.ResumableSub {
public ResumableSub_rb_Call_Ext_SelectedChange(b4j.udxlog_win.setup_page parent,boolean _selected) {
this.parent = parent;
this._selected = _selected;
}
b4j.udxlog_win.setup_page parent;
boolean _selected;
String _varziel = "";
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
if (_selected && parent._b4xpages._mainpage()._setupactive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._varlogpfad,"Listen")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.MakeDir(parent._varlogpfad,"Listen");
 if (true) break;

case 7:
this.state = 8;
;
_varziel = parent._varlogpfad+parent._main._systrenner+"Listen";
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_listen_msg1")+anywheresoftware.b4a.keywords.Common.CRLF+parent._main._loc._localize("txt_listen_msg2"),parent._main._loc._localize("txt_copy"));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 19;
return;
case 19:
this.state = 8;
_r = (Integer) result[0];
;
if (true) break;

case 8:
this.state = 17;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_varziel,"CallListe.txt")) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
this.state = 11;
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_ex_call"),parent._main._loc._localize("txt_overwrite"),parent._main._loc._localize("txt_nein"),"",parent._main._loc._localize("txt_ja"),(Image) parent.__c.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 20;
return;
case 20:
this.state = 11;
_r = (Integer) result[0];
;
if (true) break;

case 11:
this.state = 14;
// -2: the negative button ("txt_ja") allows overwriting the existing list
if (_r==-2) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"callliste.txt",_varziel,"CallListe.txt");
 if (true) break;

case 14:
this.state = 17;
;
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"callliste.txt",_varziel,"CallListe.txt");
 if (true) break;

case 17:
this.state = 18;
;
parent._starter._callliste();
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;
}
}
}
}
public String _rb_call_int_selectedchange(boolean _selected) throws Exception{
if (_selected) { 
_starter._callliste();
 };
return "";
}

public void  _rb_listen_extern_selectedchange(final boolean _selected) throws Exception{
ResumableSub_rb_Listen_extern_SelectedChange rsub = new ResumableSub_rb_Listen_extern_SelectedChange(this,_selected);
rsub.resume(ba, null);
}
public static class ResumableSub_rb_Listen_extern_SelectedChange extends BA.ResumableSub {
public ResumableSub_rb_Listen_extern_SelectedChange(b4j.udxlog_win.setup_page parent,boolean _selected) {
this.parent = parent;
this._selected = _selected;
}
b4j.udxlog_win.setup_page parent;
boolean _selected;
String _varziel = "";
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("626017793","rb_Listen_Extern, Selection Changed: "+BA.ObjectToString(_selected),0);
anywheresoftware.b4a.keywords.Common.LogImpl("626017794",BA.ObjectToString(parent._b4xpages._mainpage()._setupactive),0);
if (true) break;

case 1:
this.state = 18;
if (_selected && parent._b4xpages._mainpage()._setupactive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._varlogpfad,"Listen")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.MakeDir(parent._varlogpfad,"Listen");
 if (true) break;

case 7:
this.state = 8;
;
_varziel = parent._varlogpfad+parent._main._systrenner+"Listen";
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_listen_msg1")+anywheresoftware.b4a.keywords.Common.CRLF+parent._main._loc._localize("txt_listen_msg2"),parent._main._loc._localize("txt_copy"));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 19;
return;
case 19:
this.state = 8;
_r = (Integer) result[0];
;
if (true) break;

case 8:
this.state = 17;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_varziel,"BergListe.txt")) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
this.state = 11;
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_ex_berg"),parent._main._loc._localize("txt_overwrite"),parent._main._loc._localize("txt_nein"),"",parent._main._loc._localize("txt_ja"),(Image) parent.__c.Null);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 20;
return;
case 20:
this.state = 11;
_r = (Integer) result[0];
;
if (true) break;

case 11:
this.state = 14;
// -2: the negative button ("txt_ja") allows overwriting the existing list
if (_r==-2) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bergliste.txt",_varziel,"BergListe.txt");
 if (true) break;

case 14:
this.state = 17;
;
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bergliste.txt",_varziel,"BergListe.txt");
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;
}
}
}
}
}
