package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

// This file is an excerpt of a larger class. It covers quest, main, home and tutorial
// screen setup, image loading and freeing by state, and enemy initialisation.
public class App extends WipiDefine {
    OPTION g_Option;
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_connect;
    boolean isClassLevelUp;
    boolean isMissionLevelUp;
    boolean isNoDamaged;
    short m_AmmoAniFrame;
    int m_RankDetailIndex;
    boolean m_bBazuka;
    boolean m_bBazukaEnemy;
    boolean m_bElevator;
    boolean m_bEnemyTarget;
    boolean m_bFailVoice;
    boolean m_bFullAmmoText;
    boolean m_bGroup;
    boolean m_bJavelin;
    boolean m_bLevelUp;
    boolean m_bLevelUpRuby;
    boolean m_bMissionClear;
    boolean m_bMissionLevelUp;
    boolean m_bMissionOpen;
    boolean m_bMissionReward;
    boolean m_bNew;
    boolean m_bOneMoreGame;
    boolean m_bPreview;
    boolean m_bRankingUp;
    boolean m_bReview;
    boolean m_bScope;
    boolean m_bTomahawk;
    short m_iAddGoldAniFrame;
    short m_iAddHeadShotAniFrame;
    short m_iAddScoreAniFrame;
    short m_iAimType;
    int m_iArmorIdx;
    int m_iBGM;
    int m_iBloodAniFrame;
    int m_iBoardAniFrame;
    int m_iBuyBanner;
    int m_iCharacterAniFrame;
    int m_iClassAniFrame;
    int m_iClassUpAniFrame;
    int m_iClearAniFrame;
    int m_iCoinEffectIdx;
    int m_iCriAniFrame;
    int m_iDamageNumberIdx;
    int m_iDefenceAniFrame;
    int m_iDefenceMove;
    int[] m_iDoorAniFrame;
    int[] m_iDoorState;
    short m_iEPAniFrame;
    int m_iEPGaugeFrame;
    short m_iEPMAXAniFrame;
    int m_iEXPUP;
    int m_iEnemyAmmoCount;
    int m_iEnemyBuildCount;
    int m_iEnemyScoreAniFrame;
    int m_iEventAniFrame;
    int m_iEventDropCount;
    int m_iEventNum;
    int m_iGameCount;
    int m_iGameCount_Effect;
    int m_iGameCount_Title_New;
    int m_iGameMode;
    int m_iGameOverAniFrame;
    int m_iGamePhase;
    int m_iGamePhaseCount;
    int m_iGameType;
    int m_iGaugeAniFrame;
    int m_iGrenadeAniFrame;
    int m_iGroundEffectIdx;
    int m_iGroupPhase;
    int m_iGroupPhaseCount;
    int m_iGroupType;
    short m_iHandGunAniFrame;
    short m_iHeadShotAniFrame;
    int m_iHiScore;
    int m_iHiScoreAniFrame;
    int m_iItemAniFrame;
    int[] m_iItemSlot;
    int m_iItemSlotNum;
    int m_iJavelinAniFrame;
    int m_iMachinePhaseCount;
    int[][] m_iMapDefaultXY;
    int[] m_iMapMoveCountXY;
    int m_iMapTargetStage;
    int[] m_iMapXY;
    short m_iMessageAniFrame;
    int m_iMissionAniFrame;
    int m_iMissionPopup;
    int m_iMissionTextAniCount;
    int[] m_iMissionWindowXY;
    int m_iMoveAniFrame;
    int m_iNVAniFrame;
    short m_iNoticeAniFrame;
    int m_iNuclearPhase;
    int m_iNuclearPhaseCount;
    int m_iPOWERAMMO;
    int m_iPOWERDRINK;
    int m_iRepeatAniCount;
    int m_iShopCursorFrame;
    int m_iShopWeaponMode;
    int[] m_iStageCenterXY;
    int m_iStageClickedAni;
    int[] m_iStageMoveCountXY;
    int m_iStartAniFrame;
    int m_iStartX;
    int m_iTimeOverAniFrame;
    int m_iTutoAniFrame;
    int m_iWallEffectIdx;
    int mv_WeaponAlpha;
    int t_iGameMission;
    int t_iGameMission2;
    int t_iGameStage;
    int t_iGameState;
    int t_iPrevGameState;
    int t_iTouchX;
    int t_iTouchY;
    int m_iRewardAniFrame;
    int m_iTutoStep;
    String m_iShopCursor;
    boolean m_bFreeCoin;
    boolean m_bAniFrameSkip;
    String m_iItemMedic;
    String m_iMissionCount;
    String m_iTime;
    String m_iQuestTime;
    int m_WeekRankCheck;
    int m_BulletCheck;
    boolean m_bDayMissionFirstView;
    int m_ConnectViewCheck;
    int m_StoreBuying;
    short mv_LoadState;
    NetWorkCtrl m_NetCtrl;
    int m_iMapSelectMode;
    int m_iShopTabIdx;
    boolean m_bFirstSelect;
    public READYBOARDSTATE m_ReadyBoardState;
    public int m_iReadyBoardAnim;

    void initMainQuest() {
        this.m_iGameCount = 0;
        this.m_iEventAniFrame = 0;
        // The current state is saved before it is overwritten with 18.
        this.t_iPrevGameState = this.t_iGameState;
        this.t_iGameState = 18;
        // The track is picked by the state number, and m_iBGM records which track is loaded.
        XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(this.t_iGameState);
        this.m_iBGM = this.t_iGameState;
        XHandler.GetParentsHwnd().m_Sound.PlayBGM();
        initScroll(12);
        // Both fields must be decimal integer strings. parseInt throws NumberFormatException on
        // anything else, including null.
        int stageClearBonus = Integer.parseInt(this.g_PlayInfo.missionModeExp);
        int levelUpStage = Integer.parseInt(this.g_PlayInfo.missionModeExpMax);
        this.m_iRewardAniFrame = 5;
        // Seven stage markers, each stored as two x,y pairs. Rows 3, 5 and 6 have a second x that
        // is 800 more than the first; the other rows repeat the first pair. m_iMapDefaultXY must
        // be at least 7 by 4.
        int[][] Rect = {new int[]{30, 112, 30 ,112}, new int[]{184, 299, 184, 299}, new int[]{351, 171, 351, 171}, new int[]{405, 157, 1205, 157}, new int[]{660, 309, 660, 309}, new int[]{171, 348, 971, 348}, new int[]{561, 325, 1361, 325}};
        this.m_iStageCenterXY[0] = 510;
        this.m_iStageCenterXY[1] = 140;
        this.m_iStageMoveCountXY[0] = 5;
        this.m_iStageMoveCountXY[1] = 0;
        this.m_iMapXY[0] = 480;
        this.m_iMapXY[1] = 30;
        // Map scrolling starts from the stage center.
        this.m_iMapMoveCountXY[0] = this.m_iStageCenterXY[0];
        this.m_iMapMoveCountXY[1] = this.m_iStageCenterXY[1];
        this.m_iMapTargetStage = 0;
        this.m_bMissionOpen = true;
        this.m_iStageClickedAni = 0;
        for (short i = 0; i < 7; i++) {
            for (short j = 0; j < 4; j++) {
                this.m_iMapDefaultXY[i][j] = Rect[i][j];
            }
        }
        this.m_iMissionWindowXY[0] = -338;
        this.m_iMissionWindowXY[1] = 59;
        this.m_iRepeatAniCount = 0;
        this.m_iStartX = 0;
        this.m_iMissionTextAniCount = 0;
        checkBubble();
    }

    /**
     * Returns true as soon as any of the first five characterState entries parses to 1, and false
     * when none does. Every entry checked must parse as an integer.
     */
    boolean checkCharacter() {
        boolean isCharacter = true;
        for (int k = 0; k < 5; k++) {
            if (Integer.parseInt(this.g_PlayInfo.characterState[k]) == 1) {
                return isCharacter;
            }
        }
        return false;
    }

    void initOfflineMode() {
        XHandler.GetParentsHwnd().m_mainActivity.OpenLoading(0);
        this.m_iGameCount_Title_New = 50;
        FreeImg(11);
        this.g_PlayInfo.weaponSlot[1] = "7";
        this.g_PlayInfo.weaponEquip2[0] = "2";
        this.t_iGameMission2 = 6;
        // Records the title screen as the state this game was entered from.
        this.t_iPrevGameState = 11;
        this.m_iGameMode = 1;
        this.m_iGameType = 0;
        initGame(false);
    }

    void initTutorial(boolean isLoading) {
        FreeImg(11);
        FreeImg(17);
        // Tutorial images are loaded before initGame. initGame is passed false here, so it does
        // not free the main or game-over sets.
        LoadImg(40);
        this.t_iGameMission2 = 6;
        this.m_iGameMode = 0;
        this.m_iGameType = 0;
        this.t_iGameState = 40;
        initGame(false);
        LoadimgData("img/loading.dat");
        // initGame always frees both img_connect resources, so they must be reloaded after it, not
        // before.
        ResImageLoadData(2, this.img_connect[0]);
        ResImageLoadData(3, this.img_connect[1]);
        this.t_iPrevGameState = 17;
        // This is assigned after initGame, so the 5000 floor from initProtoType does not apply to
        // this score.
        this.m_iHiScore = this.m_NetCtrl.GetMyScore();
        this.m_iStartAniFrame = 0;
        this.m_bAniFrameSkip = false;
        // initGame leaves the state at 32. This puts back the tutorial state set before the call.
        this.t_iGameState = 40;
        this.m_iBoardAniFrame = 0;
        this.m_iTutoStep = 0;
        this.m_iTutoAniFrame = 0;
        activeEnemyTutorial(400);
        XHandler.GetParentsHwnd().m_mainActivity.CloseLoading();
    }

    void initTutorialShop() {
        this.t_iGameState = 42;
        this.m_iBoardAniFrame = 0;
        this.m_iTutoStep = 0;
        this.m_iTutoAniFrame = 0;
        this.m_iShopTabIdx = 43;
        this.m_iShopWeaponMode = 0;
        this.m_iShopCursor = "-1";
        this.m_iShopCursorFrame = 1;
        // Only an open ready board is switched to its closing animation from frame 0, and only
        // then is m_StoreBuying reset.
        if (this.m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN) {
            this.m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
            this.m_iReadyBoardAnim = 0;
            this.m_StoreBuying = 0;
        }
        this.mv_LoadState = 80;
    }

    void initTutorialMain() {
        this.t_iGameState = 50;
        this.m_iBoardAniFrame = 0;
        this.m_iTutoStep = 0;
        this.m_iTutoAniFrame = 0;
        this.mv_LoadState = 82;
    }

    void initTutorialProfile() {
        this.t_iGameState = 51;
        this.m_iBoardAniFrame = 0;
        this.m_iTutoStep = 0;
        this.m_iTutoAniFrame = 0;
        this.mv_LoadState = 84;
    }

    void initMain(boolean isLoading) {
        MapSelect();
        FreeImg(11);
        LoadImg(17);
        this.m_iBGM = 15;
        // Map select mode 1 swaps track 15 for 11. initHomeView applies the same rule.
        if (this.m_iMapSelectMode == 1) {
            this.m_iBGM = 11;
        }
        XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(this.m_iBGM);
        XHandler.GetParentsHwnd().m_Sound.PlayBGM();
        LoadInvite();
        initScroll(0);
        this.t_iGameState = 17;
        this.m_RankDetailIndex = -1;
        this.m_iGameCount_Title_New = 50;
        this.m_ConnectViewCheck = 1;
        this.m_BulletCheck = 1;
        if (NetWorkCtrl.m_Noti.miNotiMsgOn == 1) {
            this.m_bFreeCoin = true;
        }
        // Only one popup opens on entry, in priority order: received rubies first, then weekly
        // rank, otherwise the daily mission popup.
        if (NetWorkCtrl.m_UserInfo.mbRubyRecv > 0) {
            OpenPopup(1, 17, 5, 8);
        } else if (this.m_WeekRankCheck == 1) {
            OpenPopup(1, 14, 6, 5);
        } else {
            this.m_iMissionPopup = 5;
            this.m_bDayMissionFirstView = true;
        }
        // With no character, character selection opens and m_bFirstSelect is set.
        if (!checkCharacter()) {
            OpenCharacter();
            this.m_bFirstSelect = true;
        }
    }

    /**
     * Frees the game-over set and loads the main set, without the entry popups or character check
     * of initMain.
     */
    void initHomeView() {
        FreeImg(36);
        LoadImg(17);
        this.m_iBGM = 15;
        if (this.m_iMapSelectMode == 1) {
            this.m_iBGM = 11;
        }
        XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(this.m_iBGM);
        XHandler.GetParentsHwnd().m_Sound.PlayBGM();
        LoadInvite();
        initScroll(0);
        this.t_iGameState = 17;
    }

    void initProtoType() {
        this.m_iCharacterAniFrame = 0;
        // Both door arrays are reallocated on every game start, which drops earlier door state.
        this.m_iDoorAniFrame = new int[2];
        this.m_iDoorState = new int[2];
        this.m_iGroundEffectIdx = 0;
        this.m_iCoinEffectIdx = 0;
        this.m_iWallEffectIdx = 0;
        this.m_iDamageNumberIdx = 0;
        this.m_iTime = "0";
        this.m_iQuestTime = "0";
        this.m_iMissionCount = "0";
        this.m_bNew = false;
        this.m_bLevelUp = false;
        this.m_bRankingUp = false;
        this.m_bMissionClear = false;
        this.m_bPreview = false;
        this.m_iEnemyBuildCount = 0;
        this.m_iStartAniFrame = 0;
        this.m_iClearAniFrame = 0;
        this.m_iTimeOverAniFrame = 0;
        this.t_iGameMission = 0;
        this.t_iGameStage = 0;
        this.m_iGamePhase = 1;
        this.m_iGamePhaseCount = 0;
        this.m_iNuclearPhase = 1;
        this.m_iNuclearPhaseCount = 0;
        this.m_bGroup = false;
        this.m_iGroupPhase = 0;
        this.m_iGroupPhaseCount = 0;
        this.m_iGroupType = 0;
        this.m_iHiScoreAniFrame = 0;
        // The high score in play is never below 5000.
        if (this.m_iHiScore < 5000) {
            this.m_iHiScore = 5000;
        }
        // This overrides the 0 set above, so the start animation begins at frame 1.
        this.m_iStartAniFrame = 1;
        this.t_iTouchX = 200;
        // 14/2 is exact, so this equals TouchShotY*7+120. For example, TouchShotY 3 gives 42/2+120
        // = 141.
        this.t_iTouchY = (this.g_Option.TouchShotY * 14) / 2 + 120;
        this.mv_WeaponAlpha = 255;
        initTime();
    }

    /**
     * States without a case load nothing.
     */
    void LoadImg(int state) {
        switch (state) {
            case 7:
                LoadOpening();
                break;
            case 10:
                LoadLogo();
                break;
            case 11:
                LoadTitle();
                LoadMainBack();
                break;
            case 17:
                LoadMain();
                LoadMainBack();
                LoadBullet();
                LoadPreView();
                break;
            case 32:
                LoadWeapon();
                LoadlMap(this.t_iGameMission2);
                Loadlenemy();
                Loadlobject();
                Loadlnumber();
                LoadGrenade();
                LoadlUI();
                LoadGameAchieve();
                LoadPopup2();
                LoadEventUI();
                break;
            case 36:
                LoadGameOver();
                break;
            case 40:
                LoadTutorial();
                break;
        }
    }

    void FreeImg(int state) {
        switch (state) {
            case 7:
                FreeOpening();
                return;
            case 10:
                FreeLogo();
                return;
            case 11:
                FreeTitle();
                FreeMainBack();
                return;
            // This also frees both character image sets, which LoadImg(17) does not load.
            case 17:
                FreeMain();
                FreeCharacter();
                FreeCharacterHard();
                FreeMainBack();
                FreeBullet();
                FreePreView();
                return;
            case 32:
                FreelUI();
                FreeWeapon();
                Freelenemy();
                Freelobject();
                Freelnumber();
                FreeGrenade();
                FreelMap();
                FreePopup2();
                FreeEventUI();
                return;
            // This frees much more than LoadImg(36) loads, including main-screen UI, shop,
            // profile, popups and the result sound.
            case 36:
                FreeGameOver();
                FreeTip();
                FreeEffect();
                FreeMainRanking();
                FreeBuyBanner();
                XHandler.GetParentsHwnd().m_Sound.UnloadResultSound();
                FreeBullet();
                FreeItemBoard();
                FreeShop();
                FreeButton();
                FreeUiTop();
                FreeMainBack();
                FreeProfile();
                FreePopup();
                FreeReward();
                FreePreView();
                FreeMainPopup();
                FreeAchieve();
                FreeEvent();
                return;
            case 40:
                FreeTutorial();
                return;
            default:
                return;
        }
    }

    void getEquip() {
        this.m_iEXPUP = 0;
        this.m_iPOWERAMMO = 0;
        this.m_iPOWERDRINK = 0;
        this.m_iItemMedic = "0";
        // Clears exactly seven slots, so m_iItemSlot must have at least seven entries.
        for (int i = 0; i < 7; i++) {
            this.m_iItemSlot[i] = 0;
        }
        this.m_iItemSlotNum = 0;
    }

    void delEquip(int equipNo, int index) {
    }

    void initGame(boolean isLoading) {
        // This runs first: it resets phases and counters, floors the high score and calls initTime
        // before player and weapon setup.
        initProtoType();
        this.m_iGameCount = 0;
        this.t_iX = 0;
        this.t_iY = -90;
        this.t_iDotX = (short) LCD_HALF_WIDTH;
        this.t_iDotY = (short) LCD_HALF_HEIGHT;
        this.t_iDotDefault0 = 6;
        this.t_iDotTerm0 = 6;
        this.t_iDotDefault1 = 3;
        this.t_iDotTerm1 = 3;
        initPlayer();
        this.m_iEventNum = 0;
        this.m_bOneMoreGame = true;
        this.m_iEventDropCount = 0;
        this.m_iEventBoxNum = "0";
        this.m_iArmorIdx = 0;
        this.m_iArmorAniFrame[0] = 0;
        this.m_iArmorAniFrame[1] = 0;
        this.m_iMachinePhaseCount = 0;
        this.m_iBlackBoxEffect = "0";
        this.m_iExpP = "0";
        this.m_iGameCount_Effect = 0;
        this.m_iSteamPackAniFrame = 0;
        this.m_iBrickGoldCount = "0";
        this.m_iGaugeAniFrame = 0;
        this.m_bFullAmmoText = false;
        this.m_bMissionLevelUp = false;
        this.m_bFailVoice = false;
        this.m_iTutoIndex = -1;
        this.m_bEnemyTarget = false;
        this.m_bTomahawk = false;
        this.m_bBazuka = false;
        this.m_bBazukaEnemy = false;
        this.m_bReview = false;
        this.m_bMissionReward = false;
        this.m_iTipIndex = 0;
        this.m_iTipStatePrev = 0;
        this.m_iEPGaugeFrame = 0;
        this.m_iEnemyAmmoCount = 0;
        this.m_iAddScoreAniFrame = 0;
        this.m_iAddGoldAniFrame = 0;
        this.m_iHeadShotAniFrame = 0;
        this.m_iAddHeadShotAniFrame = 0;
        this.m_iEnemyScoreAniFrame = 0;
        this.m_iEPAniFrame = 0;
        this.m_iEPMAXAniFrame = 0;
        this.m_iEPBonus = "0";
        this.m_iItemAniFrame = 0;
        this.m_iSightAniFrame = 0;
        this.m_iBloodAniFrame = 0;
        this.m_iEventAniFrame = 0;
        this.m_iReloadAniFrame = 0;
        this.m_iReloadType = 0;
        this.m_iResultAniFrame = 0;
        this.m_iResultCursor = 0;
        this.m_iGameOverAniFrame = 0;
        this.m_iSuperArmorCount = "0";
        this.m_iTimeAniFrame = 0;
        this.m_iMissionAniFrame = 0;
        this.isNoDamaged = true;
        this.isNoMissShot = true;
        this.isNoMissTank = true;
        this.m_iMissionOpenAniFrame = 0;
        this.m_iMissionLevelAniFrame = 0;
        this.m_iDayMissionAniFrame = 0;
        this.m_iDayCompleteAniFrame = 0;
        this.m_iCriAniFrame = 0;
        this.m_iQuestBoardAniFrame = 0;
        this.m_iBuyBanner = 0;
        this.m_bLevelUpRuby = false;
        this.m_iStageMissionScore = "0";
        this.m_iStageMissionExp = "0";
        // This uses m_iMapTargetStage as it stands when the game starts.
        this.m_iStageMissionTitle = getStageMissionTitle(getMissionIndex(this.m_iMapTargetStage), this.m_iMapTargetStage);
        this.m_iQuestClearAniFrame = 0;
        this.m_iQuestFailAniFrame = 0;
        this.m_bStageMissionClear = false;
        this.m_bAniFrameSkip = false;
        this.isMissionLevelUp = false;
        this.isClassLevelUp = false;
        this.m_iClassAniFrame = 0;
        this.m_iClassUpAniFrame = 0;
        this.m_iSniperAniFrame = 0;
        this.m_iPhaseAniFrame = 0;
        this.m_iSpecialAniFrame = 0;
        this.m_iJavelinAniFrame = 0;
        this.m_iNVAniFrame = 0;
        this.m_iDefenceAniFrame = 0;
        this.m_iDefenceMove = 2;
        this.m_bScope = false;
        this.m_bJavelin = false;
        this.m_iObecjtCount = 0;
        this.m_bElevator = false;
        this.m_iShakeAniFrame = 0;
        this.m_iWhiteAniFrame = 0;
        this.m_iWhiteN = 0;
        this.m_iWallAniFrame = 0;
        this.m_iWallMove = 2;
        this.m_iWallType = "0";
        this.t_iMoveTouchX[2] = 0;
        this.t_iMoveTouchY[2] = 0;
        this.m_iScreenAniFrame = 0;
        this.m_iMoveAniFrame = 0;
        this.m_iMessageAniFrame = 0;
        this.m_iNoticeAniFrame = 0;
        this.m_iAimType = 0;
        this.m_iWeaponSlot = 0;
        this.m_iWeaponSlotPrev = 0;
        this.m_iWeaponAniFrame = 0;
        this.m_iReloadCount = 0;
        this.m_iShotAniFrame = 0;
        this.m_iHandGunAniFrame = 0;
        this.m_iReloadMessageFrame = 0;
        this.m_AmmoAniFrame = 0;
        this.m_iGrenadeAniFrame = 0;
        // In offline mode the rank lookup is skipped.
        if (!this.m_bOfflineMode) {
            InitLastRank();
        }
        // initEnemy reads m_iGameType and t_iGameMission2, so callers set both before initGame. It
        // also reads m_iGameCount, which is zeroed above.
        initEnemy();
        setWeapon(true);
        setMission();
        initObject();
        // Only the loading path frees the main and game-over sets here. Other callers free what
        // they hold before calling.
        if (isLoading) {
            FreeImg(17);
            FreeImg(36);
        }
        // These are freed on every call. Any caller that still needs the connection images must
        // reload them afterwards.
        ResImageFree(this.img_connect[0]);
        ResImageFree(this.img_connect[1]);
        LoadImg(32);
        this.t_iGameState = 32;
        // Mission 2 plays track 12. All others play 14, and mission 3 adds a second track, 55, on
        // top.
        if (this.t_iGameMission2 == 2) {
            this.m_iBGM = 12;
            XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(this.m_iBGM);
            XHandler.GetParentsHwnd().m_Sound.PlayBGM();
        } else {
            this.m_iBGM = 14;
            XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(this.m_iBGM);
            XHandler.GetParentsHwnd().m_Sound.PlayBGM();
            if (this.t_iGameMission2 == 3) {
                XHandler.GetParentsHwnd().m_Sound.LoadBGMSound2(55);
                XHandler.GetParentsHwnd().m_Sound.PlayBGM2();
            }
        }
        this.m_ReadyBoardState = READYBOARDSTATE.STATE_NONE;
        this.m_iReadyBoardAnim = 0;
        ClosePopup();
    }

    void initEnemy() {
        int i;
        // m_iMissionLevel must hold a decimal integer. Otherwise parseInt throws
        // NumberFormatException before any enemy slot is reset.
        int missionLevel = Integer.parseInt(this.m_iMissionLevel);
        // All 40 slots get a fresh ENEMY on each call, so no enemy state carries over from an
        // earlier round.
        for (i = 0; i < 40; i++) {
            if (g_Enemy[i] != null) {
                g_Enemy[i] = null;
            }
            g_Enemy[i] = new ENEMY();
        }
        for (i = 0; i < 10; i++) {
            this.m_iEnemyPosition[i] = 0;
        }
        this.m_iEnemyIdx = 0;
        this.m_iEnemyCount = "0";
        this.m_iEnemyDeadCount = "0";
        this.m_iEnemyBuildCount = 0;
        if (this.m_iGameType == 1) {
            this.m_iEnemyCountMax = 9999;
            if (this.t_iGameMission2 == 4) {
                // Level 2 gives 2*50+400 = 500. m_iBossHP starts equal to the total.
                this.m_iBossHPT = (missionLevel * 50) + 400;
                this.m_iBossHP = this.m_iBossHPT;
            } else if (this.t_iGameMission2 == 9) {
                // Boss HP for mission 9 rises in three bands. Level 1 gives 25000, level 4 gives
                // 85000 and level 6 gives 155000.
                if (missionLevel < 3) {
                    this.m_iBossHPT = (missionLevel * 10000) + 15000;
                } else if (missionLevel > 5) {
                    this.m_iBossHPT = 35000 + (missionLevel * 20000);
                } else {
                    this.m_iBossHPT = (missionLevel * 15000) + 25000;
                }
                // This is applied after the band formulas, so it overrides them. Level 9 would
                // give 215000 but is set to 200000, as are all higher levels.
                if (missionLevel >= 9) {
                    this.m_iBossHPT = 200000;
                }
                this.m_iBossHP = this.m_iBossHPT;
            } else if (this.t_iGameMission2 == 2) {
                // Enemy cap for mission 2: levels up to 5 allow 1, levels 6 and 7 allow 2, and
                // level 8 and above allow 3. Every other mission and game type keeps 9999.
                if (missionLevel <= 5) {
                    this.m_iEnemyCountMax = 1;
                } else if (missionLevel <= 7) {
                    this.m_iEnemyCountMax = 2;
                } else {
                    this.m_iEnemyCountMax = 3;
                }
            }
        } else {
            this.m_iEnemyCountMax = 9999;
        }
        // initGame zeroes m_iGameCount before calling here, so the first term lands at 10.
        this.m_iEnemyTerm = this.m_iGameCount + 10;
        this.m_iEnemyHPAniFrame = 0;
        this.m_iEnemyActionPrev = -1;
    }

    void setTutorial() {
        this.m_iTutoAniFrame = 0;
        this.m_bTutoFlag = false;
    }
}
