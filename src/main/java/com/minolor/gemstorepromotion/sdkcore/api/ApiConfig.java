/*
 * Keeps the server endpoints and the request naming values for the SDK's HTTP calls. Only
 * getBaseUrl and SDK_VERSION are reachable from outside the class. ApiPacketBuilder writes the
 * literals "2.0", "android" and "Sdk" itself, so changing them here alone does not change what is
 * sent.
 */
package com.minolor.gemstorepromotion.sdkcore.api;

public final class ApiConfig
{
    public static String getBaseUrl ()
    {
        // Returns whatever ServerDef.url produces from the https base, and ApiRequest posts every
        // call to that address.
        return com.minolor.gemstore.sdk.network.ServerDef.url (httpsBaseUrl);
    }

    private static String httpsBaseUrl = "https://www.store-portal.example/portal/api/excute/";
    private static String httpBaseUrl = "http://203.0.113.10:8070/portal/api/excute/";
    
    

    private static boolean enabled = false;

    // Common parameters
    private static String defaultValue = "";

    // API version
    private static String apiVersion = "2.0";

    // Phone Type
    private static String phoneType = "android";

    // Class
    private static String actionClass = "Action";
    private static String traceClass = "Trace";
    private static String userClass = "User";
    private static String sdkClass = "Sdk";
    
    
    
    // Ad Reward List
    private static String getAdRewardListMethod = "getAdRewardList";
    /**
     * Joins the class and method names with a dot, giving "Sdk.getAdRewardList".
     */
    private static String sdkGetAdRewardList = sdkClass + "." + getAdRewardListMethod;
    
    // Ad Reward Action Close Log
    private static String sendAdRewardActionCloseLogMethod = "sendAdRewardActionCloseLog";
    private static String sdkSendAdRewardActionCloseLog = sdkClass + "." + sendAdRewardActionCloseLogMethod;

    // Get Promotion List
    private static String getPromotionListMethod = "getPromotionList";
    private static String sdkGetPromotionList = sdkClass + "." + getPromotionListMethod;
    
    // Send Promotion User Info
    private static String sendPromotionUserInfoMethod = "sendPromotionUserInfo";
    private static String sdkSendPromotionUserInfo = sdkClass + "." + sendPromotionUserInfoMethod;

    /**
     * Sent as the numeric "sdk-version" field in every request envelope.
     */
    public final static Integer SDK_VERSION = 6;
}
