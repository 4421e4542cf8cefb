package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ShopTest extends PlayHost {

	/** On the item tab of the shop (state 19), cell i sits at touch x 25+49*(i%4), y 42+47*(i/4). */
	void buyHeadShot() throws Exception {
		tapUntil(227, 42, () -> app().m_iShopTabIdx == 44);
		tapUntil(94, 128, () -> app().m_iShopCursor.equals("0"));
		tapUntil(690, 290, () -> app().m_iPopupCheck == 1 || app().m_NetWorkCheck > 0);
		waitFor(() -> idle() && app().m_StoreBuying == 0, 60000);
	}

	/** An item bought with gold: BuyItem(12001) on the server, and the balance it answers is the game's. */
	@Test
	public void buyItemWithGold() throws Exception {
		lobby();
		shopTutorial();
		int gold = server("gold"), heads = server("items.0"); // the weekday event may have given one
		buyHeadShot();
		assertEquals(gold - 900, server("gold"));
		assertEquals(heads + 1, server("items.0"));
		assertEquals(server("gold"), num(app().g_PlayInfo.gold));
		assertEquals("" + (heads + 1), app().g_PlayInfo.item[4]);
	}

	/** With too little gold the shortage popup (88) opens and nothing is sent or charged. */
	@Test
	public void tooLittleGoldOpensShortageAndSendsNothing() throws Exception {
		lobby();
		shopTutorial();
		holds("gold", 800);
		int heads = server("items.0");
		buyHeadShot();
		assertEquals(88, app().m_iPopupText);
		assertEquals(800, server("gold"));
		assertEquals(heads, server("items.0"));
		assertEquals("800", app().g_PlayInfo.gold);
	}

	/** A weapon picked for the main slot is equipped on the server too (NetStart(17), SelectArms). */
	@Test
	public void equipWeapon() throws Exception {
		lobby();
		shopTutorial();
		tapUntil(94, 128, () -> app().m_iShopWeaponMode == 1);
		tapUntil(290, 220, () -> app().m_iShopWeaponMode == 0);
		waitFor(() -> idle() && app().mv_LoadState == 0, 60000);
		int ch = num(app().g_PlayInfo.character);
		assertNotEquals("0", app().g_PlayInfo.weaponEquip[ch]);
		assertEquals(num(app().g_PlayInfo.weaponEquip[ch]), server("curArm." + ch));
	}

	/** 2500 gold for 5 rubies (popup 92 -> BuyItem 3001): the server's books and the game's agree. */
	@Test
	public void buyGoldWithRuby() throws Exception {
		lobby();
		int gold = server("gold"), ruby = server("ruby");
		onGame(() -> app().OpenPopupUiTop(App.GAME_STATE_POPUP_GOLD));
		waitFor(() -> state() == App.GAME_STATE_POPUP_GOLD && app().mv_LoadState == 0, 60000);
		tapUntil(272, 160, () -> app().m_iPopupCheck == 1);
		assertEquals(92, app().m_iPopupText);
		yes();
		assertEquals(gold + 2500, server("gold"));
		assertEquals(ruby - 5, server("ruby"));
		assertEquals(server("gold"), num(app().g_PlayInfo.gold));
		assertEquals(server("ruby"), num(app().g_PlayInfo.ruby));
	}

	/** After a purchase the server's balance (BuyItem's answer) replaces the game's own reckoning. */
	@Test
	public void serverBalanceOverwritesLocal() throws Exception {
		lobby();
		stubs.gameserver.ServerPeek.set(server, ME, "ruby", 100);
		onGame(() -> app().OpenPopupUiTop(App.GAME_STATE_POPUP_GOLD));
		waitFor(() -> state() == App.GAME_STATE_POPUP_GOLD && app().mv_LoadState == 0, 60000);
		tapUntil(272, 160, () -> app().m_iPopupCheck == 1);
		yes();
		assertEquals(95, server("ruby"));
		assertEquals("95", app().g_PlayInfo.ruby);
	}

	/** A pack dearer than the rubies held opens popup 87 (to the ruby shop) and sends nothing. */
	@Test
	public void rubyShortageOpensRubyShopPopup() throws Exception {
		lobby();
		int ruby = server("ruby");
		onGame(() -> app().OpenPopupUiTop(App.GAME_STATE_POPUP_BULLET));
		waitFor(() -> state() == App.GAME_STATE_POPUP_BULLET && app().mv_LoadState == 0, 60000);
		tapUntil(528, 160, () -> app().m_iPopupCheck == 1);
		assertEquals(87, app().m_iPopupText);
		assertEquals(0, app().m_NetWorkCheck);
		assertEquals(ruby, server("ruby"));
		assertEquals(ruby, num(app().g_PlayInfo.ruby));
	}

	/** A character bought for 50 rubies (popup 96 -> BuyItem 2003) is the player's on the server. */
	@Test
	public void buyCharacter() throws Exception {
		lobby();
		holds("ruby", 100);
		tapUntil(349, 74, () -> state() == App.GAME_STATE_MAIN_CHARACTER);
		tapUntil(580, 200, () -> app().m_iPopupCheck == 1);
		assertEquals(96, app().m_iPopupText);
		yes();
		assertEquals(1, server("hasChar.3"));
		assertEquals(50, server("ruby"));
		assertEquals("50", app().g_PlayInfo.ruby);
		assertEquals("1", app().g_PlayInfo.characterState[3]);
	}

	/** A stage opened with rubies (popup 114 -> NetStart(27) ForceOpenMap) is open, and paid, on both sides. */
	@Test
	public void unlockStageWithRuby() throws Exception {
		lobby();
		tapUntil(444, 440, () -> state() == App.GAME_STATE_MAIN_QUEST);
		onGame(() -> {
			app().m_iMapTargetStage = 1;
			app().OpenPopup(2, 114, 7, 5);
		});
		yes();
		assertEquals(116, app().m_iPopupText);
		assertEquals(0, server("ruby"));
		assertEquals("0", app().g_PlayInfo.ruby);
		assertEquals("1", app().g_PlayInfo.missionState[app().getMissionIndex(1)]);
	}
}
