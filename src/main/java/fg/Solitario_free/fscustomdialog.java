/*
 * Shows a modal dialog built from the laydialog layout, with a caller's layout inside and a row of
 * caption buttons. The order is _initialize, then setStyle, setTitle and setSize, then loadLayout,
 * then show. loadLayout places the box by the stored size and colours it by the style, and show
 * colours the buttons by the same style. getView reaches the caller's views. A button tap removes
 * the cover, clears the visible flag and calls eventName_Result on the callback with the button's
 * caption.
 */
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
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public _style _mstyle = null;
public String _title = "";
public int _width = 0;
public int _height = 0;
public boolean _mvisible = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcover = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialogstyle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfristtransparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcustomdialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlviewholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbutton = null;
public String _class_globals() throws Exception {
_callback = new Object();
_eventname = "";
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
// The default style. _style_info returns this very object, so changing its fields changes the
// colours used by later loadLayout and show calls.
_mstyle = new _style();
_mstyle.IsInitialized = true;
_mstyle.BackColor = __c.Colors.White;
_mstyle.TitleColor = 0xff1565c0;
_mstyle.TitleTextColor = __c.Colors.White;
_mstyle.ButtonColor = 0xff1565c0;
_mstyle.ButtonTextColor = __c.Colors.White;
_title = "";
_mvisible = false;
_pnlcover = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbox = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldialogstyle = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfristtransparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltitel = new anywheresoftware.b4a.objects.PanelWrapper();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlcustomdialog = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlviewholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The dialog's colours: box, title band and its text, buttons and their text.
 */
public static class _style {
public boolean IsInitialized;
public int BackColor;
public int TitleColor;
public int TitleTextColor;
public int ButtonColor;
public int ButtonTextColor;
}
public String _initialize(BA _ba, Object _callback1, anywheresoftware.b4a.objects.PanelWrapper _parent1, String _eventname1) throws Exception {
innerInitialize(_ba);
_callback = _callback1;
_parent = _parent1;
_eventname = _eventname1;
return "";
}
public _style _style_info() throws Exception {
return _mstyle;
}
public String setStyle(_style _s) throws Exception {
_mstyle = _s;
return "";
}
public String setTitle(String _title1) throws Exception {
_title = _title1;
return "";
}
/**
 * Both stay 0 until this is called, and loadLayout uses them as they are.
 */
public String setSize(int _width1, int _height1) throws Exception {
_width = _width1;
_height = _height1;
return "";
}
/**
 * Builds the dialog (a cover over the parent, the box of the given size in its middle) and loads
 * the layout into the box's view holder.
 */
public String loadLayout(String _layout) throws Exception {
_pnlcover.Initialize(ba, "pnlCover");
_pnlcover.setColor(__c.Colors.ARGB(150, 0, 0, 0));
_pnlbox.Initialize(ba, "");
// The box is centred in the parent: a 300 x 200 box in a 480 x 800 parent sits at left 90 and top
// 300.
_pnlcover.AddView((android.view.View)(_pnlbox.getObject()), (int) ((_parent.getWidth() - _width) / (double) 2), (int) ((_parent.getHeight() - _height) / (double) 2), _width, _height);
_pnlbox.LoadLayout("laydialog", ba);
// The button row is moved to the bottom of the dialog panel. The view holder is then given a
// height equal to the distance from the title's top down to the row's top.
_pnlbutton.setTop(_pnlcustomdialog.getHeight() - _pnlbutton.getHeight());
_pnlviewholder.setHeight(_pnlbutton.getTop() - _pnltitel.getTop());
_pnldialogstyle.setColor(_mstyle.BackColor);
_pnltitel.setColor(_mstyle.TitleColor);
_lbltitel.setTextColor(_mstyle.TitleTextColor);
_lbltitel.setText(BA.ObjectToCharSequence(_title));
// Loaded last, so the caller's layout sees the view holder at its final height.
_pnlviewholder.LoadLayout(_layout, ba);
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper getView(int _index) throws Exception {
return _pnlviewholder.GetView(_index);
}
/**
 * Shows the dialog with one button for each caption, right-aligned, and the icon in the title band.
 */
public String show(anywheresoftware.b4a.objects.collections.List _buttons, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception {
int _w = __c.DipToCurrent(96);
// Without an initialized bitmap, the image view keeps whatever the layout gave it.
if (_icon.IsInitialized()) {
_imgicon.setBitmap(_icon.getObject());
}
for (int _i = 0; _i < _buttons.getSize(); _i++) {
anywheresoftware.b4a.objects.ButtonWrapper _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba, "btnDialog");
_btn.setText(BA.ObjectToCharSequence(_buttons.Get(_i)));
_btn.setTextColor(_mstyle.ButtonTextColor);
_btn.setColor(_mstyle.ButtonColor);
// Buttons are 96 dip wide with an 8 dip step, counted from the right edge. With density 1, a 300
// pixel row and two buttons, the first sits at 300 - 2 x 104 = 92 and the second at 196, ending 8
// pixels before the edge. Each is 4 dip below the row's top and 8 dip shorter than the row.
_pnlbutton.AddView((android.view.View)(_btn.getObject()), _pnlbutton.getWidth() - (_buttons.getSize() - _i) * (_w + __c.DipToCurrent(8)), __c.DipToCurrent(4), _w, _pnlbutton.getHeight() - __c.DipToCurrent(8));
}
_parent.AddView((android.view.View)(_pnlcover.getObject()), 0, 0, _parent.getWidth(), _parent.getHeight());
_mvisible = __c.True;
return "";
}
public boolean isVisible() throws Exception {
return _mvisible;
}
/**
 * A tapped button closes the dialog and raises eventName_Result with its caption.
 */
public String _btndialog_click() throws Exception {
anywheresoftware.b4a.objects.ButtonWrapper _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// All buttons share the btnDialog event, so Sender tells which one was tapped.
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
_pnlcover.RemoveView();
// Cleared before the callback runs, so the handler already sees isVisible as false and may open
// another dialog.
_mvisible = __c.False;
__c.CallSubNew2(ba, _callback, _eventname + "_Result", _btn.getText());
return "";
}
/**
 * Keeps taps beside the box from reaching the screen below.
 */
public String _pnlcover_click() throws Exception {
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
