/*
 * Builds a single Apache HttpClient on first use, with 15-second connect and socket timeouts and a
 * pooled connection manager that sends http to plain sockets and https to TlsSocketFactory. That
 * factory opens a TCP socket, wraps it in a TLS socket from the platform default factory, and
 * finishes the handshake. It then checks the host name with the default HttpsURLConnection
 * verifier before the pool gets the connection.
 */
package com.prirebex.gamebox.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

/**
 * The shared Apache HttpClient that Base64Http posts with, for http and https. HTTPS runs over the
 * platform's TLS sockets and host name check (the org.apache.http.conn.ssl classes of the Android
 * framework are older than HttpClient's and cannot serve it).
 */
public final class NewHttpsClient {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Built lazily and then reused; the synchronized getter keeps two threads from building two
     * clients and two pools.
     */
    private static HttpClient httpClient;

    private NewHttpsClient() {
    }

    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            // The socket timeout limits the wait between arriving data, not the whole reply, so a
            // slow but steady reply does not time out.
            RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(TIMEOUT_MS)
                .setSocketTimeout(TIMEOUT_MS)
                .build();
            PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory())
                    .register("https", new TlsSocketFactory())
                    .build());
            httpClient = HttpClients.custom()
                .setConnectionManager(connections)
                .setDefaultRequestConfig(config)
                .build();
        }
        return httpClient;
    }

    private static final class TlsSocketFactory implements LayeredConnectionSocketFactory {

        private final SSLSocketFactory sockets = (SSLSocketFactory) SSLSocketFactory.getDefault();
        private final HostnameVerifier hostnames = HttpsURLConnection.getDefaultHostnameVerifier();

        @Override
        public Socket createSocket(HttpContext context) {
            // Left unconnected; connectSocket binds and connects it.
            return new Socket();
        }

        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host,
                InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpContext context)
                throws IOException {
            // The connection manager may pass in a socket it made earlier; otherwise a new one is
            // made here.
            Socket plain = socket != null ? socket : createSocket(context);
            if (localAddress != null) {
                plain.bind(localAddress);
            }
            plain.connect(remoteAddress, connectTimeout);
            // The host name, not the resolved address, is handed on, because the certificate check
            // in createLayeredSocket compares against it.
            return createLayeredSocket(plain, host.getHostName(), remoteAddress.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context)
                throws IOException {
            // With autoClose true, closing the TLS socket also closes the plain socket under it.
            SSLSocket tls = (SSLSocket) sockets.createSocket(socket, target, port, true);
            // The handshake runs here so the session holds the peer certificates before verify
            // reads them.
            tls.startHandshake();
            // On a mismatch the socket is closed before throwing, so the pool never receives it.
            if (!hostnames.verify(target, tls.getSession())) {
                tls.close();
                throw new SSLPeerUnverifiedException("certificate does not match " + target);
            }
            return tls;
        }
    }
}
