// Stand-in for the B4X map library's class clMapShapeImage: a bitmap (pin) whose bottom centre stands on a position of cvMap.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import javafx.scene.image.Image;

public class clmapshapeimage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	public static class _tmapshapeimage {
		public boolean IsInitialized;
		public comaputilities._tmaplatlng fLatLng;
		public B4XViewWrapper.B4XBitmapWrapper fBitmap;
		public double fRotation;
		public Object fData;

		public void Initialize() {
			IsInitialized = true;
			fLatLng = new comaputilities._tmaplatlng();
			fBitmap = new B4XViewWrapper.B4XBitmapWrapper();
			fRotation = 0;
			fData = new Object();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmapshapeimage", this);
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
	public _tmapshapeimage _fshape = null;

	public String _class_globals() throws Exception {
		_fcvmap = new cvmap();
		_fshape = new _tmapshapeimage();
		return "";
	}

	public String _initialize(BA _ba, cvmap _acvmap, _tmapshapeimage _ashape) throws Exception {
		innerInitialize(_ba);
		_fcvmap = _acvmap;
		_fshape = _ashape;
		return "";
	}

	/** The rectangle of the bitmap on the shape canvas: bottom centre on the position. */
	private B4XCanvas.B4XRect bitmapRect() throws Exception {
		comaputilities._tmappoint p = _fcvmap._latlngtopoint(_fshape.fLatLng);
		Image img = (Image) _fshape.fBitmap.getObject();
		B4XCanvas.B4XRect r = new B4XCanvas.B4XRect();
		r.Initialize((float) (p.fX - img.getWidth() / 2), (float) (p.fY - img.getHeight()), (float) (p.fX + img.getWidth() / 2),
				(float) p.fY);
		return r;
	}

	public String _draw() throws Exception {
		if (!_fshape.fBitmap.IsInitialized())
			return "";
		_fcvmap._getshapecanvas().DrawBitmapRotated((Image) _fshape.fBitmap.getObject(), bitmapRect(), (float) _fshape.fRotation);
		return "";
	}

	public boolean _pointinshape(comaputilities._tmappoint _apoint) throws Exception {
		if (!_fshape.fBitmap.IsInitialized())
			return false;
		B4XCanvas.B4XRect r = bitmapRect();
		return _apoint.fX >= r.getLeft() && _apoint.fX <= r.getRight() && _apoint.fY >= r.getTop() && _apoint.fY <= r.getBottom();
	}

	public _tmapshapeimage _get_shape() throws Exception {
		return _fshape;
	}

	public String _set_shape(_tmapshapeimage _ashape) throws Exception {
		_fshape = _ashape;
		return "";
	}

	public String _getshape_type() throws Exception {
		return "image";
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
			return _set_shape((_tmapshapeimage) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
}
