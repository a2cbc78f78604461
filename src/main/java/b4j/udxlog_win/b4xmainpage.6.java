/*
 * Main page that holds the input fields, combo boxes and labels for one entry, plus a contest-mode
 * byte and a run flag. CheckZumBerg_Panel takes a result map with retBands, retZumBerg,
 * retZumBerg_Call and MultiCall, builds a dialog panel and fills _spn with the Spinner1 items that
 * are not in retBands. It then waits for the dialog's button code and writes the returned values
 * into _lbl_call, _lbl_zumberg and possibly Spinner1. The two checkbox handlers store and apply
 * the always-on-top setting, and switch the contest mode that sets the default _lbl_send value.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public Form _form = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
    public ComboBoxWrapper _spinner1 = null;
    public ComboBoxWrapper _spinner2 = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    /**
     * Set to 1 when the contest-mode box is checked and to 2 when it is unchecked; it stays 0
     * until the handler first runs.
     */
    public byte _contestmode = 0;
    public LabelWrapper _lbl = null;
    public ComboBoxWrapper _spn = null;
    public LabelWrapper _lbl_band = null;
    /**
     * Cleared in case 58 as soon as the dialog closes, whatever button was pressed.
     */
    public boolean _checkworked_panel_run = false;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public b4xpages _b4xpages = null;

    /**
     * State machine for a routine that can pause: each case is one step, and resume is called
     * again with the dialog result after the WaitFor in case 33.
     */
    public static class ResumableSub_CheckZumBerg_Panel extends BA.ResumableSub {
        public ResumableSub_CheckZumBerg_Panel(b4j.udxlog_win.b4xmainpage parent,anywheresoftware.b4a.objects.collections.Map _rmap) {
            this.parent = parent;
            this._rmap = _rmap;
        }
        b4j.udxlog_win.b4xmainpage parent;
        anywheresoftware.b4a.objects.collections.Map _rmap;
        b4j.udxlog_win.b4xdialog _cld_czb = null;
        anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
        anywheresoftware.b4a.objects.collections.List _retbands = null;
        String _retzumberg = "";
        String _retzumberg_call = "";
        boolean _multicall = false;
        String _spinner1_item = "";
        int _i = 0;
        int _lbl_height = 0;
        int _lbl_band_height = 0;
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
        int _r = 0;
        String _spn_item = "";
        /**
         * step33 and limit33 drive the counted loop over Spinner1 items in cases 13, 56 and 57.
         */
        int step33;
        int limit33;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            // Steps run one after another until state -1 returns, or until case 33 returns to wait
            // for the dialog.
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("62949123","CheckZumBerg_Panel",0);
_cld_czb = new b4j.udxlog_win.b4xdialog();
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent._xui.CreatePanel(ba,"");
_retbands = new anywheresoftware.b4a.objects.collections.List();
_retbands = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_rmap.Get((Object)("retBands"))));
_retzumberg = BA.ObjectToString(_rmap.Get((Object)("retZumBerg")));
_retzumberg_call = BA.ObjectToString(_rmap.Get((Object)("retZumBerg_Call")));
// A map without a MultiCall key counts as False.
_multicall = BA.ObjectToBoolean(_rmap.GetDefault((Object)("MultiCall"),(Object)(anywheresoftware.b4a.keywords.Common.False)));
anywheresoftware.b4a.keywords.Common.LogImpl("62949132","--------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949133",_retzumberg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949134",_retzumberg_call,0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949135","chk..."+BA.ObjectToString(parent._main._setuppage._varsetup3_fillzumberg_tol),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949136","Multicall "+BA.ObjectToString(_multicall),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949137","++++++++++++++",0);
_cld_czb._initialize(ba,parent._root);
// The panel is 400x400 dip while the layout loads; case 12 later sets its final height.
_pnl.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))),(double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))));
_pnl.LoadLayout("zumBergGefunden",ba);
_cld_czb._bordercornersradius = 5;
_cld_czb._putattop = anywheresoftware.b4a.keywords.Common.True;
_cld_czb._title = parent._main._loc._localize("txt_chk_SetUp3_FillZumBerg_T");
// The current Spinner1 band is taken before the dialog opens, so case 51 can tell whether the user
// chose a different band.
_spinner1_item = BA.ObjectToString(parent._spinner1.getItems().Get(parent._spinner1.getSelectedIndex()));
if (true) break;

case 1:
this.state = 12;
// Three texts are possible: A when neither the setup flag nor MultiCall is set, B when retZumBerg
// is non-empty, and C when it is empty, which shows only the returned call.
if (parent._main._setuppage._varsetup3_fillzumberg_tol || _multicall==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if ((_retzumberg).equals("") == false) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_B",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_retzumberg_call,_retzumberg})));
 if (true) break;

case 8:
this.state = 9;
parent._lbl.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_C",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_retzumberg_call})));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent._lbl.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_A",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{parent._lbl_call.getText(),_retzumberg})));
 if (true) break;

case 12:
this.state = 13;
// Height is the _spn top plus 40, given in raw units, while the earlier size used DipToCurrent.
_pnl.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (400),(double) (parent._spn.getTop()+40));
parent._lbl_band.setText(parent._main._loc._localizeparams("txt_chk_SetUp3_FillzumBerg_BG",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_spinner1_item})));
// An empty first entry sits at index 0, so a _spn with only one item offers no band, and index 1
// is the first real band.
parent._spn.getItems().Add((Object)(""));
if (true) break;

case 13:
// loop over all Spinner1 items
this.state = 22;
step33 = 1;
// With an empty Spinner1 the limit is -1, and case 56 skips the loop body.
limit33 = (int) ((parent._spinner1.getItems().getSize()-1));
_i = (int) (0) ;
this.state = 56;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
// offer only bands not already returned
this.state = 21;
// Example: Spinner1 [80m, 40m, 20m] with retBands [40m] gives _spn ["", 80m, 20m].
if (_retbands.IndexOf(parent._spinner1.getItems().Get(_i))<0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
parent._spn.getItems().Add(parent._spinner1.getItems().Get(_i));
 if (true) break;

case 21:
this.state = 57;
 if (true) break;

case 22:
this.state = 27;
if (parent._spn.getItems().getSize()>=2) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
// Selects the first real band in place of the empty entry.
parent._spn.setSelectedIndex((int) (1));
if (true) break;

case 27:
this.state = 28;
// Both texts are measured at a 400 dip width, so the band label sits 10 dip below the main text
// and _spn sits 10 dip below the band label.
_lbl_height = (int) (parent._servicemodul._measuremultilinetextheight(parent._lbl.getFont(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),parent._lbl.getText()));
_lbl_band_height = (int) (parent._servicemodul._measuremultilinetextheight(parent._lbl_band.getFont(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),parent._lbl_band.getText()));
parent._lbl_band.SetLayoutAnimated((int) (0),(double) (5),(double) (_lbl_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),_lbl_band_height);
parent._spn.SetLayoutAnimated((int) (0),(double) (5),(parent._lbl_band.getTop()+_lbl_band_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
anywheresoftware.b4a.keywords.Common.LogImpl("62949178","Spinner Size: "+BA.NumberToString(parent._spn.getItems().getSize()),0);
if (true) break;

case 28:
this.state = 33;
// Only the empty entry is left, so the band controls are hidden and the dialog shows just the Ja
// and Nein buttons.
if (parent._spn.getItems().getSize()<=1) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent._spn.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_band.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _cld_czb._showcustom(_pnl,"Ja","","Nein");
 if (true) break;

case 32:
this.state = 33;
parent._spn.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_band.setVisible(anywheresoftware.b4a.keywords.Common.True);
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = _cld_czb._showcustom(_pnl,"Band, Call, QTH","Call/QTH","Nein");
// negative button (-2)
_cld_czb._getbutton(-2).setLeft((double) (155));
_cld_czb._getbutton(-2).setWidth((double) (150));
 if (true) break;

case 33:
this.state = 34;
// positive button (-1)
_cld_czb._getbutton(-1).setLeft((double) (5));
_cld_czb._getbutton(-1).setWidth((double) (150));
// WaitFor takes this object as the routine to resume, and state 58 is set before returning, so the
// next resume reads the button code.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _rs);
this.state = 58;
return;

case 34:
this.state = 39;
// With no selection in _spn the chosen item is empty, and case 51 then leaves Spinner1 as it is.
if (parent._spn.getSelectedIndex()>=0) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_spn_item = BA.ObjectToString(parent._spn.getItems().Get(parent._spn.getSelectedIndex()));
 if (true) break;

case 38:
this.state = 39;
_spn_item = "";
 if (true) break;

case 39:
// -2: "Call/QTH", -1: "Band, Call, QTH"
this.state = 55;
// Any other _r value matches no case, so state 55 ends the routine and no field changes.
switch (BA.switchObjectToInt(_r,-2,-1)) {
case 0: {
this.state = 41;
if (true) break;
}
case 1: {
this.state = 47;
if (true) break;
}
}
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
// The call field is overwritten only under the same condition that made the message show
// retZumBerg_Call.
if (parent._main._setuppage._varsetup3_fillzumberg_tol || _multicall==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
parent._lbl_call.setText(_retzumberg_call);
 if (true) break;

case 45:
this.state = 55;
parent._lbl_zumberg.setText(_retzumberg);
 if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 51;
if (parent._main._setuppage._varsetup3_fillzumberg_tol || _multicall==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
parent._lbl_call.setText(_retzumberg_call);
 if (true) break;

case 51:
this.state = 54;
// Spinner1 changes only when a real band other than the current one was chosen.
if ((_spn_item).equals("") == false && (_spn_item).equals(_spinner1_item) == false) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
// _spn_item was copied from Spinner1's own items, so IndexOf finds it in that list.
parent._spinner1.setSelectedIndex(parent._spinner1.getItems().IndexOf((Object)(_spn_item)));
 if (true) break;

case 54:
this.state = 55;
parent._lbl_zumberg.setText(_retzumberg);
 if (true) break;

case 55:
this.state = -1;
if (true) break;

case 56:
this.state = 22;
// With step 1 the body in case 15 runs while _i is at most limit33, and the loop then goes on to
// case 22.
if (step33 > 0 && _i <= limit33 || step33 < 0 && _i >= limit33) this.state = 15;
if (true) break;

case 57:
this.state = 56;
_i = ((int)(0 + _i + step33)) ;
if (true) break;

case 58:
// dialog closed, result in result[0]
this.state = 34;
// The dialog completes with an Integer button code, such as -1 or -2.
_r = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("62949205","R: "+BA.NumberToString(_r),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62949208","Set CheckWorked_Panel_run auf False",0);
// The flag is cleared before any field is updated, so it is already False while cases 34 to 55
// run.
parent._checkworked_panel_run = anywheresoftware.b4a.keywords.Common.False;
_spn_item = "";
if (true) break;
}
}
}
};
/**
 * The OnTop value goes into the "setup" map in the key-value store, and is then applied to the
 * window that hosts this page.
 */
public String  _chk_alwaysontop_checkedchange(boolean _checked) throws Exception{
_main._setuppage._kvs._savesetupmap("setup",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("OnTop"),(Object)(_checked)}));
_form = new Form();
_form = _b4xpages._getnativeparent(b4xmainpage.this);
_form.setAlwaysOnTop(_checked);
return "";
}
/**
 * Checking the box sets mode 1 and hands formatting to _formatcontestmode; unchecking sets mode 2
 * and picks a default send report from the Spinner2 mode.
 */
public String  _chk_contestmode_checkedchange(boolean _checked) throws Exception{
String _mode = "";
if (_checked) { 
_contestmode = (byte) (1);
_formatcontestmode();
 }else {
_contestmode = (byte) (2);
_mode = BA.ObjectToString(_spinner2.getItems().Get(_spinner2.getSelectedIndex()));
// Example: FM or SSB gives "59", while any other mode, such as CW, gives "599".
if (_mode.equals("FM") || _mode.equals("SSB")) { 
_lbl_send.setText("59");
 }else {
_lbl_send.setText("599");
 };
 };
return "";
}
}
