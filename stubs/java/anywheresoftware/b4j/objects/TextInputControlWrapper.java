// Stand-in for the B4J runtime's TextInputControlWrapper (TextField, TextArea): text, selection and TextChanged.
package anywheresoftware.b4j.objects;

import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;

public class TextInputControlWrapper<T extends TextInputControl> extends NodeWrapper<T> {
	public String getText() {
		return getObject().getText();
	}

	public void setText(String text) {
		getObject().setText(text);
	}


	public void setEditable(boolean editable) {
		getObject().setEditable(editable);
	}

	/** Selects from start to end (equal values place the caret). */
	public void SetSelection(int start, int end) {
		getObject().selectRange(start, end);
	}

	public void SelectAll() {
		getObject().selectAll();
	}

	public int getSelectionStart() {
		return getObject().getSelection().getStart();
	}

	public int getSelectionEnd() {
		return getObject().getSelection().getEnd();
	}

	public static class TextFieldWrapper extends TextInputControlWrapper<TextField> {
		@Override
		protected TextField newNode() {
			return new TextField();
		}
	}

	public static class TextAreaWrapper extends TextInputControlWrapper<TextArea> {
		@Override
		protected TextArea newNode() {
			return new TextArea();
		}


	}
}
