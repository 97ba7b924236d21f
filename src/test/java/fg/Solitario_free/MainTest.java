/*
 * Launches the app through AppHost and checks main's screen, the first-start pages of
 * clsfirststart, the consent and ad banner, and the counters in config.ini. allowedFirstStart
 * walks a fresh start through Next and Agree, so later tests begin with consent given. Several
 * tests launch a second AppHost to see what a restart reads back from the preferences and
 * config.ini.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.ConsentInformation;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The main screen, the first start, consent and ads, config.ini. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static AppHost allowedFirstStart() throws Exception {
        AppHost host = new AppHost().launch();
        // Next leads from the welcome page to the privacy page, where Agree stores the consent.
        host.tap("Next");
        host.tap("Agree");
        return host;
    }

    @Test
    public void mainScreenShowsFittedStartTextsInfoLineAndSavesConfig() throws Exception {
        AppHost host = new AppHost().launch();
        main m = main.mostCurrent;
        List<String> texts = host.texts();
        // The version line ends with a newline and a space, and these are part of the expected
        // text.
        assertTrue(texts.containsAll(List.of("Play with 4 cards", "4 cards with time", "Play with 7 cards", "Solitaire Version 1.0\n ")));
        // the largest size at which the line stays within 80% of the label's height
        TextView start4 = (TextView) m._lblstart4.getObject();
        // The limit is cut to whole pixels; for example, a height of 50 gives 40.
        int limit = (int) (0.8 * m._lblstart4.getHeight());
        assertTrue(new StringUtils().MeasureMultilineTextHeight(start4, "Play with 4 cards") <= limit);
        m._lblstart4.setTextSize(m._lblstart4.getTextSize() + 1);
        // One unit larger must exceed the limit, so the fitted size is the largest one that fits,
        // not just any size that fits.
        assertTrue(new StringUtils().MeasureMultilineTextHeight(start4, "Play with 4 cards") > limit);
        // Half the height rounds the panel's ends; the delta of 1 allows for rounding.
        assertEquals(m._pnlstart7.getHeight() / 2f,
                ((GradientDrawable) m._pnlstart7.getObject().getBackground()).getCornerRadius(), 1);
        assertTrue(m._imgbackground.getObject().getDrawable() != null);
        // no config.ini and no account: the counters are saved
        assertTrue(File.Exists(File.getDirInternal(), "config.ini"));
    }

    @Test
    public void firstStartShowsStartAndPrivacyTextsAndStoresTheConsent() throws Exception {
        AppHost host = new AppHost().launch();
        clsfirststart first = main.mostCurrent.firstStart;
        assertEquals(0xff1565c0, ((ColorDrawable) first._pnltoolbar.getObject().getBackground()).getColor());
        assertTrue(shadowOf(first._webview1.getObject()).getLastLoadDataWithBaseURL().data.contains("Welcome"));
        host.tap("Next");
        assertTrue(shadowOf(first._wbvprivacy.getObject()).getLastLoadDataWithBaseURL().data.contains("Privacy policy"));
        host.tap("Agree");
        assertTrue(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"));
        // After Agree, the first-start layer is removed from its parent.
        assertNull(first._pnlbase.getObject().getParent());
        new AppHost().launch();
        // On the next start, with consent stored, the first-start object is never initialized.
        assertFalse(main.mostCurrent.firstStart.IsInitialized());
    }

    @Test
    public void firstStartDeclinedClosesTheApp() throws Exception {
        AppHost host = new AppHost().launch();
        host.tap("Next");
        host.tap("Decline");
        // Decline finishes main, so no activity remains and the consent flag stays false.
        assertNull(host.top());
        assertFalse(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"));
    }

    @Test
    public void consentGivesTheBannerAtTheBottomAndAGameSetsUpTheInterstitial() throws Exception {
        AppHost host = allowedFirstStart();
        main m = main.mostCurrent;
        assertEquals("NOT_REQUIRED", ConsentInformation.getStatus());
        View banner = m.adBanner.getObject();
        View screen = m._activity.getObject();
        assertSame(screen, banner.getParent());
        // The banner's bottom equals the screen height, so it sits at the very bottom.
        assertEquals(screen.getHeight(), banner.getBottom());
        host.tap("pnlstart4");
        assertTrue(host.top() instanceof m4karten);
        assertTrue(m.adBanner.getObject() != banner);
        // Opening a game replaces main's banner object and detaches the old banner from the
        // screen.
        assertNull(banner.getParent());
    }

    @Test
    public void configSavedOnCloseKeepsEachCounterAtTheNextStart() throws Exception {
        AppHost host = allowedFirstStart();
        host.tap("pnlstart4");
        host.back();
        // the points a game gives, each kept under its own key
        main._pointslevel1 = 11;
        main._gslevel2 = 22;
        main._pointslevel3 = 33;
        // This back closes main after the points were set, so the values read at the next start
        // must come from the save made on close.
        host.back();
        new AppHost().launch();
        // The 1 comes from the single 4-card game played above.
        assertEquals(1, main._gamesplayed4k);
        assertEquals(11, main._pointslevel1);
        assertEquals(22, main._gslevel2);
        assertEquals(33, main._pointslevel3);
    }
}
