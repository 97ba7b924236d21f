package fg.Solitario_free.designerscripts;

public class LS_frmsetting{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,
anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map prefix,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale)
throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
// Screens larger than 6.5 get 64 in every orientation; orientation only matters below that size.
views.get("toolbar1").vw.setHeight((int) (scale*64.0));
 }else if((anywheresoftware.b4a.BA.ObjectToBoolean(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait() +""))) { 
views.get("toolbar1").vw.setHeight((int) (scale*56.0));
 }else {
views.get("toolbar1").vw.setHeight((int) (scale*48.0));
 };
// This runs after the toolbar height is chosen, and the background fills the rest of the height.
views.get("imgbackground").vw.setTop(views.get("toolbar1").vw.getHeight());
views.get("imgbackground").vw.setHeight((int) (((height*1.0d))-views.get("toolbar1").vw.getHeight()));
 // height of the area below the toolbar
String contentHeight = anywheresoftware.b4a.BA.NumberToString(((height*1.0d))-views.get("toolbar1").vw.getHeight());
 // vertical gap between the info labels and the rules panel
String spacing = anywheresoftware.b4a.BA.NumberToString(Math.max(Double.parseDouble(contentHeight)*0.18,views.get("pnlspeaker").vw.getHeight()+10.0*scale));
 // vertical center of the top row of panels
String centerY = anywheresoftware.b4a.BA.NumberToString(views.get("toolbar1").vw.getHeight()+Double.parseDouble(contentHeight)*0.11);
views.get("pnlspeaker").vw.setLeft((int) (0.15*width-views.get("pnlspeaker").vw.getWidth()/2));
views.get("pnlspeaker").vw.setTop((int) (Double.parseDouble(centerY)-views.get("pnlspeaker").vw.getHeight()/2));
// Twice the speaker panel's left plus its width spans 0.3*width, because that panel is centred at
// 0.15*width. For example, with width=1000 and a panel 100 wide, left is 100 and infoWidth is 300.
String infoWidth = anywheresoftware.b4a.BA.NumberToString(views.get("pnlspeaker").vw.getLeft()*2.0+views.get("pnlspeaker").vw.getWidth());
views.get("pnlbackground").vw.setLeft((int) (0.5*width-views.get("pnlbackground").vw.getWidth()/2));
views.get("pnlbackground").vw.setTop((int) (Double.parseDouble(centerY)-views.get("pnlbackground").vw.getHeight()/2));
views.get("lblbackgroundinfo").vw.setTop(views.get("pnlbackground").vw.getTop()+views.get("pnlbackground").vw.getHeight());
views.get("lblbackgroundinfo").vw.setWidth((int) (Double.parseDouble(infoWidth)));
// The centring uses the width set just above, so these two steps cannot swap.
views.get("lblbackgroundinfo").vw.setLeft(views.get("pnlbackground").vw.getLeft()+views.get("pnlbackground").vw.getWidth()/2-views.get("lblbackgroundinfo").vw.getWidth()/2);
views.get("lblbackgroundinfo").vw.setHeight(views.get("pnlbackground").vw.getHeight());
views.get("pnlanimation").vw.setLeft((int) (width*0.85-views.get("pnlanimation").vw.getWidth()/2));
views.get("pnlanimation").vw.setTop((int) (Double.parseDouble(centerY)-views.get("pnlanimation").vw.getHeight()/2));
views.get("lblanimationinfo").vw.setTop(views.get("pnlanimation").vw.getTop()+views.get("pnlanimation").vw.getHeight());
views.get("lblanimationinfo").vw.setWidth((int) (Double.parseDouble(infoWidth)));
views.get("lblanimationinfo").vw.setLeft(views.get("pnlanimation").vw.getLeft()+views.get("pnlanimation").vw.getWidth()/2-views.get("lblanimationinfo").vw.getWidth()/2);
views.get("lblanimationinfo").vw.setHeight(views.get("pnlanimation").vw.getHeight());
views.get("pnlspielregeln").vw.setLeft((int) (0.15*width-views.get("pnlspielregeln").vw.getWidth()/2));
// This places the rules panel's centre, not its top, a spacing below the animation label, so that
// label must be positioned first.
views.get("pnlspielregeln").vw.setTop((int) (views.get("lblanimationinfo").vw.getTop()+views.get("lblanimationinfo").vw.getHeight()+Double.parseDouble(spacing)-views.get("pnlspielregeln").vw.getHeight()/2));
views.get("lblspielregeln").vw.setLeft((int) (views.get("pnlspielregeln").vw.getLeft()+views.get("pnlspielregeln").vw.getWidth()+5.0*scale));
// The label stretches from 5*scale right of the rules panel to the right edge of the animation panel.
views.get("lblspielregeln").vw.setWidth((int) (views.get("pnlanimation").vw.getLeft()+views.get("pnlanimation").vw.getWidth()-(views.get("pnlspielregeln").vw.getLeft()+views.get("pnlspielregeln").vw.getWidth()+5.0*scale)));
// The label is centred vertically on the rules panel and keeps its own height.
views.get("lblspielregeln").vw.setTop(views.get("pnlspielregeln").vw.getTop()+views.get("pnlspielregeln").vw.getHeight()/2-views.get("lblspielregeln").vw.getHeight()/2);
}
}
