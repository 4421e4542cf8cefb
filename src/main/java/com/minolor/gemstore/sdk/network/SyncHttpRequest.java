/*
 * Performs a blocking HTTP POST of one request to the server chosen by GSManager's mode and
 * returns a GSResponse holding a status code, its text and the decoded reply. requestData runs
 * GSUtils.camelliaEncode on the text, URL-encodes it as the single form field "data" via
 * encodeData, posts it, then passes the reply through decodeData and haveTokenError.
 * haveTokenError also clears the stored login and the config file when the server answers -3.
 * Failures before sending return HTTP_CONNECTION_FAILED immediately, and failures during the
 * exchange retry recursively while tryCount is below maxTryCount.
 */
package com.minolor.gemstore.sdk.network;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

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
import org.json.JSONObject;

/**
 * 동기식 POST 방식의 HTTP 통신 기능을 제공하는 클래스입니다.
 *  
 **/
public class SyncHttpRequest {
    /**
     * Used for both the connect timeout and the socket read timeout, 30000 ms each.
     */
    public static final int TIMEOUT_MILLIS = 30 * 1000;
    /**
     * Passed as maxTryCount with a tryCount of 1, this allows one retry, so two attempts in all.
     */
    public static final int DEFAULT_MAX_TRY_COUNT = 2;

    public static GSResponse requestData(Context context, String requestData, int tryCount, int maxTryCount) {
        String paketData = "";
        String responseData = null;

        GSLog.i("SDK_http", "url:" + getServerUrl());
        GSLog.i("SDK_http", "==>> " + requestData );

        // Encoding happens inside the method, so the retries below pass the plain requestData back
        // in; passing this encoded text instead would encode it twice.
        String gemStoreRequestData = GSUtils.camelliaEncode(context, requestData);
        try {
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
        HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLIS);
        HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_MILLIS);

        // getServerUrl is read again on every attempt, so a retry follows any mode change made in
        // the meantime.
        HttpPost request = new HttpPost(getServerUrl());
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

    		responseData = decodeData(tempResponseData);
    		GSLog.d("SDK_http", "<<== " + responseData);
    		
            // A -3 return code yields TOKEN_ERROR with the body attached; any other parseable or
            // unparseable reply counts as completed.
            boolean isTokenError = haveTokenError(responseData);
            if(isTokenError){
            	return new GSResponse(GSResponse.HTTP_CONNECTION_TOKEN_ERROR, GSResponse.HTTP_CONNECTION_TOKEN_ERROR_S, responseData);
            }
            return new GSResponse(GSResponse.HTTP_CONNECTION_COMPLETED, GSResponse.HTTP_CONNECTION_COMPLETED_S, responseData);
        }  catch (ClientProtocolException e) {
        	e.printStackTrace();
            // Attempts total maxTryCount minus the starting tryCount plus one; for example,
            // starting at 1 with a limit of 3 gives three attempts before HTTP_CONNECTION_ERROR is
            // returned.
            if(tryCount >= maxTryCount){
                return new GSResponse(GSResponse.HTTP_CONNECTION_ERROR, GSResponse.HTTP_CONNECTION_ERROR_S, null);
            }else{
                return requestData(context, requestData, tryCount + 1, maxTryCount);
            }
        } catch (IOException e) {
        	e.printStackTrace();
            if(tryCount >= maxTryCount){
                return new GSResponse(GSResponse.HTTP_CONNECTION_ERROR, GSResponse.HTTP_CONNECTION_ERROR_S, null);
            }else{
                return requestData(context, requestData, tryCount + 1, maxTryCount);
            }
        } catch (Exception e) {
        	e.printStackTrace();
            if(tryCount >= maxTryCount){
                return new GSResponse(GSResponse.HTTP_CONNECTION_ERROR, GSResponse.HTTP_CONNECTION_ERROR_S, null);
            }else{
                return requestData(context, requestData, tryCount + 1, maxTryCount);            }
        }
    }
    
    public static String encodeData(String data) throws UnsupportedEncodingException{
    	String temp = "";
    	// Spaces become '+' and reserved characters become %XX UTF-8 escapes; for example, "a b&c"
    	// becomes "a+b%26c".
    	temp = URLEncoder.encode(data, "UTF-8");
    	temp.getBytes("UTF-8");
    	
    	return temp;
    }
    
    public static String decodeData(String data) throws UnsupportedEncodingException{
    	StringBuffer tempBuffer = new StringBuffer();
    	int dataLength = data.length();
    	// Each '%' and '+' is swapped for a marker first, so URLDecoder.decode finds no escape to
    	// expand and no plus to turn into a space, and the markers are put back afterwards. For
    	// example, "a%20b+c" comes back as "a%20b+c". Input that already contains the literal text
    	// "<plus>" or "<percentage>" comes out as '+' or '%'.
    	for(int inc = 0 ; inc < dataLength ; inc ++) {
    		char charecterAt = data.charAt(inc);
    		if(charecterAt == '%') {
    			tempBuffer.append("<percentage>");
    		} else if (charecterAt == '+') {
    			tempBuffer.append("<plus>");
    		} else {
    			tempBuffer.append(charecterAt);
    		}
    	}
    	
    	return URLDecoder.decode(tempBuffer.toString(), "UTF-8").replaceAll("<percentage>", "%").replaceAll("<plus>", "+");
    }
    
    public static String getServerUrl(){
    	// Mode 0 selects the live business address and any other value selects the live test
    	// address; both are built by ServerDef.url, so the gemstore.server.url system property can
    	// replace their scheme, host and port.
    	return ( GSManager.getInstance().getMode() == 0 )? ServerDef.LIVE_BUSINESS_SERVER_URL: ServerDef.LIVE_TEST_SERVER_URL; 
    }
    
	public static boolean haveTokenError(String responseData){
		boolean ret = false;
		try {
			JSONObject jsonData = new JSONObject(responseData);
			// The "return" field is read as a string and parsed as an integer. A reply that is not
			// JSON, lacks the field, or holds a non-number throws, which is caught and counts as
			// no token error.
			if(Integer.parseInt(jsonData.getString("return")) == -3){
				ret = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The reset runs only after a -3, so a caller that sees TOKEN_ERROR already finds the
		// login user and config file cleared.
		if(ret){
			GSManager gsManager = GSManager.getInstance();
			gsManager.initLoginUser();
			GSUtils.deleteConfigFile();
		}
		return ret;
	}
}
