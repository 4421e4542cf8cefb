/*
 * Plain holder for a player's full state: currencies, item counts, level, trophies, current arm
 * and character, four arms each with a level and a clip level, class, experience and ownership
 * flags. mbHasCharacter starts with four int slots. Free sets it to null, after which any index
 * into it throws NullPointerException.
 */
package kakao.mingcode;

public class UserInfo {
	public int miGold;
	public int miRubyCount;
	public int miLifeCount;
	public int miMedicCount;
	public int miSteamCount;
	public int miHeadCount;
	public int miLevel;
	public int miBronzeTrophy;
	public int miSilverTrophy;
	public int miGoldTrophy;
	public int miBulletCount;
	public int miCurArm;
	public int miDefenseLevel;
	public int miResearchLevel;
	public int miBoomLevel;
	public int miCurCharacter;
	public int[] mbHasCharacter = new int[4];
	public int miArm1Level;
	public int miArm1ClipLevel;
	public int miArm2Level;
	public int miArm2ClipLevel;
	public int miArm3Level;
	public int miArm3ClipLevel;
	public int miArm4Level;
	public int miArm4ClipLevel;
	public int miUserClass;
	public int miUserExp;
	public int miUserWork;
	public int miHasArm2;
	public int miHasArm3;
	public int miHasArm4;
	public int mbRubyRecv;

	public void Free() {
		mbHasCharacter = null;
	}
}
