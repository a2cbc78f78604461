package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XSerializator _ser = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public dbutils _dbutils = null;
	public starter _starter = null;
	
	// Executes the received query on today's log database and sends the result back
	public String _writesingle(main._mymessage _m) throws Exception{
Object _obj_sender = null;
String _rt = "";
main._mymessage _m_return = new main._mymessage();
_m_return.Initialize();
_m_return.DatenM.Initialize();
_m_return.DatenL.Initialize();
_m_return.Befehl = "WriteSingle_Fin";
try { final String _datei = _servicemodul._gendateiname();
if ((_datei).equals(BA.ObjectToString(_m.DatenM.GetDefault((Object)("Datei"),(Object)("")))) == true) { 
anywheresoftware.b4a.keywords.Common.LogImpl("66750221","Datei: "+_datei,0);
if (anywheresoftware.b4a.keywords.Common.Not(_starter._sql_t.IsInitialized()==anywheresoftware.b4a.keywords.Common.True)) { 
_starter._sql_t.InitializeSQLite(_main._setuppage._varlogpfad,_datei,anywheresoftware.b4a.keywords.Common.True);
_starter._sql_t_datei = _datei;
if (anywheresoftware.b4a.keywords.Common.Not(_dbutils._dbtableexists(_starter._sql_t,"log")==anywheresoftware.b4a.keywords.Common.True)) { 
_starter._sql_t.ExecNonQuery(_starter._tablegenquery);
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("66750231","Query: "+_m.DatenS,0);
_starter._sql_t.ExecNonQuery(_m.DatenS);
_m_return.Success = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e237) {
			ba.setLastException(e237);_m_return.Success = anywheresoftware.b4a.keywords.Common.False;
_m_return.DatenS = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba));
anywheresoftware.b4a.keywords.Common.LogImpl("66750238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("66750240",BA.ObjectToString(_m_return.Success),0);
_senddata(_ser.ConvertObjectToBytes(_m_return));
if (true) return _rt;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "MERGEN_FIN"))
	return _mergen_fin();
return BA.SubDelegator.SubNotFound;
}
public static void PrintAllInterfaces() throws java.lang.Exception {
Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();				
while (interfaces.hasMoreElements()){
BA.Log("" + interfaces.nextElement());
}
}
// Returns the first non-loopback IPv4 address of the named interface, or "" if none
public static String getIp(String interfaceName) throws java.lang.Exception {
NetworkInterface nif;
for (Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces(); nifs.hasMoreElements();) { 
nif = nifs.nextElement();
if (nif.getName().equals(interfaceName)) {
Enumeration<InetAddress> addresses = nif.getInetAddresses();
while (addresses.hasMoreElements()) {
 java.net.InetAddress inetAddr = (java.net.InetAddress) addresses.nextElement();
	if (!inetAddr.isLoopbackAddress() && !(inetAddr instanceof Inet6Address)) {
	return inetAddr.getHostAddress();
	} } } }
return "";
}
public static void listIF() throws SocketException {
				for (NetworkInterface netint : Collections.list(NetworkInterface.getNetworkInterfaces()))
						displayInterfaceInformation(netint);
				}
        static void displayInterfaceInformation(NetworkInterface netint) throws SocketException {
								BA.Log("Display name: " + netint.getDisplayName());
								BA.Log("Name: " + netint.getName());
								for (InetAddress inetAddress : Collections.list(netint.getInetAddresses())) {
								BA.Log("InetAddress: " + inetAddress);
        }
}
}
