/*
 * Public int fields for a return code, several item counts and an invite sum.
 */
package kakao.mingcode;

public class InviteBuddy
{
	public int miRet;
	public int miRubyCnt;
	public int miSteamCnt;
	public int miMedicCnt;
	public int miBulletCnt;
	public int miLifeCnt;
	public int miHeadCnt;
	public int miInviteSum;
}
