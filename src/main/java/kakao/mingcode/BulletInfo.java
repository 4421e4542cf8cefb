/*
 * Plain record of one bullet entry: sender id, item code, hour, count and id.
 */
package kakao.mingcode;

public class BulletInfo {
	public long SenderId;
	public int ItemCode;
	public int Hour;
	public int ItemCnt;
	public int BulletId;
}
