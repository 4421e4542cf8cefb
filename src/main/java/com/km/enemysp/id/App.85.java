package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;

public class App extends WipiDefine {	
	public static int g_width;
	
	String m_iWeapon;
	String m_iWeaponPower;
	String m_iBonusPower;
	String m_iBonusCritical;
	String m_iCharacter;
	
	PLAYINFO g_PlayInfo;

	WIPIIMAGE[] img_main;
	WIPIIMAGE[] img_profile;
	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_achieve;
	
	CScroll[] m_Scroll;
	
	int  m_ProfileScrollIndex;
	
	int   m_iProcessState;
    int   m_iPopupCheck;
    int   t_iGameState;
	int   m_iButtonAniFrame;
	int   m_NetWorkCheck;
	private int   m_GuestLoginCheck;	
	
	boolean  m_bProfileTuto;
		
	/**
	 * Returns false at the first entry that fails, and true only if every checked entry passes.
	 * Any flag other than 0 or 1 returns true. Each entry is parsed with Integer.parseInt, so a
	 * non-numeric string throws NumberFormatException.
	 */
	boolean checkAchieveLevel(int flag){
		boolean flagCount = true;
		// Flag 0 needs all 36 entries to be nonzero.
		if(flag==0){
			for(int i = 0 ; i<36 ; i++){
				int s_level = Integer.parseInt(g_PlayInfo.achieve[i]);
				if(s_level==0){
					flagCount = false;
					return flagCount;
				}
			}
		}else if(flag==1){
			// Flag 1 needs each of entries 0 to 33 to reach its own minimum level, listed below.
			for(int i = 0 ; i<36 ; i++){
				int s_level = Integer.parseInt(g_PlayInfo.achieve[i]);
				if(i==0 && s_level<10){ 
					flagCount = false;
					return flagCount; }
				if(i==1 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==2 && s_level<1){
					flagCount = false;
					return flagCount;}
				if(i==3 && s_level<10) {
					flagCount = false;
					return flagCount;}
				if(i==4 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==5 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==6 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==7 && s_level<5){
					flagCount = false;
					return flagCount;}
				if(i==8 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==9 && s_level<7){
					flagCount = false;
					return flagCount;}
				if(i==10 && s_level<7){
					flagCount = false;
					return flagCount;}
				if(i==11 && s_level<7){
					flagCount = false;
					return flagCount;}
				if(i==12 && s_level<7){
					flagCount = false;
					return flagCount;}
				if(i==13 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==14 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==15 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==16 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==17 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==18 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==19 && s_level<5){
					flagCount = false;
					return flagCount;}
				if(i==20 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==21 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==22 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==23 && s_level<1){
					flagCount = false;
					return flagCount;}
				if(i==24 && s_level<8){
					flagCount = false;
					return flagCount;}
				if(i==25 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==26 && s_level<1){
					flagCount = false;
					return flagCount;}
				if(i==27 && s_level<4){
					flagCount = false;
					return flagCount;}
				if(i==28 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==29 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==30 && s_level<3){
					flagCount = false;
					return flagCount;}
				if(i==31 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==32 && s_level<10){
					flagCount = false;
					return flagCount;}
				if(i==33 && s_level<10){
					flagCount = false;
					return flagCount;}
			}
		}
		return flagCount;
	}
	
	
	
	void drawProfile() {
		int y;
		

		int sy = 0;
		String[] tmscore= {
			getText(R.string.drawProfile_0),getText(R.string.drawProfile_1),getText(R.string.drawProfile_2),getText(R.string.drawProfile_3)				
		};
		int[] tmscore2 = {
				Integer.parseInt(g_PlayInfo.bestAliveTime),Integer.parseInt(g_PlayInfo.bestScore),Integer.parseInt(g_PlayInfo.bestHeadShot),Integer.parseInt(g_PlayInfo.bestGetGold)
		};
		
		String[] tscore= {
				getText(R.string.drawProfile_4),getText(R.string.drawProfile_5),getText(R.string.drawProfile_7),getText(R.string.drawProfile_8),
				getText(R.string.drawProfile_9),getText(R.string.drawProfile_10),getText(R.string.drawProfile_11),getText(R.string.drawProfile_12),
				getText(R.string.drawProfile_13),getText(R.string.drawProfile_14),getText(R.string.drawProfile_15),getText(R.string.drawProfile_16)
				,getText(R.string.drawProfile_17)
		};
		int[] tscore2 = {
				Integer.parseInt(g_PlayInfo.totalRankingCount),Integer.parseInt(g_PlayInfo.totalQuestCount),Integer.parseInt(g_PlayInfo.totalPlayCount),Integer.parseInt(g_PlayInfo.totalGetGold),
				Integer.parseInt(g_PlayInfo.totalKill),Integer.parseInt(g_PlayInfo.totalGrenade),Integer.parseInt(g_PlayInfo.totalShiled),Integer.parseInt(g_PlayInfo.goldTrophy),
				Integer.parseInt(g_PlayInfo.silverTrophy),Integer.parseInt(g_PlayInfo.bronzeTrophy),Integer.parseInt(g_PlayInfo.totalGoldMedal),Integer.parseInt(g_PlayInfo.totalSilverMedal),
				Integer.parseInt(g_PlayInfo.totalBronzeMedal)
		};
		
		String[] quest= {
				getText(R.string.drawProfile_18),getText(R.string.drawProfile_19),getText(R.string.drawProfile_20),
				getText(R.string.drawProfile_21),getText(R.string.drawProfile_22),getText(R.string.drawProfile_23),getText(R.string.drawProfile_24)
		};
		
		int[] quest2 = {
				Integer.parseInt(g_PlayInfo.hiscore[0]),Integer.parseInt(g_PlayInfo.questHeadShot),Integer.parseInt(g_PlayInfo.questPlayCount),
				Integer.parseInt(g_PlayInfo.questClearCount),Integer.parseInt(g_PlayInfo.questBossKill[0]),Integer.parseInt(g_PlayInfo.questBossKill[1]),Integer.parseInt(g_PlayInfo.questBossKill[2])
		};
		
		String[] buy= {
				getText(R.string.drawProfile_25), getText(R.string.drawProfile_26), getText(R.string.drawProfile_27), getText(R.string.drawProfile_28),
				getText(R.string.drawProfile_29), getText(R.string.drawProfile_30), getText(R.string.drawProfile_31), getText(R.string.drawProfile_32), getText(R.string.drawProfile_33)					
		};
		int[] buy2= {
				Integer.parseInt(g_PlayInfo.useGold),Integer.parseInt(g_PlayInfo.useWeaponUpgrade),Integer.parseInt(g_PlayInfo.useHeadShot),
				Integer.parseInt(g_PlayInfo.useSteamPack),Integer.parseInt(g_PlayInfo.useHP),Integer.parseInt(g_PlayInfo.useMedic),Integer.parseInt(g_PlayInfo.useBlackBox),Integer.parseInt(g_PlayInfo.useMedicX),Integer.parseInt(g_PlayInfo.useTicket)					
		};
		

		// Two entries per character: index c*2 holds the first line and c*2+1 the second.
		// Characters 0 and 2 have an empty second entry, and the ten entries cover characters 0 to
		// 4.
		String[] special= {
				getText(R.string.drawProfile_34), "",getText(R.string.drawProfile_35),getText(R.string.drawProfile_36),
				getText(R.string.drawProfile_37),"",getText(R.string.drawProfile_38),getText(R.string.drawProfile_38_1),getText(R.string.drawProfile_39),getText(R.string.drawProfile_40)
		};
		
		String[] weapon={
				getText(R.string.drawProfile_41), getText(R.string.drawProfile_42), getText(R.string.drawProfile_43), getText(R.string.drawProfile_44),
				getText(R.string.drawProfile_45), getText(R.string.drawProfile_46), getText(R.string.drawProfile_47), getText(R.string.drawProfile_48)					
		};

		String[] ss={
				getText(R.string.drawProfile_49), getText(R.string.drawProfile_50), getText(R.string.drawProfile_51)
		};
		
		int[] is = {
				Integer.parseInt(g_PlayInfo.hardModeScore),Integer.parseInt(g_PlayInfo.hardModeHeadShot),Integer.parseInt(g_PlayInfo.hardModePlayCount)
		};
		
		int power, critical, s_character, s_weapon;
		s_character = Integer.parseInt(m_iCharacter);
		power = Integer.parseInt(g_PlayInfo.power[s_character]);
		critical = Integer.parseInt(g_PlayInfo.critical[s_character]);
		s_weapon = Integer.parseInt(m_iWeapon);
		// sy first takes the scroll index to pick the scroll offset. Below it is reused as the
		// running row offset.
		sy = m_ProfileScrollIndex;
		int idx = m_ProfileScrollIndex;
		ScrollProcess(idx);		

		//UI PROFILE
		drawMainBack();
		drawCharacter(s_character);
		drawMainUiTop(m_iButtonAniFrame);
		DrawImage(img_profile[0], 0, 0 + 103, -1, -1, 0, 0);
		DrawImage(img_profile[1], 0, 0 + 59, -1, -1, 0, 0);
	
		DrawImage(img_profile[1], 0 + 585, 59, 215, -1, 370, 0);

		DrawImage(img_profile[1], 0 + g_width - 585, 0 + 377, -1, -1, 0, 0);
	
		DrawImage(img_profile[1], 0, 0 + 377, 215, -1, 0, 0);
		
		DrawImage(img_profile[2], 0 + 290, 61, -1, 29, 0, s_character * 29);
		

		// Everything up to InitScreenClip belongs to the scrolling list, so it is clipped to the
		// area starting at 103.
		SetScreenClip(0, 0 + 103, 800, 0 + 377);
		// All list rows are placed relative to y, which moves them together by the scroll offset.
		y = 103 + (int)m_Scroll[sy].StartY;
		
		//퀵버튼
		if (m_GuestLoginCheck == 1)
		{
			// The strip holds two 224-wide frames, and frame 5 shows the second one as the pressed
			// state.
			DrawImage(img_button[19], 20, 320, 224, -1, m_iButtonAniFrame == 5 ? 224 : 0, 0);
		}
		else
		{		
			DrawImage(img_button[25], 20, 320, 224, -1, m_iButtonAniFrame == 5 ? 224 : 0, 0);
		}
		
		DrawImage(img_profile[3], 0 + 268, y + 15, -1, -1, 0, 0);
		DrawText(getText(R.string.drawProfile_52), 0 + 242, y + 22 + 15, 0xFFFFFF, 0, 255, 15);
		// The shown power includes the weapon's power. Any bonus is drawn after it in green.
		DrawText(""+(power + Integer.parseInt(m_iWeaponPower)), 0 + 397, y + 22 + 15, 0xFFFFFF, 2, 255, 15);
		if(Integer.parseInt(m_iBonusPower)>0){
			DrawText("(+"+m_iBonusPower+")", 0 + 397, y + 22 + 15, 0x00FF00, 0, 255, 15);	
		
		}
		DrawText(getText(R.string.drawProfile_53), 0 + 242, y + 45 + 15, 0xFFFFFF, 0, 255, 15);
		DrawText(critical + "%", 0 + 410, y + 45 + 15, 0xFFFFFF, 2, 255, 15);
		if(Integer.parseInt(m_iBonusCritical)>0){
			DrawText("(+"+m_iBonusCritical+")", 0 + 413, y + 45 + 15, 0x00FF00, 0, 255, 15);
		}
		DrawText(getText(R.string.drawProfile_54), 0 + 454, y + 22 + 15, 0xFFFFFF, 0, 255, 15);
		
		// 이 캐릭터들은 특수능력 설명이 두 줄
		if (s_character == 1 || s_character == 4 || s_character == 3)
		{
			DrawText(special[s_character << 1], 0 + 454, y + 40 + 15, 0xFFFFFF, 0, 255, 15);
			DrawText(special[(s_character << 1) + 1], 0 + 454, y + 58 + 15, 0xFFFFFF, 0, 255, 15);
		}
		else
		{
			DrawText( special[s_character << 1], 0 + 454, y + 45 + 15, 0xFFFFFF, 0, 255, 15);
		}
		
		DrawText(weapon[s_weapon], 568, y + 24 + 15, 0xFFFFFF,0, 255, 15);
		DrawText("Lv", 0 + 660, y + 58 + 16, 0xFFFFFF, 0, 255, 12);
		// Weapon level is stored zero-based, so a stored 0 shows as "Lv 1".
		DrawText((Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][s_character]) + 1)+"", 0 + 693, y + 58 + 16, 0xFFFFFF, 2, 255, 18);


		//무기이미지
		DrawImage(img_profile[12], 0 + 601, y + 25 + 15,76, -1, s_weapon*76, 0);

		
		// Rows start 121 below y. Each section header takes 32, each row 27, and each divider gap
		// 35.
		sy = 121;
		DrawImage(img_profile[5], 0 + 292, y + sy, -1, -1, 0, 0);
		DrawText(getText(R.string.drawProfile_55), 0 + 481, y + sy + 25, 0xFFFFFF, 0, 255, 18);
		sy+= 32;
		for (int i = 0 ; i < 4 ; i++)
		{
			// Row backgrounds alternate between images 6 and 7.
			if (i % 2 == 0)
				DrawImage(img_profile[6], 0 + 292, y + sy, -1, -1, 0, 0);
			else
				DrawImage(img_profile[7], 0 + 292, y + sy, -1, -1, 0, 0);

			DrawText(tmscore[i], 0 + 358, y + sy + 21, 0xFFFFFF, 0, 255, 15);

			if (i == 0)
			{
				// The value is divided by 10, then split into two minute digits and two second
				// digits. For example, 7530 gives 753, which shows as 1 2 and 3 3 (12 and 33).
				int tempTime = tmscore2[i] / 10;
				// Caps the value before splitting.
				if (tempTime > 359999) tempTime = 359999;

				DrawText((tempTime / 60) / 10 + "", 0 + 601, y + sy + 21, 0xFFFFFF, 2, 255, 15);
				DrawText((tempTime / 60) % 10 + "", 0 + 610, y + sy + 21, 0xFFFFFF, 2, 255, 15);
				DrawText(getText(R.string.drawProfile_56), 0 + 626, y + sy + 21, 0xFFFFFF, 2, 255, 15);
				DrawText((tempTime % 60) / 10 + "", 0 + 641, y + sy + 21, 0xFFFFFF, 2, 255, 15);
				DrawText((tempTime % 60) % 10 + "", 0 + 650, y + sy + 21, 0xFFFFFF, 2, 255, 15);
				DrawText(getText(R.string.drawProfile_57), 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);
			}
			else
			{
				DrawText( Getint(tmscore2[i]), 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);
				if(i == 3){
					DrawImage(img_profile[13], 0 + 590, y + sy + 6, -1, -1, 0, 0);
				}
			}
			sy += 27;
		}
		//구분선
		DrawImage(img_profile[9], 0 + g_width - 71 - 374, y + sy, -1, -1, 0, 0);
		
		//일반 통계
		sy += 35;
		DrawImage(img_profile[5], 0 + 292, y + sy, -1, -1, 0, 0);
		DrawText(getText(R.string.drawProfile_58), 0 + 481, y + sy + 25, 0xFFFFFF, 0, 255, 18);
		sy += 32;
		
		for (int i = 0 ; i < 13 ; i++)
		{
			if (i % 2 == 0)
				DrawImage(img_profile[6], 0 + 292, y + sy, -1, -1, 0, 0);
			else
				DrawImage(img_profile[7], 0 + 292, y + sy, -1, -1, 0, 0);

			DrawText(tscore[i], 0 + 358, y + sy + 21, 0xFFFFFF, 0, 255, 15);

			DrawText(Getint(tscore2[i]), 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);
			if(i == 3){
				DrawImage(img_profile[13],0+ 570, y + sy + 6, -1, -1, 0, 0);
			}
			sy += 27;
		}
 
		//구분선
		DrawImage(img_profile[9], 0 + g_width - 71 - 374, y + sy, -1, -1, 0, 0);
		
		//퀘스트 통계
		sy += 35;
		DrawImage(img_profile[5], 0 + 292, y + sy, -1, -1, 0, 0);
		DrawText(getText(R.string.drawProfile_59), 0 + 481, y + sy + 25, 0xFFFFFF, 0, 255, 18);
		sy += 32;

		for (int i = 0 ; i < 7 ; i++)
		{
			if (i % 2 == 0)
				DrawImage(img_profile[6], 0 + 292, y + sy, -1, -1, 0, 0);
			else
				DrawImage(img_profile[7], 0 + 292, y + sy, -1, -1, 0, 0);

			DrawText(quest[i], 0 + 358, y + sy + 21, 0xFFFFFF, 0, 255, 15);

			DrawText( Getint(quest2[i]), 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);
			sy += 27;
		}
 
		//구분선
		DrawImage(img_profile[9], 0 + g_width - 71 - 374, y + sy, -1, -1, 0, 0);

		
		//아이템 사용 통계
		sy += 35;
		DrawImage(img_profile[5], 0 + 292, y + sy, -1, -1, 0, 0);
		DrawText( getText(R.string.drawProfile_61), 0 + 481, y + sy + 25, 0xFFFFFF, 0, 255, 18);
		sy += 32;
		for (int i = 0 ; i < 8 ; i++)
		{
			if (i % 2 == 0)
				DrawImage(img_profile[6], 0 + 292, y + sy, -1, -1, 0, 0);
			else
				DrawImage(img_profile[7], 0 + 292, y + sy, -1, -1, 0, 0);

			DrawText(buy[i], 0 + 358, y + sy + 21, 0xFFFFFF, 0, 255, 15);

			DrawText( Getint(buy2[i]), 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);
			if(i == 0  ){
				DrawImage(img_profile[13], 0 + 490+10, y + sy + 6, -1, -1, 0, 0);
			}
			sy += 27;
		}
		//구분선
		DrawImage(img_profile[9], 0 + g_width - 71 - 374, y + sy, -1, -1, 0, 0);

		// 버전정보
		sy += 35;
		DrawImage(img_profile[7], 0 + 292, y + sy, -1, -1, 0, 0);
		DrawText(getText(R.string.drawProfile_62), 0 + 358, y + sy + 21, 0xFFFFFF, 0, 255, 15);
		// Three-digit value split into one digit per part: 103 shows as "1.0.3".
		int ver = Integer.parseInt("103");
		DrawText(ver / 100 + "." + ver / 10 % 10 + "." + ver % 10, 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);
		sy += 27;		
		
		//카카오톡 정보
		DrawImage(img_profile[6], 0 + 292, y + sy, -1, -1, 0, 0);
		DrawText(getText(R.string.drawProfile_63), 0 + 358, y + sy + 21, 0xFFFFFF, 0, 255, 15);
		DrawText(KakaoCtrl.GetInstance().MyId, 0 + 666, y + sy + 21, 0xFFFFFF, 2, 255, 15);

		sy += 27;
		//구분선
		DrawImage(img_profile[9], 0 + g_width - 71 - 374, y + sy, -1, -1, 0, 0);
		
		//계정데이터 관리
		sy += 35;
		DrawImage(img_profile[4], 0 + 358, y + sy, -1, -1, 0, 0);
		sy += 70;
		DrawImage(img_profile[8], 0 + 482, y + sy, -1, -1, 0, 0);
		sy += 30;
	
		// The clip is reset here so the fixed header, footer and buttons are not cut by the list
		// area.
		InitScreenClip();
		
		DrawText(getText(R.string.drawProfile_64), 0 + 558, 411,  0xFFFFFF, 0, 255, 28);
		DrawText(getText(R.string.drawProfile_65), 0 + 694, 408, 0xFFFFFF, 0, 255, 19);

		//타이틀
		DrawImage(img_profile[11], 0 + 221, 51, -1, -1, 0, 0);
		
		//홈버튼
		DrawImage(img_main[36], 0 + 12, 7, 63, -1, m_iButtonAniFrame == 29 ? 63 : 0, 0);
		// Same two-frame strip as the home button, 63 wide. Frame 43 shows the pressed state.
		DrawImage(img_achieve[0], 83, 7, 63, -1, m_iButtonAniFrame == 43 ? 63 : 0, 0);
		
		// The tutorial check runs after all drawing, so it starts over a fully drawn profile
		// screen.
		DrawClass();
	
		// 팝업·통신·처리 중이 아닐 때 프로필 튜토리얼 시작
		if (m_iPopupCheck == 0 && m_NetWorkCheck == 0 && m_iProcessState == 0 && Integer.parseInt(g_PlayInfo.tempVar5[3]) == 0 && t_iGameState == 106 && m_bProfileTuto == false)
		{
			initTutorialProfile();
		}
		
	}
	
	
	
	/**
	 * Inserts a comma every three digits, counted from the right. Works on the string's characters
	 * as given.
	 */
	String Getint(String Num){

		String str = "";
		String Tstr = ""+Num;
		String Tstr2 = "";
		int Count = Tstr.length();
		int com1 = 0;
		for(int i=0;i<Count;i++){
			// Reverses the string so that grouping can start from the last digit.
			Tstr2 = Tstr2+Tstr.substring((Count-1)-i,(Count-i));
		}
	
		Tstr = "";
		if(Count>3){
			// Number of commas needed for Count digits: 4 to 6 digits need 1, 7 to 9 need 2. For
			// example, (7-4)/3+1 = 2.
			com1 = (Count-4)/3+1;
		}
		for(int i=0,j=0;i<Count+com1;i++){
			// Positions 3, 7, 11 and so on in the reversed text take a comma, so every fourth
			// character is a separator.
			if(i>0 && (i+1)%4==0){
				Tstr = Tstr+",";
			}else{
				Tstr = Tstr+Tstr2.substring(j,j+1);
				j++;
			}
		}
		// Reverses again to restore the order. For example, "1234567" becomes "7654321", then
		// "765,432,1", then "1,234,567".
		for(int i=0;i<Count+com1;i++){
			str = str+Tstr.substring((Count+com1-1)-i,(Count+com1-i));
		}

		return str;
	}
	/**
	 * Same grouping as the String overload, applied to the decimal text of Num. For example, 1234
	 * gives "1,234".
	 */
	String Getint(int Num){

		String str = "";
		String Tstr = ""+Num;
		String Tstr2 = "";
		int Count = Tstr.length();
		int com1 = 0;
		for(int i=0;i<Count;i++){
			Tstr2 = Tstr2+Tstr.substring((Count-1)-i,(Count-i));	
		}	
		Tstr = "";
		if(Count>3){
			com1 = (Count-4)/3+1;
		}
		for(int i=0,j=0;i<Count+com1;i++){
			if(i>0 && (i+1)%4==0){
				Tstr = Tstr+",";
			}else{
				Tstr = Tstr+Tstr2.substring(j,j+1);
				j++;
				
			}
		}
		for(int i=0;i<Count+com1;i++){
			str = str+Tstr.substring((Count+com1-1)-i,(Count+com1-i));
		}
		 
		return str;
	}
	
}
