// Stand-in for the B4J library module CSSUtils: edits a node's inline CSS style and turns colours into CSS hex text.
package b4j.example;

import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public class cssutils {
	public static cssutils mostCurrent = new cssutils();
	public static BA ba = new FxBA("b4j.example", "b4j.example.cssutils", null);

	static {
		ba.loadHtSubs(cssutils.class);
	}

	public static Class<?> getObject() {
		return cssutils.class;
	}

	public static Common __c = null;

	public static String _process_globals() throws Exception {
		return "";
	}

	/** Sets one property of the node's inline style ("key: value;"), keeping the other properties. */
	public static String _setstyleproperty(NodeWrapper.ConcreteNodeWrapper _n, String _key, String _value) throws Exception {
		Node node = (Node) _n.getObject();
		LinkedHashMap<String, String> props = new LinkedHashMap<>();
		String style = node.getStyle();
		if (style != null) {
			for (String part : style.split(";")) {
				int colon = part.indexOf(':');
				if (colon > 0)
					props.put(part.substring(0, colon).trim().toLowerCase(Locale.ROOT), part.substring(colon + 1).trim());
			}
		}
		props.put(_key.trim().toLowerCase(Locale.ROOT), _value);
		StringBuilder sb = new StringBuilder();
		for (var e : props.entrySet())
			sb.append(e.getKey()).append(": ").append(e.getValue()).append(";");
		node.setStyle(sb.toString());
		return "";
	}

	public static String _setbackgroundcolor(NodeWrapper.ConcreteNodeWrapper _n, JFX.PaintWrapper _color) throws Exception {
		return _setstyleproperty(_n, "-fx-background-color", _colortohex(_color));
	}

	/** "#rrggbb" for an opaque colour, "#rrggbbaa" for a (partly) transparent one. */
	public static String _colortohex(JFX.PaintWrapper _color) throws Exception {
		Paint p = (Paint) _color.getObject();
		if (!(p instanceof Color c))
			return p.toString();
		String hex = String.format(Locale.ROOT, "#%02x%02x%02x", Math.round(c.getRed() * 255), Math.round(c.getGreen() * 255),
				Math.round(c.getBlue() * 255));
		if (c.getOpacity() < 1)
			hex += String.format(Locale.ROOT, "%02x", Math.round(c.getOpacity() * 255));
		return hex;
	}
}
