/*
 * Lays out the level 3 statistics table: a full-width header, five labels as width percentage
 * columns (0–10, 10–45, 45–60, 60–80, 80–100), and a scroll view from just below the header to the
 * screen bottom.
 */
package fg.Solitario_free.designerscripts;

public class LS_frmstatistiklevel3{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map prefix,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlheader").vw.setTop(0);
views.get("pnlheader").vw.setLeft((int)((0d / 100) * width));
views.get("pnlheader").vw.setWidth((int)((100d / 100) * width) - views.get("pnlheader").vw.getLeft());
views.get("lblpos").vw.setLeft((int)((0d / 100) * width));
views.get("lblpos").vw.setWidth((int)((10d / 100) * width) - views.get("lblpos").vw.getLeft());
views.get("lblusername").vw.setLeft((int)((10d / 100) * width));
// Each column width is the difference of two percentages truncated to int; with width 1000 this is
// 450 - 100 = 350.
views.get("lblusername").vw.setWidth((int)((45d / 100) * width - (10d / 100) * width));
views.get("lbldate").vw.setLeft((int)((45d / 100) * width));
views.get("lbldate").vw.setWidth((int)((60d / 100) * width - (45d / 100) * width));
views.get("lblgamecount").vw.setLeft((int)((60d / 100) * width));
views.get("lblgamecount").vw.setWidth((int)((80d / 100) * width - (60d / 100) * width));
views.get("lblgamewinner").vw.setLeft((int)((80d / 100) * width));
views.get("lblgamewinner").vw.setWidth((int)((100d / 100) * width - (80d / 100) * width));
views.get("scvlevel3").vw.setLeft((int)((0d / 100) * width));
// The scroll view spans the full width with no side inset.
views.get("scvlevel3").vw.setWidth((int)((100d / 100) * width) - views.get("scvlevel3").vw.getLeft());
// Starts one scaled unit below the header's bottom edge, using the header height as loaded, since
// it is not set here.
views.get("scvlevel3").vw.setTop((int)((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()) + (1d)*scale));
views.get("scvlevel3").vw.setHeight((int)((100d / 100) * height - ((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()) + (1d)*scale)));
}
}
