package com.km.enemysp.id;

public class App extends WipiDefine
{
	// image
	WIPIIMAGE[] img_tutorial;
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_lobject;
	WIPIIMAGE[] img_leffect;
	WIPIIMAGE[] img_lenemy;
	WIPIIMAGE[] img_lenemydown;
	WIPIIMAGE[] img_lenemyeffect;
	WIPIIMAGE[] img_lnumber;
	WIPIIMAGE[] img_lresult;
	WIPIIMAGE[] img_option;
	WIPIIMAGE[] img_profile;
	WIPIIMAGE[] img_tuto;
	WIPIIMAGE[] img_leffect_rifle;
	WIPIIMAGE[] img_leffect_glock;
	WIPIIMAGE[] img_ui_top;
	WIPIIMAGE[] img_logo;
	WIPIIMAGE[] img_title_new;
	WIPIIMAGE[] img_main;
	WIPIIMAGE[] img_event;
	WIPIIMAGE[] img_event2;
	WIPIIMAGE[] img_event3;
	WIPIIMAGE[] img_event4;
	WIPIIMAGE[] img_event5;
	WIPIIMAGE[] img_character;
	WIPIIMAGE[] img_character_hard;
	WIPIIMAGE[] img_bullet;
	WIPIIMAGE[] img_mainback;
	WIPIIMAGE img_StageBack;
	WIPIIMAGE[] img_shop;
	WIPIIMAGE[] img_popup;
	WIPIIMAGE[] img_mainpopup;
	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_weapon[];
	WIPIIMAGE[] img_grenade;
	WIPIIMAGE[] img_effect;
	WIPIIMAGE[] img_submenu;
	WIPIIMAGE[] img_character_list;
	WIPIIMAGE img_character_profile;
	WIPIIMAGE[] img_itemboard;
	WIPIIMAGE[] img_indo;
	WIPIIMAGE[] img_reward;
	WIPIIMAGE[] img_SelectMapPopup;
	WIPIIMAGE[] img_opening;

    int m_Event_Snake;       // 이벤트 관련 변수 획득한 스네이크 수
    int m_Event_Pocket;      // 핸드폰 보너스팩 수량
    int m_Event_CanGame;     // 게임 실행 가능 여부
    int m_Event_Ggwang;      // 꽹과리 표시 여부
    int m_TopRankNum;        // 리더보드 최상위 등수
    int m_EventStart;
    int m_iButtonAniFrame;
    int m_iProcessState;
	int m_iGameType;
	int m_iGameCount;
	int m_iMenuSelect;
	int m_iGameMode;
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    //게임 진행중 멤버변수
    int m_iGameCount_Title_New;
	int m_iMapSelectMode;    // 스테이지 상태값
    int m_iMenuIntroAniFrame;
    long m_iTimeStart;

	int mv_VTime;
    int mv_VLevel;

	int m_iBGM;

	boolean[] m_abLifeOver_Eff0; // 사용 가능 상태
	int[]     m_aCurFrame_Eff0;  // 현재 프레임
	int[]     m_aStartFrame_Eff0;
	int[]     m_aCurImg_Eff0;
	int[]     m_aPosX_Eff0;
	int[]     m_aPosY_Eff0;
	float[]   m_aScale_Eff0;


	//////////////////////////////////////////////////////////////////////////////
	// Effect1 (Front Effect)
	int[]   m_aPosX_Eff1;
	int[]   m_aPosY_Eff1;
	int[]   m_aCurImg_Eff1;
	int[]   m_nCurFrame_Eff1;
	int[]   m_nDrawType_Eff1;
	float[] m_aScale_Eff1;
	int[]   m_aAlpha_Eff1;
	int[]   m_aSpeed_Eff1;
	int[]   m_aColor_Eff1;

	int t_iGameState;
	int t_iGameMission2;
	int mv_SPNum;
	int mv_SPTimeOut;
	boolean mv_SPRepeat;

	/**
	 * Each ResImageLoadData index refers to the .dat file opened by the LoadimgData call just
	 * before it, so the file must be opened first.
	 */
	void LoadGrenade()
	{
		// grenade
		if(t_iGameMission2 != 2)
		{
			LoadimgData("img/grenade.dat");
			for(int i = 0; i < 10; i++)
			{
				ResImageLoadData(i, img_grenade[i]);
			}
		}
	}

	void Loadleffectglock()
	{
		LoadimgData("img/leffect_glock.dat");
		for(int i = 0; i < 2; i++)
		{
			ResImageLoadData(i, img_leffect_glock[i]);
		}
	}

	void Loadlnumber()
	{
		LoadimgData("img/lnumber.dat");
		for(int i = 0; i < 10; i++)
		{
			ResImageLoadData(i, img_lnumber[i]);
		}
	}
	void Freelnumber()
	{
		for(int i = 0; i < 10; i++)
		{
			ResImageFree(img_lnumber[i]);
		}
	}

	void Loadleffect_rifle()
	{
		LoadimgData("img/leffect_rifle.dat");
		for(int i = 0; i < 3; i++)
		{
			ResImageLoadData(i, img_leffect_rifle[i]);
		}
	}

	/**
	 * Mission 2 loads no enemy images here; state 40 loads only enemy frames 0-2 and down frames
	 * 0-2 and 10-13.
	 */
	void Loadlenemy()
	{
		if(t_iGameMission2 != 2)
		{
			// Monster
			LoadimgData("img/lenemy.dat");
			if(t_iGameState != 40)
			{
				for(int i = 0; i < 39; i++)
				{
					if(m_iGameType == 0 || ((i != 37) && (i != 38)))//친구가 e3와 길리슈트 출력 제외
						ResImageLoadData(i, img_lenemy[i]);
				}
				LoadimgData("img/lenemydown.dat");
				for(int i = 0; i < 16; i++)
				{
					if(m_iGameType == 0 || i != 15)//친구가 길리슈트 DIE 제외
						ResImageLoadData(i, img_lenemydown[i]);
				}
			}
			else 
			{
				ResImageLoadData(0, img_lenemy[0]);ResImageLoadData(1, img_lenemy[1]);ResImageLoadData(2, img_lenemy[2]);
				LoadimgData("img/lenemydown.dat");//lenemydown
				ResImageLoadData(0, img_lenemydown[0]);ResImageLoadData(1, img_lenemydown[1]);ResImageLoadData(2, img_lenemydown[2]);ResImageLoadData(10, img_lenemydown[10]);ResImageLoadData(11, img_lenemydown[11]);ResImageLoadData(12, img_lenemydown[12]);ResImageLoadData(13, img_lenemydown[13]);
			}
			// enemy bullet
			LoadimgData("img/lenemyeffect.dat");
			for(int i = 0; i < 6; i++)
			{
				ResImageLoadData(i, img_lenemyeffect[i]);
			}
		}
	}

	/**
	 * Each mission loads only the background objects it uses, and operation mode adds objects 21
	 * to 30 on top.
	 */
	void Loadlobject()
	{
		// background
		LoadimgData("img/lobject.dat");
		if(t_iGameMission2 == 4) //TANKGMLEVEL
		{
			ResImageLoadData(6, img_lobject[6]);
			ResImageLoadData(9, img_lobject[9]);
			ResImageLoadData(14, img_lobject[14]);
		}
		else if(t_iGameMission2 == 6)
		{
			ResImageLoadData(6, img_lobject[6]);
			ResImageLoadData(7, img_lobject[7]);
			ResImageLoadData(9, img_lobject[9]);
			ResImageLoadData(10, img_lobject[10]);
			ResImageLoadData(14, img_lobject[14]);
		}
		else if(t_iGameMission2 == 0)
		{
			ResImageLoadData(14, img_lobject[14]);
			ResImageLoadData(15, img_lobject[15]);
			ResImageLoadData(16, img_lobject[16]);
			ResImageLoadData(17, img_lobject[17]);
			ResImageLoadData(18, img_lobject[18]);
			ResImageLoadData(19, img_lobject[19]);
		}
		else if(t_iGameMission2 == 2)
		{

			// Mission 2 loads its single enemy effect here because Loadlenemy skips that mission.
			LoadimgData("img/lenemyeffect.dat");
			ResImageLoadData(0, img_lenemyeffect[0]);
		}
		else if(t_iGameMission2 == 12) //SKYMISSILEGMLEVEL 
		{
			ResImageLoadData(14, img_lobject[14]);
		}
		else if(t_iGameMission2 == 3) //HELLHOLDGMLEVEL 
		{
			ResImageLoadData(14, img_lobject[14]);
			ResImageLoadData(18, img_lobject[18]);
			ResImageLoadData(19, img_lobject[19]);
			ResImageLoadData(20, img_lobject[20]);
		}
		if(m_iGameMode == 1) // 작전모드일때
		{
			for(int i = 21; i <= 30; i++)
			{
				ResImageLoadData(i, img_lobject[i]);
			}
		}
		// effect
		LoadimgData("img/leffect.dat");
		for(int i = 0; i < 19; i++)
		{
			ResImageLoadData(i, img_leffect[i]);
		}
	}
	/**
	 * Frees all 31 object slots and all 19 effect slots, whatever subset Loadlobject actually
	 * filled.
	 */
	void Freelobject()
	{
		for(int i = 0; i < 31; i++)
		{
			ResImageFree(img_lobject[i]);
		}
		for(int i = 0; i < 19; i++)
		{
			ResImageFree(img_leffect[i]);
		}

	}
	/**
	 * Frees every enemy slot, including 37, 38 and down frame 15 that a non-zero game type never
	 * loads.
	 */
	void Freelenemy()
	{
		for(int i = 0; i < 39; i++)
		{
			ResImageFree(img_lenemy[i]);
		}
		for(int i = 0; i < 16; i++)
		{
			ResImageFree(img_lenemydown[i]);
		}

		for(int i = 0; i < 6; i++)
		{
			ResImageFree(img_lenemyeffect[i]);
		}
	}
	void LoadGameOver()
	{
		LoadimgData("img/lresult.dat");
		for(int i = 0; i < 10; i++)
		{
			ResImageLoadData(i, img_lresult[i]);
		}
	}
	void FreeGameOver()
	{
		for(int i = 0; i < 10; i++)
		{
			ResImageFree(img_lresult[i]);
		}
	}
	void LoadSubMenu()
	{
		LoadimgData("img/submenu.dat");
		for(int i = 0; i < 4; i++)
		{
			ResImageLoadData(i, img_submenu[i]);
		}
        LoadPopup();
		LoadButton();
		LoadOptionimg();
	}

	/**
	 * Releases what LoadSubMenu loaded, including the popup, button and option images it pulls in.
	 */
	void FreeSubMenu()
	{
		for(int i = 0; i < 4; i++)
		{
			ResImageFree(img_submenu[i]);
		}
        FreePopup();
		FreeButton();
		FreeOptionimg();
	}
	void LoadEffect()
	{
		LoadimgData("img/effect.dat");
		for(int i = 0; i < 14; i++)
		{
			ResImageLoadData(i, img_effect[i]);
		}
		InitEff1();
		InitEff0();
	}

	void LoadSelectMap()
	{
		LoadimgData("img/mapselect.dat");
		for(int i = 0; i < 36; i++)
		{
			ResImageLoadData(i, img_SelectMapPopup[i]);
		}
	}

	void FreeSelectMap()
	{
		for(int i = 0; i < 36; i++)
		{
			ResImageFree(img_SelectMapPopup[i]);
		}
	}

	void InitEff0()
	{
		// init 20 valuables
		int[] aPosX = new int[15];
		// Index 0 is never set and stays 0 by Java default, so a random pick of 0 places the
		// effect at the left edge.
		aPosX[1]  =  30;
		aPosX[2]  =  60;
		aPosX[3]  =  90;
		aPosX[4]  = 120;
		aPosX[5]  = 200;
		aPosX[6]  = 230;
		aPosX[7]  = 300;
		aPosX[8]  = 350;
		aPosX[9]  = 420;
		aPosX[10] = 480;
		aPosX[11] = 550;
		aPosX[12] = 580;
		aPosX[13] = 610;
		aPosX[14] = 640;

		// Likewise aPosY[2] is never set and stays 0.
		int[] aPosY = new int[18];
		aPosY[0]  = -20;
		aPosY[1]  =  -5;
		aPosY[3]  =  15;
		aPosY[4]  =  25;	
		aPosY[5]  =  45;
		aPosY[6]  =  55;	
		aPosY[7]  =  70;
		aPosY[8]  =  95;	
		aPosY[9]  = 120;	
		aPosY[10] = 140;	
		aPosY[11] = 160;
		aPosY[12] = 210;	
		aPosY[13] = 250;
		aPosY[14] = 260;	
		aPosY[15] = 270;	
		aPosY[16] = 280;	
		aPosY[17] = 300;


		// startframe variation
		int aStartFrame[] = {10, 20, 27, 35, 40, 42, 48, 51, 60, 70, 75, 89, 95, 102, 113, 119, 130, 138, 144, 155};
		// scale variation
		float aScale[]    = {0.6f, 0.8f, 1.0f, 1.2f, 1.4f, 1.6f, 1.8f};

		// imgae variation
		short imgidx[] = {3, 4, 5, 6};

		int nRndVal = 0, nCur = 0;

		// Each of the 20 slots gets its own entry of aStartFrame in ascending order, so the slots
		// start at staggered times instead of all at once.
		for(nCur = 0; nCur < 20; nCur++)
		{
			// Each Rand upper bound equals its table length minus one (14, 17, 6), matching aPosX,
			// aPosY and aScale.
			nRndVal = Rand(0, 14);
			m_aPosX_Eff0[nCur] = aPosX[nRndVal];

			nRndVal = Rand(0, 17);
			m_aPosY_Eff0[nCur] = aPosY[nRndVal];

			nRndVal = Rand(0, 6);
			m_aScale_Eff0[nCur] = aScale[nRndVal];

			m_aStartFrame_Eff0[nCur] = aStartFrame[nCur];
			m_aCurFrame_Eff0[nCur] = 0;
			m_abLifeOver_Eff0[nCur] = false;

			nRndVal = Rand(0, 3);
			m_aCurImg_Eff0[nCur] = nRndVal;
		}
	}

	void InitEff1()
	{
		// Every y here is negative, so each front particle starts above the visible area and
		// enters by moving down.
		int[] aPosY = new int[20];

		aPosY[0]  = -300; // 안보입니다.
		aPosY[1]  = -285;
		aPosY[2]  = -280;
		aPosY[3]  = -350;

		aPosY[4]  = -120;
		aPosY[5]  = -110;
		aPosY[6]  = -100;
		aPosY[7]  =  -90;
		aPosY[8]  =  -80; 

		aPosY[9] = -330;
		aPosY[10] = -70; 
		aPosY[11] = -60;
		aPosY[12] = -50;
		aPosY[13] = -40;
		aPosY[14] = -30;
		aPosY[15] = -20;
		aPosY[16] = -10;

		aPosY[17] = -400;
		aPosY[18] = -370;
		aPosY[19] = -390;

		int[] nDrawType = new int[3+1];
		nDrawType[0] = 0;
		nDrawType[1] = 1;
		nDrawType[2] = 2;
		nDrawType[3] = 3;

		int nImgIdx[]   = {4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
		int[] nColor    = new int[3+1];
		nColor[0]    = 0;
		nColor[1]    = 3;
		nColor[2]    = 6;
		nColor[3]    = 7;


		int nImgIndex = 1;
		int nSpeed = 5;
		int nAlpha = 255;
		int nCur = 0;

		for(nCur = 0; nCur < 80; nCur++)
		{
			nImgIndex = Rand(0, 39); 

			int nRndVal_Y = Rand(0, 19);
			// The 80 particles are split into three horizontal bands by slot: slots 0-25 get x in
			// 0..260, slots 26-51 get 260..520, and slots 52-79 get 520..800, so the 26+26+28
			// slots cover the screen left to right.
			if(0<=nCur && nCur<26)
				m_aPosX_Eff1[nCur] = Rand(0, 260);
			else if(26<=nCur && nCur<52)
				m_aPosX_Eff1[nCur] = Rand(260, 520);
			else if(52<=nCur)
				m_aPosX_Eff1[nCur] = Rand(520, 800);
			m_aPosY_Eff1[nCur] = aPosY[nRndVal_Y];
			m_nCurFrame_Eff1[nCur] = Rand(0, 3);

			int nRnd     = Rand(0, 3);
			m_nDrawType_Eff1[nCur] = nDrawType[nRnd];
			nRnd              = Rand(0, 3);
			m_aColor_Eff1[nCur]    = nColor[nRnd];
			// The upper bound 8 draws only from the first nine entries of nImgIdx (4 through 13),
			// all of which the switch below handles.
			nRnd				  = Rand(0, 8);
			m_aCurImg_Eff1[nCur]     = nImgIdx[nRnd];
			// nSpeed and nAlpha are declared outside the loop, so an image index this switch does
			// not list keeps the speed and alpha of the previous particle (5 and 255 before the
			// first).
			switch(nImgIdx[nRnd])
			{
				case 4: case 8: case 11: 
					nSpeed = 5; nAlpha = 200;
					break;
				case 6: case 9: case 12: 
					nSpeed = 3; nAlpha = 130;
					break;
				case 7: case 10: case 13: 
					nSpeed = 8; nAlpha = 255;
					break;
			}
			// Front particles always use scale 1.0; only Eff0 gets random scales.
			float fScale = 1.0f;
			m_aScale_Eff1[nCur]    = fScale;
			m_aAlpha_Eff1[nCur]    = nAlpha;
			m_aSpeed_Eff1[nCur]    = nSpeed;
		}
	}

	void FreeEffect()
	{
		for(int i = 0; i < 14; i++)
		{
			ResImageFree(img_effect[i]);
		}
	}

	void FreeAll()
	{
	}

	void FreeSoundAll()
	{
	}

	void FreeWeapon()
	{
		for(int i = 0; i < 21; i++)
		{
			for(int j = 0; j < 2; j++)
			{
				ResImageFree(img_weapon[i][j]);
			}
		}
		Freeleffect_rifle();
		Freeleffectglock();
		FreeDotsight();
	}

	/**
	 * Releases every main-screen group, including popups, buttons and options that the title and
	 * submenu also free.
	 */
	void FreeMain()
	{
		for(int i = 0; i < 47; i++)
		{
			ResImageFree(img_main[i]);
		}
		FreeShop();//팝업창도 여기 있음.
		FreeMainPopup();
		FreeEvent_Invite();
		FreeClass();
		FreeLab();
		FreeEvent();
		FreeProfile();  
		FreeMainQuest();
		FreeOptionimg();

		FreeCharacterList();

		FreeUiTop();
		FreePopup();
		FreeButton();
		FreeReward();
		
		FreeAchieve();
		FreeSelectMap();
		FreeItemBoard();
        FreeIndo();
	}

	void FreeItemBoard()
	{
		for(int i = 0; i < 7; i++)
		{
			ResImageFree(img_itemboard[i]);
		}
	}

	void FreeMainRanking()
	{
		for(int i = 0; i < 47; i++)
		{
			ResImageFree(img_main[i]);
		}
	}

	void FreeCharacterList()
	{
		for(int i = 0; i < 14; i++)
        {
            ResImageFree(img_character_list[i]);
        }

		ResImageFree(img_character_profile);
	}

	void FreeProfile()
	{
		for(int i = 0; i < 14; i++) {
			ResImageFree(img_profile[i]);
		}
	}

	void FreeOptionimg()
	{
		for(int i = 0; i < 14; i++) {
			ResImageFree(img_option[i]);
		}
	}

	void FreeMainQuest()
	{
		FreeMission();
	}

	void FreeEvent()
	{
		for(int i = 0; i < 6; i++)
		{
			ResImageFree(img_event[i]);
		}
		for(int i = 0; i < 12; i++)
		{
			ResImageFree(img_event2[i]);
		}
		for(int i = 0; i < 24; i++)
		{
			ResImageFree(img_event3[i]);
		}
		for(int i = 0; i < 29; i++)
		{
			ResImageFree(img_event4[i]);
		}
		for(int i = 0; i < 8; i++)
		{
			ResImageFree(img_event5[i]);
		}
	}

	void FreeCharacter()
	{
		for(int i = 0; i < 10; i++)
		{
			ResImageFree(img_character[i]);
		}
	}
	
	void FreeCharacterHard()
	{
		for(int i = 0; i < 5; i++)
		{
			ResImageFree(img_character_hard[i]);
		}
	}

	void FreeBullet()
	{
		for(int i = 0; i < 8; i++)
		{
			ResImageFree(img_bullet[i]);
		}
	}

	void FreeMainBack()
	{
		for(int i = 0; i < 6; i++)
		{
			ResImageFree(img_mainback[i]);
		}

		ResImageFree(img_StageBack);
	}

	/**
	 * The shop also owns tutorial images 5, 6 and 9, so they are freed along with it.
	 */
	void FreeShop()
	{
		for(int i = 0; i < 60; i++)
		{
			ResImageFree(img_shop[i]);
		}

		ResImageFree(img_tutorial[5]);
		ResImageFree(img_tutorial[6]);

		ResImageFree(img_tutorial[9]);
	}

	void FreeButton()
	{
		for(int i = 0; i < 27; i++)
		{
			ResImageFree(img_button[i]);
		}
	}

    void FreePopup()
    {
        for(int i = 0; i < 1; i++)
        {
            ResImageFree(img_popup[i]);
        }
    }

	void FreeUiTop()
	{
		for(int i = 0; i < 10; i++)
		{
			ResImageFree(img_ui_top[i]);
		}
	}

    void FreeMainPopup()
    {
        for(int i = 0; i < 36; i++)
        {
            ResImageFree(img_mainpopup[i]);
        }
    }

	void FreeLogo()
	{
		ResImageFree(img_logo[1]);
		ResImageFree(img_logo[2]);
	}

	void FreeOpening()
	{
		for(int i = 0; i < 32; i++)
		{
			ResImageFree(img_opening[i]);
		}
	}

	void FreeTuto()
	{
		ResImageFree(img_tuto[0]);
		ResImageFree(img_tuto[1]);
	}

	void FreeReward()
	{
		for(int i = 0; i < 3; i++)
		{
			ResImageFree(img_reward[i]);
		}
	}

	void FreeTitle()
	{
		for(int i = 0; i < 29; i++)
		{
			ResImageFree(img_title_new[i]);
		}
		FreePopup();
		FreeButton();
		ResImageFree(img_indo[7]); //module
		ResImageFree(img_indo[8]); //tuto button
	}

	void FreelUI()
	{
		for(int i = 0; i < 70; i++)
		{
			ResImageFree(img_l[i]);
		}
	}
	void FreeGrenade()
	{
		// Mirrors the mission-2 skip in LoadGrenade, so grenades are freed only when they were
		// loaded.
		if(t_iGameMission2 != 2)
		{
			for(int i = 0; i < 10; i++)
			{
				ResImageFree(img_grenade[i]);
			}
		}
	}

	void Freeleffectglock()
	{
		for(int i = 0; i < 2; i++)
		{
			ResImageFree(img_leffect_glock[i]);
		}
	}

	void Freeleffect_rifle()
	{
		for(int i = 0; i < 3; i++)
		{
			ResImageFree(img_leffect_rifle[i]);
		}
	}


	/**
	 * Every state is initialised as a first entry; unknown state numbers do nothing.
	 */
	void init(int __t_iGameState)
	{
		// run the initialiser of the given game state
		switch(__t_iGameState)
		{
			case 4:
				initVm(true);
				break;
			case 7:
				initOpening(true);
				break;
			case 10:
				initLogo(true);
				break;
			case 11:
				initTitle(true);
				break;
			case 17:
				initMain(true);
				break;
			case 32:
				initGame(true);
				break;
			case 36:
				initGameOver(true);
				break;
			default:
				break;
		}
	}

	void initGameOver(boolean __bFirst)
	{
        OpenGameOver();

		// Mode 0 uses BGM 18; other modes use 15, or 11 when the map select mode is 1.
		if(m_iGameMode == 0)
        {
			m_iBGM = 18;
        }
		else
        {
			m_iBGM = 15;
            if(m_iMapSelectMode == 1)
            {
                m_iBGM = 11;
            }
        }

        //read sound
        XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);

		// Mission 3 releases its second BGM track once the game-over music has been loaded.
		if(t_iGameMission2 == 3)
			XHandler.GetParentsHwnd().m_Sound.FreeBGM2();

	}

	void initOption()
	{
		// Clearing these fields leaves no sound number to stop and no volume level or timer
		// pending.
		mv_SPNum = 0; //전에 play중이던 sound번호 to stop
		mv_SPTimeOut = 0;
		mv_SPBGM = 0;
		mv_SPRepeat = false;
		mv_VLevel = 0;
		mv_VTime = 0;
	}

	void initLogo(boolean __bFirst)
	{
		t_iGameState = 10;
		LoadImg(10);
		// Start time for timing how long the logo stays on screen.
		m_iTimeStart = System.currentTimeMillis();
	}
   
	void initTitle(boolean __bFirst)
	{
		m_iButtonAniFrame = 0;
		m_iProcessState = 0;
        m_iGameCount = 0; //팝업 진행 프레임 갯수

		m_iMenuSelect = 0;

        m_iMenuIntroAniFrame = 0;

		t_iGameState = 11;

		// Only the first entry resets the event counters, swaps logo images for title images and
		// loads BGM 16.
		if(__bFirst == true)
		{
			m_EventStart = 0;
			m_Event_Snake = 29;
			m_Event_Pocket = 3;
			m_Event_CanGame = 1;
			m_Event_Ggwang = 0;
			m_TopRankNum = 12;
			m_iGameCount_Title_New = 0;

			FreeImg(10);
			LoadImg(11);
			XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(16);
		}

		// This runs on every entry, so a later return to the title replays whichever BGM is
		// currently loaded.
		XHandler.GetParentsHwnd().m_Sound.PlayBGM();
	}
}
