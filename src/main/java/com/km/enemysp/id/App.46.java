package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{

	PLAYINFO g_PlayInfo;

	SelectMapWindow[] m_SelectMapWin;
    String  m_iStageMissionCountTotal;
    
	//System  
    int     m_iMapSelectIdx[];
    int     m_iMissionSelect;
    boolean m_bBeginner;
    String  m_iMissionLevel;
    String  m_iWeapon;
    String  m_iCharacter;
    String  m_iCharacterSelect;
      
    long    m_CurTime;
    String  m_AchieveGold;
    String  m_AchievePoint;

    int     m_iMapSelectMode;
    private boolean  m_bUseSteampack;
    private boolean  m_bUseMedic;
    private boolean  m_bUseHeadshot;
    private boolean  m_bUseHealth;
    
    private boolean m_bMapDeatil;	
	
    void getUserInfo()
    {
    	g_PlayInfo.ruby           = "" +NetWorkCtrl.m_UserInfo.miRubyCount;
	    g_PlayInfo.gold           = "" +NetWorkCtrl.m_UserInfo.miGold;
	    g_PlayInfo.bullet         = "" +NetWorkCtrl.m_UserInfo.miBulletCount;
	    // The stored level is one lower than the server value, so a server level of 1 becomes "0".
	    // Grade below uses the same offset.
	    g_PlayInfo.level          = "" +(NetWorkCtrl.m_UserInfo.miLevel-1);
	    g_PlayInfo.exp            = "" +NetWorkCtrl.m_UserInfo.miUserExp;
	            
	    g_PlayInfo.character      = "" +NetWorkCtrl.m_UserInfo.miCurCharacter;
	    // Only four character flags are copied, each as "true" or "false".
	    for(int i=0; i<4; i++)
	    	g_PlayInfo.characterState[i]  = ""+NetWorkCtrl.m_UserInfo.mbHasCharacter[i];
	        
	    g_PlayInfo.item[3]  = "" +NetWorkCtrl.m_UserInfo.miDefenseLevel;  //def
	    g_PlayInfo.item[2]  = "" +NetWorkCtrl.m_UserInfo.miBoomLevel;     //boom
	    g_PlayInfo.item[9]  = "" +NetWorkCtrl.m_UserInfo.miResearchLevel;
	            
	    g_PlayInfo.item[7] = "" +NetWorkCtrl.m_UserInfo.miLifeCount; //hp
	    g_PlayInfo.item[6] = "" +NetWorkCtrl.m_UserInfo.miMedicCount; //medic
	    g_PlayInfo.item[5] = "" +NetWorkCtrl.m_UserInfo.miSteamCount; //steam
	    g_PlayInfo.item[4] = "" +NetWorkCtrl.m_UserInfo.miHeadCount; //head
	   
	    //rank
	    g_PlayInfo.grade  = "" +(NetWorkCtrl.m_UserInfo.miUserClass-1);
	    g_PlayInfo.goldTrophy  = "" +NetWorkCtrl.m_UserInfo.miGoldTrophy;
	    g_PlayInfo.silverTrophy  = "" +NetWorkCtrl.m_UserInfo.miSilverTrophy;
	    g_PlayInfo.bronzeTrophy  = "" +NetWorkCtrl.m_UserInfo.miBronzeTrophy;
       g_PlayInfo.achieveScore  = "" +NetWorkCtrl.m_UserInfo.miUserWork;
    }
    /**
     * Same as getUserInfo without the rank, trophy and achievement fields.
     */
    void getUserInfo2()
    {
	    g_PlayInfo.ruby           = "" +NetWorkCtrl.m_UserInfo.miRubyCount;
	    g_PlayInfo.gold           = "" +NetWorkCtrl.m_UserInfo.miGold;
	    g_PlayInfo.bullet         = "" +NetWorkCtrl.m_UserInfo.miBulletCount;
	    g_PlayInfo.level          = "" +(NetWorkCtrl.m_UserInfo.miLevel-1);
	    g_PlayInfo.exp            = "" +NetWorkCtrl.m_UserInfo.miUserExp;
	            
	    g_PlayInfo.character      = "" +NetWorkCtrl.m_UserInfo.miCurCharacter;
	    for(int i=0; i<4; i++)
	    	g_PlayInfo.characterState[i]  = ""+NetWorkCtrl.m_UserInfo.mbHasCharacter[i];
	        
	    g_PlayInfo.item[3]  = "" +NetWorkCtrl.m_UserInfo.miDefenseLevel;  //def
	    g_PlayInfo.item[2]  = "" +NetWorkCtrl.m_UserInfo.miBoomLevel;     //boom
	    g_PlayInfo.item[9]  = "" +NetWorkCtrl.m_UserInfo.miResearchLevel;
	    
	    g_PlayInfo.item[7] = "" +NetWorkCtrl.m_UserInfo.miLifeCount; //hp
	    g_PlayInfo.item[6] = "" +NetWorkCtrl.m_UserInfo.miMedicCount; //medic
	    g_PlayInfo.item[5] = "" +NetWorkCtrl.m_UserInfo.miSteamCount; //steam
	    g_PlayInfo.item[4] = "" +NetWorkCtrl.m_UserInfo.miHeadCount; //head    
    }
    void getQuestItem()
    {
    	for(int i =0; i<10; i++)
    		;
    }
    
    /**
     * Refreshes only currency and consumable counts, from m_UserState instead of m_UserInfo.
     */
    void getUserState()
    {
        g_PlayInfo.ruby           = "" +NetWorkCtrl.m_UserState.miRubyCount;
        g_PlayInfo.gold           = "" +NetWorkCtrl.m_UserState.miGold;
        g_PlayInfo.bullet         = "" +NetWorkCtrl.m_UserState.miBulletCount;
            
        g_PlayInfo.item[4] = "" +NetWorkCtrl.m_UserState.miHeadCount; //head
        g_PlayInfo.item[7] = "" +NetWorkCtrl.m_UserState.miLifeCount; //hp
        g_PlayInfo.item[6] = "" +NetWorkCtrl.m_UserState.miMedicCount; //medic
        g_PlayInfo.item[5] = "" +NetWorkCtrl.m_UserState.miSteamCount;  //steam
    }

    void getCharSelect()
    {
    	g_PlayInfo.character = "" +NetWorkCtrl.m_SelectChar.miCurCharacter;
    }
    
    void resetGame()
    {
	    // gameVer is parsed before g_PlayInfo is replaced, because the new PLAYINFO would lose it.
	    // It must hold a decimal integer, or parseInt throws before anything is reset.
	    int s_ver = Integer.parseInt(g_PlayInfo.gameVer);
	    g_PlayInfo = null;
	    g_PlayInfo = new PLAYINFO();
	    initGameData();
	    // Restored after initGameData so the default setup cannot overwrite the kept version.
	    g_PlayInfo.gameVer = ""+s_ver;
	    
	    m_bMapDeatil = false;
	    // Replaces the first eight windows, so m_SelectMapWin needs at least eight slots.
	    for(int i=0; i<8; i++)
	    {
	        if(      m_SelectMapWin[i] !=null )
	        	     m_SelectMapWin[i] =null;
	        m_SelectMapWin[i] = new SelectMapWindow();
	    }
	    SaveGame();
    }
    
void initGameData()
{
g_PlayInfo.expMax = "200";
g_PlayInfo.bullet   = "5";
g_PlayInfo.weaponSlot[0] = "0";
g_PlayInfo.weaponSlot[1] = "15";
g_PlayInfo.weaponSlot[2] = "18";
g_PlayInfo.weaponEquip[0] = "0";
g_PlayInfo.weaponEquip2[0] = "1";
g_PlayInfo.character   = "0";
for(int i=0; i<4; i++)
    g_PlayInfo.weaponState[i]  = "1";
g_PlayInfo.openState      = 0;
    
// CurrentTimeMillis 값을 7일로 나눔 
long TermTime = (System.currentTimeMillis() - m_CurTime) / 1000;
// 604800 is the number of seconds in seven days, so 1,209,600 elapsed seconds give a WeekCount of
// 2.
int  WeekCount  = ((int)TermTime) / 604800;       
    g_PlayInfo.weekcheck = WeekCount;
    
m_iMapSelectIdx[0]   = 1;
g_PlayInfo.rankMission = "6";
m_iMissionSelect = 9;
// Copies m_iMissionSelect, so it must stay after the line that sets it, which makes this "9".
g_PlayInfo.questMission    = ""+m_iMissionSelect;
g_PlayInfo.comment = " ";

g_PlayInfo.checkSum   = 390;
g_PlayInfo.questRewardTime = 0;
    
g_PlayInfo.ticket = "5";
for(int i = 0; i<25; i++)    
   g_PlayInfo.missionState[i] = "0";
// Runs after the loop zeroes all 25 entries, so mission 6 is the only one that starts as "1".
g_PlayInfo.missionState[6] = "1";

m_iWeapon   = "0";
m_iCharacter   = "0";
m_iCharacterSelect = "0";

m_iMissionLevel     = "0";
m_iMapSelectMode = 2;

g_PlayInfo.missionModeExpMax = "100";

m_iStageMissionCountTotal =""+0;
getStageMission(0, 0);

m_AchieveGold     = "0";
m_AchievePoint     = "0";
m_bBeginner     = false;
m_bUseHeadshot = false;
m_bUseSteampack = false;
m_bUseMedic        = false;
m_bUseHealth     = false;  
}
}
