// Stand-in for the game's agent and game servers: one player's state and the rules that change it.
package stubs.gameserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What the server keeps per player. Item codes and prices follow App and WipiDefine. */
final class Player implements Serializable {
	private static final long serialVersionUID = 1L;

	static final int BULLET_MAX = 5;
	static final int HEAD = 0, MEDIC = 1, LIFE = 2, STEAM = 3; // items[] index = code - 12001

	// WipiDefine tables (gold packs, bullet and ticket packs, characters, lab, weapons).
	static final int[] GOLD_VALUE = {2500, 6000, 14000, 24000, 45000, 100000};
	static final int[] GOLD_PRICE = {5, 10, 20, 30, 50, 100};
	static final int[] BULLET_VALUE = {5, 12, 30, 50, 90, 200};
	static final int[] BULLET_PRICE = {5, 10, 20, 30, 50, 100};
	static final int[] CHARACTER_PRICE = {50, 50, 50, 50, 120};
	static final int[] LAB_RUBY_PRICE = {1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 16, 18, 20, 23, 26, 29, 30, 31};
	static final int[] LAB_GOLD_PRICE = {1000, 1500, 2000, 2500, 3000, 3500, 4000, 4500, 5000, 5500, 6000, 7000, 8000,
		9000, 10000, 12000, 14000, 16000, 18000, 20000, 22000};
	static final int[] WEAPON_PRICE = {100, 200, 300, 400, 600, 800, 1000, 1200, 1400, 1700, 2000, 2300, 2600, 2900,
		3300, 3700, 4100, 4500, 4900, 5400, 5900, 6400, 6900, 7400, 8000, 8600, 9200, 9800, 10400, 11100, 11800};
	static final int[] MAPOPEN_RUBY_PRICE = {0, 10, 10, 10, 10, 10, 10, 10};
	/** WipiDefine.CLASS_PRICE: rubies to rise from class k + 1 (App's grade k) to the next. */
	static final int[] CLASS_PRICE = {10, 20, 30, 40, 50};
	/** Gold prices of the consumables 12001 head, 12002 medic, 12003 life, 12004 steam (App getShopPrice). */
	static final int[] ITEM_PRICE = {900, 900, 600, 700};
	/** Packages 15001-15003 (gold 1300/1400/2400 in App): counts of head, medic, life, steam. */
	static final int[][] PACKAGE = {{1, 0, 0, 1}, {0, 1, 1, 0}, {1, 1, 1, 1}};
	static final int WEAPON_UNLOCK_PRICE = 100000;

	static final class Mail implements Serializable {
		private static final long serialVersionUID = 1L;
		final int id, code, count;
		final long from, time;

		Mail(int id, long from, long time, int code, int count) {
			this.id = id;
			this.from = from;
			this.time = time;
			this.code = code;
			this.count = count;
		}
	}

	/** A map-open request: idx, map, the other player, and state (0 asked, 1 accepted). */
	static final class MapReq implements Serializable {
		private static final long serialVersionUID = 1L;
		final int idx, mapId;
		final long other;
		int state;

		MapReq(int idx, int mapId, long other) {
			this.idx = idx;
			this.mapId = mapId;
			this.other = other;
		}
	}

	long id;
	boolean active;
	// Registration.
	String nick = "", googleId = "", uuid = "", imei = "";
	long facebookId;
	int guestId, phoneOs;
	byte[] save = new byte[0];

	int ruby = 10, gold = 1000, bullet = BULLET_MAX, level = 1, exp, cls = 1, work, ticket = 5, rubyRecv;
	long genTime = System.currentTimeMillis();
	int curChar, defenseLv, boomLv, researchLv, blackBox, acceptBullet = 1;
	long labStart;
	int[] hasChar = new int[5];
	int[] items = new int[4];
	int[] curArm = new int[7], curArm2 = {1, 1, 1, 1, 1, 1, 1};
	int[][] armLv = new int[7][12], armClip = new int[7][12];
	int[] hasArm = new int[3]; // weapons 4, 5, 6
	int addArm1, addArm2;
	int[] trophy = new int[3];

	Set<Long> buddies = new LinkedHashSet<>(), invited = new HashSet<>();
	/** When this player last sent ammo to each friend. */
	Map<Long, Long> bulletSent = new HashMap<>();
	List<Mail> mail = new ArrayList<>();
	List<MapReq> mapAsked = new ArrayList<>(), mapAnswers = new ArrayList<>();
	Set<Integer> openMaps = new HashSet<>(), missionsTaken = new HashSet<>(), questsTaken = new HashSet<>();

	int best, bestMap, week, weekScore, weekMap, lastWeekScore, missionScore;
	int eventItems, eventBoxes;
	boolean eventEntered;
	long weekDayEventDay = -1, dailyMissionDay = -1;

	Player(long id) {
		this.id = id;
	}

	/** Adds the bullets regenerated since genTime, one per interval, up to BULLET_MAX. */
	void regen(long now, int intervalSec) {
		long step = intervalSec * 1000L;
		if (bullet >= BULLET_MAX) {
			genTime = now;
			return;
		}
		long n = (now - genTime) / step;
		if (n > 0) {
			bullet = (int) Math.min(BULLET_MAX, bullet + n);
			genTime = bullet >= BULLET_MAX ? now : genTime + n * step;
		}
	}

	/** Rolls the weekly score over when a new week has begun. */
	void toWeek(int w) {
		if (week != w) {
			lastWeekScore = week == w - 1 ? weekScore : 0;
			weekScore = weekMap = 0;
			week = w;
		}
	}

	/** Adds what a mailbox or reward code gives: 13001 ruby, 13002 gold, 13003 bullet, 13004 ticket, items, packages. */
	void give(int code, int count) {
		if (code == 13001) {
			ruby += count;
		} else if (code == 13002) {
			gold += count;
		} else if (code == 13003) {
			bullet += count;
		} else if (code == 13004) {
			ticket += count;
		} else if (code >= 12001 && code <= 12004) {
			items[code - 12001] += count;
		} else if (code >= 15001 && code <= 15003) {
			for (int i = 0; i < 4; i++)
				items[i] += PACKAGE[code - 15001][i] * count;
		}
	}

	boolean payRuby(int n) {
		if (ruby < n) return false;
		ruby -= n;
		return true;
	}

	boolean payGold(int n) {
		if (gold < n) return false;
		gold -= n;
		return true;
	}

	/** Item purchase (request 10016). False when the code is unknown, out of sequence, or the balance is short. */
	boolean buy(int code, long now) {
		int ch = curChar, lv = code % 1000, base = code - lv;
		if (code >= 3001 && code <= 3006) {
			if (!payRuby(GOLD_PRICE[code - 3001])) return false;
			gold += GOLD_VALUE[code - 3001];
		} else if (code >= 5001 && code <= 5006) {
			if (!payRuby(BULLET_PRICE[code - 5001])) return false;
			bullet += BULLET_VALUE[code - 5001];
		} else if (code >= 17001 && code <= 17006) {
			if (!payRuby(BULLET_PRICE[code - 17001])) return false;
			ticket += BULLET_VALUE[code - 17001];
		} else if (code >= 2001 && code <= 2005) {
			int k = code == 2005 ? 0 : code - 2000;
			if (hasChar[k] != 0 || !payRuby(CHARACTER_PRICE[k])) return false;
			hasChar[k] = 1;
		} else if ((base == 6000 || base == 26000 || base == 46000 || base == 56000) && lv >= 1 && lv <= 30) {
			int w = base == 6000 || base == 26000 ? curArm[ch] : curArm2[ch];
			int mul = base == 26000 || base == 56000 ? 2 : 1;
			if (armLv[ch][w] != lv - 1 || !payGold(WEAPON_PRICE[lv - 1] * mul)) return false;
			armLv[ch][w] = lv;
		} else if ((base == 8000 || base == 48000) && lv >= 1 && lv <= 30) {
			int w = base == 8000 ? curArm[ch] : curArm2[ch];
			if (armClip[ch][w] != lv - 1 || !payGold(100 * lv)) return false;
			armClip[ch][w] = lv;
		} else if ((base == 7000 || base == 9000) && lv >= 1 && lv <= 9) {
			if ((base == 7000 ? boomLv : defenseLv) != lv - 1 || !payGold(500 * lv)) return false;
			if (base == 7000) boomLv = lv;
			else defenseLv = lv;
		} else if (code >= 12001 && code <= 12004) {
			if (!payGold(ITEM_PRICE[code - 12001])) return false;
			items[code - 12001]++;
		} else if (code == 12005) {
			blackBox++; // the black box is paid with UpdateGold(-price) just before
		} else if (code == 12006) {
			return payGold(1500); // treatment
		} else if (base == 10000 && lv >= 1 && lv <= 21) {
			if (labStart != 0 || researchLv != lv - 1 || !payGold(LAB_GOLD_PRICE[lv - 1])) return false;
			labStart = now;
		} else if (base == 11000 && lv >= 1 && lv <= 21) {
			if (researchLv != lv - 1 || !payRuby(LAB_RUBY_PRICE[lv - 1])) return false;
			researchLv = lv;
			labStart = 0;
		} else if (code >= 1004 && code <= 1006) {
			int w = code == 1005 ? 0 : code == 1006 ? 1 : 2;
			if (hasArm[w] != 0 || !payGold(WEAPON_UNLOCK_PRICE)) return false;
			hasArm[w] = 1;
		} else if (code >= 15001 && code <= 15003) {
			if (!payGold(new int[] {1300, 1400, 2400}[code - 15001])) return false;
			give(code, 1);
		} else if (code == 15004) {
			if (hasArm[0] != 0) return false; // the one free unlock of weapon 4
			hasArm[0] = 1;
		} else {
			return false;
		}
		return true;
	}
}
