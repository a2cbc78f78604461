package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

/**
 * Everything here is static, so qsl_page and sbw_abrechnung can call these methods through a field
 * of type dbutils whatever value that field holds.
 */
public class dbutils {
public static dbutils mostCurrent = new dbutils();
public static BA ba;
static {
		// loadHtSubs registers the methods of this class by name on the BA, so the runtime can
		// reach them through it.
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.dbutils", null);
		ba.loadHtSubs(dbutils.class);
        // The SHELL and CREATE events are raised here only when the BA class name ends in ShellBA;
        // otherwise loading the class does nothing more.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.dbutils", ba);
		}
        
	}
    public static Class<?> getObject() {
		return dbutils.class;
	}
@SuppressWarnings("unused")
	public static Common __c = null;
public static String _db_text = "TEXT";
public static String _db_integer = "INTEGER";
/**
 * Sets the two type constants to the same values their initializers give, so calling it again
 * changes nothing.
 */
public static String  _process_globals() throws Exception{
_db_text = "TEXT";
_db_integer = "INTEGER";
return "";
}
// runs the query with the string arguments (or without, when they are Null)
private static SQL.ResultSetWrapper _query(SQL _sql,String _query,String[] _stringargs) throws Exception{
// Only null selects ExecQuery; an empty array still goes to ExecQuery2, with an empty argument
// list.
if (_stringargs== null) { 
return _sql.ExecQuery(_query);}
else {
return _sql.ExecQuery2(_query,Common.ArrayToList(_stringargs));}
}
// the first row of the query as a Map, keys are the column names in lower case;
// the Map stays uninitialized when there is no row
public static Map  _executemap(SQL _sql,String _query,String[] _stringargs) throws Exception{
Map _res = null;
// _executemap_nolog returns a Map that is created in every case but initialized only when a row
// exists, so IsInitialized is the no-row test. Callers must check it before they read keys.
_res = _executemap_nolog(_sql,_query,_stringargs);
if (_res.IsInitialized()==Common.False) { 
Common.LogImpl("6190000001","No records found.",0);};
return _res;
}
public static Map  _executemap_nolog(SQL _sql,String _query,String[] _stringargs) throws Exception{
SQL.ResultSetWrapper _cur = null;
Map _res = null;
int _i = 0;
// Created without Initialize on purpose, because the uninitialized state is how the caller sees
// that there was no row.
_res = new Map();
_cur = _query(_sql,_query,_stringargs);
try {
// An if, not a while, so only the first row is read and any further rows are ignored.
if (_cur.NextRow()) { 
_res.Initialize();
for (_i = 0; _i < _cur.getColumnCount(); _i++) {
// Keys are lower-cased, so SELECT Call gives the key "call". If two columns differ only in case,
// the later one overwrites the earlier.
_res.Put((Object)(_cur.GetColumnName(_i).toLowerCase()),(Object)(_cur.GetString2(_i)));
}
 };
 } finally {
// Runs even when reading a value throws, so the cursor never stays open.
_cur.Close();
 };
return _res;
}
// the rows of the query, each row a String[] in the order of the columns; _limit 0 = all rows
public static List  _executememorytable(SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
List _table = null;
_table = new List();
// The list is initialized before it is filled, so a query with no rows still returns an
// initialized, empty List.
_table.Initialize();
_executememorytable_add(_sql,_query,_stringargs,_limit,_table);
return _table;
}
// appends the rows of the query (as _executememorytable gives them) to _table
public static String  _executememorytable_add(SQL _sql,String _query,String[] _stringargs,int _limit,List _table) throws Exception{
SQL.ResultSetWrapper _cur = null;
String[] _values = null;
int _col = 0;
int _count = 0;
_cur = _query(_sql,_query,_stringargs);
try {
while (_cur.NextRow()) {
// A new array for each row, so each list entry is a separate row. A NULL cell stays a Java null
// here.
_values = new String[_cur.getColumnCount()];
for (_col = 0; _col < _values.length; _col++) {
_values[_col] = _cur.GetString2(_col);
}
_table.Add((Object)(_values));
_count = _count+1;
// A _limit of 0 or less means no cap. With _limit 2 and five rows, _count reaches 2 after the
// second Add and the loop breaks, so exactly two rows are added. Rows already in _table do not
// count toward the limit.
if (_limit>0 && _count>=_limit) { 
break;};
}
 } finally {
_cur.Close();
 };
return "";
}
// the first column of every row as a flat List of Strings
public static List  _executememorytable_1(SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
List _rows = null;
List _res = null;
int _i = 0;
_rows = _executememorytable(_sql,_query,_stringargs,_limit);
_res = new List();
_res.Initialize();
for (_i = 0; _i < _rows.getSize(); _i++) {
// Takes element 0 of each row, so a NULL in the first column becomes a null entry in the result.
_res.Add((Object)(((String[])(_rows.Get(_i)))[0]));
}
return _res;
}
// like _executememorytable for the log tables and views (TableView rows, sync statements):
// the values are kept as stored (Datum yyyyMMdd), a NULL cell becomes ""; the callers pass 0 for _datumformat
public static List  _executememorytable_datum(SQL _sql,String _query,String[] _stringargs,byte _datumformat,int _limit) throws Exception{
List _rows = null;
String[] _values = null;
int _i = 0;
int _col = 0;
// The rows are changed in place rather than copied, so the list returned is the same one
// _executememorytable built.
_rows = _executememorytable(_sql,_query,_stringargs,_limit);
for (_i = 0; _i < _rows.getSize(); _i++) {
_values = (String[])(_rows.Get(_i));
for (_col = 0; _col < _values.length; _col++) {
// After this pass no cell is null, so table views and the CSV builder below only ever get Strings.
if (_values[_col]== null) { 
_values[_col] = "";};
}
}
return _rows;
}
// the rows of the query as text lines, the values joined with _trenner (NULL = "")
public static List  _executememorytable_csv(SQL _sql,String _query,String[] _stringargs,int _limit,String _trenner) throws Exception{
List _rows = null;
List _lines = null;
String[] _values = null;
StringBuilderWrapper _sb = null;
int _i = 0;
int _col = 0;
// Goes through the _datum variant so every cell is a String and a NULL cell joins as empty text.
_rows = _executememorytable_datum(_sql,_query,_stringargs,(byte) (0),_limit);
_lines = new List();
_lines.Initialize();
for (_i = 0; _i < _rows.getSize(); _i++) {
_values = (String[])(_rows.Get(_i));
_sb = new StringBuilderWrapper();
_sb.Initialize();
for (_col = 0; _col < _values.length; _col++) {
// The separator goes only between values: the row a, NULL, c with ";" gives "a;;c". Values are
// written as they are, without quotes.
if (_col>0) { 
_sb.Append(_trenner);};
_sb.Append(_values[_col]);
}
_lines.Add((Object)(_sb.ToString()));
}
return _lines;
}
public static boolean  _dbtableexists(SQL _sql,String _tablename) throws Exception{
String _count = "";
// COLLATE NOCASE makes the name match regardless of case, so "LOG" finds a table named log. Only
// entries of type 'table' count, not views.
_count = _sql.ExecQuerySingleResult2("SELECT count(name) FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",Common.ArrayToList(new Object[]{(Object)(_tablename)}));
// The count comes back as text: "1" gives true, "0" gives false, and a null result gives false.
return _count!= null && Double.parseDouble(_count)>0;
}
public static boolean  _existcolumnintable(SQL _sql,String _tablename,String _columnname) throws Exception{
SQL.ResultSetWrapper _cur = null;
boolean _found = false;
// The name is put inside square brackets, so names with spaces work. Each result row describes one
// column of the table.
_cur = _sql.ExecQuery("PRAGMA table_info(["+_tablename+"])");
try {
while (_cur.NextRow()) {
if (_cur.GetString("name").equalsIgnoreCase(_columnname)) { 
_found = Common.True;};
}
 } finally {
_cur.Close();
 };
return _found;
}
// adds the columns of _fieldsandtypes (name -> type) that the table does not have yet
public static String  _addcolumnstotable(SQL _sql,String _tablename,Map _fieldsandtypes) throws Exception{
int _i = 0;
String _field = "";
for (_i = 0; _i < _fieldsandtypes.getSize(); _i++) {
_field = BA.ObjectToString(_fieldsandtypes.GetKeyAt(_i));
if (_existcolumnintable(_sql,_tablename,_field)==Common.False) { 
Common.LogImpl("6190000002","Add column "+_field+" to "+_tablename,0);
// The Map value is appended after the bracketed name as it stands, so it can carry a constraint as
// well as the type.
_sql.ExecNonQuery("ALTER TABLE ["+_tablename+"] ADD COLUMN ["+_field+"] "+BA.ObjectToString(_fieldsandtypes.GetValueAt(_i)));
 };
}
return "";
}
/**
 * Builds one CREATE TABLE in the Map's key order. The column whose name equals _primarykey,
 * ignoring case, gets PRIMARY KEY; if none matches, no key is declared. Example: {id: INTEGER,
 * Call: TEXT} with "ID" gives CREATE TABLE [t] ([id] INTEGER PRIMARY KEY, [Call] TEXT). There is
 * no IF NOT EXISTS, so SQLite rejects this when the table is already there.
 */
public static String  _createtable(SQL _sql,String _tablename,Map _fieldsandtypes,String _primarykey) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
String _field = "";
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append("CREATE TABLE ["+_tablename+"] (");
for (_i = 0; _i < _fieldsandtypes.getSize(); _i++) {
_field = BA.ObjectToString(_fieldsandtypes.GetKeyAt(_i));
if (_i>0) { 
_sb.Append(", ");};
_sb.Append("["+_field+"] "+BA.ObjectToString(_fieldsandtypes.GetValueAt(_i)));
if (_field.equalsIgnoreCase(_primarykey)) { 
_sb.Append(" PRIMARY KEY");};
}
_sb.Append(")");
_sql.ExecNonQuery(_sb.ToString());
return "";
}
// builds "f1 = ? AND f2 = ?" and adds the values to _args
private static String  _where(Map _wherefieldequals,List _args) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
// Callers must pass at least one entry, because the returned text is placed directly after WHERE.
for (_i = 0; _i < _wherefieldequals.getSize(); _i++) {
if (_i>0) { 
_sb.Append(" AND ");};
_sb.Append("["+BA.ObjectToString(_wherefieldequals.GetKeyAt(_i))+"] = ?");
// Each value goes into _args in the same order as its ?, which keeps the placeholders and the
// values lined up.
_args.Add(_wherefieldequals.GetValueAt(_i));
}
return _sb.ToString();
}
public static String  _deleterecord(SQL _sql,String _tablename,Map _wherefieldequals) throws Exception{
List _args = null;
String _w = "";
_args = new List();
_args.Initialize();
_w = _where(_wherefieldequals,_args);
// Only the table and column names are spliced into the text; the compared values are bound.
_sql.ExecNonQuery2("DELETE FROM ["+_tablename+"] WHERE "+_w,_args);
return "";
}
public static String  _updaterecord2(SQL _sql,String _tablename,Map _fields,Map _wherefieldequals) throws Exception{
StringBuilderWrapper _sb = null;
List _args = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
_args = new List();
_args.Initialize();
// The SET values are added to _args before _where appends the WHERE values. SET a = ?, b = ? WHERE
// id = ? therefore binds [a, b, id] in that order.
_sb.Append("UPDATE ["+_tablename+"] SET ");
for (_i = 0; _i < _fields.getSize(); _i++) {
if (_i>0) { 
_sb.Append(", ");};
_sb.Append("["+BA.ObjectToString(_fields.GetKeyAt(_i))+"] = ?");
_args.Add(_fields.GetValueAt(_i));
}
// _where appends to the same _args list, so it must run after the SET loop.
_sb.Append(" WHERE "+_where(_wherefieldequals,_args));
_sql.ExecNonQuery2(_sb.ToString(),_args);
return "";
}
// copies the rows of _query (on _sql_in) into the table _zieltabelle ("" = log) of _sql_out, column by column name;
// the result Map holds "Count" (rows copied) and "Error" (rows that failed)
public static Map  _sql_to_sql(SQL _sql_in,SQL _sql_out,String _query,String _zieltabelle) throws Exception{
SQL.ResultSetWrapper _cur = null;
StringBuilderWrapper _sb = null;
StringBuilderWrapper _sbv = null;
List _args = null;
Map _res = null;
int _count = 0;
int _err = 0;
int _col = 0;
// An empty target name means the table log.
if ((_zieltabelle).equals("")) { 
_zieltabelle = "log";};
// The query runs before BeginTransaction on _sql_out, so the transaction covers only the writes.
_cur = _sql_in.ExecQuery(_query);
_sql_out.BeginTransaction();
try {
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sbv = new StringBuilderWrapper();
_sbv.Initialize();
// The column list and the ? list come from the names of the source columns, so the target needs
// columns with the same names. Three columns give ([Datum], [Zeit], [Call]) VALUES (?, ?, ?).
for (_col = 0; _col < _cur.getColumnCount(); _col++) {
if (_col>0) { 
_sb.Append(", ");
_sbv.Append(", ");};
_sb.Append("["+_cur.GetColumnName(_col)+"]");
_sbv.Append("?");
}
while (_cur.NextRow()) {
_args = new List();
_args.Initialize();
for (_col = 0; _col < _cur.getColumnCount(); _col++) {
// Every value is read as text, so numbers are bound as strings and NULL is bound as null.
_args.Add((Object)(_cur.GetString2(_col)));
}
// A row that fails is counted and logged, and the loop goes on. With 10 rows of which 2 fail, the
// result is Count 8 and Error 2, and the 8 rows are still committed.
try {
_sql_out.ExecNonQuery2("INSERT INTO ["+_zieltabelle+"] ("+_sb.ToString()+") VALUES ("+_sbv.ToString()+")",_args);
_count = _count+1;
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
_err = _err+1;
Common.LogImpl("6190000003",BA.ObjectToString(Common.LastException(ba)),0);
 };
}
// Commits only after the whole loop. An exception outside the per-row catch, such as one from
// NextRow, rolls back and is thrown again, and the cursor is closed in every case.
_sql_out.TransactionSuccessful();
 } 
       catch (Exception e2) {
_sql_out.Rollback();
throw e2;
 } finally {
_cur.Close();
 };
// The result Map is built only after a commit, because the error path has already thrown.
_res = new Map();
_res.Initialize();
_res.Put((Object)("Count"),(Object)(_count));
_res.Put((Object)("Error"),(Object)(_err));
return _res;
}
}
