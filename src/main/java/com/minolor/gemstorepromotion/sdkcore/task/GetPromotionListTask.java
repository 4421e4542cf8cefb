/*
 * Fetches the promotion list and stores its rows in the local promotion database. The request is
 * skipped whenever GSPManager's request flag is set, and this task sets that flag only around the
 * database insert. The task has no listener and uses taskId 0. It returns null on success, when
 * skipped, or when the HTTP exchange did not complete. Only a server return other than "1", or a
 * failure while parsing or storing, yields a GSPResponse.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import android.content.Context;

import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.api.ApiPacketBuilder;
import com.minolor.gemstorepromotion.sdkcore.common.ErrorMessages;
import com.minolor.gemstorepromotion.sdkcore.common.GSPErrorCode;
import com.minolor.gemstorepromotion.sdkcore.common.GSPJSON;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetPromotionListTask extends ApiTask {
    private boolean forceRefresh = false;

    public GetPromotionListTask(Context context, boolean forceRefresh) {
        super(context, 0, null);
        this.forceRefresh = forceRefresh;
    }

    @Override
    public GSPResponse fetchResponse() {
        GSPResponse resultResp = null;
        // A set flag means another task is writing promotions, so this run returns null without
        // sending a request.
        if (!GSPManager.getInstance().isRequestPromotion()) {
            GSPResponse resp = ApiPacketBuilder.requestPromotionList(context, forceRefresh);
            if (resp.getReturrnCode() == GSPErrorCode.HTTP_CONNECTION_COMPLETED) {
                try {

                    JSONObject object = new JSONObject((String) resp.getRspData());
                    String returnValue = object.getString("return");
                    String messsage = object.getString("message");
                    if (returnValue.equalsIgnoreCase("1")) {
                        JSONObject apiObject = GSPJSON.getAPIObject(object, "Sdk.getPromotionList");
                        JSONArray jarray = apiObject.getJSONArray("row");
                        if (jarray != null) {
                            // Setting the flag just before the insert and clearing it after makes
                            // a task that arrives during the write skip its request.
                            GSPManager.getInstance().setRequestPromotion(true);
                            GSPPromotionDBHelper.getInstent(context).insertData(jarray);

                            GSPManager.getInstance().setRequestPromotion(false);
                        }
                    } else {
                        resultResp = new GSPResponse(Integer.parseInt(returnValue), messsage, null);
                    }

                } catch (JSONException e) {
                    // Clearing the flag in both catches keeps it from staying set if parsing or
                    // the insert throws. Any such failure, including a database one, is reported
                    // as RSP_JSON_PARSING_ERROR.
                    GSPManager.getInstance().setRequestPromotion(false);
                    resultResp = new GSPResponse(GSPErrorCode.RSP_JSON_PARSING_ERROR, ErrorMessages.getErrorMessage(context, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
                } catch (Exception e) {
                    GSPManager.getInstance().setRequestPromotion(false);
                    resultResp = new GSPResponse(GSPErrorCode.RSP_JSON_PARSING_ERROR, ErrorMessages.getErrorMessage(context, GSPErrorCode.RSP_JSON_PARSING_ERROR), null);
                }
            }
        }

        return resultResp;
    }

}
