package com.km.enemysp.id;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstorepromotion.sdk.GSPromotionManager;
import com.minolor.sdk.MinolorSDKManager;
import com.minolor.sdk.view.InAppBillingBaseActivity;

/**
 * The launcher activity. It shows MainView, which builds the game, and does for the game what the
 * game leaves to its activity: toasts, the loading indicator, lifecycle events and the Facebook
 * session hooks.
 */
public class MainAcivity extends Activity {

	public static Handler mHandler;
	public static int chargeType;

	public MainView View;
	public PNet gNet;
	public String g_ErrCode = "";
	public boolean g_bErr;

	Toast mToast;
	ProgressDialog mLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.arg1) {
				case 2:
					Log.d("MainAcivity", "picto notice");
					break;
				case 4:
					GSPromotionManager.promotionBeginShow(MainAcivity.this);
					break;
				case 5:
					Log.d("MainAcivity", "track " + View.GameModule.m_iTrackID);
					break;
				}
			}
		};
		GSManager.getInstance().init(this);
		gNet = new PNet(this);
		View = new MainView(this);
		setContentView(View);
		CFacebookMgr.GetInstance().FacebookInit(savedInstanceState);
		CFacebookMgr.GetInstance().CreateUUID();
	}

	@Override
	protected void onStart() {
		super.onStart();
		CFacebookMgr.GetInstance().FacebookOnStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		CFacebookMgr.GetInstance().FacebookOnStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Global.bPause = true;
		View.GameModule.KeyProc(WipiDefine.MV_BACKG_EVENT, 0, 0, new PointerEvent());
	}

	@Override
	protected void onResume() {
		super.onResume();
		Global.bPause = false;
		View.GameModule.KeyProc(WipiDefine.MV_FOREG_EVENT, 0, 0, new PointerEvent());
	}

	@Override
	protected void onDestroy() {
		View.GameModule.Destroyer();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		CFacebookMgr.GetInstance().FacebookOnSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 38261)
			PurchaseEnd(resultCode == InAppBillingBaseActivity.IAB_RESULT_CODE_COMPLETED);
		else
			CFacebookMgr.GetInstance()._OnActivityRestul(requestCode, resultCode, data);
	}

	/**
	 * The back key reaches the game as key code 14 (MC_KEY_CLEAR); on the title, where the game
	 * has no back, it opens the promotion end popup with its way out.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (View.GameModule.t_iGameState == App.GAME_STATE_TITLE)
				GSPromotionManager.promotionEndShow(this);
			else
				View.GameModule.KeyProc(WipiDefine.MV_KEY_PRESS_EVENT, WipiDefine.MC_KEY_CLEAR, 0, new PointerEvent());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showToast(final String text) {
		runOnUiThread(new Runnable() {
			public void run() {
				cancelToast();
				mToast = Toast.makeText(MainAcivity.this, text, Toast.LENGTH_SHORT);
				mToast.show();
			}
		});
	}

	public void cancelToast() {
		if (mToast != null)
			mToast.cancel();
	}

	public void OpenLoading(int type) {
		runOnUiThread(new Runnable() {
			public void run() {
				if (mLoading == null) {
					mLoading = new ProgressDialog(MainAcivity.this);
					mLoading.setCancelable(false);
				}
				mLoading.show();
			}
		});
	}

	public void CloseLoading() {
		runOnUiThread(new Runnable() {
			public void run() {
				if (mLoading != null)
					mLoading.dismiss();
			}
		});
	}

	public boolean checkNetwork() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Buys a ruby pack with the store SDK: its purchase screen for GemCoin, its in-app purchase
	 * otherwise. The result ends in PurchaseEnd.
	 */
	public void ItemCtrl(String productCode, int payType) {
		if (payType == App.PAY_TYPE_GEMCOIN)
			MinolorSDKManager.startIABPurchasePopup(this, payType, productCode, "", mPurchase,
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			GSManager.getInstance().requestIABuyItem(this, payType, productCode,
					WipiDefine.RUBY_PRICE[View.GameModule.m_iPopupShopCursorIndex], "", mPurchase);
	}

	OnGSResponseListener mPurchase = new OnGSResponseListener() {
		public void onStartTask(int requestNo) {
		}

		/** 6001: the purchase screen has started and answers in onActivityResult. */
		public void onFinishTask(int requestNo, GSResponse response) {
			if (response.returnCode != 6001)
				PurchaseEnd(response.returnCode == 10);
		}
	};

	/** A paid purchase has the game take the rubies from its server; else the failure popup. */
	void PurchaseEnd(boolean paid) {
		App app = View.GameModule;
		if (paid) {
			app.m_InAppCheck = 1;
			app.m_NetEndAction = 1;
			app.NetStart(13);
		} else {
			app.OpenPopup(1, App.POPUP_TEXT_RUBY_FAIL, 7, 4);
		}
	}

	/** Push: registers with the push service, whose id GCMIntentService saves with the store. */
	public void kmPushStart() {
		GSPromotionManager.setGSPush(MainAcivity.class, R.drawable.gs_sdk_icon_app_none);
		startService(new Intent("com.google.android.c2dm.intent.REGISTER").setClass(this, GCMIntentService.class));
	}

	public void showFreeCoinStart() {
		GSPromotionManager.showFreeCoin(this, getPackageName(), "", "");
	}
}
