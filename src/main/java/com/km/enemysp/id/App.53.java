package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {

	int t_iGameState;
	
	public static int g_width;
	public static int g_half_width;
	public static int g_half_height;

	WIPIIMAGE[] img_main;
	WIPIIMAGE[] img_minigame;
	WIPIIMAGE[] img_option;
	WIPIIMAGE[] img_event3;
	WIPIIMAGE[] img_event4;
	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_mainpopup;
	WIPIIMAGE[] img_tutorial;
	
	short mv_LightCheck;
	int mv_LightAlpha;

	int m_iPopupCheck;
	int m_iPopupX;
	int m_iPopupY;
	int m_iPopupW;
	int m_iPopupH;
	int m_iPopupType;
	int m_iPopupText;	
	int m_iPopupCursor;
	int m_iPopupAniFrame;
	int m_iPopupLW;
	int m_iPopupLH;

	
	int m_iTutoAniFrame;
	int m_iButtonAniFrame;
	int m_iButtonAniFrame2;
	int m_iBoardAniFrame;

	String m_iEventScore;

	int m_Event_Extra;//HP or 100회 이벤트용
	int m_Event_GetItem;//미니게임 획득 아이템 종류
	int m_Event_GetItem_Extra;//미니게임 획득 아이템 수량
	
	boolean m_bEventCheck;
	CScroll[] m_Scroll;
	int m_TopRankScrollIndex;
	int[]	mv_Top100;

	short tTimer;
		
	/*
	 * 옵션변경
	 */
	OPTION g_Option;
	/*
	 * 플레이 정보
	 */
	PLAYINFO g_PlayInfo;

	////////////////////////////////////////////////////////////////////////////
	// 튜토리얼 
	int m_iTutoStep;
	
	int m_OptionButtonVal;

	void drawTutorialMenu()
	{
		// Board slide-in offsets, indexed by m_iBoardAniFrame
		int [] tutoMessageOffSet = {300,150,50,0,-10,0};
		int Y = 0;
		
		drawBlack();
		
		// m_iBoardAniFrame must stay within 0..5 or the offset lookup throws. The board starts 300
		// px low, reaches 0 at frame 3, overshoots to -10 at frame 4 and settles at frame 5.
		DrawImage(img_tutorial[5], 176 , tutoMessageOffSet[m_iBoardAniFrame] + 81 + 38 , -1,-1,0,0);
		// Game state 42 is tested before m_iTutoStep, so it wins whatever the tutorial step is.
		if(t_iGameState == 42)
		{
			Y = 93;
			DrawImage(img_tutorial[13], 360, tutoMessageOffSet[m_iBoardAniFrame] + Y + 38 , -1, -1, 0, 0);
			DrawImage(img_tutorial[6], 343, tutoMessageOffSet[m_iBoardAniFrame] + 264 + 38 , 114, -1, (m_iButtonAniFrame==26) ? 114 : 0 , 0);
			DrawImage(img_tutorial[9], 208, tutoMessageOffSet[m_iBoardAniFrame] + 155 + 38 , -1, -1, 0, 0);

			DrawText(getText(R.string.drawTutorialMenu_2), 300, tutoMessageOffSet[m_iBoardAniFrame] + 177 + 38 , 0xffffff, 0, 0xff, 18);
			DrawText(getText(R.string.drawTutorialMenu_3), 300, tutoMessageOffSet[m_iBoardAniFrame] + 207 + 38 , 0x0fffffff, 0, 0xff, 18);
			DrawText(getText(R.string.drawTutorialMenu_4), 300, tutoMessageOffSet[m_iBoardAniFrame] + 227 + 38 , 0x0fffffff, 0, 0xff, 18);
			// The sound is tied to frame 0, so it plays once as the board starts sliding in, not
			// on every redraw.
			if(m_iBoardAniFrame == 0)
				SetSound( 54, false );
		}
		else if(m_iTutoStep == 6)
		{
			Y = 93;
			DrawImage(img_tutorial[7], 360, tutoMessageOffSet[m_iBoardAniFrame] + Y + 38 , -1, -1, 0, 0);
			DrawImage(img_button[14], 220, tutoMessageOffSet[m_iBoardAniFrame] + 264 + 38 , 114, -1, (m_iButtonAniFrame==27) ? 114 : 0 , 0);
			DrawImage(img_button[15], 460, tutoMessageOffSet[m_iBoardAniFrame] + 264 + 38 , 114, -1, (m_iButtonAniFrame==28) ? 114 : 0 , 0);
			
			DrawText(getText(R.string.drawTutorialMenu_0), 400, tutoMessageOffSet[m_iBoardAniFrame] + 177 + 38 , 0xffffff, 1, 0xff, 16);
			DrawText(getText(R.string.drawTutorialMenu_1), 400, tutoMessageOffSet[m_iBoardAniFrame] + 217 + 38 , 0xaaaaaa, 1, 0xff, 17);
			if(m_iBoardAniFrame == 0)
				SetSound( 50, false );
		}
		else if(m_iTutoStep == 24)
		{
			Y = 93;
			DrawImage(img_tutorial[8], 340, tutoMessageOffSet[m_iBoardAniFrame] + Y + 38 , -1, -1, 0, 0);
			DrawImage(img_tutorial[6], 343, tutoMessageOffSet[m_iBoardAniFrame] + 264 + 38 , 114, -1, (m_iButtonAniFrame==26) ? 114 : 0 , 0);

			DrawImage(img_tutorial[9], 208, tutoMessageOffSet[m_iBoardAniFrame] + 155 + 38 , -1, -1, 0, 0);

			DrawText(getText(R.string.drawTutorialMenu_2), 300, tutoMessageOffSet[m_iBoardAniFrame] + 177 + 38 , 0xffffff, 0, 0xff, 18);
			DrawText(getText(R.string.drawTutorialMenu_3), 300, tutoMessageOffSet[m_iBoardAniFrame] + 207 + 38 , 0x0fffffff, 0, 0xff, 18);
			DrawText(getText(R.string.drawTutorialMenu_4), 300, tutoMessageOffSet[m_iBoardAniFrame] + 227 + 38 , 0x0fffffff, 0, 0xff, 18);
			if(m_iBoardAniFrame == 0)
				SetSound( 54, false );
		}
		else if(m_iTutoStep == 99)
		{
			Y = 93;
			DrawImage(img_tutorial[13], 360, tutoMessageOffSet[m_iBoardAniFrame] + Y + 38 , -1, -1, 0, 0);
			DrawImage(img_button[14], 220, tutoMessageOffSet[m_iBoardAniFrame] + 264 + 38 , 114, -1, (m_iButtonAniFrame==27) ? 114 : 0 , 0);
			DrawImage(img_button[15], 460, tutoMessageOffSet[m_iBoardAniFrame] + 264 + 38 , 114, -1, (m_iButtonAniFrame==28) ? 114 : 0 , 0);

			if(g_PlayInfo.tutoCount == 0)
			{
				DrawText(
						  "Jika kamu keluar sekarang, "
						, 400, tutoMessageOffSet[m_iBoardAniFrame] + 167 + 38 , 0xffffff, 1, 0xff, 18);
				DrawText(
						  "Kamu tidak akan menerima "
						, 400, tutoMessageOffSet[m_iBoardAniFrame] + 187 + 38 , 0xffffff, 1, 0xff, 18);
				DrawText(
						  "kompensasi"
						, 285, tutoMessageOffSet[m_iBoardAniFrame] + 222 + 38 , 0xffffff, 0, 0xff, 18);
				DrawText(
						  "x5 (5 RUBIES)"
						, 423, tutoMessageOffSet[m_iBoardAniFrame] + 222 + 38 , 0xffffff, 0, 0xff, 18);
				DrawImage(img_tutorial[14], 394 , tutoMessageOffSet[m_iBoardAniFrame] + 201 + 38 , -1,-1,0,0);
			}
			else
			{
				DrawText(
						  "Apa kamu yakin ingin keluar dari tutorial?"
						, 400, tutoMessageOffSet[m_iBoardAniFrame] + 177 + 38 , 0xffffff, 1, 0xff, 18);

				DrawText(
				  ""
				  , 400, tutoMessageOffSet[m_iBoardAniFrame] + 217 + 38 , 0xffffff, 1, 0xff, 18);
			}
			if(m_iBoardAniFrame == 0)
				SetSound( 50, false );
		}
	}

	void drawTutorialDotsight()
	{
		// Outside step 4 the sight height comes from the saved option; step 4 overrides it with a
		// demo animation.
		int progressH = g_Option.TouchShotY;
		if(m_iTutoStep == 4) 
		{
			
			// The 60-frame cycle is split into ten 6-frame steps. Steps 0..5 raise progressH from
			// 0 to 5, and steps 6..9 lower it from 4 to 1. For example, frame 42 gives step 7, so
			// progressH is 3.
			if((m_iTutoAniFrame % 60) / 6 <= 5)
			{
				progressH = (m_iTutoAniFrame % 60) / 6;
				// (frame % 6) / 3 is 1 for the last 3 frames of each step, so the pressed-button
				// highlight blinks once per step.
				if((m_iTutoAniFrame % 6) / 3 == 1)
					m_OptionButtonVal = 4;
				else
					m_OptionButtonVal = 0;
			}
			else
			{
				progressH = 10 - (m_iTutoAniFrame % 60) / 6;
				if((m_iTutoAniFrame % 6) / 3 == 1)
					m_OptionButtonVal = 3;
				else
					m_OptionButtonVal = 0;
			}
		}
		DrawImage(img_tutorial[5],176, 81, -1, -1, 0, 0);
		DrawImage(img_tutorial[4],363, 146, -1, -1, 0, 0);

		DrawText(getText(R.string.drawTutorialDotsight_0),400, 103, 0xffffff, 1, 0xff, 15);
		DrawText(getText(R.string.drawTutorialDotsight_1),400, 121, 0xffffff, 1, 0xff, 15);


		/* 조준발사 */
		DrawImage(img_option[8] , 377,237-progressH*10 -50 , 47, 46, (47*(tTimer%3))  ,0);
		DrawImage(img_option[7] , 380,190, 40, 40, (40*(tTimer%4)) ,0);

		/* Aim sniping */
		DrawImage(img_option[13] , 365,277, -1,-1, 0,0);
		DrawImage(img_option[5] , 329,276, 19,19, 0 ,0);
		// Value 3 lights the left button while the sight falls, and value 4 lights the right one
		// while it rises.
		if(m_OptionButtonVal == 3)
			DrawImage(img_option[9] , 310,258, -1,-1, 0 ,0);
		DrawImage(img_option[5] , 458,276, 19,19, 19 ,0);
		if(m_OptionButtonVal == 4)
			DrawImage(img_option[9] , 439,258, -1,-1, 0 ,0);
		
		if(m_iTutoStep == 4)
		{
			// The hand points at the same button that is lit: x 430 on the rising half, x 301 on
			// the falling half.
			if((m_iTutoAniFrame % 60) / 6 <= 5)
				drawTutorialHand(430,150+100,1);
			else
				drawTutorialHand(301,150+100,1);
		}	
	}
	
	void drawTutorialHand(int x, int y, int dir)
	{
		// dir ^ 1 flips the low bit, so dir 1 passes 0 and dir 0 passes 1.
		SetImage(1, 255, dir^1, 0, 1, 1);

		// Frames 0..2 play once as the hand enters. After that it alternates frames 3 and 4 every
		// 3 ticks, each frame 111 px wide. For example, tick 7 gives (7 % 6) / 3 + 3 = 3, which is
		// source x 333.
		if (m_iTutoAniFrame < 3) {
			DrawImage(img_tutorial[0], x, y, 111, -1, (m_iTutoAniFrame) * 111, 0);
		} else {
			DrawImage(img_tutorial[0], x, y, 111, -1, ((m_iTutoAniFrame % 6) / 3 + 3) * 111, 0);
		}
		// This resets the drawing state set above so that later images are not flipped or tinted.
		SetImageInit();
	}

	void drawTutorialButton(int x, int y)
	{
		// The light only affects the two images drawn below. The flag is cleared at the end even
		// when it was not set here.
		if (m_iButtonAniFrame == 26)
		{
			mv_LightCheck = 5;
			mv_LightAlpha = 50;
		}

		DrawImage(img_tutorial[3], x + 384 , y + 112 , -1, -1, 0, 0);
		// The 67 px shine frames run only for the first 4 ticks of every 30-tick cycle.
		if ((m_iTutoAniFrame % 30) < 4) {
			DrawImage(img_tutorial[2], x + 386, y + 111  , 67, -1, (m_iTutoAniFrame % 30) * 67, 0);
		}

		mv_LightCheck = 0;
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	void OpenPopup(int type, int text, int lw, int lh)
	{
		m_iPopupType = type;
		m_iPopupText = text;
		m_iPopupCursor = 0;
		m_iPopupLW = lw;
		m_iPopupLH = lh;

		// Sizes of 0 or below are raised to 1, so the popup is never smaller than 150 x 72.
		m_iPopupLW = (m_iPopupLW <= 1) ? 1 : m_iPopupLW;
		m_iPopupLH = (m_iPopupLH <= 1) ? 1 : m_iPopupLH;

		// This centres the box on screen. The width is lw*50+100, so x is half_width minus half of
		// that. For example, lw 2 gives a width of 200 and x = half_width - 100.
		m_iPopupX = g_half_width - 50 - m_iPopupLW * 25;
		m_iPopupY = g_half_height - 24 - m_iPopupLH * 12;

		m_iPopupW = m_iPopupLW * 50 + 100;
		m_iPopupH = m_iPopupLH * 24 + 48;

		m_iPopupAniFrame = 0;
		// ClosePopup only clears this flag. The other popup fields keep their last values until
		// the next OpenPopup.
		m_iPopupCheck = 1;
	}

	void ClosePopup()
	{
		m_iPopupCheck = 0;
	}

	void DrawButton(WIPIIMAGE pImg, int x, int y, int button_value, int button_type) {	
		// The image holds two equal button states side by side. The right half is drawn when
		// button_value equals button_type. With an odd width, the last pixel column is never
		// shown.
		int width = pImg.W / 2;
		DrawImage(pImg, x, y, width, -1, (button_value == button_type) ? width : 0, 0);
	}

	void DrawRank_Event(int x, int y, int idx_slot) {
		int startx = x;
		int starty = y;
		int num_level = 30;
		int num_rank = idx_slot;
		String text_name = getText(R.string.DrawRank_Event_0);

		DrawImage(img_minigame[39], startx, starty, -1, -1, 0, 0);
		if (num_rank < 3) {//0~2 값만 인정
			DrawImage_Part(img_main[7], startx + 10, starty  - 1, num_rank, 3, 0);
		} else if (num_rank < 9) {//3~8
			// The thresholds count digits of the displayed rank num_rank+1. For example, num_rank
			// 9 shows "10". A num_rank of 999 or more draws no number.
			DrawNumber(img_main[18], startx + 22, starty + 10, num_rank + 1, 18, 0);
		} else if (num_rank < 99) {//9~98
			DrawNumber(img_main[18], startx + 22 + 9, starty + 10, num_rank + 1, 18, 0);
		} else if (num_rank < 999) {//99~998
			DrawNumber(img_main[18], startx + 22 + 18, starty + 10, num_rank + 1, 18, 0);
		}

		DrawImage(img_minigame[40], startx + 153, starty + 5,   -1, -1, 0, 0);
		DrawImage(img_main[13], startx + 135, starty + 4, -1, -1, 0, 0);
		DrawText(Integer.toString(num_level), startx + 135 + 12, starty + 4 + 16, 0, 1, 255, 12);
		DrawText(text_name, startx + 195, starty + 20, 0x8CA8D8, 0, 255, 14);

		DrawImage(img_minigame[37], startx + 195, starty + 22, -1, -1, 0, 0);
		DrawNumberComma(img_minigame[38], startx + 195 + 28, starty + 22 + 2, 30L, 10, 0, 0);
	}

	void DrawRank_SniperEvent(int x, int y, int idx_slot) {
		int startx = x;
		int starty = y;
		int num_rank = idx_slot;
		getText(R.string.DrawRank_SniperEvent_0);
		
		{
				DrawImage(img_minigame[39], startx, starty, -1, -1, 0, 0);
				
				if(num_rank<9) {
					DrawNumber(img_main[18], startx + 22, starty + 10, num_rank + 1, 18, 0);
				} else if (num_rank<99) {
					DrawNumber(img_main[18], startx + 22 + 9, starty + 10, num_rank + 1, 18, 0);
				} else if (num_rank<999) {
					DrawNumber(img_main[18], startx + 22 + 18, starty + 10, num_rank + 1, 18, 0);
				}

				//Crystal
				DrawImage(img_event3[6], startx + 200, starty + 14, -1, -1, 0, 0);
				DrawText("440000", startx + 290, starty + 30, 0xffffff, 1, 255, 25);
		}
	}

	void DrawEventRank() {
		DrawImage(img_event3[10], 120, 60, -1, -1, 0, 0);
		DrawImage(img_event3[21], 327, 77, -1, -1, 0, 0);

		DrawButton(img_button[9], 639, 74, m_iButtonAniFrame2, 5 );
		int idx = m_TopRankScrollIndex;
		// This runs before the loop so that StartY and BarPos reflect the current scroll.
		ScrollProcess(idx);

		KakaoPersonInfo tmp;
		int i, y, Rank, Score1 = 0, Score2;

		new KakaoPersonInfo();

		Rank = 0;
		SetScreenClip(163, 109, 665, 329);
		// m_EventRank and mv_Top100 are indexed by i, so both need at least TotalCount entries.
		for (i=0; i<(int)m_Scroll[idx].TotalCount; i++) {
			y = ((int)m_Scroll[idx].StartY + 109) + i*32;

			// A user id of 0 marks an empty slot, which is treated as score 0.
			if (NetWorkCtrl.m_EventRank[i].mllUserID != 0) {
				Score2 = NetWorkCtrl.m_EventRank[i].miScore;
			} else {
				Score2 = 0;
			}

			// Equal scores share the same rank
			if (Score2 > 0) {
				// Tied positive scores keep the first index. For example, scores 500, 500, 300
				// give ranks 0, 0, 2, shown as 1, 1, 3. A score of 0 always takes its own index.
				if (Score1 != Score2) {
					Rank = i;
					Score1 = Score2;
				}
			} else {
				Rank = i;
			}

			// The rank is computed before this visibility test, so rows scrolled out of view still
			// count toward the ties of the visible ones.
			if ((y + 32) >= 109 && y <= 2409) {
				/// Rank Balk
				DrawImage(img_event3[8], 163, y, -1, -1, 0, 0);
				if(Rank<9) {
					if (Rank == 0) {
						DrawImage(img_event4[19], 197, y+ 2, 24, -1,  0, 0);
					} else if (Rank == 1) {
						DrawImage(img_event4[19], 197, y + 2, 24, -1, 24, 0);
					} else if (Rank == 2) {
						DrawImage(img_event4[19], 197, y + 2, 24, -1, 48, 0);
					} else {
						DrawNumber(img_main[18], 197 + 2, y + 2 + 2, Rank + 1, 18, 0);
					}
				} else if (Rank<99) {
					DrawNumber(img_main[18], 197 + 9 + 2, y + 2 + 2, Rank + 1, 18, 0);
				} else if (Rank<999) {
					DrawNumber(img_main[18], 197 + 18 + 2, y + 2 + 2, Rank + 1, 18, 0);
				}
				/// Crystal
				if(m_bEventCheck)
					DrawImage(img_event4[20], 443-2, y + 6, -1, -1, 0, 0);
				else
					DrawImage(img_event3[6], 443, y + 6, -1, -1, 0, 0);
				if(NetWorkCtrl.m_EventRank[i].mllUserID != 0  )
				{
					// -1 means no profile entry for this row. The row then falls back to comparing
					// the id text with MyId, and then to a generic label built from the id.
					if(mv_Top100[i] !=-1)
					{
						tmp = KakaoCtrl.GetInstance().GetPersoninfo(mv_Top100[i], 1);
						
						DrawText(tmp.NickName
								, 268 ,y + 8 + 13
								, 0xa2c4ff, 0, 0xff, 13);
					}

					else if(KakaoCtrl.GetInstance().MyId.equals(Long.toString(NetWorkCtrl.m_EventRank[i].mllUserID)))
					{
						
						DrawText(KakaoCtrl.GetInstance().MyNick
							, 268 ,y + 8 + 13
							, 0x00FF00, 0, 0xff, 13);
					}	
					else
					{
						DrawText(getText(R.string.DrawEventRank_0,NetWorkCtrl.m_EventRank[i].mllUserID)
							, 268 ,y + 8 + 13
							, 0xa2c4ff, 0, 0xff, 13);
					}	
					DrawText("" + Score2, 465, y + 8 + 14, 0xffffff, 0, 255, 15);
				} else {
					/// Name
					DrawText(getText(R.string.DrawEventRank_1), 268 , y + 8 + 13, 0xa2c4ff, 0, 0xff, 13);
					/// Exp
					DrawText(getText(R.string.DrawEventRank_2), 465, y + 8 + 14, 0xffffff, 0, 255, 15);
				}
			}
		}
		
		// ScrollBar
		InitScreenClip();
		// The scroll bar is drawn after the clip is reset, so it sits outside the list area.
		DrawImage(img_event3[22], 657, 109, -1, -1, 0, 0);
		DrawImage(img_mainpopup[6], 654, m_Scroll[idx].BarPos + 109, -1, -1, 0, 0);


		// Footer
		DrawImage(img_event3[9], 121, 336, -1, -1, 0, 0);
		DrawImage(img_event3[8], 163, 348, -1, -1, 0, 0);
		// miMyRank is zero-based, like the row ranks above.
		DrawNumberCenter(208, 352, 18, 18, 5, NetWorkCtrl.miMyRank + 1);

		DrawText(KakaoCtrl.GetInstance().MyNick, 268, 369, 0x00FF00, 0, 0xff, 13);
		if(m_bEventCheck)
			DrawImage(img_event4[20], 443-2, 354, -1, -1, 0, 0);
		else
			DrawImage(img_event3[6], 443, 354, -1, -1, 0, 0);
		DrawText("" + m_iEventScore, 465, 370, 0xffffff, 0, 0xff, 15);
		DrawImage(img_event3[7], 122, 338, -1, -1, 0, 0);
		
	}
	
	void DrawMiniGame_Result() {
		boolean only_okbutton = false;

		drawBlack();

		m_iPopupX = 260;
		m_iPopupY = 89;
		// The 260 px left margin is mirrored on the right, so the box stays centred for any
		// g_width.
		m_iPopupW = g_width - 520;
		m_iPopupH = 260;

		DrawPopupRect( m_iPopupX, m_iPopupY, m_iPopupW, m_iPopupH );
		
		switch(m_iPopupText){
			case 202:
				DrawImage(img_minigame[23], 277, 104, -1, -1, 0, 0);
				DrawImage(img_minigame[34], 318, 205, -1, -1, 0, 0);
				DrawText(getText(R.string.DrawMiniGame_Result_0), 373, 227, 0xffffff, 3, 255, 16);
				DrawImage(img_minigame[24], 297, 282, -1, -1, 0, 0);
				break;
			case 203:
			{
				int i = 33;
				DrawImage(img_minigame[28], 279, 102, -1, -1, 0, 0);
				
				String Text = getText(R.string.DrawMiniGame_Result_1, Integer.toString(m_Event_Extra));
				DrawText(Text, 390, 225, 0xffffff, 3, 255, 16);

				DrawImage(img_minigame[i], 348, 201, -1, -1, 0, 0);
				DrawImage(img_minigame[29], 297, 282, -1, -1, 0, 0);
				break;
			}

			
			case 204:
			{
				DrawImage(img_minigame[42], 270, 102, -1, -1, 0, 0);	
					
				String Text = getText(R.string.DrawMiniGame_Result_1 , Integer.toString(m_Event_Extra));
				DrawText(Text, 390, 225, 0xffffff, 3, 255, 16);

				DrawImage(img_minigame[33], 348, 201, -1, -1, 0, 0);
				DrawImage(img_minigame[29], 297, 282, -1, -1, 0, 0);
				break;
			}

			case 205:
				DrawImage(img_minigame[30], 297, 104, -1, -1, 0, 0);
				DrawImage(img_minigame[4], 328, 170, -1, -1, 0, 0);
				DrawImage_Part(img_minigame[32], 358, 198, m_Event_GetItem, 8, 0);	
				// Item type 5 moves its label up to make room for the quantity line.
				if(m_Event_GetItem == 5)
				{
					DrawImage_Part(img_minigame[31], 353, 265, m_Event_GetItem, 7, 0);
					DrawTextComma(m_Event_GetItem_Extra, "G", 400, 305, 0xffffff, 1, 255, 20);
				}
				else
					DrawImage_Part(img_minigame[31], 353, 287, m_Event_GetItem, 7, 0);	
				only_okbutton = true;
				break;
			case 206:
				DrawImage(img_minigame[25], 280, 110, -1, -1, 0, 0);

				// Text
				DrawText(getText(R.string.DrawMiniGame_Result_2), 285, 270, 0xffffff, 3, 255, 16);
				DrawImage(img_minigame[27], 278, 282, -1, -1, 0, 0);	
				only_okbutton = true;
				break;

			case 208:
				DrawImage(img_minigame[43], 290, 102, -1, -1, 0, 0);
				String Text = getText(R.string.DrawMiniGame_Result_1 ,Integer.toString(m_Event_Extra));
				DrawText(Text, 395, 238, 0xffffff, 3, 255, 16);
				DrawImage_Part(img_minigame[32], 320, 191, 7, 8, 0);

				DrawImage(img_minigame[44], 287, 282, -1, -1, 0, 0);
				only_okbutton = true;
				break;
		}


		// Results 205, 206 and 208 show a single OK button. All others show OK (type 8) and a
		// second button (type 10), chosen by m_iPopupCursor.
		if(only_okbutton) {
			/// Button
			DrawButton(img_button[11], 323, 359, m_iPopupCursor, 8);
		} else {
			/// Button
			DrawButton(img_button[11], 272, 359, m_iPopupCursor, 8);
			DrawButton(img_minigame[45], 455, 359, m_iPopupCursor, 10);
		}
	}
	
}
