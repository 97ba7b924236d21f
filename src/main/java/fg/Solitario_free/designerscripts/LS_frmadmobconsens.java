/*
 * Scales every view of this layout by a fixed rate when the designer script runs, with no per-view
 * placement.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmadmobconsens
{

	//Scale all views
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwMain, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map DesignerScriptImportAdditionalData, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 	    // The rate is set before scaleAll so that the call below uses 0.3.
 	    LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
	}


}
