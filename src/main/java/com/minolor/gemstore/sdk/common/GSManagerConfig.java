package com.minolor.gemstore.sdk.common;

import com.minolor.gemstore.sdk.data.GSUser;

/**
 * GSManager의 실행 모드를 나타내기 위한 클래스입니다.
 */

public class GSManagerConfig
{
	/// <summary>
	/// GSManager의 라이센스 Key를 나타냅니다.
	/// </summary>
	private String licenseKey = null;
	/**
	 * null until setLicenseKey is called; nothing here checks it.
	 */
	public String getLicenseKey() 
	{
		return licenseKey;
	}
	public void setLicenseKey(String licenseKey) 
	{
		this.licenseKey = licenseKey;
	}
	
	/// <summary>
	/// GSManager의 실행 모드를 나타냅니다.
	/// </summary>
	private int mode = 1;
	public int getMode() 
	{
		return mode;
	}
	public void setMode(int mode) 
	{
		this.mode = mode;
	}
	
	/// <summary>
	///  Developer가 관리하고 있는 로그인 사용자 정보를 나타냅니다.
	/// </summary>
	private GSUser loginUser = new GSUser();	
	/**
	 * Starts as an empty GSUser, not null, so this returns non-null unless setLoginUser(null) was
	 * called.
	 */
	public GSUser getLoginUser() 
	{
		return loginUser;
	}
	public void setLoginUser(GSUser user) 
	{
		this.loginUser = user;
	}		
}
