/*
 * Fetches the signed-in member's profile from the server and hands it to the listener as a
 * GSUserInformation. excute reports the start, then checks GSManager.isValid with the user option,
 * sends reqGetMemberProfile and parses the JSON envelope. Every path ends in exactly one
 * onFinishAction call. Server-side failures keep the server's own return code and message.
 * Malformed JSON and any other exception during parsing are reported as HTTP_CONNECTION_FAILED.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.data.GSUserInformation;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestUserInfomation extends GSTask
{
    public GSTRequestUserInfomation(Context context, int requestNo) {
        super(context, requestNo);
    }

    @Override
    public void excute()
    {
        onStartAction();

        GSManager gsManager = GSManager.getInstance();
        // Any nonzero code from the validity check is forwarded unchanged, and the server is not
        // contacted.
        GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_USER);
        if(validResponse.returnCode != 0)
        {
            onFinishAction(validResponse);
            return;
        }

        GSUserInformation userInfo = new GSUserInformation();
        GSResponse response = ServerRequest.reqGetMemberProfile(context);
        if (response.returnCode != 0)
        {
            onFinishAction(response);
        }
        else
        {
            String value = (String) response.value;

            try
            {
                JSONObject jsonValue = new JSONObject(value);

                // The "return" field is read with getString and then parsed, so both 1 and "1" are
                // accepted. A non-numeric value throws NumberFormatException, which the generic
                // catch reports as HTTP_CONNECTION_FAILED.
                int _return = Integer.parseInt(jsonValue.getString("return"));
                String _message = jsonValue.getString("message");

                if (_return == 1)
                {
                    JSONArray _result = jsonValue.getJSONArray("result");

                    // Only the first result entry and its first row are read. An empty array
                    // throws JSONException, which is reported as HTTP_CONNECTION_FAILED.
                    JSONObject result1stObj = _result.getJSONObject(0);
                    JSONObject functionArr = result1stObj.getJSONObject("Sdk.getMemberProfile");
                    JSONArray rowArr = functionArr.getJSONArray("row");

                    JSONObject row1stObj = rowArr.getJSONObject(0);
                    userInfo.profileImageUrl = row1stObj.getString("imagePath");
                    userInfo.id = row1stObj.getString("nickName");
                    // The unique key comes from local preferences, not from the server reply.
                    userInfo.uniqueKey = GSPreferences.getUniqueKey(context);
                }
                else
                {
                    onFinishAction(new GSResponse(_return, _message, null));
                    return;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
                return;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
                return;
            }

            onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, userInfo));
        }
    }
}
