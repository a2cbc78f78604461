// Stand-in for the XUI Views custom view CircularProgressBar: a ring that fills with the value 0..100 and shows it as text.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.Circle;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

public class circularprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.circularprogressbar", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	public B4XViewWrapper _mbase = null;
	private float mValue;
	private Circle ring;
	private Arc arc;
	private Label label;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		mValue = 0;
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		ring = new Circle();
		ring.setFill(Color.TRANSPARENT);
		ring.setStroke(Color.rgb(0xDD, 0xDD, 0xDD));
		arc = new Arc();
		arc.setType(ArcType.OPEN);
		arc.setFill(Color.TRANSPARENT);
		arc.setStroke(Color.rgb(0x1E, 0x88, 0xE5));
		arc.setStrokeLineCap(StrokeLineCap.ROUND);
		arc.setStartAngle(90);
		label = new Label();
		label.setAlignment(Pos.CENTER);
		pane.getChildren().addAll(ring, arc, label);
		pane.widthProperty().addListener(o -> update());
		pane.heightProperty().addListener(o -> update());
		update();
		return "";
	}

	/** Sizes the ring to the base and draws the value as a clockwise arc from the top. */
	private void update() {
		if (ring == null)
			return;
		Pane pane = (Pane) _mbase.getObject();
		double w = pane.getWidth() > 0 ? pane.getWidth() : pane.getPrefWidth();
		double h = pane.getHeight() > 0 ? pane.getHeight() : pane.getPrefHeight();
		double stroke = Math.max(2, Math.min(w, h) / 10);
		double r = Math.max(1, Math.min(w, h) / 2 - stroke);
		ring.setCenterX(w / 2);
		ring.setCenterY(h / 2);
		ring.setRadius(r);
		ring.setStrokeWidth(stroke);
		arc.setCenterX(w / 2);
		arc.setCenterY(h / 2);
		arc.setRadiusX(r);
		arc.setRadiusY(r);
		arc.setStrokeWidth(stroke);
		arc.setLength(-360 * mValue / 100);
		label.setText(Math.round(mValue) + "");
		label.setFont(Font.font(null, FontWeight.BOLD, Math.max(8, r * 0.6)));
		label.setPrefSize(w, h);
	}

	/** The value, 0 to 100. */
	public String _setvalue(float _value) throws Exception {
		// This stub moves the arc and the number to the new value at once; the XUI Views
		// CircularProgressBar animates from the old value to the new one over a duration taken
		// from its designer properties.
		mValue = Math.max(0, Math.min(100, _value));
		update();
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
