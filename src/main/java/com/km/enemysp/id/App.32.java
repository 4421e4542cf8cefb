package com.km.enemysp.id;

public class App extends WipiDefine {

    public static int g_width;
    int m_iGamePhase;
    int m_iGamePhaseCount;
    int m_iEnemyIdx;
    ENEMY[] g_Enemy;
    int m_iEnemyActionPrev;
    boolean m_bElevator;
    int m_iElevatorFloorType;
    /**
     * Fixed spawn spots: 1 marks a spot as taken, 0 as free.
     */
    int[] m_iEnemyPosition;
    int m_iEnemyBuildCount;
    int m_iEnemyAmmoCount;
    String m_iEnemyCount;
    int m_iGroupType;
    int m_iGroupPhase;
    int m_iGroupPhaseCount;
    int m_iNuclearPhaseCount;
    int m_iMapSelectMode;
    int m_iMachinePhaseCount;
    boolean m_bGroup;

    int m_iGameType;
    int t_iGameMission2;

    PLAYINFO g_PlayInfo;

    int m_iNuclearPhase;
    int m_iStartAniFrame;
    int m_iClearAniFrame;
    int m_iTimeOverAniFrame;
    int m_iGameMode;
    int m_iBossXY[];
    String m_iMissionLevel;

    /**
     * Maps group phase 0–7 to a group type and its member count. Phases 4–7 pick among several
     * types. Any other phase leaves both fields unchanged.
     */
    void setGroup() {
        switch (m_iGroupPhase) {
            case 0:
                m_iGroupType = 0;
                m_iGroupPhaseCount = 3;
                break;
            case 1:
                m_iGroupType = 1;
                m_iGroupPhaseCount = 4;
                break;
            case 2:
                m_iGroupType = 2;
                m_iGroupPhaseCount = 4;
                break;
            case 3:
                m_iGroupType = 3;
                m_iGroupPhaseCount = 3;
                break;
            case 4:
                m_iGroupType = Rand(4, 5);
                if (m_iGroupType == 4)
                    m_iGroupPhaseCount = 3;
                else
                    m_iGroupPhaseCount = 4;
                break;
            case 5:
                m_iGroupType = Rand(6, 7);
                if (m_iGroupType == 6)
                    m_iGroupPhaseCount = 5;
                else
                    m_iGroupPhaseCount = 4;
                break;
            case 6:
                m_iGroupType = Rand(8, 10);
                if (m_iGroupType == 8)
                    m_iGroupPhaseCount = 4;
                else
                    m_iGroupPhaseCount = 5;
                break;
            case 7:
                m_iGroupType = Rand(11, 14);
                if (m_iGroupType == 11)
                    m_iGroupPhaseCount = 3;
                else if (m_iGroupType == 12)
                    m_iGroupPhaseCount = 6;
                else if (m_iGroupType == 13)
                    m_iGroupPhaseCount = 7;
                else
                    m_iGroupPhaseCount = 5;
                break;
        }
    }

    /**
     * Tries to fill the enemy slot at m_iEnemyIdx. It first advances the phase counters, then
     * chooses a type, places it, and commits the spawn or cancels it.
     */
    void activeEnemy() {
        int count = 0;
        int phaseCountMax = 1800;
        int s_level;
        int s_missionLevel;

        // Both levels are decimal strings. A non-numeric value throws NumberFormatException before
        // any counter changes.
        s_level = Integer.parseInt(g_PlayInfo.level);
        s_missionLevel = Integer.parseInt(m_iMissionLevel);

        // no spawning while a boss is on screen, during start/clear/time-over animations, in the elevator or in mission 2
        if ((t_iGameMission2 != 9 || m_iBossXY[0] == 0) && m_iStartAniFrame <= 0 && m_iClearAniFrame <= 0
                && m_iTimeOverAniFrame <= 0 && !m_bElevator && t_iGameMission2 != 2) {
            // These counters advance on every tick that passes the gate above, even when the slot
            // is busy or the spawn is rejected.
            m_iEnemyBuildCount++;
            m_iGamePhaseCount++;

            // The nuclear counter advances only in game type 0, at level 6 or above, outside map
            // mode 1.
            if (m_iGameType == 0 && s_level >= 6 && m_iMapSelectMode != 1) {
                m_iNuclearPhaseCount++;
            }
            if (m_iGameMode == 1 && s_level >= 6)
                m_iMachinePhaseCount++;

            // Each phase lasts 1800 ticks: counts 0–1799 give phase 1, and 3600 gives phase 3. The
            // phase scales hp, score and gold of most types.
            m_iGamePhase = m_iGamePhaseCount / phaseCountMax + 1;

            // Once the count reaches 7200000 it is set to 7200, so the phase becomes 5 from the
            // next tick, and the modulo-based ticks continue from 7200.
            if (m_iGamePhaseCount >= 7200000) {
                m_iGamePhaseCount = 7200;
            }

            // Only the slot at m_iEnemyIdx is ever filled. While that slot is busy nothing spawns,
            // but the counters above still advance.
            if (g_Enemy[m_iEnemyIdx].state == 0) {
                g_Enemy[m_iEnemyIdx].type = 0;

                // Only one enemy type is chosen per tick, in this priority order: machine (23),
                // nuclear (15), then the periodic types, then the random pick. The machine and
                // nuclear counters are reset only when that spawn commits (lines 642, 647), so a
                // cancelled one is retried on the next tick.
                if (m_iMachinePhaseCount >= 5500) {
                    g_Enemy[m_iEnemyIdx].type = 23;
                } else if ((m_iMapSelectMode == 1 && m_iNuclearPhaseCount >= 1700) || (m_iMapSelectMode != 1 && ((m_iNuclearPhase == 1 && m_iNuclearPhaseCount >= 1700) || (m_iNuclearPhase > 1 && m_iNuclearPhaseCount >= 1300)))) {
                    g_Enemy[m_iEnemyIdx].type = 15;
                } else if (m_iGamePhaseCount % 699 == 698 && (t_iGameMission2 == 0)) {
                    g_Enemy[m_iEnemyIdx].type = 17;
                } else if ((m_iGamePhaseCount % 300 == 299) && t_iGameMission2 != 9) {
                    g_Enemy[m_iEnemyIdx].type = 12;
                } else if ((m_iGamePhaseCount % 200 == 199) && t_iGameMission2 != 9) {
                    g_Enemy[m_iEnemyIdx].type = 16;
                } else if ((m_iMapSelectMode == 1) && m_iGameType == 0 && m_iGamePhaseCount % 120 == 119 && t_iGameMission2 != 9) {
                    g_Enemy[m_iEnemyIdx].type = 16;
                } else {
                    // the spawn chance grows as the game phase count rises
                    if (m_iGameType == 1) {
                        // With 1800, the thresholds are 300, 600, 900, 1200, 1500, 1800, 2100 and
                        // 2400. All divide exactly.
                        if (m_iGamePhaseCount <= phaseCountMax / 6) {
                            count = 80;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 3 * 1) {
                            count = 75;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 2 * 1) {
                            count = 70;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 3 * 2) {
                            count = 65;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 6 * 5) {
                            count = 60;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 6 * 6) {
                            count = 55;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 6 * 7) {
                            count = 50;
                        } else if (m_iGamePhaseCount <= phaseCountMax / 6 * 8) {
                            count = 45;
                        } else {
                            count = 40;
                        }
                    } else {
                        // A new group is chosen at counts 499, 999, and so on, from level 3
                        // upward. Any group still in progress is replaced.
                        if ((m_iMapSelectMode != 1) && (m_iGamePhaseCount % 500 == 499) && s_level >= 3) {
                            setGroup();
                        }

                        // Group members come only on ticks divisible by 5. The type is read at the
                        // remaining member count, which counts down to 1. Each GROUP_TYPE row must
                        // therefore reach the largest starting count: type 13 reads index 7.
                        if (m_iGroupPhaseCount > 0 && m_iGamePhaseCount % 5 == 0) {
                            m_bGroup = true;
                            g_Enemy[m_iEnemyIdx].type = Data.GROUP_TYPE[m_iGroupType][m_iGroupPhaseCount];

                        } else if (m_iMapSelectMode == 1) {
                            if (m_iGamePhaseCount <= 300) {
                                count = 40;
                            } else if (m_iGamePhaseCount <= 600) {
                                count = 35;
                            } else if (m_iGamePhaseCount <= 900) {
                                count = 30;
                            } else if (m_iGamePhaseCount <= 1200) {
                                count = 25;
                            } else {
                                count = 20;
                            }
                        } else if (m_iGamePhaseCount <= 500) {
                            count = 60;
                        } else if (m_iGamePhaseCount <= 1000) {
                            count = 56;
                        } else if (m_iGamePhaseCount <= 1500) {
                            count = 52;
                        } else if (m_iGamePhaseCount <= 2000) {
                            count = 48;
                        } else if (m_iGamePhaseCount <= 2500) {
                            count = 44;
                        } else if (m_iGamePhaseCount <= 3000) {
                            count = 40;
                        } else if (m_iGamePhaseCount <= 3500) {
                            count = 36;
                        } else if (m_iGamePhaseCount <= 4000) {
                            count = 32;
                        } else if (m_iGamePhaseCount <= 4400) {
                            count = 28;
                        } else if (m_iGamePhaseCount <= 4800) {
                            count = 25;
                        } else if (m_iGamePhaseCount <= 5400) {
                            count = 22;
                        } else {
                            count = 20;
                        }
                    }
                    // A spawn is rejected unless Rand(0, count) returns 0, so a larger count means
                    // fewer spawns. Two things override the roll: 50 or more ticks since the last
                    // committed spawn, or a pending group member. Types picked by the branches
                    // above never reach this roll.
                    if (Rand(0, count) != 0 && m_iEnemyBuildCount < 50 && !m_bGroup) {
                        return;
                    }
                }

                setEnemy();

                g_Enemy[m_iEnemyIdx].state = 1;
                g_Enemy[m_iEnemyIdx].head = 1;
                g_Enemy[m_iEnemyIdx].frame = 0;
                // These defaults are written after setEnemy, so they replace anything setEnemy put
                // in these fields. The type cases below then override them per type.
                g_Enemy[m_iEnemyIdx].miniY = (short) (g_Enemy[m_iEnemyIdx].position / 3);
                g_Enemy[m_iEnemyIdx].score = "300";
                g_Enemy[m_iEnemyIdx].gold = "1";
                g_Enemy[m_iEnemyIdx].level = 0;
                g_Enemy[m_iEnemyIdx].damage = "1";
                g_Enemy[m_iEnemyIdx].x = 0;
                g_Enemy[m_iEnemyIdx].item = 0;

                Integer.parseInt(g_Enemy[m_iEnemyIdx].score);
                Integer.parseInt(g_Enemy[m_iEnemyIdx].gold);

                // The level is set before the switch because cases 1, 2 and 8 derive hp from it.
                // All other types keep level 0.
                if (g_Enemy[m_iEnemyIdx].type == 0 || g_Enemy[m_iEnemyIdx].type == 1 || g_Enemy[m_iEnemyIdx].type == 2 || g_Enemy[m_iEnemyIdx].type == 11 || g_Enemy[m_iEnemyIdx].type == 8) {
                    setEnemyLevel(m_iEnemyIdx);
                }

                // type 16 spawns as type 3 carrying an item
                if (g_Enemy[m_iEnemyIdx].type == 16) {
                    g_Enemy[m_iEnemyIdx].type = 3;
                    g_Enemy[m_iEnemyIdx].item = 1;
                }

                int s_score;
                int s_gold;
                switch (g_Enemy[m_iEnemyIdx].type) {
                    case 0:
                        SetEnemySmall();
                        break;

                    case 1:
                        if (m_iGamePhaseCount > 3000 && t_iGameMission2 != 0 && t_iGameMission2 != 12 && m_iGameType != 1)
                            g_Enemy[m_iEnemyIdx].action = (short) Rand(2, 1);
                        else
                            g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);

                        if (g_Enemy[m_iEnemyIdx].action == 2) {
                            SetEnemyMedium();
                        } else {
                            if (m_iGamePhase > 3)
                                g_Enemy[m_iEnemyIdx].speed = Rand(0, 2) + 5;
                            else
                                g_Enemy[m_iEnemyIdx].speed = Rand(0, m_iGamePhase - 1) + 5;

                            g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];

                            if (t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14)
                                g_Enemy[m_iEnemyIdx].layer = 2;
                            else
                                g_Enemy[m_iEnemyIdx].layer = 1;
                        }
                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        // Phase 2 with level 1 gives 2000 + 500 = 2500.
                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1000 + 500 * g_Enemy[m_iEnemyIdx].level;
                        g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(10, 20);
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        break;

                    case 2:
                    case 8:
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        if (m_iGamePhase > 3)
                            g_Enemy[m_iEnemyIdx].speed = Rand(0, 2) + 7;
                        else
                            g_Enemy[m_iEnemyIdx].speed = Rand(0, m_iGamePhase - 1) + 7;

                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][2];

                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11)
                            g_Enemy[m_iEnemyIdx].layer = 3;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 2;

                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1000 + 500 * g_Enemy[m_iEnemyIdx].level;
                        g_Enemy[m_iEnemyIdx].damage = "1";

                        if (g_Enemy[m_iEnemyIdx].type == 8) {
                            g_Enemy[m_iEnemyIdx].attackTime = 5;
                            // Armor and its full value both scale with phase: phase 3 gives 6000.
                            g_Enemy[m_iEnemyIdx].armor = m_iGamePhase * 2000;
                            g_Enemy[m_iEnemyIdx].armort = m_iGamePhase * 2000;
                            g_Enemy[m_iEnemyIdx].motion = 1;
                            g_Enemy[m_iEnemyIdx].score = "300";
                        } else
                            g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(10, 20);
                        break;

                    case 3:
                        g_Enemy[m_iEnemyIdx].speed = (short) Rand(3, 6);
                        if (t_iGameMission2 != 0 && t_iGameMission2 != 3) {
                            g_Enemy[m_iEnemyIdx].x = (short) Rand(0, 800);
                            // x below 300 forces action 0, above 500 forces action 1, and the
                            // middle band picks either.
                            if (g_Enemy[m_iEnemyIdx].x < 300)
                                g_Enemy[m_iEnemyIdx].action = 0;
                            else if (g_Enemy[m_iEnemyIdx].x > 500)
                                g_Enemy[m_iEnemyIdx].action = 1;
                            else
                                g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        } else {
                            g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                            // With action 1 the x range is shifted by 300.
                            g_Enemy[m_iEnemyIdx].x = Rand(200, 300) + g_Enemy[m_iEnemyIdx].action * 300;
                        }
                        g_Enemy[m_iEnemyIdx].y = -40;
                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14)
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 1;
                        g_Enemy[m_iEnemyIdx].score = "700";
                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 300;
                        break;

                    case 4:
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][2] + 17;
                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11)
                            g_Enemy[m_iEnemyIdx].layer = 3;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 2;

                        if (m_iGamePhase > 3)
                            g_Enemy[m_iEnemyIdx].speed = Rand(0, 2) + 7;
                        else
                            g_Enemy[m_iEnemyIdx].speed = Rand(0, m_iGamePhase - 1) + 7;

                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].hp = 1;
                        g_Enemy[m_iEnemyIdx].hostage = 1;
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].head = 0;
                        break;

                    case 5:
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].speed = 10;
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];

                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14)
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 1;

                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 800;
                        g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(10, 20);
                        g_Enemy[m_iEnemyIdx].damage = "2";
                        g_Enemy[m_iEnemyIdx].attackNum = 1;
                        break;

                    case 6:
                        g_Enemy[m_iEnemyIdx].action = 5;

                        // The random 6 or 8 is kept only for missions not listed below.
                        g_Enemy[m_iEnemyIdx].position = 6 + (Rand(0, 1) * 2);
                        if (t_iGameMission2 == 1 || t_iGameMission2 == 4 || t_iGameMission2 == 5 || t_iGameMission2 == 6 || t_iGameMission2 == 8)
                            g_Enemy[m_iEnemyIdx].position = 8;
                        else if (t_iGameMission2 == 0 || t_iGameMission2 == 7 || t_iGameMission2 == 13)
                            g_Enemy[m_iEnemyIdx].position = 6;
                        else if (t_iGameMission2 == 12 && (m_iElevatorFloorType == 1 || m_iElevatorFloorType == 8))
                            g_Enemy[m_iEnemyIdx].position = 8;

                        if (g_Enemy[m_iEnemyIdx].position == 6)
                            g_Enemy[m_iEnemyIdx].x = Rand(0, 40);
                        else
                            g_Enemy[m_iEnemyIdx].x = g_width + Rand(0, -40);

                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][2] + 15;
                        g_Enemy[m_iEnemyIdx].layer = 2;

                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1000;
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        g_Enemy[m_iEnemyIdx].speed = 40;
                        g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(15, 20);
                        break;

                    case 7:
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];

                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14)
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 1;

                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 1300;
                        g_Enemy[m_iEnemyIdx].attackTime = 13;
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].speed = 5;
                        g_Enemy[m_iEnemyIdx].motion = 2;
                        g_Enemy[m_iEnemyIdx].score = "400";
                        break;

                    case 12:
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].speed = 10;
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1] - 7;

                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14)
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 1;
                        g_Enemy[m_iEnemyIdx].hp = 15;
                        g_Enemy[m_iEnemyIdx].head = 0;
                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        // Gold grows by 5 per supply enemy and tops out at 10 + 8 * 5 = 50. The
                        // counter rises here even when the spawn is cancelled later.
                        s_gold = 10 + m_iEnemyAmmoCount * 5;
                        g_Enemy[m_iEnemyIdx].gold = "" + s_gold;

                        if (m_iEnemyAmmoCount < 8)
                            m_iEnemyAmmoCount++;
                        break;

                    case 13:
                        SetEnemyHostage(0);
                        break;

                    case 14:
                        SetEnemyHostage(1);
                        break;

                    case 15:
                        g_Enemy[m_iEnemyIdx].action = 1;
                        g_Enemy[m_iEnemyIdx].speed = 60;

                        if (t_iGameMission2 == 12)
                            g_Enemy[m_iEnemyIdx].x = 400;
                        else
                            g_Enemy[m_iEnemyIdx].x = Rand(350, 550);
                        g_Enemy[m_iEnemyIdx].y = -200;
                        g_Enemy[m_iEnemyIdx].layer = 0;

                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 15000;
                        s_score = m_iGamePhase * 10000;
                        s_gold = 10 * m_iGamePhase + 20;

                        // capped at phase 8 values
                        if (g_Enemy[m_iEnemyIdx].hp > 8 * 15000) {
                            g_Enemy[m_iEnemyIdx].hp = 8 * 15000;
                            s_score = 8 * 10000;
                            s_gold = 10 * 8 + 20;
                        }
                        g_Enemy[m_iEnemyIdx].score = "" + s_score;
                        g_Enemy[m_iEnemyIdx].gold = "" + s_gold;
                        g_Enemy[m_iEnemyIdx].head = 0;
                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].attackNum = 300;
                        g_Enemy[m_iEnemyIdx].damage = "10";
                        break;

                    case 17:
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].speed = 12;
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
                        g_Enemy[m_iEnemyIdx].layer = 0;
                        if (s_level >= 6)
                            g_Enemy[m_iEnemyIdx].hp = 60;
                        else
                            g_Enemy[m_iEnemyIdx].hp = 30;
                        g_Enemy[m_iEnemyIdx].head = 0;
                        g_Enemy[m_iEnemyIdx].miniY = 1;

                        s_gold = 30;
                        g_Enemy[m_iEnemyIdx].gold = "" + s_gold;
                        s_score = 5000;
                        g_Enemy[m_iEnemyIdx].score = "" + s_score;
                        break;

                    case 19:
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][2];
                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11)
                            g_Enemy[m_iEnemyIdx].layer = 3;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 2;

                        g_Enemy[m_iEnemyIdx].speed = 5;
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].hp = 1;
                        g_Enemy[m_iEnemyIdx].hostage = 1;
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].head = 0;
                        break;

                    case 21:
                        g_Enemy[m_iEnemyIdx].action = 2;

                        g_Enemy[m_iEnemyIdx].position = Rand(0, 2);

                        if (g_Enemy[m_iEnemyIdx].position == 0) {
                            g_Enemy[m_iEnemyIdx].x = 360;
                            g_Enemy[m_iEnemyIdx].y = 189;
                            g_Enemy[m_iEnemyIdx].layer = 0;
                        } else if (g_Enemy[m_iEnemyIdx].position == 1) {
                            g_Enemy[m_iEnemyIdx].x = 168;
                            g_Enemy[m_iEnemyIdx].y = 340;
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        } else if (g_Enemy[m_iEnemyIdx].position == 2) {
                            g_Enemy[m_iEnemyIdx].x = 634;
                            g_Enemy[m_iEnemyIdx].y = 276;
                            g_Enemy[m_iEnemyIdx].layer = 1;
                        }

                        // hp depends on mission level L: 3000 + 300L below 3, 4500 + 800L for 3–6,
                        // 6000 + 1200L above 6. For example, L = 2 gives 3600, L = 3 gives 6900,
                        // and L = 7 gives 14400.
                        if (s_missionLevel < 3)
                            g_Enemy[m_iEnemyIdx].hp = 3000 + s_missionLevel * 300;
                        else if (s_missionLevel > 6)
                            g_Enemy[m_iEnemyIdx].hp = 6000 + s_missionLevel * 1200;
                        else
                            g_Enemy[m_iEnemyIdx].hp = 4500 + s_missionLevel * 800;

                        g_Enemy[m_iEnemyIdx].head = 0;
                        g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(20, 30);
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        s_gold = 20;
                        g_Enemy[m_iEnemyIdx].gold = "" + s_gold;
                        s_score = 2000;
                        g_Enemy[m_iEnemyIdx].score = "" + s_score;
                        break;

                    case 22:
                        g_Enemy[m_iEnemyIdx].action = 2;

                        g_Enemy[m_iEnemyIdx].position = Rand(0, 2);
                        if (g_Enemy[m_iEnemyIdx].position == 0) {
                            g_Enemy[m_iEnemyIdx].x = 354;
                            g_Enemy[m_iEnemyIdx].y = 166;
                            g_Enemy[m_iEnemyIdx].layer = 0;
                        } else if (g_Enemy[m_iEnemyIdx].position == 1) {
                            g_Enemy[m_iEnemyIdx].x = 113;
                            g_Enemy[m_iEnemyIdx].y = 323;
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        } else if (g_Enemy[m_iEnemyIdx].position == 2) {
                            g_Enemy[m_iEnemyIdx].x = 640;
                            g_Enemy[m_iEnemyIdx].y = 256;
                            g_Enemy[m_iEnemyIdx].layer = 1;
                        }

                        // The same three L bands also set attackNum to 1, 2 or 3.
                        if (s_missionLevel < 3) {
                            g_Enemy[m_iEnemyIdx].hp = 2000 + s_missionLevel * 250;
                            g_Enemy[m_iEnemyIdx].attackNum = 1;
                        } else if (s_missionLevel > 6) {
                            g_Enemy[m_iEnemyIdx].hp = 4000 + s_missionLevel * 1000;
                            g_Enemy[m_iEnemyIdx].attackNum = 3;
                        } else {
                            g_Enemy[m_iEnemyIdx].hp = 3000 + s_missionLevel * 700;
                            g_Enemy[m_iEnemyIdx].attackNum = 2;
                        }

                        g_Enemy[m_iEnemyIdx].head = 0;
                        g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(20, 30);
                        g_Enemy[m_iEnemyIdx].damage = "2";
                        s_gold = 20;
                        g_Enemy[m_iEnemyIdx].gold = "" + s_gold;
                        s_score = 2000;
                        g_Enemy[m_iEnemyIdx].score = "" + s_score;
                        break;

                    case 23:
                        g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1] - 3;

                        if (t_iGameMission2 == 4 || t_iGameMission2 == 11 || t_iGameMission2 == 14)
                            g_Enemy[m_iEnemyIdx].layer = 2;
                        else
                            g_Enemy[m_iEnemyIdx].layer = 1;

                        g_Enemy[m_iEnemyIdx].miniY = 1;
                        g_Enemy[m_iEnemyIdx].hp = m_iGamePhase * 30000;
                        g_Enemy[m_iEnemyIdx].attackTime = 15;
                        g_Enemy[m_iEnemyIdx].damage = "1";
                        g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 1);
                        g_Enemy[m_iEnemyIdx].speed = 5;

                        s_score = m_iGamePhase * 10000;
                        s_gold = 10 * m_iGamePhase + 20;

                        // capped at phase 8 values
                        if (g_Enemy[m_iEnemyIdx].hp > 8 * 30000) {
                            g_Enemy[m_iEnemyIdx].hp = 8 * 30000;
                            s_score = 8 * 10000;
                            s_gold = 10 * 8 + 20;
                        }

                        g_Enemy[m_iEnemyIdx].score = "" + s_score;
                        g_Enemy[m_iEnemyIdx].gold = "" + s_gold;

                        g_Enemy[m_iEnemyIdx].armor = m_iGamePhase * 10000;
                        g_Enemy[m_iEnemyIdx].armort = m_iGamePhase * 10000;
                        break;
                }

                // Actions 2–5 occupy a fixed spot. position indexes m_iEnemyPosition, so it must
                // be in range; type 6 uses 6 or 8. A spot already marked 1 cancels this spawn.
                // Actions outside 0–5 pass with no check.
                if (g_Enemy[m_iEnemyIdx].action != 0 && g_Enemy[m_iEnemyIdx].action != 1) {
                    // fixed positions: only one enemy may hold a position at a time
                    if (g_Enemy[m_iEnemyIdx].action == 2 || g_Enemy[m_iEnemyIdx].action == 5
                            || g_Enemy[m_iEnemyIdx].action == 3 || g_Enemy[m_iEnemyIdx].action == 4) {
                        if (m_iEnemyPosition[g_Enemy[m_iEnemyIdx].position] == 1) {
                            g_Enemy[m_iEnemyIdx].state = 0;
                        } else if (m_iEnemyPosition[g_Enemy[m_iEnemyIdx].position] == 0)
                            m_iEnemyPosition[g_Enemy[m_iEnemyIdx].position] = 1;
                    }
                } else {
                    // A moving enemy with x still 0 starts at 0 for action 0 or at g_width for
                    // action 1. A rolled x of exactly 0 at line 300 is treated the same way.
                    if (g_Enemy[m_iEnemyIdx].x == 0)
                        g_Enemy[m_iEnemyIdx].x = g_Enemy[m_iEnemyIdx].action * g_width;

                    // If fewer than 5 ticks have passed since the last commit and the action
                    // repeats the previous one, the spawn is cancelled. Types 12, 15 and 23 are
                    // exempt. m_iEnemyActionPrev only moves on a spawn that passes this check.
                    if (m_iEnemyActionPrev == g_Enemy[m_iEnemyIdx].action && m_iEnemyBuildCount < 5
                            && g_Enemy[m_iEnemyIdx].type != 12 && g_Enemy[m_iEnemyIdx].type != 15
                            && g_Enemy[m_iEnemyIdx].type != 23) {
                        g_Enemy[m_iEnemyIdx].state = 0;
                    } else {
                        m_iEnemyActionPrev = g_Enemy[m_iEnemyIdx].action;
                    }

                    if (chkNextEnemy(m_iEnemyIdx, false))
                        g_Enemy[m_iEnemyIdx].state = 0;
                }

                // The checks above may have set state back to 0. Everything below runs only for a
                // committed spawn. A cancelled spawn leaves the slot free and m_iEnemyIdx
                // unchanged, so the same slot is tried again next tick.
                if (g_Enemy[m_iEnemyIdx].state == 1) {
                    if (m_bGroup) {
                        m_bGroup = false;

                        // When the last member of a group commits, the next group phase is
                        // unlocked. The group phase stays at 7 once reached.
                        m_iGroupPhaseCount--;
                        if (m_iGroupPhaseCount == 0) {
                            if (m_iGroupPhase < 7)
                                m_iGroupPhase++;
                        }
                    }

                    // The doubling must come before hpt is copied at line 638, so the stored full
                    // hp includes it.
                    if (m_iGameType == 0 && m_iMapSelectMode == 1 && g_Enemy[m_iEnemyIdx].hp > 100 && g_Enemy[m_iEnemyIdx].type != 15 && g_Enemy[m_iEnemyIdx].type != 23) {
                        g_Enemy[m_iEnemyIdx].hp = g_Enemy[m_iEnemyIdx].hp * 2;
                    }

                    m_iEnemyBuildCount = 0;

                    // hpt must equal hp at spawn. Lines 663 and 677 re-copy it after adding the
                    // mission bonus.
                    g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;

                    // The nuclear counter restarts only after a committed nuclear spawn.
                    // m_iNuclearPhase stops at 6.
                    if (g_Enemy[m_iEnemyIdx].type == 15) {
                        SetSound(25, false);
                        m_iNuclearPhaseCount = 0;
                        if (m_iNuclearPhase < 6) {
                            m_iNuclearPhase++;
                        }
                    } else if (g_Enemy[m_iEnemyIdx].type == 23) {
                        m_iMachinePhaseCount = 0;
                    }

                    // Only missions 4 and 9 in game type 1 are adjusted. Mission level 1 or less
                    // sets attackTime to 50. Higher levels add 30, 20 or 10. In mission 9, levels
                    // above 7 add nothing.
                    if (m_iGameType == 1) {
                        if (t_iGameMission2 == 4) {
                            if (s_missionLevel <= 1)
                                g_Enemy[m_iEnemyIdx].attackTime = 50;
                            else if (s_missionLevel <= 3)
                                g_Enemy[m_iEnemyIdx].attackTime = g_Enemy[m_iEnemyIdx].attackTime + 30;
                            else if (s_missionLevel <= 5)
                                g_Enemy[m_iEnemyIdx].attackTime = g_Enemy[m_iEnemyIdx].attackTime + 20;
                            else
                                g_Enemy[m_iEnemyIdx].attackTime = g_Enemy[m_iEnemyIdx].attackTime + 10;

                            if (g_Enemy[m_iEnemyIdx].type != 12 && g_Enemy[m_iEnemyIdx].type != 16 && g_Enemy[m_iEnemyIdx].type != 4 && g_Enemy[m_iEnemyIdx].type != 13 && g_Enemy[m_iEnemyIdx].type != 14 && g_Enemy[m_iEnemyIdx].type != 19) {
                                // The bonus is 500 per mission level: level 4 adds 2000.
                                g_Enemy[m_iEnemyIdx].hp = g_Enemy[m_iEnemyIdx].hp + s_missionLevel * 500;
                                g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
                            }
                        } else if (t_iGameMission2 == 9) {
                            if (g_Enemy[m_iEnemyIdx].type != 21 && g_Enemy[m_iEnemyIdx].type != 22) {
                                if (s_missionLevel <= 1)
                                    g_Enemy[m_iEnemyIdx].attackTime = 50;
                                else if (s_missionLevel <= 3)
                                    g_Enemy[m_iEnemyIdx].attackTime = g_Enemy[m_iEnemyIdx].attackTime + 30;
                                else if (s_missionLevel <= 5)
                                    g_Enemy[m_iEnemyIdx].attackTime = g_Enemy[m_iEnemyIdx].attackTime + 20;
                                else if (s_missionLevel <= 7)
                                    g_Enemy[m_iEnemyIdx].attackTime = g_Enemy[m_iEnemyIdx].attackTime + 10;

                                g_Enemy[m_iEnemyIdx].hp = g_Enemy[m_iEnemyIdx].hp + s_missionLevel * 500;
                                g_Enemy[m_iEnemyIdx].hpt = g_Enemy[m_iEnemyIdx].hp;
                            }
                        }
                    }

                    g_Enemy[m_iEnemyIdx].score = "" + setEnemyScore(g_Enemy[m_iEnemyIdx].score);

                    // m_iEnemyCount is kept as a decimal string and must parse as an int.
                    int s_enemyCount = Integer.parseInt(m_iEnemyCount);

                    // Supply and hostage types are excluded from the enemy count.
                    if (g_Enemy[m_iEnemyIdx].type != 3 && g_Enemy[m_iEnemyIdx].type != 4 && g_Enemy[m_iEnemyIdx].type != 13 && g_Enemy[m_iEnemyIdx].type != 14 && g_Enemy[m_iEnemyIdx].type != 19 && g_Enemy[m_iEnemyIdx].type != 16)
                        s_enemyCount++;

                    m_iEnemyCount = "" + s_enemyCount;

                    // The type-3 check also covers former type 16, converted above with item set
                    // to 1. That conversion must stay before the switch. Companions are requested
                    // before the index advances, so m_iEnemyIdx still names this slot.
                    if (g_Enemy[m_iEnemyIdx].type == 3) {
                        if (g_Enemy[m_iEnemyIdx].item == 0)
                            activeEnemy(11, g_Enemy[m_iEnemyIdx].action);
                        else
                            activeEnemy(16, g_Enemy[m_iEnemyIdx].action);
                    } else if (g_Enemy[m_iEnemyIdx].type == 4 || g_Enemy[m_iEnemyIdx].type == 19)
                        activeEnemy(2, g_Enemy[m_iEnemyIdx].action);

                    // The index cycles 0–39, so g_Enemy must hold at least 40 entries.
                    if (m_iEnemyIdx < 39)
                        m_iEnemyIdx++;
                    else
                        m_iEnemyIdx = 0;
                }
            }
        }
    }

}
