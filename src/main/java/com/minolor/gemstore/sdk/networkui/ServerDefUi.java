/*
 * Holds the constants that HttpRequestUi and its callers share: API names, request result codes
 * and class names.
 */
package com.minolor.gemstore.sdk.networkui;

public class ServerDefUi {
    /**
     * WEB_API_VER and DEVICE_TYPE are package-private, so only code inside networkui can read
     * them.
     */
    static final String WEB_API_VER = "1.0";
    /**
     * Equals SDK_CLASS + "." + F_startGemstore.
     */
    public static final String R_startGemstore = "Sdk.startGemstore";
    /**
     * HttpRequestUi never reads these names; it only echoes back the apiName that requestData was
     * given.
     */
    public static final String F_buyItem = "buyItem";
    public static final String F_buyItemConfirm = "buyItemConfirm";
    public static final String F_findPassword = "findPassword";
    public static final String F_regMembership = "regMembership";
    public static final String F_getInAppItemInfo = "getInAppItemInfo";
    public static final String F_getInAppItemList = "getInAppItemList";
    public static final String F_getInAppItemList_getMemberProfile = "getInAppItemListNGetMemberProfile";
    public static final String F_getMemberProfile = "getMemberProfile";
    public static final String F_setGemCoinAccount = "setGemCoinAccount";
    public static final String F_getGemCoinAccount = "getGemCoinAccount";
    public static final String F_checkAccountInfo = "checkAccountInfo";
    public static final String F_sendPicture = "sendPicture";
    public static final String F_startGemstore = "startGemstore";

    /**
     * HttpRequestUi's handler messages carry SUCCESS, FAILED and RETRY in arg1 as well. Its
     * callback only ever receives SUCCESS, FAILED or TOKEN_ERROR.
     */
    public static final int HTTP_REQUEST_SUCCESS = 0;
    public static final int HTTP_REQUEST_FAILED = 1;
    public static final int HTTP_REQUEST_RETRY = 2;
    /**
     * Never carried in a Message; ResponsHandler passes it to the callback when haveTokenError
     * finds return -3.
     */
    public static final int HTTP_REQUEST_TOKEN_ERROR = 3;

    static final String DEVICE_TYPE = "android";

    public static final String SDK_CLASS = "Sdk";
    public static final String USER_CLASS = "User";
    public static final String TRACE_CLASS = "Trace";
    public static final String ACTION_CLASS = "Action";

}
