package com.km.enemysp.id;

public class App extends WipiDefine {

	public static int g_width;
	
	ENEMY[] g_Enemy;
	int m_iEnemyIdx;
	
	String m_iMissionLevel;
	String m_iEnemyCount;
	
	int m_iGamePhase;
	int m_iGamePhaseCount;
	int m_iGameType;
	boolean m_bGroup;
	
	int  t_iGameMission2;
	
	int m_iBossHP, m_iBossHPT;
	int m_iBossPhase;
	int m_iMapSelectMode;
	
	void setEnemy()
	{
		int s_missionLevel = Integer.parseInt(m_iMissionLevel);

		// 에너미 타입 정해 주기 
		if(g_Enemy[m_iEnemyIdx].type==12||g_Enemy[m_iEnemyIdx].type==15||g_Enemy[m_iEnemyIdx].type==16) return;
		if(g_Enemy[m_iEnemyIdx].type==17||g_Enemy[m_iEnemyIdx].type==23) return;
		
		if(m_iGameType==1)
		{
			if(t_iGameMission2==9)
			{
				if(s_missionLevel==0)
				{
					g_Enemy[m_iEnemyIdx].type = 0;
				}
				else
				{
					// This is the boss hp as an integer percentage. m_iBossHPT must not be 0. At
					// 30 of 100, the result is 30, which is below 35, so the narrower roll is
					// used.
					if(m_iBossHP*100/m_iBossHPT<35)
					{
						g_Enemy[m_iEnemyIdx].type=(short) Rand(6,11);
					}
					else if(m_iBossHP*100/m_iBossHPT<70)
					{
						g_Enemy[m_iEnemyIdx].type=(short) Rand(3,11);
					}
					else
					{
						g_Enemy[m_iEnemyIdx].type=(short) Rand(0,11);
					}
					
					// This maps rolls to types. Below 10 gives 0, 10 gives 21, and 11 gives 21 in
					// boss phase 1 and 22 otherwise.
					if(g_Enemy[m_iEnemyIdx].type<10)
					{
						g_Enemy[m_iEnemyIdx].type = 0;
					}
					else if(g_Enemy[m_iEnemyIdx].type==10)
					{
						g_Enemy[m_iEnemyIdx].type = 21;
					}
					else if(g_Enemy[m_iEnemyIdx].type==11)
					{
						if(m_iBossPhase==1)	g_Enemy[m_iEnemyIdx].type = 21;
						else g_Enemy[m_iEnemyIdx].type = 22;
					}
				}
			}
			else
			{
				if(s_missionLevel==0){g_Enemy[m_iEnemyIdx].type=(short) Rand(1,2);}
				else if(s_missionLevel==1){g_Enemy[m_iEnemyIdx].type=(short) Rand(0,2);}
				else if(s_missionLevel==2)
				{
					if(m_iGamePhaseCount<=1200) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,2);
					else g_Enemy[m_iEnemyIdx].type=(short) Rand(0,3);
				}
				else if(s_missionLevel==3)
				{
					if(m_iGamePhaseCount<=600) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,2);
					else if(m_iGamePhaseCount<=1200) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,3);
					else g_Enemy[m_iEnemyIdx].type=(short) Rand(0,4);
				}
				else if(s_missionLevel==4)
				{
					if(m_iGamePhaseCount<=600) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,2);
					else if(m_iGamePhaseCount<=1200) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,3);
					else if(m_iGamePhaseCount<=1800) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,4);
					else g_Enemy[m_iEnemyIdx].type=(short) Rand(0,5);
				}
				else if(s_missionLevel>=5)
				{
					if(m_iGamePhaseCount<=600) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,2);
					else if(m_iGamePhaseCount<=1200) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,3);
					else if(m_iGamePhaseCount<=1800) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,4);
					else if(m_iGamePhaseCount<=2400) g_Enemy[m_iEnemyIdx].type=(short) Rand(0,5);
					else g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);
				}

				// Up to level 5, rolls of 5 and 6 become 7 and 8.
				if(s_missionLevel<=5)
				{
					if(g_Enemy[m_iEnemyIdx].type==5) g_Enemy[m_iEnemyIdx].type = 7;
					else if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type = 8;
				}
				else
				{
					if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type = (short) Rand(7, 8);
				}
			}
		}
		else
		{
			if(m_bGroup==false)
			{
				if(m_iGamePhaseCount<=500){g_Enemy[m_iEnemyIdx].type=(short) Rand(0,2);}
				else if(m_iGamePhaseCount<=1000){g_Enemy[m_iEnemyIdx].type=(short) Rand(0,3);}
				else if(m_iGamePhaseCount<=1500){g_Enemy[m_iEnemyIdx].type=(short) Rand(0,4);}
				else if(m_iGamePhaseCount<=1900){g_Enemy[m_iEnemyIdx].type=(short) Rand(0,5);}
				else if(m_iGamePhaseCount<=2300){g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);}
				else if(m_iGamePhaseCount<=2700)
				{
					g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);
					if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type=7;
				}
				else if(m_iGamePhaseCount<=3000)
				{
					g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);
					if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type=8;
				}
				else if(m_iGamePhaseCount<=3300)
				{
					g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);
					if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type=(short) Rand(6,7);
				}
				else if(m_iGamePhaseCount<=3600)
				{
					g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);
					if(g_Enemy[m_iEnemyIdx].type==6)
					{
						g_Enemy[m_iEnemyIdx].type=(short) Rand(6,7);
						if(g_Enemy[m_iEnemyIdx].type==7) g_Enemy[m_iEnemyIdx].type=8;
					}
				}
				else
				{
					g_Enemy[m_iEnemyIdx].type=(short) Rand(0,6);
					if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type=(short) Rand(6,8);
				}
			}

			// 만약 3600 이상이고, 에너미 타입이 4인 경우에는 패턴 수정 먼저 
			if(m_iGamePhaseCount>=3600&&g_Enemy[m_iEnemyIdx].type==4&&m_iGameType==0)
			{
				g_Enemy[m_iEnemyIdx].type = (short) Rand(13,16);
				if(g_Enemy[m_iEnemyIdx].type>=15)
				{
					if((t_iGameMission2==6)&&g_Enemy[m_iEnemyIdx].type==16)
					{
						g_Enemy[m_iEnemyIdx].type = 19;
					} 
					else
					{
						g_Enemy[m_iEnemyIdx].type = 4;
					}
				}
				else
				{
					if((t_iGameMission2==0||t_iGameMission2==3||t_iGameMission2==12)&&g_Enemy[m_iEnemyIdx].type == 14)
					{
						g_Enemy[m_iEnemyIdx].type = 19;
					}
				}
			}
		}

		// 맵 스테이지별 타입 보정 
		if(t_iGameMission2==11||t_iGameMission2==4)
		{
			if(g_Enemy[m_iEnemyIdx].type==6) g_Enemy[m_iEnemyIdx].type =  1;
		}
		else if(t_iGameMission2==14)
		{
			if(g_Enemy[m_iEnemyIdx].type==2||g_Enemy[m_iEnemyIdx].type==8)
			{
				g_Enemy[m_iEnemyIdx].type =  0;
			}
			else if(g_Enemy[m_iEnemyIdx].type==4||g_Enemy[m_iEnemyIdx].type==19||g_Enemy[m_iEnemyIdx].type==6)
			{
				g_Enemy[m_iEnemyIdx].type =  1;
			}
		}
	}

	void setEnemy(int action,int pNum, int p0, int p1, int p2)
	{
		int temp;
		int[] position = new int[] {p0, p1, p2};
		
		g_Enemy[m_iEnemyIdx].action = (short) action;

		// Actions 0 and 1 leave position untouched. pNum picks how many of the three candidates
		// can be drawn.
		if(action>1)
		{
			if(pNum==0) g_Enemy[m_iEnemyIdx].position = (short) p0;
			else
			{
				temp = Rand(0, pNum);
				g_Enemy[m_iEnemyIdx].position = (short) position[temp];
			}
		}
	}

	void activeEnemy(int type, int action)
	{
		int temp;
		int prevIdx = -1; 

		int s_enemyCount = Integer.parseInt(m_iEnemyCount);
		int s_missionLevel = Integer.parseInt(m_iMissionLevel);
		
		// The pool is a ring of 40 slots. The index wraps from 39 back to 0, so g_Enemy needs at
		// least 40 entries, and older enemies get overwritten in turn.
		if(m_iEnemyIdx<39)	m_iEnemyIdx++;
		else m_iEnemyIdx = 0;

		// prevIdx is the slot spawned just before this one. Slot 0 looks back to slot 39.
		prevIdx = m_iEnemyIdx-1;
		if(prevIdx<0) prevIdx = 39;

		// This reads the type the slot still holds from its previous occupant, because the new
		// type is only written below.
		if(g_Enemy[m_iEnemyIdx].type!=16)
		{
			s_enemyCount++;
		}

		// The count is kept as a decimal string. parseInt throws if either string is not numeric.
		m_iEnemyCount = s_enemyCount + "";

		g_Enemy[m_iEnemyIdx].state = 1;
		g_Enemy[m_iEnemyIdx].type = (short) type;
		g_Enemy[m_iEnemyIdx].action = (short) action;
		g_Enemy[m_iEnemyIdx].head = 1;
		g_Enemy[m_iEnemyIdx].frame = 0;
		g_Enemy[m_iEnemyIdx].score = "300";
		g_Enemy[m_iEnemyIdx].gold = "1";
		g_Enemy[m_iEnemyIdx].level = 0;
		g_Enemy[m_iEnemyIdx].damage = "1";
		g_Enemy[m_iEnemyIdx].x = 0;
		
		if(g_Enemy[m_iEnemyIdx].type==0||g_Enemy[m_iEnemyIdx].type==1||g_Enemy[m_iEnemyIdx].type==2
		   || g_Enemy[m_iEnemyIdx].type==11 || g_Enemy[m_iEnemyIdx].type==8)
		{
			// 레벨값을 구해 주는 부분
			setEnemyLevel(m_iEnemyIdx);
		}
		
		switch(type)
		{
		case 16:
			// This uses the caller's action before the next line overwrites it with the previous
			// slot's action. Action 0 gives prev.x+2, and action 1 gives prev.x-2.
			g_Enemy[m_iEnemyIdx].x = g_Enemy[prevIdx].x+2-g_Enemy[m_iEnemyIdx].action*4;
			g_Enemy[m_iEnemyIdx].y = g_Enemy[prevIdx].y+70;
			g_Enemy[m_iEnemyIdx].action = g_Enemy[prevIdx].action; 
			g_Enemy[m_iEnemyIdx].speed = 5; 
			g_Enemy[m_iEnemyIdx].head = 0; 
			if(t_iGameMission2==4||t_iGameMission2==11||t_iGameMission2==14)	g_Enemy[m_iEnemyIdx].layer = 2;
			else g_Enemy[m_iEnemyIdx].layer = 1;
			g_Enemy[m_iEnemyIdx].hp = 9; 
			g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(15,20);
			g_Enemy[m_iEnemyIdx].miniY = 1;
			g_Enemy[m_iEnemyIdx].gold = "10";
			break;
		case 2:
			g_Enemy[m_iEnemyIdx].speed = g_Enemy[prevIdx].speed; 
			g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][2];

			if(t_iGameMission2==4||t_iGameMission2==11)	g_Enemy[m_iEnemyIdx].layer = 3;
			else g_Enemy[m_iEnemyIdx].layer = 2;
			g_Enemy[m_iEnemyIdx].miniY = 1;
			// setEnemyLevel must run first, since hp depends on level. For example, phase 2 with
			// level 3 gives 3500.
			g_Enemy[m_iEnemyIdx].hp = m_iGamePhase*1000+g_Enemy[m_iEnemyIdx].level*500;
			g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(10,20);
			g_Enemy[m_iEnemyIdx].damage = "1";
			g_Enemy[m_iEnemyIdx].hostage = 1;

			// 에너미 번호 설정해 주기 
			g_Enemy[m_iEnemyIdx].idx = prevIdx;
			// 이동하기용 에너미 번호 
			g_Enemy[prevIdx].idx = m_iEnemyIdx;
			break;
		case 11:
			g_Enemy[m_iEnemyIdx].x = g_Enemy[prevIdx].x; 
			g_Enemy[m_iEnemyIdx].y = g_Enemy[prevIdx].y+101;
			g_Enemy[m_iEnemyIdx].speed = 5; 
			if(t_iGameMission2==4||t_iGameMission2==11||t_iGameMission2==14) g_Enemy[m_iEnemyIdx].layer = 2;
			else g_Enemy[m_iEnemyIdx].layer = 1;
			g_Enemy[m_iEnemyIdx].hp = m_iGamePhase*1000+g_Enemy[m_iEnemyIdx].level*500;
			g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(15,20); 
			g_Enemy[m_iEnemyIdx].miniY = 1;
			break;
		case 20:
			g_Enemy[m_iEnemyIdx].position = (short) Rand(0,2);
			g_Enemy[m_iEnemyIdx].motion = 2;

			if(g_Enemy[m_iEnemyIdx].position==0)
			{
				g_Enemy[m_iEnemyIdx].action = 2;
				g_Enemy[m_iEnemyIdx].x = 375;
				g_Enemy[m_iEnemyIdx].y = 230;
			}
			else if(g_Enemy[m_iEnemyIdx].position==1)
			{
				g_Enemy[m_iEnemyIdx].action = 1;
				g_Enemy[m_iEnemyIdx].x = 330;
				g_Enemy[m_iEnemyIdx].y = 520;
			}
			else if(g_Enemy[m_iEnemyIdx].position==2)
			{
				g_Enemy[m_iEnemyIdx].action = 0;
				g_Enemy[m_iEnemyIdx].x = 650;
				g_Enemy[m_iEnemyIdx].y = 510;
			} 
			// This maps the table point to screen space. Position 0 becomes x=750 and
			// y=230*2-96=364.
			g_Enemy[m_iEnemyIdx].x = g_Enemy[m_iEnemyIdx].x * 2;
			g_Enemy[m_iEnemyIdx].y = g_Enemy[m_iEnemyIdx].y * 2-96;
			
			// A draw of 4 is folded back into 2 for even mission levels and 3 for odd ones.
			g_Enemy[m_iEnemyIdx].speed = Rand(2,4);
			if(g_Enemy[m_iEnemyIdx].speed==4)
			{
				if((s_missionLevel%2)==0)	g_Enemy[m_iEnemyIdx].speed = 2;
				else g_Enemy[m_iEnemyIdx].speed = 3;
			}
			g_Enemy[m_iEnemyIdx].hp = 10;
			g_Enemy[m_iEnemyIdx].layer = 0;
			// For mission level 6 this gives 7000, and for level 0 it gives 1000. The value still
			// passes through setEnemyScore at the end.
			temp = (s_missionLevel-4)*1000+5000;
			g_Enemy[m_iEnemyIdx].score = temp + "";

			g_Enemy[m_iEnemyIdx].hostage = 2;
			g_Enemy[m_iEnemyIdx].gold = "200";
			break;

		}

		// 에너미 HP 체력 다루기 
		if(m_iGameType==0&&m_iMapSelectMode==1)
		{
			// Only hp above 100 is doubled, so the fixed hp of 9 and 10 stays unchanged.
			if(g_Enemy[m_iEnemyIdx].hp>100)
			{
				g_Enemy[m_iEnemyIdx].hp = g_Enemy[m_iEnemyIdx].hp * 2;
			}
		}

		// hpt records the full hp after doubling. It is taken again below if the mission bonus
		// changes hp.
		g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
		
		if((action==0||action==1)&&g_Enemy[m_iEnemyIdx].type==2)
		{
			// Action 0 spawns at the left edge and action 1 at g_width. The enemy sits 20 pixels
			// outside unless the previous slot is type 19.
			if(g_Enemy[prevIdx].type==19) g_Enemy[m_iEnemyIdx].x = g_width*action;
			else g_Enemy[m_iEnemyIdx].x =  action*g_width+((action==0)?(-20):(20));
		}
		
		if(m_iGameType==1&&t_iGameMission2==4)
		{
			// At levels 0 and 1 this replaces the delay with 50, while higher levels add to the
			// rolled value.
			if(s_missionLevel<=1) g_Enemy[m_iEnemyIdx].attackTime = 50;
			else if(s_missionLevel<=3) g_Enemy[m_iEnemyIdx].attackTime+=30;
			else if(s_missionLevel<=5) g_Enemy[m_iEnemyIdx].attackTime+=20;
			else g_Enemy[m_iEnemyIdx].attackTime+=10;

			if((g_Enemy[m_iEnemyIdx].type!=12&&g_Enemy[m_iEnemyIdx].type!=16))
			{
				g_Enemy[m_iEnemyIdx].hp = g_Enemy[m_iEnemyIdx].hp + s_missionLevel*200;
				g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
			}
		}

		g_Enemy[m_iEnemyIdx].score = setEnemyScore(g_Enemy[m_iEnemyIdx].score) + "";
	}

}
