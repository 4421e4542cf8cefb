/*
 * Holds a server state, a message, an IP string and a port.
 */
package kakao.mingcode;

public class GetServerInfo {
	int miServerState;
	String mStrServerMsg;
	public String StrIP;
	public int ServerPort;
}
