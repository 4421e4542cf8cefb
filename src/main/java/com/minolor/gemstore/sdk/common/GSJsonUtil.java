/*
 * Lenient JSON helpers. getApiRowData finds the first row of a named result block inside a
 * response array. The getters return a default instead of throwing, except get, which lets
 * non-JSON exceptions through.
 */
package com.minolor.gemstore.sdk.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSJsonUtil 
{
	/**
	 * Scans the array in order and stops at the first element whose apiName member holds a
	 * non-empty "row" array. For example, with [{"x":{}}, {"login":{"row":[{"a":1}]}}] and
	 * "login", it returns {"a":1}. It returns null if no element matches or the array is null.
	 */
	public static JSONObject getApiRowData(String apiName, JSONArray objArrayResult)
	{
		JSONObject objApi = null;
		
		try {
			JSONObject result1stObj;
			for (int i = 0; i < objArrayResult.length(); i++) {
				result1stObj = objArrayResult.getJSONObject(i);
				
				try {
					// A missing key, an empty row or a non-object entry throws here and moves the
					// scan on to the next element.
					objApi = (JSONObject) result1stObj.getJSONObject(apiName)
							.getJSONArray("row").get(0);
					break;
				} catch (JSONException e) {

				} catch (Exception e) {

				}
			}

		} catch (JSONException e) {

		} catch (Exception e) {

		}

		return objApi;
	}
	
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
	
	public static int getInt(JSONObject obj, String key)
	{
		// 0 is also the result for a missing or non-numeric key.
		int result = 0;
		
		try {
			result = obj.getInt(key);
		} catch (JSONException e) {

		} catch (Exception e){
			
		}
		return result;
	}
	
	public static JSONObject get(JSONObject obj, String key)
	{
		JSONObject result = null;
		// Only JSONException is caught here, so a null obj or a non-object value throws out of
		// this method.
		try {		
			result = (JSONObject)obj.get(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
