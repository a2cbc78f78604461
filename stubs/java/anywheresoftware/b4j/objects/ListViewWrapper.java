// Stand-in for the B4J runtime's ListViewWrapper: a JavaFX ListView of texts or nodes.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.Node;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;

public class ListViewWrapper extends NodeWrapper<ListView<Object>> {
	@Override
	protected ListView<Object> newNode() {
		return new ListView<>();
	}

	/** A list view without a cell factory gets one that shows node items as nodes. */
	@Override
	public void setObject(ListView<Object> lv) {
		super.setObject(lv);
		if (lv != null && lv.getCellFactory() == null)
			lv.setCellFactory(v -> new ItemCell());
	}

	/** Shows a node item as itself and any other item as its text. */
	private static final class ItemCell extends ListCell<Object> {
		@Override
		protected void updateItem(Object item, boolean empty) {
			super.updateItem(item, empty);
			if (empty || item == null) {
				setText(null);
				setGraphic(null);
			} else if (item instanceof Node n) {
				setText(null);
				setGraphic(n);
			} else {
				setText(String.valueOf(item));
				setGraphic(null);
			}
		}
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

	public Object getSelectedItem() {
		return getObject().getSelectionModel().getSelectedItem();
	}
}
