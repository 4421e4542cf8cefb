package com.minolor.gemstore.sdk.networkui;

import android.content.Context;

import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.network.HttpUtils;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.apache.http.client.HttpClient;

public class HttpUtilsUi {
	public static HttpClient getNewHttpClient() {
		return HttpUtils.getNewHttpClient();
	}

	/** The same "UUID" as the ne_excute header: the phone's device id, else ANDROID_ID. */
	public static String getDeviceID(Context context) {
		return ServerRequest.getDeviceID(context);
	}

	/** "id" for Indonesian locales, else "eng". */
	public static String getLanguage(Context context) {
		return ServerRequest.getLanguage(context);
	}

	/** The GCM token stored by GSManager.setDeviceToken, "" if none. */
	public static String getUserDeviceToken(Context context) {
		return GSPreferences.getDeviceToken(context);
	}

	/** The validToken stored at login (GSTLogin), "" if none. */
	public static String getUserValidToken(Context context) {
		return GSPreferences.getValidToken(context);
	}
}
