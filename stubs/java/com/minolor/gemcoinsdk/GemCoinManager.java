// Stand-in for the GemCoin payment SDK (not rebuilt): no payment is ever made. startBuyItem answers the calling
// Activity at once with onActivityResult(REQUEST_CODE 16, RESULT_CANCELED 32), which InAppBillingBaseActivity
// turns into IAB_RESULT_CODE_CANCELED; RESULT_PAID (16) is never sent. startLogin signs nobody in.
package com.minolor.gemcoinsdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.minolor.gemcoincore.data.GCPayItemParcelable;

public class GemCoinManager {
	public static final int REQUEST_CODE = 16;
	public static final int RESULT_CANCELED = 32;

	public static void init(Context context, String serviceCode, String shopKey) {
	}

	public static void startLogin(Context context, int mode, boolean show) {
	}

	public static void startBuyItem(Activity activity, GCPayItemParcelable item, int requestedOrientation) {
		try {
			activity.createPendingResult(REQUEST_CODE, new Intent(), PendingIntent.FLAG_ONE_SHOT).send(RESULT_CANCELED);
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}
}
