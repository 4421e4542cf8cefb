// Stand-in for the GemCoin payment SDK (not rebuilt): no payment is ever made. startBuyItem answers the calling
// Activity at once with onActivityResult(REQUEST_CODE 16, RESULT_CANCELED 32), which InAppBillingBaseActivity
// turns into IAB_RESULT_CODE_CANCELED; RESULT_PAID (16) is never sent. startLogin signs nobody in.
package com.minolor.gemcoinsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import com.minolor.gemcoincore.data.GCPayItemParcelable;

public class GemCoinManager {
	public static final int REQUEST_CODE = 16;
	public static final int RESULT_CANCELED = 32;

	public static void init(Context context, String serviceCode, String shopKey) {
	}

	public static void startLogin(Context context, int mode, boolean show) {
	}

	public static void startBuyItem(final Activity activity, GCPayItemParcelable item, int requestedOrientation) {
		// Robolectric hands out no pending result, so the answer is posted to the main thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					m.setAccessible(true);
					m.invoke(activity, REQUEST_CODE, RESULT_CANCELED, new Intent());
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
