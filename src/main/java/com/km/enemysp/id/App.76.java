package com.km.enemysp.id;

public class App extends WipiDefine
{
	PLAYINFO g_PlayInfo;
	WIPIIMAGE[] img_SelectMapPopup;
	WIPIIMAGE[] img_main_questtarget;
	WIPIIMAGE[] img_mission;

	int m_MissionScrollIndex;
	CScroll [] m_Scroll;
	int m_iGameCount;
	int t_iGameMission2;		// 미션
	int m_iMissionSelectBar;
	int m_iMissionSelectIndex;
	int m_iMissionOpenAniFrame;

	int m_QuestRewardCheck;

	void DrawSniperWindowUI(int iCount) {
		// Timeline keyed on the frame counter: frames 10 and 149 draw the first 111-px column of
		// the window sprite, 11 and 148 the second, so the window opens and closes in two steps
		// around the full view.
		if((iCount>=10 && iCount<11) || (iCount>=149 && iCount<150) ) {
			DrawImage(img_main_questtarget[38],80, 192, 111, 66,0,0);
		}
		else if((iCount>=11 && iCount<12) || (iCount>=148 && iCount<149) ) {
			DrawImage(img_main_questtarget[38],80, 192, 111, 66, 111,0);
		}
		else if(iCount>=12 && iCount<148){

			DrawImage(img_main_questtarget[38],80, 192, 111, 66, 222,0);
			// Each child's offset subtracts a start frame; a negative count leaves that element
			// undrawn or at its start position.
			drawScanLine(img_main_questtarget[40], 77, 196, 133, iCount-13, 9);

			if(drawSniperTargetFace(img_main_questtarget[41], 89, 199, iCount-14, 9)){
				drawAnimFrame(img_main_questtarget[44], 82, 195, 34, iCount-25, 4);
				if(drawAnimTextImg(img_main_questtarget[42], 83, 201, 6, iCount-24, 10)){
					drawAnimTextImg(img_main_questtarget[43], 154, 244, 6, iCount-38, 10);
				}
			}

			// The second window runs on the same counter, opening at 50 and closing at 143, and
			// always inside the first window's 12..147 span.
			if((iCount>=50 && iCount<51) || (iCount>=143 && iCount<144) ) {
				DrawImage(img_main_questtarget[39],248, 239, 141, 86,0,0);
			}
			else if((iCount>=51 && iCount<52) || (iCount>=142 && iCount<143) ) {
				DrawImage(img_main_questtarget[39],248, 239, 141, 86, 141,0);
			}
			else if(iCount>=52 && iCount<142){
				DrawImage(img_main_questtarget[39],248, 239, 141, 86, 282,0);
				drawScanLine(img_main_questtarget[45], 252, 242, 333, iCount-52, 9);

				if(drawSniperTargetFace(img_main_questtarget[46], 266, 244, iCount-53, 9)){
					drawAnimFrame(img_main_questtarget[49], 255, 277, 41, iCount-65, 3);
					if(drawAnimTextImg(img_main_questtarget[47], 252, 247, 6, iCount-66, 10)){
						drawAnimFrame(img_main_questtarget[50], 348, 244, 34, iCount-90, 4);
						if(drawAnimTextImg(img_main_questtarget[48], 353, 246, 6, iCount-90, 10)){
							drawAnimTextImg(img_main_questtarget[43], 257, 312, 6, iCount-115, 10);
						}
					}
				}
			}
		}
	}

	// Reveals the image row by row (dh pixels high); returns true once it is fully shown
	boolean drawAnimTextImg(WIPIIMAGE img, int x, int y, int dh, int iFrameCnt, int iSpeed) {
		int width = img.W;
		int height = img.H;

		// Rows revealed so far, e.g. width 60, frame 13, speed 10 gives 130/60 = 2 rows. A zero or
		// negative frame gives no rows and returns false.
		int maxHightNum = (iFrameCnt*iSpeed)/width;
		for(int h=0;h<maxHightNum;h++){
			int dw = iFrameCnt*iSpeed;
			// Only the last row is partial: 130 % 60 = 10 px wide; earlier rows are full width.
			if(h == maxHightNum-1){
				if(dw>width) {
					dw %= width;
				}
			}else{
				dw = width;
			}
			if( (h*dh) > height ){
				dw = width;
				DrawImage(img,x,y+(h*height), dw, height,0,h*height);
				return true;
			}
			DrawImage(img,x,y+(h*dh), dw, dh,0,h*dh);
		}

		return false;
	}
	void drawAnimFrame(WIPIIMAGE img, int x, int y, int dx, int iFrameCnt, int iSpeed) {
		// Frames are laid out horizontally, dx pixels apart. With a width of 136 and dx 34 there
		// are 4 frames, and a count past the last stays on frame 3.
		int MaxAnimFrame = img.W/dx;
		int curFrame = iFrameCnt/iSpeed;

		if(curFrame >= MaxAnimFrame) {
			curFrame = MaxAnimFrame - 1;
		}
		DrawImage(img, x, y, dx, img.H, curFrame * dx, 0);
		return;
	}
	void drawScanLine(WIPIIMAGE img, int x, int y, int targetX, int iFrameCnt, int iSpeed) {
		// Moves speed px per frame and stops at targetX, e.g. 77 + 10*9 = 167 is held at 133.
		int pos = x+(iFrameCnt*iSpeed);
		if(pos > targetX) pos = targetX;
		DrawImage(img, pos, y, -1, -1, 0, 0);
	}
	boolean drawSniperTargetFace(WIPIIMAGE img, int x, int y, int iFrameCnt, int iSpeed) {
		// Width grows with the count; the result is true only once the whole image is shown, which
		// gates the child animations.
		int dw = iFrameCnt*iSpeed;
		if(dw > img.W) {
			dw = img.W;
		}
		DrawImage(img, x, y, dw, img.H, 0, 0);
		return (dw>=img.W);
	}



	// Reward per mission level: {kind, amount}
	int getMissionReward(int flag){
		// Throws NumberFormatException if the stored level is not numeric. The cap keeps the index
		// within the 31 rows (0..30).
		int level = Integer.parseInt(g_PlayInfo.missionModeLevel);
		if(level>30) level = 30;

		int reward[][] = {
				{1,1},
				{3,1},
				{0,1},
				{2,1},

				{9,1000},
				{10,5},
				{1,2},
				{3,2},
				{0,2},

				{9,2000},
				{2,2},
				{11,1},
				{1,3},
				{3,3},

				{9,3000},
				{0,3},
				{2,3},
				{10,10},
				{4,1},

				{9,4000},
				{5,1},
				{6,1},
				{11,2},
				{4,2},

				{9,5000},
				{5,2},
				{6,2},
				{10,15},
				{11,3},
				{8,1},
				{12,0},
		};

		// At level 29, weaponState[6] == 1 selects the final {12,0} row instead.
		if(level == 29 && Integer.parseInt(g_PlayInfo.weaponState[6]) == 1) level = 30;

		// flag 0 returns the kind, flag 1 the amount.
		return reward[level][flag];
	}

	int getMission( int i ) {
		int mission;
		mission = i;
		return mission;
	}

	int getMissionIndex( int i ) {
		int mission;
		if(i==0){
			mission = 6;
		}else if(i==1){
			mission = 2;
		}else if(i==2){
			mission = 0;
		}else if(i==3){
			mission = 4;
		}else if(i==4){
			mission = 12;
		}else if(i==5){
			mission = 9;
		}else {
			// Any index other than 0..5 maps to 3.
			mission = 3;
		}
		return mission;
	}

	String getMissionOpen( int i ) {
		// Indices 0..11 have no unlock text; 12..30 do. Anything above 30 throws.
		String [] open_mission = {"","","","","","","","","","","","",
				getText(R.string.getMissionOpen_0),
				getText(R.string.getMissionOpen_1),
				getText(R.string.getMissionOpen_2),
				getText(R.string.getMissionOpen_3),
				getText(R.string.getMissionOpen_4),
				getText(R.string.getMissionOpen_5),
				getText(R.string.getMissionOpen_6),
				getText(R.string.getMissionOpen_7),
				getText(R.string.getMissionOpen_8),
				getText(R.string.getMissionOpen_9),
				getText(R.string.getMissionOpen_10),
				getText(R.string.getMissionOpen_11),
				getText(R.string.getMissionOpen_12),
				getText(R.string.getMissionOpen_13),
				getText(R.string.getMissionOpen_14),
				getText(R.string.getMissionOpen_15),
				getText(R.string.getMissionOpen_16),
				getText(R.string.getMissionOpen_17),
				getText(R.string.getMissionOpen_18),
		};
		return open_mission[i];
	}

	// 미션 선택
	void drawMissionBar(int i, int sx) {

		int s_missionStage = Integer.parseInt(g_PlayInfo.missionModeStage);
		int s_mission = getMission(i);
		// Three bars share a level, capped at 9. Bar 30 picks a random level on every draw.
		int s_missionLevel = i/3;

		if(s_missionLevel>9) s_missionLevel = 9;
		if(i==30) s_missionLevel = Rand(0,9);
		// Two strips per mission: the first for levels 0..4, the second for 5..9, each cut into
		// 140-px columns by level % 5.
		int imgNum = 8 + (s_mission*2) + (s_missionLevel>=5?1:0);

		// While the open animation runs, the newest stage is treated as still locked. On the last
		// frame the sound and toast fire once, and the selection moves to it.
		if(m_iMissionOpenAniFrame>0) {
			if(m_iMissionOpenAniFrame==1) {
				SetSound( 53, false);
				XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.drawMissionBar_0, s_missionStage+1));
			} else {
				s_missionStage -= 1;
			}
			m_iMissionSelectBar = s_missionStage;
			m_iMissionOpenAniFrame--;
		}

		int sy = 126;

		// Bars beyond the reached stage are drawn dimmed as locked.
		if(i > s_missionStage) {
			SetImage(2, 170, 0, 0, 1, 1);
			DrawImage(img_mission[1],sx,sy+35,-1,-1,0,0);
			DrawImage(img_mission[imgNum],sx+12,175,140,-1, 140*(s_missionLevel%5),0);
			SetImageInit();
			DrawText(getText(R.string.drawMissionBar_1, i+1),sx+106,175+83, 16777215, 0, 170, 11);
			DrawImage(img_mission[3],sx+1,sy+35,-1,-1,0,0);
			if(i<=11) {
				DrawText(getText(R.string.drawMissionBar_2, i),sx+81,223, 16777215, 1, 255, 12);
			}else {
				DrawText(getText(R.string.drawMissionBar_2, i),sx+81,216, 16777215, 1, 255, 12);
				DrawText(getMissionOpen(i),sx+81,231, 16777215, 1, 255, 12);
			}
		}else {
			if(i== m_iMissionSelectBar){
				DrawImage(img_mission[2],sx,sy,-1,-1,0,0);
			}
			else {
				DrawImage(img_mission[1],sx,sy,-1,-1,0,0);
			}

			DrawImage(img_mission[imgNum],sx+12,140,140,-1,140*(s_missionLevel%5),0);
			DrawText(getText(R.string.drawMissionBar_1, i+1),sx + 106,140+83,16777215,0, 255, 11);
			DrawText(getText(R.string.drawMissionBar_3),sx + 17,140+108,16777215,0, 255, 10);
			DrawText(Getint(g_PlayInfo.missionModeScore[i]),sx+125,140+135,16776960,2, 255, 21);

			if( i== m_iMissionSelectBar) {
				SetImage(2, setAlphaCycle12(m_iGameCount), 0, 0, 1, 1);
				DrawImage(img_mission[4],sx-5,121,-1,-1,0,0);		// 선택
				SetImageInit();
			}

			if(m_QuestRewardCheck==1){
				DrawImage(img_mission[15], sx+2, 166, -1, -1, 0, 0);

				if( i== 30 ) {
					// Column 10 of the reward strip is reserved for bar 30.
					s_missionLevel = 10;
				}

				DrawImage(img_mission[14],sx+39, 173, 78, -1, 78*s_missionLevel,0);
			}

			DrawImage(img_SelectMapPopup[12],sx,286,-1,-1, 0, 0);
		}
	}

	// 미션 선택
	void drawNewMissionBar(int i, int sx) {

		int s_missionStage = Integer.parseInt(g_PlayInfo.missionModeStage);
		int s_stageIdx = i;
		int s_curLevel = 1;
		int s_curLevelMax = 10;
		int s_progressPercent = 50;
		String s_rewardString[] = {
				"HEADSHOTx15",
				"SNIPPING",
				"QUEST3",
				"QUEST4",
				"QUEST5",
				"QUEST6",
				"QUEST7",
		};

		int imgNum;
		if(i>=5)	imgNum = 1;
		else		imgNum = 0;

		int cur_mission_exp = Integer.parseInt(g_PlayInfo.missionModeExp);
		int max_mission_exp = Integer.parseInt(g_PlayInfo.missionModeExpMax);

		if(m_iMissionOpenAniFrame>0) {
			if(m_iMissionOpenAniFrame==1) {
				SetSound( 53, false);
				XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.drawMissionBar_0, s_missionStage+1));
			} else {
				s_missionStage -= 1;
			}
			m_iMissionSelectBar = s_missionStage;
			m_iMissionOpenAniFrame--;
		}

		int sy = 126;

		if(i > s_missionStage) {
			SetImage(2, 170, 0, 0, 1, 1);
			DrawImage(img_SelectMapPopup[1], sx, sy, 214, -1, 214*2, 0);
			SetImageInit();
		}else {
			// Bars 5 and up use the second sprite sheet, so the column restarts at 0.
			DrawImage(img_SelectMapPopup[imgNum], sx, sy, 214, -1, 214*(s_stageIdx>=5?s_stageIdx-5:s_stageIdx), 0);
			DrawImage(img_mission[15], sx+2, 166, 202, -1, 0, 0);
			DrawText(Getint(g_PlayInfo.missionModeScore[i]),sx+98,168+34,16777215,1, 255, 20);

			DrawText(s_progressPercent+"%",sx+16,245+10,
					(s_curLevel==s_curLevelMax)?16762781 :16777215,
					0, 255, 10);

			DrawImage(img_mission[29],sx+45, 247, 50, -1, (s_curLevel==s_curLevelMax)? 123 : 0,0);
			if( s_curLevel<s_curLevelMax)
				DrawText("LV"+s_curLevel,sx-41+214,256,0x74DDFF, 0, 255, 15);
			else
				DrawText("MAX",sx-41+214,256,16762781, 0, 255, 15);
		}

		if(i > s_missionStage) {
			DrawText("LOCK",sx+76+30,315+8,16777215,1, 255, 15);
		}else {
			if(s_curLevel<=s_curLevelMax)	DrawText(getStageMissionTitle(t_iGameMission2, i),sx+76+30,315+8,16777215,1, 255, 15);
			else		DrawImage(img_SelectMapPopup[12], sx+25, 296, -1, -1, 0,0);
		}

		if( i == m_iMissionSelectIndex) {
			SetImage(2, setAlphaCycle12(m_iGameCount), 0, 0, 1, 1);
			DrawImage(img_mission[4], sx-3, 122, -1, -1, 0, 0);		// 선택
			SetImageInit();
		}

		DrawImage(img_mission[25], sx-3, 271, -1, -1, 0, 0);
		DrawImage(img_mission[27], sx-3+66, 273, 88, -1, 88*s_stageIdx, 0);

		DrawImage(img_mission[26], sx+214+11, 102, -1, -1, 0, 0);

		// The pressed scroll item shows the second 27-px column of the button.
		if	(i==m_Scroll[m_MissionScrollIndex].Select
				&& m_Scroll[m_MissionScrollIndex].SelectTouchCheck == 1){
			DrawImage(img_mission[28], sx+7, 132, 27, -1, 27, 0);
		}else {
			DrawImage(img_mission[28], sx+7, 132, 27, -1, 0, 0);
		}
	}

}
