/*
 * Turns each connectivity broadcast into a connected-or-not flag and passes it to a single static
 * listener. Setting a new listener replaces the old one, and a broadcast that arrives with no
 * listener set is dropped.
 */
package com.galnelix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hears connectivity changes (registered at runtime for CONNECTIVITY_ACTION) and tells the one
 * listener that the screens set whether the device is now connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    /**
     * Static and shared by every screen, so the last call to either setter wins.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public static void setConnectivityListener(ConnectivityReceiverListener listener) {
        connectivityReceiverListener = listener;
    }

    public static void setListener(ConnectivityReceiverListener listener) {
        setConnectivityListener(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as disconnected.
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }
}
