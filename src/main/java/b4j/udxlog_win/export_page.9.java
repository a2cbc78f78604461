package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class export_page  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public byte _err_pos = (byte)0;
    public boolean _varfehler = false;
    public int _finish_count = 0;
    public int _finish_err_count = 0;
    public boolean _finish_abbruch = false;
    public String _exdatei = "";
    public String _errdatei = "";
    public String _exdatei_gma = "";
    public anywheresoftware.b4a.objects.collections.Map _mapu = null;
    public String _varexpmode = "";
    public anywheresoftware.b4j.objects.LabelWrapper _lbl_export_phat = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _chk_exp_karten = null;
    public b4j.udxlog_win.anotherprogressbar _anotherprogressbar1 = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _chk_usefilter = null;
    public anywheresoftware.b4j.objects.CheckboxWrapper _chk_gmaup = null;
    public boolean _vonqsl = false;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _fin_txt = null;
    public String _txt_err = "";
    public String _txt_csv_fin = "";
    public String _txt_adif_fin = "";
    public String _txt_gma_fin = "";
    public String _txt_sql_fin = "";
    public b4j.udxlog_win.main _main = null;
    public b4j.udxlog_win.servicemodul _servicemodul = null;
    public b4j.udxlog_win.karte _karte = null;
    public b4j.udxlog_win.starter _starter = null;
    public b4j.udxlog_win.b4xpages _b4xpages = null;

// Finishes an export: builds the result text, optionally exports the map cards,
// triggers the GMA upload check, reports back to the QSL page and checks eQSL.
public static class ResumableSub_Export_Fertig extends BA.ResumableSub {
public ResumableSub_Export_Fertig(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _finish_txt = "";
int _r = 0;
String _namekarteadd = "";
Map _retmap = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("694699521","Export Fertig",0);
_finish_txt = "";
parent._fin_txt.Initialize();
Common.LogImpl("694699526","varFehler: "+Common.SmartStringFormatter("",(Object)(parent._varfehler))+"",0);
continue;

case 1:
this.state = 91;
switch (BA.switchObjectToInt(parent._varfehler,true,false)) {
case 0:
this.state = 3;
continue;
case 1:
this.state = 61;
continue;
default:
continue;
}

//export with errors
case 3:
this.state = 4;
continue;

case 4:
this.state = 9;
if (parent._err_pos==1) {
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 9;
parent._fin_txt.Append(main._loc._localize("txt_exp_liste_err")).Append("\n");
continue;

case 8:
this.state = 9;
parent._fin_txt.Append(parent._txt_err).Append("\n");
continue;

case 9:
this.state = 50;
switch (BA.switchObjectToInt(parent._varexpmode,"CSV","GMA","ADIF_GMA","ADIF_All","SQL")) {
case 0:
this.state = 11;
continue;
case 1:
this.state = 19;
continue;
case 2:
this.state = 27;
continue;
case 3:
this.state = 35;
continue;
case 4:
this.state = 43;
continue;
default:
continue;
}

case 11:
this.state = 12;
continue;

case 12:
this.state = 17;
if (parent._finish_count>0) {
this.state = 14;
}
continue;

case 14:
this.state = 17;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_csv_fin);
continue;

case 17:
this.state = 50;
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 25;
if (parent._finish_count>0) {
this.state = 22;
}
continue;

case 22:
this.state = 25;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_gma_fin);
continue;

case 25:
this.state = 50;
continue;

case 27:
this.state = 28;
continue;

case 28:
this.state = 33;
if (parent._finish_count>0) {
this.state = 30;
}
continue;

case 30:
this.state = 33;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_adif_fin);
continue;

case 33:
this.state = 50;
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = 41;
if (parent._finish_count>0) {
this.state = 38;
}
continue;

case 38:
this.state = 41;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_adif_fin);
continue;

case 41:
this.state = 50;
continue;

case 43:
this.state = 44;
continue;

case 44:
this.state = 49;
if (parent._finish_count>0) {
this.state = 46;
}
continue;

case 46:
this.state = 49;
parent._fin_txt.Append(BA.NumberToString(parent._finish_count)+parent._txt_sql_fin);
continue;

case 49:
this.state = 50;
continue;

case 50:
this.state = 55;
if (parent._finish_err_count>0) {
this.state = 52;
}
continue;

case 52:
this.state = 55;
parent._fin_txt.Append("\n").Append(main._loc._localizeparams("txt_exp_err",Common.ArrayToList(new Object[]{(Object)(parent._finish_err_count),(Object)(parent._errdatei)})));
continue;

case 55:
this.state = 56;
_finish_txt = "Fehler beim Export";
starter._toast._show(_finish_txt);
continue;

case 56:
this.state = 59;
if (!parent._varexpmode.equals("EDI (Reg1Test)") && !parent._varexpmode.equals("Cabrillo")) {
this.state = 58;
}
continue;

case 58:
this.state = 59;
B4XViewWrapper.XUI.MsgboxAsync(ba,_finish_txt,"Fertig");
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 115;
return;

case 59:
this.state = 91;
continue;

//export without errors
case 61:
this.state = 62;
continue;

case 62:
this.state = 90;
if (Common.Not(parent._finish_abbruch)) {
this.state = 64;
}
continue;

case 64:
this.state = 65;
_finish_txt = "";
continue;

case 65:
this.state = 80;
switch (BA.switchObjectToInt(parent._varexpmode,"CSV","GMA","ADIF_GMA","ADIF_All","SQL","Cabrillo","EDI (Reg1Test)")) {
case 0:
this.state = 67;
continue;
case 1:
this.state = 69;
continue;
case 2:
this.state = 71;
continue;
case 3:
this.state = 73;
continue;
case 4:
this.state = 75;
continue;
case 5:
this.state = 77;
continue;
case 6:
this.state = 79;
continue;
default:
continue;
}

case 67:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_csv_fin;
continue;

case 69:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_gma_fin;
continue;

case 71:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_adif_fin;
continue;

case 73:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_adif_fin;
continue;

case 75:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+parent._txt_sql_fin;
continue;

case 77:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+" QSO's (erfolgreich) im Cabrillo Format exportiert";
continue;

case 79:
this.state = 80;
_finish_txt = BA.NumberToString(parent._finish_count)+" QSO's (erfolgreich) im EDI (Reg1Test) Format exportiert";
continue;

case 80:
this.state = 89;
if (!_finish_txt.equals("")) {
this.state = 82;
}
continue;

case 82:
this.state = 83;
continue;

case 83:
this.state = 88;
if (!parent._varexpmode.equals("ADIF_GMA")) {
this.state = 85;
continue;
}
this.state = 87;
continue;

case 85:
this.state = 88;
starter._toast._show(_finish_txt);
B4XViewWrapper.XUI.MsgboxAsync(ba,_finish_txt,"Fertig");
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 116;
return;

case 87:
this.state = 88;
continue;

case 88:
this.state = 89;
continue;

case 89:
this.state = 90;
continue;

case 90:
this.state = 91;
continue;

//map card export
case 91:
this.state = 92;
parent._finish_abbruch = false;
_namekarteadd = "";
Common.LogImpl("694699593","Export Karten: "+Common.SmartStringFormatter("",(Object)(parent._chk_exp_karten.getChecked()))+"",0);
continue;

case 92:
this.state = 101;
if (parent._chk_exp_karten.getChecked()) {
this.state = 94;
}
continue;

case 94:
this.state = 95;
Common.LogImpl("694699595","Karten Export",0);
_retmap = new Map();
_retmap.Initialize();
_retmap.Put((Object)(0),(Object)(new String[]{starter._pfad_service,"Export_tmp.db"}));
continue;

case 95:
this.state = 100;
if (parent._chk_usefilter.getChecked()) {
this.state = 97;
}
continue;

case 97:
this.state = 100;
karte._filter = starter._varfilter;
continue;

case 100:
this.state = 101;
karte._listedatein.Initialize();
karte._listedatein = _retmap;
karte._ordner = parent._lbl_export_phat.getText();
karte._target = "ExportKarte_Fin";
//name suffix: _yyyyMMdd_HHmmss
_namekarteadd = "_"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))
+Common.NumberFormat2(DateTime.GetMonth(DateTime.getNow()),2,0,0,false)
+Common.NumberFormat2(DateTime.GetDayOfMonth(DateTime.getNow()),2,0,0,false)+"_"
+Common.NumberFormat2(DateTime.GetHour(DateTime.getNow()),2,0,0,false)
+Common.NumberFormat2(DateTime.GetMinute(DateTime.getNow()),2,0,0,false)
+Common.NumberFormat2(DateTime.GetSecond(DateTime.getNow()),2,0,0,false);
karte._nameadd = _namekarteadd;
servicemodul._progdiagalt(main._loc._localize("txt_Karten_Go"),parent._root);
Common.Sleep(ba,this,0);
this.state = 117;
return;

case 101:
this.state = 102;
B4XViewWrapper.XUI.MsgboxAsync(ba,"Export beendet","Fertig");
continue;

case 102:
this.state = 105;
if (parent._chk_gmaup.getChecked()) {
this.state = 104;
}
continue;

case 104:
this.state = 105;
parent._export_chkuplod_gma();
Common.WaitFor("export_chkuplod_fin", ba, this, null);
this.state = 119;
return;

//report back to the QSL page
case 105:
this.state = 114;
if (parent._vonqsl) {
this.state = 107;
}
continue;

case 107:
this.state = 108;
parent._mapu.Put((Object)("Export_Pfad"),(Object)(parent._lbl_export_phat.getText()));
parent._mapu.Put((Object)("Export_Datei"),(Object)(parent._exdatei));
continue;

case 108:
this.state = 113;
if (parent._varexpmode.equals("ADIF_GMA")) {
this.state = 110;
}
continue;

case 110:
this.state = 113;
parent._mapu.Put((Object)("Export_Datei_GMA"),(Object)(parent._exdatei_gma));
continue;

case 113:
this.state = 114;
parent._mapu.Put((Object)("varExpMode"),(Object)(parent._varexpmode));
parent._mapu.Put((Object)("varFehler"),(Object)(parent._varfehler));
parent._mapu.Put((Object)("fin_txt"),(Object)(parent._fin_txt.getObject()));
parent._mapu.Put((Object)("finCount"),(Object)(parent._finish_count));
Common.LogImpl("694699659","Fertsch",0);
main._page_qsl._qsl_export_fin(parent._mapu);
continue;

case 114:
this.state = -1;
Common.LogImpl("694699664","Rufe \u00dcberpr\u00fcfung eQSL auf",0);
parent._export_chkeqsl();
Common.WaitFor("export_chkeqsl_fin", ba, this, null);
this.state = 120;
return;

case 115:
this.state = 59;
_r = (Integer) result[0];
continue;

case 116:
this.state = 88;
_r = (Integer) result[0];
continue;

case 117:
this.state = 101;
karte._service_start();
Common.WaitFor("exportkarte_fin", ba, this, null);
this.state = 118;
return;

case 118:
this.state = 101;
_success = (Boolean) result[0];
Common.LogImpl("694699620","Karten Export Finish, in Export Fertig",0);
servicemodul._progdiagalt_off();
continue;

case 119:
this.state = 105;
continue;

case 120:
this.state = -1;
parent._varfehler = false;
parent._anotherprogressbar1._setvisible(false);
b4xpages._closepage(parent);
continue;

default:
continue;
}
}
}
}
public void _export_chkuplod_fin() throws Exception{
}
public void _export_chkeqsl_fin() throws Exception{
}
public void _export_start() throws Exception{
ResumableSub_Export_Start rsub = new ResumableSub_Export_Start(this);
rsub.resume(ba, null);
}
}
