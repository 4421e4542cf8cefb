package com.minolor.gemstore.sdk.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.data.GSUser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.bouncycastle.crypto.engines.CamelliaEngine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.json.JSONObject;

/**
 * Static helpers of the SDK: stored login user, dates, signatures, request encoding, device info.
 */
public class GSUtils
{
	/** Camellia-128 key (its 16 ASCII bytes) of the ne_excute request bodies; the server decodes with the same. */
	public static final String CAMELLIA_KEY = "gs-sdk-camellia1";

	/** Date text of the server's regDate / billing*DateString fields. */
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * The login user as saved by GSTLogin: GSPreferences account and validToken ("" when absent).
	 * Never null.
	 */
	public static GSUser getUserInfo(Context context)
	{
		GSUser user = new GSUser();
		user.account = GSPreferences.getAccount(context);
		user.token = GSPreferences.getValidToken(context);
		return user;
	}

	/** Parses "yyyy-MM-dd HH:mm:ss" (device time zone); null for empty or other text. */
	public static Date textToDate(String text)
	{
		try {
			return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text);
		} catch (Exception e) {
			return null;
		}
	}

	/** The string value of key, or "" when it is absent or JSON null. */
	public static String replaceString(JSONObject obj, String key)
	{
		return obj.isNull(key) ? "" : obj.optString(key, "");
	}

	/**
	 * Checks signature (Base64 SHA1withRSA) of signedData with key (Base64 X.509 RSA public key,
	 * the licence key). false on any failure.
	 */
	public static boolean verifySignature(String signedData, String signature, String key)
	{
		try {
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(publicKey);
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static String getErrorMessage(Context context, int code)
	{
		switch (code) {
		// GSTask reports a BlueStacks player as ACCESS_TOKEN_BROKEN (-61), so both get this message.
		case GSResponse.ACCESS_TOKEN_BROKEN:
		case GSResponse.RUN_EMULATOR:
			return "GemStore does not run on an emulator";
		case GSResponse.HTTP_CONNECTION_ERROR: return GSResponse.HTTP_CONNECTION_ERROR_S;
		case GSResponse.HTTP_CONNECTION_FAILED: return GSResponse.HTTP_CONNECTION_FAILED_S;
		case GSResponse.HTTP_CONNECTION_TOKEN_ERROR: return GSResponse.HTTP_CONNECTION_TOKEN_ERROR_S;
		case GSResponse.SERVER_CHECK_ERROR: return GSResponse.SERVER_CHECK_ERROR_S;
		case GSResponse.FORCE_TRANSACTION_CLOSE_FAILE: return GSResponse.FORCE_TRANSACTION_CLOSE_FAILE_S;
		default: return GSResponse.UNDEFINED_S;
		}
	}

	/** true on a BlueStacks player: its build names, its settings file or its home app. */
	public static boolean isRunBlueStacks(Context context)
	{
		String build = (Build.MANUFACTURER + Build.BRAND + Build.MODEL + Build.PRODUCT).toLowerCase(Locale.US);
		if (build.contains("bluestacks") || new File("/data/.bluestacks.prop").exists())
			return true;
		try {
			context.getPackageManager().getPackageInfo("com.bluestacks.home", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** MemTotal of /proc/meminfo in bytes, 0 if unreadable. */
	public static long getTotalMemory()
	{
		try {
			BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"));
			String line = reader.readLine();
			reader.close();
			return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024;
		} catch (Exception e) {
			return 0;
		}
	}

	/** Camellia-128/ECB/PKCS7 of the UTF-8 text with CAMELLIA_KEY, Base64 (NO_WRAP); "" on failure. */
	public static String camelliaEncode(Context context, String text)
	{
		try {
			PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CamelliaEngine(), new PKCS7Padding());
			cipher.init(true, new KeyParameter(CAMELLIA_KEY.getBytes("US-ASCII")));
			byte[] in = text.getBytes("UTF-8");
			byte[] out = new byte[cipher.getOutputSize(in.length)];
			int len = cipher.processBytes(in, 0, in.length, out, 0);
			len += cipher.doFinal(out, len);
			return Base64.encodeToString(out, 0, len, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** Called on a token error. The SDK keeps no config file (the login user is in GSPreferences), so nothing to delete. */
	public static void deleteConfigFile()
	{
	}

	/** URL-encoded Base64 (NO_WRAP) of the UTF-8 text; "" on failure. */
	public static String Base64EncodingForMessage(String text)
	{
		try {
			return URLEncoder.encode(Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	/** Reverse of Base64EncodingForMessage; "" on failure. */
	public static String Base64DecodingForMessage(String text)
	{
		try {
			return new String(Base64.decode(URLDecoder.decode(text, "UTF-8"), Base64.DEFAULT), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	/** Downloads and decodes an image; null on failure. */
	public static Bitmap getImageBitmap(String url)
	{
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			in = conn.getInputStream();
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try { in.close(); } catch (Exception e) { }
			}
			if (conn != null)
				conn.disconnect();
		}
	}

	private static TelephonyManager tm(Context context)
	{
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	// The device-info getters give "" when the phone service refuses (no permission, no SIM).
	public static String getSubscriberId(Context context) { try { return tm(context).getSubscriberId(); } catch (Exception e) { return ""; } }
	public static String getPhoneNum(Context context) { try { return tm(context).getLine1Number(); } catch (Exception e) { return ""; } }
	public static String getSimCountryIso(Context context) { try { return tm(context).getSimCountryIso(); } catch (Exception e) { return ""; } }
	public static String getOperator(Context context) { try { return tm(context).getNetworkOperatorName(); } catch (Exception e) { return ""; } }
	public static String getSimOperatorName(Context context) { try { return tm(context).getSimOperatorName(); } catch (Exception e) { return ""; } }
	public static String getSimSerialNumber(Context context) { try { return tm(context).getSimSerialNumber(); } catch (Exception e) { return ""; } }
	public static String getVoiceMailNumber(Context context) { try { return tm(context).getVoiceMailNumber(); } catch (Exception e) { return ""; } }
}
