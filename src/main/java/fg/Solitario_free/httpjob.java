/*
 * Describes one HTTP request and carries its result. After _initialize gives it a name and the
 * target that will receive JobDone, Download or PostData fill in the URL, method and body and hand
 * the job to httputils2service._submitjob. That service's worker thread then writes _success,
 * _response and _errormessage. The target reads those fields, or GetString, inside JobDone, and
 * Release afterwards clears the stored body.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP request; raises JobDone(job) on its target when it ends.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * Builds this instance's BA only once. The sub table htSubs is static, so it is loaded for the
 * first instance and shared by every later one.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.httpjob");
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
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _method = "";
public String _postdata = null;
public String _response = "";
public String _initialize(BA _ba, String _name, Object _target1) throws Exception {
innerInitialize(_ba);
_jobname = _name;
_target = _target1;
return "";
}
public String Download(String _link1) throws Exception {
_link = _link1;
_method = "GET";
_postdata = null;
httputils2service._submitjob(this);
return "";
}
public String PostData(String _link1, String _text) throws Exception {
_link = _link1;
_method = "POST";
_postdata = _text;
httputils2service._submitjob(this);
return "";
}
public String GetString() throws Exception {
return _response;
}
public String Release() throws Exception {
_response = "";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
