package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.io.DataInputStream;

import org.junit.Test;

import androidx.test.platform.app.InstrumentationRegistry;

public class PlayTest extends PlayHost {

	/**
	 * The shop tutorial a new player meets ends with its rewards on the server: 100 gold
	 * (NetStart(46)) and 5 rubies (NetStart(45)); its upgrade lesson buys a weapon level.
	 */
	@Test
	public void shopTutorialPaysItsRewards() throws Exception {
		lobby();
		int ruby = server("ruby");
		shopTutorial();
		assertEquals(App.GAME_STATE_MAIN_SHOP, state());
		assertEquals(ruby + 5, server("ruby"));
		assertEquals(ruby + 5, num(app().g_PlayInfo.ruby));
		assertEquals("1", app().g_PlayInfo.tempVar5[0]);
		assertEquals(server("gold"), num(app().g_PlayInfo.gold));
		assertEquals(1, server("armLv." + server("curChar") + "." + server("curArm." + server("curChar"))));
	}

	/** The lobby's start fires a bullet, which the server takes (UseBullet), and a ranking round begins. */
	@Test
	public void rankingStartSpendsBulletAndPlays() throws Exception {
		lobby();
		int bullets = server("bullet");
		startRound();
		assertEquals(1, app().m_iGameMode);
		assertEquals(bullets - 1, server("bullet"));
		assertEquals(bullets - 1, num(app().g_PlayInfo.bullet));
	}

	/** The mission map's start plays the map's stage (mode 0), for a bullet. */
	@Test
	public void missionMapStartsStage() throws Exception {
		lobby();
		int bullets = server("bullet");
		tapUntil(444, 440, () -> state() == App.GAME_STATE_MAIN_QUEST);
		startRound();
		assertEquals(0, app().m_iGameMode);
		assertEquals(App.GAME_STATE_MAIN_QUEST, app().t_iPrevGameState);
		assertEquals(app().getMissionIndex(app().m_iMapTargetStage), app().t_iGameMission2);
		assertEquals(bullets - 1, server("bullet"));
	}

	/** The top-left corner pauses the round (state 15), where time stands still; resume plays on. */
	@Test
	public void pauseMenuHoldsAndResumes() throws Exception {
		lobby();
		startRound();
		tapUntil(20, 20, () -> state() == App.GAME_STATE_SUBMENU);
		String time = app().m_iTime;
		waitMs(1500);
		assertEquals(time, app().m_iTime);
		tapUntil(270, 240, () -> state() == App.GAME_STATE_PLAY);
		waitFor(() -> !app().m_iTime.equals(time), 60000);
	}

	/** A round that ends (the player falls) goes to the result, and NetStart(1) registers the score. */
	@Test
	public void gameOverRegistersScore() throws Exception {
		lobby();
		startRound();
		playUntil(() -> num(app().m_iScore) > 0, true);
		playUntil(() -> state() == App.GAME_STATE_GAMEOVER, false);
		waitFor(() -> idle() && app().mv_LoadState == 0, 60000);
		assertTrue(num(app().m_iNewScore) > 0);
		assertEquals(num(app().m_iNewScore), server("best"));
		assertEquals(num(app().m_iNewScore), server("weekScore"));
	}

	/** Options chosen on the options screen go to enemyspoption.dat, and LoadOption reads them back. */
	@Test
	public void optionsAreSavedAndReadBack() throws Exception {
		lobby();
		int x = app().m_bInviteFriendControl ? 760 : 680;
		tapUntil(x, 450, () -> state() == App.GAME_STATE_POPUP_OPTION);
		tapUntil(500, 170, () -> app().g_Option.SoundLevel == 0);
		tapUntil(500, 270, () -> app().g_Option.ViblatorCheck == 0);
		tapUntil(760, 460, () -> state() == App.GAME_STATE_MAIN);
		try (DataInputStream in = new DataInputStream(activity.openFileInput("enemyspoption.dat"))) {
			assertEquals(0, in.readShort());
			in.readShort();
			assertEquals(0, in.readShort());
		}
		onGame(() -> {
			app().g_Option.SoundLevel = 1;
			app().g_Option.ViblatorCheck = 1;
			app().LoadOption();
		});
		assertEquals(0, app().g_Option.SoundLevel);
		assertEquals(0, app().g_Option.ViblatorCheck);
	}

	/** MainAcivity: pause and resume reach the game (Global.bPause); the back key takes the lobby to the title. */
	@Test
	public void lifecycleAndBackKey() throws Exception {
		lobby();
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
		assertTrue(Global.bPause);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
		assertFalse(Global.bPause);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(() -> state() == App.GAME_STATE_TITLE, 60000);
	}

	/**
	 * A fallen player who made at least 70% of the high score (never below 5000) may buy
	 * a revive for 1500 gold (popup 100 -> BuyItem 12006); the round goes on with a new life.
	 */
	@Test
	public void reviveCosts1500Gold() throws Exception {
		lobby();
		holds("gold", 5000);
		startRound();
		playUntil(() -> app().getTotalScore(num(app().m_iScore)) >= 3600, true);
		playUntil(() -> app().m_iGameOverAniFrame > 0, false);
		assertTrue(app().m_bOneMoreGame);
		tapUntil(400, 224, () -> app().m_iPopupCheck == 1);
		assertEquals(100, app().m_iPopupText);
		yes();
		assertEquals(3500, server("gold"));
		assertEquals(3500, num(app().g_PlayInfo.gold));
		assertEquals(App.GAME_STATE_PLAY, state());
		assertTrue(num(app().m_iHP) > 0);
	}

	/** Below 70% of the high score there is no revive: the retry does nothing, nothing is sent, the round ends. */
	@Test
	public void noReviveBelowSeventyPercent() throws Exception {
		lobby();
		holds("gold", 5000);
		startRound();
		playUntil(() -> app().m_iGameOverAniFrame > 1, false);
		tap(400, 224);
		assertEquals(0, app().m_iPopupCheck);
		assertFalse(app().m_bOneMoreGame);
		waitFor(() -> state() == App.GAME_STATE_GAMEOVER, 60000);
		assertEquals(5000, server("gold"));
	}
}
