package com.minolor.gemstore.sdk.data;

/**
 * Value handed to SDK callbacks: a code, an optional message and an optional object. Most int
 * codes have a matching *_S message string.
 */
public class GSResponse 
{
	/***********************************************/
	//2. 서비스 유효 상태 응답
	/** 인증성공. 정상 App 사용 가능.*/
	public static final int VALID                = 0;
	public static final String VALID_S           = "valid";
	/** 응답 없음.*/
	public static final int UNDEFINED            = -1;	
	public static final String UNDEFINED_S       = "undefined";
	/***********************************************/
	//3. Gem 서비스 Http 통신 콜백 응답
	/** Http 통신이 완료됩니다. 하지만, 서비스 유효 상태 응답이 전달되므로 VALID 여부는 따로 체크해 주어야 합니다.*/
	public static final int HTTP_CONNECTION_COMPLETED    = 0;
	/**
	 * HTTP_CONNECTION_COMPLETED shares the value 0 with VALID, so a returnCode of 0 is only
	 * meaningful together with which callback delivered it.
	 */
	public static final String HTTP_CONNECTION_COMPLETED_S    = "HTTP connection completed";
	/** Http 통신 에러입니다. 네트워크 망의 문제 등이 있을 수 있습니다.*/
	public static final int HTTP_CONNECTION_ERROR        = 1;
	public static final String HTTP_CONNECTION_ERROR_S        = "HTTP connection error";
	/** Http 통신이 실패하였습니다.*/
	public static final int HTTP_CONNECTION_FAILED       = 2;	
	public static final String HTTP_CONNECTION_FAILED_S       = "HTTP connection undefined error";
	/** Token 정보를 사용할 수 없습니다.*/
	public static final int HTTP_CONNECTION_TOKEN_ERROR = 3;	
	public static final String HTTP_CONNECTION_TOKEN_ERROR_S = "GemStore login token is not valid";
	/***********************************************/
	//4. 요청에 대한 결과 응답
	/** 각 요청에 대한 작업이 완료되었습니다.*/
	public static final int TASK_COMPLETED  = 10;
	public static final String TASK_COMPLETED_S  = "task completed";
	/** 구매 결정에 대한 작업이 완료되었습니다.*/
	public static final int INDETERMINATION_COMPLETED  = 10001;
	public static final String INDETERMINATION_COMPLETED_S  = "indetermination completed";
	/** 구매 결정에 대한 작업을 호출 할수 없습니다.*/
	public static final int INDETERMINATION_DOES_NOT_EXISTS  = 10002;
	public static final String INDETERMINATION_DOES_NOT_EXISTS_S  = "indetermination does not exists";
	
	/** 장터에 라이센스가 등록된 응용 프로그램 리스트에는 있지만 실제로 장터에 인기상품으로 등록된 가전상품이 없습니다.*/
	public static final int NOT_FOUND_INAPP_ITEM_ERR = 1003;	
	/***********************************************/
	//5. 각종 관련 서비스 정보 응답
	/** GemStore App이 설치 되어 있지 않거나 최신 버전이 아닌 경우 입니다.*/
	public static final int GEMSTORE_APP_IS_NOT_INSTALLED  = 2001;
	public static final String GEMSTORE_APP_IS_NOT_INSTALLED_S  = "GemStroe App is not installed";
	/** Manifest의 권한 설정이 되어 있지 않은 경우 입니다.*/
	public static final int INTERNET_PERMMISSION_DENIED  = 2002;
	public static final String INTERNET_PERMMISSION_DENIED_S  = "INTERNET permmission denied";
	/**
	 * Codes 2003 to 2010 have no doc comments; the *_S strings are their only description.
	 * NEED_CHECK_USER_AGREEMENT_S and NEED_INIT_S name the call that must run first.
	 */
	public static final int USER_INFORMATION_IS_EMPTY  = 2003;
	public static final String USER_INFORMATION_IS_EMPTY_S  = "user information is empty";
	public static final int GEMSTORE_APP_NEED_UPDATE  = 2004;
	public static final String GEMSTORE_APP_NEED_UPDATE_S  = "GemStore app need update";
	public static final int GEMSTORE_SDK_NEED_UPDATE  = 2005;
	public static final String GEMSTORE_SDK_NEED_UPDATE_S  = "GemStore SDK need update";
	public static final int LICENSEKEY_IS_EMPTY  = 2006;
	public static final String LICENSEKEY_IS_EMPTY_S  = "license key is empty";
	public static final int READ_PHONE_STATE_PERMMISSION_DENIED  = 2007;
	public static final String READ_PHONE_STATE_PERMMISSION_DENIED_S  = "READ_PHONE_STATE permmission denied";

	public static final int NEED_CHECK_USER_AGREEMENT  = 2008;
	public static final String NEED_CHECK_USER_AGREEMENT_S  = "need to run checkUserAgreement()";
	
	public static final int NEED_INIT  = 2009;
	public static final String NEED_INIT_S  = "need to run init()";

	public static final int CHANGED_LOGIN_USER_INFORMATION  = 2010;
	public static final String CHANGED_LOGIN_USER_INFORMATION_S  = "changed login user information";

	public static final int USER_AGREEMENT_COMPLETED  = 9001;
	public static final String USER_AGREEMENT_COMPLETED_S  = "user agreement completed";
	public static final int USER_AGREEMENT_FAILED  = 9002;
	public static final String USER_AGREEMENT_FAILED_S  = "user agreement failed";
	public static final int USER_AGREEMENT_ALREADY  = 9003;
	public static final String USER_AGREEMENT_ALREADY_S  = "user agreement already";
	/***********************************************/
	//6. GemStore IAB CallBack 응답
	public static final int STARTED_IAB  = 6001;
	public static final String STARTED_IAB_S  = "get started IAB";
	public static final int ACTIVITY_IS_NOT_FOUND  = 6002;
	public static final String ACTIVITY_IS_NOT_FOUND_S  = "activity is not found";
	public static final int CONTEXT_IS_NOT_INSTANCE_OF_ACTIVITY  = 6003;
	public static final String CONTEXT_IS_NOT_INSTANCE_OF_ACTIVITY_S  = "context is not instance of activity";		
	
	/***********************************************/
	//7. 유효성 검사 응답
	public static final int PARAMETER_DATA_IS_EMPTY  = 7001;
	public static final String PARAMETER_DATA_IS_EMPTY_S  = "parameter 'data' is empty";
	public static final int RECEIPT_IS_NOT_VALID  = 7002;
	public static final String RECEIPT_IS_NOT_VALID_S  = "receipt is not valid";
	/***********************************************/
	//8. 유효성 검사 결과 응답
	public static final int SIGNATURE_IS_BROKEN  = 8001;
	public static final String SIGNATURE_IS_BROKEN_S  = "signature is broken";
	/***********************************************/
	//로그인 결과 응답
	public static final int LOGIN_SUCCESS  = 3001;
	public static final String LOGIN_SUCCESS_S  = "login success";
	public static final int LOGIN_FAILED  = 3002;
	public static final String LOGIN_FAILED_S  = "login failed";
	public static final int LOGIN_ALREADY  = 3003;
	public static final String LOGIN_ALREADY_S  = "login already";
	/***********************************************/
	//5. 구매 결과 응답
	public static final int USER_TO_APP_AUTHENTICATED  = 4001;
	public static final String USER_TO_APP_AUTHENTICATED_S  = "user to app authenticated";
	public static final int USER_TO_APP_UNAUTHENTICATED  = 4002;
	public static final String USER_TO_APP_UNAUTHENTICATED_S  = "user to app unauthenticated";
	
	/***********************************************/
	//5. 상품결재 응답
	public static final int IS_VALID_PURCHASE  = 5002;
	public static final String IS_VALID_PURCHASE_S  = "is valid purchase";
	public static final int IS_NOT_PURCHASED  = 5003;
	public static final String IS_NOT_PURCHASED_S  = "is not pruchased";	
	/**
	 * PRODUCT_KEY_IS_EMPTY is 5001 although declared after 5002 and 5003; the 5001 to 5004 block
	 * has no gaps.
	 */
	public static final int PRODUCT_KEY_IS_EMPTY  = 5001;
	public static final String PRODUCT_KEY_IS_EMPTY_S  = "product key is empty";
	
	public static final int RECEIPT_DATA_IS_NOT_VALID  = 5004;
	public static final String RECEIPT_DATA_IS_NOT_VALID_S  = "receipt data is not valid";
	
	/**
	 * These key strings equal the field names of GSBuyItemResult.
	 */
	public static final String IAB_RESULT_INTENT_DEVELOPER_PAYLOAD  = "developerPayload";
	public static final String IAB_RESULT_INTENT_DATA  = "data";
	public static final String IAB_RESULT_INTENT_SIGNATURE  = "signature";
	
	/**
	 * 38261 to 38265 overlap no other code here, nor Activity's RESULT_OK (-1) or RESULT_CANCELED
	 * (0).
	 */
	public static final int IAB_REQUEST_CODE = 38261;
	public static final int IAB_RESULT_CODE_COMPLETED  = 38262;
	public static final int IAB_RESULT_CODE_FAILED  = 38263;
	public static final int IAB_RESULT_CODE_CANCELED = 38264;
	public static final int IAB_RESULT_CODE_PURCHASED_ALREADY = 38265;
	
	/**
	 *  accessToken 정보가 없는 경우 or 상태가 이상한 경우
	 */
	public static final int ACCESS_TOKEN_BROKEN = -61;
	
	/**
	 *  accessToken 가 유효하나 만기된 경우 (복구 요청이 필요한 경우)
	 */
	public static final int ACCESS_TOKEN_EXPIRED = -62;
	
	/**
	 * 서비스 점검 중입니다.
	 */
	public static final int SERVER_CHECK_ERROR = -307;
	
	
	public static final String SERVER_CHECK_ERROR_S  = "Server is in check.";
	
	/***********************************************/
	//？. GemStore Error 응답
	public static final int FORCE_TRANSACTION_CLOSE_FAILE  = 11002;
	public static final String FORCE_TRANSACTION_CLOSE_FAILE_S  = "An error has occurred in the middle of payment. Try again after a while";
	/**
	 * NOT_FOUND_INAPP_ITEM_ERR, ACCESS_TOKEN_BROKEN, ACCESS_TOKEN_EXPIRED, RUN_EMULATOR and
	 * NOT_RUN_EMULATOR have no *_S string, so callers building a response must supply
	 * returnMessage themselves.
	 */
	public static final int RUN_EMULATOR = 11003;
	public static final int NOT_RUN_EMULATOR = 11004;
	
	/***********************************************/
	/**
	 *  콜백에 전달된 응답을 나타냅니다. 각종 code들은 해당 클래스의 상수 값들을 참조하시면 됩니다.
	 */
	public int returnCode = UNDEFINED;
	
    /**
     * 콜백에 전달된 응답을 나타냅니다. 코드에 대한 상세 설명입니다.
     */
    public String returnMessage = null;

    /**
     * 콜백에 전달된 객체를 나타냅니다. 각종 code에 따라 부가적으로 사용할 수 있는 객체가 담기게 됩니다.
     */
    public Object value = null;
    
    /**
     * Leaves returnCode at UNDEFINED (-1) and message and value null.
     */
    public GSResponse() {
    }
    
    /**
     * Stores the arguments as given; rm is never filled from the matching *_S constant.
     */
    public GSResponse(int rc, String rm, Object v) {
    	returnCode = rc;
    	returnMessage = rm;
    	value = v;
    }
}
