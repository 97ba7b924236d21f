/*
 * Lays out a screen of eight equal panels arranged in two columns and four rows, each with an
 * image inside it, followed by two button-like panels below the grid. All positions are fractions
 * of the screen width and height or multiples of Scale. Each row is placed from the bottom edge of
 * the row above it. The two panels below the grid are placed from the last row. Because later
 * views read the size and position of earlier ones, the statements must run in the order written.
 */
package fg.Solitario_free.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmbackground{

/**
 * Runs in a single pass over the views map, looking each view up by its key. A missing key would
 * make get return null and the following call throw. Width and height are the screen size in
 * pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map glob,
 Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
// scaleAll runs first, so any size or position not overwritten below, such as the height and width
// of pnlback, keeps its scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
 String str_tmp1,str_tmp2,str_tmp3 ;
 // Every table panel is 34% of the width and 16% of the height. For a 1000 x 2000 screen this
 // gives 340 x 320. The values are kept as text and parsed back each time they are used.
 str_tmp1=BA.NumberToString((double)(width) * 0.34d);
 str_tmp2=BA.NumberToString((double)(height) * 0.16d);

views.get("pnltable01").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable01").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
// Centres the first column on the 25% line. The width is read back after it is set, so setWidth
// must come before this line. With width 340 the left is 250 - 170 = 80. getWidth()/2 is integer
// division, so an odd width loses half a pixel.
views.get("pnltable01").vw.setLeft((int)(((double)(width) * 0.25d) -(double)(views.get("pnltable01").vw.getWidth()/2)));
str_tmp3=BA.NumberToString((double)(height) * 0.10d);
// The first row is centred on 10% of the height. For height 2000 with panel height 320, the top is
// 200 - 160 = 40.
views.get("pnltable01").vw.setTop((int)(Double.parseDouble(str_tmp3) -(double)(views.get("pnltable01").vw.getHeight()/2)));

views.get("pnltable02").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable02").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
// The second column is centred on the 75% line. For width 1000 the left is 750 - 170 = 580.
views.get("pnltable02").vw.setLeft((int)(((double)(width) * 0.75d) -(double)(views.get("pnltable02").vw.getWidth()/2)));
views.get("pnltable02").vw.setTop((int)(Double.parseDouble(str_tmp3) -(double)(views.get("pnltable02").vw.getHeight()/2)));

views.get("pnltable03").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable03").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
views.get("pnltable03").vw.setLeft((int)(((double)(width) * 0.25d) -(double)(views.get("pnltable03").vw.getWidth()/2)));
// Each later row puts its centre 10% of the height below the bottom edge of the row above. The gap
// between rows is therefore 10% of the height minus half a panel height. Example: the bottom of
// row one is 40 + 320 = 360, so the top here is 360 + 200 - 160 = 400, leaving a 40 pixel gap.
views.get("pnltable03").vw.setTop((int)((double)(views.get("pnltable01").vw.getTop() + views.get("pnltable01").vw.getHeight()) +Double.parseDouble(str_tmp3) -(double)(views.get("pnltable03").vw.getHeight()/2)));

views.get("pnltable04").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable04").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
views.get("pnltable04").vw.setLeft((int)(((double)(width) * 0.75d) -(double)(views.get("pnltable04").vw.getWidth()/2)));
views.get("pnltable04").vw.setTop((int)((double)(views.get("pnltable01").vw.getTop() + views.get("pnltable01").vw.getHeight()) +Double.parseDouble(str_tmp3) -(double)(views.get("pnltable04").vw.getHeight()/2)));

views.get("pnltable05").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable05").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
views.get("pnltable05").vw.setLeft((int)(((double)(width) * 0.25d) -(double)(views.get("pnltable05").vw.getWidth()/2)));
// This depends on pnltable03 having been placed above. The rows continue at tops 760 and then 1120
// in the 1000 x 2000 example.
views.get("pnltable05").vw.setTop((int)((double)(views.get("pnltable03").vw.getTop() + views.get("pnltable03").vw.getHeight()) +Double.parseDouble(str_tmp3) -(double)(views.get("pnltable05").vw.getHeight()/2)));

views.get("pnltable06").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable06").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
views.get("pnltable06").vw.setLeft((int)(((double)(width) * 0.75d) -(double)(views.get("pnltable06").vw.getWidth()/2)));
views.get("pnltable06").vw.setTop((int)((double)(views.get("pnltable03").vw.getTop() + views.get("pnltable03").vw.getHeight()) +Double.parseDouble(str_tmp3) -(double)(views.get("pnltable06").vw.getHeight()/2)));

views.get("pnltable07").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable07").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
views.get("pnltable07").vw.setLeft((int)(((double)(width) * 0.25d) -(double)(views.get("pnltable07").vw.getWidth()/2)));
// The last row ends at 1120 + 320 = 1440 in the example. pnlok and pnlback are positioned from
// that edge.
views.get("pnltable07").vw.setTop((int)((double)(views.get("pnltable05").vw.getTop() + views.get("pnltable05").vw.getHeight()) +Double.parseDouble(str_tmp3) -(double)(views.get("pnltable07").vw.getHeight()/2)));

views.get("pnltable08").vw.setWidth((int)(Double.parseDouble(str_tmp1)));
views.get("pnltable08").vw.setHeight((int)(Double.parseDouble(str_tmp2)));
views.get("pnltable08").vw.setLeft((int)(((double)(width) * 0.75d) -(double)(views.get("pnltable08").vw.getWidth()/2)));
views.get("pnltable08").vw.setTop((int)((double)(views.get("pnltable05").vw.getTop() + views.get("pnltable05").vw.getHeight()) +Double.parseDouble(str_tmp3) -(double)(views.get("pnltable08").vw.getHeight()/2)));

// Each image is the panel size minus 10*Scale in both directions. With Scale 2 and a 340 x 320
// panel, the image is 320 x 300.
views.get("imgtable01").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable01").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
// The left and top offsets are relative to the image's parent. At 5*Scale they leave equal 5*Scale
// margins on all sides inside a parent of the panel's size.
views.get("imgtable01").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable01").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable02").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable02").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable02").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable02").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable03").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable03").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable03").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable03").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable04").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable04").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable04").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable04").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable05").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable05").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable05").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable05").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable06").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable06").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable06").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable06").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable07").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable07").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable07").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable07").vw.setTop((int)((double)(Scale) * 5d));

views.get("imgtable08").vw.setWidth((int)(Double.parseDouble(str_tmp1) -(double)(Scale) * 10d));
views.get("imgtable08").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("imgtable08").vw.setLeft((int)((double)(Scale) * 5d));
views.get("imgtable08").vw.setTop((int)((double)(Scale) * 5d));

// pnlok is square. Both sides come from the panel height (16% of the screen height) minus
// 10*Scale, so with height 2000 and Scale 2 the side is 320 - 20 = 300.
views.get("pnlok").vw.setWidth((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
views.get("pnlok").vw.setHeight((int)(Double.parseDouble(str_tmp2) -(double)(Scale) * 10d));
// pnlok is centred horizontally. In the example its left is 500 - 150 = 350.
views.get("pnlok").vw.setLeft((int)(((double)(width) * 0.5d) -(double)(views.get("pnlok").vw.getWidth()/2)));
// The top of pnlok sits directly on the bottom edge of pnltable08, with no gap, at 1440 in the
// example.
views.get("pnlok").vw.setTop((int)(views.get("pnltable08").vw.getTop() + views.get("pnltable08").vw.getHeight()));

// The label is inset 10*Scale on each side of its panel. With pnlok at 300 and Scale 2, lblok is
// 260 wide at left 20.
views.get("lblok").vw.setLeft((int)((double)(Scale) * 10d));
views.get("lblok").vw.setWidth((int)(views.get("pnlok").vw.getWidth() -(double)(Scale) * 10d -(double)(Scale) * 10d));
views.get("lblok").vw.setTop((int)((double)(Scale) * 10d));
views.get("lblok").vw.setHeight((int)(views.get("pnlok").vw.getHeight() -(double)(Scale) * 10d -(double)(Scale) * 10d));

// The bottom of pnlback is aligned with the bottom of pnlok by subtracting pnlback's own height.
// That height is not set in this method, so it is the scaled layout value.
views.get("pnlback").vw.setTop((int)(views.get("pnlok").vw.getTop() + views.get("pnlok").vw.getHeight() -views.get("pnlback").vw.getHeight()));
// pnlback takes the left edge of the left column, through pnltable07.
views.get("pnlback").vw.setLeft((int)(views.get("pnltable07").vw.getLeft()));

// lblback uses the same 10*Scale inset as lblok, but measured against pnlback's unchanged size.
views.get("lblback").vw.setLeft((int)((double)(Scale) * 10d));
views.get("lblback").vw.setWidth((int)(views.get("pnlback").vw.getWidth() -(double)(Scale) * 10d -(double)(Scale) * 10d));
views.get("lblback").vw.setTop((int)((double)(Scale) * 10d));
views.get("lblback").vw.setHeight((int)(views.get("pnlback").vw.getHeight() -(double)(Scale) * 10d -(double)(Scale) * 10d));


}

}
