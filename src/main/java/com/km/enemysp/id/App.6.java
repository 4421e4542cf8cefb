package com.km.enemysp.id;

public class App extends WipiDefine {

	public static int g_half_height;
	public static int g_half_width;
	public static int g_height;
	public static int g_width;
	public static boolean m_bMovieSkeep = false;
	int g_GXG_State;
	int g_GXG_StatePrev;
	OPTION g_Option;
	WEAPON[] g_Weapon;
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_leffect_glock;
	WIPIIMAGE[] img_logo;
	WIPIIMAGE[] img_preview;
	WIPIIMAGE[][] img_weapon;
	private ImageBetweenThread m_ImageBetweenThread;
	private ImageThread m_ImageThread;
	private ImageTopThread m_ImageTopThread;
	short m_iEPAniFrame;
	short m_iEPMAXAniFrame;
	int m_iGameCount;
	int m_iPopupCursor;
	short m_iReloadAniFrame;
	int m_iReloadCount;
	short m_iReloadType;
	short m_iShotAniFrame;
	short m_iShotAniType;
	long m_iTimeStart;
	short m_iWeaponSlot;
	int mv_WeaponAlpha;
	private RankThread tRankThread;
	int t_iTouchX;
	int t_iTouchY;
	int m_iNewOpenMap;
	String m_iBonusEP;
	int g_errorCount;
	int LCD_HALF_WIDTH;
	int LCD_HALF_HEIGHT;
	short mv_LoadState;

	void drawMapOpenPreview() {
		String tmpMsg = "";
		DrawText(getText(R.string.drawMapOpenPreview_0), 310, 130, 0xFFFFFF, 0, 0xff, 21);
		// Only map ids 6, 0, 12 and 3 have a preview image. For any other id no image is drawn and
		// tmpMsg stays empty in the line below.
		if (m_iNewOpenMap == 6 || m_iNewOpenMap == 6) {
			DrawImage(img_preview[6], 86, 172, -1, -1, 0, 0);
			tmpMsg = getText(R.string.drawMapOpenPreview_1);
		} else if (m_iNewOpenMap == 0 || m_iNewOpenMap == 0) {
			DrawImage(img_preview[15], 86, 172, -1, -1, 0, 0);
			tmpMsg = getText(R.string.drawMapOpenPreview_2);
		} else if (m_iNewOpenMap == 12 || m_iNewOpenMap == 12) {
			DrawImage(img_preview[16], 86, 172, -1, -1, 0, 0);
			tmpMsg = getText(R.string.drawMapOpenPreview_3);
		} else if (m_iNewOpenMap == 3 || m_iNewOpenMap == 3) {
			DrawImage(img_preview[22], 86, 172, -1, -1, 0, 0);
			tmpMsg = getText(R.string.drawMapOpenPreview_4);
		}
		DrawText(getText(R.string.drawMapOpenPreview_5), 563, 205, 0xFFFFFF, 1, 0xff, 19);
		DrawText(getText(R.string.drawMapOpenPreview_6, tmpMsg), 563, 260, 0xF4F6, 1, 0xff, 18);
		DrawText(getText(R.string.drawMapOpenPreview_7), 563, 280, 0xFFFFFF, 1, 0xff, 18);
		DrawText(getText(R.string.drawMapOpenPreview_8), g_half_width, 420, 0x7E7E7E, 1, 0xff, 18);
	}

	/**
	 * Frees every image group and then stops the worker threads. Each thread field must be set, or
	 * this throws before the later threads are stopped.
	 */
	public void Destroyer() {
		FreeAll();
		FreeWeapon();
		FreeMain();
		FreeTitle();
		m_ImageThread.stopThread();
		m_ImageTopThread.stopThread();
		m_ImageBetweenThread.stopThread();
		tRankThread.stopThread();
	}

	void drawVm() {
		int j;
		int InitY;
		int TxtY = 160;
		int TxtY_GAP = 20;
		int[] TimeToFlashVm = { 3000,
				6000,
				12000,
				18000,
				30000,
				70000
		};
		InitY = LCD_HALF_HEIGHT - 80;
		switch (g_GXG_State) {
		case 0:
			DrawText(getText(R.string.drawVm_0), LCD_HALF_WIDTH, InitY + 55, 0xFFFFFF, 1, 0xFF, 12);
			DrawText(getText(R.string.drawVm_1), LCD_HALF_WIDTH, InitY + 70, 0xFFFFFF, 1, 0xFF, 12);
			DrawText(getText(R.string.drawVm_2), LCD_HALF_WIDTH, InitY + 85, 0xFFFFFF, 1, 0xFF, 12);
			DrawText(getText(R.string.drawVm_3), LCD_HALF_WIDTH, InitY + 100, 0xFFFFFF, 1, 0xFF, 12);
			// m_iGameCount / 3 % 3 cycles the value given to SetImage through 1, 30 and 50,
			// changing every third count. The same cycle is used in the other popup states.
			if ((m_iGameCount / 3) % 3 == 0) {
				SetImage(5, 1, 0, 0, 1, 1);
			} else if ((m_iGameCount / 3) % 3 == 1) {
				SetImage(5, 30, 0, 0, 1, 1);
			} else if ((m_iGameCount / 3) % 3 == 2) {
				SetImage(5, 50, 0, 0, 1, 1);
			}
			SetImageInit();
			// Cursor 0 highlights the left choice in yellow and greys the right one; any other
			// value does the reverse.
			if (m_iPopupCursor == 0) {
				DrawText(getText(R.string.drawVm_4), LCD_HALF_WIDTH - 40, InitY + TxtY - TxtY_GAP, 0xFFFC00, 1, 255, 12);
				DrawText(getText(R.string.drawVm_5), LCD_HALF_WIDTH + 40, InitY + TxtY - TxtY_GAP, 0x9D9D9D, 1, 255, 12);
			} else {
				DrawText(getText(R.string.drawVm_4), LCD_HALF_WIDTH - 40, InitY + TxtY - TxtY_GAP, 0x9D9D9D, 1, 255, 12);
				DrawText(getText(R.string.drawVm_5), LCD_HALF_WIDTH + 40, InitY + TxtY - TxtY_GAP, 0xFFFC00, 1, 255, 12);
			}
			break;
		case 1:
			DrawText(getText(R.string.drawVm_6), LCD_HALF_WIDTH, InitY + 55, 0xFFFFFF, 1, 0xFF, 12);
			DrawText(getText(R.string.drawVm_7), LCD_HALF_WIDTH, InitY + 70, 0xFFFFFF, 1, 0xFF, 12);
			DrawText(getText(R.string.drawVm_8), LCD_HALF_WIDTH, InitY + 85, 0xFFFFFF, 1, 0xFF, 12);
			if ((m_iGameCount / 3) % 3 == 0) {
				SetImage(5, 1, 0, 0, 1, 1);
			} else if ((m_iGameCount / 3) % 3 == 1) {
				SetImage(5, 30, 0, 0, 1, 1);
			} else if ((m_iGameCount / 3) % 3 == 2) {
				SetImage(5, 50, 0, 0, 1, 1);
			}
			SetImageInit();
			DrawText(GetPackageString(getText(R.string.drawVm_9)), LCD_HALF_WIDTH, InitY + TxtY - TxtY_GAP, 0xFFFC00, 1, 255, 12);
			break;
		case 2:
		case 3:
		case 25:
			j = (m_iGameCount / 3) % 10;
			DrawText(getText(R.string.drawVm_10), LCD_HALF_WIDTH, InitY + 80, 16777215, 1, 255, 12);
			DrawText(getText(R.string.drawVm_11), LCD_HALF_WIDTH, InitY + 95, 16777215, 1, 255, 12);
			DrawText(getText(R.string.drawVm_12), LCD_HALF_WIDTH, InitY + 110, 16777215, 1, 255, 12);
			break;
		case 4:
			getText(R.string.drawVm_13);
			break;
		case 13:
			// Coming from state 18 or 21 shows a single packaged message. Otherwise the text
			// depends on whether g_errorCount has reached 2.
			if (g_GXG_StatePrev == 18 || g_GXG_StatePrev == 21) {
				if ((m_iGameCount / 3) % 3 == 0) {
					SetImage(5, 1, 0, 0, 1, 1);
				} else if ((m_iGameCount / 3) % 3 == 1) {
					SetImage(5, 30, 0, 0, 1, 1);
				} else if ((m_iGameCount / 3) % 3 == 2) {
					SetImage(5, 50, 0, 0, 1, 1);
				}
				SetImageInit();
				DrawText(GetPackageString(getText(R.string.drawVm_14)), LCD_HALF_WIDTH, InitY + 55, 0xFFFFFF, 1, 0xFF, 12);
				DrawText(GetPackageString(getText(R.string.drawVm_15)), LCD_HALF_WIDTH, InitY + TxtY - TxtY_GAP, 0xFFFC00, 1, 255, 12);
			} else {
				if ((m_iGameCount / 3) % 3 == 0) {
					SetImage(5, 1, 0, 0, 1, 1);
				} else if ((m_iGameCount / 3) % 3 == 1) {
					SetImage(5, 30, 0, 0, 1, 1);
				} else if ((m_iGameCount / 3) % 3 == 2) {
					SetImage(5, 50, 0, 0, 1, 1);
				}
				if (g_errorCount < 2) {
					SetImageInit();
					DrawText(getText(R.string.drawVm_16), LCD_HALF_WIDTH, InitY + 55, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_17), LCD_HALF_WIDTH, InitY + 70, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_18), LCD_HALF_WIDTH, InitY + 100, 0xFF, 1, 0xFF, 12);
					DrawText(GetPackageString(getText(R.string.drawVm_19)), LCD_HALF_WIDTH, InitY + TxtY - TxtY_GAP, 0xFFFC00, 1, 255, 12);
				} else {
					SetImageInit();
					DrawText(getText(R.string.drawVm_20), LCD_HALF_WIDTH, InitY + 55, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_21), LCD_HALF_WIDTH, InitY + 70, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_22), LCD_HALF_WIDTH, InitY + 85, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_23), LCD_HALF_WIDTH, InitY + 100, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_24), LCD_HALF_WIDTH, InitY + 115, 0xFFFFFF, 1, 0xFF, 12);
					DrawText(getText(R.string.drawVm_25), LCD_HALF_WIDTH - 20, InitY + TxtY - TxtY_GAP, 0xFFFC00, 1, 255, 12);
					DrawText(getText(R.string.drawVm_26), LCD_HALF_WIDTH + 25 - 20, InitY + TxtY - TxtY_GAP, 0xFF0000, 0, 255, 12);
				}
			}
			break;
		default:
			break;
		}
	}

	void drawLogo() {
		if (!m_bMovieSkeep) {
			// The first logo shows for up to 6 s after m_iTimeStart and the second until 10 s.
			// After that, or at once when the movie is skipped, load state 30 is set.
			if (System.currentTimeMillis() - m_iTimeStart <= 6000) {
				FillRect(0, 0, g_width, g_height, 255, 255, 255);
				DrawImage(img_logo[1], g_half_width - 199, g_half_height - 45, -1, -1, 0, 0);
			} else if (System.currentTimeMillis() - m_iTimeStart <= 10000) {
				FillRect(0, 0, g_width, g_height, 255, 255, 255);
				DrawImage(img_logo[2], g_half_width - 130, g_half_height - 114, -1, -1, 0, 0);
			} else {
				mv_LoadState = 30;
			}
		} else {
			mv_LoadState = 30;
		}
	}

	String GetGuestID() {
		return CFacebookMgr.GetInstance().GetGuestID();
	}

	void drawTouchEP() {
		int s_bonusEP = Integer.parseInt(m_iBonusEP);
		// The gauge column is min(m_iEPMAXAniFrame, 2) * 64, so values of 2 and above all share
		// the third cell.
		DrawImage(img_l[40], 249, 407, 64, -1, (m_iEPMAXAniFrame > 2 ? 2 : m_iEPMAXAniFrame) * 64, 0);
		// The frame windows move with the bonus. With bonus 0, frames 45 and 46 use the first 56
		// px cell, 43 and 44 the second, and 1 to 42 the third. At frame 0 the cell is picked by
		// m_iEPMAXAniFrame instead. m_iBonusEP must parse as an int.
		if ((m_iEPAniFrame == 0 && (m_iEPMAXAniFrame == 3 || m_iEPMAXAniFrame == 4)) || m_iEPAniFrame == (45 + s_bonusEP) || m_iEPAniFrame == (46 + s_bonusEP))
			DrawImage(img_l[41], 254, 434, 56, -1, 0, 0);
		else if ((m_iEPAniFrame == 0 && (m_iEPMAXAniFrame == 5 || m_iEPMAXAniFrame == 6)) || m_iEPAniFrame == (43 + s_bonusEP) || m_iEPAniFrame == (44 + s_bonusEP))
			DrawImage(img_l[41], 254, 434, 56, -1, 56, 0);
		else if ((m_iEPAniFrame == 0 && m_iEPMAXAniFrame == 7) || (m_iEPAniFrame > 0 && m_iEPAniFrame <= (42 + s_bonusEP)))
			DrawImage(img_l[41], 254, 434, 56, -1, 112, 0);
		// Frames 1 to 9 lift the icon 2 px per frame, so frame 1 sits at y 396 and frame 9 at y
		// 380. Frames 8 and 9 fade it to alpha 170 and then 85.
		if (m_iEPAniFrame > 0 && m_iEPAniFrame < 10) {
			if (m_iEPAniFrame >= 8)
				SetImage(2, 255 - (m_iEPAniFrame - 7) * 85, 0, 0, 1, 1);
			DrawImage(img_l[60], 253, 411 - m_iEPAniFrame * 2 - 13, 56, -1, 0, 0);
			SetImageInit();
		}
	}

	void drawM3Reload() {
		int s_ammo = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo);
		int s_ammoDefault = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammoDefault);
		if (m_iReloadType == 0) {
			switch (m_iReloadAniFrame) {
			case 1:
				DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 248, g_height - 144, -1, -1, 0, 0);
				break;
			case 2:
				DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 273, g_height - 149, -1, -1, 0, 0);
				break;
			case 3:
				DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 268, g_height - 156, -1, -1, 0, 0);
				break;
			case 4:
				DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 270, g_height - 152, -1, -1, 0, 0);
				break;
			case 5:
				DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 269, g_height - 152, -1, -1, 0, 0);
				SetSound(171, false);
				// One shell per pass through frame 5, capped at ammoDefault. ammo is stored as a
				// String, so it is parsed on entry and written back here; a non-numeric value
				// makes parseInt throw.
				if (s_ammo < s_ammoDefault && g_Weapon[m_iWeaponSlot].ammoMax > 0) {
					s_ammo++;
					if (s_ammo > s_ammoDefault) {
						s_ammo = s_ammoDefault;
					}
					g_Weapon[m_iWeaponSlot].ammo = String.valueOf(s_ammo);
				}
				break;
			case 6:
				DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 264, g_height - 150, -1, -1, 0, 0);
				break;
			case 7:
				DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 270, g_height - 154, -1, -1, 0, 0);
				break;
			case 8:
				DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 270, g_height - 152, -1, -1, 0, 0);
				// Frames 4 to 8 repeat while the tube is below ammoDefault and ammoMax is nonzero,
				// so one shell is loaded per pass. Once it is full, or ammoMax is 0, the animation
				// moves on to frame 9.
				if (s_ammo != s_ammoDefault && g_Weapon[m_iWeaponSlot].ammoMax != 0) {
					m_iReloadAniFrame = 4;
				}
				break;
			case 9:
				DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 306, g_height - 166, -1, -1, 0, 0);
				SetSound(172, false);
				break;
			case 10:
				DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 218, g_height - 147, -1, -1, 0, 0);
				break;
			case 11:
				DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 306, g_height - 166, -1, -1, 0, 0);
				break;
			case 12:
				DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 248, g_height - 144, -1, -1, 0, 0);
				break;
			case 13:
				DrawImage(img_weapon[0][m_iWeaponSlot], g_width - 245, g_height - 128, -1, -1, 0, 0);
				m_iReloadAniFrame = 0;
				break;
			}
		} else {
			// For frames 1 to 4 the muzzle effect continues the 188 px wide strip from drawM3Shot.
			// Touch coordinates are doubled and raised by TouchShotY * 14. For example, touch
			// (100, 50) with TouchShotY 1 draws at (106, -4).
			if (m_iReloadAniFrame < 5)
				DrawImage(img_leffect_glock[1], t_iTouchX * 2 - 94, t_iTouchY * 2 - 90 - g_Option.TouchShotY * 14, 188, -1, m_iReloadAniFrame * 188, 0);
			switch (m_iReloadAniFrame) {
			case 1:
				DrawImage(img_leffect_glock[0], g_width - 300, g_height - 260 + 15, 247, -1, 247, 0);
				DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 239, g_height - 121, -1, -1, 0, 0);
				break;
			case 5:
			case 8:
				DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 306, g_height - 166, -1, -1, 0, 0);
				break;
			case 6:
			case 7:
				DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 218, g_height - 147, -1, -1, 0, 0);
				break;
			case 2:
			case 3:
				drawWeaponDefault(0, 0);
				break;
			case 4:
			case 9:
				DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 248, g_height - 144, -1, -1, 0, 0);
				// End of the post-shot pump. Clearing both fields returns control to the
				// shell-loading sequence (type 0) at frame 0.
				if (m_iReloadAniFrame == 9) {
					m_iReloadAniFrame = 0;
					m_iReloadType = 0;
				}
				break;
			}
		}
	}

	void drawM3Shot() {
		DrawImage(img_leffect_glock[1], t_iTouchX * 2 - 94, t_iTouchY * 2 - 90 - g_Option.TouchShotY * 14, 188, -1, 0, 0);
		// The alpha set here covers the flash and weapon sprites only. The touch effect above is
		// drawn before it and stays opaque.
		SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);
		DrawImage(img_leffect_glock[0], g_width - 300, g_height - 260 + 15, 247, -1, 0, 0);
		DrawImage(img_weapon[1][m_iWeaponSlot], (g_width - 259), (g_height - 155), -1, -1, 0, 0);
		SetImageInit();
		// Hands over to the type 1 branch of drawM3Reload, so the pump animation starts at frame 1
		// after every shot.
		m_iReloadAniFrame = 1;
		m_iReloadType = 1;
	}

	void drawP90Reload() {
		switch (m_iReloadAniFrame) {
		case 1:
			DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 208, g_height - 161, -1, -1, 0, 0);
			break;
		case 2:
			DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 231, g_height - 161, -1, -1, 0, 0);
			break;
		case 3:
			DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 228, g_height - 181, -1, -1, 0, 0);
			SetSound(1152, false);
			break;
		case 4:
			DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 200, g_height - 197, -1, -1, 0, 0);
			break;
		case 5:
			DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 197, g_height - 211, -1, -1, 0, 0);
			break;
		case 6:
			DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 206, g_height - 204, -1, -1, 0, 0);
			break;
		case 7:
			DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 257, g_height - 203, -1, -1, 0, 0);
			break;
		case 8:
			DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 228, g_height - 194, -1, -1, 0, 0);
			break;
		case 9:
			DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 242, g_height - 177, -1, -1, 0, 0);
			break;
		case 10:
			DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 233, g_height - 181, -1, -1, 0, 0);
			break;
		case 11:
			DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 215, g_height - 166, -1, -1, 0, 0);
			SetSound(1153, false);
			break;
		case 12:
			DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 222, g_height - 171, -1, -1, 0, 0);
			break;
		case 13:
			DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 254, g_height - 163, -1, -1, 0, 0);
			break;
		case 14:
			DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 232, g_height - 174, -1, -1, 0, 0);
			break;
		case 15:
			DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 284, g_height - 140, -1, -1, 0, 0);
			SetSound(104, false);
			break;
		case 16:
			DrawImage(img_weapon[17][m_iWeaponSlot], g_width - 342, g_height - 140, -1, -1, 0, 0);
			break;
		case 17:
			DrawImage(img_weapon[18][m_iWeaponSlot], g_width - 217, g_height - 132, -1, -1, 0, 0);
			// Frame 17 is the last drawn frame of the magazine change. Any frame outside 1 to 17
			// falls to default and shows the resting weapon.
			m_iReloadCount = 17;
			break;
		default:
			drawWeaponDefault(0, 0);
			break;
		}
	}

	void drawP90Shot() {
		// The alpha applies to both the flash and the weapon, and is reset after the switch.
		// Frames other than 1 and 2 draw nothing.
		SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);
		switch (m_iShotAniFrame) {
		case 1:
			// The flash cell is picked by m_iShotAniType in 247 px steps.
			DrawImage(img_leffect_glock[0], g_width - 270 - 10, g_height - 220 - 15, 247, -1, m_iShotAniType * 247, 0);
			// The recoil sprite is anchored to the bottom-right corner using its own size, 2 px in
			// from the right edge.
			DrawImage(img_weapon[1][m_iWeaponSlot], g_width - img_weapon[1][m_iWeaponSlot].W - 2, g_height - img_weapon[1][m_iWeaponSlot].H, -1, -1, 0, 0);
			break;
		case 2:
			DrawImage(img_weapon[0][m_iWeaponSlot], g_width - img_weapon[0][m_iWeaponSlot].W, g_height - img_weapon[0][m_iWeaponSlot].H, -1, -1, 0, 0);
			break;
		}
		SetImageInit();
	}
}
