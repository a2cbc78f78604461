/*
 * Runs the Info page. On creation it loads the Info layout, sets the title and window icon, and
 * shows the version and build time; its buttons open the changelog, privacy text, manual, credits
 * and a mail link. The changelog appears in a web view inside the same window and uses its own
 * window geometry, saved under the key Changelog. The page's own geometry is saved under its page
 * ID only while that web view is hidden, so the two never overwrite each other. _w and _h carry
 * the page size across the switch.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.WebViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class info extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;
	/**
	 * Runs once per instance from _initialize; the first instance loads the sub table, and every
	 * later one reuses it through the static htSubs.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.info", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		// In shell mode _class_globals is called by reflection; otherwise it runs through the
		// class_globals event, and either way every field's wrapper is created.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.info.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public JFX _fx = null;
public Form _form = null;
public LabelWrapper _lbl_info_1 = null;
public LabelWrapper _lbl_info_2 = null;
public LabelWrapper _lbl_info = null;
public LabelWrapper _label4 = null;
public ButtonWrapper _btn_changelogview = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _lbl_email = null;
public ButtonWrapper _btn_credits = null;
public LabelWrapper _lbl_vers_berg = null;
public ButtonWrapper _btn_datenschutz = null;
public ButtonWrapper _btn_infoback = null;
public ButtonWrapper _btn_hilfe = null;
public anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader1 = null;
public String _meintext = "";
public WebViewWrapper _wv_changelog = null;
/**
 * Window width and height taken when the changelog opens and restored when it closes; both stay 0
 * until the changelog has been opened once.
 */
public double _w = 0;
public double _h = 0;
public ButtonWrapper _btn_close_changelog = null;
public b4j.example.cssutils _cssutils = null;
public b4j.example.dateutils _dateutils = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public b4j.udxlog_win.comaputilities _comaputilities = null;
public b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public b4j.udxlog_win.gpx_modul _gpx_modul = null;
public b4j.udxlog_win.gpx_service _gpx_service = null;
public b4j.udxlog_win.karte _karte = null;
public b4j.udxlog_win.loc_service _loc_service = null;
public b4j.udxlog_win.logcheck _logcheck = null;
public b4j.udxlog_win.merge_service _merge_service = null;
public b4j.udxlog_win.setup _setup = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xcollections _b4xcollections = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public b4j.udxlog_win.httputils2service _httputils2service = null;
public b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// No state waits, so the sub finishes inside this first resume call before the wrapper is
// returned.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.info parent) {
this.parent = parent;
}
b4j.udxlog_win.info parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// States go 0, 1, then 3 or straight to 6, then -1; state 6 always completes with True, whether or
// not the position was saved.
while (true) {
switch (state) {
case -1:{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:{
state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("694109697","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
continue;
}
case 1:{
// the window position is only saved while the changelog is hidden
state = 6;
if (parent._wv_changelog.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
state = 3;
}
continue;
}
case 3:{
state = 6;
// Stores the page's native window geometry under its page ID in the starter module.
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
continue;
}
case 6:{
state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;}
default:
continue;
}
}
}
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("Info",ba);
_b4xpages._settitle(this,"UDXLog Win, Info");
// Here the page's native parent is a Form, which the icon call and the later window size and
// position calls need.
_form = (Form)(_b4xpages._getnativeparent(this));
_form.setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// The same compiledata entry under the key time is formatted twice, first as a date and then as a
// time, giving the build line as date followed by time in brackets.
_label4.setText("Version "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main._varversion))+"\nBuild: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(_main._compiledata.Get((Object)("time"))))+" ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",(Object)(_main._compiledata.Get((Object)("time"))))+")");
return "";
}
public String  _b4xpage_disappear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("694044161","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
// While the changelog shows, the window has the changelog's geometry, which must not be stored
// under the page ID.
if (_wv_changelog.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
 };
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("694175233","=> Resize Info: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
// Every resize is saved right away, except while the changelog is open.
if (_wv_changelog.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
 };
return "";
}
public String  _btn_changelogview_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("693519873","ChangeLogView...",0);
// The file is decoded as ISO-8859-1, so its characters only show correctly if it is stored in that
// encoding.
_textreader1.Initialize2(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changelog.htm").getObject(),"ISO-8859-1");
_meintext = _textreader1.ReadAll();
_textreader1.Close();
// remember the info window size to restore it when the changelog is closed
_w = _form.getWindowWidth();
_h = _form.getWindowHeight();
_wv_changelog.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A failure to restore the changelog geometry is logged, and the changelog still opens at the
// current size.
try { _starter._setformfrommap(_starter._windowposm,_form,"Changelog");
 } 
       catch (Exception e11) {
			ba.setLastException(e11); anywheresoftware.b4a.keywords.Common.LogImpl("693519887",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_btn_close_changelog.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Back and Credits stay hidden until _btn_close_changelog_click shows them again.
_btn_infoback.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn_credits.setVisible(anywheresoftware.b4a.keywords.Common.False);
_wv_changelog.LoadHtml(_meintext);
return "";
}
public String  _btn_close_changelog_click() throws Exception{
// Values go in the order left, top, height, width, and are saved before the window is resized
// back, so the next open restores this geometry.
try { _starter._formtomap_save2(_form.getWindowLeft(),_form.getWindowTop(),_form.getWindowHeight(),_form.getWindowWidth(),"Changelog");
 } 
       catch (Exception e6) {
			ba.setLastException(e6); anywheresoftware.b4a.keywords.Common.LogImpl("693585413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_wv_changelog.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Restores the size taken in _btn_changelogview_click; the window position is left as it is.
_form.setWindowWidth(_w);
_form.setWindowHeight(_h);
_btn_close_changelog.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn_infoback.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btn_credits.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _btn_credits_click() throws Exception{
_credits_show();
return "";
}
public String  _btn_datenschutz_click() throws Exception{
// Read the same way as the changelog, but the text is shown in a dialog through servicemodul, with
// _root passed along, instead of in _wv_changelog.
_textreader1.Initialize2(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"datenschutz.htm").getObject(),"ISO-8859-1");
_meintext = _textreader1.ReadAll();
_textreader1.Close();
_servicemodul._msgbox_webview(_meintext,"Datenschutz","OK","","","Lade Datenschutz",_root);
return "";
}
public String  _btn_hilfe_click() throws Exception{
// The manual is copied from the assets to _pfad_service on every click, and the external viewer
// gets the URI of that copy rather than of the asset.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Handbuch_UDXLog.pdf",_starter._pfad_service,"Handbuch_UDXLog.pdf");
_fx.ShowExternalDocument(anywheresoftware.b4a.keywords.Common.File.GetUri(_starter._pfad_service,"Handbuch_UDXLog.pdf"));
return "";
}
public String  _btn_infoback_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
public String  _class_globals() throws Exception{
// Each wrapper starts new and unbound; the Info layout loaded in _b4xpage_created assigns the
// views.
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_form = new Form();
_lbl_info_1 = new LabelWrapper();
_lbl_info_2 = new LabelWrapper();
_lbl_info = new LabelWrapper();
_label4 = new LabelWrapper();
_btn_changelogview = new ButtonWrapper();
_imageview1 = new ImageViewWrapper();
_lbl_email = new LabelWrapper();
_btn_credits = new ButtonWrapper();
_lbl_vers_berg = new LabelWrapper();
_btn_datenschutz = new ButtonWrapper();
_btn_infoback = new ButtonWrapper();
_btn_hilfe = new ButtonWrapper();
_textreader1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_meintext = "";
_wv_changelog = new WebViewWrapper();
_w = 0;
_h = 0;
_btn_close_changelog = new ButtonWrapper();
return "";
}
public String  _credits_show() throws Exception{
// Three localized texts are joined with blank lines; the box is asynchronous, so the method
// returns before the user closes it.
_xui.MsgboxAsync(ba,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main._loc._localize("txt_credit_1")))+"\n\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main._loc._localize("txt_credit_2_win")))+"\n\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main._loc._localize("txt_credit_4")))+"","Credits, Thanks..");
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Returns the instance itself so the caller can go on using it.
return this;
}
public String  _lbl_email_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("693716481","lbl eMail Click",0);
// The subject includes _main._varversion, so the mail names the running version.
_fx.ShowExternalDocument("mailto:support@mail.example?subject= UDXLog Win "+_main._varversion);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched directly; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
