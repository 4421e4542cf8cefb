/*
 * Integer status codes that ErrorMessages uses as lookup keys: 1 means completion and -1 through
 * -7 mark distinct failures; the two completion names share the value 1.
 */
package com.minolor.gemstorepromotion.sdkcore.common;

public class GSPErrorCode {


    public static int HTTP_CONNECTION_COMPLETED = 1;

    public static int TASK_COMPLETED = 1;
    public static int HTTP_CONNECTION_ERROR = -1;
    public static int TASK_FALILE = -2;

    public static int RSP_JSON_PARSING_ERROR = -3;
    public static int RSP_REQUEST_API_ERROR = -4;
    public static int ROOTING_ERROR = -5;

    public static int HTTP_MAKE_PACKET_ERROR = -6;
    public static int NOT_INVAILD_gameUniqueKey = -7;
}
