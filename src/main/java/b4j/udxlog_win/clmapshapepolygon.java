/*
 * A map polygon shape that keeps lat/lng vertices with colour, fill, stroke width and attached
 * data, and projects them to canvas points through the map view to draw a closed path or to test
 * whether a point lies inside. _initialize must come first: it sets up the runtime, triggers
 * class_globals to create default fields, then stores the caller's map and shape. _pointinshape
 * first rejects points outside the rectangle from _boundingbox, then runs an even-odd
 * edge-crossing test. callSub maps uppercase sub names onto the same methods, casting the first
 * argument where one is needed.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clmapshapepolygon extends B4AClass.ImplB4AClass implements BA.SubDelegator  {
    /**
     * Static, so the reflective sub table is built once for the class and shared by every
     * instance.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only on the first call, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmapshapepolygon", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // Both branches run the class globals, which replace _fcvmap and _fshape with fresh
        // objects before _initialize assigns the caller's ones.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.udxlog_win.clmapshapepolygon.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public b4j.udxlog_win.cvmap _fcvmap = null;
public b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon _fshape = null;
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
 * Every method that reads fLatLng casts its elements to comaputilities._tmaplatlng.
 */
public static class _tmapshapepolygon{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List fLatLng;
public int fColor;
public boolean fFilled;
public double fStrokeWidth;
public Object fData;
public void Initialize() {
IsInitialized = true;
fLatLng = new anywheresoftware.b4a.objects.collections.List();
fColor = (int) (0);
fFilled = false;
fStrokeWidth = 0;
fData = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.B4XCanvas.B4XRect  _boundingbox(b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon _shape) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _bb = null;
b4j.udxlog_win.comaputilities._tmaplatlng _latlng = null;
int _i = 0;
b4j.udxlog_win.comaputilities._tmappoint _point = null;
b4j.udxlog_win.comaputilities._tmappoint _pmin = null;
b4j.udxlog_win.comaputilities._tmappoint _pmax = null;
_bb = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
// Start from the map's corner points, then adjust by each vertex of the shape
_pmin = _fcvmap._latlngtopoint(_comaputilities._initlatlng(_comaputilities._cminlat,_comaputilities._cminlng));
_pmax = _fcvmap._latlngtopoint(_comaputilities._initlatlng(_comaputilities._cmaxlat,_comaputilities._cmaxlng));
// B4XRect takes left, top, right, bottom; the corners go in crosswise and the loop only lowers
// left/top and raises right/bottom. If the max corner projects to x 1000 and the min corner to x
// 0, vertices at x 200 and 300 move left from 1000 to 200 and right from 0 to 300.
_bb.Initialize((float) (_pmax.fX),(float) (_pmin.fY),(float) (_pmin.fX),(float) (_pmax.fY));
{
final int step1 = 1;
// With no vertices the loop does not run and the starting rectangle is returned.
final int limit1 = (int) (_shape.fLatLng.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_latlng = (b4j.udxlog_win.comaputilities._tmaplatlng)(_shape.fLatLng.Get(_i));
_point = _fcvmap._latlngtopoint(_latlng);
if (_point.fX<_bb.getLeft()) { 
_bb.setLeft((float) (_point.fX));};
if (_point.fY<_bb.getTop()) { 
_bb.setTop((float) (_point.fY));};
if (_point.fX>_bb.getRight()) { 
_bb.setRight((float) (_point.fX));};
if (_point.fY>_bb.getBottom()) { 
_bb.setBottom((float) (_point.fY));};
 }
};
return _bb;
}
public String  _class_globals() throws Exception{
_fcvmap = new b4j.udxlog_win.cvmap();
_fshape = new b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon();
return "";
}
public String  _draw() throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
b4j.udxlog_win.comaputilities._tmappoint _point = null;
int _i = 0;
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
// Vertex 0 is read unconditionally, so drawing needs at least one vertex.
_point = _fcvmap._latlngtopoint((b4j.udxlog_win.comaputilities._tmaplatlng)(_fshape.fLatLng.Get((int) (0))));
_path.Initialize((float) (_point.fX),(float) (_point.fY));
{
final int step3 = 1;
final int limit3 = (int) (_fshape.fLatLng.getSize()-1);
_i = (int) (1) ;
// Starts at 1 because vertex 0 already opened the path.
for (;_i <= limit3 ;_i = _i + step3 ) {
_point = _fcvmap._latlngtopoint((b4j.udxlog_win.comaputilities._tmaplatlng)(_fshape.fLatLng.Get(_i)));
_path.LineTo((float) (_point.fX),(float) (_point.fY));
 }
};
// Close the polygon back to the first vertex
_point = _fcvmap._latlngtopoint((b4j.udxlog_win.comaputilities._tmaplatlng)(_fshape.fLatLng.Get((int) (0))));
_path.LineTo((float) (_point.fX),(float) (_point.fY));
// fFilled selects a filled area or an outline drawn with fStrokeWidth.
_fcvmap._getshapecanvas().DrawPath(_path,_fshape.fColor,_fshape.fFilled,(float) (_fshape.fStrokeWidth));
return "";
}
public b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon  _get_shape() throws Exception{
return _fshape;
}
public Object  _getshape_data() throws Exception{
return _fshape.fData;
}
public String  _getshape_type() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6102301697","GetShapeType Polygone",0);
return "polygon";
}
/**
 * Fields are assigned after innerInitialize, so the class globals cannot overwrite the caller's
 * map and shape.
 */
public String  _initialize(BA _ba,b4j.udxlog_win.cvmap _cvmap,b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon _shape) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.LogImpl("6101974017","Init clMapShapePolygone",0);
_fcvmap = _cvmap;
_fshape = _shape;
return "";
}
public boolean  _pointinshape(b4j.udxlog_win.comaputilities._tmappoint _point) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _bb = null;
boolean _inshape = false;
int _j = 0;
b4j.udxlog_win.comaputilities._tmappoint _pc = null;
b4j.udxlog_win.comaputilities._tmappoint _pp = null;
int _i = 0;
_bb = _boundingbox(_fshape);
// Any one of the four comparisons being true puts the point outside the box, so the crossing test
// is skipped.
if (_point.fX<_bb.getLeft() | _point.fX>_bb.getRight() | _point.fY<_bb.getTop() | _point.fY>_bb.getBottom()) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// Ray casting: toggle for every polygon edge crossed by a horizontal ray from the point
_inshape = anywheresoftware.b4a.keywords.Common.False;
// _j starts at the last vertex, so the first edge checked is last-to-first, closing the polygon.
_j = (int) (_fshape.fLatLng.getSize()-1);
{
final int step10 = 1;
final int limit10 = (int) (_fshape.fLatLng.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_pc = _fcvmap._latlngtopoint((b4j.udxlog_win.comaputilities._tmaplatlng)(_fshape.fLatLng.Get(_i)));
_pp = _fcvmap._latlngtopoint((b4j.udxlog_win.comaputilities._tmaplatlng)(_fshape.fLatLng.Get(_j)));
// The first test holds only when the edge straddles the point's y, which also keeps pp.fY minus
// pc.fY non-zero. The second finds the edge's x at that y. Square (0,0),(10,0),(10,10),(0,10),
// point (5,5): edge (0,0)-(0,10) crosses at x 0, not right of 5; edge (10,10)-(10,0) crosses at x
// 10, so the flag toggles once and the result is true.
if ((_pc.fY>_point.fY)!=(_pp.fY>_point.fY) && _point.fX<(_pp.fX-_pc.fX)*(_point.fY-_pc.fY)/(_pp.fY-_pc.fY)+_pc.fX) { 
_inshape = anywheresoftware.b4a.keywords.Common.Not(_inshape);};
// _j trails _i so each pass tests the edge between neighbouring vertices.
_j = _i;
 }
};
return _inshape;
}
/**
 * Later calls to _draw and _pointinshape use the new vertices.
 */
public String  _set_shape(b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon _shape) throws Exception{
_fshape = _shape;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DRAW"))
	return _draw();
if (BA.fastSubCompare(sub, "GET_SHAPE"))
	return _get_shape();
if (BA.fastSubCompare(sub, "GETSHAPE_DATA"))
	return _getshape_data();
if (BA.fastSubCompare(sub, "GETSHAPE_TYPE"))
	return _getshape_type();
if (BA.fastSubCompare(sub, "POINTINSHAPE"))
	return _pointinshape((b4j.udxlog_win.comaputilities._tmappoint) args[0]);
if (BA.fastSubCompare(sub, "SET_SHAPE"))
	return _set_shape((b4j.udxlog_win.clmapshapepolygon._tmapshapepolygon) args[0]);
// Names not listed here fall through to SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
