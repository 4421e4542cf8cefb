/*
 * Confirms a single purchase by looking up its transaction on the server. setData must store the
 * receipt JSON before excute is called. checkValid then raises the start callback, checks IAB
 * validity and takes transactionID from the first element of that JSON array, reporting 7002 if it
 * cannot. searchReceiptList queries the receipt list filtered by that ID and builds a GSIABReceipt
 * from the first row only. The task finishes with 5002 and the receipt when the status is
 * TRSC0030, and with 5003 in every other case, including when no row came back.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSIABReceipt;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestIABValidation extends GSTask {
	
	/**
	 * Raw receipt text from setData; it is parsed as a JSON array whose first object carries
	 * transactionID.
	 */
	private String receiptData;
	/**
	 * Starts as an empty receipt and is replaced only when the server returns a row; hasReceipt
	 * keeps the status checks away from the empty one.
	 */
	private GSIABReceipt receipt = new GSIABReceipt();
	private String transactionID;
	
	public GSTRequestIABValidation(Context _context, int requestNo) {
		super(_context, requestNo);
	} 
	
	public void setData(String _receiptData) {
		this.receiptData = _receiptData;
	}
	
	@Override
	public void excute() {
		checkValid();   
	}

	// 유효성 체크 
	private void checkValid() {
		onStartAction();// 작업시작 리스너 호출
		GSManager gsManager = GSManager.getInstance();
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if (validResponse.returnCode != 0) {
			onFinishAction(validResponse);
			return;
		} else {
			try {
				// A non-array string, an empty array or a missing transactionID throws
				// JSONException here, which is reported as 7002 before any server call.
				JSONArray purchaseDetailsTxArray = new JSONArray(this.receiptData);
				JSONObject transactionObj = purchaseDetailsTxArray.getJSONObject(0);
				this.transactionID = transactionObj.getString("transactionID");
			} catch (JSONException je) {
				onFinishAction(new GSResponse(7002, "receipt is not valid", null));
				return;
			}
			// Always row 0; this task never requests a second page.
			searchReceiptList(0);
		}
	}
	   
	private void searchReceiptList(int paramRowNum) {
		// 서버 요청
		String packageKey = context.getPackageName();
		String version = "0";
		String isBuyConfirm = "Y";
		String isManagedOnly = "N";
		String developerPayload = "";
		// Copies the field, so the query is narrowed to the transaction taken from the receipt
		// data.
		String transactionID = this.transactionID;
		int lastRowNum = paramRowNum;
		String pageSize = "100";
		GSResponse response = ServerRequest.reqGetMyReceiptList(context, packageKey, version, isBuyConfirm, isManagedOnly, developerPayload, transactionID, Integer.toString(lastRowNum), pageSize);
		if (response.returnCode != 0) {
			onFinishAction(response);
			return;
		} else {
			// json파싱 이후 처리
			boolean hasReceipt = false;
			String value = (String) response.value;
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}

				JSONArray result = jsonValue.getJSONArray("result");
				JSONObject result1stObj = result.getJSONObject(0); // result1stObj는 하나임을 보장 
				
				JSONObject functionArr = result1stObj.getJSONObject("Sdk.getMyReceiptList");
				int totalCount = functionArr.getInt("totalCount");
				
				// Only the first row is used, even when totalCount is larger than 1.
				if (totalCount > 0) { 
					JSONArray rowArr = functionArr.getJSONArray("row");
					
					// 배열 한개 객체 생성
					JSONObject firstObj = rowArr.getJSONObject(0);
					receipt = new GSIABReceipt();
					receipt.regDate = GSUtils.textToDate(firstObj.getString("regDate"));
					receipt.iapIndex = firstObj.getString("iapIndex");
					receipt.productId = firstObj.getString("productKey");
					receipt.productType = firstObj.getString("productTypeCode");
					// Read directly with getString, so a missing key throws and ends the task with
					// code 2.
					receipt.productTypeText = firstObj.getString("productTypeText");
					receipt.subject = firstObj.getString("subject");
					receipt.transactionId = firstObj.getString("transactionID");
					receipt.transactionStatus = firstObj.getString("transactionStatusCode");
					receipt.transactionStatusText = firstObj.getString("transactionStatusText");
					receipt.subscriptionPeriodType = firstObj.getString("billingPeriodType");
					receipt.subscriptionPeriodTypeText = firstObj.getString("billingPeriodTypeText");
					receipt.subscriptionStartDate = GSUtils.textToDate(firstObj.getString("billingStartDateString"));
					receipt.subscriptionEndDate = GSUtils.textToDate(firstObj.getString("billingEndDateString"));
					receipt.developerPayload = firstObj.getString("developerPayload");
					
					hasReceipt = true;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
				return;
			} catch (Exception e1) {
				e1.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
				return;
			}
			
			// TRSC0030 is the only status reported as valid. Any other status, empty or not, and
			// an empty result both give 5003 with a null payload.
			if (hasReceipt && receipt.transactionStatus.equals("TRSC0030")) { 
				// 성공 
				onFinishAction(new GSResponse(5002, "is valid purchase", receipt));	
			} else if (hasReceipt && !receipt.transactionStatus.equals("")) {
				// 결제 실패
				onFinishAction(new GSResponse(5003, "is not pruchased", null));
			} else  {
				// 결제가 등록되지 않음 
				onFinishAction(new GSResponse(5003, "is not pruchased", null));	
			}  
			

		}
	} 
	
}
