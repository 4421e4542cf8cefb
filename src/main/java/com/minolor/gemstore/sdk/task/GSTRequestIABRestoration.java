/*
 * Gathers the receipts used to restore purchases: confirmed receipts limited to managed products,
 * fetched page by page and delivered as one list. excute goes through checkValid, which raises the
 * start callback, checks IAB validity and resets receiptArr before asking for row 0.
 * searchReceiptList requests 100 rows at a time, converts each row into a GSIABReceipt and
 * recurses from the highest rowNum until the last row has arrived. Unlike the full receipt list,
 * isManagedOnly is Y and developerPayload is not copied into the receipts.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSIABReceipt;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestIABRestoration extends GSTask {

	/**
	 * Accumulates rows across recursive page calls; it is only valid once checkValid has created
	 * it.
	 */
	private ArrayList<GSIABReceipt> receiptArr;

	public GSTRequestIABRestoration(Context _context, int requestNo) {
		super(_context, requestNo);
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
			receiptArr = new ArrayList<GSIABReceipt>();
			searchReceiptList(0);
		} 
	}
	   
	private void searchReceiptList(int paramRowNum) {
		// 서버 요청
		String packageKey = context.getPackageName();
		String version = "0";
		String isBuyConfirm = "Y";
		// Y here narrows the query to managed products; the other filters match the full receipt
		// list.
		String isManagedOnly = "Y";
		String developerPayload = "";
		String transactionID = "";
		int lastRowNum = paramRowNum;
		String pageSize = "100";
		GSResponse response = ServerRequest.reqGetMyReceiptList(context, packageKey, version, isBuyConfirm, isManagedOnly, developerPayload, transactionID, Integer.toString(lastRowNum), pageSize);
		// Transport failures end the task with the response as received.
		if (response.returnCode != 0) {
			onFinishAction(response);
			return;
		} else {
			// json파싱 이후 처리
			int maxRowNum = 0;
			String value = (String) response.value;
			int totalCount;
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				// A return value other than 1 in the body is reported with the server's own code
				// and message.
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}

				JSONArray result = jsonValue.getJSONArray("result");
				JSONObject result1stObj = result.getJSONObject(0); // result1stObj는 하나임을 보장
				
				JSONObject functionArr = result1stObj.getJSONObject("Sdk.getMyReceiptList");
				totalCount = functionArr.getInt("totalCount");
				
				// When totalCount is positive, every row in this page is converted, whatever the
				// page size.
				if (totalCount > 0) { 
					JSONArray rowArr = functionArr.getJSONArray("row");
					for (int i = 0; i < rowArr.length(); i ++) {
						
						// 배열 한개 객체 생성
						JSONObject eachObj = rowArr.getJSONObject(i);
						GSIABReceipt element = new GSIABReceipt();
						
						element.regDate = GSUtils.textToDate(eachObj.getString("regDate"));
						element.iapIndex = eachObj.getString("iapIndex");
						element.productId = eachObj.getString("productKey");
						element.productType = eachObj.getString("productTypeCode");
						// replaceString is used for this one field, while the others are read
						// directly with getString.
						element.productTypeText = GSUtils.replaceString(eachObj, "productTypeText");
						element.subject = eachObj.getString("subject");
						element.transactionId = eachObj.getString("transactionID");
						element.transactionStatus = eachObj.getString("transactionStatusCode");
						element.transactionStatusText = eachObj.getString("transactionStatusText");
						element.subscriptionPeriodType = eachObj.getString("billingPeriodType");
						element.subscriptionPeriodTypeText = eachObj.getString("billingPeriodTypeText");
						element.subscriptionStartDate = GSUtils.textToDate(eachObj.getString("billingStartDateString"));
						element.subscriptionEndDate = GSUtils.textToDate(eachObj.getString("billingEndDateString"));
						receiptArr.add(element);
						
						// 최대 rowNum 구하기
						if (maxRowNum < Integer.parseInt(eachObj.getString("rowNum"))) {
							maxRowNum = Integer.parseInt(eachObj.getString("rowNum"));
						}
					}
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
			
			// Example: with totalCount 120, a first page whose highest rowNum is 99 gives 119 >
			// 99, so the next page starts at 99. Once a row numbered 119 arrives, 119 > 119 fails
			// and the list is returned with code 10.
			if (totalCount - 1 > maxRowNum) { // show more 필요
				searchReceiptList(maxRowNum);
			} else {
				// 끝난건 맞고 
				onFinishAction(new GSResponse(10, "task completed", receiptArr));	
				return; 
			}  
			

		}
	} 
	
}
