// Stand-in for the B4J runtime's CheckboxWrapper: a JavaFX CheckBox raising CheckedChange.
package anywheresoftware.b4j.objects;

import javafx.scene.control.CheckBox;

public class CheckboxWrapper extends LabeledWrapper<CheckBox> {
	@Override
	protected CheckBox newNode() {
		return new CheckBox();
	}

	public boolean getChecked() {
		return getObject().isSelected();
	}

	public void setChecked(boolean checked) {
		getObject().setSelected(checked);
	}
}
