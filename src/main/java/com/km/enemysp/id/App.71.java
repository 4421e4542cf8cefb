package com.km.enemysp.id;

// Shop screen drawing: the main shop view and the weapon tab icons.
public class App extends WipiDefine {
	public static int g_width;

	PLAYINFO			g_PlayInfo;
	
	/* 게임 진행 상태 */
	int			t_iGameState;
	int			t_iPrevGameState;

	int m_LabSelect;// 연구소 진행 인덱스
	int m_LabErrCheck;
	
	int m_StoreBuying; // 구매중 여부
	
	int m_iEventAniFrame;
	boolean m_bFreeCoin;
	
	int m_iBlackBoxAniFrame;
	
	int m_WeekRankCheck;
	
	int m_iShopSelectAniFrame;

	int m_iShopTabIdx;
	String m_iShopCursor;
	String m_iWeapon;
	int m_iRewardAniFrame;
	String m_iCharacter;
	
	int m_iTutoStep;
	
	int m_iLabCursorFrame;

	int m_iGameCount;

	public READYBOARDSTATE m_ReadyBoardState;
	
	int m_NetWorkCheck;


	/* 화면용 이미지 */
	WIPIIMAGE img_indo[];

	/* 화면용 이미지 */
	WIPIIMAGE img_main[];

	/* 버튼 이미지 */
	WIPIIMAGE img_button[];

	WIPIIMAGE img_profile[];
	
	WIPIIMAGE img_shop[];

	float m_ScrollVal;

	int m_ScrollY_Old;
	int m_ScrollY;
	int sp;
	
	/* 연구소 시간 */
	int m_LabProTime[];

	int m_iButtonAniFrame;

	/* 사운드 시스템 */
	int m_iBGM;

	/* 게임 진행 프로세스 상태 */
	int m_iProcessState;
	
	short mv_LoadState;
	short mv_LightCheck;
	int mv_LightAlpha;
	
	void drawMainShop() {

		// The cursor is stored as text and parsed every frame; -1 means no cell is selected, and a
		// non-numeric value throws here.
		int s_shopCursor = Integer.parseInt(m_iShopCursor);
		// Rows are passed whole to the info drawers; some hold empty strings and one holds four
		// entries, so row length is not fixed.
		String itemText[][] = {
			{getText(R.string.drawMainShop_0),
			 getText(R.string.drawMainShop_1),
			 getText(R.string.drawMainShop_2),},
			{getText(R.string.drawMainShop_3),
			 getText(R.string.drawMainShop_4),
			 getText(R.string.drawMainShop_5),},
			{getText(R.string.drawMainShop_6),
			 getText(R.string.drawMainShop_7),
			 getText(R.string.drawMainShop_8),},
			{getText(R.string.drawMainShop_9),
			 getText(R.string.drawMainShop_10),
			 getText(R.string.drawMainShop_11),},
			// +4
			{getText(R.string.drawMainShop_12),
			 getText(R.string.drawMainShop_13),
			 "",},
			{getText(R.string.drawMainShop_14),
			 getText(R.string.drawMainShop_15),
			 "",},
			{getText(R.string.drawMainShop_16),
			 getText(R.string.drawMainShop_17),
			 "",},
			{getText(R.string.drawMainShop_18),
			 getText(R.string.drawMainShop_19),
			 "",},
			{getText(R.string.drawMainShop_20),
			 getText(R.string.drawMainShop_21),
			 getText(R.string.drawMainShop_22),},
			{getText(R.string.drawMainShop_23),
			 getText(R.string.drawMainShop_24),
			 getText(R.string.drawMainShop_25),},
			{getText(R.string.drawMainShop_26),
			 "",
			 getText(R.string.drawMainShop_27),},
			{getText(R.string.drawMainShop_28),
			 getText(R.string.drawMainShop_29),
			 getText(R.string.drawMainShop_30),},
			{getText(R.string.drawMainShop_31),
			 getText(R.string.drawMainShop_32),
			 getText(R.string.drawMainShop_33),},
			{getText(R.string.drawMainShop_34),
			 "",
			 getText(R.string.drawMainShop_35),},
			{getText(R.string.drawMainShop_36),
			 getText(R.string.drawMainShop_37),
			 getText(R.string.drawMainShop_38),},
			{getText(R.string.drawMainShop_39),
			 getText(R.string.drawMainShop_40),
			 getText(R.string.drawMainShop_41),},
			{getText(R.string.drawMainShop_42),
			 getText(R.string.drawMainShop_43),
			 getText(R.string.drawMainShop_44),
			 getText(R.string.drawMainShop_45),},
			{getText(R.string.drawMainShop_46),
			 getText(R.string.drawMainShop_47),
			 getText(R.string.drawMainShop_48),},
			{getText(R.string.drawMainShop_49),
			 getText(R.string.drawMainShop_50),
			 getText(R.string.drawMainShop_51),},
			{getText(R.string.drawMainShop_52),
			 getText(R.string.drawMainShop_53),
			 getText(R.string.drawMainShop_54),},
			{getText(R.string.drawMainShop_55),
			 getText(R.string.drawMainShop_56),
			 getText(R.string.drawMainShop_57),},
			{getText(R.string.drawMainShop_58),
			 getText(R.string.drawMainShop_59),
			 getText(R.string.drawMainShop_60),},
			{getText(R.string.drawMainShop_61),
			 getText(R.string.drawMainShop_62),
			 getText(R.string.drawMainShop_63),},
			{getText(R.string.drawMainShop_64),
			 getText(R.string.drawMainShop_65),
			 getText(R.string.drawMainShop_66)}
		};

		int s_character = 0, s_weapon = 0, s_weapon2 = 0;
		
		drawMainBack();

		if(t_iGameState != 42) {
			DrawImage(img_main[36], 12, 7, 63, -1, (m_iButtonAniFrame == 29) ? 63 : 0, 0);
		}
		
		//상점 타이틀 그림자
    	DrawImage(img_shop[9], 30, 58, -1, -1, 0, 0);
    	
    	DrawImage(img_shop[44], 33, 63, -1, -1, 0, 0);
    		
    	// mv_LightCheck is set only around this image and reset to 0 right after, so no later draw
    	// picks it up.
    	if(m_bFreeCoin) {
    			
    		if(m_iButtonAniFrame == 65) {
    			mv_LightCheck = 5;
    			mv_LightAlpha = 100;
    		}
    		DrawImage(img_indo[2], 604, 49, -1, -1, 0, 0);
    		mv_LightCheck = 0;
    	}
    	
    	int sx = 0;
    	// 하이라이트  
    	if(m_iShopTabIdx == 43) {
    		
    		// The weapon tab counts the frame down to 0 and the item tab counts it up to 4, so
    		// switching tabs slides the highlight: 4→99, 3→59, 2→19, 1→-6 (undershoot), 0→0.
    		if(m_iShopSelectAniFrame == 1) {
    			sx = -6;
    		} else if(m_iShopSelectAniFrame == 2) {
    			sx = 19;
    		} else if(m_iShopSelectAniFrame == 3) {
    			sx = 59;
    		} else if(m_iShopSelectAniFrame == 4) {
    			sx = 99;
    		}
    		DrawImage(img_shop[48], 43, 72, 203, -1, 0, 0);
    		DrawImage(img_shop[48], 239, 72, 203, -1, 203, 0);
    		DrawImage(img_shop[43], 76, 24, 202, -1, 0, 0);
	    	
    		DrawImage(img_shop[49], 84+sx, 65, -1, -1, 0, 0);
    		
	    	if(m_iShopSelectAniFrame > 0) {
	    		m_iShopSelectAniFrame--;
	    	}
    	} else if(m_iShopTabIdx == 44) {
    		
    		// Frames 0..2 give 0, 40, 80, then 105 overshoots before settling at 99.
    		if(m_iShopSelectAniFrame <= 2) {
    			sx = m_iShopSelectAniFrame*40;
    		} else if(m_iShopSelectAniFrame == 3) {
    			sx = 105;
    		} else if(m_iShopSelectAniFrame == 4) {
    			sx = 99;
    		}
    			
    		DrawImage(img_shop[43], 76, 24, 202, -1, 202, 0);
			DrawImage(img_shop[49], 84+sx, 65, -1, -1, 0, 0);
    		
	    	if(m_iShopSelectAniFrame < 4) {
		    	m_iShopSelectAniFrame++;
	    	}
    	}
    	
	    // 캐릭터 일러스트 
	    DrawImage(img_profile[1], (g_width - 585), 389, -1, -1, 0, 0);
	    	
	    //s 플레이어 아래 좌우 본떠러지
	    DrawImage(img_profile[1], 0, 389, 215, -1, 0, 0);
    	
    	s_character = Integer.parseInt(m_iCharacter);
    	s_weapon = Integer.parseInt(m_iWeapon);
    	// The value parsed from m_iWeapon is replaced; the equipped pair of g_PlayInfo.character
    	// is what gets drawn.
    	s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
    	s_weapon2 = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
    	// 무기 아이콘
    	if(m_iShopTabIdx == 43) {
    		drawWeaponTabIcon(s_weapon, s_character);
    	} else {
    		drawItemTabIcon();
    	}
    	

		// Same 4-column grid as the icons (98 px by 94 px cells), 5 px up and left of the icon;
		// cursor 6 gives column 2, row 1, so (240, 173).
		if(s_shopCursor > -1)
			drawShopCursor(((s_shopCursor % 4) * 98) + 46 - 2, ((int)(s_shopCursor / 4) * 94) + 79);


    	if(m_iShopTabIdx == 43) {
		   	// 레벨정보 
		   	if(Integer.parseInt(g_PlayInfo.weaponState[s_weapon]) == 0) {
		   		DrawImage(img_shop[46], 49, 84, -1, -1, 0, 0);
		   	} else {
				DrawImage(img_shop[3], 111, 81, -1, -1, 0, 0); 
				DrawImage(img_shop[4], 121, 87, 14, -1, 14*(getWeaponRank(s_weapon, s_character)), 0);
		   	}

		   	// 레벨정보 
		   	if(Integer.parseInt(g_PlayInfo.weaponState[s_weapon2]) == 0) {
		   		DrawImage(img_shop[46], 245, 84, -1, -1, 0, 0);
		   	} else {
				DrawImage(img_shop[3], 307, 81, -1, -1, 0, 0); 
				DrawImage(img_shop[4], 317, 87, 14, -1, 14*(getWeaponRank(s_weapon2, s_character)), 0);
		   	}
    	}
    	if(m_iShopTabIdx == 43)
    		drawWeaponTabSelect(s_character, s_shopCursor);
    	
    	// No cursor, or a cursor on a cell with no info (weapon tab 6-8, item tab 8-9), shows the
    	// equipped pair instead; cursors of 10 and above show neither panel.
    	if(s_shopCursor == -1 || (m_iShopTabIdx == 43 && (s_shopCursor == 6 || s_shopCursor == 7 || s_shopCursor == 8)) || (m_iShopTabIdx == 44 && (s_shopCursor == 9 || s_shopCursor == 8))) {
    		DrawImage(img_shop[54], 470, 146, -1, -1, 0, 0);
    		DrawImage(img_shop[33], 539, 196, 88, -1, s_weapon*88, 0);
    		drawShopLevel(539, 196, Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][s_character])+1, 0);
    		
    		DrawImage(img_shop[33], 645, 196, 88, -1, s_weapon2*88, 0);
    		drawShopLevel(645, 196, Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon2][s_character])+1, 0);
    	} else if(s_shopCursor < 10) {
    		DrawImage(img_shop[30], 486, 88, -1, -1, 0, 0);
    		DrawImage(img_shop[31], 488, 128, -1, -1, 0, 0);
    		
    		if(m_iShopTabIdx == 43) {
    			// 무기 정보 
    			drawWeaponTabInfo(s_weapon, s_character, s_shopCursor, itemText);
    		} else {
    			// 아아템 정보 
    			drawItemTabInfo(s_shopCursor, itemText);
    		}
    	}

		int bullet = Integer.parseInt(g_PlayInfo.bullet);
		// Both branches match except the board image shown when DrawUseItemBoard() returns true.
		if(m_iBGM == 18) {

			if(!DrawUseItemBoard()) {
				// 총알 발사대
		 		DrawImage(img_button[17], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);
				
				drawMainBullet(245, 425);

				if(m_StoreBuying > 0)
					checkItemBuy();
			} else {
				// 출동 발사대 
				DrawImage(img_button[16], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);
			}
		} else {
			if(!DrawUseItemBoard()) {
				// 총알 발사대
		 		DrawImage(img_button[17], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);
				
				drawMainBullet(245, 425);

				if(m_StoreBuying > 0)
					checkItemBuy();
			} else {
				DrawImage(img_button[7], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);
			}
		}

		// 상단 UI
		drawMainUiTop(m_iButtonAniFrame);

		// 총알 개수
		if(bullet > 999)
			bullet = 999;
		DrawText(new StringBuilder().append(bullet).toString(), 65, 458, 0xFFFFFF, 2, 255, 14);

		
		// A shine sweeps the launcher during the first 6 of every 30 frames, x = 0, 45, ... 225,
		// clipped to the 213×52 launcher box.
		if((m_iGameCount % 30) < 6) {
			SetScreenClip(18, 413, 18+213, 413+52);
			DrawImage(img_main[20], (m_iGameCount % 30) * 45, 413, -1, -1, 0, 0);
			InitScreenClip();
		}
		
		drawBlackBoxEffect();
		
		if(Integer.parseInt(g_PlayInfo.isLab) == 1 && m_NetWorkCheck == 0 && m_LabErrCheck == 0) {
			int Val = Integer.parseInt(g_PlayInfo.item[9]);
			// Converted from milliseconds to seconds; checked every frame while no network job or
			// lab error is pending.
			long time = (GetCurrentTime() - g_PlayInfo.labTime)/1000L;
			
			if(time >= m_LabProTime[Val])
				NetStart(15);
		}

		/* 일정 스테이지 완료시 상점으로 이동하도록 */
		if(m_NetWorkCheck == 0 && m_iProcessState == 0) {

			// Sends a new player to the shop tutorial only while the first weapon of m_iCharacter
			// is still at level 0.
			if(Integer.parseInt(g_PlayInfo.tempVar5[0]) == 0 && t_iGameState == 19) {

				if (Integer.parseInt(g_PlayInfo.weaponLevel[0][Integer.parseInt(m_iCharacter)]) == 0) {
					initTutorialShop();
					m_iTutoStep = 2;
				}
			}
		}

		// A process state is handled once, the sound plays, and the state returns to 0.
		if(m_iProcessState > 0) {


			if (m_iProcessState == 1) {

				// The first request only starts opening the board; the launch happens once it
				// reports STATE_OPEN.
				if (m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN) {
					bulletStart();
				} else {
					m_ReadyBoardState = READYBOARDSTATE.STATE_OPENING;
					if (Integer.parseInt(g_PlayInfo.item[8]) > 0) {
						m_iBlackBoxAniFrame = 1;
					} else {

						m_iBlackBoxAniFrame = 0;
					}
				}

			} else if(m_iProcessState == 29) {

				// The previous state is restored first, because the branches below test
				// t_iGameState.
				t_iGameState = t_iPrevGameState;
				m_iEventAniFrame = 0;
				
				// 무기 파워 
				setWeaponPower();

				// 캐릭터 데이터 로딩
				setCharacter();
				
				if(t_iGameState == 17) {
					if(m_WeekRankCheck == 1) {
						OpenPopup(1, 14, 6, 5);
					}

				} else if(t_iGameState == 18) {
					Integer.parseInt(g_PlayInfo.missionModeExp);
					Integer.parseInt(g_PlayInfo.missionModeExpMax);
					
					m_iRewardAniFrame = 5;
					initScroll(12);
					checkBubble();
				}

				mv_LoadState = 70;
			} else if(m_iProcessState == 12) {
				checkItemBuy();
				
			} else if(m_iProcessState == 17) {
				if(m_iBGM == 11) {
					OpenPopupShop(119);
				} else {
					OpenPopupShop(102);
				}
			} else if(m_iProcessState == 14) {
				// Opening the lab resets its selection and scroll so the list starts at the top.
				LoadLab();
				OpenPopupMain(108);
				
				m_LabSelect = 0;
				m_ScrollY = 0;
				m_ScrollY_Old = 0;
				m_ScrollVal = 0;
				sp = -1;
				m_iLabCursorFrame = 1;
			}
			SetSound(67, false);
			m_iProcessState = 0;
		}
	}
	
	void drawWeaponTabIcon(int s_weapon, int s_character) {
		int iSkillIdx01 = 0, iSkillIdx02 = 0;
    	int iSkillIdx[] = {0, 0};
    	iSkillIdx01 = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
    	iSkillIdx02 = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);

    	iSkillIdx[0] = iSkillIdx01;
    	iSkillIdx[1] = iSkillIdx02;
    	// 무기 아이콘 
    	for(int i=0;i<12;i++) {
       		// 12 cells in 3 rows of 4; i = 9 gives x = 147, y = 272.
       		int x = ((i % 4) * 98) + 49;
       		int y = ((int)(i / 4) * 94) + 84 ;

           	// Cells 0 and 2 show the two equipped weapons; i/2 maps them to slots 0 and 1, and
           	// (i-1)/2 does the same for ammo cells 1 and 3.
           	if(i == 0 || i == 2) { /* 장착 무기 */
		   		DrawImage(img_shop[33], x, y, 88, -1, iSkillIdx[i/2]*88, 0);
		   		// Stored levels start at 0, so 1 is added for display.
		   		drawShopLevel(x, y, Integer.parseInt(g_PlayInfo.weaponLevel[iSkillIdx[i/2]][s_character])+1, 0);
           	} else if(i == 1 || i == 3){ /* 공격 아이템*/
           		// The ammo strip is picked by weapon index mod 4, keeping the frame within 0..3.
           		DrawImage(img_shop[34], x, y, 88, -1, (iSkillIdx[(i-1)/2] % 4)*88, 0);
		   		drawShopLevel(x, y, Integer.parseInt(g_PlayInfo.ammoLevel[iSkillIdx[(i-1)/2]][s_character])+1, 1);
           	} else if(i == 9 && Integer.parseInt(g_PlayInfo.isLab) == 1) {
           		// 연구소
           		DrawImage(img_shop[5], x, y, 88, -1, (i+1) * 88, 0);
           		DrawImage(img_shop[19], x+9, y+74, 70, -1, 0, 0);
           		int Val = Integer.parseInt(g_PlayInfo.item[i]); // 연구진행 인덱스

           		int time = (int)((GetCurrentTime() - g_PlayInfo.labTime)/1000);
           		// Elapsed seconds scaled to the 70-px bar; 30 s of a 120 s job gives 17 px.
           		int width = time * 70 / m_LabProTime[Val];

           		// Skipped at 0 or below, so no empty bar is drawn when the job has just started.
           		if(width > 0) {
           			DrawImage(img_shop[19], x+9, y+74, width, -1, 70, 0);
           		}
           	} else if(i >= 6 && i <= 8) { /* 예약 */
           		DrawImage(img_shop[51], x, y, 88, -1, 352, 0);
           	} else if(i == 4) {
           		DrawImage(img_shop[5], x, y, 88, -1, 0, 0);
           		drawShopLevel(x, y, Integer.parseInt(g_PlayInfo.item[2])+1, i);
           	} else if(i == 5) {
           		DrawImage(img_shop[5], x, y, 88, -1, 88, 0);
           		drawShopLevel(x, y, Integer.parseInt(g_PlayInfo.item[3])+1, i);
           	} else {
           		DrawImage(img_shop[5], x, y, 88, -1, (i - 2)*88, 0);
           	}
           	

           	// The lab level shows only when no lab job is running; a running job shows the
           	// progress bar instead.
           	if(i == 9 && Integer.parseInt(g_PlayInfo.isLab) == 0) {
       			drawLabLevel(x, y, Integer.parseInt(g_PlayInfo.item[9]));
       		}

    	}
	}
	
	
}
