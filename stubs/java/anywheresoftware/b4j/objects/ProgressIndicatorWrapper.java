// Stand-in for the B4J runtime's ProgressIndicatorWrapper (and ProgressBarWrapper): progress from 0 to 1.
package anywheresoftware.b4j.objects;

import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;

public class ProgressIndicatorWrapper<T extends ProgressIndicator> extends NodeWrapper<T> {

	/** A value from 0 to 1; a negative value shows an indeterminate progress. */
	public void setProgress(double progress) {
		getObject().setProgress(progress);
	}

	public static class ProgressBarWrapper extends ProgressIndicatorWrapper<ProgressBar> {
	}
}
