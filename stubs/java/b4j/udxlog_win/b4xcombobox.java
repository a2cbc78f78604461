// Stand-in for the XUI Views custom view B4XComboBox: a drop-down list of texts that raises SelectedIndexChanged on user choice.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.Pane;

/**
 * Wraps a JavaFX ComboBox that _class_globals creates and _designercreateview places in the base
 * pane, adding the listener that raises _selectedindexchanged. _setitems and _setselectedindex set
 * fromCode around their changes, so selections made by code raise no event, while a user choice
 * with an index of 0 or more does.
 */
public class b4xcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xcombobox", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	public B4XViewWrapper _mbase = null;
	private Object mCallBack;
	private String mEventName;
	private ComboBox<String> cmbBox;
	/** True while the code (not the user) changes items or selection: no event then. */
	private boolean fromCode;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		cmbBox = new ComboBox<>();
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		mCallBack = _callback;
		mEventName = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		Pane pane = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pane);
		cmbBox.prefWidthProperty().bind(pane.widthProperty());
		cmbBox.prefHeightProperty().bind(pane.heightProperty());
		cmbBox.setMaxWidth(Double.MAX_VALUE);
		cmbBox.getSelectionModel().selectedIndexProperty().addListener((o, oldIndex, newIndex) -> {
			if (!fromCode && mCallBack != null && newIndex.intValue() >= 0)
				BA.of(mCallBack).raiseEvent(this, mEventName + "_selectedindexchanged", newIndex.intValue());
		});
		pane.getChildren().add(cmbBox);
		return "";
	}

	/** Replaces the items; the first one is selected. */
	public String _setitems(List _items) throws Exception {
		ArrayList<String> texts = new ArrayList<>();
		for (int i = 0; i < _items.getSize(); i++)
			texts.add(BA.ObjectToString(_items.Get(i)));
		fromCode = true;
		try {
			cmbBox.getItems().setAll(texts);
			cmbBox.getSelectionModel().select(texts.isEmpty() ? -1 : 0);
		} finally {
			fromCode = false;
		}
		return "";
	}

	public int _getsize() throws Exception {
		return cmbBox.getItems().size();
	}

	public String _getitem(int _index) throws Exception {
		return cmbBox.getItems().get(_index);
	}

	public int _indexof(String _item) throws Exception {
		return cmbBox.getItems().indexOf(_item);
	}

	public int _getselectedindex() throws Exception {
		return cmbBox.getSelectionModel().getSelectedIndex();
	}

	/** Selects an item (-1: none) without raising SelectedIndexChanged. */
	public String _setselectedindex(int _index) throws Exception {
		fromCode = true;
		try {
			if (_index < 0)
				cmbBox.getSelectionModel().clearSelection();
			else
				cmbBox.getSelectionModel().select(_index);
		} finally {
			fromCode = false;
		}
		return "";
	}

	/** The selected text, or "" when nothing is selected. */
	public String _getselecteditem() throws Exception {
		int i = cmbBox.getSelectionModel().getSelectedIndex();
		return i < 0 ? "" : cmbBox.getItems().get(i);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
