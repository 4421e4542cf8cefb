/*
 * Static helpers shared by the SDK screens cover density sizing, string checks and formatting,
 * canned popups built on GSSDKDialogCustomPopup, an account prompt, an image loader and UTC
 * timestamp strings. The methods keep no state of their own, and the only shared state they touch
 * is the image loader's global instance, which is configured on the first call only. Every dialog
 * helper fills a new popup through its setters before calling show, because the popup reads them
 * only when it is first created.
 */
package com.minolor.gemstorepromotion.sdk.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.minolor.gemcoincore.GCManager;
import com.minolor.gemcoinsdk.GemCoinManager;
import com.minolor.sdk.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GSSDKUIUtil {
	/**
	 * These are status bar heights picked by screen density bucket, so the result is an estimate
	 * from densityDpi and not a measurement.
	 */
	private static final int LOW_DPI_STATUS_BAR_HEIGHT = 19;
	private static final int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
	private static final int HIGH_DPI_STATUS_BAR_HEIGHT = 38;

	public static int getStatusBarSizeOnCreate(Context activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);

		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(metrics);

		int statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;

		// Densities other than high, medium and low, such as extra-high, keep the medium default
		// of 25.
		switch (metrics.densityDpi) {
		case DisplayMetrics.DENSITY_HIGH:
			statusBarHeight = HIGH_DPI_STATUS_BAR_HEIGHT;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
			break;
		case DisplayMetrics.DENSITY_LOW:
			statusBarHeight = LOW_DPI_STATUS_BAR_HEIGHT;
			break;
		}

		return statusBarHeight;
	}

	/**
	 * Dividing by the display density factor at density 2.0 turns 30 px into 15 dp, and pxFromDp
	 * multiplies, so 15 dp gives 30 px.
	 */
	public static float dpFromPx(Context mContext, float px) {
		return px / mContext.getResources().getDisplayMetrics().density;
	}

	public static float pxFromDp(Context mContext, float dp) {
		return dp * mContext.getResources().getDisplayMetrics().density;
	}

	// 포인트 표시 1,000,000 -> 1.000.000 으로 변경
	public static String pointFormatString(String beforeStr) {
		// Any fraction is rounded away and the grouping commas become dots, so "1500.7" gives
		// "1,501" and then "1.501"; null or non-numeric input throws from parseDouble.
		return new DecimalFormat("#,###").format(Double
				.parseDouble(beforeStr)).replaceAll(",", ".");
	}

	public static boolean isMailForm(String strMail) {
		if (!strMail
				.matches("^[a-zA-Z0-9_+.-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z0-9]{2,4}$")) {

			return false;
		}
		return true;
	}

	/**
	 * It returns true as soon as any character has Unicode type OTHER_LETTER, and an empty string
	 * gives false.
	 */
	public static boolean isHangle(String str) {
		boolean isResult = false;

		for (int i = 0; i < str.length(); i++) {
			if (Character.getType(str.charAt(i)) == Character.OTHER_LETTER) {
				isResult = true;
				break;
			}
		}

		return isResult;
	}

	public static String removeSpecialCharacter(String str) {
		// Only characters inside the listed ranges and whitespace are kept, and everything else,
		// punctuation included, is removed.
		String match = "[^\uac00-\ud7a3xfe0-9a-zA-Z\\s]";
		return str.replaceAll(match, "");
	}

	/**
	 * The single close button has no callback, so it only dismisses; the overloads below differ
	 * only in title source, button label and listener.
	 */
	public static void showOneButtonErrorDialog(Context con, String titleStr,
			String messageStr) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(titleStr);
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(con.getString(R.string.gs_sdk_close), null);
		popup.setButtonsVisible(true, false);
		popup.setCancelable(false);
		popup.show();
	}

	public static void showOneButtonDialog(Context con, String messageStr) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(con.getString(R.string.app_name));
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(con.getString(R.string.gs_sdk_close), null);
		popup.setButtonsVisible(true, false);
		popup.setCancelable(false);
		popup.show();
	}

	public static void showOneButtonDialog(Context con, String messageStr,
			DialogInterface.OnClickListener posiviteListner) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(con.getString(R.string.app_name));
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(con.getString(R.string.gs_sdk_close),
				posiviteListner);
		popup.setButtonsVisible(true, false);
		popup.setCancelable(false);
		popup.show();
	}

	public static void showOneButtonDialog(Context con, String titleStr,
			String messageStr, DialogInterface.OnClickListener posiviteListner) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(titleStr);
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(con.getString(R.string.gs_sdk_close),
				posiviteListner);
		popup.setButtonsVisible(true, false);
		popup.setCancelable(false);
		popup.show();
	}

	public static void showOneButtonDialog(Context con, String titleStr,
			String messageStr, String txtBtnPositive,
			DialogInterface.OnClickListener posiviteListner) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(titleStr);
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(txtBtnPositive, posiviteListner);
		popup.setButtonsVisible(true, false);
		popup.setCancelable(false);
		popup.show();
	}

	/**
	 * The negative button gets no callback, so it only dismisses, while the positive listener runs
	 * before the popup closes.
	 */
	public static void showTwoButtonDialog(Context con, String messageStr,
			String positiveStr,
			DialogInterface.OnClickListener posiviteListner, String negativeStr) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(con.getString(R.string.app_name));
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(positiveStr, posiviteListner);
		popup.setNegativeButton(negativeStr, null);
		popup.setButtonsVisible(true, true);
		popup.setCancelable(false);
		popup.show();
	}

	public static void showTwoButtonDialog(Context con, String messageStr,
			String positiveStr,
			DialogInterface.OnClickListener posiviteListner,
			String negativeStr,
			DialogInterface.OnClickListener negativeListner) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(con.getString(R.string.app_name));
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(positiveStr, posiviteListner);
		popup.setNegativeButton(negativeStr, negativeListner);
		popup.setButtonsVisible(true, true);
		popup.setCancelable(false);
		popup.show();
	}

	public static void showTwoButtonDialog(Context con, String title,
			String messageStr, String positiveStr,
			DialogInterface.OnClickListener posiviteListner, String negativeStr) {
		GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(con);
		popup.setPopupTitle(title);
		popup.setPopupMessage(messageStr);
		popup.setPositiveButton(positiveStr, posiviteListner);
		popup.setNegativeButton(negativeStr, null);
		popup.setButtonsVisible(true, true);
		popup.setCancelable(false);
		popup.show();
	}

	// Shows the logged-in account e-mail, or starts the login when there is none
	public static void showGemCoinAccount(Context context,
			DialogInterface.OnClickListener otherAccountClickListener,
			DialogInterface.OnClickListener nextClickListener) {
		final String email = GCManager.getInstance().getLoginEmail(context);

		// A null or empty login e-mail counts as not logged in, and no dialog is shown in that
		// case.
		if (null != email && !email.equalsIgnoreCase("")) {
			String messageform = context
					.getString(R.string.gs_sdk_gemcoin_dlg_msg);
			// The e-mail fills the format specifier in the message resource, both buttons use the
			// NotArrow setters and the popup is marked cancelable before show.
			String messageStr = String.format(messageform, email);

			GSSDKDialogCustomPopup popup = new GSSDKDialogCustomPopup(context);
			popup.setPopupTitle(context.getString(R.string.app_name));
			popup.setPopupMessage(messageStr);
			popup.setPositiveButtonNotArrow(
					context.getString(R.string.gs_sdk_other_account),
					otherAccountClickListener);
			popup.setNegativeButtonNotArrow(
					context.getString(R.string.gs_sdk_next), nextClickListener);
			popup.setButtonsVisible(true, true);
			popup.setCancelable(true);
			popup.show();
		} else {
			GemCoinManager.startLogin(context, 1, true);
		}
	}

	/**
	 * Only the two portrait constants give false, and every other value, including unspecified or
	 * reverse portrait, counts as landscape.
	 */
	public static boolean isScreenLandscape(int ori) {
		boolean isResult = true;

		if (ori == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				|| ori == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
			isResult = false;
		}

		return isResult;
	}

	public static ImageLoader getImageLoader(Context context) {
		ImageLoader imgLoader = ImageLoader.getInstance();

		// The global instance is configured once, and later calls return it unchanged and ignore
		// their context. The memory and disc caches are each 2 * 1024 * 1024 = 2,097,152 bytes,
		// the disc cache keeps at most 100 files, LIFO loads the newest request first, and workers
		// run at priority 5 - 2 = 3.
		if (!imgLoader.isInited()) {
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context).threadPriority(Thread.NORM_PRIORITY - 2)
					.memoryCacheSize(2 * 1024 * 1024)
					.denyCacheImageMultipleSizesInMemory()
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.discCacheSize(2 * 1024 * 1024).discCacheFileCount(100)
					.writeDebugLogs().build();
			imgLoader.init(config);
		}

		return imgLoader;
	}

	/**
	 * Each call builds its own formatter set to UTC, so no formatter is shared between threads.
	 */
	public static String getUTCTime() {
		SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyyMMddHHmmss");
		dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormatGmt.format(new Date());
	}

	public static String getUTCFormateDate() {
		SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormatGmt.format(new Date());
	}

	/**
	 * The date is parsed as local midnight in the device's default zone and reformatted in UTC, so
	 * at UTC+9 it becomes 15:00:00 on the previous day. A parse failure prints the trace and
	 * returns an empty string.
	 */
	public static String getUTCTime(String stringDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String utc = "";
		try {
			Date time = formatter.parse(stringDate);
			utc = getUTCFormateDate(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return utc;
	}

	public static String getUTCFormateDate(Date localDate) {
		SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormatGmt.format(localDate);
	}

	/**
	 * This gives the UTC date, so near midnight it can differ from the device's local date.
	 */
	public static String getNowDate() {
		SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd");
		dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormatGmt.format(new Date());
	}

}
