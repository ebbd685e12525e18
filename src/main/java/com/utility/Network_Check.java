package com.utility;

import android.content.Context;
import android.net.ConnectivityManager;

public class Network_Check {

    private final Context mContext;

    public Network_Check(Context context) {
        mContext = context;
    }

    /**
     * Uses the context argument, not mContext. Returns false when there is no active network, and
     * true only when that network is both available and connected.
     */
    public boolean checkInternetConnection(Context context) {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        return connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isAvailable() &&
                connec.getActiveNetworkInfo().isConnected();
    }


}/*end of class */
