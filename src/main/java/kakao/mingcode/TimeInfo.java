/*
 * Plain holder of a time split into year, month, day, hour, minute and second.
 */
package kakao.mingcode;

public class TimeInfo {
	public int Year;
	public int Month;
	public int Day;
	public int Hour;
	public int Min;
	public int Sec;
}
