package com.km.enemysp.id;
import android.graphics.Rect;

public class App extends WipiDefine {

	
	public static int		g_width;
	public static int		g_height;
	public static int		g_half_width;
	public static int		g_half_height;


	int				m_NetWorkCheck;
	int				m_KakaoProcessCheck;
	int				m_iPopupCheck;
	String			m_iStageMission;
	String			m_iStageMissionExp;
	String			m_iStageMissionExpMax;
	String			m_iStageMissionTitle;
	int				m_iQuestBoardAniFrame;
	
	int				m_iBossHPT;
	int				m_iBossHP;
	int				m_iTimeAniFrame;
	int				m_iLockOnCount;
	int				m_iLockOnCountMax;
	int				m_iJavelinAniFrame;
	int				m_iBloodAniFrame;
	int				m_iQuestClearAniFrame;
	int				m_iStartAniFrame;
	int				m_iTutoStep;
	int				m_iGameMode;
	int				m_iGameCount;
	int				m_iGameType;
	String			m_iCharacter;
	String			m_iItemMedic;
	String			m_iHP;
	PLAYINFO		g_PlayInfo;
	boolean			m_bBazukaEnemy;
	int				t_iGameState;
	int				t_iShotX;
	int				t_iShotY;
	int				t_iGameMission2;
	TANK[]			g_Tank;
	int				t_iX;
	int				t_iY;
	short			m_iEPAniFrame;
	String			m_iTimeAdd;

	DamageNumber	g_DamageNumber;
	
	WIPIIMAGE[]		img_boss_ui;
	WIPIIMAGE[]		img_javelin;
	WIPIIMAGE[]		img_l;
	WIPIIMAGE[]		img_lmap;
	void drawStageMissionBar()
	{
		// The bar is skipped in state 40 unless tutorial step is 22 or 23, when mission level is 9
		// in game type 0, in game mode 1, and during start-animation frames 1 to 26. All mission
		// fields must hold numeric strings, or parseInt throws.
		if((t_iGameState != 40 || m_iTutoStep==22 || m_iTutoStep==23) &&
				!(Integer.parseInt(g_PlayInfo.missionLevel[t_iGameMission2])==9 && m_iGameType == 0) &&
				m_iGameMode != 1 &&
				!(m_iStartAniFrame > 0 && m_iStartAniFrame < 27))
		{
			if(m_iQuestBoardAniFrame > 0)
			{
				String title = m_iStageMissionTitle;
				int x = 0;
				int y = 50;
				int s_exp = Integer.parseInt(m_iStageMissionExp);
				int s_expMax = Integer.parseInt(m_iStageMissionExpMax);
				getTextWidth(title, 12);
				int exp_width = getTextWidth(m_iStageMissionExpMax, 12);
				// Slide-in offsets for frames 1 to 5: the board moves in from -200 and overshoots
				// by 4. Frames 6 to 15 sit at x 0. Frames 16 to 19 fade out with alpha (20-f)*50,
				// giving 200, 150, 100 and 50.
				int[] anix = new int[6];
				anix[0] = -200;
				anix[1] = -200;
				anix[2] = -100;
				anix[3] = -25;	anix[4] = 0;	anix[5] = 4;				
				int alpha = 255;
				int boardalpha = 200;
				if(m_iQuestBoardAniFrame <= 5)
				{
					x += anix[m_iQuestBoardAniFrame];
				}else if(m_iQuestBoardAniFrame > 15)
				{
					alpha = (20-m_iQuestBoardAniFrame) * 50;
				}
				// The board never gets more opaque than the text, so it fades with the text and is
				// capped at 200.
				if(boardalpha > alpha)
				{
					boardalpha = alpha;
				}
				
				SetImage(2, boardalpha, 0, 0, 1, 1);
				DrawImage(img_l[61], x, y, -1, -1, 0, 0);
				DrawImage(img_l[69], x+239, 67, -1, -1, 0, 0);
				SetImage(2, alpha, 0, 0, 1, 1);
				DrawImage(img_l[62], x+18, 65, -1, -1, 0, 0);
				// Titles over 28 characters are split on "/," into two lines. Shorter titles drop
				// the separator and stay on one line.
				if(title.length()>28)
				{
					String[] saveTitle = title.split("/,");
					DrawText(saveTitle[0], x+40, 69, 0xFFFFFF, 0, alpha, 12);
					if(saveTitle.length > 1 && saveTitle[1] != null)
					{
						DrawText(saveTitle[1], x+50, 85, 0xFFFFFF, 0, alpha, 12);	
					}
				}else
				{
					String title1 = title.replaceAll("/,", "");
					DrawText(title1, x+40, 77, 0xFFFFFF, 0, alpha, 12);
				}
				// getTextWidth returns the character count times 12, so below 48 means the max
				// string has at most three characters. Longer values are stacked on two lines.
				if(exp_width < 48)
				{
					DrawText(Getint(m_iStageMissionExp)+"/"+Getint(m_iStageMissionExpMax), x+233, 77, 0xFFFFFF, 2, alpha, 12);				
				}else
				{
					DrawText(Getint(m_iStageMissionExp)+" ", x+233-5, 69, 0xFFFFFF, 2, alpha, 12);	
					DrawText("/"+Getint(m_iStageMissionExpMax), x+233+5, 85, 0xFFFFFF, 2, alpha, 12);	
				}
				
				// Once the mission is complete, frames 7 to 10 reveal 1 to 4 tiles, each 39 px
				// wide, from the strip. The count is capped at 4 after that.
				if(s_exp >= s_expMax && m_iQuestBoardAniFrame >= 6)
				{
					int count = m_iQuestBoardAniFrame - 6;
					if(count > 4)
					{
						count = 4;
					}
					for(int i=0;i<count;i++)
					{
						DrawImage(img_l[63], x+10, 41, 39, -1, i*39, 0);	
					}
				}
				// The draw call advances the frame. Frame 0 means idle, and frame 20 wraps back to
				// idle.
				m_iQuestBoardAniFrame++;
				if(m_iQuestBoardAniFrame >= 20)
				{
					m_iQuestBoardAniFrame = 0;
				}
				SetImageInit();

			}else
			{
				// The idle, collapsed board is drawn only in game mode 0.
				if(m_iGameMode == 0)
				{
					SetImage(2, 170, 0, 0, 1, 1);
					DrawImage(img_l[61], -237, 50, -1, -1, 0, 0);
					DrawImage(img_l[69], 2, 67, -1, -1, 0, 0);
					SetImageInit();					
				}
			}
		}
	}
	
	// Returns the number of measured characters scaled by the font size.
	int getTextWidth(String text, int fontSize)
	{
		float[] widths = new float[text.length()];
		return Global.paint.getTextWidths(text, 0, text.length(), widths) * fontSize;
	}
	int getTextWidth2(String text, int fontSize)
	{
		Rect bounds = new Rect();
		Global.paint.setTextSize(fontSize);
		Global.paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.width();
	}
	/**
	 * Applies only when the mission matches tempVar1[4], the state is not 40, and tempVar1[9] is
	 * not 1. The total is clamped to the max and stops changing once it reaches the max.
	 */
	void addDayMissionExp(int mission, int exp)
	{
		if(mission == Integer.parseInt(g_PlayInfo.tempVar1[4]) && (t_iGameState != 40) && Integer.parseInt(g_PlayInfo.tempVar1[9]) != 1)
		{
			int s_exp = Integer.parseInt(g_PlayInfo.tempVar1[6]);
			int s_expMax = Integer.parseInt(g_PlayInfo.tempVar1[7]);
			
			if(s_expMax > s_exp)
			{
				s_exp += exp;
				
				if(s_exp >= s_expMax)
				{
					s_exp = s_expMax;
				}
				g_PlayInfo.tempVar1[6] = ""+s_exp;
			}
		}
	}
	
	/**
	 * Reaching the max plays sound 39 and, except in game type 1, calls setQuestClear.
	 */
	void addStageMissionExp(int mission, int exp)
	{
		if(mission == Integer.parseInt(m_iStageMission))
		{
			if((t_iGameState == 40 && m_iTutoStep == 22) || (m_iGameMode!=1 && t_iGameState!=40 && !(Integer.parseInt(g_PlayInfo.missionLevel[t_iGameMission2])==9 && m_iGameType == 0)) )
			{
				int s_exp = Integer.parseInt(m_iStageMissionExp);
				int s_expMax = Integer.parseInt(m_iStageMissionExpMax);
		
				if(s_expMax > s_exp)
				{
					s_exp += exp;
					if(s_exp >= s_expMax)
					{
						s_exp = s_expMax;
						SetSound(39, false);
						if(m_iGameType != 1)
						{
							setQuestClear();							
						}
					}
					// Frames past 6 rewind to 6 so a visible board stays up without sliding in
					// again. An idle board restarts at frame 1 and slides in.
					if(m_iQuestBoardAniFrame > 6)
					{
						m_iQuestBoardAniFrame = 6;
					}else if(m_iQuestBoardAniFrame == 0)
					{
						m_iQuestBoardAniFrame = 1;
					}
				
					m_iStageMissionExp = ""+s_exp;
				}
			}
		}
	}
	/**
	 * Frames 1 to 22 index these 23-entry tables. The portrait enters from x 800, drifts near 0,
	 * then leaves to the left. This method does not advance the frame.
	 */
	void drawEpPortrait()
	{
		if(m_iEPAniFrame > 0 && m_iEPAniFrame <= 22)
		{
			int[] sx = new int[23];
			sx[0] = 800;
			sx[1] = 800;
			sx[2] = 600;
			sx[3] = 350;sx[4] = 150; sx[5] = 30; sx[6] = 10; sx[7] = 0;
			sx[8] = -5; sx[9] = -6; sx[10] = -7;
			sx[11] = -8; sx[12] = -9; sx[13] = -10;
			sx[14] = -11; sx[15] = -12; sx[16] = -13;
			sx[17] = -14; sx[18] = -15; sx[19] = -50;
			sx[20] = -150; sx[21] = -300; sx[22] = -500;
			
			int[] alpha = new int[23];
			alpha[0] = 255; alpha[1] = 255; alpha[2] = 255; alpha[3] = 255; alpha[4] = 255; alpha[5] = 215;
			alpha[6] = 175; alpha[7] = 135; alpha[8] = 95; alpha[9] = 55; alpha[10] = 0;
			alpha[11] = 0; alpha[12] = 0; alpha[13] = 0; alpha[14] = 0; alpha[15] = 0;
			alpha[16] = 0; alpha[17] = 0; alpha[18] = 0; alpha[19] = 50; alpha[20] = 100;
			alpha[21] = 150; alpha[22] = 200;		
			
			// Character 0 or 1 uses image 49, 2 or 3 uses 50, and 4 uses 57. Anything else falls
			// back to index 0.
			int imgNum = 0;
			if(Integer.parseInt(m_iCharacter) <= 1)
			{
				imgNum = 49;
			}else if(Integer.parseInt(m_iCharacter) <= 3)
			{
				imgNum = 50;
			}else if(Integer.parseInt(m_iCharacter) == 4)
			{
				imgNum = 57;
			}
			SetImage(2, alpha[m_iEPAniFrame], 0, 0, 1, 1);
			DrawImage(img_l[48], sx[m_iEPAniFrame]+ 120, 35, -1, -1, 0, 0);
			// Alpha is reset here so only the backdrop fades and the portrait is drawn opaque.
			// Character parity picks one of two 251 px frames.
			SetImageInit();
			DrawImage(img_l[imgNum], sx[m_iEPAniFrame], 35, 251, -1, (Integer.parseInt(m_iCharacter)%2)*251, 0);
			if(m_iEPAniFrame == 3)
			{
				SetSound(31, false);
			}
		}
	}
	void drawBossUI()
	{
		if(t_iGameMission2 == 4 || t_iGameMission2==9)
		{
			DrawImage(img_lmap[20], 259, 359, -1, -1, 0, 0);
			// Scales HP to 193 px. For example, 50 of 200 gives 48, drawn 9 px wider.
			int gauge = m_iBossHP*193/m_iBossHPT;
			DrawImage(img_boss_ui[0], 332, 373, 208, -1, 0, 0);
			DrawImage(img_boss_ui[0], 332, 373, gauge+9, -1, 208, 0);
			
			if(t_iGameMission2 == 4)
			{
				int alpha = 255;

				if(g_Tank[0].state == 1 && m_iJavelinAniFrame== 0)
				{
					alpha = setAlphaCycle10(m_iGameCount);
				}
				
				SetImage(2, alpha, 0, 0, 1, 1);
				DrawImage(img_lmap[21], 722, 190, -1, -1, 0, 0);
				SetImageInit();
				
			}
			if(m_iTimeAniFrame > 0)
			{
				DrawImage(img_boss_ui[2], 311, 309, -1, -1, 0, 0);
				// Two-digit value: the tens and units digits each select a 30 px cell. For
				// example, "15" uses offsets 30 and 150.
				DrawImage(img_boss_ui[3], 340, 300, 30, -1, Integer.parseInt(m_iTimeAdd)/10*30, 0);
				DrawImage(img_boss_ui[3], 369, 300, 30, -1, Integer.parseInt(m_iTimeAdd) %10*30, 0);
				DrawImage(img_boss_ui[1], 400, 311, -1, -1, 0, 0);
				m_iTimeAniFrame--;
			}
		}
	}
	void drawJavelin()
	{
		int jx = 90;
		int jy = 33;
		int dx2 = ABS(t_iX-180)/2;
		int dx1 = 400 - dx2;
		if(dx1 > 222) dx1 = 222;
		int dx3, dx4;
		if(dx2 > 401)
		{
			dx4 = dx2 - 401;
			dx3 = 221;
		}else
		{
			dx4 = 0;
			dx3 = dx2 - 179;
		}		
		int dy2 = ABS(t_iY-215) /2;
		int dy1 = 350 - dy2;
		if(dy1 < 126)
		{
			dy1 = 126 - (126 - dy1);
		}else 
		{
			dy1 = 126;
		}		
		SetImage(1, 255, 0, 0, 2, 2);
		// Both map halves are drawn when dx2 is between 180 and 399.
		if(dx2 < 400)
		{
			DrawImageW(img_lmap[0], t_iX+ (dx2<<1), t_iY-100+ (dy2<<1), dx1, dy1, dx2, dy2);
		}
		if(dx2 >= (180))
		{
			DrawImageW(img_lmap[3], t_iX+800+ (dx4<<1), t_iY-100+ (dy2<<1), dx3, dy1, dx4, dy2);
		}
		
		SetImageInit();

		drawTank();
		// Black borders cover everything outside the scope. They are drawn after the tank so they
		// hide it there.
		FillRect(0, 0, g_width, 33, 0, 0, 0);
		FillRect(0, g_height-34, g_width, 34, 0, 0, 0);
		FillRect(0, 0, 90, g_height, 0, 0, 0);
		FillRect(g_width-91, 0, 91, g_height, 0, 0, 0);
		DrawImage(img_javelin[6], 181, 115, 443, -1, (m_iGameCount%2)*443, 0);
		DrawImage(img_javelin[0], jx, jy, -1, -1, 0, 0);

		if(g_Tank[0].state == 1)
		{
			int gameX = t_iX + (g_Tank[0].x<<1) - 10 + (g_Tank[0].action==0?-40:0);
			int gameY = t_iY + (g_Tank[0].y<<1) - 84 - 38;

			int e_width = 78;
			int e_height = 40;
			// Lock-on holds while the target point is within ±68 px horizontally and -54 to +66 px
			// vertically of the shot point. Leaving that area resets the count to 0.
			if(gameX + 30 - t_iX >= t_iShotX - 78 + 10 && gameX + 30 - t_iX <= t_iShotX + 78 -10
					 && gameY + 34  >= t_iShotY - 40 -14 && gameY + 34 <= t_iShotY + 40 + 26)
			{
				// The box blinks every other frame until locked, then stays steady.
				if(m_iLockOnCount%2 == 0 || m_iLockOnCount >= m_iLockOnCountMax)
				{
					DrawEmptyRect(g_half_width-e_width, g_half_height-e_height, e_width*2, e_height*2, 255, 255, 255);					
				}
				
				if(m_iLockOnCount >= m_iLockOnCountMax)
				{
					DrawLine(gameX+30, 115, gameX + 30, 366, 255, 255, 255);
					DrawLine(180, gameY+34, 622, gameY + 34, 255, 255, 255);
				}
				if(m_iLockOnCount < m_iLockOnCountMax)
				{
					DrawImage(img_javelin[1], 104, 206, 66, -1, 330, 0);								
				}else
				{
					DrawImage(img_javelin[1], 633, 108, 66, -1, 132, 0);
				}
				// While locking, the indicator shows 2 of every 5 frames. In state 32, sound 38
				// plays on each multiple of 5, and sound 39 plays once when the count hits the
				// max.
				if(m_iLockOnCount%5 < 2 || m_iLockOnCount >= m_iLockOnCountMax)
				{
					if(t_iGameState == 32)
					{
						if(m_iLockOnCount >= m_iLockOnCountMax)
						{
							if(m_iLockOnCount == m_iLockOnCountMax)
							{
								SetSound(39, false);
							}
						}else
						{
							if(m_iLockOnCount%5 == 0)
							{
								SetSound(38, false);
							}																
						}
					}
					DrawImage(img_javelin[1], 570, 39, 66, -1, 66, 0);				
				}
				m_iLockOnCount++;
			}else
			{
				m_iLockOnCount = 0;
			}
		}

		DrawImage(img_javelin[1], 104, 107, 66, -1, 0, 0);

		if(m_iJavelinAniFrame== 0)
		{
			DrawImage(img_javelin[1], 433, 375, 66, -1, 264, 0);
		}else
		{
			DrawImage(img_javelin[1], 569, 376, 66, -1, 198, 0);
		}
		
		
		DrawImage(img_javelin[4], 713, 304, -1, -1, 0, 0);
		DrawImage(img_javelin[5], 683, 364, 108, -1, 0, 0);
		if(m_iLockOnCount >= m_iLockOnCountMax)
		{
			SetImage(2, setAlphaCycle10(m_iGameCount), 0, 0, 1, 1);
			DrawImage(img_javelin[5], 683, 364, 108, -1, 1*108, 0);
			SetImageInit();
		}
		if(m_bBazukaEnemy)
		{
			SetImage(2, setAlphaCycle11(), 0, 0, 1, 1);
			DrawImage(img_javelin[7], g_half_width-90, 280, -1, -1, 0, 0);
			SetImageInit();
		}

	}
	
	void drawDamageNumber()
	{
		// Five slots. ani 0 marks a free slot, and an entry shows frames 1 to 4 before being
		// freed.
		for(int i = 0;i<5;i++)
		{
			if(g_DamageNumber.ani[i] > 0)
			{			
				DrawNumberDamageScore(g_DamageNumber.x[i], g_DamageNumber.y[i], 14, 16, 14, g_DamageNumber.damage[i], g_DamageNumber.ani[i], g_DamageNumber.critical[i]);
				g_DamageNumber.ani[i]++;						
				if(g_DamageNumber.ani[i]>= 5)
				{
					g_DamageNumber.ani[i] = 0;
				}
				
			}
		}
	}
	
	/**
	 * The counter advances only with no popup, HP 0 and both check flags at 0. At frame 14 a medic
	 * item is used if one is held, and setPlayer(0) is called. From frame 70 with HP still 0, it
	 * resets and calls processStage.
	 */
	void drawQuestClear()
	{
		int s_hp = Integer.parseInt(m_iHP);

		if(m_iQuestClearAniFrame > 0)
		{
			if(m_iQuestClearAniFrame == 1)
			{
		  		if( s_hp == 0 )
		    	{
		    		shotStop(0);
		    	}
			}
			if(m_iBloodAniFrame == 10)
			{
				m_iBloodAniFrame = 30;
			}else if(m_iBloodAniFrame == 35)
			{
				m_iQuestBoardAniFrame = 1;
				SetSound(39, false);
			}
			if(m_iQuestClearAniFrame >= 30 && m_iQuestClearAniFrame < 70)
			{
				if(m_iQuestClearAniFrame == 30)
				{
					SetSound(59, false);
				}
				SetImage(2, 125, 0, 0, 1, 1);
				FillRect(0, 0, g_width, g_height, 0, 0, 0);
				SetImageInit();				
				if(m_iQuestClearAniFrame <= 68)
				{
					// Frames 30 to 31 and 67 to 68 slide the banners in and out. Frames 33 to 36
					// shrink the icons from 2x or 3x to normal size.
					if(m_iQuestClearAniFrame == 30 || m_iQuestClearAniFrame == 68)
					{
						DrawImage(img_l[2],580, 240-47, -1, -1, 0, 0);
						DrawImage(img_l[3],-380, 240-17, -1, -1, 0, 0);
					}else if(m_iQuestClearAniFrame == 31 || m_iQuestClearAniFrame == 67)
					{
						DrawImage(img_l[2], 380, 240-47, -1, -1, 0, 0);
						DrawImage(img_l[3], -100, 240-17, -1, -1, 0, 0);
					}else
					{
						DrawImage(img_l[2], 133, 240-47, -1, -1, 0, 0);
						DrawImage(img_l[3], 133, 240-17, -1, -1, 0, 0);
					}
					if(m_iQuestClearAniFrame == 67)
					{	
						SetImage(2, 125, 0, 0, 1, 1);
					}					
					if(m_iQuestClearAniFrame == 33){
						SetImage(2, 125, 0, 0, 1, 1);
						DrawImageW3(img_l[4], -43, 90-60, -1, -1, 0, 0, 2.0f, 2.0f);
					}else if(m_iQuestClearAniFrame == 34){
						SetImage(2, 180, 0, 0, 1, 1);
						DrawImageW3(img_l[4], 255-220, 230-147, -1, -1, 0, 0, 1.5f, 1.5f);
					}else if(m_iQuestClearAniFrame >= 35 && m_iQuestClearAniFrame <= 67){
						DrawImage(img_l[4], 140-28, 200-65, -1, -1, 0, 0);
					}	
					if(m_iQuestClearAniFrame == 35){
						SetImage(2, 125, 0, 0, 1, 1);
						DrawImageW3(img_l[6], 118-372, 190-37, -1, -1, 0, 0, 3.0f, 3.0f);
						DrawImage(img_l[64], 173+2, 150+22, -1, -1, 0, 0);
					}else if(m_iQuestClearAniFrame == 36){
						SetImage(2, 180, 0, 0, 1, 1);
						DrawImageW3(img_l[6], -36, 211-35, -1, -1, 0, 0, 2.0f, 2.0f);
						DrawImage(img_l[64], 173+2, 150+22, -1, -1, 0, 0);
					}else if(m_iQuestClearAniFrame >= 37 && m_iQuestClearAniFrame <= 67){
						DrawImage(img_l[6], 181, 199, -1, -1, 0, 0);
						DrawImage(img_l[64], 173+2, 150+22, -1, -1, 0, 0);
					}	
					SetImageInit();
				}
			} 
			if(m_iPopupCheck == 0)
			{
				if( s_hp == 0 && m_KakaoProcessCheck == 0 && m_NetWorkCheck == 0)
				{
					m_iQuestClearAniFrame++;					
				}				
				if(m_iQuestClearAniFrame == 14)
				{
					if(Integer.parseInt(m_iItemMedic) > 0)
					{
						int s_itemMedic = Integer.parseInt(m_iItemMedic);
						if(s_itemMedic > 0)
						{
							s_itemMedic--;
							m_iItemMedic = ""+s_itemMedic;
						}
						setPlayer(0);						
					}
				}else if(m_iQuestClearAniFrame >= 70)
				{
					if( s_hp == 0 )
				    {
						m_iQuestClearAniFrame = 0;
						processStage();					
				    }					
				}
				
			}
		}
	}
	void drawQuestFail()
	{
			
	}
	
}
