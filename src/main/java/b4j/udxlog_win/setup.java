package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class setup {
public static setup mostCurrent = new setup();
public static BA ba;
static {
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.setup", null);
		ba.loadHtSubs(setup.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.setup", ba);
		}
        
	}
    public static Class<?> getObject() {
		return setup.class;
	}
@SuppressWarnings("unused")
	public static Common __c = null;
// sort order of the log view: "CBA" = newest first (setup key SetUp3_SortLogView)
public static String _varsetup3_sortlogview = "";
// result of setupservice._copykvs_file: True when the setup store was copied
public static boolean _kvs_save = false;
// the error text when the copy failed
public static String _kvs_save_err = "";
public static String  _process_globals() throws Exception{
_varsetup3_sortlogview = "";
_kvs_save = false;
_kvs_save_err = "";
return "";
}
}
