/*
 * Listener for a socket, with one callback for closing and one for each received
 * NetSocket.TPacket.
 */
package kakao.mingcode;

import java.util.EventListener;

public abstract interface NetSocketRecvListener extends EventListener {
	public abstract void onSocketClose();

	public abstract void onPacketRecv(NetSocket.TPacket paramTPacket);
}
