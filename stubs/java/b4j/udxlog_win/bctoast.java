// Stand-in for the B4X library class BCToast: a short message shown over a parent view for a few seconds.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;

public class bctoast extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.bctoast", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public B4XViewWrapper _mparent = null;
	/** How long a message stays, in milliseconds. */
	private static final int DURATION = 2500;
	private Label label;
	private int shown;

	public String _class_globals() throws Exception {
		_mparent = new B4XViewWrapper();
		return "";
	}

	public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
		innerInitialize(_ba);
		_mparent = _parent;
		label = new Label();
		label.setManaged(false);
		label.setWrapText(true);
		label.setFont(Font.font(15));
		label.setTextFill(b4xdialog.color(0xFFFFFFFF));
		label.setBackground(b4xdialog.fill(0xE0303030, 10));
		label.setPadding(new Insets(8, 14, 8, 14));
		label.setMouseTransparent(true);
		return "";
	}

	/** Shows the text near the bottom of the parent; a new message replaces the one showing. */
	public String _show(String _text) throws Exception {
		Pane parent = (Pane) _mparent.getObject();
		if (label.getParent() != parent) {
			if (label.getParent() instanceof Pane old)
				old.getChildren().remove(label);
			parent.getChildren().add(label);
		}
		// This stub sets _text as plain label text, so any BBCode tags in it appear literally; the
		// library's BCToast renders BBCode markup such as bold or colour tags in the message.
		label.setText(_text);
		label.setMaxWidth(Math.max(100, parent.getWidth() - 40));
		label.applyCss();
		label.autosize();
		label.relocate(Math.max(0, (parent.getWidth() - label.getWidth()) / 2),
				Math.max(0, parent.getHeight() - label.getHeight() - 40));
		label.toFront();
		label.setVisible(true);
		int id = ++shown;
		BA.runOnLoop(() -> {
			if (id == shown) {
				label.setVisible(false);
				parent.getChildren().remove(label);
			}
		}, DURATION);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
