/*
 * Fetches every purchase-confirmed in-app receipt for the running package, page by page, and hands
 * the whole list to the finish listener. excute runs checkValid, which raises the start callback
 * and checks IAB validity through GSManager. On success it empties receiptArr and requests the
 * first page from row 0. searchReceiptList asks the server for up to 100 rows after the given row
 * number, turns each row into a GSIABReceipt appended to receiptArr, and calls itself with the
 * largest rowNum seen while rows remain. The run ends with onFinishAction, carrying either a
 * failure response or code 10 with the collected list.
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

public class GSTRequestIABReceiptList extends GSTask {

	/**
	 * Shared by all pages of one run; checkValid replaces it with an empty list so a repeated
	 * excute does not keep rows from an earlier run.
	 */
	private ArrayList<GSIABReceipt> receiptArr;

	public GSTRequestIABReceiptList(Context _context, int requestNo) {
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
		// Only lastRowNum changes between pages; the other filter values are fixed: isBuyConfirm
		// Y, isManagedOnly N, and an empty payload and transaction ID.
		String version = "0";
		String isBuyConfirm = "Y";
		String isManagedOnly = "N";
		String developerPayload = "";
		String transactionID = "";
		int lastRowNum = paramRowNum;
		String pageSize = "100";
		GSResponse response = ServerRequest.reqGetMyReceiptList(context, packageKey, version, isBuyConfirm, isManagedOnly, developerPayload, transactionID, Integer.toString(lastRowNum), pageSize);
		// A non-zero transport code is passed on unchanged and ends the task without parsing.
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
				// The body's own return field must be 1; any other value ends the task with the
				// server's code and message.
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}

				JSONArray result = jsonValue.getJSONArray("result");
				JSONObject result1stObj = result.getJSONObject(0); // result1stObj는 하나임을 보장
				
				JSONObject functionArr = result1stObj.getJSONObject("Sdk.getMyReceiptList");
				totalCount = functionArr.getInt("totalCount");
				
				// With totalCount 0 the row array is never read and maxRowNum stays 0.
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
						element.productTypeText = GSUtils.replaceString(eachObj, "productTypeText");
						element.subject = eachObj.getString("subject");
						element.transactionId = eachObj.getString("transactionID");
						element.transactionStatus = eachObj.getString("transactionStatusCode");
						element.transactionStatusText = eachObj.getString("transactionStatusText");
						element.subscriptionPeriodType = eachObj.getString("billingPeriodType");
						element.subscriptionPeriodTypeText = eachObj.getString("billingPeriodTypeText");
						element.subscriptionStartDate = GSUtils.textToDate(eachObj.getString("billingStartDateString"));
						element.subscriptionEndDate = GSUtils.textToDate(eachObj.getString("billingEndDateString"));
						element.developerPayload = eachObj.getString("developerPayload");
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
			
			// Paging stops once the highest rowNum reaches totalCount - 1. For example, with
			// totalCount 250 and a page ending at rowNum 99, 249 > 99, so the next request passes
			// 99. A page ending at 249 gives 249 > 249, which is false, and the task finishes.
			// With totalCount 0, -1 > 0 is false and an empty list is returned.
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
