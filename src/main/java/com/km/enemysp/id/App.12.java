package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

public
class App extends WipiDefine {
	public static int g_height;
	public static int g_width;
	PLAYINFO g_PlayInfo;
	int[] t_iMoveTouchX;
	int[] t_iMoveTouchY;
	int t_iUpTouchX;
	int t_iUpTouchY;
	int t_iTouchX;
	int t_iTouchY;
	int t_iGameState;
	boolean isTouch;
	boolean isUpTouch;
	boolean m_bTouchMove;
	short m_iAimType;
	boolean m_bJavelin;
	int isUpAniFrame;
	private int m_GuestLoginCheck;
	int t_iTouchAniFrame;
	int m_iMenuSelect;
	int m_iGameOverAniFrame;
	int mv_WeaponAlpha;
	int mv_annHeight;
	int m_iQuestClearAniFrame;
	int m_iQuestFailAniFrame;
	int m_iStartAniFrame;
	int m_iTutoStep;
	int m_iBulletAniFrame;
	int m_iScreenReset;
	boolean m_bFirstSelect;
	public static int[] MapOpen_missionIdx;
	int m_iGameCount_Title_New;
	int m_iSelMapCurrent;
	SelectMapWindow []m_SelectMapWin;
	int m_iSelMapFrameCnt;
	int m_iSelMapCurAnimIdx;
	short mv_LoadState;
	int m_DropOutCheck;
	boolean m_bOfflineMode;
	int m_iOfflineModeCheck;
	int m_KakaoLoginCheck;
	int m_KakaoProcessCheck;
	int m_InAppCheck;
	int m_NetWorkCheck;
	int m_iButtonAniFrame;
	int m_iPopupCheck;
	int m_KakaoProcess;
	int m_PauseCheck;
	boolean m_bAniFrameSkip;
	public void KeyProc(int eventType, int param1, int param2, PointerEvent pointInfo) {
	    int PressCheck = 0;	//0:none, 1:press, 2:release, 3:move
	    
	    // Input is dropped while a purchase, login, network call, reset, start animation (unless
	    // skippable) or load is in progress.
	    if(m_InAppCheck == 1)	{	return ;	}
	    if(m_KakaoProcessCheck == 1)
	    {
	    	return;
	    }
	    
	    
	    if( m_NetWorkCheck > 0 )	{
	    	return ;
	    }
	    if( m_iScreenReset > 0 )
	    {
	    	return ;
	    }
	    if( ( m_iStartAniFrame > 0 ) && (m_bAniFrameSkip == false) )	
	    {	 
	    	return;
	    }
	    if( mv_LoadState > 0 )
	    {
	    	return ;
	    }
	    
	    isTouch = false;
	    isUpTouch = false;
	    isUpAniFrame = 0;
	    
	    //fade the weapon image while the pointer is over its area
	    PointerEvent pKEvt =  pointInfo;
	    // The fade region starts halfway into the remaining space. With g_width 480 and g_height
	    // 800, it covers x >= 130 and y >= 350 after the notice-bar offset is removed.
	    if(pKEvt.x >= (g_width - 220)/2 && (pKEvt.y - mv_annHeight) >= (g_height - 100)/2 )
		{
	    	mv_WeaponAlpha = 125;
		}
		else
		{
			mv_WeaponAlpha = 255;
		}
	    
	    switch (eventType) {
	    // Falls into case 2, which sets PressCheck to 1 and t_iTouchAniFrame to 0. Filling both
	    // move slots with the press point makes the first move delta zero.
	    case 1:
	        isTouch = true;
	        t_iTouchAniFrame = 4;
	        t_iTouchX = pKEvt.x;
	        t_iTouchY = (pKEvt.y - mv_annHeight);
	        t_iMoveTouchX[0] = t_iTouchX;
	        t_iMoveTouchY[0] = t_iTouchY;
	        t_iMoveTouchX[1] = t_iTouchX;
	        t_iMoveTouchY[1] = t_iTouchY;
	        // falls through
	        
	    case 2:
	        PressCheck = 1;
	        t_iTouchAniFrame = 0;
	        isTouch = true;
	        t_iTouchX = pKEvt.x;
	        t_iTouchY = (pKEvt.y - mv_annHeight);
	        break;
	        
	    case 3:
	        isTouch = true;
	        isUpTouch = true;
	        t_iUpTouchX = pKEvt.x;
	        t_iUpTouchY = (pKEvt.y - mv_annHeight);
	        PressCheck = 2;
	    	break;
	    	
	    case 4:
	    	// Moves the touch point off-screen so no hit box matches. The event counts as a
	    	// release, but t_iUpTouchX and t_iUpTouchY keep their old values.
	    	t_iTouchX = -100;
	    	t_iTouchY = -100;
	    	PressCheck = 2;
	    	break;
	    
	    case 5:
	        isTouch = true;
	        PressCheck = 3;
	        // Slot 1 always holds the newest point and slot 0 the one before, so the drag delta is
	        // slot 1 minus slot 0.
	        t_iMoveTouchX[0] = t_iMoveTouchX[1];
	        t_iMoveTouchY[0] = t_iMoveTouchY[1];
	        t_iMoveTouchX[1] = pKEvt.x;
	        t_iMoveTouchY[1] = pKEvt.y - mv_annHeight;
	        break;
	        
	    case 6:
	    	// Events 6 and 7 leave PressCheck at 0, so they only change sound and nothing is
	    	// dispatched.
	    	StopSound();
	        break;
	        
	    case 7:
	    	if(mv_SPBGM>0)
	    		SetSound(mv_SPBGM,true);
	        break;
	    }
	    // Touch coordinates are already updated at this point, but no screen handler runs while
	    // the bullet animation plays.
	    if(m_iBulletAniFrame>0)	return ;
	    // An open popup takes every event type. While paused, the popup gets none.
	    if(	m_iPopupCheck == 1 )
		{
			if( m_PauseCheck == 0 )
				ControlPopup(PressCheck);
		}
		else
		{
			if( PressCheck == 1 )
			{
				
				switch (t_iGameState) {
				case 0:
					init(11);
					break;
				case 4:
					ControlVm(param1);
					break;
				case 7:
					ControlOpening(param1,PressCheck);
					break;
				case 11:
					// The title screen moves on only once logged in and either online or with the
					// offline check set, and only after more than 52 title frames.
					if( m_KakaoLoginCheck != 0 && ( m_bOfflineMode == false || m_iOfflineModeCheck != 0 ) )
					{
						if( m_iGameCount_Title_New > 52 && m_NetWorkCheck == 0 )
						{
							if(m_bOfflineMode==true)
							{
								m_DropOutCheck = 1;
								mv_LoadState = 87;
								break;
							}
							//the server reports a newer major version
							if( 106 < NetWorkCtrl.m_Noti.MajorVer )
							{
								OpenPopup(2, 18, 7, 5);
								break;
							}
							if( m_GuestLoginCheck == 0 )
							{
								String guestID = GetGuestID();
								// An empty guest ID starts network step 30 instead of 0.
								if( guestID.length() <= 0 )
									NetStart(30);
								else
									NetStart(0);
								break;
							}
							NetStart(0);
						}
						break;
					}
					if(m_bOfflineMode==true)
					{
						// Coordinates are doubled before comparing, so the box is t_iTouchX
						// 120..280 and t_iTouchY 190..215.
						if( t_iTouchX*2 >= 240 && t_iTouchX*2 <= 560 && t_iTouchY*2 >= 380 && t_iTouchY*2 <= 430 )
						{
							// A press only arms the button with 26. The drop-out happens on
							// release in the same box, and only if it is still armed.
							m_iButtonAniFrame = 26;
						}
						break;
					}
					if( t_iTouchX*2 >= 240 && t_iTouchX*2 <= 560 && t_iTouchY*2 >= 380 && t_iTouchY*2 <= 430 )
					{
						if( !XHandler.GetParentsHwnd().m_mainActivity.checkNetwork() )
						{
							OpenPopup(1, 32, 7, 5);
							break;
						}
						KakaoCtrl.GetInstance().Login();
						// This blocks all input at the top of KeyProc until the flag is cleared
						// again.
						m_KakaoProcessCheck = 1;
						m_GuestLoginCheck = 0;
						m_KakaoProcess = 0;
						break;
					}
					// With g_width 480, this box is t_iTouchX 48..192 and t_iTouchY 169..198.
					if( t_iTouchX*2 >= g_width/2 - 144 && t_iTouchX*2 <= g_width/2 + 144 && t_iTouchY*2 >= 339 && t_iTouchY*2 <= 397
							&& !XHandler.GetParentsHwnd().m_mainActivity.checkNetwork() )
					{
						OpenPopup(1, 32, 7, 5);
					}
					break;
				case 15:
				case 44:
					if(m_iMenuSelect == 6)
						ControlOptionimg(param1,PressCheck);
					else
						ControlSubMenu(param1);
					
					break;
				case 17:
					ControlMain(param1,PressCheck);
					break;
				case 18:
					ControlMainQuest(param1,PressCheck);
					break;
				case 19:
					ControlMainShop(param1);
					break;
				case 20:
					if(m_bFirstSelect)
						ControlFirstSelectCharacter(param1, PressCheck);
					else
						ControlMainCharacter(param1,PressCheck);
					break;
				case 30:
					StopSound();
					mv_LoadState = 1;
					break;
				case 31:
					ControlEvent(param1);
					break;
				case 32:
					ControlGame(param1);
					break;
				case 36:
					ControlGameOver(param1);
					break;
				case 37:
				case 114:
					ControlTuto(param1);
					break;
				case 38:
					ControlTutoPlay(param1);
					break;
				case 39:
					ControlPopup(param1);
					break;
				case 40:
					ControlTutorialMission(param1,PressCheck);
					break;
				case 41:
					ControlBuyBanner(param1,PressCheck);
					break;
				case 42:
					ControlTutorialShop(param1,PressCheck);
					break;
				case 48:
					ControlRoulette(param1,PressCheck);
					break;
				case 50:
					ControlTutorialMain(param1,PressCheck);
					break;
				case 51:
					ControlTutorialProfile(param1,PressCheck);
					break;	
				case 56:
					ControlTimeOver(param1);
					break;
				case 90:
					ControlEventNotice(PressCheck);
					break;
				case 91:
					ControlEventMain(PressCheck);
					break;	
				case 92:
					ControlEventRank(PressCheck);
					break;	
				case 100:
				case 101:
				case 102:
				case 119:
					ControlPopupShop(param1);
					break;
				case 103:
					ControlPopupMain(param1,PressCheck);
					break;
				case 105:
					ControlMailBox(param1,PressCheck);
					break;
				case 106:
					ControlProfile(param1,PressCheck);
					break;
				case 107:
					ControlOptionimg(param1,PressCheck);
					break;
				case 108:
					ControlLab(param1,PressCheck);
					break;
				case 109:
					ControlMake(param1,PressCheck);
					break;
				case 110:
					ControlPopupWeekScore(param1,PressCheck);
					break;
				case 112:
					ControlPopupClass(param1,PressCheck);
					break;
				case 113:
					ControlAchieve(param1,PressCheck);
					break;
				case 115:
					ControlPopupSelectMap(param1,PressCheck);
					break;
				case 116:
					ControlPopupDayEvent(param1);
					break;
				case 117:
					ControlPopupDayEventResult(param1);
					break;
				case 118:
					ControlPopupPackageItem(param1);
					break;
				case 120:
					ControlPartner();
					break;
				case 130:
					ControlBonusItemPopup();
					break;
				case 140:
				case 141:
					ControlReqFriendBox(param1,PressCheck);
					break;
				case 142:
					ControlPopupPay(param1,PressCheck);
					break;
				}
			}
			else if(PressCheck == 2)
			{
				switch (t_iGameState) {
				case 7:
					ControlOpening(param1,PressCheck);
					break;
				case 11:
					if( m_KakaoLoginCheck == 0 || ( m_bOfflineMode==true && m_iOfflineModeCheck == 0 ) )
					{
						if(m_bOfflineMode==true)
						{
					    	if( t_iUpTouchX*2 >= 240 && t_iUpTouchX*2 <= 560 && t_iUpTouchY*2 >= 380 && t_iUpTouchY*2 <= 430 )
					    	{
					    		if(m_iButtonAniFrame==26)
					    		{
					    			m_DropOutCheck = 1;
					    			mv_LoadState = 87;
					    		}
					    	}
						}
					}
					// Every release disarms the button, even one outside the box.
					m_iButtonAniFrame = 0;
					break;
				case 15:
					if(m_iMenuSelect == 6)
						ControlOptionimg(param1,PressCheck);
					ControlPopupClass(param1,PressCheck);
					break;	
				case 17:
					ControlMain(param1,PressCheck);
					ControlUpMain(param1);
					break;
				case 18:
					ControlMainQuest(param1,PressCheck);
					break;
				case 19:
					ControlUpMainShop(param1);
					break;		
				case 20:
					ControlUpMainCharacter(param1);
					break;	
				case 32:
				case 38:
					// Return rather than break, so a release during the end animation or a skip
					// never calls shotStop.
					if(m_iGameOverAniFrame>0 || m_bAniFrameSkip == true)
					{
						ControlUpGame();
						return ;
					}
					shotStop(0);
					if(m_bJavelin)
						ControlUpJavelin();
					else
					if(m_iAimType != 0)
					{
						ControlUpSniper();
					}
				
					break;				
				case 36:
					ControlUpGameOver(param1);
					break;
				case 40:
					ControlTutorialMission(param1,PressCheck);
					break;	
				case 41:
					ControlBuyBanner(param1,PressCheck);
					break;
				case 42:
					ControlTutorialShop(param1,PressCheck);
					break;
				case 48:
					ControlRoulette(param1,PressCheck);
					break;	
				case 50:
					ControlTutorialMain(param1,PressCheck);
					break;
				case 51:
					ControlTutorialProfile(param1,PressCheck);
					break;	
				case 56:
					if(m_iGameOverAniFrame>0)
						ControlUpTimeOver();
					break;	
				case 90:
					ControlEventNotice(PressCheck);
					break;
				case 91:
					ControlEventMain(PressCheck);
					break;	
				case 92:
					ControlEventRank(PressCheck);
					break;	
				case 100:
				case 101:
				case 102:
				case 119:
					ControlUpPopupShop(param1);
					break;	
				case 103:
					ControlPopupMain(param1,PressCheck);
					break;
				case 105:
					ControlMailBox(param1,PressCheck);
					break;
				case 106:
					ControlProfile(param1,PressCheck);
					break;
				case 107:
					ControlOptionimg(param1,PressCheck);
					break;
				case 108:
					ControlLab(param1,PressCheck);
					break;				
				case 109:
					ControlMake(param1,PressCheck);
					break;
				case 110:
					ControlPopupWeekScore(param1,PressCheck);
					break;
				case 112:
					ControlPopupClass(param1,PressCheck);
					break;
				case 113:
					ControlAchieve(param1,PressCheck);
					break;
				case 115:
					ControlUpPopupSelectMap(param1,PressCheck);
					break;
				case 118:
					ControlUpPopupPackageItem(param1);
					break;
				case 120:
					ControlUpPartner();
					break;
				case 130:
					ControlUpBonusItemPopup();
					break;
				case 140:
				case 141:
					ControlReqFriendBox(param1,PressCheck);
					break;
				case 142:
					ControlPopupPay(param1,PressCheck);
					break;
				}
			}
			else if(PressCheck == 3)
			{
				switch (t_iGameState) {
				case 15:
					if(m_iMenuSelect == 6)
						ControlOptionimg(param1,PressCheck);
					else
					{
						// Move events update only the move slots, so the sub menu needs the
						// current point copied here.
						t_iTouchX = pKEvt.x;
				        t_iTouchY = (pKEvt.y - mv_annHeight);
				        ControlSubMenu(param1);
					}
						
					break;
				case 17:
					ControlMain(param1,PressCheck);
					break;
				case 18:
					ControlMainQuest(param1,PressCheck);
					break;
				case 20:
					if(m_bFirstSelect)
						ControlFirstSelectCharacter(param1, PressCheck);
					else
						ControlMainCharacter(param1,PressCheck);
					break;
				case 32:
				case 38:
				case 40:
					
					// In tutorial state 40, drags count only at steps 1 and 22.
					if( t_iGameState == 40)
					{
						if(m_iTutoStep != 1 && m_iTutoStep != 22)
							return ;
					}
					// These early returns also skip setting m_bTouchMove below.
					if(m_iGameOverAniFrame > 0 || m_iQuestClearAniFrame>0 || m_iQuestFailAniFrame>0)
						return ;
					if(m_iAimType == 0)
					{
						t_iTouchX = pKEvt.x;
				        t_iTouchY = (pKEvt.y - mv_annHeight);
						ControlGameMove(param1);
					}
					else
					{
						ControlSniperMove();
					}
					break;
				case 92:
					ControlEventRank(PressCheck);
					break;	
				case 103:
					ControlPopupMain(param1,PressCheck);
					break;
				case 105:
					ControlMailBox(param1,PressCheck);
					break;
				case 106:
					ControlProfile(param1,PressCheck);
					break;
				case 107:
					ControlOptionimg(param1,PressCheck);
					break;
				case 108:
					ControlLab(param1,PressCheck);
					break;
				case 109:
					ControlMake(param1,PressCheck);
					break;
				case 110:
					ControlPopupWeekScore(param1,PressCheck);
					break;
				case 113:
					ControlAchieve(param1,PressCheck);
					break;
				case 115:
					ControlPopupSelectMap(param1,PressCheck);
					break;
				case 140:
				case 141:
					ControlReqFriendBox(param1,PressCheck);
					break;
				}
				// Set after any drag that reaches here, whatever the state.
				m_bTouchMove = true;
			}
		}
	}
	/**
	 * win must be 0..7. Windows 0..3 are normal missions, and windows 4..7 are their hard
	 * versions, with i-4 as the normal one. Each missionState, missionScore and missionScoreH
	 * entry used must parse as an int, or NumberFormatException stops the setup partway.
	 */
	void InitSelectMap(int win) {
    	m_iSelMapCurrent = win;
		m_iSelMapFrameCnt = m_iSelMapCurAnimIdx = 0;
		
		//throws if the level string is not a number
		Integer.parseInt(g_PlayInfo.level);
    	
    	// The chosen window is unlocked whatever its mission state.
    	m_SelectMapWin[win].iBestScore = Integer.parseInt(g_PlayInfo.missionScore[MapOpen_missionIdx[win]]);
    	m_SelectMapWin[win].bLock = false;
        
		for( int i = 0; i < 8; i++ )
		{
			if(win != i )
			{
				// State 2 unlocks a window. On a hard window it also refreshes the best score of
				// its normal counterpart.
				if(Integer.parseInt(g_PlayInfo.missionState[MapOpen_missionIdx[i]]) == 2)
				{
					//하드시작
					if(i>=4)
					{
						m_SelectMapWin[i-4].iBestScore = Integer.parseInt(g_PlayInfo.missionScore[MapOpen_missionIdx[i-4]]);
						m_SelectMapWin[i].bLock = false;
						m_SelectMapWin[i].iHardBestScore = Integer.parseInt(g_PlayInfo.missionScoreH[MapOpen_missionIdx[i]]);
					}
					else
					{
						m_SelectMapWin[i].iBestScore = Integer.parseInt(g_PlayInfo.missionScore[MapOpen_missionIdx[i]]);
						m_SelectMapWin[i].bLock = false;
					}
				}
				else
				{

			    	if( i<4 )
			    	{
			    		//일반 미션일때
			    		m_SelectMapWin[i].iBestScore = Integer.parseInt(g_PlayInfo.missionScore[MapOpen_missionIdx[i]]);
			    		// Normal windows are rewritten to "1" when unlocked. Any other state
			    		// except 2 is locked and stored as "0".
			    		if(Integer.parseInt(g_PlayInfo.missionState[MapOpen_missionIdx[i]]) == 1)
			    		{
			    			m_SelectMapWin[i].bLock = false;
			    			g_PlayInfo.missionState[MapOpen_missionIdx[i]] = "1";
			    		}
			    		else
			    		{
			    			m_SelectMapWin[i].bLock = true;
			    			g_PlayInfo.missionState[MapOpen_missionIdx[i]] = "0";
			    		}
			    	}
				    else
				    {
				    	//하드 미션일때
				    	m_SelectMapWin[i].iHardBestScore = Integer.parseInt(g_PlayInfo.missionScoreH[MapOpen_missionIdx[i]]);
				    	// Hard windows whose state is not 2 keep whatever bLock they had before.
				    	if(Integer.parseInt(g_PlayInfo.missionState[MapOpen_missionIdx[i]]) == 2)
			    		{
				    		m_SelectMapWin[i].bLock = false;
			    			g_PlayInfo.missionState[MapOpen_missionIdx[i]] = "2";
			    		}
				    }
				}
			}
		}		
	}
	
}
