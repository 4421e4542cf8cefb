/*
 * Static entry points for the promotion SDK. It holds the push settings that GCSDKGCMService reads
 * when it builds notifications, shows the begin and end popups, and opens the free-coin list.
 * setGSPush must run before any gemstore push arrives, because notifications use gsGCMRunClass and
 * appICon.
 */
package com.minolor.gemstorepromotion.sdk;

import android.content.Context;
import android.content.Intent;

import com.minolor.gemcoinsdk.GemCoinManager;
import com.minolor.gemstorepromotion.sdk.view.GSAdRewardListActivity;
import com.minolor.gemstorepromotion.sdk.view.GSPromotionBeginPopUp;
import com.minolor.gemstorepromotion.sdk.view.GSPromotionEndPopUp;
import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;

public class GSPromotionManager {

	/**
	 * Activity that a tapped gemstore notification opens, in a cleared new task.
	 */
	public static Class<?> gsGCMRunClass;
	/**
	 * Drawable resource id used as the notification small icon, and as the large icon when the
	 * remote icon cannot be loaded.
	 */
	public static int appICon;

	/**
	 * Set to true only by setGSPush; it never goes back to false here.
	 */
	public static boolean isGameOwnPush = false;
	
	public static void setGSPush(Class<?> _gsGCMRunClass, int _appICon){
		gsGCMRunClass = _gsGCMRunClass;
		appICon = _appICon;

		isGameOwnPush = true;
	}
	
	public static void promotionBeginShow(Context context) {

		// If start banners are stored locally, the popup shows at once. Otherwise only a promotion
		// list request is made, and this call shows nothing.
		if(GSPPromotionDBHelper.getInstent(context).getStartBanner().size() > 0){
			GSPromotionBeginPopUp popUp = new GSPromotionBeginPopUp(context);
			popUp.show();
		}else{
			GSPManager.getInstance().requestGetPromotionList(context);
		}
		
	}
	
	public static void promotionEndShow(Context context) {
		GSPromotionEndPopUp popUp = new GSPromotionEndPopUp(context);
		popUp.show();
	}

	public static void showFreeCoin(Context context, String gameUniqueKey, String serviceCode,String shopKey){
		// Both managers are initialised on every call, before the activity starts, so the list
		// activity starts with them ready.
		GSPManager.init(gameUniqueKey);
		GemCoinManager.init(context, serviceCode, shopKey);
		Intent intent = new Intent(context, GSAdRewardListActivity.class);
		context.startActivity(intent);
	}

}
