// Stand-in for the B4X runtime's Map: an insertion-ordered map wrapper.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	/** The map inside a Map: keeps the order of insertion and gives entries by index. */
	public static class MyMap extends LinkedHashMap<Object, Object> {
		private static final long serialVersionUID = 1L;

		public Object getKeyAt(int index) {
			return new ArrayList<>(keySet()).get(index);
		}

		public Object getValueAt(int index) {
			return new ArrayList<>(values()).get(index);
		}
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object GetDefault(Object key, Object defaultValue) {
		MyMap m = getObject();
		return m.containsKey(key) ? m.get(key) : defaultValue;
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Remove(Object key) {
		return getObject().remove(key);
	}

	public int getSize() {
		return getObject().size();
	}

	public void Clear() {
		getObject().clear();
	}

	public Object GetKeyAt(int index) {
		return getObject().getKeyAt(index);
	}

	public Object GetValueAt(int index) {
		return getObject().getValueAt(index);
	}

	public BA.IterableList Keys() {
		return list(new ArrayList<>(getObject().keySet()));
	}

	public BA.IterableList Values() {
		return list(new ArrayList<>(getObject().values()));
	}

	private static BA.IterableList list(java.util.List<Object> l) {
		return new BA.IterableList() {
			@Override
			public int getSize() {
				return l.size();
			}

			@Override
			public Object Get(int index) {
				return l.get(index);
			}
		};
	}
}
