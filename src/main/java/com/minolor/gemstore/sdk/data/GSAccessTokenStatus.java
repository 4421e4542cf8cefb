package com.minolor.gemstore.sdk.data;

/**
 * Value of checkValidAccessToken (Sdk.isValidAccessToken): the server's return code and message.
 */
public class GSAccessTokenStatus
{
	private int stateCode;
	private String message;

	public void setStateCode(int stateCode) { this.stateCode = stateCode; }
	public void setMessage(String message) { this.message = message; }
}
