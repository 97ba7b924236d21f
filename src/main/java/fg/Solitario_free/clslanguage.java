/*
 * Loads translated UI texts from an SQLite table named language, which is shipped as an asset and
 * copied to internal storage on initialisation. Initialisation reads the table's column names and
 * keeps every column from the third onward as a language column. It then picks the column that
 * matches the device language, falling back to en_US, and _translate looks up a key in that
 * column. Call _initialize before any other method, because the database and the column list only
 * exist after it.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslanguage extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

/**
 * Sub lookup table shared by all instances; the first instance fills it and each later BA is given
 * the same table.
 */
private static HashMap<String, Method> htSubs;
   
    public String _class_globals() throws Exception{
_database = new SQL();
_column = "";
_defaultcolumn = "";
_columns = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _detectdevicelanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls Locale.getDefault() through reflection; getLanguage then yields only the language code,
// such as "de", without a region part.
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
public String  _getcolumn() throws Exception{
return _column;
}
public String  _getlanguage() throws Exception{
return _detectdevicelanguage();
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
 // Copy the bundled database to internal storage so it can be opened
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"language.dbx",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"language.dbx");
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"language.dbx",anywheresoftware.b4a.keywords.Common.False);
_columns.Initialize();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_database.ExecQuery("PRAGMA table_info(language)")));
 // The language columns start at the third column of the table
{
final int step4 = 1;
// Each row of table_info describes one table column; with five columns the loop visits rows 2 to 4
// and adds three names.
final int limit4 = (int) (_cursor.getRowCount()-1);
_i = (int) (2) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_cursor.setPosition(_i);
_columns.Add((Object)(_cursor.GetString("name")));
 }
};
_cursor.Close();
// Must be set before _selectcolumn runs, because its fallback reads this value.
_defaultcolumn = "en_US";
_selectcolumn(_detectdevicelanguage());
return "";
}
public String  _logalltexts() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_database.ExecQuery("SELECT text FROM Language ORDER BY id")));
{
final int step4 = 1;
final int limit4 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_cursor.setPosition(_i);
// Logs each text prefixed by its row index, e.g. "0=..."; GetString2(0) reads the only selected
// column.
anywheresoftware.b4a.keywords.Common.LogImpl("219464197",BA.NumberToString(_i)+"="+_cursor.GetString2(((int)0)),0);
 }
};
_cursor.Close();
return "";
}
/**
 * Picks the first language column whose name starts with the given code, with hyphens turned into
 * underscores, so "en-US" matches en_US and "de" matches a column such as de_DE. An empty code
 * matches the first column. When nothing matches and a column was already chosen, that earlier
 * choice is kept.
 */
public String  _selectcolumn(String _language) throws Exception{
String _col = "";
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_columns.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_col = BA.ObjectToString(_columns.Get(_i));
if (_col.startsWith(_language.replace("-","_"))) {
_column = _col;
break;
 };
 }
};
 // Fall back to the default column when no column matches the language
if (_column.equals("")) { 
_column = _defaultcolumn;
 };
return "";
}
public String  _translate(String _key) throws Exception{
String _text = "";
// The column name is put into the SQL text because identifiers cannot be bound; only the key is
// passed as a parameter.
_text = _database.ExecQuerySingleResult2("SELECT "+_column+" FROM Language WHERE key=?",new String[]{_key});
// When the query yields null, the key is returned with a marker, so callers always get a string
// that names the missing key.
if (_text== null) { 
return _key+" = Null-String";
 }else {
return _text;
 }
}

/**
 * Creates the BA once per instance, then runs class_globals, which resets all fields; _initialize
 * relies on this reset having created _database and _columns before it uses them.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.clslanguage");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    
    if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clslanguage.class).invoke(this, new Object[] {null});
		}else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	// No subs are dispatched here; the sender is stored and SubNotFound is returned.
	return BA.SubDelegator.SubNotFound;
}
    
   public Common __c = null;
public SQL _database = null;
/**
 * Name of the selected language column; it stays empty until _selectcolumn sets it.
 */
public String _column = "";
public String _defaultcolumn = "";
public anywheresoftware.b4a.objects.collections.List _columns = null;
public fg.Solitario_free.main _main = null;
public fg.Solitario_free.starter _starter = null;
public fg.Solitario_free.m4karten _m4karten = null;
public fg.Solitario_free.m7karten _m7karten = null;
public fg.Solitario_free.msetting _msetting = null;
public fg.Solitario_free.mlocalstatistik _mlocalstatistik = null;
public fg.Solitario_free.monlinestatistik _monlinestatistik = null;
public fg.Solitario_free.mbbl _mbbl = null;
public fg.Solitario_free.mallg _mallg = null;
public fg.Solitario_free.mbackground _mbackground = null;
public fg.Solitario_free.mhelp _mhelp = null;
public fg.Solitario_free.mtypeface _mtypeface = null;
public fg.Solitario_free.fsallg _fsallg = null;
public fg.Solitario_free.fspage2 _fspage2 = null;
public fg.Solitario_free.fspage3 _fspage3 = null;
public fg.Solitario_free.httputils2service _httputils2service = null;
}
