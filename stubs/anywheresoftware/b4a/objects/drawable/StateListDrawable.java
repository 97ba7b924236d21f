// Stand-in for the B4A runtime's StateListDrawable wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int state, Drawable d) {
        ((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[]{state}, d);
    }

    public void AddCatchAllState(Drawable d) {
        ((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[0], d);
    }
}
