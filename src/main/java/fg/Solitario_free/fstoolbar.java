/*
 * Builds a toolbar as a designer custom view. _designercreateview adds a square navigation label
 * at the left and a one-line title label in the rest, and reset paints them in the default
 * colours. _base_resize keeps that split when the base changes size. A tap on the navigation label
 * calls eventName_NavigationItemClick on the callback stored by _initialize, so _initialize must
 * set them before taps arrive.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Custom view: the toolbar with a navigation icon and a title.
 */
public class fstoolbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.fstoolbar");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnavigation = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public Object _callback = null;
public String _eventname = "";
public int _backcolor = 0;
public int _textcolor = 0;
public int _iconcolor = 0;
public String _helptitle = "";
public String _class_globals() throws Exception {
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnavigation = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_callback = new Object();
_eventname = "";
_helptitle = "";
return "";
}
public String _initialize(BA _ba, Object _callback1, String _eventname1) throws Exception {
innerInitialize(_ba);
_callback = _callback1;
_eventname = _eventname1;
return "";
}
public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
_mbase.setObject((android.view.ViewGroup)(_base));
_lblnavigation.Initialize(ba, "lblNavigation");
_lblnavigation.setGravity(__c.Gravity.CENTER);
_lblnavigation.setTextSize((float) (24));
_lbltitle.Initialize(ba, "");
_lbltitle.setTextSize((float) (20));
_lbltitle.setSingleLine(__c.True);
// A long title is cut with an ellipsis at its end instead of wrapping.
_lbltitle.setEllipsize("END");
// The navigation cell is as wide as the base is high: a 360 x 56 base gives a 56 x 56 icon at the
// left and a 304 wide title starting at 56.
_mbase.AddView((android.view.View)(_lblnavigation.getObject()), 0, 0, _mbase.getHeight(), _mbase.getHeight());
_mbase.AddView((android.view.View)(_lbltitle.getObject()), _mbase.getHeight(), 0, _mbase.getWidth() - _mbase.getHeight(), _mbase.getHeight());
// The designer's label and props are not used; reset sets every colour and text.
reset();
return "";
}
public String _base_resize(double _width, double _height) throws Exception {
_lblnavigation.SetLayout(0, 0, (int) (_height), (int) (_height));
_lbltitle.SetLayout((int) (_height), 0, (int) (_width - _height), (int) (_height));
return "";
}
/**
 * Back to the app's colours, the menu icon and no title.
 */
public String reset() throws Exception {
// Only reset assigns the three colour fields, so the getters return these defaults.
_backcolor = 0xff1565c0;
_textcolor = __c.Colors.White;
_iconcolor = __c.Colors.White;
_mbase.setColor(_backcolor);
_lbltitle.setTextColor(_textcolor);
_lblnavigation.setTextColor(_iconcolor);
// The menu glyph. _setnavigationicon replaces it, for example with _getindicator_back's arrow.
_lblnavigation.setText(BA.ObjectToCharSequence("\u2630"));
_lbltitle.setText(BA.ObjectToCharSequence(""));
return "";
}
public String setTitle(String _title) throws Exception {
_lbltitle.setText(BA.ObjectToCharSequence(_title));
return "";
}
/**
 * The help title, read out for the navigation icon.
 */
public String setHelpTitle(String _title) throws Exception {
_helptitle = _title;
// The content description is what accessibility services read for the icon label.
_lblnavigation.getObject().setContentDescription(_title);
return "";
}
public int _getBackColor() throws Exception {
return _backcolor;
}
public int _getTextColor() throws Exception {
return _textcolor;
}
public int _getIconColor() throws Exception {
return _iconcolor;
}
public String _getindicator_back() throws Exception {
return "\u2190";
}
public String _setnavigationicon(String _icon) throws Exception {
_lblnavigation.setText(BA.ObjectToCharSequence(_icon));
return "";
}
public String _lblnavigation_click() throws Exception {
// Called right away, not delayed, with no arguments.
__c.CallSubNew(ba, _callback, _eventname + "_NavigationItemClick");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
