package com.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Small helpers shared by the nearby screens.
 */
public class HelperClass {

    /**
     * Opens turn-by-turn navigation to the given coordinates in the maps app; without it, the
     * directions page opens in whatever app handles the web link.
     */
    public static void toMaps(Context context, String lat, String lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + lng));
        intent.setPackage("com.google.android.apps.maps");
        // A context that is not an Activity needs a new task to start one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
