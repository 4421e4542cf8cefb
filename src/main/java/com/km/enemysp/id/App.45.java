package com.km.enemysp.id;

/**
 * Holds the player state and builds the save string from it. The order of fields in SaveGame is
 * the save format.
 */
public class App extends WipiDefine
{
	
	PLAYINFO	g_PlayInfo;
	
	
	String m_GameData;
	String[] m_iStageMissionCount;
	String[] m_iStageMissionCountSpecial;
	String[] m_iStageMissionIndex;
	String[] m_iStageMissionLevel;
	String m_iStageMissionCountTotal;
	String m_iEventScore;

	/**
	 * 게임 데이터를 저장한다.
	 */
	void SaveGame()
	{
		// Reset first so that repeated saves do not append to the previous save string.
		m_GameData = "";

		// Every field, including the last, is followed by '|', so the string always ends in '|'.
		// Adding, removing or reordering any write shifts every later field for whatever reads
		// this string back.
		m_GameData += g_PlayInfo.gameVer + "|";
		m_GameData += g_PlayInfo.level + "|";
		m_GameData += g_PlayInfo.exp + "|";
		m_GameData += g_PlayInfo.expMax + "|";
		m_GameData += g_PlayInfo.ruby + "|";
		m_GameData += g_PlayInfo.gold + "|";
		m_GameData += g_PlayInfo.bullet + "|";
		m_GameData += g_PlayInfo.grade + "|";
		m_GameData += g_PlayInfo.rank + "|";
		m_GameData += g_PlayInfo.character + "|";

		for ( int i=0; i<7; i++ )
		{
			m_GameData += g_PlayInfo.characterState[i] + "|";
			m_GameData += g_PlayInfo.power[i] + "|";
			m_GameData += g_PlayInfo.critical[i] + "|";
		}
		for ( int i=0; i<30; i++ )
		{
			m_GameData += g_PlayInfo.medalState[i] + "|";
		}
		for ( int i=0; i<50; i++ )
		{
			m_GameData += g_PlayInfo.achieve[i] + "|";
			m_GameData += g_PlayInfo.achieveExp[i] + "|";
			m_GameData += g_PlayInfo.achieveExpMax[i] + "|";
			m_GameData += g_PlayInfo.achieveRecent[i] + "|";
		}
		for ( int i=0; i<2; i++ )
		{
			m_GameData += g_PlayInfo.hiscore[i] + "|";
		}
		for ( int i=0; i<30; i++ )
		{
			m_GameData += g_PlayInfo.tuto[i] + "|";
		}
		for ( int i=0; i<3; i++ )
		{
			m_GameData += g_PlayInfo.weaponSlot[i] + "|";
		}
		for ( int i=0; i<12; i++ )
		{
			m_GameData += g_PlayInfo.weaponState[i] + "|";
		}
		for ( int i=0; i<12; i++ )
		{
			for ( int j=0; j<7; j++ )
			{
				m_GameData += g_PlayInfo.weaponLevel[i][j] + "|";
				m_GameData += g_PlayInfo.ammoLevel[i][j] + "|";
			}
		}
		for ( int i=0; i<12; i++ )
		{
			m_GameData += g_PlayInfo.item[i] + "|";
		}
		for ( int i=0; i<7; i++ )
		{
			m_GameData += g_PlayInfo.weaponEquip[i] + "|";
		}
		// The current event score replaces event[1] in g_PlayInfo itself, so the saved value and
		// the in-memory value both become m_iEventScore.
		g_PlayInfo.event[1] = m_iEventScore;
		for ( int i=0; i<5; i++ )
		{
			m_GameData += g_PlayInfo.event[i] + "|";
		}		
		for ( int i=0; i<3; i++ )
		{
			m_GameData += g_PlayInfo.reviewCheck[i] + "|";
		}
		m_GameData += g_PlayInfo.reviewReward + "|";
		m_GameData += g_PlayInfo.questLevel + "|";
		m_GameData += g_PlayInfo.questMission + "|";
		m_GameData += g_PlayInfo.rankMission + "|";
		m_GameData += g_PlayInfo.isLab + "|";
		m_GameData += g_PlayInfo.openState + "|";
		m_GameData += g_PlayInfo.tutoCount + "|";
		m_GameData += g_PlayInfo.bestAliveTime + "|";
		m_GameData += g_PlayInfo.bestScore + "|";
		m_GameData += g_PlayInfo.bestHeadShot + "|";
		m_GameData += g_PlayInfo.bestGetGold + "|";
		m_GameData += g_PlayInfo.totalRankingCount + "|";
		m_GameData += g_PlayInfo.totalQuestCount + "|";
		m_GameData += g_PlayInfo.totalPlayCount + "|";
		m_GameData += g_PlayInfo.totalGetGold + "|";
		m_GameData += g_PlayInfo.totalKill + "|";
		m_GameData += g_PlayInfo.totalGrenade + "|";
		m_GameData += g_PlayInfo.totalShiled + "|";
		m_GameData += g_PlayInfo.totalGoldMedal + "|";
		m_GameData += g_PlayInfo.totalSilverMedal + "|";
		m_GameData += g_PlayInfo.totalBronzeMedal + "|";
		m_GameData += g_PlayInfo.questHeadShot + "|";
		m_GameData += g_PlayInfo.questPlayCount + "|";
		m_GameData += g_PlayInfo.questClearCount + "|";
		m_GameData += g_PlayInfo.questObjectKill + "|";
		m_GameData += g_PlayInfo.useGold + "|";
		m_GameData += g_PlayInfo.useWeaponUpgrade + "|";
		m_GameData += g_PlayInfo.useWeaponAmmo + "|";
		m_GameData += g_PlayInfo.useHeadShot + "|";
		m_GameData += g_PlayInfo.useSteamPack + "|";
		m_GameData += g_PlayInfo.useHP + "|";
		m_GameData += g_PlayInfo.useMedic + "|";
		m_GameData += g_PlayInfo.useBlackBox + "|";
		m_GameData += g_PlayInfo.bulletTime + "|";
		m_GameData += g_PlayInfo.rankingTime + "|";
		m_GameData += g_PlayInfo.labTime + "|";
		m_GameData += g_PlayInfo.questRewardTime + "|";
		m_GameData += g_PlayInfo.totalPlayTime + "|";
		m_GameData += g_PlayInfo.connectTime + "|";
		m_GameData += g_PlayInfo.weekcheck + "|";
		m_GameData += g_PlayInfo.iniviteNum + "|";
		m_GameData += g_PlayInfo.comment + "|";

		// checkSum sits between the fixed scalar block and the mission arrays, and checkSum2 is
		// the final field. Their positions are part of the format.
		m_GameData += g_PlayInfo.checkSum + "|";

		for ( int i=0; i<25; i++ )
		{
			m_GameData += g_PlayInfo.missionState[i] + "|";
			m_GameData += g_PlayInfo.missionScore[i] + "|";
			m_GameData += g_PlayInfo.missionScoreH[i] + "|";
			m_GameData += g_PlayInfo.missionCount[i] + "|";
			m_GameData += g_PlayInfo.missionLevel[i] + "|";
			m_GameData += g_PlayInfo.missionExp[i] + "|";
			m_GameData += g_PlayInfo.missionExpMax[i] + "|";
		}

		for ( int i=0; i<10; i++ )
		{
			m_GameData += g_PlayInfo.tipCount[i] + "|";
			m_GameData += g_PlayInfo.eventDay[i] + "|";
			m_GameData += g_PlayInfo.eventValue[i] + "|";
		}
		m_GameData += g_PlayInfo.ticket + "|";
		m_GameData += g_PlayInfo.blackBox + "|";
		
		for ( int i=0; i<12; i++ )
		{
			m_GameData += g_PlayInfo.itemWeapon[i] + "|";
		}

		m_GameData += g_PlayInfo.support + "|";
		m_GameData += g_PlayInfo.supportBarrack + "|";
		for ( int i=0; i<36; i++ )
		{
			m_GameData += g_PlayInfo.supportState[i] + "|";
			m_GameData += g_PlayInfo.supportGrade[i] + "|";
			m_GameData += g_PlayInfo.supportLevel[i] + "|";
			m_GameData += g_PlayInfo.supportExp[i] + "|";
			m_GameData += g_PlayInfo.supportExpMax[i] + "|";
		}

		for ( int i=0; i<6; i++ )
		{
			m_GameData += g_PlayInfo.questBossKill[i] + "|";
		}
		m_GameData += g_PlayInfo.hardModeScore+ "|";
		m_GameData += g_PlayInfo.hardModeHeadShot+ "|";
		m_GameData += g_PlayInfo.hardModePlayCount+ "|";

		m_GameData += g_PlayInfo.supportCount+ "|";
		m_GameData += g_PlayInfo.supportRareCount+ "|";

		m_GameData += g_PlayInfo.useSupport+ "|";
		m_GameData += g_PlayInfo.useMedicX+ "|";
		m_GameData += g_PlayInfo.useTicket+ "|";

		// Pack mission mode scores and ranks into '#'-separated strings
		for ( int i=0; i<50; i++ )
		{
			if ( i ==0 )
			{
				g_PlayInfo.missionMode[0] = g_PlayInfo.missionModeScore[i] + "#";
				g_PlayInfo.missionMode[1] = g_PlayInfo.missionModeRank[i] + "#";
			}
			else
			{
				g_PlayInfo.missionMode[0] += g_PlayInfo.missionModeScore[i] + "#";
				g_PlayInfo.missionMode[1] += g_PlayInfo.missionModeRank[i] + "#";
			}
		}
		// These must be filled before the 10-slot loop below writes missionMode. Slots 6 to 9 are
		// not set here and are written as they stand.
		g_PlayInfo.missionMode[2] = g_PlayInfo.missionModeStage;
		g_PlayInfo.missionMode[3] = g_PlayInfo.missionModeLevel;
		g_PlayInfo.missionMode[4] = g_PlayInfo.missionModeExp;
		g_PlayInfo.missionMode[5] = g_PlayInfo.missionModeExpMax;

		// A null entry is replaced with "0" in the member array itself, so the gap stays filled
		// after the save. stageMission[0] packs 8 indices, [1] and [2] pack 24 each, and [3] packs
		// 4.
		for ( int i=0; i<8; i++ )
		{
			if ( i == 0 )
			{
				if ( m_iStageMissionIndex[i] == null )	m_iStageMissionIndex[i] = "0";
				g_PlayInfo.stageMission[0] = m_iStageMissionIndex[i] + "#";
			}
			else
			{
				if ( m_iStageMissionIndex[i] == null )	m_iStageMissionIndex[i] = "0";
				g_PlayInfo.stageMission[0] += m_iStageMissionIndex[i] + "#";
			}
		}
		for ( int i=0; i<24; i++ )
		{
			if ( i == 0 )
			{
				if ( m_iStageMissionLevel[i] == null )			m_iStageMissionLevel[i] = "0";
				g_PlayInfo.stageMission[1] = m_iStageMissionLevel[i] + "#";
				if ( m_iStageMissionCount[i] == null )			m_iStageMissionCount[i] = "0";
				g_PlayInfo.stageMission[2] = m_iStageMissionCount[i] + "#";
			}
			else
			{
				if ( m_iStageMissionLevel[i] == null )			m_iStageMissionLevel[i] = "0";
				g_PlayInfo.stageMission[1] += m_iStageMissionLevel[i] + "#";

				if ( m_iStageMissionCount[i] == null )			m_iStageMissionCount[i] = "0";
				g_PlayInfo.stageMission[2] += m_iStageMissionCount[i] + "#";
			}
		}
		for ( int i=0; i<4; i++ )
		{
			if ( i == 0 )
			{
				if ( m_iStageMissionCountSpecial[i] == null )	m_iStageMissionCountSpecial[i] = "0";	
				g_PlayInfo.stageMission[3] = m_iStageMissionCountSpecial[i] + "#";
			}
			else
			{
				if ( m_iStageMissionCountSpecial[i] == null )	m_iStageMissionCountSpecial[i] = "0";	
				g_PlayInfo.stageMission[3] += m_iStageMissionCountSpecial[i] + "#";
			}
		}

		// Stored without '#' packing. stageMission slots 5 to 9 are not set here.
		g_PlayInfo.stageMission[4] = m_iStageMissionCountTotal;

		// The five arrays are interleaved per index (tempVar1, weaponEquip2, missionMode,
		// stageMission, tempVar5), not written one array after another. Each array needs at least
		// 10 entries.
		for ( int i=0; i<10; i++ )
		{
			m_GameData += g_PlayInfo.tempVar1[i] + "|";
			m_GameData += g_PlayInfo.weaponEquip2[i] + "|";
			m_GameData += g_PlayInfo.missionMode[i] + "|";
			m_GameData += g_PlayInfo.stageMission[i] + "|";
			m_GameData += g_PlayInfo.tempVar5[i] + "|";
		}

		// Written as 36 rows of 10 skills each, giving 360 fields in row-major order.
		for ( int i=0; i<36; i++ )
		{
			for ( int j=0; j<10; j++ )
			{
				m_GameData += g_PlayInfo.supportSkill[i][j] + "|";
			}
		}

	
		m_GameData += g_PlayInfo.checkSum2 + "|";

	}

}
