package com.km.enemysp.id;

public class App extends WipiDefine
{   
    public static int g_width;

    TANK[] g_Tank;
    ENEMY[] g_Enemy;
    PARTICLE[] g_Particle;
    PLAYINFO g_PlayInfo;
      
    int m_iEnemyBuildCount;

    int m_iEnemyIdx;
    int m_iEnemyActionPrev;
    int m_iEnemyCountMax;                     
     
    int m_iEnemyPosition[];
 
    short m_iWallAniFrame;
    int m_iGameCount;
    int m_iGamePhase;
    int m_iWallBreakAniFrame;
    
    int m_iElevatorFloorType;
   
    boolean m_bTutorial = false;
   
    int m_iEPGaugeFrame;

    int t_iGameMission2;
    int t_iGameState;
    int m_iTutoStep;

    String m_iMissionLevel;
    String m_iWallType;
    String m_iWallDuration;
    String m_iWallDurationMax;
    String m_iEnemyCount;
            
    void setEnemySniper()
    {
        // Both strings are parsed first, so a non-numeric m_iMissionLevel throws before any enemy
        // is changed. Level 1 gives 6 snipers, level 2 gives 7, levels 3-4 give 8, 5-6 give 9, 7-8
        // give 10, and any higher level gives 11.
        int missionLevel = Integer.parseInt(m_iMissionLevel);
        m_iEnemyCountMax = 11;
        if ( missionLevel <= 2 )
            m_iEnemyCountMax = missionLevel + 5;        
        else if ( missionLevel <= 4 )
            m_iEnemyCountMax = 8;        
        else if ( missionLevel <= 6 )
            m_iEnemyCountMax = 9;        
        else if ( missionLevel <= 8 )
            m_iEnemyCountMax = 10;
        
        // Must not exceed the 20 table rows or the length of g_Enemy.
        int enemyNum = m_iEnemyCountMax;
        // x, y, action, position
        int[][] enemyXY =
        {
         {305,390,2,1},{602,437,2,0},{225,250,0,0},{105,360,2,0},{440,505,0,1},{900,320,2,0},{565,265,2,1},{690,580,2,1},
         {310,324,1,1},{183,400,2,1},{377,383,2,0},{366,590,1,1},{500,335,2,0},{590,197,1,1},{668,151,2,1},
         {778,372,2,1},{955,236,2,0},{839,258,2,1},{865,412,0,0},{915,524,2,1}
        };
        
        // Starts as the identity 0..19. Swapping keeps it a permutation, so no two snipers share a
        // table row. Rand must return indices within 0..19.
        int[] tempXY = new int[20];
        
        for ( int i = 0; i < 20; i++ )
            tempXY[i] = i;
                
        // Shuffle the order of the sniper positions
        for ( int k = 0; k < 3; k++ )
            for ( int i = 0; i < 20; i++ )
            {
                int temp; 
                temp = tempXY[i];
                int r = Rand( 0, 19 );
                tempXY[i] = tempXY[r];
                tempXY[r] = temp;
            }
        
        for (int i = 0; i < enemyNum; i++)
        {
            g_Enemy[i].type = 20;
            g_Enemy[i].state = 1;

            if ( missionLevel <= 4 )
                g_Enemy[i].speed = 2;
            else
                g_Enemy[i].speed = 3;  
        
            // Table coordinates are doubled and y is lifted by 96. For example, row {305,390}
            // gives x 610 and y 684.
            g_Enemy[i].x = enemyXY[tempXY[i]][0] * 2;
            g_Enemy[i].y = enemyXY[tempXY[i]][1] * 2 - 96;
            g_Enemy[i].action = (short)enemyXY[tempXY[i]][2];
            g_Enemy[i].position = (short)enemyXY[tempXY[i]][3];
           

            // Level 3 gives 1300. The value then goes through setEnemyScore below, which
            // overwrites this raw string.
            int s_score = missionLevel * 100 + 1000;
            g_Enemy[i].score = "" + s_score;
         
            g_Enemy[i].gold = "20";
            g_Enemy[i].hp = 10;
            g_Enemy[i].layer = 0;
            g_Enemy[i].hostage = 0;
            
            g_Enemy[i].score = "" + setEnemyScore( g_Enemy[i].score );
            // Records which table row this sniper took.
            g_Enemy[i].idx = tempXY[i];
        }
    }
    

    void activeEnemyTutorial(int enemyPosition)
    {
        int s_enemyCount = Integer.parseInt(m_iEnemyCount);
        int missionLevel = Integer.parseInt(m_iMissionLevel);
               
        // Reuses the slot at m_iEnemyIdx whatever its state.
        g_Enemy[m_iEnemyIdx].state = 1;
        g_Enemy[m_iEnemyIdx].type = 1;
        g_Enemy[m_iEnemyIdx].action = 1;
        g_Enemy[m_iEnemyIdx].head = 1;
        g_Enemy[m_iEnemyIdx].frame = 0;
        g_Enemy[m_iEnemyIdx].score = "300";
        g_Enemy[m_iEnemyIdx].gold = "1";
        g_Enemy[m_iEnemyIdx].level = 0;
        g_Enemy[m_iEnemyIdx].damage = "1";
        g_Enemy[m_iEnemyIdx].x = enemyPosition;
        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];
        g_Enemy[m_iEnemyIdx].layer = 1;
        g_Enemy[m_iEnemyIdx].hp = 1000;
        g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
        g_Enemy[m_iEnemyIdx].attackTime = (short)Rand(15, 20);
        g_Enemy[m_iEnemyIdx].miniY = 1;
        
        
        // The index wraps after 39, so g_Enemy needs at least 40 slots.
        if (m_iEnemyIdx < 39)
            m_iEnemyIdx++;
        else
            m_iEnemyIdx = 0;
    
        s_enemyCount += 1;
        m_iEnemyCount = "" + s_enemyCount;
    }

    
    void activeEnemyTutorial2()
    {
        // Only a free slot is filled. If the slot is busy, nothing happens, and neither the index
        // nor the build counter moves.
        if (g_Enemy[m_iEnemyIdx].state == 0)
        {
            m_iEnemyBuildCount += 1;
            
            g_Enemy[m_iEnemyIdx].type =  0;
            // One chance in the Rand(0, 60) range per attempt. After 50 failed attempts, a spawn
            // is forced.
            if ((Rand(0, 60) == 0) || (m_iEnemyBuildCount >= 50))
            {
                g_Enemy[m_iEnemyIdx].type = (short)Rand(0, 2);
                g_Enemy[m_iEnemyIdx].state = 1;
                g_Enemy[m_iEnemyIdx].head = 1;
                g_Enemy[m_iEnemyIdx].frame = 0;
                g_Enemy[m_iEnemyIdx].miniY = (short)(g_Enemy[m_iEnemyIdx].position / 3);
                    
                g_Enemy[m_iEnemyIdx].score = "300";                        // 300
                g_Enemy[m_iEnemyIdx].gold = "1";
                g_Enemy[m_iEnemyIdx].level = 0;                             
                g_Enemy[m_iEnemyIdx].damage = "1";                      
                g_Enemy[m_iEnemyIdx].x = 0;
                g_Enemy[m_iEnemyIdx].item = 0;

                Integer.parseInt( g_Enemy[m_iEnemyIdx].score );
                Integer.parseInt( g_Enemy[m_iEnemyIdx].gold );

                g_Enemy[m_iEnemyIdx].level = 0;
                            
                switch (g_Enemy[m_iEnemyIdx].type)
                {
                    case 0:
                        {
                            SetEnemySmall();
                        }
                        
                        break;
                    case 1:
                        {
                            g_Enemy[m_iEnemyIdx].action = (short)Rand(0, 1);
                            // Phase 1 gives Rand(0, 0) + 5 = 5. From phase 4 on, speed is 5 to 7
                            // depending on Rand.
                            g_Enemy[m_iEnemyIdx].speed = (m_iGamePhase > 3 ? Rand(0, 2) : Rand(0, m_iGamePhase - 1)) + 5;
                             g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];
                            g_Enemy[m_iEnemyIdx].layer = 1;
                            g_Enemy[m_iEnemyIdx].miniY = 1;
                            // Level was just set to 0, so hp is phase * 1000. For example, phase 2
                            // gives 2000.
                            g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1000 + g_Enemy[m_iEnemyIdx].level * 500;
                            g_Enemy[m_iEnemyIdx].attackTime = (short)Rand(10, 20);
                            g_Enemy[m_iEnemyIdx].damage = "1";
                        }
                        
                        break;
                    case 2:
                        {
                            g_Enemy[m_iEnemyIdx].action = (short)Rand(0, 1);
                            g_Enemy[m_iEnemyIdx].speed = (m_iGamePhase > 3 ? Rand(0, 2) : Rand(0, m_iGamePhase - 1)) + 7;
                            g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][2];
                            g_Enemy[m_iEnemyIdx].layer = 2;
                            g_Enemy[m_iEnemyIdx].miniY = 1;
                            g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1000 + g_Enemy[m_iEnemyIdx].level * 500;
                            g_Enemy[m_iEnemyIdx].damage = "1";
                            g_Enemy[m_iEnemyIdx].attackTime = (short)Rand(10, 20);
                        }
                        
                        break;
                }
                
                if ((g_Enemy[m_iEnemyIdx].action == 0) || (g_Enemy[m_iEnemyIdx].action == 1))
                {
                    // An action of 0 or 1 picks the left edge (0) or the right edge (g_width).
                    if (g_Enemy[m_iEnemyIdx].x == 0)
                        g_Enemy[m_iEnemyIdx].x = g_Enemy[m_iEnemyIdx].action * g_width;
                    
                    // A spawn on the same side as the previous one is cancelled until 5 attempts
                    // have passed since the last success. The slot stays free, but its fields are
                    // already overwritten.
                    if ((m_iEnemyActionPrev == g_Enemy[m_iEnemyIdx].action) && (m_iEnemyBuildCount < 5))
                        g_Enemy[m_iEnemyIdx].state = 0;
                    else
                        m_iEnemyActionPrev = g_Enemy[m_iEnemyIdx].action;
                }
                else if ((g_Enemy[m_iEnemyIdx].action == 2) || (g_Enemy[m_iEnemyIdx].action == 5) || (g_Enemy[m_iEnemyIdx].action == 3) || (g_Enemy[m_iEnemyIdx].action == 4))
                {
                    // Actions 2-5 claim a cell of m_iEnemyPosition. If the cell is already taken,
                    // the spawn is cancelled.
                    if (m_iEnemyPosition[g_Enemy[m_iEnemyIdx].position] == 1)
                    {
                        g_Enemy[m_iEnemyIdx].state = 0;
                    }
                    else if (m_iEnemyPosition[g_Enemy[m_iEnemyIdx].position] == 0)
                        m_iEnemyPosition[g_Enemy[m_iEnemyIdx].position] = 1;
                }
                            
                // Only a spawn that passed both checks resets the counter, counts the enemy and
                // advances the index.
                if (g_Enemy[m_iEnemyIdx].state == 1)
                {
                    m_iEnemyBuildCount = 0;
                    g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;

                    g_Enemy[m_iEnemyIdx].score = "" + setEnemyScore( g_Enemy[m_iEnemyIdx].score );
                
                    int s_enemyCount = Integer.parseInt(m_iEnemyCount);
                    s_enemyCount += 1;

                    m_iEnemyCount = "" + s_enemyCount;

                    if (m_iEnemyIdx < 39)
                        m_iEnemyIdx++;
                    else
                        m_iEnemyIdx = 0;
                }
            }
        }
    }


    void targetEnemy(int i)
    {
        // An enemy holding a hostage can be targeted only when the enemy at its idx has type 19.
        if (!m_bTutorial)
            if ((g_Enemy[i].hostage == 0) || (g_Enemy[g_Enemy[i].idx].type == 19))
                g_Enemy[i].targetFrame = 1;
    }
   
    void attackEnemy2(int i)
    {
        if (!m_bTutorial)
        {
            // Attacks happen only on the animation step where setAniFrame returns 1.
            if (setAniFrame() == 1)
            {
               if ((g_Enemy[i].hostage == 0) || (g_Enemy[g_Enemy[i].idx].type == 19))
                   if ( t_iGameState != 36)
                   {    
                      g_Enemy[i].attack = true;
                      // Type 10 attacks without hitting the wall.
                      if ( g_Enemy[i].type != 10 )
                         getParticle();                         
                   }
            }
        }
    }

    void setAttackPosition2(int i, int buildPosition, int build, int buildNum)
    {
       if (t_iGameState == 40 && m_iTutoStep != 22)         // 튜토리얼의 공격이 활성화되는 시점은 22 스텝이다.
       {
          return;
       }

       // No enemy attacks in game state 38.
       if (t_iGameState == 38)
       {
           return;
       }

       if ( g_Enemy[i].hostage == 1)
           if ( g_Enemy[g_Enemy[i].idx].type != 19 )
                return;
                        
      if (t_iGameMission2 == 6)        
      {
               // In mission 6, ground enemies with x from 307 to 469 never start an attack.
               if ( g_Enemy[i].type == 0 )
               {
                      if ( g_Enemy[i].x > 306 && g_Enemy[i].x < 470 )
                              return;
               }
      }   
         
      // On some elevator floors, enemies within these x ranges do not attack
      if ( t_iGameMission2 == 12 )
      {
             if ( g_Enemy[i].type == 0 )
             {
                     if ( m_iElevatorFloorType == 5 && (g_Enemy[i].x > 250 && g_Enemy[i].x < 290 || g_Enemy[i].x > 515 && g_Enemy[i].x < 555) )
                             return;
                     
                     if ( m_iElevatorFloorType == 7 && (g_Enemy[i].x > 230 && g_Enemy[i].x < 350) )
                             return;        
             } 
             else if ( g_Enemy[i].type == 1 || g_Enemy[i].type == 7 || g_Enemy[i].type == 5 || g_Enemy[i].type == 23 )
             {
                     if ( m_iElevatorFloorType == 3 && (g_Enemy[i].x > 470 && g_Enemy[i].x < 530) )
                             return;
                     
                     if ( m_iElevatorFloorType == 4 && (g_Enemy[i].x > 540 && g_Enemy[i].x < 600) )
                             return;
                     
                     if ( m_iElevatorFloorType == 5 && (g_Enemy[i].x > 550 && g_Enemy[i].x < 610) )
                             return;
                     
                     if ( m_iElevatorFloorType == 6 && (g_Enemy[i].x > 260 && g_Enemy[i].x < 320 ||
                                                                                   g_Enemy[i].x > 535 && g_Enemy[i].x < 595) )        
                             return;

                     if ( m_iElevatorFloorType == 7 && (g_Enemy[i].x > 295 && g_Enemy[i].x < 355 ||
                                                                                   g_Enemy[i].x > 595 && g_Enemy[i].x < 655) )                                                                                
                             return;        
                     
                     if ( m_iElevatorFloorType == 8 && (g_Enemy[i].x > 285 && g_Enemy[i].x < 345 ||
                                                                                   g_Enemy[i].x > 545 && g_Enemy[i].x < 605) )                                                                                
                             return;        
                     
                     if ( m_iElevatorFloorType == 9 && (g_Enemy[i].x > 270 && g_Enemy[i].x < 330 ||
                                                                                   g_Enemy[i].x > 530 && g_Enemy[i].x < 590) )                                                                                
                             return;                
             }
      }      

       // An attack starts only inside [buildPosition, build], on x values whose remainder by
       // buildNum is at most 5, and with one chance in the Rand(0, 10) range. With buildNum 40, x
       // from 80 to 85 qualifies. A buildNum of 0 throws ArithmeticException.
       if ((g_Enemy[i].x >= buildPosition) && (g_Enemy[i].x <= build) && (g_Enemy[i].x % buildNum <= 5) && (g_Enemy[i].attackFrame == 0)&&(Rand(0, 10) == 0) )
           g_Enemy[i].attackFrame = 1;
    }
   
    void activeTank()
    {
        g_Tank[0].state = 1;
        g_Tank[0].score = "1000";
        g_Tank[0].gold = "1";
        g_Tank[0].frame = 0;
        g_Tank[0].lockOn = 0;
        g_Tank[0].action = Rand(0, 1);
        // The tank enters at x 181 or x 702.
        g_Tank[0].x = g_Tank[0].action * 521 + 181;
        g_Tank[0].y = 158;
        // Level 3 gives speed 1, level 4 gives 2, and level 8 gives 3.
        g_Tank[0].speed = Integer.parseInt(m_iMissionLevel) / 4 + 1;

        g_Tank[0].score = "" + setEnemyScore( g_Tank[0].score );
    }
   
    void getParticle()
    {
        // Cycles through 4 particle slots, so g_Particle needs at least 4 entries.
        int idx = m_iGameCount % 4;
       
        int s_totalShield = Integer.parseInt(g_PlayInfo.totalShiled);
        int s_wallDuration = Integer.parseInt(m_iWallDuration);
        int s_wallType = Integer.parseInt(m_iWallType);
       
        // The wall takes a hit only while it still has duration and its animation frame is above
        // 0.
        if ( (s_wallDuration > 0) && (m_iWallAniFrame > 0) )
        {
            if (m_iEPGaugeFrame == 0)
            {
                addEP(18);
                addStageMissionExp(11, 18);
            }    
               
            s_wallDuration--;          
            // Integer division maps the remaining duration to a wall stage. With max 10 and 4
            // left, this gives 5 - 20 / 10 = 3. A max of 0 throws ArithmeticException.
            s_wallType = 5 - s_wallDuration * 5 / Integer.parseInt(m_iWallDurationMax);
               
            s_totalShield += 1;
            g_PlayInfo.totalShiled = "" + s_totalShield;

            if (s_wallDuration == 0)
            {
                m_iWallBreakAniFrame = 1;
                SetSound(24, false);
            }
            else
            {
                // Stage 5 is kept for a broken wall, so a standing wall stays at stage 4 or below.
                if (s_wallType == 5)
                    s_wallType = 4;

                g_Particle[idx].ani = 2;
                g_Particle[idx].size = Rand(0, 1);
                g_Particle[idx].x = Rand(480, 760);
                // A lower wall frame pushes particles lower. Frame 1 adds 10, and frame 3 adds 0.
                g_Particle[idx].y = Rand(270, 370) + (3 - m_iWallAniFrame) * 5;
                       
                   SetSound(Rand(46, 47), false);
            }           
        }           
      
        // Both values are written back even when there was no hit.
        m_iWallDuration = ""+s_wallDuration;
        m_iWallType = "" + s_wallType;
        
        // Step 12 advances on any call, whether or not the wall was hit.
        if (m_iTutoStep == 12)
           nextTutorial();        
    }
    
    
}
