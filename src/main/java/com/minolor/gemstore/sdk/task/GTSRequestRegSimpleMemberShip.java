/*
 * Registers a simple membership on the server as a GSTask. excute reports the start, sends the
 * stored email, password, nickname and optional Facebook user JSON through
 * ServerRequest.regSimpleMemberShip, and then makes one onFinishAction call that reports the
 * transport error, the server's own error, a parse failure or completion.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GTSRequestRegSimpleMemberShip extends GSTask{
	String 		userEmail;
	String 		userPWD;
	String		nickName;
	JSONObject 	fbUserJson = null;
	
	public GTSRequestRegSimpleMemberShip(Context context, int requestNo) {
		super(context, requestNo);
	}

	public GTSRequestRegSimpleMemberShip (String _userEmail, String _userPWD, String _nickName, JSONObject _fbUserJson, Context context, int requestNo)
	{
		super(context, requestNo);
		this.userEmail 	= _userEmail;
		this.userPWD 	= _userPWD;
		this.nickName 	= _nickName;
		this.fbUserJson = _fbUserJson;		
	}
	
	@Override
	public void excute() {
		
		GSResponse response;
		
		onStartAction();		
		
		response = ServerRequest.regSimpleMemberShip(context, userEmail, userPWD, nickName, fbUserJson);
		
		// A nonzero transport code is passed on unchanged, and only code 0 means the body in value
		// is parsed.
		if(response.returnCode != 0)
		{
			onFinishAction(response);
		}
		else 
		{			
			// value is cast to String, so a non-String value throws ClassCastException, which the
			// general catch below reports as HTTP_CONNECTION_FAILED.
			String tempValue = (String)response.value;
			try {
				JSONObject		jsonObject	= new JSONObject(tempValue);
				// "return" is read as a string and then parsed, so {"return":"1","message":"ok"}
				// gives 1. A non-numeric value throws NumberFormatException and is reported as a
				// connection failure.
				int			 	_return 	= Integer.parseInt(jsonObject.getString("return"));
				String			_message 	= jsonObject.getString("message");
				
				// Any server result other than 1 is reported with the server's own code and
				// message.
				if(_return != 1)
				{
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
				return;
			}catch (Exception e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
				return;
			}
			// Reached only when the server returned 1.
			onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, null));
		}
	}
}
