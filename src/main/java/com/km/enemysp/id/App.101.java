package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {
	
	
	private ImageThread 			m_ImageThread;
	
	static public int				g_width;
	static public int				g_height;
	
	int 					m_LastRankShowCheck;
	int 					m_LastRankFrame;
	int 					m_LastRankNum;
	int 					m_LastRankScore;

	short					m_iEPAniFrame; 
	
	int []					m_iBossXY;
	int						t_iScrY;
	int						m_iEnemyScoreAniFrame;		
	int 					m_iEnemyScoreMulti;
	
	int 					mv_LightAlpha; 
	short					mv_LightCheck; 
	
	short					m_iEnemyHPAniFrame; 
	
	int 					m_iCriAniFrame;			
	int 					m_iCriX, m_iCriY;		
	int						m_iBloodAniFrame;
	
	int[] 				RankList;
	
	int 					t_iGameMission2; 
	int						m_iGameCount;
	
	WIPIIMAGE 				img_l[]; 
	WIPIIMAGE 				img_lmap[]; 
	WIPIIMAGE 				img_leffect[]; 
	
	WIPIIMAGE[][] 			img_weapon; 			
	WIPIIMAGE 				img_leffect_rifle[]; 	
	WEAPON 					g_Weapon[]; 			
	int						m_iReloadCount;
	short					m_iWeaponSlot; 			
	
	short					m_iReloadAniFrame; 		
	short					m_iShotAniFrame; 		
	short					m_iShotAniType; 		
	
	int						m_iStartAniFrame; 
	
	
	int						t_iX; 	
	
	
	int		 				m_iEnemyHP[]; 			

	int 					mv_WeaponAlpha; 
	
	int 					m_iTutoStep;
	
	String 					m_iBonusEP;
	boolean 				m_bJavelin;

	String 					m_iScore;
	int[] 					m_iEnemyScoreXY; 			
	String 					m_iEnemyScore;
	
	KakaoPersonInfo 		m_LastTmp;
	
	
	void drawM4A1Reload()
	{		
		// Frame N up to 11 shows img_weapon row N+1. Frames 12-13, 14-15 and 18-19 each share one
		// image. Frame 0, or any frame past 19, draws the idle weapon.
		switch(m_iReloadAniFrame)
		{
		case 1:
			DrawImage(img_weapon[2][m_iWeaponSlot], g_width-272, g_height-204, -1, -1, 0,0);
		break;
		case 2:
			DrawImage(img_weapon[3][m_iWeaponSlot], g_width-296, g_height-198, -1, -1, 0,0);
		break;
		case 3:
			DrawImage(img_weapon[4][m_iWeaponSlot], g_width-300, g_height-198, -1, -1, 0,0);
		break;
		case 4:
			DrawImage(img_weapon[5][m_iWeaponSlot], g_width-244, g_height-212, -1, -1, 0,0);
			SetSound(102, false);
		break;
		case 5:
			DrawImage(img_weapon[6][m_iWeaponSlot], g_width-191, g_height-218, -1, -1, 0,0);
		break;
		case 6:
			DrawImage(img_weapon[7][m_iWeaponSlot], g_width-207, g_height-222, -1, -1, 0,0);
		break;
		case 7:
			DrawImage(img_weapon[8][m_iWeaponSlot], g_width-215, g_height-220, -1, -1, 0,0);
		break;
		case 8:
			DrawImage(img_weapon[9][m_iWeaponSlot], g_width-245, g_height-228, -1, -1, 0,0);
		break;
		case 9:
			DrawImage(img_weapon[10][m_iWeaponSlot], g_width-265, g_height-232, -1,-1, 0,0);
			SetSound(103, false);
		break;
		case 10:
			DrawImage(img_weapon[11][m_iWeaponSlot], g_width-298, g_height-210, -1,-1, 0,0);
		break;
		case 11:
			DrawImage(img_weapon[12][m_iWeaponSlot], g_width-302, g_height-225, -1,-1, 0,0);
		break;
		case 12: case 13:
			DrawImage(img_weapon[13][m_iWeaponSlot], g_width-286, g_height-233, -1,-1, 0,0);
		break;
		case 14:case 15:
			DrawImage(img_weapon[14][m_iWeaponSlot], g_width-276, g_height-252, -1,-1, 0,0);
		break;
		case 16:
			DrawImage(img_weapon[15][m_iWeaponSlot], g_width-319, g_height-270, -1, -1, 0,0);
			SetSound(104, false);
		break;
		case 17:
			DrawImage(img_weapon[16][m_iWeaponSlot], g_width-328, g_height-235, -1,-1, 0,0);
		break;
		case 18:
			DrawImage(img_weapon[17][m_iWeaponSlot], g_width-278, g_height-217, -1,-1, 0,0);
		break;
		case 19:
			DrawImage(img_weapon[17][m_iWeaponSlot], g_width-256, g_height-208, -1,-1, 0,0);
			// The last frame sets the reload counter to reloadTime plus 19.
			m_iReloadCount = g_Weapon[m_iWeaponSlot].reloadTime + 19;
			if(m_iTutoStep==9)
			{
				nextTutorial();
				activeEnemyTutorial(400);
			}
		break;
		default:
			drawWeaponDefault(0,0);
		break;
		}
	}
	
	void drawM4A1Shot()
	{
		// Rows are shot types 0 to 2 and columns are frames 1 and 2, so m_iShotAniType must stay
		// within 0..2. All entries hold the same offset.
		int [][]xArray = {{g_width-242, g_width-242},{g_width-242, g_width-242},{g_width-242, g_width-242}};
		int [][]yArray = {{g_height-205, g_height-205},{g_height-205, g_height-205},{g_height-205, g_height-205}};
		
		SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);

        switch(m_iShotAniFrame)
        {
        case 1:
        {
            DrawImage(img_leffect_rifle[m_iShotAniType], g_width + 2 -img_leffect_rifle[m_iShotAniType].W+40, g_height + 5 -img_leffect_rifle[m_iShotAniType].H+50, -1, -1, 0,0);
        	int tempshotAni = m_iShotAniFrame==0?0:m_iShotAniFrame-1;
            DrawImage(img_weapon[1][m_iWeaponSlot] ,xArray[m_iShotAniType][tempshotAni],yArray[m_iShotAniType][tempshotAni], -1, -1, 0,0);
        break;
        }
        case 2:

            DrawImage(img_weapon[0][m_iWeaponSlot], xArray[m_iShotAniType][m_iShotAniFrame-1], yArray[m_iShotAniType][m_iShotAniFrame-1], -1, -1, 0,0);
        break;

        default:

            break;
        }

        SetImageInit();
	}
	
	void drawDamage()
	{
		 if(m_iBloodAniFrame > 0)
	     {
		     int alphaV;		     
		     // Frames 1 to 4 add a red full-screen flash with alpha 64, 48, 32, then 16.
		     if(m_iBloodAniFrame < 5)
		     {
		        SetImage(2, 80 - (m_iBloodAniFrame<<4), 0, 0, 0,0);
		        FillRect(0, 0, g_width, g_height, 255,0,0);
		     }	  
		     
		     
		     // Splatter stays opaque until frame 29. It then fades from 200 at frame 30 to 20 at
		     // frame 39, and the counter wraps to 0 at 40, ending the effect.
		     if(m_iBloodAniFrame >= 30)
		    	 alphaV = 200 - (m_iBloodAniFrame - 30)*20;
		     else
		    	 alphaV = 255;

		     SetImage(2, alphaV, 0, 0, 1,1);
		     DrawImage(img_leffect[2], 0, 0, -1, -1, 0,0);
		     DrawImage(img_leffect[3], 435, 0, -1, -1, 0,0);
		     DrawImage(img_leffect[4], 716, 96, -1, -1, 0,0);
		     DrawImage(img_leffect[5], 601, 335, -1, -1, 0,0);
		     DrawImage(img_leffect[6], 379, 301, -1, -1, 0,0);
		     DrawImage(img_leffect[7], 338, 442, -1, -1, 0,0);

	         if(m_iBloodAniFrame == 1){SetSound(36, false);}

		     if(m_iBloodAniFrame > 2)
		     {
		    	 DrawImage(img_leffect[14], 232, 0, -1, -1, 0,0);
		    	 DrawImage(img_leffect[15], 192, 82, -1, -1, 0,0);
		    	 DrawImage(img_leffect[16], 0, 339, -1, -1, 0,0);
		    	 DrawImage(img_leffect[17], 698, 181, -1, -1, 0,0);
		    	 DrawImage(img_leffect[18], 396, 304, -1, -1, 0,0);
			     if(m_iBloodAniFrame == 3){SetSound(37, false);}
		     }

		     SetImageInit();

		     if((++m_iBloodAniFrame) >= 40)
		    	 m_iBloodAniFrame = 0;
	     }
		
	}
	
	void drawSnowRain()
	{
		if(t_iGameMission2==10)
		{
			int t_iWidth = 200;
			
			// Four 200-px tiles cover 800 px. The source offset cycles through 4 columns for one
			// layer and 8 for the other, so the two layers scroll at different rates.
			for(int i=0; i<4; i++)
			{
				DrawImage(img_lmap[7] , (t_iWidth*i)+ t_iX, t_iScrY + 90, t_iWidth, -1, (m_iGameCount%4)*t_iWidth, 0);
				DrawImage(img_lmap[8] , (t_iWidth*i)+ t_iX, t_iScrY + 90, t_iWidth, -1, (m_iGameCount%8)*t_iWidth, 0);
			}
		}
	}
	
	void drawLastRank()
	{
		
		int ShowCheck = 0;
		
		// m_iScore must hold a plain integer, or parseInt throws NumberFormatException.
		int 	s_score	 		= Integer.parseInt(m_iScore);
		int     CurScore		= getTotalScore(s_score);
		
		
		// m_LastRankNum is the index of the next ranking entry to overtake, and -1 means none is
		// left. The banner starts only when the current total is strictly above that entry's
		// score, so a tie never shows it.
		if(m_LastRankNum != -1)
	    {
		      if(m_LastRankShowCheck == 0)
		      {
		          if(m_LastRankScore - CurScore < 0)
		          {
		        	  m_LastRankShowCheck++;
		        	  m_LastRankFrame = 0;
		        	  ShowCheck = 1;
		          }
		      }
		      else
		      {
		          // The banner runs frames 0 to 20, one per call. On the call after frame 20, the
		          // next higher entry becomes the target. Its photo is queued only when it has a
		          // URL and no bitmap yet.
		          if(m_LastRankFrame < 20)
		          {
		        	  m_LastRankFrame++;
		        	  ShowCheck = 1;
		          }
		          else
		          {
		        	  m_LastRankShowCheck = 0;
		        	  m_LastRankNum--;
		        	  if(m_LastRankNum > -1)
		        	  {   
		        		  m_LastRankScore = NetWorkCtrl.m_RankingInfo[m_LastRankNum].Score;
		        		  // RankList holds 1-based positions, hence the -1 before the person
		        		  // lookup.
		        		  int index	= RankList[m_LastRankNum]-1;
		        		  m_LastTmp	= KakaoCtrl.GetInstance().GetPersoninfo(index, 1);
		        		  if(m_LastTmp.PhotoUrl != null && m_LastTmp.PhotoUrl.length()>0)
		        			  if(m_LastTmp.Photo == null)
		        				  m_ImageThread.AddList(2, index);
		        	  }
		          }
		      }
		      
		      if(ShowCheck == 1)
		      {	
		    	  switch(m_LastRankFrame)
		    	  {
		    	  case 0:
		              SetSound(58, false);
		              DrawImage(img_l[52], 361, 345, -1, -1, 0,0);
		    	  break;
		    	  case 1:
		              DrawImage(img_l[53], 319, 334, -1, -1, 0, 0);
		    	  break;
		    	  case 2:
		              DrawImage(img_l[54], 317, 332, 167, -1, 2*167, 0);
		              SetImage(2,150,0,0,0,0);
		              DrawImage(img_l[53], 319, 334, -1, -1, 0, 0);
		              SetImageInit();
		    	  break;
		    	  case 3:
		              DrawImage(img_l[54], 317, 332, 167, -1, 2*167, 0);
		              SetImage(2,50,0,0,0,0);
		              DrawImage(img_l[53], 319, 334, -1, -1, 0, 0);
		              SetImageInit();
		    	  break;
		    	  case 4:
		              DrawImage(img_l[54], 317, 332, 167, -1, 0, 0);
		    	  break;
		    	  case 5:
		              DrawImage(img_l[54], 317, 332, 167, -1, 1*167, 0);
		    	  break;
		    	  case 6: case 7: case 8: case 9: case 10:
		    	  case 11: case 12: case 13: case 14: case 15:
		    	  case 16: case 17: case 18: case 19: case 20:
		    		  // Frames 6 to 20 read m_LastTmp, so it must already hold the target. Frames
		    		  // 19 and 20 fade the whole banner at alpha 150, then 50.
		    		  if(m_LastRankFrame== 19)
			    		  SetImage(2,150,0,0,0,0);
			    	  else if(m_LastRankFrame== 20)
			    		  SetImage(2,50,0,0,0,0);

		              DrawImage(img_l[54], 317, 332, 167, -1, 2*167, 0);
		              String name    = getText(R.string.drawLastRank_0);
		              DrawText(name, 417, 355, 0x00FFFFFF, 1, 255, 13);
		              DrawText(getText(R.string.drawLastRank_1,m_LastTmp.NickName), 417, 370, 0x00FFFFFF, 1, 255, 13);
		              m_LastTmp.Photo = KakaoCtrl.GetInstance().RankBitmap;
		              
		              if(m_LastTmp.Photo!= null)
		              {
			              // The photo is scaled to the size of placeholder img_l[11], so both fill
			              // the same spot under img_l[12].
			              float Yl = img_l[11].W/(float)m_LastTmp.Photo.getWidth();
			              float Yh = img_l[11].H/(float)m_LastTmp.Photo.getHeight();
			              DrawImageW4(m_LastTmp.Photo , 329, 340, -1, -1, 0, 0,Yl, Yh);
		              }else 
		            	  DrawImage(img_l[11], 329, 340, -1, -1, 0, 0);
		              
		              DrawImage(img_l[12], 328, 339, -1, -1, 0, 0);
		              SetImageInit();
		    	  break;
		    	  }
		      }
	  	}
	}
	
	void drawUI()
	{
		int alphaV = 0;
		
		int 	s_bonusEP 		= Integer.parseInt(m_iBonusEP);
		// Fade speed depends on the bonus: 5 per frame for 0, 4 for 10 to 79, and 3 for 80 and up.
		// Any other value leaves alphaV at 0. For example, bonus 0 at frame 20 gives 255-17*5 =
		// 170.
		if(s_bonusEP == 0)
		 	alphaV = 255 - (m_iEPAniFrame-3)*5;
		else  if(s_bonusEP >= 80)
			alphaV = 255 - (m_iEPAniFrame-3)*3;
		else if(s_bonusEP >= 10)
			alphaV = 255 - (m_iEPAniFrame-3)*4;
		
		if(alphaV < 0)
			alphaV = 0;
		
	    if(m_iEPAniFrame > 0)
	    { 

	         // One white flash happens on the frame equal to the bonus plus 50, e.g. frame 130 for
	         // a bonus of 80.
	         if(m_iEPAniFrame == s_bonusEP+50) //눈부시게 한번 켜지는 연출..
	         {
	           SetImage(2, 200, 0, 0, 0,0);
	           FillRect(0, 0, g_width, g_height, 255,255,255);
	         }
	         else if(m_iEPAniFrame <= 2)
	         {
	           SetImage(2, m_iEPAniFrame*75, 0, 0, 0,0);
	           FillRect(0, 0, g_width, g_height, 255,0,0);
	         }
	         else
	         {
	             // The overlay alpha drops from 160 and stops at 0. A bonus of exactly 10 uses
	             // rate 4 above but rate 3 here.
	             if(s_bonusEP > 10)
	                 SetImage(2, 160-(m_iEPAniFrame*2 > 160?160:m_iEPAniFrame*2), 0, 0, 0,0);
	             else
	                 SetImage(2, 160-(m_iEPAniFrame*3 > 160?160:m_iEPAniFrame*3), 0, 0, 0,0);

	             FillRect(0, 0, g_width, g_height, 255,0,0);

	             if(m_iEPAniFrame >= 3 )
	             {
	            	 
	                 
	                 // Odd and even frames alternate two corner images. Each image goes into all
	                 // four corners, and only SetImage's third and fourth arguments and the
	                 // position differ per corner.
	                 if(m_iEPAniFrame%2 == 1)
	                 {
	                    SetImage(2, alphaV, 0, 0, 1, 1);
	                    DrawImage(img_leffect[8], 0, 0, -1, -1, 0,0);
	                    SetImage(2, alphaV, 1, 0, 1, 1);
	                    DrawImage(img_leffect[8], (g_width - img_leffect[8].W), 0, -1, -1, 0,0);
	                    SetImage(2, alphaV, 0, 1, 1, 1);
	                    DrawImage(img_leffect[8], 0, (g_height - img_leffect[8].H), -1, -1, 0,0);
	                    SetImage(2, alphaV, 1, 1, 1, 1);
	                    DrawImage(img_leffect[8], (g_width - img_leffect[8].W), (g_height - img_leffect[8].H), -1, -1, 0,0);
	                 }
	                 else
	                 {
	                    SetImage(2, alphaV, 0, 0, 1,1);
	                    DrawImage(img_leffect[9], 0, 0, -1, -1, 0,0);
	                    SetImage(2, alphaV, 1, 0, 1,1);
	                    DrawImage(img_leffect[9], (g_width - img_leffect[9].W), 0, -1, -1, 0,0);
	                    SetImage(2, alphaV, 0, 1, 1,1);
	                    DrawImage(img_leffect[9], 0, (g_height - img_leffect[9].H), -1, -1, 0,0);
	                    SetImage(2, alphaV, 1, 1, 1, 1);
	                    DrawImage(img_leffect[9], (g_width - img_leffect[9].W), (g_height - img_leffect[9].H), -1, -1, 0,0);
	                 }
	             }
	         }

	         SetImageInit();
	    }
	    
	    if(m_iEnemyHPAniFrame > 0)
	    {
	    	
	    	// The bar frame is built from 4-px slices of img_l[33]. The left cap comes from source
	    	// x 0, the seven middle pieces from x 4 and the right cap from x 8, spanning x-18 to
	    	// x+18.
	    	DrawImage(img_l[33], m_iEnemyHP[0]-18+t_iX+m_iBossXY[0], m_iEnemyHP[1]+t_iScrY, 4, -1, 0, 0);
	    	for(int i=0; i<7; i++)
		    	DrawImage(img_l[33], m_iEnemyHP[0]-14+((i)<<2)+t_iX+m_iBossXY[0], m_iEnemyHP[1]+t_iScrY, 4, -1, 4, 0);
	    	DrawImage(img_l[33], m_iEnemyHP[0]+14+t_iX+m_iBossXY[0], m_iEnemyHP[1]+t_iScrY, 4, -1, 8, 0);
	    	// m_iEnemyHP is read as x, y, current, maximum. The fill is 32*current/max wide, so 5
	    	// of 20 gives 8 px. The max>0 test avoids a division by zero.
	    	if(m_iEnemyHP[3]>0)
	    		FillRect(m_iEnemyHP[0]-16+t_iX+m_iBossXY[0], m_iEnemyHP[1]+2+t_iScrY, 32* m_iEnemyHP[2]/m_iEnemyHP[3], 3, 255,0,0);
	    	m_iEnemyHPAniFrame--;
	    }
	    
	    drawDamageNumber();
	    
	    
	    if(m_iEnemyScoreAniFrame > 0)
	    {
	    	// The counter still runs down while m_bJavelin is set, so the score just stays hidden
	    	// for those frames.
	    	if(!m_bJavelin)
	    		DrawNumberEnemyScore(m_iEnemyScoreXY[0], m_iEnemyScoreXY[1], 10, 10, 10, 3, Integer.parseInt(m_iEnemyScore), m_iEnemyScoreAniFrame, m_iEnemyScoreMulti);	
	    	m_iEnemyScoreAniFrame--;
	    }
	    

        
	    if(m_iCriAniFrame > 0)
	    {
	    	if(!m_bJavelin)
	    	{
		    	// Frame 13 draws the crit mark at 4x, 12 at 2x and 11 at normal size. From 10
		    	// down, the second cell rises 2 px per frame and fades at frames 2 and 1 (alpha
		    	// 170, then 85).
		    	if(m_iCriAniFrame == 13)
		    	{
		    		DrawImageW3(img_l[58] , m_iCriX-38 + getDX(38, 4), m_iCriY-32 + getDX(32, 4), 76, -1, 0*76, 0, 4, 4);
		    	}
		    	else if(m_iCriAniFrame == 12)
		    	{
		    		DrawImageW3(img_l[58] , m_iCriX-38 + getDX(38, 2), m_iCriY-32 + getDX(32, 2), 76, -1, 0*76, 0, 2, 2);
		     	}
		    	else if(m_iCriAniFrame == 11)
		    		DrawImage(img_l[58], m_iCriX-38, m_iCriY-32, 76, -1, 0*76, 0);
		    	else
		    	{
		            m_iCriY -= 2;
		            
		    		if(m_iCriAniFrame == 10)
		    		{
			     		mv_LightAlpha = 255*2/3;
			            mv_LightCheck = 5;
		    		}
		    		else if(m_iCriAniFrame == 9)
		    		{
			     		mv_LightAlpha = 255/3;
			            mv_LightCheck = 5;
		    		}
		    		else if(m_iCriAniFrame == 2)
		    			SetImage(2, 255*(2)/3, 0, 0, 1, 1);
		    		else if(m_iCriAniFrame == 1)
		    			SetImage(2, 255/3, 0, 0, 1, 1);
		    		
		    		DrawImage(img_l[58], m_iCriX-38, m_iCriY-32, 76, -1, 1*76, 0);
		    		SetImageInit();
			            
		            mv_LightCheck = 0;
		    	}
	    	}
	    	
	    m_iCriAniFrame--;
	    }
	    
	    // Frames 1 to 21 hide drawUI2 entirely. Frames 22 to 30 fade it in from 25 to 225.
	    if(m_iStartAniFrame > 0 && m_iStartAniFrame < 22) 
	    	SetImage(2, 0, 0, 0, 1,1);
	    else if(m_iStartAniFrame >= 22 && m_iStartAniFrame <= 30) 
	    	SetImage(2, (m_iStartAniFrame-21)*25, 0, 0, 1,1);

	    drawUI2();

	    SetImageInit();
	}
}
