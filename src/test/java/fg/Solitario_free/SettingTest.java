/*
 * Robolectric tests that drive the settings screen through AppHost. Each test launches the app and
 * opens settings through main._mnusetting_click. It then taps views by name or by shown text and
 * checks both the views and the values starter keeps in _preferences and _backgroundname. The
 * tests rely on a fresh launch having sound and animation off and table tisch_02.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings switches and the table background. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private static AppHost openSettings() throws Exception {
        AppHost host = new AppHost().launch();
        main._mnusetting_click();
        host.settle();
        // Fails early if the menu click opened anything other than msetting, so every test starts
        // from the settings screen.
        assertTrue(host.top() instanceof msetting);
        return host;
    }

    /** The colour the settings screen shows in its table picture. */
    private static int shownTable(AppHost host) throws Exception {
        ImageView img = (ImageView) host.find("imgbackground");
        // Only the pixel at 0,0 is compared, so the picture is taken to be one colour; a drawable
        // that is not a BitmapDrawable makes the cast throw.
        return ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static int mark(AppHost host, String panel) throws Exception {
        // The chosen table's panel is yellow 0xFFFFD600 and the others are grey 0xFF424242.
        return ((ColorDrawable) host.find(panel).getBackground()).getColor();
    }

    @Test
    public void switchIsStoredAndShownOnTheNextOpening() throws Exception {
        AppHost host = openSettings();
        assertTrue(host.texts().containsAll(java.util.List.of("Settings", "Sound", "Game rules")));
        assertFalse(((CheckBox) host.find("cbxsound")).isChecked());
        host.tap("cbxsound");
        // The tap alone stores true under cbxSound, before settings is left, while cbxAnimation
        // stays false.
        assertTrue(starter._preferences.GetBoolean("cbxSound"));
        assertFalse(starter._preferences.GetBoolean("cbxAnimation"));
        host.tap("\u2190");
        assertSame(main.class, host.top().getClass());
        // A new msetting must take the ticks from the stored values, not from the screen that was
        // left.
        main._mnusetting_click();
        host.settle();
        assertTrue(((CheckBox) host.find("cbxsound")).isChecked());
        assertFalse(((CheckBox) host.find("cbxanimation")).isChecked());
    }

    @Test
    public void chosenTableIsStoredAndShownInSettings() throws Exception {
        AppHost host = openSettings();
        assertEquals(0xFF1B6E2F, shownTable(host));
        host.tap("imgbackground");
        assertTrue(host.top() instanceof mbackground);
        host.tap("pnltable05");
        // Tapping moves the yellow mark from the previous choice, pnltable02, to pnltable05, and
        // pnltable02 turns grey.
        assertEquals(0xFFFFD600, mark(host, "pnltable05"));
        assertEquals(0xFF424242, mark(host, "pnltable02"));
        host.tap("OK");
        assertTrue(host.top() instanceof msetting);
        // Only OK stores the choice: tisch_05 lands in both the preference and starter, and the
        // picture turns 0xFF7A4A1E.
        assertEquals("tisch_05", starter._preferences.GetString("imgBackground"));
        assertEquals("tisch_05", starter._backgroundname);
        assertEquals(0xFF7A4A1E, shownTable(host));
    }

    @Test
    public void backLeavesTheTableAsItWas() throws Exception {
        AppHost host = openSettings();
        host.tap("imgbackground");
        assertEquals(0xFFFFD600, mark(host, "pnltable02"));
        host.tap("pnltable07");
        host.tap("Back");
        assertTrue(host.top() instanceof msetting);
        host.tap("imgbackground");
        host.tap("pnltable07");
        // Neither the Back button nor the system back stores pnltable07, so tisch_02 and its green
        // picture remain.
        host.back();
        assertTrue(host.top() instanceof msetting);
        assertEquals("tisch_02", starter._preferences.GetString("imgBackground"));
        assertEquals("tisch_02", starter._backgroundname);
        assertEquals(0xFF1B6E2F, shownTable(host));
    }
}
