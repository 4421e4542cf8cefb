package com.km.enemysp.id;

public class App extends WipiDefine {

	public static int g_width;
	public static int g_height;
	
	int m_LabSelect = 0;
	
	int m_ScrollY = 0;
	int m_ScrollY_Old = 0;
	float m_ScrollVal = 0.0f;
	int sp;
	
	short mv_LoadState = 0;
	
	int m_iButtonAniFrame = 0;
	int m_iTutoAniFrame = 0;
	int m_iBoardAniFrame = 0;
	short m_iWallAniFrame = 0;
	int m_iShopCursorFrame = 0;
	int m_iLabCursorFrame = 0;
	int m_iQuestBoardAniFrame;
	int m_iWallMove = 0;
	
	short mv_LightCheck = 0;
	int mv_LightAlpha = 0;
	
	int m_iProcessState = 0;
		
	PLAYINFO g_PlayInfo;
	OPTION g_Option;
	
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_tutorial;
	WIPIIMAGE[] img_shop;
	
	int t_iGameState;
	int t_iPrevGameState;
	int t_iPrevGameState2;
	int t_iTouchX;
	int t_iTouchY;
	int t_iUpTouchX;
	int t_iUpTouchY;
	
	int m_iShopTabIdx;
	int m_iShopWeaponMode;
	
	String m_iShopCursor;
	String m_iCharacter;
	String m_iWeapon;
	
	String m_iStageMission;
	String m_iStageMissionExp;
	String m_iStageMissionExpMax;
	String m_iStageMissionTitle;
	String m_iRewardGold;
	String m_iRewardRuby;
	
	int m_OptionButtonVal = 0;
	int m_iBuyBanner = 0;	
	
	int m_iTutoStep = 0;
	int m_iTutoStepPrev = 0;
	
	int LCD_WIDTH = 0;
	int LCD_HEIGHT = 0;
	
void ControlTutorialShop(int dir, int type){	
	// touch coordinates scaled to the doubled layout
	int t_iTouchX_cursor = t_iTouchX*2;
	int t_iTouchY_cursor = t_iTouchY*2;

	int t_iUpTouchX_cursor = t_iUpTouchX*2;
	int t_iUpTouchY_cursor = t_iUpTouchY*2;

		// touch down
		if (type == 1){
			if (	m_iTutoStep == 0  || m_iTutoStep == 2 || m_iTutoStep == 3 || m_iTutoStep == 5 || 
					m_iTutoStep == 7  || m_iTutoStep == 8 || m_iTutoStep == 9 || m_iTutoStep == 11 ||
					m_iTutoStep == 12 || m_iTutoStep == 14 || m_iTutoStep == 16 || m_iTutoStep == 19 || m_iTutoStep == 20){										
				if (t_iTouchX_cursor >= 700 && t_iTouchY_cursor >= 430 && m_iBoardAniFrame == 5){
					m_iButtonAniFrame = 26;
				}
			}
			else if (m_iTutoStep == 1){
				if (t_iTouchX >= 120 && t_iTouchX <= 187 && t_iTouchY >= LCD_HEIGHT-35)
					m_iButtonAniFrame = 2;
			}
			else if (m_iTutoStep == 4){
				if (t_iTouchX >= 25 && t_iTouchX <= 69 && t_iTouchY >= 42 && t_iTouchY <= 86){
					m_iShopWeaponMode = 1;
					m_iShopCursor = "0";
					m_iShopCursorFrame = 1;					
					SetSound(67, false);
					nextTutorial();
				}
			}
			else if (m_iTutoStep == 6){
				if (t_iTouchX >= 123 && t_iTouchX <= 167 && t_iTouchY >= 88 && t_iTouchY <= 132){
					// The character string indexes weaponEquip, so it must parse to a valid slot.
					g_PlayInfo.weaponEquip[Integer.parseInt(m_iCharacter)] = "3";
					m_iWeapon = "3";					
					m_iShopWeaponMode = 0;
					m_iShopCursorFrame = 1;
					SetSound(67, false);
					checkShopWeaponSlot();
					getWeaponNo();					
					nextTutorial();
				}
			}
			else if (m_iTutoStep == 10){
				if (t_iTouchX >= 300 && t_iTouchX <= 390 && t_iTouchY >= 130 && t_iTouchY <= 160)
					m_iButtonAniFrame = 12;
			}
			else if (m_iTutoStep == 13){
				if (t_iTouchX*2 >= 180 && t_iTouchX*2 <= 275 && t_iTouchY*2 >= 24 && t_iTouchY*2 <= 61){
					m_iShopTabIdx = 44;
					SetSound(67, false);
					nextTutorial();
				}
			}
			else if (m_iTutoStep == 15){
				if (t_iTouchX*2 >= 76 && t_iTouchX*2 <= 171 && t_iTouchY*2 >= 24 && t_iTouchY*2 <= 61){
					m_iShopTabIdx = 43;
					SetSound(67, false);
					nextTutorial();
				}
			}
			else if (m_iTutoStep == 17){
				if (t_iTouchX >= 74 && t_iTouchX <= 118 && t_iTouchY >= 136 && t_iTouchY <= 180){
					m_iShopCursor = "9";
					m_iShopCursorFrame = 1;
					SetSound(67, false);
					nextTutorial();
				}
			}
			else if (m_iTutoStep == 18){
				if (t_iTouchX >= 300 && t_iTouchX <= 390 && t_iTouchY >= 153 && t_iTouchY <= 183)
					m_iButtonAniFrame = 14;
			}
			else if (m_iTutoStep == 21){
				if (t_iTouchX_cursor >= 333 && t_iTouchX_cursor <= 467 && t_iTouchY_cursor >= 292 && t_iTouchY_cursor <= 356)
					m_iButtonAniFrame = 26;
			}											
		}
		// touch release
		else if (type == 2){
			if (	m_iTutoStep == 0  || m_iTutoStep == 2 || m_iTutoStep == 3 || m_iTutoStep == 5 || 
					m_iTutoStep == 9  || m_iTutoStep == 11 || m_iTutoStep == 12 || 
					m_iTutoStep == 14 || m_iTutoStep == 16 || m_iTutoStep == 19 || m_iTutoStep == 20){
				// The release does not recheck position. It relies on the press having set 26,
				// which needs the board fully in (m_iBoardAniFrame == 5).
				if (m_iButtonAniFrame == 26)
					nextTutorial();
			}
			else if (m_iTutoStep == 1){
				if (t_iUpTouchX >= 120 && t_iUpTouchX <= 187 && t_iUpTouchY >= LCD_HEIGHT-35 && m_iButtonAniFrame == 2){
					t_iPrevGameState = 18;
					checkShopWeaponSlot();
					mv_LoadState = 69;
				}
			}
			else if (m_iTutoStep == 7){
				if (m_iButtonAniFrame == 26){
					g_PlayInfo.weaponEquip[Integer.parseInt(m_iCharacter)] = "0";
					m_iWeapon = "0";					
					checkShopWeaponSlot();
					getWeaponNo();					
					nextTutorial();
				}
			}
			else if (m_iTutoStep == 8){
				if (m_iButtonAniFrame == 26){
					m_iRewardGold = "100";
					g_PlayInfo.tempVar5[0] = "1";		
					NetStart(46);
				}			
			}			
			else if (m_iTutoStep == 10){
				if (t_iUpTouchX >= 300 && t_iUpTouchX <= 390 && t_iUpTouchY >= 130 && t_iUpTouchY <= 160 && m_iButtonAniFrame == 12)
					m_iProcessState = 12;
			}
			else if (m_iTutoStep == 18){
				// The lab scroll and selection are reset before the lab step begins.
				if (t_iUpTouchX >= 300 && t_iUpTouchX <= 390 && t_iUpTouchY >= 153 && t_iUpTouchY <= 183 && m_iButtonAniFrame == 14){
					m_LabSelect = 0;
					m_ScrollY = 0;
					m_ScrollY_Old = 0;
					m_ScrollVal = 0;
					sp = -1;
					m_iLabCursorFrame = 1;					
					t_iPrevGameState2 = 19;
					nextTutorial();
				}
			}			
			else if (m_iTutoStep == 21){
				if (t_iUpTouchY >= 146 && t_iUpTouchY <= 178 && t_iUpTouchX >= 166 && t_iUpTouchX <= 233 && m_iButtonAniFrame == 26){
					m_iRewardRuby = "5";
					NetStart(45); 
				}
			}
			// Cleared on every release so a pressed state never carries into the next touch.
			m_iButtonAniFrame = 0;
		}
}
	
void ControlTutorialMission(int dir, int type){										
	int t_iTouchX_cursor = t_iTouchX*2;
	int t_iTouchY_cursor = t_iTouchY*2;
	
		if (type == 1){
			// This excluded-step list must match the one in drawTutorial. Otherwise the corner
			// button would react where it is not drawn. Step 99 is at or above 23, so it never
			// qualifies.
			if (m_iTutoStep != 2 && m_iTutoStep != 6 && m_iTutoStep != 9 && m_iTutoStep != 12 && m_iTutoStep != 13 && m_iTutoStep != 16 && m_iTutoStep < 23 && t_iTouchX_cursor <= 119 && t_iTouchY_cursor >= 0 && t_iTouchY_cursor <= 56){
				m_iButtonAniFrame = 5;
				return;
			}
			else if (	m_iTutoStep == 0  || m_iTutoStep == 3 || m_iTutoStep == 4 || m_iTutoStep == 5 || 
						m_iTutoStep == 7  || m_iTutoStep == 10 || 
						m_iTutoStep == 17 || m_iTutoStep == 20 || m_iTutoStep == 21 || m_iTutoStep == 23){										
				if (t_iTouchX_cursor >= 700 && t_iTouchY_cursor >= 430 && m_iBoardAniFrame == 5){
					m_iButtonAniFrame = 26;
				}
				else if (m_iTutoStep == 5){
					if (t_iTouchX_cursor >= 329 && t_iTouchX_cursor <= 367 && t_iTouchY_cursor >= 257 && t_iTouchY_cursor <= 314){
						m_OptionButtonVal = 3;
						// Decrementing wraps from 0 to 5. The matching increment below wraps from
						// 5 to 0.
						if (g_Option.TouchShotY > 0)
							g_Option.TouchShotY--;
						else
							g_Option.TouchShotY = 5;
					}
					else if (t_iTouchX_cursor >= 458 && t_iTouchX_cursor <= 496 && t_iTouchY_cursor >= 257 && t_iTouchY_cursor <= 314){
						m_OptionButtonVal = 4;
						if (g_Option.TouchShotY < 5)
							g_Option.TouchShotY++;
						else
							g_Option.TouchShotY = 0;							
					}
				}
			}
			else if (m_iTutoStep == 1){
				weaponControl(4);
			}
			else if (m_iTutoStep == 6 || m_iTutoStep == 99){
				if (t_iTouchY_cursor >= 292 && t_iTouchY_cursor <= 356){
					if (t_iTouchX_cursor >= 210 && t_iTouchX_cursor <= 344)
						m_iButtonAniFrame = 27;
					else if (t_iTouchX_cursor >= 450 && t_iTouchX_cursor <= 584)
						m_iButtonAniFrame = 28;
				}
			}
			else if (m_iTutoStep == 8){
				if (t_iTouchX_cursor >= 620 && t_iTouchY_cursor >= 380){
					// The step is set directly rather than through nextTutorial, so the animation
					// counters keep running.
					m_iTutoStep = 9;
					reload();
				}
			}			
			else if (m_iTutoStep == 11){
				if (	(t_iTouchX_cursor >= 326 && t_iTouchX_cursor <= 400 && t_iTouchY_cursor >= 428) ||
						(t_iTouchX_cursor >= 460 && t_iTouchY_cursor >= 460)){						
					m_iWallAniFrame = 1;
					m_iWallMove = 6;
					m_iTutoStep=12;
				}
			}
			else if (m_iTutoStep == 14){
				if (t_iTouchX_cursor >= 120 && t_iTouchX_cursor <= 240 && t_iTouchY_cursor >= 374 && t_iTouchY_cursor <= 474){
					weaponHandGun(1);
					m_iTutoStep = 15;
				}
			}
			else if (m_iTutoStep == 15){
				if (t_iTouchX_cursor >= 340 && t_iTouchX_cursor <= 460 && t_iTouchY_cursor >= 212 && t_iTouchY_cursor <= 332){
					weaponControl(4);
					m_iTutoStep = 16;
				}
			}
			else if (m_iTutoStep == 18){
				if (TR_Normal(0, 187, 60, 50, t_iTouchX, t_iTouchY) == 1){
					weaponHandGun(0);
					m_iTutoStep = 19;
				}					
			}
			else if (m_iTutoStep == 22){
				if (t_iTouchX_cursor >= 240 && t_iTouchX_cursor <= 320 && t_iTouchY_cursor >= 428){
					activeEP();
				}
				else if (TR_Normal(LCD_WIDTH-90, LCD_HEIGHT-50, 90, 40, t_iTouchX, t_iTouchY) == 1){
					reload();
				}				
				else if (	TR_Normal(163, 214, 37, 26, t_iTouchX, t_iTouchY) != 1 && 
							TR_Normal(LCD_WIDTH-170, LCD_HEIGHT-10, 170, 10, t_iTouchX, t_iTouchY) != 1){

					if (TR_Normal(0, 187, 60, 50, t_iTouchX, t_iTouchY) == 1){
						weaponHandGun(0);
					}
					else if (TR_Normal(60, 187, 60, 50, t_iTouchX, t_iTouchY) == 1){
						weaponHandGun(1);						
					}
					else{
						if (t_iTouchX <= 30 && t_iTouchY >= 20 && t_iTouchY <= 60 && m_iQuestBoardAniFrame == 0){
							m_iQuestBoardAniFrame = 1;
						}
						else{
							weaponControl(4);
						}						
					}
				}
				else{
					if (m_iWallAniFrame == 0){
						m_iWallAniFrame = 1;
						m_iWallMove = 6;
					}
					else if (m_iWallAniFrame == 3)
						m_iWallMove = 7;
				}
			}
			else if (m_iTutoStep == 24){
				if (t_iTouchX_cursor >= 333 && t_iTouchX_cursor <= 467 && t_iTouchY_cursor >= 292 && t_iTouchY_cursor <= 356)
					m_iButtonAniFrame = 26;
			}
		}
		else if (type == 2){
			if (m_iTutoStep != 2 && m_iTutoStep != 6 && m_iTutoStep != 9 && m_iTutoStep != 12 && m_iTutoStep != 13 && m_iTutoStep != 16 && m_iTutoStep < 23 && t_iUpTouchX <= 59 && t_iUpTouchY >= 0 && t_iUpTouchY <= 28 && m_iButtonAniFrame == 5){
				m_iButtonAniFrame = 0;
					
				// The step is saved here so the second choice on step 99 can restore it. Entering
				// 99 from 99 cannot happen, because 99 fails the step < 23 test.
				m_iTutoStepPrev = m_iTutoStep;								
				m_iTutoStep = 99;
				m_iTutoAniFrame = 0;
				m_iBoardAniFrame = 0;	
				return;
			}
			else if (m_iTutoStep == 0 || m_iTutoStep == 3 || m_iTutoStep == 4 || m_iTutoStep == 5 || 
					 m_iTutoStep == 7 || m_iTutoStep == 10 || 
					 m_iTutoStep == 17 || m_iTutoStep == 20 || m_iTutoStep == 21 || m_iTutoStep == 23){
				if (m_iButtonAniFrame == 26){
					// tutoCount is raised by nextTutorial on reaching step 24, so it is nonzero
					// here after the first full run.
					if (m_iTutoStep >= 23 && g_PlayInfo.tutoCount != 0)
						mv_LoadState = 77;
					else{
						nextTutorial();

						// This checks the step after advancing, so the mission board is set up
						// exactly when step 21 moves to 22.
						if (m_iTutoStep == 22){

							m_iStageMission = "4";								
							m_iStageMissionTitle = getText(R.string.missionTitle_4, 2);
							m_iStageMissionExp = "0";
							m_iStageMissionExpMax = "2";
							m_iQuestBoardAniFrame = 1;
						}
					}
				}
				else
					if (m_iTutoStep == 5)
						m_OptionButtonVal = 0;
			}
			else if (m_iTutoStep == 1 || m_iTutoStep == 22){
				shotStop(0);
			}
			else if (m_iTutoStep == 6 ){
				if (t_iUpTouchY >= 146 && t_iUpTouchY <= 178){
					if (t_iUpTouchX >= 105 && t_iUpTouchX <= 172 && m_iButtonAniFrame == 27){
						nextTutorial();
					}
					else if (t_iUpTouchX >= 225 && t_iUpTouchX <= 292 && m_iButtonAniFrame == 28){
						// Set to 4 so that nextTutorial lands on 5 and repeats that step.
						m_iTutoStep = 4;											
						nextTutorial();												
					}							
				}					 
			}
			else if (m_iTutoStep == 24){
				if (t_iUpTouchY >= 146 && t_iUpTouchY <= 178 && t_iUpTouchX >= 166 && t_iUpTouchX <= 233 && m_iButtonAniFrame == 26){
					SendTrackMessage(25256);
					m_iRewardRuby = "5";
					NetStart(45); 
				}
			}
			else if (m_iTutoStep == 99){
				if (t_iUpTouchY >= 146 && t_iUpTouchY <= 178){
					if (t_iUpTouchX >= 105 && t_iUpTouchX <= 172 && m_iButtonAniFrame == 27){
						mv_LoadState = 77;
					}
					else if (t_iUpTouchX >= 225 && t_iUpTouchX <= 292 && m_iButtonAniFrame == 28){
						m_iTutoStep = m_iTutoStepPrev;
						m_iTutoAniFrame = 0;
						m_iBoardAniFrame = 0;	
					}							
				}
			}
			m_iButtonAniFrame = 0;
		}
	
	// keep the aiming point fixed outside the free-play steps
	if (m_iTutoStep != 1 && m_iTutoStep != 2 && m_iTutoStep != 22){
		t_iTouchX = 200;
		// TouchShotY stays in 0..5 (the buttons above wrap it), so Y runs from 120 to 155 in steps
		// of 7. For example, 3 gives 42/2+120 = 141.
		t_iTouchY = (g_Option.TouchShotY*14)/2+120;
	}
}
	
/**
 * Each step starts with a fresh board slide and animation, and any highlighted option button is
 * cleared.
 */
void nextTutorial(){
	m_iTutoStep++;
	m_iTutoAniFrame = 0;
	m_iBoardAniFrame = 0;
	m_OptionButtonVal = 0;
	
	if (m_iTutoStep == 24){
		// Counts only the first completion, and not while in game state 42.
		if (g_PlayInfo.tutoCount == 0 && t_iGameState != 42)
			g_PlayInfo.tutoCount++;				
	}
}
	
void drawBuyBanner(){
	if (t_iGameState == 41){
		
		int boardPos[] = {150, 100, 60, 20, -2, 0};
		int x = 338;
		// m_iBoardAniFrame is capped at 5, so the index stays within the six entries. The board
		// slides from y 490 to 338, then settles at 340.
		int y = boardPos[m_iBoardAniFrame]+340;
		
		// The character and weapon fields are numeric strings. Integer.parseInt throws
		// NumberFormatException if they are not numbers.
		int character = Integer.parseInt(g_PlayInfo.character);
		int weapon_1 = Integer.parseInt(g_PlayInfo.weaponEquip[character]);
		int weapon_2 = Integer.parseInt(g_PlayInfo.weaponEquip2[character]);
		
		DrawImage(img_l[68], x, y, -1, -1, 0, 0);								
		if (m_iBuyBanner == 1){
			// The weapon index picks an 88-pixel column in the strip. For example, weapon 3 starts
			// at source x 264.
			DrawImageW3(img_shop[33], x+14, y+33, 88, -1, weapon_1*88, 0, 0.9f, 0.9f);
			DrawText(getText(R.string.drawBuyBanner_0), x+99, y+65, 16777215, 0, 255, 15);
			DrawText(getText(R.string.drawBuyBanner_1), x+99, y+100, 16777215, 0, 255, 15);
		}
		else if (m_iBuyBanner == 2){
			DrawImageW3(img_shop[33], x+14, y+33, 88, -1, weapon_2*88, 0, 0.9f, 0.9f);
			DrawText(getText(R.string.drawBuyBanner_2), x+99, y+65, 16777215, 0, 255, 15);
			DrawText(getText(R.string.drawBuyBanner_3), x+99, y+100, 16777215, 0, 255, 15);
		}
		else if (m_iBuyBanner == 3){							
			DrawImageW3(img_shop[5], x+14, y+33, 88, -1, 616, 0, 0.9f, 0.9f);
			DrawText(getText(R.string.drawBuyBanner_4), x+99, y+65, 16777215, 0, 255, 15);
			DrawText(getText(R.string.drawBuyBanner_5), x+99, y+100, 16777215, 0, 255, 15);
		}
		
		// highlight the pressed button
		if (m_iButtonAniFrame == 27){
			mv_LightCheck = 5;
			mv_LightAlpha = 50;							
		}
		
		DrawImage(img_tutorial[11], x+384, y+112, -1, -1, 0, 0);
		
		// A blink shows the first four 66-pixel frames during ticks 0..3 of every 30-tick cycle.
		if (m_iTutoAniFrame % 30 < 4){
			DrawImage(img_tutorial[10], x+387, y+112, 66, -1, ((m_iTutoAniFrame % 30))*66, 0);
		}
		
		// Cleared right after the draw so the highlight affects only the preceding image.
		mv_LightCheck = 0;
		
		if (m_iButtonAniFrame == 28){
			mv_LightCheck = 5;
			mv_LightAlpha = 50;							
		}

		DrawImage(img_tutorial[1], x+427, y+3, -1, -1, 0, 0);	
		
		mv_LightCheck = 0;
		
		if (m_iBoardAniFrame < 5)
			m_iBoardAniFrame++;
		
		m_iTutoAniFrame++;
	}		
}
	
void drawTutorial(){
	int boardPos[] = {150, 100, 60, 20, -2, 0};
	int x = 338;
	int y = boardPos[m_iBoardAniFrame]+340;
	
	if (	m_iTutoStep != 2 && m_iTutoStep != 6  && m_iTutoStep != 9 && 
			m_iTutoStep != 12 && m_iTutoStep != 13 && m_iTutoStep != 16 &&
			m_iTutoStep < 23){
		// The corner button strip has six 109-pixel frames, cycled every 12 ticks ((frame%12)/2
		// gives 0..5). Source x 654 = 6*109 is the pressed frame just past them.
		DrawImage(img_tutorial[12], 2, 10, 109, -1, (m_iButtonAniFrame == 5 ? 654 : ((m_iTutoAniFrame%12)/2)*109), 0);
	}			
	
	if (	m_iTutoStep != 2 && m_iTutoStep != 6 && m_iTutoStep != 8 && m_iTutoStep != 9 && m_iTutoStep != 11 && 
			m_iTutoStep != 12 && m_iTutoStep != 13 && m_iTutoStep != 16 && m_iTutoStep != 18 && 
			m_iTutoStep != 19 && m_iTutoStep != 22 && m_iTutoStep != 24 && m_iTutoStep != 99){
							
		DrawImage(img_l[68], x, y, -1, -1, 0, 0);		
	}											
																															
	drawTutorialText(x, y);																					
		
	if (m_iBoardAniFrame < 5)
		m_iBoardAniFrame++;
	
	m_iTutoAniFrame++;
	
	if (m_iTutoStep == 13){
		// At tick 40 the wall starts moving. At tick 50 the step advances and two enemies spawn at
		// x 340 and 460. nextTutorial resets the tick count, so this runs once.
		if (m_iTutoAniFrame == 40){
		
		m_iWallMove = 7;

		}
		else if (m_iTutoAniFrame >= 50){
			nextTutorial();
			
			for(int i = 0; i < 2; i++)
				activeEnemyTutorial(340+i*120);
		}
	}
}
	
void drawTutorialShop(){
	int boardPos[] = {150, 100, 60, 20, -2, 0};
	int x = 338;
	int y = boardPos[m_iBoardAniFrame]+340;
	
	if (m_iTutoStep != 1 && m_iTutoStep != 4 && m_iTutoStep != 6 &&
		m_iTutoStep != 10 && m_iTutoStep != 13 && m_iTutoStep != 15 &&
		m_iTutoStep != 17 && m_iTutoStep != 18 && m_iTutoStep != 21){
		
		// dim the screen behind the board
		if (m_iTutoStep < 19){
			// The full-screen fill sits between SetImage and SetImageInit so the setting applies
			// only to this dim layer.
			SetImage(2, 0x80, 0, 0, 1, 1);
			
			FillRect(0, 0, g_width, g_height, 0, 0, 0);
			
			SetImageInit();										
		}			
		
		DrawImage(img_l[68], x, y, -1, -1, 0, 0);
	}
	
	drawTutorialTextShop(x, y);
	

	if (m_iBoardAniFrame < 5)
		m_iBoardAniFrame++;
	
	m_iTutoAniFrame++;
}

}
