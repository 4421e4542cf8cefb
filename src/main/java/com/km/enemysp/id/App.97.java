package com.km.enemysp.id;

public class App extends WipiDefine {

    public static int g_half_height;
    public static int g_half_width;
    public static int g_height;
    public static int g_width;
    int m_NetWorkCheck;
    boolean m_bMissionClear;
    boolean m_bScope;
    String m_iBossDeadCount;
    int m_iBossDoorX;
    int m_iBossHP;
    int m_iBossHPT;
    int m_iBossPhase;
    int m_iBossPhaseCount;
    int m_iClearAniFrame;
    int m_iGameCount;
    int m_iGameOverAniFrame;
    int m_iMissionAniFrame;
    String m_iMissionLevel;
    byte[] m_iNavi;
    int m_iPopupCheck;
    int m_iQuestClearAniFrame;
    int m_iQuestFailAniFrame;
    int m_iRadioAniFrame;
    int m_iRadioType;
    short m_iReloadAniFrame;
    byte m_iSniperAniFrame;
    int m_iTimeOverAniFrame;
    short m_iWeaponSlot;
    short m_iWind;
    byte m_iZoomAniFrame;
    int t_iGameMission2;
    int t_iGameState;
    int t_iScrY;
    int t_iShotX;
    int t_iShotY;
    int t_iX;
    int t_iY;
    ExplosionEffect g_ExplosionEffect;
    int m_iExplosionEffectIdx;
    OBJECT[] g_Object;
    PLAYINFO g_PlayInfo;
    WEAPON[] g_Weapon;
    WIPIIMAGE[] img_lmap;
    int[] m_iBossGunY;
    int[] m_iBossXY;


    /**
     * Each of the 10 slots is idle at ani 0. Values 1..10 walk two 148-wide frames of each of
     * img_lmap[31..35]. Values 11..14 hold the last frame and fade it at alpha 205, 155, 105, 55.
     */
    void drawExplosion() {
        for (int i = 0; i < 10; i++) {
            if (g_ExplosionEffect.ani[i] > 0) {
                if (g_ExplosionEffect.ani[i] <= 2) {
                    // The -74 offset centres the 148-wide frame on the slot point.
                    DrawImage(img_lmap[31], t_iX + g_ExplosionEffect.x[i] + m_iBossXY[0] + -74, t_iScrY + g_ExplosionEffect.y[i] + m_iBossXY[1] + -80, 148, -1, (g_ExplosionEffect.ani[i] - 1) * 148, 0);
                } else if (g_ExplosionEffect.ani[i] <= 4) {
                    DrawImage(img_lmap[32], t_iX + g_ExplosionEffect.x[i] + m_iBossXY[0] + -74, t_iScrY + g_ExplosionEffect.y[i] + m_iBossXY[1] + -80, 148, -1, (g_ExplosionEffect.ani[i] - 3) * 148, 0);
                } else if (g_ExplosionEffect.ani[i] <= 6) {
                    DrawImage(img_lmap[33], t_iX + g_ExplosionEffect.x[i] + m_iBossXY[0] + -74, t_iScrY + g_ExplosionEffect.y[i] + m_iBossXY[1] + -80, 148, -1, (g_ExplosionEffect.ani[i] - 5) * 148, 0);
                } else if (g_ExplosionEffect.ani[i] <= 8) {
                    DrawImage(img_lmap[34], t_iX + g_ExplosionEffect.x[i] + m_iBossXY[0] + -74, t_iScrY + g_ExplosionEffect.y[i] + m_iBossXY[1] + -80, 148, -1, (g_ExplosionEffect.ani[i] - 7) * 148, 0);
                } else if (g_ExplosionEffect.ani[i] <= 10) {
                    DrawImage(img_lmap[35], t_iX + g_ExplosionEffect.x[i] + m_iBossXY[0] + -74, t_iScrY + g_ExplosionEffect.y[i] + m_iBossXY[1] + -80, 148, -1, (g_ExplosionEffect.ani[i] - 9) * 148, 0);
                } else if (g_ExplosionEffect.ani[i] <= 14) {
                    SetImage(2, 255 - ((g_ExplosionEffect.ani[i] - 10) * 50), 0, 0, 1, 1);
                    DrawImage(img_lmap[35], t_iX + g_ExplosionEffect.x[i] + m_iBossXY[0] + -74, t_iScrY + g_ExplosionEffect.y[i] + m_iBossXY[1] + -80, 148, -1, 148, 0);
                    SetImageInit();
                }
                // Frames stop advancing during time-over and game-over, but slots keep drawing.
                if (m_iTimeOverAniFrame == 0 && m_iGameOverAniFrame == 0) {
                    g_ExplosionEffect.ani[i] = g_ExplosionEffect.ani[i] + setAniFrame();
                }
                // After the boss dies, slots end at 10 with no fade tail. While it lives they run
                // to 14. The range checks let a step larger than one skip frames rather than
                // stall.
                if (m_iBossHP == 0) {
                    if (g_ExplosionEffect.ani[i] > 10) {
                        g_ExplosionEffect.ani[i] = 0;
                    }
                } else if (g_ExplosionEffect.ani[i] > 14) {
                    g_ExplosionEffect.ani[i] = 0;
                }
            }
        }
    }


    void addExplosion() {
        if (Rand(0, 1) == 0) {
            g_ExplosionEffect.x[this.m_iExplosionEffectIdx] = Rand(200, 500);
            g_ExplosionEffect.y[this.m_iExplosionEffectIdx] = Rand(110, 200) + 90;
        } else {
            g_ExplosionEffect.x[this.m_iExplosionEffectIdx] = Rand(200, 730);
            g_ExplosionEffect.y[this.m_iExplosionEffectIdx] = Rand(200, 280) + 90;
        }
        g_ExplosionEffect.ani[this.m_iExplosionEffectIdx] = 1;
        // A living boss gets short explosions starting at 7. The death sequence starts at 1 and
        // plays the whole strip.
        if (this.m_iBossHP > 0) {
            g_ExplosionEffect.ani[this.m_iExplosionEffectIdx] = 7;
        }
        // Slots are reused round-robin, overwriting the oldest.
        this.m_iExplosionEffectIdx++;
        if (this.m_iExplosionEffectIdx >= 10) {
            this.m_iExplosionEffectIdx = 0;
        }
    }


    void bossMove() {
        // This is parsed on every call, and a non-numeric level throws.
        int s_missionLevel = Integer.parseInt(m_iMissionLevel);
        if (t_iGameState == 32) {
            // A roll of 3 folds to 1, so the speed is only ever 1 or 2.
            int moveSpeed = Rand(1, 3);
            if (moveSpeed == 3) {
                moveSpeed = 1;
            }
            // m_iBossXY[2] is the bob direction. m_iBossXY[1] swings between 0 and just over 3.
            if (m_iBossXY[2] == 0) {
                m_iBossXY[1] = m_iBossXY[1] + (setAniFrame() * moveSpeed);
                if (m_iBossXY[1] > (1 * 2) + 1) {
                    m_iBossXY[2] = 1;
                }
            } else {
                m_iBossXY[1] = m_iBossXY[1] - (setAniFrame() * moveSpeed);
                if (m_iBossXY[1] < (1 * 2) + 0) {
                    m_iBossXY[2] = 0;
                    if (m_iBossXY[1] < 0) {
                        m_iBossXY[1] = 0;
                    }
                }
            }
            // At most one radio opens per call. Follow-ups chain when the current message's frame
            // reaches 30.
            if (m_iBossPhase == 0 && m_iBossPhaseCount == 30) {
                OpenRadio(19);
            } else if (m_iRadioType == 19 && m_iRadioAniFrame == 30) {
                OpenRadio(20);
            } else if (m_iRadioType == 20 && m_iRadioAniFrame == 30) {
                OpenRadio(21);
            } else if (m_iRadioType == 21 && m_iRadioAniFrame == 30) {
                OpenRadio(22);
            } else if (m_iBossPhase == 1 && m_iBossPhaseCount == 90 && m_iRadioAniFrame == 0) {
                OpenRadio(23);
            } else if (m_iRadioType == 23 && m_iRadioAniFrame == 30) {
                OpenRadio(24);
            } else if (m_iBossPhase == 2 && m_iBossXY[0] == 480 && m_iRadioAniFrame == 0) {
                OpenRadio(25);
            } else if (m_iRadioType == 25 && m_iRadioAniFrame == 30) {
                OpenRadio(31);
            } else if (m_iBossPhase == 3 && m_iBossPhaseCount == 50 && m_iRadioAniFrame == 0 && s_missionLevel > 0) {
                OpenRadio(26);
            } else if (m_iRadioType == 26 && m_iRadioAniFrame == 30) {
                OpenRadio(27);
            } else if (m_iRadioType == 27 && m_iRadioAniFrame == 30) {
                OpenRadio(28);
            } else if (m_iBossPhase == 6 && m_iBossPhaseCount == 50 && m_iRadioAniFrame == 0) {
                OpenRadio(29);
            } else if (m_iRadioType == 29 && m_iRadioAniFrame == 30) {
                OpenRadio(30);
            }
            // The level 9 boss never changes phase and only cycles its door.
            if (s_missionLevel == 9) {
                if (m_iBossHP > 0) {
                    // In each 250-count cycle, counts 90..144 open the door up to 55 and counts
                    // 195..249 close it to 0.
                    if (m_iBossPhaseCount % 250 > 89 && m_iBossPhaseCount % 250 < 145) {
                        m_iBossDoorX = m_iBossDoorX + setAniFrame();
                        if (m_iBossDoorX > 55) {
                            m_iBossDoorX = 55;
                        }
                    } else if (m_iBossPhaseCount % 250 > 194 && m_iBossPhaseCount % 250 < 250) {
                        m_iBossDoorX = m_iBossDoorX - setAniFrame();
                        if (m_iBossDoorX < 0) {
                            m_iBossDoorX = 0;
                        }
                    }
                }
                m_iBossPhaseCount += setAniFrame();
            } else {
                // Phases 0 and 3 slide left to 0; 2 goes right to 840; 5 goes left to -880; 6
                // comes back to 0. Phases 1, 4 and 7 hold and cycle the door.
                switch (m_iBossPhase) {
                    case 0:
                    case 3:
                        m_iBossXY[0] = m_iBossXY[0] - (setAniFrame() * 5);
                        if (m_iBossXY[0] <= 0) {
                            m_iBossXY[0] = 0;
                            m_iBossPhase++;
                            m_iBossPhaseCount = 0;
                            break;
                        }
                        break;
                    case 1:
                    case 4:
                    case 7:
                        if (m_iBossPhaseCount % 250 > 89 && m_iBossPhaseCount % 250 < 145) {
                            m_iBossDoorX = m_iBossDoorX + setAniFrame();
                            if (m_iBossDoorX > 55) {
                                m_iBossDoorX = 55;
                            }
                        } else if (m_iBossPhaseCount % 250 > 194 && m_iBossPhaseCount % 250 < 250) {
                            m_iBossDoorX = m_iBossDoorX - setAniFrame();
                            if (m_iBossDoorX < 0) {
                                m_iBossDoorX = 0;
                            }
                        }
                        // Phase 1 exits below 70 % HP and phase 4 below 35 %, using integer
                        // division, so HP 69 of 100 gives 69 and exits. m_iBossHPT must be
                        // nonzero. Phase 7 has no exit.
                        if (m_iBossPhase == 1 && (m_iBossHP * 100) / this.m_iBossHPT < 70) {
                            m_iBossPhase = 2;
                            SetSound(52, false);
                            addTime((short) 45);
                            break;
                        } else if (m_iBossPhase == 4 && (m_iBossHP * 100) / this.m_iBossHPT < 35) {
                            m_iBossPhase = 5;
                            SetSound(52, false);
                            addTime((short) 45);
                            break;
                        }
                        break;
                    case 2:
                        // delEnemy() runs only on the first step of an exit, while x is still 0.
                        if (m_iBossXY[0] == 0) {
                            delEnemy();
                        }
                        m_iBossDoorX = m_iBossDoorX - setAniFrame();
                        if (m_iBossDoorX < 0) {
                            m_iBossDoorX = 0;
                        }
                        m_iBossXY[0] = m_iBossXY[0] + (setAniFrame() * 8);
                        if (m_iBossXY[0] >= 840) {
                            m_iBossPhase = 3;
                            m_iBossPhaseCount = 0;
                            break;
                        }
                        break;
                    case 5:
                        if (m_iBossXY[0] == 0) {
                            delEnemy();
                        }
                        m_iBossDoorX = m_iBossDoorX - setAniFrame();
                        if (m_iBossDoorX < 0) {
                            m_iBossDoorX = 0;
                        }
                        m_iBossXY[0] = m_iBossXY[0] - (setAniFrame() * 8);
                        if (m_iBossXY[0] <= -880) {
                            m_iBossPhase = 6;
                            m_iBossPhaseCount = 0;
                            break;
                        }
                        break;
                    case 6:
                        m_iBossXY[0] = m_iBossXY[0] + (setAniFrame() * 5);
                        if (m_iBossXY[0] >= 0) {
                            m_iBossXY[0] = 0;
                            m_iBossPhase++;
                            m_iBossPhaseCount = 0;
                            break;
                        }
                        break;
                }
                m_iBossPhaseCount += setAniFrame();
            }
            // Object 2 takes state 4 only while the door is fully shut.
            if (m_iBossDoorX == 0) {
                this.g_Object[2].state = 4;
            } else {
                this.g_Object[2].state = 1;
            }
            if (m_iGameOverAniFrame == 0) {
                if (this.m_iBossGunY[0] == 0) {
                    this.m_iBossGunY[1] = this.m_iBossGunY[1] + (Rand(0, 3) * setAniFrame());
                    if (this.m_iBossGunY[1] > 2) {
                        this.m_iBossGunY[0] = 1;
                    }
                } else {
                    this.m_iBossGunY[1] = this.m_iBossGunY[1] - (Rand(0, 3) * setAniFrame());
                    if (this.m_iBossGunY[1] < 2) {
                        this.m_iBossGunY[0] = 0;
                        if (this.m_iBossGunY[1] < 0) {
                            this.m_iBossGunY[1] = 0;
                        }
                    }
                }
            }
            if (m_iBossHP == 0) {
                // A zero m_iClearAniFrame gates the reward. It is paid on the first call with zero
                // HP, which sets the frame to 40 and returns before any movement. Later calls run
                // only the retreat below.
                if (m_iClearAniFrame == 0) {
                    int s_questClearCount = Integer.parseInt(this.g_PlayInfo.questClearCount);
                    int s_questObjectKill = Integer.parseInt(this.g_PlayInfo.questBossKill[2]);
                    this.m_bMissionClear = true;
                    SetSound(59, false);
                    m_iClearAniFrame = 40;
                    delEnemy();
                    addStageMissionExp(29, 1);
                    // These counters are decimal strings, incremented by parsing and
                    // re-concatenating.
                    this.m_iBossDeadCount = "" + (Integer.parseInt(this.m_iBossDeadCount) + 1);
                    // Level 3 pays 160 gold and 16000 score.
                    addGold((s_missionLevel * 20) + 100);
                    addScore((s_missionLevel * 2000) + 10000);
                    this.g_PlayInfo.questClearCount = "" + (s_questClearCount + 1);
                    this.g_PlayInfo.questBossKill[2] = "" + (s_questObjectKill + 1);
                    addAchieve(35);
                    return;
                }
                this.m_iBossXY[0] = this.m_iBossXY[0] - (setAniFrame() * 5);
                this.m_iBossDoorX = this.m_iBossDoorX - setAniFrame();
                if (this.m_iBossDoorX < 0) {
                    this.m_iBossDoorX = 0;
                }
                if (Rand(0, 10) == 0) {
                    SetSound(52, false);
                }
            }
        }
    }


    void drawRain() {
        if (this.t_iGameMission2 == 3) {
            // The offset stays in 0..494 and advances 160 per count, so the rain scrolls and wraps
            // every 495 pixels.
            int rainOffset = (this.m_iGameCount * 160) % 495;
            SetImage(2, 60, 0, 0, 1, 1);
            for (int x = 0; x < 4; x++) {
                for (int y2 = 0; y2 < 2; y2++) {
                    // Two 432-high tiles are stacked. At count 1 the offset is 160, and the tiles
                    // start at -209 and 223.
                    int y = ((y2 * 432) - 369) + rainOffset;
                    if (y > -432 && y < 495) {
                        int height;
                        int drawY;
                        // A tile below the top is drawn from its first row and cut at 495, so 223
                        // gives 272 rows. A tile above the top is drawn at 0 from source row -y,
                        // so -209 gives rows 209..431.
                        if (y >= 0) {
                            height = 495 - y;
                            drawY = y;
                            y = 0;
                        } else {
                            height = y + 432;
                            y = ABS(y);
                            drawY = 0;
                        }
                        if (height > 432) {
                            height = 432;
                        }
                        // Four 189-wide columns cover 756 pixels. The first column also fills a
                        // 44-wide strip at 756.
                        DrawImage(this.img_lmap[23], (x * 189) + this.t_iX, this.t_iScrY + 90 + drawY, -1, height, 0, y);
                        if (x == 0) {
                            DrawImage(this.img_lmap[23], this.t_iX + 756, this.t_iScrY + 90 + drawY, 44, height, 0, y);
                        }
                    }
                }
            }
            SetImageInit();
            // Outside live play the flash neither starts nor advances.
            if (this.t_iGameState == 32 && this.m_iGameOverAniFrame == 0 && this.m_iQuestClearAniFrame == 0 && this.m_iQuestFailAniFrame == 0) {
                // Occasional lightning flash while it rains
                if (this.m_iMissionAniFrame == 0) {
                    // A flash lasts three frames. No new one starts until the countdown reaches 0.
                    if (Rand(0, 100) == 0) {
                        this.m_iMissionAniFrame = 3;
                        SetSound(57, false);
                    }
                } else if (this.m_iMissionAniFrame > 0) {
                    if (this.m_iMissionAniFrame == 3) {
                        SetImage(2, 25, 0, 0, 1, 1);
                        FillRect(0, 0, g_width, g_height, 255, 255, 255);
                        SetImage(2, 85, 0, 0, 1, 1);
                        DrawImage(this.img_lmap[27], this.t_iX + 265, this.t_iScrY + 90, -1, -1, 0, 0);
                    } else if (this.m_iMissionAniFrame == 2) {
                        SetImage(2, 100, 0, 0, 1, 1);
                        FillRect(0, 0, g_width, g_height, 255, 255, 255);
                        SetImageInit();
                        DrawImage(this.img_lmap[27], this.t_iX + 265, this.t_iScrY + 90, -1, -1, 0, 0);
                    } else if (this.m_iMissionAniFrame == 1) {
                        SetImage(2, 50, 0, 0, 1, 1);
                        FillRect(0, 0, g_width, g_height, 255, 255, 255);
                    }
                    SetImageInit();
                    this.m_iMissionAniFrame--;
                }
            }
        }
    }


    void drawScope() {
        int j = 0;
        if (this.m_bScope || this.m_iZoomAniFrame == 4 || this.m_iZoomAniFrame == 5) {
            if (this.t_iGameState == 32 && this.m_iGameOverAniFrame == 0 && this.m_iPopupCheck == 0 && this.m_NetWorkCheck == 0) {
                // This adds wind times 8 on every call where the block runs. Wind -2 moves the
                // shot point 16 pixels left per call.
                this.t_iShotX += (this.m_iWind << 3);
                // Frame 1 is a white flash, 8 to 12 the muzzle frames, 13 a still impact frame,
                // and 14 to 17 that frame fading at alpha 255, 195, 135, 75. Frames 2 to 7 and 18
                // onward draw nothing here.
                if (this.m_iSniperAniFrame == 1) {
                    FillRect(0, 0, g_width, g_height, 255, 255, 255);
                } else if (this.m_iSniperAniFrame < 8 || this.m_iSniperAniFrame > 12) {
                    if (this.m_iSniperAniFrame == 13) {
                        DrawImage(this.img_lmap[10], this.t_iX + this.t_iShotX + -30, this.t_iScrY + this.t_iShotY + -40, 60, -1, 300, 0);
                    } else if (this.m_iSniperAniFrame >= 14 && this.m_iSniperAniFrame <= 17) {
                        SetImage(2, 255 - ((this.m_iSniperAniFrame - 14) * 60), 0, 0, 1, 1);
                        DrawImage(this.img_lmap[10], this.t_iX + this.t_iShotX + -30, this.t_iScrY + this.t_iShotY + -40, 60, -1, 360, 0);
                    }
                } else {
                    DrawImage(this.img_lmap[12], (this.t_iX + this.t_iShotX) - 20, this.t_iScrY + this.t_iShotY + -50, 39, -1, this.m_iSniperAniFrame < 10 ? (this.m_iSniperAniFrame - 8) * 39 : 78, 0);
                    DrawImage(this.img_lmap[10], this.t_iX + this.t_iShotX + -30, this.t_iScrY + this.t_iShotY + -40, 60, -1, (this.m_iSniperAniFrame - 8) * 60, 0);
                }
                if (this.m_iGameCount % 50 == 0 && this.m_iSniperAniFrame == 0) {
                    SetSound(42, false);
                }
                SetImageInit();
                // Recoil: shift the scope vertically during the shot animation
                if (this.m_iSniperAniFrame > 1 && this.m_iSniperAniFrame <= 12) {
                    if (this.m_iSniperAniFrame > 1 && this.m_iSniperAniFrame <= 6) {
                        // Frames 2 to 6 give j = 42, 28, 14, 0, -14, and frames 7 to 12 give -12
                        // rising to -2. The view jumps, overshoots the other way and settles.
                        // Every scope element below subtracts j, so a positive j raises it.
                        j = 70 - (this.m_iSniperAniFrame * 14);
                    } else if (this.m_iSniperAniFrame > 6 && this.m_iSniperAniFrame <= 12) {
                        j = -(26 - (this.m_iSniperAniFrame << 1));
                    }
                }
            }
            // The mask and scales draw even when play is paused or over. Only the shot, wind,
            // arrows and frame advance need live play.
            FillRect(0, 0, 216, g_height, 0, 0, 0);
            FillRect(g_width - 216, 0, 216, g_height, 0, 0, 0);
            // The bands start at x 215, one pixel inside the 216-wide left bar, so no seam shows.
            // Their heights follow j so the opening tracks the scope image.
            FillRect(215, 0, 370, 55 - j, 0, 0, 0);
            FillRect(215, g_height - 55 - j, 370, j + 55, 0, 0, 0);
            DrawImage(this.img_lmap[6], (g_half_width - 185) - 0, (g_half_height - 185) - j, -1, -1, 0, 0);
            for (int i2 = 0; i2 < 6; i2++) {
                FillRect(g_half_width + 35, ((g_half_height + 42) + (i2 * 12)) - j, 7, 1, 0, 0, 0);
                if (i2 != 5) {
                    FillRect(g_half_width + 38, ((g_half_height + 48) + (i2 * 12)) - j, 4, 1, 0, 0, 0);
                }
                DrawText(i2 + "", g_half_width + 24, (g_half_height + 106) - (i2 * 12) - j, 0, 0, 255, 11);
            }
            // The divisor always reduces to 624 - 160 = 464, whatever g_half_height is. For
            // example, t_iY = -232 gives -7192 / 464 = -15.5, which truncates to -15.
            int bulletY = (this.t_iY * 31) / ((g_half_height - 80) - ((g_half_height - 624) + 80));
            DrawImage(this.img_lmap[20], (g_half_width + 48) - 3, (g_half_height + 43) - bulletY - j, -1, -1, 0, 0);
            FillRect(g_half_width - 36, (g_half_height + 120) - j, 70, 1, 0, 0, 0);
            // The divisor here always reduces to 1100 - 160 = 940, so t_iX = -470 shifts the digit
            // strip by -32 pixels.
            int bulletX = (this.t_iX * 64) / ((g_half_width - 80) - ((g_half_width - 1100) + 80));
            for (int x = 0; x < 10; x++) {
                int i3 = (((((g_half_width - 8) + 0) + 0) + (x * 14)) + 0) + bulletX;
                // Only digits starting strictly between g_half_width - 38 and g_half_width + 30
                // are drawn.
                if (i3 > (g_half_width - 38) - 0 && i3 < (g_half_width + 30) + 0) {
                    DrawText(x + "", (g_half_width - 8) + (x * 14) + bulletX - 10, (g_half_height + 124) + 8 - j, 0, 0, 255, 11);
                }
            }
            if (this.t_iGameState == 32 && this.m_iGameOverAniFrame == 0 && this.m_iPopupCheck == 0 && this.m_NetWorkCheck == 0) {
                DrawImage(this.img_lmap[3], 700, 136, -1, -1, 0, 0);
                if (this.m_iWind > 0) {
                    SetImage(1, 255, 1, 0, 1, 1);
                    DrawImage(this.img_lmap[4], 744, 138, 26, -1, this.m_iWind * 26, 0);
                } else {
                    DrawImage(this.img_lmap[4], 720, 138, 26, -1, ABS(this.m_iWind) * 26, 0);
                }
                SetImageInit();
                checkSniperNavi();
                // Arrows blink on for 5 of every 10 counts. They read m_iNavi as just refreshed by
                // checkSniperNavi().
                if (this.m_iGameCount % 10 < 5) {
                    if (this.m_iNavi[0] == 1) {
                        DrawImage(this.img_lmap[19], (g_half_width - 164) - 0, (g_half_height - 16) + 0, 32, -1, 64, 0);
                    } else if (this.m_iNavi[0] == 2) {
                        DrawImage(this.img_lmap[19], (g_half_width + 132) + 0, (g_half_height - 16) + 0, 32, -1, 96, 0);
                    }
                    if (this.m_iNavi[1] == 1) {
                        DrawImage(this.img_lmap[19], (g_half_width - 16) + 0, (g_half_height - 164) - 0, 32, -1, 0, 0);
                    } else if (this.m_iNavi[1] == 2) {
                        DrawImage(this.img_lmap[19], (g_half_width - 16) + 0, (g_half_height + 132) + 0, 32, -1, 32, 0);
                    }
                }
                if (this.m_iSniperAniFrame > 0) {
                    // A hit is resolved once, on frame 8, when the muzzle frames begin.
                    if (this.m_iSniperAniFrame == 8) {
                        checkEnemySniper();
                    } else if (this.m_iSniperAniFrame == 30) {
                        if (Integer.parseInt(this.g_Weapon[this.m_iWeaponSlot].ammo) == 0) {
                            this.m_iReloadAniFrame = 1;
                        } else {
                            this.m_iReloadAniFrame = 16;
                        }
                    }
                    // The counter advances only while above zero.
                    this.m_iSniperAniFrame = (byte) (this.m_iSniperAniFrame + 1);
                }
            }
        }
    }
}
