// Stand-in for the GemCoin payment SDK's account manager (not rebuilt): there is never a GemCoin account signed in.
package com.minolor.gemcoincore;

import android.content.Context;

public class GCManager {
	private static final GCManager instance = new GCManager();

	public static GCManager getInstance() {
		return instance;
	}

	/** "" = no GemCoin account. */
	public String getLoginEmail(Context context) {
		return "";
	}
}
