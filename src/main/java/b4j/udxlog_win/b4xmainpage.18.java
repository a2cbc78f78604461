package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public static class _dupsmaps {
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.Map r_map;
		public anywheresoftware.b4a.objects.collections.Map l_map;

		public void Initialize() {
			IsInitialized = true;
			r_map = new anywheresoftware.b4a.objects.collections.Map();
			l_map = new anywheresoftware.b4a.objects.collections.Map();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _dupsdata {
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.Map r_Map;
		public String r_str;
		public anywheresoftware.b4a.objects.collections.Map l_map;
		public String l_str;
		public String id;
		public String datei;

		public void Initialize() {
			IsInitialized = true;
			r_Map = new anywheresoftware.b4a.objects.collections.Map();
			r_str = "";
			l_map = new anywheresoftware.b4a.objects.collections.Map();
			l_str = "";
			id = "";
			datei = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public Common __c = null;
	public SQL _sql_i = null;
	public String _query = "";
	public B4XSerializator _ser = null;
	public ProgressIndicatorWrapper.ProgressBarWrapper _progbarsync = null;
	public double _counterprogress = 0.0;
	public double _counterprogressinc = 0.0;
	public main _main = null;
	public dbutils _dbutils = null;
	public starter _starter = null;

	// Syncs the local log files with the remote side in three batch round trips.
	public static class ResumableSub_SyncDateien_org extends BA.ResumableSub {
		public ResumableSub_SyncDateien_org(b4j.udxlog_win.b4xmainpage parent,
				anywheresoftware.b4a.objects.collections.Map _dateien) {
			this.parent = parent;
			this._dateien = _dateien;
		}

		b4j.udxlog_win.b4xmainpage parent;
		anywheresoftware.b4a.objects.collections.Map _dateien;
		main._mymessage _mm_out;
		anywheresoftware.b4a.objects.collections.Map _m_tmp;
		anywheresoftware.b4a.objects.collections.Map _newold;
		String _k;
		String _dateiname;
		SQL.ResultSetWrapper _rs;
		StringBuilderWrapper _sb;
		main._mymessage _mm_in_batch;
		String _json_in;
		JSONParser _parser;
		anywheresoftware.b4a.objects.collections.List _rootlist;
		anywheresoftware.b4a.objects.collections.Map _col;
		main._mymessage _mm_in_idbatch;
		anywheresoftware.b4a.objects.collections.Map _m_tobatch;
		anywheresoftware.b4a.objects.collections.List _l_in_ids;
		int _i;
		anywheresoftware.b4a.objects.collections.List _l_tmp_rs;
		anywheresoftware.b4a.objects.collections.List _l_tmp_out;
		int _z;
		String[] _val_2;
		BA.IterableList group9;
		int index9;
		int groupLen9;
		BA.IterableList group48;
		int index48;
		int groupLen48;
		BA.IterableList group57;
		int index57;
		int groupLen57;
		BA.IterableList group87;
		int index87;
		int groupLen87;
		int step92;
		int limit92;
		int step106;
		int limit106;

		private static String sqlText(String s) {
			return s == null ? "" : s.replace("'", "''");
		}

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						_mm_out = new main._mymessage();
						_mm_out.Initialize();
						_mm_out.DatenM.Initialize();

						_mm_out.DatenL.Initialize();
						_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
						_newold = new anywheresoftware.b4a.objects.collections.Map();
						_newold.Initialize();
						_m_tmp.Initialize();
						if (true) break;

					case 1:
						// for
						this.state = 23;
						this.group9 = _dateien.Keys();
						this.index9 = 0;
						this.groupLen9 = group9.getSize();
						this.state = 56;
						if (true)
							break;

					case 3:
						this.state = 4;
						if (true)
							break;

					case 4:
						this.state = 22;
						if (this._k.startsWith("Datei_")) {
							this.state = 6;
						}
						if (true)
							break;

					case 6:
						this.state = 7;
						parent.__c.LogImpl("66684689", "----------------------------------", 0);
						this._dateiname = BA.ObjectToString(_dateien.Get(this._k));
						parent.__c.LogImpl("66684691",
								"Datei " + parent.__c.SmartStringFormatter("", this._dateiname)
										+ " Öffnen oder Anlegen, Abfrage (neue Datensätze aus Remote abfragen) zusammenstellen",
								0);
						if (true)
							break;

					case 7:
						this.state = 21;
						if (parent.__c.File.Exists(parent._main._setuppage._varlogpfad, this._dateiname)) {
							this.state = 9;
						} else {
							this.state = 20;
						}
						if (true)
							break;

					case 9:
						this.state = 10;
						parent.__c.LogImpl("66684694", "Datei VORHANDEN", 0);
						this._newold.Put(this._dateiname, "Old");
						parent._sql_i.Close();
						parent._starter._sql_t.Close();
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._dateiname, false);
						this._rs = new SQL.ResultSetWrapper();
						this._rs = parent._sql_i.ExecQuery("SELECT ID FROM Log");
						this._sb = new StringBuilderWrapper();
						this._sb.Initialize();
						if (true)
							break;

					case 10:
						this.state = 13;
						if (this._rs.NextRow()) {
							this.state = 12;
						}
						if (true)
							break;

					case 12:
						this.state = 10;
						this._sb.Append("'" + sqlText(parent.__c.SmartStringFormatter("", this._rs.GetString2(0))) + "',");
						if (true)
							break;

					case 13:
						this.state = 18;
						if (this._sb.ToString().length() > 3) {
							this.state = 15;
						} else {
							this.state = 17;
						}
						if (true)
							break;

					case 15:
						this.state = 18;
						this._m_tmp.Put(this._dateiname, "SELECT * FROM Log WHERE ID NOT IN ("
								+ this._sb.ToString().substring((int) (0), (int) (this._sb.ToString().length() - 1))
								+ ")");
						if (true)
							break;

					case 17:
						this.state = 18;
						this._m_tmp.Put(this._dateiname, "SELECT * FROM Log");
						if (true)
							break;

					case 18:
						this.state = 21;
						if (true)
							break;

					case 20:
						this.state = 21;
						parent.__c.LogImpl("66684715", "Datei NEU", 0);
						this._newold.Put(this._dateiname, "New");
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._dateiname, true);
						parent._sql_i.ExecNonQuery(parent._starter._tablegenquery);
						this._m_tmp.Put(this._dateiname, "SELECT * FROM Log");
						if (true)
							break;

					case 21:
						this.state = 22;
						parent._sql_i.Close();
						if (true)
							break;

					case 22:
						this.state = 57;
						if (true)
							break;

					case 23:
						this.state = 24;
						_mm_out.Befehl = "LogView_Request_JSONBatch";
						_mm_out.DatenM = _m_tmp;
						_mm_out.DatenS = "Clear_IDs_Changed";
						parent.__c.LogImpl("66684732", "Fordere Logdaten (Batch Mode, nur neue, durch WHERE) von Remote an",
								0);
						parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
						parent.__c.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
						this.state = 58;
						return;
					case 58:
						this.state = 24;
						_mm_in_batch = (main._mymessage) result[0];
						parent.__c.LogImpl("66684736", "===> Logdaten (Batch) erhalten, Remote -> Local schreiben", 0);
						if (true)
							break;

					case 24:
						// for
						this.state = 37;
						this.group48 = _mm_in_batch.DatenM.Keys();
						this.index48 = 0;
						this.groupLen48 = group48.getSize();
						this.state = 59;
						if (true)
							break;

					case 26:
						this.state = 27;
						parent.__c.LogImpl("66684739", "--------------------------------------------------------", 0);
						parent.__c.LogImpl("66684740",
								"Daten von " + parent.__c.SmartStringFormatter("", this._k)
										+ " auslesen und in Locale Datei Schreiben",
								0);
						this._json_in = BA.ObjectToString(_mm_in_batch.DatenM.Get(this._k));
						parent._starter._sql_t.Close();
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._k, false);
						this._parser = new JSONParser();
						this._parser.Initialize(this._json_in);
						this._rootlist = new anywheresoftware.b4a.objects.collections.List();
						this._rootlist = _parser.NextArray();
						if (true)
							break;

					case 27:
						// for
						this.state = 36;
						this._col = new Map();
						this.group57 = _rootlist;
						this.index57 = 0;
						this.groupLen57 = group57.getSize();
						this.state = 61;
						if (true)
							break;

					case 29:
						this.state = 30;
						// values are bound as parameters when the statement is executed
						parent._query = "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
						parent.__c.LogImpl("66684753", parent._query, 0);
						if (true)
							break;

					case 30:
						this.state = 35;
						this.catchState = 34;
						this.state = 32;
						if (true)
							break;

					case 32:
						this.state = 35;
						this.catchState = 34;
						parent._sql_i.ExecNonQuery2(parent._query, Common.ArrayToList(new Object[] {
								parent.__c.SmartStringFormatter("", this._col.Get("id")),
								parent.__c.SmartStringFormatter("", this._col.Get("Datum")),
								parent.__c.SmartStringFormatter("", this._col.Get("Zeit")),
								parent.__c.SmartStringFormatter("", this._col.Get("Call")),
								parent.__c.SmartStringFormatter("", this._col.Get("Send")),
								parent.__c.SmartStringFormatter("", this._col.Get("Recive")),
								parent.__c.SmartStringFormatter("", this._col.Get("Band")),
								parent.__c.SmartStringFormatter("", this._col.Get("Mode")),
								parent.__c.SmartStringFormatter("", this._col.Get("vomBerg")),
								parent.__c.SmartStringFormatter("", this._col.Get("zumBerg")),
								parent.__c.SmartStringFormatter("", this._col.Get("Kommentar")),
								parent.__c.SmartStringFormatter("", this._col.Get("GMA_Upload")),
								parent.__c.SmartStringFormatter("", this._col.Get("QSL_SND")),
								parent.__c.SmartStringFormatter("", this._col.Get("QSL_SND_Date")),
								parent.__c.SmartStringFormatter("", this._col.Get("QSL_RCV")) }));
						if (true)
							break;

					case 34:
						this.state = 35;
						this.catchState = 0;
						parent.__c.LogImpl("66684757",
								BA.ObjectToString(parent.__c.LastException(ba)), 0);
						if (true)
							break;

					case 35:
						this.state = 62;
						this.catchState = 0;
						if (true)
							break;

					case 36:
						this.state = 60;
						parent._counterprogress = parent._counterprogress + parent._counterprogressinc;
						parent.__c.LogImpl("66684762",
								"counterProgressInc: " + BA.NumberToString(parent._counterprogressinc), 0);
						parent._progbarsync.setProgress(parent._counterprogress);
						parent.__c.Sleep(ba, this, 10);
						this.state = 63;
						return;
					case 63:
						this.state = 60;
						if (true)
							break;

					case 37:
						this.state = 38;
						parent.__c.LogImpl("66684770", "Fordere ID's von Remote im Batch Mode an", 0);
						_mm_out.Initialize();
						_mm_out.DatenL.Initialize();
						_mm_out.DatenM.Initialize();
						_mm_out.DatenM = _mm_in_batch.DatenM;
						_mm_out.Befehl = "GetID_Batch_All";
						parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
						parent.__c.WaitFor("getid_batch_fin", ba, this, null);
						this.state = 64;
						return;
					case 64:
						this.state = 38;
						_mm_in_idbatch = (main._mymessage) result[0];
						parent.__c.LogImpl("66684778", "ID's von Remote im Batch Mode erhalten", 0);
						parent.__c.LogImpl("66684779", "===> Daten aus Local auslesen", 0);
						_mm_out.Initialize();
						_mm_out.DatenL.Initialize();
						_mm_out.DatenM.Initialize();
						this._m_tmp = new Map();
						this._m_tobatch = new Map();
						this._m_tmp.Initialize();
						this._m_tobatch.Initialize();
						if (true)
							break;

					case 38:
						// for
						this.state = 55;
						this.group87 = _mm_in_idbatch.DatenM.Keys();
						this.index87 = 0;
						this.groupLen87 = group87.getSize();
						this.state = 65;
						if (true)
							break;

					case 40:
						this.state = 41;
						parent.__c.LogImpl("66684790",
								"IDs aus " + parent.__c.SmartStringFormatter("", this._k) + " auslesen und verarbeiten",
								0);
						this._sb = new StringBuilderWrapper();
						this._sb.Initialize();

						this._l_in_ids = new anywheresoftware.b4a.objects.collections.List();
						this._l_in_ids = (anywheresoftware.b4a.objects.collections.List) (AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.collections.List(),
										(java.util.List) _mm_in_idbatch.DatenM.Get(this._k)));
						if (true)
							break;

					case 41:
						// for
						this.state = 44;
						this.step92 = 1;
						this.limit92 = _l_in_ids.getSize() - 1;
						this._i = 0;
						this.state = 67;
						if (true)
							break;

					case 43:
						this.state = 68;
						this._sb.Append("'" + sqlText(parent.__c.SmartStringFormatter("", this._l_in_ids.Get(this._i))) + "',");
						if (true)
							break;

					case 44:
						this.state = 45;
						parent._sql_i.Close();
						parent._starter._sql_t.Close();
						parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad, this._k, false);
						this._l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
						if (true)
							break;

					case 45:
						this.state = 50;
						if (this._sb.ToString().length() > 3) {
							this.state = 47;
						} else {
							this.state = 49;
						}
						if (true)
							break;

					case 47:
						this.state = 50;
						this._l_tmp_rs.Initialize2(
								parent._dbutils._executememorytable_datum(parent._sql_i,
										"SELECT * FROM Log WHERE ID NOT IN ("
												+ this._sb.ToString().substring((int) (0), (int) (this._sb.ToString().length() - 1))
												+ ")",
										(String[]) (Common.Null),
										(byte) (0), (int) (0)));
						if (true)
							break;

					case 49:
						this.state = 50;
						this._l_tmp_rs.Initialize2(parent._dbutils._executememorytable_datum(parent._sql_i,
								"SELECT * FROM Log", (String[]) (Common.Null),
								(byte) (0), (int) (0)));
						if (true)
							break;

					case 50:
						this.state = 51;
						this._l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
						this._l_tmp_out.Initialize();
						if (true)
							break;

					case 51:
						// for
						this.state = 54;
						this.step106 = 1;
						this.limit106 = _l_tmp_rs.getSize() - 1;
						this._z = 0;
						this.state = 69;
						if (true)
							break;

					case 53:
						this.state = 70;
						this._val_2 = (String[]) (_l_tmp_rs.Get(this._z));
						_l_tmp_out
								.Add(("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (0)]) + ",'"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (1)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (2)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (3)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (4)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (5)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (6)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (7)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (8)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (9)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (10)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (11)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (12)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (13)])) + "','"
										+ sqlText(parent.__c.SmartStringFormatter("", this._val_2[(int) (14)])) + "')"));
						parent.__c.LogImpl("66684817",
								"INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (0)]) + ",'"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (1)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (2)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (3)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (4)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (5)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (6)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (7)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (8)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (9)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (10)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (11)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (12)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (13)]) + "','"
										+ parent.__c.SmartStringFormatter("", this._val_2[(int) (14)]) + "')", 0);
						if (true)
							break;

					case 54:
						this.state = 66;
						_m_tobatch.Put(this._k, _l_tmp_out.getObject());
						if (true)
							break;

					case 55:
						this.state = -1;
						parent._sql_i.Close();
						_mm_out.Befehl = "WriteBatch_All";
						_mm_out.DatenM = this._m_tobatch;
						parent.__c.LogImpl("66684838", "==> Sende Daten an Remote", 0);
						parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
						parent.__c.WaitFor("writebatch_all_fin", ba, this, null);
						this.state = 71;
						return;
					case 56:
						this.state = 23;
						if (this.index9 < this.groupLen9) {
							this.state = 3;
							this._k = BA.ObjectToString(group9.Get(index9));
						}
						if (true)
							break;

					case 57:
						this.state = 56;
						this.index9 = this.index9 + 1;
						if (true)
							break;

					case 59:
						this.state = 37;
						if (this.index48 < this.groupLen48) {
							this.state = 26;
							this._k = BA.ObjectToString(group48.Get(index48));
						}
						if (true)
							break;

					case 60:
						this.state = 59;
						this.index48 = this.index48 + 1;
						if (true)
							break;

					case 61:
						this.state = 36;
						if (this.index57 < this.groupLen57) {
							this.state = 29;
							this._col = (Map) (AbsObjectWrapper.ConvertToWrapper(
									new anywheresoftware.b4a.objects.collections.Map(),
									(Map.MyMap) group57.Get(index57)));
						}
						if (true)
							break;

					case 62:
						this.state = 61;
						this.index57 = this.index57 + 1;
						if (true)
							break;

					case 65:
						this.state = 55;
						if (this.index87 < this.groupLen87) {
							this.state = 40;
							this._k = BA.ObjectToString(group87.Get(index87));
						}
						if (true)
							break;

					case 66:
						this.state = 65;
						this.index87 = this.index87 + 1;
						if (true)
							break;

					case 67:
						this.state = 44;
						if ((this.step92 > 0 && _i <= limit92) || (this.step92 < 0 && _i >= limit92)) {
							this.state = 43;
						}
						if (true)
							break;

					case 68:
						this.state = 67;
						this._i = 0 + this._i + this.step92;
						if (true)
							break;

					case 69:
						this.state = 54;
						if ((this.step106 > 0 && _z <= limit106) || (this.step106 < 0 && _z >= limit106)) {
							this.state = 53;
						}
						if (true)
							break;

					case 70:
						this.state = 69;
						this._z = 0 + this._z + this.step106;
						if (true)
							break;

					case 71:
						this.state = -1;
						parent.__c.LogImpl("66684841", "==> Beendet", 0);
						parent.__c.CallSubDelayed(ba, parent, "SyncDatein_Fin");
						if (true)
							break;
					}
				} catch (Exception e) {
					if (this.catchState == 0)
						throw e;

					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public void _syncdb() throws Exception {
		new ResumableSub_syncDB(this).resume(ba, null);
	}

	public static class ResumableSub_syncDB extends BA.ResumableSub {
		b4j.udxlog_win.b4xmainpage parent;

		public ResumableSub_syncDB(b4j.udxlog_win.b4xmainpage parent) {
			this.parent = parent;
		}

		main._mymessage _mm_out = null;
		main._mymessage _mm_in_tmp = null;
		byte _difference = 0;
		Object _sf = null;
		int _result = 0;
		anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp = null;
		anywheresoftware.b4a.objects.collections.List _dateiliste = null;
		_dupsdata _dups = null;
		int _ckeys = 0;
		int _ckeyindex = 0;
		String _k = "";
		String _json_in = "";
		JSONParser _parser_d = null;
		anywheresoftware.b4a.objects.collections.List _rootliste = null;
		anywheresoftware.b4a.objects.collections.Map _col_d = null;
		anywheresoftware.b4a.objects.collections.Map _m_t = null;
		StringBuilderWrapper _sb = null;
		SQL.ResultSetWrapper _rs = null;
		_dupsmaps _ret_dm = null;
		anywheresoftware.b4a.objects.collections.Map _map_local = null;
		anywheresoftware.b4a.objects.collections.Map _map_remote = null;
		anywheresoftware.b4a.objects.collections.List _l1 = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.List _l_drop = null;
		int _x = 0;
		anywheresoftware.b4a.objects.collections.List _dateinliste = null;
		int _z = 0;
		String _datei = "";
		anywheresoftware.b4a.objects.collections.List _l_remotedatein = null;
		String _strtmp = "";
		anywheresoftware.b4a.objects.collections.List _items = null;
		String _v = "";
		anywheresoftware.b4a.objects.collections.List _datein = null;
		main._mymessage _m_out = null;
		int _totaluploadfiles = 0;
		int _d = 0;
		String _aktdatei = "";
		anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
		int _totalrows = 0;
		String[] _val_2 = null;
		double _rowprogress = 0.0;
		BA.IterableList group82;
		int index82;
		int groupLen82;
		BA.IterableList group93;
		int index93;
		int groupLen93;
		BA.IterableList group115;
		int index115;
		int groupLen115;
		BA.IterableList group137;
		int index137;
		int groupLen137;
		BA.IterableList group146;
		int index146;
		int groupLen146;
		BA.IterableList group174;
		int index174;
		int groupLen174;
		int step181;
		int limit181;
		int step205;
		int limit205;
		int step218;
		int limit218;
		BA.IterableList group232;
		int index232;
		int groupLen232;
		int step237;
		int limit237;
		BA.IterableList group246;
		int index246;
		int groupLen246;
		int step258;
		int limit258;
		int step268;
		int limit268;
	}
}
