// Stand-in for the GemCoin payment SDK's item to pay (not rebuilt): holds what InAppBillingBaseActivity hands over.
package com.minolor.gemcoincore.data;

public class GCPayItemParcelable {
	public final String productKey;
	public final String subject;
	public final int price;
	public final String transactionId;
	public final String gemCoinAccount;

	public GCPayItemParcelable(String productKey, String subject, int price, String transactionId, String gemCoinAccount) {
		this.productKey = productKey;
		this.subject = subject;
		this.price = price;
		this.transactionId = transactionId;
		this.gemCoinAccount = gemCoinAccount;
	}
}
