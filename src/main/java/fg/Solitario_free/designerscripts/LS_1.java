/*
 * Sets the designer autoscale rate to 0.3 and applies that scaling to every view in props, with no
 * per-view positioning afterwards.
 */
package fg.Solitario_free.designerscripts;

public class LS_1 {

 public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues  oldLV, java.util.Map userData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int currentWidth,  int currentHeight, float density) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);

}
}
