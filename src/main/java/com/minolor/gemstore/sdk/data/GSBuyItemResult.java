package com.minolor.gemstore.sdk.data;

/**
 * 아이템 구매 시 GSResponse 객체의 value로 전달되는 객체입니다.
 */
public class GSBuyItemResult 
{
	/**
	 * 아이템 구매 요청 후 콜백될 때 빈 값이 아닙니다.
	 */
	public String developerPayload;
	/**
	 * 아이템 구매 요청 후 콜백될 때 빈 값이 아닙니다.
	 */
	public String data;
	/**
	 * 아이템 구매 요청 후 콜백될 때 빈 값이 아닙니다.
	 */
	public String signature;
}
