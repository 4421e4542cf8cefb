/*
 * Shows a modal captcha dialog. On show it downloads the current captcha image into an ImageView
 * on a background task and schedules a refresh three minutes later. The refresh asks GSManager for
 * a new captcha; on success the index and image path are replaced, the image is fetched again and
 * the next refresh is scheduled. The image therefore keeps renewing while the dialog is open.
 * setCapchar must supply the first index and path before show. The caller's positive listener
 * reads the typed text and the current index, and dismiss cancels the pending refresh.
 */
package com.minolor.sdk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.data.GSCapchar;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.HttpUtils;
import com.minolor.sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class GSCaptchDialog extends Dialog {

	/**
	 * Fetches one image URL off the UI thread and hands the decoded bitmap to imgCapchar; any
	 * failure yields null.
	 */
	protected class CapcharImgDlgTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			Bitmap bm = null;
			try {
				// Only the first URL is used; execute is always called with exactly one path.
				URL imageURL = new URL(urls[0]);
				HttpGet httpGet = new HttpGet(imageURL.toURI());
				HttpClient httpClient = HttpUtils.getNewHttpClient();
				HttpParams httpParameters = httpClient.getParams();
				// Both the connect and read limits are 60,000 ms, so a stalled download can hold
				// the old image for up to a minute per phase.
				int timeoutConnection = 60000;
				int timeoutSocket = 60000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);
				HttpResponse httpResponse = httpClient.execute(httpGet);
				HttpEntity entity = httpResponse.getEntity();
				BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(
						entity);
				InputStream inputStream = bufferedHttpEntity.getContent();

				// decodeStream returns null if the body is not a decodable image.
				bm = BitmapFactory.decodeStream(inputStream);

				inputStream.close();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			return bm;
		}

		@Override
		protected void onPostExecute(Bitmap bm) {
			// Runs on the UI thread; a null bitmap clears the image rather than keeping the
			// previous one.
			imgCapchar.setImageBitmap(bm);
		}

	}

	EditText editCapchar;
	ImageView imgCapchar;

	private View btnPositive;

	private View btnNegative;

	private Context context;
	private DialogInterface.OnClickListener mPositiveClick;
	private DialogInterface.OnClickListener mNegativeClick;

	/**
	 * Current captcha image path and index. They are set by setCapchar and overwritten on each
	 * successful refresh, so getmCapcharIndex always matches the image last requested.
	 */
	String mCapcharImgPath;
	String mCapcharIndex;

	public void setCapchar(String capIndex, String capImagePath) {
		this.mCapcharIndex = capIndex;
		this.mCapcharImgPath = capImagePath;
	}

	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, as Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.gc_sdk_dialog_captcha);

		{
			// Stretches the dialog to the full screen width instead of the theme's default width.
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			getWindow().setAttributes(params);
		}

		// Back presses and outside taps cannot close it; only the two buttons dismiss it.
		setCancelable(false);

		editCapchar = (EditText) findViewById(R.id.gs_sdk_edit_capchar);
		imgCapchar = (ImageView) findViewById(R.id.img_capchar);
		init();

	}

	private void init() {

		btnPositive = findViewById(R.id.gs_sdk_btn_positive);
		btnNegative = findViewById(R.id.gs_sdk_btn_negative);
		btnPositive.setOnClickListener(mOnClickListener);
		btnNegative.setOnClickListener(mOnClickListener);

	}

	public void show() {
		super.show();
		// Loads the image for the path given to setCapchar and starts the three-minute refresh
		// countdown.
		new CapcharImgDlgTask().execute(mCapcharImgPath);
		mHandler.postDelayed(capcharTimeRunnable, CAPCHAR_REFRES_TIME);
	}

	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			// The listener runs before dismiss and receives this dialog with which set to 0. It
			// can read captchString and getmCapcharIndex there.
			if (v.getId() == R.id.gs_sdk_btn_positive) {
				if (mPositiveClick != null)
					mPositiveClick.onClick(GSCaptchDialog.this, 0);
				dismiss();
			} else if (v.getId() == R.id.gs_sdk_btn_negative) {
				if (mNegativeClick != null)
					mNegativeClick.onClick(GSCaptchDialog.this, 0);
				dismiss();
			}
		}
	};

	public void setButtonClickListener(DialogInterface.OnClickListener positiveClick,
			DialogInterface.OnClickListener negativeClick) {
		mPositiveClick = positiveClick;
		mNegativeClick = negativeClick;

	}

	/**
	 * Replaces only the negative listener, leaving any positive listener set earlier in place.
	 */
	public void setButtonClickListener(DialogInterface.OnClickListener negativeClick) {
		mNegativeClick = negativeClick;

	}

	/**
	 * Removing the queued refresh stops further captcha requests after the dialog closes.
	 */
	public void dismiss() {
		super.dismiss();
		if (mHandler != null) {
			mHandler.removeCallbacks(capcharTimeRunnable);
		}
	}

	public GSCaptchDialog(Context context) {
		super(context);
		this.context = context;

	}

	public String captchString() {
		return editCapchar.getText().toString();
	}

	public String getmCapcharIndex() {
		return mCapcharIndex;
	}

	public static final int CAPCHAR_REFRES_TIME = 1000 * 60 * 3;// 3분

	/**
	 * Request number that marks captcha refresh requests, so onFinishTask can tell them apart.
	 */
	final int GST_CAPCHAR = 0x01;

	/**
	 * Created with the constructing thread's Looper, so the refresh runnable posts to that thread.
	 */
	public Handler mHandler = new Handler();

	public Runnable capcharTimeRunnable = new Runnable() {
		public void run() {
			GSManager.getInstance().requestCapcharImage(context, GST_CAPCHAR, mOnGSResponseListener);
		}
	};

	OnGSResponseListener mOnGSResponseListener = new OnGSResponseListener() {

		@Override
		public void onStartTask(int requestNo) {

		}

		@Override
		public void onFinishTask(int requestNo, GSResponse gsRes) {

			// Clears any queued refresh before one is reposted below, so at most one refresh stays
			// pending.
			if (gsRes.returnCode == GSResponse.TASK_COMPLETED)
				mHandler.removeCallbacks(capcharTimeRunnable);

			if (requestNo == GST_CAPCHAR) {

				if (gsRes.returnCode == GSResponse.TASK_COMPLETED) {
					GSCapchar cap = (GSCapchar) gsRes.value;
					mCapcharIndex = cap.getCaptchaIndex();
					mCapcharImgPath = cap.getCaptchImagePath();
					// Re-downloads the image for the new path. The next refresh is scheduled
					// another 180,000 ms out.
					new CapcharImgDlgTask().execute(mCapcharImgPath);
					mHandler.postDelayed(capcharTimeRunnable, CAPCHAR_REFRES_TIME);
				} else {

					// Duration 0 is Toast.LENGTH_SHORT. On failure no new refresh is scheduled, so
					// the image stops renewing until the dialog is shown again.
					Toast.makeText(context, gsRes.returnMessage, 0).show();

				}
			}

		}
	};

}
