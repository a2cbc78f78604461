package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;

    public String _vacuum_srcfullpath = "";
    public String _vacuum_destdir = "";
    public String _vacuum_destname = "";
    public int _vacuum_maxattempts = 0;
    public int _vacuum_basetimeout = 0;

    public main _main = null;
    public servicemodul _servicemodul = null;

	public static class ResumableSub_UploadToGMA extends BA.ResumableSub {
		public ResumableSub_UploadToGMA(export_page parent, String _targetdir,String _targetfile,String _url) {
			this.parent = parent;
			this._targetdir = _targetdir;
			this._targetfile = _targetfile;
			this._url = _url;

		}
		export_page parent;
		String _targetdir;
		String _targetfile;
		String _url;
		String _ruekgma = "";
		Map _nv = null;
		httpjob._multipartfiledata _fd = null;
		httpjob _gma_up = null;
		int _r = 0;


		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
					_ruekgma = "";
					_nv = new Map();
					_nv.Initialize();
					_fd = new httpjob._multipartfiledata();
					_fd.Initialize();
					_fd.Dir = _targetdir;
					_fd.FileName = _targetfile;
					_fd.KeyName = "filename";
					_fd.ContentType = "application/octet-stream";
					Common.LogImpl("696075792", "-> Starte Upload zu GMA: " + DateTime.Time(DateTime.getNow())+ ":" + BA.NumberToString(DateTime.GetSecond(DateTime.getNow())), 0);
					Common.LogImpl("696075793", "GMA 3", 0);
					
					_gma_up = new httpjob();
					_gma_up._initialize(ba, "",  parent);
					_gma_up._postmultipart(_url, _nv ,
							Common.ArrayToList(new Object[] {_fd}));
					// weiter in state 7, sobald der Job fertig ist
					Common.WaitFor("jobdone", ba, this, _gma_up);
					state = 7;
					return;
				case 1:
					state = 6;
					
					if (_gma_up._success) { 
						state = 3;
					} else {
						state = 5;
					}
					if (true) break;
				case 3:
					state = 6;
					Common.LogImpl("696075805", "GMA 6", 0);
					Common.LogImpl("696075806", "Success: " + DateTime.Time(DateTime.getNow())+ ":" + BA.NumberToString(DateTime.GetSecond(DateTime.getNow())), 0);
					_ruekgma = _gma_up._getstring().replace("<br/>", "</br>");
					Common.LogImpl("696075809", "--Ausgabe GMA", 0);
					Common.LogImpl("696075810", _ruekgma, 0);
					Common.LogImpl("696075811", "--Ende Ausgabe", 0);
					Common.LogImpl("696075812", "GMA 7", 0);
					if (true) break;
				case 5:
					state = 6;
					Common.LogImpl("696075816", "----------------", 0);
					Common.LogImpl("696075817", "Response Error", 0);
					Common.LogImpl("696075818", "Error Time: " + DateTime.Time(DateTime.getNow())+ ":" + BA.NumberToString(DateTime.GetSecond(DateTime.getNow())), 0);
					Common.LogImpl("696075819", "Error MSG:" + _gma_up._errormessage, 0);
					Common.LogImpl("696075820", "----------------", 0);
					
					_ruekgma = main._loc._localize("txt_gma_up_Timeout") + "," + Common.CRLF +  "Error Msg: " + _gma_up._errormessage;
					if (true) break;
				case 6:
					state = -1;
					Common.LogImpl("696075824", "GMA 8", 0);
					_gma_up._release();
					servicemodul._progdiagalt_off();
					B4XViewWrapper.XUI.MsgboxAsync(ba, _ruekgma, main._loc._localize("txt_gma_up_Return"));
					Common.WaitFor("msgbox_result", ba, this, null);
					state = 8;
					return;
				case 7:
					state = 1;
					_gma_up = (httpjob) result[0];
					Common.LogImpl("696075801", "GMA 5", 0);
					if (true) break;

				case 8:
					state = -1;
					_r = (Integer) result[0];
					
					if (true) break;
				}
			
			}		
		}
	}
	
	public String _uploadtogma_abbort() throws Exception{
		Common.LogImpl("696141313", "UploadToGMA_Abbort", 0);
		B4XViewWrapper.XUI.MsgboxAsync(ba, main._loc._localize("txt_gma_up_Timeout"), main._loc._localize("txt_err"));
		return "";
	}
	
	
	
	public Object _vacuumrunnable_event(String MethodName, Object[] Params) throws Exception {
		// Hintergrund-Runnable: führt VACUUM INTO aus und meldet das Ergebnis an VacuumDone
		boolean  ok = _exportdbwithvacuuminto_retry(_vacuum_srcfullpath, _vacuum_destdir, _vacuum_destname, _vacuum_maxattempts, _vacuum_basetimeout);
		Common.CallSubDelayed2(ba, this, "VacuumDone", ok);
		return Common.Null;
	}
	public void _jobdone(httpjob  job) throws Exception {
	}
}
