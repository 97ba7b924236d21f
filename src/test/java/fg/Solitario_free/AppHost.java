/*
 * Acts as the Android host for the app inside Robolectric. It keeps a stack of activity
 * controllers and a map of service controllers, and settle turns every start request the app
 * queued into a real start, with the pause, stop and resume order Android uses. find, tap, back
 * and texts work on what is visible in the top activity and in an open dialog, and each user step
 * ends in settle, so a check sees the quiet state that follows. Every new AppHost first restores
 * the app's static fields, so state from one test cannot leak into the next.
 */
package fg.Solitario_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The host's part, as Android does it: starts the launcher activity, creates and starts each service
 * and activity the app starts, pauses and stops the one below, and closes finished ones. Taps and
 * typing come as the user's. Used by the tests and by the start command.
 */
public class AppHost {
    private static HashMap<Field, Object> initialStatics;
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Back stack, oldest first; the last entry is the activity in front.
     */
    public final ArrayList<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * One controller per service class, because a service is created only once and every later
     * start only delivers a new command.
     */
    private final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Base address of the statistics server, or null: then the probe goes to a closed local port. */
    public String serverUrl;
    /** Toasts shown before the user's last step. */
    private int toastsBefore;

    public AppHost() throws Exception {
        resetStatics();
        InputDialog.answers.clear();
        toastsBefore = ShadowToast.shownToastCount();
    }

    /** Each test starts a new process: the app's static fields get back their first values. */
    private static void resetStatics() throws Exception {
        // The snapshot is taken once, by loading every class whose file lies next to main.class,
        // nested classes included, and keeping each non-final static value as it stands after
        // class initialization. This works only when the classes lie in a directory, because a jar
        // URI cannot be turned into a File.
        boolean first = initialStatics == null;
        if (first) {
            initialStatics = new HashMap<>();
            File dir = new File(main.class.getResource("main.class").toURI()).getParentFile();
            for (String f : dir.list())
                if (f.endsWith(".class"))
                    for (Field fd : Class.forName("fg.Solitario_free." + f.replace(".class", "")).getDeclaredFields())
                        if (Modifier.isStatic(fd.getModifiers()) && !Modifier.isFinal(fd.getModifiers())) {
                            fd.setAccessible(true);
                            initialStatics.put(fd, fd.get(null));
                        }
        }
        // Every later host puts the snapshot values back, including mostCurrent and isFirst of the
        // activities.
        for (java.util.Map.Entry<Field, Object> e : initialStatics.entrySet())
            e.getKey().set(null, e.getValue());
        BA.applicationContext = null; // the next BA clears the runtime's process state (starter, waiting subs)
    }

    public AppHost launch() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // As on a device, the activity below is paused before the new one starts and is stopped
        // only after the new one is resumed and visible.
        ActivityController<? extends Activity> below = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        if (below != null)
            below.pause();
        activities.add(Robolectric.buildActivity(cls, intent).setup());
        if (below != null)
            below.stop();
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> c = services.get(cls);
        if (c == null) {
            // the process globals run first (the starter would run them), then the setting is pointed
            // at the statistics server, before anything that follows uses it
            main.initializeProcessGlobals();
            if (serverUrl != null)
                main._baseurl = serverUrl;
            c = Robolectric.buildService(cls, intent).create();
            services.put(cls, c);
        }
        // This delivers the intent as a new start command, both on the first start and on later
        // ones.
        c.withIntent(intent).startCommand(0, 1);
    }

    /** Runs the app until it is quiet: no message due, no service or activity to start or close. */
    public void settle() throws Exception {
        // This is set before every run, because the process globals may run again and overwrite
        // it.
        main._internetprobeurl = serverUrl != null ? serverUrl : "http://127.0.0.1:9/";
        int quiet = 0;
        // Each round moves the main looper 10 ms forward and acts on at most one service start,
        // one activity start and one finished activity. Twenty quiet rounds in a row end the loop,
        // and any new work sets the count back to zero. A task due in 1500 ms keeps the loop
        // running until it has run, while one due more than 2 s ahead counts as quiet and is left
        // unrun.
        while (quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent s = shadowOf(app).getNextStartedService();
            Intent a = shadowOf(app).getNextStartedActivity();
            if (s != null)
                startService(s);
            if (a != null)
                open(a);
            boolean finished = !activities.isEmpty() && top().isFinishing();
            if (finished)
                close();
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (s == null && a == null && !finished && !httpRunning() && (next == 0 || next - SystemClock.uptimeMillis() > 2000)) {
                quiet++;
                // Gives real background threads, such as an HTTP job, time to finish between quiet
                // rounds.
                Thread.sleep(10);
            } else {
                quiet = 0;
            }
        }
    }

    /** True while an HTTP job of httputils2service runs on its own thread: its reply is still to come. */
    private static boolean httpRunning() {
        // Looks for a frame of httputils2service on any thread's stack, so a request in progress
        // keeps settle waiting for its reply.
        for (StackTraceElement[] st : Thread.getAllStackTraces().values())
            for (StackTraceElement e : st)
                if (e.getClassName().equals(httputils2service.class.getName()))
                    return true;
        return false;
    }

    private void close() {
        // The finished activity is paused, the one below is restarted and resumed, and only then
        // is the finished one stopped and destroyed, which is the order Android uses when going
        // back.
        ActivityController<? extends Activity> c = activities.remove(activities.size() - 1);
        c.pause();
        if (!activities.isEmpty())
            activities.get(activities.size() - 1).restart().resume();
        c.stop().destroy();
    }

    public Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed counts as no dialog.
        return d != null && d.isShowing() ? d : null;
    }

    private List<View> roots() {
        ArrayList<View> r = new ArrayList<>();
        if (top() != null)
            r.add(top().getWindow().getDecorView());
        if (dialog() != null)
            r.add(dialog().getWindow().getDecorView());
        return r;
    }

    /** A shown view with this layout name or text, dialogs first. */
    public View find(String name) throws Exception {
        List<View> roots = roots();
        // The search runs from the last root, so the dialog is searched before the activity it
        // covers.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), name);
            if (v != null)
                return v;
        }
        throw new AssertionError("Nothing named or showing \"" + name + "\" on " + texts());
    }

    private static View findText(View v, String text) {
        // An invisible view hides its whole subtree, so texts inside a hidden panel are never
        // found.
        if (v.getVisibility() != View.VISIBLE)
            return null;
        // The view's layout name is read from its transition name. Both it and the text are
        // matched without regard to case, and the first match in depth-first order wins.
        if (text.equalsIgnoreCase(v.getTransitionName())
                || v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(text))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** A tap reaches the view, or the nearest clickable view around it, as a touch does. */
    public void tap(String name) throws Exception {
        View v = find(name);
        // Only toasts raised by this tap count as its result in texts.
        toastsBefore = ShadowToast.shownToastCount();
        // If no ancestor is clickable, the climb stops at the window's root view and that view
        // gets the click.
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
        settle();
    }

    public void back() throws Exception {
        toastsBefore = ShadowToast.shownToastCount();
        if (dialog() != null)
            dialog().cancel();
        else
            top().onBackPressed();
        settle();
    }

    /** The texts shown now, in the activity and an open dialog, and a toast of the user's last step. */
    public List<String> texts() {
        ArrayList<String> t = new ArrayList<>();
        for (View r : roots())
            collect(r, t);
        // A toast is listed only if it was shown after the start of the last tap or back; an older
        // one stays out.
        if (ShadowToast.shownToastCount() > toastsBefore)
            t.add("toast: " + ShadowToast.getTextOfLatestToast());
        return t;
    }

    private static void collect(View v, List<String> t) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            t.add(((TextView) v).getText().toString());
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null)
            t.add("page: " + shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>|\\s+", " ").trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), t);
    }

    /** Writes a PNG of the screen: the activity, and an open dialog on top of it. */
    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        // Each side is at least 1 pixel, because creating a bitmap with a zero size throws.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        root.draw(c);
        if (dialog() != null) {
            View d = dialog().getWindow().getDecorView();
            // The dialog is drawn centred over the activity, as a dialog window is shown.
            c.translate((b.getWidth() - d.getWidth()) / 2f, (b.getHeight() - d.getHeight()) / 2f);
            d.draw(c);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
