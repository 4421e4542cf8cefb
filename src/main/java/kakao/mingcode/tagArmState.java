/*
 * Record of twelve arm and clip level slots; Free nulls both arrays.
 */
package kakao.mingcode;

public class tagArmState {

	public int miSubChar;
	public int miCurArm;
	public int miCurArm2;
	public int[] miArmLevel = new int[12];
	public int[] miArmClipLevel = new int[12];    

	public void Free(){
		miArmLevel = null;
		miArmClipLevel = null;
	}
}
