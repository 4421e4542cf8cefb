package com.km.enemysp.id;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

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
					Log.d("MainAcivity", "title popup");
					break;
				case 5:
					Log.d("MainAcivity", "track " + View.GameModule.m_iTrackID);
					break;
				}
			}
		};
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
		View.GameModule.KeyProc(6, 0, 0, new PointerEvent());
	}

	@Override
	protected void onResume() {
		super.onResume();
		Global.bPause = false;
		View.GameModule.KeyProc(7, 0, 0, new PointerEvent());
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
		CFacebookMgr.GetInstance()._OnActivityRestul(requestCode, resultCode, data);
	}

	/** The back key reaches the game as key code 14 (MC_KEY_CLEAR). */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			View.GameModule.KeyProc(2, 14, 0, new PointerEvent());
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

	public void ItemCtrl(String productCode, int payType) {
	}

	public void kmPushStart() {
	}

	public void showFreeCoinStart() {
	}
}
