/*
 * Opens the online scores screen monlinestatistik against a StatistikServer that is started before
 * each test and stopped after it. insert writes rows with dates counted back from today. rows,
 * colours and rowViews read the three tab scroll panels back as strings and as name-cell colours,
 * so the tables can be compared as plain lists. The last test stops the server first and checks
 * the messages for failed requests from both the online and the local screens.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import statistikserver.StatistikServer;

/** Online scores, from main's menu through the statistics server's stand-in; the failed probes. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatistikTest {
    /**
     * Text colours of the name cell: OWN marks the row of main._user_id, and OTHER marks every
     * other row.
     */
    private static final int OWN = 0xff1e90ff, OTHER = 0xff000000;
    private StatistikServer server;
    private AppHost host;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick a free port; url() reports the address it actually uses.
        server = StatistikServer.start(0);
        host = new AppHost();
        host.serverUrl = server.url();
        host.launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsLastYearsRowsInTheirTabsBestFirstOwnRowMarked() throws Exception {
        int anna = insert("Anna", 10, 30, 4, 0, 0, 7, 9);
        insert("Ben", 200, 50, 6, -5, 2, 0, 0);
        insert("Carl", 3, 0, 0, 12, 3, 0, 0);
        // The arguments are days ago, then points and games for levels 1, 2 and 3; the last row is
        // 400 days old and appears in no tab.
        insert("Old", 400, 99, 9, 99, 9, 99, 9);
        main._user_id = anna;
        host.tap("☰");
        host.tap("Points: Online");
        assertEquals(monlinestatistik.class, host.top().getClass());
        assertFalse(host.texts().contains("Please wait ..."));
        monlinestatistik m = monlinestatistik.mostCurrent;
        assertTrue(m._lblstatusbar.getText().startsWith("Solitaire Version "));
        // The ad view sits 50 dip above the bottom of the screen.
        assertEquals(m._activity.getHeight() - Common.DipToCurrent(50), m._adview.getTop());
        List<String> tab1 = rows(1), tab2 = rows(2), tab3 = rows(3);
        // Tab 1 ranks 50 points above 30; the row with 0 games on this level is left out, so rank
        // 3 is already a placeholder with --, --.--.---- and zeros.
        assertEquals(Arrays.asList("1|Ben|" + date(200) + "|6|50", "2|Anna|" + date(10) + "|4|30",
                "3|--|--.--.----|0|0"), tab1.subList(0, 3));
        // Tab 2 ranks 12 above -5, so negative points are kept and ranked.
        assertEquals(Arrays.asList("1|Carl|" + date(3) + "|3|12", "2|Ben|" + date(200) + "|2|-5",
                "3|--|--.--.----|0|0"), tab2.subList(0, 3));
        assertEquals(Arrays.asList("1|Anna|" + date(10) + "|9|7", "2|--|--.--.----|0|0"), tab3.subList(0, 2));
        // Every tab is padded to 100 rows.
        assertEquals(Arrays.asList(100, 100, 100), Arrays.asList(tab1.size(), tab2.size(), tab3.size()));
        // Only the user's own row is coloured OWN: rank 2 in tab 1 and rank 1 in tab 3.
        assertEquals(Arrays.asList(OTHER, OWN, OTHER), colours(1).subList(0, 3));
        assertEquals(OWN, (int) colours(3).get(0));
        host.back();
        assertEquals(main.class, host.top().getClass());
    }

    @Test
    public void emptyTabsArePaddedToHundredUnmarkedRows() throws Exception {
        main._mnuscoreonline_click();
        host.settle();
        for (int tab = 1; tab <= 3; tab++) {
            assertEquals(100, rows(tab).size());
            // The last padding row carries its own rank, 100.
            assertEquals("100|--|--.--.----|0|0", rows(tab).get(99));
            assertFalse(colours(tab).contains(OWN));
        }
    }

    @Test
    public void headerTapSortsTheShownTabByItsColumnAndBoldsIt() throws Exception {
        insert("Bea", 5, 1, 1, 20, 1, 0, 0);
        insert("Adam", 50, 3, 1, 10, 8, 0, 0);
        insert("Cleo", 20, 2, 1, 30, 2, 0, 0);
        main._mnuscoreonline_click();
        host.settle();
        host.tap("4 cards with time");
        host.tap("Player");
        // Sorting by player is ascending, and the placeholder "--" sorts before letters, so the
        // three real rows end up at positions 97 to 99 with their ranks unchanged.
        assertEquals(Arrays.asList("3|Adam", "2|Bea", "1|Cleo"), names(rows(2).subList(97, 100)));
        assertTrue(header("Player").getTypeface().isBold());
        host.tap("Games");
        // Games sorts in descending order (8, 2, 1), which brings the real rows back to the top.
        assertEquals(Arrays.asList("3|Adam", "1|Cleo", "2|Bea"), names(rows(2).subList(0, 3)));
        assertTrue(header("Games").getTypeface().isBold());
        assertFalse(header("Player").getTypeface().isBold());
        host.tap("No.");
        assertEquals(Arrays.asList("1|Cleo", "2|Bea", "3|Adam"), names(rows(2).subList(0, 3)));
        // No. restores the rank order in tab 2, and tab 1 keeps its own order by points (3, 2, 1),
        // so a sort changes only the tab on screen.
        assertEquals(Arrays.asList("1|Adam", "2|Cleo", "3|Bea"), names(rows(1).subList(0, 3)));
        host.tap("←");
        assertEquals(main.class, host.top().getClass());
    }

    @Test
    public void failedProbesHideTheWaitDialogAndShowTheirMessages() throws Exception {
        server.stop();
        main._mnuscoreonline_click();
        // The wait dialog is shown at once, before settle lets the failed request finish.
        assertTrue(host.texts().contains("Please wait ..."));
        host.settle();
        // When the request fails, no new screen opens and main stays on top.
        assertEquals(main.class, host.top().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("No internet connection", "Online scores cannot be shown")));
        assertFalse(host.texts().contains("Please wait ..."));
        host.tap("OK");
        // upload and download, from the local scores screen
        main._mnuscorelocal_click();
        host.settle();
        InputDialog.answers.add("Anna");
        host.tap("btnSaveOnline");
        assertTrue(host.texts().containsAll(Arrays.asList("No internet connection", "Scores cannot be saved online")));
        host.tap("OK");
        main._mnuscorelocal_click();
        host.settle();
        host.tap("btnDownload");
        assertTrue(host.texts().containsAll(Arrays.asList("No internet connection", "Scores cannot be downloaded")));
    }

    private int insert(String name, int daysAgo, int pt1, int nr1, int pt2, int nr2, int pt3, int nr3) {
        // Returns the id of the new row; names and dates are put into the SQL between single
        // quotes, so a name must not contain one.
        return server.execute("INSERT INTO statistik (username,datum,pt_level_1,nr_level_1,pt_level_2,nr_level_2,"
                + "pt_level_3,nr_level_3) VALUES ('" + name + "','" + LocalDate.now().minusDays(daysAgo) + "',"
                + pt1 + "," + nr1 + "," + pt2 + "," + nr2 + "," + pt3 + "," + nr3 + ")");
    }

    private static String date(int daysAgo) {
        // Uses the same dd.MM.yyyy form that the screen shows.
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    private TextView header(String text) throws Exception {
        return (TextView) host.find(text);
    }

    /** The rows of a tab as "rank|player|date|games|points". */
    private static List<String> rows(int tab) {
        ArrayList<String> r = new ArrayList<>();
        for (ViewGroup row : rowViews(tab)) {
            StringBuilder sb = new StringBuilder();
            // Child 0 of each row is skipped, and line breaks inside cells are removed before
            // joining.
            for (int j = 1; j < row.getChildCount(); j++)
                sb.append(j > 1 ? "|" : "").append(((TextView) row.getChildAt(j)).getText().toString().replace("\n", ""));
            r.add(sb.toString());
        }
        return r;
    }

    private static List<Integer> colours(int tab) {
        ArrayList<Integer> r = new ArrayList<>();
        for (ViewGroup row : rowViews(tab))
            r.add(((TextView) row.getChildAt(2)).getCurrentTextColor());
        return r;
    }

    private static List<ViewGroup> rowViews(int tab) {
        monlinestatistik m = monlinestatistik.mostCurrent;
        // Tabs 1 to 3 select the level 1 to 3 scroll view; each child of its panel is one row.
        ViewGroup p = (ViewGroup) new ScrollViewWrapper[]{m._scvlevel1, m._scvlevel2,
                m._scvlevel3}[tab - 1].getPanel().getObject();
        ArrayList<ViewGroup> r = new ArrayList<>();
        for (int i = 0; i < p.getChildCount(); i++)
            r.add((ViewGroup) p.getChildAt(i));
        return r;
    }

    private static List<String> names(List<String> rows) {
        ArrayList<String> r = new ArrayList<>();
        for (String row : rows)
            r.add(row.substring(0, row.indexOf('|', row.indexOf('|') + 1)));
        return r;
    }
}
