/*
 * Reports whether the active network is connected or connecting, and false when there is no active
 * network. The ConnectivityManager is looked up from the application once and cached in a static
 * field.
 */
package com.norlador.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norlador.App;

public class NetworkUtils {

    private static ConnectivityManager connectivityManager;

    public static boolean isNetworkAvailable() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
