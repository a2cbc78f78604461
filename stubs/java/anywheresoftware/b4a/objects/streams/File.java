// Stand-in for the B4X runtime's File keywords: folders, files, text/map/list files and stream wrappers.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	/** The folder name that stands for the assets: files read from the classpath folder Files/. */
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	/** The folder that holds the program's classes or jar (target/ when run from the build). */
	public static String getDirApp() {
		try {
			java.io.File code = new java.io.File(File.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			return code.getParentFile().getAbsolutePath();
		} catch (Exception e) {
			return new java.io.File(System.getProperty("user.dir")).getAbsolutePath();
		}
	}

	public static String getDirTemp() {
		return new java.io.File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
	}

	/** A per-user data folder: <udxlog.datadir>/name if that system property is set, else under the user's home. */
	public static String DirData(String name) {
		String base = System.getProperty("udxlog.datadir");
		if (base == null || base.isEmpty()) {
			String appData = System.getenv("APPDATA");
			base = appData != null && System.getProperty("os.name", "").startsWith("Windows") ? appData
					: System.getProperty("user.home");
		}
		java.io.File f = new java.io.File(base, name);
		f.mkdirs();
		return f.getAbsolutePath();
	}

	/** The classpath URL of an asset (the name as given, else in lower case), or null. */
	private static URL assetUrl(String name) {
		ClassLoader cl = File.class.getClassLoader();
		URL u = cl.getResource("Files/" + name);
		return u != null ? u : cl.getResource("Files/" + name.toLowerCase());
	}

	private static java.io.File file(String dir, String name) {
		return name.isEmpty() ? new java.io.File(dir) : new java.io.File(dir, name);
	}

	public static boolean Exists(String dir, String name) {
		if (ASSETS.equals(dir))
			return assetUrl(name) != null;
		return file(dir, name).exists();
	}

	public static boolean IsDirectory(String dir, String name) {
		return !ASSETS.equals(dir) && file(dir, name).isDirectory();
	}

	public static void MakeDir(String parent, String dir) throws IOException {
		java.io.File f = file(parent, dir);
		if (!f.isDirectory() && !f.mkdirs())
			throw new IOException("Cannot create folder " + f);
	}

	public static boolean Delete(String dir, String name) {
		return !ASSETS.equals(dir) && file(dir, name).delete();
	}

	public static long Size(String dir, String name) throws IOException {
		if (ASSETS.equals(dir)) {
			try (InputStream in = open(dir, name)) {
				return in.readAllBytes().length;
			}
		}
		return file(dir, name).length();
	}

	public static String Combine(String dir, String name) {
		return new java.io.File(dir, name).toString();
	}

	public static String GetName(String path) {
		return new java.io.File(path).getName();
	}

	public static String GetFileParent(String path) {
		String p = new java.io.File(path).getParent();
		return p == null ? "" : p;
	}

	public static String GetUri(String dir, String name) throws FileNotFoundException {
		if (ASSETS.equals(dir)) {
			URL u = assetUrl(name);
			if (u == null)
				throw new FileNotFoundException("Asset not found: " + name);
			return u.toString();
		}
		return file(dir, name).toURI().toString();
	}

	/** The names of the files in the folder, or an uninitialized list if it cannot be read. */
	public static List ListFiles(String dir) {
		List l = new List();
		String[] names = new java.io.File(dir).list();
		if (names != null) {
			l.Initialize();
			for (String n : names)
				l.Add(n);
		}
		return l;
	}

	/** Lists the folder in the background; raises "complete"(success, files) on the caller's BA, sender = the
	 * returned object. */
	public static Object ListFilesAsync(BA ba, String dir) {
		Object sender = new Object();
		background(() -> {
			List l = ListFiles(dir);
			BA.runOnLoop(() -> ba.raiseEvent(sender, "complete", l.IsInitialized(), l), 0);
		});
		return sender;
	}

	static InputStream open(String dir, String name) throws IOException {
		if (ASSETS.equals(dir)) {
			URL u = assetUrl(name);
			if (u == null)
				throw new FileNotFoundException("Asset not found: " + name);
			return u.openStream();
		}
		return new FileInputStream(file(dir, name));
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), open(dir, name));
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(), new FileOutputStream(file(dir, name), append));
	}

	public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
		try (InputStream in = open(dirSource, nameSource); OutputStream out = new FileOutputStream(file(dirTarget, nameTarget))) {
			in.transferTo(out);
		}
	}

	/** Copies in the background; raises "complete"(success) on the caller's BA, sender = the returned object. */
	public static Object CopyAsync(BA ba, String dirSource, String nameSource, String dirTarget, String nameTarget) {
		Object sender = new Object();
		background(() -> {
			boolean ok;
			try {
				Copy(dirSource, nameSource, dirTarget, nameTarget);
				ok = true;
			} catch (IOException e) {
				ba.setLastException(e);
				ok = false;
			}
			boolean success = ok;
			BA.runOnLoop(() -> ba.raiseEvent(sender, "complete", success), 0);
		});
		return sender;
	}

	/** Copies the stream to the other stream and closes the input. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try (in) {
			in.transferTo(out);
		}
	}

	private static void background(Runnable r) {
		Thread t = new Thread(r, "b4x-file");
		t.setDaemon(true);
		t.start();
	}

	// ---- text, list and map files ----

	public static String ReadString(String dir, String name) throws IOException {
		try (InputStream in = open(dir, name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(file(dir, name))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The lines of the text file. */
	public static List ReadList(String dir, String name) throws IOException {
		TextReaderWrapper r = new TextReaderWrapper();
		r.Initialize(open(dir, name));
		try {
			return r.ReadList();
		} finally {
			r.Close();
		}
	}

	public static void WriteList(String dir, String name, List list) throws IOException {
		TextWriterWrapper w = new TextWriterWrapper();
		w.Initialize(new FileOutputStream(file(dir, name)));
		w.WriteList(list);
		w.Close();
	}

	/** Reads a map file: java.util.Properties key=value text (UTF-8), keeping the order of the file. */
	public static Map ReadMap(String dir, String name) throws IOException {
		Map m = new Map();
		m.Initialize();
		Properties p = new Properties() {
			private static final long serialVersionUID = 1L;

			@Override
			public synchronized Object put(Object key, Object value) {
				m.Put(key, value);
				return super.put(key, value);
			}
		};
		try (Reader r = new InputStreamReader(open(dir, name), StandardCharsets.UTF_8)) {
			p.load(r);
		}
		return m;
	}

	/** Writes a map file: one escaped key=value line per entry, in the map's order (keys and values as text). */
	public static void WriteMap(String dir, String name, Map map) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet()) {
			Properties one = new Properties();
			one.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			StringWriter w = new StringWriter();
			one.store(w, null);
			for (String line : w.toString().split("\\R"))
				if (!line.startsWith("#") && !line.isEmpty())
					sb.append(line).append('\n');
		}
		WriteString(dir, name, sb.toString());
	}

	// ---- stream wrappers ----

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
			setObject(new ByteArrayInputStream(buffer, start, length));
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(Math.max(startSize, 32)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	/** Reads text lines (UTF-8 unless another charset is given). */
	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			Initialize2(in, "UTF-8");
		}

		public void Initialize2(InputStream in, String charset) {
			setObject(new BufferedReader(new InputStreamReader(in, Charset.forName(charset))));
		}

		/** The next line, or null at the end. */
		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public String ReadAll() throws IOException {
			StringBuilder sb = new StringBuilder();
			char[] buf = new char[8192];
			for (int n; (n = getObject().read(buf)) > 0;)
				sb.append(buf, 0, n);
			return sb.toString();
		}

		public List ReadList() throws IOException {
			ArrayList<Object> lines = new ArrayList<>();
			for (String s; (s = getObject().readLine()) != null;)
				lines.add(s);
			return AbsObjectWrapper.ConvertToWrapper(new List(), lines);
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	/** Writes UTF-8 text; lines end with "\n". */
	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		public void WriteLine(String text) throws IOException {
			getObject().write(text);
			getObject().write('\n');
		}

		public void WriteList(List list) throws IOException {
			for (Object o : list.getObject())
				WriteLine(BA.ObjectToString(o));
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
