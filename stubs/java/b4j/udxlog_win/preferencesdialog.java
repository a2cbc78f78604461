// Stand-in for the B4X library class PreferencesDialog: a B4XDialog with one editor per item of a JSON description, which edits the values of a Map.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.UnaryOperator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.collections.JSONParser;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

/**
 * Reads item descriptions from JSON into _items. ShowDialog then builds a scroll pane with a title
 * label and a JavaFX editor for each item, fills each editor from the data map by its key, shows
 * the pane through b4xdialog's ShowCustom and waits for the result. Only on the positive result
 * (-1) does store copy the editors' values back into the map. store reads the editors by the same
 * index as _items, so the item list must not change while the dialog is open.
 */
public class preferencesdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.preferencesdialog", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/** One item of the description: its type ("Text", "Password", "Boolean", "Number", "Decimal", "Options", ...),
	 * key in the data map, title and (for options) the choices. */
	public static class _preferencesitem {
		public boolean IsInitialized;
		public String ItemType;
		public String Key;
		public String Title;
		public List Options;

		public void Initialize() {
			IsInitialized = true;
			ItemType = "";
			Key = "";
			Title = "";
			Options = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public Common __c = null;
	public b4xdialog _dialog = null;
	public B4XViewWrapper _mbase = null;
	public String _title = "";
	public double _width = 0;
	public double _height = 0;
	public List _items = null;

	public String _class_globals() throws Exception {
		_dialog = new b4xdialog();
		_mbase = new B4XViewWrapper();
		_title = "";
		_width = 0;
		_height = 0;
		_items = new List();
		return "";
	}

	/** parent: the view the dialog covers; width and height: the size of the list of items. */
	public String _initialize(BA _ba, B4XViewWrapper _parent, Object _title, int _width, int _height) throws Exception {
		innerInitialize(_ba);
		this._title = BA.ObjectToString(_title);
		this._width = _width;
		this._height = _height;
		_items.Initialize();
		_dialog = new b4xdialog();
		_dialog._initialize(ba, _parent);
		return "";
	}

	public String _clear() throws Exception {
		_items.Clear();
		return "";
	}

	public String _settitle(Object _t) throws Exception {
		_title = BA.ObjectToString(_t);
		return "";
	}

	/** Adds the items of a description {"Items": [{"type": .., "key": .., "title": .., "options": [..]}, ...]}. */
	public String _loadfromjson(String _json) throws Exception {
		JSONParser parser = new JSONParser();
		parser.Initialize(_json);
		Map root = parser.NextObject();
		Object items = root.Get("Items");
		if (!(items instanceof java.util.List<?> list))
			return "";
		for (Object o : list) {
			if (!(o instanceof java.util.Map<?, ?> m))
				continue;
			_preferencesitem pi = new _preferencesitem();
			pi.Initialize();
			pi.ItemType = text(m.get("type"));
			pi.Key = text(m.get("key"));
			pi.Title = m.containsKey("title") ? text(m.get("title")) : pi.Key;
			if (m.get("options") instanceof java.util.List<?> options)
				pi.Options = AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(options));
			_items.Add(pi);
		}
		return "";
	}

	private static String text(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	/** Shows the items with the values of data; on the positive button the edited values are written back into
	 * data. Completes with -1 (positive) or -3 (cancel). */
	public Common.ResumableSubWrapper _showdialog(Map _data, Object _yes, Object _cancel) throws Exception {
		ResumableSub_ShowDialog rsub = new ResumableSub_ShowDialog(this, _data, _yes, _cancel);
		rsub.resume(ba, null);
		return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public static class ResumableSub_ShowDialog extends BA.ResumableSub {
		preferencesdialog parent;
		Map _data;
		Object _yes;
		Object _cancel;
		Node[] editors;

		public ResumableSub_ShowDialog(preferencesdialog parent, Map _data, Object _yes, Object _cancel) {
			this.parent = parent;
			this._data = _data;
			this._yes = _yes;
			this._cancel = _cancel;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0: {
					state = 1;
					editors = new Node[parent._items.getSize()];
					Pane content = parent.build(_data, editors);
					parent._dialog._title = parent._title;
					Common.ResumableSubWrapper rs = parent._dialog._showcustom(
							AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), content), _yes, "", _cancel);
					Common.WaitFor("complete", ba, this, rs);
					return;
				}
				case 1: {
					state = -1;
					int res = (Integer) result[0];
					if (res == -1)
						parent.store(_data, editors);
					Common.ReturnFromResumableSub(this, res);
					return;
				}
				default:
					return;
			}
		}
	}

	/** The list of items: a title and an editor per item, in a scroll pane of the dialog's size. */
	private Pane build(Map data, Node[] editors) {
		VBox rows = new VBox(6);
		rows.setStyle("-fx-padding: 8;");
		double fieldWidth = Math.max(100, _width - 40);
		for (int i = 0; i < _items.getSize(); i++) {
			_preferencesitem pi = (_preferencesitem) _items.Get(i);
			Object value = data.IsInitialized() ? data.Get(pi.Key) : null;
			String type = kind(pi.ItemType);
			Label title = new Label(pi.Title);
			title.setFont(Font.font(14));
			title.setTextFill(b4xdialog.color(0xFFFFFFFF));
			title.setWrapText(true);
			title.setPrefWidth(fieldWidth);
			Node editor;
			switch (type) {
				case "boolean" -> {
					CheckBox cb = new CheckBox(pi.Title);
					cb.setTextFill(b4xdialog.color(0xFFFFFFFF));
					cb.setSelected(value != null && BA.ObjectToBoolean(value));
					editor = cb;
					title = null;
				}
				case "options", "shortoptions" -> {
					ComboBox<Object> combo = new ComboBox<>();
					for (int k = 0; k < pi.Options.getSize(); k++)
						combo.getItems().add(pi.Options.Get(k));
					if (value != null)
						combo.getSelectionModel().select(combo.getItems().indexOf(value));
					combo.setPrefWidth(fieldWidth);
					editor = combo;
				}
				case "multilinetext" -> {
					TextArea ta = new TextArea(value == null ? "" : BA.ObjectToString(value));
					ta.setPrefSize(fieldWidth, 90);
					editor = ta;
				}
				case "separator", "explanation" -> {
					title.setFont(Font.font(type.equals("separator") ? 15 : 13));
					editor = null;
				}
				// Item types with no case of their own, such as date, time or color, get a plain
				// text field in this stub, unlike the B4X library, which gives them dedicated
				// pickers; "Numeric Range" likewise becomes an integer text field with no range
				// instead of the library's plus/minus control.
				default -> {
					TextField tf = type.equals("password") ? new PasswordField() : new TextField();
					tf.setText(value == null ? "" : numberText(type, value));
					tf.setPrefWidth(fieldWidth);
					if (type.equals("number") || type.equals("decimal"))
						tf.setTextFormatter(new TextFormatter<String>(numbersOnly(type.equals("decimal"))));
					editor = tf;
				}
			}
			if (title != null)
				rows.getChildren().add(title);
			if (editor != null)
				rows.getChildren().add(editor);
			editors[i] = editor;
		}
		ScrollPane scroll = new ScrollPane(rows);
		scroll.setFitToWidth(true);
		scroll.setStyle("-fx-background-color: transparent; -fx-background: transparent;");
		scroll.setPrefSize(_width, _height);
		Pane content = new Pane(scroll);
		content.setPrefSize(_width, _height);
		return content;
	}

	/** The item type in lower case without spaces; "Decimal Number" is "decimal", "Numeric Range" is "number". */
	private static String kind(String itemType) {
		String k = itemType.toLowerCase().replace(" ", "");
		return switch (k) {
			case "decimalnumber" -> "decimal";
			case "numericrange" -> "number";
			default -> k;
		};
	}

	private static String numberText(String type, Object value) {
		if (type.equals("number") || type.equals("decimal")) {
			try {
				return BA.NumberToString(BA.ObjectToNumber(value));
			} catch (NumberFormatException e) {
				return BA.ObjectToString(value);
			}
		}
		return BA.ObjectToString(value);
	}

	private static UnaryOperator<TextFormatter.Change> numbersOnly(boolean decimal) {
		String pattern = decimal ? "-?\\d*([.,]\\d*)?" : "-?\\d*";
		return c -> c.getControlNewText().matches(pattern) ? c : null;
	}

	/** Writes the editors' values into the data map: text as String, Boolean as Boolean, Number as Integer, Decimal
	 * as Double (an empty or unreadable number keeps the old value), Options as the chosen text. */
	private void store(Map data, Node[] editors) {
		if (!data.IsInitialized())
			data.Initialize();
		for (int i = 0; i < _items.getSize(); i++) {
			_preferencesitem pi = (_preferencesitem) _items.Get(i);
			Node editor = editors[i];
			if (editor instanceof CheckBox cb)
				data.Put(pi.Key, cb.isSelected());
			else if (editor instanceof ComboBox<?> combo) {
				Object v = combo.getSelectionModel().getSelectedItem();
				if (v != null)
					data.Put(pi.Key, v);
			} else if (editor instanceof TextArea ta)
				data.Put(pi.Key, ta.getText());
			else if (editor instanceof TextField tf) {
				String type = kind(pi.ItemType);
				String t = tf.getText().trim().replace(',', '.');
				try {
					if (type.equals("number"))
						data.Put(pi.Key, Integer.parseInt(t));
					else if (type.equals("decimal"))
						data.Put(pi.Key, Double.parseDouble(t));
					else
						data.Put(pi.Key, tf.getText());
				} catch (NumberFormatException e) {
					// keeps the old value
				}
			}
		}
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
