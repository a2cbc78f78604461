// Stand-in for the B4J runtime's WebViewWrapper: a JavaFX WebView showing HTML or a URL.
package anywheresoftware.b4j.objects;

import javafx.scene.web.WebView;

public class WebViewWrapper extends NodeWrapper<WebView> {
	@Override
	protected WebView newNode() {
		return new WebView();
	}

	public void LoadHtml(String html) {
		getObject().getEngine().loadContent(html);
	}

	public void LoadUrl(String url) {
		getObject().getEngine().load(url);
	}

	public double getZoom() {
		return getObject().getZoom();
	}

	public void setZoom(double zoom) {
		getObject().setZoom(zoom);
	}
}
