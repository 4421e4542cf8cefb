/*
 * Plain holder of seven counters with the same names as fields of UserInfo.
 */
package kakao.mingcode;

public class UserState {
	public int miGold;
	public int miRubyCount;
	public int miLifeCount;
	public int miMedicCount;
	public int miSteamCount;
	public int miHeadCount;
	public int miBulletCount;
}
