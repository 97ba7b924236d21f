/*
 * Sets a toolbar height from the screen size and orientation. It then makes webview1 fill the
 * whole width and all the height below the toolbar.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmhelp{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map glob,
 Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
 

    // The rule is the same as elsewhere: 64*Scale when the screen size is above 6.5, otherwise
    // 56*Scale in portrait or 48*Scale in landscape.
    if (LayoutBuilder.getScreenSize()>6.5) {
                                             views.get("toolbar1").vw.setHeight((int)(64d*(Scale)));
         }else {
                                               if ((boolean)(BA.ObjectToBoolean((String.valueOf(LayoutBuilder.isPortrait()))))) {
                                                                                                             views.get("toolbar1").vw.setHeight((int)(56d*(Scale)));
             }
                                               else {
                                                                                                             views.get("toolbar1").vw.setHeight((int)(48d*(Scale)));
               }                            
                             };  

// The web view starts at the bottom edge of the toolbar, so the toolbar height must already be
// set.
views.get("webview1").vw.setTop((int)(views.get("toolbar1").vw.getTop() + views.get("toolbar1").vw.getHeight()));
// The height is the screen height minus the toolbar's bottom edge. Example: height 1800 with a
// toolbar at top 0 and 56*3 = 168 high gives 1632. The 1.0 factor leaves the size unchanged.
views.get("webview1").vw.setHeight((int)((double)(height) * 1.0d -(double)(views.get("toolbar1").vw.getTop() + views.get("toolbar1").vw.getHeight())));
views.get("webview1").vw.setWidth((int)((double)(width) * 1.0d));


}

}
