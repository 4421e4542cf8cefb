/*
 * Stores SDK values in private-mode SharedPreferences files. The promotion end position and the
 * string helpers share one preferences file, while the unique key is read from a separate file
 * that this class only reads. Each call fetches the SharedPreferences object again instead of
 * keeping it.
 */
package com.minolor.gemstorepromotion.sdkcore.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {

    private static String coinSettingName = "GC_SDK_COM.MINOLOR_GEMCOIN_SETTING";
    private static String spareValue1;
    private static String spareValue2;
    private static String spareValue3;
    private static String spareValue4;
    private static String spareValue5;
    private static String spareValue6;

    private static String gemstoreSettingName = "GS_SDK_COM.MINOLOR_GEMSTORE_SETTING";
    private static String uniqueKeyName = "uniqueKey";
    private static String promotionEndPosName = "GS_PROMOTION_END_POS";


    public static int getPromotionEndPos(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PreferenceHelper.coinSettingName, Context.MODE_PRIVATE);
        // Returns 0 when no position has been stored yet.
        return settings.getInt(promotionEndPosName, 0);
    }

    private static String readString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PreferenceHelper.coinSettingName, Context.MODE_PRIVATE);
        // Returns an empty string, never null, when the key is absent.
        return settings.getString(key, "");
    }

    public static void setPromotionEndPos(Context context, int pos) {
        SharedPreferences settings = context.getSharedPreferences(PreferenceHelper.coinSettingName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(promotionEndPosName, pos);

        // commit persists synchronously before returning; its boolean success result is not
        // checked here.
        editor.commit();
    }

    private static void writeString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PreferenceHelper.coinSettingName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(key, value);

        editor.commit();
    }





    public static String getUniqueKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PreferenceHelper.gemstoreSettingName, Context.MODE_PRIVATE);
        // An absent key yields an empty string, so callers should test for empty rather than null.
        return settings.getString(uniqueKeyName, "");
    }

}
