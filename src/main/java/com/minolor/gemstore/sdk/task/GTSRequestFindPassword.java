/*
 * Asks the server to start password recovery for an email address and reports only success or
 * failure, with no payload. It does not run the GSManager validity check. Transport errors pass
 * through, and the server's code and message are kept when its return is not 1.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GTSRequestFindPassword extends GSTask
{
	/**
	 * This stays null when the context-only constructor is used and is passed to findPassword
	 * unchanged.
	 */
	String userEmail;

	public GTSRequestFindPassword(Context context, int requestNo) 
	{
		super(context, requestNo);
	}

	public GTSRequestFindPassword(String userEmail, Context context, int requestNo)
	{
		super(context, requestNo);
		this.userEmail = userEmail;
	}
	@Override
	public void excute()
	{
		onStartAction();
		
		GSResponse response = ServerRequest.findPassword(context, userEmail);
				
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
	        
	        // Only the envelope is inspected: a return of 1 means success, and nothing else in the
	        // reply is read.
	        if(_return != 1)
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

		onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, null));
	}
}
