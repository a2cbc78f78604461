// Stand-in for the B4X map view class cvMap: OSM tiles from clMapTileManager, panning, overlays and a shapes layer.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.Node;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class cvmap extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.cvmap", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	private static final String LABEL_STYLE = "-fx-background-color: rgba(255,255,255,0.85); -fx-padding: 2 6 2 6; "
			+ "-fx-background-radius: 3; -fx-border-color: rgba(0,0,0,0.3); -fx-border-radius: 3;";
	/** Tiles kept in memory. */
	private static final int CACHE_SIZE = 600;

	public B4XViewWrapper _mbase = null;
	public clmaptilemanager _ftilemanager = null;
	/** What the view shows; the caller's object after SetMap. */
	public comaputilities._tmap _fmap = null;
	private Object mCallBack;
	private String mEventName;
	private B4XCanvas shapeCanvas;
	private Pane root;
	private Pane tilesPane;
	private Pane shapesPane;
	private Canvas overlay;
	private Button btnMenu;
	private HBox zoomBox;
	private Label lblZoom;
	private Label lblCompass;
	private Label lblCenter;
	private Label lblScale;
	private double shapeW = -1, shapeH = -1;
	/** Tiles by "zoom/x/y"; the placeholders (no tile available) are retried on the next Draw. */
	private final LinkedHashMap<String, Image> tileCache = new LinkedHashMap<>(64, 0.75f, true) {
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry(java.util.Map.Entry<String, Image> eldest) {
			return size() > CACHE_SIZE;
		}
	};
	private final HashSet<String> loading = new HashSet<>();
	private boolean pressed, dragging;
	/** Set by the first Draw: before it the view shows nothing. */
	private boolean drawn;
	private double pressX, pressY, pressCX, pressCY;

	public String _class_globals() throws Exception {
		_mbase = new B4XViewWrapper();
		_ftilemanager = new clmaptilemanager();
		_fmap = new comaputilities._tmap();
		_fmap.Initialize();
		shapeCanvas = new B4XCanvas();
		return "";
	}

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		innerInitialize(_ba);
		mCallBack = _callback;
		mEventName = _eventname;
		_ftilemanager._initialize(ba);
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		root = (Pane) (_base instanceof AbsObjectWrapper<?> w ? w.getObject() : _base);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root);
		root.setStyle("-fx-background-color: #E8E8E8;");
		root.setPickOnBounds(true);
		Rectangle clip = new Rectangle();
		clip.widthProperty().bind(root.widthProperty());
		clip.heightProperty().bind(root.heightProperty());
		root.setClip(clip);
		tilesPane = new Pane();
		tilesPane.setMouseTransparent(true);
		shapesPane = new Pane();
		shapesPane.setMouseTransparent(true);
		overlay = new Canvas();
		overlay.setMouseTransparent(true);
		root.getChildren().addAll(tilesPane, shapesPane, overlay);
		shapeCanvas.Initialize(ba, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), shapesPane));
		createControls();
		root.widthProperty().addListener(o -> redraw());
		root.heightProperty().addListener(o -> redraw());
		root.addEventHandler(MouseEvent.MOUSE_PRESSED, this::mousePressed);
		root.addEventHandler(MouseEvent.MOUSE_DRAGGED, this::mouseDragged);
		root.addEventHandler(MouseEvent.MOUSE_RELEASED, this::mouseReleased);
		BA.runOnLoop(() -> raise("ready"), 0);
		return "";
	}

	/** Menu button, zoom box, compass, centre position and scale: shown by the flags of the map. */
	private void createControls() {
		btnMenu = new Button("\u2630");
		btnMenu.setLayoutX(8);
		btnMenu.setLayoutY(8);
		btnMenu.setOnAction(e -> raise("menuclicked"));
		Button minus = new Button("\u2212");
		minus.setOnAction(e -> zoomBy(-1));
		Button plus = new Button("+");
		plus.setOnAction(e -> zoomBy(1));
		lblZoom = new Label();
		lblZoom.setStyle(LABEL_STYLE);
		zoomBox = new HBox(4, minus, lblZoom, plus);
		zoomBox.setAlignment(javafx.geometry.Pos.CENTER);
		zoomBox.layoutXProperty().bind(root.widthProperty().subtract(zoomBox.widthProperty()).subtract(8));
		zoomBox.setLayoutY(8);
		lblCompass = new Label("\u25B2\nN");
		lblCompass.setStyle(LABEL_STYLE);
		lblCompass.setAlignment(javafx.geometry.Pos.CENTER);
		lblCompass.layoutXProperty().bind(root.widthProperty().subtract(lblCompass.widthProperty()).subtract(8));
		lblCompass.setLayoutY(48);
		lblCompass.setOnMouseClicked(e -> raise("compassclicked", _fmap.fCompassDirection));
		lblCenter = new Label();
		lblCenter.setStyle(LABEL_STYLE);
		lblCenter.layoutXProperty().bind(root.widthProperty().subtract(lblCenter.widthProperty()).divide(2));
		lblCenter.layoutYProperty().bind(root.heightProperty().subtract(lblCenter.heightProperty()).subtract(8));
		lblCenter.setOnMouseClicked(e -> raise("centerlatlngclicked", copy(_fmap.fCenterLatLng)));
		lblScale = new Label();
		lblScale.setStyle(LABEL_STYLE);
		lblScale.setLayoutX(10);
		lblScale.layoutYProperty().bind(root.heightProperty().subtract(lblScale.heightProperty()).subtract(26));
		lblScale.setOnMouseClicked(e -> raise("scaleclicked", metersPerPixel() * comaputilities._ctilesize));
		for (Node n : new Node[] {btnMenu, zoomBox, lblCompass, lblCenter, lblScale}) {
			// clicks on the controls neither pan the map nor count as map clicks
			n.addEventHandler(MouseEvent.ANY, MouseEvent::consume);
			n.setVisible(false);
		}
		root.getChildren().addAll(btnMenu, zoomBox, lblCompass, lblCenter, lblScale);
	}

	private void raise(String event, Object... args) {
		if (mCallBack != null)
			BA.of(mCallBack).raiseEvent(this, mEventName + "_" + event, args);
	}

	private static comaputilities._tmaplatlng copy(comaputilities._tmaplatlng ll) {
		return comaputilities._initlatlng(ll.fLat, ll.fLng);
	}

	// ---- geometry ----

	private int zoom() {
		return _fmap.fZoomLevel;
	}

	private double viewWidth() {
		return root == null ? 0 : root.getWidth();
	}

	private double viewHeight() {
		return root == null ? 0 : root.getHeight();
	}

	private double centerX() {
		return comaputilities._lngtopixelx(_fmap.fCenterLatLng.fLng, zoom());
	}

	private double centerY() {
		return comaputilities._lattopixely(_fmap.fCenterLatLng.fLat, zoom());
	}

	private double metersPerPixel() {
		return comaputilities._metersperpixel(_fmap.fCenterLatLng.fLat, zoom());
	}

	/** The pixel of a position on the view (and on the shape canvas); east-west the nearest copy of the world. */
	public comaputilities._tmappoint _latlngtopoint(comaputilities._tmaplatlng _alatlng) throws Exception {
		double ws = comaputilities._worldsize(zoom());
		double x = comaputilities._lngtopixelx(_alatlng.fLng, zoom()) - centerX();
		if (x > ws / 2)
			x -= ws;
		else if (x < -ws / 2)
			x += ws;
		comaputilities._tmappoint p = new comaputilities._tmappoint();
		p.Initialize();
		p.fX = x + viewWidth() / 2;
		p.fY = comaputilities._lattopixely(_alatlng.fLat, zoom()) - centerY() + viewHeight() / 2;
		return p;
	}

	private comaputilities._tmaplatlng pointToLatLng(double x, double y) {
		double ws = comaputilities._worldsize(zoom());
		double wx = Math.floorMod((long) Math.floor(centerX() + x - viewWidth() / 2), (long) ws);
		double wy = Math.max(0, Math.min(ws, centerY() + y - viewHeight() / 2));
		return comaputilities._initlatlng(comaputilities._pixelytolat(wy, zoom()), comaputilities._pixelxtolng(wx, zoom()));
	}

	public comaputilities._tmaptilenumberoffset _lattotiley(double _lat, int _zoom) throws Exception {
		return comaputilities._pixeltotile(comaputilities._lattopixely(_lat, _zoom));
	}

	public comaputilities._tmaptilenumberoffset _lngtotilex(double _lng, int _zoom) throws Exception {
		return comaputilities._pixeltotile(comaputilities._lngtopixelx(_lng, _zoom));
	}

	public B4XCanvas _getshapecanvas() throws Exception {
		return shapeCanvas;
	}

	// ---- map settings ----

	/** Takes the map to show (centre, zoom, compass, flags, shapes); Draw shows it. */
	public String _setmap(comaputilities._tmap _amap) throws Exception {
		_fmap = _amap;
		_fmap.fZoomLevel = Math.max(0, Math.min(comaputilities._cmaxzoom, _fmap.fZoomLevel));
		_ftilemanager._setoffline(_fmap.fOfflineMode);
		return "";
	}

	public String _setcenterlatlng(comaputilities._tmaplatlng _alatlng) throws Exception {
		comaputilities._tmaplatlng old = _fmap.fCenterLatLng;
		_fmap.fCenterLatLng = copy(_alatlng);
		if (old == null || old.fLat != _fmap.fCenterLatLng.fLat || old.fLng != _fmap.fCenterLatLng.fLng)
			raise("centerlatlngchanged", copy(_fmap.fCenterLatLng));
		return "";
	}

	public int _getzoomlevel() throws Exception {
		return _fmap.fZoomLevel;
	}

	/** Sets the zoom level (0..19); Draw shows it. */
	public String _setzoomlevel(int _zoom) throws Exception {
		int z = Math.max(0, Math.min(comaputilities._cmaxzoom, _zoom));
		if (z != _fmap.fZoomLevel) {
			_fmap.fZoomLevel = z;
			raise("zoomlevelchanged", z);
		}
		return "";
	}

	private void zoomBy(int delta) {
		try {
			_setzoomlevel(zoom() + delta);
			_draw();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String _setcompassdirection(double _direction) throws Exception {
		if (_direction != _fmap.fCompassDirection) {
			_fmap.fCompassDirection = _direction;
			raise("compassdirectionchanged", _direction);
		}
		redraw();
		return "";
	}

	public boolean _getofflinemode() throws Exception {
		return _fmap.fOfflineMode;
	}

	public String _setofflinemode(boolean _offline) throws Exception {
		_fmap.fOfflineMode = _offline;
		_ftilemanager._setoffline(_offline);
		return "";
	}

	/** The tile manager's mode: 0 none, 1 database, 2 internet, 3 internet stored, 4 database then internet. */
	public byte _getofflinemode_multi() throws Exception {
		return _ftilemanager._getofflinemode();
	}

	public String _setofflinemode_multi(byte _mode) throws Exception {
		_ftilemanager._setofflinemode(_mode);
		tileCache.clear();
		return "";
	}

	public boolean _getshowgrid() throws Exception {
		return _fmap.fShowGrid;
	}

	public String _setshowgrid(boolean _show) throws Exception {
		_fmap.fShowGrid = _show;
		redraw();
		return "";
	}

	public boolean _getshowcenter() throws Exception {
		return _fmap.fShowCenter;
	}

	public String _setshowcenter(boolean _show) throws Exception {
		_fmap.fShowCenter = _show;
		redraw();
		return "";
	}

	public boolean _getshowcenterlatlng() throws Exception {
		return _fmap.fShowCenterLatLng;
	}

	public String _setshowcenterlatlng(boolean _show) throws Exception {
		_fmap.fShowCenterLatLng = _show;
		redraw();
		return "";
	}

	public boolean _getshowzoom() throws Exception {
		return _fmap.fShowZoom;
	}

	public String _setshowzoom(boolean _show) throws Exception {
		_fmap.fShowZoom = _show;
		redraw();
		return "";
	}

	public boolean _getshowscale() throws Exception {
		return _fmap.fShowScale;
	}

	public String _setshowscale(boolean _show) throws Exception {
		_fmap.fShowScale = _show;
		redraw();
		return "";
	}

	/** Empties the tile database; returns the number of tiles deleted. */
	public long _emptydb() throws Exception {
		long n = _ftilemanager._emptydb();
		tileCache.clear();
		return n;
	}

	/** Moves the shape whose data is the name (an image or circle) to the position; recentres if it is out of view. */
	public String _moveto(comaputilities._tmaplatlng _alatlng, String _name) throws Exception {
		if (!drawn || _fmap == null || root == null || _fmap.fShapes == null || !_fmap.fShapes.IsInitialized())
			return "";
		for (int i = 0; i < _fmap.fShapes.getSize(); i++) {
			Object shape = _fmap.fShapes.Get(i);
			if (!BA.ObjectToString(Common.CallSubNew(ba, shape, "getShape_Data")).equals(_name))
				continue;
			if (shape instanceof clmapshapeimage img)
				img._get_shape().fLatLng = copy(_alatlng);
			else if (shape instanceof clmapshapecircle circle)
				circle._get_shape().fLatLng = copy(_alatlng);
		}
		comaputilities._tmappoint p = _latlngtopoint(_alatlng);
		if (p.fX < 0 || p.fY < 0 || p.fX > viewWidth() || p.fY > viewHeight()) {
			_setcenterlatlng(_alatlng);
			redraw();
		} else
			drawShapes();
		return "";
	}

	// ---- drawing ----

	/** Shows the map: tiles for centre and zoom, overlays and shapes. */
	public String _draw() throws Exception {
		tileCache.values().removeIf(img -> img instanceof WritableImage);
		drawn = true;
		redraw();
		return "";
	}

	private void redraw() {
		if (!drawn || root == null || viewWidth() <= 0 || viewHeight() <= 0)
			return;
		try {
			layoutTiles();
			drawOverlay();
			updateControls();
			drawShapes();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** One image per tile in view, from memory or requested from the tile manager. */
	private void layoutTiles() throws Exception {
		tilesPane.getChildren().clear();
		int z = zoom();
		double ts = comaputilities._ctilesize;
		long n = 1L << z;
		double left = centerX() - viewWidth() / 2, top = centerY() - viewHeight() / 2;
		long tx0 = (long) Math.floor(left / ts), tx1 = (long) Math.floor((left + viewWidth() - 1) / ts);
		long ty0 = Math.max(0, (long) Math.floor(top / ts)), ty1 = Math.min(n - 1, (long) Math.floor((top + viewHeight() - 1) / ts));
		for (long ty = ty0; ty <= ty1; ty++) {
			for (long tx = tx0; tx <= tx1; tx++) {
				long x = Math.floorMod(tx, n);
				String key = z + "/" + x + "/" + ty;
				Image img = tileCache.get(key);
				if (img == null) {
					requestTile(z, x, ty, key);
					continue;
				}
				ImageView iv = new ImageView(img);
				iv.setFitWidth(ts);
				iv.setFitHeight(ts);
				iv.setLayoutX(tx * ts - left);
				iv.setLayoutY(ty * ts - top);
				tilesPane.getChildren().add(iv);
			}
		}
	}

	/** Asks the tile manager for a tile; when it comes, it is kept and shown if its zoom is still the current one. */
	private void requestTile(int z, long x, long y, String key) throws Exception {
		if (!_ftilemanager.IsInitialized() || !loading.add(key))
			return;
		Common.ResumableSubWrapper rs;
		try {
			rs = _ftilemanager._gettile(z, x, y);
		} catch (Exception e) {
			loading.remove(key);
			throw e;
		}
		BA.ResumableSub waiter = new BA.ResumableSub() {
			@Override
			public void resume(BA b, Object[] result) throws Exception {
				loading.remove(key);
				Object r = result == null || result.length == 0 ? null : result[0];
				if (r instanceof B4XViewWrapper.B4XBitmapWrapper bmp && bmp.IsInitialized()) {
					tileCache.put(key, (Image) bmp.getObject());
					if (z == zoom())
						redraw();
				}
			}
		};
		Common.WaitFor("complete", ba, waiter, rs);
	}

	/** Grid, centre mark and scale ruler on a transparent canvas over the tiles. */
	private void drawOverlay() {
		double w = viewWidth(), h = viewHeight();
		overlay.setWidth(w);
		overlay.setHeight(h);
		GraphicsContext gc = overlay.getGraphicsContext2D();
		gc.clearRect(0, 0, w, h);
		if (_fmap.fShowGrid) {
			double ts = comaputilities._ctilesize;
			double left = centerX() - w / 2, top = centerY() - h / 2;
			gc.setStroke(Color.rgb(0, 0, 0, 0.35));
			gc.setLineWidth(1);
			for (double x = Math.floor(left / ts) * ts - left; x <= w; x += ts)
				gc.strokeLine(x, 0, x, h);
			for (double y = Math.floor(top / ts) * ts - top; y <= h; y += ts)
				gc.strokeLine(0, y, w, y);
		}
		if (_fmap.fShowCenter) {
			gc.setStroke(Color.RED);
			gc.setLineWidth(2);
			gc.strokeOval(w / 2 - 10, h / 2 - 10, 20, 20);
			gc.strokeLine(w / 2 - 4, h / 2, w / 2 + 4, h / 2);
			gc.strokeLine(w / 2, h / 2 - 4, w / 2, h / 2 + 4);
		}
		if (_fmap.fShowScale) {
			double meters = niceDistance(metersPerPixel() * 100);
			double len = meters / metersPerPixel();
			double y = h - 16;
			gc.setStroke(Color.WHITE);
			gc.setLineWidth(5);
			gc.strokeLine(10, y, 10 + len, y);
			gc.setStroke(Color.BLACK);
			gc.setLineWidth(2);
			gc.strokeLine(10, y, 10 + len, y);
			gc.strokeLine(10, y - 6, 10, y + 2);
			gc.strokeLine(10 + len, y - 6, 10 + len, y + 2);
			lblScale.setText(meters >= 1000 ? BA.NumberToString(meters / 1000) + " km" : BA.NumberToString(meters) + " m");
		}
	}

	/** The largest of 1, 2, 5 times a power of ten that does not exceed the distance. */
	private static double niceDistance(double d) {
		double p = Math.pow(10, Math.floor(Math.log10(Math.max(d, 1e-3))));
		if (d >= 5 * p)
			return 5 * p;
		if (d >= 2 * p)
			return 2 * p;
		return p;
	}

	private void updateControls() {
		btnMenu.setVisible(_fmap.fShowMenu);
		zoomBox.setVisible(_fmap.fShowZoom);
		lblZoom.setText("Zoom " + zoom());
		lblCompass.setVisible(_fmap.fShowCompass);
		lblCompass.setRotate(-_fmap.fCompassDirection);
		lblCenter.setVisible(_fmap.fShowCenterLatLng);
		lblCenter.setText(String.format(Locale.ROOT, "%.5f, %.5f", _fmap.fCenterLatLng.fLat, _fmap.fCenterLatLng.fLng));
		lblScale.setVisible(_fmap.fShowScale);
	}

	/** Clears the shape canvas and lets every shape draw itself. */
	private void drawShapes() throws Exception {
		double w = viewWidth(), h = viewHeight();
		if (w != shapeW || h != shapeH) {
			shapesPane.setPrefSize(w, h);
			shapesPane.resize(w, h);
			shapeCanvas.Resize((float) w, (float) h);
			shapeW = w;
			shapeH = h;
		}
		shapeCanvas.ClearRect(shapeCanvas.getTargetRect());
		if (_fmap.fShowShapes && _fmap.fShapes != null && _fmap.fShapes.IsInitialized()) {
			for (int i = 0; i < _fmap.fShapes.getSize(); i++)
				Common.CallSubNew(ba, _fmap.fShapes.Get(i), "Draw");
		}
		shapeCanvas.Invalidate();
	}

	// ---- mouse: drag pans, a click hits shapes or the map ----

	private void mousePressed(MouseEvent e) {
		pressed = true;
		dragging = false;
		pressX = e.getX();
		pressY = e.getY();
		pressCX = centerX();
		pressCY = centerY();
	}

	private void mouseDragged(MouseEvent e) {
		if (!pressed)
			return;
		double dx = e.getX() - pressX, dy = e.getY() - pressY;
		if (!dragging && Math.hypot(dx, dy) < 4)
			return;
		dragging = true;
		double ws = comaputilities._worldsize(zoom());
		double cx = Math.floorMod((long) Math.floor(pressCX - dx), (long) ws);
		double cy = Math.max(0, Math.min(ws, pressCY - dy));
		_fmap.fCenterLatLng = comaputilities._initlatlng(comaputilities._pixelytolat(cy, zoom()),
				comaputilities._pixelxtolng(cx, zoom()));
		redraw();
	}

	private void mouseReleased(MouseEvent e) {
		if (!pressed)
			return;
		pressed = false;
		if (dragging) {
			dragging = false;
			raise("centerlatlngchanged", copy(_fmap.fCenterLatLng));
			return;
		}
		comaputilities._tmaplatlng ll = pointToLatLng(e.getX(), e.getY());
		comaputilities._tmappoint p = new comaputilities._tmappoint();
		p.Initialize();
		p.fX = e.getX();
		p.fY = e.getY();
		List hits = new List();
		hits.Initialize();
		if (_fmap.fShowShapes && _fmap.fShapes != null && _fmap.fShapes.IsInitialized()) {
			for (int i = 0; i < _fmap.fShapes.getSize(); i++) {
				Object shape = _fmap.fShapes.Get(i);
				if (BA.ObjectToBoolean(Common.CallSubNew2(ba, shape, "PointInShape", p)))
					hits.Add(shape);
			}
		}
		if (hits.getSize() > 0)
			raise("shapesclicked", ll, hits);
		else
			raise("mapclicked", ll);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
