package com.km.enemysp.id;

import java.util.ArrayList;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{
    public static int g_height;
    public static int g_width;
    int[] PreRankList;
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_bullet;
    WIPIIMAGE[] img_button;
    WIPIIMAGE[] img_character;
    WIPIIMAGE[] img_main;
    WIPIIMAGE[] img_mission;
    WIPIIMAGE[] img_ui_top;
    long m_BulletTimer;
    int m_HH;
    int m_MM;
    int m_MailBoxScrollIndex;
    int m_NetWorkCheck;
    int m_OptionButtonVal;
    int m_OptionIndex;
    int m_OptionKind;
    int m_RankingPercent;
    int m_SS;
    CScroll[] m_Scroll;
    int m_TrophyKind;
    int m_iBlackBoxAniFrame;
    int m_iButtonAniFrame;
    int m_iCharacterAniFrame;
    int m_iGameCount;
    int m_iMissionPopup;
    int m_iPopupAniFrame;
    int m_iPopupCheck;
    int m_iProcessState;
    int t_iGameState;
    int m_iDayCompleteAniFrame;
    int[] m_iMapSelectIdx;
    boolean m_bMainTuto;
    long m_lBeginnerTime;
    boolean m_bBeginner;
    String m_iCharacter;
    int m_iBulletTimeMax;
    int m_PreRankCount;
    ArrayList<String> m_PreRankID;
    long m_CurTime;
    int m_ReqFriendMapOpenIndex;
    int m_StoreBuying;
    NetWorkCtrl m_NetCtrl;
    int m_iMapSelectMode;
    private boolean m_bFriendRanking;
    private boolean m_bWorldMyRanking;
    public READYBOARDSTATE m_ReadyBoardState;
    public int m_iReadyBoardAnim;
    private boolean m_bMapDeatil;
    private int m_iScrollTextPosX1;
    private int m_iScrollTextPosX2;

    void GetPreRankList()
    {
        // With no earlier ranking, the list still gets one entry of value 0, the index GetIDSearch
        // gives for the player's own ID.
        int RCount = NetWorkCtrl.m_PreRankCnt;
        if (RCount == 0)
        {
            RCount = 1;
            PreRankList = null;
            PreRankList = new int[RCount];
            PreRankList[0] = 0;
        }
        else
        {
            PreRankList = null;
            PreRankList = new int[RCount];
            for (int i = 0; i < RCount; i++)
            {
                int Index = 0;
                long ID = NetWorkCtrl.m_PreRankingInfo[i].ID;
                Index = GetIDSearch(ID);
                if (Index >= 0)
                {
                    PreRankList[i] = Index;
                    // Index 0 is the player's own ID, so this records the player's own position in
                    // the earlier ranking.
                    if (Index == 0)
                        NetWorkCtrl.m_PreMyRank = i;
                }
                else
                {
                    // -1 marks an entry that matches neither the player nor any app friend.
                    PreRankList[i] = -1;
                }
            }
        }
        if (NetWorkCtrl.m_MyTotalRank > -1)
        {
            // Percent is integer division, so it rounds down. With rank 3 of 200 players it is 1
            // (trophy 1), with 9 of 200 it is 4 (trophy 2), with 15 of 200 it is 7 (trophy 3), and
            // with 40 of 200 it is 20 (no trophy).
            m_RankingPercent = (100 * NetWorkCtrl.m_MyTotalRank) / NetWorkCtrl.m_TotalPlayer;
            if (m_RankingPercent <= 1)
            {
                m_TrophyKind = 1;
            }
            else if (m_RankingPercent <= 5)
            {
                m_TrophyKind = 2;
            }
            else if (m_RankingPercent <= 10)
            {
                m_TrophyKind = 3;
            }
            else
            {
                m_TrophyKind = 0;
            }
        }
        else
        {
            m_TrophyKind = 0;
        }
    }

    /**
     * The IDs are compared as decimal strings. The player's own ID returns 0 and friend i returns
     * i + 1. The search stops at the first match and returns -1 when nothing matches.
     */
    int GetIDSearch(long ID)
    {
        int ReVal = -1;
        int i = 0;
        int Check = 0;
        new KakaoPersonInfo();
        if (KakaoCtrl.GetInstance().MyId.equals(Long.toString(ID)))
        {
            ReVal = 0;
            return ReVal;
        }
        for (i = 0; (i < KakaoCtrl.GetInstance().GetAppFriendCnt()) && (Check == 0); i++)
        {
            if (KakaoCtrl.GetInstance().GetPersoninfo(i, 1).ID.equals(Long.toString(ID)))
            {
                ReVal = i + 1;
                Check = 1;
            }
        }
        return ReVal;
    }

    /**
     * This returns the position of ID among the IDs stored by SetPreRank, or -1 when it is absent.
     * Only the first m_PreRankCount entries are searched.
     */
    int GetPreRank(String ID)
    {
        int ReVal = -1;
        int Check = 0;
        for (int i = 0; (i < m_PreRankCount) && (Check == 0); i++)
        {
            String PID = m_PreRankID.get(i);
            if (PID.equals(ID))
            {
                ReVal = i;
                Check = 1;
            }
        }
        return ReVal;
    }

    /**
     * This stores the current ranking IDs as decimal strings so GetPreRank can find earlier
     * positions later. The list is cleared first so no IDs from an older ranking remain.
     */
    void SetPreRank()
    {
        m_PreRankCount = m_NetCtrl.GetRankCount();
        m_PreRankID.clear();
        for (int i = 0; i < m_PreRankCount; i++)
        {
            String PID;
            long ID = NetWorkCtrl.m_RankingInfo[i].ID;
            PID = (new StringBuilder()).append(ID).toString();
            m_PreRankID.add(PID);
        }
    }

    void drawMainBullet(int x, int y)
    {
        int s_bullet = Integer.parseInt(g_PlayInfo.bullet);
        int bullet;
        // At most five slot icons exist, so the count is capped at 5. At 5 or more the full image
        // replaces the refill timer.
        if(s_bullet > 5)
            bullet = 5;
        else
            bullet = s_bullet;
        DrawImage(img_bullet[1], x, y, -1, -1, 0, 0);
        DrawImage(img_bullet[4], x + 147, y + 3, 33, -1, m_iButtonAniFrame != 17 ? 0 : 33, 0);
        int i;
        if (s_bullet >= 5)
        {
            DrawImage(img_bullet[5], x + 64, y + 18, -1, -1, 0, 0);
        } else
        {
            // The remaining time is m_iBulletTimeMax minus the elapsed seconds, and it never goes
            // below 0. With a maximum of 480 and 130 s elapsed, it shows 05:50.
            long Time1 = (GetCurrentTime() - m_BulletTimer) / 1000L;
            long Time = m_iBulletTimeMax - Time1;
            if(m_iBulletTimeMax < Time1)
            {
                Time = 0L;
            }
            int M = (int)Time / 60;
            int S = (int)Time % 60;
            DrawImage(img_ui_top[4], x + 63, y + 18, 14, -1, M / 10 * 14, 0);
            DrawImage(img_ui_top[4], x + 76, y + 18, 14, -1, M % 10 * 14, 0);
            DrawImage(img_ui_top[4], x + 91, y + 18, 14, -1, 154, 0);
            DrawImage(img_ui_top[4], x + 107, y + 18, 14, -1, S / 10 * 14, 0);
            DrawImage(img_ui_top[4], x + 120, y + 18, 14, -1, S % 10 * 14, 0);
        }
        // All five empty slots (source x 23) are drawn first. The filled slots (source x 0) are
        // then drawn over the first `bullet` of them.
        for(i = 0; i < 5; i++)
        {
            DrawImage(img_bullet[2], x + 91 + i * 19, y - 23, 23, -1, 23, 0);
        }

        for(i = 0; i < bullet; i++)
        {
            DrawImage(img_bullet[2], x + 91 + i * 19, y - 23, 23, -1, 0, 0);
        }

    }

    void drawCharacter(int s_character)
    {
        int characterXY[][] = {
            {
                165, 50
            }, {
                75, 76
            }, {
                186, 105
            }, {
                178, 66
            }, {
                138, 60
            }
        };
        int characterXY2[][] = new int[5][];
        characterXY2[0] = (new int[] {
            -23, 58
        });
        characterXY2[1] = (new int[] {
            20, 34
        });
        // These rows keep Java's default zeros, so character 2 sits at (0, 0) and character 3 at
        // (0, 13).
        characterXY2[2] = new int[2];
        characterXY2[3] = (new int[2]);
        characterXY2[3][1] = 13;
        characterXY2[4] = (new int[] {
            17, 56
        });
        if (m_iMapSelectMode != 2 && t_iGameState != 20)
        {
            if (s_character != 4)
            {
                // Each frame of m_iCharacterAniFrame shifts the image 100 px left. Because the
                // counter counts down to 0, the character slides right into its base position.
                DrawImage(img_character[s_character], characterXY2[s_character][0] - m_iCharacterAniFrame * 100, characterXY2[s_character][1], -1, -1, 0, 0);
            } else
            {
                // Character 4 uses images 8 and 9 in place of s_character and s_character + 4.
                DrawImage(img_character[8], characterXY2[s_character][0] - m_iCharacterAniFrame * 100, characterXY2[s_character][1], -1, -1, 0, 0);
            }
        } else if (s_character != 4)
        {
            DrawImage(img_character[s_character], characterXY2[s_character][0] - m_iCharacterAniFrame * 100, characterXY2[s_character][1], -1, -1, 0, 0);
            // The overlay appears only in state 17, on frames where Rand(0, 50) returns 0. It is
            // placed at the base position plus characterXY.
            if (t_iGameState == 17 && Rand(0, 50) == 0)
            {
                DrawImage(img_character[s_character + 4], characterXY2[s_character][0] + characterXY[s_character][0] - m_iCharacterAniFrame * 100, characterXY2[s_character][1] + characterXY[s_character][1], -1, -1, 0, 0);
            }
        } else
        {
            DrawImage(img_character[8], characterXY2[s_character][0] - m_iCharacterAniFrame * 100, characterXY2[s_character][1], -1, -1, 0, 0);
            if (t_iGameState == 17 && Rand(0, 50) == 0)
            {
                DrawImage(img_character[9], characterXY2[s_character][0] + characterXY[s_character][0] - m_iCharacterAniFrame * 100, characterXY2[s_character][1] + characterXY[s_character][1], -1, -1, 0, 0);
            }
        }
        if (m_iCharacterAniFrame > 0)
        {
            m_iCharacterAniFrame--;
        }
    }

    void drawMain()
    {
        // These tempVar1 fields must be numeric strings, or Integer.parseInt throws.
        int todayCount = Integer.parseInt(g_PlayInfo.tempVar1[6]);
        int todayCompl = Integer.parseInt(g_PlayInfo.tempVar1[7]);
        String character_text[][] = new String[5][];
        character_text[0] = (new String[] {
            getText(R.string.drawMain_0), getText(R.string.drawMain_1), getText(R.string.drawMain_1_1)
        });
        character_text[1] = (new String[] {
            getText(R.string.drawMain_2), getText(R.string.drawMain_3), getText(R.string.drawMain_3_1)
        });
        character_text[2] = (new String[] {
            getText(R.string.drawMain_4), getText(R.string.drawMain_5), getText(R.string.drawMain_5_1)
        });
        character_text[3] = (new String[] {
            getText(R.string.drawMain_6), getText(R.string.drawMain_7), getText(R.string.drawMain_7_1)
        });
        character_text[4] = (new String[] {
            getText(R.string.drawMain_8), getText(R.string.drawMain_9), getText(R.string.drawMain_9_1)
        });
        // On the first frame only a black screen is drawn, but the mission popup check below still
        // runs.
        if (m_iGameCount == 0)
        {
            FillRect(0, 0, g_width, g_height, 0, 0, 0);
        }
        else
        {
            drawMainBack();
            DrawImage(img_main[0], 0, 52, -1, -1, 0, 0);
            if (m_bFriendRanking)
            {
                // img_main[41] holds two 372 px tabs: the left one is drawn for friend ranking,
                // the right one otherwise.
                DrawImage(img_main[41], 388, 52, 372, -1, 0, 0);
            }
            else
            {
                DrawImage(img_main[41], 388, 52, 372, -1, 372, 0);
            }
            // m_iCharacter must parse to 0–4, since it indexes the five text rows and the sprite
            // strip.
            int s_character = Integer.parseInt(m_iCharacter);
            DrawImage(img_main[1], 39, 59, 109, -1, s_character * 109, 0);
            DrawText(character_text[s_character][0], 258, 127, 0xea00, 1, 255, 11);
            DrawText(character_text[s_character][1], 258, 140, 0xea00, 1, 255, 11);
            DrawText(character_text[s_character][2], 258, 153, 0xea00, 1, 255, 11);

            // remaining time of the weekly cycle
            long TermTime = ((GetCurrentTime() - m_CurTime) / 1000L) % 604800L;
            m_SS = (int)TermTime % 60;
            m_MM = (int)(TermTime / 60L) % 60;
            m_HH = (int)(TermTime / 3600L);
            m_HH = 168 - m_HH;
            m_MM = 60 - m_MM;
            if(m_HH < 24)
            {
                if(m_HH == 1)
                {
                    if(m_MM <= 0)
                    {
                        m_MM = 1;
                    }
                    DrawText(getText(R.string.drawMain_10, m_MM), 788, 107, 0x888888, 2, 255, 16);
                } else
                {
                    DrawText(getText(R.string.drawMain_11, m_HH), 788, 107, 0x888888, 2, 255, 16);
                }
            } else
            {
                int Day = m_HH / 24 + 1;
                // In the first hour of the cycle m_HH is 168, which would give Day 8, so the value
                // is capped at 7.
                if(Day > 7)
                {
                    Day = 7;
                }
                DrawText(getText(R.string.drawMain_12, Day), 788, 107, 0x888888, 2, 255, 16);
            }
            DrawMainMapSelect();
            if (m_bFriendRanking)
            {
                drawMainFriendRanking(413, 198);
            } else
            {
                if (m_bWorldMyRanking)
                    drawMainMyRanking(413, 198);
                else
                    drawMainRanking(413, 198);
            }

            drawMainUiBottom();

            if(!m_bBeginner)
            {
                // tempVar1[2] holds an end time in the same milliseconds as GetCurrentTime. Once
                // it has passed, m_bBeginner stays true and the countdown is no longer computed.
                // Example: 3725 s shows 01:02:05.
                m_lBeginnerTime = (Long.parseLong(g_PlayInfo.tempVar1[2]) - GetCurrentTime()) / 1000L;
                if(m_lBeginnerTime <= 0L)
                {
                    m_lBeginnerTime = 0L;
                    m_bBeginner = true;
                } else
                {
                    int HH = (int)m_lBeginnerTime / 3600;
                    int MM = (int)(m_lBeginnerTime % 3600L) / 60;
                    int SS = (int)m_lBeginnerTime % 60;
                    String time = "";
                    if(HH < 10)
                    {
                        time = (new StringBuilder()).append(time).append("0").append(HH).append(":").toString();
                    } else
                    {
                        time = (new StringBuilder()).append(time).append(HH).append(":").toString();
                    }
                    if(MM < 10)
                    {
                        time = (new StringBuilder()).append(time).append("0").append(MM).append(":").toString();
                    } else
                    {
                        time = (new StringBuilder()).append(time).append(MM).append(":").toString();
                    }
                    if(SS < 10)
                    {
                        time = (new StringBuilder()).append(time).append("0").append(SS).toString();
                    } else
                    {
                        time = (new StringBuilder()).append(time).append(SS).toString();
                    }
                    DrawImage(img_mission[55], 92, 1, 173, -1, (m_iButtonAniFrame != 56 ? 0 : 1) * 173, 0);
                    DrawText(time, 150, 45, 0xffffff, 0, 255, 15);
                }
            }
            int bullet;
            if(!DrawUseItemBoard())
            {
                DrawImage(img_button[17], 13, 410, 223, -1, m_iButtonAniFrame != 1 ? 0 : 223, 0);
                drawMainBullet(0, 367);
            } else
            {
                DrawImage(img_button[7], 13, 410, 223, -1, m_iButtonAniFrame != 1 ? 0 : 223, 0);
            }
            drawMainUiTop(m_iButtonAniFrame);
            DrawImage(img_button[8], 241, 410, 134, -1, m_iButtonAniFrame != 2 ? 0 : 134, 0);
            bullet = Integer.parseInt(g_PlayInfo.bullet);
            // The displayed count is capped at three digits.
            if(bullet > 999)
                bullet = 999;
            DrawText((new StringBuilder()).append(bullet).toString(), 65, 458, 0xffffff, 2, 255, 14);

            // The strip is shown for 6 of every 30 frames and moves 45 px per frame inside the
            // clip.
            if(m_iGameCount % 30 < 6)
            {
                SetScreenClip(18, 413, 231, 465);
                DrawImage(img_main[20], 45 * (m_iGameCount % 30), 413, -1, -1, 0, 0);
                InitScreenClip();
            }
            //排名列表
            DrawRankingDetail();

            if (m_bMapDeatil)
            {
                DrawMapDetail();
            }
            else if (m_iPopupCheck == 0 && m_NetWorkCheck == 0 && m_iProcessState == 0 && Integer.parseInt(g_PlayInfo.tempVar5[2]) == 0 && t_iGameState == 17 && !m_bMainTuto)
            {
                initTutorialMain();
            }
            // Every process state is handled once per frame. The sound and the reset to 0 happen
            // after any branch, even when no branch matched, such as state 100 with
            // m_iMapSelectIdx[0] equal to 0.
            if (m_iProcessState > 0)
            {
                if(m_iProcessState == 1)
                {
                    // The first request only starts opening the ready board. bulletStart runs only
                    // when the board is already open.
                    if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN)
                    {
                        bulletStart();
                    } else
                    {
                        m_ReadyBoardState = READYBOARDSTATE.STATE_OPENING;
                        if(Integer.parseInt(g_PlayInfo.item[8]) > 0)
                        {
                            m_iBlackBoxAniFrame = 1;
                        } else
                        {
                            m_iBlackBoxAniFrame = 0;
                        }
                    }
                } else
                //商店
                if(m_iProcessState == 2)
                {
                    OpenShopMain();

                    if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN)
                    {
                        m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
                        m_iReadyBoardAnim = 0;
                        m_StoreBuying = 0;
                    }
                } else
                if(m_iProcessState == 17)
                {
                    OpenPopupShop(102);
                } else
                //主任务
                if(m_iProcessState == 6)
                {
                    initMainQuest();
                } else
                if(m_iProcessState == 4)
                {
                    initEvent();
                } else
                //个人信息
                if(m_iProcessState == 7)
                {
                    initScroll(1);
                    OpenProfile();
                } else
                //角色界面
                if(m_iProcessState == 3)
                {
                    OpenCharacter();
                } else
                if(m_iProcessState == 65)
                {
                    initScroll(2);
                    OpenPopupMain(103);
                } else
                if(m_iProcessState == 8)	//邮件
                {
                    // The mailbox scroll starts at index 0 with an empty count before NetStart(7)
                    // is issued.
                    m_MailBoxScrollIndex = 0;
                    m_Scroll[m_MailBoxScrollIndex].TotalCount = 0;
                    OpenPopupMain(105);
                    NetStart(7);
                } else
                if(m_iProcessState == 60)
                {
                    m_ReqFriendMapOpenIndex = 0;
                    m_Scroll[m_ReqFriendMapOpenIndex].TotalCount = 0;
                    initScroll(14);
                    OpenPopupMain(140);
                } else
                //设置界面
                if(m_iProcessState == 9)
                {
                    m_OptionIndex = 0;
                    m_OptionButtonVal = 0;
                    m_OptionKind = 0;
                    OpenPopupMain(107);
                    LoadOptionimg();
                } else
                //DrawPreView
                if(m_iProcessState == 100 && m_iMapSelectIdx[0] != 0)
                {
                    LoadPreView();
                    OpenPopup2(1, 3);
                } else
                if(m_iProcessState == 64)	// 切换排行显示
                {
                    // This toggles the world view between the own-rank list and the full list,
                    // then resets scroll 0.
                    if(m_bWorldMyRanking)
                    {
                        m_bWorldMyRanking = false;
                    } else
                    {
                        m_bWorldMyRanking = true;
                    }
                    initScroll(0);
                }
                SetSound(67, false);
                m_iProcessState = 0;
            }
        }
        if(t_iGameState == 17)
        {
            int todayAward = Integer.parseInt(g_PlayInfo.tempVar1[9]);
            // The day-complete popup fires when every mission of the day is done and the award
            // flag is not 1. It waits until no mission popup is showing. Setting popup 6 stops it
            // from firing again while that popup stays open.
            if(todayAward != 1 && todayCount > 0 && m_iMissionPopup == 0 && todayCount == todayCompl)
            {
                m_iDayCompleteAniFrame = 1;
            }
            if(m_iDayCompleteAniFrame > 0)
            {
                SetSound(92, false);
                m_iMissionPopup = 6;
                m_iPopupAniFrame = 0;
                m_iDayCompleteAniFrame--;
            }
            if(m_iMissionPopup != 0)
            {
                drawMissionPopup();
            }
        }
    }

    // two copies of the text scroll through the clip area in turn
    void DrawMissionScrollText(String text)
    {
        int len = text.length() * 12;
        DrawText(getText(R.string.DrawMissionScrollText_0), 53, 235, 0xffffff, 0, 255, 12);
        SetScreenClip(148, 220, 329, 236);
        if(m_iScrollTextPosX1 > 0)
        {
            DrawText(text, 329 - m_iScrollTextPosX1, 235, 0xff00, 0, 255, 12);
            m_iScrollTextPosX1 += 2;
            // The second copy starts once the first has passed x = 140 and has fully entered. For
            // 10 characters (len 120) this happens at position 190, where x = 139.
            if(329 - m_iScrollTextPosX1 < 140 && m_iScrollTextPosX2 == 0 && len < m_iScrollTextPosX1)
            {
                m_iScrollTextPosX2 = 1;
            }
            // The copy stops once its right end has left the clip, at x below 140 - len.
            if(329 - m_iScrollTextPosX1 < 140 - len)
            {
                m_iScrollTextPosX1 = 0;
            }
        }
        if(m_iScrollTextPosX2 > 0)
        {
            DrawText(text, 329 - m_iScrollTextPosX2, 235, 0xff00, 0, 255, 12);
            m_iScrollTextPosX2 += 2;
            if(329 - m_iScrollTextPosX2 < 140 && m_iScrollTextPosX1 == 0 && len < m_iScrollTextPosX2)
            {
                m_iScrollTextPosX1 = 1;
            }
            if(329 - m_iScrollTextPosX2 < 140 - len)
            {
                m_iScrollTextPosX2 = 0;
            }
        }
        InitScreenClip();
    }

}
