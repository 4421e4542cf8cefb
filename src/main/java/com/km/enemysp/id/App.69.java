package com.km.enemysp.id;

// This file is an excerpt of a much larger class. It holds the stage bubble logic,
// the ready and mission bubble drawing, the bonus item popup, and the character bar drawing.
// Members used here that are declared elsewhere in the class:
//   void DrawText(String text, int x, int y, int color, int align, int alpha)
//   void DrawText(String text, int x, int y, int color, int align, int alpha, int size)
//   void DrawText(String text, int x, int y, int r, int g, int b, int align, int alpha, int size)
//   void DrawImage(WIPIIMAGE image, int x, int y, int dx, int dy, int sx, int sy)
//   void SetImage(int kind, int val, int lr, int ud, int zx, int zy)
//   void SetImageInit()
//   int setAlphaCycle9()
//   int getStageMission(int mission, int index)
//   int getStageMissionIndex(int mission)
//   int getStageMissionExp(int mission, int index)
//   void CloseBonusStagePopup()
//   String getText(int id)
//   String getText(int id, int id1)
//   String getText(int id, String text)
//   String getText(int id, String text, String text1)
//   String getText(int id, int id1, String text1)
//   String getText(int id, int id1, int id2)
//   String getText(int id, int id1, int id2, int id3)
//   String getText(int id, long lid1)
//   void drawBlack()
//   int getMissionIndex(int index)
public class App extends WipiDefine 
{
	public static int g_half_width;

	int m_iCharacterOpenFrame;
	int m_iButtonAniFrame;
	int m_iTmpCharacter;
	int m_iSelCharacterInfoIdx;

 	boolean m_bBubbleGrenade;
	boolean m_bBubbleWeapon;
	boolean m_bBubbleAmmo;

	int m_iMapTargetStage;
	int t_iTouchX;
	int t_iTouchY;

	String m_iCharacterSelect;
	int m_iNeedGrenadeLevel;

	int m_iButtonAniFrame2;
    int m_iBubbleLevel;

    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] 					img_SelectMapPopup;
    WIPIIMAGE[] 					img_bonusitemPopup;
    WIPIIMAGE[] 					img_character_list;
    WIPIIMAGE[]             img_mission;
    
    int t_iUpTouchX, t_iUpTouchY;

    /**
     * Sets m_iNeedGrenadeLevel, m_iBubbleLevel and the three hint flags for m_iMapTargetStage.
     * drawMissionBubble and drawReadyBubble read them, so this must run first. Every parseInt
     * below throws NumberFormatException on a non-numeric PLAYINFO string.
     */
    void checkBubble() {
    	// Decides which upgrade hints (weapon, ammo, grenade) the map bubble shows
    	int s_missionIndex = getMissionIndex(m_iMapTargetStage);
    	int s_missionLevel = Integer.parseInt(g_PlayInfo.missionLevel[s_missionIndex]);
    	int s_missionCount = getStageMissionIndex(s_missionIndex);
        
    	int s_character = Integer.parseInt(g_PlayInfo.character);
    	int s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[s_character]);
    	int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][s_character]);
    	int s_ammoLevel = Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][s_character]);
    	int s_grenadeLevel = Integer.parseInt(g_PlayInfo.item[2]);

        m_bBubbleGrenade = false;
        m_iNeedGrenadeLevel = getStageMissionExp(s_missionIndex, m_iMapTargetStage);
        m_bBubbleWeapon = false;
        m_bBubbleAmmo = false;
        // Mission indexes without a branch below keep level 0, so only the final increment changes
        // it.
        m_iBubbleLevel = 0;
            if(s_missionIndex == 2) {
                m_bBubbleWeapon = false;
                m_bBubbleAmmo = false;
                m_bBubbleGrenade = false;
            }
            else if(s_missionIndex == 4 || s_missionIndex == 9) {
                // The threshold grows with the stored mission level: level 2 gives (2+1)*3 = 9.
                m_iBubbleLevel = (s_missionLevel + 1) * 3;
               	
            }
            else if(s_missionIndex == 6) {
            	// Each band maps the stage mission count to a threshold. Bands are checked in
            	// rising order, so the first bound that fits wins.
            	if(s_missionCount <= 1) {
            		 m_iBubbleLevel = 0;
            	}
            	else if(s_missionCount <= 4) {
            		m_iBubbleLevel = 1;
            	}
            	else if(s_missionCount <= 7) {
            		m_iBubbleLevel = 2;
            	}
            	else if(s_missionCount <= 10) {
            		m_iBubbleLevel = 3;
            	}
            	else if(s_missionCount <= 13) {
            		m_iBubbleLevel = 4;
            	}
            	else if(s_missionCount <= 16) {
            		m_iBubbleLevel = 5;
            	}
            	else if(s_missionCount <= 19) {
            		m_iBubbleLevel = 6;
            	}
            	else if(s_missionCount <= 22) {
            		m_iBubbleLevel = 7;
            	}
            	else if(s_missionCount <= 25) {
            		m_iBubbleLevel = 8;
            	}
            	else if(s_missionCount <= 27) {
            		m_iBubbleLevel = 9;
            	}
               	else if(s_missionCount <= 30) {
            		m_iBubbleLevel = 10;
            	}
              	else if(s_missionCount <= 33) {
            		m_iBubbleLevel = 11;
            	}
               	else if(s_missionCount <= 36) {
            		m_iBubbleLevel = 12;
            	}
               	else if(s_missionCount <= 39) {
            		m_iBubbleLevel = 13;
            	}
               	else if(s_missionCount <= 42) {
            		m_iBubbleLevel = 14;
            	}
               	else if(s_missionCount <= 45) {
            		m_iBubbleLevel = 15;
            	}
             	else if(s_missionCount <= 49) {
            		m_iBubbleLevel = 16;
            	}
             	else if(s_missionCount <= 51) {
            		m_iBubbleLevel = 17;
            	}
             	else if(s_missionCount <= 52) {
            		m_iBubbleLevel = 18;
            	}
             	else{
            		m_iBubbleLevel = 19;
            	}
            }
            else if(s_missionIndex == 0) {
            	if(s_missionCount <= 2) {
            		m_iBubbleLevel = 6;
            	}
            	else if(s_missionCount <= 5) {
            		m_iBubbleLevel = 7;
            	}
            	else if(s_missionCount <= 9) {
            		m_iBubbleLevel = 8;
            	}
            	else if(s_missionCount <= 13) {
            		m_iBubbleLevel = 9;
            	}
            	else if(s_missionCount <= 17) {
            		m_iBubbleLevel = 10;
            	}
            	else if(s_missionCount <= 21) {
            		m_iBubbleLevel = 11;
            	}
            	else if(s_missionCount <= 25) {
            		m_iBubbleLevel = 12;
            	}
            	else if(s_missionCount <= 29) {
            		m_iBubbleLevel = 13;
            	}
             	else if(s_missionCount <= 33) {
            		m_iBubbleLevel = 14;
            	}
             	else if(s_missionCount <= 37) {
            		m_iBubbleLevel = 15;
            	}
             	else if(s_missionCount <= 40) {
            		m_iBubbleLevel = 16;
            	}
                else if(s_missionCount <= 43) {
                    m_iBubbleLevel = 17;
                }
                else if(s_missionCount <= 46) {
                    m_iBubbleLevel = 18;
                }
                else if(s_missionCount <= 49) {
                    m_iBubbleLevel = 19;
                }
                else if(s_missionCount <= 52) {
                    m_iBubbleLevel = 20;
                }
                else {
                    m_iBubbleLevel = 21;
                }

            }
            else if(s_missionIndex == 12) {
            	if(s_missionCount <= 2) {
            		m_iBubbleLevel = 9;
            	}
            	else if(s_missionCount <= 5) {
            		m_iBubbleLevel = 10;
            	}
            	else if(s_missionCount <= 8) {
            		m_iBubbleLevel = 11;
            	} 
               else if(s_missionCount <= 11) {
            		m_iBubbleLevel = 12;
            	}
               else if(s_missionCount <= 14) {
            		m_iBubbleLevel = 13;
            	} else if(s_missionCount <= 17) {
            		m_iBubbleLevel = 14;
            	} else if(s_missionCount <= 20) {
            		m_iBubbleLevel = 16;
            	} else if(s_missionCount <= 23) {
            		m_iBubbleLevel = 17;
            	} else if(s_missionCount <= 26) {
            		m_iBubbleLevel = 18;
            	} else if(s_missionCount <= 29) {
            		m_iBubbleLevel = 19;
            	} else if(s_missionCount <= 32) {
            		m_iBubbleLevel = 20;
            	} else if(s_missionCount <= 35) {
            		m_iBubbleLevel = 21;
            	} 
                else if(s_missionCount <= 38) {
            		m_iBubbleLevel = 22;
            	} 
                else if(s_missionCount <= 41) {
            		m_iBubbleLevel = 23;
            	} 
                else if(s_missionCount <= 44) {
            		m_iBubbleLevel = 24;
            	}
                else if(s_missionCount <= 51) {
            		m_iBubbleLevel = 25;
            	} 
                else if(s_missionCount <= 52) {
            		m_iBubbleLevel = 26;
            	} 
                else{
            		m_iBubbleLevel = 27;
            	}
            }
            else if(s_missionIndex == 3) {
            	
            	if(s_missionCount <= 3) {
            		m_iBubbleLevel = 13;
            	}
            	else if(s_missionCount <= 7) {
            		m_iBubbleLevel = 14;
            	}
            	else if(s_missionCount <= 10) {
            		m_iBubbleLevel = 15;
            	} 
               else if(s_missionCount <= 13) {
            		m_iBubbleLevel = 16;
            	}
               else if(s_missionCount <= 16) {
            		m_iBubbleLevel = 17;
            	} else if(s_missionCount <= 19) {
            		m_iBubbleLevel = 18;
            	} else if(s_missionCount <= 22) {
            		m_iBubbleLevel = 19;
            	} else if(s_missionCount <= 25) {
            		m_iBubbleLevel = 20;
            	} else if(s_missionCount <= 28) {
            		m_iBubbleLevel = 21;
            	} else if(s_missionCount <= 31) {
            		m_iBubbleLevel = 22;
            	} 
                else if(s_missionCount <= 34) {
            		m_iBubbleLevel = 23;
            	} 
                else if(s_missionCount <= 37) {
            		m_iBubbleLevel = 25;
            	}
                else if(s_missionCount <= 40) {
            		m_iBubbleLevel = 26;
            	} 
                else if(s_missionCount <= 43) {
            		m_iBubbleLevel = 27;
            	} 
                else if(s_missionCount <= 46) {
            		m_iBubbleLevel = 28;
            	} 
                else if(s_missionCount <= 49) {
            		m_iBubbleLevel = 29;
            	} 
                else{
            		m_iBubbleLevel = 30;
            	}
            } 

            // Mission 2 never shows any upgrade hint
            if(s_missionIndex != 2) {
                // The grenade hint applies only when this stage's mission type is 8. It fires when
                // the grenade level is at least two below the needed value: with a need of 10,
                // levels 7 and lower set it.
                if(getStageMission(getMissionIndex(m_iMapTargetStage), m_iMapTargetStage) == 8 && s_grenadeLevel < m_iNeedGrenadeLevel -2) {
                    m_bBubbleGrenade = true;
                }
                // Weapons with index 4 and up lower the threshold by 15, and the result can go
                // negative. A table value of 6 becomes -9, and a weapon or ammo level of -9 or
                // more raises no hint.
                if(s_weapon>=4)
                {
                	m_iBubbleLevel = m_iBubbleLevel -15;
                }
                if(s_weaponLevel < m_iBubbleLevel) {
                    m_bBubbleWeapon = true;
                }
                if(s_ammoLevel < m_iBubbleLevel) {
                    m_bBubbleAmmo = true;
                }
            }
            // The increment runs after every comparison, so the stored value is one above the
            // threshold that was tested. drawMissionBubble prints this stored value; a threshold
            // of 9 shows as 10, and mission 2 shows 1.
            m_iBubbleLevel++;
    }

    int getStageMissionReward(int stage, int level) {
    	int initReward[] = {10, 40, 80, 130, 175, 250, 320};
    	// stage must be 0..6 because initReward has seven entries; any other stage throws
    	// ArrayIndexOutOfBoundsException. Stage 1 at level 3 gives 3*5+40 = 55.
    	int reward = level * 5 + initReward[stage];
    	// On even stages from level 54 on, the reward is fixed at 100 and replaces the formula
    	// result, which would be 280 for stage 0 at level 54.
    	if((stage == 0 || stage == 2 || stage == 4 || stage == 6) && level >= 54) {
    		reward = 100;
    	}
    	return reward;
    }

    /**
     * Builds the box from 32-pixel tiles, 5 wide by 3 tall, with (x, y) as the bottom-left tile.
     * The corners are 27, 29, 26 and 34, the edges 28, 30, 32 and 33, and the fill is 31.
     */
    void drawMissionBubble(int x, int y) {
    	int x1, y1, x2, y2, x3, y3, x4;
    	x1 = x;
    	y1 = y-64;
    	x2 = x+128;
    	y2 = y-64;
    	x3 = x+128;
    	y3 = y;
    	x4 = x;
    	int cy1, cx2, cy2;
    	int i;
    	cy1 = y1+32;
    	cx2 = x1+32;
    	cy2 = y2+32;
       	DrawImage(img_SelectMapPopup[26], x,y, -1,-1, 0,0);
    	DrawImage(img_SelectMapPopup[30], x1,cy1, -1,-1, 0,0);
    	DrawImage(img_SelectMapPopup[27], x1,y1, -1,-1, 0,0);
        for(i = 0; i < 3; i++) {
        	DrawImage(img_SelectMapPopup[28], cx2 + i*32,y1, -1,-1, 0,0);	
        }
        DrawImage(img_SelectMapPopup[29], x2,y2, -1,-1, 0,0);
        DrawImage(img_SelectMapPopup[32], x2,cy2, -1,-1, 0,0);
        DrawImage(img_SelectMapPopup[34], x3,y3, -1,-1, 0,0);
        for(i = 0; i < 3; i++) {
        	DrawImage(img_SelectMapPopup[33], x4 + 32+i*32,y3, -1,-1, 0,0);	
        }
        for(i = 0; i < 3; i++) {
        	DrawImage(img_SelectMapPopup[31], cx2 + i*32,cy2, -1,-1, 0,0);	
        }
        // The mission type 8 text takes priority over the weapon and ammo flags. Of those two,
        // weapon wins, so at most one message shows. With no flag set, only the frame is drawn.
        if(getStageMission(getMissionIndex(m_iMapTargetStage), m_iMapTargetStage) == 8) {
            // Shows the needed value minus 1, one above the grenade check's threshold, the same
            // offset the final increment gives m_iBubbleLevel. With a need of 10 the check fires
            // below 8 and the text shows 9.
            DrawText(getText(R.string.bubble_0, m_iNeedGrenadeLevel - 1), cx2 + 50, cy1, 0xff2a, 1, 255, 15);
          
            DrawText(getText(R.string.bubble_3_1), cx2 + 50, cy1 + 17, 0xff2a, 1, 255, 15);
            DrawText(getText(R.string.bubble_2), cx2 + 50, cy1 + 34, 0xff2a, 1, 255, 15);
        }
        else {
	        if(m_bBubbleWeapon) { //Weapon
	        	
	            DrawText(getText(R.string.bubble_0, m_iBubbleLevel), cx2 + 50, cy1, 0xff2a, 1, 255, 15);
	            DrawText(getText(R.string.bubble_1), cx2 + 50, cy1 + 17, 0xff2a, 1, 255, 15);
	            DrawText(getText(R.string.bubble_2), cx2 + 50, cy1 + 34, 0xff2a, 1, 255, 15);
	        }
	        else if(m_bBubbleAmmo) { //Ammo
	        	
	            DrawText(getText(R.string.bubble_0, m_iBubbleLevel), cx2 + 50, cy1, 0xff2a, 1, 255, 15);
	            DrawText(getText(R.string.bubble_3), cx2 + 50, cy1 + 17, 0xff2a, 1, 255, 15);
	            DrawText(getText(R.string.bubble_2), cx2 + 50, cy1 + 34, 0xff2a, 1, 255, 15);
	        }
        }
    }

    /**
     * Uses the same tile set as drawMissionBubble, laid out 6 tiles wide by 4 tall.
     */
    void drawReadyBubble(int x, int y) {
    	int x1, y1, x2, y2, x3, y3, x4;
    	x1 = x;
    	y1 = y-96;
    	x2 = x+160;
    	y2 = y-96;
    	x3 = x+160;
    	y3 = y;
    	x4 = x;
    	int cy1, cx2, cy2;
    	int i;
    	cy1 = y1+32;
    	cx2 = x1+32;
    	cy2 = y2+32;
        
    	DrawImage(img_SelectMapPopup[26], x,y, -1,-1, 0,0);
        for(i = 0; i < 2; i++)
            DrawImage(img_SelectMapPopup[30], x1,cy1+i*32, -1,-1, 0,0);
        DrawImage(img_SelectMapPopup[27], x1,y1, -1,-1, 0,0);
        for(i = 0; i < 4; i++)
        	DrawImage(img_SelectMapPopup[28], cx2 + i*32,y1, -1,-1, 0,0);	

        DrawImage(img_SelectMapPopup[29], x2,y2, -1,-1, 0,0);
        for(i = 0; i < 2; i++)
            DrawImage(img_SelectMapPopup[32], x2,cy2+i*32, -1,-1, 0,0);
        DrawImage(img_SelectMapPopup[34], x3,y3, -1,-1, 0,0);
       
      	 for(i = 0; i < 4; i++)
             DrawImage(img_SelectMapPopup[33], x4+32+i*32,y3, -1,-1, 0,0);	


         for(i = 0; i < 4; i++)
         	for(int iy = 0; iy < 2; iy++)
         		DrawImage(img_SelectMapPopup[31], cx2 + i*32,cy2+iy*32, -1,-1, 0,0);	
        
        
    	DrawText("WARNING", x + 98, y1+26, 16777215, 1, 255, 15);
    	int s_character1 = Integer.parseInt(g_PlayInfo.character);
        int s_weapon1 = Integer.parseInt(g_PlayInfo.weaponEquip[s_character1]);
        int t1=10;
        if(getStageMission(getMissionIndex(m_iMapTargetStage), m_iMapTargetStage) == 8) 
        {
        	if(m_bBubbleGrenade) {
        		// img_mission[45] and [46] are strips of 47-pixel frames, so the source x is 47
        		// times the frame. In img_mission[49], 30-pixel frame 0 marks an upgrade hint and
        		// frame 1 marks no hint.
        		DrawImage( img_mission[46], x+ 75, y1+31, 47, -1, 47*9, 0);	
        		DrawImage( img_mission[49], x+ 100, y1+57, 30, -1, 0*30, 0);	
            }
        	else
        	{
        		DrawImage( img_mission[46], x+ 90, y1+31, 47, -1, 47*4, 0);	
        		DrawImage( img_mission[49], x+ 115, y1+57, 30, -1, 1*30, 0);	
        	}
        }
        else 
        {
	        
	        if(m_bBubbleWeapon) 
	        {
	        	// The weapon frame is s_weapon1 % 4, moved up by 4 when the weapon hint is set;
	        	// weapon 6 gives frame 2, or 6 with the hint.
	        	DrawImage( img_mission[45], x+ 40, y1+31, 47, -1, 47*(s_weapon1%4+4), 0);	
	        	DrawImage( img_mission[49], x+ 65, y1+57, 30, -1, 0*30, 0);	
	        	
	        }
	        else
	        {
	        	DrawImage( img_mission[45], x+ 40, y1+31, 47, -1, 47*(s_weapon1%4), 0);	
	        	DrawImage( img_mission[49], x+ 65, y1+57, 30, -1, 1*30, 0);	
	        	
	        }
	        if(m_bBubbleAmmo) 
	        {
	        	// With the ammo hint the frame is moved up by 5, not 4; weapon 6 gives frame 7.
	        	DrawImage( img_mission[46], x+ 110, y1+31, 47, -1, 47*(s_weapon1%4+5), 0);	
	        	DrawImage( img_mission[49], x+ 135, y1+57, 30, -1, 0*30, 0);	
        
	        }
	        else
	        {
	        	DrawImage( img_mission[46], x+ 110, y1+31, 47, -1, 47*(s_weapon1%4), 0);	
	        	DrawImage( img_mission[49], x+ 135, y1+57, 30, -1, 1*30, 0);	
	        	
	        }
        } 
        
        // With t1 at 10, the two lines sit at x+100 and at y1+100 and y1+115.
        DrawText(getText(R.string.bubble_4), x + t1 +90, y1+t1+80+t1, 16777215, 1, 255, 11);
        DrawText(getText(R.string.bubble_5), x + t1 +90, y1+t1+80+15+t1, 16777215, 1, 255, 11);

    }

    void DrawBonusItemPopup(int item) {
        String itemName = "";
        drawBlack();
        DrawImage(img_bonusitemPopup[0], 180, 134, -1, -1, 0, 0);
        DrawImage(img_bonusitemPopup[1], 328, 146, -1, -1, 0, 0);
        // Items 4 to 7 pick 84-pixel frames 0 to 3 in the order 4, 6, 5, 7. Any other item draws
        // no icon and leaves itemName empty.
        if(item == 5) {
            DrawImage(img_bonusitemPopup[2], 262, 198, 84, -1, 168, 0);
            itemName = getText(R.string.DrawBonusItemPopup_0);
        }
        else if(item == 7) {
            DrawImage(img_bonusitemPopup[2], 262, 198, 84, -1, 252, 0);
            itemName = getText(R.string.DrawBonusItemPopup_1);
        }
        else if(item == 4) {
            DrawImage(img_bonusitemPopup[2], 262, 198, 84, -1, 0, 0);
            itemName = getText(R.string.DrawBonusItemPopup_2);
        }
        else if(item == 6) {
            DrawImage(img_bonusitemPopup[2], 262, 198, 84, -1, 84, 0);
            itemName = getText(R.string.DrawBonusItemPopup_3);
        }

        DrawText(getText(R.string.DrawBonusItemPopup_4), 361, 239, 16777215, 0, 255, 14);
        DrawText(getText(R.string.DrawBonusItemPopup_5, itemName), 361, 253, 16777215, 0, 255, 14);
        DrawText(getText(R.string.DrawBonusItemPopup_6), g_half_width, 301, 16776960, 1, 255, 14);
        // The button strip uses 114-pixel frames. The second frame shows while the press state 26
        // is held.
        DrawImage(img_bonusitemPopup[3], 334, 317, 114, -1, (m_iButtonAniFrame == 26) ? 114 : 0, 0);
    }

    void ControlBonusItemPopup() {
        // Touch coordinates are doubled before the test, so in touch units the area is x 172..244
        // and y 159..180.
        if(t_iTouchX * 2 >= 344 && t_iTouchX * 2 <= 488 && t_iTouchY * 2 >= 317 && t_iTouchY * 2 <= 361) {
            m_iButtonAniFrame = 26;
        }
    }

    void ControlUpBonusItemPopup() {
        // Closes only when the press began on the button (frame 26) and the release also lands
        // inside. The frame is reset either way, so lifting outside cancels the press.
        if(m_iButtonAniFrame == 26 && t_iUpTouchX * 2 >= 344 && t_iUpTouchX * 2 <= 488 && t_iUpTouchY * 2 >= 317 && t_iUpTouchY * 2 <= 361) {
            CloseBonusStagePopup();
        }
        m_iButtonAniFrame = 0;
    }

    void drawCharacterBar(int i, int sx, int sy) {
        if(m_iTmpCharacter == i) {
            // The focused card is drawn 15 pixels higher, and everything below uses the shifted
            // sy.
            sy -= 15;
        }

        // State 0, or the chosen character once the open animation reaches frame 8, draws the
        // 156-pixel card from strip 7 with an overlay from strip 8. The overlay uses its second
        // frame only for index 4. m_iCharacterSelect is parsed only when the state is not 0 and
        // the frame is 8 or more.
        if(Integer.parseInt(g_PlayInfo.characterState[i]) == 0 || (m_iCharacterOpenFrame >= 8 && i == Integer.parseInt(m_iCharacterSelect))) {
            DrawImage(img_character_list[7], sx, sy, 156, -1, i*156, 0);
            DrawImage(img_character_list[8], sx, sy, 156, -1, i == 4 ? 156 : 0, 0);
        }
        else {
            // Only state 1 draws strip 9. Any other state draws no card, but the button and
            // highlight still draw.
            if(Integer.parseInt(g_PlayInfo.characterState[i]) == 1) {
                DrawImage(img_character_list[9], sx, sy, 156, -1, i*156, 0);
            }
        }

        // The info button shows its pressed 40-pixel frame only when this index is the one being
        // pressed and m_iButtonAniFrame2 is 18.
        if(i == m_iSelCharacterInfoIdx && m_iButtonAniFrame2 == 18) {
            DrawImage(img_character_list[2], sx + 8, sy + 258, 40, -1, 40, 0);
        }
        else {
            DrawImage(img_character_list[2], sx + 8, sy + 258, 40, -1, 0, 0);
        }

        if(m_iTmpCharacter == i) {
            // The blinking alpha from SetImage stays in effect until SetImageInit. The reset must
            // follow the highlight, or later draws would inherit the alpha.
            SetImage(2, setAlphaCycle9(), 0, 0, 1, 1);
            DrawImage(img_character_list[5], sx - 5, sy - 5, -1, -1, 0, 0);
            SetImageInit();
        }

        if(i == 4 && Integer.parseInt(g_PlayInfo.characterState[i]) != 0 && m_iCharacterOpenFrame >= 8) {
            Integer.parseInt(m_iCharacterSelect);
        }
    }

    void drawFirstSelectCharacterBar(int i, int sx, int sy) {
        if(m_iTmpCharacter == i) {
            sy -= 15;
        }

        // Index 4 takes frame 5 of strip 9, drawn 10 pixels lower, and gets no
        // img_character_list[13] overlay.
        if(i == 4) {
            DrawImage(img_character_list[9], sx, sy+10, 156, -1, (i+1)*156, 0);
        }
        else {
            DrawImage(img_character_list[9], sx, sy, 156, -1, i*156, 0);
            DrawImage(img_character_list[13], sx + 70, sy + 260, -1, -1, 0, 0);
        }

        if(i == m_iSelCharacterInfoIdx && m_iButtonAniFrame2 == 18) {
            DrawImage(img_character_list[2], sx + 8, sy + 258, 40, -1, 40, 0);
        }
        else {
            DrawImage(img_character_list[2], sx + 8, sy + 258, 40, -1, 0, 0);
        }

        if(m_iTmpCharacter == i) {
            SetImage(2, setAlphaCycle9(), 0, 0, 1, 1);
            DrawImage(img_character_list[5], sx - 5, sy - 5, -1, -1, 0, 0);
            SetImageInit();
        }
    }
}
