package com.km.enemysp.id;

// This file is an excerpt of the App class, covering its weapon setup, firing,
// reloading, weapon sound and enemy level logic. The other parts of the class
// declare the members below, which this part calls:
//   int Rand(int min, int max)
//   void LoadCharacterSound()
//   void LoadWeaponSound()
//   void getWeaponData(int i, int s_weapon)
//   void setDotX(int i)
//   void weaponControl(int key)
//   void SetSound(int Index, boolean Repeat)
//   void setCharacter()
//   int getWeaponRank(int weapon, int character)
public class App extends WipiDefine {

	int t_iGameState;
	int t_iGameMission2;
	
	int m_iDotMaxX;
	int m_iDotX;
	
	boolean mv_SPRepeat;
	
	byte m_iSniperAniFrame;
	
	int[] m_iWeaponXY;

	int m_iWeaponAniFrame;

	short m_iReloadType;

	int m_iReloadCount;

	short m_iWallAniFrame;

	int m_iDefenceAniFrame;
	int m_iDefenceMove;
	int m_iWallMove;
	int t_iX;

	int m_iScreenAniFrame;

	int m_iQuestClearAniFrame;
	int m_iQuestFailAniFrame;

	int m_iGameOverAniFrame;

	int m_iGamePhaseCount;
	
	PLAYINFO g_PlayInfo;
	WEAPON[] g_Weapon;
	ENEMY[] g_Enemy;
	
	int[][][] m_iEnemyHitXY;

	boolean m_bJavelin;
	int isUpAniFrame;
	int isLeftAniFrame;

	int m_iGrenadeAniFrame;

	boolean m_bTouchPress;
	
	String[] m_iWeaponRank;

	String m_iWeaponPower;
	String m_iWeapon;
	String m_iCharacter;

	short m_iWeaponSlot;
	short m_iWeaponSlotPrev;

	short m_iAimType;

	String m_iWeaponScore;

	int m_iTutoStep;
	
	short m_iShotAniType;
	short m_iShotAniFrame;
	short m_iReloadAniFrame;
	
	short m_iHandGunAniFrame;

	String m_iWallDurationMax;
	String m_iWallDuration;

	
	/**
	 * Enemy level is 0, 1 or 2, drawn from Rand(1, 10) and the position of m_iGamePhaseCount
	 * within a repeating 1800-count cycle. Later bands raise the chance of levels 1 and 2.
	 */
	void setEnemyLevel(int idx)
	{
		int level = 0;
		int rndNum = Rand(1, 10);

		// The cycle restarts every 1800 counts. For example, a count of 1900 gives 100, which
		// falls in the first band and always yields level 0.
		int tempCount = m_iGamePhaseCount % 1800;
		if (tempCount <= 200)
		{
			level = 0;
		}
		else if (tempCount <= 400)
		{
			if (rndNum == 10) {
				level = 1;
			}
		}
		else if (tempCount <= 600)
		{
			if (rndNum >= 9) {
				level = 1;
			}
		}
		else if (tempCount <= 800)
		{
			if (rndNum >= 8) {
				level = 1;
			}
		}
		else if (tempCount <= 1000)
		{
			if (rndNum >= 8) {
				level = 1;
			}
			else if (rndNum == 7) {
				level = 2;
			}
		}
		else if (tempCount <= 1200)
		{
			if (rndNum >= 7) {
				level = 1;
			}
			else if (rndNum == 6) {
				level = 2;
			}
		}
		else if (tempCount <= 1400)
		{
			if (rndNum >= 7) {
				level = 1;
			}
			else if (rndNum >= 5) {
				level = 2;
			}
		}
		else if (tempCount <= 1600)
		{
			if (rndNum >= 7) {
				level = 1;
			}
			else if (rndNum >= 4) {
				level = 2;
			}
		}
		else
		{
			if (rndNum >= 7) {
				level = 1;
			}
			else if (rndNum >= 3) {
				level = 2;
			}
		}

		g_Enemy[idx].level = (short)level;
	}
	
	/**
	 * Recomputes weapon power from the enhancement level stored for this weapon and character. The
	 * formula is picked by the weapon number in slot 0. Slot numbers not listed in the switch keep
	 * the parsed m_iWeaponPower unchanged.
	 */
	void setWeaponPower(){
		int s_enhance = Integer.parseInt(g_PlayInfo.weaponLevel[Integer.parseInt(m_iWeapon)][Integer.parseInt(m_iCharacter)]);
		int s_weaponPower = Integer.parseInt(m_iWeaponPower);
		// Every 5 enhancement levels add a large step, and each remaining level adds a small one.
		// For example, case 0 at level 12 gives 100 + 2*50 + 2*8 = 216.
		switch(Integer.parseInt(g_PlayInfo.weaponSlot[0])){
		case 0:
			// 무기 증가값
			{
				// 구간별 값
				s_weaponPower = 100 + (( s_enhance/5 )  *  50) + ( (s_enhance%5) * 8);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 30;
			break;
		case 1:
			// 구간별 값
			{
				s_weaponPower = 100 + (( s_enhance/5 )  *  50) + ( (s_enhance%5) * 8);
			}

			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 30;
			break;
		case 2:
			// 구간별 값
			s_weaponPower = 100 + (( s_enhance/5 )  *  50) + ( (s_enhance%5) * 8);

			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 30;
			break;			
		case 3:
			// 구간별 값
			{
				s_weaponPower = 100 + (( s_enhance/5 )  *  50) + ( (s_enhance%5) * 8);
			}

			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 30;
			break;
		case 4:
			// 구간별 값
			{
				s_weaponPower = 100 + (( s_enhance/5 )  *  50 ) + ( ( s_enhance % 5 ) * 8 );
			}

			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 30;
			break;
		case 5:
			// 구간별 값
			{
				s_weaponPower = 250 + (( s_enhance/5 )  *  50) + ( (s_enhance%5) * 8);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 30;
			break;
		case 6:
			// 구간별 값
			{
				s_weaponPower = 200 + (( s_enhance/5 )  *  40) + ( (s_enhance%5) * 6);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 24;
			break;
		case 7:
			// 구간별 값
			{
				s_weaponPower = 220 + (( s_enhance/5 )  *  110) + ( (s_enhance%5) * 17);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 66;
			break;
		case 8:
		case 9:
		case 11:
			// 구간별 값
			{
				s_weaponPower = 220 + (( s_enhance/5 )  *  110) + ( (s_enhance%5) * 17);
			}
		
		if (s_enhance >= 30)
			m_iWeaponPower = m_iWeaponPower + 66;
		break;
		case 10:
			// 구간별 값
			{
				s_weaponPower = 550 + (( s_enhance/5 )  *  110) + ( (s_enhance%5) * 17);
			}

			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 66;
			break;
		case 12:
		case 13:	
		case 14:
		case 15: 
		case 16:
		case 17:	
			// 구간별 값
			{
				s_weaponPower = 80 + (( s_enhance/5 )  *  40) + ( (s_enhance%5) * 6);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 24;
			break;
		case 19:
		case 20:
		case 21:
		case 46:
			// 구간별 값
			{
				s_weaponPower = 200 + (( s_enhance/5 )  *  100) + ( (s_enhance%5) * 16);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 60;
			break;
		case 22: 
			// 구간별 값
			{
				s_weaponPower = 500 + (( s_enhance/5 )  *  100) + ( (s_enhance%5) * 16);
			}
			
			if (s_enhance >= 30)
				m_iWeaponPower = m_iWeaponPower + 60;
			break;
		}

		m_iWeaponPower = ""+s_weaponPower;
	}

	/**
	 * Rebuilds the three weapon slots. Slots 0 and 1 hold the equipped weapons and slot 2 holds
	 * the grenade.
	 */
	void setWeapon(boolean bFirst){
		//무기 데이터
		int s_character = Integer.parseInt(m_iCharacter);
		// 강화 수치
		int [] s_enhance = new int[2];
		int [] s_weapon = new int [2];
		s_weapon[0] = Integer.parseInt(g_PlayInfo.weaponEquip[s_character]);
		s_weapon[1] = Integer.parseInt(g_PlayInfo.weaponEquip2[s_character]);
		s_enhance[0] = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon[0]][s_character]);
		s_enhance[1] = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon[1]][s_character]);

		// Set Shot XY
		for (short i = 0; i < 4; i++)
			m_iWeaponXY[i] = 0;
		
		
		// Fresh WEAPON objects replace the old ones so no field from a previous setup carries
		// over.
		for (short i = 0; i < 3; i++)
		{
			if (g_Weapon[i] != null)
			{
				g_Weapon[i] = null;
			}
			g_Weapon[i] = new WEAPON();
		}
		
		// Mission 2 uses a single fixed weapon in slot 0 and sets a hit range only for enemy index
		// 20.
		if (t_iGameMission2 != 2)
		{
			int nDamage;

			setWeaponPower();
			setCharacter();

			nDamage = Integer.parseInt(m_iWeaponScore);
			nDamage = s_enhance[0] * 10;
			m_iWeaponScore = "" + nDamage;
			for (short i = 0; i < 2; ++i)
			{
				// The tutorial state forces weapons 0 and 15 into the slots regardless of the
				// player's saved slots.
				if (t_iGameState == 40)
				{
					g_Weapon[0].no = 0;
					g_Weapon[1].no = 15;
				}
				else
					g_Weapon[i].no = Integer.parseInt(g_PlayInfo.weaponSlot[i]);

				getWeaponData(i, s_weapon[i]);

				int rank = getWeaponRank(s_weapon[i], s_character);
				m_iWeaponRank[i] = "" + rank;

				// This bonus raises both ammo and ammoDefault, so later reloads refill to the
				// raised amount.
				if (Integer.parseInt(g_PlayInfo.item[9]) >= 11)
				{
					int ammo = Integer.parseInt(g_Weapon[i].ammo);
					ammo += 10;							
					g_Weapon[i].ammoDefault = "" + ammo;
					g_Weapon[i].ammo = "" + ammo;				
				}

				// enemy hit ranges for this weapon slot, by enemy type
				int type = Integer.parseInt(g_Weapon[i].type);
				// Values are indexed as [enemy type][0 or 1][weapon slot]. Type 1 weapons get
				// wider ranges for most enemy types, for example 30/34 against 20/24 for enemy 0.
				if (type == 1)
				{
					m_iEnemyHitXY[0][0][i] = 30;
					m_iEnemyHitXY[0][1][i] = 34;

					m_iEnemyHitXY[1][0][i] = 38;
					m_iEnemyHitXY[1][1][i] = 45;

					m_iEnemyHitXY[2][0][i] = 48;
					m_iEnemyHitXY[2][1][i] = 56;

					m_iEnemyHitXY[8][0][i] = 48;
					m_iEnemyHitXY[8][1][i] = 56;

					m_iEnemyHitXY[12][0][i] = 48;
					m_iEnemyHitXY[12][1][i] = 53;

					m_iEnemyHitXY[6][0][i] = 26;
					m_iEnemyHitXY[6][1][i] = 38;

					m_iEnemyHitXY[7][0][i] = 33;
					m_iEnemyHitXY[7][1][i] = 47;

					m_iEnemyHitXY[3][0][i] = 70;
					m_iEnemyHitXY[3][1][i] = 40;

					m_iEnemyHitXY[11][0][i] = 16;
					m_iEnemyHitXY[11][1][i] = 43;

					m_iEnemyHitXY[5][0][i] = 34;
					m_iEnemyHitXY[5][1][i] = 48;

					m_iEnemyHitXY[10][0][i] = 30;
					m_iEnemyHitXY[10][1][i] = 60;

					m_iEnemyHitXY[4][0][i] = 35;
					m_iEnemyHitXY[4][1][i] = 30;

					m_iEnemyHitXY[13][0][i] = 20;
					m_iEnemyHitXY[13][1][i] = 24;

					m_iEnemyHitXY[14][0][i] = 28;
					m_iEnemyHitXY[14][1][i] = 30;

					m_iEnemyHitXY[15][0][i] = 50;
					m_iEnemyHitXY[15][1][i] = 60;

					m_iEnemyHitXY[16][0][i] = 35;
					m_iEnemyHitXY[16][1][i] = 25;

					m_iEnemyHitXY[17][0][i] = 70;
					m_iEnemyHitXY[17][1][i] = 40;

					m_iEnemyHitXY[18][0][i] = 30;
					m_iEnemyHitXY[18][1][i] = 10;

					m_iEnemyHitXY[19][0][i] = 30;
					m_iEnemyHitXY[19][1][i] = 60;

					m_iEnemyHitXY[21][0][i] = 45;
					m_iEnemyHitXY[21][1][i] = 35;

					m_iEnemyHitXY[22][0][i] = 40;
					m_iEnemyHitXY[22][1][i] = 55;

					m_iEnemyHitXY[23][0][i] = 50;
					m_iEnemyHitXY[23][1][i] = 60;
				}
				else
				{

					m_iEnemyHitXY[0][0][i] = 20;
					m_iEnemyHitXY[0][1][i] = 24;

					m_iEnemyHitXY[1][0][i] = 28;
					m_iEnemyHitXY[1][1][i] = 35;

					m_iEnemyHitXY[2][0][i] = 38;
					m_iEnemyHitXY[2][1][i] = 46;

					m_iEnemyHitXY[8][0][i] = 38;
					m_iEnemyHitXY[8][1][i] = 46;

					m_iEnemyHitXY[12][0][i] = 38;
					m_iEnemyHitXY[12][1][i] = 43;

					m_iEnemyHitXY[6][0][i] = 26;
					m_iEnemyHitXY[6][1][i] = 28;

					m_iEnemyHitXY[7][0][i] = 23;
					m_iEnemyHitXY[7][1][i] = 37;

					m_iEnemyHitXY[3][0][i] = 60;
					m_iEnemyHitXY[3][1][i] = 30;

					m_iEnemyHitXY[11][0][i] = 16;
					m_iEnemyHitXY[11][1][i] = 33;

					m_iEnemyHitXY[5][0][i] = 24;
					m_iEnemyHitXY[5][1][i] = 38;

					m_iEnemyHitXY[10][0][i] = 30;
					m_iEnemyHitXY[10][1][i] = 60;

					m_iEnemyHitXY[4][0][i] = 25;
					m_iEnemyHitXY[4][1][i] = 30;

					m_iEnemyHitXY[13][0][i] = 20;
					m_iEnemyHitXY[13][1][i] = 24;

					m_iEnemyHitXY[14][0][i] = 28;
					m_iEnemyHitXY[14][1][i] = 30;

					m_iEnemyHitXY[15][0][i] = 40;
					m_iEnemyHitXY[15][1][i] = 50;

					m_iEnemyHitXY[16][0][i] = 25;
					m_iEnemyHitXY[16][1][i] = 15;

					m_iEnemyHitXY[17][0][i] = 60;
					m_iEnemyHitXY[17][1][i] = 30;

					m_iEnemyHitXY[18][0][i] = 20;
					m_iEnemyHitXY[18][1][i] = 10;

					m_iEnemyHitXY[19][0][i] = 30;
					m_iEnemyHitXY[19][1][i] = 60;

					m_iEnemyHitXY[21][0][i] = 35;
					m_iEnemyHitXY[21][1][i] = 25;

					m_iEnemyHitXY[22][0][i] = 30;
					m_iEnemyHitXY[22][1][i] = 45;

					m_iEnemyHitXY[23][0][i] = 40;
					m_iEnemyHitXY[23][1][i] = 50;
				}
			}

			setDotX(0);

			// granade
			g_Weapon[2].type = "5";
			g_Weapon[2].no = 18;

			g_Weapon[2].damage = "1000";
			// Grenade count is item[2] + 2. For example, item[2] = 3 gives 5 grenades, or 7 once
			// the item[9] bonus below applies.
			g_Weapon[2].ammo = "" + (Integer.parseInt(g_PlayInfo.item[2]) + 2);

			g_Weapon[2].ammoMax = 1000;
			g_Weapon[2].ammoDefault = g_Weapon[2].ammo;

			// The grenade range is stored only under enemy index 0 for slot 2. It rises to 200
			// when item[9] reaches 10.
			m_iEnemyHitXY[0][0][2] = 150;
			m_iEnemyHitXY[0][1][2] = 150;

			Integer.parseInt(m_iWallDurationMax);
			Integer.parseInt(m_iWallDuration);
			// Wall duration is 18 plus 6 per item[3] level. For example, item[3] = 2 gives 30, and
			// 42 once item[9] reaches 5.
			int s_wallDurationMax = (short)(18 + Integer.parseInt(g_PlayInfo.item[3]) * 6);
			int s_wallDuration = s_wallDurationMax;
			int s_ammo = Integer.parseInt(g_Weapon[2].ammo);
			if (Integer.parseInt(g_PlayInfo.item[9]) >= 3 ) {
				s_ammo = s_ammo + 2;
				g_Weapon[2].ammoDefault = "" + s_ammo;
				g_Weapon[2].ammo = ""+s_ammo;
			}
			if (Integer.parseInt(g_PlayInfo.item[9]) >= 5) {
				s_wallDurationMax = s_wallDurationMax + 12;
				s_wallDuration = s_wallDurationMax;
			}

			m_iWallDurationMax = "" + s_wallDurationMax;
			m_iWallDuration = "" + s_wallDuration;

			if (Integer.parseInt(g_PlayInfo.item[9]) >= 10)
			{
			m_iEnemyHitXY[0][0][2] = 200;
			m_iEnemyHitXY[0][1][2] = 200;
			}
		}
		else
		{
			g_Weapon[0].no = 45;
			g_Weapon[0].type = "5";
			g_Weapon[0].damage = "100";
			g_Weapon[0].ammo = "10";
			g_Weapon[0].ammoDefault = "10";
			g_Weapon[0].ammoMax = 1000;

			m_iEnemyHitXY[20][0][0] = 12;
			m_iEnemyHitXY[20][1][0] = 30;
		}

		// Sounds are loaded only on the first setup, and later calls reuse them.
		if (bFirst == true)
		{
			LoadCharacterSound();
			LoadWeaponSound();
		}
		}
	
	void shot()
	{
		// Firing is allowed only in states 32 or 40 while no game-over or quest-result animation
		// is playing.
		if ((t_iGameState == 32 || t_iGameState == 40)
			&& m_iGameOverAniFrame <= 0
			&& m_iQuestClearAniFrame <= 0
			&& m_iQuestFailAniFrame <= 0
		)
		{
			// During the tutorial, only steps 1, 15 and 22 accept a shot.
			if (t_iGameState == 40 && m_iTutoStep != 1 && m_iTutoStep != 15 && m_iTutoStep != 22) return;			

			int s_ammoBox = Integer.parseInt(g_PlayInfo.totalGrenade);
			
			if (m_iShotAniFrame == 0)
			{
				if (m_iHandGunAniFrame == 0)
				{
					// Type 1 weapons may fire while a reload animation runs.
					if (m_iReloadAniFrame == 0 || Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 1)
					{
						if (Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) > 0)
						{
							m_iShotAniFrame = 1;
							m_iDotX = m_iDotMaxX + 10;
							int s_type = Integer.parseInt(g_Weapon[m_iWeaponSlot].type);
							// With reload type 0, firing a type 1 weapon cancels its reload
							// animation.
							if (s_type == 1 && m_iReloadType == 0)
							{
								m_iReloadAniFrame = 0;
							}
							else if (g_Weapon[m_iWeaponSlot].no == 18)
							{
								// grenade
								m_iGrenadeAniFrame = 1;
								// Each grenade throw adds one to the running totalGrenade count.
								s_ammoBox++;
								g_PlayInfo.totalGrenade = "" + s_ammoBox;
							}
							
							if (m_iDefenceAniFrame > 0)
							{
								m_iDefenceAniFrame = 0;
								m_iDefenceMove = 2;
								t_iX = 0;
							}
							else if (m_iWallAniFrame > 0)
							{
								m_iWallMove = 7;
							}
						}
						else
						{
							// An empty magazine turns the fire input into a reload attempt.
							reload();
						}
					}
				}
			}
		}
	}

	/**
	 * A reload starts only when no reload or sniper animation runs, the grenade is not selected
	 * and aim type is not 3.
	 */
	void reload()
	{
		if (m_iReloadAniFrame == 0 && m_iSniperAniFrame == 0 && g_Weapon[m_iWeaponSlot].no != 18 && m_iAimType != 3)
		{
			// When ammoMax is 0, the weapon gets no reload animation. It only plays sound 60 once
			// the magazine is empty.
			if (g_Weapon[m_iWeaponSlot].ammoMax == 0)
			{
				if (Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) == 0)
				{
					SetSound(60, false);
				}
			}
			else
			{
				m_iReloadAniFrame = 1;
			}
		}
		else
		{				
			// toggle between the grenade slot and the previous weapon slot
			if (g_Weapon[m_iWeaponSlot].no == 18 && m_iShotAniFrame == 0 && m_iAimType != 3 && m_iReloadAniFrame == 0 && m_iSniperAniFrame == 0)
			{
				if(m_iWeaponSlot==2)
				{
					m_iWeaponSlot=m_iWeaponSlotPrev;
				}
				else
				{
					m_iWeaponSlot = 2;
				}
				
				m_iWeaponAniFrame = 20;

				SetSound(67, false);
			}
		}
	}

	/**
	 * Type 3 weapons refill fully. Other types add ammoMax to the magazine, capped at ammoDefault.
	 * For example, ammoDefault 30, ammo 10 and ammoMax 5 give 15, while any ammoMax of 30 or more
	 * fills to 30.
	 */
	void reloadClip(int slot)
	{

		int s_ammo = Integer.parseInt(g_Weapon[slot].ammo);
		int s_ammoMax = Integer.parseInt(g_Weapon[slot].ammoDefault);
		int s_type = Integer.parseInt(g_Weapon[slot].type);

		if (s_type == 3)
		{
			g_Weapon[slot].ammo = g_Weapon[slot].ammoDefault;
		}
		else
		{
			if (s_ammo < s_ammoMax)
			{
				if (g_Weapon[slot].ammoMax > s_ammoMax - 1)
				{					
					s_ammo = s_ammoMax;
				}
				else
				{
					if (g_Weapon[slot].ammoMax - (s_ammoMax - s_ammo) > 0)
					{
						s_ammo = s_ammo + g_Weapon[slot].ammoMax;
					}
					else
					{
						s_ammo = s_ammo + g_Weapon[slot].ammoMax;
					}
				}				
			
				if (s_ammo > s_ammoMax)
				{
					s_ammo = s_ammoMax;
				}
			}
				
			g_Weapon[slot].ammo = "" + s_ammo;
			g_Weapon[slot].ammoDefault = "" + s_ammoMax;
			g_Weapon[slot].type = "" + s_type;
		}
	}

	void reloadEnd()
	{
		// The reload completes only on the exact frame that equals m_iReloadCount.
		if (m_iReloadAniFrame == m_iReloadCount)
		{
			m_iReloadAniFrame = 0;
			
			reloadClip(m_iWeaponSlot);

			// If the touch is still held, firing resumes right after the reload.
			if (m_bTouchPress)
			{
				weaponControl(0);
			}
		}
	}

	void shotStop(int flag)
	{
		// granade
		if (g_Weapon[m_iWeaponSlot].no != 18)
		{
			// Weapon 45, the javelin and aim type 4 have no looping fire sound. Their screen
			// animation is reset only when no left or up animation is running.
			if (g_Weapon[m_iWeaponSlot].no == 45
				|| m_bJavelin
				|| m_iAimType == 4
			)
			{
				if (isLeftAniFrame == 0 &&
					isUpAniFrame == 0)
				{
					m_iScreenAniFrame = 0;
				}
			}
			else
			{
				if (	t_iGameState == 32 ||
						t_iGameState == 38  ||
						t_iGameState == 40
				)
				{
					if (m_iShotAniFrame > 0)
					{
						weaponSoundStop();
					}
				}
			}
			
			if (Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 3)
			{
				// Among type 3 weapons, only weapon 20 ends its shot animation on release.
				if (g_Weapon[m_iWeaponSlot].no == 20)
				{
					m_iShotAniFrame = 0;
				}
			}
			else
			{
				m_iShotAniFrame = 0;
			}

			m_iShotAniType++;
			if (Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 0)
			{
				// The shot animation variant cycles through 0 to 2 for type 0 weapons and through
				// 0 to 1 for all others.
				m_iShotAniType = (short)(m_iShotAniType % 3);
			}
			else
			{
				m_iShotAniType = (short)(m_iShotAniType % 2);
			}			
		}
	}
		

	/**
	 * The sound id is "1", then the weapon number, then the fire rate. For example, weapon 15 at
	 * rate 1 gives 1151.
	 */
	void SetSoundWeapon(short weaponNo, short fireRate)
	{
		String FileName;
		
		if (fireRate == 0)
		{						
			FileName = "1"+weaponNo+fireRate;
			SetSound(atoi(FileName), false);
		}
		else
		{
			if (t_iGameState == 32
				|| t_iGameState == 38
				|| t_iGameState == 40
			)
			{
				// A looping sound starts only when mv_SPRepeat is false.
				if (mv_SPRepeat == false)
				{
					if (weaponNo == 20)
						FileName = "1203";
					else
						FileName = "1"+weaponNo+fireRate;
						
                    SetSound(atoi(FileName), true); 
				}


			}
		}
	}

	/**
	 * Stops the looping "1<no>1" fire sound and plays the one-shot "1<no>0" tail. For example,
	 * weapon 3 stops 131 and plays 130.
	 */
	void weaponSoundStop()
	{

		if (Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 0 ||
		    Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 2 ||
			g_Weapon[m_iWeaponSlot].no == 20)
		{	
			String FileName;
			FileName = "1"+g_Weapon[m_iWeaponSlot].no+"1";
			XHandler.GetParentsHwnd().m_Sound.StopEffect(atoi(FileName));
			FileName = "1"+g_Weapon[m_iWeaponSlot].no+"0";
			SetSound(atoi(FileName), false);
		}
	}
	
	/**
	 * Like weaponSoundStop but without the tail sound, and it always clears the shot animation.
	 */
	void weaponSoundStop2()
	{

		if (Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 0 ||
		    Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 2 ||
			g_Weapon[m_iWeaponSlot].no == 20)
		{
			String FileName;
			FileName = "1"+g_Weapon[m_iWeaponSlot].no+"1";
			XHandler.GetParentsHwnd().m_Sound.StopEffect(atoi(FileName));
		}
		
		m_iShotAniFrame = 0;
	}
}
