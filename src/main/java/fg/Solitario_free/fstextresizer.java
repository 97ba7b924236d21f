/*
 * Finds a text size for a label by bisection. _fittext sets the text and the line mode on the
 * given view, then tries sizes between 1 and 200. It measures the height with StringUtils and, for
 * a single line, the width with the view's own Paint.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Fits a text into a view by changing its text size.
 */
public class fstextresizer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.fstextresizer");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _class_globals() throws Exception {
return "";
}
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
return "";
}
/**
 * Sets the largest text size at which the text's height stays within maxHeightRelation of the view's
 * height; on a single line, the text must also fit the view's width.
 */
public String _fittext(anywheresoftware.b4a.objects.ConcreteViewWrapper _view, String _text, float _maxheightrelation, boolean _singleline) throws Exception {
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4j.object.JavaObject _paint = null;
float _low = 0f;
float _high = 0f;
float _size = 0f;
boolean _fits = false;
// The view must be a TextView, as the cast shows, and must already have its size, since both
// checks compare against its height and width.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.getObject()));
_su = new anywheresoftware.b4a.objects.StringUtils();
_paint = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _lbl.getObject());
// The paint is the TextView's own, so measureText follows each setTextSize made in the loop.
_paint = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _paint.RunMethod("getPaint", null));
_lbl.setSingleLine(_singleline);
_lbl.setText(BA.ObjectToCharSequence(_text));
// Halves the range of sizes until it is narrower than half a point; the lower end always fits.
_low = (float) (1);
_high = (float) (200);
// Starting 199 points wide, the range halves nine times (199 / 512 is below 0.5), so at most nine
// sizes are measured.
while (_high-_low>0.5) {
_size = (float) ((_low+_high)/(double)2);
_lbl.setTextSize(_size);
_fits = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text))<=_maxheightrelation*_lbl.getHeight();
if (_singleline && BA.ObjectToNumber(_paint.RunMethod("measureText", new Object[]{(Object)(_text)}))>_lbl.getWidth()) {
_fits = __c.False;
 };
if (_fits) {
_low = _size;
 }else {
_high = _size;
 };
 }
;
// The lower end is applied, so when no tried size fits, for instance on a view of height 0, the
// text ends at size 1.
_lbl.setTextSize(_low);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
