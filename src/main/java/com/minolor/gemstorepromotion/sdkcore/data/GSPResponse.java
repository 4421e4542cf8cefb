/*
 * Carries the outcome of an SDK call: an integer return code, a message, an untyped payload and a
 * result code string that starts empty. Every field can be replaced through its setter after
 * construction.
 */
package com.minolor.gemstorepromotion.sdkcore.data;

public class GSPResponse {
    protected int    returrnCode;
    protected String returnMsg;
    protected String resultCode;
    /**
     * Untyped payload, so callers must cast it to the type they expect.
     */
    protected Object rspData;

    public GSPResponse(int returnCode, String returnMsg, Object rspData) {
        this.returrnCode = returnCode;
        this.returnMsg   = returnMsg;
        this.rspData     = rspData;
        // Starts as an empty string rather than null until setResultCode assigns a value.
        this.resultCode  = "";
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public int getReturrnCode() {
        return returrnCode;
    }

    public Object getRspData() {
        return rspData;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setReturrnCode(int returrnCode) {
        this.returrnCode = returrnCode;
    }

    public void setRspData(Object rspData) {
        this.rspData = rspData;
    }
}
