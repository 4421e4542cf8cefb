package com.km.enemysp.id;

public class App extends WipiDefine
{
	boolean m_bScope;
	int m_iEnemyIdx;
	
	int mv_LightAlpha;
	short mv_LightCheck;
	
	int         m_iBossXY[];
	int         m_iGameCount;
	
	public static int g_width;
	
	WIPIIMAGE[] img_lobject;
	WIPIIMAGE[] img_lenemy;
	WIPIIMAGE[] img_lenemyeffect;         //적 폭파 이펙트
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_lmap;

	ENEMY[] g_Enemy;
	int m_iEnemyX;
	int m_iEnemyY;

	
	void drawHostage2(int e)
	{
		short enemyDirect = 0;
		if(g_Enemy[e].action==0) enemyDirect=1;		//인질용 위치 이동
		
		short player;
		// Each hostage watches the next slot, and slot 39 wraps to slot 0; once that partner loses
		// hp, the hostage breaks into a run at speed 15.
		if(e<39) player=(short)(e+1);
		else player=0;
		
		if(g_Enemy[player].hp<g_Enemy[player].hpt &&
			g_Enemy[e].motionFrame==0)
		{
			g_Enemy[e].motionFrame=1;
			g_Enemy[e].speed=15;
		}

		SetImage(1,0, enemyDirect,0,1,1);
		if(g_Enemy[e].motionFrame>0) 
			DrawImage( img_lenemy[16], 	m_iEnemyX-40, 	m_iEnemyY-60, 81, -1, g_Enemy[e].frame%6*81, 0);
		else
			DrawImage( img_lenemy[15], 	m_iEnemyX-35, 	m_iEnemyY-39, 71, -1, (g_Enemy[e].frame%7+1)*71, 0);
		
		if(g_Enemy[e].action==0)
		{
			g_Enemy[e].x+=g_Enemy[e].speed*setAniFrame();
			if(g_Enemy[e].x>g_width)
			{
				// Mission credit only comes from a hostage that was running when it left the
				// screen.
				if (g_Enemy[e].motionFrame>0) addStageMissionExp(6 ,1);
				deadEnemy(e,true);
			}
		}
		else if(g_Enemy[e].action==1)
		{
			g_Enemy[e].x-=g_Enemy[e].speed*setAniFrame();
			if(g_Enemy[e].x<0)
			{
				if (g_Enemy[e].motionFrame>0) addStageMissionExp(6 ,1);
				deadEnemy(e,true);
			}
		}
		g_Enemy[e].frame+=setAniFrame();
		SetImageInit();
	}
	

	void drawEnemySniper(int e)
	{
		int index=13;
		// Speed must be 2 or 3; frames has only two speed rows.
		short move	=(short)(g_Enemy[e].speed-2);
		
		// Frames at which the scripted sniper changes action, by speed and start position
		short[][][] frames = {{{18,102,114,216,285,0},
			{75,93,195,207,339,414},{60,78,168,180,290,365}},
			{{12,72,84,152,198,0},{50,62,130,142,230,280},{40,52,115,127,200,250}}
		};
		
		if(m_bScope)
		{
			if(g_Enemy[e].hostage==2)
			{
				if(g_Enemy[e].action==2 || g_Enemy[e].action==5)
				{
					DrawImage( img_lmap[16], 	
						m_iEnemyX-32, m_iEnemyY-32, 66, -1, 
						(g_Enemy[e].action==2? 132:0)+ ((g_Enemy[e].frame%8)>>2)*66 , 0);
					
				}
				else
				{
					if		(g_Enemy[e].action==6)  index=14;
					else if (g_Enemy[e].action==7) index=15;
					else if (g_Enemy[e].action==0)  SetImage(1, 255, 1,0,1,1);
					// (frame%8)>>1 steps through four frames, holding each for two ticks.
					DrawImage( img_lmap[index], 	m_iEnemyX-32, m_iEnemyY-32, 66, -1, ((g_Enemy[e].frame%8)>>1)*66, 0);
				}

				if(g_Enemy[e].action==0)
					g_Enemy[e].x-=g_Enemy[e].speed*2*setAniFrame();
				else if(g_Enemy[e].action==1)
					g_Enemy[e].x+=g_Enemy[e].speed*2*setAniFrame();
				else if(g_Enemy[e].action==6)
					g_Enemy[e].y-=g_Enemy[e].speed*2*setAniFrame();
				else if(g_Enemy[e].action==7)
					g_Enemy[e].y+=g_Enemy[e].speed*2*setAniFrame();

				// On even frames the sniper also moves along motion, on top of its action
				// movement.
				if(g_Enemy[e].frame%2==0)
				{
					if(g_Enemy[e].motion==0) //MOTION_LEFT
						g_Enemy[e].x-=g_Enemy[e].speed*2*setAniFrame();
					else if(g_Enemy[e].motion==1) //MOTION_RIGHT
						g_Enemy[e].x+=g_Enemy[e].speed*2*setAniFrame();
					else if(g_Enemy[e].motion==6) //MOTION_UP
						g_Enemy[e].y-=g_Enemy[e].speed*2*setAniFrame();
					else if(g_Enemy[e].motion==7) //MOTION_DOWN
						g_Enemy[e].y+=g_Enemy[e].speed*2*setAniFrame();
				}
				
				if (g_Enemy[e].position==0) {
					if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][0]) 
					{
						g_Enemy[m_iEnemyIdx].action = 1;
						g_Enemy[m_iEnemyIdx].motion	= 7;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][1])
					{
						g_Enemy[e].action	= 2;
						g_Enemy[e].motion	= 2;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][2])
					{
						g_Enemy[e].action	= 1;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][3])
					{
						g_Enemy[e].motion	= 7;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][4])
					{
						g_Enemy[e].action	= 2;
						g_Enemy[e].motion	= 2;
					}
				}
				else if (g_Enemy[e].position==1) {
					if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][0]) 
					{
						g_Enemy[e].action	= 5;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][1])
					{
						g_Enemy[e].action	= 6;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][2])
					{
						g_Enemy[e].action	= 2;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][3])
					{
						g_Enemy[e].action	= 1;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][4])
					{
						g_Enemy[e].motion	= 7;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][5])
					{
						g_Enemy[e].action	= 2;
						g_Enemy[e].motion	= 2;
					}
				}
				else if (g_Enemy[e].position==2) {
					if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][0]) 
					{
						g_Enemy[e].action	= 5;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][1])
					{
						g_Enemy[e].action	= 6;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][2])
					{
						g_Enemy[e].action	= 2;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][3])
					{
						g_Enemy[e].action	= 1;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][4])
					{
						g_Enemy[e].motion	= 7;
					}
					else if(g_Enemy[e].frame==frames[move][g_Enemy[m_iEnemyIdx].position][5])
					{
						g_Enemy[e].action	= 2;
						g_Enemy[e].motion	= 2;
					}
				}
				
				g_Enemy[e].frame+=setAniFrame();
			}
			else
			{
				if (g_Enemy[e].position==0) {
					SetImage(1, 255, 1,0,1,1);
				}
				
				if(g_Enemy[e].action==2)
				{
					DrawImage( img_lmap[17], 	m_iEnemyX-18, m_iEnemyY-28, 36, -1, 0, 0);
				}
				else
				{					
					DrawImage( img_lmap[17], 	m_iEnemyX-18, m_iEnemyY-28, 36, -1, 36+ (g_Enemy[e].frame%4)*36 , 0);
					
					// A patrolling sniper moves and advances frame only every fourth game tick, so
					// frame counts steps rather than ticks.
					if (m_iGameCount%4 == 0) {

						if(g_Enemy[e].position==0)
							g_Enemy[e].x-=g_Enemy[e].speed*2*setAniFrame();
						else
							g_Enemy[e].x+=g_Enemy[e].speed*2*setAniFrame();
						
						// Turn around periodically, faster at higher speed
						if (g_Enemy[e].frame>0 || g_Enemy[e].motionFrame==0)
						{
							if (g_Enemy[e].speed==2)
							{
								if (g_Enemy[e].frame%32==0)
									g_Enemy[e].position^=1;
							}
							else if (g_Enemy[e].speed==3 && g_Enemy[e].frame%20==0)
								g_Enemy[e].position^=1;
						}
						
						g_Enemy[e].frame+=setAniFrame();
					}					
				}
				
				if(g_Enemy[e].motionFrame>0)
				{
					if(g_Enemy[e].action==2)
					{
						if(g_Enemy[e].motionFrame<=12)
							DrawImageW3(img_l[14],m_iEnemyX-16,m_iEnemyY-16-45, -1, -1, 0, 0, 0.5f, 0.5f);
						// While alerted, the sniper turns at motionFrame 4 and 8 unless miniY is
						// 1; at 12 it walks off, except when miniY is 2.
						if (g_Enemy[e].motionFrame<=11 && g_Enemy[e].motionFrame%4==0 && g_Enemy[e].miniY!=1)
						{
							g_Enemy[e].position^=1;
						}
						else if (g_Enemy[e].motionFrame==12)
						{
							if (g_Enemy[e].miniY!=2)
							{
								if (g_Enemy[e].miniY==3)
									g_Enemy[e].position^=1;
								// Position 0 or 1 becomes the walking action, so the sniper leaves
								// in the direction it last faced.
								g_Enemy[e].action=(short)g_Enemy[e].position;	
								g_Enemy[e].speed+=Rand(0,1);
							}
							// The cap keeps speed at 2 or 3, so speed-2 stays a valid first index
							// into the sniper's frames table.
							if (g_Enemy[e].speed>3) 
								g_Enemy[e].speed=3;
						}
					}
					else if(g_Enemy[e].motionFrame==1)
						g_Enemy[e].action=2;
					g_Enemy[e].motionFrame+=setAniFrame();
				}
			}
			SetImageInit();
		}
		
		
	}
	void drawEnemyHit(int idx) {
		int type = g_Enemy[idx].type;
		int tempN=0;
		int direct=0;

		if (g_Enemy[idx].type == 8) {
			// armort must not be zero. Armor percent picks the plate frame: 30 of 100 gives 30%,
			// so tempN 2 and column 94+2*141=376; above 80% gives column 94.
			tempN = g_Enemy[idx].armor*100 / g_Enemy[idx].armort;
			if (tempN < 40)
				tempN=2;
			else if (tempN > 80)
				tempN=0;
			else
				tempN=1;
		}
		if (g_Enemy[idx].action == 0 ||
			(g_Enemy[idx].action == 5 && g_Enemy[idx].position == 6)) {
			direct=1;
			SetImage(1, 0,1,0,1,1);
		}
		
		switch (type) {		
		case 0:
			// Type 0 is mirrored whenever it is left of x 400, whatever its action.
			if (m_iEnemyX<400) 
				SetImage(1, 0,1,0,1,1);
			
			DrawImage( img_lenemy[0], m_iEnemyX-30+(g_Enemy[idx].ani%2)+m_iBossXY[0], m_iEnemyY-34+m_iBossXY[1], 60, -1, 
				360, 0);
			break;
		case 1:
			
			DrawImage( img_lenemy[1], m_iEnemyX-38+((g_Enemy[idx].ani%2)<<1), m_iEnemyY-45, 77, -1, 
				539, 0);
			break;
		case 2:
		case 8:
			DrawImage( img_lenemy[2], m_iEnemyX-47+((g_Enemy[idx].ani%2)<<1), m_iEnemyY-56, 95, -1, 
				665, 0);
			if(g_Enemy[idx].armor>0)
				DrawImage( img_lenemy[25], m_iEnemyX-23,m_iEnemyY-50-10, 47, -1,94+tempN*141,0);
			break;
		case 5:
			// The light settings apply only to this draw and are cleared straight after.
			mv_LightAlpha=100;
			mv_LightCheck=5;
			drawEnemyBazuka(idx);
			mv_LightCheck=0;
			break;
		case 6:
			if(g_Enemy[idx].frame<=9) 
				drawEnemyRoll(idx);
			else 
				DrawImage( img_lenemy[3], m_iEnemyX-26, m_iEnemyY-38, 52, -1, (m_iGameCount%2==0)?156: 260, 0);
			break;
		case 7:
			DrawImage( img_lenemy[19], m_iEnemyX-33, m_iEnemyY-47, 67, -1, g_Enemy[idx].ani%2*134, 0);
			
			DrawImage( img_lenemy[20], m_iEnemyX-14+(direct*7), m_iEnemyY-52, 20, -1, 40, 0);
			if(g_Enemy[idx].ani<=2) 
				DrawImage( img_lenemy[24], m_iEnemyX-23-(direct*11), m_iEnemyY-48, 56, -1, g_Enemy[idx].ani*56, 0);
				break;
		case 11:
			SetImageInit();
			drawEnemyAirborne2(idx); //비행타입인 경우에
			break;                		
		case 12:
			mv_LightAlpha=100;
			mv_LightCheck=5;
			drawEnemyAmmo2(idx);
			mv_LightCheck=0;	
			break;
		case 21:
			drawEnemyCannon(idx);
			break;
		case 23:
			mv_LightAlpha=150;
			mv_LightCheck=5;
			
			DrawImage( img_lobject[23],
				m_iEnemyX-45, 
				m_iEnemyY-55-7,
				89, -1, (Rand(0,1) + 4)*89, 0);	
			
			mv_LightCheck=0;
			
			drawSpark(idx);
			drawATfield();
			break;
		default:
			break;
		}
		SetImageInit();
		// Types 21 and 22 get no hit flash; ani selects one of four 147-wide flash frames.
		if (type!=21 && type!=22)
			DrawImage( img_lenemyeffect[0], m_iEnemyX-73, m_iEnemyY-62-30, 147, -1, g_Enemy[idx].ani*147, 0);
		g_Enemy[idx].ani++;
		// The hit reaction ends after four frames and the enemy goes back to state 1.
		if(g_Enemy[idx].ani>=4) {
			g_Enemy[idx].state=1;
			g_Enemy[idx].ani=0;
			g_Enemy[idx].head=1;
			// Type 5 keeps its attack in progress through a hit.
			if (type!=5)	{
				g_Enemy[idx].attack=false;
				g_Enemy[idx].attackFrame=0;
			}
			// An armored type 8 turns and strikes back five frames later.
			if (type==8 && g_Enemy[idx].armor>0)
			{
				g_Enemy[idx].motion=1;
				g_Enemy[idx].attackTime=(short)(g_Enemy[idx].frame+5);
			}
			else if (type==21 || type==22)	{
					g_Enemy[idx].attackTime=(short)Rand(g_Enemy[idx].frame+20,g_Enemy[idx].frame+30);
					g_Enemy[idx].armor=0;
			}
			else {
					if(type==12 || type==5 || type==18) 
						 g_Enemy[idx].attackTime=(short)Rand(g_Enemy[idx].frame+10,g_Enemy[idx].frame+20);
					else 
					{
						// Walkers turn around when Rand(0,2) returns 0; xor swaps action 0 and 1.
						if (g_Enemy[idx].action<=1 && Rand(0,2)==0) g_Enemy[idx].action^=1;
						g_Enemy[idx].attackTime=(short)Rand(g_Enemy[idx].frame+10,g_Enemy[idx].frame+20);
					}
				}
		}
	}
}
