/*
 * Opens main's toolbar menu with ☰ and follows its items: the help screen, the history and
 * impressum pages in main's customDialog, the info message box and the privacy dialog. menuOpen
 * writes the consent flag to the default preferences before launch, so the privacy tests can start
 * with the policy allowed or not. Its check for Settings proves that the menu is open.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CheckBox;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu from the toolbar, the dialogs and message boxes it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {
    /** The app launched (with the privacy policy allowed or not) and its menu opened with the toolbar's ☰. */
    private static AppHost menuOpen(boolean policyAllowed) throws Exception {
        AppHost host = new AppHost();
        // Written before launch, so the app starts with this consent value already stored.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("IsPrivacyPolicyAllowed", policyAllowed).commit();
        host.launch().tap("☰");
        assertTrue(host.texts().contains("Settings"));
        return host;
    }

    @Test
    public void menuItemReachesItsClickAndCloses() throws Exception {
        AppHost host = menuOpen(true);
        host.tap("Help");
        assertTrue(host.top() instanceof mhelp);
        host.back();
        assertTrue(host.top() instanceof main);
        // Back from help returns to main with the menu closed, because Settings is no longer
        // shown.
        assertFalse(host.texts().contains("Settings"));
    }

    @Test
    public void historyAndImpressumShowTheirPageAndCloseWithTheirButton() throws Exception {
        AppHost host = menuOpen(true);
        String[][] pages = {{"History", "history.html"}, {"Impressum", "impressum.html"}};
        for (String[] page : pages) {
            host.tap(page[0]);
            // The dialog's first view is the web view that shows the page.
            WebView wv = (WebView) main.mostCurrent.customDialog.getView(0).getObject();
            // The loaded data must equal the asset file's text exactly, so nothing is added around
            // it.
            assertEquals(File.GetText(File.getDirAssets(), page[1]), shadowOf(wv).getLastLoadDataWithBaseURL().data);
            host.tap("OK");
            assertFalse(main.mostCurrent.customDialog.isVisible());
            assertFalse(host.texts().contains("OK"));
            // Each item closes the menu, so it is opened again for the next page.
            host.tap("☰");
        }
    }

    @Test
    public void infoMessageBoxCloses() throws Exception {
        AppHost host = menuOpen(true);
        host.tap("Info");
        // The texts are joined so that part of a long message can be found; contains on the list
        // itself would need an exact match.
        assertTrue(String.join("\n", host.texts()).contains("A Google account is used only"));
        host.tap("OK");
        assertFalse(String.join("\n", host.texts()).contains("A Google account is used only"));
    }

    /** The privacy dialog shows the stored consent in a check box the user cannot change. */
    private static CheckBox privacyDialog(AppHost host, boolean consent) throws Exception {
        host.tap("Privacy policy");
        CheckBox cbx = (CheckBox) host.find("I agree to the privacy policy");
        assertEquals(consent, cbx.isChecked());
        assertFalse(cbx.isEnabled());
        return cbx;
    }

    @Test
    public void privacyPolicyUncheckedClosesTheApp() throws Exception {
        AppHost host = menuOpen(false);
        privacyDialog(host, false);
        host.tap("OK");
        assertNull(host.top());
        // With consent not given, OK closes the app and the flag stays false.
        assertFalse(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"));
    }

    @Test
    public void privacyPolicyCheckedGoesOnToConsentAndAds() throws Exception {
        AppHost host = menuOpen(true);
        Object banner = main.mostCurrent.adBanner.getObject();
        privacyDialog(host, true);
        host.tap("OK");
        assertTrue(host.top() instanceof main);
        // A new banner object shows that OK with consent ran the consent and ad setup again.
        assertNotSame(banner, main.mostCurrent.adBanner.getObject());
        assertTrue(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"));
    }
}
