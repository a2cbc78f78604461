// Stand-in for the second station's program (the peer of the log sync): answers the program's requests on 127.0.0.1 from the log databases in its own folder.
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.collections.JSONParser;
import b4j.udxlog_win.main._mymessage;

/**
 * The second station. It listens on 127.0.0.1, reads one frame after the other (a 4-byte big-endian length, then one
 * B4XSerializator-serialized main._mymessage, as the program sends them) and answers each request with a reply whose
 * Befehl names the event the program waits for. Its logs are the "*.db" files (table {@code log}) in its folder; its
 * save settings (SaveMode, SaveFormat, SaveName) are read from {@code peer.properties} there, if present.
 * Usage: {@code java standin.Peer <log folder> [<port, default 51042>]}. A line typed on its input,
 * {@code <file name> <SQL statement>}, is sent to the connected program as "WriteSingle".
 */
public class Peer {
	/** The program's log table (starter._tablegenquery). */
	static final String TABLE = "CREATE TABLE log (id INTEGER PRIMARY KEY AUTOINCREMENT, Datum TEXT, Zeit TEXT, Call TEXT"
			+ ", Send TEXT, Recive TEXT,Band TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT,GMA_Upload TEXT"
			+ ", QSL_SND TEXT, QSL_SND_Date TEXT, QSL_RCV TEXT)";

	private final File dir;
	private final ServerSocket server;
	private final B4XSerializator ser = new B4XSerializator();
	private volatile DataOutputStream current;

	public Peer(File dir, int port) throws IOException {
		this.dir = dir;
		dir.mkdirs();
		server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this::accept, "peer-accept");
		t.setDaemon(true);
		t.start();
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("Usage: java standin.Peer <log folder> [<port, default 51042>]");
			System.exit(2);
		}
		Peer p = new Peer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 51042);
		System.out.println("Peer on 127.0.0.1:" + p.server.getLocalPort() + ", logs in " + p.dir.getAbsolutePath());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			int sp = line.indexOf(' ');
			if (sp > 0)
				p.writeSingle(line.substring(0, sp), line.substring(sp + 1).trim());
		}
		// no input (started in the background): keep listening
		Thread.currentThread().join();
	}

	/** Sends a "WriteSingle" (the SQL for that log file) to the connected program; false when none is connected. */
	public boolean writeSingle(String file, String sql) throws IOException {
		_mymessage m = new _mymessage();
		m.Initialize();
		m.DatenL.Initialize();
		m.DatenM.Initialize();
		m.Befehl = "WriteSingle";
		m.DatenS = sql;
		m.DatenM.Put("Datei", file);
		DataOutputStream out = current;
		if (out == null) {
			System.out.println("Peer: no program connected");
			return false;
		}
		send(out, m);
		return true;
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket s = server.accept();
				Thread t = new Thread(() -> serve(s), "peer-connection");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!server.isClosed())
					System.out.println("Peer accept: " + e);
			}
		}
	}

	/** One connection: each frame is a request, answered in order. A probe of the peer search closes at once. */
	private void serve(Socket s) {
		DataOutputStream out = null;
		try (s) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
			current = out;
			while (true) {
				int n = in.readInt();
				byte[] b = new byte[n];
				in.readFully(b);
				_mymessage reply = answer((_mymessage) ser.ConvertBytesToObject(b));
				if (reply != null)
					send(out, reply);
			}
		} catch (java.io.EOFException e) {
			// the program closed the connection
		} catch (Exception e) {
			System.out.println("Peer connection: " + e);
		}
		if (current == out)
			current = null;
	}

	private void send(DataOutputStream out, _mymessage m) throws IOException {
		byte[] b = ser.ConvertObjectToBytes(m);
		synchronized (out) {
			out.writeInt(b.length);
			out.write(b);
			out.flush();
		}
	}

	/** The reply to a request, or null; a request that fails is answered with Success = False and the error in DatenS. */
	synchronized _mymessage answer(_mymessage in) {
		System.out.println("Peer: " + in.Befehl);
		_mymessage r = new _mymessage();
		r.Initialize();
		r.DatenL.Initialize();
		r.DatenM.Initialize();
		r.Success = true;
		try {
			return answer(in, r);
		} catch (Exception e) {
			System.out.println("Peer, " + in.Befehl + ": " + e);
			r.Success = false;
			r.DatenS = e.toString();
			return r;
		}
	}

	private _mymessage answer(_mymessage in, _mymessage r) throws Exception {
		switch (in.Befehl) {
			case "Info_Request":
				r.Befehl = "Info_Return";
				break;
			case "GetSaveMode": {
				r.Befehl = "GetSaveMode_Fin";
				Properties p = new Properties();
				File f = new File(dir, "peer.properties");
				if (f.exists())
					try (FileReader fr = new FileReader(f)) {
						p.load(fr);
					}
				// as the program holds them after reading its setup table: text
				r.DatenM.Put("SaveMode", p.getProperty("SaveMode", "0"));
				r.DatenM.Put("SaveFormat", p.getProperty("SaveFormat", "0"));
				r.DatenM.Put("SaveName", p.getProperty("SaveName", ""));
				break;
			}
			case "GetDateiNamenListe": {
				r.Befehl = "GetDateiName_Fin";
				int i = 0;
				for (String name : logFiles())
					r.DatenM.Put("Datei_" + i++, name);
				break;
			}
			case "LogView_Request_JSONBatch":
				// file -> query; the reply: file -> JSON array of the rows. With "Clear_IDs_Changed" the rows
				// sent are taken off the file's changed list (the other side gets them whole).
				r.Befehl = "LogView_Request_JSONBatch_Fin";
				for (Object file : in.DatenM.getObject().keySet()) {
					ArrayList<Object> ids = new ArrayList<>();
					r.DatenM.Put(file, rowsAsJson((String) file, String.valueOf(in.DatenM.Get(file)), ids));
					if ("Clear_IDs_Changed".equals(in.DatenS) && !ids.isEmpty())
						try (Connection c = open((String) file, false)) {
							if (hasTable(c, "ChangedIDs"))
								for (Object id : ids)
									try (PreparedStatement ps = c.prepareStatement("DELETE FROM ChangedIDs WHERE ChangedID = ?")) {
										ps.setObject(1, id);
										ps.executeUpdate();
									}
						}
				}
				break;
			case "GetID_Batch_All":
				// for each file named: all its IDs
				r.Befehl = "GetID_Batch_Fin";
				for (Object file : in.DatenM.getObject().keySet()) {
					java.util.List<Object> ids = new ArrayList<>();
					if (new File(dir, (String) file).exists())
						try (Connection c = open((String) file, false); Statement st = c.createStatement();
								ResultSet rs = st.executeQuery("SELECT id FROM log")) {
							while (rs.next())
								ids.add(rs.getString(1));
						}
					r.DatenM.Put(file, ids);
				}
				break;
			case "GetChangedJSON":
				// file -> JSON array of the rows on its changed list, for each file that has one
				r.Befehl = "GetChangedJSON_Fin";
				for (String file : logFiles()) {
					boolean changed;
					try (Connection c = open(file, false)) {
						changed = hasTable(c, "ChangedIDs");
					}
					if (changed)
						r.DatenM.Put(file, rowsAsJson(file, "SELECT * FROM log WHERE id IN (SELECT ChangedID FROM ChangedIDs)", null));
				}
				break;
			case "WriteBatch_All":
				// file -> list of statements, run in the file (created with the log table when new)
				r.Befehl = "WriteBatch_All_Fin";
				for (Object file : in.DatenM.getObject().keySet()) {
					Object l = in.DatenM.Get(file);
					java.util.List<?> sqls = l instanceof List w ? w.getObject() : (java.util.List<?>) l;
					try (Connection c = open((String) file, true); Statement st = c.createStatement()) {
						c.setAutoCommit(false);
						for (Object sql : sqls)
							try {
								st.execute(String.valueOf(sql));
							} catch (SQLException e) {
								System.out.println("Peer WriteBatch_All, " + file + ": " + e.getMessage());
								r.Success = false;
							}
						c.commit();
					}
				}
				break;
			case "WriteSingle":
				r.Befehl = "WriteSingle_Fin";
				try (Connection c = open(String.valueOf(in.DatenM.GetDefault("Datei", "")), true); Statement st = c.createStatement()) {
					st.execute(in.DatenS);
				} catch (SQLException e) {
					r.Success = false;
					r.DatenS = e.toString();
				}
				break;
			case "UpdateDataSet": {
				// a row edited on the program's side: column -> value, with _ID and _Datei; no reply
				java.util.List<Object> cols = new ArrayList<>(in.DatenM.getObject().keySet());
				cols.remove("_ID");
				cols.remove("_Datei");
				StringBuilder sql = new StringBuilder("UPDATE log SET ");
				for (int i = 0; i < cols.size(); i++)
					sql.append(i == 0 ? "" : ", ").append('"').append(cols.get(i)).append("\" = ?");
				try (Connection c = open(String.valueOf(in.DatenM.Get("_Datei")), false);
						PreparedStatement ps = c.prepareStatement(sql.append(" WHERE id = ?").toString())) {
					for (int i = 0; i < cols.size(); i++)
						ps.setObject(i + 1, in.DatenM.Get(cols.get(i)));
					ps.setObject(cols.size() + 1, in.DatenM.Get("_ID"));
					ps.executeUpdate();
				}
				return null;
			}
			case "WriteSingle_Fin":
				System.out.println("Peer: WriteSingle answered, Success=" + in.Success + " " + in.DatenS);
				return null;
			default:
				System.out.println("Peer: not handled: " + in.Befehl);
				return null;
		}
		return r;
	}

	private String[] logFiles() {
		String[] names = dir.list((d, n) -> n.toLowerCase().endsWith(".db"));
		if (names == null)
			return new String[0];
		Arrays.sort(names);
		return names;
	}

	/** Opens a log file; a new one gets the log table. */
	private Connection open(String file, boolean create) throws Exception {
		File f = new File(dir, file);
		if (!create && !f.exists())
			throw new IOException("no log file " + file);
		Connection c = DriverManager.getConnection("jdbc:sqlite:" + f.getAbsolutePath());
		if (!hasTable(c, "log"))
			try (Statement st = c.createStatement()) {
				st.execute(TABLE);
			}
		return c;
	}

	private static boolean hasTable(Connection c, String name) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE")) {
			ps.setString(1, name);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next();
			}
		}
	}

	/** The rows of the query as a JSON array of objects keyed by column name; their ids are added to ids. */
	private String rowsAsJson(String file, String query, java.util.List<Object> ids) throws Exception {
		List rows = new List();
		rows.Initialize();
		if (new File(dir, file).exists())
			try (Connection c = open(file, false); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map row = new Map();
					row.Initialize();
					for (int i = 1; i <= md.getColumnCount(); i++)
						row.Put(md.getColumnName(i), rs.getObject(i));
					rows.Add(row.getObject());
					if (ids != null)
						ids.add(rs.getObject("id"));
				}
			}
		JSONParser.JSONGenerator g = new JSONParser.JSONGenerator();
		g.Initialize2(rows);
		return g.ToString();
	}
}
