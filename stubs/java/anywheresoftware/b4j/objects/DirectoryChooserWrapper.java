// Stand-in for the B4J runtime's DirectoryChooserWrapper: the JavaFX folder dialog.
package anywheresoftware.b4j.objects;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.stage.DirectoryChooser;

public class DirectoryChooserWrapper extends AbsObjectWrapper<DirectoryChooser> {
	public void Initialize() {
		setObject(new DirectoryChooser());
	}

	public void setInitialDirectory(String dir) {
		File f = new File(dir);
		getObject().setInitialDirectory(f.isDirectory() ? f : null);
	}

	public void setTitle(String title) {
		getObject().setTitle(title);
	}

	/** The chosen folder's path, or "" when the user cancels. */
	public String Show(Form owner) {
		File f = getObject().showDialog(owner == null ? null : owner.stage);
		return f == null ? "" : f.getAbsolutePath();
	}
}
