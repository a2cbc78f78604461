// Stand-in for the B4X library class B4XListTemplate: a B4XDialog template listing options in a CustomListView, with single or multiple selection.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import b4j.example.customlistview;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;

public class b4xlisttemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xlisttemplate", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/** The colour of a chosen item in multiple selection. */
	private static final int SELECTED_COLOR = 0xFF0083B8;

	public Common __c = null;
	public B4XViewWrapper _mbase = null;
	public customlistview _customlistview1 = null;
	/** The texts to choose from. */
	public List _options = null;
	/** The chosen item (single selection), or the last one clicked (multiple selection); "" when none. */
	public String _selecteditem = "";
	/** The chosen items (multiple selection); set before showing to preselect items. */
	public List _selecteditems = null;
	public boolean _allowmultiselection = false;
	public int _multiselectionminimum = 0;
	public b4xdialog _mdialog = null;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		_customlistview1 = new customlistview();
		_options = new List();
		_selecteditem = "";
		_selecteditems = new List();
		_allowmultiselection = false;
		_multiselectionminimum = 0;
		_mdialog = null;
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		Pane base = new Pane();
		base.setPrefSize(300, 300);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		Pane clvBase = new Pane();
		clvBase.relocate(0, 0);
		clvBase.setPrefSize(300, 300);
		base.getChildren().add(clvBase);
		_customlistview1 = new customlistview();
		_customlistview1._initialize(ba, this, "CustomListView1");
		Map props = new Map();
		props.Initialize();
		props.Put("DividerColor", "0xFFD9D7DE");
		props.Put("DividerHeight", "2");
		props.Put("PressedColor", "0xFF7EB4FA");
		props.Put("InsertAnimationDuration", "0");
		props.Put("ListOrientation", "Vertical");
		props.Put("ShowScrollBar", "True");
		_customlistview1._designercreateview(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), clvBase),
				AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), new Label()), props);
		_selecteditems.Initialize();
		return "";
	}

	public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
		return _mbase;
	}

	/** Fills the list with the options, marking the preselected ones. */
	public String _show(b4xdialog _dialog) throws Exception {
		_mdialog = _dialog;
		_selecteditem = "";
		if (!_selecteditems.IsInitialized())
			_selecteditems.Initialize();
		_customlistview1._clear();
		for (int i = 0; i < _options.getSize(); i++) {
			Object item = _options.Get(i);
			_customlistview1._addtextitem(item, item);
			if (_allowmultiselection && _selecteditems.IndexOf(item) >= 0)
				_customlistview1._getpanel(i).setColor(SELECTED_COLOR);
		}
		_updateokbutton();
		return "";
	}

	/** In multiple selection the OK button needs at least MultiSelectionMinimum chosen items. */
	private void _updateokbutton() throws Exception {
		if (_allowmultiselection && _mdialog != null)
			((javafx.scene.Node) _mdialog._getbutton(-1).getObject())
					.setDisable(_selecteditems.getSize() < _multiselectionminimum);
	}

	public String _customlistview1_itemclick(int _index, Object _value) throws Exception {
		if (_mdialog == null)
			return "";
		_selecteditem = BA.ObjectToString(_value);
		if (!_allowmultiselection) {
			_mdialog._close(-1);
			return "";
		}
		int at = _selecteditems.IndexOf(_value);
		if (at >= 0) {
			_selecteditems.RemoveAt(at);
			_customlistview1._getpanel(_index).setColor(_customlistview1._defaulttextbackgroundcolor);
		} else {
			_selecteditems.Add(_value);
			_customlistview1._getpanel(_index).setColor(SELECTED_COLOR);
		}
		_updateokbutton();
		return "";
	}

	public String _dialogclosed(int _result) throws Exception {
		_mdialog = null;
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
