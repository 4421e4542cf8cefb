package com.km.enemysp.id;

/**
 * Holds only compile-time int constants. Java copies such values into every class that reads them,
 * so after a number changes here, every user must be rebuilt or it keeps the old value.
 */
public class App extends WipiDefine {
	
	public final static int MAJORVERSION 			= 106;
	
	public final static int MODE_NORMAL 		= 0;
	
	/**
	 * Map modes start at 1, so a zero map mode matches neither of them. MODE_NORMAL = 0 belongs to
	 * a different group.
	 */
	public final static int MAP_HARD_MODE 		= 1;
	public final static int MAP_NORMAL_MODE 	= 2;
	
	public final static int MAX_IMG_DOTSIGHT 		= 19;
	public final static int MAX_IMG_BULLET 			= 8;
	public final static int MAX_IMG_PREVIEW 			= 23;
	public final static int MAX_IMG_UI 				= 70;
	public final static int MAX_IMG_UI_TOP 			= 10;
	
	/**
	 * Load states are unique within this group but neither contiguous nor in declaration order, so
	 * a new state needs a number checked against every entry here, not the last one plus one.
	 * Numbers repeat across groups: 87 is both LOAD_STATE_OFFLINEMODE and POPUP_TEXT_RUBY_MOVE, so
	 * a value means something only together with its group.
	 */
	public final static int LOAD_STATE_ROULETTE_CLOSE= 73;
	public final static int LOAD_STATE_CLOSEBRIEFING = 71;
	public final static int LOAD_STATE_SHOP_CLOSE 	= 70;
	public final static int LOAD_STATE_SHOP 			= 69;
	public final static int LOAD_STATE_HOME_MAIN 	= 75;
	public final static int LOAD_STATE_OFFLINEMODE 	= 87;
	public final static int LOAD_STATE_OFFLINEMODE_RESULT = 88;
	public final static int LOAD_STATE_RESULT_READY 	= 18;
	public final static int LOAD_STATE_RESULT_SHOP 	= 19;
	public final static int LOAD_STATE_POPUP_CLASS 	= 53;
	public final static int LOAD_STATE_CLASSUP_OK 	= 54;
	public final static int LOAD_STATE_REVIEW_SUCCESS= 55;
	public final static int LOAD_STATE_TIP 			= 56;
	public final static int LOAD_STATE_CLOSE_POPUPMAIN = 21;
	public final static int LOAD_STATE_CLOSE_POPUPSHOP = 22;
	public final static int LOAD_STATE_MAIN 			= 24;
	public final static int LOAD_STATE_OPENSUBMENU 	= 25;
	public final static int LOAD_STATE_CLOSESUBMENU1 = 26;
	public final static int LOAD_STATE_CLOSESUBMENU2 = 27;
	public final static int LOAD_STATE_FIRST_TITLE 	= 30;
	public final static int LOAD_STATE_LOGOUT 		= 31;
	public final static int LOAD_STATE_JAVELIN_ON 	= 32;
	public final static int LOAD_STATE_JAVELIN_OFF 	= 33;
	public final static int LOAD_STATE_JAVELIN_TRUE 	= 34;
	public final static int LOAD_STATE_RESULT_LEVELUP = 35;
	public final static int LOAD_STATE_GOLD_BUYOK 	= 36;
	public final static int LOAD_STATE_EQUIP_WEAPON 	= 38;
	public final static int LOAD_STATE_OPENING 		= 40;
	public final static int LOAD_STATE_CLOSEOPENING 	= 41;
	public final static int LOAD_STATE_CLOSETUTO 	= 42;
	public final static int LOAD_STATE_WEEKSCORE 	= 46;
	public final static int LOAD_STATE_YAHOO 		= 52;
	public final static int LOAD_STATE_OPENTUTO 		= 58;
	public final static int LOAD_STATE_OPENTUTO2 	= 59;
	public final static int LOAD_STATE_TICKET_MOVE 	= 60;
	public final static int LOAD_STATE_TICKET_BUYOK 	= 61;
	public final static int LOAD_STATE_MAPBACKIMG	= 63;
	public final static int LOAD_STATE_RUBY_MOVE 	= 48;
	public final static int LOAD_STATE_GOLD_MOVE 	= 49;
	public final static int LOAD_STATE_RUBY_BUYOK 	= 50;
	
	public final static int LOAD_STATE_PARTNER_POPUP =65;
	public final static int LOAD_STATE_SELECTMAP_POPUP =64;
	public final static int LOAD_STATE_WEAPON_CHANGE =67;
	

	public final static int LOAD_STATE_GAMEOVER 		= 39;

	
	public final static int	LOAD_STATE_GUEST_RUBY_PURCHASED = 74;
	
	public final static int LOAD_STATE_ROULETTE 		= 72;
	
	public final static int LOAD_STATE_TUTORIAL_CLOSE = 77;
	
	public final static int LOAD_STATE_TUTORIAL_MISSION=76;
	public final static int LOAD_STATE_TUTORIAL_SHOP=80;
	public final static int LOAD_STATE_TUTORIAL_SHOP_CLOSE=81;
	public final static int LOAD_STATE_TUTORIAL_MAIN=82;
	public final static int LOAD_STATE_TUTORIAL_MAIN_CLOSE=83;
	
	public final static int LOAD_STATE_TUTORIAL_PROFILE=84;
	public final static int LOAD_STATE_TUTORIAL_PROFILE_CLOSE=85;
	
	
	/**
	 * Several image groups share a size (MAX_IMG_MAINPOPUP, MAX_IMG_MAP and MAX_IMG_SELECTMAP are
	 * all 36). Each is still its own constant, so changing one leaves the others as they are.
	 */
	public final static int MAX_IMG_MAIN 			= 47;
	public final static int MAX_IMG_MAINPOPUP 		= 36;
	public final static int MAX_IMG_MAP 				= 36;
	public final static int MAX_IMG_TIP 				= 39;
	public final static int MAX_IMG_EFFECT 			= 14;
	public final static int MAX_IMG_OPENING 			= 32;
	public final static int MAX_IMG_TUTORIAL 		= 15;
	public final static int MAX_IMG_LAB 				= 12;
	public final static int MAX_IMG_MINIGAME 		= 46;
	public final static int MAX_IMG_BUTTON 			= 27;
	public final static int MAX_IMG_TITLE 			= 29;
	public final static int MAX_IMG_REWARD 			= 3;
	public final static int MAX_IMG_MAIN_QUEST 		= 9;
	public final static int MAX_IMG_NUMBER 			= 10;
	public final static int MAX_IMG_ENEMY 			= 39;
	public final static int MAX_IMG_ENEMYEFFECT 		= 6;
	public final static int MAX_IMG_ENEMYDOWN 		= 16;
	public final static int MAX_IMG_CLASS 			= 6;
	public final static int MAX_IMG_CHARACTER_LIST 	= 14;
	public final static int MAX_IMG_ITEMBOARD 		= 7;
	public final static int MAX_IMG_WEAPON 			= 21;
	public final static int MAX_IMG_MAIN_QUESTTARGET	= 62;
	public final static int MAX_IMG_EVENT 			= 6;
	public final static int MAX_IMG_EVENT2 			= 12;
	public final static int MAX_IMG_EVENT3 			= 24;
	public final static int MAX_IMG_EVENT4 			= 29;
	public final static int MAX_IMG_EVENT5 			= 8;
	public final static int MAX_IMG_EVENT_INVITE 	= 5;
	public final static int MAX_IMG_RESULT 			= 10;
	public final static int MAX_IMG_OBJECT 			= 31;
	public final static int MAX_IMG_PARTNER 			= 33;
	public final static int MAX_IMG_SHOP 			= 60;
	public final static int MAX_IMG_INDONESIA 		= 9;
	public final static int MAX_IMG_SELECTMAP		= 36;
	public final static int MAX_IMG_MISSION			= 79;
	public final static int MAX_IMG_ACHIEVE			= 34;
	public final static int MAX_IMG_BOSSUI			= 4;
	
	public final static int MAX_SLOT_NUM 			=3;
	public final static int MAX_RUBY_NUM 			=8;
	public final static int MAX_GOLD_NUM 			=6;
	public final static int MAX_SHOP_NUM 			=12;
	
	public final static int MAX_CHARACTER_NUM 		= 5;
	public final static int MAX_TUTO_NUM 				= 13;
	public final static int MAX_MISSION_NUM 			= 9;
	public final static int MAX_STAGEMISSION_NUM 	= 24;
	public final static int MAX_BULLET_NUM 			= 5;
	public final static int MAX_MISSIONSTAGE_NUM 		= 7;
	public final static int MAX_TICKET_NUM 			= 5;
	public final static int MAX_ENEMY_TYPE 			= 24;
	public final static int MAX_ENEMY_NUM 			= 40;
	public final static int MAX_EFF_FIRECRACKER 		= 20;
	public final static int	MAX_WEAPON_NUM 			= 8;	
	public final static int MAX_DAMAGE_NUM 			= 5;
	public final static int MAX_MEDAL_NUM 			= 30;
	public final static int MAX_OBJECT_NUM 			= 10;
	public final static int MAX_PARTICLE_NUM 		= 4;

	
	/**
	 * These six values run 0 to 5 with no gaps, so an array indexed by them needs six slots.
	 */
	public final static int MISSION_SCORE 				=0;
	public final static int MISSION_RANK 				=1;
	public final static int MISSION_STAGE 				=2;
	public final static int MISSION_LEVEL 				=3;
	public final static int MISSION_EXP 					=4;
	public final static int MISSION_EXPMAX 				=5;
	
	public final static int SHIELD_LEVELMAX 				=10;
	
	public final static int 	MAX_COIN_EFFECT =10;
	public final static int 	MAX_GOLD_EFFECT =5;
	
	public final static int 	MAX_GROUND_EFFECT =10;
	public final static int 	MAX_WALL_EFFECT =20;
	
	public final static int MAX_EFF_POLLEN = 80;
	
	
	public final static int PAY_TYPE_INAPP =0;
	public final static int PAY_TYPE_GEMCOIN =1;
	
	
	public final static int MODE_SINGLE =0;
	public final static int MODE_MULTY =1;
	public final static int MODE_SPECIAL =1;
	
	/**
	 * Sound ids are unique but sparse. SOUND_DAMAGE1 to SOUND_DAMAGE3 are consecutive, 75 to 77,
	 * so SOUND_DAMAGE1 + n for n from 0 to 2 reaches each one. They must stay adjacent if that
	 * arithmetic is used.
	 */
	public final static int SOUND_BREATH1 				= 42;
	public final static int SOUND_BREATH2 				= 48;
	public final static int SOUND_CHARACTER_OPEN 	= 53;
	public final static int SOUND_BLACKBOX 			= 56;
	public final static int SOUND_ACHIEVE 			= 58;
	public final static int SOUND_EVENTBOX 			= 64;
	public final static int SOUND_CLIP	 			= 67;
	public final static int SOUND_BULLET_START 		= 20;
	public final static int SOUND_COIN 				= 23;
	public final static int SOUND_C4 				= 27;
	public final static int SOUND_EPUSE 				= 31;
	public final static int SOUND_DAMAGE1 			= 75;
	public final static int SOUND_DAMAGE2 			= 76;
	public final static int SOUND_DAMAGE3 			= 77;
	
	/**
	 * Object kinds run 0 to 18 without gaps, 19 in all. A table indexed by kind needs 19 entries.
	 */
	public final static int OBJECT_NORMAL = 0;
	public final static int OBJECT_HIDDEN = 1;
	public final static int OBJECT_BOMB = 2;
	public final static int OBJECT_GLASS = 3;
	public final static int OBJECT_BUS = 4;
	public final static int OBJECT_AC130 = 5;
	public final static int OBJECT_MISSILE = 6;
	public final static int OBJECT_DOOR = 7;
	public final static int OBJECT_WALL = 8;
	public final static int OBJECT_DRUM = 9;
	public final static int OBJECT_FLAT = 10;
	public final static int OBJECT_WASH = 11;
	public final static int OBJECT_DRUM2 = 12;
	public final static int OBJECT_BRICK = 13;
	public final static int OBJECT_WOODBOX = 14;
	public final static int OBJECT_CAR = 15;
	public final static int OBJECT_PLASTICBOMB = 16;
	public final static int OBJECT_LAB = 17;
	public final static int OBJECT_WEEKPOINT = 18;

	/**
	 * Movement states run 0 to 7 and are plain values, not bits like SNIPER_MOVE_*, so two of them
	 * cannot be combined into one int.
	 */
	public final static int MOVE_LEFT = 0;
	public final static int MOVE_RIGHT = 1;
	public final static int MOVE_STAND = 2;
	public final static int MOVE_LEFT_STEP = 3;
	public final static int MOVE_RIGHT_STEP = 4;
	public final static int MOVE_ROLL = 5;
	public final static int MOVE_UP = 6;
	public final static int MOVE_DOWN = 7;
	
	
	/**
	 * Quest kinds run 0 to 29 with no gaps, so a table indexed by quest kind needs 30 entries.
	 * Appending new kinds at the end keeps the existing values.
	 */
	public final static int QUEST_KILL =0;
	public final static int QUEST_SCORE = 1;
	public final static int QUEST_HEADSHOT =2;
	public final static int QUEST_AMMO = 3;
	public final static int QUEST_EP_HEADSHOT = 4;
	public final static int QUEST_DROP = 5;
	public final static int QUEST_RESCUE=6;
	public final static int QUEST_GOLD=7;
	public final static int QUEST_GRENADE=8;
	public final static int QUEST_MISSILE=9;
	public final static int QUEST_HOSTAGE=10;
	public final static int QUEST_EP_SHIELD=11;
	public final static int QUEST_EP_SCORE=12;
	public final static int QUEST_HAHAHA=13;
	public final static int QUEST_TARGET=14;
	public final static int QUEST_ROLL=15;
	public final static int QUEST_ARMOR=16;
	public final static int QUEST_TOMAHAWK=17;
	public final static int QUEST_STEALTH=18;
	public final static int QUEST_OBJECT=19;
	public final static int QUEST_JEEP=20;
	public final static int QUEST_ELEVATOR=21;
	public final static int QUEST_LAB=22;
	public final static int QUEST_MACHINE=23;
	public final static int QUEST_SCORE2=24;
	public final static int QUEST_KILL2=25;
	public final static int QUEST_SNIPER=26;
	public final static int QUEST_SNIPER_BOSS=27;
	public final static int QUEST_TANK=28;
	public final static int QUEST_BATTLESHIP=29;
	
	
	/**
	 * Ranks run from S at 0 to F at 6, and numeric order follows letter order. Code comparing
	 * ranks by value sees RANK_S as the smallest.
	 */
	public final static int RANK_S = 0;
	public final static int RANK_A = 1;
	public final static int RANK_B = 2;
	public final static int RANK_C = 3;
	public final static int RANK_D = 4;
	public final static int RANK_E = 5;
	public final static int RANK_F = 6;
	
	
	/**
	 * Reward kinds run 0 to 16 without gaps, so a table indexed by them needs 17 entries.
	 */
	public final static int REWARD_HEADSHOT=0;
	public final static int REWARD_STEAMPACK=1;
	public final static int REWARD_MEDIC=2;
	public final static int REWARD_HP=3;
	public final static int REWARD_GOLD=4;
	public final static int REWARD_RUBY=5;
	public final static int REWARD_LEVELUP=6;
	public final static int REWARD_DAILYRUBY=7;
	public final static int REWARD_GOLDTROPHY=8;
	public final static int REWARD_SILVERTROPHY=9;
	public final static int REWARD_BRONZETROPHY=10;
	public final static int REWARD_EVENT_NULL=11;
	public final static int REWARD_EVENT_BOX=12;
	public final static int REWARD_EVENT_SCORE=13;
	public final static int REWARD_HEALING_PACKAGE=14;
	public final static int REWARD_BATTLE_PACKAGE =15;
	public final static int REWARD_ITEM_PACKAGE =16;
	
	
	/**
	 * MAX_ACHIEVE_NUM and MAX_ACHIEVE both hold 36 but are separate constants, so a change to one
	 * does not carry over to the other.
	 */
	public final static int MAX_ACHIEVE_LV =10;
	public final static int MAX_ACHIEVE_NUM =36;
	public final static int MAX_ACHIEVE =36;
	public final static int MAX_ACHIEVE_BY_TYPE =22;
	public final static int MAX_ACHIEVE_RECENT =5;
	public final static int MAX_ACHIEVE_SUMMARY_NUM =4;
	
	
	/**
	 * Popup types run 0 to 8 without gaps. POPUP_TYPE_NONE is 0, so an int field that was never
	 * assigned reads as no popup.
	 */
	public final static int	POPUP_TYPE_NONE=0;
	public final static int	POPUP_TYPE_OK=1;
	public final static int	POPUP_TYPE_YESNO=2;
	public final static int	POPUP_TYPE_YESNO2=3;
	public final static int	POPUP_TYPE_PREVIEW=4;
	public final static int	POPUP_TYPE_EVENT=5;
	
	public final static int	POPUP_TYPE_MINIGAME=6;
	public final static int	POPUP_TYPE_MINIGAME_RESULT=7;
	public final static int	POPUP_TYPE_MINIGAME_TOPRANK=8;
	
	
	/**
	 * PREVIEW_TYPE_NO is 0, so an unassigned int field reads as no preview. The types run 0 to 7
	 * without gaps.
	 */
	public final static int	PREVIEW_TYPE_NO=0;
	public final static int	PREVIEW_TYPE_MAP=1;
	public final static int	PREVIEW_TYPE_MISSION=2;
	public final static int	PREVIEW_TYPE_CHOSIMJA=3;
	public final static int	PREVIEW_TYPE_MISSIONCOMPLETE=4;
	public final static int	PREVIEW_TYPE_WEEKLY_RANK=5;
	public final static int	PREVIEW_TYPE_MAPOPEN=6;
	public final static int	PREVIEW_TYPE_BRIEFING=7;
	
	/**
	 * Popup text ids are unique within this group. They fall in the blocks 0 to 37, 86 to 100, 110
	 * to 117, 150 to 153 and 200 to 223, and are declared out of order (POPUP_TEXT_RANKINGUP = 15
	 * follows 18). The whole group must be checked before a new id is added.
	 */
	public final static int	POPUP_TEXT_MISSION_ABORT=0;
	public final static int	POPUP_TEXT_GAMEOVER=1;
	public final static int	POPUP_TEXT_LOGOUT=2;
	public final static int	POPUP_TEXT_INVATE=3;
	public final static int	POPUP_TEXT_INVATE_OK=4;
	public final static int	POPUP_TEXT_INVATE_FAIL=5;
	public final static int	POPUP_TEXT_NETWORKERR=6;
	public final static int	POPUP_TEXT_SENDBULLET=7;
	public final static int	POPUP_TEXT_NOOS=8;
	public final static int	POPUP_TEXT_DROPOUT=9;
	public final static int	POPUP_TEXT_SENDBULLET_OK=10;
	public final static int	POPUP_TEXT_LEVELUP=11;
	public final static int	POPUP_TEXT_DROPOUT_OK=12;	
	public final static int	POPUP_TEXT_QUEST_REWARD=13;
	
	public final static int	POPUP_TEXT_WEEK_START=14;
	public final static int	POPUP_TEXT_NOTI=16;
	public final static int	POPUP_TEXT_VERERR=18;
	public final static int	POPUP_TEXT_RANKINGUP=15;
	public final static int	POPUP_TEXT_DAYINVITEERR=28;
	public final static int	POPUP_TEXT_CHEATERR=29;
	public final static int	POPUP_TEXT_DAILYRUBY=17;
	public final static int	POPUP_TEXT_SHOWMANSHIP_YESNO=19;
	public final static int	POPUP_TEXT_SHOWMANSHIP_OK=20;
	public final static int	POPUP_TEXT_KAKAO_FAIL=27;
		
	public final static int 	POPUP_TEXT_MISSION_REWARD=30;
	
	
	public final static int POPUP_TEXT_CLASSUP=24;
	public final static int POPUP_TEXT_CLASSUP_OK=25;	
	public final static int POPUP_TEXT_TROPHY=26;
	
	public final static int POPUP_TEXT_LEVELUP_RUBY=31;
	public final static int POPUP_TEXT_NETWORKERR2=32;
	
	public final static int POPUP_TEXT_BEGINNER=34;
	public final static int	POPUP_TEXT_BEGINNER_RESULT=35;
	public final static int POPUP_TEXT_NETWORKERR_SERVER=36;
	public final static int	POPUP_TEXT_OFFLINEMODE = 37;
	
	public final static int POPUP_TEXT_MISSIONREWARD=33;
	
	public final static int 	POPUP_TEXT_GUESTRUBY_NOT=150;
	public final static int 	POPUP_TEXT_RUBY_FAIL=86;
	public final static int	POPUP_TEXT_RUBY_MOVE=87;
	public final static int	POPUP_TEXT_RUBY_BUY=90;
	public final static int	POPUP_TEXT_RUBY_BUYOK=91;
	
	public final static int	POPUP_TEXT_GOLD_MOVE=88;
	public final static int	POPUP_TEXT_GOLD_BUY=92;
	public final static int	POPUP_TEXT_GOLD_BUYOK=93;
	public final static int	POPUP_TEXT_BULLET_BUY=94;
	public final static int	POPUP_TEXT_BULLET_BUYOK=95;
	
	public final static int	POPUP_TEXT_BULLET_MOVE=89;
	public final static int	POPUP_TEXT_BULLET_YESNO=21;
	public final static int	POPUP_TEXT_BULLET_OK=22;
	public final static int	POPUP_TEXT_BULLET_NO=23;
	
	
	public final static int POPUP_TEXT_GLULEGAL = 151;
	
	public final static int POPUP_TEXT_GUESTLOGOUT=152;
	
	
	public final static int POPUP_TEXT_CHARACTER_BUY=96;
	public final static int POPUP_TEXT_CHARACTER_BUYOK=97;
	
	public final static int	POPUP_TEXT_REVIEW=98;
	public final static int	POPUP_TEXT_REVIEW_SUCCESS=99;
	
	public final static int 	POPUP_TEXT_CONTINUE=100;
	
	public final static int 	POPUP_TEXT_DAYEVENTITEM=110;
	public final static int 	POPUP_TEXT_PACKAGEITEM1=111;
	public final static int 	POPUP_TEXT_PACKAGEITEM2=112;
	public final static int 	POPUP_TEXT_PACKAGEITEM3=113;
	
	public final static int 	POPUP_TEXT_MAPOPEN=114;
	public final static int 	POPUP_TEXT_CANNOT_PLAY=115;
	public final static int 	POPUP_TEXT_MAPOPEN_RESULT=116;
	public final static int 	POPUP_TEXT_CANNOT_WEAPON=117;
	
	
	public final static int 	POPUP_TEXT_CANNOT_MAPOPEN=153;
	
	public final static int 	POPUP_TEXT_EVENT =200;
	public final static int 	POPUP_TEXT_MINIGAME=201;
	public final static int POPUP_TEXT_NEEDGOLD = 202; 
	public final static int POPUP_TEXT_NEEDRUBI = 203;
	public final static int POPUP_TEXT_NEEDRUBI2 = 204;
	public final static int POPUP_TEXT_GETITEM = 205;
	public final static int POPUP_TEXT_GGWANG = 206;
	public final static int POPUP_TEXT_TOPRANK = 207;
	public final static int POPUP_TEXT_NEEDPOCKET = 208;
	
	public final static int POPUP_TEXT_EVENT_RESETOK = 209;
	public final static int POPUP_TEXT_EVENT_REWARD = 210;
	
	public final static int POPUP_TEXT_EVENT_MISSION_RESULT = 211;
	public final static int POPUP_TEXT_EVENT_ERR1 = 212;
	public final static int POPUP_TEXT_EVENT_ERR2 = 213;
	public final static int POPUP_TEXT_EVENT_ERR3 = 214;
	
	public final static int POPUP_TEXT_HARDMODE_MAPOPEN_FAIL = 215;
	
	public final static int POPUP_TEXT_HARDMODE_WARNING = 216;
		
	
	public final static int POPUP_TEXT_TICKET_MOVE = 217;
	public final static int POPUP_TEXT_TICKET_BUY = 218;
	public final static int POPUP_TEXT_TICKET_BUYOK = 219;
	public final static int POPUP_TEXT_HARDMODE_MAPOPEN = 220;
	public final static int POPUP_TEXT_CHARACTER_SELECT = 221;
	
	
	public final static int POPUP_TEXT_CANNOTINVITEFRIEND = 222;
	public final static int POPUP_TEXT_CANNOTAPPROVALFRIEND = 223;
	
	
	/**
	 * The four directions sit in separate hex digits (0x100, 0x1000, 0x1, 0x10), so no two share a
	 * bit and they can be OR-ed together. Up plus left gives 257, down plus right gives 4112, and
	 * a mask test picks out each direction again.
	 */
	public final static int SNIPER_MOVE_UP=256;
	public final static int SNIPER_MOVE_DOWN=4096;
	public final static int SNIPER_MOVE_LEFT=1;
	public final static int SNIPER_MOVE_RIGHT=16;
	
	
	public final static int 	MAP_SELECT_RANK_MISSION=0;
	public final static int 	MAP_SELECT_QUEST_MISSION=1;
	public final static int 	MAP_SELECT_RNAKMAX=8;
	

	/**
	 * Mission ids follow (chapter - 1) * 5 + (stage - 1), giving 0 to 24 over five chapters of
	 * five stages. For example, MISSION_3_4 is 2 * 5 + 3 = 13. New stages should follow the same
	 * formula so existing ids do not shift.
	 */
	public final static int	MISSION_1_1=0;
	public final static int	MISSION_1_2=1;
	public final static int	MISSION_1_3=2;
	public final static int	MISSION_1_4=3;
	public final static int	MISSION_1_5=4;
	
	public final static int	MISSION_2_1=5;
	public final static int	MISSION_2_2=6;
	public final static int	MISSION_2_3=7;
	public final static int	MISSION_2_4=8;
	public final static int	MISSION_2_5=9;
	
	public final static int	MISSION_3_1=10;
	public final static int	MISSION_3_2=11;
	public final static int	MISSION_3_3=12;
	public final static int	MISSION_3_4=13;
	public final static int	MISSION_3_5=14;
	
	public final static int	MISSION_4_1=15;
	public final static int	MISSION_4_2=16;
	public final static int	MISSION_4_3=17;
	public final static int	MISSION_4_4=18;
	public final static int	MISSION_4_5=19;
	
	public final static int	MISSION_5_1=20;
	public final static int	MISSION_5_2=21;
	public final static int	MISSION_5_3=22;
	public final static int	MISSION_5_4=23;
	public final static int	MISSION_5_5=24;
	
	/**
	 * Each hard-mode id reuses the value of the normal mission with the same name (MISSION_1_4_H
	 * and MISSION_1_4 are both 3), so the id alone does not tell the modes apart. Anything that
	 * must distinguish them needs the mode as well, such as MAP_HARD_MODE.
	 */
	public final static int	MISSION_1_1_H=0;
	public final static int	MISSION_1_4_H=3;
	public final static int	MISSION_2_2_H=6;
	public final static int	MISSION_3_3_H=12;
	
	public final static int MAX_IMG_SUBMENU			= 4;
	
	public final static int	MAX_RESULT_NUM				= 10;
	public final static int MAX_ELEVATOR_FRAME = 37;
	
}
