/*
 * Holds a captcha image path and index read from a JSON row; either one is "" when its key is
 * missing.
 */
package com.minolor.gemstore.sdk.data;

import com.minolor.gemstore.sdk.common.GSJson;

import org.json.JSONObject;

public class GSCapchar 
{
	String captchImagePath;
	String captchaIndex;
	
	public GSCapchar(JSONObject rowObj)
	{
		captchImagePath = GSJson.getString(rowObj, "captchImagePath");
		captchaIndex = GSJson.getString(rowObj, "captchaIndex");
	}
	
	public String getCaptchImagePath()
	{
		return captchImagePath;
	}
	
	public String getCaptchaIndex()
	{
		return captchaIndex;
	}
}
