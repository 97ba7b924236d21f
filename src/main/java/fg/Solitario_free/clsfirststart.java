package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The first-start panel: start text and privacy policy until the user allows it.
 */
public class clsfirststart extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.clsfirststart");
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
public String _initialize(BA _ba, Object _callback, anywheresoftware.b4a.objects.PanelWrapper _parent, String _eventname) throws Exception {
innerInitialize(_ba);
return "";
}
public String _setbackcolor(int _color) throws Exception {
return "";
}
public String _settextcolor(int _color) throws Exception {
return "";
}
public String _seticoncolor(int _color) throws Exception {
return "";
}
public String _setfilenames(String _appstartfile, String _privacyfile) throws Exception {
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
