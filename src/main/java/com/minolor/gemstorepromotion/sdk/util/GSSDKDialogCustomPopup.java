/*
 * Shows a modal, full-width popup with a message, an optional custom view and one or two buttons,
 * built from a fixed layout. Callers first store text, listeners, visibility flags and a view
 * through the setters, and no view is touched until show() creates the dialog. Its onCreate then
 * inflates the layout and runs init, which copies the stored values into it, so setter calls made
 * after the first show are not reflected. Both buttons share one click listener that runs the
 * stored callback, if any, and then dismisses, while back presses go to an optional
 * OnDialogBackPress callback.
 */
package com.minolor.gemstorepromotion.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minolor.sdk.R;

public class GSSDKDialogCustomPopup extends Dialog {
	/**
	 * These values are held until init applies them, and a null or empty text keeps the text the
	 * layout defines.
	 */
	String title, message, positiveBtnText, negativeBtnText;
	boolean isPositiveVisible = true;
	boolean isNegativeVisible = false;
	/**
	 * When false, init hides the arrow in each button and shows a quit control that dismisses, and
	 * a back press with no back listener dismisses.
	 */
	boolean isArrow = false;

	private View viewAddView;
	private TextView txtTitle;
	private ScrollView layoutAddArea;
	private TextView txtMessage;
	private View btnPositive;
	private TextView btnPositiveText;
	private View btnNegative;
	private TextView btnNegativeText;

	private Context context;
	private DialogInterface.OnClickListener mPositiveClick;
	private DialogInterface.OnClickListener mNegativeClick;
	private OnDialogBackPress mBackClick;

	public interface OnDialogBackPress {
		public void onBackPress();
	}

	public GSSDKDialogCustomPopup(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A fully transparent window background lets only the layout's own drawing show, and the
		// width is widened after setContentView so the window spans the screen.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(R.layout.gs_sdk_dialog_custom_popup);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		// Back and outside touches no longer cancel by default, and onBackPressed below decides
		// what back does.
		setCancelable(false);

		init();
	}

	private void init() {
		txtTitle = (TextView) findViewById(R.id.txt_title);
		layoutAddArea = (ScrollView) findViewById(R.id.gs_sdk_layout_add_area);
		txtMessage = (TextView) findViewById(R.id.gs_sdk_txt_message);
		btnPositive = findViewById(R.id.gs_sdk_btn_positive);
		btnPositiveText = (TextView) findViewById(R.id.gs_sdk_btn_positive_txt);
		btnNegative = findViewById(R.id.gs_sdk_btn_negative);
		btnNegativeText = (TextView) findViewById(R.id.gs_sdk_btn_negative_text);

		if (message != null && !message.equals(""))
			txtMessage.setText(message);

		if (positiveBtnText != null && !positiveBtnText.equals(""))
			btnPositiveText.setText(positiveBtnText);
		if (negativeBtnText != null && !negativeBtnText.equals(""))
			btnNegativeText.setText(negativeBtnText);
		btnPositive.setOnClickListener(mOnClickListener);
		btnNegative.setOnClickListener(mOnClickListener);
		// A ScrollView may host only one direct child, so any content from the layout is removed
		// before the caller's view is added to fill it.
		if (viewAddView != null) {

			layoutAddArea.removeAllViews();
			viewAddView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			layoutAddArea.addView(viewAddView);

		}

		// When both flags are false, no branch runs and the buttons keep their layout visibility.
		if (isPositiveVisible && !isNegativeVisible) {
			btnPositive.setVisibility(View.VISIBLE);
			btnNegative.setVisibility(View.GONE);
		} else if (!isPositiveVisible && isNegativeVisible) {
			btnNegative.setVisibility(View.VISIBLE);
			btnPositive.setVisibility(View.GONE);
		} else if (isPositiveVisible && isNegativeVisible) {
			btnPositive.setVisibility(View.VISIBLE);
			btnNegative.setVisibility(View.VISIBLE);
		}

		if (!this.isArrow) {
			((View) btnPositive.findViewById(R.id.gs_sdk_arrow))
					.setVisibility(View.GONE);
			((View) btnNegative.findViewById(R.id.gs_sdk_arrow))
					.setVisibility(View.GONE);
			findViewById(R.id.gc_btn_quit).setVisibility(View.VISIBLE);
			findViewById(R.id.gc_btn_quit).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GSSDKDialogCustomPopup.this.dismiss();
						}
					});
		}
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * A null callback means the button only dismisses.
	 */
	public void setPositiveButton(String positiveStr,
			DialogInterface.OnClickListener positiveClick) {
		positiveBtnText = positiveStr;
		this.mPositiveClick = positiveClick;
	}

	public void setPositiveButtonNotArrow(String positiveStr,
			DialogInterface.OnClickListener positiveClick) {
		positiveBtnText = positiveStr;
		this.mPositiveClick = positiveClick;
		this.isArrow = false;
	}

	public void setNegativeButton(String negativeStr,
			DialogInterface.OnClickListener negativeClick) {
		negativeBtnText = negativeStr;
		this.mNegativeClick = negativeClick;
		this.isArrow = false;
	}

	public void setNegativeButtonNotArrow(String negativeStr,
			DialogInterface.OnClickListener negativeClick) {
		negativeBtnText = negativeStr;
		this.mNegativeClick = negativeClick;

	}

	public void setPopupTitle(String title) {
	}

	public void setPopupMessage(String message) {
		this.message = message;
	}

	public void setButtonsVisible(boolean isPositiveVisible,
			boolean isNegativeVisible) {
		this.isPositiveVisible = isPositiveVisible;
		this.isNegativeVisible = isNegativeVisible;
	}

	public void setView(View addView) {
		this.viewAddView = addView;

	}

	/**
	 * The handler routes by view id and passes this dialog with which value 0 for either button,
	 * so callers tell the buttons apart by the listener they passed, and the dialog dismisses
	 * after the callback returns.
	 */
	android.view.View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.gs_sdk_btn_positive) {
				if (mPositiveClick != null)
					mPositiveClick.onClick(GSSDKDialogCustomPopup.this, 0);
				GSSDKDialogCustomPopup.this.dismiss();
			} else if (v.getId() == R.id.gs_sdk_btn_negative) {
				if (mNegativeClick != null)
					mNegativeClick.onClick(GSSDKDialogCustomPopup.this, 0);
				GSSDKDialogCustomPopup.this.dismiss();
			}
		}
	};

	/**
	 * With a back listener, it runs first and then the default handling, which cancels only a
	 * cancelable dialog; without one, the dialog dismisses only when isArrow is false.
	 */
	@Override
	public void onBackPressed() {
		if (this.mBackClick != null) {
			mBackClick.onBackPress();
			super.onBackPressed();
		} else {
			if (!this.isArrow) {
				this.dismiss();
			}
		}
	}

	public void setOnBackPressed(OnDialogBackPress listener) {
		this.mBackClick = listener;
	}

}
