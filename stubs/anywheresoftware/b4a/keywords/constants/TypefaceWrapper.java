// Stand-in for the B4A runtime's TypefaceWrapper; the icon fonts are fonts shipped in the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD,
            SANS_SERIF = Typeface.SANS_SERIF, SERIF = Typeface.SERIF, MONOSPACE = Typeface.MONOSPACE;

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("FontAwesome.ttf");
    }

    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("MaterialIcons.ttf");
    }

    public static Typeface LoadFromAssets(String file) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
    }
}
