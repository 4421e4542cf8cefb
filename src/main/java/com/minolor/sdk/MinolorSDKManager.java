/*
 * Holds the static Facebook app id and pending-request bundle key that GemStoreSDKActivity reads,
 * and starts the SDK's login and purchase screens. loginGemStore opens GemStoreSDKActivity on the
 * agree screen when the stored account and token are both non-empty. Otherwise it asks GSManager
 * to log in and opens the login screen only if that call returns false. Both launches use
 * startActivityForResult, so the context must be an Activity. setFaceBook should run before
 * GemStoreSDKActivity is created, because its session setup and state saving depend on the key
 * being non-null.
 */
package com.minolor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.data.GSUser;
import com.minolor.sdk.util.GSCommon;
import com.minolor.sdk.view.InAppBillingBaseActivity;

public class MinolorSDKManager{
	/**
	 * Both stay null until set; a null key turns off session creation and instance-state saving in
	 * GemStoreSDKActivity.
	 */
	static String FB_APP_ID = null;
	static String fb_PENDING_REQUEST_BUNDLE_KEY = null;
	
	public static void setFaceBook(String _appID, String _bundleKet){
		FB_APP_ID = _appID;
		fb_PENDING_REQUEST_BUNDLE_KEY = _bundleKet;
	}

	public static String getFB_APP_ID() {
		return FB_APP_ID;
	}

	public static void setFB_APP_ID(String fB_APP_ID) {
		FB_APP_ID = fB_APP_ID;
	}
	

	public static String getFb_PENDING_REQUEST_BUNDLE_KEY() {
		return fb_PENDING_REQUEST_BUNDLE_KEY;
	}

	public static void setFb_PENDING_REQUEST_BUNDLE_KEY(
			String fb_PENDING_REQUEST_BUNDLE_KEY) {
		MinolorSDKManager.fb_PENDING_REQUEST_BUNDLE_KEY = fb_PENDING_REQUEST_BUNDLE_KEY;
	}


	public static void loginGemStore(Context context, int viewOrientation)
	{
		//리턴값을 받을 수 있기 때문에 activity를 통해서만 사용 할 수 있다.
		GSUser info = GSManager.getInstance().getAccountInfo(context);
		
		// Both account and token must be non-empty to go to the agree screen; info and both fields
		// must be non-null here.
		if(info.account.length() > 0 && info.token.length() > 0){
			Intent popUpIntent = new Intent(context, GemStoreSDKActivity.class);
			//fragment replace
			popUpIntent.putExtra(GemStoreSDKActivity.VIEW_TYPE, R.layout.gs_sdk_flagment_agree);
			popUpIntent.putExtra("SCREEN_ORIENTATION", viewOrientation);
			popUpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			((Activity)context).startActivityForResult(popUpIntent, GSCommon.GS_LOGIN_REQUEST_CODE);
		}
		else{
			
			// Only a false return from gemStoreLogin opens the built-in login screen.
			if(GSManager.getInstance().gemStoreLogin(context, viewOrientation) == false){
				Intent popUpIntent = new Intent(context, GemStoreSDKActivity.class);
				//fragment replace
				popUpIntent.putExtra(GemStoreSDKActivity.VIEW_TYPE, R.layout.gs_sdk_flagment_login);
				popUpIntent.putExtra("SCREEN_ORIENTATION", viewOrientation);
				popUpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				((Activity)context).startActivityForResult(popUpIntent, GSCommon.GS_LOGIN_REQUEST_CODE);
			}
		}
	}
	
	
	public static void startIABPurchasePopup(Context context, int requestNo, String productKey, String developerPayload, OnGSResponseListener onGSResponseListener, int requestedOrientation){
		Intent popUpIndent = new Intent(context, InAppBillingBaseActivity.class);
		
		// Builds an intent for InAppBillingBaseActivity and hands it, with the other arguments, to
		// GSManager, which does the launch.
		GSManager.getInstance().startIABPurchasePopup(context, popUpIndent, requestNo, productKey, developerPayload, onGSResponseListener, requestedOrientation);
	}
}
