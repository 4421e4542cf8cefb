/*
 * Holds the player's saved record. Nearly every counter, level and flag is a String, and the
 * constructor sets each such field and array slot to "0" so none of them starts null. A few start
 * otherwise: reviewCheck slots are "0#", weaponEquip2 slots "1" and missionModeExpMax "100".
 * Fields the constructor never sets, such as openState, tutoCount, tuto, the long times, checkSum,
 * weekcheck and comment, keep Java defaults of zero or null.
 */
package com.km.enemysp.id;

class PLAYINFO
{
	/**
	 * 용도 : 게임정보 저장할 데이터 클래스
	 */
	
	String gameVer;
	String level;
	
	int openState;
	
	/**
	 * Values are stored as decimal text such as "0", so any arithmetic on them needs parsing
	 * first.
	 */
	String exp, expMax, ruby,gold, bullet, grade, rank, questLevel, questMission, rankMission, isLab;
	String bestAliveTime;
	String bestScore;
	String bestHeadShot;
	String bestGetGold;
	
	String totalRankingCount;
	String totalQuestCount;
	String totalPlayCount;
	String totalGetGold;
	String totalKill;
	String totalGrenade;
	String totalShiled;
	String totalGoldMedal;
	String totalSilverMedal;
	String totalBronzeMedal;
	
	String questHeadShot;
	String questPlayCount;
	String questClearCount;
	String questObjectKill;
	
	String useGold;
	String useWeaponUpgrade;
	String useWeaponAmmo;
	String useHeadShot;
	String useSteamPack;
	
	String useHP;
	String useMedic;
	String useBlackBox;
	
	int tutoCount;
	
	String iniviteNum;
	String character;
	/**
	 * These are parallel arrays of 7 slots, all set to "0" by the constructor.
	 */
	String[] characterState = new String[7];
	String[] power = new String[7];
	String[] critical = new String[7];
	
	String[] medalState = new String[30];
	
	/**
	 * These are four parallel arrays of 50 entries, each filled with "0".
	 */
	String[] achieve = new String[50];
	String[] achieveExp = new String[50];
	String[] achieveExpMax = new String[50];
	String[] achieveRecent = new String[50];
	String achieveScore;
	
	String[] hiscore = new String[2];
	
	/**
	 * The constructor does not fill this array, so all 30 entries start at 0.
	 */
	int[] tuto = new int[30];
	
	String[] weaponSlot = new String[3];
	String[] weaponState = new String[12];
	/**
	 * These are 12-by-7 tables, and the constructor's nested loop sets all 84 cells of each to
	 * "0".
	 */
	String[][] weaponLevel = new String[12][7];
	String[][] ammoLevel = new String[12][7];
	
	String[] item = new String[12];
	
	String[] weaponEquip = new String[7];
	/**
	 * This array is declared without a size; the constructor allocates 10 slots and sets each to
	 * "1".
	 */
	String[] weaponEquip2;
	String[] missionMode;
	String[] stageMission;
	String[] tempVar5;
	String[] missionModeScore;
	String[] missionModeRank;
	
	long connectTime;
	long totalPlayTime;
	long rankingTime;
	long bulletTime;
	long questRewardTime;
	long labTime;
	
	String[] event = new String[5];
	
	int checkSum;
	int weekcheck;
	
	String comment;
	
	String[] reviewCheck = new String[3];
	String reviewReward;
	
	String goldTrophy;
	String silverTrophy;
	String bronzeTrophy;
	
	String missionModeStage;
	String missionModeLevel;
	String missionModeExp;
	String missionModeExpMax;
	
	/**
	 * The constructor allocates 25 slots for each of these arrays.
	 */
	String[] missionState;
	String[] missionScore;
	String[] missionScoreH;
	String[] missionCount;
	String[] missionLevel;
	String[] missionExp;
	String[] missionExpMax;
	
	int[] tipCount;
	
	String ticket;
	String blackBox;
	
	long[] eventDay;
	String[] eventValue;
	
	String[] itemWeapon;
	
	String supportBarrack;
	String[] supportState;
	String[] supportGrade;
	String[] supportLevel;
	String[] supportExp;
	String[] supportExpMax;
	
	String support;
	
	String[] questBossKill;
	
	String hardModeScore; // HARD모드의 최고기록을 저장합니다.
	String hardModeHeadShot; // HARD모드의 최다헤드샷 기록을 저장합니다.
	String hardModePlayCount; // HARD모드의 플레이 횟수를 저장합니다.
	String supportCount;
	String supportRareCount;
	
	String useSupport; // 사용한 서포터 카드 카운트.
	String useMedicX; // 사용한 메디킷 카운트.
	String useTicket; // 사용한 티켓 카운트.
	
	/**
	 * This is a 36-by-10 table whose 360 cells all start as "0".
	 */
	String[][] supportSkill = new String[36][10];
	
	String[] tempVar1;
	
	int checkSum2;
	
	public PLAYINFO()
	{
		int i, j;
		
		// The loop bounds below are literals that match each array's length. Changing an array
		// size needs its loop changed too, or cells stay null or the loop throws
		// ArrayIndexOutOfBoundsException.
		gameVer = "0";
		level = "0";
		gold = "0";
		
		exp = "0"; 
		expMax = "0"; 
		ruby = "0";
		
		gold = "0";
		bullet = "0";
		grade = "0"; 
		rank = "0"; 
		questLevel = "0"; 
		questMission = "0"; 
		rankMission = "0"; 
		isLab = "0";
		hiscore[0] = "0";
		hiscore[1] = "0";
		bestAliveTime = "0";
		bestScore = "0";
		bestHeadShot = "0";
		bestGetGold = "0";
		
		totalRankingCount = "0";
		totalQuestCount = "0";
		totalPlayCount = "0";
		totalGetGold = "0";
		totalKill = "0";
		totalGrenade = "0";
		totalShiled = "0";
		totalGoldMedal = "0";
		totalSilverMedal = "0";
		totalBronzeMedal = "0";
		
		questHeadShot = "0";
		questPlayCount = "0";
		questClearCount = "0";
		questObjectKill = "0";
		
		useGold = "0";
		useWeaponUpgrade = "0";
		useWeaponAmmo = "0";
		useHeadShot = "0";
		useSteamPack = "0";
		
		useHP = "0";
		useMedic = "0";
		useBlackBox = "0";
		
		iniviteNum = "0";
		
		character = "0";
		for(i = 0; i < 7; i++) {
			characterState[i] = "0";
			power[i] = "0";
			critical[i] = "0";
		}
		
		for(i = 0; i < 30; i++)
			medalState[i] = "0";
		
		for(i = 0; i < 50; i++) {
			achieve[i] = "0";
			achieveExp[i] = "0";
			achieveExpMax[i] = "0";
			achieveRecent[i] = "0";
		}
		
		hiscore[0] = "0";
		hiscore[1] = "0";
		
		
		for(i = 0; i < 3; i++)
			weaponSlot[i] = "0";
		
		for(i = 0; i < 12; i++)
			weaponState[i] = "0";
		
		for(i = 0; i < 12; i++) {
			for(j = 0; j < 7; j ++) {
				weaponLevel[i][j] = "0";
				ammoLevel[i][j] = "0";
			}
		}
			
		for(i = 0; i < 12; i++) {
			item[i] = "0";
		}
		
		for(i= 0; i < 7; i++) {
			weaponEquip[i] = "0";
		}
		
		for(i = 0; i < 5; i++)
			event[i] = "0";
		
		for(i = 0; i < 3; i++)
			reviewCheck[i] = "0#";
		
		reviewReward = "0";
		
		goldTrophy = "0";
		silverTrophy = "0";
		bronzeTrophy = "0";
		achieveScore = "0";
	
		// These arrays are sized here rather than where they are declared. Each allocation must
		// come before its fill loop further down.
		missionState = new String[25];
		missionScore = new String[25];
		missionScoreH = new String[25];
		missionCount = new String[25];
		missionLevel = new String[25];
		missionExp = new String[25];
		missionExpMax = new String[25];
		tipCount = new int[10];
		
		eventDay = new long[10];
		eventValue = new String[10];
		
		itemWeapon = new String[12];
		
		supportState = new String[36];
		supportGrade = new String[36];
		supportLevel = new String[36];
		supportExp = new String[36];
		supportExpMax = new String[36];
		questBossKill = new String[6];
		tempVar1 = new String[10];
		weaponEquip2 = new String[10];
		
		missionMode = new String[10];
		stageMission = new String[10];
		tempVar5 = new String[10];
		missionModeScore = new String[50];
		missionModeRank = new String[50];
		missionModeStage = "0";
		missionModeLevel = "0";
		missionModeExp = "0";
		// The mission-mode cap starts at 100, while every missionExpMax slot starts at "0".
		missionModeExpMax = "100";
		
		for (i = 0; i < 50; i++) {
			missionModeScore[i] = "0";
			missionModeRank[i] = "0";
		}
		
		for(i = 0; i < 25; i++) {
			missionState[i] = "0";
			missionScore[i] = "0";
			missionScoreH[i] = "0";
			missionCount[i] = "0";
			missionLevel[i] = "0";
			missionExp[i] = "0";
			missionExpMax[i] = "0";
		}
		
		// tipCount and eventDay are numeric, so they get 0 rather than "0". New Java arrays
		// already hold zeros, so these writes repeat the default.
		for(i = 0; i < 10; i++) {
			tipCount[i] = 0;
			
			eventDay[i] = 0;
			eventValue[i] = "0";
		}
		
		ticket = "0";
		blackBox = "0";
		
		for(i = 0; i < 12; i++)
			itemWeapon[i] = "0";
		
		support = "0";
		supportBarrack = "0";
		
		for(i = 0; i < 36; i++) {
			supportState[i] = "0";
			supportGrade[i] = "0";
			supportLevel[i] = "0";
			supportExp[i] = "0";
			supportExpMax[i] = "0";
		}
		
		for(i = 0; i < 6; i++)
			questBossKill[i] = "0";
		
		hardModeScore = "0";
		hardModeHeadShot = "0";
		hardModePlayCount = "0";
		
		supportCount = "0";
		supportRareCount = "0";
		
		useSupport = "0";
		useMedicX = "0";
		useTicket = "0";
		
		for(i = 0; i < 10; i++) {
			tempVar1[i] = "0";
			weaponEquip2[i] = "1";
			missionMode[i] = "0";
			stageMission[i] = "0";
			tempVar5[i] = "0";
		}
		
		for(i = 0; i < 36; i++) {
			for(j = 0; j < 10; j++)
				supportSkill[i][j] = "0";
		}
			
		// Every new record gets checkSum2 = 390, while checkSum stays 0.
		checkSum2 = 390;
	}
}
