package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.example.customlistview;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public boolean _varsetup3_jumpp = false;
	public byte _varsetup3_workb4_zeit = 0;
	public boolean _varsetup3_workb4 = false;
	public String _varlogpfad = "";
	public setupservice _kvs = null;
	public String _vardateformat = "";
	public ComboBoxWrapper _spinnerdateformat = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_own_call = null;
	public CheckboxWrapper _chk_setup3_autofill_locator = null;
	public ComboBoxWrapper _spn_setup3_sortlogview = null;
	public boolean _varsetup3_callup = false;
	public boolean _varsetup3_fillzumberg_tol = false;
	public boolean _varsetup3_fillzumberg = false;
	public boolean _varsetup3_save_namen = false;
	public boolean _varsetup3_autofill_namen = false;
	public boolean _varsetup3_save_qsl = false;
	public boolean _varsetup3_autofill_qsl = false;
	public boolean _varsetup3_save_locator = false;
	public boolean _varsetup3_autoclear = false;
	public String _varsetup3_logv = "";
	public boolean _varchange = false;
	public boolean _varchangedateform = false;
	public ComboBoxWrapper _spn_adif_exp = null;
	public b4xcombobox _spinnersavemode = null;
	public b4xcombobox _spn_dateiformat = null;
	public LabelWrapper _lbl_dateiformat = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
	public ButtonWrapper _lbl_dateiname = null;
	public b4xswitch _sw_syslog = null;
	public ComboBoxWrapper _spn_setup3_logv = null;
	public ButtonWrapper.RadioButtonWrapper _rb_listen_intern = null;
	public ButtonWrapper.RadioButtonWrapper _rb_listen_extern = null;
	public ButtonWrapper.RadioButtonWrapper _rb_call_int = null;
	public ButtonWrapper.RadioButtonWrapper _rb_call_ext = null;
	public ButtonWrapper.RadioButtonWrapper _rb_call_auto = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup3_ownloc = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup_lon = null;
	public TextInputControlWrapper.TextFieldWrapper _box_setup_lat = null;
	public boolean _setup_autosizeswitch = false;
	public boolean _setup_autosizeswitch_bd = false;
	public customlistview _modes_clv = null;
	public CheckboxWrapper _chk_setup3_layout_small = null;
	public ComboBoxWrapper _spn_syslog_begrenzen = null;
	public CheckboxWrapper _chk_setup3_infonewversion = null;
	public boolean _read_setup_running = false;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public setup _setup = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

	public String _read_setup() throws Exception {
		String _e = "";
		Common.LogImpl("621823489", "read_SetUp", 0);
		_read_setup_running = true;
		Common.LogImpl("621823493", "==>read WriteLog einstellungen", 0);
		if (_kvs._setupkey.ContainsKey("WriteLog")) {
			_sw_syslog._setvalue(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("WriteLog"))));
		}
		Common.LogImpl("621823495", "==>Wert: " + BA.ObjectToString(Boolean.valueOf(_sw_syslog._getvalue())), 0);
		Common.CallSubNew2(ba, this, "SetSyslog", _sw_syslog._getvalue());
		if (!_kvs._setupkey.ContainsKey("SaveFormat")) {
			_kvs._setupkey.Put("SaveFormat", 0);
		}
		if (_kvs._setupkey.ContainsKey("Pfad")) {
			_varlogpfad = BA.ObjectToString(_kvs._setupkey.Get("Pfad"));
		} else {
			_varlogpfad = File.DirData("UDXLog_Win") + main._systrenner + "Logs";
		}
		if (_kvs._setupkey.ContainsKey("SaveMode")) {
			int _savemode = (int) BA.ObjectToNumber(_kvs._setupkey.Get("SaveMode"));
			_spinnersavemode._setselectedindex(_savemode);
			// mode 4 uses a user-defined file name
			if (_savemode == 4) {
				_lbl_dateiname.setVisible(true);
				_lbl_dateinamein.setVisible(true);
			}
			// modes 1 to 3 offer a choice of file formats
			if (_savemode > 0 && _savemode < 4) {
				_lbl_dateiformat.setVisible(true);
				_spn_dateiformat._mbase.setVisible(true);
				_fill_spn_dateiformat((byte) _savemode);
				_spn_dateiformat._setselectedindex((int) BA.ObjectToNumber(_kvs._setupkey.Get("SaveFormat")));
			}
		}
		main._page_logview._varlogtoload_file = servicemodul._gendateiname();
		if (_kvs._setupkey.ContainsKey("SaveName")) {
			_e = BA.ObjectToString(_kvs._setupkey.Get("SaveName"));
			if (!_e.equals("")) {
				_lbl_dateinamein.setText(_e);
			}
		}
		if (_kvs._setupkey.ContainsKey("ADIF_City")) {
			_spn_adif_exp.setSelectedIndex((int) BA.ObjectToNumber(_kvs._setupkey.Get("ADIF_City")));
		}
		if (_kvs._setupkey.ContainsKey("OwnCall")) {
			_lbl_own_call.setText(BA.ObjectToString(_kvs._setupkey.Get("OwnCall")));
		}
		if (_kvs._setupkey.ContainsKey("DateForm")) {
			_spinnerdateformat.setSelectedIndex(_spinnerdateformat.getItems().IndexOf(_kvs._setupkey.Get("DateForm")));
		}
		_vardateformat = BA.ObjectToString(_spinnerdateformat.getItems().Get(_spinnerdateformat.getSelectedIndex()));
		DateTime.setDateFormat(main._setuppage._vardateformat);
		servicemodul._datumformatservice();
		if (_kvs._setupkey.ContainsKey("SetUp3_SortDateTime")) {
			_spn_setup3_sortlogview.setSelectedIndex(_spn_setup3_sortlogview.getItems().IndexOf(_kvs._setupkey.Get("SetUp3_SortDateTime")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_Syslog_Begrenzen")) {
			_spn_syslog_begrenzen.setSelectedIndex(_spn_syslog_begrenzen.getItems().IndexOf(_kvs._setupkey.Get("SetUp3_Syslog_Begrenzen")));
		} else {
			_spn_syslog_begrenzen.setSelectedIndex(0);
		}
		_varsetup3_jumpp = true;
		if (_kvs._setupkey.ContainsKey("SetUp3_LogV")) {
			_varsetup3_logv = BA.ObjectToString(_kvs._setupkey.Get("SetUp3_LogV"));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_CallUp")) {
			_varsetup3_callup = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("SetUp3_CallUp")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_JumpP")) {
			_varsetup3_jumpp = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("SetUp3_JumpP")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_AutoClear")) {
			_varsetup3_autoclear = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("SetUp3_AutoClear")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_WorkB4")) {
			_varsetup3_workb4 = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("SetUp3_WorkB4")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_SortLogView")) {
			Common.LogImpl("621823587", "Set -> SortLogView, 1", 0);
			setup._varsetup3_sortlogview = BA.ObjectToString(_kvs._setupkey.Get("SetUp3_SortLogView"));
			Common.LogImpl("621823589", setup._varsetup3_sortlogview, 0);
		} else {
			Common.LogImpl("621823591", "kein SortLogView", 0);
		}
		if (_kvs._setupkey.ContainsKey("Setup_AutosizeSwitch")) {
			_setup_autosizeswitch = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("Setup_AutosizeSwitch")));
		}
		if (_kvs._setupkey.ContainsKey("Setup_AutosizeSwitch_BD")) {
			_setup_autosizeswitch_bd = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("Setup_AutosizeSwitch_BD")));
		}
		_varsetup3_workb4_zeit = (byte) (int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_WorkB4Zeit", 30));
		_varsetup3_save_namen = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_SaveName", 0)));
		_varsetup3_autofill_namen = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_NameAutoFill", 0)));
		_varsetup3_save_qsl = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_SaveQSL", 0)));
		_varsetup3_autofill_qsl = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_QSLAutoFill", 0)));
		_varsetup3_save_locator = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_SaveLocator", 0)));
		_chk_setup3_autofill_locator.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_LocatorAutoFill", 0))));
		if (_chk_setup3_autofill_locator.getChecked()) {
			b4xpages._mainpage()._take_loc.setChecked(true);
		}
		_chk_setup3_layout_small.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_Layout", 0))));
		Common.LogImpl("621823620", "Set Infow New Version", _xui.Color_Blue);
		_chk_setup3_infonewversion.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("chk_SetUp3_InfoNewVersion", 0))));
		if (_kvs._setupkey.GetDefault("Setup_Pos_Listen", "Intern").equals("Extern")) {
			_rb_listen_extern.setSelected(true);
		} else {
			_rb_listen_intern.setSelected(true);
		}
		switch (BA.switchObjectToInt(_kvs._setupkey.GetDefault("Setup_Pos_CallListe", "Intern"), "Extern", "Auto")) {
			case 0:
				_rb_call_ext.setSelected(true);
				break;
			case 1:
				_rb_call_auto.setSelected(true);
				break;
			default:
				_rb_call_int.setSelected(true);
				break;
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_FillZumBerg")) {
			_varsetup3_fillzumberg = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("SetUp3_FillZumBerg")));
		} else {
			_varsetup3_fillzumberg = true;
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_FillZumBerg_Tol")) {
			_varsetup3_fillzumberg_tol = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("SetUp3_FillZumBerg_Tol")));
		} else {
			_varsetup3_fillzumberg_tol = false;
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_OwnLoc")) {
			_box_setup3_ownloc.setText(BA.ObjectToString(_kvs._setupkey.Get("SetUp3_OwnLoc")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_Lat")) {
			Common.LogImpl("621823651", "Setup, F\u00fclle Lat aus File", 0);
			_box_setup_lat.setText(BA.ObjectToString(_kvs._setupkey.Get("SetUp3_Lat")));
		}
		if (_kvs._setupkey.ContainsKey("SetUp3_Lon")) {
			Common.LogImpl("621823657", "Setup, F\u00fclle Lon aus File", 0);
			_box_setup_lon.setText(BA.ObjectToString(_kvs._setupkey.Get("SetUp3_Lon")));
		}
		if (!_varsetup3_logv.equals("")) {
			if (_kvs._setupkey.ContainsKey("SetUp3_LogV")) {
				_spn_setup3_logv.setSelectedIndex(_spn_setup3_logv.getItems().IndexOf(_varsetup3_logv));
			} else {
				_spn_setup3_logv.setSelectedIndex(0);
			}
		} else {
			_spn_setup3_logv.setSelectedIndex(0);
		}
		b4xpages._mainpage()._spinner1_update();
		Common.LogImpl("621823746", "Read_SetUp Finish", 0);
		_varchange = false;
		return "";
	}

	public String _setselectedmode(int _index) throws Exception {
		int _max = _modes_clv._getsize() - 1;
		for (int _i = 0; _i <= _max; _i++) {
			if (_i != _index) {
				String _tag = BA.ObjectToString(_modes_clv._getpanel(_i).getTag());
				switch (BA.switchObjectToInt(_tag, "Select Locked", "Select")) {
					case 0:
						_modes_clv._getpanel(_i).setTag("UnSelect Locked");
						_modes_clv._getpanel(_i).setColor(_xui.Color_Yellow);
						break;
					case 1:
						_modes_clv._getpanel(_i).setTag("UnSelect");
						_modes_clv._getpanel(_i).setColor(_xui.Color_White);
						break;
					default:
						break;
				}
			}
		}
		return "";
	}

	public String _setsyslog(boolean _paras) throws Exception {
		Common.LogImpl("627394049", "==>SetSyslog, ValueChanged, " + BA.ObjectToString(Boolean.valueOf(_paras)), 0);
		JavaObject _jo1 = new JavaObject();
		if (_paras) {
			// redirect System.out and System.err into a weekly log file
			Common.LogImpl("627394053", "Schreibe in File", 0);
			String _dat = "UDXLog_Loggin_" + Common.SmartStringFormatter("", servicemodul._get_year_weeknumber(DateTime.getNow())) + ".txt";
			Common.LogImpl("627394063", starter._pfad_syslog + ", " + _dat, 0);
			File.OutputStreamWrapper _outstream = File.OpenOutput(starter._pfad_syslog, _dat, true);
			_jo1.InitializeNewInstance("java.io.PrintStream", new Object[]{_outstream.getObject(), true, "utf8"});
			JavaObject _jo2 = new JavaObject();
			_jo2.InitializeStatic("java.lang.System");
			_jo2.RunMethod("setOut", new Object[]{_jo1.getObject()});
			_jo2.RunMethod("setErr", new Object[]{_jo1.getObject()});
		} else {
			// write to the console again
			Common.LogImpl("627394075", "Schreibe local", 0);
			JavaObject _js = new JavaObject();
			_js.InitializeStatic("java.io.FileDescriptor");
			JavaObject _joutstream = new JavaObject();
			_joutstream.InitializeNewInstance("java.io.FileOutputStream", new Object[]{_js.GetField("out")});
			_jo1.InitializeNewInstance("java.io.PrintStream", new Object[]{_joutstream.getObject(), true, "utf8"});
			JavaObject _jo2 = new JavaObject();
			_jo2.InitializeStatic("java.lang.System");
			_jo2.RunMethod("setOut", new Object[]{_jo1.getObject()});
			_jo2.RunMethod("setErr", new Object[]{_jo1.getObject()});
		}
		return "";
	}

	public String _spinnerdateformat_selectedindexchanged(int _index, Object _value) throws Exception {
		Common.LogImpl("622740993", "SpinnerDateFormat_SelectedIndexChanged", 0);
		_varchange = true;
		_varchangedateform = true;
		_vardateformat = BA.ObjectToString(_value);
		servicemodul._datumformatservice();
		return "";
	}
}
