/*
 * Rank summary holding a count, own score and rank, plus a map number.
 */
package kakao.mingcode;

public class tagRankNew{

	public int miCount; 
	public int miMyScore;
	public int miMyRank;		// 나의 랭킹
	public int miPlayMap; 

}
