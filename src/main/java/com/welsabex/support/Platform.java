/*
 * Exposes one shared Platform, whose buildCertificateChainCleaner adapts OkHttp's platform cleaner
 * to this package's CertificateChainCleaner type.
 */
package com.welsabex.support;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * The running platform; certificate chains are cleaned by OkHttp's cleaner for it.
 */
public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    /**
     * A new OkHttp cleaner is built from the given trust manager on each call.
     */
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        final okhttp3.internal.tls.CertificateChainCleaner cleaner =
                okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager);
        return new CertificateChainCleaner() {
            @Override
            public List<Certificate> clean(List<Certificate> chain, String hostname)
                    throws SSLPeerUnverifiedException {
                // Delegates unchanged; an SSLPeerUnverifiedException from OkHttp passes through to
                // the caller.
                return cleaner.clean(chain, hostname);
            }
        };
    }
}
