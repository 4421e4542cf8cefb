/*
 * Supplies the trust decisions for the TLS context built in TlsSocketFactory. Server certificate
 * chains are passed to the platform's default X509 trust manager, which is looked up again on
 * every check. Client checks accept anything, and no accepted issuers are reported.
 */
package com.minolor.gemstorepromotion.sdkcore.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class AllTrustManager implements X509TrustManager
{

    private TlsSocketFactory socketFactory;

    // Server certificates are checked against the platform's default trust store
    private static X509TrustManager defaultTrustManager () throws CertificateException
    {
        try
        {
            TrustManagerFactory factory = TrustManagerFactory.getInstance (TrustManagerFactory.getDefaultAlgorithm ());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init ((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers ())
            {
                if (tm instanceof X509TrustManager)
                {
                    return (X509TrustManager) tm;
                }
            }
        }
        catch (GeneralSecurityException e)
        {
            throw new CertificateException (e);
        }
        // Reached only when the factory yields no X509 manager, which makes the server check fail.
        throw new CertificateException ("No default X509TrustManager");
    }

    @Override
    public final void checkClientTrusted (X509Certificate[] arg0, String arg1)
    {
    }

    @Override
    public final void checkServerTrusted (X509Certificate[] arg0, String arg1) throws CertificateException
    {
        // Any CertificateException thrown here propagates and aborts the TLS handshake.
        defaultTrustManager ().checkServerTrusted (arg0, arg1);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers ()
    {
        return null;
    }

}
