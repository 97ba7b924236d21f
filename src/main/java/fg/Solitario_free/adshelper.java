/*
 * Gives the app its banner settings and passes consent questions on to the AdMob wrapper's
 * ConsentInformation. getAdConfig builds a new map on each call. The two consent subs hand back
 * resumable subs made by _complete, which a caller can wait for. _initialize must run first,
 * because both use the BA that innerInitialize creates.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Ad settings and the user consent for ads.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * Creates the BA only while this instance has none, and loads the static htSubs sub table only for
 * the first instance, so later instances share it. class_globals is raised on every call.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.adshelper");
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
 * The banner's settings: its size ("native"), and its width and height in pixels.
 */
public anywheresoftware.b4a.objects.collections.Map getAdConfig() throws Exception {
anywheresoftware.b4a.objects.collections.Map _config = new anywheresoftware.b4a.objects.collections.Map();
_config.Initialize();
_config.Put((Object)("native"), (Object)("BANNER"));
// The width is 100 percent of the current width, and the height is 50 dip, for example 100 pixels
// at a density of 2.
_config.Put((Object)("width"), (Object)(__c.PerXToCurrent((float) (100),ba)));
_config.Put((Object)("height"), (Object)(__c.DipToCurrent((int) (50))));
return _config;
}
public String getConsentStatus() throws Exception {
return anywheresoftware.b4a.admobwrapper.ConsentInformation.getStatus();
}
/**
 * Asks for the consent status; the returned sub completes with True when the answer came.
 */
public Object requestConsentInfo(boolean _reset) throws Exception {
return _complete(anywheresoftware.b4a.admobwrapper.ConsentInformation.requestUpdate(_reset));
}
public boolean isFormAvailable() throws Exception {
return anywheresoftware.b4a.admobwrapper.ConsentInformation.isFormAvailable();
}
/**
 * Shows the consent form when there is one; the returned sub completes with True when it was shown.
 */
public Object showConsentForm() throws Exception {
return _complete(isFormAvailable());
}
/**
 * Turns a flag that is already known into a resumable sub: resume runs at once and returns the
 * flag, so both consent subs give callers the same kind of waitable result.
 */
private anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _complete(boolean _success) throws Exception {
ResumableSub_Done rsub = new ResumableSub_Done(_success);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Done extends BA.ResumableSub {
boolean _success;
public ResumableSub_Done(boolean _success) {
this._success = _success;
}
@Override
public void resume(BA ba, Object[] result) throws Exception {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _success);
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
