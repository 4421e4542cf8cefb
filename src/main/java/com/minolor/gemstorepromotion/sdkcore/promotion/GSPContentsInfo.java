/*
 * Holds one promotion-content row read from a database cursor (a key, a download location, an
 * action location and a local save path), copied as strings when built and then only read back
 * through getters.
 */
package com.minolor.gemstorepromotion.sdkcore.promotion;

import android.database.Cursor;

public class GSPContentsInfo {
    String promotionKey;
    String downloadUrl;
    String actionUrl;
    String savePath;

    /**
     * Reads the cursor's current row, so the caller must move the cursor onto a row first, and
     * every named column must be in the query's result.
     */
    public GSPContentsInfo(Cursor c){
        promotionKey = c.getString(c.getColumnIndex("promotionKey"));
        downloadUrl = c.getString(c.getColumnIndex("downloadUrl"));
        actionUrl = c.getString(c.getColumnIndex("actionUrl"));
        savePath = c.getString(c.getColumnIndex("savePath"));
    };

    public String getActionUrl() {
        return actionUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPromotionKey() {
        return promotionKey;
    }

    public String getSavePath() {
        return savePath;
    }
}
