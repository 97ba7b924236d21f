/*
 * Calls the static helpers of mbbl and fsallg directly on a launched main screen, passing main's
 * activity BA the way their callers do. launch keeps that BA in the field ba, and add uses it to
 * initialize each wrapper before placing it in a parent, so every test has to launch first. shown
 * and drawn read check box images and bitmaps back, so the drawing results can be compared pixel
 * by pixel.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.CheckBox;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

/** The helper modules mbbl and fsallg, called on the main screen as their callers call them. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Set by launch; add and several helper calls use it, so it stays null until a test launches.
     */
    private BA ba;

    private BA launch() throws Exception {
        new AppHost().launch();
        return ba = main.mostCurrent.activityBA;
    }

    private <T extends ViewWrapper<?>> T add(T w, ViewGroup parent, int width, int height) {
        w.Initialize(ba, "");
        // The layout params place the view at left 0 and top 0 with the given size in pixels, so
        // later measurements see exact widths and heights.
        parent.addView(w.getObject(), new BALayout.LayoutParams(0, 0, width, height));
        return w;
    }

    private static Bitmap shown(CheckBox cb, boolean checked) {
        cb.setChecked(checked);
        // getCurrent returns the drawable for the present checked state, so calling this with
        // false and then true gives the two images of the state list.
        return ((BitmapDrawable) cb.getButtonDrawable().getCurrent()).getBitmap();
    }

    /**
     * Returns true at the first pixel that is not 0, meaning fully transparent; a bitmap with no
     * such pixel gives false.
     */
    private static boolean drawn(Bitmap b) {
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) != 0)
                    return true;
        return false;
    }

    @Test
    public void mbblHelpersGiveTheirResults() throws Exception {
        launch();
        PanelWrapper pnl = add(new PanelWrapper(), main.mostCurrent._activity.getObject(), 100, 100);
        mbbl.setCircularBackground(ba, pnl, 0xFF2060C0);
        // The panel is 100 by 100 pixels, so a circle needs a corner radius of half that, 50.
        assertEquals(50f, ((GradientDrawable) pnl.getObject().getBackground()).getCornerRadius(), 0);
        assertEquals(Common.DipToCurrent(5), pnl.getObject().getElevation(), 0);
        // Robolectric starts with a font scale of 1, so the helper returns 1 here.
        assertEquals(1f, mbbl.getUserFontScale(ba), 0);
        assertEquals(Common.DipToCurrent(50), mbbl.getScreenRowHeight(ba));
        assertEquals(Common.DipToCurrent(50), mbbl._getadviewheight_old(ba));

        AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(am).addAccount(new Account("anna@gmail.com", "com.google"));
        shadowOf(am).addAccount(new Account("ben@example.org", "com.google"));
        // Two accounts of the Google type are present, and the helper returns the one that was
        // added first.
        assertEquals("anna@gmail.com", mbbl.getGoogleAccountName(ba));

        CompoundButtonWrapper.CheckBoxWrapper cb = add(new CompoundButtonWrapper.CheckBoxWrapper(), pnl.getObject(), 50, 50);
        mbbl.setCheckBoxImages(ba, cb, "tisch_01.jpg", "tisch_02.jpg", 32);
        // The checked and unchecked bitmaps differ, so the two image files were set as separate
        // states.
        assertFalse(shown(cb.getObject(), false).sameAs(shown(cb.getObject(), true)));
        mbbl.setToggleIcons(ba, new ConcreteViewWrapper() {{ setObject(cb.getObject()); }}, "\u2610", "\u2611", 20, 0xFF000000);
        assertFalse(shown(cb.getObject(), false).sameAs(shown(cb.getObject(), true)));
        // drawn proves that the glyph was actually painted into the bitmap and not left
        // transparent.
        assertTrue(drawn(((BitmapDrawable) mbbl.createIconDrawable(ba, "\u2713", true, 24, 0xFFFF0000).getObject()).getBitmap()));

        LabelWrapper lbl = add(new LabelWrapper(), pnl.getObject(), 100, 40);
        mbbl._fitlabeltextsize(ba, lbl, "Solitaire", 0.8f);
        int h = new StringUtils().MeasureMultilineTextHeight(lbl.getObject(), "Solitaire");
        // The label is 40 pixels high and the factor is 0.8, so the fitted text may measure at
        // most 32; more than 24 shows the size was not shrunk far below that bound.
        assertTrue(h + " of 40", h <= 32 && h > 24);
        // A label of zero height is passed only to show that the call completes; its result is not
        // checked.
        mbbl._fitlabeltextsize(ba, add(new LabelWrapper(), pnl.getObject(), 100, 0), "Solitaire", 0.8f);
        mbbl.bringViewToFront(ba, new ConcreteViewWrapper() {{ setObject(cb.getObject()); }});
        // Bringing the view to front makes it the last child of the panel, which is the top of the
        // drawing order.
        assertEquals(cb.getObject(), pnl.GetView(pnl.getNumberOfViews() - 1).getObject());
    }

    @Test
    public void datesConvertFromGoodInputAndKeepShortInput() throws Exception {
        BA ba = launch();
        // The SQLite form yyyy-MM-dd HH:mm:ss is turned into dd.MM.yyyy.
        assertEquals("15.03.2024", mbbl._convertsqlitedatetosysdate(ba, "2024-03-15 18:30:00"));
        assertEquals("2024-3", mbbl._convertsqlitedatetosysdate(ba, "2024-3"));
        // A string too short for the date parts is returned unchanged, and the
        // StringIndexOutOfBoundsException it caused is kept as the last exception.
        assertTrue(Common.LastException(ba) instanceof StringIndexOutOfBoundsException);
        // GregorianCalendar counts months from 0, so 2 is March; the result has the form
        // yyyy-MM-dd.
        assertEquals("2024-03-15", mbbl._formatdate(ba, new GregorianCalendar(2024, 2, 15).getTimeInMillis()));
    }

    @Test
    public void anUnknownOrEmptyBackgroundFallsBackToTheSecondTable() throws Exception {
        BA ba = launch();
        assertEquals("tisch_05", mbbl.selectBackgroundImage(ba, "tisch_05"));
        // A known table name is returned as it is; an unknown one is replaced by tisch_02, and
        // that choice is also stored in the preferences.
        assertEquals("tisch_02", mbbl.selectBackgroundImage(ba, "tisch_09"));
        assertEquals("tisch_02", starter._preferences.GetString("imgBackground"));
        mbbl.selectBackgroundImage(ba, "tisch_05");
        // Although tisch_05 was selected again just before, an empty name still gives tisch_02, so
        // the fallback is fixed and does not reuse the stored choice.
        assertEquals("tisch_02", mbbl.selectBackgroundImage(ba, ""));
    }

    @Test
    public void fontsUndoTheUsersFontScale() throws Exception {
        // Set before launch so that the activity starts with the enlarged user font scale.
        RuntimeEnvironment.setFontScale(1.3f);
        launch();
        PanelWrapper pnl = add(new PanelWrapper(), main.mostCurrent._activity.getObject(), 100, 100);
        LabelWrapper lbl = add(new LabelWrapper(), pnl.getObject(), 100, 40);
        lbl.setTextSize(20);
        mbbl.scalePanelFonts(ba, pnl);
        // The result is rounded: 20 / 1.3 ≈ 15.4 gives 15.
        assertEquals(15, lbl.getTextSize(), 0.01);
        mbbl.scaleActivityFonts(ba, main.mostCurrent._activity);
        // The activity pass scales the same label a second time: 15 / 1.3 ≈ 11.5 rounds to 12, so
        // calling both helpers divides twice.
        assertEquals(12, lbl.getTextSize(), 0.01);
    }

    @Test
    public void fsallgColoursAndLabelHeight() throws Exception {
        BA ba = launch();
        // Split into alpha, red, green and blue, 0x80FF4020 gives 128, 255, 64 and 32.
        assertArrayEquals(new int[]{128, 255, 64, 32}, fsallg._splitargb(ba, 0x80FF4020));
        assertEquals(0x80FF4020, fsallg._toargbwithalpha(ba, 0x80FF4020, true));
        // With true the alpha is kept; with false the alpha becomes 0x50 while red, green and blue
        // stay the same.
        assertEquals(0x50FF4020, fsallg._toargbwithalpha(ba, 0x80FF4020, false));
        LabelWrapper lbl = add(new LabelWrapper(), main.mostCurrent._activity.getObject(), 100, 20);
        assertTrue(fsallg._measurelabelheight(ba, lbl, "1\n2\n3\n4") > 60);
        // Four lines need more than three 20-pixel rows, while a single line returns the label's
        // own height of 20.
        assertEquals(20, fsallg._measurelabelheight(ba, lbl, "1"));
    }
}
