package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;


import kakao.mingcode.KakaoCtrl;
import stubs.gameserver.GameServer;
import kakao.mingcode.NetSocket;
import kakao.mingcode.NetWorkCtrl;

/** The game's network jobs (App.NetStart -> NetProcN -> NetWorkCtrl) against the stand-in game server. */
public class NetworkTest extends GameHost {

	static final long ME = 100001, BOB = 100003;

	/** One request to the stand-in over its own framing, as another client would send it; gives the answer body. */
	DataInputStream ask(int id, long user, int... ints) throws IOException {
		ByteBuffer body = ByteBuffer.allocate(8 + 4 * ints.length).putLong(user);
		for (int i : ints)
			body.putInt(i);
		try (Socket s = new Socket("127.0.0.1", server.getGamePort())) {
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			out.writeInt(body.capacity());
			out.writeInt(0xA0CDDC0A);
			out.writeInt(id);
			out.writeInt(0);
			out.write(new byte[16]);
			out.write(body.array());
			DataInputStream in = new DataInputStream(s.getInputStream());
			byte[] head = new byte[32];
			in.readFully(head);
			byte[] answer = new byte[ByteBuffer.wrap(head).getInt()];
			in.readFully(answer);
			return new DataInputStream(new java.io.ByteArrayInputStream(answer));
		}
	}

	/** The stand-in's gold, exp and bullets of a player (GetUserState: rubyRecv, ruby, gold, bullet, level, exp). */
	int[] serverUser(long user) throws IOException {
		DataInputStream in = ask(NetSocket._eCSGetUserState, user);
		in.readInt();
		in.readInt();
		int gold = in.readInt(), bullet = in.readInt();
		in.readInt();
		return new int[] {gold, in.readInt(), bullet};
	}

	List<Long> serverBuddies(long user) throws IOException {
		DataInputStream in = ask(NetSocket._eCSBuddyList, user);
		List<Long> r = new ArrayList<>();
		for (int n = in.readInt(); n > 0; n--)
			r.add(in.readLong());
		return r;
	}

	/** The players the stand-in holds (its world ranking, RankListCHN, asked by another id). */
	List<Long> worldIds() throws IOException {
		DataInputStream world = ask(NetSocket._eCSRankListCHN, 1);
		world.skipBytes(8);
		int n = world.readInt();
		world.readInt();
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			ids.add(world.readLong());
			world.skipBytes(44);
		}
		return ids;
	}

	int gold() {
		return Integer.parseInt(app().g_PlayInfo.gold);
	}

	@Test
	public void login_reaches_lobby_with_server_state() throws Exception {
		toLobby();
		assertEquals(App.GAME_STATE_MAIN, state());
		assertEquals("" + ME, KakaoCtrl.GetInstance().MyId);
		int[] srv = serverUser(ME);
		assertEquals(srv[0], NetWorkCtrl.m_UserInfo.miGold);
		assertEquals(srv[0], gold());
		assertEquals(srv[2], Integer.parseInt(app().g_PlayInfo.bullet));
		assertTrue("registered", worldIds().contains(ME));
		assertTrue("save uploaded", ask(NetSocket._eCSDownloadSaveData, ME).readInt() > 0);
		assertTrue("friends with the game are buddies", serverBuddies(ME).containsAll(List.of(100002L, BOB)));
	}

	/** A round's result (as the result screen leaves it, then load state 39) goes up with NetStart(1). */
	@Test
	public void stage_result_is_stored_and_taken_back() throws Exception {
		toLobby();
		int[] before = serverUser(ME);
		App a = app();
		a.m_iGameMode = 1;
		a.m_iNewScore = "4321";
		a.m_GetGold = "250";
		a.m_GetExp = "7";
		a.mv_LoadState = 39;
		waitFor(() -> a.m_NetState == 1 && idle(), 60000);
		int[] after = serverUser(ME);
		assertEquals(before[0] + 250, after[0]);
		assertEquals(before[1] + 7, after[1]);
		assertEquals(after[0], gold());
		assertEquals(after[1], Integer.parseInt(a.g_PlayInfo.exp));
		assertEquals("weekly score on the server", 4321, ask(NetSocket._eCSRankListNew, ME).readInt());
		assertEquals(4321, NetWorkCtrl.m_MyScore);
	}

	/** A gold item from the item tab (checkItemBuy -> NetStart(13) BuyItem): the game shows the server's balance. */
	@Test
	public void buy_with_gold_shows_the_server_balance() throws Exception {
		toLobby();
		ask(NetSocket._eCSUpdateGold, ME, 777, 0); // the server's balance moves on elsewhere
		int gold = serverUser(ME)[0];
		App a = app();
		a.m_iShopTabIdx = 44;
		a.m_iShopCursor = "3"; // life, item code 12003
		a.checkItemBuy();
		assertEquals("13", "" + a.m_NetState);
		waitFor(() -> a.m_StoreBuying == 2 && idle(), 60000);
		assertEquals(gold - 600, serverUser(ME)[0]);
		assertEquals(gold - 600, gold());
		assertEquals(NetWorkCtrl.m_UserInfo.miLifeCount, Integer.parseInt(a.g_PlayInfo.item[7]));
	}

	/** A sends Bob a bullet from the ranking (popup 7 -> Kakao process 3 -> NetStart(3)); Bob logs in and takes it. */
	@Test
	public void bullet_reaches_a_friends_mailbox() throws Exception {
		toLobby();
		App a = app();
		int row = -1;
		for (int i = 0; i < a.RankList.length; i++)
			if (a.RankList[i] > 0 && ("" + BOB).equals(KakaoCtrl.GetInstance().GetPersoninfo(a.RankList[i] - 1, 1).ID))
				row = i;
		assertTrue("Bob in the ranking", row >= 0);
		a.m_Scroll[a.m_WeekRankScrollIndex].Select = row; // what the bullet button of Bob's row does
		a.m_FriendID = "" + BOB;
		a.OpenPopup(2, 7, 8, 5);
		tapUntil(300, a.m_iPopupY + a.m_iPopupH - 34, () -> a.m_NetState == 3);
		waitFor(() -> idle() && a.m_iPopupCheck == 1 && a.m_iPopupText == 10, 60000);

		activity.View.StopThread();
		File bob = File.createTempFile("bob", ".json");
		bob.deleteOnExit();
		Files.writeString(bob.toPath(), "{\"id\": \"100003\", \"name\": \"Bob\", \"friends\": "
				+ "[{\"id\": \"100001\", \"name\": \"Player One\", \"installed\": true}]}");
		System.setProperty("facebook.account", bob.getPath());
		newProcess();
		login();
		assertEquals("" + BOB, KakaoCtrl.GetInstance().MyId);
		App b = app();
		tapUntil(595, 110, () -> b.m_iMissionPopup == 0);
		int bullets = Integer.parseInt(b.g_PlayInfo.bullet);
		tapUntil(b.m_bInviteFriendControl ? 680 : 612, 440, () -> b.m_NetState == 7);
		waitFor(this::idle, 60000);
		assertEquals(1, NetWorkCtrl.m_CheckBulletInfo.Info.length);
		assertEquals(ME, NetWorkCtrl.m_CheckBulletInfo.Info[0].SenderId);
		CScroll box = b.m_Scroll[b.m_MailBoxScrollIndex];
		tapUntil(560, 2 * box.StartPos + box.Term / 2, () -> b.m_NetState == 4);
		waitFor(this::idle, 60000);
		assertEquals(bullets + 1, Integer.parseInt(b.g_PlayInfo.bullet));
		assertEquals(bullets + 1, serverUser(BOB)[2]);
	}

	/** A server that is down: the job's agent lookup fails, popup 6 offers a retry, which reaches the server once it is back. */
	@Test
	public void server_down_shows_popup_6_and_retry_reaches_it_again() throws Exception {
		toLobby();
		App a = app();
		int agentPort = server.getAgentPort();
		server.stop();
		synchronized (activity.View.m_surfHold) {
			a.NetStart(7);
		}
		waitFor(() -> a.m_iPopupCheck == 1 && a.m_iPopupText == 6 && idle(), 60000);
		server = GameServer.start(agentPort, 0);
		tapUntil(400, a.m_iPopupY + a.m_iPopupH - 34, () -> a.m_iPopupCheck == 0);
		waitFor(() -> idle() && a.m_NetFrame > 3, 60000);
		assertEquals(0, a.m_iPopupCheck);
		assertTrue("the retried job reached the server", worldIds().contains(ME));
		try (DataInputStream in = new DataInputStream(activity.openFileInput("agent.dat"))) {
			assertEquals("127.0.0.1", in.readUTF());
			assertEquals("the new game address is kept", server.getGamePort(), in.readInt());
		}
	}
}
