package com.minolor.gemstore.sdk.network;

/**
 * Endpoint addresses and protocol names for the network classes. Requests go only where
 * getGemStoreServer and SyncHttpRequest.getServerUrl point.
 */
public class ServerDef {

    static final String GEMSTORE_QA_URL             = "http://203.0.113.29:8070/gemstore/api/excute/";
    static final String GEMSTORE_SERVICE_URL        = url("https://www.appstore-service.example/gemstore/api/excute/");

    public static final String LIVE_BUSINESS_SERVER_URL    = url("https://www.appstore-service.example/gemstore/api/ne_excute/"); // SSL LIVE
    public static final String QA_BUSINESS_SERVER_URL      = "http://203.0.113.29:8070/gemstore/api/ne_excute/";
    /**
     * Holds the same address as LIVE_TEST_SERVER_URL, which getServerUrl returns for every mode
     * other than 0.
     */
    public static final String TEST_SERVER_URL      	   = "https://www.appstore-service.example/gemstore/api/test/ne_excute/"; //SSL TEST
	public static final String LOCAL_BUSINESS_SERVER_URL   = "http://192.168.0.59:8080/gemstore/api/ne_excute/";
	public static final String LIVE_TEST_SERVER_URL        = url("https://www.appstore-service.example/gemstore/api/test/ne_excute/");
	public static final String QA_TEST_SERVER_URL          = "http://203.0.113.29:8070/gemstore/api/test/ne_excute/";
	public static final String LOCAL_TEST_SERVER_URL       = "http://192.168.0.59:8080/gemstore/api/test/ne_excute/";


    /**
     * Fixed to the live address at compile time. The request classes choose their URL through
     * getServerUrl or getGemStoreServer instead of this field.
     */
    public static final String BUSINESS_SERVER_URL       = LIVE_BUSINESS_SERVER_URL;

    static final boolean 	isQAServer                   = false;
    public static final String WEB_API_VER               = "2.0";
    public static final String DEVICE_TYPE               = "android";
	public static final String CLIENT_VERSION 		     = "";   // SDK Version 

    /***********************************************************
     *
     *	PROTOCOL NAME DEFINITION
     *
     ***********************************************************/
    public static final String C_USER = "User";
    /**
     * Each protocol constant's value equals its field name without the C_ or F_ prefix. Keep that
     * pattern when adding entries.
     */
    public static final String C_ACTION = "Action";
    public static final String C_TRACE = "Trace";
    public static final String C_SDK = "Sdk";

    // 앱에 로그인유저 등록
    public static final String  F_saveUserDeviceInfo         	= "saveUserDeviceInfo";
    // 앱에서 로그아웃
    public static final String  F_removeUserDeviceInfo       	= "removeUserDeviceInfo";
    
    // 젬스토어 앱 시작
    public static final String  F_startGemstore              	= "startGemstore";
    
    // 젬스토어 앱 설치 url 조회
    public static final String  F_requestGemStoreInstallUrl		= "requestGemStoreInstallUrl";
    
    // 회원 가입
    public static final String	F_regSimpleMemberShip			= "regSimpleMemberShip";
    // 유료 아이템 전송
    public static final String	F_sendMessage		  			= "sendMessage";

	// 로그인
	public static final String	F_getLogin			 			= "getLogin";


	// 아이템 구매
    public static final String  F_buyItem               		= "buyItem";
    // 아이템 구매 확인
    public static final String  F_buyItemConfirm        		= "buyItemConfirm";
    // 앱 어카운트 인포 조회
    public static final String  F_checkAccountInfo      		= "checkAccountInfo";

    public static final String  F_unRegister      		        = "unRegister";

    // 친구 목록 조회
    public static final String  F_getFriendList         		= "getFriendList";
    // 미가입 친구 초대를 위한 연락처 목록 조회
    public static final String  F_getInviteFriendList         	= "getInviteFriendList";
    // 멤버 프로필 조회
    public static final String  F_getMemberProfile      		= "getMemberProfile";

    // 토근 유효성 체크
    public static final String  F_isValidAccessToken    		= "isValidAccessToken";
    // 아이템 조회
    public static final String  F_getAppReceipt         		= "getAppReceipt";
    // 사용자 아이템 조회
    public static final String  F_getMyReceiptList      		= "getMyReceiptList";
    // 아이템 목록 조회
    public static final String  F_getInAppItemList      		= "getInAppItemList";
    // 아이템 정보 조회
    public static final String  F_getInAppItemInfo      		= "getInAppItemInfo";
    // 랭킹포인트 초기화
    public static final String  F_setRankPoint          		= "setRankPoint";
    // 랭킹 리스트 목록 조회
    public static final String  F_getRankingList        		= "getRankingList";

    // 비밀번호 찾기
    public static final String  F_findPassword              	= "findPassword";
    // 캡챠 이미지 조회
    public static final String  F_getCaptchImage            	= "getCaptchImage";
    
    // 정상 종료 이외의 트랜젝션 강제 종료
    public static final String  F_forceTransactionClose        	= "forceTransactionClose";
    
 // 앱의 버전정보를 받아오는 부분
    public static final String  F_getAppVersionInfo = "getAppVersionInfo";
	
    // System property gemstore.server.url (e.g. http://127.0.0.1:8080) replaces scheme://host:port of u.
    public static String url(String u) { String s = System.getProperty("gemstore.server.url"); return s == null ? u : s.replaceAll("/+$", "") + u.replaceFirst("^[a-z]+://[^/]+", ""); }

    /**
     * Always returns the service address, whatever the mode or isQAServer. SyncGemStoreHttpRequest
     * posts here.
     */
    public static final String getGemStoreServer() {
        return GEMSTORE_SERVICE_URL;
    }
}
