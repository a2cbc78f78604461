// Stand-in for the ADIF upload endpoints of cqGMA (/rx.php) and eQSL (/qslcard/ImportADIF.cfm): checks the account, counts the records.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Accounts come from the data folder's accounts.txt (lines "service TAB user TAB password", service gma or eqsl; users
 * are compared without case, passwords exactly), read on every upload. eQSL keeps the records it took, per user, in
 * memory, and reports a record it already took (same call, date, time to the minute, band and mode) as a duplicate.
 */
class Uploads {
	final Path accountsFile;
	/** eQSL user (upper case) -> keys of the records taken. */
	final Map<String, Set<String>> eqslTaken = new HashMap<>();

	Uploads(Path accountsFile) {
		this.accountsFile = accountsFile;
	}

	/** cqGMA rx.php: one file part "filename" holding an ADIF file whose header carries GMA_USER and GMA_PSWD. */
	void gma(StandInServer.Request r) throws IOException {
		Map<String, Part> parts = Part.parse(r);
		Part file = parts.get("filename");
		if (file == null) {
			r.text(200, "text/html", "GMA upload failed: no ADIF file received (file field \"filename\" missing)<br/>");
			return;
		}
		Adif adif = Adif.parse(file.text());
		String user = adif.header.getOrDefault("GMA_USER", "").trim();
		String pw = adif.header.getOrDefault("GMA_PSWD", "");
		if (user.isEmpty() || !checkAccount("gma", user, pw)) {
			r.text(200, "text/html", "GMA upload failed: login failed for user '" + user
					+ "' (wrong GMA_USER or GMA_PSWD in the ADIF header)<br/>0 QSO records taken<br/>");
			return;
		}
		r.text(200, "text/html", "GMA upload for " + user.toUpperCase(Locale.ROOT) + "<br/>File " + file.filename
				+ ": " + adif.records.size() + " QSO records received<br/>" + adif.records.size()
				+ " QSO records taken<br/>");
	}

	/** eQSL ImportADIF.cfm: fields EQSL_USER, EQSL_PSWD and a file part "Filename"; answers in eQSL's HTML lines. */
	void eqsl(StandInServer.Request r) throws IOException {
		Map<String, Part> parts = Part.parse(r);
		String user = parts.containsKey("EQSL_USER") ? parts.get("EQSL_USER").text().trim() : "";
		String pw = parts.containsKey("EQSL_PSWD") ? parts.get("EQSL_PSWD").text() : "";
		StringBuilder body = new StringBuilder();
		Part file = parts.get("Filename");
		if (user.isEmpty() || !checkAccount("eqsl", user, pw)) {
			body.append("Error: No match on eQSL_User/eQSL_Pswd for user ").append(html(user)).append("<BR>\n");
		} else if (file == null) {
			body.append("Error: No ADIF file received (file field Filename missing)<BR>\n");
		} else {
			Adif adif = Adif.parse(file.text());
			int added = 0;
			body.append("Information: ").append(adif.records.size()).append(" QSO record(s) read from ")
					.append(html(file.filename)).append(" for ").append(html(user.toUpperCase(Locale.ROOT))).append("<BR>\n");
			synchronized (eqslTaken) {
				Set<String> taken = eqslTaken.computeIfAbsent(user.toUpperCase(Locale.ROOT), k -> new HashSet<>());
				for (Map<String, String> rec : adif.records) {
					String call = rec.getOrDefault("CALL", "").trim().toUpperCase(Locale.ROOT);
					String date = rec.getOrDefault("QSO_DATE", "").trim();
					String time = rec.getOrDefault("TIME_ON", "").trim();
					// a record may give the frequency instead of the band
					String band = rec.getOrDefault("BAND", rec.getOrDefault("FREQ", "")).trim().toUpperCase(Locale.ROOT);
					String mode = rec.getOrDefault("MODE", "").trim().toUpperCase(Locale.ROOT);
					String what = "CALL=" + call + " QSO_DATE=" + date + " TIME_ON=" + time + " BAND=" + band + " MODE=" + mode;
					if (call.isEmpty() || date.isEmpty() || time.length() < 4 || band.isEmpty() || mode.isEmpty()) {
						body.append("Error: Bad record: missing CALL, QSO_DATE, TIME_ON, BAND (or FREQ) or MODE: ").append(html(what))
								.append("<BR>\n");
						continue;
					}
					String key = call + "|" + date + "|" + time.substring(0, 4) + "|" + band + "|" + mode;
					if (!taken.add(key)) {
						body.append("Warning: Bad record: Duplicate ").append(html(what)).append("<BR>\n");
						continue;
					}
					added++;
				}
			}
			body.append("Result: ").append(added).append(" out of ").append(adif.records.size())
					.append(" records added<BR>\n");
		}
		r.text(200, "text/html", "<!-- Reply from the eQSL.cc stand-in ADIF import -->\n<HTML>\n<HEAD>\n<TITLE>eQSL ADIF Import</TITLE>\n</HEAD>\n<BODY>\n"
				+ body + "</BODY>\n</HTML>\n");
	}

	boolean checkAccount(String service, String user, String pw) throws IOException {
		if (!Files.exists(accountsFile))
			return false;
		for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\t", -1);
			if (f.length >= 3 && f[0].trim().equalsIgnoreCase(service) && f[1].trim().equalsIgnoreCase(user)
					&& f[2].equals(pw))
				return true;
		}
		return false;
	}

	static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** One part of a multipart/form-data body. */
	static class Part {
		String name = "";
		String filename;
		byte[] data;

		String text() {
			return new String(data, StandardCharsets.UTF_8);
		}

		/** Parses the request body by the boundary of its Content-Type; parts by name. */
		static Map<String, Part> parse(StandInServer.Request r) throws IOException {
			Map<String, Part> parts = new LinkedHashMap<>();
			String ct = r.header("Content-Type");
			int bi = ct.toLowerCase(Locale.ROOT).indexOf("boundary=");
			byte[] body = r.body();
			if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || bi < 0)
				return parts;
			String boundary = ct.substring(bi + 9).split(";")[0].trim();
			if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1)
				boundary = boundary.substring(1, boundary.length() - 1);
			// ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the body
			String s = new String(body, StandardCharsets.ISO_8859_1);
			String delim = "--" + boundary;
			int pos = s.indexOf(delim);
			while (pos >= 0) {
				int start = pos + delim.length();
				if (s.startsWith("--", start))
					break;
				int headEnd = s.indexOf("\r\n\r\n", start);
				int next = s.indexOf("\r\n" + delim, start);
				if (headEnd < 0 || next < 0 || headEnd > next)
					break;
				Part p = new Part();
				for (String h : s.substring(start, headEnd).split("\r\n")) {
					if (h.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
						p.name = attribute(h, "name");
						p.filename = attribute(h, "filename");
					}
				}
				p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
				parts.put(p.name, p);
				pos = next + 2;
			}
			return parts;
		}

		static String attribute(String header, String key) {
			for (String piece : header.split(";")) {
				String t = piece.trim();
				if (t.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
					String v = t.substring(key.length() + 1).trim();
					if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1)
						v = v.substring(1, v.length() - 1);
					return new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
				}
			}
			return key.equals("name") ? "" : null;
		}
	}

	/** An ADIF file: header fields and records (field names in upper case). */
	static class Adif {
		final Map<String, String> header = new HashMap<>();
		final List<Map<String, String>> records = new ArrayList<>();

		/** Reads <NAME:length[:type]>value fields; <EOH> ends the header, <EOR> each record (both without case). */
		static Adif parse(String text) {
			Adif a = new Adif();
			boolean inHeader = text.toLowerCase(Locale.ROOT).contains("<eoh>");
			Map<String, String> cur = new HashMap<>();
			int i = 0;
			while ((i = text.indexOf('<', i)) >= 0) {
				int close = text.indexOf('>', i);
				if (close < 0)
					break;
				String tag = text.substring(i + 1, close);
				String upper = tag.trim().toUpperCase(Locale.ROOT);
				i = close + 1;
				if (upper.equals("EOH")) {
					inHeader = false;
					cur = new HashMap<>();
					continue;
				}
				if (upper.equals("EOR")) {
					if (!inHeader)
						a.records.add(cur);
					cur = new HashMap<>();
					continue;
				}
				String[] f = upper.split(":");
				if (f.length < 2)
					continue;
				int len;
				try {
					len = Integer.parseInt(f[1].trim());
				} catch (NumberFormatException e) {
					continue;
				}
				String value = text.substring(i, Math.min(text.length(), i + Math.max(0, len)));
				i += value.length();
				(inHeader ? a.header : cur).put(f[0].trim(), value);
			}
			return a;
		}
	}
}
