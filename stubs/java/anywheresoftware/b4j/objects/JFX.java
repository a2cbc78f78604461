// Stand-in for the B4J runtime's JFX: colours, images, fonts, screens, modal dialogs and external documents.
package anywheresoftware.b4j.objects;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.ListView;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.stage.Screen;

/** The program calls these members both statically and through a null JFX field, so all are static. */
public class JFX {
	public static final Colors Colors = new Colors();
	public static final DialogResponse DialogResponse = new DialogResponse();

	private static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;

	public static class Colors {
		public static final Paint White = Color.WHITE;
		public static final Paint Red = Color.RED;
		public static final Paint Green = Color.GREEN;
		public static final Paint Yellow = Color.YELLOW;
		public static final Paint Transparent = Color.TRANSPARENT;

		public static Paint RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}

		public static Paint ARGB(int a, int r, int g, int b) {
			return Color.rgb(r, g, b, a / 255.0);
		}

		/** A colour from an int 0xAARRGGBB. */
		public static Paint From32Bit(int color) {
			return NodeWrapper.toColor(color);
		}

	}

	public static class PaintWrapper extends AbsObjectWrapper<Paint> {
	}

	public static class FontWrapper extends AbsObjectWrapper<Font> {
		public double getSize() {
			return getObject().getSize();
		}

	}

	/** A screen; the bounds are its visual bounds (without task bars). */
	public static class ScreenWrapper extends AbsObjectWrapper<Screen> {
		public double getMinX() {
			return getObject().getVisualBounds().getMinX();
		}

		public double getMinY() {
			return getObject().getVisualBounds().getMinY();
		}

		public double getMaxX() {
			return getObject().getVisualBounds().getMaxX();
		}

		public double getMaxY() {
			return getObject().getVisualBounds().getMaxY();
		}
	}

	// ---- images and fonts ----

	public static ImageViewWrapper.ImageWrapper LoadImage(String dir, String fileName) throws IOException {
		return LoadImageSample(dir, fileName, 0, 0);
	}

	/** The image scaled down to fit width x height (keeping its ratio); 0 keeps the full size. */
	public static ImageViewWrapper.ImageWrapper LoadImageSample(String dir, String fileName, double width, double height)
			throws IOException {
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
			Image img = new Image(in, width, height, true, true);
			if (img.isError())
				throw new IOException("Cannot read image " + fileName + ": " + img.getException());
			return AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), img);
		}
	}

	public static FontWrapper DefaultFont(double size) {
		return AbsObjectWrapper.ConvertToWrapper(new FontWrapper(), Font.font(size));
	}

	public static List getScreens() {
		List l = new List();
		l.Initialize();
		for (Screen s : Screen.getScreens())
			l.Add(s);
		return l;
	}

	public static void ShowExternalDocument(String uri) {
		FxBA.application.getHostServices().showDocument(uri);
	}

	// ---- modal dialogs (they wait, in a nested event loop, until the user answers) ----

	/** Lets the user choose one item; the index of the chosen item, or DialogResponse.CANCEL. */
	public static int InputList(Form owner, List items, String message, String title, int checkedItem) {
		ListView<Object> list = new ListView<>();
		for (Object o : items.getObject())
			list.getItems().add(o);
		if (checkedItem >= 0 && checkedItem < list.getItems().size())
			list.getSelectionModel().select(checkedItem);
		list.setPrefSize(360, Math.min(400, 28 * list.getItems().size() + 10));
		Dialog<Integer> d = new Dialog<>();
		init(d, owner, title);
		d.setHeaderText(message == null || message.isEmpty() ? null : message);
		d.getDialogPane().setContent(list);
		d.getDialogPane().setMinHeight(javafx.scene.layout.Region.USE_PREF_SIZE);
		d.getDialogPane().getButtonTypes().addAll(ButtonType.OK, ButtonType.CANCEL);
		d.getDialogPane().lookupButton(ButtonType.OK).disableProperty()
				.bind(list.getSelectionModel().selectedIndexProperty().lessThan(0));
		list.setOnMouseClicked(e -> {
			if (e.getClickCount() == 2 && list.getSelectionModel().getSelectedIndex() >= 0) {
				d.setResult(list.getSelectionModel().getSelectedIndex());
				d.close();
			}
		});
		d.setResultConverter(b -> b == ButtonType.OK ? list.getSelectionModel().getSelectedIndex() : CANCEL);
		Integer r = d.showAndWait().orElse(CANCEL);
		return r == null || r < 0 ? CANCEL : r;
	}

	public static void Msgbox(Form owner, String message, String title) {
		Msgbox2(owner, message, title, "OK", "", "", null);
	}

	/** Buttons with an empty text are left out; the answer is DialogResponse.POSITIVE, CANCEL or NEGATIVE. */
	public static int Msgbox2(Form owner, String message, String title, String positive, String cancel, String negative,
			Image icon) {
		Alert a = alert(message, title, positive, cancel, negative, icon);
		init(a, owner, title);
		return answer(a.showAndWait().orElse(null));
	}

	/** An alert with up to three buttons (positive, cancel, negative); used by XUI's message boxes too. */
	public static Alert alert(String message, String title, String positive, String cancel, String negative, Image icon) {
		Alert a = new Alert(Alert.AlertType.NONE);
		a.setTitle(title);
		a.setContentText(message);
		a.getDialogPane().setMinHeight(javafx.scene.layout.Region.USE_PREF_SIZE);
		if (icon != null)
			a.setGraphic(new javafx.scene.image.ImageView(icon));
		if (positive != null && !positive.isEmpty())
			a.getButtonTypes().add(new ButtonType(positive, ButtonBar.ButtonData.YES));
		if (negative != null && !negative.isEmpty())
			a.getButtonTypes().add(new ButtonType(negative, ButtonBar.ButtonData.NO));
		if (cancel != null && !cancel.isEmpty())
			a.getButtonTypes().add(new ButtonType(cancel, ButtonBar.ButtonData.CANCEL_CLOSE));
		if (a.getButtonTypes().isEmpty())
			a.getButtonTypes().add(ButtonType.OK);
		return a;
	}

	/** The code of the button that closed an alert made by alert(). */
	public static int answer(ButtonType b) {
		if (b == null || b.getButtonData() == ButtonBar.ButtonData.CANCEL_CLOSE)
			return CANCEL;
		if (b.getButtonData() == ButtonBar.ButtonData.NO)
			return NEGATIVE;
		return POSITIVE;
	}

	private static void init(Dialog<?> d, Form owner, String title) {
		d.setTitle(title);
		if (owner != null && owner.stage != null && owner.stage.isShowing())
			d.initOwner(owner.stage);
	}
}
