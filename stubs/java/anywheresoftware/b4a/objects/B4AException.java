// Stand-in for the B4X runtime's exception wrapper (LastException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	public String getMessage() {
		Exception e = getObjectOrNull();
		return e == null ? "" : String.valueOf(e.getMessage());
	}

	@Override
	public String toString() {
		Exception e = getObjectOrNull();
		return e == null ? "null" : e.toString();
	}
}
