package com.km.enemysp.id;

public class App extends WipiDefine
{
	
	 
	WIPIIMAGE[] img_lmap;
	OBJECT[] g_Object;
	WEAPON[] g_Weapon;
	PLAYINFO g_PlayInfo;
	
	short  m_iAddGoldAniFrame, m_iAddScoreAniFrame, m_iAddHeadShotAniFrame, m_iMessageAniFrame;
	short  m_iNoticeAniFrame,m_iReloadAniFrame;
	int m_iEnemyScoreAniFrame, m_iQuestBoardAniFrame, m_iEPGaugeFrame;
	int m_iWhiteN, m_iItemAniFrame, m_iRadioAniFrame, m_iElevatorAniFrame;
	short m_iWeaponSlot, m_iWhiteAniFrame;
	int [] m_iEnemyScoreXY;
	int m_iGamePhase=0, m_iGamePhaseCount=0, m_iGameCount=0, m_iNuclearPhaseCount=0;
	int m_iTimeOverAniFrame,m_iClearAniFrame,m_iStartAniFrame;
	int m_iEnemyCountMax;
	boolean  m_bMissionClear,m_bElevatorMove, m_bElevator;
	int m_iObecjtNum,m_iElevatorY, m_iMissionY;
	int m_iElevatorFloor, m_iElevatorFloorType, m_iElevatorBombCount ;
	int  m_iGameMode;
	String m_iStageMissionExp;
	int m_iRadioType, m_iRadioCount;
	int m_iMapTargetStage;
	int t_iGameState, t_iGameMission2;
	int m_iEnemyScoreMulti, m_iMapSelectMode;
	int m_iMessageScore, m_iMessageCombo;
	int m_iPOWERDRINK;
	short  m_iAimType;
	short m_iEPAniFrame;
	int LCD_HEIGHT;
	String m_iGold;
	String	m_iAddGold;
	String	m_iAddGoldTotal;
	String	m_iScore;
	String	m_iAddScore;
	String	m_iAddScoreTotal ;
	String	m_iEnemyScore;
	String	m_iHP;
	String	m_iHPMAX;
	String	m_iHeadShot;
	String 	m_iResultHeadShot;
	String 	m_iHeadCombo;
	String 	m_iHeadShotScore;
	String	m_iEPVal;
	String	m_iEPBonus;
	String m_iTime;
	String m_iBonusScore; 
	String m_iGoldP;
	String m_iItemSteamPack;
	String m_iEnemyDeadCount;
	String m_iMissionLevel;
	String m_iCharacter; 
	 
 	
	
	int [] m_iItem;
 	int setAlphaCycle4() {
 		int alpha = 0 ;
 		// 1, 80, 180, 80
 		if ( m_iGameCount%4 == 0 )
 		{
 			alpha = 1 ;
 		}
 		else if ( m_iGameCount%4 == 1 || m_iGameCount%4 == 3 )
 		{
 			alpha = 80 ;
 		}
 		else if ( m_iGameCount%4 == 2 )
 		{
 			alpha = 180 ;
 		}	
 		return alpha ;
 	}	
 	
 	int setAlphaCycle5(int aniframe) {
 		// 1, 50, 100, 150, 200, 150, 100, 50
 		int alpha = 0 ;
 		if ( aniframe%8 == 0 ) 					{	alpha = 1 ;		} 
 		else if (aniframe%8 == 1 || aniframe%8 == 7 ) { alpha = 50 ;		}
 		else if (aniframe%8 == 2 || aniframe%8 == 6 ) { alpha = 100 ;		}
 		else if (aniframe%8 == 3 || aniframe%8 == 5 ) { alpha = 150 ;		}
 		else if (aniframe%8 == 4 )             { alpha = 200 ;		}
 		
 		return alpha ;  
 	}	
 	
 	int setAlphaCycle6() {
 		// 255, then fades out to 10, stays at 1, then fades back in from 10 to 240
 		int alpha = 0 ;
 		// Counts 0–25 give 255. Counts 26–49 fall from 240 to 10. Counts 50–75 give 1. Counts
 		// 76–99 rise from 10 to 240.
 		if ( (m_iGameCount%100) <= 25 ) { alpha = 255 ; }
 		else if ( (m_iGameCount%100) >= 26 && (m_iGameCount%100) <= 49 ) 
 			{ alpha = 240 - ((m_iGameCount%100) - 26) * 10  ; }
 		else if ( (m_iGameCount%100) >= 76) 
 			{ alpha = 0 + ((m_iGameCount%100) - 75) * 10 ; }
 		else { alpha = 1 ; }
 		
 		return alpha ;  
 	}	

 	
 	int setAlphaCycle7(int aniframe, int flag) {
 		// 1, 1, 30, 60, 90, 120, 120, 90, 60, 30
 		int alpha = 0 ;
 		if ( aniframe%10 <= 1 ) 					{	alpha = 1 ;		} 
 		else if (aniframe%10 == 2 || aniframe%10 == 9 ) { alpha = 30 ;		}
 		else if (aniframe%10 == 3 || aniframe%10 == 8 ) { alpha = 60 ;		}
 		else if (aniframe%10 == 4 || aniframe%10 == 7 ) { alpha = 90 ;		}
 		else if (aniframe%10 == 5 || aniframe%10 == 6 ) { alpha = 120 ;	}
 		
 		return alpha ;  
 	}	
 	
 	int setAlphaCycle8(int aniframe) {
 		int alpha = 0 ;
 		// 1, 1, 85, 170, 255, 170, 85, 1, 1, 1
 		if ( aniframe%10 == 2 || aniframe%10 == 6 ) 					{	alpha = 85 ;		} 
 		else if (aniframe%10 == 3 || aniframe%10 == 5 ) { alpha = 170 ;		}
 		else if (aniframe%10 == 4 ) { alpha = 255 ;		}
 		else alpha = 1 ;
 		return alpha ;  
 	}
 	
 	int setAlphaCycle9() {
 		int alpha = 0 ;
 		// 40, 40, 80, 120, 160, 200, 255, 255, 200, 160, 120, 80
 		if ( m_iGameCount%12 <= 1 ) 					{	alpha = 40 ;	} 
 		else if (m_iGameCount%12 == 2 || m_iGameCount%12 == 11 ) { alpha = 80 ;		}
 		else if (m_iGameCount%12 == 3 || m_iGameCount%12 == 10 ) { alpha = 120 ;		}
 		else if (m_iGameCount%12 == 4 || m_iGameCount%12 == 9 ) { alpha = 160 ;		}
 		else if (m_iGameCount%12 == 5 || m_iGameCount%12 == 8) { alpha = 200 ;			}
 		else if (m_iGameCount%12 == 6 || m_iGameCount%12 == 7) { alpha = 255 ;			}
 		 		
 		return alpha ;  
 	}
 	int setAlphaCycle10(int frame) {
 		// 255, 255, 200, 150, 100, 50, 50, 100, 150, 200
 		int alpha = 0 ;
 		if ( frame%10 <= 1 ) 					{	alpha = 255 ;		} 
 		else if (frame%10 == 2 || frame%10 == 9 ) { alpha = 200 ;		}
 		else if (frame%10 == 3 || frame%10 == 8 ) { alpha = 150 ;		}
 		else if (frame%10 == 4 || frame%10 == 7 ) { alpha = 100 ;		}
 		else { alpha = 50 ;		}
 		return alpha ;  
 	}
 	int setAlphaCycle11() {
 		int alpha = 0 ;
 		// 150, 150, 150, 180, 210, 255, 255, 255, 255, 210, 180
 		if ( m_iGameCount%11 <= 2 ) 					{	alpha = 150 ;		} 
 		else if (m_iGameCount%11 == 3 || m_iGameCount%11 == 10 ) { alpha = 180 ;		}
 		else if (m_iGameCount%11 == 4 || m_iGameCount%11 == 9 ) { alpha = 210 ;		}
 		else { alpha = 255 ;		}
 		return alpha ;  
 	}	
 	
 	int setAlphaCycle12(int frame) {
 		int alpha = 0 ;
 		// 95, rising by 20 up to 255, then back down
 		if ( frame%18 <= 1 ) 					{	alpha = 95 ;		} 
 		else if (frame%18 == 2 || frame%18 == 17 ) { alpha = 115 ;		}
  		else if (frame%18 == 3 || frame%18 == 16 ) { alpha = 135 ;		}
  		else if (frame%18 == 4 || frame%18 == 15 ) { alpha = 155 ;		}
  		else if (frame%18 == 5 || frame%18 == 14 ) { alpha = 175 ;		}
  		else if (frame%18 == 6 || frame%18 == 13 ) { alpha = 195 ;		}
  		else if (frame%18 == 7 || frame%18 == 12 ) { alpha = 215 ;		}
  		else if (frame%18 == 8 || frame%18 == 11 ) { alpha = 235 ;		}
  		else { alpha = 255 ;    } 			
  		return alpha ;  
 	}	
 	
 	int setAlphaCycle13(int frame) {
 		int alpha = 0 ;
 		// 155, rising by 10 up to 255, then back down
 		if ( frame%22 <= 1 ) 					{	alpha = 155 ;		} 
 		else if (frame%22 == 2 || frame%22 == 21 ) { alpha = 165 ;		}
  		else if (frame%22 == 3 || frame%22 == 20 ) { alpha = 175 ;		}
  		else if (frame%22 == 4 || frame%22 == 19 ) { alpha = 185 ;		}
  		else if (frame%22 == 5 || frame%22 == 18 ) { alpha = 195 ;		}
  		else if (frame%22 == 6 || frame%22 == 17 ) { alpha = 205 ;		}
  		else if (frame%22 == 7 || frame%22 == 16 ) { alpha = 215 ;		}
  		else if (frame%22 == 8 || frame%22 == 15 ) { alpha = 225 ;		}
  		else if (frame%22 == 9 || frame%22 == 14 ) { alpha = 235 ;		}
  		else if (frame%22 == 10 || frame%22 == 13 ) { alpha = 245 ;		}
  		else { alpha = 255 ;    } 			
  		return alpha ;  
 	}	
 	int setAlphaCycle14() {
 		int alpha = 0 ;
 		// rises from 0 to 95, falls back, then stays at 0
 		if ( m_iGameCount%100 < 20 ) 				{	alpha = (m_iGameCount%100) * 5 ;		} 
 		else if (m_iGameCount%100 < 40 ) 	  	{ alpha = 100 - ((m_iGameCount%100) - 20) * 5  ;		}   		
 		return alpha ;   
 	}
 	int setAlphaCycle3() {
 		int alpha = 0 ;
 		// 180, 180, 130, 80, 30, 30, 80, 130

 		if ( m_iGameCount%8 <= 1 ) 					{	alpha = 180 ;		}
 		else if ((m_iGameCount%8 == 2) || (m_iGameCount%8 == 7) ) 					{	alpha = 130 ;		}
 		else if ((m_iGameCount%8 == 3) || (m_iGameCount%8 == 6) ) 					{	alpha = 80 ;		} 
 		else { alpha = 30 ;		}
 		
 		return alpha ;  
 	}

	void setItemEffect()
	{
			if (t_iGameState != 32) return;
			
			switch (m_iItem[2])
			 {
			 	case 3: addEP(3); break;
				case 7:
					// Heals 1 HP only on even item frames, so every other frame.
					if (m_iItemAniFrame%2 == 0) addHP(1);
					if(m_iAimType!=3){
						AlphaRect(4,LCD_HEIGHT-42+25, 92, 9, 0,255,0, m_iItemAniFrame);
						
					}
					break;
			}
	} // End of setItemEffect()	
	
 	
	void setItem()
	{
		
		switch (m_iItem[2])
		{	
			// Item ids not listed keep their previous m_iItem[3]. The power-drink bonus is then
			// added to it anyway.
			case 1: m_iItem[3] = 180; break;
			case 3: m_iItem[3] = 180; break;
			case 4: m_iItem[3] = 180; break;
			case 7: m_iItem[3] = 80; break; 
			 
		}
		
		m_iItem[3] = m_iItem[3] + m_iPOWERDRINK;
		m_iNoticeAniFrame = 1 ;
	}
	void delAmmo()
	{
		int s_ammo = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo);
		
		// No round is used while the EP animation runs, or while item 1 is active with its
		// animation frame above zero.
		if(m_iEPAniFrame <=0 && !(m_iItem[2]==1 &&    m_iItemAniFrame>0) ){
			s_ammo--;
		}
		
		g_Weapon[m_iWeaponSlot].ammo = "" + s_ammo;	// 현재 탄약	
		
	}
	void addEP(int ep)
	{
		// 20% bonus only for character 1, truncated: ep 3 gives 0 and ep 10 gives 2.
		int hpPlus = (Integer.parseInt(m_iCharacter) == 1)?ep*20/100:0;
		
		int s_epVal = Integer.parseInt(m_iEPVal);  // EP
		// No EP is gained while the EP animation runs. Otherwise each steam pack adds another ep,
		// so 2 packs triple the base gain.
		if(m_iEPAniFrame==0){
			s_epVal = s_epVal + (ep*Integer.parseInt(m_iItemSteamPack))+ ep+ hpPlus ;
			if(m_iEPGaugeFrame==0) m_iEPGaugeFrame=2;
		}
		m_iEPVal = "" + s_epVal;	
	}
	void addHP(int hp)
	{
		int s_hp = Integer.parseInt(m_iHP);  // HP
		int s_hpMax = Integer.parseInt(m_iHPMAX);  // HP MAX

		s_hp += hp;
		// HP is clamped to the maximum. No lower bound is applied.
		if (s_hp > s_hpMax) s_hp = s_hpMax;
		m_iHP = "" + s_hp;			
		m_iHPMAX = "" + s_hpMax;		
	}
	
	void addHeadShot()
	{
	 
		int s_headShot = Integer.parseInt(m_iHeadShot); 
		int s_headCombo = Integer.parseInt(m_iHeadCombo); 
		int s_resultHeadShot = Integer.parseInt(m_iResultHeadShot); 
		int s_headShotScore = Integer.parseInt(m_iHeadShotScore);
		
		m_iAddHeadShotAniFrame = 13 ;
	 
		// The display count stops at 99 and the combo at 8. s_resultHeadShot is not capped.
		if (s_headShot < 99) 	s_headShot++;
		if (s_headCombo < 8) 	s_headCombo++;
		s_resultHeadShot++;
		
		/*
			1point : 100		
			2point : 200		
			3point : 300		
			4point : 400		
			5point : 500		
			6point : 600
			7point : 800 , 8point == 1000
		 
		 */
		if ( t_iGameMission2 == 2)
		{
			if (s_headCombo < 7)
				s_headShotScore = s_headCombo * 500;
			else if (s_headCombo == 7) 			s_headShotScore = 4000;
			else 								s_headShotScore = 5000;			
		}
		else if ( m_iGameMode == 1 && m_iMapSelectMode == 1)
		{
			if (s_headCombo < 7)
				s_headShotScore = s_headCombo * 200;
			else if (s_headCombo == 7) 			s_headShotScore = 1600;
			else 								s_headShotScore = 2000;
			
		} else {
			if (s_headCombo < 7)
				s_headShotScore = s_headCombo * 100;
			else if (s_headCombo == 7) 			s_headShotScore = 800;
			else 								s_headShotScore = 1000;
		}
 		
		
		m_iMessageAniFrame = 30	;
		// The shown score is doubled once per EP bonus point: 300 with bonus 1 shows 600.
		// m_iHeadShotScore keeps the unshifted value.
		m_iMessageScore = s_headShotScore <<Integer.parseInt(m_iEPBonus) ;
		m_iMessageCombo = s_headCombo;
		SetSound(s_headCombo, false);
			 
		m_iHeadShot = "" + s_headShot;			
		m_iHeadCombo = "" + s_headCombo;	
		m_iResultHeadShot = "" + s_resultHeadShot;
		m_iHeadShotScore = "" + s_headShotScore;
		
		addAchieve(1) ;
		addStageMissionExp(2, 1) ;
		addDayMissionExp(2,1);
		
		if (m_iEPAniFrame > 0) addStageMissionExp(4,1) ;		
		
		if ( s_headCombo == 8 ) addStageMissionExp(13, 1) ;
	}
	
	
	
	/**
	 * Points are not added to m_iScore here. They are queued in m_iAddScoreTotal and drained by
	 * setScore over the 8-frame count set below.
	 */
	void addScore(int score)
	{
		int s_addScoreTotal = Integer.parseInt(m_iAddScoreTotal);  // 추가 점수
		int s_addScore = Integer.parseInt(m_iAddScore);  // 추가 점수
		
		m_iAddScoreAniFrame = 8 ;
		
		s_addScoreTotal += score;
		// The step is one eighth of the whole pending total and is recomputed on every award.
		// setScore adds it on 7 of the 8 frames and the remainder on the last. For example, 100
		// pending gives a step of 12: 7 × 12 = 84, then the last frame adds 16.
		s_addScore = s_addScoreTotal >> 3;
		
		m_iAddScoreTotal = "" + s_addScoreTotal;	
		m_iAddScore = "" + s_addScore;
		
		if (m_iMapSelectMode == 1)
		{
			// Integer division, so 120 points adds 2 and anything under 50 adds nothing.
			m_iNuclearPhaseCount += score/50;
		} 
		
		addStageMissionExp(1, score) ;
		addDayMissionExp(1, score);
		addStageMissionExp(24, score) ;
		
		if (m_iEPAniFrame > 0)
		{
			addStageMissionExp(12, score/2) ;
		}
	} // end of addScore(int score)
	
	void addGold(int gold)  // 추가 골드
	{
		int s_addGoldTotal = Integer.parseInt(m_iAddGoldTotal);  // 추가 골드
		int s_addGold = Integer.parseInt(m_iAddGold); 
		int i_goldP = Integer.parseInt(m_iGoldP);
		
		// The multiplier is twice m_iGoldP: 1 doubles the gold and 2 quadruples it. Zero or less
		// leaves it unchanged.
		if ( i_goldP > 0) gold = gold * (i_goldP * 2);		
	
		m_iAddGoldAniFrame = 8 ;
		
		s_addGoldTotal += gold;
		 
		// Same eighth-per-frame count-up as addScore, drained by setGold.
		s_addGold = s_addGoldTotal >> 3;
		
		m_iAddGoldTotal = "" + s_addGoldTotal;	
		m_iAddGold = "" + s_addGold;
	}

	void addEnemyScore(int sx, int sy, int type, int score) {		
		if (type == 1) m_iEnemyScoreAniFrame = 23;
		else  m_iEnemyScoreAniFrame = 20 - (Rand(0,1)<<1);
		
		m_iEnemyScore = "" + score;
		m_iEnemyScoreXY[0] = sx ;
		m_iEnemyScoreXY[1] = sy - 15 ;
		m_iEnemyScoreMulti = (m_iEPAniFrame>0) ? 2 : 0 ;
	}
 
	void setGold()
	{
		if (m_iAddGoldAniFrame > 0)
		{
			m_iAddGoldAniFrame--;
			
			int s_gold = Integer.parseInt(m_iGold);  // 골드
			int s_addGoldTotal = Integer.parseInt(m_iAddGoldTotal);  // 추가 골드
			int s_addGold = Integer.parseInt(m_iAddGold);  // 추가 골드
			
			if (m_iAddGoldAniFrame == 0)
			{
				s_gold += s_addGoldTotal;
				s_addGoldTotal = 0;
			} else {
				s_gold += s_addGold;
				s_addGoldTotal -= s_addGold;
			}
			m_iGold = "" + s_gold;	
			m_iAddGoldTotal = "" + s_addGoldTotal;
			m_iAddGold = "" + s_addGold;
		}	
	} // end of setGold() 
	
	void setScore()
	{
		// The strings are written back on every call, even when no count-up is running.
		int s_score = Integer.parseInt(m_iScore);  // 시작 점수
		int s_addScore = Integer.parseInt(m_iAddScore);  // 추가 점수
		int s_addScoreTotal = Integer.parseInt(m_iAddScoreTotal);  // 추가 점수
	
		if (m_iAddScoreAniFrame > 0)
		{
			m_iAddScoreAniFrame--;
			
			// On the last frame the whole remainder is added, so rounding in the >> 3 step never
			// loses points.
			if (m_iAddScoreAniFrame == 0)
			{
				s_score += s_addScoreTotal;
				s_addScoreTotal = 0;
			} else {
				s_score += s_addScore;
				s_addScoreTotal -= s_addScore;
			}			
		}
		m_iScore = "" + s_score;
		m_iAddScore = "" + s_addScore;
		m_iAddScoreTotal = "" + s_addScoreTotal;
	}	

	int getTotalScore(int score)
	{
		int s_level = Integer.parseInt(g_PlayInfo.level); 
		int s_time = Integer.parseInt(m_iTime);
		int s_bonusScore;
		int s_score;
		int s_time_bonus = 10;
		
		s_bonusScore = Integer.parseInt(m_iBonusScore) ;		
		
		// m_iBonusScore is a percentage of the score, truncated.
		s_bonusScore *= score;
		s_bonusScore /= 100;
		
		// Remaining time earns 7 per unit at level 2 or below, 8 up to level 5, and 10 above. For
		// example, score 1000, bonus 15, time 30 and level 4 give 1000 + 240 + 150 = 1390.
		if (s_level <= 2) s_time_bonus = 7;
		else if (s_level <= 5) s_time_bonus = 8;
		else s_time_bonus = 10;
		 
		s_score = score + (s_time * s_time_bonus) + s_bonusScore ;
		
		return s_score;		
	}	
	
	 
	void setQuestClear()
	{
		// Runs only while no clear animation is playing, so the clear count rises once per clear.
		if (m_iClearAniFrame == 0) { 
			
			// State 40 moves to the next tutorial step and does not count a quest clear.
			if (t_iGameState == 40)
			{
				delEnemy();
				nextTutorial();
			} else {
				m_bMissionClear=true;
				SetSound(59, false);
				m_iClearAniFrame = 40;
				delEnemy();
				
				int s_questClearCount = Integer.parseInt(g_PlayInfo.questClearCount);  
				s_questClearCount++;
				g_PlayInfo.questClearCount = ""+ s_questClearCount ; 				
			}
		}
		
	}
 
		
	void checkMission()
	{
		
		// No mission checks while the start, clear or time-over animation plays.
		if (m_iStartAniFrame > 0)return;
		if (m_iClearAniFrame > 0 || m_iTimeOverAniFrame > 0) return;
		
			
		if (t_iGameMission2 == 2)
		{
 
			if (Integer.parseInt(m_iEnemyDeadCount) == m_iEnemyCountMax) 
			{
				int missionLevel = Integer.parseInt( m_iMissionLevel);
				
 				// Levels 4 and up clear only after phase 4 is reached through the chain below.
 				if (missionLevel <= 3 || ( missionLevel >= 4 && m_iGamePhase > 3) )
				{
					setQuestClear();
				} 
				else if (missionLevel >= 4) 
				{
					if (   (m_iGamePhase == 1 && m_iReloadAniFrame >0)   ) 
					{
						m_iGamePhase++ ;
						initEnemy () ;
						activeEnemy(20, 2) ;
						OpenRadio(2) ;
						addTime((short) 20);
						g_PlayInfo.missionExp[2] = ""+ (Integer.parseInt(g_PlayInfo.missionExp[2]) + 1) ;
						
						m_iQuestBoardAniFrame = 1 ;
						
						m_iStageMissionExp = "0";
						getStageMissionInfo(m_iMapTargetStage);
						
					} else if (m_iGamePhase == 2 ) {
						m_iGamePhase++ ;
						OpenRadio(7) ; 	
					} else if (m_iRadioType == 7 && m_iRadioAniFrame == 30) {
						OpenRadio(8) ; 	
					} else if (m_iRadioType == 8 && m_iRadioAniFrame == 30) { 
						// Reaching phase 4 lets the next call clear the quest.
						m_iGamePhase++ ;
					}
				
				}					
			} 
			else {
				if (m_iRadioCount == 50) {
					OpenRadio(0) ;					
				} else if (m_iRadioType == 0 && m_iRadioAniFrame == 30) {
					OpenRadio(1) ;				
				} else if (m_iRadioType == 2 && m_iRadioAniFrame == 30) {
					OpenRadio(3) ; 				
				} else if (m_iRadioType == 3 && m_iRadioAniFrame == 30) {
					OpenRadio(4) ; 	 
				} else if (m_iRadioType == 4 && m_iRadioAniFrame == 30) {
					OpenRadio(5) ; 
				} else if (m_iRadioType == 5 && m_iRadioAniFrame == 30) {
					OpenRadio(6) ; 
				}
			}
		} else if (t_iGameMission2 == 12) {
			
			if (m_bElevator)
			{
				if (!m_bElevatorMove) {
					if (m_iElevatorAniFrame == 0)	doorControl(0) ;  // 오픈
					else doorControl(1) ; // 닫기
				}  else {  
					
					// Map swap order: free the old image on frame 19, load the new one on 18,
					// build objects on 17.
					if (m_iElevatorAniFrame == 19)
					{
						if (m_iElevatorFloor < 99) 
						{
							m_iElevatorFloor++;
							addStageMissionExp(21,1);
						}
					
						// 1071 equals the net rise of one ride: +4 on frame 37, 35 × −30 on frames
						// 36 to 2, −29 on frame 1, and +4 on frame 0.
						m_iMissionY = m_iElevatorFloor * 1071;
						
						// Floor types step up through floor 9, then repeat as Rand(5, 9).
						if (m_iElevatorFloor <= 9) m_iElevatorFloorType++;
						else m_iElevatorFloorType = Rand(5, 9);
							
						// A third of the unused countdown is added to the phase count before it
						// restarts at 1200.
						m_iGamePhaseCount += m_iElevatorBombCount/3;
						m_iElevatorBombCount = 1200;
																	
						ResImageFree(img_lmap[0]);
						
					} else if (m_iElevatorAniFrame == 18) {
						
						LoadimgData("img/lmap12.dat");
						
						// Odd floor types other than 9 use image 31. All others use image 0.
						if (m_iElevatorFloorType % 2 != 0 && m_iElevatorFloorType != 9) 
						{
							ResImageLoadData(31, img_lmap[0]) ;
						}
						else
						{
							ResImageLoadData(0, img_lmap[0]) ;
						}								
					} else if (m_iElevatorAniFrame == 17) {
						
						makeObject();
						for (int i = 0; i < m_iObecjtNum; i++)	{
							g_Object[i].score = "" + setEnemyScore(g_Object[i].score);	
						}
					}	
						
					if (m_iElevatorAniFrame == 37) 	m_iElevatorY += 4;						
					else if (m_iElevatorAniFrame == 1)  m_iElevatorY -= 29;		
					else if (m_iElevatorAniFrame == 0)  { 
						m_iElevatorY += 4;
						m_bElevatorMove = false ; 
					}
					else m_iElevatorY -= 30;					
				
					if ( m_iElevatorAniFrame > 0) {
						// The elevator sound plays every 10 frames of the ride.
						if (m_iElevatorAniFrame % 10 == 0) SetSound(30, false);
						m_iElevatorAniFrame --;
					}
				}					
				
			} else {
				// When this countdown reaches zero, all enemies are removed and the elevator ride
				// starts at frame 37.
				m_iElevatorBombCount--;
				
				if (m_iElevatorBombCount == 0)
				{					
					delEnemyAll() ;
						
					g_Object[0].ani = 7;
					g_Object[0].state = 0;							
					
					SetSound(52, false);						
					
					addShakeAniFrame(4) ;
					m_iWhiteAniFrame = 2 ;
					// 255 / 2 + 1 = 128 per step of the white flash.
					m_iWhiteN = 255 / m_iWhiteAniFrame + 1 ;
					
					m_bElevator = true;
					m_iElevatorAniFrame = 37;				
				} 
			}
		}				
		
	} // checkMission()	
}
