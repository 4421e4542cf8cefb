/*
 * Asks the GemStore app to collect the user's agreement and reports the result to the caller.
 * excute validates the user state and finishes at once if agreement info already exists. Otherwise
 * it registers an inner receiver for the success and failure actions and starts the app's
 * AgreeToStartSDK activity with the account and package name. That receiver completes the task
 * later: it stores the agreement flag, calls onFinishAction and unregisters itself. onFinishAction
 * therefore comes from an early exit, from a launch failure, or afterwards from onReceive.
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

public class GSTCheckUserAgreement extends GSTask {

	public static final String ACTION_USER_AGREEMENT_SUCCESS	= "com.minolor.gemstore.action.USER_AGREEMENT_SUCCESS";
	public static final String ACTION_USER_AGREEMENT_FAILED 	= "com.minolor.gemstore.action.USER_AGREEMENT_FAILED";
	
	/**
	 * One receiver instance is kept so that the register and unregister calls refer to the same
	 * object.
	 */
	private AgreeToStartResultReceiver	agreeToStartResultReceiver = new AgreeToStartResultReceiver();
	private String	account = null;
	private String	packageName	= null;
	
	public GSTCheckUserAgreement(Context context, int requestNo) {
		super(context, requestNo);

		// account and packageName are captured here and later used to match incoming broadcasts to
		// this request.
		account = GSUtils.getUserInfo(context).account;
		packageName = this.context.getPackageName();
		
	}

	@Override
	public void excute() {
		
		onStartAction();
		
		// 유효성 검사
		GSManager manager = GSManager.getInstance();
		GSResponse response = manager.isValid(context, GSManager.VALID_OPTION_USER);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}
		
		if(manager.hasUserAgreementInfo(context)){
			onFinishAction(new GSResponse(GSResponse.USER_AGREEMENT_ALREADY, GSResponse.USER_AGREEMENT_ALREADY_S, null));
			return;
		}
		
		IntentFilter	filter	= new IntentFilter();
		filter.addAction(ACTION_USER_AGREEMENT_SUCCESS);
		filter.addAction(ACTION_USER_AGREEMENT_FAILED);
		// Registration comes before startActivity so that a result broadcast can reach this task
		// once the activity reports back.
		context.registerReceiver(agreeToStartResultReceiver, filter);
		
		// 가맹점 정보 동의 Intent 를 실행한다
		try{
			Intent intent	= new Intent();
			intent.setComponent(new ComponentName("com.minolor.gemstore", "com.minolor.gemstore.sdk.AgreeToStartSDK"));
			intent.putExtra("account",	GSUtils.getUserInfo(context).account);
			intent.putExtra("packageName",	context.getPackageName());
			context.startActivity(intent);
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
			// The receiver is removed on a launch failure because no result broadcast will arrive
			// to unregister it.
			context.unregisterReceiver(agreeToStartResultReceiver);
			onFinishAction(new GSResponse(GSResponse.ACTIVITY_IS_NOT_FOUND, GSResponse.ACTIVITY_IS_NOT_FOUND_S, null));
		}catch(Exception e){
			e.printStackTrace();
			context.unregisterReceiver(agreeToStartResultReceiver);
			onFinishAction(new GSResponse(GSResponse.ACTIVITY_IS_NOT_FOUND, GSResponse.ACTIVITY_IS_NOT_FOUND_S, null));
		}

	}
	
	private class AgreeToStartResultReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast for a different account or package is ignored and leaves the receiver
			// registered, so only a matching result completes this task.
			if(account.equals(intent.getStringExtra("account")) && packageName.equals(intent.getStringExtra("packageName"))){
				if(intent.getAction().equals(ACTION_USER_AGREEMENT_SUCCESS)){
					GSPreferences.setAgreement(context, true);
					onFinishAction(new GSResponse(GSResponse.USER_AGREEMENT_COMPLETED, GSResponse.USER_AGREEMENT_COMPLETED_S, null));
				}else if(intent.getAction().equals(ACTION_USER_AGREEMENT_FAILED)){
					GSPreferences.setAgreement(context, false);
					onFinishAction(new GSResponse(GSResponse.USER_AGREEMENT_FAILED, GSResponse.USER_AGREEMENT_FAILED_S, null));
				}
				// Unregistering happens only after a matching broadcast, so the task keeps waiting
				// through unrelated ones.
				context.unregisterReceiver(agreeToStartResultReceiver);
			}
		}
	}
}// end of class GSTCheckUserAgreement
