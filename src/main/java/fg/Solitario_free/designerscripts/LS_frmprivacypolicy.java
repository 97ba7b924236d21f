package fg.Solitario_free.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmprivacypolicy {
public static void LS_general(BA ba, View parent, LayoutValues LV, Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int otherscount, int Wwidth, float fScale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Scaling runs first so the positions set below override the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double fscaleby = fScale;
double fleft = 5*fscaleby;
views.get("cbxprivacypolicy").vw.setLeft((int)((fleft)));
// Width is panel width minus the inset, so the right edges line up; scale 2 and panel 300 give
// left 10, width 290.
views.get("cbxprivacypolicy").vw.setWidth((int)((views.get("pnlprivacypolicy").vw.getWidth() - fleft)));
views.get("wbvprivacypolicy").vw.setLeft((int)((0)));
views.get("wbvprivacypolicy").vw.setWidth((int)((views.get("pnlprivacypolicy").vw.getWidth() - 0)));
}
}
