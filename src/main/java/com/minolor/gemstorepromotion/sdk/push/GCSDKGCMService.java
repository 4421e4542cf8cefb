/*
 * Base GCM intent service for the SDK. onMessage sends pushes whose "sender" extra is "gemstore"
 * through Base64 decoding and JSON parsing into GSPushMessageData. It then shows either a banner
 * notification or a text notification, each with an optional GSPushAlertActivity popup. All other
 * pushes go to the subclass's onGSPushMessage. The registration id is passed to GSManager.
 * Notification icons and tap targets come from GSPromotionManager's static fields.
 */
package com.minolor.gemstorepromotion.sdk.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.google.android.gcm.GCMBaseIntentService;
import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.gemstore.sdk.common.GSPushMessageData;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstorepromotion.sdk.GSPromotionManager;
import com.minolor.sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public abstract class GCSDKGCMService extends GCMBaseIntentService {
	@Override
	protected void onError(Context context, String errorId) {
	}

	@Override
	protected void onMessage(Context context, Intent intentData) {
		// Messages sent by gemstore are handled here; all others go to the game.

		GSLog.d("---", "intent.getExtras = " + intentData.getExtras().toString());

		// Calling equalsIgnoreCase on the literal means a missing sender extra gives false, and
		// that push is routed to the game.
		if("gemstore".equalsIgnoreCase(intentData.getStringExtra("sender"))){
			String receiveMsg = intentData.getStringExtra("data.message");

			receiveMsg = GSUtils.Base64DecodingForMessage(receiveMsg);

			GSLog.d("---","receiveMsg= " + receiveMsg);

			try {
				JSONObject obj = new JSONObject(receiveMsg);
				GSPushMessageData data = new GSPushMessageData(obj);
				
				// A non-empty banner field selects the image-banner notification, and an empty one
				// selects the text notification.
				if(!data.getBanner().equalsIgnoreCase("")){
					showBannerMsg(context, data);
					
				}else{
					showMessage(context, data);
				}

			} catch (JSONException e) {
				// Malformed JSON is only logged, so neither a notification nor the game callback
				// happens.
				e.printStackTrace();
			}
			
		}else{
			onGSPushMessage(context,intentData);
		}


	}
	
	//GCM Text Message
	@SuppressLint("NewApi")
	void showMessage(Context context, GSPushMessageData pushData){
		// The remote icon is tried first, and if it cannot be loaded the app icon resource is
		// decoded instead.
		Bitmap bm = GSUtils.getImageBitmap(pushData.getIconPath());
		if (bm == null) {
			bm = BitmapFactory.decodeResource(getResources(), GSPromotionManager.appICon);
		}else{
			Resources res = context.getResources();
			int height = (int) res.getDimension(android.R.dimen.notification_large_icon_height);
			int width = (int) res.getDimension(android.R.dimen.notification_large_icon_width);

			// Only icons taller than the system large-icon height are scaled, and they are scaled
			// to both system dimensions. With a 128x128 system size, a 100x200 icon becomes
			// 128x128, while a 200x100 icon is kept as it is.
			if(bm.getHeight() > height){
				bm = Bitmap.createScaledBitmap(bm, width, height, false);
			}
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Every notification opens gsGCMRunClass in a cleared new task, with request code 0 and no
		// PendingIntent flags.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,new Intent(context, GSPromotionManager.gsGCMRunClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), 0);

		// KitKat and newer use the NotificationCompat builder, and older versions build a
		// Notification with a custom RemoteViews layout.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this)
					.setSmallIcon(GSPromotionManager.appICon)
					.setContentTitle(pushData.getTitle())
					.setLargeIcon(bm)
					.setContentText(pushData.getMessage())
					.setAutoCancel(true)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
					.setVibrate(new long[]{500, 100, 500, 100});

			notiBuilder.setContentIntent(contentIntent);
			// The current time in milliseconds, truncated to int, is used as the id, so each text
			// notification normally gets its own entry instead of replacing the last one.
			notificationManager.notify((int) System.currentTimeMillis(), notiBuilder.build());

		}else{
			RemoteViews noti;
			WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
			Display dis = wm.getDefaultDisplay();

			Point outSize = new Point();
			// Only the height is needed, so older devices read it through the older getHeight
			// call.
			if (Build.VERSION.SDK_INT >= 14) {
				dis.getSize(outSize);
			} else {
				outSize.y = dis.getHeight();
			}

			// Screens taller than 1280 pixels get the layout named for KitKat.
			if(outSize.y > 1280){
				noti = new RemoteViews(context.getPackageName(), R.layout.gs_sdk_push_noti_view_kikat);
			}else{
				noti = new RemoteViews(context.getPackageName(), R.layout.gs_sdk_push_noti_view);
			}

			Notification notification = new Notification();
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.icon = GSPromotionManager.appICon;
			notification.tickerText = pushData.getTitle();
			notification.when = System.currentTimeMillis();
			notification.vibrate = new long[] { 500, 100, 500, 100 };
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			notification.contentIntent = contentIntent;

			noti.setTextViewText(R.id.title_text, pushData.getTitle());
			noti.setTextViewText(R.id.content_text, pushData.getMessage());
			noti.setImageViewBitmap(R.id.app_image, bm);
			CharSequence time = DateUtils.formatDateTime(context, notification.when, DateUtils.FORMAT_SHOW_TIME);
			noti.setTextViewText(R.id.time_text, time);

			notification.contentView = noti;
			notificationManager.notify((int) System.currentTimeMillis(), notification);

		}

		// An isPopup value of "Y", in any case, also opens the alert activity with the message,
		// title and package key.
		if(pushData.getIsPopup().equalsIgnoreCase("Y")){

			Intent popupIntent = new Intent(context, GSPushAlertActivity.class);
			// When this app's activity is on top, CLEAR_TASK is left out so the running task is
			// kept. Otherwise the popup starts in a cleared task.
			if(isRun(context)){
				popupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
			}else{
				popupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
		                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}

			 popupIntent .putExtra("msg",pushData.getMessage());
			 popupIntent .putExtra("title",pushData.getTitle());
			 popupIntent .putExtra("packageKey", pushData.getPackageKey());
			 context.startActivity(popupIntent);

		}

    }
    
	//GCM Banner Message
	@SuppressLint("NewApi")
	void showBannerMsg(Context context, GSPushMessageData pushData){
		
		Bitmap bm = GSUtils.getImageBitmap(pushData.getBanner());
		// If the banner image cannot be fetched, nothing is shown, not even the popup.
		if(bm != null){
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int icon = GSPromotionManager.appICon;
            long when = System.currentTimeMillis();

	        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,new Intent(context, GSPromotionManager.gsGCMRunClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), 0);

	        Notification notification = new Notification();
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.icon = icon;
			notification.tickerText = pushData.getMessage();
			notification.when = when;
			notification.vibrate = new long[] { 500, 100, 500, 100 };
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			notification.contentIntent = contentIntent;

			RemoteViews noti;

			// KitKat and newer always use the KitKat banner layout. Older devices choose a layout
			// by screen height, as showMessage does.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
				noti = new RemoteViews(context.getPackageName(), R.layout.gs_sdk_push_noti_banner_view_kitkat);
			}else{
				WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
				Display dis = wm.getDefaultDisplay();
				
				Point outSize = new Point();
				if (Build.VERSION.SDK_INT >= 14) {
					dis.getSize(outSize);
				} else {
					outSize.y = dis.getHeight();
				}

				if(outSize.y > 1280){
					noti = new RemoteViews(context.getPackageName(), R.layout.gs_sdk_push_noti_banner_view_kitkat);
				}else{
					noti = new RemoteViews(context.getPackageName(), R.layout.gs_sdk_push_noti_banner_view);
				}
			}
			noti.setImageViewBitmap(R.id.banner_image, bm);
	        notification.contentView = noti;
	        // The fixed id 0 makes each new banner notification replace the previous banner.
	        notificationManager.notify(0, notification);

			if(pushData.getIsPopup().equalsIgnoreCase("Y")){
				Intent popupIntent = new Intent(context, GSPushAlertActivity.class);
				if(isRun(context)){
					popupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK);
				}else{
					popupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
				popupIntent.putExtra("msg",pushData.getMessage());
				popupIntent.putExtra("title",pushData.getTitle());
				popupIntent.putExtra("packageKey", pushData.getPackageKey());
				context.startActivity(popupIntent);
			}
		}
	}
	
	/**
	 * Receives every push whose sender is not gemstore, with the original intent untouched.
	 */
	public abstract void onGSPushMessage(Context context, Intent intentData);
	
	@Override
	protected void onRegistered(Context context, String registrationId)
	{
		GSLog.d("---","==================== onRegistered ====================");
		GSLog.d("---","registrationId : "+ registrationId);
		// The new registration id is handed to GSManager as the device token.
		GSManager.getInstance().setDeviceToken(context, registrationId);
	}
	
	@Override
	protected void onUnregistered(Context context, String registrationId)
	{
		GSLog.d("---","==================== onUnregistered ====================");
	}

	/**
	 * Reports whether the top activity of the most recent task belongs to this app. Only the first
	 * entry of the running-task list is inspected.
	 */
	public boolean isRun(Context context) {
			boolean isRun = false;

			ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> recentTaskInfos = activityManager.getRunningTasks(10);
			ActivityManager.RunningTaskInfo recentTaskInfo = recentTaskInfos.get(0);
			ComponentName component = recentTaskInfo.topActivity;
			String currentActivity = component.getClassName();

			// This is a substring test of the package name against the full class name of the top
			// activity.
			if(currentActivity.contains(context.getPackageName())){
				isRun = true;
			}
			return isRun;

	}
}
