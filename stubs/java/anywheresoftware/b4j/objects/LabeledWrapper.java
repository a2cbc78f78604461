// Stand-in for the B4J runtime's LabeledWrapper: text, text colour, font and wrapping of labels and buttons.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.scene.control.Labeled;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

public class LabeledWrapper<T extends Labeled> extends NodeWrapper<T> {
	public String getText() {
		return getObject().getText();
	}

	public void setText(String text) {
		getObject().setText(text);
	}


	public void setTextColor(Paint color) {
		getObject().setTextFill(color);
	}

	public JFX.FontWrapper getFont() {
		return AbsObjectWrapper.ConvertToWrapper(new JFX.FontWrapper(), getObject().getFont());
	}

	public void setFont(Font font) {
		getObject().setFont(font);
	}

	/** The position of the content, e.g. "CENTER_LEFT" (javafx.geometry.Pos). */
	public void setAlignment(String pos) {
		getObject().setAlignment(javafx.geometry.Pos.valueOf(pos));
	}


	public void setWrapText(boolean wrap) {
		getObject().setWrapText(wrap);
	}
}
