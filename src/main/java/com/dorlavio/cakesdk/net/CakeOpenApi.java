/*
 * Sends an ad-confirmation POST to the remote API. confirmAds builds a fresh async client, puts
 * the view key in the form body and both keys in the headers, and passes the outcome to the
 * caller's response handler.
 */
package com.dorlavio.cakesdk.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class CakeOpenApi {

    private static final String BASE_URL = "https://api.cashmake.co.kr";

    /**
     * Timeout in milliseconds, applied to each client that confirmAds creates.
     */
    private static int DEFAULT_TIMEOUT = 5000;

    protected static void confirmAds(String apiKey, String masterKey, String eViewKey, AsyncHttpResponseHandler responseHandler) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("eViewKey", eViewKey);
        client.addHeader("x-apikey", apiKey);
        client.addHeader("x-masterKey", masterKey);
        client.setTimeout(DEFAULT_TIMEOUT);
        client.post(BASE_URL+"/Ads/Confirm", params, responseHandler);
    }
}
