package com.km.enemysp.id;

/**
 * Message codes shared with the server. Each PTC_ code has the same value as the PTS_ code of the
 * same name, so change both sides together or the pairing breaks.
 */
public class Protocol_Java {
	
	public static boolean bFeeSend = false;
	public static boolean DEBUG = true;
	/**
	 * Codes are grouped by their upper bytes: 0x0100xxxx connection and rank, 0x0210xxxx gift box,
	 * 0x0230xxxx save data, 0x0240xxxx patch, 0x0250xxxx download. Keep new codes inside their
	 * group.
	 */
	public final static int PTS_SERVER_CONNECT = 0x01000001;		
	/**
	 * This value comes from a platform resource constant, not a literal, and must stay equal to
	 * PTC_SERVER_CONNECT2_ASK.
	 */
	public final static int PTS_SERVER_CONNECT2 = android.R.raw.nodomain;
	public final static int PTS_SERVER_LOGOUT = 0x01000002;			// 서버접속 종료
	public final static int PTS_SMS_RECEIVE = 0x01000004;			// SMS 배송
	public final static int PTS_RANK = 0x01000003;
	public final static int PTS_RANK_INFO = 0x01000008;
	
	public final static int PTS_RANK2 = 0x01000005;
	public final static int PTS_RANK3 = 0x01000006;
	public final static int PTS_RANK4 = 0x01000007;
	
	public final static int PTS_SECRET1 = 0x010000E0;
	public final static int PTS_SECRET2 = 0x010000E1;
	
	public final static int PTS_MESSAGE = 0x010000F1;
	public final static int PTS_CHARGE = 0x010000F2;				// 충전 정보 리퀘 아싸
	public final static int PTS_PRE_CHARGE = 0x010000F3;			// 충전시작 정보 아싸
	
	/**
	 * The echo test takes the highest code in the 0x01 group.
	 */
	public final static int PTS_ECHO_TEST = 0x01FFFFFF;				// 서버 테스트 아싸

	public final static int PTS_GIFTBOX_LIST = 0x02100001;			// 선물 보관함 정보 아싸
	public final static int PTS_GIFTBOX_RECEIVE = 0x02100002;		// 선물 아이템 받기 아싸
	public final static int PTS_GIFTBOX_SEND = 0x02100003;			// 선물 아이템 전송 아싸
	public final static int PTS_GIFTBOX_SEND_CONFIRM = 0x02100004;	// 선물 아이템 전송 컨펌 아싸
	public final static int PTS_GIFTBOX_LIST2 = 0x02100005;			// 선물 보관함 정보  아싸
	
	public final static int PTS_KTF_KOIN = 0x02000002;				// KTF 코인구매 아싸
	
	public final static int PTS_ATTENDANCE = 0x02200001;			// 출석체크 아싸	

	public final static int PTS_AD_CHECK = 0x01100002;
	public final static int PTS_AD_REGIST = 0x01100003;
	
	public final static int PTS_PING = 0x01100004;
	
	public final static int PTS_BACKUP_SAVE_DATA = 0x02300001;		// 게임 데이터 백업
	public final static int PTS_RESTORE_SAVE_DATA = 0x02300002;		// 게임 데이터 복원 
	
	public final static int PTS_PATCH_DATA_LIST = 0x02400001;		// 패치 정보
	public final static int PTS_PATCH_DATA = 0x02400002;			// 패치 다운로드
	
	public final static int PTS_DOWNLOAD_DATA_LIST = 0x02500001;		// 다운 정보
	public final static int PTS_DOWNLOAD_DATA = 0x02500002;			// 다운 다운로드
	public final static int PTS_DOWNLOAD_PREVIEW_DATA = 0x02500003;		// 다운 미리보기 다운로드

	/**
	 * The PTC_ side repeats the PTS_ values one for one, so a request and its reply carry the same
	 * code.
	 */
	public final static int PTC_MESSAGE_ASK = 0x010000F1;
	public final static int PTC_CHARGE_ASK = 0x010000F2;				// 충전 정보 오픈.
	public final static int PTC_PRE_CHARGE_ASK = 0x010000F3;			// 충전 UID 발급
	public final static int PTC_CHARGE_FAIL_ASK = 0x010000F4;			// 충전 실패

	// 서버 관련
	public final static int PTC_SERVER_CONNECT_ASK = 0x01000001;
	/**
	 * This is the same resource constant as PTS_SERVER_CONNECT2.
	 */
	public final static int PTC_SERVER_CONNECT2_ASK = android.R.raw.nodomain;
	public final static int PTC_SERVER_LOGOUT_ASK = 0x01000002;			// 서버접속 종료
	
	public final static int PTC_RANK_ASK = 0x01000003;
	public final static int PTC_RANK_INFO_ASK = 0x01000008;
	public final static int PTC_SMS_RECEIVE_ASK = 0x01000004; 
	
	public final static int PTC_RANK2_ASK = 0x01000005;
	public final static int PTC_RANK3_ASK = 0x01000006;
	public final static int PTC_RANK4_ASK = 0x01000007;
	
	public final static int PTC_SECRET1_ASK = 0x010000E0;
	public final static int PTC_SECRET2_ASK = 0x010000E1;
	
	public final static int PTC_ECHO_TEST = 0x01FFFFFF;

	public final static int PTC_GIFTBOX_LIST_ASK = 0x02100001;			// 선물 보관함 정보 오픈
	public final static int PTC_GIFTBOX_RECEIVE_ASK = 0x02100002;		// 선물 아이템 받기
	public final static int PTC_GIFTBOX_SEND_ASK = 0x02100003;			// 선물 아이템 전송
	public final static int PTC_GIFTBOX_SEND_CONFIRM_ASK = 0x02100004;	// 선물 아이템 전송 컨펌
	public final static int PTC_GIFTBOX_LIST2_ASK = 0x02100005;
	
	public final static int PTC_KTF_KOIN_ASK = 0x02000002;				// KTF 코인

	public final static int PTC_ATTENDANCE_ASK = 0x02200001;	// 출석체크 
	
	public final static int PTC_AD_CHECK_ASK = 0x01100002;
	public final static int PTC_AD_REGIST_ASK = 0x01100003;	
	
	public final static int PTC_PING_ASK = 0x01100004;
	
	public final static int PTC_BACKUP_SAVE_DATA_ASK = 0x02300001;		// 게임 데이터 백업
	public final static int PTC_RESTORE_SAVE_DATA_ASK = 0x02300002;		// 게임 데이터 복원 
	
	public final static int PTC_PATCH_DATA_LIST_ASK = 0x02400001;			// 패치할 정보 요청 리스트
	public final static int PTC_PATCH_DATA_ASK = 0x02400002;			// 패치할 정보 요청
	
	public final static int PTC_DOWNLOAD_DATA_LIST_ASK = 0x02500001;			// 다운로드 정보 요청 리스트
	public final static int PTC_DOWNLOAD_DATA_ASK = 0x02500002;			// 다운로드 정보 요청
	public final static int PTC_DOWNLOAD_PREVIEW_DATA_ASK = 0x02500003;			// 다운로드 미리보기 다운로드
	
	/**
	 * Connection and message state is held in static fields and shared by every user of this
	 * class. The values are zero or null until assigned.
	 */
	public static int nPort = 0;
	public static String strHost;
	public static int nMsgType = 0;
	public static String strMessage;
	public static String strFeeInfo;

}
