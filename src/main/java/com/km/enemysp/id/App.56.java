package com.km.enemysp.id;

import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {

	long m_iTimeStart;

	// ------------------------------------------------------------------------------------------
	// popup
	// ------------------------------------------------------------------------------------------
	int m_iPopupCursor;

	int m_iPopupX;
	int m_iPopupY;
	int m_iPopupLW;
	int m_iPopupLH;
	int m_iPopupAniFrame;

	int m_iEventRewardType;

	int m_iBulletAniFrame;
	long m_BulletTimer;
	int m_nCFrmFolder;
	boolean m_bShowScene3;
	boolean m_bShowScene1;
	boolean m_bShowScene2;
	int m_nCFrmLMenu;
	int m_nCFrmText;
	int m_nCFrmSkull;
	int m_nPosOffsetXFolder;
	boolean m_bShowAllScene;
	int m_nFrameStart_Opening;
	int m_nPosXRadar;
	int m_nCFrmGraph;
	int m_nPosOffsetYFolder;

	int m_iMapTargetStage;

	int t_iGameState;

	public static int g_half_width;

	// ------------------------------------------------------------------------------------------
	// player info
	// ------------------------------------------------------------------------------------------
	PLAYINFO g_PlayInfo;

	int m_iGameType;

	int m_iGameCount_Title_New;
	int m_iGameCount_Opening2;
	private ImageThread m_ImageThread;
	int g_GXG_State;
	NetWorkCtrl m_NetCtrl;
	boolean m_bTip;
	int m_iGameCount_Opening;

	String m_iEventRewardNum;

	int m_iGameCount;

	int m_iTipIndex;

	String m_iMissionLevel;
	int m_iMissionLevelPrev;
	int m_iOpeningMode;
	int RankList[];
	int m_TrophyKind;
	WIPIIMAGE[] img_main,img_bullet, img_popup, img_effect, img_mainpopup, img_reward, img_event4;
	
	/**
	 * Level text cycles on level % 5 (1 and 3, 2 and 4, 0 have their own lines), and the number
	 * shown is level + 1. Both parseInt calls throw if level is not numeric.
	 */
	void drawLevelUp(int sy) {
		int val = (Integer.parseInt(g_PlayInfo.level)) % 5;
		drawRewardEffect(g_half_width, sy + 35, 6);
		DrawText(getText(R.string.drawLevelUp_0), g_half_width, sy + 130, 0xffffff, 1, 255, 22);

		switch (val) {
		case 2:
		case 4:
			DrawText(getText(R.string.drawLevelUp_2), g_half_width, sy + 156, 0xffff00, 1, 255, 15);
			break;

		case 1:
		case 3:
			DrawText(getText(R.string.drawLevelUp_1), g_half_width, sy + 156, 0xffff00, 1, 255, 15);
			break;

		case 0:
			DrawText(getText(R.string.drawLevelUp_3), g_half_width, sy + 156, 0xffff00, 1, 255, 15);
			break;
		}

		DrawNumberCenter(g_half_width - 4, sy + 24, 14, 13, 2, Integer.parseInt(g_PlayInfo.level) + 1);
	}

	/**
	 * Index 0 of txt is unused; m_TrophyKind is expected to be 1..3, which selects icons 8..10 of
	 * the reward strip.
	 */
	void drawTrophy(int sy) {
		String txt[] = { "", getText(R.string.drawTrophy_0), getText(R.string.drawTrophy_1),
				getText(R.string.drawTrophy_2) };
		drawRewardEffect(g_half_width, sy + 35, m_TrophyKind + 8 - 1);
		DrawText(getText(R.string.drawTrophy_3), g_half_width, sy + 130, 0xffffff, 1, 255, 22);
		DrawText(getText(R.string.drawTrophy_4,txt[m_TrophyKind]), g_half_width, sy + 156, 0xffff00,
				1, 255, 15);
	}

	void drawEventReward(int sy) {
		// Type 11 draws its own banner and skips the shared effect. Types not listed in the switch
		// still get the effect and title but no amount line.
		if (m_iEventRewardType == 11) {
			DrawImage(img_event4[23], g_half_width - 120, sy - 42, -1, -1, 0, 0);
			DrawText(getText(R.string.drawEventReward_0), g_half_width, sy + 116,
					0xffffff, 1, 255, 22);
			DrawText(getText(R.string.drawEventReward_1), g_half_width, sy + 142,
					0xffff00, 1, 255, 15);
			DrawText(getText(R.string.drawEventReward_2), g_half_width, sy + 161,
					0xffff00, 1, 255, 15);
		} else {
			switch (m_iEventRewardType) {

			case 0:
				DrawText(getText(R.string.drawEventReward_3,m_iEventRewardNum), g_half_width, sy + 156,
						0xffff00, 1, 255, 15);
				break;

			case 1:
				DrawText(getText(R.string.drawEventReward_4,m_iEventRewardNum), g_half_width, sy + 156,
						0xffff00, 1, 255, 15);
				break;

			case 2:
				DrawText(getText(R.string.drawEventReward_5,m_iEventRewardNum), g_half_width, sy + 156, 0xffff00, 1, 255, 15);
				break;

			case 3:
				DrawText(getText(R.string.drawEventReward_6,m_iEventRewardNum), g_half_width, sy + 156,
						0xffff00, 1, 255, 15);
				break;

			case 4:
				DrawText(getText(R.string.drawEventReward_7,Getint(m_iEventRewardNum)), g_half_width, sy
						+ 156, 0xffff00, 1, 255, 15);
				break;

			case 5:
				DrawText(getText(R.string.drawEventReward_8,m_iEventRewardNum), g_half_width, sy + 156,
						0xffff00, 1, 255, 15);
				break;

			case 13:
				DrawText(getText(R.string.drawEventReward_9,m_iEventRewardNum), g_half_width, sy + 156,
						0xffff00, 1, 255, 15);
				break;
			}

			drawEventRewardEffect(g_half_width, sy + 35);
			DrawText(getText(R.string.drawEventReward_10), g_half_width, sy + 130, 0xffffff, 1, 255, 22);
		}
	}

	void drawEventRewardEffect(int sx, int sy) {
		int no = m_iEventRewardType;

		// Type 13 reuses icon column 6 of the 85-pixel-wide event icon strip.
		if (m_iEventRewardType == 13) {
			no = 6;
		}

		// Halving makes each effect column last two popup frames. frame % 6 runs 0,1,2,3,2,1, so
		// the glow swings back and forth. For example, popup frame 10 gives 5, which maps to
		// column 1 at source x 189.
		int frame = m_iPopupAniFrame>>1;

		if ((frame % 6) == 0) {
			frame = 0;
		} else if ((frame % 6) == 1 || (frame % 6) == 5) {
			frame = 1;
		} else if ((frame % 6) == 2 || (frame % 6) == 4) {
			frame = 2;
		} else if ((frame % 6) == 3) {
			frame = 3;
		}

		DrawImage(img_reward[0], sx - 94, sy - 93, 189, -1, frame * 189, 0);

		DrawImage(img_event4[18], sx - 43, sy - 38, 85, -1, no * 85, 0);
	}

	void drawMissionReward(int sy) {
		int val = 4;

		int s_missionIndex = getMissionIndex(m_iMapTargetStage);
		int s_missionCount = getStageMissionIndex(s_missionIndex);

		// For game type 1 the reward index is the total mission count of all levels below the
		// current one. The current level is left out unless the previous level was already 9 or
		// more. For example, level "3" with prev 2 sums the counts for levels 0 and 1.
		if (m_iGameType == 1) {
			int count = 0;
			int level = Integer.parseInt(g_PlayInfo.missionLevel[s_missionIndex]);

			if (m_iMissionLevelPrev < 9) {
				level--;
			}

			for (int i = 0; i < level; i++) {
				count += getStageMissionIndexMax(i);
			}

			s_missionCount = count;
		} else {
			// In other modes, step back to the mission just cleared unless the previous level was
			// 9.
			if (m_iMissionLevelPrev != 9) {
				s_missionCount--;
			}
		}

		int s_reward = getStageMissionReward(m_iMapTargetStage, s_missionCount);

		DrawText(getText(R.string.drawQuestReward_4,Getint(s_reward)), g_half_width, sy + 156, 0xffff00, 1,
				255, 15);

		drawRewardEffect(g_half_width, sy + 35, val);
		DrawText(getText(R.string.drawQuestReward_5), g_half_width, sy + 130, 0xffffff, 1, 255, 22);
	}

	void drawQuestReward(int sy) {
		int val;
		// The parsed level must be a valid index into QUEST_VALUE. val picks the icon in the
		// reward strip.
		int s_missionLevel = Integer.parseInt(m_iMissionLevel);

		if (s_missionLevel == 3) {
			val = 3;
			DrawText(getText(R.string.drawQuestReward_0,QUEST_VALUE[s_missionLevel]), g_half_width, sy + 156, 0xffff00, 1,
					255, 15);
		} else if (s_missionLevel == 5) {
			val = 1;
			DrawText(getText(R.string.drawQuestReward_1,QUEST_VALUE[s_missionLevel]), g_half_width, sy + 156, 0xffff00, 1,
					255, 15);
		} else if (s_missionLevel == 7) {
			val = 2;
			DrawText(getText(R.string.drawQuestReward_2,QUEST_VALUE[s_missionLevel]), g_half_width, sy + 156, 0xffff00, 1,
					255, 15);
		} else if ((s_missionLevel == 6) || (s_missionLevel == 9)) {
			val = 5;
			DrawText(getText(R.string.drawQuestReward_3,QUEST_VALUE[s_missionLevel]), g_half_width, sy + 156, 0xffff00, 1,
					255, 15);
		} else {
			val = 4;
			DrawText(getText(R.string.drawQuestReward_4,Getint(QUEST_VALUE[s_missionLevel])), g_half_width, sy
					+ 156, 0xffff00, 1, 255, 15);
		}

		drawRewardEffect(g_half_width, sy + 35, val);
		DrawText(getText(R.string.drawQuestReward_5), g_half_width, sy + 130, 0xffffff, 1, 255, 22);
	}

	void drawRewardEffect(int sx, int sy, int no) {
		// Same 0,1,2,3,2,1 ping-pong as drawEventRewardEffect, over 88-pixel icons.
		int frame = m_iPopupAniFrame>>1;

		if ((frame % 6) == 0) {
			frame = 0;
		} else if ((frame % 6) == 1 || (frame % 6) == 5) {
			frame = 1;
		} else if ((frame % 6) == 2 || (frame % 6) == 4) {
			frame = 2;
		} else if ((frame % 6) == 3) {
			frame = 3;
		}

		DrawImage(img_reward[0], sx - 94, sy - 93, 189, -1, frame * 189, 0);

		DrawImage(img_reward[2], sx - 44, sy - 44, 88, -1, no * 88, 0);

		// Play the sound only on the first popup frame, so it sounds once per popup.
		if (m_iPopupAniFrame == 0) {
			SetSound(54, false);
		}
	}

	void initVm(boolean bFirst) {
		m_iPopupCursor = 0;
		t_iGameState = 4;

		// A result of zero or less for the private file selects state 0. Otherwise the state goes
		// to 18 and data is sent.
		if (MC_fsFileAttribute("enemySMS.dat", MC_DIR_PRIVATE_ACCESS) <= 0) {
			g_GXG_State = 0;
		} else {
			g_GXG_State = 18;
			SendData(16777217);
		}
	}

	void initOpening(boolean bFirst) {
		m_iGameCount = 0;
		t_iGameState = 7;
		m_iGameCount_Opening = 0;
		m_nFrameStart_Opening = 7;
		m_iGameCount_Opening2 = 0;
		m_nCFrmGraph = 0;
		m_nCFrmText = 0;
		m_nCFrmLMenu = 0;
		m_nCFrmSkull = 0;
		m_nCFrmFolder = 0;
		m_nPosXRadar = 0;
		m_nPosOffsetXFolder = -20;
		m_nPosOffsetYFolder = -10;

		m_bShowScene1 = true;
		m_bShowScene2 = true;
		m_bShowScene3 = true;
		m_bShowAllScene = true;

		// Assets and BGM load only on the first entry. Image set 11 is freed before set 7 is
		// loaded.
		if (bFirst) {
			m_iGameCount_Title_New = 50;
			m_iOpeningMode = 0;

			FreeImg(11);
			LoadImg(7);
			LoadIntroSound();

			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(17);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();
		}

	}

	void drawRankingUp() {

		DrawImage(img_effect[5], g_half_width - 57, m_iPopupY + 15, -1, -1, 0, 0);

		new KakaoPersonInfo();
		int MyRank = NetWorkCtrl.m_MyRank;
		// MyRank + 1 must be inside RankList. The stored value is one-based, hence the - 1.
		int Index = RankList[MyRank + 1] - 1;
		KakaoPersonInfo tmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);
		if(tmp.PhotoUrl != null)
		{
			if(tmp.PhotoUrl.length() > 0)
			{
				if(tmp.Photo == null)
				{
					m_ImageThread.AddList(0, Index);	
				}				
			}
		}
		
		int nx = 0;
		int ny = 0;
		int mx = 0;
		int my = 0;

		// Friend row (n) and own row (m) trade vertical places over the animation. Frame 0 has the
		// friend at y 154 and self at 230; from frame 5 on they are reversed.
		switch (m_iPopupAniFrame) {
		case 0:
			nx = 217;
			ny = 154;
			mx = 217;
			my = 230;
			break;
		case 1:
			nx = 213;
			ny = 154;
			mx = 221;
			my = 230;
			break;
		case 2:
			nx = 235;
			ny = 169;
			mx = 194;
			my = 218;
			break;
		case 3:
			nx = 240;
			ny = 195;
			mx = 188;
			my = 194;
			break;
		case 4:
			nx = 235;
			ny = 218;
			mx = 194;
			my = 171;
			break;
		default:
			nx = 217;
			ny = 230;
			mx = 217;
			my = 154;
			break;
		}

		DrawImage(img_mainpopup[0], nx, ny, -1, -1, 0, 0);

		// Before frame 5 the friend is shown at MyRank; afterwards it is shown one place lower, at
		// MyRank + 1.
		int i;
		if (m_iPopupAniFrame < 5)
			i = MyRank;
		else
			i = MyRank + 1;

		// 랭크숫자
		if (i < 10) {
			DrawImage(img_main[18], nx + 30 - 9, ny + 17, 18, 23, (i + 1) * 18, 0);
		} else if (i < 100) {
			DrawImage(img_main[18], nx + 30 - 18, ny + 17, 18, 23, (i + 1) / 10 * 18, 0);
			DrawImage(img_main[18], nx + 30, ny + 17, 18, 23, (i + 1) % 10 * 18, 0);
		} else {
			DrawImage(img_main[18], nx + 3, ny + 17, 18, 23, (i + 1) / 100 * 18, 0);
			DrawImage(img_main[18], nx + 21, ny + 17, 18, 23, (i + 1) % 100 / 10 * 18, 0);
			DrawImage(img_main[18], nx + 39, ny + 17, 18, 23, (i + 1) % 10 * 18, 0);
		}

		// 친구사진.
		if (tmp.Photo != null) {
			// Stretch the friend photo to the size of the default portrait img_main[16].
			float xScale = (float) img_main[16].W / (float) tmp.Photo.getWidth();
			float yScale = (float) img_main[16].H / (float) tmp.Photo.getHeight();

			DrawImageW4(tmp.Photo, nx + 77, ny + 9, -1, -1, 0, 0, xScale, yScale);
			
		} else {
			DrawImage(img_main[16], nx + 77, ny + 9, -1, -1, 0, 0);
		}
		DrawImage(img_main[13], nx + 64, ny + 5, -1, -1, 0, 0); // frame
		DrawText(NetWorkCtrl.m_RankingInfo[i].UserLevel + "", nx + 76, ny + 22, 0, 1, 255, 14); // 레벨.

		// 친구이름.
		if (tmp.NickName != null) {
			DrawText(tmp.NickName, nx + 147, ny + 25, 9218264, 0, 255, 14);
		}

		// 친구점수
		if (m_NetCtrl.GetRankScore(i) == 0) {
			DrawImage(img_main[6], nx + 153, ny + 31, -1, -1, 0, 0);
		} else {
			DrawText(Getint(m_NetCtrl.GetRankScore(i)), nx + 287, ny + 51, 0xffffff, 2, 255, 24);
		}

		DrawImage(img_mainpopup[0], mx, my, -1, -1, 0, 0);

		// 나랭크
		if (m_iPopupAniFrame < 5)
			i = NetWorkCtrl.m_RankingInfo[MyRank].PreRank;
		else
			i = MyRank;

		if (i < 10) {
			DrawImage(img_main[18], mx + 30 - 9, my + 17, 18, 23, (i + 1) * 18, 0);
		} else if (i < 100) {
			DrawImage(img_main[18], mx + 30 - 18, my + 17, 18, 23, (i + 1) / 10 * 18, 0);
			DrawImage(img_main[18], mx + 30, my + 17, 18, 23, (i + 1) % 10 * 18, 0);
		} else {
			DrawImage(img_main[18], mx + 3, my + 17, 18, 23, (i + 1) / 100 * 18, 0);
			DrawImage(img_main[18], mx + 21, my + 17, 18, 23, (i + 1) % 100 / 10 * 18, 0);
			DrawImage(img_main[18], mx + 39, my + 17, 18, 23, (i + 1) % 10 * 18, 0);
		}

		if (KakaoCtrl.GetInstance().MyPhoto != null) {
			float xScale = (float) img_main[16].W / (float) KakaoCtrl.GetInstance().MyPhoto.getWidth();
			float yScale = (float) img_main[16].H / (float) KakaoCtrl.GetInstance()	.MyPhoto.getHeight();

			DrawImageW4(KakaoCtrl.GetInstance().MyPhoto, mx + 77, my + 9, -1, -1, 0, 0, xScale, yScale);
		} else {
			DrawImage(img_main[16], mx + 77, my + 9, -1, -1, 0, 0);
		}

		DrawImage(img_main[13], mx + 64, my + 5, -1, -1, 0, 0); // frame
		DrawText(NetWorkCtrl.m_RankingInfo[MyRank].UserLevel + "", mx + 76, my + 22, 0, 1, 255, 14); // 레벨.
		DrawText(KakaoCtrl.GetInstance().MyNick, mx + 147, my + 25, 0x8ca8d8, 0, 255, 14);

		if (m_NetCtrl.GetRankScore(MyRank) == 0) {
			DrawImage(img_main[6], mx + 153, my + 31, -1, -1, 0, 0);
		} else {
			DrawText(Getint(m_NetCtrl.GetRankScore(MyRank)), mx + 287, my + 51, 0x00FF00, 2, 255, 24);
		}

		// Arrows appear only after the swap. Frames 6 and 7 set a blend first, and SetImageInit
		// resets it for later draws.
		if (m_iPopupAniFrame > 5) {
			int ax1;
			int ay1;
			int ax2;
			int ay2;

			switch (m_iPopupAniFrame){
				case 6:
					SetImage(2, 102, 0, 0, 1, 1);
					ax1 = 541;
					ay1 = 185;
					ax2 = 541;
					ay2 = 241;
					break;
				case 7:
					SetImage(2, 178, 0, 0, 1, 1);
					ax1 = 541;
					ay1 = 182;
					ax2 = 541;
					ay2 = 244;
					break;
				case 8:
					ax1 = 541;
					ay1 = 179;
					ax2 = 541;
					ay2 = 247;
					break;
				case 9:
					ax1 = 541;
					ay1 = 173;
					ax2 = 541;
					ay2 = 253;
					break;
				default:
					ax1 = 541;
					ay1 = 175;
					ax2 = 541;
					ay2 = 251;
					break;
			}

			DrawImage(img_main[12], ax1, ay1, 21, 21, 0, 0);
			DrawImage(img_main[12], ax2, ay2, 21, 21, 21, 0);
			SetImageInit();
		}

		if (m_iPopupAniFrame == 0) {
			SetSound(54, false);
		}

	}

	int getDX(int dx, float z) {
		// Equals dx * (1 - z). For example, dx 100 and z 0.25 give 75.
		return (int) ((float) dx - ((float) dx * z));
	}

	void drawPopupBox() {		
		// State 10 draws the box without darkening the screen behind it.
		if (t_iGameState != 10)
			drawBlack();
		// The grid includes one border cell on each side. Tiles are 52x28 but placed at a 50x24
		// pitch, so neighbours overlap and hide seams. Source x 0/52/104 selects the left, middle
		// or right column; source y 0/28/56 selects the top, middle or bottom row.
		int wCount = m_iPopupLW + 2;
		int hCount = m_iPopupLH + 2;

		for (int i = 0; i < wCount; i++) {
			for (int j = 0; j < hCount; j++) {
				int sx2 = m_iPopupX + (i * 50);
				int sy2 = m_iPopupY + (j * 24);

				if (j == 0) {
					if (i == 0) {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 0, 0);

					} else if (i == wCount - 1) {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 104, 0);

					} else {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 52, 0);
					}
				} else if (j == hCount - 1) {
					if (i == 0) {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 0, 56);

					} else if (i == wCount - 1) {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 104, 56);
					} else {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 52, 56);
					}
				} else {
					if (i == 0) {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 0, 28);
					} else if (i == wCount - 1) {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 104, 28);
					} else {
						DrawImage(img_popup[0], sx2, sy2, 52, 28, 52, 28);
					}
				}
			}
		}
	}

	void drawBulletStart() {
		int frame = m_iBulletAniFrame;
		int ticketNum = 0;
		int i;
		// Ticket count is capped at 5.
		if( Integer.parseInt(g_PlayInfo.ticket) > 5)
		{
			ticketNum = 5;
			
		}
		else
		{
			ticketNum = Integer.parseInt(g_PlayInfo.ticket);
		}
		
		i = ((131 + (ticketNum - 1) * 26));

		// Frame 0 means idle; the animation advances only once started and runs through frame 15.
		if (m_iBulletAniFrame > 0) {
			if (frame == 1) {
				SetSound(20, false);

				SetImage(2, 128, 0, 0, 1, 1);
				DrawImage(img_bullet[6], 335, 378, -1, -1, 0, 0);
			} else if (frame == 2) {
				DrawImage(img_bullet[6], 275, 378, -1, -1, 0, 0);
			} else if (frame == 3) {
				DrawImage(img_bullet[3], 139, 353, 239, -1, 0, 0);
				DrawImage(img_bullet[6], 218, 378, -1, -1, 0, 0);
			} else if (frame == 4) {
				DrawImage(img_bullet[3], 139, 353, 239, -1, 239, 0);
				DrawImage(img_bullet[6], 160, 378, -1, -1, 0, 0);
			} else if (frame == 5) {
				DrawImage(img_bullet[3], 139, 353, 239, -1, 478, 0);
				DrawImage(img_bullet[6], 95, 378, -1, -1, 0, 0);
			} else if (frame == 6) {
				SetImage(2, 128, 0, 0, 1, 1);
				DrawImage(img_bullet[6], -10, 378, -1, -1, 0, 0);

				SetImage(2, 128, 0, 0, 1, 1);
				DrawImage(img_bullet[3], 139, 353, 239, -1, 239, 0);

				SetImage(2, 120, 0, 0, 3, 3);
				DrawImageW(img_bullet[0], 82, 340, -1, -1, 0, 0);
			}
			else if (frame == 7) {
				SetImage(2, 185, 0, 0, 2, 2);
				DrawImageW(img_bullet[0], 111, 356, -1, -1, 0, 0);
			} else if ((frame >= 8) && (frame <= 14)) {
				// Over frames 8..14 alpha drops from 255 to 15 in steps of 40 while the bullet
				// rises 10 pixels per frame.
				SetImage(2, 255 - ((frame - 8) * 40), 0, 0, 1, 1);
				DrawImage(img_bullet[0], 139, 371 - ((frame - 8) * 10), -1, -1, 0, 0);

				// The bullet is spent exactly once, on frame 8. The timer restarts only when the
				// count was 5 or more before this shot.
				if (m_iBulletAniFrame == 8) {
					int s_bullet = Integer.parseInt(g_PlayInfo.bullet);

					if (s_bullet >= 5) {
						m_BulletTimer = GetCurrentTime();
					}

					s_bullet--;
					g_PlayInfo.bullet = s_bullet + "";
				}
			}

			SetImageInit();
			m_iBulletAniFrame++;

			// Frame 15 ends the animation, starts the game and shows a random tip.
			if (m_iBulletAniFrame == 15) {
				NetStart(10);

				FreeMission();
				LoadTip();
				m_bTip = true;
				m_iTipIndex = Rand(1, 26);

				m_iTimeStart = 0;
			}
		}
	}

	void CloseOpening() {
		FreeIntroSound();
		MapSelect();
		FreeButton();
		FreePreView();

		// Set the opening flag before SaveGame so it is stored.
		g_PlayInfo.openState = 1;

		FreeImg(7);
		FreeIntroSound();

		SaveGame();

		initTutorial(true);
	}
}
