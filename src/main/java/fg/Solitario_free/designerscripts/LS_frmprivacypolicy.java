/*
 * Lays out the privacy-policy screen at runtime by scaling every view, then fitting the checkbox
 * and web view to the width of their panel.
 */
package fg.Solitario_free.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmprivacypolicy {
public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map prefix, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The rate must be set before scaleAll uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double fleft = 5*scale;
views.get("cbxprivacypolicy").vw.setLeft((int)((fleft)));
// The width ends at the panel's right edge; with scale 2 and a 300-wide panel, the left offset is
// 10 and the width is 290.
views.get("cbxprivacypolicy").vw.setWidth((int)((views.get("pnlprivacypolicy").vw.getWidth() - fleft)));
views.get("wbvprivacypolicy").vw.setLeft((int)((0)));
views.get("wbvprivacypolicy").vw.setWidth((int)((views.get("pnlprivacypolicy").vw.getWidth() - 0)));
}
}
