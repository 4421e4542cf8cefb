/*
 * Sends one request string to the fixed service address from ServerDef.getGemStoreServer and wraps
 * the outcome in a GSResponse. It follows the same steps as SyncHttpRequest.requestData:
 * form-encode the text as a single data field, POST it with the inherited timeouts, decode the
 * reply and check it for a token error. Unlike that method, it sends the text without the
 * GSUtils.camelliaEncode call. Encoding failures before sending end at once with
 * HTTP_CONNECTION_FAILED, while failures during the exchange retry by recursion until tryCount
 * reaches maxTryCount.
 */
package com.minolor.gemstore.sdk.network;

import android.content.Context;

import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.gemstore.sdk.data.GSResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class SyncGemStoreHttpRequest extends SyncHttpRequest{

    /**
     * Being static, this hides rather than overrides the parent's requestData, so which version
     * runs depends on the class named at the call site.
     */
    public static GSResponse requestData(Context context, String requestData, int tryCount, int maxTryCount) {
        String gemStoreRequestData = requestData;
    	String paketData = "";
        String responseData = null;

        GSLog.i("SDK_http", "url:" + ServerDef.getGemStoreServer());
        GSLog.i("SDK_http", "==>> " + gemStoreRequestData );
        try {
        	// The body becomes "data=" plus the URL-encoded text; for example, "a b" is sent as
        	// "data=a+b".
        	paketData = "data=" + encodeData(gemStoreRequestData);
        } catch (UnsupportedEncodingException e) {
        	e.printStackTrace();
            return new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null);
		} catch (Exception e) {
        	e.printStackTrace();
            return new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null);
		}

        HttpClient httpClient = HttpUtils.getNewHttpClient();
        httpClient.getParams().getParameter(ConnRoutePNames.DEFAULT_PROXY);

        HttpParams httpParameters = httpClient.getParams();
        // TIMEOUT_MILLIS is inherited from SyncHttpRequest, giving 30000 ms for both connecting
        // and waiting on the socket.
        HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLIS);
        HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_MILLIS);

        // The target comes from getGemStoreServer rather than getServerUrl, so the GSManager mode
        // does not change where this request goes.
        HttpPost request = new HttpPost(ServerDef.getGemStoreServer());
        try {
            StringEntity postEntry = new StringEntity(paketData, HTTP.UTF_8);
            postEntry.setContentType("application/x-www-form-urlencoded");
            request.setEntity(postEntry);

        } catch (UnsupportedEncodingException e) {
        	e.printStackTrace();
            return new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null);
        }catch(Exception e){
        	e.printStackTrace();
            return new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null);
        }

        try {
            HttpResponse response = httpClient.execute(request);
            String tempResponseData = EntityUtils.toString(response.getEntity());

    		// decodeData leaves '%' and '+' untouched, so the reply is logged and checked
    		// essentially as received.
    		responseData = decodeData(tempResponseData);
    		GSLog.d("SDK_http", "<<== " + responseData);
    		
            // When the reply's return code is -3, haveTokenError has already reset the logged-in
            // user and deleted the config file before this TOKEN_ERROR result is built; the reply
            // body is still handed back.
            boolean isTokenError = haveTokenError(responseData);
            if(isTokenError){
            	return new GSResponse(GSResponse.HTTP_CONNECTION_TOKEN_ERROR, GSResponse.HTTP_CONNECTION_TOKEN_ERROR_S, responseData);
            }
            return new GSResponse(GSResponse.HTTP_CONNECTION_COMPLETED, GSResponse.HTTP_CONNECTION_COMPLETED_S, responseData);
        }  catch (ClientProtocolException e) {
        	e.printStackTrace();
            // Worked example: with tryCount 1 and maxTryCount 2, a first failure recurses with
            // tryCount 2, and a second failure returns HTTP_CONNECTION_ERROR, so there are two
            // attempts in all.
            if(tryCount >= maxTryCount){
                return new GSResponse(GSResponse.HTTP_CONNECTION_ERROR, GSResponse.HTTP_CONNECTION_ERROR_S, null);
            }else{
                // The original text is resent and re-encoded from scratch on each attempt.
                return requestData(context, gemStoreRequestData, tryCount + 1, maxTryCount);
            }
        } catch (IOException e) {
        	e.printStackTrace();
            if(tryCount >= maxTryCount){
                return new GSResponse(GSResponse.HTTP_CONNECTION_ERROR, GSResponse.HTTP_CONNECTION_ERROR_S, null);
            }else{
                return requestData(context, gemStoreRequestData, tryCount + 1, maxTryCount);
            }
        } catch (Exception e) {
        	e.printStackTrace();
            // Any other exception, such as one raised while reading or decoding the reply, takes
            // the same retry path.
            if(tryCount >= maxTryCount){
                return new GSResponse(GSResponse.HTTP_CONNECTION_ERROR, GSResponse.HTTP_CONNECTION_ERROR_S, null);
            }else{
                return requestData(context, gemStoreRequestData, tryCount + 1, maxTryCount);            }
        }
    }
}
