/*
 * Plain holder of one rank entry: score, level, flag and long user ID.
 */
package kakao.mingcode;

public class tagRankInfo{

	public int miScore;
	public int miUserLevel;
	public int mbAcceptBullet;
	public long mllUserID;
}
