package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.stage.Screen;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public SQL _sql_exp = null;
	public byte _err_pos = (byte) 0;
	public boolean _varfehler = false;
	public int _finish_count = 0;
	public boolean _finish_abbruch = false;
	public String _varsort = "";
	public String _exdatei = "";
	public boolean _chk_usefilter_checked = false;
	//--- check edi daten -/
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_owncall = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_contestname = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_ownlocator = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_excange = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_ownname = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_adress_1 = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_adress_2 = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_email = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_club = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_plz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_city = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_h_ant = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_h_nn = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_5_7ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_3_4ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_2_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_1_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_432mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_144mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_70mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_50mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_10ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_24ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_47ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_76ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_120ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_144ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_bm_248ghz = null;
	public anywheresoftware.b4j.objects.ComboBoxWrapper _cd_klasse = null;
	public b4xfloattextfield _cd_remarks_ml = null;
	public anywheresoftware.b4j.objects.CheckboxWrapper _cd_edi_save_perso = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_50mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_70mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_144mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_432mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_1_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_2_3ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_3_4ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_5_7ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_10ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_24ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_47ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_76ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_120ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_144ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_eq_248ghz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_50mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_70mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_144mhz = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_432mhz = null;
	public boolean _edi_run = false;
	public main _main = null;

public static class ResumableSub_EDI_Export_Service extends BA.ResumableSub {

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("695420417","EDI_Export_Service",0);
parent._edi_run = anywheresoftware.b4a.keywords.Common.True;
_form = parent._b4xpages._getnativeparent(parent);
parent._window_size.Initialize();
parent._window_size.Put((Object)("w"),(Object)(_form.getWindowWidth()));
parent._window_size.Put((Object)("h"),(Object)(_form.getWindowHeight()));
parent._window_size.Put((Object)("t"),(Object)(_form.getWindowTop()));
parent._window_size.Put((Object)("l"),(Object)(_form.getWindowLeft()));
parent._window_size.Put((Object)("rw"),(Object)(parent._root.getWidth()));
parent._window_size.Put((Object)("rh"),(Object)(parent._root.getHeight()));
anywheresoftware.b4a.keywords.Common.LogImpl("695420433","Speichere Export: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._window_size.getObject()))+"",0);
_width_out = 1510;
_width_in = 1440;
_height_out = 890;
_height_in = 740;
_fx_screen_small = anywheresoftware.b4a.keywords.Common.False;
_fx_screen = new JFX.ScreenWrapper();
_fx_screen = (JFX.ScreenWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.ScreenWrapper(), (Screen) JFX.getScreens().Get(0));
if (true) break;

case 1:
this.state = 4;
if ((_fx_screen.getMaxX()<1500.00) || (_fx_screen.getMaxY()<890) || (_fx_screen_small==anywheresoftware.b4a.keywords.Common.True) || (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1)))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_fx_screen_small = anywheresoftware.b4a.keywords.Common.True;
_width_out = 1350;
_width_in = 1240;
_height_out = 710;
_height_in = 560;
if (true) break;

case 4:
this.state = 5;
_resizejn = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 5:
this.state = 8;
if (_form.getWindowHeight()<_height_out) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_form.setWindowHeight(_height_out);
_resizejn = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 8:
this.state = 11;
if (_form.getWindowWidth()<_width_out) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_form.setWindowWidth(_width_out);
_resizejn = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
this.state = 14;
if (_resizejn) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._b4xpage_resize((int) (_form.getWindowWidth()),(int) (_form.getWindowHeight()));
parent._root.setWidth(_form.getWindowWidth());
parent._root.setHeight(_form.getWindowHeight());
if (true) break;

case 14:
this.state = 17;
if (parent._starter._windowposm.ContainsKey((Object)("EDI_top"))) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_form.setWindowTop(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("EDI_top"))));
if (true) break;

case 17:
this.state = 20;
if (parent._starter._windowposm.ContainsKey((Object)("EDI_left"))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_form.setWindowLeft(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("EDI_left"))));
if (true) break;

case 20:
this.state = 21;
_liste_in = new List();
_map_von = new Map();
_query_export = new StringBuilderWrapper();
_vartowrite = new StringBuilderWrapper();
parent._cld_edi._initialize(ba, parent._root);
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba, "");
_p.SetLayoutAnimated(0, 0.0, 0.0, _width_in, _height_in);
if (true) break;

case 21:
this.state = 32;
if (_fx_screen_small) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 32;
_p.LoadLayout("ContestData_EDI_Extend_small",ba);
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_p.LoadLayout("ContestData_EDI_Extend_small",ba);
if (true) break;

case 30:
this.state = 31;
_p.LoadLayout("ContestData_EDI_Extend",ba);
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 33;
_p.setColor(parent._xui.Color_LightGray);
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
if (true) break;

case 33:
this.state = 38;
if ((parent._starter._varfilter.length()>1) && (parent._chk_usefilter_checked)) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.LogImpl("695420514","Query Export: "+_query_export.ToString(),0);
_cd_t_h_nn = "";
_cd_t_ownlocator = "";
_cd_t_owncall = "";
if (true) break;

case 39:
this.state = 59;
this.catchState = 58;
this.state = 41;
if (true) break;

case 41:
this.state = 42;
this.catchState = 58;
anywheresoftware.b4a.keywords.Common.LogImpl("695420521","-+-+-+-+-+-+-+-+-+-+-+-+-",0);
parent._err_pos = (byte) (0);
_map_von.Initialize();
_map_von = parent._dbutils._executemap(parent._sql_exp,_query_export.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("695420526",BA.ObjectToString(_map_von),0);
if (true) break;

case 42:
this.state = 56;
if (_map_von.Get((Object)("vomberg")).equals((Object)("")) == false) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_mymatcher = new Regex.MatcherWrapper();
_mymatcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("[a-rA-R]{2}\\d{2}[a-xA-X]{2}",BA.ObjectToString(_map_von.Get((Object)("vomberg"))));
if (true) break;

case 45:
this.state = 50;
if (_mymatcher.Find()) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 47:
this.state = 50;
_cd_t_ownlocator = _mymatcher.Group((int) (0));
if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._get_gma_refs._refinfo_abfragen(BA.ObjectToString(_map_von.Get((Object)("vomberg")))));
this.state = 533;
return;

case 50:
this.state = 55;
if (parent._main._setuppage._lbl_own_call.getText().equals("")==false) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_cd_t_owncall = parent._main._setuppage._lbl_own_call.getText()+"/p";
if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
this.state = 59;
if (true) break;

case 58:
this.state = 59;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420543","Error bei von",0);
anywheresoftware.b4a.keywords.Common.LogImpl("695420544",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 59:
this.state = 64;
this.catchState = 0;
if ((parent._main._setuppage._lbl_own_call.getText().equals("")==false) && (_cd_t_owncall.equals(""))) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
_cd_t_owncall = parent._main._setuppage._lbl_own_call.getText();
if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
this.state = 70;
if ((parent._main._setuppage._box_setup3_ownloc.getText().equals("")==false) && (_cd_t_ownlocator.equals(""))) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 70;
_cd_t_ownlocator = parent._main._setuppage._box_setup3_ownloc.getText();
if (true) break;

case 70:
this.state = 71;
parent._cd_bm_5_7ghz.setText(BA.NumberToString(0));
parent._cd_bm_3_4ghz.setText(BA.NumberToString(0));
parent._cd_bm_2_3ghz.setText(BA.NumberToString(0));
parent._cd_bm_1_3ghz.setText(BA.NumberToString(0));
parent._cd_bm_432mhz.setText(BA.NumberToString(0));
parent._cd_bm_144mhz.setText(BA.NumberToString(0));
parent._cd_bm_70mhz.setText(BA.NumberToString(0));
parent._cd_bm_50mhz.setText(BA.NumberToString(0));
parent._cd_bm_10ghz.setText(BA.NumberToString(0));
parent._cd_bm_24ghz.setText(BA.NumberToString(0));
parent._cd_bm_47ghz.setText(BA.NumberToString(0));
parent._cd_bm_76ghz.setText(BA.NumberToString(0));
parent._cd_bm_120ghz.setText(BA.NumberToString(0));
parent._cd_bm_144ghz.setText(BA.NumberToString(0));
parent._cd_bm_248ghz.setText(BA.NumberToString(0));
parent._cd_klasse.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Single","Multi","Checklog"}));
parent._cd_klasse.setSelectedIndex((int) (0));
if (true) break;

case 71:
this.state = 80;
if (parent._starter._data_edi.IsInitialized()) { 
this.state = 73;
}else {
this.state = 79;
}if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 77;
if (parent._starter._data_edi.GetDefault((Object)("CD_OwnName"),(Object)("")).equals((Object)(""))) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
parent._starter._data_edi = parent._servicemodul._readsetupmapencoded("UD");
if (true) break;

case 77:
this.state = 80;
parent._cd_bm_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_5_7GHz"),(Object)(0))));
parent._cd_bm_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_3_4GHz"),(Object)(0))));
parent._cd_bm_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_2_3GHz"),(Object)(0))));
parent._cd_bm_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_1_3GHz"),(Object)(0))));
parent._cd_bm_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_432MHz"),(Object)(0))));
parent._cd_bm_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_144MHz"),(Object)(0))));
parent._cd_bm_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_70MHz"),(Object)(0))));
parent._cd_bm_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_50MHz"),(Object)(0))));
parent._cd_bm_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_10GHz"),(Object)(0))));
parent._cd_bm_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_24GHz"),(Object)(0))));
parent._cd_bm_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_47GHz"),(Object)(0))));
parent._cd_bm_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_76GHz"),(Object)(0))));
parent._cd_bm_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_120GHz"),(Object)(0))));
parent._cd_bm_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_144GHz"),(Object)(0))));
parent._cd_bm_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_BM_248GHz"),(Object)(0))));
parent._cd_klasse.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_edi.GetDefault((Object)("CD_Klasse"),(Object)(0)))));
parent._cd_remarks_ml._settext(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("Comment"),(Object)(""))));
if (true) break;

case 79:
this.state = 80;
parent._starter._data_edi.Initialize();
parent._starter._data_edi = parent._servicemodul._readsetupmapencoded("UD");
if (true) break;

case 80:
this.state = 81;
parent._cd_owncall.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_OwnCall"),(Object)(_cd_t_owncall))));
parent._cd_contestname.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_ContestName"),(Object)(""))));
parent._cd_ownlocator.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_OwnLocator"),(Object)(_cd_t_ownlocator))));
parent._cd_excange.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Excange"),(Object)(""))));
parent._cd_ownname.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_OwnName"),(Object)(""))));
parent._cd_adress_1.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Adress_1"),(Object)(""))));
parent._cd_adress_2.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Adress_2"),(Object)(""))));
parent._cd_email.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_eMail"),(Object)(""))));
parent._cd_club.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Club"),(Object)(""))));
parent._cd_plz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_PLZ"),(Object)(""))));
parent._cd_city.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_City"),(Object)(""))));
parent._cd_h_ant.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_h_Ant"),(Object)(""))));
parent._cd_h_nn.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_h_NN"),(Object)(_cd_t_h_nn))));
parent._cd_eq_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_50MHZ"),(Object)(""))));
parent._cd_tx_pwr_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_50MHZ"),(Object)(""))));
parent._cd_antenne_50mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_50MHz"),(Object)(""))));
parent._cd_eq_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_70MHZ"),(Object)(""))));
parent._cd_eq_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_70MHZ"),(Object)(""))));
parent._cd_tx_pwr_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_70MHZ"),(Object)(""))));
parent._cd_antenne_70mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_70MHz"),(Object)(""))));
parent._cd_eq_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144MHZ"),(Object)(""))));
parent._cd_eq_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144MHZ"),(Object)(""))));
parent._cd_tx_pwr_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_144MHZ"),(Object)(""))));
parent._cd_antenne_144mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_144MHz"),(Object)(""))));
parent._cd_eq_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_432MHZ"),(Object)(""))));
parent._cd_eq_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_432MHZ"),(Object)(""))));
parent._cd_tx_pwr_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_432MHZ"),(Object)(""))));
parent._cd_antenne_432mhz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_432MHz"),(Object)(""))));
parent._cd_eq_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_1_3GHZ"),(Object)(""))));
parent._cd_eq_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_1_3GHZ"),(Object)(""))));
parent._cd_tx_pwr_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_1_3GHZ"),(Object)(""))));
parent._cd_antenne_1_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_1_3GHz"),(Object)(""))));
parent._cd_eq_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_2_3GHZ"),(Object)(""))));
parent._cd_eq_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_2_3GHZ"),(Object)(""))));
parent._cd_tx_pwr_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_2_3GHZ"),(Object)(""))));
parent._cd_antenne_2_3ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_2_3GHz"),(Object)(""))));
parent._cd_eq_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_3_4GHZ"),(Object)(""))));
parent._cd_eq_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_3_4GHZ"),(Object)(""))));
parent._cd_tx_pwr_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_3_4GHZ"),(Object)(""))));
parent._cd_antenne_3_4ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_3_4GHz"),(Object)(""))));
parent._cd_eq_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_5_7GHZ"),(Object)(""))));
parent._cd_eq_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_5_7GHZ"),(Object)(""))));
parent._cd_tx_pwr_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_5_7GHZ"),(Object)(""))));
parent._cd_antenne_5_7ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_5_7GHz"),(Object)(""))));
parent._cd_eq_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_10GHZ"),(Object)(""))));
parent._cd_eq_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_10GHZ"),(Object)(""))));
parent._cd_tx_pwr_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_10GHZ"),(Object)(""))));
parent._cd_antenne_10ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_10GHz"),(Object)(""))));
parent._cd_eq_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_24GHZ"),(Object)(""))));
parent._cd_eq_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_24GHZ"),(Object)(""))));
parent._cd_tx_pwr_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_24GHZ"),(Object)(""))));
parent._cd_antenne_24ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_24GHz"),(Object)(""))));
parent._cd_eq_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_47GHZ"),(Object)(""))));
parent._cd_eq_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_47GHZ"),(Object)(""))));
parent._cd_tx_pwr_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_47GHZ"),(Object)(""))));
parent._cd_antenne_47ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_47GHZ"),(Object)(""))));
parent._cd_eq_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_76GHZ"),(Object)(""))));
parent._cd_eq_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_76GHZ"),(Object)(""))));
parent._cd_tx_pwr_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_76GHZ"),(Object)(""))));
parent._cd_antenne_76ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_76GHZ"),(Object)(""))));
parent._cd_eq_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_120GHZ"),(Object)(""))));
parent._cd_eq_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_120GHZ"),(Object)(""))));
parent._cd_tx_pwr_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_120GHZ"),(Object)(""))));
parent._cd_antenne_120ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_120GHz"),(Object)(""))));
parent._cd_eq_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144GHZ"),(Object)(""))));
parent._cd_eq_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_144GHZ"),(Object)(""))));
parent._cd_tx_pwr_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_144GHZ"),(Object)(""))));
parent._cd_antenne_144ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_144GHZ"),(Object)(""))));
parent._cd_eq_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_248GHZ"),(Object)(""))));
parent._cd_eq_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Eq_248GHZ"),(Object)(""))));
parent._cd_tx_pwr_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_TX_Pwr_248GHZ"),(Object)(""))));
parent._cd_antenne_248ghz.setText(BA.ObjectToString(parent._starter._data_edi.GetDefault((Object)("CD_Antenne_248GHZ"),(Object)(""))));
_fehlt = (int) (1);
_warnung = (int) (1);
if (true) break;

case 81:
// repeat the check until nothing is missing and no warning is left
this.state = 222;
if (_fehlt+_warnung!=0) {
this.state = 83;
}
if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.LogImpl("695420683","Start Prüfung",0);
_rs = new Common.ResumableSubWrapper();
_rs = parent._cld_edi._showcustom(_p,parent._main._loc._localize("txt_start"),"","Cancel");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 534;
return;

case 84:
this.state = 93;
if (_ret==parent._xui.DialogResponse_Cancel) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 92;
this.catchState = 91;
this.state = 89;
if (true) break;

case 89:
this.state = 92;
this.catchState = 91;
parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"EDI");
if (true) break;

case 91:
this.state = 92;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420692",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 92:
this.state = 93;
this.catchState = 0;
this.state = 222;
if (true) break;

case 93:
this.state = 94;
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_owncall.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_ownlocator.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_adress_1.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_plz.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_city.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_email.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.White));
_fehlt = (int) (0);
_warnung = (int) (0);
_sb = new StringBuilderWrapper();
_sb_w = new StringBuilderWrapper();
_sb.Initialize();
_sb_w.Initialize();
_sb_w.Append("Folgende Werte scheinen nicht Plausiebel zu sein, bitte Prüfen:");
_sb_w.Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 94:
this.state = 97;
if (parent._cd_owncall.getText().length()<3) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 97;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_owncall.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
_sb.Append("eigenes Call");
if (true) break;

case 97:
this.state = 118;
if (parent._cd_ownlocator.getText().length()<6) { 
this.state = 99;
}else {
this.state = 107;
}if (true) break;

case 99:
this.state = 100;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_ownlocator.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 100:
this.state = 105;
if (_sb.getLength()>1) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 105;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 105:
this.state = 118;
_sb.Append("Locator fehlt oder ist fehlerhaft");
if (true) break;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 117;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-rA-R]{2}\\d{2}[a-xA-X]{2}",parent._cd_ownlocator.getText()))) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_ownlocator.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 111:
this.state = 116;
if (_sb_w.getLength()>1) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 116;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 116:
this.state = 117;
_sb_w.Append("Locator");
if (true) break;

case 117:
this.state = 118;
if (true) break;

case 118:
this.state = 127;
if (parent._cd_adress_1.getText().length()<3) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_adress_1.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 121:
this.state = 126;
if (_sb.getLength()>1) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 126;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 126:
this.state = 127;
_sb.Append("Anschrift");
if (true) break;

case 127:
this.state = 136;
if (parent._cd_plz.getText().length()<5) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_plz.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 130:
this.state = 135;
if (_sb.getLength()>1) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 135;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 135:
this.state = 136;
_sb.Append("PLZ");
if (true) break;

case 136:
this.state = 145;
if (parent._cd_city.getText().length()<3) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_city.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 139:
this.state = 144;
if (_sb.getLength()>1) { 
this.state = 141;
}if (true) break;

case 141:
this.state = 144;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 144:
this.state = 145;
_sb.Append("Stadt (City)");
if (true) break;

case 145:
this.state = 166;
if (parent._cd_email.getText().length()<6) { 
this.state = 147;
}else {
this.state = 155;
}if (true) break;

case 147:
this.state = 148;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_email.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 148:
this.state = 153;
if (_sb.getLength()>1) { 
this.state = 150;
}if (true) break;

case 150:
this.state = 153;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 153:
this.state = 166;
_sb.Append("eMail Adresse");
if (true) break;

case 155:
this.state = 156;
if (true) break;

case 156:
this.state = 165;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[\\w\\-\\.]+@([\\w-]+\\.)+[\\w-]{2,}",parent._cd_email.getText()))) { 
this.state = 158;
}if (true) break;

case 158:
this.state = 159;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_email.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 159:
this.state = 164;
if (_sb_w.getLength()>1) { 
this.state = 161;
}if (true) break;

case 161:
this.state = 164;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 164:
this.state = 165;
_sb_w.Append("eMail");
if (true) break;

case 165:
this.state = 166;
if (true) break;

case 166:
this.state = 187;
if (parent._cd_h_ant.getText().length()<1) { 
this.state = 168;
}else {
this.state = 176;
}if (true) break;

case 168:
this.state = 169;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_ant.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 169:
this.state = 174;
if (_sb.getLength()>1) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 174;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 174:
this.state = 187;
_sb.Append("Antennenhöhe über Grund");
if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 186;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1,2}",parent._cd_h_ant.getText()))) { 
this.state = 179;
}if (true) break;

case 179:
this.state = 180;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_ant.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 180:
this.state = 185;
if (_sb_w.getLength()>1) { 
this.state = 182;
}if (true) break;

case 182:
this.state = 185;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 185:
this.state = 186;
_sb_w.Append("Antennenhöhe über Grund");
if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
this.state = 208;
if (parent._cd_h_nn.getText().length()<1) { 
this.state = 189;
}else {
this.state = 197;
}if (true) break;

case 189:
this.state = 190;
_fehlt = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_nn.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 102, 102)));
if (true) break;

case 190:
this.state = 195;
if (_sb.getLength()>1) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 195;
_sb.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 195:
this.state = 208;
_sb.Append("Antennenhöhe über NN");
if (true) break;

case 197:
this.state = 198;
if (true) break;

case 198:
this.state = 207;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1,4}",parent._cd_h_nn.getText()))) { 
this.state = 200;
}if (true) break;

case 200:
this.state = 201;
_warnung = (int) (2);
cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) parent._cd_h_nn.getObject()), (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.RGB(255, 220, 0)));
if (true) break;

case 201:
this.state = 206;
if (_sb_w.getLength()>1) { 
this.state = 203;
}if (true) break;

case 203:
this.state = 206;
_sb_w.Append(",").Append(anywheresoftware.b4a.keywords.Common.CRLF);
if (true) break;

case 206:
this.state = 207;
_sb_w.Append("Antennenhöhe über NN");
if (true) break;

case 207:
this.state = 208;
if (true) break;

case 208:
this.state = 221;
if (_fehlt>1) { 
this.state = 210;
}else if (_warnung>1) {
this.state = 216;
}if (true) break;

case 210:
this.state = 211;
B4XViewWrapper.XUI.Msgbox2Async(ba,"Eintragungen fehlen"+anywheresoftware.b4a.keywords.Common.CRLF+_sb.ToString(),"Fehlt","o.k.","Ignorieren","",(Image) (anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 535;
return;

case 211:
this.state = 214;
if (_res==parent._xui.DialogResponse_Cancel) { 
this.state = 213;
}if (true) break;

case 213:
this.state = 214;
_fehlt = (int) (0);
if (true) break;

case 214:
this.state = 221;
if (true) break;

case 216:
this.state = 217;
B4XViewWrapper.XUI.Msgbox2Async(ba,_sb_w.ToString(),"Prüfen","Prüfen","Ignorieren","",(Image) (anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 536;
return;

case 217:
this.state = 220;
if (_res==parent._xui.DialogResponse_Cancel) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 220;
_warnung = (int) (0);
if (true) break;

case 220:
this.state = 221;
if (true) break;

case 221:
this.state = 81;
anywheresoftware.b4a.keywords.Common.LogImpl("695420807","Prüfung Ende",0);
if (true) break;

case 222:
this.state = 223;
anywheresoftware.b4a.keywords.Common.LogImpl("695420810","Prüfung durch",0);
if (true) break;

case 223:
this.state = 522;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 225;
}else {
this.state = 521;
}if (true) break;

case 225:
this.state = 226;
anywheresoftware.b4a.keywords.Common.LogImpl("695420813","Starte EDI Export",0);
if (true) break;

case 226:
this.state = 235;
this.catchState = 234;
this.state = 228;
if (true) break;

case 228:
this.state = 229;
this.catchState = 234;
parent._starter._data_edi.Initialize();
parent._starter._data_edi.Put((Object)("CD_OwnCall"),(Object)(parent._cd_owncall.getText()));
parent._starter._data_edi.Put((Object)("CD_ContestName"),(Object)(parent._cd_contestname.getText()));
parent._starter._data_edi.Put((Object)("CD_OwnLocator"),(Object)(parent._cd_ownlocator.getText()));
parent._starter._data_edi.Put((Object)("CD_Excange"),(Object)(parent._cd_excange.getText()));
parent._starter._data_edi.Put((Object)("CD_OwnName"),(Object)(parent._cd_ownname.getText()));
parent._starter._data_edi.Put((Object)("CD_Adress_1"),(Object)(parent._cd_adress_1.getText()));
parent._starter._data_edi.Put((Object)("CD_Adress_2"),(Object)(parent._cd_adress_2.getText()));
parent._starter._data_edi.Put((Object)("CD_eMail"),(Object)(parent._cd_email.getText()));
parent._starter._data_edi.Put((Object)("CD_Club"),(Object)(parent._cd_club.getText()));
parent._starter._data_edi.Put((Object)("CD_PLZ"),(Object)(parent._cd_plz.getText()));
parent._starter._data_edi.Put((Object)("CD_City"),(Object)(parent._cd_city.getText()));
parent._starter._data_edi.Put((Object)("CD_h_Ant"),(Object)(parent._cd_h_ant.getText()));
parent._starter._data_edi.Put((Object)("CD_h_NN"),(Object)(parent._cd_h_nn.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_5_7GHz"),(Object)(parent._cd_bm_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_3_4GHz"),(Object)(parent._cd_bm_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_2_3GHz"),(Object)(parent._cd_bm_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_1_3GHz"),(Object)(parent._cd_bm_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_432MHz"),(Object)(parent._cd_bm_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_144MHz"),(Object)(parent._cd_bm_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_70MHz"),(Object)(parent._cd_bm_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_50MHz"),(Object)(parent._cd_bm_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_10GHz"),(Object)(parent._cd_bm_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_24GHz"),(Object)(parent._cd_bm_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_47GHz"),(Object)(parent._cd_bm_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_76GHz"),(Object)(parent._cd_bm_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_120GHz"),(Object)(parent._cd_bm_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_144GHz"),(Object)(parent._cd_bm_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_BM_248GHz"),(Object)(parent._cd_bm_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Klasse"),(Object)(parent._cd_klasse.getSelectedIndex()));
parent._starter._data_edi.Put((Object)("Comment"),(Object)(parent._cd_remarks_ml._gettext()));
parent._starter._data_edi.Put((Object)("CD_Eq_50MHZ"),(Object)(parent._cd_eq_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_50MHZ"),(Object)(parent._cd_tx_pwr_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_50MHz"),(Object)(parent._cd_antenne_50mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_70MHZ"),(Object)(parent._cd_tx_pwr_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_70MHz"),(Object)(parent._cd_antenne_70mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_144MHZ"),(Object)(parent._cd_tx_pwr_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_144MHz"),(Object)(parent._cd_antenne_144mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_432MHZ"),(Object)(parent._cd_tx_pwr_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_432MHz"),(Object)(parent._cd_antenne_432mhz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_1_3GHZ"),(Object)(parent._cd_tx_pwr_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_1_3GHz"),(Object)(parent._cd_antenne_1_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_2_3GHZ"),(Object)(parent._cd_tx_pwr_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_2_3GHz"),(Object)(parent._cd_antenne_2_3ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_3_4GHZ"),(Object)(parent._cd_tx_pwr_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_3_4GHz"),(Object)(parent._cd_antenne_3_4ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_5_7GHZ"),(Object)(parent._cd_tx_pwr_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_5_7GHz"),(Object)(parent._cd_antenne_5_7ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_10GHZ"),(Object)(parent._cd_tx_pwr_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_10GHz"),(Object)(parent._cd_antenne_10ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_24GHZ"),(Object)(parent._cd_tx_pwr_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_24GHz"),(Object)(parent._cd_antenne_24ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_47GHZ"),(Object)(parent._cd_tx_pwr_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_47GHZ"),(Object)(parent._cd_antenne_47ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_76GHZ"),(Object)(parent._cd_tx_pwr_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_76GHZ"),(Object)(parent._cd_antenne_76ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_120GHZ"),(Object)(parent._cd_tx_pwr_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_120GHz"),(Object)(parent._cd_antenne_120ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_144GHZ"),(Object)(parent._cd_tx_pwr_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_144GHZ"),(Object)(parent._cd_antenne_144ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_TX_Pwr_248GHZ"),(Object)(parent._cd_tx_pwr_248ghz.getText()));
parent._starter._data_edi.Put((Object)("CD_Antenne_248GHZ"),(Object)(parent._cd_antenne_248ghz.getText()));
if (true) break;

case 229:
this.state = 232;
if (parent._cd_edi_save_perso.getChecked()) { 
this.state = 231;
}if (true) break;

case 231:
this.state = 232;
_m = new Map();
_m.Initialize();
_m.Put((Object)("CD_OwnName"),(Object)(parent._cd_ownname.getText()));
_m.Put((Object)("CD_Adress_1"),(Object)(parent._cd_adress_1.getText()));
_m.Put((Object)("CD_Adress_2"),(Object)(parent._cd_adress_2.getText()));
_m.Put((Object)("CD_eMail"),(Object)(parent._cd_email.getText()));
_m.Put((Object)("CD_Club"),(Object)(parent._cd_club.getText()));
_m.Put((Object)("CD_PLZ"),(Object)(parent._cd_plz.getText()));
_m.Put((Object)("CD_City"),(Object)(parent._cd_city.getText()));
_m.Put((Object)("CD_Eq_50MHZ"),(Object)(parent._cd_eq_50mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_50MHZ"),(Object)(parent._cd_tx_pwr_50mhz.getText()));
_m.Put((Object)("CD_Antenne_50MHz"),(Object)(parent._cd_antenne_50mhz.getText()));
_m.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
_m.Put((Object)("CD_Eq_70MHZ"),(Object)(parent._cd_eq_70mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_70MHZ"),(Object)(parent._cd_tx_pwr_70mhz.getText()));
_m.Put((Object)("CD_Antenne_70MHz"),(Object)(parent._cd_antenne_70mhz.getText()));
_m.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
_m.Put((Object)("CD_Eq_144MHZ"),(Object)(parent._cd_eq_144mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_144MHZ"),(Object)(parent._cd_tx_pwr_144mhz.getText()));
_m.Put((Object)("CD_Antenne_144MHz"),(Object)(parent._cd_antenne_144mhz.getText()));
_m.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
_m.Put((Object)("CD_Eq_432MHZ"),(Object)(parent._cd_eq_432mhz.getText()));
_m.Put((Object)("CD_TX_Pwr_432MHZ"),(Object)(parent._cd_tx_pwr_432mhz.getText()));
_m.Put((Object)("CD_Antenne_432MHz"),(Object)(parent._cd_antenne_432mhz.getText()));
_m.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
_m.Put((Object)("CD_Eq_1_3GHZ"),(Object)(parent._cd_eq_1_3ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_1_3GHZ"),(Object)(parent._cd_tx_pwr_1_3ghz.getText()));
_m.Put((Object)("CD_Antenne_1_3GHz"),(Object)(parent._cd_antenne_1_3ghz.getText()));
_m.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
_m.Put((Object)("CD_Eq_2_3GHZ"),(Object)(parent._cd_eq_2_3ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_2_3GHZ"),(Object)(parent._cd_tx_pwr_2_3ghz.getText()));
_m.Put((Object)("CD_Antenne_2_3GHz"),(Object)(parent._cd_antenne_2_3ghz.getText()));
_m.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
_m.Put((Object)("CD_Eq_3_4GHZ"),(Object)(parent._cd_eq_3_4ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_3_4GHZ"),(Object)(parent._cd_tx_pwr_3_4ghz.getText()));
_m.Put((Object)("CD_Antenne_3_4GHz"),(Object)(parent._cd_antenne_3_4ghz.getText()));
_m.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
_m.Put((Object)("CD_Eq_5_7GHZ"),(Object)(parent._cd_eq_5_7ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_5_7GHZ"),(Object)(parent._cd_tx_pwr_5_7ghz.getText()));
_m.Put((Object)("CD_Antenne_5_7GHz"),(Object)(parent._cd_antenne_5_7ghz.getText()));
_m.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
_m.Put((Object)("CD_Eq_10GHZ"),(Object)(parent._cd_eq_10ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_10GHZ"),(Object)(parent._cd_tx_pwr_10ghz.getText()));
_m.Put((Object)("CD_Antenne_10GHz"),(Object)(parent._cd_antenne_10ghz.getText()));
_m.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
_m.Put((Object)("CD_Eq_24GHZ"),(Object)(parent._cd_eq_24ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_24GHZ"),(Object)(parent._cd_tx_pwr_24ghz.getText()));
_m.Put((Object)("CD_Antenne_24GHz"),(Object)(parent._cd_antenne_24ghz.getText()));
_m.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
_m.Put((Object)("CD_Eq_47GHZ"),(Object)(parent._cd_eq_47ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_47GHZ"),(Object)(parent._cd_tx_pwr_47ghz.getText()));
_m.Put((Object)("CD_Antenne_47GHZ"),(Object)(parent._cd_antenne_47ghz.getText()));
_m.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
_m.Put((Object)("CD_Eq_76GHZ"),(Object)(parent._cd_eq_76ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_76GHZ"),(Object)(parent._cd_tx_pwr_76ghz.getText()));
_m.Put((Object)("CD_Antenne_76GHZ"),(Object)(parent._cd_antenne_76ghz.getText()));
_m.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
_m.Put((Object)("CD_Eq_120GHZ"),(Object)(parent._cd_eq_120ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_120GHZ"),(Object)(parent._cd_tx_pwr_120ghz.getText()));
_m.Put((Object)("CD_Antenne_120GHz"),(Object)(parent._cd_antenne_120ghz.getText()));
_m.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
_m.Put((Object)("CD_Eq_144GHZ"),(Object)(parent._cd_eq_144ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_144GHZ"),(Object)(parent._cd_tx_pwr_144ghz.getText()));
_m.Put((Object)("CD_Antenne_144GHZ"),(Object)(parent._cd_antenne_144ghz.getText()));
_m.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
_m.Put((Object)("CD_Eq_248GHZ"),(Object)(parent._cd_eq_248ghz.getText()));
_m.Put((Object)("CD_TX_Pwr_248GHZ"),(Object)(parent._cd_tx_pwr_248ghz.getText()));
_m.Put((Object)("CD_Antenne_248GHZ"),(Object)(parent._cd_antenne_248ghz.getText()));
parent._servicemodul._writesetupmapencodet("UD",_m);
if (true) break;

case 232:
this.state = 235;
if (true) break;

case 234:
this.state = 235;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420991",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 235:
this.state = 236;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695420994","Starte DXCC",0);
parent._dxcc_modul._initialize();
_query_export.Initialize();
_query_export.Append("SELECT * FROM log");
if (true) break;

case 236:
this.state = 241;
if ((parent._starter._varfilter.length()>1) && (parent._chk_usefilter_checked)) { 
this.state = 238;
}if (true) break;

case 238:
this.state = 241;
_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
if (true) break;

case 241:
this.state = 242;
if (true) break;

case 242:
this.state = 245;
if (parent._varsort.length()>1) { 
this.state = 244;
}if (true) break;

case 244:
this.state = 245;
_query_export.Append(" ORDER BY "+parent._varsort);
if (true) break;

case 245:
this.state = 246;
anywheresoftware.b4a.keywords.Common.LogImpl("695421004","Query: "+_query_export.ToString(),0);
if (true) break;

case 246:
this.state = 519;
this.catchState = 508;
this.state = 248;
if (true) break;

case 248:
this.state = 249;
this.catchState = 508;
parent._err_pos = (byte) (1);
_liste_in.Initialize();
_liste_in = parent._dbutils._executememorytable(parent._sql_exp,_query_export.ToString(),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("695421010","CL_1: "+BA.NumberToString(_liste_in.getSize()),0);
parent._exdatei = parent._getdateiname();
parent._err_pos = (byte) (2);
_vartowrite.Initialize();
if (true) break;

case 249:
this.state = 506;
if (_liste_in.getSize()>0) { 
this.state = 251;
}if (true) break;

case 251:
this.state = 252;
_listetowrite_50mhz = new List();
_listetowrite_70mhz = new List();
_listetowrite_144mhz = new List();
_listetowrite_432mhz = new List();
_listetowrite_1_3ghz = new List();
_listetowrite_2_3ghz = new List();
_listetowrite_3_4ghz = new List();
_listetowrite_5_7ghz = new List();
_listetowrite_10ghz = new List();
_listetowrite_24ghz = new List();
_listetowrite_47ghz = new List();
_listetowrite_76ghz = new List();
_listetowrite_120ghz = new List();
_listetowrite_144ghz = new List();
_listetowrite_248ghz = new List();
_sum_entfernung_50mhz = 0.0;
_sum_entfernung_70mhz = 0.0;
_sum_entfernung_144mhz = 0.0;
_sum_entfernung_432mhz = 0.0;
_sum_entfernung_1_3ghz = 0.0;
_sum_entfernung_2_3ghz = 0.0;
_sum_entfernung_3_4ghz = 0.0;
_sum_entfernung_5_7ghz = 0.0;
_sum_entfernung_10ghz = 0.0;
_sum_entfernung_24ghz = 0.0;
_sum_entfernung_47ghz = 0.0;
_sum_entfernung_76ghz = 0.0;
_sum_entfernung_120ghz = 0.0;
_sum_entfernung_144ghz = 0.0;
_sum_entfernung_248ghz = 0.0;
_map_wwl_50mhz = new Map();
_map_wwl_70mhz = new Map();
_map_wwl_144mhz = new Map();
_map_wwl_432mhz = new Map();
_map_wwl_1_3ghz = new Map();
_map_wwl_2_3ghz = new Map();
_map_wwl_3_4ghz = new Map();
_map_wwl_5_7ghz = new Map();
_map_wwl_10ghz = new Map();
_map_wwl_24ghz = new Map();
_map_wwl_47ghz = new Map();
_map_wwl_76ghz = new Map();
_map_wwl_120ghz = new Map();
_map_wwl_144ghz = new Map();
_map_wwl_248ghz = new Map();
_map_calls_50mhz = new Map();
_map_calls_70mhz = new Map();
_map_calls_144mhz = new Map();
_map_calls_432mhz = new Map();
_map_calls_1_3ghz = new Map();
_map_calls_2_3ghz = new Map();
_map_calls_3_4ghz = new Map();
_map_calls_5_7ghz = new Map();
_map_calls_10ghz = new Map();
_map_calls_24ghz = new Map();
_map_calls_47ghz = new Map();
_map_calls_76ghz = new Map();
_map_calls_120ghz = new Map();
_map_calls_144ghz = new Map();
_map_calls_248ghz = new Map();
_listetowrite_50mhz.Initialize();
_listetowrite_70mhz.Initialize();
_listetowrite_144mhz.Initialize();
_listetowrite_432mhz.Initialize();
_listetowrite_1_3ghz.Initialize();
_listetowrite_2_3ghz.Initialize();
_listetowrite_3_4ghz.Initialize();
_listetowrite_5_7ghz.Initialize();
_listetowrite_10ghz.Initialize();
_listetowrite_24ghz.Initialize();
_listetowrite_47ghz.Initialize();
_listetowrite_76ghz.Initialize();
_listetowrite_120ghz.Initialize();
_listetowrite_144ghz.Initialize();
_listetowrite_248ghz.Initialize();
_map_wwl_50mhz.Initialize();
_map_wwl_70mhz.Initialize();
_map_wwl_144mhz.Initialize();
_map_wwl_432mhz.Initialize();
_map_wwl_1_3ghz.Initialize();
_map_wwl_2_3ghz.Initialize();
_map_wwl_3_4ghz.Initialize();
_map_wwl_5_7ghz.Initialize();
_map_wwl_10ghz.Initialize();
_map_wwl_24ghz.Initialize();
_map_wwl_47ghz.Initialize();
_map_wwl_76ghz.Initialize();
_map_wwl_120ghz.Initialize();
_map_wwl_144ghz.Initialize();
_map_wwl_248ghz.Initialize();
_map_calls_50mhz.Initialize();
_map_calls_70mhz.Initialize();
_map_calls_144mhz.Initialize();
_map_calls_432mhz.Initialize();
_map_calls_1_3ghz.Initialize();
_map_calls_2_3ghz.Initialize();
_map_calls_3_4ghz.Initialize();
_map_calls_5_7ghz.Initialize();
_map_calls_10ghz.Initialize();
_map_calls_24ghz.Initialize();
_map_calls_47ghz.Initialize();
_map_calls_76ghz.Initialize();
_map_calls_120ghz.Initialize();
_map_calls_144ghz.Initialize();
_map_calls_248ghz.Initialize();
_daten = new Map();
_datentmp = new Map();
_daten.Initialize();
_datentmp.Initialize();
if (true) break;

case 252:
this.state = 415;
step621 = 1;
limit621 = (int) (_liste_in.getSize()-1);
_i = (int) (0) ;
this.state = 537;
if (true) break;

case 254:
this.state = 255;
anywheresoftware.b4a.keywords.Common.LogImpl("695421141","EDI 2, "+BA.NumberToString(_i),0);
_varstr = (String[])(_liste_in.Get(_i));
if (true) break;

case 255:
this.state = 258;
step624 = 1;
limit624 = (int) (_varstr.length-1);
_x = (int) (0) ;
this.state = 539;
if (true) break;

case 257:
this.state = 540;
anywheresoftware.b4a.keywords.Common.LogImpl("695421146",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_x))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[_x]))+"",0);
if (true) break;

case 258:
this.state = 259;
_vartowrite.Initialize();
_tmpband = parent._servicemodul._qrg_edi(_varstr[(int) (6)]);
_vartowrite.Append(_varstr[(int) (1)].substring((int) (2))+";");
_vartime = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_varstr[(int) (2)]);
_vartowrite.Append(_vartime[(int) (0)]+_vartime[(int) (1)]+";");
_vartowrite.Append(_varstr[(int) (3)].toUpperCase()+";");
_vartowrite.Append(BA.ObjectToString(parent._starter._mode_edi.Get((Object)(_varstr[(int) (7)])))+";");
_modebyte = (byte) (int) (BA.ObjectToNumber(parent._starter._mode_map.GetDefault((Object)(_varstr[(int) (7)].toUpperCase()),(Object)(0))));
if (true) break;

case 259:
this.state = 268;
if (_modebyte>0) { 
this.state = 261;
}if (true) break;

case 261:
this.state = 262;
_tmprst = new String[2];
Arrays.fill(_tmprst, "");
if (true) break;

case 262:
this.state = 267;
switch (BA.switchObjectToInt(_modebyte,(byte) 1,(byte) 2)) {
case 0: {
this.state = 264;
if (true) continue;
}
case 1: {
this.state = 266;
if (true) continue;
}
}
if (true) break;

case 264:
this.state = 267;
_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (2));
_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (2));
if (true) break;

case 266:
this.state = 267;
_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (3));
_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (3));
if (true) break;

case 267:
this.state = 268;
if (true) break;

case 268:
this.state = 269;
_vartowrite.Append(_tmprst[(int) (0)]+";");
_vartowrite.Append(_tmprst[(int) (1)]+";");
if (true) break;

case 269:
this.state = 278;
if (_modebyte>0) { 
this.state = 271;
}if (true) break;

case 271:
this.state = 272;
_tmprst = new String[2];
Arrays.fill(_tmprst, "");
if (true) break;

case 272:
this.state = 277;
switch (BA.switchObjectToInt(_modebyte,(byte) 1,(byte) 2)) {
case 0: {
this.state = 274;
if (true) continue;
}
case 1: {
this.state = 276;
if (true) continue;
}
}
if (true) break;

case 274:
this.state = 277;
_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (2));
_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (2));
if (true) break;

case 276:
this.state = 277;
_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (3));
_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (3));
if (true) break;

case 277:
this.state = 278;
if (true) break;

case 278:
this.state = 283;
if (_tmprst[(int) (1)].equals("")) { 
this.state = 280;
}if (true) break;

case 280:
this.state = 283;
_tmprst[(int) (1)] = "000";
if (true) break;

case 283:
this.state = 284;
_vartowrite.Append(_tmprst[(int) (0)]+";");
_vartowrite.Append(_tmprst[(int) (1)]+";;");
anywheresoftware.b4a.keywords.Common.LogImpl("695421207","1: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (10)]))+"",0);
_rcvd_locator = parent._servicemodul._getlocator(_varstr[(int) (10)]).toUpperCase();
anywheresoftware.b4a.keywords.Common.LogImpl("695421209","2: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rcvd_locator))+"",0);
if (true) break;

case 284:
this.state = 289;
if (_rcvd_locator.equals("")) { 
this.state = 286;
}else {
this.state = 288;
}if (true) break;

case 286:
this.state = 289;
_vartowrite.Append("JQ01AA;");
if (true) break;

case 288:
this.state = 289;
_vartowrite.Append(_rcvd_locator+";");
if (true) break;

case 289:
this.state = 290;
anywheresoftware.b4a.keywords.Common.LogImpl("695421217","Select Band",0);
if (true) break;

case 290:
this.state = 321;
switch (BA.switchObjectToInt(_tmpband,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0: {
this.state = 292;
if (true) continue;
}
case 1: {
this.state = 294;
if (true) continue;
}
case 2: {
this.state = 296;
if (true) continue;
}
case 3: {
this.state = 298;
if (true) continue;
}
case 4: {
this.state = 300;
if (true) continue;
}
case 5: {
this.state = 302;
if (true) continue;
}
case 6: {
this.state = 304;
if (true) continue;
}
case 7: {
this.state = 306;
if (true) continue;
}
case 8: {
this.state = 308;
if (true) continue;
}
case 9: {
this.state = 310;
if (true) continue;
}
case 10: {
this.state = 312;
if (true) continue;
}
case 11: {
this.state = 314;
if (true) continue;
}
case 12: {
this.state = 316;
if (true) continue;
}
case 13: {
this.state = 318;
if (true) continue;
}
case 14: {
this.state = 320;
if (true) continue;
}
}
if (true) break;

case 292:
this.state = 321;
_map_wwl_50mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 294:
this.state = 321;
_map_wwl_70mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 296:
this.state = 321;
_map_wwl_144mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 298:
this.state = 321;
_map_wwl_432mhz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 300:
this.state = 321;
_map_wwl_1_3ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 302:
this.state = 321;
_map_wwl_2_3ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 304:
this.state = 321;
_map_wwl_3_4ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 306:
this.state = 321;
_map_wwl_5_7ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 308:
this.state = 321;
_map_wwl_10ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 310:
this.state = 321;
_map_wwl_24ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 312:
this.state = 321;
_map_wwl_47ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 314:
this.state = 321;
_map_wwl_76ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 316:
this.state = 321;
_map_wwl_120ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 318:
this.state = 321;
_map_wwl_144ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 320:
this.state = 321;
_map_wwl_248ghz.Put((Object)(_rcvd_locator),(Object)(1));
if (true) break;

case 321:
this.state = 322;
_tmpentfernung = 0.0;
if (true) break;

case 322:
this.state = 333;
if (_rcvd_locator.equals("")==false) { 
this.state = 324;
}else {
this.state = 332;
}if (true) break;

case 324:
this.state = 325;
if (true) break;

case 325:
this.state = 330;
if (parent._cd_ownlocator.getText().toUpperCase().equals(_rcvd_locator)) { 
this.state = 327;
}else {
this.state = 329;
}if (true) break;

case 327:
this.state = 330;
_tmpentfernung = 4.0;
if (true) break;

case 329:
this.state = 330;
_tmpentfernung = parent._loc_service._getdistloc(parent._cd_ownlocator.getText().toUpperCase(),_rcvd_locator,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 330:
this.state = 333;
if (true) break;

case 332:
this.state = 333;
_tmpentfernung = 0.0;
if (true) break;

case 333:
this.state = 334;
anywheresoftware.b4a.keywords.Common.LogImpl("695421265","Entfernung: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpentfernung))+"",0);
_vartowrite.Append(BA.NumberToString(_tmpentfernung)).Append(";;");
anywheresoftware.b4a.keywords.Common.LogImpl("695421268","weiter nach Entfernung",0);
if (true) break;

case 334:
this.state = 337;
if (anywheresoftware.b4a.keywords.Common.Not(_datentmp.ContainsKey((Object)("WWL_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rcvd_locator))+""))) && _tmpentfernung > 0.0) { 
this.state = 336;
}if (true) break;

case 336:
this.state = 337;
_vartowrite.Append("N");
_datentmp.Put((Object)("WWL_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rcvd_locator))+""),(Object)(1));
if (true) break;

case 337:
this.state = 338;
anywheresoftware.b4a.keywords.Common.LogImpl("695421275","EDI 3, "+BA.NumberToString(_i),0);
_vartowrite.Append(";");
_tmpdxcc = parent._dxcc_modul._get_dxcc(_varstr[(int) (3)]);
if (true) break;

case 338:
this.state = 341;
if (anywheresoftware.b4a.keywords.Common.Not(_datentmp.ContainsKey((Object)("DXCC_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpdxcc))+"")))) { 
this.state = 340;
}if (true) break;

case 340:
this.state = 341;
_vartowrite.Append("N");
_datentmp.Put((Object)("DXCC_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpdxcc))+""),(Object)(1));
if (true) break;

case 341:
this.state = 342;
_vartowrite.Append(";");
anywheresoftware.b4a.keywords.Common.LogImpl("695421288","EDI 4, "+BA.NumberToString(_i),0);
if (true) break;

case 342:
this.state = 379;
if (_datentmp.ContainsKey((Object)("Double_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (3)]))+""))) { 
this.state = 344;
}else {
this.state = 346;
}if (true) break;

case 344:
this.state = 379;
_vartowrite.Append("D");
if (true) break;

case 346:
this.state = 347;
_datentmp.Put((Object)("Double_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpband))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (3)]))+""),(Object)(1));
if (true) break;

case 347:
this.state = 378;
switch (BA.switchObjectToInt(_tmpband,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0: {
this.state = 349;
if (true) continue;
}
case 1: {
this.state = 351;
if (true) continue;
}
case 2: {
this.state = 353;
if (true) continue;
}
case 3: {
this.state = 355;
if (true) continue;
}
case 4: {
this.state = 357;
if (true) continue;
}
case 5: {
this.state = 359;
if (true) continue;
}
case 6: {
this.state = 361;
if (true) continue;
}
case 7: {
this.state = 363;
if (true) continue;
}
case 8: {
this.state = 365;
if (true) continue;
}
case 9: {
this.state = 367;
if (true) continue;
}
case 10: {
this.state = 369;
if (true) continue;
}
case 11: {
this.state = 371;
if (true) continue;
}
case 12: {
this.state = 373;
if (true) continue;
}
case 13: {
this.state = 375;
if (true) continue;
}
case 14: {
this.state = 377;
if (true) continue;
}
}
if (true) break;

case 349:
this.state = 378;
_map_calls_50mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 351:
this.state = 378;
_map_calls_70mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 353:
this.state = 378;
_map_calls_144mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 355:
this.state = 378;
_map_calls_432mhz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 357:
this.state = 378;
_map_calls_1_3ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 359:
this.state = 378;
_map_calls_2_3ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 361:
this.state = 378;
_map_calls_3_4ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 363:
this.state = 378;
_map_calls_5_7ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 365:
this.state = 378;
_map_calls_10ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 367:
this.state = 378;
_map_calls_24ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 369:
this.state = 378;
_map_calls_47ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 371:
this.state = 378;
_map_calls_76ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 373:
this.state = 378;
_map_calls_120ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 375:
this.state = 378;
_map_calls_144ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 377:
this.state = 378;
_map_calls_248ghz.Put((Object)(_varstr[(int) (3)]),(Object)(1));
if (true) break;

case 378:
this.state = 379;
if (true) break;

case 379:
this.state = 382;
if ((_tmpentfernung>BA.ObjectToNumber(_daten.GetDefault((Object)("Entfernung_"+_tmpband),(Object)(0)))) || (_i==0)) { 
this.state = 381;
}if (true) break;

case 381:
this.state = 382;
anywheresoftware.b4a.keywords.Common.LogImpl("695421330","tmpEntfernung >.....: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpentfernung))+"",0);
_daten.Put((Object)("Entfernung_"+_tmpband),(Object)(_tmpentfernung));
_daten.Put((Object)("Call_"+_tmpband),(Object)(_varstr[(int) (3)]));
_daten.Put((Object)("Loc"+_tmpband),(Object)(_rcvd_locator));
if (true) break;

case 382:
this.state = 383;
anywheresoftware.b4a.keywords.Common.LogImpl("695421336","EDI 5, "+BA.NumberToString(_i),0);
_tmpdatum = parent._minstring(BA.ObjectToString(_daten.GetDefault((Object)("Datum_"+_tmpband+"_Min"),(Object)(22220101))),_varstr[(int) (1)]);
_daten.Put((Object)("Datum_"+_tmpband+"_Min"),(Object)(_tmpdatum));
_tmpdatum = parent._maxstring(BA.ObjectToString(_daten.GetDefault((Object)("Datum_"+_tmpband+"_Max"),(Object)(0))),_varstr[(int) (1)]);
_daten.Put((Object)("Datum_"+_tmpband+"_Max"),(Object)(_tmpdatum));
anywheresoftware.b4a.keywords.Common.LogImpl("695421346","EDI 6, "+BA.NumberToString(_i),0);
if (true) break;

case 383:
this.state = 414;
switch (BA.switchObjectToInt(_tmpband,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0: {
this.state = 385;
if (true) continue;
}
case 1: {
this.state = 387;
if (true) continue;
}
case 2: {
this.state = 389;
if (true) continue;
}
case 3: {
this.state = 391;
if (true) continue;
}
case 4: {
this.state = 393;
if (true) continue;
}
case 5: {
this.state = 395;
if (true) continue;
}
case 6: {
this.state = 397;
if (true) continue;
}
case 7: {
this.state = 399;
if (true) continue;
}
case 8: {
this.state = 401;
if (true) continue;
}
case 9: {
this.state = 403;
if (true) continue;
}
case 10: {
this.state = 405;
if (true) continue;
}
case 11: {
this.state = 407;
if (true) continue;
}
case 12: {
this.state = 409;
if (true) continue;
}
case 13: {
this.state = 411;
if (true) continue;
}
case 14: {
this.state = 413;
if (true) continue;
}
}
if (true) break;

case 385:
this.state = 414;
_listetowrite_50mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_50mhz = _sum_entfernung_50mhz+_tmpentfernung;
if (true) break;

case 387:
this.state = 414;
_listetowrite_70mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_70mhz = _sum_entfernung_70mhz+_tmpentfernung;
if (true) break;

case 389:
this.state = 414;
_listetowrite_144mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_144mhz = _sum_entfernung_144mhz+_tmpentfernung;
if (true) break;

case 391:
this.state = 414;
_listetowrite_432mhz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_432mhz = _sum_entfernung_432mhz+_tmpentfernung;
if (true) break;

case 393:
this.state = 414;
_listetowrite_1_3ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_1_3ghz = _sum_entfernung_1_3ghz+_tmpentfernung;
if (true) break;

case 395:
this.state = 414;
_listetowrite_2_3ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_2_3ghz = _sum_entfernung_2_3ghz+_tmpentfernung;
if (true) break;

case 397:
this.state = 414;
_listetowrite_3_4ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_3_4ghz = _sum_entfernung_3_4ghz+_tmpentfernung;
if (true) break;

case 399:
this.state = 414;
_listetowrite_5_7ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_5_7ghz = _sum_entfernung_5_7ghz+_tmpentfernung;
if (true) break;

case 401:
this.state = 414;
_listetowrite_10ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_10ghz = _sum_entfernung_10ghz+_tmpentfernung;
if (true) break;

case 403:
this.state = 414;
_listetowrite_24ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_24ghz = _sum_entfernung_24ghz+_tmpentfernung;
if (true) break;

case 405:
this.state = 414;
_listetowrite_47ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_47ghz = _sum_entfernung_47ghz+_tmpentfernung;
if (true) break;

case 407:
this.state = 414;
_listetowrite_76ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_76ghz = _sum_entfernung_76ghz+_tmpentfernung;
if (true) break;

case 409:
this.state = 414;
_listetowrite_120ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_120ghz = _sum_entfernung_120ghz+_tmpentfernung;
if (true) break;

case 411:
this.state = 414;
_listetowrite_144ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_144ghz = _sum_entfernung_144ghz+_tmpentfernung;
if (true) break;

case 413:
this.state = 414;
_listetowrite_248ghz.Add((Object)(_vartowrite.ToString()));
_sum_entfernung_248ghz = _sum_entfernung_248ghz+_tmpentfernung;
if (true) break;

case 414:
this.state = 538;
anywheresoftware.b4a.keywords.Common.LogImpl("695421397","EDI 7, "+BA.NumberToString(_i),0);
if (true) break;

case 415:
this.state = 416;
anywheresoftware.b4a.keywords.Common.LogImpl("695421401","EDI A",0);
_daten.Put((Object)("Sum_Dist_50MHz"),(Object)(_sum_entfernung_50mhz));
_daten.Put((Object)("Sum_Dist_70MHz"),(Object)(_sum_entfernung_70mhz));
_daten.Put((Object)("Sum_Dist_144MHz"),(Object)(_sum_entfernung_144mhz));
_daten.Put((Object)("Sum_Dist_432MHz"),(Object)(_sum_entfernung_432mhz));
_daten.Put((Object)("Sum_Dist_1,3GHz"),(Object)(_sum_entfernung_1_3ghz));
_daten.Put((Object)("Sum_Dist_2,3GHz"),(Object)(_sum_entfernung_2_3ghz));
_daten.Put((Object)("Sum_Dist_3,4GHz"),(Object)(_sum_entfernung_3_4ghz));
_daten.Put((Object)("Sum_Dist_5,7GHz"),(Object)(_sum_entfernung_5_7ghz));
_daten.Put((Object)("Sum_Dist_10GHz"),(Object)(_sum_entfernung_10ghz));
_daten.Put((Object)("Sum_Dist_24GHz"),(Object)(_sum_entfernung_24ghz));
_daten.Put((Object)("Sum_Dist_47GHz"),(Object)(_sum_entfernung_47ghz));
_daten.Put((Object)("Sum_Dist_76GHz"),(Object)(_sum_entfernung_76ghz));
_daten.Put((Object)("Sum_Dist_120GHz"),(Object)(_sum_entfernung_120ghz));
_daten.Put((Object)("Sum_Dist_144GHz"),(Object)(_sum_entfernung_144ghz));
_daten.Put((Object)("Sum_Dist_248GHz"),(Object)(_sum_entfernung_248ghz));
anywheresoftware.b4a.keywords.Common.LogImpl("695421418","EDI B",0);
_daten.Put((Object)("Map_WWL_50MHz"),(Object)(_map_wwl_50mhz.getSize()));
_daten.Put((Object)("Map_WWL_70MHz"),(Object)(_map_wwl_70mhz.getSize()));
_daten.Put((Object)("Map_WWL_144MHz"),(Object)(_map_wwl_144mhz.getSize()));
_daten.Put((Object)("Map_WWL_432MHz"),(Object)(_map_wwl_432mhz.getSize()));
_daten.Put((Object)("Map_WWL_1,3GHz"),(Object)(_map_wwl_1_3ghz.getSize()));
_daten.Put((Object)("Map_WWL_2,3GHz"),(Object)(_map_wwl_2_3ghz.getSize()));
_daten.Put((Object)("Map_WWL_3,4GHz"),(Object)(_map_wwl_3_4ghz.getSize()));
_daten.Put((Object)("Map_WWL_5,7GHz"),(Object)(_map_wwl_5_7ghz.getSize()));
_daten.Put((Object)("Map_WWL_10GHz"),(Object)(_map_wwl_10ghz.getSize()));
_daten.Put((Object)("Map_WWL_24GHz"),(Object)(_map_wwl_24ghz.getSize()));
_daten.Put((Object)("Map_WWL_47GHz"),(Object)(_map_wwl_47ghz.getSize()));
_daten.Put((Object)("Map_WWL_76GHz"),(Object)(_map_wwl_76ghz.getSize()));
_daten.Put((Object)("Map_WWL_120GHz"),(Object)(_map_wwl_120ghz.getSize()));
_daten.Put((Object)("Map_WWL_144GHz"),(Object)(_map_wwl_144ghz.getSize()));
_daten.Put((Object)("Map_WWL_248GHz"),(Object)(_map_wwl_248ghz.getSize()));
anywheresoftware.b4a.keywords.Common.LogImpl("695421435","EDI C",0);
_daten.Put((Object)("Map_Calls_50MHz"),(Object)(_map_calls_50mhz.getSize()));
_daten.Put((Object)("Map_Calls_70MHz"),(Object)(_map_calls_70mhz.getSize()));
_daten.Put((Object)("Map_Calls_144MHz"),(Object)(_map_calls_144mhz.getSize()));
_daten.Put((Object)("Map_Calls_432MHz"),(Object)(_map_calls_432mhz.getSize()));
_daten.Put((Object)("Map_Calls_1,3GHz"),(Object)(_map_calls_1_3ghz.getSize()));
_daten.Put((Object)("Map_Calls_2,3GHz"),(Object)(_map_calls_2_3ghz.getSize()));
_daten.Put((Object)("Map_Calls_3,4GHz"),(Object)(_map_calls_3_4ghz.getSize()));
_daten.Put((Object)("Map_Calls_5,7GHz"),(Object)(_map_calls_5_7ghz.getSize()));
_daten.Put((Object)("Map_Calls_10GHz"),(Object)(_map_calls_10ghz.getSize()));
_daten.Put((Object)("Map_Calls_24GHz"),(Object)(_map_calls_24ghz.getSize()));
_daten.Put((Object)("Map_Calls_47GHz"),(Object)(_map_calls_47ghz.getSize()));
_daten.Put((Object)("Map_Calls_76GHz"),(Object)(_map_calls_76ghz.getSize()));
_daten.Put((Object)("Map_Calls_120GHz"),(Object)(_map_calls_120ghz.getSize()));
_daten.Put((Object)("Map_Calls_144GHz"),(Object)(_map_calls_144ghz.getSize()));
_daten.Put((Object)("Map_Calls_248GHz"),(Object)(_map_calls_248ghz.getSize()));
anywheresoftware.b4a.keywords.Common.LogImpl("695421452","EDI D",0);
_daten.Put((Object)("CD_BM_50MHz"),(Object)(parent._cd_bm_50mhz.getText()));
_daten.Put((Object)("CD_BM_70MHz"),(Object)(parent._cd_bm_70mhz.getText()));
_daten.Put((Object)("CD_BM_144MHz"),(Object)(parent._cd_bm_144mhz.getText()));
_daten.Put((Object)("CD_BM_432MHz"),(Object)(parent._cd_bm_432mhz.getText()));
_daten.Put((Object)("CD_BM_1,3GHz"),(Object)(parent._cd_bm_1_3ghz.getText()));
_daten.Put((Object)("CD_BM_2,3GHz"),(Object)(parent._cd_bm_2_3ghz.getText()));
_daten.Put((Object)("CD_BM_3,4GHz"),(Object)(parent._cd_bm_3_4ghz.getText()));
_daten.Put((Object)("CD_BM_5,7GHz"),(Object)(parent._cd_bm_5_7ghz.getText()));
_daten.Put((Object)("CD_BM_10GHz"),(Object)(parent._cd_bm_10ghz.getText()));
_daten.Put((Object)("CD_BM_24GHz"),(Object)(parent._cd_bm_24ghz.getText()));
_daten.Put((Object)("CD_BM_47GHz"),(Object)(parent._cd_bm_47ghz.getText()));
_daten.Put((Object)("CD_BM_76GHz"),(Object)(parent._cd_bm_76ghz.getText()));
_daten.Put((Object)("CD_BM_120GHz"),(Object)(parent._cd_bm_120ghz.getText()));
_daten.Put((Object)("CD_BM_144GHz"),(Object)(parent._cd_bm_144ghz.getText()));
_daten.Put((Object)("CD_BM_248GHz"),(Object)(parent._cd_bm_248ghz.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("695421469","EDI E, "+parent._exdatei,0);
if (true) break;

case 416:
this.state = 421;
if (_listetowrite_50mhz.getSize()>0) { 
this.state = 418;
}if (true) break;

case 418:
this.state = 421;
parent._write_edi(_listetowrite_50mhz,_daten,parent._exdatei,"50MHz");
if (true) break;

case 421:
this.state = 422;
if (true) break;

case 422:
this.state = 427;
if (_listetowrite_70mhz.getSize()>0) { 
this.state = 424;
}if (true) break;

case 424:
this.state = 427;
parent._write_edi(_listetowrite_70mhz,_daten,parent._exdatei,"70MHz");
if (true) break;

case 427:
this.state = 428;
if (true) break;

case 428:
this.state = 433;
if (_listetowrite_144mhz.getSize()>0) { 
this.state = 430;
}if (true) break;

case 430:
this.state = 433;
parent._write_edi(_listetowrite_144mhz,_daten,parent._exdatei,"144MHz");
if (true) break;

case 433:
this.state = 434;
if (true) break;

case 434:
this.state = 439;
if (_listetowrite_432mhz.getSize()>0) { 
this.state = 436;
}if (true) break;

case 436:
this.state = 439;
parent._write_edi(_listetowrite_432mhz,_daten,parent._exdatei,"432MHz");
if (true) break;

case 439:
this.state = 440;
if (true) break;

case 440:
this.state = 445;
if (_listetowrite_1_3ghz.getSize()>0) { 
this.state = 442;
}if (true) break;

case 442:
this.state = 445;
parent._write_edi(_listetowrite_1_3ghz,_daten,parent._exdatei,"1,3GHz");
if (true) break;

case 445:
this.state = 446;
if (true) break;

case 446:
this.state = 451;
if (_listetowrite_2_3ghz.getSize()>0) { 
this.state = 448;
}if (true) break;

case 448:
this.state = 451;
parent._write_edi(_listetowrite_2_3ghz,_daten,parent._exdatei,"2,3GHz");
if (true) break;

case 451:
this.state = 452;
if (true) break;

case 452:
this.state = 457;
if (_listetowrite_3_4ghz.getSize()>0) { 
this.state = 454;
}if (true) break;

case 454:
this.state = 457;
parent._write_edi(_listetowrite_3_4ghz,_daten,parent._exdatei,"3,4GHz");
if (true) break;

case 457:
this.state = 458;
if (true) break;

case 458:
this.state = 463;
if (_listetowrite_5_7ghz.getSize()>0) { 
this.state = 460;
}if (true) break;

case 460:
this.state = 463;
parent._write_edi(_listetowrite_5_7ghz,_daten,parent._exdatei,"5,7GHz");
if (true) break;

case 463:
this.state = 464;
if (true) break;

case 464:
this.state = 469;
if (_listetowrite_10ghz.getSize()>0) { 
this.state = 466;
}if (true) break;

case 466:
this.state = 469;
parent._write_edi(_listetowrite_10ghz,_daten,parent._exdatei,"10GHz");
if (true) break;

case 469:
this.state = 470;
if (true) break;

case 470:
this.state = 475;
if (_listetowrite_24ghz.getSize()>0) { 
this.state = 472;
}if (true) break;

case 472:
this.state = 475;
parent._write_edi(_listetowrite_24ghz,_daten,parent._exdatei,"24GHz");
if (true) break;

case 475:
this.state = 476;
if (true) break;

case 476:
this.state = 481;
if (_listetowrite_47ghz.getSize()>0) { 
this.state = 478;
}if (true) break;

case 478:
this.state = 481;
parent._write_edi(_listetowrite_47ghz,_daten,parent._exdatei,"47GHz");
if (true) break;

case 481:
this.state = 482;
if (true) break;

case 482:
this.state = 487;
if (_listetowrite_76ghz.getSize()>0) { 
this.state = 484;
}if (true) break;

case 484:
this.state = 487;
parent._write_edi(_listetowrite_76ghz,_daten,parent._exdatei,"76GHz");
if (true) break;

case 487:
this.state = 488;
if (true) break;

case 488:
this.state = 493;
if (_listetowrite_120ghz.getSize()>0) { 
this.state = 490;
}if (true) break;

case 490:
this.state = 493;
parent._write_edi(_listetowrite_120ghz,_daten,parent._exdatei,"120GHz");
if (true) break;

case 493:
this.state = 494;
if (true) break;

case 494:
this.state = 499;
if (_listetowrite_144ghz.getSize()>0) { 
this.state = 496;
}if (true) break;

case 496:
this.state = 499;
parent._write_edi(_listetowrite_144ghz,_daten,parent._exdatei,"144GHz");
if (true) break;

case 499:
this.state = 500;
if (true) break;

case 500:
this.state = 505;
if (_listetowrite_248ghz.getSize()>0) { 
this.state = 502;
}if (true) break;

case 502:
this.state = 505;
parent._write_edi(_listetowrite_248ghz,_daten,parent._exdatei,"248GHz");
if (true) break;

case 505:
this.state = 506;
if (true) break;

case 506:
this.state = 519;
anywheresoftware.b4a.keywords.Common.LogImpl("695421488","CL_2: "+BA.NumberToString(_liste_in.getSize()),0);
parent._finish_count = _liste_in.getSize();
anywheresoftware.b4a.keywords.Common.LogImpl("695421490","CL_3: "+BA.NumberToString(parent._finish_count),0);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 541;
return;

case 508:
this.state = 509;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695421496","EDI Error",0);
anywheresoftware.b4a.keywords.Common.LogImpl("695421497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
parent._varfehler = anywheresoftware.b4a.keywords.Common.True;
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 509:
this.state = 518;
step919 = 1;
limit919 = (int) (_varstr.length-1);
_i = (int) (0) ;
this.state = 542;
if (true) break;

case 511:
this.state = 512;
if (true) break;

case 512:
this.state = 517;
if (_i>0) { 
this.state = 514;
}if (true) break;

case 514:
this.state = 517;
_sb.Append(", ");
if (true) break;

case 517:
this.state = 543;
_sb.Append(_varstr[_i]);
if (true) break;

case 518:
this.state = 519;
anywheresoftware.b4a.keywords.Common.LogImpl("695421507","F: "+_sb.ToString(),0);
B4XViewWrapper.XUI.Msgbox2Async(ba,"Fehler bei Datensatz: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sb.ToString()))+"","Fehler","OK","","",(Image) (anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 544;
return;

case 519:
this.state = 522;
this.catchState = 0;
if (true) break;

case 521:
this.state = 522;
parent._finish_abbruch = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 522:
this.state = 527;
this.catchState = 526;
this.state = 524;
if (true) break;

case 524:
this.state = 527;
this.catchState = 526;
parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"EDI");
if (true) break;

case 526:
this.state = 527;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695421519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 527:
this.state = 532;
this.catchState = 0;
this.catchState = 531;
this.state = 529;
if (true) break;

case 529:
this.state = 532;
this.catchState = 531;
anywheresoftware.b4a.keywords.Common.LogImpl("695421523","setze Export zurück: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._window_size.getObject()))+"",0);
_form.setWindowHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("h"))));
_form.setWindowWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("w"))));
_form.setWindowLeft(BA.ObjectToNumber(parent._window_size.Get((Object)("l"))));
_form.setWindowTop(BA.ObjectToNumber(parent._window_size.Get((Object)("t"))));
parent._root.setWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("rw"))));
parent._root.setHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("rh"))));
if (true) break;

case 531:
this.state = 532;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("695421531",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 532:
this.state = -1;
this.catchState = 0;
parent._edi_run = anywheresoftware.b4a.keywords.Common.False;
parent._export_fertig();
if (true) break;

case 533:
this.state = 50;
_retmap = (Map) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("695420535",BA.ObjectToString(_retmap),0);
anywheresoftware.b4a.keywords.Common.LogImpl("695420536","----------------------------",0);
_cd_t_h_nn = BA.ObjectToString(_retmap.Get((Object)("ele")));
_cd_t_ownlocator = BA.ObjectToString(_retmap.Get((Object)("loc")));
if (true) break;

case 534:
this.state = 84;
_ret = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("695420687","Start gedrückt, beginne Prüfung",0);
if (true) break;

case 535:
this.state = 211;
_res = (Integer) result[0];
if (true) break;

case 536:
this.state = 217;
_res = (Integer) result[0];
if (true) break;

case 537:
this.state = 415;
if ((step621 > 0 && _i <= limit621) || (step621 < 0 && _i >= limit621)) this.state = 254;
if (true) break;

case 538:
this.state = 537;
_i = ((int)(0 + _i + step621)) ;
if (true) break;

case 539:
this.state = 258;
if ((step624 > 0 && _x <= limit624) || (step624 < 0 && _x >= limit624)) this.state = 257;
if (true) break;

case 540:
this.state = 539;
_x = ((int)(0 + _x + step624)) ;
if (true) break;

case 541:
this.state = 519;
parent._sql_exp.Close();
if (true) break;

case 542:
this.state = 518;
if ((step919 > 0 && _i <= limit919) || (step919 < 0 && _i >= limit919)) this.state = 511;
if (true) break;

case 543:
this.state = 542;
_i = ((int)(0 + _i + step919)) ;
if (true) break;

case 544:
this.state = 519;
_r = (Integer) result[0];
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
