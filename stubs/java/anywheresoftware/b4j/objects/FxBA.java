// Stand-in for the B4J runtime's FxBA: the BA of a JavaFX program's modules and classes.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;
import javafx.application.Application;

public class FxBA extends BA {
	/** The running JavaFX application (for HostServices). */
	public static Application application;

	public FxBA(String packageName, String className, Object target) {
		super(packageName, className, target);
	}
}
