/*
 * Asks the server whether the stored access token is still valid and returns the verdict as a
 * GSAccessTokenStatus. It never calls onStartAction, so listeners receive only onFinishTask. The
 * outer envelope's return must be 1. The token verdict itself is the inner row's own return and
 * message, copied into the status unchanged.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.data.GSAccessTokenStatus;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to request valid access token check
 */
public class GSTRequestValidAccessTokenCheck extends GSTask 
{
	/**
	 * @param	context	activity from called GSTRequestValidAccessTokenCheck
	 * @param	requestNo	the object that identifies the task
	 */
	public GSTRequestValidAccessTokenCheck(Context context, int requestNo)
	{
		super(context, requestNo);
	}
	
	@Override
	public void excute() 
	{
		checkValidAccessToken();
	}

	private void checkValidAccessToken()
	{		
		GSManager gsManager = GSManager.getInstance();
		// The check uses the IAB validity option; a nonzero result is forwarded without contacting
		// the server.
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if(validResponse.returnCode != 0)
		{
			onFinishAction(validResponse);
			return;
		}
		
		GSResponse response = ServerRequest.reqIsValidAccessToken(context);
		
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
		        int _return = Integer.parseInt(jsonValue.getString("return"));
		        String _message = jsonValue.getString("message");
		        
		        if(_return == 1)
		        {			        	
			        // get Data
		        	JSONObject rowObj = getRowData(jsonValue, "isValidAccessToken");
		        	GSAccessTokenStatus tokenState = new GSAccessTokenStatus();
		        	// getRowData returns null when no result entry holds "Sdk.isValidAccessToken"
		        	// or its row array is empty. In that case getInt throws NullPointerException,
		        	// which the generic catch reports as HTTP_CONNECTION_FAILED.
		        	tokenState.setStateCode(rowObj.getInt("return"));
		        	tokenState.setMessage(rowObj.getString("message"));
		        	
					// TASK_COMPLETED means the check ran, not that the token is valid; callers
					// must read the status code inside the value.
					onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, tokenState));
		        }
				else
				{
					onFinishAction(new GSResponse(_return, _message, null));
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			}
		}
		
	}
}
