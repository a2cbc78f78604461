package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class ResumableSub_btn_Export_Click extends BA.ResumableSub {
        export_page parent;
        b4xdialog _cld;
        B4XViewWrapper _p;
        Map _m_u;
        Map _m;
        preferencesdialog _prefdialog;
        int _result;
        Map _ms;
        int _hoehe;
        Common.ResumableSubWrapper _rs;
        int _ret;
        int _r;
        Map _userpass;
        String _user = "";
        String _pass = "";
        Map _kartmap;
        boolean _success;
        String _namekarteadd = "";
        int _c;
        int step159;
        int limit159;

        public ResumableSub_btn_Export_Click(export_page parent) {
            this.parent = parent;
        }
    }
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public JFX _fx = null;
    public ComboBoxWrapper _spn_exp_format = null;
    public anotherprogressbar _anotherprogressbar1 = null;
    public CheckboxWrapper _chk_usefilter = null;
    public boolean _edi_run = false;
    public b4xdialog _cld_edi = null;
    public b4xdialog _cld_cbr = null;
    public int _w = 0;
    public int _h = 0;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
public String _b4xpage_appear() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Appear";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Appear\")";
Common.LogImpl("696796673","Page: "+b4xpages._getpageid(this)+" Appear",0);
 //BA.debugLine="checkfiltervisible";
_checkfiltervisible();
 //BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_background() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Background";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Backgro";
Common.LogImpl("696993281","Page: "+b4xpages._getpageid(this)+" Background",0);
 //BA.debugLine="End Sub";
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
state = 1;
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" CloseR";
Common.LogImpl("697058817","Page: "+b4xpages._getpageid(parent)+" CloseRequest",0);
 //BA.debugLine="Try";
if (true) break;
case 1:
state = 6;
this.catchState = 5;
state = 3;
if (true) break;

case 3:
state = 6;
this.catchState = 5;
parent._cld_edi._close(1);
 if (true) break;

case 5:
state = 6;
this.catchState = 0;
 //BA.debugLine="Log(\"close EDI fehlgeschlagen\")";
Common.LogImpl("697058822","close EDI fehlgeschlagen",0);
 if (true) break;

case 6:
state = 11;
this.catchState = 0;
this.catchState = 10;
state = 8;
 //BA.debugLine="Try";
if (true) break;

case 8:
state = 11;
this.catchState = 10;
parent._cld_cbr._close(1);
 if (true) break;

case 10:
state = 11;
this.catchState = 0;
 //BA.debugLine="Log(\"close cbr fehlgeschlagen\")";
Common.LogImpl("697058828","close cbr fehlgeschlagen",0);
 if (true) break;

case 11:
state = 12;
this.catchState = 0;
 //BA.debugLine="anotherprogressbar1.setvisible(False)";
parent._anotherprogressbar1._setvisible(parent.__c .False);
 //BA.debugLine="chk_usefilter.visible = False";
parent._chk_usefilter.setVisible(parent.__c .False);
 //BA.debugLine="If edi_run = False Then";
if (true) break;

case 12:
state = 17;
if (parent._edi_run==parent.__c .False) { 
state = 14;
}if (true) break;

case 14:
state = 17;
 //BA.debugLine="starter.FormToMap_save(b4xpages.GetNativeParent";
starter._formtomap_save(b4xpages._getnativeparent(parent),b4xpages._getpageid(parent));
 if (true) break;

case 17:
state = -1;
 //BA.debugLine="Return True";
Common.ReturnFromResumableSub(this,parent.__c .True);
return;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
 //BA.debugLine="Log(\"Page Export Create....\")";
Common.LogImpl("694371841","Page Export Create....",0);
 //BA.debugLine="root = Root";
_root = _root1;
 //BA.debugLine="If b4xpages.MainPage.setup_smalllayout = 1 Then";
if (b4xpages._mainpage()._setup_smalllayout.equals(BA.NumberToString(1))) { 
 //BA.debugLine="root.LoadLayout(\"Export_small\")";
_root.LoadLayout("Export_small",ba);
 //BA.debugLine="w = 440";
_w = (int) (440);
 //BA.debugLine="h = 470";
_h = (int) (470);
}else {
 //BA.debugLine="root.LoadLayout(\"Export\")";
_root.LoadLayout("Export",ba);
 //BA.debugLine="w = 580";
_w = (int) (580);
 //BA.debugLine="h = 620";
_h = (int) (620);
}
 //BA.debugLine="b4xpages.SetTitle(Me,\"Export\")";
b4xpages._settitle(this,"Export");
Form _np = b4xpages._getnativeparent(this);
_np.setIcon(JFX.LoadImage(File.getDirAssets(),"logo.png").getObject());
// restore the saved window position and size
starter._setformfrommap(starter._windowposm,_np,"export_page");
_spn_exp_format.getItems().AddAll(Common.ArrayToList(new String[]{"ADIF_All","ADIF_GMA","CSV","GMA","SQL","Karte","Cabrillo","EDI (Reg1Test)"}));
_spn_exp_format.setSelectedIndex(0);
_chk_usefilter.setVisible(__c.False);
starter._modemaps_init();
Common.LogImpl("694371874","....finish",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Disappear";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Disappe";
Common.LogImpl("696862209","Page: "+b4xpages._getpageid(this)+" Disappear",0);
 //BA.debugLine="If edi_run = False Then";
if (_edi_run==__c.False) { 
 //BA.debugLine="starter.FormToMap_save(b4xpages.GetNativeParent(";
_starter._formtomap_save(b4xpages._getnativeparent(this),b4xpages._getpageid(this));
 };
 //BA.debugLine="anotherprogressbar1.setvisible(False)";
_anotherprogressbar1._setvisible(__c.False);
 //BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_foreground() throws Exception{
 //BA.debugLine="Private Sub B4XPage_Foreground";
 //BA.debugLine="Log(\"Page: \" & b4xpages.GetPageId(Me) & \" Foregro";
Common.LogImpl("696927745","Page: "+b4xpages._getpageid(this)+" Foreground",0);
 //BA.debugLine="checkfiltervisible";
_checkfiltervisible();
 //BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
 //BA.debugLine="Private Sub B4XPage_Resize (Width As Int, Height A";
 //BA.debugLine="Log(\"=> Resize Export: \" & Width &\", \"&Height)";
Common.LogImpl("697124353","=> Resize Export: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
 //BA.debugLine="Dim np As Form = b4xpages.GetNativeParent(Me)";
Form _np = b4xpages._getnativeparent(this);
 //BA.debugLine="If Height < h Then np.WindowHeight = h";
if (_height<_h) { 
_np.setWindowHeight(_h);};
 //BA.debugLine="If Width < w Then np.WindowWidth = w";
if (_width<_w) { 
_np.setWindowWidth(_w);};
 //BA.debugLine="If edi_run = False Then";
if (_edi_run==__c.False) { 
 //BA.debugLine="starter.FormToMap_save(b4xpages.GetNativeParent(";
_starter._formtomap_save(b4xpages._getnativeparent(this),b4xpages._getpageid(this));
 };
 //BA.debugLine="End Sub";
return "";
}

public void _btn_export_click() throws Exception{
new ResumableSub_btn_Export_Click(this).resume(ba, null);
}
}
