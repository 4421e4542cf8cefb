/*
 * Plain holder for one ranking row: id, nickname, character, score, several rank numbers, level
 * and map.
 */
package kakao.mingcode;

public class RankInfo {
	public long ID;
	public String nickName;
	public int characterID;
	public int Score;
	public int myRank;
	public int PreRank;
	public int MyTotalRank;
	public int TotalPlayer;
	public int UserLevel;
	public int acceptBullet;
	public int PlayMap;
}
