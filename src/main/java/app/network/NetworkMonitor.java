/*
 * Keeps one process-wide handle on a cellular network that has Internet capability. requestNetwork
 * hands a cached Network to the caller while it is still available. Otherwise it registers a new
 * NetworkCallback and delivers the network when the system brings one up. network and networkLost
 * are written from system callbacks and read by callers, so both are volatile. release unregisters
 * the callback and drops the cached network, so the next requestNetwork starts a fresh request.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import java.lang.reflect.Method;

public final class NetworkMonitor {
    public ConnectivityManager cm;
    public ConnectivityManager.NetworkCallback networkCallback;
    public volatile Network network;
    public volatile boolean networkLost;
    /**
     * Lazily created singleton. The Context passed on the first call decides which
     * ConnectivityManager is kept.
     */
    public static volatile NetworkMonitor instance;

    public NetworkMonitor(Context ctx) {
        try { cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);}
        catch (Exception e) { e.printStackTrace(); }
    }

    public static NetworkMonitor getInstance(Context ctx) {
        // Double-checked locking; because instance is volatile, other threads see a fully
        // constructed object.
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) instance = new NetworkMonitor(ctx);
            }
        }
        return instance;
    }

    public interface NetworkReadyCallback {
        void onNetworkReady(Network network);
    }

    /**
     * Reads the hidden getMobileDataEnabled method through reflection. Any failure, for example
     * the method being absent, returns false.
     */
    public static boolean isMobileDataEnabled(ConnectivityManager cm) {
        try {
            Method m = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (Boolean) m.invoke(cm); // 调用方法获取返回值
        } catch (Exception e) { return false; }
    }

    public final void requestNetwork(NetworkReadyCallback callback) {
        // Without a ConnectivityManager the caller gets null at once. Below API 21 the method
        // returns without calling the callback at all.
        if (cm == null) { callback.onNetworkReady(null); return; }
        if (Build.VERSION.SDK_INT < 21) { return; }
        // The cached network is reused only if no onLost has arrived and NetworkInfo still reports
        // it available.
        if (network != null && !networkLost) {
            NetworkInfo networkInfo = cm.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isAvailable()) {
                callback.onNetworkReady(network);
                return;
            }
        }
        // Any earlier callback is unregistered before a new one is built. If unregistering throws,
        // the field is simply cleared.
        if (networkCallback != null) {
            try {
                cm.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                networkCallback = null;
            }
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network net) {
                try {
                    network = net;
                    callback.onNetworkReady(net);
                    // networkLost is reset only after the caller's callback returns. If that
                    // callback throws, the cache is cleared and the caller is called again with
                    // null.
                    networkLost = false;
                } catch (Exception e) {
                    network = null;
                    callback.onNetworkReady(null);
                }
            }
            @Override
            public void onLost(Network network) {
                networkLost = true;
            }
        };
        try {
            // A failed registration reports null to the caller instead of throwing.
            cm.requestNetwork(request, networkCallback);
        } catch (Exception e) {
            callback.onNetworkReady(null);
        }
    }

    /**
     * Synchronized, and it does nothing when no callback is registered; any exception while
     * unregistering is ignored.
     */
    public final synchronized void release() {
        try {
            if (cm == null || networkCallback == null) return;
            if (Build.VERSION.SDK_INT >= 21) {
                cm.unregisterNetworkCallback(networkCallback);
            }
            networkCallback = null;
            network = null;
        } catch (Exception ignored) { }
    }
}
