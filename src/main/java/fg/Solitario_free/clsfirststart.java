/*
 * Lays a white panel over the whole parent and walks the user through a start page and a privacy
 * page, then reports the answer. _initialize loads the layout frmfriststart, which must hold the
 * views kept in the fields, and sizes them with _placeviews. setfilenames then fills both web
 * views from assets, and the colour setters may follow. The first tap on next swaps to the privacy
 * page, and a second tap stores the consent and answers True, while decline answers False. _answer
 * removes the panel and calls back eventName_Result.
 */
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
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfotext = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnext = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wbvprivacy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndecline = null;
/**
 * Runs on every _initialize through class_globals, so each initialisation starts with fresh,
 * uninitialised view wrappers.
 */
public String _class_globals() throws Exception {
_mcallback = new Object();
_meventname = "";
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
_lblinfotext = new anywheresoftware.b4a.objects.LabelWrapper();
_webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_pnlnext = new anywheresoftware.b4a.objects.PanelWrapper();
_wbvprivacy = new anywheresoftware.b4a.objects.WebViewWrapper();
_btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_btndecline = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Covers the parent with the start page; the answer raises <eventName>_Result(ok) on the callback.
 */
public String _initialize(BA _ba, Object _callback, anywheresoftware.b4a.objects.PanelWrapper _parent, String _eventname) throws Exception {
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_pnlbase.Initialize(ba, "pnlBase");
_pnlbase.setColor(__c.Colors.White);
// The panel is added at the parent's current size, so the parent must already be laid out, and
// _placeviews takes its measures from this panel.
_parent.AddView((android.view.View)(_pnlbase.getObject()), (int) (0), (int) (0), _parent.getWidth(), _parent.getHeight());
_pnlbase.LoadLayout("frmfriststart", ba);
_placeviews();
_lblinfotext.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strWelcome")));
_btnnext.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strNext")));
_btndecline.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strDecline")));
return "";
}
/**
 * The layout is made for a 320 x 480 screen: the pages take the panel's width and reach down to the
 * buttons at its bottom.
 */
public String _placeviews() throws Exception {
int _width = 0;
int _gap = 0;
int _buttonheight = 0;
_width = _pnlbase.getWidth();
_gap = __c.DipToCurrent((int) (5));
_buttonheight = __c.DipToCurrent((int) (48));
_pnltoolbar.setWidth(_width);
_lblinfotext.setWidth((int) (_width-2*_lblinfotext.getLeft()));
// Two buttons of equal width share the bottom row, with a gap at each side and between them. For a
// 320 pixel width at density 1 the gap is 5: decline sits at 5 with width 152 (160 - 7.5, cut),
// and next sits at 162 (160 + 2.5, cut) with width 152. Both are 48 high and end 5 above the
// bottom.
_btndecline.SetLayout(_gap, (int) (_pnlbase.getHeight()-_gap-_buttonheight), (int) (_width/(double)2-1.5*_gap), _buttonheight);
_btnnext.SetLayout((int) (_width/(double)2+_gap/(double)2), _btndecline.getTop(), _btndecline.getWidth(), _buttonheight);
// The start page runs from its layout top down to one gap above the buttons. The privacy panel
// takes the same place, and its web view fills it.
_webview1.SetLayout((int) (0), _webview1.getTop(), _width, (int) (_btnnext.getTop()-_gap-_webview1.getTop()));
_pnlnext.SetLayout((int) (0), _webview1.getTop(), _width, _webview1.getHeight());
_wbvprivacy.SetLayout((int) (0), (int) (0), _width, _webview1.getHeight());
return "";
}
/**
 * The toolbar's and the buttons' colour.
 */
public String _setbackcolor(int _color) throws Exception {
_pnltoolbar.setColor(_color);
_btnnext.setColor(_color);
_btndecline.setColor(_color);
return "";
}
/**
 * The colour of the page title.
 */
public String _settextcolor(int _color) throws Exception {
_lblinfotext.setTextColor(_color);
return "";
}
/**
 * The colour of the buttons' captions.
 */
public String _seticoncolor(int _color) throws Exception {
_btnnext.setTextColor(_color);
_btndecline.setTextColor(_color);
return "";
}
/**
 * The asset files of the start page and of the privacy page.
 */
public String _setfilenames(String _appstartfile, String _privacyfile) throws Exception {
_webview1.LoadHtml(__c.File.GetText(__c.File.getDirAssets(), _appstartfile));
_wbvprivacy.LoadHtml(__c.File.GetText(__c.File.getDirAssets(), _privacyfile));
return "";
}
public String _btnnext_click() throws Exception {
// The privacy panel's visibility tells which page is showing, so the same button moves on the
// first time and agrees the second.
if (__c.Not(_pnlnext.getVisible())) {
// on from the start page to the privacy page, which the user answers
_webview1.setVisible(__c.False);
_pnlnext.setVisible(__c.True);
_lblinfotext.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("PrivacyPolicy")));
_btnnext.setText(BA.ObjectToCharSequence(starter._languagehelper._translate("strAgree")));
_btndecline.setVisible(__c.True);
 }else {
// Only agreeing writes the preference; decline stores nothing.
starter._preferences.SetBoolean("IsPrivacyPolicyAllowed", __c.True);
_answer(__c.True);
 };
return "";
}
public String _btndecline_click() throws Exception {
_answer(__c.False);
return "";
}
public String _answer(boolean _ok) throws Exception {
_pnlbase.RemoveView();
// The call is delayed, so the callback runs after this click event has finished, with the panel
// already removed.
__c.CallSubDelayed2(ba, _mcallback, _meventname + "_Result", (Object)(_ok));
return "";
}
/**
 * Takes the taps meant for the main screen below.
 */
public String _pnlbase_click() throws Exception {
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
