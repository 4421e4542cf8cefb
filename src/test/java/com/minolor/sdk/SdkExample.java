/*
 * Drives the sign-in UI through SdkHost's steps, then makes each headless call, printing each
 * result. `show` prints a call's return code and message, and `describe` turns its value into
 * readable text by reflection. The order matters. Registration, the captcha login and the
 * agreement leave the account signed in and agreed, which the headless calls after them need.
 * `requestUnRegister` comes last because it deletes that account.
 */
package com.minolor.sdk;

import static org.robolectric.Shadows.shadowOf;

import com.minolor.gemstore.sdk.data.GSResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the store SDK's sign-in UI (register, login, captcha, find password, agreement) and its
 * public calls that the game does not make against the stand-in store server it starts, printing
 * each call and its GSResponse. Not a test: run it with -Dtest=SdkExample (see README).
 */
public class SdkExample extends SdkHost {

	@Test
	public void run() throws Exception {
		System.out.println("Stand-in store server at " + store.getUrl());
		GemStoreSDKActivity ui = openSignIn();
		System.out.println("sign-in UI: " + ui.getSupportFragmentManager().getFragments());
		System.out.println("register new@example.com: " + message(register(ui, "new@example.com", "secret12", "Newbie")));
		// Closes the registration-complete popup, which sends the UI back to the login fragment
		// waited for next.
		ok(ShadowDialog.getLatestDialog());
		waitFor(() -> shows(ui, "GSLogInFragment"));
		System.out.println("find password: " + message(findPassword(ui, "new@example.com")));
		loginWithCaptcha(ui, "new@example.com", "secret12");
		waitFor(() -> shows(ui, "GSAgreeFragment"));
		System.out.println("login after 3 wrong passwords and the captcha: agreement screen for " + gs.getAccountInfo(game).account);
		ui.findViewById(R.id.gs_sdk_btn_agree).performClick();
		System.out.println("agree: result " + shadowOf(ui).getResultCode() + ", agreed " + gs.hasUserAgreementInfo(game));
		show("requestGetLogin", getLogin());
		show("checkValidAccessToken", tokenCheck());
		show("requestCapcharImage", captcha());
		show("requestIABProductList", products());
		show("requestIABProductItem ruby_55", product("ruby_55"));
		show("requestUserToAppAuthentication", licence());
		show("requestIABuyItem remove_ads", buy("remove_ads"));
		show("requestIABReceiptList", receipts());
		show("requestIABRestoration", restoration());
		show("requestIABValidation", validation("[{\"transactionID\":\"none\"}]"));
		show("requestIABIndetermination", indetermination());
		show("requestUserInformation", profile());
		show("requestSetRankPoint 1500", rankPoint("1500"));
		show("requestGetRankingList 1-10", ranking());
		show("requestGetFriendList", friends());
		show("requestGetInviteFriendList", inviteFriends());
		show("requestSendMessage", message("GS1001"));
		show("requestSaveUserDeviceInfo", saveDevice("token-1"));
		show("requestRemoveUserDeviceInfo", removeDevice());
		show("requestGetAppVersionInfo", version());
		show("installGemStoreApp", install());
		// `getNextStartedActivity` takes the intent off the shadow's queue, so the next print
		// shows the store page's intent, not this one again.
		System.out.println("  opens " + shadowOf(game).getNextStartedActivity());
		show("gotoGemStorePage", gs.gotoGemStorePage(game));
		System.out.println("  opens " + shadowOf(game).getNextStartedActivity());
		show("requestUnRegister", unregister());
	}

	static void show(String call, GSResponse r) throws IllegalAccessException {
		System.out.println(call + " -> " + r.returnCode + " " + r.returnMessage + " " + describe(r.value));
	}

	/** A value's fields, for printing: lists element by element. */
	static String describe(Object value) throws IllegalAccessException {
		// Lists recurse element by element, each on its own indented line, so value objects inside
		// them print their fields too.
		if (value instanceof List) {
			StringBuilder s = new StringBuilder();
			for (Object o : (List<?>) value)
				s.append("\n      ").append(describe(o));
			return s.toString();
		}
		// Null, strings and numbers print as they stand; without this the fields of String or
		// Integer themselves would be listed.
		if (value == null || value instanceof String || value instanceof Number)
			return String.valueOf(value);
		StringBuilder s = new StringBuilder(value.getClass().getSimpleName()).append(" {");
		// Walks each superclass up to Object so inherited fields print as well; static fields are
		// left out, so only the value's own state shows.
		for (Class<?> c = value.getClass(); c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				f.setAccessible(true);
				if (!Modifier.isStatic(f.getModifiers()))
					s.append(' ').append(f.getName()).append('=').append(f.get(value));
			}
		return s.append(" }").toString();
	}
}
