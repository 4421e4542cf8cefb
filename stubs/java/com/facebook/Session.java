// Stand-in for the Facebook Android SDK 3.x sign-in service: a session opened from a local account file
// (Java system property facebook.account) instead of a login screen. No network. The file is JSON:
// {"id":"100","name":"Me","friends":[{"id":"200","name":"Friend","installed":true}]}
// Opening goes OPENING -> OPENED, or CLOSED with an exception when the account cannot be read. With no account
// set, the login screen is cancelled: the activity gets onActivityResult(RESULT_CANCELED) and, once it hands that
// to onActivityResult here, the session closes with a FacebookOperationCanceledException. Callbacks run on the
// main looper.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Session {
	private static final String SAVE_KEY = "com.facebook.Session.state";
	private static final int LOGIN_REQUEST_CODE = 0xface;
	private static Session activeSession;

	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
	private volatile SessionState state = SessionState.CREATED;
	volatile JSONObject account;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public Session(Context context) {
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Session(activity);
		setActiveSession(session);
		session.openForRead(new OpenRequest(activity).setCallback(callback));
		return session;
	}

	/** Gives back a session that reopens from the account if the saved one was open, else null. */
	public static Session restoreSession(Context context, Object cache, StatusCallback callback, Bundle bundle) {
		if (!SessionState.OPENED.name().equals(bundle.getString(SAVE_KEY))) {
			return null;
		}
		Session session = new Session(context);
		session.state = SessionState.CREATED_TOKEN_LOADED;
		session.addCallback(callback);
		return session;
	}

	public static void saveSession(Session session, Bundle bundle) {
		if (session != null) {
			bundle.putString(SAVE_KEY, session.state.name());
		}
	}

	/** Takes the cancelled login screen's result. */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (requestCode != LOGIN_REQUEST_CODE || state != SessionState.OPENING) {
			return false;
		}
		post(SessionState.CLOSED, new FacebookOperationCanceledException("Login cancelled: system property facebook.account is not set"));
		return true;
	}

	public boolean isOpened() {
		return state.isOpened();
	}

	public boolean isClosed() {
		return state.isClosed();
	}

	public SessionState getState() {
		return state;
	}

	public void openForRead(OpenRequest request) {
		open(request);
	}

	public void openForPublish(OpenRequest request) {
		open(request);
	}

	public void closeAndClearTokenInformation() {
		account = null;
		state = SessionState.CLOSED;
		post(SessionState.CLOSED, null);
	}

	public void addCallback(StatusCallback callback) {
		synchronized (callbacks) {
			if (callback != null && !callbacks.contains(callback)) {
				callbacks.add(callback);
			}
		}
	}

	public void removeCallback(StatusCallback callback) {
		synchronized (callbacks) {
			callbacks.remove(callback);
		}
	}

	private void open(OpenRequest request) {
		if (state != SessionState.CREATED && state != SessionState.CREATED_TOKEN_LOADED) {
			throw new UnsupportedOperationException("Session: cannot open a session in state " + state);
		}
		addCallback(request.callback);
		state = SessionState.OPENING;
		post(SessionState.OPENING, null);
		String path = System.getProperty("facebook.account");
		if (path == null) {
			cancelLogin(request.activity);
			return;
		}
		try {
			account = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
			post(SessionState.OPENED, null);
		} catch (Exception e) {
			post(SessionState.CLOSED, new FacebookException("Cannot read account " + path + ": " + e));
		}
	}

	/** The login screen's result, RESULT_CANCELED, reaches the activity on the main looper. */
	private static void cancelLogin(final Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					result.setAccessible(true);
					result.invoke(activity, LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Moves to the state on the main looper, then tells every callback. */
	private void post(final SessionState newState, final Exception exception) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (state == SessionState.CLOSED && newState != SessionState.CLOSED) {
					return; // closed while opening
				}
				state = newState;
				List<StatusCallback> list;
				synchronized (callbacks) {
					list = new ArrayList<StatusCallback>(callbacks);
				}
				for (StatusCallback callback : list) {
					callback.call(Session.this, newState, exception);
				}
			}
		});
	}

	public static class OpenRequest {
		final Activity activity;
		StatusCallback callback;

		public OpenRequest(Activity activity) {
			this.activity = activity;
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}

		public OpenRequest setPermissions(List<String> permissions) {
			return this;
		}

		public OpenRequest setLoginBehavior(SessionLoginBehavior loginBehavior) {
			return this;
		}
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setApplicationId(String applicationId) {
			return this;
		}

		public Session build() {
			return new Session(context);
		}
	}
}
