package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;
import javafx.scene.image.Image;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public byte _varsetup3_workb4_zeit = 0;
	public boolean _varchange = false;
	public TextInputControlWrapper.TextFieldWrapper _box_setup3_ownloc = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup_lon = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup_lat = null;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public loc_service _loc_service = null;

public static class ResumableSub_Berge_Update_Start extends BA.ResumableSub {
	public ResumableSub_Berge_Update_Start(b4j.udxlog_win.setup_page parent) {
		this.parent = parent;
	}
	b4j.udxlog_win.setup_page parent;
	String _rem_local = "";
	int _r = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception {
		while (state != -1) {
			switch (state) {
				case 0:
					state = 1;
					Common.LogImpl("626411009", "Berge_Update_Start",0);
					parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_dl_ar"),parent._root);
					parent._getar_list();
					Common.WaitFor("getar_list_fin", ba, this, null);
					this.state = 13;
					return;
				case 13:
					state = 1;
					_rem_local = (String) result[0];
					parent._servicemodul._progdiagalt_off();
					break;
				case 1:
					state = 12;
					if (_rem_local.equals("local")) { 
						state = 3;
					}
					else {
						state = 11;
					}
					break;
				case 3:
					state = 4;
					Common.LogImpl("626411019", "Local",0);
					B4XViewWrapper.XUI.Msgbox2Async(ba,parent._main._loc._localize("txt_dl_ar_err_1")+Common.CRLF+parent._main._loc._localize("txt_dl_ar_err_2"),parent._main._loc._localize("txt_err_T"),"",parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),(Image)(Common.Null));
					Common.WaitFor("msgbox_result", ba, this, null);
					this.state = 14;
					return;
				case 14:
					state = 4;
					_r = (Integer) result[0];
					break;
				case 4:
					state = 9;
					// -3 is the response of the "yes" button, which sits in the cancel slot
					if (_r==-3) { 
						state = 6;
					}
					break;
				case 6:
					state = 9;
					parent._update_gpx();
					break;
				case 9:
					state = 12;
					break;
				case 11:
					state = 12;
					Common.LogImpl("626411025", "Remote",0);
					parent._update_gpx();
					break;
				case 12:
					state = -1;
					break;
			}
		}
	}
}
// Event target for Wait For; the value is handed to the waiting resumable sub.
public void  _getar_list_fin(String _rem_local) throws Exception{
}
// Event target for Wait For; the value is handed to the waiting resumable sub.
public void  _msgbox_result(int _result) throws Exception{
}
public String  _box_setup3_ownloc_textchanged(String _old,String _new) throws Exception{
Common.LogImpl("623658497","chk_SetUp3_OwnLoc_TextChanged",0);
if (_new.length()>_old.length()) { 
_box_setup3_ownloc.setText(_new.toUpperCase());
_box_setup3_ownloc.SetSelection(_box_setup3_ownloc.getText().length(),_box_setup3_ownloc.getText().length());
 };
_varchange = anywheresoftware.b4a.keywords.Common.True;
// a complete locator has more than five characters
if (_box_setup3_ownloc.getText().length()>5) { 
if (_loc_service._chkloc(_box_setup3_ownloc.getText().toUpperCase())==anywheresoftware.b4a.keywords.Common.False) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_box_setup3_ownloc.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Red)));
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_box_setup3_ownloc.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White)));
Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m = _loc_service._loc2latlon(_box_setup3_ownloc.getText().toUpperCase());
// only fill in coordinates when both fields are still empty
if (0.0!=BA.ObjectToNumber(_m.GetDefault((Object)("b"),(Object)(0))) && _box_setup_lat.getText().equals("") && _box_setup_lon.getText().equals("")) { 
Common.LogImpl("623658513","F\u00fclle Lat/Lon aus Locator",0);
_box_setup_lat.setText(Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("b"))),(int) (1),(int) (6),(int) (6),Common.False));
_box_setup_lon.setText(Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("l"))),(int) (1),(int) (6),(int) (6),Common.False));
 };
 };
 }else 
{ if (_box_setup3_ownloc.getText().length()>0) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_box_setup3_ownloc.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Yellow)));
 }else 
{ if (_box_setup3_ownloc.getText().length()==0) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_box_setup3_ownloc.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White)));
 }}
;
 }
return "";
}
public String  _box_setup3_wb_zeit_textchanged(String _old,String _new) throws Exception{
Common.LogImpl("623265281","box_SetUp3_WB_Zeit_TextChanged",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
if (_new.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_varsetup3_workb4_zeit = (byte)(Double.parseDouble(_new));};
return "";
}
public String  _btn_adif_exp_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_ADIF_Exp_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public void  _btn_baender_click() throws Exception {
new ResumableSub_btn_Baender_Click(this).resume(ba, null);
}
}
