// Stand-in for the B4J runtime's TableViewWrapper: a JavaFX TableView whose rows are Object arrays.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.collections.FXCollections;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

public class TableViewWrapper extends NodeWrapper<TableView<Object[]>> {
	@Override
	protected TableView<Object[]> newNode() {
		return new TableView<>();
	}

	/** Replaces the columns by one column per header text; column i shows element i of each row (the column's
	 * default cells show a node value as itself and any other value as its text). */
	public void SetColumns(List headers) {
		getObject().getColumns().clear();
		for (int i = 0; i < headers.getSize(); i++) {
			final int index = i;
			TableColumn<Object[], Object> col = new TableColumn<>(String.valueOf(headers.Get(i)));
			col.setCellValueFactory(f -> new ReadOnlyObjectWrapper<>(index < f.getValue().length ? f.getValue()[index] : null));
			getObject().getColumns().add(col);
		}
	}

	private TableColumn<Object[], ?> column(int index) {
		return getObject().getColumns().get(index);
	}

	public int getColumnsCount() {
		return getObject().getColumns().size();
	}

	public String GetColumnHeader(int index) {
		return column(index).getText();
	}

	public void SetColumnWidth(int index, double width) {
		column(index).setPrefWidth(width);
	}

	public double GetColumnWidth(int index) {
		return column(index).getWidth();
	}

	public void SetColumnSortable(int index, boolean sortable) {
		column(index).setSortable(sortable);
	}

	public void SetColumnVisible(int index, boolean visible) {
		column(index).setVisible(visible);
	}

	public boolean GetColumnVisible(int index) {
		return column(index).isVisible();
	}

	/** The live list of rows. */
	public List getItems() {
		return AbsObjectWrapper.ConvertToWrapper(new List(), getObject().getItems());
	}

	/** Shows the rows of the list (the table keeps that list). */
	@SuppressWarnings("unchecked")
	public void setItems(List rows) {
		getObject().setItems(FXCollections.observableList((java.util.List<Object[]>) rows.getObject()));
	}

	public int getSelectedRow() {
		return getObject().getSelectionModel().getSelectedIndex();
	}

	public void setSelectedRow(int index) {
		if (index < 0)
			getObject().getSelectionModel().clearSelection();
		else
			getObject().getSelectionModel().select(index);
	}

	/** The selected row, or null. */
	public Object[] getSelectedRowValues() {
		return getObject().getSelectionModel().getSelectedItem();
	}

	public void setSingleCellSelection(boolean single) {
		getObject().getSelectionModel().setCellSelectionEnabled(single);
	}
}
