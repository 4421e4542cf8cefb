/*
 * Holds one purchase record as plain public fields; the three Date fields stay null until
 * assigned.
 */
package com.minolor.gemstore.sdk.data;

import java.util.Date;

/**
 * One purchase of Sdk.getMyReceiptList / Sdk.forceTransactionClose.
 */
public class GSIABReceipt
{
	public Date regDate;
	public String iapIndex;
	public String productId;
	public String productType;
	public String productTypeText;
	public String subject;
	public String transactionId;
	/** transactionStatusCode; "TRSC0030" is a completed purchase. */
	public String transactionStatus;
	public String transactionStatusText;
	public String subscriptionPeriodType;
	public String subscriptionPeriodTypeText;
	public Date subscriptionStartDate;
	public Date subscriptionEndDate;
	public String developerPayload;
}
