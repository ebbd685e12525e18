package com.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain shared preferences for the document locker screens: its tokens and the chosen sort order.
 */
public class PreferenceConnector {

    public static final String PREF_NAME = "connector_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(String key, String defValue, Context context) {
        return preferences(context).getString(key, defValue);
    }

    public static void writeString(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static int readInteger(String key, int defValue, Context context) {
        return preferences(context).getInt(key, defValue);
    }

    public static void writeInteger(String key, int value, Context context) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
