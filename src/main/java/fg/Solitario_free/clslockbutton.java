/*
 * Builds a custom button from a designer base view: a text label on the left and a padlock icon on
 * the right, drawn at runtime into a bitmap. initialize stores the callback and event name and
 * runs class_globals, which creates the wrapper objects that designercreateview then sets up.
 * designercreateview reads colors and flags from the designer properties, draws the icon through
 * setlocked, lays out through base_resize and applies colors through setlockenabled. Tapping the
 * icon toggles the locked state, redraws it and raises EventName_Lock with the new state on the
 * callback. Tapping the label raises EventName_Click.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clslockbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances; it is filled by the first instance to initialize and
     * reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance and loads the sub table only once per class, then runs
     * class_globals, by reflection in shell mode and by event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fg.Solitario_free.clslockbutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fg.Solitario_free.clslockbutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Holds the tag the base view had before designercreateview replaced it with this instance.
 */
public Object _savedtag = null;
public anywheresoftware.b4a.objects.LabelWrapper _label = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lockimage = null;
/**
 * The current lock state; drawlockicon reads it to pick the shackle arc.
 */
public boolean _locked = false;
public int _lockedcolor = 0;
public int _unlockedcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackground = null;
public fg.Solitario_free.fstextresizer _textresizer = null;
/**
 * Size in pixels of the icon bitmap; the icon view itself is 10dip smaller on each side.
 */
public int _buttonwidth = 0;
public int _buttonheight = 0;
public b4a.example.bitmapcreator _bitmapcreator = null;
/**
 * Stays 0 until designercreateview reads the XUI scale, so drawing before that gives a zero-sized
 * shackle and keyhole.
 */
public float _scale = 0f;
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
/**
 * Raises the height to at least _buttonheight (36dip), so a 20dip request becomes 36dip. The icon
 * is placed 25dip from the right edge, 18x26dip, and centered vertically with (height - 26dip) /
 * 2, which gives a 5dip top at the minimum height.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_base.setHeight((int) (__c.Max(_height,_buttonheight)));
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_pnlbackground.getObject())))).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),_base.getHeight());
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_label.getObject())))).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width-__c.DipToCurrent((int) (30))),_base.getHeight());
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lockimage.getObject())))).SetLayoutAnimated((int) (0),(int) (_width-__c.DipToCurrent((int) (25))),(int) ((_base.getHeight()-(_buttonheight-__c.DipToCurrent((int) (10))))/(double)2),_buttonwidth-__c.DipToCurrent((int) (10)),_buttonheight-__c.DipToCurrent((int) (10)));
// This overrides the label width just set: 32dip narrower while the icon is shown, and full width
// when it is hidden.
_setlockimagevisible(_lockimage.getVisible());
return "";
}
/**
 * Draws a 1dip border with a 5dip corner radius. The disabled state uses a lighter border and 0.6
 * alpha, and both changes apply at once because the duration is 0.
 */
public String  _setbuttoncolors(int _backcl,boolean _enabled) throws Exception{
if (_enabled==__c.True) { 
_base.SetColorAndBorder(_backcl,__c.DipToCurrent((int) (1)),(int) (0xff808080),__c.DipToCurrent((int) (5)));
_base.SetAlphaAnimated((int) (0),(float) (1));
 }else {
_base.SetColorAndBorder(_backcl,__c.DipToCurrent((int) (1)),(int) (0xff9e9e9e),__c.DipToCurrent((int) (5)));
_base.SetAlphaAnimated((int) (0),(float) (0.6));
 };
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_savedtag = new Object();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_lockimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_locked = __c.False;
_lockedcolor = (int) (0);
_unlockedcolor = (int) (0);
_pnlbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_textresizer = new fg.Solitario_free.fstextresizer();
// Converted to pixels here, so the bitmap created from these sizes already matches the screen
// density.
_buttonwidth = __c.DipToCurrent((int) (28));
_buttonheight = __c.DipToCurrent((int) (36));
_bitmapcreator = new b4a.example.bitmapcreator();
_scale = 0f;
return "";
}
/**
 * The body rectangle is the bitmap width minus 2*scale wide and the bitmap height minus 14*scale
 * high, centered on a point 5*scale below the middle. For scale 1 and a 28x36 bitmap, this gives a
 * 26x22 body spanning y 12 to 34 around midpoint 23. A 4*scale keyhole circle and a shackle arc
 * centered at y 10*scale with radius 9 are added on top.
 */
public String  _drawlockicon(int _color) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
float _width = 0f;
float _height = 0f;
int _midpoint = 0;
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_width = (float) (_bitmapcreator._mwidth-_scale*2);
_height = (float) (_bitmapcreator._mheight-_scale*14);
_midpoint = (int) (_bitmapcreator._mheight/(double)2+_scale*5);
_r.Initialize((float) ((_bitmapcreator._mwidth/(double)2)-_width/(double)2),(float) ((double)(_midpoint)-_height/(double)2),(float) ((_bitmapcreator._mwidth/(double)2)+_width/(double)2),(float) ((double)(_midpoint)+_height/(double)2));
// Fills the whole target with transparent first, so the previous icon does not show through the
// new one.
_bitmapcreator._drawrect(_bitmapcreator._targetrect,__c.Colors.Transparent,__c.True,(int) (0));
_bitmapcreator._drawrectrounded(_r,_color,__c.False,(int) (3*_scale),(int) (6*_scale));
_bitmapcreator._drawcircle((float) (_bitmapcreator._mwidth/(double)2),_midpoint,4*_scale,_color,__c.True,(int) (1));
// Both arcs pass 20 and then -200 when locked or -180 when unlocked, so the two states differ only
// in that last argument.
if (_locked==__c.True) { 
_bitmapcreator._drawarc((float) (_bitmapcreator._mwidth/(double)2),10*_scale,(float) (_bitmapcreator._mwidth/(double)2-5*_scale),_color,__c.False,(int) (3*_scale),(float) (20),(float) (-200));
 }else {
_bitmapcreator._drawarc((float) (_bitmapcreator._mwidth/(double)2),10*_scale,(float) (_bitmapcreator._mwidth/(double)2-5*_scale),_color,__c.False,(int) (3*_scale),(float) (20),(float) (-180));
 };
// Copies the finished bitmap into the icon view; nothing shows until this step.
_bitmapcreator._setbitmaptoimageview(_bitmapcreator._getbitmap(),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lockimage.getObject()))));
return "";
}
/**
 * The order of steps matters here. The colors, bitmap size and scale must be set before setlocked
 * draws the icon. The views must be added before base_resize and setlockenabled lay them out and
 * style them.
 */
public String  _designercreateview(Object _base1,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _nbaselbl = null;
_base = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base1));
_savedtag = _base.getTag();
// Stores this instance as the base view's tag, so code that holds only the view can reach the
// button.
_base.setTag(this);
_nbaselbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nbaselbl = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lbl.getObject()));
_pnlbackground.Initialize(ba,"");
_lockedcolor = (int) (BA.ObjectToNumber(_props.Get((Object)("LockedColor"))));
_unlockedcolor = (int) (BA.ObjectToNumber(_props.Get((Object)("UnLockedColor"))));
_lockimage.Initialize(ba,"imgLock");
_textresizer._initialize(ba);
_label.Initialize(ba,"lblLockButton");
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_label.getObject())))).setFont(_nbaselbl.getFont());
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_label.getObject())))).setTextSize((float) (_nbaselbl.getTextSize()));
_label.setTextColor((int) (BA.ObjectToNumber(_props.Get((Object)("TextColor")))));
_label.setColor(__c.Colors.Transparent);
_label.setText(BA.ObjectToCharSequence(_lbl.getText()));
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_label.getObject())))).SetTextAlignment("CENTER","CENTER");
_bitmapcreator._initialize(ba,_buttonwidth,_buttonheight);
_scale = _xui.getScale();
_label.setSingleLine(__c.True);
_label.setEllipsize("END");
_base.setColor(__c.Colors.Yellow);
// The label and the icon are children of this panel, so setbackgroundvisible hides or shows them
// together.
_base.AddView((android.view.View)(_pnlbackground.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_pnlbackground.AddView((android.view.View)(_label.getObject()),(int) (0),(int) (0),_base.getWidth()-__c.DipToCurrent((int) (32)),_base.getHeight());
// Initial icon placement; it uses the same formula as base_resize.
_pnlbackground.AddView((android.view.View)(_lockimage.getObject()),_base.getWidth()-__c.DipToCurrent((int) (25)),(int) ((_base.getHeight()-(_buttonheight-__c.DipToCurrent((int) (10))))/(double)2),_buttonwidth-__c.DipToCurrent((int) (10)),_buttonheight-__c.DipToCurrent((int) (10)));
_lockimage.setVisible(BA.ObjectToBoolean(_props.Get((Object)("LockVisible"))));
_setlocked(BA.ObjectToBoolean(_props.Get((Object)("Locked"))));
// Re-lays out with the minimum height applied, and sets the label width from the LockVisible
// value.
_base_resize(_base.getWidth(),_base.getHeight());
// Always starts enabled; no designer property sets this.
_setlockenabled(__c.True);
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _getlabel() throws Exception{
return _label;
}
/**
 * Reads the label's flag, which setlockenabled keeps in step with the icon's.
 */
public boolean  _getlockenabled() throws Exception{
return _label.getEnabled();
}
public boolean  _getlockimagevisible() throws Exception{
return _lockimage.getVisible();
}
public String  _getlabeltext() throws Exception{
return _label.getText();
}
public int  _getlabeltextsize() throws Exception{
return (int) (_label.getTextSize());
}
public boolean  _getbackgroundvisible() throws Exception{
return (_pnlbackground.getVisible());
}
/**
 * Redraws before the event is raised, so the handler sees the new icon. With the event name
 * "btnLock", an unlocked button calls btnLock_Lock(True).
 */
public String  _imglock_click() throws Exception{
_setlocked(__c.Not(_locked));
__c.CallSubNew2(ba,_callback,_eventname+"_Lock",(Object)(_locked));
return "";
}
/**
 * Must be called before designercreateview, because innerInitialize runs class_globals, which
 * creates the views that method uses.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
public boolean  _islocked() throws Exception{
return _locked;
}
/**
 * Only forwards the tap with no arguments; it does not change the lock state.
 */
public String  _lbllockbutton_click() throws Exception{
__c.CallSubNew(ba,_callback,_eventname+"_Click");
return "";
}
/**
 * Stores the state before drawing, because drawlockicon reads _locked to choose the arc.
 */
public String  _setlocked(boolean _b) throws Exception{
_locked = _b;
if (_b==__c.True) { 
_drawlockicon(_lockedcolor);
 }else {
_drawlockicon(_unlockedcolor);
 };
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _getparentview() throws Exception{
return _base.getParent();
}
/**
 * Uses a dark grey background (0xff696969) when enabled and a light grey one (0xffc0c0c0) when
 * disabled. It passes the flag on so setbuttoncolors can pick the border and alpha.
 */
public String  _setlockenabled(boolean _b) throws Exception{
_label.setEnabled(_b);
_lockimage.setEnabled(_b);
if (_b==__c.True) { 
_setbuttoncolors((int) (0xff696969),_b);
 }else {
_setbuttoncolors((int) (0xffc0c0c0),_b);
 };
return "";
}
/**
 * Changes only the label's width, keeping its height equal to the base view's; the icon keeps its
 * position and is only shown or hidden.
 */
public String  _setlockimagevisible(boolean _b) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _nbaselbl = null;
_nbaselbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_nbaselbl = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_label.getObject())));
_lockimage.setVisible(_b);
if (_b==__c.True) { 
_nbaselbl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_base.getWidth()-__c.DipToCurrent((int) (32)),_base.getHeight());
 }else {
_nbaselbl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
 };
return "";
}
public String  _setlabeltext(String _txt) throws Exception{
_label.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _setlabeltextsize(int _fontsize) throws Exception{
_label.setTextSize((float) (_fontsize));
return "";
}
/**
 * Also hides the label and the icon, since both are children of this panel.
 */
public String  _setbackgroundvisible(boolean _b) throws Exception{
_pnlbackground.setVisible(_b);
return "";
}

/**
 * Stores the sender and returns SubNotFound for every name, so no sub is dispatched from here.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
