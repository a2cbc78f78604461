package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import b4j.example.customlistview;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
	public setupservice _kvs = null;
	public ButtonWrapper _modes_add = null;
	public ButtonWrapper _modes_remove = null;
	public customlistview _modes_clv = null;
	public customlistview _modes_clv_v = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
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
_selmodesdiag._putattop = parent.__c.True;
_rs = new Common.ResumableSubWrapper();
_rs = _selmodesdiag._showcustom(_p,parent._main._loc._localize("txt_ok"),parent._main._loc._localize("txt_Cancel"),"");
_selmodesdiag._base.getParent().setTag((Object)(""));
parent._modes_add.setText("<- hinzufügen");
parent._modes_remove.setText("-> entfernen");
parent._modes_clv._clear();
parent._modes_clv_v._clear();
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
_sb.Append(BA.ObjectToString(parent._modes_clv._getvalue(_x))).Append(",");
 if (true) break;

case 38:
this.state = 39;
_str = _sb.ToString();
parent.__c.LogImpl("627525196",_str.substring((int) (0),(int) (_str.length()-1)),0);
parent._kvs._setupkey.Put((Object)("Modes"),(Object)(_str.substring((int) (0),(int) (_str.length()-1))));
parent._kvs._savesetup();
_mode_list = parent.__c.Regex.Split(",",BA.ObjectToString(parent._kvs._setupkey.GetDefault((Object)("Modes"),(Object)("FM,SSB,CW,RTTY,PSK,FT8"))));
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
public String  _btn_open_syslogfolder_click() throws Exception{
_fx.ShowExternalDocument(__c.File.GetUri(_starter._pfad_syslog,""));
return "";
}
public String  _btn_pfad_doc_click() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
String _getpath = "";
__c.LogImpl("622216705","btn_pfad_doc_click",0);
_getpath = "";
if ((_detectos()).equals("windows")) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo1 = new anywheresoftware.b4j.object.JavaObject();
_jo1 = _jo.InitializeStatic("javax.swing.filechooser.FileSystemView");
_jo1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo1.RunMethod("getFileSystemView",(Object[])(__c.Null)));
_jo1 = _jo1.RunMethodJO("getDefaultDirectory",(Object[])(__c.Null));
_getpath = BA.ObjectToString(_jo1.RunMethod("getPath",(Object[])(__c.Null)));
 }else {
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
public String  _btn_pfad_own_click() throws Exception{
String _getpath = "";
_getpath = _servicemodul._browse_dir /*String*/ ("Pfad auswählen",_lbl_phat.getText(),_b4xpages._getnativeparent(this));
if ((_getpath).equals("") == false) { 
_lbl_phat.setText(_getpath);
 };
return "";
}
public String  _btn_pfad_user_click() throws Exception{
_lbl_phat.setText(__c.File.DirData("UDXLog_Win")+_main._systrenner+"Logs");
return "";
}
}
