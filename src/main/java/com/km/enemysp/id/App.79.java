package com.km.enemysp.id;

public class App extends WipiDefine {
    public static int g_height = 0;
    public static int g_width = 0;
    int m_OptionIndex;
    CScroll[] m_Scroll;
    int m_iGameCount;
    int t_iGameState;
    int m_iProcessState;
    int t_iPrevGameState;
    int t_iPrevGameState2;
    WIPIIMAGE[] img_button;
    WIPIIMAGE[] img_event_invite;
    WIPIIMAGE[] img_main_quest;
    WIPIIMAGE[] img_main_questtarget;
    int m_QuestRewardCheck;
    int m_MissionScoreCheck;
    int m_MailBoxScrollIndex;
    int m_OptionKind;
    int m_OptionButtonVal;
    String m_iMissionLevel;
    int m_iMissionSelect;
    WIPIIMAGE[] img_preview;
    WIPIIMAGE[] img_event2;
    int m_PauseCheck;
    long m_EndDayTime;
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_main;
    WIPIIMAGE[] img_profile;
    int m_iButtonAniFrame;
    int m_iEventAniFrame;
    int m_iMapSelectMode;

    int m_iBGM;
    boolean m_bInviteFriendControl;

    void drawMainQuest() {
        String[][] str_list = new String[3][];
        str_list[0] = new String[]{getText(R.string.drawMainQuest_0), getText(R.string.drawMainQuest_1), getText(R.string.drawMainQuest_2), getText(R.string.drawMainQuest_3), getText(R.string.drawMainQuest_4), getText(R.string.drawMainQuest_5), getText(R.string.drawMainQuest_6), getText(R.string.drawMainQuest_7)};
        str_list[1] = new String[]{getText(R.string.drawMainQuest_8), getText(R.string.drawMainQuest_9), getText(R.string.drawMainQuest_10), getText(R.string.drawMainQuest_11), getText(R.string.drawMainQuest_12), getText(R.string.drawMainQuest_13), getText(R.string.drawMainQuest_14), getText(R.string.drawMainQuest_15)};
        str_list[2] = new String[]{getText(R.string.drawMainQuest_16), getText(R.string.drawMainQuest_17), getText(R.string.drawMainQuest_18), getText(R.string.drawMainQuest_19), getText(R.string.drawMainQuest_20), getText(R.string.drawMainQuest_21), getText(R.string.drawMainQuest_22), getText(R.string.drawMainQuest_23)};
        // The level is kept as a string, parsed here and written back at the end of the method, so
        // the +/- steps below persist between frames. A non-numeric value throws
        // NumberFormatException.
        int m_MissionLevel_Temp = Integer.parseInt(this.m_iMissionLevel);
        int t_Index = 0;
        // Maps mission 4/2/9 to text row 0/1/2. Any other mission value keeps row 0.
        if (this.m_iMissionSelect == 4) {
            t_Index = 0;
        } else if (this.m_iMissionSelect == 2) {
            t_Index = 1;
        } else if (this.m_iMissionSelect == 9) {
            t_Index = 2;
        }
        boolean bProcessCheck = true;
        // While m_iGameCount is 0 the screen is only cleared to black, and a pending
        // m_iProcessState is not handled or cleared.
        if (this.m_iGameCount != 0) {
            drawMainBack();
            drawMainUiTop(this.m_iButtonAniFrame);
            DrawImage(this.img_main[36], 12, 7, 63, -1, this.m_iButtonAniFrame == 29 ? 63 : 0, 0);
            DrawImage(this.img_main_quest[0], 379, 77, -1, -1, 0, 0);
            SetImage(1, 255, 1, 0, 1, 1);
            DrawImage(this.img_profile[11], 725, 75, -1, -1, 0, 0);
            SetImageInit();
            if (this.m_iMissionSelect == 4) {
                DrawImage(this.img_main_questtarget[2], 400, 115, -1, -1, 0, 0);
            } else if (this.m_iMissionSelect == 2) {
                DrawImage(this.img_main_questtarget[52], 400, 115, -1, -1, 0, 0);
            } else if (this.m_iMissionSelect == 9) {
                DrawImage(this.img_main_questtarget[56], 400, 115, -1, -1, 0, 0);
            }
            DrawImage(this.img_main_quest[2], 376, 145, -1, -1, 0, 0);
            int i;
            // Reveals the description one 20 px line every 15 frames. For example, count 45 gives
            // 60, so the clip bottom is 215. From frame 120 the clip is fixed at 485, which shows
            // all 8 lines.
            if (this.m_iGameCount < 120) {
                i = (this.m_iGameCount / 15) * 20;
            } else {
                i = 330;
            }
            i += 155;
            SetScreenClip(397, 155, 800, i);
            for (int i2 = 0; i2 < 8; i2++) {
                DrawText(str_list[t_Index][i2], 397, (i2 * 20) + 172, 12040119, 0, 255, 18);
            }
            InitScreenClip();
            DrawImage(this.img_main_quest[6], 402, 334, -1, -1, 0, 0);
            DrawImage(this.img_main[4], 427, 340, -1, -1, 0, 0);
            DrawNumberCenter(476, 340, 14, 13, 1, m_MissionLevel_Temp + 1);
            // The left arrow is shown only when the level can still go down.
            if (m_MissionLevel_Temp > 0) {
                DrawImage(this.img_main_quest[5], 376, 338, 20, -1, this.m_iButtonAniFrame == 19 ? 40 : 0, 0);
            }
            // The right arrow is shown only below the highest unlocked level, which is the
            // missionLevel entry indexed by questMission.
            if (m_MissionLevel_Temp < Integer.parseInt(this.g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)])) {
                DrawImage(this.img_main_quest[5], 512, 338, 20, -1, (this.m_iButtonAniFrame == 20 ? 40 : 0) + 20, 0);
            }
            DrawImage(this.img_main_quest[7], 538, 330, 234, -1, this.m_iButtonAniFrame == 18 ? 234 : 0, 0);
            if (this.m_QuestRewardCheck == 1) {
                DrawImage(this.img_main_quest[1], 581, 339, -1, -1, 0, 0);
                drawQuestReward(645, 335, m_MissionLevel_Temp, 0);
            } else {
                // Remaining time in whole seconds, split into hours, minutes and seconds. For
                // example, 3725 s shows as 1, 2, 5.
                long TermTime = (this.m_EndDayTime - GetCurrentTime()) / 1000;
                int HH = ((int) TermTime) / 3600;
                int MM = ((int) (TermTime % 3600)) / 60;
                int SS = ((int) TermTime) % 60;
                String str = getText(R.string.drawMainQuest_24, HH, MM, SS);
                DrawText(getText(R.string.drawMainQuest_25, str), 655, 354, 16777215, 1, 255, 15);
            }
            if (this.m_iMissionSelect == 4) {
                DrawImage(this.img_main_questtarget[3], 20, 92, -1, -1, 0, 0);
                // The preview animation loops every 150 frames.
                int playtime = this.m_iGameCount % 150;
                DrawScreen_OutLine(playtime);
                DrawScreen_CommandLine(playtime);
                DrawScreen_Focus(playtime);
                DrawScreen_LWindow(playtime);
                DrawScreen_RWindow(playtime);
                DrawImage(this.img_main_quest[3], 35, 265, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[0], 72, 270, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[1], 160, 273, -1, -1, 0, 0);
            } else if (this.m_iMissionSelect == 2) {
                DrawImage(this.img_main_questtarget[36], 20, 92, -1, -1, 0, 0);
                int playtime2 = this.m_iGameCount % 150;
                DrawScreen_OutLine(playtime2);
                DrawScreen_CommandLine(playtime2);
                DrawSniperWindowUI(playtime2);
                DrawImage(this.img_main_quest[3], 35, 265, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[35], 60, 272, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[37], 160, 273, -1, -1, 0, 0);
            } else if (this.m_iMissionSelect == 9) {
                DrawImage(this.img_main_questtarget[55], 20, 92, -1, -1, 0, 0);
                int playtime3 = this.m_iGameCount % 150;
                DrawScreen_OutLine(playtime3);
                DrawScreen_CommandLine(playtime3);
                DrawScreen_BattleShip(playtime3);
                DrawImage(this.img_main_quest[3], 35, 265, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[53], 57, 270, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[54], 164, 283, -1, -1, 0, 0);
            }
            DrawImage(this.img_button[16], 13, 410, 223, -1, this.m_iButtonAniFrame == 1 ? 223 : 0, 0);
            int tempbullet = Integer.parseInt(this.g_PlayInfo.bullet);
            // Only the displayed count is capped at 999; g_PlayInfo.bullet is left unchanged.
            if (tempbullet > 999) {
                tempbullet = 999;
            }
            DrawText(new StringBuilder().append(tempbullet).toString(), 65, 458, 16777215, 2, 255, 14);
            // A shine sweeps across the button during the first 6 of every 30 frames, at x = 0, 45
            // … 225, clipped to the button area.
            if (this.m_iGameCount % 30 < 6) {
                SetScreenClip(18, 413, 231, 465);
                DrawImage(this.img_main[20], (this.m_iGameCount % 30) * 45, 413, -1, -1, 0, 0);
                InitScreenClip();
            }
            DrawImage(this.img_button[8], 241, 410, 134, -1, this.m_iButtonAniFrame == 2 ? 134 : 0, 0);
            drawMainUiBottom();
            if (this.m_bInviteFriendControl) {
                DrawImage(this.img_event_invite[0], 581, 390, -1, -1, 0, 0);
            }
            drawMainBullet(0, 367);
            DrawImage(this.img_main[22], 13, 365, 113, -1, this.m_iButtonAniFrame == 3 ? 113 : 0, 0);
            if (this.m_MissionScoreCheck == 1) {
                DrawImage(this.img_event2[0], 385, 409, 49, -1, this.m_iButtonAniFrame == 4 ? 49 : 0, 0);
            }
            DrawImage(this.img_preview[8], 495, 74, 38, -1, this.m_iButtonAniFrame == 100 ? 38 : 0, 0);
            // Only one queued action is handled per frame, and it is cleared below whether or not
            // it did anything.
            if (this.m_iProcessState > 0) {
                if (this.m_iProcessState == 1) {
                    bulletStart();
                } else if (this.m_iProcessState == 2) {
                    OpenShopMain();
                } else if (this.m_iProcessState == 17) {
                    OpenPopupShop(102);
                } else if (this.m_iProcessState == 11) {
                    // Switches to state 17 and remembers the current state so it can be returned
                    // to. Mode 1 uses BGM 11 instead of 15.
                    this.m_iGameCount = 0;
                    this.m_iEventAniFrame = 0;
                    this.t_iPrevGameState = this.t_iGameState;
                    this.t_iGameState = 17;
                    this.m_iBGM = 15;
                    if (this.m_iMapSelectMode == 1) {
                        this.m_iBGM = 11;
                    }
                    XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(this.m_iBGM);
                    XHandler.GetParentsHwnd().m_Sound.PlayBGM();
                } else if (this.m_iProcessState == 3) {
                    OpenCharacter();
                } else if (this.m_iProcessState == 4) {
                    initEvent();
                } else if (this.m_iProcessState == 7) {
                    initScroll(1);
                    OpenProfile();
                } else if (this.m_iProcessState == 65) {
                    initScroll(2);
                    OpenPopupMain(103);
                } else if (this.m_iProcessState == 8) {
                    // The mailbox count is reset before the popup opens, so stale entries are not
                    // listed while request 7 is pending.
                    this.m_MailBoxScrollIndex = 0;
                    this.m_Scroll[this.m_MailBoxScrollIndex].TotalCount = 0;
                    OpenPopupMain(105);
                    NetStart(7);
                } else if (this.m_iProcessState == 9) {
                    this.m_OptionIndex = 0;
                    this.m_OptionButtonVal = 0;
                    this.m_OptionKind = 0;
                    OpenPopupMain(107);
                    LoadOptionimg();
                } else if (this.m_iProcessState == 18) {
                    LoadLab();
                    OpenPopupMain(109);
                } else if (this.m_iProcessState == 19) {
                    // The level is clamped at 0. Hitting the bound suppresses the click sound.
                    m_MissionLevel_Temp--;
                    if (m_MissionLevel_Temp < 0) {
                        m_MissionLevel_Temp = 0;
                        bProcessCheck = false;
                    }
                } else if (this.m_iProcessState == 20) {
                    // The level is clamped at the highest unlocked level. Hitting the bound
                    // suppresses the click sound.
                    m_MissionLevel_Temp++;
                    if (m_MissionLevel_Temp > Integer.parseInt(this.g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)])) {
                        m_MissionLevel_Temp = Integer.parseInt(this.g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)]);
                        bProcessCheck = false;
                    }
                } else if (this.m_iProcessState == 100) {
                    OpenPopup2(2, 0);
                }
                if (bProcessCheck) {
                    SetSound(67, false);
                }
                this.m_iProcessState = 0;
            }
        } else {
            FillRect(0, 0, g_width, g_height, 0, 0, 0);
        }
        // This runs even when nothing was drawn, storing the possibly stepped level back as a
        // string.
        this.m_iMissionLevel = new StringBuilder().append(m_MissionLevel_Temp).toString();
    }

    void drawPrevBack() {
        // Redraws the screen recorded in t_iPrevGameState2 as a backdrop. Other values draw
        // nothing.
        switch (this.t_iPrevGameState2) {
            case 17:
                drawMain();
                break;
            case 18:
                drawMissionNew();
                break;
            case 19:
                drawMainShop();
                break;
            case 36:
                drawGameOver();
                break;
            case 106:
                drawProfile();
                break;
            case 113:
                drawAchieve();
                break;
        }
    }

    float dabs(float val) {
        if (val < 0.0f) {
            float ReVal = val * (-1.0f);
            return ReVal;
        }
        float ReVal2 = val;
        return ReVal2;
    }

    void ScrollProcess(int t_index) {
        // m_SY is the furthest overscroll past the end and m_SY2 is the resting end offset. For
        // example, YRange 1000 and ScreenSize 400 give 800 and 600.
        int m_SY = this.m_Scroll[t_index].YRange - (this.m_Scroll[t_index].ScreenSize / 2);
        int m_SY2 = this.m_Scroll[t_index].YRange - this.m_Scroll[t_index].ScreenSize;
        // While paused, motion and the bar position are frozen.
        if (this.m_PauseCheck == 0) {
            if (this.m_Scroll[t_index].AutoMoveCheck == 1) {
                // Auto-move stops after MoveTime ms, once content is pulled past the top, or once
                // it passes the m_SY limit.
                if (GetCurrentTime() - this.m_Scroll[t_index].SStartTime > this.m_Scroll[t_index].MoveTime) {
                    this.m_Scroll[t_index].AutoMoveCheck = 0;
                }
                if (this.m_Scroll[t_index].StartY > 0.0f) {
                    this.m_Scroll[t_index].AutoMoveCheck = 0;
                } else if (this.m_Scroll[t_index].StartY < 0.0f) {
                    // The cast applies before the negation, so StartY is truncated toward zero
                    // first.
                    int yVal = (int) this.m_Scroll[t_index].StartY * -1;
                    if (m_SY <= yVal) {
                        this.m_Scroll[t_index].AutoMoveCheck = 0;
                    }
                }
            }
            if (this.m_Scroll[t_index].ActionCheck == 0) {
                // With no motion, an out-of-range list springs back. Above the top it gets a step
                // of -StartY. Past the end it gets a positive step equal to the excess over m_SY2.
                if (this.m_Scroll[t_index].MoveVal == 0.0f) {
                    if (this.m_Scroll[t_index].StartY > 0.0f) {
                        this.m_Scroll[t_index].MoveVal = this.m_Scroll[t_index].StartY * (-1.0f);
                    } else if (this.m_Scroll[t_index].StartY < 0.0f) {
                        int yVal2 = (int) this.m_Scroll[t_index].StartY * -1;
                        if (m_SY2 < yVal2) {
                            this.m_Scroll[t_index].MoveVal = yVal2 - m_SY2;
                        }
                    }
                }
                if (this.m_Scroll[t_index].MoveVal != 0.0f) {
                    if (this.m_Scroll[t_index].AutoMoveCheck == 0) {
                        if (dabs(this.m_Scroll[t_index].MoveVal) < 2.0f) {
                            if (dabs(this.m_Scroll[t_index].MoveVal) % 2.0f > 0.0f) {
                                if (this.m_Scroll[t_index].MoveVal < 0.0f) {
                                    this.m_Scroll[t_index].MoveVal = dabs(this.m_Scroll[t_index].MoveVal) % 2.0f * (-1.0f);
                                } else {
                                    this.m_Scroll[t_index].MoveVal = this.m_Scroll[t_index].MoveVal % 2.0f;
                                }
                            }
                        } else {
                            // The step halves each frame, for example 40, 20, 10, 5, 2.5. Steps
                            // under 2 are kept as they are.
                            this.m_Scroll[t_index].MoveVal -= this.m_Scroll[t_index].MoveVal / 2.0f;
                        }
                    }
                    this.m_Scroll[t_index].StartY += this.m_Scroll[t_index].MoveVal;
                    // StartY stays within [-m_SY, ScreenSize/2], using integer halving, and
                    // hitting either edge stops motion.
                    if (this.m_Scroll[t_index].StartY > this.m_Scroll[t_index].ScreenSize / 2) {
                        this.m_Scroll[t_index].StartY = this.m_Scroll[t_index].ScreenSize / 2;
                        this.m_Scroll[t_index].MoveVal = 0.0f;
                    } else if (this.m_Scroll[t_index].StartY < m_SY * (-1)) {
                        this.m_Scroll[t_index].StartY = m_SY * (-1);
                        this.m_Scroll[t_index].MoveVal = 0.0f;
                    }
                    // Once the step drops below 2 px motion ends, and an offset within 2 px of the
                    // top snaps to 0.
                    if (this.m_Scroll[t_index].AutoMoveCheck == 0 && dabs(this.m_Scroll[t_index].MoveVal) < 2.0f) {
                        this.m_Scroll[t_index].MoveVal = 0.0f;
                        if (dabs(this.m_Scroll[t_index].StartY) < 2.0f) {
                            this.m_Scroll[t_index].StartY = 0.0f;
                        }
                    }
                }
            }
            int sheight = (int) this.m_Scroll[t_index].StartY * -1;
            // The bar is updated only when content is taller than the screen, which also avoids
            // dividing by zero. For example, BarSize 100, offset 300 and m_SY2 600 give 50.
            // Overscroll can push the value outside [0, BarSize], so it is clamped.
            if (m_SY2 > 0) {
                this.m_Scroll[t_index].BarPos = (this.m_Scroll[t_index].BarSize * sheight) / m_SY2;
                if (this.m_Scroll[t_index].BarPos > this.m_Scroll[t_index].BarSize) {
                    this.m_Scroll[t_index].BarPos = this.m_Scroll[t_index].BarSize;
                }
                if (this.m_Scroll[t_index].BarPos < 0) {
                    this.m_Scroll[t_index].BarPos = 0;
                }
            }
        }
    }
}
