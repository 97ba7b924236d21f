/*
 * Centres a spinner within the width of pnlgamesetting. It then lines up a row of labels and a
 * checkbox from the spinner's left edge. Unlike the other layouts, scaleAll is not called here, so
 * the views keep their existing sizes.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmgamesetting{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map glob,
 Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Example: a panel width of 600 and a spinner width of 400 give a left of 100. The left is
// relative to the spinner's parent.
views.get("spntimsetting").vw.setLeft((int)((views.get("pnlgamesetting").vw.getWidth() -views.get("spntimsetting").vw.getWidth())/2d));
views.get("lblwetteinsatz").vw.setLeft((int)(views.get("spntimsetting").vw.getLeft()));
// Each label starts where the previous one ends, so they must be placed left to right. lbleinsatz
// needs lblwetteinsatz already moved, and label1 needs lbleinsatz.
views.get("lbleinsatz").vw.setLeft((int)(views.get("lblwetteinsatz").vw.getLeft() + views.get("lblwetteinsatz").vw.getWidth()));
views.get("label1").vw.setLeft((int)(views.get("lbleinsatz").vw.getLeft() + views.get("lbleinsatz").vw.getWidth()));
views.get("ckbspielregeln").vw.setLeft((int)(views.get("spntimsetting").vw.getLeft()));


}

}
