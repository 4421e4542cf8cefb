package com.km.enemysp.id;

/*
 * This file is an excerpt of the App class. It holds the drawing code for the
 * middle layers of the stage: walls, enemies, coins, ground effects, elevator
 * parts, the boss and the javelin, chosen by the current mission.
 *
 * Members used here that are declared elsewhere in the class:
 * void DrawImageHC(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, int hc, int vc)
 * void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy)
 * void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY)
 * void SetImageInit()
 * int Rand(int min, int max)
 * int setAniFrame()
 * int setAlphaCycle3()
 * void drawExplosion()
 * void addExplosion()
 * void bossMove()
 * void drawScope()
 * void drawLabGlass(int layer)
 * void drawDrum(int layer)
 * void drawPlasticBomb(int layer)
 * void drawElevatorWall()
 * void drawGoldEffect()
 * void drawJavelinFire()
 * void drawElevator()
 * void drawGroundEffect(int layer)
 * void drawWallEffect(int layer)
 * void drawJavelin()
 * void drawEnemy(int layer)
 * void drawCoin(int layer)
 */
public class App extends WipiDefine
{

  OBJECT[] g_Object;

  int mv_LightAlpha;
  short mv_LightCheck;

  WIPIIMAGE[] img_lobject, img_lmap;

  int m_iElevatorY;
  int m_iElevatorFloorType;
  int m_iMissionY;

  int[] m_iBossHandrailY;
  int[] m_iBossXY;
  int m_iBossHP; // 보스 HP
  int m_iBossHPT; // 보스 최대 HP

  boolean m_bJavelin;
  int m_iJavelinAniFrame;

  int m_iTimeOverAniFrame;
  int m_iGameOverAniFrame;

  int t_iX;
  int m_iGameCount;
  int t_iGameState;


  int t_iScrY;
  int t_iGameMission2;

  /**
   * Draws the middle layers, with each later call on top of the earlier ones. Several objects'
   * frame and ani counters also count down here, so it must run exactly once per game frame.
   */
  void drawLayer2()
  {

    int x = 0, y = 0;

	drawWallEffect(1);
	drawEnemy(2);
	drawCoin(2);
	drawGroundEffect(2);
    
    switch (t_iGameMission2)
    {
      case 0:
    	  DrawImage(img_lmap[6], t_iX, t_iScrY + 90 + 295, -1, -1, 0, 0);
    	  
    	  // A one-pixel shift while object 3's frame is 2. The lamps below reuse x, so they shake
    	  // with it. Because frame only counts down, the shift lasts a single draw.
    	  x = (g_Object[3].frame == 2?1:0); 
    	  DrawImage(img_lmap[7], t_iX + g_Object[3].x - 62+x, t_iScrY + g_Object[3].y - 110, -1, -1, 0, 0);
    	  
    	  if(g_Object[3].frame>0)
    		  g_Object[3].frame--;

		// Cell widths of lamps 0..2. Each lamp is centred by subtracting half its width, e.g. 44
		// gives x - 22.
		for (int i = 0; i < 3; i++)
		{
			if (i == 0)
				y = 26;
			else if (i == 1)
				y = 44;
			else if (i == 2)
				y = 22;
			
	    	  if(g_Object[i].frame==2){
	    		  mv_LightAlpha = 200;
	    		  mv_LightCheck = 5;
	    		}
	    	  
    		if(g_Object[i].state!=0)
    			DrawImage(img_lmap[19+i], t_iX + g_Object[i].x - y / 2+x,
    					t_iScrY + g_Object[i].y - 45, y, -1, 0, 0);
    		else { 
    			// A broken lamp plays its strip once: ani 5 shows cell 1, and ani 1 shows cell 5.
    			// After ani reaches 0, nothing is drawn for a lamp in state 0.
    			if(g_Object[i].ani>0){
    				DrawImage(img_lmap[19+i], t_iX + g_Object[i].x - y / 2+x,
    						t_iScrY + g_Object[i].y - 45, y, -1, (6-g_Object[i].ani) * y, 0);
    				g_Object[i].ani--;
    			}
    		}
    		if(g_Object[i].frame>0)
      		  g_Object[i].frame--;
    		if(mv_LightCheck==5){
    	    	 mv_LightCheck=0;
    	     }
		}
    	  
          break;
      case 1:
        DrawImage(img_lmap[2], t_iX, t_iScrY + 90 + 169, -1, -1, 0, 0);
        DrawImage(img_lmap[3], t_iX + 679, t_iScrY + 90 + 154, -1, -1, 0, 0);
        DrawImageHC(img_lobject[8], t_iX + 66, t_iScrY + 90 + 315, -1, -1, 0, 0, 1, 1);
        DrawImageHC(img_lobject[7], t_iX + 285, t_iScrY + 90 + 309, -1, -1, 0, 0, 1, 1);
        DrawImageHC(img_lmap[18], t_iX + 394, t_iScrY + 90 + 318, -1, -1, 0, 0, 1, 1);
        DrawImage(img_lmap[9], t_iX + 190, t_iScrY + 90 + 287, -1, -1, 0, 0);

        // Seven cells, 135 wide. Count 10 gives cell 3 at source x 405.
        DrawImage(img_lmap[13], t_iX + 221 - 15, t_iScrY + 90 + 305, 135, -1, (m_iGameCount % 7) * 135, 0);
        DrawImage(img_lmap[12], t_iX + 208, t_iScrY + 90 + 347, -1, -1, 0, 0);
        // The alpha setting is reset right after one image so it does not leak into later draws.
        SetImage(2, setAlphaCycle3(), 0, 0, 1, 1);
        DrawImage(img_lmap[14], t_iX + 215, t_iScrY + 90 + 334, -1, -1, 0, 0);
        SetImageInit();
        break;
      case 3:
        // One image is split in two: source 0..151 at the left, and the 49 columns from 152 at x
        // 751.
        DrawImage(img_lmap[6], 751 + t_iX, 90 + t_iScrY, 49, -1, 152, 0);
        DrawImage(img_lmap[6], t_iX, 90 + t_iScrY, 152, -1, 0, 0);
        DrawImage(img_lmap[5], 46 + t_iX, 90 + 308 + t_iScrY, -1, -1, 0, 0);
        break;
      case 5:
        DrawImage(img_lmap[2], 59 + t_iX, 90 + 309 + t_iScrY, -1, -1, 0, 0);
        DrawImage(img_lmap[3], 691 + t_iX, 90 + t_iScrY, -1, -1, 0, 0);
        DrawImage(img_lmap[1], t_iX, 90 + 340 + t_iScrY, -1, -1, 0, 0);
        break;
      case 6:
    	  	if(g_Object[1].frame==2){
	    		  mv_LightAlpha = 100;
	    		  mv_LightCheck = 5;
	    		}
        	if(g_Object[1].state==0){
        		DrawImage(img_lobject[10],t_iX+g_Object[1].x -30 , t_iScrY + g_Object[1].y-19, 55, -1, (m_iGameCount % 4) * 55, 0);
        		if(g_Object[1].ani>0){
        			// Five-step strip of 139-wide cells, indexed from ani 5 down to 1.
        			DrawImage(img_lobject[14],t_iX+g_Object[1].x-87+16 , t_iScrY + g_Object[1].y-133, 139, -1, (5-g_Object[1].ani) * 139, 0);
        			g_Object[1].ani--;
        		}
        	} else
        		DrawImageHC(img_lobject[7],t_iX+g_Object[1].x, t_iScrY + g_Object[1].y, -1, -1, 0, 0,1,1);
        	
        	if(g_Object[1].frame>0)
      		  g_Object[1].frame--;
        	if(mv_LightCheck==5){
        		mv_LightCheck=0;
        	}
        DrawImage(img_lmap[1], t_iX + 5, t_iScrY + 90 + 357, -1, -1, 0, 0);
        break;
      case 7:
        DrawImage(img_lmap[1], 407 + t_iX, t_iScrY + 90 + 243, -1, -1, 0, 0);
        DrawImage(img_lmap[15], 413 + t_iX, t_iScrY + 90 + 301, -1, -1, 0, 0);
        DrawImage(img_lmap[5], 740 + t_iX, t_iScrY + 90 + 0, -1, -1, 0, 0);
        DrawImage(img_lmap[2], 594 + t_iX, t_iScrY + 90 + 271, -1, -1, 0, 0);
        break;
      case 8:
        DrawImage(img_lmap[2], t_iX, t_iScrY + 90 + 196, -1, -1, 0, 0);
        DrawImage(img_lmap[3], 726 + t_iX, t_iScrY + 90 + 193, -1, -1, 0, 0);
        DrawImage(img_lmap[11], 330 + t_iX, t_iScrY + 90 + 246, -1, -1, 0, 0);
        DrawImage(img_lmap[9], 235 + t_iX, t_iScrY + 90 + 360, -1, -1, 0, 0);
        DrawImage(img_lmap[10], 602 + t_iX, t_iScrY + 90 + 294, -1, -1, 0, 0);

        // Bob cycle over 8 counts: 0,0,1,1,2,2,1,1. The second image uses the opposite phase.
        // Count 13 (13 % 8 = 5) gives 2 here and 1 below.
        if(m_iGameCount % 8 <= 1)
          x = 0;
        else if(m_iGameCount % 8 <= 3)
          x = 1;
        else if(m_iGameCount % 8 <= 5)
          x = 2;
        else if(m_iGameCount % 8 <= 7)
          x = 1;
        DrawImage(img_lmap[20], 175 + t_iX, t_iScrY + 90 + 385 + x, -1, -1, 0, 0);

        if(m_iGameCount % 8 <= 1)
          x = 1;
        else if(m_iGameCount % 8 <= 3)
          x = 2;
        else if(m_iGameCount % 8 <= 5)
          x = 1;
        else if(m_iGameCount % 8 <= 7)
          x = 0;
        DrawImage(img_lmap[19], 12 + t_iX, t_iScrY + 90 + 363 + x, -1, -1, 0, 0);
        DrawImage(img_lmap[18], 144 + t_iX, t_iScrY + 90 + 359, -1, -1, 0, 0);
        break;
      case 9:
    	        DrawImage(img_lmap[15], 23 + m_iBossXY[0] + t_iX, t_iScrY + 90 + 209 + m_iBossXY[1], -1, -1, 0, 0);
        break;
      case 10:
        DrawImageHC(img_lobject[7], 228 + t_iX, t_iScrY + 90 + 339, -1, -1, 0, 0, 1, 1);
        DrawImageHC(img_lmap[4], 119 + t_iX, t_iScrY + 90 + 336, -1, -1, 0, 0, 1, 1);
        DrawImage(img_lmap[1], 542 + 40 + t_iX, t_iScrY + 90 + 178, -1, -1, 0, 0);
        break;
      case 11:
        DrawImage(img_lmap[5], t_iX, t_iScrY + 90 + 36, -1, -1, 0, 0);
        DrawImage(img_lmap[3], t_iX + 53, t_iScrY + 90 + 195, -1, -1, 0, 0);
        DrawImageHC(img_lobject[0], t_iX + 604, t_iScrY + 90 + 275, -1, -1, 0, 0, 1, 1);
        DrawImageHC(img_lobject[0], t_iX + 677, t_iScrY + 90 + 235, -1, -1, 0, 0, 1, 1);
        DrawImageHC(img_lmap[10], t_iX + 736, t_iScrY + 90 + 216, -1, -1, 0, 0, 1, 1);
        break;
      case 12:
        // 층별 오브젝트 위치 (엘리베이터 층 번호로 인덱스)
        int sx[] = {600, 0, 44, 535, 0, 0, 93, 0, 142, 0};
        int sy[] = {281, 0, 274, 273, 0, 0, 267, 0, 271, 0};
        int bx[] = {459, 598, 533, 161, 558, 57, 0, 0, 459, 0};
        int by[] = {275, 294, 317, 337, 331, 324, 0, 0, 275, 0};
        // Everything on the floor moves with the elevator and mission offsets.
        y = m_iElevatorY+m_iMissionY;
        if(m_iElevatorFloorType==0 || m_iElevatorFloorType==3){
        	SetImage(1,255, 1, 0, 1, 1);
        }
        
        if(m_iElevatorFloorType==0 || m_iElevatorFloorType==2 || m_iElevatorFloorType==3 || m_iElevatorFloorType==6 || m_iElevatorFloorType==8)
        	DrawImage(img_lmap[1], t_iX + sx[m_iElevatorFloorType], 90  + t_iScrY  + y + sy[m_iElevatorFloorType], -1, -1, 0, 0);
        // Every SetImage here is paired with SetImageInit before the next unrelated draw.
        SetImageInit();
        
        
        if(m_iElevatorFloorType==3 || m_iElevatorFloorType==5){
        	SetImage(1,255, 1, 0, 1, 1);
        }
        if(m_iElevatorFloorType==2 || m_iElevatorFloorType==3 || m_iElevatorFloorType==4 || m_iElevatorFloorType==5)
        	DrawImage(img_lmap[7], t_iX + bx[m_iElevatorFloorType], 90  + t_iScrY  + y + by[m_iElevatorFloorType], -1, -1, 0, 0);
        SetImageInit();
        // Image 9 x by floor: 3 → 15, 8 → 621, 9 → 651, 5 or 6 → 705. Other floors draw nothing.
        if(m_iElevatorFloorType==3){
        	DrawImage(img_lmap[9], t_iX + 15 , 90  + t_iScrY  + y + 215, -1, -1, 0, 0);
        } else if(!(m_iElevatorFloorType==5 || m_iElevatorFloorType==6)){
        	if(m_iElevatorFloorType==8){
        		SetImage(1,255, 1, 0, 1, 1);
        		DrawImage(img_lmap[9], t_iX + 621, 90  + t_iScrY  + y + 215, -1, -1, 0, 0);
        	} else if(m_iElevatorFloorType==9){
        		SetImage(1,255, 1, 0, 1, 1);
        		DrawImage(img_lmap[9], t_iX + 651, 90  + t_iScrY  + y + 215, -1, -1, 0, 0);
        	}
        } else {
        	SetImage(1,255, 1, 0, 1, 1);
        	DrawImage(img_lmap[9], t_iX + 705, 90  + t_iScrY  + y + 215, -1, -1, 0, 0);
        }
        SetImageInit();
        
        drawLabGlass(2);
        
        drawDrum(2);

        drawPlasticBomb(2);
        break;
      case 13:
    	  DrawImage(img_lmap[1], t_iX + 492,t_iScrY +   90 + 322, -1, -1, 0, 0);
    	  DrawImage(img_lmap[2], t_iX + 657,t_iScrY +   90 + 225, -1, -1, 0, 0);
    	  
    	  // Blink: image 16 hides when count % 20 is 0 or 15. Image 17 hides when count % 25 is 15
    	  // or 0, so count 15 hides both.
    	  if (m_iGameCount % 20 != 0 && m_iGameCount % 20 != 15)
    	        DrawImage(img_lmap[16],  t_iX, t_iScrY + 90, -1, -1, 0, 0);

    	      if ((m_iGameCount+10) % 25 != 0 && (m_iGameCount+10) % 25 != 10)
    	        DrawImage(img_lmap[17],  410 + t_iX, t_iScrY + 90, -1, -1, 0, 0);
    	      
    	     
    	      DrawImage(img_lmap[18],  182 + t_iX, t_iScrY + 90 + 112, -1, -1, 0, 0);
    	      DrawImage(img_lmap[19],  549 + t_iX, t_iScrY + 90 + 125, -1, -1, 0, 0);
        	
        drawElevator();
        break;
      case 14:
    	  
        DrawImage(img_lmap[3],  90 + t_iX, t_iScrY + 90 + 270, -1, -1, 0, 0);
        DrawImage(img_lmap[4],   414 + t_iX, t_iScrY + 90 + 231, -1, -1, 0, 0);
        DrawImage(img_lmap[5],  703 + t_iX, t_iScrY + 90 , -1, -1, 0, 0);
        DrawImage(img_lmap[2],   t_iX, t_iScrY + 90 + 262, -1, -1, 0, 0);
        break;
      default:
        break;
    }

  }

  /**
   * Order matters: layer-3 effects, then mission pieces, then layer-4 effects and the second
   * mission switch on top.
   */
  void drawLayer3()
  {
   
	drawWallEffect(2);
	drawEnemy(3);
	drawGoldEffect();
	drawGroundEffect(3);
	switch (t_iGameMission2)
	{
	case 1:
	      DrawImage(img_lmap[1], 504 + t_iX, t_iScrY + 90 + 288, -1, -1, 0, 0);
	      break;
	      
	case 4:
	        // The ground pieces show only until the javelin is taken.
	        if(m_bJavelin==false)
	        {
	          DrawImage(img_lmap[1], 92 + t_iX, t_iScrY + 90 + 307, -1, -1, 0, 0);
	          DrawImage(img_lmap[2], 9 + t_iX, t_iScrY + 90 + 347, -1, -1, 0, 0);
	        }
	        break;
	        
	case 7:
	        DrawImage(img_lmap[3], 325 + t_iX, t_iScrY + 90 + 320, -1, -1, 0, 0);
	        DrawImage(img_lmap[4], t_iX, t_iScrY + 90, -1, -1, 0, 0);
	        break;
	        
	case 9:
	       // count % 6: 0-1 draws image 5, 2-3 image 6, and 4-5 image 7, each at its own y.
	       if(m_iGameCount % 6 <= 1)
	       DrawImage(img_lmap[5], -35 +m_iBossXY[0] +t_iX, t_iScrY + 90 + 253, -1, -1, 0, 0);
	       else if(m_iGameCount % 6 <= 3)
	       DrawImage(img_lmap[6], -35 +m_iBossXY[0] +t_iX, t_iScrY + 90 + 248, -1, -1, 0, 0);
	       else
	       DrawImage(img_lmap[7], -35 +m_iBossXY[0] +t_iX, t_iScrY + 90 + 251, -1, -1, 0, 0);

	       if(t_iGameState == 32)
	       {
	         // 보스 HP가 35% 미만이면 폭발 효과
	         if(m_iBossHP * 100 / m_iBossHPT < 35)
	         {
	           // Explosions are added only while neither the time-over nor the game-over animation
	           // runs. At zero HP a second random check also gets a chance, so explosions come
	           // more often.
	           if(m_iTimeOverAniFrame == 0 && m_iGameOverAniFrame == 0 &&
	              ((m_iBossHP == 0 && Rand(0, 4) == 0) || Rand(0, 8) == 0))
	             addExplosion();
	           drawExplosion();
	         }
	       }
	       break;
	       
	case 11:
		DrawImage(img_lmap[1], t_iX, t_iScrY + 90 + 256, -1, -1, 0, 0);
	    DrawImage(img_lmap[2], t_iX + 600, t_iScrY + 90 + 273, -1, -1, 0, 0);
	      break;
	      
	default:
	      break;
	}
	
	  
	  
	drawWallEffect(3);
	  
	drawEnemy(4);
	
	drawGroundEffect(4);
	switch (t_iGameMission2)
	{
	case 2:
	    drawScope();
	    break;
	    
	case 4:
	        if(m_bJavelin)
	        {
	          drawJavelin();
	        }
	        else
	        {
	        	// The fire animation shows only for frames up to 12.
	        	if(m_iJavelinAniFrame <= 12) drawJavelinFire();
	        }

	        break;
	case 9:
	        for(int i = 0; i < 3; i++)
	          DrawImage(img_lmap[4], (338 * i) + t_iX,  90 + t_iScrY + 370 - 12 + m_iBossHandrailY[1], -1, -1, 0, 0);

	        // 난간 흔들림: [0]은 방향, [1]은 현재 오프셋
	        if(t_iGameState == 32)
	        {
	          // The offset climbs until it passes 12, then falls until it drops below 2. A step
	          // can overshoot either bound, and only a negative result is clamped to 0.
	          if(m_iBossHandrailY[0] == 0)
	          {
	            m_iBossHandrailY[1] += Rand(1, 5 ) * setAniFrame();
	            if(m_iBossHandrailY[1] > 12) 
	            m_iBossHandrailY[0] = 1;
	          }
	          else
	          {
	            m_iBossHandrailY[1] += -Rand(1, 5 ) * setAniFrame();
	            if(m_iBossHandrailY[1] < 2)
	            {
	              m_iBossHandrailY[0] = 0;
	              if(m_iBossHandrailY[1] < 0)
	              m_iBossHandrailY[1] = 0;
	            }
	          }
	        }

	       // Called from drawing code every frame in this mission, after the handrail update.
	       bossMove();
	        break;
	        
	default:
	      break;
	// A default before this case does not stop case 12 from matching.
	case 12:
	    // One row per floor type, holding x for images 24, 25 and 26. The floor type must be 0..9.
	    int dx[][] = {
	      {437,264,364},
	      {567,351,472},
	      {542,293,374},
	      {436,255,365},
	      {607,245,328},
	      {619,255,257},
	      {565,294,371},
	      {496,389,470},
	      {454,266,456},
	      {104,364,158},
	    };
	    int y = m_iElevatorY+m_iMissionY;

	    // Alpha 150 covers all four images until the reset below.
	    SetImage(2, 150, 0, 0, 1, 1);

	    DrawImage(img_lmap[23], t_iX, 90 + t_iScrY + y, -1, -1, 0, 0);
	    DrawImage(img_lmap[24], t_iX + dx[m_iElevatorFloorType][0], 90  + t_iScrY + y, -1, -1, 0, 0);
	    DrawImage(img_lmap[25], t_iX + dx[m_iElevatorFloorType][1], 90  + t_iScrY + y, -1, -1, 0, 0);
	    DrawImage(img_lmap[26], t_iX + dx[m_iElevatorFloorType][2], 90  + t_iScrY + y, -1, -1, 0, 0);
	    SetImageInit();

	    drawElevatorWall();
	    drawElevator();
	    break;
	  }
	}
}
