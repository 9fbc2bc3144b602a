/*
 * Classifies only the active network. With wifi and mobile both up, the result follows whichever
 * network the system has made active.
 */
package com.brasazo.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection state: 0 not connected, 1 wifi, 2 mobile or other.
 */
public class NetworkUtil {

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network and a network that is still connecting both count as 0.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return 0;
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return 2;
    }
}
