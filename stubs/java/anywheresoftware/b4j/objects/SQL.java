// Stand-in for the B4J runtime's SQL: an SQLite database over sqlite-jdbc, with result sets and batches.
package anywheresoftware.b4j.objects;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class SQL extends AbsObjectWrapper<Connection> {
	private final ArrayList<Object[]> batch = new ArrayList<>();

	/** Opens the database file; a database in the assets is first copied to a temporary file. */
	public void InitializeSQLite(String dir, String fileName, boolean createIfNeeded) throws Exception {
		java.io.File f;
		// Unlike the B4J runtime's SQL, which opens the file at the given path and cannot read a
		// database stored in the assets, this stub copies an assets database to a temporary file
		// that is deleted on exit, so any changes written to it are lost when the program ends.
		if (File.getDirAssets().equals(dir)) {
			Path tmp = Files.createTempFile("asset-", "-" + fileName);
			tmp.toFile().deleteOnExit();
			try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
				Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
			}
			f = tmp.toFile();
		} else
			f = new java.io.File(dir, fileName);
		if (!createIfNeeded && !f.exists())
			throw new java.io.FileNotFoundException(f.toString());
		setObject(DriverManager.getConnection("jdbc:sqlite:" + f.getAbsolutePath()));
	}

	/** Closes the database; harmless when it is closed or was never opened. */
	public void Close() throws SQLException {
		Connection c = getObjectOrNull();
		setObject(null);
		if (c != null)
			c.close();
	}

	private PreparedStatement prepare(String sql, List args) throws SQLException {
		PreparedStatement ps = getObject().prepareStatement(sql);
		if (args != null && args.IsInitialized()) {
			for (int i = 0; i < args.getSize(); i++) {
				Object o = args.Get(i);
				if (o instanceof AbsObjectWrapper<?> w)
					o = w.getObjectOrNull();
				if (o instanceof Boolean b)
					o = b ? 1 : 0;
				ps.setObject(i + 1, o);
			}
		}
		return ps;
	}

	public void ExecNonQuery(String sql) throws SQLException {
		try (Statement st = getObject().createStatement()) {
			st.executeUpdate(sql);
		}
	}

	public void ExecNonQuery2(String sql, List args) throws SQLException {
		try (PreparedStatement ps = prepare(sql, args)) {
			ps.executeUpdate();
		}
	}

	public ResultSetWrapper ExecQuery(String sql) throws SQLException {
		return ExecQuery2(sql, null);
	}

	public ResultSetWrapper ExecQuery2(String sql, List args) throws SQLException {
		PreparedStatement ps = prepare(sql, args);
		ps.closeOnCompletion();
		return AbsObjectWrapper.ConvertToWrapper(new ResultSetWrapper(), ps.executeQuery());
	}

	public String ExecQuerySingleResult(String sql) throws SQLException {
		return ExecQuerySingleResult2(sql, null);
	}

	/** The first column of the first row as text, or null when there is no row. */
	public String ExecQuerySingleResult2(String sql, List args) throws SQLException {
		try (PreparedStatement ps = prepare(sql, args); ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	public void AddNonQueryToBatch(String sql, List args) {
		Object[] values = null;
		if (args != null && args.IsInitialized())
			values = args.getObject().toArray();
		batch.add(new Object[] {sql, values});
	}

	/** Runs the batch in one transaction on a background thread; raises "<event>_nonquerycomplete"(success) on
	 * the JavaFX thread, sender = the returned object. */
	public Object ExecNonQueryBatch(BA ba, String eventName) {
		ArrayList<Object[]> work = new ArrayList<>(batch);
		batch.clear();
		Connection c = getObject();
		Object sender = new Object();
		Thread t = new Thread(() -> {
			boolean success;
			synchronized (c) {
				try {
					c.setAutoCommit(false);
					for (Object[] job : work) {
						List args = null;
						if (job[1] != null)
							args = AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<>(java.util.Arrays.asList((Object[]) job[1])));
						try (PreparedStatement ps = prepare((String) job[0], args)) {
							ps.executeUpdate();
						}
					}
					c.commit();
					success = true;
				} catch (SQLException e) {
					ba.setLastException(e);
					try {
						c.rollback();
					} catch (SQLException ignored) {
					}
					success = false;
				} finally {
					try {
						c.setAutoCommit(true);
					} catch (SQLException ignored) {
					}
				}
			}
			boolean ok = success;
			BA.runOnLoop(() -> ba.raiseEvent(sender, eventName.toLowerCase() + "_nonquerycomplete", ok), 0);
		}, "sql-batch");
		t.setDaemon(true);
		t.start();
		return sender;
	}

	public void BeginTransaction() throws SQLException {
		getObject().setAutoCommit(false);
	}

	public void TransactionSuccessful() throws SQLException {
		getObject().commit();
		getObject().setAutoCommit(true);
	}

	public void Rollback() throws SQLException {
		getObject().rollback();
		getObject().setAutoCommit(true);
	}

	/** The rows of a query; columns by name or by index from 0. */
	public static class ResultSetWrapper extends AbsObjectWrapper<ResultSet> {
		public boolean NextRow() throws SQLException {
			return getObject().next();
		}

		public String GetString(String column) throws SQLException {
			return getObject().getString(column);
		}

		public String GetString2(int index) throws SQLException {
			return getObject().getString(index + 1);
		}

		public double GetDouble(String column) throws SQLException {
			return getObject().getDouble(column);
		}

		public byte[] GetBlob(String column) throws SQLException {
			return getObject().getBytes(column);
		}

		public byte[] GetBlob2(int index) throws SQLException {
			return getObject().getBytes(index + 1);
		}

		public String GetColumnName(int index) throws SQLException {
			return getObject().getMetaData().getColumnName(index + 1);
		}

		public int getColumnCount() throws SQLException {
			return getObject().getMetaData().getColumnCount();
		}

		public void Close() throws SQLException {
			ResultSet rs = getObjectOrNull();
			if (rs != null)
				rs.close();
		}
	}
}
