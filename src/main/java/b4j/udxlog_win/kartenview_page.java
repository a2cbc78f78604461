/*
 * Shows map and statistics HTML files from the map cache folder `_starter._pfad_karten` in a
 * WebView, picked through a combo box. `_updatefiles` rebuilds the combo box from the folder and
 * loads the first entry. The clear-cache button runs a resumable sub that waits for the user's
 * multi-selection, deletes those files and then calls `_updatefiles` again. Close, disappear and
 * resize all hand the native window and page id to `_starter._formtomap_save`, so the window
 * geometry is saved under one key whichever event comes last.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.WebViewWrapper;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class kartenview_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	/**
	 * Runs to completion on its first resume, since it never waits. State 0 sets -1 first, logs,
	 * saves the window geometry and completes with true, which lets the page close.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.kartenview_page parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.kartenview_page parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = -1;
						Common.LogImpl("6113180673",("Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest"),0);
						// store the window position and size of this page
						parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
						Common.ReturnFromResumableSub(this,true);
						return;
					default:
						continue;
				}
			}
		}
	}
public Common __c;
	public B4XViewWrapper _root;
	public B4XViewWrapper.XUI _xui;
	public JFX _fx;
	public List _karte_datein;
	public ComboBoxWrapper _spn_datei;
	public WebViewWrapper _wv;
	public ButtonWrapper _btn_z_d;
	public ButtonWrapper _btn_z_u;
	public ButtonWrapper _btn_kartencachclear;
	public ButtonWrapper _btn_cancel;
	public cssutils _cssutils;
	public dateutils _dateutils;
	public main _main;
	public servicemodul _servicemodul;
	public dbutils _dbutils;
	public service_zusatz_info _service_zusatz_info;
	public get_gma_refs _get_gma_refs;
	public comaputilities _comaputilities;
	public dxcc_modul _dxcc_modul;
	public eqsl_upload _eqsl_upload;
	public gpx_modul _gpx_modul;
	public gpx_service _gpx_service;
	public karte _karte;
	public loc_service _loc_service;
	public logcheck _logcheck;
	public merge_service _merge_service;
	public setup _setup;
	public starter _starter;
	public b4xcollections _b4xcollections;
	public b4xpages _b4xpages;
	public httputils2service _httputils2service;
	public xuiviewsutils _xuiviewsutils;
	/**
	 * The sub is resumed synchronously before the wrapper is returned, so the wrapper is already
	 * completed with true when the caller receives it.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
		kartenview_page.ResumableSub_B4XPage_CloseRequest rsub = new kartenview_page.ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * The root is stored before the KartenView layout is loaded into it. The window title is set
	 * and the icon is loaded from logo.png in the assets folder.
	 */
	public String  _b4xpage_created (B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("KartenView",ba);
_b4xpages._settitle(this,"Karten & Statistiken");
_b4xpages._getnativeparent(this);
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(File.getDirAssets(),"logo.png").getObject()));
return "";
	}
	public String  _b4xpage_disappear() throws Exception{
Common.LogImpl("6113115137",("Page: "+_b4xpages._getpageid(this)+" Disappear"),0);
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
	}
	/**
	 * Saves the geometry on every resize event, so dragging a window edge causes many saves in a
	 * row.
	 */
	public String  _b4xpage_resize(int _width,int _height) throws Exception{
Common.LogImpl("6113246209",("=> Resize KartenView: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height)),0);
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
	}
	public String  _btn_cancel_click() throws Exception{
_b4xpages._closepage(this);
return "";
	}
	/**
	 * Returns as soon as the resumable sub reaches its WaitFor, so the click handler does not
	 * block while the selection dialog is open.
	 */
	public void  _btn_kartencachclear_click() throws Exception{
ResumableSub_btn_KartenCachClear_Click rsub = new ResumableSub_btn_KartenCachClear_Click(this);
rsub.resume(ba, null);
}
/**
 * States run 0 (list files and wait), 9 (take the selection), 1 (check for an empty selection),
 * 4/10/6/11 (delete loop), and 8 (refresh and notify).
 */
public static class ResumableSub_btn_KartenCachClear_Click extends BA.ResumableSub {
public ResumableSub_btn_KartenCachClear_Click(b4j.udxlog_win.kartenview_page parent) {
this.parent = parent;
}
b4j.udxlog_win.kartenview_page parent;
anywheresoftware.b4a.objects.collections.List _l_org = null;
anywheresoftware.b4a.objects.collections.List _l_ret = null;
int _c = 0;
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("6113049601","clearTmpKarten",0);
_l_org = new anywheresoftware.b4a.objects.collections.List();
// ListFiles gives bare file names, which is why the later Delete passes the same folder together
// with each name.
_l_org.Initialize2(Common.File.ListFiles(parent._starter._pfad_karten));
_l_org.SortCaseInsensitive(Common.True);
// let the user pick the cached map files to delete; resumes in state 9 with the selection
Common.WaitFor("complete", ba, this, parent._servicemodul._multilist(_l_org,parent._main._loc._localize("txt_Karten_Kill"),parent._root));
this.state = 9;
return;
case 9:
this.state = 1;
// The first event argument is the list of names the user selected.
_l_ret = (anywheresoftware.b4a.objects.collections.List) result[0];
if (true) break;

case 1:
this.state = 8;
// An empty selection jumps straight to state 8, so the list is still refreshed and the message
// still shown even though nothing was deleted.
if (_l_ret.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 7;
step7 = 1;
// With three names selected, the limit is 2 and `_c` runs 0, 1, 2. Step is always 1, so only the
// first half of the test in state 10 can apply.
limit7 = (int) (_l_ret.getSize()-1);
_c = (int) (0) ;
this.state = 10;
if (true) break;

case 10:
this.state = 7;
if ((step7 > 0 && _c <= limit7) || (step7 < 0 && _c >= limit7)) this.state = 6;
if (true) break;

case 11:
this.state = 10;
_c = ((int)(0 + _c + step7)) ;
if (true) break;

case 6:
this.state = 11;
Common.File.Delete(parent._starter._pfad_karten,BA.ObjectToString(_l_ret.Get(_c)));
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
// Rebuilds the combo box and reloads the WebView, so deleted files no longer appear.
parent._updatefiles();
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Karten_del"),parent._main._loc._localize("txt_fin"));
if (true) break;

default:
if (true) break;
        }
    }
}
}
public void  _complete(anywheresoftware.b4a.objects.collections.List _retlist) throws Exception{
	}
	/**
	 * Each click lowers the WebView zoom by 0.1; for example, 1.0 becomes 0.9.
	 */
	public String  _btn_z_d_click() throws Exception{
_wv.setZoom(_wv.getZoom()-0.1);
return "";
	}
	public String  _btn_z_u_click() throws Exception{
_wv.setZoom(_wv.getZoom()+0.1);
return "";
	}
	/**
	 * Runs from innerInitialize before any other sub and gives every view field a fresh wrapper.
	 */
	public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_karte_datein = new List();
_spn_datei = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_wv = new anywheresoftware.b4j.objects.WebViewWrapper();
_btn_z_d = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_z_u = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_kartencachclear = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_cancel = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
	}
	public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
		}

	/**
	 * Static, so the sub table is loaded once by the first instance and shared by all later ones.
	 */
	public static HashMap<String, Method> htSubs;
	/**
	 * The BA object is created only once per instance. In shell mode `_class_globals` is invoked
	 * by reflection; otherwise it is raised as an event.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.kartenview_page", this);
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
            this.ba.htSubs = htSubs;
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.kartenview_page.class).invoke(this, new Object[] {null});
		}
		else
            this.ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _spn_datei_valuechanged(Object _value) throws Exception{
Common.LogImpl("6112787457","Karte_spn_ItemClick",0);
_wv.LoadUrl("file://"+Common.File.Combine(_starter._pfad_karten,BA.ObjectToString(_value)+".htm"));
return "";
	}
	public String  _updatefiles() throws Exception{
anywheresoftware.b4a.objects.collections.List _l_files = null;
String _s = "";
int _c = 0;
String _perg = "";
// Re-initialized on every call, so repeated refreshes never accumulate old entries.
_karte_datein.Initialize();
_l_files = new anywheresoftware.b4a.objects.collections.List();
_l_files.Initialize();
_l_files.Clear();
// the folder may not exist yet
try { 
if (Common.File.IsDirectory(_starter._pfad_karten,"")) { 
_l_files.AddAll(Common.File.ListFiles(_starter._pfad_karten));
 };
 } 
       catch (Exception e15) {
			// A failure is only recorded, and the file list stays empty.
			ba.setLastException(e15);
 };
_s = "";
{
final int step19 = 1;
final int limit19 = (int) (_l_files.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit19 ;_c = _c + step19 ) {
_perg = BA.ObjectToString(_l_files.Get(_c));
// Only .htm files are offered; every other file in the folder is ignored.
if (_perg.endsWith(".htm")) { 
// the statistics page is added after the maps
if (_perg.contains("Auswertung")) { 
// If several file names contain Auswertung, only the last one in listing order is kept.
_s = _perg.replace(".htm","");
 }else {
_karte_datein.Add((Object)(_perg.replace(".htm","")));
 };
 };
 }
};
_spn_datei.getItems().Clear();
_spn_datei.getItems().AddAll(_karte_datein);
if (_s.equals("")==Common.False) { 
_spn_datei.getItems().Add((Object)(_s));
 };
// Index 0 is the first map, or the statistics page when there are no maps. If the list is empty,
// Get fails and the exception is recorded by the catch below.
_spn_datei.setSelectedIndex((int) (0));
try { 
_wv.LoadUrl("file://"+Common.File.Combine(_starter._pfad_karten,BA.ObjectToString(_spn_datei.getItems().Get(_spn_datei.getSelectedIndex()))+".htm"));
 } 
       catch (Exception e31) {
			ba.setLastException(e31);
 };
return "";
	}
}
