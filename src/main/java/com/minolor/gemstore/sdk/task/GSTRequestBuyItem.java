/*
 * Runs a purchase as two server round trips. excute checks the SDK state and reads the app's
 * package name and version code, startBuyItem sends the buy request, and startBuyItemConfirm then
 * confirms the transaction that the first reply named. Both replies carry a signed "row" JSON
 * string, which is verified against the license key from GSManager before its status is trusted.
 * The iapIndex and transactionID parsed from the first reply are the only data carried into the
 * second request. Outcomes are reported through onFinishAction, and success is code 10 with a
 * GSBuyItemResult.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSBuyItemResult;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 상품을 구매한다.
 * 
 * 1. validation 체크 2. packageInfo 요청 내역 파라미터 생성 3. buyItem 요청 및 결과 데이터
 * 변환 4. 파라미터 리턴 검사 5. 서명 검사 6. 상태 검사 7. buyItemConfirm 요청 및 결과 데이터 변환
 * 8. 서명 검사 9. 상태 검사 10. 최종 구매 결과 리턴
 * 
 *
 */
public class GSTRequestBuyItem extends GSTask {
 
	String productKey;
	String price;
	String developerPayLoad;

	int version;
	String packageName;
	/**
	 * Filled from the first row of the buy reply and passed to startBuyItemConfirm; it stays empty
	 * until then.
	 */
	protected String iapIndex_reqButItemConfirm = "";
	protected String transactionID_reqButItemConfirm = "";

	public GSTRequestBuyItem(Context context, int requestNo, String productKey, String price, String developerPayLoad) {
		super(context, requestNo);
		this.productKey = productKey;
		this.price = price;
		this.developerPayLoad = developerPayLoad;
	}

	/**
	 * Leaves productKey, price and developerPayLoad null, so they have to be assigned before
	 * excute sends the buy request.
	 */
	public GSTRequestBuyItem(Context context, int requestNo) {
		super(context, requestNo);
	}

	@Override
	public void excute() {
		onStartAction();
		
		// 1. validation 체크
		GSManager gsManager = GSManager.getInstance();
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if (validResponse.returnCode != 0) {
			onFinishAction(validResponse);
		} else {
			// 2. packageInfo 요청 내역 파라미터 생성 
			// packageInfo 조회
			packageName = context.getPackageName();
			PackageInfo pakgeInfo;
			try {
				// Only versionCode is used from this; it is sent with the package name in the buy
				// request.
				pakgeInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(-1, "NameNotFoundException", null));
				return;
			} catch (Exception e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(-1, "NameNotFoundException", null));
				return;
			}
			version = pakgeInfo.versionCode;

			// 3. 서버 구매 요청
			startBuyItem();
		}
	}

	void startBuyItem() {
		GSResponse response = ServerRequest.reqBuyItem(
				context,
				productKey,
				packageName,
				version,
				price,
				developerPayLoad
				);
		if (response.returnCode != 0) {
			onFinishAction(response);
			return;
		}
		
		// 4. 결과 데이터 변환
		String value = (String) response.value;
		// Any failure while reading the outer reply ends in the catches at the end and reports
		// code 2, including a non-numeric "return" rejected by Integer.parseInt.
		try {
			JSONObject jsonValue = new JSONObject(value);
			String _return = jsonValue.getString("return");
			String _message = jsonValue.getString("message");
			// 4-1. 파라미터 리턴 검사
			if (!_return.equalsIgnoreCase("1")) {
				onFinishAction(new GSResponse(Integer.parseInt(_return),_message, null));
			} else {

				String resSignature, resSignData, resTransactionStatus;

				// result 데이터
				try {
					JSONArray objArrayResult = jsonValue.getJSONArray("result");
					JSONObject result1stObj = objArrayResult.getJSONObject(0);

					JSONObject functionArr = result1stObj.getJSONObject("Sdk.buyItem");
					resSignature = functionArr.getString("signature");
					resSignData = functionArr.getString("row");
					
					// The row is a JSON string inside the object, so it is parsed on its own; the
					// raw string, not the parsed form, is what the signature check below covers.
					JSONArray rowArr = new JSONArray(resSignData);
					// row
					JSONObject row1stObj = rowArr.getJSONObject(0);
					// The values are discarded, but getString throws if either key is absent,
					// which turns the reply into a 38263 failure.
					row1stObj.getString("developerPayLoad");
					row1stObj.getString("packageKey");
					
					iapIndex_reqButItemConfirm = row1stObj.getString("iapIndex");
					transactionID_reqButItemConfirm = row1stObj.getString("transactionID");
					
					resTransactionStatus = row1stObj.getString("transactionStatus");

				} catch (JSONException e) {
					// Malformed result data, a failed signature check and an unexpected status all
					// end with the same code 38263 and no message.
					onFinishAction(new GSResponse(38263, null, null));
					return;
				}
				
				// 5. 서명검사
				if (!GSUtils.verifySignature(resSignData, resSignature, GSManager.getInstance().getLicenseKey())) {
					onFinishAction(new GSResponse(38263, null, null));
					return;
				}

				// 6. 상태검사
				if(!resTransactionStatus.equals("TRSC0020")) {
					onFinishAction(new GSResponse(38263, null, null));
				} else {
					// 7. buy item confirm
					startBuyItemConfirm(transactionID_reqButItemConfirm, iapIndex_reqButItemConfirm);
				}

			}
		} catch (JSONException e) {
			onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
		} catch (Exception e) {
			onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
		}
	}

	/**
	 * Its reply has no "return" field to check; success depends only on the signature and on
	 * transactionStatusCode being "TRSC0030".
	 */
	void startBuyItemConfirm(String transactionID_reqButItemConfirm, String iapIndex_reqButItemConfirm) {
		
		GSResponse response = ServerRequest.reqBuyItemConfirm(
				context,
				transactionID_reqButItemConfirm,
				iapIndex_reqButItemConfirm
					);
			if (response.returnCode != 0) {
				onFinishAction(response);
				return;
			}
			
			String value = (String) response.value;
			
			String resDeveloperPayload, resSignature, resSignData, resTransactionStatusCode;
			
			// result 데이터 파싱
			try {
				JSONObject jsonValue = new JSONObject(value);
				JSONArray objArrayResult = jsonValue.getJSONArray("result");
				JSONObject result1stObj = objArrayResult.getJSONObject(0);

				JSONObject functionArr = result1stObj.getJSONObject("Sdk.buyItemConfirm");
				resSignature = functionArr.getString("signature");
				resSignData = functionArr.getString("row");
				JSONArray rowArr = new JSONArray(resSignData);

				// ROW
				JSONObject row1stObj = rowArr.getJSONObject(0);
				resTransactionStatusCode = row1stObj.getString("transactionStatusCode");
				resDeveloperPayload = row1stObj.getString("developerPayload");

			} catch (JSONException e) {
				onFinishAction(new GSResponse(38263, null, null));
				return;
			}
			// -----------------------------------------------------------------------------------

			// Data 서명 비교
			if (!GSUtils.verifySignature(resSignData, resSignature, GSManager.getInstance().getLicenseKey())) {
				onFinishAction(new GSResponse(38263, null, null));
				return;
			}

			// 상태 확인
			if (resTransactionStatusCode.equals("TRSC0030")) {
				// The caller gets the signed row and its signature unchanged, so it can verify
				// them again itself.
				GSBuyItemResult resultItem = new GSBuyItemResult();
				resultItem.developerPayload = resDeveloperPayload;
				resultItem.data = resSignData;
				resultItem.signature = resSignature;

				onFinishAction(new GSResponse(10, "task completed", resultItem));
			} else {
				onFinishAction(new GSResponse(38263, null, null));
			}

			// ---------------------------------------------------------------------------------------

		
	}
}
