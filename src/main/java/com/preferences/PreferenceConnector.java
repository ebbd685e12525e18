package com.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenterix.dgr.punjab_msewa.app.MSewaApplication;

/**
 * The app's own preferences (the one store that AppCache wraps, where it keeps the sign-in
 * "token"), as the document locker screens read and write them: that token, the locker's tokens and the chosen
 * sort order.
 */
public class PreferenceConnector {

    private static SharedPreferences preferences(Context context) {
        return ((MSewaApplication) context.getApplicationContext()).mCache.getSharedPreferences();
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
