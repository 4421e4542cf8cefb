package com.km.enemysp.id;

public class App extends WipiDefine {

	short mv_LightCheck;
	int mv_WeaponAlpha;
	int mv_LightAlpha;

	int[][][] m_iEnemyHitXY;

	int m_iTutoStep;

	short m_iHandGunAniFrame;
	int m_iWeaponAniFrame;
	short m_iWhiteAniFrame;
	short m_iReloadAniFrame;
	short m_iShotAniFrame;
	short m_iShotAniType;
	short m_AmmoAniFrame;
	int m_iGrenadeAniFrame;
	int m_iSpecialAniFrame;
	int m_iQuestClearAniFrame, m_iQuestFailAniFrame;
	byte m_iSniperAniFrame;
	byte m_iZoomAniFrame;
	int m_iItemAniFrame;
	int m_iGameOverAniFrame;
	int m_iWhiteN;

	short m_iWeaponSlot;
	int m_iItem[];
	boolean m_bAniFrameSkip;
	boolean m_bJavelin;
	boolean m_bScope;
	short m_iAimType;
	int m_iGameCount;
	int[] m_iZoomXY;
	int[] m_iBossGunY;
	int m_iGrenadeX;
	int m_iGrenadeY;
	String m_iSuperArmorCount;
	boolean m_bTouchPress;
	public static int g_height, g_width;
	WIPIIMAGE[] img_lmap;
	WIPIIMAGE[] img_lenemydown;
	WIPIIMAGE[][] img_weapon; // 총 관련 이미지
	WEAPON[] g_Weapon; // 무기 정보
	WIPIIMAGE[] img_grenade; // 수류탄 투척 애니메이션

	int t_iX, t_iY;
	int t_iGameState, t_iGameMission2;
	short mv_LoadState;

	void drawWeapon(int iType, int iWeaponNo) {
		int i = 0;
		// The counter is kept as a decimal string. parseInt throws NumberFormatException if it is
		// not numeric. Each call uses up one count.
		int s_superArmorCount = Integer.parseInt(m_iSuperArmorCount);
		if (t_iGameState == 40) {
			mv_WeaponAlpha = 255;
		}

		if (s_superArmorCount > 0) {
			// Lit only on even counts, so the armour light blinks every other frame. It is
			// suppressed for aim type 4.
			if (s_superArmorCount % 2 == 0 && m_iAimType != 4) { // 슈퍼아머
																	// 효과
				mv_LightCheck = 5;
				mv_LightAlpha = 50;
			}
			s_superArmorCount--;
			m_iSuperArmorCount = s_superArmorCount + "";
		} else if (m_iItemAniFrame > 0 && m_iItemAniFrame % 2 == 0) {
			if (m_iItem[2] == 1) {
				mv_LightCheck = 4;
				mv_LightAlpha = 50;
			} else if (m_iItem[2] == 4) {
				mv_LightCheck = 3;
				mv_LightAlpha = 50;
			}
		}

		if (m_iGameOverAniFrame > 0 && t_iGameMission2 != 2 && m_bJavelin == false) { // 게임
																						// 오버
			i = m_iGameOverAniFrame * 10;
			if (iWeaponNo == 18) {
				SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);
				DrawImage(img_grenade[0], g_width - img_grenade[0].W, g_height
						- img_grenade[0].H + i, -1, -1, 0, 0);
				SetImageInit();
			} else if (iWeaponNo == 19) {
				drawDeagleShot(0, i);
			} else if (iWeaponNo == 22) {

				drawPPKShot(0, i);

			} else {
				drawWeaponDefault(0, i);
			}
		} else if (m_iReloadAniFrame > 0) { // 애니메이션 살아있음...
			if (iWeaponNo == 45) { // 저격용 탄창 애니... 따로...
				if (m_iSniperAniFrame == 0
						|| Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) == 0) {
					if (m_iReloadAniFrame == 25) { // 탄창 시작임...
						m_AmmoAniFrame = 5;
					} else if (m_AmmoAniFrame > 0) {
						m_AmmoAniFrame--;
					}
				}
			} else {
				// Non-sniper counter: set to 4 on reload frame 1, then lowered on odd frames 3, 5,
				// 7 and 9, so it reaches 0 at frame 9.
				if (m_iReloadAniFrame == 1) { // 탄창 시작임..
					m_AmmoAniFrame = 4;
				} else if (m_iReloadAniFrame % 2 == 1 && m_AmmoAniFrame > 0) {
					m_AmmoAniFrame--;
				}
			}

			// 무기별 장전 애니메이션
			if (iWeaponNo == 0) {
				drawM4A1Reload();
			} else if (iWeaponNo == 7) {
				drawM3Reload();
			} else if (iWeaponNo == 15) {
				drawP90Reload();
			} else if (iWeaponNo == 19) {
				drawDeagleReload();
			} else if (iWeaponNo == 5) {
				drawG36Reload();
			} else if (iWeaponNo == 6) {
				drawK1Reload();
			} else if (iWeaponNo == 10) {
				drawAC870Reload();
			} else if (iWeaponNo == 22) {
				drawPPKReload();
			} else if (iWeaponNo == 45) {
				drawAwpReload();
			}

			// The AWP closes its own reload inside drawAwpReload, so it and type 1 skip reloadEnd.
			if (iType != 1 && iWeaponNo != 45) {
				reloadEnd();
			}
			// The draw calls above can end the reload by setting this to 0 (drawAwpReload does so
			// at frame 24). Advancing only while it is still positive keeps a finished reload at
			// 0.
			if (m_iReloadAniFrame > 0) {
				m_iReloadAniFrame++;
			}
		} else if (m_iShotAniFrame > 0) { // 무기별 사격 애니메이션입니다.
			switch (iType) {
			case 0:
				switch (iWeaponNo) {
				case 0:
					drawM4A1Shot();
					break;
				case 5:
					drawG36Shot();
					break;
				}
				SetSoundWeapon((short) iWeaponNo, (short) 0x01);

				if (t_iGameState != 36) {
					// Shot frames alternate 1 and 2. Each return to 1 moves the shot type on,
					// cycling 0, 1, 2. State 36 freezes both.
					if (m_iShotAniFrame == 1) {
						m_iShotAniFrame++;
					} else {
						m_iShotAniFrame = 1;
						m_iShotAniType++;
						m_iShotAniType %= 3;
					}
				}
				break;

			case 1:
				switch (iWeaponNo) {
				case 7:
					drawM3Shot();
					break;
				case 10:
					drawAC870Shot();
					break;
				}
				SetSoundWeapon((short) iWeaponNo, (short) 0x00);
				break;

			case 2:
				switch (iWeaponNo) {
				case 15:
					drawP90Shot();
					break;
				case 6:
					drawK1Shot();
					break;
				}
				SetSoundWeapon((short) iWeaponNo, (short) 0x01);
				if (m_iShotAniFrame == 1) {
					m_iShotAniFrame++;
				} else {
					// Same alternation as type 0, but the shot type cycles between only two
					// values.
					m_iShotAniFrame = 1;
					m_iShotAniType++;
					m_iShotAniType %= 2;
				}
				break;

			case 3:
				if (m_iShotAniFrame == 1) {
					m_iHandGunAniFrame = 1;
				} // 만들어 놓은 에니메이션 프레임 카운터입니다.

				if (iWeaponNo == 19) {

					drawDeagleShot(0, i);

				} else if (iWeaponNo == 22) {

					drawPPKShot(0, i);

				}

				SetSoundWeapon((short) iWeaponNo, (short) 0x00);
				break;

			case 5:
				if (iWeaponNo == 18) {
					drawGrenadeShot();
					break;
				}

				break;
			}
			// Grenades are left out because drawGrenadeShot takes its own ammo from slot 2 on its
			// first frame.
			if (g_Weapon[m_iWeaponSlot].no != 18) {
				// Fire goes on only while ammo remains, the touch is held, and no game-over, state
				// 36 or quest-end animation is running. Otherwise the shot stops. When the last
				// round is used, the gun stops and reloads at once.
				if (Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) > 0
						&& m_bTouchPress == true && m_iGameOverAniFrame == 0
						&& t_iGameState != 36
						&& m_iQuestClearAniFrame == 0
						&& m_iQuestFailAniFrame == 0) {
					delAmmo(); // inGun총알
					checkEnemy(); // Enemy 피격

					if (Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) == 0) {
						shotStop(1);
						reload();
					}
				} else {
					shotStop(1);
				}
			}
		} else {
			if (m_iWeaponAniFrame > 17) {
				// Lowering offset for the last frames only: 18 gives 20 px, 19 gives 40, 20 gives
				// 60. Frames up to 17 leave i at 0.
				i = 60 - (20 - m_iWeaponAniFrame) * 20;
			}
			if (iWeaponNo == 45) {
				if (m_iZoomAniFrame == 0) {
					DrawImage(img_weapon[0][0], g_width
							- img_weapon[0][0].W, g_height
							- img_weapon[0][0].H + i, -1, -1, 0, 0);
				}
			} else if (t_iGameMission2 == 4 && m_iSpecialAniFrame > 0) {
				WIPIIMAGE image = img_lmap[29];
				int x = g_width - img_lmap[29].W;
				int y = g_height - img_lmap[29].H;
				// Clamped to 4 so the drop (frame - 4) * 20 is never negative. Frame 6 draws 40 px
				// lower, and frames 1 to 4 draw unshifted.
				int frame = m_iSpecialAniFrame < 4 ? 4 : m_iSpecialAniFrame;
				DrawImage(image, x, y + (frame - 4) * 20, -1, -1, 0, 0);
				m_iSpecialAniFrame--;
				// Runs once, when the countdown ends.
				if (m_iSpecialAniFrame == 0) {
					mv_LoadState = 34;
					t_iX = m_iZoomXY[0];
					t_iY = m_iZoomXY[1];

				}
			} else if (m_bJavelin == false) { // 일반적인 상황에서 무기들
				if (iWeaponNo == 18) { // 수류탄
					if (i == 0) { // 애니메이션중에는 애니메이션만..
						// Idle bob over 8 game frames, two frames per step: offsets 0, 1, 2, 1 px.
						// It only applies when no lowering offset is active.
						switch ((m_iGameCount % 8) >> 1) {
						case 1:
							i = 1;
							break;
						case 2:
							i = 2;
							break;
						case 3:
							i = 1;
							break;
						}
					}

					SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);
					DrawImage(img_grenade[0], g_width - img_grenade[0].W,
							g_height - img_grenade[0].H + i + m_iBossGunY[1],
							-1, -1, 0, 0);
					SetImageInit();
				} else if (iWeaponNo == 19) { // Desert Eagle
					drawDeagleShot(0, i + m_iBossGunY[1]);

				} else if (iWeaponNo == 22) {

					drawPPKShot(0, i + m_iBossGunY[1]);

				} else {
					drawWeaponDefault(0, i + m_iBossGunY[1]);

				}

				// 미션 3: 무기별 4프레임 애니메이션 오버레이
				if (t_iGameMission2 == 3 && m_bAniFrameSkip == false) {
					if (iWeaponNo == 18) {
						// Each overlay is a 4-cell strip. The source x is the cell number times
						// the cell width, e.g. count 6 with 171 px cells gives 342.
						DrawImage(img_lmap[18], 601, 336 + i,
								171, -1, (m_iGameCount % 4) * 171, 0);
					} else if (iWeaponNo == 0) {
						DrawImage(img_lmap[19], 588, 266 + i,
								196, -1, (m_iGameCount % 4) * 196, 0);
					} else if (iWeaponNo == 15) {
						DrawImage(img_lmap[20], 592, 338 + i,
								167, -1, (m_iGameCount % 4) * 167, 0);
					} else if (iWeaponNo == 7) {
						DrawImage(img_lmap[21], 578, 357 + i,
								156, -1, (m_iGameCount % 4) * 156, 0);
					} else if (iWeaponNo == 19) {
						DrawImage(img_lmap[22], 610, 310 + i,
								114, -1, (m_iGameCount % 4) * 114, 0);
					} else if (iWeaponNo == 5) {
						DrawImage(img_lmap[34], 567, 272 + i,
								228, -1, (m_iGameCount % 4) * 228, 0);
					} else if (iWeaponNo == 6) {
						DrawImage(img_lmap[32], 587, 338 + i,
								193, -1, (m_iGameCount % 4) * 193, 0);
					} else if (iWeaponNo == 10) {
						DrawImage(img_lmap[35], 540, 347 + i,
								260, -1, (m_iGameCount % 4) * 260, 0);
					} else if (iWeaponNo == 22) {
						DrawImage(img_lmap[33], 571, 341 + i,
								186, -1, (m_iGameCount % 4) * 186, 0);
					}

				}

			}
		}

		// Reset after drawing so a light effect set above lasts one frame only.
		mv_LightCheck = 0;

		// Frames 1 to 5 draw nothing here but still advance. Frames 6 to 9 draw the thrown grenade
		// from 74 px cells, offset by 37, half a cell. Frames 10 to 16 draw the blast.
		if (m_iGrenadeAniFrame > 0) {
			int test;
			if ((m_iGrenadeAniFrame) == 6) {
				DrawImage(img_grenade[9], m_iGrenadeX + 245 - 37, m_iGrenadeY
						- 125 - 31, 74, -1, 0, 0);
			} else if ((m_iGrenadeAniFrame) == 7) {
				DrawImage(img_grenade[9], m_iGrenadeX + 170 - 37, m_iGrenadeY
						- 140 - 31, 74, -1, 74, 0);
			} else if ((m_iGrenadeAniFrame) == 8) {
				DrawImage(img_grenade[9], m_iGrenadeX + 105 - 37, m_iGrenadeY
						- 115 - 31, 74, -1, 148, 0);
			} else if ((m_iGrenadeAniFrame) == 9) {
				DrawImage(img_grenade[9], m_iGrenadeX + 70 - 37, m_iGrenadeY
						- 70 - 31, 74, -1, 148, 0);
			} else if ((m_iGrenadeAniFrame) >= 10
					&& (m_iGrenadeAniFrame) <= 16) {
				// Blast side effects fire once, on frame 10. The flash step is 255 / 2 + 1 = 128,
				// and enemies are hit 90 px below the grenade point.
				if ((m_iGrenadeAniFrame) == 10) {
					addShakeAniFrame(2);
					m_iWhiteAniFrame = 2;
					m_iWhiteN = 255 / m_iWhiteAniFrame + 1;
					SetSound(52, false);
					int x = m_iGrenadeX;
					int y = m_iGrenadeY + 90;
					delEnemyGrenade(x, y, m_iEnemyHitXY[0][0][2],
							m_iEnemyHitXY[0][1][2]);
				}

				test = m_iGrenadeX;
				if ((m_iGrenadeAniFrame) == 10) {
					DrawImage(img_lenemydown[8], test - 39, m_iGrenadeY - 37
							- 10, -1, -1, 0, 0);
				} else if ((m_iGrenadeAniFrame) == 11) {

					DrawImage(img_lenemydown[10], test - 126, m_iGrenadeY - 124
							- 10, -1, -1, 0, 0);
				} else if ((m_iGrenadeAniFrame) == 12
						|| (m_iGrenadeAniFrame) == 13) {
					// Two 431 px cells, one per frame. The 215 offset is about half a cell, which
					// centres the blast.
					DrawImage(img_lenemydown[11], test - 215, m_iGrenadeY - 221
							- 10, 431, -1, ((m_iGrenadeAniFrame) - 12) * 431,
							0);
				} else if ((m_iGrenadeAniFrame) == 14
						|| (m_iGrenadeAniFrame) == 15) {
					DrawImage(img_lenemydown[12], test - 215, m_iGrenadeY - 221
							- 10, 431, -1, ((m_iGrenadeAniFrame) - 14) * 431,
							0);

				} else if ((m_iGrenadeAniFrame) == 16) {
					DrawImage(img_lenemydown[13], test - 215, m_iGrenadeY - 221
							- 10, -1, -1, 0, 0);
				}
			}

			m_iGrenadeAniFrame++;
			// The blast covers frames 10 to 16, so the counter resets at 17.
			if (m_iGrenadeAniFrame >= 10 + 7) {
				m_iGrenadeAniFrame = 0;

				if (m_iTutoStep == 16) { // 튜토리얼 진행
					nextTutorial();
					weaponHandGun(1);
				}
			}
		}

	}

	void drawGrenadeShot() { // 수류탄 투척 애니메이션
		int s_ammo = Integer.parseInt(g_Weapon[2].ammo);
		switch (m_iShotAniFrame) {
		case 1:
			DrawImage(img_grenade[1], g_width - img_grenade[1].W, g_height
					- img_grenade[1].H, -1, -1, 0, 0);
			SetSound(49, false);
			// One grenade is used on frame 1 only, never going below 0.
			if (s_ammo > 0) {
				s_ammo--;
			}
			g_Weapon[2].ammo = "" + s_ammo;
			break;
		case 2:
			DrawImage(img_grenade[2], g_width - img_grenade[2].W + 15,
					g_height - img_grenade[2].H, -1, -1, 0, 0);
			break;
		case 3:
			DrawImage(img_grenade[3], g_width - img_grenade[3].W, g_height
					- img_grenade[3].H, -1, -1, 0, 0);
			break;
		case 4:
			DrawImage(img_grenade[4], g_width - img_grenade[4].W, g_height
					- img_grenade[4].H + 25, -1, -1, 0, 0);
			break;
		case 5:
			DrawImage(img_grenade[5], g_width - img_grenade[5].W, g_height
					- img_grenade[5].H - 135, -1, -1, 0, 0);
			break;
		case 6:
			DrawImage(img_grenade[6], g_width - img_grenade[6].W, g_height
					- img_grenade[6].H, -1, -1, 0, 0);
			break;
		case 7:
			DrawImage(img_grenade[7], g_width - img_grenade[7].W, g_height
					- img_grenade[7].H, -1, -1, 0, 0);
			break;
		case 8:
			DrawImage(img_grenade[8], g_width - img_grenade[8].W, g_height
					- img_grenade[8].H, -1, -1, 0, 0);
			break;
		}
		m_iShotAniFrame++;
		if (m_iShotAniFrame >= 9) {
			m_iShotAniFrame = 0;
			// 수류탄을 다 쓰면 권총으로 전환
			if (Integer.parseInt(g_Weapon[2].ammo) == 0 && m_iWeaponSlot == 2) {
				weaponHandGun(1);
			}
		}
	}

	void drawWeaponDefault(int i, int s_i) { // 일반적인 경우...
		int iWeaponX = g_width - img_weapon[0][m_iWeaponSlot].W;
		int iWeaponY = g_height - img_weapon[0][m_iWeaponSlot].H + s_i;

		int test = m_iGameCount % 16;
		// Weapon entry and sway. Counts 0 to 19 push the gun 200 px off the corner. Counts 20 to
		// 30 slide it in from 100 px to 0. Counts 31 to 99 bob 2, 4, 2, 0 px over a 16-frame
		// cycle.
		if (m_bAniFrameSkip == true) {
			// 총 흔들림...
			if (m_iGameCount >= 0 && m_iGameCount <= 19) {
				iWeaponX += 200;
				iWeaponY += 200;
			} else if (m_iGameCount >= 20 && m_iGameCount <= 30) {
				iWeaponX += 100 - (m_iGameCount - 20) * 10;
				iWeaponY += 100 - (m_iGameCount - 20) * 10;
			} else if (m_iGameCount >= 30 && m_iGameCount <= 99) {
				if (test <= 3) {
					iWeaponY += 2;
				} else if (test <= 7) {
					iWeaponY += 4;
				} else if (test <= 11) {
					iWeaponY += 2;
				}
			}
		}
		SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);
		if (g_Weapon[m_iWeaponSlot].no == 0) {
			DrawImage(img_weapon[0][m_iWeaponSlot], iWeaponX, iWeaponY, -1, -1,
					0, 0);

		} else if (g_Weapon[m_iWeaponSlot].no == 19) {
			// Desert Eagle and PPK images are shifted left by 65 and 42 px.
			DrawImage(img_weapon[0][m_iWeaponSlot], iWeaponX - 65, iWeaponY,
					-1, -1, 0, 0);

		} else if (g_Weapon[m_iWeaponSlot].no == 22) {
			DrawImage(img_weapon[0][m_iWeaponSlot], iWeaponX - 42, iWeaponY,
					-1, -1, 0, 0);

		} else {
			DrawImage(img_weapon[0][m_iWeaponSlot], iWeaponX, iWeaponY, -1, -1,
					0, 0);

		}

		SetImageInit();
	}

	void drawAwpReload() {
		// When scoped, this frame only drops the scope and draws nothing. The caller still
		// advances the reload frame.
		if (m_bScope == true) {
			m_bScope = false;
			m_iZoomAniFrame = 0;
		}

		else {
			switch (m_iReloadAniFrame) {
			case 1:
				DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 344, g_height
						- 287, -1, -1, 0, 0);
				SetSound(71, false);
				break;
			case 2:
				DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 454,
						g_height - 96, -1, -1, 0, 0);
				DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 217,
						g_height - 287, -1, -1, 0, 0);
				break;
			case 3:
			// Frames 3 to 8 hold the same image.
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 263,
						g_height - 287, -1, -1, 0, 0);
				break;
			case 9:
				DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 506,
						g_height - 92, -1, -1, 0, 0);
				DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 261,
						g_height - 288, -1, -1, 0, 0);
				break;
			case 10:
				DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 441,
						g_height - 288, -1, -1, 0, 0);
				break;
			case 11:
				DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 297,
						g_height - 290, -1, -1, 0, 0);
				break;
			case 12:
				DrawImage(img_weapon[17][m_iWeaponSlot], g_width - 294,
						g_height - 296, -1, -1, 0, 0);
				SetSound(66, false);
				break;
			case 13:
			case 14:
				DrawImage(img_weapon[18][m_iWeaponSlot], g_width - 353,
						g_height - 289, -1, -1, 0, 0);
				break;
			case 15:
				DrawImage(img_weapon[19][m_iWeaponSlot], g_width - 259,
						g_height - 291, -1, -1, 0, 0);
				break;
			case 16:
				DrawImage(img_weapon[1][m_iWeaponSlot], g_width - 327,
						g_height - 283, -1, -1, 0, 0);
				break;
			case 17:
				DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 330,
						g_height - 287, -1, -1, 0, 0);
				break;
			case 18:
			case 19:
				DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 328,
						g_height - 285, -1, -1, 0, 0);

				break;
			case 20:
				DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 320,
						g_height - 283, -1, -1, 0, 0);
				SetSound(67, false);
				break;
			case 21:
				DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 293,
						g_height - 285, -1, -1, 0, 0);
				break;
			case 22:
				DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 313,
						g_height - 283, -1, -1, 0, 0);
				break;
			case 23:
				DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 308,
						g_height - 313, -1, -1, 0, 0);
				break;
			case 24:
				DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 324,
						g_height - 286, -1, -1, 0, 0);
				// Zeroing the frame here means drawWeapon skips its increment, so this is the
				// AWP's only exit from the reload. The clip refills only when no sniper frame is
				// running or the gun is empty.
				m_iReloadAniFrame = 0;
				if (m_iSniperAniFrame == 0
						|| Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) == 0) {
					reloadClip(m_iWeaponSlot);
				}
				if (t_iGameState == 32) {
					m_iZoomAniFrame = 1;
				}
				m_iSniperAniFrame = 0;
				break;
			}

		}

	}

}
