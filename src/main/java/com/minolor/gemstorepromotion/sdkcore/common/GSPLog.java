package com.minolor.gemstorepromotion.sdkcore.common;

import android.util.Log;

/**
 * Log calls of the promotion SDK, passed straight to android.util.Log.
 */
public final class GSPLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
