package com.brasazo.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session and app state kept in SharedPreferences.
 */
public class StoreUserData {
    private static final String PREF_NAME = "brasazo_user_data";
    // Booleans get their own file: ImpressionActivity stores a count and later a done flag under the same key.
    private static final String PREF_FLAGS = "brasazo_user_flags";

    SharedPreferences pref;
    SharedPreferences flags;

    public StoreUserData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        flags = context.getSharedPreferences(PREF_FLAGS, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }

    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        flags.edit().putBoolean(key, value).apply();
    }

    public void clearData(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences(PREF_FLAGS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
