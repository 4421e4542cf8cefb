/*
 * Runs one in-app purchase as a chain of server calls, hands the payment itself to a separate coin
 * payment screen, and reports the outcome to the calling activity through setResult. onCreate
 * reads the request from Intent extras, and init starts reqGetInAppItemInfo. Its callback fills
 * product and calls reqBuyItem. That callback checks the signed reply against licenseKey, stores
 * the row in resBuyItemInfo and calls GemCoinManager.startBuyItem. When a result with request code
 * 16 comes back, onActivityResult calls reqBuyItemConfirm, whose callback verifies a second signed
 * reply and finishes with IAB_RESULT_CODE_COMPLETED only for status TRSC0030; each step relies on
 * fields filled by the one before it.
 */
package com.minolor.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.minolor.gemcoincore.GCManager;
import com.minolor.gemcoincore.data.GCPayItemParcelable;
import com.minolor.gemcoinsdk.GemCoinManager;
import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSIABProduct;
import com.minolor.gemstore.sdk.networkui.HttpRequestUi;
import com.minolor.gemstore.sdk.networkui.ServerRequestUi;
import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.gemstorepromotion.sdkcore.common.GSPJSON;
import com.minolor.sdk.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingBaseActivity extends Activity {
	protected String productKey = "";	    /* the product's key */
	protected String version    = "";
	protected String licenseKey = "";		/* the key used to verify the server's signatures */
	/**
	 * Sent to the server by reqBuyItem; GSResBuyItem.setData may replace it with the server's
	 * value, because the name developerPayload inside that inner class resolves to this field.
	 */
	protected String developerPayload = "";
	protected String serverUrl = "";
	protected boolean isTest = false;
	protected String accessToken = ""; 
	protected String packageKey = "";
	protected String appVersion = "";
	/**
	 * Read from the extras with portrait as the default, applied to this screen in onCreate and
	 * passed on to startBuyItem so the payment screen gets the same orientation.
	 */
	int requestedOrientation;
	
	/**
	 * Created empty in onCreate and filled by resGetInAppItemInfo, then read by reqBuyItem for the
	 * price and by resBuyItem for the subject and price.
	 */
	protected GSIABProduct product;
	protected int myCash;

	/**
	 * Result codes sent back to the caller; resGetInAppItemInfo is the one path that can instead
	 * return the server's own numeric return code.
	 */
	public static final int IAB_RESULT_CODE_COMPLETED = 0x00009576;
	public static final int IAB_RESULT_CODE_FAILED = 0x00009577;
	public static final int IAB_RESULT_CODE_CANCELED = 0x00009578;
	public static final int IAB_RESULT_CODE_PURCHASED_ALREADY = 0x00009579;
	
	/**
	 * Set by setGemCoinAccount from the buy reply; when the reply has no account entry it keeps
	 * its earlier value, null at first, and that value goes into GCPayItemParcelable.
	 */
	String gemCoinAccount;

	/**
	 * Holds the first row of the signed Sdk.buyItem reply: resBuyItem reads serviceCode and
	 * shopKey from it, and onActivityResult and the confirm retry read the transaction ID and
	 * iapIndex.
	 */
	public class GSResBuyItem {
		String developerPayLoad;
		
		
		public void setData(JSONObject obj) {
			// The inner field is spelled developerPayLoad, so this name resolves to the activity's
			// developerPayload and replaces the value that came from the Intent.
			developerPayload = GSPJSON.getString(obj, "developerPayload");
			// packageKey here resolves to this class's own field declared below, so the activity's
			// packageKey used in later requests stays unchanged.
			packageKey = GSPJSON.getString(obj, "packageKey");
			transactionStatus = GSPJSON.getString(obj,"transactionStatus");
			transactionID = GSPJSON.getString(obj,"transactionID");
			iapIndex = GSPJSON.getString(obj,"iapIndex");
			serviceCode = GSPJSON.getString(obj,"serviceCode");
			shopKey = GSPJSON.getString(obj,"shopKey");
		}
		
		String packageKey;
		String transactionStatus;
		String transactionID;
		String iapIndex;
		String serviceCode;
		String shopKey;

		
		public String getDeveloperPayLoad() {
			return this.developerPayLoad;
		}
		
		public String getPackageKey() {
			return this.packageKey;
		}
		
		public String getTransactionStatus() {
			return this.transactionStatus;
		}
		public String getTransactionID() {
			return this.transactionID;
		}
		public String getIapIndex() {
			return this.iapIndex;
		}
		public String getServiceCode() {
			return this.serviceCode;
		}
		public String getShopKey() {
			return this.shopKey;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getStringExtra returns null for a missing extra, so any absent key replaces the
		// empty-string default with null.
		Intent intent = getIntent();
		productKey	 = intent.getStringExtra("productKey");
		version 	 = intent.getStringExtra("version");
		licenseKey 	 = intent.getStringExtra("licenseKey");
		developerPayload = intent.getStringExtra("developerPayload");
		serverUrl    = intent.getStringExtra("serverUrl");
		isTest       = intent.getBooleanExtra("isTest", false);
		accessToken  = intent.getStringExtra("accessToken");
		appVersion   = intent.getStringExtra("appVersion");
		packageKey   = intent.getStringExtra("packageKey");
		requestedOrientation = intent.getIntExtra("requestedOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		GSLog.i("---", "productKey:" + productKey);
		GSLog.i("---", "version:" + version);
		GSLog.i("---", "licenseKey:" + licenseKey);
		GSLog.i("---", "developerPayload:" + developerPayload);
		GSLog.i("---", "serverUrl:" + serverUrl);
		GSLog.i("---", "isTest:" + isTest);
		// Only whether a token exists is logged; the token itself is masked.
		GSLog.i("---", "accessToken:" + (accessToken != null ? "****" : null));
		GSLog.i("---", "appVersion:" + appVersion);
		GSLog.i("---", "packageKey:" + packageKey);
		
		product = new GSIABProduct();
		setRequestedOrientation(requestedOrientation);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Starts the request chain; everything after this line runs from server callbacks.
		init();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	
		// GEMCOIN
		if (requestCode == 16) {
			
			// gemcoin account
			String gemCoinEmail = GCManager.getInstance().getLoginEmail(this);
			// Only request code 16 reaches this block; any other request code leaves the activity
			// open with no result set. A null or empty login email skips the account update.
			if (gemCoinEmail != null && !gemCoinEmail.equalsIgnoreCase("")) {
				ServerRequestUi.setGemCoinAccount(InAppBillingBaseActivity.this, resGemCoinAccount, serverUrl, accessToken,
						packageKey, appVersion, GCManager.getInstance().getLoginEmail(this));
			}
			
			// Result 16 continues to the server confirmation using the transaction ID and iapIndex
			// that resBuyItem stored. Results 32, 48 and any other value all finish with
			// IAB_RESULT_CODE_CANCELED, so the three branches below behave the same.
			if(resultCode == 16) {
				reqBuyItemConfirm(resBuyItemInfo.getTransactionID(), resBuyItemInfo.getIapIndex());
			} else if(resultCode == 32) {
				Intent intent = new Intent();
				setResult(IAB_RESULT_CODE_CANCELED, intent);
				finish();

			} else if(resultCode == 48) {
				Intent intent = new Intent();
				setResult(IAB_RESULT_CODE_CANCELED, intent);
				finish();
				
			} else {
				Intent intent = new Intent();
				setResult(IAB_RESULT_CODE_CANCELED, intent);
				finish();
			}
		}
	}
	/**
	 * Listener for the account update sent from onActivityResult; it ignores every reply, so a
	 * failed update does not hold up the confirmation.
	 */
	protected HttpRequestUi.OnRequestSDKdata resGemCoinAccount = new HttpRequestUi.OnRequestSDKdata() {
		
		@Override
		public void OnRequestSDKdata(String apiName, JSONObject data, int nReauestState,
				String ErrMsg) throws JSONException {
		}
	};
	
	
	/**
	 * onCreate calls this once; calling it again would rerun the whole chain from the item lookup
	 * through the buy request.
	 */
	public void init() {
		reqGetInAppItemInfo(); // 상품 정보 서버를 가져옴
	}

	/**
	 * Asks the server for the item named by productKey; the reply arrives in resGetInAppItemInfo.
	 */
	protected void reqGetInAppItemInfo() {
		String account = GSManager.getInstance().getAccountInfo(this).account;
		ServerRequestUi.getInAppItemInfo(InAppBillingBaseActivity.this,
				resGetInAppItemInfo, serverUrl, accessToken, packageKey, productKey, appVersion);
	}
	
	protected HttpRequestUi.OnRequestSDKdata resGetInAppItemInfo = new HttpRequestUi.OnRequestSDKdata() {
		@Override
		public void OnRequestSDKdata(String apiName, JSONObject data, int nReauestState,
				String ErrMsg) throws JSONException {
			// Any nonzero request state is treated as a transport failure: a dialog that can't be
			// dismissed by back finishes with IAB_RESULT_CODE_CANCELED.
			if (nReauestState != 0) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
						InAppBillingBaseActivity.this);
				alertBuilder.setTitle(getString(R.string.app_name));
				alertBuilder.setMessage(R.string.gs_sdk_server_error);
				alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Intent intent = new Intent();
								setResult(IAB_RESULT_CODE_CANCELED, intent);
								finish();
							}
						});
				alertBuilder.setCancelable(false);
				alertBuilder.show();
			}
			else {
				// The return value is parsed before it is compared, so a non-numeric return throws
				// NumberFormatException here. For a return of -5 the dialog below finishes with
				// result code -5 itself rather than one of the IAB codes.
				final Integer returnCode = new Integer(GSPJSON.getString(data, "return"));
				if (!GSPJSON.getString(data, "return").equals("1")) {
					GSSDKUIUtil.showOneButtonDialog(InAppBillingBaseActivity.this, GSPJSON.getString(data, "message"),
							new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent();
									setResult(returnCode, intent);
									finish();
								}
							});
				
				}
				else {
					try {
						// Looks up the Sdk.getInAppItemInfo entry anywhere in the result array,
						// then uses only the first row under it.
						JSONObject obj = jsonobjByFunciton(data, "Sdk.getInAppItemInfo");
						JSONObject rowObj = obj.getJSONArray("row").getJSONObject(0);

						// isFound is compared ignoring case, so y and Y both count; any other
						// value shows the not-found dialog and cancels.
						if (rowObj.getString("isFound").equalsIgnoreCase("Y")) {
							JSONObject objProduct = (JSONObject)rowObj.get("product");
							product.productId = objProduct.getString("productKey");
							product.productType = objProduct.getString("productTypeCode");
							product.productTypeText = objProduct.getString("productTypeText");
							product.subject = objProduct.getString("subject");
							product.explanation = objProduct.getString("explanation");
							// basePrice arrives as a string and is parsed to an int; reqBuyItem
							// turns it back into a string, so a price of 1200 travels as "1200".
							product.price = Integer.parseInt(objProduct.getString("basePrice"));
							product.billingPeriodType = objProduct.getString("billingPeriodTypeCode");
							product.billingPeriodTypeText = objProduct.getString("billingPeriodTypeText");
							// The buy request starts only after product is filled, since
							// reqBuyItem reads product.price.
							reqBuyItem();
						}
						else {
							AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
									InAppBillingBaseActivity.this);
							alertBuilder.setTitle(getString(R.string.app_name));
							alertBuilder.setMessage(R.string.gs_sdk_in_app_not_found_item_err);
							alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											Intent intent = new Intent();
											setResult(IAB_RESULT_CODE_CANCELED, intent);
											finish();
										}
									});
							alertBuilder.setCancelable(false);
							alertBuilder.show();
						}
					} catch (JSONException e) {

					}
				}
			}
		}
	};
	
	/**
	 * Sends the purchase request with the price from product and developerPayload; the reply goes
	 * to resBuyItem.
	 */
	protected void reqBuyItem() {
		String account = GSManager.getInstance().getAccountInfo(this).account;
		String price = Integer.toString(product.price);
		
		ServerRequestUi.buyItem(InAppBillingBaseActivity.this, resBuyItem, serverUrl, packageKey, productKey, version, price, developerPayload, accessToken, appVersion);
	}

	protected HttpRequestUi.OnRequestSDKdata resBuyItem = new HttpRequestUi.OnRequestSDKdata() {
		@Override
		public void OnRequestSDKdata(String apiName, JSONObject data, int nReauestState,
				String ErrMsg) throws JSONException {
			JSONObject jsonValue = data;
			// A transport failure here finishes at once with IAB_RESULT_CODE_FAILED and shows no
			// dialog.
			if (nReauestState != 0) {
				// Server Error
				Intent intent = new Intent();
				GSLog.e("sdk", "299");
				setResult(IAB_RESULT_CODE_FAILED, intent);
				finish();
			} else {
				// Return codes are checked in a fixed order. -107, and any other code except 1,
				// only show the message and leave the activity open. -113 finishes with
				// IAB_RESULT_CODE_PURCHASED_ALREADY once its dialog is closed, so it must be
				// tested before the general branch.
				if (GSPJSON.getString(data, "return").equals("-107")) {
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
							InAppBillingBaseActivity.this);
					alertBuilder.setTitle(getString(R.string.app_name));
					alertBuilder.setMessage(GSPJSON.getString(data, "message"));
					alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					alertBuilder.show();
				}
				else if (GSPJSON.getString(data, "return").equals("-113")) {
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
							InAppBillingBaseActivity.this);
					alertBuilder.setTitle(getString(R.string.app_name));
					alertBuilder.setMessage(GSPJSON.getString(data, "message"));
					alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Intent intent = new Intent();
									GSLog.e("sdk", "331");

									setResult(IAB_RESULT_CODE_PURCHASED_ALREADY, intent);
									finish();
								}
							});
					alertBuilder.show();
				}
				else if (!GSPJSON.getString(data, "return").equals("1")) {
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
							InAppBillingBaseActivity.this);
					alertBuilder.setTitle(getString(R.string.app_name));
					alertBuilder.setMessage(GSPJSON.getString(data, "message"));
					alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					alertBuilder.show();
				} 
				else {	
					String resSignature; 
					String resSignData;
					try {
						// Reads result[0].Sdk.buyItem, which has a signature and a row field
						// holding a JSON array as text; this uses only the first result entry,
						// unlike jsonobjByFunciton, which searches all entries.
						JSONArray _result = jsonValue.getJSONArray("result");

						JSONObject result1stObj = _result.getJSONObject(0);

						JSONObject functionArr = result1stObj
								.getJSONObject("Sdk.buyItem");

						
						resSignature = functionArr.getString("signature");
						// row is kept as raw text because the signature is checked against exactly
						// that string, not against the parsed JSON.
						resSignData = functionArr.getString("row");
						JSONArray rowArr = new JSONArray(resSignData);

						JSONObject row1stObj = rowArr.getJSONObject(0);
						// setData fills resBuyItemInfo before the signature check, so its fields
						// change even when verification then fails.
						resBuyItemInfo.setData(row1stObj);
					}
					catch (JSONException e) {
						return;
					}
					
					boolean isValidData = false;
					// The signed text is verified with licenseKey from the Intent; a false result
					// finishes with IAB_RESULT_CODE_FAILED.
					isValidData = GSUtils.verifySignature(resSignData,
							resSignature, licenseKey);
					GSLog.i("---", "isValidData: " + isValidData);
					if (isValidData) {
						/*gemCoinAccount 세팅*/
						try{
							// The account lookup may fail without stopping the purchase;
							// gemCoinAccount then keeps whatever value it had.
							setGemCoinAccount(jsonValue);
						} catch(Exception e) {}
						
						// 보안이 성공했으므로 게임 결제 시작
						GemCoinManager.init(InAppBillingBaseActivity.this, resBuyItemInfo.getServiceCode(), resBuyItemInfo.getShopKey());

						// The item passed to the payment screen joins the key, subject and price
						// from the item info step with the server's transaction ID, which the
						// later confirm sends back.
						GCPayItemParcelable itemInfo = new GCPayItemParcelable(productKey, product.subject,
								product.price, resBuyItemInfo.getTransactionID(), gemCoinAccount);

						GemCoinManager.startBuyItem(InAppBillingBaseActivity.this, itemInfo, requestedOrientation);
					}
					else {
						// 보안이 실패했으므로 종료시킨다.
						Intent intent = new Intent();
						GSLog.e("sdk", "385");

						setResult(IAB_RESULT_CODE_FAILED, intent);
						finish();
					}

				}
			}
		}
	};
	
	/**
	 * Walks every entry of the result array and reads
	 * result[i].Sdk.getGemCoinAccount.row[0].gemCoinAccount. Entries without that path throw and
	 * are skipped, and when several match, the last one wins. If none match, gemCoinAccount is
	 * left as it was; a missing result array throws to the caller.
	 */
	public void setGemCoinAccount(JSONObject resultObj) throws JSONException {
		JSONArray resultObjArray = resultObj.getJSONArray("result");
		for(int i = 0; i < resultObjArray.length(); i++) {
			try{
				gemCoinAccount = ((JSONObject)((JSONObject)resultObjArray.get(i)).getJSONObject("Sdk.getGemCoinAccount").getJSONArray("row").get(0)).getString("gemCoinAccount");
			} catch (Exception e) {}
		}
	}
	
	/**
	 * Sends the transaction ID and iapIndex stored by resBuyItem; called from onActivityResult and
	 * again from the retry button.
	 */
	protected void reqBuyItemConfirm(String transactionID, String iapIndex) {
		ServerRequestUi.buyItemConfirm(InAppBillingBaseActivity.this, resBuyItemConfirm, serverUrl, transactionID, iapIndex, accessToken, packageKey, appVersion);
	}
	
	/**
	 * Filled by resBuyItem and read by onActivityResult and the confirm retry; until a buy reply
	 * is parsed, all its fields are null.
	 */
	protected GSResBuyItem resBuyItemInfo = new GSResBuyItem();
	protected HttpRequestUi.OnRequestSDKdata resBuyItemConfirm = new HttpRequestUi.OnRequestSDKdata() {
		@Override
		public void OnRequestSDKdata(String apiName, JSONObject jsonValue, int nReauestState, String ErrMsg)
				throws JSONException {
			// Unlike the other listeners, this one tests states 1 and 3 separately; any other
			// state, including 0, goes on to read the return code.
			if (nReauestState == 1) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
						InAppBillingBaseActivity.this);
				alertBuilder.setTitle(getString(R.string.app_name));
				alertBuilder.setMessage(R.string.gs_sdk_server_error);
				// Retry resends the same confirm request, so this dialog can come back each time
				// until the server answers or the user closes it.
				alertBuilder.setPositiveButton(getString(R.string.gs_sdk_retry),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								reqBuyItemConfirm(resBuyItemInfo.getTransactionID(), resBuyItemInfo.getIapIndex());
							}
						});
				alertBuilder.setNegativeButton(getString(R.string.gs_sdk_close),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Intent intent = new Intent();
								GSLog.e("sdk", "440");

								setResult(IAB_RESULT_CODE_FAILED, intent);
								finish();
							}
						});
				alertBuilder.setCancelable(false);
				alertBuilder.show();
			} 
			else if (nReauestState == 3) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
						InAppBillingBaseActivity.this);
				alertBuilder.setTitle(getString(R.string.app_name));
				alertBuilder.setMessage(R.string.gs_sdk_timeout_err);
				alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Intent intent = new Intent();
								GSLog.e("sdk", "459");

								setResult(IAB_RESULT_CODE_FAILED, intent);
								finish();
							}
						});
				alertBuilder.setCancelable(false);
				alertBuilder.show();
			} else {
				// A return other than 1 shows the server message and finishes with
				// IAB_RESULT_CODE_FAILED once the dialog is closed.
				if (!GSPJSON.getString(jsonValue, "return").equals("1")) {
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
							InAppBillingBaseActivity.this);
					alertBuilder.setTitle(getString(R.string.app_name));
					alertBuilder.setMessage(GSPJSON.getString(jsonValue, "message"));
					alertBuilder.setPositiveButton(getString(R.string.gs_sdk_close),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Intent intent = new Intent();
									GSLog.e("sdk", "479");

									setResult(IAB_RESULT_CODE_FAILED, intent);
									finish();
								}
							});
					alertBuilder.show();
				} else {
					String resSignature;
					String resSignData;
					String resTransactionStatusCode;
					String resDeveloperPayload;
					try {
						JSONArray _result = jsonValue.getJSONArray("result");
						
						JSONObject result1stObj = _result.getJSONObject(0);
						
						JSONObject functionArr = result1stObj
								.getJSONObject("Sdk.buyItemConfirm");
						
						resSignature = functionArr.getString("signature");
						resSignData = functionArr.getString("row");
						JSONArray rowArr = new JSONArray(resSignData);
						
						JSONObject row1stObj = rowArr.getJSONObject(0);
						// Both transactionStatusCode and developerPayload must be present; a
						// missing field lands in the catch below and ends with
						// IAB_RESULT_CODE_FAILED.
						resTransactionStatusCode = row1stObj.getString("transactionStatusCode");
						resDeveloperPayload = row1stObj.getString("developerPayload");
					} catch (JSONException e) {
						e.printStackTrace();
						Intent intent = new Intent();
						GSLog.e("sdk", "511");

						setResult(IAB_RESULT_CODE_FAILED, intent);
						finish();
						return;
					}
					
					
					boolean isValidData = false;
					isValidData = GSUtils.verifySignature(resSignData,
							resSignature, licenseKey);
					GSLog.i("---", "isValidData: " + isValidData);
					if (isValidData) {
						// Only a verified reply whose status is TRSC0030 completes; a verified
						// reply with any other status, and an unverified reply, both finish with
						// IAB_RESULT_CODE_FAILED.
						if (resTransactionStatusCode.equals("TRSC0030")) {

							Intent intent = new Intent();
							// The caller gets the signed row text and its signature as received,
							// so it can verify them again, along with the payload the server
							// echoed back.
							intent.putExtra("developerPayload", resDeveloperPayload);
							intent.putExtra("data", resSignData);
							intent.putExtra("signature", resSignature);

							setResult(IAB_RESULT_CODE_COMPLETED, intent);
							finish();

						} else {
							Intent intent = new Intent();
							GSLog.e("sdk", "531");

							setResult(IAB_RESULT_CODE_FAILED, intent);
							finish();
						}
						
					}
					else {
						Intent intent = new Intent();
						GSLog.e("sdk", "522");

						setResult(IAB_RESULT_CODE_FAILED, intent);
						finish();
					}
				}
			}
		}
	};
	
	/**
	 * Returns the first entry of obj's result array that has functionName as a key. For result
	 * [{"A":{}},{"Sdk.getInAppItemInfo":{...}}], the lookup on the first entry throws and is
	 * skipped, and the second entry's object is returned. If result is missing or no entry
	 * matches, it returns null.
	 */
	public static JSONObject jsonobjByFunciton(JSONObject obj, String functionName) {
		JSONObject retObj = null;
		try {
			JSONArray resultArr = obj.getJSONArray("result");
			for (int i = 0; i < resultArr.length(); i++) {
				JSONObject eachObj = resultArr.getJSONObject(i);
				try {
					retObj = eachObj.getJSONObject(functionName);
					return retObj;
				} catch (JSONException e) {
				}
			}
		} catch (JSONException e) {
		}
		return retObj;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
