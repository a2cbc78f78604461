// Stand-in for the B4X map library's class clMapShapeLine: a straight line between two positions on cvMap's shape layer.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clmapshapeline extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	public static class _tmapshapeline {
		public boolean IsInitialized;
		public comaputilities._tmaplatlng fLatLng1;
		public comaputilities._tmaplatlng fLatLng2;
		public int fColor;
		public double fStrokeWidth;
		public Object fData;

		public void Initialize() {
			IsInitialized = true;
			fLatLng1 = new comaputilities._tmaplatlng();
			fLatLng2 = new comaputilities._tmaplatlng();
			fColor = 0;
			fStrokeWidth = 0;
			fData = new Object();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmapshapeline", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
	public cvmap _fcvmap = null;
	public _tmapshapeline _fshape = null;

	public String _class_globals() throws Exception {
		_fcvmap = new cvmap();
		_fshape = new _tmapshapeline();
		return "";
	}

	public String _initialize(BA _ba, cvmap _acvmap, _tmapshapeline _ashape) throws Exception {
		innerInitialize(_ba);
		_fcvmap = _acvmap;
		_fshape = _ashape;
		return "";
	}

	public String _draw() throws Exception {
		comaputilities._tmappoint p1 = _fcvmap._latlngtopoint(_fshape.fLatLng1);
		comaputilities._tmappoint p2 = _fcvmap._latlngtopoint(_fshape.fLatLng2);
		_fcvmap._getshapecanvas().DrawLine((float) p1.fX, (float) p1.fY, (float) p2.fX, (float) p2.fY, _fshape.fColor,
				(float) _fshape.fStrokeWidth);
		return "";
	}

	/** True when the point lies on the line, within half the stroke width plus a few pixels. */
	public boolean _pointinshape(comaputilities._tmappoint _apoint) throws Exception {
		comaputilities._tmappoint p1 = _fcvmap._latlngtopoint(_fshape.fLatLng1);
		comaputilities._tmappoint p2 = _fcvmap._latlngtopoint(_fshape.fLatLng2);
		double dx = p2.fX - p1.fX, dy = p2.fY - p1.fY;
		double len2 = dx * dx + dy * dy;
		double t = len2 == 0 ? 0 : ((_apoint.fX - p1.fX) * dx + (_apoint.fY - p1.fY) * dy) / len2;
		t = Math.max(0, Math.min(1, t));
		double nx = p1.fX + t * dx, ny = p1.fY + t * dy;
		return Math.hypot(_apoint.fX - nx, _apoint.fY - ny) <= _fshape.fStrokeWidth / 2 + 4;
	}

	public _tmapshapeline _get_shape() throws Exception {
		return _fshape;
	}

	public String _set_shape(_tmapshapeline _ashape) throws Exception {
		_fshape = _ashape;
		return "";
	}

	public String _getshape_type() throws Exception {
		return "line";
	}

	public Object _getshape_data() throws Exception {
		return _fshape.fData;
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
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
			return _pointinshape((comaputilities._tmappoint) args[0]);
		if (BA.fastSubCompare(sub, "SET_SHAPE"))
			return _set_shape((_tmapshapeline) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
}
