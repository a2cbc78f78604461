/*
 * Caches map tiles addressed by zoom, x and y as PNG blobs in a SQLite table t_tiles, keyed on
 * (tiZ,tiX,tiY), in tiles.db3 under the application data folder. getTile is the entry point:
 * depending on the offline mode byte it reads the database, downloads from the tile server URL
 * held in main, stores downloads, and falls back to a drawn placeholder. Both asynchronous methods
 * are resumable state machines that return at WaitFor and are resumed later with the awaited
 * result. All reads, writes and deletions share one SQL connection, so _initialize must run first
 * to open it.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.bitmapcreator;
import b4j.example.cssutils;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

import javafx.scene.image.Image;

public class clmaptilemanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Static, so the sub lookup table is built by the first instance and handed to every later
 * instance instead of being loaded again.
 */
public static HashMap<String, Method> htSubs;    
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, so a repeated initialize keeps the existing
        // runtime context.
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmaptilemanager",
                this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
			else
				ba.htSubs = htSubs;
			
        }
        // Either path runs _class_globals, which resets the fields to their defaults before
        // _initialize opens the database.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.clmaptilemanager.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
        
    }

 public Common __c = null;
 public B4XViewWrapper.XUI _fxui = null;
 public SQL _fdb = null;
 public boolean _foffline = false;
 public byte _fofflinemode = (byte)0;
 public cssutils _cssutils = null;
 public dateutils _dateutils = null;
 public b4j.udxlog_win.main _main = null;
 public b4j.udxlog_win.servicemodul _servicemodul = null;
 public b4j.udxlog_win.dbutils _dbutils = null;
 public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
 public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
 public b4j.udxlog_win.comaputilities _comaputilities = null;
 public b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
 public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
 public b4j.udxlog_win.gpx_modul _gpx_modul = null;
 public b4j.udxlog_win.gpx_service _gpx_service = null;
 public b4j.udxlog_win.karte _karte = null;
 public b4j.udxlog_win.loc_service _loc_service = null;
 public b4j.udxlog_win.logcheck _logcheck = null;
 public b4j.udxlog_win.merge_service _merge_service = null;
 public b4j.udxlog_win.setup _setup = null;
 public b4j.udxlog_win.starter _starter = null;
 public b4j.udxlog_win.b4xcollections _b4xcollections = null;
 public b4j.udxlog_win.b4xpages _b4xpages = null;
 public b4j.udxlog_win.httputils2service _httputils2service = null;
 public b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
   /**
    * The default mode 4 means database lookup first, then download, with downloads stored back
    * into the database.
    */
   public String  _class_globals() throws Exception{
       _fxui = new B4XViewWrapper.XUI();
       _fdb = new SQL();
       _foffline = __c.False;
       _fofflinemode = (byte) (4);
       return "";
   }
   /**
    * Must be called before any other method: it sets up ba and opens _fdb, which every tile method
    * uses.
    */
   public String  _initialize(BA _ba) throws Exception{
       innerInitialize(_ba);
       __c.LogImpl("6102563841","Init clMapTileManager",0);
       _dbinit();
       return "";
   }
   public String  _setoffline(boolean _m) throws Exception{
       _foffline = _m;
       return "";
   }
   public String  _setofflinemode(byte _m) throws Exception{
       _fofflinemode = _m;
       __c.LogImpl("6102760450","Set Offline Mode->"+__c.SmartStringFormatter("",(Object)(_fofflinemode))+"/"+__c.SmartStringFormatter("",(Object)(_m))+"",0);
       return "";
   }
   public String  _dbinit() throws Exception{
       _fxui.SetDataFolder("UDXLog_Win");
       __c.LogImpl("6102891522","Init tiles DB in: "+__c.SmartStringFormatter("",(Object)(_fxui.getDefaultFolder()))+"",0);
       // The create flag and the table creation run only when the file is missing; an existing
       // tiles.db3 is opened as is and is expected to already hold t_tiles.
       if (__c.Not(__c.File.Exists(_fxui.getDefaultFolder(),"tiles.db3"))) { 
           _fdb.InitializeSQLite(_fxui.getDefaultFolder(),"tiles.db3",__c.True);
           _fdb.ExecNonQuery("CREATE TABLE IF NOT EXISTS t_tiles(tiZ INTEGER NOT NULL,tiX INTEGER NOT NULL,tiY I"+"NTEGER NOT NULL,tiPNG BLOB NOT NULL, primary key (tiZ,tiX,tiY))");
       }
       else {
           _fdb.InitializeSQLite(_fxui.getDefaultFolder(),"tiles.db3",__c.False);
       };
       return "";
   }
   public void _complete(B4XViewWrapper.B4XBitmapWrapper _bitmap1) throws Exception {
   }
   /**
    * Starts the state machine at once and returns its wrapper, so callers wait for its completion
    * to receive the bitmap.
    */
   public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _gettile(int _zoom,long _x,long _y) throws Exception{
ResumableSub_getTile rsub = new clmaptilemanager.ResumableSub_getTile(this,_zoom,_x,_y);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
   }
public static class ResumableSub_getTile extends BA.ResumableSub {
public ResumableSub_getTile(b4j.udxlog_win.clmaptilemanager parent,int _zoom,long _x,long _y) {
this.parent = parent;
this._zoom = _zoom;
this._x = _x;
this._y = _y;
}
b4j.udxlog_win.clmaptilemanager parent;
int _zoom;
long _x;
long _y;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
bitmapcreator _bc = null;
int _s = 0;
int _i = 0;
int step1;
int limit2;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    // Each case sets the next state and breaks to loop again; returning from resume suspends the
    // sub until the runtime calls resume again with the awaited result.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
if (true) break;

// Worked by mode: 0 draws only the placeholder, 1 reads only the database, 2 downloads without
// storing, 3 downloads and stores without reading, 4 reads and then downloads and stores on a
// miss.
case 1:
this.state = 4;
// modes 1 and 4 look in the tile database first
if (parent._fofflinemode==1 || parent._fofflinemode==4) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_bmp = parent._gettilefromdb(_zoom,_x,_y);
 if (true) break;

// Reached with an uninitialized bitmap when the database was skipped or had no matching row.
case 4:
this.state = 19;
if (parent.__c.Not(_bmp.IsInitialized())) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;

case 7:
this.state = 18;
// modes above 1 may download the tile
if (parent._fofflinemode>1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// x and y are narrowed to int here; when the download sub completes, resume continues at state 27
// with the bitmap in result[0].
parent.__c.WaitFor("complete", ba, this, parent._gettilefrominternet(_zoom,(int) (_x),(int) (_y)));
this.state = 27;
return;
case 27:
this.state = 10;
_bmp = (B4XViewWrapper.B4XBitmapWrapper) result[0];

case 10:
this.state = 17;
if (_bmp.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;

case 13:
this.state = 16;
// modes above 2 store downloaded tiles in the database
if (parent._fofflinemode>2) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Only tiles just downloaded reach this point, so a tile read from the database is never inserted
// again.
parent._settiletodb(_zoom,_x,_y,_bmp);
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 26;
if (parent.__c.Not(_bmp.IsInitialized())) { 
this.state = 21;
}if (true) break;

case 21:
// no tile available: draw a placeholder pattern instead
this.state = 22;
_bc = new bitmapcreator();
_bc._initialize(ba,(int) (parent._comaputilities._ctilesize),(int) (parent._comaputilities._ctilesize));
// With a tile size of 256, s is 16 and the placeholder gets 15 lines.
_s = (int) (parent._comaputilities._ctilesize/(double)16);
if (true) break;

case 22:
this.state = 25;
step1 = 1;
limit2 = (int) (_s-1);
_i = (int) (1) ;
this.state = 28;
if (true) break;

case 28:
this.state = 25;
// Runs i from 1 to s-1 inclusive; with s of 1 or less the loop body never runs and the bitmap
// stays blank.
if ((step1 > 0 && _i <= limit2) || (step1 < 0 && _i >= limit2)) this.state = 24;
if (true) break;

case 29:
this.state = 28;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 24:
this.state = 29;
// Each line runs from (i*s, 0) to (0, i*s), giving parallel diagonals across the top-left
// triangle; with s=16 the last runs from (240,0) to (0,240).
_bc._drawline((float) (_i*_s),(float) (0),(float) (0),(float) (_i*_s),((int)0xff0000ff),parent.__c.DipToCurrent((int) (2)));
if (true) break;

case 25:
this.state = 26;
_bmp = _bc._getbitmap();
 if (true) break;

case 26:
this.state = -1;
// Returns the stored, downloaded or placeholder bitmap to whoever waits on getTile.
parent.__c.ReturnFromResumableSub(this,_bmp);
return;

            }
        }
    }
}

public void _jobdone(b4j.udxlog_win.httpjob _job) throws Exception {
}
/**
 * Returns an uninitialized bitmap when no row matches or decoding fails; errors are logged, not
 * thrown.
 */
public B4XViewWrapper.B4XBitmapWrapper  _gettilefromdb(int _zoom,long _x,long _y) throws Exception{
anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper _image1 = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;
byte[] _recblob = null;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
try {
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// Parameters are passed as strings; the primary key allows at most one matching row.
_rs = _fdb.ExecQuery2("SELECT tiPNG FROM t_tiles WHERE tiZ=? and tiX=? and tiY=?",__c.ArrayToList(new String[]{BA.NumberToString(_zoom),BA.NumberToString(_x),BA.NumberToString(_y)}));
if (_rs.NextRow()) { 
_recblob = _rs.GetBlob("tiPNG");
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input.InitializeFromBytesArray(_recblob,(int) (0),_recblob.length);
_image1 = new anywheresoftware.b4j.objects.ImageViewWrapper.ImageWrapper();
_image1.Initialize2((java.io.InputStream)(_input.getObject()));
// The blob is decoded through an in-memory stream into an Image, which is wrapped as a
// cross-platform bitmap.
_bmp = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Image)(_image1.getObject()));
_input.Close();
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
__c.LogImpl("6103088150",__c.LastException(ba).getMessage(),0);
 };
// If the query itself failed, _rs is still the fresh uninitialized wrapper, so the check avoids
// closing a result set that never opened.
if (_rs.IsInitialized()) { 
_rs.Close();};
return _bmp;
}
/**
 * The returned wrapper completes with a bitmap that stays uninitialized when the request or
 * decoding fails.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _gettilefrominternet(int _zoom,int _x,int _y) throws Exception{
ResumableSub_getTileFromInternet rsub = new clmaptilemanager.ResumableSub_getTileFromInternet(this,_zoom,_x,_y);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
   }
public static class ResumableSub_getTileFromInternet extends BA.ResumableSub {
public ResumableSub_getTileFromInternet(b4j.udxlog_win.clmaptilemanager parent,int _zoom,int _x,int _y) {
this.parent = parent;
this._zoom = _zoom;
this._x = _x;
this._y = _y;
}
b4j.udxlog_win.clmaptilemanager parent;
int _zoom;
int _x;
int _y;
httpjob _j = null;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_j = new b4j.udxlog_win.httpjob();
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
if (true) break;

case 1:
// catchState 15 routes any exception from the request setup or wait to the outer handler, which
// logs it and then releases the job.
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_j._initialize(ba,"",parent);
// The URL is the server prefix followed by zoom/x/y.png, for example prefix + "12/2200/1343.png"
// for zoom 12, x 2200, y 1343.
_j._download(""+parent._main._ftilteserver+""+BA.NumberToString(_zoom)+"/"+BA.NumberToString(_x)+"/"+BA.NumberToString(_y)+".png");
// Sets a fixed browser-style User-Agent on the request before the wait starts sending it.
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
// Resumes at state 20 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 20;
return;
case 20:
this.state = 4;
_j = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
// A failed job skips decoding and leaves _bmp uninitialized.
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
// Decoding errors go to state 11, so an unreadable response is logged without reaching the outer
// handler.
_bmp = (B4XViewWrapper.B4XBitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Image)(_j._getbitmap().getObject())));
 if (true) break;

case 11:
this.state = 12;
this.catchState = 15;
parent.__c.LogImpl("6103022614",parent.__c.LastException(ba).getMessage(),0);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 15;
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent.__c.LogImpl("6103022618",parent.__c.LastException(ba).getMessage(),0);
 if (true) break;

case 16:
this.state = 19;
this.catchState = 0;
// Runs on success and failure alike so the job is released in both cases.
if (_j.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_j._release();
if (true) break;

case 19:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_bmp);
return;

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception propagates; otherwise the
            // machine jumps to the handler state and records the exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Encodes the bitmap to PNG bytes in memory and inserts them; any error, including a primary-key
 * conflict for an already stored tile, is recorded in LastException without logging.
 */
public String  _settiletodb(int _zoom,long _x,long _y,B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
try {
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (0));
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (70),"PNG");
_out.Close();
_data = _out.ToBytesArray();
// The values are bound as objects, so zoom, x and y keep their numeric types and the PNG bytes go
// in as a blob.
_fdb.ExecNonQuery2("insert into t_tiles(tiZ,tiX,tiY,tiPng) values(?,?,?,?)",__c.ArrayToList(new Object[]{(Object)(_zoom),(Object)(_x),(Object)(_y),_data}));
} 
       catch (Exception e15) {
			ba.setLastException(e15);
};
return "";
}
public boolean  _getoffline() throws Exception{
return _foffline;
}
public byte  _getofflinemode() throws Exception{
return _fofflinemode;
}
/**
 * Deletes every tile of one zoom level inside a rectangle and returns how many rows were removed,
 * or 0 after an error.
 */
public long  _deletetilesfromdb(int _x1,int _x2,int _y1,int _y2,int _zoom) throws Exception{
long _changes = 0;
_changes = 0L;
try {
_fdb.BeginTransaction();
// Min and Max normalise the bounds, so x1=10 and x2=5 delete x from 5 to 10 inclusive, the same as
// x1=5 and x2=10.
_fdb.ExecNonQuery2("delete from t_tiles where tiX between ? and ? and tiY between ? and ? and tiZ=?",__c.ArrayToList(new String[]{BA.NumberToString(__c.Min((double) (_x1),(double) (_x2))),BA.NumberToString(__c.Max((double) (_x1),(double) (_x2))),BA.NumberToString(__c.Min((double) (_y1),(double) (_y2))),BA.NumberToString(__c.Max((double) (_y1),(double) (_y2))),BA.NumberToString(_zoom)}));
// changes() counts rows touched by the last statement on this connection, so it must follow the
// delete directly.
_changes = (long) (Double.parseDouble(_fdb.ExecQuerySingleResult("select changes()")));
_fdb.TransactionSuccessful();
// VACUUM cannot run inside a transaction, so it comes after TransactionSuccessful, which commits,
// and shrinks the file afterwards.
_fdb.ExecNonQuery("vacuum");
} 
       catch (Exception e14) {
			ba.setLastException(e14);
__c.LogImpl("6103219212",__c.LastException(ba).getMessage(),0);
 };
return _changes;
}
/**
 * Removes all tiles with the same transaction, count and vacuum order as the ranged delete and
 * returns the number of rows removed.
 */
public long  _emptydb() throws Exception{
long _changes = 0;
_changes = 0L;
try {
_fdb.BeginTransaction();
_fdb.ExecNonQuery("delete from t_tiles");
_changes = (long) (Double.parseDouble(_fdb.ExecQuerySingleResult("select changes()")));
_fdb.TransactionSuccessful();
_fdb.ExecNonQuery("vacuum");
} 
       catch (Exception e9) {
			ba.setLastException(e9);
__c.LogImpl("6103284748",__c.LastException(ba).getMessage(),0);
 };
return _changes;
}
/**
 * Stores the sender for the runtime and reports every sub name as not found.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
