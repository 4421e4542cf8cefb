/*
 * Finds receipts whose purchase was not confirmed and force-closes each one on the server. After
 * the validity check, searchReceiptList pages through the receipt list 100 rows at a time and
 * collects every receipt into reqReceiptArr. It calls itself with the largest rowNum seen until
 * the server's totalCount is covered. forceClose then walks reqReceiptArr by index, again by
 * calling itself, and adds each parsed close result to resReceiptArr. The task ends with 10002
 * when nothing was found, with 10001 and resReceiptArr once the last receipt closes, or with the
 * first error met, which stops the remaining closes.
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

/**
 * 상태 불명의 결제내역 리스트를 조회하여 각각의 거래를 force close 합니다.
 * 
 * 1. validation 체크
 * 2. getMyReceiptList 요청 및 결과 데이터 변환
 *   - 2-1. 구매 미확정 결제내역 리스트 생성
 * 3. forceTransactionClose 요청 및 결과 데이터 변환
 * 4. 각각의 불명 결제 내역을 force closing 한 결과 리스트 return
 * 
 *
 */
public class GSTRequestIABIndetermination extends GSTask {
	
	/**
	 * Receipts gathered across all pages; forceClose reads this list by index only after paging
	 * has finished.
	 */
	private ArrayList<GSIABReceipt> reqReceiptArr = new ArrayList<GSIABReceipt>();
	/**
	 * One parsed result per successful force close, in the same order as reqReceiptArr.
	 */
	private ArrayList<GSIABReceipt> resReceiptArr = new ArrayList<GSIABReceipt>();

	
	public GSTRequestIABIndetermination(Context context, int requestNo) {
		super(context, requestNo);
	}

	@Override
	public void excute() {
		onStartAction();
		
		// 1. validation 체크
		checkValid();
	}

	private void checkValid() {
		GSManager gsManager = GSManager.getInstance();
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if (validResponse.returnCode != 0) {
			onFinishAction(validResponse);
		} else {// 2. deviate 상태인 transaction 조회
			searchReceiptList(0);
		}
	}

	/**
	 * getMyReceiptList 요청 및 결과 데이터 변환
	 * 2-1. 구매 미확정 결제내역 리스트 생성 (페이지 단위로 반복 조회)
	 * @param paramRowNum
	 */
	private void searchReceiptList(int paramRowNum) {
		// isBuyConfirm "N" asks only for unconfirmed receipts; version "0" and the empty payload
		// and transaction ID are sent to the server as filter values.
		String packageKey = context.getPackageName();
		String version = "0";
		String isBuyConfirm = "N";
		String isManagedOnly = "N";
		String developerPayload = "";
		String transactionID = "";
		int lastRowNum = paramRowNum;
		String pageSize = "100";

		GSResponse response1 = ServerRequest.reqGetMyReceiptList(context
				, packageKey
				, version
				, isBuyConfirm
				, isManagedOnly
				, developerPayload
				, transactionID
				, Integer.toString(lastRowNum)
				, pageSize);
		
		if (response1.returnCode != 0) {
			onFinishAction(response1);
		} else {
			int maxRowNum = 0;
			String value = (String) response1.value;
			int totalCount;
			try {
				
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");

				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}

				JSONArray objArrayResult = jsonValue.getJSONArray("result");
				JSONObject result1stObj = objArrayResult.getJSONObject(0);
				JSONObject functionArr = result1stObj.getJSONObject("Sdk.getMyReceiptList");

				// totalCount is the size of the whole list, not of this page, which is why it
				// decides below whether another page is needed.
				totalCount = functionArr.getInt("totalCount");
				if (totalCount > 0) {
					JSONArray rowArr = functionArr.getJSONArray("row");
					for (int i = 0; i < rowArr.length(); i++) {
						JSONObject eachObj = rowArr.getJSONObject(i);
						GSIABReceipt element = new GSIABReceipt();
						
						// Each field is read with getString, so one missing key in any row aborts
						// the whole task with code 2, and receipts from earlier pages are dropped
						// with it.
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
						
						reqReceiptArr.add(element);
						
						// The largest rowNum on this page becomes the starting row for the next
						// request.
						if (maxRowNum < Integer.parseInt(eachObj.getString("rowNum"))) {
							maxRowNum = Integer.parseInt(eachObj.getString("rowNum"));
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
				return;
			}
			// Worked case: with totalCount 250, a page whose largest rowNum is 100 and then one
			// reaching 200 each trigger another request (249 > 200), and a page reaching rowNum
			// 250 ends paging.
			if (totalCount - 1 > maxRowNum) {
				searchReceiptList(maxRowNum);
			} else {
				if (reqReceiptArr.size() > 0){
					forceClose(0);
				} else {
					onFinishAction(new GSResponse(10002, "indetermination does not exists", null));
				}
			}
		}
	}
	
	/**
	 * forceTransactionClose 요청 및 결과 데이터 변환
	 * reqReceiptArr에 있는 불명 거래접수 내역을 모두 Close한다
	 * @param receiptArrNo
	 */
	private void forceClose(int receiptArrNo) {
		// receiptArrNo stays within bounds here, because the first call happens only when the list
		// is non-empty and each later call happens only while the index is below the last one.
		GSIABReceipt receipt = reqReceiptArr.get(receiptArrNo);

		GSResponse response = ServerRequest.reqForceTransactionClose(
				context
				, receipt.iapIndex
				, receipt.productId
				);
		
		if (response.returnCode != 0) {
			onFinishAction(response);
		} else {
			String value = (String) response.value;
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				// The result array is read before the return check, so a failure reply without
				// "result" reports code 2 instead of the server's own code.
				JSONArray _result = jsonValue.getJSONArray("result");
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				} 
				
				String resSignature, resSignData;
				// result 데이터 파싱
				JSONArray objArrayResult = _result;
				JSONObject result1stObj = objArrayResult.getJSONObject(0);

				JSONObject functionObj = result1stObj.getJSONObject("Sdk.forceTransactionClose");
				resSignature = functionObj.getString("signature");
				resSignData = functionObj.getString("row");

				// Only the first row of the close reply is used.
				JSONArray rowArr = new JSONArray(resSignData);
				
				
				// Missing fields in the close row report 11002, which is separate from the code 2
				// used for a malformed outer reply.
				try {
					JSONObject firstObj = rowArr.getJSONObject(0);
					GSIABReceipt resReceipt = new GSIABReceipt();
		
					resReceipt.regDate = GSUtils.textToDate(firstObj.getString("regDate"));
					resReceipt.iapIndex = firstObj.getString("iapIndex");
					resReceipt.productId = firstObj.getString("productKey");
					resReceipt.productType = firstObj.getString("productTypeCode");
					resReceipt.productTypeText = firstObj.getString("productTypeText");
					resReceipt.subject = firstObj.getString("subject");
					resReceipt.transactionId = firstObj.getString("transactionID");
					resReceipt.transactionStatus = firstObj.getString("transactionStatusCode");
					resReceipt.transactionStatusText = firstObj.getString("transactionStatusText");
					
					resReceipt.subscriptionStartDate = GSUtils.textToDate(firstObj.getString("billingStartDateString"));
					resReceipt.subscriptionEndDate = GSUtils.textToDate(firstObj.getString("billingEndDateString"));
					resReceiptArr.add(resReceipt);
					
				} catch (JSONException e) {
					onFinishAction(new GSResponse(11002, "An error has occurred in the middle of payment. Try again after a while", null));
					return;
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
				return;
			} catch (Exception e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
				return;
			}

			// After the last receipt closes, the list of close results is returned; an error on
			// any receipt ends the task at that receipt.
			if (receiptArrNo < reqReceiptArr.size() - 1) {
				forceClose(receiptArrNo + 1);
			}else {
				onFinishAction(new GSResponse(10001, "indetermination completed", resReceiptArr));
			}
		}
	}
}
