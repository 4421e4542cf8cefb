package com.km.enemysp.id;

/**
 * Shared integer ids for game states, buttons, items, enemies and table columns. Values are not
 * ordered or contiguous within most groups, and several groups reuse the same numbers, so an id
 * only means something next to the set it is compared against.
 */
public class App extends WipiDefine {
	
	/**
	 * Game phase flags 0 to 2, separate from the GAME_STATE ids.
	 */
	public static final int GAME_FIRST = 0;
	public static final int GAME_OPENING = 1;
	public static final int GAME_ENDING = 2;

	public static final int GAME_STATE_TEST = 0;
	
	/**
	 * State values leave gaps, with 0, 4, 7 and 10 onward in use. Pick any new state from an
	 * unused number, not from the next line.
	 */
	public static final int GAME_STATE_VM = 4;
	public static final int GAME_STATE_OPENING = 7;
	public static final int GAME_STATE_LOGO = 10;
	public static final int GAME_STATE_TITLE = 11;
	public static final int GAME_STATE_MENU_INTRO = 12;
	public static final int GAME_STATE_MENU = 13;
	public static final int GAME_STATE_MAIN_INTRO = 14;
	public static final int GAME_STATE_SUBMENU = 15;
	public static final int GAME_STATE_MENU_CONTENTS = 16;
	public static final int GAME_STATE_MAIN = 17;
	public static final int GAME_STATE_MAIN_QUEST = 18;
	public static final int GAME_STATE_MAIN_SHOP = 19;
	public static final int GAME_STATE_MAIN_CHARACTER = 20;
	public static final int GAME_STATE_MAIN_PROFILE = 21;

	
	public static final int GAME_STATE_LOADING = 25;

	//play
	public static final int GAME_STATE_PLAY_INTRO = 30;
	public static final int GAME_STATE_PLAY_EVENT = 31;
	public static final int GAME_STATE_PLAY = 32;


	public static final int GAME_STATE_RESULT = 34;
	public static final int GAME_STATE_RESULT_LEVELUP = 35;
	public static final int GAME_STATE_GAMEOVER = 36;
	public static final int GAME_STATE_TUTORIAL = 37;
	public static final int GAME_STATE_TUTORIAL_PLAY = 38;
	public static final int GAME_STATE_POPUP = 39;
	public static final int GAME_STATE_TUTORIAL_MISSION = 40;
	public static final int GAME_STATE_BUY_BANNER = 41;
	public static final int GAME_STATE_TUTORIAL_SHOP = 42;
	public static final int GAME_STATE_MENU_HELP = 45;
	/**
	 * SUBMENU_OPTION (44) is declared before MENU_HELP (45). GAME_STATE_TIMEOVER (56) sits in this
	 * block while 50 and 51 follow it. Every GAME_STATE value must stay distinct across all
	 * blocks.
	 */
	public static final int GAME_STATE_SUBMENU_OPTION = 44;
	public static final int GAME_STATE_REVIEW = 46;
	public static final int GAME_STATE_TIP = 47;
	public static final int GAME_STATE_ROULETTE = 48;
	public static final int GAME_STATE_TIMEOVER = 56;
	
	//MAIN
	public static final int GAME_STATE_TUTORIAL_MAIN = 50;
	public static final int GAME_STATE_TUTORIAL_PROFILE = 51;
	public static final int GAME_STATE_EVENT_NOTICE = 90;//EVENT-NOTICE
	public static final int GAME_STATE_EVENT_MAIN = 91;
	public static final int GAME_STATE_EVENT_RANK = 92;
	
	//POPUP
	public static final int GAME_STATE_POPUP_GOLD = 100;//POPUP_BUY-GOLD
	public static final int GAME_STATE_POPUP_RUBY = 101;//POPUP_BUY-RUBY
	public static final int GAME_STATE_POPUP_BULLET = 102;//POPUP_BUY-BULLET
	public static final int GAME_STATE_POPUP_INVITE = 103;
	public static final int GAME_STATE_POPUP_SETTING = 104;//POPUP_SETTING
	public static final int GAME_STATE_POPUP_MAILBOX = 105;//POPUP_MAILBOX
	public static final int GAME_STATE_POPUP_PROFILE = 106;//POPUP_PROFILE
	public static final int GAME_STATE_POPUP_OPTION = 107;
	public static final int GAME_STATE_POPUP_LAB = 108;
	public static final int GAME_STATE_POPUP_MAKE = 109;
	public static final int GAME_STATE_POPUP_WEEKSCORE = 110;
	public static final int GAME_STATE_POPUP_SCORECHANGE = 111;
	public static final int GAME_STATE_POPUP_CLASS = 112;
	public static final int GAME_STATE_POPUP_ACHIEVE = 113;
	public static final int GAME_STATE_POPUP_TUTORIAL = 114;
	public static final int GAME_STATE_POPUP_SELECTMAP = 115;
	public static final int GAME_STATE_POPUP_DAYEVENT = 116;
	public static final int GAME_STATE_POPUP_DAYEVENT_RESULT = 117;
	public static final int GAME_STATE_POPUP_PACKAGEITEM = 118;
	public static final int GAME_STATE_POPUP_HARDTICKET = 119;
	public static final int GAME_STATE_POPUP_PARTNER = 120;
	/**
	 * GAME_STATE_POPUP_PAY is 142, next to REQRECV 140 and REQFRIEND 141, not after PARTNER 120. A
	 * new popup id must avoid 130 and 140 to 142.
	 */
	public static final int GAME_STATE_POPUP_PAY = 142;
	
	public static final int GAME_STATE_POPUP_BONUSSTAGE = 130;
	
	public static final int GAME_STATE_POPUP_REQRECV = 140;
	public static final int GAME_STATE_POPUP_REQFRIEND = 141;

	//CHARACTER

	public static final int CHARACTER_MINA = 0;
	public static final int CHARACTER_SETHS = 1;
	public static final int CHARACTER_RAPHIN = 2;
	public static final int CHARACTER_BORNE = 3;
	public static final int CHARACTER_BLOODY = 4;
	
	//BUTTON
	public static final int BUTTON_TYPE_BUY = 0;
	public static final int BUTTON_TYPE_DEVELOP = 1;
	public static final int BUTTON_TYPE_COMPLETE = 2;
	public static final int BUTTON_TYPE_DETAIL = 3;
	public static final int BUTTON_TYPE_PROUD = 4;
	public static final int BUTTON_TYPE_PRESENT = 5;
	public static final int BUTTON_TYPE_READY = 6;
	public static final int BUTTON_TYPE_START = 7;
	public static final int BUTTON_TYPE_SHOP = 8;
	public static final int BUTTON_TYPE_X = 9;
	public static final int BUTTON_TYPE_QUITBIG = 10;
	public static final int BUTTON_TYPE_OK = 11;
	public static final int BUTTON_TYPE_YES = 12;
	public static final int BUTTON_TYPE_NO = 13;
	public static final int BUTTON_TYPE_YES2 = 14;
	public static final int BUTTON_TYPE_NO2 = 15;
	public static final int BUTTON_TYPE_MISSIONSTART = 16;
	
	public static final int BUTTON_START = 1;
	public static final int BUTTON_SHOP = 2;
	public static final int BUTTON_CHARACTER = 3;
	public static final int BUTTON_EVENT = 4;
	public static final int BUTTON_QUIT = 5;
	public static final int BUTTON_QUEST = 6;
	public static final int BUTTON_PROFILE = 7;
	public static final int BUTTON_MAILBOX = 8;
	public static final int BUTTON_SETTING = 9;
	public static final int BUTTON_DAYMISSION = 10;
	public static final int BUTTON_MAIN = 11;
	public static final int BUTTON_BUY = 12;
	public static final int BUTTON_COMPLETE = 13;
	public static final int BUTTON_DETAIL = 14;

	public static final int BUTTON_BUY_RUBY = 15;
	public static final int BUTTON_BUY_GOLD = 16;
	
	public static final int BUTTON_BUY_BULLET = 17;
	
	public static final int BUTTON_INFO = 18;
	
	public static final int BUTTON_ARROWLEFT = 19;
	public static final int BUTTON_ARROWRIGHT = 20;

	/**
	 * These are consecutive from 21, so BUTTON_CHARACTER1 + CHARACTER_RAPHIN = 23 =
	 * BUTTON_CHARACTER3.
	 */
	public static final int BUTTON_CHARACTER1 = 21;
	public static final int BUTTON_CHARACTER2 = 22;
	public static final int BUTTON_CHARACTER3 = 23;
	public static final int BUTTON_CHARACTER4 = 24;
	public static final int BUTTON_CHARACTER5 = 25;
	
	/**
	 * BUTTON_OK (26) is declared after BUTTON_YES (27).
	 */
	public static final int BUTTON_YES = 27;
	public static final int BUTTON_OK = 26;
	public static final int BUTTON_NO = 28;
	public static final int BUTTON_BACK = 29;
	

	public static final int BUTTON_READY = 30;
	/**
	 * BUTTON_PROUD and BUTTON_PARTEVENT are both 31, so one switch cannot list both as case
	 * labels.
	 */
	public static final int BUTTON_PROUD = 31;
	public static final int BUTTON_PARTEVENT = 31;
	/**
	 * BUTTON_CLOSEEVENT and BUTTON_BUY_CHARACTER1 are both 32 and cannot be told apart by value.
	 */
	public static final int BUTTON_CLOSEEVENT = 32;
	
	/**
	 * These are consecutive and follow the CHARACTER order, so BUTTON_BUY_CHARACTER1 +
	 * CHARACTER_BLOODY = 32 + 4 = 36 = BUTTON_BUY_CHARACTER5.
	 */
	public static final int BUTTON_BUY_CHARACTER1 = 32;
	public static final int BUTTON_BUY_CHARACTER2 = 33;
	public static final int BUTTON_BUY_CHARACTER3 = 34;
	public static final int BUTTON_BUY_CHARACTER4 = 35;
	public static final int BUTTON_BUY_CHARACTER5 = 36;
	
	public static final int BUTTON_BUY_POPUPSHOP1 = 37;
	public static final int BUTTON_BUY_POPUPSHOP2 = 38;
	public static final int BUTTON_BUY_POPUPSHOP3 = 39;
	public static final int BUTTON_BUY_POPUPSHOP4 = 40;
	public static final int BUTTON_BUY_POPUPSHOP5 = 41;
	public static final int BUTTON_BUY_POPUPSHOP6 = 42;
	
	public static final int BUTTON_BUY_PACKAGE_ITEM1 = 43;
	public static final int BUTTON_BUY_PACKAGE_ITEM2 = 44;
	public static final int BUTTON_BUY_PACKAGE_ITEM3 = 45;
	
	public static final int BUTTON_OPEN_MAP = 46;
	public static final int BUTTON_NORMAL_MODE = 47;
	public static final int BUTTON_HARD_MODE = 48;
	
	public static final int BUTTON_PARTNER_SLOT = 49;
	public static final int BUTTON_PARTNER_CREATE = 50;
	public static final int BUTTON_PARTNER_PAGE_L = 51;
	public static final int BUTTON_PARTNER_PAGE_R = 52;
	
	public static final int BUTTON_STAGE = 53;
	public static final int BUTTON_MISSION = 54;
	public static final int BUTTON_MISSION_RUBY = 55;
	public static final int BUTTON_BEGINNERS = 56;
	
	public static final int BUTTON_MISSION_QUICK = 57;
	public static final int BUTTON_MISSION_INVITE = 58;
	public static final int BUTTON_MISSION_DAILY = 59;
	public static final int BUTTON_MAPOPEN_REQRECV = 60;
	public static final int BUTTON_MISSION_BUBBLE = 61;
	public static final int BUTTON_MISSION_POPUP = 62;
	public static final int BUTTON_MISSION_BUYRUBY = 63;
	
	/**
	 * BUTTON_BUY_COIN and BUTTON_INVITE are both 65. BUTTON_RANK_CHANGE takes 64, so the value
	 * order differs from the declaration order.
	 */
	public static final int BUTTON_BUY_COIN = 65;
	public static final int BUTTON_INVITE = 65;
	public static final int BUTTON_RANK_CHANGE = 64;
	public static final int BUTTON_BUY_PAY = 66;
	
	/**
	 * From here to BUTTON_UPGRADE the values reuse 41 to 47, which already belong to the popup
	 * shop, package item, map and mode buttons. For example, BUTTON_GO_ACHIEVE, BUTTON_SHOP_WEAPON
	 * and BUTTON_BUY_PACKAGE_ITEM1 are all 43.
	 */
	public static final int BUTTON_GO_ACHIEVE = 43;
	
	public static final int BUTTON_SHOP_WEAPON = 43;
	public static final int BUTTON_SHOP_ITEM = 44;
	
	//achievestore
	public static final int BUTTON_ACHTAB_SUMMARY = 44;
	public static final int BUTTON_ACHTAB_BATTLE = 45;
	public static final int BUTTON_ACHTAB_MISSION = 46;
	public static final int BUTTON_ACHTAB_ETC = 47;

	public static final int BUTTON_CLASS = 41;
	public static final int BUTTON_UPGRADE = 42;
	
	
	public static final int BUTTON_MAP_LEFT = 110;
	public static final int BUTTON_MAP_RIGHT = 111;
	public static final int BUTTON_MAP_DETAIL = 112;
	
	public static final int BUTTON_PREVIEW_INFO = 100;
	
	public static final int BUTTON_BUY_BLACKBOX = 120;
	
	/**
	 * Minigame buttons reuse 1 to 11, the same values as BUTTON_START to BUTTON_MAIN.
	 */
	public static final int BUTTON_MINIGAME_FREE = 1;
	public static final int BUTTON_MINIGAME_GOLD = 2;
	public static final int BUTTON_MINIGAME_RUBY = 3;
	public static final int BUTTON_MINIGAME_TOPRANK = 4;
	public static final int BUTTON_MINIGAME_CLOSE = 5;
	public static final int BUTTON_MINIGAME_RESET = 6;
	public static final int BUTTON_MINIGAME_INFO = 7;
	public static final int BUTTON_MINIGAME_OK = 8;
	public static final int BUTTON_MINIGAME_REFRESH = 9;
	public static final int BUTTON_MINIGAME_SHOP = 10;
	public static final int BUTTON_MINIGAME_DETAIL = 11;
	
	/**
	 * Grades rise from D = 0 to SS = 5, so a larger value is a higher grade even though the
	 * declaration order differs.
	 */
	public static final int CLASS_A = 3;
	public static final int CLASS_B = 2;
	public static final int CLASS_C = 1;
	public static final int CLASS_D = 0;
	public static final int CLASS_S = 4;
	public static final int CLASS_SS = 5;
	//CURSOR
	public static final int CURSOR_LEFT = 0;
	public static final int CURSOR_RIGHT = 1;
	public static final int CURSOR_UP = 2;
	public static final int CURSOR_DOWN = 3;
	public static final int CURSOR_OK = 4;
	public static final int CURSOR_CLR = 5;

	/**
	 * Color ids start at 3, not 0.
	 */
	public static final int COLOR_RED = 3;
	public static final int COLOR_YELLOW = 4;
	public static final int COLOR_WHITE = 5;
	public static final int COLOR_GREEN = 6;

	/**
	 * ITEM_NULL and ITEM_WEAPON are both 0, so a zero item id cannot by itself mean empty or
	 * weapon.
	 */
	public static final int ITEM_NULL = 0;
	
	public static final int ITEM_WEAPON = 0;
	public static final int ITEM_AMMO = 1;
	public static final int ITEM_GRENADE = 2;
	/**
	 * ITEM_SHIELD and ITEM_EP share 3, and ITEM_POWER and ITEM_HEADSHOT share 4.
	 */
	public static final int ITEM_SHIELD = 3;
	public static final int ITEM_EP = 3;
	public static final int ITEM_POWER = 4;
	public static final int ITEM_HEADSHOT = 4;
	public static final int ITEM_STEAMPACK = 5;
	public static final int ITEM_MEDIC = 6;
	public static final int ITEM_HP = 7;
	/**
	 * Event items take 41 to 44, with ITEM_EVENT_ARMOR1 = 41 declared last.
	 */
	public static final int ITEM_EVENT_POWERDRINK = 42;
	public static final int ITEM_EVENT_MEDIC = 43;
	public static final int ITEM_EVENT_POWERAMMO = 44;
	public static final int ITEM_EVENT_ARMOR1 = 41;
	public static final int ITEM_BLACKBOX = 8;
	public static final int ITEM_LAB = 9;
	public static final int ITEM_GOLD= 10;
	public static final int ITEM_RUBY = 11;
	
	/**
	 * ITEM_BUYTYPE_BOTH (2) is a separate value, not ITEM_BUYTYPE_EP | ITEM_BUYTYPE_CASH (which
	 * would be 1).
	 */
	public static final int ITEM_BUYTYPE_EP = 0;
	public static final int ITEM_BUYTYPE_CASH = 1;
	public static final int ITEM_BUYTYPE_BOTH = 2;
	
	public static final int ITEM_USETYPE_USE = 0;
	public static final int ITEM_USETYPE_UNLIMITED = 1;
	public static final int ITEM_USETYPE_ACTIVE = 2;
	
	
	/**
	 * Pack ids interleave: NORMALPACK1 26, POWERPACK1 27, NORMALPACK10 28, POWERPACK10 29.
	 */
	public static final int ITEM_NORMALPACK1 = 26;
	public static final int ITEM_NORMALPACK10 = 28;
	public static final int ITEM_POWERPACK10 = 29;
	public static final int ITEM_POWERPACK1 = 27;
	
	public static final int ITEM_ARMOR1 = 30;
	public static final int ITEM_ARMOR2 = 31;
	public static final int ITEM_ARMOR3 = 32;
	
	/**
	 * Shop item ids run 23 to 37 across the rescue box, pack, armor, exp up, duration and EP up
	 * groups.
	 */
	public static final int ITEM_RESCUEBOX1 = 23;
	public static final int ITEM_RESCUEBOX12 = 24;
	public static final int ITEM_RESCUEBOX40 = 25;
	
	public static final int ITEM_EXPUP1 = 33;
	public static final int ITEM_EXPUP2 = 34;
	public static final int ITEM_EXPUP3 = 35;
	
	public static final int ITEM_DURATION = 36;
	public static final int ITEM_EPUP = 37;
	
	public static final int ITEM_POWERAMMO = 38;
	public static final int ITEM_POWERDRINK = 40;

	/**
	 * Level caps differ per upgrade: ammo 31, grenade 10, lab 20.
	 */
	public static final int AMMO_LEVELMAX = 31;
	public static final int GRENADE_LEVELMAX = 10;
	public static final int LAB_LEVELMAX = 20;
	
	public static final int ENEMY_MOTION_NORMAL = 0;
	public static final int ENEMY_MOTION_ARMOR = 1;
	public static final int ENEMY_MOTION_STEALTH = 2;
	public static final int ENEMY_MOTION_STAND = 3;
	
	/**
	 * Enemy type ids run 0 to 23 without gaps.
	 */
	public static final int ENEMY_SMALL2 = 0;
	public static final int ENEMY_MEDIUM2 = 1;
	public static final int ENEMY_LARGE2 = 2;
	public static final int ENEMY_AIRBORNE = 3;
	public static final int ENEMY_HOSTAGE2 = 4;
	public static final int ENEMY_BAZUKA = 5;
	public static final int ENEMY_ROLL2 = 6;
	public static final int ENEMY_STEALTH2 = 7;
	public static final int ENEMY_ARMOR2 = 8;
	public static final int ENEMY_ASSASSIN = 9;
	public static final int ENEMY_MISSILE = 10;
	public static final int ENEMY_AIRBORNE2 = 11;
	public static final int ENEMY_AMMO2 = 12;
	public static final int ENEMY_HOSTAGE_S = 13;
	public static final int ENEMY_HOSTAGE_M = 14;
	public static final int ENEMY_NUCLEAR = 15;
	public static final int ENEMY_GOLD = 16;
	
	public static final int ENEMY_JEEP = 17;
	public static final int ENEMY_JEEP_ENEMY = 18;
	public static final int ENEMY_HOSTAGE_W = 19;
	
	public static final int ENEMY_SNIPER = 20;
	public static final int ENEMY_CANNON = 21;
	
	public static final int ENEMY_FLEET_MISSILE = 22;
	public static final int ENEMY_MACHINE = 23;
	
	/**
	 * Aim modes 0 to 5.
	 */
	public static final int AIM_NORMAL = 0;
	public static final int AIM_ACC = 1;
	public static final int AIM_SNIPER = 2;
	public static final int AIM_JAVELIN = 3;
	public static final int AIM_AC130 = 4;
	public static final int AIM_TOUCH = 5;
	
	/**
	 * Load states are not ordered and leave gaps. Keep each value unique among the LOAD_STATE
	 * constants.
	 */
	public static final int LOAD_STATE_BUY_RUBY = 28;
	public static final int LOAD_STATE_BUY_GOLD = 29;
	
	public static final int LOAD_STATE_CHANGESTATE = 23;
	
	public static final int LOAD_STATE_BUY_POPUPSHOP = 45;
	public static final int LOAD_STATE_BUY_COIN = 86;
	
	public static final int LOAD_STATE_CHARACTER_BUYOK = 43;
	public static final int LOAD_STATE_CHANGE_SHOPCURSOR = 44;
	public static final int LOAD_STATE_CHECK_RESULT = 47;
	public static final int LOAD_STATE_BULLET_MOVE = 51;
	
	
	public static final int LOAD_STATE_CHARACTER_HARD = 62;
	public static final int LOAD_STATE_CHARACTER_CLOSE = 68;
	public static final int LOAD_STATE_CHARACTER_PROFILE = 66;
	public static final int LOAD_STATE_CHARACTER_FIRST = 79;
	public static final int LOAD_STATE_BEGINNER_BUYOK = 78;
	

	public static final int LOAD_STATE_ACHIEVE = 57;
	public static final int LOAD_STATE_BULLET_BUYOK = 37;

	/**
	 * Positions 0 to 10, so an array read at ID_ITEXT needs at least 11 entries.
	 */
	public static final int ID_NO = 0;

	public static final int ID_TYPE = 1;
	public static final int ID_PRICE = 2;
	public static final int ID_CASH = 3;
	public static final int ID_STATE = 4;

	public static final int ID_BUYTYPE = 5;
	public static final int ID_USETYPE = 6;
	public static final int ID_EQUIP = 7;
	public static final int ID_ITEMENUM = 8;
	public static final int ID_INAME = 9;
	public static final int ID_ITEXT = 10;

	/**
	 * Lab steps are 1-based and run 1 to 20, matching LAB_LEVELMAX.
	 */
	public static final int LAB_STEP1_WEAPON_GRADE = 1;
	public static final int LAB_STEP2_CRITICAL = 2;
	public static final int LAB_STEP3_GRENADE = 3;
	public static final int LAB_STEP4_WEAPON_GRADE = 4;
	public static final int LAB_STEP5_SHIELD = 5;
	public static final int LAB_STEP6_EP = 6;
	public static final int LAB_STEP7_EXP = 7;
	public static final int LAB_STEP8_WEAPON_GRADE = 8;
	public static final int LAB_STEP9_CRITICAL = 9;
	public static final int LAB_STEP10_GRENADE = 10;
	public static final int LAB_STEP11_AMMO = 11;
	public static final int LAB_STEP12_CRITICAL = 12;
	public static final int LAB_STEP13_WEAPON_GRADE = 13;
	public static final int LAB_STEP14_CRITICAL = 14;
	public static final int LAB_STEP15_GOLD = 15;
	public static final int LAB_STEP16_WEAPON_GRADE = 16;
	public static final int LAB_STEP17_HP = 17;
	public static final int LAB_STEP18_SCORE = 18;
	public static final int LAB_STEP19_WEAPON_GRADE = 19;
	public static final int LAB_STEP20_SHIELD = 20;

	/**
	 * Keys are zero-based with KEY_0 last. For 1 to 9, KEY_n = n - 1 (KEY_5 = 4), and KEY_0 = 9.
	 */
	public static final int KEY_1 = 0;
	public static final int KEY_2 = 1;
	public static final int KEY_3 = 2;
	public static final int KEY_4 = 3;
	public static final int KEY_5 = 4;
	public static final int KEY_6 = 5;
	public static final int KEY_7 = 6;
	public static final int KEY_8 = 7;
	public static final int KEY_9 = 8;
	public static final int KEY_0 = 9;
	
	/**
	 * Achievement indices run 0 to 35 without gaps, so a table of all of them needs IDX_ACH_SINK +
	 * 1 = 36 slots.
	 */
	public static final int IDX_ACH_THISISBASIC = 0;
	public static final int IDX_ACH_ONESHOTONEKILL = 1;
	public static final int IDX_ACH_IMNOTALONE = 2;
	public static final int IDX_ACH_YOUAREDOKJONG = 3;
	public static final int IDX_ACH_ANTITANKDESTROYER = 4;
	public static final int IDX_ACH_BOMBDESPOSALTEAM = 5;
	public static final int IDX_ACH_MISSIONCOMPLETE = 6;
	public static final int IDX_ACH_YOUAREARMYORDOCTOR = 7;
	public static final int IDX_ACH_PROPERTYDESTROYER = 8;
	public static final int IDX_ACH_RIFLEMASTER = 9;
	
	public static final int IDX_ACH_SHOTGUNMASTER = 10;
	public static final int IDX_ACH_SUBMACHINEGUNMASTER = 11;
	public static final int IDX_ACH_HANDGUNMASTER = 12;
	public static final int IDX_ACH_IMTHEBEST = 13;
	public static final int IDX_ACH_ETERNALSECOND = 14;
	public static final int IDX_ACH_ANYWAYRANKIN = 15;
	public static final int IDX_ACH_BLESSOVERSPEND = 16;
	public static final int IDX_ACH_SPECIALKILLER = 17;
	public static final int IDX_ACH_WAYTORUIN = 18;
	public static final int IDX_ACH_SCOREUP = 19;
	
	public static final int IDX_ACH_LVCOMPLETE = 20;
	public static final int IDX_ACH_REGULARCUSTOMER = 21;
	public static final int IDX_ACH_TIMERULER = 22;
	public static final int IDX_ACH_ENEMYSPECIAL = 23;
	public static final int IDX_ACH_DIGNITYOFCAPTAIN = 24;
	public static final int IDX_ACH_TANKDESTROYSPECIALIST = 25;
	public static final int IDX_ACH_WEAPONMASTER = 26;
	public static final int IDX_ACH_DIGNITYOFANGENT = 27;
	public static final int IDX_ACH_GOLDTROPHY = 28;
	public static final int IDX_ACH_SIVERTROPHY = 29;
	
	public static final int IDX_ACH_BRONZETROPHY = 30;
	public static final int IDX_ACH_SNIPER1 = 31;
	public static final int IDX_ACH_SNIPER2 = 32;
	public static final int IDX_ACH_SNIPER3 = 33;
	public static final int IDX_ACH_SHOTEND = 34;
	public static final int IDX_ACH_SINK = 35;
	
	/**
	 * Daily mission kinds 0 to 2. DAY_EP = 3 is declared at the end of the class.
	 */
	public static final int DAY_KILL = 0;
	public static final int DAY_SCORE = 1;
	public static final int DAY_HEADSHOT = 2;
	
	/**
	 * Blackbox rewards are 1-based, 1 to 6, so 0 is not one of them.
	 */
	public static final int BLACKBOX_HP = 1;
	public static final int BLACKBOX_HEADSHOT = 2;
	public static final int BLACKBOX_GRENADE = 3;
	public static final int BLACKBOX_SHIELD = 4;
	public static final int BLACKBOX_GOLD = 5;
	public static final int BLACKBOX_EXP = 6;
	
	public static final int EVENT_TYPE_SNIPER = 0;
	public static final int EVENT_TYPE_IOSOPEN = 1;
	
	/**
	 * ACHSTATE_BATTLE, MISSION and ETC equal ACH_TYPE_BATTLE, MISSION and ETC (1 to 3).
	 * ACHSTATE_SUMMARY (0) has no matching ACH_TYPE value.
	 */
	public static final int ACHSTATE_SUMMARY = 0;
	public static final int ACHSTATE_BATTLE = 1;
	public static final int ACHSTATE_MISSION = 2;
	public static final int ACHSTATE_ETC = 3;
	
	public static final int ACH_TYPE_BATTLE = 1;
	public static final int ACH_TYPE_MISSION = 2;
	public static final int ACH_TYPE_ETC = 3;

	
	public static final int DAY_EP = 3;
}
