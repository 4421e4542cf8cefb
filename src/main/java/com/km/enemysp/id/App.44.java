package com.km.enemysp.id;

public class App extends WipiDefine {

	// Game Variable..
	PLAYINFO g_PlayInfo;	// Player Play Information
	
	short m_iWeaponSlot;
	short m_iResultCursor;
	
	short m_iWhiteAniFrame;
	int m_iWhiteN;
	int m_iGameOverAniFrame;
	int m_iQuestFailAniFrame;
	int m_iQuestClearAniFrame;
	int m_iResultAniFrame;
	int t_iGameMission2;
	int	t_iGameState;
	int m_iBGM;

	String m_iStageMission;
	String m_iHP;
	String m_iHPMAX;
	String m_iEP;
	String m_iHeadShot;
	String m_iResultHeadShot;
	String m_iGold;
	String m_iScore;
	String m_iTotalScore;
	String m_iTime;
	String m_iQuestTime;
	String m_iMissionCount;
	String m_iSuperArmorCount;
	
	String m_iItemHP;
	String m_iItemMedic;
	String m_iItemSteamPack;
	String m_iItemHeadShot;
	
	int m_iGameMode;
	int m_iGameType;
	int m_iMapSelectMode;
	int m_iMissionSelectBar;
	int m_MapDeleteCheck;
	
	boolean m_bLevelUp;
	boolean m_bLevelUpRuby;
	boolean m_bFullAmmoText;
	boolean m_bPreview;
	
	String m_iExpP;
	String m_iHPVal[];
	String m_iEPVal;
	String m_iHeadCombo;
	String m_iAddScore;
	String m_iAddGold;
	String m_iAddScoreTotal;
	String m_iAddGoldTotal;
	
	String m_iBonusExp;
	int m_iPrevExp;
	int m_iPrevExpMax;
	String m_GetExp;
	
	
	
	
	void addExp(int exp)
	{
		
		// 현재 계정에 대한 레벨 정보를 얻온다.
		int s_level = Integer.parseInt(g_PlayInfo.level);
		int s_exp = Integer.parseInt(g_PlayInfo.exp);
		int s_expMax = Integer.parseInt(g_PlayInfo.expMax);
		int s_bullet = Integer.parseInt(g_PlayInfo.bullet);
		
		// 경험치가 연산 되어지기전 경험치를 저장한다.
		m_iPrevExp = s_exp;
		m_iPrevExpMax = s_expMax;
		
		// 경험치를 획득했다.
		s_exp += exp;
		m_GetExp = ""+exp;

		// 경험치가 올랐기 때문에 성장했는지 판단한다.
		if( s_exp >= s_expMax )
		{
			s_level++;
			
			// 다음 레벨로 올리기.---------------------------------------------------
			if( s_level > 98)
			{
				s_level = 98;
				s_exp = s_expMax;
			}
			else
			{
				m_bLevelUp 		= true;
				m_bLevelUpRuby  = true;
				m_bFullAmmoText = true;
				
				// Preview unlocks only on reaching levels 3 or 6.
				if( s_level == 3 || s_level == 6 )
					m_bPreview = true; 
				
				s_exp = 0;
				// g_PlayInfo.level still holds the old level here, since it is written back only
				// at the end of the method. Only one level is gained per call, and any experience
				// above s_expMax is dropped when s_exp restarts at 0.
				s_expMax = getExpMax();
				
				// 탄창 보충이 필요하면....
				if( s_bullet < 5 )
					s_bullet = 5;
			}
			// -------------------------------------------------------------------
		}
		m_MapDeleteCheck = 0;
		
		// save data 변화.
		g_PlayInfo.level = ""+s_level;
		g_PlayInfo.exp = ""+s_exp;
		g_PlayInfo.expMax = ""+s_expMax;
		g_PlayInfo.bullet = ""+s_bullet;
	}
	
	//------------------------------------------------
	// 게임을 하고 나왔을 경우 기록을 해준다.
	//------------------------------------------------
	void getRecord()
	{
		int s_bestAliveTime	= Integer.parseInt(g_PlayInfo.bestAliveTime);		// 0	
		int s_bestHeadShot	= Integer.parseInt(g_PlayInfo.bestHeadShot);		// 1	
		int s_bestGetGold	= Integer.parseInt(g_PlayInfo.bestGetGold);			// 2	
		int s_totalRankingCount = Integer.parseInt(g_PlayInfo.totalRankingCount);	// 3	
		int s_totalQuestCount   = Integer.parseInt(g_PlayInfo.totalQuestCount);		// 4	
		int s_totalPlayCount 	= Integer.parseInt(g_PlayInfo.totalPlayCount);		// 5	
		int s_totalKill	= Integer.parseInt(g_PlayInfo.totalKill);				// 6	
		int s_totalGetGold	= Integer.parseInt(g_PlayInfo.totalGetGold);		// 7	
		int s_questHeadShot	= Integer.parseInt(g_PlayInfo.questHeadShot);		// 8	
		int s_questPlayCount	= Integer.parseInt(g_PlayInfo.questPlayCount);	// 9	
		int s_missionCount	= Integer.parseInt(g_PlayInfo.missionCount[t_iGameMission2]);	// 10
		
		// 미션 플레이 횟수를 +1
		s_missionCount++;
		
		// Only mode 1 updates best records and the ranking count. Mode 0 updates quest stats, and
		// any other mode updates only the totals.
		if( m_iGameMode == 1 ){
			if( Integer.parseInt(m_iTime) > s_bestAliveTime )											s_bestAliveTime = Integer.parseInt(m_iTime);
			if( Integer.parseInt(m_iResultHeadShot) > s_bestHeadShot )									s_bestHeadShot = Integer.parseInt(m_iResultHeadShot);
			// Hard-mode headshots keep a separate best value.
			if(m_iMapSelectMode == 1){
				int s_hardHeadShot = Integer.parseInt(g_PlayInfo.hardModeHeadShot);
				int s_resultHeadShot = Integer.parseInt(m_iResultHeadShot);
				
				if(s_resultHeadShot > s_hardHeadShot)
					s_hardHeadShot = s_resultHeadShot;
				
				g_PlayInfo.hardModeHeadShot = ""+s_hardHeadShot;
			}
			if( Integer.parseInt(m_iGold) > s_bestGetGold )												s_bestGetGold = Integer.parseInt(m_iGold);
			s_totalRankingCount++;
		}
		else if( m_iGameMode == 0 )
		{
			if( Integer.parseInt(m_iResultHeadShot) > s_questHeadShot )									s_questHeadShot = Integer.parseInt(m_iResultHeadShot);
			s_totalQuestCount++;
			s_questPlayCount++;
		}
										
		s_totalPlayCount++;
		s_totalGetGold		+= Integer.parseInt(m_iGold);
		// The kill total grows by the mission count, not by the headshot count.
		s_totalKill	+= Integer.parseInt(m_iMissionCount);
		
		// Set string value.
		g_PlayInfo.bestAliveTime 	=""+s_bestAliveTime;
		g_PlayInfo.bestHeadShot 	=""+s_bestHeadShot;
		g_PlayInfo.bestGetGold 		=""+s_bestGetGold;
		g_PlayInfo.totalRankingCount=""+s_totalRankingCount;
		g_PlayInfo.totalQuestCount =""+s_totalQuestCount;
		g_PlayInfo.totalPlayCount 	=""+s_totalPlayCount;
		g_PlayInfo.totalKill		=""+s_totalKill;
		g_PlayInfo.totalGetGold	=""+s_totalGetGold;
		g_PlayInfo.questHeadShot 	=""+s_questHeadShot;
		g_PlayInfo.questPlayCount	=""+s_questPlayCount;
		g_PlayInfo.missionCount[t_iGameMission2] = s_missionCount + "";
	}
	
	//------------------------------------------------
	// 미션 모드에서 얻은 경험치를 저장한다.
	//------------------------------------------------
	void getMissionExp()
	{
		int missionExp = Integer.parseInt(g_PlayInfo.missionModeExp);
		int missionExpMax = getMissionExpMax();		
		
		// Bar 0 gives 100, bar 14 gives 800, bar 15 gives 900 and bar 26 gives 2000. Bars 27 to 29
		// give 3000.
		if(m_iMissionSelectBar <= 14)
			missionExp += 100+(m_iMissionSelectBar*50);
		else if(m_iMissionSelectBar <=26)
			missionExp += 900+(m_iMissionSelectBar-15)*100;
		else if(m_iMissionSelectBar >=30)
			missionExp += 4000;
		else
			missionExp += 3000;
		
		
		// Stored mission experience never exceeds the maximum for the current mission level.
		if( missionExp > missionExpMax )
			missionExp = missionExpMax;
		
		// 데이터를 세팅한다.
		g_PlayInfo.missionModeExp = ""+missionExp;
	}

	// 현재 미션 레벨에 대한 MAXEXP를 얻어온다.
	int getMissionExpMax()
	{
		int expMax = 0;
		int missionLevel = Integer.parseInt(g_PlayInfo.missionModeLevel);
		
		if( missionLevel == 0 )
			expMax = 100;
		else if( missionLevel == 1 )                           // 1
			expMax = 150;
		else if( missionLevel <= 5 )                           // 2~5
			expMax = 400+(missionLevel-2)*100;
		else if( missionLevel <= 11 )                          // 6~11
			expMax = 1200+(missionLevel-6)*150;
		else if( missionLevel <= 14 )                          // 12~14
			expMax = 2800+(missionLevel-12)*200;
		else if( missionLevel <= 17 )                          // 15~17
			expMax = 3600+(missionLevel-15)*400;
		else if( missionLevel <= 23 )	                      // 18~23
			expMax = 6000+(missionLevel-18)*500;
		else if( missionLevel <= 26 )                          // 24~26
			expMax = 10800+(missionLevel-24)*600;
		else													// 27 이상
			expMax = 21000;

		return expMax;
	}
	
	//------------------------------------------------
	// 정상적으로 미션을 성공시 경험치를 가져온다.
	//------------------------------------------------
	void getExp()
	{
		int s_time = Integer.parseInt(m_iTime);
		int s_level = Integer.parseInt(g_PlayInfo.level);
		int expp = Integer.parseInt(m_iExpP);
		int exp = 100;
		
		// 기준 시간을 넘기면 100마다 10씩 증가한다.
		if( s_level <= 4 )			/// 0 ~ 4 Lv
		{
			// For example, level 3 with time 750 gives 750/100 = 7, and (7-3)*10 = 40, so exp is
			// 140.
			if( s_time > 300 )  exp += (s_time /100 - 3) * 10;
			else 				exp += 0;
		}
		else if( s_level <= 9 ) 	/// 5 ~ 9
		{
			// For example, level 7 with time 900 gives 50 + 30 = 80, which is then doubled to 160.
			exp = 50;
			if( s_time > 600 )  exp += (s_time/100 - 6) *10;
			else 				exp += 0;
		}
		else if( s_level >= 10 )	/// 10 이상
		{
			if( s_time > 600 )	exp += (s_time/100 - 6) *10;
			else 				exp += 0;
		}
	
		/// 적응레벨 아닌경우 경험치 2배
		if( s_level >= 5 ) exp *= 2;
		
		/// exp 초과시 한도 설정
		if( exp > 1000 ) exp = 1000;
		
		/// 경험치 배율 적용
		if( expp != 0 ) exp = exp * (expp * 2);
		
		/// 보너스 경험치(%) 적용
		exp += (exp * Integer.parseInt(m_iBonusExp)) / 100;
		
		/// apply to exp bar
		addExp(exp);
	}
	
	//------------------------------------------------
	// 레벨업에 필요한 경험치량을 판단한다.
	//------------------------------------------------
	int getExpMax()
	{
		// This default of 200 is also returned for levels above 99.
		int expMax = 200;
		int s_level = Integer.parseInt(g_PlayInfo.level);
		
		if( s_level == 0 ) /// Lv 0
			expMax = 200;
		else if( s_level == 1 ) /// Lv 1
			expMax = 400;
		else if( s_level == 2 ) /// Lv 2
			expMax = 600;
		else if( s_level == 3 ) /// Lv 3
			expMax = 1000;
		else if( s_level == 4 ) /// Lv 4
			expMax = 1600;
		else if( s_level <= 9 ) /// Lv 5~9
			expMax = 2000+(s_level-5)*600;
		else if( s_level <= 19 )	/// Lv 10~19
			expMax = (s_level)*800-2800;
		else if( s_level <= 29 )  	/// Lv 20~29
			expMax = (s_level)*1000-6600;
		else if( s_level <= 39 )	/// Lv 30~39
			expMax = (s_level)*1200-12400;
		else if( s_level <= 49 )	/// Lv 40~49
			expMax = (s_level)*1400-20200;
		else if( s_level <= 59 )	/// Lv 50~59
			expMax = (s_level)*1600-30000;
		else if( s_level <= 69 )	/// Lv 60~69
			expMax = (s_level)*1800-41800;
		else if( s_level <= 79 )	/// Lv 70~79
			expMax = (s_level)*2000-55600;
		else if( s_level <= 89 )	/// Lv 80~89
			expMax = (s_level)*2200-71400;
		else if( s_level <= 99 )	/// Lv 90~99
			expMax = (s_level)*2400-89200;
		
		return expMax;
	}
	
	// 게임오버 컨트롤...
	void CloseGameOver()
	{
		/// resultview close
		m_iResultAniFrame = 0;
		m_iResultCursor = 0;
		
		/// restore player and weapon
		setPlayer(0);
		setWeapon(false);
		
		/// stop sound...
		SetSound(28, false);
		
		mv_SPBGM = 0;
		
		/// set state...
		t_iGameState = 32;
	}

	// 게임오버 컨트롤...
	void setPlayer(int flag)
	{
		/// 퀘스트 시간 값 검사 (형식이 잘못되면 예외)
		Integer.parseInt(m_iQuestTime);
		// Every value is a decimal string. A malformed one throws NumberFormatException before any
		// field changes.
		int s_hpmax =  Integer.parseInt(m_iHPMAX);
		int s_hp = Integer.parseInt(m_iHP);
		
		/// reset player hp
		s_hp++;
		
		// One HP is restored, capped at the maximum.
		if(s_hp > s_hpmax)
			s_hp = s_hpmax;
		
		m_iHP = s_hp + "";
			
		/// start invincible state...
		m_iWhiteAniFrame = 10;
		// 255/10 + 1 = 26.
		m_iWhiteN = 255/m_iWhiteAniFrame + 1;
		 
		m_iSuperArmorCount = "80";
	
		/// reset ani frame
		m_iGameOverAniFrame = 0;
		
		m_iQuestClearAniFrame = 0;
		m_iQuestFailAniFrame = 0;
		
		/// replay bg sound
		if(t_iGameMission2 == 2)
		{
			m_iBGM = 12;
			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();
			
			reloadClip(m_iWeaponSlot);
		}
		else
		{
			m_iBGM = 14;
			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
			XHandler.GetParentsHwnd().m_Sound.PlayBGM();
			
			// Only mission 3 layers a second background track over BGM 14.
			if(t_iGameMission2 == 3)
			{
				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound2(55);
				XHandler.GetParentsHwnd().m_Sound.PlayBGM2();
			}
			
			reload();
		}
		
		/// start time for quest...
		if(flag == 1)
		{
			// A flag of 0, as passed from CloseGameOver, never grants the extra 30.
			if(m_iGameType == 1)
				addTime((short)(30));
		}
					
		SetSound(19, false);
		
		/// set state...
		t_iGameState = 32;
	}

	// 게임 기초 데이터 값.
	void initPlayer()
	{
		int s_hp = 2;
		
		// An item[9] value of 17 or more grants a third HP.
		if(Integer.parseInt(g_PlayInfo.item[9]) >= 17)
			s_hp++;
		
		/// 퀘스트 모드 미션 24에서는 HP 1
		if(m_iGameMode == 0 && Integer.parseInt(m_iStageMission) == 24)
			s_hp = 1;
		
		m_iHP = s_hp + "";		
		// The maximum starts equal to the starting HP.
		m_iHPMAX = m_iHP;
		m_iEP = "0";
		m_iHeadShot = "0";
		m_iResultHeadShot = "0";
		m_iHeadCombo = "0";
		
		// m_iHPVal must already hold at least two elements.
		m_iHPVal[0] = "0";
		m_iHPVal[1] = "0";
		
		m_iEPVal = "0";
		m_iGold = "0";
		m_iAddGold = "0";
		m_iAddGoldTotal = "0";
		
		m_iScore = "0";
		m_iTotalScore = "0";
		m_iAddScore = "0";
		m_iAddScoreTotal = "0";
		
		m_iItemHeadShot = "0";
		m_iItemSteamPack = "0";
		m_iItemMedic = "0";
		m_iItemHP = "0";
	
	}
}
