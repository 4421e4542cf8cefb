// Stand-in for the Facebook Android SDK 3.x sign-in service: login behaviours (ignored here).
package com.facebook;

public enum SessionLoginBehavior {
	SUPPRESS_SSO
}
