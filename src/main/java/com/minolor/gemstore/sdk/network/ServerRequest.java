/*
 * Builds JSON request envelopes for a remote API and sends each one synchronously, returning the
 * resulting GSResponse. Every request method starts from a shared header object with the device
 * id, language, stored tokens and the two static fields. It then adds an "API" array with one
 * entry, or two in reqGetInAppItemInfoAndUserProfile, each holding "Method", "Class" and a "Param"
 * array. The whole object is serialized and handed to SyncHttpRequest.requestData, or to
 * SyncGemStoreHttpRequest.requestData for the captcha and account-check calls. The static
 * packageKey and appVersion are read into every header, so they must be set before requests are
 * built. Any exception while building yields an error GSResponse and nothing is sent.
 */
package com.minolor.gemstore.sdk.network;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSConstants;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.data.GSUser;
import com.minolor.gemstore.sdk.networkui.HttpUtilsUi;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the two fields below are the only state, and every caller in the
 * process shares them.
 */
public class ServerRequest {

	/**
	 * Copied into the "packageKey" header field of every request built by makeDefaultFormat or
	 * makeLoginDefaultFormat. It stays an empty string until setPackageKey is called. It is
	 * separate from the per-call packageKey arguments that some methods put into "Param".
	 */
	private static String packageKey = "";
	/**
	 * Copied into the "appVersion" header field of every request. It defaults to an empty string
	 * until setAppVersion is called.
	 */
	private static String appVersion = "";
	
	public static String getPackageKey() {
		return packageKey;
	}

	/**
	 * Takes effect only for requests built after this call, because each request reads the field
	 * when its header is assembled and serializes right away.
	 */
	public static void setPackageKey(String packageKey) {
		ServerRequest.packageKey = packageKey;
	}

	public static String getAppVersion() {
		return appVersion;
	}

	public static void setAppVersion(String appVersion) {
		ServerRequest.appVersion = appVersion;
	}

	/**
	 * Prefers the telephony device id and falls back to the secure Android ID only when that id is
	 * null. Exceptions from the telephony call are not caught here. Inside the request builders,
	 * they end up in the generic Exception branch and become an error response.
	 */
	public static String getDeviceID(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String udid = tm.getDeviceId();

		if (udid == null) {
			// Reached on devices with no telephony id, so the header "UUID" and the "deviceKey"
			// params still carry a value where the fallback provides one.
			udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
				
		return udid;
	}

	/**
	 * Maps the current configuration locale to one of two codes sent as the "lang" header field.
	 */
	public static String getLanguage(Context context) {
		Locale systemLocale = context.getResources().getConfiguration().locale;
		// Both "id" and "in" are accepted because Java has reported Indonesian under either code.
		// For example, a locale of in_ID gives "id", while en_US or any other language gives
		// "eng".
		return ((systemLocale.getLanguage().toLowerCase().equals("id") || systemLocale.getLanguage().toLowerCase().equals("in")) ? "id" : "eng");
	}

	/**
	 * Builds the common header that all request methods except startGemstore start from. It reads
	 * the stored user token, the stored access token and both static fields at call time.
	 * NameNotFoundException is declared here so that callers can catch it separately.
	 */
	public static JSONObject makeDefaultFormat(Context context) throws JSONException, NameNotFoundException {
		JSONObject obj = new JSONObject();

		String appVer = "";
		
		// If this returned null, reading token below would throw NullPointerException, which the
		// calling request method turns into an "Exception" error response.
		GSUser gsUser = GSUtils.getUserInfo(context);

		obj.put("UUID", getDeviceID(context));
		obj.put("apiVersion", "2.0");
		obj.put("clientVersion", appVer);
		obj.put("phoneType", "android");
		// Sends the token held by the stored user info, while "accessToken" comes from
		// preferences. The two are read from different stores.
		obj.put("validToken", gsUser.token);
		obj.put("accessToken", GSPreferences.getAccessToken(context));
		obj.put("lang", getLanguage(context));
		obj.put("packageKey", packageKey);
		obj.put("appVersion", appVersion);
		obj.put("sdk-version", GSConstants.GEMSTORE_SDK_VERSION);

		return obj;
	}

	/**
	 * Produces the same header keys as makeDefaultFormat, but sends empty strings for both tokens.
	 * startGemstore uses it, so its credential request carries no stored token.
	 */
	public static JSONObject makeLoginDefaultFormat(Context context) throws JSONException, NameNotFoundException {
		JSONObject obj = new JSONObject();

		String appVer = "";
		
		GSUtils.getUserInfo(context);

		obj.put("UUID", getDeviceID(context));
		obj.put("apiVersion", "2.0");
		obj.put("clientVersion", appVer);
		obj.put("phoneType", "android");
		// Empty strings, not nulls, keep both keys present in the JSON. The org.json put call
		// removes a key when given a null value.
		obj.put("validToken", "");
		obj.put("accessToken", "");
		obj.put("lang", getLanguage(context));
		obj.put("packageKey", packageKey);
		obj.put("appVersion", appVersion);
		obj.put("sdk-version", GSConstants.GEMSTORE_SDK_VERSION);

		return obj;
	}

	/**
	 * Creates one entry for the "API" array. Callers add "Param" afterwards, giving an entry
	 * shaped like {"Method":…,"Class":…,"Param":[…]}.
	 */
	public static JSONObject makeApiFormat(String Method, String className) throws JSONException {
		JSONObject obj = new JSONObject();

		obj.put("Method", Method);
		obj.put("Class", className);

		return obj;
	}

	/**
	 * Returns a new single-key object. The request builders here create their param objects
	 * directly instead of calling it.
	 */
	public static JSONObject makeParamFormat(String key, String value) throws JSONException {
		JSONObject obj = new JSONObject();

		obj.put(key, value);

		return obj;
	}

	
	/**
	 * Sends "requestGemStoreInstallUrl" with one empty param object. The serialized body looks
	 * like {header
	 * fields…,"API":[{"Method":"requestGemStoreInstallUrl","Class":"Sdk","Param":[{}]}]}.
	 */
	public static GSResponse reqRequestGemStoreInstallUrl(Context context) {
		JSONObject totalData;

		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("requestGemStoreInstallUrl", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// Param holds one empty object, [{}], unlike reqGetMemberProfile, which sends an empty
			// array, [].
			paramData.put(paramObj);

			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			// The API array is attached last, after its entry is complete, so the serialized
			// string reflects every param added above.
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		// Runs only when building succeeded, so totalData is always assigned here. The call is
		// synchronous and returns whatever GSResponse the transport produces.
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	
	/**
	 * Requests the receipt for the running app. The param comes from the context, not from an
	 * argument.
	 */
	public static GSResponse reqGetAppReceipt(Context context) {
		JSONObject totalData;
		try {
			String packageName = context.getPackageName();

			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getAppReceipt", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// Uses context.getPackageName() under the key "packageKey". The header's "packageKey"
			// still holds the static field, so the two values can differ.
			paramObj.put("packageKey", packageName);
			paramData.put(paramObj);
			apiObj.put("Param", paramData);

			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}

		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Builds a paged receipt query. All filter and paging values are passed through as strings,
	 * for example lastRowNum "0" and pageSize "20".
	 */
	public static GSResponse reqGetMyReceiptList(Context context, String packageKey, String version, String isBuyConfirm, String isManagedOnly, String developerPayload, String transactionID, 
			String lastRowNum, String pageSize) {
		JSONObject totalData;
		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getMyReceiptList", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// A null argument for any of these keys drops that key from the param object, because
			// org.json removes a mapping when put receives null.
			paramObj.put("packageKey", packageKey);
			paramObj.put("version", version);
			paramObj.put("isBuyConfirm", isBuyConfirm);
			paramObj.put("isManagedOnly", isManagedOnly);
			paramObj.put("transactionID", transactionID);
			
			// The paging pair lets the caller continue from a previous page. The values are
			// forwarded exactly as given, with no range checks.
			paramObj.put("lastRowNum", lastRowNum);
			paramObj.put("pageSize", pageSize);
			paramData.put(paramObj);			
			apiObj.put("Param", paramData);

			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	
	/**
	 * Sends "forceTransactionClose" with the item index and product key the caller passes.
	 */
	public static GSResponse reqForceTransactionClose(Context context, String iapIndex, String productKey) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("forceTransactionClose", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("iapIndex", iapIndex);
			paramObj.put("productKey", productKey);
			paramData.put(paramObj);

			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Requests the in-app item list for a package and version.
	 */
	public static GSResponse reqGetInAppItemList(Context context, String packageKey, int version) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getInAppItemList", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("packageKey", packageKey);
			// The version goes out as a JSON number because it is an int, e.g. 3. reqBuyItem sends
			// the same kind of value as the string "3".
			paramObj.put("version", version);
			paramData.put(paramObj);

			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}	

	/**
	 * Requests the current member profile. The user is identified only by the header tokens.
	 */
	public static GSResponse reqGetMemberProfile(Context context) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getMemberProfile", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();

			// Param here is an empty array, [], not an array holding one empty object.
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	
	/**
	 * Requests version info for the given package key, which is sent in Param separately from the
	 * static header value.
	 */
	public static GSResponse reqGetAppVersionInfo(Context context, String packageKey) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);
			
			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getAppVersionInfo", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("packageKey", packageKey);
			paramData.put(paramObj);
											
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Builds the login request from the stored header plus a device token and device key.
	 */
	public static GSResponse reqGetLogin(Context context) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getLogin", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// Gets the device token from the GSManager singleton at build time. Any exception it
			// throws becomes an "Exception" error response.
			paramObj.put("gameDeviceToken", GSManager.getInstance().getDeviceToken(context));
			// Sends the same id as the header's "UUID", using this class's telephony-or-Android-ID
			// lookup.
			paramObj.put("deviceKey", getDeviceID(context));
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Asks the server about the access token carried in the header. The Param array holds one
	 * empty object.
	 */
	public static GSResponse reqIsValidAccessToken(Context context) {
			
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("isValidAccessToken", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// The empty object keeps Param shaped as [{}], matching the other no-argument calls
			// except reqGetMemberProfile.
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Requests the friend list for the given unique key.
	 */
	public static GSResponse reqgetFriendList(Context context, String uniqueKey) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getFriendList", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// If uniqueKey is null, the key is left out entirely and not sent as null.
			paramObj.put("uniqueKey", uniqueKey);
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Sends a message with listener, text and type passed through unchanged.
	 */
	public static GSResponse reqSendMessage(Context context, String listener, String text, String type) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("sendMessage", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("listener", listener);
			paramObj.put("text", text);
			paramObj.put("type", type);
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Sends "unRegister" with no arguments beyond the header. The Java method name differs from
	 * the API method string.
	 */
	public static GSResponse reqUnregster(Context context) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("unRegister", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Requests the invite-friend list for the given unique key, built the same way as
	 * reqgetFriendList but with a different method string.
	 */
	public static GSResponse reqgetInviteFriendList(Context context, String uniqueKey) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getInviteFriendList", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("uniqueKey", uniqueKey);
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}	
	
	/**
	 * Submits a rank point value, sent as a string exactly as given.
	 */
	public static GSResponse reqSetRankPoint(Context context, String point) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("setRankPoint", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			// A null point removes the key, because org.json drops null values on put.
			paramObj.put("point", point);
			paramData.put(paramObj);
															
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	/**
	 * Requests rankings between startRank and endRank. Both are strings and are forwarded without
	 * validation or ordering checks.
	 */
	public static GSResponse reqgetRankingList(Context context, String startRank, String endRank) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;
			
			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);
			
			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("getRankingList", "Sdk");
			
			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("startRank", startRank);
			paramObj.put("endRank", endRank);
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
			
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	/**
	 * Registers device information for a user. The two optional values are normalized so that
	 * their keys are always present.
	 */
	public static GSResponse saveUserDeviceInfo(Context context, String gameUniqueKey, String deviceToken, String gameUserID) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;
			
			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);
			
			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("saveUserDeviceInfo", "Sdk");
			
			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("gameUniqueKey", gameUniqueKey);
			// A null token or user id becomes "". Putting null would remove the key instead, so
			// this keeps both keys in the payload. gameUniqueKey gets no such conversion.
			if(deviceToken == null)
				paramObj.put("deviceToken", "");
			else
				paramObj.put("deviceToken", deviceToken);
			
			if(gameUserID == null)
				paramObj.put("gameUserID", "");
			else
				paramObj.put("gameUserID", gameUserID);
			
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
			
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Removes device information for the given game unique key.
	 */
	public static GSResponse removeUserDeviceInfo(Context context, String gameUniqueKey) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;
			
			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);
			
			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("removeUserDeviceInfo", "Sdk");
			
			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("gameUniqueKey", gameUniqueKey);
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
			
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	/**
	 * The annotation only silences the API-level lint warning for memInfo.totalMem. The runtime
	 * guard below makes sure that field is read only on JELLY_BEAN or later.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static GSResponse startGemstore(Context context, String userMail, String userPWD, String captchaIndex, String captchaString) {		
		
		// Builds the credential request. It uses the token-free header and sends a nested device
		// description alongside the user's email, encoded password and captcha answer.
		JSONObject totalData;
		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeLoginDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			// Unlike the other builders, Param holds a userInfo object whose "deviceInfo" value is
			// itself a JSON object, not a flat string.
			apiObj = makeApiFormat("startGemstore", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();

			JSONArray paramArray = new JSONArray();

			JSONObject deviceInfo;
			JSONObject userInfo;

			String cpu;
			// Picks the first ABI that is not reported as "unknown", checking CPU_ABI before
			// CPU_ABI2. If both are unknown, a fixed placeholder string is sent.
			if(!Build.CPU_ABI.equals("unknown")){ 
				cpu = Build.CPU_ABI;
			}else if(!Build.CPU_ABI2.equals("unknown")){ 
				  cpu = Build.CPU_ABI2;
			}else{
				cpu = "unkown";
			}

			// Fills memInfo through the activity service. The result is used only on the
			// JELLY_BEAN-or-later branch.
			ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			MemoryInfo memInfo = new MemoryInfo();
			actManager.getMemoryInfo(memInfo);
			String ram;
			// Older devices lack MemoryInfo.totalMem, so total memory comes from GSUtils there.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				ram = String.valueOf(GSUtils.getTotalMemory());
			} else {
				// totalMem is a byte count as a long, turned into its decimal string.
				ram = new StringBuilder(String.valueOf(memInfo.totalMem)).toString();
			}

			// Storage is measured on the external storage directory, not on internal data storage.
			File path = Environment.getExternalStorageDirectory(); 
			StatFs stat = new StatFs(path.getPath()); 
			long blockSize = stat.getBlockSize(); 
			// Both values are held as long, so their product below cannot overflow int. For
			// example, 1,000,000 blocks of 4096 bytes gives 4096000000, which is above the int
			// maximum.
			long totalBlocks = stat.getBlockCount(); 

			String serial = "";

			// Build.SERIAL is read only above GINGERBREAD. On older releases the serial stays an
			// empty string.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
				serial = Build.SERIAL.toLowerCase();
			}

			// The device key here comes from HttpUtilsUi.getDeviceID, not from this class's
			// getDeviceID used in the header "UUID".
			deviceInfo = addParam("deviceKey", HttpUtilsUi.getDeviceID(context));

			deviceInfo = addParam(deviceInfo, "deviceToken", "");

			deviceInfo = addParam(deviceInfo, "productCompany", Build.BRAND);

			deviceInfo = addParam(deviceInfo, "modelNumberString", Build.MODEL);

			deviceInfo = addParam(deviceInfo, "osVersion", Build.VERSION.RELEASE);

			deviceInfo = addParam(deviceInfo, "cpu", cpu);

			deviceInfo = addParam(deviceInfo, "ram", ram);

			// Total external storage in bytes, sent as a string through string concatenation.
			deviceInfo = addParam(deviceInfo, "storage", "" + (totalBlocks * blockSize));

			// Gives "0" when the looked-up package is not installed. See getGemStoreAppVersion.
			deviceInfo = addParam(deviceInfo, "appVersion", getGemStoreAppVersion(context));

			deviceInfo = addParam(deviceInfo, "bootloader", Build.BOOTLOADER.toLowerCase());

			deviceInfo = addParam(deviceInfo, "hardware", Build.HARDWARE.toLowerCase());

			deviceInfo = addParam(deviceInfo, "product", Build.PRODUCT.toLowerCase());

			deviceInfo = addParam(deviceInfo, "radio", Build.RADIO.toLowerCase());

			deviceInfo = addParam(deviceInfo, "serial", serial);

			deviceInfo = addParam(deviceInfo, "fingerprint", Build.FINGERPRINT.toLowerCase());

			deviceInfo = addParam(deviceInfo, "id", Build.ID.toLowerCase());

			deviceInfo = addParam(deviceInfo, "tags", Build.TAGS.toLowerCase());
			deviceInfo = addParam(deviceInfo, "type", Build.TYPE.toLowerCase());
			
			// These SIM and line values come straight from GSUtils. A null return removes that key
			// from deviceInfo and does not send null.
			deviceInfo = addParam(deviceInfo, "subscriberId", GSUtils.getSubscriberId(context));
			deviceInfo = addParam(deviceInfo, "line1Number", GSUtils.getPhoneNum(context));
			deviceInfo = addParam(deviceInfo, "simCountryIso", GSUtils.getSimCountryIso(context));
			deviceInfo = addParam(deviceInfo, "operator", GSUtils.getOperator(context));
			deviceInfo = addParam(deviceInfo, "simOperatorName", GSUtils.getSimOperatorName(context));
			deviceInfo = addParam(deviceInfo, "simSerialNumber", GSUtils.getSimSerialNumber(context));
			deviceInfo = addParam(deviceInfo, "voiceMailNumber", GSUtils.getVoiceMailNumber(context));

			// Starts a fresh object, because the two-argument addParam passes null and so
			// allocates a new JSONObject.
			userInfo = addParam("userEmail", userMail);
			// The password is UTF-8 encoded, Base64 encoded and URL encoded by this class's
			// helper. If encoding fails, an empty string is sent.
			userInfo = addParam(userInfo, "userPWD", Base64EncodingForMessage(userPWD));
			// Nests the completed deviceInfo object, so every device field must be added before
			// this line to appear in the payload.
			userInfo = addParam(userInfo, "deviceInfo", deviceInfo);
			userInfo = addParam(userInfo, "captchaString", captchaString);
			userInfo = addParam(userInfo, "captchaIndex", captchaIndex);
			// Always sends "N" for this flag.
			userInfo = addParam(userInfo, "hasGemStoreInfo", "N");

			paramArray.put(userInfo);
			// userInfo becomes the single element of Param, so the API entry reads
			// {"Method":"startGemstore","Class":"Sdk","Param":[userInfo]}.
			paramData.put(userInfo);

			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}	
	
	
	
	/**
	 * Combines two API calls in one request: item info first, then the member profile. They share
	 * the header.
	 */
	public static GSResponse reqGetInAppItemInfoAndUserProfile(Context context, String packageKey, String productKey, int version) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			// The Java method name mentions the profile, but the first entry's method string is
			// "getInAppItemInfo". The profile is a separate entry added below.
			apiObj = makeApiFormat("getInAppItemInfo", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("packageKey", packageKey);
			paramObj.put("version", version);
			paramObj.put("productKey", productKey);
			paramData.put(paramObj);

			apiObj.put("Param", paramData);
			// The first entry is already in apiData, so reassigning the local variables below
			// creates new objects and leaves it unchanged.
			apiData.put(apiObj);
			
			/******** 프로파일 가져오는 api *****************/
			apiObj = makeApiFormat("getMemberProfile", "Sdk");
			// Fresh arrays and objects here mean the profile entry's Param, [{}], does not share
			// the item entry's params.
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramData.put(paramObj);
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			
			
			// apiData now holds two entries, in the order item info, then profile.
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Starts a purchase for a product. Version is sent as a string, and the developer payload goes
	 * under the key "developerPayLoad".
	 */
	public static GSResponse reqBuyItem(Context context, String productKey, String packageKey, int version, String price, String developerPayLoad) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("buyItem", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("productKey", productKey);
			paramObj.put("packageKey", packageKey);
			// Converts the int to its decimal string, so version 3 is sent as "3", not as the
			// number 3.
			paramObj.put("version", Integer.valueOf(version).toString());
			paramObj.put("price", price);
			paramObj.put("developerPayLoad", developerPayLoad);
			paramData.put(paramObj);

			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}

	/**
	 * Confirms a purchase with the transaction id and item index the caller passes.
	 */
	public static GSResponse reqBuyItemConfirm(Context context, String transactionID, String iapIndex) {
		JSONObject totalData;
		try {						
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("buyItemConfirm", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();
			paramObj.put("transactionID", transactionID);
			paramObj.put("iapIndex", iapIndex);
			paramData.put(paramObj);

			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	/**
	 * Shortcut that starts a new object holding a single key.
	 */
	public static JSONObject addParam(String key, Object value) throws JSONException {
		return addParam(null, key, value);
	}

	/**
	 * Allows chaining. It returns the same object it was given, or a new one when obj is null, so
	 * callers reassign the result each time.
	 */
	public static JSONObject addParam(JSONObject obj, String key, Object value) throws JSONException {
		if(obj == null) {
			obj = new JSONObject();
		}

		// The value can be any JSON-compatible object, including a nested JSONObject. A null value
		// removes the key instead of storing null.
		obj.put(key, value);
		return obj;
	}
	
	/**
	 * Looks up the versionName of a fixed installed package. It returns "0" when that package is
	 * not installed.
	 */
	public static String getGemStoreAppVersion(Context context) {
		String appVer = "0";

		try {
			// Flag 0 requests only basic package info. A missing package throws
			// NameNotFoundException, which is caught below.
			PackageInfo pakgeInfo = context.getPackageManager().getPackageInfo("com.minolor.gemstore", 0);
			// versionName can be null for a package that declares none. In that case null is
			// returned instead of "0".
			appVer = pakgeInfo.versionName;
		} catch (NameNotFoundException e) {
		}

		return appVer;
	}


	/**
	 * Encodes text for transport in two steps: Base64 over its UTF-8 bytes, then URL encoding of
	 * the Base64 text. For example, "ab" becomes "YWI=", which becomes "YWI%3D".
	 */
	public static String Base64EncodingForMessage(String defaultText) {
		String result = "";
		byte[] bbuf;

		try {
			// NO_WRAP leaves out the line breaks Base64 would otherwise insert, so long inputs
			// stay on one line before URL encoding.
			bbuf = Base64.encode(defaultText.getBytes("UTF-8"), Base64.NO_WRAP);

			String b64EncodedMsg = new String(bbuf);

			// Escapes the Base64 characters '+', '/' and '=' as %2B, %2F and %3D. Letters and
			// digits pass through unchanged.
			result = URLEncoder.encode(b64EncodedMsg, "UTF-8");

		} catch (UnsupportedEncodingException e) {
		} catch (Exception e) {
		}

		// Returns an empty string on any failure, including a null input, which throws on getBytes
		// and is caught.
		return result;
	}	
	
	/**
	 * Registers a member with email, encoded password and nickname, plus optional nested
	 * social-profile JSON.
	 */
	public static GSResponse regSimpleMemberShip(Context context, String userEmail, String userPWD, String nickName, JSONObject fbUserJson) {		
		JSONObject totalData;
		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("regSimpleMemberShip", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();

			paramObj.put("userEmail", userEmail);
			// Uses the GSUtils encoder for the password, not this class's Base64EncodingForMessage
			// that startGemstore uses.
			paramObj.put("userPWD", GSUtils.Base64EncodingForMessage(userPWD));
			paramObj.put("nickName", nickName);
			// Adds the key only when a profile object is given, so it is absent rather than null
			// otherwise.
			if (fbUserJson != null) {
				paramObj.put("fbUserJson", fbUserJson);
			}
	
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	
	/**
	 * Requests a password reset for the email, paired with this device's id.
	 */
	public static GSResponse findPassword(Context context, String userMail) {		
		JSONObject totalData;
		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			apiObj = makeApiFormat("findPassword", "Sdk");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();

			paramObj.put("userEmail", userMail);
			// Same id source as the header's "UUID": the telephony id, or the Android ID when that
			// is null.
			paramObj.put("deviceKey", getDeviceID(context));
	
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		return SyncHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}	
	
	/**
	 * Requests a captcha image under the class "Trace". It sends one empty param object.
	 */
	public static GSResponse getCaptchImage(Context context) {		
		JSONObject totalData;
		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			// One of only two calls not using class "Sdk". The other is checkAccountInfo with
			// "User".
			apiObj = makeApiFormat("getCaptchImage", "Trace");

			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();

		
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		// Sent through SyncGemStoreHttpRequest, not SyncHttpRequest, with the same two trailing
		// arguments.
		return SyncGemStoreHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}	
	
	//ID 중복확인을 위한 파라미터 전송.
	public static GSResponse checkAccountInfo(Context context, String userEmail, String nickName) {		
		// Sends the email and nickname under class "User" through SyncGemStoreHttpRequest. A null
		// value for either drops its key from the param object.
		JSONObject totalData;
		try {
			JSONArray apiData;
			JSONObject apiObj;
			JSONArray paramData;
			JSONObject paramObj;

			/********** 공통 헤더 데이터 구성. ********/
			totalData = makeDefaultFormat(context);

			/********** Data 구성. *******/
			apiData = new JSONArray();
			// The class string "User" selects a different handler grouping from the "Sdk" calls.
			apiObj = makeApiFormat("checkAccountInfo", "User");
			/********** 파라미터 구성 *********/
			paramData = new JSONArray();
			paramObj = new JSONObject();

			paramObj.put("userEmail", userEmail);
			paramObj.put("nickName", nickName);
			paramData.put(paramObj);
			
			apiObj.put("Param", paramData);
			apiData.put(apiObj);
			totalData.put("API", apiData);
					
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return new GSResponse(-1, "NameNotFoundException", null);
		} catch (JSONException e) {
			e.printStackTrace();
			return new GSResponse(-1, "JSONException", null);
		} catch (Exception e) {
			e.printStackTrace();
			return new GSResponse(-1, "Exception", null);
		}
		// Uses the same transport as getCaptchImage, which matters when the two request classes
		// target different endpoints.
		return SyncGemStoreHttpRequest.requestData(context, totalData.toString(), 1, 2);
	}
	

}
