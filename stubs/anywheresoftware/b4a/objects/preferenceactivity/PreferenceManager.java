// Stand-in for the B4A runtime's PreferenceManager, over the app's default SharedPreferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class PreferenceManager {
    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences(BA.packageName + "_preferences", Context.MODE_PRIVATE);
    }

    public Map GetAll() {
        Map m = new Map();
        m.Initialize();
        m.getObject().putAll(prefs().getAll());
        return m;
    }

    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }
}
