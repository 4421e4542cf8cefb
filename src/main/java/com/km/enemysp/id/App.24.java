package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine 
{    	

 	public static int g_width = 0;    	
    public READYBOARDSTATE m_ReadyBoardState;
	
    short	mv_LoadState;
	int		mv_GameState;
	
	int m_iProcessState;
	
	int m_iGameMode;
	
	private int m_GuestLoginCheck = 0;
	private boolean m_bFriendRanking = false;
	private boolean m_bWorldMyRanking = false;
	
	PLAYINFO g_PlayInfo;

	
	int t_iTouchX;
	int t_iUpTouchX;
	int t_iUpTouchY;
	
	
    int t_iPrevGameState;
    int m_iPopupShopCursor;
    int m_iPopupShopCursorIndex;
    	
    
	String m_iRewardRuby;  // 리워드 유져에게 지급할 루비
	String m_iRewardGold;  // 리워드 유저에게 지급할 골드
	int    m_iOpenStage;
	
	String   m_iCharacter;
	String   m_iGold;
	
	//		/ 지도___start
	int[][] m_iMapDefaultXY;
	int 	m_iMapTargetStage;
	int[]	m_iMapXY;
	int[] 	m_iMissionWindowXY;
	
    boolean m_bInviteFriendControl = false;

	
	CScroll m_Scroll[];
	
	boolean m_bMissionOpen;
	int m_iStageClickedAni;
	// 지도___end
	// 1: 미션 팝업, 2:친해지기 팝업
	int m_iMissionPopup;
	int m_iButtonAniFrame;
	int m_iResultAniFrame;
	int m_iButtonAniFrame2;
    int t_iGameState;
	boolean m_bDetailMapOpen;
	
	int t_iPrevGameState2;
	int LCD_HEIGHT;
	
	int m_ReqFriendMapOpenIndex;
	
	void ControlUpGameOver(int iState)
	{
		// Releases are ignored until the result animation passes frame 26, but the pressed button
		// is still cleared below.
		if(m_iResultAniFrame > 26)
		{
			if(m_iProcessState == 0)
			{

				// At x = 120 both the first and second areas match; the else-if order gives button
				// 1 priority.
				if((t_iUpTouchX <= 120 && t_iUpTouchY >= LCD_HEIGHT - 35) 
								&& m_iButtonAniFrame == 1)
				{
					
					m_iProcessState = 1;
					SetSound(67,false);
				}
				else if((t_iUpTouchX >= 120 && t_iUpTouchX <= 187 && t_iUpTouchY >= LCD_HEIGHT - 35) 
						&& m_iButtonAniFrame == 2)
				{
					
					m_iProcessState = 2;
				}	
				else if((t_iUpTouchX >= 70 && t_iUpTouchX <= 95 && t_iUpTouchY >= 180 && t_iUpTouchY <= 205) 
						&& m_iButtonAniFrame == 17)
				{
					
					m_iProcessState = 17;
				}					
			
				// This check runs whether or not the chain above set a process state.
				if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN 
				   || m_ReadyBoardState == READYBOARDSTATE.STATE_OPENING)
				{
					ControlUpUseItemBoard();
				}
				else if(m_iGameMode == 1)
				{
					// Doubling the touch point compares it against coordinates at twice the touch
					// scale.
					if(m_iButtonAniFrame == 11
						&& t_iUpTouchX*2 >= 30 && t_iUpTouchX*2 <= 30+63
						&& t_iUpTouchY*2 >= 10 && t_iUpTouchY*2 <= 56)
					{
						m_iProcessState = 11;
					}
				}
				else if(m_iGameMode == 0)
				{
					if(m_iButtonAniFrame == 11
						&& t_iUpTouchX <= 120 && t_iUpTouchY >= LCD_HEIGHT - 35
						)
					{
						m_iProcessState = 11;
					}
				}
			}
		}	
		// Always cleared, so the next release cannot act on an old press.
		m_iButtonAniFrame = 0;
	}
	
	void ControlUpTitle(int iState)
	{
		
		if(m_iProcessState == 0)
		{
			if(t_iUpTouchX >= 252 && t_iUpTouchY >= 127 && t_iUpTouchY <= 162
							&& m_iButtonAniFrame == 1)
			{
				
				m_iProcessState = 1;
			}
			else if(t_iUpTouchX >= 252 && t_iUpTouchY >= 155 && t_iUpTouchY <= 190 
								&& m_iButtonAniFrame == 2)
			{
				
				m_iProcessState = 2;
			}
			else if(t_iUpTouchX >= 252 && t_iUpTouchY >= 183 && t_iUpTouchY <= 218
								&& m_iButtonAniFrame == 3)
			{
				
				m_iProcessState = 3;
			}
		}
		m_iButtonAniFrame = 0;
	}

	void ControlUpMainQuest(int iState)
	{
		if(m_iMissionPopup != 0)
		{
			if(m_iMissionPopup==1)
			{
				if(t_iUpTouchX*2 >= 576 && t_iUpTouchX*2 <= 614 && t_iUpTouchY*2 >= 71 && t_iUpTouchY*2 <= 109)
				{
					if(m_iButtonAniFrame == 62)
					{
						m_iMissionPopup = 0;
					}
				}					
				else if(t_iUpTouchX*2 >= 325 && t_iUpTouchX*2 <= 479 && t_iUpTouchY*2 >= 381 && t_iUpTouchY*2 <= 426)
								{
					if(t_iUpTouchX*2 >= 325 && t_iUpTouchX*2 <= 479 && t_iUpTouchY*2 >= 381 && t_iUpTouchY*2 <= 426
						&& m_iButtonAniFrame == 63)
					{
        				// Integer.parseInt throws NumberFormatException if ruby is not a decimal
        				// integer string. Below 30 rubies a different popup opens.
        				if(Integer.parseInt(g_PlayInfo.ruby) < 30)
        				{
        					t_iPrevGameState2 = t_iGameState;
        					OpenPopup(2,87,7,5);
        				}
        				else
        				{
        					OpenPopup(2,34, 8, 5);
        				}
					}
				}
			}
			else if(m_iMissionPopup==2||m_iMissionPopup==5)
			{
				if(t_iUpTouchX*2 >= 576 && t_iUpTouchX*2 <= 614 && t_iUpTouchY*2 >= 91 && t_iUpTouchY*2 <= 129)
				{
					if(m_iButtonAniFrame == 62)
					{
						m_iMissionPopup = 0;
					}
				}					
			}
			
			else if(m_iMissionPopup==3||m_iMissionPopup==4)  // 지도열기팝업
			{
				if(t_iUpTouchX*2 >= 333 && t_iUpTouchX*2 <= 467 && t_iUpTouchY*2 >= 292 && t_iUpTouchY*2 <= 356)
				{
					if(m_iButtonAniFrame == 26)
					{
						if(m_iMissionPopup == 4) // stageopen.
						{
							// m_iOpenStage must be at least 1, or the index is out of range.
							m_iRewardRuby = ""+MAPOPEN_REWARD_PRICE[m_iOpenStage-1];
							NetStart(45);
						}
						else if(m_iMissionPopup == 3)
						{
							// The tutorial shop opens only when tempVar5[0] is 0 and the current
							// character's weapon level is 0. m_iCharacter is parsed as that
							// character's index.
							if(Integer.parseInt(g_PlayInfo.tempVar5[0]) == 0)
							{
								if(Integer.parseInt(g_PlayInfo.weaponLevel[0][Integer.parseInt(m_iCharacter)]) == 0)
								{
									initTutorialShop();
								}
							}
						}	
						// Both map-open popup types end by opening the mission window and closing
						// the popup.
						m_bMissionOpen = true; 
						m_iStageClickedAni = 0;
						m_iMissionPopup = 0;
					}
				}
			}
			else if(m_iMissionPopup==6)
			{
				if(t_iUpTouchX*2 >= 230 && t_iUpTouchX*2 <= 230+130 && t_iUpTouchY*2 >= 290 && t_iUpTouchY*2 <= 290+65)
				{
					if(m_iButtonAniFrame == 27)
					{
						{							
							m_iRewardGold = ""+getDayMissionReward();
							// Both reward choices set tempVar1[9] to "1". This one starts network
							// request 46; the other only sets load state 72 and previous state 18.
							g_PlayInfo.tempVar1[9] = "1";
							NetStart(46);
							m_iMissionPopup = 0;
						}
					}
				}	
				else if(t_iUpTouchX*2 >= 430 && t_iUpTouchX*2 <= 430+130 && t_iUpTouchY*2 >= 290 && t_iUpTouchY*2 <= 290+65)
				{
					if(m_iButtonAniFrame == 28)
					{
						
						{

							mv_LoadState = 72;
							g_PlayInfo.tempVar1[9] = "1";
							m_iGold = ""+getDayMissionReward();
							m_iMissionPopup = 0;  
							t_iPrevGameState = 18;
						}
					}
				}					
			}						
		}
		else // m_iMissionPopup == 0 .
		{
			if(m_iProcessState == 0)
			
			{
				if((t_iUpTouchX <= 120 && t_iUpTouchY >= LCD_HEIGHT - 35) 
								&& m_iButtonAniFrame == 1)
				{
					
					m_iProcessState = 1;
				}
				else if((t_iUpTouchX >= 120 && t_iUpTouchX <= 187 && t_iUpTouchY >= LCD_HEIGHT - 35) 
								&& m_iButtonAniFrame == 2)
				{
					
					m_iProcessState = 2;
				}		
				else if((t_iUpTouchX >= 70 && t_iUpTouchX <= 95 && t_iUpTouchY >= 180 && t_iUpTouchY <= 205) 
						&& m_iButtonAniFrame == 17)
				{
					
					m_iProcessState = 17;
				}
				else if((t_iUpTouchX >= 275 && t_iUpTouchX <= 300 && t_iUpTouchY <= 30) 
						&& m_iButtonAniFrame == 15)
				{
					
					mv_LoadState = 28;
				}

				else if((t_iUpTouchX >= 370 && t_iUpTouchX <= 395 && t_iUpTouchY <= 30) 
						&& m_iButtonAniFrame == 16)
				{
					
					mv_LoadState = 29;
				}		
				else if((t_iUpTouchX*2 >= 27 && t_iUpTouchX*2 <= 75  
						&& t_iUpTouchY*2 >= 10 && t_iUpTouchY*2 < 55)
						&& m_iButtonAniFrame == 60)
				{
					// The map-open request button acts only while NetWorkCtrl.m_ReqMapOpenCount is
					// positive.
					if(NetWorkCtrl.m_ReqMapOpenCount>0)
					{
						m_iProcessState = 60;
						
					}
					
				}
			
				if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN 
				   || m_ReadyBoardState == READYBOARDSTATE.STATE_OPENING)
				{
					ControlUpUseItemBoard();
				}
				else
				{
					
						
					// Stage icons are hit-tested only in the upper part of the map, doubled y at
					// most 360.
					if(t_iUpTouchY*2 <= 360)
					{
						for(int i=0;i<7;i++)
						{
							
							int x = m_iMapXY[0]+m_iMapDefaultXY[i][0];
							int y = m_iMapXY[1]+m_iMapDefaultXY[i][1];
							
							
							// Stages 3, 5 and 6 sit one screen width away, on the side opposite
							// the map offset. With m_iMapXY[0] = 10 and g_width = 400, their x
							// moves 400 to the left; with an offset of 0 or less it moves 400 to
							// the right.
							if(i == 3||i == 5||i == 6)
								x = x + ((m_iMapXY[0]>0)?-g_width:g_width);
							
							if(t_iUpTouchX*2 >= x && t_iUpTouchX*2 <= x+132 && t_iUpTouchY*2 >= y && t_iUpTouchY*2 <= y+89)
							{
								if(m_iButtonAniFrame == 53)
								{
									m_iMapTargetStage = i;
									// -338 is the same mission window x that every stage change
									// below resets to.
									m_iMissionWindowXY[0] = -338;
									m_bMissionOpen = true; 
									m_iStageClickedAni = 0;
									checkBubble();
								}
							}
						}
					}
					
					if (t_iUpTouchX*2 >= 745 && t_iUpTouchY*2 >= 64
							&& t_iUpTouchY*2 <= 97 && m_iButtonAniFrame == 3) {

						m_iProcessState = 3;
					}  else if(t_iUpTouchX*2 >= 379 && t_iUpTouchY >= 204) 
					{
						if(t_iUpTouchX*2 <= 509 && m_iButtonAniFrame == 11) {

							m_iProcessState = 11;
							m_bFriendRanking = false;
							m_bWorldMyRanking = false;
							initScroll(0);

						}  else if(m_bInviteFriendControl)
						{
							if(t_iUpTouchX >= 256 && t_iUpTouchX <= 289 && m_iButtonAniFrame == 7)
							{
								m_iProcessState = 7;
							}
							else if(t_iUpTouchX >= 290 && t_iUpTouchX <= 323 && m_iButtonAniFrame == 65)
							{
								m_iProcessState = 65;
							}
							
							else if(t_iUpTouchX >= 324 && t_iUpTouchX <= 357 && m_iButtonAniFrame == 8)
							{
								m_iProcessState = 8;
							}
							else if(t_iUpTouchX >= 358 && m_iButtonAniFrame == 9)
							{
								m_iProcessState = 9;
							}
						}
						else
						{
							if(t_iUpTouchX >= 256 && t_iUpTouchX <= 289 && m_iButtonAniFrame == 7)
							{
								m_iProcessState = 7;
							}
							else if(t_iUpTouchX >= 290 && t_iUpTouchX <= 323 && m_iButtonAniFrame == 8)
							{
								m_iProcessState = 8;
							}
							else if(t_iUpTouchX >= 324 && t_iUpTouchX <= 357 && m_iButtonAniFrame == 9)
							{
								m_iProcessState = 9;
							}
							else if(t_iUpTouchX >= 358 && m_iButtonAniFrame == 10)
							{
								m_iMissionPopup = 2;
								SetSound(67,false);
							}
						}
					} else if(t_iUpTouchX >= 0 && t_iUpTouchX <= 20 && t_iUpTouchY >= 110 && t_iUpTouchY <= 130 
							&& m_iButtonAniFrame == 19)
					{
						
						m_iProcessState = 19;
					}
					else if(t_iUpTouchX >= 380 && t_iUpTouchX <= 400 && t_iUpTouchY >= 110 && t_iUpTouchY <= 130
							&& m_iButtonAniFrame == 20)
					{
						m_iProcessState = 20;
					}
					else if(t_iUpTouchX*2 >= 358 && t_iUpTouchX*2 <= 358+38 && t_iUpTouchY*2 >= 361 && t_iUpTouchY*2 <= 361+38
							&& m_iButtonAniFrame == 59)
					{
						m_iMissionPopup = 2;
						SetSound(67,false);
					}
					else if(t_iUpTouchX*2 >= 300 && t_iUpTouchX*2 <= 300+38 && t_iUpTouchY*2 >= 65 && t_iUpTouchY*2 <= 65+38)
					{
						m_bMissionOpen = false;
						
					}
					
					else if(t_iUpTouchX*2 >= 180 && t_iUpTouchX*2 <= 340 
							&& t_iUpTouchY*2 >= 340 && t_iUpTouchY*2 <= 420
							&& m_iButtonAniFrame == 55)
					{
						if(Integer.parseInt(g_PlayInfo.missionState[getMissionIndex(m_iMapTargetStage-1)])==0)
						{
							OpenPopup(1,153,7,5);
						}
						else if(m_bDetailMapOpen == false)
						{
							// The ruby price is indexed by target stage, so the stage must be in
							// 0..6.
							int cost = MAPOPEN_RUBY_PRICE[m_iMapTargetStage];
							if(Integer.parseInt(g_PlayInfo.ruby) < cost)
	            			{
								t_iPrevGameState2 = t_iGameState;
	            				OpenPopup(2,87,7,5);

	            			}
	            			else
	        				{
	        					OpenPopup(2,114, 7, 5);
	        				}
							
						}
						SetSound(67,false);
					}
					else if(t_iUpTouchX*2 >= 92 && t_iUpTouchX*2 <= 92+173 && t_iUpTouchY*2 >= 6 && t_iUpTouchY*2 <= 6+59
							&& m_iButtonAniFrame == 56)
					{
						m_iMissionPopup = 1;
						SetSound(67,false);
					}

					else if(( t_iTouchX-t_iUpTouchX)>40 && m_iButtonAniFrame == 0)
					{
						if(m_iMapTargetStage < 6)
							m_iMapTargetStage++;
						else
							m_iMapTargetStage = 0;	
						
						if(m_bMissionOpen == true)
						{
							m_iMissionWindowXY[0] = -338;
							checkBubble();
							
						}
						
					}
					else if(( t_iTouchX-t_iUpTouchX)<-40 && m_iButtonAniFrame == 0)
					{
						if(m_iMapTargetStage > 0)
							m_iMapTargetStage--;
						else
							m_iMapTargetStage = 6;	
						
						if(m_bMissionOpen == true)
						{
							m_iMissionWindowXY[0] = -338;
							checkBubble();
						}
					}
					else if(t_iUpTouchY*2 >= 166 && t_iUpTouchY*2 <= 227)
					{
						if(t_iUpTouchX*2 >= 332 && t_iUpTouchX*2 <= 332+50 && m_iButtonAniFrame == 19)
						{
							if(m_iMapTargetStage > 0)
								m_iMapTargetStage--;
							else
								m_iMapTargetStage = 6;	
							
							if(m_bMissionOpen == true)
							{
								m_iMissionWindowXY[0] = -338;
								checkBubble();
								
							}
							
						}
						else if(t_iUpTouchX*2 >= 753 && m_iButtonAniFrame == 20)
						{
							if(m_iMapTargetStage < 6)
								m_iMapTargetStage++;
							else
								m_iMapTargetStage = 0;	
							
							if(m_bMissionOpen == true)
							{
								m_iMissionWindowXY[0] = -338;
								checkBubble();
							}
						}
					}
					
					
					// Friend slots exist only on stages 3 (two), 5 (one) and 6 (three). On every
					// other stage friendCnt stays 0 and the loop is skipped.
					if(m_bInviteFriendControl)
					{
						int friendCnt = 0;
						int addYPos = 0;
						
						if(m_iMapTargetStage == 3)
						{
							friendCnt = 2;
							addYPos = 0;
						}
						else if(m_iMapTargetStage == 5)
						{
							friendCnt = 1;
							addYPos = 30;
						}	
						else if(m_iMapTargetStage == 6)
						{
							friendCnt = 3;
							addYPos = 30;
						}
						
						for(int i=0; i<friendCnt; i++)
						{
							// Slots are 65 apart and 54 wide. With i = 2 the slot spans doubled x
							// 173..227.
							if(t_iUpTouchX*2 >= 43+i*65 && t_iUpTouchX*2 <= 43+i*65+54 && t_iUpTouchY*2 >= 205+addYPos && t_iUpTouchY*2 <= 205+addYPos+54)
							{
								if(m_iButtonAniFrame == 58)
								{
									// Guest logins (check value 1) get a notice popup instead of
									// the invite or request flow.
									if(m_GuestLoginCheck == 1 && m_iMapTargetStage == 3 && m_bInviteFriendControl)
									{
										OpenPopup(1,222,7,4);

									}
									else if(m_iMapTargetStage == 3 && m_bInviteFriendControl)
									{
										// The invite scroll opens only while iniviteNum is below
										// 2.
										if(Integer.parseInt(g_PlayInfo.iniviteNum)<2)
										{
											initScroll(2);	
											OpenPopupMain(103);
										}									
									}
									else if(m_GuestLoginCheck == 1 && (m_iMapTargetStage == 5 || m_iMapTargetStage == 6))
									{
										OpenPopup(1,223,7,4);
									}
									else if(m_iMapTargetStage == 5 || m_iMapTargetStage == 6)
									{
										m_ReqFriendMapOpenIndex = 0;
										// m_Scroll must hold at least one entry. The index is set
										// to 0 before its count is cleared.
										m_Scroll[m_ReqFriendMapOpenIndex].TotalCount= 0;
										initScroll(13);
										OpenPopupMain(141);

									}

								}
							}	
						}						
					}
					
				}
			}
		}
		m_iButtonAniFrame = 0;		
		
	}
	void ControlUpPopupMain(int iState)
	{	
		m_iButtonAniFrame2 = 0;
	}
	void ControlUpPopupShop(int iState)
	{		
		// && binds tighter than ||, so this reads (small area and state 100 or 102) or (wide area
		// and state 101). The area checked depends on which shop layout is showing.
		if((t_iUpTouchX >= 114 && t_iUpTouchX <= 287 && t_iUpTouchY >= 58 && t_iUpTouchY <= 170) && (t_iGameState == 102 || t_iGameState == 100)
				|| (t_iUpTouchX >= 77 && t_iUpTouchX <= 331 && t_iUpTouchY >= 58 && t_iUpTouchY <= 177) && t_iGameState == 101)
		{
			if(t_iGameState == 101)
			{
				for(int i=0;i<8;i++)
				{
					// Eight slots in 4 columns and 2 rows, in doubled coordinates. For i = 5
					// (column 1, row 1) the slot spans x 293..383 and y 263..353. Slot i only
					// counts when the pressed button id was i + 37.
					if(t_iUpTouchX*2 >= 154+139*(i%4)&& t_iUpTouchX*2 <= 154+139*(i%4)+90)
					{
						if(t_iUpTouchY*2 >= 117+146*(i/4)&& t_iUpTouchY*2 <= 117+146*(i/4)+ 90)
						{
							if(i == m_iButtonAniFrame2-37)
							{
								m_iPopupShopCursorIndex = i;	
								mv_LoadState = 45; 		
							}
						}
					}					
				}
			}
			else
			{
				for(int i=0;i<6;i++)
				{			
					// Six slots in 3 columns and 2 rows, in undoubled coordinates. For i = 4
					// (column 1, row 1) the slot spans x 178..223 and y 125..170.
					if(t_iUpTouchX >= 114+64*(i%3)&& t_iUpTouchX <= 114+64*(i%3)+45)
					{
						if(t_iUpTouchY >= 58+67*(i/3)&& t_iUpTouchY <= 58+67*(i/3)+ 45)
						{
							if(i == m_iButtonAniFrame2-37)
							{
								m_iPopupShopCursorIndex = i;
								mv_LoadState = 45; 
							}
						}
					}					
				}
			}
		}	
		else if((t_iUpTouchX >= 275 && t_iUpTouchX <= 300 && t_iUpTouchY <= 30))
		{
			mv_LoadState = 23;
			mv_GameState = 101;		
			SetSound(67,false);
			m_iPopupShopCursor = 0;
			m_iPopupShopCursorIndex = 0;
		} 
		else if((t_iUpTouchX >= 370 && t_iUpTouchX <= 395 && t_iUpTouchY <= 30))
		{
			mv_LoadState = 23;
			mv_GameState = 100;
			SetSound(67,false);
			m_iPopupShopCursor = 0;
			m_iPopupShopCursorIndex = 0;
		}	
		else if(t_iUpTouchX >= 270 && t_iUpTouchX <= 290 && t_iUpTouchY >= 35 && t_iUpTouchY <= 55 
			&& (t_iGameState == 100 || t_iGameState == 102 ) && m_iButtonAniFrame2 == 5)
		{
			mv_LoadState = 22;
		}
		else if(t_iUpTouchX >= 318 && t_iUpTouchX <= 338 && t_iUpTouchY >= 35 && t_iUpTouchY <= 55 
				&& t_iGameState == 101 && m_iButtonAniFrame2 == 5)
		{
			mv_LoadState = 22;
		}
		else if(t_iUpTouchX >= 187 && t_iUpTouchX <= 273 && t_iUpTouchY >= 37 && t_iUpTouchY <= 54
				&& (t_iGameState == 100 || t_iGameState == 102 ) && m_iButtonAniFrame2 == 65)
		{
			mv_LoadState = 86;
		}
		else if(t_iUpTouchX >= 235 && t_iUpTouchX <= 321 && t_iUpTouchY >= 37 && t_iUpTouchY <= 54 
				&& t_iGameState == 101 && m_iButtonAniFrame2 == 65)
		{
			mv_LoadState = 86;
		}		

		m_iButtonAniFrame2 = 0;		
		
	}
	


}
