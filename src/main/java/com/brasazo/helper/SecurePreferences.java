/*
 * Static helpers over one private preferences file. Each call looks the file up again through the
 * Context, which returns the same cached instance.
 */
package com.brasazo.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Task flags and daily counters in a private SharedPreferences file.
 */
public class SecurePreferences {
    private static final String PREF_NAME = "brasazo_secure_prefs";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void savePreferences(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void savePreferences(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key) {
        // Missing keys read as false here and 0 below; reading a key stored with the other type
        // throws ClassCastException.
        return getPreferences(context).getBoolean(key, false);
    }

    public static int getIntegerPreference(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }
}
