package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.Session;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

import org.junit.Test;

import stubs.gameserver.ServerPeek;

/** The Facebook sign-in, its dialogs and what they start on the game server. */
public class SignInTest extends GameHost {

	/** The profile, whose first visit runs its tutorial: next, the achievements, next, the class badge, next. */
	void profile() throws InterruptedException {
		tapUntil(545, 440, () -> state() == App.GAME_STATE_TUTORIAL_PROFILE);
		tapUntil(760, 450, () -> app().m_iTutoStep == 2);
		tapUntil(110, 30, () -> app().m_iTutoStep == 3);
		tapUntil(760, 450, () -> app().m_iTutoStep == 5);
		tapUntil(30, 450, () -> app().m_iTutoStep == 6);
		tapUntil(760, 450, () -> state() == App.GAME_STATE_POPUP_PROFILE);
	}

	void openPopupWith(int x, int y, int text) throws InterruptedException {
		tapUntil(x, y, () -> app().m_iPopupCheck == 1);
		assertEquals(text, app().m_iPopupText);
	}

	/** A field of what the stand-in game server keeps of a player, or the player (null when it has none). */
	Object stored(long id, String field) throws Exception {
		return ServerPeek.field(server, id, field);
	}

	static Object get(Object o, Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The account's user reaches the lobby, and its friends with the game stand in its friend ranking. */
	@Test
	public void loginShowsTheAccountAndItsFriendsInTheRanking() throws Exception {
		toLobby();
		assertEquals("100001", KakaoCtrl.GetInstance().MyId);
		assertEquals(Set.of(100002L, 100003L), stored(100001L, "buddies"));
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < NetWorkCtrl.m_RankCnt; i++) {
			int person = app().GetIDSearch(NetWorkCtrl.m_RankingInfo[i].ID);
			names.add(person == 0 ? KakaoCtrl.GetInstance().MyNick : KakaoCtrl.GetInstance().GetPersoninfo(person - 1, 1).NickName);
		}
		assertEquals(Set.of("Player One", "Ann", "Bob"), names);
	}

	/** Invite (the lobby's slot for it is off, so as its processState 65 opens it) -> SendInviteBuddy. */
	@Test
	public void inviteIsSavedAndSentToTheServer() throws Exception {
		lobby();
		app().initScroll(2);
		app().OpenPopupMain(103);
		openPopupWith(410, 150, 3);
		yes();
		waitFor(() -> app().m_iPopupText == 4, 60000);
		assertEquals(Set.of(100004L), stored(100001L, "invited"));
		DataInputStream in = new DataInputStream(new FileInputStream(new File(activity.getFilesDir(), "invite.dat")));
		assertEquals(1, in.readInt());
		assertEquals("100004", in.readUTF());
		in.close();
	}

	/**
	 * A friend row's send-ammo -> apprequests dialog -> SendBullet into the friend's mailbox; the row then
	 * counts the cooldown down, and a second send within it is refused.
	 */
	@Test
	public void sendBulletReachesTheFriendsMailboxOnceACooldown() throws Exception {
		lobby();
		tap(477, 78);
		openPopupWith(740, 300, 7);
		yes();
		waitFor(() -> app().m_iPopupText == 10, 60000);
		assertEquals(NOTIFICATION_STATE.NOTIFICATION_OK, CFacebookMgr.GetInstance().mNotification);
		List<?> mail = (List<?>) stored(100002L, "mail");
		assertEquals(1, mail.size());
		assertEquals(100001L, get(mail.get(0), mail.get(0).getClass(), "from"));
		int row = 0;
		while (NetWorkCtrl.m_RankingInfo[row].ID != 100002L)
			row++;
		assertEquals(10000, app().m_NetCtrl.GetRankBullet(row)); // 10000 + minutes since the send
		yes();
		app().NetStart(3); // the send again, as the dialog's callback starts it
		waitFor(() -> idle() && app().m_iPopupCheck == 1 && app().m_iPopupText == 10, 60000);
		assertEquals(1, ((List<?>) stored(100002L, "mail")).size());
	}

	/** Asking a friend to open a map (opened as the map detail would) -> dialog callback -> ReqMapOpen. */
	@Test
	public void mapOpenRequestReachesTheFriend() throws Exception {
		lobby();
		app().m_Scroll[0].TotalCount = 0;
		app().initScroll(13);
		app().OpenPopupMain(141);
		tapUntil(560, 175, () -> !idle());
		waitFor(this::idle, 60000);
		assertEquals(1, ((List<?>) stored(100002L, "mapAsked")).size());
	}

	/** The profile's log-out closes the session and returns to the title. */
	@Test
	public void logOutReturnsToTheTitle() throws Exception {
		lobby();
		profile();
		openPopupWith(130, 340, 2);
		yes();
		waitFor(() -> state() == App.GAME_STATE_TITLE && idle(), 60000);
		assertFalse(CFacebookMgr.GetInstance().isLogin());
		assertTrue(Session.getActiveSession().isClosed());
	}

	/** Drop-out, at the foot of the profile's list, deletes the player on the server. */
	@Test
	public void dropOutDeletesThePlayer() throws Exception {
		lobby();
		profile();
		for (int i = 0; i < 6; i++)
			drag(400, 370, 400, 104);
		waitMs(1500);
		openPopupWith(600, (int) app().m_Scroll[0].StartY + 1536, 9);
		yes();
		waitFor(() -> app().m_iPopupText == 12, 60000);
		assertNull(stored(100001L, null));
	}

	/** With no account set, the login is cancelled: the wait ends and the title takes taps again. */
	@Test
	public void loginWithoutAccountEndsAsACancel() throws Exception {
		startServer();
		System.clearProperty("facebook.account");
		toTitle();
		tap(400, 405);
		waitFor(this::idle, 60000);
		waitMs(500);
		assertEquals(App.GAME_STATE_TITLE, state());
		assertEquals(0, app().m_KakaoLoginCheck);
		assertTrue(Session.getActiveSession().isClosed());
	}
}
