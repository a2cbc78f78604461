// Stand-in for the XUI Views custom view B4XSwitch: an on/off switch that raises ValueChanged when the user flips it.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;

public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xswitch", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	private static final Color ON_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
	private static final Color OFF_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

	public B4XViewWrapper _mbase = null;
	private Object mCallBack;
	private String mEventName;
	private boolean mValue;
	private Rectangle track;
	private Circle thumb;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		mValue = false;
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		mCallBack = _callback;
		mEventName = _eventname;
		return "";
	}

	/**
	 * This stub never reads _props or _lbl, so designer settings have no effect: the switch starts
	 * off and its colours are fixed. The XUI Views B4XSwitch instead takes its settings from the
	 * designer properties.
	 */
	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		track = new Rectangle();
		thumb = new Circle();
		thumb.setFill(Color.WHITE);
		thumb.setStroke(Color.rgb(0x90, 0x90, 0x90));
		pane.getChildren().addAll(track, thumb);
		pane.widthProperty().addListener(o -> layout());
		pane.heightProperty().addListener(o -> layout());
		pane.setOnMouseClicked(e -> {
			mValue = !mValue;
			layout();
			if (mCallBack != null)
				BA.of(mCallBack).raiseEvent(this, mEventName + "_valuechanged", mValue);
		});
		layout();
		return "";
	}

	/** Places the track (a rounded bar) and the thumb (left = off, right = on) in the base. */
	private void layout() {
		if (track == null)
			return;
		Pane pane = (Pane) _mbase.getObject();
		double w = pane.getWidth() > 0 ? pane.getWidth() : pane.getPrefWidth();
		double h = pane.getHeight() > 0 ? pane.getHeight() : pane.getPrefHeight();
		double th = Math.max(4, h * 0.6);
		track.setX(2);
		track.setY((h - th) / 2);
		track.setWidth(Math.max(4, w - 4));
		track.setHeight(th);
		track.setArcWidth(th);
		track.setArcHeight(th);
		track.setFill(mValue ? ON_COLOR : OFF_COLOR);
		double r = Math.max(3, h / 2 - 2);
		thumb.setRadius(r);
		thumb.setCenterY(h / 2);
		thumb.setCenterX(mValue ? w - r - 2 : r + 2);
	}

	public boolean _getvalue() throws Exception {
		return mValue;
	}

	/** Sets the value without raising ValueChanged. */
	public String _setvalue(boolean _value) throws Exception {
		mValue = _value;
		layout();
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
