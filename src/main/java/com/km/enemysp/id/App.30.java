package com.km.enemysp.id;

public class App extends WipiDefine{
    //================================================================
    // 변수정의
    //================================================================
    WEAPON g_Weapon[];
    TANK g_Tank[];
    PLAYINFO g_PlayInfo;

    short m_iAimType;
    int m_iDotX;
    int m_iDotMaxX;
    int m_iRadioAniFrame, m_iRadioType, m_iRadioCount;

    int m_iJavelinX, m_iJavelinY, m_iLockOnCount, m_iLockOnCountMax; 
    int m_iSniperCount;
    int m_iSniperX, m_iSniperY, m_iSniperTutoShot;
    
    int m_iElevatorDoorFrame, m_iElevatorAniFrame, m_iElevatorFloor, m_iElevatorY, m_iElevatorFloorType, m_iElevatorBombCount;
    boolean m_bElevatorMove, m_bElevator;
    int[] m_iBossHandrailY, m_iBossGunY, m_iBossXY;
    int m_iBossPhase, m_iBossPhaseCount; 
    int m_iBossDoorX;

    boolean m_bTimeStart;
    int m_iMissionY;

    byte m_iZoomAniFrame;
    int m_iMoveAniFrame;

    int m_iMissionEventResult;

    String m_iMissionLevel, m_iCharacter;

    int t_iMoveArrow;

    String m_iEnemyDeadCount, m_iBossDeadCount;
    
    String m_iQuestTime, m_iTimeTotal;
    int t_iGameState;
    int t_iShotX, t_iShotY;
    int t_iX, t_iY, t_iGameMission2;
    int[] t_iMoveX,t_iMoveY;
    int LCD_HALF_WIDTH;
    int LCD_HALF_HEIGHT;
    
    //================================================================
    // 임무 초기화
    //================================================================
    void setMission() {
        // The level comes from the per-mission level list, while the case for mission 4 reads
        // m_iMissionLevel instead.
        int s_iLevel = Integer.parseInt(g_PlayInfo.missionLevel[t_iGameMission2]);
        
        m_iRadioAniFrame = m_iRadioType = m_iRadioCount = 0;
        // The boss arrays must hold at least two and three entries, and t_iMoveX and t_iMoveY at
        // least two, or this throws ArrayIndexOutOfBoundsException.
        for (int i=0;i<2;i++) { m_iBossHandrailY[i]=m_iBossGunY[i]=0; }
        for (int i=0;i<3;i++) { m_iBossXY[i]=0; }
        switch (t_iGameMission2) {
            case 2:
                m_iAimType=2;
                t_iX=-860;
                t_iY=-400;
                t_iMoveX[0]=t_iMoveX[1]=t_iX;
                t_iMoveY[0]=t_iMoveY[1]=t_iY;

                // The shot point is the screen centre in map coordinates: with t_iX of -860 and a
                // half width of 120 it is 980.
                t_iShotX=-t_iX+LCD_HALF_WIDTH;
                t_iShotY=-t_iY+LCD_HALF_HEIGHT;
                m_iSniperX = m_iSniperY = 0;
				m_iZoomAniFrame = 0;
				m_iMoveAniFrame = 0;
                // Higher levels get less time; level 8 and above all get 300.
                switch (s_iLevel) {
                    case 0:
                            m_iQuestTime = "1000";
                            break;
                    case 1:
                            m_iQuestTime = "700";
                            break;
                    case 2:
                    case 3:
                            m_iQuestTime = "600";
                            break;
                    case 4:
                    case 5:
                            m_iQuestTime = "500";
                            break;
                    case 6:
                    case 7:
                            m_iQuestTime = "400";
                            break;
                    default:
                            m_iQuestTime = "300";
                            break;
                }
                m_iTimeTotal = m_iQuestTime;

                if(Integer.parseInt(m_iTimeTotal)<300) m_iTimeTotal="300";

                m_bTimeStart = false;

                m_iEnemyDeadCount = "0";
                m_iBossDeadCount = "0";

                setEnemySniper();
                // Picks the starting arrow direction at random, 0 or 1.
                t_iMoveArrow = Rand(0, 1);
                m_iSniperCount = m_iSniperTutoShot = 0;
            break;

            case 4:
                g_Tank[0].state = 0;
                m_iJavelinX = m_iJavelinY = 0;
                m_iLockOnCount = 0;
                // Lock-on needs level plus 6 steps, so levels 0 to 8 need 6 to 14; level 9 would
                // give 15 and is raised to 18.
                m_iLockOnCountMax = Integer.parseInt(m_iMissionLevel)+6;
                if (Integer.parseInt(m_iMissionLevel) == 9) m_iLockOnCountMax = 18;
                t_iMoveArrow = Rand(0, 1);
                if (Integer.parseInt(m_iMissionLevel) == 0) {
                    // Level 0 gets double the time of every other level.
                    m_iQuestTime = "1800";
                } else {
                    m_iQuestTime = "900";
                }
                m_iTimeTotal = m_iQuestTime;
                m_bTimeStart = false;
            break;

            case 9:
                m_iQuestTime = "1200";
                m_iTimeTotal = m_iQuestTime;
                m_bTimeStart = false;
                // The boss starts at X 0 only on level 9 and at 400 otherwise.
                if (s_iLevel == 9) m_iBossXY[0] = 0;
                else m_iBossXY[0] = 400;
                m_iBossDoorX = m_iBossPhase = m_iBossPhaseCount = 0;
                m_iBossDeadCount = "0";
                m_iMissionEventResult = 0;
                break;
            case 12:
                m_iMissionY = 0;
                m_iElevatorY = 0;
                m_iElevatorFloor = 0;
                m_iElevatorFloorType = 0;
                m_iElevatorAniFrame = m_iElevatorDoorFrame = 0;
                // The elevator bomb counter starts at 1200 for each run of this mission.
                m_iElevatorBombCount = 1200;
                m_bElevatorMove = false;
                m_bElevator = true;
                break;

            default :
                break;
        }
    }

    //================================================================
    // 무기 사운드 넘버 추출 함수
    //================================================================
    int getWeaponSoundNo(int slot) {
        int s_number;
        s_number = g_Weapon[slot].no;
        switch(s_number) {
        // Leading-zero literals such as 06 and 07 are octal in Java; they equal decimal only
        // because every digit is below 8, which is why 8 and 9 are written without the zero
        // elsewhere.
        case 06:s_number = 12; break;
        case 10:s_number = 07; break;
        case 14:case 16:case 17:s_number = 12; break;
        case 46:case 20:s_number = 21; break;
        case 22:s_number = 21; break;
        }
        return s_number;
    }
    
    //================================================================
    // 사운드로드/언로드
    //================================================================
    void LoadIntroSound() {
        // Intro sounds use raw resources 900 to 907 in slots 0 to 7, the same indices the
        // character sounds use.
        for (int i = 0; i < 8; i++) {
            int idx = i + 900;
            XHandler.GetParentsHwnd().m_Sound.LoadIntro(i, ResourceCtrl.GetRawFileID(idx));
        }
    }

    void FreeIntroSound() {
        for (int i = 0; i < 8; i++) {
            XHandler.GetParentsHwnd().m_Sound.Unload(i);
        }
    }

    void LoadYahooSound() {
        XHandler.GetParentsHwnd().m_Sound.UnloadYahooSound();
        // These fill slots 78 to 81, overlapping slots 78 to 80 filled by LoadCharacterSound, so
        // the order of the two loads decides what those slots hold.
        for (int i = 14; i <= 17; i++) {
            String FileName = "2" + m_iCharacter + i;
            XHandler.GetParentsHwnd().m_Sound.Load(i+64, ResourceCtrl.GetRawFileID(atoi(FileName)));
        }
    }

    void LoadResultSound() {
        XHandler.GetParentsHwnd().m_Sound.UnloadResultSound();
        // Result sounds occupy slots 82 to 89.
        for (int i = 18; i < 26; i++) {
            String FileName = "2" + m_iCharacter + i;
            XHandler.GetParentsHwnd().m_Sound.Load(i+64, ResourceCtrl.GetRawFileID(atoi(FileName)));
        }
    }

    void LoadCharacterSound() {
        int s_character = Integer.parseInt(m_iCharacter);

        XHandler.GetParentsHwnd().m_Sound.UnloadCharacterSound();
        for (int i = 0; i < 14; i++) {
            String FileName;
            // The index is padded to two digits, so character "3" with index 5 gives "2305".
            if (i < 10) FileName = "2" + m_iCharacter + "0" + i;
            else FileName = "2" + m_iCharacter + i;
            // Indices 0 to 8 keep their slot, 9 goes to slot 31, 10 is never loaded, and 11 to 13
            // go to slots 78 to 80.
            if (i == 0) XHandler.GetParentsHwnd().m_Sound.Load(i, ResourceCtrl.GetRawFileID(atoi(FileName)));
            else if (i >= 1 && i <= 8) XHandler.GetParentsHwnd().m_Sound.Load(i, ResourceCtrl.GetRawFileID(atoi(FileName)));
            else if (i == 9) XHandler.GetParentsHwnd().m_Sound.Load(31, ResourceCtrl.GetRawFileID(atoi(FileName)));
            else if (i != 10) XHandler.GetParentsHwnd().m_Sound.Load(i + 67, ResourceCtrl.GetRawFileID(atoi(FileName)));
        }
        // Only the mission with index 2 loads slots 42 and 48, and the file pair depends on the
        // character number.
        if (t_iGameMission2 == 2) {
            if(s_character == 0 || s_character == 2 || s_character == 4){
            XHandler.GetParentsHwnd().m_Sound.Load(42, ResourceCtrl.GetRawFileID(atoi("9000")));
            XHandler.GetParentsHwnd().m_Sound.Load(48, ResourceCtrl.GetRawFileID(atoi("9001")));
            }else{
            XHandler.GetParentsHwnd().m_Sound.Load(42, ResourceCtrl.GetRawFileID(atoi("9002")));
            XHandler.GetParentsHwnd().m_Sound.Load(48, ResourceCtrl.GetRawFileID(atoi("9003")));
            }
        }
    }

    void LoadWeaponSound() {
        XHandler.GetParentsHwnd().m_Sound.UnloadWeaponSound();
        XHandler.GetParentsHwnd().m_Sound.Load(68, ResourceCtrl.GetRawFileID(104));
        XHandler.GetParentsHwnd().m_Sound.Load(69, ResourceCtrl.GetRawFileID(154));
        
        // With weapon 45 equipped only slots 70 and 71 are filled and the second weapon gets no
        // sounds.
        if (g_Weapon[0].no == 45) {
            XHandler.GetParentsHwnd().m_Sound.Load(70, ResourceCtrl.GetRawFileID(230));
            XHandler.GetParentsHwnd().m_Sound.Load(71, ResourceCtrl.GetRawFileID(231));
        } else {
        	// Each weapon owns four consecutive sound slots: weapon 0 uses 70 to 73, weapon 1 uses
        	// 74 to 77.
        	for(int i=0;i<2;i++){
            int s_weaponType = Integer.parseInt(g_Weapon[i].type);
            // File numbers are built as text, so weapon 7 gives "170" and weapon 12 gives "1120".
            String FileName = "1" + g_Weapon[i].no + "0";
                XHandler.GetParentsHwnd().m_Sound.Load(70+i*4, ResourceCtrl.GetRawFileID(atoi(FileName)));

                if (g_Weapon[i].no == 46 || g_Weapon[i].no == 22 || g_Weapon[i].no == 20)
                    FileName = "1" + getWeaponSoundNo(i) + "1";
                else FileName = "1" + g_Weapon[i].no + "1";
                XHandler.GetParentsHwnd().m_Sound.Load(71+i*4, ResourceCtrl.GetRawFileID(atoi(FileName)));
                
                if (g_Weapon[i].no == 07 || g_Weapon[i].no == 10 || s_weaponType != 1) {
                    FileName = "1" + getWeaponSoundNo(i) + "2";
                    XHandler.GetParentsHwnd().m_Sound.Load(72+i*4, ResourceCtrl.GetRawFileID(atoi(FileName)));
                }
                if (g_Weapon[i].no == 20 || s_weaponType == 2 || s_weaponType == 0) {
                    // Weapon 20 reuses its own "1201" file for the fourth slot instead of a
                    // remapped "…3" file.
                    if (g_Weapon[i].no == 20) FileName = "1" + g_Weapon[i].no + "1";
                    else FileName = "1" + getWeaponSoundNo(i) + "3";
                    XHandler.GetParentsHwnd().m_Sound.Load(73+i*4, ResourceCtrl.GetRawFileID(atoi(FileName)));
                }
            }
        }
    }

    //================================================================
    // 무기 데미지 구하는 함수
    //================================================================
    void getWeaponData(int slot, int s_weapon) {
        // Strings are parsed on every call; a non-numeric level, ammo level, power or character
        // string throws NumberFormatException before any weapon field changes.
        int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
        int s_weaponAmmoLevel = Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
        int s_bulletAdd = Integer.parseInt(g_PlayInfo.power[Integer.parseInt(m_iCharacter)]);
        
        int s_weaponType = Integer.parseInt(g_Weapon[slot].type);
        int s_weaponDamage = Integer.parseInt(g_Weapon[slot].damage);
        int s_weaponAmmo = Integer.parseInt(g_Weapon[slot].ammo);
        int s_weaponAmmoDefault = Integer.parseInt(g_Weapon[slot].ammoDefault);
        
        int s_slotNo = Integer.parseInt(g_PlayInfo.weaponSlot[slot]);
        // In game state 40 the weapon's own number picks the formula instead of the slot's
        // configured weapon, so both must use the same codes.
        if (t_iGameState == 40) s_slotNo = g_Weapon[slot].no;
        switch (s_slotNo) {
            case 00: case 01: case 02: case 03: case 04:
                s_weaponType = 0;
                // Level adds 50 per five levels plus 8 for each level past the last multiple of
                // five. Level 12 with power 5 gives 100+100+16+5 = 221; level 30 gains 30 more.
                s_weaponDamage = s_weaponLevel/5*50 + 100 + s_weaponLevel%5*8 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 30;
                // The short cast keeps the low 16 bits, so an ammo level above 32707 would wrap
                // negative.
                s_weaponAmmo = (short)(s_weaponAmmoLevel+60);
                break;
            case 05:
                s_weaponType = 0;
                s_weaponDamage = s_weaponLevel/5*50 + 200+50 + s_weaponLevel%5*8 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 30;
                s_weaponAmmo = (short)(s_weaponAmmoLevel+45);
                break;
            case 06:
                s_weaponType = 2;
                s_weaponDamage = s_weaponLevel/5*40           + 200 + s_weaponLevel%5*6 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 24;
                s_weaponAmmo = (short)(s_weaponAmmoLevel*2+90);
                break;
            case 07: case 8: case 9: case 11:
                s_weaponType = 1;
                s_weaponDamage = s_weaponLevel/5*110 + 220 + s_weaponLevel%5*17 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 66;
                s_weaponAmmo = (short)(s_weaponAmmoLevel+30);
                break;
            case 10:
                s_weaponType = 1;
                s_weaponDamage = s_weaponLevel/5*110 + 550 + s_weaponLevel%5*17 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 66;
                s_weaponAmmo = (short)(s_weaponAmmoLevel+20);
                break;
            case 12: case 13: case 14: case 15: case 16: case 17:
                s_weaponType = 2;
                s_weaponDamage = s_weaponLevel/5*40 + 80 + s_weaponLevel%5*6 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 24;
                s_weaponAmmo = (short)(s_weaponAmmoLevel*2+120);
                break;
            case 19: case 20: case 21: case 46:
                s_weaponType = 3;
                s_weaponDamage = s_weaponLevel/5*100 + 200 + s_weaponLevel%5*16 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 60;
                s_weaponAmmo = (short)(s_weaponAmmoLevel+20);
                break;
            case 22:
                s_weaponType = 3;
                s_weaponDamage = s_weaponLevel/5*100 + 500 + s_weaponLevel%5*16 + s_bulletAdd;
                if (s_weaponLevel >= 30) s_weaponDamage += 60;
                s_weaponAmmo = (short)(s_weaponAmmoLevel+12);
                break;
        }
        // A code matched by no case keeps the type, damage and ammo parsed from the weapon, but
        // ammoMax, reloadTime and ammoDefault are still reset.
        g_Weapon[slot].ammoMax = 9999;
        // The default ammo always equals the freshly computed ammo, so the weapon's earlier
        // ammoDefault is discarded.
        s_weaponAmmoDefault = s_weaponAmmo;
        g_Weapon[slot].reloadTime = 00;
        g_Weapon[slot].type = "" + s_weaponType;
        g_Weapon[slot].damage = "" + s_weaponDamage;
        g_Weapon[slot].ammo = "" + s_weaponAmmo;
        g_Weapon[slot].ammoDefault = "" + s_weaponAmmoDefault;
    }

    //================================================================
    // 계기판 조준경 길이
    //================================================================
    void setDotX(int slot) {
        // Unlike getWeaponData, this always reads the configured slot; a code matched by no case
        // leaves the previous maximum in place.
        switch (Integer.parseInt(g_PlayInfo.weaponSlot[slot])) {
        case 00:
        case 01:
        case 02:
        case 03:
        case 04:
        case 05:
            m_iDotMaxX = 6;
            break;
        case 06:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
            m_iDotMaxX = 5;
            break;
        case 07: case 8: case 9:
        case 10: case 11:
            m_iDotMaxX = 8;
            break;
        case 19: case 20: case 21: case 46: case 22:
            m_iDotMaxX = 4;
            break;
        }
        m_iDotX = m_iDotMaxX;
    }
    
    /**
     * This table must stay in step with the ammo formulas in getWeaponData; an unmapped code
     * returns 0.
     */
    int getWeaponAmmo(int weaponNum, int playerWeaponAmmo) {
        int s_weaponAmmo = 0;
        switch (getWeaponCode(weaponNum)) {
            case 00: case 01: case 02: case 03: case 04:
                s_weaponAmmo = (short)(playerWeaponAmmo+60);
                break;
            case 05:
                s_weaponAmmo = (short)(playerWeaponAmmo+45);
                break;
            case 06:
                s_weaponAmmo = (short)(playerWeaponAmmo*2+90);
                break;
            case 07: case 8: case 9: case 11:
                s_weaponAmmo = (short)(playerWeaponAmmo+30);
                break;
            case 10:
                s_weaponAmmo = (short)(playerWeaponAmmo+20);
                break;
            case 12: case 13: case 14: case 15: case 16: case 17:
                s_weaponAmmo = (short)(playerWeaponAmmo*2+120);
                break;
            case 19: case 20: case 21: case 46:
                s_weaponAmmo = (short)(playerWeaponAmmo+20);
                break;
            case 22:
                s_weaponAmmo = (short)(playerWeaponAmmo+12);
                break;
        }
        return s_weaponAmmo;
    }

    //================================================================
    // 무기코드
    //================================================================
    int getWeaponCode(int weaponNum) {
        // Indices 0 to 7 map to weapon codes, for example 1 to 15 and 3 to 19; any other value is
        // returned unchanged as if it were already a code.
        if (weaponNum == 0) weaponNum = 00;
        else if (weaponNum == 1) weaponNum = 15;
        else if (weaponNum == 2) weaponNum = 07;
        else if (weaponNum == 3) weaponNum = 19;
        else if (weaponNum == 4) weaponNum = 05;
        else if (weaponNum == 5) weaponNum = 06;
        else if (weaponNum == 6) weaponNum = 10;
        else if (weaponNum == 7) weaponNum = 22;
        return weaponNum;
    }

    //================================================================
    // 무기 공격력 구하기
    //================================================================
    int getWeaponPower(int weaponNum, int s_weaponLevel) {
        int s_weaponPower = 0;
        switch (getWeaponCode(weaponNum)) {
            case 00: case 01: case 02: case 03: case 04:
                s_weaponPower = s_weaponLevel/5*50 + 100 + s_weaponLevel%5*8;
                if (s_weaponLevel >= 30) s_weaponPower += 30;
                break;
            case 05:
                s_weaponPower = s_weaponLevel/5*50 + 250 + s_weaponLevel%5*8;
                if (s_weaponLevel >= 30) s_weaponPower += 30;
                break;
            case 06:
                s_weaponPower = s_weaponLevel/5*40 + 200 + s_weaponLevel%5*6;
                if (s_weaponLevel >= 30) s_weaponPower += 24;
                break;
            case 07: case 8: case 9: case 11:
                s_weaponPower = s_weaponLevel/5*110 + 220 + s_weaponLevel%5*17;
                if (s_weaponLevel >= 30) s_weaponPower += 66;
                break;
            case 10:
                s_weaponPower = s_weaponLevel/5*110 + 550 + s_weaponLevel%5*17;
                if (s_weaponLevel >= 30) s_weaponPower += 66;
                break;
            case 12: case 13: case 14: case 15: case 16: case 17:
                s_weaponPower = s_weaponLevel/5*40 + 80 + s_weaponLevel%5*6;
                if (s_weaponLevel >= 30) s_weaponPower += 24;
                break;
            case 19: case 20: case 21: case 46:
                s_weaponPower = s_weaponLevel/5*100 + 200 + s_weaponLevel%5*16;
                if (s_weaponLevel >= 30) s_weaponPower += 60;
                break;
            case 22:
                s_weaponPower = s_weaponLevel/5*100 + 500 + s_weaponLevel%5*16;
                if (s_weaponLevel >= 30) s_weaponPower += 60;
                break;
        }
        return s_weaponPower;
    }

}
