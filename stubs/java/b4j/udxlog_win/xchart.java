// Stand-in for the B4X custom view xChart (line chart): several lines over one X axis, one or two Y scales, drawn on a B4XCanvas.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;

public class xchart extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.xchart", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	/** A line: its name (legend) and colour. */
	private static final class Line {
		String name;
		int color;
	}

	/** A point of the X axis: its label and one value per line. */
	private static final class Point {
		String x;
		double[] y;
	}

	private static final int BACKGROUND = 0xFFFFFFFF;
	private static final int FRAME = 0xFF808080;
	private static final int GRID = 0xFFD8D8D8;
	private static final int TEXT = 0xFF000000;
	private static final int CURSOR = 0xFF0000FF;

	public B4XViewWrapper _mbase = null;
	private Object mCallBack;
	private String mEventName;
	private B4XCanvas cvs;
	private B4XViewWrapper.B4XFont font;
	private B4XViewWrapper.B4XFont titleFont;
	private final ArrayList<Line> lines = new ArrayList<>();
	private final ArrayList<Point> points = new ArrayList<>();
	private boolean automaticScale;
	private boolean differentScales;
	private boolean drawXScale;
	private final double[] yMin = new double[2];
	private final double[] yMax = new double[2];
	private double[] scaleValues;
	private String title;
	private String xAxisName;
	private String yAxisName;
	private String yAxisName2;
	/** Graph area of the last drawing, and the point under the mouse (-1: none). */
	private double gLeft, gTop, gRight, gBottom;
	private int cursorIndex;
	private boolean drawn;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		automaticScale = true;
		differentScales = false;
		drawXScale = true;
		scaleValues = new double[] {1, 2, 2.5, 5};
		title = "";
		xAxisName = "";
		yAxisName = "";
		yAxisName2 = "";
		cursorIndex = -1;
		drawn = false;
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		mCallBack = _callback;
		mEventName = _eventname;
		return "";
	}

	/** Props: ChartType (only LINE is drawn). */
	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		// The stub reads neither _props nor _lbl, so the chart type and every other designer
		// setting are ignored here and the colours and fonts are fixed, whereas the xChart custom
		// view takes its chart type and other settings from the designer properties.
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		font = B4XViewWrapper.XUI.CreateDefaultFont(11);
		titleFont = B4XViewWrapper.XUI.CreateDefaultBoldFont(14);
		cvs = new B4XCanvas();
		cvs.Initialize(ba, _mbase);
		pane.widthProperty().addListener(o -> redraw());
		pane.heightProperty().addListener(o -> redraw());
		pane.addEventHandler(MouseEvent.MOUSE_PRESSED, e -> touch(0, e.getX(), e.getY()));
		pane.addEventHandler(MouseEvent.MOUSE_MOVED, e -> touch(2, e.getX(), e.getY()));
		pane.addEventHandler(MouseEvent.MOUSE_DRAGGED, e -> touch(2, e.getX(), e.getY()));
		pane.addEventHandler(MouseEvent.MOUSE_RELEASED, e -> touch(1, e.getX(), e.getY()));
		pane.addEventHandler(MouseEvent.MOUSE_EXITED, e -> {
			cursorIndex = -1;
			redraw();
		});
		return "";
	}

	public String _setvisible(boolean _visible) throws Exception {
		if (_mbase != null && _mbase.IsInitialized())
			((Pane) _mbase.getObject()).setVisible(_visible);
		return "";
	}

	/** Removes all lines and points. */
	public String _cleardata() throws Exception {
		lines.clear();
		points.clear();
		cursorIndex = -1;
		return "";
	}

	public String _addline(String _name, int _color) throws Exception {
		Line l = new Line();
		l.name = _name;
		l.color = _color;
		lines.add(l);
		return "";
	}

	/** Adds one X point with one value per line (in the order of AddLine). */
	public String _addbarmultiplepoint(String _x, double[] _yvalues) throws Exception {
		Point p = new Point();
		p.x = _x;
		p.y = _yvalues.clone();
		points.add(p);
		return "";
	}

	public String _setautomaticscale(boolean _automatic) throws Exception {
		automaticScale = _automatic;
		return "";
	}

	/** Minimum of Y scale 0 (left) or 1 (right), used when the scale is not automatic. */
	public String _setyscalenminvalue(int _scale, double _value) throws Exception {
		yMin[_scale] = _value;
		return "";
	}

	public String _setyscalenmaxvalue(int _scale, double _value) throws Exception {
		yMax[_scale] = _value;
		return "";
	}

	/** The allowed interval mantissas, e.g. "1!2!5": intervals are these times a power of ten. */
	public String _setscalevalues(String _values) throws Exception {
		String[] parts = _values.split("!");
		ArrayList<Double> v = new ArrayList<>();
		for (String s : parts) {
			if (s.trim().length() > 0)
				v.add(Double.parseDouble(s.trim()));
		}
		if (!v.isEmpty()) {
			scaleValues = new double[v.size()];
			for (int i = 0; i < v.size(); i++)
				scaleValues[i] = v.get(i);
		}
		return "";
	}

	/** True: the first line uses the left scale, the other lines the right scale. */
	public String _setdifferentscales(boolean _different) throws Exception {
		differentScales = _different;
		return "";
	}

	public String _setyaxisname(String _name) throws Exception {
		yAxisName = _name;
		return "";
	}

	public String _setyaxisname2(String _name) throws Exception {
		yAxisName2 = _name;
		return "";
	}

	public String _setdrawxscale(boolean _draw) throws Exception {
		drawXScale = _draw;
		return "";
	}

	public String _setxaxisname(String _name) throws Exception {
		xAxisName = _name;
		return "";
	}

	public String _settitle(String _title) throws Exception {
		title = _title;
		return "";
	}

	public String _drawchart() throws Exception {
		drawn = true;
		draw();
		return "";
	}

	private void redraw() {
		if (!drawn)
			return;
		try {
			draw();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Mouse over the graph: the nearest point becomes the cursor; raises CursorTouch(action, index). */
	private void touch(int action, double x, double y) {
		if (points.isEmpty() || !drawn || x < gLeft - 5 || x > gRight + 5 || y < gTop || y > gBottom)
			return;
		int n = points.size();
		int index = n == 1 ? 0 : (int) Math.round((x - gLeft) / (gRight - gLeft) * (n - 1));
		index = Math.max(0, Math.min(n - 1, index));
		boolean moved = index != cursorIndex;
		cursorIndex = index;
		if (moved)
			redraw();
		if (mCallBack != null && (action != 2 || moved))
			BA.of(mCallBack).raiseEvent(this, mEventName + "_cursortouch", action, index);
	}

	/** Index of the Y scale a line uses. */
	private int scaleOf(int line) {
		return differentScales && line > 0 ? 1 : 0;
	}

	/** Interval of a scale: the smallest allowed value that gives at most maxIntervals intervals. */
	private double interval(double min, double max, int maxIntervals) {
		double range = Math.max(max - min, 1e-9);
		double p = Math.pow(10, Math.floor(Math.log10(range / maxIntervals)) - 1);
		for (int k = 0; k < 6; k++, p *= 10) {
			for (double m : scaleValues) {
				if (range / (m * p) <= maxIntervals)
					return m * p;
			}
		}
		return range;
	}

	private void draw() throws Exception {
		if (cvs == null)
			return;
		Pane pane = (Pane) _mbase.getObject();
		double w = pane.getWidth() > 0 ? pane.getWidth() : pane.getPrefWidth();
		double h = pane.getHeight() > 0 ? pane.getHeight() : pane.getPrefHeight();
		if (w <= 0 || h <= 0)
			return;
		cvs.Resize((float) w, (float) h);
		B4XCanvas.B4XRect all = cvs.getTargetRect();
		cvs.ClearRect(all);
		cvs.DrawRect(all, BACKGROUND, true, 0);
		double textH = cvs.MeasureText("0", font).getHeight();
		// title and legend on top
		double top = 6;
		if (title.length() > 0) {
			top += cvs.MeasureText(title, titleFont).getHeight();
			cvs.DrawText(title, (float) (w / 2), (float) top, titleFont, TEXT, "CENTER");
			top += 4;
		}
		if (!lines.isEmpty()) {
			top += textH;
			double x = 60;
			for (Line l : lines) {
				B4XCanvas.B4XRect box = new B4XCanvas.B4XRect();
				box.Initialize((float) x, (float) (top - textH * 0.7), (float) (x + 12), (float) top);
				cvs.DrawRect(box, l.color, true, 0);
				cvs.DrawText(l.name, (float) (x + 16), (float) top, font, TEXT, "LEFT");
				x += 16 + cvs.MeasureText(l.name, font).getWidth() + 20;
			}
			top += 6;
		}
		// Y scales
		double[] min = new double[2], max = new double[2];
		boolean[] used = new boolean[2];
		for (int s = 0; s < 2; s++) {
			min[s] = Double.MAX_VALUE;
			max[s] = -Double.MAX_VALUE;
		}
		for (int l = 0; l < lines.size(); l++) {
			int s = scaleOf(l);
			used[s] = true;
			for (Point p : points) {
				if (l < p.y.length) {
					min[s] = Math.min(min[s], p.y[l]);
					max[s] = Math.max(max[s], p.y[l]);
				}
			}
		}
		for (int s = 0; s < 2; s++) {
			if (!automaticScale) {
				min[s] = yMin[s];
				max[s] = yMax[s];
			} else if (min[s] > max[s]) {
				min[s] = 0;
				max[s] = 1;
			} else {
				double step = interval(min[s], max[s], 10);
				min[s] = Math.floor(min[s] / step) * step;
				max[s] = Math.ceil(max[s] / step) * step;
			}
			if (max[s] <= min[s])
				max[s] = min[s] + 1;
		}
		used[0] = true;
		// graph area
		gLeft = 60;
		gRight = w - (used[1] ? 60 : 20);
		gTop = top + textH / 2 + (yAxisName.length() > 0 || yAxisName2.length() > 0 ? textH + 4 : 0);
		gBottom = h - 10 - (drawXScale ? textH + 6 : 0) - (xAxisName.length() > 0 ? textH + 4 : 0);
		if (gRight - gLeft < 10 || gBottom - gTop < 10) {
			cvs.Invalidate();
			return;
		}
		double gh = gBottom - gTop;
		for (int s = 0; s < 2; s++) {
			if (!used[s])
				continue;
			double step = interval(min[s], max[s], 10);
			for (double v = Math.ceil(min[s] / step - 1e-9) * step; v <= max[s] + step * 1e-6; v += step) {
				float y = (float) (gBottom - (v - min[s]) / (max[s] - min[s]) * gh);
				String label = BA.NumberToString(Math.round(v / step) * step);
				if (s == 0) {
					cvs.DrawLine((float) gLeft, y, (float) gRight, y, GRID, 1);
					cvs.DrawText(label, (float) (gLeft - 4), (float) (y + textH / 3), font, TEXT, "RIGHT");
				} else {
					cvs.DrawLine((float) gRight, y, (float) (gRight + 4), y, FRAME, 1);
					cvs.DrawText(label, (float) (gRight + 6), (float) (y + textH / 3), font, TEXT, "LEFT");
				}
			}
		}
		// axis names above their scales
		if (yAxisName.length() > 0)
			cvs.DrawText(yAxisName, (float) 4, (float) (gTop - textH / 2 - 2), font, TEXT, "LEFT");
		if (used[1] && yAxisName2.length() > 0)
			cvs.DrawText(yAxisName2, (float) (w - 4), (float) (gTop - textH / 2 - 2), font, TEXT, "RIGHT");
		// X scale
		int n = points.size();
		double gw = gRight - gLeft;
		if (drawXScale && n > 0) {
			double labelW = 20;
			for (Point p : points)
				labelW = Math.max(labelW, cvs.MeasureText(p.x, font).getWidth() + 10);
			int every = (int) Math.max(1, Math.ceil(n * labelW / gw));
			for (int i = 0; i < n; i += every) {
				float x = (float) xOf(i, n);
				cvs.DrawLine(x, (float) gBottom, x, (float) (gBottom + 4), FRAME, 1);
				cvs.DrawText(points.get(i).x, x, (float) (gBottom + 4 + textH), font, TEXT, "CENTER");
			}
		}
		if (xAxisName.length() > 0)
			cvs.DrawText(xAxisName, (float) ((gLeft + gRight) / 2), (float) (h - 6), font, TEXT, "CENTER");
		// lines
		for (int l = 0; l < lines.size(); l++) {
			int s = scaleOf(l);
			for (int i = 1; i < n; i++) {
				Point a = points.get(i - 1), b = points.get(i);
				if (l >= a.y.length || l >= b.y.length)
					continue;
				cvs.DrawLine((float) xOf(i - 1, n), (float) yOf(a.y[l], min[s], max[s]), (float) xOf(i, n),
						(float) yOf(b.y[l], min[s], max[s]), lines.get(l).color, 2);
			}
		}
		B4XCanvas.B4XRect frame = new B4XCanvas.B4XRect();
		frame.Initialize((float) gLeft, (float) gTop, (float) gRight, (float) gBottom);
		cvs.DrawRect(frame, FRAME, false, 1);
		// cursor with the values of the point under the mouse
		if (cursorIndex >= 0 && cursorIndex < n) {
			Point p = points.get(cursorIndex);
			float x = (float) xOf(cursorIndex, n);
			cvs.DrawLine(x, (float) gTop, x, (float) gBottom, CURSOR, 1);
			StringBuilder sb = new StringBuilder(p.x);
			for (int l = 0; l < lines.size() && l < p.y.length; l++)
				sb.append("   ").append(lines.get(l).name).append(": ").append(BA.NumberToString(Math.round(p.y[l] * 10) / 10.0));
			String text = sb.toString();
			double tw = cvs.MeasureText(text, font).getWidth() + 8;
			double bx = Math.min(Math.max(gLeft + 2, x - tw / 2), gRight - tw - 2);
			B4XCanvas.B4XRect box = new B4XCanvas.B4XRect();
			box.Initialize((float) bx, (float) (gTop + 2), (float) (bx + tw), (float) (gTop + 6 + textH));
			cvs.DrawRect(box, 0xE0FFFFE0, true, 0);
			cvs.DrawRect(box, FRAME, false, 1);
			cvs.DrawText(text, (float) (bx + 4), (float) (gTop + 2 + textH), font, TEXT, "LEFT");
		}
		cvs.Invalidate();
	}

	private double xOf(int i, int n) {
		return n <= 1 ? (gLeft + gRight) / 2 : gLeft + (gRight - gLeft) * i / (n - 1);
	}

	private double yOf(double v, double min, double max) {
		return gBottom - (v - min) / (max - min) * (gBottom - gTop);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
