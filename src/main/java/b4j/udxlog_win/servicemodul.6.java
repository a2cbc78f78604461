package b4j.udxlog_win;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;

public class servicemodul
{
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
	public static B4XViewWrapper.XUI _xui = null;
	public static LabelWrapper _lbl_progdiagspin = null;

	public static circularprogressbar _cpb = null;

	public static b4xdialog _cld_progdiagspin = null;
	public static LabelWrapper _lbl_progdiagalt = null;
	public static ProgressIndicatorWrapper.ProgressBarWrapper _progbar = null;
	public static starter _starter = null;
	public static b4xpages _b4xpages = null;

	public static class ResumableSub_ProgDiagBar_Value extends BA.ResumableSub {
		public ResumableSub_ProgDiagBar_Value(b4j.udxlog_win.servicemodul parent,double _wert,
		   B4XViewWrapper _target) {
			this.parent = parent;
			this._wert = _wert;
			this._target = _target;
		}
		servicemodul parent;
		double _wert;
		B4XViewWrapper _target;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._progbar.setProgress(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("611272198","Catch",0);
if (true) break;

case 6:
// an uninitialized bar means the dialog is gone: open it again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
parent._progdiagbar(parent._lbl_progdiagalt.getText(),(long) (_wert),_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
		}
	}
public static String  _progdiagspin(String _text,long _wert,B4XViewWrapper _target) throws Exception{
B4XViewWrapper _pnl = null;
anywheresoftware.b4a.keywords.Common.LogImpl("610878977","ProgDiagSpin",0);
// the dialog is only built when it is not already shown
if (_starter._progdialogspin_run==anywheresoftware.b4a.keywords.Common.False) { 
if (_cld_progdiagspin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cld_progdiagspin._initialize(ba,_target);};
_pnl = new B4XViewWrapper();
_pnl = _xui.CreatePanel(ba,"");
_pnl.SetLayoutAnimated((int) (0),0.0,0.0,300.0,150.0);
_pnl.LoadLayout("ProgDiagSpin",ba);
_pnl.setColor(_xui.Color_White);
_cld_progdiagspin._showcustom(_pnl,"","","");
 }
else {
_progdiagspin_change(_text,_wert,_target);
 };
_lbl_progdiagspin.setText(_text);
_cpb._setvalue(_wert);
_starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static void  _progdiagspin_change(String _text,long _wert,B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagSpin_Change rsub = new ResumableSub_ProgDiagSpin_Change(null,_text,_wert,_target);
rsub.resume(ba, null);
}
	public static class ResumableSub_ProgDiagSpin_Change extends BA.ResumableSub {
		public ResumableSub_ProgDiagSpin_Change(b4j.udxlog_win.servicemodul parent,String _text,long _wert,
		   B4XViewWrapper _target) {
			this.parent = parent;
			this._text = _text;
			this._wert = _wert;
			this._target = _target;
		}
		servicemodul parent;
		String _text;
		long _wert;
		B4XViewWrapper _target;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagspin.setText(_text);
parent._cpb._setvalue(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
// an uninitialized control means the dialog is gone: open it again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
parent._progdiagspin(_text,_wert,_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
		}
	}
public static String  _progdiagspin_off() throws Exception{
try { _cld_progdiagspin._close((int) (-1));
_starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("611075590",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public static void  _progdiagspin_value(byte _wert,B4XViewWrapper _target) throws Exception{
ResumableSub_ProgDiagSpin_Value rsub = new ResumableSub_ProgDiagSpin_Value(null,_wert,_target);
rsub.resume(ba, null);
}
	public static class ResumableSub_ProgDiagSpin_Value extends BA.ResumableSub {
		public ResumableSub_ProgDiagSpin_Value(b4j.udxlog_win.servicemodul parent,byte _wert,
		   B4XViewWrapper _target) {
			this.parent = parent;
			this._wert = _wert;
			this._target = _target;
		}
		servicemodul parent;
		byte _wert;
		B4XViewWrapper _target;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._cpb._setvalue(_wert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
// an uninitialized control means the dialog is gone: open it again
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
parent._progdiagspin(parent._lbl_progdiagalt.getText(),(long) (_wert),_target);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,50);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
		}
	}
public static String  _qrg_band(String _qrg) throws Exception{
String _sqrg = "";
String[] _sp = null;
anywheresoftware.b4a.keywords.Common.LogImpl("69895937","qrg_band",0);
anywheresoftware.b4a.keywords.Common.LogImpl("69895938","QRG Org: "+_qrg,0);
if ((_qrg).equals("")) { 
if (true) return "";};
// only whole or decimal numbers are looked up
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+",_qrg)==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+\\.\\d+",_qrg)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_sqrg = "";
// with at least two decimals the dot is dropped
if (_qrg.contains(".")) { 
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_qrg);
if (_sp[(int) (1)].length()>=2) { 
_sqrg = _sp[(int) (0)]+_sp[(int) (1)];
 }else {
_sqrg = _qrg;
 };
 }else {
_sqrg = _qrg;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("69895953","QRG 'Such': "+_sqrg,0);
if ((double)(Double.parseDouble(_sqrg))>=3500 && (double)(Double.parseDouble(_sqrg))<=3900) { 
if (true) return "80m";};
if ((double)(Double.parseDouble(_sqrg))>=5351 && (double)(Double.parseDouble(_sqrg))<=5367) { 
if (true) return "60m";};
if ((double)(Double.parseDouble(_sqrg))>=7000 && (double)(Double.parseDouble(_sqrg))<=7200) { 
if (true) return "40m";};
if ((double)(Double.parseDouble(_sqrg))>=10100 && (double)(Double.parseDouble(_sqrg))<=10150) { 
if (true) return "30m";};
if ((double)(Double.parseDouble(_sqrg))>=14000 && (double)(Double.parseDouble(_sqrg))<=14350) { 
if (true) return "20m";};
if ((double)(Double.parseDouble(_sqrg))>=18068 && (double)(Double.parseDouble(_sqrg))<=18168) { 
if (true) return "17m";};
if ((double)(Double.parseDouble(_sqrg))>=21000 && (double)(Double.parseDouble(_sqrg))<=21450) { 
if (true) return "15m";};
if ((double)(Double.parseDouble(_sqrg))>=24890 && (double)(Double.parseDouble(_sqrg))<=24990) { 
if (true) return "12m";};
if ((double)(Double.parseDouble(_sqrg))>=28000 && (double)(Double.parseDouble(_sqrg))<=29700) { 
if (true) return "10m";};
if ((double)(Double.parseDouble(_sqrg))>=70150 && (double)(Double.parseDouble(_sqrg))<=72800) { 
if (true) return "4m";};
if ((double)(Double.parseDouble(_sqrg))>=50000 && (double)(Double.parseDouble(_sqrg))<=51000) { 
if (true) return "6m";};
if ((double)(Double.parseDouble(_sqrg))>=144000 && (double)(Double.parseDouble(_sqrg))<=146000) { 
if (true) return "2m";};
if ((double)(Double.parseDouble(_sqrg))>=430000 && (double)(Double.parseDouble(_sqrg))<=440000) { 
if (true) return "70cm";};
if ((double)(Double.parseDouble(_sqrg))>=1260000 && (double)(Double.parseDouble(_sqrg))<=1300000) { 
if (true) return "23cm";};
if ((double)(Double.parseDouble(_sqrg))>=2320000 && (double)(Double.parseDouble(_sqrg))<=2450000) { 
if (true) return "13cm";};
if ((double)(Double.parseDouble(_sqrg))>=3400000 && (double)(Double.parseDouble(_sqrg))<=3475000) { 
if (true) return "9cm";};
if ((double)(Double.parseDouble(_sqrg))>=10000000 && (double)(Double.parseDouble(_sqrg))<=10500000) { 
if (true) return "3cm";};
if ((double)(Double.parseDouble(_sqrg))>=24000000 && (double)(Double.parseDouble(_sqrg))<=24250000) { 
if (true) return "1,2cm";};
if ((double)(Double.parseDouble(_sqrg))>=47000000 && (double)(Double.parseDouble(_sqrg))<=47200000) { 
if (true) return "6mm";};
if ((double)(Double.parseDouble(_sqrg))>=75500000 && (double)(Double.parseDouble(_sqrg))<=81000000) { 
if (true) return "4mm";};
return "";
}
public static String  _qrg_band_to_band() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("69699329","QRG_Band_to_Band",0);
if (_b4xpages._mainpage()._spinner1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return BA.ObjectToString(_b4xpages._mainpage()._spinner1.getValue());
 }else {
if (true) return _qrg_band(_b4xpages._mainpage()._lbl_qrg.getText());
 };
return "";
}
public static String  _qrg_cbr(String _qrg) throws Exception{
String _sf = "";
String _Band = "";
_sf = "";
_Band = "";
// a band name is taken as is, a frequency is converted first
if (_qrg.toLowerCase().contains("m")) { 
_Band = _qrg;
 }else {
_Band = _qrg_band(_qrg);
 };
switch (BA.switchObjectToInt(_Band,"80m","40m","20m","15m","10m","6m","4m","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm")) {
case 0:
_sf = " 3500";
 break;
case 1:
_sf = " 7000";
 break;
case 2:
_sf = "14000";
 break;
case 3:
_sf = "21000";
 break;
case 4:
_sf = "28000";
 break;
case 5:
_sf = "   50";
 break;
case 6:
_sf = "   70";
 break;
case 7:
_sf = "  144";
 break;
case 8:
_sf = "  432";
 break;
case 9:
_sf = " 1.2G";
 break;
case 10:
_sf = " 2.3G";
 break;
case 11:
_sf = " 3.4G";
 break;
case 12:
_sf = "  5.7G";
 break;
case 13:
_sf = "  10G";
 break;
case 14:
_sf = "  24G";
 break;
case 15:
_sf = "   47G";
 break;
case 16:
_sf = "   75G";
 break;
default:
_sf = "";
 break;
}
;
if (true) return _sf;
return "";
}
public static String  _qrg_edi(String _qrg) throws Exception{
String _sf = "";
String _band = "";
_sf = "";
_band = "";
// a band name is taken as is, a frequency is converted first
if (_qrg.toLowerCase().contains("m")) { 
_band = _qrg;
 }else {
_band = _qrg_band(_qrg);
 };
switch (BA.switchObjectToInt(_band,"6m","4m","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm")) {
case 0:
_sf = "50MHz";
 break;
case 1:
_sf = "70MHz";
 break;
case 2:
_sf = "144MHz";
 break;
case 3:
_sf = "432MHz";
 break;
case 4:
_sf = "1,3GHz";
 break;
case 5:
_sf = "2,3GHz";
 break;
case 6:
_sf = "3,4GHz";
 break;
case 7:
_sf = "5,7GHz";
 break;
case 8:
_sf = "10GHz";
 break;
case 9:
_sf = "24GHz";
 break;
case 10:
_sf = "47GHz";
 break;
case 11:
_sf = "76GHz";
 break;
default:
_sf = "";
 break;
}
;
if (true) return _sf;
return "";
}
public static String  _qrg_to_band(String _qrg) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _dat = null;
int _i = 0;
boolean _fnd = false;
_lst = new anywheresoftware.b4a.objects.collections.List();
_dat = new String[(int) (2)];
java.util.Arrays.fill(_dat,"");
_i = 0;
_fnd = false;
// entries: lower limit, upper limit, band name
_lst.Initialize();
_lst.Add((Object)(new String[]{"1800","2000","160m"}));
_lst.Add((Object)(new String[]{"3500","3800","80m"}));
_lst.Add((Object)(new String[]{"5351","5367","60m"}));
_lst.Add((Object)(new String[]{"7000","7200","40m"}));
_lst.Add((Object)(new String[]{"10100","10150","30m"}));
_lst.Add((Object)(new String[]{"14000","14350","20m"}));
_lst.Add((Object)(new String[]{"18068","18168","17m"}));
_lst.Add((Object)(new String[]{"21000","21450","15m"}));
_lst.Add((Object)(new String[]{"24890","24990","12m"}));
_lst.Add((Object)(new String[]{"28000","29700","10m"}));
_lst.Add((Object)(new String[]{"50000","51000","6m"}));
_lst.Add((Object)(new String[]{"70150","72800","4m"}));
_lst.Add((Object)(new String[]{"144000","146000","2m"}));
_lst.Add((Object)(new String[]{"430000","440000","70cm"}));
_lst.Add((Object)(new String[]{"1240000","1300000","23cm"}));
_lst.Add((Object)(new String[]{"2320000","2450000","13cm"}));
_lst.Add((Object)(new String[]{"3400000","3475000","9cm"}));
_lst.Add((Object)(new String[]{"5650000","5850000","6cm"}));
_lst.Add((Object)(new String[]{"10000000","10500000","3cm"}));
_lst.Add((Object)(new String[]{"24000000","24250000","1,2cm"}));
_lst.Add((Object)(new String[]{"47000000","47200000","6mm"}));
_lst.Add((Object)(new String[]{"75500000","81000000","4mm"}));
{
final int step49 = 1;
final int limit49 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
_dat = (String[])(_lst.Get(_i));
if ((double)(Double.parseDouble(_qrg))>=(double)(Double.parseDouble(_dat[(int) (0)])) && (double)(Double.parseDouble(_qrg))<=(double)(Double.parseDouble(_dat[(int) (1)]))) { 
_fnd = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
if (_fnd==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _dat[(int) (2)];
 }else {
if (true) return "";
 };
return "";
}
public static String[]  _qrg_to_range(String _r,String _q) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _dat = null;
int _i = 0;
boolean _fnd = false;
anywheresoftware.b4a.keywords.Common.LogImpl("69371649","R:"+_r,0);
anywheresoftware.b4a.keywords.Common.LogImpl("69371650","Q:"+_q,0);
_lst = new anywheresoftware.b4a.objects.collections.List();
_dat = new String[(int) (2)];
java.util.Arrays.fill(_dat,"");
_fnd = false;
// entries: lower limit, upper limit, band name
_lst.Initialize();
_lst.Add((Object)(new String[]{"1800","2000","160m"}));
_lst.Add((Object)(new String[]{"3500","3800","80m"}));
_lst.Add((Object)(new String[]{"5351","5367","60m"}));
_lst.Add((Object)(new String[]{"7000","7200","40m"}));
_lst.Add((Object)(new String[]{"10100","10150","30m"}));
_lst.Add((Object)(new String[]{"14000","14350","20m"}));
_lst.Add((Object)(new String[]{"18068","18168","17m"}));
_lst.Add((Object)(new String[]{"21000","21450","15m"}));
_lst.Add((Object)(new String[]{"24890","24990","12m"}));
_lst.Add((Object)(new String[]{"28000","29700","10m"}));
_lst.Add((Object)(new String[]{"50000","51000","6m"}));
_lst.Add((Object)(new String[]{"70150","72800","4m"}));
_lst.Add((Object)(new String[]{"144000","146000","2m"}));
_lst.Add((Object)(new String[]{"430000","440000","70cm"}));
_lst.Add((Object)(new String[]{"1240000","1300000","23cm"}));
_lst.Add((Object)(new String[]{"2320000","2450000","13cm"}));
_lst.Add((Object)(new String[]{"3400000","3475000","9cm"}));
_lst.Add((Object)(new String[]{"5650000","5850000","6cm"}));
_lst.Add((Object)(new String[]{"10000000","10500000","3cm"}));
_lst.Add((Object)(new String[]{"24000000","24250000","1,2cm"}));
_lst.Add((Object)(new String[]{"47000000","47200000","6mm"}));
_lst.Add((Object)(new String[]{"75500000","81000000","4mm"}));
// "qb" looks up by frequency, anything else by band name
if ((_r).equals("qb")) { 
{
final int step33 = 1;
final int limit33 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_dat = (String[])(_lst.Get(_i));
if ((double)(Double.parseDouble(_q))>=(double)(Double.parseDouble(_dat[(int) (0)])) && (double)(Double.parseDouble(_q))<=(double)(Double.parseDouble(_dat[(int) (1)]))) { 
_fnd = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 }else {
{
final int step40 = 1;
final int limit40 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit40 ;_i = _i + step40 ) {
_dat = (String[])(_lst.Get(_i));
if ((_q).equals(_dat[(int) (2)])) { 
_fnd = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 };
anywheresoftware.b4a.keywords.Common.LogImpl("69371698",_dat[(int) (0)]+","+_dat[(int) (1)]+","+_dat[(int) (2)],0);
if (_fnd==anywheresoftware.b4a.keywords.Common.False) { 
_dat = new String[]{"","",""};
 };
if (true) return _dat;
return new String[]{"","",""};
}
}
