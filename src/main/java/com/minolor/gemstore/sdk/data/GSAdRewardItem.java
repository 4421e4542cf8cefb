/*
 * Holds one advertisement reward row parsed from JSON. The constructor reads each field with
 * GSJson.getString, and the getters return the stored strings. Missing keys become "", and values
 * that look numeric, such as amounts and dates, stay as text.
 */
package com.minolor.gemstore.sdk.data;

import com.minolor.gemstore.sdk.common.GSJson;

import org.json.JSONObject;

public class GSAdRewardItem 
{
	/**
	 * The fields are package-private, so other classes in this package can read or change them
	 * directly without going through the getters.
	 */
	String adKey;
	String name;
	String rewardTypeCode;
	String rewardAmount;
	String rewardApplyCode;
	String rewardLimitCode;
	String rewardRuleCode;
	String ruleText; /// 규칙 설명
	String startDate;
	String endDate;
	String thumbPath;
	String targetActionUri;
	String hasRewardInfo;
	
	public GSAdRewardItem(JSONObject rowObj)
	{
		adKey = GSJson.getString(rowObj, "adKey");
		// The display name is taken from the "product" key, not from "name".
		name = GSJson.getString(rowObj, "product");
		
		rewardTypeCode = GSJson.getString(rowObj, "rewardTypeCode");
		
		// Stored as a string; callers must parse it before doing arithmetic.
		rewardAmount = GSJson.getString(rowObj, "rewardAmount");		
		
		rewardApplyCode = GSJson.getString(rowObj, "rewardApplyCode");
		
		rewardLimitCode = GSJson.getString(rowObj, "rewardLimitCode");
		
		rewardRuleCode = GSJson.getString(rowObj, "rewardRuleCode");
		
		ruleText = GSJson.getString(rowObj, "ruleText");
		
		// Dates are stored exactly as received; no format is checked here.
		startDate = GSJson.getString(rowObj, "startDate");
		
		endDate = GSJson.getString(rowObj, "endDate");
		
		thumbPath = GSJson.getString(rowObj, "thumbPath");
		
		// The JSON key is "targetActionUrl", and getTargetUrl returns this field.
		targetActionUri = GSJson.getString(rowObj, "targetActionUrl");
		
		hasRewardInfo = GSJson.getString(rowObj, "hasRewardInfo");
	}
	
	public String getAdKey()
	{
		return adKey;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getRewardTypeCode()
	{
		return rewardTypeCode;
	}
	
	public String getRewardAmount()
	{
		return rewardAmount;
	}
	
	public String getRewardApplyCode()
	{
		return rewardApplyCode;
	}
	
	public String getRewardLimitCode()
	{
		return rewardLimitCode;
	}
	
	public String getRewardRuleCode()
	{
		return rewardRuleCode;
	}	
	
	public String getStartDate()
	{
		return startDate;
	}
	
	public String getEndDate()
	{
		return endDate;
	}
	
	public String getTargetUrl()
	{
		return targetActionUri;
	}
	
	public String getHasRewardInfo()
	{
		return hasRewardInfo;
	}
	
	public String getThumbPath()
	{
		return thumbPath;
	}
	
	public String getRuleText()
	{
		return ruleText;
	}
}
