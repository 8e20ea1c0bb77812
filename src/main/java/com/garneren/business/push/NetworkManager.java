/*
 * A lazily made singleton registers one connectivity receiver on the app context the first time it
 * is asked for. Each later connectivity broadcast looks up the active network type again and
 * passes it to every listener added so far. hasNet and the receiver share the same lookup, so -1
 * means no connected active network in both.
 */
package com.garneren.business.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garneren.lib.base.AppProxy;

import java.util.ArrayList;
import java.util.List;

/** Tells listeners the network type (ConnectivityManager.TYPE_*, -1 for none) whenever connectivity changes. */
public class NetworkManager {
    private static NetworkManager instance;
    private final List<OnNetworkChangeListener> listeners = new ArrayList<>();

    public interface OnNetworkChangeListener {
        void onNetworkChange(int networkType);
    }

    /**
     * synchronized keeps two threads from making two instances, which would register two
     * receivers.
     */
    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private NetworkManager() {
        AppProxy.getInstance().getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast delivered at registration is skipped, so listeners hear
                // only changes made after it.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                int type = networkType();
                // Iterating over a copy lets a listener add listeners during its callback without
                // a ConcurrentModificationException.
                for (OnNetworkChangeListener l : new ArrayList<>(listeners)) {
                    l.onNetworkChange(type);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void addOnNetworkChangeListener(OnNetworkChangeListener listener) {
        listeners.add(listener);
    }

    public static boolean hasNet() {
        return networkType() != -1;
    }

    private static int networkType() {
        ConnectivityManager cm = (ConnectivityManager) AppProxy.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected, for example one still connecting, also gives
        // -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
