package kakao.mingcode;

public class Define {
	 // REST_API KEY VALUE
    static public String CLIENT_ID             	=     "YOUR_CLIENT_ID";
    static public String CLIENT_SECRET  		=      "YOUR_CLIENT_SECRET";
    
    /**
     * Built once from CLIENT_ID at class load, so assigning CLIENT_ID later does not change it.
     */
    static public String CLIENT_REDIRECT_URI    =   "kakao"+CLIENT_ID+"://exec";   //안드로이드에 리다이렉트 URI 설정. 필수.    
    static public String base64EncodedPublicKey =   "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        
	// Intent Request Code
    static public final int LOGIN        					=     	1; 		// 로그인 인텐트 리퀘스트 코드
    static public final int LOGOUT							=		2;		// 로그아웃 인텐트 리퀘스트 코드 
    /**
     * This group reuses the numbers of the group above, so a code only has meaning together with
     * its request.
     */
    static public final int APPFRIENDS						=		1;		//앱 전용 친구로그인 인텐트 리퀘스트 코드
    static public final int FRIENDS						=		2;		// 일반 친구 로그인 인텐트 리퀘스트 코드
    static public final int GETMYINFO						=		3;		// 내 정보 출력 리퀘스트 코드
    static public final int GETFRIENDLIST					=		4;      // 친구 정보 출력 리퀘스트 코드
    static public final int SENDMESSAGE						=		5;      // 메시지 전송 리퀘스트 코드
    static public final int DROPOUT							=		6;		// 탈퇴 인텐트 리퀘스트 코드
    static public final int GETAPPFRIENDLIST				=		7;      // 앱 전용 친구 정보 출력 리퀘스트 코드
    static public final int PAYMENTINFO                     =       8;      // 결제정보 출력 리퀘스트 코드
    static public final int GUESTLOGIN                      =       9;      // 비회원 로그인 인텐트 리퀘스트 코드
	// Common Preference Key
    static public final String PREF_KEY                         =     "test.kakao.auth.pref.key";
	
	/**
	 * 3 and 4 also match GETMYINFO and GETFRIENDLIST, so the context must tell these apart.
	 */
	static public final int RANKFRIENDS						=		3;		// 주간 친구 랭킹 전송 코드
	static public final int RANKFRIENDSBETWEEN					=		4;		// 주간 친구 정보 갱신 코드 
	
}
