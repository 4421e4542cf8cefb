package com.km.enemysp.id;

public class App extends WipiDefine {

    int m_iGameCount;
    public static int g_width;
    WIPIIMAGE[] img_lmap, img_lenemy;
    short mv_LightCheck;
    ENEMY[] g_Enemy;
    String m_iMissionLevel;
    boolean m_bTutorial;
    int t_iGameMission2;
    int m_iEnemyY;
    int m_iElevatorFloorType;
    String m_iHeadCombo;
    int m_iEnemyX;
    int m_iGameType;
    int m_iBossXY[];
    int mv_LightAlpha;

    void drawEnemyRoll(int i) {
        int E_Speed[] = {50, 34, 41, 55, 43, 25, 27, 9, 6};
        //롤링
        if (g_Enemy[i].position == 6) {
            SetImage(1, 0, 1, 0, 1, 1);
        }
        if (g_Enemy[i].attack) { //공격을 시작하면
            DrawImage(this.img_lenemy[3], this.m_iEnemyX - 26, this.m_iEnemyY - 38, 52, -1, (g_Enemy[i].frame % 2 == 0 ? 156 : 208), 0);
        } else {
            if (g_Enemy[i].frame <= 3) {
                DrawImage(this.img_lenemy[29], this.m_iEnemyX - 46, this.m_iEnemyY - 62, 93, -1, 93 * g_Enemy[i].frame, 0);
            } else if (g_Enemy[i].frame <= 6) {
                DrawImage(this.img_lenemy[3], this.m_iEnemyX - 26, this.m_iEnemyY - 38, 52, -1, 52 * (g_Enemy[i].frame - 4), 0);
            } else {
                if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 40) {
                    // This cycles the exit sprite through cells 2, 0, 1. At attackTime + 40 it
                    // gives (0 + 2) % 3 = 2 (x 104), and at +41 it gives 0.
                    int tempN = (g_Enemy[i].frame - (g_Enemy[i].attackTime + 40) + 2) % 3;
                    DrawImage(this.img_lenemy[3], this.m_iEnemyX - 26, this.m_iEnemyY - 38, 52, -1, tempN * 52, 0);
                } else {
                    DrawImage(this.img_lenemy[3], this.m_iEnemyX - 26, this.m_iEnemyY - 38, 52, -1, 156, 0);
                }
            }
        }
        SetImageInit();
        // The frame advances after drawing, so every timeline check below sees the next frame's
        // value. The == checks fire only if frame lands exactly on that value.
        g_Enemy[i].frame += setAniFrame();
        //등장하는 모션
        int tempN = (g_Enemy[i].frame - 1 < 0) ? 0 : g_Enemy[i].frame - 1;
        if (g_Enemy[i].frame <= 9) { // 0~8 : 구르며 등장한다
            if (g_Enemy[i].position == 6) { //왼쪽에서 오른쪽
                g_Enemy[i].x += E_Speed[tempN] * setAniFrame();
            } else {
                g_Enemy[i].x -= E_Speed[tempN] * setAniFrame();
            }
            if (g_Enemy[i].frame == 4) { //4-8 : 점핑을 하며 내려온다. 공격을 준비한다
                // At frame 4 y snaps to the mission's third ENEMY_Y row plus 42, regardless of
                // earlier movement.
                g_Enemy[i].y = Data.ENEMY_Y[this.t_iGameMission2][2] + 42;
            } else if (g_Enemy[i].frame == 7) {
                g_Enemy[i].layer = 3;           //배경 위로 올라온다
            }
        } else {
            // Timeline: aim at attackTime, hit every frame from +13 to +18, drop attack at +19,
            // back off from +40 to +49, and die at +50.
            if (g_Enemy[i].frame == g_Enemy[i].attackTime) { //프레임이 돌입될때..
                this.targetEnemy(i);
            } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].frame <= g_Enemy[i].attackTime + 18) {
                this.attackEnemy2(i);
            } else if (g_Enemy[i].frame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
            } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 40) {
                if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 50) {
                    this.deadEnemy(i, true);
                } else {
                    if (g_Enemy[i].position == 6) {
                        g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                    } else {
                        g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
                    }
                    g_Enemy[i].layer = 2;
                }
            }
        }
    }

    void drawEnemyStep(int i) {
        //평범하게 걸어오는 적
        short aniIdx = (short) (g_Enemy[i].frame % 12 / 2);

        if (g_Enemy[i].action == 3) {
            SetImage(2, 255, 1, 0, 1, 1);
        }
        if (g_Enemy[i].type == 0) { //0번일때(A)
            if (g_Enemy[i].frame > 2 && g_Enemy[i].frame < g_Enemy[i].attackTime + 40) { //공격 스탠바이일때
                if (g_Enemy[i].attack) { //적이 공격중이면
                    // While attacking, the sprite alternates cells 6 and 7 (x 360/420) and shifts
                    // down 1 px on odd frames.
                    DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30 + this.m_iBossXY[0], this.m_iEnemyY - 34 + (g_Enemy[i].frame % 2) + this.m_iBossXY[1], 60, -1, (g_Enemy[i].frame % 2 + 6) * 60, 0);
                } else {
                    DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30 + this.m_iBossXY[0], this.m_iEnemyY - 34 + this.m_iBossXY[1], 60, -1, 360, 0);
                }
            } else { //공격하지 않으면
                DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30 + this.m_iBossXY[0], this.m_iEnemyY - 34 + this.m_iBossXY[1], 60, -1, aniIdx * 60, 0);
            }
        } else if (g_Enemy[i].type == 1) { //1번일때(B)
            if (g_Enemy[i].frame > 2 && g_Enemy[i].frame < g_Enemy[i].attackTime + 40) { //공격 스탠바이일때
                if (g_Enemy[i].attack) { //적이 공격중이면
                    DrawImage(this.img_lenemy[1], this.m_iEnemyX - 38, this.m_iEnemyY - 45, 77, -1, 462, 0);
                } else {
                    DrawImage(this.img_lenemy[1], this.m_iEnemyX - 38, this.m_iEnemyY - 45, 77, -1, 462, 0);
                }
            } else { //공격하지 않으면
                DrawImage(this.img_lenemy[1], this.m_iEnemyX - 38, this.m_iEnemyY - 45, 77, -1, aniIdx * 77, 0);
            }
        }
        SetImageInit();
        g_Enemy[i].frame += setAniFrame();

        if (g_Enemy[i].frame <= 2) { //걸어온다
            if (g_Enemy[i].action == 3) {
                g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
            } else if (g_Enemy[i].action == 4) {
                g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
            }
            // On frame 2 a random roll can jump straight to attackTime + 19, but only in game type
            // 0. Targeting and hits are skipped and the enemy waits for +40 to leave.
            if (g_Enemy[i].frame == 2 && Rand(0, 5) == 0) { //확률
                if (this.m_iGameType == 0) {
                    g_Enemy[i].frame = (short) (g_Enemy[i].attackTime + 19);
                }
            }
        } else { //공격이거나 죽습니다.
            if (g_Enemy[i].frame == g_Enemy[i].attackTime) { //프레임이 돌입될때..
                this.targetEnemy(i);
            } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].frame <= g_Enemy[i].attackTime + 18) {
                this.attackEnemy2(i);
            } else if (g_Enemy[i].frame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
            } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 40) {
                // Only frames +40 and +41 walk back before removal at +42, much shorter than the
                // roll enemy's ten.
                if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 42) {
                    this.deadEnemy(i, true);
                } else {
                    if (g_Enemy[i].action == 3) {
                        g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                    } else if (g_Enemy[i].action == 4) {
                        g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
                    }
                }
            }
        }
    }

    void drawEnemyStand(int i) {  //서서 고정된 자리에서 움직이는 적
        if (this.m_iEnemyX < 400) {
            SetImage(1, 0, 1, 0, 1, 1);
        }
        EnemyLevelEffect(i);
        if (g_Enemy[i].type == 0) { //0번일때(A)
            DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30 + m_iBossXY[0], this.m_iEnemyY - 34 + (g_Enemy[i].attack ? (g_Enemy[i].frame % 2) : 0) + this.m_iBossXY[1], 60, -1, 360, 0);
        } else {
            if (g_Enemy[i].type == 13) {
                // % binds before >>, so this is (frame % 8) >> 1: four cells, each held for 2
                // frames.
                DrawImage(this.img_lenemy[30], this.m_iEnemyX - 27 + this.m_iBossXY[0], this.m_iEnemyY - 26 + this.m_iBossXY[1], 54, -1, (g_Enemy[i].frame % 8 >> 1) * 54, 0);
            } else if (g_Enemy[i].type == 14) {
                DrawImage(this.img_lenemy[31], this.m_iEnemyX - 34, this.m_iEnemyY - 34, 69, -1, (g_Enemy[i].frame % 8 >> 1) * 69, 0);
            } else if (g_Enemy[i].type == 1) { //1번일때(B)
                // The clip is 77 px wide and only 40 px tall from the sprite top, so only the top
                // part of the B sprite shows.
                SetScreenClip(m_iEnemyX - 38, m_iEnemyY - 45, m_iEnemyX + (77) - 38, m_iEnemyY - 45 + 40);
                DrawImage(this.img_lenemy[1], this.m_iEnemyX - 38, this.m_iEnemyY - 45 + (g_Enemy[i].attack ? (g_Enemy[i].frame % 2) : 0), 77, -1, 462, 0);
                InitScreenClip();
            }
        }
        // The light is reset right after drawing so EnemyLevelEffect's glow does not carry into
        // later draws.
        mv_LightCheck = 0;
        SetImageInit();
        g_Enemy[i].frame += setAniFrame();
        //등장하는 모션
        if (g_Enemy[i].frame <= 2) {
            // The enemy rises by speed for the first two frames and sinks back at +40 and +41.
            g_Enemy[i].y -= g_Enemy[i].speed * setAniFrame();

            if (g_Enemy[i].frame == 2 && Rand(0, 5) == 0) { //확률
                if (this.m_iGameType == 0) {
                    g_Enemy[i].frame = (short) (g_Enemy[i].attackTime + 19);
                }
            }

        } else { //공격이거나 죽습니다.
            if (g_Enemy[i].frame == g_Enemy[i].attackTime) { //프레임이 돌입될때..
                this.targetEnemy(i);
            } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].frame <= g_Enemy[i].attackTime + 18) {
                this.attackEnemy2(i);
            } else if (g_Enemy[i].frame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
            } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 40) {
                if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 42) {
                    this.deadEnemy(i, true);
                } else {
                    g_Enemy[i].y += g_Enemy[i].speed * setAniFrame();
                }
            }
        }
    }

    void drawEnemyCannon(int i) {
        int EIndex = 0;
        // IX is frame / 2, so each cannon cell is held for 2 frames.
        int IX = g_Enemy[i].frame / 2;
        if (g_Enemy[i].position == 1) {
            EIndex = 1;
        }
        if (g_Enemy[i].motion == 2) {
            mv_LightCheck = 5;
        }
        mv_LightAlpha = 150;
        SetImage(1, 255, EIndex, 0, 1, 1);
        if (IX <= 1) { //정지
            // The x offset is -35 facing one way and -125 when EIndex is 1, so the 159 px sheet
            // lines up when mirrored.
            DrawImage(this.img_lmap[16], this.m_iEnemyX - 80 + 45 - (EIndex * 90) + this.m_iBossXY[0], this.m_iEnemyY - 24 + this.m_iBossXY[1], 159, -1, 159 * IX, 0);
        } else if (IX <= 3) { //각 장전시작
            DrawImage(this.img_lmap[17], this.m_iEnemyX - 80 + 45 - (EIndex * 90) + this.m_iBossXY[0], this.m_iEnemyY - 24 + this.m_iBossXY[1], 159, -1, 159 * (IX - 2), 0);
        } else if (IX <= 5) { //몸체 구체 만들어짐
            DrawImage(this.img_lmap[18], this.m_iEnemyX - 80 + 45 - (EIndex * 90) + this.m_iBossXY[0], this.m_iEnemyY - 24 + this.m_iBossXY[1], 159, -1, 0, 0);
        } else if (IX == 6) { //장전완료
            DrawImage(this.img_lmap[18], this.m_iEnemyX - 80 + 45 - (EIndex * 90) + this.m_iBossXY[0], this.m_iEnemyY - 24 + this.m_iBossXY[1], 159, -1, 159, 0);
        } else if (IX <= 8) { //각 해체시작.
            DrawImage(this.img_lmap[19], this.m_iEnemyX - 80 + 45 - (EIndex * 90) + this.m_iBossXY[0], this.m_iEnemyY - 24 + this.m_iBossXY[1], 159, -1, 159 * (IX - 7), 0);
        } else {
            DrawImage(this.img_lmap[19], this.m_iEnemyX - 80 + 45 - (EIndex * 90) + this.m_iBossXY[0], this.m_iEnemyY - 24 + this.m_iBossXY[1] + (g_Enemy[i].attack ? (g_Enemy[i].frame % 2) : 0), 159, -1, 159, 0);
        }
        // motion counts down once per draw, so the light 5 set above only applies on the call
        // where motion is exactly 2.
        if (g_Enemy[i].motion > 0) {
            g_Enemy[i].motion--;
        }
        mv_LightCheck = 0;
        SetImageInit();
        g_Enemy[i].frame += setAniFrame();
        // The cannon hits every frame from attackTime + 13 to +79, 67 calls in all, and stops at
        // +80.
        if (g_Enemy[i].frame == g_Enemy[i].attackTime) { //장전이 끝났을 때
            this.targetEnemy(i);
        } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 13
                    && g_Enemy[i].frame <= g_Enemy[i].attackTime + 79) {
            this.attackEnemy2(i);
        } else if (g_Enemy[i].frame == g_Enemy[i].attackTime + 80) {
            g_Enemy[i].attack = false;
        } else if (g_Enemy[i].frame == g_Enemy[i].attackTime + 100) {
            g_Enemy[i].state = 3;
            g_Enemy[i].ani = 0;
            this.m_iHeadCombo = "0";
        }
    }

    void drawEnemyFleetMissile(int i) {
        int EIndex = 0;
        int IX = g_Enemy[i].frame / 2;
        // This is parsed on every call, so m_iMissionLevel must hold a decimal integer or
        // Integer.parseInt throws NumberFormatException.
        int s_missionLevel = Integer.parseInt(this.m_iMissionLevel) ; // m_iMissionLevel에서 읽기
        int tempN = 20;
        if (g_Enemy[i].position == 1) {
            EIndex = 1;
        }
        if (g_Enemy[i].motion == 2) {
            mv_LightCheck = 5;
        }
        mv_LightAlpha = 150;
        SetImage(1, 255, EIndex, 0, 1, 1);
        // Frames 0–3 use sheet 21, 4–8 sheet 22, 9–13 sheet 23, 14–15 sheet 24, then idle cell 2
        // or flash cell 3.
        if (g_Enemy[i].frame < 4) { //정지
            DrawImage(this.img_lmap[21], this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 73 * (g_Enemy[i].frame), 0);
        } else if (g_Enemy[i].frame == 4) { //장전시작
            DrawImage(this.img_lmap[22],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 0, 0);
        } else if (g_Enemy[i].frame < 9) { //몸체 구체 만들어짐
            DrawImage(this.img_lmap[22],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 73 * (g_Enemy[i].frame - 5), 0);
        } else if (g_Enemy[i].frame == 9) {
            DrawImage(this.img_lmap[23],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 0, 0);
        } else if (g_Enemy[i].frame < 14) { //장전완료
            DrawImage(this.img_lmap[23],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 73 * (g_Enemy[i].frame - 10), 0);
        } else if (g_Enemy[i].frame < 16) { //장전완료
            DrawImage(this.img_lmap[24],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 73 * (g_Enemy[i].frame - 14), 0);
        } else if (g_Enemy[i].frame >= g_Enemy[i].attackTime + 10 && g_Enemy[i].frame % 20 <= 1 && g_Enemy[i].attackNum > 0) {
            DrawImage(this.img_lmap[24],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 73 * 3, 0);
        } else {
            DrawImage(this.img_lmap[24],  this.m_iEnemyX - 37 + this.m_iBossXY[0], this.m_iEnemyY - 45 + this.m_iBossXY[1], 73, -1, 73 * 2, 0);
        }
        if (g_Enemy[i].motion > 0) {
            g_Enemy[i].motion--;
        }
        mv_LightCheck = 0;
        SetImageInit();
        g_Enemy[i].frame += setAniFrame();
        if (g_Enemy[i].frame >= g_Enemy[i].attackTime && g_Enemy[i].frame <= g_Enemy[i].attackTime + 80) { //장전이 끝났을 때
            if (s_missionLevel >= 9) tempN = 15;
            // Shots fire when the absolute frame is a multiple of tempN, not an offset from
            // attackTime, and only on ticks where setAniFrame() is 1. With attackTime 30 and level
            // 9 or higher they fire at 30, 45, 60, 75, 90 and 105; below level 9 they fire at 40,
            // 60, 80 and 100, each limited by attackNum.
            if (g_Enemy[i].frame % tempN == 0 && setAniFrame() == 1 && g_Enemy[i].attackNum > 0) {
                this.activeMissile2(i);
                g_Enemy[i].attackNum--;
            }
        } else if (g_Enemy[i].frame == g_Enemy[i].attackTime + 100) {
            g_Enemy[i].state = 3;
            g_Enemy[i].ani = 0;
            this.m_iHeadCombo = "0";
        }
    }

    void drawEnemySmall2(int i) {
        short IY = (short) (g_Enemy[i].frame % 12 / 2);
        short alpha = 255;
        short MoveDir = 0;
        // These are the default patrol bounds, narrowed per mission and, in mission 12, per
        // elevator floor type.
        int EX2L = 225, EX2R = 665;
        // A speed of 4 gives 40 and each step above it subtracts 12. Speed 5 passes 28 to
        // setAttackPosition2.
        int EMovePlus = (g_Enemy[i].speed - 4) * 12;

        if (t_iGameMission2 == 0) {
            EX2R = 580;
        } else if (t_iGameMission2 == 3) {
            EX2L = 440;
            EX2R = 600;
        } else if (t_iGameMission2 == 5 || t_iGameMission2 == 10) {
            EX2R = 600;
        } else if (t_iGameMission2 == 7) {
            EX2L = 340;
        } else if (t_iGameMission2 == 8) {
            EX2R = 565;
        } else if (t_iGameMission2 == 12) {
            if (m_iElevatorFloorType == 0) {
                EX2R = 510;
            } else if (m_iElevatorFloorType == 1) {
                EX2R = 570;
            } else if (m_iElevatorFloorType == 2) {
                EX2L = 350;
            } else if (m_iElevatorFloorType == 3) {
                EX2R = 520;
            } else if (m_iElevatorFloorType == 4) {
                EX2L = 240;
                EX2R = 520;
            } else if (m_iElevatorFloorType == 5) {
                EX2R = 610;
            } else if (m_iElevatorFloorType == 6) {
                EX2L = 380;
                EX2R = 470;
            } else if (m_iElevatorFloorType == 7) {
                EX2L = 160;
                EX2R = 580;
            } else if (m_iElevatorFloorType == 8) {
                EX2L = 380;
                EX2R = 500;
            } else if (m_iElevatorFloorType == 9) {
                EX2L = 380;
                EX2R = 480;
            }
        }


        if (g_Enemy[i].action == 0) {
            MoveDir = 1;
        }
        setAttackPosition2(i, EX2L, EX2R, 40 - EMovePlus);
        EnemyLevelEffect(i);
        // The attack sprite is driven by attackFrame, not frame, so the walk cycle keeps counting
        // during an attack.
        if (g_Enemy[i].attackFrame <= 0 || g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 20) {
            //이미지 처리 시작
            SetImage(2, alpha, MoveDir, 0, 0, 0);
            DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30, this.m_iEnemyY - 34, 60, -1, IY * 60, 0);
        } else {
            //이미지 처리 시작
            SetImage(2, alpha, MoveDir, 0, 0, 0);
            if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13
                    && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30, this.m_iEnemyY - 34 + (g_Enemy[i].frame % 2), 60, -1, (g_Enemy[i].frame % 2 + 6) * 60, 0);
            } else {
                DrawImage(this.img_lenemy[0], this.m_iEnemyX - 30, this.m_iEnemyY - 34, 60, -1, 360, 0);
            }
        }
        mv_LightCheck = 0;
        //공격이다.
        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime) {
                targetEnemy(i);
            } else if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                // In the tutorial the enemy still aims but never calls attackEnemy2.
                if (m_bTutorial == false) attackEnemy2(i);
            } else if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
            }
            g_Enemy[i].attackFrame += setAniFrame();
        } else {
            if (g_Enemy[i].action == 0) {
                g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
                // Walking off either screen edge removes the enemy. Action 0 walks right and
                // action 1 walks left.
                if (g_Enemy[i].x > g_width) {
                    this.deadEnemy(i, true);
                }
            } else if (g_Enemy[i].action == 1) {
                g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                if (g_Enemy[i].x < 0) {
                    this.deadEnemy(i, true);
                }
            }
        }
        // Unlike the other enemies, this one advances frame after its movement logic.
        g_Enemy[i].frame += setAniFrame();
        SetImageInit();
    }

    void EnemyLevelEffect(int i) {
        if (g_Enemy[i].level == 1) {
            mv_LightCheck = 4;
        } else if (g_Enemy[i].level == 2) {
            mv_LightCheck = 3;
        }
        // Levels other than 1 and 2 leave mv_LightCheck as the caller set it, and the alpha only
        // cycles when it is positive.
        if (mv_LightCheck > 0) {
            mv_LightAlpha = setAlphaCycle5(m_iGameCount);
        }
    }
}
