// Stand-in for the B4X runtime's Common keywords: logging, resumable subs, CallSub, maths and conversions.
package anywheresoftware.b4a.keywords;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final String TAB = "\t";
	public static final String QUOTE = "\"";
	public static final double cPI = Math.PI;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	public static final Regex Regex = null;
	private static double density = 1;

	// ---- logging ----

	public static void LogImpl(String id, String message, int color) {
		System.out.println(message);
	}

	public static void LogDebug(String message) {
		System.out.println(message);
	}

	// ---- resumable subs and CallSub ----

	/** Wraps a resumable sub; Wait For (rs) Complete (value) waits for its ReturnFromResumableSub. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
		public boolean getCompleted() {
			return getObject().completed;
		}
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		BA.addWaiter(event, ba, rsub, senderFilter);
	}

	public static void Sleep(BA ba, BA.ResumableSub rsub, int ms) {
		BA.runOnLoop(() -> BA.resumeSub(rsub, ba, null), ms);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
		rsub.completed = true;
		BA.runOnLoop(() -> BA.resumeWaiter(null, "complete", rsub, new Object[] {value}), 0);
	}

	public static Object CallSubNew(BA ba, Object target, String sub) {
		return BA.of(target).raiseEvent(null, sub);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
		return BA.of(target).raiseEvent(null, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		return BA.of(target).raiseEvent(null, sub, arg1, arg2);
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) {
		BA.runOnLoop(() -> CallSubNew(ba, target, sub), 0);
	}

	public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
		BA.runOnLoop(() -> CallSubNew2(ba, target, sub, arg), 0);
	}

	public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		BA.runOnLoop(() -> CallSubNew3(ba, target, sub, arg1, arg2), 0);
	}

	public static B4AException LastException(BA ba) {
		return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
	}

	// ---- strings and conversions ----

	/** The text of a smart string's value: numbers as NumberToString, or with the date / time formats. */
	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof AbsObjectWrapper<?> w)
			value = w.getObjectOrNull();
		format = format.toLowerCase(Locale.ROOT);
		if (format.equals("date"))
			return anywheresoftware.b4a.keywords.DateTime.Date((long) BA.ObjectToNumber(value));
		if (format.equals("time"))
			return anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
		if (format.equals("datetime")) {
			long t = (long) BA.ObjectToNumber(value);
			return anywheresoftware.b4a.keywords.DateTime.Date(t) + " " + anywheresoftware.b4a.keywords.DateTime.Time(t);
		}
		// Only the date, time and datetime formats are read here. Any other format falls through:
		// a number comes out as NumberToString and anything else as String.valueOf. The runtime's
		// smart strings also read formats such as "1.2" (NumberFormat with 1 and 2) and "xml"
		// (escaping).
		if (value instanceof Number n)
			return BA.NumberToString(n.doubleValue());
		return String.valueOf(value);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
			boolean groupingUsed) {
		DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		f.setGroupingSize(3);
		f.setRoundingMode(java.math.RoundingMode.HALF_EVEN);
		return f.format(number);
	}

	public static List ArrayToList(Object[] array) {
		return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(Arrays.asList(array)));
	}

	public static List ArrayToList(int[] array) {
		ArrayList<Object> l = new ArrayList<>();
		for (int i : array)
			l.add(i);
		return AbsObjectWrapper.ConvertToWrapper(new List(), l);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String GetType(Object o) {
		if (o instanceof AbsObjectWrapper<?> w)
			o = w.getObjectOrNull();
		return o == null ? "null" : o.getClass().getName();
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	public static String GetSystemProperty(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}

	public static void ExitApplication() {
		ExitApplication2(0);
	}

	public static void ExitApplication2(int exitCode) {
		System.exit(exitCode);
	}

	public static void setDensity(double dpi) {
		density = dpi / 96;
	}

	/** Layout units are JavaFX's own, so a dip is one unit. */
	public static int DipToCurrent(int length) {
		return length;
	}

	// ---- maths ----

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static double Round2(double d, int digits) {
		return new java.math.BigDecimal(Double.toString(d)).setScale(digits, java.math.RoundingMode.HALF_UP).doubleValue();
	}

	public static double Sin(double radians) {
		return Math.sin(radians);
	}

	public static double Cos(double radians) {
		return Math.cos(radians);
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	public static double ACos(double value) {
		return Math.acos(value);
	}
}
