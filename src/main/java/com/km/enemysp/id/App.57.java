package com.km.enemysp.id;

import kakao.mingcode.KakaoCtrl;

public class App extends WipiDefine {

	private int m_GuestLoginCheck;

	WIPIIMAGE[] img_tuto;

	WIPIIMAGE[] img_shop;

	String m_iMissionLevel;
	int m_iPopupShopCursorIndex;
	int m_iSelCharacterInfoIdx;
	int m_iShopCursorIndex;
	int m_iShopCursorFrame;
	int m_iShopWeaponMode;
	int m_iPopupShopCursor;
	String m_iShopCursor;
	String m_iShopWeaponSlot[];
	String m_iWeapon;
	String m_iRewardGold;
	boolean m_bNew = false;
	boolean m_bLevelUp = false;
	boolean m_bRankingUp = false;
	boolean m_bMissionReward = false;
	boolean m_bMissionLevelUp;
	int m_iBuyBanner;

	WIPIIMAGE[] img_character;

	int m_iMapSelectIdx[];
	int m_iMapSelectMode;

	int m_iBlackBoxAniFrame;
	int m_iBGM;

	WIPIIMAGE[] img_connect;

	WIPIIMAGE img_character_profile;

	PLAYINFO g_PlayInfo;

	int t_iGameState;
	int t_iGameMission2;
	int t_iPrevGameState;
	int t_iPrevGameState2;
	int m_iGameMode;
	int m_iGameCount;
	int m_iGameCount_Title_New;
	int m_iGameCount_Effect;
	int m_iTutoIndex;
	int m_iRouletteStep;
	int m_iRouletteGold;
	int m_iTutoStep;
	boolean m_bJavelin;

	boolean m_bProfileTuto;
	boolean m_bMainTuto;
	boolean m_bPreview;

	int t_iTouchX;
	int t_iTouchY;
	int t_iUpTouchX;
	int t_iUpTouchY;

	boolean m_bBeginner;

	int mv_GameState;
	int mv_FreeImgState;
	int mv_LoadImgState;
	short mv_LoadState;
	float velocity;

	int m_iProfileScrollPosY;
	int m_iProfileStartPosY;

	int m_KakaoLoginCheck;
	int m_KakaoProcessCheck;
	boolean m_bAutoFacebookLogin;
	int m_WeekRankCheck;
	boolean m_bFirstSelect;
	long m_iTimeStart;
	int m_iTipIndex;
	int m_KakaoProcess;
	boolean m_bSelectCharacterDetail;
	boolean m_bOfflineMode;
	int m_BulletCheck;

	int m_nSizeCompMission;
	int m_nSizeCompBattle;
	int m_nSizeCompEtc;
	int m_nSizeCompTot;
	int m_nCurAchieveState;

	/**
	 * Turns the vertical distance between t_iTouchY and t_iUpTouchY into a signed step count. The
	 * count is positive when t_iTouchY is the larger value, and a gap of 3 or less counts as 0.
	 * One step is (y2 - y) / spacing. For example, y=100, y2=400 and spacing=10 give a step of 30:
	 * a gap of 50 returns 1, 80 returns 2 and 150 returns 5. spacing must be nonzero, and a step
	 * of 0 makes the last branch divide by zero.
	 */
	int TouchDrag(int x, int y, int x2, int y2, int spacing) {
		int iCount;

		// The sign of the result follows which of the two Y values is larger, not the order they
		// were set in.
		if (t_iTouchY > t_iUpTouchY) {
			int PlusDrag = ((y2 - y) / spacing);
			if ((t_iTouchY - t_iUpTouchY) <= 3) {
				iCount = 0;
			} else if ((t_iTouchY - t_iUpTouchY) <= PlusDrag * 2) {
				iCount = 1;
			} else if ((t_iTouchY - t_iUpTouchY) <= PlusDrag * 3) {
				iCount = 2;
			} else if (spacing < 5) {
				iCount = 3;
			} else {
				iCount = (t_iTouchY - t_iUpTouchY) / PlusDrag;
			}
		} else if (t_iTouchY < t_iUpTouchY) {
			int PlusDrag = ((y2 - y) / spacing);
			if ((t_iUpTouchY - t_iTouchY) <= 3) {
				iCount = 0;
			} else if ((t_iUpTouchY - t_iTouchY) <= PlusDrag * 2) {
				iCount = -1;
			} else if ((t_iUpTouchY - t_iTouchY) <= PlusDrag * 3) {
				iCount = -2;
			} else if (spacing < 5) {
				iCount = -3;
			} else {
				iCount = 0 - (t_iUpTouchY - t_iTouchY) / PlusDrag;
			}
		} else {
			iCount = 0;
		}

		return (iCount);
	}

	/**
	 * Same banding as TouchDrag, but the dead zone is 30 pixels instead of 3, so small movements
	 * are ignored.
	 */
	int TouchDragY(int x, int y, int x2, int y2, int spacing) {
		int iCount;

		if (t_iTouchY > t_iUpTouchY) {
			int PlusDrag = ((y2 - y) / spacing);
			if ((t_iTouchY - t_iUpTouchY) <= 30) {
				iCount = 0;
			} else if ((t_iTouchY - t_iUpTouchY) <= PlusDrag * 2) {
				iCount = 1;
			} else if ((t_iTouchY - t_iUpTouchY) <= PlusDrag * 3) {
				iCount = 2;
			} else if (spacing < 5) {
				iCount = 3;
			} else {
				iCount = (t_iTouchY - t_iUpTouchY) / PlusDrag;
			}
		} else if (t_iTouchY < t_iUpTouchY) {
			int PlusDrag = ((y2 - y) / spacing);
			if ((t_iUpTouchY - t_iTouchY) <= 30) {
				iCount = 0;
			} else if ((t_iUpTouchY - t_iTouchY) <= PlusDrag * 2) {
				iCount = -1;
			} else if ((t_iUpTouchY - t_iTouchY) <= PlusDrag * 3) {
				iCount = -2;
			} else if (spacing < 5) {
				iCount = -3;
			} else {
				iCount = 0 - (t_iUpTouchY - t_iTouchY) / PlusDrag;
			}
		} else {
			iCount = 0;
		}

		return (iCount);
	}

	/**
	 * The horizontal form of TouchDragY, using t_iTouchX and t_iUpTouchX. One step is (x2 - x) /
	 * spacing, and the same 30-pixel dead zone applies.
	 */
	int TouchDragX(int x, int y, int x2, int y2, int spacing) {
		int iCount;

		if (t_iTouchX > t_iUpTouchX) {
			int PlusDrag = ((x2 - x) / spacing);
			if ((t_iTouchX - t_iUpTouchX) <= 30) {
				iCount = 0;
			} else if ((t_iTouchX - t_iUpTouchX) <= PlusDrag * 2) {
				iCount = 1;
			} else if ((t_iTouchX - t_iUpTouchX) <= PlusDrag * 3) {
				iCount = 2;
			} else if (spacing < 5) {
				iCount = 3;
			} else {
				iCount = (t_iTouchX - t_iUpTouchX) / PlusDrag;
			}
		} else if (t_iTouchX < t_iUpTouchX) {
			int PlusDrag = ((x2 - x) / spacing);
			if ((t_iUpTouchX - t_iTouchX) <= 30) {
				iCount = 0;
			} else if ((t_iUpTouchX - t_iTouchX) <= PlusDrag * 2) {
				iCount = -1;
			} else if ((t_iUpTouchX - t_iTouchX) <= PlusDrag * 3) {
				iCount = -2;
			} else if (spacing < 5) {
				iCount = -3;
			} else {
				iCount = 0 - (t_iUpTouchX - t_iTouchX) / PlusDrag;
			}
		} else {
			iCount = 0;
		}

		return (iCount);
	}

	// Runs the deferred loading step selected by mv_LoadState.
	void LoadState() {
		// Values not listed here do nothing.
		switch (mv_LoadState) {
		case 1:
			if (t_iGameState == 30) {
				initGame(false);
			}
			break;

		case 2:
			FreeTip();
			initGame(true);
			break;

		case 8:
			// Frees the old image set before loading the new one, so both sets are never held at
			// once. The main screen is loaded again only when set 17 was the one freed.
			FreeImg(mv_FreeImgState);
			LoadImg(mv_LoadImgState);
			if (mv_FreeImgState == 17) {
				LoadMain();
			}
			break;

		case 9:
			t_iGameState = 30;
			LoadImg(30);
			break;

		case 10:
			CloseGameOver();
			break;

		case 11:
			velocity = 0.0F;
			SetSound(19, true);
			break;

		case 13:
			SetSound(66, false);
			break;

		case 14:
			init(36);
			break;

		case 16:
			t_iGameState = 46;
			break;

		case 17:
			for (int i = 0; i < 8; i++) {
			}
			break;

		case 18:
			FreeImg(36);
			LoadImg(17);
			m_iGameCount = 0;

			// Game mode 0 goes to state 18 and may copy the mission level. Any other mode goes to
			// state 17 and opens the weekly ranking popup only when m_WeekRankCheck is 1.
			if (m_iGameMode == 0) {
				t_iGameState = 18;
				if (m_bMissionLevelUp)
					m_iMissionLevel = g_PlayInfo.missionLevel[t_iGameMission2];
				initScroll(12);
				checkBubble();
			} else {
				if (m_WeekRankCheck == 1) {
					OpenPopup(1, 14, 6, 5);
				}
				t_iGameState = 17;
			}

			m_BulletCheck = 1;
			XHandler.GetParentsHwnd().m_mainActivity.CloseLoading();
			break;

		case 19:
			FreeImg(36);
			LoadImg(17);
			LoadShop();

			t_iGameState = 19;
			// The shop cursor is a String, so it is reset with the text "-1", not a number.
			m_iShopCursor = "-1";
			m_iShopCursorFrame = 1;
			m_iShopWeaponMode = 0;
			m_iBlackBoxAniFrame = 0;
			checkShopWeaponSlot();

			if (m_bMissionLevelUp)
				m_iMissionLevel = g_PlayInfo.missionLevel[t_iGameMission2];

			m_BulletCheck = 1;
			XHandler.GetParentsHwnd().m_mainActivity.CloseLoading();
			break;

		case 20:
			FreeImg(32);
			LoadImg(17);
			m_iGameCount = 0;
			t_iGameState = t_iPrevGameState;

			if (m_iMapSelectMode == 1)
				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(11);
			else
				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(15);

			XHandler.GetParentsHwnd().m_Sound.PlayBGM();

			m_BulletCheck = 1;
			break;

		case 21:
			ClosePopupMain();
			checkMissionOpen();
			break;

		case 22:
			ClosePopupShop();
			break;

		case 23:
			if (t_iGameState == 106) {
				// These resources are released only when leaving state 106. State 101 is never
				// restored as it is and becomes 142 instead.
				FreeClass();
				FreeProfile();
				FreeCharacter();
			}

			t_iGameState = mv_GameState;
			if (t_iGameState == 101) {
				t_iGameState = 142;
			}

			break;

		case 24:
			initMain(true);
			break;

		case 25:
			OpenSubMenu();
			break;

		case 26:
			FreeSubMenu();
			Loadlenemy();
			LoadPopup2();
			CloseSubMenu();
			break;

		case 27:
			FreeSubMenu();
			FreeImg(32);
			FreeAchieve();

			// The offline path breaks out early. It skips the reload of state t_iPrevGameState
			// below, and it reconnects only when checkNetwork reports a network.
			if (m_bOfflineMode) {
				LoadImg(11);
				t_iGameState = 11;
				m_iGameCount = 0;
				m_iGameCount_Title_New = 0;

				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(16);
				XHandler.GetParentsHwnd().m_Sound.PlayBGM();
				if (XHandler.GetParentsHwnd().m_mainActivity.checkNetwork()) {
					m_bOfflineMode = false;

					resetGame();

					CFacebookMgr.GetInstance().SetMainActivity(
							XHandler.GetParentsHwnd().m_mainActivity);

					KakaoCtrl.GetInstance().Init(
							XHandler.GetParentsHwnd().m_mainActivity);

					if (KakaoCtrl.GetInstance().isLogin()) {
						KakaoCtrl.GetInstance().StartUp();
						m_KakaoLoginCheck = 1;
						m_KakaoProcessCheck = 1;
					} else {
						m_KakaoLoginCheck = 0;
					}

					LoadimgData("img/loading.dat");
					ResImageLoadData(2, img_connect[0]);
					ResImageLoadData(3, img_connect[1]);
				}
				break;
			}

			LoadImg(17);

			LoadimgData("img/loading.dat");
			ResImageLoadData(2, img_connect[0]);
			ResImageLoadData(3, img_connect[1]);

			m_iGameCount = 0;
			t_iGameState = t_iPrevGameState;

			if (m_iGameMode == 0) {
				m_iBGM = 18;
			} else {
				m_iBGM = 15;
				if (m_iMapSelectMode == 1) {
					m_iBGM = 11;
				}
			}

			// Mission 3 frees the second BGM before the mode's track is loaded.
			if (t_iGameMission2 == 3) {
				XHandler.GetParentsHwnd().m_Sound.FreeBGM2();
			}

			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();

			m_BulletCheck = 1;
			break;

		case 28:

			OpenPopupUiTop(101);
			SetSound(67, false);

			break;

		case 29:

			OpenPopupUiTop(100);
			SetSound(67, false);

			break;

		case 30:

			init(11);
			if (!m_bOfflineMode) {

				if (!KakaoCtrl.GetInstance().isLogin()) {
					m_KakaoLoginCheck = 0;
					// This break leaves the switch with m_KakaoLoginCheck at 0, so StartUp is not
					// called.
					break;
				}

				KakaoCtrl.GetInstance().StartUp();
				m_KakaoLoginCheck = 1;
				m_KakaoProcessCheck = 1;
			}
			break;

		case 31:
			FreeImg(17);
			LoadImg(11);
			t_iGameState = 11;
			m_iGameCount = 0;
			m_iGameCount_Title_New = 0;
			m_bBeginner = false;

			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(16);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();

			if (m_bAutoFacebookLogin) {
				// The flag is cleared before Login, so the automatic login runs only once.
				m_bAutoFacebookLogin = false;

				KakaoCtrl.GetInstance().Login();

				m_GuestLoginCheck = 0;
				m_KakaoProcess = 0;
				m_KakaoProcessCheck = 1;
			}

			resetGame();
			break;

		case 32:
			FreeWeapon();
			LoadJavelin();
			break;

		case 33:
			LoadWeapon();
			FreeJavelin();
			removeJavelin();
			break;

		case 34:
			m_bJavelin = true;
			break;

		case 35:

			OpenPopup(1, 11, 7, 5);

			break;

		case 36:

			OpenPopup(1, 93, 7, 4);
			SetSound(54, false);

			break;

		case 37:

			OpenPopup(1, 95, 7, 4);
			SetSound(54, false);

			break;

		case 38:
			int iLv, iLv2;
			iLv = Integer.parseInt(m_iWeapon);
			iLv2 = Integer.parseInt(m_iShopWeaponSlot[mv_GameState]);

			break;

		case 39:
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();

			LoadResultSound();
			FreeImg(32);
			LoadImg(36);

			LoadimgData("img/loading.dat");
			ResImageLoadData(2, img_connect[0]);
			ResImageLoadData(3, img_connect[1]);

			LoadButton();
			LoadUiTop();
			LoadMainBack();
			LoadProfile();
			LoadPopup();
			LoadEffect();
			LoadMainPopup();
			LoadMainRanking();
			LoadEvent();
			LoadBullet();
			LoadBoardImage();

			LoadimgData("img/shop.dat");
			ResImageLoadData(8, img_shop[8]);
			ResImageLoadData(10, img_shop[10]);
			ResImageLoadData(11, img_shop[11]);
			ResImageLoadData(16, img_shop[16]);
			ResImageLoadData(24, img_shop[24]);
			ResImageLoadData(25, img_shop[25]);
			ResImageLoadData(26, img_shop[26]);
			ResImageLoadData(28, img_shop[28]);
			ResImageLoadData(29, img_shop[29]);
			ResImageLoadData(38, img_shop[38]);
			ResImageLoadData(47, img_shop[47]);
			ResImageLoadData(58, img_shop[58]);
			
			if (m_bNew || m_bLevelUp || m_bRankingUp || m_bMissionReward)
				LoadReward();

			if (m_bPreview)
				LoadPreView();

			if (m_iBuyBanner > 0)
				LoadBuyBanner();

			// In mode 1 the network start is skipped while offline. Modes other than 0 and 1 never
			// start it.
			if (m_iGameMode == 1) {
				if (!m_bOfflineMode)
					NetStart(1);
			} else if (m_iGameMode == 0) {
				NetStart(1);
			}

			break;
		case 40:

			init(7);
			break;

		case 41:

			CloseOpening();
			break;

		case 42:

			CloseTuto();
			break;

		case 43:

			OpenPopup(1, 97, 7, 4);

			break;

		case 44:

			m_iShopCursor = "" + m_iShopCursorIndex;
			m_iShopCursorFrame = 1;
			SetSound(67, false);

			break;

		case 45:

			m_iPopupShopCursor = m_iPopupShopCursorIndex;
			checkPopupShopBuy();

			break;

		case 46:

			OpenPopup2(5, 0);

			break;

		case 47:

			checkResult();

			break;

		case 48:

			if (t_iGameState == 20)
				FreeCharacterList();
			OpenPopupRuby();
			break;

		case 49:

			OpenPopupUiTop(100);

			break;

		case 50:

			OpenPopup(1, 91, 7, 4);
			SetSound(54, false);

			break;

		case 51:

			OpenPopupUiTop(102);

			break;

		case 53:

			OpenPopupClass(112);

			break;

		case 54:
			t_iGameState = 106;
			OpenPopup(1, 25, 7, 5);

			break;

		case 55:

			OpenPopup(1, 99, 7, 5);

			break;

		case 56:

			LoadTip();
			t_iGameState = 47;
			// The start time is recorded with the tip, so elapsed time is measured from when the
			// tip appears.
			m_iTipIndex = Rand(1, 26);
			m_iTimeStart = System.currentTimeMillis();

			XHandler.GetParentsHwnd().m_mainActivity.OpenLoading(-1);

			break;

		case 57:

			m_nCurAchieveState = 0;
			SetSound(67, false);
			InitAchSummary();
			initAchieveCurVal();
			initScroll(9);
			SetTotAchPointByLv();

			m_nSizeCompBattle = GetSizeCompByType(1);
			m_nSizeCompMission = GetSizeCompByType(2);
			m_nSizeCompEtc = GetSizeCompByType(3);
			// The completion totals are computed before SetAllAchPoint marks finished
			// achievements.
			m_nSizeCompTot = m_nSizeCompBattle + m_nSizeCompMission
					+ m_nSizeCompEtc;

			// 성취값 비교해서 완료했으면 완료 상태로 세팅
			SetAllAchPoint();

			// 성취 element로 이동
			SetAchieve(0);

			break;

		case 58:

			OpenTuto(m_iTutoIndex);
			break;

		case 59:

			m_iTutoIndex = mv_GameState;

			// img_tuto[0] is freed before the new index is loaded into it, so the slot holds one
			// image at a time.
			ResImageFree(img_tuto[0]);

			LoadimgData("img/tuto.dat");
			ResImageLoadData(m_iTutoIndex, img_tuto[0]);
			break;

		case 60:

			OpenPopupUiTop(119);

			break;

		case 61:

			OpenPopup(1, 219, 7, 4);
			SetSound(54, false);

			break;

		case 62:

			// Swaps between the normal and hard character sets. Map select mode 2 loads the normal
			// set, and any other mode loads the hard set.
			if (m_iMapSelectMode == 2) {
				FreeCharacterHard();
				LoadCharacter();
			} else {
				FreeCharacter();
				LoadCharacterHard();
			}

			break;

		case 63:

			// Index 0 loads no background. Indices above 0 load image index - 1, so 3 loads
			// background 2.
			if (m_iMapSelectIdx[0] > 0)
				LoadStageBackImage(m_iMapSelectIdx[0] - 1);

			break;

		case 64:

			OpenPopupMain(115);

			break;

		case 65:

			LoadPartner();
			OpenPopupMain(120);

			break;

		case 66:

			m_bSelectCharacterDetail = true;

			LoadimgData("img/character.dat");
			// Character 4 loads the image at index 8, but its profile still loads from index 4.
			if (m_iSelCharacterInfoIdx != 4) {
				ResImageLoadData(m_iSelCharacterInfoIdx,
						img_character[m_iSelCharacterInfoIdx]);
			} else {
				ResImageLoadData(8, img_character[8]);
			}

			// The profile image is freed and loaded again into the same object, and the scroll is
			// reset to the top.
			ResImageFree(img_character_profile);

			LoadimgData("img/character_profile.dat");
			ResImageLoadData(m_iSelCharacterInfoIdx, img_character_profile);

			m_iProfileScrollPosY = 0;
			m_iProfileStartPosY = 0;

			break;

		case 67:

			FreeWeapon();
			LoadWeapon();

			break;

		case 68:

			CloseCharacter();

			break;

		case 69:

			LoadShop();

			if (t_iGameState == 42)
				nextTutorial();

			break;

		case 70:

			FreeShop();
			LoadShopPopup();

			break;

		case 71:

			FreeMainQuestSelect();
			FreePreView();

			break;

		case 72:

			FreeMain();
			LoadRoulette();
			LoadEffect();

			t_iPrevGameState2 = 18;
			t_iGameState = 48;
			m_iGameCount_Effect = 0;

			m_iRouletteStep = 0;
			m_iRouletteGold = getDayMissionReward();

			break;

		case 73:

			FreeRoulette();
			FreeEffect();

			LoadMain();
			t_iGameState = t_iPrevGameState;
			// The day mission reward is sent only when the roulette never moved past step 0.
			if (m_iRouletteStep == 0) {
				m_iRewardGold = "" + getDayMissionReward();
				NetStart(46);
			}

			break;

		case 74:

			OpenPopup(2, 150, 9, 5);

			break;

		case 75:

			initHomeView();

			break;

		case 76:

			initTutorial(false);
			break;

		case 77:

			FreeImg(40);
			FreeImg(32);

			// Tutorial step 24 or more goes straight to the main screen, unless the step is 99
			// with a positive tutoCount. For example, step 99 with tutoCount 2 stays in state 17.
			if (m_iTutoStep >= 24
					&& (m_iTutoStep != 99 || g_PlayInfo.tutoCount <= 0)) {
				initMain(true);
				break;
			}

			LoadImg(17);
			m_iGameCount = 0;

			t_iGameState = 17;

			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(15);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();

			m_BulletCheck = 1;
			break;

		case 78:

			OpenPopup(1, 35, 7, 4);
			SetSound(54, false);

			break;

		case 79:

			CloseCharacter();

			getWeaponNo();
			setWeaponPower();
			setCharacter();
			checkBubble();

			initMain(true);
			m_bFirstSelect = false;
			break;

		case 80:

			LoadTutorialShop();

			break;

		case 81:

			FreeTutorial();
			FreeLab();

			t_iGameState = 19;

			break;

		case 82:

		// Case 82 falls through, so 82 and 84 both load the tutorial main.
		case 84:

			LoadTutorialMain();
			break;

		case 83:

			FreeTutorial();

			t_iPrevGameState = 18;

			g_PlayInfo.tempVar5[2] = "1";
			m_iBGM = 15;
			if (m_iMapSelectMode == 1) {
				m_iBGM = 11;
			}

			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();

			t_iGameState = 17;

			m_bMainTuto = true;

			break;

		case 85:

			FreeTutorial();

			g_PlayInfo.tempVar5[3] = "1";

			initScroll(1);
			t_iGameState = t_iPrevGameState;
			OpenProfile();

			m_bProfileTuto = true;

			break;

		case 86:

			XHandler.GetParentsHwnd().m_mainActivity.showFreeCoinStart();
			SetSound(23, false);

			break;

		case 87:

			initOfflineMode();
			break;

		case 88:
			FreeImg(36);
			LoadImg(11);
			t_iGameState = 11;
			m_iGameCount = 0;
			m_iGameCount_Title_New = 0;

			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(16);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();
			// Without a network the game stays on the title state 11 offline, and the login state
			// is left unchanged.
			if (XHandler.GetParentsHwnd().m_mainActivity.checkNetwork()) {
				m_bOfflineMode = false;

				resetGame();

				CFacebookMgr.GetInstance().SetMainActivity(
						XHandler.GetParentsHwnd().m_mainActivity);

				KakaoCtrl.GetInstance().Init(
						XHandler.GetParentsHwnd().m_mainActivity);

				if (KakaoCtrl.GetInstance().isLogin() == false) {
					m_KakaoLoginCheck = 0;
				} else {
					KakaoCtrl.GetInstance().StartUp();
					m_KakaoLoginCheck = 1;
					m_KakaoProcessCheck = 1;
				}

				LoadimgData("img/loading.dat");
				ResImageLoadData(2, img_connect[0]);
				ResImageLoadData(3, img_connect[1]);

			}

			break;

		default:
			break;
		}
	}

}
