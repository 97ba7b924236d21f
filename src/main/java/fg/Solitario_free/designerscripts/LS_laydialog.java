/*
 * Arranges a dialog: centers the style panel horizontally, fills the height below the transparent
 * top panel with the custom dialog, and stretches the view holder from the title's top to the
 * button panel's top.
 */
package fg.Solitario_free.designerscripts;

public class LS_laydialog{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map prefix,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Uses the panel's width as loaded; width 1000 and panel width 600 give left 200, with integer
// halving.
views.get("pnldialogstyle").vw.setLeft((int)((50d / 100) * width - views.get("pnldialogstyle").vw.getWidth() / 2));
views.get("pnlcustomdialog").vw.setTop(views.get("pnlfristtransparent").vw.getHeight());
views.get("pnlcustomdialog").vw.setHeight((int)((100d / 100) * height - views.get("pnlfristtransparent").vw.getHeight()));
views.get("pnlviewholder").vw.setTop(views.get("pnltitel").vw.getTop());
// Depends on pnlbutton and pnltitel positions as loaded, which this method does not change.
views.get("pnlviewholder").vw.setHeight(views.get("pnlbutton").vw.getTop() - views.get("pnltitel").vw.getTop());
}
}
