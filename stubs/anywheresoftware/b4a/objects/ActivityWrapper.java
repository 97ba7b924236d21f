// Stand-in for the B4A runtime's ActivityWrapper: the root panel of an activity.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        this.ba = ba;
        this.eventName = name;
    }

    @Override
    public int getWidth() {
        return ba.vg.getWidth() > 0 ? ba.vg.getWidth() : super.getWidth();
    }

    @Override
    public int getHeight() {
        return ba.vg.getHeight() > 0 ? ba.vg.getHeight() : super.getHeight();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public Object LoadLayout(String layout, BA ba) throws Exception {
        return LayoutLoader.load(ba, getObject(), layout, getWidth(), getHeight());
    }

    public BA.IterableList GetAllViewsRecursive() {
        return PanelWrapper.allViews(getObject());
    }

    public void Finish() {
        ba.activity.finish();
    }
}
