// Stand-in for the B4X library class BitmapCreator: an ARGB pixel buffer with line drawing, turned into a bitmap.
package b4j.example;

import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.WritableImage;

public class bitmapcreator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.bitmapcreator", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		_class_globals();
	}

	private int _mwidth = 0;
	private int _mheight = 0;
	/** The pixels, one ARGB int each, row by row. */
	private int[] _buffer = null;

	public String _class_globals() throws Exception {
		_mwidth = 0;
		_mheight = 0;
		_buffer = new int[0];
		return "";
	}

	/** A transparent bitmap of the given size. */
	public String _initialize(BA _ba, int _width, int _height) throws Exception {
		innerInitialize(_ba);
		_mwidth = Math.max(1, _width);
		_mheight = Math.max(1, _height);
		_buffer = new int[_mwidth * _mheight];
		return "";
	}

	/** Draws a line from (x0, y0) to (x1, y1): every step along the longer axis paints a square of strokeWidth pixels. */
	public String _drawline(float _x0, float _y0, float _x1, float _y1, int _color, int _strokewidth) throws Exception {
		double dx = _x1 - _x0, dy = _y1 - _y0;
		int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)));
		int half = Math.max(1, _strokewidth) / 2;
		int size = Math.max(1, _strokewidth);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0 : (double) i / steps;
			int cx = (int) Math.round(_x0 + dx * t) - half;
			int cy = (int) Math.round(_y0 + dy * t) - half;
			for (int y = cy; y < cy + size; y++)
				for (int x = cx; x < cx + size; x++)
					if (x >= 0 && y >= 0 && x < _mwidth && y < _mheight)
						_buffer[y * _mwidth + x] = _color;
		}
		return "";
	}

	/** A new bitmap with the current pixels. */
	public B4XViewWrapper.B4XBitmapWrapper _getbitmap() throws Exception {
		WritableImage img = new WritableImage(_mwidth, _mheight);
		img.getPixelWriter().setPixels(0, 0, _mwidth, _mheight, PixelFormat.getIntArgbInstance(), _buffer, 0, _mwidth);
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), img);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
