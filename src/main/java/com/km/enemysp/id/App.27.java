package com.km.enemysp.id;

/**
 * Loads and frees image entries from the .dat packs into fixed slots of the image arrays, one
 * Load/Free pair per screen or feature.
 */
public class App extends WipiDefine{
	
	WEAPON[] g_Weapon;
	WIPIIMAGE[] img_Partner;
	WIPIIMAGE img_StageBack;
	WIPIIMAGE[] img_boss_ui;
	WIPIIMAGE[] img_bullet;
	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_character;
	WIPIIMAGE[] img_character_hard;
	WIPIIMAGE[] img_character_list;
	WIPIIMAGE[] img_class;
	WIPIIMAGE[] img_connect;
	WIPIIMAGE[] img_elevator;
	WIPIIMAGE[] img_event;
	WIPIIMAGE[] img_event2;
	WIPIIMAGE[] img_event3;
	WIPIIMAGE[] img_event4;
	WIPIIMAGE[] img_event5;
	WIPIIMAGE[] img_event_invite;
	WIPIIMAGE[] img_indo;
	WIPIIMAGE[] img_javelin;
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_lab;
	WIPIIMAGE[] img_lmap;
	WIPIIMAGE[] img_logo;
	WIPIIMAGE[] img_main;
	WIPIIMAGE[] img_main_quest;
	WIPIIMAGE[] img_main_questtarget;
	WIPIIMAGE[] img_mainback;
	WIPIIMAGE[] img_mainpopup;
	WIPIIMAGE[] img_minigame;
	WIPIIMAGE[] img_mission;
	WIPIIMAGE[] img_opening;
	WIPIIMAGE[] img_option;
	WIPIIMAGE[] img_popup;
	WIPIIMAGE[] img_preview;
	WIPIIMAGE[] img_profile;
	WIPIIMAGE[] img_radio;
	WIPIIMAGE[] img_reward;
	WIPIIMAGE[] img_roulette;
	WIPIIMAGE[] img_shop;
	WIPIIMAGE[] img_tip;
	WIPIIMAGE[] img_title_new;
	WIPIIMAGE[] img_tuto;
	WIPIIMAGE[] img_tutorial;
	WIPIIMAGE[] img_ui_top;
	int t_iGameMission2;
	boolean m_bRubyEvent;
	boolean m_bTip;
	boolean m_bEventCheck;
	int m_iMissionSelect;
	
	void LoadLogo()
	{
		
		// Each ResImageLoadData call reads from the pack opened by the latest LoadimgData call.
		// The pack must be selected first, and reselected after any call that opens another.
		LoadimgData("img/logo.dat");
		ResImageLoadData(1,img_logo[1]);
		ResImageLoadData(2,img_logo[2]);
		
		LoadimgData("img/loading.dat");
		// Pack entries 2 and 3 go into slots 0 and 1, so entry index and array slot differ here.
		ResImageLoadData(2,img_connect[0]);
		ResImageLoadData(3,img_connect[1]);
	}
	void LoadMainRanking()
	{
		LoadimgData("img/main.dat"); 
		ResImageLoadData(4,img_main[4]);
		ResImageLoadData(5,img_main[5]);
		ResImageLoadData(6,img_main[6]);
		ResImageLoadData(7,img_main[7]);
		ResImageLoadData(8,img_main[8]);
		ResImageLoadData(9,img_main[9]);
		ResImageLoadData(10,img_main[10]);
		ResImageLoadData(11,img_main[11]);
		ResImageLoadData(12,img_main[12]);
		ResImageLoadData(13,img_main[13]);
		ResImageLoadData(14,img_main[14]);
		ResImageLoadData(15,img_main[15]);
		ResImageLoadData(16,img_main[16]);
		ResImageLoadData(17,img_main[17]);
		ResImageLoadData(18,img_main[18]);
		ResImageLoadData(19,img_main[19]);
		ResImageLoadData(20,img_main[20]);
		ResImageLoadData(22,img_main[22]);
		ResImageLoadData(41,img_main[41]);
		ResImageLoadData(46,img_main[46]);
	}
	void LoadCharacterList()
	{
		LoadimgData("img/character_list.dat"); 
		for(int i = 0 ; i < 14 ; i ++)
		{
			ResImageLoadData(i,img_character_list[i]);
		}
	}
	void LoadProfile()
	{
		LoadimgData("img/pro.dat"); 
		for(int i = 0 ; i < 14 ; i ++)
		{
			ResImageLoadData(i,img_profile[i]);
		}
	}
	
	
	void LoadOptionimg()
	{
		LoadimgData("img/opt.dat"); 
		for(int i = 0 ; i < 14 ; i ++)
		{
			ResImageLoadData(i,img_option[i]);
		}
	}
	
	
	void LoadMission()
	{
		LoadimgData("img/mission.dat"); 
		for(int i = 15 ; i < 79 ; i ++)
		{
			ResImageLoadData(i, img_mission[i]);
		}
		
		LoadimgData("img/shop.dat"); 
		ResImageLoadData(33,img_shop[33]);
		ResImageLoadData(5,img_shop[5]);
		
		LoadimgData("img/main_popup.dat"); 
		ResImageLoadData(31,img_mainpopup[31]);
		
		LoadimgData("img/tutorial.dat"); 
		ResImageLoadData(5,img_tutorial[5]);
		ResImageLoadData(6,img_tutorial[6]);
		ResImageLoadData(9,img_tutorial[9]);
	}
	void FreeMission()
	{
		// Frees slots 0 to 78, though LoadMission fills only 15 to 78. The shop, popup and
		// tutorial slots freed below are also loaded by LoadBuyBanner and LoadShopPopup, so
		// freeing here releases them for those screens too.
		for(int i = 0 ; i < 79 ; i ++)
		{
			ResImageFree( img_mission[i]);
		}
		ResImageFree(img_shop[33]);
		ResImageFree(img_shop[5]);
		ResImageFree(img_mainpopup[31]);
		ResImageFree(img_tutorial[5]);
		ResImageFree(img_tutorial[6]);
		ResImageFree(img_tutorial[9]);
	}
	
	void LoadRoulette()
	{
		LoadimgData("img/roulette.dat"); 
		for(int i = 0 ; i < 7 ; i ++)
		{
			ResImageLoadData(i,img_roulette[i]);
		}
	}
	
	void FreeRoulette()
	{
		for(int i = 0 ; i < 7 ; i ++)
		{
			ResImageFree( img_roulette[i]);
		}
	}
	
	void LoadMainQuest()
	{
		// Uses the same images as LoadMission; release them with FreeMission.
		LoadMission();
	}
	
	void LoadMainQuestSelect()
	{
		LoadimgData("img/mappre.dat");  
		ResImageLoadData(9,img_preview[9]);
		
		LoadimgData("img/main_quest.dat"); 
		ResImageLoadData(3,img_main_quest[3]);
		
		LoadimgData("img/main_questtarget.dat"); 
		ResImageLoadData(4,img_main_questtarget[4]);
		ResImageLoadData(5,img_main_questtarget[5]);
		ResImageLoadData(6,img_main_questtarget[6]);
		ResImageLoadData(7,img_main_questtarget[7]);
		ResImageLoadData(8,img_main_questtarget[8]);
		ResImageLoadData(12,img_main_questtarget[12]);
		ResImageLoadData(13,img_main_questtarget[13]);
	 
		// Only missions 4, 2 and 9 load extra target entries; any other value loads just the
		// common set above. FreeMainQuestSelect frees slots 0 to 61, which covers every branch.
		if(m_iMissionSelect == 4)
		{
			LoadimgData("img/main_questtarget.dat"); 
			ResImageLoadData(0,img_main_questtarget[0]);
			ResImageLoadData(1,img_main_questtarget[1]);
			ResImageLoadData(2,img_main_questtarget[2]); 
			ResImageLoadData(3,img_main_questtarget[3]); 
			ResImageLoadData(9,img_main_questtarget[9]); 
			ResImageLoadData(10,img_main_questtarget[10]);
			ResImageLoadData(11,img_main_questtarget[11]);
			for(int i = 14 ; i <= 34 ; i ++)
				ResImageLoadData(i,img_main_questtarget[i]);
		}else if(m_iMissionSelect == 2)
		{
			for(int i = 35 ; i <= 52 ; i ++)
				ResImageLoadData(i,img_main_questtarget[i]);
		}else if(m_iMissionSelect == 9)
		{
			for(int i = 53 ; i <= 61 ; i ++)
				ResImageLoadData(i,img_main_questtarget[i]);
		}
		
		
	}
	
	void FreeMainQuestSelect()
	{
		
		ResImageFree(img_preview[9]);
		ResImageFree(img_main_quest[3]);
		 
		for(int i = 0 ; i < 62 ; i ++)
		{
			ResImageFree( img_main_questtarget[i]);
		}
	}
	
	void LoadEventUI()
	{
		// Load and free both test m_bEventCheck. If the flag changes between the two calls, the
		// event images are never released.
		if(m_bEventCheck)
		{	
			LoadimgData("img/event4.dat");  
			ResImageLoadData(21,img_event4[21]);
			ResImageLoadData(22,img_event4[22]);
		}
	}
	
	void FreeEventUI()
	{
		if(m_bEventCheck)
		{

			ResImageFree(img_event4[21]); 
			ResImageFree(img_event4[22]);
		}
	}
	
	void LoadTutorial()
	{
		LoadimgData("img/tutorial.dat"); 
		// Tutorial entries 0 to 14 plus the option, button and l slots loaded below are exactly
		// what FreeTutorial releases.
		for(int i = 0 ; i < 15 ; i ++)
		{
			ResImageLoadData(i,img_tutorial[i]);
		}
		LoadimgData("img/opt.dat"); 
		ResImageLoadData(5,img_option[5]);
		ResImageLoadData(7,img_option[7]);
		ResImageLoadData(8,img_option[8]);
		ResImageLoadData(9,img_option[9]);
		ResImageLoadData(13,img_option[13]);
		LoadimgData("img/button.dat"); 
		ResImageLoadData(14,img_button[14]);
		ResImageLoadData(15,img_button[15]);
		
		LoadimgData("img/l.dat"); 
		ResImageLoadData(68,img_l[68]);
		
	}

	void LoadTutorialShop()
	{
		LoadimgData("img/tutorial.dat"); 
		ResImageLoadData(0,img_tutorial[0]);
		ResImageLoadData(1,img_tutorial[1]);
		ResImageLoadData(2,img_tutorial[2]);
		ResImageLoadData(3,img_tutorial[3]);
		ResImageLoadData(5,img_tutorial[5]);
		ResImageLoadData(6,img_tutorial[6]);
		ResImageLoadData(9,img_tutorial[9]);
		ResImageLoadData(13,img_tutorial[13]);
		
		LoadimgData("img/l.dat"); 
		ResImageLoadData(68,img_l[68]);
		
		// Also loads the lab pack, which FreeTutorial does not release; it needs a separate
		// FreeLab.
		LoadLab();
	}
	
	void LoadTutorialMain()
	{
		LoadimgData("img/tutorial.dat"); 
		ResImageLoadData(0,img_tutorial[0]);
		ResImageLoadData(1,img_tutorial[1]);
		ResImageLoadData(2,img_tutorial[2]);
		ResImageLoadData(3,img_tutorial[3]);

		LoadimgData("img/l.dat"); 
		ResImageLoadData(68,img_l[68]);
	}

	void FreeTutorial()
	{
		for(int i = 0 ; i < 15 ; i ++)
		{
			ResImageFree( img_tutorial[i]);
		}
		ResImageFree(img_option[5]);
		ResImageFree(img_option[7]);
		ResImageFree(img_option[8]);
		ResImageFree(img_option[9]);
		ResImageFree(img_option[13]);
		ResImageFree(img_button[14]);
		ResImageFree(img_button[15]);
		ResImageFree(img_l[68]);
	}

	void LoadBuyBanner()
	{
		LoadimgData("img/l.dat"); 
		ResImageLoadData(68,img_l[68]);
	
		LoadimgData("img/tutorial.dat"); 
		ResImageLoadData(10,img_tutorial[10]);
		ResImageLoadData(11,img_tutorial[11]);
		ResImageLoadData(1,img_tutorial[1]);
		
		LoadimgData("img/shop.dat"); 
		ResImageLoadData(33,img_shop[33]);
		ResImageLoadData(5,img_shop[5]);
		
	}
	
	void FreeBuyBanner()
	{
		ResImageFree(img_l[68]);
		ResImageFree(img_tutorial[10]);
		ResImageFree(img_tutorial[11]);
		ResImageFree(img_tutorial[1]);
		ResImageFree(img_shop[33]);
		ResImageFree(img_shop[5]);
	}

	void LoadEvent()
	{
		if(m_bEventCheck)
		{
			LoadimgData("img/event2.dat"); 
			ResImageLoadData(2,img_event2[2]);
			ResImageLoadData(3,img_event2[3]);
			ResImageLoadData(11,img_event2[11]);
			
			
			LoadimgData("img/event3.dat"); 
			for(int i = 8 ; i <= 16 ; i ++)
				ResImageLoadData(i,img_event3[i]);
			
			ResImageLoadData(21,img_event3[21]);
			ResImageLoadData(22,img_event3[22]);
			ResImageLoadData(23,img_event3[23]);
			
			LoadimgData("img/event4.dat");  
			for(int i = 0 ; i < 29 ; i ++)
				ResImageLoadData(i,img_event4[i]);
		}
		
		if(m_bRubyEvent)
		{
			LoadimgData("img/event.dat"); 
			ResImageLoadData(2,img_event[2]);
			ResImageLoadData(3,img_event[3]);
		}
		
		
		LoadimgData("img/event5.dat");  
		for(int i = 0 ; i < 8 ; i ++)
			ResImageLoadData(i,img_event5[i]);
		
	}
	
	void LoadMiniGame()
	{
		LoadimgData("img/minigame.dat"); 
		for(int i = 0 ; i < 46 ; i ++)
		{
			ResImageLoadData(i,img_minigame[i]);
		}
	}
	
	void FreeMiniGame()
	{
		for(int i = 0 ; i < 46 ; i ++)
		{
			ResImageFree( img_minigame[i]);
		}
	}
	
	
	void LoadEvent_Invite()
	{
		LoadimgData("img/event_invite.dat"); 
		for(int i = 0 ; i < 5 ; i ++)
		{
			ResImageLoadData(i,img_event_invite[i]);
		}
	}
	
	void FreeEvent_Invite()
	{
		for(int i = 0 ; i < 5 ; i ++)
		{
			ResImageFree(img_event_invite[i]);
		}
	}
	
	void LoadClass()
	{
		LoadimgData("img/class.dat"); 
		for(int i = 0 ; i < 6 ; i ++)
		{
			ResImageLoadData(i,img_class[i]);
		}
	}
	
	void FreeClass()
	{
		for(int i = 0 ; i < 6 ; i ++)
		{
			ResImageFree(img_class[i]);
		}
	}
	
	void LoadLab()
	{
		LoadimgData("img/lab.dat"); 
		for(int i = 0 ; i < 12 ; i ++)
		{
			// Entry 10 is never loaded here, but FreeLab still frees slot 10.
			if(i == 10)
				continue;
			
			ResImageLoadData(i,img_lab[i]);
		}
	}
	
	void FreeLab()
	{
		
		for(int i = 0 ; i < 12 ; i ++)
		{
			
			ResImageFree(img_lab[i]);
		}
	}
	
	void LoadShop()
	{
		LoadimgData("img/shop.dat"); 
		for(int i = 0 ; i < 60 ; i ++)
		{
			// Slots 12 and 13 are left unloaded.
			if(i == 12 || i == 13)
				continue;
			ResImageLoadData(i,img_shop[i]);
		}
		
	}
	
	void LoadShopPopup()
	{
		LoadimgData("img/shop.dat"); 
		ResImageLoadData(8,img_shop[8]);
		ResImageLoadData(16,img_shop[16]);
		ResImageLoadData(24,img_shop[24]);
		 
		ResImageLoadData(25,img_shop[25]);
		ResImageLoadData(26,img_shop[26]);
		ResImageLoadData(27,img_shop[27]);
		ResImageLoadData(28,img_shop[28]);
		ResImageLoadData(29,img_shop[29]);
		
		ResImageLoadData(32,img_shop[32]);
		 
		ResImageLoadData(38,img_shop[38]);
		ResImageLoadData(39,img_shop[39]);
		
		ResImageLoadData(10,img_shop[10]);
		ResImageLoadData(11,img_shop[11]);
		
		ResImageLoadData(58,img_shop[58]);
		
		ResImageLoadData(47,img_shop[47]);
		
		ResImageLoadData(33,img_shop[33]);
		ResImageLoadData(5,img_shop[5]);
		
		ResImageLoadData(51,img_shop[51]);
		
		LoadimgData("img/tutorial.dat"); 
		ResImageLoadData(5,img_tutorial[5]);
		ResImageLoadData(6,img_tutorial[6]);
		ResImageLoadData(9,img_tutorial[9]);
	}
	
	void LoadButton()
	{
		LoadimgData("img/button.dat"); 
		for(int i = 0 ; i < 27 ; i ++)
		{
			ResImageLoadData(i,img_button[i]);
		}
	}
	
	void LoadPopup()
	{
		LoadimgData("img/popup.dat");  
		for(int i = 0 ; i < 1 ; i ++)
		{
			ResImageLoadData(i,img_popup[i]);
		}
	}
	void LoadPopup2()
	{
		// LoadPopup opens the popup pack, so the button pack has to be selected again before
		// entries 11 to 13.
		LoadPopup(); 
		LoadimgData("img/button.dat"); 
		ResImageLoadData(11,img_button[11]);
		ResImageLoadData(12,img_button[12]);
		ResImageLoadData(13,img_button[13]);
	}
	
	void FreePopup2()
	{
		// Mirrors LoadPopup2: the popup images and button entries 11 to 13.
		FreePopup();
		ResImageFree(img_button[11]);
		ResImageFree(img_button[12]);
		ResImageFree(img_button[13]);
	}

	void LoadUiTop()
	{
		LoadimgData("img/ui_top.dat");   
		for(int i = 0 ; i < 10 ; i ++)
		{
			ResImageLoadData(i,img_ui_top[i]);
		}
	}
	
	void LoadMainPopup()
	{
		LoadimgData("img/main_popup.dat");   
		for(int i = 0 ; i < 36 ; i ++)
		{
			// These slots are skipped; slot 31 is also loaded separately by LoadMission.
			if(i == 9 || i== 11 || i == 15 || i == 16 || i == 17
					|| i == 18 || i == 19 || i == 21 || i == 23)
				continue;
			
			ResImageLoadData(i,img_mainpopup[i]);
		}
	}
	
	void LoadOpening()
	{
		LoadimgData("img/open.dat");
		for(int i = 0 ; i < 32 ; i ++)
		{
			ResImageLoadData(i,img_opening[i]);
		}
		// Opening also loads all buttons and map previews; each opens its own pack after open.dat.
		LoadButton();
		LoadPreView();
	}
	
	void LoadTuto(int index)
	{
		LoadimgData("img/tuto.dat");
		// The caller's index picks which entry fills slot 0. Slot 1 always gets entry 99.
		ResImageLoadData(index,img_tuto[0]);
		ResImageLoadData(99,img_tuto[1]);
	}
	
	void LoadReward()
	{
		LoadimgData("img/reward.dat");
		for(int i = 0 ; i < 3 ; i ++)
		{
			ResImageLoadData(i,img_reward[i]);
		}
	}
	
	void LoadTitle()
	{
		LoadimgData("img/title.dat");
		for(int i = 0 ; i < 29 ; i ++)
		{
			ResImageLoadData(i,img_title_new[i]);
		}
		LoadPopup();
		LoadButton();
		LoadimgData("img/indo.dat");
		// LoadPopup and LoadButton each open their own pack. The title code therefore reopens
		// indo.dat before reading its entries; moving these lines above those calls would read
		// from the wrong pack.
		ResImageLoadData(7,img_indo[7]);
		ResImageLoadData(8,img_indo[8]);
	}
	
	void LoadTip()
	{
		LoadimgData("img/tip.dat");
		for(int i = 0 ; i < 39 ; i ++)
		{
			ResImageLoadData(i,img_tip[i]);
		}
	}
	
	void FreeTip()
	{
		for(int i = 0 ; i < 39 ; i ++)
		{
			ResImageFree(img_tip[i]);
		}
		// Clears the tip flag together with the images, so the flag is false once the tips are
		// freed.
		m_bTip = false;
	}
	
	void LoadPreView()
	{
		LoadimgData("img/mappre.dat");
		for(int i = 0 ; i < 23 ; i ++)
		{
			ResImageLoadData(i,img_preview[i]);
		}
	}
	
	void FreePreView()
	{
		for(int i = 0 ; i < 23 ; i ++)
		{
			ResImageFree(img_preview[i]);
		}
	}
	
	void LoadCharacter()
	{
		LoadimgData("img/character.dat");
		for(int i = 0 ; i < 10 ; i ++)
		{
			ResImageLoadData(i,img_character[i]);
		}
	}
	
	void LoadCharacterHard()
	{
		LoadimgData("img/character_hard.dat");
		for(int i = 0 ; i < 5 ; i ++)
		{
			ResImageLoadData(i,img_character_hard[i]);
		}
	}
	
	void LoadBullet()
	{
		LoadimgData("img/bullet.dat");
		for(int i = 0 ; i < 8 ; i ++)
		{
			ResImageLoadData(i,img_bullet[i]);
		}
	}
	
	void LoadMainBack()
	{
		LoadimgData("img/main_back.dat");
		for(int i = 0 ; i < 6 ; i ++)
		{
			ResImageLoadData(i,img_mainback[i]);
		}
	}
	
	void LoadStageBackImage(int idx)
	{
		// release the previous stage background before loading the new one
		if(img_StageBack.Im != null)
			ResImageFree(img_StageBack);
		// Only one stage background is held at a time; idx selects which entry fills it.
		LoadimgData("img/stage_back.dat");
		ResImageLoadData(idx,img_StageBack);
	}
	
	void LoadElevator()
	{
		LoadimgData("img/elevator.dat"); 
		for(int i = 0 ; i < 4 ; i ++)
		{
			ResImageLoadData(i,img_elevator[i]);
		}
	}
	void FreeElevator()
	{
		for(int i = 0 ; i < 4 ; i ++)
		{
			ResImageFree( img_elevator[i]);
		}
	}
	void LoadPartner()
	{
		LoadimgData("img/partner.dat"); 
		for(int i = 0 ; i < 33 ; i ++)
		{
			ResImageLoadData(i,img_Partner[i]);
		}
	}
	void FreePartner()
	{
		for(int i = 0 ; i < 33 ; i ++)
		{
			ResImageFree(img_Partner[i]);
		}
	}
	void LoadlMap(int mission_no)
	{
		int mapbullet[] = {22,25,24,34,30,19,34,20,24,36,9,13,31,20,10};
		String FileName;
		FileName = "img/lmap"+mission_no+".dat";
		LoadimgData(FileName); 
		int i=0;
		// mission_no indexes mapbullet, so it must be 0 to 14 or this throws
		// ArrayIndexOutOfBoundsException. The entry is how many map entries to scan; mission 3
		// scans 34 (entries 0 to 33).
		for(i = 0 ; i < mapbullet[mission_no] ; i ++)
		{
			if(mission_no == 3)
			{
				// For mission 3 only entries 0 to 18 and 23 to 31 load here. Entries 19 to 22 and
				// 32 to 35 depend on the equipped weapons and load after the loop.
				if(i <= 18 || ( i >=23 && i<= 31))
					ResImageLoadData(i,img_lmap[i]);
			}else if(mission_no == 6){
				if(i == 11 || i== 29 || i == 30)
					continue;
				else
					ResImageLoadData(i,img_lmap[i]);
			}
			else{
				ResImageLoadData(i,img_lmap[i]);
			}
		}

		// Missions 2, 4 and 9 get the boss UI, and only 2 and 9 also get the radio. LoadBossUI and
		// LoadRadio open their own packs, so they must run after the map loop.
		if(mission_no == 2 || mission_no == 4 || mission_no == 9)
		{
			LoadBossUI();
			if(mission_no == 2 || mission_no == 9)
				LoadRadio();
		}
		if(mission_no == 3)
		{
			// weapon-specific images for the two equipped weapons
			for(i = 0 ; i < 2; i ++)
			{
				// Each weapon number maps to one map entry. If both slots hold the same weapon,
				// that entry loads twice; unlisted weapon numbers load nothing.
				if(g_Weapon[i].no == 0)
					ResImageLoadData(19,img_lmap[19]);
				else if(g_Weapon[i].no == 15)
					ResImageLoadData(20,img_lmap[20]);
				else if(g_Weapon[i].no == 7)
					ResImageLoadData(21,img_lmap[21]);
				else if(g_Weapon[i].no == 19)
					ResImageLoadData(22,img_lmap[22]);
				else if(g_Weapon[i].no == 6)
					ResImageLoadData(32,img_lmap[32]);
				else if(g_Weapon[i].no == 22)
					ResImageLoadData(33,img_lmap[33]);
				else if(g_Weapon[i].no == 5)
					ResImageLoadData(34,img_lmap[34]);
				else if(g_Weapon[i].no == 10)
					ResImageLoadData(35,img_lmap[35]);
			}
			
			
		}else if(mission_no == 12 ||  mission_no == 13)
		{
			LoadElevator();
		}
	}
	
	void LoadJavelin()
	{
		LoadimgData("img/javelin.dat"); 
		for(int i = 0 ; i < 8 ; i ++)
		{
			ResImageLoadData(i,img_javelin[i]);
		}
	}
	void LoadBossUI()
	{
		LoadimgData("img/boss_ui.dat"); 
		for(int i = 0 ; i < 4 ; i ++)
		{
			ResImageLoadData(i,img_boss_ui[i]);
		}
	}
	void LoadRadio()
	{
		LoadimgData("img/radio.dat"); 
		for(int i = 0 ; i < 2 ; i ++)
		{
			ResImageLoadData(i,img_radio[i]);
		}
	}
	void FreeRadio()
	{
		for(int i = 0 ; i < 2 ; i ++)
		{
			ResImageFree( img_radio[i]);
		}
	}
	
	
	void FreelMap()
	{
		// Frees 36 map slots, one past the largest count in mapbullet, so every map and weapon
		// entry is covered whatever mission was loaded.
		for(int i = 0 ; i < 36 ; i ++)
		{
			ResImageFree( img_lmap[i] );
		}
		// These branches key off t_iGameMission2, not a parameter. It must hold the mission last
		// passed to LoadlMap, or the extra images are released for the wrong mission.
		if(t_iGameMission2 == 2 || t_iGameMission2 == 4 || t_iGameMission2 == 9)
		{
			FreeJavelin();
			FreeBossUI();
			FreeRadio();
		}else if(t_iGameMission2 == 12 || t_iGameMission2 == 13)
		{
			FreeElevator();
		}
		
	}
	
	void FreeJavelin()
	{
		for(int i = 0 ; i < 8 ; i ++)
		{
			ResImageFree( img_javelin[i]);
		}
	}
	
	void FreeBossUI()
	{
		for(int i = 0 ; i < 4 ; i ++)
		{
			ResImageFree( img_boss_ui[i]);
		}
	}
	
	void LoadlUI()
	{
		LoadimgData("img/l.dat");   
		// Walks from 69 down to 0 and skips 64 to 68. Slot 68 is loaded instead by the tutorial
		// and buy-banner loaders.
		for(int i = 69 ; i >= 0  ; i --)
		{
			if(i >= 64 && i <= 68)
				continue;
			ResImageLoadData(i,img_l[i]);
		}
		
	}
	
	
	
	
}
