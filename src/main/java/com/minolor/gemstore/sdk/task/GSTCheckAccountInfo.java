/*
 * Checks an account email and nickname with the server and reports the outcome through
 * onFinishAction. The JSON "return" field decides the result. A value of 1 completes normally with
 * Integer 1 as data. The values -100 and -101 both finish with code 10 and that Integer as data.
 * Any other value is passed through as the response code with the server's message.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTCheckAccountInfo extends GSTask{
	String	userEmail, nickName;

	public GSTCheckAccountInfo(Context context, int requestNo) {
		super(context, requestNo);
	}
	
	public GSTCheckAccountInfo(Context context, int requestNo, String _userEmail, String _nickName) {
		super(context, requestNo);
		this.userEmail	= _userEmail;
		this.nickName	= _nickName;		
	}
	
	@Override
	public void excute() {
		onStartAction();

		GSResponse response = ServerRequest.checkAccountInfo(context, userEmail, nickName);
		// A nonzero returnCode means the request itself failed, so that response is forwarded
		// unchanged.
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}
		
		String _jsonData = (String) response.value;
		Integer	responseData = null;
		
		try{
			JSONObject jObject = new JSONObject(_jsonData);	    
			int	_return	= Integer.parseInt(jObject.getString("return"));
			String	_message = jObject.getString("message");
			
			if((_return != 1) && (_return != -100) && (_return != -101)){
				onFinishAction(new GSResponse(_return, _message, null));
				return;
			}else{
				responseData	= new Integer(_return);
				
				if(_return == -101){
					onFinishAction(new GSResponse(10, _message, responseData));
					return;
				} 
				
				if(_return == -100){
					onFinishAction(new GSResponse(10, _message, responseData));
					return;
				}
			}
			
		}catch(JSONException e){
			e.printStackTrace();
			// Malformed JSON or a non-numeric "return" finishes as an HTTP connection failure
			// rather than as a parse error.
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}catch(Exception e) {
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}
		
		onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, responseData));
				
	}

}// end of class GSTCheckAccountInfo
