package com.km.enemysp.id;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import android.content.Context;

public class App extends WipiDefine
{
    OPTION g_Option;
    PLAYINFO g_PlayInfo;
    WEAPON[] g_Weapon;
	String m_BlackBox;
	
	int m_iEventNum;
	int	m_iGameCount;
	int	m_iGameMode;
	int	m_iGameType;

	int m_iMapTargetStage;
    String[]  m_iStageMissionLevel;

	int	t_iGameMission2;
	int	t_iGameState;
	int	t_iPrevGameState;
    String      m_iStageMissionExpMax;
    String      m_iStageMissionTitle;
    String      m_iStageMission;

	int[]		m_iMapSelectIdx;
	int	m_iMissionSelect;
    String 		m_iWeapon;
    String 		m_iCharacter;
    String 		m_iWeaponPower;
    String 		m_iBonusPower;
    String 		m_iBonusCritical;
    String 		m_iBonusScore;
    String 		m_iBonusExp;
    String 		m_iBonusEP;
    String 		m_iBonusGold;
	
	String 		m_iGoldP;
	String 		m_iExpP;
	
    String 		m_iItemHeadShot;
	String 		m_iItemSteamPack;
	String 		m_iItemMedic;
	String 		m_iItemHP;

    String 		m_iBlackBoxEffect;
    String 		m_iWallDuration;
    String 		m_iWallDurationMax;
	
    String 		m_iHP;
    String 		m_iHPMAX;
    int[]       m_UItem;
	int     m_iMapSelectMode;
	
    private boolean m_bUseSteampack;
    private boolean m_bUseMedic;
    private boolean m_bUseHeadshot;
    private boolean m_bUseHealth;
	
    int getMapOpenCount(){

		int num = 0;
		// num2[1] stays 0, so the sum covers missionState 6, 0, 12 and 3.
		int[] num2 = new int[4];
		num2[0] = 6;
		num2[2] = 12;
		num2[3] = 3;
		for(int i = 0;i<4;i++)
			num+=Integer.parseInt(g_PlayInfo.missionState[num2[i]]);
		return num;
	}

	void getStageMissionInfo(int i){
		int mid = getMissionIndex(i);
		// At level 9 in game type 0, the previous mission fields are left unchanged.
		if(Integer.parseInt(g_PlayInfo.missionLevel[mid])==9&&m_iGameType==0){
			return;
		}
		m_iStageMission = ""+getStageMission(mid,i);
		m_iStageMissionTitle = getStageMissionTitle(mid,i);
		m_iStageMissionExpMax = ""+getStageMissionExp(mid,i);
	}
	
	String getStageMissionText(int i){
		String str;
		// Stored levels start at 0, and the text shows them starting at 1.
		int mlevel = Integer.parseInt(m_iStageMissionLevel[i])+1;
		if(i==1||i==24||i==12||i==19){
			str = getStageMissionTitle(i,m_iMapTargetStage)+" (Lv"+mlevel+")"+" "+Getint(""+getStageMissionExp(i,m_iMapTargetStage))+"point";
		} else if(i==21){
			// This mission shows its exp value plus one, with a "B" suffix.
			str = getStageMissionTitle(i,m_iMapTargetStage)+" (Lv"+mlevel+")"+" "+Getint((""+(getStageMissionExp(i,m_iMapTargetStage)+1)))+"B";
		}else{
			str = getStageMissionTitle(i,m_iMapTargetStage)+" (Lv"+mlevel+")"+"  x"+Getint(""+getStageMissionExp(i,m_iMapTargetStage));
		}
		return str;
	}

	int getStageMission(int i,int j){
		int idx = getStageMissionIndex(i);
		return Data.MISSION_TYPE[j][idx];
	}

	String getStageMissionTitle(int i,int j){
		int type = getStageMission(i,j);
		int num = getStageMissionExp(i,j);
		// All titles are built on every call. type must lie in 0..29, and titles 25 and 29 take no
		// number.
		String missionTitle[] = {
			getText(R.string.missionTitle_0, Getint(num)),
			getText(R.string.missionTitle_1, Getint(num)),
			getText(R.string.missionTitle_2, Getint(num)),
			getText(R.string.missionTitle_3, Getint(num)),
			getText(R.string.missionTitle_4, Getint(num)),
			getText(R.string.missionTitle_5, Getint(num)),
			getText(R.string.missionTitle_6, Getint(num)),
			getText(R.string.missionTitle_7, Getint(num)),
			getText(R.string.missionTitle_8, Getint(num)),
			getText(R.string.missionTitle_9, Getint(num)),
			getText(R.string.missionTitle_10, Getint(num)),
			getText(R.string.missionTitle_11, Getint(num)),
			getText(R.string.missionTitle_12, Getint(num)),
			getText(R.string.missionTitle_13, Getint(num)),
			getText(R.string.missionTitle_14, Getint(num)),
			getText(R.string.missionTitle_15, Getint(num)),
			getText(R.string.missionTitle_16, Getint(num)),
			getText(R.string.missionTitle_17, Getint(num)),
			getText(R.string.missionTitle_18, Getint(num)),
			getText(R.string.missionTitle_19, Getint(num)),
			getText(R.string.missionTitle_20, Getint(num)),
			getText(R.string.missionTitle_21, Getint(num)),
			getText(R.string.missionTitle_22, Getint(num)),
			getText(R.string.missionTitle_23, Getint(num)),
			getText(R.string.missionTitle_24, Getint(num)),
			getText(R.string.missionTitle_25),
			getText(R.string.missionTitle_26, Getint(num)),
			getText(R.string.missionTitle_27, Getint(num)),
			getText(R.string.missionTitle_28, Getint(num)),
			getText(R.string.missionTitle_29)
		};
		return missionTitle[type];
	}

	/**
	 * The index is the sum of the slot counts of all lower levels plus the current exp. Level 2
	 * with exp 1 gives 1+2+1 = 4; level 9 starts at 54. It selects a column in Data.MISSION_TYPE
	 * and Data.MISSION_EXP.
	 */
	int getStageMissionIndex(int i){
		int num = 0;
		int lv = Integer.parseInt(g_PlayInfo.missionLevel[i]);
		for(int j = 0;j<lv;j++)
			num+=getStageMissionIndexMax(j);
		num+=Integer.parseInt(g_PlayInfo.missionExp[i]);
		return num;
	}

	int getStageMissionIndexMax(int i){
		int num = (new int[]{
			1,2,3,5,6,7,9,10,11,11
		})[i];
		return num;
	}

	int getStageMissionExp(int i,int j){
		int idx = getStageMissionIndex(i);
		return Data.MISSION_EXP[j][idx];
	}

    void setCharacter(){
        int s_level = Integer.parseInt(g_PlayInfo.level);
        int s_character = Integer.parseInt(m_iCharacter);
		int s_grade = Integer.parseInt(g_PlayInfo.grade);
        int val = s_level/5;
        int val1 = s_level%5;
		int criNum = val;
		int powerNum = 0;
		int scoreNum = 0;
		int i;
		// Within a block of five levels, remainders 1 and 3 each add 2 power and remainders 2 and
		// 4 each add 1 score. Each full block adds 4 power, 2 score and 1 critical. Level 13 gives
		// power 12, score 5 and critical 2.
		for(i = 0;i<(val1+1);i++) {
			if(i==1||i==3){
				powerNum+=2;
			}else if(i==2||i==4){
				scoreNum++;
			}
		}
		powerNum+=val*4;
		scoreNum+=val*2;
		m_iBonusPower="0";
		m_iBonusCritical="0";
		m_iBonusExp="0";
		m_iBonusEP="0";
		m_iBonusGold="0";
		m_iGoldP="0";
        int s_bonusCritical = Integer.parseInt(m_iBonusCritical);
        int s_bonusPower = Integer.parseInt(m_iBonusPower);
		
		if(s_character==4){
			s_bonusPower = 5;
		}else if(s_character==(Integer.parseInt(m_iWeapon)%4)){//주무기가 캐릭터 무기와 같을때
            s_bonusPower = 5;
        }
		// Base power and critical are rewritten on every call, so the selected character's bonus
		// added below does not pile up across calls.
		g_PlayInfo.power[0] = ""+(powerNum+20);
		g_PlayInfo.power[1] = ""+(powerNum+25);
		g_PlayInfo.power[2] = ""+(powerNum+18);
		g_PlayInfo.power[3] = ""+(powerNum+22);
		g_PlayInfo.power[4] = ""+(powerNum+24);
		
		if(s_grade>=4){
			// Integer percentage. Weapon power 30 plus base 25 gives 55*5/100 = 2.
			s_bonusPower+=(Integer.parseInt(m_iWeaponPower)+Integer.parseInt(g_PlayInfo.power[s_character]))*5/100;
		}
		
		m_iBonusPower =""+s_bonusPower;
		int s_power = Integer.parseInt(g_PlayInfo.power[s_character]);
		s_power+=Integer.parseInt(m_iBonusPower);
		g_PlayInfo.power[s_character]=""+s_power;

		
		g_PlayInfo.critical[0] = ""+(criNum+13);
		g_PlayInfo.critical[1] = ""+(criNum+15);
		g_PlayInfo.critical[2] = ""+(criNum+25);
		g_PlayInfo.critical[3] = ""+(criNum+10);
		g_PlayInfo.critical[4] = ""+(criNum+20);
		
		// The g_PlayInfo.item[9] thresholds add up: reaching 14 gives every character +10
		// critical. s_bonusCritical counts only the selected character's share.
		for(i = 0;i<5;i++){
			if(Integer.parseInt(g_PlayInfo.item[9])>=2){
				int s_critical = Integer.parseInt(g_PlayInfo.critical[i]);
				s_critical++;
				g_PlayInfo.critical[i] = ""+s_critical;
				if(i==s_character)s_bonusCritical++;
			}
			if(Integer.parseInt(g_PlayInfo.item[9])>=9){
				int s_critical = Integer.parseInt(g_PlayInfo.critical[i]);
				s_critical+=2;
				g_PlayInfo.critical[i] = ""+s_critical;
				if(i==s_character){
					s_bonusCritical+=2;
				}
			}
			if(Integer.parseInt(g_PlayInfo.item[9])>=12){
				int s_critical = Integer.parseInt(g_PlayInfo.critical[i]);
				s_critical+=3;
				g_PlayInfo.critical[i] = ""+s_critical;
				if(i==s_character){
					s_bonusCritical+=3;
				}
			}
			if(Integer.parseInt(g_PlayInfo.item[9])>=14){
				int s_critical = Integer.parseInt(g_PlayInfo.critical[i]);
				s_critical+=4;
				g_PlayInfo.critical[i] = ""+s_critical;
				if(i==s_character){
					s_bonusCritical+=4;
				}
			}
		}

		if(s_grade>=2){
			int s_critical = Integer.parseInt(g_PlayInfo.critical[s_character]);
			s_critical+=5;
			g_PlayInfo.critical[s_character] = ""+s_critical;
			s_bonusCritical+=5;
		}

        // m_iBonusScore is not reset above and must still parse as a number, although its value is
        // replaced by scoreNum.
        int s_bonusScore = Integer.parseInt(m_iBonusScore);//스코어획득보너스
        int s_bonusExp = Integer.parseInt(m_iBonusExp);//경험치획득률보너스
        int s_bonusEP = Integer.parseInt(m_iBonusEP);//EP차감률 보너스
        int s_bonusGold = Integer.parseInt(m_iBonusGold);//골드획득률 보너스

		s_bonusScore= scoreNum;
		if(Integer.parseInt(g_PlayInfo.item[9])>=18){
			s_bonusScore+=10;
		}
		if(s_grade>=5){
			s_bonusScore+=5;
		}
		if(s_character==0){
			s_bonusScore+=10;
		}
		if(s_character==2){
			m_iGoldP = "1";
		}
		if(Integer.parseInt(g_PlayInfo.item[9])>=15){
			s_bonusGold+=10;
		}
		if(s_grade>=1){
			s_bonusGold+=5;
		}
		if(s_grade>=3){
			s_bonusGold+=5;
		}
		if(Integer.parseInt(g_PlayInfo.item[9])>=7){
			s_bonusExp+=10;
		}

		s_bonusExp +=(s_grade*10);
		if(s_character==1){
			s_bonusEP+=30;
		}
		if(Integer.parseInt(g_PlayInfo.item[9])>=6){
			s_bonusEP+=10;
		}

		m_iBonusCritical=""+s_bonusCritical;
		m_iBonusScore = ""+s_bonusScore;
		m_iBonusExp = ""+s_bonusExp;
		m_iBonusEP = ""+s_bonusEP;
		m_iBonusGold = ""+s_bonusGold;
    }

    /**
     * The write order must match the read order in LoadOption. GameSpeed is not stored, so it is
     * only ever set by the defaults. Write errors are ignored.
     */
    void SaveOption()
    {
        try
		{
        FileOutputStream fos = XHandler.GetParentsHwnd().m_mainActivity.openFileOutput("enemyspoption.dat", Context.MODE_PRIVATE);
        DataOutputStream dout = new DataOutputStream(fos);
        dout.writeShort(g_Option.SoundLevel);
        dout.writeShort(g_Option.EffectLevel);
        dout.writeShort(g_Option.ViblatorCheck);
        dout.writeShort(g_Option.TouchShotY);
        dout.writeShort(g_Option.Damage);
        dout.close();
        fos.close();
        } catch (IOException e) {}
    }

	void LoadOption(){

		String strFileName;
		int fsState;

		fsState = MC_fsIsExist("enemyspoption.dat" , MC_DIR_PRIVATE_ACCESS ) ;
		if(fsState == 1){									// data file exist
			fsState = 1;
		}
		else{												 // data file not exist
			fsState = 0;
		}
		
		// A missing file gets the defaults, which are written out at once.
		if( fsState == 0){
			g_Option.SoundLevel = 1;
			g_Option.GameSpeed = 3;
			g_Option.ViblatorCheck = 1;
			g_Option.TouchShotY = 2;
			g_Option.Damage = 0;
			g_Option.EffectLevel = 1;
			SaveOption();
		}
		else{
			strFileName = "enemyspoption.dat";
				try {
					fin = XHandler.GetParentsHwnd().m_mainActivity.openFileInput(strFileName.toString());
					if (fin == null) {
						return;
					}
					DataInputStream din = new DataInputStream(fin);

					g_Option.SoundLevel = din.readShort();
					g_Option.EffectLevel = din.readShort();
					g_Option.ViblatorCheck = din.readShort();
					g_Option.TouchShotY = din.readShort();
					g_Option.Damage = din.readShort();

					din.close();
					fin.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
		}
		// The stored levels are scaled by half, so level 2 gives volume 1.0.
		mv_Volume = g_Option.SoundLevel*0.5f;
        mv_EffectVolume = g_Option.EffectLevel*0.5f;
	}

	void OpenFileData(String Name)
	{
		byte[]		Data = new byte[11];

		String FileName = Name;
		FileOpen( FileName, 0 );
		FileRead( Data, 10 );
		FileClose();
	}
	
	void itemUsePre(){
		int[] s_item = new int[12];
		s_item[4] = Integer.parseInt(g_PlayInfo.item[4]);
		s_item[5] = Integer.parseInt(g_PlayInfo.item[5]);
		s_item[6] = Integer.parseInt(g_PlayInfo.item[6]);
		s_item[7] = Integer.parseInt(g_PlayInfo.item[7]);
		s_item[8] = Integer.parseInt(g_PlayInfo.item[8]);

	
		m_UItem[0] = 0;
		m_UItem[1] = 0;
		m_UItem[2] = 0;
		m_UItem[3] = 0;
		// In these states no item is marked for use, but the black box value is still copied.
		if(t_iGameState==40||(m_iMissionSelect==2&&(t_iGameState==18||(t_iGameState==19&&t_iPrevGameState==18)||(t_iGameState==36&&m_iGameMode==1)))){
			m_BlackBox = g_PlayInfo.item[8];
			return;
		}
		// A flag is cleared only when its count is exactly 1, so the toggle does not carry past
		// the last item.
		if(m_bUseHeadshot){
			m_UItem[0] = 1;
			if(s_item[4]==1)
			m_bUseHeadshot = false;
		}
		if(m_bUseSteampack){
			m_UItem[1] = 1;
			if(s_item[5]==1)
			m_bUseSteampack = false;
		}
		if(m_bUseMedic){
			m_UItem[2] = 1;
			if(s_item[6]==1)
			m_bUseMedic = false;
		}
		if(m_bUseHealth){
			m_UItem[3] = 1;
			if(s_item[7]==1)
			m_bUseHealth = false;
		}
		// The black box value is copied to m_BlackBox before item[8] is cleared.
		m_BlackBox = g_PlayInfo.item[8];
		if(s_item[8]>0){
			g_PlayInfo.item[8] = "0";
		}
	}

	void itemUse(){
		int[] s_item = new int[12];
		s_item[4] = Integer.parseInt(g_PlayInfo.item[4]);
		s_item[5] = Integer.parseInt(g_PlayInfo.item[5]);
		s_item[6] = Integer.parseInt(g_PlayInfo.item[6]);
		s_item[7] = Integer.parseInt(g_PlayInfo.item[7]);
		s_item[8] = Integer.parseInt(g_PlayInfo.item[8]);//블랙박스
		
        int s_hp = Integer.parseInt(m_iHP);
        int s_hpMax = Integer.parseInt(m_iHPMAX);
        int s_blackBoxEffect = Integer.parseInt(m_iBlackBoxEffect);//블랙박스 보상(1:HP, 3:주무기 탄수, 4:벽, 5:골드, 6:경험치)
        int s_weaponAmmo;

		int s_goldP = Integer.parseInt(m_iGoldP);
		int s_expP = Integer.parseInt(m_iExpP);
		
        int s_bonusScore = Integer.parseInt(m_iBonusScore);//스코어획득보너스

		// This applies only when m_iGameCount is 0. Returning here skips every write-back below.
		if(m_iGameCount!=0)return;
		if(m_iMapSelectIdx[0]==0)
		{
			// Each open map adds 3 score. The hard map count applies in hard map selection on game
			// mode 1. Four maps give +12.
			if(m_iMapSelectMode==1&&m_iGameMode==1){
				s_bonusScore+=GetOpenHardMapCount()*3;
			}else{
				s_bonusScore+=GetOpenMapCount()*3;
			}
			m_iBonusScore = ""+s_bonusScore;
		}
		// Event bonuses are applied before the mission check, so they still count when items are
		// skipped.
		if(GetEventTime()==2){
			s_goldP++;
			m_iGoldP = ""+s_goldP;
			m_iEventNum = 2;
		}else if(GetEventTime()==1){
			s_expP++;
			m_iExpP = ""+s_expP;
			m_iEventNum = 1;
		}
		// When this returns, items, the black box and the HP write-back are all skipped.
		if(t_iGameMission2==2){
			return;
		}
		if(m_UItem[0]==1){
			m_iItemHeadShot = "1";
			addAchieve(21);
		}
		if(m_UItem[1]==1){
			m_iItemSteamPack = "1";
			addAchieve(21);
		}
		if(m_UItem[2]==1){
			m_iItemMedic = "1";
			addAchieve(21);
		}
		if(m_UItem[3]==1){
			m_iItemHP = "1";
			addAchieve(21);
			// The item raises max HP by one and refills HP.
			s_hpMax++;
			s_hp = s_hpMax;
		}

        if(s_item[8]>0){//블랙박스
            addAchieve(21);
			
            s_blackBoxEffect = s_item[8];
			g_PlayInfo.item[8] = "0";

            if(s_blackBoxEffect==1) {
                s_hpMax++;
                s_hp = s_hpMax;
            }else if(s_blackBoxEffect==3){
                // The new value goes to both ammo and ammoDefault, so a reset to the default keeps
                // the +3.
                s_weaponAmmo = Integer.parseInt(g_Weapon[2].ammo);
                s_weaponAmmo+=3;
                g_Weapon[2].ammoDefault = ""+s_weaponAmmo;
                g_Weapon[2].ammo = ""+s_weaponAmmo;
            }else if(s_blackBoxEffect==4){
                int s_wallDurationMax = Integer.parseInt(m_iWallDurationMax);//방벽 지속 시간 최대
                int s_wallDuration = Integer.parseInt(m_iWallDuration);//방벽 지속 시간
                // The max duration grows by 18 and the current duration is refilled to the new
                // max.
                s_wallDurationMax+=18;
                s_wallDuration = s_wallDurationMax;
                m_iWallDurationMax=""+s_wallDurationMax;
                m_iWallDuration=""+s_wallDuration;
            }else if(s_blackBoxEffect==5){
				s_goldP++;
				m_iGoldP = ""+s_goldP;
			}else if(s_blackBoxEffect==6){
                s_expP++;
				m_iExpP = ""+s_expP;
			}
        }
        // With no black box, the previous effect value is written back unchanged.
        m_iBlackBoxEffect=""+s_blackBoxEffect;
        m_iHP=""+s_hp;
        m_iHPMAX=""+s_hpMax;
	}
}
