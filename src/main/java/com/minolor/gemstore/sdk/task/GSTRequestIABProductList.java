/*
 * Requests the list of in-app products registered for this app's package and version code and
 * returns them as GSIABProduct objects. After the SDK validity check, it reads the version code
 * from PackageManager and calls ServerRequest.reqGetInAppItemList. It then checks the reply's
 * "return" field and converts every row of the Sdk.getInAppItemList block. The task ends with code
 * 10 and the list, with the server's own return code and message, or with code 2 if any part of
 * the reply cannot be read.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSIABProduct;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 등록되어 있는 프로덕트의 리스트를 요청한다.
 * 
 * 1. validation 체크
 * 2. packageInfo 요청 내역 파라미터 생성
 * 3. getInAppItemList 요청 및 결과 데이터 변환
 *   - 3-1 : 결과 데이터중 inAppItemList 데이터 변환
 * 4. 모든파라미터 리턴 검사 및 데이터 정상 파싱 시 GSIABProduct 리스트 최종 리스폰스 리턴
 * 
 *
 */
public class GSTRequestIABProductList extends GSTask {

	public GSTRequestIABProductList(Context context, int requestNo) {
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
			String packageName = context.getPackageName();
			
			// packageInfo 조회
			PackageInfo pakgeInfo;
			try {
				// Any failure here, whether or not it is a NameNotFoundException, ends the task
				// with -1 and the same message.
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
			int version = pakgeInfo.versionCode;

			// 3. 서버 상품 정보요청
			GSResponse response = ServerRequest.reqGetInAppItemList(context, packageName, version);
			if (response.returnCode != 0) {
				onFinishAction(response);
				return;
			}
			
			// 4. 결과 데이터 변환
			ArrayList<GSIABProduct> list = new ArrayList<GSIABProduct>();
			
			String value = (String) response.value;
			try {
				JSONObject jsonValue = new JSONObject(value);
				// A non-numeric "return" makes parseInt throw, and the generic catch reports it as
				// code 2.
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				// 4-1. getInAppItemList 조회 성공여부 체크
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
				} else {
					JSONArray _result = jsonValue.getJSONArray("result");
					JSONObject result1stObj = _result.getJSONObject(0);
					JSONObject functionArr = result1stObj.getJSONObject("Sdk.getInAppItemList");
					
					int totalCount = functionArr.getInt("totalCount");
					// A totalCount of 0 skips reading "row" entirely and returns an empty list
					// with code 10, so a reply with no products is not an error.
					if (totalCount != 0) {
						JSONArray rowArr = functionArr.getJSONArray("row");
						// Every entry of the row array is read, whatever totalCount says.
						for (int i = 0; i < rowArr.length(); i++) {
							JSONObject eachObj = rowArr.getJSONObject(i);
							GSIABProduct element = new GSIABProduct();
							
							element.productId = eachObj.getString("productKey");
							element.productType = eachObj.getString("productTypeCode");
							element.productTypeText = eachObj.getString("productTypeText");
							element.subject = eachObj.getString("subject");
							element.explanation = eachObj.getString("explanation");
							// basePrice arrives as a string: "1200" becomes 1200, while a
							// non-numeric value throws and ends the task with code 2 instead of
							// skipping that product.
							element.price = Integer.parseInt(eachObj.getString("basePrice"));
							
							element.regDate = GSUtils.textToDate(eachObj.getString("regDate"));
							element.billingPeriodType = eachObj.getString("billingPeriodTypeCode");
							element.billingPeriodTypeText = eachObj.getString("billingPeriodTypeText");
							
							element.apkName = eachObj.getString("apkName");
							element.apkIconImageUrl = eachObj.getString("apkIconImageUrl");
							element.companyName = eachObj.getString("companyName");
							
							// The list is handed out only after every row has parsed, so a single
							// bad row yields no partial list.
							list.add(element);
						}
					}

					// 5. 모든파라미터 리턴 검사 및 데이터 정상 파싱 시 상품 리스트 최종 리스폰스 리턴
					onFinishAction(new GSResponse(10, "task completed", list));
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
			} catch (Exception e) {
				e.printStackTrace();
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
			}
		}
	}
}
