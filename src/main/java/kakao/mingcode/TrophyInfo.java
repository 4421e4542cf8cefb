/*
 * Plain holder of gold, silver and bronze trophy counts plus miRet.
 */
package kakao.mingcode;

public class TrophyInfo {
	public int miGoldTrophy;
	public int miSilverTrophy;
	public int miBronzeTrophy;
	public int miRet;
}
