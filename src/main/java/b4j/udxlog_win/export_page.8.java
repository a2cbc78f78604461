package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public String _exdatei = "";
public String _varexpmode = "";
public String _gma_up_user = "";
public String _gma_up_pw = "";
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_gmaup = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_upload_eqsl = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public void  _export_chkeqsl() throws Exception{
new ResumableSub_Export_ChkeQSL(this).resume(ba, null);
}
public void  _uploadtoeqsl_fin(String _reply) throws Exception{
return;
}
public void  _export_chkuplod_gma() throws Exception{
new ResumableSub_Export_ChkUplod_GMA(this).resume(ba, null);
}
public void  _uploadtogma_fin(boolean _gmaup_ok) throws Exception{
return;
}
public void  _export_fertig() throws Exception{
new ResumableSub_Export_Fertig(this).resume(ba, null);
}

public static class ResumableSub_Export_ChkeQSL extends BA.ResumableSub {
public ResumableSub_Export_ChkeQSL(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _ruegabe = "";
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("696206849","Prüfe ob Upload zu eQSL",0);
 if (true) break;

case 1:
this.state = 4;
if (parent._chk_upload_eqsl.getChecked()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._upload_eqsl();
parent.__c.WaitFor("uploadtoeqsl_fin", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_ruegabe = (String) result[0];
;
parent._servicemodul._progdiagalt_off();
// Show the eQSL reply wrapped in an HTML page
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._msgbox_webview("\t<!-- Reply form eQSL.cc ADIF Real-time Interface -->\n\t\t\t<HTML>\n\t\t\t  <HEAD>\n\t\t\t  </HEAD>\n\t\t\t  <BODY>\n\t\t\t  "+parent.__c.SmartStringFormatter("",(Object)(_ruegabe))+"\n\t\t\t  </BODY>\n\t\t\t</HTML>","eQSL Log Upload","o.k.","","","",parent._root));
this.state = 6;
return;
case 6:
this.state = 4;
_r = (Integer) result[0];
;
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 4:
this.state = -1;
;
parent.__c.CallSubDelayed(ba,parent,"Export_ChkeQSL_Fin");
if (true) break;

            }
        }
    }
}
public static class ResumableSub_Export_ChkUplod_GMA extends BA.ResumableSub {
public ResumableSub_Export_ChkUplod_GMA(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _vargma_link_1 = "";
String _vargma_link_2 = "";
boolean _fin = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("696010241","Prüfe ob Upload zu GMA",0);
 if (true) break;

case 1:
this.state = 12;
if (parent._chk_gmaup.getChecked() && parent.__c.Not(parent._gma_up_user.equals("")) && parent.__c.Not(parent._gma_up_pw.equals("")) && parent._varexpmode.equals("ADIF_GMA")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_vargma_link_1 = "https://www.cqgma.org/rx.php";
_vargma_link_2 = "https://www.cqgma.org/rx.php";
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_UpFile_GMA"),parent._root));
this.state = 13;
return;
case 13:
this.state = 4;
_fin = (Boolean) result[0];
;
// First try the HTTPS address
parent._uploadtogma(parent.__c.File.getDirTemp(),parent._exdatei.replace(".adi","_GMA.adi"),_vargma_link_1);
parent.__c.WaitFor("uploadtogma_fin", ba, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 11;
if (parent.__c.Not(_success)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// HTTPS upload failed: retry once more
parent._uploadtogma(parent.__c.File.getDirTemp(),parent._exdatei.replace(".adi","_GMA.adi"),_vargma_link_2);
parent.__c.LogImpl("696010262","Upload to GMA: "+_vargma_link_2,0);
parent.__c.WaitFor("uploadtogma_fin", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 7;
_success = (Boolean) result[0];
;
 if (true) break;

case 7:
this.state = 10;
if (parent.__c.Not(_success)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._servicemodul._progdiagalt_off();
parent._uploadtogma_abbort();
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 12;
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 12:
this.state = -1;
;
parent.__c.CallSubDelayed(ba,parent,"Export_ChkUplod_Fin");
if (true) break;

            }
        }
    }
}
}
