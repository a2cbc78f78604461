// Stand-in for the B4X map library's code module coMapUtilities: the map types and the Web Mercator maths of cvMap.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;

public class comaputilities {
	public static comaputilities mostCurrent = new comaputilities();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.comaputilities", null);

	static {
		ba.loadHtSubs(comaputilities.class);
	}

	public static Class<?> getObject() {
		return comaputilities.class;
	}

	public static Common __c = null;

	/** A position in degrees. */
	public static class _tmaplatlng {
		public boolean IsInitialized;
		public double fLat;
		public double fLng;

		public void Initialize() {
			IsInitialized = true;
			fLat = 0;
			fLng = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/** A point in pixels of the map view. */
	public static class _tmappoint {
		public boolean IsInitialized;
		public double fX;
		public double fY;

		public void Initialize() {
			IsInitialized = true;
			fX = 0;
			fY = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/** A tile number and the pixel offset of a position inside that tile. */
	public static class _tmaptilenumberoffset {
		public boolean IsInitialized;
		public long fTile;
		public double fOffset;

		public void Initialize() {
			IsInitialized = true;
			fTile = 0;
			fOffset = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/** A GPS position with its bearing. */
	public static class _tmapgps {
		public boolean IsInitialized;
		public _tmaplatlng fLatLng;
		public int fBearing;

		public void Initialize() {
			IsInitialized = true;
			fLatLng = new _tmaplatlng();
			fBearing = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/** Everything a map view shows: centre, zoom, compass, overlay flags and shapes. */
	public static class _tmap {
		public boolean IsInitialized;
		public _tmaplatlng fCenterLatLng;
		public int fZoomLevel;
		public double fCompassDirection;
		public boolean fOfflineMode;
		public boolean fShowMenu;
		public boolean fShowGrid;
		public boolean fShowCenter;
		public boolean fShowLandmark;
		public boolean fShowCenterLatLng;
		public boolean fShowZoom;
		public boolean fShowScale;
		public boolean fShowCompass;
		public boolean fShowShapes;
		public List fShapes;
		public boolean fShowGPS;
		public boolean fFollowGPS;
		public _tmapgps fGPS;

		public void Initialize() {
			IsInitialized = true;
			fCenterLatLng = new _tmaplatlng();
			fZoomLevel = 0;
			fCompassDirection = 0;
			fOfflineMode = false;
			fShowMenu = false;
			fShowGrid = false;
			fShowCenter = false;
			fShowLandmark = false;
			fShowCenterLatLng = false;
			fShowZoom = false;
			fShowScale = false;
			fShowCompass = false;
			fShowShapes = false;
			fShapes = new List();
			fShowGPS = false;
			fFollowGPS = false;
			fGPS = new _tmapgps();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/** Size of a map tile in pixels. */
	public static double _ctilesize = 256;
	public static double _cminlat = -85.0511;
	public static double _cmaxlat = 85.0511;
	public static double _cminlng = -180;
	public static double _cmaxlng = 180;
	public static int _cmaxzoom = 19;

	public static String _process_globals() throws Exception {
		_ctilesize = Common.DipToCurrent(256);
		_cminlat = -85.0511;
		_cmaxlat = 85.0511;
		_cminlng = -180;
		_cmaxlng = 180;
		_cmaxzoom = 19;
		return "";
	}

	public static _tmaplatlng _initlatlng(double lat, double lng) {
		_tmaplatlng ll = new _tmaplatlng();
		ll.Initialize();
		ll.fLat = Math.max(_cminlat, Math.min(_cmaxlat, lat));
		ll.fLng = Math.max(_cminlng, Math.min(_cmaxlng, lng));
		return ll;
	}

	public static _tmapgps _initgps(_tmaplatlng latLng, int bearing) {
		_tmapgps g = new _tmapgps();
		g.Initialize();
		g.fLatLng = latLng;
		g.fBearing = bearing;
		return g;
	}

	public static _tmap _initmap(_tmaplatlng centerLatLng, int zoomLevel, double compassDirection, boolean offlineMode,
			boolean showMenu, boolean showGrid, boolean showCenter, boolean showLandmark, boolean showCenterLatLng,
			boolean showZoom, boolean showScale, boolean showCompass, boolean showShapes, List shapes, boolean showGPS,
			boolean followGPS, _tmapgps gps) {
		_tmap m = new _tmap();
		m.Initialize();
		m.fCenterLatLng = centerLatLng;
		m.fZoomLevel = Math.max(0, Math.min(_cmaxzoom, zoomLevel));
		m.fCompassDirection = compassDirection;
		m.fOfflineMode = offlineMode;
		m.fShowMenu = showMenu;
		m.fShowGrid = showGrid;
		m.fShowCenter = showCenter;
		m.fShowLandmark = showLandmark;
		m.fShowCenterLatLng = showCenterLatLng;
		m.fShowZoom = showZoom;
		m.fShowScale = showScale;
		m.fShowCompass = showCompass;
		m.fShowShapes = showShapes;
		m.fShapes = shapes;
		m.fShowGPS = showGPS;
		m.fFollowGPS = followGPS;
		m.fGPS = gps;
		return m;
	}

	public static clmapshapeline._tmapshapeline _initshapeline(_tmaplatlng latLng1, _tmaplatlng latLng2, int color,
			double strokeWidth, Object data) {
		clmapshapeline._tmapshapeline s = new clmapshapeline._tmapshapeline();
		s.Initialize();
		s.fLatLng1 = latLng1;
		s.fLatLng2 = latLng2;
		s.fColor = color;
		s.fStrokeWidth = strokeWidth;
		s.fData = data;
		return s;
	}

	public static clmapshapeline _instanceshapeline(cvmap map, clmapshapeline._tmapshapeline shape) throws Exception {
		clmapshapeline s = new clmapshapeline();
		s._initialize(ba, map, shape);
		return s;
	}

	public static clmapshapeimage._tmapshapeimage _initshapeimage(_tmaplatlng latLng, B4XViewWrapper.B4XBitmapWrapper bitmap,
			double rotation, Object data) {
		clmapshapeimage._tmapshapeimage s = new clmapshapeimage._tmapshapeimage();
		s.Initialize();
		s.fLatLng = latLng;
		s.fBitmap = bitmap;
		s.fRotation = rotation;
		s.fData = data;
		return s;
	}

	public static clmapshapeimage _instanceshapeimage(cvmap map, clmapshapeimage._tmapshapeimage shape) throws Exception {
		clmapshapeimage s = new clmapshapeimage();
		s._initialize(ba, map, shape);
		return s;
	}

	public static double _distancebetween2points(_tmappoint p1, _tmappoint p2) {
		return Math.hypot(p2.fX - p1.fX, p2.fY - p1.fY);
	}

	// ---- Web Mercator: world pixels at a zoom level (the world is 2^zoom tiles wide) ----

	public static double _worldsize(int zoom) {
		return _ctilesize * Math.pow(2, zoom);
	}

	public static double _lngtopixelx(double lng, int zoom) {
		return (lng + 180) / 360 * _worldsize(zoom);
	}

	public static double _lattopixely(double lat, int zoom) {
		double phi = Math.toRadians(Math.max(_cminlat, Math.min(_cmaxlat, lat)));
		return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * _worldsize(zoom);
	}

	public static double _pixelxtolng(double x, int zoom) {
		return x / _worldsize(zoom) * 360 - 180;
	}

	public static double _pixelytolat(double y, int zoom) {
		return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / _worldsize(zoom)))));
	}

	/** The tile number of a world pixel coordinate and the offset inside that tile. */
	public static _tmaptilenumberoffset _pixeltotile(double pixel) {
		_tmaptilenumberoffset t = new _tmaptilenumberoffset();
		t.Initialize();
		t.fTile = (long) Math.floor(pixel / _ctilesize);
		t.fOffset = pixel - t.fTile * _ctilesize;
		return t;
	}

	/** Metres on the ground per pixel at a latitude and zoom level. */
	public static double _metersperpixel(double lat, int zoom) {
		return 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(lat)) / _worldsize(zoom);
	}
}
