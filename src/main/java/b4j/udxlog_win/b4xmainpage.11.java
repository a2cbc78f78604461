/*
 * Page logic for a JavaFX form that switches between entering a frequency and choosing a band, and
 * that reacts to focus on the call field. The QRG text field and kHz label are shown as one mode,
 * and the band combo box and its colour label as the other, with Label8's text naming the active
 * mode. When the call field loses focus, its text drives _checkzumberg_first and _checkworked,
 * each skipped while its own running flag is set.
 */
package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import java.util.Arrays;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public JFX _fx = null;
	
	public TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
	public LabelWrapper _lbl_khz = null;
	public LabelWrapper _lbl_band_col = null;
	public ComboBoxWrapper _spinner1 = null;
	public LabelWrapper _label8 = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
	public ListViewWrapper _listview_vberg = null;
	public ListViewWrapper _listview_zberg = null;
	public boolean _gma_jn_select = false;
	/**
	 * Reset from 3 to 0 whenever band mode is entered; other values are left alone.
	 */
	public byte _varclearround = 0;
	public boolean _varspinnerband = false;
	/**
	 * Focus loss on the call field always writes key "LV2" with value 1 here.
	 */
	public Map _hidemap = null;
	public boolean _checkwb4_running = false;
	public boolean _checkworked_run = false;
	public main _main = null;
	public b4xpages _b4xpages = null;

	// A double click on Label8 lets the user switch between QRG entry and band selection.
	public String _label8_mouseclicked(NodeWrapper.MouseEventWrapper _ev) throws Exception{
		String[] _strlist = null;
		int _i = 0;
		// Single clicks fall through and only the empty string is returned; consuming the event
		// keeps it from being handled further.
		if (_ev.getClickCount()>=2) { 
		__c.LogImpl("64194307","Label8_LongClick",0);
		_ev.Consume();
		Arrays.fill(new String[0],"");
		// The first entry toggles back to the mode that is currently hidden.
		if (_lbl_qrg.getVisible()==__c.True) { 
		_strlist = new String[]{"Band","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
		 }else {
		_strlist = new String[]{"QRG","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
		 };
		Form _form = b4xpages._getnativeparent(this);
		List _list = Common.ArrayToList(_strlist);
		// A negative result means nothing was chosen, and then the modes stay unchanged; for
		// example, choosing "70cm" returns 2, so _strlist[2] is used below.
		_i = _fx.InputList(_form,_list,main._loc._localize("txt_btn_Baender"),"",-1);
		if (_i>=0) { 
		// Index 0 is the toggle entry, so its meaning depends on which mode was visible when the
		// list was built.
		if (_i==0) { 
			if (_lbl_qrg.getVisible()==__c.True) { 
				_lbl_qrg.setVisible(__c.False);
				_lbl_khz.setVisible(__c.False);
				_spinner1.setVisible(__c.True);
				_lbl_band_col.setVisible(__c.True);
				_label8.setText("Band");
				if (_varclearround==3) { 
					_varclearround = (byte) (0);
				 };
			 }else {
				_lbl_khz.setVisible(__c.True);
				_lbl_qrg.setVisible(__c.True);
				_spinner1.setVisible(__c.False);
				_lbl_band_col.setVisible(__c.False);
				_label8.setText("QRG");
			};
		 }else {
			// Any band entry forces band mode, even when band mode is already showing.
			_lbl_qrg.setVisible(__c.False);
			_lbl_khz.setVisible(__c.False);
			_spinner1.setVisible(__c.True);
			_lbl_band_col.setVisible(__c.True);
			_label8.setText("Band");
			if (_varclearround==3) { 
				_varclearround = (byte) (0);
			 };
			// Add the chosen band to the spinner if it is not there yet, then select it.
			if (!_strlist[_i].equals("") && _spinner1.getItems().IndexOf((Object)(_strlist[_i]))==-1) { 
				_spinner1.getItems().Add((Object)(_strlist[_i]));
				_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_strlist[_i])));
			 }else {
				_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_strlist[_i])));
			 };
			// Receives the band text, for example "70cm", after the spinner selection has changed.
			_spinner1_setcol(_strlist[_i]);
		 };
		 };
		// Set on every double click, including when the dialog was cancelled.
		_varspinnerband = __c.True;
		 };
		return "";
	}
	public String _lbl_call_cursortoend() throws Exception{
		__c.LogImpl("62490369","lbl_Call_CourorToEnd",0);
		try {
		// Start and end are both the text length, so the caret moves to the end with nothing
		// selected; any exception is only logged.
		_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
		 } 
       catch (Exception e) {
			ba.setLastException(e);
		__c.LogImpl("62490373",BA.ObjectToString(__c.LastException(ba)),0);
		 };
		return "";
	}
	public String _lbl_call_focuschanged(boolean _hasfocus) throws Exception{
		__c.LogImpl("62555905","lbl_Call_FocusChanged",0);
		if (_hasfocus==__c.False) { 
			__c.LogImpl("62555908","has NO Focus",0);
			// Set on every focus loss, before the length check.
			_hidemap.Put((Object)("LV2"),(Object)(1));
			// Checks run only for text of three or more characters with no ";"; for example, "DL"
			// is skipped and "DL1" is checked.
			if (_lbl_call.getText().length()>=3) { 
				if (_lbl_call.getText().contains(";")==__c.False) { 
					if (main._setuppage._varsetup3_fillzumberg) { 
						if (_checkwb4_running==__c.False) { 
							_checkzumberg_first();
						 };
					 };
					if (_checkworked_run==__c.False) { 
						_checkworked("lbl_Call_FocusChanged");
						 };
				 };
			 };
		 }else {
			// Gaining focus hides both list views and clears the GMA JN selection flag.
			_listview_vberg.setVisible(__c.False);
			_listview_zberg.setVisible(__c.False);
			_gma_jn_select = __c.False;
			__c.LogImpl("62555926","GMA JN: "+__c.SmartStringFormatter("",(Object)(_gma_jn_select))+" in lbl_Call_FocusChanged",0);
			__c.LogImpl("62555928","SetSelection bei Call_FocusChanged",0);
			_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
			// With a ";" in the text the caret stays at the end; otherwise the whole text is
			// selected.
			if (_lbl_call.getText().contains(";")==__c.False) { 
				_lbl_call.SelectAll();
			 };
			_lbl_call.RequestFocus();
			__c.LogImpl("62555933","Focus",0);
		 };
		return "";
	}
}
