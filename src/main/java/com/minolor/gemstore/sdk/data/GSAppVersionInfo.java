/*
 * Holds the version and versionName strings of an app version reply, each written through its
 * setter.
 */
package com.minolor.gemstore.sdk.data;

/**
 * Value of requestGetAppVersionInfo (Sdk.getAppVersionInfo).
 */
public class GSAppVersionInfo
{
	private String version;
	private String versionName;

	public void setVersion(String version) { this.version = version; }
	public void setVersionName(String versionName) { this.versionName = versionName; }
}
