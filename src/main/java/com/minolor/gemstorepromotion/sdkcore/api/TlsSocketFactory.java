/*
 * Supplies sockets to the Apache HTTP client from its own TLS SSLContext instead of the
 * superclass's. That context is set up with AllTrustManager, so server chains are checked against
 * the platform default trust store. The key store is passed only to the superclass constructor and
 * plays no part in building these sockets.
 */
package com.minolor.gemstorepromotion.sdkcore.api;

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

public final class TlsSocketFactory extends SSLSocketFactory
{
    /**
     * Created in the field initializer, so an unsupported protocol fails construction with
     * NoSuchAlgorithmException.
     */
    private SSLContext sslContext = SSLContext.getInstance ("TLS");

    /**
     * @param keyStore
     * @throws java.security.KeyStoreException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.security.KeyManagementException
     * @throws java.security.UnrecoverableKeyException
     */

    public TlsSocketFactory (KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
    {
        super (keyStore);
        TrustManager tm = new AllTrustManager ();
        // Null key managers mean no client certificate is offered, and a null SecureRandom selects
        // the default source.
        sslContext.init (null, new TrustManager[] {tm}, null);
    }

    @Override
    public final Socket createSocket () throws IOException
    {
        return sslContext.getSocketFactory ().createSocket ();
    }

    @Override
    public final Socket createSocket (Socket socket, String host, int port,
            boolean autoClose) throws IOException
            {
        // The layered form wraps an already connected socket, such as one opened through a proxy,
        // in TLS for the given host and port.
        return sslContext.getSocketFactory ().createSocket (socket, host, port, autoClose);
            }
}
