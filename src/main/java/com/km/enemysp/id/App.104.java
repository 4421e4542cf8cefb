package com.km.enemysp.id;

// Stage start, clear, time-over and game-over animations, the weapon HUD, the mini map
// and a translucent rectangle helper.
public class App extends WipiDefine {
	public static int g_half_width, g_height, g_width;
	
	int m_iGameType; // 게임모드 타입 (0: Standard 모드, 1: Boss 모드)
	int m_iGameMode; // 게임모드 0: 스토리모드, 1: 맵 셀렉모드, 2: 보스파이트모드
	
	int m_iHiScore; // 컨티니어 가능 여부를 판단할 때 비교하는 점수
	int m_iGameCount;		//	게임 카운트
	boolean m_bAniFrameSkip;
	
	boolean m_bTimeStart; 		//시간이 흐르게 하는 변수
	int m_iStartAniFrame;		// 스테이지 진입 애니
	int m_iClearAniFrame;		// 클리어 애니프레임
	int m_iTimeOverAniFrame;	// 타임오버 애니프레임
	int m_iGameOverAniFrame;	// 게임오버 애니프레임
	int m_iQuestBoardAniFrame;	// 퀘스트 창 애니프레임
	int m_iButtonAniFrame; 		// 키버튼 애니
	int m_iWeaponAniFrame;		// 무기 체인지 애니
	int m_iPopupCheck;			// 팝업 체크(퀘스트 보상창 및 특전 체크창)
	boolean m_bOfflineMode;		// 오프라인 모드 on/off
	short m_iWeaponSlot; 	// 버튼 누를 때 변경되는 화면에 적용되는 무기 슬롯 번호
	short m_iWeaponSlotPrev;
	int m_iMapTargetStage;
	int m_iMapSelectMode; 
	int m_iBGM;
	int t_iGameState;
	
	int m_KakaoProcessCheck;
	int m_NetWorkCheck;
	boolean m_bOneMoreGame;		// 한번 죽었을때 아이템으로 부활가능한지 확인하는 변수
	int t_iGameMission2;				// 게임 미션
	int m_iTutoStep;
	String m_iItemMedic;
	String m_iMissionCount;
	String m_iMissionCountMax;
	String m_iScore;
	String m_iHP;
	String m_iQuestTime;
	
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_lnumber;
	PLAYINFO g_PlayInfo;
	ENEMY[] g_Enemy;
	WEAPON[] g_Weapon;
	
	
	void drawFinish() {
		// These strings must hold decimal integers, since parseInt runs on every call.
		int s_hp = Integer.parseInt(m_iHP);
		int s_questTime = Integer.parseInt(m_iQuestTime);
		
		// 게임오버 이미지
		if (m_iGameOverAniFrame > 0) {
			int s_score = Integer.parseInt(m_iScore);
								
			// 컨티니어를 사용할 수 있는지 검사한다.
			int total = getTotalScore(s_score);
			
			if (m_iGameType == 0) {
				// Continue is refused when the total is below 70% of m_iHiScore, e.g. hiscore 1000
				// gives 700, so a total of 699 disables it; the multiply comes before the integer
				// divide.
				if (m_iHiScore * 70 / 100 > total) m_bOneMoreGame = false;
			} 
			
			// 오프라인 모드에서는 컨티니어를 사용할 수 없다.
			if (m_bOfflineMode) m_bOneMoreGame = false;

			if (m_iGameOverAniFrame > 8) {
				// Fade-out alpha grows 10 per frame from frame 9, e.g. frame 20 gives 110, capped
				// at 255.
				int bk = (m_iGameOverAniFrame - 9) * 10 > 255 ? 255 : (m_iGameOverAniFrame - 9) * 10;
				SetImage (2, bk, 0, 0, 1, 1);
				FillRect (0, 0, g_width, g_height, 0, 0, 0);
				SetImageInit ();
			}
			else if (m_iGameOverAniFrame == 1 && (s_hp == 0 || (m_iGameType == 1 && s_questTime == 0))){
				weaponSoundStop2 ();
				if (m_iGameMode == 0)
               		m_iBGM = 18;
               	else {
               		m_iBGM = 15;
               		if(m_iMapSelectMode==1) m_iBGM = 11;
               	}
               	
               	XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
               	
				if (t_iGameMission2 == 3) XHandler.GetParentsHwnd().m_Sound.FreeBGM2();
              	
			}
			
			// 각각 컨티니어의 타입별로 처리 문구가 다르다.
			if (Integer.parseInt(m_iItemMedic) == 0 && m_bOneMoreGame) {
			
				DrawImage (img_l[55], 127, 126, -1, -1, 0, 0);
				DrawText (getText(R.string.drawFinish_0),              356, 148, 0xffffff, 0, 255, 21);
				DrawImage (img_l[56], 346, 170, 109, -1, m_iButtonAniFrame == 12 ? 109 : 0, 0);
                if (m_iGameType == 1) {
         			DrawText (getText(R.string.drawFinish_1), 283, 305, 0xffff00, 0, 255, 17);
         			DrawText (getText(R.string.drawFinish_2), 420, 305, 0xffffff, 0, 255, 17);
         			
					DrawText (getText(R.string.drawFinish_5),              g_half_width, 325, 0xffffff, 1, 255, 17);
					DrawText (getText(R.string.drawFinish_6),              g_half_width, 345, 0xc5c5c5, 1, 255, 17);
                } else {
                	DrawText (getText(R.string.drawFinish_7),      198, 305, 0xffff00, 0, 255, 17);
					DrawText (getText(R.string.drawFinish_8),   360, 305, 0xffffff, 0, 255, 17);
					
					DrawText (getText(R.string.drawFinish_9),              g_half_width, 325, 0xffffff, 1, 255, 17);
					DrawText (getText(R.string.drawFinish_10),              g_half_width, 345, 0xc5c5c5, 1, 255, 17);
                }
				DrawNumberGold (img_lnumber[5], g_width-20, g_height-20, Integer.parseInt(g_PlayInfo.gold), 14, -1);
			}	
			if (m_iPopupCheck == 0) {
				// The countdown only advances while no popup is open and both checks are 0;
				// otherwise the game-over screen holds its frame.
				if (((s_hp == 0 ) || (m_iGameType == 1 && s_questTime == 0)) && m_KakaoProcessCheck == 0 && m_NetWorkCheck == 0) m_iGameOverAniFrame++;

				// 컨티니어를 선택하지 않은 채 시간이 지나면...
				if (m_iGameOverAniFrame > 33) {
					// 일단 힐열매가 있다면 힐열매 기준으로 계산한다.
					if (Integer.parseInt(m_iItemMedic) > 0) {
						int s_itemMedic = Integer.parseInt(m_iItemMedic);
						
						if (s_itemMedic > 0) {
							s_itemMedic = 0;
							m_iItemMedic = "" + s_itemMedic;
						}

						// 다시 부활시킨다.
						setPlayer (0);
					} 
					else if (s_hp <= 0 || (m_iGameType == 1 && s_questTime == 0)) {
						// Reset first so this branch runs once even if initGameOver or
						// OpenGameOver returns to drawing.
						m_iGameOverAniFrame = 0;
	
						if (t_iGameMission2 == 2) {
							// 체력초기화 및 몬스터 리셋한다.
							initGameOver (true);
						}
						else {		
							OpenGameOver ();
						}
					}
				}
			}
		}
	}
	
	
	void drawMissionStart () {
		int s_missionIndex = getMissionIndex(m_iMapTargetStage);
		int s_missionLevel = Integer.parseInt(g_PlayInfo.missionLevel[s_missionIndex]) + 1;
		String title = getStageMissionTitle(s_missionIndex, m_iMapTargetStage);
		
		// 미션 스테이지 시작하면 애니메이션 재생
		if (m_iStartAniFrame > 0) {
			if (m_iStartAniFrame == 1) XHandler.GetParentsHwnd().m_mainActivity.CloseLoading();
			SetImageInit ();
		
			// Frames 1 to 6 are full black; frames 7 to 20 shrink both bars 10 px per frame (frame
			// 20 leaves 90 px), and 21 to 23 shrink them 30 px per frame down to 30.
			if (m_iStartAniFrame <= 6) {
				FillRect(0, 0, g_width, g_height, 0x000000, 0x000000, 0x000000);
				m_bAniFrameSkip = true;
			}
			else if (m_iStartAniFrame >= 6 && m_iStartAniFrame <= 20) {
				FillRect(0, 0, g_width, 230 - ((m_iStartAniFrame - 6) * 10), 0x000000, 0x000000, 0x000000);
				FillRect(0, g_height - 230 + ((m_iStartAniFrame - 6) * 10), g_width, 230 - ((m_iStartAniFrame - 6) * 10), 0x000000, 0x000000, 0x000000);
			}
			else if (m_iStartAniFrame >= 21 && m_iStartAniFrame <= 23) {
				FillRect(0, 0, g_width, 90 - ((m_iStartAniFrame - 21) * 30), 0x000000, 0x000000, 0x000000);
				FillRect(0, g_height - 90 + ((m_iStartAniFrame - 21) * 30), g_width, 90 - ((m_iStartAniFrame - 21) * 30), 0x000000, 0x000000, 0x000000);			
			}

			if (m_iStartAniFrame < 21 && m_iGameMode == 0) {
				if(m_iGameCount >=21 && m_iGameCount <=99){
					//미션 이름 나오는애니
					title=title.replaceAll("/,", "");
					DrawText("" + title,
							320,
							450,
							0xffffff,
							3,
							(m_iGameCount >= 30 ? 9 : m_iGameCount-21)*28,
							17);	
					if(t_iGameMission2==2 && s_missionLevel>=5){
						// 경험치를 잠시 1 올려 두 번째 미션 제목을 얻는다.
						g_PlayInfo.missionExp[2] = "" + (Integer.parseInt(g_PlayInfo.missionExp[2]) + 1);
						String title2 = getStageMissionTitle(s_missionIndex, m_iMapTargetStage).replaceAll("/,", "");
						DrawText("" + title2, 320, 470, 0xffffff, 3, (m_iGameCount >= 30 ? 9 : m_iGameCount-21)*28, 17);
						g_PlayInfo.missionExp[2] = "" + (Integer.parseInt(g_PlayInfo.missionExp[2]) - 1);
					}
				}
				if (m_iGameCount >= 21 && m_iGameCount <= 33){
					// A black block slides right 30 px per count (x 310 to 670) over the 426 to
					// 486 band, revealing the title text.
					FillRect(310+30*(m_iGameCount -21), 426, 500, 60, 0x000000, 0x000000, 0x000000);
				}
				if(m_iGameCount >=6 && m_iGameCount <=99 && m_iStartAniFrame < 21) {
					// Text rises from y 436 to 422, and alpha is (min(count, 27) - 6) * 12, up to
					// 252.
					DrawText ("MISSION"+"  Lv "+s_missionLevel, 270, 442-(m_iGameCount >=20?20:m_iGameCount), 0x00ff00, 3, (m_iGameCount >= 27 ? 21 : m_iGameCount-6)*12, 17);
					DrawText("STAGE-0"+(m_iMapTargetStage+1), 410, 50, 0xffffff, 1, (m_iGameCount >= 27 ? 21 : m_iGameCount-6)*12, 20);
				}
				
				if (m_iGameCount >=100 && m_bAniFrameSkip == true) m_iStartAniFrame = 21;
			}		
			// Frames 21/35 and 22/34 use the same positions, so the banner slides in and out
			// symmetrically.
			if (m_iStartAniFrame == 21 || m_iStartAniFrame == 35){
				m_bAniFrameSkip = false;
				// reload runs once, on the first banner frame.
				if (m_iStartAniFrame == 21) reload ();
				DrawImage(img_l[2], 580, 193, -1, -1, 0, 0);
				DrawImage(img_l[3], -380, 223, -1, -1, 0, 0);
			}
			else if (m_iStartAniFrame == 22 || m_iStartAniFrame == 34){
				DrawImage(img_l[2], 380, 193, -1, -1, 0, 0);
				DrawImage(img_l[3], -100, 223, -1, -1, 0, 0);
			}
			else if (m_iStartAniFrame >= 23 && m_iStartAniFrame <= 33){
				DrawImage(img_l[2], 133, 193, -1, -1, 0, 0);
				DrawImage(img_l[3], 133, 223, -1, -1, 0, 0);			
			}
			// This alpha stays set for the img_l[4] draw at frame 34, which is then drawn
			// translucent.
			if (m_iStartAniFrame == 34) SetImage (2, 125, 0, 0, 1, 1);

			if (m_iStartAniFrame == 24) {
				SetImage (2, 125, 0, 0, 1, 1);
				DrawImageW3(img_l[4], -43, 30, -1, -1, 0, 0, 2.0f, 2.0f); 
			}
			else if (m_iStartAniFrame == 25) {
				SetImage (2, 180, 0, 0, 1, 1);
				DrawImageW3(img_l[4], 35, 83, -1, -1, 0, 0, 1.5f, 1.5f); 
			}
			else if (m_iStartAniFrame >= 26 && m_iStartAniFrame <= 34) {
				DrawImage(img_l[4], 112, 135, -1, -1, 0, 0);
			}
			if (m_iStartAniFrame == 26) {
				SetImage (2, 125, 0, 0, 1, 1);
				DrawImageW3(img_l[5], 29, 138, -1, -1, 0, 0, 3.0f, 3.0f); 
			}
			else if (m_iStartAniFrame == 27) {
				SetImage (2, 180, 0, 0, 1, 1);
				DrawImageW3(img_l[5], 156, 167, -1, -1, 0, 0, 2.0f, 2.0f); 
			}
			else if (m_iStartAniFrame >= 28 && m_iStartAniFrame <= 34) {
				DrawImage(img_l[5], 282, 196, -1, -1, 0, 0);
			}
			SetImageInit ();
			m_iStartAniFrame++;
			
			// While the skip flag is set in story mode the frame is held at 20 after each
			// increment, so the letterbox stays and the title text keeps animating; only line 196
			// (m_iGameCount of at least 100) moves it to 21, where the flag is cleared.
			if (m_bAniFrameSkip == true && m_iStartAniFrame >= 20 && m_iGameMode == 0) m_iStartAniFrame = 20;
			// Frame 36 ends the intro and starts the stage timer.
			if (m_iStartAniFrame == 36) {
				m_iStartAniFrame = 0;
				m_bTimeStart = true;
			} else {
				if(m_iGameMode == 0){
					// 퀘스트 창 애니메이션을 시작한다.
					if (m_iStartAniFrame == 27) {
						// The quest board opens at frame 27 only while the mission level is below
						// 9.
						if (Integer.parseInt(g_PlayInfo.missionLevel[t_iGameMission2]) < 9) m_iQuestBoardAniFrame = 1;
					}
				}
			}	
		}	// 스테이지 클리어 후 애니메이션
		else if (m_iClearAniFrame > 0) {
			SetImage (2, 125, 0, 0, 1, 1);
			FillRect(0, 0, g_width, g_height, 0x000000, 0x000000, 0x000000);
			SetImageInit ();			
	
			if (m_iClearAniFrame >= 2) {
				if (m_iClearAniFrame == 40 || m_iClearAniFrame == 2){
					DrawImage(img_l[2], 580, 193, -1, -1, 0, 0);
					DrawImage(img_l[3], -380, 223, -1, -1, 0, 0);
				}
				else if (m_iClearAniFrame == 39 || m_iClearAniFrame == 3){
					DrawImage(img_l[2], 380, 193, -1, -1, 0, 0);
					DrawImage(img_l[3], -100, 223, -1, -1, 0, 0);
				}
				else {
					DrawImage(img_l[2], 133, 193, -1, -1, 0, 0);
					DrawImage(img_l[3], 133, 223, -1, -1, 0, 0);			
				}
				if (m_iClearAniFrame == 3) SetImage (2, 125, 0, 0, 1, 1);

				if (m_iClearAniFrame == 37) {
					SetImage (2, 125, 0, 0, 1, 1);
					DrawImageW3(img_l[4], -43, 30, -1, -1, 0, 0, 2.0f, 2.0f); 
				}
				else if (m_iClearAniFrame == 36) {
					SetImage (2, 180, 0, 0, 1, 1);
					DrawImageW3(img_l[4], 35, 83, -1, -1, 0, 0, 1.5f, 1.5f); 
				}
				else if (m_iClearAniFrame <= 35 && m_iClearAniFrame >= 3) {
					DrawImage(img_l[4], 112, 135, -1, -1, 0, 0);
				}

				if (m_iClearAniFrame == 35) {
					SetImage (2, 125, 0, 0, 1, 1);
					DrawImageW3(img_l[6], -254, 153, -1, -1, 0, 0, 3.0f, 3.0f); 
				}
				else if (m_iClearAniFrame == 34) {
					SetImage (2, 180, 0, 0, 1, 1);
					DrawImageW3(img_l[6], -36, 176, -1, -1, 0, 0, 2.0f, 2.0f); 
				}
				else if (m_iClearAniFrame <= 33 && m_iClearAniFrame >= 3) {
					DrawImage(img_l[6], 181, 199, -1, -1, 0, 0);
				}		
			}
			SetImageInit ();
			// The clear animation counts down; frames 40..2 mirror the start banner, frame 1 draws
			// only the dim layer, and reaching 0 ends the stage.
			m_iClearAniFrame--;

			if (m_iClearAniFrame == 0) processStage ();
		} else if (m_iTimeOverAniFrame > 0) {
			SetImage (2, 125, 0, 0, 1, 1);
			FillRect (0, 0, g_width, g_height, 0x000000, 0x000000, 0x000000);
			SetImageInit ();			
			
			// 첫번째 꽝
			if (m_iTimeOverAniFrame == 2){
				SetImage(2, 85, 0, 0, 1, 1);
				DrawImageW3(img_l[2], -127, 151, -1, -1, 0, 0, 2.0f, 2.0f); 
				DrawImageW3(img_l[3], -125, 211, -1, -1, 0, 0, 2.0f, 2.0f); 
				DrawImageW3(img_l[4], -191,  35, -1, -1, 0, 0, 2.0f, 2.0f); 
				DrawImageW3(img_l[7],   27, 155, -1, -1, 0, 0, 2.0f, 2.0f);
				SetImageInit();
			} 
			else if (m_iTimeOverAniFrame == 3) {
				SetImage(2, 170, 0, 0, 1, 1);
				DrawImageW3(img_l[2],     4, 174, -1, -1, 0, 0, 1.5f, 1.5f); 
				DrawImageW3(img_l[3],     2, 219, -1, -1, 0, 0, 1.5f, 1.5f); 
				DrawImageW3(img_l[4],   -44,  87, -1, -1, 0, 0, 1.5f, 1.5f); 
				DrawImageW3(img_l[7],   119, 177, -1, -1, 0, 0, 1.5f, 1.5f);
				SetImageInit();
			} 
			else if (m_iTimeOverAniFrame >= 4) {
				DrawImage(img_l[2], 134, 198, -1, -1, 0, 0);
				DrawImage(img_l[3], 133, 228, -1, -1, 0, 0);			
				DrawImage(img_l[4], 102, 140, -1, -1, 0, 0);			
				DrawImage(img_l[7], 211, 200, -1, -1, 0, 0);
			}
			m_iTimeOverAniFrame++;
			// After 30 frames the player either continues or the stage ends.
			if (m_iTimeOverAniFrame >= 30) {
				m_iTimeOverAniFrame = 0;
				if (m_bOneMoreGame == true) {
					if (t_iGameMission2 == 2 ) {
						// Starting at 2 skips the frame-1 step that stops weapon sounds and
						// changes the music; setting HP to "0" lets the countdown at line 113
						// advance.
						m_iGameOverAniFrame = 2;
						m_iHP = "" + 0;
					}
					else {
						m_iGameOverAniFrame = 1;
					}
				}
				else processStage();
			}
		}
	}

	void processStage(){
			initGameOver (true);
	}	
	
	/**
	 * This maps a weapon's no to its sprite column 0 to 7; a no outside the list returns the slot
	 * index unchanged. Column 8 is the throwing icon, and column 9 marks empty ammo.
	 */
	int checkWeaponNo (int weaponNo) {
		if (g_Weapon[weaponNo].no == 0) weaponNo = 0;
		else if (g_Weapon[weaponNo].no == 15) weaponNo = 1;
		else if (g_Weapon[weaponNo].no == 7) weaponNo = 2;
		else if (g_Weapon[weaponNo].no == 19) weaponNo = 3;
		else if (g_Weapon[weaponNo].no == 5) weaponNo = 4;
		else if (g_Weapon[weaponNo].no == 6) weaponNo = 5;
		else if (g_Weapon[weaponNo].no == 10) weaponNo = 6;
		else if (g_Weapon[weaponNo].no == 22) weaponNo = 7;
		return weaponNo;
	}
	void drawWeaponChange() {
		int weaponNo = checkWeaponNo (m_iWeaponSlot);
		int weaponNo1 = checkWeaponNo (0);
		int weaponNo2 = checkWeaponNo (m_iWeaponSlotPrev);
		if (t_iGameMission2 == 2 ) return;
		
		// 무기1, 2, 3를 보여주는 스크롤 바 및 현재 사용하고 있는 탄약 출력
		if (m_iStartAniFrame > 0 && m_iStartAniFrame < 18) {
			SetImage (2, 0, 0, 0, 1, 1);
		} else if (m_iStartAniFrame >= 18 && m_iStartAniFrame <= 26) {
			// The HUD fades in 25 per frame from frame 18, e.g. frame 25 gives 200, capped at 200.
			SetImage (2, (m_iStartAniFrame - 17) * 25 > 200 ? 200 : (m_iStartAniFrame - 17) * 25, 0, 0, 1, 1);
		} else {
			SetImage (2, 200, 0, 0, 1, 1);
		}
		DrawImage(img_l[17], 0, 375, -1, -1, 0, 0);	
	   	if (m_iWeaponSlot == 2) { // 투척 무기의 경우에는 탄약을 표시하지 않는다.
        	DrawImage(img_l[23], 24, 380, 76, -1, 76 * 8, 0);   		
        	DrawImage(img_l[24], 130, 386, 42, -1, weaponNo2 * 42, 0);
	   		DrawText("3", 18, 392, 0xdddddd, 0, 255, 14);		
    	} else {
        	DrawImage(img_l[23], 24, 380, 76, -1, weaponNo * 76, 0);
        	if(weaponNo==weaponNo1)
	   			DrawText("1", 18, 392, 0xdddddd, 0, 255, 14);
	   		else
	   			DrawText("2", 18, 392, 0xdddddd, 0, 255, 14);    	
	   							
        	if(Integer.parseInt(g_Weapon[2].ammo)==0)
        		DrawImage(img_l[24], 130-4, 386, 42, -1, 42*9, 0);
        	else
        		DrawImage(img_l[24], 130-4, 386, 42, -1, 42*8, 0);
        	DrawNumber (img_lnumber[8], 170-4, 400, Integer.parseInt(g_Weapon[2].ammo), 9, -3);									    		
    	}
		SetImageInit ();
		if (m_iStartAniFrame > 0 && m_iStartAniFrame < 18) {
			SetImage (2, 0, 0, 0, 1, 1);
		} else if (m_iStartAniFrame >= 18 && m_iStartAniFrame <= 26) {
			SetImage (2, (m_iStartAniFrame - 17) * 25, 0, 0, 1, 1);
		}
	    

		if (m_iWeaponAniFrame > 0) {
			int gameX = 0;
			
			if (m_iWeaponAniFrame > 16) {
				// Frames above 16 slide the panel in, x = (20 - f) * 60 - 180, so 19 gives -120
				// and 17 gives 0. Frames 4 to 1 slide it out from 0 to -180.
				gameX = (20 - m_iWeaponAniFrame) * 60 - (60 * 3);
			} else if (m_iWeaponAniFrame > 0 && m_iWeaponAniFrame <= 4) {
				gameX = (m_iWeaponAniFrame - 4) * 60;
			} else {
				gameX = -5;
			}
			SetImage (2, 200, 0, 0, 1, 1);
			DrawImage(img_l[21], gameX, 358, -1, -1, 0, 0);
			
			if (m_iWeaponSlot == 2) { // 투척 무기
		       	DrawImage(img_l[25], gameX + 20, 362, 129, -1, 129 * 8, 0);   		
	           	DrawImage(img_l[20], gameX + 110, 395, 76, -1, 76 * 8, 0);    	
			} else {
		       	DrawImage(img_l[25], gameX + 20, 362, 129, -1, 129 * weaponNo, 0);
	           	DrawImage(img_l[20], gameX + 110, 395, 76, -1, weaponNo * 76, 0);    	
			}
			m_iWeaponAniFrame--;

			SetImageInit ();			
	        // 무기 변경 튜토리얼 단계에서 변경 애니가 끝나면 다음 단계로 넘어간다.
			if (m_iTutoStep == 19 && m_iWeaponAniFrame == 0) nextTutorial();
		}		
	}
	void initTime() {
			m_iMissionCount = "" + 0;
		m_iMissionCountMax = "" + 30;
	}
	
	
	void drawMiniMap() {
		// 미니맵 출력[사용자와 몬스터의 위치 출력]
		if (m_iPopupCheck > 0 || t_iGameState == 34 || t_iGameState == 15 || t_iGameState == 37) return;
	
		short attackFrame;
		
		for (short i = 0; i < 40; i++) {
			if (g_Enemy[i].type != 3 && (g_Enemy[i].state == 1 || g_Enemy[i].state == 2 || g_Enemy[i].state == 3)
				 && ((g_Enemy[i].x >= 60 && g_Enemy[i].action != 5) || g_Enemy[i].x<=700))	{
				if (g_Enemy[i].attack == true) {
					attackFrame = (short)(g_Enemy[i].frame - (g_Enemy[i].attackTime + 9));
					// Enemy x is scaled into an 88 px map, e.g. width 800 and x 400 gives 44,
					// drawn at 800 - 135 + 64. Y is scaled into 78 px.
					DrawImage(img_l[38], g_width - 135 + (g_Enemy[i].x * 88 / g_width+(20)), g_Enemy[i].y * 78 / g_height + 12, 13, -1, 3 * 13, 0);
					// The attack overlay shows on 3 frames out of every 6, so it blinks.
					if (attackFrame % 6 < 3) {
						DrawImage(img_l[39], g_width - 137 + (g_Enemy[i].x * 88 / g_width+(20)), g_Enemy[i].y * 78 / g_height + 10, 17, -1, (attackFrame % 6) * 17, 0);
					}			
				} else {
					// The sprite column is state - 1 (0 to 2); column 3 is reserved for attacking
					// enemies.
					DrawImage(img_l[38], g_width - 135 + (g_Enemy[i].x * 88 / g_width+(20)), g_Enemy[i].y * 78 / g_height + 12, 13, -1, (g_Enemy[i].state-1) * 13, 0);					
				}
			}
		}
	}
	
	void AlphaRect(int x, int y, int dx, int dy, int r, int g, int b, int frame) {
		// Drawn only on even frames, so the rectangle blinks.
		if (frame % 2 == 0) {
			SetImage (2, 100, 0, 0, 0, 0);
			RoundRect(x, y, dx, dy, r, g, b, 1);
			SetImageInit ();
	   	}
	}
}
