// Stand-in for the B4J runtime's JavaObject: calls Java methods, constructors and fields by name (reflection).
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.application.Platform;

/** The wrapped object is an instance, or a Class for static members (InitializeStatic). */
public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			Object[] a = match(c, args);
			if (a != null) {
				setObject(invoke(() -> c.newInstance(a)));
				return this;
			}
		}
		throw new NoSuchMethodException("No matching constructor of " + className);
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Object target = getObject();
		Class<?> c = target instanceof Class<?> k ? k : target.getClass();
		Object r = call(c, target instanceof Class<?> ? null : target, name, args);
		if (r == NOT_FOUND && target instanceof Class<?>)
			r = call(Class.class, target, name, args);
		if (r == NOT_FOUND)
			throw new NoSuchMethodException("No matching method " + name + " in " + c.getName());
		return r;
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
	}

	/** A field of the object (or a static field of the class), public or not. */
	public Object GetField(String name) throws Exception {
		Object target = getObject();
		Class<?> c = target instanceof Class<?> k ? k : target.getClass();
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isPublic(k.getModifiers()))
					f.setAccessible(true);
				return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name + " in " + c.getName());
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(name));
	}

	/** An object implementing the interface whose calls raise "<eventName>_event"(methodName, args) at once, on the
	 * calling thread; a null result of the sub returns defaultValue. */
	public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultValue) throws ClassNotFoundException {
		return proxy(ba, interfaceName, eventName, defaultValue, false);
	}

	/** Like CreateEvent, but the event is raised on the JavaFX thread (at once if the call comes from it, else later
	 * with defaultValue returned). */
	public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultValue) throws ClassNotFoundException {
		return proxy(ba, interfaceName, eventName, defaultValue, true);
	}

	private Object proxy(BA ba, String interfaceName, String eventName, Object defaultValue, boolean fromUI) throws ClassNotFoundException {
		Class<?> itf = Class.forName(interfaceName);
		String sub = eventName.toLowerCase() + "_event";
		return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, (proxy, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				return switch (m.getName()) {
					case "equals" -> proxy == args[0];
					case "hashCode" -> System.identityHashCode(proxy);
					default -> "JavaObject event " + sub;
				};
			}
			Object[] params = args == null ? new Object[0] : args;
			if (fromUI && !Platform.isFxApplicationThread()) {
				ba.raiseEventFromUI(this, sub, m.getName(), params);
				return defaultValue;
			}
			Object r = ba.raiseEvent(this, sub, m.getName(), params);
			return r == null ? defaultValue : r;
		});
	}

	// ---- matching arguments to parameters ----

	private static final Object NOT_FOUND = new Object();

	private interface Call {
		Object run() throws Exception;
	}

	private static Object invoke(Call c) throws Exception {
		try {
			return c.run();
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception x ? x : e;
		}
	}

	private static Object call(Class<?> c, Object target, String name, Object[] args) throws Exception {
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(name) || (target == null && !Modifier.isStatic(m.getModifiers())))
				continue;
			Object[] a = match(m, args);
			if (a != null) {
				Method pm = publicMethod(m);
				return invoke(() -> pm.invoke(Modifier.isStatic(pm.getModifiers()) ? null : target, a));
			}
		}
		return NOT_FOUND;
	}

	/** The same method declared in a public class or interface (a method of a hidden class cannot be called). */
	private static Method publicMethod(Method m) {
		if (Modifier.isPublic(m.getDeclaringClass().getModifiers()))
			return m;
		for (Class<?> k = m.getDeclaringClass(); k != null; k = k.getSuperclass()) {
			for (Class<?> i : k.getInterfaces()) {
				Method found = publicIn(i, m);
				if (found != null)
					return found;
			}
			Method found = publicIn(k.getSuperclass(), m);
			if (found != null)
				return found;
		}
		return m;
	}

	private static Method publicIn(Class<?> k, Method m) {
		if (k == null || !Modifier.isPublic(k.getModifiers()))
			return null;
		try {
			return k.getMethod(m.getName(), m.getParameterTypes());
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	/** The arguments converted to the parameter types (boxing, widening, unwrapped wrappers), or null if they do
	 * not fit. */
	private static Object[] match(Executable e, Object[] args) {
		Class<?>[] types = e.getParameterTypes();
		if (types.length != args.length)
			return null;
		Object[] out = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			if (!fits(types[i], a) && a instanceof AbsObjectWrapper<?> w)
				a = w.getObjectOrNull();
			if (!fits(types[i], a))
				return null;
			Class<?> t = types[i];
			out[i] = t.isPrimitive() && t != boolean.class && t != char.class ? BA.numberCast(t, a) : a;
		}
		return out;
	}

	private static final String WIDENING = "byte short int long float double";

	private static boolean fits(Class<?> t, Object a) {
		if (a == null)
			return !t.isPrimitive();
		if (!t.isPrimitive())
			return t.isInstance(a);
		if (t == boolean.class)
			return a instanceof Boolean;
		if (t == char.class)
			return a instanceof Character;
		String from = a instanceof Character ? "int" : primitiveName(a);
		return from != null && WIDENING.indexOf(from) <= WIDENING.indexOf(t.getName());
	}

	private static String primitiveName(Object a) {
		if (a instanceof Byte)
			return "byte";
		if (a instanceof Short)
			return "short";
		if (a instanceof Integer)
			return "int";
		if (a instanceof Long)
			return "long";
		if (a instanceof Float)
			return "float";
		if (a instanceof Double)
			return "double";
		return null;
	}
}
