package com.km.enemysp.id;
import java.util.StringTokenizer;
import kakao.mingcode.FileManager;

public class App extends WipiDefine
{
    PLAYINFO g_PlayInfo;
    String m_GameData;
    String[] m_iStageMissionCount;
    String[] m_iStageMissionCountSpecial;
    String[] m_iStageMissionIndex;
    String[] m_iStageMissionLevel;
    String m_iStageMissionCountTotal;
    int m_iSelMapCurrent;
    int m_iMissionSelect;
    boolean m_bBeginner;
    String m_iCharacter;
    String m_iMissionLevel;
    String m_iWeapon;
    String m_iEventScore;
    int m_SavaLoadCheck;
    int m_iMapSelectMode;

    void LoadGame() {
        // A zero load check means there is nothing saved to read, so a fresh profile is built
        // instead of parsing m_GameData.
        boolean newGame = m_SavaLoadCheck == 0;
        if (newGame) {
            g_PlayInfo.gameVer = WipiDefine.VER[WipiDefine.APPTYPE];
            g_PlayInfo.iniviteNum = "0";
            initGameData();

            // A new profile starts with connect time 0 and total play time 1, not 0.
            g_PlayInfo.connectTime = 0l;
            g_PlayInfo.totalPlayTime = 1l;
            // The fresh state is saved at once. The shared steps after the if/else then run on
            // this state too.
            SaveGame();
            SendTrackMessage(25255);
        } else {
            FileManager mgr = new FileManager(XHandler.GetParentsHwnd().m_mainActivity);
            mgr.TotalString = m_GameData;
            mgr.FileManager_Open("enemysp", 1);

            // The save is one '|' separated string read strictly in order, so this read order is
            // the layout. StringTokenizer never returns empty tokens, so an empty field would
            // shift every later field by one. A short string makes nextToken throw
            // NoSuchElementException.
            StringTokenizer st = new StringTokenizer(m_GameData, "|");
            int i;
            int k;
            String Temp;
            int nSize;
            int nIndex;
            int nLoadIndex = 0;
            // The first token is the save version. Every layout and upgrade choice below is keyed
            // on the int parsed from it.
            g_PlayInfo.gameVer = st.nextToken();
            int ver = Integer.parseInt(g_PlayInfo.gameVer);

            g_PlayInfo.level = st.nextToken();
            g_PlayInfo.exp = st.nextToken();
            g_PlayInfo.expMax = st.nextToken();
            g_PlayInfo.ruby = st.nextToken();
            g_PlayInfo.gold = st.nextToken();
            g_PlayInfo.bullet = st.nextToken();
            g_PlayInfo.grade = st.nextToken();
            g_PlayInfo.rank = st.nextToken();
            g_PlayInfo.character = st.nextToken();

            // Below 150 the layout is the short one: 4 characters, 13 tutorial flags, 4 weapon
            // states, a 4x4 weapon/ammo grid and 4 equipped weapons, with no mission or support
            // data.
            if (ver < 150) {
                for (nLoadIndex = 0; nLoadIndex < 4; ++nLoadIndex) {
                    g_PlayInfo.characterState[nLoadIndex] = st.nextToken();
                    g_PlayInfo.power[nLoadIndex] = st.nextToken();
                    g_PlayInfo.critical[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 30; ++nLoadIndex) {
                    g_PlayInfo.medalState[nLoadIndex] = st.nextToken();
                }

                // Each of the 50 achievements takes 4 consecutive tokens, so this loop uses 200
                // tokens.
                for (nLoadIndex = 0; nLoadIndex < 50; ++nLoadIndex) {
                    g_PlayInfo.achieve[nLoadIndex] = st.nextToken();
                    g_PlayInfo.achieveExp[nLoadIndex] = st.nextToken();
                    g_PlayInfo.achieveExpMax[nLoadIndex] = st.nextToken();
                    g_PlayInfo.achieveRecent[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 2; ++nLoadIndex) {
                    g_PlayInfo.hiscore[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 13; ++nLoadIndex) {
                    Temp = st.nextToken();
                    g_PlayInfo.tuto[nLoadIndex] = Integer.parseInt(Temp);
                }

                for (nLoadIndex = 0; nLoadIndex < 3; ++nLoadIndex) {
                    g_PlayInfo.weaponSlot[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 4; ++nLoadIndex) {
                    g_PlayInfo.weaponState[nLoadIndex] = st.nextToken();
                }

                // Each weapon cell is a pair of level then ammo level, giving 4 * 4 * 2 = 32
                // tokens.
                for (nLoadIndex = 0; nLoadIndex < 4; ++nLoadIndex) {
                    for (nIndex = 0; nIndex < 4; ++nIndex) {
                        g_PlayInfo.weaponLevel[nLoadIndex][nIndex] = st.nextToken();
                        g_PlayInfo.ammoLevel[nLoadIndex][nIndex] = st.nextToken();
                    }
                }

                for (nLoadIndex = 0; nLoadIndex < 12; ++nLoadIndex) {
                    g_PlayInfo.item[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 4; ++nLoadIndex) {
                    g_PlayInfo.weaponEquip[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 5; ++nLoadIndex) {
                    g_PlayInfo.event[nLoadIndex] = st.nextToken();
                }

                m_iEventScore = g_PlayInfo.event[1];

                for (nLoadIndex = 0; nLoadIndex < 3; ++nLoadIndex) {
                    g_PlayInfo.reviewCheck[nLoadIndex] = st.nextToken();
                }

                g_PlayInfo.reviewReward = st.nextToken();

                g_PlayInfo.questLevel = st.nextToken();
                g_PlayInfo.questMission = st.nextToken();
                g_PlayInfo.rankMission = st.nextToken();
                g_PlayInfo.isLab = st.nextToken();

                Temp = st.nextToken();
                g_PlayInfo.openState = Integer.parseInt(Temp);

                Temp = st.nextToken();
                g_PlayInfo.tutoCount = Integer.parseInt(Temp);

                g_PlayInfo.bestAliveTime = st.nextToken();
                g_PlayInfo.bestScore = st.nextToken();
                g_PlayInfo.bestHeadShot = st.nextToken();
                g_PlayInfo.bestGetGold = st.nextToken();

                g_PlayInfo.totalRankingCount = st.nextToken();
                g_PlayInfo.totalQuestCount = st.nextToken();
                g_PlayInfo.totalPlayCount = st.nextToken();
                g_PlayInfo.totalGetGold = st.nextToken();
                g_PlayInfo.totalKill = st.nextToken();
                g_PlayInfo.totalGrenade = st.nextToken();
                g_PlayInfo.totalShiled = st.nextToken();
                g_PlayInfo.totalGoldMedal = st.nextToken();
                g_PlayInfo.totalSilverMedal = st.nextToken();
                g_PlayInfo.totalBronzeMedal = st.nextToken();

                g_PlayInfo.questHeadShot = st.nextToken();
                g_PlayInfo.questPlayCount = st.nextToken();
                g_PlayInfo.questClearCount = st.nextToken();
                g_PlayInfo.questObjectKill = st.nextToken();

                g_PlayInfo.useGold = st.nextToken();
                g_PlayInfo.useWeaponUpgrade = st.nextToken();
                g_PlayInfo.useWeaponAmmo = st.nextToken();
                g_PlayInfo.useHeadShot = st.nextToken();
                g_PlayInfo.useSteamPack = st.nextToken();
                g_PlayInfo.useHP = st.nextToken();
                g_PlayInfo.useMedic = st.nextToken();
                g_PlayInfo.useBlackBox = st.nextToken();

                Temp = st.nextToken();
                g_PlayInfo.bulletTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.rankingTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.labTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.questRewardTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.totalPlayTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.connectTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.weekcheck = Integer.parseInt(Temp);
                g_PlayInfo.iniviteNum = st.nextToken();
                g_PlayInfo.comment = st.nextToken();
                Temp = st.nextToken();
                g_PlayInfo.checkSum = Integer.parseInt(Temp);

                // nLoadIndex is reused here as scratch for the parsed invite count.
                nLoadIndex = Integer.parseInt(this.g_PlayInfo.iniviteNum);
                // Thirty or more invites sets weapon state 5, even though this layout only loaded
                // states 0 to 3.
                if (nLoadIndex >= 30) {
                    this.g_PlayInfo.weaponState[5] = "1";
                }

                for (k = 0; k < 4; ++k) {
                    for (nIndex = 0; nIndex < 4; ++nIndex) {
                        // Any weapon level of 30 or more sets weapon state 7. The break only
                        // leaves the inner loop, so later rows repeat the same assignment.
                        nSize = Integer.parseInt(this.g_PlayInfo.weaponLevel[k][nIndex]);
                        if (nSize >= 30) {
                            this.g_PlayInfo.weaponState[7] = "1";
                            break;
                        }
                    }
                }

                // Saves older than 113 have achievement slots 10 and 11 swapped relative to later
                // layouts. The str1..str4 temporaries hold slot 11 while 10 is copied over it.
                if (ver < 113) {
                    nSize = 11;
                    String str1 = this.g_PlayInfo.achieve[nSize];
                    String str2 = this.g_PlayInfo.achieveExp[nSize];
                    String str3 = this.g_PlayInfo.achieveExpMax[nSize];
                    String str4 = this.g_PlayInfo.achieveRecent[nSize];
                    this.g_PlayInfo.achieve[11] = this.g_PlayInfo.achieve[10];
                    this.g_PlayInfo.achieveExp[11] = this.g_PlayInfo.achieveExp[10];
                    this.g_PlayInfo.achieveExpMax[11] = this.g_PlayInfo.achieveExpMax[10];
                    this.g_PlayInfo.achieveRecent[11] = this.g_PlayInfo.achieveRecent[10];
                    this.g_PlayInfo.achieve[10] = str1;
                    this.g_PlayInfo.achieveExp[10] = str2;
                    this.g_PlayInfo.achieveExpMax[10] = str3;
                    this.g_PlayInfo.achieveRecent[10] = str4;
                    // gameVer is advanced at each step but the local ver is not. Each later "ver
                    // <" check therefore still sees the original number, and an old save runs
                    // every upgrade in turn: a save at 120 passes the 130, 150, 153, 155, 157 and
                    // 200 steps.
                    this.g_PlayInfo.gameVer = "113";
                }

                // Saves older than 130 drop all quest progress and the first high score.
                if (ver < 130) {
                    this.g_PlayInfo.questLevel = "0";
                    this.m_iMissionLevel = this.g_PlayInfo.questLevel;
                    this.g_PlayInfo.hiscore[0] = "0";
                    this.g_PlayInfo.questHeadShot = "0";
                    this.g_PlayInfo.questPlayCount = "0";
                    this.g_PlayInfo.questClearCount = "0";
                    this.g_PlayInfo.questObjectKill = "0";
                    this.g_PlayInfo.gameVer = "130";
                }

                // ver is always below 150 in this branch, so gameVer always ends at "150" here and
                // the event score becomes "0".
                if (ver < 150) {
                    this.g_PlayInfo.gameVer = "150";
                    this.m_iEventScore = "0";
                }
            }
            else {
                // From 150 on, the layout has 7 characters, 30 tutorial flags, 12 weapon states, a
                // 12x7 weapon/ammo grid (168 tokens) and 7 equipped weapons, then the mission,
                // event and support blocks.
                for (nLoadIndex = 0; nLoadIndex < 7; ++nLoadIndex) {
                    g_PlayInfo.characterState[nLoadIndex] = st.nextToken();
                    g_PlayInfo.power[nLoadIndex] = st.nextToken();
                    g_PlayInfo.critical[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 30; ++nLoadIndex) {
                    g_PlayInfo.medalState[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 50; ++nLoadIndex) {
                    g_PlayInfo.achieve[nLoadIndex] = st.nextToken();
                    g_PlayInfo.achieveExp[nLoadIndex] = st.nextToken();
                    g_PlayInfo.achieveExpMax[nLoadIndex] = st.nextToken();
                    g_PlayInfo.achieveRecent[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 2; ++nLoadIndex) {
                    g_PlayInfo.hiscore[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 30; ++nLoadIndex) {
                    Temp = st.nextToken();
                    g_PlayInfo.tuto[nLoadIndex] = Integer.parseInt(Temp);
                }

                for (nLoadIndex = 0; nLoadIndex < 3; ++nLoadIndex) {
                    g_PlayInfo.weaponSlot[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 12; ++nLoadIndex) {
                    g_PlayInfo.weaponState[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 12; ++nLoadIndex) {
                    for (nIndex = 0; nIndex < 7; ++nIndex) {
                        g_PlayInfo.weaponLevel[nLoadIndex][nIndex] = st.nextToken();
                        g_PlayInfo.ammoLevel[nLoadIndex][nIndex] = st.nextToken();
                    }
                }

                for (nLoadIndex = 0; nLoadIndex < 12; ++nLoadIndex) {
                    g_PlayInfo.item[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 7; ++nLoadIndex) {
                    g_PlayInfo.weaponEquip[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 5; ++nLoadIndex) {
                    g_PlayInfo.event[nLoadIndex] = st.nextToken();
                }

                m_iEventScore = g_PlayInfo.event[1];

                // A missing event score, either empty or the literal text "null", is treated as 0.
                if (m_iEventScore.isEmpty() || m_iEventScore.equals("null")) {
                    m_iEventScore = "0";
                }

                for (nLoadIndex = 0; nLoadIndex < 3; ++nLoadIndex) {
                    g_PlayInfo.reviewCheck[nLoadIndex] = st.nextToken();
                }

                g_PlayInfo.reviewReward = st.nextToken();

                g_PlayInfo.questLevel = st.nextToken();
                g_PlayInfo.questMission = st.nextToken();
                g_PlayInfo.rankMission = st.nextToken();
                g_PlayInfo.isLab = st.nextToken();

                Temp = st.nextToken();
                g_PlayInfo.openState = Integer.parseInt(Temp);

                Temp = st.nextToken();
                g_PlayInfo.tutoCount = Integer.parseInt(Temp);

                g_PlayInfo.bestAliveTime = st.nextToken();
                g_PlayInfo.bestScore = st.nextToken();
                g_PlayInfo.bestHeadShot = st.nextToken();
                g_PlayInfo.bestGetGold = st.nextToken();
                g_PlayInfo.totalRankingCount = st.nextToken();
                g_PlayInfo.totalQuestCount = st.nextToken();
                g_PlayInfo.totalPlayCount = st.nextToken();
                g_PlayInfo.totalGetGold = st.nextToken();
                g_PlayInfo.totalKill = st.nextToken();
                g_PlayInfo.totalGrenade = st.nextToken();
                g_PlayInfo.totalShiled = st.nextToken();
                g_PlayInfo.totalGoldMedal = st.nextToken();
                g_PlayInfo.totalSilverMedal = st.nextToken();
                g_PlayInfo.totalBronzeMedal = st.nextToken();
                g_PlayInfo.questHeadShot = st.nextToken();
                g_PlayInfo.questPlayCount = st.nextToken();
                g_PlayInfo.questClearCount = st.nextToken();
                g_PlayInfo.questObjectKill = st.nextToken();
                g_PlayInfo.useGold = st.nextToken();
                g_PlayInfo.useWeaponUpgrade = st.nextToken();
                g_PlayInfo.useWeaponAmmo = st.nextToken();
                g_PlayInfo.useHeadShot = st.nextToken();
                g_PlayInfo.useSteamPack = st.nextToken();
                g_PlayInfo.useHP = st.nextToken();
                g_PlayInfo.useMedic = st.nextToken();
                g_PlayInfo.useBlackBox = st.nextToken();

                Temp = st.nextToken();
                g_PlayInfo.bulletTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.rankingTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.labTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.questRewardTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.totalPlayTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.connectTime = Long.parseLong(Temp);

                Temp = st.nextToken();
                g_PlayInfo.weekcheck = Integer.parseInt(Temp);
                g_PlayInfo.iniviteNum = st.nextToken();
                g_PlayInfo.comment = st.nextToken();
                Temp = st.nextToken();
                g_PlayInfo.checkSum = Integer.parseInt(Temp);

                // Each of the 25 missions takes 7 tokens, in this fixed field order.
                for (nLoadIndex = 0; nLoadIndex < 25; ++nLoadIndex) {
                    g_PlayInfo.missionState[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionScore[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionScoreH[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionCount[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionLevel[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionExp[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionExpMax[nLoadIndex] = st.nextToken();
                }

                // Each of the 10 event entries is a tip count, a day as a long, then a value.
                for (nLoadIndex = 0; nLoadIndex < 10; ++nLoadIndex) {
                    Temp = st.nextToken();
                    g_PlayInfo.tipCount[nLoadIndex] = Integer.parseInt(Temp);
                    Temp = st.nextToken();
                    g_PlayInfo.eventDay[nLoadIndex] = Long.parseLong(Temp);
                    g_PlayInfo.eventValue[nLoadIndex] = st.nextToken();
                }

                g_PlayInfo.ticket = st.nextToken();

                g_PlayInfo.blackBox = st.nextToken();

                for (nLoadIndex = 0; nLoadIndex < 12; ++nLoadIndex) {
                    g_PlayInfo.itemWeapon[nLoadIndex] = st.nextToken();
                }

                g_PlayInfo.support = st.nextToken();
                g_PlayInfo.supportBarrack = st.nextToken();

                // Each of the 36 supports takes 5 tokens, and the skill grid below takes 36 * 10 =
                // 360 more.
                for (nLoadIndex = 0; nLoadIndex < 36; ++nLoadIndex) {
                    g_PlayInfo.supportState[nLoadIndex] = st.nextToken();
                    g_PlayInfo.supportGrade[nLoadIndex] = st.nextToken();
                    g_PlayInfo.supportLevel[nLoadIndex] = st.nextToken();
                    g_PlayInfo.supportExp[nLoadIndex] = st.nextToken();
                    g_PlayInfo.supportExpMax[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 6; ++nLoadIndex) {
                    g_PlayInfo.questBossKill[nLoadIndex] = st.nextToken();
                }

                g_PlayInfo.hardModeScore = st.nextToken();
                g_PlayInfo.hardModeHeadShot = st.nextToken();
                g_PlayInfo.hardModePlayCount = st.nextToken();
                g_PlayInfo.supportCount = st.nextToken();
                g_PlayInfo.supportRareCount = st.nextToken();
                g_PlayInfo.useSupport = st.nextToken();
                g_PlayInfo.useMedicX = st.nextToken();
                g_PlayInfo.useTicket = st.nextToken();

                // These five parallel arrays are interleaved per index, not stored one array after
                // another.
                for (nLoadIndex = 0; nLoadIndex < 10; ++nLoadIndex) {
                    g_PlayInfo.tempVar1[nLoadIndex] = st.nextToken();
                    g_PlayInfo.weaponEquip2[nLoadIndex] = st.nextToken();
                    g_PlayInfo.missionMode[nLoadIndex] = st.nextToken();
                    g_PlayInfo.stageMission[nLoadIndex] = st.nextToken();
                    g_PlayInfo.tempVar5[nLoadIndex] = st.nextToken();
                }

                for (nLoadIndex = 0; nLoadIndex < 36; ++nLoadIndex) {
                    for (nIndex = 0; nIndex < 10; ++nIndex) {
                        g_PlayInfo.supportSkill[nLoadIndex][nIndex] = st.nextToken();
                    }
                }

                Temp = st.nextToken();
                g_PlayInfo.checkSum2 = Integer.parseInt(Temp);

                // Only saves above 154 pack sub-lists into missionMode and stageMission, joined
                // with '#'. For 153 and 154 the raw strings are kept unsplit.
                if (ver > 154) {
                    StringTokenizer missionStr;
                    missionStr = new StringTokenizer(g_PlayInfo.missionMode[0], "#");
                    nSize = missionStr.countTokens();
                    // At most 50 mission mode scores are taken from the first sub-list.
                    if (nSize > 50) {
                        nSize = 50;
                    }

                    for (i = 0; i < nSize; ++i) {
                        g_PlayInfo.missionModeScore[i] = missionStr.nextToken();
                    }

                    missionStr = new StringTokenizer(g_PlayInfo.missionMode[1], "#");
                    nSize = missionStr.countTokens();
                    for (i = 0; i < nSize; ++i) {
                        g_PlayInfo.missionModeRank[i] = missionStr.nextToken();
                    }

                    // missionMode entries 2 to 5 and stageMission entry 4 hold single values, not
                    // '#' lists.
                    g_PlayInfo.missionModeStage = g_PlayInfo.missionMode[2];
                    g_PlayInfo.missionModeLevel = g_PlayInfo.missionMode[3];
                    g_PlayInfo.missionModeExp = g_PlayInfo.missionMode[4];
                    g_PlayInfo.missionModeExpMax = g_PlayInfo.missionMode[5];
                    missionStr = new StringTokenizer(g_PlayInfo.stageMission[0], "#");
                    nSize = missionStr.countTokens();

                    for (i = 0; i < nSize; ++i) {
                        m_iStageMissionIndex[i] = missionStr.nextToken();
                    }

                    missionStr = new StringTokenizer(g_PlayInfo.stageMission[1], "#");
                    nSize = missionStr.countTokens();
                    for (i = 0; i < nSize; ++i) {
                        m_iStageMissionLevel[i] = missionStr.nextToken();
                    }

                    missionStr = new StringTokenizer(g_PlayInfo.stageMission[2], "#");
                    nSize = missionStr.countTokens();
                    for (i = 0; i < nSize; ++i) {
                        m_iStageMissionCount[i] = missionStr.nextToken();
                    }

                    missionStr = new StringTokenizer(g_PlayInfo.stageMission[3], "#");
                    nSize = missionStr.countTokens();
                    for (i = 0; i < nSize; ++i) {
                        m_iStageMissionCountSpecial[i] = missionStr.nextToken();
                    }

                    m_iStageMissionCountTotal = g_PlayInfo.stageMission[4];
                }
            }

            // This step runs for both layouts. Before 153 there was no support, hard mode or
            // second equip data, so all of it starts from zero, with weaponEquip2 set to "1".
            if (ver < 153) {
                for (nLoadIndex = 0; nLoadIndex < 36; ++nLoadIndex) {
                    g_PlayInfo.supportState[nLoadIndex] = "0";
                    g_PlayInfo.supportGrade[nLoadIndex] = "0";
                    g_PlayInfo.supportLevel[nLoadIndex] = "0";
                    g_PlayInfo.supportExp[nLoadIndex] = "0";
                    g_PlayInfo.supportExpMax[nLoadIndex] = "0";
                }

                for (nLoadIndex = 0; nLoadIndex < 6; ++nLoadIndex) {
                    g_PlayInfo.questBossKill[nLoadIndex] = "0";
                }

                g_PlayInfo.hardModeScore = "0";
                g_PlayInfo.hardModeHeadShot = "0";
                g_PlayInfo.hardModePlayCount = "0";
                g_PlayInfo.supportCount = "0";
                g_PlayInfo.supportRareCount = "0";
                g_PlayInfo.useSupport = "0";
                g_PlayInfo.useMedicX = "0";
                g_PlayInfo.useTicket = "0";

                for (nLoadIndex = 0; nLoadIndex < 10; ++nLoadIndex) {
                    g_PlayInfo.tempVar1[nLoadIndex] = "0";
                    g_PlayInfo.weaponEquip2[nLoadIndex] = "1";
                    g_PlayInfo.missionMode[nLoadIndex] = "0";
                    g_PlayInfo.stageMission[nLoadIndex] = "0";
                    g_PlayInfo.tempVar5[nLoadIndex] = "0";
                }

                for (nLoadIndex = 0; nLoadIndex < 36; ++nLoadIndex) {
                    for (nIndex = 0; nIndex < 10; ++nIndex) {
                        g_PlayInfo.supportSkill[nLoadIndex][nIndex] = "0";
                    }
                }

                // Where the first equip of a slot equals its second, XOR 1 flips the second. With
                // weaponEquip[2] = "1" and weaponEquip2[2] = "1", the second becomes "0". With
                // weaponEquip[2] = "3" it stays "1". After this the two equips of each of the
                // first five slots differ.
                for (nLoadIndex = 0; nLoadIndex < 5; ++nLoadIndex) {
                    nIndex = Integer.parseInt(g_PlayInfo.weaponEquip[nLoadIndex]);
                    k = Integer.parseInt(g_PlayInfo.weaponEquip2[nLoadIndex]);
                    if (nIndex == k) {
                        nSize = Integer.parseInt(g_PlayInfo.weaponEquip2[nLoadIndex]);
                        k = nSize ^ 1;
                        g_PlayInfo.weaponEquip2[nLoadIndex] = k + "";
                    }
                }

                g_PlayInfo.gameVer = "153";
            }

            if (ver < 155) {
                g_PlayInfo.gameVer = "155";
            }

            // Saves before 157 restart mission level and mission experience for all 25 missions.
            if (ver < 157) {
                for (nLoadIndex = 0; nLoadIndex < 25; ++nLoadIndex) {
                    g_PlayInfo.missionLevel[nLoadIndex] = "0";
                    g_PlayInfo.missionExp[nLoadIndex] = "0";
                }

                g_PlayInfo.gameVer = "157";
            }

            // Saves before 200 restart mission state, score, level and experience. Mission 6 is
            // then marked state 1 and the map select mode is set to 2.
            if (ver < 200) {
                for (nLoadIndex = 0; nLoadIndex < 25; ++nLoadIndex) {
                    g_PlayInfo.missionState[nLoadIndex] = "0";
                    g_PlayInfo.missionScore[nLoadIndex] = "0";
                    g_PlayInfo.missionLevel[nLoadIndex] = "0";
                    g_PlayInfo.missionExp[nLoadIndex] = "0";
                }

                g_PlayInfo.missionState[6] = "1";
                m_iMapSelectMode = 2;
                g_PlayInfo.gameVer = "200";
                g_PlayInfo.tempVar5[0] = "1";
            }

            // The character token must be a valid index into weaponEquip, or this lookup throws.
            int nSelCharacter = Integer.parseInt(g_PlayInfo.character);
            m_iCharacter = g_PlayInfo.character;
            m_iWeapon = g_PlayInfo.weaponEquip[nSelCharacter];
            // The loaded quest mission is always replaced by 6, so the mission level always comes
            // from missionLevel[6].
            m_iMissionSelect = 6;
            g_PlayInfo.questMission = "" + m_iMissionSelect;
            int nMission = Integer.parseInt(g_PlayInfo.questMission);
            m_iMissionLevel = g_PlayInfo.missionLevel[nMission];
            // The maximum values are recomputed from current state rather than taken from the
            // saved tokens.
            g_PlayInfo.expMax = "" + this.getExpMax();
            g_PlayInfo.missionModeExpMax = "" + this.getMissionExpMax();
        }

        // Both paths reach here, so missionState[0], missionState[3] and tempVar1[3] must hold
        // numeric strings after either a load or initGameData. Otherwise parseInt throws.
        setCharacter();
        getStageMissionInfo(m_iSelMapCurrent);
        // Only one unlock is applied per load. A state of 2 on mission 0 sets weapon state 6, and
        // mission 3 is checked only when mission 0 does not qualify.
        if (Integer.parseInt(g_PlayInfo.missionState[0]) == 2) {
            g_PlayInfo.weaponState[6] = "1";
        } else if (Integer.parseInt(g_PlayInfo.missionState[3]) == 2) {
            g_PlayInfo.weaponState[4] = "1";
        }

        // This only sets the beginner flag. A load never clears a flag that is already set.
        if (Integer.parseInt(g_PlayInfo.tempVar1[3]) == 1) {
            m_bBeginner = true;
        }
    }
}
