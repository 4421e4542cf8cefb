package com.km.enemysp.id;

public class App extends WipiDefine {

	String m_iEPBonus;
	boolean m_bElevator;
	int m_iElevatorDoorFrame;
	int m_iWallBreakAniFrame;
	int m_iElevatorFloor;
	int[] m_iSightTarget;
	
	OPTION g_Option;
	
	GroundEffect	g_GroundEffect;
	CoinEffect		g_CoinEffect;
	GoldEffect		g_GoldEffect;
	WallEffect		g_WallEffect;
	ExplosionEffect	g_ExplosionEffect;
	DamageNumber	g_DamageNumber;
	PARTICLE[] g_Particle;
	
	
	WEAPON[]		g_Weapon;
	int m_iElevatorFloorType, m_iObecjtNum;
	boolean	m_bElevatorMove;
	int t_iGameMission2;
	short m_iMessageAniFrame;
	int m_iBloodAniFrame;
	int m_iObjectAniFrame;
	OBJECT[]		g_Object;
	
	short m_iWeaponSlot;
	int m_iGameCount;
	
	int m_iScreenAniFrame;
	int t_iTouchX, t_iTouchY, t_iShotX, t_iShotY, t_iDotX, t_iDotY, m_iGrenadeX, m_iGrenadeY, isUpAniFrame, isLeftAniFrame;
	
	void doorControl(int type) {
	// The sound plays only when the door starts moving from fully closed (0) or fully open (11),
	// not on every frame.
	if ((type == 0 && m_iElevatorDoorFrame == 0) || (type == 1 && m_iElevatorDoorFrame == 11))
	{
		SetSound(32, false);
	}

	switch (type)
	{
	// Type 0 steps the door frame up to 11 and then clears m_bElevator. Type 1 steps it down to 0
	// and then sets m_bElevatorMove. Any other type does nothing.
	case 0:
		if (m_iElevatorDoorFrame < 11)
		{
			m_iElevatorDoorFrame += 1;
		}
		else
			m_bElevator = false;
		break;
	case 1:
		if (m_iElevatorDoorFrame > 0)
		{
			m_iElevatorDoorFrame -= 1;
		}
		else
			m_bElevatorMove = true;
		break;
	}

}

void tutoControl()
{

}

void initStage()
{
	m_iSightTarget[0] = t_iDotX + 60;
	m_iSightTarget[1] = t_iDotY + 60;
	// -1 in slot 2 marks that no target is locked yet.
	m_iSightTarget[2] = -1;
	m_iGameCount = 0;

	m_iEPBonus = "0";
	m_iMessageAniFrame = 0;
	m_iBloodAniFrame = 0;
	m_iObjectAniFrame = 0;

	// Objects and effects are reset before the map is freed and the mission's map is loaded.
	initEnemy();
	initObject();
	initTime();

	FreelMap();
	LoadlMap(t_iGameMission2);
}

void makeObject()
{
	// Each floor-type row holds three candidate bomb spots, chosen by randNum below, so every row
	// needs exactly three entries in all three tables. The +90 added to y below is the same
	// vertical offset setScreen adds to shot Y.
	int[][] floorBombXY = { { 493, 100, 603 }, { 119, 169, 634 }, { 226, 577, 96 }, { 520, 117, 514 }, { 151, 585, 610 }, { 130, 139, 675 }, { 224, 81, 513 }, { 587, 112, 504 }, { 222, 89, 266 }, { 330, 546, 169 } };
	int[][] floorBombXY2 = { { 310, 156, 217 }, { 285, 169, 213 }, { 194, 272, 164 }, { 285, 167, 108 }, { 288, 285, 177 }, { 288, 93, 221 }, { 338, 157, 104 }, { 284, 205, 147 }, { 343, 158, 124 }, { 85, 123, 148 } };
	short[][] floorBombAni = { { 1, 0, 0 }, { 1, 0, 0 }, { 0, 1, 0 }, { 1, 0, 0 }, { 1, 1, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 0, 0, 0 } };

	int[][] floorDrumXY = { { 215, 225 }, { 537, 225 }, { 620, 235 }, { 291, 246 }, { 455, 246 }, { 294, 226 }, { 172, 224 }, { 125, 222 }, { 471, 224 }, { 0, 0 } };
	int[][] floorDrumXY2 = { { 115, 294 }, { 233, 298 }, { 0, 0 }, { 0, 0 }, { 167, 289 }, { 0, 0 }, { 0, 0 }, { 186, 294 }, { 0, 0 }, { 0, 0 } };

	int[][] floorLabXY = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 90, 194 }, { 338, 198 }, { 513, 198 }, { 625, 198 } };

	// Hide all ten slots first; only the slots set to state 1 below appear on this floor.
	for (int i = 0; i < m_iObecjtNum; i++)
	{
		g_Object[i].state = 4;
	}
	g_Object[0].type = 16;
	g_Object[0].state = 1;
	// randNum indexes the three-column bomb tables, so it must stay within 0..2.
	int randNum = Rand(0, 2);
	
	g_Object[0].x = floorBombXY[m_iElevatorFloorType][randNum];
	g_Object[0].y = floorBombXY2[m_iElevatorFloorType][randNum] + 90;
	g_Object[0].hitX = 15;
	g_Object[0].hitY = 15;
	// Bomb HP grows 20000 per floor and is capped: floor 4 gives 100000, and floor 19 or above
	// gives 400000.
	g_Object[0].hp = (m_iElevatorFloor + 1) * 20000;
	if (g_Object[0].hp > 400000)
		g_Object[0].hp = 400000;
	g_Object[0].hpt = g_Object[0].hp;
	g_Object[0].score = "3000";
	g_Object[0].gold = "10";
	g_Object[0].layer = floorBombAni[m_iElevatorFloorType][randNum];

	// Row 9 of floorDrumXY is {0,0}, so floor type 9 gets no drum.
	if (m_iElevatorFloorType != 9)
	{
		g_Object[1].type = 9;
		g_Object[1].state = 1;
		g_Object[1].x = floorDrumXY[m_iElevatorFloorType][0] + 24;
		g_Object[1].y = floorDrumXY[m_iElevatorFloorType][1] + 34 + 90;
		g_Object[1].hitX = 24;
		g_Object[1].hitY = 34;
		g_Object[1].hp = 15000;
		g_Object[1].hpt = g_Object[1].hp;
		g_Object[1].score = "1500";
		g_Object[1].gold = "5";
	}
	// These four types are the only rows of floorDrumXY2 that are not {0,0}.
	if (m_iElevatorFloorType == 0 || m_iElevatorFloorType == 1 || m_iElevatorFloorType == 4 || m_iElevatorFloorType == 7)
	{
		g_Object[2].type = 12;
		g_Object[2].state = 1;
		g_Object[2].x = floorDrumXY2[m_iElevatorFloorType][0] + 40;
		g_Object[2].y = floorDrumXY2[m_iElevatorFloorType][1] + 42 + 90;
		g_Object[2].hitX = 40;
		g_Object[2].hitY = 42;
		g_Object[2].hp = 20000;
		g_Object[2].hpt = g_Object[2].hp;
		g_Object[2].score = "2000";
		g_Object[2].gold = "5";
	}

	// Floors 0..9 give 1, 10..14 give 2, and above that 3. Floor 12, for example, gives HP 20000
	// and score "2000" to the type-17 objects.
	int floorNum = 0;
	if (m_iElevatorFloor <= 9)
	{
		floorNum = 1;
	}
	else if (m_iElevatorFloor <= 14)
	{
		floorNum = 2;
	}
	else
	{
		floorNum = 3;
	}

	if (m_iElevatorFloorType >= 6)
	{
		// Slots 3..6 are set up for every type from 6 up, but each branch below shows only some of
		// them. The rest stay at state 4.
		for (int i = 3; i < 7; i++)
		{
			g_Object[i].type = 17;
			g_Object[i].hitX = 26;
			g_Object[i].hitY = 44;
			g_Object[i].hp = floorNum * 10000;
			g_Object[i].hpt = g_Object[i].hp;
			g_Object[i].score = "" + (floorNum * 1000);
			g_Object[i].gold = "5";
			g_Object[i].layer = 0;
		}

		if (m_iElevatorFloorType == 6)
		{
			g_Object[3].state = 1;
			g_Object[3].x = 343;
			g_Object[3].y = 288;
			g_Object[4].state = 1;
			g_Object[4].x = 510;
			g_Object[4].y = 288;
		}
		else if (m_iElevatorFloorType == 7)
		{
			g_Object[3].state = 1;
			g_Object[3].x = 252;
			g_Object[3].y = 288;
		}
		else if (m_iElevatorFloorType == 8)
		{
			g_Object[3].state = 1;
			g_Object[3].x = 349;
			g_Object[3].y = 288;
		}
		else if (m_iElevatorFloorType == 9)
		{
			for (int i = 3; i < 7; i++)
			{
				g_Object[i].state = 1;
				// floorLabXY is indexed by slot number, so its first three rows are never read.
				g_Object[i].x = floorLabXY[i][0];
				g_Object[i].y = floorLabXY[i][1] + 90;
			}
		}
	}
	if (m_iElevatorFloorType >= 5)
	{
		for (int i = 7; i < 9; i++)
		{
			g_Object[i].type = 17;
			g_Object[i].hitX = 36;
			g_Object[i].hitY = 60;
			g_Object[i].hp = floorNum * 10000;
			g_Object[i].hpt = g_Object[i].hp;
			g_Object[i].score = "" + (floorNum * 1000);
			g_Object[i].gold = "5";
			g_Object[i].layer = 1;
		}

		if (m_iElevatorFloorType == 5)
		{
			g_Object[7].state = 1;
			g_Object[7].x = 601;
			g_Object[7].y = 336;
		}
		else if (m_iElevatorFloorType == 6)
		{
			g_Object[7].state = 1;
			g_Object[7].x = 282;
			g_Object[7].y = 320;
			g_Object[8].state = 1;
			g_Object[8].x = 570;
			g_Object[8].y = 322;
		}
		else if (m_iElevatorFloorType == 7)
		{
			g_Object[7].state = 1;
			g_Object[7].x = 314;
			g_Object[7].y = 322;
		}
		else if (m_iElevatorFloorType == 8)
		{
			g_Object[7].state = 1;
			g_Object[7].x = 296;
			g_Object[7].y = 323;
			g_Object[8].state = 1;
			g_Object[8].x = 580;
			g_Object[8].y = 323;
		}
		else if (m_iElevatorFloorType == 9)
		{
			g_Object[7].state = 1;
			g_Object[7].x = 287;
			g_Object[7].y = 322;
			g_Object[8].state = 1;
			g_Object[8].x = 567;
			g_Object[8].y = 322;
		}
	}
	if (m_iElevatorFloorType == 9)
	{
		g_Object[9].type = 17;
		g_Object[9].state = 1;
		g_Object[9].x = 126;
		g_Object[9].y = 388;
		g_Object[9].hitX = 48;
		g_Object[9].hitY = 82;
		g_Object[9].hp = floorNum * 10000;
		g_Object[9].hpt = g_Object[9].hp;
		g_Object[9].score = "" + (floorNum * 1000);
		g_Object[9].gold = "5";
		g_Object[9].layer = 2;
	}
}

void initObject()
{
	for (int i = 0; i < 4; i++)
	{
		if (g_Particle[i] != null)
		{
			g_Particle[i] = null;
		}
		g_Particle[i] = new PARTICLE();
	}

	m_iObecjtNum = 0;
	for (int i = 0; i < 10; i++)
	{
		if (g_Object[i] != null)
		{
			g_Object[i] = null;
		}
		g_Object[i] = new OBJECT();
	}
	for (int i = 0; i < 10; i++)
	{
		g_GroundEffect.ani[i] = 0;
	}
	for (int i = 0; i < 10; i++)
	{
		g_CoinEffect.ani[i] = 0;
	}
	for (int i = 0; i < 5; i++)
	{
		g_GoldEffect.ani[i] = 0;
	}
	for (int i = 0; i < 20; i++)
	{
		g_WallEffect.ani[i] = 0;
	}
	for (int i = 0; i < 5; i++)
	{
		g_DamageNumber.ani[i] = 0;
	}
	for (int i = 0; i < 10; i++)
	{
		g_ExplosionEffect.ani[i] = 0;
	}
	m_iWallBreakAniFrame = 0;

	// Missions that leave m_iObecjtNum at 0 have no objects, and every slot keeps its fresh
	// default values.
	switch (t_iGameMission2)
	{
	case 0:
		m_iObecjtNum = 7;
		for (int i = 0; i < 3; i++)
		{
			g_Object[i].type = 3;
			g_Object[i].state = 1;
			g_Object[i].hp = 2000;
			g_Object[i].hpt = g_Object[0].hp;
			g_Object[i].score = "1000";
			g_Object[i].gold = "10";
		}

		g_Object[0].x = 702;
		g_Object[0].y = 313;
		g_Object[0].hitX = 13;
		g_Object[0].hitY = 45;
		g_Object[1].x = 746;
		g_Object[1].y = 308;
		g_Object[1].hitX = 22;
		g_Object[1].hitY = 45;
		g_Object[2].x = 789;
		g_Object[2].y = 302;
		g_Object[2].hitX = 11;
		g_Object[2].hitY = 45;

		g_Object[3].type = 4;
		g_Object[3].state = 1;
		g_Object[3].x = 737;
		g_Object[3].y = 310;
		g_Object[3].hitX = 62;
		g_Object[3].hitY = 110;
		g_Object[3].hp = 1;

		g_Object[4].type = 13;
		g_Object[4].state = 1;
		g_Object[4].x = 596;
		g_Object[4].y = 385;
		g_Object[4].hitX = 70;
		g_Object[4].hitY = 35;
		// A zero-HP object here still gets score and gold "1".
		g_Object[4].hp = 0;
		g_Object[4].score = "1";
		g_Object[4].gold = "1";

		g_Object[5].type = 15;
		g_Object[5].state = 1;
		g_Object[5].x = 223;
		g_Object[5].y = 321;
		g_Object[5].hitX = 66;
		g_Object[5].hitY = 28;
		g_Object[5].hp = 35000;
		g_Object[5].hpt = g_Object[5].hp;
		g_Object[5].score = "5000";
		g_Object[5].gold = "20";

		g_Object[6].type = 10;
		g_Object[6].state = 1;
		g_Object[6].x = 162;
		g_Object[6].y = 251;
		g_Object[6].hitX = 15;
		g_Object[6].hitY = 40;
		g_Object[6].hp = 20000;
		g_Object[6].hpt = g_Object[6].hp;
		g_Object[6].score = "3000";
		g_Object[6].gold = "10";


		break;

	case 1:
	case 2:
		break;

	case 3:
		m_iObecjtNum = 4;
		g_Object[0].type = 10;
		g_Object[0].state = 1;
		g_Object[0].x = 355;
		g_Object[0].y = 257;
		g_Object[0].hitX = 44;
		g_Object[0].hitY = 50;
		g_Object[0].hp = 30000;
		g_Object[0].hpt = g_Object[0].hp;
		g_Object[0].score = "4000";
		g_Object[0].gold = "15";

		g_Object[1].type = 9;
		g_Object[1].state = 1;
		g_Object[1].x = 350;
		g_Object[1].y = 395;
		g_Object[1].hitX = 42;
		g_Object[1].hitY = 32;
		g_Object[1].hp = 30000;
		g_Object[1].hpt = g_Object[1].hp;
		g_Object[1].score = "4000";
		g_Object[1].gold = "15";

		g_Object[2].type = 15;
		g_Object[2].state = 1;
		g_Object[2].x = 618;
		g_Object[2].y = 340;
		g_Object[2].hitX = 56;
		g_Object[2].hitY = 30;
		g_Object[2].hp = 40000;
		g_Object[2].hpt = g_Object[2].hp;
		g_Object[2].score = "5000";
		g_Object[2].gold = "20";

		g_Object[3].type = 13;
		g_Object[3].state = 1;
		g_Object[3].x = 510;
		g_Object[3].y = 205;
		g_Object[3].hitX = 50;
		g_Object[3].hitY = 20;
		g_Object[3].hp = 0;
		g_Object[3].score = "1";
		g_Object[3].gold = "1";
		break;

	case 4:
		m_iObecjtNum = 1;
		g_Object[0].type = 9;
		g_Object[0].state = 1;
		g_Object[0].x = 557;
		g_Object[0].y = 369;
		g_Object[0].hitX = 30;
		g_Object[0].hitY = 30;
		g_Object[0].hp = 20000;
		g_Object[0].hpt = g_Object[0].hp;
		g_Object[0].score = "3000";
		g_Object[0].gold = "10";
		break;

	case 5:
	case 7:
	case 8:
		break;

	case 6:
		m_iObecjtNum = 4;

		g_Object[0].type = 9;
		g_Object[0].state = 1;
		g_Object[0].x = 450;
		g_Object[0].y = 349;
		g_Object[0].hitX = 30;
		g_Object[0].hitY = 30;
		g_Object[0].hp = 20000;
		g_Object[0].hpt = g_Object[0].hp;
		g_Object[0].score = "3000";
		g_Object[0].gold = "10";

		g_Object[1].type = 12;
		g_Object[1].state = 1;
		g_Object[1].x = 332;
		g_Object[1].y = 477;
		g_Object[1].hitX = 30;
		g_Object[1].hitY = 42;
		g_Object[1].hp = 15000;
		g_Object[1].hpt = g_Object[1].hp;
		g_Object[1].score = "3000";
		g_Object[1].gold = "10";

		g_Object[2].type = 13;
		g_Object[2].state = 1;
		g_Object[2].x = 134;
		g_Object[2].y = 369;
		g_Object[2].hitX = 112;
		g_Object[2].hitY = 47;
		g_Object[2].hp = 0;
		g_Object[2].score = "1";
		g_Object[2].gold = "1";

		g_Object[3].type = 14;
		g_Object[3].state = 1;
		g_Object[3].x = 593;
		g_Object[3].y = 398;
		g_Object[3].hitX = 69;
		g_Object[3].hitY = 45;
		g_Object[3].hp = 40000;
		g_Object[3].hpt = g_Object[3].hp;
		g_Object[3].score = "5000";
		g_Object[3].gold = "10";
		break;

	case 9:
		m_iObecjtNum = 3;
		for (int i = 0; i < 2; i++)
		{
			g_Object[i].type = 3;
			g_Object[i].state = 1;
			g_Object[i].hp = 7500;
			g_Object[i].hpt = g_Object[i].hp;
			g_Object[i].score = "4000";
			g_Object[i].gold = "30";
		}
		g_Object[0].x = 385;
		g_Object[0].y = 239;
		g_Object[0].hitX = 75;
		g_Object[0].hitY = 20;
		g_Object[1].x = 503;
		g_Object[1].y = 280;
		g_Object[1].hitX = 55;
		g_Object[1].hitY = 12;

		g_Object[2].type = 18;
		// This object starts in state 4 like makeObject's hidden slots, unlike the others, which
		// start in state 1.
		g_Object[2].state = 4;
		g_Object[2].hp = 10000;
		g_Object[2].hpt = g_Object[2].hp;
		g_Object[2].x = 336;
		g_Object[2].y = 330;
		g_Object[2].hitX = 27;
		g_Object[2].hitY = 23;
		break;

	case 10:
	case 11:
		break;

	// makeObject fills all ten slots and relies on m_iObecjtNum already being 10.
	case 12:
		m_iObecjtNum = 10;
		makeObject();
		break;

	default:
		break;
	}

	// Only the first m_iObecjtNum slots have their score strings run through setEnemyScore. This
	// must run after every mission's setup, makeObject included.
	for (int i = 0; i < m_iObecjtNum; i++)
	{
		g_Object[i].score = "" + setEnemyScore(g_Object[i].score);
	}
}

void setScreen(int key)
{
	// Touch coordinates are doubled. Touch (100,50) with TouchShotY 2 gives a shot at (200,
	// 100+90-28 = 162).
	t_iShotX = (t_iTouchX << 1);
	t_iShotY = (t_iTouchY << 1) + 90 - (g_Option.TouchShotY * 14);

	if (g_Weapon[m_iWeaponSlot].no == 18)
	{
		m_iGrenadeX = (t_iTouchX << 1);
		// Grenade Y leaves out the +90 offset that shot Y uses.
		m_iGrenadeY = (t_iTouchY << 1) - (g_Option.TouchShotY * 14);
	}
	else
	{
		// A nonzero m_iScreenAniFrame blocks sniper movement in setVelocity.
		m_iScreenAniFrame = 4;
	}
}

void setVelocity()
{
	// Keys form a 3x3 grid: 7/1 is vertical alone, 5/3 is horizontal alone, and 8, 2, 6, 0 are the
	// diagonals.
	int key = -1;

	// A positive count moves toward key 7 and counts down. A negative count moves toward key 1 and
	// counts up, so each count decays to zero.
	if (isUpAniFrame != 0)
	{
		if (isUpAniFrame > 0)
		{
			key = 7;
			isUpAniFrame--;
		}
		else if (isUpAniFrame < 0)
		{
			key = 1;
			isUpAniFrame++;
		}
	}

	if (isLeftAniFrame != 0)
	{
		if (isLeftAniFrame > 0)
		{
			if (key == 7)
				key = 8;
			else if (key == 1)
				key = 2;
			else
				key = 5;

			isLeftAniFrame--;
		}
		else if (isLeftAniFrame < 0)
		{
			if (key == 7)
				key = 6;
			else if (key == 1)
				key = 0;
			else
				key = 3;

			isLeftAniFrame++;
		}
	}

	// The counters decay even on frames when the screen animation blocks the move.
	if (key >= 0 && m_iScreenAniFrame == 0)
	{
		setSniperMove(key);
	}
}
}
