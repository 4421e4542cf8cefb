/*
 * Fetches a fresh access token and unique key from the server after validating the in-app-billing
 * setup. It saves both through GSPreferences and returns them in a GSGetLogInInfo. Unlike the
 * other tasks here, excute does not call onStartAction, so the caller receives only a finish
 * callback.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.data.GSGetLogInInfo;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTGetLogin extends GSTask {
	public GSTGetLogin(Context context, int requestNo) {
		super(context, requestNo);
	}

	@Override
	public void excute() {
		getLogin();
	}

	private void getLogin(){
		// 유효성 검사
		GSManager manager = GSManager.getInstance();
		// A failed validation is forwarded as is, before any network request is made.
		GSResponse response = manager.isValid(context, GSManager.VALID_OPTION_IAB);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		String 	_jsonData;

		response = ServerRequest.reqGetLogin(context);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		_jsonData = (String) response.value;
		try{
			JSONObject jObject = new JSONObject(_jsonData);	    
			int	_return	= Integer.parseInt(jObject.getString("return"));
			String	_message = jObject.getString("message");
			if(_return != 1){
				onFinishAction(new GSResponse(_return, _message, null));
				return;
			}

			JSONObject	rowObj = getRowData(jObject, "getLogin");
			// Both keys are required: org.json's getString throws JSONException when one is
			// absent, and the task then finishes as a connection failure.
			String accessToken	= rowObj.getString("accessToken");
			String uniqueKey = rowObj.getString("uniqueKey");
			// Tokens are persisted before the callback, so code that reacts to TASK_COMPLETED
			// already finds them in preferences.
			GSPreferences.setAccessToken(context, accessToken);
			GSPreferences.setUniqueKey(context, uniqueKey);

			GSGetLogInInfo	retData = null;
			retData			= new GSGetLogInInfo();
			retData.setAccessToken(accessToken);
			retData.setUniqueKey(uniqueKey);
			onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, retData));

		}catch(JSONException e){
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}catch(Exception e) {
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}

	}
}// end of class GSTGetLogin
