package com.km.enemysp.id;

public class App extends WipiDefine {
    OBJECT[] g_Object;                                                                      //°´Ã¼Á¤º¸
    int[] m_iBossXY;                                                    //º¸½ºÀ§Ä¡
    int m_iMissionY;
    int m_iElevatorFloorType;
    int m_iElevatorY;
    int t_iX;
    int t_iScrY;
    int m_iGameMode;
    int m_iGameCount;
    int m_iStartAniFrame;
    boolean m_bJavelin;
    String m_iStageMission;
    int mv_LightAlpha;
    int m_iBossDoorX;
    int[] m_iDoorState;
    int[] m_iDoorAniFrame;
    short mv_LightCheck;
    int t_iGameMission2;
    WIPIIMAGE[] img_lmap;
    WIPIIMAGE[] img_lobject;

    // Draws the foreground layer of a level: scenery, doors, lights, enemies and coins for the current mission.
    void drawLayer1() {
        // Shared effects, enemies and coins are drawn first, so the mission scenery drawn below
        // covers them.
        drawWallEffect(0);
        drawEnemy(1);
        drawCoin(1);
        drawGroundEffect(1);

        // Missions outside 0..15, and the empty cases 2 and 15, add nothing after the shared
        // draws.
        switch(t_iGameMission2) {
            case 0: // °æ±¹-Çª¸°
                DrawImage( img_lmap[5], t_iX + 522, t_iScrY + 90 + 235, -1, -1, 0, 0 );
                
                // frame counts down from 5, mapping to columns 0..4 of a 188 px strip. A frame
                // above 5 would give a negative source x.
                if( g_Object[4].frame > 0 ) {
                    DrawImage( img_lmap[4], t_iX + g_Object[4].x - 70, t_iScrY + g_Object[4].y - 130, 188, -1, (5-g_Object[4].frame)*188, 0 );
                    g_Object[4].frame--;
                }
                break;
            case 1: // °æ±¹-°³ÃµÀý
                DrawImage( img_lmap[5], t_iX + 96, t_iScrY + 90 + 164, -1, -1, 0, 0 );

                DrawImage( img_lmap[4], t_iX + 609, t_iScrY + 90 + 154, -1, -1, 0, 0 );
                break;
            case 2: // °æ±¹-°úÇÐ²É³ª¹«
                break;
            case 3: // °æ±¹-ÈÄÅÁ »ý»ï²É³ª¹«
                DrawImage( img_lmap[10], t_iX + 614, t_iScrY + 186, -1, -1, 0, 0 );//»ý»ï²É³ª¹«
                DrawImage( img_lmap[9], t_iX + 101, t_iScrY + 265, -1, -1, 0, 0 );

                DrawImage( img_lmap[15], t_iX + 99, t_iScrY + 191 + 90, 71, -1,  m_iDoorAniFrame[0]*71, 0 );
                DrawImage( img_lmap[16], t_iX + 715, t_iScrY + 205 + 90, 71, -1, m_iDoorAniFrame[1]*71, 0 );

                for(int i=0; i<2; i++) {
                    if(m_iDoorState[i] == 1 && m_iDoorAniFrame[i] < 3) m_iDoorAniFrame[i]++;
                    else if(m_iDoorState[i] == 0 && m_iDoorAniFrame[i] > 0) m_iDoorAniFrame[i]--;
                    // The state is cleared every call, so a door only keeps opening while
                    // something sets its state to 1 again each frame. Frames run 0..3, so the
                    // source x runs 0..213 in 71 px steps.
                    m_iDoorState[i] = 0;
                }
                
                // The flash is tested before the decrement at line 72, so it fires once, on the
                // call where frame is 2. The value 5 only lasts until line 74 of the same call, so
                // only the draws in between see it; the alpha of 100 remains.
                if( g_Object[1].frame == 2 ) {
                    mv_LightAlpha = 100;
                    mv_LightCheck = 5;
                }

                DrawImage( img_lmap[7], t_iX + g_Object[1].x - 42, t_iScrY + g_Object[1].y - 32, -1, -1, 0, 0 );
                
                //À¯¸®
                DrawImage( img_lmap[3], t_iX + 326, t_iScrY + 90 + 272, -1, 15, 0, (m_iGameCount % 4)*15 );
                
                if(g_Object[1].frame > 0) g_Object[1].frame--;

                if(mv_LightCheck == 5) mv_LightCheck = 0;
                
                if(g_Object[1].state == 0){
                    DrawImage( img_lmap[29], t_iX + 301, t_iScrY + 271 + 90, -1, -1, 0, 0 );//½ÉÁö(¾ó·áÀ§)
                }
                if(g_Object[1].ani > 0){
                    // ani values 5..2 select columns 0..3 (x 0..807) of a 269 px strip. The last
                    // step, ani 1, repeats column 807 under changed SetImage settings.
                    if(g_Object[1].ani > 1) DrawImage( img_lmap[31], t_iX + 201, t_iScrY + 7 + 90, 269, -1, (5-g_Object[1].ani)*269, 0 );//¾ó·áÀÌ
                    else {
                        //¾ó·áÀÌ_¸»¹ßÀÚ±¹Àû¿ë
                        SetImage( 2, 150, 0, 0, 1, 1);
                        DrawImage( img_lmap[31], t_iX + 201, t_iScrY + 7 + 90, 269, -1, 807, 0 );
                        // The reset must follow the single special draw, or the settings would
                        // carry into every later draw.
                        SetImageInit();
                    }
                    g_Object[1].ani--;
                }
                
                if(g_Object[1].state == 0){
                    DrawImage( img_lmap[30], t_iX + 312, t_iScrY + 274 + 90, -1, -1, 0, 0 );//½ÉÁö(¾ó·áÀ§)
                }
                
                DrawImage( img_lmap[0], t_iX + 264, t_iScrY + 90 + 301, -1, -1, 0, 0 );//Á÷°¢Æ¯¼ö¹®
                break;
            case 4: // °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¼±ÃµÁö¿ª
                // While m_bJavelin is true, none of this scene is drawn.
                if( m_bJavelin == false ) {
                    // (count % 24) >> 1 gives a step of 0..11, each held for two ticks, spread
                    // over three strips of four 180 px columns. For example, count 17 gives step
                    // 8, which is column 0 of img_lmap[14].
                    if( ((m_iGameCount%24)>>1) <= 3) {
                        DrawImage( img_lmap[11], t_iX + 0, t_iScrY + 90 + 57, 180, -1, ((m_iGameCount%24)>>1) * 180, 0 );//°æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¼±ÃµÁö±Í
                    } else if( ((m_iGameCount%24)>>1) <= 7) {
                        DrawImage( img_lmap[13], t_iX + 0, t_iScrY + 90 + 57, 180, -1, (((m_iGameCount%24)>>1) - 4) * 180, 0 );//°æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¼±ÃµÁö´«
                    } else if( ((m_iGameCount%24)>>1) <= 11) {
                        DrawImage( img_lmap[14], t_iX + 0, t_iScrY + 90 + 57, 180, -1, (((m_iGameCount%24)>>1) - 8) * 180, 0 );//°æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¼±ÃµÁö¹ý
                    }
                    
                    //°í½ÃÅº
                    DrawImage( img_lmap[5], t_iX + 49, t_iScrY + 90 + 217, -1, -1, 0, 0 );

                    //¹æÈ­Á¾
                    int k = Rand(0, 30);
                    // Only results 0..2 draw anything, and each picks a 44 px column.
                    if(k <= 2) DrawImage( img_lmap[12], t_iX + 164, t_iScrY + 90 + 252, 44, -1, k*44, 0 );
                    
                    //¼±ÃµÁö
                    DrawImage( img_lmap[4], t_iX + 398, t_iScrY + 90 + 254, -1, -1, 0, 0 );

                    //½ºÀ§Ä¡
                    if( g_Object[0].frame == 2 ) {
                        mv_LightAlpha = 100;
                        mv_LightCheck = 5;
                    }
                    
                    if(g_Object[0].state == 0){
                        DrawImage( img_lobject[9], t_iX + 525, t_iScrY + 90 + 268, 62, -1, (m_iGameCount % 4)*62, 0 );//À¯¸®
                        if( g_Object[0].ani > 0 ) {
                            // ani 5..1 steps through columns 0..4 of a 139 px strip.
                            DrawImage( img_lobject[14], t_iX + g_Object[0].x - 87 + 16, t_iScrY + g_Object[0].y - 133, 139, -1, (5-g_Object[0].ani)*139, 0 );//ÈÁ
                            g_Object[0].ani--;
                        }
                    } else DrawImageHC( img_lobject[6], t_iX + g_Object[0].x, t_iScrY + g_Object[0].y, -1, -1, 0, 0, 1, 1 );//´Ý´ÂÁß
                    
                    if(g_Object[0].frame > 0) g_Object[0].frame--;

                    if(mv_LightCheck == 5) mv_LightCheck = 0;
                    DrawImage( img_lmap[6], t_iX + 641, t_iScrY + 90 + 227, -1, -1, 0, 0 );//»ý»ï²É³ª¹«
                }
                break;
            case 5: // °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¹øÈ­¹ý
                DrawImageHC( img_lmap[11], t_iX + 57 +112, t_iScrY + 90 + 200+47, -1, -1, 0, 0, 1, 1 );//°æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¹øÈ­¹ý
                DrawImage( img_lmap[4], t_iX + 609, t_iScrY + 90, -1, -1, 0, 0 );//¼±ÃµÁö
                DrawImageHC( img_lmap[7], t_iX + 593, t_iScrY + 90 + 313, -1, -1, 0, 0, 1, 1 );//½ÉÁö
                break;
            case 6: // °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ÇÑ°­±¸°£
                if(m_iGameMode == 0) {
                    if(m_iStartAniFrame == 0 ) {
                        // m_iStageMission must hold a decimal integer here, or parseInt throws
                        // NumberFormatException. The effect only starts in game mode 0, once
                        // m_iStartAniFrame is 0, on mission 19.
                        if (Integer.parseInt(m_iStageMission)==19 ) {
                            mv_LightCheck = 3;//ÇÑ°­±¸°£ºØ¸é
                            mv_LightAlpha = setAlphaCycle14();
                        }
                    }
                }
                
                DrawImageHC( img_lmap[10], t_iX + g_Object[2].x, 10 + t_iScrY + g_Object[2].y, -1, -1, 0, 0, 1, 1 );//ÇÑ°­.ÇÏ¸é±¸°£
                // Check 3 is cleared right after the draw on line 151, so only that draw sees it.
                if (mv_LightCheck == 3) mv_LightCheck = 0;
                if(g_Object[2].frame > 0) {
                    DrawImage( img_lmap[12], t_iX + 37, 10 + t_iScrY + 90 + 144, 188, -1, (5-g_Object[2].frame)*188, 0 );//ÇÑ°­.ÇÏ¸é±¸°£¼Â
                    g_Object[2].frame--;
                }
                
                if(g_Object[2].state == 0){
                    DrawImage( img_lmap[11], t_iX + 81, 10 + t_iScrY + 90 + 256, -1, -1, 0, 0 );//ÇÑ°­.ÇÏ¸é±¸°£¹®
                }
                DrawImage( img_lmap[5], t_iX + 616, t_iScrY + 90 + 231, -1, -1, 0, 0 );//»ý»ï²É³ª¹«
                
                //¹ÝÁö
                if(g_Object[3].state == 0){
                    //¾ó·áÀÌ
                    if(g_Object[3].ani > 0){
                            // ani counts down from 5: values 5 and 4 use columns 0 and 1 of
                            // img_lmap[31], 3 and 2 use columns 0 and 1 of img_lmap[32], and 1
                            // draws img_lmap[33] whole. Values above 5 draw nothing but still
                            // count down.
                            if(g_Object[3].ani == 1) DrawImage( img_lmap[33], t_iX + 525-100, t_iScrY + 90 + 148 + 10, -1, -1, 0, 0 );
                            else if(g_Object[3].ani<=3) DrawImage( img_lmap[32], t_iX + 525-100, t_iScrY + 90 + 148 + 10, 352, -1, (3-g_Object[3].ani)*352, 0 );//ÃÊ°èÈñ¾ó·áÀÌ
                            else if(g_Object[3].ani<=5) DrawImage( img_lmap[31], t_iX + 525-100, t_iScrY + 90 + 148 + 10, 352, -1, (5-g_Object[3].ani)*352, 0 );//¾ó·áÀÌ
                        g_Object[3].ani--;
                    } else {
                        DrawImage( img_lmap[7], t_iX + 511, t_iScrY + 90 + 291, -1, -1, 0, 0 );//°æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¹øÁö¹ý £ß
                    }
                } else {
                    if(g_Object[3].frame > 0) {
                            // The flash is checked before the decrement, so it fires once per
                            // countdown.
                            if(g_Object[3].frame == 2) {
                                mv_LightAlpha = 100;
                                mv_LightCheck = 5;
                            }
                            g_Object[3].frame--;
                        }
                    DrawImageHC( img_lmap[8], t_iX + g_Object[3].x, t_iScrY + g_Object[3].y, -1, -1, 0, 0, 1, 1 );//¹ÝÁö
                    if(mv_LightCheck == 5) mv_LightCheck = 0;
                }
                break;
            case 7: // °æ±¹-»ê¼ö¾Ç½Àºô¸®ÁöÇÏÅÊ³Î ½ºÅ×ÀÌÁö
                DrawImage( img_lmap[6], t_iX + 207, t_iScrY + 90 + 131, -1, -1, 0, 0 );
                DrawImage( img_lmap[7], t_iX + 677, t_iScrY + 90, -1, -1, 0, 0 );
                DrawImage( img_lmap[13], t_iX + 222-34, t_iScrY + 90 + 192-31, 69, -1, 0, 0 );
                DrawImage( img_lmap[10], t_iX + 349-31, t_iScrY + 90 + 282-39, 63, -1, 0, 0 );
                DrawImage( img_lmap[11], t_iX + 323-74, t_iScrY + 90 + 271-52, 149, -1, 0, 0 );
                break;
            case 8: // °æ±¹-¾ÀµµÀ®¹®½ºÅ×ÀÌÁö
                DrawImage( img_lmap[4], t_iX + 0, t_iScrY + 90 + 122, -1, -1, 0, 0 );
                DrawImage( img_lmap[5], t_iX + 572, t_iScrY + 90 + 147, -1, -1, 0, 0 );
                DrawImage( img_lmap[12], t_iX + 675, t_iScrY + 90 + 126, -1, -1, 0, 0 );
                DrawImageHC( img_lobject[6], t_iX + 645, t_iScrY + 90 + 270, -1, -1, 0, 0, 1, 1 );//¾ÀµµµÑ
                break;
            case 9: // °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ´ÙÀÌ´ë½ÃÀý
                if( g_Object[2].frame > 0 ) {
                        if(g_Object[2].frame == 2) {
                            // This flash uses alpha 200 and only fires on the call where frame is
                            // 2, before the decrement.
                            mv_LightAlpha = 200;
                            mv_LightCheck = 5;
                        }
                        g_Object[2].frame--;
                    }

                // count % 6 >= 4 picks column 55 for two ticks out of six, otherwise column 0, so
                // the sprite blinks. m_iBossXY shifts this whole group.
                DrawImage( img_lmap[14], t_iX + g_Object[2].x - 27 + m_iBossXY[0], t_iScrY + g_Object[2].y - 23 + m_iBossXY[1], 54, -1, (m_iGameCount % 6 >= 4)?55:0, 0);//¾ÃÂ©±×·¯Áü
                // The check is cleared on every call, so any value set above only reaches the draw
                // on line 208.
                mv_LightCheck = 0;
                DrawImage( img_lmap[14], t_iX + 308 + m_iBossXY[0] + m_iBossDoorX, t_iScrY + 90 + 217 + m_iBossXY[1], 55, -1, 109, 0 );//ºÐÈ¦·ç¹®Å°½º
                DrawImage( img_lmap[9], t_iX + 216 + m_iBossXY[0], t_iScrY + 90 + 215 + m_iBossXY[1], -1, -1, 0, 0 );//³Ý¹®2
                DrawImage( img_lmap[13], t_iX + 129 + m_iBossXY[0], t_iScrY + 90 + 191 + m_iBossXY[1], -1, -1, 0, 0 );//¸ò´ÀÁö´Ù¸®°íÅÍ
                DrawImage( img_lmap[12], t_iX + 197 + m_iBossXY[0], t_iScrY + 90 + 38 + m_iBossXY[1], -1, -1, 0, 0 );//¸÷?°¡¸éÇÒ¾ÆÁö
                break;
            case 10: // °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ Èñ°Í»ýµµÁß±Ç
                DrawImageHC( img_lobject[6], t_iX + 411, t_iScrY + 90 + 275, -1, -1, 0, 0, 1, 1 );//Èñ°Í»ý¹®
                DrawImage( img_lmap[2], t_iX + 196, t_iScrY + 90 + 245, -1, -1, 0, 0 );//Èñ¹®°íÁ¤Ã¶ÀÜ
                break;
            case 11:// °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ÀüÀ§±Ç
                DrawImage( img_lmap[4], t_iX + 601, t_iScrY + 90 + 77, -1, -1, 0, 0 );//È¹
                DrawImageHC( img_lobject[3], t_iX + 305 + 22, t_iScrY + 90 + 162 + 26, -1, -1, 0, 0, 1, 1 );//°è´ÜÀ§
                break;
            case 12:// °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ È²±Ç
                // Both tables are indexed by m_iElevatorFloorType, so it must stay in 0..9 or the
                // lookup at line 280 throws. Row 9 of pos1 is never read because type 9 skips that
                // draw, and pos2 is only read for types 0 and 1.
                int[][] pos1 = {
                    {150, 244},
                    {92, 259},
                    {559, 251},
                    {682, 260},
                    {649, 265},
                    {650, 265},
                    {649, 265},
                    {559, 259},
                    {691, 259},
                    {0,0}
                };
                
                int[][] pos2 = {
                    {459, 275},
                    {598, 284},
                    {533, 317},
                    {161, 337},
                    {558, 331},
                    {57, 324},
                    {0,0},
                    {0,0},
                    {459, 275},
                    {0,0}
                };
                
                // Every draw in this case is shifted by the elevator position plus the mission
                // offset.
                int y = m_iElevatorY + m_iMissionY;
                
                if( m_iElevatorFloorType == 3 ) {
                    // SetImage applies to the next draw only until SetImageInit. For types 4 and 9
                    // the first copy is drawn plain and only the second gets the setting.
                    SetImage( 1, 255, 1, 0, 1, 1 );
                    DrawImage( img_lmap[10], t_iX + 469, t_iScrY + 90 + y + 190, -1, -1, 0, 0 );//ÁÁÀººÀ
                } else if( m_iElevatorFloorType == 4 ) {
                    DrawImage( img_lmap[10], t_iX + 133, t_iScrY + 90 + y + 190, -1, -1, 0, 0 );//ÁÁÀººÀ
                    
                    SetImage( 1, 255, 1, 0, 1, 1 );
                    DrawImage( img_lmap[10], t_iX + 536, t_iScrY + 90 + y + 190, -1, -1, 0, 0 );//ÁÁÀººÀ
                } else if( m_iElevatorFloorType == 5 ) {
                    DrawImage( img_lmap[10], t_iX + 110, t_iScrY + 90 + y + 190, -1, -1, 0, 0 );//ÁÁÀººÀ
                } else if( m_iElevatorFloorType == 7 ) {
                    SetImage( 1, 255, 1, 0, 1, 1 );
                    DrawImage( img_lmap[10], t_iX + 593, t_iScrY + 90 + y + 173, -1, -1, 0, 0 );//ÁÁÀººÀ
                } else if( m_iElevatorFloorType == 8 ) {
                    DrawImage( img_lmap[10], t_iX + 5, t_iScrY + 90 + y + 173, -1, -1, 0, 0 );//ÁÁÀººÀ
                } else if( m_iElevatorFloorType == 9 ) {
                    DrawImage( img_lmap[10], t_iX + 127, t_iScrY + 90 + y + 175, -1, -1, 0, 0 );//ÁÁÀººÀ
                                    
                    SetImage( 1, 255, 1, 0, 1, 1 );
                    DrawImage( img_lmap[10], t_iX + 720, t_iScrY + 90 + y + 175, -1, -1, 0, 0 );//ÁÁÀººÀ
                }
                SetImageInit();
                
                // Types 7 and 8 also draw the door on line 280 with the same setting, and line 282
                // resets it.
                if(m_iElevatorFloorType == 7 || m_iElevatorFloorType == 8) {
                    SetImage( 1, 255, 1, 0, 1, 1 );
                }
                
                if( m_iElevatorFloorType != 9 ) {
                    DrawImage( img_lmap[6], t_iX + pos1[m_iElevatorFloorType][0], t_iScrY + 90 + y + pos1[m_iElevatorFloorType][1], -1, -1, 0, 0 );//È²±Ç ¹®
                }
                SetImageInit();

                if(m_iElevatorFloorType == 0 || m_iElevatorFloorType == 1) {
                    DrawImage( img_lmap[7], t_iX + pos2[m_iElevatorFloorType][0], t_iScrY + 90 + y + pos2[m_iElevatorFloorType][1], -1, -1, 0, 0 );//È²±Ç ¹®¼Ó Å×ÀÌÆ²
                }
                // These object layers are drawn last, above the elevator floor and doors.
                drawLabGlass(1);
                drawDrum(1);
                drawPlasticBomb(1);
                break;
            case 13:// °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ ¾Ç°Å¸®
                DrawImageHC( img_lmap[3], t_iX + 203, t_iScrY + 90 + 235, -1, -1, 0, 0, 1, 1 );//»ç¸·
                DrawImage( img_lmap[4], t_iX + 33, t_iScrY + 90 + 180, -1, -1, 0, 0 );//Ã¶ÀÜ¸®
                DrawImage( img_lmap[5], t_iX + 631, t_iScrY + 90 + 162, -1, -1, 0, 0 );//Ã¶ÀÜ³Ê
                DrawImage( img_lmap[14], t_iX + 514, t_iScrY + 90 + 208, -1, -1, 0, 0 );//Èñ²É³ª¹«È­¼Ö
                // The second SetImage argument follows the tick through setAlphaCycle10. The reset
                // below keeps it to this one draw.
                SetImage( 2, setAlphaCycle10(m_iGameCount), 0, 0, 1,1 );
                DrawImage( img_lmap[15], t_iX + 504, t_iScrY + 90 + 140, -1, -1, 0, 0 );//³»ºÎÀü±¸(±¤¸í¾øÀ½)
                SetImageInit();

                DrawImageHC( img_lobject[12], t_iX + 316, t_iScrY + 90 + 279, -1, -1, 0, 0, 1, 1 );//¸ÅÀüº¼
                break;
            case 14:// °æ±¹-¼Ò¿ï°í½ÃÅºÀÇ Áö¿Â¼³ºñ
                DrawImage( img_lmap[6], t_iX + 4, t_iScrY + 90, -1, -1, 0, 0 );//Áö¿Â Ç¥ÁöÆÇ
                DrawImage( img_lmap[7], t_iX + 347, t_iScrY + 90 + 192, -1, -1, 0, 0 );//¹è´Þ
                DrawImageHC(img_lobject[3], t_iX + 169, t_iScrY + 90 + 223, -1, -1, 0, 0, 1, 1 );//½Ç¾È¹å°èÀÜ
                break;
            case 15:// °æ±¹-°æ¾à±¹
                break;
        }
    }
}
