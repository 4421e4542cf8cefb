/*
 * Logs a user in with email, password, captcha index and captcha text through the server's
 * startGemstore request and returns the parsed GSLoginResult. When the result's status equals
 * LOGIN_STATE_SUCCESS and the calling package is not the GemStore app itself, it saves the access
 * token, unique key, valid token and email through GSPreferences. Any other status still completes
 * the task with the result, and the caller decides what to do with it.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.data.GSLoginResult;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSTLogin extends GSTask {
	/**
	 * These are login status codes, compared case-insensitively with GSLoginResult's status; this
	 * class checks only LOGIN_STATE_SUCCESS.
	 */
	protected static final String LOGIN_STATE_SUCCESS = "LOGS0010";
	protected static final String LOGIN_STATE_FAIL = "LOGS0020";
	protected static final String LOGIN_STATE_CAPCHA = "LOGS0030";
	protected static final String LOGIN_STATE_FAIL_ACCOUNT = "LOGS0040";

	String 	userMail, userPWD, captchaIndex, captchaString;

	public GSTLogin(Context context, int requestNo) {
		super(context, requestNo);
	}

	public GSTLogin(Context context, int requestNo, String userMail, String userPWD, String captchaIndex, String captchaString) {
		super(context, requestNo);
		this.userMail		= userMail;
		this.userPWD		= userPWD;
		this.captchaIndex	= captchaIndex;
		this.captchaString	= captchaString;
	}

	@Override
	public void excute() {
		onStartAction();

		GSResponse response = ServerRequest.startGemstore(context, userMail, userPWD, captchaIndex, captchaString);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		String 	_jsonData	= (String) response.value;
		GSLoginResult	retData	= null;
		try{
			JSONObject jObject = new JSONObject(_jsonData);	    
			int	_return	= Integer.parseInt(jObject.getString("return"));
			String	_message = jObject.getString("message");
			if(_return != 1){
				onFinishAction(new GSResponse(_return, _message, null));
				return;
			}

			// The row is found at result[0]."Sdk.startGemstore".row[0], and a missing level
			// throws, which finishes the task as a connection failure.
			JSONArray _result = jObject.getJSONArray("result");
			JSONObject result1stObj = _result.getJSONObject(0);
			JSONObject functionArr = result1stObj.getJSONObject("Sdk.startGemstore");
			JSONArray rowArr = functionArr.getJSONArray("row");
			JSONObject rowObj = rowArr.getJSONObject(0);

			retData = new GSLoginResult(rowObj);

			// Inside the GemStore app package the session is not stored, so a login there leaves
			// these preferences unchanged.
			if(retData.getIsLoginStatus().equalsIgnoreCase(LOGIN_STATE_SUCCESS)
					&& !context.getPackageName().equalsIgnoreCase("com.minolor.gemstore")){
				String validToken	= retData.getValidToken();
				String accessToken	= retData.getAccessToken();
				String uniqueKey	= retData.getUniqueKey();

				GSPreferences.setAccessToken(context, accessToken);
				GSPreferences.setUniqueKey(context, uniqueKey);
				GSPreferences.setValidToken(context, validToken);
				GSPreferences.setAccount(context, userMail);
			}

		}catch(JSONException e){
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}catch(Exception e) {
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}

		// retData is non-null here for every login status, because each failure before this point
		// has already returned.
		onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, retData));
	}

}// end of class GSTLogin
