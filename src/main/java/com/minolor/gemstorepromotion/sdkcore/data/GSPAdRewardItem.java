/*
 * One advertised reward, built from a single JSON object in which each field is read as a string
 * through GSPJSON.getString, so any missing key leaves that field null. Values are stored exactly
 * as received and are not parsed into numbers or dates. There are no setters, although the
 * package-private fields can still be changed by code in the same package.
 */
package com.minolor.gemstorepromotion.sdkcore.data;

import com.minolor.gemstorepromotion.sdkcore.common.GSPJSON;

import org.json.JSONObject;

public class GSPAdRewardItem {

    /**
     * Package-private fields, so code in this package can change them directly without going
     * through the getters.
     */
    String name;
    String packageKey;
    String rewardTypeCode;
    String rewardAmount;
    String rewardApplyCode;
    String rewardLimitCode;

    String rewardRuleCode;
    String ruleText;
    String startDate;
    String endDate;
    String thumbPath;
    String targetActionUri;
    String adKey;
    String hasRewardInfo;
    String rewardText;
    String rewardTypeCodeText;



    public GSPAdRewardItem(JSONObject jso) {

        this.adKey				= GSPJSON.getString(jso, "adKey");
        // The JSON key "product" fills name, so the field and the key names differ.
        this.name 				= GSPJSON.getString(jso, "product");
        this.rewardTypeCode		= GSPJSON.getString(jso, "rewardTypeCode");
        // The amount stays a string, and callers must convert it and handle null before using it
        // as a number.
        this.rewardAmount		= GSPJSON.getString(jso, "rewardAmount");
        this.rewardApplyCode	= GSPJSON.getString(jso, "rewardApplyCode");
        this.rewardLimitCode	= GSPJSON.getString(jso, "rewardLimitCode");
        this.rewardRuleCode		= GSPJSON.getString(jso, "rewardRuleCode");
        this.ruleText			= GSPJSON.getString(jso, "ruleText");
        // Both dates stay as raw server strings and are never parsed or validated here.
        this.startDate			= GSPJSON.getString(jso, "startDate");
        this.endDate			= GSPJSON.getString(jso, "endDate");
        this.thumbPath			= GSPJSON.getString(jso, "thumbPath");
        // The JSON key "targetActionUrl" is stored in targetActionUri and returned by
        // getTargetUrl.
        this.targetActionUri	= GSPJSON.getString(jso, "targetActionUrl");
        this.hasRewardInfo	= GSPJSON.getString(jso, "hasRewardInfo");
        this.rewardText	= GSPJSON.getString(jso, "rewardText");
        this.rewardTypeCodeText	= GSPJSON.getString(jso, "rewardTypeCodeText");
        this.packageKey	= GSPJSON.getString(jso, "packageKey");
    }

    public String getAdKey() {
        return adKey;
    }


    public String getEndDate() {
        return endDate;
    }

    public String getHasRewardInfo() {
        return hasRewardInfo;
    }

    public String getName() {
        return name;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }


    public String getRewardApplyCode() {
        return rewardApplyCode;
    }


    public String getRewardLimitCode() {
        return rewardLimitCode;
    }


    public String getRewardRuleCode() {
        return rewardRuleCode;
    }


    public String getRewardText() {
        return rewardText;
    }


    public String getRewardTypeCode() {
        return rewardTypeCode;
    }

    public String getRewardTypeCodeText() {
        return rewardTypeCodeText;
    }

    public String getRuleText() {
        return ruleText;
    }


    public String getStartDate() {
        return startDate;
    }

    public String getTargetUrl() {
        return targetActionUri;
    }


    public String getThumbPath() {
        return thumbPath;
    }


}
