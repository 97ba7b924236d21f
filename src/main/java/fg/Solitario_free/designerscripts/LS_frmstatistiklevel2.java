/*
 * Lays out a statistics table: a full-width header panel, five header labels placed as percentage
 * columns of the screen width, and a scroll view filling the space below the header. Later steps
 * read sizes already set by earlier ones, so the header must be sized before the last label and
 * the scroll view.
 */
package fg.Solitario_free.designerscripts;

public class LS_frmstatistiklevel2{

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
views.get("lblusername").vw.setWidth((int)((45d / 100) * width - (10d / 100) * width));
views.get("lbldate").vw.setLeft((int)((45d / 100) * width));
views.get("lbldate").vw.setWidth((int)((60d / 100) * width - (45d / 100) * width));
views.get("lblgamecount").vw.setLeft((int)((60d / 100) * width));
views.get("lblgamecount").vw.setWidth((int)((80d / 100) * width - (60d / 100) * width));
views.get("lblgamewinner").vw.setLeft((int)((80d / 100) * width));
// Reads the header width set above, so with width 1000 this gives 1000 - 800 = 200.
views.get("lblgamewinner").vw.setWidth((int)(views.get("pnlheader").vw.getWidth() - (80d / 100) * width));
views.get("scvlevel2").vw.setLeft((int)((1d)*scale));
// Insets the scroll view by one scaled unit on each side; with width 1000 and scale 2 it spans 996
// pixels from left 2.
views.get("scvlevel2").vw.setWidth((int)((100d / 100) * width - (1d)*scale - (1d)*scale));
views.get("scvlevel2").vw.setTop((int)((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()) + (1d)*scale));
// Header height is not changed here; with height 1600, header height 100 and scale 2 the top is
// 102 and the height 1498, ending at the screen bottom.
views.get("scvlevel2").vw.setHeight((int)((100d / 100) * height - ((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()) + (1d)*scale)));
}
}
