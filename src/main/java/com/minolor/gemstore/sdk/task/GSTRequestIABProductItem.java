package com.minolor.gemstore.sdk.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSJsonUtil;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSIABProductItem;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PID를 활용해서 상품 정보를 요청한다.
 * 
 * 1. validation 체크
 * 2. packageInfo 요청 내역 파라미터 생성
 * 3. getInAppItemInfoAndUserProfile 요청 및 결과 데이터 변환
 *   - 3-1 : 결과 데이터중 InAppItemInfo 데이터 변환
 *   - 3-2 : 결과 데이터중 UserProfile         데이터 변환
 * 4. 파싱 시 데이터 못 찾았을 경우 에러 리스폰스 리턴
 * 5. 모든파라미터 리턴 검사 및 데이터 정상 파싱 시 IAB ItemInfo 최종 리스폰스 리턴
 * 
 *
 */
public class GSTRequestIABProductItem extends GSTask {

	/**
	 * With the two-argument constructor this stays null until setProductKey is called, and excute
	 * sends it as it is.
	 */
	private String productKey;

	public GSTRequestIABProductItem(Context context, int requestNo, String productKey) {
		super(context, requestNo);
		this.productKey = productKey;
	}
	
	public GSTRequestIABProductItem(Context context, int requestNo) {
		super(context, requestNo);
	}
	
	public void setProductKey(String productKey) {
		this.productKey = productKey;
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
			// The app's versionCode is sent with the package name to identify the caller's build.
			int version = pakgeInfo.versionCode;

			// 3. 서버 상품 정보요청
			GSResponse response = ServerRequest.reqGetInAppItemInfoAndUserProfile(context, packageName, productKey, version);
			if (response.returnCode != 0) {
				onFinishAction(response);
				return;
			}
			
			// 4. 결과 데이터 변환
			String value = (String) response.value;
			GSIABProductItem productItem = new GSIABProductItem();
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				// 4-1. 파라미터 리턴 검사
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
				} else {
					// 4-2 : 결과 데이터중 InAppItemInfo 데이터 파싱
					JSONArray objArrayResult = jsonValue.getJSONArray("result");
					// When no Sdk.getInAppItemInfo row comes back, the item fields keep their
					// defaults and the task still reports success.
					JSONObject objInAppItem = GSJsonUtil.getApiRowData("Sdk.getInAppItemInfo", objArrayResult);
					if (objInAppItem != null) {
						String isFound = objInAppItem.getString("isFound");
						//isFound = 'N' 일때는 Product 정보를 찾을수 없다는 에러로 처리한다.
						if (!isFound.equalsIgnoreCase("Y")) {
							onFinishAction(new GSResponse(1003, "", null));
							return;
						}
						JSONObject objProduct = GSJsonUtil.get(objInAppItem, "product");
						if (objInAppItem != null) {
							productItem.productId = GSJsonUtil.getString(objProduct, "productKey");
							productItem.productType = GSJsonUtil.getString(objProduct, "productTypeCode");
							productItem.productTypeText = GSJsonUtil.getString(objProduct, "productTypeText");
							productItem.subject = GSJsonUtil.getString(objProduct, "subject");
							productItem.explanation = GSJsonUtil.getString(objProduct, "explanation");
							// basePrice must parse as an int. Otherwise the whole task is reported
							// as code 2.
							productItem.price = Integer.parseInt(GSJsonUtil.getString(objProduct, "basePrice"));
							productItem.regDate = GSUtils.textToDate(GSJsonUtil.getString(objProduct, "regDate"));
							
							productItem.billingPeriodType = GSJsonUtil.getString(objProduct, "billingPeriodTypeCode");
							productItem.billingPeriodTypeText = GSJsonUtil.getString(objProduct, "billingPeriodTypeText");
							
							productItem.apkName = GSJsonUtil.getString(objProduct, "apkName");
							productItem.apkIconImageUrl = GSJsonUtil.getString(objProduct, "apkIconImageUrl");
							productItem.companyName = GSJsonUtil.getString(objProduct, "companyName");
						}
					}
										
					//  4-3 : 결과 데이터중 UserProfile 데이터 파싱
					JSONObject obj = GSJsonUtil.getApiRowData("Sdk.getMemberProfile", objArrayResult);
					JSONObject objMyProfile = obj;
					if (objMyProfile != null) {
						// A non-numeric myCash fails the whole task with code 2, even though the
						// item data was read.
						productItem.myCash = Integer.parseInt(GSJsonUtil.getString(objMyProfile, "myCash"));
					}

					// 5. 모든파라미터 리턴 검사 및 데이터 정상 파싱 시 IAB ItemInfo 최종 리스폰스 리턴
					onFinishAction(new GSResponse(10, "task completed", productItem));
				}
			} catch (JSONException e) {
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
			} catch (Exception e) {
				onFinishAction(new GSResponse(2, "HTTP connection undefined error", null));
			}
		}
	}
}
