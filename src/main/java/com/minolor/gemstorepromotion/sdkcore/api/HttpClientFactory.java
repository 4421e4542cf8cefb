package com.minolor.gemstorepromotion.sdkcore.api;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * A new client per request. ApiRequest sets the timeouts and other parameters on it.
 */
public final class HttpClientFactory
{
    public static HttpClient createHttpClient ()
    {
        return new DefaultHttpClient ();
    }
}
