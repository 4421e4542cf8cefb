/*
 * Holds four item counts plus miRet, with no behavior of its own.
 */
package kakao.mingcode;

public class UseItemInfo {
	public int miSteamCount;
	public int miMedicCount;
	public int miLifeCount;
	public int miHeadCount;
	public int miRet;
}
