/*
 * Plain public-field record of an item code, its count and two other ints.
 */
package kakao.mingcode;

public class tagNewGetMItem {

	public int miItemCode;
	public int miItemCount;
	public int mbRecvAddArm1;
	public int miRet;
	
}
