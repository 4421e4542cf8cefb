package com.km.enemysp.id;

/*
 * This file is an excerpt of a larger class. It holds the mission-map drawing
 * logic: the scrolling background, the stage markers with their level and
 * progress labels, the selected-stage click effect, and the side buttons.
 * Members it relies on that are declared elsewhere in the class:
 *
 * void DrawText(String str, int x, int y, int color, int align, int alpha, int size)
 * void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy)
 * void DrawImageW3(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, float scale_x, float scale_y)
 * void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY)
 * void SetImageInit()
 * int setAlphaCycle10(int frame)
 * void SetSound(int Index, boolean Repeat)
 * boolean IsOpenMap(int iMapIdx)
 * int getStageMissionIndexMax(int level)
 * int checkMissionOpenNum()
 * int getMissionIndex(int i)
 */
public class App extends WipiDefine {
	public static int g_width;
	PLAYINFO g_PlayInfo;
	WIPIIMAGE[] img_SelectMapPopup;
	WIPIIMAGE[] img_mission;

	int m_iGameCount;
	int m_iButtonAniFrame;
	int m_iPopupAniFrame;
	int m_iResultAniFrame;
	int[] m_iStageMoveCountXY;
	int[] m_iStageCenterXY;
	int m_iStageClickedAni;
	int m_iStageUpDownAniCount;
	int m_iMissionOpenAniFrame;
	int m_iMissionLevelAniFrame;
	int m_iDayMissionAniFrame;
	int m_iDayCompleteAniFrame;
	int[] m_iMapXY;
	int[][] m_iMapDefaultXY;
	int[] m_iMapMoveCountXY;
	int m_iMapTargetStage;
	int m_iMissionPopup;
	int m_iMissionTextAniCount;
	boolean m_bMissionOpen;
	int m_iPopupCheck;
	int m_NetWorkCheck;

	boolean m_bDayMissionFirstView;

	int t_iGameState;

	void drawMissionBack() {
		int iCount = t_iGameState == 36
				|| t_iGameState == 41 ? m_iResultAniFrame
				: m_iGameCount;

		checkMissionOpenNum();

		int[] stageAniY = { 0, -1, -2, -3, -4, -3, -2, -1 };

		// Until the daily mission popup has been seen once, its counter is held at 1 so that the
		// popup is still queued.
		if (!m_bDayMissionFirstView && m_iDayMissionAniFrame != 1) {
			m_iDayMissionAniFrame = 1;
		}
		// Only one popup opens per frame, and only while no popup, check or network wait is
		// active. The order is mission open, level up, daily complete, then daily mission. Each
		// counter drops by one per popup shown.
		if (m_iMissionPopup == 0 && m_iPopupCheck == 0
				&& m_NetWorkCheck == 0) {

			if (m_iMissionOpenAniFrame > 0) {
				SetSound(54, false);
				m_iMissionPopup = 4;
				m_iPopupAniFrame = 0;
				m_iMissionOpenAniFrame--;
			} else if (m_iMissionLevelAniFrame > 0) {
				SetSound(92, false);
				m_iMissionPopup = 3;
				m_iPopupAniFrame = 0;
				m_iMissionLevelAniFrame--;
			} else if (m_iDayCompleteAniFrame > 0) {
				SetSound(92, false);
				m_iMissionPopup = 6;
				m_iPopupAniFrame = 0;
				m_iDayCompleteAniFrame--;
			} else if (m_iDayMissionAniFrame > 0) {
				SetSound(58, false);
				if (!m_bDayMissionFirstView) {
					m_iMissionPopup = 5;
					m_bDayMissionFirstView = true;
				}
				m_iPopupAniFrame = 0;
				m_iDayMissionAniFrame--;
			}
		}

		// A scroll lasts 5 frames of stepping by m_iMapMoveCountXY, then the counter idles until
		// it reaches 10.
		if (m_iStageMoveCountXY[0] < 5) {
			m_iMapXY[0] += m_iMapMoveCountXY[0];
			m_iMapXY[1] += m_iMapMoveCountXY[1];
			m_iStageMoveCountXY[0]++;
		} else {
			m_iStageMoveCountXY[0]++;
		}

		// Background tiles are 600 px tall, stacked from -600. Halves 36 and 37 are each g_width
		// wide and wrap across 2 * g_width.
		for (int i = 0; i < 3; i++) {
			if (m_iMapXY[0] > -g_width) {
				DrawImage(img_mission[36], m_iMapXY[0], m_iMapXY[1]
						- 600 + i * 600, -1, -1, 0, 0);
			} else {
				DrawImage(img_mission[36], m_iMapXY[0] + g_width * 2, m_iMapXY[1]
						- 600 + i * 600, -1, -1, 0, 0);
			}

			if (m_iMapXY[0] > 0) {
				DrawImage(img_mission[37], m_iMapXY[0] - g_width, m_iMapXY[1]
						- 600 + i * 600, -1, -1, 0, 0);
			} else {
				DrawImage(img_mission[37], m_iMapXY[0] + g_width, m_iMapXY[1]
						- 600 + i * 600, -1, -1, 0, 0);
			}
		}

		for (int i = 0; i < 7; i++) {
			int X = m_iMapXY[0] + m_iMapDefaultXY[i][0];
			int Y = m_iMapXY[1] + m_iMapDefaultXY[i][1];
			int targetX = m_iMapXY[0] + m_iMapDefaultXY[m_iMapTargetStage][0];
			int targetY = m_iMapXY[1] + m_iMapDefaultXY[m_iMapTargetStage][1];

			// The stored level is 0-based and shown 1-based. It must be a numeric string, or
			// parseInt throws.
			int s_curLevel = Integer.parseInt(g_PlayInfo.missionLevel[getMissionIndex(i)]) + 1;
			int s_progressPercent = Integer.parseInt(g_PlayInfo.missionExp[getMissionIndex(i)]);
			int s_progressPercentMax = getStageMissionIndexMax(s_curLevel - 1);
			// The bar grows 3 px per frame up to 98 px times the progress fraction, and the text
			// stops at the true percent. For example, exp 50 of max 200 gives a 24 px bar and 25%.
			int s_progressBar = m_iGameCount * 3;
			int s_progressBarText = s_progressBar;
			if (s_progressBar > s_progressPercent * 98 / s_progressPercentMax)
				s_progressBar = s_progressPercent * 98 / s_progressPercentMax;
			if (s_progressBarText > s_progressPercent * 100 / s_progressPercentMax)
				s_progressBarText = s_progressPercent * 100 / s_progressPercentMax;

			// Stages 3, 5 and 6 sit on the other background half, so they move by a full g_width.
			if (i == 3 || i == 5 || i == 6) {
				X += m_iMapXY[0] > 0 ? -g_width : g_width;
			}

			if (m_iMapTargetStage == 3 || m_iMapTargetStage == 5
					|| m_iMapTargetStage == 6) {
				targetX += g_width;
			}
			if (!IsOpenMap(i)) {
				// A locked stage uses frame 3 (396 = 3 * 132) of sheet 20.
				DrawImage(img_SelectMapPopup[20], X, Y, 132, -1, 396, 0);
			} else {
				// Only the target stage bobs, one step every third frame. The index wraps at 8,
				// the length of stageAniY.
				if (m_iGameCount % 3 == 2 && m_iMapTargetStage == i) {
					m_iStageUpDownAniCount++;
					if (m_iStageUpDownAniCount == 8) {
						m_iStageUpDownAniCount = 0;
					}
				}

				Y += stageAniY[m_iStageUpDownAniCount];

				if (i < 4) {
					DrawImage(img_SelectMapPopup[19], X, Y, 132, -1, i * 132, 0);
				} else {
					DrawImage(img_SelectMapPopup[20], X, Y, 132, -1,
							(i - 4) * 132, 0);
				}
				DrawImage(img_SelectMapPopup[23], X + 42, Y + 15, 49, -1,
						i * 49, 0);
				DrawImage(img_mission[15], X + 5, Y + 25 + 5, 122, -1, 0, 0);

				DrawText("LEVEL", X + 57 - 5 - 2, Y + 48, 0xFFFFFF, 0, 255, 10);

				// Level 10 is the cap. It shows MAX, and no percent is drawn.
				if (s_curLevel != 10)
				{
					DrawText("" + s_curLevel, X + 87 - 5 - 2, Y + 48, 0xFFFFFF, 0, 255, 16);
				}
				else
				{
					DrawText("MAX", X + 87 - 5 - 2, Y + 48, 0xFFFFFF, 0, 255, 14);
				}

				DrawImage(img_mission[29], X + 6, Y + 74, s_progressBar, -1, 0, 0);

				if (s_curLevel != 10)
				{
					DrawText(s_progressBarText + "%", X + 104, Y + 78, 0xFFFFFF, 0,
	                    255, 10);
				}


				if (m_iMapTargetStage == i) {
					if (m_bMissionOpen) {
						SetImage(2, setAlphaCycle10(m_iGameCount), 0, 0, 1, 1);
						DrawImage(img_SelectMapPopup[25], X, Y - 1, -1, -1, 0, 0);
						SetImageInit();
						drawMissionClickEffect(X, Y);
					} else {
						if (m_iGameCount % 30 > 27) {
							DrawImage(img_SelectMapPopup[22], X, Y, 132, -1,
									(m_iGameCount % 2 > 1 ? 1 : 0) * 132, 0);
						}
					}
				}
			}
		}

		if (m_iStageMoveCountXY[0] == 10) {
			m_iMissionTextAniCount = 0;
			m_iStageMoveCountXY[0] = 0;
			// There are seven stages, so a target of 7 wraps to 0.
			if (m_iMapTargetStage == 7) {

				m_iMapTargetStage = 0;
			}

			// The step is a fifth of the distance to centre, truncated. For a distance of 23, the
			// step is 4 and 3 px are left over.
			m_iMapMoveCountXY[0] = (m_iStageCenterXY[0] - (m_iMapXY[0] + m_iMapDefaultXY[m_iMapTargetStage][2])) / 5;
			m_iMapMoveCountXY[1] = (m_iStageCenterXY[1] - (m_iMapXY[1] + m_iMapDefaultXY[m_iMapTargetStage][3])) / 5;
		}

		
		
		// Each SetImage here is paired with SetImageInit, so the draw state ends before later
		// draws.
		if (m_iMapTargetStage == 1 | m_iMapTargetStage == 3 | m_iMapTargetStage == 5) {
			DrawImage(img_mission[77], 342, 176, 30, -1,
					m_iButtonAniFrame == 19 ? 30 : 0, 0);
			SetImage(1, 0, 1, 0, 1, 1);
			DrawImage(img_mission[77], 763, 176, 30, -1,
					m_iButtonAniFrame == 20 ? 30 : 0, 0);
			SetImageInit();
		} else {
			DrawImage(img_mission[58], 342, 176, 30, -1,
					m_iButtonAniFrame == 19 ? 30 : 0, 0);
			SetImage(1, 0, 1, 0, 1, 1);
			DrawImage(img_mission[58], 763, 176, 30, -1,
					m_iButtonAniFrame == 20 ? 30 : 0, 0);
			SetImageInit();
		}
	}

	// x, y == 스테이지 시작 좌표
	void drawMissionClickEffect(int x, int y) {
		int alpha[] = { 204, 153, 127, 102, 76 };
		float zoom[] = { 1.05f, 1.1f, 1.15f, 1.2f, 1.25f };

		// -1 means idle. Five frames fade out while zooming from 1.05 to 1.25, then the value
		// returns to -1.
		if (m_iStageClickedAni >= 0) {
			// This offset keeps the scaled frame centred on 98 px. At zoom 1.25, (122 - 98) >> 1 =
			// 12.
			int padding = ((int) (98 * zoom[m_iStageClickedAni]) - 98) >> 1;
			SetImage(2, alpha[m_iStageClickedAni], 0, 0, 1, 1);
			DrawImageW3(img_SelectMapPopup[20], x - padding,
					y - padding, 132, -1, 132 * 4, 0, zoom[m_iStageClickedAni],
					zoom[m_iStageClickedAni]);

			SetImageInit();

			m_iStageClickedAni++;
			if (m_iStageClickedAni > 4) {
				m_iStageClickedAni = -1;
			}
		}
	}

}
