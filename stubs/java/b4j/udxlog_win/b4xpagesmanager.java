// Stand-in for the B4X library class B4XPagesManager: creates the main page on the main form and every other page on a form of its own, and raises the B4XPage_* events.
package b4j.udxlog_win;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;

public class b4xpagesmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xpagesmanager", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/** What the manager knows of a page: its id (lower case), the page, its root view, its form and title. */
	public static class _b4xpageinfo {
		public boolean IsInitialized;
		public String Id;
		public Object B4XPage;
		public B4XViewWrapper Root;
		public Form Parent;
		public String Title;
		public boolean Created;
		public boolean Visible;

		public void Initialize() {
			IsInitialized = true;
			Id = "";
			B4XPage = null;
			Root = new B4XViewWrapper();
			Parent = new Form();
			Title = "";
			Created = false;
			Visible = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static final String MAIN_PAGE_ID = "mainpage";
	/** The size of a page's form when it is made (the pages restore their saved size themselves). */
	private static final double FORM_WIDTH = 600, FORM_HEIGHT = 600;

	public Common __c = null;
	public Form _mainform = null;
	/** id (lower case) -> _b4xpageinfo */
	public Map _mpages = null;
	/** The ids of the pages that are showing; the last one is the top page (the one used last). */
	public b4xset _mstackofpageids = null;

	public String _class_globals() throws Exception {
		_mainform = new Form();
		_mpages = new Map();
		_mstackofpageids = new b4xset();
		return "";
	}

	/** Makes the main page (b4xmainpage) on the main form, raises its B4XPage_Created and B4XPage_Appear. */
	public String _initialize(BA _ba, Form _form) throws Exception {
		innerInitialize(_ba);
		_mainform = _form;
		_mpages.Initialize();
		_mstackofpageids._initialize(ba);
		b4xpages._mmanager = this;
		b4xmainpage mainPage = new b4xmainpage();
		mainPage._initialize(ba);
		_b4xpageinfo pi = add("MainPage", mainPage);
		pi.Parent = _form;
		pi.Root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _form.getRootPane().getObject());
		pi.Created = true;
		raise(pi, "b4xpage_created", pi.Root);
		pi.Visible = true;
		toTop(pi);
		raise(pi, "b4xpage_appear");
		return "";
	}

	private Object raise(_b4xpageinfo pi, String event, Object... args) {
		return BA.of(pi.B4XPage).raiseEvent(this, event, args);
	}

	private void toTop(_b4xpageinfo pi) throws Exception {
		_mstackofpageids._remove(pi.Id);
		_mstackofpageids._add(pi.Id);
	}

	private _b4xpageinfo info(String id) {
		return (_b4xpageinfo) _mpages.Get(id.toLowerCase(Locale.ROOT));
	}

	private _b4xpageinfo infoOf(Object page) {
		if (page == null)
			return null;
		for (Object o : _mpages.getObject().values()) {
			_b4xpageinfo pi = (_b4xpageinfo) o;
			if (pi.B4XPage == page)
				return pi;
		}
		return null;
	}

	private _b4xpageinfo add(String id, Object page) throws Exception {
		String key = id.toLowerCase(Locale.ROOT);
		if (_mpages.ContainsKey(key))
			throw new IllegalStateException("B4XPages: a page with the id \"" + id + "\" was already added.");
		if (page instanceof B4AClass c && !c.IsInitialized())
			page.getClass().getMethod("_initialize", BA.class).invoke(page, ba);
		_b4xpageinfo pi = new _b4xpageinfo();
		pi.Initialize();
		pi.Id = key;
		pi.B4XPage = page;
		pi.Title = id;
		_mpages.Put(key, pi);
		return pi;
	}

	public String _addpage(String _id, Object _page) throws Exception {
		add(_id, _page);
		return "";
	}

	public String _addpageandcreate(String _id, Object _page) throws Exception {
		_createpageifneeded(add(_id, _page));
		return "";
	}

	/** Gives the page its form (a window of its own, whose events come as PageForm_*) and raises
	 * B4XPage_Created(root). */
	public String _createpageifneeded(_b4xpageinfo _pi) throws Exception {
		if (_pi.Created)
			return "";
		Form form = new Form();
		form.Initialize(ba, "PageForm", FORM_WIDTH, FORM_HEIGHT);
		form.setTitle(_pi.Title);
		_pi.Parent = form;
		_pi.Root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), form.getRootPane().getObject());
		_pi.Created = true;
		raise(_pi, "b4xpage_created", _pi.Root);
		return "";
	}

	/** The page whose form raised the event. */
	private _b4xpageinfo senderPage() {
		Object form = BA.senderHolder.get();
		for (Object o : _mpages.getObject().values()) {
			_b4xpageinfo pi = (_b4xpageinfo) o;
			if (pi.Parent == form)
				return pi;
		}
		return null;
	}

	/** Closing a page's window asks the page (B4XPage_CloseRequest) and then closes the page. */
	public String _pageform_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception {
		_eventdata.getObject().consume();
		_b4xpageinfo pi = senderPage();
		if (pi != null)
			new ResumableSub_CloseRequest(this, pi).resumeNow();
		return "";
	}

	/** A page's window that was hidden in another way than ClosePage: the page disappears. */
	public String _pageform_closed() throws Exception {
		_b4xpageinfo pi = senderPage();
		if (pi != null && pi.Visible) {
			pi.Visible = false;
			_mstackofpageids._remove(pi.Id);
			raise(pi, "b4xpage_disappear");
		}
		return "";
	}

	public String _pageform_resize(double _width, double _height) throws Exception {
		_b4xpageinfo pi = senderPage();
		if (pi != null && pi.Visible)
			raise(pi, "b4xpage_resize", _width, _height);
		return "";
	}

	/** The page's window got (B4XPage_Foreground, the page becomes the top page) or lost the focus. */
	public String _pageform_focuschanged(boolean _hasfocus) throws Exception {
		_b4xpageinfo pi = senderPage();
		if (pi == null || !pi.Visible)
			return "";
		if (_hasfocus)
			toTop(pi);
		raise(pi, _hasfocus ? "b4xpage_foreground" : "b4xpage_background");
		return "";
	}

	public String _pageform_iconifiedchanged(boolean _iconified) throws Exception {
		_b4xpageinfo pi = senderPage();
		if (pi != null && pi.Visible)
			raise(pi, "b4xpage_iconifiedchanged", _iconified);
		return "";
	}

	/** Asks the page whether it may close (its CloseRequest gives a Boolean or a resumable sub completing with
	 * one) and closes it when it may. */
	public static class ResumableSub_CloseRequest extends BA.ResumableSub {
		b4xpagesmanager parent;
		_b4xpageinfo _pi;

		public ResumableSub_CloseRequest(b4xpagesmanager parent, _b4xpageinfo _pi) {
			this.parent = parent;
			this._pi = _pi;
		}

		void resumeNow() {
			BA.resumeSub(this, parent.ba, null);
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			switch (state) {
				case 0: {
					Object r = parent.raise(_pi, "b4xpage_closerequest");
					if (r instanceof Common.ResumableSubWrapper rs) {
						state = 1;
						Common.WaitFor("complete", ba, this, rs.getObject());
						return;
					}
					state = -1;
					if (r == null || BA.ObjectToBoolean(r))
						parent._closepage(_pi.B4XPage);
					return;
				}
				case 1: {
					state = -1;
					Object r = result == null || result.length == 0 ? null : result[0];
					if (r == null || BA.ObjectToBoolean(r))
						parent._closepage(_pi.B4XPage);
					return;
				}
				default:
					return;
			}
		}
	}

	/** Shows the page (creating it on first show) and raises B4XPage_Appear; a page that shows already comes to the
	 * front. */
	public String _showpage(String _id) throws Exception {
		_b4xpageinfo pi = info(_id);
		if (pi == null)
			throw new IllegalArgumentException("B4XPages: no page with the id \"" + _id + "\".");
		if (pi.Id.equals(MAIN_PAGE_ID)) {
			// the main page: its form is the main form
			if (_mainform.IsInitialized())
				_mainform.Show();
			toTop(pi);
			return "";
		}
		_createpageifneeded(pi);
		if (pi.Visible) {
			pi.Parent.Show();
			toTop(pi);
			return "";
		}
		pi.Visible = true;
		pi.Parent.Show();
		toTop(pi);
		raise(pi, "b4xpage_appear");
		// a form that shows gets its size once, as after a resize
		raise(pi, "b4xpage_resize", pi.Parent.getWidth(), pi.Parent.getHeight());
		return "";
	}

	/** Hides the page's form and raises B4XPage_Disappear; a page that does not show is left as it is. */
	public String _closepage(Object _page) throws Exception {
		_b4xpageinfo pi = infoOf(_page);
		if (pi == null || !pi.Visible)
			return "";
		if (pi.Id.equals(MAIN_PAGE_ID)) {
			_mainform.Close();
			return "";
		}
		pi.Visible = false;
		_mstackofpageids._remove(pi.Id);
		pi.Parent.Close();
		raise(pi, "b4xpage_disappear");
		return "";
	}

	public Object _getpage(String _id) throws Exception {
		_b4xpageinfo pi = info(_id);
		return pi == null ? null : pi.B4XPage;
	}

	public String _getpageid(Object _page) throws Exception {
		_b4xpageinfo pi = infoOf(_page);
		return pi == null ? "" : pi.Id;
	}

	public Form _getnativeparent(Object _page) throws Exception {
		_b4xpageinfo pi = infoOf(_page);
		return pi == null ? null : pi.Parent;
	}

	public String _settitle(Object _page, String _title) throws Exception {
		_b4xpageinfo pi = infoOf(_page);
		if (pi == null)
			return "";
		pi.Title = _title;
		if (pi.Parent.IsInitialized())
			pi.Parent.setTitle(_title);
		return "";
	}

	/** The page that is used last among the showing ones (the main page when none shows). */
	public _b4xpageinfo _gettoppage() throws Exception {
		List ids = _mstackofpageids._aslist();
		if (ids.getSize() == 0)
			return info(MAIN_PAGE_ID);
		return info(BA.ObjectToString(ids.Get(ids.getSize() - 1)));
	}

	// ---- the main form's events, forwarded by b4xpages._delegate ----

	/** The main page may refuse (B4XPage_CloseRequest); without that sub the main form closes as usual. */
	public String _mainform_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception {
		_b4xpageinfo pi = info(MAIN_PAGE_ID);
		if (!BA.of(pi.B4XPage).subExists("b4xpage_closerequest"))
			return "";
		if (_eventdata != null && _eventdata.IsInitialized())
			_eventdata.getObject().consume();
		new ResumableSub_CloseRequest(this, pi).resumeNow();
		return "";
	}

	/** The main form closed: the main page disappears and the other pages' forms close, so the program ends. */
	public String _mainform_closed() throws Exception {
		_b4xpageinfo main = info(MAIN_PAGE_ID);
		for (Object o : _mpages.getObject().values().toArray()) {
			_b4xpageinfo pi = (_b4xpageinfo) o;
			if (pi != main)
				_closepage(pi.B4XPage);
		}
		if (main.Visible) {
			main.Visible = false;
			_mstackofpageids._remove(main.Id);
			raise(main, "b4xpage_disappear");
		}
		return "";
	}

	public String _mainform_focuschanged(boolean _hasfocus) throws Exception {
		_b4xpageinfo pi = info(MAIN_PAGE_ID);
		if (!pi.Visible)
			return "";
		if (_hasfocus)
			toTop(pi);
		raise(pi, _hasfocus ? "b4xpage_foreground" : "b4xpage_background");
		return "";
	}

	public String _mainform_iconifiedchanged(boolean _iconified) throws Exception {
		raise(info(MAIN_PAGE_ID), "b4xpage_iconifiedchanged", _iconified);
		return "";
	}

	public String _mainform_resize(double _width, double _height) throws Exception {
		raise(info(MAIN_PAGE_ID), "b4xpage_resize", _width, _height);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
