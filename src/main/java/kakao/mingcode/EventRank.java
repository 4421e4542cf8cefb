/*
 * Pairs a user id (long) with an int score.
 */
package kakao.mingcode;

public class EventRank
{
	public long						mllUserID;
	public int						miScore;
};
