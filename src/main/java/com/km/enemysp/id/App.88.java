package com.km.enemysp.id;

import android.graphics.Bitmap;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;
import kakao.mingcode.RankInfo;

public class App extends WipiDefine {
    WIPIIMAGE[] img_main;
    CScroll[] m_Scroll;

    private boolean m_bWorldMyRanking;
    private boolean m_bFriendRanking;

    int m_WeekRankScrollIndex;

    String m_iCharacter;
    private int m_GuestLoginCheck;

    PLAYINFO g_PlayInfo;

    /**
     * One entry per friend ranking row: the index from GetIDSearch, where 0 is the player and -1
     * is unmatched.
     */
    int[] RankList;

    /**
     * Row index of the nearest scoring entry above the player, or -1.
     */
    int m_LastRankNum;
    int m_LastRankShowCheck;
    int m_LastRankScore;
    KakaoPersonInfo m_LastTmp;
    int m_LastRankNumSrc;

    /**
     * -1 or less hides the ranking detail popup.
     */
    int m_RankDetailIndex;

    private ImageThread m_ImageThread;
    private ImageTopThread m_ImageTopThread;
    private ImageBetweenThread m_ImageBetweenThread;

    int m_iButtonAniFrame;

    NetWorkCtrl m_NetCtrl;

    long m_RankListTime;

    /**
     * Draws the ranking band around the player from m_BetweenRankingInfo in a scrolled, clipped
     * 198 px window, then the player's own summary bar. Nothing is drawn until m_NetCtrl exists
     * and m_bFinshRanking is set.
     */
    void drawMainMyRanking(int iStartX, int iStartY) {
        int lPlayTime = (int) (GetCurrentTime() - m_RankListTime) / (60 * 1000);
        if (m_NetCtrl == null) {
            return;
        }
        if (NetWorkCtrl.m_bFinshRanking == false) {
            return;
        }

        if (NetWorkCtrl.m_BetweenRankingInfo != null) {
            KakaoPersonInfo tmpKakao = new KakaoPersonInfo();
            RankInfo tmpRank = new RankInfo();
            // Advances the shared scroll slot before StartY is read, so rows follow this frame's
            // offset.
            ScrollProcess(m_WeekRankScrollIndex);
            int i = m_WeekRankScrollIndex;
            SetScreenClip(iStartX - 6, iStartY, 785, iStartY + 198);
            for (int j = 0; j < NetWorkCtrl.m_BetweenRankingInfo.length; j++) {
                // Rows are 67 px apart. A row lying wholly outside iStartY to iStartY + 198 is
                // skipped before any lookup.
                int Y = (int) m_Scroll[i].StartY + iStartY + j * 67;
                if ((Y + 67 < iStartY) || (Y > iStartY + 198)) {
                    continue;
                }
                if (NetWorkCtrl.m_BetweenRankingInfo[j] == null) {
                    continue;
                }

                tmpRank = NetWorkCtrl.m_BetweenRankingInfo[j];
                int Check = 0;
                // The player's own row takes photo and name from KakaoCtrl. The name falls back to
                // "Guest" for a guest login or a missing nickname.
                if (tmpRank.myRank == NetWorkCtrl.m_MyRankInTop) {
                    tmpKakao.Photo = KakaoCtrl.GetInstance().MyPhoto;
                    if ((m_GuestLoginCheck == 0) && KakaoCtrl.GetInstance().MyNick != null) {
                        tmpKakao.NickName = KakaoCtrl.GetInstance().MyNick;
                    } else {
                        tmpKakao.NickName = "Guest";
                    }
                } else {
                    tmpKakao = KakaoCtrl.GetInstance().GetPersoninfoById(tmpRank.ID, 2);
                    // A photo download is queued only while the list is at rest (MoveVal 0), the
                    // URL is non-empty and no bitmap is loaded yet.
                    if ((m_Scroll[i].MoveVal == 0) && (tmpKakao.PhotoUrl != null) && (tmpKakao.PhotoUrl
                            .length() > 0) && (tmpKakao.Photo == null)) {
                        m_ImageBetweenThread.AddList(tmpRank.ID, 2);
                    }
                }

                // MyId must parse as a long, or this throws NumberFormatException. The matching
                // row gets the img_main[42] background.
                if (Long.parseLong(KakaoCtrl.GetInstance().MyId) == tmpRank.ID) {
                    DrawImage(img_main[42], iStartX, Y, -1, -1, 0, 0);
                } else {
                    DrawImage(img_main[21], iStartX, Y, -1, -1, 0, 0);
                }

                // This list passes each row's own myRank, not its position j.
                DrawRankingNumber(tmpRank.myRank, iStartX, Y, false);
                if (tmpKakao.Photo != null) {
                    if (Check == 0) {
                        // Scales any source size to 46 by 46 px; a 92 px wide photo gives 0.5.
                        float scale_X = (float) 46 / (float) tmpKakao.Photo.getWidth();
                        float scale_Y =
                                          (float) 46 / (float) tmpKakao.Photo.getHeight();
                        DrawImageW4(tmpKakao.Photo, 72 + iStartX, 6 + (Y), -1, -1, 0, 0,
                                    scale_X, scale_Y);
                    }
                }

                if (tmpKakao.NickName == null) {
                    DrawText("Guest", 220 + iStartX, 15 + (Y), 16776960, 1, 255, 14);
                } else {
                    DrawText(tmpKakao.NickName, 220 + iStartX, 15 + (Y), 16776960, 1, 255, 14);
                }

                // A zero score shows img_main[6] instead of a number.
                if (tmpRank.Score == 0) {
                    DrawImage(img_main[6], iStartX + 153, 31 + (Y), -1, -1, 0, 0);
                } else {
                    DrawText(Getint(tmpRank.Score), 677, 48 + (Y), 65280, 2, 255, 24);
                }
            }
            InitScreenClip();
        }
        // The summary bar shows the player's rank, name, photo and score even when the band is
        // empty.
        DrawImage(img_main[21], 412, 121, -1, -1, 0, 0);
        DrawRankingNumber(NetWorkCtrl.m_MyRankInTop, 419, 120, true);
        DrawImage(img_main[15], 398, 99, -1, -1, 0, 0);

        if ((m_GuestLoginCheck == 0) && KakaoCtrl.GetInstance().MyNick != null) {
            DrawText(KakaoCtrl.GetInstance().MyNick, 623, 135, 16776960, 1, 255, 14);
        } else {
            DrawText("Guest", 623, 135, 16776960, 1, 255, 14);
        }

        if (KakaoCtrl.GetInstance().MyPhoto != null) {
            float scale_X = (float) 46 / (float) KakaoCtrl.GetInstance().MyPhoto.getWidth();
            float scale_Y = (float) 46 / (float) KakaoCtrl.GetInstance().MyPhoto.getHeight();
            DrawImageW4(KakaoCtrl.GetInstance().MyPhoto, 483, 128, -1, -1, 0, 0, scale_X,
                        scale_Y);
        }

        if (NetWorkCtrl.m_MyScore == 0) {
            DrawImage(img_main[6], 570, 149, -1, -1, 0, 0);
        } else {
            DrawText(Getint(NetWorkCtrl.m_MyScore), 675, 169, 65280, 2, 255, 24);
        }

        // img_main[43] holds 50 px frames. This screen uses offset 100 or 150 (150 when
        // m_iButtonAniFrame is 64); drawMainRanking uses 0 or 50.
        DrawImage(img_main[43], 726, 126, 50, -1, m_iButtonAniFrame == 64 ? 150 : 100, 0);

        return;
    }

    /**
     * Same layout as drawMainMyRanking but for m_WorldRankingInfo. The row count comes from the
     * scroll's TotalCount, which must not exceed the array length.
     */
    void drawMainRanking(int iStartX, int iStartY) {
        int lPlayTime = (int) (GetCurrentTime() - m_RankListTime) / (60 * 1000);

        if (m_NetCtrl == null) {
            return;
        }
        if (NetWorkCtrl.m_bFinshRanking == false) {
            return;
        }
        KakaoPersonInfo tmpKakao = new KakaoPersonInfo();
        RankInfo tmpRank = new RankInfo();
        ScrollProcess(m_WeekRankScrollIndex);
        int i = m_WeekRankScrollIndex;
        SetScreenClip(iStartX - 6, iStartY, 785, iStartY + 198);
        if (NetWorkCtrl.m_WorldRankingInfo != null) {
            for (int j = 0; j < m_Scroll[i].TotalCount; j++) {
                int Y = (int) m_Scroll[i].StartY + iStartY + j * 67;
                if ((Y + 67 < iStartY) || (Y > iStartY + 198)) {
                    continue;
                }

                if (NetWorkCtrl.m_WorldRankingInfo[j] == null) {
                    continue;
                }
                tmpRank = NetWorkCtrl.m_WorldRankingInfo[j];
                int Check = 0;
                // Ownership is tested by string comparison here, so a null or non-numeric MyId
                // only fails to match.
                String tmpID = String.valueOf(tmpRank.ID);
                String myID = KakaoCtrl.GetInstance().MyId;
                if (tmpID.equalsIgnoreCase(myID)) {
                    tmpKakao.Photo = KakaoCtrl.GetInstance().MyPhoto;
                    if ((m_GuestLoginCheck == 0) && KakaoCtrl.GetInstance().MyNick != null) {
                        tmpKakao.NickName = KakaoCtrl.GetInstance().MyNick;
                    } else {
                        tmpKakao.NickName = "Guest";
                    }
                } else {
                    int Index = j;
                    tmpKakao = KakaoCtrl.GetInstance().GetPersoninfoById(tmpRank.ID, 1);
                    if ((m_Scroll[i].MoveVal == 0) && (tmpKakao.PhotoUrl != null) && (tmpKakao.PhotoUrl
                            .length() > 0) && (tmpKakao.Photo == null)) {
                        m_ImageTopThread.AddList(tmpRank.ID, Index);
                    }
                }

                if (tmpID.equalsIgnoreCase(myID)) {
                    DrawImage(img_main[42], iStartX, Y, -1, -1, 0, 0);
                } else {
                    DrawImage(img_main[21], iStartX, Y, -1, -1, 0, 0);
                }

                // The rank shown is the list position j, so the array must run from first place.
                DrawRankingNumber(j, iStartX, Y, false);

                if (tmpKakao.Photo != null) {
                    if (Check == 0) {
                        float scale_X = (float) 46 / (float) tmpKakao.Photo.getWidth();
                        float scale_Y =
                                          (float) 46 / (float) tmpKakao.Photo.getHeight();
                        DrawImageW4(tmpKakao.Photo, 72 + iStartX, 6 + (Y), -1, -1, 0, 0,
                                    scale_X, scale_Y);
                    }
                }
                if (tmpKakao.NickName == null) {
                    DrawText("Guest", 220 + iStartX, 15 + (Y), 16776960, 1, 255, 14);
                } else {
                    DrawText(tmpKakao.NickName, 220 + iStartX, 15 + (Y), 16776960, 1, 255, 14);
                }

                if (tmpRank.Score == 0) {
                    DrawImage(img_main[6], iStartX + 153, 31 + (Y), -1, -1, 0, 0);
                } else {
                    DrawText(Getint(tmpRank.Score), 677, 48 + (Y), 65280, 2, 255, 24);
                }
            }
            InitScreenClip();
        }
        DrawImage(img_main[21], 412, 121, -1, -1, 0, 0);
        DrawRankingNumber(NetWorkCtrl.m_MyRankInTop, 419, 120, true);
        DrawImage(img_main[15], 398, 99, -1, -1, 0, 0);

        if ((m_GuestLoginCheck == 0) && KakaoCtrl.GetInstance().MyNick != null) {
            DrawText(KakaoCtrl.GetInstance().MyNick, 623, 135, 16776960, 1, 255, 14);
        } else {
            DrawText("Guest", 623, 135, 16776960, 1, 255, 14);
        }

        if (KakaoCtrl.GetInstance().MyPhoto != null) {
            float scale_X = (float) 46 / (float) KakaoCtrl.GetInstance().MyPhoto.getWidth();
            float scale_Y = (float) 46 / (float) KakaoCtrl.GetInstance().MyPhoto.getHeight();
            DrawImageW4(KakaoCtrl.GetInstance().MyPhoto, 483, 128, -1, -1, 0, 0, scale_X,
                        scale_Y);
        }

        if (NetWorkCtrl.m_MyScore == 0) {
            DrawImage(img_main[6], 570, 149, -1, -1, 0, 0);
        } else {
            DrawText(Getint(NetWorkCtrl.m_MyScore), 675, 169, 65280, 2, 255, 24);
        }

        DrawImage(img_main[43], 726, 126, 50, -1, m_iButtonAniFrame == 64 ? 50 : 0, 0);

        return;
    }

    /**
     * Draws the detail popup for the row at m_RankDetailIndex. A value of -1 or less means no
     * popup.
     */
    void DrawRankingDetail() {

        if (m_RankDetailIndex <= -1) {
            return;
        }
        drawBlack();
        DrawImage(img_main[30], 178, 110, -1, -1, 0, 0);
        // Sprite strips: 138 px character frames, 58 px class frames with miUserClass counted from
        // 1, and 73 px weapon frames.
        int s_char = NetWorkCtrl.m_tUserInfoNew.miCurCharacter;
        DrawImage(img_main[35], 467, 280, 138, -1, 138 * s_char, 0);

        int grade = NetWorkCtrl.m_tUserInfoNew.miUserClass - 1;
        DrawImage(img_main[24], 370, 267, 58, -1, 58 * grade, 0);

        int GoldTrophy = NetWorkCtrl.m_tUserInfoNew.miGoldTrophy;
        int SilverTrophy = NetWorkCtrl.m_tUserInfoNew.miSilverTrophy;
        int BronzeTrophy = NetWorkCtrl.m_tUserInfoNew.miBronzeTrophy;

        String str = GoldTrophy + "";
        DrawText(str, 352, 258, 16777215, 0, 255, 13);

        str = SilverTrophy + "";
        DrawText(str, 464, 258, 16777215, 0, 255, 13);

        str = BronzeTrophy + "";
        DrawText(str, 571, 258, 16777215, 0, 255, 13);

        //Draw Weapon
        int arm = NetWorkCtrl.m_tUserInfoNew.miCurArm;
        DrawImage(img_main[33], 228, 276, 73, -1, 73 * arm, 0);

        // Weapon levels are stored from 0 and shown from Lv1.
        if (arm == 0) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm1Level + 1);
        } else if (arm == 1) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm2Level + 1);
        } else if (arm == 2) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm3Level + 1);
        } else if (arm == 3) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm4Level + 1);
        } else if (arm == 4) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm5Level + 1);
        } else if (arm == 5) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm6Level + 1);
        } else if (arm == 6) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm7Level + 1);
        } else if (arm == 7) {
            str = "Lv" + (NetWorkCtrl.m_tUserInfoNew.miArm8Level + 1);
        }
        //Draw Level
        DrawText(str, 251, 354, 16777215, 0, 255, 15);

        Bitmap Photo;
        int score;
        int character;
        String nickName = "";

        int Score;
        String UserClassStr;

        int mapIdx = 0;

        //Rank Data
        RankInfo tmpRank = new RankInfo();
        KakaoPersonInfo tmpKakao = new KakaoPersonInfo();

        Score = Integer.parseInt(g_PlayInfo.achieveScore);
        UserClassStr = "" + NetWorkCtrl.m_tUserInfoNew.miUserWork;

        // The open list decides the source. In the friend list, m_RankDetailIndex must index both
        // m_RankingInfo and RankList, and the person index is the RankList value minus 1.
        if (m_bFriendRanking) {
            tmpRank = NetWorkCtrl.m_RankingInfo[m_RankDetailIndex];
            tmpKakao = KakaoCtrl.GetInstance().GetPersoninfo(RankList[m_RankDetailIndex] - 1, 1);
        } else if (m_bWorldMyRanking) {
            tmpRank = NetWorkCtrl.m_BetweenRankingInfo[m_RankDetailIndex];
            tmpKakao = KakaoCtrl.GetInstance().GetPersoninfoById(tmpRank.ID, 2);
        } else {
            tmpRank = NetWorkCtrl.m_WorldRankingInfo[m_RankDetailIndex];
            tmpKakao = KakaoCtrl.GetInstance().GetPersoninfoById(tmpRank.ID, 1);
        }

        // For the player's own row, score and character come from local state, and m_iCharacter
        // must parse as an int.
        if (Long.parseLong(KakaoCtrl.GetInstance().MyId) == tmpRank.ID) {
            score = NetWorkCtrl.m_MyScore;
            nickName = KakaoCtrl.GetInstance().MyNick;
            character = Integer.parseInt(m_iCharacter);
            Photo = KakaoCtrl.GetInstance().MyPhoto;
        } else {
            score = tmpRank.Score;
            nickName = tmpKakao.NickName;
            character = tmpRank.characterID;
            Photo = tmpKakao.Photo;
        }

        if (Photo != null) {
            // The photo is scaled to 87 by 87 px.
            float scale_X = (float) 87 / (float) Photo.getWidth();
            float scale_Y = (float) 87 / (float) Photo.getHeight();
            DrawImageW4(Photo, 202, 162, -1, -1, 0, 0, scale_X, scale_Y);
        }

        if (nickName == null) {
            DrawText("Guest", 449, 179, 16776960, 1, 255, 19);
        } else {
            DrawText(nickName, 449, 179, 16776960, 1, 255, 19);
        }

        DrawText(Getint(UserClassStr), 397, 339, 16777215, 1, 255, 15);
        //Draw Map Grade
        if (mapIdx >= 0) {
            int MapPosX = 346;
            DrawImage(img_main[31], MapPosX, 221, 77, -1, 0, 0);
        }

        //Draw Score
        String tmp = Getint(score);
        // An empty formatted score shows img_main[6] instead.
        if (tmp.length() <= 0) {
            DrawImage(img_main[6], 425, 216, -1, -1, 0, 0);
        } else {
            DrawText(tmp, 483, 237, 16777215, 1, 255, 25);
        }
    }

    /**
     * Draws the zero-based rank i as i + 1. Ranks 1 to 3 use a 31 px medal frame at 31 * i. Ranks
     * up to 999 are built from 22 px digit frames at 22 * digit. The bMy branches differ only in
     * the three-digit base x, 20 against 25.
     */
    void DrawRankingNumber(int i, int iStartX, int iStartY, boolean bMy) {
        if (bMy) {
            if (i + 1 < 10) //10이전
            {
                if (i + 1 < 4) {
                    DrawImage(img_main[7], 30 - 16 + iStartX, 11 + (iStartY), 31, 47, 31 * i, 0);
                } else {
                    DrawImage(img_main[25], 30 - 9 + iStartX, 17 + (iStartY), 22, -1, 22 * (i + 1), 0);
                }
            } else {
                if (i + 1 < 100) {
                    DrawImage(img_main[25], 30 - 22 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) / 10),
                              0);
                    DrawImage(img_main[25], 30 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) % 10), 0);
                } else {
                    if (i + 1 < 1000) {
                        DrawImage(img_main[25], 20 - 22 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) / 100),
                                  0);
                        DrawImage(img_main[25], 20 + iStartX, 17 + (iStartY), 22, -1, 22 * (((i + 1) % 100) / 10), 0);
                        DrawImage(img_main[25], 20 + 22 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) % 10), 0);
                    } else {
                        // When i + 1 reaches 1000, a percentile is shown instead: i as a share of
                        // m_TotalUser, truncated. Example: m_TotalUser 4000 and i 1000 give 100 -
                        // 75 = 25, drawn as 26 in 20 px frames, followed by the fixed frame at
                        // offset 200.
                        DrawImage(img_main[45], 26 + iStartX, 11 + (iStartY), -1, -1, 0, 0);
                        int fPercent = (int) (100.0 - (float) (NetWorkCtrl.m_TotalUser - i) / (float) NetWorkCtrl.m_TotalUser * 100.0);

                        if (fPercent < 10) {
                            DrawImage(img_main[44], 22 + iStartX, 22 + (iStartY), 20, -1, 20 * (fPercent + 1), 0);
                            DrawImage(img_main[44], 35 + iStartX, 22 + (iStartY), 20, -1, 200, 0);
                        } else {
                            DrawImage(img_main[44], 16 + iStartX, 22 + (iStartY), 20, -1, 20 * ((fPercent + 1) / 10),
                                      0);
                            DrawImage(img_main[44], 28 + iStartX, 22 + (iStartY), 20, -1, 20 * ((fPercent + 1) % 10),
                                      0);
                            DrawImage(img_main[44], 41 + iStartX, 22 + (iStartY), 20, -1, 200, 0);
                        }
                    }
                }
            }
        } else {
            if (i + 1 < 10) //10이전
            {
                if (i + 1 < 4) {
                    DrawImage(img_main[7], 30 - 16 + iStartX, 11 + (iStartY), 31, 47, 31 * i, 0);
                } else {
                    DrawImage(img_main[25], 30 - 9 + iStartX, 17 + (iStartY), 22, -1, 22 * (i + 1), 0);
                }
            } else {
                if (i + 1 < 100) {
                    DrawImage(img_main[25], 30 - 22 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) / 10),
                              0);
                    DrawImage(img_main[25], 30 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) % 10), 0);
                } else {
                    if (i + 1 < 1000) {
                        DrawImage(img_main[25], 25 - 22 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) / 100),
                                  0);
                        DrawImage(img_main[25], 25 + iStartX, 17 + (iStartY), 22, -1, 22 * (((i + 1) % 100) / 10), 0);
                        DrawImage(img_main[25], 25 + 22 + iStartX, 17 + (iStartY), 22, -1, 22 * ((i + 1) % 10), 0);
                    } else {
                        // Same percentile layout as the bMy branch.
                        DrawImage(img_main[45], 26 + iStartX, 11 + (iStartY), -1, -1, 0, 0);
                        int fPercent = (int) (100.0 - (float) (NetWorkCtrl.m_TotalUser - i) / (float) NetWorkCtrl.m_TotalUser * 100.0);

                        if (fPercent < 10) {
                            DrawImage(img_main[44], 22 + iStartX, 22 + (iStartY), 20, -1, 20 * (fPercent + 1), 0);
                            DrawImage(img_main[44], 35 + iStartX, 22 + (iStartY), 20, -1, 200, 0);
                        } else {
                            DrawImage(img_main[44], 16 + iStartX, 22 + (iStartY), 20, -1, 20 * ((fPercent + 1) / 10),
                                      0);
                            DrawImage(img_main[44], 28 + iStartX, 22 + (iStartY), 20, -1, 20 * ((fPercent + 1) % 10),
                                      0);
                            DrawImage(img_main[44], 41 + iStartX, 22 + (iStartY), 20, -1, 200, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds RankList from the friend ranking and picks the nearest scoring entry above the
     * player. Example: rows mapping to RankList {3, 5, 0, 2} with scores {900, 500, 400, 0} give
     * m_MyRank 2 and m_LastRankNum 1, whose person index is RankList[1] - 1 = 4.
     */
    void GetRankList() {
        int Check = 0;
        int RCount = m_NetCtrl.GetRankCount();
        m_RankListTime = GetCurrentTime();
        m_LastRankNum = -1;
        m_LastRankNumSrc = -1;
        if (RCount != 0) {
            RankList = null;
            RankList = new int[RCount];

            long ID;
            int Index;
            for (int i = 0; i < RCount; i++) {
                ID = m_NetCtrl.GetRankID(i);
                Index = GetIDSearch(ID);
                if (Index >= 0) {
                    RankList[i] = Index;
                    // A search index of 0 is the player's own row. Friend rows are stored one
                    // above their person index, which is why readers subtract 1.
                    if (Index == 0) {
                        Check = 1;
                        NetWorkCtrl.m_MyRank = i;
                        if (i == 0) {
                            m_LastRankNum = -1;
                        }
                    }

                    // Check turns 1 at the player's own row, so only rows ranked above the player
                    // with a score above zero can become m_LastRankNum. If the player is never
                    // found, it ends as the last scoring row overall.
                    if (Check == 0) {
                        if (NetWorkCtrl.m_RankingInfo[i].Score > 0) {
                            m_LastRankNum = i;
                        }
                    }
                    String PID = ID + "";
                    int PreIndex = GetPreRank(PID);
                    if (PreIndex > -1) {
                        NetWorkCtrl.m_RankingInfo[i].PreRank = PreIndex;
                    } else {
                        NetWorkCtrl.m_RankingInfo[i].PreRank = -1;
                    }
                } else {
                    // IDs the search does not find are kept as -1, so RankList stays aligned with
                    // m_RankingInfo.
                    RankList[i] = -1;
                    NetWorkCtrl.m_RankingInfo[i].PreRank = -1;
                }
            }
            SetPreRank();
        } else {
            // With no ranking rows, the list holds only the player (search index 0). m_RankingInfo
            // must still have an element 0 for the PreRank reset below.
            RCount = 1;
            RankList = null;
            RankList = new int[RCount];
            m_LastRankNum = -1;
            RankList[0] = 0;
        }

        if (RCount == 1) {
            NetWorkCtrl.m_RankingInfo[0].PreRank = -1;
        }

        // Saved so InitLastRank can restore it. -1 means there is no one to show.
        if (m_LastRankNum != -1) {
            m_LastRankNumSrc = m_LastRankNum;
            m_LastRankScore = NetWorkCtrl.m_RankingInfo[m_LastRankNum].Score;

            int Index = RankList[m_LastRankNum] - 1;
            m_LastTmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);
            if ((m_LastTmp.PhotoUrl != null) && (m_LastTmp.PhotoUrl.length() > 0) && (m_LastTmp.Photo ==
                    null)) {
                m_ImageThread.AddList(2, Index);
            }
        }
    }

    /**
     * Restores the nearest-above row chosen by GetRankList, so it must run after GetRankList has
     * filled RankList and m_LastRankNumSrc.
     */
    void InitLastRank() {
        m_LastRankShowCheck = 0;
        m_LastRankNum = m_LastRankNumSrc;
        if (m_LastRankNum != -1) {
            int Index = RankList[m_LastRankNum] - 1;
            m_LastRankScore = NetWorkCtrl.m_RankingInfo[m_LastRankNum].Score;
            m_LastTmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);
            if ((m_LastTmp.PhotoUrl != null) && (m_LastTmp.PhotoUrl.length() > 0) && (m_LastTmp.Photo ==
                    null)) {
                m_ImageThread.AddList(2, Index);
            }
        }
    }
}
