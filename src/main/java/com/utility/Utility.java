/*
 * Holds app-wide helpers that clear stored session values on logout and show or hide one shared,
 * blocking progress dialog.
 */
package com.utility;

import android.app.ProgressDialog;
import android.content.Context;

import com.preferences.PreferenceConnector;

public class Utility {
    /**
     * Only the dialog from the latest showprogressDailog call is kept, so dismissprogressDailog
     * closes that one and must come after a show.
     */
    public static ProgressDialog progressDialog;
    public static boolean debug=true;

    /**
     * Blanks "token" as well as the same digi values that logoutDigi clears, and resets both sort
     * types to 0.
     */
    public static void logoutUser(Context homeActivity) {
        PreferenceConnector.writeString("token","",homeActivity);
        PreferenceConnector.writeString("digi_device_token","",homeActivity);
        PreferenceConnector.writeString("digi_refresh_token","",homeActivity);
        PreferenceConnector.writeInteger("digi_sorted_type",0,homeActivity);
        PreferenceConnector.writeInteger("digi_sorted_type_uploaded",0,homeActivity);
    }

    public static void showprogressDailog(Context context, String message) {
        progressDialog=new ProgressDialog(context);
        progressDialog.setMessage(message);
        // The back button cannot close it, so it stays until dismissprogressDailog runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissprogressDailog(Context context) {
        progressDialog.dismiss();
    }

    /**
     * Resets only the digi keys, leaving "token" as it was.
     */
    public static void logoutDigi(Context homeActivity) {
        PreferenceConnector.writeString("digi_device_token","",homeActivity);
        PreferenceConnector.writeString("digi_refresh_token","",homeActivity);
        PreferenceConnector.writeInteger("digi_sorted_type",0,homeActivity);
        PreferenceConnector.writeInteger("digi_sorted_type_uploaded",0,homeActivity);
    }
}
