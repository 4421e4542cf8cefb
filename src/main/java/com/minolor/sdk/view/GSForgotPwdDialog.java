/*
 * A modal, full-width dialog with one email field and two buttons. The caller registers listeners
 * through setButtonClickListener and, in the positive one, reads the typed address with getEmail.
 * The dialog then dismisses itself.
 */
package com.minolor.sdk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.minolor.sdk.R;

public class GSForgotPwdDialog extends Dialog {


	private View btnPositive;

	private View btnNegative;

	private Context context;

	private DialogInterface.OnClickListener mPositiveClick;
	private DialogInterface.OnClickListener mNegativeClick;

	private EditText email;

	/**
	 * The email field is bound in init, which runs from onCreate. Calling this before the dialog
	 * is first shown dereferences a null field.
	 */
	public String getEmail(){
		return email.getText().toString();
	}

	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// requestWindowFeature above must precede this call. The transparent window background
		// lets the layout draw its own frame.
		setContentView(R.layout.gs_sdk_dialog_forgot_pwn_popup);

		{
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			getWindow().setAttributes(params);
		}

		// Back presses and outside taps do nothing, so the only way out is through one of the two
		// buttons.
		setCancelable(false);

		init();

	}

	private void init() {

		btnPositive = findViewById(R.id.gs_sdk_btn_positive);
		btnNegative = findViewById(R.id.gs_sdk_btn_negative);
		btnPositive.setOnClickListener(mOnClickListener);
		btnNegative.setOnClickListener(mOnClickListener);
		email = (EditText)findViewById(R.id.gs_sdk_email);

	}

	public void show() {
		super.show();

	}

	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			// The listener receives this dialog and which 0 while the email text is still
			// readable. The dialog then dismisses whether or not a listener was set.
			if (v.getId() == R.id.gs_sdk_btn_positive) {
				if (mPositiveClick != null)
					mPositiveClick.onClick(GSForgotPwdDialog.this, 0);
				dismiss();
			} else if (v.getId() == R.id.gs_sdk_btn_negative) {
				if (mNegativeClick != null)
					mNegativeClick.onClick(GSForgotPwdDialog.this, 0);
				dismiss();
			}
		}
	};

	public void setButtonClickListener(DialogInterface.OnClickListener positiveClick,
			DialogInterface.OnClickListener negativeClick) {
		mPositiveClick = positiveClick;
		mNegativeClick = negativeClick;

	}

	public GSForgotPwdDialog(Context context) {
		super(context);
		this.context = context;

	}

}
