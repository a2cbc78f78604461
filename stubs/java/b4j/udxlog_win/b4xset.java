// Stand-in for the B4X library class B4XSet: a set of values that keeps the order in which they were added.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;

public class b4xset extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xset", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public LinkedHashSet<Object> _mset = null;

	public String _class_globals() throws Exception {
		_mset = new LinkedHashSet<>();
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _add(Object _value) throws Exception {
		_mset.add(_value);
		return "";
	}

	public String _remove(Object _value) throws Exception {
		_mset.remove(_value);
		return "";
	}

	/** The values in the order they were added, as a new List. */
	public List _aslist() throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(_mset));
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
