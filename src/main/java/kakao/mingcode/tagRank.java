/*
 * Plain holder of a count plus the caller's own score and rank.
 */
package kakao.mingcode;

public class tagRank{  

	public int miCount;
	public int miMyScore;
	public int miMyRank;		// 나의 랭킹
}
