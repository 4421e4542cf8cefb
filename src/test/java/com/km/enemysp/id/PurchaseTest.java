package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.sdk.view.InAppBillingBaseActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;


public class PurchaseTest extends GameHost {

	/**
	 * With GemCoin: without a licence key the SDK refuses and the game shows its failure popup;
	 * with the key the SDK's purchase screen fetches the product, GemCoin leaves it unpaid, and the
	 * game shows the failure popup again. Only a completed result has the game fetch its rubies.
	 */
	@Test
	public void rubyPurchaseEndsUnpaid() throws Exception {
		toLobby();
		GSManager.getInstance().setLicenseKey(null);
		tapUntil(595, 110, () -> app().m_iMissionPopup == 0);
		tapUntil(575, 30, () -> state() == App.GAME_STATE_POPUP_PAY);
		tapUntil(400, 315, () -> state() == App.GAME_STATE_POPUP_RUBY);
		buyFirstPack();
		assertEquals(App.POPUP_TEXT_RUBY_FAIL, waitForPopup());
		assertNull(shadowOf(activity).getNextStartedActivity());
		tapUntil(400, app().m_iPopupY + app().m_iPopupH - 34, () -> app().m_iPopupCheck == 0);

		signInToStore();
		buyFirstPack();
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 60000);
		IntentForResult buy = shadowOf(activity).getNextStartedActivityForResult();
		InAppBillingBaseActivity screen = Robolectric.buildActivity(InAppBillingBaseActivity.class, buy.intent).setup().get();
		waitFor(screen::isFinishing, 60000);
		assertEquals(InAppBillingBaseActivity.IAB_RESULT_CODE_CANCELED, shadowOf(screen).getResultCode());
		String product = "\"productKey\":\"" + app().productCode[0] + "\"";
		assertTrue(store.getCalls().stream().anyMatch(c -> c.startsWith("Sdk.getInAppItemInfo") && c.contains(product)));
		assertEquals(List.of("TRSC0020"), store.getReceiptStatuses());
		shadowOf(activity).receiveResult(buy.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertEquals(App.POPUP_TEXT_RUBY_FAIL, waitForPopup());
		assertEquals("10", app().g_PlayInfo.ruby);

		tapUntil(400, app().m_iPopupY + app().m_iPopupH - 34, () -> app().m_iPopupCheck == 0);
		shadowOf(activity).receiveResult(buy.intent, InAppBillingBaseActivity.IAB_RESULT_CODE_COMPLETED, new Intent());
		assertEquals(1, app().m_InAppCheck);
		assertEquals(1, app().m_NetEndAction);
		assertEquals(91, waitForPopup());

		// A device without a mobile radio, its wifi off: the screen tells of the failure and ends cancelled.
		ConnectivityManager net = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		String error = activity.getString(com.minolor.sdk.R.string.gs_sdk_server_error);
		InAppBillingBaseActivity offline = Robolectric.buildActivity(InAppBillingBaseActivity.class, buy.intent).setup().get();
		waitFor(() -> error.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 60000);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(offline::isFinishing, 60000);
		assertEquals(InAppBillingBaseActivity.IAB_RESULT_CODE_CANCELED, shadowOf(offline).getResultCode());
	}

	@After
	public void noLicenceKey() {
		GSManager.getInstance().setLicenseKey(null);
	}

	/** The first pack opens the confirmation (popup 90), whose yes calls MainAcivity.ItemCtrl. */
	void buyFirstPack() throws InterruptedException {
		tapUntil(200, 160, () -> app().m_iPopupCheck == 1 && app().m_iPopupText == 90);
		tapUntil(300, app().m_iPopupY + app().m_iPopupH - 34, () -> app().m_iPopupCheck == 0 || app().m_iPopupText != 90);
	}

	int waitForPopup() throws InterruptedException {
		waitFor(() -> app().m_iPopupCheck == 1, 60000);
		return app().m_iPopupText;
	}

	/**
	 * What the test sets, not the game: the stand-in's key as licence key and a store sign-in with
	 * agreement.
	 */
	void signInToStore() throws Exception {
		GSManager.getInstance().setLicenseKey(store.getPublicKeyBase64());
		GSManager.getInstance().login(activity, "player@example.com", "password1", "", "", 1, null);
		waitFor(() -> !GSManager.getInstance().getAccountInfo(activity).isEmpty(), 60000);
		GSManager.getInstance().setAgreement(activity, true);
	}
}
