// Stand-in for the B4A runtime's ViewWrapper: a native view with B4A's events and absolute geometry.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the native view of this wrapper's kind. */
    protected T newView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be created.");
    }

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Keeps the event name and routes the view's click, long click and touch to the module's subs. */
    public void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final T v = getObject();
        if (ba.subExists(this.eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, this.eventName + "_click"));
        if (ba.subExists(this.eventName + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, this.eventName + "_longclick");
                return true;
            });
        if (ba.subExists(this.eventName + "_touch"))
            v.setOnTouchListener((x, e) -> {
                Object r = ba.raiseEvent(v, this.eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return r == null || Boolean.TRUE.equals(r);
            });
    }

    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(p);
        }
        return p;
    }

    private BALayout.LayoutParams balp() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) p : null;
    }

    public int getLeft() {
        BALayout.LayoutParams p = balp();
        return p != null ? p.left : getObject().getLeft();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = balp();
        if (p != null)
            p.left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        BALayout.LayoutParams p = balp();
        return p != null ? p.top : getObject().getTop();
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = balp();
        if (p != null)
            p.top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        int w = lp().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        int h = lp().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void setElevation(float e) {
        getObject().setElevation(e);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewGroup p = (ViewGroup) getObject().getParent();
        if (p != null)
            p.removeView(getObject());
    }
}
