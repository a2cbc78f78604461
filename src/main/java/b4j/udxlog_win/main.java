/*
 * Boots the JavaFX desktop application and holds the process-wide state that other modules reach
 * through static fields. The start callback runs every module's global initializer once, wraps the
 * stage in an 800 by 700 form and raises appstart. Appstart drives a resumable state machine: it
 * loads compile metadata, creates the data folders, picks a path separator from the OS name and
 * shows the form, then yields once before localizing page texts. Window events are mostly
 * forwarded to the pages delegate, and the close handlers first stop timers, the SQL connection
 * and open pages.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.application.Application;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class main extends Application {
	/**
	 * Message record; Initialize must run before use so the strings are empty rather than null and
	 * the list and map are usable.
	 */
	public static class _mymessage {
		public boolean IsInitialized;
		public String Befehl;
		public String DatenS;
		public List DatenL;
		public Map DatenM;
		public boolean Success;

		public void Initialize() {
			IsInitialized = true;
			Befehl = "";
			DatenS = "";
			DatenL = new List();
			DatenM = new Map();
			Success = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Handlers below are static, so shared state lives in the static fields rather than in this
	 * instance.
	 */
	public static main mostCurrent = new main();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.main", null);

	static {
		// Registers this class's handler methods so raiseEvent can find them by name, such as
		// appstart; with a ShellBA the SHELL and CREATE events are raised as soon as the class
		// loads.
		ba.loadHtSubs(main.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {

			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.main", ba);

		}
	}
	public static Common __c = null;
	public static JFX _fx = null;
	public static Form _mainform = null;
	public static localizator _loc = null;
	public static setup_page _setuppage = null;
	public static tablogview _page_logview = null;
	public static tablogfilter _page_logfilter = null;
	public static tablogedit _page_logedit = null;
	public static sbw_abrechnung _page_sbw_abrechung = null;
	public static export_page _page_export = null;
	public static import_page _page_import = null;
	public static kartenview_page _page_kartenview = null;
	public static info _page_info = null;
	public static osm_karte _page_osm_karte = null;
	public static streckenprofil _page_streckenprofil = null;
	public static qsl_page _page_qsl = null;
	public static bergdatenview _page_bergdaten = null;
	public static String _varversion = "";
	public static Map _compiledata = null;
	public static String _systrenner = "";
	public static String _systyp = "";
	public static String _ftilteserver = "";
	public static cssutils _cssutils = null;
	public static dateutils _dateutils = null;
	public static servicemodul _servicemodul = null;
	public static dbutils _dbutils = null;
	public static service_zusatz_info _service_zusatz_info = null;
	public static get_gma_refs _get_gma_refs = null;
	public static comaputilities _comaputilities = null;
	public static dxcc_modul _dxcc_modul = null;
	public static eqsl_upload _eqsl_upload = null;
	public static gpx_modul _gpx_modul = null;
	public static gpx_service _gpx_service = null;
	public static karte _karte = null;
	public static loc_service _loc_service = null;
	public static logcheck _logcheck = null;
	public static merge_service _merge_service = null;
	public static setup _setup = null;
	public static starter _starter = null;
	public static b4xcollections _b4xcollections = null;
	public static b4xpages _b4xpages = null;
	public static httputils2service _httputils2service = null;
	public static xuiviewsutils _xuiviewsutils = null;
	/**
	 * Set once so the module initializers run at most once per process.
	 */
	private static boolean processGlobalsRun;

	public static Class<?> getObject() {
		return main.class;
	}

	public static void main(String[] args) {
		launch(args);
	}
	@Override
	public void start(Stage stage) {
		try {
			// Set before any JavaFX text is drawn, turning off LCD subpixel text smoothing for the
			// process.
			System.setProperty("prism.lcdtext", "false");
			FxBA.application = this;
			// Scales layout units from the primary screen's DPI, so this has to precede building
			// the form.
			Common.setDensity(Screen.getPrimary().getDpi() );
			Common.LogDebug("Program started.");
			// Globals must exist before appstart runs, because the AppStart state machine reads
			// _compiledata, _starter and the page objects.
			initializeProcessGlobals();
			Form form = new Form();
			form.initWithStage(ba, stage, 800.0, 700.0);
			// Hands the form and the raw command-line arguments to _appstart, found through the
			// registration in the static block.
			ba.raiseEvent(null, "appstart", form, (String[])getParameters().getRaw().toArray(new String[0]));
		} catch (Throwable e) {
			// Any startup failure prints the exception and ends the JVM with exit code 1.
			BA.printException(e, true);
			System.exit(1);
		}
	}

	/**
	 * Runs the state machine from state 0 up to its first Sleep; the framework resumes it later.
	 */
	public static void _appstart(final Form _form,final String[] _args) throws Exception{
		ResumableSub_AppStart rsub = new ResumableSub_AppStart(null,_form,_args);
		rsub.resume(ba, null);
	}
	// State machine; resumes after Sleep at state 25
	public static class ResumableSub_AppStart extends BA.ResumableSub {
		/**
		 * parent is passed as null here; this works because every member reached through parent is
		 * static, and Java resolves static access without dereferencing the reference.
		 */
		public ResumableSub_AppStart(main parent,Form _form,String[] _args) {
			this.parent = parent;
			this._form = _form;
			this._args = _args;
		}
		main parent;
		Form _form;
		String[] _args;
		String _varprogroot = "";
		String _os = "";
		b4xpagesmanager _pagesmanager = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each case sets the next state and breaks out of the switch, and the loop dispatches
			// again, so cases form a sequence of steps; return leaves at state -1 or to wait for a
			// Sleep.
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							state = 1;

							// If reading the asset file below fails, the field still holds this
							// initialized empty map, because the failed ReadMap never reaches the
							// assignment.
							parent._compiledata.Initialize();
							if (true) break;

						case 1:
							//try
							state = 6;
							// Opens the try block: an exception in state 3 goes to the outer
							// handler, which jumps to state 5 instead of propagating.
							catchState = 5;
							state = 3;
							if (true) break;

						case 3:
							state = 6;
							catchState = 5;
							// The time entry is formatted twice, once as a date and once as a
							// time.
							parent._compiledata = Common.File.ReadMap(Common.File.getDirAssets(),"compiletime.txt");
							Common.LogImpl("665543","autoversion: "+parent.__c.SmartStringFormatter("",parent._compiledata.Get((Object)("autoversion")))+"",0);
							Common.LogImpl("665544","compilation Date: "+parent.__c.SmartStringFormatter("date",parent._compiledata.Get((Object)("time")))+"",0);
							Common.LogImpl("665545","compilation Time: "+parent.__c.SmartStringFormatter("time",parent._compiledata.Get((Object)("time")))+"",0);
							if (true) break;

						case 5:
							state = 6;
							catchState = 0;
							// Logs the stored exception and carries on with folder setup;
							// catchState 0 makes later exceptions propagate out of resume.
							Common.LogImpl("665547",BA.ObjectToString(Common.LastException(ba)),0);
							if (true) break;

						case 6:
							state = 7;
							catchState = 0;
							// Root for the SysLog, Service and Karten subfolders, each created
							// below only when missing.
							_varprogroot = Common.File.DirData("UDXLog_Win");
							if (true) break;

						case 7:
							//if
							state = 10;
							if (Common.File.IsDirectory(_varprogroot,"SysLog")==Common.False) { 
							state = 9;
							}if (true) break;

						case 9:
							state = 10;
							Common.File.MakeDir(_varprogroot,"SysLog");
							if (true) break;

						case 10:
							//if
							state = 13;
							if (Common.File.IsDirectory(_varprogroot,"Service")==Common.False) { 
							state = 12;
							}if (true) break;

						case 12:
							state = 13;
							Common.File.MakeDir(_varprogroot,"Service");
							if (true) break;

						case 13:
							//if
							state = 16;
							if (Common.File.IsDirectory(_varprogroot,"Karten")==Common.False) { 
							state = 15;
							}if (true) break;

						case 15:
							state = 16;
							Common.File.MakeDir(_varprogroot,"Karten");
							if (true) break;

						case 16:
							state = 17;
							// Lowercased so the checks ignore case, e.g. "Windows 11" becomes
							// "windows 11" and matches "win".
							_os = Common.GetSystemProperty("os.name","").toLowerCase();
							if (true) break;

						case 17:
							//if
							state = 24;
							// Only Windows gets a backslash and exe; the mac branch and the
							// fallback set identical values.
							if (_os.contains("win")) { 
							state = 19;
							}else 
							{if (_os.contains("mac")) { 
							state = 21;
							}else {
							state = 23;
							}}
							if (true) break;

						case 19:
							state = 24;
							parent._systrenner = "\\";
							parent._systyp = "exe";
							if (true) break;

						case 21:
							state = 24;
							parent._systrenner = "/";
							parent._systyp = "Jar";
							if (true) break;

						case 23:
							state = 24;
							parent._systrenner = "/";
							parent._systyp = "Jar";
							if (true) break;

						case 24:
							state = -1;
							// Each path is root + separator + name, e.g. with "\\" the SysLog path
							// ends in "\SysLog"; _pfad_service has to be set before the
							// WindowPos.udx lookup.
							parent._starter._pfad_syslog = ""+parent.__c.SmartStringFormatter("",(Object)(_varprogroot))+""+parent.__c.SmartStringFormatter("",(Object)(parent._systrenner))+"SysLog";
							parent._starter._pfad_service = ""+parent.__c.SmartStringFormatter("",(Object)(_varprogroot))+""+parent.__c.SmartStringFormatter("",(Object)(parent._systrenner))+"Service";
							parent._starter._pfad_karten = ""+parent.__c.SmartStringFormatter("",(Object)(_varprogroot))+""+parent.__c.SmartStringFormatter("",(Object)(parent._systrenner))+"Karten";
							// When the file is absent, _windowposm keeps whatever value the
							// starter module gave it.
							if (Common.File.Exists(parent._starter._pfad_service,"WindowPos.udx")) {
								parent._starter._windowposm = Common.File.ReadMap(parent._starter._pfad_service,"WindowPos.udx");
							}
							parent._mainform = _form;
							parent._mainform.setIcon(parent._fx.LoadImage(Common.File.getDirAssets(),"logo.png").getObject());
							parent._mainform.Show();
							_pagesmanager = new b4xpagesmanager();
							_pagesmanager._initialize(ba,parent._mainform);
							// Yields to the message loop after showing the form and creating the
							// pages manager; state 25 then applies localized texts to the page
							// objects.
							Common.Sleep(ba,this,0);
							state = 25;
							return;
						case 25:
							state = -1;
							Common.LogImpl("665588","Lade Localizator",0);
							// Must be initialized from strings.db before any _localize or
							// _localizelist call below.
							parent._loc._initialize(ba,Common.File.getDirAssets(),"strings.db");
							parent._page_logfilter._spn_bzb_filter._setitems(parent._loc._localizelist(Common.ArrayToList(new String[]{"","txt_BzB_Alle","txt_BzB_Unique"})));
							parent._page_logfilter._spn_gma_upload._setitems(parent._loc._localizelist(Common.ArrayToList(new String[]{"","txt_Exp_GMA_w_1","txt_Exp_GMA_w_2","txt_Exp_GMA_w_3"})));
							parent._setuppage._lbl_setup3_logv.setText(parent._loc._localize("txt_LogV_btn"));
							parent._page_export._txt_loghead = parent._loc._localize("txt_LogHead");
							parent._page_export._txt_err = parent._loc._localize("txt_err_1");
							parent._page_export._txt_err_titel = parent._loc._localize("txt_err_T");
							parent._page_export._txt_csv_fin = parent._loc._localize("txt_csv_fin");
							parent._page_export._txt_adif_fin = parent._loc._localize("txt_adif_fin");
							parent._page_export._txt_exp_fin = parent._loc._localize("txt_exp_fin");
							parent._page_kartenview._btn_cancel.setText(parent._loc._localize("txt_close"));
							Common.LogImpl("665605","Gen Listen",0);
							parent._starter._start_genlisten();
							// Both attach to the main page's root, which the pages manager created
							// before the yield is expected to have built.
							parent._servicemodul._shownews(parent._b4xpages._mainpage()._root);
							parent._starter._toast._initialize(ba,parent._b4xpages._mainpage()._root);
							// Falls through to default with state -1, so the next loop pass
							// returns and the state machine ends.
							Common.LogImpl("665618","App Start Ende",0);

						default:
							break;
					}
				} catch (Exception e) {
					// catchState 0 means no try block is active, so the exception escapes;
					// otherwise control jumps to the catch state with the exception stored for
					// LastException.
					if (catchState == 0) 
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	/**
	 * Stops both main-page timers so they cannot fire into a closed window, closes the shared SQL
	 * connection, then forwards to the pages delegate.
	 */
	public static String  _mainform_closed() throws Exception{
		Common.LogImpl("693061121","Main Form, Delegates Close",0);
		_b4xpages._mainpage()._timer1.setEnabled(__c.False);
		_b4xpages._mainpage()._checkalive.setEnabled(__c.False);
		_starter._sql_t.Close();
		_b4xpages._delegate._mainform_closed();
		return "";
	}
	public static String  _mainform_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception{
		Common.LogImpl("693126657","Main Form, Delegates CloseRequest",0);
		// Closed before the pages; _mainform_closed closes it again.
		_starter._sql_t.Close();
		// Pages close one by one by name; if a lookup or close throws, the remaining ones are
		// skipped and the error logged, but the delegate below still gets the request.
		try {
			_b4xpages._closepage(_b4xpages._getpage("LogFilter"));
			_b4xpages._closepage(_b4xpages._getpage("Setup Page"));
			_b4xpages._closepage(_b4xpages._getpage("LogEdit Page"));
			_b4xpages._closepage(_b4xpages._getpage("SBW Page"));
			_b4xpages._closepage(_b4xpages._getpage("Export Page"));
			_b4xpages._closepage(_b4xpages._getpage("import Page"));
			_b4xpages._closepage(_b4xpages._getpage("KartenView Page"));
			_b4xpages._closepage(_b4xpages._getpage("Info Page"));
			_b4xpages._closepage(_b4xpages._getpage("Logview Page"));
			_b4xpages._closepage(_b4xpages._getpage("OSM_Page"));
			_b4xpages._closepage(_b4xpages._getpage("StreckenProfil"));
		} catch (Exception e) {
			ba.setLastException(e); Common.LogImpl("693126673","bei Close",0);
			Common.LogImpl("693126674",BA.ObjectToString(Common.LastException(ba)),0);
		}
		_b4xpages._delegate._mainform_closerequest(_eventdata);
		return "";
	}
	public static String  _mainform_disappear() throws Exception{
		Common.LogImpl("693257729","Main... Disappear",0);
		return "";
	}
	public static String  _mainform_focuschanged(boolean _hasfocus) throws Exception{
		_b4xpages._delegate._mainform_focuschanged(_hasfocus);
		return "";
	}
	public static String  _mainform_iconifiedchanged(boolean _iconified) throws Exception{
		_b4xpages._delegate._mainform_iconifiedchanged(_iconified);
		return "";
	}
	public static void  _mainform_resize(final double _width,final double _height) throws Exception{
		ResumableSub_MainForm_Resize rsub = new ResumableSub_MainForm_Resize(null,_width,_height);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_MainForm_Resize extends BA.ResumableSub {
		public ResumableSub_MainForm_Resize(main parent,double _width,double _height) {
			this.parent = parent;
			this._width = _width;
			this._height = _height;
		}
		main parent;
		double _width;
		double _height;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = -1;
						Common.LogImpl("692995585","Main Form, Resize",0);
						parent._b4xpages._delegate._mainform_resize(_width,_height);
						// Keeps a 15-unit margin per axis; for the initial 800 by 700 form the
						// start pane becomes 785 by 685.
						parent._b4xpages._mainpage()._pane_start.SetSize(_width-15d,_height-15d);
						// Yields once after resizing; on resume state 1 ends the machine with no
						// further work.
						Common.Sleep(ba,this,0);
						state = 1;
						return;
					case 1:
						state = -1;
						break;
					default:
						break;
				}
			}
		}
	}
	/**
	 * Called from start before the form exists; the flag is set before the initializers run, so a
	 * failure is not retried.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			// Checked exceptions are rethrown unchecked so the catch in start ends the process.
			try {
				cssutils._process_globals();
				dateutils._process_globals();
				_process_globals();
				servicemodul._process_globals();
				dbutils._process_globals();
				service_zusatz_info._process_globals();
				get_gma_refs._process_globals();
				comaputilities._process_globals();
				dxcc_modul._process_globals();
				eqsl_upload._process_globals();
				gpx_modul._process_globals();
				gpx_service._process_globals();
				karte._process_globals();
				loc_service._process_globals();
				logcheck._process_globals();
				merge_service._process_globals();
				setup._process_globals();
				starter._process_globals();
				b4xcollections._process_globals();
				b4xpages._process_globals();
				httputils2service._process_globals();
				xuiviewsutils._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Creates the shared page and helper objects; _systrenner and _systyp start with Windows
	 * values that AppStart replaces on other systems.
	 */
	public static String  _process_globals() throws Exception{
		_fx = new JFX();
		_mainform = new Form();
		_loc = new localizator();
		_setuppage = new setup_page();
		_page_logview = new tablogview();
		_page_logfilter = new tablogfilter();
		_page_logedit = new tablogedit();
		_page_sbw_abrechung = new sbw_abrechnung();
		_page_export = new export_page();
		_page_import = new import_page();
		_page_kartenview = new kartenview_page();
		_page_info = new info();
		_page_osm_karte = new osm_karte();
		_page_streckenprofil = new streckenprofil();
		_page_qsl = new qsl_page();
		_page_bergdaten = new bergdatenview();
		_varversion = "3.7.4E2";
		_compiledata = new Map();
		_systrenner = "\\";
		_systyp = "exe";
		_ftilteserver = "https://tile.openstreetmap.de/";
		return "";
	}
}
