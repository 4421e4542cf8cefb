package com.km.enemysp.id;

public class App extends WipiDefine{
	public static int g_width;
	public static int g_height;
	public static int g_half_height;
	WIPIIMAGE[] img_lmap;
	WIPIIMAGE[] img_lobject;
	TANK[] g_Tank;
	OPTION g_Option;
	OBJECT[] g_Object;

	boolean m_bJavelin;
	boolean m_bScope;
	byte m_iZoomAniFrame;
	int m_iJavelinAniFrame;
	short m_iWind;

	int t_iTouchX;
	int t_iTouchY;

	int t_iGameState;
	int m_iGamePhase;
	int m_iGamePhaseCount;
	int t_iGameMission2;
	int mv_LightAlpha;
	int m_iBossHP;
	int m_iMissionY;
	int t_iX;
	int t_iY;
	int t_iScrY;
	int m_iGameCount;
	int m_iElevatorFloor;
	int m_iElevatorFloorType;
	int m_iElevatorY;
	short mv_LightCheck;
	String m_iMissionLevel;
	
	
	/**
	 * Clears the whole screen to black, then draws the backdrop for the mission type in
	 * t_iGameMission2. A value with no case leaves only the black fill.
	 */
	void drawBG() {
		FillRect(0, 0, g_width, g_height, 0, 0, 0);
		
		int dx = 0, dy=0; 
		switch(t_iGameMission2)
	    {
			case 13:	//calm
				DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
				break;	
	    	case 12:	//elevator
	    	{
	    		// door position per floor type
				int [][] ePos = new int[10][2];
	    		ePos[0] = new int[]{359,377};
	    		ePos[1] = new int[]{300,362};
	    		ePos[2] = new int[]{399,378};
	    		ePos[3] = new int[]{212,412};
	    		ePos[4] = new int[]{141,398};
	    		ePos[5] = new int[]{227,370};
	    		ePos[6] = new int[]{380,405};
	    		ePos[7] = new int[]{256,354};
	    		ePos[8] = new int[]{302,354};
	    		ePos[9] = new int[]{181,394};
		    
	    		// background position per floor type
	    		int [][] ePos2 = new int[10][2];
	    		ePos2[0] = new int[]{622,280};
	    		ePos2[1] = new int[]{523,288};
	    		ePos2[2] = new int[]{622,302};
	    		ePos2[3] = new int[]{680,307};
	    		ePos2[4] = new int[]{628,307};
	    		ePos2[5] = new int[]{560,306};
	    		ePos2[6] = new int[]{474,306};
	    		ePos2[7] = new int[]{454,296};
	    		ePos2[8] = new int[]{87,286};
	    		ePos2[9] = new int[]{416,286};

	    		 dx = 0;
	    		// Floor types 1, 3, 5 and 7 set dx to 1. That picks the second 39-px cell of the
	    		// elevator base and the other digit strip (cells at +300).
	    		if(m_iElevatorFloorType==1 || m_iElevatorFloorType==3 || m_iElevatorFloorType==5 || m_iElevatorFloorType==7)
	    			dx=1;
	    		
	    	   // Shifts every elevator layer by the same amount, so the whole scene moves
	    	   // vertically as one.
	    	   dy=m_iElevatorY+m_iMissionY;
	    		
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY+dy, -1, -1, 0, 0);
				
				//elevator base
				DrawImage(img_lmap[20], t_iX+365, 90+t_iScrY+dy+78, 39, -1, dx*39, 0);
				
				// Digits show m_iElevatorFloor+1. For floor 14 the display reads 15: the tens cell
				// is at 1*30 and the ones cell at 5*30=150.
				if(dx==0)
					//floor number left
					DrawImage(img_lmap[21], t_iX+414, 90+t_iScrY+dy+82, 30, -1,+(m_iElevatorFloor+1)/10*30, 0);
				else
					//floor number left
					DrawImage(img_lmap[21], t_iX+412, 90+t_iScrY+dy+82, 32, -1,+300+(m_iElevatorFloor+1)/10*32, 0);
				
				//floor number right
				DrawImage(img_lmap[22], t_iX+447, 90+t_iScrY+dy+82, 30, -1,+dx*300+((m_iElevatorFloor+1)%10)*30, 0);
				
				//elevator door
				if(m_iElevatorFloorType==8 || m_iElevatorFloorType==4)
					SetImage(1, 255, 1, 0,1,1);
				// ePos and ePos2 have 10 rows, so m_iElevatorFloorType must stay within 0..9 or
				// the lookup throws. SetImageInit after each SetImage keeps that draw mode from
				// reaching the next image.
				DrawImage(img_lmap[2], t_iX+ePos[m_iElevatorFloorType][0], 90+t_iScrY+dy+ePos[m_iElevatorFloorType][1], -1, -1, 0, 0);
				SetImageInit();
				
				
				//elevator bg
				if(m_iElevatorFloorType==8 )
					SetImage(1, 255, 1, 0,1,1);
				DrawImage(img_lmap[3], t_iX+ePos2[m_iElevatorFloorType][0], 90+t_iScrY+dy+ePos2[m_iElevatorFloorType][1], -1, -1, 0, 0);
				SetImageInit();

	    	}
			break;
	    	case 11:	//MOTOPARKING
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
	    		break;
	    	case 10:	//TABLE CALM
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
	    		break;
	    	case 9:	//HELL FLOOR
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
	    		for(int iC=0;iC<8;iC++)
	    		{
	    			// Offset runs 0..768 in steps of 32 and wraps every 25 ticks.
	    			DrawImage(img_lmap[1], t_iX+iC*199-(m_iGameCount%25)*32, 90+t_iScrY+135, -1, -1, 0, 0);
	    		}
	    		for(int iC=0;iC<3;iC++)
	    		{
	    			// Offset runs 0..555 and wraps every 112 ticks. Since 112*5 = 560 matches the
	    			// tile spacing, the wrap lands exactly one tile over.
	    			DrawImage(img_lmap[2], t_iX+iC*560-(m_iGameCount%112)*5,90+t_iScrY+115, -1, -1, 0, 0);	
	    		}	
	    		// A single sprite slides from t_iX+800 to t_iX-1690 over 250 ticks, then jumps
	    		// back.
	    		DrawImage(img_lmap[3],t_iX+800-(m_iGameCount%250)*10,  90+t_iScrY+119, -1, -1, 0, 0);
  		
	    		break;
	    	case 8:	//HAN RIVER CUTISA BG
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
	    		DrawImage(img_lmap[1], t_iX+363, t_iScrY + 90+153, -1, -1, 0, 0);
	    		//HEAD
	    		DrawImage(img_lmap[21], t_iX+ 481-(142/2), t_iScrY+361-(108/2)+90, 142, -1,0, 0);
	    		DrawImage(img_lmap[22], t_iX+ 508-(108/2), t_iScrY+297-45+90, 108, -1,0, 0);
	    		DrawImage(img_lmap[23], t_iX+ 505-(66/2), t_iScrY+265-(48/2)+90, 66, -1,0, 0);

	    		
	    		// dy steps 3 px per tick over 54 ticks (0..159). The clip below keeps the four
	    		// moving copies inside a 124-px-wide column.
	    		dy = (m_iGameCount%54)*3;

	    		SetScreenClip(t_iX+144,90+t_iScrY+345,t_iX+144+124,90+t_iScrY+480);
	    		DrawImage(img_lmap[16], t_iX+ 144, t_iScrY+90+183+dy, -1, -1,0, 0);
	    		DrawImage(img_lmap[16], t_iX+ 144,t_iScrY+ 90+273+dy, -1, -1,0, 0);
	    		DrawImage(img_lmap[16], t_iX+ 144,t_iScrY+ 90+345+dy, -1, -1,0, 0);
	    		DrawImage(img_lmap[16], t_iX+ 144,t_iScrY+ 90+435+dy, -1, -1,0, 0);
	    		// Clip must be reset here, or every later draw this frame stays limited to that
	    		// column.
	    		InitScreenClip();
	    		DrawImage(img_lmap[17], t_iX+ 111, t_iScrY+90+277, -1, -1,0, 0);
	    		break;
	    	case 7:	//DANGEROUS FLOOR
	    	{
	    		DrawImage(img_lmap[0], t_iX+107, 90+t_iScrY, -1, -1, 0, 0);
	    	}
	    		break;
	    	case 6:	//SHELTER
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
	    		DrawImage(img_lmap[18], t_iX+ 365, t_iScrY+90+25, -1, -1,0, 0);
	    		DrawImage(img_lmap[16], t_iX+ 199, t_iScrY + 90+55, -1, -1,0, 0);
	    		break;
	    	case 5:	//BOSS FLOOR
	    		DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
	    		break;
	    	case 4:	//HELICOPTER BATTLE
	    		// Tank activation runs from this draw step. It fires only while the javelin
	    		// animation is idle, the boss has HP left and tank 0 is inactive, at phase count
	    		// 100 of each 250-tick cycle.
	    		if(t_iGameState==32)
				{
					if(m_iJavelinAniFrame==0 && m_iBossHP>0)
						if(g_Tank[0].state==0 && m_iGamePhaseCount%250==100)
			    			activeTank();
				}
	    		
	    		// While m_bJavelin is set, nothing but the black fill is drawn here.
	    		if(!m_bJavelin)
	    		{	
	    		
		    		DrawImage(img_lmap[0], t_iX, 90-100+t_iScrY, -1, -1, 0, 0);
		    		DrawImage(img_lmap[3], t_iX+400, 90-100+t_iScrY, -1, -1, 0, 0);
		    		
		    		DrawImage(img_lmap[10], t_iX, 90-100+350+t_iScrY, -1, -1, 0, 0);
		    		// four flashes, each on its own cycle
		    		for(int i=0;i<4;i++)
		    		{
		    			if(i==0)
			    			dx = (m_iGameCount+10)%40;
		    			if(i==1)
			    			dx = (m_iGameCount+45)%100;
		    			if(i==2)
			    			dx = (m_iGameCount)%70;
		    			if(i==3)
			    			dx = (m_iGameCount+30)%90;
		    			
		    			// Each flash is visible for 5 ticks of its own cycle. dx 0 uses 85, then
		    			// dx 1..4 fade through 255, 190, 125 and 60.
		    			if(dx>=0 && dx<=4)
		    			{
		    				if(dx==0)
		    					SetImage(2, 85, 0, 0,1,1);
		    				else if(dx>=1 && dx<=4)
		    					SetImage(2, 320-dx*65, 0, 0,1,1);
		    				
			    			if(i==0)
			    				DrawImage(img_lmap[16], t_iX+439, 90+t_iScrY, -1, -1, 0, 0);
			    			else if(i==1)
			    				DrawImage(img_lmap[17], t_iX+443, 90+t_iScrY, -1, -1, 0, 0);
			    			else if(i==2)
			    				DrawImage(img_lmap[18], t_iX+241, 90+t_iScrY, -1, -1, 0, 0);
			    			else if(i==3)
			    				DrawImage(img_lmap[19], t_iX+25, 90+t_iScrY, -1, -1, 0, 0);
		    			}
		    		}
		    		// Resets once after the loop, so the flash setting applies only to the flash
		    		// images.
		    		SetImageInit();
		    		drawTank();

		    		// Javelin fire goes between the tank and the foreground layers from animation
		    		// frame 13 on.
		    		if(m_iJavelinAniFrame>=13)
		    			drawJavelinFire();
		    		
		    		DrawImage(img_lmap[9], t_iX+38, 90+t_iScrY+37, -1, -1, 0, 0);
		    		DrawImage(img_lmap[8], t_iX, 90+t_iScrY, -1, -1, 0, 0);
					
		    	}
				break;

			case 3: {	//FTA MISSION
					DrawImage(img_lmap[12], t_iX, 90+t_iScrY, -1, -1, 0, 0);
					DrawImage(img_lmap[13], t_iX, 90+t_iScrY+112, -1, -1, 0, 0);

					// scrolling strip
					SetScreenClip(440, 90, 570, 110);
					// Strip offset runs 0..990; the first 51-px cell is followed by eight copies
					// of the second cell.
					DrawImage(img_lmap[28], t_iX+600-(m_iGameCount%100)*10, 90+t_iScrY+95, 51, -1, 0, 0);
					for(int i=0;i<8;i++)
						DrawImage(img_lmap[28], t_iX+600+51+i*51-(m_iGameCount%100)*10, 90+t_iScrY+95, 51, -1, 51, 0);
					InitScreenClip();

					DrawImage(img_lmap[26], t_iX+547, 90+t_iScrY+93, -1, -1, 0, 0);

					// frame counts down once per draw. Frame 5 shows cell 0 and frame 1 shows cell
					// 4 (x 752), drawn at twice the touch point.
					if(g_Object[3].frame>0)
					{	
						SetImage(2, 75*2, 0, 0,1,1);
						DrawImageW3(img_lobject[20],t_iTouchX*2-66,t_iTouchY*2-70-(g_Option.TouchShotY*14),188,-1,(5-g_Object[3].frame)*188,0,0.7f,0.7f);
						SetImageInit(); 
						g_Object[3].frame--;
					}						
					
					// Three 4-frame sprites run with phase offsets 0, 2 and 1 so they do not
					// animate in step.
					DrawImage(img_lmap[ 25],t_iX+ 196 ,90+t_iScrY+ 364  ,40,  -1,40*(m_iGameCount%4),0);
					DrawImage(img_lmap[ 25],t_iX+ 302 ,90+t_iScrY+ 451  ,40,  -1,40*((m_iGameCount+2)%4),0);
					DrawImage(img_lmap[ 25],t_iX+ 724 ,90+t_iScrY+ 408  ,40,  -1,40*((m_iGameCount+1)%4),0);
				}
			break;

			case 2: {	//SNIPER MISSION

						// Example: t_iX = -400 gives sX = 320, so sW = 780, capped to 160.
						int sX = ABS(t_iX-240)>>1;
						int sY = ABS(t_iY-70)>>1;
						int sW = 1100-sX;
						int sH = 624-sY;
						if(sW>160)sW=160;
						// Both branches cap sH at 185; smaller values keep their own value.
						if(sH<185)sH = 185-(185-sH);
						else 		sH=185;
						
						// scY is sY when sY is under 40, otherwise 40, so sY-scY never goes below
						// zero.
						int scY = sY-40<0 ? sY:40;
						
						if(m_bScope==false)
						{
							// Zoom runs frames 1..5, one per draw. Frame 3 shows only black, and
							// frame 5 switches to scope view.
							if(m_iZoomAniFrame>0)
							{
								FillRect(0, 0, g_width, g_height, 0, 0, 0);
								
								if(m_iZoomAniFrame==1)
								{
									if(m_iGamePhase>1)
									{	//no wind at mission level 4
										// parseInt throws NumberFormatException if m_iMissionLevel
										// is not a plain integer.
										if(Integer.parseInt(m_iMissionLevel)==4)
										{        									
											m_iWind = 0;
										}else m_iWind = (short)Rand(-3,3);
									}else
									m_iWind = (short)Rand(-3,3);
									
									SetImage(2, 150, 0, 0,2,2);
									DrawImageW(img_lmap[0], 0, 0, 400, 240, 200, 120);
								}
								else if(m_iZoomAniFrame==2)
								{
									SetImage(2, 100, 0, 0,1,1);
									DrawImage(img_lmap[1], 0, 0, 800, 480, 150, 72);
								}
								else if(m_iZoomAniFrame==4 || m_iZoomAniFrame==5)
								{
									int v_quality = m_iZoomAniFrame==4 ? 100:180;
									SetImage(2, v_quality, 0, 0,2,2);
									DrawImageW(img_lmap[1], t_iX+(sX<<1), t_iScrY +(sY<<1)-(scY<<1), sW, sH+scY, sX, sY-scY);
								    														
									if(m_iZoomAniFrame==5)
										m_bScope = true;
								}
								if(m_iZoomAniFrame<5)
									m_iZoomAniFrame++;
							}
							else
							{
								DrawImage(img_lmap[0], 0, 0, -1, -1, 0, 0);
							}
						}	
						else
						{
							// The scope view fills only the top half before drawing the zoomed
							// map.
							FillRect(0, 0, g_width, g_half_height, 248, 244, 217);
							
							SetImage(1, 255, 0, 0,2,2);
							DrawImageW(img_lmap[1], t_iX+(sX<<1), t_iScrY +(sY<<1)-(scY<<1), sW, sH+scY, sX, sY-scY);
							
						}
						
						SetImageInit(); 
					}
				
				break;
			case 1:	
				
				//MISSION INTRO
				DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
				
				// Each sprite is centred by subtracting half its width. It shows its second cell
				// for one tick per cycle of 30, 25, 35, 20, 28 or 32 ticks.
				if(m_iGameCount%30==5)
					DrawImage(img_lmap[19], t_iX+96-59,90+ t_iScrY+37-55,118, -1, 118, 0);
				else
					DrawImage(img_lmap[19], t_iX+96-59,90+t_iScrY+37-55,118, -1, 0, 0);

				if(m_iGameCount%25==10)
					DrawImage(img_lmap[20], t_iX+162-53,90+t_iScrY+71-50,106, -1, 106, 0);
				else
					DrawImage(img_lmap[20], t_iX+162-53,90+t_iScrY+71-50,106, -1, 0, 0);
				
				if(m_iGameCount%35==20)
					DrawImage(img_lmap[21], t_iX+222-47,90+t_iScrY+96-43,94, -1, 94, 0);
				else
					DrawImage(img_lmap[21], t_iX+222-47,90+t_iScrY+96-43,94, -1, 0, 0);
				
				if(m_iGameCount%20==12)
					DrawImage(img_lmap[22], t_iX+278-41,90+t_iScrY+121-37,83, -1, 83, 0);
				else
					DrawImage(img_lmap[22], t_iX+278-41,90+t_iScrY+121-37,83, -1, 0, 0);
				
				if(m_iGameCount%28==15)
					DrawImage(img_lmap[23], t_iX+552-50,90+t_iScrY+64-43,101, -1, 101, 0);
				else
					DrawImage(img_lmap[23], t_iX+552-50,90+t_iScrY+64-43,101, -1, 0, 0);
				
				if(m_iGameCount%32==17)
					DrawImage(img_lmap[24], t_iX+521-44,90+t_iScrY+100-38,89, -1, 89, 0);
				else
					DrawImage(img_lmap[24], t_iX+521-44,90+t_iScrY+100-38,89, -1, 0, 0);
				
				break;
			
			case 0:	

				
				//BASE BARAC1
				DrawImage(img_lmap[0], t_iX, 90+t_iScrY, -1, -1, 0, 0);
				DrawImage(img_lmap[1], t_iX,  90+t_iScrY+62, -1, -1, 0, 0);
				
				// dy is reused as the phase 0..49 of a 50-tick cycle; the lights change only
				// during ticks 1..15.
				dy=m_iGameCount%50;
				
				// blinking lights
				if(dy==1 || dy==2 || dy==8 || dy==9 || dy==13 || dy==14)
				{
					if(dy==2 || dy==9 || dy==14)
						SetImage(2, 125, 0, 0,1,1);
					DrawImage(img_lmap[8], t_iX+377, 90+t_iScrY+55, -1, -1, 0, 0);
					SetImageInit();
				}
				if(dy==4 || dy==5 || dy==7 || dy==13 || dy==14)
				{
					if(dy==5 || dy==14)
						SetImage(2, 125, 0, 0,1,1);
					DrawImage(img_lmap[9], t_iX+377, 90+t_iScrY+52, -1, -1, 0, 0);
					SetImageInit();
				}
				if(dy==3 || dy==4 || dy==5 || dy==9 || dy==10 || dy==11 || dy==13 || dy==14 || dy==15)
				{
					if(dy==4 || dy==10 || dy==14)
						SetImage(2, 170, 0, 0,1,1);
					else if(dy==5 || dy==11 || dy==15)
						SetImage(2, 85, 0, 0,1,1);
					DrawImage(img_lmap[10], t_iX+419, 90+t_iScrY+99, -1, -1, 0, 0);
					SetImageInit();
				}
				
				if(g_Object[5].frame==2 )
				{
					mv_LightAlpha=100;
					mv_LightCheck=5;
				}
				
				if(g_Object[5].state!=0)
				{
	
					// frame%2 shifts the sprite down 1 px on odd frames.
					DrawImage(img_lmap[11],t_iX+g_Object[5].x-66,t_iScrY+ g_Object[5].y-28+(g_Object[5].frame%2),-1, -1, 0,0);
				}

				
				if(mv_LightCheck==5)
				{
					mv_LightCheck=0;
				}
	
				if(g_Object[5].ani>0)
				{
					if(g_Object[5].ani==8)
						DrawImage(img_lmap[12],t_iX+g_Object[5].x-65,t_iScrY +g_Object[5].y-24,-1, -1, 0,0);
					else if(g_Object[5].ani==7)
						DrawImage(img_lmap[12],t_iX+g_Object[5].x-65,t_iScrY +g_Object[5].y-26,-1, -1, 0,0);
					else 
						DrawImage(img_lmap[12],t_iX+g_Object[5].x-65,t_iScrY +g_Object[5].y-22,-1, -1, 0,0);

					// ani counts down from 8. Values 8..5 play img_lobject[18] cells 0..561 and
					// 4..1 play img_lobject[19] cells 0..561, at double scale.
					if(g_Object[5].ani<=4)
						DrawImageW3(img_lobject[19],t_iX+g_Object[5].x-170,t_iScrY+g_Object[5].y-170,187,-1, (4-g_Object[5].ani)*187,0,2f,2f);
					else
						DrawImageW3(img_lobject[18],t_iX+g_Object[5].x-170,t_iScrY+g_Object[5].y-170,187,-1, (8-g_Object[5].ani)*187,0,2f,2f);
					
					g_Object[5].ani--;
				}
				else
				{
					if(g_Object[5].state==0)
						DrawImage(img_lmap[12],t_iX+g_Object[5].x-65,t_iScrY +g_Object[5].y-22,-1, -1, 0,0);
				}
				
				// Decrementing after drawing means the frame==2 check above sees this tick's
				// value.
				if(g_Object[5].frame>0)
					g_Object[5].frame--;
					

				break;
	    }
	}   
	
	
}
