// Stand-in for a map tile server (GET /<z>/<x>/<y>.png): draws a plain 256x256 PNG showing z/x/y, the tile's corner position and a grid.
package standin;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike tile.openstreetmap.de, which serves rendered map imagery, each valid tile here is a drawn
 * placeholder; a zoom above 20 or an x or y outside 0 to 2^z-1 falls through to a 404.
 */
class Tiles {
	static final int SIZE = 256;
	static final int MAX_ZOOM = 20;
	static final Pattern PATH = Pattern.compile("/(\\d{1,2})/(\\d{1,7})/(\\d{1,7})\\.png");

	/** Answers a tile request; false when the path is not a valid z/x/y tile. */
	static boolean handle(StandInServer.Request r) throws IOException {
		Matcher m = PATH.matcher(r.path);
		if (!m.matches())
			return false;
		int z = Integer.parseInt(m.group(1));
		long x = Long.parseLong(m.group(2));
		long y = Long.parseLong(m.group(3));
		long n = 1L << Math.min(z, 30);
		if (z > MAX_ZOOM || x >= n || y >= n)
			return false;
		r.send(200, "image/png", draw(z, x, y));
		return true;
	}

	static byte[] draw(int z, long x, long y) throws IOException {
		BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(new Color(0xF2, 0xEF, 0xE9));
		g.fillRect(0, 0, SIZE, SIZE);
		g.setColor(new Color(0xD0, 0xCC, 0xC4));
		for (int i = 32; i < SIZE; i += 32) {
			g.drawLine(i, 0, i, SIZE);
			g.drawLine(0, i, SIZE, i);
		}
		g.setColor(new Color(0x80, 0x80, 0x80));
		g.setStroke(new BasicStroke(2f));
		g.drawRect(1, 1, SIZE - 2, SIZE - 2);
		g.setColor(new Color(0x30, 0x30, 0x30));
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
		center(g, z + "/" + x + "/" + y, SIZE / 2 - 4);
		g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 11));
		double n = Math.pow(2, z);
		double lon = x / n * 360.0 - 180.0;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / n))));
		center(g, String.format(Locale.ROOT, "NW corner %.4f, %.4f", lat, lon), SIZE / 2 + 18);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static void center(Graphics2D g, String s, int baseline) {
		FontMetrics fm = g.getFontMetrics();
		g.drawString(s, (SIZE - fm.stringWidth(s)) / 2, baseline);
	}
}
