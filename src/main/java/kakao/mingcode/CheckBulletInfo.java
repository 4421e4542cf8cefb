/*
 * Holds a time and an array of BulletInfo entries; AllocBulletInfo fills the array, and Free
 * clears the first Count entries, which AllocBulletInfo does not set.
 */
package kakao.mingcode;

public class CheckBulletInfo {
	public TimeInfo bulletTime;
	public BulletInfo [] Info;
	public int Count;
	
	public CheckBulletInfo() {
		bulletTime = new TimeInfo();
	}
	
	public void AllocBulletInfo( int cnt ) {
		if ( cnt > 0 )
			Info = new BulletInfo[cnt];		
		for( int i=0;i<cnt;i++) {
			Info[i] = new BulletInfo();
		}
	}
	
	public void Free() {
		int i=0;
		
		for( i=0;i<Count;i++ ) {
			Info[i] = null;
		}
		Info = null;
		bulletTime = null;
	}
}
