/*
 * A side menu shown on a dimmed cover over the parent. _initialize creates the cover and the menu
 * panel, both hidden. setInfoText and setColors must come before build, which clears the menu,
 * loads frmMenu and sets the running top, _nexttop, below the layout's separator. addItem and
 * addSeparator then stack rows downward by advancing _nexttop, and setVisible shows or hides the
 * cover. A tapped item hides the menu and calls its own eventName_Click on the callback.
 */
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
public Object _callback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcover = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenutitel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlseparator = null;
public String _infotext = "";
public int _backcolor = 0;
public int _titlecolor = 0;
public int _nexttop = 0;
public String _class_globals() throws Exception {
_callback = new Object();
_parent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcover = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_lblmenutitel = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlseparator = new anywheresoftware.b4a.objects.PanelWrapper();
_infotext = "";
// Default colours, kept until setColors and read only by build.
_backcolor = 0xff1565c0;
_titlecolor = 0xff0d47a1;
_nexttop = 0;
return "";
}
/**
 * The menu lies hidden over the parent: a dark cover (a tap there closes it) and the menu panel on its left.
 */
public String _initialize(BA _ba, Object _callback1, anywheresoftware.b4a.objects.B4XViewWrapper _parent1) throws Exception {
innerInitialize(_ba);
_callback = _callback1;
_parent = _parent1;
_pnlcover.Initialize(ba, "pnlCover");
_pnlcover.setColor(__c.Colors.ARGB(128, 0, 0, 0));
_parent.AddView((android.view.View)(_pnlcover.getObject()), 0, 0, _parent.getWidth(), _parent.getHeight());
_pnlmenu.Initialize(ba, "pnlMenu");
// The menu takes 80 percent of the parent's width, cut to whole pixels: a width of 400 gives 320.
_pnlcover.AddView((android.view.View)(_pnlmenu.getObject()), 0, 0, (int) (_parent.getWidth() * 0.8), _parent.getHeight());
_pnlcover.setVisible(__c.False);
return "";
}
public String setInfoText(String _text) throws Exception {
_infotext = _text;
return "";
}
public String setColors(int _backcolor1, int _titlecolor1) throws Exception {
_backcolor = _backcolor1;
_titlecolor = _titlecolor1;
return "";
}
/**
 * Loads the menu's layout with the info text; the items follow below its separator.
 */
public String build() throws Exception {
// Clearing the panel and resetting _nexttop drops any items added before build, so items must be
// added after it.
_pnlmenu.RemoveAllViews();
_pnlmenu.LoadLayout("frmMenu", ba);
_pnlmenu.setColor(_backcolor);
_lblmenutitel.setColor(_titlecolor);
_lblmenutitel.setText(BA.ObjectToCharSequence(_infotext));
_lblmenutitel.getObject().setPadding(__c.DipToCurrent(12), 0, __c.DipToCurrent(12), 0);
// With a separator at top 100 that is 1 pixel high, at density 1, the first item starts at 105.
_nexttop = _pnlseparator.getTop() + _pnlseparator.getHeight() + __c.DipToCurrent(4);
return "";
}
/**
 * An item: its icon glyph (FontAwesome, else Material icons) and caption; a tap raises eventName_Click.
 */
public String addItem(String _caption, String _eventname, String _icon, boolean _fontawesome, int _textcolor, int _iconcolor) throws Exception {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
int _h = __c.DipToCurrent(48);
_pnl.Initialize(ba, "pnlItem");
// The tag carries the event name, which _pnlitem_click reads back.
_pnl.setTag(_eventname);
// Each item is a 48 dip row: a square icon cell on the left and the caption in the rest. _nexttop
// then moves down by the row's height.
_pnlmenu.AddView((android.view.View)(_pnl.getObject()), 0, _nexttop, _pnlmenu.getWidth(), _h);
_lblicon.Initialize(ba, "");
_lblicon.setTypeface(_fontawesome ? __c.Typeface.getFONTAWESOME() : __c.Typeface.getMATERIALICONS());
_lblicon.setText(BA.ObjectToCharSequence(_icon));
_lblicon.setTextSize((float) (22));
_lblicon.setTextColor(_iconcolor);
_lblicon.setGravity(__c.Gravity.CENTER);
_pnl.AddView((android.view.View)(_lblicon.getObject()), 0, 0, _h, _h);
_lbl.Initialize(ba, "");
_lbl.setText(BA.ObjectToCharSequence(_caption));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(_textcolor);
_pnl.AddView((android.view.View)(_lbl.getObject()), _h, 0, _pnlmenu.getWidth() - _h, _h);
_nexttop = _nexttop + _h;
return "";
}
public String addSeparator() throws Exception {
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba, "");
_pnl.setColor(__c.Colors.White);
// A 1 dip white line with 4 dip of space above and below, so _nexttop advances by 9 dip.
_pnlmenu.AddView((android.view.View)(_pnl.getObject()), 0, _nexttop + __c.DipToCurrent(4), _pnlmenu.getWidth(), __c.DipToCurrent(1));
_nexttop = _nexttop + __c.DipToCurrent(9);
return "";
}
public String setVisible(boolean _visible) throws Exception {
if (_visible) {
// Brought to the front so that views added to the parent after _initialize don't cover the menu.
_pnlcover.BringToFront();
}
_pnlcover.setVisible(_visible);
return "";
}
public String hide() throws Exception {
setVisible(__c.False);
return "";
}
public String _pnlitem_click() throws Exception {
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Only item rows raise pnlItem, so the sender is the row panel holding the event name.
_pnl.setObject((android.view.View)(__c.Sender(ba)));
hide();
// Called at once, not delayed, after the menu is hidden.
__c.CallSubNew(ba, _callback, BA.ObjectToString(_pnl.getTag()) + "_Click");
return "";
}
public String _pnlcover_click() throws Exception {
hide();
return "";
}
/**
 * Keeps a tap on the menu itself from reaching the cover below.
 */
public String _pnlmenu_click() throws Exception {
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
