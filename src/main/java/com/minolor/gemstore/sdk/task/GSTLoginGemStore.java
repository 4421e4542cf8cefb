/*
 * Starts a login through the GemStore app and finishes when that app broadcasts the result. excute
 * validates the login option and finishes with LOGIN_ALREADY when user info is present. Otherwise
 * it registers LoginResultReceiver and launches the login screen, or the login-and-register screen
 * when isMiniGame is set. excuteAfterTryLogin handles the broadcast: success stores the tokens it
 * carries, failure reports LOGIN_FAILED, and an already-logged-in reply makes reGetLogin fetch a
 * new access token. The receiver is unregistered after a broadcast or after a failed launch.
 */
package com.minolor.gemstore.sdk.task;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;
import com.minolor.gemstore.sdk.network.SyncHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTLoginGemStore extends GSTask{
	public static final String ACTION_LOGIN_SUCCESS = "com.minolor.gemstore.action.LOGIN_SUCCESS";
	public static final String ACTION_LOGIN_FAILED 	= "com.minolor.gemstore.action.LOGIN_FAILED";
	public static final String ACTION_LOGIN_ALREADY = "com.minolor.gemstore.action.LOGIN_ALREADY";

	private LoginResultReceiver loginResultReceiver = new LoginResultReceiver();
	/**
	 * This flag chooses the target activity and is set only through the three-argument
	 * constructor.
	 */
	boolean isMiniGame = false;

	public GSTLoginGemStore(Context context, int requestNo) {
		super(context, requestNo);
	}

	public GSTLoginGemStore(Context context, int requestNo, boolean isMiniGame) {
		super(context, requestNo);
		this.isMiniGame = isMiniGame;
	}

	@Override
	public void excute() {
		onStartAction();

		// 유효성 검사
		GSManager manager = GSManager.getInstance();
		GSResponse response = manager.isValid(context, GSManager.VALID_OPTION_LOGIN);

		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		// Stored user info that is not empty is taken as an existing session, so no app is
		// launched.
		if(!GSUtils.getUserInfo(context).isEmpty()){
			onFinishAction(new GSResponse(GSResponse.LOGIN_ALREADY, GSResponse.LOGIN_ALREADY_S, null));
			return;
		}

		IntentFilter	filter	= new IntentFilter();
		filter.addAction(ACTION_LOGIN_SUCCESS);
		filter.addAction(ACTION_LOGIN_FAILED);
		filter.addAction(ACTION_LOGIN_ALREADY);
		// The receiver is registered before the launch and stays registered until
		// excuteAfterTryLogin or a launch failure removes it.
		context.registerReceiver(loginResultReceiver, filter);

		// GemStore App 을 실행한다
		try{
			Intent intent	= new Intent();
			if(isMiniGame){
				intent.setComponent(new ComponentName("com.minolor.gemstore", "com.minolor.gemstore.sdk.LoginAndRegisterActivitySDK"));
			}else{
				intent.setComponent(new ComponentName("com.minolor.gemstore", "com.minolor.gemstore.sdk.LoginActivitySDK"));
			}
			intent.putExtra("packageName",	context.getPackageName());
			// These extras carry this SDK's server URL and app version into the launched activity.
			intent.putExtra("serverUrl", SyncHttpRequest.getServerUrl());
			intent.putExtra("appVer", ServerRequest.getAppVersion());

			context.startActivity(intent);
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
			context.unregisterReceiver(loginResultReceiver);
			onFinishAction(new GSResponse(GSResponse.ACTIVITY_IS_NOT_FOUND, GSResponse.ACTIVITY_IS_NOT_FOUND_S, null));
		}catch(Exception e){
			e.printStackTrace();
			context.unregisterReceiver(loginResultReceiver);
			onFinishAction(new GSResponse(GSResponse.ACTIVITY_IS_NOT_FOUND, GSResponse.ACTIVITY_IS_NOT_FOUND_S, null));
		}
	}

	/**
	 * An action other than the three constants finishes nothing but still unregisters the
	 * receiver.
	 */
	public void excuteAfterTryLogin(Intent intent){
		if(intent.getAction().equals(ACTION_LOGIN_SUCCESS)){
			String accessToken	= intent.getStringExtra("accessToken");
			String uniqueKey	= intent.getStringExtra("uniqueKey");
			GSPreferences.setAccessToken(context, accessToken);
			GSPreferences.setUniqueKey(context, uniqueKey);
			onFinishAction(new GSResponse(GSResponse.LOGIN_SUCCESS, GSResponse.LOGIN_SUCCESS_S, null));
		}else if(intent.getAction().equals(ACTION_LOGIN_FAILED)){
			onFinishAction(new GSResponse(GSResponse.LOGIN_FAILED, GSResponse.LOGIN_FAILED_S, null));
		}else if(intent.getAction().equals(ACTION_LOGIN_ALREADY)){
			// reGetLogin calls onFinishAction itself on every path, so no callback is sent from
			// this branch.
			reGetLogin();
		}

		// Once unregistered, later broadcasts with these actions no longer reach this task.
		context.unregisterReceiver(loginResultReceiver);
	}// end of excuteAfterTryLogin


	/**
	 * Only the access token is refreshed, and the stored unique key stays as it was.
	 */
	private void reGetLogin(){
		// AccessToken 다시 발급 절차

		GSResponse response = ServerRequest.reqGetLogin(context);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		String 	_jsonData	= (String) response.value;
		try{
			JSONObject jObject = new JSONObject(_jsonData);	    
			int	_return	= Integer.parseInt(jObject.getString("return"));
			String	_message = jObject.getString("message");
			if(_return != 1){
				onFinishAction(new GSResponse(_return, _message, null));
				return;
			}
			JSONObject rowObj = getRowData(jObject, "getLogin");
			GSPreferences.setAccessToken(context, rowObj.getString("accessToken"));
			onFinishAction(new GSResponse(GSResponse.LOGIN_SUCCESS, GSResponse.LOGIN_SUCCESS_S, null));
		}catch(JSONException e){
			e.printStackTrace();
			// A JSON problem here reports LOGIN_FAILED, while any other exception reports a
			// connection failure; the other tasks map both to a connection failure.
			onFinishAction(new GSResponse(GSResponse.LOGIN_FAILED, GSResponse.LOGIN_FAILED_S, null));
			return;
		}catch(Exception e) {
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}
	}// end of reGetLogin

	/**
	 * Forwards every broadcast that passes the filter to excuteAfterTryLogin on the enclosing
	 * task.
	 */
	private class LoginResultReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			excuteAfterTryLogin(intent);
		}
	}// end of LoginResultReceiver

}// end of class GSTLoginGemStore
