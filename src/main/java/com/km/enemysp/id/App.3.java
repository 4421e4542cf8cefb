package com.km.enemysp.id;

import kakao.mingcode.CheckBulletInfo;
import kakao.mingcode.tagReqMapOpen;

// This file is an excerpt of the class App, which is split across many files.
// This part holds the achievement records, the sound, stage, state, temp, tutorial
// and weapon constants, and many of the shared image, game and UI state fields.
// Members declared elsewhere in the class that this part uses:
//   class ImageBetweenThread extends Thread
//   class ImageThread extends Thread
//   class ImageTopThread extends Thread
public class App extends WipiDefine {

	/**
	 * Every field starts at -1, a value no calendar year, month or day can take.
	 * CAchieveInfo.Reset uses 0 for its date fields instead, so the two classes mark an empty date
	 * differently.
	 */
	class CAchCompDateInfo {
		int m_nIdx = -1;
		int m_nLastYear = -1;
		int m_nLastMonth = -1;
		int m_nLastDay = -1;
	}

	class CAchieveInfo {
		boolean m_bCompleteAll;
		int m_nCurVal;
		int m_nLastDay;
		int m_nLastMonth;
		int m_nLastYear;
		/**
		 * subText stays null until something assigns it; neither constructor nor Reset here sets
		 * it.
		 */
		String[] subText;
		int subTextType;
		String m_strTitle;
		String m_strDscrp;
		int m_nMaxObjectReward;
		int m_nIdx;
		int m_nType;
		int m_nLastLv;
		int m_nTotAchPoint;

		/**
		 * Reset runs first and zeroes progress and the date; the identity fields then take -1 and
		 * the point total 0. m_bCompleteAll stays false, subText stays null and subTextType stays
		 * 0 through Java defaults.
		 */
		CAchieveInfo() {
			Reset();
			m_strTitle = "";
			m_strDscrp = "";
			m_nMaxObjectReward = 0;
			m_nIdx = -1;
			m_nType = -1;
			m_nLastLv = -1;
			m_nTotAchPoint = 0;
		}

		// Clears the progress value and the last completion date
		void Reset() {
			// Title, description, index, type, last level, total points and m_bCompleteAll are
			// left as they were. Calling Reset on an existing record clears its progress without
			// losing which achievement it is.
			m_nCurVal = 0;
			m_nLastYear = 0;
			m_nLastMonth = 0;
			m_nLastDay = 0;
		}
	}

	/**
	 * Sound ids are listed alphabetically, not by value. The values have gaps (nothing here
	 * between 19 and 26, for example), so they are not a dense range.
	 */
	public static final int SOUND_FIREWORK = 63;
	public static final int SOUND_HARD = 11;
	public static final int SOUND_INTRO = 17;
	public static final int SOUND_LAB_END = 62;
	public static final int SOUND_LAB_START = 61;
	public static final int SOUND_MAIN = 15;
	public static final int SOUND_MAIN_QUEST = 18;
	public static final int SOUND_MISSION = 14;
	public static final int SOUND_MISSION_QUEST = 19;
	/**
	 * NEWSCORE1 to 4 (82 to 85) and NEWSCORE_FAIL1 to 4 (86 to 89) form unbroken runs. A base plus
	 * an offset of 0 to 3 stays inside each run, and renumbering one member breaks that.
	 */
	public static final int SOUND_NEWSCORE1 = 82;
	public static final int SOUND_NEWSCORE2 = 83;
	public static final int SOUND_NEWSCORE3 = 84;
	public static final int SOUND_NEWSCORE4 = 85;
	public static final int SOUND_NEWSCORE_FAIL1 = 86;
	public static final int SOUND_NEWSCORE_FAIL2 = 87;
	public static final int SOUND_NEWSCORE_FAIL3 = 88;
	public static final int SOUND_NEWSCORE_FAIL4 = 89;
	public static final int SOUND_NUCLEAR = 26;
	public static final int SOUND_RADIO = 35;
	public static final int SOUND_RAIN = 55;
	public static final int SOUND_REWARD = 54;
	public static final int SOUND_REWARD_FAIL = 10;
	public static final int SOUND_SNIPER = 12;
	public static final int SOUND_THUNDER = 57;
	public static final int SOUND_TITLE = 16;
	/**
	 * YAHOO1 to 4 also form an unbroken run, 78 to 81, directly below NEWSCORE1.
	 */
	public static final int SOUND_YAHOO1 = 78;
	public static final int SOUND_YAHOO2 = 79;
	public static final int SOUND_YAHOO3 = 80;
	public static final int SOUND_YAHOO4 = 81;

	public static final int STAGE_MISSION_INDEX		=	0;
	public static final int STAGE_MISSION_LEVEL		=	1;
	public static final int STAGE_MISSION_COUNT		=	2;
	public static final int STAGE_MISSION_COUNTSPECIAL =	3;
	/**
	 * COUNTTOTAL is 4, which equals the number of index names before it (0 to 3).
	 */
	public static final int STAGE_MISSION_COUNTTOTAL =	4;

	/**
	 * DEAD is 0, so an int state that was never set reads as dead, not inactive.
	 */
	public static final int  ST_DEAD		=	0;
	public static final int  ST_ACTIVE		=	1;
	public static final int  ST_FILE		=	2;
	public static final int  ST_BLOCK		=	3;
	public static final int  ST_INACTIVE	=	4;

	/**
	 * Values run 0 to 6 without gaps. CONTINUE is 0, so an unset int selection reads as CONTINUE.
	 */
	public static final int   SUBMENU_CONTINUE = 0;
	public static final int   SUBMENU_HELP	  = 1;
	public static final int   SUBMENU_SETTING   = 2;
	public static final int   SUBMENU_ABORT	  = 3;
	public static final int   SUBMENU_CLOSE	  = 4;
	public static final int   SUBMENU_MENU	  = 5;
	public static final int   SUBMENU_OPTION	  = 6;

	/**
	 * Slots run 0 to 9 without gaps, so an array indexed by these names needs 10 entries.
	 */
	public static final int   TEMP_CPL             = 0;
	public static final int   TEMP_ITEMBONUS       = 1;
	public static final int   TEMP_72TIME          = 2;
	public static final int   TEMP_BEGINNER        = 3;
	public static final int	  TEMP_DAY_TYPE		   = 4;
	public static final int	  TEMP_DAY_LEVEL       = 5;
	public static final int	  TEMP_DAY_EXP 	       = 6;
	public static final int	  TEMP_DAY_EXPMAX	   = 7;
	public static final int	  TEMP_DAY_END		   = 8;
	public static final int	  TEMP_DAY_CHECK	   = 9;

	/**
	 * Steps run 0 to 16 without gaps, 17 in all. SHIELD2 comes at 16, after the sniper steps, not
	 * next to SHIELD at 5.
	 */
	public static final int   TUTO_FIRE	=	0;
	public static final int   TUTO_HEADSHOT	=	1;
	public static final int   TUTO_RELOAD	=	2;
	public static final int   TUTO_EP		=	3;
	public static final int   TUTO_GRENADE	=	4;
	public static final int   TUTO_SHIELD	=	5;
	public static final int   TUTO_JAVELIN	=	6;
	public static final int   TUTO_JAVELIN_FIRE	=	7;
	public static final int   TUTO_JAVELIN_OFF	=	8;
	public static final int   TUTO_HP	=	9;
	public static final int   TUTO_TOMAHAWK	=	10;
	public static final int   TUTO_BAZUKA	=	11;
	public static final int   TUTO_DOTSIGHT	=	12;
	public static final int   TUTO_ELEVATOR	=	13;
	public static final int   TUTO_SNIPER1	=	14;
	public static final int   TUTO_SNIPER2	=	15;
	public static final int   TUTO_SHIELD2	=	16;

	/**
	 * Several names share one index: 0 (NO, BULLET), 1 (TYPE, BULLETMAX), 2 (PRICE, DURATION), 3
	 * (POWER, CASH), 4 (ACC, STATE) and 5 (LOCKTYPE, RELOAD). A slot therefore means different
	 * things depending on which table is read, and a slot number alone cannot tell which name
	 * applies. The highest index is 10, so a row read with WD_WTEXT needs at least 11 entries.
	 */
	public static final int WD_NO				=0; // No
	public static final int WD_TYPE				=1; // type
	public static final int WD_PRICE			=2; // price
	public static final int WD_DURATION			=2;
	public static final int WD_ACC				=4; // 정확도
	public static final int WD_POWER			=3; // 파워
	public static final int WD_STATE			=4; // 상태
	public static final int WD_LOCKTYPE			=5; // 잠김타입
	public static final int WD_RELOAD 			=5; // 재장전시간
	public static final int WD_LOCKLEVEL		=6; // 잠김레벨
	public static final int WD_UPGRADE			=7; // 업그레이드
	public static final int WD_RELOADMAX		=8; // 재장전시간 Max
	public static final int WD_WNAME			=9; // 관리명
	public static final int WD_WTEXT			=10; // 설명문
	public static final int WD_BULLET			=0;
	public static final int WD_BULLETMAX		=1;
	public static final int WD_CASH				=3; // 캐시

	/**
	 * Weapon ids 0 through 22 have no gaps, but AWP and GLOCK18 jump to 45 and 46. An array
	 * indexed directly by weapon id needs at least 47 entries to hold all of them, and a loop over
	 * 0 to 22 misses those two.
	 */
	public static final int WEAPON_AK47		= 3;
	public static final int WEAPON_AUG		= 5;
	public static final int WEAPON_AWP		= 45;
	public static final int WEAPON_DEAGLE	= 19;
	public static final int WEAPON_F2000	= 4;
	public static final int WEAPON_FAMAS	= 2;
	public static final int WEAPON_GLOCK18	= 46;
	public static final int WEAPON_GRENADE	= 18;
	public static final int WEAPON_K2		= 6;
	public static final int WEAPON_KRISS	= 14;
	/**
	 * WEAPON_LEVELMAX is sorted in among the weapon ids, but no weapon id here uses its value, 31.
	 */
	public static final int WEAPON_LEVELMAX	= 31;
	public static final int WEAPON_M1014	= 10;
	public static final int WEAPON_M3		= 7;
	public static final int WEAPON_M4A1		= 0;
	public static final int WEAPON_MAGNUM	= 22;
	public static final int WEAPON_MP5K		= 12;
	public static final int WEAPON_P90		= 15;
	public static final int WEAPON_R870		= 11;
	public static final int WEAPON_RANGER	= 8;
	public static final int WEAPON_SCAR		= 17;
	public static final int WEAPON_SPAS12	= 9;

	/**
	 * LOCK is 0, so an int state that was never assigned reads as locked. The names are declared
	 * out of numeric order; by value they run LOCK 0, BUY 1, EQUIP 2, OK 3, CASH 4.
	 */
	public static final int WEAPON_STATE_BUY     = 1;
	public static final int WEAPON_STATE_CASH    = 4;
	public static final int WEAPON_STATE_EQUIP   = 2;
	public static final int WEAPON_STATE_LOCK    = 0;
	public static final int WEAPON_STATE_OK      = 3;

	public static final int WEAPON_TAR21	= 1;

	/**
	 * Types run 0 to 7, so an array indexed by type needs 8 entries. NONE is the largest value,
	 * not 0, so a zero-initialized type reads as RIFLE rather than NONE.
	 */
	public static final int WEAPON_TYPE_ITEM    =  4;
	public static final int WEAPON_TYPE_MACHINE =  6;
	public static final int WEAPON_TYPE_NONE    =  7;
	public static final int WEAPON_TYPE_PISTOL  =  3;
	public static final int WEAPON_TYPE_RIFLE   =  0;
	public static final int WEAPON_TYPE_SHOTGUN =  1;
	public static final int WEAPON_TYPE_SMG     =  2;
	public static final int WEAPON_TYPE_SPECIAL =  5;

	public static final int WEAPON_UMP45	= 13;
	public static final int WEAPON_USP		= 21;
	public static final int WEAPON_UZI		= 16;
	public static final int WEAPON_VZ61		= 20;

	/**
	 * These fields are static, so every App instance shares one screen size, one movie file
	 * position, one skip flag and one set of map-open tables.
	 */
	public static int g_half_height;
	public static int g_half_width;
	public static int g_height;
	public static int g_width;
	public static int mv_FilePos;
	public static boolean m_bMovieSkeep = false;
	public static int[] MapOpen_lockLevel;
	public static int[] MapOpen_missionIdx;
	public static int[] MapOpen_score;

	String OpenImageFileName;
	int[] PreRankList;
	int[] RankList;
	int currentcount;
	CoinEffect g_CoinEffect;
	int g_DSP_State;
	DamageNumber g_DamageNumber;
	ENEMY[] g_Enemy;
	ExplosionEffect g_ExplosionEffect;
	int g_GXG_State;
	int g_GXG_StatePrev;
	GoldEffect g_GoldEffect;
	GroundEffect g_GroundEffect;
	OBJECT[] g_Object;
	OPTION g_Option;
	PARTICLE[] g_Particle;
	PLAYINFO g_PlayInfo;
	int g_Rank_State;
	TANK[] g_Tank;
	WallEffect g_WallEffect;
	WEAPON[] g_Weapon;
	int g_cashType;
	int[][] g_item;
	int g_packetType;
	byte[] g_recvPacket;
	byte[] g_sendPacket;

	WIPIIMAGE[] img_Partner;
	WIPIIMAGE[] img_SelectMapPopup;
	WIPIIMAGE img_StageBack;
	WIPIIMAGE[] img_achieve;
	WIPIIMAGE[] img_bonusitemPopup;
	WIPIIMAGE[] img_boss_ui;
	WIPIIMAGE[] img_bullet;
	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_character;
	WIPIIMAGE[] img_character_hard;
	WIPIIMAGE[] img_character_list;
	WIPIIMAGE img_character_profile;
	WIPIIMAGE[] img_class;
	WIPIIMAGE[] img_connect;
	WIPIIMAGE[] img_dotsight;
	WIPIIMAGE[] img_effect;
	WIPIIMAGE[] img_elevator;
	WIPIIMAGE[] img_event;
	WIPIIMAGE[] img_event2;
	WIPIIMAGE[] img_event3;
	WIPIIMAGE[] img_event4;
	WIPIIMAGE[] img_event5;
	WIPIIMAGE[] img_event_invite;
	WIPIIMAGE[] img_grenade;
	WIPIIMAGE[] img_indo;
	WIPIIMAGE[] img_itemboard;
	WIPIIMAGE[] img_javelin;
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_lab;
	WIPIIMAGE[] img_leffect;
	WIPIIMAGE[] img_leffect_glock;
	WIPIIMAGE[] img_leffect_rifle;
	WIPIIMAGE[] img_lenemy;
	WIPIIMAGE[] img_lenemydown;
	WIPIIMAGE[] img_lenemyeffect;
	WIPIIMAGE[] img_lmap;
	WIPIIMAGE[] img_lnumber;
	WIPIIMAGE[] img_lobject;
	WIPIIMAGE[] img_logo;
	WIPIIMAGE[] img_lresult;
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
	WIPIIMAGE[] img_submenu;
	WIPIIMAGE[] img_tip;
	WIPIIMAGE[] img_title_new;
	WIPIIMAGE[] img_tuto;
	WIPIIMAGE[] img_tutorial;
	WIPIIMAGE[] img_ui_top;
	WIPIIMAGE[][] img_weapon;

	boolean isClassLevelUp;
	int isLeftAniFrame;
	boolean isMissionLevelUp;
	boolean isNoDamaged;
	boolean isResultOpen;
	boolean isTouch;
	int isUpAniFrame;
	boolean isUpTouch;
	int logoMode;

	CAchCompDateInfo[] m_AchCompDateInfo;
	CAchieveInfo[] m_AchCompleteBattle;
	CAchieveInfo[] m_AchCompleteEtc;
	CAchieveInfo[] m_AchCompleteMission;
	CAchieveInfo[] m_AchInfoByType;
	CAchieveInfo[] m_AchProcessBattle;
	CAchieveInfo[] m_AchProcessEtc;
	CAchieveInfo[] m_AchProcessMission;
	CAchieveInfo[] m_AchSummaryInfo;
	CAchieveInfo[] m_AchieveInfo;

	short m_AmmoAniFrame;
	long m_BasicDayTime;
	String m_BlackBox;
	CheckBulletInfo m_BulletInfo;
	long m_BulletTimer;
	int m_CurHH;
	int m_CurMM;
	int m_CurSS;
	int m_DayCount;
	int m_DropOutCheck;
	long m_EndDayTime;
	int m_EventStart;
	int m_Event_BatGold;
	int m_Event_CanGame;
	int m_Event_Extra;
	int m_Event_GetItem;
	int m_Event_GetItem_Extra;
	int m_Event_Ggwang;
	int m_Event_Pocket;
	int m_Event_Snake;
	int m_Event_Sniper;
	int m_FAQScrollIndex;
	int m_FirstPreview;
	String m_FriendID;
	String m_FriendNickName;
	String m_GameData;
	String m_GetExp;
	String m_GetGold;
	int m_HH;
	private ImageBetweenThread m_ImageBetweenThread;
	private ImageThread m_ImageThread;
	private ImageTopThread m_ImageTopThread;
	int m_InviteScrollIndex;
	int m_KakaoProcess;
	int m_KakaoProcessCheck;
	int[] m_LabProTime;
	int m_LabScrollIndex;
	int m_LabSelect;
	int m_LastRankFrame;
	int m_LastRankNum;
	int m_LastRankNumSrc;
	int m_LastRankScore;
	int m_LastRankShowCheck;
	int m_MM;
	int m_MailBoxScrollIndex;
	int m_MailIndex; //쪽지함 메일 갯수.
	int m_MakeScrollIndex;
	int m_MissionScrollIndex;
	int m_NetFrame;
	int m_NetState;
	int m_NetWorkCheck;
	int m_NetWorkCount;
	int m_OptionButtonVal;
	int m_OptionIndex;
	int m_OptionKind;
	int m_PauseCheck;
	int m_PreViewMaxPage;
	int m_PreViewPage;
	int m_PreViewTouched;
	int m_PreViewType;
	int m_ProfileScrollIndex;
	long m_QuestRewardTime;
	int m_RankDetailIndex;
	long m_RankListTime;
	int m_RankingPercent;
	private tagReqMapOpen m_ReqSelData;
	int m_SS;
	CScroll[] m_Scroll;
	float m_ScrollVal;
	int m_ScrollY;
	int m_ScrollY_Old;
	SelectMapWindow[] m_SelectMapWin;
	String m_SendExp;
	String m_SendGold;
	int m_ShotCount;
	int m_ShotGetCheck;
	long m_StartDayTime;
	int m_TopRankNum;
	int m_TopRankScrollIndex;
	int m_TrophyKind;
	int m_TutoScrollIndex;
	public long m_WebViewTime;
	int m_WeekRankScrollIndex;
	int m_WeekResultScrollIndex;

	int[] m_aAlpha_Eff1;
	int[] m_aColor_Eff1;
	int[] m_aCurFrame_Eff0;
	int[] m_aCurImg_Eff0;
	int[] m_aCurImg_Eff1;
	int[] m_aPosX_Eff0;
	int[] m_aPosX_Eff1;
	int[] m_aPosY_Eff0;
	int[] m_aPosY_Eff1;
	float[] m_aScale_Eff0;
	float[] m_aScale_Eff1;
	int[] m_aSpeed_Eff1;
	int[] m_aStartFrame_Eff0;
	boolean[] m_abLifeOver_Eff0;

	boolean m_bAniLeft;
	boolean m_bBazuka;
	boolean m_bBazukaEnemy;
	boolean m_bBubbleAmmo;
	boolean m_bBubbleAppear;
	boolean m_bBubbleGrenade;
	boolean m_bBubbleWeapon;
	boolean m_bElevator;		//엘리베이터 오픈 여부.
	boolean m_bElevatorMove;	//엘리베이터 무빙 여부.
	boolean m_bEnemyTarget;
	boolean m_bFailVoice;
	boolean m_bFullAmmoText;
	boolean m_bGroup;
	boolean m_bInviteFriends;
	boolean m_bJavelin;
	boolean m_bLevelUp;
	boolean m_bLevelUpRuby;
	boolean m_bMissionClear;
	boolean m_bMissionLevelUp;
	boolean m_bMissionOpen;
	boolean m_bMissionReward;
	boolean m_bNew;
	boolean m_bOneMoreGame;
	boolean m_bPartnerSelAnim;
	boolean m_bPrevButton;
	boolean m_bPreview;
	boolean m_bRankingUp;
	boolean m_bReview;
	boolean m_bScope;
	boolean m_bSelectCharacterDetail;
	boolean m_bSelectCharaterAgain;
	boolean m_bShowAllScene;
	boolean m_bShowScene1;
	boolean m_bShowScene2;
	boolean m_bShowScene3;
	boolean m_bSniperFire;
	boolean m_bTimeStart;
	boolean m_bTomahawk;
	boolean m_bTouchMove;
	boolean m_bTutoFlag;
	boolean m_bTutorial;
	PARTNER_ANIM m_emPartnerAnimState;
	int[] m_flist;

	short m_iAddGoldAniFrame;
	short m_iAddHeadShotAniFrame;
	short m_iAddScoreAniFrame;
	short m_iAimType;
	short m_iAimTypePrev;
	int m_iArmorIdx;
	int m_iBGM;
	int m_iBlackBoxAniFrame;
	int m_iBloodAniFrame;
	int[][] m_iBloodXY;
	int m_iBoardAniFrame;
	private int m_iBonusItemIdx;
	int m_iBossDoorX;
	int[] m_iBossGunY;
	int m_iBossHP;
	int m_iBossHPT;
	int[] m_iBossHandrailY;
	int m_iBossPhase;
	int m_iBossPhaseCount;
	int[] m_iBossXY;
	int m_iBoxAnimFrame;
	int m_iBubbleLevel;        // 튜토에서 넘어가는 단계
	int m_iButtonAniFrame;
	int m_iButtonAniFrame2;
	int m_iBuyBanner;
	int m_iCharacterAniFrame;
	int m_iCharacterOpenFrame;
	int m_iClassAniFrame;
	int m_iClassUpAniFrame;
	int m_iClearAniFrame;
	int m_iCoinEffectIdx;
	int m_iCriAniFrame;
	int m_iCriX;
	int m_iCriY;
	int m_iCurPartnerPageNum;
	int m_iCurSmallStarIdx;
	int m_iCurrentBubble;      // 현재 터치한 말풍선
	int m_iDamageNumberIdx;
	int m_iDayEventItemNum;
	int m_iDefenceAniFrame;
	int m_iDefenceMove;
	int[] m_iDoorAniFrame;
	int[] m_iDoorState;
	int m_iDotMaxX;
	int m_iDotX;
	int m_iDragCnt;
	short m_iEPAniFrame;
	int m_iEPGaugeFrame;
	short m_iEPMAXAniFrame;
	int m_iEXPUP;
	int m_iElevatorAniFrame;
	int m_iElevatorBombCount;
	int m_iElevatorDoorFrame;
	int m_iElevatorFloor;
	int m_iElevatorFloorType;
	int m_iElevatorY;
	int m_iEnemyActionPrev;
	int m_iEnemyAmmoCount;
	int m_iEnemyBuildCount;
	int m_iEnemyCountMax;
	int[] m_iEnemyHP;
	short m_iEnemyHPAniFrame;
	int[][][] m_iEnemyHitXY;
	int m_iEnemyIdx;
	int[] m_iEnemyPosition;
	int m_iEnemyScoreAniFrame;
	int m_iEnemyScoreMulti;
	int[] m_iEnemyScoreXY;
	int m_iEnemyTerm;
	int[] m_iEnemyWaveCount;
	int m_iEnemyWaveFrame;
	int m_iEnemyWavePhase;
	int m_iEnemyWavePhaseMax;
	int m_iEnemyWaveTime;
	int m_iEnemyX;
	int m_iEnemyY;
	int m_iEventAniFrame;
	int m_iEventAniFrameMax;
	int m_iEventDropCount;
	int m_iEventNullCount;
	int m_iEventNum;
	int m_iEventOpenMode;
	int m_iEventRewardType;
	int m_iExplosionEffectIdx;
	int m_iGameCount;   /* 게임의 tick을 Count          */
	int m_iGameCount_Effect; //이펙트용 카운터
	int m_iGameCount_Opening; //오프닝 컨텐츠용
	int m_iGameCount_Opening2; //오프닝 슬라이드
	int m_iGameCount_Title_New;
	int m_iGameMode;    /* 게임의 MODE                                  */
	int m_iGameOverAniFrame;
	int m_iGamePhase;   /* 각 Mode의 Phase                              */
	int m_iGamePhaseCount;   /* 각 Mode의 Phase Count                   */
	int m_iGameType;     // 게임타입
	int m_iGaugeAniFrame;
	int m_iGoldEffectIdx;
	int m_iGoldX;
	int m_iGrenadeAniFrame;
	int m_iGrenadeX;
	int m_iGrenadeY;
	int m_iGroundEffectIdx;
	int m_iGroupPhase;   /* 각 Group의 Phase                                    */
	int m_iGroupPhaseCount; // 그룹에서 정해주는 하위 phase 카운트
	int m_iGroupType;     // 그룹타입
	String[] m_iHPVal; //HP 수치.
	short m_iHandGunAniFrame;
	short m_iHeadShotAniFrame;
	int m_iHelpAniFrame;
	int m_iHiScore;
	int m_iHiScoreAniFrame;
	int[] m_iItem;
	int m_iItemAniFrame;
	int[] m_iItemSlot;
	int m_iItemSlotNum;
	int m_iJavelinAniFrame;
	int m_iJavelinX;
	int m_iJavelinY;
	int m_iKeyPress;
	int m_iLabCursorFrame;
	int m_iLevelUpAniFrame;
	int m_iLockOnCount;
	int m_iLockOnCountMax;
	int m_iLockOnIdx;
	int m_iMachinePhaseCount;
	int[][] m_iMapDefaultXY;
	int[] m_iMapMoveCountXY;
	int m_iMapTargetStage;
	int[] m_iMapXY;
	int m_iMenuAniFrame;
	int m_iMenuH;
	int m_iMenuIntroAniFrame;
	int m_iMenuPage;
	int[] m_iMenuPageMax;
	int m_iMenuSelect;
	int m_iMenuSubSelect;
	int m_iMenuW;
	short m_iMessageAniFrame;
	int m_iMessageCombo;
	int m_iMessageScore;
	short m_iMessageType;
	int m_iMissionAniFrame;
	int m_iMissionLevelPrev;
	int m_iMissionPopup;
	int m_iMissionRotate;
	int m_iMissionTextAniCount;
	int[] m_iMissionWindowXY;
	int m_iMissionY;
	int m_iMoveAniFrame;
	int m_iNVAniFrame;
	byte[] m_iNavi;
	int m_iNeedGrenadeLevel;
	int m_iNewPartnerIdx;
}
