// Stand-in for the B4X library module B4XPages: static access to the program's pages (add, show, close, ids, forms, titles) through the pages manager.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;

public class b4xpages {
	public static b4xpages mostCurrent = new b4xpages();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xpages", null);

	static {
		ba.loadHtSubs(b4xpages.class);
	}

	public static Class<?> getObject() {
		return b4xpages.class;
	}

	/** Passes the main form's events (forwarded by the main module) to the pages manager. */
	public static class b4xpagesdelegator {
		public String _mainform_closed() throws Exception {
			if (_mmanager != null)
				_mmanager._mainform_closed();
			return "";
		}

		public String _mainform_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception {
			if (_mmanager != null)
				_mmanager._mainform_closerequest(_eventdata);
			return "";
		}

		public String _mainform_focuschanged(boolean _hasfocus) throws Exception {
			if (_mmanager != null)
				_mmanager._mainform_focuschanged(_hasfocus);
			return "";
		}

		public String _mainform_iconifiedchanged(boolean _iconified) throws Exception {
			if (_mmanager != null)
				_mmanager._mainform_iconifiedchanged(_iconified);
			return "";
		}

		public String _mainform_resize(double _width, double _height) throws Exception {
			if (_mmanager != null)
				_mmanager._mainform_resize(_width, _height);
			return "";
		}
	}

	public static Common __c = null;
	/** The manager that holds the pages; set by b4xpagesmanager._initialize. */
	public static b4xpagesmanager _mmanager = null;
	public static b4xpagesdelegator _delegate = new b4xpagesdelegator();

	public static String _process_globals() throws Exception {
		_mmanager = null;
		_delegate = new b4xpagesdelegator();
		return "";
	}

	public static b4xpagesmanager _getmanager() throws Exception {
		return _mmanager;
	}

	/** Adds an (initialized, or not yet initialized) page under the id; it is created when first shown. */
	public static String _addpage(String _id, Object _page) throws Exception {
		_mmanager._addpage(_id, _page);
		return "";
	}

	/** Adds the page and creates it at once (its form, B4XPage_Created), without showing it. */
	public static String _addpageandcreate(String _id, Object _page) throws Exception {
		_mmanager._addpageandcreate(_id, _page);
		return "";
	}

	public static String _showpage(String _id) throws Exception {
		_mmanager._showpage(_id);
		return "";
	}

	public static String _closepage(Object _page) throws Exception {
		_mmanager._closepage(_page);
		return "";
	}

	/** The page added under the id (any case), or null. */
	public static Object _getpage(String _id) throws Exception {
		return _mmanager._getpage(_id);
	}

	/** The page's id in lower case ("" for an unknown page). */
	public static String _getpageid(Object _page) throws Exception {
		return _mmanager._getpageid(_page);
	}

	public static b4xmainpage _mainpage() throws Exception {
		return _mmanager == null ? null : (b4xmainpage) _mmanager._getpage("mainpage");
	}

	/** The page's window: the main form for the main page, the page's own form for the others. */
	public static Form _getnativeparent(Object _page) throws Exception {
		return _mmanager._getnativeparent(_page);
	}

	public static String _settitle(Object _page, String _title) throws Exception {
		_mmanager._settitle(_page, _title);
		return "";
	}
}
