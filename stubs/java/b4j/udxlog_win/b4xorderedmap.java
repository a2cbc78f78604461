// Stand-in for the B4X library class B4XOrderedMap: a map whose keys are kept in a List, the order in which the map is walked.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;

public class b4xorderedmap extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xorderedmap", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public Map _map = null;
	public List _keys = null;

	public String _class_globals() throws Exception {
		_map = new Map();
		_keys = new List();
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		_map.Initialize();
		_keys.Initialize();
		return "";
	}

	public String _put(Object _key, Object _value) throws Exception {
		if (!_map.ContainsKey(_key))
			_keys.Add(_key);
		_map.Put(_key, _value);
		return "";
	}

	public Object _get(Object _key) throws Exception {
		return _map.Get(_key);
	}

	public int _getsize() throws Exception {
		return _map.getSize();
	}

	/** The live list of keys: sorting it changes the order of the map. */
	public List _getkeys() throws Exception {
		return _keys;
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
