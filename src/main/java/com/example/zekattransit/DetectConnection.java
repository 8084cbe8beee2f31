/*
 * Reports whether the device has a connected network by asking the system connectivity service for
 * its active network.
 */
package com.example.zekattransit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DetectConnection {

    /** True when the device has a connected network. */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, like a network that exists but
        // isn't connected.
        return network != null && network.isConnected();
    }
}
