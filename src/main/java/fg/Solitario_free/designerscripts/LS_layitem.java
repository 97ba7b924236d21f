/*
 * Scales all views, then places lbl from 5 scaled units to 55% of the width and stretches button1
 * to fill the gap between lbl's right edge and switch1.
 */
package fg.Solitario_free.designerscripts;

public class LS_layitem{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map prefix,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbl").vw.setLeft((int)((5d)*scale));
views.get("lbl").vw.setWidth((int)((55d / 100) * width - (5d)*scale));
views.get("button1").vw.setLeft(views.get("lbl").vw.getLeft() + views.get("lbl").vw.getWidth());
// With width 1000 and scale 2, lbl ends at 550; if switch1 starts at 800, button1 is 250 wide.
views.get("button1").vw.setWidth(views.get("switch1").vw.getLeft() - (views.get("lbl").vw.getLeft() + views.get("lbl").vw.getWidth()));
}
}
