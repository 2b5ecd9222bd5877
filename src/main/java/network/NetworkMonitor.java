/*
 * Keeps one static connected flag that the receiver rewrites on each connectivity broadcast, so
 * readers check the flag instead of querying the system each time.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows the network state: MainActivity registers {@link #receiver} for CONNECTIVITY_CHANGE
 * while it lives.
 */
public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    /**
     * Starts true, so checks made before the first broadcast arrives see a connection. It is
     * volatile because other threads may read what the receiver writes.
     */
    public static volatile boolean connected = true;

    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager or no active network counts as disconnected.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        }
    };

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }
}
