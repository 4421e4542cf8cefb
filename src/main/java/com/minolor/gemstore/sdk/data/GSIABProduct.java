/*
 * Holds one in-app product as plain public fields, read and written directly with no setters or
 * checks.
 */
package com.minolor.gemstore.sdk.data;

import java.util.Date;

/**
 * In-app product as returned by Sdk.getInAppItemList / Sdk.getInAppItemInfo.
 */
public class GSIABProduct
{
	public String productId;
	public String productType;
	public String productTypeText;
	public String subject;
	public String explanation;
	/** basePrice */
	public int price;
	public Date regDate;
	public String billingPeriodType;
	public String billingPeriodTypeText;
	public String apkName;
	public String apkIconImageUrl;
	public String companyName;
}
