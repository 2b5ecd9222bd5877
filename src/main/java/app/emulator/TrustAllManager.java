/*
 * X509TrustManager that finds the platform's default X509 trust manager, built from the system's
 * default key store. It forwards every client check, server check and accepted-issuer query to
 * that manager, so certificate validation follows the system defaults.
 */
package app.emulator;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    // 证书校验交给系统默认的 TrustManager
    private final X509TrustManager defaultTrustManager;

    public TrustAllManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory fall back to the default trust store.
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            // The first X509TrustManager among the factory's managers is kept, and any later ones
            // are ignored.
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        // Raised as NoSuchAlgorithmException so the failure leaves through an exception the
        // constructor already declares.
        if (found == null) {
            throw new NoSuchAlgorithmException("No X509TrustManager available");
        }
        defaultTrustManager = found;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {
        defaultTrustManager.checkClientTrusted(xcs, string);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
        defaultTrustManager.checkServerTrusted(xcs, string);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
