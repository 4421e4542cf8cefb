/*
 * Holds the fields of a login reply in one object: login status, captcha data, tokens and
 * nickname. Each is read by key with GSJson.getString and returned as the stored string, and any
 * field the reply does not carry stays "".
 */
package com.minolor.gemstore.sdk.data;

import com.minolor.gemstore.sdk.common.GSJson;

import org.json.JSONObject;

public class GSLoginResult
{
	/**
	 * Fields are protected so subclasses can read them; the status is kept as a raw string, not a
	 * boolean.
	 */
	protected String isLoginStatus;
	
	protected String captchImagePath;
	protected String captchaIndex;
	    
	protected String validToken;
	protected String nickName;
	protected String autoAddWidget;
	protected String accessToken;	
	protected String uniqueKey;
		
	public GSLoginResult(JSONObject rowObj)
	{
		isLoginStatus = GSJson.getString(rowObj, "isLoginStatus");
		
		// These are the same keys GSCapchar reads, so one reply row can be parsed by either class.
		captchImagePath = GSJson.getString(rowObj, "captchImagePath");
		captchaIndex = GSJson.getString(rowObj, "captchaIndex");	
		
		validToken = GSJson.getString(rowObj, "validToken");
		nickName = GSJson.getString(rowObj, "nickName"); 
		autoAddWidget = GSJson.getString(rowObj, "autoAddWidget"); 
		accessToken = GSJson.getString(rowObj, "accessToken");
		uniqueKey = GSJson.getString(rowObj, "uniqueKey");
	}	
	
	public String getIsLoginStatus()
	{
		return isLoginStatus;
	}
	
	public String getCaptchImagePath()
	{
		return captchImagePath;
	}
	
	public String getCaptchaIndex()
	{
		return captchaIndex;
	}

	public String getValidToken() {
		return validToken;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAutoAddWidget() {
		return autoAddWidget;
	}

	public String getAccessToken() {
		return accessToken;
	}
	
	public String getUniqueKey() {
		return uniqueKey;
	}
}
