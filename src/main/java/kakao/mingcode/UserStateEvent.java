/*
 * Holds counters, an item code and counts, and an event date as TimeInfo. Free drops the date, so
 * reading it afterwards throws.
 */
package kakao.mingcode;

public class UserStateEvent {
	public int miGold;
	public int miRubyCount;
	public int miLifeCount;
	public int miMedicCount;
	public int miSteamCount;
	public int miHeadCount;
	public int miItemCode;
	public int miItemCount;
	public int miEventItemCount;
	public TimeInfo mEventLastDate = new TimeInfo();

	public void Free() {
		mEventLastDate = null;
	}
}
