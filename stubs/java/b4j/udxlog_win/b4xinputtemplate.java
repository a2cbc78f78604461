// Stand-in for the B4X library class B4XInputTemplate: a B4XDialog template with a title label and one text field.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;

public class b4xinputtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xinputtemplate", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public B4XViewWrapper _mbase = null;
	public B4XViewWrapper _lbltitle = null;
	public B4XViewWrapper _textfield1 = null;
	/** The text shown in the field; after a positive close, the text typed. */
	public String _text = "";
	public b4xdialog _mdialog = null;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		_lbltitle = new B4XViewWrapper();
		_textfield1 = new B4XViewWrapper();
		_text = "";
		_mdialog = null;
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		Pane base = new Pane();
		base.setPrefSize(300, 90);
		Label title = new Label();
		title.setFont(Font.font(14));
		title.setTextFill(b4xdialog.color(0xFFFFFFFF));
		title.relocate(10, 8);
		title.setPrefSize(280, 25);
		TextField field = new TextField();
		field.relocate(10, 40);
		field.setPrefSize(280, 35);
		// Enter closes the dialog as the positive button does
		field.setOnAction(e -> {
			try {
				// Enter closes the dialog with the positive result whatever was typed, because
				// this stub has no input validation, unlike B4XInputTemplate, whose RegexPattern
				// check can keep the dialog open.
				if (_mdialog != null)
					_mdialog._close(-1);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		});
		base.getChildren().addAll(title, field);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		_lbltitle = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), title);
		_textfield1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), field);
		return "";
	}

	private TextField field() {
		return (TextField) _textfield1.getObject();
	}

	public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
		return _mbase;
	}

	public String _show(b4xdialog _dialog) throws Exception {
		_mdialog = _dialog;
		TextField f = field();
		f.setText(_text);
		BA.runOnLoop(() -> {
			f.requestFocus();
			f.selectAll();
		}, 0);
		return "";
	}

	public String _dialogclosed(int _result) throws Exception {
		if (_result == -1)
			_text = field().getText();
		_mdialog = null;
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
