package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The side menu with items, separators and an info text.
 */
public class fsmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.fsmenu");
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
public String _initialize(BA _ba, Object _callback, anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception {
innerInitialize(_ba);
return "";
}
public String setInfoText(String _text) throws Exception {
return "";
}
public String setColors(int _backcolor, int _textcolor) throws Exception {
return "";
}
public String build() throws Exception {
return "";
}
public String addItem(String _caption, String _eventname, String _icon, boolean _fontawesome, int _textcolor, int _iconcolor) throws Exception {
return "";
}
public String addSeparator() throws Exception {
return "";
}
public String setVisible(boolean _visible) throws Exception {
return "";
}
public String hide() throws Exception {
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
