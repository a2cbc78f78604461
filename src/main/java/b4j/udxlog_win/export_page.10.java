package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public SQL _sql_exp = null;
    public boolean _varfehler = false;
    public String _varexpmode = "";
    public String _spn_adif_exp_value = "";
    public LabelWrapper _lbl_export_in_datei = null;
    public anotherprogressbar _anotherprogressbar1 = null;
    public CheckboxWrapper _chk_usefilter = null;
    public boolean _chk_usefilter_checked = false;
    public String _vacuum_srcfullpath = "";
    public String _vacuum_destdir = "";
    public String _vacuum_destname = "";
    public int _vacuum_maxattempts = 0;
    public int _vacuum_basetimeout = 0;
    public main _main = null;
    public starter _starter = null;

	public static class ResumableSub_Export_Start extends BA.ResumableSub {
		public ResumableSub_Export_Start(export_page parent) {
			this.parent = parent;
		}
		export_page parent;
        boolean _success;

        @Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                //C
                this.state = 1;
                Common.LogImpl("694633985","Export Start",0);
                Common.LogImpl("694633987","Text:"+Common.SmartStringFormatter("",parent._lbl_export_in_datei.getText())+"\nPfad: "+Common.SmartStringFormatter("",Common.File.GetFileParent(parent._lbl_export_in_datei.getText()))+"\nDatei: "+Common.SmartStringFormatter("",Common.File.GetName(parent._lbl_export_in_datei.getText()))+"",0);
                parent._spn_adif_exp_value = BA.ObjectToString(parent._main._setuppage._spn_adif_exp.getItems().Get(parent._main._setuppage._spn_adif_exp.getSelectedIndex()));
                Common.File.Delete(parent._starter._pfad_service,"Export_tmp.db");
                // copy the source database into a temporary file before exporting from it
                Common.WaitFor("complete", ba, this, parent._exportdbvacuuminto_async(parent._lbl_export_in_datei.getText(),parent._starter._pfad_service,"Export_tmp.db",(int) (3),(int) (4000)));
                this.state = 25;
                return;
            case 1:
                //if
                this.state = 24;
                if (_success) { 
                this.state = 3;
            }else {
                this.state = 23;
            }if (true) break;

            case 3:
                //C
                this.state = 4;
                Common.LogImpl("694634001","Success",0);
                parent._sql_exp.InitializeSQLite(parent._starter._pfad_service,"Export_tmp.db",false);
                if (true) break;

            case 4:
                //if
                this.state = 21;
                if (parent._varfehler==false) { 
                this.state = 6;
            }if (true) break;

            case 6:
                //C
                this.state = 7;
                Common.LogImpl("694634005","Export Mode: "+parent._varexpmode,0);
                parent._chk_usefilter_checked = parent._chk_usefilter.getChecked();
                if (true) break;

            case 7:
                //select
                this.state = 20;
                switch (BA.switchObjectToInt(parent._varexpmode,"CSV","GMA","ADIF_All","ADIF_GMA","ADIF","SQL","Cabrillo","EDI (Reg1Test)")) {
                    case 0: {
                        this.state = 9;
                        break;
                    }
                    case 1: {
                        this.state = 11;
                        break;
                    }
                    case 2:
                    case 3:
                    case 4: {
                        this.state = 13;
                        break;
                    }
                    case 5: {
                        this.state = 15;
                        break;
                    }
                    case 6: {
                        this.state = 17;
                        break;
                    }
                    case 7: {
                        this.state = 19;
                        break;
                    }
                }
                if (true) break;

            case 9:
                //C
                this.state = 20;
                parent._csvexport_service();
                if (true) break;

            case 11:
                //C
                this.state = 20;
                parent._gmaexport_service();
                if (true) break;

            case 13:
                //C
                this.state = 20;
                parent._adifexport_service();
                if (true) break;

            case 15:
                //C
                this.state = 20;
                parent._sqlexport_service();
                if (true) break;

            case 17:
                //C
                this.state = 20;
                parent._cbr_export_service();
                if (true) break;

            case 19:
                //C
                this.state = 20;
                parent._edi_export_service();
                if (true) break;

            case 20:
                //C
                this.state = 21;
                ;
                if (true) break;

            case 21:
                //C
                this.state = 24;
                ;
                if (true) break;

            case 23:
                //C
                this.state = 24;
                Common.LogImpl("694634022","Fehler beim Einlesen der Datei",0);
                parent._xui.MsgboxAsync(ba,"Fehler beim einlesen der Datei",(parent._main._loc._localize("txt_err")));
                if (true) break;

            case 24:
                //C
                this.state = -1;
                ;
                parent._anotherprogressbar1._setvisible(parent.__c.False);
                if (true) break;

            case 25:
                //C
                this.state = 1;
                _success = (Boolean) result[0];
                if (true) break;

            }
        }
        }; 
    }

    public Common.ResumableSubWrapper _exportdbvacuuminto_async(String _srcfullpath,String _destdir,String _destname,int _maxattempts,int _basebusytimeoutms)  throws Exception{
		ResumableSub_ExportDbVacuumInto_Async rsub = new ResumableSub_ExportDbVacuumInto_Async(this,_srcfullpath,_destdir,_destname,_maxattempts,_basebusytimeoutms);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_ExportDbVacuumInto_Async extends BA.ResumableSub {
		public ResumableSub_ExportDbVacuumInto_Async(export_page parent,String _srcfullpath,String _destdir,String _destname,int _maxattempts,int _basebusytimeoutms) {
			this.parent = parent;
			this._srcfullpath = _srcfullpath;
			this._destdir = _destdir;
			this._destname = _destname;
			this._maxattempts = _maxattempts;
			this._basebusytimeoutms = _basebusytimeoutms;
		}
		export_page parent;
		String _srcfullpath;
		String _destdir;
		String _destname;
		int _maxattempts;
		int _basebusytimeoutms;
		anywheresoftware.b4j.object.JavaObject _jo = null;
		Object _runnable = null;
		anywheresoftware.b4j.object.JavaObject _t = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
				return;
			case 0:
				//C
				this.state = -1;
				parent._vacuum_srcfullpath = _srcfullpath;
				parent._vacuum_destdir = _destdir;
				parent._vacuum_destname = _destname;
				parent._vacuum_maxattempts = _maxattempts;
				parent._vacuum_basetimeout = _basebusytimeoutms;
				// the copy runs as "VacuumRunnable" on its own thread; it reports back through the vacuumdone event
				_jo = new anywheresoftware.b4j.object.JavaObject();
				_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), parent));
				_runnable = _jo.CreateEvent(ba,"java.lang.Runnable","VacuumRunnable",parent.__c.False);
				_t = new anywheresoftware.b4j.object.JavaObject();
				_t.InitializeNewInstance("java.lang.Thread",new Object[]{_runnable});
				_t.RunMethod("start",(Object[])(parent.__c.Null));
				parent.__c.WaitFor("vacuumdone", ba, this, null);
				this.state = 1;
				return;
			case 1:
				//C
				this.state = -1;
				_success = (Boolean) result[0];
				Common.ReturnFromResumableSub(this,_success);
				return;

		}
		}
	}
    }
    
    public void  _vacuumdone(boolean _success) throws Exception{
    }
public boolean  _exportdbwithvacuuminto_retry(String _srcfullpath,String _destdir,String _destname,int _maxattempts,int _basebusytimeoutms) throws Exception{
String _srcdir = "";
String _srcname = "";
int _i = 0;
SQL _db = null;
String _outabs = "";
String _outwinpath = "";
String _sql = "";
if (__c.File.Exists(_destdir,_destname)) { 
__c.File.Delete(_destdir,_destname);};
_srcdir = __c.File.GetFileParent(_srcfullpath);
_srcname = __c.File.GetName(_srcfullpath);
{
final int step43 = 1;
final int limit43 = _maxattempts;
for (_i = 1 ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i += step43) {
_db = new SQL();
_db.InitializeSQLite(_srcdir,_srcname,__c.False);
try {
// the busy timeout grows with each attempt
_db.ExecNonQuery("PRAGMA busy_timeout="+BA.NumberToString(_basebusytimeoutms*_i));
_outabs = __c.File.Combine(_destdir,_destname);
// single quotes are doubled for the SQL string literal
_outwinpath = _outabs.replace("'","''");
_sql = "VACUUM INTO '"+_outwinpath+"'";
_db.ExecNonQuery(_sql);
if (__c.File.Exists(_destdir,_destname) && __c.File.Size(_destdir,_destname)>0) { 
_db.Close();
return __c.True;
 };
}catch (Exception e) {
ba.setLastException(e);
__c.LogImpl("696534564","VACUUM attempt #"+BA.NumberToString(_i)+" failed: "+BA.ObjectToString(__c.LastException(ba)),0);
 };
_db.Close();
 }
};
return __c.False;
}
    
public String  _getdateiname() throws Exception{
String _dateiname = "";
__c.LogImpl("695748097","getDateiName",0);
_dateiname = "";
_dateiname = "UDXLog"+"_"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+__c.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+"_"+__c.NumberFormat2(DateTime.GetHour(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False)+__c.NumberFormat2(DateTime.GetSecond(DateTime.getNow()),(int) (2),(int) (0),(int) (0),__c.False);
return _dateiname;
}
public Common.ResumableSubWrapper  _getuserpw(String _savefile,String _titel,anywheresoftware.b4a.objects.B4XViewWrapper _target) throws Exception{
ResumableSub_GetUserPW rsub = new ResumableSub_GetUserPW(this,_savefile,_titel,_target);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetUserPW extends BA.ResumableSub {
public ResumableSub_GetUserPW(export_page parent,String _savefile,String _titel,anywheresoftware.b4a.objects.B4XViewWrapper _target) {
this.parent = parent;
this._savefile = _savefile;
this._titel = _titel;
this._target = _target;
}
export_page parent;
String _savefile;
String _titel;
anywheresoftware.b4a.objects.B4XViewWrapper _target;
preferencesdialog _prefdialog = null;
anywheresoftware.b4a.objects.collections.Map _mapup = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
Common.LogImpl("696468993","getUserPW",0);
_prefdialog = new preferencesdialog();
_mapup = new anywheresoftware.b4a.objects.collections.Map();
Common.LogImpl("696468998","A",0);
_prefdialog._initialize(ba,_target,_titel,Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)));
Common.LogImpl("696469000","B",0);
_mapup.Initialize();
Common.LogImpl("696469003","C",0);
if (true) break;

case 1:
//if
this.state = 4;
if (parent.__c.File.Exists(parent._starter._pfad_service,_savefile)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_mapup = parent.__c.File.ReadMap(parent._starter._pfad_service,_savefile);
if (true) break;

case 4:
//C
this.state = 5;
Common.LogImpl("696469008","D",0);
_prefdialog._loadfromjson(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"UserPass.json"));
Common.LogImpl("696469010","E",0);
Common.WaitFor("complete", ba, this, _prefdialog._showdialog(_mapup,"OK","CANCEL"));
this.state = 15;
return;

case 5:
//if
this.state = 14;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 13;
}if (true) break;

case 7:
//C
this.state = 8;
if (true) break;

case 8:
//if
this.state = 11;
if (BA.ObjectToBoolean(_mapup.Get((Object)("Save")))) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
parent.__c.File.WriteMap(parent._starter._pfad_service,_savefile,_mapup);
if (true) break;

case 11:
//C
this.state = 14;
_mapup.Put((Object)("abbruch"),(Object)(parent.__c.False));
if (true) break;

case 13:
//C
this.state = 14;
_mapup.Put((Object)("abbruch"),(Object)(parent.__c.True));
if (true) break;

case 14:
//C
this.state = -1;
Common.LogImpl("696469025","---",0);
Common.LogImpl("696469026",BA.ObjectToString(_mapup.Get((Object)("abbruch"))),0);
Common.LogImpl("696469027","---",0);
Common.ReturnFromResumableSub(this,_mapup);
return;

case 15:
//C
this.state = 5;
_result = (Integer) result[0];
Common.LogImpl("696469013","F",0);
if (true) break;

}
}
}
}
public void  _gmaexport_service() throws Exception{
ResumableSub_GMAExport_Service rsub = new ResumableSub_GMAExport_Service(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GMAExport_Service extends BA.ResumableSub {
public ResumableSub_GMAExport_Service(export_page parent) {
this.parent = parent;
}
export_page parent;
anywheresoftware.b4a.objects.collections.List _liste_in = null;
anywheresoftware.b4a.objects.collections.List _liste_out = null;
anywheresoftware.b4a.objects.collections.List _liste_err = null;
String _varqsos = "";
String _varqrg = "";
byte _varcheckref = 0;
int _varcountexp = 0;
String[] _vardate = null;
String _vardatumtosplit = "";
String _varkommentar = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _query_export = null;
String _expdateiname = "";
int _i = 0;
String[] _varstr = null;
int _z = 0;
String[] _vardatesplit = null;
int _d = 0;
String[] _vartime = null;
String _var_v_berg = "";
String _var_z_berg = "";
String[] _var_v_bergref = null;
int _b = 0;
String[] _var_z_bergref = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _varerrstr = null;
String _varqso_exp = "";
int step32;
int limit32;
int step42;
int limit42;
int step57;
int limit57;
int step76;
int limit76;
int step80;
int limit80;
int step87;
int limit87;
int step93;
int limit93;
int step129;
int limit129;
}
}
