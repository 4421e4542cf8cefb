/*
 * Holds reward items parsed from a JSON array, together with a total count that the caller sets
 * separately and that is not derived from the list.
 */
package com.minolor.gemstorepromotion.sdkcore.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSPADRewardInfo {

    private int totalCount;
    private ArrayList rewardItemArray;


    public GSPADRewardInfo() {
        rewardItemArray = new ArrayList();
    }



    public ArrayList getRewardItemArray() {
        return rewardItemArray;
    }


    public int getTotalCount() {
        return totalCount;
    }


    /**
     * Appends to the existing list without clearing it, so repeated calls accumulate items;
     * elements that are not JSON objects are skipped.
     */
    public void setData(JSONArray jsoArr) {
        for (int i = 0; i < jsoArr.length(); i++) {
            JSONObject jso;
            try {
                jso = jsoArr.getJSONObject(i);
                this.rewardItemArray.add(new GSPAdRewardItem(jso));
            } catch (JSONException e) {
            }
        }
    }


    public void setRewardItemArray(ArrayList rewardItemArray) {
        this.rewardItemArray = rewardItemArray;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


}
