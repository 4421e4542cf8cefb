/*
 * Holds one friend row, written field by field through its setters, which store each value as
 * given, null included.
 */
package com.minolor.gemstore.sdk.data;

/**
 * One row of Sdk.getFriendList / Sdk.getInviteFriendList.
 */
public class GSFriend
{
	private String profileImagePath;
	private String nickName;
	private String uniqueKey;
	private String sexCode;
	private String sexCodeName;
	private String age;
	/**
	 * The only non-text field; it stays false until setUsed is called.
	 */
	private boolean used;

	public void setProfileImagePath(String profileImagePath) { this.profileImagePath = profileImagePath; }
	public void setNickName(String nickName) { this.nickName = nickName; }
	public void setUniqueKey(String uniqueKey) { this.uniqueKey = uniqueKey; }
	public void setSexCode(String sexCode) { this.sexCode = sexCode; }
	public void setSexCodeName(String sexCodeName) { this.sexCodeName = sexCodeName; }
	public void setAge(String age) { this.age = age; }
	public void setUsed(boolean used) { this.used = used; }
}
