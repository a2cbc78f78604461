// Stand-in for the B4X library module DateUtils: dates from year, month and day, and the length of a month.
package b4j.example;

import java.time.YearMonth;
import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class dateutils {
	public static dateutils mostCurrent = new dateutils();
	public static BA ba = new FxBA("b4j.example", "b4j.example.dateutils", null);

	static {
		ba.loadHtSubs(dateutils.class);
	}

	public static Class<?> getObject() {
		return dateutils.class;
	}

	public static Common __c = null;

	public static String _process_globals() throws Exception {
		return "";
	}

	/** The ticks of 00:00:00 local time on the day (month 1-12). */
	public static long _setdate(int _years, int _months, int _days) throws Exception {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(_years, _months - 1, _days, 0, 0, 0);
		return c.getTimeInMillis();
	}

	public static int _numberofdaysinmonth(int _month, int _year) throws Exception {
		return YearMonth.of(_year, _month).lengthOfMonth();
	}
}
