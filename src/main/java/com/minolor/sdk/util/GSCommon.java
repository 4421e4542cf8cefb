/*
 * Shared constants: a screen-orientation key string, a login request code, result codes starting
 * at 256, and two promotion dialog types.
 */
package com.minolor.sdk.util;

public class GSCommon {

	public static final String GC_SCREEN_ORIENTATION = "SCREEN_ORIENTATION";

	public static final int GS_LOGIN_REQUEST_CODE = 0x01;
	// ( 1 << 8) = 256
	public static final int GS_AGREE_SUCCESS = 1 << 8;
	/**
	 * Each following code adds one: cancel 257, login success 258, login failure 259.
	 */
	public static final int GS_AGREE_CANCEL = GS_AGREE_SUCCESS+1;
	public static final int GS_LOGIN_SUCCESS = GS_AGREE_CANCEL+1;
	public static final int GS_LOGIN_FAILE = GS_LOGIN_SUCCESS+1;
	
	
	public static final int GS_PROMOTION_DIALOG_TYPE_FULL = 0;
	public static final int GS_PROMOTION_DIALOG_TYPE_POP = 1;


}
