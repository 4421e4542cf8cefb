package com.km.enemysp.id;

public class App extends WipiDefine {
    ENEMY[] g_Enemy;
    WIPIIMAGE[] img_l;
    WIPIIMAGE[] img_lenemy;
    WIPIIMAGE[] img_lenemydown;
    WIPIIMAGE[] img_lenemyeffect;
    WIPIIMAGE[] img_lmap;
    WIPIIMAGE[] img_lobject;
    boolean m_bScope;
    int[] m_iBossXY;
    int m_iElevatorY;
    int m_iEnemyX;
    int m_iEnemyY;
    int m_iMissionY;
    short m_iWhiteAniFrame;
    int m_iWhiteN;
    int mv_LightAlpha;
    int t_iGameMission2;
    int t_iScrY;
    int t_iX;
    short mv_LightCheck;

    /**
     * Draws one count of g_Enemy[i]'s death animation, chosen by type and ani. It then advances
     * ani and calls deadEnemy once ani reaches 19. Every SetImage call here is followed by
     * SetImageInit before the branch ends.
     */
    void drawEnemyDead(int i) {
        int frame;
        int x2;
        // type is read once for the switch and then reused as scratch: a percentage, an x shift, a
        // DrawImage argument and an img_lmap index. The check after the switch reads
        // g_Enemy[i].type for that reason.
        int type = this.g_Enemy[i].type;
        int enemyDirect = 0;
        int aniX = 0;
        int aniY = 0;
        // enemyDirect is 1 for action 0 and is passed as the third SetImage argument in several
        // branches.
        if (this.g_Enemy[i].action == 0) {
            enemyDirect = 1;
        }
        if (this.t_iGameMission2 == 12) {
            // This adds to the field, not a local copy. The shift applies to every draw below and
            // is still in m_iEnemyY after this method returns.
            this.m_iEnemyY += this.m_iElevatorY + this.m_iMissionY;
        }
        switch (type) {
            case 0:
                if (this.g_Enemy[i].ani < 10) {
                    DrawImage(this.img_lenemydown[0], (this.m_iEnemyX - 19) + this.m_iBossXY[0], ((this.m_iEnemyY - 35) - 10) + this.m_iBossXY[1], 38, -1, this.g_Enemy[i].ani * 38, 0);
                    break;
                } else if (this.g_Enemy[i].ani < 15) {
                    // The value steps 200, 160, 120, 80, 40 over ani 10 to 14. 342 = 9 × 38 holds
                    // the tenth frame.
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[0], (this.m_iEnemyX - 19) + this.m_iBossXY[0], ((this.m_iEnemyY - 35) - 10) + this.m_iBossXY[1], 38, -1, 342, 0);
                    SetImageInit();
                    break;
                }
                break;
            case 1:
                if (this.g_Enemy[i].ani < 10) {
                    DrawImage(this.img_lenemydown[1], this.m_iEnemyX - 25, (this.m_iEnemyY - 45) - 10, 51, -1, this.g_Enemy[i].ani * 51, 0);
                    break;
                } else if (this.g_Enemy[i].ani < 15) {
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[1], this.m_iEnemyX - 25, (this.m_iEnemyY - 45) - 10, 51, -1, 459, 0);
                    SetImageInit();
                    break;
                }
                break;
            case 2:
            case 8:
                if (this.g_Enemy[i].ani < 10) {
                    DrawImage(this.img_lenemydown[2], this.m_iEnemyX - 31, (this.m_iEnemyY - 57) - 10, 63, -1, this.g_Enemy[i].ani * 63, 0);
                    if (this.g_Enemy[i].type == 8 && this.g_Enemy[i].ani <= 4) {
                        // Remaining armor as a whole percentage. armort must not be zero or the
                        // integer division throws. Example: armor 30 of 100 gives 30, below 40, so
                        // frame 2. Above 80 gives frame 0, and anything between gives frame 1.
                        type = (this.g_Enemy[i].armor * 100) / this.g_Enemy[i].armort;
                        if (type < 40) {
                            frame = 2;
                        } else if (type > 80) {
                            frame = 0;
                        } else {
                            frame = 1;
                        }
                        // For action 0 the overlay is mirrored and shifted left by 56 (small
                        // sheet) or 128 (large sheet). type now holds that shift.
                        if (this.g_Enemy[i].action == 0) {
                            SetImage(1, 0, 1, 0, 1, 1);
                            if (this.g_Enemy[i].ani <= 2) {
                                type = 56;
                            } else {
                                type = 128;
                            }
                        } else {
                            type = 0;
                        }
                        if (this.g_Enemy[i].ani <= 2) {
                            // Counts 0-2 come from a 44-wide sheet with three columns per armor
                            // frame (132 = 3 × 44). Counts 3-4 come from a 68-wide sheet (204 = 3
                            // × 68). Example: ani 4 with frame 1 reads from x = 68 + 204 = 272.
                            DrawImage(this.img_lenemy[26], ((this.m_iEnemyX - 22) + 28) - type, (this.m_iEnemyY - 52) + 1, 44, -1, (this.g_Enemy[i].ani * 44) + (frame * 132), 0);
                        } else {
                            DrawImage(this.img_lenemy[27], ((this.m_iEnemyX - 34) + 64) - type, (this.m_iEnemyY - 41) + 8, 68, -1, ((this.g_Enemy[i].ani - 3) * 68) + (frame * 204), 0);
                        }
                        SetImageInit();
                        break;
                    }
                } else if (this.g_Enemy[i].ani < 15) {
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[2], this.m_iEnemyX - 31, (this.m_iEnemyY - 57) - 10, 63, -1, 567, 0);
                    SetImageInit();
                    break;
                }
                break;
            case 3:
                if (this.g_Enemy[i].ani <= 5) {
                    SetImage(1, 255, enemyDirect, 0, 1, 1);
                    // type now holds the fifth DrawImage argument: 105 when item is 1, otherwise
                    // -1. ani / 2 shows each column twice, so ani 0-5 give columns 0, 0, 1, 1, 2,
                    // 2.
                    type = this.g_Enemy[i].item == 1 ? 105 : -1;
                    DrawImage(this.img_lenemydown[6], this.m_iEnemyX - 78, (this.m_iEnemyY - 35) - 5, 156, type, (this.g_Enemy[i].ani / 2) * 156, 0);
                    SetImageInit();
                    break;
                }
                break;
            case 4:
                SetImage(1, 0, enemyDirect, 0, 1, 1);
                if (this.g_Enemy[i].ani == 0) {
                    // mv_LightCheck and mv_LightAlpha are set only around this one draw and
                    // cleared right after. Later draws in this method see mv_LightCheck as 0.
                    this.mv_LightCheck = (short) 5;
                    this.mv_LightAlpha = 255;
                    // Column is frame % 7 plus 1, so columns 1 to 7 of the 71-wide sheet. Column 0
                    // is never used here.
                    DrawImage(this.img_lenemy[15], this.m_iEnemyX - 35, this.m_iEnemyY - 39, 71, -1, (this.g_Enemy[i].frame % 7) * 71 + 71, 0);
                    this.mv_LightCheck = (short) 0;
                } else if (this.g_Enemy[i].ani <= 2) {
                    this.mv_LightCheck = (short) 5;
                    // ani 1 gives 170 and ani 2 gives 85.
                    this.mv_LightAlpha = 255 - (this.g_Enemy[i].ani * 85);
                    DrawImage(this.img_lenemydown[9], this.m_iEnemyX - 68, (this.m_iEnemyY - 32) + 15, 136, -1, (this.g_Enemy[i].ani - 1) * 136, 0);
                    this.mv_LightCheck = (short) 0;
                } else if (this.g_Enemy[i].ani <= 7) {
                    DrawImage(this.img_lenemydown[9], this.m_iEnemyX - 68, (this.m_iEnemyY - 32) + 15, 136, -1, (this.g_Enemy[i].ani - 1) * 136, 0);
                } else if (this.g_Enemy[i].ani <= 12) {
                    // ani 8 to 12 hold the last column (816 = 6 × 136) while the second argument
                    // falls 200, 160, 120, 80, 40. Beyond 12 only SetImageInit runs.
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 8) * 40), enemyDirect, 0, 1, 1);
                    DrawImage(this.img_lenemydown[9], this.m_iEnemyX - 68, (this.m_iEnemyY - 32) + 15, 136, -1, 816, 0);
                }
                SetImageInit();
                // Drawn after SetImageInit, so the SetImage settings above do not reach this
                // effect.
                if (this.g_Enemy[i].ani <= 3) {
                    DrawImage(this.img_lenemyeffect[0], this.m_iEnemyX - 73, (this.m_iEnemyY - 62) - 30, 147, -1, this.g_Enemy[i].ani * 147, 0);
                    break;
                }
                break;
            case 5:
                if (this.g_Enemy[i].ani <= 12) {
                    if (this.g_Enemy[i].action == 0) {
                        // Horizontal slide per count, growing from 35 to 95 and then held. Action
                        // 0 slides right, other actions slide left by the same amounts.
                        if (this.g_Enemy[i].ani == 0) {
                            aniX = 35;
                        } else if (this.g_Enemy[i].ani == 1) {
                            aniX = 70;
                        } else if (this.g_Enemy[i].ani == 2) {
                            aniX = 85;
                        } else if (this.g_Enemy[i].ani == 3) {
                            aniX = 89;
                        } else if (this.g_Enemy[i].ani == 4) {
                            aniX = 93;
                        } else {
                            aniX = 95;
                        }
                    } else if (this.g_Enemy[i].ani == 0) {
                        aniX = -35;
                    } else if (this.g_Enemy[i].ani == 1) {
                        aniX = -70;
                    } else if (this.g_Enemy[i].ani == 2) {
                        aniX = -85;
                    } else if (this.g_Enemy[i].ani == 3) {
                        aniX = -89;
                    } else if (this.g_Enemy[i].ani == 4) {
                        aniX = -93;
                    } else {
                        aniX = -95;
                    }
                    // frame is reused here as the flip argument, 1 for action 0.
                    if (this.g_Enemy[i].action == 0) {
                        frame = 1;
                    } else {
                        frame = 0;
                    }
                    SetImage(1, 0, frame, 0, 1, 1);
                    if (this.g_Enemy[i].ani <= 5) {
                        DrawImage(this.img_lenemydown[7], (this.m_iEnemyX - 57) + aniX, (this.m_iEnemyY - 30) + 22, 115, -1, this.g_Enemy[i].ani * 115, 0);
                    } else if (this.g_Enemy[i].ani <= 10) {
                        DrawImage(this.img_lenemydown[7], (this.m_iEnemyX - 57) + aniX, (this.m_iEnemyY - 30) + 22, 115, -1, 690, 0);
                    } else if (this.g_Enemy[i].ani <= 12) {
                        DrawImage(this.img_lenemydown[7], (this.m_iEnemyX - 57) + aniX, (this.m_iEnemyY - 30) + 22, 115, -1, 805, 0);
                    }
                } else if (this.g_Enemy[i].ani <= 18) {
                    // The fade keeps the slide's final ±95 offset so the sprite does not jump. The
                    // value falls 255, 215, … 55 over ani 13 to 18.
                    SetImage(2, 255 - ((this.g_Enemy[i].ani - 13) * 40), this.g_Enemy[i].action == 0 ? 1 : 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[7], ((this.m_iEnemyX - 57) + (this.g_Enemy[i].action == 0 ? 95 : -95)) + 0, (this.m_iEnemyY - 30) + 22, 115, -1, 805, 0);
                }
                SetImageInit();
                break;
            case 6:
                if (this.g_Enemy[i].ani < 10) {
                    // This draw path also writes the enemy's y on every count below 10: the
                    // current mission's ENEMY_Y value plus 42.
                    this.g_Enemy[i].y = Data.ENEMY_Y[this.t_iGameMission2][2] + 42;
                    if (this.g_Enemy[i].position == 6) {
                        frame = 1;
                    } else {
                        frame = 0;
                    }
                    SetImage(1, 255, frame, 0, 1, 1);
                    // The column advances with ani up to 4, then holds at 240 (column 4). Position
                    // 6 mirrors the sprite and moves it 4 right instead of 4 left.
                    DrawImage(this.img_lenemydown[3], ((this.m_iEnemyX - 30) + (this.g_Enemy[i].position == 6 ? 4 : -4)) + 0, this.m_iEnemyY - 36, 60, -1, this.g_Enemy[i].ani < 5 ? this.g_Enemy[i].ani * 60 : 240, 0);
                } else if (this.g_Enemy[i].ani < 15) {
                    if (this.g_Enemy[i].position == 6) {
                        frame = 1;
                    } else {
                        frame = 0;
                    }
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), frame, 0, 1, 1);
                    DrawImage(this.img_lenemydown[3], ((this.m_iEnemyX - 30) + (this.g_Enemy[i].position == 6 ? 4 : -4)) + 0, this.m_iEnemyY - 36, 60, -1, 240, 0);
                }
                SetImageInit();
                break;
            case 7:
                if (this.g_Enemy[i].ani < 5) {
                    DrawImage(this.img_lenemy[19], this.m_iEnemyX - 33, this.m_iEnemyY - 47, 67, -1, (this.g_Enemy[i].ani + 2) * 67, 0);
                    // The overlay shows only on even counts, at columns ani / 2 = 0, 1, 2. It
                    // moves 11 left when enemyDirect is 1.
                    if (this.g_Enemy[i].ani % 2 == 0) {
                        DrawImage(this.img_lenemy[24], (this.m_iEnemyX - 23) - (enemyDirect * 11), (this.m_iEnemyY - 48) - 12, 56, -1, (this.g_Enemy[i].ani / 2) * 56, 0);
                        break;
                    }
                } else if (this.g_Enemy[i].ani < 15) {
                    // ani 5 to 9 draw the held frame without a SetImage call. The fade runs from
                    // 10 to 14.
                    if (this.g_Enemy[i].ani >= 10) {
                        SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), 0, 0, 1, 1);
                    }
                    DrawImage(this.img_lenemy[19], this.m_iEnemyX - 33, (this.m_iEnemyY - 47) - 10, 67, -1, 469, 0);
                    SetImageInit();
                    break;
                }
                break;
            case 10:
                if (this.g_Enemy[i].ani <= 6) {
                    // This runs on every call while ani is still 0. 255 / 2 + 1 in integer
                    // division makes m_iWhiteN 128.
                    if (this.g_Enemy[i].ani == 0) {
                        addShakeAniFrame(2);
                        this.m_iWhiteAniFrame = (short) 2;
                        this.m_iWhiteN = (255 / this.m_iWhiteAniFrame) + 1;
                    }
                    if (this.g_Enemy[i].ani == 0) {
                        DrawImage(this.img_lenemydown[8], this.m_iEnemyX - 39, this.m_iEnemyY - 37, -1, -1, 0, 0);
                        break;
                    } else if (this.g_Enemy[i].ani == 1) {
                        DrawImage(this.img_lenemydown[10], this.m_iEnemyX - 126, this.m_iEnemyY - 124, -1, -1, 0, 0);
                        break;
                    } else if (this.g_Enemy[i].ani == 2 || this.g_Enemy[i].ani == 3) {
                        DrawImage(this.img_lenemydown[11], this.m_iEnemyX - 215, this.m_iEnemyY - 221, 431, -1, (this.g_Enemy[i].ani - 2) * 431, 0);
                        break;
                    } else if (this.g_Enemy[i].ani == 4 || this.g_Enemy[i].ani == 5) {
                        DrawImage(this.img_lenemydown[12], this.m_iEnemyX - 215, this.m_iEnemyY - 221, 431, -1, (this.g_Enemy[i].ani - 4) * 431, 0);
                        break;
                    } else if (this.g_Enemy[i].ani == 6) {
                        DrawImage(this.img_lenemydown[13], this.m_iEnemyX - 215, this.m_iEnemyY - 221, -1, -1, 0, 0);
                        break;
                    }
                }
                break;
            case 11:
                if (this.g_Enemy[i].ani <= 3) {
                    DrawImage(this.img_lenemyeffect[2], this.m_iEnemyX - 16, 286, -1, -1, 0, 0);
                    // ani 3 reuses column 2 (76) rather than a fourth column.
                    DrawImage(this.img_lenemydown[5], this.m_iEnemyX - 19, this.m_iEnemyY - 50, 38, -1, this.g_Enemy[i].ani == 3 ? 76 : this.g_Enemy[i].ani * 38, 0);
                    // Moves y halfway to 346 each count (300 becomes 323), then snaps to 346 at
                    // ani 3. From ani 4, y is reset to the mission's ENEMY_Y value.
                    this.g_Enemy[i].y = (this.g_Enemy[i].y + 346) >> 1;
                    if (this.g_Enemy[i].ani == 3) {
                        this.g_Enemy[i].y = 346;
                        break;
                    }
                } else if (this.g_Enemy[i].ani < 10) {
                    this.g_Enemy[i].y = Data.ENEMY_Y[this.t_iGameMission2][1];
                    DrawImage(this.img_lenemydown[1], this.m_iEnemyX - 25, (this.m_iEnemyY - 45) - 10, 51, -1, this.g_Enemy[i].ani * 51, 0);
                    break;
                } else if (this.g_Enemy[i].ani < 15) {
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[1], this.m_iEnemyX - 25, (this.m_iEnemyY - 45) - 10, 51, -1, 459, 0);
                    SetImageInit();
                    break;
                }
                break;
            case 12:
                if (this.g_Enemy[i].ani < 10) {
                    if (this.g_Enemy[i].action == 0) {
                        // The shift grows by 20 every two counts: ani 0-1 give 20 and ani 8-9 give
                        // 100. The fade below uses a fixed 110.
                        aniX = 20 + ((this.g_Enemy[i].ani / 2) * 20);
                    } else {
                        aniX = -((this.g_Enemy[i].ani / 2) * 20) + -20;
                    }
                    SetImage(1, 0, this.g_Enemy[i].action == 0 ? 1 : 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[4], (this.m_iEnemyX - 44) + aniX, this.m_iEnemyY - 49, 88, -1, (this.g_Enemy[i].ani / 2) * 88, 0);
                } else if (this.g_Enemy[i].ani <= 15) {
                    SetImage(2, 255 - ((this.g_Enemy[i].ani - 10) * 40), this.g_Enemy[i].action == 0 ? 1 : 0, 0, 1, 1);
                    DrawImage(this.img_lenemydown[4], ((this.m_iEnemyX - 44) + (this.g_Enemy[i].action == 0 ? 110 : -110)) + 0, this.m_iEnemyY - 49, 88, -1, 440, 0);
                }
                SetImageInit();
                break;
            case 13:
                // Mirrored only while the enemy is left of x 400.
                if (this.m_iEnemyX < 400) {
                    SetImage(1, 255, 1, 0, 1, 1);
                }
                // ani 0-9 play columns 4 to 8 ((ani >> 1) + 4). After that the last column (432 =
                // 8 × 54) blinks: shown when ani % 4 is 2 or 3, hidden when it is 0 or 1.
                if (this.g_Enemy[i].ani <= 9) {
                    DrawImage(this.img_lenemy[30], ((this.m_iEnemyX - 27) + this.m_iBossXY[0]) + 0, ((this.m_iEnemyY - 26) + this.m_iBossXY[1]) + 0, 54, -1, (((this.g_Enemy[i].ani >> 1) + 4) * 54) + 0, 0);
                } else if (this.g_Enemy[i].ani % 4 > 1) {
                    DrawImage(this.img_lenemy[30], ((this.m_iEnemyX - 27) + this.m_iBossXY[0]) + 0, ((this.m_iEnemyY - 26) + this.m_iBossXY[1]) + 0, 54, -1, 432, 0);
                }
                SetImageInit();
                break;
            case 14:
                if (this.m_iEnemyX < 400) {
                    SetImage(1, 255, 1, 0, 1, 1);
                }
                // Same timing as type 13 on a 69-wide sheet (552 = 8 × 69).
                if (this.g_Enemy[i].ani <= 9) {
                    DrawImage(this.img_lenemy[31], this.m_iEnemyX - 34, this.m_iEnemyY - 34, 69, -1, ((this.g_Enemy[i].ani >> 1) + 4) * 69, 0);
                } else if (this.g_Enemy[i].ani % 4 > 1) {
                    DrawImage(this.img_lenemy[31], this.m_iEnemyX - 34, this.m_iEnemyY - 34, 69, -1, 552, 0);
                }
                SetImageInit();
                break;
            case 15:
                if (this.g_Enemy[i].ani <= 4) {
                    // On the first count this calls delEnemy at this position with 150 by 150 and
                    // starts a shake. Both repeat on each call while ani stays 0.
                    if (this.g_Enemy[i].ani == 0) {
                        this.mv_LightCheck = (short) 5;
                        this.mv_LightAlpha = 255;
                        DrawImage(this.img_lenemy[33], this.m_iEnemyX - 40, this.m_iEnemyY - 56, 80, -1, 160, 0);
                        this.mv_LightCheck = (short) 0;
                        delEnemy(this.m_iEnemyX, this.m_iEnemyY, 150, 150);
                        addShakeAniFrame(1);
                    }
                    DrawImage(this.img_lobject[14], ((this.m_iEnemyX - 87) + 16) + 0, this.m_iEnemyY - 108, 139, -1, this.g_Enemy[i].ani * 139, 0);
                }
                break;
            case 16:
                if (this.g_Enemy[i].ani <= 4) {
                    // The ground effect is placed from the mission's ENEMY_Y value plus t_iScrY,
                    // not from m_iEnemyY.
                    DrawImage(this.img_lenemyeffect[2], this.m_iEnemyX - 16, (Data.ENEMY_Y[this.t_iGameMission2][1] + 30) + this.t_iScrY, -1, -1, 0, 0);
                    DrawImage(this.img_lenemydown[14], this.m_iEnemyX - 46, this.m_iEnemyY - 26, 92, -1, this.g_Enemy[i].ani * 92, 0);
                    break;
                }
                break;
            case 17:
                if (this.g_Enemy[i].ani < 13) {
                    // Same pattern as type 15, with a 150 by 120 delEnemy call and
                    // addShakeAniFrame(4).
                    if (this.g_Enemy[i].ani == 0) {
                        delEnemy(this.m_iEnemyX, this.m_iEnemyY, 150, 120);
                        addShakeAniFrame(4);
                    }
                    SetImage(1, 255, this.g_Enemy[i].action == 0 ? 1 : 0, 0, 1, 1);
                    DrawImage(this.img_lobject[15], this.m_iEnemyX - 68, this.m_iEnemyY - 40, 137, -1, 137, 0);
                } else if (this.g_Enemy[i].ani <= 18) {
                    SetImage(2, 255 - ((this.g_Enemy[i].ani - 13) * 40), this.g_Enemy[i].action == 0 ? 1 : 0, 0, 1, 1);
                    DrawImage(this.img_lobject[15], this.m_iEnemyX - 68, this.m_iEnemyY - 40, 137, -1, 137, 0);
                }
                // Reapplied after the body draw so the large effect gets 255 with the same flip,
                // whatever fade the body used.
                SetImage(1, 255, this.g_Enemy[i].action == 0 ? 1 : 0, 0, 1, 1);
                if (this.g_Enemy[i].ani < 4) {
                    // t_iX is added only to these two scaled draws. ani 0-3 use img_lobject[18]
                    // and ani 4-7 use img_lobject[19].
                    DrawImageW3(this.img_lobject[18], (this.t_iX + this.m_iEnemyX) - 150, this.m_iEnemyY - 155, 187, -1, this.g_Enemy[i].ani * 187, 0, 2.0f, 2.0f);
                } else if (this.g_Enemy[i].ani < 8) {
                    DrawImageW3(this.img_lobject[19], (this.t_iX + this.m_iEnemyX) - 150, this.m_iEnemyY - 155, 187, -1, (this.g_Enemy[i].ani - 4) * 187, 0, 2.0f, 2.0f);
                }
                SetImageInit();
                break;
            case 19:
                SetImage(1, 0, enemyDirect, 0, 1, 1);
                if (this.g_Enemy[i].ani <= 4) {
                    DrawImage(this.img_lenemydown[15], this.m_iEnemyX - 26, this.m_iEnemyY - 57, 52, -1, this.g_Enemy[i].ani * 52, 0);
                } else if (this.g_Enemy[i].ani <= 10) {
                    SetImage(2, 255 - ((this.g_Enemy[i].ani - 5) * 40), enemyDirect, 0, 1, 1);
                    DrawImage(this.img_lenemydown[15], this.m_iEnemyX - 26, this.m_iEnemyY - 57, 52, -1, 208, 0);
                }
                SetImageInit();
                break;
            case 20:
                // Returning here skips the ani increment and the deadEnemy check at the end. While
                // m_bScope is false this enemy stays on its current frame and is never removed by
                // this method.
                if (!this.m_bScope) {
                    return;
                }
                if (this.g_Enemy[i].hostage == 2) {
                    // type now indexes img_lmap: 13 by default, 14 or 15 depending on action and
                    // motion.
                    type = 13;
                    if (this.g_Enemy[i].action == 6) {
                        type = 14;
                    } else if (this.g_Enemy[i].action == 7) {
                        type = 15;
                    } else if (this.g_Enemy[i].action == 2) {
                        if (this.g_Enemy[i].motion == 2) {
                            type = 15;
                        } else if (this.g_Enemy[i].motion == 5) {
                            type = 14;
                        }
                    } else if (this.g_Enemy[i].action == 0) {
                        SetImage(1, 255, 1, 0, 1, 1);
                    }
                    if (this.g_Enemy[i].ani < 8) {
                        if (this.g_Enemy[i].action == 0) {
                            aniX = -(this.g_Enemy[i].ani * 4);
                        } else if (this.g_Enemy[i].action == 1) {
                            aniX = this.g_Enemy[i].ani * 4;
                        }
                        // ani 0-3 use column 4 (264) and ani 4-7 use column 5 (330), drifting 4
                        // pixels per count by action.
                        DrawImage(this.img_lmap[type], (this.m_iEnemyX - 32) + aniX, this.m_iEnemyY - 32, 66, -1, (((this.g_Enemy[i].ani % 8) >> 2) * 66) + 264, 0);
                    } else {
                        if (this.g_Enemy[i].action == 0) {
                            aniX = -32;
                            // frame now holds the x offset of the img_lmap[23] piece, not a
                            // column.
                            frame = -17;
                        } else if (this.g_Enemy[i].action == 1) {
                            aniX = 32;
                            frame = 60;
                        } else if (this.g_Enemy[i].action == 6 || (this.g_Enemy[i].action == 2 && this.g_Enemy[i].motion == 5)) {
                            aniY = -8;
                            frame = 25;
                        } else if (this.g_Enemy[i].action == 7 || (this.g_Enemy[i].action == 2 && this.g_Enemy[i].motion == 2)) {
                            aniY = 0;
                            frame = 15;
                        } else {
                            frame = 0;
                        }
                        // The clamp is written back to the enemy, and the increment at the end
                        // adds to 17. So this path reaches the removal threshold of 19 only when a
                        // single increment is at least 2.
                        if (this.g_Enemy[i].ani > 17) {
                            this.g_Enemy[i].ani = 17;
                        }
                        if (this.g_Enemy[i].ani > 10) {
                            DrawImage(this.img_lmap[23], (this.m_iEnemyX - 40) + frame, ((this.m_iEnemyY + 12) + 8) + aniY, -1, -1, 0, 0);
                        }
                        DrawImage(this.img_lmap[type], (this.m_iEnemyX - 32) + aniX, this.m_iEnemyY - 32, 66, -1, 396, 0);
                    }
                } else {
                    if (this.g_Enemy[i].position == 0) {
                        SetImage(1, 255, 1, 0, 0, 0);
                    }
                    if (this.g_Enemy[i].ani == 0 || this.g_Enemy[i].ani == 1) {
                        DrawImage(this.img_lmap[17], this.m_iEnemyX - 18, this.m_iEnemyY - 28, 36, -1, 180, 0);
                    } else if (this.g_Enemy[i].ani <= 10) {
                        DrawImage(this.img_lmap[17], this.m_iEnemyX - 18, this.m_iEnemyY - 28, 36, -1, 216, 0);
                    } else {
                        // Same clamp as above. The img_lmap[23] piece is drawn only on a call
                        // where ani had gone past 17, just before it is pulled back.
                        if (this.g_Enemy[i].ani > 17) {
                            this.g_Enemy[i].ani = 17;
                            DrawImage(this.img_lmap[23], (this.m_iEnemyX - 40) + (this.g_Enemy[i].position * 40), (this.m_iEnemyY + 12) + 2, -1, -1, 0, 0);
                        }
                        DrawImage(this.img_lmap[18], (this.m_iEnemyX - 40) + (this.g_Enemy[i].position * 20), (this.m_iEnemyY + 12) + 0, -1, -1, 0, 0);
                    }
                }
                SetImageInit();
                if (this.g_Enemy[i].ani <= 3) {
                    DrawImage(this.img_lenemyeffect[0], this.m_iEnemyX - 73, (this.m_iEnemyY - 62) - 10, 147, -1, this.g_Enemy[i].ani * 147, 0);
                }
                break;
            case 21:
                // Position 1 forces the mirrored form regardless of action.
                if (this.g_Enemy[i].position == 1) {
                    enemyDirect = 1;
                }
                if (this.g_Enemy[i].deadType == 1) {
                    if (this.g_Enemy[i].ani < 10) {
                        // The second argument falls 25 per count, from 255 at ani 0 to 30 at ani
                        // 9. The blast walks img_lmap[31] to [35] two counts per sheet. ani / 2
                        // picks the sheet and an odd ani picks the second column.
                        SetImage(2, 255 - (this.g_Enemy[i].ani * 25), enemyDirect, 0, 1, 1);
                        // Subtracting enemyDirect * 90 moves the mirrored sprite 90 to the left.
                        DrawImage(this.img_lmap[19], ((this.m_iEnemyX - 80) + 45) - (enemyDirect * 90) + this.m_iBossXY[0], (this.m_iEnemyY - 24) + this.m_iBossXY[1], 159, -1, 159, 0);
                        SetImageInit();
                        if (this.g_Enemy[i].ani <= 1) {
                            DrawImage(this.img_lmap[31], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, this.g_Enemy[i].ani * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 3) {
                            DrawImage(this.img_lmap[32], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 2) * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 5) {
                            DrawImage(this.img_lmap[33], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 4) * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 7) {
                            DrawImage(this.img_lmap[34], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 6) * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 9) {
                            DrawImage(this.img_lmap[35], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 8) * 148, 0);
                            break;
                        }
                    }
                } else if (this.g_Enemy[i].ani < 16) {
                    // x2 steps once every two counts, giving eight stages over ani 0-15. The [17]
                    // and [16] stages run their columns backwards: x2 4 reads 159 and x2 5 reads
                    // 0.
                    x2 = this.g_Enemy[i].ani / 2;
                    SetImage(1, 255, enemyDirect, 0, 1, 1);
                    if (x2 == 0) {
                        DrawImage(this.img_lmap[19], ((this.m_iEnemyX - 80) + 45) - (enemyDirect * 90) + this.m_iBossXY[0], (this.m_iEnemyY - 24) + this.m_iBossXY[1], 159, -1, 0, 0);
                    } else if (x2 == 1) {
                        DrawImage(this.img_lmap[18], ((this.m_iEnemyX - 80) + 45) - (enemyDirect * 90) + this.m_iBossXY[0], (this.m_iEnemyY - 24) + this.m_iBossXY[1], 159, -1, 159, 0);
                    } else if (x2 <= 3) {
                        DrawImage(this.img_lmap[18], ((this.m_iEnemyX - 80) + 45) - (enemyDirect * 90) + this.m_iBossXY[0], (this.m_iEnemyY - 24) + this.m_iBossXY[1], 159, -1, 0, 0);
                    } else if (x2 <= 5) {
                        DrawImage(this.img_lmap[17], ((this.m_iEnemyX - 80) + 45) - (enemyDirect * 90) + this.m_iBossXY[0], (this.m_iEnemyY - 24) + this.m_iBossXY[1], 159, -1, (5 - x2) * 159, 0);
                    } else if (x2 <= 7) {
                        DrawImage(this.img_lmap[16], ((this.m_iEnemyX - 80) + 45) - (enemyDirect * 90) + this.m_iBossXY[0], (this.m_iEnemyY - 24) + this.m_iBossXY[1], 159, -1, (7 - x2) * 159, 0);
                    }
                    SetImageInit();
                    break;
                }
                break;
            case 22:
                if (this.g_Enemy[i].position == 1) {
                    enemyDirect = 1;
                }
                if (this.g_Enemy[i].deadType == 1) {
                    if (this.g_Enemy[i].ani < 10) {
                        SetImage(2, 255 - (this.g_Enemy[i].ani * 25), enemyDirect, 0, 1, 1);
                        DrawImage(this.img_lmap[24], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, 146, 0);
                        SetImageInit();
                        if (this.g_Enemy[i].ani <= 1) {
                            DrawImage(this.img_lmap[31], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, this.g_Enemy[i].ani * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 3) {
                            DrawImage(this.img_lmap[32], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 2) * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 5) {
                            DrawImage(this.img_lmap[33], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 4) * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 7) {
                            DrawImage(this.img_lmap[34], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 6) * 148, 0);
                            break;
                        } else if (this.g_Enemy[i].ani <= 9) {
                            DrawImage(this.img_lmap[35], this.m_iEnemyX - 74, this.m_iEnemyY - 80, 148, -1, (this.g_Enemy[i].ani - 8) * 148, 0);
                            break;
                        }
                    }
                } else if (this.g_Enemy[i].ani < 16) {
                    SetImage(1, 255, enemyDirect, 0, 1, 1);
                    // Each sheet is read from its last column back to 0. For example, ani 2 to 5
                    // read img_lmap[23] at 219, 146, 73, 0.
                    if (this.g_Enemy[i].ani < 2) {
                        DrawImage(this.img_lmap[24], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, (1 - this.g_Enemy[i].ani) * 73, 0);
                    } else if (this.g_Enemy[i].ani < 6) {
                        DrawImage(this.img_lmap[23], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, (5 - this.g_Enemy[i].ani) * 73, 0);
                    } else if (this.g_Enemy[i].ani == 6) {
                        DrawImage(this.img_lmap[23], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, 0, 0);
                    } else if (this.g_Enemy[i].ani < 11) {
                        DrawImage(this.img_lmap[22], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, (10 - this.g_Enemy[i].ani) * 73, 0);
                    } else if (this.g_Enemy[i].ani == 11) {
                        DrawImage(this.img_lmap[22], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, 0, 0);
                    } else if (this.g_Enemy[i].ani < 16) {
                        DrawImage(this.img_lmap[21], (this.m_iEnemyX - 37) + this.m_iBossXY[0], (this.m_iEnemyY - 45) + this.m_iBossXY[1], 73, -1, (15 - this.g_Enemy[i].ani) * 73, 0);
                    }
                    SetImageInit();
                    break;
                }
                break;
            case 23:
                if (this.g_Enemy[i].ani < 10) {
                    DrawImage(this.img_lobject[26], this.m_iEnemyX - 36, this.m_iEnemyY - 44, 72, -1, this.g_Enemy[i].ani * 72, 0);
                    if (this.g_Enemy[i].ani == 0) {
                        DrawImage(this.img_lobject[27], this.m_iEnemyX + 19, this.m_iEnemyY - 29, 34, -1, 0, 0);
                        DrawImage(this.img_lobject[28], this.m_iEnemyX - 30, this.m_iEnemyY - 38, 24, -1, 0, 0);
                    } else if (this.g_Enemy[i].ani == 1) {
                        DrawImage(this.img_lobject[27], this.m_iEnemyX + 30, this.m_iEnemyY - 18, 34, -1, 34, 0);
                        DrawImage(this.img_lobject[28], this.m_iEnemyX - 15, this.m_iEnemyY - 24, 24, -1, 24, 0);
                    } else if (this.g_Enemy[i].ani == 2) {
                        DrawImage(this.img_lobject[27], this.m_iEnemyX + 41, this.m_iEnemyY - 2, 34, -1, 68, 0);
                        DrawImage(this.img_lobject[28], this.m_iEnemyX - 6, this.m_iEnemyY - 11, 24, -1, 48, 0);
                    } else if (this.g_Enemy[i].ani == 3) {
                        DrawImage(this.img_lobject[27], this.m_iEnemyX + 56, this.m_iEnemyY + 12, 34, -1, 102, 0);
                        DrawImage(this.img_lobject[28], this.m_iEnemyX + 2, this.m_iEnemyY + 11, 24, -1, 72, 0);
                    } else if (this.g_Enemy[i].ani == 4) {
                        // The second SetImage replaces the first before img_lobject[28] is drawn,
                        // so the two pieces use 100 and 200.
                        SetImage(2, 100, 0, 0, 1, 1);
                        DrawImage(this.img_lobject[27], this.m_iEnemyX + 63, this.m_iEnemyY + 8, 34, -1, 102, 0);
                        SetImage(2, 200, 0, 0, 1, 1);
                        DrawImage(this.img_lobject[28], this.m_iEnemyX + 6, this.m_iEnemyY + 20, 24, -1, 72, 0);
                    } else if (this.g_Enemy[i].ani == 5) {
                        SetImage(2, 100, 0, 0, 1, 1);
                        DrawImage(this.img_lobject[28], this.m_iEnemyX + 14, this.m_iEnemyY + 8, 24, -1, 72, 0);
                    }
                } else if (this.g_Enemy[i].ani < 15) {
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 10) * 40), 0, 0, 1, 1);
                    DrawImage(this.img_lobject[26], this.m_iEnemyX - 36, this.m_iEnemyY - 44, 72, -1, 648, 0);
                }
                SetImageInit();
                break;
        }
        // Extra overlay for these four types when deadType is 1. It tests g_Enemy[i].type because
        // the local type may have been overwritten inside the switch. At ani 0 and 1 it draws at
        // scale 3 and then 2, offset by getDX(22, scale). From ani 2 it rises 3 pixels per count
        // (ani 4 is 9 up). From ani 7 the second SetImage argument drops through 200, 150, 100 and
        // 50.
        if ((this.g_Enemy[i].type == 4 || this.g_Enemy[i].type == 19 || this.g_Enemy[i].type == 13 || this.g_Enemy[i].type == 14) && this.g_Enemy[i].deadType == 1 && this.g_Enemy[i].ani <= 10) {
            if (this.g_Enemy[i].ani <= 1) {
                frame = 22;
                SetImage(1, 255, 0, 0, 3 - this.g_Enemy[i].ani, 3 - this.g_Enemy[i].ani);
                DrawImageW(this.img_l[10], (this.m_iEnemyX - 22) + getDX(frame, 3.0f - ((float) this.g_Enemy[i].ani)), (this.m_iEnemyY - 40) + getDX(frame, 3.0f - ((float) this.g_Enemy[i].ani)), -1, -1, 0, 0);
            } else {
                if (this.g_Enemy[i].ani >= 7) {
                    SetImage(2, 200 - ((this.g_Enemy[i].ani - 7) * 50), 0, 0, 1, 1);
                }
                DrawImage(this.img_l[10], this.m_iEnemyX - 22, (this.m_iEnemyY - 40) - ((this.g_Enemy[i].ani - 1) * 3), -1, -1, 0, 0);
            }
            SetImageInit();
        }
        // ani advances only after drawing, so count 0 of every branch is shown. 19 is above the
        // last count any branch uses (18, in types 5 and 17), so removal always follows the
        // animation. Branches that end earlier draw nothing for the remaining counts.
        this.g_Enemy[i].ani += setAniFrame();
        if (this.g_Enemy[i].ani >= 19) {
            deadEnemy(i, false);
        }
    }
}
