/*
 * Request record of index, map ID and user ID; init zeroes all three so the object can be reused.
 */
package kakao.mingcode;

public class tagReqMapOpen {
	
	public int miIDX;
	public int miMapID; 
	public long mllUserID;
	
	public void init(){
		miIDX = 0;
		miMapID = 0; 
		mllUserID = 0;
	}
}
