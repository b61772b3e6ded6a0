/*
 * Tracks connectivity through a singleton that init must create before isConnected is called. The
 * constructor registers a receiver for connectivity broadcasts, and each broadcast posts a
 * NetworkStateEvent with the current connected flag on the default RxBus. isConnected asks the
 * ConnectivityManager for the active network on every call.
 */
package com.jaltetix.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;

public final class NetworkUtils {

    private static NetworkUtils ourInstance;

    private Context mContext;
    private ConnectivityManager mManager;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The state is read fresh when the broadcast arrives rather than taken from the
            // intent.
            RxBus.getDefault().post(new RxEventsBox.NetworkStateEvent(isConnected()));
        }
    };

    private NetworkUtils(Context context) {
        mContext = context;
        // The manager comes from the application context, while the receiver is registered on the
        // context passed to init.
        mManager = (ConnectivityManager) JaltetixApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void init(Context context) {
        ourInstance = new NetworkUtils(context);
    }

    public static NetworkUtils getInstance() {
        return ourInstance;
    }

    public static boolean isConnected() {
        // Reads through ourInstance, so calling this before init throws NullPointerException.
        NetworkInfo activeNetworkInfo = ourInstance.mManager.getActiveNetworkInfo();
        // No active network counts as disconnected, while a network still connecting counts as
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static boolean isNotConnected() {
        return !isConnected();
    }

}
