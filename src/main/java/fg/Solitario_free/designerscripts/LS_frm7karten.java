/*
 * Lays out a card table of nine columns for the current screen size. It takes a card size from the
 * screen width, shrinks it when the estimated layout height would exceed the screen, then places
 * each named view in turn. Most positions are computed from views placed earlier, read back
 * through the map, so the order of the setters matters. Every coordinate passes through an int
 * cast, so later views inherit the truncation of earlier ones.
 */
package fg.Solitario_free.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_frm7karten {
	
    /**
     * Receives the available width and height and the density scale. scaleText1 becomes a divisor
     * for card size and scaleText2 a text-size multiplier; both are held as strings and parsed
     * where they are used.
     */
    public static void LS_general(BA ba, View rootPanel, LayoutValues _lv, Map _args, Map<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
        LayoutBuilder.setScaleRate(0.3d);
		String scaleText1 = "1";
String scaleText2 = "1";
// Screens taller than 480*scale get label text 1.5 times larger.
if( (1d*height > 480d*scale) ) {
 scaleText2 = "1.5";
};
LayoutBuilder.scaleAll((Map)(views));
double leftDouble01;
double topDouble01;
double heightDouble01;
heightDouble01 = ((1d*0.0812d)*height);
double widthDouble01;
widthDouble01 = ((1d*0.152d)*width);
// Estimates the vertical extent the layout needs: three card heights, the label, 60*scale of fixed
// gaps and 2% of the height. At width 800, height 400, scale 1 this gives 3*121.6 + 32.48 + 60 + 8
// = 465.28.
topDouble01 = ((3d*widthDouble01)+(heightDouble01)+(50d*scale)+(10d*scale)+((0.02d)*height));


		// shrink the cards when the layout is taller than the screen
		double wert = Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(topDouble01))-height));
if(wert>0d) {
 // The factor works out to topDouble01/height, since *100 and /100 cancel; for the example,
 // 465.28/400 ≈ 1.163. A layout that fits keeps the divisor at 1.
 scaleText1 = BA.NumberToString(Double.parseDouble(BA.NumberToString(topDouble01))*100d/(1d*height)/100d);
};
double kartenHeight;
// Card height starts from 15.2% of the width and card width from 9.5%, and both are divided by the
// same factor, so the height-to-width ratio stays 1.6.
kartenHeight = widthDouble01/Double.parseDouble(scaleText1);
double selectedCardWidth;
selectedCardWidth = ((1d*0.095d)*width);
double kartenWidth;
kartenWidth = selectedCardWidth/Double.parseDouble(scaleText1);
double paddingLeft;
// Spreads the width left after nine card columns and a 5*scale margin over nine gaps. At width
// 800, scale 1 and no shrink, (800 - 9*76 - 5)/9 ≈ 12.3.
paddingLeft = ((Double.parseDouble(BA.NumberToString(((((1d*width-1d*kartenWidth*9d))-(5d*scale))/9d))))*1d);
views.get("lblinfo").vw.setHeight((int)(((32d*scale))));
views.get("lblinfo").vw.setLeft((int)((0d)));
views.get("lblinfo").vw.setWidth((int)(((1d*(width-0d)))));
// The height is set first because the top reads it back, pinning the info bar to the bottom edge.
views.get("lblinfo").vw.setTop((int)(((1d*height-(1d*views.get("lblinfo").vw.getHeight())))));
// topDouble01 is reused here as the y coordinate of the top row, 10*scale.
topDouble01 = ((10d*scale));
leftDouble01 = ((1d*0.008d)*width);
views.get("lblspielkarten").vw.setLeft((int)((leftDouble01)));
views.get("lblspielkarten").vw.setWidth((int)((kartenWidth)));
views.get("lblspielkarten").vw.setHeight((int)((heightDouble01)));
views.get("lblspielkarten").vw.setTop((int)((topDouble01)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblspielkarten").vw).setTextSize((float)(((double)((LayoutBuilder.DesignerTextSizeMethod)views.get("lblspielkarten").vw).getTextSize()*Double.parseDouble(scaleText2))));
// In the top row the label counts as the first of the nine columns. Each following view starts one
// padding to the right of the previous view's right edge, as read back after its int cast.
views.get("pos01").vw.setTop((int)(((1d*(views.get("lblspielkarten").vw.getTop())))));
views.get("pos01").vw.setLeft((int)(((1*(views.get("lblspielkarten").vw.getLeft()+views.get("lblspielkarten").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos01").vw.setWidth((int)((kartenWidth)));
views.get("pos01").vw.setHeight((int)((kartenHeight)));
// pos02 takes exactly pos01's place, so the two overlap in one column.
views.get("pos02").vw.setTop((int)(((1d*(views.get("pos01").vw.getTop())))));
views.get("pos02").vw.setLeft((int)(((1d*(views.get("pos01").vw.getLeft())))));
views.get("pos02").vw.setWidth((int)((kartenWidth)));
views.get("pos02").vw.setHeight((int)((kartenHeight)));
views.get("pos03").vw.setTop((int)(((1d*topDouble01))));
views.get("pos03").vw.setLeft((int)(((1*(views.get("pos02").vw.getLeft()+views.get("pos02").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos03").vw.setWidth((int)((kartenWidth)));
views.get("pos03").vw.setHeight((int)((kartenHeight)));
views.get("pos04").vw.setTop((int)(((1d*(views.get("pos03").vw.getTop())))));
views.get("pos04").vw.setLeft((int)(((1*(views.get("pos03").vw.getLeft()+views.get("pos03").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos04").vw.setWidth((int)((kartenWidth)));
views.get("pos04").vw.setHeight((int)((kartenHeight)));
views.get("pos05").vw.setTop((int)(((1d*(views.get("pos03").vw.getTop())))));
views.get("pos05").vw.setLeft((int)(((1*(views.get("pos04").vw.getLeft()+views.get("pos04").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos05").vw.setWidth((int)((kartenWidth)));
views.get("pos05").vw.setHeight((int)((kartenHeight)));
views.get("pos06").vw.setTop((int)(((1d*(views.get("pos03").vw.getTop())))));
views.get("pos06").vw.setLeft((int)(((1*(views.get("pos05").vw.getLeft()+views.get("pos05").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos06").vw.setWidth((int)((kartenWidth)));
views.get("pos06").vw.setHeight((int)((kartenHeight)));
views.get("pos07").vw.setTop((int)(((1d*(views.get("pos03").vw.getTop())))));
views.get("pos07").vw.setLeft((int)(((1*(views.get("pos06").vw.getLeft()+views.get("pos06").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos07").vw.setWidth((int)((kartenWidth)));
views.get("pos07").vw.setHeight((int)((kartenHeight)));
views.get("pos08").vw.setTop((int)(((1d*(views.get("pos03").vw.getTop())))));
views.get("pos08").vw.setLeft((int)(((1*(views.get("pos07").vw.getLeft()+views.get("pos07").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos08").vw.setWidth((int)((kartenWidth)));
views.get("pos08").vw.setHeight((int)((kartenHeight)));
views.get("pos09").vw.setTop((int)(((1d*(views.get("pos03").vw.getTop())))));
views.get("pos09").vw.setLeft((int)(((1*(views.get("pos08").vw.getLeft()+views.get("pos08").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos09").vw.setWidth((int)((kartenWidth)));
views.get("pos09").vw.setHeight((int)((kartenHeight)));
// The bottom-left block starts with pos12, 2*scale above the info bar, so the info bar must
// already be placed.
views.get("pos12").vw.setLeft((int)(((1d*(views.get("lblspielkarten").vw.getLeft())))));
views.get("pos12").vw.setWidth((int)((kartenWidth)));
views.get("pos12").vw.setHeight((int)((kartenHeight)));
views.get("pos12").vw.setTop((int)((((1*views.get("lblinfo").vw.getTop()-(2d*scale))-views.get("pos12").vw.getHeight()))));
views.get("pos13").vw.setTop((int)(((1d*(views.get("pos12").vw.getTop())))));
views.get("pos13").vw.setLeft((int)(((1*(views.get("pos12").vw.getLeft()+views.get("pos12").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos13").vw.setWidth((int)((kartenWidth)));
views.get("pos13").vw.setHeight((int)((kartenHeight)));
// leftDouble01 is reused as a y coordinate: pos10 goes one card height plus 1% of the screen
// height above pos12.
leftDouble01 = ((1d*(views.get("pos12").vw.getTop())));
leftDouble01 = leftDouble01-kartenHeight-(0.01d)*height;
views.get("pos10").vw.setTop((int)(leftDouble01));
views.get("pos10").vw.setLeft((int)(((1d*(views.get("pos12").vw.getLeft())))));
views.get("pos10").vw.setWidth((int)((kartenWidth)));
views.get("pos10").vw.setHeight((int)((kartenHeight)));
views.get("pos11").vw.setTop((int)(((1d*(views.get("pos10").vw.getTop())))));
views.get("pos11").vw.setLeft((int)(((1*(views.get("pos10").vw.getLeft()+views.get("pos10").vw.getWidth())+Double.parseDouble(BA.NumberToString(paddingLeft))))));
views.get("pos11").vw.setWidth((int)((kartenWidth)));
views.get("pos11").vw.setHeight((int)((kartenHeight)));
// The buttons are squares 5*scale narrower than a card. Height is set before top because the top
// aligns pnlnewgame's bottom with pos13's bottom, and its right edge sits 5*scale from the screen
// edge.
views.get("pnlnewgame").vw.setWidth((int)(kartenWidth-5d*scale));
views.get("pnlnewgame").vw.setHeight((int)(kartenWidth-5d*scale));
views.get("pnlnewgame").vw.setTop((int)(((views.get("pos13").vw.getTop()+1*views.get("pos13").vw.getHeight()-views.get("pnlnewgame").vw.getHeight()))));
views.get("pnlnewgame").vw.setLeft((int)(((1d*(0+width-5d*scale))-(1d*views.get("pnlnewgame").vw.getWidth()))));
views.get("pnlback").vw.setWidth((int)(kartenWidth-5d*scale));
views.get("pnlback").vw.setHeight((int)(kartenWidth-5d*scale));
views.get("pnlback").vw.setTop((int)(((1d*(views.get("pnlnewgame").vw.getTop())))));
// pnlback goes to the left of pnlnewgame with a 5*scale gap, sharing its top.
views.get("pnlback").vw.setLeft((int)((1d*(views.get("pnlnewgame").vw.getLeft()))-5d*scale-(1d*views.get("pnlback").vw.getWidth())));
// Each label is set at 5*scale and sized to its panel's width and height minus 10*scale, so the
// panels must be sized first.
views.get("lblnewgame").vw.setLeft((int)((5d*scale)));
views.get("lblnewgame").vw.setWidth((int)((1d*(views.get("pnlnewgame").vw.getWidth()))-5d*scale-5d*scale));
views.get("lblnewgame").vw.setTop((int)((5d*scale)));
views.get("lblnewgame").vw.setHeight((int)((1d*(views.get("pnlnewgame").vw.getHeight()))-5d*scale-5d*scale));
views.get("lblback").vw.setLeft((int)((5d*scale)));
views.get("lblback").vw.setWidth((int)((1d*(views.get("pnlback").vw.getWidth()))-5d*scale-5d*scale));
views.get("lblback").vw.setTop((int)((5d*scale)));
views.get("lblback").vw.setHeight((int)((1d*(views.get("pnlback").vw.getHeight()))-5d*scale-5d*scale));
    
    }
}
