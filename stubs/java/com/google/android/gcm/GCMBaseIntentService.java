// Stand-in for the Google Cloud Messaging client library's push service base: an IntentService that hands
// "com.google.android.c2dm.intent.REGISTRATION" intents to onRegistered ("registration_id" extra), onUnregistered
// ("unregistered" extra) or onError ("error" extra), and "com.google.android.c2dm.intent.RECEIVE" intents to onMessage.
// A "com.google.android.c2dm.intent.REGISTER" intent is the push service's own part: it registers this device
// under a new registration id and hands that to onRegistered.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public abstract class GCMBaseIntentService extends IntentService {
	public GCMBaseIntentService() {
		super("GCMBaseIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		if ("com.google.android.c2dm.intent.REGISTER".equals(intent.getAction())) {
			onRegistered(this, UUID.randomUUID().toString());
		} else if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
			if (intent.getStringExtra("registration_id") != null) {
				onRegistered(this, intent.getStringExtra("registration_id"));
			} else if (intent.getStringExtra("unregistered") != null) {
				onUnregistered(this, intent.getStringExtra("unregistered"));
			} else {
				onError(this, intent.getStringExtra("error"));
			}
		} else if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			onMessage(this, intent);
		}
	}

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);
}
