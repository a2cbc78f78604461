/*
 * Shows an elevation profile for a straight route between two points on a B4XPages page. It
 * fetches sample heights from an online elevation service and caches them, zlib-compressed, in a
 * local SQLite file. The route end points, length and angle are held in fields that _zeichneprofil
 * reads when it runs. _zeichneprofil first looks in the cache; otherwise it calls
 * _api_elevationapi and waits for the API_Elevation_Fin event that both API methods raise with
 * _resultlist_org. It then fills the xchart with a measured line and a straight reference line.
 * Lifecycle handlers save the window position, and a long touch on the chart moves the main page's
 * map to the touched point.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class created through _initialize; callSub dispatches only B4XPAGE_CREATED by name and
 * reports every other sub as not found.
 */
public class streckenprofil extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static sub table shared by all instances; it is loaded on the first initialization and
     * reused after that.
     */
    public static HashMap<String, Method> htSubs;

    /**
     * Creates the FxBA only once per instance, then resets all fields through class_globals before
     * the page is used.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.streckenprofil", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event,
        // so the fields get their start values either way.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", b4j.udxlog_win.streckenprofil.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _form = null;
/**
 * The four coordinate fields hold the two route end points; the cache key and both API calls pass
 * them as (_vlatd, _vlond) first and (_zlatd, _zlond) second.
 */
public double _vlond = 0;
public double _vlatd = 0;
public double _zlond = 0;
public double _zlatd = 0;
/**
 * Route length in kilometres: the point labels append "km", and the 125 m spacing in
 * _api_openelevation multiplies it by 1000.
 */
public double _strecke = 0;
/**
 * Compared with 180 to decide whether the profile is drawn in stored order or reversed, and which
 * y-axis gets which name.
 */
public int _winkel = 0;
public b4j.udxlog_win.xchart _xchart1 = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_chart = null;
/**
 * Points in chart order; _xchart1_cursortouch indexes this list with the touched bar index.
 */
public anywheresoftware.b4a.objects.collections.List _resultlist = null;
/**
 * Raw point list filled by either API method and passed on through API_Elevation_Fin.
 */
public anywheresoftware.b4a.objects.collections.List _resultlist_org = null;
public anywheresoftware.b4j.objects.SQL _sql_elev = null;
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
 * Loads the "LinkPfad" layout into the page root and starts with the chart hidden and the info
 * label shown until a profile is drawn.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
__c.LogImpl("6119734273","Create Strecken Profil",0);
_root = _root1;
_root.LoadLayout("LinkPfad",ba);
_b4xpages._settitle(this,"Höhenprofil");
_form = _b4xpages._getnativeparent(this);
_form = _b4xpages._getnativeparent(this);
// The window icon is loaded from the assets folder of the packaged application.
_form.setIcon(_fx.LoadImage(__c.File.getDirAssets(),"logo.png").getObject());
_lbl_chart.setVisible(__c.True);
_lbl_chart.setText("Streckenprofil"+__c.CRLF+"(Daten werden bereitgestellt von elevationapi.com,"+__c.CRLF+"siehe auch Handbuch)");
_xchart1._setvisible(__c.False);
return "";
}
public String  _b4xpage_disappear() throws Exception{
__c.LogImpl("6120127489","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
// Stores the window's position and size under this page's id, so it can be restored later.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
__c.LogImpl("6120258561","=>Resize"+_b4xpages._getpageid(this)+": "+BA.NumberToString(_width)+", "+BA.NumberToString(_height)+"",0);
// Saves on every resize as well, so the stored geometry follows the window.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * Gives every field a fresh wrapper or zero; the collections are created here but initialized only
 * where they are filled.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new anywheresoftware.b4j.objects.Form();
_vlond = 0;
_vlatd = 0;
_zlond = 0;
_zlatd = 0;
_strecke = 0;
_winkel = 0;
_xchart1 = new b4j.udxlog_win.xchart();
_lbl_chart = new anywheresoftware.b4j.objects.LabelWrapper();
_resultlist = new anywheresoftware.b4a.objects.collections.List();
_resultlist_org = new anywheresoftware.b4a.objects.collections.List();
_sql_elev = new anywheresoftware.b4j.objects.SQL();
return "";
}
/**
 * Left empty on purpose: the Wait For calls in the resumable subs receive the JobDone event with
 * the job as sender.
 */
public void  _jobdone(b4j.udxlog_win.httpjob _job) throws Exception{
}
/**
 * Starts the close-request state machine and returns its wrapper, so B4XPages can wait for the
 * answer.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the close request; it runs straight through without suspending.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.streckenprofil parent) {
this.parent = parent;
}
b4j.udxlog_win.streckenprofil parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = -1;
parent.__c.LogImpl("6120193025","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
// Fensterposition vor dem Schließen sichern
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
// Completes the request with True after the window position has been saved.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;
            }
        }
    }
}
/**
 * Clears the chart data and redraws it empty, then restores the same placeholder state that
 * _b4xpage_created sets up.
 */
public String  _loescheprofil() throws Exception{
_xchart1._cleardata();
_xchart1._drawchart();
_xchart1._setvisible(__c.False);
_lbl_chart.setVisible(__c.True);
_lbl_chart.setText("Streckenprofil"+__c.CRLF+"(Daten werden bereitgestellt von elevationapi.com,"+__c.CRLF+"siehe auch Handbuch)");
return "";
}
/**
 * Must be called before any other method, because innerInitialize creates ba and sets the fields.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
__c.LogImpl("6119668737","Init Strecken Profil",0);
return this;
}
/**
 * The returned wrapper completes with null. The point list reaches callers only through the
 * API_Elevation_Fin event raised at the end.
 */
public Common.ResumableSubWrapper  _api_elevationapi(double _latvon,double _latzum,double _lonvon,double _lonzum) throws Exception{
ResumableSub_API_elevationapi rsub = new ResumableSub_API_elevationapi(this,_latvon,_latzum,_lonvon,_lonzum);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fetches heights along a line from the elevationapi.com service and copies them into
 * _resultlist_org; states 11 and 12/13 are the resume point after the download and the loop over
 * the points.
 */
public static class ResumableSub_API_elevationapi extends BA.ResumableSub {
public ResumableSub_API_elevationapi(b4j.udxlog_win.streckenprofil parent,double _latvon,double _latzum,double _lonvon,double _lonzum) {
this.parent = parent;
this._latvon = _latvon;
this._latzum = _latzum;
this._lonvon = _lonvon;
this._lonzum = _lonzum;
}
b4j.udxlog_win.streckenprofil parent;
double _latvon;
double _latzum;
double _lonvon;
double _lonzum;
anywheresoftware.b4a.objects.collections.List _locations = null;
b4j.udxlog_win.httpjob _getelev = null;
String _dls = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
anywheresoftware.b4a.objects.collections.List _geopoints = null;
anywheresoftware.b4a.objects.collections.Map _colgeopoints = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("6119930881","API_elevationapi",0);
_locations = new anywheresoftware.b4a.objects.collections.List();
_locations.Initialize();
// Clears the shared result list first, so a failed request ends with an empty list rather than the
// previous route's points.
parent._resultlist_org.Initialize();
parent._resultlist_org.Clear();
parent.__c.LogImpl("6119930891","Rufe Daten ab",0);
_getelev = new b4j.udxlog_win.httpjob();
// Builds a GET URL with the first point as latitude,longitude, then the second point the same way,
// and asks for the SRTM_GL3 data set.
_dls = "https://api.elevationapi.com/api/Elevation/line/"+parent.__c.SmartStringFormatter("",(Object)(_latvon))+","+parent.__c.SmartStringFormatter("",(Object)(_lonvon))+"/"+parent.__c.SmartStringFormatter("",(Object)(_latzum))+","+parent.__c.SmartStringFormatter("",(Object)(_lonzum))+"?dataSet=SRTM_GL3&reduceResolution=0";
parent.__c.LogImpl("6119930894",_dls,0);
// The page is the job's target, so its JobDone event is routed to this instance.
_getelev._initialize(ba,"GetElev",parent);
_getelev._download(_dls);
// Suspends until a JobDone whose sender is this job arrives; execution resumes in state 11 with
// the job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_getelev));
this.state = 11;
return;
case 11:
//C
this.state = 1;
_getelev = (b4j.udxlog_win.httpjob) result[0];
break;

case 1:
//if
this.state = 10;
// Either branch ends in state 10, so the job is always released and the finish event always
// raised.
if (_getelev._success) { 
this.state = 3;
}else {
this.state = 9;
}break;

case 3:
//C
this.state = 4;
parent.__c.LogImpl("6119930901","Sucess",0);
_parser = new JSONParser();
_parser.Initialize(_getelev._getstring());
_jroot = new anywheresoftware.b4a.objects.collections.Map();
_jroot = _parser.NextObject();
_geopoints = new anywheresoftware.b4a.objects.collections.List();
// The response root is a JSON object whose "geoPoints" array holds one map per sample point.
_geopoints = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _jroot.Get((Object)("geoPoints")));
break;

case 4:
//for
this.state = 7;
_colgeopoints = new anywheresoftware.b4a.objects.collections.Map();
group2 = _geopoints;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 12;
break;

case 12:
//for
this.state = 7;
// Standard list loop: state 12 tests the index, state 6 handles one item, and state 13 advances
// the index.
if (index2 < groupLen2) {
this.state = 6;
_colgeopoints = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group2.Get(index2)));}
break;

case 6:
//C
this.state = 13;
// Keeps only the elevation, latitude and longitude keys, which are the ones _zeichneprofil and the
// cursor handler read.
parent._resultlist_org.Add((Object)(parent.__c.createMap(new Object[]{(Object)("elevation"),_colgeopoints.Get((Object)("elevation")),(Object)("latitude"),_colgeopoints.Get((Object)("latitude")),(Object)("longitude"),_colgeopoints.Get((Object)("longitude"))}).getObject()));
break;

case 13:
//C
this.state = 12;
index2++;
break;

case 7:
//C
this.state = 10;
break;

case 9:
//C
this.state = 10;
parent.__c.LogImpl("6119930913","Error",0);
parent.__c.LogImpl("6119930914",_getelev._errormessage,0);
// On failure the list stays empty, so _zeichneprofil goes to its error branch and draws nothing.
parent._lbl_chart.setText("Fehler beim anfordern der Daten");
break;

case 10:
//C
this.state = -1;
_getelev._release();
parent.__c.LogImpl("6119930920","Fin",0);
parent.__c.LogImpl("6119930921",BA.NumberToString(parent._resultlist_org.getSize()),0);
// Raises API_Elevation_Fin on the page with the list; the Wait For in _zeichneprofil takes it as
// result[0].
parent.__c.CallSubNew2(ba,(Object)(this.parent),"API_Elevation_Fin",(Object)(parent._resultlist_org));
break;

            }
        }
    }
}
/**
 * Alternative source that posts a list of interpolated points to open-elevation.com; like
 * _api_elevationapi, it hands its result over only through API_Elevation_Fin.
 */
public Common.ResumableSubWrapper  _api_openelevation(double _latvon,double _latzum,double _lonvon,double _lonzum) throws Exception{
ResumableSub_API_OpenElevation rsub = new ResumableSub_API_OpenElevation(this,_latvon,_latzum,_lonvon,_lonzum);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_API_OpenElevation extends BA.ResumableSub {
public ResumableSub_API_OpenElevation(b4j.udxlog_win.streckenprofil parent,double _latvon,double _latzum,double _lonvon,double _lonzum) {
this.parent = parent;
this._latvon = _latvon;
this._latzum = _latzum;
this._lonvon = _lonvon;
this._lonzum = _lonzum;
}
b4j.udxlog_win.streckenprofil parent;
double _latvon;
double _latzum;
double _lonvon;
double _lonzum;
anywheresoftware.b4a.objects.collections.List _locations = null;
int _interval = 0;
double _interval_lat = 0;
double _interval_lon = 0;
anywheresoftware.b4a.objects.collections.List _lat_list = null;
anywheresoftware.b4a.objects.collections.List _lon_list = null;
double _lat0 = 0;
double _lon0 = 0;
double _lat_step = 0;
double _lon_step = 0;
int _i = 0;
JSONParser.JSONGenerator _jsongenerator = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
b4j.udxlog_win.httpjob _getelev = null;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
int step21;
int limit21;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("6119865345","API_OpenElevation",0);
_locations = new anywheresoftware.b4a.objects.collections.List();
_locations.Initialize();
parent._resultlist_org.Initialize();
_interval = 0;
_interval_lat = 0;
_interval_lon = 0;
// Stützpunkte alle 125 m, höchstens 900
_interval = (int) (parent.__c.Min(900.0,parent._strecke*1000.0/125.0));
// The steps are linear in degrees, so the points lie on a straight line in latitude/longitude and
// not along a great circle.
_interval_lat = (parent._zlatd-parent._vlatd)/_interval;
_interval_lon = (parent._zlond-parent._vlond)/_interval;
parent.__c.LogImpl("6119865365","Intervall: "+parent.__c.SmartStringFormatter("",(Object)(_interval))+"",0);
_lat_list = new anywheresoftware.b4a.objects.collections.List();
_lon_list = new anywheresoftware.b4a.objects.collections.List();
_lat_list.Initialize();
_lon_list.Initialize();
_lat_list.Add((Object)(parent._vlatd));
_lon_list.Add((Object)(parent._vlond));
_lat0 = parent._vlatd;
_lon0 = parent._vlond;
// The start point is the first location, and the loop below adds one point per interval.
_locations.Add((Object)(parent.__c.createMap(new Object[]{(Object)("latitude"),(Object)(_lat0),(Object)("longitude"),(Object)(_lon0)}).getObject()));
_lat_step = 0;
_lon_step = 0;
break;

case 1:
//for
this.state = 4;
step21 = 1;
limit21 = _interval;
_i = 1;
this.state = 11;
break;

case 11:
//C
this.state = 4;
// Runs for i from 1 to _interval inclusive; each pass moves one step from the previous point, so
// the last point lands on the end point apart from rounding.
if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) this.state = 3;
break;

case 12:
//C
this.state = 11;
_i = 0 + _i + step21;
break;

case 3:
//C
this.state = 12;
_lat_step = _lat0+_interval_lat;
_lon_step = _lon0+_interval_lon;
_lon0 = _lon_step;
_lat0 = _lat_step;
_locations.Add((Object)(parent.__c.createMap(new Object[]{(Object)("latitude"),(Object)(_lat_step),(Object)("longitude"),(Object)(_lon_step)}).getObject()));
break;

case 4:
//C
this.state = 5;
_jsongenerator = new JSONParser.JSONGenerator();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Sends a body of the form {"locations":[{"latitude":…,"longitude":…},…]}.
_m.Put((Object)("locations"),(Object)(_locations.getObject()));
_jsongenerator.Initialize(_m);
parent.__c.LogImpl("6119865398","Rufe Daten ab",0);
_getelev = new b4j.udxlog_win.httpjob();
_getelev._initialize(ba,"GetElev",parent);
_getelev._poststring("https://api.open-elevation.com/api/v1/lookup",_jsongenerator.ToString());
// The content type is set on the job's request before it is sent, so the service reads the body as
// JSON.
_getelev._getrequest().SetContentType("application/json");
parent.__c.WaitFor("jobdone", ba, this, (Object)(_getelev));
this.state = 13;
return;
case 13:
//C
this.state = 5;
_getelev = (b4j.udxlog_win.httpjob) result[0];
break;

case 5:
//if
this.state = 10;
if (_getelev._success) { 
this.state = 7;
}else {
this.state = 9;
}break;

case 7:
//C
this.state = 10;
parent.__c.LogImpl("6119865408","Sucess",0);
_parser = new JSONParser();
_parser.Initialize(_getelev._getstring());
_jroot = new anywheresoftware.b4a.objects.collections.Map();
_jroot = _parser.NextObject();
// Replaces the shared list with the service's "results" array, whose entries the drawing code
// reads for elevation, latitude and longitude.
parent._resultlist_org = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _jroot.Get((Object)("results")));
break;

case 9:
//C
this.state = 10;
parent.__c.LogImpl("6119865417","Error",0);
parent.__c.LogImpl("6119865418",_getelev._errormessage,0);
parent._lbl_chart.setText("Fehler beim anfordern der Daten");
break;

case 10:
//C
this.state = -1;
_getelev._release();
parent.__c.LogImpl("6119865424","Größe: "+BA.NumberToString(parent._resultlist_org.getSize()),0);
parent.__c.CallSubNew2(ba,(Object)(this.parent),"API_Elevation_Fin",(Object)(parent._resultlist_org));
break;

            }
        }
    }
}
/**
 * Empty on purpose: the event is received by the Wait For in _zeichneprofil.
 */
public void  _api_elevation_fin(anywheresoftware.b4a.objects.collections.List _resl) throws Exception{
}
/**
 * Starts the profile drawing without returning a wrapper; callers cannot wait for it, and the
 * chart is updated when the state machine finishes.
 */
public void  _zeichneprofil() throws Exception{
ResumableSub_ZeichneProfil rsub = new ResumableSub_ZeichneProfil(this);
rsub.resume(ba, null);
}
/**
 * Loads the profile from the cache or the network, saves network results, and draws the chart. The
 * try blocks work through catchState: when it is non-zero, an exception jumps to that state
 * instead of leaving resume.
 */
public static class ResumableSub_ZeichneProfil extends BA.ResumableSub {
public ResumableSub_ZeichneProfil(b4j.udxlog_win.streckenprofil parent) {
this.parent = parent;
}
b4j.udxlog_win.streckenprofil parent;
int _interval = 0;
CompressedStreams _compress = null;
anywheresoftware.b4a.objects.collections.List _loclist = null;
String _q = "";
int _id = 0;
SQL.ResultSetWrapper _c = null;
byte[] _b = null;
JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.List _reslist = null;
JSONParser.JSONGenerator _jsongenerator = null;
byte[] _compressed = null;
int _i = 0;
int _minh = 0;
int _maxh = 0;
double _streckepunkt = 0;
double _p = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _temp_z_org = 0;
int _temp_s_org = 0;
int _temp_z = 0;
int _temp_s = 0;
double _h_stufe = 0;
double _h = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _colresults = null;
int _elevation = 0;
int step57;
int limit57;
anywheresoftware.b4a.BA.IterableList group59;
int index59;
int groupLen59;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("6119799809","vLat: "+parent.__c.SmartStringFormatter("",(Object)(parent._vlatd))+parent.__c.CRLF+"vLon: "+parent.__c.SmartStringFormatter("",(Object)(parent._vlond))+parent.__c.CRLF+"zLat: "+parent.__c.SmartStringFormatter("",(Object)(parent._zlatd))+parent.__c.CRLF+"zLon: "+parent.__c.SmartStringFormatter("",(Object)(parent._zlond))+parent.__c.CRLF+"Strekenlänge: "+parent.__c.SmartStringFormatter("",(Object)(parent._strecke))+parent.__c.CRLF+"Winkel: "+parent.__c.SmartStringFormatter("",(Object)(parent._winkel))+"",0);
_interval = 0;
_compress = new CompressedStreams();
_loclist = new anywheresoftware.b4a.objects.collections.List();
_loclist.Initialize();
_loclist.Clear();
parent._lbl_chart.setVisible(parent.__c.True);
// Shows a loading text and hides the chart until the data has arrived.
parent._lbl_chart.setText("Lade Daten....");
parent._xchart1._setvisible(parent.__c.False);
break;

case 1:
//if
this.state = 29;
// If the cache file exists it is only opened; otherwise it is created with an empty table, so the
// lookup is skipped and the data is fetched.
if (parent.__c.File.Exists(parent._starter._pfad_service,"Elevation.db")) { 
this.state = 3;
}else {
this.state = 28;
}break;

case 3:
//C
this.state = 4;
break;

case 4:
//try
this.state = 26;
// Outer try: any failure in the cache lookup jumps to state 25, which logs it and continues with
// an empty _loclist, so the data is then fetched from the network.
this.catchState = 25;
this.state = 6;
break;

case 6:
//C
this.state = 7;
this.catchState = 25;
parent._sql_elev.InitializeSQLite(parent._starter._pfad_service,"Elevation.db",parent.__c.False);
// bereits gespeichertes Profil für diese Strecke suchen
_q = "SELECT id FROM Elevation WHERE (LatVon = '"+parent.__c.SmartStringFormatter("",(Object)(parent._vlatd))+"' AND LatZum ='"+parent.__c.SmartStringFormatter("",(Object)(parent._zlatd))+"' AND LonVon = '"+parent.__c.SmartStringFormatter("",(Object)(parent._vlond))+"' AND LonZum ='"+parent.__c.SmartStringFormatter("",(Object)(parent._zlond))+"')";
parent.__c.LogImpl("6119799831",_q,0);
// If the query yields no number, parsing throws and control goes to the outer catch; the profile
// is then fetched instead of read.
_id = (int) (Double.parseDouble(parent._sql_elev.ExecQuerySingleResult(_q)));
parent.__c.LogImpl("6119799833","ID: "+BA.NumberToString(_id),0);
break;

case 7:
//if
this.state = 23;
// Only a positive id counts as a hit; otherwise _loclist stays empty.
if (_id>0) { 
this.state = 9;
}break;

case 9:
//C
this.state = 10;
break;

case 10:
//try
this.state = 19;
// Inner try for reading the blob; its catch at state 18 logs the message and still goes on to
// close the cursor in state 19.
this.catchState = 18;
this.state = 12;
break;

case 12:
//C
this.state = 13;
this.catchState = 18;
_c = new SQL.ResultSetWrapper();
_c = parent._sql_elev.ExecQuery(("SELECT Daten FROM Elevation WHERE id = '"+parent.__c.SmartStringFormatter("",(Object)(_id))+"'"));
break;

case 13:
//if
this.state = 16;
if (_c.NextRow()) {
this.state = 15;
}
break;

case 15:
//C
this.state = 16;
// The stored blob is zlib-compressed UTF-8 JSON holding the array of point maps written in state
// 34.
_b = _compress.DecompressBytes(_c.GetBlob("Daten"),"zlib");
_jsonparser = new JSONParser();
_jsonparser.Initialize(parent.__c.BytesToString(_b,(int) (0),_b.length,"UTF-8"));
_loclist = new anywheresoftware.b4a.objects.collections.List();
_loclist = _jsonparser.NextArray();
break;

case 16:
//C
this.state = 19;
break;

case 18:
//C
this.state = 19;
this.catchState = 25;
parent.__c.LogImpl("6119799847",parent.__c.LastException(ba).getMessage(),0);
break;

case 19:
//C
this.state = 22;
this.catchState = 25;
// Closes the cursor only when the query created it.
if (_c.IsInitialized()) { 
this.state = 21;
}
break;

case 21:
//C
this.state = 22;
_c.Close();
break;

case 22:
//C
this.state = 23;
break;

case 23:
//C
this.state = 26;
break;

case 25:
//C
this.state = 26;
this.catchState = 0;
parent.__c.LogImpl("6119799855",BA.ObjectToString(parent.__c.LastException(ba)),0);
break;

case 26:
//C
this.state = 29;
this.catchState = 0;
break;

case 28:
//C
this.state = 29;
// Passing True creates the database file, which state 1 found missing.
parent._sql_elev.InitializeSQLite(parent._starter._pfad_service,"Elevation.db",parent.__c.True);
parent._sql_elev.ExecNonQuery("CREATE TABLE IF NOT EXISTS Elevation(id INTEGER PRIMARY KEY AUTOINCREMENT, LatVon TEXT, LatZum TEXT, LonVon TEXT, LonZum TEXT, Daten BLOB)");
break;

case 29:
//if
this.state = 38;
// An empty list means no usable cache entry, so the points are requested from elevationapi.com.
if (_loclist.getSize()<1) { 
this.state = 31;
}else {
this.state = 37;
}break;

case 31:
//C
this.state = 32;
// nichts gespeichert: Daten aus dem Netz holen
parent._api_elevationapi(parent._vlatd,parent._zlatd,parent._vlond,parent._zlond);
// Suspends until API_Elevation_Fin arrives and resumes in state 70 with the point list as
// result[0].
parent.__c.WaitFor("api_elevation_fin", ba, this, null);
this.state = 70;
return;
case 70:
//C
this.state = 32;
_reslist = (anywheresoftware.b4a.objects.collections.List) result[0];
break;

case 32:
//if
this.state = 35;
// Only a non-empty result is stored, so failed requests are not cached and are retried on the next
// call.
if (_reslist.getSize()>0) { 
this.state = 34;
}break;

case 34:
//C
this.state = 35;
parent.__c.LogImpl("6119799869",BA.ObjectToString(_reslist),0);
_jsongenerator = new JSONParser.JSONGenerator();
_jsongenerator.Initialize2(_reslist);
_compressed = new byte[(int)(0)];
// Profil gepackt für spätere Aufrufe speichern
_compressed = _compress.CompressBytes(_jsongenerator.ToString().getBytes("UTF8"),"zlib");
// Writes the same text-formatted coordinates that the lookup in state 6 compares against, next to
// the compressed JSON.
parent._sql_elev.ExecNonQuery2("INSERT OR REPLACE INTO Elevation(LatVon, LatZum, LonVon, LonZum, Daten) VALUES (?,?,?,?,?)",parent.__c.ArrayToList(new Object[]{(Object)(parent.__c.SmartStringFormatter("",(Object)(parent._vlatd))),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent._zlatd))),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent._vlond))),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent._zlond))),(Object)(_compressed)}));
break;

case 35:
//C
this.state = 38;
break;

case 37:
//C
this.state = 38;
_reslist = new anywheresoftware.b4a.objects.collections.List();
// The cached list becomes the working list, so both paths continue identically from state 38.
_reslist.Initialize2(_loclist);
break;

case 38:
//if
this.state = 69;
if (_reslist.getSize()>0) { 
this.state = 40;
}else {
this.state = 68;
}break;

case 40:
//C
this.state = 41;
// Number of gaps between points; with 5 points it is 4, and it divides both the distance and the
// height difference.
_interval = (int) (_reslist.getSize()-1);
parent._resultlist.Initialize();
parent._resultlist.Clear();
break;

case 41:
//if
this.state = 50;
// Below 180 the points keep their stored order; at 180 or above, _resultlist is filled in reverse
// so the chart runs from the other end.
if (parent._winkel<180) { 
this.state = 43;
}else {
this.state = 45;
}break;

case 43:
//C
this.state = 50;
parent._resultlist.Initialize2(_reslist);
break;

case 45:
//C
this.state = 46;
break;

case 46:
//for
this.state = 49;
step57 = -1;
limit57 = (int) (0);
// Counts down from the last index to 0 inclusive, adding each point to _resultlist.
_i = (int) (_reslist.getSize()-1) ;
this.state = 71;
break;

case 71:
//C
this.state = 49;
if (step57 > 0 && _i <= limit57 || step57 < 0 && _i >= limit57) this.state = 48;
break;

case 72:
//C
this.state = 71;
_i = 0 + _i + step57;
break;

case 48:
//C
this.state = 72;
parent._resultlist.Add(_reslist.Get(_i));
break;

case 49:
//C
this.state = 50;
break;

case 50:
//C
this.state = 51;
_minh = (int) (0);
_maxh = (int) (0);
// Starts the minimum very high and the maximum at zero, so the first elevation sets the minimum.
_minh = (int) (500000);
// Example: with a length of 2.0 km and 4 gaps, each step is 0.5 km, and the labels run 2.0, 1.5,
// 1.0, 0.5 and 0.0 km because _p counts down from the full length.
_streckepunkt = parent._strecke/_interval;
_p = parent._strecke;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._resultlist.Get((int) (0))));
// First and last heights of _resultlist, taken after any reversal, are the ends of the straight
// reference line.
_temp_z_org = (int) (BA.ObjectToNumber(_m.Get((Object)("elevation"))));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._resultlist.Get((int) (parent._resultlist.getSize()-1))));
_temp_s_org = (int) (BA.ObjectToNumber(_m.Get((Object)("elevation"))));
_temp_z = 0;
_temp_s = 0;
break;

case 51:
//if
this.state = 56;
// Both branches start _h at the first height of _resultlist and step towards the last. Example:
// with first 100 m, last 140 m and 4 gaps, the reference line reads 100, 110, 120, 130, 140.
if (parent._winkel<180) { 
this.state = 53;
}else {
this.state = 55;
}break;

case 53:
//C
this.state = 56;
_temp_z = _temp_z_org;
_temp_s = _temp_s_org;
_h_stufe = (double) (_temp_s-_temp_z)/_interval;
_h = _temp_z;
break;

case 55:
//C
this.state = 56;
_temp_z = _temp_s_org;
_temp_s = _temp_z_org;
_h_stufe = (double) (_temp_z-_temp_s)/_interval;
_h = _temp_s;
break;

case 56:
//C
this.state = 57;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
parent._xchart1._cleardata();
// Two series: "Höhe" for the measured heights and "Direkt" for the straight line between the ends.
parent._xchart1._addline("Höhe",-12303292);
parent._xchart1._addline("Direkt",-65536);
break;

case 57:
//for
this.state = 60;
_colresults = new anywheresoftware.b4a.objects.collections.Map();
group59 = parent._resultlist;
index59 = 0;
groupLen59 = group59.getSize();
this.state = 73;
break;

case 73:
//for
this.state = 60;
if (index59 < groupLen59) {
this.state = 59;
_colresults = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group59.Get(index59)));}
break;

case 74:
//C
this.state = 73;
index59++;
break;

case 59:
//C
this.state = 74;
// Each point adds one bar entry with its measured height and the current reference height, then
// moves the label distance down and the reference up one step.
_elevation = (int) (BA.ObjectToNumber(_colresults.Get((Object)("elevation"))));
_minh = (int) (parent.__c.Min(_minh,_elevation));
_maxh = (int) (parent.__c.Max(_maxh,_elevation));
parent._xchart1._addbarmultiplepoint(""+parent.__c.SmartStringFormatter("",(Object)(parent.__c.NumberFormat(_p,(int) (1),(int) (1))))+"km",new double[]{_elevation,_h});
_p = _p-_streckepunkt;
_h = _h+_h_stufe;
_l.Add((Object)(_elevation));
break;

case 60:
//C
this.state = 61;
parent._xchart1._setautomaticscale(parent.__c.False);
// Both y-scales use the same fixed range: 5 m below the lowest point, but not below 0, up to 5 m
// above the highest.
parent._xchart1._setyscalenminvalue((int) (0),parent.__c.Max(0,_minh-5));
parent._xchart1._setyscalenminvalue((int) (1),parent.__c.Max(0,_minh-5));
parent._xchart1._setyscalenmaxvalue((int) (0),_maxh+5);
parent._xchart1._setyscalenmaxvalue((int) (1),_maxh+5);
parent._xchart1._setscalevalues("1!5!10");
parent._xchart1._setdifferentscales(parent.__c.True);
break;

case 61:
//if
this.state = 66;
// Names the axes by the route direction; unlike the reversal test, this test uses > 180, so
// exactly 180 takes the second branch.
if (parent._winkel>180) { 
this.state = 63;
}else {
this.state = 65;
}break;

case 63:
//C
this.state = 66;
parent._xchart1._setyaxisname("zum QTH");
parent._xchart1._setyaxisname2("Eigener Standort");
break;

case 65:
//C
this.state = 66;
parent._xchart1._setyaxisname2("zum QTH");
parent._xchart1._setyaxisname("Eigener Standort");
break;

case 66:
//C
this.state = 69;
parent._xchart1._setdrawxscale(parent.__c.False);
parent._xchart1._setxaxisname("");
parent._xchart1._settitle("");
// The chart is drawn before it is shown, and the label is hidden only after that.
parent._xchart1._drawchart();
parent._xchart1._setvisible(parent.__c.True);
parent._lbl_chart.setVisible(parent.__c.False);
break;

case 68:
//C
this.state = 69;
// Reached when neither the cache nor the request produced points.
parent.__c.LogImpl("6119799992","Error Zeichne Profil",0);
parent.__c.LogImpl("6119799993",BA.ObjectToString(parent.__c.LastException(ba)),0);
break;

case 69:
//C
this.state = -1;
// The database is closed at the end of every path through the state machine.
parent._sql_elev.Close();
break;

            }
        }
        catch (Exception e) {
            // With no active try block the exception leaves resume. Otherwise it is stored for
            // LastException and the machine jumps to the catch state.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * _index is a position in _resultlist, which holds the points in chart order even when they were
 * reversed, so the map moves to the touched point.
 */
public String  _xchart1_cursortouch(int _touchtype,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _reslist = null;
b4j.udxlog_win.comaputilities._tmaplatlng _latlng = null;
// langer Klick: Karte auf den gewählten Profilpunkt verschieben
if (_touchtype==2) { 
_reslist = new anywheresoftware.b4a.objects.collections.Map();
// Reads the stored latitude and longitude of that point and moves the map on the main page's OSM
// view to it.
_reslist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_resultlist.Get(_index)));
_latlng = new b4j.udxlog_win.comaputilities._tmaplatlng();
_latlng.fLat = BA.ObjectToNumber(_reslist.Get((Object)("latitude")));
_latlng.fLng = BA.ObjectToNumber(_reslist.Get((Object)("longitude")));
_main._page_osm_karte._fcvmap._moveto(_latlng,"PointX");
 };
return "";
}
/**
 * Records the sender for the called sub and dispatches by name; only B4XPAGE_CREATED is routed
 * here.
 */
@Override public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
            return BA.SubDelegator.SubNotFound;
    }
}
