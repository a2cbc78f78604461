// Stand-in for api.elevationapi.com's line profile (/api/Elevation/line/<lat>,<lon>/<lat>,<lon>): points along the line, heights from terrain() below.
package standin;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Elevation {
	/**
	 * The terrain function, in metres above sea level (never below 0): two wide sine hill fields plus a short ripple,
	 * h(lat, lon) = 600 + 450 sin(lat * 2.1) cos(lon * 1.7) + 250 sin(lat * 9.0 + lon * 6.0) + 60 sin(lat * 41.0 - lon * 37.0),
	 * with lat and lon in degrees.
	 */
	static double terrain(double lat, double lon) {
		double h = 600 + 450 * Math.sin(lat * 2.1) * Math.cos(lon * 1.7) + 250 * Math.sin(lat * 9.0 + lon * 6.0)
				+ 60 * Math.sin(lat * 41.0 - lon * 37.0);
		return Math.max(0, h);
	}

	/** Distance between points, like the SRTM_GL3 grid (about 90 m). */
	static final double STEP_M = 90;
	static final int MAX_POINTS = 1000;
	static final String NUM = "(-?\\d+(?:\\.\\d+)?(?:[eE]-?\\d+)?)";
	static final Pattern PATH = Pattern.compile("/api/Elevation/line/" + NUM + "," + NUM + "/" + NUM + "," + NUM);

	/** Answers a line request; false when the path is not one. */
	static boolean handle(StandInServer.Request r) throws IOException {
		Matcher m = PATH.matcher(r.path);
		if (!m.matches())
			return false;
		double lat1 = Double.parseDouble(m.group(1)), lon1 = Double.parseDouble(m.group(2));
		double lat2 = Double.parseDouble(m.group(3)), lon2 = Double.parseDouble(m.group(4));
		if (Math.abs(lat1) > 90 || Math.abs(lat2) > 90 || Math.abs(lon1) > 180 || Math.abs(lon2) > 180) {
			r.text(400, "application/json", "{\"message\":\"latitude or longitude out of range\"}");
			return true;
		}
		double dist = distance(lat1, lon1, lat2, lon2);
		int n = (int) Math.max(2, Math.min(MAX_POINTS, Math.round(dist / STEP_M) + 1));
		StringBuilder pts = new StringBuilder();
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (int i = 0; i < n; i++) {
			double f = (double) i / (n - 1);
			double lat = lat1 + (lat2 - lat1) * f;
			double lon = lon1 + (lon2 - lon1) * f;
			double h = Math.round(terrain(lat, lon) * 10) / 10.0;
			min = Math.min(min, h);
			max = Math.max(max, h);
			if (i > 0)
				pts.append(',');
			pts.append(String.format(Locale.ROOT,
					"{\"latitude\":%.6f,\"longitude\":%.6f,\"elevation\":%.1f,\"distanceFromOriginMeters\":%.1f}",
					lat, lon, h, dist * f));
		}
		String dataSet = r.param("dataSet").isEmpty() ? "SRTM_GL3" : r.param("dataSet");
		String body = String.format(Locale.ROOT,
				"{\"geoPoints\":[%s],\"numPoints\":%d,\"metrics\":{\"distance\":%.1f,\"minElevation\":%.1f,\"maxElevation\":%.1f},"
						+ "\"dataSet\":{\"name\":%s},\"message\":\"OK\"}",
				pts, n, dist, min, max, RefDb.quote(dataSet));
		r.text(200, "application/json", body);
		return true;
	}

	/** Great-circle distance in metres. */
	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
