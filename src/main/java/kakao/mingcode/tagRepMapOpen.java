/*
 * Plain holder of a map ID plus one buddy's state and long ID.
 */
package kakao.mingcode;

public class tagRepMapOpen {
	public int miMapID; 
	public int miBuddyState1;
	public long mllBuddyID1;
}
