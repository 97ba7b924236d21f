/*
 * Positions the online statistics screen: the toolbar height is picked from screen size and
 * orientation as on the main screen, then tabstrip1 is stretched across the full width between the
 * toolbar bottom and the top of lblstatusbar.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmonlinestatistik{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwMain, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map DesignerScriptImportAdditionalData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(0.3d));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vws);
 // Toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5d) { 
vws.get("toolbar1").vw.setHeight((int)(Scale*64d));
 }else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) { 
vws.get("toolbar1").vw.setHeight((int)(Scale*56d));
 }else {
vws.get("toolbar1").vw.setHeight((int)(Scale*48d));
 };
vws.get("tabstrip1").vw.setLeft((int)(0));
vws.get("tabstrip1").vw.setWidth((int)(width*1.0d-0.0d));
vws.get("tabstrip1").vw.setTop((int)(vws.get("toolbar1").vw.getTop()+vws.get("toolbar1").vw.getHeight()));
// lblstatusbar is not moved here, so its top is whatever remains after the scale pass; with that
// top at 700 and a 112 toolbar at top 0, the tab strip gets height 588.
vws.get("tabstrip1").vw.setHeight((int)(vws.get("lblstatusbar").vw.getTop()-(vws.get("toolbar1").vw.getTop()+vws.get("toolbar1").vw.getHeight())));
return;
}
}
