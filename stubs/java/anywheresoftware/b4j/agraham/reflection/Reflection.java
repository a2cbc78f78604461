// Stand-in for the Reflection library: methods by name on a Target object and JavaFX event filters.
package anywheresoftware.b4j.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.scene.Node;

public class Reflection {
	/** The object the members work on. */
	public Object Target;

	/** Calls the method without arguments on Target. */
	public Object RunMethod(String method) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Target).RunMethod(method, null);
	}

	/** Calls a static method; types names the parameter classes ("int", "java.lang.String", ...). */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < classes.length; i++)
			classes[i] = primitive(types[i]);
		Method m = Class.forName(className).getMethod(method, classes);
		return m.invoke(null, args == null ? new Object[0] : args);
	}

	private static Class<?> primitive(String name) throws ClassNotFoundException {
		for (Class<?> p : new Class<?>[] {int.class, long.class, double.class, float.class, short.class, byte.class,
				boolean.class, char.class})
			if (p.getName().equals(name))
				return p;
		return Class.forName(name);
	}

	/** Adds an event filter to the Target node for the event type named "class.FIELD" (e.g.
	 * "javafx.scene.input.KeyEvent.ANY"); each event raises "<eventName>_filter"(event) on the BA. */
	@SuppressWarnings("unchecked")
	public void AddEventFilter(BA ba, String eventName, String eventType) throws Exception {
		int dot = eventType.lastIndexOf('.');
		EventType<Event> type = (EventType<Event>) Class.forName(eventType.substring(0, dot))
				.getField(eventType.substring(dot + 1)).get(null);
		String sub = eventName.toLowerCase() + "_filter";
		Node node = (Node) Target;
		node.addEventFilter(type, e -> ba.raiseEvent(node, sub, e));
	}
}
