/*
 * Maps callsigns to the primary prefix of their entity, using a table read from the asset file
 * cty_wt.dat. _process_globals creates the two shared maps and _initialize then fills them through
 * _read_cty, so both must run before any lookup. _catch_dxcc looks one callsign up in _calls, then
 * in _prefixes. _get_dxcc and _wpx_1 first split a slashed call into prefix, base and suffix parts
 * and try those parts in that order. Each value in both maps is a small map with the keys ADIF and
 * Prefix.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

public class dxcc_modul {
	public static dxcc_modul mostCurrent = new dxcc_modul();
	public static BA ba;

	static {
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.dxcc_modul", null);
		ba.loadHtSubs(dxcc_modul.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.dxcc_modul", ba);

		}
	}

	public static Common __c = null;
	public static JFX _fx = null;
	/**
	 * Alias prefix from the table mapped to a map holding that entity's ADIF value and primary
	 * prefix.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _prefixes = null;
	/**
	 * Exact callsign, from table entries marked with "=", mapped to the same kind of ADIF/Prefix
	 * map.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _calls = null;
	public static b4j.example.cssutils _cssutils = null;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.udxlog_win.main _main = null;
	public static b4j.udxlog_win.servicemodul _servicemodul = null;
	public static b4j.udxlog_win.dbutils _dbutils = null;
	public static b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
	public static b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
	public static b4j.udxlog_win.comaputilities _comaputilities = null;
	public static b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
	public static b4j.udxlog_win.gpx_modul _gpx_modul = null;
	public static b4j.udxlog_win.gpx_service _gpx_service = null;
	public static b4j.udxlog_win.karte _karte = null;
	public static b4j.udxlog_win.loc_service _loc_service = null;
	public static b4j.udxlog_win.logcheck _logcheck = null;
	public static b4j.udxlog_win.merge_service _merge_service = null;
	public static b4j.udxlog_win.setup _setup = null;
	public static b4j.udxlog_win.starter _starter = null;
	public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
	public static b4j.udxlog_win.b4xpages _b4xpages = null;
	public static b4j.udxlog_win.httputils2service _httputils2service = null;
	public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;

	public static Class<?> getObject() {
		return dxcc_modul.class;
	}

	// Exact callsign match first, otherwise the longest matching prefix wins.
	public static String _catch_dxcc(String _call) throws Exception {
		String _a = "";
		int _i = 0;
		String _k = "";
		String _e = "";
		int _prefixlen = 0;
		String _ff = "";
		anywheresoftware.b4a.objects.collections.Map _ds = null;
		_k = "";
		_prefixlen = 0;
		_e = "";
		// Returning early on an empty call also keeps the substring(0,1) on the next line from
		// failing.
		if (_call.length()==0) return "";
		// Only prefix keys whose first character equals this uppercased first character are
		// considered in the loop below.
		_ff = _call.toUpperCase().substring((int) (0),(int) (1));
		_ds = new anywheresoftware.b4a.objects.collections.Map();
		_ds.Initialize();
		// The exact-call lookup uses the uppercased call, so a _calls key matches only when it is
		// stored in upper case.
		if (_calls.ContainsKey((Object)(_call.toUpperCase()))) { 
			anywheresoftware.b4a.keywords.Common.LogImpl("6110690312","aus Call Liste",0);
			_ds = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_calls.Get((Object)(_call.toUpperCase()))));
			}else {
			{
				final anywheresoftware.b4a.BA.IterableList group9 = _prefixes.Keys();
				final int groupLen9 = group9.getSize()
				;int index9 = 0;
;
				for (; index9 < groupLen9;index9++){
					_k = BA.ObjectToString(group9.Get(index9));
					// A key matches when it starts the uppercased call and is at least as long as
					// the best match so far. For DL1ABC with keys D and DL, DL ends with
					// _prefixlen 2 whatever the order, and D can no longer replace it; between
					// equal-length matches the later key in iteration order wins.
					if ((_ff).equals(_k.substring((int) (0),(int) (1))) && _k.length()<=_call.length() && (_call.toUpperCase()).substring((int) (0),(int) (_k.length())).equals(_k.substring((int) (0),(int) (_k.length()))) && _prefixlen<=_k.length()) { 
						_prefixlen = _k.length();
						_ds = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_prefixes.Get((Object)(_k))));
						if (true) continue;
						;
					}
				}
			};
			;
		};
		// When nothing matched, _ds is still the empty map, so GetDefault yields "" and callers
		// read that as no result.
		if (true) return BA.ObjectToString(_ds.GetDefault((Object)("Prefix"),(Object)("")));
		return "";
	}

	// Splits portable calls: a = leading prefix, b = base call, c = trailing suffix.
	public static String _get_dxcc(String _call) throws Exception {
		String _a = "";
		String _b = "";
		String _c = "";
		String _d = "";
		String _s = "";
		String[] _ss = null;
		anywheresoftware.b4a.objects.collections.Map _excludes = null;
		_a = "";
		_b = "";
		_c = "";
		_d = "";
		_s = "";
		_excludes = new anywheresoftware.b4a.objects.collections.Map();
		// suffixes that do not denote a country
		_excludes = anywheresoftware.b4a.keywords.Common.createMap((Object[])(new Object[]{((Object)("M")),((Object)("1")),((Object)("MM")),((Object)("1")),((Object)("AM")),((Object)("1")),((Object)("P")),((Object)("1")),((Object)("A")),((Object)("1")),((Object)("QRP")),((Object)("1"))}));
		// Only a slashed call is split; a plain call is used whole as the base part b.
		if (_call.contains("/")) { 
			_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_call.toUpperCase());
			// Part counts 1, 2 and 3 map to cases 0, 1 and 2; with four or more parts no case
			// runs, a, b and c stay empty and the result is "".
			switch (BA.switchObjectToInt(_ss.length,(int) (1),(int) (2),(int) (3))) {
			case 0: {
				_b = _ss[(int) (0)];
				 break; }
			case 1: {
				// The shorter-or-equal first part counts as a leading prefix: EA8/DL1ABC gives
				// a=EA8, b=DL1ABC, while DL1ABC/P gives b=DL1ABC, c=P.
				if (_ss[(int) (0)].length()<=_ss[(int) (1)].length()) { 
					_a = _ss[(int) (0)];
					_b = _ss[(int) (1)];
				}else {
					_b = _ss[(int) (0)];
					_c = _ss[(int) (1)].trim();
				};
				 break; }
			case 2: {
				_a = _ss[(int) (0)];
				_b = _ss[(int) (1)];
				_c = _ss[(int) (2)].trim();
				 break; }
		}
;
			if (_c.equals("") == anywheresoftware.b4a.keywords.Common.False) { 
				// The exclusion keys are uppercase because the parts come from the uppercased
				// call; clearing c lets DL1ABC/P fall through to DL1ABC.
				if ((_excludes.GetDefault((Object)(_c),(Object)("")).equals((Object)("1")))) { 
					_c = "";
				};
			};
		}else {
			_b = _call.toUpperCase();
		};
		// Each later lookup runs only while the result is still empty, so a prefix or suffix that
		// matches nothing lets the next part decide.
		if (_a.equals("") == anywheresoftware.b4a.keywords.Common.False) { 
			_s = _catch_dxcc(_a);
		};
		if (_s.equals("") && _c.equals("") == anywheresoftware.b4a.keywords.Common.False) { 
			_s = _catch_dxcc(_c);
		};
		if (_s.equals("")) { 
			_s = _catch_dxcc(_b);};
		if (true) return _s;
		return "";
	}

	/**
	 * Calls Initialize on maps that _process_globals must already have created, then loads the
	 * table into them.
	 */
	public static String  _initialize() throws Exception{
		_prefixes.Initialize();
		_calls.Initialize();
		_read_cty();
		return "";
	}

	/**
	 * Creates the shared maps; they stay empty until _initialize runs.
	 */
	public static String  _process_globals() throws Exception{
		_fx = new anywheresoftware.b4j.objects.JFX();
		_prefixes = new anywheresoftware.b4a.objects.collections.Map();
		_calls = new anywheresoftware.b4a.objects.collections.Map();
		return "";
	}

	// Reads cty_wt.dat into the prefix map and the exact-callsign map.
	public static String  _read_cty() throws Exception{
		anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _cty = null;
		anywheresoftware.b4a.objects.collections.List _data = null;
		String _line = "";
		String _k1 = "";
		String _k2 = "";
		String _k3 = "";
		int _i = 0;
		String[] _adif = null;
		String[] _lsk2 = null;
		int _x = 0;
		String[] _lsk = null;
		_cty = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
		// The whole asset file is read into a list of lines at once.
		_cty.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cty_wt.dat").getObject()));
		_data = new anywheresoftware.b4a.objects.collections.List();
		_data = _cty.ReadList();
		_line = "";
		_k1 = "";
		_k2 = "";
		_k3 = "";
		_k1 = "";
		_k2 = "";
		_k3 = "";
		_i = 0;
		_x = 0;
		{
			final int step17 = 1;
			final int limit17 = (int) (_data.getSize()-1);
			_i = (int) (0) ;
			for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
				// Runs of spaces are collapsed, and one- or two-digit numbers in parentheses or
				// brackets become a space before the line is parsed.
				_line = anywheresoftware.b4a.keywords.Common.Regex.Replace("[ ]{2,}",BA.ObjectToString(_data.Get(_i)),BA.ObjectToString((" ")));
				_line = anywheresoftware.b4a.keywords.Common.Regex.Replace("\\(\\d{1,2}\\)",_line,BA.ObjectToString((" ")));
				_line = anywheresoftware.b4a.keywords.Common.Regex.Replace("\\[\\d{1,2}\\]",_line,BA.ObjectToString((" ")));
				// entries marked with "=" are exact callsigns
				if (_line.contains("=")) { 
					// The whole trimmed line goes into _k3, including entries without "=", which
					// the split below filters out; lines are joined without a separator.
					_k3 = _k3+_line.trim();};
				// The markers are removed from _line only, so exact calls also land in the alias
				// list and thus in _prefixes, while _k3 keeps them.
				_line = _line.replace("=","");
				// a "# ADIF" line starts a new entity record
				if (_line.startsWith("# ADIF")) { 
					// The trailing colon separates the header from fields appended by later lines;
					// other lines starting with # are skipped, and any stray text in _k1 is
					// overwritten here.
					_k1 = _line+":";
				}else {
					if (anywheresoftware.b4a.keywords.Common.Not(_line.startsWith("#"))) { 
						_k1 = _k1+_line.trim();
					};
				};
				// ";" ends the record
				if (_line.trim().endsWith(";")) { 
					// Field 0 gives the ADIF value once its marker is removed, field 8 gives the
					// prefix stored for every alias, and field 9 gives the comma list of aliases.
					// A record with fewer than nine fields makes index 8 throw.
					_adif = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_k1);
					_k1 = _adif[(int) (8)].trim();
					_k2 = _adif[(int) (0)].replace("# ADIF","");
					if (_adif.length>9) { 
						_lsk2 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_adif[(int) (9)].replace(";",""));
						if (_lsk2.length>0) { 
							{
								final int step23 = 1;
								final int limit23 = (int) (_lsk2.length-1);
								_x = (int) (0) ;
								for (;(step23 > 0 && _x <= limit23) || (step23 < 0 && _x >= limit23) ;_x = ((int)(0 + _x + step23))  ) {
									// Put overwrites, so an alias listed in several records keeps
									// the values of the last one.
									_prefixes.Put((Object)(_lsk2[_x].trim()),(Object)((anywheresoftware.b4a.keywords.Common.createMap((Object[])(new Object[]{((Object)("ADIF")),((Object)(_k2)),((Object)("Prefix")),((Object)(_k1))})).getObject())));
								}
							};
						};
					};
					if (_k3.length()>0) { 
						_lsk = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_k3.replace(";",""));
						{
							final int step31 = 1;
							final int limit31 = (int) (_lsk.length-1);
							_x = (int) (0) ;
							for (;(step31 > 0 && _x <= limit31) || (step31 < 0 && _x >= limit31) ;_x = ((int)(0 + _x + step31))  ) {
								if (_lsk[_x].contains("=")) { 
									// Only entries that carried "=" go into _calls, keyed by the
									// call without the marker.
									_calls.Put((Object)(_lsk[_x].replace("=","").trim()),(Object)((anywheresoftware.b4a.keywords.Common.createMap((Object[])(new Object[]{((Object)("ADIF")),((Object)(_k2)),((Object)("Prefix")),((Object)(_k1))})).getObject())));
								};
							}
						};
						_k3 = "";
					};
					// Clearing the accumulators makes the next record start fresh.
					_k1 = "";
					_k2 = "";
				};
			}
		};
		// The finished exact-call map is written to the log.
		anywheresoftware.b4a.keywords.Common.LogImpl("6110559287",BA.ObjectToString(_calls),0);
		return "";
	}

	/**
	 * Repeats the split and the a, c, b lookup order of _get_dxcc, but checks the suffix in lower
	 * case against lowercase exclusion keys and writes each step and the lookup result to the log.
	 */
	public static String  _wpx_1(String _call) throws Exception{
		String _a = "";
		String _b = "";
		String _c = "";
		String[] _ss = null;
		anywheresoftware.b4a.objects.collections.Map _excludes = null;
		_a = "";
		_b = "";
		_c = "";
		_excludes = new anywheresoftware.b4a.objects.collections.Map();
		_a = "";
		_b = "";
		_c = "";
		// suffixes that do not denote a country
		_excludes = anywheresoftware.b4a.keywords.Common.createMap((Object[])(new Object[]{((Object)("m")),((Object)("1")),((Object)("mm")),((Object)("1")),((Object)("am")),((Object)("1")),((Object)("p")),((Object)("1")),((Object)("a")),((Object)("1")),((Object)("qrp")),((Object)("1"))}));
		if (_call.contains("/")) { 
			_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_call.toUpperCase());
			switch (BA.switchObjectToInt(_ss.length,(int) (1),(int) (2),(int) (3))) {
			case 0: {
				_b = _ss[(int) (0)];
				 break; }
			case 1: {
				if (_ss[(int) (0)].length()<=_ss[(int) (1)].length()) { 
					_a = _ss[(int) (0)];
					_b = _ss[(int) (1)];
				}else {
					_b = _ss[(int) (0)];
					_c = _ss[(int) (1)].trim();
				};
				 break; }
			case 2: {
				_a = _ss[(int) (0)];
				_b = _ss[(int) (1)];
				_c = _ss[(int) (2)].trim();
				 break; }
		}
;
			if (_c.equals("") == anywheresoftware.b4a.keywords.Common.False) { 
				anywheresoftware.b4a.keywords.Common.LogImpl("6110755868","c enthält Daten",0);
				if ((_excludes.GetDefault((Object)(_c.toLowerCase()),(Object)("")).equals((Object)("1")))) { 
					_c = "";
					anywheresoftware.b4a.keywords.Common.LogImpl("6110755871","c gelöscht",0);
				};
			};
		}else {
			anywheresoftware.b4a.keywords.Common.LogImpl("6110755875","Ohne Trenner",0);
			_b = _call.toUpperCase();
		};
		// The three parts are logged one per line so that the split can be traced.
		anywheresoftware.b4a.keywords.Common.LogImpl("6110755879","a: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_a))+anywheresoftware.b4a.keywords.Common.CRLF+"b: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_b))+anywheresoftware.b4a.keywords.Common.CRLF+"c: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_c))+anywheresoftware.b4a.keywords.Common.CRLF+"++++++++++",0);
		String _s = "";
		if (_a.equals("") == anywheresoftware.b4a.keywords.Common.False) { 
			_s = _catch_dxcc(_a);
		};
		if (_s.equals("") && _c.equals("") == anywheresoftware.b4a.keywords.Common.False) { 
			_s = _catch_dxcc(_c);
		};
		if (_s.equals("")) { 
			_s = _catch_dxcc(_b);};
		// The lookup result is only written to the log here.
		anywheresoftware.b4a.keywords.Common.LogImpl("6110755897","Ergebnis: "+_s,0);
		return "";
	}
}
