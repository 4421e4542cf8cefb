/*
 * Pairs a millisecond value with a TimeInfo; free drops that reference.
 */
package kakao.mingcode;

public class CheckTimeInfo {
	public long milliSec;
	public TimeInfo curTime;
	
	public CheckTimeInfo() {
		curTime = new TimeInfo();
	}
	
	public void free() {
		curTime = null;
	}
}
