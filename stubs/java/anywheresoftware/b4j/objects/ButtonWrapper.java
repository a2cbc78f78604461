// Stand-in for the B4J runtime's ButtonWrapper (and its RadioButtonWrapper): buttons raising Click.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.objects.collections.List;
import javafx.scene.control.Button;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;

public class ButtonWrapper extends LabeledWrapper<Button> {
	@Override
	protected Button newNode() {
		return new Button();
	}

	public static class RadioButtonWrapper extends LabeledWrapper<RadioButton> {
		@Override
		protected RadioButton newNode() {
			return new RadioButton();
		}

		public boolean getSelected() {
			return getObject().isSelected();
		}

		public void setSelected(boolean selected) {
			getObject().setSelected(selected);
		}

		/** Puts the radio buttons of the list (nodes or wrappers) into one group with this one. */
		public void GroupRadioButtons(List buttons) {
			ToggleGroup group = getObject().getToggleGroup() != null ? getObject().getToggleGroup() : new ToggleGroup();
			getObject().setToggleGroup(group);
			for (Object o : buttons.getObject()) {
				Object n = o instanceof anywheresoftware.b4a.AbsObjectWrapper<?> w ? w.getObject() : o;
				((RadioButton) n).setToggleGroup(group);
			}
		}
	}
}
