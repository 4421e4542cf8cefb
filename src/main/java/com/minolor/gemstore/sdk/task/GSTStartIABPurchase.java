/*
 * Launches the in-app purchase screen as an activity for result, packing the product, payload and
 * session data into a caller-supplied intent. Callers configure the task through its setters,
 * including setPopUpIndent, before excute runs. Checks run in a fixed order: SDK validity, a
 * non-empty product key (5001), an Activity context (6003), then the package info lookup (-1). The
 * first failure ends the task. Success (6001) only means the activity was started; the purchase
 * outcome goes to the activity's onActivityResult under the request code used here.
 */
package com.minolor.gemstore.sdk.task;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;
import com.minolor.gemstore.sdk.network.SyncHttpRequest;

/**
 * Task to start IAB purchase
 */
public class GSTStartIABPurchase extends GSTask
{
	/**
	 * Forced orientation setting
	 */
	private int requestedOrientation = 0;
	
	/** product key */
	private String productKey = "";
	/** developer payload */
	private String developerPayload = "";
	/** popup style flag */
	private boolean isPopupStyle = true;	
	/** intent for IAB purchase*/
	private Intent popUpIndent;

	/**
	 * @param	context	activity from called GSTStartIABPurchase
	 * @param	requestNo	the object that identifies the task
	 */
	public GSTStartIABPurchase(Context context,  int requestNo)
	{
		super(context, requestNo);
	}
	
	/**
	 * set product key
	 */
	public void setProductKey(String productKey)
	{
		this.productKey = productKey;
	}
	
	/**
	 * set developer payload
	 */
	public void setDeveloperPayload(String developerPayload)
	{
		this.developerPayload = developerPayload;
	}
	
	/**
	 * set popup style flag
	 */
	public void setIsPopupStyle(boolean isPopupStyle)
	{
		this.isPopupStyle = isPopupStyle;
	}
	
	/**
	 * set forced orientation
	 */
	public void setRequestedOrientation(int requestedOrientation)
	{
		this.requestedOrientation = requestedOrientation;
	}
	
	/**
	 * set intent for IAB purchase
	 */
	public void setPopUpIndent(Intent popUpIndent)
	{
		// The extras are written into this intent in place, so the caller's instance is modified.
		// It must be set before excute runs.
		this.popUpIndent = popUpIndent;
	}
	
	@Override
	public void excute()
	{
		onStartAction();

		GSManager gsManager = GSManager.getInstance();
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if(validResponse.returnCode != 0)
		{
			onFinishAction(validResponse);
			return;
		}
		
		if(productKey==null || productKey.length()==0)
		{
			onFinishAction(new GSResponse(5001, "product key is empty", null));
			return;
		}
		
		// startActivityForResult needs an Activity, so a plain Context is rejected before any work
		// is done.
		if(!(context instanceof Activity))
		{
			onFinishAction(new GSResponse(6003, "context is not instance of activity", null));
			return ;
		}
		
		PackageInfo packageInfo=null;
		
		try 
		{
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			onFinishAction(new GSResponse(-1, "NameNotFoundException", null));
			return ;
		}
		
		// versionCode is sent as a string extra; for example, 12 becomes "12".
		final int version = packageInfo.versionCode;
		final String licenseKey = GSManager.getInstance().getLicenseKey();
		
		String developerPayload = this.developerPayload;
		if(developerPayload==null)
			developerPayload = "";
		
		String productKey = this.productKey;
		if(productKey==null)
			productKey = "";
		
		// The stored intent is used directly. If it was never set, the first putExtra throws and
		// the generic catch reports 6002.
		Intent intent = this.popUpIndent;
		
		try
		{
			// Overwrite settings
			intent.putExtra("productKey", productKey);
			intent.putExtra("version", Integer.toString(version));
			intent.putExtra("licenseKey", licenseKey);
			intent.putExtra("developerPayload", developerPayload);
			intent.putExtra("serverUrl", SyncHttpRequest.getServerUrl());
			// isTest is true exactly when the manager's mode equals 1.
			intent.putExtra("isTest", GSManager.getInstance().getMode()==1);
			intent.putExtra("appVersion", ServerRequest.getAppVersion());
			intent.putExtra("packageKey", ServerRequest.getPackageKey());
			intent.putExtra("accessToken", GSPreferences.getAccessToken(context));
			
			((Activity) context).startActivityForResult(intent, 38261);
			
			// 6001 is reported as soon as the activity is launched, before the user finishes the
			// purchase.
			onFinishAction(new GSResponse(6001, "get started IAB", null));
		}
		catch (ActivityNotFoundException e)
		{
			e.printStackTrace();
			
			// ActivityNotFoundException arises when no activity matches the intent. Every other
			// exception maps to the same 6002 code.
			onFinishAction(new GSResponse(6002, "activity is not found", null));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
			onFinishAction(new GSResponse(6002, "activity is not found", null));
		}
	}
}
