package com.km.enemysp.id;

import stubs.gameserver.ServerPeek;

/** Helpers shared by PlayTest and ShopTest: the game's own calls between frames, popups, the server's books. */
abstract class PlayHost extends GameHost {

	/** The Facebook id of the stand-in account, which is the player's id on the game server. */
	static final long ME = 100001L;

	/** Runs r between two frames, as the game's own input does. */
	void onGame(Runnable r) {
		synchronized (activity.View.m_surfHold) {
			r.run();
		}
	}

	int server(String field) throws ReflectiveOperationException {
		return ServerPeek.get(server, ME, field);
	}

	/** Sets up the player's books on both sides, as after a login that brought them. */
	void holds(String field, int value) throws ReflectiveOperationException {
		ServerPeek.set(server, ME, field, value);
		onGame(() -> {
			if (field.equals("gold"))
				app().g_PlayInfo.gold = "" + value;
			else
				app().g_PlayInfo.ruby = "" + value;
		});
	}

	static int num(String v) {
		return Integer.parseInt(v);
	}

	/** From the lobby (or the mission map) the start button opens the ready board, and again fires a bullet. */
	void startRound() throws Exception {
		tapUntil(100, 450, () -> app().m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN);
		tapUntil(100, 450, () -> app().m_iBulletAniFrame > 0);
		waitFor(() -> state() == App.GAME_STATE_PLAY && idle() && app().m_iStartAniFrame == 0, 60000);
	}

	/** Plays: closes hint pages and, if shooting, shoots at the first enemy in sight, until done. */
	void playUntil(java.util.function.BooleanSupplier done, boolean shooting) throws Exception {
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("still playing in state " + state());
			if (state() == App.GAME_STATE_TUTORIAL)
				tap(400, 240);
			else if (!shooting || state() != App.GAME_STATE_PLAY || !shoot())
				waitMs(100);
		}
	}

	/** Shot y is touch y + 90 - TouchShotY*14 (setScreen); aims at the enemy's head height. */
	boolean shoot() throws Exception {
		App a = app();
		for (ENEMY e : a.g_Enemy) {
			int y = e.y + Data.HEAD_Y[e.type] - 90 + a.g_Option.TouchShotY * 14;
			if ((e.state == 1 || e.state == 2) && e.x > 0 && e.x < 800 && y > 40 && y < 400) {
				tap(e.x, y);
				return true;
			}
		}
		return false;
	}

	/** The shop tutorial a new player meets on first entering the shop, played to its end (shop, state 19). */
	void shopTutorial() throws Exception {
		onGame(app()::OpenShopMain);
		waitFor(() -> state() == App.GAME_STATE_TUTORIAL_SHOP, 60000);
		int[][] at = new int[22][];
		at[4] = new int[] {100, 128}; // weapon cell
		at[6] = new int[] {290, 220}; // a weapon in the picker
		at[10] = new int[] {690, 290}; // upgrade: buys with gold
		at[13] = new int[] {227, 42}; // item tab
		at[15] = new int[] {123, 42}; // weapon tab
		at[17] = new int[] {192, 316}; // lab cell
		at[18] = new int[] {690, 336}; // lab button
		at[21] = new int[] {400, 324}; // the reward
		while (state() == App.GAME_STATE_TUTORIAL_SHOP) {
			int step = app().m_iTutoStep;
			int[] p = step < at.length && at[step] != null ? at[step] : new int[] {760, 450};
			tapUntil(p[0], p[1], () -> app().m_iTutoStep != step || state() != App.GAME_STATE_TUTORIAL_SHOP);
			waitFor(this::idle, 60000);
		}
		waitFor(() -> idle() && app().mv_LoadState == 0, 60000);
	}
}
