/*
 * Requests one page of ad rewards and turns the raw JSON reply into a GSPADRewardInfo. A reply
 * with return "1" becomes TASK_COMPLETED, carrying the total count and, when that count is
 * positive, the row array. Any other return value becomes the response code itself. Transport
 * failures pass through unchanged, and malformed JSON maps to RSP_JSON_PARSING_ERROR.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import android.content.Context;

import com.minolor.gemstorepromotion.sdkcore.api.ApiPacketBuilder;
import com.minolor.gemstorepromotion.sdkcore.common.ErrorMessages;
import com.minolor.gemstorepromotion.sdkcore.common.GSPErrorCode;
import com.minolor.gemstorepromotion.sdkcore.common.GSPJSON;
import com.minolor.gemstorepromotion.sdkcore.data.GSPADRewardInfo;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetAdRewardListTask extends ApiTask {
    /**
     * Paging values used by the public constructor: start at offset 0 and fetch a single row, both
     * sent as strings.
     */
    private String offset = "0";
    private String rowCount = "1";

    public GetAdRewardListTask(Context context, int taskId, OnGSPResponseListener listener) {
        super(context, taskId, listener);
    }

    /**
     * Private, so custom paging values can only be set from inside this class.
     */
    private GetAdRewardListTask(Context context, int taskId, OnGSPResponseListener listener, String rowCount, String offset) {
        super(context, taskId, listener);
        this.offset = offset;
        this.rowCount = rowCount;
    }

    @Override
    public GSPResponse fetchResponse() {
        GSPResponse resp = ApiPacketBuilder.requestAdRewardList(context, rowCount, offset);
        // Only a completed HTTP exchange is parsed; any other code is returned exactly as
        // ApiPacketBuilder built it.
        if (resp.getReturrnCode() == GSPErrorCode.HTTP_CONNECTION_COMPLETED) {
            try {
                JSONObject object = new JSONObject((String) resp.getRspData());
                String returnValue = object.getString("return");
                String messsage = object.getString("message");
                if (returnValue.equalsIgnoreCase("1")) {
                    JSONObject apiObject = GSPJSON.getAPIObject(object, "Sdk.getAdRewardList");
                    int totalCount = apiObject.getInt("totalCount");

                    GSPADRewardInfo info = new GSPADRewardInfo();
                    info.setTotalCount(totalCount);
                    // With a total of 0 no row array is read, so the info's data stays at
                    // GSPADRewardInfo's default.
                    if (totalCount > 0) {
                        JSONArray array = apiObject.getJSONArray("row");
                        info.setData(array);
                    }

                    resp = new GSPResponse(GSPErrorCode.TASK_COMPLETED, messsage, info);
                } else {
                    // A numeric return value becomes the code; for example, return "-3" yields
                    // code -3. A non-numeric value throws NumberFormatException, which the generic
                    // catch maps to RSP_JSON_PARSING_ERROR.
                    resp = new GSPResponse(Integer.parseInt(returnValue), messsage, null);
                }
            } catch (JSONException e) {
                resp = new GSPResponse(GSPErrorCode.RSP_JSON_PARSING_ERROR, ErrorMessages.getErrorMessage(context, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
            } catch (Exception e) {
                resp = new GSPResponse(GSPErrorCode.RSP_JSON_PARSING_ERROR, ErrorMessages.getErrorMessage(context, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
            }
        }
        return resp;
    }
}
