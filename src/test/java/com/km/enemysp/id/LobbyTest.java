package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import kakao.mingcode.NetWorkCtrl;

import stubs.gameserver.ServerPeek;

public class LobbyTest extends LobbyHost {

	/** The profile's class upgrade costs CLASS_PRICE rubies and the server takes them, refusing one it can't charge; the achievements open. */
	@Test
	public void profileClassUpAndAchievements() throws Exception {
		lobby();
		tapUntil(545, 440, () -> state() == App.GAME_STATE_TUTORIAL_PROFILE);
		// the first visit's profile tutorial: its achievements and class steps, the others by "next"
		for (int i = 0; i < 300 && state() == App.GAME_STATE_TUTORIAL_PROFILE; i++) {
			int step = app().m_iTutoStep;
			if (step == 2)
				tap(110, 30);
			else
				tap(step == 5 ? 10 : 760, step == 5 ? 420 : 450);
		}
		waitFor(() -> state() == App.GAME_STATE_POPUP_PROFILE, 60000);
		tapUntil(10, 420, () -> state() == App.GAME_STATE_POPUP_CLASS);
		tapUntil(400, 370, () -> app().m_iPopupCheck == 1 && app().m_iPopupText == 24);
		yes();
		waitFor(() -> state() == App.GAME_STATE_POPUP_PROFILE && app().m_iPopupText == 25, 60000);
		assertEquals("1", app().g_PlayInfo.grade);
		assertEquals("0", app().g_PlayInfo.ruby);
		assertEquals(1, NetWorkCtrl.m_ClassUpReturn);
		assertEquals(0, ServerPeek.get(server, 100001L, "ruby"));
		assertEquals(2, ServerPeek.get(server, 100001L, "cls"));
		assertEquals(0, otherPlayer(s -> s.SendClassUp("100001", 3))); // 20 rubies short
		yes();
		tapUntil(110, 30, () -> state() == App.GAME_STATE_POPUP_ACHIEVE);
	}

	/** A friend's ranking row shows that player's detail; the own row's button refuses bullets on the server. */
	@Test
	public void rankingDetailAndRefuseBullets() throws Exception {
		lobby();
		tapUntil(470, 78, () -> app().m_Scroll[1].TotalCount == 3); // the friend tab: the player, Ann and Bob
		assertEquals(100002, NetWorkCtrl.m_RankingInfo[1].ID);
		tap(500, row(app().m_WeekRankScrollIndex, 1));
		waitFor(() -> idle() && app().m_RankDetailIndex == 1, 60000);
		assertEquals("100002", app().m_FriendID);
		tap(500, 300);
		waitFor(() -> app().m_RankDetailIndex == -1, 60000);
		tapUntil(751, 151, () -> app().m_iPopupCheck == 1 && app().m_iPopupText == 21);
		yes();
		assertEquals(2, NetWorkCtrl.m_RankingInfo[NetWorkCtrl.m_MyRank].acceptBullet);
		assertEquals(0, otherPlayer(s -> s.SendReqSendBullet("100002", "100001")));
	}

	/** Bullets friends sent wait in the mailbox; one is received, then the rest. */
	@Test
	public void mailboxReceiveOneThenAll() throws Exception {
		lobby();
		for (String friend : new String[] {"100002", "100003"})
			assertEquals(1, otherPlayer(s -> s.SendReqSendBullet(friend, "100001")));
		tapUntil(613, 440, () -> state() == App.GAME_STATE_POPUP_MAILBOX);
		waitFor(() -> idle() && app().m_BulletInfo.Count == 2, 60000);
		tap(560, row(app().m_MailBoxScrollIndex, 0));
		waitFor(() -> idle() && app().m_BulletInfo.Count == 1, 60000);
		assertEquals("6", app().g_PlayInfo.bullet);
		tap(300, 402);
		waitFor(() -> idle() && app().m_BulletInfo.Count == 0, 60000);
		assertEquals("7", app().g_PlayInfo.bullet);
	}

	/** The running event is entered and its free box opened; the box then stays shut for the hour. */
	@Test
	public void eventEnterAndOpenFreeBox() throws Exception {
		lobby();
		assertTrue(app().m_bEventCheck);
		app().m_iProcessState = 4; // the lobby's event entry: no tap in the tree sets it
		waitFor(() -> state() == App.GAME_STATE_EVENT_NOTICE && idle(), 60000);
		assertEquals("1", app().m_iEventBoxTotal);
		tapUntil(400, 419, () -> state() == App.GAME_STATE_EVENT_MAIN);
		tapUntil(225, 419, () -> app().m_NetState == 26);
		waitFor(() -> idle() && NetWorkCtrl.g_DoEventVal == 1, 60000);
		assertTrue(Integer.parseInt(app().m_iEventScore) >= 1);
		assertEquals("0", app().m_iEventBoxTotal);
		assertFalse(app().m_bEventBoxOpen);
	}

	/** With the servers down, the title's job fails and the game plays mission 6 offline. */
	@Test
	public void offlinePlayWhenServerDown() throws Exception {
		startServer();
		server.stop();
		toTitle();
		tap(400, 405);
		waitFor(() -> app().m_bOfflineMode && app().m_iPopupCheck == 1, 60000);
		yes();
		tapUntil(400, 405, () -> state() == App.GAME_STATE_PLAY);
		assertEquals(6, app().t_iGameMission2);
	}

	/** A notice with a newer major version sends the tap on the title to the market page. */
	@Test
	public void newerMajorVersionOpensMarket() throws Exception {
		startServer();
		titleLogin();
		assertEquals(106, NetWorkCtrl.m_Noti.MajorVer);
		NetWorkCtrl.m_Noti.MajorVer = 107; // as the server's notice of a newer release would set it
		tapUntil(400, 405, () -> app().m_iPopupCheck == 1 && app().m_iPopupText == 18);
		yes();
		assertEquals("market://details?id=com.km.enemysp.id", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
