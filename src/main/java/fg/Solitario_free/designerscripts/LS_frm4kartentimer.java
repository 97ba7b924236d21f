/*
 * Lays out the views of one screen from the screen width w, height h and density factor scale,
 * fetching each view by name from props. After a global scale pass, a status panel's height is
 * split into three columns, each holding two stacked labels. Card-sized slots are then placed:
 * pos01 and pos02 share one spot, pos03 to pos06 form a top row, pos07 to pos10 form a bottom row
 * anchored to the screen bottom, and pos11 sits below pos01. Many statements read sizes and
 * positions written by earlier ones, so their order matters.
 */
package fg.Solitario_free.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frm4kartentimer {
 public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map additions, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30 /*double*/ );
String fontsize;
// Larger text on screens wider than 480dip
if (1.0 * w > 480.0 * scale) { 
fontsize = "1.5";}
else {
fontsize = "1";};
// scaleAll runs first, so every explicit position below overrides the scaled value, while
// pnlstatus, never repositioned here, keeps its scaled size for the reads that follow.
LayoutBuilder.scaleAll(props);
props.get("lblpunktinfo").vw.setTop((int) (((((double)0 + 0) + 0) + 0)));
// The upper label of each column takes the top half of pnlstatus's height.
props.get("lblpunktinfo").vw.setHeight((int) (((((double)(props.get("pnlstatus").vw.getHeight()) / (double)2) + 0) - 0) - 0));
props.get("lblpunktinfo").vw.setLeft((int) (((((double)0 + 0) + 0) + 0)));
// Columns split the width at 0.33w and 0.66w; with w = 1000 the widths are 330, 330 and 340, so
// the last column absorbs the rounding remainder.
props.get("lblpunktinfo").vw.setWidth((int) (0.33 * w - 0));
props.get("lblpunktestand").vw.setTop((int) (props.get("lblpunktinfo").vw.getTop()+props.get("lblpunktinfo").vw.getHeight()));
// The lower label fills from the upper label's bottom to pnlstatus's bottom: with pnlstatus at top
// 0 and height 100 it gets top 50 and height 50.
props.get("lblpunktestand").vw.setHeight((int) (((props.get("pnlstatus").vw.getTop()+props.get("pnlstatus").vw.getHeight())-(props.get("lblpunktinfo").vw.getTop()+props.get("lblpunktinfo").vw.getHeight()))));
props.get("lblpunktestand").vw.setLeft((int) (((((double)0 + 0) + 0) + 0)));
props.get("lblpunktestand").vw.setWidth((int) (0.33 * w - 0));
props.get("lblwettinfo").vw.setTop((int) (((((double)0 + 0) + 0) + 0)));
props.get("lblwettinfo").vw.setHeight((int) (((((double)(props.get("pnlstatus").vw.getHeight()) / (double)2) + 0) - 0) - 0));
props.get("lblwettinfo").vw.setLeft((int) (0.33 * w));
props.get("lblwettinfo").vw.setWidth((int) (0.66 * w - 0.33 * w));
props.get("lblwette").vw.setTop((int) (props.get("lblwettinfo").vw.getTop()+props.get("lblwettinfo").vw.getHeight()));
props.get("lblwette").vw.setHeight((int) (((props.get("pnlstatus").vw.getTop()+props.get("pnlstatus").vw.getHeight())-(props.get("lblwettinfo").vw.getTop()+props.get("lblwettinfo").vw.getHeight()))));
props.get("lblwette").vw.setLeft((int) (0.33 * w));
props.get("lblwette").vw.setWidth((int) (0.66 * w - 0.33 * w));
props.get("lblzeit").vw.setTop((int) (((((double)0 + 0) + 0) + 0)));
props.get("lblzeit").vw.setHeight((int) (((((double)(props.get("pnlstatus").vw.getHeight()) / (double)2) + 0) - 0) - 0));
props.get("lblzeit").vw.setLeft((int) (0.66 * w));
props.get("lblzeit").vw.setWidth((int) (1.0 * w - 0.66 * w));
props.get("lbltime").vw.setTop((int) (props.get("lblzeit").vw.getTop()+props.get("lblzeit").vw.getHeight()));
props.get("lbltime").vw.setHeight((int) (((props.get("pnlstatus").vw.getTop()+props.get("pnlstatus").vw.getHeight())-(props.get("lblzeit").vw.getTop()+props.get("lblzeit").vw.getHeight()))));
props.get("lbltime").vw.setLeft((int) (0.66 * w));
props.get("lbltime").vw.setWidth((int) (1.0 * w - 0.66 * w));
// Card height and width
String h1 = BA.NumberToString(0.2268 * w * 1.2);
String w1 = BA.NumberToString(0.1409 * w * 1.2);
props.get("lblspielkarten").vw.setLeft((int) (0.0219 * w));
props.get("lblspielkarten").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("lblspielkarten").vw.setHeight((int) (0.0812 * w));
// This header label sits 10dip below the status panel and is as wide as one card.
props.get("lblspielkarten").vw.setTop((int) (props.get("pnlstatus").vw.getTop()+props.get("pnlstatus").vw.getHeight()+10.0 * scale));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("lblspielkarten").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(props.get("lblspielkarten").vw)).getTextSize()*Double.parseDouble(fontsize)));
// pos01 starts 5dip below the header label; pos02 copies pos01's top and left, so the two slots
// overlap exactly.
props.get("pos01").vw.setTop((int) (props.get("lblspielkarten").vw.getTop()+props.get("lblspielkarten").vw.getHeight()+5.0 * scale));
props.get("pos01").vw.setLeft((int) (0.0219 * w));
props.get("pos01").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos01").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos02").vw.setTop((int) (props.get("pos01").vw.getTop()));
props.get("pos02").vw.setLeft((int) (props.get("pos01").vw.getLeft()));
props.get("pos02").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos02").vw.setHeight((int) (Double.parseDouble(h1)));
// The top row aligns with the header label's top, not pos01's, so it starts beside the label.
props.get("pos03").vw.setTop((int) (props.get("lblspielkarten").vw.getTop()));
props.get("pos03").vw.setLeft((int) (props.get("pos01").vw.getLeft()+props.get("pos01").vw.getWidth()+0.03 * w));
props.get("pos03").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos03").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos04").vw.setTop((int) (props.get("pos03").vw.getTop()));
props.get("pos04").vw.setLeft((int) (props.get("pos03").vw.getLeft()+props.get("pos03").vw.getWidth()+0.025 * w));
props.get("pos04").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos04").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos05").vw.setTop((int) (props.get("pos03").vw.getTop()));
props.get("pos05").vw.setLeft((int) (props.get("pos04").vw.getLeft()+props.get("pos04").vw.getWidth()+0.025 * w));
props.get("pos05").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos05").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos06").vw.setTop((int) (props.get("pos03").vw.getTop()));
props.get("pos06").vw.setLeft((int) (props.get("pos05").vw.getLeft()+props.get("pos05").vw.getWidth()+0.025 * w));
props.get("pos06").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos06").vw.setHeight((int) (Double.parseDouble(h1)));
// The bottom row is anchored to the screen bottom: one card height plus 55dip above h.
props.get("pos07").vw.setTop((int) (1.0 * h-Double.parseDouble(h1)-55.0 * scale));
props.get("pos07").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos07").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos07").vw.setLeft((int) (props.get("pos03").vw.getLeft()));
props.get("pos08").vw.setTop((int) (props.get("pos07").vw.getTop()));
// pos08 to pos10 copy the lefts of pos04 to pos06, so bottom-row columns line up with the top row.
props.get("pos08").vw.setLeft((int) (props.get("pos04").vw.getLeft()));
props.get("pos08").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos08").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos09").vw.setTop((int) (props.get("pos07").vw.getTop()));
props.get("pos09").vw.setLeft((int) (props.get("pos05").vw.getLeft()));
props.get("pos09").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos09").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("pos10").vw.setTop((int) (props.get("pos07").vw.getTop()));
props.get("pos10").vw.setLeft((int) (props.get("pos06").vw.getLeft()));
props.get("pos10").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos10").vw.setHeight((int) (Double.parseDouble(h1)));
// pos11 sits below pos01 with a gap of 3% of the screen height.
props.get("pos11").vw.setTop((int) (props.get("pos01").vw.getTop()+props.get("pos01").vw.getHeight()+0.03 * h));
props.get("pos11").vw.setLeft((int) (0.0219 * w));
props.get("pos11").vw.setWidth((int) (Double.parseDouble(w1)));
props.get("pos11").vw.setHeight((int) (Double.parseDouble(h1)));
props.get("lblablage").vw.setWidth((int) (Double.parseDouble(w1)*0.7));
props.get("lblablage").vw.setHeight((int) (Double.parseDouble(w1)*0.7));
// The expression reduces to pos11.left + (pos11.width - width) / 2, centering the square in pos11;
// with left 21, width 169 and size 118 it gives 46.5, truncated to 46.
props.get("lblablage").vw.setLeft((int) ((props.get("pos11").vw.getLeft()+props.get("pos11").vw.getWidth())+((props.get("pos11").vw.getLeft()-(props.get("pos11").vw.getLeft()+props.get("pos11").vw.getWidth())-props.get("lblablage").vw.getWidth())/(double)2)));
props.get("lblablage").vw.setTop((int) ((props.get("pos11").vw.getTop()+props.get("pos11").vw.getHeight())+((props.get("pos11").vw.getTop()-(props.get("pos11").vw.getTop()+props.get("pos11").vw.getHeight())-props.get("lblablage").vw.getHeight())/(double)2)));
props.get("imgplayagain").vw.setWidth((int) (0.125 * w));
props.get("imgplayagain").vw.setHeight((int) (0.125 * w));
// imgplayagain, a square of 0.125w, is centered on pos01 with the same expression.
props.get("imgplayagain").vw.setLeft((int) ((props.get("pos01").vw.getLeft()+props.get("pos01").vw.getWidth())+((props.get("pos01").vw.getLeft()-(props.get("pos01").vw.getLeft()+props.get("pos01").vw.getWidth())-props.get("imgplayagain").vw.getWidth())/(double)2)));
props.get("imgplayagain").vw.setTop((int) ((props.get("pos01").vw.getTop()+props.get("pos01").vw.getHeight())+((props.get("pos01").vw.getTop()-(props.get("pos01").vw.getTop()+props.get("pos01").vw.getHeight())-props.get("imgplayagain").vw.getHeight())/(double)2)));
// pnlnewgame is a square 5dip narrower than a card, placed 10dip below pos11 in the left column.
props.get("pnlnewgame").vw.setTop((int) (props.get("pos11").vw.getTop()+props.get("pos11").vw.getHeight()+10.0 * scale));
props.get("pnlnewgame").vw.setLeft((int) (0.0219 * w));
props.get("pnlnewgame").vw.setWidth((int) (Double.parseDouble(w1)-5.0 * scale));
props.get("pnlnewgame").vw.setHeight((int) ((Double.parseDouble(w1)-5.0 * scale)));
props.get("pnlback").vw.setWidth((int) (Double.parseDouble(w1)-5.0 * scale));
props.get("pnlback").vw.setHeight((int) (Double.parseDouble(w1)-5.0 * scale));
// pnlback uses the same square size and takes pos07's top, putting it in the left column of the
// bottom row.
props.get("pnlback").vw.setTop((int) (props.get("pos07").vw.getTop()));
props.get("pnlback").vw.setLeft((int) (0.0219 * w));
// Each inner label is inset 5dip on every side, measured from its panel's size set just above, so
// panels must be sized first.
props.get("lblnewgame").vw.setLeft((int) (5.0 * scale));
props.get("lblnewgame").vw.setWidth((int) (props.get("pnlnewgame").vw.getWidth()-5.0 * scale-5.0 * scale));
props.get("lblnewgame").vw.setTop((int) (5.0 * scale));
props.get("lblnewgame").vw.setHeight((int) (props.get("pnlnewgame").vw.getHeight()-5.0 * scale-5.0 * scale));
props.get("lblback").vw.setLeft((int) (5.0 * scale));
props.get("lblback").vw.setWidth((int) (props.get("pnlback").vw.getWidth()-5.0 * scale-5.0 * scale));
props.get("lblback").vw.setTop((int) (5.0 * scale));
props.get("lblback").vw.setHeight((int) (props.get("pnlback").vw.getHeight()-5.0 * scale-5.0 * scale));
return;
}
}
