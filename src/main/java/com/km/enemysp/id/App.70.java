package com.km.enemysp.id;

// This file shows part 70 of 115 of the App class. This part holds the drawing and
// state handling for the character selection, character detail, shop level and
// weapon rank screens. The other parts declare the members listed below, which this code uses:
//   void DrawText(String text, int x, int y, int color, int align, int alpha, int size)
//   void DrawImage(WIPIIMAGE image, int x, int y, int dx, int dy, int sx, int sy)
//   void DrawImageW3(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, float scale_x, float scale_y)
//   void FillRect(int x, int y, int dx, int dy, int r, int g, int b)
//   void getWeaponNo()
//   void DrawNumberComma3(WIPIIMAGE img, int x, int y, int num, int width, int gap, int cgap, int cy)
//   void SetScreenClip(int sx, int sy, int ex, int ey)
//   void InitScreenClip()
//   void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY)
//   void SetImageInit()
//   void setWeaponPower()
//   void SetSound(int Index, boolean Repeat)
//   void SaveGame()
//   void setCharacter()
//   void OpenPopup(int type, int text, int popupLW, int popupLH)
//   String getText(int id)
//   void NetStart(int State)
//   void checkBubble()
//   void drawCharacterBar(int i, int sx, int sy)
//   void drawFirstSelectCharacterBar(int i, int sx, int sy)
//   void drawBlack()
//   void drawPrevBack()
//   void drawCharacter(int s_character)
//   void CloseCharacter()
public class App extends WipiDefine {
    public static  int       g_half_width;
    PLAYINFO                 g_PlayInfo;


    /* IMAGE VAR */
    WIPIIMAGE img_main[];
    WIPIIMAGE img_ui_top[];
    WIPIIMAGE img_shop[];
    WIPIIMAGE img_SelectMapPopup[];
    WIPIIMAGE img_character_list[];
    WIPIIMAGE img_profile[];
    WIPIIMAGE img_character_profile;

    String m_iWeapon;
    int m_iProcessState2;
    int m_iShopCursorFrame;
    String m_iCharacter;
    String m_iCharacterSelect;

    int t_iGameState;

    int m_iTmpCharacter;
    int m_iUseCharacter;

    int m_iCharacterAniFrame;
    int m_iCharacterOpenFrame;
    int m_iPopupCheck;
    int mv_ImLeftRight;

    short mv_LightCheck;
    int mv_LightAlpha;
    int m_iButtonAniFrame;
    int m_iButtonAniFrame2;

    int m_iPopupShopCursor;
    int m_iPopupShopCursorIndex;

    int t_iPrevGameState2;

    int m_iProfileScrollPosY;
    int m_iSelCharacterInfoIdx;
    boolean m_bFirstSelect;


    void drawMainCharacter() {
        int i;

        final String character_text[][] = {
                                                    {getText(R.string.drawMainCharacter_0),
                                                            getText(R.string.drawMainCharacter_1)},
                                                    {getText(R.string.drawMainCharacter_2),
                                                            getText(R.string.drawMainCharacter_3)},
                                                    {getText(R.string.drawMainCharacter_4),
                                                            getText(R.string.drawMainCharacter_5)},
                                                    {getText(R.string.drawMainCharacter_6),
                                                            getText(R.string.drawMainCharacter_7)},
                                                    {getText(R.string.drawMainCharacter_8),
                                                            getText(R.string.drawMainCharacter_9)}
                                            };

        final String weapon[] = {
                                            getText(R.string.drawMainCharacter_10),
                                            getText(R.string.drawMainCharacter_11),
                                            getText(R.string.drawMainCharacter_12),
                                            getText(R.string.drawMainCharacter_13),
                                            getText(R.string.drawMainCharacter_14),
                                            getText(R.string.drawMainCharacter_15),
                                            getText(R.string.drawMainCharacter_16),
                                            getText(R.string.drawMainCharacter_17)
                            };

        drawPrevBack();
        drawBlack();

        {
            FillRect(282, 14, 499, 32, 0, 0, 0);
            DrawImage(img_character_list[0], 153, 24, -1, -1, 0, 0);

            if (!m_bFirstSelect)
            {
                DrawImage(img_main[36], 12, 7, 63, -1, (m_iButtonAniFrame == 29) ? 63 : 0, 0);

                DrawImage(img_ui_top[5], 514, 19, -1, -1, 0, 0);
                DrawImage(img_ui_top[0], 523, 20, 27, -1,  0, 0);
                DrawNumberComma3(img_ui_top[4], 605, 25, Integer.parseInt(g_PlayInfo.ruby), 14, 0, 9, 0);
                DrawImage(img_ui_top[3], 622, 21, 27, -1, (m_iButtonAniFrame2 == 15) ? 27 : 0, 0);
            }

            //## 캐릭터 바
            for(i=0;i<5;i++) {
                // Button frames 21 to 25 map to bars 0 to 4.
                if(i == (m_iButtonAniFrame2 - 21)) {
                    mv_LightCheck = 5;
                    mv_LightAlpha = 100;
                }
                if(m_iCharacterOpenFrame > 0 && i == Integer.parseInt(m_iCharacterSelect)) {
                    if(m_iCharacterOpenFrame < 9) {
                        mv_LightCheck = 5;
                        // The highlight fades in as the frame counts down. Frame 8 gives alpha 240
                        // and plays the sound once, and frame 1 gives 30.
                        mv_LightAlpha = (m_iCharacterOpenFrame)*30;
                        if(m_iCharacterOpenFrame == 8) SetSound(53, false);
                    }
                    // The open animation counts down only while m_iPopupCheck is 0, so it pauses
                    // while a popup is showing.
                    if(m_iPopupCheck == 0) m_iCharacterOpenFrame--;
                }

                if (m_bFirstSelect)
                {
                    drawFirstSelectCharacterBar(i, 22 + i * 152, 66);
                }
                else
                {
                    drawCharacterBar(i, 22 + i * 152, 66);
                }

                // The highlight is cleared after each bar so that it applies only to the bar just
                // drawn.
                mv_LightCheck = 0;
            }
            //##
            DrawImage(img_character_list[3], 15, 389, -1, -1, 0, 0);
            // The second arrow is drawn mirrored. The flag is reset afterwards so later images are
            // not flipped.
            mv_ImLeftRight = 1;
            DrawImage(img_character_list[3], 400, 389, -1, -1, 0, 0);
            mv_ImLeftRight = 0;

            DrawImage(img_character_list[1], 52, 393, 181, -1, m_iTmpCharacter*181, 0);
            // Unlocked characters, or any character during the first selection, get white text.
            // Locked ones are drawn in grey.
            if(Integer.parseInt(g_PlayInfo.characterState[m_iTmpCharacter]) != 0 || m_bFirstSelect) {
                DrawText(character_text[m_iTmpCharacter][0], 295, 423, 16777215, 3, 255, 17);
                DrawText(character_text[m_iTmpCharacter][1], 295, 442, 16777215, 3, 255, 17);
            } else {
                DrawText(character_text[m_iTmpCharacter][0], 295, 423, 8224125, 3, 255, 17);
                DrawText(character_text[m_iTmpCharacter][1], 295, 442, 8224125, 3, 255, 17);
            }

            int w   = Integer.parseInt(g_PlayInfo.weaponEquip[m_iTmpCharacter]);
            int w2  = Integer.parseInt(g_PlayInfo.weaponEquip2[m_iTmpCharacter]);

            DrawImage(img_character_list[6], 71, 420, -1, -1, 0, 0);
            DrawImage(img_character_list[10], 68, 412, 49, -1, m_iTmpCharacter*49, 0);

            // Stored weapon levels start at 0, so they are shown plus one.
            DrawText(weapon[m_iTmpCharacter]+ " LV " + (Integer.parseInt(g_PlayInfo.weaponLevel[w][m_iTmpCharacter])+1), 129, 440, 16777215, 3, 255, 14);

            int s_ruby = Integer.parseInt(g_PlayInfo.ruby);
            // m_iProcessState2 is a one-shot command set elsewhere. It is cleared below after
            // being handled, so each command runs for one frame only.
            if(m_iProcessState2 > 0) {
                // State 5 commits the chosen character. It saves before CloseCharacter and
                // NetStart, then recomputes weapon power for the new character.
                if(m_iProcessState2 == 5) {
                    m_iWeapon = g_PlayInfo.weaponEquip[m_iUseCharacter];
                    m_iCharacterAniFrame = 5;
                    g_PlayInfo.character = "" + m_iUseCharacter;
                    m_iCharacter = "" + m_iUseCharacter;
                    SaveGame();
                    CloseCharacter();
                    NetStart(16);
                    {
                        //## 무기 공격력/방어력 초기 설정
                        {
                            getWeaponNo();
                            setWeaponPower();
                            setCharacter();
                        }
                        //##
                    }


                    checkBubble();
                } else if((m_iProcessState2 >= 32 && m_iProcessState2 <= 35) || m_iProcessState2 == 36) {
                    if(s_ruby >= Integer.parseInt(CHARACTER_PRICE[m_iProcessState2 - 32])) {
                        int s_characterSelect = Integer.parseInt(m_iCharacterSelect);
                        s_characterSelect = m_iProcessState2 - 32;
                        m_iCharacterSelect = "" + s_characterSelect;
                        OpenPopup(2, 96, 7, 5);
                    } else {
                        OpenPopup(2, 87, 7, 5);
                    }
                } else if((m_iProcessState2 >= 21 && m_iProcessState2 <= 24) || m_iProcessState2 == 25) {
                    {
                        if(Integer.parseInt(g_PlayInfo.characterState[m_iProcessState2-21]) == 0) {
                            m_iTmpCharacter = m_iProcessState2-21;
                        } else {
                            m_iTmpCharacter = m_iProcessState2-21;
                            m_iUseCharacter = m_iTmpCharacter;
                        }

                    }
                } else if(m_iProcessState2 == 15) {
                    CloseCharacter();
                    OpenPopupRuby();

                    SetSound(67, false);
                }
                m_iProcessState2 = 0;
            }
        }
    }

    void DrawMainCharacterDetail() {
        final String charName[][] = {
                                        {getText(R.string.DrawMainCharacterDetail_0), getText(R.string.DrawMainCharacterDetail_1)},
                                        {getText(R.string.DrawMainCharacterDetail_2), getText(R.string.DrawMainCharacterDetail_3)},
                                        {getText(R.string.DrawMainCharacterDetail_4), getText(R.string.DrawMainCharacterDetail_5)},
                                        {getText(R.string.DrawMainCharacterDetail_6), getText(R.string.DrawMainCharacterDetail_7)},
                                        {getText(R.string.DrawMainCharacterDetail_8), getText(R.string.DrawMainCharacterDetail_9)}
                                    };
        drawPrevBack();
        drawBlack();

        {
            FillRect(282, 14, 499, 32, 0, 0, 0);

            DrawImage(img_main[36], 12, 7, 63, -1, (m_iButtonAniFrame2 == 29)?63:0, 0);
            DrawImage(img_character_list[3], 15, 63, -1, -1, 0, 0);

            mv_ImLeftRight = 1;
            DrawImage(img_character_list[3], 400, 63, -1, -1, 0, 0);
            mv_ImLeftRight = 0;

            DrawText(getText(R.string.DrawMainCharacterDetail_10), 270, 30, 16777215, 3, 255, 32);

            {
                SetImage(1, 0, 1, 0, 1, 1);
                DrawImage(img_profile[1], 193, 3, -1, -1,  0, 0);
                SetImageInit();

                DrawText(getText(R.string.DrawMainCharacterDetail_11)+charName[m_iSelCharacterInfoIdx][0], g_half_width, 95, 16777215, 1, 255, 20);
                DrawText(charName[m_iSelCharacterInfoIdx][1],  g_half_width,  117, 65535, 1, 255, 16);
                DrawImage(img_SelectMapPopup[15], 402, 133, -1, -1, 0, 0);

                SetImage(1, 0, 1, 0, 1, 1);
                DrawImage(img_SelectMapPopup[15], 601, 133, -1, -1, 0, 0);
                SetImageInit();

                drawCharacter(m_iSelCharacterInfoIdx);

                // The name is drawn again after drawCharacter so it stays on top of the character
                // image.
                DrawText(getText(R.string.DrawMainCharacterDetail_11)+charName[m_iSelCharacterInfoIdx][0], g_half_width, 95, 16777215, 1, 255, 20);
                DrawText(charName[m_iSelCharacterInfoIdx][1],  g_half_width,  117, 65535, 1, 255, 16);
            }
            {
                // The profile is clipped to the 300-pixel-high panel from y 150 to 450.
                SetScreenClip(400, 150, 800, 450);
                DrawImage(img_character_profile, 410, 150+m_iProfileScrollPosY, -1, -1, 0, 0);
                InitScreenClip();

                // The scroll offset is clamped only after drawing, to the range -(H-300) through
                // 0, so the 300-pixel clip window never scrolls past the image. For example, an
                // image 500 high allows -200 to 0.
                if(m_iProfileScrollPosY > 0) m_iProfileScrollPosY = 0;
                else if(m_iProfileScrollPosY < -(img_character_profile.H-300)) m_iProfileScrollPosY = -(img_character_profile.H-300);
            }
        }
    }


    void OpenPopupUiTop(int state) {
        t_iPrevGameState2  = t_iGameState;
        t_iGameState = state;
        m_iPopupShopCursor = 0;
        m_iPopupShopCursorIndex = 0;
        m_iProcessState2 = 0;

        // Request 101 is redirected to state 142, while the previous state is kept so the popup
        // can return to it.
        if(t_iGameState == 101) {
            t_iGameState = 142;
        }
    }

    /**
     * Unlike OpenPopupUiTop, this sets state 101 directly and neither stores the previous state
     * nor resets m_iProcessState2.
     */
    void OpenPopupRuby() {
        t_iGameState = 101;
        m_iPopupShopCursor = 0;
        m_iPopupShopCursorIndex = 0;
    }

    void OpenPopupGold() {
        t_iGameState = 100;
        m_iPopupShopCursor = 0;
        m_iPopupShopCursorIndex = 0;
    }

    void drawShopLevel(int x, int y, int level, int idx) {
        // Slots 0 to 3 cap at 31, slots 4 and 5 at 10, and any other slot at 99.
        int maxLevel = 99;
        if(idx == 0 || idx == 2) maxLevel = 31;
        else if(idx == 1 || idx == 3) maxLevel = 31;
        else if(idx == 4) maxLevel = 10;
        else if(idx == 5) maxLevel = 10;

        // Every max level here is at most 99, so the two-digit branch below always has enough
        // digits.
        if(level >= maxLevel) {
            DrawImage(img_shop[37], x+26, y+64, -1, -1, 0, 0); //MAX
        } else {
            if(level < 10) {
                DrawImage(img_shop[6], x+26, y+64, -1, -1, 0, 0); //LV
                DrawImage(img_shop[7], x+52, y+64, 12, -1, level*12, 0);
            } else {
                DrawImage(img_shop[6], x+21, y+64, -1, -1, 0, 0); //LV
                DrawImage(img_shop[7], x+47, y+64, 12, -1, (level/10)*12, 0);
                DrawImage(img_shop[7], x+58, y+64, 12, -1, (level%10)*12, 0);
            }
        }
    }

    void drawLabLevel(int x, int y, int level) {
        // Level 0 draws nothing, and level 20 or more shows MAX.
        if(level != 0) {
            if(level >= 20) {
                DrawImage(img_shop[37], x+26, y+64, -1, -1, 0, 0); //MAX
            } else {
                if(level < 10) {
                    DrawImage(img_shop[21], x+23, y+64, 12, -1, level*12, 0);
                    DrawImage(img_shop[20], x+34, y+64, -1, -1, 0, 0);
                } else {
                    DrawImage(img_shop[21], x+17, y+64, 12, -1, (level/10)*12, 0);
                    DrawImage(img_shop[21], x+28, y+64, 12, -1, (level%10)*12, 0);
                    DrawImage(img_shop[20], x+39, y+64, -1, -1, 0, 0);
                }
            }
        }
    }

    void drawShopCursor(int x, int y) {
        int[] alpha = {204, 153, 127, 102, 76};
        float[] z = {1.05f, 1.1f, 1.15f, 1.2f, 1.25f};
        int tempFrame = m_iShopCursorFrame-1;
        DrawImage(img_shop[8], x, y, -1, -1, 0, 0);
        // Frame 0 means idle. Frames 1 to 5 draw a growing, fading copy, indexed by frame minus 1,
        // and reaching 6 resets to 0, so a caller starts the pulse by setting 1.
        if(m_iShopCursorFrame > 0) {
            // The offset keeps the enlarged 98-pixel cursor centred. At scale 1.25, (int)122.5 is
            // 122, minus 98 is 24, and shifted right by 1 gives 12.
            int dx = ((int)(98f*z[tempFrame]) - 98) >> 1;
            SetImage(2, alpha[tempFrame], 0, 0, 1, 1);
            DrawImageW3(img_shop[8], x-dx, y-dx, -1, -1, 0, 0, z[tempFrame], z[tempFrame]);
            SetImageInit();
            m_iShopCursorFrame++;
            if(m_iShopCursorFrame >= 6) m_iShopCursorFrame = 0;
        }
    }

    /**
     * Levels 4, 9, 14, 19, 24 and 29 are the last level of each rank. Going past them needs lab
     * item 9 to reach 1, 4, 8, 13, 16 or 19, for the current character.
     */
    boolean checkWeaponLock(int s_weapon) {
        boolean isLock = false;
        int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
        int s_itemLab = Integer.parseInt(g_PlayInfo.item[9]);
        if(s_weaponLevel == 4 && s_itemLab < 1) {
            isLock = true;
        } else if(s_weaponLevel == 9 && s_itemLab < 4) {
            isLock = true;
        } else if(s_weaponLevel == 14 && s_itemLab < 8) {
            isLock = true;
        } else if(s_weaponLevel == 19 && s_itemLab < 13) {
            isLock = true;
        } else if(s_weaponLevel == 24 && s_itemLab < 16) {
            isLock = true;
        } else if(s_weaponLevel == 29 && s_itemLab < 19) {
            isLock = true;
        }
        return isLock;
    }

    /**
     * Rank 6 covers levels 0 to 4, and each further band of 5 levels lowers the rank by 1 until
     * level 30 gives 0. For example, level 12 gives rank 4. Negative levels give 6, and levels
     * above 30 keep the initial 0.
     */
    int getWeaponRank(int weapon, int character) {
        int rank = 0;
        int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[weapon][character]);
        if(s_weaponLevel <= 4) {
            rank = 6;
        } else if(s_weaponLevel <= 9) {
            rank = 5;
        } else if(s_weaponLevel <= 14) {
            rank = 4;
        } else if(s_weaponLevel <= 19) {
            rank = 3;
        } else if(s_weaponLevel <= 24) {
            rank = 2;
        } else if(s_weaponLevel <= 29) {
            rank = 1;
        } else if(s_weaponLevel == 30) {
            rank = 0;
        }
        return rank;
    }
}
