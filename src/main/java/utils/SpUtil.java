/*
 * Reads and writes strings in the single private sdb_sp preferences file, always opened through
 * the application context.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences: one file, string values, "" when a key is absent.
 */
public final class SpUtil {
    private static final String NAME = "sdb_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putSP(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so getSP sees the
        // value right away.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getSP(Context context, String key) {
        // An absent key and a stored empty string both read as "".
        return sp(context).getString(key, "");
    }

    public static void removeSP(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
