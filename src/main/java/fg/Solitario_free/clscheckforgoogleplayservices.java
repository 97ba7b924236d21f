/*
 * Checks once, in _initialize, whether Google Play services can be used, and tells the user with a
 * toast when they can't. _initialize wraps this object in a JavaObject and calls the inline Java
 * method isPlayServicesAvailable by its name, so that method's name and its public access must
 * stay as they are.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Checks that the Google Play services are available.
 */
public class clscheckforgoogleplayservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.clscheckforgoogleplayservices");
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
anywheresoftware.b4j.object.JavaObject _me = null;
_me = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
if (__c.Not(BA.ObjectToBoolean(_me.RunMethod("isPlayServicesAvailable", null)))) {
// The toast text comes from starter's language helper under the key strNoPlayServices, and True
// shows it for the long duration.
__c.ToastMessageShow(BA.ObjectToCharSequence(starter._languagehelper._translate("strNoPlayServices")),__c.True);
 };
return "";
}
// #If JAVA
public boolean isPlayServicesAvailable() {
    // 0 is ConnectionResult.SUCCESS
    return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ba.context) == 0;
}
// #End If
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
