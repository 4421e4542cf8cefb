package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RewardTest extends LobbyHost {

	static final long WEEK = 7 * 86_400_000L;

	/** Plays the day's mission out, as the game counts it during play; the lobby then offers its reward (popup 6). */
	void dayMissionDone() throws InterruptedException {
		PLAYINFO p = app().g_PlayInfo;
		app().addDayMissionExp(Integer.parseInt(p.tempVar1[4]), Integer.parseInt(p.tempVar1[7]));
		waitFor(() -> app().m_iMissionPopup == 6, 60000);
	}

	/** The day-mission reward's first button adds its gold on the server. */
	@Test
	public void dayMissionRewardGold() throws Exception {
		lobby();
		dayMissionDone();
		int gold = Integer.parseInt(app().g_PlayInfo.gold) + app().getDayMissionReward();
		tapUntil(295, 322, () -> app().m_iMissionPopup == 0);
		waitFor(() -> idle() && app().m_NetState == 46, 60000);
		waitFor(this::idle, 60000);
		assertEquals("" + gold, app().g_PlayInfo.gold);
		assertEquals("1", app().g_PlayInfo.tempVar1[9]);
	}

	/** The second button spins the roulette; the spin's gold and rubies come from DoRoullet. */
	@Test
	public void dayMissionRoulette() throws Exception {
		lobby();
		dayMissionDone();
		int gold = Integer.parseInt(app().g_PlayInfo.gold), ruby = Integer.parseInt(app().g_PlayInfo.ruby);
		tapUntil(495, 322, () -> state() == App.GAME_STATE_ROULETTE);
		tapUntil(617, 408, () -> app().m_iRouletteDegreesMax > 0);
		waitFor(() -> app().m_iRouletteStep == 1 && app().m_NetState == 40 && idle(), 60000);
		assertEquals("" + (gold + (int) app().m_fRouletteServerGold), app().g_PlayInfo.gold);
		assertEquals("" + (ruby - app().m_iRouletteRuby), app().g_PlayInfo.ruby);
	}

	/** A week later the sync offers last week's ranking; closing it records the week and uploads the save. */
	@Test
	public void weeklyRankingAfterAWeek() throws Exception {
		lobby();
		int week = app().g_PlayInfo.weekcheck;
		app().m_CurTime -= WEEK; // a week passes on the game's clock
		play(new String[] {"key", "4"});
		waitFor(() -> state() == App.GAME_STATE_TITLE && idle() && app().m_iGameCount_Title_New > 52, 60000);
		tapUntil(400, 405, () -> app().m_iPopupCheck == 1 && app().m_iPopupText == 14);
		waitFor(this::idle, 60000);
		tapUntil(400, app().m_iPopupY + app().m_iPopupH - 34, () -> app().m_iPopupType == 4);
		tapUntil(724, 68, () -> app().m_NetState == 20);
		waitFor(this::idle, 60000);
		assertEquals(week + 1, app().g_PlayInfo.weekcheck);
		assertEquals(0, app().m_WeekRankCheck);
	}

	/** Below 5 bullets, once the regeneration time is up, the game asks the server, which alone grants bullets. */
	@Test
	public void bulletRegenerationAsksServer() throws Exception {
		lobby();
		assertEquals(1, otherPlayer(s -> s.SendReqUseBullet("100001", 1))); // a bullet used on another device
		app().g_PlayInfo.bullet = "4";
		app().m_BulletTimer -= (app().m_iBulletTimeMax + 3) * 1000L; // the regeneration time is up
		waitFor(() -> app().m_NetState == 9 && idle(), 60000);
		assertEquals("4", app().g_PlayInfo.bullet);
		assertTrue(System.currentTimeMillis() - app().m_BulletTimer < app().m_iBulletTimeMax * 1000L);
	}
}
