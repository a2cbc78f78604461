// Stand-in for the B4X custom view AnotherProgressBar: a busy bar that runs while it is visible.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.Pane;

/**
 * Shows an indeterminate JavaFX ProgressBar sized to the base pane, with its visibility bound to
 * the pane's. Once _designercreateview has set that pane, _setvisible toggles it, which shows or
 * hides the bar.
 */
public class anotherprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.anotherprogressbar", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	public B4XViewWrapper _mbase = null;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		ProgressBar bar = new ProgressBar(ProgressBar.INDETERMINATE_PROGRESS);
		bar.prefWidthProperty().bind(pane.widthProperty());
		bar.prefHeightProperty().bind(pane.heightProperty());
		bar.setMaxWidth(Double.MAX_VALUE);
		// the bar only animates while it is shown
		bar.visibleProperty().bind(pane.visibleProperty());
		pane.getChildren().add(bar);
		return "";
	}

	public String _setvisible(boolean _visible) throws Exception {
		if (_mbase != null && _mbase.IsInitialized())
			((Pane) _mbase.getObject()).setVisible(_visible);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
