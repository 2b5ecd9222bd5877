/*
 * Sends one blocking HTTPS POST, optionally over a given Android Network, and reports through
 * ResultCallback. onSuccess receives the whole UTF-8 body when the status is 200; other outcomes
 * call onFailure. The connection is opened, configured, written to, then read. In finally it is
 * disconnected and its streams are closed. The call blocks for up to the 10-second connect and
 * read timeouts, so it belongs off the main thread.
 */
package app.network;

import android.net.Network;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public final class HttpPostTask {
    public interface ResultCallback {
        void onSuccess(String result);
        void onFailure();
    }
    /**
     * A null url fails at once, before anything is opened.
     */
    public static void post(Network network, String url, String postData, ResultCallback callback) {
        if (url == null) {
            callback.onFailure();
            return;
        }
        HttpsURLConnection conn = null;
        OutputStream os = null;
        InputStream is = null;
        boolean succeeded = false;
        try {
            URLConnection urlConn = null;
            try {
                // Network.openConnection exists only from API 21. A null network or an older
                // device uses the default route.
                if (network != null && Build.VERSION.SDK_INT >= 21) {
                    urlConn = network.openConnection(new URL(url));
                } else {
                    urlConn = new URL(url).openConnection();
                }
                // A non-HTTPS URL makes this cast throw, and the catch below turns that into
                // onFailure.
                conn = (HttpsURLConnection) urlConn;
                if (conn == null) { callback.onFailure(); return; }
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoInput(true);
                conn.setDefaultUseCaches(false);
                // When postData is null nothing is written and the request is sent without a body.
                if (postData != null) {
                    conn.setDoOutput(true);
                    os = conn.getOutputStream();
                    os.write(postData.getBytes());
                    os.flush();
                }
                conn.connect();
                if (conn.getResponseCode() == 200) {
                    is = conn.getInputStream();
                    byte[] buf = new byte[2048];
                    // collect all bytes first so multi-byte characters split across reads decode correctly
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    while (true) {
                        int n = is.read(buf);
                        // read returns -1 at end of stream; a 0 return is also treated as the end.
                        if (n <= 0) break;
                        body.write(buf, 0, n);
                    }
                    // The flag is set before onSuccess, so an exception thrown inside the caller's
                    // onSuccess does not also trigger onFailure.
                    succeeded = true;
                    callback.onSuccess(new String(body.toByteArray(), StandardCharsets.UTF_8));
                } else {
                    callback.onFailure();
                }
            } catch (Throwable th) {
                // Any error before success, including a connect or read timeout, reports onFailure
                // once.
                if (!succeeded) callback.onFailure();
            }
        } finally {
            if (conn != null) conn.disconnect();
            // An IOException while closing is rethrown unchecked out of post, after the callback
            // has already run.
            try { if (os != null) os.close(); if (is != null) is.close(); } catch (IOException e) { throw new RuntimeException(e); }
        }
    }
}
