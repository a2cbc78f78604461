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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import java.util.Arrays;

import javafx.scene.Node;
import javafx.scene.image.Image;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;

	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;

	public SQL _sql_exp = null;
	public File.TextWriterWrapper _writer = null;
	public byte _err_pos = 0;
	public boolean _varfehler = false;
	public int _finish_count = 0;
	public int _finish_err_count = 0;
	public boolean _finish_abbruch = false;
	public String _varsort = "";
	public String _exdatei = "";
	public LabelWrapper _lbl_export_phat = null;
	public boolean _chk_usefilter_checked = false;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_contestname = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_owncall = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_ownname = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_adress_1 = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_plz = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_city = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_email = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_club = null;
	public ComboBoxWrapper _cd_cbr_band = null;
	public ComboBoxWrapper _cd_cbr_power = null;
	public ComboBoxWrapper _cd_cbr_op_mode = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_ownlocator = null;
	public ComboBoxWrapper _cd_cbr_mode = null;
	public ComboBoxWrapper _cd_cbr_time = null;
	public ComboBoxWrapper _cd_cbr_assyst = null;
	public ComboBoxWrapper _cd_cbr_contest = null;
	public b4xfloattextfield _cd_cbr_comment_ml = null;
	public CheckboxWrapper _cd_chkseparatefiles = null;
	public CheckboxWrapper _cd_save_perso = null;
	public boolean _edi_run = false;
	public Map _window_size = null;
	public b4xdialog _cld_cbr = null;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public dbutils _dbutils = null;
	public get_gma_refs _get_gma_refs = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

	public static class ResumableSub_CBR_Export_Service extends BA.ResumableSub {
		public ResumableSub_CBR_Export_Service(export_page parent) {
			this.parent = parent;
		}
		export_page parent;
		Form _form = null;
		int _width_out = 0;
		int _width_in = 0;
		int _height_out = 0;
		int _height_in = 0;
		boolean _resizejn = false;
		List _liste_in = null;
		StringBuilderWrapper _query_export = null;
		StringBuilderWrapper _vartowrite = null;
		B4XViewWrapper _p = null;
		Map _map_von = null;
		Map _retmap = null;
		byte _fehlt = 0;
		Common.ResumableSubWrapper _rs = null;
		int _ret = 0;
		StringBuilderWrapper _sb = null;
		int _res = 0;
		Map _mm = null;
		byte _cb_max_call = 0;
		byte _cb_max_recive = 0;
		byte _cb_max_sende = 0;
		int _qsocount = 0;
		List _listetowrite = null;
		Map _bandqsolists = null;
		String[] _varstr = null;
		int _i = 0;
		String[] _tmprst = null;
		String _vardate = "";
		String[] _vartime = null;
		byte _modebyte = 0;
		String _contest = "";
		String _tmpcall = "";
		String _finalqsoline = "";
		String _currentband = "";
		List _newlistforband = null;
		List _targetlist = null;
		String _basefilename = "";
		String _bandname = "";
		List _qsosforthisband = null;
		String _bandexdatei = "";
		int _r = 0;
		int stepBand;
		int limitBand;
		BA.IterableList bandGroup;
		int bandIndex;
		int bandGroupLength;
		int stepField;
		int limitField;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1: {
							return;
						}

						case 0: {
							state = 1;
							Common.LogImpl("695027201", "CBR_Export_Service", 0);
							parent._edi_run = __c.True;
							_form = parent._b4xpages._getnativeparent(parent);
							parent._window_size.Initialize();
							parent._window_size.Put((Object) ("w"), (Object) (_form.getWindowWidth()));
							parent._window_size.Put((Object) ("h"), (Object) (_form.getWindowHeight()));
							parent._window_size.Put((Object) ("t"), (Object) (_form.getWindowTop()));
							parent._window_size.Put((Object) ("l"), (Object) (_form.getWindowLeft()));
							parent._window_size.Put((Object) ("rw"), (Object) (parent._root.getWidth()));
							parent._window_size.Put((Object) ("rh"), (Object) (parent._root.getHeight()));
							Common.LogImpl("695027217", "Speichere Export: " + __c.SmartStringFormatter("",(parent._window_size.getObject())) + "", 0);
						}
						case 1:
							//if
							this.state = 6;
							if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

						case 3:
							this.state = 6;
							_width_out = (int) (960);
							_width_in = (int) (780);
							_height_out = (int) (680);
							_height_in = (int) (520);
							if (true) break;

						case 5:
							this.state = 6;
							_width_out = (int) (1010);
							_width_in = (int) (830);
							_height_out = (int) (780);
							_height_in = (int) (620);
						case 6:
							this.state = 7;
							_resizejn = __c.False;
						case 7:
							//if
							this.state = 10;
							if (_form.getWindowWidth()<_width_out) { 
							this.state = 9;
						}if (true) break;

						case 9:
							this.state = 10;
							_form.setWindowWidth((int) (_width_out));
							_resizejn = __c.True;
						case 10:
							//if
							this.state = 13;
							if (_form.getWindowHeight()<_height_out) { 
							this.state = 12;
						}if (true) break;

						case 12:
							this.state = 13;
							_form.setWindowHeight((int) (_height_out));
							_resizejn = __c.True;
						case 13:
							//if
							this.state = 16;
							if (_resizejn) { 
							this.state = 15;
						}if (true) break;

						case 15:
							this.state = 16;
							parent._b4xpage_resize((int) (_form.getWindowWidth()),(int) (_form.getWindowHeight()));
							parent._root.setWidth(_form.getWindowWidth());
							parent._root.setHeight(_form.getWindowHeight());
						case 16:
							this.state = 17;
							Common.LogImpl("695027248", "danach Window ist: " + __c.SmartStringFormatter("",(Object)(_form.getWindowHeight())) + "h, " + __c.SmartStringFormatter("",(Object)(_form.getWindowWidth())) + "", 0);
							Common.LogImpl("695027249", "post Root: " + __c.SmartStringFormatter("",(Object)(parent._root.getHeight())) + "h, " + __c.SmartStringFormatter("",(Object)(parent._root.getWidth())) + "", 0);
						case 17:
							//if
							this.state = 20;
							if (parent._starter._windowposm.ContainsKey((Object)("CBR_top"))) { 
							this.state = 19;
						}if (true) break;

						case 19:
							this.state = 20;
							_form.setWindowTop(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("CBR_top"))));
						case 20:
							//if
							this.state = 23;
							if (parent._starter._windowposm.ContainsKey((Object)("CBR_left"))) { 
							this.state = 22;
						}if (true) break;

						case 22:
							this.state = 23;
							_form.setWindowLeft(BA.ObjectToNumber(parent._starter._windowposm.Get((Object)("CBR_left"))));
						case 23:
							this.state = 24;
							_liste_in = new List();
							_query_export = new StringBuilderWrapper();
							_vartowrite = new StringBuilderWrapper();
							parent._cld_cbr._initialize(ba,parent._root);
							_p = new B4XViewWrapper();
							_p = parent._xui.CreatePanel(ba,"");
							_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),_width_in,_height_in);
						case 24:
							//if
							this.state = 29;
							if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
							this.state = 26;
						}else {
							this.state = 28;
						}if (true) break;

						case 26:
							this.state = 29;
							_p.LoadLayout("ContestData_CBR_small",ba);
							if (true) break;

						case 28:
							this.state = 29;
							_p.LoadLayout("ContestData_CBR",ba);
						case 29:
							this.state = 30;
							_p.setColor(parent._xui.Color_LightGray);
							_query_export.Initialize();
							_query_export.Append("SELECT * FROM log");
						case 30:
							//if
							this.state = 35;
							if (parent._starter._varfilter.length()>1 && parent._chk_usefilter_checked) { 
							this.state = 32;
						}if (true) break;

						case 32:
							this.state = 35;
							_query_export.Append(" WHERE "+parent._starter._varfilter+" COLLATE NOCASE");
						case 35:
							this.state = 36;
						case 36:
							//if
							this.state = 39;
							if (parent._varsort.length()>1) { 
							this.state = 38;
						}if (true) break;

						case 38:
							this.state = 39;
							_query_export.Append(" ORDER BY "+parent._varsort+"");
						case 39:
							this.state = 40;
							Common.LogImpl("695027287", "Query: "+_query_export.ToString()+"", 0);
						case 40:
							//try
							this.state = 55;
							this.catchState = 54;
							this.state = 42;
						case 42:
							this.state = 43;
							this.catchState = 54;
							Common.LogImpl("695027290", "-+-+-+-+-+-+-+-+-+-+-+-+-", 0);
							parent._err_pos = (byte) (0);
							_map_von = new Map();
							_map_von.Initialize();
							_map_von = parent._dbutils._executemap(parent._sql_exp, _query_export.ToString(), (String[])(__c.Null));
							Common.LogImpl("695027296", BA.ObjectToString(_map_von), 0);
						case 43:
							//if
							this.state = 52;
							if (_map_von.Get((Object)("vomberg")).equals((Object)(""))==false) { 
							this.state = 45;
						}if (true) break;

						case 45:
							this.state = 46;
							Common.WaitFor("complete", ba, this, parent._get_gma_refs._refinfo_abfragen(BA.ObjectToString(_map_von.Get((Object)("vomberg")))));
							this.state = 259;
							return;
						case 259:
							this.state = 46;
							_retmap = (Map) result[0];
							Common.LogImpl("695027300", BA.ObjectToString(_retmap), 0);
							Common.LogImpl("695027301", "----------------------------", 0);
							parent._cd_cbr_ownlocator.setText(BA.ObjectToString(_retmap.Get((Object)("loc"))));
						case 46:
							//if
							this.state = 51;
							if (parent._main._setuppage._lbl_own_call.getText().equals("")==false) { 
							this.state = 48;
						}if (true) break;

						case 48:
							this.state = 51;
							parent._cd_cbr_owncall.setText(parent._main._setuppage._lbl_own_call.getText()+"/p");
						case 51:
							this.state = 52;
						case 52:
							this.state = 55;
							if (true) break;

						case 54:
							this.state = 55;
							this.catchState = 0;
							Common.LogImpl("695027306", "Error bei von", 0);
							Common.LogImpl("695027307", BA.ObjectToString(__c.LastException(ba)), 0);
						case 55:
							//if
							this.state = 60;
							this.catchState = 0;
							if (parent._main._setuppage._lbl_own_call.getText().equals("")==false && parent._cd_cbr_owncall.getText().equals("")) { 
							this.state = 57;
						}if (true) break;

						case 57:
							this.state = 60;
							parent._cd_cbr_owncall.setText(parent._main._setuppage._lbl_own_call.getText());
						case 60:
							this.state = 61;
						case 61:
							//if
							this.state = 66;
							if (parent._main._setuppage._box_setup3_ownloc.getText().equals("")==false && parent._cd_cbr_ownlocator.getText().equals("")) { 
							this.state = 63;
						}if (true) break;

						case 63:
							this.state = 66;
							parent._cd_cbr_ownlocator.setText(parent._main._setuppage._box_setup3_ownloc.getText());
						case 66:
							this.state = 67;
							parent._cd_cbr_op_mode.getItems().AddAll(__c.ArrayToList(new String[]{"SINGLE-OP","MULTI-OP","CHECKLOG"}));
							parent._cd_cbr_power.getItems().AddAll(__c.ArrayToList(new String[]{"HIGH","LOW","QRP"}));
							parent._cd_cbr_band.getItems().AddAll(__c.ArrayToList(new String[]{"ALL","160M","80M","40M","20M","15M","10M","6M","4M","2M","222","432","902","1.2G","2.3G","3.4G","5.7G","10G","24G","47G","75G","122G","134G","241G"}));
							parent._cd_cbr_mode.getItems().AddAll(__c.ArrayToList(new String[]{"CW","DIGI","FM","RTTY","SSB","MIXED"}));
							parent._cd_cbr_assyst.getItems().AddAll(__c.ArrayToList(new String[]{"ASSISTED","NON-ASSISTED"}));
							parent._cd_cbr_time.getItems().AddAll(__c.ArrayToList(new String[]{"","6-HOURS","8-HOURS","12-HOURS","24-HOURS"}));
							parent._cd_cbr_contest.getItems().AddAll(__c.ArrayToList(new String[]{"HSW"}));
							parent._cd_cbr_op_mode.setSelectedIndex((int) (0));
							parent._cd_cbr_power.setSelectedIndex((int) (1));
							parent._cd_cbr_band.setSelectedIndex((int) (0));
							parent._cd_cbr_mode.setSelectedIndex((int) (5));
							parent._cd_cbr_assyst.setSelectedIndex((int) (1));
							parent._cd_cbr_time.setSelectedIndex((int) (0));
						case 67:
							//if
							this.state = 76;
							if (parent._starter._data_cbr.IsInitialized()) { 
							this.state = 69;
						}else {
							this.state = 75;
						}if (true) break;

						case 69:
							this.state = 70;
						case 70:
							//if
							this.state = 73;
							if (parent._starter._data_cbr.GetDefault((Object)("CD_OwnName"),(Object)("")).equals((Object)(""))) { 
							this.state = 72;
						}if (true) break;

						case 72:
							this.state = 73;
							parent._starter._data_cbr = parent._servicemodul._readsetupmapencoded("UD");
						case 73:
							this.state = 76;
							parent._cd_cbr_contestname.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_ContestName"),(Object)(""))));
							parent._cd_cbr_owncall.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnCall"),(Object)(""))));
							parent._cd_cbr_ownlocator.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnLocator"),(Object)(""))));
							parent._cd_cbr_comment_ml._settext(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Comment_ML"),(Object)(""))));
							parent._cd_cbr_band.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Band"),(Object)(0)))));
							parent._cd_cbr_power.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Power"),(Object)(1)))));
							parent._cd_cbr_op_mode.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OP_Mode"),(Object)(0)))));
							parent._cd_cbr_mode.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Mode"),(Object)(5)))));
							parent._cd_cbr_time.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Time"),(Object)(0)))));
							parent._cd_cbr_assyst.setSelectedIndex((int) (BA.ObjectToNumber(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Assyst"),(Object)(1)))));
							if (true) break;

						case 75:
							this.state = 76;
							parent._starter._data_cbr.Initialize();
							parent._starter._data_cbr = parent._servicemodul._readsetupmapencoded("UD");
						case 76:
							this.state = 77;
							parent._cd_cbr_ownname.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_OwnName"),(Object)(""))));
							parent._cd_cbr_adress_1.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Adress_1"),(Object)(""))));
							parent._cd_cbr_plz.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_PLZ"),(Object)(""))));
							parent._cd_cbr_city.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_City"),(Object)(""))));
							parent._cd_cbr_email.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_eMail"),(Object)(""))));
							parent._cd_cbr_club.setText(BA.ObjectToString(parent._starter._data_cbr.GetDefault((Object)("CD_CBR_Club"),(Object)(""))));
							_fehlt = (byte) (1);
						case 77:
							//do while
							this.state = 146;
							if (_fehlt!=0) {
							this.state = 79;
						}if (true) break;

						case 79:
							this.state = 80;
							_rs = new Common.ResumableSubWrapper();
							_rs = parent._cld_cbr._showcustom(_p,parent._main._loc._localize("txt_start"),"","Cancel");
							Common.WaitFor("complete", ba, this, _rs);
							this.state = 260;
							return;
						case 260:
							this.state = 80;
							_ret = (Integer) result[0];
						case 80:
							//if
							this.state = 89;
							if (_ret==parent._xui.DialogResponse_Cancel) { 
							this.state = 82;
						}if (true) break;

						case 82:
							this.state = 83;
						case 83:
							//try
							this.state = 88;
							this.catchState = 87;
							this.state = 85;
						case 85:
							this.state = 88;
							this.catchState = 87;
							parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"CBR");
						case 88:
							// dialog cancelled: leave the input loop
							this.state = 89;
							this.catchState = 0;
							this.state = 146;
							if (true) break;

						case 87:
							this.state = 88;
							this.catchState = 0;
							Common.LogImpl("695027371", BA.ObjectToString(__c.LastException(ba)), 0);
							if (true) break;

						case 89:
							this.state = 90;
							_fehlt = (byte) (0);
							_sb = new StringBuilderWrapper();
							_sb.Initialize();
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_owncall.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_ownlocator.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_adress_1.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_plz.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_city.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_email.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.White)));
						case 90:
							//if
							this.state = 93;
							if (parent._cd_cbr_owncall.getText().length()<3) { 
							this.state = 92;
						}if (true) break;

						case 92:
							this.state = 93;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_owncall.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
							_sb.Append("eigenes Call");
						case 93:
							//if
							this.state = 102;
							if (parent._cd_cbr_ownlocator.getText().length()<6) { 
							this.state = 95;
						}if (true) break;

						case 95:
							this.state = 96;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_ownlocator.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 96:
							//if
							this.state = 101;
							if (_sb.getLength()>1) { 
							this.state = 98;
						}if (true) break;

						case 98:
							this.state = 101;
							_sb.Append(",").Append(__c.CRLF);
						case 101:
							this.state = 102;
							_sb.Append("Locator fehlt oder ist fehlerhaft");
						case 102:
							//if
							this.state = 111;
							if (parent._cd_cbr_adress_1.getText().length()<3) { 
							this.state = 104;
						}if (true) break;

						case 104:
							this.state = 105;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_adress_1.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 105:
							//if
							this.state = 110;
							if (_sb.getLength()>1) { 
							this.state = 107;
						}if (true) break;

						case 107:
							this.state = 110;
							_sb.Append(",").Append(__c.CRLF);
						case 110:
							this.state = 111;
							_sb.Append("Anschrift");
						case 111:
							//if
							this.state = 120;
							if (parent._cd_cbr_plz.getText().length()<5) { 
							this.state = 113;
						}if (true) break;

						case 113:
							this.state = 114;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_plz.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 114:
							//if
							this.state = 119;
							if (_sb.getLength()>1) { 
							this.state = 116;
						}if (true) break;

						case 116:
							this.state = 119;
							_sb.Append(",").Append(__c.CRLF);
						case 119:
							this.state = 120;
							_sb.Append("PLZ");
						case 120:
							//if
							this.state = 129;
							if (parent._cd_cbr_city.getText().length()<3) { 
							this.state = 122;
						}if (true) break;

						case 122:
							this.state = 123;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_city.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 123:
							//if
							this.state = 128;
							if (_sb.getLength()>1) { 
							this.state = 125;
						}if (true) break;

						case 125:
							this.state = 128;
							_sb.Append(",").Append(__c.CRLF);
						case 128:
							this.state = 129;
							_sb.Append("Stadt (City)");
						case 129:
							//if
							this.state = 138;
							if (parent._cd_cbr_email.getText().length()<6) { 
							this.state = 131;
						}if (true) break;

						case 131:
							this.state = 132;
							_fehlt = (byte) (2);
							parent._cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(parent._cd_cbr_email.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),parent._fx.Colors.RGB((int) (255),(int) (102),(int) (102)))));
						case 132:
							//if
							this.state = 137;
							if (_sb.getLength()>1) { 
							this.state = 134;
						}if (true) break;

						case 134:
							this.state = 137;
							_sb.Append(",").Append(__c.CRLF);
						case 137:
							this.state = 138;
							_sb.Append("eMail Adresse");
						case 138:
							//if
							this.state = 145;
							if (_fehlt>1) { 
							this.state = 140;
						}if (true) break;

						case 140:
							this.state = 141;
							parent._xui.Msgbox2Async(ba,"Eintragungen fehlen"+__c.CRLF+_sb.ToString(),"Fehlt","o.k.","Ignorieren","",(Image)(__c.Null));
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 261;
							return;
						case 261:
							this.state = 141;
							_res = (Integer) result[0];
						case 141:
							//if
							this.state = 144;
							if (_res==parent._fx.DialogResponse.CANCEL) { 
							this.state = 143;
						}if (true) break;

						case 143:
							this.state = 144;
							_fehlt = (byte) (0);
						case 144:
							this.state = 145;
						case 145:
							this.state = 77;
							if (true) break;
						case 146:
							//if
							this.state = 247;
							if (_ret==parent._fx.DialogResponse.POSITIVE) { 
							this.state = 148;
						}else {
							this.state = 246;
						}if (true) break;

						case 148:
							this.state = 149;
						case 149:
							//try
							this.state = 158;
							this.catchState = 157;
							this.state = 151;
						case 151:
							this.state = 152;
							this.catchState = 157;
						case 152:
							//if
							this.state = 155;
							if (parent._cd_save_perso.getChecked()) { 
							this.state = 154;
						}if (true) break;

						case 154:
							this.state = 155;
							_mm = new Map();
							_mm.Initialize();
							_mm.Put((Object)("CD_CBR_Adress_1"),(Object)(parent._cd_cbr_adress_1.getText()));
							_mm.Put((Object)("CD_CBR_PLZ"),(Object)(parent._cd_cbr_plz.getText()));
							_mm.Put((Object)("CD_CBR_eMail"),(Object)(parent._cd_cbr_email.getText()));
							_mm.Put((Object)("CD_CBR_Club"),(Object)(parent._cd_cbr_club.getText()));
							_mm.Put((Object)("CD_CBR_OwnName"),(Object)(parent._cd_cbr_ownname.getText()));
							_mm.Put((Object)("CD_CBR_City"),(Object)(parent._cd_cbr_city.getText()));
							parent._servicemodul._writesetupmapencodet("UD",_mm);
						case 155:
							this.state = 158;
							if (true) break;

						case 157:
							this.state = 158;
							this.catchState = 0;
							Common.LogImpl("695027450", BA.ObjectToString(__c.LastException(ba)), 0);
						case 158:
							//try
							this.state = 244;
							this.catchState = 0;
							this.catchState = 227;
							this.state = 160;
						case 160:
							this.state = 161;
							this.catchState = 227;
							_cb_max_call = (byte) (Double.parseDouble(parent._sql_exp.ExecQuerySingleResult("SELECT max(length(Call)) FROM log"))+1);
							_cb_max_recive = (byte) (Double.parseDouble(parent._sql_exp.ExecQuerySingleResult("SELECT max(length(Recive)) FROM log"))+1);
							_cb_max_sende = (byte) (Double.parseDouble(parent._sql_exp.ExecQuerySingleResult("SELECT max(length(Send)) FROM log"))+1);
							parent._err_pos = (byte) (1);
							_liste_in.Initialize();
							_liste_in = parent._dbutils._executememorytable(parent._sql_exp, _query_export.ToString(), (String[])(__c.Null), (int) (0));
							Common.LogImpl("695027461", "CL_1: "+BA.NumberToString(_liste_in.getSize())+"", 0);
							parent._err_pos = (byte) (2);
							_qsocount = (int) (0);
						case 161:
							//if
							this.state = 225;
							if (_liste_in.getSize()>0) { 
							this.state = 163;
						}if (true) break;

						case 163:
							this.state = 164;
							_listetowrite = new List();
							_listetowrite.Initialize();
							_bandqsolists = new Map();
							_bandqsolists.Initialize();
							_varstr = new String[(int) (0)];
							Arrays.fill(_varstr,"");
						case 164:
							//for
							this.state = 211;
							stepBand = 1;
							limitBand = (int) (_liste_in.getSize()-1);
							_i = (int) (0) ;
							this.state = 262;
							if (true) break;
						case 262:
							this.state = 211;
							if ((stepBand > 0 && _i <= limitBand) || (stepBand < 0 && _i >= limitBand)) this.state = 166;
							if (true) break;

						case 263:
							this.state = 262;
							_i = _i + stepBand ;
							if (true) break;

						case 166:
							this.state = 167;
							_varstr = (String[])(_liste_in.Get(_i));
							_vartowrite = new StringBuilderWrapper();
							_vartowrite.Initialize();
							_tmprst = new String[]{"    ","          ",""};
							_vartowrite.Append("QSO: ");
							_vartowrite.Append(parent._servicemodul._qrg_cbr(_varstr[(int) (6)])).Append(" ");
							_vartowrite.Append(BA.ObjectToString(parent._starter._mode_cbr.GetDefault((Object)(_varstr[(int) (7)]),(Object)("  ")))).Append(" ");
							_vardate = ""+__c.SmartStringFormatter("",(_varstr[(int) (1)].substring((int) (0),(int) (4))))+"-"+__c.SmartStringFormatter("",(_varstr[(int) (1)].substring((int) (4),(int) (6))))+"-"+__c.SmartStringFormatter("",(_varstr[(int) (1)].substring((int) (6))))+"";
							_vartowrite.Append(_vardate+" ");
							_vartime = Regex.Split(":",_varstr[(int) (2)]);
							_vartowrite.Append(_vartime[(int) (0)]+_vartime[(int) (1)]+" ");
							_vartowrite.Append(parent._cd_cbr_owncall.getText()+" ");
							_modebyte = (byte) (BA.ObjectToNumber(parent._starter._mode_map.GetDefault((Object)(_varstr[(int) (7)].toUpperCase()),(Object)(0))));
						case 167:
							//if
							this.state = 176;
							if (_modebyte>0) { 
							this.state = 169;
						}if (true) break;

						case 169:
							this.state = 170;
						case 170:
							//select
							this.state = 175;
							switch (BA.switchObjectToInt(_modebyte,(byte)(1),(byte)(2))) {
							case 0: {
								this.state = 172;
								break;
							}
							case 1: {
								this.state = 174;
								break;
							}
							}
							if (true) break;

						case 172:
							this.state = 175;
							_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (2))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (2))+"          ";
							if (true) break;

						case 174:
							this.state = 175;
							_tmprst[(int) (0)] = _varstr[(int) (4)].substring((int) (0),(int) (3))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (4)].substring((int) (3))+"          ";
						case 175:
							this.state = 176;
						case 176:
							this.state = 177;
							_vartowrite.Append(_tmprst[(int) (0)].substring((int) (0),(int) (4)));
							_contest = BA.ObjectToString(parent._cd_cbr_contest.getValue());
						case 177:
							//select
							this.state = 182;
							switch (BA.switchObjectToInt(_contest,"HSW")) {
							case 0: {
								this.state = 179;
								break;
							}
							default: {
								this.state = 181;
								break;
							}
							}
							if (true) break;

						case 179:
							this.state = 182;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (3))).Append("  ");
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (3),(int) (_cb_max_sende-3))).Append(" ");
							if (true) break;

						case 181:
							this.state = 182;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (_cb_max_sende)));
						case 182:
							this.state = 183;
							_tmpcall = _varstr[(int) (3)]+"           ";
							_vartowrite.Append(_tmpcall.substring((int) (0),(int) (_cb_max_call)));
						case 183:
							//if
							this.state = 194;
							if (_modebyte>0) { 
							this.state = 185;
						}else {
							this.state = 193;
						}if (true) break;

						case 185:
							this.state = 186;
							_tmprst = new String[(int) (2)];
							Arrays.fill(_tmprst,"");
						case 186:
							//select
							this.state = 191;
							switch (BA.switchObjectToInt(_modebyte,(byte)(1),(byte)(2))) {
							case 0: {
								this.state = 188;
								break;
							}
							case 1: {
								this.state = 190;
								break;
							}
							}
							if (true) break;

						case 188:
							this.state = 191;
							_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (2))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (2))+"          ";
							if (true) break;

						case 190:
							this.state = 191;
							_tmprst[(int) (0)] = _varstr[(int) (5)].substring((int) (0),(int) (3))+"  ";
							_tmprst[(int) (1)] = _varstr[(int) (5)].substring((int) (3))+"          ";
						case 191:
							this.state = 194;
							if (true) break;

						case 193:
							this.state = 194;
							_tmprst[(int) (0)] = "    ";
							_tmprst[(int) (1)] = "          ";
						case 194:
							this.state = 195;
							_vartowrite.Append(_tmprst[(int) (0)].substring((int) (0),(int) (4)));
						case 195:
							//select
							this.state = 200;
							switch (BA.switchObjectToInt(_contest,"HSW")) {
							case 0: {
								this.state = 197;
								break;
							}
							default: {
								this.state = 199;
								break;
							}
							}
							if (true) break;

						case 197:
							this.state = 200;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (3))).Append(" ");
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (3),(int) (_cb_max_recive-3)));
							if (true) break;

						case 199:
							this.state = 200;
							_vartowrite.Append(_tmprst[(int) (1)].substring((int) (0),(int) (_cb_max_recive)));
						case 200:
							this.state = 201;
							_finalqsoline = _vartowrite.ToString().toUpperCase();
						case 201:
							//if
							this.state = 210;
							if (parent._cd_chkseparatefiles.getChecked()) { 
							this.state = 203;
						}else {
							this.state = 209;
						}if (true) break;

						case 203:
							this.state = 204;
							_currentband = parent._servicemodul._qrg_cbr(_varstr[(int) (6)]).replace(".","_");
						case 204:
							//if
							this.state = 207;
							if (__c.Not(_bandqsolists.ContainsKey((Object)(_currentband)))) { 
							this.state = 206;
						}if (true) break;

						case 206:
							this.state = 207;
							_newlistforband = new List();
							_newlistforband.Initialize();
							_bandqsolists.Put((Object)(_currentband),(Object)(_newlistforband.getObject()));
						case 207:
							this.state = 210;
							_targetlist = new List();
							_targetlist = (List)(AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List)(_bandqsolists.Get((Object)(_currentband)))));
							_targetlist.Add((Object)(_finalqsoline));
							if (true) break;

						case 209:
							this.state = 210;
							_listetowrite.Add((Object)(_finalqsoline));
						case 210:
							this.state = 263;
							_qsocount++;
							if (true) break;
						case 211:
							//if
							this.state = 224;
							if (parent._cd_chkseparatefiles.getChecked()) { 
							this.state = 213;
						}else {
							this.state = 223;
						}if (true) break;

						case 213:
							this.state = 214;
							_basefilename = parent._getdateiname();
						case 214:
							//for
							this.state = 221;
							bandGroup = _bandqsolists.Keys();
							this.bandIndex = 0;
							this.bandGroupLength = bandGroup.getSize();
							this.state = 264;
							if (true) break;
						case 264:
							this.state = 221;
							if (this.bandIndex < this.bandGroupLength) {
								this.state = 216;
								_bandname = BA.ObjectToString(bandGroup.Get(bandIndex));
							}
							if (true) break;

						case 265:
							this.state = 264;
							this.bandIndex = this.bandIndex + 1 ;
							if (true) break;

						case 216:
							this.state = 217;
							_qsosforthisband = new List();
							_qsosforthisband = (List)(AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List)(_bandqsolists.Get((Object)(_bandname)))));
						case 217:
							//if
							this.state = 220;
							if (_qsosforthisband.getSize()>0) { 
							this.state = 219;
						}if (true) break;

						case 219:
							// one file per band
							this.state = 220;
							_bandexdatei = ""+__c.SmartStringFormatter("",(_basefilename))+"_"+__c.SmartStringFormatter("",(_bandname))+".CBR";
							parent._writer = new File.TextWriterWrapper();
							parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(),_bandexdatei,__c.False).getObject());
							parent._writecabrilloheader(parent._writer,_bandname);
							parent._writer.WriteList(_qsosforthisband);
							parent._writer.WriteLine("END-OF-LOG:");
							parent._writer.Close();
							if (true) break;

						case 220:
							this.state = 265;
							if (true) break;

						case 221:
							this.state = 224;
							if (true) break;

						case 223:
							this.state = 224;
							parent._exdatei = parent._getdateiname()+".CBR";
							parent._writer = new File.TextWriterWrapper();
							parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(),parent._exdatei,__c.False).getObject());
							parent._writecabrilloheader(parent._writer,BA.ObjectToString(parent._cd_cbr_band.getItems().Get(parent._cd_cbr_band.getSelectedIndex())));
							parent._writer.WriteList(_listetowrite);
							parent._writer.WriteLine("END-OF-LOG:");
							parent._writer.Close();
						case 224:
							this.state = 225;
						case 225:
							this.state = 244;
							Common.Sleep(ba,this,100);
							this.state = 266;
							return;
						case 266:
							this.state = 244;
							parent._sql_exp.Close();
							if (true) break;
						case 227:
							this.state = 228;
							this.catchState = 0;
							Common.LogImpl("695027612", "CBR Error", 0);
							Common.LogImpl("695027613", BA.ObjectToString(__c.LastException(ba)), 0);
							parent._varfehler = __c.True;
							_sb = new StringBuilderWrapper();
							_sb.Initialize();
						case 228:
							//if
							this.state = 243;
							if (_varstr!=null && _varstr.length>0) { 
							this.state = 230;
						}else {
							this.state = 242;
						}if (true) break;

						case 230:
							this.state = 231;
						case 231:
							//for
							this.state = 240;
							stepField = 1;
							limitField = (int) (_varstr.length-1);
							_i = (int) (0) ;
							this.state = 267;
							if (true) break;
						case 267:
							this.state = 240;
							if ((stepField > 0 && _i <= limitField) || (stepField < 0 && _i >= limitField)) this.state = 233;
							if (true) break;

						case 268:
							this.state = 267;
							_i = _i + stepField ;
							if (true) break;

						case 233:
							this.state = 234;
						case 234:
							//if
							this.state = 239;
							if (_i>0) { 
							this.state = 236;
						}if (true) break;

						case 236:
							this.state = 239;
							_sb.Append(", ");
						case 239:
							this.state = 268;
							_sb.Append(_varstr[_i]);
							if (true) break;
						case 240:
							this.state = 243;
							Common.LogImpl("695027625", "F: "+_sb.ToString()+"", 0);
							parent._xui.MsgboxAsync(ba,"Fehler bei Datensatz: "+__c.SmartStringFormatter("",(_sb.ToString()))+"","Fehler");
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 269;
							return;
						case 269:
							this.state = 243;
							_r = (Integer) result[0];
							if (true) break;
						case 242:
							this.state = 243;
							parent._xui.MsgboxAsync(ba,"Ein unbekannter Fehler ist bei der Datenverarbeitung aufgetreten.","Fehler");
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 270;
							return;
						case 270:
							this.state = 243;
							_r = (Integer) result[0];
						case 243:
							this.state = 244;
						case 244:
							this.state = 247;
							this.catchState = 0;
							Common.LogImpl("695027634", "CL_2: "+BA.NumberToString(_liste_in.getSize())+"", 0);
							parent._finish_count = (int) (_qsocount);
							Common.LogImpl("695027636", "CL_3: "+BA.NumberToString(parent._finish_count)+"", 0);
							parent._finish_err_count = (int) (0);
							if (true) break;

						case 246:
							this.state = 247;
							parent._finish_abbruch = __c.True;
						case 247:
							this.state = 248;
							parent._starter._data_cbr.Put((Object)("CD_CBR_ContestName"),(Object)(parent._cd_cbr_contestname.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OwnCall"),(Object)(parent._cd_cbr_owncall.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OwnName"),(Object)(parent._cd_cbr_ownname.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Adress_1"),(Object)(parent._cd_cbr_adress_1.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_PLZ"),(Object)(parent._cd_cbr_plz.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_City"),(Object)(parent._cd_cbr_city.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_eMail"),(Object)(parent._cd_cbr_email.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Club"),(Object)(parent._cd_cbr_club.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OwnLocator"),(Object)(parent._cd_cbr_ownlocator.getText()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Comment_ML"),(Object)(parent._cd_cbr_comment_ml._gettext()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Band"),(Object)(parent._cd_cbr_band.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Power"),(Object)(parent._cd_cbr_power.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_OP_Mode"),(Object)(parent._cd_cbr_op_mode.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Mode"),(Object)(parent._cd_cbr_mode.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Time"),(Object)(parent._cd_cbr_time.getSelectedIndex()));
							parent._starter._data_cbr.Put((Object)("CD_CBR_Assyst"),(Object)(parent._cd_cbr_assyst.getSelectedIndex()));
						case 248:
							//try
							this.state = 253;
							this.catchState = 252;
							this.state = 250;
						case 250:
							this.state = 253;
							this.catchState = 252;
							parent._starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"CBR");
						case 253:
							//try
							this.state = 258;
							this.catchState = 0;
							this.catchState = 257;
							this.state = 255;
							if (true) break;

						case 252:
							this.state = 253;
							this.catchState = 0;
							Common.LogImpl("695027666", BA.ObjectToString(__c.LastException(ba)), 0);
							if (true) break;

						case 255:
							// restore the window size saved at the start
							this.state = 258;
							this.catchState = 257;
							Common.LogImpl("695027670", "setze Export zur\u00fcck: " + __c.SmartStringFormatter("",(parent._window_size.getObject())) + "", 0);
							_form.setWindowHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("h"))));
							_form.setWindowWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("w"))));
							_form.setWindowLeft(BA.ObjectToNumber(parent._window_size.Get((Object)("l"))));
							_form.setWindowTop(BA.ObjectToNumber(parent._window_size.Get((Object)("t"))));
							parent._root.setWidth(BA.ObjectToNumber(parent._window_size.Get((Object)("rw"))));
							parent._root.setHeight(BA.ObjectToNumber(parent._window_size.Get((Object)("rh"))));
							if (true) break;

						case 257:
							this.state = 258;
							this.catchState = 0;
							Common.LogImpl("695027678", BA.ObjectToString(__c.LastException(ba)), 0);
						case 258:
							this.state = -1;
							this.catchState = 0;
							parent._edi_run = __c.False;
							parent._export_fertig();
							if (true) break;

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
}
