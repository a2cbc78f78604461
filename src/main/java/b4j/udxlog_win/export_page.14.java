package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public File.TextWriterWrapper _writer = null;
public LabelWrapper _lbl_export_phat = null;
public TextInputControlWrapper.TextFieldWrapper _cd_owncall = null;
public TextInputControlWrapper.TextFieldWrapper _cd_contestname = null;
public TextInputControlWrapper.TextFieldWrapper _cd_ownlocator = null;
public TextInputControlWrapper.TextFieldWrapper _cd_excange = null;
public TextInputControlWrapper.TextFieldWrapper _cd_ownname = null;
public TextInputControlWrapper.TextFieldWrapper _cd_adress_1 = null;
public TextInputControlWrapper.TextFieldWrapper _cd_adress_2 = null;
public TextInputControlWrapper.TextFieldWrapper _cd_email = null;
public TextInputControlWrapper.TextFieldWrapper _cd_club = null;
public TextInputControlWrapper.TextFieldWrapper _cd_plz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_city = null;
public TextInputControlWrapper.TextFieldWrapper _cd_h_ant = null;
public TextInputControlWrapper.TextFieldWrapper _cd_h_nn = null;
public ComboBoxWrapper _cd_klasse = null;
public b4xfloattextfield _cd_remarks_ml = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_50mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_70mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_144mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_432mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_1_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_2_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_3_4ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_5_7ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_10ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_24ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_47ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_76ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_120ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_144ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_eq_248ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_50mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_70mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_144mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_432mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_1_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_2_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_3_4ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_5_7ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_10ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_24ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_47ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_76ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_120ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_144ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_tx_pwr_248ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_50mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_70mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_144mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_432mhz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_1_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_2_3ghz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_antenne_3_4ghz = null;
public String  _write_edi(List _liste,Map _map_details,String _datum_start,String _band) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("695617025","Write_EDI, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datum_start))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"",0);
_writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_lbl_export_phat.getText(),""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datum_start))+"_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band.replace(",","_")))+".EDI",anywheresoftware.b4a.keywords.Common.True).getObject());
_writer.WriteLine("[REG1TEST;1]");
_writer.WriteLine("TName="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_contestname.getText()))+"");
_writer.WriteLine("TDate="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.GetDefault((Object)("Datum_"+_band+"_Min"),(Object)("------")))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.GetDefault((Object)("Datum_"+_band+"_Max"),(Object)("------")))+"");
_writer.WriteLine("PCall="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_owncall.getText()))+"");
_writer.WriteLine("MOpe1=");
_writer.WriteLine("MOpe2=");
_writer.WriteLine("PWWLo="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_ownlocator.getText()))+"");
_writer.WriteLine("PExch="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_excange.getText()))+"");
_writer.WriteLine("PAdr1="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_adress_1.getText()))+"");
_writer.WriteLine("PAdr2="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_adress_2.getText()))+"");
_writer.WriteLine("RPoCo="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_plz.getText()))+"");
_writer.WriteLine("RCity="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_city.getText()))+"");
_writer.WriteLine("PBand="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"");
_writer.WriteLine("RName="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_ownname.getText()))+"");
_writer.WriteLine("RCall=");
_writer.WriteLine("PClub="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_club.getText()))+"");
_writer.WriteLine("RHBBS="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_email.getText()))+"");
_writer.WriteLine("PSect="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cd_klasse.getItems().Get(_cd_klasse.getSelectedIndex()))+"");
anywheresoftware.b4a.keywords.Common.LogImpl("695617048","EDI W 1",0);
 // station equipment, power and antenna of the exported band
switch (BA.switchObjectToInt(_band,"50MHz","70MHz","144MHz","432MHz","1,3GHz","2,3GHz","3,4GHz","5,7GHz","10GHz","24GHz","47GHz","76GHz","120GHz","144GHz","248GHz")) {
case 0:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_50mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_50mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_50mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_50mhz.getText()))+"");
 break;
case 1:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_70mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_70mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_70mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_70mhz.getText()))+"");
 break;
case 2:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_144mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_144mhz.getText()))+"");
 break;
case 3:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_432mhz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_432mhz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_432mhz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_432mhz.getText()))+"");
 break;
case 4:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_1_3ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_1_3ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_1_3ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_1_3ghz.getText()))+"");
 break;
case 5:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_2_3ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_2_3ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_2_3ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_2_3ghz.getText()))+"");
 break;
case 6:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_3_4ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_3_4ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_3_4ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_3_4ghz.getText()))+"");
 break;
case 7:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_5_7ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_5_7ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_5_7ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_5_7ghz.getText()))+"");
 break;
case 8:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_10ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_10ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_10ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_10ghz.getText()))+"");
 break;
case 9:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_24ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_24ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_24ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_24ghz.getText()))+"");
 break;
case 10:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_47ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_47ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_47ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_47ghz.getText()))+"");
 break;
case 11:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_76ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_76ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_76ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_76ghz.getText()))+"");
 break;
case 12:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_120ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_120ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_120ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_120ghz.getText()))+"");
 break;
case 13:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_144ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_144ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_144ghz.getText()))+"");
 break;
case 14:
_writer.WriteLine("STXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_248ghz.getText()))+"");
_writer.WriteLine("SRXEq="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_eq_248ghz.getText()))+"");
_writer.WriteLine("SPowe="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_tx_pwr_248ghz.getText()))+"");
_writer.WriteLine("SAnte="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_antenne_248ghz.getText()))+"");
 break;
}
anywheresoftware.b4a.keywords.Common.LogImpl("695617129","EDI W 2",0);
_writer.WriteLine("SAntH="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_h_ant.getText()))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cd_h_nn.getText()))+"");
_writer.WriteLine("CQSOs="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.Get((Object)("Map_Calls_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.Get((Object)("CD_BM_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+"");
_writer.WriteLine("CQSOP="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_map_details.Get((Object)("Sum_Dist_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))*BA.ObjectToNumber(_map_details.Get((Object)("CD_BM_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+""))),(int) (1),(int) (0)).replace(",",""))+"");
_writer.WriteLine("CWWLs="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_map_details.Get((Object)("Map_WWL_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+";0;1");
anywheresoftware.b4a.keywords.Common.LogImpl("695617142","EDI W 3",0);
_writer.WriteLine("CToSc="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_map_details.Get((Object)("Sum_Dist_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+""))),(int) (1),(int) (0)).replace(",",""))+"");
anywheresoftware.b4a.keywords.Common.LogImpl("695617146","EDI W 3A",0);
_writer.WriteLine("CODXC="+BA.ObjectToString(_map_details.Get((Object)("Call_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+"")))+";"+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_map_details.Get((Object)("Entfernung_"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_band))+""))),(int) (1),(int) (0))+";"+BA.ObjectToString(_map_details.Get((Object)("Loc"+_band)))+"");
anywheresoftware.b4a.keywords.Common.LogImpl("695617155","EDI W 4",0);
_writer.WriteLine("[Remarks]");
if (_cd_remarks_ml._gettext().equals("") == false) { 
_writer.WriteLine(_cd_remarks_ml._gettext());};
_writer.WriteLine("[QSORecords;"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_liste.getSize()))+"]");
_writer.WriteList(_liste);
_writer.Close();
return "";
}
}
