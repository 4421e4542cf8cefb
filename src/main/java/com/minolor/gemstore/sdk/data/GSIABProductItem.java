package com.minolor.gemstore.sdk.data;

/**
 * Adds the user's cash balance to the inherited product fields; myCash is 0 until assigned.
 */
public class GSIABProductItem extends GSIABProduct 
{
	/**
	 * 사용자의 보유 캐시입니다.
	 */
	public int myCash;	
}
