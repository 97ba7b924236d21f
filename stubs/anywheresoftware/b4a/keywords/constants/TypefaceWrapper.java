// Stand-in for the B4A runtime's TypefaceWrapper; the icon fonts are fonts shipped in the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("FontAwesome.ttf");
    }

    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("MaterialIcons.ttf");
    }

    private static Typeface LoadFromAssets(String file) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
    }
}
