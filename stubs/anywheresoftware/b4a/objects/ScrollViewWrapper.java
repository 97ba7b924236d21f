// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView with one inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView newView(Context context) {
        ScrollView s = new ScrollView(context);
        // The inner panel starts 0 high here, while B4A's ScrollView takes that height in its
        // Initialize.
        s.addView(new BALayout(context), new FrameLayout.LayoutParams(-1, 0));
        return s;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((BALayout) getObject().getChildAt(0));
        return p;
    }
}
