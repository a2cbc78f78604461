// Stand-in for the B4J runtime's FileChooserWrapper: the JavaFX file dialogs (open, open several, save).
package anywheresoftware.b4j.objects;

import java.io.File;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.stage.FileChooser;

public class FileChooserWrapper extends AbsObjectWrapper<FileChooser> {
	public void Initialize() {
		setObject(new FileChooser());
	}

	public void setInitialDirectory(String dir) {
		File f = new File(dir);
		getObject().setInitialDirectory(f.isDirectory() ? f : null);
	}


	public void setTitle(String title) {
		getObject().setTitle(title);
	}

	/** Sets the one extension filter, e.g. ("ADIF", ["*.adi"]). */
	public void SetExtensionFilter(String description, List extensions) {
		ArrayList<String> ext = new ArrayList<>();
		for (Object o : extensions.getObject())
			ext.add(String.valueOf(o));
		getObject().getExtensionFilters().setAll(new FileChooser.ExtensionFilter(description, ext));
	}

	/** The chosen file's path, or "" when the user cancels. */
	public String ShowOpen(Form owner) {
		File f = getObject().showOpenDialog(owner == null ? null : owner.stage);
		return f == null ? "" : f.getAbsolutePath();
	}

	/** The chosen files' paths; a list that is not initialized when the user cancels. */
	public List ShowOpenMultiple(Form owner) {
		java.util.List<File> files = getObject().showOpenMultipleDialog(owner == null ? null : owner.stage);
		List l = new List();
		if (files != null) {
			l.Initialize();
			for (File f : files)
				l.Add(f.getAbsolutePath());
		}
		return l;
	}

	public String ShowSave(Form owner) {
		File f = getObject().showSaveDialog(owner == null ? null : owner.stage);
		return f == null ? "" : f.getAbsolutePath();
	}
}
