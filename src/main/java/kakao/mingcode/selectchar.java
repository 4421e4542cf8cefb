/*
 * Public-field record of a character pick with four arm and clip levels; Free drops both arrays.
 */
package kakao.mingcode;

public class selectchar {
	public int miCurCharacter;
	public int miCharLevel;
	public int miCurArm;
	public int miRet;
	public int[] miArmLevel = new int[4];
	public int[] miArmClipLevel = new int[4];
	public void Free(){
		miArmLevel = null;
		miArmClipLevel = null;
	}
}
