/*
 * Binds a circle shape record (centre position, radius, colour, fill flag, stroke width and a free
 * data object) to a cvmap so the circle can be drawn on that map and hit-tested. Both drawing and
 * hit-testing first convert the stored centre to a canvas point with the map's _latlngtopoint.
 * Because of that, the radius is used directly in canvas units. _initialize must run before any
 * other sub, because it creates the BA context and then installs the caller's map and shape.
 * callSub dispatches sub names to these methods.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clmapshapecircle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Plain record for one circle; IsInitialized becomes true only through Initialize.
     */
    public static class _tmapshapecircle{
		public boolean IsInitialized;

		public comaputilities._tmaplatlng fLatLng;
		public double fRadius;

		public int fColor;
		public boolean fFilled;
		public double fStrokeWidth;

		public Object  fData;
		/**
		 * Leaves the record with a non-null empty centre and a fresh placeholder object in fData,
		 * so callers reading these fields never get null.
		 */
		public void Initialize() {
			IsInitialized = true;
			fLatLng = new comaputilities._tmaplatlng();
			fRadius = 0;

			fColor = 0;
			fFilled = false;
			fStrokeWidth = 0;

			fData = new Object();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * The FxBA context is created once per instance, while the sub table is static and loaded by
	 * reflection only on first use, then shared by every instance.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmapshapecircle", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
			
		}
        // Class globals run here, which replaces _fcvmap and _fshape with fresh defaults; this is
        // why _initialize assigns its arguments only after this call.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", clmapshapecircle.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public b4j.udxlog_win.cvmap _fcvmap = null;
/**
 * Holds the caller's record by reference, so changes the caller makes to it show up in the next
 * draw or hit test.
 */
public b4j.udxlog_win.clmapshapecircle._tmapshapecircle _fshape = null;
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

public String  _class_globals() throws Exception{
_fcvmap = new b4j.udxlog_win.cvmap();
_fshape = new b4j.udxlog_win.clmapshapecircle._tmapshapecircle();
return "";
}
public String  _draw() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6100466689","Sub Draw the shape",0);
// map the circle centre to canvas coordinates
b4j.udxlog_win.comaputilities._tmappoint _centre = _fcvmap._latlngtopoint(_fshape.fLatLng);
// Coordinates, radius and stroke width are narrowed from double to float; fFilled chooses between
// a filled disc and an outline of fStrokeWidth.
_fcvmap._getshapecanvas().DrawCircle((float) (_centre.fX),(float) (_centre.fY),(float) (_fshape.fRadius),_fshape.fColor,_fshape.fFilled,(float) (_fshape.fStrokeWidth));
return "";
}
public b4j.udxlog_win.clmapshapecircle._tmapshapecircle  _get_shape() throws Exception{
return _fshape;
}
public Object  _getshape_data() throws Exception{
return _fshape.fData;
}
public String  _getshape_type() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6100728833","GetShapeType Cirle",0);
return "circle";
}
/**
 * Setup comes first and the assignments second; in the other order the class globals would
 * overwrite the passed map and shape.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,b4j.udxlog_win.cvmap _acvmap,b4j.udxlog_win.clmapshapecircle._tmapshapecircle _ashape) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.LogImpl("6100401153","Init clMapShapeCircle",0);
_fcvmap = _acvmap;
_fshape = _ashape;
return "";
}
/**
 * The boundary counts as inside: with radius 20 and a measured distance of exactly 20, the result
 * is true.
 */
public boolean  _pointinshape(b4j.udxlog_win.comaputilities._tmappoint _apoint) throws Exception{
// inside when the distance to the centre does not exceed the radius
return b4j.udxlog_win.comaputilities._distancebetween2points(_fcvmap._latlngtopoint(_fshape.fLatLng),_apoint)<=_fshape.fRadius;
}
/**
 * Only swaps the reference; nothing is redrawn until _draw runs.
 */
public String  _set_shape(b4j.udxlog_win.clmapshapecircle._tmapshapecircle _ashape) throws Exception{
_fshape = _ashape;
return "";
}

public static HashMap<String, Method> htSubs;
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before dispatch so the called sub can read it.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub,"DRAW"))
			return _draw();
		else if (BA.fastSubCompare(sub,"GET_SHAPE"))
			return _get_shape();
		else if (BA.fastSubCompare(sub,"GETSHAPE_DATA"))
			return _getshape_data();
		else if (BA.fastSubCompare(sub,"GETSHAPE_TYPE"))
			return _getshape_type();
		else if (BA.fastSubCompare(sub,"POINTINSHAPE"))
			return _pointinshape((b4j.udxlog_win.comaputilities._tmappoint) args[0]);
		else if (BA.fastSubCompare(sub,"SET_SHAPE"))
			return _set_shape((b4j.udxlog_win.clmapshapecircle._tmapshapecircle) args[0]);
		// Names that match none of the six subs fall through to SubNotFound.
		return BA.SubDelegator.SubNotFound;
	}
}
