// Stand-in for the B4X runtime's BA: event dispatch by sub name, resumable subs, conversions and logging.
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javafx.application.Platform;

public class BA {
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public static String debugLine;
	public static int debugLineNum;

	public HashMap<String, Method> htSubs = new HashMap<>();
	/** The class instance whose subs are called, or null for a static module. */
	public final Object target;
	public final String className;
	private Class<?> targetClass;
	private Exception lastException;

	/** A sub that waits (Wait For) for an event raised on its BA. */
	private static final class Waiter {
		final String event;
		final Object sender;
		final ResumableSub rsub;
		final BA ba;

		Waiter(String event, Object sender, ResumableSub rsub, BA ba) {
			this.event = event;
			this.sender = sender;
			this.rsub = rsub;
			this.ba = ba;
		}
	}

	private static final ArrayList<Waiter> waiters = new ArrayList<>();

	public BA(String packageName, String className, Object target) {
		this.className = className;
		this.target = target;
		if (target != null)
			targetClass = target.getClass();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	/** A sub that can pause (Sleep, Wait For) and be resumed later on the message loop. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public boolean completed;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public Class<?> getTargetClass() {
		if (targetClass == null) {
			try {
				targetClass = Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		return targetClass;
	}

	public void loadHtSubs(Class<?> c) {
		targetClass = c;
		for (Method m : c.getMethods()) {
			if (m.getName().startsWith("_") && m.getDeclaringClass() == c)
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase());
	}

	/** The BA of a target: a class instance, a module (its Class) or a BA itself. */
	public static BA of(Object target) {
		if (target instanceof BA b)
			return b;
		if (target instanceof B4AClass c)
			return c.getBA();
		Class<?> c = target instanceof Class<?> k ? k : target.getClass();
		try {
			Field f = c.getField("ba");
			return (BA) f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("No BA for " + target, e);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		String sub = event.toLowerCase();
		if (resumeWaiter(this, sub, sender, params))
			return null;
		try {
			if (target instanceof SubDelegator d) {
				Object r = d.callSub(sub, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs.get(sub);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + sub + " was not found in " + className + ".");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convertArgs(m.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	private static RuntimeException asRuntime(Throwable t) {
		return t instanceof RuntimeException r ? r : new RuntimeException(t);
	}

	private static final java.util.concurrent.ScheduledExecutorService timers = java.util.concurrent.Executors
			.newSingleThreadScheduledExecutor(r -> {
				Thread t = new Thread(r, "b4x-timers");
				t.setDaemon(true);
				return t;
			});

	/** Runs the task on the message loop (the JavaFX application thread) after the delay. */
	public static void runOnLoop(Runnable task, long delayMs) {
		if (delayMs <= 0)
			Platform.runLater(task);
		else
			timers.schedule(() -> Platform.runLater(task), delayMs, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/** Raises the event later, on the message loop. */
	public void raiseEventFromUI(Object sender, String event, Object... params) {
		Platform.runLater(() -> raiseEvent(sender, event, params));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static Object[] convertArgs(Class<?>[] types, Object[] params) {
		if (params == null)
			params = new Object[0];
		Object[] out = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object p = i < params.length ? params[i] : null;
			Class<?> t = types[i];
			if (t.isPrimitive()) {
				if (p instanceof AbsObjectWrapper<?> w)
					p = w.getObjectOrNull();
				if (t == boolean.class)
					out[i] = p == null ? false : ObjectToBoolean(p);
				else if (t == char.class)
					out[i] = p == null ? (char) 0 : ObjectToChar(p);
				else
					out[i] = numberCast(t, p == null ? 0 : p);
			} else if (AbsObjectWrapper.class.isAssignableFrom(t) && p != null && !t.isInstance(p)) {
				try {
					AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
					w.setObject(p instanceof AbsObjectWrapper<?> pw ? pw.getObjectOrNull() : p);
					out[i] = w;
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			} else if (p instanceof AbsObjectWrapper<?> w && !t.isInstance(p)) {
				out[i] = w.getObjectOrNull();
			} else if (t == String.class && p != null && !(p instanceof String)) {
				out[i] = ObjectToString(p);
			} else
				out[i] = p;
		}
		return out;
	}

	// ---- Wait For ----

	public static void addWaiter(String event, BA ba, ResumableSub rsub, Object sender) {
		if (sender instanceof AbsObjectWrapper<?> w)
			sender = w.getObjectOrNull();
		synchronized (waiters) {
			waiters.add(new Waiter(event.toLowerCase(), sender, rsub, ba));
		}
	}

	/** Resumes the first sub that waits on this BA for the event (and the sender, if it named one); a null BA
	 * resumes the sub that waits for exactly this sender on any BA. */
	public static boolean resumeWaiter(BA ba, String event, Object sender, Object[] params) {
		if (sender instanceof AbsObjectWrapper<?> w)
			sender = w.getObjectOrNull();
		Waiter found = null;
		synchronized (waiters) {
			for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
				Waiter w = it.next();
				if (w.event.equals(event) && (ba == null ? w.sender == sender : w.ba == ba && (w.sender == null || w.sender == sender))) {
					found = w;
					it.remove();
					break;
				}
			}
		}
		if (found == null)
			return false;
		resumeSub(found.rsub, found.ba, params);
		return true;
	}

	public static void resumeSub(ResumableSub rsub, BA ba, Object[] params) {
		try {
			rsub.resume(ba, params);
		} catch (Exception e) {
			printException(e, true);
			throw asRuntime(e);
		}
	}

	// ---- conversions ----

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof AbsObjectWrapper<?> w)
			o = w.getObjectOrNull();
		if (o instanceof Number n)
			return n.doubleValue();
		if (o instanceof Character c)
			return c;
		if (o instanceof Boolean)
			throw new NumberFormatException("Boolean is not a number: " + o);
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean b)
			return b;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character c)
			return c;
		if (o instanceof Number n)
			return (char) n.intValue();
		return String.valueOf(o).charAt(0);
	}

	@SuppressWarnings("unchecked")
	public static <T> T numberCast(Class<T> c, Object o) {
		if (o instanceof AbsObjectWrapper<?> w)
			o = w.getObjectOrNull();
		double d = ObjectToNumber(o);
		if (c == int.class || c == Integer.class)
			return (T) (Integer) (int) (long) d;
		if (c == long.class || c == Long.class)
			return (T) (Long) (long) d;
		if (c == double.class || c == Double.class)
			return (T) (Double) d;
		if (c == float.class || c == Float.class)
			return (T) (Float) (float) d;
		if (c == short.class || c == Short.class)
			return (T) (Short) (short) (long) d;
		if (c == byte.class || c == Byte.class)
			return (T) (Byte) (byte) (long) d;
		return (T) o;
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		String s = Double.toString(d);
		return s.contains("E") ? new BigDecimal(s).toPlainString() : s;
	}

	public static String NumberToString(float f) {
		if (f == Math.rint(f) && Math.abs(f) < 1e7)
			return Long.toString((long) f);
		String s = Float.toString(f);
		return s.contains("E") ? new BigDecimal(s).toPlainString() : s;
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String NumberToString(Number n) {
		return NumberToString(n.doubleValue());
	}

	/** The index of the first value that equals the test value, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		if (test instanceof AbsObjectWrapper<?> w)
			test = w.getObjectOrNull();
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number n && v instanceof Number m) {
				if (n.doubleValue() == m.doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v))
				return i;
		}
		return -1;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1 == s2 || s1.equalsIgnoreCase(s2);
	}

	/** The fields of a custom type, as "[Name=value, ...]". */
	public static String TypeToString(Object o, boolean isB4XType) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			if (sb.length() > 1)
				sb.append(", ");
			try {
				Object v = f.get(o);
				sb.append(f.getName()).append('=').append(v == o ? "(self)" : v);
			} catch (IllegalAccessException e) {
				sb.append(f.getName()).append("=?");
			}
		}
		return sb.append(']').toString();
	}

	/**
	 * Always false in this stub, whereas the runtime's check reports whether the program runs in
	 * the debugger's shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	public static void Log(String s) {
		System.out.println(s);
	}

	public static void printException(Throwable e, boolean fullStackTrace) {
		e.printStackTrace();
	}
}
