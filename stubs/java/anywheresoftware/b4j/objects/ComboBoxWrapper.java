// Stand-in for the B4J runtime's ComboBoxWrapper: a JavaFX ComboBox raising SelectedIndexChanged and ValueChanged.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.ComboBox;

public class ComboBoxWrapper extends NodeWrapper<ComboBox<Object>> {
	@Override
	protected ComboBox<Object> newNode() {
		return new ComboBox<>();
	}

	/** The live list of items. */
	public List getItems() {
		return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getItems());
	}

	public int getSelectedIndex() {
		return getObject().getSelectionModel().getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		if (index < 0)
			getObject().getSelectionModel().clearSelection();
		else
			getObject().getSelectionModel().select(index);
	}

	public Object getValue() {
		return getObject().getValue();
	}

}
