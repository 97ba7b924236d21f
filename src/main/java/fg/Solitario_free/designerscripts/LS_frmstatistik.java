/*
 * Sizes and positions the views of a statistics screen from the screen's width, height and scale,
 * run once per layout pass. It stacks a toolbar and three panels from top to bottom, each with a
 * full-width heading label. Under each heading it builds rows of labels: a title on the left and a
 * value on the right. It then splits a button strip into three equal slots. Every position is read
 * back from a view placed earlier, so the statement order is the dependency order.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_frmstatistik {

/**
 * Only views, width, height and scale are read here. A missing key in views fails with a
 * NullPointerException on .vw, so every name used must exist in the loaded layout.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, Map prefix,
         Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views , 
         int width, int height, float scale) throws Exception {
// scaleAll runs before any explicit placement, so the sizes set below override its scaled values.
// Views never set here, such as pnlbuttons, keep their scaled size, and later reads of them see
// it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// toolbar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
// Screen size is tested first, so a large screen gets 64*scale in either orientation; otherwise
// portrait gets 56*scale and landscape 48*scale.
views.get("toolbar1").vw.setHeight((int)((64.0)*scale));
}else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) { 
views.get("toolbar1").vw.setHeight((int)((56.0)*scale));
}else {
views.get("toolbar1").vw.setHeight((int)((48.0)*scale));
};
// game variant panels stacked below the toolbar
views.get("pnlspielevar4k").vw.setTop((int)((views.get("toolbar1").vw.getTop())+(views.get("toolbar1").vw.getHeight())));
// The 4k panel takes 25% and the 5k panel 32% of the total height, not of the space left under the
// toolbar.
views.get("pnlspielevar4k").vw.setHeight((int)(0.25*height));
// The 1*scale term leaves a one-unit gap between stacked panels; the 7k panel below uses the same
// gap.
views.get("pnlspielevar5k").vw.setTop((int)(((views.get("pnlspielevar4k").vw.getTop())+(views.get("pnlspielevar4k").vw.getHeight()))+(1.0*(scale))));
views.get("pnlspielevar5k").vw.setHeight((int)(0.32*height));
views.get("pnlspielevar7k").vw.setTop((int)(((views.get("pnlspielevar5k").vw.getTop())+(views.get("pnlspielevar5k").vw.getHeight()))+(1.0*(scale))));
// The 7k panel stretches to the bottom edge. With height 1000, scale 2 and a toolbar of 112 at top
// 0: 4k spans 112–362, 5k spans 364–684, 7k starts at 686 with height 1000-686=314. On a short
// screen this value can go negative.
views.get("pnlspielevar7k").vw.setHeight((int)(1.0*height - (((views.get("pnlspielevar5k").vw.getTop())+(views.get("pnlspielevar5k").vw.getHeight()))+(1.0*(scale)))));
// The heading labels get a fixed height and full root width, but their tops are left as scaleAll
// placed them, and the rows below hang from those tops.
views.get("lblspielevar4k").vw.setHeight((int)((35.0)*scale));
views.get("lblspielevar4k").vw.setLeft((int)((0)));
views.get("lblspielevar4k").vw.setWidth((int)(1.0*width - 0.0));
views.get("lblspielevar5k").vw.setHeight((int)((35.0)*scale));
views.get("lblspielevar5k").vw.setLeft((int)((0)));
views.get("lblspielevar5k").vw.setWidth((int)(1.0*width - 0.0));
views.get("lblspielevar7k").vw.setHeight((int)((35.0)*scale));
views.get("lblspielevar7k").vw.setLeft((int)((0)));
views.get("lblspielevar7k").vw.setWidth((int)(1.0*width - 0.0));
// title labels in the left column
views.get("lbltitelspielegesamt4k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelspielegesamt4k").vw.setLeft((int)((5.0)*scale));
// Subtracting the 5*scale left inset puts the right edge at 48% of the width. With width 1080 and
// scale 3 that is left 15, width 503, so the edge is near 518.
views.get("lbltitelspielegesamt4k").vw.setWidth((int)(0.48*width - (5.0)*scale));
// The top is the bottom of the view above. That view must already be placed, or this row lands at
// its stale position.
views.get("lbltitelspielegesamt4k").vw.setTop((int)((views.get("lblspielevar4k").vw.getTop())+(views.get("lblspielevar4k").vw.getHeight())));
// This expression reduces to 30*scale again, because the anchor's top+height cancels. The row's
// bottom is therefore exactly 30*scale below the anchor's bottom.
views.get("lbltitelspielegesamt4k").vw.setHeight((int)(((views.get("lblspielevar4k").vw.getTop())+(views.get("lblspielevar4k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lblspielevar4k").vw.getTop())+(views.get("lblspielevar4k").vw.getHeight()))));
views.get("lbltitelendspiele4k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelendspiele4k").vw.setLeft((int)((5.0)*scale));
views.get("lbltitelendspiele4k").vw.setWidth((int)(0.48*width - (5.0)*scale));
// Each later title row hangs from the bottom of the title row before it. This gives a column of
// 30*scale rows under the heading.
views.get("lbltitelendspiele4k").vw.setTop((int)((views.get("lbltitelspielegesamt4k").vw.getTop())+(views.get("lbltitelspielegesamt4k").vw.getHeight())));
views.get("lbltitelendspiele4k").vw.setHeight((int)(((views.get("lbltitelspielegesamt4k").vw.getTop())+(views.get("lbltitelspielegesamt4k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelspielegesamt4k").vw.getTop())+(views.get("lbltitelspielegesamt4k").vw.getHeight()))));
views.get("lbltitelspielegesamt5k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelspielegesamt5k").vw.setLeft((int)((5.0)*scale));
views.get("lbltitelspielegesamt5k").vw.setWidth((int)(0.48*width - (5.0)*scale));
views.get("lbltitelspielegesamt5k").vw.setTop((int)((views.get("lblspielevar5k").vw.getTop())+(views.get("lblspielevar5k").vw.getHeight())));
views.get("lbltitelspielegesamt5k").vw.setHeight((int)(((views.get("lblspielevar5k").vw.getTop())+(views.get("lblspielevar5k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lblspielevar5k").vw.getTop())+(views.get("lblspielevar5k").vw.getHeight()))));
views.get("lbltitelendspiele5k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelendspiele5k").vw.setLeft((int)((5.0)*scale));
views.get("lbltitelendspiele5k").vw.setWidth((int)(0.48*width - (5.0)*scale));
views.get("lbltitelendspiele5k").vw.setTop((int)((views.get("lbltitelspielegesamt5k").vw.getTop())+(views.get("lbltitelspielegesamt5k").vw.getHeight())));
views.get("lbltitelendspiele5k").vw.setHeight((int)(((views.get("lbltitelspielegesamt5k").vw.getTop())+(views.get("lbltitelspielegesamt5k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelspielegesamt5k").vw.getTop())+(views.get("lbltitelspielegesamt5k").vw.getHeight()))));
views.get("lbltitelpunktestand5").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelpunktestand5").vw.setLeft((int)((5.0)*scale));
views.get("lbltitelpunktestand5").vw.setWidth((int)(0.48*width - (5.0)*scale));
// Only the 5k block has a third row; 4k and 7k stop after two.
views.get("lbltitelpunktestand5").vw.setTop((int)((views.get("lbltitelendspiele5k").vw.getTop())+(views.get("lbltitelendspiele5k").vw.getHeight())));
views.get("lbltitelpunktestand5").vw.setHeight((int)(((views.get("lbltitelendspiele5k").vw.getTop())+(views.get("lbltitelendspiele5k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelendspiele5k").vw.getTop())+(views.get("lbltitelendspiele5k").vw.getHeight()))));
views.get("lbltitelspielegesamt7k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelspielegesamt7k").vw.setLeft((int)((5.0)*scale));
views.get("lbltitelspielegesamt7k").vw.setWidth((int)(0.48*width - (5.0)*scale));
views.get("lbltitelspielegesamt7k").vw.setTop((int)((views.get("lblspielevar7k").vw.getTop())+(views.get("lblspielevar7k").vw.getHeight())));
views.get("lbltitelspielegesamt7k").vw.setHeight((int)(((views.get("lblspielevar7k").vw.getTop())+(views.get("lblspielevar7k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lblspielevar7k").vw.getTop())+(views.get("lblspielevar7k").vw.getHeight()))));
views.get("lbltitelendspiele7k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lbltitelendspiele7k").vw.setLeft((int)((5.0)*scale));
views.get("lbltitelendspiele7k").vw.setWidth((int)(0.48*width - (5.0)*scale));
views.get("lbltitelendspiele7k").vw.setTop((int)((views.get("lbltitelspielegesamt7k").vw.getTop())+(views.get("lbltitelspielegesamt7k").vw.getHeight())));
views.get("lbltitelendspiele7k").vw.setHeight((int)(((views.get("lbltitelspielegesamt7k").vw.getTop())+(views.get("lbltitelspielegesamt7k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelspielegesamt7k").vw.getTop())+(views.get("lbltitelspielegesamt7k").vw.getHeight()))));
// value labels in the right half
views.get("lblinfospielegesamt4k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
// Value labels fill from 50% to the full width, leaving a 2% gap after the title column. With
// width 1080 the left is 540 and the width is 540.
views.get("lblinfospielegesamt4k").vw.setLeft((int)(0.5*width));
views.get("lblinfospielegesamt4k").vw.setWidth((int)(1.0*width - 0.5*width));
// A first-row value label uses the same anchor as its title label, so both columns share the row
// top.
views.get("lblinfospielegesamt4k").vw.setTop((int)((views.get("lblspielevar4k").vw.getTop())+(views.get("lblspielevar4k").vw.getHeight())));
views.get("lblinfospielegesamt4k").vw.setHeight((int)(((views.get("lblspielevar4k").vw.getTop())+(views.get("lblspielevar4k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lblspielevar4k").vw.getTop())+(views.get("lblspielevar4k").vw.getHeight()))));
views.get("lblinfoendspiele4k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lblinfoendspiele4k").vw.setLeft((int)(0.5*width));
views.get("lblinfoendspiele4k").vw.setWidth((int)(1.0*width - 0.5*width));
// A later value row anchors to the title label of the row above, not to the value label above.
// Each row's height is the same 30*scale in both columns, so both columns stay aligned.
views.get("lblinfoendspiele4k").vw.setTop((int)((views.get("lbltitelspielegesamt4k").vw.getTop())+(views.get("lbltitelspielegesamt4k").vw.getHeight())));
views.get("lblinfoendspiele4k").vw.setHeight((int)(((views.get("lbltitelspielegesamt4k").vw.getTop())+(views.get("lbltitelspielegesamt4k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelspielegesamt4k").vw.getTop())+(views.get("lbltitelspielegesamt4k").vw.getHeight()))));
views.get("lblinfospielegesamt5k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lblinfospielegesamt5k").vw.setLeft((int)(0.5*width));
views.get("lblinfospielegesamt5k").vw.setWidth((int)(1.0*width - 0.5*width));
views.get("lblinfospielegesamt5k").vw.setTop((int)((views.get("lblspielevar5k").vw.getTop())+(views.get("lblspielevar5k").vw.getHeight())));
views.get("lblinfospielegesamt5k").vw.setHeight((int)(((views.get("lblspielevar5k").vw.getTop())+(views.get("lblspielevar5k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lblspielevar5k").vw.getTop())+(views.get("lblspielevar5k").vw.getHeight()))));
views.get("lblinfoendspiele5k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lblinfoendspiele5k").vw.setLeft((int)(0.5*width));
views.get("lblinfoendspiele5k").vw.setWidth((int)(1.0*width - 0.5*width));
views.get("lblinfoendspiele5k").vw.setTop((int)((views.get("lbltitelspielegesamt5k").vw.getTop())+(views.get("lbltitelspielegesamt5k").vw.getHeight())));
views.get("lblinfoendspiele5k").vw.setHeight((int)(((views.get("lbltitelspielegesamt5k").vw.getTop())+(views.get("lbltitelspielegesamt5k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelspielegesamt5k").vw.getTop())+(views.get("lbltitelspielegesamt5k").vw.getHeight()))));
views.get("lblinfopunktestand5").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lblinfopunktestand5").vw.setLeft((int)(0.5*width));
views.get("lblinfopunktestand5").vw.setWidth((int)(1.0*width - 0.5*width));
// The third 5k value row follows the title endspiele5k, matching lbltitelpunktestand5.
views.get("lblinfopunktestand5").vw.setTop((int)((views.get("lbltitelendspiele5k").vw.getTop())+(views.get("lbltitelendspiele5k").vw.getHeight())));
views.get("lblinfopunktestand5").vw.setHeight((int)(((views.get("lbltitelendspiele5k").vw.getTop())+(views.get("lbltitelendspiele5k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelendspiele5k").vw.getTop())+(views.get("lbltitelendspiele5k").vw.getHeight()))));
views.get("lblinfospielegesamt7k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lblinfospielegesamt7k").vw.setLeft((int)(0.5*width));
views.get("lblinfospielegesamt7k").vw.setWidth((int)(1.0*width - 0.5*width));
views.get("lblinfospielegesamt7k").vw.setTop((int)((views.get("lblspielevar7k").vw.getTop())+(views.get("lblspielevar7k").vw.getHeight())));
views.get("lblinfospielegesamt7k").vw.setHeight((int)(((views.get("lblspielevar7k").vw.getTop())+(views.get("lblspielevar7k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lblspielevar7k").vw.getTop())+(views.get("lblspielevar7k").vw.getHeight()))));
views.get("lblinfoendspiele7k").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((30.0)*scale))));
views.get("lblinfoendspiele7k").vw.setLeft((int)(0.5*width));
views.get("lblinfoendspiele7k").vw.setWidth((int)(1.0*width - 0.5*width));
views.get("lblinfoendspiele7k").vw.setTop((int)((views.get("lbltitelspielegesamt7k").vw.getTop())+(views.get("lbltitelspielegesamt7k").vw.getHeight())));
views.get("lblinfoendspiele7k").vw.setHeight((int)(((views.get("lbltitelspielegesamt7k").vw.getTop())+(views.get("lbltitelspielegesamt7k").vw.getHeight()))+ (Double.parseDouble(BA.NumberToString((30.0)*scale))) - ((views.get("lbltitelspielegesamt7k").vw.getTop())+(views.get("lbltitelspielegesamt7k").vw.getHeight()))));
// three buttons side by side inside pnlbuttons
views.get("btnsaveonline").vw.setLeft((int)((5.0)*scale));
// The first button spans from 5*scale to one third minus 5*scale. With strip width 900 and scale 2
// that is left 10, width 280.
views.get("btnsaveonline").vw.setWidth((int)((views.get("pnlbuttons").vw.getWidth())/3.0 - (5.0)*scale - (5.0)*scale));
views.get("btnsaveonline").vw.setTop((int)((0)));
views.get("btnsaveonline").vw.setHeight((int)((views.get("pnlbuttons").vw.getHeight()) - (0.0)));
// Each next button starts 5*scale after the previous right edge, which lands it exactly on the
// one-third boundary (300 in the example).
views.get("btndownload").vw.setLeft((int)(((views.get("btnsaveonline").vw.getLeft())+(views.get("btnsaveonline").vw.getWidth()))+(5.0)*scale));
// The width is chosen so the right edge sits at two thirds minus 5*scale. Example: 600-10-300 =
// 290, ending at 590.
views.get("btndownload").vw.setWidth((int)((views.get("pnlbuttons").vw.getWidth())/3.0 *2.0 - (5.0)*scale - (((views.get("btnsaveonline").vw.getLeft())+(views.get("btnsaveonline").vw.getWidth()))+(5.0)*scale)));
views.get("btndownload").vw.setTop((int)((0)));
views.get("btndownload").vw.setHeight((int)((views.get("pnlbuttons").vw.getHeight()) - (0.0)));
views.get("btnresetstatistik").vw.setLeft((int)(((views.get("btndownload").vw.getLeft())+(views.get("btndownload").vw.getWidth()))+(5.0)*scale));
// The last button ends 5*scale before the strip's right edge. Example: left 600, width 900-10-600
// = 280, ending at 880. The int casts can shift the slots by a pixel.
views.get("btnresetstatistik").vw.setWidth((int)((views.get("pnlbuttons").vw.getWidth()) - (5.0)*scale - (((views.get("btndownload").vw.getLeft())+(views.get("btndownload").vw.getWidth()))+(5.0)*scale)));
views.get("btnresetstatistik").vw.setTop((int)((0)));
views.get("btnresetstatistik").vw.setHeight((int)((views.get("pnlbuttons").vw.getHeight()) - (0.0)));
}
}
