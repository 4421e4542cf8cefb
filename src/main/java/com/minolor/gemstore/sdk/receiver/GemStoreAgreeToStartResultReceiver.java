/*
 * Handles the agreement-result broadcast by storing a positive agreement flag through
 * GSPreferences when the action is the success action.
 */
package com.minolor.gemstore.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.minolor.gemstore.sdk.common.GSPreferences;

public class GemStoreAgreeToStartResultReceiver extends BroadcastReceiver{
	public static final String ACTION_USER_AGREEMENT_SUCCESS	= "com.minolor.gemstore.action.USER_AGREEMENT_SUCCESS";
	public static final String ACTION_USER_AGREEMENT_FAILED 	= "com.minolor.gemstore.action.USER_AGREEMENT_FAILED";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(ACTION_USER_AGREEMENT_SUCCESS)){
			GSPreferences.setAgreement(context, true);
		}
		// Unregistering after any broadcast makes the receiver single-use, and it must have been
		// registered on this same context.
		context.unregisterReceiver(this);
	}
}
