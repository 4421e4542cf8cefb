package com.minolor.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.km.enemysp.id.GameHost;
import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogLoadingTrans;
import com.minolor.sdk.view.GSCaptchDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import stubs.storeserver.StoreServer;

/**
 * The store SDK under Robolectric against the stand-in store server: a plain activity stands for
 * the game, with the stand-in's public key as the licence key. The steps below are shared by
 * SdkExample and SdkTest: each public call, and the sign-in UI driven through its views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class SdkHost {

	static final String EMAIL = "player@example.com", PASSWORD = "password1";
	final GSManager gs = GSManager.getInstance();
	StoreServer store;
	Activity game;

	@Before
	public void startStore() throws IOException {
		store = GameHost.startStore();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		gs.init(game);
		gs.setLicenseKey(store.getPublicKeyBase64());
		gs.logoutGemStore(game);
	}

	@After
	public void stopStore() {
		gs.setLicenseKey(null);
		store.stop();
	}

	/** Runs one SDK job; GSTask posts its answer to the main thread, which this idles meanwhile. */
	GSResponse call(Consumer<OnGSResponseListener> job) throws InterruptedException {
		GSResponse[] answer = new GSResponse[1];
		job.accept(new OnGSResponseListener() {
			public void onStartTask(int requestNo) {}
			public void onFinishTask(int requestNo, GSResponse response) { answer[0] = response; }
		});
		waitFor(() -> answer[0] != null);
		return answer[0];
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** A headless sign-in (GSManager.login) with agreement: the state the sign-in UI leaves. */
	void signIn() throws InterruptedException {
		call(l -> gs.login(game, EMAIL, PASSWORD, "", "", 1, l));
		gs.setAgreement(game, true);
	}

	// Each public call the game does not make (the purchase screen aside), as SdkExample runs them.
	GSResponse buy(String key) throws InterruptedException { return call(l -> gs.requestIABuyItem(game, 2, key, "1000", "payload-1", l)); }
	GSResponse products() throws InterruptedException { return call(l -> gs.requestIABProductList(game, 3, l)); }
	GSResponse product(String key) throws InterruptedException { return call(l -> gs.requestIABProductItem(game, key, 4, l)); }
	GSResponse receipts() throws InterruptedException { return call(l -> gs.requestIABReceiptList(game, 5, l)); }
	GSResponse restoration() throws InterruptedException { return call(l -> gs.requestIABRestoration(game, 6, l)); }
	GSResponse validation(String data) throws InterruptedException { return call(l -> gs.requestIABValidation(game, 7, data, l)); }
	GSResponse indetermination() throws InterruptedException { return call(l -> gs.requestIABIndetermination(game, 8, l)); }
	GSResponse licence() throws InterruptedException { return call(l -> gs.requestUserToAppAuthentication(game, 9, l)); }
	GSResponse profile() throws InterruptedException { return call(l -> gs.requestUserInformation(game, 10, l)); }
	GSResponse unregister() throws InterruptedException { return call(l -> gs.requestUnRegister(game, 11, l)); }
	GSResponse rankPoint(String point) throws InterruptedException { return call(l -> gs.requestSetRankPoint(game, point, 12, l)); }
	GSResponse ranking() throws InterruptedException { return call(l -> gs.requestGetRankingList(game, "1", "10", 13, l)); }
	GSResponse friends() throws InterruptedException { return call(l -> gs.requestGetFriendList(game, 14, l)); }
	GSResponse inviteFriends() throws InterruptedException { return call(l -> gs.requestGetInviteFriendList(game, 15, l)); }
	GSResponse message(String to) throws InterruptedException { return call(l -> gs.requestSendMessage(game, 16, "Hello", to, "A gift", "10 ruby", l)); }
	GSResponse saveDevice(String token) throws InterruptedException { return call(l -> gs.requestSaveUserDeviceInfo(game, "game-key", token, "user-1", 17, l)); }
	GSResponse removeDevice() throws InterruptedException { return call(l -> gs.requestRemoveUserDeviceInfo(game, "game-key", 18, l)); }
	GSResponse version() throws InterruptedException { return call(l -> gs.requestGetAppVersionInfo(game, 19, l)); }
	GSResponse install() throws InterruptedException { return call(l -> gs.installGemStoreApp(game, 20, l)); }
	GSResponse tokenCheck() throws InterruptedException { return call(l -> gs.checkValidAccessToken(game, 21, l)); }
	GSResponse getLogin() throws InterruptedException { return call(l -> gs.requestGetLogin(game, 22, l)); }
	GSResponse captcha() throws InterruptedException { return call(l -> gs.requestCapcharImage(game, 23, l)); }

	/** The sign-in UI as a game opens it: loginGemStore starts GemStoreSDKActivity for result 1. */
	GemStoreSDKActivity openSignIn() throws InterruptedException {
		MinolorSDKManager.loginGemStore(game, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		return Robolectric.buildActivity(GemStoreSDKActivity.class, started.intent).setup().get();
	}

	static boolean shows(GemStoreSDKActivity ui, String fragmentTag) {
		shadowOf(Looper.getMainLooper()).idle();
		Fragment f = ui.getSupportFragmentManager().findFragmentByTag(fragmentTag);
		return f != null && f.isAdded();
	}

	static void type(Activity ui, int id, String text) {
		((TextView) ui.findViewById(id)).setText(text);
	}

	/** Runs a UI action and waits for the dialog the SDK shows in answer (not its loading indicator). */
	static Dialog dialogAfter(Runnable action) throws InterruptedException {
		Dialog before = ShadowDialog.getLatestDialog();
		action.run();
		waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != before && d.isShowing() && !(d instanceof GSSDKDialogLoadingTrans);
		});
		return ShadowDialog.getLatestDialog();
	}

	/** The login fragment's e-mail, password and login button. */
	static void logIn(GemStoreSDKActivity ui, String email, String password) {
		type(ui, R.id.gs_sdk_edit_mail_addr, email);
		type(ui, R.id.gs_sdk_edit_password, password);
		ui.findViewById(R.id.gs_sdk_login_btn).performClick();
	}

	/** The register button, then the register fragment's form sent; returns the SDK's answer. */
	static Dialog register(GemStoreSDKActivity ui, String email, String password, String nickName) throws InterruptedException {
		ui.findViewById(R.id.gs_sdk_register_btn).performClick();
		waitFor(() -> shows(ui, "GSRegisterFragment"));
		type(ui, R.id.gs_sdk_email_edit, email);
		type(ui, R.id.gs_sdk_password_edit, password);
		type(ui, R.id.gs_sdk_password_agin_edit, password);
		type(ui, R.id.gs_sdk_id_edit, nickName);
		return dialogAfter(() -> ui.findViewById(R.id.gs_sdk_sign_btn).performClick());
	}

	/** "Forgot password": the SDK's dialog, the e-mail and OK; returns the SDK's answer. */
	static Dialog findPassword(GemStoreSDKActivity ui, String email) throws InterruptedException {
		Dialog d = dialogAfter(() -> ui.findViewById(R.id.gs_btn_forgot_pwd).performClick());
		((TextView) d.findViewById(R.id.gs_sdk_email)).setText(email);
		return dialogAfter(() -> press(d, R.string.gs_sdk_ok));
	}

	/**
	 * Three wrong passwords make the stand-in ask for a captcha; in landscape the next login opens
	 * the captcha dialog, answered with the stand-in's digits.
	 */
	void loginWithCaptcha(GemStoreSDKActivity ui, String email, String password) throws InterruptedException {
		for (int i = 0; i < 3; i++)
			dialogAfter(() -> logIn(ui, email, "wrong-password"));
		GSCaptchDialog d = (GSCaptchDialog) dialogAfter(() -> logIn(ui, email, password));
		((TextView) d.findViewById(R.id.gs_sdk_edit_capchar)).setText(store.getCaptchaText(d.getmCapcharIndex()));
		press(d, R.string.gs_sdk_ok);
	}

	/** Presses a dialog's button by the label it shows, as a player does. */
	static void press(Dialog d, int label) {
		find(d.getWindow().getDecorView(), d.getContext().getString(label)).performClick();
	}

	static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The SDK's message popup: its text, and its bottom button. */
	static void ok(Dialog d) {
		d.findViewById(R.id.gs_sdk_btn_positive).performClick();
	}

	static String message(Dialog d) {
		return ((TextView) d.findViewById(R.id.gs_sdk_txt_message)).getText().toString();
	}

	/** A private field of an SDK value class (several have setters only). */
	static Object field(Object value, String name) throws ReflectiveOperationException {
		Field f = value.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(value);
	}
}
