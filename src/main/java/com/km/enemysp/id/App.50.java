package com.km.enemysp.id;

// This file is an excerpt of the App class, covering the tutorial drawing,
// the bonus stage popup and the buy banner and tutorial touch handling. It
// relies on these members declared elsewhere in the class:
//   void initScroll(int flag)
//   void DrawText(String str, int x, int y, int color, int align, int alpha)
//   void DrawText(String str, int x, int y, int color, int align, int alpha, int size)
//   void DrawImageHC(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, int hc, int vc)
//   void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy)
//   void LoadBonusItemPopup()
//   void FreeBonusItemPopup()
//   int GetSizeCompByType(int nType)
//   void SetAllAchPoint()
//   void initMainQuest()
//   void shotStop(int flag)
//   int setAlphaCycle12(int frame)
//   void SetSound(int Index, boolean Repeat)
//   void SaveGame()
//   void nextTutorial()
//   String getText(int id)
//   void DrawBonusItemPopup(int item)
//   void drawBlack()
//   void initAchieveCurVal()
public class App
    extends WipiDefine
{
    public static int   g_half_height;
    public static int   g_half_width;
    public static int   g_height;
        WIPIIMAGE[] img_class;

        WIPIIMAGE[] img_option;
        private int m_iBonusItemIdx;
        
        private int m_iPrevBonusStage;
        String m_iItemHeadShot;
        String m_iItemSteamPack;
        String m_iItemMedic;

        WIPIIMAGE[] img_tuto;
        
        void drawTuto()
        {
                drawBlack();
                if (t_iPrevTutoState != 32) {
                        DrawImage(img_option[0x1], 94, 189, 49, -1, 0, 0);
                        DrawImage(img_option[0x1], 657, 189, 49, -1, 49, 0);
                };
                DrawImageHC(img_tuto[0x0], g_half_width, (g_half_height - 30), -1, -1, 0, 0, 0x1, 0x1);
                DrawImageHC(img_tuto[0x1], g_half_width, (g_height - 50), -1, -1, 0, 0, 0x1, 0x1);
                DrawText(getText(R.string.drawTuto_1), g_half_width, (g_height - 42), 16777215, 0x1, setAlphaCycle12(m_iTutoAniFrame), 18);
                switch (m_iTutoIndex) {
                case 0:
                        DrawText(getText(R.string.drawTuto_0), 255, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_FIRE_0), 355, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_FIRE_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        break;
                case 1:
                        DrawText(getText(R.string.drawTuto_0), 90, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_HEADSHOT_0), 190, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_HEADSHOT_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_HEADSHOT_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_HEADSHOT_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 2:
                        DrawText(getText(R.string.drawTuto_0), 255, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_RELOAD_0), 355, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_RELOAD_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        break;
                case 3:
                        DrawText(getText(R.string.drawTuto_0), 255, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_EP_0), 355, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_EP_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_EP_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        break;
                case 4:
                        DrawText(getText(R.string.drawTuto_0), 220, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_GRENADE_0), 320, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_GRENADE_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_GRENADE_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_GRENADE_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 5:
                        DrawText(getText(R.string.drawTuto_0), 240, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD_0), 340, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        break;
                case 6:
                        DrawText(getText(R.string.drawTuto_0), 255, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_0), 355, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        break;
                case 7:
                        DrawText(getText(R.string.drawTuto_0), 70, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_FIRE_0), 170, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_FIRE_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_FIRE_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_FIRE_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 8:
                        DrawText(getText(R.string.drawTuto_0), 240, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_OFF_0), 340, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_OFF_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_JAVELIN_OFF_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        break;
                case 9:
                        DrawText(getText(R.string.drawTuto_0), 220, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_HP_0), 320, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_HP_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_HP_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        break;
                case 10:
                        DrawText(getText(R.string.drawTuto_0), 200, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_TOMAHAWK_0), 300, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_TOMAHAWK_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_TOMAHAWK_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_TOMAHAWK_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 11:
                        DrawText(getText(R.string.drawTuto_0), 270, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_BAZUKA_0), 370, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_BAZUKA_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_BAZUKA_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_BAZUKA_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 12:
                        DrawText(getText(R.string.drawTuto_0), 240, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_DOTSIGHT_0), 340, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_DOTSIGHT_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_DOTSIGHT_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        break;
                case 13:
                        DrawText(getText(R.string.drawTuto_0), 200, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_ELEVATOR_0), 300, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_ELEVATOR_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_ELEVATOR_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_ELEVATOR_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 14:
                        DrawText(getText(R.string.drawTuto_0), 170, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER1_0), 270, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER1_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER1_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER1_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 15:
                        DrawText(getText(R.string.drawTuto_0), 255, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER2_0), 355, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER2_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER2_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SNIPER2_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                case 16:
                        DrawText(getText(R.string.drawTuto_0), 270, 100, 43263, 0x0, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD2_0), 370, 100, 16777215, 0x0, 255, 30);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD2_1), g_half_width, (g_half_height + 90), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD2_2), g_half_width, (g_half_height + 116), 16777215, 0x1, 255, 20);
                        DrawText(getText(R.string.drawTuto_TUTO_SHIELD2_3), g_half_width, (g_half_height + 142), 16777215, 0x1, 255, 20);
                        break;
                default:
                        break;
                }
                m_iTutoAniFrame++;
        }
        int t_iTouchX;
        int t_iTouchY;
        int m_iTutoStep;
        
        int m_iClearAniFrame;
        int m_iStartAniFrame;
        int m_iTimeOverAniFrame;
        int t_iPrevTutoState;
        int t_iUpTouchX;
        int t_iUpTouchY;
        int m_nSizeCompBattle;
        int m_nSizeCompMission;
        int m_nSizeCompEtc;
        int m_nSizeCompTot;
        int m_nCurAchieveState;
        short mv_LoadState;
        int m_iButtonAniFrame2;
        
        int t_iGameState;
        int m_iBoardAniFrame;
        private boolean m_bBonusStage;
        int m_iTutoIndex;
        int m_iButtonAniFrame;
        int m_iBuyBanner;
        int m_iTutoAniFrame;
        PLAYINFO g_PlayInfo;
        
        void DrawBonusStageItem()
        {
                DrawBonusItemPopup(m_iBonusItemIdx);
        }
    	
        void OpenBonusStagePopup()
        {
                int[] t_iItem  = new int[] {5, 4, 6};
                int t_iStage = Integer.parseInt(g_PlayInfo.level) + 1;
                int t_iBonus;
                
                t_iBonus = t_iStage / 2 % 3;
                if (t_iBonus == 0) {
                        t_iBonus = 2;
                } else {
                        t_iBonus--;
                }
                if ((t_iBonus == 0 && Integer.parseInt(m_iItemSteamPack) == 1) || (t_iBonus == 1 && Integer.parseInt(m_iItemHeadShot) == 1) ||
                (t_iBonus == 2 && Integer.parseInt(m_iItemMedic) == 1)) {
                        m_bBonusStage = false;
                        g_PlayInfo.tempVar1[1] = "0";
                } else if (m_iStartAniFrame == 0 && m_iTimeOverAniFrame == 0 && m_iClearAniFrame == 0) {
                        shotStop(0x0);
                        LoadBonusItemPopup();
                        m_iPrevBonusStage = t_iGameState;
                        t_iGameState = 130;
                        m_iBonusItemIdx = t_iItem[t_iBonus];
                        if (m_iBonusItemIdx == 5) {
                                m_iItemSteamPack = "1";
                        } else if (m_iBonusItemIdx == 4) {
                                m_iItemHeadShot = "1";
                        } else {
                                m_iItemMedic = "1";
                        }
                        SetSound(0x36, false);
                };
        }
    	
        void CloseBonusStagePopup()
        {
                FreeBonusItemPopup();
                t_iGameState = m_iPrevBonusStage;
                m_bBonusStage = false;
                g_PlayInfo.tempVar1[1] = "0";
                SaveGame();
        }
    	
        void ControlBuyBanner(int p_iFlag, int p_iState)
        {
                int t_iTX = t_iTouchX * 2;
                int t_iTY = t_iTouchY * 2;
                if (p_iState == 0x1) {
                        if (t_iTX >= 700 && t_iTY >= 430 && m_iBoardAniFrame == 5) {
                                m_iButtonAniFrame = 27;
                        } else if (t_iTX >= 745 && t_iTY >= 325 && t_iTY <= 390) {
                                m_iButtonAniFrame = 28;
                        };
                } else if (p_iState == 0x2) {
                        if (t_iUpTouchX >= 350 && t_iUpTouchY >= 215 && m_iButtonAniFrame == 27) {
                                mv_LoadState = 0x13;
                        } else if (t_iUpTouchX >= 372 && t_iUpTouchY >= 162 && t_iUpTouchY <= 195 && m_iButtonAniFrame == 28) {
                                m_iBuyBanner = 0;
                                t_iGameState = 36;
                        };
                        m_iButtonAniFrame = 0;
                };
        }
    	
        void ControlTutorialMain(int p_iFlag, int p_iState)
        {
                int t_iTX = t_iTouchX * 2;
                int t_iTY = t_iTouchY * 2;
                int t_iUTX = t_iUpTouchX * 2;
                int t_iUTY = t_iUpTouchY * 2;
                if (p_iState == 0x1) {
                        if (m_iTutoStep > 0x2 && m_iTutoStep != 0x4 && m_iTutoStep != 0x5) {
                                if (m_iTutoStep == 0x3) {
                                        if (t_iTouchX * 2 >= 379 && t_iTouchY >= 204) {
                                                if (t_iTouchX * 2 <= 509) {
                                                        m_iButtonAniFrame = 6;
                                                };
                                        }
                                }
                        } else if (t_iTX >= 700 && t_iTY >= 430 && m_iBoardAniFrame == 5) {
                                m_iButtonAniFrame = 26;
                        };
                } else if (p_iState == 0x2) {
                        if (m_iTutoStep > 0x2 && m_iTutoStep != 0x4 && m_iTutoStep != 0x5) {
                                if (m_iTutoStep == 0x3) {
                                        if (t_iUpTouchX * 2 >= 379 && t_iUpTouchY >= 204) {
                                                if (t_iUpTouchX * 2 <= 509) {
                                                        if (m_iButtonAniFrame == 0x6) {
                                                                t_iGameState = 0x11;
                                                                initMainQuest();
                                                                t_iGameState = 0x32;
                                                                nextTutorial();
                                                        };
                                                };
                                        }
                                }
                        } else if (m_iButtonAniFrame == 26) {
                                if (m_iTutoStep == 5) {
                                        mv_LoadState = 83;
                                } else {
                                        nextTutorial();
                                };
                        }
                        ;
                        m_iButtonAniFrame = 0;
                }
                ;
        }
        
        
        void ControlTutorialProfile(int p_iFlag, int p_iState)
        {
                int t_iTX = t_iTouchX * 2;
                int t_iTY = t_iTouchY * 2;
                int t_iUTX = t_iUpTouchX * 2;
                int t_iUTY = t_iUpTouchY * 2;
                if (p_iState == 0x1) {
                        if ((m_iTutoStep > 0x1 && m_iTutoStep != 0x3 && m_iTutoStep != 0x4) && m_iTutoStep != 0x6 && m_iTutoStep != 0x7 && m_iTutoStep != 0x8) {
                                if (m_iTutoStep == 0x2) {
                                        if (t_iTouchX >= 40 && t_iTouchX <= 70 && t_iTouchY <= 30) {
                                                m_iButtonAniFrame = 43;
                                        };
                                } else if (m_iTutoStep == 0x5) {
                                        if ((t_iTouchX * 2 >= -11 && t_iTouchY * 2 >= 404)) {
                                                if (t_iTouchX * 2 <= img_class[0x0].W / 12 + 9 + 20) {
                                                        if (t_iTouchY * 2 <= img_class[0x0].H + 424 + 20) {
                                                                m_iButtonAniFrame = 41;
                                                        };
                                                };
                                        };
                                }
                        } else if (t_iTX >= 700 && t_iTY >= 430 && m_iBoardAniFrame == 5) {
                                m_iButtonAniFrame = 26;
                        };
                } else if (p_iState == 0x2) {
                        if ((m_iTutoStep > 0x1 && m_iTutoStep != 0x3 && m_iTutoStep != 0x4) && m_iTutoStep != 0x6 && m_iTutoStep != 0x7 && m_iTutoStep != 0x8) {
                                if (m_iTutoStep == 0x2) {
                                        if (t_iUpTouchX >= 40 && t_iUpTouchX <= 70 && t_iUpTouchY <= 30) {
                                                if (m_iButtonAniFrame == 0x2b) {
                                                        m_nCurAchieveState = 0;
                                                        SetSound(67, false);
                                                        initAchieveCurVal();
                                                        initScroll(0x9);
                                                        m_nSizeCompBattle = GetSizeCompByType(0x1);
                                                        m_nSizeCompMission = GetSizeCompByType(0x2);
                                                        m_nSizeCompEtc = GetSizeCompByType(0x3);
                                                        m_nSizeCompTot = m_nSizeCompBattle;
                                                        m_nSizeCompTot += m_nSizeCompMission;
                                                        m_nSizeCompTot += m_nSizeCompEtc;
                                                        SetAllAchPoint();
                                                        nextTutorial();
                                                };
                                        };
                                } else if (m_iTutoStep == 0x5) {
                                        if ((t_iUpTouchX * 2 >= -11 && t_iUpTouchY * 2 >= 404)) {
                                                if (t_iUpTouchX * 2 <= img_class[0x0].W / 12 + 9 + 20) {
                                                        if (t_iUpTouchY * 2 <= img_class[0x0].H + 424 + 20) {
                                                                if (m_iButtonAniFrame == 41) {
                                                                        m_iButtonAniFrame2 = 0;
                                                                        SetSound(67, false);
                                                                        nextTutorial();
                                                                };
                                                        };
                                                };
                                        };
                                }
                        } else if (m_iButtonAniFrame == 26) {
                                if (m_iTutoStep == 0x8) {
                                        mv_LoadState = 85;
                                } else {
                                        nextTutorial();
                                };
                        }
                        ;
                        m_iButtonAniFrame = 0;
                }
                ;
        }
}
