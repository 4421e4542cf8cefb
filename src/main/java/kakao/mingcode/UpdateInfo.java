/*
 * Plain holder of two integers, miExp and miGold.
 */
package kakao.mingcode;

public class UpdateInfo {
	public int miExp;
	public int miGold;
}
