package com.km.enemysp.id;

import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{
				int		t_iGameState;
				int		t_iPrevGameState;
				int		m_iGameMode;
				int		m_iGameType;
				int		t_iGameMission2;
				int		m_iHiScore;
				int		m_iMapTargetStage;

				int[]	m_iMapSelectIdx;
				int		m_iMissionSelect;
				int		m_iMissionSelectBar;
				int		m_iMissionSelectIndex;
				String	m_iMissionLevel;

				int		m_iButtonAniFrame;
				int		m_iButtonAniFrame2;
				int[]	t_iMoveTouchX;
				int		t_iTouchX,t_iTouchY;
				int		t_iUpTouchX,t_iUpTouchY;
				boolean m_bSelMapScroll;
				int		m_iSelMapMovePos;
				int		m_iSelMapScrollPos;
				int		m_iSelMapCurAnimIdx;
				int		m_iSelMapFrameCnt;
				int		m_iSelMapCurrent;
				int		m_iMapSelectMode;
				boolean	m_bHardNotice;				// 하드맵 업데이트 공지

				int		m_iPreViewMap;

				long	m_CurTime;
				int		m_SelectMap;

				short	mv_LoadState;
				NetWorkCtrl	m_NetCtrl;

				SelectMapWindow[]	m_SelectMapWin;

	void MapSelect()
	{
		// Elapsed whole seconds since m_CurTime. The cast to int happens before the division, so
		// TermTime must fit in an int.
		long TermTime = (System.currentTimeMillis()-m_CurTime)/1000;
		// 604800 seconds per week, so the map rotates weekly. Example: 13 weeks elapsed gives
		// WeekCount 13 and mapSelect 1.
		int WeekCount = (int)TermTime/(60*60*24*7);
		// Before week 12 mapSelect is negative. Java's % then gives 0 or a negative remainder, so
		// only a multiple of 4 matches a branch; otherwise both fields keep their old values.
		int mapSelect = WeekCount - 12;

		if( mapSelect%4 == 0 ) {
			m_iPreViewMap = 6;
			m_SelectMap = 0;
		} else if( mapSelect%4 == 1 ) {
			m_iPreViewMap = 0;
			m_SelectMap = 1;
		} else if( mapSelect%4 == 2 ) {
			m_iPreViewMap = 12;
			m_SelectMap = 2;
		} else if( mapSelect%4 == 3 ) {
			m_iPreViewMap = 3;
			m_SelectMap = 3;
		}

		// Stored as a decimal string; SelectMap's non-mission branch parses it back with
		// Integer.parseInt.
		g_PlayInfo.rankMission = m_iPreViewMap+"";
	}

	void ControlTitle(int PadFlag)
	{
		// The touch bands overlap (155-162, 183-190), so the earlier branch wins there. There is
		// no upper X bound, and nothing changes when no band is hit.
		if(		(t_iTouchX >= 252)				&& (t_iTouchY >= 127)				&& (t_iTouchY <= 162)			)							m_iButtonAniFrame = 1;
		else if((t_iTouchX >= 252)				&& (t_iTouchY >= 155)				&& (t_iTouchY <= 190)			)							m_iButtonAniFrame = 2;
		else if((t_iTouchX >= 252)				&& (t_iTouchY >= 183)				&& (t_iTouchY <= 218)			)							m_iButtonAniFrame = 3;
	}

	void SelectMap()
	{
		// Mission path: state 18, state 19 reached from 18, or state 36 while already in mode 0.
		// Every other state takes the ranking path below.
		if(		(this.t_iGameState == 18)				||
				((this.t_iGameState == 19)				&&	(this.t_iPrevGameState == 18))	||
				((this.t_iGameState == 36)				&&	(this.m_iGameMode == 0))												)
		{
			m_iGameMode = 0;
			m_iMissionSelectIndex = getMission(m_iMissionSelectBar);
			m_iMissionSelect	  = getMissionIndex(m_iMapTargetStage);
			t_iGameMission2		  = m_iMissionSelect;
			m_iMissionLevel		  = g_PlayInfo.missionLevel[m_iMissionSelect];
			t_iPrevGameState	  = 18;

			// Throws NumberFormatException if the stored score is not a plain integer string.
			m_iHiScore = Integer.parseInt(g_PlayInfo.missionScore[t_iGameMission2]);

			getStageMissionInfo(m_iMapTargetStage);
		}
		else
		{
			// Relies on MapSelect having set rankMission to a numeric string first.
			t_iGameMission2  = Integer.parseInt(g_PlayInfo.rankMission);
			t_iPrevGameState = 17;
			m_iGameMode		 = 1;
			m_iHiScore = m_NetCtrl.GetMyScore();
		}

		// Missions 2, 4 and 9 use game type 1; all others use type 0.
		if(		(t_iGameMission2 == 2)	||
				(t_iGameMission2 == 4)	||
				(t_iGameMission2 == 9)		)		m_iGameType = 1;
		else												m_iGameType = 0;
	}

	void DrawSelectMapWindow( SelectMapWindow SelectMapWin )
	{
		// Hidden windows draw nothing.
		if( SelectMapWin.bShow != true )
			return;

		// Indexed by iChapterNum, so it only covers chapters 0 to 6. It is read only for a locked
		// chapter other than 0 in mode 2.
		int[] iMapNumberTable = {0, 0, 4, 6, 10, 12, 14};
		//---------------------------------------------------------------------------------------------------------------
		// Chapter 0 WINDOW
		//---------------------------------------------------------------------------------------------------------------
		if( SelectMapWin.iChapterNum==0 ) {
			// Mode 2 tests bLock with the normal images; any other mode tests bHardLock with the
			// hard images.
			if( SelectMapWin.bSelect==false ) {
				// Paired with SetImageInit so this setting applies only to the 0.8-scaled
				// unselected draw.
				SetImage(2, 128, 0, 0, 1, 1);
				DrawImageW3(img_SelectMapPopup[5], SelectMapWin.posX, SelectMapWin.posY, 260, -1, 0, 0, 0.8f, 0.8f);
				SetImageInit();

				if( m_iMapSelectMode == 2 ) {
					if( SelectMapWin.bLock==true ) {
						DrawImageW3(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0, 0.8f, 0.8f);
					}
				} else {
					if( SelectMapWin.bHardLock==true ) {
						DrawImageW3(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0, 0.8f, 0.8f);
					}
				}
			} else {
				// The selected-window animation steps every second frame and cycles through
				// columns 0, 1, 2, each 261 px wide.
				if( m_iSelMapFrameCnt % 2 == 0 ) {
					m_iSelMapCurAnimIdx++;
					if( m_iSelMapCurAnimIdx >= 3 )
						m_iSelMapCurAnimIdx = 0;
				}
				DrawImage(img_SelectMapPopup[5], SelectMapWin.posX, SelectMapWin.posY, 261, -1, m_iSelMapCurAnimIdx*261, 0);

				if( m_iMapSelectMode == 2 ) {
					if( SelectMapWin.bLock==true ) {
						DrawImage(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0);
					}
				} else {
					if( SelectMapWin.bHardLock==true ) {
						DrawImage(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0);
					}
				}
			}
		}
		//---------------------------------------------------------------------------------------------------------------
		// Chapter 1, 2 WINDOW
		//---------------------------------------------------------------------------------------------------------------
		else if( SelectMapWin.iChapterNum <= 2 ) {
			if( SelectMapWin.bSelect==false ) {
				if( m_iMapSelectMode == 2 ) {
					SetImage(2, 128, 0, 0, 1, 1);
					// The sheet holds one column per chapter. Chapter 2 reads from x = 260 here
					// and x = 261 when selected.
					DrawImageW3(img_SelectMapPopup[6], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-1)*260, 0, 0.8f, 0.8f);
					SetImageInit();
					if( SelectMapWin.bLock==true ) {
						DrawImageW3(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0, 0.8f, 0.8f);
					}
				} else {
					SetImage(2, 128, 0, 0, 1, 1);
					DrawImageW3(img_SelectMapPopup[16], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-1)*260, 0, 0.8f, 0.8f);
					SetImageInit();
					if( SelectMapWin.bHardLock==true ) {
						DrawImageW3(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0, 0.8f, 0.8f);
					}
				}
			} else {
				if( m_iMapSelectMode == 2 ) {
					DrawImage(img_SelectMapPopup[6], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-1)*261, 0);
					if( SelectMapWin.bLock==true ) {
						DrawImage(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0);
					}
				} else {
					DrawImage(img_SelectMapPopup[16], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-1)*261, 0);
					if( SelectMapWin.bHardLock==true ) {
						DrawImage(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0);
					}
				}
			}
		}
		//---------------------------------------------------------------------------------------------------------------
		// Chapter 3 and later WINDOW
		//---------------------------------------------------------------------------------------------------------------
		else {
			if( SelectMapWin.bSelect==false ) {
				if( m_iMapSelectMode == 2 ) {
					SetImage(2, 128, 0, 0, 1, 1);
					// Chapters 3 and above share a sheet whose first column is chapter 3.
					DrawImageW3(img_SelectMapPopup[7], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-3)*260, 0, 0.8f, 0.8f);
					SetImageInit();
					if( SelectMapWin.bLock==true ) {
						DrawImageW3(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0, 0.8f, 0.8f);
					}
				} else {
					SetImage(2, 128, 0, 0, 1, 1);
					DrawImageW3(img_SelectMapPopup[17], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-3)*260, 0, 0.8f, 0.8f);
					SetImageInit();
					if( SelectMapWin.bHardLock==true ) {
						DrawImageW3(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0, 0.8f, 0.8f);
					}
				}
			} else {
				if( m_iMapSelectMode == 2 ) {
					DrawImage(img_SelectMapPopup[7], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-3)*261, 0);
					if( SelectMapWin.bLock==true ) {
						DrawImage(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0);
					}
				} else {
					DrawImage(img_SelectMapPopup[17], SelectMapWin.posX, SelectMapWin.posY, 261, -1, (SelectMapWin.iChapterNum-3)*261, 0);
					if( SelectMapWin.bHardLock==true ) {
						DrawImage(img_SelectMapPopup[8], SelectMapWin.posX, SelectMapWin.posY, -1, -1, 0, 0);
					}
				}
			}
		}

		//--------------------------------------------------------------------
		//
		// 선택되지 않은 창의 텍스트
		//
		//--------------------------------------------------------------------
		if( SelectMapWin.bSelect==false ) {
			//----------------------------------------------
			//타이틀 테두리
			//----------------------------------------------
			SetImage(2, 128, 0, 0, 1, 1);
			if( m_iMapSelectMode == 2 ) {
				DrawImageW3(img_SelectMapPopup[9], SelectMapWin.posX, SelectMapWin.posY+132, -1, -1, 0, 0, 0.8f, 0.8f);		//일반창
			} else {
				DrawImageW3(img_SelectMapPopup[18], SelectMapWin.posX, SelectMapWin.posY+132, -1, -1, 0, 0, 0.8f, 0.8f);		// 하드창
			}
			SetImageInit();

			//----------------------------------------------
			//베스트 스코어
			//----------------------------------------------
			if( SelectMapWin.iChapterNum != 0 ) {
				if( m_iMapSelectMode == 2 ) {
					if( SelectMapWin.bLock==true ) {
						DrawText(getText(R.string.DrawSelectMapWindow_0), SelectMapWin.posX+40, SelectMapWin.posY+158, 0xffffff, 3, 125, 14);
						SetImage(2, 128, 0, 0, 1, 1);
						DrawImageW3(img_SelectMapPopup[4], SelectMapWin.posX+112, SelectMapWin.posY+140, 93, -1, 0, 0, 0.8f, 0.8f);
						SetImageInit();
					} else {
						DrawText(getText(R.string.DrawSelectMapWindow_1), SelectMapWin.posX+72, SelectMapWin.posY+148, 0x00ffff, 3, 125, 12);
						DrawText(Getint(""+SelectMapWin.iBestScore), SelectMapWin.posX+113, SelectMapWin.posY+169, 0xffffff, 1, 125, 20);
					}
				} else {
					if( SelectMapWin.bHardLock==true ) {
						DrawText(getText(R.string.DrawSelectMapWindow_0), SelectMapWin.posX+40, SelectMapWin.posY+158, 0xffffff, 3, 125, 14);
						SetImage(2, 128, 0, 0, 1, 1);
						DrawImageW3(img_SelectMapPopup[12], SelectMapWin.posX+112, SelectMapWin.posY+140, 93, -1, 0, 0, 0.8f, 0.8f);
						SetImageInit();
					} else {
						DrawText(getText(R.string.DrawSelectMapWindow_1), SelectMapWin.posX+72, SelectMapWin.posY+148, 0xff0000, 3, 125, 12);
						DrawText(Getint(""+SelectMapWin.iHardBestScore), SelectMapWin.posX+113, SelectMapWin.posY+169, 0xffffff, 1, 125, 20);
					}
				}
			} else {
				if( m_iMapSelectMode == 2 ) {
					// Chapter 0 shows the number of open maps times 3. Example: 4 open maps shows
					// 12.
					DrawText(getText(R.string.DrawSelectMapWindow_2, GetOpenMapCount()*3), SelectMapWin.posX+110, SelectMapWin.posY+150, 0x00ffff, 1, 125, 14);
					DrawText(getText(R.string.DrawSelectMapWindow_3), SelectMapWin.posX+110, SelectMapWin.posY+164, 0x00ffff, 1, 125, 14);
				} else {
					DrawText(getText(R.string.DrawSelectMapWindow_2, GetOpenHardMapCount()*3), SelectMapWin.posX+110, SelectMapWin.posY+150, 0x00ffff, 1, 125, 14);
					DrawText(getText(R.string.DrawSelectMapWindow_3), SelectMapWin.posX+110, SelectMapWin.posY+164, 0x00ffff, 1, 125, 14);
				}
			}
		//--------------------------------------------------------------------
		//
		// 선택된 창의 텍스트
		//
		//--------------------------------------------------------------------
		} else {
			if( m_iMapSelectMode == 2 ) {
				DrawImage(img_SelectMapPopup[9], SelectMapWin.posX, SelectMapWin.posY+162, -1, -1, 0, 0);
			} else {
				DrawImage(img_SelectMapPopup[18], SelectMapWin.posX, SelectMapWin.posY+162, -1, -1, 0, 0);
			}

			//베스트 스코어
			if( SelectMapWin.iChapterNum != 0 ) {
				if( m_iMapSelectMode == 2 ) {
					if( SelectMapWin.bLock==true ) {
						DrawText(getText(R.string.DrawSelectMapWindow_0), SelectMapWin.posX+40, SelectMapWin.posY+192, 0xffffff, 3, 255, 16);
						// Button frame 46 means the unlock button is held, so the pressed half at
						// x = 93 is shown.
						DrawImage(img_SelectMapPopup[4], SelectMapWin.posX+112, SelectMapWin.posY+173, 93, -1, m_iButtonAniFrame2==46?93:0, 0);
						DrawText(getText(R.string.DrawSelectMapWindow_4, iMapNumberTable[SelectMapWin.iChapterNum]), SelectMapWin.posX + 123, SelectMapWin.posY + 30, 0xff0000, 1, 255, 14);
					} else {
						DrawText(getText(R.string.DrawSelectMapWindow_1), SelectMapWin.posX+82, SelectMapWin.posY+184, 0x00ffff, 3, 255, 14);
						DrawText(Getint(""+SelectMapWin.iBestScore), SelectMapWin.posX+123, SelectMapWin.posY+205, 0xffffff, 1, 255, 22);
					}
				} else {
					if( SelectMapWin.bHardLock==true ) {
						DrawText(getText(R.string.DrawSelectMapWindow_0), SelectMapWin.posX+40, SelectMapWin.posY+192, 0xffffff, 3, 255, 16);
						DrawImage(img_SelectMapPopup[12], SelectMapWin.posX+112, SelectMapWin.posY+173, 93, -1, m_iButtonAniFrame2==46?93:0, 0);
					} else {
						DrawText(getText(R.string.DrawSelectMapWindow_1), SelectMapWin.posX+82, SelectMapWin.posY+184, 0xff0000, 3, 255, 14);
	
						DrawText(Getint(""+SelectMapWin.iHardBestScore), SelectMapWin.posX+123, SelectMapWin.posY+205, 0xffffff, 1, 255, 22);
					}
				}
			} else {
				if( m_iMapSelectMode == 2 ) {
					DrawText(getText(R.string.DrawSelectMapWindow_2, GetOpenMapCount()*3), SelectMapWin.posX+125, SelectMapWin.posY+185, 0x00ffff, 1, 125, 16);
					DrawText(getText(R.string.DrawSelectMapWindow_3), SelectMapWin.posX+125, SelectMapWin.posY+203, 0x00ffff, 1, 125, 16);
					if( SelectMapWin.bLock==true ) {
						DrawText(getText(R.string.DrawSelectMapWindow_5), SelectMapWin.posX + 123, SelectMapWin.posY + 30, 0xff0000, 1, 255, 14);
					}
				} else {
					DrawText(getText(R.string.DrawSelectMapWindow_2, GetOpenHardMapCount()*3), SelectMapWin.posX+125, SelectMapWin.posY+185, 0x00ffff, 1, 125, 16);
					DrawText(getText(R.string.DrawSelectMapWindow_3), SelectMapWin.posX+125, SelectMapWin.posY+203, 0x00ffff, 1, 125, 16);
				}
			}
		}
	}

	void ControlPopupSelectMap(int keyCode, int Type)
	{
		// Type 1 is touch-down and Type 3 is touch-move. Type 2 does nothing. Touch-down only
		// records which button is held in m_iButtonAniFrame2; the action fires on release in
		// ControlUpPopupSelectMap.
		if(		Type == 1	)
		{
			// Bounds tested against t_iTouchX*2 are in half-scale units. Example: 12..75 covers
			// touch X 6 to 37.
			if(( t_iTouchX*2 >= 12 && t_iTouchX*2 <= 75 ) && ( t_iTouchY*2 >= 7 && t_iTouchY*2 <= 53 ))
			{
				// The branches are checked in order, so the close button takes priority over every
				// later region.
				m_iButtonAniFrame2 = 29;//닫기버튼
			}
			else if(((	t_iTouchX >= 59 && t_iTouchX <= 92 ) &&	(t_iTouchY >= 224 && t_iTouchY <= 274)	)	||			//좌측버튼
					((	t_iTouchX >= 708 && t_iTouchX <= 741 ) && (t_iTouchY >= 224 && t_iTouchY <= 274)	)		)			//우측버튼
			{
			}
			else if(( t_iTouchX*2 >= 63 && t_iTouchX*2 <= 204 ) && ( t_iTouchY*2 >= 89 && t_iTouchY*2 <= 122 ) )	
			{
				// Frame 48 is the tab that switches to mode 1; frame 47 switches to mode 2.
				m_iButtonAniFrame2 = 48;
			}
			else if(( t_iTouchX*2 >= 599 && t_iTouchX*2 <= 740 ) && ( t_iTouchY*2 >= 89 && t_iTouchY*2 <= 122 ) )	
			{
				m_iButtonAniFrame2 = 47;
			}
			else if(( t_iTouchX*2 >= 391 && t_iTouchX*2 <= 484 ) && ( t_iTouchY*2 >= 310 && t_iTouchY*2 <= 340 ) )
			{
				if( m_iMapSelectMode == 2 ) {
					// Window 0 never offers the unlock button.
					if(  m_iSelMapCurrent != 0 && m_SelectMapWin[m_iSelMapCurrent].bLock==true ) {
						m_iButtonAniFrame2 = 46;
					}
				} else {
					if(  m_iSelMapCurrent != 0 && m_SelectMapWin[m_iSelMapCurrent].bHardLock==true )
						m_iButtonAniFrame2 = 46;
				}
			}
			else if( t_iTouchX >= 63 && t_iTouchX <= 750 && t_iTouchY >= 80 && t_iTouchY <= 180 )
			{
				if( m_iSelMapCurrent != 0 &&  
					( t_iTouchX*2 >= 276 && t_iTouchX*2 <= 524 ) && ( t_iTouchY*2 >= 147 && t_iTouchY*2 <= 357 ) )
				{
					if( (m_iMapSelectMode == 2 && m_SelectMapWin[m_iSelMapCurrent].bLock==true)	||
						(m_iMapSelectMode == 1 && m_SelectMapWin[m_iSelMapCurrent].bHardLock==true) ) {
						m_iButtonAniFrame2 = 46;
					}
					else																		m_iButtonAniFrame2 = 26;
				}
				else if( m_iSelMapCurrent == 0 ) m_iButtonAniFrame2 = 26;
				// Any touch in the strip starts a drag from the current X, even when no button is
				// armed.
				m_bSelMapScroll = true;
				m_iSelMapScrollPos = t_iMoveTouchX[1];
			}
		}
		else if( Type == 2 )
		{
		}
		else if( Type == 3 )
		{
			if( m_bSelMapScroll == true ) {
				// Finger movement is amplified 7 times. Example: moving 10 px left gives +70.
				m_iSelMapMovePos = (m_iSelMapScrollPos - t_iMoveTouchX[1])*7;
				m_iSelMapScrollPos = t_iMoveTouchX[1];
				// A drag of more than 10 disarms the held button, so lifting after a scroll
				// selects nothing.
				if( m_iSelMapMovePos > 10 || m_iSelMapMovePos < -10 )	m_iButtonAniFrame2 = 0;
			}
			// Scroll speed is clamped to the range -200..200.
			if( m_iSelMapMovePos > 0 && m_iSelMapMovePos > 200 )
				m_iSelMapMovePos = 200;
			else if( m_iSelMapMovePos < 0 && m_iSelMapMovePos < -200 )
				m_iSelMapMovePos = -200;
		}
	}

	void ControlUpPopupSelectMap(int keyCode, int Type)
	{
		// Each release region acts only when the matching frame was armed on touch-down in the
		// same region.
		if(		( t_iUpTouchX*2 >= 12 && t_iUpTouchX*2 <= 75 ) && ( t_iUpTouchY*2 >= 7 && t_iUpTouchY*2 <= 53 ) )
		{
			if( m_iButtonAniFrame2 == 29 )
			{
				// Remembers the focused window before closing the popup; load state 63 follows
				// this.
				m_iMapSelectIdx[0] = m_iSelMapCurrent;
				ClosePopupMain();
				mv_LoadState = 63;
				SetSound(67, false);
			}
		}
		else if (((t_iUpTouchX*2 >= 63 && t_iUpTouchX*2 <= 204) && (t_iUpTouchY*2 >= 89 && t_iUpTouchY*2 <= 122)))
		{
			if (m_iButtonAniFrame2 == 48) {
				m_iMapSelectMode = 1;
				// The hard-mode notice is shown at most once, then cleared.
				if( m_bHardNotice ) {
					OpenPopup(1, 216, 7, 4);
				}
				m_bHardNotice = false;
				mv_LoadState = 62;
				// Background music is swapped between 15 and 11 only when the other track is
				// playing, so repeated taps do not reload it.
				if( m_iBGM == 15 ) {
					m_iBGM = 11;
					XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
					XHandler.GetParentsHwnd().m_Sound.PlayBGM();
				}
			}
		}
		else if (((t_iUpTouchX*2 >= 599 && t_iUpTouchX*2 <= 740) && (t_iUpTouchY*2 >= 89 && t_iUpTouchY*2 <= 122)))
		{
			if (m_iButtonAniFrame2 == 47) {
				m_iMapSelectMode = 2;
				mv_LoadState = 62;
				if( m_iBGM == 11 ) {
					m_iBGM = 15;
					XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
					XHandler.GetParentsHwnd().m_Sound.PlayBGM();
				}
			}
		}
		else if( ((( t_iUpTouchX*2 >= 391 && t_iUpTouchX*2 <= 484 ) && ( t_iUpTouchY*2 >= 310 && t_iUpTouchY*2 <= 340 )) ||
				  ( ( t_iUpTouchX*2 >= 276 && t_iUpTouchX*2 <= 524 ) && ( t_iUpTouchY*2 >= 147 && t_iUpTouchY*2 <= 357) ) ) )
		{
			if( m_iMapSelectMode == 2 ) {
				if( m_iButtonAniFrame2 == 46 && m_iSelMapCurrent != 0 ) {
					// Throws if ruby is not numeric. Below 3, a different popup opens.
					if( Integer.parseInt(g_PlayInfo.ruby) < 3 )			OpenPopup(2, 87, 7, 5);
					else													OpenPopup(2, 114, 7, 5);

					SetSound(67, false);
				}
				else if( m_iButtonAniFrame2 == 26 ) {
					m_iMapSelectIdx[0] = m_iSelMapCurrent;
					ClosePopupMain();
					mv_LoadState = 63;
					SetSound(67, false);
				}
			} else {
				// Maps window index 1..4 to mission indices 6, 0, 12, 3, the same values MapSelect
				// pairs with m_SelectMap 0..3. An index above 4 throws.
				int iMusicMid[] = {0, 6, 0, 12, 3};
				if( m_iButtonAniFrame2 == 46 && m_iSelMapCurrent != 0 ) {
					// A hard window can only be unlocked after its mission state reaches at least
					// 1. The gold check comes after that.
					if( Integer.parseInt(g_PlayInfo.missionState[iMusicMid[m_iSelMapCurrent]]) < 1 ) {
						OpenPopup(1, 215, 7, 5);
					}
					else {
						if( Integer.parseInt(g_PlayInfo.gold) < 10000 ) OpenPopup(2, 88, 7, 5);
						else											OpenPopup(2, 220, 7, 5);
					}

					SetSound(67, false);
				}
				else if( m_iButtonAniFrame2 == 26 ) {
					m_iMapSelectIdx[0] = m_iSelMapCurrent;
					ClosePopupMain();
					mv_LoadState = 63;
					SetSound(67, false);
				}
			}
		}
		// Always reset, so a stale armed button or drag never carries into the next touch.
		m_iButtonAniFrame2 = 0;
		m_bSelMapScroll = false;
	}

	PLAYINFO g_PlayInfo;
	WIPIIMAGE[]		img_SelectMapPopup;

	int m_iBGM;
}
