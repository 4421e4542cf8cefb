/*
 * Describes one event: ids, title, description, banner and icon URLs, and start and end TimeInfo
 * dates. The constants give length limits for the text fields, and Free drops both date
 * references.
 */
package kakao.mingcode;

public class EventInfo
{
	static final int EVENTTITLE_LEN       = (128);
	static final int EVENTDESC_LEN        = (1024);
	static final int EVENTBANNERURL_LEN   = (256);
	static final int EVENTICONURL_LEN     = (256);
	
	public int                miEventID;
	public int                miCurEventID;
	public String             mStrEventTitle;
	public String             mStrEventDesc;
	public String             mStrEventBannerURL;
	public String             mStrEventIconURL;
	public TimeInfo      mEventStartDate = new TimeInfo();
	public TimeInfo      mEventEndDate = new TimeInfo();
	
	public void Free()
	{
		this.mEventStartDate = null;
		this.mEventEndDate = null;
		
	}
};
