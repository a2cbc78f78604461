// Stand-in for the B4J runtime's NodeWrapper: a JavaFX node with its position, size, state and events.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.control.ToggleButton;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;

public class NodeWrapper<T extends Node> extends AbsObjectWrapper<T> {
	/** A node of the program's own making: created here, its events raised on ba with the event name. */
	public void Initialize(BA ba, String eventName) {
		setObject(newNode());
		wireEvents(getObject(), ba, eventName);
	}

	protected T newNode() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be created by Initialize.");
	}

	public double getLeft() {
		return getObject().getLayoutX();
	}

	public void setLeft(double left) {
		getObject().setLayoutX(left);
	}

	public double getTop() {
		return getObject().getLayoutY();
	}

	public void setTop(double top) {
		getObject().setLayoutY(top);
	}

	public double getWidth() {
		return widthOf(getObject());
	}

	public double getHeight() {
		return heightOf(getObject());
	}

	public double getPrefWidth() {
		return widthOf(getObject());
	}

	public void setPrefWidth(double width) {
		setSize(getObject(), width, heightOf(getObject()));
	}

	public double getPrefHeight() {
		return heightOf(getObject());
	}

	public void setPrefHeight(double height) {
		setSize(getObject(), widthOf(getObject()), height);
	}

	public void SetSize(double width, double height) {
		setSize(getObject(), width, height);
	}

	public void SetLayoutAnimated(int duration, double left, double top, double width, double height) {
		layoutAnimated(getObject(), duration, left, top, width, height);
	}

	public boolean getVisible() {
		return getObject().isVisible();
	}

	public void setVisible(boolean visible) {
		getObject().setVisible(visible);
	}

	public boolean getEnabled() {
		return !getObject().isDisabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setDisable(!enabled);
	}

	public Object getTag() {
		return getObject().getUserData();
	}

	public void setTag(Object tag) {
		getObject().setUserData(tag);
	}

	public String getStyle() {
		return getObject().getStyle();
	}

	public void setStyle(String style) {
		getObject().setStyle(style);
	}


	public void RequestFocus() {
		getObject().requestFocus();
	}


	public static class ConcreteNodeWrapper extends NodeWrapper<Node> {
	}

	/** An event of JavaFX, as given to event filters and CloseRequest. */
	public static class ConcreteEventWrapper extends AbsObjectWrapper<Event> {
		public void Consume() {
			getObject().consume();
		}
	}

	public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
		public int getClickCount() {
			return getObject().getClickCount();
		}

		public double getX() {
			return getObject().getX();
		}

		public double getY() {
			return getObject().getY();
		}

		public boolean getPrimaryButtonPressed() {
			return getObject().getButton() == MouseButton.PRIMARY;
		}

		public boolean getSecondaryButtonPressed() {
			return getObject().getButton() == MouseButton.SECONDARY;
		}



		public void Consume() {
			getObject().consume();
		}
	}

	// ---- shared helpers of the views (also used by B4XViewWrapper, B4XCanvas and the layout loader) ----

	/** The width that the program set (pref width) or else the laid-out width. */
	public static double widthOf(Node n) {
		if (n instanceof Region r)
			return r.getPrefWidth() >= 0 ? r.getPrefWidth() : r.getWidth();
		if (n instanceof Canvas c)
			return c.getWidth();
		if (n instanceof ImageView iv)
			return iv.getFitWidth();
		return n.getLayoutBounds().getWidth();
	}

	public static double heightOf(Node n) {
		if (n instanceof Region r)
			return r.getPrefHeight() >= 0 ? r.getPrefHeight() : r.getHeight();
		if (n instanceof Canvas c)
			return c.getHeight();
		if (n instanceof ImageView iv)
			return iv.getFitHeight();
		return n.getLayoutBounds().getHeight();
	}

	public static void setSize(Node n, double width, double height) {
		if (n instanceof Region r) {
			r.setPrefSize(width, height);
			r.resize(width, height);
		} else if (n instanceof Canvas c) {
			c.setWidth(width);
			c.setHeight(height);
		} else if (n instanceof ImageView iv) {
			iv.setFitWidth(width);
			iv.setFitHeight(height);
		} else
			n.resize(width, height);
	}

	/** Moves and sizes the node, at once or animated over duration ms. */
	public static void layoutAnimated(Node n, int duration, double left, double top, double width, double height) {
		if (duration <= 0) {
			n.relocate(left, top);
			setSize(n, width, height);
			return;
		}
		double l0 = n.getLayoutX(), t0 = n.getLayoutY(), w0 = widthOf(n), h0 = heightOf(n);
		javafx.animation.Transition t = new javafx.animation.Transition() {
			{
				setCycleDuration(javafx.util.Duration.millis(duration));
			}

			@Override
			protected void interpolate(double f) {
				n.relocate(l0 + (left - l0) * f, t0 + (top - t0) * f);
				setSize(n, w0 + (width - w0) * f, h0 + (height - h0) * f);
			}
		};
		t.play();
	}

	public static void removeFromParent(Node n) {
		Parent p = n.getParent();
		if (p instanceof javafx.scene.layout.Pane pane)
			pane.getChildren().remove(n);
		else if (p instanceof javafx.scene.Group g)
			g.getChildren().remove(n);
	}

	/** An int colour (0xAARRGGBB) as a JavaFX colour. */
	public static Color toColor(int c) {
		return Color.rgb((c >> 16) & 255, (c >> 8) & 255, c & 255, ((c >>> 24) & 255) / 255.0);
	}

	/** A JavaFX paint as an int colour (0xAARRGGBB); a paint that is not a colour gives 0. */
	public static int toInt(Object paint) {
		if (!(paint instanceof Color c))
			return 0;
		return ((int) Math.round(c.getOpacity() * 255) << 24) | ((int) Math.round(c.getRed() * 255) << 16)
				| ((int) Math.round(c.getGreen() * 255) << 8) | (int) Math.round(c.getBlue() * 255);
	}

	// ---- events ----

	private static boolean has(BA ba, String sub) {
		return ba.subExists(sub);
	}

	private static void mouse(Node n, BA ba, String ev, String name, EventType<MouseEvent> type) {
		String sub = ev + "_" + name;
		if (has(ba, sub))
			n.addEventHandler(type, e -> ba.raiseEvent(n, sub, AbsObjectWrapper.ConvertToWrapper(new MouseEventWrapper(), e)));
	}

	/** Raises the node's events on ba as "<eventName>_<event>" where ba has a sub of that name; the sender is the
	 * node. An empty event name raises none. */
	public static void wireEvents(Node n, BA ba, String eventName) {
		if (ba == null || eventName == null || eventName.isEmpty())
			return;
		String ev = eventName.toLowerCase();
		mouse(n, ba, ev, "mouseclicked", MouseEvent.MOUSE_CLICKED);
		mouse(n, ba, ev, "mousepressed", MouseEvent.MOUSE_PRESSED);
		mouse(n, ba, ev, "mousereleased", MouseEvent.MOUSE_RELEASED);
		mouse(n, ba, ev, "mousedragged", MouseEvent.MOUSE_DRAGGED);
		mouse(n, ba, ev, "mouseentered", MouseEvent.MOUSE_ENTERED);
		mouse(n, ba, ev, "mouseexited", MouseEvent.MOUSE_EXITED);
		mouse(n, ba, ev, "mousemoved", MouseEvent.MOUSE_MOVED);
		if (has(ba, ev + "_focuschanged"))
			n.focusedProperty().addListener((o, was, now) -> ba.raiseEvent(n, ev + "_focuschanged", now));
		if (n instanceof CheckBox c) {
			if (has(ba, ev + "_checkedchange"))
				c.selectedProperty().addListener((o, was, now) -> ba.raiseEvent(n, ev + "_checkedchange", now));
		} else if (n instanceof ToggleButton t) {
			String sub = has(ba, ev + "_selectedchange") ? ev + "_selectedchange" : ev + "_checkedchange";
			if (has(ba, sub))
				t.selectedProperty().addListener((o, was, now) -> ba.raiseEvent(n, sub, now));
		} else if (n instanceof ButtonBase b) {
			String sub = has(ba, ev + "_click") ? ev + "_click" : ev + "_action";
			if (has(ba, sub))
				b.addEventHandler(javafx.event.ActionEvent.ACTION, e -> ba.raiseEvent(n, sub));
		}
		if (n instanceof TextInputControl t && has(ba, ev + "_textchanged"))
			t.textProperty().addListener((o, was, now) -> ba.raiseEvent(n, ev + "_textchanged", was, now));
		if (n instanceof TextField t && has(ba, ev + "_action"))
			t.addEventHandler(javafx.event.ActionEvent.ACTION, e -> ba.raiseEvent(n, ev + "_action"));
		if (n instanceof ComboBox<?> c) {
			if (has(ba, ev + "_selectedindexchanged"))
				c.getSelectionModel().selectedIndexProperty().addListener((o, was, now) -> ba.raiseEvent(n,
						ev + "_selectedindexchanged", now.intValue(), c.getSelectionModel().getSelectedItem()));
			if (has(ba, ev + "_valuechanged"))
				c.valueProperty().addListener((o, was, now) -> ba.raiseEvent(n, ev + "_valuechanged", now));
		}
		if (n instanceof ListView<?> l && has(ba, ev + "_selectedindexchanged"))
			l.getSelectionModel().selectedIndexProperty().addListener((o, was, now) -> ba.raiseEvent(n,
					ev + "_selectedindexchanged", now.intValue(), l.getSelectionModel().getSelectedItem()));
		if (n instanceof TableView<?> t && has(ba, ev + "_selectedrowchanged"))
			t.getSelectionModel().selectedIndexProperty().addListener((o, was, now) -> ba.raiseEvent(n,
					ev + "_selectedrowchanged", now.intValue(), t.getSelectionModel().getSelectedItem()));
	}
}
