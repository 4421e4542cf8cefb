package com.km.enemysp.id;

/**
 * Static gameplay tables.
 */
class Data
{
	/**
	 * Enemy y per mission (0..14) on the 800x480 field, for the three lanes: [0] back (layer 0),
	 * [1] middle (layer 1), [2] front (layer 2; missions 4, 11 and 14 draw each lane one layer up).
	 */
	static int[][] ENEMY_Y = {
		{328, 350, 372},	// 0
		{318, 345, 370},	// 1
		{320, 345, 370},	// 2
		{320, 345, 370},	// 3
		{346, 370, 395},	// 4
		{309, 340, 370},	// 5
		{315, 345, 372},	// 6
		{323, 348, 372},	// 7
		{283, 330, 365},	// 8
		{270, 295, 340},	// 9
		{305, 340, 370},	// 10
		{330, 355, 380},	// 11
		{320, 345, 370},	// 12
		{320, 345, 370},	// 13
		{330, 355, 380},	// 14
	};

	/**
	 * Enemy types of a group, by group type (0..14, setGroup) and remaining member count
	 * (1..7, counted down; index 0 is never read). Only foot soldiers 0, 1, 2, 5, 7 and 8.
	 */
	static int[][] GROUP_TYPE = {
		{0, 0, 0, 0, 0, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0},
		{0, 1, 0, 1, 0, 0, 0, 0},
		{0, 1, 1, 1, 0, 0, 0, 0},
		{0, 2, 1, 0, 0, 0, 0, 0},
		{0, 1, 2, 1, 0, 0, 0, 0},
		{0, 0, 1, 2, 1, 0, 0, 0},
		{0, 2, 1, 1, 2, 0, 0, 0},
		{0, 5, 0, 0, 5, 0, 0, 0},
		{0, 1, 0, 5, 0, 1, 0, 0},
		{0, 2, 1, 5, 1, 2, 0, 0},
		{0, 7, 7, 7, 0, 0, 0, 0},
		{0, 0, 1, 2, 2, 1, 0, 0},
		{0, 1, 0, 5, 7, 5, 0, 1},
		{0, 2, 5, 8, 5, 2, 0, 0},
	};

	/**
	 * Head (and hit box centre) offset from an enemy's y, by enemy type 0..23: minus half the
	 * box's half-height (m_iEnemyHitXY), so the head sits in the upper part of the sprite.
	 */
	static int[] HEAD_Y = {
		-17, -22, -28, -20, -15, -24, -19, -23, -28, 0, -30, -21,
		-26, -12, -15, -30, -12, -20, -5, -30, -15, -17, -27, -30
	};

	/**
	 * Stage mission type (0..29, a missionTitle) and its target, by stage (0..6) and
	 * getStageMissionIndex (0..64: levels 0..9 hold 1,2,3,5,6,7,9,10,11,11 missions).
	 */
	static int[][] MISSION_TYPE = new int[7][65];
	static int[][] MISSION_EXP = new int[7][65];

	static
	{
		// Types each stage's mission can progress on (addStageMissionExp): 0 kills, 1 score,
		// 2 headshots, 3 supply kills, 6 hostages freed, 7 gold-enemy kills, 9 missiles, 14 kills
		// while attacking, 20 jeeps (mission 0), 21 elevator floors (12), 27 X-POS kills (2),
		// 28 tank hits (4).
		int[][] types = {
			{0, 2, 1, 6, 3, 7},		// stage 0: mission 6
			{0, 2, 1, 27},			// stage 1: mission 2
			{0, 2, 1, 20, 3, 7},	// stage 2: mission 0
			{0, 2, 1, 28},			// stage 3: mission 4
			{0, 2, 1, 21, 3, 7},	// stage 4: mission 12
			{0, 2, 1, 9},			// stage 5: mission 9
			{0, 2, 1, 14, 3, 7},	// stage 6: mission 3
		};
		int[] base = new int[30];
		base[0] = 10;	base[1] = 10000;	base[2] = 5;	base[3] = 2;	base[6] = 2;	base[7] = 2;
		base[9] = 3;	base[14] = 3;	base[20] = 1;	base[21] = 3;	base[27] = 1;	base[28] = 2;
		int[] slots = {1, 2, 3, 5, 6, 7, 9, 10, 11, 11};
		for (int s = 0; s < 7; s++) {
			int k = 0;
			for (int lv = 0; lv < 10; lv++) {
				for (int e = 0; e < slots[lv]; e++, k++) {
					MISSION_TYPE[s][k] = types[s][k % types[s].length];
					MISSION_EXP[s][k] = base[MISSION_TYPE[s][k]] * (lv / 2 + 1);
				}
			}
		}
	}
}
