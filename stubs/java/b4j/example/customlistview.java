// Stand-in for the B4X library class CustomListView (xCustomListView): a vertical scroll list of panels with a value each.
package b4j.example;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * Builds a vertical list inside the designer's base pane. _designercreateview puts a ScrollPane
 * over a VBox whose spacing shows the divider colour, and it must run before any row is added,
 * since the VBox is null until then. Each row wraps the caller's panel in an outer pane fixed to
 * one height. The items list stays in the same order as the VBox children, so one index serves
 * both. Pressing a row tints it with the pressed colour, and releasing inside it raises _itemclick
 * with the row's current index and value.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.customlistview", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	/** One row: the outer pane in the list, the panel the caller sees (GetPanel) and the value. */
	private static final class Item {
		Pane outer;
		B4XViewWrapper panel;
		Label label;
		Object value;
	}

	public B4XViewWrapper _mbase = null;
	/** The scroll view that holds the rows. */
	public B4XViewWrapper _sv = null;
	/** Text colour, font and alignment of text items come from this label. */
	public LabelWrapper _designerlabel = null;
	public int _defaulttextcolor = 0;
	public int _defaulttextbackgroundcolor = 0;
	public int _pressedcolor = 0;
	private Object mCallBack;
	private String mEventName;
	private VBox rows;
	private final ArrayList<Item> items = new ArrayList<>();

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		_sv = new B4XViewWrapper();
		_designerlabel = new LabelWrapper();
		_defaulttextcolor = 0xFF000000;
		_defaulttextbackgroundcolor = 0xFFFFFFFF;
		_pressedcolor = 0xFF7EB4FA;
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		mCallBack = _callback;
		mEventName = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		_designerlabel = _lbl != null && _lbl.IsInitialized() ? _lbl
				: AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), new Label());
		// designer props: PressedColor, DividerColor, DividerHeight
		_pressedcolor = propInt(_props, "PressedColor", _pressedcolor);
		rows = new VBox(propInt(_props, "DividerHeight", 2));
		rows.setStyle("-fx-background-color: " + css(propInt(_props, "DividerColor", 0xFFD9D7DE)) + ";");
		rows.setFillWidth(true);
		ScrollPane scroll = new ScrollPane(rows);
		scroll.setFitToWidth(true);
		scroll.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
		// the viewport lets the scroll view's colour (_sv.Color) show through
		scroll.setStyle("-fx-background-color: transparent;");
		scroll.skinProperty().addListener((o, oldSkin, newSkin) -> {
			javafx.scene.Node viewport = scroll.lookup(".viewport");
			if (viewport != null)
				viewport.setStyle("-fx-background-color: transparent;");
		});
		scroll.prefWidthProperty().bind(pane.widthProperty());
		scroll.prefHeightProperty().bind(pane.heightProperty());
		_sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), scroll);
		pane.getChildren().add(scroll);
		return "";
	}

	/** Adds a panel as a row; the row is as high as the panel. */
	public String _add(B4XViewWrapper _pnl, Object _value) throws Exception {
		Pane p = (Pane) _pnl.getObject();
		double h = p.getHeight() > 0 ? p.getHeight() : p.getPrefHeight();
		insert(items.size(), _pnl, null, _value, h);
		return "";
	}

	public String _addtextitem(Object _text, Object _value) throws Exception {
		return _insertattextitem(items.size(), _text, _value);
	}

	/** Inserts a row with a text, coloured like DefaultTextColor / DefaultTextBackgroundColor. */
	public String _insertattextitem(int _index, Object _text, Object _value) throws Exception {
		Label designer = (Label) _designerlabel.getObject();
		Label label = new Label(BA.ObjectToString(_text));
		label.setFont(designer.getFont());
		label.setAlignment(designer.getAlignment());
		label.setTextFill(color(_defaulttextcolor));
		label.setWrapText(true);
		label.setPadding(new Insets(0, 5, 0, 5));
		Pane p = new Pane(label);
		B4XViewWrapper panel = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p);
		panel.setColor(_defaulttextbackgroundcolor);
		Text t = new Text(label.getText());
		t.setFont(label.getFont());
		t.setWrappingWidth(Math.max(50, width() - 10));
		double h = Math.max(40, t.getLayoutBounds().getHeight() + 20);
		insert(_index, panel, label, _value, h);
		return "";
	}

	private void insert(int index, B4XViewWrapper panel, Label label, Object value, double height) {
		Item it = new Item();
		it.panel = panel;
		it.label = label;
		it.value = value;
		it.outer = new Pane((Pane) panel.getObject());
		Pane inner = (Pane) panel.getObject();
		inner.setLayoutX(0);
		inner.setLayoutY(0);
		it.outer.widthProperty().addListener(o -> fitInner(it));
		it.outer.heightProperty().addListener(o -> fitInner(it));
		it.outer.setOnMousePressed(e -> {
			it.outer.setStyle("-fx-background-color: " + css(_pressedcolor) + ";");
			inner.setOpacity(0.6);
		});
		it.outer.setOnMouseReleased(e -> {
			it.outer.setStyle("");
			inner.setOpacity(1);
			int i = items.indexOf(it);
			if (i >= 0 && it.outer.contains(e.getX(), e.getY()) && mCallBack != null)
				BA.of(mCallBack).raiseEvent(this, mEventName + "_itemclick", i, it.value);
		});
		setHeight(it, height);
		items.add(index, it);
		rows.getChildren().add(index, it.outer);
		fitInner(it);
	}

	/** The panel fills its row. */
	private void fitInner(Item it) {
		Pane inner = (Pane) it.panel.getObject();
		double w = it.outer.getWidth() > 0 ? it.outer.getWidth() : width();
		double h = it.outer.getPrefHeight();
		inner.setPrefSize(w, h);
		inner.resize(w, h);
		if (it.label != null) {
			it.label.setPrefSize(w, h);
			it.label.resize(w, h);
		}
	}

	private void setHeight(Item it, double h) {
		it.outer.setMinHeight(h);
		it.outer.setPrefHeight(h);
		it.outer.setMaxHeight(h);
	}

	private double width() {
		Pane base = (Pane) _mbase.getObject();
		return base.getWidth() > 0 ? base.getWidth() : base.getPrefWidth();
	}

	public String _removeat(int _index) throws Exception {
		items.remove(_index);
		rows.getChildren().remove(_index);
		return "";
	}

	public String _clear() throws Exception {
		items.clear();
		rows.getChildren().clear();
		return "";
	}

	public int _getsize() throws Exception {
		return items.size();
	}

	public Object _getvalue(int _index) throws Exception {
		return items.get(_index).value;
	}

	public B4XViewWrapper _getpanel(int _index) throws Exception {
		return items.get(_index).panel;
	}

	public String _resizeitem(int _index, int _itemheight) throws Exception {
		Item it = items.get(_index);
		setHeight(it, _itemheight);
		fitInner(it);
		return "";
	}

	/** A number prop such as "0xFFD9D7DE" or "2", or the default. */
	private static int propInt(Map props, String key, int defaultValue) {
		if (props == null || !props.IsInitialized() || !props.ContainsKey(key))
			return defaultValue;
		try {
			return Long.decode(BA.ObjectToString(props.Get(key)).trim()).intValue();
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	private static Color color(int argb) {
		return Color.rgb((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF, ((argb >>> 24) & 0xFF) / 255.0);
	}

	private static String css(int argb) {
		return String.format(java.util.Locale.ROOT, "rgba(%d,%d,%d,%.3f)", (argb >> 16) & 0xFF, (argb >> 8) & 0xFF,
				argb & 0xFF, ((argb >>> 24) & 0xFF) / 255.0);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
