/*
 * Plain JUnit tests, without Robolectric, of Dns.SYSTEM, CertificateChainCleaner and
 * ResponseBodyImpl. Certificates are made on the fly with Bouncy Castle: cert signs a subject with
 * a given issuer name and key, and trusting wraps one root in a trust manager, so each test builds
 * its own small chain and trust store.
 */
package com.welsabex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okio.Buffer;

public class NetCallsTest {

    @Test
    public void systemDnsFindsLocalhost() {
        // At least one address must be found for localhost, and every one must be loopback.
        List<InetAddress> addresses = Dns.SYSTEM.lookup("localhost");
        assertFalse(addresses.isEmpty());
        for (InetAddress a : addresses) assertTrue(a.isLoopbackAddress());
    }

    @Test
    public void systemDnsThrowsUnknownHostForNullAndUnresolvable() {
        // Both a null host and a name in the reserved .invalid domain surface as
        // UnknownHostException.
        assertThrows(UnknownHostException.class, () -> Dns.SYSTEM.lookup(null));
        assertThrows(UnknownHostException.class, () -> Dns.SYSTEM.lookup("nothing.invalid"));
    }

    @Test
    public void chainIsCleanedFromServerCertificateUpToTrustedRoot() throws Exception {
        // root is self-signed, mid is signed by root's key, leaf is signed by mid's key, and other
        // is an unrelated self-signed certificate.
        KeyPair rootKey = key(), midKey = key(), otherKey = key();
        X509Certificate root = cert("root", rootKey, "root", rootKey), mid = cert("mid", midKey, "root", rootKey);
        X509Certificate leaf = cert("leaf", key(), "mid", midKey), other = cert("other", otherKey, "other", otherKey);
        // Starting from leaf, other, mid, the cleaner follows signatures from leaf to mid and from
        // mid to the trusted root. It drops other and adds the root from the trust store, so the
        // result is leaf, mid, root.
        assertEquals(Arrays.asList(leaf, mid, root),
                CertificateChainCleaner.get(trusting(root)).clean(Arrays.asList(leaf, other, mid), "example.com"));
    }

    @Test
    public void chainReachingNoTrustedRootIsRefused() throws Exception {
        KeyPair rootKey = key(), midKey = key(), otherKey = key();
        // mid names root as its issuer, but the trusted root uses otherKey, so mid's signature
        // cannot be verified and no path reaches a trusted certificate.
        X509Certificate mid = cert("mid", midKey, "root", rootKey), leaf = cert("leaf", key(), "mid", midKey);
        // a trusted root of the same name but another key signed nothing here
        CertificateChainCleaner cleaner = CertificateChainCleaner.get(trusting(cert("root", otherKey, "root", otherKey)));
        assertThrows(SSLPeerUnverifiedException.class, () -> cleaner.clean(Arrays.asList(leaf, mid), "example.com"));
    }

    @Test
    public void responseBodyParsesContentTypeAndGivesLengthAndSource() throws Exception {
        Buffer source = new Buffer().writeUtf8("hello");
        // Length 5 matches the five bytes of hello, and the media type is parsed from the header
        // string.
        ResponseBodyImpl body = new ResponseBodyImpl("text/plain; charset=utf-8", 5, source);
        assertEquals("plain", body.contentType().subtype());
        assertEquals(5, body.contentLength());
        assertSame(source, body.source());
        assertEquals("hello", body.string());
    }

    @Test
    public void responseBodyWithoutTypeHasNoMediaType() {
        // A null content type gives a null media type rather than an exception.
        assertNull(new ResponseBodyImpl(null, -1, new Buffer()).contentType());
    }

    private static KeyPair key() throws Exception {
        return KeyPairGenerator.getInstance("EC").generateKeyPair();
    }

    /**
     * Issuer and subject are CN names, the serial is 1, and validity runs from the epoch to
     * 4,000,000,000,000 ms after it. The certificate is signed with SHA256withECDSA by signer's
     * private key, which must belong to the issuer's certificate for a chain to verify.
     */
    private static X509Certificate cert(String name, KeyPair key, String issuer, KeyPair signer) throws Exception {
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(new X500Name("CN=" + issuer),
                BigInteger.ONE, new Date(0), new Date(4000000000000L), new X500Name("CN=" + name), key.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(signer.getPrivate())));
    }

    /**
     * Loading the key store with null leaves it empty and usable; it then holds only the given
     * root, and the factory's first manager is cast to X509TrustManager.
     */
    private static X509TrustManager trusting(X509Certificate root) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null);
        store.setCertificateEntry("root", root);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }
}
