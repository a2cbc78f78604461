// Stand-in for the B4X runtime's B4XViewWrapper (with XUI, B4XBitmapWrapper, B4XFont): cross-platform views on JavaFX nodes.
package anywheresoftware.b4a.objects;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LayoutLoader;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Labeled;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.control.ToggleButton;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.BackgroundImage;
import javafx.scene.layout.BackgroundPosition;
import javafx.scene.layout.BackgroundRepeat;
import javafx.scene.layout.BackgroundSize;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.TextAlignment;

/** A view of any kind (a JavaFX node). */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	/** A wrapper given as the object is unwrapped, so Sender, wrappers and nodes all convert. */
	@Override
	public void setObject(Object o) {
		super.setObject(o instanceof AbsObjectWrapper<?> w ? w.getObjectOrNull() : o);
	}

	private Node node() {
		return (Node) getObject();
	}

	private Pane pane() {
		return (Pane) getObject();
	}

	private static B4XViewWrapper wrap(Object o) {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), o);
	}

	// ---- children ----

	public B4XViewWrapper GetView(int index) {
		return wrap(pane().getChildren().get(index));
	}

	public int getNumberOfViews() {
		return pane().getChildren().size();
	}

	public void AddView(Node view, double left, double top, double width, double height) {
		pane().getChildren().add(view);
		view.relocate(left, top);
		NodeWrapper.setSize(view, width, height);
	}

	public void RemoveViewFromParent() {
		NodeWrapper.removeFromParent(node());
	}

	public void RemoveAllViews() {
		pane().getChildren().clear();
	}

	/** Every view inside this one (depth first); the items are the nodes. */
	public List GetAllViewsRecursive() {
		List l = new List();
		l.Initialize();
		addAll(pane(), l);
		return l;
	}

	private static void addAll(Pane p, List l) {
		for (Node n : p.getChildren()) {
			l.Add(n);
			if (n instanceof Pane child)
				addAll(child, l);
		}
	}

	public B4XViewWrapper getParent() {
		return wrap(node().getParent());
	}

	public void LoadLayout(String layoutName, BA ba) {
		LayoutLoader.load(pane(), layoutName, ba);
	}



	// ---- geometry and state ----

	public double getLeft() {
		return node().getLayoutX();
	}

	public void setLeft(double left) {
		node().setLayoutX(left);
	}

	public double getTop() {
		return node().getLayoutY();
	}

	public void setTop(double top) {
		node().setLayoutY(top);
	}

	public double getWidth() {
		return NodeWrapper.widthOf(node());
	}

	public void setWidth(double width) {
		NodeWrapper.setSize(node(), width, NodeWrapper.heightOf(node()));
	}

	public double getHeight() {
		return NodeWrapper.heightOf(node());
	}

	public void setHeight(double height) {
		NodeWrapper.setSize(node(), NodeWrapper.widthOf(node()), height);
	}

	public void SetLayoutAnimated(int duration, double left, double top, double width, double height) {
		NodeWrapper.layoutAnimated(node(), duration, left, top, width, height);
	}

	public boolean getVisible() {
		return node().isVisible();
	}

	public void setVisible(boolean visible) {
		node().setVisible(visible);
	}

	public boolean getEnabled() {
		return !node().isDisabled();
	}

	public void setEnabled(boolean enabled) {
		node().setDisable(!enabled);
	}

	/** The node's userData. */
	public Object getTag() {
		return node().getUserData();
	}

	public void setTag(Object tag) {
		node().setUserData(tag);
	}

	public void RequestFocus() {
		node().requestFocus();
	}

	public boolean getChecked() {
		if (getObject() instanceof CheckBox c)
			return c.isSelected();
		return ((ToggleButton) getObject()).isSelected();
	}

	public void setChecked(boolean checked) {
		if (getObject() instanceof CheckBox c)
			c.setSelected(checked);
		else
			((ToggleButton) getObject()).setSelected(checked);
	}

	// ---- text ----

	public String getText() {
		if (getObject() instanceof Labeled l)
			return l.getText();
		if (getObject() instanceof TextInputControl t)
			return t.getText();
		throw new RuntimeException("Text is not supported by " + getObject().getClass().getSimpleName());
	}

	public void setText(String text) {
		if (getObject() instanceof Labeled l)
			l.setText(text);
		else if (getObject() instanceof TextInputControl t)
			t.setText(text);
		else
			throw new RuntimeException("Text is not supported by " + getObject().getClass().getSimpleName());
	}

	private static final String TEXT_COLOR = "b4x.textColor";

	public int getTextColor() {
		if (getObject() instanceof Labeled l)
			return NodeWrapper.toInt(l.getTextFill());
		Object c = node().getProperties().get(TEXT_COLOR);
		return c == null ? 0xFF000000 : (Integer) c;
	}

	/** Labels and buttons get their text fill; text fields the CSS -fx-text-fill. */
	public void setTextColor(int color) {
		if (getObject() instanceof Labeled l)
			l.setTextFill(NodeWrapper.toColor(color));
		else {
			node().getProperties().put(TEXT_COLOR, color);
			setStyleProperty(node(), "-fx-text-fill", cssColor(color));
		}
	}

	private Font font() {
		if (getObject() instanceof Labeled l)
			return l.getFont();
		return ((TextInputControl) getObject()).getFont();
	}

	public B4XFont getFont() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XFont(), font());
	}

	public void setFont(B4XFont font) {
		if (getObject() instanceof Labeled l)
			l.setFont(font.getObject());
		else
			((TextInputControl) getObject()).setFont(font.getObject());
	}

	public double getTextSize() {
		return font().getSize();
	}

	public void setTextSize(double size) {
		setFont(AbsObjectWrapper.ConvertToWrapper(new B4XFont(), new Font(font().getName(), size)));
	}

	/** Vertical "TOP", "CENTER" or "BOTTOM"; horizontal "LEFT", "CENTER" or "RIGHT". */
	public void SetTextAlignment(String vertical, String horizontal) {
		String v = vertical.toUpperCase(), h = horizontal.toUpperCase();
		Pos pos = v.equals("CENTER") && h.equals("CENTER") ? Pos.CENTER : Pos.valueOf(v + "_" + h);
		if (getObject() instanceof Labeled l) {
			l.setAlignment(pos);
			l.setTextAlignment(TextAlignment.valueOf(h.equals("CENTER") ? "CENTER" : h));
		} else if (getObject() instanceof TextField t)
			t.setAlignment(pos);
	}

	// ---- colour, border, bitmap ----

	/** The background colour (0xAARRGGBB) of a region; 0 when it has none. */
	public int getColor() {
		if (getObject() instanceof Region r && r.getBackground() != null && !r.getBackground().getFills().isEmpty())
			return NodeWrapper.toInt(r.getBackground().getFills().get(0).getFill());
		return 0;
	}

	/** Sets the background colour of a region, keeping its corner radius. */
	public void setColor(int color) {
		Region r = (Region) getObject();
		CornerRadii radii = r.getBackground() != null && !r.getBackground().getFills().isEmpty()
				? r.getBackground().getFills().get(0).getRadii()
				: CornerRadii.EMPTY;
		r.setBackground(new Background(new BackgroundFill(NodeWrapper.toColor(color), radii, Insets.EMPTY)));
	}

	public void SetColorAndBorder(int color, double borderWidth, int borderColor, double borderCornerRadius) {
		Region r = (Region) getObject();
		CornerRadii radii = new CornerRadii(borderCornerRadius);
		r.setBackground(new Background(new BackgroundFill(NodeWrapper.toColor(color), radii, Insets.EMPTY)));
		r.setBorder(borderWidth <= 0 ? null
				: new Border(new BorderStroke(NodeWrapper.toColor(borderColor), BorderStrokeStyle.SOLID, radii,
						new BorderWidths(borderWidth))));
	}

	/** An image view shows the bitmap; any other region gets it as its background, filling it. */
	public void SetBitmap(Image bitmap) {
		if (getObject() instanceof ImageView iv)
			iv.setImage(bitmap);
		else
			((Region) getObject()).setBackground(bitmap == null ? null
					: new Background(new BackgroundImage(bitmap, BackgroundRepeat.NO_REPEAT, BackgroundRepeat.NO_REPEAT,
							BackgroundPosition.CENTER, new BackgroundSize(1, 1, true, true, false, false))));
	}


	/** An image of the view as it is drawn now (on the JavaFX thread). */
	public B4XBitmapWrapper Snapshot() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), node().snapshot(null, null));
	}

	private static String cssColor(int c) {
		return String.format("rgba(%d,%d,%d,%s)", (c >> 16) & 255, (c >> 8) & 255, c & 255, ((c >>> 24) & 255) / 255.0);
	}

	/** Sets one property in the node's inline style, replacing its former value. */
	private static void setStyleProperty(Node n, String property, String value) {
		String style = n.getStyle() == null ? "" : n.getStyle().replaceAll(java.util.regex.Pattern.quote(property) + "\\s*:[^;]*;?", "");
		n.setStyle(style + property + ": " + value + ";");
	}

	// ---- XUI ----

	/** The cross-platform helpers; the program calls them both statically and through a null field. */
	public static class XUI {
		public static final int DialogResponse_Positive = -1;
		public static final int DialogResponse_Negative = -2;
		public static final int DialogResponse_Cancel = -3;
		public static final int Color_Black = 0xFF000000;
		public static final int Color_White = 0xFFFFFFFF;
		public static final int Color_Red = 0xFFFF0000;
		public static final int Color_Green = 0xFF00FF00;
		public static final int Color_Blue = 0xFF0000FF;
		public static final int Color_Yellow = 0xFFFFFF00;
		public static final int Color_Magenta = 0xFFFF00FF;
		public static final int Color_Cyan = 0xFF00FFFF;
		public static final int Color_Gray = 0xFF888888;
		public static final int Color_LightGray = 0xFFCCCCCC;
		public static final int Color_DarkGray = 0xFF444444;
		public static final int Color_Transparent = 0;
		private static String defaultFolder;

		public static int Color_RGB(int r, int g, int b) {
			return Color_ARGB(255, r, g, b);
		}

		public static int Color_ARGB(int a, int r, int g, int b) {
			return ((a & 255) << 24) | ((r & 255) << 16) | ((g & 255) << 8) | (b & 255);
		}

		/** A JavaFX colour (or an int colour) as an int colour. */
		public static int PaintOrColorToColor(Object color) {
			if (color instanceof AbsObjectWrapper<?> w)
				color = w.getObjectOrNull();
			if (color instanceof Number n)
				return n.intValue();
			return NodeWrapper.toInt(color);
		}



		/** A new pane whose events are raised on ba under the event name. */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			Pane p = new Pane();
			NodeWrapper.wireEvents(p, ba, eventName);
			return wrap(p);
		}

		public static String getDefaultFolder() {
			if (defaultFolder == null)
				throw new RuntimeException("XUI.SetDataFolder should be called first.");
			return defaultFolder;
		}

		/** The folder of the application's data (File.DirData), created if missing. */
		public static void SetDataFolder(String appName) {
			defaultFolder = File.DirData(appName);
			new java.io.File(defaultFolder).mkdirs();
		}

		// ---- message boxes: shown at once, the answer comes later as "msgbox_result" ----

		/** Shows the message; raises msgbox_result (DialogResponse_Positive) on ba when it closes. */
		public static Object MsgboxAsync(BA ba, Object message, Object title) {
			return Msgbox2Async(ba, message, title, "OK", "", "", null);
		}

		/** Shows the message with up to three buttons (an empty text leaves one out) and returns at once; when it
		 * closes, msgbox_result (DialogResponse_Positive, _Cancel or _Negative) is raised on ba with the returned
		 * object as sender. */
		public static Object Msgbox2Async(BA ba, Object message, Object title, String positive, String cancel,
				String negative, Image icon) {
			javafx.scene.control.Alert a = JFX.alert(String.valueOf(message), String.valueOf(title), positive, cancel,
					negative, icon);
			boolean[] answered = {false};
			a.setOnHidden(e -> {
				if (answered[0])
					return;
				answered[0] = true;
				ba.raiseEventFromUI(a, "msgbox_result", JFX.answer(a.getResult()));
			});
			a.show();
			return a;
		}

		// ---- bitmaps and fonts ----

		public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
			return LoadBitmapResize(dir, fileName, 0, 0, true);
		}

		/** The image scaled to width x height (to fit inside it when keepAspectRatio). */
		public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
				boolean keepAspectRatio) throws IOException {
			try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
				Image img = new Image(in, width, height, keepAspectRatio, true);
				if (img.isError())
					throw new IOException("Cannot read image " + fileName + ": " + img.getException());
				return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), img);
			}
		}

		public static B4XFont CreateDefaultFont(double size) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XFont(), Font.font(size));
		}

		public static B4XFont CreateDefaultBoldFont(double size) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XFont(), Font.font(Font.getDefault().getFamily(), FontWeight.BOLD, size));
		}

		/** The font in another size. */
		public static B4XFont CreateFont(Font font, double size) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XFont(), new Font(font.getName(), size));
		}
	}

	// ---- B4XFont ----

	public static class B4XFont extends AbsObjectWrapper<Font> {
		public double getSize() {
			return getObject().getSize();
		}

	}

	// ---- B4XBitmapWrapper ----

	/** A bitmap (a JavaFX image). */
	public static class B4XBitmapWrapper extends AbsObjectWrapper<Image> {
		public double getWidth() {
			return getObject().getWidth();
		}

		public double getHeight() {
			return getObject().getHeight();
		}

		/** A copy scaled to width x height (to fit inside it when keepAspectRatio); each target pixel averages the
		 * source pixels it covers. */
		public B4XBitmapWrapper Resize(double width, double height, boolean keepAspectRatio) {
			Image src = getObject();
			double sw = src.getWidth(), sh = src.getHeight();
			if (keepAspectRatio) {
				double f = Math.min(width / sw, height / sh);
				width = sw * f;
				height = sh * f;
			}
			int w = Math.max(1, (int) Math.round(width)), h = Math.max(1, (int) Math.round(height));
			PixelReader r = src.getPixelReader();
			WritableImage out = new WritableImage(w, h);
			for (int y = 0; y < h; y++) {
				int y0 = (int) (y * sh / h), y1 = Math.max(y0 + 1, (int) ((y + 1) * sh / h));
				for (int x = 0; x < w; x++) {
					int x0 = (int) (x * sw / w), x1 = Math.max(x0 + 1, (int) ((x + 1) * sw / w));
					long a = 0, rr = 0, g = 0, b = 0, n = 0;
					for (int yy = y0; yy < y1 && yy < sh; yy++)
						for (int xx = x0; xx < x1 && xx < sw; xx++) {
							int p = r.getArgb(xx, yy);
							a += (p >>> 24) & 255;
							rr += (p >> 16) & 255;
							g += (p >> 8) & 255;
							b += p & 255;
							n++;
						}
					n = Math.max(n, 1);
					out.getPixelWriter().setArgb(x, y, (int) (a / n) << 24 | (int) (rr / n) << 16 | (int) (g / n) << 8 | (int) (b / n));
				}
			}
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), out);
		}

		public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
					new WritableImage(getObject().getPixelReader(), left, top, width, height));
		}

		/** Writes the bitmap as a PNG file (whatever the format asked for; quality is not used by PNG). */
		public void WriteToStream(OutputStream out, int quality, String format) throws IOException {
			Image img = getObject();
			int w = (int) img.getWidth(), h = (int) img.getHeight();
			PixelReader r = img.getPixelReader();
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
				byte[] line = new byte[1 + 4 * w];
				for (int y = 0; y < h; y++) {
					for (int x = 0; x < w; x++) {
						int p = r.getArgb(x, y);
						line[1 + 4 * x] = (byte) (p >> 16);
						line[2 + 4 * x] = (byte) (p >> 8);
						line[3 + 4 * x] = (byte) p;
						line[4 + 4 * x] = (byte) (p >>> 24);
					}
					z.write(line);
				}
			}
			DataOutputStream d = new DataOutputStream(out);
			d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
			ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
			DataOutputStream hd = new DataOutputStream(ihdr);
			hd.writeInt(w);
			hd.writeInt(h);
			hd.write(new byte[] {8, 6, 0, 0, 0});
			chunk(d, "IHDR", ihdr.toByteArray());
			chunk(d, "IDAT", raw.toByteArray());
			chunk(d, "IEND", new byte[0]);
			d.flush();
		}

		private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
			byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
			d.writeInt(data.length);
			d.write(t);
			d.write(data);
			CRC32 crc = new CRC32();
			crc.update(t);
			crc.update(data);
			d.writeInt((int) crc.getValue());
		}
	}
}
