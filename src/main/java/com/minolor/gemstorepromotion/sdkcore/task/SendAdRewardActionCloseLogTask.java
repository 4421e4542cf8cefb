/*
 * Sends a close-action log for an ad reward and reports whether the server marks it paid. When the
 * reply's return is "1", the first row's payYN value becomes a Boolean result under
 * TASK_COMPLETED. Parse failures map to RSP_JSON_PARSING_ERROR, and an empty row array counts as
 * one, since get(0) throws.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import android.content.Context;

import com.minolor.gemstorepromotion.sdkcore.api.ApiPacketBuilder;
import com.minolor.gemstorepromotion.sdkcore.common.ErrorMessages;
import com.minolor.gemstorepromotion.sdkcore.common.GSPErrorCode;
import com.minolor.gemstorepromotion.sdkcore.common.GSPJSON;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendAdRewardActionCloseLogTask extends ApiTask {
    private String rewardKey;
    private String actionType;

    public SendAdRewardActionCloseLogTask(Context context, int taskId, OnGSPResponseListener listener, String rewardKey, String actionType) {
        super(context, taskId, listener);
        this.rewardKey = rewardKey;
        this.actionType = actionType;
    }

    @Override
    public GSPResponse fetchResponse() {
        GSPResponse resp = ApiPacketBuilder.sendAdRewardActionCloseLog(context, rewardKey, actionType);
        if (resp.getReturrnCode() == GSPErrorCode.HTTP_CONNECTION_COMPLETED) {
            try {
                String rspData = (String) resp.getRspData();
                JSONObject object = new JSONObject(rspData);
                String returnValue = object.getString("return");
                String messsage = object.getString("message");
                // A return other than "1" is not turned into an error code here. The listener then
                // receives the original HTTP_CONNECTION_COMPLETED response with its unparsed
                // string data.
                if (returnValue.equalsIgnoreCase("1")) {
                    JSONObject result = GSPJSON.getAPIObject(object, "Sdk.sendAdRewardActionCloseLog");
                    JSONArray apiObject = result.getJSONArray("row");
                    JSONObject object2 = (JSONObject) apiObject.get(0);
                    String payYN = GSPJSON.getString(object2, "payYN");

                    // Only Y in any letter case counts as paid: "y" gives true, while "N" or any
                    // other text gives false.
                    Boolean isPay = new Boolean(payYN.equalsIgnoreCase("Y"));
                    resp = new GSPResponse(GSPErrorCode.TASK_COMPLETED, messsage, isPay);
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
