// Stand-in for the B4A runtime's LayoutBuilder: the designer scripts' scaling and screen facts.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** A view and which of its left, top, width, height (bits 1, 2, 4, 8) follow the parent's size. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
        final int anchored;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw, int anchored) {
            this.vw = vw;
            this.anchored = anchored;
        }
    }

    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = metrics();
        return Math.hypot(dm.widthPixels, dm.heightPixels) / (160 * dm.density);
    }

    public static boolean isPortrait() {
        return metrics().heightPixels >= metrics().widthPixels;
    }

    /** Layouts are made for a 320 x 480 dip screen; larger screens grow them by the scale rate. */
    static double scale() {
        DisplayMetrics dm = metrics();
        double diagonal = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density;
        return 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double s = scale();
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            if ((v.anchored & 1) == 0)
                w.setLeft((int) Math.round(w.getLeft() * s));
            if ((v.anchored & 2) == 0)
                w.setTop((int) Math.round(w.getTop() * s));
            if (w.getWidth() > 0 && (v.anchored & 4) == 0)
                w.setWidth((int) Math.round(w.getWidth() * s));
            if (w.getHeight() > 0 && (v.anchored & 8) == 0)
                w.setHeight((int) Math.round(w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }
}
