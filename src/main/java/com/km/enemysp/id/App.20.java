package com.km.enemysp.id;

import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;
import kakao.mingcode.RankInfo;

// This file holds one part of a larger class: the game's touch and key handling,
// the screen-clip and alpha/image state setup, and the rank and timeout checks.
// Members used here but declared elsewhere in the class:
//   void initScroll(int flag)
//   int TR_Normal(int sx, int sy, int dx, int dy, int px, int py)
//   void reload()
//   void shotStop(int flag)
//   void activeEP()
//   void weaponControl(int key)
//   void weaponHandGun(int flag)
//   void specialKey()
//   void OpenPopupMain(int state)
//   void OpenPopup(int type, int text, int popupLW, int popupLH)
//   String getText(int id)
//   void NetStart(int State)
//   int ControlScroll(int idx, int param2)
//   void ControlUseItemBoard()
public class App extends WipiDefine {

    CScroll[] m_Scroll;

    int[] RankList;
    PLAYINFO g_PlayInfo;
    String m_FriendID;
    String m_FriendNickName;
    int m_RankDetailIndex;
    int m_WeekRankScrollIndex;
    boolean m_bOneMoreGame;
    int m_iGameMode;
    int m_iMissionPopup;
    int t_iGameMission2;
    int m_iSelMapCurrent;
    boolean m_bBeginner;
    String m_iItemMedic;
    String m_iHP;
    String m_iQuestTime;
    int m_ReqFriendMapOpenIndex;
    short mv_LoadState;
    NetWorkCtrl m_NetCtrl;
    private boolean m_bMyBulletPress;
    private boolean m_bBulletBtn;
    public READYBOARDSTATE m_ReadyBoardState;
    private boolean m_bMapDeatil;

    float velocity;
    float velocityX;
    int t_iTouchX;
    int t_iTouchY;

    boolean m_bAniFrameSkip;
    int m_iStartAniFrame;
    int m_iQuestClearAniFrame;
    int m_iQuestFailAniFrame;
    int m_iQuestBoardAniFrame;
    int m_iGameOverAniFrame;
    int m_iGrenadeAniFrame;

    int isUpAniFrame;
    short m_iAimType;
    int m_iScreenAniFrame;
    int m_iMoveAniFrame;
    int isLeftAniFrame;
    short m_iReloadAniFrame;
    byte m_iSniperAniFrame;
    boolean m_bScope;
    byte m_iZoomAniFrame;
    short m_iWallAniFrame;
    int m_iWallMove;

    int m_BulletYesNo;
    boolean m_bInviteFriendControl;

    private boolean m_bFriendRanking;
    private boolean m_bWorldMyRanking;

    int tRankThreadCheck;

    public void onPrepareRankThread() {
        KakaoCtrl.GetInstance().RankAndBetweenListClear();
        tRankThreadCheck = 1;
    }

    public int AABS(int a, int b) {
        int A = a - b;
        // Returns the distance between the two values: (3, 10) gives 7.
        return A < 0 ? b - a : A;
    }

    public int ABS(int a) {
        // ABS(Integer.MIN_VALUE) stays negative, because negating it overflows.
        return a < 0 ? -a : a;
    }

    int Rand(int min, int max) {
        return _rand2(min, max);
    }

    int mv_GameState;
    int t_iUpTouchX;
    int t_iUpTouchY;

    void ControlMain(int key, int touch) {

        // While a rank detail is open (any index above -1), touches only set button frame 26 and
        // return. Scrolling and key 14 are skipped until the index goes back to -1.
        if (m_RankDetailIndex > -1) {
            m_iButtonAniFrame = 26;
            return;
        } else if (m_iMissionPopup != 0) {

            if (touch == 1) {
                if (m_iMissionPopup == 1) {
                    // Hit boxes in this method are mostly given at twice the touch scale, so touch
                    // values are doubled before comparing. A touch at x 290 becomes 580, inside
                    // 576..614.
                    if (t_iTouchX*2 >= 576 && t_iTouchX*2 <= 614 && t_iTouchY*2 >= 71 && t_iTouchY*2 <= 109) {
                        m_iButtonAniFrame = 62;
                    } else if (t_iTouchX*2 >= 325 && t_iTouchX*2 <= 479 && t_iTouchY*2 >= 381 && t_iTouchY*2 <= 426) {
                        m_iButtonAniFrame = 63;
                    }
                } else if (m_iMissionPopup == 2 || m_iMissionPopup == 5) {
                    if (t_iTouchX*2 >= 576 && t_iTouchX*2 <= 614 && t_iTouchY*2 >= 91 && t_iTouchY*2 <= 129) {
                        m_iButtonAniFrame = 62;
                    }
                } else if (m_iMissionPopup == 3 || m_iMissionPopup == 4) {
                    if (t_iTouchX*2 >= 333 && t_iTouchX*2 <= 467 && t_iTouchY*2 >= 292 && t_iTouchY*2 <= 356) {
                        m_iButtonAniFrame = 26;
                    }
                } else if (m_iMissionPopup == 6) {
                    if (t_iTouchX*2 >= 230 && t_iTouchX*2 <= 360 && t_iTouchY*2 >= 290 && t_iTouchY*2 <= 355) {
                        m_iButtonAniFrame = 27;
                    } else if (t_iTouchX*2 >= 430 && t_iTouchX*2 <= 560 && t_iTouchY*2 >= 290 && t_iTouchY*2 <= 355) {
                        m_iButtonAniFrame = 28;
                    }
                }
            }
            // An open mission popup takes every touch. Whether or not a button matched, nothing
            // below runs, including the key switch.
            return;
        }

        if (touch == 1) {

            if(!m_bMapDeatil) {
                if (t_iTouchX <= 120 && t_iTouchY >= LCD_HEIGHT-35) {
                    // 캐릭터 신청

                    if(Integer.parseInt(g_PlayInfo.weaponState[Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)])]) == 0
                            || Integer.parseInt(g_PlayInfo.weaponState[Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)])]) == 0) {
                        OpenPopup(1, 117, 7, 4);
                        return;
                    }

                    m_iButtonAniFrame = 1;
                } else if (t_iTouchX >= 120 && t_iTouchX <= 187 && t_iTouchY >= LCD_HEIGHT-35) {
                    // 옵션
                    m_iButtonAniFrame = 2;
                } else if (t_iTouchX >= 70 && t_iTouchX <= 95 && t_iTouchY >= 180 && t_iTouchY <= 205) {
                    // 퀘스트 보기
                    m_iButtonAniFrame = 17;
                } else if ((t_iTouchX >= 275 && t_iTouchX <= 300) && t_iTouchY <= 30) {
                    // 좌로 스크롤
                    m_iButtonAniFrame = 15;
                } else if ((t_iTouchX >= 370 && t_iTouchX <= 395) && t_iTouchY <= 30) {
                    // 우로 스크롤
                    m_iButtonAniFrame = 16;
                } else if (t_iTouchX*2 >= 27 && t_iTouchX*2 <= 75 && t_iTouchY*2 >= 10 && t_iTouchY*2 < 55) {
                    m_iButtonAniFrame = 60;
                }

                // This chain runs after the one above, so a match here replaces any button frame
                // set there. While the ready board is open or opening, it takes the touch instead
                // of the ranking buttons.
                if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN || m_ReadyBoardState == READYBOARDSTATE.STATE_OPENING) {
                    ControlUseItemBoard();
                } else if (t_iTouchX*2 >= 330 && t_iTouchX*2 <= 368 && t_iTouchY*2 >= 55 && t_iTouchY*2 <= 93) {
                    // 메뉴로 나가기
                    m_iButtonAniFrame = 3;
                } else if (t_iTouchX*2 >= 379 && t_iTouchY >= 204) {
                    if (t_iTouchX*2 <= 509) {
                        // 친구 초대 할래?
                        m_iButtonAniFrame = 6;
                    } else {
                        // 초대용이다.
                        if (m_bInviteFriendControl) {
                            // With invite control on, frame 65 takes the second slot. Frames 8 and
                            // 9 shift one slot right and frame 10 is never set.
                            if (t_iTouchX >= 256 && t_iTouchX <= 289) {
                                m_iButtonAniFrame = 7;
                            } else if (t_iTouchX >= 290 && t_iTouchX <= 323) {
                                m_iButtonAniFrame = 65;
                            } else if (t_iTouchX >= 324 && t_iTouchX <= 357) {
                                m_iButtonAniFrame = 8;
                            } else if (t_iTouchX >= 358) {
                                m_iButtonAniFrame = 9;
                            }

                        } else {
                            if (t_iTouchX >= 256 && t_iTouchX <= 289) {
                                m_iButtonAniFrame = 7;
                            } else if (t_iTouchX >= 290 && t_iTouchX <= 323) {
                                m_iButtonAniFrame = 8;
                            } else if (t_iTouchX >= 324 && t_iTouchX <= 357) {
                                m_iButtonAniFrame = 9;
                            } else if (t_iTouchX >= 358) {
                                m_iButtonAniFrame = 10;
                            }
                        }
                    }
                } else if (t_iTouchX*2 >= 329 && t_iTouchY*2 >= 178 && t_iTouchX*2 <= 367 && t_iTouchY*2 <= 216) {
                    m_iButtonAniFrame = 100;
                } else if ((t_iTouchX*2 >= 726 && t_iTouchX*2 <= 776) && (t_iTouchY*2 >= 126 && t_iTouchY*2 <= 176) && m_bFriendRanking) {
                    m_bMyBulletPress = true;
                } else if ((t_iTouchX*2 >= 726 && t_iTouchX*2 <= 776) && (t_iTouchY*2 >= 126 && t_iTouchY*2 <= 176) && !m_bFriendRanking) {
                    m_iButtonAniFrame = 64;
                } else if (t_iTouchX*2 >= 570 && t_iTouchX*2 <= 756 && t_iTouchY*2 >= 60 && t_iTouchY*2 <= 96) {
                    // 세계랭킹
                    m_bFriendRanking = false;
                    // Switching tabs resets scroll 0 so the list starts fresh for the other
                    // ranking.
                    initScroll(0);
                } else if (t_iTouchX*2 >= 384 && t_iTouchX*2 <= 570 && t_iTouchY*2 >= 60 && t_iTouchY*2 <= 96) {
                    // 친구랭킹
                    m_bFriendRanking = true;
                    initScroll(0);
                } else if (t_iTouchX*2 >= 92 && t_iTouchX*2 <= 265 && t_iTouchY*2 >= 6 && t_iTouchY*2 <= 65 && !m_bBeginner) {
                    m_iButtonAniFrame = 56;
                }
            } else {

                if (t_iTouchX*2 >= 620 && t_iTouchX*2 <= 658 && t_iTouchY*2 >= 89 && t_iTouchY*2 <= 127) {
                    // 맵 상세 닫기
                    m_iButtonAniFrame = 5;
                } else if (t_iTouchX*2 >= 501 && t_iTouchX*2 <= 647 && t_iTouchY*2 >= 336 && t_iTouchY*2 <= 374) {
                    // 무조건 출전
                    m_iButtonAniFrame = 27;
                } else if (t_iTouchY*2 >= 203 && t_iTouchY*2 <= 256) {
                    if ((t_iTouchX*2 >= 350 && t_iTouchX*2 <= 404) || (t_iTouchX*2 >= 439 && t_iTouchX*2 <= 493) || (t_iTouchX*2 >= 529) ) {
                    }
                    // The tap band covers the whole row regardless of x. Map 1 offers the revive
                    // popup only while the invite count is below 3.
                    if (m_iSelMapCurrent == 1) {
                        // 친구 모셔오기 부활
                        if(Integer.parseInt(g_PlayInfo.iniviteNum) < 3) {
                            initScroll(2);
                            OpenPopupMain(103);
                        }

                    } else {
                        // 친구 모셔오기
                        m_ReqFriendMapOpenIndex = 0;
                        // The slot index is fixed at 0, and its count is cleared before
                        // initScroll(13) rebuilds it.
                        m_Scroll[m_ReqFriendMapOpenIndex].TotalCount = 0;
                        initScroll(13);
                        OpenPopupMain(141);
                    }
                }
            }
        }

        // Scroll selection runs only with map detail closed and the ready board neither open nor
        // opening.
        if(!m_bMapDeatil && m_ReadyBoardState != READYBOARDSTATE.STATE_OPEN && m_ReadyBoardState != READYBOARDSTATE.STATE_OPENING) {
            if (ControlScroll(m_WeekRankScrollIndex, touch) == 1) {
                int idx = m_Scroll[m_WeekRankScrollIndex].Select;

                // A release at x 355 or more on the friend tab acts on the row's bullet button
                // instead of opening detail.
                if (t_iUpTouchX >= 355 && m_RankDetailIndex == -1 && m_bFriendRanking) {
                    if (RankList[idx] > 0) {
                        if (m_NetCtrl.GetRankBullet(idx) == 1) {
                            // A positive RankList entry is a one-based person index. An entry of 3
                            // reads person 2.
                            int i = RankList[idx] - 1;

                            KakaoPersonInfo Result = new KakaoPersonInfo();
                            Result = KakaoCtrl.GetInstance().GetPersoninfo(i, 1);
                            // The popup opens only when the result's message flag is false.
                            if (!Result.message) {
                                m_FriendID = Result.ID;
                                m_FriendNickName = Result.NickName;
                                OpenPopup(2, 7, 8, 5);
                            }
                        }
                    } else if (RankList[idx] == 0) {
                        m_bBulletBtn = false;
                        // Only acceptBullet values 1 and 2 open a popup. They differ in
                        // m_BulletYesNo (0 or 1) and the last popup argument. Other values do
                        // nothing.
                        if (NetWorkCtrl.m_RankingInfo[idx].acceptBullet == 1) {
                            m_BulletYesNo = 0;
                            OpenPopup(2, 21, 7, 5);
                        } else if (NetWorkCtrl.m_RankingInfo[idx].acceptBullet == 2) {
                            m_BulletYesNo = 1;
                            OpenPopup(2, 21, 7, 4);
                        }
                    }

                } else if( m_RankDetailIndex == idx ) {
                    m_RankDetailIndex = -1;
                } else {
                    // The source array follows the active tab: friend, then between-ranking, then
                    // world. A row past the array's end sends no request.
                    if( m_bFriendRanking ) {
                        if( idx < NetWorkCtrl.m_RankingInfo.length ) {
                            RankInfo Info = new RankInfo();
                            Info = NetWorkCtrl.m_RankingInfo[idx];
                            m_FriendID = Info.ID + "";
                            NetStart(21);
                        }
                    } else if(m_bWorldMyRanking) {
                        if( idx < NetWorkCtrl.m_BetweenRankingInfo.length ) {
                            RankInfo Info = new RankInfo();
                            Info = NetWorkCtrl.m_BetweenRankingInfo[idx];
                            m_FriendID = Info.ID + "";
                            NetStart(21);
                        }
                    } else {
                        if( idx < NetWorkCtrl.m_WorldRankingInfo.length ) {
                            RankInfo Info = new RankInfo();
                            Info = NetWorkCtrl.m_WorldRankingInfo[idx];
                            m_FriendID = Info.ID + "";
                            NetStart(21);
                        }
                    }
                }
            }
        }

        // Key 14 is reached only when no earlier branch returned.
        switch(key) {
            case 14:
                mv_GameState = 11;
                mv_LoadState = 23;
                break;
        }
    }

    int LCD_WIDTH;
    int LCD_HEIGHT;
    void InitScreenClip() {
        // The clip is a fixed 800x480 and does not use LCD_WIDTH or LCD_HEIGHT.
        Global.canvas.clipRect(0,0, 800,480);
        Global.canvas.restore();
    }

    /**
     * The alpha pair always sums to 256: 192 gives 64.
     */
    void SetAlpha(int val) {
        mv_AlphaVal = val;
        mv_InvertAlpha = 256 - mv_AlphaVal;
    }


    int mv_ImState;
    int mv_ImLeftRight;
    int mv_ImUpDown;
    int mv_IZx;
    int mv_IZy;
    int mv_AlphaVal;
    int mv_InvertAlpha;


    void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY) {
        mv_ImState = Kind;
        // Kind 5 inverts the value: Val 64 gives alpha 192 and inverse 64.
        if (mv_ImState == 5) {
            mv_AlphaVal = (256-Val);
        } else {
            mv_AlphaVal = Val;
        }
        mv_InvertAlpha = 256 - mv_AlphaVal;
        mv_ImLeftRight = LR;
        mv_ImUpDown = UD;
        // A zoom of 0 is stored as 1; negative values are kept.
        if (ZY == 0) {
            ZY = 1;
        }
        if (ZX == 0) {
            ZX = 1;
        }
        mv_IZx = ZX;
        mv_IZy = ZY;
    }

    void SetImageInit() {
        mv_ImState = 1;
        // The pair is set directly to 255 and 0 here rather than derived from 256.
        mv_AlphaVal = 255;
        mv_InvertAlpha = 0;
        mv_ImLeftRight = 0;
        mv_ImUpDown = 0;
        mv_IZx = 1;
        mv_IZy = 1;
    }


    int m_iButtonAniFrame;
    int m_iGameType;


    void ControlEvent(int event){}
    void ControlGame(int key){
        // While skipping is on, any touch jumps the start animation to frame 21 and is consumed.
        if(m_bAniFrameSkip) {
            m_iStartAniFrame = 21;
            return ;
        }

        // With game over and a retry allowed, every touch ends here. Frame 12 marks a press on the
        // retry button, which counts only at 0 HP or, in game type 1, at quest time 0, and only
        // with no medic item. Without a retry allowed, input falls through to the checks below.
        if(m_iGameOverAniFrame > 0 && m_bOneMoreGame) {
            // 게임오버
            if(TR_Normal(173, 85, 54, 54 , t_iTouchX, t_iTouchY) == 1
                    && (Integer.parseInt(m_iHP) == 0
                    || (m_iGameType == 1 && Integer.parseInt(m_iQuestTime) == 0))) {
                // 새로운 카드 사용

                // 아이템이 있을 경우에는 새로운 카드 사용 못하게 한다.
                if(Integer.parseInt(m_iItemMedic) != 0) return ;

                m_iButtonAniFrame = 12;
            }
            return ;
        }

        if(m_iQuestClearAniFrame > 0) {
            // 미션 클리어의 경우
            return ;
        }

        if(m_iQuestFailAniFrame > 0) {
            // 미션 실패
            return ;
        }

        // The top-left 40x20 corner stops shooting and moves to load state 25.
        if(TR_Normal(0, 0, 40, 20, t_iTouchX, t_iTouchY) == 1) {
            shotStop(0);
            mv_LoadState = 25;
            return ;
        }

        // The quest board opens only in game mode 0 and only while it is closed.
        if(t_iTouchX <=30 && t_iTouchY >= 20 && t_iTouchY <= 60 && m_iGameMode == 0 && m_iQuestBoardAniFrame == 0) {

            if (m_iGameType==1 || (Integer.parseInt(g_PlayInfo.missionLevel[t_iGameMission2]) < 9 || m_iGameType==1)) {

                m_iQuestBoardAniFrame = 1;
                return ;
            }
        }

        // Grenade frames 1 to 10 block all input.
        if(m_iGrenadeAniFrame > 0 && m_iGrenadeAniFrame <= 10){
            return ;
        }

        velocity = 0.0f;
        velocityX = 0.0f;
        int TempControl = -1;
        // On mission 4, the button at 360,95 goes straight to specialKey. This skips the map-move
        // frame resets below.
        if(t_iGameMission2 == 4 && m_iAimType != 3 && TR_Normal(360, 95, 40, 30, t_iTouchX, t_iTouchY) == 1) {
            TempControl = 16;
        } else {
            m_iScreenAniFrame = 0; // 맵 이동시 화면 교체 프레임
            m_iMoveAniFrame = 0; // 맵 이동시 이동 프레임 0
            isUpAniFrame = 0 ;
            isLeftAniFrame = 0;
            // Only aim types 0, 2 and 3 map touches. Any other type leaves TempControl at -1, so
            // the switch below does nothing.
            switch(m_iAimType){

                case 0:
                    if(TR_Normal(LCD_WIDTH - 90, LCD_HEIGHT - 50, 90, 40, t_iTouchX, t_iTouchY) == 1) {
                        TempControl = 0;
                    } else if( TR_Normal(120, 214, 40, 26, t_iTouchX, t_iTouchY) == 1) {
                        TempControl = 18;
                    } else if( TR_Normal(163, 214, 37, 26, t_iTouchX, t_iTouchY) == 1
                            || TR_Normal(LCD_WIDTH - 170, LCD_HEIGHT - 10, 170, 10, t_iTouchX, t_iTouchY) == 1) {
                        // Frame 0 starts the wall move with 6, and frame 3 switches it to 7. Other
                        // frames ignore the touch.
                        if( m_iWallAniFrame == 0 ) {
                            m_iWallAniFrame = 1;
                            m_iWallMove = 6;
                        } else if( m_iWallAniFrame == 3 ) {
                            m_iWallMove = 7;
                        }

                    } else if( TR_Normal( 0, 187, 60, 50, t_iTouchX, t_iTouchY) == 1) {
                        weaponHandGun(0);   // 핸드건 1
                    } else if( TR_Normal(60, 187, 60, 50, t_iTouchX, t_iTouchY) == 1) {
                        weaponHandGun(1);   // 핸드건 2
                    } else {
                        // Any other spot on aim type 0 fires, which becomes weaponControl(4).
                        TempControl = 5;
                    }
                    break;
                case 2:
                    if(TR_Normal(LCD_WIDTH - 50, 130, 50, 30, t_iTouchX, t_iTouchY) == 1) {
                        TempControl = 0;
                    } else if(  TR_Normal(LCD_WIDTH - 75, LCD_HEIGHT - 65, 75, 65, t_iTouchX, t_iTouchY) == 1) {
                        TempControl = 5;
                    } else if(m_iSniperAniFrame == 0 && !m_bScope && m_iZoomAniFrame == 0 && m_iReloadAniFrame == 0) {	// 장전도중 불가능 하도록.
                        m_iZoomAniFrame = 1;
                    }
                    break;
                case 3:
                    if( TR_Normal(355, 150, 45, 31, t_iTouchX, t_iTouchY ) == 1) {			//보호막
                        TempControl = 16;
                    } else if( TR_Normal(340, 182, 60, 58, t_iTouchX, t_iTouchY) == 1) {	//CIRCLE을 클릭한 경우
                        TempControl = 5;
                    } else if ( TR_Normal( 120, LCD_HEIGHT-40, 40, 40, t_iTouchX, t_iTouchY) == 1) {		//작은제트팩
                        TempControl = 18;
                    }
                    break;
            }
        }
        // Some codes are remapped before weaponControl gets the code minus one: 100 to 5, 12 to 4,
        // 13 to 6, 10 to 2, 11 to 8. Code 5 becomes weaponControl(4).
        switch(TempControl) {

            case 0:
                reload();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 100:
                if(TempControl == 100) TempControl = 5;
                else if(TempControl == 12) TempControl = 4;
                else if(TempControl == 13) TempControl = 6;
                else if(TempControl == 10) TempControl = 2;
                else if(TempControl == 11) TempControl = 8;
                weaponControl(TempControl - 1);
                break;
            case 16:
                specialKey();
                break;
            case 18:
                activeEP();
                break;
        }
    }
    void ControlTutoPlay(int key){}

    /**
     * Same retry-press rule as in ControlGame, for the time-over state.
     */
    void ControlTimeOver(int touch) {
        if( m_iGameOverAniFrame > 0 ) {
            if(!m_bOneMoreGame) return ;
            if( TR_Normal(173, 85, 54, 54, t_iTouchX, t_iTouchY) == 1
                    && (Integer.parseInt(m_iHP) == 0 || (m_iGameType == 1 && Integer.parseInt(m_iQuestTime) == 0))) {
                // 새로운 카드 사용

                // 아이템이 있을 경우에는 새로운 카드 사용 못하게 한다.
                if(Integer.parseInt(m_iItemMedic) != 0) return ;

                m_iButtonAniFrame = 12;
            }
        }
    }

    void ControlUpGame() {
        // Gold is parsed on every release, even when the retry path is not taken.
        int s_gold = Integer.parseInt(g_PlayInfo.gold);
        if(TR_Normal(173, 85, 54, 54 , t_iUpTouchX, t_iUpTouchY) == 1) {
            // The purchase requires a release inside the same retry box after a press that set
            // frame 12, with the conditions still true.
            if(m_bOneMoreGame
                    && (Integer.parseInt(m_iHP) == 0 || (m_iGameType == 1 && Integer.parseInt(m_iQuestTime) == 0))
                    && Integer.parseInt(m_iItemMedic) == 0
                    && m_iButtonAniFrame == 12) {
                // Below 1500 gold, only a toast is shown.
                if (s_gold >= 1500) {
                    OpenPopup(2, 100, 7, 6);
                } else {
                    XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlUpGame_0));
                }
            }
        }
        // Every release clears the pressed frame, so a press never carries over to the next touch.
        m_iButtonAniFrame = 0;
    }

    void ControlUpTimeOver() {
        int s_gold = Integer.parseInt(g_PlayInfo.gold);
        if(TR_Normal(173, 85, 54, 54 , t_iUpTouchX, t_iUpTouchY) == 1) {
            if(m_bOneMoreGame
                    && (Integer.parseInt(m_iHP) == 0 || (m_iGameType == 1 && Integer.parseInt(m_iQuestTime) == 0))
                    && Integer.parseInt(m_iItemMedic) == 0
                    && m_iButtonAniFrame == 12) {
                if (s_gold >= 1500) {
                    OpenPopup(2, 100, 7, 6);
                } else {
                    XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlUpTimeOver_0));
                }
            }
        }
        m_iButtonAniFrame = 0;
    }

}
