/*
 * Fetches a captcha image description from the server and returns it as a GSCapchar built from the
 * first result row. Unlike the member tasks, it skips the GSManager validity check and reads the
 * "Trace.getCaptchImage" key rather than an "Sdk." one. Transport errors pass through unchanged. A
 * server return other than 1 is reported with the server's code and message, and any parse failure
 * becomes HTTP_CONNECTION_FAILED.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSCapchar;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task for request to capchar image
 */
public class GTSRequestCapcharImage extends GSTask {
	public GTSRequestCapcharImage(Context context, int requestNo)
	{
		super(context, requestNo);
	}
	
	@Override
	public void excute() 
	{
		onStartAction();
		
		GSResponse response = ServerRequest.getCaptchImage(context);
		if(response.returnCode != 0)
		{
			onFinishAction(response);
			return;
		}
		
		String value = (String) response.value;
		GSCapchar capchar = null;
		
		try
		{
			JSONObject jsonValue = new JSONObject(value);
	        int _return = Integer.parseInt(jsonValue.getString("return"));
	        String _message = jsonValue.getString("message");
	        
	        if(_return == 1)
	        {
		        JSONArray _result = jsonValue.getJSONArray("result");
		        
		        JSONObject result1stObj = _result.getJSONObject(0);
				JSONObject functionArr = result1stObj.getJSONObject("Trace.getCaptchImage");
				
				JSONArray rowArr = functionArr.getJSONArray("row");
				JSONObject rowObj = rowArr.getJSONObject(0);
					
				// The constructor receives the raw row; any exception it throws is reported the
				// same way as a parse failure.
				capchar = new GSCapchar(rowObj);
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
		
		onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, capchar));	
	}
}
