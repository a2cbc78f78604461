package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.Shell;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
    public ComboBoxWrapper _spinner1 = null;
    public ComboBoxWrapper _spinner2 = null;
    public ButtonWrapper.RadioButtonWrapper _rb_remote = null;
    public ButtonWrapper.RadioButtonWrapper _rb_local = null;
    public LabelWrapper _lbl_id = null;
    public LabelWrapper _lbl_datei = null;
    public boolean _escapeactive = false;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
public static class _itemvalue{
public boolean IsInitialized;
public ButtonWrapper.RadioButtonWrapper rb_remote;
public ButtonWrapper.RadioButtonWrapper rb_local;
public LabelWrapper lbl_id;
public LabelWrapper lbl_datei;
public void Initialize() {
IsInitialized = true;
rb_remote = new ButtonWrapper.RadioButtonWrapper();
rb_local = new ButtonWrapper.RadioButtonWrapper();
lbl_id = new LabelWrapper();
lbl_datei = new LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _dupsdata{
public boolean IsInitialized;
public Map r_Map;
public String r_str;
public Map l_map;
public String l_str;
public String id;
public String datei;
public void Initialize() {
IsInitialized = true;
r_Map = new Map();
r_str = "";
l_map = new Map();
l_str = "";
id = "";
datei = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public B4XViewWrapper  _createitem(_itemvalue _d) throws Exception{
B4XViewWrapper _p = null;
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),0.0,0.0,350.0,120.0);
_p.LoadLayout("rb_xclv",ba);
_d.rb_local = _rb_local;
_d.rb_remote = _rb_remote;
_d.lbl_id = _lbl_id;
_d.lbl_datei = _lbl_datei;
return _p;
}
public int  _del_sysdatein(List _l) throws Exception{
int _err = 0;
int _x = 0;
// deletes all entries except the last five; returns the number deleted, or -1 after an error
{
final int step3 = 1;
final int limit3 = (int) (_l.getSize()-1-5);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
try {
__c.File.Delete(starter._pfad_syslog,BA.ObjectToString(_l.Get(_x)));
_err = _err + 1;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);_err = (int) (-1);
__c.LogImpl("6589832","Fehler beim L\u00f6schen",0);
starter._toast._show("Fehler beim L\u00f6schen aufgetreten");
 };
 }
};
return _err;
}
public String  _disconnect() throws Exception{
__c.LogImpl("65832705","Disconnect",0);
_closeexistingconnection();
return "";
}
public void  _download_new_version(String _zielordner,String _remotepfad) throws Exception{
ResumableSub_Download_New_Version rsub = new ResumableSub_Download_New_Version(this,_zielordner,_remotepfad);
rsub.resume(ba, null);
}
public static class ResumableSub_Download_New_Version extends BA.ResumableSub {
public ResumableSub_Download_New_Version(b4j.udxlog_win.b4xmainpage parent,String _zielordner,String _remotepfad) {
this.parent = parent;
this._zielordner = _zielordner;
this._remotepfad = _remotepfad;
}
b4j.udxlog_win.b4xmainpage parent;
String _zielordner;
String _remotepfad;
boolean _success = false;
int _ret = 0;
Shell _sh = null;
String _pathtoexe = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._servicemodul._progdiagalt("Lade neue Version von UDXLog Windwos herunter",parent._root);
parent._servicemodul._progdiagbar("Download "+_remotepfad,(long) (0),parent._root);
parent.__c.WaitFor("complete", ba, this, parent._downloadandtrackprogress("http://updates.example/UDXLog_Win/"+_remotepfad,_zielordner,_remotepfad));
this.state = 17;
return;
case 17:
this.state = 1;
_success = (Boolean) result[0];
parent._servicemodul._progdiagbar_off();
 if (true) break;

case 1:
this.state = 16;
if (_success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
B4XViewWrapper.XUI.Msgbox2Async(ba,"Download erfolgt, installieren?\nBei _Ja_ wird die Installationsdatei gestartet und UDXLog Win nach 2 sec. beendet. \nSollte das nicht klappen, bitte manuell starten.","Installieren?",main._loc._localize("txt_ja"),"",main._loc._localize("txt_nein"),(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 18;
return;
case 18:
this.state = 4;
_ret = (Integer) result[0];
if (true) break;

case 4:
this.state = 13;
if (_ret==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sh = new Shell();
 if (true) break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
 if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_pathtoexe = parent.__c.File.Combine(_zielordner,_remotepfad);
_sh.Initialize("Install",_pathtoexe,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List)(parent.__c.Null)));
_sh.Run(ba,-1L);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
parent.__c.LogImpl("6655381","Error bei Start Shell",0);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
parent.__c.Sleep(ba,this,(int) (2000));
this.state = 19;
return;
case 19:
this.state = 13;
parent.__c.LogImpl("6655386","Beenden f\u00fcr Install",0);
parent.__c.ExitApplication();
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
parent._servicemodul._progdiagbar_off();
starter._toast._show("Download der neuen Version FEHLGESCHLAGEN");
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
        
    }
}
public Common.ResumableSubWrapper  _downloadandtrackprogress(String _url,String _targetdir,String _name) throws Exception{
ResumableSub_DownloadAndTrackProgress rsub = new ResumableSub_DownloadAndTrackProgress(this,_url,_targetdir,_name);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DownloadAndTrackProgress extends BA.ResumableSub {
public ResumableSub_DownloadAndTrackProgress(b4j.udxlog_win.b4xmainpage parent,String _url,String _targetdir,String _name) {
this.parent = parent;
this._url = _url;
this._targetdir = _targetdir;
this._name = _name;
}
b4j.udxlog_win.b4xmainpage parent;
String _url;
String _targetdir;
String _name;
httpjob _j = null;
int _taskid = 0;
boolean[] _b = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("6720897","DownloadAndTracProgress: "+parent.__c.SmartStringFormatter("",(Object)(_url))+"",0);
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_url);
parent.__c.WaitFor("complete", ba, this, parent._findtaskid(_j));
this.state = 5;
return;
case 5:
this.state = 1;
_taskid = (Integer) result[0];
_b = new boolean[(int) (1)];
_b[(int) (0)] = parent.__c.False;
parent._trackprogress(_j,_b,_taskid);
parent.__c.LogImpl("6720904","warte auf JobEnde",0);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 6;
return;
case 6:
this.state = 1;
_j = (httpjob) result[0];
parent.__c.LogImpl("6720906","Job fertig",0);
_b[(int) (0)] = parent.__c.True;
 if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_out = new File.OutputStreamWrapper();
_out = parent.__c.File.OpenOutput(_targetdir,_name,parent.__c.False);
parent.__c.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 if (true) break;

case 4:
this.state = -1;
_j._release();
parent.__c.LogImpl("6720916","B = true, released....",0);
parent.__c.ReturnFromResumableSub(this,(Object)(_j._success));
return;

            }
        }
        
    }
}
public void  _escapeactive_counter() throws Exception{
ResumableSub_EscapeActive_Counter rsub = new ResumableSub_EscapeActive_Counter(this);
rsub.resume(ba, null);
}
public static class ResumableSub_EscapeActive_Counter extends BA.ResumableSub {
public ResumableSub_EscapeActive_Counter(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
parent.__c.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
parent._escapeactive = parent.__c.False;
if (true) break;

            }
        }
        
    }
}
public Common.ResumableSubWrapper  _findtaskid(httpjob _job) throws Exception{
ResumableSub_FindTaskId rsub = new ResumableSub_FindTaskId(this,_job);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_FindTaskId extends BA.ResumableSub {
public ResumableSub_FindTaskId(b4j.udxlog_win.b4xmainpage parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
b4j.udxlog_win.b4xmainpage parent;
httpjob _job;
Map _tasktojob = null;
int _id = 0;
BA.IterableList group5;
int index5;
int groupLen5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // polls every 30 ms until the job shows up in httputils2service's task map and returns its task id
        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
parent.__c.Sleep(ba,this,(int) (30));
this.state = 19;
return;
case 19:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (!httputils2service._taskidtojob.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
this.state = 1;
if (true) break;

case 9:
this.state = 10;
_tasktojob = new Map();
_tasktojob = httputils2service._taskidtojob;
if (true) break;

case 10:
this.state = 17;
group5 = _tasktojob.Keys();
index5 = 0;
groupLen5 = group5.getSize();
this.state = 20;
if (true) break;

case 20:
this.state = 17;
if (index5 < groupLen5) {
this.state = 12;
_id = (int) (BA.ObjectToNumber(group5.Get(index5)));}
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (_tasktojob.Get((Object)(_id)).equals(_job)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.__c.ReturnFromResumableSub(this,(Object)(_id));
return;

case 16:
this.state = 21;
if (true) break;

case 21:
this.state = 20;
index5++;
if (true) break;

case 17:
this.state = 1;
if (true) break;

case 18:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(-1));
return;

            }
        }
        
    }
}
public void  _formatcontestmode() throws Exception{
ResumableSub_FormatContestMode rsub = new ResumableSub_FormatContestMode(this);
rsub.resume(ba, null);
}
public static class ResumableSub_FormatContestMode extends BA.ResumableSub {
public ResumableSub_FormatContestMode(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
String _newrst = "";
String _rst_send_old = "";
String _spinner1_item = "";
String _spinner2_item = "";
Map _werte = null;
String _rst_check = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("64128769","FormatContestMode",0);
_newrst = "";
_rst_send_old = parent._lbl_send.getText();
_spinner1_item = BA.ObjectToString(parent._spinner1.getItems().Get(parent._spinner1.getSelectedIndex()));
_spinner2_item = BA.ObjectToString(parent._spinner2.getItems().Get(parent._spinner2.getSelectedIndex()));
parent._checkcontestnummer(parent.__c.True);
parent.__c.WaitFor("checkcontestnummer_fin", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 1;
_werte = (Map) result[0];
_rst_check = BA.ObjectToString(_werte.GetDefault((Object)(_spinner1_item),(Object)(0)));
parent.__c.LogImpl("64128780","RST_Check: "+parent.__c.SmartStringFormatter("",(Object)(_rst_check))+"",0);
if (true) break;

case 1:
this.state = 14;
if (_spinner2_item.toUpperCase().equals("FM") || _spinner2_item.toUpperCase().equals("SSB")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("64128783","-1-",0);
_newrst = "59"+parent.__c.NumberFormat(Double.parseDouble(_rst_check)+1.0,3,0);
parent.__c.LogImpl("64128785","newRST: "+parent.__c.SmartStringFormatter("",(Object)(_newrst))+","+parent.__c.SmartStringFormatter("",(Object)(_rst_send_old))+"",0);
if (true) break;

case 4:
this.state = 7;
if (_rst_send_old.length()>5) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_newrst = _newrst+_rst_send_old.substring((int) (5));
 if (true) break;

case 7:
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("64128790","-2-",0);
_newrst = "599"+parent.__c.NumberFormat(Double.parseDouble(_rst_check)+1.0,3,0);
parent.__c.LogImpl("64128792","newRST: "+parent.__c.SmartStringFormatter("",(Object)(_newrst))+","+parent.__c.SmartStringFormatter("",(Object)(_rst_send_old))+"",0);
if (true) break;

case 10:
this.state = 13;
if (_rst_send_old.length()>6) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_newrst = _newrst+_rst_send_old.substring((int) (6));
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
parent._lbl_send.setText(_newrst);
if (true) break;

            }
        }
        
    }
}
public void  _checkcontestnummer_fin(Map _k) throws Exception{
}
public Common.ResumableSubWrapper  _fragedups(List _datenlist) throws Exception{
ResumableSub_FrageDups rsub = new ResumableSub_FrageDups(this,_datenlist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_FrageDups extends BA.ResumableSub {
public ResumableSub_FrageDups(b4j.udxlog_win.b4xmainpage parent,List _datenlist) {
this.parent = parent;
this._datenlist = _datenlist;
}
b4j.udxlog_win.b4xmainpage parent;
List _datenlist;
Map _map_local = null;
Map _map_remote = null;
Map _map_dir = null;
b4xorderedmap _om_local = null;
b4xorderedmap _om_remote = null;
B4XViewWrapper _p = null;
int _z = 0;
_dupsdata _daten = null;
_itemvalue _iv = null;
_itemvalue _iv_set = null;
b4xdialog _diags = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
int _x = 0;
_itemvalue _iv_get = null;
String _direction = "";
StringBuilderWrapper _sb_query = null;
List _l_tmp_l = null;
List _l_tmp_r = null;
String _str_old = "";
Object _k = null;
String[] _str_act = null;
}
}
