/*
 * Lays out a list screen: a header panel across the top, split into five label columns, with a
 * scroll view filling the rest below it.
 */
package fg.Solitario_free.designerscripts;

import java.util.Map;

public class LS_frmstatistiklevel1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map prefix,
         Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views , 
         int width, int height, float scale) throws Exception {
// scaleAll is not called here, so views keep their designer sizes except for what is set below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlheader").vw.setTop((int)((0)));
views.get("pnlheader").vw.setLeft((int)((0)));
views.get("pnlheader").vw.setWidth((int)(width*1.0 - 0.0));
// header columns at fixed fractions of the width
views.get("lblpos").vw.setLeft((int)((0)));
views.get("lblpos").vw.setWidth((int)(0.1*width - 0.0));
views.get("lblusername").vw.setLeft((int)(0.1*width));
views.get("lblusername").vw.setWidth((int)(0.45*width - 0.1*width));
views.get("lbldate").vw.setLeft((int)(0.45*width));
views.get("lbldate").vw.setWidth((int)(0.6*width - 0.45*width));
views.get("lblgamecount").vw.setLeft((int)(0.6*width));
views.get("lblgamecount").vw.setWidth((int)(width*0.8 - 0.6*width));
views.get("lblgamewinner").vw.setLeft((int)(width*0.8));
// The last column ends at the header panel's width, which was set to the full width above.
views.get("lblgamewinner").vw.setWidth((int)((views.get("pnlheader").vw.getWidth()) - width*0.8));
// scroll view fills the rest below the header
views.get("scvlevel1").vw.setLeft((int)((0)));
views.get("scvlevel1").vw.setWidth((int)(width*1.0 - 0.0));
// The header's height is not set here, so the scroll view starts one scale unit below its existing
// bottom and extends to the bottom edge.
views.get("scvlevel1").vw.setTop((int)(((views.get("pnlheader").vw.getTop())+(views.get("pnlheader").vw.getHeight()))+(scale*1.0)));
views.get("scvlevel1").vw.setHeight((int)(height*1.0 - (((views.get("pnlheader").vw.getTop())+(views.get("pnlheader").vw.getHeight()))+(scale*1.0))));
}
}
