/*
 * Makes a view draggable by registering a touch listener on it. On each touch the view moves with
 * the finger, and the event is forwarded to a sub named pnlKarteTouch in the module given by the
 * event name. One touch argument object is reused across the down, move and up events of a drag,
 * so its pnl field, set on down, carries over to the later events. The view must be a ViewGroup,
 * because the down handler wraps it as a panel.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class draggableview extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

private static HashMap<String, Method> htSubs;
   
    public String _class_globals() throws Exception{
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lastx = 0;
_lasty = 0;
_action_down = (int) (0);
_action_move = (int) (0);
_action_up = (int) (0);
_eventname = "";
_toucharg = new fg.Solitario_free.mbbl._toucharg();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _act,final anywheresoftware.b4a.objects.ConcreteViewWrapper _v,final String _event) throws Exception{
innerInitialize(ba);
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_eventname = _event;
_view = _v;
// Action codes are copied into fields so the switch in _panel1_touch can compare against them.
_action_down = android.view.MotionEvent.ACTION_DOWN;
_action_move = android.view.MotionEvent.ACTION_MOVE;
_action_up = android.view.MotionEvent.ACTION_UP;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
// The listener raises Panel1_Touch on this instance, which arrives in _panel1_touch.
_r.SetOnTouchListener(this.ba,"Panel1_Touch");
return "";
}
public boolean  _panel1_touch(Object _view1,int _action,float _x,float _y,Object _motionevent) throws Exception{
// Down, move and up map to cases 0, 1 and 2; any other action, such as cancel, matches no case and
// is only consumed.
switch (BA.switchObjectToInt(_action,_action_down,_action_move,_action_up)) {
case 0: {
_lastx = (int) (_x);
_lasty = (int) (_y);
// Raised above its sibling views so the dragged view draws on top of them.
_view.BringToFront();
_toucharg.Initialize();
_toucharg.pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_view.getObject()));
_toucharg.ACTION = _action;
_toucharg.x = _x;
_toucharg.y = _y;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventname,"pnlKarteTouch",(Object)(_toucharg));
 break; }
case 1: {
 // Move the view by the distance dragged since the touch began
_view.setLeft((int) (_view.getLeft()+_x-_lastx));
_view.setTop((int) (_view.getTop()+_y-_lasty));
_toucharg.ACTION = _action;
_toucharg.x = _x;
_toucharg.y = _y;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventname,"pnlKarteTouch",(Object)(_toucharg));
 break; }
case 2: {
_toucharg.ACTION = _action;
_toucharg.x = _x;
_toucharg.y = _y;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventname,"pnlKarteTouch",(Object)(_toucharg));
 break; }
}
;
// Returning true consumes the event; Android only delivers the following move and up events to a
// listener that consumed the down.
return true;
}

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "fg.Solitario_free.draggableview");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    
    if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", draggableview.class).invoke(this, new Object[] {null});
		}else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
    
   public Common __c = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
public int _lastx = 0;
public int _lasty = 0;
public int _action_down = 0;
public int _action_move = 0;
public int _action_up = 0;
public String _eventname = "";
/**
 * Shared event payload, reinitialised on each down and mutated in place for move and up.
 */
public fg.Solitario_free.mbbl._toucharg _toucharg = null;
public fg.Solitario_free.main _main = null;
public fg.Solitario_free.starter _starter = null;
public fg.Solitario_free.m4karten _m4karten = null;
public fg.Solitario_free.m7karten _m7karten = null;
public fg.Solitario_free.msetting _msetting = null;
public fg.Solitario_free.mlocalstatistik _mlocalstatistik = null;
public fg.Solitario_free.monlinestatistik _monlinestatistik = null;
public fg.Solitario_free.mbbl _mbbl = null;
public fg.Solitario_free.mallg _mallg = null;
public fg.Solitario_free.mbackground _mbackground = null;
public fg.Solitario_free.mhelp _mhelp = null;
public fg.Solitario_free.mtypeface _mtypeface = null;
public fg.Solitario_free.fsallg _fsallg = null;
public fg.Solitario_free.fspage2 _fspage2 = null;
public fg.Solitario_free.fspage3 _fspage3 = null;
public fg.Solitario_free.httputils2service _httputils2service = null;
}
