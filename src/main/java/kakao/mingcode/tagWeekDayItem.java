/*
 * Four paired item code and count slots plus a result int; Free nulls both arrays.
 */
package kakao.mingcode;

public class tagWeekDayItem {
	public int[]miItemCode = new int[4];
	public int[]miItemCount = new int[4];
	public int miRet;
	
	public void Free(){
		miItemCode = null;
		miItemCount = null;
	}
}
