/*
 * Posts a JSON request body to the base URL from ApiConfig and turns the reply into a GSPResponse.
 * The body is sent as the single form field data, holding the URL-encoded JSON, with 15-second
 * connect and read timeouts. A reply whose "return" is "1" gives HTTP_CONNECTION_COMPLETED
 * carrying the decoded reply text. Any other value gives RSP_REQUEST_API_ERROR carrying the
 * server's message. Encoding failures map to HTTP_CONNECTION_ERROR, and transport or parsing
 * failures map to RSP_JSON_PARSING_ERROR. Private helpers also check for root indicators and
 * decode reply text.
 */
package com.minolor.gemstorepromotion.sdkcore.api;

import android.content.Context;
import android.os.Environment;

import com.minolor.gemstorepromotion.sdkcore.common.ErrorMessages;
import com.minolor.gemstorepromotion.sdkcore.common.GSPErrorCode;
import com.minolor.gemstorepromotion.sdkcore.common.GSPLog;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

import java.io.File;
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
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class ApiRequest
{

    /**
     * 15,000 milliseconds, used for both the connection timeout and the socket read timeout.
     */
    private static int timeoutMillis = 15 * 1000;
    private static int retryCount = 2;

    public static GSPResponse post (Context aContext, String bodyData)
    {
        GSPResponse ret = null;

        GSPLog.i ("GSPSDK_http", "url:" + ApiConfig.getBaseUrl ());
        GSPLog.i ("GSPSDK_http", "==>> " + bodyData);

        HttpClient httpclient = HttpClientFactory.createHttpClient ();
        HttpPost post;

        Object proxy = httpclient.getParams ().getParameter (ConnRoutePNames.DEFAULT_PROXY);
        // Turns off Expect: 100-continue, so the body goes out without waiting for an interim
        // reply.
        httpclient.getParams ().setParameter ("http.protocol.expect-continue", false);
        httpclient.getParams ().setParameter (CoreConnectionPNames.CONNECTION_TIMEOUT, timeoutMillis);
        httpclient.getParams ().setParameter (CoreConnectionPNames.SO_TIMEOUT, timeoutMillis);
        post = new HttpPost (ApiConfig.getBaseUrl ());

        try
        {

            String tmp = urlEncode (bodyData);
            // The value is the URL-encoded JSON placed in a form field named data, for example
            // data=%7B%22UUID%22...
            String base64Stirng = "data=" + tmp;

            // Encoded as UTF-8 and labelled as a form post so the server reads the data field.
            StringEntity s = new StringEntity (base64Stirng, "UTF-8");
            s.setContentType ("application/x-www-form-urlencoded");
            post.setEntity (s);

        }
        catch (UnsupportedEncodingException e1)
        {
            e1.printStackTrace ();

            ret = new GSPResponse (GSPErrorCode.HTTP_CONNECTION_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_CONNECTION_ERROR), null);
            return ret;
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            ret = new GSPResponse (GSPErrorCode.HTTP_CONNECTION_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_CONNECTION_ERROR), null);
            return ret;
        }

        try
        {

            HttpResponse response = httpclient.execute (post);
            String responseString = EntityUtils.toString (response.getEntity ());
            responseString = decodeResponse (responseString);

            GSPLog.d ("GSPSDK_http", "<<== " + responseString);

            JSONObject jobj = new JSONObject (responseString);
            // getString throws when "message" or "return" is missing. The generic catch below
            // reports that as a parsing error.
            String message = jobj.getString ("message");
            String returns = jobj.getString ("return");

            // The comparison is on the string "1", so a reply whose return is any other value
            // counts as an API failure.
            if (returns.equalsIgnoreCase ("1"))
            {
                // Success
                ret = new GSPResponse (GSPErrorCode.HTTP_CONNECTION_COMPLETED,
                        ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_CONNECTION_COMPLETED), responseString);
            }
            else
            {
                // App API Fail
                ret = new GSPResponse (GSPErrorCode.RSP_REQUEST_API_ERROR, message, null);
            }

        }
        catch (ClientProtocolException e)
        {
            ret = new GSPResponse (GSPErrorCode.RSP_JSON_PARSING_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
            return ret;
        }
        catch (IOException e)
        {
            ret = new GSPResponse (GSPErrorCode.RSP_JSON_PARSING_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
            return ret;
        }
        catch (Exception e)
        {
            ret = new GSPResponse (GSPErrorCode.RSP_JSON_PARSING_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
            return ret;
        }

        return ret;
    }

    private static String urlEncode (String temp) throws UnsupportedEncodingException
    {
        // Form encoding turns spaces into '+' and escapes every other reserved character as %XX.
        temp = URLEncoder.encode (temp, "UTF-8");
        temp.getBytes ("UTF-8");
        return temp;
    }

    /**
     * Returns true if running "su" does not throw, or if any of the listed paths exists as a
     * regular file. The prefix is empty, so the paths are absolute.
     */
    private static boolean isRooted ()
    {
        String first = "";
        boolean isSuccess = false;
        boolean detectedFile = false;

        try
        {
            Runtime.getRuntime ().exec ("su");
            isSuccess = true;
        }
        catch (Exception e)
        {
        }

        detectedFile = anyFileExists (toFiles (new String[] {
                first + "/system/bin/su",
                first + "/system/xbin/su",
                first + "/system/app/SuperUser.apk",
                first + "/data/data/com.noshufou.android.su"
                }));

        return isSuccess || detectedFile;
    }

    /**
     * Stops at the first existing regular file and skips null entries. An empty list gives false.
     */
    private static boolean anyFileExists (File... files)
    {
        boolean ret = false;
        for (File file : files)
        {
            if ((file != null) && file.exists () && file.isFile ())
            {
                ret = true;
                break;
            }
        }

        return ret;
    }

    private static File[] toFiles (String[] files)
    {
        File[] ret = new File[files.length];
        for (int i = 0; i < files.length; i++)
        {
            ret[i] = new File (files[i]);
        }
        return ret;
    }

    /**
     * Swaps each literal '%' and '+' for a placeholder before URLDecoder runs, so the decoder
     * cannot turn '+' into a space or reject a stray '%'. The placeholders are then restored.
     * Example: "a+b%" becomes "a<plus>b<percentage>", passes the decoder unchanged, and comes back
     * as "a+b%". Reply text that already contains "<plus>" or "<percentage>" also ends up as '+'
     * or '%'.
     */
    private static String decodeResponse (String response) throws UnsupportedEncodingException
    {

        StringBuffer temp = new StringBuffer ();

        for (int i = 0, ii = response.length (); i < ii; i++)
        {

            char c;
            c = response.charAt (i);

            if (c == '%')
            {
                temp.append ("<percentage>");
            }
            else if (c == '+')
            {
                temp.append ("<plus>");
            }
            else
            {
                temp.append (c);
            }

        }

        response = URLDecoder.decode (temp.toString (), "UTF-8");
        // replaceAll takes a regex, but the placeholders contain no regex metacharacters, so they
        // match literally.
        response = response.replaceAll ("<percentage>", "%");
        response = response.replaceAll ("<plus>", "+");

        return response;
    }
}
