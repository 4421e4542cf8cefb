package com.minolor.gemstore.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.minolor.gemstore.sdk.common.GSConstants;
import com.minolor.gemstore.sdk.common.GSManagerConfig;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.data.GSUser;
import com.minolor.gemstore.sdk.network.ServerRequest;
import com.minolor.gemstore.sdk.network.SyncHttpRequest;
import com.minolor.gemstore.sdk.receiver.GemStoreAgreeToStartResultReceiver;
import com.minolor.gemstore.sdk.task.GSTCheckAccountInfo;
import com.minolor.gemstore.sdk.task.GSTCheckUserAgreement;
import com.minolor.gemstore.sdk.task.GSTGetLogin;
import com.minolor.gemstore.sdk.task.GSTInstallGemStoreApp;
import com.minolor.gemstore.sdk.task.GSTLogin;
import com.minolor.gemstore.sdk.task.GSTLoginGemStore;
import com.minolor.gemstore.sdk.task.GSTRequestAppVersionInfo;
import com.minolor.gemstore.sdk.task.GSTRequestBuyItem;
import com.minolor.gemstore.sdk.task.GSTRequestGetRankingList;
import com.minolor.gemstore.sdk.task.GSTRequestIABIndetermination;
import com.minolor.gemstore.sdk.task.GSTRequestIABProductItem;
import com.minolor.gemstore.sdk.task.GSTRequestIABProductList;
import com.minolor.gemstore.sdk.task.GSTRequestIABReceiptList;
import com.minolor.gemstore.sdk.task.GSTRequestIABRestoration;
import com.minolor.gemstore.sdk.task.GSTRequestIABValidation;
import com.minolor.gemstore.sdk.task.GSTRequestRemoveUserDeviceInfo;
import com.minolor.gemstore.sdk.task.GSTRequestSaveUserDeviceInfo;
import com.minolor.gemstore.sdk.task.GSTRequestSendMessage;
import com.minolor.gemstore.sdk.task.GSTRequestSetRankPoint;
import com.minolor.gemstore.sdk.task.GSTRequestUnRegister;
import com.minolor.gemstore.sdk.task.GSTRequestUserInfomation;
import com.minolor.gemstore.sdk.task.GSTRequestUserToAppAuthentication;
import com.minolor.gemstore.sdk.task.GSTRequestValidAccessTokenCheck;
import com.minolor.gemstore.sdk.task.GSTStartIABPurchase;
import com.minolor.gemstore.sdk.task.GSTask;
import com.minolor.gemstore.sdk.task.GTSRequestCapcharImage;
import com.minolor.gemstore.sdk.task.GTSRequestFindPassword;
import com.minolor.gemstore.sdk.task.GTSRequestInviteFriendList;
import com.minolor.gemstore.sdk.task.GTSRequestMyFriendList;
import com.minolor.gemstore.sdk.task.GTSRequestRegSimpleMemberShip;

import java.util.Date;

import org.json.JSONObject;

public class GSManager
{
	private static GSManager instance = new GSManager();
	private GSManagerConfig config; 
	private GemStoreAgreeToStartResultReceiver agreeReceiver;
	private Context agreeReceiverContext;
	
	public static final int MODE_RELEASE = 0;
	public static final int MODE_TEST = 1;
	
	public static int VALID_OPTION_ALL = 0;
	public static int VALID_OPTION_LOGIN = 1;
	public static int VALID_OPTION_IAB = 2;
	public static int VALID_OPTION_USER = 3;
	public static int VALID_OPTION_INSTALL = 4;
	public static int VALID_OPTION_GOTO_GEMSTORE = 5;
	
	public static GSManager getInstance()
	{
		return instance;
	}
	
	public GSManager()
	{
		config = new GSManagerConfig();
	}
	
	public void init(Context context)
	{
		String packageName = context.getPackageName();
		
		String appVer = "0";
		
		PackageInfo pakgeInfo = null;
		try
		{
			pakgeInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		
		appVer = Integer.toString(pakgeInfo.versionCode);
		
		ServerRequest.setAppVersion(appVer);
		ServerRequest.setPackageKey(packageName);
	}
	
	public void init(Context context, String appVer, String packageName)
	{
		ServerRequest.setAppVersion(appVer);
		ServerRequest.setPackageKey(packageName);
	}	

	private GSManagerConfig getConfig()
	{
		return config;
	}
	
	/**
	 * GemStore 앱 설치를 요청한다.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context Activity
	 * @param requestNo (개발사 요청 번호)
	 * @param onGSResponseListene
	 */
	public void installGemStoreApp(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTInstallGemStoreApp(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 유저 계정을 받아오기 위한 함수
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param userEmail 유저 이메일
	 * @param userPWD 유저 비밀번호
	 * @param captchaIndex 캡챠 인덱스
	 * @param capString user가 입력한 값
	 * @param requestNo 개발사 요청번호
	 * @param onGSResponseListener
	 */
	public void login(Context context, String userEmail,
			String userPWD, String captchaIndex,
			String capString, int requestNo,
			OnGSResponseListener onGSResponseListener) {

		GSTLogin task = new GSTLogin(context, requestNo, userEmail,
				userPWD, captchaIndex,
				capString);
		task.setOnGSResponseListener(onGSResponseListener);
		task.startThread();
	}
	
	/**
	 * GemStore 로그인을 요청한다.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context Activity
	 * @param requestNo (개발사 요청 번호)
	 * @param onGSResponseListene
	 */
	public void loginGemStore(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTLoginGemStore task = new GSTLoginGemStore(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * IAB 지원 여부를 확인한다.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context Activity
	 * @param requestNo 개발사 요청 번호
	 * @param onGSResponseListene 
	 */
	public void requestIABIndetermination(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestIABIndetermination(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 사용자와 앱 간의 인증작업을 한다.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context Activity
	 * @param requestNo 개발사 요청번호
	 * @param onGSResponseListene 
	 */
	public void requestUserToAppAuthentication(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestUserToAppAuthentication(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 마켓에 등록되어 있는 상품 정보를 읽어온다 
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context Activity
	 * @param requestNo (개발사 요청 번호)
	 * @param onGSResponseListene
	 */
	public void requestIABProductList(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestIABProductList(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 상품정보 읽어오기
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param productKey
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestIABProductItem(Context context,String productKey, int requestNo, OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestIABProductItem(context, requestNo, productKey);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 이미 구입한 아이템 리스트를 읽어온다..
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestIABReceiptList(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestIABReceiptList(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 아이템 구입
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param requestNo
	 * @param productKey
	 * @param price
	 * @param developerPayLoad
	 * @param onGSResponseListene
	 */
	public void requestIABuyItem(Context context, int requestNo, String productKey, String price,
			String developerPayLoad, OnGSResponseListener onGSResponseListene)
	{
		
		GSTask task = new GSTRequestBuyItem(context, requestNo, productKey, price, developerPayLoad);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 아이템 복원.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestIABRestoration(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestIABRestoration(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}	
	
	
	/**
	 * 유저정보를 읽어온다.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestUserInformation(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestUserInfomation(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * Gemstore에 결제 결과가 정상인지 유효성 검사를 위해서 호출한다.
	 * @param context
	 * @param requestNo
	 * @param data 결제 결과 데이터
	 * @param onGSResponseListene
	 */
	public void requestIABValidation(Context context, int requestNo,String data, OnGSResponseListener onGSResponseListene){
		
		GSTRequestIABValidation task = new GSTRequestIABValidation(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.setData(data);
		task.startThread();
	}
	
	/**
	 * 팝업 형태로 아이템 구입을 시작한다.
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param popUpIndent
	 * @param requestNo
	 * @param productKey
	 * @param developerPayload
	 * @param onGSResponseListene
	 * @param requestedOrientation
	 */
	public void startIABPurchasePopup(Context context,Intent popUpIndent ,int requestNo,String productKey, String developerPayload,OnGSResponseListener onGSResponseListene,int requestedOrientation){
		
		GSTStartIABPurchase task = new GSTStartIABPurchase(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.setProductKey(productKey);
		task.setDeveloperPayload(developerPayload);
		task.setIsPopupStyle(true);
		task.setRequestedOrientation(requestedOrientation);
		task.setPopUpIndent(popUpIndent);
		
		task.startThread();
	}	
	
	/** 약관 확인 함수
	 * 결과는 OnGSResponseListener을 통해서 받는다.
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void checkUserAgreement(Context context, int requestNo,OnGSResponseListener onGSResponseListene){

		
		GSTask task = new GSTCheckUserAgreement(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}	
	
	
	/** 최신 버젼 정보 리턴하는 함수
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestGetAppVersionInfo(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestAppVersionInfo(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}	

	/** 토큰 값을 서버에서 유효성 검사하는 함수
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void checkValidAccessToken(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTRequestValidAccessTokenCheck(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}	
	
	/** 로그인 정보를 GemStore에서 읽어오는 함수
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestGetLogin(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GSTGetLogin(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}		
	
	/** 친구 리스트 읽어오는 함수 
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestGetFriendList(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GTSRequestMyFriendList(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}	
	
	/** 친구 초대 리스트 읽어오는 함수 
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestGetInviteFriendList(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTask task = new GTSRequestInviteFriendList(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}	
	
	/** 푸쉬 메시지 날리기 위한 함수
	 * @param context
	 * @param requestNo
	 * @param messageTitle
	 * @param gemstoreNum
	 * @param messageType
	 * @param messageBody
	 * @param onGSResponseListene
	 */
	public void requestSendMessage(Context context, int requestNo, String messageTitle, String gemstoreNum ,String messageType, String messageBody,OnGSResponseListener onGSResponseListene){
		
		GSTRequestSendMessage task = new GSTRequestSendMessage(context, requestNo);
		
		task.setData(messageTitle, gemstoreNum, messageType, messageBody);
		
		task.setOnGSResponseListener(onGSResponseListene);	
		task.startThread();
		
	}
	
	/** 푸쉬 메시지 날리기 위한 함수
	 * @param context
	 * @param requestNo
	 * @param messageTitle
	 * @param gemstoreNum
	 * @param messageType
	 * @param messageBody
	 * @param receiverType
	 * @param onGSResponseListene
	 */
	public void requestSendMessage(Context context, int requestNo, String messageTitle, String gemstoreNum ,String messageType, String messageBody, int receiverType ,OnGSResponseListener onGSResponseListene){
		
		GSTRequestSendMessage task = new GSTRequestSendMessage(context, requestNo);
		
		task.setData(messageTitle, gemstoreNum, messageType, messageBody,receiverType);
		
		task.setOnGSResponseListener(onGSResponseListene);	
		task.startThread();
		
	}
	
	/** 유저의 약관 동의 정보 삭제 함수
	 * 동의 여부를 재설정 할수있게 한다.
	 * @param context
	 */
	public void deleteAllUserAgreementInfo(Context context){
		
		GSPreferences.setAgreement(context, false);
	}
	
	/** 토큰값이 저장된 시간 얻기
	 * @param context
	 * @return
	 */
	public Date getAccessTokenSaveTime(Context context){
		return GSPreferences.getAccessTokenSaveTime(context);
	}
	
	
	/** 유저의 약관 동의 여부 검사 함수
	 * @param context
	 * @return
	 */
	public boolean hasUserAgreementInfo(Context context){
		
		String userName = GSUtils.getUserInfo(context).account;
		context.getPackageName();
		
		return GSPreferences.getAgreement(context);
	}
	
	
	/** 게스토어 연동 변수 설정이 잘되었는지 검사해주는 함수
	 * @param context
	 * @return GSResponse
	 */
	public GSResponse isValid(Context context){
		
		return isValid(context, VALID_OPTION_ALL);
	}
	
	public GSResponse isValid(Context context, int option){
		GSResponse res;
		PackageManager pm = context.getPackageManager();
		
		int result = pm.checkPermission(Manifest.permission.INTERNET, context.getPackageName());
		if(result != PackageManager.PERMISSION_GRANTED){
			res = new GSResponse(GSResponse.INTERNET_PERMMISSION_DENIED, GSResponse.INTERNET_PERMMISSION_DENIED_S,null);
			return res;
		}
		
		result = pm.checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName());
		if(result != PackageManager.PERMISSION_GRANTED){
			res = new GSResponse(GSResponse.READ_PHONE_STATE_PERMMISSION_DENIED, GSResponse.READ_PHONE_STATE_PERMMISSION_DENIED_S,null);
			return res;
		}
		
		String licenseKey = GSManager.getInstance().getConfig().getLicenseKey();
		if(licenseKey == null || licenseKey.length() == 0){
			res = new GSResponse(2006,"license key is empty",null);
			return res;
		}
		
		if(ServerRequest.getAppVersion().equals("") ||
				ServerRequest.getPackageKey().equals("")){
			
			res = new GSResponse(GSResponse.NEED_INIT, GSResponse.NEED_INIT_S,null);
			return res;
		}
		
		// 다음 상태에서 User정보 검사 필요없음.
		if(option == VALID_OPTION_INSTALL || option == VALID_OPTION_GOTO_GEMSTORE)
		{
			res = new GSResponse(GSResponse.VALID, GSResponse.VALID_S, null);
			
			return res;
		}
		
		if(option != VALID_OPTION_LOGIN && GSUtils.getUserInfo(context).isEmpty()){
			res = new GSResponse(GSResponse.USER_INFORMATION_IS_EMPTY, GSResponse.USER_INFORMATION_IS_EMPTY_S, null);
			return res;
		}

		// 로그인 사용자 변경됨.
		GSUser userInfo = GSUtils.getUserInfo(context);
		GSUser curLoginUser = getConfig().getLoginUser();
		
		if(curLoginUser.isEmpty() && !userInfo.isEmpty()){
			getConfig().setLoginUser(userInfo);
		}else if(!curLoginUser.isEmpty() && !userInfo.isEmpty() && !curLoginUser.isSame(userInfo)){
			
			if(option != VALID_OPTION_USER)
			{
				res = new GSResponse(GSResponse.CHANGED_LOGIN_USER_INFORMATION, GSResponse.CHANGED_LOGIN_USER_INFORMATION_S, null);
				return res;				
			}
		}

		// 유저 정보 및 로그인 검사 시에는 약관 동의 여부를 검사하지 않음.
		if(option != VALID_OPTION_USER && option != VALID_OPTION_LOGIN && hasUserAgreementInfo(context) == false){
			res = new GSResponse(GSResponse.NEED_CHECK_USER_AGREEMENT, GSResponse.NEED_CHECK_USER_AGREEMENT_S, null);
			return res;
		}		
		
		res = new GSResponse(GSResponse.VALID, GSResponse.VALID_S, null);
		return res;
	}
	
	/** Gemstore 앱 깔려 있는지 검사하는 함수 
	 * @param context
	 * @return true(설치여부), false(미설치)
	 */
	public boolean installedGemStoreApp(Context context){
		
		boolean installedApp = false;
		
		PackageInfo info = null;
		try {
		    info = context.getPackageManager().getPackageInfo("com.minolor.gemstore", 0);
		} catch (PackageManager.NameNotFoundException e) {
		    e.printStackTrace();
		}

		if(info != null){
			installedApp = true;
		}
		
		return installedApp;
	}
	
	/** GemStore 앱 스토어 호출
	 * 이미 설치된 경우 앱을 실행하고, 아니면 웹페이지를 연다.
	 * @param context
	 * @return GSResponse
	 */
	public GSResponse gotoGemStorePage(Context context){
		
		GSResponse res = null;
		
		GSManager manager = GSManager.getInstance();
		GSResponse validRes = manager.isValid(context ,VALID_OPTION_GOTO_GEMSTORE);
		
		if(validRes.returnCode == 0){
			// install된 상태라면 핸들링
			if(installedGemStoreApp(context)){		
				
				try{
					String packageKey = context.getPackageName();
					String deepLinkString = "gemstore://detail?packageKey=" + packageKey;
					
					Intent goAppIntent = new Intent(Intent.ACTION_VIEW);
					goAppIntent.addCategory(Intent.CATEGORY_DEFAULT);
					goAppIntent.addCategory(Intent.CATEGORY_BROWSABLE);
					goAppIntent.setData(Uri.parse(deepLinkString));
					
					context.startActivity(goAppIntent);
				}catch(Exception e){}
				 
			}else{
				try{
					String playUrlString = "http://www.storefront.example";
					
					Intent goWebPageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playUrlString));
					
					context.startActivity(goWebPageIntent);
				}catch(Exception e){}
			}
			
			res = new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, null);
			
		}else
			res = validRes;
		
		return res;
	}
	
	
	public void setLicenseKey(String licenseKey){
		
		
		getConfig().setLicenseKey(licenseKey);
	}
	
	public String getLicenseKey(){
		
		return getConfig().getLicenseKey();
	}
	
	public void setMode(int mode){
		
		getConfig().setMode(mode);
	}
	
	public int getMode(){
		
		return getConfig().getMode();
	}
	
	/**
	 * 로그인 되어있는지 검사하는 함수
	 * 로그인 되어있지 않으면 저장된 설정값을 모두 삭제한다.
	 * @param context
	 * @return 
	 */
	public boolean isLogin(Context context){
		
		boolean bResult = false;
		
		GSUser userInfo = GSUtils.getUserInfo(context);
		
		if(userInfo.account != null && userInfo.account.length() > 0)
		{
			bResult = true;
		}
		else
		{
			GSPreferences.removeAllPreferences(context);
		}
		
		return bResult;
	}
	
	/**
	 * 로그인 사용자가 변경되거나 로그아웃 된 경우 로그인 정보 초기화.
	 */
	public void initLoginUser()
	{
		GSUser emptyUser = new GSUser();
		getConfig().setLoginUser(emptyUser);
	}	
	
	/**
	 * 서버 점검 웹페이지 주소
	 * @return
	 */
	public String getServerChekingPage(){
		
		return "http://www.storefront.example/systemcheck.html";
	}
	
	/**
	 * 로그아웃
	 * @param context
	 */
	public void logoutGemStore(Context context)
	{
		GSPreferences.removeAllPreferences(context);
		//로그아웃시 로그인 사용자 정보 초기화.
		GSManager manager = GSManager.getInstance();
		manager.initLoginUser();		
	}

	/** 회원 탈퇴
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestUnRegister(Context context, int requestNo,OnGSResponseListener onGSResponseListene){
		
		GSTRequestUnRegister  task = new GSTRequestUnRegister (context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}

	/** 에뮬 여부 체크
	 * @param context
	 * @return
	 */
	public GSResponse isRunEmulator(Context context)
	{
		GSResponse res = new GSResponse();
		
		if (GSUtils.isRunBlueStacks(context))
		{
			res.returnCode = GSResponse.RUN_EMULATOR;
			res.returnMessage = GSUtils.getErrorMessage(context, res.returnCode);
		}
		else
		{
			res.returnCode = GSResponse.NOT_RUN_EMULATOR;
		}
		
		return res;
	}

	/** 로그인한 사용자 정보 얻기
	 * @param context
	 * @return
	 */
	public GSUser getAccountInfo(Context context)
	{
		return GSUtils.getUserInfo(context);
	}
	
	public void setAgreement(Context context, boolean mode)
	{
		GSPreferences.setAgreement(context, mode);
	}
	
	/** 캡챠 이미지 얻는 함수
	 * @param context
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestCapcharImage(Context context, int requestNo,OnGSResponseListener onGSResponseListene)
	{
		GTSRequestCapcharImage task = new GTSRequestCapcharImage(context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/** 비밀번호 찾기 
	 * @param context
	 * @param requestNo
	 * @param userEmail
	 * @param onGSResponseListene
	 */
	public void requestFindPassword(Context context, int requestNo,String userEmail,OnGSResponseListener onGSResponseListene)
	{
		GTSRequestFindPassword task = new GTSRequestFindPassword(userEmail, context, requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 간편회원 가입 ( 페이스북 정보 추가 )
	 * @param context
	 * @param requestNo
	 * @param userEmail
	 * @param userPWD
	 * @param nickId
	 * @param fbUserJson
	 * @param onGSResponseListene
	 */
	public void requestRegSimpleMemberShip(Context context, int requestNo,String userEmail,
			String userPWD, String nickId,JSONObject fbUserJson,OnGSResponseListener onGSResponseListene)
	{

		GTSRequestRegSimpleMemberShip task = new GTSRequestRegSimpleMemberShip(userEmail,
				userPWD,nickId,fbUserJson,context,requestNo);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread(); 
	}

	/** 계정정보 유효성 체크
	 * @param context
	 * @param requestNo
	 * @param email
	 * @param id
	 * @param onGSResponseListene
	 */
	public void requestCheckAccountInfo(Context context, int requestNo,	
			String email, String id, OnGSResponseListener onGSResponseListene) {
		
		GSTCheckAccountInfo task = new GSTCheckAccountInfo(context, requestNo,email,id);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}


	/** 랭킹 점수를 등록한다.
	 * @param context
	 * @param rankPointString
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestSetRankPoint(Context context, String rankPointString,
			int requestNo, OnGSResponseListener onGSResponseListene) {
	
		GSTRequestSetRankPoint task = new GSTRequestSetRankPoint(context,
				requestNo, rankPointString);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}

	/** 주어진 구간에 대한 랭킹 리스트를 읽어온다.
	 * @param context
	 * @param startRankString
	 * @param endRankString
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestGetRankingList(Context context, String startRankString,
			String endRankString, int requestNo,
			OnGSResponseListener onGSResponseListene) {

		GSTRequestGetRankingList task = new GSTRequestGetRankingList(context,
				requestNo, startRankString, endRankString);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}

	
	/** gemstore에 device 정보를 저장시킨다.
	 * @param context
	 * @param gameUniqueKeyString
	 * @param deviceTokenString
	 * @param gameUserIDString
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestSaveUserDeviceInfo(Context context,
			String gameUniqueKeyString, String deviceTokenString, String gameUserIDString,
			int requestNo, OnGSResponseListener onGSResponseListene) {
		
		GSTRequestSaveUserDeviceInfo task = new GSTRequestSaveUserDeviceInfo(context,
				requestNo, gameUniqueKeyString,deviceTokenString,gameUserIDString);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/** gemstore에 device 정보를 삭제 시킨다.
	 * @param context
	 * @param gameUniqueKeyString
	 * @param requestNo
	 * @param onGSResponseListene
	 */
	public void requestRemoveUserDeviceInfo(Context context,
			String gameUniqueKeyString, 
			int requestNo, OnGSResponseListener onGSResponseListene) {

		GSTRequestRemoveUserDeviceInfo task = new GSTRequestRemoveUserDeviceInfo(context,
				requestNo, gameUniqueKeyString);
		task.setOnGSResponseListener(onGSResponseListene);
		task.startThread();
	}
	
	/**
	 * 깁스토어 앱을 호출(로그인)한다
	 * @param context
	 * @param viewOrientation
	 * @return boolean 호출 하고 바로 콜백에 messaage가 주어지므로 정확한 메시지는 콜백에서 받는다.
	 */
	public boolean gemStoreLogin(Context context, int viewOrientation){
		
		try {
		    context.getPackageManager().getPackageInfo("com.minolor.gemstore", 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}    		
		// 파라메터 정리.
		int GS_LOGIN_REQUEST_CODE = 1;
		
		final String packageName = context.getPackageName();
		final String serverUrl = SyncHttpRequest.getServerUrl();
		final String appVersion = ServerRequest.getAppVersion();
		
		final String sdkVersion = "" + GSConstants.GEMSTORE_SDK_VERSION;
				
		// 호출할 로그인 액티비티 intent 설정.
		Intent i = new Intent();
		i.setComponent(new ComponentName("com.minolor.gemstore", "com.minolor.gemstore.sdk.LoginActivitySDK"));
		
		i.putExtra("packageName",packageName );
		i.putExtra("serverUrl",serverUrl );
		i.putExtra("appVer",appVersion );
		i.putExtra("sdk_version", sdkVersion);  
		i.putExtra("SCREEN_ORIENTATION",viewOrientation);
		
		// 약관동의 완료에 대응하기 위한 BroadCaster 등록.
		if (agreeReceiver != null) {
			try {
				agreeReceiverContext.unregisterReceiver(agreeReceiver);
			} catch (IllegalArgumentException e) {
			}
		}
		GemStoreAgreeToStartResultReceiver agreeRecevier = new GemStoreAgreeToStartResultReceiver();
		agreeReceiver = agreeRecevier;
		agreeReceiverContext = context;

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.minolor.gemstore.action.USER_AGREEMENT_SUCCESS");
        filter.addAction("com.minolor.gemstore.action.USER_AGREEMENT_FAILED");
        context.registerReceiver(agreeRecevier, filter);
        
        // 로그인 액티비티 호출.
		((Activity)context).startActivityForResult(i, GS_LOGIN_REQUEST_CODE);
		
		return true;
	}
	
	public String getUniqueKey(Context context){
		
		return GSPreferences.getUniqueKey(context);
	}
	
	public void setDeviceToken(Context context,String devicetoken)
	{
		GSPreferences.setDeviceToken(context, devicetoken);	
	}
	
	public String getDeviceToken(Context context)
	{
		return GSPreferences.getDeviceToken(context);
	}
}
