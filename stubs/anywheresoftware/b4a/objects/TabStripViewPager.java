// Stand-in for the B4A runtime's TabStripViewPager: a row of tab titles over pages, one page shown.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * Pages change only by tapping a tab here, while B4A's TabStripViewPager also swipes between them.
 */
public class TabStripViewPager extends ViewWrapper<LinearLayout> {
    private LinearLayout tabs;
    private BALayout pages;

    @Override
    protected LinearLayout newView(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        tabs = new LinearLayout(context);
        l.addView(tabs, new LinearLayout.LayoutParams(-1, Common.DipToCurrent(48)));
        pages = new BALayout(context);
        l.addView(pages, new LinearLayout.LayoutParams(-1, 0, 1));
        return l;
    }

    /** Adds a page with this tab title and loads the layout into it. */
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        final int index = tabs.getChildCount();
        BALayout page = new BALayout(getObject().getContext());
        int w = getWidth(), h = getHeight() - Common.DipToCurrent(48);
        pages.addView(page, new BALayout.LayoutParams(0, 0, w, h));
        TextView tab = new TextView(getObject().getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> setCurrentPage(index));
        tabs.addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
        LayoutLoader.load(ba, page, layout, w, h);
        show(index == 0 ? 0 : getCurrentPage());
    }

    public int getCurrentPage() {
        for (int i = 0; i < pages.getChildCount(); i++)
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE)
                return i;
        return 0;
    }

    public void setCurrentPage(int index) {
        show(index);
        ba.raiseEvent(getObject(), eventName + "_pageselected", index);
    }

    private void show(int index) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            ((TextView) tabs.getChildAt(i)).setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
