package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.example.customlistview;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c;
	public B4XViewWrapper.XUI _xui;
	public TextInputControlWrapper.TextFieldWrapper _lbl_phat;
	public setupservice _kvs;
	public boolean _varchange;
	public customlistview _modes_clv;
	public main _main;
	public servicemodul _servicemodul;
	public b4xpages _b4xpages;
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
		}}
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
_sql_i.InitializeSQLite(File.GetFileParent(_quelle),File.GetName(_quelle),false);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = _sql_i.ExecQuery("SELECT key, value FROM Setup");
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
parent._kvs._setupkey.Put(_rs.GetString2((int) (0)),(Object)(_rs.GetString2((int) (1))));
if (true) break;

case 13:
this.state = 16;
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
parent._read_setup();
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
parent._varchange = true;
Common.LogImpl("622478893","Lese Tabellenamen",0);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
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
parent._kvs._import_qrg.Initialize();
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
            if (catchState == 0)
                throw e;
            this.state = catchState;
            ba.setLastException(e);
        }
        }
    }
}
public String _btn_mode_down_click() throws Exception{
int _i = 0;
Object _item = null;
_titemdata _mys = null;
int _slid = 0;
Common.LogImpl("627787265","btn_mode_up Click",0);
_slid = _getselectedmode();
_mys = new _titemdata();
if (_slid<_modes_clv._getsize()-1) { 
_mys.Wert = BA.ObjectToString(_modes_clv._getvalue(_slid));
_mys.tag = BA.ObjectToString(_modes_clv._getpanel(_slid).getTag());
_mys.Farbe = _modes_clv._getpanel(_slid).getColor();
_modes_clv._removeat(_slid);
_modes_clv._insertattextitem((int) (_slid+1),_mys.Wert,(Object)(_mys.Wert));
_modes_clv._getpanel((int) (_slid+1)).setTag((Object)(_mys.tag));
_modes_clv._getpanel((int) (_slid+1)).setColor(_mys.Farbe);
 };
_setselectedmode((int) (_slid+1));
return "";
}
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
public void  _btn_modes_click() throws Exception{
ResumableSub_btn_modes_click rsub = new ResumableSub_btn_modes_click(this);
rsub.resume(ba, null);
}
}
