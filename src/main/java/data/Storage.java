package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (cached JSON lists and their fetch times), one instance per app.
 */
public class Storage {
    public static Storage instance;
    public final Context context;
    public final SharedPreferences prefs;

    public Storage(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
    }

    public static synchronized Storage getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new Storage(app);
        }
        return instance;
    }

    /**
     * Null when nothing is stored under key.
     */
    public String getValue(String key) {
        return prefs.getString(key, null);
    }

    public void setValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
