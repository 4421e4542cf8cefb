/*
 * Holds one promotion row read from a database cursor: key, name, start and end dates, banner
 * type, position and style codes, todayShow, width, height and showTodayOptionYN. All values are
 * kept as strings exactly as stored and exposed through read-only getters. Dates and sizes are not
 * parsed here, so callers must convert them themselves before comparing or laying out.
 */
package com.minolor.gemstorepromotion.sdkcore.promotion;

import android.database.Cursor;

public class GSPPromotionInfo {
    String promotionKey;
    String name;
    String startDate;
    String endDate;
    String bannerTypeCode;
    String displayPositionCode;
    String bannerStyleCode;
    String todayShow;
    String width;
    String height;
    String showTodayOptionYN;

    /**
     * Copies the cursor's current row, so the cursor must already sit on a row. All eleven column
     * names read below must be present in the query's projection.
     */
    public GSPPromotionInfo(Cursor c){
        promotionKey = c.getString(c.getColumnIndex("promotionKey"));
        name = c.getString(c.getColumnIndex("name"));
        startDate = c.getString(c.getColumnIndex("startDate"));
        endDate = c.getString(c.getColumnIndex("endDate"));
        bannerTypeCode = c.getString(c.getColumnIndex("bannerTypeCode"));
        displayPositionCode = c.getString(c.getColumnIndex("displayPositionCode"));
        bannerStyleCode = c.getString(c.getColumnIndex("bannerStyleCode"));
        todayShow = c.getString(c.getColumnIndex("todayShow"));
        width = c.getString(c.getColumnIndex("width"));
        height = c.getString(c.getColumnIndex("height"));
        showTodayOptionYN = c.getString(c.getColumnIndex("showTodayOptionYN"));
    }

    public String getBannerStyleCode() {
        return bannerStyleCode;
    }

    public String getBannerTypeCode() {
        return bannerTypeCode;
    }

    public String getDisplayPositionCode() {
        return displayPositionCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getPromotionKey() {
        return promotionKey;
    }

    public String getShowTodayOptionYN() {
        return showTodayOptionYN;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTodayShow() {
        return todayShow;
    }

    public String getWidth() {
        return width;
    }
}
