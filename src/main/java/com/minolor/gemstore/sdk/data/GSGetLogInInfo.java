/*
 * Holds the access token and unique key of a login reply, each stored through its own setter.
 */
package com.minolor.gemstore.sdk.data;

/**
 * Value of requestGetLogin (Sdk.getLogin).
 */
public class GSGetLogInInfo
{
	private String accessToken;
	private String uniqueKey;

	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	public void setUniqueKey(String uniqueKey) { this.uniqueKey = uniqueKey; }
}
