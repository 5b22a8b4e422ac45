/*
 * Process-wide wrapper around the app's private SharedPreferences file. Reads go straight to prefs
 * with per-method defaults; every put goes through one shared editor and commits synchronously, so
 * the value is on disk when the call returns.
 */
package free.camera.goldenpro.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    /**
     * Built with the context of the first getInstance call; contexts passed later are ignored.
     */
    private static Preferences instance;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    private Preferences(Context context) {
        this.prefs = context.getSharedPreferences("free.camera.goldenpro", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public static Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    /**
     * Only usable after AndroidApp.onCreate, because getContext returns null before that and
     * building the instance would then fail.
     */
    public static Preferences getInstance() {
        return getInstance(AndroidApp.getContext());
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, Boolean value) {
        this.editor.putBoolean(key, value);
        // commit blocks until the write finishes, and its boolean result is ignored.
        this.editor.commit();
    }

    public void putInt(String key, int value) {
        this.editor.putInt(key, value);
        this.editor.commit();
    }

    public int getInt(String key) {
        // A missing key reads as 0.
        return this.prefs.getInt(key, 0);
    }

    public int getInt(String key, int defVal) {
        return this.prefs.getInt(key, defVal);
    }

    public String getStringOrEmpty(String key) {
        // A missing key gives "" instead of null.
        return this.prefs.getString(key, "");
    }

    public void putLong(String key, long value) {
        this.editor.putLong(key, value);
        this.editor.commit();
    }

    public long getLong(String key) {
        // A missing key reads as 0.
        return this.prefs.getLong(key, 0);
    }

    public String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }
}
