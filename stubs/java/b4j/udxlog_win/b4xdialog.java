// Stand-in for the B4X library class B4XDialog: a dialog drawn inside a parent view (a dimmed cover with a centred panel of title, content and buttons); the result comes back through a resumable sub.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import javafx.beans.InvalidationListener;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xdialog", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/** The dialog responses (xui.DialogResponse_Positive / _Negative / _Cancel). */
	private static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
	private static final double TITLE_HEIGHT = 30, GAP = 5;
	private static final int TITLE_BAR_COLOR = 0xFF0083B8, BORDER_COLOR = 0xFF131416;

	public Common __c = null;
	/** The view the dialog covers. */
	public B4XViewWrapper _mparent = null;
	/** The dialog's panel (title bar, content, buttons); its parent is the dimmed cover. */
	public B4XViewWrapper _base = null;
	public Object _title = "";
	public boolean _putattop = false;
	public int _bordercornersradius = 0;
	public int _backgroundcolor = 0;
	public int _buttonscolor = 0;
	public int _buttonstextcolor = 0;
	public int _buttonsheight = 0;
	public int _titlebartextcolor = 0;
	private boolean visible;
	/** The template shown by ShowTemplate, told of the result when the dialog closes. */
	private Object template;
	private Pane cover;
	private Pane panel;
	private final Button[] buttons = new Button[3];
	private InvalidationListener relayout;

	public String _class_globals() throws Exception {
		_mparent = new B4XViewWrapper();
		_base = new B4XViewWrapper();
		_title = "";
		_putattop = false;
		_bordercornersradius = 2;
		_backgroundcolor = 0xFF555555;
		_buttonscolor = 0xFF555555;
		_buttonstextcolor = 0xFF89D5FF;
		_buttonsheight = 40;
		_titlebartextcolor = 0xFFFFFFFF;
		visible = false;
		template = null;
		return "";
	}

	public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
		innerInitialize(_ba);
		_mparent = _parent;
		return "";
	}

	static Color color(int argb) {
		return Color.rgb((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF, ((argb >>> 24) & 0xFF) / 255.0);
	}

	static Background fill(int argb, double radius) {
		return new Background(new BackgroundFill(color(argb), new CornerRadii(radius), Insets.EMPTY));
	}

	private static double prefWidth(Region r) {
		double p = r.getPrefWidth();
		return p >= 0 ? p : Math.max(r.getWidth(), r.prefWidth(-1));
	}

	private static double prefHeight(Region r) {
		double p = r.getPrefHeight();
		return p >= 0 ? p : Math.max(r.getHeight(), r.prefHeight(-1));
	}

	/**
	 * Shows the content with up to three buttons (an empty text hides that button). The returned sub completes with
	 * the response: -1 positive, -2 negative, -3 cancel (or the value given to Close).
	 */
	public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _content, Object _yes, Object _no, Object _cancel)
			throws Exception {
		if (visible)
			_close(CANCEL);
		Pane parentPane = (Pane) _mparent.getObject();
		Region content = (Region) _content.getObject();
		if (content.getParent() instanceof Pane old)
			old.getChildren().remove(content);
		String title = _title == null ? "" : BA.ObjectToString(_title);
		double titleHeight = title.isEmpty() ? 0 : TITLE_HEIGHT;
		double width = prefWidth(content), height = prefHeight(content);

		panel = new Pane();
		panel.setBackground(fill(_backgroundcolor, _bordercornersradius));
		panel.setBorder(new Border(new BorderStroke(color(BORDER_COLOR), BorderStrokeStyle.SOLID,
				new CornerRadii(_bordercornersradius), new BorderWidths(1))));
		if (titleHeight > 0) {
			Label bar = new Label(title);
			bar.setAlignment(Pos.CENTER);
			bar.setFont(Font.font(16));
			bar.setTextFill(color(_titlebartextcolor));
			bar.setBackground(fill(TITLE_BAR_COLOR, 0));
			bar.setPrefSize(width, titleHeight);
			bar.prefWidthProperty().bind(panel.prefWidthProperty());
			panel.getChildren().add(bar);
		}
		content.relocate(0, titleHeight);
		panel.getChildren().add(content);

		Object[] texts = {_yes, _no, _cancel};
		int[] codes = {POSITIVE, NEGATIVE, CANCEL};
		double buttonsTop = titleHeight + height + GAP;
		double right = width - GAP;
		for (int i = 2; i >= 0; i--) {
			String text = texts[i] == null ? "" : BA.ObjectToString(texts[i]);
			Button b = new Button(text);
			int code = codes[i];
			b.setOnAction(e -> close(code));
			b.setBackground(fill(_buttonscolor, _bordercornersradius));
			b.setTextFill(color(_buttonstextcolor));
			b.setFont(Font.font(14));
			double w = Math.max(80, text.length() * 9 + 20);
			b.setPrefSize(w, _buttonsheight);
			b.relocate(right - w, buttonsTop);
			b.setVisible(!text.isEmpty());
			if (!text.isEmpty())
				right -= w + GAP;
			buttons[i] = b;
			panel.getChildren().add(b);
		}
		boolean anyButton = right < width - GAP;
		panel.setPrefSize(width, titleHeight + height + (anyButton ? _buttonsheight + 2 * GAP : 0));
		_base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);

		cover = new Pane(panel);
		cover.setManaged(false);
		cover.setBackground(new Background(new BackgroundFill(Color.rgb(0, 0, 0, 0.3), CornerRadii.EMPTY, Insets.EMPTY)));
		cover.setOnMouseClicked(e -> e.consume());
		parentPane.getChildren().add(cover);
		relayout = o -> layout();
		parentPane.widthProperty().addListener(relayout);
		parentPane.heightProperty().addListener(relayout);
		panel.prefWidthProperty().addListener(relayout);
		panel.widthProperty().addListener(relayout);
		panel.prefHeightProperty().addListener(relayout);
		visible = true;
		layout();
		// the caller may still set PutAtTop or the size of Base after this call
		BA.runOnLoop(this::layout, 0);
		for (Button b : buttons)
			if (b.isVisible()) {
				Button first = b;
				BA.runOnLoop(first::requestFocus, 0);
				break;
			}

		ResumableSub_ShowCustom rsub = new ResumableSub_ShowCustom(this);
		rsub.resume(ba, null);
		return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/** Waits until the dialog is closed and completes with the result. */
	public static class ResumableSub_ShowCustom extends BA.ResumableSub {
		b4xdialog parent;

		public ResumableSub_ShowCustom(b4xdialog parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0:
					state = 1;
					Common.WaitFor("dialog_closed", ba, this, parent);
					return;
				case 1:
					state = -1;
					Common.ReturnFromResumableSub(this, result[0]);
					return;
				default:
					return;
			}
		}
	}

	/** Places the cover over the whole parent and the panel in its centre (or near its top). */
	private void layout() {
		if (!visible)
			return;
		Pane parentPane = (Pane) cover.getParent();
		if (parentPane == null)
			return;
		double pw = parentPane.getWidth(), ph = parentPane.getHeight();
		cover.resizeRelocate(0, 0, pw, ph);
		double w = prefWidth(panel), h = prefHeight(panel);
		double left = Math.max(0, (pw - w) / 2);
		double top = _putattop ? Math.min(20, Math.max(0, ph - h)) : Math.max(0, (ph - h) / 2);
		panel.relocate(left, top);
		cover.toFront();
	}

	/** Shows the template's panel; the template is asked for it (GetPanel), told when it shows (Show) and told the
	 * result when the dialog closes (DialogClosed). */
	public Common.ResumableSubWrapper _showtemplate(Object _dialogtemplate, Object _yes, Object _no, Object _cancel)
			throws Exception {
		B4XViewWrapper content = (B4XViewWrapper) Common.CallSubNew2(ba, _dialogtemplate, "GetPanel", this);
		Common.ResumableSubWrapper rs = _showcustom(content, _yes, _no, _cancel);
		template = _dialogtemplate;
		Common.CallSubNew2(ba, _dialogtemplate, "Show", this);
		return rs;
	}

	/** The button of a response code (-1, -2, -3), also when it is hidden. */
	public B4XViewWrapper _getbutton(int _resultcode) throws Exception {
		int i = _resultcode == POSITIVE ? 0 : _resultcode == NEGATIVE ? 1 : 2;
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), buttons[i]);
	}

	/** Closes the dialog with the result; false when it was not showing. */
	public boolean _close(int _result) throws Exception {
		return close(_result);
	}

	private boolean close(int result) {
		if (!visible)
			return false;
		visible = false;
		Pane parentPane = (Pane) cover.getParent();
		if (parentPane != null) {
			parentPane.widthProperty().removeListener(relayout);
			parentPane.heightProperty().removeListener(relayout);
			parentPane.getChildren().remove(cover);
		}
		Object t = template;
		template = null;
		if (t != null)
			Common.CallSubNew2(ba, t, "DialogClosed", result);
		ba.raiseEvent(this, "dialog_closed", result);
		return true;
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
