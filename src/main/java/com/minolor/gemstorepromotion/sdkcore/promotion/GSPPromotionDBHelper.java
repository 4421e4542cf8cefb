/*
 * Caches the promotion list in a SQLite database of two tables, promotion rows and their content
 * rows linked only by promotionKey, through one shared helper from getInstent. insertData first
 * calls GSPDownloadMgr.downloadData for each content file not yet on disk, outside any
 * transaction. Then, in one transaction, it empties both tables, writes the new rows and copies
 * today's hide marks onto the rows whose key was marked. getStartBanner, getEndBanner and
 * getBannerContents read the rows back, and insertTodayShow sets a hide mark that lapses once
 * GSPUtil.getNowDate returns a different value.
 */
package com.minolor.gemstorepromotion.sdkcore.promotion;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minolor.gemstorepromotion.sdkcore.common.GSPUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Keeps the promotion list of Sdk.getPromotionList. Each row of the reply is one promotion with the
 * fields GSPPromotionInfo reads plus "contents", an array of {downloadUrl, actionUrl}. Contents are
 * downloaded into files/gsp_promotion/<promotionKey>_<n>: an image banner (PRBS0010) keeps the file
 * itself as savePath, any other style is a zip unpacked into that folder (savePath, with index.html).
 * displayPositionCode PRDP0010 marks game-start banners, PRDP0020 game-end banners.
 */
public class GSPPromotionDBHelper extends SQLiteOpenHelper {
    public static final String DB_FILE = "GSPPromotion.db";
    public static final int DB_VERSION = 1;

    public static final String T_PROMOTION = "promotion";
    public static final String T_CONTENTS = "contents";

    public static final String POSITION_START = "PRDP0010";
    public static final String POSITION_END = "PRDP0020";
    public static final String STYLE_IMAGE = "PRBS0010";

    /**
     * Column order of the promotion table: onCreate makes each one text, and insertData copies
     * each from the reply under the same name, storing "" when it is absent.
     */
    static final String[] PROMOTION_COLUMNS = {"promotionKey", "name", "startDate", "endDate", "bannerTypeCode",
            "displayPositionCode", "bannerStyleCode", "width", "height", "showTodayOptionYN"};

    /**
     * Built on the application context, so the helper keeps no Activity alive.
     */
    private static GSPPromotionDBHelper instance;
    private Context context;

    private GSPPromotionDBHelper(Context context) {
        super(context, DB_FILE, null, DB_VERSION);
        this.context = context;
    }

    /**
     * synchronized so two first calls cannot build two helpers; after the first call the context
     * passed in is ignored.
     */
    public static synchronized GSPPromotionDBHelper getInstent(Context context) {
        if (instance == null) {
            instance = new GSPPromotionDBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Yields "promotionKey text, ..., showTodayOptionYN text, " so todayShow closes the list
        // without a trailing comma.
        StringBuilder columns = new StringBuilder();
        for (String column : PROMOTION_COLUMNS) {
            columns.append(column).append(" text, ");
        }
        db.execSQL("create table " + T_PROMOTION + " (" + columns + "todayShow text)");
        // No key or constraint: the contents of one promotion are simply all rows with its
        // promotionKey.
        db.execSQL("create table " + T_CONTENTS + " (promotionKey text, downloadUrl text, actionUrl text, savePath text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables, so the cache stays empty until the next
        // insertData.
        db.execSQL("drop table if exists " + T_PROMOTION);
        db.execSQL("drop table if exists " + T_CONTENTS);
        onCreate(db);
    }

    /**
     * Replaces the stored list with the given rows, downloading contents not yet on disk first.
     * Today's "not today" marks (column todayShow) are carried over to the new rows.
     */
    public void insertData(JSONArray rows) throws JSONException {
        ArrayList<ContentValues> promotions = new ArrayList<ContentValues>();
        ArrayList<ContentValues> contents = new ArrayList<ContentValues>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            ContentValues values = new ContentValues();
            for (String column : PROMOTION_COLUMNS) {
                values.put(column, row.optString(column));
            }
            promotions.add(values);

            String key = row.optString("promotionKey");
            boolean image = STYLE_IMAGE.equalsIgnoreCase(row.optString("bannerStyleCode"));
            JSONArray items = row.optJSONArray("contents");
            // A row without a contents array gets no content rows.
            for (int n = 0; items != null && n < items.length(); n++) {
                JSONObject item = items.getJSONObject(n);
                // For example, key "P1" and n 0 give files/gsp_promotion/P1_0.
                File folder = new File(context.getFilesDir(), "gsp_promotion/" + key + "_" + n);
                String name = image ? "banner" : "banner.zip";
                String savePath = image ? new File(folder, name).getPath() : folder.getPath();
                // Only the file's presence decides; the URL is not compared, so a file already at
                // this key and index is not fetched again.
                if (!new File(folder, name).exists()) {
                    folder.mkdirs();
                    // The last argument is true only for the non-image styles, which the class
                    // comment describes as zips unpacked into the folder.
                    GSPDownloadMgr.downloadData(context, item.optString("downloadUrl"), folder.getPath(), name, !image);
                }
                ContentValues content = new ContentValues();
                content.put("promotionKey", key);
                content.put("downloadUrl", item.optString("downloadUrl"));
                content.put("actionUrl", item.optString("actionUrl"));
                content.put("savePath", savePath);
                contents.add(content);
            }
        }

        // Read once, so carrying the marks over and writing them back use the same date.
        String today = GSPUtil.getNowDate();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Marked keys are collected before the delete, which would otherwise erase them.
            HashSet<String> marked = new HashSet<String>();
            Cursor c = db.query(T_PROMOTION, new String[] {"promotionKey"}, "todayShow = ?", new String[] {today}, null, null, null);
            while (c.moveToNext()) {
                marked.add(c.getString(0));
            }
            c.close();
            // Promotions absent from the new reply disappear with their content rows; their files
            // on disk are not removed here.
            db.delete(T_PROMOTION, null, null);
            db.delete(T_CONTENTS, null, null);
            for (ContentValues values : promotions) {
                // A key marked today keeps today's value and stays hidden; any other key gets null
                // and shows again.
                values.put("todayShow", marked.contains(values.getAsString("promotionKey")) ? today : null);
                db.insert(T_PROMOTION, null, values);
            }
            for (ContentValues values : contents) {
                db.insert(T_CONTENTS, null, values);
            }
            // Without this call, endTransaction rolls back, so an exception leaves the old list
            // intact.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<GSPPromotionInfo> getStartBanner() {
        return getBanner(POSITION_START);
    }

    public ArrayList<GSPPromotionInfo> getEndBanner() {
        return getBanner(POSITION_END);
    }

    /**
     * Promotions of one display position in the order received, without those marked today.
     */
    ArrayList<GSPPromotionInfo> getBanner(String position) {
        ArrayList<GSPPromotionInfo> list = new ArrayList<GSPPromotionInfo>();
        // The explicit null test is needed because todayShow <> ? is null, not true, for a null
        // todayShow.
        Cursor c = getReadableDatabase().query(T_PROMOTION, null,
                "displayPositionCode = ? and (todayShow is null or todayShow <> ?)",
                new String[] {position, GSPUtil.getNowDate()}, null, null, "rowid");
        while (c.moveToNext()) {
            list.add(new GSPPromotionInfo(c));
        }
        c.close();
        return list;
    }

    public ArrayList<GSPContentsInfo> getBannerContents(String promotionKey) {
        ArrayList<GSPContentsInfo> list = new ArrayList<GSPContentsInfo>();
        Cursor c = getReadableDatabase().query(T_CONTENTS, null, "promotionKey = ?",
                new String[] {promotionKey}, null, null, "rowid");
        while (c.moveToNext()) {
            list.add(new GSPContentsInfo(c));
        }
        c.close();
        return list;
    }

    /**
     * Hides the promotion for the rest of today, the UTC day of GSPUtil.getNowDate.
     */
    public void insertTodayShow(String promotionKey) {
        ContentValues values = new ContentValues();
        values.put("todayShow", GSPUtil.getNowDate());
        // Updates every row with that key; an unknown key changes nothing and raises no error.
        getWritableDatabase().update(T_PROMOTION, values, "promotionKey = ?", new String[] {promotionKey});
    }
}
