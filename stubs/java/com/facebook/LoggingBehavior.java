// Stand-in for the Facebook Android SDK 3.x sign-in service: logging switches (ignored here).
package com.facebook;

public enum LoggingBehavior {
	INCLUDE_ACCESS_TOKENS
}
