package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_contestname = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_owncall = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_ownname = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_adress_1 = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_plz = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_city = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_email = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_club = null;
public ComboBoxWrapper _cd_cbr_power = null;
public ComboBoxWrapper _cd_cbr_op_mode = null;
public TextInputControlWrapper.TextFieldWrapper _cd_cbr_ownlocator = null;
public ComboBoxWrapper _cd_cbr_mode = null;
public ComboBoxWrapper _cd_cbr_time = null;
public ComboBoxWrapper _cd_cbr_assyst = null;
public b4xfloattextfield _cd_cbr_comment_ml = null;
public main _main = null;

public String _writecabrilloheader(File.TextWriterWrapper _tw,String _band) throws Exception{
String[] _linet = null;
int _res = 0;
Object _wdatet = null;
String[] _cs = null;
int _response_time = 0;
_linet = null;
_wdatet = null;
_cs = null;
_tw.WriteLine("START-OF-LOG: 3.0");
_tw.WriteLine("CREATED-BY: UDXLog "+Common.SmartStringFormatter("",(Object)(main._varversion))+" ");
_tw.WriteLine("CALLSIGN: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_owncall.getText()))+"");
_tw.WriteLine("CONTEST: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_contestname.getText()))+"");
_tw.WriteLine("CATEGORY-OPERATOR: "+Common.SmartStringFormatter("",_cd_cbr_op_mode.getItems().Get(_cd_cbr_op_mode.getSelectedIndex()))+"");
_tw.WriteLine("CATEGORY-BAND: "+Common.SmartStringFormatter("",(Object)(_band))+"");
_tw.WriteLine("CATEGORY-POWER: "+Common.SmartStringFormatter("",_cd_cbr_power.getItems().Get(_cd_cbr_power.getSelectedIndex()))+"");
_tw.WriteLine("CLUB: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_club.getText()))+"");
_tw.WriteLine("GRID-LOCATOR: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_ownlocator.getText()))+"");
_tw.WriteLine("EMAIL: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_email.getText()))+"");
_tw.WriteLine("NAME: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_ownname.getText()))+"");
_tw.WriteLine("ADDRESS: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_adress_1.getText()))+"");
_tw.WriteLine("ADDRESS-CITY: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_city.getText()))+"");
_tw.WriteLine("ADDRESS-POSTALCODE: "+Common.SmartStringFormatter("",(Object)(_cd_cbr_plz.getText()))+"");
_tw.WriteLine("CATEGORY-ASSISTED: "+Common.SmartStringFormatter("",_cd_cbr_assyst.getItems().Get(_cd_cbr_assyst.getSelectedIndex()))+"");
_tw.WriteLine("CATEGORY-MODE: "+Common.SmartStringFormatter("",_cd_cbr_mode.getItems().Get(_cd_cbr_mode.getSelectedIndex()))+"");
if (_cd_cbr_time.getSelectedIndex()>0) { 
_tw.WriteLine("CATEGORY-TIME: "+Common.SmartStringFormatter("",_cd_cbr_time.getItems().Get(_cd_cbr_time.getSelectedIndex()))+"");
 };
if ((_cd_cbr_comment_ml._gettext()).equals("") == false) { 
_cs = Common.Regex.Split("\n",_cd_cbr_comment_ml._gettext());
{
final int step38 = 1;
final int limit38 = (int) (_cs.length-1);
for (_response_time = (int) (0) ; (step38 > 0 && _response_time <= limit38) || (step38 < 0 && _response_time >= limit38); _response_time = ((int)(0 + _response_time + step38))) {
if ((_cs[_response_time]).length()<=75) { 
_tw.WriteLine("SOAPBOX: "+Common.SmartStringFormatter("",(Object)(_cs[_response_time]))+"");
 }else {
 // longer comment lines are wrapped at word boundaries into several SOAPBOX lines
_linet = Common.Regex.Split(" ",_cs[_response_time]);
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append(_linet[0]).Append(" ");
{
final int step49 = 1;
final int limit49 = (int) (_linet.length-1);
for (_res = (int) (1) ; (step49 > 0 && _res <= limit49) || (step49 < 0 && _res >= limit49); _res = ((int)(0 + _res + step49))) {
if (_sb.getLength()+(_linet[_res]).length()>74) { 
_tw.WriteLine("SOAPBOX: "+Common.SmartStringFormatter("",(Object)(_sb.ToString()))+"");
_sb.Initialize();
_sb.Append(_linet[_res]).Append(" ");
 }else {
_sb.Append(_linet[_res]).Append(" ");
 };
 }
};
if (_sb.getLength()>0) { 
_tw.WriteLine("SOAPBOX: "+Common.SmartStringFormatter("",(Object)(_sb.ToString()))+"");
 };
 };
 }
};
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
