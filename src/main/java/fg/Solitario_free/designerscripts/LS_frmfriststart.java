/*
 * Sets a toolbar height from the screen size and orientation, then fits a label inside the
 * toolbar. It then stretches a panel and a web view to fill the space between the bottom of the
 * toolbar and a point just above btnnext. The toolbar height must be set first, because every
 * later line reads it.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmfriststart{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map glob,
 Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
                    // Above 6.5 the height is 64*Scale whatever the orientation. Otherwise it is
                    // 56*Scale in portrait and 48*Scale in landscape. With Scale 2 in portrait
                    // this gives 112.
                    if (LayoutBuilder.getScreenSize()>6.5) {
                                                          views.get("pnltoolbar").vw.setHeight((int)(64d*(Scale)));
        
      }else {
                                            // The orientation flag is turned into text and then
                                            // back into a boolean before it is tested.
                                            if ((boolean)(BA.ObjectToBoolean((String.valueOf(LayoutBuilder.isPortrait()))))) {
                                                                                          views.get("pnltoolbar").vw.setHeight((int)(56d*(Scale)));
            }
                                            else {
                                                                                          views.get("pnltoolbar").vw.setHeight((int)(48d*(Scale)));
              }  
    
    }; 
views.get("lblinfotext").vw.setTop((int)(10d*(Scale)));
// The label keeps a 10*Scale margin above and below inside the toolbar. A 112 pixel toolbar with
// Scale 2 leaves 112 - 40 = 72.
views.get("lblinfotext").vw.setHeight((int)(views.get("pnltoolbar").vw.getHeight() -(double)(Scale) * 10d -(double)(Scale) * 10d));
views.get("pnlnext").vw.setTop((int)(views.get("pnltoolbar").vw.getTop() + views.get("pnltoolbar").vw.getHeight()));
// The height runs from the bottom of the toolbar to 5*Scale above btnnext, whose top is not
// changed here. With the toolbar at 0..112, btnnext at 1000 and Scale 2, this gives 1000 - 10 -
// 112 = 878. If the button sat above the toolbar, the result would be negative.
views.get("pnlnext").vw.setHeight((int)(views.get("btnnext").vw.getTop() -(double)(Scale) * 5d -(double)(views.get("pnltoolbar").vw.getTop() + views.get("pnltoolbar").vw.getHeight())));
views.get("webview1").vw.setTop((int)(views.get("pnltoolbar").vw.getTop() + views.get("pnltoolbar").vw.getHeight()));
// webview1 gets the same top and height as pnlnext, so the two overlap exactly.
views.get("webview1").vw.setHeight((int)(views.get("btnnext").vw.getTop() -(double)(Scale) * 5d -(double)(views.get("pnltoolbar").vw.getTop() + views.get("pnltoolbar").vw.getHeight())));


}

}
