/*
 * Posts one form-encoded request to a server on a background thread and reports the outcome to an
 * OnRequestSDKdata callback on ResponsHandler's thread. requestData stores the URL, API name and
 * callback in instance fields, builds the body as "data=" plus the URL-encoded result of
 * GSUtils.camelliaEncode, shows a progress dialog when an activity is given and starts a
 * SendStartRunnable thread. That runnable posts a success, failure or retry Message to
 * ResponsHandler, which starts a new thread on retry and otherwise decodes and parses the body and
 * calls back. Because all state sits in shared fields, one instance carries one request at a time.
 */
package com.minolor.gemstore.sdk.networkui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.gemstore.sdk.common.GSUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestUi {
    /**
     * Used only by the no-argument SendStartRunnable constructor; requestData always passes its
     * own counts.
     */
    public static final int DEFAULT_MAX_TRY_COUNT = 2; //default 2;
    public static final int TIMEOUT_MILLIS = 30 * 1000;
    /**
     * Sent as errStr with HTTP_REQUEST_FAILED whatever the cause: no network, a send error or a
     * body that cannot be decoded or parsed.
     */
    public static final String STRING_CONNECTION_FAILED = "server connection failed";
    public static final String STRING_TOKEN_ERROR = "token error";
    /**
     * Called on ResponsHandler's thread with the apiName given to requestData; resData is non-null
     * only with HTTP_REQUEST_SUCCESS, and errStr is null only then.
     */
    public interface OnRequestSDKdata {
        /**
         * RequestWebServer Delegate
         */
        void OnRequestSDKdata(String apiName, JSONObject resData, int result
                , String errStr) throws JSONException;
    }
    /**
     * May be null, in which case no dialog is shown and run() skips the connectivity check.
     */
    public Activity m_activity = null;

    public OnRequestSDKdata m_OnRequestData;

    public String m_apiName;
    public String m_serverUrl;
    public String m_FileName;

    /**
     * Replaced by requestData and again by each retry, so it always points at the latest attempt.
     */
    public SendStartRunnable m_SendRunnable;
    public ResponsHandler m_responsHandler;
    public ProgressDialog m_loading = null;

    public String m_paketData;

    /**
     * URL-encodes as UTF-8, so spaces become '+' and reserved characters become %XX escapes; e.g.
     * "a b=c" becomes "a+b%3Dc".
     */
    public String EnCodingData(String data) throws UnsupportedEncodingException {

        String temp = URLEncoder.encode(data, "UTF-8");
        byte[] wanted = temp.getBytes("UTF-8");

        return temp;
    }

    /**
     * Applied to every successful response body before it is parsed as JSON.
     */
    public static String decodeData(String data) throws UnsupportedEncodingException {

        StringBuffer tempBuffer = new StringBuffer();
        int inc = 0;
        int dataLength = data.length();

        while (inc < dataLength) {
            char charecterAt = data.charAt(inc);

            if (charecterAt == '%') {
                tempBuffer.append("<percentage>");
            } else if (charecterAt == '+') {
                tempBuffer.append("<plus>");
            } else {
                tempBuffer.append(charecterAt);
            }
            inc++;
        }

        // Every '%' and '+' is masked before URLDecoder.decode runs, so the decoder sees no
        // escapes and both come back unchanged; e.g. "a%41+b" is masked to
        // "a<percentage>41<plus>b" and returned as "a%41+b". Literal "<percentage>" or "<plus>"
        // text in the input also comes out as '%' or '+'.
        return URLDecoder.decode(tempBuffer.toString(), "UTF-8").replaceAll("<percentage>", "%").replaceAll("<plus>", "+");
    }

    /**
     * Must run on a thread with a Looper, since ResponsHandler is created here with the
     * no-argument Handler constructor and ProgressDialog.show needs the UI thread; callbacks then
     * arrive on that thread. tryCount and maxTryCount set how many attempts remain: starting at 1
     * of 2 allows two sends. Calling again before the callback fires overwrites the fields the
     * running request reads.
     */
    public void requestData(Activity at, String url, String paketData, String apiName,
                            OnRequestSDKdata callback, int tryCount, int maxTryCount) {
        m_serverUrl = url;
        m_apiName = apiName;

        m_activity = at;

        GSLog.d("SDK_http", "m_serverUrl = " + m_serverUrl);
        GSLog.d("SDK_http", "paketData ======>" + paketData);

        String s = GSUtils.camelliaEncode(at, paketData);
        try {
            // The body is built once here and every retry resends this same m_paketData; if
            // encoding throws, the field keeps its previous value.
            m_paketData = "data=" + EnCodingData(s);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        m_OnRequestData = callback;

        m_SendRunnable = new SendStartRunnable(tryCount, maxTryCount);
        m_responsHandler = new ResponsHandler();
        if (m_activity != null) {
            if (HttpUtilsUi.getLanguage(at).equals("id")) {
                m_loading = ProgressDialog.show(m_activity, "", "Loading…", true);
            } else {
                m_loading = ProgressDialog.show(m_activity, "", "Loading…", true);
            }
            // Not cancelable, so the dialog stays until the handler dismisses it on success or
            // failure; a retry leaves it shown.
            m_loading.setCancelable(false);
        }
        Thread sendThread = new Thread(m_SendRunnable);
        sendThread.start();
    }

    /**
     * @return true if token error
     */
    private static boolean haveTokenError(String responseData) {
        // The body's "return" field is read as a string and parsed as an int, and -3 means token
        // error. A missing field, a non-numeric value or invalid JSON is caught and counts as no
        // token error.
        boolean ret = false;
        String resultString;
        int result;

        try {
            JSONObject resData = new JSONObject(responseData);
            resultString = resData.getString("return");
            result = Integer.parseInt(resultString);

            if (result == -3)
                ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only on a token error is the GSManager singleton told to initLoginUser, and this happens
        // before the caller's callback runs.
        if (ret) {
            GSManager gsManager = GSManager.getInstance();
            gsManager.initLoginUser();
        }

        return ret;
    }

    /**
     * Sends one attempt and posts a Message to m_responsHandler. arg1 is HTTP_REQUEST_SUCCESS with
     * the body string, HTTP_REQUEST_FAILED with STRING_CONNECTION_FAILED, or HTTP_REQUEST_RETRY with
     * a map holding the next tryCount and maxTryCount.
     */
    public class SendStartRunnable implements Runnable {
        /**
         * Number of this attempt; a retry posts tryCount + 1 together with the same maxTryCount.
         */
        public int tryCount;
        public int maxTryCount;

        public SendStartRunnable() {
            tryCount = 1;
            maxTryCount = DEFAULT_MAX_TRY_COUNT;
        }

        public SendStartRunnable(int tryCount, int maxTryCount) {
            this.tryCount = tryCount;
            this.maxTryCount = maxTryCount;
        }

        @Override
        public void run() {
            // One Message per attempt: each path below sends it once and then run() ends.
            Message msg = new Message();

            ConnectivityManager cManager = m_activity == null ? null : (ConnectivityManager) m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = cManager == null ? null : cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cManager == null ? null : cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // With neither wifi nor mobile connected, the request fails at once and is not
            // retried. Without an activity the connection state is not checked.
            if (cManager == null || (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) {
                HttpClient client = HttpUtilsUi.getNewHttpClient();

                client.getParams().getParameter(ConnRoutePNames.DEFAULT_PROXY);
                HttpParams params = client.getParams();

                // Connect and socket-read waits are each capped at 30 s.
                HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MILLIS);
                HttpConnectionParams.setSoTimeout(params, TIMEOUT_MILLIS);
                HttpPost post = new HttpPost(m_serverUrl);
                try {
                    StringEntity enti = new StringEntity(m_paketData, "UTF-8");
                    // Sent as a form body, matching the "data=" prefix added in requestData.
                    enti.setContentType("application/x-www-form-urlencoded");
                    post.setEntity(enti);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    msg.arg1 = ServerDefUi.HTTP_REQUEST_FAILED;
                    msg.obj = STRING_CONNECTION_FAILED;
                    m_responsHandler.sendMessage(msg);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.arg1 = ServerDefUi.HTTP_REQUEST_FAILED;
                    msg.obj = STRING_CONNECTION_FAILED;
                    m_responsHandler.sendMessage(msg);
                    return;
                }

                HttpResponse response;
                try {
                    response = client.execute(post);
                    HttpEntity r_entity = response.getEntity();
                    // No status code is checked: any response whose body can be read is reported
                    // as HTTP_REQUEST_SUCCESS.
                    String result = EntityUtils.toString(response.getEntity());
                    msg.arg1 = ServerDefUi.HTTP_REQUEST_SUCCESS;
                    msg.obj = result;
                    m_responsHandler.sendMessage(msg);

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    // Retry rule, the same in all three catches: with tryCount 1 and maxTryCount
                    // 2, the first failure posts RETRY with tryCount 2, and a second failure,
                    // where 2 >= 2, posts FAILED.
                    if (tryCount >= maxTryCount) {
                        msg.arg1 = ServerDefUi.HTTP_REQUEST_FAILED;
                        msg.obj = STRING_CONNECTION_FAILED;
                        m_responsHandler.sendMessage(msg);
                    } else {
                        HashMap<String, Integer> tryInfo = new HashMap<String, Integer>();
                        tryInfo.put("tryCount", tryCount + 1);
                        tryInfo.put("maxTryCount", maxTryCount);
                        msg.arg1 = ServerDefUi.HTTP_REQUEST_RETRY;
                        msg.obj = tryInfo;
                        m_responsHandler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (tryCount >= maxTryCount) {
                        msg.arg1 = ServerDefUi.HTTP_REQUEST_FAILED;
                        msg.obj = STRING_CONNECTION_FAILED;
                        m_responsHandler.sendMessage(msg);
                    } else {
                        HashMap<String, Integer> tryInfo = new HashMap<String, Integer>();
                        tryInfo.put("tryCount", tryCount + 1);
                        tryInfo.put("maxTryCount", maxTryCount);
                        msg.arg1 = ServerDefUi.HTTP_REQUEST_RETRY;
                        msg.obj = tryInfo;
                        m_responsHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (tryCount >= maxTryCount) {
                        msg.arg1 = ServerDefUi.HTTP_REQUEST_FAILED;
                        msg.obj = STRING_CONNECTION_FAILED;
                        m_responsHandler.sendMessage(msg);
                    } else {
                        HashMap<String, Integer> tryInfo = new HashMap<String, Integer>();
                        tryInfo.put("tryCount", tryCount + 1);
                        tryInfo.put("maxTryCount", maxTryCount);
                        msg.arg1 = ServerDefUi.HTTP_REQUEST_RETRY;
                        msg.obj = tryInfo;
                        m_responsHandler.sendMessage(msg);
                    }
                }
            } else { // no wifi or mobile connection
                msg.arg1 = ServerDefUi.HTTP_REQUEST_FAILED;
                msg.obj = STRING_CONNECTION_FAILED;
                m_responsHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Runs on the Looper of the thread that called requestData and turns each Message from
     * SendStartRunnable into either a new attempt or a callback.
     */
    public class ResponsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == ServerDefUi.HTTP_REQUEST_SUCCESS) {
                String result = (String) msg.obj;
                String desResult = "";
                try {
                    desResult = decodeData(result);
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                    try {
                        m_OnRequestData.OnRequestSDKdata(m_apiName, null
                                , ServerDefUi.HTTP_REQUEST_FAILED, STRING_CONNECTION_FAILED);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    try {
                        m_OnRequestData.OnRequestSDKdata(m_apiName, null
                                , ServerDefUi.HTTP_REQUEST_FAILED, STRING_CONNECTION_FAILED);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Set just before the callback, so a JSONException thrown from inside the callback
                // is swallowed rather than answered with a second, FAILED callback; a body that is
                // not valid JSON still ends in FAILED.
                boolean delivered = false;
                try {
                    GSLog.d("SDK_http", "<<==== " + desResult);
                    // Dismissed before parsing, so the dialog closes whether or not the body is
                    // valid JSON.
                    if (m_loading != null)
                        m_loading.dismiss();

                    JSONObject resData = new JSONObject(desResult);

                    //<><><><><><><><><><><><> Check tokenError ><><><><><><><><><><><><><>
                    delivered = true;
                    // The body is parsed again inside haveTokenError; on a token error the
                    // callback gets no data, only HTTP_REQUEST_TOKEN_ERROR and STRING_TOKEN_ERROR.
                    if (haveTokenError(desResult))
                        m_OnRequestData.OnRequestSDKdata(m_apiName, null
                                , ServerDefUi.HTTP_REQUEST_TOKEN_ERROR, STRING_TOKEN_ERROR);
                    else
                        m_OnRequestData.OnRequestSDKdata(m_apiName, resData
                                , ServerDefUi.HTTP_REQUEST_SUCCESS, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (delivered)
                        return;
                    try {
                        m_OnRequestData.OnRequestSDKdata(m_apiName, null
                                , ServerDefUi.HTTP_REQUEST_FAILED, STRING_CONNECTION_FAILED);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        m_OnRequestData.OnRequestSDKdata(m_apiName, null
                                , ServerDefUi.HTTP_REQUEST_FAILED, STRING_CONNECTION_FAILED);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }

            } else if (msg.arg1 == ServerDefUi.HTTP_REQUEST_FAILED) {
                // Reached by every FAILED message from run(), including the no-connectivity case.
                if (m_loading != null)
                    m_loading.dismiss();
                try {
                    m_OnRequestData.OnRequestSDKdata(m_apiName, null
                            , ServerDefUi.HTTP_REQUEST_FAILED, STRING_CONNECTION_FAILED);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (msg.arg1 == ServerDefUi.HTTP_REQUEST_RETRY) {
                // The map is the one built in run(); the next attempt starts at once with no
                // delay, and the dialog stays shown.
                HashMap<String, Integer> tryInfo = (HashMap<String, Integer>) msg.obj;

                m_SendRunnable = new SendStartRunnable(tryInfo.get("tryCount"), tryInfo.get("maxTryCount"));
                Thread sendThread = new Thread(m_SendRunnable);
                sendThread.start();
            }
        }
    }
}
