package com.minolor.gemstore.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 *  기기 내부에 정보를 저장하는데 Preference관리를 위한 클래스입니다.
 */
public class GSPreferences 
{	
	/**
	 * Every value below lives in this one private preferences file, so removeAllPreferences wipes
	 * them all. Renaming a key string orphans values already stored on devices.
	 */
	private static String GS_SDK_PREFERENCES = "GS_SDK_COM.MINOLOR_GEMSTORE_SETTING";
	
	private static String GS_VALIDTOKEN_ERR = "GS_SDK_VALIDTOKEN_ERR";	
	
	private static String GS_AGREEMENT_KEY  = "GS_SDK_AGREMENT_KEY";
	
	private static String GS_ACCESS_TOKEN  = "GS_ACCESS_TOKEN";
	private static String GS_ACCESS_TOKEN_SAVETIME  = "GS_ACCESS_TOKEN_SAVE_TIME";
	
	private static String GS_UNIQUE_KEY  = "uniqueKey";
	
	private static String GS_DEVICE_TOKEN = "gs_gcm_devicetoke";
	
	private static String GS_LOGIN_ACCOUNT = "gs_account";
	private static String GS_LOGIN_VALIDTOKEN = "gs_validToken";	
	
	/** 
	 *  사용자 동의 상태를 반환합니다.
	 *  @param context
	 *  @return 
	 */
	public static boolean getAgreement(Context context)
	{
		SharedPreferences pref = 
				context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
			
			// false when the agreement was never saved.
			return pref.getBoolean(GS_AGREEMENT_KEY, false);
	}
	
	/**
	 *  사용자 동의 상태를 저장합니다.
	 *  @param context
	 *  @param mode
	 */
	public static void setAgreement(Context context, boolean mode)
	{
		SharedPreferences pref = 
				context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(GS_AGREEMENT_KEY, mode);
		// commit() writes synchronously on the calling thread before returning.
		editor.commit();
	}
	
	/** 
	 *  서버와 Token 정보를 교환하여 받은 accessToken을 반환합니다.
	 *  @param context
	 *  @return 
	 */
	public static String getAccessToken(Context context)
	{
		SharedPreferences pref = 
		context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
		
		// Returns null when never saved, unlike the device token, account and valid token getters,
		// which default to "".
		return pref.getString(GS_ACCESS_TOKEN, null);
	}
	
	/**
	 *  서버와 Token 정보를 교환하여 받은 accessToken 정보를 저장합니다.
	 *  @param context
	 *  @param accessToken
	 */
	public static void setAccessToken(Context context, String accessToken)
	{
		SharedPreferences pref = 
				context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(GS_ACCESS_TOKEN, accessToken);
			editor.commit();			
			
			// The save time is refreshed on every call, including when accessToken is null.
			saveAccessTokenTime(context);
	}	
	
	public static void saveAccessTokenTime(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = pref.edit();		
		// Stored as milliseconds since the epoch.
		editor.putLong(GS_ACCESS_TOKEN_SAVETIME, new Date().getTime());
		editor.commit();	
	}
	
	public static Date getAccessTokenSaveTime(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		// If no time was ever saved this is Date(0), the epoch, so any age computed from it is
		// very large.
		return new Date(pref.getLong(GS_ACCESS_TOKEN_SAVETIME, 0));
	}
	
	/** 
	 *  서버와 Token 정보를 교환하여 받은 uniqueKey을 반환합니다.
	 *  @param context
	 *  @return 
	 */
	public static String getUniqueKey(Context context)
	{
		SharedPreferences pref = 
				context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
		// null when never saved.
		return pref.getString(GS_UNIQUE_KEY, null);
	}
	
	/**
	 *  서버와 Token 정보를 교환하여 받은 uniqueKey 정보를 저장합니다.
	 *  @param context
	 *  @param uniqueKey
	 */
	public static void setUniqueKey(Context context, String uniqueKey)
	{	
		SharedPreferences pref = 
				context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(GS_UNIQUE_KEY, uniqueKey);
			editor.commit();
	}

	/**
	 * 모든 Preferences를 삭제합니다.
	 * @param context
	 */
	public static void removeAllPreferences(Context context)
	{
		SharedPreferences pref = 
			context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// Removes every key in this file, including the agreement flag and the token save time.
		editor.clear();
		 editor.commit();
	}
	
	/**
	 * DeviceToken을 반환합니다
	 * @param context
	 * @return
	 */		
	public static String getDeviceToken(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		// "" rather than null when never saved.
		return pref.getString(GS_DEVICE_TOKEN,"");
	}
	
	/**
	 * DeviceToken을 저장합니다.
	 * @param context
	 * @param devicetoken
	 */
	public static void setDeviceToken(Context context, String devicetoken)
	{		
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		SharedPreferences.Editor editor = pref.edit();		
		editor.putString(GS_DEVICE_TOKEN, devicetoken);
		editor.commit();		
	}
	
	/**
	 * account를 반환합니다
	 * @param context
	 * @return
	 */		
	public static String getAccount(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		return pref.getString(GS_LOGIN_ACCOUNT,"");
	}
	
	/**
	 * 사용자 account를 저장합니다.
	 * @param context
	 * @param account
	 */
	public static void setAccount(Context context, String account)
	{		
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		SharedPreferences.Editor editor = pref.edit();		
		editor.putString(GS_LOGIN_ACCOUNT, account);
		editor.commit();		
	}	
	
	/**
	 * Valid Token를 반환합니다
	 * @param context
	 * @return
	 */	
	public static String getValidToken(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		return pref.getString(GS_LOGIN_VALIDTOKEN,"");
	}
	
	/**
	 * 사용자 Valid Token를 저장합니다.
	 * @param context
	 * @param validToken
	 */
	public static void setValidToken(Context context, String validToken)
	{		
		SharedPreferences pref = context.getSharedPreferences(GS_SDK_PREFERENCES, Context.MODE_PRIVATE);		
		SharedPreferences.Editor editor = pref.edit();		
		editor.putString(GS_LOGIN_VALIDTOKEN, validToken);
		editor.commit();		
	}
	
	
}
