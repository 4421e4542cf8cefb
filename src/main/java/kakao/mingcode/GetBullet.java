/*
 * Holds two int counters, current and total, with package access.
 */
package kakao.mingcode;

public class GetBullet {
	int CurBullet;
	int TotalBullet;
}
