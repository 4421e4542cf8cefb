/*
 * Plain holder for notice fields: version numbers, current and previous map and mission, message,
 * time, web link and event id. Free drops the time object.
 */
package kakao.mingcode;

public class NotiInfo {
	public int MajorVer;
	public int Ver;
	public int miCurMap;
	public int miCurMission;
	public int miPreMap;
	public int miPreMission;
	public int miNotiMsgOn;
	public String NotiMsg;
	public TimeInfo CurTime = new TimeInfo();
	public String WebUrl;
	public int EventID;

	public void Free() {
		CurTime = null;
	}
}
