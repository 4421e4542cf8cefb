package com.km.enemysp.id;

public class App extends WipiDefine
{
	int        m_iWhiteN;                //하얀색이 되는 속도
	short        m_iWhiteAniFrame;        //하얀색으로 변하기 위한 설정 프레임
	int        m_iWallBreakAniFrame;    //문 깨지는 애니
	int        m_iShakeAniFrame;        //화면 흔들리는 애니
	short      m_iWallAniFrame;        //웨이브 테두리 표시 애니
	int        m_iGrenadeAniFrame;      //수류탄 애니
	short      m_iEPAniFrame;           //자바린 장전

	short mv_LightCheck;
	int mv_LightAlpha;

	int        m_iEnemyIdx;            //자바린 발사체와 매치되는 적 ID

	//=======================
	//적 관련 변수
	//=======================
	int        m_iEnemyX;
	int        m_iEnemyY;

	CoinEffect g_CoinEffect;  //코인 객체
	ENEMY[] g_Enemy;
	PLAYINFO g_PlayInfo;
	
	
		//=======================
	/*   Bazuka Enemy   */
	boolean m_bBazukaEnemy;
	//=======================
	
    WIPIIMAGE[] img_lnumber;
    WIPIIMAGE[] img_lenemy;
    WIPIIMAGE[] img_lenemydown;
    WIPIIMAGE[] img_l;
    WIPIIMAGE[] img_event4;
    
	boolean m_bJavelin;
	boolean m_bTomahawk;
	int t_iX, t_iScrY;
	int t_iGameState;
	int t_iGameMission2;
	
	public static int g_width;
	int m_iGameCount;
	
	short tTimer;
	
	String m_iWallType;
	String m_iWallDuration;
	
	//핸드폭탄
	void drawEnemyNuclear(int i){
		 //적 초소와 무기 및 폭발
     //1. 진행 방향에 따라
     //=================================
     //1-1) 오른쪽에서 왼쪽으로 움직이는 경우
     //=================================
		int s_attackNum = g_Enemy[i].attackNum;	//이번 프레임 시작 시의 남은 시간
		// Tens of the countdown: attackNum 345 gives 34, drawn below as "34" before the colon,
		// with attackNum % 10 = 5 after it.
		int s_iGrenadeAniFrame = g_Enemy[i].attackNum / 10;
		
		int enemyStopX = 85;		
		int s_speed = 0;
		float g_fScaleW = 1.0f;
		int s_dx = 0;
		int s_dy = 0;
		
		if(g_Enemy[i].frame <= enemyStopX)
		{
			s_speed = g_Enemy[i].speed;
		}
		
		int  s_totalShield = Integer.parseInt(g_PlayInfo.totalShiled);
		
		if( g_Enemy[i].motionFrame > 0 )
		{
			// Explosion side effects run once, on the first explosion frame set by the countdown.
			if(g_Enemy[i].motionFrame == 1)
			{
		        addShakeAniFrame( 2 );	//적의 폭발에 의해 화면이 진동하기 위한 최대 프레임 설정
		        m_iWhiteAniFrame = 2;	//적의 폭발에 의해 화면이 하얗지기 위한 최대 프레임 설정
		        // Precedence gives (255 / 2) + 1 = 128, the whiteness step for the two-frame
		        // flash.
		        m_iWhiteN = 255 / m_iWhiteAniFrame + 1;
		        SetSound( 51, false);
		        
		        delEnemy();
		        
		        // Only while the wave border animation runs does the blast break the wall and add
		        // one to the shield count, stored back as a string.
		        if(m_iWallAniFrame > 0 )
		        {
		        	m_iWallDuration = "0";
		        	m_iWallType = "5";
		        	s_totalShield++;
		        	g_PlayInfo.totalShiled=""+s_totalShield;
		        	m_iWallBreakAniFrame = 1;
		        	
		        	SetSound(24, false);
		        }
			}
			
			
			if(g_Enemy[i].motionFrame == 1)
			{
				mv_LightCheck = 5;
				mv_LightAlpha = 255;
				DrawImage( img_lenemy[33], m_iEnemyX - 40 , m_iEnemyY - 56 , 80 , -1, 160 , 0 );//폭탄(파멸버전)
				mv_LightCheck = 0;
				DrawImage(img_lenemydown[8], m_iEnemyX - 39, m_iEnemyY - 37 - 10, -1, -1, 0,0);
			}
			
			else if(g_Enemy[i].motionFrame == 2)
			{
				DrawImage(img_lenemydown[10], m_iEnemyX - 126, m_iEnemyY - 124 - 10, -1, -1, 0,0);
				
			}
			else if(g_Enemy[i].motionFrame == 3||
					g_Enemy[i].motionFrame == 4)
			{
				// Two 431-wide frames: motionFrame 3 draws offset 0, 4 draws offset 431.
				DrawImage(img_lenemydown[11], m_iEnemyX - 215, m_iEnemyY - 221 - 10, 431,-1, (g_Enemy[i].motionFrame - 3) * 431, 0);//폭탄설치
				
				if(g_Enemy[i].motionFrame == 4)
				{
					// Damage is applied only on the tick where motionFrame is exactly 4.
					getDamage( Integer.parseInt(g_Enemy[i].damage), true );		//실패
				}
			}
			else if(g_Enemy[i].motionFrame == 5||
					g_Enemy[i].motionFrame == 6)
			{
				DrawImage(img_lenemydown[12], m_iEnemyX - 215, m_iEnemyY - 221 - 10, 431,-1, (g_Enemy[i].motionFrame - 5) * 431, 0);//폭발
			}
			else if(g_Enemy[i].motionFrame == 7)
			{ 
				DrawImage(img_lenemydown[13], m_iEnemyX - 215, m_iEnemyY - 221 - 10, -1, -1, 0,0);//폭탄(일반버전)			
			}
			g_Enemy[i].motionFrame+=setAniFrame();
			
			
			
			if( g_Enemy[i].motionFrame > 7)
			{
				deadEnemy(i,true);
			}
			
		}
		else
		{
			if( g_Enemy[i].frame >= enemyStopX ) 	//멈추기 위한 프레임까지 이동 한 후
	         {
				if( g_Enemy[i].frame == enemyStopX )
				{
					DrawImage( img_lenemy[32], m_iEnemyX - 38,  m_iEnemyY - 56, -1, -1, 0, 0 );//적캐릭
				}
				else
		    	 {
					if(g_Enemy[i].ani==2)
					{
						mv_LightCheck = 5;
					}
					mv_LightAlpha = 255;
					//수류탄 집는 프레임
					int iEnemyF;
					// Frame 86 draws offset 0, 87 draws 80, 88 and later hold the last frame at
					// 160.
					iEnemyF = g_Enemy[i].frame>=88?160:(g_Enemy[i].frame-86)*80;
					DrawImage( img_lenemy[33], m_iEnemyX - 40 , m_iEnemyY - 56 , 80 , -1,  iEnemyF, 0 );//수류탄
					mv_LightCheck = 0;
					if( g_Enemy[i].ani > 0 )
					{
						g_Enemy[i].ani--;
					}
                  
					if( g_Enemy[i].frame >= 88 )
					{
						if( g_Enemy[i].attackNum < 100 && g_Enemy[i].attackNum != 0 && m_iGameCount % 2 != 0 ) //시간이 터지면서 깜빡거린다.
						{
							
						}
						else
						{
							DrawImage( img_lnumber[1], m_iEnemyX  - 18, m_iEnemyY - 70, 14, -1, (s_iGrenadeAniFrame%60/10)*14, 0 );
							DrawImage( img_lnumber[1], m_iEnemyX  - 4, m_iEnemyY - 70, 14, -1, (s_iGrenadeAniFrame%60%10)*14, 0 );
							//" : "
							DrawImage( img_lnumber[1], m_iEnemyX  + 7, m_iEnemyY - 70, 14, -1, 140, 0 );
							DrawImage( img_lnumber[1], m_iEnemyX  + 17, m_iEnemyY - 70, 14, -1, (g_Enemy[i].attackNum%10)*14, 0 );                            
						}
						// Cleared after the digits use it, then reused as the extra flickering
						// digit: 0 to 9 while the count runs, 0 during the first ten grenade
						// frames or outside game state 32.
						s_iGrenadeAniFrame = 0;
						if(t_iGameState == 32)
						{
							
							
                         // A count at or below zero is clamped to 0 and starts the explosion at
                         // motionFrame 1 on layer 4.
                         if( g_Enemy[i].attackNum <= 0 )
                         {
                             g_Enemy[i].attackNum = 0;
                             g_Enemy[i].motionFrame = 1;
                             g_Enemy[i].layer=4;
                         }
                         else
                         {
                             if( m_iGrenadeAniFrame > 0 && m_iGrenadeAniFrame <= 10 )
                             {
                                 s_iGrenadeAniFrame = 0;
                             }
                             else
                             {
                                 s_iGrenadeAniFrame = Rand( 0, 9 );
                             }
                             g_Enemy[i].attackNum -= setAniFrame();
          
                             // && binds tighter than ||: beep every 10 ticks above 200, every 5
                             // from 101 to 200, every 2 at 100 or less.
                             if( g_Enemy[i].attackNum > 200 && tTimer % 10 == 0 ||
                                 g_Enemy[i].attackNum > 100 && g_Enemy[i].attackNum <= 200 && tTimer % 5 == 0 ||
                                 g_Enemy[i].attackNum <= 100 && tTimer % 2 == 0 )
                             {
                                 SetSound( 27, false );
                             }
                         }
                     }
                     else
                     {
                    	 s_iGrenadeAniFrame = 0;
                     }
                     
                     // Uses the value captured before the decrement below, so this digit blinks in
                     // step with the digits drawn above.
                     if( s_attackNum < 100 && s_attackNum != 0 && m_iGameCount % 2 != 0 ) //시간이 터지면서 깜빡거린다.
                     {
                    	 
                     }
                     else
                     {
                     	 DrawImage( img_lnumber[1], m_iEnemyX  + 31, m_iEnemyY - 70, 14, -1, s_iGrenadeAniFrame * 14, 0 );
                     }
                 }
				
		    	 }
	         }
		    else if( g_Enemy[i].frame > 0 && g_Enemy[i].frame < (enemyStopX - 10) )//적캐릭이동
		    {
		    	int speedRate = 0;
	            // Frames 71 to 74 fade and shrink: frame 72 gives frName 2, alpha 130, scale 0.8,
	            // s_dx = 30 >> 1 = 15, s_dy = 8 >> 1 = 4.
	            if( g_Enemy[i].frame > ( enemyStopX - 15 ) )
	            {
	            	int frName = g_Enemy[i].frame - ( enemyStopX - 15 );
	            	speedRate = frName * 50;
	            	
	                SetImage( 2, 230 - speedRate, 0, 0, 1, 1 );
	                
	                g_fScaleW = 1.0f - (frName) * 0.1f;
                    
                    // The cast happens before the shift, keeping the shrunken sprite centred on
                    // the 152 by 43 cell.
                    s_dx = (int)((152.0f - 152*g_fScaleW)) >> 1;
                    s_dy = (int)((43.0f - 43*g_fScaleW)) >> 1;
	            }
	            // Fade in over the first 12 frames, reaching alpha 240.
	            if(g_Enemy[i].frame <= 12)
                {
                    SetImage( 2, g_Enemy[i].frame * 20 , 0, 0, 1, 1 );
                }
	            // The 8-frame walk cycle is split across two 4-frame strips 152 wide.
	            if( ( g_Enemy[i].frame % 8 ) < 4  )
	            {
	            	DrawImageW3( img_lenemy[34], m_iEnemyX  - 76 - s_speed + (int)s_dx, t_iScrY +  
	                         (Data.ENEMY_Y[t_iGameMission2][1])-7 + 22 + (int)s_dy, 152, -1, ( g_Enemy[i].frame % 8 )*152,0, g_fScaleW, g_fScaleW );
	            }
	            else
	            {
	            	DrawImageW3( img_lenemy[35], m_iEnemyX - 76 - s_speed + (int)s_dx,t_iScrY +  
	                       (Data.ENEMY_Y[t_iGameMission2][1])-7 + 22 + (int)s_dy, 152, -1, ( g_Enemy[i].frame % 8 - 4 )*152 ,0, g_fScaleW, g_fScaleW );
	            }
	            SetImageInit();
		    }
		    
            //=================================
            //1-2) 적 초소 이동
            //=================================
            if( g_Enemy[i].frame == enemyStopX )
            {
                g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                
            }
            
            //=================================
            //프레임 조절
            //=================================
            g_Enemy[i].frame+=setAniFrame();
            
            // Checked after the increment; the sound and the flag fire only if the frame lands
            // exactly on 80 with a step of 1.
            if( g_Enemy[i].frame == 80 && setAniFrame() == 1 )
	          {
	              SetSound( 26, false );                    
	              m_bTomahawk = true;
	          }
	          else if( g_Enemy[i].frame == enemyStopX )
	          {
	              // Missions 4, 11 and 14 draw this enemy on layer 2, all others on layer 1.
	              if(t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14 )
	            	  g_Enemy[i].layer = 2;
	              else
            	      g_Enemy[i].layer = 1;
	              
	              g_Enemy[i].y = 146;
	          }
	          else if( g_Enemy[i].frame > enemyStopX )
	          {
	              g_Enemy[i].y = (Data.ENEMY_Y[t_iGameMission2][1])-7;
	              if( g_Enemy[i].frame == 86 )
	              {
	                  // Shakes at frames 86 and 88 only raise the pending shake, never shorten it.
	                  addShakeAniFrame( 4 );
	              }
	              else if( g_Enemy[i].frame == 88 )
	              {
	                  addShakeAniFrame( 2 );
	              }
	          }
	          
		SetImageInit();
		}
		
	}
	
	void drawCoin(int layer)
	{
		
		// Indexed by coin ani 2 to 8; slots 0 and 1 stay unused.
		int[] tempX = new int[9];
		tempX[2] = 5;
		tempX[3] = 5;
		tempX[4] = 5;
		tempX[5] = 5;
		tempX[6] = 5;
		tempX[7] = 5;
		tempX[8] = 5;
		
		int[] tempY = new int[9];
		tempY[2] = -18;
		tempY[3] = -10;
		tempY[4] = 15;
		tempY[5] = 27;
		tempY[6] = -15;
		tempY[7] = -10;
		tempY[8] = 25;
		
		
		//코인 관련 처리
		for(int i=0; i<10; i++)
		{
			
			if(g_CoinEffect.layer[i] == layer && g_CoinEffect.ani[i] > 0)
			{
				if(g_CoinEffect.ani[i] == 1)
				{
					SetImage( 2, 125, 0, 0, 1, 1 );
				}
				else if(g_CoinEffect.ani[i] >= 30 && g_CoinEffect.ani[i] <= 34)
				{
					SetImage( 2, 200-(g_CoinEffect.ani[i]-10)*40 , 0, 0, 1, 1 );
				}
				if(g_CoinEffect.ani[i] >= 2 && g_CoinEffect.ani[i] <= 8)
				{
					// Drifts 5 pixels per step, left when action is 0 and right otherwise, plus
					// random jitter of up to 5.
					g_CoinEffect.x[i] = g_CoinEffect.x[i]-((g_CoinEffect.action[i]==0?1:-1)*tempX[g_CoinEffect.ani[i]]) + Rand(-5,5);
					// Steps 5 and 8 snap to defaultY + 43, the bounce landing points.
					if(g_CoinEffect.ani[i]==5||g_CoinEffect.ani[i]==8)
					{
						g_CoinEffect.y[i] = g_CoinEffect.defaultY[i]+43;
					}
					else
					{
						g_CoinEffect.y[i] = g_CoinEffect.y[i]+tempY[g_CoinEffect.ani[i]] + Rand(-5,5);
					}
				}
				if(g_CoinEffect.type[i] == 0)
					DrawImage( img_l[9], t_iX + g_CoinEffect.x[i] - 7, t_iScrY + g_CoinEffect.y[i] - 7, 15, -1, g_CoinEffect.ani[i]%4*15, 0);
				else if(g_CoinEffect.type[i] == 1)
				{
					if(g_CoinEffect.ani[i] > 10)
					{
						// Step 11 draws at 0.8 scale and step 12 at 1.2, a short pop before the
						// normal size.
						if(g_CoinEffect.ani[i] == 11)
							DrawImageW3(img_event4[22], t_iX + g_CoinEffect.x[i] - (img_event4[22].W >> 1) + getDX(img_event4[22].W >> 1, 0.8f), t_iScrY + g_CoinEffect.y[i] - (img_event4[22].H >> 1) + getDX(img_event4[22].H >> 1, 0.8f), -1, -1, 0,0, 0.8f,0.8f);
						else if(g_CoinEffect.ani[i] == 12)
							DrawImageW3(img_event4[22], t_iX + g_CoinEffect.x[i] - (img_event4[22].W >> 1) + getDX(img_event4[22].W >> 1, 1.2f), t_iScrY + g_CoinEffect.y[i] - (img_event4[22].H >> 1) + getDX(img_event4[22].H >> 1, 1.2f), -1, -1, 0,0, 1.2f,1.2f);
						else
							DrawImage( img_event4[22], t_iX + g_CoinEffect.x[i] - (img_event4[22].W >> 1), t_iScrY + g_CoinEffect.y[i] - (img_event4[22].H >> 1), -1, -1, 0,0);							
					}
					DrawImage( img_event4[21], t_iX + g_CoinEffect.x[i] - 12, t_iScrY + g_CoinEffect.y[i] - 11, -1, -1, 0,0);
				}
				// Reset per coin so one coin's alpha does not leak into the next draw.
				SetImageInit();	
				g_CoinEffect.ani[i]++;
				// Past 34 the slot returns to 0, which the ani > 0 test treats as free.
				if(g_CoinEffect.ani[i]>34)
				{
					g_CoinEffect.ani[i] = 0;
				}
			}
		}
				
	}
	
	
	//바주카
	void drawEnemyBazuka(int i)
	{
		int s_publicStart  	= 0;
		int s_publicEnd 	= 0;
		int s_direction		= 0;
		

		// Patrol bounds default to 225 to 665, narrowed per mission; the attack range is inset 35
		// on each side.
		s_publicStart = 225;
		s_publicEnd = 665;
		
		if (t_iGameMission2 == 0 || t_iGameMission2 == 1 || t_iGameMission2 == 5 || t_iGameMission2 == 10) {
			s_publicEnd = 600;
		} else if (t_iGameMission2 == 7) {
			s_publicStart = 340;
		} else if (t_iGameMission2 == 8) {
			s_publicEnd = 565;
		}else if (t_iGameMission2 == 3) {
			s_publicStart = 280;
			s_publicEnd  = 630;
		}

		
		// Action 0 walks right, since x grows below.
		if(g_Enemy[i].action == 0)
		{
			s_direction = 1;
		}
		setAttackPosition2(i, ( s_publicStart + 35 ), ( s_publicEnd - 35 ), 10 );
	
		
		// The shot sequence starts only while the enemy at m_iEnemyIdx has state 0; otherwise
		// attackFrame is cleared.
		if( g_Enemy[i].attackFrame == 1 )
        {
			int s_index = m_iEnemyIdx;
			if(g_Enemy[s_index].state==0)
			{
				g_Enemy[i].motionFrame = 1; 
			}
			else
			{
				
				g_Enemy[i].attackFrame = 0;
			}
        }
		
        if( g_Enemy[i].motionFrame > 0 )
        {
            if( g_Enemy[i].motionFrame <= 3 )
            {
                DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, (g_Enemy[i].motionFrame - 1)*49, 0 );
            }
            else if( g_Enemy[i].motionFrame <= 6 )  //대기 상태
            {
            	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, (g_Enemy[i].motionFrame - 1)*49, 0 );
            }
            else if( g_Enemy[i].motionFrame <= 11 )  //발사
            {
                if( g_Enemy[i].motionFrame == 7 )
                {
                	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, 343, 0 );
                    // Fires once, only on a single-step tick landing on frame 7.
                    if( setAniFrame() == 1 ){
                    	activeMissile2( i );
                    	g_Enemy[i].attackNum--;
                    }
                }
                else if( g_Enemy[i].motionFrame >= 8 && g_Enemy[i].motionFrame <= 10 )
                {
                	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, 294, 0 );
                }
                else if( g_Enemy[i].motionFrame == 11 )
                {
                	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, 343, 0 );
                	// With no shots left, jump to 21; the increment below makes it 22, the
                	// lowering frames.
                	if( g_Enemy[i].attackNum <= 0 )
                	{
                		g_Enemy[i].motionFrame = 21;
                	}
                }
            }
            else if( g_Enemy[i].motionFrame >= 12 && g_Enemy[i].motionFrame <= 16 )   //장전
            {
            	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, (g_Enemy[i].motionFrame - 4)*49, 0 );
            }
            else if( g_Enemy[i].motionFrame >= 17 && g_Enemy[i].motionFrame <= 21 )
            {
            	// Frames 17 to 21 play the reload strip backwards, 12 down to 8.
            	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, (29 - g_Enemy[i].motionFrame)*49, 0 );
                // With no reload animation pending, loop back to 3 (4 after the increment) to fire
                // again.
                if( g_Enemy[i].motionFrame == 21 && m_iEPAniFrame == 0 )
                {
                	g_Enemy[i].motionFrame = 3;
                }
            }
            else if( g_Enemy[i].motionFrame >= 22 && g_Enemy[i].motionFrame <= 24 )   //장전
            {
            	DrawImage( img_lenemy[9], m_iEnemyX - 24, m_iEnemyY - 43, 49, -1, (24 - g_Enemy[i].motionFrame)*49, 0 );
            }
            g_Enemy[i].motionFrame+=setAniFrame();
            // Past the lowering frames the enemy returns to walking.
            if( g_Enemy[i].motionFrame >= 25 )
            {
            	g_Enemy[i].motionFrame = 0;
            }
        }

        else
        {
        	SetImage( 1,  0, s_direction, 0, 0, 0 );
            
            DrawImage( img_lenemy[8], m_iEnemyX - 34, m_iEnemyY - 48, 69, -1, (g_Enemy[i].frame%6)*69, 0 );
        }
        
        m_bBazukaEnemy = true;
        
        // Reload sound plays once at spawn, only with the Javelin flag set.
        if( g_Enemy[i].frame == 0 && (setAniFrame() == 1) )
		{
            if( m_bJavelin ) //장전음
                SetSound( 29, false );
		}
        
        // Movement stops while the enemy aims or fires.
        if( g_Enemy[i].motionFrame > 0 )
        {
            g_Enemy[i].attackFrame+=setAniFrame();
        }
        else
        {
            if( g_Enemy[i].action == 0 )
            {
                g_Enemy[i].x+= g_Enemy[i].speed * setAniFrame();
                if( g_Enemy[i].x > g_width )
                {
                	deadEnemy(i,true);
                }
            }
            else if(  g_Enemy[i].action == 1 )
            {
                g_Enemy[i].x-= g_Enemy[i].speed * setAniFrame();
                if( g_Enemy[i].x < 0 )
                {
                	deadEnemy(i,true);
                }
            }
        }
      g_Enemy[i].frame+=setAniFrame();
		
		SetImageInit();
	
	}
	
	/**
	 * Keeps the longest requested shake, so a short request never cuts off a longer one.
	 */
	void addShakeAniFrame( int frame )
    {
        if( frame > m_iShakeAniFrame )
        {
            m_iShakeAniFrame = frame;
        }
    }	
}
