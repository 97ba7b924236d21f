package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A dialog that shows a loaded layout and raises Result with the tapped button.
 */
public class fscustomdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.fscustomdialog");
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
public static class _style {
public boolean IsInitialized;
}
public String _initialize(BA _ba, Object _callback, anywheresoftware.b4a.objects.PanelWrapper _parent, String _eventname) throws Exception {
innerInitialize(_ba);
return "";
}
public _style _style_info() throws Exception {
return new _style();
}
public String setStyle(_style _s) throws Exception {
return "";
}
public String setTitle(String _title) throws Exception {
return "";
}
public String setSize(int _width, int _height) throws Exception {
return "";
}
public String loadLayout(String _layout) throws Exception {
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper getView(int _index) throws Exception {
return null;
}
public String show(anywheresoftware.b4a.objects.collections.List _buttons, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception {
return "";
}
public boolean isVisible() throws Exception {
return false;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
