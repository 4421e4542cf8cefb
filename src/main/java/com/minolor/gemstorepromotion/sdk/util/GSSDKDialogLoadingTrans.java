/*
 * Shows a transparent, non-dimming, non-cancelable loading overlay whose back press asks the user
 * to confirm leaving. Confirming dismisses the overlay and notifies the OnFinish listener set
 * through setOnFinish, and with no listener confirming does nothing here.
 */
package com.minolor.gemstorepromotion.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.minolor.sdk.R;

public class GSSDKDialogLoadingTrans extends Dialog{
	OnFinish mOnFinish = null;
	public GSSDKDialogLoadingTrans(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setContentView(R.layout.gs_sdk_dialog_loading_trans);
		setCancelable(false);
	}
	
	@Override
	public void onBackPressed() {
		// The default handling cancels only cancelable dialogs, and onCreate made this one
		// non-cancelable, so the overlay stays up while the confirmation is shown.
		super.onBackPressed();
		GSSDKUIUtil.showTwoButtonDialog(getContext(), getContext().getString(R.string.gs_sdk_back_confirm), getContext().getString(R.string.gs_sdk_ok), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(mOnFinish != null){
					GSSDKDialogLoadingTrans.this.dismiss();
					mOnFinish.onFinish();
				}
			}
		}, getContext().getString(R.string.gs_sdk_cancel));
	}
	
	public interface OnFinish{
		public void onFinish();
	}
	
	public void setOnFinish(OnFinish onFinish){
		this.mOnFinish = onFinish;
	}
}
