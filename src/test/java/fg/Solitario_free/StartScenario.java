/*
 * Runs the app against a StatistikServer started in this JVM and replays steps read from the
 * app.steps system property, one step per line. Each step is a command with an optional argument
 * after its first colon. After launch and after every step, show prints the top activity and the
 * texts on screen and writes a screenshot. The server is stopped in finally, even when a step
 * throws.
 */
package fg.Solitario_free;

import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import statistikserver.StatistikServer;

/**
 * The start command's run: the app from its launcher, with the statistics server's stand-in on this
 * machine, and the user's steps from the command line. After each step it prints the texts on
 * screen and writes target/screen-NN.png. Not a test (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScenario {
    @Test
    public void run() throws Exception {
        StatistikServer server = StatistikServer.start(0);
        try {
            AppHost host = new AppHost();
            // The server url is set before launch, and restart sets it again on each new host.
            host.serverUrl = server.url();
            host.launch();
            show(host, 0, "start");
            // Without the property, split gives one empty string, which is skipped, so only the
            // start screen is shown.
            String[] steps = System.getProperty("app.steps", "").split("\n");
            for (int i = 0; i < steps.length; i++) {
                String step = steps[i].trim();
                if (step.isEmpty())
                    continue;
                // The argument is everything after the first colon, so "tap:a:b" gives "a:b". A
                // bare "tap" matches no prefix and throws as unknown.
                String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                if (step.startsWith("tap:"))
                    host.tap(arg);
                else if (step.startsWith("answer:"))
                    InputDialog.answers.add(arg);
                else if (step.startsWith("signin:"))
                    FirebaseAuthWrapper.signIn(arg);
                else if (step.startsWith("sql:"))
                    server.execute(arg);
                else if (step.equals("stopserver"))
                    server.stop();
                else if (step.equals("back"))
                    host.back();
                else if (step.equals("restart")) {
                    host = new AppHost();
                    host.serverUrl = server.url();
                    host.launch();
                } else
                    throw new IllegalArgumentException("Unknown step " + step);
                host.settle();
                // Numbers follow the line index, blank lines included: the steps "tap:OK", "",
                // "back" write screen-01 and screen-03.
                show(host, i + 1, step);
            }
        } finally {
            server.stop();
        }
    }

    private static void show(AppHost host, int n, String step) throws Exception {
        System.out.println("== " + step + " -> " + (host.top() == null ? "(app closed)" : host.top().getClass().getSimpleName()));
        for (String t : host.texts())
            System.out.println("   " + t.replace("\n", " / "));
        // With no activity left, no screenshot is written, so that step's number is missing from
        // target.
        if (host.top() != null)
            host.screenshot(new File(String.format("target/screen-%02d.png", n)));
    }
}
