package com.km.enemysp.id;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

import kakao.mingcode.NetSocket;
import kakao.mingcode.NetSocketRecvListener;

/** Helpers for the lobby and reward tests: the lobby with its entry popup closed, popup buttons, another player. */
abstract class LobbyHost extends GameHost {

	/** Screen y of a row of a vertical scroll at rest. */
	int row(int scroll, int r) {
		return 2 * app().m_Scroll[scroll].StartPos + app().m_Scroll[scroll].Term * r + app().m_Scroll[scroll].Term / 2;
	}

	/** Another player's game: one request over the game's own socket; answers the answer's first int. */
	int otherPlayer(Consumer<NetSocket> request) throws InterruptedException {
		int[] answer = {Integer.MIN_VALUE};
		NetSocket s = new NetSocket(activity, 1);
		s.setSocketRecvListener(new NetSocketRecvListener() {
			public void onSocketClose() {}
			public void onPacketRecv(NetSocket.TPacket p) {
				try {
					Field body = NetSocket.TPacket.class.getDeclaredField("m_buf");
					body.setAccessible(true);
					answer[0] = ByteBuffer.wrap((byte[]) body.get(p)).getInt();
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			}
		});
		s.Connect("127.0.0.1", server.getGamePort());
		request.accept(s);
		waitFor(() -> answer[0] != Integer.MIN_VALUE, 20000);
		s.Close();
		return answer[0];
	}
}
