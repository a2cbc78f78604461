// Stand-in for the B4X runtime's B4XCanvas (with B4XRect and B4XPath): drawing on a JavaFX Canvas inside a panel.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.geometry.VPos;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

/** The canvas is put behind the other views of the panel, with the panel's size; Resize changes its size. */
public class B4XCanvas {
	private Canvas canvas;
	private Pane target;

	public void Initialize(BA ba, B4XViewWrapper view) {
		Initialize(view);
	}

	public void Initialize(B4XViewWrapper view) {
		target = (Pane) view.getObject();
		canvas = new Canvas(Math.max(0, view.getWidth()), Math.max(0, view.getHeight()));
		target.getChildren().add(0, canvas);
	}

	public boolean IsInitialized() {
		return canvas != null;
	}

	private GraphicsContext g() {
		return canvas.getGraphicsContext2D();
	}


	public B4XRect getTargetRect() {
		B4XRect r = new B4XRect();
		r.Initialize(0, 0, (float) canvas.getWidth(), (float) canvas.getHeight());
		return r;
	}

	public void Resize(double width, double height) {
		canvas.setWidth(width);
		canvas.setHeight(height);
	}

	/** Drawing shows at once on JavaFX, so there is nothing to do. */
	public void Invalidate() {
	}


	private void stroke(int color, float strokeWidth) {
		g().setStroke(NodeWrapper.toColor(color));
		g().setLineWidth(strokeWidth);
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		stroke(color, strokeWidth);
		g().strokeLine(x1, y1, x2, y2);
	}

	public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
		if (filled) {
			g().setFill(NodeWrapper.toColor(color));
			g().fillRect(rect.left, rect.top, rect.getWidth(), rect.getHeight());
		} else {
			stroke(color, strokeWidth);
			g().strokeRect(rect.left, rect.top, rect.getWidth(), rect.getHeight());
		}
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		if (filled) {
			g().setFill(NodeWrapper.toColor(color));
			g().fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
		} else {
			stroke(color, strokeWidth);
			g().strokeOval(x - radius, y - radius, 2 * radius, 2 * radius);
		}
	}

	public void DrawPath(B4XPath path, int color, boolean filled, float strokeWidth) {
		ArrayList<double[]> pts = path.getObject();
		g().beginPath();
		for (int i = 0; i < pts.size(); i++) {
			if (i == 0)
				g().moveTo(pts.get(i)[0], pts.get(i)[1]);
			else
				g().lineTo(pts.get(i)[0], pts.get(i)[1]);
		}
		if (filled) {
			g().closePath();
			g().setFill(NodeWrapper.toColor(color));
			g().fill();
		} else {
			stroke(color, strokeWidth);
			g().stroke();
		}
	}

	/** Draws the text with its baseline at y; alignment "LEFT", "CENTER" or "RIGHT" of x. */
	public void DrawText(String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Object alignment) {
		g().setFont(font.getObject());
		g().setFill(NodeWrapper.toColor(color));
		g().setTextAlign(TextAlignment.valueOf(String.valueOf(alignment).toUpperCase()));
		g().setTextBaseline(VPos.BASELINE);
		g().fillText(text, x, y);
	}


	public void DrawBitmap(Image bitmap, B4XRect destination) {
		g().drawImage(bitmap, destination.left, destination.top, destination.getWidth(), destination.getHeight());
	}

	/** Draws the bitmap turned by degrees (clockwise) around the centre of the destination. */
	public void DrawBitmapRotated(Image bitmap, B4XRect destination, float degrees) {
		g().save();
		g().translate(destination.getCenterX(), destination.getCenterY());
		g().rotate(degrees);
		g().drawImage(bitmap, -destination.getWidth() / 2, -destination.getHeight() / 2, destination.getWidth(),
				destination.getHeight());
		g().restore();
	}

	public void ClearRect(B4XRect rect) {
		g().clearRect(rect.left, rect.top, rect.getWidth(), rect.getHeight());
	}

	/** The size of the text in the font; the rect's top is negative (above the baseline). */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Text t = new Text(text);
		t.setFont(font.getObject());
		B4XRect r = new B4XRect();
		double w = t.getLayoutBounds().getWidth();
		r.Initialize(0, (float) -t.getBaselineOffset(), (float) w, (float) (t.getLayoutBounds().getHeight() - t.getBaselineOffset()));
		return r;
	}

	/** An image of what is drawn now (on the JavaFX thread). */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		javafx.scene.SnapshotParameters p = new javafx.scene.SnapshotParameters();
		p.setFill(javafx.scene.paint.Color.TRANSPARENT);
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), canvas.snapshot(p, null));
	}

	/** A rectangle by its edges. */
	public static class B4XRect {
		public float left, top, right, bottom;

		public void Initialize(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public float getLeft() {
			return left;
		}

		public void setLeft(float v) {
			left = v;
		}

		public float getTop() {
			return top;
		}

		public void setTop(float v) {
			top = v;
		}

		public float getRight() {
			return right;
		}

		public void setRight(float v) {
			right = v;
		}

		public float getBottom() {
			return bottom;
		}

		public void setBottom(float v) {
			bottom = v;
		}

		public float getWidth() {
			return right - left;
		}

		public float getHeight() {
			return bottom - top;
		}

		public float getCenterX() {
			return (left + right) / 2;
		}

		public float getCenterY() {
			return (top + bottom) / 2;
		}

		@Override
		public String toString() {
			return "(" + left + ", " + top + ", " + right + ", " + bottom + ")";
		}
	}

	/** A path of straight lines: its points. */
	public static class B4XPath extends AbsObjectWrapper<ArrayList<double[]>> {
		public B4XPath Initialize(float x, float y) {
			setObject(new ArrayList<>());
			getObject().add(new double[] {x, y});
			return this;
		}

		public B4XPath LineTo(float x, float y) {
			getObject().add(new double[] {x, y});
			return this;
		}
	}
}
