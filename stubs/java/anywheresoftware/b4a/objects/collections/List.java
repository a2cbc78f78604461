// Stand-in for the B4X runtime's List: a wrapper of java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"unchecked", "rawtypes"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	// This list shares its items with other, as B4X does when given a list; unlike B4X, this stub
	// takes only a List, not an array, which B4X wraps as a fixed-size list.
	public void Initialize2(List other) {
		setObject(other.getObject());
	}

	public void Add(Object o) {
		getObject().add(o);
	}

	public void AddAll(List other) {
		getObject().addAll(other.getObject());
	}

	public void AddAllAt(int index, List other) {
		getObject().addAll(index, other.getObject());
	}

	public void InsertAt(int index, Object o) {
		getObject().add(index, o);
	}

	@Override
	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object o) {
		getObject().set(index, o);
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public int IndexOf(Object o) {
		return getObject().indexOf(o);
	}

	@Override
	public int getSize() {
		return getObject().size();
	}

	public void Clear() {
		getObject().clear();
	}

	public void Sort(boolean ascending) {
		Comparator c = (a, b) -> ((Comparable) a).compareTo(b);
		getObject().sort(ascending ? c : c.reversed());
	}

	public void SortCaseInsensitive(boolean ascending) {
		Comparator<Object> c = (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
		getObject().sort(ascending ? c : c.reversed());
	}

	/** Sorts a list of custom types by one of their fields. */
	public void SortType(String fieldName, boolean ascending) {
		Comparator<Object> c = (a, b) -> ((Comparable) field(a, fieldName)).compareTo(field(b, fieldName));
		getObject().sort(ascending ? c : c.reversed());
	}

	private static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getField(name);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
