/*
 * Holds a charge code string plus an item code, ruby count and price.
 */
package kakao.mingcode;

public class ItemInfo {
	public String       mStrChargeCode;
	public int        miItemCode;
	public int        miRubyCount;
	public int        miItemPrice;   
	public ItemInfo() {
		
	}
}
