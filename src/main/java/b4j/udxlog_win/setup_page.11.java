package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import javafx.scene.image.Image;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public JFX _fx = null;
public String _varlogpfad = "";
public TextInputControlWrapper.TextFieldWrapper _lbl_phat = null;
public boolean _varchange = false;
public TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
public b4j.example.customlistview _modes_clv = null;
public b4j.example.customlistview _modes_clv_v = null;
public TextInputControlWrapper.TextFieldWrapper _mode_in = null;
public main _main = null;
public servicemodul _servicemodul = null;
public starter _starter = null;
public b4xpages _b4xpages = null;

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
_h_dl_ar._initialize(ba,"",parent);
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
_out = parent.__c.File.OpenOutput(parent._starter._pfad_service,"assoz_refs.txt",parent.__c.False);
parent.__c.File.Copy2((java.io.InputStream)(_instr.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
parent._getar_read(parent._starter._pfad_service,"assoz_refs.txt","remote");
 if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("626542099","False, roll back",0);
parent._xui.MsgboxAsync(ba,"Keine Verbindung zu cqGMA",parent._main._loc._localize("txt_err_T"));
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
parent._xui.MsgboxAsync(ba,"Keine Verbindung zu cqGMA",parent._main._loc._localize("txt_err_T"));
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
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

public void _jobdone(httpjob _job) throws Exception{
}
public String  _getar_read(String _pfad,String _dateiname,String _tag) throws Exception{
__c.LogImpl("626607618","getAR_read: "+_pfad+" / "+_dateiname,0);
if (__c.File.Exists(_pfad,_dateiname)) { 
__c.LogImpl("626607621","Lese refs File",0);
_starter._liste_gma_ar = __c.File.ReadList(_pfad,_dateiname);
 };
_starter._liste_gma_ar.SortCaseInsensitive(__c.True);
__c.LogImpl("626607626","finish Read File",0);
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
while (_varfilenameok==parent.__c.False) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
_mergefilename._text = _presetname;
_mergefilename._lbltitle.setText(parent._main._loc._localize("txt_Merge_FileName"));
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._root);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _dialog._showtemplate(_mergefilename,parent._main._loc._localize("txt_ok"),"",parent._main._loc._localize("txt_cancel"));
_dialog._base.setWidth(parent.__c.DipToCurrent((int) (350)));
_dialog._putattop = parent.__c.True;
if (true) break;

case 4:
//for
this.state = 7;
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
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
_varmergename = _mergefilename._text+"."+_endung;
if (true) break;

case 8:
//if
this.state = 31;
if (_result==parent._fx.DialogResponse.CANCEL) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 31;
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
public Object  _initialize(BA ba) throws Exception{
innerInitialize(ba);
__c.LogImpl("621692417","=== Init Setup_Page ===",0);
return this;
}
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
public String  _lbl_phat_textchanged(String _old,String _new) throws Exception{
__c.LogImpl("622675457","lbl_phat Change",0);
_varchange = __c.True;
_varlogpfad = _new;
return "";
}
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
}
