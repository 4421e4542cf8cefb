// Stand-in for the Facebook Android SDK 3.x sign-in service: error of a graph request answered from the local account.
package com.facebook;

public class FacebookRequestError {
	private final String message;

	FacebookRequestError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "FacebookRequestError: " + message;
	}
}
