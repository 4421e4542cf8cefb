/*
 * Turns an integer error code into a message in English or Indonesian, picked from the device
 * locale. On its first call getErrorMessage fills a static cache that maps each LanguageCodes
 * constant to an inner map from GSPErrorCode value to text, and later calls reuse that cache. Any
 * code missing from the chosen language's map gets a fixed English fallback notice.
 */
package com.minolor.gemstorepromotion.sdkcore.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

public final class ErrorMessages {

    /**
     * Raw map from a LanguageCodes constant to a HashMap<Integer, String>; it stays null until the
     * first getErrorMessage call builds it.
     */
    private static HashMap messageCache;

    /**
     * Uses the same locale rule as getErrorMessage but returns only the LanguageCodes constant;
     * every language other than Indonesian maps to ENGLISH.
     */
    private static int getLanguageIndex(Context cxt) {
        Locale currentLocale = cxt.getResources().getConfiguration().locale;
        int representCode = LanguageCodes.ENGLISH;

        if(currentLocale.getLanguage().toLowerCase().equals("id") ||
                currentLocale.getLanguage().toLowerCase().equals("in"))
            representCode = LanguageCodes.INDONESIAN;

        return representCode;
    }

    public static String getErrorMessage(Context cxt, int messageKey) {
        Locale currentLocale = cxt.getResources().getConfiguration().locale;
        int representCode = LanguageCodes.ENGLISH;
        // Java's Locale can report Indonesian under the legacy code "in", so "id" and "in" are
        // both accepted.
        if(currentLocale.getLanguage().toLowerCase().equals("id") ||
                currentLocale.getLanguage().toLowerCase().equals("in"))
            representCode = LanguageCodes.INDONESIAN;

        // The cache is built only once, so the GSPErrorCode values read at this moment become its
        // keys for the rest of the process.
        if(messageCache == null)
        {
            messageCache = new HashMap();
            HashMap<Integer, String> messageMapEng  = new HashMap<Integer, String>();
            HashMap<Integer, String> messageMapIdn  = new HashMap<Integer, String>();
            messageCache.put(LanguageCodes.ENGLISH, messageMapEng);
            messageCache.put(LanguageCodes.INDONESIAN, messageMapIdn);


            messageMapEng.put(GSPErrorCode.HTTP_CONNECTION_COMPLETED, "http connection completed");
            messageMapEng.put(GSPErrorCode.HTTP_CONNECTION_ERROR, "Network is disconnected. Please check internet connection.");
            // TASK_COMPLETED and HTTP_CONNECTION_COMPLETED are both 1, so this put replaces the
            // entry stored just above and code 1 yields "task completed".
            messageMapEng.put(GSPErrorCode.TASK_COMPLETED, "task completed");
            messageMapEng.put(GSPErrorCode.TASK_FALILE, "task fail");
            messageMapEng.put(GSPErrorCode.RSP_JSON_PARSING_ERROR, "Respons Json parsing error");
            messageMapEng.put(GSPErrorCode.RSP_REQUEST_API_ERROR, "Respons result code error");
            messageMapEng.put(GSPErrorCode.ROOTING_ERROR, "Rooted device can not be supported.");
            messageMapEng.put(GSPErrorCode.HTTP_MAKE_PACKET_ERROR, "Packet generation error.");
            messageMapEng.put(GSPErrorCode.NOT_INVAILD_gameUniqueKey, "gameUniqueKey value is not set.");




            messageMapIdn.put(GSPErrorCode.HTTP_CONNECTION_COMPLETED, "sambungan http selesai");
            messageMapIdn.put(GSPErrorCode.HTTP_CONNECTION_ERROR, "terjadi kesalahan pada sambungan http");
            // As in the English map, this overwrites key 1, so code 1 on an Indonesian locale
            // yields "http task completed".
            messageMapIdn.put(GSPErrorCode.TASK_COMPLETED, "http task completed");
            messageMapIdn.put(GSPErrorCode.TASK_FALILE, "task fail");
            messageMapIdn.put(GSPErrorCode.RSP_JSON_PARSING_ERROR, "Respons Json parsing error");
            messageMapIdn.put(GSPErrorCode.RSP_REQUEST_API_ERROR, "Respons result code error");
            messageMapIdn.put(GSPErrorCode.ROOTING_ERROR, "Device yang diroot tidak bisa digunakan.");
            messageMapIdn.put(GSPErrorCode.HTTP_MAKE_PACKET_ERROR, "Packet generation error.");
            messageMapIdn.put(GSPErrorCode.NOT_INVAILD_gameUniqueKey, "gameUniqueKey value is not set.");

        }


        // representCode is always ENGLISH or INDONESIAN, and both maps exist, so the outer get
        // never misses. For example, code -5 on an Indonesian locale returns the Indonesian
        // rooting text, while an unmapped code such as -99 returns the fallback string.
        return ((HashMap<Integer, String>) messageCache.get(representCode)).containsKey(messageKey) ?
                ((HashMap<Integer, String>)messageCache.get(representCode)).get(messageKey).toString() :
                "Not defined errorcode message. Request errorcode message to system manager.";
    }
}
