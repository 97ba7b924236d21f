/*
 * Shows a playing card as an ImageView and turns it over with a stepped 3D rotation about the
 * vertical axis. _initialize must run first: it sets up the runtime, the card size and the asset
 * folder, then loads both bitmaps at that size. _rotate runs ResumableSub_Rotate, which waits on
 * _animateflip once per requested turn. Each turn is a ResumableSub_Iterate that advances the
 * shared _angle, calls _applyrotation, swaps the bitmaps and records the new face in _side. When
 * all turns finish, the event formed from _eventname plus _EndRotate is raised on _callback.
 */
package fg.Solitario_free;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class b4xcardview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance; only the first instance to initialize fills it, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The runtime object is built once per instance, so a repeated _initialize call keeps the
        // existing one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.Solitario_free.b4xcardview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets every field before _initialize assigns its
        // arguments.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fg.Solitario_free.b4xcardview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Card size in pixels; Width and Height are cast to int whenever bitmaps are loaded, so fractions
 * are dropped.
 */
public static class _size_type{
public boolean IsInitialized;
public float Width;
public float Height;
public void Initialize() {
IsInitialized = true;
Width = 0f;
Height = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public b4xcardview _self = null;
public Object _callback = null;
public String _eventname = "";
/**
 * Degrees added to _angle per animation step; _class_globals sets 5, and _initialize replaces it
 * with its speed argument.
 */
public float _speed = 0f;
/**
 * Progress of the current flip in degrees; zero means no flip is running, which the flip checks
 * before it starts.
 */
public float _angle = 0f;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
/**
 * Face up after the last finished flip: 0 after the front comes up, 180 after the back, the only
 * values assigned.
 */
public int _side = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _frontbitmap = null;
public String _backfilename = "";
public String _frontfilename = "";
public String _callbackname = "";
public String _assetdir = "";
public _size_type _msize = null;
public int _index = 0;
/**
 * Reassigned on each _applyrotation to wrap the ImageView, so View methods can be called on it by
 * name.
 */
public anywheresoftware.b4j.object.JavaObject _ref = null;
public B4XViewWrapper.XUI _xui = null;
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

public String  _class_globals() throws Exception{
_self = this;
_angle = 0f;
_imageview = new ImageViewWrapper();
_eventname = "";
_callback = new Object();
// At the default of 5 degrees a flip takes 36 steps, 18 for each quarter turn.
_speed = 5f;
_side = 0;
_frontbitmap = new CanvasWrapper.BitmapWrapper();
_backbitmap = new CanvasWrapper.BitmapWrapper();
_callbackname = "";
_index = 0;
_backfilename = "";
_frontfilename = "";
_assetdir = "";
_msize = new _size_type();
_xui = new B4XViewWrapper.XUI();
_ref = new JavaObject();
return "";
}

// Turns the card in steps of speed degrees, swapping the bitmap at 90 and 270 degrees.
public static class ResumableSub_Iterate extends BA.ResumableSub {
public ResumableSub_Iterate(fg.Solitario_free.b4xcardview parent) {
this.parent = parent;
}
fg.Solitario_free.b4xcardview parent;
int _i = 0;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
//if
this.state = 6;
// A nonzero angle means a flip is already running, so a second request returns False at once and
// leaves the card as it is.
if (parent._angle!=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 6:
this.state = 7;
;
//if
this.state = 12;
// A card showing its back starts from 180, so the same stepping carries it through 270 to 360
// instead of through 90 to 180.
if (parent._side==180) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._angle = 180f;
if (true) break;

case 12:
this.state = 13;
;
//for
this.state = 26;
step3 = 1;
// The counter only caps the loop at 181 steps; the turn ends in the 180 or 360 branch once the
// angle reaches it.
limit3 = 180;
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 15:
this.state = 16;
// A step never passes the next multiple of 90, so the turn stops on each of them at any speed.
parent._angle = (float) Math.min(parent._angle+parent._speed, (Math.floor(parent._angle/90)+1)*90);
// Y rotation is offset by 180, so a front-up card runs from 180 to 360 and a back-up card from 360
// to 540.
parent._applyrotation((float) (0),(float) (parent._angle+180),(float) (0));
if (true) break;

case 16:
this.state = 25;
// These are exact float matches, which each turn reaches because its steps stop on them.
final int branch22 = BA.switchObjectToInt(parent._angle,Float.valueOf((float) (90)),Float.valueOf((float) (180)),Float.valueOf((float) (270)),Float.valueOf((float) (360)));
if (branch22 == 0) { 
this.state = 18;
}else if (branch22 == 1) { 
this.state = 20;
}else if (branch22 == 2) { 
this.state = 22;
}else if (branch22 == 3) { 
this.state = 24;
}if (true) break;

case 18:
this.state = 25;
// At 90 the card is edge-on, so the switch to the back bitmap is not seen.
parent._showback();
if (true) break;

case 20:
this.state = 25;
// Half turn done: the angle is cleared so the next call is not refused as busy, and the back is
// recorded as up.
parent._angle = (float) (0);
parent._side = (int) (180);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 22:
this.state = 25;
parent._showfront();
if (true) break;

case 24:
this.state = 25;
// Full turn done from the back: the front is recorded as up again and the angle is cleared for the
// next flip.
parent._angle = (float) (0);
parent._side = (int) (0);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 25:
this.state = 28;
// Sleep(0) hands control back between steps so the view can redraw each new angle.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 29;
return;
case 29:
this.state = 28;
;
if (true) break;

case 26:
this.state = -1;
;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;
case 27:
this.state = 26;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 15;
if (true) break;

case 28:
this.state = 27;
_i = (int) (0 + _i + step3)  ;
if (true) break;
            }
        }
    }
}
// Flips the card the given number of times, then raises <eventname>_EndRotate on the callback.
public static class ResumableSub_Rotate extends BA.ResumableSub {
public ResumableSub_Rotate(fg.Solitario_free.b4xcardview parent,int _counter) {
this.parent = parent;
this._counter = _counter;
}
fg.Solitario_free.b4xcardview parent;
int _counter;
int _i = 0;
boolean _ret = false;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//for
this.state = 4;
step1 = 1;
// Runs _counter flips; 0 or less gives a limit below 0, so no flip runs and the event is still
// raised. Two flips return the card to its starting face.
limit1 = (int) (_counter-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
// Each flip is awaited before the next starts, so the next one begins with _angle back at 0.
parent.__c.WaitFor("complete", ba, this, parent._animateflip());
this.state = 7;
return;
case 7:
this.state = 6;
// The result, False when a flip was refused as busy, is stored but does not stop the loop.
_ret = (Boolean) result[0];
;
if (true) break;

case 4:
this.state = -1;
;
// Raised after the current code returns; for example an event name of Card calls Card_EndRotate on
// the callback.
parent.__c.CallSubDelayed(ba,parent._callback,parent._eventname+"_EndRotate");
if (true) break;

case 5:
this.state = 4;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_i = (int) (0 + _i + step1)  ;
;
if (true) break;
            }
        }
    }
}
public void  _complete(boolean _ret) throws Exception{
}
public String  _applyrotation(float _x,float _y,float _z) throws Exception{
double _width = 0;
double _height = 0;
_width = 0;
_height = 0;
// Wraps the live view on every call so the setters below act on the ImageView itself.
_ref = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _imageview.getObject());
_width = (double) (_imageview.getWidth());
_height = (double) (_imageview.getHeight());
// A centre pivot turns the card in place; for a 200 by 300 view the pivot is 100, 150.
_ref.RunMethod("setPivotX",new Object[]{(Object)((float)(_width/(double)2))});
_ref.RunMethod("setPivotY",new Object[]{(Object)((float)(_height/(double)2))});
_ref.RunMethod("setRotationX",new Object[]{(Object)(_x)});
_ref.RunMethod("setRotationY",new Object[]{(Object)(_y)});
_ref.RunMethod("setRotation",new Object[]{(Object)(_z)});
// Multiplying by Density scales the camera distance to the screen, giving 2560 at density 2, so
// the perspective looks alike across devices.
_ref.RunMethod("setCameraDistance",new Object[]{(Object)(__c.Density*1280f)});
return "";
}
public float  _getheight() throws Exception{
if (true) return _msize.Height;
return 0f;
}
/**
 * Applies the same transform as _applyrotation, but through the flipImage method of this object.
 */
public String  _flipcard(float _x,float _y,float _z) throws Exception{
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this)).RunMethod("flipImage",new Object[]{(Object)(_imageview.getObject()),(Object)(_x),(Object)(_y),(Object)(_z),(Object)(__c.Density*1280f)});
return "";
}
public float  _getspeed() throws Exception{
if (true) return _speed;
return 0f;
}
public String  _getfrontfilename() throws Exception{
if (true) return _frontfilename;
return "";
}
public boolean  _getenabled() throws Exception{
if (true) return _imageview.getEnabled();
return false;
}
public String  _getbackfilename() throws Exception{
if (true) return _backfilename;
return "";
}
public String  _getassetdir() throws Exception{
if (true) return _assetdir;
return "";
}
public String  _getcallbackname() throws Exception{
if (true) return _callbackname;
return "";
}
public anywheresoftware.b4a.objects.ImageViewWrapper  _getimageview() throws Exception{
if (true) return _imageview;
return null;
}
/**
 * Returns the index as text, so 3 gives "3"; _setindex reads that form back.
 */
public String  _getindex() throws Exception{
if (true) return BA.NumberToString(_index);
return "";
}
public Object  _gettag() throws Exception{
if (true) return _imageview.getTag();
return null;
}
public float  _getwidth() throws Exception{
if (true) return _msize.Width;
return 0f;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1,String _assetdirectory,String _backfile,fg.Solitario_free.b4xcardview._size_type _size1,int _cardindex,String _callbackname1,String _frontfile,int _animationspeed) throws Exception{
// Must run first: it creates ba and resets all fields through _class_globals, so any value
// assigned before it would be lost.
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
// The view raises its own events under the name mBaxView.
_imageview.Initialize(ba,"mBaxView");
_assetdir = _assetdirectory;
_msize.Width = _size1.Width;
_msize.Height = _size1.Height;
_index = _cardindex;
_callbackname = _callbackname1;
// The int speed becomes the number of degrees added per animation step.
_speed = (float) (_animationspeed);
// Size and asset folder must be set before these two calls, because both load bitmaps scaled to
// _msize.
_self._setbackfilename(_backfile);
_self._setfrontfilename(_frontfile);
_ref.InitializeContext(ba);
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _animateflip() throws Exception{
ResumableSub_Iterate rsub = new ResumableSub_Iterate(this);
// Starts the flip at once; callers can Wait For its complete result, True when the turn finished
// and False when it was refused.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _rotate(int _counter) throws Exception{
ResumableSub_Rotate rsub = new ResumableSub_Rotate(this,_counter);
// Returns before the flips end; completion is reported only through the EndRotate event.
rsub.resume(ba, null);
}
public String  _setspeed(float _speed1) throws Exception{
_speed = _speed1;
return "";
}
public String  _setindex(String _index_) throws Exception{
// Parses as a double and then truncates, so "3.7" sets 3; text that is not a number throws.
_index = (int)(Double.parseDouble(_index_));
return "";
}
public String  _setfrontfilename(String _frontfile) throws Exception{
_frontfilename = _frontfile;
// Loads from _assetdir, like the back. Width and height are truncated to whole pixels, so 100.9
// becomes 100.
_frontbitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_xui.LoadBitmapResize(_assetdir,_frontfilename,(int) (_msize.Width),(int) (_msize.Height),anywheresoftware.b4a.keywords.Common.True).getObject()));
return "";
}
public String  _setfrontbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _front) throws Exception{
// Replaces the image without changing _frontfilename, so a later _setsize reloads the file named
// there instead.
_frontbitmap = _front;
return "";
}
public String  _setbackbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _back) throws Exception{
_backbitmap = _back;
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
_imageview.setEnabled(_enabled);
return "";
}
public String  _setbackfilename(String _backfile) throws Exception{
_backfilename = _backfile;
// Uses the current _assetdir and _msize, so those must already be set when the back image changes.
_backbitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_xui.LoadBitmapResize(_assetdir,_backfilename,(int) (_msize.Width),(int) (_msize.Height),__c.True).getObject()));
return "";
}
public String  _setassetdir(String _dir) throws Exception{
_assetdir = _dir;
return "";
}
public String  _setcallbackname(String _callbackname_) throws Exception{
_callbackname = _callbackname_;
return "";
}
public String  _settag(Object _obj) throws Exception{
_imageview.setTag(_obj);
return "";
}
public String  _setsize(fg.Solitario_free.b4xcardview._size_type _size_) throws Exception{
// Only resizes a card whose current size is already set; both bitmaps are reloaded at the new size.
if (_msize.Width!=0 && _msize.Height!=0) { 
_msize.Width = _size_.Width;
_msize.Height = _size_.Height;
_backbitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_xui.LoadBitmapResize(_assetdir,_backfilename,(int) (_msize.Width),(int) (_msize.Height),__c.True).getObject()));
_frontbitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_xui.LoadBitmapResize(_assetdir,_frontfilename,(int) (_msize.Width),(int) (_msize.Height),__c.True).getObject()));
 };
return "";
}
public String  _showback() throws Exception{
// Only changes the picture; _side is updated by a finished flip, not here.
_imageview.setBitmap((android.graphics.Bitmap)(_backbitmap.getObject()));
return "";
}
public String  _showfront() throws Exception{
_imageview.setBitmap((android.graphics.Bitmap)(_frontbitmap.getObject()));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub of any name is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

// Invoked by name through JavaObject from _flipcard.
public void flipImage(ImageView imageView, float x, float y, float z, float camera) {
    // Centre pivot taken from the view's current size; a view not yet laid out has size 0, so its
    // pivot is 0, 0.
    float pivotX = imageView.getWidth() / 2f;
    float pivotY = imageView.getHeight() / 2f;
    imageView.setPivotX(pivotX);
    imageView.setPivotY(pivotY);
    imageView.setRotationX(x);
    imageView.setRotationY(y);
    imageView.setRotation(z);
    imageView.setCameraDistance(camera);
}
}
