package com.km.enemysp.id;

import android.content.Intent;
import android.net.Uri;

public class App extends WipiDefine{
	public static int g_half_width;

	int t_iPrevTutoState;
	int m_iTutoIndex;
	int m_iTutoAniFrame;

	int m_PreviewCheck;
	int m_PreViewType;
	int m_PreViewPage;
	int m_PreViewMaxPage;

	short mv_LoadState;
	int mv_GameState;

	int t_iTouchX;
	int t_iTouchY;
	int t_iUpTouchX;
	int t_iUpTouchY;
	int t_iGameState;
	int m_iButtonAniFrame2;

	// Scroll
	CScroll[] m_Scroll;
	int m_ScrollY;
	int m_ScrollY_Old;
	float m_ScrollVal;
	int m_NetWorkCheck;

	// Popup
	int m_iPopupCursor;
	int m_iPopupType;
	int m_iPopupText;
	int m_iPopupY;
	int m_iPopupH;
	int m_InAppCheck;

	int m_WeekResultScrollIndex;
	int m_Event_BatGold;
	int m_Event_Pocket;
	int m_Event_Extra;
	int m_Event_CanGame;
	int m_KakaoProcessCheck;
	int m_WeekRankCheck;
	int mv_EventStartPage;
	int sp;
	long m_CurTime;

	PLAYINFO g_PlayInfo;

	/**
	 * Handles taps only while popup type 6 is open. It returns 1 when it consumed the input and 0
	 * otherwise. Press only records which button is under the finger in m_iPopupCursor; release
	 * performs the action.
	 */
	int ControlMiniGame(int PressCheck)
	{
		if(m_iPopupType == 6)
		{
			// Touch positions are doubled here, so every hit box below is in doubled coordinates.
			// A touch at (150, 200) becomes (300, 400), which falls inside the MiniGame button box
			// (289..512, 390..448).
			int tX = ((int)(t_iTouchX)) * 2;
			int tY = ((int)(t_iTouchY)) * 2;
			if(m_Event_CanGame == 0)
			{
				if(PressCheck == 1) //Press
				{	
				   	if		( tX >= 289 &&  tY >= 390 && tX <= 512 && tY <= 448)	m_iPopupCursor = 6; //MiniGame
					else if ( tX >= 619 &&  tY >= 54 && tX <= 687 && tY <= 122)		m_iPopupCursor = 5; //Close
					else if ( tX >= 133 &&  tY >= 73 && tX <= 161 && tY <= 101)		m_iPopupCursor = 7; 
					else if ( tX >= 165 &&  tY >= 72 && tX <= 278 && tY <= 102)		m_iPopupCursor = 4; 
					
					
				}
				else if(PressCheck == 2) //Release
				{
					if		( tX >= 289 &&  tY >= 390 && tX <= 512 && tY <= 448)	  //MiniGame
					{
						// Ruby and gold are stored as decimal strings, so each check parses them.
						// Integer.parseInt throws NumberFormatException if the stored text is not
						// an integer.
						if(Integer.parseInt(g_PlayInfo.ruby) < 5)
						{
							// The shortfall popup receives the price that could not be paid (5
							// rubies here, 4000 gold and 3 rubies below).
							m_Event_Extra = 5;
							OpenPopup(7, 204, 7,5);
						}
						else
						{
                            int tempInteger = Integer.parseInt(g_PlayInfo.ruby);
							tempInteger -= 5;
							g_PlayInfo.ruby = Integer.toString(tempInteger);
							// Paying 5 rubies unlocks the difficulty buttons. The next tap is then
							// handled by the else branch.
							m_Event_CanGame = 1;
						}
						
					}
					else if ( tX >= 619 &&  tY >= 54 && tX <= 687 && tY <= 122)    //Close
					{
						ClosePopup();
					}
					else if ( tX >= 133 &&  tY >= 73 && tX <= 161 && tY <= 101)	//PreView 
					{
						// Marks that the notice was opened from here, so closing it in
						// ControlEventNotice leads to state 23/91 instead of CloseEvent().
						mv_EventStartPage = 1;
						OpenPopup(5, 200, 7,5);
					}
					else if ( tX >= 165 &&  tY >= 72 && tX <= 278 && tY <= 102)	//PreView 
					{
						m_ScrollY = 0;
						m_ScrollY_Old = 0;
						m_ScrollVal   = 0;
						sp = -1;
						initScroll(10);
						OpenPopup(8, 201, 7,5);
					}

					m_iPopupCursor = 0;
				}
				return 1;
			}
			else
			{
				if(PressCheck == 1) //Press
				{
					if		( tX >= 148 &&  tY >= 390 && tX <= 301 && tY <= 448)	m_iPopupCursor = 1; //Easy
					else if ( tX >= 323 &&  tY >= 390 && tX <= 476 && tY <= 448)	m_iPopupCursor = 2; //Normal
					else if ( tX >= 496 &&  tY >= 390 && tX <= 649 && tY <= 448)	m_iPopupCursor = 3;//Hard
					else if ( tX >= 133 &&  tY >= 73 && tX <= 161 && tY <= 101)	m_iPopupCursor = 7; 
					else if ( tX >= 165 &&  tY >= 72 && tX <= 278 && tY <= 102)	m_iPopupCursor = 4; 
					else if ( tX >= 619 &&  tY >= 54 && tX <= 687 && tY <= 122)	m_iPopupCursor = 5; //Close
					
					
				}
				else if(PressCheck == 2) //Release
				{
					if( tX >= 148 &&  tY >= 390 && tX <= 301 && tY <= 448)	//Easy
					{
						if(m_Event_Pocket > 0)	
							StartMiniGame(0);
						else
						{
							m_Event_Extra = 1;
							OpenPopup(7, 208, 7,5);
							return 1;
						}
						
					}
					else if( tX >= 323 &&  tY >= 390 && tX <= 476 && tY <= 448)	//Normal
					{
						if(m_Event_Pocket > 0)	
						{
							if(Integer.parseInt(g_PlayInfo.gold) < 4000)
							{
								m_Event_Extra = 1;
								OpenPopup(7, 202, 7,5);
							}
							else
							{
								int tempInteger = Integer.parseInt(g_PlayInfo.gold);
								tempInteger -= 4000;
								g_PlayInfo.gold = Integer.toString(tempInteger);
								// The 4000 gold wager is kept in m_Event_BatGold so the mini game
								// can use the amount after it starts.
								m_Event_BatGold = 4000;
								StartMiniGame(1);
							}
						}
						else
						{
							m_Event_Extra = 1;
							OpenPopup(7, 208, 7,5);
							return 1;
						}
					}
					else if( tX >= 496 &&  tY >= 390 && tX <= 649 && tY <= 448)	//Hard
					{
						if(m_Event_Pocket > 0)
						{
							if(Integer.parseInt(g_PlayInfo.ruby) < 3)
							{
								m_Event_Extra = 3;
								OpenPopup(7, 203, 7,5);
							}
							else
							{
                                int tempInteger = Integer.parseInt(g_PlayInfo.ruby);
								tempInteger -= 3;
								g_PlayInfo.ruby = Integer.toString(tempInteger);
								StartMiniGame(2);
							}
						}
						else
						{
							OpenPopup(7, 208, 7,5);
							return 1;
						}
					}
					else if( tX >= 133 &&  tY >= 73 && tX <= 161 && tY <= 101)	//PreView 
					{
						// no action once the game is unlocked
					}
					else if ( tX >= 165 &&  tY >= 72 && tX <= 278 && tY <= 102)	//PreView 
					{
						m_ScrollY = 0;
						m_ScrollY_Old = 0;
						m_ScrollVal   = 0;
						sp = -1;
						OpenPopup(8, 201, 7,5);
					}
					else if ( tX >= 619 &&  tY >= 54 && tX <= 687 && tY <= 122)
					{
						ClosePopup();
					}
					m_iPopupCursor = 0;
				}
				return 1;
			}
		}

		return 0;
	}

	/**
	 * Release acts only if the finger lifts inside the same button it pressed. m_iButtonAniFrame2
	 * (31 or 32) carries the pressed button from press to release.
	 */
	void ControlEventNotice(int PressCheck)
	{
		int tX = ((int)(t_iTouchX)) * 2;
		int tY = ((int)(t_iTouchY)) * 2;
		int utX = ((int)(t_iUpTouchX)) * 2;
		int utY = ((int)(t_iUpTouchY)) * 2;
		
		if(PressCheck == 1) //Press
		{	
		   	if		( tX >= 289 &&  tY >= 390 && tX <= 512 && tY <= 448)	m_iButtonAniFrame2 = 31; 
			else if ( tX >= 619 &&  tY >= 54 && tX <= 687 && tY <= 122)		m_iButtonAniFrame2 = 32;
		}
		else if(PressCheck == 2) //Release
		{
			if(utX >= 289 &&  utY >= 390 && utX <= 512 && utY <= 448 && m_iButtonAniFrame2 == 31)
			{
				{
					mv_LoadState = 23;
					mv_GameState = 91;
				}
			}//Close
			else if(utX >= 619 &&  utY >= 54 && utX <= 687 && utY <= 122 && m_iButtonAniFrame2 == 32)
			{
				if(mv_EventStartPage == 0)
				{
					CloseEvent();
				}
				else
				{
					mv_LoadState = 23;
					mv_GameState = 91;
				}
			}

			m_iButtonAniFrame2 = 0;
		}
	}
	void ControlTuto(int param1) //Control Tutorial
	{
		int tX = ((int)(t_iTouchX)) * 2;
		int tY = ((int)(t_iTouchY)) * 2;

		// Arrow taps are ignored while the previous tutorial state is 32.
		if(t_iPrevTutoState != 32)
		{
			if((tX >= 74 && tX <= 163 && tY >= 169 && tY <= 278) ||(tX >= 637 && tX <= 726 && tY >= 169 && tY <= 278))
			{
				// mv_GameState is reused to hold the target tutorial page. It wraps around at both
				// ends: with TotalCount 5, going left from 0 gives 4 and going right from 4 gives
				// 0.
				mv_GameState = m_iTutoIndex;
				if(tX >= 74 && tX <= 163 && tY >= 169 && tY <= 278)
					mv_GameState--;
				else
					mv_GameState++;

				if(mv_GameState < 0)
					mv_GameState = m_Scroll[0].TotalCount - 1;
				else if(mv_GameState > m_Scroll[0].TotalCount - 1)
					mv_GameState = 0;
				mv_LoadState = 59;
				return ;
			}

		}	
		
		if(m_iTutoAniFrame >= 10)
		{
			mv_LoadState = 42;
			return ;
		}
	}
	void ControlPopup(int PressCheck)
	{
		// All popup input is ignored while a messaging, network or in-app step is still in
		// progress.
		if (m_KakaoProcessCheck == 1 || m_NetWorkCheck > 0 || m_InAppCheck == 1) return ;
		if(PressCheck == 1) //Press
		{
			if(m_iPopupType == 1) //Message Popup
			{
				if(m_iPopupText == 216)
				{
					int x = ((int)(t_iTouchX)) * 2;
					int y = ((int)(t_iTouchY)) * 2;
					if(x >= 289 && x <= 512 && y >= 306 && y <= 349)	
					m_iPopupCursor = 26;
				}
				else
				{
					// The button box is laid out in doubled coordinates and shifted right by one
					// (>>1) back to touch space. With g_half_width 400, the box spans x 161..238,
					// and y spans (m_iPopupY + m_iPopupH - 64) to (+60), each halved.
					if( t_iTouchX >= (g_half_width-77)>>1 && t_iTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
						t_iTouchX <= (g_half_width-77+154)>>1 && t_iTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
					{
						m_iPopupCursor = 26;
					}
				}
			}
			else if(m_iPopupType == 2 || m_iPopupType == 3) // Yes/No
			{
				// For text 150 in game state 11, pressing uses wider 224-wide buttons placed
				// further left than the regular Yes/No layout.
				if(150 == m_iPopupText  &&  t_iGameState == 11) {

					if( t_iTouchX >= (g_half_width-77-170)>>1 && t_iTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
						t_iTouchX <= (g_half_width-77-170+224)>>1 && t_iTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 44)>>1)
					{
						m_iPopupCursor = 27;
					}					
					else if( t_iTouchX >= (g_half_width-77+100)>>1 && t_iTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
						t_iTouchX <= (g_half_width-77+100+224)>>1 && t_iTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 44)>>1)
					{
						m_iPopupCursor = 28;
					}
				}
				else {

					if( t_iTouchX >= (g_half_width-77-100)>>1 && t_iTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
						t_iTouchX <= (g_half_width-77-100+154)>>1 && t_iTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
					{
						m_iPopupCursor = 27;
					}					
					else if( t_iTouchX >= (g_half_width-77+100)>>1 && t_iTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
						t_iTouchX <= (g_half_width-77+100+154)>>1 && t_iTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
					{
						m_iPopupCursor = 28;
					}
				}
				
			}
			else if(m_iPopupType == 4) //PreView Popup
			{
				// Preview popup coordinates are compared without doubling, in raw touch space.
				if( t_iTouchX >= 350 && t_iTouchY >= 22 && t_iTouchX <= 374 && t_iTouchY <= 46)
				{
					m_iPopupCursor = 5;
					if(m_PreViewType == 3 || m_PreViewType == 4|| m_PreViewType == 6)
					{
						mv_LoadState = 47;
					}
					
				}

				if(m_PreViewType == 1)
				{
					if( t_iTouchX >= 320 && t_iTouchY >= 42 && t_iTouchX <= 354 && t_iTouchY <= 79) //Next
					{	
						// Paging is clamped to the range 0..m_PreViewMaxPage-1 and does not wrap.
						if(m_PreViewPage < m_PreViewMaxPage - 1)	m_PreViewPage++;
					}
					else if( t_iTouchX >= 46 && t_iTouchY >= 42 && t_iTouchX <= 80 && t_iTouchY <= 79) //Prev
					{

						if(m_PreViewPage > 0)	m_PreViewPage--;
					}

				}
				
			}
		}
		//Release
		else if(PressCheck == 2) 
		{
			if(m_iPopupType == 1) //Message Popup
			{
				if(m_iPopupText == 216)
				{
					int x = ((int)(t_iUpTouchX)) * 2;
					int y = ((int)(t_iUpTouchY)) * 2;
					if(x >= 289 && x <= 512 && y >= 306 && y <= 349)
					{
						if(m_iPopupCursor == 26)
						SelectPopup();
					}
				}
				else if(m_iPopupText == 36)
				{
					int x = ((int)(t_iUpTouchX)) * 2;
					int y = ((int)(t_iUpTouchY)) * 2;
					if(x >= 220 && x <= 580 && y >= 220 && y <= 265)
					{
						// Text 36 has an extra link area that opens the URL from a string resource
						// in an external viewer.
						String commentUrl = getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_SERVER_3);
						Uri uri = Uri.parse(commentUrl);
						Intent it = new Intent(Intent.ACTION_VIEW,uri);
						XHandler.GetParentsHwnd().getContext().startActivity(it);

					}
					else
					{
						if( t_iUpTouchX >= (g_half_width-77)>>1 && t_iUpTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
							t_iUpTouchX <= (g_half_width-77+154)>>1 && t_iUpTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
						{
							if(m_iPopupCursor == 26)
							SelectPopup();
						}
					}
				}
				else if( t_iUpTouchX >= (g_half_width-77)>>1 && t_iUpTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
						t_iUpTouchX <= (g_half_width-77+154)>>1 && t_iUpTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
					{
						if(m_iPopupCursor == 26)
						SelectPopup();
				}
			}
			else if(m_iPopupType == 2 || m_iPopupType == 3) //Yes/No popup
			{
				if( t_iUpTouchX >= (g_half_width-77-100)>>1 && t_iUpTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
					t_iUpTouchX <= (g_half_width-77-100+154)>>1 && t_iUpTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
				{
					if(m_iPopupCursor == 27)
					SelectPopup();
				}					
				else if( t_iUpTouchX >= (g_half_width-77+100)>>1 && t_iUpTouchY >= (m_iPopupY + m_iPopupH - 44 - 20)>>1 &&
					t_iUpTouchX <= (g_half_width-77+100+154)>>1 && t_iUpTouchY <= (m_iPopupY + m_iPopupH - 44 - 20 + 60)>>1)
				{
					if(m_iPopupCursor == 28)
					SelectPopup();
				}
			}
			else if(m_iPopupType == 4) //Preview Popup
			{
				if(t_iUpTouchX >= 350 && t_iUpTouchY >= 22 && t_iUpTouchX <= 374 && t_iUpTouchY <= 46)
				{
					if(m_iPopupCursor == 5)
					{
						ClosePopup();
						if(t_iGameState == 7)
						{
							mv_LoadState = 41;
						}
						else if(m_PreViewType == 5)
						{
							// The elapsed time is converted from milliseconds to seconds, and
							// 604800 is the number of seconds in a week. For example, 1,300,000 s
							// gives WeekCount 2.
							long TermTime = (GetCurrentTime() - m_CurTime)/1000;
							// number of whole weeks elapsed
							int WeekCount = (int)TermTime / 604800;
							m_PreviewCheck = 0;
							g_PlayInfo.weekcheck = WeekCount;
							SaveGame();
							m_WeekRankCheck = 0;
							NetStart(20);
						}
						else if(m_PreViewType == 7)
						{
							mv_LoadState = 71;
						}
						
					}
				}
			
				
				
			}
			// The cursor is cleared after every release, so the next action always needs a fresh
			// press.
			m_iPopupCursor = 0;
			
		}
		// The week result list scrolls on both press and release, after the button handling above.
		if(m_iPopupType == 4)
		{
			if(m_PreViewType == 5)
				ControlScroll(m_WeekResultScrollIndex, PressCheck); //Select Week Scroll
		}
	}
}
