// Stand-in for the B4A runtime's CompoundButtonWrapper: the check box.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        @Override
        protected CheckBox newView(Context context) {
            return new CheckBox(context);
        }

        @Override
        public void innerInitialize(anywheresoftware.b4a.BA ba, String eventName) {
            super.innerInitialize(ba, eventName);
            if (ba.subExists(this.eventName + "_checkedchange"))
                getObject().setOnCheckedChangeListener((v, c) -> ba.raiseEvent(v, this.eventName + "_checkedchange", c));
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
