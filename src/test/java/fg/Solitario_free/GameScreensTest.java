/*
 * Drives each of the three start panels through AppHost. play launches main, taps a panel, checks
 * which screen opened and what it shows, leaves it, and then closes main. Each test then checks
 * the static counter in main and the value read back from config.ini, so the count has to be right
 * both in memory and on disk.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Each start panel opens its game screen; back returns to main with the game counted, saved when main closes. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    /** Taps the start panel, checks the screen's texts, leaves it by its back panel or the back key, then closes main. */
    private static void play(String start, Class<?> screen, boolean backPanel, String... texts) throws Exception {
        AppHost host = new AppHost().launch();
        host.tap(start);
        assertEquals(screen, host.top().getClass());
        // The collected texts are passed as the failure message, so a missing text shows
        // everything that was on screen.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(texts)));
        if (backPanel)
            host.tap("pnlback");
        else
            host.back();
        // Leaving the game, by either route, must land on main again before main itself is closed.
        assertEquals(main.class, host.top().getClass());
        // The second back closes main; the saved() checks in the tests depend on this close having
        // happened.
        host.back();
        // No activity left on top means main finished instead of staying behind another screen.
        assertNull(host.top());
    }

    private static Object saved(String key) throws Exception {
        // config.ini holds strings, so the tests compare the saved counters with "1" rather than
        // 1L.
        return File.ReadMap(File.getDirInternal(), "config.ini").Get(key);
    }

    @Test
    public void fourCards() throws Exception {
        // The screen already shows "Games: 1" while it is open, so the counter is raised when the
        // game screen starts, not when it is left.
        play("pnlstart4", m4karten.class, true, "Play with 4 cards", "Deck", "Discard", "New game", "Back", "Games: 1");
        assertEquals(1L, main._gamesplayed4k);
        assertEquals("1", saved("intSpieleGesamt4K"));
    }

    @Test
    public void fourCardsWithTime() throws Exception {
        // pnlstart5 opens the same m4karten class as the plain 4-card game, but with points, bet
        // and time texts and its own 5K counter.
        play("pnlstart5", m4karten.class, true, "Points", "Bet", "Time", "Deck", "Discard", "New game", "Back");
        assertEquals(1L, main._gamesplayed5k);
        assertEquals("1", saved("intSpieleGesamt5K"));
    }

    @Test
    public void sevenCards() throws Exception {
        // The 7-card screen is left with the back key instead of a back panel, so both ways of
        // returning are covered.
        play("pnlstart7", m7karten.class, false, "Deck", "New game", "Back", "Games: 1");
        assertEquals(1L, main._gamesplayed7k);
        assertEquals("1", saved("intSpieleGesamt7K"));
    }
}
