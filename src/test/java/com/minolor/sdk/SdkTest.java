package com.minolor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.minolor.gemstore.sdk.data.GSFriend;
import com.minolor.gemstore.sdk.data.GSIABProduct;
import com.minolor.gemstore.sdk.data.GSIABProductItem;
import com.minolor.gemstore.sdk.data.GSIABReceipt;
import com.minolor.gemstore.sdk.data.GSLoginResult;
import com.minolor.gemstore.sdk.data.GSRankInfo;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.data.GSUserInformation;
import com.minolor.sdk.util.GSCommon;

import java.util.List;

import org.junit.Test;

import stubs.storeserver.StorePeek;

/** The store SDK's public jobs against the stand-in store server (purchases there stay unpaid). */
public class SdkTest extends SdkHost {

	/** Sign-in UI: register a new account, back on the login screen sign in with it, agree. */
	@Test
	public void registerThenSignInAndAgree() throws Exception {
		GemStoreSDKActivity ui = openSignIn();
		assertTrue(shows(ui, "GSLogInFragment"));
		Dialog done = register(ui, "new@example.com", "secret12", "Newbie");
		assertEquals(ui.getString(R.string.gs_sdk_registration_complete_info), message(done));
		ok(done);
		waitFor(() -> shows(ui, "GSLogInFragment"));
		logIn(ui, "new@example.com", "secret12");
		waitFor(() -> shows(ui, "GSAgreeFragment"));
		assertFalse(gs.hasUserAgreementInfo(game));
		ui.findViewById(R.id.gs_sdk_btn_agree).performClick();
		assertEquals(GSCommon.GS_AGREE_SUCCESS, shadowOf(ui).getResultCode());
		assertTrue(gs.hasUserAgreementInfo(game));
		assertEquals("new@example.com", gs.getAccountInfo(game).account);
	}

	/** An address the store does not know gets the account error and no sign-in. */
	@Test
	public void signInUiRefusesUnknownAccount() throws Exception {
		GemStoreSDKActivity ui = openSignIn();
		Dialog d = dialogAfter(() -> logIn(ui, "nobody@example.com", PASSWORD));
		assertEquals(ui.getString(R.string.gs_sdk_login_account_error), message(d));
		assertTrue(gs.getAccountInfo(game).isEmpty());
	}

	/** A result handed to the sign-in screen with no Facebook session set up leaves it open. */
	@Test
	public void signInUiTakesResultWithoutSession() throws Exception {
		GemStoreSDKActivity ui = openSignIn();
		ui.onActivityResult(1, Activity.RESULT_CANCELED, new Intent());
		assertTrue(shows(ui, "GSLogInFragment"));
	}

	/** Captcha: after three wrong passwords only the captcha dialog's digits let the player in. */
	@Test
	public void captchaAfterWrongPasswords() throws Exception {
		GemStoreSDKActivity ui = openSignIn();
		loginWithCaptcha(ui, EMAIL, PASSWORD);
		waitFor(() -> shows(ui, "GSAgreeFragment"));
		assertEquals(EMAIL, gs.getAccountInfo(game).account);
	}

	/** Find password: the stand-in mails a known address; an unknown one gets the server's message. */
	@Test
	public void findPassword() throws Exception {
		GemStoreSDKActivity ui = openSignIn();
		assertEquals(ui.getString(R.string.gs_sdk_forgot_pass_input_after), message(findPassword(ui, EMAIL)));
		assertEquals("No account with this e-mail address", message(findPassword(ui, "nobody@example.com")));
	}

	/** Terms: calls wait for the agreement; a stored login opens the agreement screen, whose cancel signs out. */
	@Test
	public void termsAgreementRequiredAndCancelSignsOut() throws Exception {
		assertEquals(10, call(l -> gs.login(game, EMAIL, PASSWORD, "", "", 1, l)).returnCode);
		assertEquals(2008, products().returnCode);
		GemStoreSDKActivity ui = openSignIn();
		assertTrue(shows(ui, "GSAgreeFragment"));
		ui.findViewById(R.id.gs_sdk_btn_cancel).performClick();
		assertEquals(GSCommon.GS_AGREE_CANCEL, shadowOf(ui).getResultCode());
		assertTrue(gs.getAccountInfo(game).isEmpty());
		assertEquals(2003, products().returnCode);
	}

	/** Headless purchase: refused without a licence key; with it the stand-in leaves the receipt unpaid. */
	@Test
	public void headlessPurchaseEndsUnpaid() throws Exception {
		signIn();
		gs.setLicenseKey(null);
		assertEquals(2006, buy("ruby_10").returnCode);
		gs.setLicenseKey(store.getPublicKeyBase64());
		assertEquals(38263, buy("ruby_10").returnCode);
		assertEquals(List.of("TRSC0020"), store.getReceiptStatuses());
		assertTrue(store.getCalls().stream().anyMatch(c -> c.startsWith("Sdk.buyItemConfirm")));
	}

	/** Receipts, restoration and validation find no paid purchase; indetermination closes the unpaid one once. */
	@Test
	public void receiptsAfterUnpaidPurchase() throws Exception {
		signIn();
		buy("remove_ads");
		String tx = store.getCalls().stream().filter(c -> c.startsWith("Sdk.buyItemConfirm")).findFirst().get();
		assertEquals(List.of(), receipts().value);
		assertEquals(List.of(), restoration().value);
		assertEquals(5003, validation("[" + tx.substring(tx.indexOf('{')) + "]").returnCode);
		assertEquals(7002, validation("[{}]").returnCode);
		GSResponse closed = indetermination();
		assertEquals(10001, closed.returnCode);
		assertEquals("remove_ads", ((List<GSIABReceipt>) closed.value).get(0).productId);
		assertEquals(List.of("TRSC0040"), store.getReceiptStatuses());
		assertEquals(10002, indetermination().returnCode);
	}

	/** More paid receipts than one page of 100: the list and the restoration page through them all. */
	@Test
	public void receiptsOverSeveralPages() throws Exception {
		signIn();
		buy("remove_ads");
		StorePeek.payCopies(store, 150);
		assertEquals(150, ((List<?>) receipts().value).size());
		assertEquals(150, ((List<?>) restoration().value).size());
	}

	/** Product list and one product with the player's cash; the app licence check answers not purchased. */
	@Test
	public void productsAndLicence() throws Exception {
		signIn();
		List<GSIABProduct> list = (List<GSIABProduct>) products().value;
		assertEquals(5, list.size());
		assertEquals(1000, list.get(0).price);
		GSIABProductItem item = (GSIABProductItem) product("ruby_55").value;
		assertEquals("55 Ruby", item.subject);
		assertEquals(0, item.myCash);
		assertEquals(4002, licence().returnCode);
	}

	/** Profile, then unregister: the account is gone from the store and from the device. */
	@Test
	public void profileAndUnregister() throws Exception {
		signIn();
		assertEquals("Player", ((GSUserInformation) profile().value).id);
		assertEquals(10, unregister().returnCode);
		assertFalse(gs.isLogin(game));
		GSResponse again = call(l -> gs.login(game, EMAIL, PASSWORD, "", "", 1, l));
		assertEquals("LOGS0040", ((GSLoginResult) again.value).getIsLoginStatus());
	}

	/** Ranking points and list, friends and invitations, and a message to a friend. */
	@Test
	public void rankingFriendsAndMessages() throws Exception {
		signIn();
		assertEquals(10, rankPoint("1500").returnCode);
		assertEquals("Player", ((List<GSRankInfo>) ranking().value).get(0).getGemstoreID());
		GSFriend friend = ((List<GSFriend>) friends().value).get(0);
		assertEquals("Friend", field(friend, "nickName"));
		assertEquals(1, ((List<?>) inviteFriends().value).size());
		String key = (String) field(friend, "uniqueKey");
		assertEquals(10, message(key).returnCode);
		assertTrue(store.getCalls().stream().anyMatch(c -> c.startsWith("Sdk.sendMessage") && c.contains(key)));
	}

	/** Push device registration and removal, and the version check, need no sign-in. */
	@Test
	public void deviceRegistrationAndVersion() throws Exception {
		assertEquals(10, saveDevice("token-1").returnCode);
		assertEquals("token-1", store.getDeviceToken("game-key"));
		assertEquals(10, removeDevice().returnCode);
		assertEquals(null, store.getDeviceToken("game-key"));
		String versionCode = "" + game.getPackageManager().getPackageInfo(game.getPackageName(), 0).versionCode;
		assertEquals(versionCode, field(version().value, "version"));
	}

	/** Store install opens the stand-in's install address; the store page opens the web store. */
	@Test
	public void storeInstallAndPage() throws Exception {
		assertEquals(10, install().returnCode);
		assertEquals(store.getUrl() + "/install", shadowOf(game).getNextStartedActivity().getDataString());
		assertEquals(10, gs.gotoGemStorePage(game).returnCode);
		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
	}
}
