/*
 * Opens the help screen through main's menu handler, checks its title and the help HTML in its web
 * view, then returns to main with the arrow button.
 */
package fg.Solitario_free;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help page with its title, and back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void showsHelpPageAndTitleAndReturns() throws Exception {
        AppHost host = new AppHost().launch();
        main._mnuhelp_click();
        // The click only asks for the new screen; settle runs the pending work so that top() can
        // see mhelp.
        host.settle();
        assertTrue(host.top() instanceof mhelp);
        assertTrue(host.texts().contains("Help"));
        WebView page = (WebView) host.find("webview1");
        // The page is loaded as data with a base URL, so its HTML is read from the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("4 cards with time"));
        host.tap("\u2190");
        assertSame(main.class, host.top().getClass());
    }
}
