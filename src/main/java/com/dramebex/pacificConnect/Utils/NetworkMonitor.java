package com.dramebex.pacificConnect.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

/**
 * Watches the default network while registered and tells the listener when it comes and goes.
 * The callbacks arrive on a ConnectivityManager thread, so listeners move UI work to the main
 * thread themselves. register() and unregister() may each be called again in the same state;
 * a repeat does nothing.
 */
public class NetworkMonitor {

    public interface NetworkChangeListener {
        void onNetworkAvailable();

        void onNetworkLost();
    }

    private final ConnectivityManager connectivityManager;
    private final NetworkChangeListener listener;
    private boolean registered = false;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            listener.onNetworkAvailable();
        }

        @Override
        public void onLost(@NonNull Network network) {
            listener.onNetworkLost();
        }
    };

    public NetworkMonitor(Context context, NetworkChangeListener listener) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        this.listener = listener;
    }

    public synchronized void register() {
        if (registered || connectivityManager == null) return;
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        registered = true;
    }

    public synchronized void unregister() {
        if (!registered) return;
        registered = false;
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException alreadyGone) {
            // The system no longer knows the callback; there is nothing left to release.
        }
    }
}
