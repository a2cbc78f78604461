/*
 * Runs a desktop map page that shows map tiles, lets the user pan and zoom it, and draws a red
 * line between two points with labelled pins. It sets things up in a fixed order. `_class_globals`
 * creates the page state. `_b4xpage_created` fills the zoom table and builds the first `_fmap`
 * from stored settings, and `_fcvmap_ready` hands `_fmap` to the `_fcvmap` view and draws it.
 * Later, `_zeichne_karte_line` replaces `_fmap` with a map that holds the line and its pins. It
 * sets `_varwaszumloeschen` so that `_loesche_karte` can later restore an empty map. Mouse clicks,
 * wheel scrolls and the settings dialog all act on the shared `_fcvmap` and `_fmap`, and every
 * change is shown only after `_fcvmap._draw()`.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class osm_karte extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of this class's subs found by reflection. It is static, so it is filled once by the
     * first instance and then shared by every later instance.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the `FxBA` context only on the first call. Then it runs `_class_globals`: by
     * reflection in shell mode, otherwise through `raiseEvent2`. Either way, the page fields exist
     * before any other sub uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.osm_karte", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.osm_karte.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Fast dispatch by sub name. Only `B4XPAGE_CREATED` is handled here, with `args[0]` as the
     * root view. Any other name returns `SubNotFound`.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so that the called sub can read it as the event sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub,"B4XPAGE_CREATED")) {
            return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _fxui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _form = null;
public b4j.udxlog_win.cvmap _fcvmap = null;
public b4j.udxlog_win.comaputilities._tmap _fmap = null;
public b4j.udxlog_win.b4xdialog _fdlg = null;
public b4j.udxlog_win.preferencesdialog _fprefdlg = null;
/**
 * Set to true by a double-click zoom or by drawing a line. `_loesche_karte` does its reset only
 * while this is true, and then clears it.
 */
public boolean _varwaszumloeschen = false;
/**
 * Map centre last chosen by this page: the start value, the double-click point, or the midpoint of
 * a drawn line.
 */
public b4j.udxlog_win.comaputilities._tmaplatlng _varcentervalue = null;
/**
 * Filled by `_b4xpage_created` with 20 values in metres per pixel, indexed by zoom level 0 to 19.
 * `_getzoomlevel_dist` reads it.
 */
public double[] _varzoomlevel = null;
/**
 * 500 ms timer. If a second map click arrives before it ticks, the click counts as a double click.
 */
public anywheresoftware.b4a.objects.Timer _kartetimerdouble = null;
/**
 * True from the first map click until the timer ticks or a double click is recognised.
 */
public boolean _kartetimerrun = false;
/**
 * Latitude of the first click, kept so that the second click can be compared with it.
 */
public double _kartetemplat = 0;
/**
 * Longitude of the first click, kept for the same comparison.
 */
public double _kartetemplon = 0;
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
/**
 * Handles the page close request. The resumable sub runs straight through, saves the window
 * position and completes with True. Under B4XPages, True lets the close go ahead.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the close request. State 0 does all the work and sets state -1, so `resume`
 * runs once and returns.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.osm_karte parent) {
this.parent = parent;
}
b4j.udxlog_win.osm_karte parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = -1;
// Logs the page id when the close is requested.
anywheresoftware.b4a.keywords.Common.LogImpl("621495809","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
// store the window position of this page
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
// Returns True as the result of the close request.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));
return;
            }
        }
    }
}
/**
 * Page setup, called once through `callSub` with the root view. It loads the `OSMKarte` layout,
 * sets the window title and icon, and routes mouse wheel events of the root pane to
 * `_scroll_event`. It fills the zoom table, initialises the two dialogs and builds the first
 * `_fmap`, centred at latitude 51, longitude 13 at zoom 8 with an empty shape list. Display flags,
 * offline mode and tile server are read from the stored `_osm_key` settings, each with a default
 * when the key is missing.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("620381697","OSM Page Create...",0);
// Keeps the root view so that the dialogs can be attached to it below.
_root = _root1;
_root.LoadLayout("OSMKarte",ba);
_b4xpages._settitle(osm_karte.this,"Karte, Kartendaten von OpenStreetMaps");
anywheresoftware.b4a.keywords.Common.LogImpl("620381705","Init OSM #2",0);
// The native `Form` is needed for the icon, the title, the root pane and the width and height used
// in `_getzoomlevel_dist`.
_form = _b4xpages._getnativeparent(osm_karte.this);
_form = _b4xpages._getnativeparent(osm_karte.this);
_form.setIcon(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject());
_form.setTitle("Karte, Kartendaten von OpenStreetMaps");
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps the JavaFX root pane so that `setOnScroll` can be called on it by reflection.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _form.getRootPane().getObject());
// mouse wheel events of the root pane are routed to _scroll_event
Object _f = _jo.CreateEventFromUI(ba,"javafx.event.EventHandler","scroll",anywheresoftware.b4a.keywords.Common.Null);
// From here on, every wheel event over the window calls `_scroll_event`.
_jo.RunMethod("setOnScroll",new Object[]{_f});
anywheresoftware.b4a.keywords.Common.LogImpl("620381721","Init OSM #3",0);
// meters per pixel for each zoom level
_varzoomlevel[(int) (0)] = 156412.0;
// Each entry is half of the one before, e.g. 156412 / 2 = 78206 for level 1, down to 0.298 for
// level 19. Larger zoom levels therefore mean fewer metres per pixel.
_varzoomlevel[(int) (1)] = 78206.0;
_varzoomlevel[(int) (2)] = 39103.0;
_varzoomlevel[(int) (3)] = 19551.0;
_varzoomlevel[(int) (4)] = 9776.0;
_varzoomlevel[(int) (5)] = 4888.0;
_varzoomlevel[(int) (6)] = 2444.0;
_varzoomlevel[(int) (7)] = 1222.0;
_varzoomlevel[(int) (8)] = 610.984;
_varzoomlevel[(int) (9)] = 305.492;
_varzoomlevel[(int) (10)] = 152.746;
_varzoomlevel[(int) (11)] = 76.373;
_varzoomlevel[(int) (12)] = 38.187;
_varzoomlevel[(int) (13)] = 19.093;
_varzoomlevel[(int) (14)] = 9.547;
_varzoomlevel[(int) (15)] = 4.773;
_varzoomlevel[(int) (16)] = 2.387;
_varzoomlevel[(int) (17)] = 1.193;
_varzoomlevel[(int) (18)] = 0.596;
_varzoomlevel[(int) (19)] = 0.298;
// The preferences dialog is created once with a 500 × 500 size and reused by both the Lat/Lng
// dialog and the settings menu. Each of them calls `_clear` and `_loadfromjson` first.
_fprefdlg._initialize(ba,_root,"Map",(int) (500),(int) (500));
_fdlg._initialize(ba,_root);
anywheresoftware.b4a.objects.collections.List _z = new anywheresoftware.b4a.objects.collections.List();
_z.Initialize();
// Start centre, latitude 51 and longitude 13. `_loesche_karte` uses the same centre when it resets
// the map.
_varcentervalue = _comaputilities._initlatlng(51,13);
// Builds the initial map at zoom 8 with rotation 0 and the empty list `_z` as its shapes. The GPS
// position is 0,0 with value 0. The same flag pattern is used again in `_loesche_karte` and
// `_zeichne_karte_line`.
_fmap = _comaputilities._initmap(_varcentervalue,(int) (8),(double) (0),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_z,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,_comaputilities._initgps(_comaputilities._initlatlng(0,0),(int) (0)));
_fmap.fShowCompass = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("620381761","Init OSM #4",0);
// Stored settings are numbers turned into booleans by `_bintobool`. A missing key gives 0, except
// `fShowZoom`, whose default is 1.
_fmap.fShowGrid = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowGrid"),(Object)(0)))));
_fmap.fShowCenter = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0)))));
_fmap.fShowCenterLatLng = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowCenterLatLng"),(Object)(0)))));
_fmap.fShowZoom = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowZoom"),(Object)(1)))));
_fmap.fShowScale = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowScale"),(Object)(0)))));
// A missing `OfflineMode_Multi` key selects mode 4.
_fcvmap._setofflinemode_multi((byte) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("OfflineMode_Multi"),(Object)(4)))));
// A missing `T_Server` key keeps the tile server already held in `_main._ftilteserver`.
_main._ftilteserver = BA.ObjectToString(_main._setuppage._kvs._osm_key.GetDefault((Object)("T_Server"),(Object)(_main._ftilteserver)));
anywheresoftware.b4a.keywords.Common.LogImpl("620381770","fin #4",0);
anywheresoftware.b4a.keywords.Common.LogImpl("620381772","......finisch",0);
return "";
}
/**
 * Saves the window position and size under this page's id whenever the page is hidden.
 */
public String  _b4xpage_disappear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621430273","Page: "+_b4xpages._getpageid(osm_karte.this)+" Disappear",0);
_starter._formtomap_save(_b4xpages._getnativeparent(osm_karte.this),_b4xpages._getpageid(osm_karte.this));
return "";
}
/**
 * Saves the window geometry on every resize, so the last size is kept even if the page is never
 * closed normally.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621561345","=> Resize OSM Karte: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height)+"",0);
_starter._formtomap_save(_b4xpages._getnativeparent(osm_karte.this),_b4xpages._getpageid(osm_karte.this));
return "";
}
/**
 * Creates fresh, uninitialised wrappers for every page field and resets the flags and the
 * temporary click coordinates. It must run before `_b4xpage_created`, because that sub writes into
 * the 20-entry `_varzoomlevel` array created here.
 */
public String  _class_globals() throws Exception{
// Only an empty wrapper at this point. `_b4xpage_created` replaces it with the real root view.
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_fxui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new anywheresoftware.b4j.objects.Form();
_fcvmap = new b4j.udxlog_win.cvmap();
_fmap = new b4j.udxlog_win.comaputilities._tmap();
_fdlg = new b4j.udxlog_win.b4xdialog();
_fprefdlg = new b4j.udxlog_win.preferencesdialog();
_varwaszumloeschen = anywheresoftware.b4a.keywords.Common.False;
_varcentervalue = new b4j.udxlog_win.comaputilities._tmaplatlng();
// meters per pixel, one entry per zoom level
_varzoomlevel = new double[(int) (20)];
// The timer is only created here. `_fcvmap_mapclicked` initialises it with its interval and event
// name.
_kartetimerdouble = new anywheresoftware.b4a.objects.Timer();
_kartetimerrun = anywheresoftware.b4a.keywords.Common.False;
_kartetemplat = (double) (0.0);
_kartetemplon = (double) (0.0);
return "";
}
/**
 * Handles centre changes by doing nothing.
 */
public String  _fcvmap_centerlatlngchanged(b4j.udxlog_win.comaputilities._tmaplatlng _alatlng) throws Exception{
return "";
}
/**
 * Starts the Lat/Lng dialog. The resumable sub runs until it waits for the dialog, then returns,
 * so this event handler does not block.
 */
public void  _fcvmap_centerlatlngclicked(b4j.udxlog_win.comaputilities._tmaplatlng _alatlng) throws Exception{
new ResumableSub_fcvMap_CenterlatlngClicked(this,_alatlng).resume(ba, null);
}
/**
 * State machine for the "goto Lat/Lng" dialog. State 0 opens the dialog and waits. State 5 takes
 * the result. States 1 and 3 re-centre the map only on a positive result, and state 4 ends.
 */
public static class ResumableSub_fcvMap_CenterlatlngClicked extends BA.ResumableSub {
public ResumableSub_fcvMap_CenterlatlngClicked(b4j.udxlog_win.osm_karte parent,b4j.udxlog_win.comaputilities._tmaplatlng _alatlng) {
this.parent = parent;
this._alatlng = _alatlng;
}
b4j.udxlog_win.osm_karte parent;
b4j.udxlog_win.comaputilities._tmaplatlng _alatlng;
/**
 * Holds the dialog values. The dialog is shown with this map and the values are read back from it
 * afterwards, so the edits arrive through the same object.
 */
anywheresoftware.b4a.objects.collections.Map _d = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Clears the shared dialog before loading the Lat/Lng layout, because the settings menu loads a
// different layout into the same object.
parent._fprefdlg._clear();
parent._fprefdlg._loadfromjson(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"latlng.json"));
parent._fprefdlg._settitle("goto Lat/Lng");
// ask for lat/lng
_d = new anywheresoftware.b4a.objects.collections.Map();
// Pre-fills the dialog with the coordinates of the clicked centre.
_d = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("lat"),(Object)(_alatlng.fLat),(Object)("lng"),(Object)(_alatlng.fLng)});
// Registers for the `complete` event of `_showdialog`. `resume` is called again with the dialog
// result once the user closes the dialog.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fprefdlg._showdialog(_d,"OK","CANCEL")));
// On resume, state 5 reads the result that came with the `complete` event.
this.state = 5;
return;
case 5:
//C
this.state = 1;
// `result[0]` is the dialog response code, which is compared with -1 below.
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// -1: positive dialog response
if (_result==-1) { 
// Any other response, such as cancel, goes straight to state 4 and leaves the map unchanged.
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Reads the possibly edited `lat` and `lng` back from `_d` and moves the map centre there. The
// zoom level stays as it was.
parent._fcvmap._setcenterlatlng(parent._comaputilities._initlatlng(BA.ObjectToNumber(_d.Get((Object)("lat"))),BA.ObjectToNumber(_d.Get((Object)("lng")))));
anywheresoftware.b4a.keywords.Common.LogImpl("621168136","Draw #4",0);
parent._fcvmap._draw();
 if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// target of the "complete" events awaited by Wait For
public void  _complete(int _result) throws Exception{
}
/**
 * Clicking the compass turns the map back to direction 0 (north up).
 */
public String  _fcvmap_compassclicked(double _adirection) throws Exception{
_fcvmap._setcompassdirection((double) (0));
return "";
}
/**
 * Handles compass direction changes by doing nothing.
 */
public String  _fcvmap_compassdirectionchanged(double _adirection) throws Exception{
return "";
}
/**
 * Separates single clicks from double clicks with the timer. The first click stores its position
 * and starts the 500 ms timer. A second click before the tick counts as a double click only if
 * both latitude and longitude differ by less than 5 from the first. A double click stops the
 * timer, zooms in one level and centres the map on the clicked point.
 */
public String  _fcvmap_mapclicked(b4j.udxlog_win.comaputilities._tmaplatlng _alatlng) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621299201","Map Click..\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_alatlng.fLat))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_alatlng.fLng))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_kartetimerrun))+"\n",0);
// first click starts the timer, a second click before it ticks is a double click
if (_kartetimerrun==anywheresoftware.b4a.keywords.Common.False) { 
// The first click's position is kept for the comparison on the next click.
_kartetemplat = _alatlng.fLat;
_kartetemplon = _alatlng.fLng;
// The timer is initialised again on every first click, so a new 500 ms window starts each time.
_kartetimerdouble.Initialize(ba,"KarteTimerDouble",(long) (500));
_kartetimerdouble.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_kartetimerrun = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Logs the absolute latitude and longitude differences between the two clicks.
anywheresoftware.b4a.keywords.Common.LogImpl("621299214","Timer o.k..... \n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Abs(_kartetemplat-_alatlng.fLat)))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Abs(_kartetemplon-_alatlng.fLng)))+"",0);
// Example: a first click at 51.00/13.00 and a second at 51.02/13.01 give differences 0.02 and
// 0.01, both below 5. If either difference reaches 5, nothing happens and the timer keeps running
// until its tick resets the state.
if (anywheresoftware.b4a.keywords.Common.Abs(_kartetemplat-_alatlng.fLat)<5 && anywheresoftware.b4a.keywords.Common.Abs(_kartetemplon-_alatlng.fLng)<5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("621299219","Doppelklick",0);
_kartetimerrun = anywheresoftware.b4a.keywords.Common.False;
_kartetimerdouble.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The double-click point becomes the remembered centre and the new map centre.
_varcentervalue = _comaputilities._initlatlng(_alatlng.fLat,_alatlng.fLng);
_fmap.fShowCompass = anywheresoftware.b4a.keywords.Common.False;
// Zooms in by one and caps the level at 19, the last index of `_varzoomlevel`. For example, level
// 19 stays 19.
_fcvmap._setzoomlevel((int) (anywheresoftware.b4a.keywords.Common.Min(_fcvmap._getzoomlevel()+1,19)));
_fcvmap._setcenterlatlng(_varcentervalue);
// Marks the map as changed, so `_loesche_karte` will reset it.
_varwaszumloeschen = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("621299233","Draw #6",0);
_fcvmap._draw();
 };
 };
return "";
}
/**
 * Opens the settings menu without blocking the event. The work continues in the resumable sub
 * below.
 */
public void  _fcvmap_menuclicked() throws Exception{
new ResumableSub_fcvMap_MenuClicked(this).resume(ba, null);
}
/**
 * State machine for the settings dialog. States 1 to 28 scan `menu_neu.json` to find the text of
 * the current offline mode option. State 16 shows the dialog and waits, and state 29 receives the
 * result. On a positive result, states 19 to 23 apply the values to the map view, store them and
 * optionally empty the offline tile database. States 25 to 28 are the loop heads and loop steps of
 * the two nested `For Each` loops.
 */
public static class ResumableSub_fcvMap_MenuClicked extends BA.ResumableSub {
public ResumableSub_fcvMap_MenuClicked(b4j.udxlog_win.osm_karte parent) {
this.parent = parent;
}
b4j.udxlog_win.osm_karte parent;
/**
 * Current offline mode number, used to find the matching option text for the dialog.
 */
byte _tmpofflinemode = (byte) 0;
String _tmpofflinemode_string = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _colitems = null;
String _key = "";
anywheresoftware.b4a.objects.collections.List _options = null;
String _coloptions = "";
anywheresoftware.b4a.objects.collections.Map _d = null;
int _result = 0;
String _s = "";
byte _b = (byte) 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
/**
 * Outer loop over the `Items` list of the menu JSON. `index3` and `groupLen3` are kept as fields
 * so that the loop survives across `resume` calls.
 */
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Takes the current offline mode from the view, not from stored settings, so the dialog shows the
// mode actually in use.
_tmpofflinemode = parent._fcvmap._getofflinemode_multi();
_tmpofflinemode_string = "";
_parser = new anywheresoftware.b4j.objects.collections.JSONParser();
// Parses `menu_neu.json` once to read its option texts. The same file is read again in state 16 as
// the dialog layout.
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_neu.json"));
_jroot = new anywheresoftware.b4a.objects.collections.Map();
_jroot = _parser.NextObject();
_items = new anywheresoftware.b4a.objects.collections.List();
// `Items` must be a JSON array of objects, each with a `key` and, for `OnlineOffline`, an
// `options` array of strings.
_items = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_jroot.Get((Object)("Items"))));
if (true) break;

case 1:
//for
this.state = 16;
// Empty placeholder. Each turn of the loop in state 25 replaces it with the current item map.
_colitems = new anywheresoftware.b4a.objects.collections.Map();
group3 = _items;
index3 = 0;
groupLen3 = group3.getSize();
this.state = 25;
if (true) break;

case 3:
//C
this.state = 4;
_key = BA.ObjectToString(_colitems.Get((Object)("key")));
 if (true) break;

case 4:
//if
this.state = 15;
// Only the `OnlineOffline` item has its options searched. All other items go to state 15 and the
// next item.
if ((_key).equals("OnlineOffline")) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_options = new anywheresoftware.b4a.objects.collections.List();
// `options` holds the option texts of the `OnlineOffline` item.
_options = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_colitems.Get((Object)("options"))));
if (true) break;

case 7:
//for
this.state = 14;
// Inner loop over those option texts, with its index kept in fields for the same reason as the
// outer loop.
group7 = _options;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 27;
if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 13;
// the option text starts with the number of the current offline mode
if (_coloptions.startsWith(BA.NumberToString(_tmpofflinemode))) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
// The text of the matching option is kept. Later matches overwrite earlier ones, so the last
// matching option wins. For example, mode 2 matches an option such as "2 …".
_tmpofflinemode_string = _coloptions;
 if (true) break;

case 13:
//C
this.state = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("620971538","ColOptions:"+_coloptions,0);
 if (true) break;

case 28:
//C
this.state = 27;
index7++;
if (true) break;

case 14:
//C
this.state = 15;
;
 if (true) break;

case 15:
//C
this.state = 26;
;
 if (true) break;

case 16:
//C
this.state = 17;
// Resets the shared dialog and loads the settings layout from the same JSON that was scanned
// above.
parent._fprefdlg._clear();
parent._fprefdlg._loadfromjson(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_neu.json"));
parent._fprefdlg._settitle("Settings");
_d = new anywheresoftware.b4a.objects.collections.Map();
// Pre-fills the dialog from the view's current state. `OnlineOffline` gets the option text found
// above, or "" if none matched, and `ClearOffline` always starts unchecked.
_d = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("offlineMode"),parent._fcvmap._getofflinemode(),(Object)("showGrid"),parent._fcvmap._getshowgrid(),(Object)("showCenter"),parent._fcvmap._getshowcenter(),(Object)("showCenterLatLng"),parent._fcvmap._getshowcenterlatlng(),(Object)("showZoom"),parent._fcvmap._getshowzoom(),(Object)("showScale"),parent._fcvmap._getshowscale(),(Object)("OnlineOffline"),(Object)(_tmpofflinemode_string),(Object)("ClearOffline"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("T_Server"),(Object)(parent._main._ftilteserver)});
// Waits for the dialog's `complete` event. State 29 then receives the result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fprefdlg._showdialog(_d,"OK","CANCEL")));
this.state = 29;
return;
case 29:
//C
this.state = 17;
// The response code from the dialog, checked against -1 in state 17.
_result = (Integer) result[0];
;
if (true) break;

case 17:
//if
this.state = 24;
// -1: positive dialog response
if (_result==-1) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
// Applies each dialog value to the view. They take effect at the view's next draw.
parent._fcvmap._setofflinemode(BA.ObjectToBoolean(_d.Get((Object)("offlineMode"))));
parent._fcvmap._setshowgrid(BA.ObjectToBoolean(_d.Get((Object)("showGrid"))));
parent._fcvmap._setshowcenter(BA.ObjectToBoolean(_d.Get((Object)("showCenter"))));
parent._fcvmap._setshowcenterlatlng(BA.ObjectToBoolean(_d.Get((Object)("showCenterLatLng"))));
parent._fcvmap._setshowzoom(BA.ObjectToBoolean(_d.Get((Object)("showZoom"))));
parent._fcvmap._setshowscale(BA.ObjectToBoolean(_d.Get((Object)("showScale"))));
// The tile server entered in the dialog replaces the shared value in `_main`.
parent._main._ftilteserver = BA.ObjectToString(_d.Get((Object)("T_Server")));
// A missing `OnlineOffline` value gives "".
_s = BA.ObjectToString(_d.GetDefault((Object)("OnlineOffline"),(Object)("")));
// Only the first character of the option text is used as the mode. Options must therefore begin
// with a single digit, e.g. "3 …" gives mode 3.
_b = (byte) (Double.parseDouble(_s.substring((int) (0),(int) (1))));
parent._fcvmap._setofflinemode_multi(_b);
anywheresoftware.b4a.keywords.Common.LogImpl("620971571","Show Center: "+BA.ObjectToString((Object)(parent._fcvmap._getshowcenter())),0);
// Keeps `_fmap` in step with the view's centre flag.
parent._fmap.fShowCenter = parent._fcvmap._getshowcenter();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ShowGrid"),(Object)(parent._fcvmap._getshowgrid()));
_m.Put((Object)("ShowCenter"),(Object)(parent._fcvmap._getshowcenter()));
_m.Put((Object)("fShowCenterLatLng"),(Object)(parent._fcvmap._getshowcenterlatlng()));
_m.Put((Object)("fShowZoom"),(Object)(parent._fcvmap._getshowzoom()));
_m.Put((Object)("fShowScale"),(Object)(parent._fcvmap._getshowscale()));
_m.Put((Object)("OfflineMode_Multi"),(Object)(_b));
_m.Put((Object)("T_Server"),(Object)(parent._main._ftilteserver));
// Stores the new settings under `OSM`, using the keys that `_b4xpage_created`, `_fcvmap_ready`,
// `_loesche_karte` and `_zeichne_karte_line` read back.
parent._main._setuppage._kvs._savesetupmap("OSM",_m);
if (true) break;

case 20:
//if
this.state = 23;
// The clear option is checked only after the settings are saved, and only on a positive dialog
// result.
if (BA.ObjectToBoolean(_d.GetDefault((Object)("ClearOffline"),(Object)(anywheresoftware.b4a.keywords.Common.False)))) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
// Empties the view's offline tile database.
parent._fcvmap._emptydb();
 if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

case 24:
//C
this.state = -1;
;
if (true) break;

case 25:
//C
this.state = 16;
// Loop head of the outer loop. While items remain, it loads the next one and goes to state 3.
// Otherwise it goes to state 16 to show the dialog.
if (index3 < groupLen3) {
this.state = 3;
_colitems = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group3.Get(index3)));}
if (true) break;

case 26:
//C
this.state = 25;
index3++;
if (true) break;

case 27:
//C
this.state = 14;
// Loop head of the inner loop. While options remain, it loads the next text and goes to state 9.
// Otherwise it goes to state 14 and back to the outer loop.
if (index7 < groupLen7) {
this.state = 9;
_coloptions = BA.ObjectToString(group7.Get(index7));}
if (true) break;

            }
        }
    }
}

/**
 * Runs when the map view is ready. It hands the current `_fmap` to the view, hides the compass,
 * applies the stored centre flag and draws. Until this runs, the settings prepared in
 * `_b4xpage_created` are not shown.
 */
public String  _fcvmap_ready() throws Exception{
// `_setmap` must come before `_draw`, so that the first draw uses the map built in
// `_b4xpage_created`.
_fcvmap._setmap(_fmap);
_fmap.fShowCompass = anywheresoftware.b4a.keywords.Common.False;
_fcvmap._setshowcenter(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0))))));
anywheresoftware.b4a.keywords.Common.LogImpl("620709386","Draw #3",0);
_fcvmap._draw();
return "";
}
/**
 * Logs half of the value given by a click on the scale, labelled as the metres for 128 pixels.
 */
public String  _fcvmap_scaleclicked(double _aoutput) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621102593","128px = \t"+BA.NumberToString(_aoutput/(double)2)+" meters",0);
return "";
}
/**
 * Shows information about the shapes at a clicked point. The data of every shape is joined into
 * one text, one line per shape. The message box follows the type of the last shape only: "line"
 * gets the title "Info", "image" gets "Berg", and any other type, or an empty list, shows no box.
 */
public String  _fcvmap_shapesclicked(b4j.udxlog_win.comaputilities._tmaplatlng _alatlng,anywheresoftware.b4a.objects.collections.List _ashapes) throws Exception{
String _txt = "";
String _typ = "";
int _i = 0;
_txt = "";
_typ = "";
{
final int step10 = 1;
// With an empty list the limit is -1, so the loop does not run and `_txt` and `_typ` stay "".
final int limit10 = (int) (_ashapes.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10)) ) {
// Calls `getShape_Data` on each shape object and adds a line break after each result.
_txt = _txt+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_ashapes.Get(_i),"getShape_Data"))+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"";
// `_typ` is overwritten on each turn, so only the last shape's type decides the message box below.
_typ = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_ashapes.Get(_i),"getShape_Type"));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("621233675","-+-+-+-+-+-+-+-+-",0);
anywheresoftware.b4a.keywords.Common.LogImpl("621233676",_txt,0);
anywheresoftware.b4a.keywords.Common.LogImpl("621233677",_typ,0);
anywheresoftware.b4a.keywords.Common.LogImpl("621233678","-+-+-+-+-+-+-+-+-",0);
// Index 0 is "line" and index 1 is "image". Any other value matches no case.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_typ,"line","image")) {
case 0: {
_fxui.MsgboxAsync(ba,_txt,"Info");
 break; }
case 1: {
_fxui.MsgboxAsync(ba,_txt,"Berg");
 break; }
}
;
return "";
}
/**
 * Handles zoom level changes by doing nothing.
 */
public String  _fcvmap_zoomlevelchanged(int _aval) throws Exception{
return "";
}
/**
 * Finds a zoom level at which a distance in km fits in the window both vertically and
 * horizontally. It works out the metres per pixel needed for the height and for the width. For
 * each, it keeps the highest level whose table value is still larger, and returns the smaller of
 * the two levels.
 */
public byte  _getzoomlevel_dist(double _aentfernung,int _aposgesamt) throws Exception{
int _l = 0;
int _l1 = 0;
int _l2 = 0;
int _i = 0;
double _m = 0;
double _m2 = 0;
// log color blue
anywheresoftware.b4a.keywords.Common.LogImpl("620643841","getZoomLevel",0xFF0000FF);
// meters per pixel needed to fit the distance (km) into the form
_m = _aentfernung*1000/(double)_form.getHeight();
// Example: 100 km in an 800 px wide window needs 125 m/px. For a 500 px high window, the line
// above needs 200 m/px.
_m2 = _aentfernung*1000/(double)_form.getWidth();
{
final int step4 = 1;
final int limit4 = (int) (19);
_i = (int) (0) ;
// Scans all 20 levels. Because the table falls steadily, the last index with a larger value is the
// most zoomed-in level that still fits.
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
// For 200 m/px, levels 0 to 9 qualify (305.492 > 200, 152.746 is not), so `_l` = 9. For 125 m/px,
// levels 0 to 10 qualify, so `_l1` = 10. A need of 156412 m/px or more matches no level and leaves
// 0.
if (_m<_varzoomlevel[_i]) { 
_l = _i;};
if (_m2<_varzoomlevel[_i]) { 
_l1 = _i;};
 }
};
// The smaller level fits both sides. In the example, min(9, 10) = 9 is returned.
_l2 = (int) anywheresoftware.b4a.keywords.Common.Min(_l,_l1);
return (byte) (_l2);
}
/**
 * Public entry point for creating the page. It sets up the context and globals and returns this
 * instance.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.LogImpl("620316161","Init OSM #1",0);
return this;
}
/**
 * Ends the double-click window: after 500 ms without a matching second click, the next click
 * counts as a first click again.
 */
public String  _kartetimerdouble_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621364737","KarteTimerDouble_Tick",0);
_kartetimerrun = anywheresoftware.b4a.keywords.Common.False;
_kartetimerdouble.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the map to an empty state, but only after a double-click zoom or a drawn line has set
 * `_varwaszumloeschen`. Otherwise it does nothing.
 */
public String  _loesche_karte() throws Exception{
anywheresoftware.b4a.objects.collections.List _z = null;
b4j.udxlog_win.comaputilities._tmaplatlng _latlng = null;
// When the flag is false the map is already in its reset state, so nothing is redrawn.
if (_varwaszumloeschen) { 
anywheresoftware.b4a.keywords.Common.LogImpl("620578306","Lösche Karte",0);
_z = new anywheresoftware.b4a.objects.collections.List();
_z.Initialize();
// Clears the old map record before it is replaced by a fresh one below.
_fmap.Initialize();
// Resets to the same centre as at page creation but with zoom 9 instead of 8, and with an empty
// shape list, so any drawn line and pins disappear.
_latlng = _comaputilities._initlatlng(51,13);
_fmap = _comaputilities._initmap(_latlng,(int) (9),(double) (0),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_z,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,_comaputilities._initgps(_comaputilities._initlatlng(0,0),(int) (0)));
_fcvmap._setmap(_fmap);
// Applies the stored display flags again with the same defaults as at startup, because the new map
// record does not carry the view's former settings.
_fcvmap._setshowcenter(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0))))));
_fcvmap._setshowgrid(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowGrid"),(Object)(0))))));
_fcvmap._setshowcenterlatlng(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowCenterLatLng"),(Object)(0))))));
_fcvmap._setshowzoom(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowZoom"),(Object)(1))))));
_fcvmap._setshowscale(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowScale"),(Object)(0))))));
_fmap.fShowCompass = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("620578321","Draw #2",0);
_fcvmap._draw();
// Cleared, so a second call does nothing until the map is changed again.
_varwaszumloeschen = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Mouse wheel handler for the root pane. Scrolling down (negative `deltaY`) zooms out by one
 * level. Scrolling up, or a `deltaY` of 0, zooms in by one. The map is redrawn each time. Unlike
 * the double-click zoom, no bound is applied here.
 */
public Object  _scroll_event(String _eventname,Object[] _args) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// `args[0]` is the JavaFX scroll event, wrapped so that `getDeltaY` can be called by reflection.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
anywheresoftware.b4a.keywords.Common.LogImpl("620447234","Scroll Event: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_jo.RunMethod("getDeltaY",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))+"",0);
if (BA.ObjectToNumber(_jo.RunMethod("getDeltaY",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))<0) { 
_fcvmap._setzoomlevel((int) (_fcvmap._getzoomlevel()-1));
_fcvmap._draw();
 }else {
_fcvmap._setzoomlevel((int) (_fcvmap._getzoomlevel()+1));
_fcvmap._draw();
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Draws a red line from `LatVon`/`LonVon` to `LatZum`/`LonZum`, with pins and labels. It works out
 * the great-circle distance and bearing and chooses a zoom from the distance. It builds a target
 * pin and label from the `Statistik.db` band results when a target name is present. The map is
 * centred on the midpoint, with one zoom level less when a point lies near a tile edge. The map is
 * marked for a later reset by `_loesche_karte`.
 */
public String  _zeichne_karte_line(anywheresoftware.b4a.objects.collections.Map _aentrymap) throws Exception{
double _ang = 0;
double _c = 0;
double _d = 0;
double _cd = 0;
double _angle = 0;
byte _z = 0;
int _band = 0;
int _z1 = 0;
int _z2 = 0;
String _bimg = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _bandfile = null;
anywheresoftware.b4j.objects.SQL _sql_gma = null;
anywheresoftware.b4a.objects.collections.Map _lstime = null;
anywheresoftware.b4a.objects.collections.Map _lstime2 = null;
anywheresoftware.b4a.objects.collections.Map _dbresults = null;
String _wert = "";
String _beschriftung = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;
b4j.udxlog_win.comaputilities._tmaptilenumberoffset _vy = null;
b4j.udxlog_win.comaputilities._tmaptilenumberoffset _vx = null;
b4j.udxlog_win.comaputilities._tmaptilenumberoffset _zy = null;
b4j.udxlog_win.comaputilities._tmaptilenumberoffset _zx = null;
anywheresoftware.b4a.keywords.Common.LogImpl("620512769","Zeichne_Karte_Linie",0);
anywheresoftware.b4a.keywords.Common.LogImpl("620512770",BA.ObjectToString(_aentrymap),0);
_ang = 0;
_d = 0;
// earth radius in km
_cd = 6378.137;
// central angle between start and target
_c = anywheresoftware.b4a.keywords.Common.ACos(anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))))*anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))))+anywheresoftware.b4a.keywords.Common.CosD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))))*anywheresoftware.b4a.keywords.Common.CosD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))))*anywheresoftware.b4a.keywords.Common.CosD(BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon")))-BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum")))));
// The central angle in radians times the radius gives km. Example: 50°N to 51°N on one meridian
// gives c ≈ 0.017453 and d ≈ 111.3 km.
_d = _cd*_c;
_angle = 0;
// A target east of the start (sine of the longitude difference ≥ 0) uses the bearing as it is. A
// target to the west uses 2π minus it, so the bearing covers the full circle.
if (anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum")))-BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon"))))>=0) { 
_ang = anywheresoftware.b4a.keywords.Common.ACos((anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))))-anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))))*anywheresoftware.b4a.keywords.Common.Cos(_c))/(anywheresoftware.b4a.keywords.Common.Sin(_c)*anywheresoftware.b4a.keywords.Common.CosD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))))));
 }else {
_ang = 2*Math.PI-anywheresoftware.b4a.keywords.Common.ACos((anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))))-anywheresoftware.b4a.keywords.Common.SinD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))))*anywheresoftware.b4a.keywords.Common.Cos(_c))/(anywheresoftware.b4a.keywords.Common.Sin(_c)*anywheresoftware.b4a.keywords.Common.CosD(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))))));
 };
// Converts the bearing from radians to degrees.
_ang = _ang*(180/(double)Math.PI)*10/(double)10;
// Folds the bearing into 0 to 90 degrees. For example, 135 gives 45, 200 gives 20 and 300 gives
// 30.
if (_ang<=90) { 
anywheresoftware.b4a.keywords.Common.LogImpl("620512794","<=90",0);
_angle = _ang;
 }else {
if (_ang<=180) { 
_angle = (_ang-90);
 }else {
if (_ang<=270) { 
_angle = (_ang-180);
 }else {
_angle = (_ang-270);
 };
 };
 };
// The zoom is chosen from the distance alone. The folded angle is rounded to an integer, with
// grouping commas removed, and passed as the second argument.
_z = _getzoomlevel_dist(_d,(int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_angle,1,(int) (0)).replace(",",""))));
anywheresoftware.b4a.keywords.Common.LogImpl("620512811","xxxxx",0);
anywheresoftware.b4a.keywords.Common.LogImpl("620512827",BA.ObjectToString(_aentrymap.GetDefault((Object)("Band"),(Object)("2m"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("620512829","XXXXXX",0);
// Default target pin. It is kept when the database is missing, the target has no name, the band is
// unknown, or the lookup fails.
_bimg = "pin_multi.png";
_bandfile = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_bandfile.Initialize();
// The label defaults to the target name, or "Ziel" when `NameZum` is missing.
_beschriftung = BA.ObjectToString(_aentrymap.GetDefault((Object)("NameZum"),(Object)("Ziel")));
try {
// The statistics lookup needs both `Statistik.db` in the map folder and a `NameZum` other than the
// default "Ziel".
if (anywheresoftware.b4a.keywords.Common.File.Exists(_starter._pfad_karten,"Statistik.db")==anywheresoftware.b4a.keywords.Common.True && _aentrymap.GetDefault((Object)("NameZum"),(Object)("Ziel")).equals("Ziel")==anywheresoftware.b4a.keywords.Common.False) { 
_sql_gma = new anywheresoftware.b4j.objects.SQL();
_sql_gma.InitializeSQLite(_starter._pfad_karten,"Statistik.db",anywheresoftware.b4a.keywords.Common.False);
_lstime = new anywheresoftware.b4a.objects.collections.Map();
// `TimeStamp` row 1 gives the date and time shown in the label. Row 2 is only logged.
_lstime = _dbutils._executemap(_sql_gma,"SELECT * FROM TimeStamp WHERE ID = 1",(String[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("620512842",BA.ObjectToString(_lstime),0);
_lstime2 = new anywheresoftware.b4a.objects.collections.Map();
_lstime2 = _dbutils._executemap(_sql_gma,"SELECT * FROM TimeStamp WHERE ID = 2",(String[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("620512845",BA.ObjectToString(_lstime2),0);
_dbresults = new anywheresoftware.b4a.objects.collections.Map();
// Matches the target name anywhere within `Berg`, using a `LIKE` pattern with % on both sides.
_dbresults = _dbutils._executemap(_sql_gma,"SELECT * FROM StatistikZum WHERE Berg LIKE ?",new String[]{"%"+BA.ObjectToString(_aentrymap.GetDefault((Object)("NameZum"),(Object)("Ziel")))+"%"});
anywheresoftware.b4a.keywords.Common.LogImpl("620512848",BA.ObjectToString(_dbresults),0);
// The label lists the name and the statistics time, then one line per band (2m, 70cm, 23cm, 13cm)
// with its value and its calls.
_beschriftung = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("berg")))+", Statistikwerte von: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lstime.Get((Object)("datum")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lstime.Get((Object)("zeit")))+"\n2m  : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("m2")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("m2_calls")))+"  \n70cm: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("cm70")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("cm70_calls")))+"\n23cm: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("cm23")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("cm23_calls")))+"\n13cm: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("cm13")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_dbresults.Get((Object)("cm13_calls")))+"";
// build the pin image name from the band results, e.g. pin_g_r.png
_bandfile.Append("pin_");
// -1 marks an unknown band. The band loop is then skipped and the default pin is kept.
_z1 = (int) (-1);
_z2 = (int) (-1);
// The band list is 2m, 70cm, 23cm, 13cm, and a missing `Band` counts as 2m. 2m or 70cm select
// bands 1 and 2. 23cm or 13cm select bands 3 and 4.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_aentrymap.GetDefault((Object)("Band"),(Object)("2m")),"2m","70cm","23cm","13cm")) {
case 0: 
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("620512860","2/70",0);
_z1 = (int) (1);
_z2 = (int) (2);
 break; }
case 2: 
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("620512863","23/13",0);
_z1 = (int) (3);
_z2 = (int) (4);
 break; }
default: {
 break; }
}
;
// Appends one letter per band of the chosen pair. The second band is preceded by "_".
if (_z1>0) { 
{
final int step70 = 1;
final int limit70 = _z2;
_band = _z1 ;
for (;(step70 > 0 && _band <= limit70) || (step70 < 0 && _band >= limit70) ;_band = ((int)(0 + _band + step70)) ) {
_wert = "";
// Picks the database column for each band number. Bands 2 and 4 also add the separator before
// their letter.
switch (BA.switchObjectToInt(BA.NumberToString(_band),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4))) {
case 0: {
_wert = BA.ObjectToString(_dbresults.Get((Object)("m2")));
 break; }
case 1: {
// Separator before the second band's letter.
_bandfile.Append("_");
_wert = BA.ObjectToString(_dbresults.Get((Object)("cm70")));
 break; }
case 2: {
_wert = BA.ObjectToString(_dbresults.Get((Object)("cm23")));
 break; }
case 3: {
_bandfile.Append("_");
_wert = BA.ObjectToString(_dbresults.Get((Object)("cm13")));
 break; }
}
;
// Maps the value to a letter: "-" to b, "X" to g, "5" to r, anything else to y. Example: band 23cm
// with cm23 = "-" and cm13 = "7" gives "pin_b_y.png".
switch (BA.switchObjectToInt(_wert,"-","X","5")) {
case 0: {
_bandfile.Append("b");
 break; }
case 1: {
_bandfile.Append("g");
 break; }
case 2: {
_bandfile.Append("r");
 break; }
default: {
_bandfile.Append("y");
 break; }
}
;
 }
};
_bandfile.Append(".png");
// The pin name is replaced only in this branch, so an unknown band leaves "pin_multi.png".
_bimg = _bandfile.ToString();
 };
 };
 } 
       catch (Exception e) {
			// A failing lookup is logged and the drawing continues with the label and pin set so
			// far.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("620512901",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 }
       finally {
// Runs on success and on failure, closing the database only if it was opened.
if (_sql_gma != null && _sql_gma.IsInitialized()) {
_sql_gma.Close();
 };
 };
// Shapes drawn on the map, in order: the line, the two start pins, and the target pin.
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// red line from start to target
_list1.Add((Object)(_comaputilities._instanceshapeline(_fcvmap,_comaputilities._initshapeline(_comaputilities._initlatlng(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))),BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon")))),_comaputilities._initlatlng(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))),BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum")))),0xFFFF0000,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_aentrymap.GetDefault((Object)("NameLine"),(Object)(""))))));
// Orange pin at the start point, labelled "PointX".
_list1.Add((Object)(_comaputilities._instanceshapeimage(_fcvmap,_comaputilities._initshapeimage(_comaputilities._initlatlng(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))),BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon")))),_fxui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pin-orange-dot.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.True),(double) (0),"PointX"))));
// Pink pin at the same start point, labelled with `NameVon`, or "Home" when it is missing.
_list1.Add((Object)(_comaputilities._instanceshapeimage(_fcvmap,_comaputilities._initshapeimage(_comaputilities._initlatlng(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))),BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon")))),_fxui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pin-pink-dot.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.True),(double) (0),_aentrymap.GetDefault((Object)("NameVon"),(Object)("Home"))))));
// Target pin, using the band-coded image chosen above and the statistics label.
_list1.Add((Object)(_comaputilities._instanceshapeimage(_fcvmap,_comaputilities._initshapeimage(_comaputilities._initlatlng(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))),BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum")))),_fxui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),(_bimg),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.True),(double) (0),_beschriftung))));
// Clears the old map record before the new one is built.
_fmap.Initialize();
// Tile coordinates of both points at the chosen zoom. Their pixel offsets are checked against 50
// below.
_vy = _fcvmap._lattotiley(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))),_z);
_vx = _fcvmap._lngtotilex(BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon"))),_z);
_zy = _fcvmap._lattotiley(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))),_z);
_zx = _fcvmap._lngtotilex(BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum"))),_z);
anywheresoftware.b4a.keywords.Common.LogImpl("620512921","vY: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vy)+"\nvX: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vx)+"\nzY: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zy)+"\nzX: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zx)+"",0);
// a pin too close to the tile edge: zoom out one level
if (_vy.fOffset<50 || _zy.fOffset<50) { 
anywheresoftware.b4a.keywords.Common.LogImpl("620512927","--->> Zoom -1 wegen Offset",0);
// One level out, then the tile positions are worked out again at that level for the log.
_z--;
_vy = _fcvmap._lattotiley(BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon"))),_z);
_vx = _fcvmap._lngtotilex(BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon"))),_z);
_zy = _fcvmap._lattotiley(BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))),_z);
_zx = _fcvmap._lngtotilex(BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum"))),_z);
anywheresoftware.b4a.keywords.Common.LogImpl("620512934","vY: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vy)+"\nvX: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vx)+"\nzY: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zy)+"\nzX: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zx)+"",0);
 };
// center the map between start and target
_varcentervalue = _comaputilities._initlatlng((BA.ObjectToNumber(_aentrymap.Get((Object)("LatVon")))+BA.ObjectToNumber(_aentrymap.Get((Object)("LatZum"))))/(double)2,(BA.ObjectToNumber(_aentrymap.Get((Object)("LonVon")))+BA.ObjectToNumber(_aentrymap.Get((Object)("LonZum"))))/(double)2);
// The new map gets the midpoint as centre, the chosen zoom and the shape list. The display flags
// are applied from stored settings right after it is set.
_fmap = _comaputilities._initmap(_varcentervalue,_z,(double) (0),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_list1,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,_comaputilities._initgps(_comaputilities._initlatlng(0,0),(int) (0)));
_fcvmap._setmap(_fmap);
_fcvmap._setshowcenter(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0))))));
_fcvmap._setshowgrid(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowGrid"),(Object)(0))))));
_fcvmap._setshowcenterlatlng(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowCenterLatLng"),(Object)(0))))));
_fcvmap._setshowzoom(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowZoom"),(Object)(1))))));
_fcvmap._setshowscale(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowScale"),(Object)(0))))));
_fmap.fShowCompass = anywheresoftware.b4a.keywords.Common.False;
// Marks the map as holding a line, so `_loesche_karte` will clear it.
_varwaszumloeschen = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("620512957","Draw #1",0);
_fcvmap._draw();
return "";
}
}
