package com.km.enemysp.id;

import android.graphics.Rect;
import java.util.ArrayList;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

/**
 * Holds the game's screen, animation, popup, shop, mission and network state as fields. Several
 * numeric values such as scores, counts, HP and gold are kept as String.
 */
public class App extends WipiDefine
{
    String [] m_iWeaponRank;
    int [] m_iSightTarget;
    String [] m_iStageMissionCount;
    String [] m_iStageMissionCountSpecial;
    String [] m_iStageMissionIndex;
    String [] m_iStageMissionLevel;
    String [] m_iShopWeaponSlot;
    int m_iPrevAniFrame;
    short m_iShotAniFrame;
    short m_iSightAniFrame;
    byte m_iZoomAniFrame;
    short m_iReloadAniFrame;
    short m_iReloadMessageFrame;
    short m_iWallAniFrame;
    int m_iWeaponAniFrame;
    int m_iTimeAniFrame;
    int m_iSubMenuAniFrame;
    int m_iStartAniFrame;
    int m_iQuestBoardAniFrame;
    int m_iQuestClearAniFrame;
    int m_iQuestFailAniFrame;

    int m_iScreenReset;
    int m_iPopupCheck;
    int m_iPopupType;
    int m_iPopupAniFrame;
    int m_iPopupX;
    int m_iPopupY;
    int m_iPopupW;
    int m_iPopupH;
    int m_iPopupLW;
    int m_iPopupLH;
    int m_iPopupCursor;
    int m_iPopupCursorIndex;
    int m_iPopupShopCursor;
    int m_iPopupShopCursorIndex;
    int m_iPopupText;
    int m_iPresentCount;

    int m_iResultAniFrame;
    int m_iResultMedal;
    short m_iResultCursor;

    short m_iShotAniType;
    short m_iWeaponSlot;
    short m_iWeaponSlotPrev;
    int[] m_iWeaponXY;

    int m_iWallBreakAniFrame;
    int m_iWallEffectIdx;

    int t_iTouchAniFrame;

    int[][] m_iArmorXY;
    int[] m_iArmorAniFrame;

    byte m_iSniperAniFrame;
    int m_iSubMenuState;

    short m_iWind;

    byte [] mv_PhoneNumber;
    byte [] mv_InData;
    int mv_fd;
    short mv_BitR;
    short mv_BitG;
    short mv_BitB;
    int mv_mr;
    int mv_mg;
    int mv_mb;

    /**
     * Inner-class instance bound to this App. Its loop reads and clears tRankThreadCheck through
     * App.this.
     */
    private RankThread tRankThread;

    int m_iMapOpen;
    boolean m_bHardNotice;
    boolean m_bRubyEvent;

    /**
     * Parallel tables with one entry per map index, 0 to 7. Adding a map means adding an entry to
     * all three at the same index. Map 0 has lock level 0 and score 0.
     */
    public static int[] MapOpen_lockLevel = {0, 4, 6, 10, 13, 16, 19, 21};
    public static int[] MapOpen_missionIdx = {6, 0, 12, 3, 6, 0, 12, 3};
    public static int[] MapOpen_score = {0, 50000, 80000, 120000, 150000, 300000, 350000, 500000};

    int m_iMissionSelectBar;
    int m_iMissionSelectIndex;

    int m_iMissionOpenAniFrame;
    int m_iMissionLevelAniFrame;
    int m_iDayMissionAniFrame;
    int m_iDayCompleteAniFrame;
    int m_iRewardAniFrame;
    int m_iRouletteDegrees;
    int m_iRouletteDegreesMax;
    int m_iRouletteSpeed;
    int m_iRoulettePin;
    int m_iRouletteStep;
    int m_iRouletteGold;
    int m_iRouletteRuby;
    float m_fRouletteMulti;
    float m_fRouletteTrueMulti;
    float m_fRouletteServerGold;
    boolean isNoMissShot;
    boolean isNoMissTank;

    int m_iRewardItemCode;
    int m_iRewardItemCount;

    int m_iTutoAniFrame;
    int m_iTutoIndex;

    int m_iTipIndex;
    int m_iTipStatePrev;
    int m_iRadioAniFrame;
    int m_iRadioType;
    int m_iRadioCount;

    int m_iTutoStep;
    int m_iTutoStepPrev;

    int t_iGameState;
    int t_iGameMission;
    int t_iGameMission2;
    int t_iGameStage;
    int t_iPrevGameState;
    int t_iPrevGameState2;
    int t_iPrevCashState;

    int t_iMoveTouchX[];
    int t_iMoveTouchY[];
    int t_iUpTouchX;
    int t_iUpTouchY;
    int t_iTouchX;
    int t_iTouchY;
    int t_iOldState;
    int t_iScrY;
    int t_iMoveArrow;

    String m_iShopCursor;
    int m_iShopCursorIndex;
    int m_iShopCursorFrame;
    int m_iShopCursorX;
    int m_iSelMapFrameCnt;
    int m_iSelMapScrollPos;

    int t_iPrevTutoState;

    int mv_VTime;
    int mv_VLevel;

    boolean m_bDetailMapOpen;

    int[] m_iZoomXY;

    int t_iX;
    int t_iY;

    int m_iWhiteN;

    long mv_weapontimer;
    int mv_weaponCheck;

    short m_iNoticeAniFrame;

    short m_iWhiteAniFrame;

    int m_iSteamPackAniFrame;

    int mv_annHeight;

    int t_iDotX;
    int t_iDotY;
    int t_iDotDefault0;
    int t_iDotDefault1;
    int t_iDotTerm0;
    int t_iDotTerm1;
    int t_iShakeY;

    int t_iShotX;
    int t_iShotY;

    short m_iQuickShot;
    int m_iShakeAniFrame;

    int m_iPrevBubble;

    String m_iBonusPower;
    String m_iBonusCritical;
    String m_iBonusScore;
    String m_iBonusExp;
    String m_iBonusEP;
    String m_iBonusGold;

    String m_iGoldP;
    String m_iExpP;
    int m_iPrevExp;
    int m_iPrevExpMax;

    int m_iSniperX;
    int m_iSniperY;
    int m_iSniperShakeY;
    int m_iSniperTutoShot;

    int sniperX;
    int sniperY;
    int sniperW;
    int sniperH;
    int sniperSpeed;

    int m_iBulletAniFrame;
    int m_iBulletTimeMax;

    int m_iNuclearPhase;
    int m_iNuclearPhaseCount;

    int mv_AlphaVal;
    int mv_LightAlpha;
    int mv_InvertAlpha;
    int mv_WeaponAlpha;

    long mv_Time;
    int mv_ClearVal;

    int m_iTimeOverAniFrame;
    long m_iTimeStart;
    long m_iTimeEnd;

    String m_iTimeTotal;
    String m_iTimeAdd;

    int m_iScreenAniFrame;

    int mv_ImageData;

    int m_iPhaseAniFrame;
    int m_iSpecialAniFrame;
    int m_iNumberX;
    short m_iPhaseCount;

    int m_iObecjtCount;
    int m_iObecjtNum;

    int m_iObjectAniFrame;

    short m_iReloadType;
    int m_iReloadCount;

    int m_ConnectViewCheck;
    int m_SavaLoadCheck;

    String m_iTotalScore;

    int m_iSniperCount;
    int m_iSniperMove;

    int m_iWallMove;

    String m_iBossDeadCount;
    String m_iEnemyCount;
    String m_iEnemyDeadCount;
    String m_iMissionCount;
    String m_iMissionCountMax;
    String m_iMissionCountNum;

    String m_iWallType;
    String m_iWallDuration;
    String m_iWallDurationMax;

    int m_NetEndAction;
    int[] m_UItem;
    int m_UItemCount;

    int m_iPartnerMode;

    int[] m_nCurFrame_Eff1;

    int[] m_nDrawType_Eff1;

    String m_iRank;
    String m_iAddScore;
    String m_iAddScoreTotal;
    String m_iEnemyScore;
    String m_iHeadShot;		// 헤드샷
    String m_iResultHeadShot;
    String m_iHeadCombo;	// 콤보
    String m_iHeadShotScore;
    String m_iWeaponScore;
    String m_iHP;
    String m_iEP;
    int m_iEPMAX;
    String m_iEPVal;
    String m_iEPBonus;
    String m_iHPMAX;		// 체력 값
    String m_iAddGold;
    String m_iAddGoldTotal;

    String m_iSuperArmorCount;

    int[] m_iStageCenterXY;
    int m_iStageClickedAni;

    int m_iRepeatAniCount;

    String[][] m_subText;
    int m_iShopWeaponMode;

    boolean m_bTouchPress;

    int m_iPartnerSelect;

    int m_iStageUpDownAniCount;

    int[] m_iStageMoveCountXY;
    String m_iStageMissionCountTotal;
    String m_iStageMissionScore;
    String m_iStageMissionExp;
    String m_iStageMissionExpMax;
    String m_iStageMissionTitle;
    String m_iStageMission;
    boolean m_bStageMissionClear;

    int m_iProfileStartPosY;
    int m_iProfileScrollPosY;

    CObjectReward m_ObjectReward;

    int[] t_iMoveX;
    int[] t_iMoveY;

    int m_iStartX;

    private boolean m_bFriendRanking;

    int[] m_nAchSummaryLv;

    String m_iScore;
    String m_iGold;
    String m_iTime;
    String m_iQuestTime;

    private int m_iBuyUseItemGold;

    int mv_FreeImgState;
    int mv_LoadImgState;
    int mv_GameState;

    int rankSocket;
    int remendcount;
    int sp;

    private boolean m_bUseSteampack;
    private boolean m_bUseMedic;
    private boolean m_bUseHeadshot;
    private boolean m_bUseHealth;
    private boolean m_bMapDeatil;

    private boolean m_bBonusStage;

    private int m_iScrollTextPosX1;
    private int m_iScrollTextPosX2;

    int m_iUseCharacter;
    int m_iTmpCharacter;

    boolean m_bAutoFacebookLogin;
    private boolean m_bMyBulletPress;
    private boolean m_bBulletBtn;

    int m_iTrackID;

    boolean m_bFirstSelect;

    private boolean m_bWorldMyRanking;
    private String m_RequestFriendID;
    private int m_ReqRecvDelMapIdx;

    public READYBOARDSTATE m_ReadyBoardState;
    public int m_iReadyBoardAnim;

    private int m_iPrevBonusStage;

    ResourceCtrl ResCtrl;
    int m_nCFrmFolder;
    int m_nCFrmLMenu;
    int m_iProcessState2;
    int m_nCFrmGraph;

    int m_nFrameStart_Opening;
    int m_nPosOffsetXFolder;
    int m_nPosOffsetYFolder;

    int m_iProcessState;

    int m_nFrmAchPop;
    int m_nFrmAchPopIdx;
    int m_iOpeningMode;

    int m_nCFrmSkull;
    int m_nFrmAchPopLv;

    int m_nCurAchieveState;

    int m_nTotIdxAchPoint;

    int m_nScrollIdxAchOther;
    int m_nScrollIdxAchSummary;
    int m_nPosXRadar;
    int m_nSizeCompTot;

    int m_nCFrmText;
    int m_nSizeCompEtc;
    int m_nSizeCompMission;
    int m_nSizeCompBattle;
    int m_nTxtMainSystemFrame;
    boolean m_bTip;

    boolean m_bAlphaAnim;
    boolean m_bBoxTouch;

    int m_iSelMapMovePos;
    int m_iSelMapCurAnimIdx;

    boolean m_bPartnerAlpha;
    int m_iPartnreAlphaVal;

    long m_lEventStartTime;
    long m_lEventEndTime;
    int m_iOpenStage;

    String m_iMissionLevel;
    String m_iWeapon;
    String m_iCharacter;
    String m_iWeaponPower;
    String m_iCharacterSelect;
    String m_iExp;
    int m_iFaceStatus;
    boolean m_bAniFrameSkip;

    long m_lBeginnerTime;
    boolean m_bBeginner;

    int m_iLoadingCount;
    String m_iNewScore;
    String m_iRewardRuby, m_iRewardGold;
    int m_iPreViewMap;
    int m_iMapSelectMode;
    int m_iShopTabIdx;

    int m_iMissionSelect;
    int m_iShopSelectAniFrame;
    boolean m_bDayEvent;

    String m_iEventBoxTotal;
    boolean m_bEventBoxOpen;
    String m_iEventBoxNum;
    String m_iEventRewardNum;
    int[] m_iMapSelectIdx;
    int m_iSelMapCurrent;
    boolean m_bSelMapScroll;
    boolean m_bNewOpenMap;

    int m_iPartnerAnim;
    int m_iSelCharacterInfoIdx;
    int m_iSelectFriend;

    float velocity;
    float velocityX;
    int m_iRotPartnerSpeed;

    int m_iNewOpenMap;
    int m_iMapOpenAnim;

    boolean m_bMissionEvent;
    int m_iMissionEventResult;
    int m_iSelectPackageItem;

    boolean m_bEventCheck;

    int m_iPayType;
    boolean m_bOfflineMode;

    int m_iOfflineModeCheck;

    boolean m_bProfileTuto;
    boolean m_bMainTuto;

    String m_iEventScore;

    int m_InAppCheck;
    int m_InAppCheck2;

    int m_iEventType;

    boolean m_bFreeCoin;
    String m_ItemCode;

    public int m_webviewpopupcheck;

    public long m_WebViewCheck;
    int m_StoreBuying;

    int m_LabCheck;

    int m_PreviewCheck;

    int m_LabErrCheck;

    int m_iPOWERDRINK, m_iPOWERAMMO;

    int m_Error;

    short mv_LoadState;
    short mv_LightCheck;
    short tTimer;
    int mv_IZx, mv_IZy;
    /**
     * A value above 0 asks RankThread to fetch friend rankings on its next pass. The thread sets
     * it back to 0 after issuing both requests, so one set value triggers one round of requests.
     */
    int tRankThreadCheck;

    int m_iPartnerSelAnim;
    int m_iRotCurPartnerIdx;
    int m_iMaxPartnerPage;

    KakaoPersonInfo m_LastTmp;

    boolean m_bInviteFriendControl;
    boolean m_bEventFirstBuyRuby;

    long m_rubyEventStartTime;
    long m_rubyEventEndTime;

    int m_iMapOpenInfoAnimIdx;
    boolean m_bDayMissionFirstView;

    String m_AchieveGold;
    String m_AchievePoint;

    private int m_GuestLoginCheck;
    boolean m_bShowPopupAchComp;

    ArrayList<Integer> m_AchEnd;
    ArrayList<Integer> m_AchIng;

    int m_ReqFriendMapOpenIndex;

    int[] mv_Top100;

    int m_InviteCount;
    ArrayList<String> m_InviteID;
    ArrayList<Long> m_InviteTime;
    int m_PreRankCount;
    ArrayList<String> m_PreRankID;

    long m_CurTime;
    int m_flistCount;
    int m_WeekRankCheck;

    int mv_SPNum;
    boolean mv_SPRepeat;
    int mv_SPTimeOut;
    long m_ServerTime;
    long m_CpuTime;
    int m_BulletCheck;
    int m_BulletGenCheck;
    int m_BulletGenCount;
    int m_LabComplete;
    int m_PreRankCheck;
    int m_BulletYesNo;
    int m_QuestRewardCheck;
    int m_NetWorkNextCheck;
    int m_MissionScoreCheck;

    Rect src;
    Rect dst;

    DataFileCtrl  mv_FilePoint;
    int mv_FileSize;
    int mv_ImData, mv_ImState, mv_ImLeftRight, mv_ImUpDown;

    int g_errorCount;

    int mv_EventStartPage;

    int LCD_WIDTH;
    int LCD_HEIGHT;
    int LCD_HALF_WIDTH;
    int LCD_HALF_HEIGHT;

    int g_ShakeY;
    int g_ShakeX;

    int m_KakaoLoginCheck;
    NetWorkCtrl m_NetCtrl;

    int m_MapDeleteCheck;
    int m_SelectMap;

    // Goal value and rewards of a single objective, with its completion flag
    class CObjectReward
    {
        boolean m_bComplete;
        int m_nObjectiveVal;
        int m_nRewardAchPoint;
        int m_nRewardGold;

        /**
         * Reset runs first, so a new objective starts incomplete, with its goal and rewards at 0.
         */
        CObjectReward()
        {
            Reset();
            m_nObjectiveVal = 0;
            m_nRewardAchPoint = 0;
            m_nRewardGold = 0;
        }

        /**
         * Clears only the completion flag. The objective value and the gold and achievement-point
         * rewards are kept.
         */
        void Reset()
        {
            m_bComplete = false;
        }
    }

    // Polls every 500 ms and requests friend ranking data whenever tRankThreadCheck is set
    class RankThread extends Thread
    {
        /**
         * The loop in run() checks this flag before each pass. A thread built with false leaves
         * run() without doing anything.
         */
        private boolean isPlay = false;

        public RankThread(boolean isPlay)
        {
            this.isPlay = isPlay;
        }

        /**
         * Inverts the flag rather than forcing it false. The loop exits at its next check only if
         * this leaves it false.
         */
        public void stopThread()
        {
            isPlay = !isPlay;
        }

        @Override
        public void run()
        {
            // The thread was built without a Runnable, so Thread.run() does nothing here.
            super.run();
            while (isPlay)
            {
                try
                {
                    // Polled rather than signalled. A request raised just after this check waits
                    // for the next 500 ms pass.
                    if (App.this.tRankThreadCheck > 0)
                    {
                        // The between-friends ranking request is issued before the friend ranking
                        // request, on every triggered pass.
                        CFacebookMgr.GetInstance().RequestRankFriendBetweenInfo();
                        CFacebookMgr.GetInstance().RequestRankFriendInfo();
                        // Cleared only after both requests return without throwing.
                        App.this.tRankThreadCheck = 0;
                    }
                    // Sets the polling interval, so rankings are requested at most once per 500
                    // ms.
                    Thread.sleep(500L);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
