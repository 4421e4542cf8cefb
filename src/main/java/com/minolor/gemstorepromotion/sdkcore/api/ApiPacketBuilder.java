/*
 * Builds the JSON bodies for four server calls and hands each one to ApiRequest.post, returning
 * its GSPResponse. Every body starts from the envelope made by buildCommonParams, with device id,
 * versions, language and package name. An "API" array is added holding one call object of Method,
 * Class and a one-element Param array. Any failure while building a body returns
 * HTTP_MAKE_PACKET_ERROR without a network call. The ad reward list and close-log calls first
 * require the game key set through GSPManager.init, while the promotion calls skip that check.
 */
package com.minolor.gemstorepromotion.sdkcore.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.common.ErrorMessages;
import com.minolor.gemstorepromotion.sdkcore.common.GSPErrorCode;
import com.minolor.gemstorepromotion.sdkcore.common.GSPUtil;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiPacketBuilder
{
    /**
     * Page number and size are strings, sent unchanged as pageNum and pageSize.
     */
    public static GSPResponse requestAdRewardList (Context aContext, String aPageNum, String aPageSize)
    {
        GSPResponse ret = null;
        JSONObject jobj = null;
        String postValue = "";

        // Returns early with a key error instead of sending a request that lacks gameUniqueKey.
        if (GSPManager.getGameUniqueKey () == null)
        {
            ret = new GSPResponse (GSPErrorCode.NOT_INVAILD_gameUniqueKey,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.NOT_INVAILD_gameUniqueKey), null);
            return ret;
        }

        try
        {
            // Make Packet
            jobj = new JSONObject ();
            // The envelope returned here replaces the empty object and becomes the root of the
            // body.
            jobj = buildCommonParams (aContext);

            JSONArray jarray = new JSONArray ();

            // Added while still empty: org.json keeps the reference, so the later puts appear in
            // the serialized text.
            jobj.put ("API", jarray);
            // API call
            JSONObject methodInfo = buildApiCall ("getAdRewardList", "Sdk");
            jarray.put (methodInfo);

            JSONArray params = new JSONArray ();
            methodInfo.put ("Param", params);

            JSONObject param = new JSONObject ();

            param.put ("pageSize", aPageSize);
            param.put ("pageNum", aPageNum);

            param.put ("gameUniqueKey", GSPManager.getGameUniqueKey ());

            // The account is optional and is sent only after setGemCoinAccount has set it.
            if (GSPManager.getGemCoinAccount () != null)
            {
                param.put ("gemCoinAccount", GSPManager.getGemCoinAccount ());
            }

            params.put (param);

            // Serialized only after every nested object is filled, so nothing added afterward
            // would be sent.
            postValue = jobj.toString ();
        }
        catch (JSONException e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }
        catch (Exception e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }

        // Http Post To Server
        ret = ApiRequest.post (aContext, postValue);

        return ret;
    }
    
    /**
     * Makes no game key check, and its only parameter is the screen orientation.
     */
    public static GSPResponse requestPromotionList (Context aContext, boolean aIsPortrait)
    {
        GSPResponse ret = null;
        JSONObject jobj = null;
        String postValue = "";

        try
        {
            // Make Packet
            jobj = new JSONObject ();
            jobj = buildCommonParams (aContext);

            JSONArray jarray = new JSONArray ();

            jobj.put ("API", jarray);
            // API call
            JSONObject methodInfo = buildApiCall ("getPromotionList", "Sdk");
            jarray.put (methodInfo);

            JSONArray params = new JSONArray ();
            methodInfo.put ("Param", params);

            JSONObject param = new JSONObject ();
            // The param object joins the array before its field is set; both hold the same
            // reference.
            params.put (param);

            // true becomes "Y" and false becomes "N".
            param.put ("isPortrait",aIsPortrait ? "Y" : "N");

            postValue = jobj.toString ();
        }
        catch (JSONException e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }
        catch (Exception e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }

        // Http Post To Server
        ret = ApiRequest.post (aContext, postValue);

        return ret;
    }
    
    
    /**
     * Uses the telephony device id and falls back to Settings.Secure.ANDROID_ID when that id is
     * null. The value is sent as UUID.
     */
    private static String getDeviceId2 (Context context)
    {
        TelephonyManager tm = (TelephonyManager)context.getSystemService (Context.TELEPHONY_SERVICE);
        String ret = tm.getDeviceId ();
        if (ret == null)
        {
            ret = Secure.getString (context.getContentResolver (), Secure.ANDROID_ID);
        }

        return ret;
    }

    /**
     * Returns an object holding only Method and Class; each caller attaches its own Param array.
     */
    private static JSONObject buildApiCall (String aMethodName, String aClassName) throws JSONException
    {
        JSONObject jobj = new JSONObject ();
        String temp = "";

        // Method
        temp = aMethodName;
        jobj.put ("Method", temp);

        // Class
        temp = aClassName;
        jobj.put ("Class", temp);

        return jobj;
    }

    public static GSPResponse sendAdRewardActionCloseLog (Context aContext, String aAdKey, String aRewardTypeCode)
    {
        GSPResponse ret = null;
        JSONObject jobj = null;
        String postValue = "";

        if (GSPManager.getGameUniqueKey () == null)
        {
            ret = new GSPResponse (GSPErrorCode.NOT_INVAILD_gameUniqueKey,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.NOT_INVAILD_gameUniqueKey), null);
            return ret;
        }

        try
        {
            // Make Packet
            jobj = new JSONObject ();
            jobj = buildCommonParams (aContext);

            JSONArray jarray = new JSONArray ();

            jobj.put ("API", jarray);
            // API call
            JSONObject methodInfo = buildApiCall ("sendAdRewardActionCloseLog", "Sdk");
            jarray.put (methodInfo);

            JSONArray paramArray = new JSONArray ();
            methodInfo.put ("Param", paramArray);

            JSONObject param = new JSONObject ();

            // The timestamp is taken while the body is built, before the post is made.
            String actionCloseTime = GSPUtil.getUTCTime ();

            param.put ("adKey", aAdKey);
            param.put ("rewardTypeCode", aRewardTypeCode);
            param.put ("actionCloseTime", actionCloseTime);

            param.put ("gameUniqueKey", GSPManager.getGameUniqueKey ());

            if (GSPManager.getGemCoinAccount () != null)
            {
                param.put ("gemCoinAccount", GSPManager.getGemCoinAccount ());
            }

            paramArray.put (param);

            postValue = jobj.toString ();

        }
        catch (JSONException e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }
        catch (Exception e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }

        // Http Post To Server
        ret = ApiRequest.post (aContext, postValue);

        return ret;

    }

    /**
     * Returns "id" for Indonesian, which Java may report as either "id" or "in", and "eng" for
     * every other language. For example, en_US and ja_JP both give "eng".
     */
    private static String getLanguage (Context aContext)
    {
        String ret = "eng";
        // Language
        Locale locale = aContext.getResources ().getConfiguration ().locale;
        if (locale.getLanguage ().toLowerCase ().equals ("id")
                || locale.getLanguage ().toLowerCase ().equals ("in"))
        {
            ret = "id";
        }
        else
        {
            ret = "eng";
        }

        return ret;
    }

    /**
     * Makes no game key check. The timestamp variable keeps its close-log name but is sent as
     * actionTime.
     */
    public static GSPResponse sendPromotionUserInfo (Context aContext, String aPromotionKey, String aActionType)
    {
        GSPResponse ret = null;
        JSONObject jobj = null;
        String postValue = "";

        try
        {
            // Make Packet
            jobj = new JSONObject ();
            jobj = buildCommonParams (aContext);

            JSONArray jarray = new JSONArray ();

            jobj.put ("API", jarray);
            // API call
            JSONObject methodInfo = buildApiCall ("sendPromotionUserInfo", "Sdk");
            jarray.put (methodInfo);

            JSONArray paramArray = new JSONArray ();
            methodInfo.put ("Param", paramArray);

            JSONObject param = new JSONObject ();

            String actionCloseTime = GSPUtil.getUTCTime ();

            param.put ("promotionKey", aPromotionKey);
            param.put ("actionType", aActionType);
            param.put ("actionTime", actionCloseTime);

            paramArray.put (param);

            postValue = jobj.toString ();

        }
        catch (JSONException e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }
        catch (Exception e)
        {
            ret = new GSPResponse (GSPErrorCode.HTTP_MAKE_PACKET_ERROR,
                    ErrorMessages.getErrorMessage (aContext, GSPErrorCode.HTTP_MAKE_PACKET_ERROR), null);
            return ret;
        }
        
        // Http Post To Server
        ret = ApiRequest.post (aContext, postValue);

        return ret;
    }

    /**
     * Builds the envelope fields that every request shares. The package name is read from the
     * context and the version code from PackageManager.
     */
    private static JSONObject buildCommonParams (Context aContext) throws JSONException
    {
        JSONObject jobj = new JSONObject ();
        PackageManager pm = aContext.getPackageManager ();
        PackageInfo info = null;
        String packageKey = aContext.getPackageName ();
        try
        {
            info = pm.getPackageInfo (aContext.getPackageName (), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace ();
        }
        // The integer version code is sent as a string, for example "12".
        int appVersion = info.versionCode;
        // UUID
        String uuid = getDeviceId2 (aContext);

        jobj.put ("UUID", uuid);

        // apiVersion
        jobj.put ("apiVersion", "2.0");

        // clientVersion
        jobj.put ("clientVersion", "");

        // Phone Type
        jobj.put ("phoneType", "android");

        // Language
        jobj.put ("lang", getLanguage (aContext));

        // Application Package Key
        jobj.put ("packageKey", packageKey);

        // Application Version
        jobj.put ("appVersion", String.valueOf (appVersion));

        // SDK Version
        jobj.put ("sdk-version", ApiConfig.SDK_VERSION);

        return jobj;
    }

}
