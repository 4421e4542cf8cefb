/*
 * Holds one push message read from a JSON object. The constructor copies ten string fields by key
 * through GSJson.getString, and the getters return them unchanged. Any key absent from the object
 * leaves its field as "" rather than null.
 */
package com.minolor.gemstore.sdk.common;

import org.json.JSONObject;

public class GSPushMessageData
{	
	private String appName;
	private String title;
	private String message;
	private String customMessage;
	private String banner;
	/**
	 * Kept as the raw string from the payload; it is not turned into a boolean here.
	 */
	private String isPopup;
	private String accountType;
	private String iconPath;
	private String packageKey;
	private String messageThreadKey;
	
	/**
	 * A null obj yields an instance with every field set to "", since GSJson.getString catches the
	 * failure.
	 */
	public GSPushMessageData(JSONObject obj)
	{
		messageThreadKey = GSJson.getString(obj, "messageThreadKey");
		appName = GSJson.getString(obj, "appName");
		title = GSJson.getString(obj, "title");
		message = GSJson.getString(obj, "message");
		customMessage = GSJson.getString(obj, "customMessage");
		banner = GSJson.getString(obj, "banner");
		isPopup = GSJson.getString(obj, "isPopup");
		accountType = GSJson.getString(obj, "accountType");
		iconPath = GSJson.getString(obj, "iconPath");
		packageKey = GSJson.getString(obj, "packageKey");
	}
	
	public String getMessageThreadKey()
	{
		return this.messageThreadKey;
	}
	
	public String getAppName()
	{
		return this.appName;
	}
	
	public String getTitle()
	{
		return this.title;
	}
	
	public String getMessage()
	{
		return this.message;
	}
	
	public String getCustomMessage()
	{
		return this.customMessage;
	}
	
	public String getBanner()
	{
		return this.banner;
	}
	
	public String getIsPopup()
	{
		return this.isPopup;
	}
	
	public String getAccountType()
	{
		return this.accountType;
	}
	
	public String getIconPath()
	{
		return this.iconPath;
	}
	
	public String getPackageKey()
	{
		return this.packageKey;
	}
}
