/*
 * Scales all views, then sets toolbar1's height by device: 64 scaled units when the screen size
 * exceeds 6.5, otherwise 56 in portrait and 48 in landscape.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_lay1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map prefix,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
if(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5)
 {
views.get("toolbar1").vw.setHeight((int)((64d)*scale));
} 
else if(BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) { 
views.get("toolbar1").vw.setHeight((int)((56d)*scale));
} 
else {
views.get("toolbar1").vw.setHeight((int)((48d)*scale));
};
}
}
