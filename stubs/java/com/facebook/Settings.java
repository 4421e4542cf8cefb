// Stand-in for the Facebook Android SDK 3.x sign-in service: SDK settings; logging behaviours are accepted and ignored.
package com.facebook;

public class Settings {
	public static void addLoggingBehavior(LoggingBehavior behavior) {
	}
}
