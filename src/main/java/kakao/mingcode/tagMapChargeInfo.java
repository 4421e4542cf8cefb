/*
 * Plain holder of a charge code string, open price and map type.
 */
package kakao.mingcode;

public class tagMapChargeInfo {

	public String mStrChargeCode;
	public int miOpenPrice;
	public int miMapType; 
}
