package com.minolor.gemstore.sdk.data;

/**
 * Developer가 관리하고 있는 사용자의 로그인 정보를 가지고 있는 클래스입니다.
 */
public class GSUser
{
	/**
	 * 사용자의 고유한 ID값 입니다.
	 */
	public String account = "";
	/**
	 * 사용자의 토큰 값입니다.
	 */
	public String token = "";
	/**
	 * 사용자의 유효한 정보가 시스템에 있는지 판단합니다.
	 */
	public boolean isEmpty()
	{
		// Null or empty in either field counts as empty.
		return (account == null ||
			account.length() == 0 ||
			token == null ||
			token.length() == 0);
	}
	
	public boolean isSame(GSUser other)
	{
		// Case-sensitive match of both fields. other, this.account and this.token must be
		// non-null, or a NullPointerException is thrown.
		if(account.equals(other.account) &&
		   token.equals(other.token))
		{
			return true;
		}
		return false;
	}
}
