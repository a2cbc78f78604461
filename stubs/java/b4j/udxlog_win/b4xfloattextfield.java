// Stand-in for the XUI Views custom view B4XFloatTextField: a (multi-line) text field whose hint floats above it once text is in.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xfloattextfield", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	private static final double HINT_HEIGHT = 16;

	public B4XViewWrapper _mbase = null;
	private TextInputControl field;
	private Label hintLabel;
	/** The text while no field exists yet (view not created by a layout). */
	private String mText = "";

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		return "";
	}

	/**
	 * The callback and event name are ignored, so this stub never raises TextChanged, EnterPressed
	 * or FocusChanged, unlike XUI Views, whose B4XFloatTextField raises these events to its
	 * callback.
	 */
	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	/** Props: Hint (text), Multiline ("True" for a text area). */
	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		String hint = _props == null || !_props.IsInitialized() ? "" : BA.ObjectToString(_props.GetDefault("Hint", ""));
		boolean multiline = _props != null && _props.IsInitialized() && BA.ObjectToBoolean(_props.GetDefault("Multiline", "False"));
		// Only Hint and Multiline are read here, and the hint appears as a fixed label above the
		// field rather than floating up from inside it as in XUI Views.
		if (multiline) {
			TextArea ta = new TextArea();
			ta.setWrapText(true);
			field = ta;
		} else
			field = new TextField();
		field.setPromptText(hint);
		hintLabel = new Label(hint);
		hintLabel.setFont(Font.font(11));
		hintLabel.setPrefHeight(HINT_HEIGHT);
		hintLabel.setLayoutX(2);
		field.setLayoutY(HINT_HEIGHT);
		field.prefWidthProperty().bind(pane.widthProperty());
		field.prefHeightProperty().bind(pane.heightProperty().subtract(HINT_HEIGHT));
		field.textProperty().addListener(o -> hintLabel.setVisible(field.getText().length() > 0));
		field.setText(mText);
		hintLabel.setVisible(mText.length() > 0);
		pane.getChildren().addAll(hintLabel, field);
		return "";
	}

	public String _gettext() throws Exception {
		return field == null ? mText : field.getText();
	}

	public String _settext(String _text) throws Exception {
		mText = _text;
		if (field != null)
			field.setText(_text);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
