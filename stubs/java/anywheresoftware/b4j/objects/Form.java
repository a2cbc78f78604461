// Stand-in for the B4J runtime's Form: a window (Stage) with a root pane, raising its events on its owner.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/** Events, raised on the BA that created the form as "<eventName>_<event>": CloseRequest (EventData; Consume keeps
 * the window open), Closed, Resize (Width, Height), FocusChanged (HasFocus), IconifiedChanged (Iconified). */
public class Form {
	/** The window (read by the program through JavaObject as the field "stage"). */
	public Stage stage;
	private AnchorPane rootPane;
	private BA ba;
	private String eventName;
	private boolean resizePending;

	/** The main form, on the stage that JavaFX gives the application; its event name is "mainform". */
	public void initWithStage(BA ba, Stage stage, double width, double height) {
		init(ba, "mainform", stage, width, height);
	}

	public void Initialize(BA ba, String eventName, double width, double height) {
		init(ba, eventName, new Stage(), width, height);
	}

	private void init(BA ba, String eventName, Stage stage, double width, double height) {
		this.ba = ba;
		this.eventName = eventName == null ? "" : eventName.toLowerCase();
		this.stage = stage;
		rootPane = new AnchorPane();
		Scene scene = width >= 0 && height >= 0 ? new Scene(rootPane, width, height) : new Scene(rootPane);
		stage.setScene(scene);
		stage.setOnCloseRequest(e -> raise("closerequest", AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), e)));
		stage.setOnHidden(e -> raise("closed"));
		scene.widthProperty().addListener((o, a, b) -> resized());
		scene.heightProperty().addListener((o, a, b) -> resized());
		stage.focusedProperty().addListener((o, a, b) -> raise("focuschanged", b));
		stage.iconifiedProperty().addListener((o, a, b) -> raise("iconifiedchanged", b));
	}

	private void raise(String event, Object... args) {
		if (ba != null && !eventName.isEmpty())
			ba.raiseEvent(this, eventName + "_" + event, args);
	}

	/** One Resize event for a change of width and height together. */
	private void resized() {
		if (resizePending)
			return;
		resizePending = true;
		Platform.runLater(() -> {
			resizePending = false;
			raise("resize", getWidth(), getHeight());
		});
	}

	public boolean IsInitialized() {
		return stage != null;
	}

	public void Show() {
		stage.show();
		stage.toFront();
	}

	public void Close() {
		stage.close();
	}



	public void setTitle(String title) {
		stage.setTitle(title);
	}

	/** "DECORATED", "UNDECORATED", "TRANSPARENT", "UTILITY" or "UNIFIED"; only before the form is first shown. */
	public void SetFormStyle(String style) {
		stage.initStyle(StageStyle.valueOf(style.toUpperCase()));
	}

	public void setIcon(Image icon) {
		stage.getIcons().setAll(icon);
	}

	public PaneWrapper.ConcretePaneWrapper getRootPane() {
		return AbsObjectWrapper.ConvertToWrapper(new PaneWrapper.ConcretePaneWrapper(), rootPane);
	}

	/** The width of the form's content. */
	public double getWidth() {
		return stage.getScene().getWidth();
	}

	public double getHeight() {
		return stage.getScene().getHeight();
	}

	public double getWindowLeft() {
		return stage.getX();
	}

	public void setWindowLeft(double left) {
		stage.setX(left);
	}

	public double getWindowTop() {
		return stage.getY();
	}

	public void setWindowTop(double top) {
		stage.setY(top);
	}

	public double getWindowWidth() {
		return stage.getWidth();
	}

	public void setWindowWidth(double width) {
		stage.setWidth(width);
	}

	public double getWindowHeight() {
		return stage.getHeight();
	}

	public void setWindowHeight(double height) {
		stage.setHeight(height);
	}


	public void setAlwaysOnTop(boolean onTop) {
		stage.setAlwaysOnTop(onTop);
	}

	public void SetWindowSizeLimits(double minWidth, double minHeight, double maxWidth, double maxHeight) {
		stage.setMinWidth(minWidth);
		stage.setMinHeight(minHeight);
		stage.setMaxWidth(maxWidth);
		stage.setMaxHeight(maxHeight);
	}
}
