package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.SQL;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public SQL _sql_exp = null;
	public File.TextWriterWrapper _writer = null;
	public byte _err_pos = 0;
	public boolean _varfehler = false;
	public int _finish_count = 0;
	public String _varsort = "";
	public String _exdatei = "";
	public boolean _chk_locator = false;
	public LabelWrapper _lbl_export_phat = null;
	public boolean _chk_usefilter_checked = false;
	public servicemodul _servicemodul = null;
	public dbutils _dbutils = null;
	public starter _starter = null;

	//CSV export of the log table
	public static class ResumableSub_CSVExport_Service extends BA.ResumableSub {
		export_page parent;

		public ResumableSub_CSVExport_Service(export_page parent) {
			this.parent = parent;
		}

		List _liste_in = null;
		String _varvomberg = "";
		String _varzumberg = "";
		String _vardatum = "";
		String _varkommentar = "";
		StringBuilderWrapper _query_export = null;
		StringBuilderWrapper _vartowrite = null;
		int _i = 0;
		String[] _varstr = null;
		int _x = 0;
		String[] _var_v_bergref = null;
		String _var_v_bergref_found = "";
		String[] _var_z_bergref = null;
		String _var_z_bergref_found = "";
		int _s = 0;
		int step41;
		int limit41;
		int step60;
		int limit60;
		int step79;
		int limit79;
		int step89;
		int limit89;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;

							case 0:
								this.state = 1;
								Common.LogImpl("694765057", "CSVExport_Service", 0);
								_liste_in = new List();
								_varvomberg = "";
								_varzumberg = "";
								_vardatum = "";
								_varkommentar = "";
								_query_export = new StringBuilderWrapper();
								_vartowrite = new StringBuilderWrapper();
								_query_export.Initialize();
								_query_export.Append("SELECT * FROM log");
								continue;

							case 1:
								//if filter active
								this.state = 6;
								if (starter._varfilter.length() > 1 && parent._chk_usefilter_checked) {
									this.state = 3;
								}
								continue;

							case 3:
								this.state = 6;
								_query_export.Append(" WHERE " + starter._varfilter + " COLLATE NOCASE");
								continue;

							case 6:
								this.state = 7;
								continue;

							case 7:
								//if sort order set
								this.state = 10;
								if (parent._varsort.length() > 1) {
									this.state = 9;
								}
								continue;

							case 9:
								this.state = 10;
								_query_export.Append(" ORDER BY " + parent._varsort);
								continue;

							case 10:
								this.state = 11;
								Common.LogImpl("694765072", "Query CSV: " + _query_export.ToString(), 0);
								continue;

							case 11:
								//try
								this.state = 81;
								this.catchState = 80;
								this.state = 13;
								continue;

							case 13:
								this.state = 14;
								this.catchState = 80;
								parent._err_pos = (byte) 1;
								_liste_in.Initialize2(dbutils._executememorytable(parent._sql_exp, _query_export.ToString(),
										(String[]) Common.Null, 0));
								Common.LogImpl("694765077", "CL_1: " + BA.NumberToString(_liste_in.getSize()), 0);
								parent._exdatei = parent._getdateiname() + ".csv";
								parent._err_pos = (byte) 2;
								_vartowrite.Initialize();
								continue;

							case 14:
								//if rows found
								this.state = 78;
								if (_liste_in.getSize() > 0) {
									this.state = 16;
								}
								continue;

							case 16:
								//open file and write header line
								this.state = 17;
								parent._writer.Initialize(File.OpenOutput(parent._lbl_export_phat.getText(), parent._exdatei,
										Common.True).getObject());
								_vartowrite.Append(starter._colnamealias[0] + ";");
								_vartowrite.Append(starter._colnamealias[1] + ";");
								_vartowrite.Append(starter._colnamealias[2] + ";");
								_vartowrite.Append(starter._colnamealias[3] + ";");
								_vartowrite.Append(starter._colnamealias[4] + ";");
								_vartowrite.Append(starter._colnamealias[5] + ";");
								_vartowrite.Append(starter._colnamealias[6] + ";");
								_vartowrite.Append(starter._colnamealias[7] + ";");
								_vartowrite.Append(starter._colnamealias[8] + ";");
								_vartowrite.Append(starter._colnamealias[9] + ";");
								_vartowrite.Append("QSL Send ;");
								_vartowrite.Append("QSL Send Date ;");
								_vartowrite.Append("QSL Rcvd Date");
								continue;

							case 17:
								this.state = 20;
								if (parent._chk_locator) {
									this.state = 19;
								}
								continue;

							case 19:
								this.state = 20;
								_vartowrite.Append(";Locator (").Append(starter._colnamealias[7]).Append(")");
								_vartowrite.Append(";Locator (").Append(starter._colnamealias[8]).Append(")");
								continue;

							case 20:
								this.state = 21;
								parent._writer.WriteLine(_vartowrite.ToString() + BA.ObjectToString(Common.Chr(13)));
								continue;

							case 21:
								//for each row
								this.state = 77;
								step41 = 1;
								limit41 = _liste_in.getSize() - 1;
								_i = 0;
								this.state = 82;
								continue;

							case 82:
								this.state = 77;
								if (step41 > 0 && _i <= limit41 || step41 < 0 && _i >= limit41) {
									this.state = 23;
								}
								continue;

							case 83:
								this.state = 82;
								_i = 0 + _i + step41;
								continue;

							case 23:
								this.state = 24;
								_vartowrite.Remove(0, _vartowrite.getLength());
								_varstr = (String[]) _liste_in.Get(_i);
								_varvomberg = _varstr[8].replace(";", ",");
								_varzumberg = _varstr[9].replace(";", ",");
								continue;

							case 24:
								//date as yyyymmdd is formatted, anything else is taken as is
								this.state = 31;
								if (_varstr[1].length() == 8) {
									this.state = 26;
									continue;
								}
								this.state = 28;
								continue;

							case 26:
								this.state = 31;
								_vardatum = servicemodul._datumformatieren(_varstr[1]);
								continue;

							case 28:
								this.state = 31;
								_vardatum = _varstr[1];
								continue;

							case 31:
								this.state = 32;
								_varkommentar = servicemodul._trenncomment(_varstr[10], (byte) 2);
								_vartowrite.Append(_vardatum + ";");
								_vartowrite.Append(_varstr[2] + ";");
								_vartowrite.Append(_varstr[3] + ";");
								_vartowrite.Append(_varstr[4] + ";");
								_vartowrite.Append(_varstr[5] + ";");
								_vartowrite.Append(_varstr[6] + ";");
								_vartowrite.Append(_varstr[7] + ";");
								_vartowrite.Append(_varvomberg + ";");
								_vartowrite.Append(_varzumberg + ";");
								_vartowrite.Append(_varkommentar);
								continue;

							case 32:
								//QSL columns present
								this.state = 49;
								if (_varstr.length > 13) {
									this.state = 34;
								}
								continue;

							case 34:
								this.state = 35;
								continue;

							case 35:
								//try
								this.state = 48;
								this.catchState = 47;
								this.state = 37;
								continue;

							case 37:
								this.state = 38;
								this.catchState = 47;
								continue;

							case 38:
								//for x = 11 to last column
								this.state = 45;
								step60 = 1;
								limit60 = _varstr.length - 1;
								_x = 11;
								this.state = 84;
								continue;

							case 84:
								this.state = 45;
								if (step60 > 0 && _x <= limit60 || step60 < 0 && _x >= limit60) {
									this.state = 40;
								}
								continue;

							case 85:
								this.state = 84;
								_x = 0 + _x + step60;
								continue;

							case 40:
								this.state = 41;
								continue;

							case 41:
								//empty, "null" or missing values are cleared
								this.state = 44;
								if (_varstr[_x] != null && _varstr[_x].length() != 0
										&& !_varstr[_x].toLowerCase().equals("null")) {
									continue;
								}
								this.state = 43;
								continue;

							case 43:
								this.state = 44;
								_varstr[_x] = "";
								continue;

							case 44:
								this.state = 85;
								continue;

							case 45:
								this.state = 48;
								continue;

							case 47:
								//catch
								this.state = 48;
								this.catchState = 80;
								_varstr[_x] = "";
								continue;

							case 48:
								this.state = 49;
								this.catchState = 80;
								_vartowrite.Append(";");
								_vartowrite.Append(_varstr[12] + ";");
								_vartowrite.Append(_varstr[13] + ";");
								_vartowrite.Append(_varstr[14] + ";");
								continue;

							case 49:
								//locator columns
								this.state = 76;
								if (parent._chk_locator) {
									this.state = 51;
								}
								continue;

							case 51:
								this.state = 52;
								_var_v_bergref = Regex.Split(";", _varstr[8]);
								_var_v_bergref_found = "";
								_var_z_bergref = Regex.Split(";", _varstr[9]);
								_var_z_bergref_found = "";
								_vartowrite.Append(";");
								continue;

							case 52:
								//for each reference of the "from" column
								this.state = 63;
								step79 = 1;
								limit79 = _var_v_bergref.length - 1;
								_s = 0;
								this.state = 86;
								continue;

							case 86:
								this.state = 63;
								if (step79 > 0 && _s <= limit79 || step79 < 0 && _s >= limit79) {
									this.state = 54;
								}
								continue;

							case 87:
								this.state = 86;
								_s = 0 + _s + step79;
								continue;

							case 54:
								this.state = 55;
								continue;

							case 55:
								this.state = 62;
								if (parent._chkcontgmaref(_var_v_bergref[_s])) {
									this.state = 57;
								}
								continue;

							case 57:
								this.state = 58;
								_var_v_bergref_found = _var_v_bergref[_s];
								continue;

							case 58:
								this.state = 61;
								if (starter._liste_gma.ContainsKey(_var_v_bergref_found)) {
									this.state = 60;
								}
								continue;

							case 60:
								this.state = 61;
								_vartowrite.Append(BA.ObjectToString(starter._liste_gma.Get(_var_v_bergref_found)));
								continue;

							case 61:
								//first match ends the loop
								this.state = 62;
								this.state = 63;
								continue;

							case 62:
								this.state = 87;
								continue;

							case 63:
								this.state = 64;
								_vartowrite.Append(";");
								continue;

							case 64:
								//for each reference of the "to" column
								this.state = 75;
								step89 = 1;
								limit89 = _var_z_bergref.length - 1;
								_s = 0;
								this.state = 88;
								continue;

							case 88:
								this.state = 75;
								if (step89 > 0 && _s <= limit89 || step89 < 0 && _s >= limit89) {
									this.state = 66;
								}
								continue;

							case 89:
								this.state = 88;
								_s = 0 + _s + step89;
								continue;

							case 66:
								this.state = 67;
								continue;

							case 67:
								this.state = 74;
								if (parent._chkcontgmaref(_var_z_bergref[_s])) {
									this.state = 69;
								}
								continue;

							case 69:
								this.state = 70;
								_var_z_bergref_found = _var_z_bergref[_s];
								continue;

							case 70:
								this.state = 73;
								if (starter._liste_gma.ContainsKey(_var_z_bergref_found)) {
									this.state = 72;
								}
								continue;

							case 72:
								this.state = 73;
								_vartowrite.Append(BA.ObjectToString(starter._liste_gma.Get(_var_z_bergref_found)));
								continue;

							case 73:
								//first match ends the loop
								this.state = 74;
								this.state = 75;
								continue;

							case 74:
								this.state = 89;
								continue;

							case 75:
								this.state = 76;
								continue;

							case 76:
								this.state = 83;
								parent._writer.WriteLine(_vartowrite.ToString() + BA.ObjectToString(Common.Chr(13)));
								continue;

							case 77:
								this.state = 78;
								parent._writer.Close();
								continue;

							case 78:
								this.state = 81;
								Common.LogImpl("694765182", "CL_2: " + BA.NumberToString(_liste_in.getSize()), 0);
								parent._finish_count = _liste_in.getSize();
								Common.LogImpl("694765184", "CL_3: " + BA.NumberToString(parent._finish_count), 0);
								Common.Sleep(ba, this, 100);
								this.state = 90;
								return;

							case 90:
								this.state = 81;
								parent._sql_exp.Close();
								continue;

							case 80:
								//catch
								this.state = 81;
								this.catchState = 0;
								parent._varfehler = Common.True;
								continue;

							case 81:
								this.state = -1;
								this.catchState = 0;
								parent._export_fertig();
								continue;

							default:
								continue;
						}
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public void _edi_export_service() throws Exception {
		ResumableSub_EDI_Export_Service rsub = new ResumableSub_EDI_Export_Service(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_EDI_Export_Service extends BA.ResumableSub {
		export_page parent;

		public ResumableSub_EDI_Export_Service(export_page parent) {
			this.parent = parent;
		}

		Form _form = null;
		int _width_out = 0;
		int _width_in = 0;
		int _height_out = 0;
		int _height_in = 0;
		boolean _fx_screen_small = false;
		JFX.ScreenWrapper _fx_screen = null;
		boolean _resizejn = false;
		List _liste_in = null;
		Map _map_von = null;
		StringBuilderWrapper _query_export = null;
		StringBuilderWrapper _vartowrite = null;
		B4XViewWrapper _p = null;
		String _cd_t_h_nn = "";
		String _cd_t_ownlocator = "";
		String _cd_t_owncall = "";
		Regex.MatcherWrapper _mymatcher = null;
		Map _retmap = null;
		byte _fehlt = 0;
		byte _warnung = 0;
		Common.ResumableSubWrapper _rs = null;
		int _ret = 0;
		StringBuilderWrapper _sb = null;
		StringBuilderWrapper _sb_w = null;
		int _res = 0;
		Map _m = null;
		List _listetowrite_50mhz = null;
		List _listetowrite_70mhz = null;
		List _listetowrite_144mhz = null;
		List _listetowrite_432mhz = null;
		List _listetowrite_1_3ghz = null;
		List _listetowrite_2_3ghz = null;
		List _listetowrite_3_4ghz = null;
		List _listetowrite_5_7ghz = null;
		List _listetowrite_10ghz = null;
		List _listetowrite_24ghz = null;
		List _listetowrite_47ghz = null;
		List _listetowrite_76ghz = null;
		List _listetowrite_120ghz = null;
		List _listetowrite_144ghz = null;
		List _listetowrite_248ghz = null;
	}
}
