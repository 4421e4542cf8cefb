package com.km.enemysp.id;

public class App extends WipiDefine {

	boolean m_bJavelin;
	boolean m_bBazuka;
	boolean m_bTutorial;

	int m_iEnemyIdx;
	int m_iEnemyX;
	int m_iEnemyY;

	public static int g_width;

	ENEMY g_Enemy[];

	PLAYINFO g_PlayInfo;

	int m_iGamePhase;
	int m_iGameCount;
	int m_iClearAniFrame;
	int m_iGameOverAniFrame;
	int m_iQuestClearAniFrame;
	int m_iQuestFailAniFrame;
	int m_iTimeOverAniFrame;
	short m_iWallAniFrame;
	int m_iWallBreakAniFrame;
	int mv_LightAlpha;
	short mv_LightCheck;
	int t_iGameMission2;
	int t_iScrY;
	String m_iWallType;
	String m_iWallDuration;
	String m_iWeaponScore;
	String m_iEPBonus;

	WIPIIMAGE img_l[];
	WIPIIMAGE img_lenemy[];
	WIPIIMAGE img_lenemyeffect[];
	
	void drawEnemyMissile(int i) {
		// 폭발
		if (g_Enemy[i].frame == 20 && g_Enemy[i].action == 6) {
			g_Enemy[i].action = 7;
			g_Enemy[i].state = 1;
			g_Enemy[i].y = 90;
			g_Enemy[i].speed = 40;
			g_Enemy[i].attack = true;
		}
		if (g_Enemy[i].action == 6) {
			if (g_Enemy[i].frame <= 3) { // 발사
				if (g_Enemy[i].frame == 0 && setAniFrame() == 1 && !m_bJavelin && m_iGameOverAniFrame == 0 && m_iClearAniFrame == 0 && m_iTimeOverAniFrame == 0 && m_iQuestClearAniFrame == 0 && m_iQuestFailAniFrame == 0)
					SetSound(29, false);

				DrawImage(img_lenemy[10], m_iEnemyX - 8, m_iEnemyY - 44, -1, -1, 0, 0);
				if (g_Enemy[i].frame <= 2) {
					// Fades out over the first three frames: alpha 255, 170, then 85.
					SetImage(2, 255 - g_Enemy[i].frame * 85, 0, 0, 1, 1);
					DrawImage(img_lenemyeffect[3], m_iEnemyX - 58, m_iEnemyY - 41 + 20 + g_Enemy[i].frame * g_Enemy[i].speed, -1, -1, 0, 0);
					SetImageInit();
				}
				if (g_Enemy[i].frame > 0)
					DrawImage(img_lenemyeffect[4], m_iEnemyX - 50, m_iEnemyY - 36 + 25 + g_Enemy[i].frame * g_Enemy[i].speed, 101, -1, (g_Enemy[i].frame - 1) * 101, 0);
				// In mission 9 the missile jumps up to 100 px sideways at frame 3, then drifts 1
				// px per frame toward a random side, staying within x 50..750.
				if (t_iGameMission2 == 9 && g_Enemy[i].frame == 3) {
					g_Enemy[i].x += Rand(-100, 100);
					g_Enemy[i].motion = (short) Rand(0, 1);
				}
			} else if (g_Enemy[i].frame <= 18) { // 비행
				if (t_iGameMission2 == 9) {
					if (g_Enemy[i].motion == 0 && g_Enemy[i].x > 50)
						g_Enemy[i].x--;
					else if (g_Enemy[i].motion == 1 && g_Enemy[i].x < 750)
						g_Enemy[i].x++;
				}
				SetImage(2, setAlphaCycle10(g_Enemy[i].frame), 0, 0, 1, 1);
				DrawImage(img_l[13], m_iEnemyX - 21, 0, -1, -1, 0, 0);
				if (g_Enemy[i].frame == 4) {
					SetImage(2, 200, 0, 0, 1, 1);
					DrawImageW3(img_l[14], m_iEnemyX - 30 + getDX(31, 1.2f), 5 + getDX(32, 1.2f), -1, -1, 0, 0, 1.2f, 1.2f);
				} else if (g_Enemy[i].frame == 5) {
					SetImage(2, 140, 0, 0, 1, 1);
					DrawImageW3(img_l[14], m_iEnemyX - 30 + getDX(31, 1.3f), 5 + getDX(32, 1.3f), -1, -1, 0, 0, 1.3f, 1.3f);
				} else if (g_Enemy[i].frame == 6) {
					SetImage(2, 80, 0, 0, 1, 1);
					DrawImageW3(img_l[14], m_iEnemyX - 30 + getDX(31, 1.4f), 5 + getDX(32, 1.4f), -1, -1, 0, 0, 1.4f, 1.4f);
				} else if (g_Enemy[i].frame == 16) {
					SetImage(2, 200, 0, 0, 1, 1);
					DrawImageW3(img_l[14], m_iEnemyX - 30 + getDX(31, 1.45f), 5 + getDX(32, 1.45f), -1, -1, 0, 0, 1.45f, 1.45f);
				} else if (g_Enemy[i].frame == 17) {
					SetImage(2, 140, 0, 0, 1, 1);
					DrawImageW3(img_l[14], m_iEnemyX - 30 + getDX(31, 1.55f), 5 + getDX(32, 1.55f), -1, -1, 0, 0, 1.55f, 1.55f);
				} else if (g_Enemy[i].frame == 18) {
					SetImage(2, 80, 0, 0, 1, 1);
					DrawImageW3(img_l[14], m_iEnemyX - 30 + getDX(31, 1.65f), 5 + getDX(32, 1.65f), -1, -1, 0, 0, 1.65f, 1.65f);
				} else
					DrawImage(img_l[14], m_iEnemyX - 30, 5, -1, -1, 0, 0);
				SetImageInit();
			}

			g_Enemy[i].y -= g_Enemy[i].speed * setAniFrame();
		} else if (g_Enemy[i].action == 7 && g_Enemy[i].frame <= 27)// 추락
		{
			g_Enemy[i].y += g_Enemy[i].speed * setAniFrame();
			// The falling sprite advances every two frames; frame 20 draws img_lenemy[11] and
			// frame 27 draws img_lenemy[14].
			DrawImageHC(img_lenemy[(g_Enemy[i].frame >> 1) + 1], m_iEnemyX, t_iScrY + g_Enemy[i].y, -1, -1, 0, 0, 1, 1);
		}

		g_Enemy[i].frame += setAniFrame();

		// totalShiled is kept as decimal text and must parse as an int, or this throws.
		int s_totalShield = Integer.parseInt(g_PlayInfo.totalShiled);
		
		// Frame 29 is the impact. A wall with duration left absorbs the hit only when item[9] is
		// at least 20. Either way the missile slot is freed.
		if (g_Enemy[i].frame == 29) {
			if (Integer.parseInt(g_PlayInfo.item[9]) >= 20 && m_iWallAniFrame > 0 && Integer.parseInt(m_iWallDuration) > 0) {
				m_iWallDuration = "0";
				m_iWallType = "5";
				s_totalShield += 1;
				g_PlayInfo.totalShiled = s_totalShield + "";
				m_iWallBreakAniFrame = 1;
				SetSound(24, false);
			} else
				getDamage(Integer.parseInt(g_Enemy[i].damage), true);
			deadEnemy(i, false);
		}
		SetImageInit();
	}

	void activeMissile2(int i) {
		// The new missile overwrites whatever is in slot m_iEnemyIdx. The slots form a ring of 40,
		// so the index wraps from 39 back to 0.
		g_Enemy[m_iEnemyIdx].state = 4;
		g_Enemy[m_iEnemyIdx].type = 10;
		g_Enemy[m_iEnemyIdx].action = 6;
		g_Enemy[m_iEnemyIdx].frame = 0;
		g_Enemy[m_iEnemyIdx].damage = "3";
		g_Enemy[m_iEnemyIdx].x = g_Enemy[i].x;
		g_Enemy[m_iEnemyIdx].y = g_Enemy[i].y - 50; // 적과 겹쳐지지 않도록
		g_Enemy[m_iEnemyIdx].speed = 100;
		g_Enemy[m_iEnemyIdx].layer = 4;
		g_Enemy[m_iEnemyIdx].hp = 1;
		g_Enemy[m_iEnemyIdx].miniY = 1;
		g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
		g_Enemy[m_iEnemyIdx].head = 0;

		g_Enemy[m_iEnemyIdx].score = "0";
		g_Enemy[m_iEnemyIdx].gold = "0";
		g_Enemy[m_iEnemyIdx].level = 0;

		// 여기서 미사일 꽂아줌.
		if (m_iEnemyIdx < 0 + 40 - 1)
			m_iEnemyIdx++;
		else
			m_iEnemyIdx = 0;
		m_bBazuka = true;
	}

	void drawEnemyAirborne(int i) {
		int[] temp = new int[10];
		temp[1] = 1;
		temp[2] = 2;
		temp[3] = 1;
		temp[4] = 2;
		temp[5] = 1;
		temp[6] = 1;
		temp[7] = 2;
		temp[8] = 1;
		int dy = -1;
		int nextIdx;
		int enemyDirect = 0;

		if (i < 39)
			nextIdx = (short) (i + 1);
		else
			nextIdx = 0;

		// The carrier in slot i+1 (wrapping to 0) is the partner. Once it has no hp left, this
		// unit starts a 3-frame fade (alpha 170, then 85) and is removed at motionFrame 3.
		if (g_Enemy[nextIdx].hp <= 0 && g_Enemy[i].motionFrame == 0)
			g_Enemy[i].motionFrame = 1;

		if (g_Enemy[i].ani == 2) {
			mv_LightCheck = 5;
		}
		mv_LightAlpha = 150;
		if (g_Enemy[i].action == 0) { // 적이 오른쪽으로 이동할 경우.
			enemyDirect = 1;
			SetImage(1, 0, enemyDirect, 0, 1, 1);
		}
		if (g_Enemy[i].motionFrame > 0)// 폭발
		{
			SetImage(2, 255 - g_Enemy[i].motionFrame * 85, enemyDirect, 0, 1, 1);
			g_Enemy[i].motionFrame++;
		}
		if (g_Enemy[i].item == 1)
			dy = 91;
		// Precedence gives (m_iGameCount % 20) >> 1, an index 0..9 into temp. For example, a count
		// of 5 picks temp[2] = 2, which is source x 242.
		DrawImage(img_lenemy[6], m_iEnemyX - 61, m_iEnemyY - 28, 121, dy, temp[m_iGameCount % 20 >> 1] * 121, 0);
		// The light effect applies only to the draw above.
		mv_LightCheck = 0;
		if (g_Enemy[i].ani > 0)
			g_Enemy[i].ani--;

		if (g_Enemy[i].motionFrame == 3) {
			deadEnemy(i, false);
		}
		SetImageInit();
	}

	void drawEnemyGold(int i) {
		int nextIdx = i - 1;
		int enemyDirect = 0;
		if (nextIdx < 0)
			nextIdx = 39;
		if (g_Enemy[i].motionFrame == 0){
			// The partner is the previous slot (wrapping to 39). This unit drops when the partner
			// is gone or once it passes y 300.
			if (g_Enemy[nextIdx].hp <= 0) 
				g_Enemy[i].motionFrame = 1;
			else if (g_Enemy[i].y > 300) 
				g_Enemy[i].motionFrame = 1;
		}
		if (g_Enemy[i].action == 0) // 적이 오른쪽으로 이동할 경우.
			enemyDirect = 1;
		SetImage(1, 255, enemyDirect, 0, 1, 1);
		
		if (g_Enemy[i].motionFrame == 0) {
			DrawImage(img_lenemyeffect[2], m_iEnemyX - 16, Data.ENEMY_Y[t_iGameMission2][1] + 30 + t_iScrY, -1, -1, 0, 0); // 파워	 보너스 이펙트
			// While attached, the partner is held 70 px above this unit, and this unit copies the
			// partner's speed and direction.
			g_Enemy[nextIdx].x = g_Enemy[i].x;
			g_Enemy[nextIdx].y = g_Enemy[i].y - 70; // 적과 겹쳐지지 않도록
			if (g_Enemy[i].ani == 2) {
				mv_LightCheck = 5;
				mv_LightAlpha = 150;
			}
			DrawImage(img_lenemy[36], m_iEnemyX - 25, g_Enemy[i].y + t_iScrY - 6, 50, -1, (g_Enemy[i].frame % 15 > 4 ? 5 : g_Enemy[i].frame % 15) * 50, 0);
			if (g_Enemy[nextIdx].action == 0)// 적이 오른쪽으로 이동할 경우.
				g_Enemy[i].x += g_Enemy[nextIdx].speed * setAniFrame();
			else if (g_Enemy[nextIdx].action == 1)
				g_Enemy[i].x -= g_Enemy[nextIdx].speed * setAniFrame();
			g_Enemy[i].y += g_Enemy[nextIdx].speed * setAniFrame();
		} else {
			if (g_Enemy[i].motionFrame <= 2) {
				// The landing eases in: the new y is the average of the ground line (ENEMY_Y + 32)
				// and the current y, since + binds before >>. For example, a ground line of 400
				// and a y of 300 give 350 on frame 1 and 375 on frame 2, and frame 3 snaps it to
				// 400.
				g_Enemy[i].y = Data.ENEMY_Y[t_iGameMission2][1] + 32 + g_Enemy[i].y >> 1;
				g_Enemy[nextIdx].y = g_Enemy[i].y - 70;
				// The first landing frame also makes the partner start its own drop.
				if (g_Enemy[i].motionFrame == 1)
					g_Enemy[nextIdx].motionFrame = 1;
			} else if (g_Enemy[i].motionFrame == 3)
				g_Enemy[i].y = Data.ENEMY_Y[t_iGameMission2][1] + 32;
			else if (g_Enemy[i].motionFrame > 43)
				SetImage(2, 255 - (g_Enemy[i].motionFrame - 43) * 40, enemyDirect, 0, 1, 1);

			if (g_Enemy[i].ani == 2) {
				mv_LightCheck = 5;
				mv_LightAlpha = 150;
			}
			DrawImage(img_lenemyeffect[2], m_iEnemyX - 16, Data.ENEMY_Y[t_iGameMission2][1] + 30 + t_iScrY, -1, -1, 0, 0); // 파워	 보너스 이펙트
			DrawImage(img_lenemy[36], m_iEnemyX - 25, g_Enemy[i].y + t_iScrY - 6, 50, -1, (g_Enemy[i].frame % 15 > 4 ? 5 : g_Enemy[i].frame % 15) * 50,
					0);
			g_Enemy[i].motionFrame++;
			if (g_Enemy[i].motionFrame == 50)
				deadEnemy(i, false);
		}
		if (g_Enemy[i].ani > 0)
			g_Enemy[i].ani--;
		mv_LightCheck = 0;
		g_Enemy[i].frame += setAniFrame();
		SetImageInit();
	}
	void drawEnemyAirborne2(int i) {
		int nextIdx = i - 1;
		int x = Integer.parseInt(g_Enemy[i].score);
		if (nextIdx < 0)
			nextIdx = 39;
		if (g_Enemy[i].motionFrame == 0) {
			if (g_Enemy[nextIdx].hp <= 0) {
				if(g_Enemy[i].y<270){
					g_Enemy[i].hp = 0;
					// When the partner dies while this unit is still above y 270, this unit is
					// killed with a bonus. For example, a weapon score of 10, a score of 20 and an
					// EP bonus of 1 give (10 + 20) << 1 = 60.
					x= (Integer.parseInt(m_iWeaponScore)+x) << Integer.parseInt(m_iEPBonus);
					g_Enemy[i].score = x+"";
					g_Enemy[i].ep = "8";
					blockEnemy(i);
					addStageMissionExp(5, 1);
				}
				else
					g_Enemy[i].motionFrame = 1;
			}
			else if (g_Enemy[i].y > 300) {
				g_Enemy[i].motionFrame = 1;
			}
		}
		int y = Data.ENEMY_Y[t_iGameMission2][1] + 30;
		EnemyLevelEffect(i);
		DrawImage(img_lenemyeffect[2], m_iEnemyX - 16, y + t_iScrY, -1, -1, 0, 0); // 파워 보너스 이펙트
		if (g_Enemy[nextIdx].action == 0)// 적이 오른쪽으로 이동할 경우
			SetImage(1, 0, 1, 0, 1, 1);
		if (g_Enemy[i].motionFrame == 0) {
			g_Enemy[nextIdx].x = g_Enemy[i].x;
			g_Enemy[nextIdx].y = g_Enemy[i].y - 101;

			// 총쏨
			if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18)
				DrawImage(img_lenemy[5], m_iEnemyX - 16, g_Enemy[i].y + t_iScrY - 43, 32, -1, g_Enemy[i].attackFrame * 32 % 2, 0);
			else
				DrawImage(img_lenemy[5], m_iEnemyX - 16, g_Enemy[i].y + t_iScrY - 43, 32, -1, 0, 0);
			if (g_Enemy[i].y >= 100 && g_Enemy[i].y <= 200 && g_Enemy[i].y % 10 <= 5 && g_Enemy[i].attackFrame == 0 && Rand(0, 10) == 0)
				g_Enemy[i].attackFrame = 1;
			if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
				if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime)
					targetEnemy(i);
				else if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
					if (!m_bTutorial)
						attackEnemy2(i);
				} else if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 19)
					g_Enemy[i].attack = false;
				g_Enemy[i].attackFrame += setAniFrame();
			}
			if (g_Enemy[nextIdx].action == 0)// 적이 오른쪽으로 이동할 경우
				g_Enemy[i].x += g_Enemy[nextIdx].speed * setAniFrame();
			else if (g_Enemy[nextIdx].action == 1)
				g_Enemy[i].x -= g_Enemy[nextIdx].speed * setAniFrame();
			g_Enemy[i].y += g_Enemy[nextIdx].speed * setAniFrame();
		} else {
			if (g_Enemy[i].motionFrame <= 2) {
				g_Enemy[i].attack = false;
				// This halves the distance to y 340 each frame, so a y of 300 becomes 320 and then
				// 330.
				g_Enemy[i].y = g_Enemy[i].y + 340 >> 1;
				g_Enemy[nextIdx].y = g_Enemy[i].y - 101;
				if (g_Enemy[i].motionFrame == 1)
					g_Enemy[nextIdx].motionFrame = 1;
				DrawImage(img_lenemy[5], m_iEnemyX - 16, g_Enemy[i].y + t_iScrY - 43, 32, -1, 0, 0);// 누른
																											// 총
			} else if (g_Enemy[i].motionFrame <= 7) {
				g_Enemy[i].y = Data.ENEMY_Y[t_iGameMission2][1] + 7;
				DrawImage(img_lenemy[7], m_iEnemyX - 19, g_Enemy[i].y + t_iScrY - 37, 39, -1, 0, 0);// 폭발1
			} else if (g_Enemy[i].motionFrame <= 9)
				DrawImage(img_lenemy[7], m_iEnemyX - 19, g_Enemy[i].y + t_iScrY - 37, 39, -1, 39, 0);// 폭발2
			g_Enemy[i].motionFrame++;
		}
		mv_LightCheck = 0;
		// After the landing and explosion frames, the same slot is reused as a ground enemy of
		// type 1. It gets a random direction and a speed of 5 plus up to min(phase - 1, 2).
		if (g_Enemy[i].motionFrame == 10) {
			g_Enemy[i].motionFrame = 0;
			g_Enemy[i].type = 1;
			g_Enemy[i].action = (short) Rand(0, 1);
			g_Enemy[i].speed = m_iGamePhase > 3 ? 5 + Rand(0, 2) : 5 + Rand(0, m_iGamePhase - 1);
			g_Enemy[i].y = Data.ENEMY_Y[t_iGameMission2][1];
			g_Enemy[i].attackFrame = 0;
			g_Enemy[i].attackTime = (short) Rand(10, 20);
		}
		g_Enemy[i].frame += setAniFrame();
		SetImageInit();
	}
	void drawHostageW(int i) {
		short nextIdx;
		short enemyDirect = 0;
		if (g_Enemy[i].action == 0) // 아군 유닛 오른쪽으로 이동할 경우.
			enemyDirect = 1;
		if (i < 39)
			nextIdx = (short) (i + 1);
		else
			nextIdx = 0;

		if (g_Enemy[nextIdx].type == 2 && g_Enemy[nextIdx].motion == 3 && g_Enemy[nextIdx].attackFrame > g_Enemy[nextIdx].attackTime + 20 && g_Enemy[nextIdx].state == 1) {
			// Once the captor in the next slot has finished its attack while active, the unit at
			// slot idx is set walking. Its motionFrame of 999 draws the standing pose once, and
			// the counter then wraps to 0 at 1000.
			g_Enemy[g_Enemy[i].idx].motion = 0;
			g_Enemy[g_Enemy[i].idx].motionFrame = 999;
		}
		// A hostage is freed when the next slot holds no active type-2 unit within 40 px. It then
		// walks off at speed 15.
		if (g_Enemy[nextIdx].state == 0 || g_Enemy[nextIdx].type != 2 || AABS(g_Enemy[i].x, g_Enemy[nextIdx].x) > 40)
			if (g_Enemy[i].motion != 0 || g_Enemy[i].motionFrame == 0) {
				g_Enemy[i].motion = 0;
				g_Enemy[i].motionFrame = 1;
				g_Enemy[i].speed = 15;
			}
		SetImage(1, 0, enemyDirect, 0, 1, 1);
		if (g_Enemy[i].motionFrame > 0) {
			if (g_Enemy[i].motion == 0)
				if (g_Enemy[i].motionFrame != 1 && g_Enemy[i].motionFrame != 999)
					DrawImage(img_lenemy[38], m_iEnemyX - 27, m_iEnemyY - 57, 54, -1, (g_Enemy[i].frame % 6) * 54, 0);
				else
					DrawImage(img_lenemy[37], m_iEnemyX - 48, m_iEnemyY - 57, 95, -1, 570, 0);
			else if (g_Enemy[i].motion == 3) {
				if (g_Enemy[i].motionFrame == 1)
					DrawImage(img_lenemy[37], m_iEnemyX - 48, m_iEnemyY - 57, 95, -1, 570, 0);
				else
					DrawImage(img_lenemy[37], m_iEnemyX - 48, m_iEnemyY - 57, 95, -1, 665, 0);
			}
			g_Enemy[i].motionFrame++;
			if (g_Enemy[i].motionFrame >= 1000)
				g_Enemy[i].motionFrame = 0;
		} else
			DrawImage(img_lenemy[37], m_iEnemyX - 48, m_iEnemyY - 57, 95, -1, (g_Enemy[i].frame % 6) * 95, 0);
		// motionFrame 1 is the standing pose, so the hostage does not move on that frame.
		if (g_Enemy[i].motion == 0 && g_Enemy[i].motionFrame != 1) {
			if (g_Enemy[i].action == 0) {
				g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
				if (g_Enemy[i].x > g_width) {
					// Only a freed hostage that leaves the screen counts toward mission 6.
					if (g_Enemy[i].motionFrame > 0)
						addStageMissionExp(6, 1);
					deadEnemy(i, true);
				}
			} else if (g_Enemy[i].action == 1) {
				g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
				if (g_Enemy[i].x < 0) {
					if (g_Enemy[i].motionFrame > 0)
						addStageMissionExp(6, 1);
					deadEnemy(i, true);
				}
			}
		}
		g_Enemy[i].frame += setAniFrame();
		SetImageInit();
	}
}
