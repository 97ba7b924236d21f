/*
 * Lays out the menu form by scaling all views at rate 0.3, then turning pnlseparator into a thin
 * line placed just under lblmenutitel.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmenu
{

	//Scale all views
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwMain, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map DesignerScriptImportAdditionalData, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 	    LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
		// Setting the height after scaling keeps the separator at 1 times scale pixels, e.g. 2 px
		// at scale 2.
		views.get("pnlseparator").vw.setHeight((int)(1 * scale));
// Top is the title's top plus its height plus a 4-times-scale gap, read after scaling; e.g. top
// 10, height 40, scale 2 gives 58.
views.get("pnlseparator").vw.setTop((int)((views.get("lblmenutitel").vw.getTop()) + (views.get("lblmenutitel").vw.getHeight()) + (4.0 *scale)));

	}


}
