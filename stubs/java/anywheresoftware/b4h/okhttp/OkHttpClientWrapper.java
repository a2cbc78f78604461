// Stand-in for the B4J OkHttp library's OkHttpClientWrapper (with OkHttpRequest / OkHttpResponse): runs requests with okhttp and raises their results on the message loop.
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
	/** The Java system property that sends every request to the local stand-in server. */
	public static final String STANDIN_PROPERTY = "udxlog.standin";

	private String eventName;

	/** Worker threads of the client (and of the body copies) are daemons, so they never keep the program alive. */
	private static final ExecutorService workers = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "okhttp-worker");
		t.setDaemon(true);
		return t;
	});

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(Locale.ROOT);
		setObject(new OkHttpClient.Builder().dispatcher(new Dispatcher(workers)).followRedirects(true)
				.followSslRedirects(true).build());
	}

	/** Sends the request in the background; the result comes as <event>_ResponseSuccess (response, taskId) or
	 * <event>_ResponseError (response, reason, statusCode, taskId) on the message loop. */
	public boolean Execute(BA ba, OkHttpRequest request, int taskId) {
		return execute(ba, request, taskId, null);
	}

	public boolean ExecuteCredentials(BA ba, OkHttpRequest request, int taskId, String userName, String password) {
		return execute(ba, request, taskId, Credentials.basic(userName, password));
	}

	private boolean execute(BA ba, OkHttpRequest request, int taskId, String authorization) {
		Request.Builder b = request.getObject();
		b.url(standIn(request.url));
		if (authorization != null)
			b.header("Authorization", authorization);
		if (request.body != null) {
			String type = request.contentType != null ? request.contentType : "application/octet-stream";
			b.method(request.method, RequestBody.create(request.body, MediaType.parse(type)));
		} else
			b.method(request.method, null);
		OkHttpClient client = getObject().newBuilder().connectTimeout(request.timeout, TimeUnit.MILLISECONDS)
				.readTimeout(request.timeout, TimeUnit.MILLISECONDS).writeTimeout(request.timeout, TimeUnit.MILLISECONDS)
				.build();
		OkHttpClientWrapper sender = this;
		client.newCall(b.build()).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				OkHttpResponse r = new OkHttpResponse();
				r.setObject(response);
				if (response.isSuccessful()) {
					BA.runOnLoop(() -> ba.raiseEvent(sender, eventName + "_responsesuccess", r, taskId), 0);
					return;
				}
				try (ResponseBody body = response.body()) {
					r.errorResponse = body == null ? "" : body.string();
				} catch (IOException e) {
					r.errorResponse = "";
				}
				String reason = response.message().isEmpty() ? "HTTP status " + response.code() : response.message();
				BA.runOnLoop(() -> ba.raiseEvent(sender, eventName + "_responseerror", r, reason, response.code(), taskId), 0);
			}

			@Override
			public void onFailure(Call call, IOException e) {
				OkHttpResponse r = new OkHttpResponse();
				BA.runOnLoop(() -> ba.raiseEvent(sender, eventName + "_responseerror", r, e.toString(), -1, taskId), 0);
			}
		});
		return true;
	}

	/** With the stand-in setting, scheme://host/path?query is requested as <setting>/host/path?query. */
	static HttpUrl standIn(String url) {
		HttpUrl u = HttpUrl.get(url);
		String setting = System.getProperty(STANDIN_PROPERTY);
		if (setting == null || setting.isBlank())
			return u;
		String base = setting.trim();
		while (base.endsWith("/"))
			base = base.substring(0, base.length() - 1);
		String query = u.encodedQuery();
		return HttpUrl.get(base + "/" + u.host() + u.encodedPath() + (query == null ? "" : "?" + query));
	}

	/** A request before it is sent: its URL, method, body, headers, content type and timeout. */
	public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
		String url;
		String method = "GET";
		byte[] body;
		String contentType;
		int timeout = 30000;

		public void InitializeGet(String url) {
			start(url, "GET", null);
		}

		public void InitializePost2(String url, byte[] data) {
			start(url, "POST", data);
		}

		private void start(String url, String method, byte[] data) {
			HttpUrl.get(url); // an invalid URL fails here, at the call
			setObject(new Request.Builder());
			this.url = url;
			this.method = method;
			this.body = data;
			this.contentType = null;
		}

		public void SetHeader(String name, String value) {
			getObject().header(name, value);
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		public void setTimeout(int timeoutMs) {
			timeout = timeoutMs;
		}
	}

	/** A response: the body can be copied to a stream in the background; an error response keeps its body text. */
	public static class OkHttpResponse extends AbsObjectWrapper<Response> {
		String errorResponse = "";

		public String getErrorResponse() {
			return errorResponse;
		}

		/** The length of the body from the server's headers, or -1 when it did not say. */
		public long getContentLength() {
			Response r = getObjectOrNull();
			if (r == null || r.body() == null)
				return -1;
			return r.body().contentLength();
		}

		/** Copies the body to the stream in the background, then raises <event>_StreamFinish (success, taskId). */
		public boolean GetAsynchronously(BA ba, String eventName, OutputStream output, boolean closeOutput, int taskId) {
			Response r = getObject();
			OkHttpResponse sender = this;
			String event = eventName.toLowerCase(Locale.ROOT) + "_streamfinish";
			workers.execute(() -> {
				Exception error = null;
				try (ResponseBody body = r.body(); InputStream in = body.byteStream()) {
					byte[] buf = new byte[8192];
					int n;
					while ((n = in.read(buf)) > 0) {
						output.write(buf, 0, n);
						output.flush();
					}
				} catch (Exception e) {
					error = e;
				} finally {
					if (closeOutput) {
						try {
							output.close();
						} catch (IOException e) {
							if (error == null)
								error = e;
						}
					}
				}
				Exception failure = error;
				BA.runOnLoop(() -> {
					if (failure != null)
						ba.setLastException(failure);
					ba.raiseEvent(sender, event, failure == null, taskId);
				}, 0);
			});
			return true;
		}

		public void Release() {
			Response r = getObjectOrNull();
			if (r != null)
				r.close();
		}
	}
}
