package com.minolor.gemstore.sdk.data;

/**
 * Value of requestUserInformation: Sdk.getMemberProfile imagePath and nickName, plus the stored
 * uniqueKey.
 */
public class GSUserInformation
{
	public String profileImageUrl;
	public String id;
	public String uniqueKey;
}
