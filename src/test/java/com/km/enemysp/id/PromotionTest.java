package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstorepromotion.sdk.GSPromotionManager;
import com.minolor.gemstorepromotion.sdk.push.GSPushAlertActivity;
import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogCustomPopup;
import com.minolor.gemstorepromotion.sdk.view.GSAdRewardListActivity;
import com.minolor.gemstorepromotion.sdk.view.GSPromotionBeginPopUp;
import com.minolor.gemstorepromotion.sdk.view.GSPromotionEndPopUp;
import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;
import com.minolor.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import kakao.mingcode.KakaoCtrl;

/** Free coin, push and the promotion popups, from MainAcivity's joins to the store stand-in. */
public class PromotionTest extends GameHost {

	/** A fresh process has no promotion database open yet; the SDK keeps it in a static. */
	@Before
	public void freshPromotionDb() {
		GSPManager.getInstance().setRequestPromotion(false);
	}

	/** Free coin: the gold shop's button opens the ad-reward list; a visit reward is paid once. */
	@Test
	public void freeCoinPaysVisitRewardOnce() throws Exception {
		toLobby();
		tapUntil(595, 110, () -> app().m_iMissionPopup == 0); // the daily missions shown on entry
		tapUntil(765, 30, () -> state() == App.GAME_STATE_POPUP_GOLD);
		tapUntil(460, 90, () -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GSAdRewardListActivity.class.getName(), intent.getComponent().getClassName());
		ListView list = rewardList(intent);
		list.performItemClick(null, 2, 0); // AD003: an item for a visit
		waitFor(() -> messages().contains(activity.getString(R.string.gs_sdk_rewards_success)), 60000);
		drainTasks(); // the list reloads
		View row = list.getAdapter().getView(2, null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.gs_sdk_done).getVisibility());
		list.performItemClick(null, 2, 0); // a paid reward does nothing
		drainTasks();
		assertEquals(1, calls("Sdk.sendAdRewardActionCloseLog").size());
		assertTrue(calls("Sdk.sendAdRewardActionCloseLog").get(0).contains("\"adKey\":\"AD003\""));
	}

	/** Push: the title's kmPushStart registers with the store; a store push shows its notification and alert. */
	@Test
	public void pushRegistersAndShowsMessage() throws Exception {
		startServer();
		titleLogin();
		Intent register = shadowOf(activity).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), register.getComponent().getClassName());
		deliver(register);
		waitFor(() -> store.getDeviceToken(activity.getPackageName()) != null, 60000);
		assertEquals(GSManager.getInstance().getDeviceToken(activity), store.getDeviceToken(activity.getPackageName()));
		assertTrue(calls("Sdk.saveUserDeviceInfo").get(0).contains("\"gameUserID\":\"" + KakaoCtrl.GetInstance().MyId + "\""));
		deliver(push("{\"title\":\"Event\",\"message\":\"Double gold today\",\"isPopup\":\"Y\"}"));
		List<Notification> shown = notifications().getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("Double gold today", shadowOf(shown.get(0)).getContentText().toString());
		Intent alert = shadowOf(activity).getNextStartedActivity();
		assertEquals(GSPushAlertActivity.class.getName(), alert.getComponent().getClassName());
		Robolectric.buildActivity(GSPushAlertActivity.class, alert).setup();
		assertEquals(List.of("Double gold today"), messages());
	}

	/** Promotions: the title's first request stores the list and contents; a later one shows the begin popup; back, the end popup. */
	@Test
	public void titleShowsBeginAndEndPromotions() throws Exception {
		startServer();
		titleLogin();
		drainTasks();
		assertEquals(1, calls("Sdk.getPromotionList").size());
		assertEquals(0, shown(GSPromotionBeginPopUp.class).size());
		titleMessage(4);
		GSPromotionBeginPopUp begin = (GSPromotionBeginPopUp) shown(GSPromotionBeginPopUp.class).get(0);
		String page = GSPPromotionDBHelper.getInstent(activity).getBannerContents("PROMO_BEGIN").get(0).getSavePath() + "/index.html";
		assertTrue(new File(page).isFile());
		assertEquals("file://" + page, shadowOf((WebView) begin.findViewById(R.id.gs_sdk_web_view)).getLastLoadedUrl());
		begin.findViewById(R.id.gc_btn_quit_bottom).performClick();
		play(new String[] { "key", "" + KeyEvent.KEYCODE_BACK });
		GSPromotionEndPopUp end = (GSPromotionEndPopUp) shown(GSPromotionEndPopUp.class).get(0);
		ImageView image = end.findViewById(R.id.gs_sdk_end_pop).findViewById(R.id.img_promotion_first);
		assertNotNull(image.getDrawable());
		waitFor(() -> calls("Sdk.sendPromotionUserInfo").toString().contains("PROMO_END"), 60000);
	}

	/** "Not today" hides the begin banner for the day, also after the list is fetched again. */
	@Test
	public void notTodayHidesBeginBanner() throws Exception {
		startServer();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		GSPromotionManager.promotionBeginShow(host);
		drainTasks();
		GSPromotionManager.promotionBeginShow(host);
		GSPromotionBeginPopUp begin = (GSPromotionBeginPopUp) shown(GSPromotionBeginPopUp.class).get(0);
		((CheckBox) begin.findViewById(R.id.toggle_not_today)).setChecked(true);
		begin.findViewById(R.id.gc_btn_quit_bottom).performClick();
		drainTasks();
		assertEquals(2, calls("Sdk.getPromotionList").size());
		GSPromotionManager.promotionBeginShow(host);
		drainTasks();
		assertEquals(1, shown(GSPromotionBeginPopUp.class).size());
		assertEquals(1, GSPPromotionDBHelper.getInstent(host).getEndBanner().size());
	}

	/** A store push with a banner picture shows the picture notification under one id, which the next replaces. */
	@Test
	public void bannerPushShowsPicture() throws Exception {
		startServer();
		start();
		activity.kmPushStart();
		String json = "{\"message\":\"Sale\",\"banner\":\"" + store.getUrl() + "/img/banner\"}";
		deliver(push(json));
		deliver(push(json));
		assertEquals(1, notifications().getAllNotifications().size());
		assertNotNull(notifications().getNotification(0).contentView);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** What the title sends to MainAcivity's handler. */
	void titleMessage(int arg1) throws InterruptedException {
		Message msg = new Message();
		msg.arg1 = arg1;
		MainAcivity.mHandler.sendMessage(msg);
		waitMs(100);
	}

	ListView rewardList(Intent intent) throws InterruptedException {
		Activity a = Robolectric.buildActivity(GSAdRewardListActivity.class, intent).setup().get();
		ListView list = a.findViewById(R.id.gs_sdk_itemlist);
		waitFor(() -> list.getAdapter().getCount() == 3, 60000);
		return list;
	}

	/** The system's part: this app's task on top; the intent handed to the service, which stops itself when done. */
	void deliver(Intent intent) throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, MainAcivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class, intent).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(service).isStoppedBySelf(), 60000);
	}

	/** A push as the store sends it: sender gemstore, data.message the Base64 of its JSON. */
	Intent push(String json) {
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("sender", "gemstore")
				.putExtra("data.message", GSUtils.Base64EncodingForMessage(json));
	}

	ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/** Waits until the SDK's background tasks queued so far have finished and answered. */
	void drainTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		waitFor(() -> done.getCount() == 0, 60000);
		waitMs(100);
	}

	List<Dialog> shown(Class<?> type) {
		List<Dialog> l = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (type.isInstance(d))
				l.add(d);
		return l;
	}

	/** The messages of the SDK's popups shown so far. */
	List<String> messages() {
		List<String> l = new ArrayList<>();
		for (Dialog d : shown(GSSDKDialogCustomPopup.class))
			l.add(((TextView) d.findViewById(R.id.gs_sdk_txt_message)).getText().toString());
		return l;
	}

	List<String> calls(String method) {
		List<String> l = new ArrayList<>();
		for (String c : store.getCalls())
			if (c.startsWith(method + " "))
				l.add(c);
		return l;
	}
}
