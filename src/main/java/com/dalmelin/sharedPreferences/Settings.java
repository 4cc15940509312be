package com.dalmelin.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own settings, kept in one shared-preferences file; each value is stored under a
 * {@link Setting}'s key or under a plain String key.
 */
public final class Settings {
    public enum Setting {
        LAST_CARSH_TIME, LAST_DBNAME, SERVER_ADDRESS,
        TBL_JACKNOWLEG, TBL_JPARTS, TBL_JADVERTISE, TBL_FILEMANNAGERR, TBL_JADVWATCHINFO,
        TBL_JADVINSTALLCHECK, TBL_JOURLS, TBL_BADJER, TBL_CRASHS, TBL_DELETE_REQ;

        /** The key the setting is stored under. */
        public String key() {
            // SERVER_ADDRESS is stored as "adv_server_address". Renaming a constant changes its
            // key and leaves what was stored under the old one unread.
            return "adv_" + name().toLowerCase();
        }
    }

    private static SharedPreferences prefs(Context context) {
        // Every setting shares this one private file, apart from the app's default preferences.
        return context.getSharedPreferences("adv_settings", Context.MODE_PRIVATE);
    }

    /** Where the ad server is (host:port); null while none is set. */
    public static String serverAddress(Context context) {
        return getSetting(Setting.SERVER_ADDRESS, null, context);
    }

    public static String getSetting(Setting setting, String defaultValue, Context context) {
        return getSetting(setting.key(), defaultValue, context);
    }

    /**
     * Plain keys share the file with Setting keys, so a plain key equal to "adv_" plus a setting's
     * lower-cased name reads that setting.
     */
    public static String getSetting(String key, String defaultValue, Context context) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getSetting(Setting setting, int defaultValue, Context context) {
        return getSetting(setting.key(), defaultValue, context);
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds another type; the same holds
     * for the string and long readers.
     */
    public static int getSetting(String key, int defaultValue, Context context) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static long getSetting(String key, long defaultValue, Context context) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void setSetting(Setting setting, String value, Context context) {
        setSetting(setting.key(), value, context);
    }

    public static void setSetting(String key, String value, Context context) {
        // commit writes synchronously on the calling thread, so several values are several writes.
        // A null value removes the key.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void setSetting(Setting setting, int value, Context context) {
        setSetting(setting.key(), value, context);
    }

    public static void setSetting(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static void setSetting(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).commit();
    }

    /**
     * Only Setting keys can be removed here; plain String keys have no remover.
     */
    public static void deleteKey(Setting setting, Context context) {
        prefs(context).edit().remove(setting.key()).commit();
    }
}
