// Stand-in for the ads consent service (the user messaging platform), which is not rebuilt: the
// consent status is a plain value held here, UNKNOWN until an update is requested, after which the
// service reports NOT_REQUIRED; it has no consent form.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class ConsentInformation {
    private static Object process;
    private static String status;

    public static String getStatus() {
        if (process != BA.applicationContext) {
            process = BA.applicationContext;
            status = "UNKNOWN";
        }
        return status;
    }

    public static void setStatus(String value) {
        getStatus();
        status = value;
    }

    /** Asks the service for the status; a reset forgets the earlier answer first. */
    public static boolean requestUpdate(boolean reset) {
        if (reset || getStatus().equals("UNKNOWN"))
            setStatus("NOT_REQUIRED");
        return true;
    }

    public static boolean isFormAvailable() {
        return false;
    }
}
