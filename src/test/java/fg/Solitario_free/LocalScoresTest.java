/*
 * Covers the local scores screen mlocalstatistik and its link to the StatistikServer. start
 * launches the app with the server's URL, or with none, in AppHost.serverUrl. The tests set main's
 * static counters, open the screen and read the counters back from its labels. Upload and download
 * are triggered by tapping the buttons, with the name answer queued in InputDialog.answers
 * beforehand, and the server's rows are read back with a raw SQL select.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import statistikserver.StatistikServer;

/** Local scores, upload, download and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LocalScoresTest {
    private static AppHost start(StatistikServer server) throws Exception {
        AppHost host = new AppHost();
        // Set before launch, because the app may already contact the server when it starts.
        host.serverUrl = server == null ? null : server.url();
        return host.launch();
    }

    private static void openLocalScores(AppHost host) throws Exception {
        main._mnuscorelocal_click();
        // The click only asks for the screen; settle runs it so that top() returns the new
        // activity.
        host.settle();
        assertSame(mlocalstatistik.class, host.top().getClass());
    }

    private static String label(AppHost host, String name) throws Exception {
        return ((TextView) host.find(name)).getText().toString();
    }

    /** The shown counters: games and games won of each game, and the points of the game with time. */
    private static String counters(AppHost host) throws Exception {
        StringBuilder sb = new StringBuilder();
        // The order matches the expected strings: 4K games, 4K won, 5K games, 5K won, 5K points,
        // 7K games, 7K won; each value is read from the label named lbl plus the key.
        for (String n : new String[] {"infospielegesamt4k", "infoendspiele4k", "infospielegesamt5k", "infoendspiele5k",
                "infopunktestand5", "infospielegesamt7k", "infoendspiele7k"})
            sb.append(sb.length() > 0 ? " " : "").append(label(host, "lbl" + n));
        return sb.toString();
    }

    /** The rows the server holds, as its JSON reply to a select. */
    private static String rows(StatistikServer server) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The server takes the SQL statement as the POST body and replies with the rows as a JSON
        // array; ordering by id keeps the reply comparable as one string.
        c.getOutputStream().write(("SELECT id,username,useraccount,nr_level_1,pt_level_1 FROM statistik ORDER BY id")
                .getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void showsTheCountersOfTheThreeGames() throws Exception {
        AppHost host = start(null);
        // Set after launch, so the screen has to show these values no matter what launch loaded.
        main._gamesplayed4k = 4; main._pointslevel1 = 1; main._gamesplayed5k = 5; main._gslevel2 = 2;
        main._pointslevel2 = 50; main._gamesplayed7k = 7; main._pointslevel3 = 3;
        openLocalScores(host);
        for (String key : new String[] {"strMit4Karten", "strMit4KartenTime", "strMit7Karten", "strGameCount", "strGameWinner",
                "strGamePoint", "strSaveOnline", "strDownload", "strResetStatistik"})
            assertTrue(key, host.texts().contains(starter._languagehelper._translate(key)));
        assertTrue(host.texts().contains("Points: Local"));
        // Traced: gamesplayed4k 4, pointslevel1 1, gamesplayed5k 5, gslevel2 2, pointslevel2 50,
        // gamesplayed7k 7, pointslevel3 3; so the won counts of 4K and 7K come from pointslevel1
        // and pointslevel3.
        assertEquals("4 1 5 2 50 7 3", counters(host));
        host.tap("\u2190");
        assertSame(main.class, host.top().getClass());
    }

    @Test
    public void resetSetsTheCountersToZeroAndSavesThem() throws Exception {
        AppHost host = start(null);
        main._gamesplayed4k = 4; main._pointslevel2 = 50; main._gamesplayed7k = 7;
        // Saving first makes config.ini hold non-zero values, so the file check after the reset
        // proves that a new write happened.
        main._saveconfig();
        openLocalScores(host);
        host.tap("btnResetStatistik");
        assertEquals("0 0 0 0 0 0 0", counters(host));
        // The 7K games counter was saved as 7 and now reads "0".
        assertEquals("0", File.ReadMap(File.getDirInternal(), "config.ini").Get("intSpieleGesamt7K"));
    }

    @Test
    public void uploadInsertsARowThenUpdatesTheSameRow() throws Exception {
        StatistikServer server = StatistikServer.start(0);
        try {
            AppHost host = start(server);
            main._gamesplayed4k = 5; main._pointslevel1 = 2;
            openLocalScores(host);
            // Queued before the tap, because the name dialog takes its answer from this list.
            InputDialog.answers.add("Anna");
            host.tap("btnSaveOnline");
            assertTrue(host.texts().contains("toast: Score uploaded"));
            // The first upload inserts the row with id 1; the account column is empty because no
            // one signed in.
            assertEquals("[{\"id\":1,\"username\":\"Anna\",\"useraccount\":\"\",\"nr_level_1\":5,\"pt_level_1\":2}]",
                    rows(server));
            assertEquals(1, main._user_id);
            // The id from the server is kept both in main and in config.ini, so the next upload
            // can target the same row.
            assertEquals("1", File.ReadMap(File.getDirInternal(), "config.ini").Get("user_id"));

            main._gamesplayed4k = 6;
            openLocalScores(host);
            InputDialog.answers.add("Anna B");
            host.tap("btnSaveOnline");
            // There is still one row with id 1: the second upload updated it with the new name and
            // count 6 instead of inserting another.
            assertEquals("[{\"id\":1,\"username\":\"Anna B\",\"useraccount\":\"\",\"nr_level_1\":6,\"pt_level_1\":2}]",
                    rows(server));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anEmptyNameGivesItsToastAndUploadsNothing() throws Exception {
        StatistikServer server = StatistikServer.start(0);
        try {
            AppHost host = start(server);
            openLocalScores(host);
            // A name made only of spaces is treated as empty.
            InputDialog.answers.add("  ");
            host.tap("btnSaveOnline");
            assertTrue(host.texts().contains("toast: Please enter a name"));
            // The empty JSON array shows that no row was written.
            assertEquals("[]", rows(server));
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadBringsTheRowIntoAFreshStart() throws Exception {
        StatistikServer server = StatistikServer.start(0);
        try {
            // In the empty table this row gets id 1; its values map to the counters as nr_level_1
            // 7, pt_level_1 3, nr_level_2 8, gs_level_2 2, pt_level_2 40, nr_level_3 9, pt_level_3
            // 1.
            server.execute("INSERT INTO statistik (appname,username,useraccount,datum,pt_level_1,nr_level_1,pt_level_2,"
                    + "nr_level_2,gs_level_2,pt_level_3,nr_level_3) VALUES ('','Bert','','2025-01-02',3,7,40,8,2,1,9)");
            AppHost host = start(server);
            openLocalScores(host);
            host.tap("btnDownload");
            assertSame(mlocalstatistik.class, host.top().getClass());
            assertTrue(host.texts().containsAll(java.util.List.of("Scores", "Scores downloaded")));
            assertEquals("7 3 8 2 40 9 1", counters(host));
            // The id of the downloaded row becomes the user id.
            assertEquals(1, main._user_id);
            host.tap("OK");

            // A second launch shows the same counters, so the download was stored and not only
            // displayed.
            host = start(server);
            openLocalScores(host);
            assertEquals("7 3 8 2 40 9 1", counters(host));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aKnownAccountWithoutConfigGetsItsScoresAtStart() throws Exception {
        StatistikServer server = StatistikServer.start(0);
        try {
            server.execute("INSERT INTO statistik (username,useraccount,datum,pt_level_1,nr_level_1) "
                    + "VALUES ('Anna','anna@example.org','2026-01-02',6,11)");
            AppHost host = new AppHost();
            host.serverUrl = server.url();
            // The account is written to the preferences before launch, and no config.ini exists
            // yet; in this state the app fetches the scores at start.
            host.app.getSharedPreferences("fg.Solitario_free_preferences", 0).edit()
                    .putString("UserAccount", "anna@example.org").commit();
            host.launch();
            assertEquals("6", File.ReadMap(File.getDirInternal(), "config.ini").Get("intEndSpiele4K"));
            // pt_level_1 6 ends up under intEndSpiele4K, and nr_level_1 11 ends up in
            // gamesplayed4k.
            assertEquals(11, main._gamesplayed4k);
            assertEquals("Anna", main._username);
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadWithoutARowSaysNoScore() throws Exception {
        StatistikServer server = StatistikServer.start(0);
        try {
            AppHost host = start(server);
            main._gamesplayed4k = 4;
            openLocalScores(host);
            host.tap("btnDownload");
            assertSame(mlocalstatistik.class, host.top().getClass());
            assertTrue(host.texts().contains("No scores found"));
            // The local 4 stays, so a download that finds no row leaves the counters untouched.
            assertEquals("4 0 0 0 0 0 0", counters(host));
        } finally {
            server.stop();
        }
    }

    @Test
    public void signInShowsTheAccountOnTheLocalScores() throws Exception {
        AppHost host = start(null);
        FirebaseAuthWrapper.signIn("anna@example.org");
        // settle delivers the sign-in to the app before the screen is opened.
        host.settle();
        openLocalScores(host);
        assertEquals("Account: anna@example.org", label(host, "lbluseraccount"));
        FirebaseAuthWrapper.signIn("bert@example.org");
        host.settle();
        // A second sign-in while the screen is open updates the label in place.
        assertEquals("Account: bert@example.org", label(host, "lbluseraccount"));
    }
}
