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
public String _class_globals() throws Exception {
return "";
}
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
return "";
}
public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
return "";
}
public String setText(String _text) throws Exception {
return "";
}
public String setChecked(boolean _checked) throws Exception {
return "";
}
public String setEnabled(boolean _enabled) throws Exception {
return "";
}
public boolean isChecked() throws Exception {
return false;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
