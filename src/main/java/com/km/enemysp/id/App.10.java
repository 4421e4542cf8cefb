package com.km.enemysp.id;
import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * App holds the game's shared state as fields: image slot tables, effect arrays, game objects and
 * achievement data. Array sizes are fixed in Alloc_Variable, so code that indexes these arrays
 * must stay within those sizes.
 */
public class App extends WipiDefine {
    CoinEffect g_CoinEffect;
    DamageNumber g_DamageNumber;
    ENEMY[] g_Enemy;
    ExplosionEffect g_ExplosionEffect;
    GoldEffect g_GoldEffect;
    GroundEffect g_GroundEffect;
    OBJECT[] g_Object;
    OPTION g_Option;
    PARTICLE[] g_Particle;
    PLAYINFO g_PlayInfo;
    TANK[] g_Tank;
    WallEffect g_WallEffect;
    WEAPON[] g_Weapon;
    WIPIIMAGE[] img_Partner;
    WIPIIMAGE[] img_SelectMapPopup;
    WIPIIMAGE img_StageBack;
    WIPIIMAGE[] img_achieve;
    WIPIIMAGE[] img_bonusitemPopup;
    WIPIIMAGE[] img_boss_ui;
    WIPIIMAGE[] img_bullet;
    WIPIIMAGE[] img_button;
    WIPIIMAGE[] img_character;
    WIPIIMAGE[] img_character_hard;
    WIPIIMAGE[] img_character_list;
    WIPIIMAGE img_character_profile;
    WIPIIMAGE[] img_class;
    WIPIIMAGE[] img_connect;
    WIPIIMAGE[] img_dotsight;
    WIPIIMAGE[] img_effect;
    WIPIIMAGE[] img_elevator;
    WIPIIMAGE[] img_event;
    WIPIIMAGE[] img_event2;
    WIPIIMAGE[] img_event3;
    WIPIIMAGE[] img_event4;
    WIPIIMAGE[] img_event5;
    WIPIIMAGE[] img_event_invite;
    WIPIIMAGE[] img_grenade;
    WIPIIMAGE[] img_indo;
    WIPIIMAGE[] img_itemboard;
    WIPIIMAGE[] img_javelin;
    WIPIIMAGE[] img_l;
    WIPIIMAGE[] img_lab;
    WIPIIMAGE[] img_leffect;
    WIPIIMAGE[] img_leffect_glock;
    WIPIIMAGE[] img_leffect_rifle;
    WIPIIMAGE[] img_lenemy;
    WIPIIMAGE[] img_lenemydown;
    WIPIIMAGE[] img_lenemyeffect;
    WIPIIMAGE[] img_lmap;
    WIPIIMAGE[] img_lnumber;
    WIPIIMAGE[] img_lobject;
    WIPIIMAGE[] img_logo;
    WIPIIMAGE[] img_lresult;
    WIPIIMAGE[] img_main;
    WIPIIMAGE[] img_main_quest;
    WIPIIMAGE[] img_main_questtarget;
    WIPIIMAGE[] img_mainback;
    WIPIIMAGE[] img_mainpopup;
    WIPIIMAGE[] img_minigame;
    WIPIIMAGE[] img_mission;
    WIPIIMAGE[] img_opening;
    WIPIIMAGE[] img_option;
    WIPIIMAGE[] img_popup;
    WIPIIMAGE[] img_preview;
    WIPIIMAGE[] img_profile;
    WIPIIMAGE[] img_radio;
    WIPIIMAGE[] img_reward;
    WIPIIMAGE[] img_roulette;
    WIPIIMAGE[] img_shop;
    WIPIIMAGE[] img_submenu;
    WIPIIMAGE[] img_tip;
    WIPIIMAGE[] img_title_new;
    WIPIIMAGE[] img_tuto;
    WIPIIMAGE[] img_tutorial;
    WIPIIMAGE[] img_ui_top;
    WIPIIMAGE[][] img_weapon;
    CAchCompDateInfo[] m_AchCompDateInfo;
    CAchieveInfo[] m_AchInfoByType;
    CAchieveInfo[] m_AchSummaryInfo;
    CAchieveInfo[] m_AchieveInfo;
    int m_CurHH;
    private ImageBetweenThread m_ImageBetweenThread;
    private ImageThread m_ImageThread;
    private ImageTopThread m_ImageTopThread;
    int m_KakaoProcess;
    int m_KakaoProcessCheck;
    int[] m_LabProTime;
    int m_NetFrame;
    int m_NetState;
    int m_NetWorkCheck;
    int m_NetWorkCount;
    int m_PauseCheck;
    CScroll[] m_Scroll;
    SelectMapWindow[] m_SelectMapWin;
    int[] m_aAlpha_Eff1;
    int[] m_aColor_Eff1;
    int[] m_aCurFrame_Eff0;
    int[] m_aCurImg_Eff0;
    int[] m_aCurImg_Eff1;
    int[] m_aPosX_Eff0;
    int[] m_aPosX_Eff1;
    int[] m_aPosY_Eff0;
    int[] m_aPosY_Eff1;
    float[] m_aScale_Eff0;
    float[] m_aScale_Eff1;
    int[] m_aSpeed_Eff1;
    int[] m_aStartFrame_Eff0;
    boolean m_bAniLeft;
    /**
     * Alloc_Variable creates neither this list nor m_AchIng. Both must be assigned before
     * GetOneAchieve runs, or its clear() calls throw NullPointerException.
     */
    ArrayList<Integer> m_AchEnd;
    ArrayList<Integer> m_AchIng;

    /**
     * Allocates every array and image slot the game uses and starts the background workers. The
     * sizes set here are the bounds that later code indexes against. A second call replaces every
     * array, which drops the earlier contents.
     */
    void Alloc_Variable() {
        int i;
        m_iNavi = new byte[2];
        // Array.newInstance with {36, 10} builds the same rectangular table as new String[36][10].
        // Every cell starts null.
        m_subText = (String[][]) Array.newInstance(String.class, new int[]{36, 10});
        img_achieve = new WIPIIMAGE[34];
        // Image arrays get a fresh WIPIIMAGE in every slot, so callers can use any index without a
        // null check. Each loop bound must match its array length, or the upper slots stay null.
        for (i = 0; i < 34; i++) {
            img_achieve[i] = new WIPIIMAGE();
        }
        m_AchieveInfo = new CAchieveInfo[36];
        m_AchCompDateInfo = new CAchCompDateInfo[36];
        // Both achievement arrays have 36 entries, one per achievement index. GetOneAchieve scans
        // exactly indices 0 to 35 against m_AchieveInfo.
        for (i = 0; i < 36; i++) {
            m_AchieveInfo[i] = new CAchieveInfo();
            m_AchCompDateInfo[i] = new CAchCompDateInfo();
        }
        m_AchSummaryInfo = new CAchieveInfo[4];
        m_nAchSummaryLv = new int[4];
        for (i = 0; i < 4; i++) {
            m_AchSummaryInfo[i] = new CAchieveInfo();
        }
        m_AchInfoByType = new CAchieveInfo[22];
        for (i = 0; i < 22; i++) {
            m_AchInfoByType[i] = new CAchieveInfo();
        }
        m_iStageMissionIndex = new String[8];
        for (i = 0; i < 8; i++) {
            // "" + i gives the text "0" through "7", so each slot holds its own index as a string.
            m_iStageMissionIndex[i] = "" + i;
        }
        // The string slots are seeded with "0" rather than left null, so every slot holds text
        // from the start.
        m_iStageMissionLevel = new String[24];
        for (i = 0; i < 24; i++) {
            m_iStageMissionLevel[i] = "0";
        }
        m_iStageMissionCount = new String[24];
        for (i = 0; i < 24; i++) {
            m_iStageMissionCount[i] = "0";
        }
        m_iStageMissionCountSpecial = new String[4];
        for (i = 0; i < 4; i++) {
            m_iStageMissionCountSpecial[i] = "0";
        }
        m_iBossHandrailY = new int[2];
        m_iBossXY = new int[3];
        m_iBossGunY = new int[2];
        // The counters are set back to 0 explicitly, so a repeat call starts them from scratch and
        // not from their previous values.
        m_KakaoProcessCheck = 0;
        m_KakaoProcess = 0;
        m_NetWorkCheck = 0;
        m_NetWorkCount = 0;
        m_NetState = 0;
        m_NetFrame = 0;
        m_PauseCheck = 0;
        m_Scroll = new CScroll[10];
        for (i = 0; i < 10; i++) {
            m_Scroll[i] = new CScroll();
        }
        t_iMoveTouchX = new int[3];
        t_iMoveTouchY = new int[3];
        m_iWeaponRank = new String[2];
        for (i = 0; i < 2; i++) {
            m_iWeaponRank[i] = "0";
        }
        m_iShopWeaponSlot = new String[8];
        for (i = 0; i < 8; i++) {
            m_iShopWeaponSlot[i] = "0";
        }
        img_grenade = new WIPIIMAGE[10];
        for (i = 0; i < 10; i++) {
            img_grenade[i] = new WIPIIMAGE();
        }
        img_elevator = new WIPIIMAGE[4];
        for (i = 0; i < 4; i++) {
            img_elevator[i] = new WIPIIMAGE();
        }
        img_logo = new WIPIIMAGE[3];
        for (i = 0; i < 3; i++) {
            img_logo[i] = new WIPIIMAGE();
        }
        img_title_new = new WIPIIMAGE[29];
        for (i = 0; i < 29; i++) {
            img_title_new[i] = new WIPIIMAGE();
        }
        img_tip = new WIPIIMAGE[39];
        for (i = 0; i < 39; i++) {
            img_tip[i] = new WIPIIMAGE();
        }
        img_preview = new WIPIIMAGE[23];
        for (i = 0; i < 23; i++) {
            img_preview[i] = new WIPIIMAGE();
        }
        img_class = new WIPIIMAGE[6];
        for (i = 0; i < 6; i++) {
            img_class[i] = new WIPIIMAGE();
        }
        img_lab = new WIPIIMAGE[12];
        for (i = 0; i < 12; i++) {
            img_lab[i] = new WIPIIMAGE();
        }
        img_opening = new WIPIIMAGE[32];
        for (i = 0; i < 32; i++) {
            img_opening[i] = new WIPIIMAGE();
        }
        img_tuto = new WIPIIMAGE[2];
        for (i = 0; i < 2; i++) {
            img_tuto[i] = new WIPIIMAGE();
        }
        img_shop = new WIPIIMAGE[60];
        for (i = 0; i < 60; i++) {
            img_shop[i] = new WIPIIMAGE();
        }
        img_Partner = new WIPIIMAGE[33];
        for (i = 0; i < 33; i++) {
            img_Partner[i] = new WIPIIMAGE();
        }
        img_button = new WIPIIMAGE[27];
        for (i = 0; i < 27; i++) {
            img_button[i] = new WIPIIMAGE();
        }
        img_popup = new WIPIIMAGE[1];
        for (i = 0; i < 1; i++) {
            img_popup[i] = new WIPIIMAGE();
        }
        img_mainpopup = new WIPIIMAGE[36];
        for (i = 0; i < 36; i++) {
            img_mainpopup[i] = new WIPIIMAGE();
        }
        img_character = new WIPIIMAGE[10];
        for (i = 0; i < 10; i++) {
            img_character[i] = new WIPIIMAGE();
        }
        img_character_hard = new WIPIIMAGE[5];
        for (i = 0; i < 5; i++) {
            img_character_hard[i] = new WIPIIMAGE();
        }
        img_bullet = new WIPIIMAGE[8];
        for (i = 0; i < 8; i++) {
            img_bullet[i] = new WIPIIMAGE();
        }
        img_event = new WIPIIMAGE[6];
        for (i = 0; i < 6; i++) {
            img_event[i] = new WIPIIMAGE();
        }
        img_event2 = new WIPIIMAGE[12];
        for (i = 0; i < 12; i++) {
            img_event2[i] = new WIPIIMAGE();
        }
        img_event3 = new WIPIIMAGE[24];
        for (i = 0; i < 24; i++) {
            img_event3[i] = new WIPIIMAGE();
        }
        img_event4 = new WIPIIMAGE[29];
        for (i = 0; i < 29; i++) {
            img_event4[i] = new WIPIIMAGE();
        }
        img_event5 = new WIPIIMAGE[8];
        for (i = 0; i < 8; i++) {
            img_event5[i] = new WIPIIMAGE();
        }
        img_minigame = new WIPIIMAGE[46];
        for (i = 0; i < 46; i++) {
            img_minigame[i] = new WIPIIMAGE();
        }
        img_event_invite = new WIPIIMAGE[5];
        for (i = 0; i < 5; i++) {
            img_event_invite[i] = new WIPIIMAGE();
        }
        img_roulette = new WIPIIMAGE[7];
        for (i = 0; i < 7; i++) {
            img_roulette[i] = new WIPIIMAGE();
        }
        img_tutorial = new WIPIIMAGE[15];
        for (i = 0; i < 15; i++) {
            img_tutorial[i] = new WIPIIMAGE();
        }
        img_radio = new WIPIIMAGE[2];
        for (i = 0; i < 2; i++) {
            img_radio[i] = new WIPIIMAGE();
        }
        img_mainback = new WIPIIMAGE[6];
        for (i = 0; i < 6; i++) {
            img_mainback[i] = new WIPIIMAGE();
        }
        img_mission = new WIPIIMAGE[79];
        for (i = 0; i < 79; i++) {
            img_mission[i] = new WIPIIMAGE();
        }
        img_main_quest = new WIPIIMAGE[9];
        for (i = 0; i < 9; i++) {
            img_main_quest[i] = new WIPIIMAGE();
        }
        img_main_questtarget = new WIPIIMAGE[62];
        for (i = 0; i < 62; i++) {
            img_main_questtarget[i] = new WIPIIMAGE();
        }
        img_character_list = new WIPIIMAGE[14];
        for (i = 0; i < 14; i++) {
            img_character_list[i] = new WIPIIMAGE();
        }
        // This is a single image, not an array, and the same holds for img_StageBack below.
        img_character_profile = new WIPIIMAGE();
        img_ui_top = new WIPIIMAGE[10];
        for (i = 0; i < 10; i++) {
            img_ui_top[i] = new WIPIIMAGE();
        }
        img_reward = new WIPIIMAGE[3];
        for (i = 0; i < 3; i++) {
            img_reward[i] = new WIPIIMAGE();
        }
        img_dotsight = new WIPIIMAGE[19];
        for (i = 0; i < 19; i++) {
            img_dotsight[i] = new WIPIIMAGE();
        }
        img_boss_ui = new WIPIIMAGE[4];
        for (i = 0; i < 4; i++) {
            img_boss_ui[i] = new WIPIIMAGE();
        }
        img_javelin = new WIPIIMAGE[8];
        for (i = 0; i < 8; i++) {
            img_javelin[i] = new WIPIIMAGE();
        }
        img_main = new WIPIIMAGE[47];
        for (i = 0; i < 47; i++) {
            img_main[i] = new WIPIIMAGE();
        }
        img_lresult = new WIPIIMAGE[10];
        for (i = 0; i < 10; i++) {
            img_lresult[i] = new WIPIIMAGE();
        }
        img_lmap = new WIPIIMAGE[36];
        for (i = 0; i < 36; i++) {
            img_lmap[i] = new WIPIIMAGE();
        }
        img_l = new WIPIIMAGE[70];
        for (i = 0; i < 70; i++) {
            img_l[i] = new WIPIIMAGE();
        }
        img_lnumber = new WIPIIMAGE[10];
        for (i = 0; i < 10; i++) {
            img_lnumber[i] = new WIPIIMAGE();
        }
        // The table has 21 rows of 2 image slots. Every cell is filled by the nested loop below.
        img_weapon = (WIPIIMAGE[][]) Array.newInstance(WIPIIMAGE.class, new int[]{21, 2});
        for (int j = 0; j < 21; j++) {
            for (i = 0; i < 2; i++) {
                img_weapon[j][i] = new WIPIIMAGE();
            }
        }
        img_leffect_glock = new WIPIIMAGE[2];
        for (i = 0; i < 2; i++) {
            img_leffect_glock[i] = new WIPIIMAGE();
        }
        img_leffect_rifle = new WIPIIMAGE[3];
        for (i = 0; i < 3; i++) {
            img_leffect_rifle[i] = new WIPIIMAGE();
        }
        img_lenemy = new WIPIIMAGE[39];
        for (i = 0; i < 39; i++) {
            img_lenemy[i] = new WIPIIMAGE();
        }
        img_lenemydown = new WIPIIMAGE[16];
        for (i = 0; i < 16; i++) {
            img_lenemydown[i] = new WIPIIMAGE();
        }
        img_lenemyeffect = new WIPIIMAGE[6];
        for (i = 0; i < 6; i++) {
            img_lenemyeffect[i] = new WIPIIMAGE();
        }
        img_lobject = new WIPIIMAGE[31];
        for (i = 0; i < 31; i++) {
            img_lobject[i] = new WIPIIMAGE();
        }
        img_leffect = new WIPIIMAGE[19];
        for (i = 0; i < 19; i++) {
            img_leffect[i] = new WIPIIMAGE();
        }
        img_submenu = new WIPIIMAGE[4];
        for (i = 0; i < 4; i++) {
            img_submenu[i] = new WIPIIMAGE();
        }
        img_profile = new WIPIIMAGE[14];
        for (i = 0; i < 14; i++) {
            img_profile[i] = new WIPIIMAGE();
        }
        img_option = new WIPIIMAGE[14];
        for (i = 0; i < 14; i++) {
            img_option[i] = new WIPIIMAGE();
        }
        img_connect = new WIPIIMAGE[2];
        for (i = 0; i < 2; i++) {
            img_connect[i] = new WIPIIMAGE();
        }
        img_effect = new WIPIIMAGE[14];
        for (i = 0; i < 14; i++) {
            img_effect[i] = new WIPIIMAGE();
        }
        img_SelectMapPopup = new WIPIIMAGE[36];
        for (i = 0; i < 36; i++) {
            img_SelectMapPopup[i] = new WIPIIMAGE();
        }
        img_itemboard = new WIPIIMAGE[7];
        for (i = 0; i < 7; i++) {
            img_itemboard[i] = new WIPIIMAGE();
        }
        img_bonusitemPopup = new WIPIIMAGE[4];
        for (i = 0; i < 4; i++) {
            img_bonusitemPopup[i] = new WIPIIMAGE();
        }
        img_indo = new WIPIIMAGE[9];
        for (i = 0; i < 9; i++) {
            img_indo[i] = new WIPIIMAGE();
        }
        img_StageBack = new WIPIIMAGE();
        // The nine _Eff1 arrays are parallel, with 80 entries each, and one index addresses one
        // effect across all of them. The seven _Eff0 arrays follow the same rule with 20 entries.
        // Changing one length without the others breaks that alignment.
        m_aPosX_Eff1 = new int[80];
        m_aPosY_Eff1 = new int[80];
        m_aScale_Eff1 = new float[80];
        m_aAlpha_Eff1 = new int[80];
        m_aSpeed_Eff1 = new int[80];
        m_nCurFrame_Eff1 = new int[80];
        m_nDrawType_Eff1 = new int[80];
        m_aColor_Eff1 = new int[80];
        m_aCurImg_Eff1 = new int[80];
        m_aPosX_Eff0 = new int[20];
        m_aPosY_Eff0 = new int[20];
        m_aScale_Eff0 = new float[20];
        m_aStartFrame_Eff0 = new int[20];
        m_aCurFrame_Eff0 = new int[20];
        m_abLifeOver_Eff0 = new boolean[20];
        m_aCurImg_Eff0 = new int[20];
        g_ExplosionEffect = new ExplosionEffect();
        g_GroundEffect = new GroundEffect();
        g_CoinEffect = new CoinEffect();
        g_GoldEffect = new GoldEffect();
        g_WallEffect = new WallEffect();
        g_DamageNumber = new DamageNumber();
        t_iMoveX = new int[2];
        t_iMoveY = new int[2];
        m_iSightTarget = new int[3];
        // g_Enemy, g_Object and g_Particle get no elements here. Each slot stays null until it is
        // assigned, unlike the image and weapon arrays, which are filled at once.
        g_Enemy = new ENEMY[40];
        // This is a 24 by 2 by 3 int table, and every cell starts at 0.
        m_iEnemyHitXY = (int[][][]) Array.newInstance(Integer.TYPE, new int[]{24, 2, 3});
        m_iEnemyPosition = new int[10];
        m_iEnemyWaveCount = new int[5];
        m_iEnemyHP = new int[4];
        g_Object = new OBJECT[10];
        g_Particle = new PARTICLE[4];
        m_iZoomXY = new int[2];
        g_Tank = new TANK[1];
        for (i = 0; i < 1; i++) {
            g_Tank[i] = new TANK();
        }
        m_iEnemyScoreXY = new int[2];
        m_iHPVal = new String[2];
        m_iHPVal[0] = "0";
        m_iHPVal[1] = "1";
        m_iItemSlot = new int[7];
        m_iItem = new int[4];
        // This is a 4 by 2 int table, and every cell starts at 0.
        m_iBloodXY = (int[][]) Array.newInstance(Integer.TYPE, new int[]{4, 2});
        g_Weapon = new WEAPON[3];
        for (i = 0; i < 3; i++) {
            g_Weapon[i] = new WEAPON();
        }
        m_iWeaponXY = new int[4];
        g_PlayInfo = new PLAYINFO();
        g_Option = new OPTION();
        // The table has 21 entries rising from 60 to 187200. From index 9 on, each step adds
        // 14400, for example 43200 + 14400 = 57600. Index 20 repeats the value at index 19, so the
        // last two entries are equal.
        m_LabProTime = new int[21];
        m_LabProTime[0] = 60;
        m_LabProTime[1] = 300;
        m_LabProTime[2] = 600;
        m_LabProTime[3] = 1800;
        m_LabProTime[4] = 3600;
        m_LabProTime[5] = 7200;
        m_LabProTime[6] = 10800;
        m_LabProTime[7] = 18000;
        m_LabProTime[8] = 28800;
        m_LabProTime[9] = 43200;
        m_LabProTime[10] = 57600;
        m_LabProTime[11] = 72000;
        m_LabProTime[12] = 86400;
        m_LabProTime[13] = 100800;
        m_LabProTime[14] = 115200;
        m_LabProTime[15] = 129600;
        m_LabProTime[16] = 144000;
        m_LabProTime[17] = 158400;
        m_LabProTime[18] = 172800;
        m_LabProTime[19] = 187200;
        m_LabProTime[20] = 187200;
        // Each worker is constructed and started here, and its lists are emptied right after
        // start(). Calling Alloc_Variable again creates and starts another set of all three image
        // workers and the rank worker.
        m_ImageThread = new ImageThread(true);
        m_ImageThread.start();
        m_ImageThread.m_ImageIndex.clear();
        m_ImageThread.m_ImageKind.clear();
        m_ImageTopThread = new ImageTopThread(true);
        m_ImageTopThread.start();
        m_ImageTopThread.m_ImageTopListID.clear();
        m_ImageTopThread.m_ImageTopListIndex.clear();
        m_ImageBetweenThread = new ImageBetweenThread(true);
        m_ImageBetweenThread.start();
        m_ImageBetweenThread.m_ImageBetweenListID.clear();
        m_ImageBetweenThread.m_ImageBetweenListIndex.clear();
        tRankThread = new RankThread(true);
        tRankThread.start();
        // There are 8 map windows, and each one is created here so that no slot is null.
        m_SelectMapWin = new SelectMapWindow[8];
        for (i = 0; i < 8; i++) {
            m_SelectMapWin[i] = new SelectMapWindow();
        }
        m_iMapXY = new int[2];
        // This is a 7 by 4 int table, and every cell starts at 0.
        m_iMapDefaultXY = (int[][]) Array.newInstance(Integer.TYPE, new int[]{7, 4});
        m_iStageCenterXY = new int[2];
        m_iStageMoveCountXY = new int[2];
        m_iMapMoveCountXY = new int[2];
        m_bMissionOpen = false;
        m_iMissionWindowXY = new int[2];
        m_bAniLeft = false;
        m_bInviteFriends = false;
        m_iSelectFriend = 0;
        m_iStageClickedAni = -1;
        m_bBubbleAppear = true;
        m_iCurrentBubble = 1;
        m_iPrevBubble = 1;
        m_iMissionPopup = 0;
        m_iStageUpDownAniCount = 0;
    }

    /**
     * Splits the achievements of one type into two index lists. Progress equal to
     * m_nMaxObjectReward goes only to m_AchEnd, and progress 0 goes only to m_AchIng. Any other
     * value goes to both lists. The maximum is tested first, so an achievement whose maximum is 0
     * lands in m_AchEnd only. Indices are added in ascending order. A type that no entry has
     * leaves both lists empty.
     */
    void GetOneAchieve(int Type) {
        this.m_AchEnd.clear();
        this.m_AchIng.clear();
        for (int i = 0; i < 36; i++) {
            if (this.m_AchieveInfo[i].m_nType == Type) {
                // The entry must be a decimal integer string. A null, empty or non-numeric value
                // throws NumberFormatException and stops the scan partway. Entries of other types
                // are never parsed.
                int s_achieve = Integer.parseInt(this.g_PlayInfo.achieve[i]);
                if (s_achieve == this.m_AchieveInfo[i].m_nMaxObjectReward) {
                    this.m_AchEnd.add(Integer.valueOf(i));
                } else if (s_achieve == 0) {
                    this.m_AchIng.add(Integer.valueOf(i));
                } else {
                    this.m_AchEnd.add(Integer.valueOf(i));
                    this.m_AchIng.add(Integer.valueOf(i));
                }
            }
        }
    }

    // Refreshes the current time; every time slot currently yields 0.
    int GetEventTime() {
        GetCurrentTime();
        if (this.m_CurHH >= 12 && this.m_CurHH < 14 || this.m_CurHH < 18 || this.m_CurHH >= 21) {}
        return 0;
    }
}
