/*
 * Apache HttpClient SSLSocketFactory whose two createSocket overrides build sockets from its own
 * TLS SSLContext, which validates through TrustAllManager. They do not use the truststore handed
 * to the superclass.
 */
package app.emulator;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 通过自建的 TLS 上下文创建套接字的 SSLSocketFactory
 */
public final class TrustAllSSLSocketFactory extends SSLSocketFactory {

    public SSLContext sslContext;

    public TrustAllSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // The truststore initializes the superclass, but the createSocket overrides below do not
        // consult it.
        super(truststore);
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is presented, and a null SecureRandom
        // selects the default random source.
        sslContext.init(null, new TrustManager[]{new TrustAllManager()}, null);
    }

    @Override
    public final Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the underlying one.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
