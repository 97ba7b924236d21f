/*
 * Positions and sizes the views of a card-game screen for the current screen size. First the
 * designer autoscale runs over all views. Then each named view is fetched from props by key and
 * given explicit left, top, width and height values computed from currentWidth, currentHeight and
 * density. One card width and one card height are derived from the screen width and reused for
 * every slot view. Many views anchor to the edges of views placed before them, so statement order
 * matters: moving an anchor below its dependents would make them read autoscaled values instead of
 * final ones.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the layout routine for this screen and no state; every value lives in locals of the
 * single static method.
 */
public class LS_frm4karten {

 /**
  * Works in pixels, writing dp amounts as n*density, and every (int) cast truncates the fraction.
  * Each key must be present in props, because get returns null for an absent key and reading .vw
  * from it throws. Besides the card slots, it pins lblinfo, 50dp tall, to the bottom edge at full
  * width. It places pnlnewgame 10dp under pos11 and pnlback at pos07's top, both at the 0.0219
  * left margin and both square at card width minus 5dp. It gives lblnewgame and lblback a 5dp left
  * and top and their panel's width and height minus 10dp.
  */
 public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues  oldLV, java.util.Map userData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int currentWidth,  int currentHeight, float density) throws Exception {
// Sets the rate that the scaleAll call further down applies, so it must run before that call to
// have any effect on the scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Holds the text-size multiplier as a string that Double.parseDouble turns back into a number
// where it is applied. Its only use is scaling the text of lblspielkarten.
String fontsize = "";
 // Treats the panel as large when its pixel width exceeds 480dp. Example: 1080 px at density 2.0
 // gives 1080 > 960, so 1.5; the same 1080 px at density 3.0 gives 1080 > 1440, which is false, so
 // 1. A width of exactly 480dp takes the else branch.
 if (1.0*currentWidth > 480.0 * density) { //Geräte mit größeren Panels, z.B. Tablets
  // Makes the lblspielkarten text half again as large on wide panels. That view's wrapper must
  // implement DesignerTextSizeMethod, or the cast that applies the size throws ClassCastException.
  fontsize = "1.5";
 } else {
  // A factor of 1 leaves the autoscaled text size as it is.
  fontsize = "1";
 }
 // Applies the autoscale to every view in props. All explicit setLeft, setTop, setWidth and
 // setHeight calls come after it, so they replace the scaled values. The lblspielkarten text
 // multiplier is applied on top of its already scaled size, so it compounds with the autoscale
 // rather than replacing it. Next, lbltitel is stretched across the full width starting at left 0.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
  ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lbltitel").vw).setLeft((int)(0));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lbltitel").vw).setWidth((int)((currentWidth) - (0)));


 BA.NumberToString(0.09380000000000001*currentHeight - ((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lbltitel").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lbltitel").vw).getHeight()) + 10.0*density));

  ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).setTop((int)(10.0 * density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).setLeft((int)(0.0219*currentWidth));
 // Card width is 0.1409*1.2 = 0.16908 of the screen width. It is kept as a string, parsed back at
 // each use and truncated by the int cast; at 1080 px wide it is about 182.6, so slots are 182 px
 // wide. lblspielkarten sits 10dp from the top at the 0.0219 left margin, with this width and a
 // height of 0.0812*width. pos01 goes 5dp under it, and pos02 sits exactly on pos01. pos03 shares
 // lblspielkarten's top, 0.03*width right of pos01. pos04 to pos06 each follow 0.025*width right
 // of the previous slot.
 final String bildbreiteS = BA.NumberToString(0.1409*currentWidth * 1.2);
  ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 // Card height is 0.2268*1.2 = 0.27216 of the screen width, about 293.9 px at 1080 wide. pos07 to
 // pos10 form a bottom row whose top is the screen height minus one card height minus 55dp, each
 // under the left edge of pos03 to pos06. pos11 sits 0.03*height below pos01. lblablage (a square
 // of 0.7 card width) is centred on pos11, and imgplayagain (a square of 0.125*width) on pos01.
 // The formula L+W+(L-(L+W)-w)/2 reduces to L+(W-w)/2; with L 23, W 182 and w 127 it gives 50.5,
 // which becomes 50.
 final String bildhoeheS = BA.NumberToString(0.2268*currentWidth * 1.2);
  ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).setHeight((int)(0.0812*currentWidth));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lblspielkarten").vw).setTextSize((float)(Double.parseDouble(fontsize) * ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lblspielkarten").vw).getTextSize()));
  ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).getHeight()) + 5.0 * density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).setLeft((int)(0.0219*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos02").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos02").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getLeft()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos02").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos02").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblspielkarten").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getWidth()) + 0.03*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).getWidth()) + 0.025*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).getWidth()) + 0.025*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos06").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos06").vw).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).getWidth()) + 0.025*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos06").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos06").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).setTop((int)(1.0*currentHeight-Double.parseDouble(bildhoeheS) - 55.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos03").vw).getLeft()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos08").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos08").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos04").vw).getLeft()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos08").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos08").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos09").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos09").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos05").vw).getLeft()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos09").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos09").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos10").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos10").vw).setLeft((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos06").vw).getLeft()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos10").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos10").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
  ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getHeight()) + 0.03*currentHeight));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).setLeft((int)(0.0219*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).setWidth((int)(Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).setHeight((int)(Double.parseDouble(bildhoeheS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblablage").vw).setWidth((int)(0.7*Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblablage").vw).setHeight((int)(0.7*Double.parseDouble(bildbreiteS)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblablage").vw).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getWidth()) + (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getLeft() - (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getWidth()) - ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblablage").vw).getWidth())/2.0));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblablage").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getHeight()) + (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getTop() - (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getHeight()) - ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblablage").vw).getHeight())/2.0));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("imgplayagain").vw).setWidth((int)(0.125*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("imgplayagain").vw).setHeight((int)(0.125*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("imgplayagain").vw).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getWidth()) + (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getLeft() - (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getLeft() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getWidth()) - ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("imgplayagain").vw).getWidth())/2.0));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("imgplayagain").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getHeight()) + (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getTop() - (((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos01").vw).getHeight()) - ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("imgplayagain").vw).getHeight())/2.0));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblinfo").vw).setHeight((int)(50.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblinfo").vw).setTop((int)((1.0*currentHeight) - ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblinfo").vw).getHeight()));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblinfo").vw).setLeft((int)(0));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblinfo").vw).setWidth((int)((currentWidth) - (0)));
  ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlnewgame").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getTop() + ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos11").vw).getHeight()) + 10.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlnewgame").vw).setLeft((int)(0.0219*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlnewgame").vw).setWidth((int)(Double.parseDouble(bildbreiteS) - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlnewgame").vw).setHeight((int)(Double.parseDouble(bildbreiteS) - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblnewgame").vw).setLeft((int)((5.0*density)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblnewgame").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlnewgame").vw).getWidth() - 5.0*density - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblnewgame").vw).setTop((int)(5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblnewgame").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlnewgame").vw).getHeight() - 5.0*density - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlback").vw).setWidth((int)(Double.parseDouble(bildbreiteS) - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlback").vw).setHeight((int)(Double.parseDouble(bildbreiteS) - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlback").vw).setTop((int)(((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("pos07").vw).getTop()));
 ((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlback").vw).setLeft((int)(0.0219*currentWidth));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblback").vw).setLeft((int)((5.0*density)));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblback").vw).setWidth((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlback").vw).getWidth() - 5.0*density - 5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblback").vw).setTop((int)(5.0*density));
 ((anywheresoftware.b4a.objects.ViewWrapper<android.widget.TextView>)props.get("lblback").vw).setHeight((int)(((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("pnlback").vw).getHeight() - 5.0*density - 5.0*density));
}
}
