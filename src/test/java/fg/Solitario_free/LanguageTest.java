/*
 * Starts the starter service under a chosen default locale and checks the clslanguage helper it
 * leaves in starter._languagehelper. startOn creates an AppHost, switches the locale, then creates
 * the service. restoreLocale puts the JVM default back after each test so that later tests do not
 * run in German or French.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

/** The language helper that the starter service creates, on a device in another language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Captured when the test instance is created, before the test changes the default.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static clslanguage startOn(Locale device) throws Exception {
        new AppHost();
        // Changed after the AppHost is built and before the service is created, so the service
        // sees the device language.
        Locale.setDefault(device);
        Robolectric.buildService(starter.class).create();
        return starter._languagehelper;
    }

    @Test
    public void translatesFromTheDeviceColumn() throws Exception {
        clslanguage l = startOn(Locale.GERMANY);
        assertEquals("de", l._getlanguage());
        assertEquals("de_DE", l._getcolumn());
        assertEquals("Mit 4 Karten spielen", l._translate("strMit4Karten"));
        // For strNone the helper returns this marked text instead of an empty result.
        assertEquals("strNone = Null-String", l._translate("strNone"));
        // selectcolumn takes the dashed form en-US, while getcolumn reports the column name with
        // an underscore.
        l._selectcolumn("en-US");
        assertEquals("Play with 4 cards", l._translate("strMit4Karten"));
        l._logalltexts();
        // logalltexts writes each text as index=text under the B4A log tag; entry 0 is looked for
        // here.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream()
                .anyMatch(e -> e.msg.equals("0=first start panel: welcome page (asset file name)")));
    }

    @Test
    public void aLanguageWithoutColumnFallsBackToEnglish() throws Exception {
        clslanguage l = startOn(Locale.FRANCE);
        assertEquals("fr", l._getlanguage());
        // There is no column for fr, so the language stays fr while the texts come from en_US.
        assertEquals("en_US", l._getcolumn());
        assertEquals("Play with 7 cards", l._translate("strMit7Karten"));
    }
}
