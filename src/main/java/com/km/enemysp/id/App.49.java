package com.km.enemysp.id;

import kakao.mingcode.NetWorkCtrl;

//=======================================================================================//

public class App extends WipiDefine
{
	/** LCD 가로 길이 */
	public static int g_width;
	/** LCD 세로 길이 */
	public static int g_height;
    
    //전역 변수
    NetWorkCtrl m_NetCtrl;
    TANK[] g_Tank;
    WEAPON[] g_Weapon;
    OPTION g_Option;
    PLAYINFO g_PlayInfo;
    short m_iWeaponSlot;
    
    int t_iGameState, m_iGameType, m_iPopupCheck, m_iGameMode, m_iStartAniFrame;
    
    String m_iHP;
    int t_iGameMission2, m_iGameCount_Opening, m_iGameCount_Opening2, m_iGameCount_Title_New, m_iGameCount, m_iGameOverAniFrame, m_iClearAniFrame, m_iTimeOverAniFrame, m_iQuestClearAniFrame, m_iQuestFailAniFrame, m_iResultAniFrame, m_iRadioCount, m_iTutoAniFrame;
    short m_iWhiteAniFrame;
    int m_iJavelinAniFrame, m_iTutoIndex, m_iScreenReset, m_iWhiteN, m_iSniperTutoShot, m_nFrmAchPopIdx, m_nFrmAchPopLv;
    int m_iSubMenuAniFrame;
    boolean m_bJavelin, m_bTomahawk, m_bBazuka, m_bSelectCharacterDetail, m_bShowAllScene;
    int m_NetWorkCheck;
    boolean m_bTip;
    int m_iTutoStep, t_iPrevTutoState;
    int m_PauseCheck;
    
    boolean m_bOfflineMode;
    
    //LCD SIZE
	/** LCD 가로 길이 */
	int LCD_WIDTH;
	/** LCD 세로 길이 */
	int LCD_HEIGHT;
    
    short mv_LightCheck;
    private boolean m_bBonusStage;
    
    //=======================================================================================//
    //		F	U	N	C	T	I	O	N
    //=======================================================================================//
    //메인 프로세스
    void process()
    {
        //메인 프로세스 실행
        if( m_PauseCheck == 0 )
        {
            // Game logic runs only in the battle states 31, 32, 38 and 40. A nonzero m_PauseCheck
            // skips this whole block, but the draw switch below still runs, so a paused screen
            // keeps being drawn with frozen counters.
            switch( t_iGameState )
            {
            case 31:
            case 32:
            case 38:
            case 40:
                // Logic is frozen while a popup or a network wait is open, or while the game-over,
                // quest-clear or quest-fail animation is playing.
                if(( m_iPopupCheck == 0 )&&( m_NetWorkCheck == 0 )&&( m_iGameOverAniFrame == 0 )&&( m_iQuestClearAniFrame == 0 )&&( m_iQuestFailAniFrame == 0 ))
                {
                    itemUse(); //아이템 사용 함수
                    
                    // 보너스 스테이지
                    if ( m_iGameMode == 1 && (m_bBonusStage || "1".equals(g_PlayInfo.tempVar1[1])))
                    {
                    	OpenBonusStagePopup();
                    }

                    // This must run before the state check further down. OpenTuto switches
                    // t_iGameState to 37 (or 114), so on the frame a tutorial opens, activeEnemy
                    // is skipped.
                    checkTuto(); //튜토리얼 체크
                    
                    setScreenMove(); //화면 움직임 처리 함수
                    setScreenShake(); //화면 흔들림 처리 함수
                    setDotSight(); //크기 조절 조준경 처리 함수
                    setGold(); //획득한 금액 처리 함수
                    setScore(); //획득한 점수 처리 함수
                    setEP(); //획득한 경험치 처리 함수
                    effectEP(); //경험치 획득 연출 처리 함수
                    checkMission(); //팀 전투 미션 처리 함수
                    
                    // Re-reads the state instead of using the case label. States 31, 38 and 40
                    // scroll, score and run missions, but enemies spawn and move only in 32.
                    if( t_iGameState == 32 )
                    {
                        activeEnemy(); //적 생성, 이동 처리 함수
                    }
                }
                break;
            default:
                break;
            }
            
            // Achievements are checked for every state from 17 up, not only in battle. The
            // completion popup below uses the same bound.
            if( t_iGameState >= 17 )
            {
                checkAchieve(); //업적 체크
            }
        }
        
        
        //메인 그리기 이벤트
        switch( t_iGameState )
        {
        case 4:
            drawVm();
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 7:
            if( m_bShowAllScene == true )
            {
                drawOpening();
                if( m_PauseCheck == 0 )
                {
                    m_iGameCount_Opening++;
                    
                    // The second opening counter starts only after the first passes 717 frames, so
                    // it lags it by 717.
                    if( 717 < m_iGameCount_Opening )
                    {
                        m_iGameCount_Opening2++;
                    }
                }
            }
            break;
        case 10:
            drawLogo();
            break;
        case 11:
            drawTitle();
            
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
                
                // 알파 값을 계속 더해준다
                m_iGameCount_Title_New++;
                
                // Wrapping to 1000 instead of 0 keeps the counter bounded well below int overflow
                // without sending it back to zero.
                if( m_iGameCount_Title_New > 10000000 )
                {
                    m_iGameCount_Title_New = 1000;
                }
            }
            break;
        case 15:
        case 34:
        case 35:
        case 37:
        case 130:
            drawBG();
            drawLayer0();
            drawLayer1();
            drawLayer2();
            drawLayer3();
            drawWall();
            mv_LightCheck = 0;

            // States 34 and 35 draw only the background layers, with no overlay.
            if(( t_iGameState != 34 )&&( t_iGameState != 35 ))
            {
                if( t_iGameState == 15 )
                {
                    drawSubMenu();   //서브메뉴 처리 함수
                    if( m_PauseCheck == 0 )
                    {
                        m_iSubMenuAniFrame++;
                    }
                }
                else if( t_iGameState == 37 )
                {
                    drawTuto(); //튜토리얼 처리 함수
                }
                else if(t_iGameState == 130)
                {
                	DrawBonusStageItem();
                }
            }
            break;
        case 17:
            drawMain(); //게임 메뉴 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            
            break;
        case 18:
            drawMissionNew(); //미션 선택 처리 함수
            
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 19:
            drawMainShop(); //아이템 상점 처리 함수
            
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 20:
            if( m_bSelectCharacterDetail == false )
            {
                drawMainCharacter(); //캐릭터 이미지 처리
            }
            else
            {
                DrawMainCharacterDetail();
            }
            
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 31:
        case 32:
        case 38:
        case 40:
        case 56:
            drawBG();
            drawLayer0();
            drawLayer1();
            drawLayer2();
            drawLayer3();
            drawWall();

            if( m_iWhiteAniFrame > 0 )
            {
                // The white fill is set with m_iWhiteAniFrame*m_iWhiteN. The frame counts down
                // once per unpaused frame, so the flash lasts m_iWhiteAniFrame frames.
                // SetImageInit follows straight after the fill.
                SetImage( 2, m_iWhiteAniFrame*m_iWhiteN, 0, 0, 1, 1 );
                FillRect( 0, 0, g_width, g_height, 255, 255, 255 );
                SetImageInit();
                if( m_PauseCheck == 0 )
                {
                    m_iWhiteAniFrame--;
                }
            }
            // type is stored as a String and parsed on every frame. A non-numeric value throws
            // NumberFormatException. m_iWeaponSlot must index a filled g_Weapon entry.
            drawWeapon( Integer.parseInt(g_Weapon[m_iWeaponSlot].type),g_Weapon[m_iWeaponSlot].no ); //무기 이미지 처리 함수
            
            drawRain(); //비 처리 함수
            
            t_drawDotSight();                  //크로스헤어 로딩
            drawUI(); //UI 처리 함수
            drawMessage(); //메시지 출력 처리 함수
            drawDamage(); //데미지 처리 함수
            drawFinish(); //피니쉬 처리 함수
            
            // The last-rank overlay is shown only in online mode-1 battle (state 32, not offline).
            if(( t_iGameState == 32 )&&( m_iGameMode == 1 )&&( m_bOfflineMode == false ))
            {
                drawLastRank(); //마지막 순위 결과 출력 처리 함수
            }
            
            if( m_PauseCheck == 0 )
            {
                if(( t_iGameState == 32 )||( t_iGameState == 40 ))
                {
                    // Advances by setAniFrame() rather than 1. The wrap check below therefore uses
                    // ">" and not "==".
                    m_iGameCount = ( m_iGameCount+setAniFrame() );
                    // The radio counter starts only after the start animation has finished.
                    // checkTuto triggers its tutorials on exact radio counts.
                    if( m_iStartAniFrame == 0 )
                    {
                        m_iRadioCount = ( m_iRadioCount+setAniFrame() );
                    }
                }
            }
            
            if( t_iGameState == 40 )
            {
                drawTutorial();
            }
            break;
        case 36:
        case 41:
            // The result states keep drawing the battle scene through result frame 23. After that,
            // only the game-over screen and the buy banner are drawn.
            if( m_iResultAniFrame <= 23 )
            {
                drawBG();
                drawLayer0();
                drawLayer1();
                drawLayer2();
                drawLayer3();
                drawWall();
                
                if( m_iWhiteAniFrame > 0 )
                {
                    SetImage( 2, m_iWhiteAniFrame*m_iWhiteN, 0, 0, 1, 1 );
                    FillRect( 0, 0, g_width, g_height, 255, 255, 255 );
                    SetImageInit();
                    if( m_PauseCheck == 0 )
                    {
                        m_iWhiteAniFrame--;
                    }
                }
                drawWeapon( Integer.parseInt(g_Weapon[m_iWeaponSlot].type),g_Weapon[m_iWeaponSlot].no ); //무기 이미지 처리 함수
                
                drawSnowRain(); //눈내리기 처리 함수
                
                t_drawDotSight();                  //크로스헤어 로딩
                drawUI(); //UI 처리 함수
                drawMessage(); //메시지 출력 처리 함수
                drawDamage();//데미지 처리 함수
            }
            
            drawGameOver();
            drawBuyBanner();
            break;
            
        case 39:
            //background drawing.
            FillRect( 0, 0, LCD_WIDTH, LCD_HEIGHT, 0, 0, 0 );
            drawPopup(); //팝업 처리 함수
            break;
        case 42:
            // The background for the shop tutorial depends on the step: steps 0–1 show mission
            // select, steps 19–20 the lab, and every other step the shop.
            if( m_iTutoStep < 2 )
            {
                drawMissionNew(); //미션 선택 처리 함수
            }
            else if(( m_iTutoStep == 19 )||( m_iTutoStep == 20 ))
            {
                drawLab(); //연구 처리 함수
            }
            else
            {
                drawMainShop(); //아이템 샵 처리 함수
            }
            
            drawTutorialShop(); //샵 튜토리얼 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 46:
            FillRect( 0, 0, LCD_WIDTH, LCD_HEIGHT, 0, 0, 0 );
            break;
        case 47:
            drawTip(); //팁 처리 함수
            break;
        case 48:
            drawRoulette(); //랜덤 아이템 룰렛 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 50:
            //화면을 그려주기 위해서
            if( m_iTutoStep <= 3 )
            {
                drawMain();
            }
            else
            {
                drawMissionNew();
            }
            
            drawTutorialMain(); //메인 튜토리얼 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 51:
            //화면을 그려주기 위해서
            if( m_iTutoStep <= 2 )
            {
                drawProfile();
            }
            else
            {
                drawAchieve();
            }
            
            // From step 6 on, the class popup is drawn over the profile or achievement screen.
            if( m_iTutoStep >= 6 )
            {
                DrawPop_Class(); //팝업 이미지 처리
            }
            
            drawTutorialProfile();
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
            
        case 90:
        case 91:
        case 92:
            drawEvent();     //이벤트 처리 함수
            
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
            
        case 100:
        case 101:
        case 102:
        case 119:
            drawPopupShop();         //상점 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
            
        case 103:
            drawPopupMain();         //메인 팝업 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 105:
        case 140:
        case 141:
            drawMailBox();         //우편 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 106:
            drawProfile();
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 107:
            drawOptionimg();             //옵션 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 108:
            drawLab();             //연구 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 109:
            drawMake();             //광석 제작 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 110:
            drawWeekScore();         //주간 최고기록 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 112:
            DrawPop_Class();             //팝업 이미지 처리
            break;
        case 113:
            drawAchieve();             //업적 처리 함수
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 114:
            drawTuto(); //튜토리얼 처리 함수
            break;
            
        case 115:
            UpdateSelectMapPopup();
            DrawSelectMapPopup();
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
            
        case 116:
            DrawDayEventPopup();
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 117:
            DrawDayEventResult();
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break; 
        case 118:
            DrawPackageItem(); //패키지 아이템 구매 화면
            if( m_PauseCheck == 0 )
            {
                m_iGameCount++;
            }
            break;
        case 120: //파트너팝업
            DrawPartnerPopup();
             break;
        case 142: //결제 팝업
        	drawPopupPay();
        	break;

        default:
            break;
        }
        
        //Tip 출력 함수
        if( m_bTip == true )
        {
            drawTip(); //Tip 처리 함수
        }
        //popup 출력 함수
        if( m_iPopupCheck == 1 )
        {
            drawPopup(); //팝업 처리 함수
        }
        
        // 전투 시작시 무기 발사 효과 처리 함수
        drawBulletStart();
        
        if( m_PauseCheck == 0 )
        {
            // m_iGameCount grows in many states, so it is wrapped in one place after all drawing.
            // While paused it neither grows nor wraps.
            if( m_iGameCount > 10000000 )
            {
                m_iGameCount = 1000;
            }
        }
        
        //업적이 완료되는 그림
        if( t_iGameState >= 17 )
        {
            drawPopUpAchComplete( m_nFrmAchPopIdx, m_nFrmAchPopLv );
        }
        
        // 화면 리셋: 몇 프레임 검게 칠한 뒤 옵션 값을 뒤집어 저장
        if( m_iScreenReset > 0 )
        {
            // Starting from 1, the screen goes black for three frames. On the third it reaches 4,
            // and only then does the option flip.
            FillRect( 0, 0, g_width, g_height, 0, 0, 0 );
            m_iScreenReset++;
            if( m_iScreenReset > 3 )
            {
                // XOR 1 flips only the low bit, so 0 and 1 swap.
                g_Option.Damage = (g_Option.Damage^1);
                SaveOption();
                m_iScreenReset = 0;
            }
        }
    }
    
    void checkTuto()
    {
        // No battle tutorial is triggered while already in tutorial states 38 or 40.
        if(( t_iGameState != 40 )&&( t_iGameState != 38 ))
        {
            // Fires only while the player's score is 0. Bumping m_iRadioCount past 9 stops it
            // firing again. With a nonzero score the count stays at 9 until the radio counter
            // moves on.
            if(( t_iGameMission2 == 12 )&&( m_iRadioCount == 9 )&&( m_iGameMode == 1 ))
            {
                if( m_NetCtrl.GetMyScore() == 0 )
                {
                    m_iTutoIndex = 13; //스킬 사용법 튜토리얼
                    //초기화
                    m_iRadioCount = ( m_iRadioCount+1 );
                }
            }
            //저격 미션
            else if(( t_iGameMission2 == 2 )&&( Integer.parseInt(g_PlayInfo.missionScore[2]) == 0 ))
            {
                if( m_iRadioCount == 3 )
                {
                    m_iTutoIndex = 14; //저격미션 흔들기 튜토리얼
                    m_iRadioCount = ( m_iRadioCount+1 );
                }
                else if( m_iRadioCount == 4 )
                {
                    m_iTutoIndex = 15; //저격미션 사격 튜토리얼
                    m_iRadioCount = ( m_iRadioCount+1 );
                    m_iSniperTutoShot = 1;
                    
                }
            }
            else if(( m_iStartAniFrame == 0 )&&( m_iTimeOverAniFrame == 0 )&&( m_iClearAniFrame == 0 )&&( Integer.parseInt(m_iHP) > 0 ))
            {
                if(( t_iGameMission2 != 2 )&&( t_iGameMission2 != 9 ))
                {
                    // Priority order: 10, then 11, then (game type 1 only) 6 and 7. Each is gated
                    // by its tuto flag, which CloseTuto sets to 1.
                    if(( g_PlayInfo.tuto[10] == 0 )&&( m_bTomahawk == true ))         //토마하우크 조준 표시
                    {
                        m_iTutoIndex = 10;
                    }
                    else if(( g_PlayInfo.tuto[11] == 0 )&&( m_bBazuka == true ))         //바주카 조준 표시
                    {
                        m_iTutoIndex = 11;                                    
                    }
                    else if( m_iGameType == 1 )
                    {
                        if(( g_PlayInfo.tuto[6] == 0 )&&( g_Tank[0].state == 1 )&&( m_iJavelinAniFrame == 0 ))
                        {
                            m_iTutoIndex = 6;
                        }
                        else if(( g_PlayInfo.tuto[7] == 0 )&&( m_bJavelin == true ))
                        {
                            m_iTutoIndex = 7;
                        }
                    }
                }
            }
            
            // Only these indices open from battle. CloseTuto leaves m_iTutoIndex at -1, so nothing
            // reopens until a branch above sets it.
            if(( m_iTutoIndex == 14 )||( m_iTutoIndex == 15 )||( m_iTutoIndex == 6 )||( m_iTutoIndex == 7 )||( m_iTutoIndex == 11 )||( m_iTutoIndex == 10 )||( m_iTutoIndex == 13 ))
            {
                OpenTuto( m_iTutoIndex );
            }
        }
    }
    void OpenTuto( int nIndex )
    {
        // This runs while t_iGameState still holds the battle state.
        shotStop( 0 );
        
        LoadTuto( nIndex );
        // Saved so CloseTuto can return here. The options screen (107) opens the tutorial in 114,
        // which draws it alone. Any other state uses 37, which draws it over the scene layers.
        // Neither state runs battle logic.
        t_iPrevTutoState = t_iGameState;
        if( t_iPrevTutoState == 107 )
        {
            t_iGameState = 114;
        }
        else
        {
            t_iGameState = 37;
        }
        
        m_iTutoAniFrame = 0;
    }
    
    
    void CloseTuto()
    {
        FreeTuto();
        
        // Flags are recorded and the game saved only when returning to state 32. Hint 13 and the
        // sniper-mission hints are not flagged; they rely on the score and radio-count checks
        // instead.
        if( t_iPrevTutoState == 32 )
        {
            if(( m_iTutoIndex != 13 )&&( t_iGameMission2 != 2 ))
            {
                g_PlayInfo.tuto[m_iTutoIndex] = 1;
            }
            SaveGame();
        }
        // Reset to -1 after the flag write above, which needs the old index.
        m_iTutoIndex = -1;
        t_iGameState = t_iPrevTutoState;
    }

    
} //End of Class

//=======================================================================================//
