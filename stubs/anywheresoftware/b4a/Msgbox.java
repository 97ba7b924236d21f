// Stand-in for the B4A runtime's Msgbox: closes the dialogs the runtime shows when their activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> shown = new ArrayList<>();

    public static void track(Dialog d) {
        shown.add(d);
    }

    public static void dismiss(boolean all) {
        for (Dialog d : new ArrayList<>(shown))
            if (d.isShowing())
                d.dismiss();
        shown.clear();
    }
}
