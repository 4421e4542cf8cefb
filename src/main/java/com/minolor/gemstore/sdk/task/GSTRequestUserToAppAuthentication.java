/*
 * Asks the server whether the current user has purchased this app and reports the answer as a
 * status code. After the GSManager.isValid check, which is called without an option, it sends
 * reqGetAppReceipt and unwraps "Sdk.getAppReceipt" from the first result entry. The outcome is
 * 4001 when the receipt row says purchased and 4002 otherwise. Server errors keep their own code,
 * and any parse failure is reported as code 2.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestUserToAppAuthentication extends GSTask
{


    public GSTRequestUserToAppAuthentication(Context context, int requestNo) {
        super(context, requestNo);
    }

    @Override
    public void excute()
    {
        onStartAction();

        GSManager gsManager = GSManager.getInstance();
        GSResponse validResponse = gsManager.isValid(context);
        if(validResponse.returnCode != 0)
        {
            onFinishAction(validResponse);
            return;
        }

        GSResponse response = ServerRequest.reqGetAppReceipt(context);

        if (response.returnCode != 0)
        {
            onFinishAction(response);
            return;
        }

        String value = (String) response.value;

        try
        {
            JSONObject jsonValue = new JSONObject(value);

            int _return = Integer.parseInt(jsonValue.getString("return"));
            String _message = jsonValue.getString("message");

            if (_return == 1)
            {
                JSONArray _result = jsonValue.getJSONArray("result");

                JSONObject result1stObj = _result.getJSONObject(0);
                JSONObject functionArr = result1stObj.getJSONObject("Sdk.getAppReceipt");
                // fails with JSONException when the signature is missing
                functionArr.getString("signature");
                // Here "row" holds a JSON array encoded as a string, so it is read with getString
                // and parsed a second time below.
                String resSignData  = functionArr.getString("row");

                //JSON array값을 가져온다.
                JSONArray rowArr = new JSONArray(resSignData);

                // 리스트의 값을 가져온다.
                JSONObject row1stObj = rowArr.getJSONObject(0);
                String isPurchased = row1stObj.getString("isPurchased");

                // The comparison is case-sensitive: only "Y" counts as purchased, so "y" and "N"
                // both yield 4002.
                if(isPurchased.equals("Y"))
                {
                    onFinishAction(new GSResponse(4001, "user to app authenticated", null));
                }
                else
                {
                    onFinishAction(new GSResponse(4002, "user to app unauthenticated", null));
                }
            }
            else
            {
                onFinishAction(new GSResponse(_return, _message, null));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Unlike the other tasks, parse failures here use the literal code 2 and message
            // instead of the GSResponse constants.
            onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
        }
    }
}
