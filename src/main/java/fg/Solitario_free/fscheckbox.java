/*
 * Wraps a check box as a designer custom view. The designer hands its base panel to
 * _designercreateview, which adds one check box filling it, and _base_resize keeps that box at the
 * base's size. The setters and isChecked act on the box directly. _initialize keeps neither
 * callback nor event name, and the box has an empty event name, so this class raises no events.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Custom view: a check box with a text.
 */
public class fscheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.fscheckbox");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbx = null;
public String _class_globals() throws Exception {
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_cbx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
return "";
}
/**
 * The base panel's tag is this instance; the check box fills it with the designer's text and text colour.
 */
public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
_mbase.setObject((android.view.ViewGroup)(_base));
// With itself as the tag, code that holds only the base view can get back to this instance.
_mbase.setTag(this);
_cbx.Initialize(ba, "");
_cbx.setText(BA.ObjectToCharSequence(_lbl.getText()));
// The text and its colour are copied from the designer's label, which is not added itself.
_cbx.setTextColor(_lbl.getObject().getCurrentTextColor());
_mbase.AddView((android.view.View)(_cbx.getObject()), 0, 0, _mbase.getWidth(), _mbase.getHeight());
return "";
}
public String _base_resize(double _width, double _height) throws Exception {
// Called with the base's new size, so the box always covers the whole panel.
_cbx.SetLayout(0, 0, (int) (_width), (int) (_height));
return "";
}
public String setText(String _text) throws Exception {
_cbx.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String setChecked(boolean _checked) throws Exception {
_cbx.setChecked(_checked);
return "";
}
public String setEnabled(boolean _enabled) throws Exception {
_cbx.setEnabled(_enabled);
return "";
}
public boolean isChecked() throws Exception {
return _cbx.getChecked();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
