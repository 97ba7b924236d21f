// Stand-in for the B4A runtime's BA: the context of one module (process, activity or class instance).
// It finds the module's subs by name and raises events on them by reflection, and it keeps the
// waiting resumable subs and the calls held for an activity that is not running.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    /** Runtime state of one process; cleared when a new application starts (a new process). */
    public static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();
    public static boolean starterCreated;
    private static final ArrayList<Object[]> waiters = new ArrayList<>();
    private static final HashMap<String, ArrayList<Object[]>> heldCalls = new HashMap<>();

    public final Context context;
    public Activity activity;
    public Service service;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final BALayout vg;
    public final Object target;
    public final String className;
    private boolean paused = true;
    private Exception lastException;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        setApplication(context.getApplicationContext(), notUsed);
        this.context = context;
        this.vg = vg;
        this.target = null;
        this.className = className;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
        } else {
            this.processBA = processBA;
            this.activity = (Activity) context;
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
        }
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.target = target;
        this.htSubs = htSubs;
        this.className = className;
    }

    private static void setApplication(Context app, String pkg) {
        if (applicationContext != app) {
            waitForLayouts.clear();
            starterCreated = false;
            waiters.clear();
            heldCalls.clear();
        }
        applicationContext = app;
        packageName = pkg;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
    }

    /** The BA whose paused state and subs count: the process BA for an activity BA. */
    private BA owner() {
        return target == null && processBA != null ? processBA : this;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        if (resumeWaiter(event, sender, params))
            return null;
        if (!allowDuringPause && owner().paused && activityModule())
            return null;
        try {
            if (target instanceof SubDelegator) {
                Object r = ((SubDelegator) target).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            Object previous = senderHolder.get();
            senderHolder.set(sender);
            try {
                return m.invoke(target, params);
            } finally {
                senderHolder.set(previous);
            }
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    private boolean activityModule() {
        try {
            return Activity.class.isAssignableFrom(Class.forName(owner().className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    static RuntimeException unchecked(Throwable t) {
        Log.e("B4A", "Error in sub", t);
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            boolean throwError, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, false, params));
    }

    /**
     * Always false in this stub, so no hook sub ever runs; the B4A runtime calls the module's
     * matching hook sub when it exists and returns its answer.
     */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
        ArrayList<Object[]> held = value ? null : heldCalls.remove(className);
        if (held != null)
            for (Object[] call : held)
                handler.post(() -> raiseEvent2(null, true, (String) call[0], false, (Object[]) call[1]));
    }

    public boolean isActivityPaused() {
        return paused;
    }

    /**
     * Empty in this stub, so an activity result reaches no one; the B4A runtime hands it to the
     * listener waiting for that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return (processBA != null ? processBA : this).lastException;
    }

    /**
     * Fixed false in this stub; the B4A runtime answers true when the app runs in its debug shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    // ---- module lookup, used by CallSub*, StartActivity and IsPaused

    /** The module class named by a Class, a module name or a module instance. */
    public static Class<?> moduleClass(Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        try {
            if (component instanceof String)
                return Class.forName(packageName + "." + ((String) component).toLowerCase(cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return component.getClass();
    }

    /** The BA of a module or class instance, or null when that module has not started yet. */
    public static BA baOf(Object component) {
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        try {
            Field f = moduleClass(component).getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises a sub of another module now, or holds it until that activity runs. */
    public static void callSubLater(Object component, String sub, Object[] args) {
        BA target = baOf(component);
        if (target != null && !(target.paused && target.activityModule())) {
            target.raiseEvent2(null, true, sub, false, args);
            return;
        }
        heldCalls.computeIfAbsent(moduleClass(component).getName(), k -> new ArrayList<>()).add(new Object[]{sub, args});
    }

    // ---- resumable subs waiting for an event

    public static void addWaiter(String event, BA ba, ResumableSub rs, Object sender) {
        waiters.add(new Object[]{event.toLowerCase(cul), ba, rs, unwrap(sender)});
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    public static boolean resumeWaiter(String event, Object sender, Object[] params) {
        Object s = unwrap(sender);
        for (Iterator<Object[]> it = waiters.iterator(); it.hasNext(); ) {
            Object[] w = it.next();
            if (w[0].equals(event) && (w[3] == null || w[3] == s)) {
                it.remove();
                try {
                    ((ResumableSub) w[2]).resume((BA) w[1], params);
                } catch (Exception e) {
                    throw unchecked(e);
                }
                return true;
            }
        }
        return false;
    }

    // ---- conversions

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.toString(value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number && !(o instanceof Double || o instanceof Float))
            return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) ObjectToNumber(o);
        }
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : test.equals(v))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean notUsed) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
