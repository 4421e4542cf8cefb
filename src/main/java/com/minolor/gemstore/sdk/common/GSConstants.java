package com.minolor.gemstore.sdk.common;

/**
 * Gem Store에서 사용하는 각종 상수값을 저장한 Class 입니다.
 */
public class GSConstants 
{
	/** GemStore가 설치된 특정 패키지 명입니다.*/
	public static final String GEMSTORE_APP_PACKAGE_NAME = "com.minolor.gemstore";
	/** 해당 서비스에서 GemStore App에 최대 버전 지원을 하는지 나타냅니다.*/
	public static final int MAX_AVAILABLE_GEMSTORE_APP_VER = -1;
	/** 해당 서비스에서 GemStore App에 최소 버전 지원을 하는지 나타냅니다.*/
	public static final int MIN_AVAILABLE_GEMSTORE_APP_VER = 1;
	/** GemStore SDK에 대한 버전입니다.*/
	public static final Integer GEMSTORE_SDK_VERSION = 6;
}
