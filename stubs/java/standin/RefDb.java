// Stand-in for the reference database's scripts (refdb.example/refs/*.php) and cqGMA's association list: summits, castles, lighthouses, mills.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Tables are tab separated files in the data folder's refdb/: summits.tsv, castles.tsv, lighthouses.tsv, mills.tsv
 * (lines starting with '#' are comments, the first other line names the columns). JSON answers are arrays of
 * objects with string values (null where the table has none, as the database's NULL), in the keys get_gma_refs reads;
 * a missing parameter answers "Query failed: ...",
 * which the callers treat as a failure.
 */
class RefDb {
	static final String[] SUMMIT_KEYS = {"ref", "wff", "gna", "cota", "wca", "gca", "wlota", "iota", "name", "latitude",
			"longitude", "locator", "height"};
	static final String[] SUMMIT_LIST_KEYS = {"ref", "wwff", "gna", "cota", "wca", "gca", "wlota", "iota", "name",
			"latitude", "longitude", "locator", "height"};
	static final String[] CASTLE_KEYS = {"ref", "cota1", "cota2", "name", "latitude", "longitude", "locator"};
	static final String[] LIGHTHOUSE_KEYS = {"wlota", "arlhs", "illw", "name", "latitude", "longitude", "locator"};
	static final String[] MILL_KEYS = {"ref", "wff", "iota", "name", "latitude", "longitude", "locator"};
	/** Columns of a summit that hold a reference. */
	static final String[] SUMMIT_REF_COLUMNS = {"ref", "wff", "gna", "cota", "wca", "gca", "wlota", "iota"};

	final Path dir;

	RefDb(Path dir) {
		this.dir = dir;
	}

	void handle(StandInServer.Request r) throws IOException {
		if (!r.method.equals("GET")) {
			r.notFound();
			return;
		}
		switch (r.path) {
			case "/refs/Get_COTA_LH_AR.php":
				arList(r);
				return;
			case "/refs/Get_COTA_LH.php":
				cotaLh(r);
				return;
			case "/refs/Get_MILLS.php":
				mills(r);
				return;
			case "/refs/Get_Sumits.php":
				summits(r);
				return;
			case "/refs/Get_Sumits_List.php":
				summitList(r);
				return;
			default:
				r.notFound();
		}
	}

	/** cqGMA's /map/ddl.txt: one "ASSOCIATION/REGION" line per region that has summits. */
	String associationRegions() throws IOException {
		TreeSet<String> set = new TreeSet<>();
		for (Map<String, String> row : table("summits")) {
			String ref = row.get("ref");
			int dash = ref.lastIndexOf('-');
			if (ref.indexOf('/') > 0 && dash > ref.indexOf('/'))
				set.add(ref.substring(0, dash));
		}
		StringBuilder sb = new StringBuilder();
		for (String s : set)
			sb.append(s).append('\n');
		return sb.toString();
	}

	/** Get_COTA_LH_AR.php?Tabelle=tv_cota|lh|mills: the "ASSOC-REGIO" ("ASSOC#REGIO" for mills) entries, split by "<br>". */
	void arList(StandInServer.Request r) throws IOException {
		String t = r.param("Tabelle");
		String file = tableFile(t);
		if (file == null) {
			r.text(200, "text/html", "Query failed: unknown Tabelle '" + t + "'");
			return;
		}
		String sep = t.equals("mills") ? "#" : "-";
		TreeSet<String> set = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		for (Map<String, String> row : table(file))
			set.add(row.get("assoc") + sep + row.get("region"));
		r.text(200, "text/html", String.join("<br>", set) + "<br>");
	}

	/** Get_COTA_LH.php?Tabelle=tv_cota|lh&dxcc=ASSOC[-REGIO]: the castles or lighthouses of that association (and region). */
	void cotaLh(StandInServer.Request r) throws IOException {
		String t = r.param("Tabelle");
		String dxcc = r.param("dxcc");
		if (!t.equals("tv_cota") && !t.equals("lh")) {
			r.text(200, "text/html", "Query failed: unknown Tabelle '" + t + "'");
			return;
		}
		if (dxcc.isEmpty()) {
			r.text(200, "text/html", "Query failed: dxcc missing");
			return;
		}
		String[] ar = dxcc.split("-", 2);
		List<Map<String, String>> rows = byArea(table(tableFile(t)), ar[0], ar.length > 1 ? ar[1] : "");
		r.text(200, "application/json", json(rows, t.equals("lh") ? LIGHTHOUSE_KEYS : CASTLE_KEYS, null));
	}

	/** Get_MILLS.php?dxcc=ASSOC[&regio=REGIO]. */
	void mills(StandInServer.Request r) throws IOException {
		String dxcc = r.param("dxcc");
		if (dxcc.isEmpty()) {
			r.text(200, "text/html", "Query failed: dxcc missing");
			return;
		}
		List<Map<String, String>> rows = byArea(table("mills"), dxcc, r.param("regio"));
		r.text(200, "application/json", json(rows, MILL_KEYS, null));
	}

	/**
	 * Get_Sumits.php?Ref=X[&Limit=n]: the summits whose reference is X or lies under X (X = association, association/region
	 * or a full reference; another reference column equal to X matches too), sorted by reference, at most n of them.
	 */
	void summits(StandInServer.Request r) throws IOException {
		String ref = r.param("Ref").toUpperCase(Locale.ROOT);
		if (ref.isEmpty()) {
			r.text(200, "text/html", "Query failed: Ref missing");
			return;
		}
		int limit = Integer.MAX_VALUE;
		if (!r.param("Limit").isEmpty()) {
			try {
				limit = Math.max(0, Integer.parseInt(r.param("Limit")));
			} catch (NumberFormatException e) {
				r.text(200, "text/html", "Query failed: Limit is not a number");
				return;
			}
		}
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : table("summits")) {
			String own = row.get("ref").toUpperCase(Locale.ROOT);
			boolean match = own.equals(ref) || own.startsWith(ref + "/") || own.startsWith(ref + "-");
			for (String c : SUMMIT_REF_COLUMNS)
				match |= row.get(c).equalsIgnoreCase(ref);
			if (match)
				rows.add(row);
		}
		rows.sort(Comparator.comparing(m -> m.get("ref")));
		if (rows.size() > limit)
			rows = rows.subList(0, limit);
		r.text(200, "application/json", json(rows, SUMMIT_KEYS, null));
	}

	/** Get_Sumits_List.php?Ref=R1,R2,...: the summits with exactly these references, in the order asked; "wff" is sent as "wwff". */
	void summitList(StandInServer.Request r) throws IOException {
		String refs = r.param("Ref");
		if (refs.isEmpty()) {
			r.text(200, "text/html", "Query failed: Ref missing");
			return;
		}
		List<Map<String, String>> all = table("summits");
		List<Map<String, String>> rows = new ArrayList<>();
		for (String want : refs.split(",")) {
			for (Map<String, String> row : all) {
				if (!want.trim().isEmpty() && row.get("ref").equalsIgnoreCase(want.trim()) && !rows.contains(row))
					rows.add(row);
			}
		}
		r.text(200, "application/json", json(rows, SUMMIT_LIST_KEYS, Map.of("wwff", "wff")));
	}

	static String tableFile(String tabelle) {
		switch (tabelle) {
			case "tv_cota":
				return "castles";
			case "lh":
				return "lighthouses";
			case "mills":
				return "mills";
			default:
				return null;
		}
	}

	static List<Map<String, String>> byArea(List<Map<String, String>> rows, String assoc, String region) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> row : rows) {
			if (row.get("assoc").equalsIgnoreCase(assoc.trim())
					&& (region.trim().isEmpty() || row.get("region").equalsIgnoreCase(region.trim())))
				out.add(row);
		}
		return out;
	}

	/** Reads a table file; every row has every column (missing ones empty). */
	List<Map<String, String>> table(String name) throws IOException {
		List<Map<String, String>> rows = new ArrayList<>();
		String[] cols = null;
		for (String line : Files.readAllLines(dir.resolve(name + ".tsv"), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\t", -1);
			if (cols == null) {
				cols = f;
				continue;
			}
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < cols.length; i++)
				row.put(cols[i].trim(), i < f.length ? f[i].trim() : "");
			rows.add(row);
		}
		return rows;
	}

	/** A JSON array of objects with the given keys (renamed: key -> column), string values (null for an empty field), escaped
	 * as PHP's json_encode does. */
	static String json(List<Map<String, String>> rows, String[] keys, Map<String, String> columnOf) {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < rows.size(); i++) {
			if (i > 0)
				sb.append(',');
			sb.append('{');
			for (int k = 0; k < keys.length; k++) {
				if (k > 0)
					sb.append(',');
				String col = columnOf != null && columnOf.containsKey(keys[k]) ? columnOf.get(keys[k]) : keys[k];
				String v = rows.get(i).get(col);
				sb.append(quote(keys[k])).append(':').append(v == null || v.isEmpty() ? "null" : quote(v));
			}
			sb.append('}');
		}
		return sb.append(']').toString();
	}

	static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\' || c == '/')
				sb.append('\\').append(c);
			else if (c < 0x20 || c > 0x7e)
				sb.append(String.format("\\u%04x", (int) c));
			else
				sb.append(c);
		}
		return sb.append('"').toString();
	}
}
