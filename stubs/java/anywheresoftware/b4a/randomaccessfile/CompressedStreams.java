// Stand-in for the B4X runtime's CompressedStreams: compresses and decompresses byte arrays (zlib or gzip).
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

public class CompressedStreams {
	public byte[] CompressBytes(byte[] data, String method) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (OutputStream out = gzip(method) ? new GZIPOutputStream(bytes) : new DeflaterOutputStream(bytes)) {
			out.write(data);
		}
		return bytes.toByteArray();
	}

	public byte[] DecompressBytes(byte[] data, String method) throws IOException {
		ByteArrayInputStream bytes = new ByteArrayInputStream(data);
		try (InputStream in = gzip(method) ? new GZIPInputStream(bytes) : new InflaterInputStream(bytes)) {
			return in.readAllBytes();
		}
	}

	private static boolean gzip(String method) {
		if (method.equalsIgnoreCase("gzip"))
			return true;
		if (method.equalsIgnoreCase("zlib"))
			return false;
		throw new IllegalArgumentException("Unknown compression: " + method);
	}
}
