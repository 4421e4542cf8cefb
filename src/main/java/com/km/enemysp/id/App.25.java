package com.km.enemysp.id;

import kakao.mingcode.NetWorkCtrl;

// This file is one excerpt of a much larger class. It holds touch-handling and
// shop/character/map-select logic. Members used here but declared elsewhere:
//   void initTutorialShop()
//   void SetSound(int Index, boolean Repeat)
//   void OpenPopup(int type, int text, int popupLW, int popupLH)
//   void NetStart(int State)
//   int getDayMissionReward()
//   void ControlUpUseItemBoard()
public class App extends WipiDefine
{
    PLAYINFO g_PlayInfo;
    int m_RankDetailIndex;
    SelectMapWindow[] m_SelectMapWin;
    boolean m_bMissionOpen;
    boolean m_bSelectCharacterDetail;
    boolean m_bSelectCharaterAgain;
    int m_iBGM;
    int m_iBlackBoxAniFrame;
    int m_iButtonAniFrame;
    int m_iButtonAniFrame2;
    int m_iCharacterAniFrame;
    int m_iMissionPopup;
    int m_iProcessState;
    int m_iProcessState2;
    int m_iSelCharacterInfoIdx;
    int m_iStageClickedAni;
    int t_iGameState;
    int[] t_iMoveTouchX;
    int[] t_iMoveTouchY;
    int t_iPrevGameState;
    int t_iPrevGameState2;
    int t_iUpTouchX;
    int t_iUpTouchY;
    boolean m_bDetailMapOpen;
    int m_iSelMapCurrent;
    String m_iShopCursor;
    String m_iRewardRuby;
    String m_iRewardGold;
    int m_iOpenStage;
    String m_iCharacter;
    String m_iGold;
    int m_BulletYesNo;
    boolean m_bInviteFriendControl;
    int LCD_HEIGHT;
    short mv_LoadState;
    int m_iMapSelectMode;
    int m_iShopTabIdx;
    private boolean m_bMyBulletPress;
    private boolean m_bBulletBtn;
    private boolean m_bFriendRanking;
    public READYBOARDSTATE  m_ReadyBoardState;
    private boolean m_bMapDeatil;

    
//******************************************************************************************
// 메인 화면 통합
//******************************************************************************************
    void ControlUpMainShop(int p_InputState)
    {
    	// Releases act only when no shop step is pending; each button also needs the frame value
    	// of its own code.
    	if(m_iProcessState == 0)
    	{
    		// 출격 버튼을 누른 경우
			if(t_iUpTouchX>= 10 && t_iUpTouchX<=125&& t_iUpTouchY>=LCD_HEIGHT-35
					&& m_iButtonAniFrame == 1)
			{
				m_iProcessState = 1;
			}
			// 출석 보상 버튼
			else if(t_iUpTouchX>= 275 && t_iUpTouchX <= 300 && t_iUpTouchY<=30
					&& m_iButtonAniFrame == 15)
			{
				mv_LoadState= 28;
			}
			// 달성 보상 버튼
			else if(t_iUpTouchX>=370 && t_iUpTouchX <= 395 && t_iUpTouchY<=30
					&& m_iButtonAniFrame == 16)
			{
				mv_LoadState = 29;
			}
			else if(t_iUpTouchX>=302 && t_iUpTouchX<=388 
			&&  t_iUpTouchY>=24&& t_iUpTouchY<=41 
			&& m_iButtonAniFrame == 65)
			{
				mv_LoadState = 86;
			}
		
			// 레디 보드가 열려 있지 않은 경우
    		if(m_ReadyBoardState != READYBOARDSTATE.STATE_OPEN && m_ReadyBoardState != READYBOARDSTATE.STATE_OPENING)
    		{
				// These buttons act only while the ready board is neither open nor opening.
				if(t_iUpTouchX<=30 && t_iUpTouchY<=30 
						&& m_iButtonAniFrame == 29)
				{
					m_iProcessState = 29;
				}	
    			
    			// 선택한 슬롯의 무기 레벨과 탄약 레벨을 확인한 뒤 진입
    			else if(t_iUpTouchX>=300 && t_iUpTouchX<=390 
    			&& t_iUpTouchY>=130 && t_iUpTouchY<=160 
    			&& m_iButtonAniFrame == 12)
    			{
    				int selectedWeaponSlot = 0;
    				int particalWeaponSlot;
    				int weaponlevel;
    				int wLevelupTimer;
    				
    				// parseInt throws NumberFormatException if the cursor text is not a number.
    				particalWeaponSlot = Integer.parseInt(m_iShopCursor);
    				if(particalWeaponSlot == 0 || particalWeaponSlot == 1)
    				{
    					// Cursors 0 and 1 read the first equip slot and 2 and 3 the second. Any
    					// other cursor leaves slot 0, whose levels are only tested for cursors 0
    					// to 3.
    					selectedWeaponSlot = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
    				}
    				else if(particalWeaponSlot == 2 || particalWeaponSlot == 3)
    				{
    					selectedWeaponSlot = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
    				}
					weaponlevel = Integer.parseInt(g_PlayInfo.weaponLevel[selectedWeaponSlot][Integer.parseInt(m_iCharacter)]);
					wLevelupTimer = Integer.parseInt(g_PlayInfo.ammoLevel[selectedWeaponSlot][Integer.parseInt(m_iCharacter)]);

    				// 최대 레벨(최대 수량)에 도달한 항목은 진입하지 않는다.
    				if((m_iBlackBoxAniFrame <= 0 || m_iBlackBoxAniFrame > 15 
							|| particalWeaponSlot != 8) 
						&& (m_iShopTabIdx != 43 ||	
							(!( particalWeaponSlot==0 && weaponlevel == 30 ) 
							&& !( particalWeaponSlot==1 && wLevelupTimer == 30 )
							&& !( particalWeaponSlot==2 && weaponlevel == 30 )
							&& !( particalWeaponSlot==3 && wLevelupTimer == 30 )
							&& !( particalWeaponSlot==4 && Integer.parseInt(g_PlayInfo.item[2]) == 9 )
							&& !( particalWeaponSlot==5 && Integer.parseInt(g_PlayInfo.item[3]) == 9 )
							&& !( particalWeaponSlot==9 && Integer.parseInt(g_PlayInfo.item[9]) == 20 )))
    				&& particalWeaponSlot != -1)
    				{
    					// Reached only when the cursor is not -1, cursor 8 is not blocked by
    					// black-box frames 1 to 15, and on tab 43 the item is not capped: slots 0
    					// and 2 at weapon level 30, 1 and 3 at ammo level 30, 4 and 5 at item
    					// count 9, slot 9 at item[9] of 20. Tab 43 then opens cursors 0 to 5 and 9
    					// and above; other tabs open any cursor but 9.
    					if (m_iShopTabIdx == 43) 
    					{
    						if(particalWeaponSlot <= 5 || particalWeaponSlot >= 9)
    						{
    							m_iProcessState = 12;
    						}
    					}
    					else if(particalWeaponSlot != 9)
    					{
    						m_iProcessState = 12;
    					}
    				}
    			}	
				else if(t_iUpTouchX>=300 && t_iUpTouchX<=390 
				&& t_iUpTouchY >= 153 && t_iUpTouchY<=183 
				&& m_iButtonAniFrame == 14)
				{
					// Button 14 acts only on tab 43.
					if(m_iShopTabIdx == 43)
						m_iProcessState = 14;
				}
                else if(t_iUpTouchX >= 190 && t_iUpTouchX <= 220 
				&& t_iUpTouchY >= 210
				&& m_iButtonAniFrame == 17)
				{
					m_iProcessState = 17;
				}
    		}
    		else
    		{
    			// While the ready board is open, this close area acts without a button frame
    			// check.
    			if(t_iUpTouchX >= 70 && t_iUpTouchX <= 95 
					&& t_iUpTouchY >= 180 && t_iUpTouchY <= 205)
				{
    				m_iProcessState = 17;
				}
    			else // 일반
    			{
    				// Any touch outside the close area goes to the item board, even if a top
    				// button above matched.
    				ControlUpUseItemBoard();
    			}
    		}
    	}
		
		// Reset on every release so a stale frame cannot fire a button on a later touch.
		m_iButtonAniFrame = 0;	
    }
    
//******************************************************************************************
// 선택화면 통합
//******************************************************************************************
    /**
     * 캐릭터 선택 신에서 터치 처리.
     */
    void ControlUpMainCharacter(int p_InputState)
    {
    	if(m_iButtonAniFrame2 == 29) 
    	{
    		// Touch values are doubled to match a layout measured at twice the scale; x*2 from 12
    		// to 75 means raw x from 6 to 37.
    		if (t_iUpTouchX*2 >= 12 && t_iUpTouchX*2 <= 75 
			&& t_iUpTouchY*2 >= 7 && t_iUpTouchY*2 <= 53)
    		{
    			// Back first closes the detail view; it leaves the screen only when no detail is
    			// shown.
    			if(m_bSelectCharacterDetail)m_bSelectCharacterDetail = false;
    			else  mv_LoadState = 68;
    		}
    	}
    	
		// Character blocks respond only with the detail view closed and no pending step.
		if(!m_bSelectCharacterDetail && m_iProcessState2 == 0)
		{
			// 나가기 버튼을 눌렀는 지 체크. 
		    if(t_iUpTouchX >= 307 && t_iUpTouchX <= 332 && t_iUpTouchY<=32
				&& m_iButtonAniFrame2 == 15) 
		    { 	
		    	m_iProcessState2 = 15;
		    }
		    
			// 나가기가 아닌 캐릭터 블록을 선택한 경우.
		    else 
		    if( t_iUpTouchY*2 >= 66 && t_iUpTouchY*2 <= 382)
		    {
				// 1번 캐릭터를 누른 경우
		    	if(t_iUpTouchX*2 >= 630 && t_iUpTouchX*2 <= 786)
		    	{						
		    		// 캐릭터 뷰 전환
    				if(m_iButtonAniFrame2 == 18
					&& t_iUpTouchX*2 >=640 && t_iUpTouchX*2 <=680
					&& t_iUpTouchY*2 >=324 && t_iUpTouchY*2 <=364)
			    	{
		    			// Character columns run right to left in doubled units: 1 at 630-786 down
		    			// to 5 at 22-178. Where ranges overlap the earlier column wins, so x*2 =
		    			// 635 selects character 1, not 2. The view icon is the 40-unit square at
		    			// each block's lower left.
		    			m_iCharacterAniFrame = 5;
	    				mv_LoadState = 66;
			    	}
		    		else
		    		{
			    		// 캐릭터 1 선택
						if(m_iButtonAniFrame2 == 36)
						{
							m_iProcessState2 = 36;
						}
						else if(m_iButtonAniFrame2 == 25)
			    		{
							if(m_iProcessState2 == 5)
							{
								m_iProcessState2 = 5;
							}
							else
							{
								m_iProcessState2 = 25;
								m_bSelectCharaterAgain = true;
							}
			    		}
						// Cleared on any touch in the block outside the view icon, even if no
						// select button matched.
						m_iSelCharacterInfoIdx = -1;
		    		}
		    	}
		    	// 2번 캐릭터 터치 하는 경우
		    	else if(t_iUpTouchX*2 >= 487 && t_iUpTouchX*2 <= 643)
		    	{
    				if(m_iButtonAniFrame2 == 18 
			    	&& t_iUpTouchX*2 >= 487 && t_iUpTouchX*2 <= 527
	    			&& t_iUpTouchY*2 >= 324 && t_iUpTouchY*2 <= 364)
			    	{
		    			m_iCharacterAniFrame = 5;
	    				mv_LoadState = 66;
			    	}
		    		else
		    		{
			    		// 캐릭터 2번 선택
			    		if(m_iButtonAniFrame2 == 35)
						{
							m_iProcessState2 = 35;						
						}
			    		else 
			    		if(m_iButtonAniFrame2 == 24)
			    		{
							if(m_iProcessState2 == 5)
							{
								m_iProcessState2 = 5;
							}
							else
							{
								m_iProcessState2 = 24;
								m_bSelectCharaterAgain = true;
							}
			    		}
						m_iSelCharacterInfoIdx = -1;
		    		}
		    	}
		    	// 3번 캐릭터 선택 하는 경우.
		    	else if(t_iUpTouchX*2 >= 326 && t_iUpTouchX*2 <= 482)
		    	{
					// 캐릭터 뷰 전환
					if(m_iButtonAniFrame2 == 18
					&& t_iUpTouchX*2 >= 325 && t_iUpTouchX*2 <= 365
					&& t_iUpTouchY*2 >= 324 && t_iUpTouchY*2 <= 364)
					{
						m_iCharacterAniFrame = 5;
						mv_LoadState = 66;
					}
		    		else
		    		{
						// 3번 캐릭터 선택
			    		if(m_iButtonAniFrame2 == 34)
						{
							m_iProcessState2 = 34;
			    		}
			    		else 
			    		if(m_iButtonAniFrame2 == 23)
			    		{
							if(m_iProcessState2 == 5)
							{
								m_iProcessState2 = 5;
							}
							else
							{
								m_iProcessState2 = 23;
								m_bSelectCharaterAgain = true;
							}
			    		}
						m_iSelCharacterInfoIdx = -1;
		    		}
		    	}
		    	// 4번 캐릭터 선택 하는 경우
		    	else if(t_iUpTouchX*2 >= 174 && t_iUpTouchX*2 <= 330)
		    	{
		    		if( m_iButtonAniFrame2 == 18
		    			&& t_iUpTouchX*2 >= 182 && t_iUpTouchX*2 <= 222
    					&& t_iUpTouchY*2 >= 324 && t_iUpTouchY*2 <= 364)
			    	{
		    			m_iCharacterAniFrame = 5;
	    				mv_LoadState = 66;
					}
		    		else
		    		{
						// 4번 캐릭터 선택
			    		if(m_iButtonAniFrame2 == 33 )
						{
							m_iProcessState2 = 33;
			    		}
			    		else if(m_iButtonAniFrame2 == 22)
			    		{
							if(m_iProcessState2 == 5)
							{
								m_iProcessState2 = 5;
							}
							else
							{
								m_iProcessState2 = 22;
								m_bSelectCharaterAgain = true;
							}
						}
						m_iSelCharacterInfoIdx = -1;
		    		}
				}
		    	// 5번 캐릭터 터치
		    	else if(t_iUpTouchX*2 >= 22*1 && t_iUpTouchX*2 <= 178*1)
		    	{
		    		if(m_iButtonAniFrame2 == 18 
    				&& t_iUpTouchX*2 >= 30 && t_iUpTouchX*2 <= 70
    				&& t_iUpTouchY*2 >= 324 && t_iUpTouchY*2 <= 364)
			    	{
	    				m_iCharacterAniFrame = 5;
	    				mv_LoadState = 66;		    			
			    	}
		    		else
		    		{
			    		if(m_iButtonAniFrame2 == 32)
						{
							m_iProcessState2 = 32;
			    		}
			    		else 
			    		if(m_iButtonAniFrame2 == 21)
			    		{
							if(m_iProcessState2 == 5)
							{
								m_iProcessState2 = 5;
							}
							else
							{
								m_iProcessState2 = 21;
								m_bSelectCharaterAgain = true;
							}
			    		}
						m_iSelCharacterInfoIdx = -1;
		    		}
		    	}
			  }// y 좌표의 범위 체크
		}
		
		
		m_iButtonAniFrame2 = 0;
    }



    void ControlUpMain(int p_InputState)
    {    	
    	// 랭킹 상세 창이 열려 있으면 닫는다.
    	if(m_RankDetailIndex > -1 && m_iButtonAniFrame == 26)
    	{
			// This check comes first; while it matches, no popup or main button is handled on this
			// release.
			m_RankDetailIndex = -1;
    	}
		// 팝업이 열려 있는 경우
    	else if(m_iMissionPopup != 0)
    	{
    		if(m_iMissionPopup == 1)
    		{
				// 닫기 버튼
    			if(t_iUpTouchX*2 >= 576 && t_iUpTouchX*2 <= 614 
				&& t_iUpTouchY*2 >= 71 && t_iUpTouchY*2 <= 109
    			&& m_iButtonAniFrame == 62)
				{
					m_iMissionPopup = 0;
				}
    			else
    			if(t_iUpTouchX*2 >= 325 && t_iUpTouchX*2 <= 479 
				&& t_iUpTouchY*2 >= 381 && t_iUpTouchY*2 <= 426
    			&& m_iButtonAniFrame == 63)
    			{
    				// 루비가 부족한 경우
    				if(Integer.parseInt(g_PlayInfo.ruby) < 30)
    				{
						// Game state is saved before the low-ruby popup opens; 30 rubies is the
						// limit here.
						t_iPrevGameState2 = t_iGameState;
						OpenPopup(2, 87, 7, 5);
    				}
					else
					{
						OpenPopup(2, 34, 8, 5);
					}   				    				
    			}
    		}
			else if(m_iMissionPopup != 2
			&& m_iMissionPopup != 5)
			{
				if(m_iMissionPopup == 3 
				|| m_iMissionPopup == 4)
				{
					if(t_iUpTouchX*2 >= 333 && t_iUpTouchX*2 <= 467 
					&& t_iUpTouchY*2 >= 292 && t_iUpTouchY*2 <= 356
					&& m_iButtonAniFrame == 26)
    				{
						// 스테이지 오픈 보상 전송
    					if(m_iMissionPopup == 4)
    					{
							// Reward table is 1-based by stage: stage 1 reads index 0, so
							// m_iOpenStage must be at least 1.
							m_iRewardRuby = new StringBuilder().append(MAPOPEN_REWARD_PRICE[m_iOpenStage-1]).toString();
    						NetStart(45);
    					}	
    					else if(m_iMissionPopup == 3)
    					{
							// 첫 진입 인 경우. 튜토리얼 시작.
    						if(Integer.parseInt(g_PlayInfo.tempVar5[0]) == 0
							&& Integer.parseInt(g_PlayInfo.weaponLevel[0][Integer.parseInt(m_iCharacter)]) == 0)
    						{
								// Tutorial starts only when tempVar5[0] and slot 0 weapon level
								// are both 0.
								initTutorialShop();
    						}
    					}

    					// Popups 3 and 4 close the same way after confirm, whichever branch ran.
    					m_bMissionOpen = true;
    					m_iStageClickedAni = 0;
						m_iMissionPopup = 0;
    				}
    			}
	    		else if(m_iMissionPopup == 6)
	    		{
					// ok 버튼 클릭한다.
	    			if(t_iUpTouchX*2 >= 230 && t_iUpTouchX*2 <= 360 
	    			&& t_iUpTouchY*2 >= 290 && t_iUpTouchY*2 <= 355
	    			&& m_iButtonAniFrame == 27)
	    			{
						// 일일 미션 보상 저장 후 전송
	    				m_iRewardGold = "" + getDayMissionReward();

	    				// Both buttons of popup 6 mark the daily reward as taken.
	    				g_PlayInfo.tempVar1[9] = "1";
	    				NetStart(46);
	    				m_iMissionPopup = 0;
	    			}
	    			else if(t_iUpTouchX*2 >= 430 && t_iUpTouchX*2 <= 560 
	    			&& t_iUpTouchY*2 >= 290 && t_iUpTouchY*2 <= 355
	    			&& m_iButtonAniFrame == 28)
	    			{
	    				mv_LoadState = 72;
	    				g_PlayInfo.tempVar1[9] = "1";
	    				m_iGold = "" + getDayMissionReward();
	    				m_iMissionPopup = 0;
	    				// After state 72, game state 17 is set as the one to go back to.
	    				t_iPrevGameState = 17;
	    			}
	    		}
    		}
    		else if(m_iMissionPopup == 2 
    		||      m_iMissionPopup == 5)
    		{
				// 해당 경우엔 닫기 버튼 눌렀는지 체크한다.
    			if(t_iUpTouchX*2 >= 576 && t_iUpTouchX*2 <= 614 
				&& t_iUpTouchY*2 >= 91 && t_iUpTouchY*2 <= 129
    			&& m_iButtonAniFrame == 62)
				{
					m_iMissionPopup = 0;
				}
    		}
    		m_iButtonAniFrame = 0;
    	}
    	else
    	{
	    	if(m_iProcessState == 0)
	    	{
				if(!m_bMapDeatil)
				{	
					// 게임 시작
					if(t_iUpTouchX<=120 && t_iUpTouchY >= LCD_HEIGHT-35
					   && m_iButtonAniFrame == 1)
					{
						m_iProcessState = 1;					
					}
					//무기 장착 버튼 클릭
					else if(t_iUpTouchX>=120 && t_iUpTouchX<=187 
							   && t_iUpTouchY >= LCD_HEIGHT-35
							   && m_iButtonAniFrame == 2)
					{
						m_iProcessState = 2;	
					}
	                else if(t_iUpTouchX >= 70 && t_iUpTouchX <= 95 
					&& t_iUpTouchY >= 180 && t_iUpTouchY <= 205
				    && m_iButtonAniFrame == 17)
				    {
	                	m_iProcessState = 17;
				    }	
					else if(t_iUpTouchX >= 275 && t_iUpTouchX <= 300
					&& t_iUpTouchY<=30 && m_iButtonAniFrame == 15)
					{
						mv_LoadState = 28;
					}
					else if(t_iUpTouchX >= 370 && t_iUpTouchX <= 395
					&& t_iUpTouchY <=30 && m_iButtonAniFrame == 16)
					{
						mv_LoadState = 29;
					}
	 				else if(t_iUpTouchX * 2 >= 27 && t_iUpTouchX * 2 <= 75
					&& t_iUpTouchY * 2 >= 10 && t_iUpTouchY * 2 < 55
				    && m_iButtonAniFrame == 60)
	                {
	                	// The map-open button acts only while a request count is above zero.
	                	if(NetWorkCtrl.m_ReqMapOpenCount > 0)
	                		m_iProcessState = 60;
	                }
					
					// A separate if, not an else, so it is tested even when a button above already
					// matched this release.
					if(m_ReadyBoardState != READYBOARDSTATE.STATE_OPEN
				    && m_ReadyBoardState != READYBOARDSTATE.STATE_OPENING)
				    {
						if(t_iUpTouchX * 2 >= 330 && t_iUpTouchX * 2 <= 368
						&& t_iUpTouchY * 2 >= 55 && t_iUpTouchY * 2 <= 93
						&& m_iButtonAniFrame == 3)
						{
							m_iProcessState = 3;
						}
						// 하단 버튼 영역
						else if(t_iUpTouchX * 2 >= 379 && t_iUpTouchY >= 204)
						{
							// Bottom bar, x from 189.5 and y from 204. With friend invite on, the
							// slots from x 256 are 7, 65, 8, 9; otherwise 7, 8, 9 and the mission
							// popup.
							if(t_iUpTouchX * 2 <= 509 
							&& m_iButtonAniFrame == 6 )
							{
								m_iProcessState = 6;
							}
							else if(m_bInviteFriendControl)
							{
								if(t_iUpTouchX >= 256 && t_iUpTouchX <= 289 
								&& m_iButtonAniFrame == 7)
								{
									m_iProcessState = 7;
								}
	    						else 
								if(t_iUpTouchX >= 290 && t_iUpTouchX <= 323
	    						&& m_iButtonAniFrame == 65)
								{									
	  								m_iProcessState = 65;
								}
								else if(t_iUpTouchX >= 324 && t_iUpTouchX <= 357
								&& m_iButtonAniFrame == 8)
								{
									m_iProcessState = 8;
								}
								else if(t_iUpTouchX >= 358								
								&& m_iButtonAniFrame == 9 )
								{
									m_iProcessState = 9;
								}
							}
							else if(t_iUpTouchX >= 256 && t_iUpTouchX <= 289 
							&& m_iButtonAniFrame == 7)
							{
								m_iProcessState = 7;
							}
							else if(t_iUpTouchX >= 290 && t_iUpTouchX <= 323
							&& m_iButtonAniFrame == 8)
							{
								m_iProcessState = 8;
							}
							else if(t_iUpTouchX >= 324 && t_iUpTouchX <= 357
							&& m_iButtonAniFrame == 9)
							{
								m_iProcessState = 9;
							}
							else if(t_iUpTouchX >= 358
							&& m_iButtonAniFrame == 10)
							{
								m_iMissionPopup = 2;
								SetSound(67, false);
							}
						}
						else if(t_iUpTouchX * 2 >= 329 && t_iUpTouchY * 2 >= 178
						&& t_iUpTouchX * 2 <= 367 && t_iUpTouchY * 2 <= 216
						&& m_iButtonAniFrame == 100)
						{
							m_iProcessState = 100;
						}
						else if(m_bMyBulletPress
						&& t_iUpTouchX * 2 >= 726 && t_iUpTouchX * 2 <= 776
						&& t_iUpTouchY * 2 >= 126 && t_iUpTouchY * 2 <= 176
		    			&& m_bFriendRanking)
						{
			                // Uses the press flag, not a button frame. acceptBullet 1 sets answer
			                // 0, 2 sets answer 1 with another popup layout; any other value opens
			                // nothing but still sets m_bBulletBtn.
			                if (NetWorkCtrl.m_RankingInfo[NetWorkCtrl.m_MyRank].acceptBullet == 1 )
			                {
			                	m_BulletYesNo = 0;
			                	OpenPopup(2, 21, 7, 5);
			                }
			                else if( NetWorkCtrl.m_RankingInfo[NetWorkCtrl.m_MyRank].acceptBullet == 2 )
			                {
			                	 m_BulletYesNo = 1;
	                             OpenPopup(2, 21, 7, 4);  
			                }
			                m_bBulletBtn = true;
						}
						else if(!m_bFriendRanking
						&& t_iUpTouchX * 2 >= 726 && t_iUpTouchX * 2 <= 776
						&& t_iUpTouchY * 2 >= 126 && t_iUpTouchY * 2 <= 176
			    		&& m_iButtonAniFrame == 64)
						{
							m_iProcessState = 64;
						}
						else if(t_iUpTouchX * 2 >= 92 && t_iUpTouchX * 2<= 265
							 && t_iUpTouchY * 2 >= 6  && t_iUpTouchY * 2 <= 65
						     && m_iButtonAniFrame == 56)
			    		{
							m_iMissionPopup = 1;
	    					SetSound(67, false);
			    		}					
						
						// Cleared on every release while the ready board is closed, so the bullet
						// button needs a new press each time.
						m_bMyBulletPress = false;
				    }
			    	else
			    	{
			    		ControlUpUseItemBoard();
			    	}
				}
				else 
				{
					/* 상세 스테이지 선택시 조작. */	
					/* 닫기 버튼을 누를경우 */
					if (m_iButtonAniFrame == 5
					&& t_iUpTouchX*2 >= 620  && t_iUpTouchX* 2<= 658 
				    && t_iUpTouchY*2 >= 89  && t_iUpTouchY* 2 <= 127 )
					{
						m_bMapDeatil = false;
					}
					else if (m_iButtonAniFrame == 27
					&& t_iUpTouchX*2  >= 501 && t_iUpTouchX*2 <= 647 
				    && t_iUpTouchY*2  >= 336 && t_iUpTouchY*2 <= 374 )
					{
						// The window array is read at m_iSelMapCurrent - 1 and the price table at
						// m_iSelMapCurrent; map 3 reads window [2] and price [3].
						if (m_SelectMapWin[(m_iSelMapCurrent -1)].bLock == true)
						{
							OpenPopup(1, 153, 7, 5);						
						}
						else
						{
							// A price check and popup appear only while the detail map is not
							// open.
							if( false == m_bDetailMapOpen ) 
							{
								int iNeedRuby = MAPOPEN_RUBY_PRICE[m_iSelMapCurrent];
								if (Integer.parseInt(g_PlayInfo.ruby) < iNeedRuby) 
								{
									t_iPrevGameState2 = t_iGameState;
									OpenPopup(2, 87, 7, 5);
								} 
								else 
								{
	                                // 스테이지 오픈 확인
									OpenPopup(2, 114, 7, 5);  
								}
							}
						}
						// Plays on this button whatever the lock or ruby result.
						SetSound(67, false);
					} 
				}			        
		    }
			m_iButtonAniFrame = 0;	
    	}
    }
	/**
	 * 메인으로 사용할 BGM 세팅
	 */
	void SetMainBGMSound()
	{
		// Maps below 4 use BGM 15 and mode 2; others BGM 11 and mode 1. Loading only on change
		// keeps the track from restarting.
		if(m_iSelMapCurrent < 4)
		{
			if(m_iBGM != 15)
			{
                m_iBGM = 15;				
				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
				XHandler.GetParentsHwnd().m_Sound.PlayBGM();
			}
			
			m_iMapSelectMode = 2;
		}
		else
		{
			if(m_iBGM!=11)
			{
                m_iBGM = 11;
 				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
				XHandler.GetParentsHwnd().m_Sound.PlayBGM();
			}
			
			m_iMapSelectMode = 1;
		}
		
	}
	
	// 터치 이동량만큼 [2]의 좌표를 옮긴다.
	void ControlSniperMove()
	{
		// Adds the move from [0] to [1] onto [2]; [0]=100 and [1]=112 shift [2] by 12. Calling
		// again before [0] and [1] change adds it twice.
		t_iMoveTouchX[2]+=t_iMoveTouchX[1]-t_iMoveTouchX[0];
		t_iMoveTouchY[2]+=t_iMoveTouchY[1]-t_iMoveTouchY[0];
	}	  
}
