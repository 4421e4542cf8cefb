/*
 * Reads single values out of an org.json object without letting any exception escape: each helper
 * starts from a fallback value, tries the lookup, and returns the fallback if anything throws.
 */
package com.minolor.gemstore.sdk.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 문자열 및 객체를 읽기 위한 공통 메쏘드를 제공하는 클래스 입니다.
 */
public class GSJson 
{
	/**
	 * Returns "" for a null obj, an absent key or a failed lookup, so callers cannot tell a
	 * missing key from an empty value.
	 */
	public static String getString(JSONObject obj, String key)
	{
		String result = "";
		
		try {
			result = obj.getString(key);
		} catch (JSONException e) {

		} catch (Exception e){
			
		}

		return result;
	}
	
	/**
	 * Returns null also when the value is not a JSONObject, since the failed cast is caught too.
	 */
	public static JSONObject get(JSONObject obj, String key)
	{
		JSONObject resultObj = null;
		
		try {			
			resultObj = (JSONObject)obj.get(key);
		} catch (JSONException e) {
			
		} catch (Exception e){
			
		}

		return resultObj;
	}
	
	public static JSONArray getJSONArray(JSONObject obj, String key)
	{
		JSONArray objArray = null;
		
		try {
			objArray = obj.getJSONArray(key);
		} catch (JSONException e) {
			
		} catch (Exception e){
			
		}

		return objArray;
	}
}
