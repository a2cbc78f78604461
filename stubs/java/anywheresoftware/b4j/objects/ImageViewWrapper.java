// Stand-in for the B4J runtime's ImageViewWrapper and ImageWrapper: JavaFX ImageView and Image.
package anywheresoftware.b4j.objects;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class ImageViewWrapper extends NodeWrapper<ImageView> {
	@Override
	protected ImageView newNode() {
		return new ImageView();
	}



	public static class ImageWrapper extends AbsObjectWrapper<Image> {
		/** Reads the image from the stream (the caller closes it). */
		public void Initialize2(InputStream in) {
			setObject(new Image(in));
		}

		public double getWidth() {
			return getObject().getWidth();
		}

		public double getHeight() {
			return getObject().getHeight();
		}
	}
}
