package com.km.enemysp.id;

public class App extends WipiDefine {
	int t_iGameState;
	int t_iPrevGameState2;
	int m_iGameMode;
	int m_iProcessState;

	public static int g_width, g_height;
	public static int g_half_width, g_half_height;

	int t_iTouchX, t_iTouchY;
	int t_iUpTouchX, t_iUpTouchY;

	WIPIIMAGE img_profile[];
	WIPIIMAGE img_button[];
	WIPIIMAGE img_lresult[];
	WIPIIMAGE img_effect[];
	PLAYINFO g_PlayInfo;
	String m_iStageMissionScore, m_iBonusScore, m_iBonusExp, m_iBonusGold, m_iGoldP, m_iExpP, m_iGold, m_iScore,
			m_iTotalScore, m_iResultHeadShot, m_iTime;

	boolean m_bFullAmmoText, m_bOfflineMode;
	int m_iRotCurPartnerIdx, m_iRotPartnerSpeed, m_iNewPartnerIdx, m_iCurSmallStarIdx, m_iCurPartnerPageNum,
			m_iMaxPartnerPage, m_iPartnerSelect;
	int m_iResultAniFrame, m_iNumberX, m_iBlackBoxAniFrame, m_iButtonAniFrame, m_iButtonAniFrame2, m_iPopupX,
			m_iPopupY, m_iPopupW, m_iPopupH, m_iPopupCursor, m_iPopupLW, m_iPopupLH;
	boolean m_bNew;
	int[] m_aPosX_Eff0, m_aPosY_Eff0, m_aCurFrame_Eff0, m_aStartFrame_Eff0, m_aCurImg_Eff0;
	int[] m_aPosX_Eff1, m_aPosY_Eff1, m_aCurImg_Eff1, m_aSpeed_Eff1, m_aAlpha_Eff1, m_nCurFrame_Eff1;
	float[] m_aScale_Eff0;
	boolean[] m_abLifeOver_Eff0;
	short mv_LoadState;
	int m_iGameCount_Effect;
	int m_iPartnerAnim;

	int m_StoreBuying;

	public READYBOARDSTATE m_ReadyBoardState;
	public int m_iReadyBoardAnim;
	int m_iPartnerMode;
	int m_NetWorkCheck;

	PARTNER_ANIM m_emPartnerAnimState;

	void ControlUpPartner() {
		if (m_emPartnerAnimState == PARTNER_ANIM.partner_create
				|| m_emPartnerAnimState == PARTNER_ANIM.partner_create_result) {
			return;
		}

		// Touch coordinates are doubled before every test, so all hit boxes here are in doubled
		// units. The else-if chain means only the first matching region acts.
		if ((t_iUpTouchX * 2) >= 726 && (t_iUpTouchX * 2) <= 754 && (t_iUpTouchY * 2) >= 48
				&& (t_iUpTouchY * 2) <= 76) {
			// Each button acts only if m_iButtonAniFrame2 still holds that button's pressed frame,
			// so the press and the release must hit the same button.
			if (m_iButtonAniFrame2 == 5) {
				ClosePopupMain();
				FreePartner();
			}
		} else if ((t_iUpTouchX * 2) >= 496 && (t_iUpTouchX * 2) <= 606 && (t_iUpTouchY * 2) >= 359
				&& (t_iUpTouchY * 2) <= 417) {
			// The page count is capped at 5.
			if (m_iButtonAniFrame2 == 49 && m_iMaxPartnerPage < 5) {
				m_iMaxPartnerPage += 1;
				m_iCurPartnerPageNum = m_iMaxPartnerPage;
				m_iPartnerAnim = 0;
				m_iPartnerSelect = -1;
				m_emPartnerAnimState = PARTNER_ANIM.partner_add_slot;
			}
		} else if ((t_iUpTouchX * 2) >= 615 && (t_iUpTouchX * 2) <= 725 && (t_iUpTouchY * 2) >= 359
				&& (t_iUpTouchY * 2) <= 417) {
			if (m_iButtonAniFrame2 == 50) {

				// parseInt throws NumberFormatException if supportCount is not a plain integer.
				int supportCount = Integer.parseInt(g_PlayInfo.supportCount);

				int tempPage = supportCount / 6;

				// Creation needs room on the unlocked pages. Example: supportCount 13 gives 13/6 =
				// 2 full pages, so it needs m_iMaxPartnerPage >= 2, and the new partner lands in
				// slot 13%6 = 1.
				if (tempPage < (m_iMaxPartnerPage + 1)) {
					m_emPartnerAnimState = PARTNER_ANIM.partner_create;
					m_iPartnerAnim = 0;
					m_iNewPartnerIdx = Rand(0, 6);
					m_iRotCurPartnerIdx = 0;
					m_iRotPartnerSpeed = 2;
					m_iCurSmallStarIdx = 0;
					m_iCurPartnerPageNum = m_iMaxPartnerPage;
					m_iPartnerSelect = supportCount % 6;
				}
			}
		} else if ((t_iUpTouchX * 2) >= 65 && (t_iUpTouchX * 2) <= 94 && (t_iUpTouchY * 2) >= 105
				&& (t_iUpTouchY * 2) <= 159) {
			if (m_iPartnerMode == 0) {
				m_emPartnerAnimState = PARTNER_ANIM.partner_used;
				m_iPartnerAnim = 0;
			}
		} else if ((t_iUpTouchX * 2) >= 65 && (t_iUpTouchX * 2) <= 94 && (t_iUpTouchY * 2) >= 167
				&& (t_iUpTouchY * 2) <= 221) {
			// this area takes no action on release
		} else if ((t_iTouchX * 2) >= 470 && (t_iTouchX * 2) <= 499 && (t_iTouchY * 2) >= 196
				&& (t_iTouchY * 2) <= 235) {
			if (m_iButtonAniFrame2 == 51 && (m_iCurPartnerPageNum - 1) >= 0) {
				m_iCurPartnerPageNum -= 1;
				m_iPartnerSelect = -1;
			}
		} else if ((t_iTouchX * 2) >= 724 && (t_iTouchX * 2) <= 753 && (t_iTouchY * 2) >= 196
				&& (t_iTouchY * 2) <= 235) {
			if (m_iButtonAniFrame2 == 52 && (m_iCurPartnerPageNum + 1) <= m_iMaxPartnerPage) {
				m_iCurPartnerPageNum += 1;
				m_iPartnerSelect = -1;
			}
		} else if ((t_iUpTouchX * 2) >= 500 && (t_iUpTouchX * 2) <= 721 && (t_iUpTouchY * 2) >= 100
				&& (t_iUpTouchY * 2) <= 335) {
			// Cells are 73 by 116 in doubled space. Example: doubled touch (650, 250) gives x_idx
			// 150/73 = 2 and y_idx 150/116 = 1, so click_idx = 1*3+2 = 5.
			int x_idx = ((t_iUpTouchX * 2) - 500) / 73;
			int y_idx = ((t_iUpTouchY * 2) - 100) / 116;

			int click_idx = y_idx * 3 + x_idx;

			// A slot is selected only when the release lands on the slot already held in
			// m_iPartnerSelect. Any other cell clears the selection instead.
			if (click_idx == m_iPartnerSelect) {
				m_iPartnerSelect = click_idx;
				m_emPartnerAnimState = PARTNER_ANIM.partner_select;
				m_iPartnerAnim = 0;

			} else {
				m_iPartnerSelect = -1;
			}
		}

		// These resets run after every release except the early return during creation, so a
		// button press never carries over to the next touch.
		m_iPartnerMode = -1;
		m_iButtonAniFrame2 = 0;
	}

	void drawEffect_1() {

		final int nStartFrame = 3;
		final int nEndframe = 100000;
		final int nAlphaFrame = 150;
		int nsWidth = 21;
		if ((nStartFrame <= m_iGameCount_Effect) && (m_iGameCount_Effect <= nEndframe)) {

			for (int nCur = 0; nCur < 80; ++nCur) {

				final int nAlphaStartY = 440;

				// Before frame 150, particles below y 440 fade by 10 per pixel past that line.
				// From frame 150 on, particles above it lose (count-150)*10 each frame, which adds
				// up over time. Alpha is clamped at 0.
				if (m_iGameCount_Effect < nAlphaFrame) {
					if (m_aPosY_Eff1[nCur] >= nAlphaStartY) {
						int nAlphaOffset = ((m_aPosY_Eff1[nCur] - nAlphaStartY) * 10);
						m_aAlpha_Eff1[nCur] -= nAlphaOffset;
						if (m_aAlpha_Eff1[nCur] < 0) {
							m_aAlpha_Eff1[nCur] = 0;
						}
					}
				} else {
					if (m_aPosY_Eff1[nCur] < nAlphaStartY) {
						int nAlphaOffset = ((m_iGameCount_Effect - nAlphaFrame) * 10);
						m_aAlpha_Eff1[nCur] -= nAlphaOffset;
						if (m_aAlpha_Eff1[nCur] < 0) {
							m_aAlpha_Eff1[nCur] = 0;
						}
					}
				}

				SetImage(2, m_aAlpha_Eff1[nCur], 0, 0, 1, 1);

				// Any other image index keeps the width from the previous particle.
				switch (m_aCurImg_Eff1[nCur]) {
					case 4:
					case 8:
					case 11:
						nsWidth = 21;
						break;
					case 6:
					case 9:
					case 12:
						nsWidth = 17;
						break;
					case 7:
					case 10:
					case 13:
						nsWidth = 32;
						break;
				}

				DrawImage(img_effect[m_aCurImg_Eff1[nCur]], m_aPosX_Eff1[nCur], m_aPosY_Eff1[nCur], nsWidth, -1,
						(nsWidth * m_nCurFrame_Eff1[nCur]), 0);
				SetImageInit();
				m_aPosY_Eff1[nCur] += m_aSpeed_Eff1[nCur];
				m_nCurFrame_Eff1[nCur]++;

				if (4 <= m_nCurFrame_Eff1[nCur]) {
					m_nCurFrame_Eff1[nCur] = 0;
				}

			}

		}

	}

	void drawEffect_0() {

		final int nStartFrame = 3;
		final int nEndframe = 100000;
		final int nsWidth = 236;

		if ((nStartFrame <= m_iGameCount_Effect) && (m_iGameCount_Effect <= nEndframe)) {
			for (int nCur = 0; nCur < 20; ++nCur) {

				// Each burst waits for its own start frame and plays 7 frames once. After that,
				// m_abLifeOver_Eff0 keeps it from being drawn again.
				if ((m_aStartFrame_Eff0[nCur] <= m_iGameCount_Effect) && !m_abLifeOver_Eff0[nCur]) {
					DrawImageW3(img_effect[m_aCurImg_Eff0[nCur]], m_aPosX_Eff0[nCur], m_aPosY_Eff0[nCur], nsWidth, -1,
							(nsWidth * m_aCurFrame_Eff0[nCur]), 0, m_aScale_Eff0[nCur], m_aScale_Eff0[nCur]);

					m_aCurFrame_Eff0[nCur]++;
					if (7 <= m_aCurFrame_Eff0[nCur]) {
						m_aCurFrame_Eff0[nCur] = 0;
						m_abLifeOver_Eff0[nCur] = true;
					} else {
						// Only the first drawn frame of a burst matches its start frame, so the
						// sound plays once per burst.
						if (m_aStartFrame_Eff0[nCur] == m_iGameCount_Effect) {
							SetSound(63, false);
						}
					}
				}

			}
		}
	}

	void drawGameOver() {

		int score = Integer.parseInt(m_iScore);
		int tempTime = Integer.parseInt(m_iTime) / 10;
		int s_level = Integer.parseInt(g_PlayInfo.level);
		int bonusScore = Integer.parseInt(m_iBonusScore);

		// Bonus: +15 for level 3 without full ammo, levels 4 to 5, or level 6 with full ammo. +30
		// for level 7 and up, or level 6 without full ammo.
		if (((s_level == 3) && (!m_bFullAmmoText)) || ((s_level >= 4) && (s_level <= 5))
				|| ((s_level == 6) && (m_bFullAmmoText))) {
			bonusScore += 15;
		} else if ((s_level >= 7) || ((s_level == 6) && (!m_bFullAmmoText))) {
			bonusScore += 30;
		}

		if (m_iResultAniFrame > 0) {
			FillRect(0, 0, g_width, g_height, 0, 0, 0);

			// Frame 1 plays the sound and frame 24 sets the load state. Until frame 26, only the
			// black fill is drawn.
			if (m_iResultAniFrame == 1) {
				SetSound(13, false);
			} else if (m_iResultAniFrame == 24) {
				mv_LoadState = 39;
			} else if (m_iResultAniFrame > 25) {
				if (tempTime > 359999) {
					tempTime = 359999;
				}

				drawMainBack();
				drawMainUiTop(m_iButtonAniFrame);

				DrawImage(img_profile[0], 0, 103, -1, -1, 0, 0);
				DrawImage(img_profile[1], 0, 59, -1, -1, 0, 0);
				DrawImage(img_profile[1], 585, 59, 215, -1, 370, 0);
				DrawImage(img_profile[1], g_width - 585, 377, -1, -1, 0, 0);
				DrawImage(img_profile[1], 0, 377, 215, -1, 0, 0);

				DrawImage(img_lresult[5], 34, 125, -1, -1, 0, 0);
				DrawImage(img_lresult[5], 34, 204, -1, -1, 0, 0);
				DrawImage(img_lresult[5], 358, 165, -1, -1, 0, 0);
				DrawImage(img_lresult[6], 265, 306, -1, -1, 0, 0);

				DrawImage(img_lresult[0], 111, 78, -1, -1, 0, 0);
				DrawImage(img_lresult[1], 420, 132, -1, -1, 0, 0);

				if (bonusScore > 0) {
					DrawImage(img_lresult[2], 463, 243, 80, -1, 80, 0);
					DrawNumberBuff(img_lresult[8], 503, 268, bonusScore, 16, -3);
				} else {
					DrawImage(img_lresult[2], 463, 243, 80, -1, 0, 0);
				}

				int s_goldP = Integer.parseInt(m_iGoldP);
				if ((s_goldP <= 0) && (Integer.parseInt(m_iBonusGold) <= 0)) {
					DrawImage(img_lresult[3], 547, 243, 80, -1, 0, 0);
				} else {
					DrawImage(img_lresult[3], 547, 243, 80, -1, 80, 0);
					if (s_goldP > 0) {
						if (s_goldP == 1) {
							DrawText(getText(R.string.drawGameOver_0), 612, 259, 255 << 8, 0, 255, 12);
						} else if (s_goldP == 2) {
							DrawText(getText(R.string.drawGameOver_1), 612, 259, 255 << 8, 0, 255, 12);
						} else if (s_goldP == 3) {
							DrawText(getText(R.string.drawGameOver_2), 612, 259, 255 << 8, 0, 255, 12);
						}
					}
					if (Integer.parseInt(m_iBonusGold) > 0) {
						DrawNumberBuff(img_lresult[8], 587, 268, Integer.parseInt(m_iBonusGold), 16, -3);
					}
				}

				if ((Integer.parseInt(m_iExpP) <= 0) && (Integer.parseInt(m_iBonusExp) <= 0)) {
					DrawImage(img_lresult[4], 631, 243, 56, -1, 0, 0);
				} else {
					DrawImage(img_lresult[4], 631, 243, 56, -1, 56, 0);
					if (Integer.parseInt(m_iExpP) > 0) {
						DrawText(getText(R.string.drawGameOver_4, Integer.parseInt(m_iExpP) * 2), 667, 259, 255 << 8,
								0, 255, 12);
					}
					if (Integer.parseInt(m_iBonusExp) > 0) {
						DrawNumberBuff(img_lresult[8], 653, 268, Integer.parseInt(m_iBonusExp), 16, -3);
					}
				}

				final int sy = 151;
				// Digits are mm:ss. Example: tempTime 754 gives 12 minutes (1, 2) and 34 seconds
				// (3, 4).
				DrawText(new StringBuilder().append(tempTime / 60 / 10).toString(), 311, sy, 0xFFFFFF, 2,
						255, 18);
				DrawText(new StringBuilder().append(tempTime / 60 % 10).toString(), 322, sy, 0xFFFFFF, 2,
						255, 18);
				DrawText(getText(R.string.drawGameOver_4), 340, sy, 0xFFFFFF, 2, 255, 18);
				DrawText(new StringBuilder().append(tempTime % 60 / 10).toString(), 356, sy, 0xFFFFFF, 2,
						255, 18);
				DrawText(new StringBuilder().append(tempTime % 60 % 10).toString(), 367, sy, 0xFFFFFF, 2,
						255, 18);
				DrawText(getText(R.string.drawGameOver_5), 385, sy, 0xFFFFFF, 2, 255, 18);

				DrawText(Getint(score), 385, 191, 0xFFFFFF, 2, 255, 18);
				DrawText(Getint(m_iStageMissionScore), 385, 231, 0xFFFFFF, 2, 255, 18);
				DrawText(Getint(g_PlayInfo.hiscore[m_iGameMode]), 385, 271, 0xFFFFFF, 2, 255, 18);

				DrawImage(img_profile[13], 522, 135, -1, -1, 0, 0);
				DrawText(Getint(m_iGold), 692, sy, 0xFFFFFF, 2, 255, 18);
				DrawText(Getint(m_iResultHeadShot), 692, 191, 0xFFFFFF, 2, 255, 18);

				DrawNumberComma2(img_lresult[7], 667, 319, Integer.parseInt(m_iTotalScore), 30, -5, 17);

				SetImage(1, 255, 1, 0, 1, 1);
				DrawImage(img_profile[11], 682, 95, -1, -1, 0, 0);
				SetImageInit();

				if (m_bFullAmmoText) {
					DrawText(getText(R.string.drawGameOver_6), 540, 445, 0xFFFFFF, 0, 255, 16);
				}

				if (m_bNew) {
					// Blinks 4 frames on, 4 frames off.
					if ((m_iResultAniFrame % 8) < 4) {
						DrawImage(img_lresult[9], (m_iNumberX - 20), 286, -1, -1, 0, 0);
					}
				}

				// This dimming must use the same condition as the SetImageInit below, or the alpha
				// would carry over into later draws.
				if (t_iGameState != 36) {
					SetImage(2, 125, 0, 0, 1, 1);
				}

				if (!m_bOfflineMode) {
					if (m_iGameMode == 1)
						DrawImage(img_profile[10], 30, 10, 63, -1, (m_iButtonAniFrame == 11) ? 63 : 0, 0);
					if (!DrawUseItemBoard()) {
						if (m_iGameMode == 1)
							DrawImage(img_button[17], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);
						else
							DrawImage(img_button[24], 13, 410, 223, -1, (m_iButtonAniFrame == 11) ? 223 : 0, 0);
					} else {
						DrawImage(img_button[7], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);
					}
					if (m_iGameMode == 1) {
						int bullet = Integer.parseInt(g_PlayInfo.bullet);
						if (bullet > 999)
							bullet = 999;
						if (t_iGameState != 36) {
							DrawText(new StringBuilder().append(bullet).toString(), 65, 458, 0xFFFFFF, 2,
									125, 14);
						} else {
							DrawText(new StringBuilder().append(bullet).toString(), 65, 458, 0xFFFFFF, 2,
									255, 14);
						}
					}
					DrawImage(img_button[8], 241, 410, 134, -1, (m_iButtonAniFrame == 2) ? 134 : 0, 0);
				}

				if (t_iGameState != 36) {
					SetImageInit();
				}

				if ((m_bNew) || (m_bFullAmmoText)) {

					if ((m_iResultAniFrame >= 26) && (m_NetWorkCheck == 0)) {

						drawEffect_1();
						if (m_bNew) {
							drawEffect_0();
						}
					}

				}

			}

			// The frame counters stop during a network check, so the animation holds still.
			if (m_NetWorkCheck == 0) {

				m_iResultAniFrame++;

				if (m_iResultAniFrame >= 27) {
					m_iGameCount_Effect++;
				}

				// Wrapping back to 1000 keeps both counters past every one-shot frame and start
				// threshold above.
				if (m_iResultAniFrame > 10000000) {
					m_iResultAniFrame = 1000;
					m_iGameCount_Effect = 1000;
				}
			}

			if (m_iProcessState > 0) {

				if (m_iProcessState == 1) {
					if (m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN) {
						bulletStart();
					} else {
						m_ReadyBoardState = READYBOARDSTATE.STATE_OPENING;
						if (Integer.parseInt(g_PlayInfo.item[8]) > 0) {
							m_iBlackBoxAniFrame = 1;
						} else {
							m_iBlackBoxAniFrame = 0;
						}
					}
				} else if (m_iProcessState == 2) {
					if (m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN) {
						m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
						m_iReadyBoardAnim = 0;
						m_StoreBuying = 0;
					}
					mv_LoadState = 19;
				}  else if (m_iProcessState == 17) {
					OpenPopupShop(102);
				} else if (m_iProcessState == 11) {
					mv_LoadState = 18;
				}
				// Each process request is handled once, then cleared.
				m_iProcessState = 0;
			}

		}
	}

	void OpenWeekScore() {
		t_iPrevGameState2 = 17;
		t_iGameState = 110;
		m_iPopupLW = 6;
		m_iPopupLH = 15;
		m_iPopupLW = (m_iPopupLW <= 1) ? 1 : m_iPopupLW;
		m_iPopupLH = (m_iPopupLH > 1) ? m_iPopupLH : 1;
		// Size is in 50x24 units, centered. Example: LW 6 gives W 400 and X = half width - 200. LH
		// 15 gives H 408 and Y = half height - 204.
		m_iPopupX = g_half_width - 50 - m_iPopupLW * 25;
		m_iPopupY = g_half_height - 24 - m_iPopupLH * 12;
		m_iPopupW = 100 + m_iPopupLW * 50;
		m_iPopupH = 48 + m_iPopupLH * 24;
		m_iPopupCursor = 0;
	}

	class CObjectReward {
		int m_nObjectiveVal;
		int m_nRewardAchPoint;
		int m_nRewardGold;
		boolean m_bComplete;

		CObjectReward() {
			Reset();
			m_nObjectiveVal = 0;
			m_nRewardAchPoint = 0;
			m_nRewardGold = 0;
		}

		void Reset() {
			m_bComplete = false;
		}
	}

	/**
	 * -1 marks a field as unset.
	 */
	class CAchCompDateInfo {
		int m_nIdx;
		int m_nLastYear;
		int m_nLastMonth;
		int m_nLastDay;

		CAchCompDateInfo() {
			m_nIdx = -1;
			m_nLastYear = -1;
			m_nLastMonth = -1;
			m_nLastDay = -1;
		}
	}

	class CAchieveInfo {
		boolean m_bCompleteAll;
		String m_strTitle;
		String m_strDscrp;
		String subText[];
		int subTextType;
		int m_nMaxObjectReward;
		int m_nCurVal;
		int m_nLastYear;
		int m_nLastMonth;
		int m_nLastDay;
		int m_nIdx;
		int m_nType;
		int m_nLastLv;
		int m_nTotAchPoint;

		CAchieveInfo() {
			Reset();
			m_strTitle = "";
			m_strDscrp = "";
			m_nMaxObjectReward = 0;
			m_nIdx = -1;
			m_nType = -1;
			m_nLastLv = -1;
			m_nTotAchPoint = 0;
		}

		/**
		 * Clears progress and the date only. Title, index, type and totals keep their values.
		 */
		void Reset() {
			m_nCurVal = 0;
			m_nLastYear = 0;
			m_nLastMonth = 0;
			m_nLastDay = 0;
		}
	}

}
