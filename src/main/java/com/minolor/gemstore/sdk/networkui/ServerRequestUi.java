/*
 * Builds JSON request bodies for a store server and passes each one to HttpRequestUi.requestData,
 * along with a tag naming the call and the caller's OnRequestSDKdata listener. Every request
 * starts from a base packet of device ID, language, client version, access token, package key and
 * app version. That packet comes from makeBasePaket, or from makeBasePaketNotInclusionValidToken
 * on the pre-login path. Each request then gets an "API" array whose entries hold Method, Class
 * and a Param array. The makeJsonApi, makeParam and addParam helpers assemble those pieces, and
 * the public request methods share no state, so they can be called in any order. When building a
 * request fails, the exception is printed and no request is sent from this class.
 */
package com.minolor.gemstore.sdk.networkui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;

import com.minolor.gemstore.sdk.common.GSConstants;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.networkui.HttpRequestUi.OnRequestSDKdata;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no fields; each call builds its own JSON objects and its own
 * HttpRequestUi instance.
 */
public class ServerRequestUi {
	/**
	 * Base packet for the pre-login startGemstore call: the same fields as makeBasePaket but
	 * without validToken and sdk-version. clientVersion is the versionName of the host app read
	 * through PackageManager, which is why NameNotFoundException can escape. appVersion is the
	 * caller's own value and can differ from it.
	 */
	public static JSONObject makeBasePaketNotInclusionValidToken(Context at, String accessToken, String pkgKey, String appVer) throws JSONException, NameNotFoundException {
		PackageInfo pInfo = at.getPackageManager().getPackageInfo(at.getPackageName(), 0);
		String version = pInfo.versionName;
		JSONObject obj = new JSONObject();
		obj.put("UUID",HttpUtilsUi.getDeviceID(at));
		obj.put("apiVersion", "1.0");													// 대분류 API 버전, 현재 1.0 사용
		obj.put("clientVersion", version);
		obj.put("phoneType", "android");
		obj.put("lang", HttpUtilsUi.getLanguage(at));
		obj.put("accessToken", accessToken);
		obj.put("packageKey", pkgKey);
		obj.put("appVersion", appVer);
		
		return obj;
	}
	
	/**
	 * Base packet for requests after login; it adds the stored validToken from HttpUtilsUi and the
	 * SDK version constant. Android's JSONObject.put removes the key when the value is null, so a
	 * null token or access token yields a packet without that key rather than a JSON null.
	 */
	public static JSONObject makeBasePaket(Context at, String accessToken, String pkgKey, String appVersion) throws JSONException, NameNotFoundException {
		JSONObject obj = new JSONObject();
		PackageInfo pInfo = at.getPackageManager().getPackageInfo(at.getPackageName(), 0);
		String version = pInfo.versionName;
		
		obj.put("UUID",HttpUtilsUi.getDeviceID(at));
		obj.put("apiVersion", "1.0");													// 대분류 API 버전, 현재 1.0 사용
		obj.put("clientVersion", version);
		obj.put("phoneType", "android");
		obj.put("validToken", HttpUtilsUi.getUserValidToken(at));
		obj.put("lang", HttpUtilsUi.getLanguage(at));
		obj.put("accessToken", accessToken);
		obj.put("packageKey", pkgKey);
		obj.put("appVersion", appVersion);
		obj.put("sdk-version", GSConstants.GEMSTORE_SDK_VERSION);
		return obj;
	}
	
	/**
	 * Creates one API entry that callers complete by putting a "Param" array on it; for example
	 * ("buyItem","Sdk") gives {"Method":"buyItem","Class":"Sdk"}.
	 */
	public static JSONObject makeJsonApi(String Method, String className) throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("Method", Method);
		obj.put("Class", className);
		return obj;
	} 
	
	public static JSONObject makeParam(String param_key, String param_value) throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put(param_key, param_value);
		return obj;
	}
	
	/**
	 * Pairs keys and values by index. param_value must be at least as long as param_key or an
	 * ArrayIndexOutOfBoundsException is thrown, extra values are ignored, and a repeated key keeps
	 * the last value given.
	 */
	public static JSONObject makeParam(String[] param_key, String[] param_value) throws JSONException {
		JSONObject obj = new JSONObject();
		for(int i = 0; i < param_key.length; i++)
			obj.put(param_key[i], param_value[i]);
		return obj;
	}
	
	/**
	 * Starts a fresh object holding one entry by passing null to the three-argument form.
	 */
	public static JSONObject addParam(String param_key, Object param_value) throws JSONException {
		return addParam(null, param_key, param_value);
	}
	
	/**
	 * Mutates and returns obj itself, so chained calls of the form a = addParam(a, k, v) keep
	 * adding to one object; a null obj starts a new one. Values may be nested JSONObjects, as
	 * deviceInfo is.
	 */
	public static JSONObject addParam(JSONObject obj, String param_key, Object param_value) throws JSONException {
		if( obj == null )
			obj = new JSONObject();
		obj.put(param_key, param_value);
		return obj;
	}
	
	/**
	 * Reads versionName of the fixed store package. If that package is not installed, the
	 * NameNotFoundException is swallowed and "0" is returned.
	 */
	public static String getGemStoreAppVersion(Context at){
		PackageInfo pInfo;
		String version = "0";
		try {			
			pInfo = at.getPackageManager().getPackageInfo("com.minolor.gemstore", 0);
			version = pInfo.versionName;
		} catch (NameNotFoundException e) {}
		
		return version;
	}
	
	/**
	 * Sends the startGemstore call in one of two forms. With isLogin false it sends email, encoded
	 * password, captcha fields and a deviceInfo object under the pre-login base packet. With
	 * isLogin true it sends the validToken base packet with an empty Param array. Only
	 * NameNotFoundException and JSONException are caught here, so other runtime exceptions reach
	 * the caller.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void startGemstore(String apk_url, Activity at, OnRequestSDKdata recvListener,
			String user_mail, String user_pwd, String index, String answer, boolean isLogin,OnClickListener listener,
			String accessToken, String pkgKey, String appVersion) {
		HttpRequestUi http = new HttpRequestUi();
		JSONObject obj;
		String cpuString;
		if( !isLogin ) {
			try {
				obj = makeBasePaketNotInclusionValidToken(at.getApplicationContext(), accessToken, pkgKey, appVersion);
				JSONArray apiArray = new JSONArray();
				JSONObject apiObj;
				
				apiObj = makeJsonApi("startGemstore","Sdk");
					
				JSONArray paramArray = new JSONArray();
				// fails with NameNotFoundException if the own package cannot be resolved
				at.getPackageManager().getPackageInfo(at.getPackageName(), 0);
				// Picks the first ABI not reported as "unknown". For example, CPU_ABI "unknown"
				// with CPU_ABI2 "armeabi" sends "armeabi"; when both are unknown, the literal
				// fallback string is sent.
				if(Build.CPU_ABI.equals("unknown") == false) 
					cpuString = Build.CPU_ABI;
				else if(Build.CPU_ABI2.equals("unknown") == false)
					cpuString = Build.CPU_ABI2;
				else 
					cpuString = "unkown";
				
				ActivityManager memoryManager = (ActivityManager) at.getSystemService(Context.ACTIVITY_SERVICE);
		        MemoryInfo memoryInfo = new MemoryInfo();
		        memoryManager.getMemoryInfo(memoryInfo);
		        String memStr = "";
		        // Total RAM in bytes. Below API 16, MemoryInfo has no totalMem field, so
		        // GSUtils.getTotalMemory() supplies the value instead.
		        if( Build.VERSION.SDK_INT < 16 ) {
		        	memStr = String.valueOf(GSUtils.getTotalMemory());
		        } else {
		        	memStr = new StringBuilder(String.valueOf(memoryInfo.totalMem)).toString();
		        }
		        
		        // Storage is block size times block count of external storage, computed in long.
		        // For example, 4096-byte blocks times 2,000,000 blocks gives 8,192,000,000, which
		        // would overflow an int.
		        File path = Environment.getExternalStorageDirectory(); 
		        StatFs stat = new StatFs(path.getPath()); 
		        long blockSize = stat.getBlockSize(); 
		        long totalBlocks = stat.getBlockCount();
		        String serialStr = "";
		        // The serial stays an empty string on API 9 and below; from API 10 on it is read
		        // and lowercased like the other Build strings.
		        if(Build.VERSION.SDK_INT > 9){
		        	serialStr = Build.SERIAL.toLowerCase();
		        }
		        JSONObject paramSubObj;
		        // deviceInfo mixes Build fields with telephony values from GSUtils, and several
		        // Build strings are lowercased before sending. Each key is distinct, so the order
		        // of these addParam calls does not change the result.
		        paramSubObj = addParam("deviceKey",HttpUtilsUi.getDeviceID(at));
		        paramSubObj = addParam(paramSubObj,"deviceToken",HttpUtilsUi.getUserDeviceToken(at));
		        paramSubObj = addParam(paramSubObj,"productCompany",Build.BRAND);
		        paramSubObj = addParam(paramSubObj,"modelNumberString",Build.MODEL);
		        paramSubObj = addParam(paramSubObj,"osVersion",Build.VERSION.RELEASE);
		        paramSubObj = addParam(paramSubObj,"cpu",cpuString);
		        paramSubObj = addParam(paramSubObj,"ram",memStr);
		        paramSubObj = addParam(paramSubObj,"storage",new StringBuilder(String.valueOf(totalBlocks * blockSize)).toString());
		        paramSubObj = addParam(paramSubObj,"appVersion",getGemStoreAppVersion(at));
		        paramSubObj = addParam(paramSubObj,"bootloader",Build.BOOTLOADER.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"hardware",Build.HARDWARE.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"product",Build.PRODUCT.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"radio",Build.RADIO.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"serial",	serialStr);
		        paramSubObj = addParam(paramSubObj,"fingerprint",Build.FINGERPRINT.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"id",Build.ID.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"tags",Build.TAGS.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"type",Build.TYPE.toLowerCase());
		        paramSubObj = addParam(paramSubObj,"subscriberId",GSUtils.getSubscriberId(at));
		        paramSubObj = addParam(paramSubObj,"line1Number",GSUtils.getPhoneNum(at));
		        paramSubObj = addParam(paramSubObj,"simCountryIso",GSUtils.getSimCountryIso(at));
		        paramSubObj = addParam(paramSubObj,"operator",GSUtils.getOperator(at));
		        paramSubObj = addParam(paramSubObj,"simOperatorName",GSUtils.getSimOperatorName(at));
		        paramSubObj = addParam(paramSubObj,"simSerialNumber",GSUtils.getSimSerialNumber(at));
		        paramSubObj = addParam(paramSubObj,"voiceMailNumber",GSUtils.getVoiceMailNumber(at));
		        
		        JSONObject paramObj = addParam("userEmail", user_mail);
		        // The password goes through Base64EncodingForMessage, so an encoding failure there
		        // sends an empty userPWD rather than aborting the request.
		        paramObj = addParam(paramObj, "userPWD", Base64EncodingForMessage(user_pwd));
		        paramObj = addParam(paramObj,"deviceInfo",paramSubObj);
		        paramObj = addParam(paramObj,"captchaString",answer);
		        paramObj = addParam(paramObj,"captchaIndex",index);

		        // The Param array holds exactly this one object, and the API array holds exactly
		        // one entry.
		        paramArray.put(paramObj);
				apiObj.put("Param", paramArray);		
				apiArray.put(apiObj);
					
				obj.put("API", apiArray);
				http.requestData(at, apk_url, obj.toString(), "startGemstore", recvListener, 1, 3);
			} catch (NameNotFoundException e) {
			    e.printStackTrace();
			} catch (JSONException e1) {
			    e1.printStackTrace();
			}
		}else {
			try {
				// Logged-in path: makeBasePaket receives the Activity itself rather than its
				// application context. Param stays an empty array, so the request carries only the
				// base packet's tokens and identifiers.
				obj = makeBasePaket(at, accessToken, pkgKey, appVersion);
				JSONArray apiArray = new JSONArray();
				JSONObject apiObj;
				
				apiObj = makeJsonApi("startGemstore","Sdk");
					
				JSONArray paramArray = new JSONArray();
				apiObj.put("Param", paramArray);		
				apiArray.put(apiObj);
					
				obj.put("API", apiArray);
				http.requestData(at, apk_url, obj.toString(), "startGemstore", recvListener, 1, 3);
			} catch (NameNotFoundException e) {
			    e.printStackTrace();
			} catch (JSONException e1) {
			    e1.printStackTrace();
			}
		}
	}
	/**
	 * Encodes the UTF-8 bytes as Base64 without line breaks, then URL-encodes the result, which
	 * turns '+', '/' and '=' into %2B, %2F and %3D. For example, "ab" becomes "YWI=" and then
	 * "YWI%3D". Any exception, including one from a null input, leaves the result as an empty
	 * string.
	 */
	public static String Base64EncodingForMessage(String encodeString){
		String encodeMsg = "";
		try {
			encodeMsg = URLEncoder.encode(Base64.encodeToString(encodeString.getBytes("UTF-8"), Base64.NO_WRAP),"UTF-8");
		} catch (UnsupportedEncodingException e) {
		} catch (Exception e) {
		}
		return encodeMsg;
	}
	
	/**
	 * Sends findPassword under the logged-in base packet with the device ID and email. Unlike
	 * startGemstore, it catches every Exception, so nothing propagates to the caller.
	 */
	public static void findPassword(Activity at,OnRequestSDKdata recvListener, 
			String apk_url, String user_mail, String accessToken, String pkgKey, String appVersion) {
		
		HttpRequestUi http = new HttpRequestUi();
		try {
			JSONObject obj = makeBasePaket(at.getApplicationContext(), accessToken, pkgKey, appVersion);
			JSONArray apiArray = new JSONArray();
			JSONObject apiObj;
			
			apiObj = makeJsonApi("findPassword","User");
				
			JSONArray paramArray = new JSONArray();
			JSONObject paramObj = addParam("deviceKey",HttpUtilsUi.getDeviceID(at));
	        paramObj = addParam(paramObj,"userEmail",user_mail);
			paramArray.put(paramObj);
			apiObj.put("Param", paramArray);		
			apiArray.put(apiObj);
				
			obj.put("API", apiArray);
			http.requestData(at, apk_url, obj.toString(), "findPassword", recvListener, 1, 3);
		} catch (NameNotFoundException e) {
		    e.printStackTrace();
		} catch (JSONException e1) {
		    e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}
	
	/**
	 * 인앱아이템 목록과 멤버프로파일 정보 통신 부분
	 * @param at
	 * @param recvListener
	 * @param URL
	 * @param accessToken
	 * @param pkgKey
	 * @param appVersion
	 */
	public static void getInAppItemListNGetMemberProfile(Activity at,OnRequestSDKdata recvListener, 
			String URL ,String accessToken, String pkgKey, String appVersion ){
		
		// Batches two calls in one request: the API array holds getInAppItemList first and then
		// getMemberProfile. Both answers come back under the single tag passed to requestData.
		try {
			JSONObject totalData = makeBasePaket(at, accessToken, pkgKey, appVersion);
			JSONArray apiArr = new JSONArray();
			JSONObject apiObj;
			
			///getInAppItemList
			apiObj = makeJsonApi("getInAppItemList","Sdk");
			JSONArray paramArr = new JSONArray();
			JSONObject paramObj = new JSONObject();
			// packageKey and version repeat values that are already in the base packet, here sent
			// as Param fields of the item list call.
			paramObj.put("packageKey", pkgKey);
			paramObj.put("version", appVersion);
			paramArr.put(paramObj);
			apiObj.put("Param", paramArr);
			apiArr.put(apiObj);
			
			apiObj = makeJsonApi("getMemberProfile","Sdk");
			// getMemberProfile carries a Param array holding one empty object rather than an empty
			// array.
			JSONArray paramArr1 = new JSONArray();
			JSONObject paramObj1 = new JSONObject();
			paramArr1.put(paramObj1);
			apiObj.put("Param", paramArr1);
			apiArr.put(apiObj);
			
			totalData.put("API", apiArr);
			
			HttpRequestUi http = new HttpRequestUi();
			http.requestData(at, URL, totalData.toString(), "getInAppItemListNGetMemberProfile", recvListener, 1, 3);
			
		} catch (NameNotFoundException e) {
		    e.printStackTrace();
		} catch (JSONException e1) {
		    e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
		
	}
	
	/**
	 * 아이템 구매 부분 통신
	 * @param at
	 * @param recvListener
	 * @param URL
	 * @param packageName
	 * @param productKey
	 * @param version
	 * @param price
	 * @param developerPayLoad
	 * @param accessToken
	 * @param appVersion
	 */
	public static void buyItem(Activity at, OnRequestSDKdata recvListener, String URL, String packageName, 
			String productKey, String version, String price, String developerPayLoad, String accessToken, String appVersion){
		
		try {
			// packageName fills both the base packet's packageKey and the packageKey inside Param.
			JSONObject totalData = makeBasePaket(at, accessToken, packageName, appVersion);
			JSONArray apiArr = new JSONArray();
			JSONObject apiObj;
			
			///buyItem
			apiObj = makeJsonApi("buyItem","Sdk");
			JSONArray paramArr = new JSONArray();
			JSONObject paramObj = new JSONObject();
			paramObj.put("productKey", productKey);
			paramObj.put("packageKey", packageName);
			paramObj.put("version", version);
			paramObj.put("price", price);
			// developerPayLoad and price are passed through as given strings; a null one is
			// dropped from Param by JSONObject.put.
			paramObj.put("developerPayLoad", developerPayLoad);
			paramArr.put(paramObj);
			apiObj.put("Param", paramArr);
			apiArr.put(apiObj);
			
			totalData.put("API", apiArr);
			
			HttpRequestUi http = new HttpRequestUi();
			// The last argument is 1 here but 3 in every other request in this class; its meaning
			// is defined by HttpRequestUi.requestData.
			http.requestData(at, URL, totalData.toString(), "buyItem", recvListener, 1, 1);
			
		} catch (NameNotFoundException e) {
		    e.printStackTrace();
		} catch (JSONException e1) {
		    e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
	}
	
	/**
	 * 아이템 구매 성공 시 confirm 부분 통신
	 * @param at
	 * @param recvListener
	 * @param Url
	 * @param transactionID
	 * @param iapIndex
	 * @param accessToken
	 * @param pkgKey
	 * @param appVersion
	 */
	public static void buyItemConfirm(Activity at, OnRequestSDKdata recvListener, String Url, String transactionID, String iapIndex, String accessToken, String pkgKey, String appVersion){
		
		try {
			JSONObject totalData = makeBasePaket(at, accessToken, pkgKey, appVersion);
			JSONArray apiArr = new JSONArray();
			JSONObject apiObj;
			
			///buyItemConfirm
			apiObj = makeJsonApi("buyItemConfirm","Sdk");
			JSONArray paramArr = new JSONArray();
			JSONObject paramObj = new JSONObject();
			// transactionID and iapIndex are passed as given; either one, if null, is left out of
			// Param.
			paramObj.put("transactionID", transactionID);
			paramObj.put("iapIndex", iapIndex);
			paramArr.put(paramObj);
			apiObj.put("Param", paramArr);
			apiArr.put(apiObj);
			
			totalData.put("API", apiArr);
			
			HttpRequestUi http = new HttpRequestUi();
			http.requestData(at, Url, totalData.toString(), "buyItemConfirm", recvListener, 1, 3);
			
		} catch (NameNotFoundException e) {
		    e.printStackTrace();
		} catch (JSONException e1) {
		    e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
	}
	
	/**
	 * 인앱 아이템 정보 통신 부분
	 * @param at
	 * @param recvListener
	 * @param Url
	 * @param accessToken
	 * @param pkgKey
	 * @param productKey
	 * @param appVersion
	 */
	public static void getInAppItemInfo(Activity at, OnRequestSDKdata recvListener, String Url, String accessToken, String pkgKey, String productKey, String appVersion ){
		
		try {
			JSONObject totalData = makeBasePaket(at, accessToken, pkgKey, appVersion);
			JSONArray apiArr = new JSONArray();
			JSONObject apiObj;
			
			///getInAppItemInfo
			apiObj = makeJsonApi("getInAppItemInfo","Sdk");
			JSONArray paramArr = new JSONArray();
			JSONObject paramObj = new JSONObject();
			paramObj.put("packageKey", pkgKey);
			paramObj.put("productKey", productKey);
			// The app version is sent as version, as in the item list call, while productKey
			// selects a single item.
			paramObj.put("version", appVersion);
			paramArr.put(paramObj);
			apiObj.put("Param", paramArr);
			apiArr.put(apiObj);
			
			totalData.put("API", apiArr);
			
			HttpRequestUi http = new HttpRequestUi();
			http.requestData(at, Url, totalData.toString(), "getInAppItemInfo", recvListener, 1, 3);
			
		} catch (NameNotFoundException e) {
		    e.printStackTrace();
		} catch (JSONException e1) {
		    e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
	}
	
	/**
	 * 젬스토어 gemcoin 발송자 아이디 설정
	 * @param at
	 * @param recvListener
	 * @param Url
	 * @param accessToken
	 * @param pkgKey
	 * @param appVersion
	 * @param GemCoinAccount
	 */
	public static void setGemCoinAccount(Activity at, OnRequestSDKdata recvListener, String Url, String accessToken, String pkgKey, String appVersion, String GemCoinAccount ){
		
		try {
			JSONObject totalData = makeBasePaket(at, accessToken, pkgKey, appVersion);
			JSONArray apiArr = new JSONArray();
			JSONObject apiObj;
			
			///setGemCoinAccount
			apiObj = makeJsonApi("setGemCoinAccount","Sdk");
			JSONArray paramArr = new JSONArray();
			JSONObject paramObj = new JSONObject();
			// Sends the single gemCoinAccount string; the token and package fields come from the
			// base packet.
			paramObj.put("gemCoinAccount", GemCoinAccount);
			paramArr.put(paramObj);
			apiObj.put("Param", paramArr);
			apiArr.put(apiObj);
			
			totalData.put("API", apiArr);
			
			HttpRequestUi http = new HttpRequestUi();
			// Every request here, like the others, gets a new HttpRequestUi, so concurrent calls
			// do not share a request object.
			http.requestData(at, Url, totalData.toString(), "setGemCoinAccount", recvListener, 1, 3);
			
		} catch (NameNotFoundException e) {
		    e.printStackTrace();
		} catch (JSONException e1) {
		    e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		
	}
}
