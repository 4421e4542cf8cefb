// Stand-in for the Facebook Android SDK 3.x sign-in service: the user (or a missing local account) cancelled.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
	public FacebookOperationCanceledException(String message) {
		super(message);
	}
}
