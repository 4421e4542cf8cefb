package com.km.enemysp.id;

/**
 * Per-enemy draw routines. Each call draws one enemy and advances its state by one tick.
 */
public class App extends WipiDefine {
    public static int g_width;
    int mv_LightAlpha;
    short mv_LightCheck;
    int m_iEnemyX,m_iEnemyY;
    ENEMY[] g_Enemy;
    WIPIIMAGE[] img_lenemy;
    WIPIIMAGE[] img_lobject;
    boolean m_bTutorial;
    int  t_iGameMission2;
    int t_iGameState;
    int m_iTutoStep;

    /**
     * Medium enemy: stops to attack within an x range set per mission, then walks off screen.
     */
    void drawEnemyMedium2(int i) {
        short enemyFrame, enemyDirect, enemyAlpha;
        int attackTerm, x0, x1;
        enemyDirect = 0;
        enemyAlpha = 255;
        // Walk cycle of columns 0-5, each held two ticks: frame 7 gives column 3.
        enemyFrame = (short) (g_Enemy[i].frame % 12 / 2);
        // Speed 6 gives 12, so setAttackPosition2 receives 28; speed 5 passes 40.
        attackTerm = (g_Enemy[i].speed - 5) * 12;

        x0 = 225;
        x1 = 665;
        if (t_iGameMission2 == 0) {
            x1 = 580;
        } else if (t_iGameMission2 == 1 || t_iGameMission2 == 5 || t_iGameMission2 == 10) {
            x1 = 600;
        } else if (t_iGameMission2 == 7) {
            x0 = 340;
        } else if (t_iGameMission2 == 8) {
            x1 = 565;
        } else if (t_iGameMission2 == 3) {
            x0 = 280;
            x1 = 630;
        }

        if (g_Enemy[i].action == 0) {
            enemyDirect = 1;
        }

        setAttackPosition2(i, x0, x1, 40 - attackTerm);

        EnemyLevelEffect(i);

        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            SetImage(2, enemyAlpha, enemyDirect, 0, 0, 0);
            if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                // Firing pose alternates columns 6 and 7 (x 462 or 539) with a one-pixel bob.
                DrawImage(img_lenemy[1], m_iEnemyX - 38, m_iEnemyY - 45 + g_Enemy[i].frame % 2, 77, -1, (g_Enemy[i].frame % 2 + 6) * 77, 0);
            } else {
                DrawImage(img_lenemy[1], m_iEnemyX - 38, m_iEnemyY - 45, 77, -1, (3 + 3) * 77, 0);
            }
        } else {
            SetImage(2, enemyAlpha, enemyDirect, 0, 0, 0);
            // tutorial: enemy stands still
            if (t_iGameState == 40 && m_iTutoStep != 22) {
                DrawImage(img_lenemy[1], m_iEnemyX - 38, m_iEnemyY - 45, 77, -1, (3 + 3) * 77, 0);
            } else {
                DrawImage(img_lenemy[1], m_iEnemyX - 38, m_iEnemyY - 45, 77, -1, enemyFrame * 77, 0);
            }
        }
        mv_LightCheck = 0;
        SetImageInit();

        // tutorial: attacks only on the steps that teach them
        if (t_iGameState == 40 && m_iTutoStep != 22) {
            if (m_iTutoStep == 99) {
                g_Enemy[i].attackFrame = 0;
                g_Enemy[i].attack = false;
            } else if (m_iTutoStep == 11 || m_iTutoStep == 12
                    || (m_iTutoStep == 13 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20)) {
                // A restart happens only when no attack is flagged and attackFrame is 0 or already
                // past the window, so a running attack is never cut short.
                if (!g_Enemy[i].attack && (g_Enemy[i].attackFrame == 0 || g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 20)) {
                    g_Enemy[i].attackFrame = 1;
                }
            } else return;
        }

        // Attack timeline: targetEnemy at attackTime, attackEnemy2 on each tick from +13 to +18
        // (not in the tutorial), attack flag cleared at +19. From +20 the enemy walks again;
        // attackFrame is not reset here.
        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime) {
                targetEnemy(i);
            } else if(g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                if( m_bTutorial == false ) {
                    attackEnemy2(i);
                }
            } else if(g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
            }
            g_Enemy[i].attackFrame += setAniFrame();

        } else {
            // tutorial: enemy does not walk
            if (t_iGameState == 40 && m_iTutoStep != 22) {
            } else {
                if (g_Enemy[i].action == 0) {
                    // action 0 walks right and is drawn with direct 1; it is removed past g_width.
                    // action 1 walks left and is removed below 0.
                    g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
                    if (g_Enemy[i].x > g_width) {
                        deadEnemy(i, true);
                    }
                } else if (g_Enemy[i].action == 1) {
                    g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                    if (g_Enemy[i].x < 0) {
                        deadEnemy(i, true);
                    }
                }
            }
        }
        g_Enemy[i].frame += setAniFrame();
    }

    /**
     * Large enemy: can carry a type-19 enemy as a hostage.
     */
    void drawEnemyLarge2(int i) {
        short enemyFrame, enemyDirect, enemyAlpha;
        int attackTerm, x0, x1;
        enemyDirect = 0;
        enemyAlpha = 255;
        enemyFrame = (short) (g_Enemy[i].frame % 12 / 2);
        // Speed 8 gives 12, passing 28; speed 7 passes 40.
        attackTerm = (g_Enemy[i].speed - 7) * 12;
        // idx indexes another entry of g_Enemy and must be valid whenever hostage is 1. A carrier
        // of a type-19 enemy always uses attackTerm 10, passing 30.
        if (g_Enemy[i].hostage == 1 && g_Enemy[g_Enemy[i].idx].type == 19) {
            attackTerm = 10;
        }

        x0 = 100;
        x1 = 600;
        if (t_iGameMission2 == 5) {
            x1 = 675;
        } else if (t_iGameMission2 == 10) {
            x1 = 580;
        } else if (t_iGameMission2 == 13) {
            x1 = 640;
        } else if (t_iGameMission2 == 12) {
            x0 = 200;
        } else if (t_iGameMission2 == 3) {
            x0 = 160;
        }
        if (g_Enemy[i].action == 0) {
            enemyDirect = 1;
        }

        setAttackPosition2(i, x0, x1, 40 - attackTerm);

        EnemyLevelEffect(i);

        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            SetImage(2, enemyAlpha, enemyDirect, 0, 0, 0);
            if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                DrawImage(img_lenemy[2], m_iEnemyX - 47, m_iEnemyY - 56 + g_Enemy[i].frame % 2, 95, -1, (g_Enemy[i].frame % 2 + 6) * 95, 0);
            } else {
                // 570 is column 6 (6 × 95), the standing pose.
                DrawImage(img_lenemy[2], m_iEnemyX - 47, m_iEnemyY - 56, 95, -1, 570, 0);
            }
        } else {
            SetImage(2, enemyAlpha, enemyDirect, 0, 0, 0);
            DrawImage(img_lenemy[2], m_iEnemyX - 47, m_iEnemyY - 56, 95, -1, enemyFrame * 95, 0);
        }
        mv_LightCheck = 0;

        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            // On the first attack frame the carried type-19 enemy is switched to motion 3 once; a
            // motionFrame other than 0 means its sequence is already running.
            if (g_Enemy[i].attackFrame == 1 && g_Enemy[i].hostage == 1 && g_Enemy[g_Enemy[i].idx].type == 19) {
                if (g_Enemy[g_Enemy[i].idx].motionFrame == 0) {
                    g_Enemy[g_Enemy[i].idx].motion = 3; // kidnapped
                    g_Enemy[g_Enemy[i].idx].motionFrame = 1;
                }
            }
            if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime) {
                targetEnemy(i);
            } else if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                if( m_bTutorial == false ) {
                    attackEnemy2(i);
                }
            } else if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
            }
            g_Enemy[i].attackFrame += setAniFrame();
        } else {
            if (g_Enemy[i].action == 0) {
                g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
                if (g_Enemy[i].x > g_width) {
                    // Leaving the screen while carrying a type-19 enemy calls deadEnemy with false
                    // instead of true.
                    if (g_Enemy[i].hostage == 1 && g_Enemy[g_Enemy[i].idx].type == 19) {
                        deadEnemy(i, false);
                    } else {
                        deadEnemy(i, true);
                    }
                }
            } else if (g_Enemy[i].action == 1) {
                g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                if (g_Enemy[i].x < 0) {
                    if (g_Enemy[i].hostage == 1 && g_Enemy[g_Enemy[i].idx].type == 19) {
                        deadEnemy(i, false);
                    } else {
                        deadEnemy(i, true);
                    }
                }
            }
        }
        g_Enemy[i].frame += setAniFrame();
        SetImageInit();
    }

    /**
     * Armored enemy: an overlay shows armor damage and shakes after each attack.
     */
    void drawEnemyArmor2(int i) {
        short enemyFrame, enemyDirect, enemyAlpha;
        int tempN, attackTerm, x0, x1;
        enemyDirect = 0;
        enemyAlpha = 255;
        // Columns 0-5, each held four ticks: frame 9 gives column 2.
        enemyFrame = (short) (g_Enemy[i].frame % 24 / 4);
        // While armor remains the enemy passes 40. Once it is gone the rule matches the large
        // enemy: speed 8 gives 12, passing 28.
        attackTerm = (g_Enemy[i].armor != 0) ? 0 : (g_Enemy[i].speed - 7) * 12;
        int shakeX = 0;
        int shakeY = 0;

        // Shaking (motion 1) halves movement: speed is 0 on odd frames.
        int iRealSpeed = g_Enemy[i].speed;
        if (g_Enemy[i].motion == 1) {
            if (g_Enemy[i].frame % 2 > 0) iRealSpeed = 0;
        }

        x0 = 100;
        x1 = 600;
        if (t_iGameMission2 == 5) {
            x1 = 675;
        } else if (t_iGameMission2 == 10) {
            x1 = 580;
        } else if (t_iGameMission2 == 12) {
            x0 = 200;
        } else if (t_iGameMission2 == 3) {
            x0 = 160;
        }
        if (g_Enemy[i].action == 0) {
            enemyDirect = 1;
        }
        setAttackPosition2(i, x0, x1, 40 - attackTerm);

        EnemyLevelEffect(i);

        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            SetImage(2, enemyAlpha, enemyDirect, 0, 0, 0);
            if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                DrawImage(img_lenemy[2], m_iEnemyX - 47, m_iEnemyY - 56 + g_Enemy[i].frame % 2, 95, -1, (g_Enemy[i].frame % 2 + 6) * 95, 0);
            } else {
                DrawImage(img_lenemy[2], m_iEnemyX - 47, m_iEnemyY - 56, 95, -1, 570, 0);
            }
        } else {
            SetImage(2, enemyAlpha, enemyDirect, 0, 0, 0);
            DrawImage(img_lenemy[2], m_iEnemyX - 47, m_iEnemyY - 56, 95, -1, enemyFrame * 95, 0);
        }
        mv_LightCheck = 0;

        // armor damage level: 0 = intact, 1 = damaged, 2 = nearly broken
        tempN = g_Enemy[i].armor * 100 / g_Enemy[i].armort;
        if (tempN < 40) tempN = 2;
        else if (tempN > 80) tempN = 0;
        else tempN = 1;

        if (g_Enemy[i].motion == 1) {
            // While shaking, an even frame with ani 1 lights the armor, jitters it by up to one
            // pixel and sets speed 2. ani is cleared below, so this fires once per set.
            if (g_Enemy[i].ani == 1 && g_Enemy[i].frame % 2 == 0) {
                mv_LightAlpha = 255;
                mv_LightCheck = 5;
                iRealSpeed = 2;

                shakeX = Rand(-1, 1);
                shakeY = Rand(-1, 1);

            }

            // Frame 3 of the next attack ends the shake motion.
            if( g_Enemy[i].attackFrame == 3 ) {
                DrawImage(img_lenemy[25], m_iEnemyX - 23 + shakeX, m_iEnemyY - 50 - 10 + shakeY,
                        47, -1, 47 + 47 * 3 * tempN, 0);
                g_Enemy[i].motion = 0;
            } else {
                DrawImage(img_lenemy[25], m_iEnemyX - 23 + shakeX,
                        m_iEnemyY - 50 - 10 + ((g_Enemy[i].frame % 8) >> 2) + shakeY, 47, -1, 47 * 3 * tempN, 0);
            }
            g_Enemy[i].ani = 0;
        } else {
            // With no armor left, no overlay is drawn; 94 is the third column of the level.
            if (g_Enemy[i].armor > 0) {
                DrawImage(img_lenemy[25], m_iEnemyX - 23,
                        m_iEnemyY - 50 - 10 + ((g_Enemy[i].attack == false) ? 0 : (g_Enemy[i].frame % 2)), 47, -1, 94 + 47 * 3 * tempN, 0);
            }
        }
        // Cleared again so the value 5 set above applies only to the armor overlay.
        mv_LightCheck = 0;
        if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 20) {
            if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime) {
                targetEnemy(i);
            } else if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 18) {
                if( m_bTutorial == false ) {
                    attackEnemy2(i);
                }
            } else if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 19) {
                g_Enemy[i].attack = false;
                if (g_Enemy[i].armor > 0) {
                    // 움직이면서 진동효과를 주자..
                    g_Enemy[i].motion = 1;
                }
            }
            g_Enemy[i].attackFrame += setAniFrame();
        } else {
            if (g_Enemy[i].action == 0) {
                g_Enemy[i].x += setAniFrame() * iRealSpeed;
                if (g_Enemy[i].x > g_width) {
                    deadEnemy(i, true);
                }
            } else if (g_Enemy[i].action == 1) {
                g_Enemy[i].x -= setAniFrame() * iRealSpeed;
                if (g_Enemy[i].x < 0) {
                    deadEnemy(i, true);
                }
            }
        }
        g_Enemy[i].frame += setAniFrame();
        SetImageInit();

    }

    /**
     * Machine: fires longer bursts and, at the range edge, runs a motion sequence ending in a
     * reload.
     */
    void drawEnemyMachine(int i) {
        short enemyFrame, enemyDirect;
        int tempN, x0, x1;
        enemyDirect = 0;
        // Columns 0-8, two ticks each; the muzzle-flash pattern below uses this value mod 6.
        enemyFrame = (short) (g_Enemy[i].frame % 18 / 2);
        x0 = 225;
        x1 = 665;

        if (t_iGameMission2 == 0) {
            x1 = 580;
        } else if (t_iGameMission2 == 1 || t_iGameMission2 == 5 || t_iGameMission2 == 10) {
            x1 = 600;
        } else if (t_iGameMission2 == 7) {
            x0 = 340;
        } else if (t_iGameMission2 == 8) {
            x1 = 565;
        } else if (t_iGameMission2 == 3) {
            x0 = 280;
            x1 = 630;
        }

        if (g_Enemy[i].action == 0) {
            enemyDirect = 1;
        }

        // The attack position is set only while no motion sequence is running.
        if (g_Enemy[i].motionFrame == 0) {
            setAttackPosition2(i, x0, x1, 30);
        }
        // Motion sequence: 1-2 turn pose; 3-10 image 24 columns 0-3, two ticks each (3 and 4 give
        // 0, 10 gives 3); 11 and 50 flicker; 12-48 draw nothing; 49 moves x; 51-58 columns 4-7 (51
        // gives 4, 58 gives 7).
        if (g_Enemy[i].motionFrame > 0) {
            if (g_Enemy[i].motionFrame == 1 || g_Enemy[i].motionFrame == 2) {
                DrawImage(img_lobject[23], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 89 * (enemyDirect + 4), 0);
            } else if (g_Enemy[i].motionFrame >= 3 && g_Enemy[i].motionFrame <= 10) {
                DrawImage(img_lobject[24], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 89 * ((g_Enemy[i].motionFrame + 1) / 2 - 2), 0);
            } else if ( g_Enemy[i].motionFrame == 11 || g_Enemy[i].motionFrame == 50 ) {
                DrawImage(img_lobject[30], m_iEnemyX - 35, m_iEnemyY - 48 - 10, 69, -1, 69 * Rand(0, 2), 0);
            } else if (g_Enemy[i].motionFrame == 49) {
                g_Enemy[i].x = setMachinePosition(i);
            } else if (g_Enemy[i].motionFrame >= 51 && g_Enemy[i].motionFrame <= 58) {
                DrawImage(img_lobject[24], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 89 * ((g_Enemy[i].motionFrame + 1) / 2 - 22), 0);
            }
        } else {
            // The machine's window runs to attackTime+39, with firing from +13 to +33. The opening
            // poses on frames 1-6 are mirrored by +34 to +39 as it closes.
            if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 40) {
                if (g_Enemy[i].attackFrame == 1 ||g_Enemy[i].attackFrame == 2 ||
                    g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 38 ||
                    g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 39 ) {
                    DrawImage(img_lobject[23], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 89 * (enemyDirect + 4), 0);
                } else if (g_Enemy[i].attackFrame == 3 || g_Enemy[i].attackFrame == 4 ||
                        g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 36 ||
                        g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 37 ) {
                    DrawImage(img_lobject[23], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 0, 0);
                } else if (g_Enemy[i].attackFrame == 5 || g_Enemy[i].attackFrame == 6 ||
                        g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 34 ||
                        g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 35 ) {
                    DrawImage(img_lobject[23], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 89, 0);
                } else if (g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 13) {
                    DrawImage(img_lobject[23], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 178, 0);
                } else {
                    DrawImage(img_lobject[23], m_iEnemyX - 45, m_iEnemyY - 55 - 7, 89, -1, 89 * (enemyFrame % 2 + 2), 0);
                    // muzzle flashes on both guns, alternating brightness
                    if (enemyFrame % 6 == 0 || enemyFrame % 6 == 1) {
                        SetImage(2, ((enemyFrame % 6) == 1) ? 125 : 255, 0, 0, 1, 1);
                        DrawImage(img_lobject[29], m_iEnemyX - 50 + 2, m_iEnemyY - 35 - 5, 43, -1, 0, 0);
                        SetImage(2, ((enemyFrame % 6) == 0) ? 125 : 255, 0, 0, 1, 1);
                        DrawImage(img_lobject[29], m_iEnemyX + 3 + 2, m_iEnemyY - 32 - 5, 43, -1, 43 * 2, 0);
                    } else if (enemyFrame % 6 == 2 || enemyFrame % 6 == 3) {
                        SetImage(2, ((enemyFrame % 6) == 3) ? 125 : 255, 0, 0, 1, 1);
                        DrawImage(img_lobject[29], m_iEnemyX - 50 + 2, m_iEnemyY - 35 - 5, 43, -1, 43 * 2, 0);
                        SetImage(2, ((enemyFrame % 6) == 2) ? 125 : 255, 0, 0, 1, 1);
                        DrawImage(img_lobject[29], m_iEnemyX + 3 + 2, m_iEnemyY - 32 - 5, 43, -1, 0, 0);
                    } else if (enemyFrame % 6 == 4 || enemyFrame % 6 == 5) {
                        SetImage(2, ((enemyFrame % 6) == 5) ? 125 : 255, 0, 0, 1, 1);
                        DrawImage(img_lobject[29], m_iEnemyX - 50 + 2, m_iEnemyY - 35 - 5, 43, -1, 43 * 1, 0);
                        SetImage(2, ((enemyFrame % 6) == 4) ? 125 : 255, 0, 0, 1, 1);
                        DrawImage(img_lobject[29], m_iEnemyX + 3 + 2, m_iEnemyY - 32 - 5, 43, -1, 43 * 1, 0);
                    }
                    SetImageInit();
                }

            } else {
                tempN = 255;
                SetImage(1, tempN, enemyDirect, 0, 1, 1);
                DrawImage(img_lobject[25], m_iEnemyX - 40, m_iEnemyY - 48, 79, -1, enemyFrame * 79, 0);
                SetImageInit();
            }
        }

        drawSpark(i);
        drawATfield();

        if (g_Enemy[i].motionFrame > 0) {
            g_Enemy[i].motionFrame += setAniFrame();
            // The reset relies on motionFrame landing exactly on 59. Reload restores full armor
            // and clears attackNum. An attackFrame of 0 walks on next tick; 1 starts an attack at
            // once.
            if( g_Enemy[i].motionFrame == 59 ) {
                //  reload
                g_Enemy[i].motionFrame = 0;
                g_Enemy[i].armor = g_Enemy[i].armort;
                g_Enemy[i].attackNum = 0;
                g_Enemy[i].attackFrame = (short) Rand( 0, 1 );
            }
        } else {
            if (g_Enemy[i].attackFrame > 0 && g_Enemy[i].attackFrame < g_Enemy[i].attackTime + 40) {
                if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime) {
                    targetEnemy(i);
                } else if (g_Enemy[i].attackFrame >= g_Enemy[i].attackTime + 13 && g_Enemy[i].attackFrame <= g_Enemy[i].attackTime + 33) {
                    if( m_bTutorial == false )
                        attackEnemy2(i);
                } else if (g_Enemy[i].attackFrame == g_Enemy[i].attackTime + 34) {
                    g_Enemy[i].attack = false;
                }
                g_Enemy[i].attackFrame += setAniFrame();

            } else {
                if (g_Enemy[i].action == 0) {
                    g_Enemy[i].x += g_Enemy[i].speed * setAniFrame();
                    // Crossing x1 (moving right) or x0 (moving left) starts the motion sequence,
                    // so this enemy is never removed at the screen edge here.
                    if (g_Enemy[i].x > x1 && g_Enemy[i].motionFrame == 0) {
                        g_Enemy[i].motionFrame = 1;
                    }
                } else if (g_Enemy[i].action == 1) {
                    g_Enemy[i].x -= g_Enemy[i].speed * setAniFrame();
                    if (g_Enemy[i].x < x0 && g_Enemy[i].motionFrame == 0) {
                        g_Enemy[i].motionFrame = 1;
                    }
                }
            }
        }

        g_Enemy[i].frame += setAniFrame();
        SetImageInit();
    }
}
