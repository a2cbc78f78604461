// Stand-in for the B4J runtime's LabelWrapper: a JavaFX Label.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Label;

public class LabelWrapper extends LabeledWrapper<Label> {
	@Override
	protected Label newNode() {
		return new Label();
	}
}
