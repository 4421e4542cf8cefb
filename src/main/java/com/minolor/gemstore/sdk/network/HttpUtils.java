/*
 * Builds Apache HTTP clients that one instance can share across threads, with HTTP/1.1 and UTF-8
 * set on the parameters.
 */
package com.minolor.gemstore.sdk.network;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 * A new client on each call; no client or connection pool is shared between calls.
 */
public class HttpUtils {
	/**
	 * A new HTTP/1.1 UTF-8 client for http (80) and https (443, platform certificate checks).
	 * Callers set the timeouts on getParams().
	 */
	public static HttpClient getNewHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

		// Only http and https are registered, so a request to any other scheme fails when it is
		// executed.
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		// The same params go to both the manager and the client, so the version and charset apply
		// to every request it sends.
		return new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
	}
}
