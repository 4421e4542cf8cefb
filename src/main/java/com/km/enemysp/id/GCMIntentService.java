package com.km.enemysp.id;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstorepromotion.sdk.push.GCSDKGCMService;

import kakao.mingcode.KakaoCtrl;

/**
 * The game's push service. Store pushes are shown by GCSDKGCMService; a new registration id is
 * also saved with the store for this game's player.
 */
public class GCMIntentService extends GCSDKGCMService {

	@Override
	protected void onRegistered(Context context, String regId) {
		super.onRegistered(context, regId);
		GSManager.getInstance().requestSaveUserDeviceInfo(context, context.getPackageName(), regId,
				KakaoCtrl.GetInstance().MyId, 0, null);
	}

	@Override
	public void onGSPushMessage(Context context, Intent intentData) {
		Log.d("GCMIntentService", "push: " + intentData.getExtras());
	}
}
