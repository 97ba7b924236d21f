// Stand-in for the B4A runtime's ServiceHelper: the handshake by which an activity waits for the
// starter service to be created before it lays itself out.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public static class StarterHelper {
        /** True when the starter already runs; else the starter is started and runs r once created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable r, boolean notUsed) {
            if (BA.starterCreated)
                return true;
            BA.waitForLayouts.add(r);
            if (BA.waitForLayouts.size() == 1)
                activity.startService(new Intent(activity, starterClass()));
            return false;
        }

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** Runs at the end of the starter's creation; false when no activity was waiting. */
        public static boolean runWaitForLayouts() {
            BA.starterCreated = true;
            if (BA.waitForLayouts.isEmpty())
                return false;
            for (Runnable r : BA.waitForLayouts)
                BA.handler.post(r);
            BA.waitForLayouts.clear();
            return true;
        }

        public static boolean onStartCommand(BA processBA, Runnable r) {
            if (!BA.starterCreated)
                return false;
            r.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean notUsed, Class<?> notUsed2) {
            context.startService(intent);
        }
    }
}
