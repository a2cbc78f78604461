// Stand-in for the B4X runtime's Regex keywords over java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
	/** True when the pattern matches the whole text. */
	public static boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	public static String[] Split(String pattern, String text) {
		return Split2(pattern, 0, text);
	}

	public static String[] Split2(String pattern, int options, String text) {
		return Pattern.compile(pattern, options).split(text);
	}

	public static String Replace(String pattern, String text, String replacement) {
		return Pattern.compile(pattern).matcher(text).replaceAll(replacement);
	}

	public static MatcherWrapper Matcher(String pattern, String text) {
		return AbsObjectWrapper.ConvertToWrapper(new MatcherWrapper(), Pattern.compile(pattern).matcher(text));
	}

	public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
		public boolean Find() {
			return getObject().find();
		}

		public String Group(int index) {
			return getObject().group(index);
		}

		public String getMatch() {
			return getObject().group();
		}

		public int GetStart(int index) {
			return getObject().start(index);
		}

		public int GetEnd(int index) {
			return getObject().end(index);
		}

		public int getGroupCount() {
			return getObject().groupCount();
		}
	}
}
