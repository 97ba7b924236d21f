/*
 * Starts the starter service as Android would, through Robolectric's service controller (create,
 * then startCommand). It checks what the service sets up: the English column and a translation,
 * the privacy flag left false, table tisch_02 and the open.mp3 sound in the log. It also checks
 * that a later sign-in reaches both starter._useremail and the UserAccount preference.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The starter service, created and started as Android does. */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    @Test
    public void startsLanguageDefaultsSoundsBackgroundAndSignIn() throws Exception {
        // Constructed only for what its constructor sets up; this host is never launched.
        new AppHost();
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        assertEquals("en_US", starter._languagehelper._getcolumn());
        assertEquals("Play with 4 cards", starter._languagehelper._translate("strMit4Karten"));
        assertFalse(starter._preferences.GetBoolean("IsPrivacyPolicyAllowed"));
        assertEquals("tisch_02", starter._backgroundname);
        // The sound is checked only through a log line under the B4A tag that names open.mp3.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("open.mp3")));
        FirebaseAuthWrapper.signIn("anna@example.org");
        assertEquals("anna@example.org", starter._useremail);
        assertEquals("anna@example.org", starter._preferences.GetString("UserAccount"));
    }
}
