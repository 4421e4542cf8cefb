/*
 * Rank entry with score, level, ID, total and previous rank, player count and map.
 */
package kakao.mingcode;

public class tagRankInfoNew{
	public int miScore;
	public int miUserLevel;
	public int mbAcceptBullet;
	public long mllUserID;
	public int MyTotalRank;
	public int TotalPlayer;
	public int PreRank;
	public int miPlayMap;
}
