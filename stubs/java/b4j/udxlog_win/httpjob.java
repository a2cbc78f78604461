// Stand-in for the B4X library class HttpJob (OkHttpUtils2): one HTTP request, sent through httputils2service, whose result is raised as JobDone(job) on its target.
package b4j.udxlog_win;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;

/**
 * Builds one HTTP request per job: a GET, a form-encoded string post, or a multipart body
 * assembled in memory with a boundary derived from System.nanoTime. _submit hands the job to
 * httputils2service on the message loop. When the service calls _complete with a task id, that id
 * names the downloaded file in the service's temp folder, which GetString, GetInputStream,
 * GetBitmap and Release then read or delete, and JobDone is raised on the target in a later pass
 * of the loop.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/** One file part of a multipart post. */
	public static class _multipartfiledata {
		public boolean IsInitialized;
		public String Dir;
		public String FileName;
		public String KeyName;
		public String ContentType;

		public void Initialize() {
			IsInitialized = true;
			Dir = "";
			FileName = "";
			KeyName = "";
			ContentType = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.httpjob", this);
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			ba.htSubs = htSubs;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public String _jobname = "";
	public boolean _success = false;
	public String _username = "";
	public String _password = "";
	public String _errormessage = "";
	public Object _target = null;
	public int _taskid = 0;
	public OkHttpClientWrapper.OkHttpRequest _req = null;
	public OkHttpClientWrapper.OkHttpResponse _response = null;
	public File.OutputStreamWrapper _out = null;

	public String _class_globals() throws Exception {
		_jobname = "";
		_success = false;
		_username = "";
		_password = "";
		_errormessage = "";
		_target = null;
		_taskid = 0;
		_req = new OkHttpClientWrapper.OkHttpRequest();
		_response = new OkHttpClientWrapper.OkHttpResponse();
		_out = new File.OutputStreamWrapper();
		return "";
	}

	/** name is the job's name, target the module (Class) or class instance that receives JobDone. */
	public String _initialize(BA _ba, String _name, Object _target) throws Exception {
		innerInitialize(_ba);
		_jobname = _name;
		this._target = _target;
		return "";
	}

	public String _download(String _link) throws Exception {
		_req = new OkHttpClientWrapper.OkHttpRequest();
		_req.InitializeGet(_link);
		_submit();
		return "";
	}

	public String _poststring(String _link, String _text) throws Exception {
		_req = new OkHttpClientWrapper.OkHttpRequest();
		_req.InitializePost2(_link, _text.getBytes(StandardCharsets.UTF_8));
		_req.SetContentType("application/x-www-form-urlencoded");
		_submit();
		return "";
	}

	/** Posts the name/value pairs and the files as multipart/form-data. */
	public String _postmultipart(String _link, Map _namevalues, List _files) throws Exception {
		String boundary = "----------------------------" + Long.toHexString(System.nanoTime());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (_namevalues != null && _namevalues.IsInitialized()) {
			for (java.util.Map.Entry<Object, Object> e : _namevalues.getObject().entrySet()) {
				write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
						+ BA.ObjectToString(e.getValue()) + "\r\n");
			}
		}
		if (_files != null && _files.IsInitialized()) {
			for (int i = 0; i < _files.getSize(); i++) {
				_multipartfiledata fd = (_multipartfiledata) _files.Get(i);
				write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fd.KeyName + "\"; filename=\""
						+ fd.FileName + "\"\r\nContent-Type: " + fd.ContentType + "\r\n\r\n");
				try (InputStream in = File.OpenInput(fd.Dir, fd.FileName).getObject()) {
					in.transferTo(body);
				}
				write(body, "\r\n");
			}
		}
		write(body, "--" + boundary + "--\r\n");
		_req = new OkHttpClientWrapper.OkHttpRequest();
		_req.InitializePost2(_link, body.toByteArray());
		_req.SetContentType("multipart/form-data; boundary=" + boundary);
		_submit();
		return "";
	}

	private static void write(ByteArrayOutputStream out, String s) throws IOException {
		out.write(s.getBytes(StandardCharsets.UTF_8));
	}

	/** The request goes to httputils2service later, on the message loop, so the caller can still set headers,
	 * the content type or the timeout through GetRequest. */
	private void _submit() {
		Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
	}

	public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
		return _req;
	}

	/** Called by httputils2service when the job ended; raises JobDone(job) on the target, with the job as sender. */
	public String _complete(int _id) throws Exception {
		_taskid = _id;
		httpjob job = this;
		BA.runOnLoop(() -> BA.of(_target).raiseEvent(job, "jobdone", job), 0);
		return "";
	}

	private java.io.File _downloaded() {
		return new java.io.File(httputils2service._tempfolder, String.valueOf(_taskid));
	}

	public String _getstring() throws Exception {
		return new String(Files.readAllBytes(_downloaded().toPath()), StandardCharsets.UTF_8);
	}

	public File.InputStreamWrapper _getinputstream() throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new FileInputStream(_downloaded()));
	}

	public ImageViewWrapper.ImageWrapper _getbitmap() throws Exception {
		try (InputStream in = new FileInputStream(_downloaded())) {
			javafx.scene.image.Image img = new javafx.scene.image.Image(in);
			if (img.isError())
				throw img.getException();
			return AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper.ImageWrapper(), img);
		}
	}

	/** Deletes the downloaded file. */
	public String _release() throws Exception {
		if (_taskid != 0)
			_downloaded().delete();
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
