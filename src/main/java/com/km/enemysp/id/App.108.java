package com.km.enemysp.id;

public class App extends WipiDefine {
	int				m_iGamePhase;	/// < 페이즈
	int m_iGameCount;
	boolean m_bTutorial;
	int				m_iElevatorFloorType;
	int t_iGameMission2;
	int				t_iScrY;
	int				t_iX;
	
	public static int		g_width;	
	
	//////////////////////////////////////// 게임데이타 ////////////////////////////////////////
	ENEMY[]		g_Enemy;
	PLAYINFO	g_PlayInfo;
	
	WIPIIMAGE[]	img_lobject;
	WIPIIMAGE[]	img_lenemy;
	
	// Mini Enemy 
	int				m_iEnemyX;
	int				m_iEnemyY;
	int				m_iEnemyIdx;
	short			m_iEPAniFrame;

	
	/////////////////////////////// AT Field ///////////////////////////////////////
	int m_iArmorAniFrame[];
	int m_iArmorXY[][];
	
	/////////////////////////////// Create Enemy ///////////////////////////////////////
	
	/// <set machine position x(random)
	int setMachinePosition(int y) 
	{
		int x = 250 + Rand(0, 3) * 100;
		if(t_iGameMission2 == 7) x = 350 + Rand(0, 2) * 100;
		else if(t_iGameMission2 == 3) x = 300 + Rand(0, 2) * 100;
		
		if(t_iGameMission2 == 12)
		{
			// On mission 12, x is moved out of a 60-wide band that depends on
			// m_iElevatorFloorType. Only the first matching band applies, and the new x is not
			// rechecked. Example: floor type 4 with x 550 becomes 500.
			if(m_iElevatorFloorType == 3 && (x > 470 && x < 530)) x = 450 + Rand(0, 1) * 100;
			else if(m_iElevatorFloorType == 4 && (x > 540 && x < 600)) x = 500;
			else if(m_iElevatorFloorType == 5 && (x > 550 && x < 610)) x = 500;
			else if(m_iElevatorFloorType == 6 && (x > 260 && x < 320)) x = 250 + Rand(0, 1) * 150;
			else if(m_iElevatorFloorType == 6 && (x > 535 && x < 595)) x = 500;
			else if(m_iElevatorFloorType == 7 && (x > 295 && x < 355)) x = 250 + Rand(0, 1) * 150;
			else if(m_iElevatorFloorType == 7 && (x > 595 && x < 655)) x = 550;
			else if(m_iElevatorFloorType == 8 && (x > 285 && x < 345)) x = 250 + Rand(0, 1) * 100;
			else if(m_iElevatorFloorType == 8 && (x > 545 && x < 605)) x = 500;
			else if(m_iElevatorFloorType == 9 && (x > 270 && x < 330)) x = 250 + Rand(0, 1) * 100;
			else if(m_iElevatorFloorType == 9 && (x > 530 && x < 590)) x = 500;
		}
		return x;
	}
	
	void drawSpark(int i) 
	{
		if(g_Enemy[i].motionFrame < 11 || g_Enemy[i].motionFrame > 50)
		{
			int sparkNum = Rand(0, 30);
			// Only rolls 0..2 are kept, each choosing one 69-wide spark frame. All other rolls
			// draw nothing.
			if(sparkNum > 2) sparkNum = -1;
			if(sparkNum >= 0) DrawImage(img_lobject[30], m_iEnemyX - 35, m_iEnemyY - 48 - 10, 69,-1, sparkNum * 69, 0);
			SetImageInit();
		}
	}
	
	void drawATfield() 
	{
		// There are two armor slots, and a frame of 0 means the slot is idle. Values 1..6 run the
		// small effect; 10..19 run the large one. Each sequence resets to 0 when it runs past its
		// end.
		for(int i = 0;i < 2;i++) 
		{
			if(m_iArmorAniFrame[i] > 0) 
			{
				if(m_iArmorAniFrame[i] >= 10) 
				{
					if(m_iArmorAniFrame[i] == 10 || m_iArmorAniFrame[i] == 11) 
					{
						DrawImage(img_lobject[21], m_iArmorXY[0][i] - 26, m_iArmorXY[1][i] - 26 + t_iScrY, 53,-1, (m_iArmorAniFrame[i] - 10) * 53, 0);
					} 
					else if(m_iArmorAniFrame[i] >= 12 && m_iArmorAniFrame[i] <= 17)
					{
						// On frames 13 to 15 the alpha flickers 200, 100, 200.
						if(m_iArmorAniFrame[i] == 13 || m_iArmorAniFrame[i] == 15) SetImage(2, 200, 0, 0, 1, 1);
						else if(m_iArmorAniFrame[i] == 14) SetImage(2, 100, 0, 0, 1, 1);
						DrawImage(img_lobject[22], m_iArmorXY[0][i] - 74, m_iArmorXY[1][i] - 65 + t_iScrY, 149,-1, 0, 0);
						SetImageInit();
					}
					if(m_iArmorAniFrame[i] == 18 || m_iArmorAniFrame[i] == 19) DrawImage(img_lobject[22], m_iArmorXY[0][i] - 74, m_iArmorXY[1][i] - 65 + t_iScrY, 149,-1, (m_iArmorAniFrame[i] - 17) * 149, 0);
					m_iArmorAniFrame[i] += setAniFrame();
					if(m_iArmorAniFrame[i] > 19) m_iArmorAniFrame[i] = 0;
				} 
				else
				{
					DrawImage(img_lobject[21], m_iArmorXY[0][i] - 26, m_iArmorXY[1][i] - 26 + t_iScrY, 53,-1, (m_iArmorAniFrame[i] - 1) * 53, 0);
					m_iArmorAniFrame[i] += setAniFrame();
					if(m_iArmorAniFrame[i] > 6) m_iArmorAniFrame[i] = 0;
				}
				// While the frame is between 1 and 17, the effect jitters. Its y direction flips
				// with the parity of m_iGameCount.
				if(m_iArmorAniFrame[i] > 0 && m_iArmorAniFrame[i] < 18) 
				{
					m_iArmorXY[0][i] += Rand(-4, 4) * setAniFrame();
					m_iArmorXY[1][i] += (m_iGameCount % 2 == 0 ? -1 : 1) * Rand(0, 4) * setAniFrame();
				}
			}
		}
	}
	//////////////////////////////////////////////////////////////// Normal Enemy //////////////////////////////////////////
	/// <Draw Enemy Normal Stealth 2
	void drawEnemyStealth2(int i) 
	{
		short action = 0;
		// frame % 12 / 2 gives columns 0..5, each held for two frames; for example, frame 7 gives
		// column 3.
		short enemyFrame = (short) (g_Enemy[i].frame % 12 / 2);
		// Alpha is 200 while m_iEPAniFrame is positive. Otherwise it is 16, which keeps the enemy
		// nearly invisible.
		short alpha = (short) (m_iEPAniFrame > 0 ? 200 : 16);
		// 출몰위치
		int attackStartX = 225;
		int attackEndX = 665;
		if(t_iGameMission2 == 0) 
		{ 
			attackStartX = 225;
			attackEndX = 580; 
		}
		else if(t_iGameMission2 == 1 || t_iGameMission2 == 5 || t_iGameMission2 == 10) 
		{ 
			attackStartX = 225;
			attackEndX = 600; 
		}
		else if(t_iGameMission2 == 7) 
		{
			attackStartX = 340;
			attackEndX = 665; 
		}
		else if(t_iGameMission2 == 8) attackEndX = 565;
		else if(t_iGameMission2 == 3) 
		{
			attackStartX = 280;
			attackEndX = 630; 
		}
		if(g_Enemy[i].action == 0) action = 1;
		setAttackPosition2(i, attackStartX, attackEndX, 40);
		// 등장중
		if(g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) 
		{
			drawEnemyStealthApear2(m_iEnemyX, m_iEnemyY, action, g_Enemy[i].attackFrame, i, alpha);
		}
		else if(g_Enemy[i].motion != 2)
		{
			// play the appear animation backwards, then switch to motion 2
			drawEnemyStealthApear2(m_iEnemyX, m_iEnemyY, action, 12 - g_Enemy[i].motionFrame, i, alpha);
			g_Enemy[i].motionFrame++;
			if(g_Enemy[i].motionFrame >= 12) 
			{
				g_Enemy[i].motion = 2;
				g_Enemy[i].motionFrame = 0;
			}
		}
		
		else
		{
			SetImage(2, alpha, action, 0, 1, 1);
			DrawImage(img_lenemy[17], m_iEnemyX - 33, m_iEnemyY - 47, 67,-1, enemyFrame * 67, 0);
			SetImage(2, (m_iEPAniFrame > 0 ? 255 : 150), action, 0, 1, 1);
			DrawImage(img_lenemy[18], m_iEnemyX - 58 + action * 53, m_iEnemyY - 41, 62,-1, enemyFrame * 62, 0);
		}
		// 공격중
		if(g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) 
		{
			// The == checks fire only if attackFrame, stepping by setAniFrame(), lands exactly on
			// attackTime or attackTime + 19. A step that skips the value misses the target call or
			// the attack reset.
			if(g_Enemy[i].attackFrame == g_Enemy[i].attackTime) 
			{
				targetEnemy(i);
			} 
			else if(g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) 
			{
				if(!m_bTutorial) attackEnemy2(i);
			} 
			else if(g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 19) 
			{
				g_Enemy[i].attack = false;
			}
			g_Enemy[i].attackFrame += setAniFrame();
		} 
		else if(g_Enemy[i].motion == 2) 
		{
			// enemy move
			if(g_Enemy[i].action == 0) 
			{
				g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
				if(g_Enemy[i].x > g_width) deadEnemy(i, true);
			} 
			else if(g_Enemy[i].action == 1) 
			{
				g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
				if(g_Enemy[i].x < 0) deadEnemy(i, true);
			}
		}
		g_Enemy[i].frame += setAniFrame();
		
		// Resets the image state so SetImage settings do not carry over to the next draw.
		SetImageInit();
	}
	void drawEnemyStealthApear2(int x, int y, int action, int frame, int i, short alpha) 
	{
		if(frame > 0) 
		{
			if(frame <= 7 || frame >= 12) 
			{
				if(frame <= 7) SetImage(2, alpha, action, 0, 1, 1);
				else SetImage(1, 255, action, 0, 1, 1);
				DrawImage(img_lenemy[19], x - 33, y - 47, 67,-1, (g_Enemy[i].attack == true ? (g_Enemy[i].frame % 2) * 67 : 0), 0);
				if(frame == 12) 
				{
					SetImage(2, 125, action, 0, 1, 1);
					DrawImage(img_lenemy[22], x - 33, y - 47, 67,-1, 67 * 3, 0);
				}
				SetImage(1, 255, action, 0, 1, 1);
				DrawImage(img_lenemy[20], x - 14 + action * 7, y - 52, 20,-1, (g_Enemy[i].attack == true ? (g_Enemy[i].frame % 2) * 20 : 0), 0);
			} 
			else if(frame >= 8 && frame <= 11) 
			{
				SetImage(1, 255, action, 0, 1, 1);
				DrawImage(img_lenemy[22], x - 33, y - 47, 67,-1, (frame - 8) * 67, 0);
				DrawImage(img_lenemy[23], x - 22 + action * 6, y - 46, 37,-1, (frame == 11 ? 74 : (frame - 8) * 37), 0);
			}
		}
		switch(frame) 
		{
			case 0:
			case 1:
				// enemy place
				g_Enemy[i].motion = 0;
				// falls through to the fade-in drawing
			case 2:
			case 3:
				// The alpha drops by 85 per frame: frame 1 gives 255, frame 2 gives 170 and frame
				// 3 gives 85.
				SetImage(2, 255 - (frame - 1) * 85, action, 0, 1, 1);
				DrawImage(img_lenemy[21], x - 44 + action * 41, y - 43,-1,-1, 0, 0);
				break;
				
			// 등장
			case 4:
				DrawImage(img_lenemy[24], x - 23 - action * 11, y - 48, 56,-1, 0 * 56, 0);
				break;
			case 5:
				break;
			case 6:
				DrawImage(img_lenemy[24], x - 23 - action * 11, y - 48, 56,-1, 1 * 56, 0);
				break;
			case 7:
				DrawImage(img_lenemy[24], x - 23 - action * 11, y - 48, 56,-1, 2 * 56, 0);
				break;
		}
		SetImageInit();
	}
	void activeJeepEnemy(int i) 
	{
		///< Enemy(JeepEnemy) 설정
		int s_level = Integer.parseInt(g_PlayInfo.level);
		// Spawns only if the slot at m_iEnemyIdx is free (state 0). If it is busy, no rider is
		// created this time and the index is not advanced.
		if(g_Enemy[m_iEnemyIdx].state == 0 && s_level >= 6) 
		{
			g_Enemy[m_iEnemyIdx].state = 1;
			g_Enemy[m_iEnemyIdx].type = 18;
			g_Enemy[m_iEnemyIdx].action = g_Enemy[i].action;
			g_Enemy[m_iEnemyIdx].frame = 0;
			g_Enemy[m_iEnemyIdx].damage = "1";
			g_Enemy[m_iEnemyIdx].x = g_Enemy[i].x + (g_Enemy[i].action == 0 ? -(45) : 45);
			g_Enemy[m_iEnemyIdx].y = g_Enemy[i].y - 20 + 30;
			g_Enemy[m_iEnemyIdx].speed = 10;
			g_Enemy[m_iEnemyIdx].layer = g_Enemy[i].layer;
			g_Enemy[m_iEnemyIdx].level = 2;
			// Example: phase 2 with level 2 gives 2 * 1000 + 2 * 500 = 3000 hp.
			g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1000 + g_Enemy[m_iEnemyIdx].level * 500;
			g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
			g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(20, 30);
			g_Enemy[m_iEnemyIdx].head = 1;
			g_Enemy[m_iEnemyIdx].score = "300";
			g_Enemy[m_iEnemyIdx].gold = "1";
			g_Enemy[m_iEnemyIdx].item = 0;
			// The jeep and its rider point at each other through idx. drawEnemyJeepEnemy uses that
			// link to read the rider slot.
			g_Enemy[m_iEnemyIdx].idx = i;
			
			g_Enemy[i].idx = m_iEnemyIdx;
			g_Enemy[i].attackNum = 1;
			
			// m_iEnemyIdx wraps inside 0..39, so g_Enemy must hold at least 40 slots.
			if(m_iEnemyIdx < 39) m_iEnemyIdx++;
			else m_iEnemyIdx = 0;
		}
	}
	void drawEnemyJeepEnemy(int i) 
	{
		int idx = g_Enemy[i].idx;
		// While the rider is in state 1 or 2, its x is pinned 45 behind the jeep on the side
		// opposite its direction.
		if(g_Enemy[idx].state == 1 || g_Enemy[idx].state == 2) g_Enemy[idx].x = g_Enemy[i].x + (g_Enemy[i].action == 0 ? -(45) : 45);
		int enemyX = t_iX + g_Enemy[idx].x;
		int enemyY = t_iScrY + g_Enemy[idx].y;
		int gameY = (g_Enemy[i].frame % 4 >= 2 && g_Enemy[i].speed > 0 ? 1 : 0);
		if(g_Enemy[i].frame % 2 == 0 && g_Enemy[i].attack == true) gameY = 1;
		if(g_Enemy[i].action == 0) SetImage(1, 0, 1, 0, 0, 0);
		if(g_Enemy[idx].state == 1 || g_Enemy[idx].state == 2) 
		{
			
			EnemyLevelEffect(idx);
			SetScreenClip(m_iEnemyX - 70, m_iEnemyY - 70, m_iEnemyX + 140, m_iEnemyY + 10);
			DrawImage(img_lenemy[0], enemyX - 30, enemyY - 34 + gameY, 60,-1, 6 * 60, 0);
			InitScreenClip();
			
			mv_LightCheck = 0;
			
			g_Enemy[idx].frame += setAniFrame();
			// For the first frames after spawning, the rider rises by its speed each step.
			if(g_Enemy[idx].frame <= 3) g_Enemy[idx].y -= g_Enemy[idx].speed * setAniFrame();
			else {
				if(g_Enemy[idx].frame == g_Enemy[idx].attackTime) 
					targetEnemy(i);
				else if(g_Enemy[idx].frame >= g_Enemy[idx].attackTime + 13 && g_Enemy[idx].frame <= g_Enemy[idx].attackTime + 25) 
					attackEnemy2(i);
				else if(g_Enemy[idx].frame == g_Enemy[idx].attackTime + 26) {
					g_Enemy[i].attack = false;
					// While the jeep is parked, the next attack is rescheduled 30 frames ahead, so
					// the rider keeps firing.
					if(g_Enemy[i].speed == 0) g_Enemy[idx].attackTime = (short) (g_Enemy[idx].frame + 30);
				}
			}
		}
		
		if(g_Enemy[i].x <= 70 || g_Enemy[i].x >= 540) 
		{
			g_Enemy[i].attack = false;
		}
	}
	void drawEnemyJeep(int i) 
	{
		int attackStartX = 70;
		int attackEndX = 540;
		if(g_Enemy[i].ani == 2) 
		{
			mv_LightCheck = 5;
			mv_LightAlpha = 100;
		}
		// display
		int gameY = (g_Enemy[i].frame % 4 >= 2 && g_Enemy[i].speed > 0 ? 1 : 0);
		if(g_Enemy[i].frame % 2 == 0 && g_Enemy[i].attack == true) gameY = 1;
		if(g_Enemy[i].action == 0) SetImage(1, 0, 1, 0, 0, 0);
		// Integer.parseInt throws NumberFormatException if level is not a decimal integer. The
		// level 6 threshold matches the one in activeJeepEnemy.
		if(Integer.parseInt(g_PlayInfo.level) >= 6) setAttackPosition2(i, attackStartX, attackEndX, 5);
		///< JeepEnemy 그리기
		if(g_Enemy[i].attackNum > 0) 
		{
			drawEnemyJeepEnemy(i);
		}
		
		DrawImage(img_lobject[15],m_iEnemyX - 68, m_iEnemyY - 40 + gameY, 137,-1, 0, 0);
		DrawImage(img_lobject[16],m_iEnemyX - 60, m_iEnemyY + 3, 120,-1, (g_Enemy[i].speed > 0 ? (g_Enemy[i].frame % 4) * 120 : 0), 0);
		
		if(g_Enemy[i].ani > 0) g_Enemy[i].ani--;
		
		mv_LightCheck = 0;
		if(g_Enemy[i].attackFrame > 0) 
		{
			// stop, then speed up again
			if(g_Enemy[i].attackFrame == 1) g_Enemy[i].motion = 3;
			else if(g_Enemy[i].attackFrame == 200) g_Enemy[i].motion = 0;
			if(g_Enemy[i].speed > 0 && g_Enemy[i].motion == 3) g_Enemy[i].speed -= setAniFrame();
			else if(g_Enemy[i].speed < 12 && g_Enemy[i].motion == 0) g_Enemy[i].speed += setAniFrame();
			g_Enemy[i].attackFrame += setAniFrame();
		}
		
		// move
		if(g_Enemy[i].action == 0) 
		{
			g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
			// The 137 margin equals the jeep sprite width, so the jeep leaves the screen fully
			// before it is removed.
			if(g_Enemy[i].x > g_width + 137) deadEnemy(i, false);
		} 
		else if(g_Enemy[i].action == 1) 
		{
			g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
			if(g_Enemy[i].x < -137) deadEnemy(i, false);
		}
		// create enemy
		if(g_Enemy[i].attackNum == 0 && g_Enemy[i].speed == 0) 
		{
			if(g_Enemy[i].attackTime == 0 && Rand(0, 50) == 0) 
			{
				activeJeepEnemy(i);
			}
		}
		
		if(g_Enemy[i].attackTime > 0) g_Enemy[i].attackTime--;
		g_Enemy[i].frame += setAniFrame();
		SetImageInit();
	}
	void drawEnemyAmmo2(int i) 
	{
		// display
		if(g_Enemy[i].action == 0)
		{
			SetImage(1, 0, 1, 0, 0, 0);
		}
		
		// frame % 6 cycles through six 96-wide columns.
		DrawImage(img_lenemy[4],m_iEnemyX - 48, m_iEnemyY - 53, 96,-1, (g_Enemy[i].frame % 6) * 96, 0);
		// move
		if(g_Enemy[i].action == 0) 
		{
			g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
			if(g_Enemy[i].x > g_width) deadEnemy(i, true);
		} 
		else if(g_Enemy[i].action == 1) 
		{
			g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
			if(g_Enemy[i].x < 0) deadEnemy(i, true);
		}
		g_Enemy[i].frame += setAniFrame();
		SetImageInit();
	}

	short		mv_LightCheck;
	int			mv_LightAlpha;
}
