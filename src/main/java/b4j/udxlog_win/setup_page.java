/*
 * Settings page of the logging application. _b4xpage_created loads a normal or small layout, fills
 * the combo boxes and calls _read_setup, which copies the key/value store _kvs._setupkey into
 * controls and fields. Control handlers set _varchange. _btn_save_setup_click gathers the settings
 * into a map, stores it through _kvs, pushes values out with _updatevalues and closes the page.
 * Dialog tasks (bands, modes, name databases, reference updates, setup import/export) are
 * resumable subs: their resume method steps through numbered states and returns at each Wait For.
 * Fields of main, starter, setup and b4xpages are read and written directly, so this page shares
 * state with those modules.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.example.cssutils;
import b4j.example.customlistview;
import b4j.example.dateutils;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import javafx.scene.Node;
import javafx.scene.image.Image;

@SuppressWarnings("unused")
public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
 public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _form = null;
	/**
	 * Mirrors the JumpP checkbox. _read_setup sets it to true when the stored setup lacks
	 * "SetUp3_JumpP". _btn_save_setup_click copies the checkbox into it because this checkbox has
	 * no change handler of its own.
	 */
	public boolean _varsetup3_jumpp = false;
/**
 * Value of the WorkB4Zeit setting, held as a byte, so only -128..127 fit.
 * _box_setup3_wb_zeit_textchanged accepts only numbers in that range. class_globals starts it at
 * 20, but _read_setup replaces that with the stored value, or 30 when the key is missing.
 */
public byte _varsetup3_workb4_zeit = (byte)0;
	public boolean _varsetup3_workb4 = false;
	/**
	 * Folder for the log files. _lbl_phat_textchanged copies each new text of _lbl_phat into it,
	 * so a setText on that field (path buttons, _updatevalues, _lbl_dateiname_click) also changes
	 * this path. _read_setup sets it from the key "Pfad", or from DirData plus "Logs".
	 */
	public String _varlogpfad = "";
	/**
	 * Path of the SysFiles folder under the data directory. _b4xpage_created writes it through
	 * main._setuppage after making sure the folder exists.
	 */
	public String _varsyspfad = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_user = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_own = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_doc = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_pfad_hlp = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_txt_phat = null;
/**
 * Text field that shows and edits the log folder. Its TextChanged event keeps _varlogpfad in step,
 * and the save stores its text under "Pfad".
 */
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
	////Background-Service für das Speichern der Setup-Variablen
    public setupservice _kvs = null;
	/**
	 * Date pattern chosen in _spinnerdateformat. It is written by the combo handler, by
	 * _read_setup and by the save, and passed to DateTime.setDateFormat through main._setuppage.
	 */
	public String _vardateformat = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_save_setup = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_close_setup = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_dateformat = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinnerdateformat = null;
public anywheresoftware.b4j.objects.LabelWrapper _btn_own_call = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_own_call = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_callup = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_fillzumberg_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_fillzumberg = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_fillzumberg_tol = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_fillzumberg_tol_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_namen = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_namen = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_save_namen_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_autofill_namen_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_wb_zeit = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup3_wb_zeit = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_wb_zeit_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_wb = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_wb_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_locator = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_locator = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_autofill_locator_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_save_locator_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_save_qsl = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autofill_qsl = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_autofill_qsl_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _chk_setup3_save_qsl_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_setup3_sortlogview = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_setup3_sortlogview = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_sortlogview_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_namen_service = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup3_namen_service_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_jumpp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_autoclear = null;
	public boolean _varsetup3_callup = false;
	public boolean _varsetup3_fillzumberg_tol = false;
	public boolean _varsetup3_fillzumberg = false;
	public boolean _varsetup3_save_namen = false;
	public boolean _varsetup3_autofill_namen = false;
	public boolean _varsetup3_save_qsl = false;
	public boolean _varsetup3_autofill_qsl = false;
	public boolean _varsetup3_save_locator = false;
	////varsetup3_autoclear bestimmt ob Eingabe nach protokollieren gelöscht wird
	public boolean _varsetup3_autoclear = false;
	/**
	 * Stored text of the log-view choice ("Akt. Tag" or "Akt. Log"). _read_setup uses it to pick
	 * the matching combo item by text.
	 */
	public String _varsetup3_logv = "";
	////Beschreibung: Ist der Check das etwas verändert wurde
	public boolean _varchange = false;
	public boolean _varchangedateform = false;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_adif_exp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_adif_exp_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_adif_city = null;
/**
 * Save-mode combo with the items Jahr, Monat, Woche, Tag and Eigene at indices 0 to 4. Indices 1
 * to 3 show the file-format combo, and index 4 shows the file-name controls.
 */
public b4j.udxlog_win.b4xcombobox _spinnersavemode = null;
public b4j.udxlog_win.b4xcombobox _spn_dateiformat = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_dateiformat = null;
	/**
	 * Last save-mode index that was applied to the visibility of the file controls.
	 * _spinnersavemode_selectedindexchanged skips its work when the new index equals this value.
	 */
	public int _varstatussavemode = 0;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
public anywheresoftware.b4j.objects.ButtonWrapper _lbl_dateiname = null;
	public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_name = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_call = null;
	public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name_name = null;
	public anywheresoftware.b4j.objects.LabelWrapper _lbl_name_sel = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_gpx_ass = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_gpx_regio = null;
	////speichert den letzten Eintrag , aus der spn_gpx_assitems liste um danach zu suchen
	public String _spn_gpx_ass_item = "";
public b4j.udxlog_win.b4xswitch _sw_syslog = null;
	public ButtonWrapper _btn_open_syslogfolder = null;
	public ButtonWrapper _btn_load_setup = null;
	public ButtonWrapper _btn_export_setup = null;
	public CheckboxWrapper _chk_2 = null;
	public CheckboxWrapper _chk_70 = null;
	public CheckboxWrapper _chk_23 = null;
	public CheckboxWrapper _chk_10 = null;
	public CheckboxWrapper _chk_12 = null;
	public CheckboxWrapper _chk_15 = null;
	public CheckboxWrapper _chk_17 = null;
	public CheckboxWrapper _chk_20 = null;
	public CheckboxWrapper _chk_30 = null;
	public CheckboxWrapper _chk_40 = null;
	public CheckboxWrapper _chk_80 = null;
	public CheckboxWrapper _chk_160 = null;
	public LabelWrapper _lbl_setup2 = null;
	public CheckboxWrapper _chk_6 = null;
	public CheckboxWrapper _chk_4 = null;
	public CheckboxWrapper _chk_60 = null;
	public CheckboxWrapper _chk_13 = null;
	public CheckboxWrapper _chk_9c = null;
	public CheckboxWrapper _chk_6c = null;
	public CheckboxWrapper _chk_3c = null;
	public CheckboxWrapper _chk_1c2 = null;
	public CheckboxWrapper _chk_c6 = null;
	public CheckboxWrapper _chk_c4 = null;
	public LabelWrapper _lbl_setup3_logv = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_setup3_logv = null;
	public ButtonWrapper _btn_setup3_logv_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_listen_intern = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_listen_extern = null;
	public ButtonWrapper _btn_listen_hlp = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_call_int = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_call_ext = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_call_auto = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup3_ownloc = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_lon = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_lat = null;
	/**
	 * Within this page both autosize flags are only loaded from the stored setup and written back
	 * unchanged by the save.
	 */
	public boolean _setup_autosizeswitch = false;
	public boolean _setup_autosizeswitch_bd = false;
	public ButtonWrapper _modes_add = null;
	public ButtonWrapper _modes_remove = null;
	public LabelWrapper _lbl_mode_info = null;
	public ButtonWrapper _btn_hlp_mode = null;
	/**
	 * Left list of the modes dialog, holding the modes offered for logging. Each panel tag holds
	 * the state "Select" or "UnSelect", with " Locked" appended for base modes. The panel color
	 * mirrors the tag.
	 */
	public b4j.example.customlistview _modes_clv = null;
	/**
	 * Right list of the modes dialog, holding suggested modes. Tags are "Select" or "UnSelect".
	 * Suggestions already present in the main page's mode spinner are colored magenta.
	 */
	public b4j.example.customlistview _modes_clv_v = null;
	public ButtonWrapper _btn_mode_up = null;
	public ButtonWrapper _btn_mode_down = null;
	public TextInputControlWrapper.TextFieldWrapper _mode_in = null;
	public ButtonWrapper _btn_modes = null;
	public ButtonWrapper _btn_gps_update_gpx = null;
	public ButtonWrapper _btn_gps_import = null;
	public ButtonWrapper _btn_gps_export = null;
	public ButtonWrapper _btn_gps_edit = null;
	public ButtonWrapper _btn_gps_kill = null;
	////Pfad für Datei-Ansprachen
	public String _my_fd_phath = "";
	/**
	 * File-name part of the last file chosen for a GPX or name import. It is paired with
	 * _my_fd_phath, and both must be non-empty before an import starts.
	 */
	public String _my_fd_datei = "";
	public ButtonWrapper _chk_setup3_layout_small_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_layout_small = null;
    /**
     * The small-layout checkbox sets this to "ja"; class_globals and _read_setup reset it to
     * "nein". The save stores it and, when it is "ja", tells the user a restart is needed.
     */
    public String _layout_changed = "";
    /**
     * Minimum window width. _b4xpage_created reads it from starter._windowposd (default 1050) and
     * _b4xpage_resize enforces it. _height_out_setup does the same for height, with a default of
     * 700.
     */
    public int _width_out_setup = 0;
    public int _height_out_setup = 0;
    public LabelWrapper _lbl_syslog = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_syslog_begrenzen = null;
    public ButtonWrapper _lbl_syslog_begrenzen = null;
    public ButtonWrapper _btn_syslog_begrenzen_hlp = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_infonewversion = null;
    /**
     * True only while _read_setup runs, so the new-version checkbox handler does not show its
     * warning when the stored value is applied.
     */
    public boolean _read_setup_running = false;
    public cssutils _cssutils = null;
    public dateutils _dateutils = null;
	public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
    public dbutils _dbutils = null;
	public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
    public comaputilities _comaputilities = null;
    public dxcc_modul _dxcc_modul = null;
    public eqsl_upload _eqsl_upload = null;
public b4j.udxlog_win.gpx_modul _gpx_modul = null;
public b4j.udxlog_win.gpx_service _gpx_service = null;
    public karte _karte = null;
    public loc_service _loc_service = null;
    public logcheck _logcheck = null;
    public merge_service _merge_service = null;
public b4j.udxlog_win.setup _setup = null;
	public b4j.udxlog_win.starter _starter = null;
    public b4xcollections _b4xcollections = null;
	public b4j.udxlog_win.b4xpages _b4xpages = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
	/**
	 * Holds one mode-list entry (value text, panel tag and panel color) while _btn_mode_up_click
	 * or _btn_mode_down_click removes and re-inserts it. The re-inserted item does not keep the
	 * old tag and color, so they are copied back from here.
	 */
	public static class _titemdata{
		public boolean IsInitialized;
		public String Wert;
		public String tag;
		public int Farbe;
		public void Initialize() {
			IsInitialized = true;
			Wert = "";
			tag = "";
			Farbe = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
	/**
	 * Table mapping sub names to Methods. It is loaded once per class from the first instance and
	 * then shared by the BA of every later instance, which skips the reflection scan.
	 */
	public static HashMap<String, Method> htSubs;
	/**
	 * Creates the FxBA on first use, attaches the shared sub table, then runs _class_globals:
	 * through reflection when the shell-mode runtime check is on, otherwise by raising the
	 * "class_globals" event. _initialize calls this before it touches _kvs, because _class_globals
	 * creates the setupservice instance.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.setup_page", this);
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			this.ba.htSubs = htSubs;
		}
		// In shell mode the method is found and invoked by reflection. Otherwise the event is
		// raised through BA, which looks it up in htSubs.
		if (BA.isShellModeRuntimeCheck(this.ba)) 
			 this.getClass().getMethod("_class_globals", setup_page.class).invoke(this,new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}
	/**
	 * Marks the setup page as active on the main page. The rb_Call_Ext and rb_Listen_extern
	 * handlers act only while that flag is true, and _b4xpage_disappear clears it.
	 */
	public String _b4xpage_appear() throws Exception {
		
        Common.LogImpl("628246017", "Page: " + b4xpages._getpageid(this) + " Appear", 0);
        Common.LogImpl("628246018", BA.NumberToString(_form.getWindowHeight()), 0);

        b4xpages._mainpage()._setupactive = true;
        return "";
	}
	public String _b4xpage_background() throws Exception {
		
        Common.LogImpl("628442625", "Page: " + b4xpages._getpageid(this) + " Background", 0);
        return "";
	}
	/**
	 * Starts the close-request resumable sub and hands its wrapper to B4XPages, which waits for
	 * the boolean it returns.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
		// resume runs synchronously until the first wait or the end. This sub never waits, so it
		// has finished before the wrapper is built.
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * As in the other resumable subs here, state 0 is the entry and -1 the end, and
	 * ReturnFromResumableSub passes a result to whoever waits on the wrapper. This sub saves the
	 * window geometry under the page id and returns true, so it does not refuse the close.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.setup_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.setup_page parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = -1;
        Common.LogImpl("628508162", "Page: " + b4xpages._getpageid(parent) + " CloseRequest", 0);
            // Stores the position and size of the page's native window under its page id.
            // _b4xpage_created restores them through starter._setformfrommap.
            starter._formtomap_save(b4xpages._getnativeparent(parent), b4xpages._getpageid(parent));
        Common.ReturnFromResumableSub(this,true);
           return;
					default:
						continue;
				}
			}
		}
	}
/**
 * Builds the page: stores the root, sets the window icon and title, loads the layout, restores
 * size and position, and fills the combos with their fixed items. Only then does it call
 * _read_setup, because that method selects items by index or by text and needs the lists filled.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
 Common.LogImpl("621757953","=== Create Setup_Page ===",0);

 _root = _root1;

 // The native Form behind this page is kept in _form for the icon, for the size checks in
 // _b4xpage_resize and for logging the window height.
 _form = b4xpages._getnativeparent(this);
 _form.setIcon(JFX.LoadImage(Common.File.getDirAssets(),"logo.png").getObject());

 b4xpages._settitle(this,"UDXLog Win, Setup");

 // setup_smalllayout is a string, and BA.NumberToString(1) yields "1", so the small layout is used
 // only when the main page holds exactly "1".
 if (b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) {
     _root.LoadLayout("Setup_small", ba);
 }
 else {
     _root.LoadLayout("Setup", ba);
 }

 //Form Größe setzen
 _height_out_setup = (int)(BA.ObjectToNumber(starter._windowposd.GetDefault("setup_page_hight",700)));
 _width_out_setup = (int)(BA.ObjectToNumber(starter._windowposd.GetDefault("setup_page_width",1050)));

 Common.LogImpl("621757970","Setup 1: " + Common.SmartStringFormatter("",Double.valueOf(_form.getWindowHeight())) + "",0);

 // Restores the saved window placement from starter._windowposm under the key "setup_page".
 // _b4xpage_disappear and the close request save it again.
 starter._setformfrommap(starter._windowposm,_form,"setup_page");

 Common.LogImpl("621757973","Setup 3: " + Common.SmartStringFormatter("",Double.valueOf(_form.getWindowHeight())) + "",0);

 _spinnerdateformat.getItems().AddAll(Common.ArrayToList(new String[]{"yyyy/MM/dd","yyyy.MM.dd","dd/MM/yyyy","dd.MM.yyyy","MM/dd/yyyy","MM.dd.yyyy"}));
 // Index 2 preselects "dd/MM/yyyy". _read_setup replaces this with the stored "DateForm" when one
 // is present.
 _spinnerdateformat.setSelectedIndex(2);
 Common.LogImpl("621757981","Add All SortLogView",0);
 // Sort items. The save stores the chosen text under "SetUp3_SortDateTime", and _read_setup finds
 // it again with IndexOf.
 _spn_setup3_sortlogview.getItems().AddAll(Common.ArrayToList(new String[]{"ABC","CBA"}));
 Common.LogImpl("621757983","Set SortLogView ENDE",0);

 // The save stores the selected item text and _read_setup restores it with IndexOf, so renaming
 // these items would break the match with existing stored setups.
 _spn_syslog_begrenzen.getItems().AddAll(Common.ArrayToList(new String[]{"KEINE Benachrichtigung","Benachrichtigung","automatisches L\u00f6schen"}));

 // ADIF export choice. Unlike the text-based combos it is stored and restored by index under
 // "ADIF_City", so the item order must stay stable.
 _spn_adif_exp.getItems().AddAll(Common.ArrayToList( new String[]{"AUTO","MY_GMA_REF","MY_SOTA_REF","MY_CITY"}));
 _spn_adif_exp.setSelectedIndex(0);

 // Save-mode items in index order 0 to 4. The index, not the text, is stored as "SaveMode".
 _spinnersavemode._setitems(Common.ArrayToList(new String[]{"Jahr","Monat","Woche","Tag","Eigene"}));

 _spinnersavemode._setselectedindex(0);

 if (Common.File.Exists(Common.File.DirData("UDXLog_Win"),"SysFiles") == false) {
     Common.File.MakeDir(Common.File.DirData("UDXLog_Win"),"SysFiles");
 }

 // Written through main._setuppage rather than directly on this instance, so any other page
 // reading main._setuppage sees the SysFiles path.
 main._setuppage._varsyspfad = Common.File.Combine(Common.File.DirData("UDXLog_Win"),"SysFiles");

 Common.LogImpl("621758001","varDirSys: " + main._setuppage._varsyspfad,0);

 // The file-format and file-name controls start hidden. _read_setup or the save-mode handler later
 // shows the ones that fit the chosen mode.
 _lbl_dateiformat.setVisible(false);
 _spn_dateiformat._mbase.setVisible(false);
 _lbl_dateiname.setVisible(false);
 _lbl_dateinamein.setVisible(false);
 // Log-view items, stored by their text under "SetUp3_LogV".
 _spn_setup3_logv.getItems().AddAll(Common.ArrayToList(new String[]{"Akt. Tag","Akt. Log"}));
 _read_setup();

	return "";
}
/**
 * Saves the window geometry and clears the main page's _setupactive flag, which _b4xpage_appear
 * set.
 */
public String  _b4xpage_disappear() throws Exception{

            Common.LogImpl("628311553", "Page: " + b4xpages._getpageid(this) + " Disappear", 0);

    starter._formtomap_save(b4xpages._getnativeparent(this), b4xpages._getpageid(this));

    b4xpages._mainpage()._setupactive = false;
    return "";
}
public String  _b4xpage_foreground() throws Exception{

            Common.LogImpl("628377089", "Page: " + b4xpages._getpageid(this) + " Foreground", 0);

    return "";
}
/**
 * Keeps the window from shrinking below the minimum read in _b4xpage_created. Example: with the
 * default 700, resizing to a height of 600 sets the height back to 700, while 800 is left alone.
 * The width check works the same way against 1050.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
		Common.LogImpl("628573697","=> Resize Setup_Page: " + BA.NumberToString(_width) + ", " + BA.NumberToString(_height) + "",0);
if (_height<_height_out_setup) {
    Common.LogImpl("628573701","Setup Height",0);
    Common.LogImpl("628573702",BA.NumberToString(_height_out_setup),0);
    _form.setWindowHeight(_height_out_setup);
}
if (_width<_width_out_setup) {
    _form.setWindowWidth(_width_out_setup);
}
return "";
}
/**
 * Starts the mountain-reference update as a resumable sub. No wrapper is returned, so callers
 * cannot wait for it.
 */
public void  _berge_update_start() throws Exception{
ResumableSub_Berge_Update_Start rsub = new ResumableSub_Berge_Update_Start(this);
rsub.resume(ba, null);
}
/**
 * Shows a progress dialog, calls _getar_list and waits for getAR_List_Fin. Its argument is
 * "remote" after a good download or "local" after falling back to the stored file. Remote
 * continues straight to _update_gpx; local first asks the user whether to go on with the older
 * data.
 */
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
					// The Wait For is registered after _getar_list is called. This works because
					// _getar_read raises the finishing event through CallSubDelayed2, so it
					// arrives only after this sub has returned here.
					Common.WaitFor("getar_list_fin", ba, this, null);
					this.state = 13;
					return;
				case 13:
					state = 1;
					// result[0] is the tag string passed by _getar_read.
					_rem_local = (String) result[0];
					parent._servicemodul._progdiagalt_off();
					break;
				case 1:
					state = 12;
					// Any tag other than "local" is treated as a successful remote download.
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
					// The answer code from the message box decides, in state 4, whether the update
					// continues.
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
					// Continues with the reference list that _getar_read loaded from the local
					// file. Any other answer ends the sub without an update.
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
/**
 * Keeps the own-locator box in upper case and colors it by validity. More than five characters are
 * checked with loc_service._chkloc: red when invalid, white when valid. One to five characters
 * show yellow as incomplete, and an empty box shows white.
 */
public String  _box_setup3_ownloc_textchanged(String _old,String _new) throws Exception{
Common.LogImpl("623658497","chk_SetUp3_OwnLoc_TextChanged",0);
// Upper-cases only when the text grew, so deleting characters does not rewrite the text. The caret
// is then put at the end of the text.
if (_new.length()>_old.length()) { 
_box_setup3_ownloc.setText(_new.toUpperCase());
_box_setup3_ownloc.SetSelection(_box_setup3_ownloc.getText().length(),_box_setup3_ownloc.getText().length());
 };
// The change is flagged before validation, so partial or invalid locators also count as an edit.
_varchange = anywheresoftware.b4a.keywords.Common.True;
// a complete locator has more than five characters
if (_box_setup3_ownloc.getText().length()>5) { 
if (_loc_service._chkloc(_box_setup3_ownloc.getText().toUpperCase())==anywheresoftware.b4a.keywords.Common.False) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_box_setup3_ownloc.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Red)));
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_box_setup3_ownloc.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.White)));
Map _m = new anywheresoftware.b4a.objects.collections.Map();
// The returned map holds the position under "b" and "l". The "b" value goes to the latitude box
// and the "l" value to the longitude box.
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
/**
 * Updates the worked-before time only for numbers in the byte range -128..127. Anything else
 * (empty, text, 200) keeps the previous value but still marks the setup as changed.
 */
public String  _box_setup3_wb_zeit_textchanged(String _old,String _new) throws Exception{
Common.LogImpl("623265281","box_SetUp3_WB_Zeit_TextChanged",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
// The double is cast to byte, which drops the fraction, so "45.7" stores 45.
if (_new.equals("")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.IsNumber(_new) && Double.parseDouble(_new)>=Byte.MIN_VALUE && Double.parseDouble(_new)<=Byte.MAX_VALUE) { 
_varsetup3_workb4_zeit = (byte)(Double.parseDouble(_new));};
return "";
}
/**
 * Help buttons like this one show a text from main._loc under the "txt_menue_4" title and need no
 * reply.
 */
public String  _btn_adif_exp_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_ADIF_Exp_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Opens the band-selection dialog as a resumable sub.
 */
public void  _btn_baender_click() throws Exception {
new ResumableSub_btn_Baender_Click(this).resume(ba, null);
}
	/**
	 * Builds a panel with the band layout and shows it in a B4XDialog. While the dialog is already
	 * open it fills the band checkboxes from the stored setup, then waits for the result and, on
	 * Save, writes all band flags back under "Setup". "if (true) break" leaves the switch so the
	 * while loop re-enters it with the new state.
	 */
	public static class ResumableSub_btn_Baender_Click extends BA.ResumableSub {
		public ResumableSub_btn_Baender_Click(b4j.udxlog_win.setup_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.setup_page parent;
		b4xdialog _dialog = null;
		B4XViewWrapper _p = null;
		Common.ResumableSubWrapper _rs = null;
		int _result = 0;
		Map _mb = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.LogImpl("622609921","Btn Bänder Click",0);
						// The dialog is attached to this page's root, so it appears over the setup
						// window.
						_dialog = new b4xdialog();
						_dialog._initialize(ba,parent._root);
						_p = new B4XViewWrapper();
						_p = parent._xui.CreatePanel(ba,"");
						if (true) break;

					case 1:
						this.state = 6;
						if (parent._b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

					case 3:
						this.state = 6;
						_p.SetLayoutAnimated(((int)(0)),(double) (0),(double) (0),(double) (parent.__c.DipToCurrent((int) (520))),(double) (parent.__c.DipToCurrent((int) (190))));
						// Loading the layout binds the page's chk_ band fields to the checkboxes
						// on this new panel, so the code below works on the dialog's controls.
						_p.LoadLayout("Setup_2_small",ba);
						 if (true) break;

					case 5:
						this.state = 6;
						_p.SetLayoutAnimated(((int)(0)),(double) (0),(double) (0),(double) (parent.__c.DipToCurrent((int) (600))),(double) (parent.__c.DipToCurrent((int) (280))));
						_p.LoadLayout("Setup_2",ba);
						 if (true) break;

					case 6:
						this.state = 7;
						;
						// light gray
						_p.setColor(-3355444);
						_rs = new Common.ResumableSubWrapper();
						// ShowCustom returns a wrapper at once. The dialog stays open while the
						// following states copy stored values into the checkboxes, and state 126
						// then waits for it to close. The buttons are positive "Save", no
						// negative, and cancel "CANCEL".
						_rs = _dialog._showcustom(_p,"Save","","CANCEL");
						if (true) break;

					case 7:
						this.state = 12;
						// Each band key sets its checkbox only when present, so bands that were
						// never saved keep the state defined in the layout. Stored values pass
						// through ObjectToNumber and servicemodul._bintobool.
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_2m"))) { 
							this.state = 9;
						};
						if (true) break;

					case 9:
						this.state = 12;
						parent._chk_2.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_2m"))))));
						if (true) break;

					case 12:
						this.state = 13;
						;
						if (true) break;

					case 13:
						this.state = 18;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_70cm"))) { 
							this.state = 15;
						};
						if (true) break;

					case 15:
						this.state = 18;
						parent._chk_70.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_70cm"))))));
						if (true) break;

					case 18:
						this.state = 19;
						;
						if (true) break;

					case 19:
						this.state = 24;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_23cm"))) { 
							this.state = 21;
						};
						if (true) break;

					case 21:
						this.state = 24;
						parent._chk_23.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_23cm"))))));
						if (true) break;

					case 24:
						this.state = 25;
						;
						if (true) break;

					case 25:
						this.state = 30;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_13cm"))) { 
							this.state = 27;
						};
						if (true) break;

					case 27:
						this.state = 30;
						parent._chk_13.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_13cm"))))));
						if (true) break;

					case 30:
						this.state = 31;
						;
						if (true) break;

					case 31:
						this.state = 36;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_9cm"))) { 
							this.state = 33;
						};
						if (true) break;

					case 33:
						this.state = 36;
						parent._chk_9c.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_9cm"))))));
						if (true) break;

					case 36:
						this.state = 37;
						;
						if (true) break;

					case 37:
						this.state = 42;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_6cm"))) { 
							this.state = 39;
						};
						if (true) break;

					case 39:
						this.state = 42;
						parent._chk_6c.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_6cm"))))));
						if (true) break;

					case 42:
						this.state = 43;
						;
						if (true) break;

					case 43:
						this.state = 48;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_3cm"))) { 
							this.state = 45;
						};
						if (true) break;

					case 45:
						this.state = 48;
						parent._chk_3c.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_3cm"))))));
						if (true) break;

					case 48:
						this.state = 49;
						;
						if (true) break;

					case 49:
						this.state = 54;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_1,2cm"))) { 
							this.state = 51;
						};
						if (true) break;

					case 51:
						this.state = 54;
						parent._chk_1c2.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_1,2cm"))))));
						if (true) break;

					case 54:
						this.state = 55;
						;
						if (true) break;

					case 55:
						this.state = 60;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_6mm"))) { 
							this.state = 57;
						};
						if (true) break;

					case 57:
						this.state = 60;
						parent._chk_c6.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_6mm"))))));
						if (true) break;

					case 60:
						this.state = 61;
						;
						if (true) break;

					case 61:
						this.state = 66;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_4mm"))) { 
							this.state = 63;
						};
						if (true) break;

					case 63:
						this.state = 66;
						parent._chk_c4.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_4mm"))))));
						if (true) break;

					case 66:
						this.state = 67;
						;
						// 6m and 4m are handled inline in this state rather than in separate
						// states; the effect on their checkboxes is the same.
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_6m"))) {
							parent._chk_6.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_6m"))))));
						}
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_4m"))) {
							parent._chk_4.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_4m"))))));
						}
						if (true) break;

					case 67:
						this.state = 72;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_10m"))) { 
							this.state = 69;
						};
						if (true) break;

					case 69:
						this.state = 72;
						parent._chk_10.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_10m"))))));
						if (true) break;

					case 72:
						this.state = 73;
						;
						if (true) break;

					case 73:
						this.state = 78;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_12m"))) { 
							this.state = 75;
						};
						if (true) break;

					case 75:
						this.state = 78;
						parent._chk_12.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_12m"))))));
						if (true) break;

					case 78:
						this.state = 79;
						;
						if (true) break;

					case 79:
						this.state = 84;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_15m"))) { 
							this.state = 81;
						};
						if (true) break;

					case 81:
						this.state = 84;
						parent._chk_15.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_15m"))))));
						if (true) break;

					case 84:
						this.state = 85;
						;
						if (true) break;

					case 85:
						this.state = 90;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_17m"))) { 
							this.state = 87;
						};
						if (true) break;

					case 87:
						this.state = 90;
						parent._chk_17.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_17m"))))));
						if (true) break;

					case 90:
						this.state = 91;
						;
						if (true) break;

					case 91:
						this.state = 96;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_20m"))) { 
							this.state = 93;
						};
						if (true) break;

					case 93:
						this.state = 96;
						parent._chk_20.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_20m"))))));
						if (true) break;

					case 96:
						this.state = 97;
						;
						if (true) break;

					case 97:
						this.state = 102;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_30m"))) { 
							this.state = 99;
						};
						if (true) break;

					case 99:
						this.state = 102;
						parent._chk_30.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_30m"))))));
						if (true) break;

					case 102:
						this.state = 103;
						;
						if (true) break;

					case 103:
						this.state = 108;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_40m"))) { 
							this.state = 105;
						};
						if (true) break;

					case 105:
						this.state = 108;
						parent._chk_40.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_40m"))))));
						if (true) break;

					case 108:
						this.state = 109;
						;
						if (true) break;

					case 109:
						this.state = 114;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_60m"))) { 
							this.state = 111;
						};
						if (true) break;

					case 111:
						this.state = 114;
						parent._chk_60.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_60m"))))));
						if (true) break;

					case 114:
						this.state = 115;
						;
						if (true) break;

					case 115:
						this.state = 120;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_80m"))) { 
							this.state = 117;
						};
						if (true) break;

					case 117:
						this.state = 120;
						parent._chk_80.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_80m"))))));
						if (true) break;

					case 120:
						this.state = 121;
						;
						if (true) break;

					case 121:
						this.state = 126;
						if (parent._kvs._setupkey.ContainsKey((Object)("Band_160m"))) { 
							this.state = 123;
						};
						if (true) break;

					case 123:
						this.state = 126;
						parent._chk_160.setChecked(parent._servicemodul._bintobool((int) (BA.ObjectToNumber(parent._kvs._setupkey.Get((Object)("Band_160m"))))));
						if (true) break;

					case 126:
						this.state = 127;
						// wait for the dialog result, resumed in state 131
						parent.__c.WaitFor("complete", ba, this, _rs);
						this.state = 131;
						return;
					case 131:
						this.state = 127;
						// result[0] is the dialog response code delivered by "complete".
						_result = (int) result[0];
						;
						if (true) break;

					case 127:
						this.state = 130;
						// Only the Save button writes anything. Cancel leaves the stored bands
						// untouched, even if checkboxes were changed in the dialog.
						if (_result==parent._fx.DialogResponse.POSITIVE) { 
							this.state = 129;
						};
						if (true) break;

					case 129:
						this.state = 130;
						// Collects all 22 band flags in one map.
						_mb = new Map();
						_mb.Initialize();
						_mb.Put((Object)("Band_2m"),(Object)(parent._chk_2.getChecked()));
						_mb.Put((Object)("Band_70cm"),(Object)(parent._chk_70.getChecked()));
						_mb.Put((Object)("Band_23cm"),(Object)(parent._chk_23.getChecked()));
						_mb.Put((Object)("Band_13cm"),(Object)(parent._chk_13.getChecked()));
						_mb.Put((Object)("Band_9cm"),(Object)(parent._chk_9c.getChecked()));
						_mb.Put((Object)("Band_6cm"),(Object)(parent._chk_6c.getChecked()));
						_mb.Put((Object)("Band_3cm"),(Object)(parent._chk_3c.getChecked()));
						_mb.Put((Object)("Band_1,2cm"),(Object)(parent._chk_1c2.getChecked()));
						_mb.Put((Object)("Band_6mm"),(Object)(parent._chk_c6.getChecked()));
						_mb.Put((Object)("Band_4mm"),(Object)(parent._chk_c4.getChecked()));
						_mb.Put((Object)("Band_6m"),(Object)(parent._chk_6.getChecked()));
						_mb.Put((Object)("Band_4m"),(Object)(parent._chk_4.getChecked()));
						_mb.Put((Object)("Band_10m"),(Object)(parent._chk_10.getChecked()));
						_mb.Put((Object)("Band_12m"),(Object)(parent._chk_12.getChecked()));
						_mb.Put((Object)("Band_15m"),(Object)(parent._chk_15.getChecked()));
						_mb.Put((Object)("Band_17m"),(Object)(parent._chk_17.getChecked()));
						_mb.Put((Object)("Band_20m"),(Object)(parent._chk_20.getChecked()));
						_mb.Put((Object)("Band_30m"),(Object)(parent._chk_30.getChecked()));
						_mb.Put((Object)("Band_40m"),(Object)(parent._chk_40.getChecked()));
						_mb.Put((Object)("Band_60m"),(Object)(parent._chk_60.getChecked()));
						_mb.Put((Object)("Band_80m"),(Object)(parent._chk_80.getChecked()));
						_mb.Put((Object)("Band_160m"),(Object)(parent._chk_160.getChecked()));
						// savesetupmap stores the band map under "Setup". Spinner1 on the main
						// page is then updated.
						parent._kvs._savesetupmap("Setup",_mb);
						parent._b4xpages._mainpage()._spinner1_update();
						 if (true) break;

					case 130:
						this.state = -1;
						;
						if (true) break;
				}
			}
		}
	}
	/**
	 * Target of every Wait For "complete" in this class. Each caller passes its
	 * ResumableSubWrapper as sender, so only the sub waiting on that sender resumes.
	 */
	public void  _complete(int _result) throws Exception{
	}
	public String  _btn_calllisten_hlp_click() throws Exception{
		_xui.MsgboxAsync(ba,main._loc._localize("txt_listen_hlp_1")+__c.CRLF+__c.CRLF+main._loc._localize("txt_listen_hlp_2")+__c.CRLF+__c.CRLF+main._loc._localize("txt_listen_hlp_3")+__c.CRLF+main._loc._localize("txt_listen_hlp_4")+__c.CRLF+main._loc._localize("txt_listen_hlp_5")+__c.CRLF+main._loc._localize("txt_listen_hlp_6")+__c.CRLF+main._loc._localize("txt_listen_hlp_7")+__c.CRLF+main._loc._localize("txt_listen_hlp_8"),main._loc._localize("txt_menue_4"));
		return "";
	}
	/**
	 * Closes the page, first asking whether to save when _varchange is true.
	 */
	public void  _btn_close_setup_click() throws Exception{
ResumableSub_btn_Close_Setup_Click rsub = new ResumableSub_btn_Close_Setup_Click(this);rsub.resume(ba, null);
	}
/**
 * The question box puts "txt_Save" in the positive slot and "txt_NoSave" in the negative slot, and
 * only POSITIVE runs the save. Whatever the answer, state 8 calls the date format service, clears
 * _varchange and closes the page.
 */
public static class ResumableSub_btn_Close_Setup_Click extends BA.ResumableSub {
    public ResumableSub_btn_Close_Setup_Click(b4j.udxlog_win.setup_page parent) {
        this.parent = parent;
    }
    b4j.udxlog_win.setup_page parent;
    int _varreturnmsg = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
this.state = 1;
parent.__c.LogImpl("622413313","chk_SetUp_Close",0);
if (true) break;

case 1:
this.state = 8;
if (parent._varchange==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._xui.Msgbox2Async(ba,(Object)(parent._main._loc._localize("txt_change")),(Object)(parent._main._loc._localize("txt_Save")+"?"),parent._main._loc._localize("txt_Save"),"",parent._main._loc._localize("txt_NoSave"),(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
_varreturnmsg = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_varreturnmsg==parent._fx.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The save builds and stores the settings map, and it also closes the page itself.
parent._btn_save_setup_click();
 if (true) break;

case 7:
this.state = 8;
;
if (true) break;

case 8:
this.state = -1;
;
parent._servicemodul._datumformatservice();
parent._varchange = parent.__c.False;
parent._b4xpages._closepage(parent);
 if (true) break;

            }
        }
    }
}
/**
 * Exports the setup store into a folder chosen by the user. _kvs._copykvs_file reports through
 * setup._kvs_save and setup._kvs_save_err, which are checked right after the call.
 */
public String  _btn_export_setup_click() throws Exception{
String _pfad = "";
// An empty string from the folder picker is treated as no folder chosen, and nothing happens.
_pfad = _servicemodul._browse_dir(_main._loc._localize("txt_select_ordner"),"",_b4xpages._getnativeparent(this));
if ((_pfad).equals("") == false) { 
_kvs._copykvs_file(_pfad);
if (_setup._kvs_save==__c.False) { 
_xui.MsgboxAsync(ba,_main._loc._localize("txt_err_3")+__c.CRLF+"("+_main._loc._localize("txt_err_2")+_setup._kvs_save_err+")"+__c.CRLF+_main._loc._localize("txt_NoPermT"),_main._loc._localize("txt_err_t"));
 }else {
_xui.MsgboxAsync(ba,"Setup Export "+_main._loc._localize("txt_success"),_main._loc._localize("txt_success"));
 };
 };
return "";
}
/**
 * Shows the mountain-data page and then asks it to build its table.
 */
public String  _btn_gps_edit_click() throws Exception{
_b4xpages._showpage("Bergdaten Page");
_main._page_bergdaten._generate_tbl();
return "";
}
/**
 * gpx_modul needs both roots set before _gpx_db_export: the native window wrapped as a view and
 * this page's root. The list passed in starts empty.
 */
public String  _btn_gps_export_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _listbox1 = null;
_listbox1 = new anywheresoftware.b4a.objects.collections.List();
_listbox1.Initialize();
_gpx_modul._root = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _b4xpages._getnativeparent(this)));
_gpx_modul._root_1 = _root;
_gpx_modul._gpx_db_export(_listbox1);
return "";
}
/**
 * Lets the user pick a .gpx file and hands it to gpx_service for parsing.
 */
public void  _btn_gps_import_click() throws Exception{
ResumableSub_btn_GPS_Import_Click rsub = new ResumableSub_btn_GPS_Import_Click(this);
rsub.resume(ba, null);
}
/**
 * Browse_file returns a resumable sub whose "complete" value is the chosen path, or "" on cancel.
 * The path is split into folder and name, and both must be non-empty before parsing is queued.
 * _gpx_service_fin, reachable by name through callSub, closes the progress dialog opened here.
 */
public static class ResumableSub_btn_GPS_Import_Click extends BA.ResumableSub {
public ResumableSub_btn_GPS_Import_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
String _quelle = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent.__c.WaitFor("complete", ba, this, (parent._servicemodul._browse_file("","gpx",parent.__c.False,parent._b4xpages._getnativeparent(parent))));
this.state = 11;
return;
case 11:
this.state = 1;
_quelle = (String) result[0];
;
if (true) break;

case 1:
this.state = 10;
if ((_quelle).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// GetName keeps the last path element and GetFileParent the folder before it.
parent._my_fd_datei = parent.__c.File.GetName(_quelle);
parent._my_fd_phath = parent.__c.File.GetFileParent(_quelle);
 if (true) break;

case 4:
this.state = 9;
if ((parent._my_fd_datei).equals("") == false && (parent._my_fd_phath).equals("") == false) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 9;
parent._servicemodul._progdiagalt(parent._main._loc._localizeparams("txt_Load_Parse_File",parent.__c.ArrayToList(new String[]{parent._my_fd_datei})),parent._root);
// CallSubDelayed3 queues the call, so the progress dialog is on screen before parsing starts.
parent.__c.CallSubDelayed3(ba,(Object)(parent._gpx_service.getObject()),"ParseGPXFile",(Object)(parent._my_fd_phath),(Object)(parent._my_fd_datei));
 if (true) break;

case 8:
this.state = 9;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noselect_Import"),parent._main._loc._localize("txt_noselect"));
 if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Deletes the mountain position database after confirmation.
 */
public void  _btn_gps_kill_click() throws Exception{
ResumableSub_btn_GPS_Kill_Click rsub = new ResumableSub_btn_GPS_Kill_Click(this);
rsub.resume(ba, null);
}
/**
 * If BergePos.db is missing in starter._pfad_service, only a not-found message appears. Otherwise
 * the user confirms with "txt_ja", File.Delete reports success or failure, and the matching
 * message is shown.
 */
public static class ResumableSub_btn_GPS_Kill_Click extends BA.ResumableSub {
public ResumableSub_btn_GPS_Kill_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
int _r_1 = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent.__c.LogImpl("627066369","GPX_DeleteDB",0);
if (true) break;

case 1:
this.state = 16;
if (parent.__c.File.Exists(parent._starter._pfad_service,"BergePos.db")) { 
this.state = 3;
}else {
this.state = 15;
}
if (true) break;

case 3:
this.state = 4;
// Captions go to the positive, cancel and negative slots in that order, so "txt_ja" is the
// positive button here.
parent._xui.Msgbox2Async(ba,(Object)(parent._main._loc._localize("txt_SindSieSicher")),(Object)(parent._main._loc._localize("txt_Sicher")),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 4;
_r_1 = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 13;
// -1 is the positive dialog response
if (_r_1==-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// File.Delete returns false when the file could not be removed, which selects the error message in
// state 11.
_success = parent.__c.File.Delete(parent._starter._pfad_service,"BergePos.db");
 if (true) break;

case 7:
this.state = 12;
if (_success) { 
this.state = 9;
}else {
this.state = 11;
}
if (true) break;

case 9:
this.state = 12;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_DB_Service_KillDB_Suc"),parent._main._loc._localize("txt_success"));
 if (true) break;

case 11:
this.state = 12;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_DB_Service_KillDB_Err"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 12:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_DB_Service_KillDB_NF"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Opens the GPS and mountain-data service dialog.
 */
public void  _btn_gps_service_click() throws Exception{
ResumableSub_btn_GPS_Service_Click rsub = new ResumableSub_btn_GPS_Service_Click(this);
rsub.resume(ba, null);
}
/**
 * The panel layout carries the buttons whose click handlers do the work (update, import, export,
 * edit, delete). The dialog result itself is only logged.
 */
public static class ResumableSub_btn_GPS_Service_Click extends BA.ResumableSub {
public ResumableSub_btn_GPS_Service_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
b4j.udxlog_win.b4xdialog _dialog = null;
B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _ressub = null;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_dialog = new b4j.udxlog_win.b4xdialog();
_dialog._initialize(ba,parent._root);
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
if (true) break;

case 1:
this.state = 6;
if ((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
this.state = 3;
}else {
this.state = 5;
}
if (true) break;

case 3:
this.state = 6;
// The small layout gets a 260 by 200 dip panel, the normal one 330 by 250.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (parent.__c.DipToCurrent((int) (260))),parent.__c.DipToCurrent((int) (200)));
_p.LoadLayout("GPS_Service_small",ba);
 if (true) break;

case 5:
this.state = 6;
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (parent.__c.DipToCurrent((int) (330))),parent.__c.DipToCurrent((int) (250)));
_p.LoadLayout("GPS_Service",ba);
 if (true) break;

case 6:
this.state = -1;
;
_p.setColor(parent._xui.Color_LightGray);
_ressub = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// ShowCustom takes the yes, no and cancel captions in that order, so "txt_Cancel" sits in the no
// slot here.
_ressub = _dialog._showcustom(_p,parent._main._loc._localize("txt_ok"),parent._main._loc._localize("txt_Cancel"),"");
parent.__c.WaitFor("complete", ba, this, (Object)(_ressub));
this.state = 7;
return;
case 7:
this.state = -1;
_r = (Integer) result[0];
;
parent.__c.LogImpl("626279953","R: "+BA.NumberToString(_r),0);
if (true) break;

            }
        }
    }
}
public String  _btn_gps_service_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Datenbank mit den Bergdaten (Name, Position, Referenz Nr.) kann aktuallisiert werden (von der GMA DB) Exportiert, Importiert oder gelösch werden.",_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Asks which reference set to update. InputList returns the picked index, or a dialog response on
 * cancel, which matches no case. Index 0 runs the mountain update; 1, 2 and 3 start _cota_lh_start
 * with "tv_cota", "lh" and "mills", the keys ResumableSub_COTA_LH_Sel_AR later matches.
 */
public String  _btn_gps_update_gpx_click() throws Exception{
int _selection = 0;
_selection = 0;
__c.LogImpl("626345473","btn_GPS_Update_GPX_Click",0);
// -1: no item preselected
_selection = _fx.InputList(_b4xpages._getnativeparent(this),__c.ArrayToList(new String[]{"Berge","COTA","LH","Mühlen"}),"",_main._loc._localize("txt_Namen_Namen"),-1);
__c.LogImpl("626345484","selection: "+BA.NumberToString(_selection),0);
switch (_selection) {
case 0:
_berge_update_start();
 break;
case 1:
_cota_lh_start("tv_cota");
 break;
case 2:
_cota_lh_start("lh");
 break;
case 3:
_cota_lh_start("mills");
 break;
}
;
return "";
}
public String  _btn_gps_update_gpx_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_GPX_Update_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public void  _btn_hlp_mode_click() throws Exception{
ResumableSub_btn_hlp_Mode_click rsub = new ResumableSub_btn_hlp_Mode_click(this);
rsub.resume(ba, null);
}
/**
 * Shows the modes help as an HTML message box. Each row is a two-element String array handed to
 * servicemodul._msgbox_html, and the answer is read only so the sub can end.
 */
public static class ResumableSub_btn_hlp_Mode_click extends BA.ResumableSub {
public ResumableSub_btn_hlp_Mode_click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(new String[]{"Hier können die Modes eingetragen/entfernt werden.",""}));
_liste.Add((Object)(new String[]{"Links befinden sich die Modes die zum Loggen ausgewählt werden können","-"}));
_liste.Add((Object)(new String[]{"Rechts befinden sich Vorschläge für Modes","-"}));
_liste.Add((Object)(new String[]{"Bei Mode kann ein eigener Mode eingegeben werden","-"}));
_liste.Add((Object)(new String[]{"Mit den beiden Buttons werden die Modes aus der Liste entfernt bzw. hinzugefügt","-"}));
_liste.Add((Object)(new String[]{"Rot ist ausgewählt, Gelb kann NICHT gelöscht werden, Magenta wurde bereits übertragen.","-"}));
_liste.Add((Object)(new String[]{"Mit den Pfeiltasten kann die Position des Modes in der Liste geändert werden.","-"}));
parent.__c.WaitFor("complete", ba, this, (Object)(parent._servicemodul._msgbox_html(_liste,"Modes","o.K.","","","",parent._root)));
this.state = 1;
return;
case 1:
this.state = -1;
_r = (Integer) result[0];
;
if (true) break;

            }
        }
    }
}
public String  _btn_listen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_listen_hlp_1")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_listen_hlp_2"),_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Imports a setup from another store file chosen by the user.
 */
public void  _btn_load_setup_click() throws Exception{
ResumableSub_btn_Load_Setup_Click rsub = new ResumableSub_btn_Load_Setup_Click(this);
rsub.resume(ba, null);
}
	/**
	 * Opens the chosen SQLite file without creating it, replaces _kvs._setupkey with its Setup
	 * rows and copies "ftp" keys into _kvs._import_ftp. It then reapplies everything through
	 * _read_setup, _updatevalues and _kvs._savesetup, and loads an optional QRG table into
	 * _kvs._import_qrg. An exception after the open jumps to state 47, which closes the database
	 * and reports the failure.
	 */
	public static class ResumableSub_btn_Load_Setup_Click extends BA.ResumableSub {
		public ResumableSub_btn_Load_Setup_Click(b4j.udxlog_win.setup_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.setup_page parent;
		anywheresoftware.b4j.objects.SQL _sql_i = null;
		String _quelle = "";
		anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
		int _i = 0;
		boolean _contqrg = false;
		int _r = 0;
		int step11;
		int limit11;
		int step23;
		int limit23;
		int step27;
		int limit27;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("622478849","btn Load Setup Click",0);
_sql_i = new anywheresoftware.b4j.objects.SQL();
// the chosen file path arrives in state 50
Common.WaitFor("complete", ba, this, servicemodul._browse_file("", "db", false, b4xpages._getnativeparent(parent)));
this.state = 50;
return;

case 1:
this.state = 49;
if ((_quelle).equals("") == false) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 48;
this.catchState = 47;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 47;
// The last argument false means a missing file is not created, so a bad path throws and reaches
// the catch state.
_sql_i.InitializeSQLite(File.GetFileParent(_quelle),File.GetName(_quelle),false);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// A file without a Setup table fails here and also ends in the catch state.
_rs = _sql_i.ExecQuery("SELECT key, value FROM Setup");
// The store is cleared first, so keys missing from the imported file disappear instead of keeping
// their old values.
parent._kvs._setupkey.Clear();
parent._kvs._import_ftp.Initialize();
Common.LogImpl("622478864","11111111111111111111111111",0);
if (true) break;

case 7:
this.state = 10;
step11 = 1;
limit11 = (int) (parent._kvs._setupkey.getSize()-1);
_i = (int) (0) ;
this.state = 51;
if (true) break;

case 51:
this.state = 10;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 9;
if (true) break;

case 52:
this.state = 51;
_i = ((int)(0 + _i + step11)) ;
if (true) break;

case 9:
this.state = 52;
Common.LogImpl("622478867",BA.ObjectToString(parent._kvs._setupkey.GetKeyAt(_i))+", "+BA.ObjectToString(parent._kvs._setupkey.GetValueAt(_i)),0);
 if (true) break;

case 10:
this.state = 17;
if (_rs.NextRow()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.LogImpl("622478871","" + Common.SmartStringFormatter("",(Object)(_rs.GetString2((int) (0)))) + ", " + Common.SmartStringFormatter("",(Object)(_rs.GetString2((int) (1)))) + "",0);
// Values arrive as strings. The readers later convert them with ObjectToNumber or compare them as
// text.
parent._kvs._setupkey.Put(_rs.GetString2((int) (0)),(Object)(_rs.GetString2((int) (1))));
if (true) break;

case 13:
this.state = 16;
// Keys starting with "ftp" are kept both in the main store and in a separate _import_ftp map.
if (_rs.GetString2((int) (0)).startsWith("ftp")) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 16;
parent._kvs._import_ftp.Put(_rs.GetString2((int) (0)),(Object)(_rs.GetString2((int) (1))));
 if (true) break;

case 16:
this.state = 10;
;
 if (true) break;

case 17:
this.state = 18;
;
_rs.Close();
Common.LogImpl("622478878","alles übertragen",0);
if (true) break;

case 18:
this.state = 21;
step23 = 1;
limit23 = (int) (parent._kvs._setupkey.getSize()-1);
_i = (int) (0) ;
this.state = 53;
if (true) break;

case 53:
this.state = 21;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 20;
if (true) break;

case 54:
this.state = 53;
_i = ((int)(0 + _i + step23)) ;
if (true) break;

case 20:
this.state = 54;
Common.LogImpl("622478881",BA.ObjectToString(parent._kvs._setupkey.GetKeyAt(_i))+", "+BA.ObjectToString(parent._kvs._setupkey.GetValueAt(_i)),0);
 if (true) break;

case 21:
this.state = 22;
;
// _read_setup moves the imported values into controls and fields, _updatevalues pushes the fields
// into the checkboxes and closes the log pages, and _kvs._savesetup persists the new store.
parent._read_setup();
parent._updatevalues();
parent._kvs._savesetup();
if (true) break;

case 22:
this.state = 25;
step27 = 1;
limit27 = (int) (parent._kvs._setupkey.getSize()-1);
_i = (int) (0) ;
this.state = 55;
if (true) break;

case 55:
this.state = 25;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 24;
if (true) break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 24:
this.state = 56;
Common.LogImpl("622478887",BA.ObjectToString(parent._kvs._setupkey.GetKeyAt(_i))+", "+BA.ObjectToString(parent._kvs._setupkey.GetValueAt(_i)),0);
 if (true) break;

case 25:
this.state = 26;
;
Common.LogImpl("622478890","varChange to true in btn_Load_Setup",0);
// Marks the page as changed after _read_setup reset the flag, so closing without saving still
// asks.
parent._varchange = true;
Common.LogImpl("622478893","Lese Tabellenamen",0);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// sqlite_master lists the tables in the file. The QRG table is optional, and the scan stops at the
// first match.
_rs = _sql_i.ExecQuery("SELECT name FROM sqlite_master WHERE type = 'table'");
_contqrg = false;
if (true) break;

case 26:
this.state = 33;
if (_rs.NextRow()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
if ((_rs.GetString2((int) (0))).equals("QRG")) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_contqrg = true;
// table found, leave the loop
this.state = 33;
 if (true) break;

case 32:
this.state = 26;
;
 if (true) break;

case 33:
this.state = 34;
;
Common.LogImpl("622478903","QRG?...",0);
if (true) break;

case 34:
this.state = 41;
if (_contqrg) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
// _import_qrg is reinitialised before filling, so QRG pairs from an earlier import are dropped.
parent._kvs._import_qrg.Initialize();
_rs.Close();
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = _sql_i.ExecQuery("SELECT key, value FROM QRG");
if (true) break;

case 37:
this.state = 40;
if (_rs.NextRow()) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 37;
parent._kvs._import_qrg.Put(_rs.GetString2((int) (0)),(Object)(_rs.GetString2((int) (1))));
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = 42;
;
_rs.Close();
_sql_i.Close();
// Waiting for the box keeps the follow-up path check from appearing on top of this message.
B4XViewWrapper.XUI.MsgboxAsync(ba,main._loc._localize("txt_setup_import_fin"),main._loc._localize("txt_import_fin"));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 57;
return;
case 57:
this.state = 42;
_r = (Integer) result[0];
;
if (true) break;

case 42:
this.state = 45;
// After the import, the path field is checked case-insensitively for "de.udxlog". When that text
// is found, an extra message about the path is shown.
if (parent._lbl_phat.getText().toLowerCase().contains("de.udxlog")) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
B4XViewWrapper.XUI.MsgboxAsync(ba,main._loc._localize("txt_inport_Phat"),"Problem Phat");
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 58;
return;
case 58:
this.state = 45;
_r = (Integer) result[0];
;
 if (true) break;

case 45:
this.state = 48;
;
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
// The database may not be open when the failure happened during InitializeSQLite, hence the
// IsInitialized check.
if (_sql_i.IsInitialized()) _sql_i.Close();
B4XViewWrapper.XUI.MsgboxAsync(ba,main._loc._localize("txt_inport_fail"),"Fail");
Common.LogImpl("622478925",BA.ObjectToString(Common.LastException(ba)),0);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 59;
return;
case 59:
this.state = 48;
_r = (Integer) result[0];
;
 if (true) break;

case 48:
this.state = 49;
this.catchState = 0;
;
 if (true) break;

case 49:
this.state = -1;
;
 if (true) break;

case 50:
this.state = 1;
_quelle = (String) result[0];
;
 if (true) break;

            }
        }
        } catch (Exception e) {
            // With catchState 0 the exception escapes. Otherwise the loop resumes at the catch
            // state with LastException set.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            ba.setLastException(e);
        }
        }
    }
}
/**
 * Moves the selected mode one place down in the left list. Example: with five modes and index 2
 * selected, the entry is removed and re-inserted at index 3 with its tag and color restored. Index
 * 4 is not moved because the check requires an index below size - 1.
 */
public String _btn_mode_down_click() throws Exception{
int _i = 0;
Object _item = null;
_titemdata _mys = null;
int _slid = 0;
Common.LogImpl("627787265","btn_mode_up Click",0);
// The selection is read from the panel tags, not from a list index property.
_slid = _getselectedmode();
_mys = new _titemdata();
if (_slid>=0 && _slid<_modes_clv._getsize()-1) { 
_mys.Wert = BA.ObjectToString(_modes_clv._getvalue(_slid));
_mys.tag = BA.ObjectToString(_modes_clv._getpanel(_slid).getTag());
_mys.Farbe = _modes_clv._getpanel(_slid).getColor();
_modes_clv._removeat(_slid);
_modes_clv._insertattextitem((int) (_slid+1),_mys.Wert,(Object)(_mys.Wert));
_modes_clv._getpanel((int) (_slid+1)).setTag((Object)(_mys.tag));
_modes_clv._getpanel((int) (_slid+1)).setColor(_mys.Farbe);
 };
// Unselects every other panel so that only the moved entry stays selected.
_setselectedmode((int) (_slid+1));
return "";
}
/**
 * Mirror of _btn_mode_down_click: index 0 stays in place, and any other selected entry moves to
 * the previous position with its tag and color.
 */
public String _btn_mode_up_click() throws Exception{
int _i = 0;
Object _item = null;
_titemdata _mys = null;
int _slid = 0;
Common.LogImpl("627721729","btn_mode_up Click",0);
_slid = _getselectedmode();
_mys = new _titemdata();
if (_slid>0) { 
_mys.Wert = BA.ObjectToString(_modes_clv._getvalue(_slid));
_mys.tag = BA.ObjectToString(_modes_clv._getpanel(_slid).getTag());
_mys.Farbe = _modes_clv._getpanel(_slid).getColor();
_modes_clv._removeat(_slid);
_modes_clv._insertattextitem((int) (_slid-1),_mys.Wert,(Object)(_mys.Wert));
_modes_clv._getpanel((int) (_slid-1)).setTag((Object)(_mys.tag));
_modes_clv._getpanel((int) (_slid-1)).setColor(_mys.Farbe);
 };
_setselectedmode((int) (_slid-1));
return "";
}
/**
 * Opens the modes editor dialog.
 */
public void  _btn_modes_click() throws Exception{
ResumableSub_btn_modes_click rsub = new ResumableSub_btn_modes_click(this);
rsub.resume(ba, null);
}
/**
 * Loading EnterModes binds modes_clv, modes_clv_v, mode_in and the add/remove buttons to the new
 * panel. The left list is filled from the stored "Modes" string and the right list from nine fixed
 * suggestions. On OK the left list is joined with commas and stored, and the main-page and
 * log-editor mode spinners are refilled with it.
 */
public static class ResumableSub_btn_modes_click extends BA.ResumableSub {
public ResumableSub_btn_modes_click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
b4xdialog _selmodesdiag = null;
B4XViewWrapper _p = null;
Common.ResumableSubWrapper _rs = null;
String[] _mode_list = null;
int _x = 0;
List _v_list = null;
List _basis_list = null;
int _ret = 0;
StringBuilderWrapper _sb = null;
String _str = "";
int step21;
int limit21;
int step26;
int limit26;
int step29;
int limit29;
int step37;
int limit37;
int step49;
int limit49;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("627525121","btn_modes_Click",0);
_selmodesdiag = new b4xdialog();
_selmodesdiag._initialize(ba,parent._root);
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
if (true) break;

case 1:
//if
this.state = 6;
if ((parent._b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_p.SetLayoutAnimated(0,(int) (0),(int) (0),parent.__c.DipToCurrent((int) (370)),parent.__c.DipToCurrent((int) (300)));
_p.LoadLayout("EnterModes_small",ba);
 if (true) break;

case 5:
this.state = 6;
_p.SetLayoutAnimated(0,(int) (0),(int) (0),parent.__c.DipToCurrent((int) (370)),parent.__c.DipToCurrent((int) (300)));
_p.LoadLayout("EnterModes",ba);
 if (true) break;

case 6:
this.state = 7;
_p.setColor(parent._xui.Color_LightGray);
// Places the dialog at the top of the parent instead of in the centre.
_selmodesdiag._putattop = parent.__c.True;
_rs = new Common.ResumableSubWrapper();
// The yes slot gets "txt_ok" and the no slot "txt_Cancel". Only DialogResponse_Positive leads to
// the save in state 34.
_rs = _selmodesdiag._showcustom(_p,parent._main._loc._localize("txt_ok"),parent._main._loc._localize("txt_Cancel"),"");
_selmodesdiag._base.getParent().setTag((Object)(""));
parent._modes_add.setText("<- hinzufügen");
parent._modes_remove.setText("-> entfernen");
parent._modes_clv._clear();
parent._modes_clv_v._clear();
// Without a stored value the list starts as FM, SSB, CW, RTTY, PSK, FT8.
_mode_list = parent.__c.Regex.Split(",",BA.ObjectToString(parent._kvs._setupkey.GetDefault((Object)("Modes"),(Object)("FM,SSB,CW,RTTY,PSK,FT8"))));
if (true) break;

case 7:
//for
this.state = 10;
step21 = 1;
limit21 = (int) (_mode_list.length-1);
_x = (int) (0) ;
this.state = 40;
if (true) break;

case 40:
this.state = 10;
if ((step21 > 0 && _x <= limit21) || (step21 < 0 && _x >= limit21)) this.state = 9;
if (true) break;

case 41:
this.state = 40;
_x = ((int)(0 + _x + step21)) ;
if (true) break;

case 9:
this.state = 41;
// Each item uses the mode text both as displayed text and as value, so _getvalue returns the mode
// string.
parent._modes_clv._addtextitem((Object)(_mode_list[_x]),(Object)(_mode_list[_x]));
 if (true) break;

case 10:
this.state = 11;
_v_list = new List();
_v_list.Initialize2(parent.__c.ArrayToList(new String[]{"SSTV","JT65","Digi","PSK31","PSK63","PSK125","RTTY","PSK","FT8"}));
if (true) break;

case 11:
//for
this.state = 14;
step26 = 1;
limit26 = (int) (_v_list.getSize()-1);
_x = (int) (0) ;
this.state = 42;
if (true) break;

case 42:
this.state = 14;
if ((step26 > 0 && _x <= limit26) || (step26 < 0 && _x >= limit26)) this.state = 13;
if (true) break;

case 43:
this.state = 42;
_x = ((int)(0 + _x + step26)) ;
if (true) break;

case 13:
this.state = 43;
parent._modes_clv_v._addtextitem(_v_list.Get(_x),_v_list.Get(_x));
 if (true) break;

case 14:
//for
this.state = 21;
step29 = 1;
limit29 = (int) (parent._modes_clv_v._getsize()-1);
_x = (int) (0) ;
this.state = 44;
if (true) break;

case 44:
this.state = 21;
if ((step29 > 0 && _x <= limit29) || (step29 < 0 && _x >= limit29)) this.state = 16;
if (true) break;

case 45:
this.state = 44;
_x = ((int)(0 + _x + step29)) ;
if (true) break;

case 16:
this.state = 17;
// Every suggestion starts unselected. Suggestions already offered in the main page's mode spinner
// are colored magenta as already transferred.
parent._modes_clv_v._getpanel(_x).setTag((Object)("UnSelect"));
if (true) break;

case 17:
//if
this.state = 20;
if (parent._b4xpages._mainpage()._spinner2.getItems().IndexOf(parent._modes_clv_v._getvalue(_x))>=0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent._modes_clv_v._getpanel(_x).setColor(parent._xui.Color_Magenta);
 if (true) break;

case 20:
this.state = 45;
 if (true) break;

case 21:
this.state = 22;
_basis_list = new List();
_basis_list.Initialize2(parent.__c.ArrayToList(new String[]{"FM","SSB","CW"}));
if (true) break;

case 22:
//for
this.state = 31;
step37 = 1;
limit37 = (int) (parent._modes_clv._getsize()-1);
_x = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
this.state = 31;
if ((step37 > 0 && _x <= limit37) || (step37 < 0 && _x >= limit37)) this.state = 24;
if (true) break;

case 47:
this.state = 46;
_x = ((int)(0 + _x + step37)) ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//if
this.state = 30;
// FM, SSB and CW are base modes: yellow and tagged "UnSelect Locked". _modes_remove_click matches
// only "Select", so they cannot be removed.
if (_basis_list.IndexOf(parent._modes_clv._getvalue(_x))>=0) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
parent._modes_clv._getpanel(_x).setColor(parent._xui.Color_Yellow);
parent._modes_clv._getpanel(_x).setTag((Object)("UnSelect Locked"));
 if (true) break;

case 29:
this.state = 30;
parent._modes_clv._getpanel(_x).setTag((Object)("UnSelect"));
 if (true) break;

case 30:
this.state = 47;
 if (true) break;

case 31:
this.state = 32;
// waits for the dialog result
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 48;
return;
case 48:
this.state = 32;
// The response code of the modes dialog.
_ret = (Integer) result[0];
if (true) break;

case 32:
//if
this.state = 39;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 35:
//for
this.state = 38;
step49 = 1;
limit49 = (int) (parent._modes_clv._getsize()-1);
_x = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
this.state = 38;
if ((step49 > 0 && _x <= limit49) || (step49 < 0 && _x >= limit49)) this.state = 37;
if (true) break;

case 50:
this.state = 49;
_x = ((int)(0 + _x + step49)) ;
if (true) break;

case 37:
this.state = 50;
// Example: FM, SSB and CW build "FM,SSB,CW,". The substring below drops the last comma and stores
// "FM,SSB,CW".
_sb.Append(BA.ObjectToString(parent._modes_clv._getvalue(_x))).Append(",");
 if (true) break;

case 38:
this.state = 39;
_str = _sb.ToString();
parent.__c.LogImpl("627525196",_str.substring((int) (0),(int) (_str.length()-1)),0);
parent._kvs._setupkey.Put((Object)("Modes"),(Object)(_str.substring((int) (0),(int) (_str.length()-1))));
parent._kvs._savesetup();
_mode_list = parent.__c.Regex.Split(",",BA.ObjectToString(parent._kvs._setupkey.GetDefault((Object)("Modes"),(Object)("FM,SSB,CW,RTTY,PSK,FT8"))));
// Both spinners are cleared and refilled from the saved string, and the main page's spinner
// selects its first mode.
parent._b4xpages._mainpage()._spinner2.getItems().Clear();
parent._main._page_logedit._spinner2_e.getItems().Clear();
parent._b4xpages._mainpage()._spinner2.getItems().AddAll(parent.__c.ArrayToList(_mode_list));
parent._main._page_logedit._spinner2_e.getItems().AddAll(parent.__c.ArrayToList(_mode_list));
parent._b4xpages._mainpage()._spinner2.setSelectedIndex((int) (0));
 if (true) break;

case 39:
this.state = -1;
if (true) break;
}
}
}
}
public String  _btn_modes_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Hier können die Modes eingetragen/entfernt werden.","Modes");
return "";
}
/**
 * Opens the syslog folder in the system file viewer through its URI.
 */
public String  _btn_open_syslogfolder_click() throws Exception{
_fx.ShowExternalDocument(__c.File.GetUri(_starter._pfad_syslog,""));
return "";
}
/**
 * Sets the log folder to a UDXLog_Win subfolder of the documents folder, creating it if needed.
 * Setting _lbl_phat also updates _varlogpfad through its TextChanged handler.
 */
public String  _btn_pfad_doc_click() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
String _getpath = "";
__c.LogImpl("622216705","btn_pfad_doc_click",0);
_getpath = "";
// _detectos returns "windows" when os.name contains "win".
if ((_detectos()).equals("windows")) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo1 = new anywheresoftware.b4j.object.JavaObject();
// Swing's FileSystemView gives the platform default directory. Its getPath is read through
// JavaObject calls on the static instance.
_jo1 = _jo.InitializeStatic("javax.swing.filechooser.FileSystemView");
_jo1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo1.RunMethod("getFileSystemView",(Object[])(__c.Null)));
_jo1 = _jo1.RunMethodJO("getDefaultDirectory",(Object[])(__c.Null));
_getpath = BA.ObjectToString(_jo1.RunMethod("getPath",(Object[])(__c.Null)));
 }else {
// Outside Windows, the folder is user.home plus "/Documents".
_getpath = __c.GetSystemProperty("user.home","")+"/Documents";
 };
if ((_getpath).equals("") == false) { 
if (__c.File.Exists(_getpath,"UDXLog_Win")) { 
_lbl_phat.setText(_getpath+_main._systrenner+"UDXLog_Win");
 }else {
__c.File.MakeDir(_getpath,"UDXLog_Win");
_lbl_phat.setText(_getpath+_main._systrenner+"UDXLog_Win");
 };
 };
return "";
}
public String  _btn_pfad_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Hier wird der Pfad (u.a.) für die LogFiles festgelegt"+__c.CRLF+__c.CRLF+"Nutzer: Ein von Windows definierter Pfad für Nutzerdaten."+__c.CRLF+__c.CRLF+"Documente: Der Windows Documente Ordner, dort wird dann ein Unterordner UDXLog_Win angelegt."+__c.CRLF+__c.CRLF+"Eigener: ein selbst zu wählender Pfad.",_main._loc._localize /*String*/ ("txt_menue_4"));
return "";
}
/**
 * Lets the user pick any folder, starting from the current path. A cancelled picker returns "" and
 * leaves the field unchanged.
 */
public String  _btn_pfad_own_click() throws Exception{
String _getpath = "";
_getpath = _servicemodul._browse_dir /*String*/ ("Pfad auswählen",_lbl_phat.getText(),_b4xpages._getnativeparent(this));
if ((_getpath).equals("") == false) { 
_lbl_phat.setText(_getpath);
 };
return "";
}
/**
 * Uses the Logs folder under the application data directory. The save recreates that folder if its
 * parent exists.
 */
public String  _btn_pfad_user_click() throws Exception{
_lbl_phat.setText(__c.File.DirData("UDXLog_Win")+_main._systrenner+"Logs");
return "";
}
/**
 * Collects every setting into one map and stores it under "Setup". It then applies the result:
 * date format, _updatevalues, call-list reload, change-flag reset, optional restart notice, and
 * closing the page.
 */
public String  _btn_save_setup_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mysetupdata = null;
String _varpfadroot = "";
_mysetupdata = new anywheresoftware.b4a.objects.collections.Map();
_mysetupdata.Initialize();
// The path is taken from the field text, which _varlogpfad mirrors through the field's TextChanged
// handler.
_mysetupdata.Put((Object)("Pfad"),(Object)(_lbl_phat.getText()));
// Recreate a missing "Logs" folder when its parent folder still exists
if (__c.File.Exists(_varlogpfad,"")==__c.False) { 
__c.LogImpl("622347783","Ordner nicht vorhanden",0);
if (_varlogpfad.endsWith(_main._systrenner+"Logs")==anywheresoftware.b4a.keywords.Common.True) { 
// Example: for a path "R\Logs" with separator "\", the root is "R", and "Logs" is recreated only
// when "R" exists.
_varpfadroot = _varlogpfad.substring((int) (0),_varlogpfad.lastIndexOf(_main._systrenner));
__c.LogImpl("622347786","varPfadRoot: "+_varpfadroot,0);
if (__c.File.Exists(_varpfadroot,"")==anywheresoftware.b4a.keywords.Common.True) { 
__c.File.MakeDir(_varpfadroot,"Logs");
 };
 };
 };
// The date pattern is stored as item text and restored by IndexOf in _read_setup.
_mysetupdata.Put((Object)("DateForm"),(Object)(_spinnerdateformat.getItems().Get(_spinnerdateformat.getSelectedIndex())));
_vardateformat = BA.ObjectToString(_spinnerdateformat.getItems().Get(_spinnerdateformat.getSelectedIndex()));
__c.DateTime.setDateFormat(_main._setuppage._vardateformat);
_servicemodul._datumformatservice();
_mysetupdata.Put((Object)("OwnCall"),(Object)(_lbl_own_call.getText()));
_mysetupdata.Put((Object)("SetUp3_FillZumBerg"),(Object)(_chk_setup3_fillzumberg.getChecked()));
_mysetupdata.Put((Object)("SetUp3_FillZumBerg_Tol"),(Object)(_chk_setup3_fillzumberg_tol.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SaveName"),(Object)(_chk_setup3_save_namen.getChecked()));
_mysetupdata.Put((Object)("SetUp3_NameAutoFill"),(Object)(_chk_setup3_autofill_namen.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SaveLocator"),(Object)(_chk_setup3_save_locator.getChecked()));
_mysetupdata.Put((Object)("SetUp3_LocatorAutoFill"),(Object)(_chk_setup3_autofill_locator.getChecked()));
_mysetupdata.Put((Object)("SetUp3_SaveQSL"),(Object)(_chk_setup3_save_qsl.getChecked()));
_mysetupdata.Put((Object)("SetUp3_QSLAutoFill"),(Object)(_chk_setup3_autofill_qsl.getChecked()));
// The sort order is taken from the setup module's field, which the sort combo handler keeps
// current.
_mysetupdata.Put((Object)("SetUp3_SortLogView"),(Object)(_setup._varsetup3_sortlogview));
// Stored as the byte value the time text handler last accepted.
_mysetupdata.Put((Object)("SetUp3_WorkB4Zeit"),(Object)(_varsetup3_workb4_zeit));
_mysetupdata.Put((Object)("SetUp3_WorkB4"),(Object)(_chk_setup3_wb.getChecked()));
_mysetupdata.Put((Object)("SetUp3_CallUp"),(Object)(_chk_setup3_callup.getChecked()));
// ADIF choice, save mode and file format are stored as indices, not texts.
_mysetupdata.Put((Object)("ADIF_City"),(Object)(_spn_adif_exp.getSelectedIndex()));
_mysetupdata.Put((Object)("SaveMode"),(Object)(_spinnersavemode._getselectedindex()));
_mysetupdata.Put((Object)("SaveName"),(Object)(_lbl_dateinamein.getText()));
_mysetupdata.Put((Object)("SaveFormat"),(Object)(_spn_dateiformat._getselectedindex()));
_mysetupdata.Put((Object)("WriteLog"),(Object)(_sw_syslog._getvalue()));
_mysetupdata.Put((Object)("SetUp3_JumpP"),(Object)(_chk_setup3_jumpp.getChecked()));
_mysetupdata.Put((Object)("SetUp3_AutoClear"),(Object)(_chk_setup3_autoclear.getChecked()));
// The log view is stored as its item text.
_mysetupdata.Put((Object)("SetUp3_LogV"),(Object)(_spn_setup3_logv.getItems().Get(_spn_setup3_logv.getSelectedIndex())));
_mysetupdata.Put((Object)("SetUp3_OwnLoc"),(Object)(_box_setup3_ownloc.getText()));
_mysetupdata.Put((Object)("SetUp3_Lat"),(Object)(_box_setup_lat.getText()));
_mysetupdata.Put((Object)("SetUp3_Lon"),(Object)(_box_setup_lon.getText()));
_mysetupdata.Put((Object)("SetUp3_Layout"),(Object)(_chk_setup3_layout_small.getChecked()));
// "ja" or "nein", depending on whether the layout checkbox was touched since the last read.
_mysetupdata.Put((Object)("SetUp3_Layout_Changed"),(Object)(_layout_changed));
_mysetupdata.Put((Object)("SetUp3_SortDateTime"),(Object)(_spn_setup3_sortlogview.getItems().Get(_spn_setup3_sortlogview.getSelectedIndex())));
_mysetupdata.Put((Object)("SetUp3_Syslog_Begrenzen"),(Object)(_spn_syslog_begrenzen.getItems().Get(_spn_syslog_begrenzen.getSelectedIndex())));
_mysetupdata.Put((Object)("chk_SetUp3_InfoNewVersion"),(Object)(_chk_setup3_infonewversion.getChecked()));
_mysetupdata.Put((Object)("Setup_AutosizeSwitch"),(Object)(_setup_autosizeswitch));
_mysetupdata.Put((Object)("Setup_AutosizeSwitch_BD"),(Object)(_setup_autosizeswitch_bd));
// JumpP has no change handler, so its field is updated only here and in _read_setup.
_varsetup3_jumpp = _chk_setup3_jumpp.getChecked();
// Each radio group writes its key only for its selected button. If none is selected the key is
// left out of the map, and _read_setup falls back to "Intern" when the store lacks it.
if (_rb_call_auto.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_CallListe"),(Object)("Auto"));
 };
if (_rb_call_ext.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_CallListe"),(Object)("Extern"));
 };
if (_rb_call_int.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_CallListe"),(Object)("Intern"));
 };
if (_rb_listen_intern.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_Listen"),(Object)("Intern"));
 };
if (_rb_listen_extern.getSelected()==__c.True) {
_mysetupdata.Put((Object)("Setup_Pos_Listen"),(Object)("Extern"));
 };
// Stores the map under "Setup". _updatevalues then runs to its end before returning, because it
// never waits.
_kvs._savesetupmap("Setup",_mysetupdata);
_updatevalues();
// Reloads the call list with the just-saved list position.
_starter._callliste();
__c.LogImpl("622347848","varChange to False in btn_Save_Setup",0);
// Cleared after _updatevalues, whose setChecked calls may fire change handlers that set the flag
// again.
_varchange = __c.False;
if ((_layout_changed).equals("ja")) {
// The layout is only read when the page is built, so a changed layout needs a restart.
_xui.MsgboxAsync(ba,"Die Layouteinstellungen (kleines/normales Layout) wurden geändert."+__c.CRLF+"Diese Einstellungen greifen erst nach einem Neustart.","Änderung Layout");
 };
_b4xpages._closepage(this);
return "";
}
public String  _btn_setup3_bandqrg_hlp_click() throws Exception{
__c.LogImpl("624641537","btn_SetUp3_BandQRG_Hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_help_BandQRG_1")+__c.CRLF+_main._loc._localize("txt_help_BandQRG_2")+__c.CRLF+_main._loc._localize("txt_help_BandQRG_3"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_logv_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Setup3_LogV_hlp_B4J"),_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Opens the service menu for the name, locator and QSL databases.
 */
public void  _btn_setup3_namen_service_click() throws Exception{
ResumableSub_btn_Setup3_Namen_Service_click rsub = new ResumableSub_btn_Setup3_Namen_Service_click(this);
rsub.resume(ba, null);
}
	// Name service menu: pick the database (Name/Locator/QSL), then edit, import, export or delete it.
	public static class ResumableSub_btn_Setup3_Namen_Service_click extends BA.ResumableSub {
		public ResumableSub_btn_Setup3_Namen_Service_click(b4j.udxlog_win.setup_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.setup_page parent;
		String _service_was = "";
		anywheresoftware.b4a.objects.collections.List _items = null;
		int _firstchoice = 0;
		anywheresoftware.b4a.objects.collections.List _serviceitems = null;
		int _secondchoice = 0;
		int _waitresult = 0;
		String _target = "";
		int _cg = 0;
		int _cb = 0;
		String _varzieldatei = "";
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
parent.__c.LogImpl("625821185","btn_Setup3_Namen_Service_click",0);
_service_was = "";
_items = new anywheresoftware.b4a.objects.collections.List();
_items = parent.__c.ArrayToList(new String[]{parent._main._loc._localize("txt_Namen_Namen"),"Locator","QSL"});
// InputList is modal and returns the picked index, or DialogResponse.CANCEL.
_firstchoice = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"",parent._main._loc._localize("txt_Namen_Namen"),(int) (-1));
if (true) break;

case 1:
this.state = 59;
// -3 is DialogResponse.CANCEL
if (_firstchoice!=-3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("625821192","Select 1: "+BA.NumberToString(_firstchoice),0);
if (true) break;

case 4:
this.state = 11;
// switchObjectToInt returns the position of the match among the listed values, so 0, 1 and 2 pick
// Name, Locator and QSL.
switch (BA.switchObjectToInt(_firstchoice,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 11;
_service_was = "Name";
if (true) break;

case 8:
this.state = 11;
_service_was = "Locator";
if (true) break;

case 10:
this.state = 11;
_service_was = "QSL";
if (true) break;

case 11:
this.state = 12;
_serviceitems = new anywheresoftware.b4a.objects.collections.List();
_serviceitems = parent.__c.ArrayToList(new String[]{parent._main._loc._localize("txt_Namen_EdDel"),"Import","Export",parent._main._loc._localize("txt_DB_Service_KillDB")});
// Second menu: 0 edits or deletes entries, 1 imports, 2 exports, 3 deletes the whole database. A
// cancel matches no case and ends the sub.
_secondchoice = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_serviceitems,"",_service_was,(int) (-1));
parent.__c.LogImpl("625821204","Select 2: "+BA.NumberToString(_secondchoice),0);
if (true) break;

case 12:
this.state = 58;
switch (BA.switchObjectToInt(_secondchoice,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 14;
if (true) break;
}
case 1: {
this.state = 16;
if (true) break;
}
case 2: {
this.state = 33;
if (true) break;
}
case 3: {
this.state = 53;
if (true) break;
}
}
if (true) break;

case 14:
this.state = 58;
parent._namen_service(_service_was);
if (true) break;

case 16:
this.state = 17;
// Import path: an info box first, then a .txt picker starting at the log folder. A cancelled
// picker leaves an empty target, which ends with a no-selection message.
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Name_Import_1")+parent.__c.CRLF+parent._main._loc._localize("txt_Name_Import_2")+parent.__c.CRLF+parent._main._loc._localize("txt_Name_Import_3")+parent.__c.CRLF+parent._main._loc._localize("txt_Name_Import_4"),"Info");
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 60;
return;
case 60:
this.state = 17;
_waitresult = (int) (result[0]);
parent.__c.WaitFor("complete", ba, this,parent._servicemodul._browse_file(parent._lbl_phat.getText(),"txt",parent.__c.False,parent._b4xpages._getnativeparent(parent)));
this.state = 61;
return;
case 61:
this.state = 17;
_target = (String) result[0];
if (true) break;

case 17:
this.state = 20;
if ((_target).equals("") == false) { 
this.state = 19;
}else {
this.state = 30;
}if (true) break;

case 19:
this.state = 20;
parent._my_fd_phath = parent.__c.File.GetFileParent(_target);
parent._my_fd_datei = parent.__c.File.GetName(_target);
 if (true) break;

case 20:
this.state = 31;
if ((parent._my_fd_phath).equals("") == false && (parent._my_fd_datei).equals("") == false) { 
this.state = 22;
}else {
this.state = 30;
}if (true) break;

case 22:
this.state = 23;
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_import_run"),parent._root);
// Sleep(0) returns to the message loop once, so the progress dialog is drawn before the import
// runs.
parent.__c.Sleep(ba, this, (int) (0));
this.state = 62;
return;
case 62:
this.state = 23;
// _import starts the import. The z_info_service_import_fin event reports its end with the good and
// bad counts.
parent._service_zusatz_info._import(_service_was,parent._my_fd_phath,parent._my_fd_datei);
parent.__c.WaitFor("z_info_service_import_fin", ba, this, null);
this.state = 63;
return;
case 63:
this.state = 23;
// result[0] is the good count and result[1] the bad count.
_cg = (Integer) result[0];
_cb = (Integer) result[1];
parent._servicemodul._progdiagalt_off();
if (true) break;

case 23:
this.state = 28;
// Any bad entries produce an error message with both counts; otherwise a success message with the
// good count appears. In both cases the name list is refreshed afterwards.
if (_cb>0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
parent._xui.MsgboxAsync(ba,parent._main._loc._localizeparams("txt_Namen_Imp_Err",parent.__c.ArrayToList(new String[]{BA.NumberToString(_cb),BA.NumberToString(_cg)})),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 27:
this.state = 28;
parent._xui.MsgboxAsync(ba,parent._main._loc._localizeparams("txt_Namen_Imp_Fin",parent.__c.ArrayToList(new String[]{BA.NumberToString(_cg)})),parent._main._loc._localize("txt_success"));
 if (true) break;

case 28:
this.state = 31;
parent._service_zusatz_info._updatenamen(_service_was);
 if (true) break;

case 30:
this.state = 31;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noselect_file"),parent._main._loc._localize("txt_noselect"));
 if (true) break;

case 31:
this.state = 58;
if (true) break;

case 33:
this.state = 34;
// Export path: choose a folder, then a file name through _getdatename (preset "CallNamen",
// extension txt). An empty folder or name ends with a message instead of an export.
parent._my_fd_phath = parent._servicemodul._browse_dir(parent._main._loc._localize("txt_Export_to"),parent._lbl_phat.getText(),parent._b4xpages._getnativeparent(parent));
parent.__c.LogImpl("625821245",parent._my_fd_phath,0);
if (true) break;

case 34:
this.state = 51;
if ((parent._my_fd_phath).equals("") == false) { 
this.state = 36;
}else {
this.state = 50;
}if (true) break;

case 36:
this.state = 37;
_varzieldatei = "";
// _getdatename returns "" when its dialog is cancelled, which leads to the no-name message.
parent.__c.WaitFor("complete", ba, this,(Object)(parent._getdatename("txt","CallNamen",parent._my_fd_phath)));
this.state = 64;
return;
case 64:
this.state = 37;
_varzieldatei = (String) result[0];
parent.__c.LogImpl("625821249","Namen Service, Export nach: "+_varzieldatei,0);
if (true) break;

case 37:
this.state = 48;
if ((_varzieldatei).equals("") == false) { 
this.state = 39;
}else {
this.state = 47;
}if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 45;
// _export returns true on success, which needs no message. False shows the export error.
if (parent._service_zusatz_info._export(_service_was,parent._my_fd_phath,_varzieldatei)==parent.__c.True) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 45;
 if (true) break;

case 44:
this.state = 45;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_GPX_Exp_Err"),parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Merge_NoName"),parent._main._loc._localize("txt_keineEingabe"));
 if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Pfad_Fehlt"),parent._main._loc._localize("txt_Fehlt_T"));
 if (true) break;

case 51:
this.state = 58;
if (true) break;

case 53:
this.state = 54;
// Captions go to the positive, cancel and negative slots, so "txt_ja" is the positive button.
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_SindSieSicher"),parent._main._loc._localize("txt_Sicher"),parent._main._loc._localize("txt_ja"),parent._main._loc._localize("txt_nein"),"",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 65;
return;
case 65:
this.state = 54;
_msgboxresult = (int) (result[0]);
if (true) break;

case 54:
this.state = 57;
// -1 is DialogResponse.POSITIVE
if (_msgboxresult==-1) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
// Deletes the database of the kind chosen in the first menu.
parent._service_zusatz_info._deletedb(_service_was);
 if (true) break;

case 57:
this.state = 58;
 if (true) break;

case 58:
this.state = 59;
 if (true) break;

case 59:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Event raised when the name import finishes; consumed by the Wait For in the name service sub.
public void _z_info_service_import_fin(int goodcount, int badcount) throws Exception{
}
public String  _btn_setup3_namen_service_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Namen_Service_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_ownloc_hlp_click() throws Exception{
__c.LogImpl("624707073","btn_SetUp3_OwnLoc_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Setup3_ownloc_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_qrg_hlp_click() throws Exception{
__c.LogImpl("624576001","btn_SetUp3_QRG_Hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_help_QRG"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_rst_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_rst_num")+": "+_main._loc._localize("txt_rst_num_hlp")+__c.CRLF+__c.CRLF+_main._loc._localize("txt_rst_all")+": "+_main._loc._localize("txt_rst_all_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_sortlogview_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_sortLog"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_setup3_wb_zeit_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_WorkB4_Zeit_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _btn_syslog_begrenzen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Was soll passiere wenn mehr als 5 SysLogdatein im Verzeichniss vorhanden sind?"+"\n"+"\t"+"\n"+"- KEINE Benachrichtigung: "+"\n"+"  es erfolgt keinerlei Meldung"+"\n"+"  "+"\n"+"- Benachichtigung: "+"\n"+"  Es wird unten in der Mitte eine Info "+"\n"+"  eingeblendet. Auf diese kann geklickt werden "+"\n"+"  und dann entweder die Datein gl\u00f6scht werden "+"\n"+"  oder das Verzeichniss aufgerufen werden"+"\n"+"  "+"\n"+"- L\u00f6schen: "+"\n"+"  es werden die alten SyLog Datein gel\u00f6scht so"+"\n"+"  das nur die letzten 5 erhalten bleiben"+"\n"+"  "+"\n"+"Die Pr\u00fcfung erfolgt immer beim Programmstart.","SysLog Datein");
return "";
}
public String  _chk_setup3_autoclear_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623592962","chk_SetUp3_AutoClear_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_autoclear = _checked;
return "";
}
public String  _chk_setup3_autoclear_hlp_click() throws Exception{
__c.LogImpl("624772609","chk_SetUp3_AutoClear_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_chk_SetUp3_Autoclear_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Mirrors the choice into the main page's _take_loc checkbox at once, before the setup is saved.
 */
public String  _chk_setup3_autofill_locator_checkedchange(boolean newvalue) throws Exception{
__c.LogImpl("623068673","chk_SetUp3_AutoFill_Locator_CheckedChange",0);
_varchange = __c.True;
_b4xpages._mainpage()._take_loc.setChecked(newvalue);
return "";
}
public String  _chk_setup3_autofill_locator_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_AutoFill_Loc_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_autofill_namen_checkedchange(boolean newvalue) throws Exception{
__c.LogImpl("623330817","chk_SetUp3_AutoFill_Namen_CheckedChange",0);
_varchange = __c.True;
_varsetup3_autofill_namen = newvalue;
return "";
}
/**
 * This click handler only flags a change. The value itself is handled by the CheckedChange handler
 * above.
 */
public String  _chk_setup3_autofill_namen_click() throws Exception{
__c.LogImpl("625624577","chk_SetUp3_AutoFill_Namen_Click",0);
_varchange = __c.True;
return "";
}
public String  _chk_setup3_autofill_namen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_AutoFill_Namen_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_autofill_qsl_checkedchange(boolean newvalue) throws Exception{
__c.LogImpl("622937601","chk_SetUp3_AutoFill_QSL_CheckedChange",0);
_varchange = __c.True;
_varsetup3_autofill_qsl = newvalue;
return "";
}
public String  _chk_setup3_autofill_qsl_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_AutoFill_QSL_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * The checked handlers below share one pattern: flag the change and copy the new state into the
 * field that the save and _updatevalues use.
 */
public String  _chk_setup3_callup_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623592961","chk_SetUp3_CallUp_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_callup = _checked;
return "";
}
public String  _chk_setup3_fillzumberg_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623527425","chk_SetUp3_FillZumBerg_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_fillzumberg = _checked;
return "";
}
public String  _chk_setup3_fillzumberg_hlp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("624444929","chk_SetUp3_FillZumBerg_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_chk_SetUp3_FillZumBerg_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_fillzumberg_tol_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623461889","chk_SetUp3_FillZumBerg_Tol_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_fillzumberg_tol = _checked;
return "";
}
public String  _chk_setup3_fillzumberg_tol_hlp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("624510465","chk_SetUp3_FillZumBerg_Tol_hlp_Click",0);
_xui.MsgboxAsync(ba,_main._loc._localize("txt_chk_SetUp3_FillZumBerg_Tol_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_infonewversion_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623789569","chk_SetUp3_InfoNewVersion_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
// warn only when the user ticks the box, not while the stored setup is being loaded
if (_checked==anywheresoftware.b4a.keywords.Common.True && _read_setup_running==anywheresoftware.b4a.keywords.Common.False) { 
_xui.MsgboxAsync(ba,"Entwiklungsversionen können unter umständen instabil sein. In so einem Fall kann von der Webseite (logbuch-web.example) die Standartversion geladen und installiert werden. Die Daten bleiben wie beim Update erhalten.","Bitte Beachten!");
 };
return "";
}
/**
 * Marks the layout as changed, so the save stores "ja" and shows the restart notice.
 */
public String  _chk_setup3_layout_small_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623724033","chk_SetUp3_Layout_small_CheckedChange",0);
_layout_changed = "ja";
_varchange = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _chk_setup3_layout_small_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,"Für einige Fenster (Loggin, Setup, Export......) steht ein kleineres Layout zur Verfügung. Zum Anwenden muss UDXLog neu gestartet werden","Layout");
return "";
}
public String  _chk_setup3_save_locator_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623134209","chk_SetUp3_Save_Locator_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_save_locator = _checked;
return "";
}
public String  _chk_setup3_save_locator_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localizeparams("txt_Save_LocQSL_hlp",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Locator"})),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_save_namen_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623396353","chk_SetUp3_Save_Namen_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_save_namen = _checked;
return "";
}
public String  _chk_setup3_save_namen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("625559041","chk_SetUp3_Save_Namen_Click",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _chk_setup3_save_namen_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_Save_Namen_hlp"),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_save_qsl_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623003137","chk_SetUp3_Save_QSL_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_save_qsl = _checked;
return "";
}
public String  _chk_setup3_save_qsl_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localizeparams("txt_Save_LocQSL_hlp",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"QSL Info (-, C)"})),_main._loc._localize("txt_menue_4"));
return "";
}
public String  _chk_setup3_wb_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("623199745","chk_SetUp3_WB_CheckedChange",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_varsetup3_workb4 = _checked;
return "";
}
public String  _chk_setup3_wb_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,_main._loc._localize("txt_WorkB4_hlp_1")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_2")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_3")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_4")+anywheresoftware.b4a.keywords.Common.CRLF+_main._loc._localize("txt_WorkB4_hlp_5"),_main._loc._localize("txt_menue_4"));
return "";
}
/**
 * Resets every field to its start value. innerInitialize calls it before anything else runs.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new anywheresoftware.b4j.objects.Form();
_varsetup3_jumpp = false;
// Start value 20. _read_setup replaces it with the stored value or 30.
_varsetup3_workb4_zeit = (byte)(20);
_varsetup3_workb4 = false;
_varlogpfad = "";
_varsyspfad = "";
_btn_pfad_user = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_pfad_own = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_pfad_doc = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_pfad_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_txt_phat = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_phat = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
// A fresh setupservice is created here. _initialize initialises it right after innerInitialize
// returns.
_kvs = new b4j.udxlog_win.setupservice();
_vardateformat = "dd/MM/YYYY";
_btn_save_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_close_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_dateformat = new anywheresoftware.b4j.objects.LabelWrapper();
_spinnerdateformat = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_own_call = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_own_call = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_chk_setup3_callup = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_fillzumberg_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_fillzumberg = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_fillzumberg_tol = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_fillzumberg_tol_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_namen = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_namen = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_save_namen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_autofill_namen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_setup3_wb_zeit = new anywheresoftware.b4j.objects.ButtonWrapper();
_box_setup3_wb_zeit = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btn_setup3_wb_zeit_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_wb = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_wb_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_locator = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_locator = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_locator_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_locator_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_qsl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_qsl = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autofill_qsl_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_save_qsl_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_setup3_sortlogview = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_setup3_sortlogview = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_setup3_sortlogview_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_setup3_namen_service = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_setup3_namen_service_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_jumpp = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_autoclear = new anywheresoftware.b4j.objects.CheckboxWrapper();
_varsetup3_callup = false;
_varsetup3_fillzumberg_tol = false;
_varsetup3_fillzumberg = false;
_varsetup3_save_namen = false;
_varsetup3_autofill_namen = false;
_varsetup3_save_qsl = false;
_varsetup3_autofill_qsl = false;
_varsetup3_save_locator = false;
_varsetup3_autoclear = false;
_varsetup3_logv = "";
_varchange = anywheresoftware.b4a.keywords.Common.False;
_varchangedateform = anywheresoftware.b4a.keywords.Common.False;
_spn_adif_exp = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_adif_exp_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_adif_city = new anywheresoftware.b4j.objects.ButtonWrapper();
_spinnersavemode = new b4j.udxlog_win.b4xcombobox();
_spn_dateiformat = new b4j.udxlog_win.b4xcombobox();
_lbl_dateiformat = new anywheresoftware.b4j.objects.LabelWrapper();
_varstatussavemode = 0;
_lbl_dateinamein = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_dateiname = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_name = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_box_name_call = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_name_name = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_name_sel = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_gpx_ass = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_gpx_regio = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_spn_gpx_ass_item = "";
_sw_syslog = new b4j.udxlog_win.b4xswitch();
_btn_open_syslogfolder = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_load_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_export_setup = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_2 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_70 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_23 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_10 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_12 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_15 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_17 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_20 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_30 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_40 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_80 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_160 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_lbl_setup2 = new anywheresoftware.b4j.objects.LabelWrapper();
_chk_6 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_4 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_60 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_13 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_9c = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_6c = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_3c = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_1c2 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_c6 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_c4 = new anywheresoftware.b4j.objects.CheckboxWrapper();
_lbl_setup3_logv = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_setup3_logv = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_setup3_logv_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_rb_listen_intern = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_listen_extern = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_btn_listen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_rb_call_int = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_call_ext = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_call_auto = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_box_setup3_ownloc = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_setup_lon = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_setup_lat = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_setup_autosizeswitch = anywheresoftware.b4a.keywords.Common.False;
_setup_autosizeswitch_bd = anywheresoftware.b4a.keywords.Common.False;
_modes_add = new anywheresoftware.b4j.objects.ButtonWrapper();
_modes_remove = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_mode_info = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_hlp_mode = new anywheresoftware.b4j.objects.ButtonWrapper();
_modes_clv = new b4j.example.customlistview();
_modes_clv_v = new b4j.example.customlistview();
_btn_mode_up = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_mode_down = new anywheresoftware.b4j.objects.ButtonWrapper();
_mode_in = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btn_modes = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_update_gpx = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_import = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_export = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_edit = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gps_kill = new anywheresoftware.b4j.objects.ButtonWrapper();
_my_fd_phath = "";
_my_fd_datei = "";
_chk_setup3_layout_small_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_layout_small = new anywheresoftware.b4j.objects.CheckboxWrapper();
_layout_changed = "nein";
_width_out_setup = 0;
_height_out_setup = 0;
_lbl_syslog = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_syslog_begrenzen = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_syslog_begrenzen = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_syslog_begrenzen_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_chk_setup3_infonewversion = new anywheresoftware.b4j.objects.CheckboxWrapper();
_read_setup_running = anywheresoftware.b4a.keywords.Common.False;
return "";
}
	/**
	 * Second step of a COTA, lighthouse or mill update. It shows the association/region dialog for
	 * the list fetched by _cota_lh_start and, on OK, asks get_gma_refs to update the chosen set.
	 */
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
// Mill entries are split on "#", COTA and lighthouse entries on "-". The separator is stored in
// starter so that _fill_spn_gpx_regio_liste splits the same way.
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
// The fetched list replaces starter._liste_gma_ar, which the region helpers read.
parent._starter._liste_gma_ar = _ar_liste;
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._root);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// The panel is 300 by 100 dip and uses the GPX_Auswahl layout, which binds _spn_gpx_ass and
// _spn_gpx_regio to its combos.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (300)),parent.__c.DipToCurrent((int) (100)));
_p.LoadLayout("GPX_Auswahl",ba);
// light gray
_p.setColor(0xFFCCCCCC);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The yes slot gets "txt_ok" and the no slot "txt_Cancel". The result check in state 39 accepts
// only -1.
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
// The empty first entry lets the dialog start with no association chosen.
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
// The separator strings "#" and "-" have no special meaning in a regular expression, so
// Regex.Split splits on them literally.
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
// The map keys collect each distinct first part once. Example with separator "-": the entries
// "A-X", "A-Y" and "B-Z" give the prefixes A and B.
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
// After the sort the combo holds "", A, B in the example above. The empty entry sorts first.
_listerefprefixall.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
parent._spn_gpx_ass.getItems().AddAll(_listerefprefixall);
// The region combo stays disabled until _fill_spn_gpx_regio gets a non-empty association.
parent._spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_varland = parent._servicemodul._getcountry().toUpperCase();
if (true) break;

case 30:
//if
this.state = 33;
// starter._varcountryassoz maps the upper-case country from servicemodul._getcountry to an
// association. If that association is not in the combo, IndexOf gives -1, nothing is selected, and
// the region combo is cleared and disabled.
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
// Fills the regions for the preselected association before the dialog result is awaited.
parent._fill_spn_gpx_regio(BA.ObjectToString(parent._spn_gpx_ass.getValue()));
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
// Waits on the wrapper from ShowCustom. State 73 stores the response, and state 39 then checks it.
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 73;
return;

case 39:
//if
this.state = 68;
// -1 is the positive dialog response
if (_ret == -1) { 
this.state = 41;
}else {
// A cancelled dialog closes the progress dialog.
parent._servicemodul._progdiagalt_off();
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
// The request string is the association alone, or association, separator and region. Example: "A"
// with region "X" and separator "-" gives "A-X".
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
// The kind string passed down from _btn_gps_update_gpx_click picks COTA_Update, LH_Update or
// MILLS_Update on get_gma_refs.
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
// CallSubNew2 calls the sub directly and synchronously with the request string.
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
/**
 * First step of a COTA, lighthouse or mill update. After a 100 ms pause that lets the progress
 * text appear, it asks get_gma_refs for the association list and waits for getdatendb_ar_list_fin
 * with a success flag and the list. Success continues in _cota_lh_sel_ar; failure closes the
 * progress dialog and reports that no data arrived.
 */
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
// get_gma_refs answers through the getdatendb_ar_list_fin event. The Wait For right after this
// call catches it.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._get_gma_refs.getObject()),"COTA_LH_Get_AR",(Object)(_varwas));
anywheresoftware.b4a.keywords.Common.WaitFor("getdatendb_ar_list_fin", ba, this, null);
this.state = 8;
return;
case 8:
//C
this.state = 1;
// result[0] is the success flag and result[1] the list of entries.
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
parent._servicemodul._progdiagalt_off();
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
/**
 * Classifies the platform from os.name in lower case: "win" gives "windows", "mac" gives "mac",
 * and anything else is treated as "linux". In this class only _btn_pfad_doc_click checks the
 * result.
 */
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
/**
 * Fills the file-format combo for save modes 1 (month), 2 (week) and 3 (day), each with two name
 * patterns; any other value leaves the items unchanged. The stored "SaveFormat" is index 0 or 1
 * into these pairs.
 */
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
/**
 * Refills the region combo for an association. An empty association leaves it empty and disabled;
 * otherwise it gets an empty first entry plus the matching regions and is enabled.
 */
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
/**
 * Collects the second part of each entry in starter._liste_gma_ar whose first part equals the
 * association, splitting on starter._liste_gma_ar_trenner. Example with "/": "A/X", "A/Y" and
 * "B/Z" yield X and Y for "A". An entry without the separator has one part and is skipped.
 */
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
/**
 * Starts the reference-list download and returns its wrapper. _berge_update_start waits for the
 * getAR_List_Fin event instead of this wrapper.
 */
public Common.ResumableSubWrapper  _getar_list() throws Exception{
ResumableSub_getAR_List rsub = new ResumableSub_getAR_List(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Downloads the GMA reference list and stores it in the service folder.
public static class ResumableSub_getAR_List extends BA.ResumableSub {
public ResumableSub_getAR_List(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
httpjob _h_dl_ar = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _instr = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
parent.__c.LogImpl("626542081","getAR_List",0);
if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_h_dl_ar = new httpjob();
// The job is initialized with this page as its target, so its jobdone event is raised here and
// caught by the Wait For below.
_h_dl_ar._initialize(ba,"",parent);
// Downloads the association reference text file from the GMA service. Wait For "jobdone" filters
// on this job, so other finishing jobs do not resume this sub.
_h_dl_ar._download("https://www.cqgma.org/map/ddl.txt");
parent.__c.WaitFor("jobdone", ba, this, (Object)(_h_dl_ar));
this.state = 13;
return;
case 13:
this.state = 4;
_h_dl_ar = (httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_h_dl_ar._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.LogImpl("626542090","sucess",0);
_instr = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_instr = _h_dl_ar._getinputstream();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file is overwritten (append false) and then read back by _getar_read with the tag "remote".
_out = parent.__c.File.OpenOutput(parent._starter._pfad_service,"assoz_refs.txt",parent.__c.False);
parent.__c.File.Copy2((java.io.InputStream)(_instr.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_instr.Close();
parent._getar_read(parent._starter._pfad_service,"assoz_refs.txt","remote");
 if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("626542099","False, roll back",0);
parent._xui.MsgboxAsync(ba,"Keine Verbindung zu cqGMA",parent._main._loc._localize("txt_err_T"));
// On failure the copy saved by an earlier download is used. It is tagged "local" so the caller
// asks before continuing.
parent._getar_read(parent._starter._pfad_service,"assoz_refs.txt","local");
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
parent.__c.LogImpl("626542103","Error....",0);
parent.__c.LogImpl("626542104",BA.ObjectToString(parent.__c.LastException(ba)),0);
// An exception during the download takes the same fallback as a failed job.
parent._xui.MsgboxAsync(ba,"Keine Verbindung zu cqGMA",parent._main._loc._localize("txt_err_T"));
parent._getar_read(parent._starter._pfad_service,"assoz_refs.txt","local");
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
// State 12 is reached after success, after failure and after the catch state, so the job is
// released on all three paths.
if (_h_dl_ar != null) _h_dl_ar._release();
;
if (true) break;

            }
}
catch (Exception e0) {
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
}
        }
    }
}
/**
 * Target of the Wait For "jobdone" in ResumableSub_getAR_List.
 */
public void _jobdone(httpjob _job) throws Exception{
}
/**
 * Loads the reference list from the file when it exists. Otherwise it keeps the list already in
 * starter, creating an empty one if there was none. The list is sorted case-insensitively, and
 * getAR_List_Fin is raised with the tag.
 */
public String  _getar_read(String _pfad,String _dateiname,String _tag) throws Exception{
__c.LogImpl("626607618","getAR_read: "+_pfad+" / "+_dateiname,0);
if (__c.File.Exists(_pfad,_dateiname)) { 
__c.LogImpl("626607621","Lese refs File",0);
_starter._liste_gma_ar = __c.File.ReadList(_pfad,_dateiname);
 }else if (_starter._liste_gma_ar.IsInitialized()==__c.False) { 
_starter._liste_gma_ar.Initialize();
 };
_starter._liste_gma_ar.SortCaseInsensitive(__c.True);
__c.LogImpl("626607626","finish Read File",0);
// CallSubDelayed2 posts the event, so the waiting sub resumes later from the message loop with the
// tag as its argument.
__c.CallSubDelayed2(ba,this,"getAR_List_Fin",(Object)(_tag));
return "";
}
public Common.ResumableSubWrapper  _getdatename(String _endung,String _presetname,String _pfad) throws Exception{
ResumableSub_getDateName rsub = new ResumableSub_getDateName(this,_endung,_presetname,_pfad);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Asks for a file name until one is accepted or the dialog is cancelled.
public static class ResumableSub_getDateName extends BA.ResumableSub {
public ResumableSub_getDateName(b4j.udxlog_win.setup_page parent,String _endung,String _presetname,String _pfad) {
this.parent = parent;
this._endung = _endung;
this._presetname = _presetname;
this._pfad = _pfad;
}
b4j.udxlog_win.setup_page parent;
String _endung;
String _presetname;
String _pfad;
b4xinputtemplate _mergefilename = null;
boolean _varfilenameok = false;
String _varmergename = "";
b4xdialog _dialog = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _result = 0;
int _r = 0;
BA.IterableList group13;
int index13;
int groupLen13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_mergefilename = new b4xinputtemplate();
_varfilenameok = false;
_varmergename = "";
_mergefilename._initialize(ba);
if (true) break;

case 1:
//do while
this.state = 32;
// Loop head: while no name is accepted, the sub goes to state 3 for another round; otherwise it
// jumps to state 32 and returns the name.
while (_varfilenameok==parent.__c.False) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// Each round starts again from the preset name in a new dialog.
_mergefilename._text = _presetname;
_mergefilename._lbltitle.setText(parent._main._loc._localize("txt_Merge_FileName"));
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._root);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The template dialog has "txt_ok" as yes, no no button, and "txt_cancel" as cancel.
_rs = _dialog._showtemplate(_mergefilename,parent._main._loc._localize("txt_ok"),"",parent._main._loc._localize("txt_cancel"));
_dialog._base.setWidth(parent.__c.DipToCurrent((int) (350)));
_dialog._putattop = parent.__c.True;
if (true) break;

case 4:
//for
this.state = 7;
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
// After the dialog base is set to 350 dip, each view inside it is widened by 20 dip in states 33
// and 6.
this.group13 = _dialog._base.GetAllViewsRecursive();
this.index13 = 0;
this.groupLen13 = this.group13.getSize();
this.state = 33;
 if (true) break;

case 6:
this.state = 34;
_v.setWidth(_v.getWidth()+parent.__c.DipToCurrent((int) (20)));
 if (true) break;

case 34:
this.state = 33;
this.index13++;
if (true) break;

case 7:
this.state = 8;
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 35;
return;
case 35:
this.state = 8;
_result = (Integer) result[0];
;
// The extension is appended after the dialog closes. Example: "CallNamen" with "txt" becomes
// "CallNamen.txt", the name then checked in _pfad.
_varmergename = _mergefilename._text+"."+_endung;
if (true) break;

case 8:
//if
this.state = 31;
// Cancel empties the result, so callers get "" and treat it as no name.
if (_result==parent._fx.DialogResponse.CANCEL) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 31;
_varmergename = "";
// leaves the loop
this.state = 32;
if (true) break;

case 31:
this.state = 1;
;
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
//if
this.state = 30;
// An empty name shows a warning and waits for it to be dismissed before the loop asks again.
if ((_mergefilename._text).equals("") == false) { 
this.state = 15;
}else {
this.state = 29;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
//if
this.state = 27;
// For an existing file, "txt_nein" sits in the cancel slot and "txt_ja" in the negative slot, so
// NEGATIVE accepts the name for overwriting and any other answer asks again. A name that does not
// exist yet is accepted at once.
if (parent.__c.File.Exists(_pfad,_varmergename)) { 
this.state = 18;
}else {
this.state = 26;
}if (true) break;

case 18:
this.state = 19;
parent._xui.Msgbox2Async(ba,parent._main._loc._localize("txt_ex_ExpDB"),parent._main._loc._localize("txt_Merge_Exist_T"),"",parent._main._loc._localize("txt_nein"),parent._main._loc._localize("txt_ja"),(Image) (parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 36;
return;
case 36:
this.state = 19;
_r = (Integer) result[0];
;
if (true) break;

case 19:
//if
this.state = 24;
if (_r==parent._fx.DialogResponse.NEGATIVE) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_varfilenameok = parent.__c.True;
 if (true) break;

case 24:
this.state = 27;
;
 if (true) break;

case 26:
this.state = 27;
_varfilenameok = parent.__c.True;
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

case 29:
this.state = 30;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Merge_NoName"),parent._main._loc._localize("txt_keineEingabe"));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 37;
return;
case 37:
this.state = 30;
_r = (Integer) result[0];
;
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 32:
this.state = -1;
// Hands the accepted name, or "" after a cancel, to whoever waits on the wrapper.
Common.ReturnFromResumableSub(this,_varmergename);return;

case 33:
this.state = 7;
if (this.index13 < this.groupLen13) {
this.state = 6;
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), this.group13.Get(this.index13));}
if (true) break;

            }
        }
    }
}
/**
 * Returns the index of the first panel in the left mode list tagged "Select" or "Select Locked",
 * or -1 when there is none. The "if (true) break" sits in the for loop, so it stops at the first
 * match.
 */
public int  _getselectedmode() throws Exception{
int _i = 0;
_i = 0;
__c.LogImpl("627852801","GetPos....."+BA.NumberToString(_modes_clv._getsize()),0);
_i = (int) (-1);
{
final int step4 = 1;
final int limit4 = (int) (_modes_clv._getsize()-1);
for (int _j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4))) {
if ((_modes_clv._getpanel(_j).getTag()).equals((Object)("Select")) || (_modes_clv._getpanel(_j).getTag()).equals((Object)("Select Locked"))) { 
_i = _j;
if (true) break;
 };
 }
};
__c.LogImpl("627852810",BA.NumberToString(_i),0);
return _i;
}
/**
 * Reached by name through callSub. It closes the progress dialog. On success it also closes the
 * spinner dialog; on failure it shows the download error text followed by
 * servicemodul._http_err_check's text for the error.
 */
public String  _gpx_service_fin(boolean _success,String _error) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
__c.LogImpl("626673153","GPX_Service_Fin",0);
_servicemodul._progdiagalt_off();
if (_success) { 
__c.LogImpl("626673158","Abgeschlossen",0);
_servicemodul._progdiagspin_off();
 }else {
__c.LogImpl("626673163","Fehler",0);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append(_main._loc._localize("txt_GPX_DLErr")+", "+__c.CRLF);
_sb.Append(_servicemodul._http_err_check(_error,"GPX_DL"));
_xui.MsgboxAsync(ba,_sb.ToString(),_main._loc._localize("txt_err_T"));
 };
return "";
}
/**
 * Order matters: innerInitialize runs _class_globals, which creates _kvs, and only after that can
 * _kvs be initialised.
 */
public Object  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_kvs._initialize(ba);
__c.LogImpl("621692417","=== Init Setup_Page ===",0);
return this;
}
/**
 * Lets the user pick the database file for the own save mode, starting in the log folder.
 */
public void  _lbl_dateiname_click() throws Exception{
ResumableSub_lbl_DateiName_Click rsub = new ResumableSub_lbl_DateiName_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_DateiName_Click extends BA.ResumableSub {
public ResumableSub_lbl_DateiName_Click(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._servicemodul._browse_file(parent._lbl_phat.getText(),"db",parent.__c.True,parent._b4xpages._getnativeparent(parent))));
this.state = 5;
return;
case 5:
this.state = 1;
_ziel = (String) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// A chosen path is split: the name goes to the file-name field and the folder to the path field,
// whose TextChanged also updates _varlogpfad.
if ((_ziel).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lbl_dateinamein.setText(parent.__c.File.GetName(_ziel));
parent._lbl_phat.setText(parent.__c.File.GetFileParent(_ziel));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _lbl_own_call_textchanged(String _old,String _new) throws Exception{
__c.LogImpl("622806529","lbl_own_Call TextChanged",0);
_varchange = __c.True;
return "";
}
/**
 * Any new path text becomes _varlogpfad at once, before a save. The save and the list radio
 * handlers use this value.
 */
public String  _lbl_phat_textchanged(String _old,String _new) throws Exception{
__c.LogImpl("622675457","lbl_phat Change",0);
_varchange = __c.True;
_varlogpfad = _new;
return "";
}
/**
 * Adds modes to the left list: first the text typed in mode_in, if any, then each suggestion
 * tagged "Select". Added entries go to the end, tagged "UnSelect". Copied suggestions are
 * unselected again and turned magenta.
 */
public String  _modes_add_click() throws Exception{
int _i = 0;
__c.LogImpl("627656193","Modes_Add_Click",0);
if ((_mode_in.getText()).equals("") == false) { 
_i = _modes_clv._getsize();
_modes_clv._insertattextitem(_i,_mode_in.getText(),_mode_in.getText());
_modes_clv._getpanel(_i).setTag((Object)("UnSelect"));
_mode_in.setText("");
 };
{
final int step5 = 1;
final int limit5 = (int) (_modes_clv_v._getsize()-1);
for (int _j = (int) (0) ; (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5))) {
if ((_modes_clv_v._getpanel(_j).getTag()).equals((Object)("Select"))) { 
_i = _modes_clv._getsize();
_modes_clv._insertattextitem(_i,_modes_clv_v._getvalue(_j),_modes_clv_v._getvalue(_j));
_modes_clv._getpanel(_i).setTag((Object)("UnSelect"));
_modes_clv_v._getpanel(_j).setTag((Object)("UnSelect"));
_modes_clv_v._getpanel(_j).setColor(_xui.Color_Magenta);
 };
 }
};
return "";
}
/**
 * Toggles the selection of a left-list entry. Plain entries switch between "UnSelect" (white) and
 * "Select" (red). Locked entries keep " Locked" and switch between "UnSelect Locked" (yellow) and
 * "Select Locked" (magenta).
 */
public String  _modes_clv_itemclick(int _index,Object _value) throws Exception{
String[] _txttem = null;
String _tag = "";
__c.LogImpl("627983873","Modes_CLV_ItemClick",0);
// the tag holds the selection state, optionally followed by " Locked"
_tag = BA.ObjectToString(_modes_clv._getpanel(_index).getTag());
if (_tag.contains("Locked")==__c.False) { 
switch (BA.switchObjectToInt(_tag,"UnSelect","Select")) {
case 0:
_modes_clv._getpanel(_index).setTag((Object)("Select"));
_modes_clv._getpanel(_index).setColor(_xui.Color_Red);
 break;
case 1:
_modes_clv._getpanel(_index).setTag((Object)("UnSelect"));
_modes_clv._getpanel(_index).setColor(_xui.Color_White);
 break;
}
;
 }else {
__c.LogImpl("627983886","is locked",0);
// For locked entries the first word of the tag, before the space, decides the toggle.
_txttem = __c.Regex.Split(" ",BA.ObjectToString(_modes_clv._getpanel(_index).getTag()));
__c.LogImpl("627983888",_txttem[0],0);
switch (BA.switchObjectToInt(_txttem[0],"UnSelect","Select")) {
case 0:
_modes_clv._getpanel(_index).setTag((Object)("Select Locked"));
_modes_clv._getpanel(_index).setColor(_xui.Color_Magenta);
 break;
case 1:
_modes_clv._getpanel(_index).setTag((Object)("UnSelect Locked"));
_modes_clv._getpanel(_index).setColor(_xui.Color_Yellow);
 break;
}
;
 };
return "";
}
	/**
	 * Toggles the selection in the suggestion list. A tag of exactly "Locked" is left alone.
	 */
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
	/**
	 * Removes only entries tagged exactly "Select". Entries tagged "Select Locked" stay, which
	 * keeps the base modes in the list.
	 */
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
	/**
	 * Opens the editor for one name-database kind: "Name", "Locator" or "QSL".
	 */
	public void  _namen_service(final String _dateiwas) throws Exception{
ResumableSub_Namen_Service rsub = new ResumableSub_Namen_Service(this,_dateiwas);
rsub.resume(ba, null);
}
/**
 * Prepares service_zusatz_info for the kind, loads the Namen layout, lists every stored entry in
 * spn_name and waits for the dialog. OK saves the call and text from the two boxes. The negative
 * button deletes the call after confirmation. Cancel does nothing.
 */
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
// The buttons are yes "OK", no "txt_loeschen" for delete, and cancel "CANCEL".
_rs = _dialog._showcustom(_p,"OK",parent._main._loc._localize("txt_loeschen"),"CANCEL");
parent._box_name_call.RequestFocus();
_res = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// Reads from the connection service_zusatz_info holds after _initialize for this kind, sorted by
// key.
_res = parent._service_zusatz_info._sql_n.ExecQuery("SELECT key, value FROM Infos ORDER BY key ASC");
// The empty first entry lets the user clear both boxes through _spn_name_valuechanged.
parent._spn_name.getItems().Add((Object)(""));

case 7:
this.state = 10;
if (_res.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 7;
// Rows are shown as "KEY; value" with the key in upper case. _spn_name_valuechanged splits on ";"
// and trims, so "ABC; text" fills the call box with "ABC" and the name box with "text".
parent._spn_name.getItems().Add((Object)(_res.GetString2(0).trim().toUpperCase()+"; "+_res.GetString2(1).trim()));
if (true) break;

case 10:
this.state = 11;
_res.Close();
parent._lbl_name_sel.setText("Name/"+_dateiwas);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 23;
return;
case 23:
this.state = 11;
_result = (Integer) result[0];
;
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
// The call is upper-cased before saving, matching how keys are shown in the list.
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
// Deletes by the call in the box, upper-cased like the saved keys.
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
/**
 * Reloads the call list as soon as this option is selected.
 */
public String _rb_call_auto_selectedchange(boolean _selected) throws Exception{
if (_selected) { 
_starter._callliste();
 };
return "";
}
/**
 * Switches the call list to an external file.
 */
public void  _rb_call_ext_selectedchange(final boolean _selected) throws Exception{
ResumableSub_rb_Call_Ext_SelectedChange rsub = new ResumableSub_rb_Call_Ext_SelectedChange(this,_selected);
rsub.resume(ba, null);
}
/**
 * Acts only when selected while the setup page is active. It ensures a Listen folder in the log
 * folder and shows an info box. It then copies callliste.txt from the assets as CallListe.txt,
 * directly when missing or after the overwrite question when present, and reloads the call list.
 */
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
// Full path of the Listen folder, built with main._systrenner as separator.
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
/**
 * Same flow as the external call list, but for BergListe.txt from bergliste.txt and without
 * reloading anything afterwards.
 */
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
	/**
	 * Applies the stored setup to the page. Missing keys get defaults: the path under DirData,
	 * JumpP true, FillZumBerg true, worked-before time 30, list positions Intern.
	 * _read_setup_running stays true throughout. _varchange and _layout_changed are reset at the
	 * end, since setting controls may fire their change handlers.
	 */
	public String _read_setup() throws Exception {
		String _e = "";
		Common.LogImpl("621823489", "read_SetUp", 0);
		_read_setup_running = true;
		Common.LogImpl("621823493", "==>read WriteLog einstellungen", 0);
		if (_kvs._setupkey.ContainsKey("WriteLog")) {
			_sw_syslog._setvalue(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.Get("WriteLog"))));
		}
		Common.LogImpl("621823495", "==>Wert: " + BA.ObjectToString(Boolean.valueOf(_sw_syslog._getvalue())), 0);
		// Goes through callSub's "SETSYSLOG" branch and applies the console or file redirection at
		// once.
		Common.CallSubNew2(ba, this, "SetSyslog", _sw_syslog._getvalue());
		// Writes a default of 0 into the store, so the later Get for the file format finds a
		// value.
		if (!_kvs._setupkey.ContainsKey("SaveFormat")) {
			_kvs._setupkey.Put("SaveFormat", 0);
		}
		if (_kvs._setupkey.ContainsKey("Pfad")) {
			_varlogpfad = BA.ObjectToString(_kvs._setupkey.Get("Pfad"));
		} else {
			// Default log folder: "Logs" inside the application data directory, joined with
			// main._systrenner.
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
				// The combo is filled for the mode before the stored format index is selected in
				// it.
				_fill_spn_dateiformat((byte) _savemode);
				_spn_dateiformat._setselectedindex((int) BA.ObjectToNumber(_kvs._setupkey.Get("SaveFormat")));
			}
		}
		// The log view page gets the folder and the file name from servicemodul._gendateiname.
		main._page_logview._varlogtoload_pfad = _varlogpfad;
		if (_kvs._setupkey.ContainsKey("SaveName")) {
			_e = BA.ObjectToString(_kvs._setupkey.Get("SaveName"));
			if (!_e.equals("")) {
				_lbl_dateinamein.setText(_e);
			}
		}
		main._page_logview._varlogtoload_file = servicemodul._gendateiname();
		if (_kvs._setupkey.ContainsKey("ADIF_City")) {
			_spn_adif_exp.setSelectedIndex((int) BA.ObjectToNumber(_kvs._setupkey.Get("ADIF_City")));
		}
		if (_kvs._setupkey.ContainsKey("OwnCall")) {
			_lbl_own_call.setText(BA.ObjectToString(_kvs._setupkey.Get("OwnCall")));
		}
		if (_kvs._setupkey.ContainsKey("DateForm")) {
			// DateForm is stored as text, so the item is found with IndexOf.
			_spinnerdateformat.setSelectedIndex(_spinnerdateformat.getItems().IndexOf(_kvs._setupkey.Get("DateForm")));
		}
		// The selected item text, stored or preset, becomes the active date pattern.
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
		// Default for JumpP when the key is missing; a stored value overwrites it below.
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
		// GetDefault gives 30 when the key is missing. The value is cast to byte, the range the
		// text handler allows.
		_varsetup3_workb4_zeit = (byte) (int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_WorkB4Zeit", 30));
		_varsetup3_save_namen = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_SaveName", 0)));
		_varsetup3_autofill_namen = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_NameAutoFill", 0)));
		_varsetup3_save_qsl = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_SaveQSL", 0)));
		_varsetup3_autofill_qsl = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_QSLAutoFill", 0)));
		_varsetup3_save_locator = servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_SaveLocator", 0)));
		// Set on the checkbox directly rather than on a field. When it is on, the main page's
		// _take_loc is switched on too.
		_chk_setup3_autofill_locator.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_LocatorAutoFill", 0))));
		if (_chk_setup3_autofill_locator.getChecked()) {
			b4xpages._mainpage()._take_loc.setChecked(true);
		}
		_chk_setup3_layout_small.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("SetUp3_Layout", 0))));
		Common.LogImpl("621823620", "Set Infow New Version", _xui.Color_Blue);
		// While _read_setup_running is true, the checked handler skips its development-version
		// warning.
		_chk_setup3_infonewversion.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(_kvs._setupkey.GetDefault("chk_SetUp3_InfoNewVersion", 0))));
		if (_kvs._setupkey.GetDefault("Setup_Pos_Listen", "Intern").equals("Extern")) {
			_rb_listen_extern.setSelected(true);
		} else {
			_rb_listen_intern.setSelected(true);
		}
		// Only "Extern" and "Auto" have their own cases. Any other stored text, including the
		// default "Intern", selects the internal list.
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
			// The locator is applied before the coordinates. If its TextChanged handler fills
			// latitude and longitude from the locator, the stored coordinates set below replace
			// those values.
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
		// Selects the stored log-view text when the key exists; otherwise it selects the first
		// item.
		if (!_varsetup3_logv.equals("")) {
			if (_kvs._setupkey.ContainsKey("SetUp3_LogV")) {
				_spn_setup3_logv.setSelectedIndex(_spn_setup3_logv.getItems().IndexOf(_varsetup3_logv));
			} else {
				_spn_setup3_logv.setSelectedIndex(0);
			}
		} else {
			_spn_setup3_logv.setSelectedIndex(0);
		}
		// Asks the main page to update Spinner1 after the setup is applied.
		b4xpages._mainpage()._spinner1_update();
		Common.LogImpl("621823746", "Read_SetUp Finish", 0);
		_varchange = false;
		_layout_changed = "nein";
		_read_setup_running = false;
		return "";
	}
	/**
	 * Unselects every panel except the one at _index and keeps the lock: "Select Locked" becomes
	 * "UnSelect Locked" in yellow, and "Select" becomes "UnSelect" in white. The panel at _index
	 * is not touched.
	 */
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
	/**
	 * Stream of the open syslog file, held so it can be closed when logging is switched again.
	 */
	private File.OutputStreamWrapper _syslog_out = null;
	/**
	 * Redirects System.out and System.err. With true it opens a file "UDXLog_Loggin_" plus the
	 * year-week text plus ".txt" in starter._pfad_syslog, in append mode, and wraps it in an
	 * auto-flushing UTF-8 PrintStream. With false it wraps the process's standard output
	 * descriptor, so both streams go back to the console.
	 */
	public String _setsyslog(boolean _paras) throws Exception {
		Common.LogImpl("627394049", "==>SetSyslog, ValueChanged, " + BA.ObjectToString(Boolean.valueOf(_paras)), 0);
		JavaObject _jo1 = new JavaObject();
		if (_paras) {
			// redirect System.out and System.err into a weekly log file
			Common.LogImpl("627394053", "Schreibe in File", 0);
			String _dat = "UDXLog_Loggin_" + Common.SmartStringFormatter("", servicemodul._get_year_weeknumber(DateTime.getNow())) + ".txt";
			Common.LogImpl("627394063", starter._pfad_syslog + ", " + _dat, 0);
			// Appending lets several runs in the same week share one file.
			File.OutputStreamWrapper _outstream = File.OpenOutput(starter._pfad_syslog, _dat, true);
			_jo1.InitializeNewInstance("java.io.PrintStream", new Object[]{_outstream.getObject(), true, "utf8"});
			JavaObject _jo2 = new JavaObject();
			_jo2.InitializeStatic("java.lang.System");
			_jo2.RunMethod("setOut", new Object[]{_jo1.getObject()});
			_jo2.RunMethod("setErr", new Object[]{_jo1.getObject()});
			// The old file is closed only after System.out and System.err point to the new stream,
			// so nothing prints to a closed stream.
			if (_syslog_out != null) _syslog_out.Close();
			_syslog_out = _outstream;
		} else {
			// write to the console again
			Common.LogImpl("627394075", "Schreibe local", 0);
			JavaObject _js = new JavaObject();
			_js.InitializeStatic("java.io.FileDescriptor");
			JavaObject _joutstream = new JavaObject();
			// FileDescriptor.out is the standard output of the process. Errors also go there after
			// switching back.
			_joutstream.InitializeNewInstance("java.io.FileOutputStream", new Object[]{_js.GetField("out")});
			_jo1.InitializeNewInstance("java.io.PrintStream", new Object[]{_joutstream.getObject(), true, "utf8"});
			JavaObject _jo2 = new JavaObject();
			_jo2.InitializeStatic("java.lang.System");
			_jo2.RunMethod("setOut", new Object[]{_jo1.getObject()});
			_jo2.RunMethod("setErr", new Object[]{_jo1.getObject()});
			if (_syslog_out != null) _syslog_out.Close();
			_syslog_out = null;
		}
		return "";
	}
	/**
	 * Applies the chosen date pattern at once. Only the save stores it.
	 */
	public String _spinnerdateformat_selectedindexchanged(int _index, Object _value) throws Exception {
		Common.LogImpl("622740993", "SpinnerDateFormat_SelectedIndexChanged", 0);
		_varchange = true;
		_varchangedateform = true;
		_vardateformat = BA.ObjectToString(_value);
		servicemodul._datumformatservice();
		return "";
	}
/**
 * Shows the controls for the chosen save mode: 1 to 3 show the file-format combo filled by
 * _fill_spn_dateiformat, 4 shows the file-name controls, and 0 shows none. Repeated events for the
 * index already applied are ignored through _varstatussavemode.
 */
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
// Remembers the applied index so the next event for the same mode is skipped.
_varstatussavemode = _spinnersavemode._getselectedindex();
 };
return "";
}
/**
 * Refills the region combo whenever another association is picked.
 */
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
// A value without ";" splits into a single element, so reading index 1 throws. The catch logs it
// and clears both boxes.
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
/**
 * The sort choice goes to the setup module's field, from which the save stores it.
 */
public String  _spn_setup3_sortlogview_selectedindexchanged(int _index,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("622872065","spn_SetUp3_SortLogView_SelectedIndexChanged, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_index))+",-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_value)+"-",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_setup._varsetup3_sortlogview = BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.LogImpl("622872068",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_setup._varsetup3_sortlogview))+"\n"+"\t----------",0);
return "";
}
/**
 * The syslog switch takes effect at once through _setsyslog, even before saving.
 */
public String  _sw_syslog_valuechanged(boolean _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("627328513","==>sw_Syslog ValueChanged",0);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_setsyslog(_value);
return "";
}
/**
 * Starts the mountain-reference update dialog.
 */
public void  _update_gpx() throws Exception{
ResumableSub_update_GPX rsub = new ResumableSub_update_GPX(this);
rsub.resume(ba, null);
}
/**
 * Uses "/" as separator, builds the association list from starter._liste_gma_ar and preselects the
 * own country's association. On OK with an association selected it opens the progress dialog and
 * calls get_gma_refs._getdatendb with "association" or "association/region".
 */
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
// Index 0 is the empty entry, so the dialog starts with no association unless the country lookup
// below finds one.
parent._spn_gpx_ass.setSelectedIndex((int) (0));
parent._spn_gpx_ass_item = BA.ObjectToString(parent._spn_gpx_ass.getItems().Get(parent._spn_gpx_ass.getSelectedIndex()));
parent._spn_gpx_regio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The country comes from servicemodul._getcountry and is upper-cased to match the keys of
// starter._varcountryassoz.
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
parent._fill_spn_gpx_regio(BA.ObjectToString(parent._spn_gpx_ass.getValue()));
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
if (_ret==-1 && parent._spn_gpx_ass.getSelectedIndex()>=0) { 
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
// Example: association "A" with region "X" gives "A/X". With no region the string stays "A".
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
/**
 * Runs the update sub and returns its wrapper. The sub never waits, so it has finished before this
 * call returns.
 */
public Common.ResumableSubWrapper _updatevalues() throws Exception{
ResumableSub_UpdateValues rsub = new ResumableSub_UpdateValues(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
    /**
     * Pushes the current fields out: the path goes to the field and the log view, starter._sql_t
     * is closed, and the log view, log edit and log filter pages are closed. It sets the
     * checkboxes from the fields, selects the sort item, sets the checkbox and button texts, and
     * finally queues UpdateValues_Fin on the main page.
     */
    public static class ResumableSub_UpdateValues extends BA.ResumableSub {
       public ResumableSub_UpdateValues(setup_page parent
) {
           this.parent = parent;
       }
       setup_page parent;

       @Override
       public void resume(BA ba, Object[] result) throws Exception{

           while (true) {
               switch(state) {
               case -1:
                   Common.ReturnFromResumableSub(this, null);
                   return;

                   case 0: {
                   state = 1;

                   Common.LogImpl("621889025","=== UpdateValues ===",0);
                   // If the text differs, the path field's TextChanged handler flags a change and
                   // writes the same path back into _varlogpfad.
                   parent._lbl_phat.setText(parent._varlogpfad);
                   parent._main._page_logview /*b4j.udxlog_win.tablogview*/ ._varlogtoload_pfad = parent._varlogpfad;
                   parent._main._page_logview /*b4j.udxlog_win.tablogview*/ ._varlogtoload_file = parent._servicemodul._gendateiname();
                   // Closes the shared SQL connection and the three log pages after the log view's
                   // folder and file name were replaced.
                   parent._starter._sql_t.Close();
                   parent._b4xpages._closepage(parent._main._page_logview /*b4j.udxlog_win.tablogview*/ );
                   parent._b4xpages._closepage(parent._main._page_logedit);
                   parent._b4xpages._closepage(parent._main._page_logfilter);
                   // The checkboxes are set from the fields that the change handlers, _read_setup
                   // and the save keep up to date.
                   parent._chk_setup3_wb.setChecked(parent._varsetup3_workb4);
                   parent._box_setup3_wb_zeit.setText(BA.NumberToString(parent._varsetup3_workb4_zeit));
                   parent._chk_setup3_callup.setChecked(parent._varsetup3_callup);
                   parent._chk_setup3_fillzumberg.setChecked(parent._varsetup3_fillzumberg);
                   parent._chk_setup3_fillzumberg_tol.setChecked(parent._varsetup3_fillzumberg_tol);
                   parent._chk_setup3_jumpp.setChecked(parent._varsetup3_jumpp);
                   parent._chk_setup3_autoclear.setChecked(parent._varsetup3_autoclear);
                   parent._chk_setup3_save_namen.setChecked(parent._varsetup3_save_namen);
                   parent._chk_setup3_autofill_namen.setChecked(parent._varsetup3_autofill_namen);
                   parent._chk_setup3_save_locator.setChecked(parent._varsetup3_save_locator);
                   parent._chk_setup3_save_qsl.setChecked(parent._varsetup3_save_qsl);
                   parent._chk_setup3_autofill_qsl.setChecked(parent._varsetup3_autofill_qsl);
                   if (true) break;
                   }

                   case 1:
                   // select the stored sort order, or the first entry when none is stored
                   this.state = 6;
                   if ((parent._setup._varsetup3_sortlogview.equals("") == false)) { 
                       this.state = 3;
                   }
                   else {
                   this.state = 5;
                   }if (true) break;

                   case 3:
                   this.state = 6;
                   Common.LogImpl("621889053","Set SortLogView, Update 1a",0);
                   Common.LogImpl("621889054","1: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getItems().getObject()))+"",0);
                   Common.LogImpl("621889055","2: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getSelectedIndex()))+"",0);
                   Common.LogImpl("621889056","3: " + Common.SmartStringFormatter("",parent._setup._varsetup3_sortlogview)+"",0);
                   Common.LogImpl("621889057","4: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getItems().IndexOf(parent._setup._varsetup3_sortlogview)))+"",0);
                   // IndexOf gives -1 when the stored text is not in the combo, which leaves
                   // nothing selected.
                   parent._spn_setup3_sortlogview.setSelectedIndex(parent._spn_setup3_sortlogview.getItems().IndexOf(parent._setup._varsetup3_sortlogview));
                   Common.LogImpl("621889061","5: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getItems().getObject()))+"",0);
                   Common.LogImpl("621889062","6: " + Common.SmartStringFormatter("",(Object)(parent._spn_setup3_sortlogview.getSelectedIndex()))+"",0);
                   if (true) break;

                   case 5:
                   this.state = 6;
                   Common.LogImpl("621889065","Set SortLogView, Update 1b",0);
                   parent._spn_setup3_sortlogview.setSelectedIndex((int) (0));
                   if (true) break;

                   case 6:
                   this.state = -1;
                   // Checkbox and button texts are set from main._loc. The three pairs below reuse
                   // one text key with the kind passed as parameter.
                   parent._chk_setup3_callup.setText(parent._main._loc._localize("txt_chk_SetUp3_CallUp"));
                   parent._chk_setup3_fillzumberg.setText(parent._main._loc._localize("txt_chk_SetUp3_FillZumBerg"));
                   parent._chk_setup3_fillzumberg_tol.setText(parent._main._loc._localize("txt_chk_SetUp3_FillZumBerg_Tol"));
                   parent._chk_setup3_autofill_namen.setText(parent._main._loc._localizeparams("txt_Namen_AutoFill",Common.ArrayToList(new String[]{"Name"})));
                   parent._chk_setup3_autofill_qsl.setText(parent._main._loc._localizeparams("txt_Namen_AutoFill",Common.ArrayToList(new String[]{"QSL (-, C)"})));
                   parent._chk_setup3_autofill_locator.setText(parent._main._loc._localizeparams("txt_Namen_AutoFill",Common.ArrayToList(new String[]{"Locator"})));
                   parent._chk_setup3_save_namen.setText(parent._main._loc._localizeparams("txt_Namen_Save",Common.ArrayToList(new String[]{"Name"})));
                   parent._chk_setup3_save_qsl.setText(parent._main._loc._localizeparams("txt_Namen_Save",Common.ArrayToList(new String[]{"QSL (-, C)"})));
                   parent._chk_setup3_save_locator.setText(parent._main._loc._localizeparams("txt_Namen_Save",Common.ArrayToList(new String[]{"Locator"})));
                   parent._btn_setup3_wb_zeit.setText(parent._main._loc._localize("txt_lbl_log_zeit"));
                   parent._btn_open_syslogfolder.setText(parent._main._loc._localize("txt_OpenFolder"));
                   // CallSubDelayed posts the event, so the main page handles it after this sub
                   // has finished.
                   Common.CallSubDelayed(ba,parent._b4xpages._mainpage(),"UpdateValues_Fin");
                   if (true) break;

                   default:
                   if (true) break;
            }
        }
    }
}
    /**
     * Fast dispatch for the three subs called by name. Every other name returns SubNotFound, so BA
     * falls back to the reflected table in htSubs.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        if (BA.fastSubCompare(s, "GPX_SERVICE_FIN")) {
            return _gpx_service_fin((Boolean) os[0], (String) os[1]);
        }
        if (BA.fastSubCompare(s, "SETSYSLOG")) {
            return _setsyslog((Boolean) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
}
