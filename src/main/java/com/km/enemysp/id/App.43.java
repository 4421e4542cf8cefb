package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {
	NetWorkCtrl m_NetCtrl;
    int g_GXG_State;

    /**로드 상태 */
    short 	mv_LoadState;
	
	int t_iGameState;
	int t_iPrevGameState2;
	int t_iGameMission2;
    
    int m_iProcessState2;
    int m_iPopupShopCursor;
    int m_iPopupType;
    int m_iPopupShopCursorIndex;	
    int m_iMenuSelect;	
    int m_iButtonAniFrame2;
    PLAYINFO    g_PlayInfo;
    String m_iShopCursor;
    int m_iResultAniFrame;
    int m_iGameMode;
    int m_iGameType;

    long  m_StartDayTime;
    long  m_EndDayTime;
    long  m_BasicDayTime;
    int m_iSubMenuAniFrame;
    int m_iHelpAniFrame;
    String m_iGold;
    String m_GetGold;
    String m_iMissionLevel;
    String m_iCharacter;
    int m_iOpenStage;
    int m_iBuyBanner;
    int m_iMapTargetStage;
    boolean m_bNew;
    boolean m_bLevelUp;
    boolean m_bRankingUp;  
    boolean m_bMissionClear;
    boolean m_bMissionLevelUp;
    int m_iMissionSelectBar;
    int m_iMissionOpenAniFrame;
    boolean m_bMissionReward;
    int m_iMissionLevelAniFrame;
    int m_iMapSelectMode;
    boolean m_bFailVoice;
    int m_iMissionLevelPrev;    
    String m_iScore;
    String m_iTotalScore;
    String m_iNewScore;
    String m_iBonusScore;
    String m_iBonusGold;
    String m_iTime;
    String m_iQuestTime;
    boolean m_bOfflineMode;
    int m_iSniperTutoShot;
    boolean m_bStageMissionClear;
    String m_iStageMission;
    String m_iStageMissionExp;
    String m_iStageMissionExpMax;
    String m_iStageMissionScore;
    String[] m_iStageMissionLevel;
    
    boolean m_bInviteFriendControl;
    private int m_ReqRecvDelMapIdx;
    
    int m_MapDeleteCheck;
    
    /**
     * Releases the resources of the current popup state before returning to the saved previous
     * state.
     */
    void ClosePopupMain()
    {
        if (t_iGameState == 103)
        {
            KakaoCtrl.GetInstance().FriendPhotoClear();
        }
        else if (t_iGameState == 108 ||
        		t_iGameState == 109)
        {
        	FreeLab();
        }
        else if (t_iGameState == 107) {
        	FreeOptionimg();
        }
        t_iGameState = t_iPrevGameState2;
    }
    
    void OpenPopupShop(int state)
    {
        // Only one previous state is kept. Opening another popup before closing this one
        // overwrites the return state.
        t_iPrevGameState2 = t_iGameState;
        t_iGameState = state;
        m_iPopupShopCursor = 0;
        m_iPopupShopCursorIndex = 0;
        m_iProcessState2 = 0;
        // The previous state is saved before state 101 is remapped, so closing returns to the
        // caller's state.
        if (t_iGameState == 101)
        {t_iGameState = 142;}
    }
    
    void ClosePopupShop()
    {
        t_iGameState = t_iPrevGameState2;
    }
    
    void OpenPopupClass(int state)
    {
        t_iPrevGameState2 = t_iGameState;
        t_iGameState = state;
        m_iButtonAniFrame2 = 0;
    }
    
    void ClosePopupClass()
    {
        t_iGameState = t_iPrevGameState2;
    }
    
    void setPurchase() {
    	g_GXG_State = 9;
    	m_iPopupType = 0;
    }
    
    void OpenSubMenu()
    {
        StopSound();
        XHandler.GetParentsHwnd().m_Sound.m_BGM.pause();
        // Mission 3 also has a second BGM track. CloseSubMenu resumes it under the same condition.
        if(t_iGameMission2 == 3)
        {
            XHandler.GetParentsHwnd().m_Sound.m_BGM2.pause();
        }
        m_iMenuSelect = 0;
        m_iSubMenuAniFrame = 0;
        m_iHelpAniFrame = 0;
        m_bSubMenu = true;
        
        Freelenemy();
        FreePopup2();
        LoadSubMenu();
    	
        t_iGameState = 15;
    }    
    
    void CloseSubMenu()
    {
        // Leaving the sub menu in mission 2 sets m_iSniperTutoShot to 1.
        if(t_iGameMission2 == 2)
        {
            m_iSniperTutoShot = 1; 
        }        
    	
        m_bSubMenu = false;
        SetSound(28,false);
        mv_SPBGM = 28;
        t_iGameState = 32;
        XHandler.GetParentsHwnd().m_Sound.PlayBGM();
        if(t_iGameMission2 == 3)
        {
            XHandler.GetParentsHwnd().m_Sound.PlayBGM2();
        }
    }
    
    void OpenGameOver()
    {
        int i;
        int s_Gold = Integer.parseInt(g_PlayInfo.gold);
        int s_RobotLevel = Integer.parseInt(g_PlayInfo.questLevel);
        int s_MissionLevel = Integer.parseInt(m_iMissionLevel);
        int s_Temp = Integer.parseInt(m_iGold);
        int s_MLevel = Integer.parseInt(g_PlayInfo.missionLevel[t_iGameMission2]);
        int s_MExp = Integer.parseInt(g_PlayInfo.missionExp[t_iGameMission2]);
        shotStop(0);
        m_iResultAniFrame = 25;
        getScore();
        // The bonus is a percentage with integer division. For example, 200 gold with a bonus of
        // 15 gives 200 + 30 = 230.
        s_Temp += (s_Temp*Integer.parseInt(m_iBonusGold))/100;
        i = getMissionIndex(m_iMapTargetStage);
        int nStageMissionIndex = getStageMissionIndex(i);
        // Added after the percentage bonus, so the stage mission reward is never scaled by it.
        s_Temp += getStageMissionReward(m_iMapTargetStage,nStageMissionIndex);
        s_Gold += s_Temp;
        // From here m_iGold holds only this round's earnings. s_Gold is the player's new total.
        m_iGold = s_Temp+"";
        if (!m_bOfflineMode) {
        	// Experience is granted only when not in offline mode.
        	getExp();
        }
        m_GetGold = s_Temp+"";

        getRecord();
        
        int t_MapSelectMode = Integer.parseInt(g_PlayInfo.missionModeStage);
        m_iMissionLevelPrev = s_MLevel;
        // Level 9 is the cap. Below it the level rises by one at most per game, and at 9 the exp
        // is reset to 0.
        if(s_MLevel == 9)
        {
            if(m_iGameMode == 0)
            {
                if(m_iGameType == 0)
                    m_bMissionReward = true;
            }
        }
        if(m_iGameMode == 0 && m_bMissionClear == true)
        {
            if(s_MLevel < 9)
            {
                // Game type 0 must fill exp up to getStageMissionIndexMax before levelling. Other
                // types level up on every clear.
                if (m_iGameType == 0) {
                	s_MExp++;
                	
                	if(s_MExp >= getStageMissionIndexMax(s_MLevel))
                	{
                		s_MExp = 0;
                		s_MLevel++;
                        m_iMissionLevelAniFrame = 1;
                	}
                }
                else {
            		s_MExp = 0;
            		s_MLevel++;
                    m_iMissionLevelAniFrame = 1;
                }
                if(s_MLevel==9) {
                	SendTrackMessage(m_iMapTargetStage+25258);
                }
            } else {s_MExp = 0;}
            
            m_bMissionClear= false;
            m_bMissionReward = true;                
            // Uses the level read from m_iMissionLevel at entry, not the per-mission level updated
            // above.
            if (s_MissionLevel == 9) {
                addAchieve(3);
            }
            addAchieve(6);
        }        
        addAchieve(18);//mission end
        // The fail voice plays only when no new record, level-up, mission level-up, ranking-up or
        // stage mission clear happened.
        if(m_bNew == false && m_bLevelUp == false && m_bMissionLevelUp == false && !m_bRankingUp && !m_bStageMissionClear)
        {
            m_bFailVoice = true;
        }

        //savedata
        g_PlayInfo.gold = String.valueOf(s_Gold);
        g_PlayInfo.questLevel = ""+s_RobotLevel;
        g_PlayInfo.missionLevel[t_iGameMission2] = ""+s_MLevel;
        g_PlayInfo.missionExp[t_iGameMission2] = ""+s_MExp;
        g_PlayInfo.missionModeStage = ""+t_MapSelectMode;

        if(m_iGameMode == 0)
        {
            getStageMissionInfo(m_iMapTargetStage);
            // 신규맵 획득 체크
            checkMissionOpen();
        }
        
        SaveGame();
        t_iGameState = 36;
        mv_LoadState = 39;
        if(Rand(0,2) == 0)
        {
            int banner1 = 0,banner2 = 0,banner3 = 0;
            int iTempValue = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
            int iTempValue2 = Integer.parseInt(g_PlayInfo.weaponLevel[iTempValue][Integer.parseInt(m_iCharacter)]);
            int iTempValue3 = Integer.parseInt(g_PlayInfo.item[9]);
        	boolean lock = checkWeaponLock(iTempValue);
        	
            if(iTempValue2 < 30 && !lock)
            {
                // Both weapon slots query getShopPrice(0). Only the m_iShopCursor value set just
                // before each call differs between them.
                m_iShopCursor = "0";
                int price = getShopPrice(0);
                banner1 = price;
            }
            iTempValue = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
            iTempValue2 = Integer.parseInt(g_PlayInfo.weaponLevel[iTempValue][Integer.parseInt(m_iCharacter)]);
            lock = checkWeaponLock(iTempValue);
            if(iTempValue2 < 30 && !lock)
            {
                m_iShopCursor = "2";
                int price = getShopPrice(0);
                banner2 = price;
            }            
            if(iTempValue3 < 20 && Integer.parseInt(g_PlayInfo.isLab) == 0)
            {
                int price = getShopPrice(9);
                banner3 = price;
            }            
            // Order sets priority: banner1 overrides banner2, and banner3 overrides both unless
            // banner1 won and banner3 is cheaper. A price of 0 means the slot is not offered. When
            // none is affordable, m_iBuyBanner keeps its earlier value.
            if(s_Gold >= banner2 && banner2 > 0) m_iBuyBanner = 2;
            if(s_Gold >= banner1 && banner1 > 0) m_iBuyBanner = 1;
            if(s_Gold >= banner3 && banner3 > 0 && !(m_iBuyBanner == 1 && banner3 < banner1)) m_iBuyBanner = 3;
        }
        // The daily mission is rebuilt only once the stored end time in tempVar1[8] has passed,
        // and only when tempVar1[9] is nonzero or tempVar1[6] is not both positive and equal to
        // tempVar1[7].
        if (((Integer.parseInt(g_PlayInfo.tempVar1[9]) != 0) || !((Integer.parseInt(g_PlayInfo.tempVar1[6]) > 0) && (Integer.parseInt(g_PlayInfo.tempVar1[6]) == Integer.parseInt(g_PlayInfo.tempVar1[7])))) && (Long.parseLong(g_PlayInfo.tempVar1[8]) <= GetCurrentTime())) {
        	// Counts whole days since m_BasicDayTime. For example, 2.5 days elapsed gives
        	// Daychange 2, so the window starts at base + 2*86400000 ms and ends one day later.
        	long Daychange = (GetCurrentTime() - m_BasicDayTime)/1000;
        	Daychange = Daychange/(60*60*24);
        	m_StartDayTime = m_BasicDayTime + 86400000L * Daychange;
        	m_EndDayTime = m_StartDayTime + 86400000L;
        	getDayMission();
        	g_PlayInfo.tempVar1[8] = m_EndDayTime+"";
        	g_PlayInfo.tempVar1[9] = 0+"";
        }
        
        // Runs after SaveGame, so this reset reaches storage only on a later save.
        g_PlayInfo.missionExp[2] = "0";
    }
    
    /**
     * Opens at most one new stage per call, because the else-if chain stops at the first closed
     * stage whose missionState is 0. With m_bInviteFriendControl set, stages 4, 6 and 7 also need
     * invites or waiting map-open entries.
     */
    void checkMissionOpen() {
        boolean open = false;
    	int level = Integer.parseInt(g_PlayInfo.level);
        // 2단계 오픈
        if(Integer.parseInt(g_PlayInfo.missionState[2]) == 0 && Integer.parseInt(g_PlayInfo.missionLevel[6]) > 1)
        {
            open = true;
            g_PlayInfo.missionState[2] = 1+"";
            m_iOpenStage = 2;
        }
        // 3단계 오픈
        else if(Integer.parseInt(g_PlayInfo.missionState[0]) == 0 && Integer.parseInt(g_PlayInfo.missionLevel[2]) > 2)
        {
            open = true;
            g_PlayInfo.missionState[0] = 1+"";
            m_iOpenStage = 3;
        }
        // 4단계 오픈
        else if(Integer.parseInt(g_PlayInfo.missionState[4]) == 0 && Integer.parseInt(g_PlayInfo.missionLevel[0]) > 2 && level > 6)
        {
        	if (m_bInviteFriendControl) {
        		if (Integer.parseInt(g_PlayInfo.iniviteNum) > 1) {
                    open = true;
                    g_PlayInfo.missionState[4] = 1+"";
                    m_iOpenStage = 4;
        		}
        	} else {
                open = true;
                g_PlayInfo.missionState[4] = 1+"";
                m_iOpenStage = 4;
        	}
        }
        // 5단계 오픈
        else if(Integer.parseInt(g_PlayInfo.missionState[12]) == 0
               && Integer.parseInt(g_PlayInfo.missionLevel[6]) > 3
                && Integer.parseInt(g_PlayInfo.missionLevel[4]) > 2)
        {
            open = true;
            g_PlayInfo.missionState[12] = 1+"";
            m_iOpenStage = 5;
        }
        // 6단계 오픈
        else if(Integer.parseInt(g_PlayInfo.missionState[9]) == 0
                && Integer.parseInt(g_PlayInfo.missionLevel[12]) > 1
		    && Integer.parseInt(g_PlayInfo.missionLevel[2]) > 3 && level > 11)
        {
            if(m_bInviteFriendControl) {
            	int nCount = 0;
            	int nWaitCount = NetWorkCtrl.m_RepMapOpenCount;
            	if(nWaitCount > 0) {
            		int iDelID = 5;
					for(int k = 0; k < nWaitCount;k++)
					{
						if(NetWorkCtrl.m_tRepMapOpen[k].miMapID == iDelID) {
							nCount++;
						}
					}
            	}
            	
            	if(nCount > 0)
            	{
                    open = true;
                    g_PlayInfo.missionState[9] = 1+"";	
                    m_iOpenStage = 6;
            	}
            }
            else
            {
                    open = true;
                    g_PlayInfo.missionState[9] = 1+"";
                    m_iOpenStage = 6;
            }
        }
        // 7단계 오픈
        else if(Integer.parseInt(g_PlayInfo.missionState[3]) == 0
               && Integer.parseInt(g_PlayInfo.missionLevel[6]) > 5
                && Integer.parseInt(g_PlayInfo.missionLevel[9]) > 2 && level > 16)
        {
        	if (m_bInviteFriendControl) {
            	int nCount = 0;
            	int nWaitCount = NetWorkCtrl.m_RepMapOpenCount;
            	if(nWaitCount > 0) {
            		int iDelID = 6;
					for(int k = 0; k < nWaitCount;k++)
					{
						if(NetWorkCtrl.m_tRepMapOpen[k].miMapID == iDelID) {
							nCount++;
						}
					}
            	}

            	// Stage 7 needs more than two waiting entries with map ID 6, while stage 6 needs
            	// only one entry with ID 5.
            	if(nCount > 2)
        		{	
                    open = true;
                    g_PlayInfo.missionState[3] = 1+"";
                    m_iOpenStage = 7;
        		}
        	} else {
                open = true;
                g_PlayInfo.missionState[3] = 1+"";
                m_iOpenStage = 7;
        	}
        }
        if(open)
        {
            m_bMissionLevelUp = true;
            m_iMissionOpenAniFrame = 1;
            if(m_bInviteFriendControl) {
            	if(m_iOpenStage >= 6)
            	{	m_MapDeleteCheck = 1;
            		// Stage 6 stores 5 and stage 7 stores 6, the same map IDs counted in the
            		// waiting list above.
            		m_ReqRecvDelMapIdx = m_iOpenStage -1;
            	}
            }
        }        
    }
    
    /**
     * Checks only the first map, in order 1 to 6, that is not open yet. It changes no state and
     * only reports whether that map's level thresholds are met.
     */
    boolean checkMissionLevelUp() {
    	boolean open = false;
    	Integer.parseInt(g_PlayInfo.level);
    	Integer.parseInt(g_PlayInfo.missionModeScore[m_iMissionSelectBar]);
    	Integer.parseInt(g_PlayInfo.item[9]);
    	Integer.parseInt(m_iQuestTime);
        // 2단계
        if(!IsOpenMap(1)) {
            if(getMissionMapLevel(0) >= 2)
            {
            	open = true;
            }
        }        
        // 3단계
        else if(!IsOpenMap(2)) {
            if(getMissionMapLevel(1) >= 3)
            {
            	open = true;
            }
        }
        
        // 4단계
        else if(!IsOpenMap(3)) {
            if(getMissionMapLevel(1) >= 4
                   && getMissionMapLevel(2) >= 3)
            {
                    open = true;
            }
        }        
        
        // 5단계
        else if(!IsOpenMap(4)) {
            if(getMissionMapLevel(0) >= 5
                   && getMissionMapLevel(3) >= 4)
            {
                    open = true;
            }
        }        
        // 6단계
        else if(!IsOpenMap(5)) {
            if(getMissionMapLevel(4) >= 4
                   && getMissionMapLevel(1) >= 7)
            {
                    open = true;
            }
        }
        
        // 7단계
        else if(!IsOpenMap(6)) {
            if(getMissionMapLevel(0) >= 10
                   && getMissionMapLevel(5) >= 5
                    && getMissionMapLevel(3) >= 7)
            {
                    open = true;
            }
        }
        return open;
    }
    
    boolean IsOpenMap(int iMapIdx) {
    	int nIndex = getMissionIndex(iMapIdx);
    	// A map counts as open when its missionState is above 0.
    	return Integer.parseInt(g_PlayInfo.missionState[nIndex]) > 0;
    }
    
    int getMissionMapLevel(int iMapIdx) {
    	int nIndex = getMissionIndex(iMapIdx);
    	return Integer.parseInt(g_PlayInfo.missionLevel[nIndex]);
    }
    
    int getMissionModeGold() {
    	// Rises by 100 for every third bar. For example, bar 7 gives 300. From bar 30 the value
    	// passes 1000 and jumps to 2000.
    	int nGold = 100 + (100 * (m_iMissionSelectBar/3));
    	if(nGold>1000)
    	{	nGold = 2000;
    	}
    	return nGold;
    }
    
    void getReward() {
        int ruby = Integer.parseInt(g_PlayInfo.ruby);
        int gold = Integer.parseInt(g_PlayInfo.gold);
        int mlevel = Integer.parseInt(m_iMissionLevel);
        // Levels 3, 5 and 7 pay items 7, 5 and 6, levels 6 and 9 pay ruby, and every other level
        // pays gold. drawReward must use the same branches.
        if(mlevel == 3)
        {
            int temp = Integer.parseInt(g_PlayInfo.item[7]);
            temp += Integer.parseInt(QUEST_VALUE[mlevel]);
            g_PlayInfo.item[7] = ""+temp;
        }
        else if(mlevel == 5)
        {
            int temp = Integer.parseInt(g_PlayInfo.item[5]);
            temp += Integer.parseInt(QUEST_VALUE[mlevel]);
            g_PlayInfo.item[5] = ""+temp;
        }
        else if(mlevel == 7)
        {
            int temp = Integer.parseInt(g_PlayInfo.item[6]);
            temp += Integer.parseInt(QUEST_VALUE[mlevel]);
            g_PlayInfo.item[6] = ""+temp;
        }
        else if(mlevel == 6 || mlevel == 9) // 루비지급
        {
            ruby += Integer.parseInt(QUEST_VALUE[mlevel]);
        }
        else // 금화지급
        {
            gold += Integer.parseInt(QUEST_VALUE[mlevel]);
        }

        // Both currencies are written back even when only an item changed.
        g_PlayInfo.ruby = ""+ruby;
        g_PlayInfo.gold = ""+gold;
    }

    void drawReward() {
        int mlevel = Integer.parseInt(m_iMissionLevel);
        if(mlevel == 3) {
            XHandler.GetParentsHwnd().m_mainActivity.showToast(
                    getText(R.string.drawReward_0, QUEST_VALUE[mlevel])
                );
        }
        else if(mlevel == 5) {
            XHandler.GetParentsHwnd().m_mainActivity.showToast(
                    getText(R.string.drawReward_1, QUEST_VALUE[mlevel])
                );
        }
        else if(mlevel == 7) {
            XHandler.GetParentsHwnd().m_mainActivity.showToast(
                    getText(R.string.drawReward_2, QUEST_VALUE[mlevel])
                );
        }
        else if(mlevel == 6 || mlevel == 9) {
            XHandler.GetParentsHwnd().m_mainActivity.showToast(
                    getText(R.string.drawReward_3, QUEST_VALUE[mlevel])
                );
        }
        else {
            XHandler.GetParentsHwnd().m_mainActivity.showToast(
                    getText(R.string.drawReward_4, QUEST_VALUE[mlevel])
                );
        }
    }
    
    void getScore()
    {
      int level = Integer.parseInt(g_PlayInfo.level);
      int time  = Integer.parseInt(m_iTime);
      int score = Integer.parseInt(m_iScore);
      int total = Integer.parseInt(m_iTotalScore);
      int mscore= Integer.parseInt(g_PlayInfo.missionModeScore[m_iMissionSelectBar]);
      // 시간 곱해서 추가점수
        int nScore = time*10;
        // Time bonus per second: level 2 or below ×7, levels 3–5 ×8, higher ×10. For example,
        // level 4 with 30 seconds gives 240.
        if(level <=  2) nScore = time*7;
        else if(level <= 5) nScore = time*8;
        if(m_iGameType == 1)
        {
            int qtime = Integer.parseInt(m_iQuestTime);
            // At level 0 or below, quest time adds nothing.
            if (level <=  2) {
            	if (level > 0)
            		nScore += (qtime*7);
            }
            else if (level <= 5) {
            	nScore += (qtime*8);
            }
            else {
            	nScore += (qtime*10);
            }
        } else if(m_iMapSelectMode == 1){
        	nScore = nScore*2;
        }
        total = score+nScore;
      // bonus point
      int bonus = (total*Integer.parseInt(m_iBonusScore))/100;      
      int highscore = Integer.parseInt(g_PlayInfo.hiscore[m_iGameMode]);
    int bestscore = Integer.parseInt(g_PlayInfo.bestScore);
    Integer.parseInt(m_iNewScore);
    total += bonus;
    if(m_iGameMode == 1)
    {
        int mb = Integer.parseInt(m_iStageMission);
        int me = Integer.parseInt(m_iStageMissionExp);
        int mm = Integer.parseInt(m_iStageMissionExpMax);
        int mu = Integer.parseInt(m_iStageMissionLevel[mb]);
        if(me >= mm)
        {
            // Stage mission bonus uses whole hundreds. For example, total 12345 at mission level 3
            // gives 123*13 = 1599.
            int stageScore = (total/100)*(mu+10);
            total += stageScore;
            m_iStageMissionScore = ""+stageScore;
            // The stage mission level stops rising at 19.
            m_iStageMissionLevel[mb] = (mu<19?mu+1:mu)+"";
            m_bStageMissionClear = true;
        }
        if(bestscore < total) bestscore = total;
        // In mode 1 the stored high score is replaced by the server's score, raised to this total
        // if higher. m_bNew compares against the server score, not the local best.
        highscore = m_NetCtrl.GetMyScore();
        if(highscore < total) 
        {
            highscore = total;
        }
        if(m_NetCtrl.GetMyScore() < total)
        {
            m_bNew = true;
        }
        m_iNewScore = ""+total;
    }
    // 미션별 최고점수 기록
    else if(m_iGameMode == 0){
        int mm = getMissionIndex(m_iMapTargetStage);
        int nBestScore = Integer.parseInt(g_PlayInfo.missionScore[mm]);
		// Mode 0 keeps a best score per mission index. m_bNew is set only when it is beaten
		// strictly.
		if ( nBestScore >= total ) {
    		highscore = nBestScore;
    	} else {
    		highscore = total;
    		m_bNew = true;
    		g_PlayInfo.missionScore[mm] = ""+total;
    	}
    }
    
    // The hard mode record only ever grows and is kept for every mode except 0.
    if(m_iGameMode != 0) {
    	if(m_iMapSelectMode == 1) {
    		int temp = Integer.parseInt(g_PlayInfo.hardModeScore);
    		if(total > temp) {
    			temp = total;
    		}
    		g_PlayInfo.hardModeScore = ""+temp;
    	}
    }
    
        g_PlayInfo.hiscore[m_iGameMode] = ""+highscore;
        g_PlayInfo.bestScore = ""+bestscore;
        m_iScore = ""+score;
        m_iTotalScore = "" + total;
      // The per-mission mode score is written back unchanged.
      g_PlayInfo.missionModeScore[m_iMissionSelectBar] = ""+mscore;
    }
    
}
