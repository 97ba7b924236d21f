/*
 * Lays out the main screen's views in code from the screen width, height and Scale, overriding the
 * designer positions after a uniform scale pass. The toolbar height is chosen first, and every
 * later view is measured from it: the background views and three stacked start panels below it,
 * labels filling each panel, a top row of four card columns, a group of four slots near the bottom
 * centre, and a second row of columns above those slots. Many views read positions set on earlier
 * views, so the statement order is a dependency chain. Derived values are stored as strings and
 * parsed back with Double.parseDouble wherever they are used.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmmain{

/**
 * Views arrive keyed by the lower-case names used below, and width and height are the layout size
 * the fractions are taken from. Scale multiplies the fixed sizes such as 64, 56, 48 or the small 2
 * to 23 offsets. A key absent from vws makes get return null, so the following .vw access throws.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwMain, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map DesignerScriptImportAdditionalData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float Scale) throws Exception{
// The scale pass runs before any explicit setter, so each position or size set below replaces the
// scaled value for that property.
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
// Both background views start at the toolbar bottom and take the rest of the height, which needs
// the toolbar height set just above; for height 800 and a 112 toolbar each gets top 112 and height
// 688.
vws.get("imgbackground").vw.setTop((int)(vws.get("toolbar1").vw.getHeight()));
vws.get("imgbackground").vw.setHeight((int)(1.0d*height-vws.get("toolbar1").vw.getHeight()));
vws.get("pnlbackground").vw.setTop((int)(vws.get("toolbar1").vw.getHeight()));
vws.get("pnlbackground").vw.setHeight((int)(1.0d*height-vws.get("toolbar1").vw.getHeight()));
 // Height available below the toolbar and the gap between the start panels
String _abst4panel = BA.NumberToString(1.0d*height-vws.get("toolbar1").vw.getHeight());
// The gap is half of 12 percent of that space, and each start panel is 12 percent tall: with 688
// available the gap is 41.28 and the panel height 82.56, truncated to 82.
String _panelgap = BA.NumberToString(Double.parseDouble(_abst4panel)*0.12d/2d);
vws.get("pnlstart4").vw.setLeft((int)(1.00d*width*0.125d));
vws.get("pnlstart4").vw.setWidth((int)(1.00d*width*0.875d-1.00d*width*0.125d));
vws.get("pnlstart4").vw.setHeight((int)(Double.parseDouble(_abst4panel)*0.12d));
// pnlstart4 sits one gap below the toolbar bottom, which is 153 for a toolbar at top 0 with height
// 112. Its margins are 12.5 percent of width on each side, narrowing to 11 and 9.5 percent for
// pnlstart5 and pnlstart7.
vws.get("pnlstart4").vw.setTop((int)((vws.get("toolbar1").vw.getTop()+vws.get("toolbar1").vw.getHeight())+(Double.parseDouble(_panelgap))));
vws.get("pnlstart5").vw.setLeft((int)(1.00d*width*0.11d));
vws.get("pnlstart5").vw.setWidth((int)(1.00d*width*0.89d-1.00d*width*0.11d));
vws.get("pnlstart5").vw.setHeight(vws.get("pnlstart4").vw.getHeight());
// Each following panel chains off the previous panel's top and height plus one gap, and copies
// pnlstart4's height, so pnlstart4 must be placed first.
vws.get("pnlstart5").vw.setTop((int)((vws.get("pnlstart4").vw.getTop()+vws.get("pnlstart4").vw.getHeight())+(Double.parseDouble(_panelgap))));
vws.get("pnlstart7").vw.setLeft((int)(1.00d*width*0.095d));
vws.get("pnlstart7").vw.setWidth((int)(1.00d*width*0.905d-1.00d*width*0.095d));
vws.get("pnlstart7").vw.setHeight(vws.get("pnlstart4").vw.getHeight());
vws.get("pnlstart7").vw.setTop((int)((vws.get("pnlstart5").vw.getTop()+vws.get("pnlstart5").vw.getHeight())+(Double.parseDouble(_panelgap))));
// Each label takes the full width and height of its matching panel at offset 0,0, so these lines
// must follow the panel sizing.
vws.get("lblstart4").vw.setLeft((int)(0));
vws.get("lblstart4").vw.setWidth((int)(vws.get("pnlstart4").vw.getWidth()-(0)));
vws.get("lblstart4").vw.setTop((int)(0));
vws.get("lblstart4").vw.setHeight((int)(vws.get("pnlstart4").vw.getHeight()-(0)));
vws.get("lblstart5").vw.setLeft((int)(0));
vws.get("lblstart5").vw.setWidth((int)(vws.get("pnlstart5").vw.getWidth()-(0)));
vws.get("lblstart5").vw.setTop((int)(0));
vws.get("lblstart5").vw.setHeight((int)(vws.get("pnlstart5").vw.getHeight()-(0)));
vws.get("lblstart7").vw.setLeft((int)(0));
vws.get("lblstart7").vw.setWidth((int)(vws.get("pnlstart7").vw.getWidth()-(0)));
vws.get("lblstart7").vw.setTop((int)(0));
vws.get("lblstart7").vw.setHeight((int)(vws.get("pnlstart7").vw.getHeight()-(0)));
 // Card size, spacing between the card slots and their top/left origin
String _o30h = BA.NumberToString(1.00d*width*0.2268d*1.2d);
String _o30b = BA.NumberToString(1.00d*width*0.1409d*1.2d);
String _abstso = BA.NumberToString(1.00d*width*0.05d);
String _t = BA.NumberToString(vws.get("toolbar1").vw.getHeight());
// _s centres four columns of width _o30b with three gaps of _abstso: for width 1000, _o30b is
// 169.08, _abstso 50 and _o30h 272.16, so _s is (1000 - 150 - 676.32) / 2 = 86.84.
String _s = BA.NumberToString((1.00d*width*1.0d-(3d*Double.parseDouble(_abstso)+4*Double.parseDouble(_o30b)))/2d);
// pos030, pos031 and pos032 form a fanned stack at the left margin, each 30 percent of _o30h lower
// than the last; pos031 is also shifted 3 times Scale to the right.
vws.get("pos030").vw.setTop((int)(Double.parseDouble(_t)));
vws.get("pos030").vw.setLeft((int)(Double.parseDouble(_s)));
vws.get("pos030").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos030").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos031").vw.setTop((int)(Double.parseDouble(_t)+Double.parseDouble(_o30h)*0.3d));
vws.get("pos031").vw.setLeft((int)((Double.parseDouble(_s)+3d*Scale)));
vws.get("pos031").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos031").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos032").vw.setTop((int)(Double.parseDouble(_t)+Double.parseDouble(_o30h)*0.6d));
vws.get("pos032").vw.setLeft((int)(Double.parseDouble(_s)));
vws.get("pos032").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos032").vw.setHeight((int)(Double.parseDouble(_o30h)));
// Each column's left is the previous column's left plus its width plus _abstso; with the
// width-1000 numbers the lefts become 86, 305, 524 and 743. pos040 is raised 3 times Scale above
// pos030.
vws.get("pos040").vw.setTop((int)(vws.get("pos030").vw.getTop()-3d*Scale));
vws.get("pos040").vw.setLeft((int)(vws.get("pos030").vw.getLeft()+vws.get("pos030").vw.getWidth()+Double.parseDouble(_abstso)));
vws.get("pos040").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos040").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos050").vw.setTop((int)(Double.parseDouble(_t)));
vws.get("pos050").vw.setLeft((int)(vws.get("pos040").vw.getLeft()+vws.get("pos040").vw.getWidth()+Double.parseDouble(_abstso)));
vws.get("pos050").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos050").vw.setHeight((int)(Double.parseDouble(_o30h)));
// pos051 and pos052 step down by 31 and 62 percent of _o30h under pos050, and pos052 is nudged 4
// times Scale to the right.
vws.get("pos051").vw.setTop((int)(Double.parseDouble(_t)+Double.parseDouble(_o30h)*0.31d));
vws.get("pos051").vw.setLeft((int)(vws.get("pos040").vw.getLeft()+vws.get("pos040").vw.getWidth()+Double.parseDouble(_abstso)));
vws.get("pos051").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos051").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos052").vw.setTop((int)(Double.parseDouble(_t)+Double.parseDouble(_o30h)*0.62d));
vws.get("pos052").vw.setLeft((int)(vws.get("pos040").vw.getLeft()+vws.get("pos040").vw.getWidth()+Double.parseDouble(_abstso)+4d*Scale));
vws.get("pos052").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos052").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos060").vw.setTop((int)(vws.get("pos030").vw.getTop()));
vws.get("pos060").vw.setLeft((int)(vws.get("pos050").vw.getLeft()+vws.get("pos050").vw.getWidth()+Double.parseDouble(_abstso)));
vws.get("pos060").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos060").vw.setHeight((int)(Double.parseDouble(_o30h)));
 // Distance of the bottom card slots from the panel bottom
String _o10abst = BA.NumberToString(vws.get("toolbar1").vw.getHeight()+30d*Scale);
// The bottom slots swap dimensions, taking _o30h as width and _o30b as height, and their top is
// pnlbackground's height less _o30b and _o10abst, so pnlbackground must already be sized above.
vws.get("pos010").vw.setTop((int)(vws.get("pnlbackground").vw.getHeight()-Double.parseDouble(_o30b)-Double.parseDouble(_o10abst)));
vws.get("pos010").vw.setWidth((int)(Double.parseDouble(_o30h)));
vws.get("pos010").vw.setHeight((int)(Double.parseDouble(_o30b)));
// The left centres the slot in pnlbackground's width; getWidth()/2 is integer division, so a width
// of 273 would subtract 136.
vws.get("pos010").vw.setLeft((int)(vws.get("pnlbackground").vw.getWidth()/2d-vws.get("pos010").vw.getWidth()/2));
vws.get("pos011").vw.setTop((int)(vws.get("pnlbackground").vw.getHeight()-Double.parseDouble(_o30b)-Double.parseDouble(_o10abst)-(2d*Scale)));
vws.get("pos011").vw.setWidth((int)(Double.parseDouble(_o30h)));
vws.get("pos011").vw.setHeight((int)(Double.parseDouble(_o30b)));
// pos011 to pos013 repeat pos010 with offsets of 2 to 4 times Scale upward and sideways, pos013
// shifting left where the others shift right.
vws.get("pos011").vw.setLeft((int)(vws.get("pnlbackground").vw.getWidth()/2d+(2d*Scale)-vws.get("pos011").vw.getWidth()/2));
vws.get("pos012").vw.setTop((int)(vws.get("pnlbackground").vw.getHeight()-Double.parseDouble(_o30b)-Double.parseDouble(_o10abst)-(3d*Scale)));
vws.get("pos012").vw.setWidth((int)(Double.parseDouble(_o30h)));
vws.get("pos012").vw.setHeight((int)(Double.parseDouble(_o30b)));
vws.get("pos012").vw.setLeft((int)(vws.get("pnlbackground").vw.getWidth()/2d+(4d*Scale)-vws.get("pos012").vw.getWidth()/2));
vws.get("pos013").vw.setTop((int)(vws.get("pnlbackground").vw.getHeight()-Double.parseDouble(_o30b)-Double.parseDouble(_o10abst)-(3d*Scale)));
vws.get("pos013").vw.setWidth((int)(Double.parseDouble(_o30h)));
vws.get("pos013").vw.setHeight((int)(Double.parseDouble(_o30b)));
vws.get("pos013").vw.setLeft((int)(vws.get("pnlbackground").vw.getWidth()/2d-(3d*Scale)-vws.get("pos013").vw.getWidth()/2));
vws.get("pos070").vw.setLeft((int)(vws.get("pos030").vw.getLeft()));
vws.get("pos070").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos070").vw.setHeight((int)(Double.parseDouble(_o30h)));
// The upper row takes its lefts from the top columns pos030 to pos060 and sits 18 to 23 times
// Scale above pos013's top, so pos013 must be placed before these lines; pos071 and pos101 are
// offset 3 times Scale outward from pos030 and pos060.
vws.get("pos070").vw.setTop((int)(vws.get("pos013").vw.getTop()-(20)*(double)Scale-vws.get("pos070").vw.getHeight()));
vws.get("pos071").vw.setLeft((int)(vws.get("pos030").vw.getLeft()-3d*Scale));
vws.get("pos071").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos071").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos071").vw.setTop((int)(vws.get("pos013").vw.getTop()-(18)*(double)Scale-vws.get("pos071").vw.getHeight()));
vws.get("pos080").vw.setLeft((int)(vws.get("pos040").vw.getLeft()));
vws.get("pos080").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos080").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos080").vw.setTop((int)(vws.get("pos013").vw.getTop()-(23)*(double)Scale-vws.get("pos080").vw.getHeight()));
vws.get("pos090").vw.setLeft((int)(vws.get("pos050").vw.getLeft()));
vws.get("pos090").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos090").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos090").vw.setTop((int)(vws.get("pos013").vw.getTop()-(20)*(double)Scale-vws.get("pos090").vw.getHeight()));
vws.get("pos100").vw.setLeft((int)(vws.get("pos060").vw.getLeft()));
vws.get("pos100").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos100").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos100").vw.setTop((int)(vws.get("pos013").vw.getTop()-(20)*(double)Scale-vws.get("pos100").vw.getHeight()));
vws.get("pos101").vw.setLeft((int)(vws.get("pos060").vw.getLeft()+3d*Scale));
vws.get("pos101").vw.setWidth((int)(Double.parseDouble(_o30b)));
vws.get("pos101").vw.setHeight((int)(Double.parseDouble(_o30h)));
vws.get("pos101").vw.setTop((int)(vws.get("pos013").vw.getTop()-(double)Scale*22d-vws.get("pos101").vw.getHeight()));
return;
}
}
