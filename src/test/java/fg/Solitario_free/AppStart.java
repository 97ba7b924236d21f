/*
 * Runs the app from the command line: the arguments become the user's steps, each on its own line,
 * in the app.steps property, and StartScenario runs them. Any failure traces are printed, and the
 * exit code is 0 on success and 1 otherwise.
 */
package fg.Solitario_free;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command: runs StartScenario with the user's steps given as arguments. */
public class AppStart {
    public static void main(String[] args) {
        System.setProperty("app.steps", String.join("\n", args));
        Result r = JUnitCore.runClasses(StartScenario.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
