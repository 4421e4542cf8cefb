package com.km.enemysp.id;

import android.content.Intent;
import android.net.Uri;

public class App extends WipiDefine {
    //////////////////////////////////////////////////////////////////////////////////////////////////

    PLAYINFO g_PlayInfo;        // 캐릭터정보 구조체
    int t_iTouchX;                    // 현재 터치 좌표의 x좌표
    int t_iTouchY;                    // 현재 터치 좌표의 y좌표
    int t_iUpTouchX;                    // 터치가 떨어진 좌표의 x좌표
    int t_iUpTouchY;                    // 터치가 떨어진 좌표의 y좌표
    int m_iPopupType;                // 팝업의 종류
    int m_iPopupX;                // 팝업 고정 x좌표
    int m_iPopupY;                // 팝업 고정 y좌표
    int m_iPopupW;                // 팝업 넓이
    int m_iPopupH;                // 팝업 높이
    int m_iPopupCursor;            // 팝업 위에서 터치 커서 좌표

    boolean m_bEventCheck;            // 이벤트 페이지 1과 2를 체크
    /**
     * This is raised by 3 per empty box and reset by any reward. It widens the score-up band in
     * OpenEventBox.
     */
    int m_iEventNullCount;

    /**
     * This counts misses in a row. Each one shifts odds toward slot 4 in StartMiniGame.
     */
    int m_Event_Ggwang;
    int m_Event_CanGame;
    int m_Event_Pocket;
    int m_Event_Snake;
    int m_Event_GetItem;
    int m_Event_GetItem_Extra;
    int m_Event_BatGold;

    int m_TopRankScrollIndex;
    /**
     * Score, box count and reward count are kept as decimal strings and parsed wherever they are
     * used.
     */
    String m_iEventScore;
    String m_iEventBoxTotal;
    boolean m_bEventBoxOpen;
    String m_iEventRewardNum;

    int m_iEventOpenMode;             // 1일때는 무료, 2일때는 골드유료, 3일때는 루비유료

    int m_iEventRewardType;
    int mv_EventStartPage;

    /**
     * This records which button was pressed, and the release checks it before acting.
     */
    int m_iButtonAniFrame2; // 이벤트 프레임
    short mv_LoadState;

    int mv_GameState;

    float m_ScrollVal;          // 스크롤 속도
    int m_ScrollY;            // 스크롤되는 y값
    int m_ScrollY_Old;        // 드래그 시작시 최초 좌표 저장
    int sp;

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // 미니게임을 시작한다.                                                                            //
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    void StartMiniGame(int type) {
        // The odds table adds up to 100 in every row, so each draw lands in one of eight slots.
        // With Ggwang = 2 and type 0, the cumulative totals are 6, 14, 24, 27, 36, 66, 66, 100.
        int pct = Rand(0, 100);
        int nowpct = 0;
        m_Event_Pocket--;
        m_Event_CanGame = 0;

        // On every tenth snake count (9, 19, 29 and so on), board 3 is used whatever type was
        // passed. Slot 4 raises m_Event_Snake, which moves this count forward.
        if (m_Event_Snake % 10 == 9) type = 3;

        int[] pct_item = new int[32];
        pct_item[0] = 6;
        pct_item[1] = 8;
        pct_item[2] = 10;
        pct_item[3] = 3;
        pct_item[4] = 3;
        pct_item[5] = 30;
        pct_item[7] = 40;
        pct_item[8] = 6;
        pct_item[9] = 7;
        pct_item[10] = 7;
        pct_item[11] = 5;
        pct_item[12] = 10;
        pct_item[13] = 30;
        pct_item[14] = 5;
        pct_item[15] = 30;
        pct_item[16] = 15;
        pct_item[17] = 15;
        pct_item[19] = 15;
        pct_item[20] = 30;
        pct_item[21] = 10;
        pct_item[22] = 15;
        pct_item[24] = 4;
        pct_item[25] = 5;
        pct_item[26] = 7;
        pct_item[27] = 3;
        pct_item[28] = 1;
        pct_item[29] = 10;
        pct_item[31] = 70;    // 꽝

        // Slots are type * 8 + i, so each row of eight is one board. For example, type 3 reads
        // pct_item[24..31].
        for (int i = 0; i < 8; i++) {
            nowpct += pct_item[type * 8 + i];

            if (type != 2)    // 여자칸제외
            {
                // Each earlier miss moves 3 points from slot 7 (the miss slot) to slot 4. The +3
                // at i == 4 and the -3 at i == 7 cancel out, so the row still ends at 100.
                if (i == 4)
                    nowpct += m_Event_Ggwang * 3;
                else if (i == 7) nowpct -= m_Event_Ggwang * 3;
            }

            if (pct <= nowpct) {
                m_Event_GetItem = i;
                if (m_Event_GetItem == 5)
                {
                    if (type == 0)
                        m_Event_GetItem_Extra = Rand(5, 20) * 10;
                    else if (type == 1)
                    m_Event_GetItem_Extra = (Rand(10, (m_Event_BatGold / 10) * 2)) * 10;
                }
                break;
            }
        }

        if (m_Event_GetItem != 7) {
            m_Event_Ggwang = 0;
            OpenPopup(7, 205, 7, 5);

            switch (m_Event_GetItem) {
                case 3:
                    int tmpRuby = Integer.parseInt(g_PlayInfo.ruby) + 1;
                    g_PlayInfo.ruby = "" + tmpRuby;
                    break;
                case 4:
                    m_Event_Snake++;
                    break;
                case 5:
                    int tmpGold = Integer.parseInt(g_PlayInfo.gold) + m_Event_GetItem_Extra;
                    g_PlayInfo.gold = "" + tmpGold;
                    break;
            }
        } else {
            // The miss streak grows only on boards 0 and 3. Any win resets it to 0.
            if (type == 0 || type == 3) m_Event_Ggwang++;

            OpenPopup(7, 206, 7, 5);
        }
    }

    void ControlEventRank(int PressCheck) {
        // Touch values are doubled because the hit boxes are in a space twice the touch scale.
        int touch_x = t_iTouchX * 2;
        int touch_y = t_iTouchY * 2;
        int touchup_x = t_iUpTouchX * 2;
        int touchup_y = t_iUpTouchY * 2;

        if (PressCheck == 1)        // 눌렸을 때
        {
            if (touch_x >= 133 && touch_y >= 72 && touch_x <= 246 && touch_y <= 102    // 게임하러가기
                    ) {
            } else if (touch_x >= 619 && touch_y >= 54 && touch_x <= 687 && touch_y <= 122    // 닫기 버튼
                    ) {
                m_iButtonAniFrame2 = 5;
            } else if (touch_x > m_iPopupX && touch_y > m_iPopupY && touch_x < (m_iPopupX + m_iPopupW	 /* x, y, w, h */)) {
            }
        }
        else if (PressCheck == 2)    // 떨어졌을 때
        {
            if (touchup_x >= 133 && touchup_y >= 72 && touchup_x <= 246 && touchup_y <= 102    // 게임하러가기
                    ) {
            } else if (touchup_x >= 619 && touchup_y >= 54 && touchup_x <= 687 && touchup_y <= 122    // 닫기 버튼
                    ) {
                mv_LoadState = 23;
                mv_GameState = 91;
            } else if (touch_x > m_iPopupX && touch_y > m_iPopupY && touch_x < (m_iPopupX + m_iPopupW	 /* x, y, w, h */)) {
            }
            // Every release clears the pressed-button state, whatever it hit.
            sp = -1;
            m_iButtonAniFrame2 = 0;
        }
        // The scroll handler runs on every call, after the buttons, whatever PressCheck is.
        ControlScroll(m_TopRankScrollIndex, PressCheck);    // 순위표의 스크롤 컨트롤러
    }

    /**
     * Returns 1 when result popup 7 is showing, since it takes the touch. Returns 0 so the caller
     * handles it.
     */
    int ControlMiniGame_Result(int PressCheck) {
        int touch_x = t_iTouchX * 2;
        int touch_y = t_iTouchY * 2;

        if (m_iPopupType == 7) {
            if (PressCheck == 1)        // 눌렸을 때
            {
                // The two boxes overlap at x 455..477, and the first box wins there.
                if (touch_x >= 323 && touch_y >= 359 && touch_x <= 477 && touch_y <= 403)
                {
                    m_iPopupCursor = 8;
                } else if (touch_x >= 455 && touch_y >= 359 && touch_x <= 529 && touch_y <= 403)
                {
                    m_iPopupCursor = 10;
                }
            } else if (PressCheck == 2)    // 떨어졌을 때
            {
                if (touch_x >= 323 && touch_y >= 359 && touch_x <= 477 && touch_y <= 403) {
                    OpenPopup(6, 201, 7, 5);
                } else if ((touch_x < 455 || touch_y < 359 || touch_x > 529 || touch_y > 403) &&
                        (touch_x <= m_iPopupX ||
                                touch_y <= m_iPopupY ||
                                touch_x >= (m_iPopupX + m_iPopupW) ||
                                touch_y >= (m_iPopupY + m_iPopupH))) {
                    OpenPopup(6, 201, 7, 5);
                }
                m_iPopupCursor = 0;
            }
            return 1;
        }

        return 0;
    }

    void ControlEventMain(int PressCheck) {
        int touch_x = t_iTouchX * 2;
        int touch_y = t_iTouchY * 2;
        int touchup_x = t_iUpTouchX * 2;
        int touchup_y = t_iUpTouchY * 2;

        if (m_bEventCheck) {
            if (PressCheck == 1)        // 눌렸을 때
            {
                if (touch_x >= 133 && touch_y >= 73 && touch_x <= 161 && touch_y <= 101    // 이전버튼을 눌렀을때
                        ) {
                    m_iButtonAniFrame2 = 7;
                } else if (touch_x >= 165 && touch_y >= 72 && touch_x <= 278 && touch_y <= 102    // 순위버튼을 눌렀을때
                        ) {
                    m_iButtonAniFrame2 = 4;
                } else if (touch_x >= 619 && touch_y >= 54 && touch_x <= 687 && touch_y <= 122    // 닫기 버튼을 눌렀을때
                        ) {
                    m_iButtonAniFrame2 = 5;
                } else if (Integer.parseInt(m_iEventBoxTotal) != 0) {
                    // With the boxes unlocked, three pick buttons are shown. Otherwise only the
                    // unlock button is shown.
                    if (m_bEventBoxOpen) {
                        if (touch_x >= 148 && touch_y >= 390 && touch_x <= 301 && touch_y <= 448) {
                            m_iButtonAniFrame2 = 1;
                        } else if (touch_x >= 323 && touch_y >= 390 && touch_x <= 476 && touch_y <= 448) {
                            m_iButtonAniFrame2 = 2;
                        } else if (touch_x >= 496 && touch_y >= 390 && touch_x <= 649 && touch_y <= 448) {
                            m_iButtonAniFrame2 = 3;
                        }
                    } else {
                        if (touch_x >= 289 && touch_y >= 390 && touch_x <= 512 && touch_y <= 448) {
                            m_iButtonAniFrame2 = 6;
                        }
                    }
                }
            } else if (PressCheck == 2)    // 떨어졌을 때
            {
                // On this page a release acts only when the press set the same button's frame.
                // Sliding off a button cancels it.
                if (touchup_x >= 165 && touchup_y >= 72 && touchup_x <= 278 && touchup_y <= 102    // 순위버튼을 눌렀을때
                        && m_iButtonAniFrame2 == 4) {
                    // The scroll state is reset before initScroll so the rank list opens at the
                    // top.
                    m_ScrollY = 0;
                    m_ScrollY_Old = 0;
                    m_ScrollVal = 0;
                    sp = -1;

                    initScroll(10);
                    mv_LoadState = 23;
                    mv_GameState = 92;
                } else if (touchup_x >= 619 && touchup_y >= 54 && touchup_x <= 687 && touchup_y <= 122    // 닫기 버튼을 눌렀을때
                        && m_iButtonAniFrame2 == 5) {
                    CloseEvent();
                } else if (touchup_x >= 133 && touchup_y >= 73 && touchup_x <= 161 && touchup_y <= 101    // 이전버튼을 눌렀을때
                        && m_iButtonAniFrame2 == 7) {
                    mv_EventStartPage = 1;
                    mv_LoadState = 23;
                    mv_GameState = 90;
                } else if (Integer.parseInt(m_iEventBoxTotal) != 0) {
                    if (m_bEventBoxOpen) {
                        if (touchup_x >= 148 && touchup_y >= 390 && touchup_x <= 301 && touchup_y <= 448    // 무료상자 줍기를 눌렀을때
                                && m_iButtonAniFrame2 == 1) {
                            checkEventButton(0);
                        } else if (touchup_x >= 323 && touchup_y >= 390 && touchup_x <= 476 && touchup_y <= 448    // 골드상자 줍기를 눌렀을때
                                && m_iButtonAniFrame2 == 2) {
                            checkEventButton(1);
                        } else if (touchup_x >= 496 && touchup_y >= 390 && touchup_x <= 649 && touchup_y <= 448    // 루비상자 줍기를 눌렀을때
                                && m_iButtonAniFrame2 == 3) {
                            checkEventButton(2);
                        }
                    } else {
                        if (touchup_x >= 289 && touchup_y >= 390 && touchup_x <= 512 && touchup_y <= 448    // 루비상자 열기 눌렀을때
                                && m_iButtonAniFrame2 == 6) {
                            checkEventButton(3);
                        }
                    }
                }
                m_iButtonAniFrame2 = 0;
            }
        } else {
            if (PressCheck == 1)    // 눌렸을 때
            {
                if (touch_x >= 148 && touch_y >= 390 && touch_x <= 301 && touch_y <= 448)    // 다음버튼을 눌렀을때
                {
                    m_iButtonAniFrame2 = 1;
                } else if (touch_x >= 133 && touch_y >= 73 && touch_x <= 161 && touch_y <= 101)    // 이전 버튼을 눌렀을때
                {
                    m_iButtonAniFrame2 = 7;
                } else if (touch_x >= 165 && touch_y >= 72 && touch_x <= 278 && touch_y <= 102)    // 순위버튼을 눌렀을때
                {
                    m_iButtonAniFrame2 = 4;
                } else if (touch_x >= 619 && touch_y >= 54 && touch_x <= 687 && touch_y <= 122)    // 닫기 버튼을 눌렀을때
                {
                    m_iButtonAniFrame2 = 5;
                }
            } else if (PressCheck == 2)    // 떨어졌을 때
            {
                // On the first page, release uses the press coordinates and doesn't check which
                // button was pressed.
                if (touch_x >= 165 && touch_y >= 72 && touch_x <= 278 && touch_y <= 102)    // 순위버튼을 눌렀을때
                {
                    m_ScrollY = 0;
                    m_ScrollY_Old = 0;
                    m_ScrollVal = 0;
                    sp = -1;

                    initScroll(10);
                    mv_LoadState = 23;
                    mv_GameState = 92;
                } else if (touch_x >= 619 && touch_y >= 54 && touch_x <= 687 && touch_y <= 122)    // 닫기 버튼을 눌렀을때
                {
                    CloseEvent();
                } else if (touch_x >= 502 && touch_y >= 325 && touch_x < 652 && touch_y <= 360)    // 이벤트 링크 버튼을 눌렀을때
                {
                    // The link opens through the system viewer, using the URL stored in string
                    // resources.
                    String commentUrl = getText(R.string.ControlEventMain_0);
                    Uri uri = Uri.parse(commentUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    XHandler.GetParentsHwnd().getContext().startActivity(it);

                } else if (touch_x >= 133 && touch_y >= 73 && touch_x <= 161 && touch_y <= 101)    // 이전 버튼을 눌렀을때
                {
                    mv_EventStartPage = 1;
                    mv_LoadState = 23;
                    mv_GameState = 90;
                }
                m_iButtonAniFrame2 = 0;
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 이벤트에서 열 수 있는 보물상자개수를 체크하여 보물상자 당 열 수 있게 해준다.                             //
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////
    void checkEventButton(int flag) {
        int s_gold = Integer.parseInt(g_PlayInfo.gold);
        int s_ruby = Integer.parseInt(g_PlayInfo.ruby);
        int s_useGold = Integer.parseInt(g_PlayInfo.useGold);
        // The price rises 50 per score point from 100. A score of 4 costs 300, and the cap of 9900
        // is reached at score 196.
        int goldPrice = 100 + (Integer.parseInt(m_iEventScore) * 50);

        if (goldPrice > 9900) goldPrice = 9900;

        // With no boxes left, no flag does anything.
        if (Integer.parseInt(m_iEventBoxTotal) > 0) {
            if (flag == 0) {
                m_iEventOpenMode = 1;
                NetStart(26);
            } else if (flag == 1) {
                if (s_gold < goldPrice)
                    OpenPopup(2, 88, 7, 5);
                else {
                    // Gold is taken from the local copy and added to useGold before the network
                    // request starts.
                    s_gold -= goldPrice;
                    g_PlayInfo.gold = "" + s_gold;
                    s_useGold += goldPrice;
                    g_PlayInfo.useGold = "" + s_useGold;

                    m_iEventOpenMode = 2;
                    NetStart(26);
                }
            } else if (flag == 2) {
                if (s_ruby < 3)
                    OpenPopup(2, 87, 7, 5);
                else {
                    s_ruby -= 3;
                    g_PlayInfo.ruby = "" + s_ruby;

                    m_iEventOpenMode = 3;
                    NetStart(26);
                }
            } else if (flag == 3) {
                // Unlocking the boxes costs 2 rubies and starts request 25 instead of 26.
                // m_iEventOpenMode is left as it was.
                if (s_ruby < 2)
                    OpenPopup(2, 87, 7, 5);
                else {
                    s_ruby -= 2;
                    g_PlayInfo.ruby = "" + s_ruby;

                    NetStart(25);
                }
            }
        }
    }

    // 상자 종류(flag)에 따라 보상 종류와 수량을 정하고 결과 팝업을 띄운다.
    // flag == 3 일 때는 루비상자를 열 수 있는 상태로 만든다.
    void OpenEventBox(int flag) {
        // Every branch below expects 0..99, so the band limits read as percentages.
        int rewardNum = Rand(0, 99);
        // Type 11 with count "1" is the empty result. It stays this way when no band matches, and
        // always for flag 3.
        m_iEventRewardType = 11;
        m_iEventRewardNum = "1";

        if (flag == 0) {
            // When the score is one step below an EVENT_VALUE threshold, the free box uses poorer
            // odds. In this table the score-up reward (13) has a base band of one value instead of
            // three.
            if (Integer.parseInt(m_iEventScore) == WipiDefine.EVENT_VALUE[0] - 1 ||
                    Integer.parseInt(m_iEventScore) == WipiDefine.EVENT_VALUE[1] - 1 ||
                    Integer.parseInt(m_iEventScore) == WipiDefine.EVENT_VALUE[2] - 1 ||
                    Integer.parseInt(m_iEventScore) == WipiDefine.EVENT_VALUE[3] - 1) {
                if (rewardNum <= 9)
                {
                    m_iEventRewardType = 4;
                    m_iEventRewardNum = "" + Rand(1, 4) * 50;
                } else if (rewardNum <= 14)
                {
                    m_iEventRewardType = 1;
                } else if (rewardNum <= 18)
                {
                    m_iEventRewardType = 0;
                } else if (rewardNum <= 25)
                {
                    m_iEventRewardType = 3;
                } else if (rewardNum <= 28)
                {
                    m_iEventRewardType = 5;
                } else if (rewardNum <= (29 + m_iEventNullCount))
                {
                    m_iEventRewardType = 13;
                } else {
                    m_iEventRewardNum = "0";
                }
            } else {
                if (rewardNum <= 29)
                {
                    m_iEventRewardType = 4;
                    m_iEventRewardNum = "" + Rand(1, 4) * 50;
                } else if (rewardNum <= 37)
                {
                    m_iEventRewardType = 1;
                } else if (rewardNum <= 43)
                {
                    m_iEventRewardType = 0;
                } else if (rewardNum <= 53)
                {
                    m_iEventRewardType = 3;
                } else if (rewardNum <= 56)
                {
                    m_iEventRewardType = 5;
                } else if (rewardNum <= (59 + m_iEventNullCount))
                {
                    m_iEventRewardType = 13;
                } else {
                    m_iEventRewardNum = "0";
                }
            }
        } else if (flag == 1) {
            if (rewardNum <= 29)
            {
                m_iEventRewardType = 4;
                // Gold scales with the score. A score of 2 gives Rand(1, 6) * 100.
                m_iEventRewardNum = "" + Rand(1, (Integer.parseInt(m_iEventScore) + 1) * 2) * 100;
            } else if (rewardNum <= 36)
            {
                m_iEventRewardType = 1;
            } else if (rewardNum <= 42)
            {
                m_iEventRewardType = 0;
            } else if (rewardNum <= 47)
            {
                m_iEventRewardType = 2;
            } else if (rewardNum <= 54)
            {
                m_iEventRewardType = 3;
            } else if (rewardNum <= 59)
            {
                m_iEventRewardType = 5;
            } else if (rewardNum <= (69 + m_iEventNullCount))
            {
                m_iEventRewardType = 13;
            } else {
                m_iEventRewardNum = "0";
            }
        } else if (flag == 2) {
            // The ruby box has no empty band. The last else always gives a score-up.
            if (rewardNum <= 9)
            {
                m_iEventRewardType = 4;
                // This gives 2000..10000 gold in steps of 100.
                m_iEventRewardNum = "" + Rand(20, 100) * 100;
            } else if (rewardNum <= 24)
            {
                m_iEventRewardType = 1;
            } else if (rewardNum <= 39)
            {
                m_iEventRewardType = 0;
            } else if (rewardNum <= 54)
            {
                m_iEventRewardType = 2;
            } else if (rewardNum <= 69)
            {
                m_iEventRewardType = 5;
            } else
            {
                m_iEventRewardType = 13;
            }

            // Only the ruby box sets item and ruby counts here. Flags 0 and 1 keep the default
            // count "1" for these types.
            if (m_iEventRewardType == 1 || m_iEventRewardType == 0 || m_iEventRewardType == 2) {
                m_iEventRewardNum = "" + Rand(1, 3);
            } else if (m_iEventRewardType == 5) {
                m_iEventRewardNum = "" + Rand(3, 5);
            }
        }

        // Flag 3 only unlocks the three boxes. It spends no box and gives no reward.
        if (flag == 3) {
            OpenPopup(1, 209, 7, 4);
            SetSound(53, false);
            m_bEventBoxOpen = true;
        } else {
            OpenPopup(1, 210, 5, 10);
            if (m_iEventRewardType == 11) {
                SetSound(10, false);

                // Each empty result adds 3 to the score-up band of the next draw. Any real reward
                // clears it.
                m_iEventNullCount += 3;
            } else {
                SetSound(54, false);

                m_iEventNullCount = 0;
                getEventReward();
            }

            m_bEventBoxOpen = false;

            // A box is used up only for flags 0..2, and only here.
            int sbtotal = Integer.parseInt(m_iEventBoxTotal);
            sbtotal--;
            m_iEventBoxTotal = "" + sbtotal;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // 이벤트에서 보물상자에 따라 처리합니다.                                                 //
    ///////////////////////////////////////////////////////////////////////////////////
    void getEventReward() {
        // All fields are parsed up front, so a non-numeric value in any of them throws
        // NumberFormatException, even when the chosen reward doesn't use that field.
        int s_headshot = Integer.parseInt(g_PlayInfo.item[4]);
        int s_steampack = Integer.parseInt(g_PlayInfo.item[5]);
        int s_medic = Integer.parseInt(g_PlayInfo.item[6]);
        int s_hp = Integer.parseInt(g_PlayInfo.item[7]);
        int s_gold = Integer.parseInt(g_PlayInfo.gold);
        int s_ruby = Integer.parseInt(g_PlayInfo.ruby);

        int rewardNum = Integer.parseInt(m_iEventRewardNum);

        // Types 0..3 map to item slots 4..7. Type 11 has no case because it is never passed here.
        switch (m_iEventRewardType) {
            case 0:
                s_headshot += rewardNum;
                g_PlayInfo.item[4] = "" + s_headshot;
                break;
            case 1:
                s_steampack += rewardNum;
                g_PlayInfo.item[5] = "" + s_steampack;
                break;
            case 2:
                s_medic += rewardNum;
                g_PlayInfo.item[6] = "" + s_medic;
                break;
            case 3:
                s_hp += rewardNum;
                g_PlayInfo.item[7] = "" + s_hp;
                break;
            case 4:
                s_gold += rewardNum;
                g_PlayInfo.gold = "" + s_gold;
                break;
            case 5:
                s_ruby += rewardNum;
                g_PlayInfo.ruby = "" + s_ruby;
                break;
            case 13:
                // A higher score also raises the box price in checkEventButton and can move the
                // free box onto the poorer table.
                int sbtotal = Integer.parseInt(m_iEventScore);
                sbtotal++;
                m_iEventScore = "" + sbtotal;
                break;
        }
    }
}
