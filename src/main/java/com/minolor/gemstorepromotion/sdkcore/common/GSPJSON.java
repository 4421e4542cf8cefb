package com.minolor.gemstorepromotion.sdkcore.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lookups here swallow JSON errors and return null, or 0 for getInt, instead of throwing.
 */
public class GSPJSON {

    /**
     * JSONObject 객체 생성
     * @param jso       원본 JSONObject 객체
     * @param name      JSONObject key
     */
    public static JSONObject get(JSONObject jso, String name) {
        JSONObject jo = null;
        try {
            jo = jso.getJSONObject(name);
        } catch(JSONException je) {

        } catch(Exception e) {

        }
        return jo;
    }


    /**
     * API 메세지 처리에 필요한 JSON 객체 생성
     * @param json      원본 JSONObject 객체
     */
    public static JSONObject getAPIObject(JSONObject json, String key) {
        JSONObject returnObject = null;
        try {
            JSONArray result = json.getJSONArray("result");
            // Returns the object under key from the first element of the "result" array that has
            // one; null if "result" is missing or no element matches.
            for(int idx=0; idx<result.length(); idx++) {
                JSONObject rsl = (JSONObject)result.get(idx);
                if(rsl != null) {
                    returnObject = GSPJSON.get(rsl, key);
                    if(returnObject != null)
                        break;
                }
            }
        } catch (JSONException e) {}
        return returnObject;
    }


    /**
     * get a value from a integer jsonobject.
     */
    public static int getInt(JSONObject jso, String name) {
        int rval = 0;
        try {
            // A missing or non-numeric key yields 0, which cannot be told apart from a stored 0.
            rval = jso.getInt(name);
        } catch(JSONException jsoe) {

        }
        return rval;
    }


    /**
     * get JSONArray object
     */
    public static JSONArray getJSONArray(JSONObject jso, String name) {
        JSONArray rval = null;
        try {
            rval = jso.getJSONArray(name);
        } catch(JSONException je) {

        } catch(Exception e) {

        }
        return rval;
    }


    /**
     * get a value from a string jsonobject.
     */
    public static String getString(JSONObject jso, String name) {
        String rval = null;
        try {
            rval = jso.getString(name);
        } catch(JSONException jsoe) {

        } catch(Exception e) {

        }
        // Null when the key is missing or jso is null.
        return rval;
    }

}
