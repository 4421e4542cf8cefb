package com.km.enemysp.id;

public class App extends WipiDefine {
	public static int g_width;
	ENEMY[] g_Enemy;
	int m_NetWorkCheck;
	int[] m_iDoorState;
	int t_iTouchX;
	int t_iTouchY;
	int t_iScrY;
	int t_iX;
	int m_iDotX;
    short m_iSightAniFrame;
	short m_iShotAniFrame;
	short m_iHandGunAniFrame;
	short m_iAimType;
	short m_iMessageType;
	short m_iWeaponSlot;
	WIPIIMAGE[] img_dotsight;
	String[] m_iWeaponRank;
	String m_iItemHeadShot;
	boolean m_bAniFrameSkip;
	int t_iGameMission2;
	int t_iGameState;
    int mv_LightAlpha;
	short m_iMessageAniFrame;
    short mv_LightCheck;
	int m_iMessageCombo;
    int m_iDotMaxX;
    int[] m_iBossXY;
	WIPIIMAGE[] img_leffect;
	OPTION g_Option;
	int m_iEnemyX;
	int m_iEnemyY;
	boolean m_bEnemyTarget;
	WIPIIMAGE[] img_lenemyeffect;
	WIPIIMAGE[] img_lenemy;
	int m_iPopupCheck;
	WIPIIMAGE[] img_l;
	int[] m_iEnemyPosition;

	/**
	 * 메시지 출력
	 **/
	void drawMessage() {
		
		if (m_iMessageAniFrame > 0) {
			switch(m_iMessageType) {
			case 0:				
				if (m_iMessageCombo > 8)
					break;
								
				// Frames count down from 30. Frames 30 and 29 zoom in, 28 and 27 bring in the
				// number, 26 to 3 hold still, and 2 and 1 repeat 29 and 30 on the way out.
				if (m_iMessageAniFrame == 30) {
					SetImage(2, 150, 0, 0, 3, 3);
					DrawImageW(img_leffect[0], (g_width>>1) - 250, - 60, 205, 135, 0, 0);

				} else if (m_iMessageAniFrame == 29) {
					SetImage(2, 200, 0, 0, 2, 2);
					DrawImageW(img_leffect[0], (g_width>>1) - 150, 0, 205, 135, 0, 0);
				} else if (m_iMessageAniFrame == 28) {
					DrawImage(img_leffect[0], (g_width>>1) - 80, 50, 205, 135, 0, 0);
					SetImage(2, 150, 0, 0, 3, 3);
					// The combo picks a 28-pixel row counted from 8: combo 8 gives row 0, and
					// combo 5 gives 28*3 = 84. Combos above 8 break out earlier, so the offset
					// never goes negative.
					DrawImageW(img_leffect[1], (g_width>>1) - 220, 60, -1, 28, 0, 28*(8-m_iMessageCombo));
				} else if (m_iMessageAniFrame == 27) {
					DrawImage(img_leffect[0], (g_width>>1) - 80, 50, 205, 135, 0, 0);
					SetImage(2, 200, 0, 0, 2, 2);
					DrawImageW(img_leffect[1], (g_width>>1) - 120, 80, -1, 28, 0, 28*(8-m_iMessageCombo));
				} else if (m_iMessageAniFrame <= 26 && m_iMessageAniFrame >= 3) {
					DrawImage(img_leffect[0], (g_width>>1) - 80, 50, 205, 135, 0, 0);
					if (m_iMessageAniFrame >= 24)
						DrawImage(img_leffect[0], (g_width>>1) - 150 + 30*(26-m_iMessageAniFrame), 95, 265, 35, 0, 140);
					else
						DrawImage(img_leffect[0], (g_width>>1) - 150 + 60, 95, 265, 35, 0, 140);
					DrawImage(img_leffect[1], (g_width>>1) - 65, 95, -1, 28, 0, 28*(8-m_iMessageCombo));
				} else if (m_iMessageAniFrame == 2) {
					SetImage(2, 200, 0, 0, 2, 2);
					DrawImageW(img_leffect[0], (g_width>>1) - 150, 0, 205, 135, 0, 0);
					DrawImageW(img_leffect[1], (g_width>>1) - 120, 80, -1, 28, 0, 28*(8-m_iMessageCombo));
				} else if (m_iMessageAniFrame == 1) {
					SetImage(2, 150, 0, 0, 3, 3);
					DrawImageW(img_leffect[0], (g_width>>1) - 250, - 60, 205, 135, 0, 0);
					DrawImageW(img_leffect[1], (g_width>>1) - 220, 60, -1, 28, 0, 28*(8-m_iMessageCombo));
				}
				
				break;
			}
			
			// The frame only counts down in game states 32 and 40. In any other state the message
			// stays on its current frame.
			if (t_iGameState == 32 || t_iGameState == 40)
				m_iMessageAniFrame--;
			
			// This also runs when a combo above 8 draws nothing, because the break only leaves the
			// switch.
			SetImageInit();
		}
	}

	void t_drawDotSight() {
		int s_weaponRank;
		int slot;
		
		if (t_iGameMission2 == 2) {
			return;
		}
		if (m_bAniFrameSkip){
			return;
		}
		
		// Slot 2 uses the rank stored for slot 0.
		if(m_iWeaponSlot == 2) slot = 0; else slot = m_iWeaponSlot;
		// parseInt throws NumberFormatException if the rank string is not a number.
		s_weaponRank = Integer.parseInt(m_iWeaponRank[slot]);
		
		// Only aim type 0 draws a sight. The spread and the frame counter below still advance for
		// other types.
		switch (m_iAimType) {
		case 0:
			if (m_iShotAniFrame == 0 && m_iHandGunAniFrame != 2) {
				if (s_weaponRank == 6) {//(미사일 런쳐)
					// Touch coordinates are doubled and lifted by TouchShotY*14. Touch (100,80)
					// with TouchShotY 2 centers the sight at (200,132).
					DrawImage(img_dotsight[8], t_iTouchX * 2 - m_iDotX - 27, t_iTouchY * 2 - 4 - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
					DrawImage(img_dotsight[8], t_iTouchX * 2 + m_iDotX, t_iTouchY * 2 - 4 - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
					DrawImage(img_dotsight[7], t_iTouchX * 2 - 4, t_iTouchY * 2 - m_iDotX - 27 - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
					DrawImage(img_dotsight[7], t_iTouchX * 2 - 4, t_iTouchY * 2 + m_iDotX - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
				} 
				else {
					int t_iAni = 0;
					// Over m_iSightAniFrame%4 the offset runs 0, 1, 2, 1, which makes the bracket
					// pieces pulse by up to 2 pixels.
					if (m_iSightAniFrame % 4 == 1 || m_iSightAniFrame % 4 == 3) t_iAni = 1;
					else if (m_iSightAniFrame % 4 == 2) t_iAni = 2;
					
					if (s_weaponRank == 0) { //샷건(SHOTGUN)
						DrawImage(img_dotsight[17], t_iTouchX * 2 - 35, t_iTouchY * 2 - 35 - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
					}
					else if (s_weaponRank == 2 || s_weaponRank == 1 || s_weaponRank == 4) {
						DrawImage(img_dotsight[0], t_iTouchX * 2 - 31, t_iTouchY * 2 - 31 - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
					}
					else if (s_weaponRank == 3) { //저격
						DrawImage(img_dotsight[11], t_iTouchX * 2 - 31, t_iTouchY * 2 - 31 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					}
					else if (s_weaponRank == 5) { //중기관총
						DrawImage(img_dotsight[9], t_iTouchX * 2 - 23, t_iTouchY * 2 - 23 - g_Option.TouchShotY * 14,  -1, -1, 0, 0);
					}
					
					if (s_weaponRank == 2 || s_weaponRank == 3) {
						DrawImage(img_dotsight[1], t_iTouchX * 2 - 31 - 12 - t_iAni, t_iTouchY * 2 - 31 + 8 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
						DrawImage(img_dotsight[2], t_iTouchX * 2 + 31 - 8 + t_iAni, t_iTouchY * 2 - 31 + 8 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
						DrawImage(img_dotsight[3], t_iTouchX * 2 - 21, t_iTouchY * 2 - 31 - 11 - t_iAni - g_Option.TouchShotY * 14, -1, -1, 0, 0);
						DrawImage(img_dotsight[4], t_iTouchX * 2 - 24, t_iTouchY * 2 + 31 - 9 + t_iAni - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					} else if (s_weaponRank == 1 || s_weaponRank == 0) {
						DrawImage(img_dotsight[13], t_iTouchX * 2 - 31 - 12 - t_iAni, t_iTouchY * 2 - 31 + 8 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
						DrawImage(img_dotsight[14], t_iTouchX * 2 + 31 - 8 + t_iAni, t_iTouchY * 2 - 31 + 8 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
						DrawImage(img_dotsight[15], t_iTouchX * 2 - 21, t_iTouchY * 2 - 31 - 11 - t_iAni - g_Option.TouchShotY * 14, -1, -1, 0, 0);
						DrawImage(img_dotsight[16], t_iTouchX * 2 - 24, t_iTouchY * 2 + 31 - 9 + t_iAni - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					}
				}
				
				if (Integer.parseInt(m_iItemHeadShot) == 1)
					DrawImage(img_l[51], t_iTouchX*2 - 33, t_iTouchY*2 - 33 - g_Option.TouchShotY * 14, 66, -1, 66 * (m_iSightAniFrame%8), 0);
			}else {
				if (s_weaponRank == 6) //(미사일 런쳐)
				{
					DrawImage(img_dotsight[8], t_iTouchX * 2 - m_iDotX - 27, t_iTouchY * 2 - 4 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					DrawImage(img_dotsight[8], t_iTouchX * 2 + m_iDotX, t_iTouchY * 2 - 4 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					DrawImage(img_dotsight[7], t_iTouchX * 2 - 4, t_iTouchY * 2 - m_iDotX - 27 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					DrawImage(img_dotsight[7], t_iTouchX * 2 - 4, t_iTouchY * 2 + m_iDotX - g_Option.TouchShotY * 14, -1, -1, 0, 0);
				} 
				else {
					if (s_weaponRank == 0) { //샷건(SHOTGUN)
						DrawImage(img_dotsight[18], t_iTouchX * 2 - 30, t_iTouchY * 2 - 30 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					}
					else if (s_weaponRank == 2 || s_weaponRank == 1 || s_weaponRank == 4) {
						DrawImage(img_dotsight[5], t_iTouchX * 2 - 26, t_iTouchY * 2 - 26 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					}
					else if (s_weaponRank == 3) { //저격
						DrawImage(img_dotsight[12], t_iTouchX * 2 - 26, t_iTouchY * 2 - 26 - g_Option.TouchShotY * 14, -1, -1, 0, 0);
					}
					else if (s_weaponRank == 5) { //중기관총
						DrawImage(img_dotsight[10], t_iTouchX * 2 - 21, t_iTouchY * 2 - 21- g_Option.TouchShotY * 14, -1, -1, 0, 0);
					}
					if (s_weaponRank <= 3)
						DrawImage(img_dotsight[6], t_iTouchX * 2 - 43, t_iTouchY * 2 - 43 - g_Option.TouchShotY * 14, 86, -1, 86 * (m_iSightAniFrame%3), 0);
				}
				
				if (Integer.parseInt(m_iItemHeadShot) == 1)
					DrawImageW3(img_l[51], t_iTouchX*2 - 33 + 10, t_iTouchY*2 - 33 + 10 - g_Option.TouchShotY * 14, 66, -1, 66 * (m_iSightAniFrame%8), 0, 0.7f, 0.7f);
				}
			break;
		}
		
		// The launcher spread closes by 2 on each call while not firing and stops at m_iDotMaxX.
		// With a maximum of 10, a spread of 13 goes to 11 and then to 10.
		if (s_weaponRank == 6 && m_iShotAniFrame == 0 && m_iDotX > m_iDotMaxX) {
			m_iDotX -= 2;
			if (m_iDotX < m_iDotMaxX)
				m_iDotX = m_iDotMaxX;
		}

		m_iSightAniFrame++;
		if (m_iSightAniFrame > 10000000) m_iSightAniFrame = 1000;
	}

	/**
	 * 적 출력
	 **/
	void drawEnemy(int layer) {
		short i;
		
		if (m_iPopupCheck > 0 || m_NetWorkCheck > 0 || t_iGameState == 34  || t_iGameState == 15 || t_iGameState == 39 || t_iGameState == 56 || t_iGameState == 37)
			return;
		
		// g_Enemy needs at least 40 entries. Index 39 is drawn first and index 0 last.
		for (i = 39; i >= 0; i--) {
			if (g_Enemy[i].layer != layer || g_Enemy[i].state == 0)
				continue;

			// Screen position is the scroll offset plus the enemy coordinates. It is kept in
			// fields because drawEnemyMotion, drawTarget and drawEnemyAttack read it for the
			// current enemy.
			m_iEnemyX = t_iX + g_Enemy[i].x;
			m_iEnemyY = t_iScrY + g_Enemy[i].y;
			// Type is tested before action, so types 20, 21, 22 and 10 always use their own
			// routine whatever their action.
			if (g_Enemy[i].state == 1) {
				if (g_Enemy[i].type == 20) { // X-POS 적
					drawEnemySniper(i);
				} else if (g_Enemy[i].type == 21) { // 돌격대장
					drawEnemyCannon(i);
				} else if (g_Enemy[i].type == 22) { // 적함
					drawEnemyFleetMissile(i);
				} else if (g_Enemy[i].type == 10) { // 미사일
					drawEnemyMissile(i);
				} else if (g_Enemy[i].action == 2) { // 서있는 적
					drawEnemyStand(i);
				} else if (g_Enemy[i].action == 3 || g_Enemy[i].action == 4) { // 걸어가는 적
					drawEnemyStep(i);
				} else if (g_Enemy[i].action == 5) {// 구르는 적
					drawEnemyRoll(i);
				} else if (g_Enemy[i].action == 0 || g_Enemy[i].action == 1) {// 특수행동의 적

					if (g_Enemy[i].type == 4)// 인질
						drawHostage2(i);
					else if (g_Enemy[i].type == 19)// 경찰인질(블루)
						drawHostageW(i);
					else if (g_Enemy[i].type == 8)// 탱크
						drawEnemyArmor2(i);
					else if (g_Enemy[i].type == 2)// 대장
						drawEnemyLarge2(i);
					else if (g_Enemy[i].type == 1)// 중장
						drawEnemyMedium2(i);
					else if (g_Enemy[i].type == 0)// 졸병
						drawEnemySmall2(i);
					else if (g_Enemy[i].type == 12)// 유격대1
						drawEnemyAmmo2(i);
					else if (g_Enemy[i].type == 15)// 유격대2
						drawEnemyNuclear(i);
					else if (g_Enemy[i].type == 3) // 낙하산
						drawEnemyAirborne(i);
					else if (g_Enemy[i].type == 11) // 낙하산2
						drawEnemyAirborne2(i);
					else if (g_Enemy[i].type == 16)// 일진회
						drawEnemyGold(i);
					else if (g_Enemy[i].type == 5)// 폭탄제거반
						drawEnemyBazuka(i);
					else if (g_Enemy[i].type == 7)// 스텔스
						drawEnemyStealth2(i);
					else if (g_Enemy[i].type == 17)// 다쿠쉬
						drawEnemyJeep(i);
					else if (g_Enemy[i].type == 23)// 중기관총
						drawEnemyMachine(i);
				}
				// The target marker takes precedence over the attack flash, and missiles never
				// draw the flash.
				if (g_Enemy[i].targetFrame > 0) // 표적
					drawTarget(i);
				else if (g_Enemy[i].attack && g_Enemy[i].type != 10) // 공격
					drawEnemyAttack(i);
			} else if (g_Enemy[i].state == 2) {
				drawEnemyHit(i);
			} else if (g_Enemy[i].state == 3) {
				drawEnemyDead(i);
			} else if (g_Enemy[i].state == 4 && g_Enemy[i].type == 10) { // 미사일로
																			// 폭파
				drawEnemyMissile(i);
			}
			
			drawEnemyMotion(i);

			if (g_Enemy[i].action == 2 || g_Enemy[i].action == 3 || g_Enemy[i].action == 4 || g_Enemy[i].action == 5) {
				m_iEnemyPosition[g_Enemy[i].position] = 1;
			} 
			// The light values are reset after every enemy, so each enemy starts with alpha 0.
			mv_LightAlpha = 0;
			mv_LightCheck = 0;
		}
	}

	void drawEnemyMotion(int i) {
		if (g_Enemy[i].type == 8 && g_Enemy[i].motionFrame > 0) {
			// Motion frames 1 to 6 map to columns (f-1)>>1, that is 0, 140 and 280, with two calls
			// per column. After frame 6 the motion ends at 0.
			DrawImage(img_lenemy[28], m_iEnemyX - 70, m_iEnemyY - 79 - 16, 140, -1,140 * ((g_Enemy[i].motionFrame - 1) >> 1), 0);
			if (g_Enemy[i].motionFrame == 6)
				g_Enemy[i].motionFrame = 0;
			else
				g_Enemy[i].motionFrame++;
		}
		// 문열리는 모션
		if (g_Enemy[i].state != 0 && g_Enemy[i].layer == 2 && t_iGameMission2 == 3) {
			// Enemies left of x 200 open door 0 and enemies right of x 700 open door 1. Positions
			// in between set neither door.
			if (g_Enemy[i].x < 200)
				m_iDoorState[0] = 1;
			else if (g_Enemy[i].x > 700)
				m_iDoorState[1] = 1;
		}
	}

	/**
	 * 표적
	 **/
	void drawTarget(int i) {
		// These locals hide the scroll field t_iX. Here they are only offsets added to m_iEnemyX
		// and m_iEnemyY.
		int t_iX = 0;
		int t_iY = 0;
		m_bEnemyTarget = true;
		
		if (g_Enemy[i].type == 2 || g_Enemy[i].type == 8) {
			// Action 0 gives an offset of 5 and action 1 gives -5.
			t_iX = 5 + g_Enemy[i].action * -10;
			t_iY = -30;
		} else if (g_Enemy[i].type == 0) {
			t_iX = 3;
			t_iY = -20;
		} else if (g_Enemy[i].type == 1 || g_Enemy[i].type == 11 || g_Enemy[i].type == 5 || g_Enemy[i].type == 7) {
			t_iY = -25;
		} else if (g_Enemy[i].type == 17) { // 다쿠쉬
			// Action 0 gives -45 and action 1 gives +45.
			t_iX = -45 + g_Enemy[i].action * 90;
			t_iY = -35;
		} else if (g_Enemy[i].type == 21) { // 돌격대장
		    if (g_Enemy[i].position == 1) t_iX = -3;
			t_iX += m_iBossXY[0];
			t_iY += m_iBossXY[1];
		} else if (g_Enemy[i].type == 23) { // 중기관총
			t_iY = -30;
		}
		
		if (g_Enemy[i].targetFrame > 0) {
			// Target frames 1 to 5 select 108-pixel columns from 0 to 432. Once the frame reaches
			// 6 or more it drops to 0, which ends the marker.
			DrawImage(img_lenemyeffect[5], m_iEnemyX + t_iX - 54, m_iEnemyY + t_iY - 54, 108, -1, 108 * (g_Enemy[i].targetFrame - 1), 0);
			g_Enemy[i].targetFrame += setAniFrame();
			if (g_Enemy[i].targetFrame >= 6) g_Enemy[i].targetFrame = 0;
		}
	}

	/**
	 * 공격
	 **/
	void drawEnemyAttack(int i) {
		int t_iX = 0;
		int t_iY = 0;
		if (g_Enemy[i].type != 10) {
			switch (g_Enemy[i].type) {
			case 2: // 대장
			case 8: // 탱크
				t_iX = 5 + g_Enemy[i].action * (-10);
				t_iY = -42;
				break;
			case 1:// 중장
				t_iY = -35;
				break;
			case 0: // 졸병
				t_iY = -25;
				break;
			case 11: // 낙하산2
				t_iY = -35;
				break;
			case 6:
				if (g_Enemy[i].position == 8) t_iX = -7;
				else t_iX = 7;
				t_iY = 13 + (g_Enemy[i].attack ? g_Enemy[i].frame % 2 : 0);
				break;
			case 17: // 다쿠쉬
				t_iX = -45 + g_Enemy[i].action * 90;
				t_iY = -35;
				break;
			case 21: // 돌격대장
			    // Integer division makes frames 0 and 1 give 0/2*22-9 = -9 and frames 2 and 3 give
			    // 1*22-9 = 13, so the muzzle flash alternates sides every two frames.
			    int iFire = g_Enemy[i].frame%4/2*22-9;
				t_iX = m_iBossXY[0] + iFire + (g_Enemy[i].position == 1 ? -5 : 0);
				t_iY = m_iBossXY[1] - 20;
				break;
			case 7: // 스텔스
				t_iY = -32;
				break;
			}
			// The flash is skipped whenever frame%9 is 2, and it is never drawn for type 23.
			if (g_Enemy[i].frame % 9 != 2 && g_Enemy[i].type >= 0 && g_Enemy[i].type != 23) {
				DrawImage(img_lenemyeffect[1], m_iEnemyX + t_iX - 72 / 2, m_iEnemyY + t_iY - 68 / 2, 72, -1, (g_Enemy[i].frame % 2) * 72, 0);
			}
			// Damage is applied on every call while the enemy is attacking. parseInt throws if the
			// damage string is not a number.
			getDamage(Integer.parseInt(g_Enemy[i].damage), false);
		}
	}
}
