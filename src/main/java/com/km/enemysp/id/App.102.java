package com.km.enemysp.id;

public class App extends WipiDefine{
	
	// common
	public static int g_width, g_height, g_half_width;
	
	// 변수
	int		m_iGameMode, m_iGameCount;
	int 		m_iGameType;
	boolean	m_bTimeStart;
			
	short	m_iWeaponSlot;
	short m_iReloadType;	// 재장전 타입
	byte		m_iSniperAniFrame;
	int 	m_iGrenadeAniFrame;					
	short m_iReloadAniFrame;
	int m_iJavelinAniFrame;
	short m_iReloadMessageFrame;			// 재장전 안내 메시지 프레임
	int		m_iEPGaugeFrame;					// EP 게이지 바 프레임
	short	m_iEPAniFrame;
	short m_iEPMAXAniFrame;
	short m_iAddHeadShotAniFrame;
	
	int		m_iTimeAniFrame;
	int		m_iTimeOverAniFrame;
	int		m_iGameOverAniFrame;
	int		m_iQuestClearAniFrame;
	int		m_iQuestFailAniFrame;
	int		m_iClearAniFrame;
	int		m_iStartAniFrame;
	int		m_iPopupCheck;
	
	String 		m_iQuestTime;
	String 		m_iTime;
	String 		m_iTimeAdd; 
	String 		m_iScore;
	String 			m_iHeadShot;
	String 			m_iHeadCombo;
	String 			m_iHP;
	String 			m_iEP;
	String 			m_iEPVal;
	String 			m_iHPMAX;
	int 			m_iEPMAX;
	
	String	m_iEnemyDeadCount;
	int		m_iEnemyCountMax;
	
	short	tTimer;
	
	// item
	int				m_iItem[] = new int[4];
			String 		m_iItemHeadShot;
			String 		m_iItemSteamPack;
			String 		m_iItemMedic;
			String 		m_iGold;
			String 		m_iBonusEP;
			int			m_iSteamPackAniFrame;
			
			int				m_iRadioType;
			int				m_iRadioAniFrame;
	// effect //
	int mv_LightAlpha;
	short mv_LightCheck;
	
	// 무기
	WEAPON g_Weapon[];	// 사용하는 무기
	
				WIPIIMAGE[]	img_lmap				;
				WIPIIMAGE[] img_boss_ui;
				WIPIIMAGE[] img_l;
				WIPIIMAGE[] img_lnumber;
				WIPIIMAGE[]	img_radio;
		boolean		m_bScope, m_bJavelin;
				int			t_iGameMission2;
				int t_iGameState;
				
	
	//	APP //
	void drawTime  () {
		int s_time = 0, s_questTime = 0, s_saveTime = 0, s_temp = 0;
		boolean	s_bTemp;
		
		// s_bTemp is false only in mode 0 on missions 2, 4 and 9. Those missions show the quest
		// countdown instead of the elapsed time.
		s_bTemp = (m_iGameMode == 0 && (t_iGameMission2 == 2 || t_iGameMission2 == 4 || t_iGameMission2 == 9))? false : true;  
		
		if(s_bTemp)
		{
			// Times are kept as strings of tenths. For example, 1234 gives s_temp 123, drawn as
			// 02:03 plus a final digit of 4.
			s_time 	= Integer.parseInt(m_iTime);
			s_temp 	= s_time / 10;
		}
		else
		{
			s_time 	= Integer.parseInt(m_iQuestTime);
			s_temp 	= s_time / 10;
		}
		
		// The digits show on even time-frames. When the quest countdown is under 100 and not zero,
		// they blink on odd game counts, unless a clear animation is running.
		if((m_iTimeAniFrame == 0 || m_iTimeAniFrame % 2 == 0) && (s_time >= 100 || s_time == 0 || s_bTemp == true || m_iGameCount % 2 == 0 || m_iClearAniFrame > 0)){
			DrawImage(img_lnumber[2], 60, 2, 15, -1, (s_temp / 60 / 10) * 15, 0);
			DrawImage(img_lnumber[2], 74, 2, 15, -1, ((s_temp / 60) % 10) * 15, 0);
			DrawImage(img_lnumber[2],  86, 2, 15, -1, 10 * 15, 0);
			DrawImage(img_lnumber[2],  98, 2, 15, -1, ((s_temp % 60) / 10) * 15, 0);
			DrawImage(img_lnumber[2],  112, 2, 15, -1, ((s_temp % 60) % 10) * 15, 0);
			DrawImage(img_lnumber[2],  124, 2, 15, -1, 10 * 15, 0);
			DrawImage(img_lnumber[2],  136, 2, 15, -1, (s_time % 10) * 15, 0);
		}
		s_temp = 0;
		s_questTime= Integer.parseInt(m_iQuestTime);
		s_saveTime= Integer.parseInt(m_iTime);
		if(t_iGameState == 32)
		{
			// 시간이 흐르는 동안 마지막 자리는 무작위 숫자로 표시
			if(!(m_iGrenadeAniFrame > 0 && m_iGrenadeAniFrame <= 10) && m_iPopupCheck <= 0)
			{
				{
					s_temp  = Rand(0,9);
				}
			}
			
			if(m_iGameType == 1)
			{
				if(m_bTimeStart == true)
				{
					if(m_iClearAniFrame == 0 && m_iPopupCheck == 0)
					{
						{
							// setAniFrame() is called once for each counter: the quest time goes
							// down and the saved time goes up. The new values are drawn on the
							// next call, because the digits above used the earlier parse.
							s_questTime -= setAniFrame();
							s_saveTime += setAniFrame();
						}
					}
					else
					{
						s_temp = 0;
					}
					// The quest time stays at 0 until the javelin and sniper animations have
					// finished. The time-over switch is then retried on each later call.
					if(s_questTime <= 0)
					{
						s_questTime  = 0;
						
						s_temp =0;
						if(m_iJavelinAniFrame == 0 && m_iSniperAniFrame == 0) 
						{
							shotStop(0);	
							
							SetSound(9, false);
							
							t_iGameState = 56;
							m_iTimeOverAniFrame = 1;
						}
					}
				}
				else
				{
					s_temp = 0;
				}
			}
			else
			{
				if(m_bTimeStart == true && m_iPopupCheck == 0)
				{
					s_saveTime += setAniFrame();
				}
				else
				{
					s_temp = 0;
				}
			}
			// The saved time is capped at 3599990; the same cap is applied whether the timer is
			// counting up or down.
			if(s_saveTime > 3599990)
			{
				s_saveTime = 3599990;
			}
		}
		
		{
			if((m_iTimeAniFrame == 0 || m_iTimeAniFrame % 2 == 0) && (s_time >= 100 || s_time == 0 || s_bTemp == true || m_iGameCount % 2 == 0 || m_iClearAniFrame > 0))
			{
				// While the clock runs, the last digit is random; once it stops or a popup is
				// open, it is 0.
				DrawImage(img_lnumber[2],  150, 2, 15, -1, s_temp * 15, 0);
			}
		}
		m_iQuestTime = "" + s_questTime;
		m_iTime = "" + s_saveTime;
	}

	void drawHP(){
		// HP 게이지 바 //
		int s_hpmax = Integer.parseInt(m_iHPMAX);
		int s_hp = Integer.parseInt(m_iHP);
		
		for(int i = 0; i < s_hpmax; i++)
		{
			// Every max slot is drawn empty first (source x 45), then the filled ones (source x 0)
			// are drawn over them. For example, 3 slots sit at x 170, 217 and 264.
			DrawImage(img_l[18], i * (45 + 2) + 170, 2, 45, -1, 45, 0);
		}
		for(int i = 0; i < s_hp; i++)
		{
			DrawImage(img_l[18], i * (45 + 2) + 170, 2, 45, -1, 0, 0);
		}
	}
	
	void drawItem()
	{
		int s_y = 0;
		
		for(int i = 0; i < 4; i++)
		{
			if((i == 0 && Integer.parseInt(m_iItemHeadShot) == 1) || (i == 1 && Integer.parseInt(m_iItemSteamPack) == 1) || (i == 2 && Integer.parseInt(m_iItemMedic) == 1))
			{
				// Owned items stack down with no gaps. The source column i*56 picks the icon.
				DrawImage(img_l[19], 7, s_y * (48 + 4) + 85, 56, -1, i * 56, 0);
				s_y++;
			}
		}
	}
	

	void OpenRadio(int aposition)
	{
		if(m_iRadioAniFrame == 0){ SetSound(35, false);m_iRadioAniFrame = 1;}
		else m_iRadioAniFrame = 6;
		m_iRadioType = aposition;
	}
	
	String getRadioText()
	{
		String s_arr[] = 	{
								getText(R.string.getRadioText_0),getText(R.string.getRadioText_1),getText(R.string.getRadioText_2),getText(R.string.getRadioText_3),
								getText(R.string.getRadioText_4),getText(R.string.getRadioText_5),getText(R.string.getRadioText_6),getText(R.string.getRadioText_7),
								
								getText(R.string.getRadioText_8),getText(R.string.getRadioText_9),getText(R.string.getRadioText_10),getText(R.string.getRadioText_11),
								getText(R.string.getRadioText_12),getText(R.string.getRadioText_13),getText(R.string.getRadioText_14),getText(R.string.getRadioText_15),
								
								getText(R.string.getRadioText_16),getText(R.string.getRadioText_17),getText(R.string.getRadioText_18),getText(R.string.getRadioText_19),
								getText(R.string.getRadioText_20),getText(R.string.getRadioText_21),getText(R.string.getRadioText_22),getText(R.string.getRadioText_23),
								
								getText(R.string.getRadioText_24),getText(R.string.getRadioText_25),getText(R.string.getRadioText_26),getText(R.string.getRadioText_27),
								getText(R.string.getRadioText_28),getText(R.string.getRadioText_29),getText(R.string.getRadioText_30),getText(R.string.getRadioText_31)	
							};
		// m_iRadioType must be between 0 and 31.
		return s_arr[m_iRadioType];
	} 
	
	void drawRadio()
	{
		int s_temp = 0;
		if(t_iGameMission2 == 9) s_temp = -50;
		// While a popup or the time-over animation is up, the frame counter is frozen, not
		// advanced.
		if(m_iPopupCheck > 0 || m_iTimeOverAniFrame > 0) return;
		if(m_iRadioAniFrame > 0)
		{
			// DRAW
			if(m_iRadioAniFrame >= 4)
				DrawImage(img_radio[1], 38, 369+s_temp, 255, -1, m_iRadioAniFrame >= 6? 510 : (m_iRadioAniFrame - 4) * 255, 0);

			// For frames 1 to 4, the panel slides up 14 px per frame and is clipped to the part
			// already shown.
			if(m_iRadioAniFrame <= 4)
				DrawImage(img_radio[0], 17, 423 - m_iRadioAniFrame * 14+s_temp, 104, m_iRadioAniFrame * 14, 0, 68 - m_iRadioAniFrame * 14);
			else DrawImage(img_radio[0], 17, 355+s_temp, 104, -1, 0, 0);
			if(m_iRadioAniFrame >= 7 && m_iRadioAniFrame <= 28)
			{	
				DrawImage(img_radio[0], 17, 355+s_temp, 104, -1, Rand(0,4) * 104, 0);
				// Frames 7, 8, 27 and 28 fade the text in and out at one-third and two-thirds
				// alpha, with a 5 px rise per step.
				if(m_iRadioAniFrame == 7) 		DrawText(getRadioText(), 73, 406+s_temp, 16777215, 0, 255 / 3, 15);
				else if(m_iRadioAniFrame == 8) 	DrawText(getRadioText(), 73, 401+s_temp, 16777215, 0, 255 * 2/ 3, 15);
				else if(m_iRadioAniFrame == 27) 	DrawText(getRadioText(), 73, 391+s_temp, 16777215, 0, 255 * 2/ 3, 15);
				else if(m_iRadioAniFrame == 28) 	DrawText(getRadioText(), 73, 386+s_temp, 16777215, 0, 255 / 3, 15);
				else DrawText(getRadioText(), 73, 396+s_temp, 16777215, 0, 255, 15);
				
			}
			
			m_iRadioAniFrame++;
			
			// One radio message lasts 30 calls.
			if(m_iRadioAniFrame >= 31)
			{
				m_iRadioAniFrame = 0;
			}
		}
		
	}
	
	void drawUI2()
	{
		int s_temp = 0, s_temp2 = 0, s_loop;
		int s_x = 0, s_y = 0;
		
		// ** TIME ** //
		if(t_iGameState != 40)drawTime();
		
		// ** TOP LEFT ** //
		if(t_iGameMission2 != 2)
		{
			drawHP(); // 체력
			drawItem(); // 아이템
		
		DrawImage(img_l[35], 680, 10, -1, -1, 0,0);
		DrawImage(img_l[36], 710, 30, -1, -1, 0,0);
			drawMiniMap();
		}
		// effect
		if(m_iStartAniFrame >= 26)
		{
			if(m_iGameCount % 24 < 8)
			{	
				SetImage(2, 200, 0, 0, 1, 1);
				DrawImage(img_l[37], 700-11, 20-1, 95, -1, (m_iGameCount % 24) * 95, 0);
			}
			else if(m_iGameCount % 24 <= 10) 
			{
				// For counts 8 to 10, the last frame fades out with alpha 110, 70 and 30. Counts
				// 11 to 23 draw nothing.
				SetImage(2, 150-(m_iGameCount % 24 - 7) * 40, 0, 0, 1, 1);
				DrawImage(img_l[37], 700-11, 20-1, 95, -1, 7 * 95, 0);
			}
			SetImageInit();
		}
		
		
		
		if(t_iGameState != 40)
		{
			// EP수치
			DrawImage(img_l[8], 2,4, 50, -1, 0, 0);
		}
		drawEpPortrait();
		
		
		
		// ** BOTTOM LEFT ** //
		if(!m_bJavelin) // 재블린이 아니면
		{
			
			if(t_iGameMission2 == 2) // stage2 다른 배경
			{
				s_x = 115;
				s_y = 25;
				DrawImage(img_lmap[7], 98, 410, -1, -1, 0,0);
				DrawImage(img_lmap[22], 6, 427, -1, -1, 0,0);
				DrawImage(img_lmap[2], 646, 29, -1, -1, 0,0);
				
				// 처치한 적 / 전체 적
				s_loop = Integer.parseInt(m_iEnemyDeadCount);
				// These counts are drawn as two digits, so values above 99 lose their hundreds.
				DrawImage(img_lmap[8], 732, 57, 13, -1, (s_loop / 10) * 13,0 );
				DrawImage(img_lmap[8], 746, 57, 13, -1, (s_loop % 10) * 13,0 );
				DrawImage(img_lmap[9], 758, 62, 8, -1, 10 * 8,0 );
				DrawImage(img_lmap[9], 767, 62, 8, -1, (m_iEnemyCountMax / 10) * 8,0 );					
				DrawImage(img_lmap[9], 776, 62, 8, -1, (m_iEnemyCountMax % 10) * 8,0 );
				
				// 헤드샷 수
				DrawImage(img_lmap[8], 742, 88, 13, -1, 10 * 13,0 );
				if(m_iAddHeadShotAniFrame %2 == 0)
				{
					DrawImage(img_lmap[8], 758, 88, 13, -1, (Integer.parseInt(m_iHeadShot)/10) * 13,0 );
					DrawImage(img_lmap[8], 772, 88, 13, -1, (Integer.parseInt(m_iHeadShot)%10) * 13,0 );
				}
				if(m_iAddHeadShotAniFrame > 0) m_iAddHeadShotAniFrame--;
				drawRadio();
				if(m_iTimeAniFrame > 0)
				{
					// Additions of 15 or more blink every other pair of frames after frame 15.
					if(Integer.parseInt(m_iTimeAdd) < 15 || m_iTimeAniFrame <= 15 || m_iTimeAniFrame % 4 >= 2)
					{
						DrawImage(img_boss_ui[2], 434-123, 420-111, -1, -1, 0,0);
						DrawImage(img_boss_ui[3], 340, 300, 30, -1, (Integer.parseInt(m_iTimeAdd) / 10) * 30,0);
						DrawImage(img_boss_ui[3], 369, 300, 30, -1, (Integer.parseInt(m_iTimeAdd) % 10) * 30,0);
						DrawImage(img_boss_ui[1], 400, 311, -1, -1, 0,0);
					}
					m_iTimeAniFrame--;
				}
				
				if(m_bScope == true) // 저격모드
				{
					DrawImage(img_lmap[21], 709, 266, -1, -1, 0,0);		// 저격총 망원경 바탕
					DrawImage(img_lmap[5], 655, 335, 136, -1, 0,0);
					if(m_iSniperAniFrame > 0 && m_iSniperAniFrame <= 13)
					{
						SetImage(2, 275-(m_iSniperAniFrame) * 20, 0, 0, 1, 1);
						DrawImage(img_lmap[5], 655, 335, 136, -1, 136, 0);	// 저격 효과
						SetImageInit();
					}

						// Only values up to 309 are shown. Values of 100 or more draw the hundreds
						// and tens, so 256 shows 2 and 5; below 100, only the tens digit is drawn.
						s_loop = Integer.parseInt(m_iQuestTime) + 1;
						if(s_loop <= 309)
						{
							if(s_loop >= 100)
							{
								DrawImage(img_boss_ui[3], g_half_width -32, g_height - 53, 30, -1, 30 * (s_loop / 100), 0);
								DrawImage(img_boss_ui[3], g_half_width +   2, g_height - 53, 30, -1, 30 * ((s_loop / 10) % 10), 0);
							}
							else DrawImage(img_boss_ui[3], g_half_width-15, g_height - 53, 30, -1, 30 * ((s_loop / 10) % 10), 0);
						}
				}
			}
			else
			{
				if(t_iGameMission2 == 9)
				{
				
					SetImageInit();
					drawRadio();
					if(m_iStartAniFrame > 0 && m_iStartAniFrame < 22) {
						SetImage(2, 0, 0, 0, 1, 1);
					} else if(m_iStartAniFrame >= 22 && m_iStartAniFrame <= 30 ){
						// This fades in over frames 22 to 30, reaching 225 at frame 30. The alpha
						// is still set when the next image is drawn.
						SetImage(2, (m_iStartAniFrame - 21) * 25	, 0, 0, 1, 1);
					}
				}
		
				DrawImage(img_l[27], 642, 130, -1, -1, 0,0);
				
			
		
				if(Integer.parseInt(m_iHeadCombo) > 0)
				{
					SetImage(2, setAlphaCycle10(m_iGameCount), 0, 0, 1, 1);
					DrawImage(img_l[15], 665, 129, -1, -1, 0,0); // 콤보
					SetImageInit();
				}
				
				if(m_iAddHeadShotAniFrame %2 == 0)		// 흰색 헤드샷 숫자
				{
					DrawImage(img_lnumber[6],735-3, 138, 26, -1, (Integer.parseInt(m_iHeadShot) / 10) * 26,0);
					DrawImage(img_lnumber[6],760-3, 138, 26, -1, (Integer.parseInt(m_iHeadShot) % 10) * 26,0);
				}
				if(m_iAddHeadShotAniFrame > 0) // 헤드샷 추가 연출
				{
					if(m_iAddHeadShotAniFrame >= 10)
					{
						DrawImage(img_l[16], 644, 106, 79, -1, (13-m_iAddHeadShotAniFrame) * 79,0);
					}
					m_iAddHeadShotAniFrame--;
				}
				
// 버튼	
DrawImage(img_l[45], 326, 408, -1, -1,0,0);
			}
			
			{
			// mv_LightCheck is set before the score draw and cleared right after it, so the
			// highlight covers only that call.
			mv_LightAlpha = 255;
			if(m_iEPAniFrame > 0 && tTimer % 2 == 0) mv_LightCheck = 4;
		
			DrawNumber(img_lnumber[4], s_x + 610, 2, Integer.parseInt(m_iScore), 25, -4);
			mv_LightCheck = 0;
// 돈
			DrawNumberGold(img_lnumber[5], s_x + 650, 29, Integer.parseInt(m_iGold), 14, -1);
		
			// 무기 이미지
			drawWeaponChange();
			s_loop = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo);
			s_temp2 = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammoDefault);
			if(t_iGameMission2 != 2)DrawImage(img_l[28], 5, s_y + 405, -1, -1, 0, 0);
				
// 탄약 게이지
			for(int i = 0; i < 15; i++)
				DrawImage(img_l[30], i * 9 + 20, s_y + 420, -1, -1, 0, 0);
			
			// During a type-0 reload, the gauge fills with the reload frame. Otherwise it shows
			// ammo as a share of 15 cells. For example, 10 of 30 fills 5 cells. ammoDefault must
			// not be zero, or the division throws ArithmeticException.
			if(m_iReloadAniFrame > 0 && m_iReloadType == 0) s_temp = m_iReloadAniFrame - 2;
			else s_temp = g_Weapon[m_iWeaponSlot].no == 18 ? 15 : s_loop * 15 / s_temp2;
			
			if( s_temp < 0 ) s_temp = 0;
			else if(s_temp > 15) s_temp = 15;
			for(int i = 0; i < s_temp; i++)
				DrawImage(img_l[29], i * 9 + 20, s_y + 420, -1, -1, 0, 0);

			
// 현재 총알 칸
			if(g_Weapon[m_iWeaponSlot].no == 18)
			{
				DrawNumber(img_lnumber[6], 180, 414, s_loop, 26, -4);
			} else
			{	
				if(m_iEPAniFrame > 0)DrawImage(img_l[59], 170, 416,-1, -1, 0, 0);
				else{
					// More than 15 percent of the clip uses the small digits. For example, 4 of 30
					// gives 13, so the large digits and the reload hint are used.
					if((s_loop * 100 / s_temp2) > 15 && g_Weapon[m_iWeaponSlot].no != 18)  DrawNumber(img_lnumber[7], 187, s_y + 418, s_loop, 20, -2); // 현재 총알 숫자
					else 
					{
						DrawNumber(img_lnumber[6], 180, s_y + 414, s_loop, 26, -4);
						
// 재장전 안내
						if(t_iGameMission2 != 2 && m_iReloadMessageFrame == 0 &&
								m_iGameOverAniFrame == 0 && m_iReloadAniFrame==0
							&& (t_iGameState == 32 || t_iGameState == 38) && (!(m_iItem[2] == 1 && m_iItem[3] != 0)))
							if(m_iQuestFailAniFrame == 0 && m_iQuestClearAniFrame > 0 && m_iReloadAniFrame == 0)
							{	
								// The hint can only start when the frame is 0. It then runs up to
								// 50 before it clears, so it cannot restart every frame.
								m_iReloadMessageFrame = 1;
								SetSound(0, false);
							}
					}
					{
						DrawImage(img_lnumber[8], 204 + 2, s_y + 432, 9, -1, 90,0); // 슬래시
					}
					
					{
						DrawNumberLeft(214, s_y + 432, 9, 9, 8, s_temp2);
					}
				}
			}
			mv_LightCheck = 0;
		
			
// RELOAD MESSAGE //
				if(m_iReloadMessageFrame > 0)
				{
					// The hint is visible on frames 1 and 2, hidden on 3 and 4, and so on up to
					// frame 18.
					if(m_iReloadMessageFrame >= 1 && m_iReloadMessageFrame <= 18 && ((m_iReloadMessageFrame - 1) % 4) < 2)
					{
						DrawImage(img_l[26], (g_width >> 1) - 163, (g_height >> 1) - 51, -1, -1, 0, 0);
					}
					m_iReloadMessageFrame++;
					if(m_iReloadMessageFrame > 50) m_iReloadMessageFrame = 0;
				}
				drawBossUI();
				
			}
		}
		
		// ** INFO ** //
		if(t_iGameMission2 != 2)
		{
			DrawImage(img_l[31], 14, 437, -1, -1, 0,0);
			s_loop = Integer.parseInt(m_iEPVal);
			s_temp2  = Integer.parseInt(m_iEP);
		
		// 스팀팩
			if(Integer.parseInt(m_iItemSteamPack) == 1){
				
				// While EP is flowing, the flash restarts every third game count. Its alpha fades
				// 250, 200 and so on down to 50.
				if(s_loop > 0 && m_iGameCount % 3 == 0) m_iSteamPackAniFrame = 5;
			
				if(m_iSteamPackAniFrame > 0)
				{
					SetImage(2, m_iSteamPackAniFrame * 50, 0, 0, 1, 1);
				          
					DrawImage(img_l[34], 7,426, -1, -1, 0,0);
					SetImageInit();
					m_iSteamPackAniFrame--;
				}
			}
		
		if(m_iEPGaugeFrame == 2 || s_temp2 == m_iEPMAX || m_iEPAniFrame % 2 == 1){
				mv_LightCheck = 5;
				if(s_temp2 == m_iEPMAX) mv_LightAlpha = setAlphaCycle5(m_iGameCount);
				else mv_LightAlpha = 200;
			}
			if(m_iEPGaugeFrame > 0) m_iEPGaugeFrame--;
			// m_iEPMAX must not be zero. For example, 50 of 100 EP gives a bar 68 px wide.
			DrawImage(img_l[32], 30, 456, s_temp2 * 137 / m_iEPMAX, -1, 0, 0);
			
// 능력아이콘
			if(m_iEPAniFrame > 0) mv_LightCheck = 0;
			drawTouchEP();
			mv_LightCheck = 0;
		
		// EP MAX
			s_loop = Integer.parseInt(m_iBonusEP);
			// The EP MAX animation starts when m_iEPAniFrame is 46 or 47 past the bonus, and
			// resets at 48. Otherwise it plays up to 7 and holds there.
			if(m_iEPAniFrame == s_loop + 46 || m_iEPAniFrame == s_loop + 47) m_iEPMAXAniFrame = 1;
			else if(m_iEPAniFrame == s_loop + 48) m_iEPMAXAniFrame = 0;
			else if(m_iEPMAXAniFrame > 0 && m_iEPMAXAniFrame < 7){
				m_iEPMAXAniFrame++;
			}

		}
		{
			drawStageMissionBar();
		}
	
		// EFFECT
		drawMissionStart();
	}

}
