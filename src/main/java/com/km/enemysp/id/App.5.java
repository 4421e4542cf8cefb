package com.km.enemysp.id;
import android.graphics.Paint;
import android.graphics.Rect;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

/**
 * Holds menu, stage and ranking state for the game screen. Most game counters are kept as decimal
 * strings that start at "0".
 */
public class App extends WipiDefine
{
	private ImageThread m_ImageThread;
	
	int[][]m_iArmorXY = new int[2][2];
	int[] m_iArmorAniFrame = new int[2];
	
	WIPIIMAGE img_main[], img_mainpopup[], img_preview[];
	
	CScroll m_Scroll[];
	int m_WeekResultScrollIndex;
	
	int m_RankingPercent, m_iMapOpen;
	int[] PreRankList;
	
	boolean m_bHardNotice, m_bRubyEvent, m_bTip, m_bDetailMapOpen;
	
	int m_iMissionSelectBar, m_iMissionSelectIndex, m_iMissionOpenAniFrame, m_iMissionLevelAniFrame, m_iDayMissionAniFrame,  m_iDayCompleteAniFrame;	
	
	int m_iRewardAniFrame;
	int m_iRouletteDegrees;
	int m_iRouletteDegreesMax;
	int m_iRouletteSpeed;
	int m_iRoulettePin;
	int m_iRouletteStep;
	int m_iRouletteGold;
	int m_iRouletteRuby;
	float m_fRouletteMulti;
	float m_fRouletteTrueMulti;
	float m_fRouletteServerGold;	
	boolean isNoMissShot;
	boolean isNoMissTank;
	
	int m_iRewardItemCode;
	int m_iRewardItemCount;
	
	int m_iTutoStep;	
	
	String m_iStageMissionScore;
	String m_iStageMissionExp;
	String m_iStageMissionExpMax;
	String m_iStageMissionTitle;
	String m_iStageMission;
	String m_iStageMissionCountTotal;
	
	boolean m_bStageMissionClear;
	
	int[] m_iMapSelectIdx;
	int m_iSelMapCurrent;
	
	boolean m_bSelMapScroll;
	
	int m_iNewOpenMap;
	boolean m_bNewOpenMap;
	int m_iMapOpenAnim, m_iMapOpenInfoAnimIdx;
	
	boolean m_bDayEvent, m_bAlphaAnim, m_bBoxTouch;
	int m_iSelectPackageItem;
	
	boolean m_bMissionEvent;
	int m_iMissionEventResult;
	
	String m_iShopCursor;
	
	int mv_annHeight;	
	
	int m_iPayType;
	boolean m_bOfflineMode;
	int m_iOfflineModeCheck;
	
	boolean m_bProfileTuto, m_bMainTuto, m_bFreeCoin;
	int m_InAppCheck;
	int m_InAppCheck2;
	int m_iTrackID;
	boolean m_bEventCheck;
	int m_iEventType;
	String m_iEventScore, m_iEventBoxTotal;
	boolean m_bEventBoxOpen;
	String m_iEventBoxNum, m_iEventRewardNum;
	int m_iPreViewMap;
	
	int m_iLoadingCount;
	
	String m_iNewScore;
	int m_iFaceStatus;
	int m_iMissionSelect;
	int m_iShopSelectAniFrame;

	String m_iRewardRuby, m_iRewardGold;
	long m_lBeginnerTime;
	boolean m_bBeginner;
	int m_iOpenStage;
	boolean m_bAniFrameSkip;	
	
	String m_iMissionLevel;	
	String m_iWeapon, m_iCharacter, m_iWeaponPower, m_iCharacterSelect, m_iExp, m_iBonusPower, m_iBonusCritical, m_iBonusScore, m_iBonusExp, m_iBonusEP, m_iBonusGold, m_iGoldP, m_iExpP;
	int m_iPrevExp, m_iPrevExpMax;
	String m_iItemHeadShot, m_iItemSteamPack, m_iItemMedic, m_iItemHP;
	
	int m_iBulletTimeMax, m_iBulletAniFrame;	
	
	String m_iBlackBoxEffect, m_iBrickGoldCount;	
	int t_iMoveArrow;
	String m_iWallType, m_iWallDuration, m_iWallDurationMax, m_iEnemyCount, m_iEnemyDeadCount, m_iMissionCount, m_iMissionCountMax, m_iMissionCountNum, m_iBossDeadCount;
	String m_iGold, m_iAddGold, m_iAddGoldTotal;
	String  m_iScore, m_iTotalScore, m_iRank, m_iAddScore, m_iAddScoreTotal, m_iEnemyScore, m_iHeadShot, m_iResultHeadShot, m_iHeadCombo, m_iHeadShotScore, m_iWeaponScore, m_iHP, m_iEP;
	
	int m_iEPMAX;
	
	String m_iEPVal, m_iEPBonus, m_iHPMAX, m_iTime, m_iQuestTime, m_iTimeTotal;
	
	int m_SelectMap;	
	short mv_LightCheck;
	
	/**
	 * Draws the weekly ranking result: map preview, own rank and percentage, a scrolling list of
	 * ranked players clipped to 339..780 x 155..423, and a scroll bar.
	 */
	void drawWeekScore() 
	{

		int rankper = m_RankingPercent;
		// A percentage of 0 is shown as 1, so the label never reads "Upper0%".
		if(rankper == 0)
			rankper = 1;
		
		DrawText("WEEKLY RANK", 67, 70, 0xffffff, 0, 255, 12);
		
		int Premap = m_SelectMap;
		
		// The weekly result belongs to the map before the current one, wrapping backwards:
		// m_SelectMap 0 gives 3, and 2 gives 1. Any other value falls through to the last branch.
		if(Premap == 0)
			Premap = 3;
		else
			Premap -= 1;

		if(Premap == 0){
			DrawText( getText(R.string.drawWeekScore_0), 300, 130, 0xffffff, 0, 255, 21);
			DrawImageW3(img_preview[6], 69, 166, -1, -1, 0, 0,.76f, .76f);
		}else if(Premap == 1){
			DrawText(  getText(R.string.drawWeekScore_1), 300, 130, 0xffffff, 0, 255, 21);
			DrawImageW3(img_preview[15], 69, 166, -1, -1, 0, 0,.76f, .76f);
		}else if(Premap == 2){
			DrawText(  getText(R.string.drawWeekScore_2), 300, 130, 0xffffff, 0, 255, 21);
			DrawImageW3(img_preview[16], 69, 166, -1, -1, 0, 0,.76f, .76f);
		}else if(Premap == 3){
			DrawText(  getText(R.string.drawWeekScore_3), 300, 130, 0xffffff, 0, 255, 21);
			DrawImageW3(img_preview[22], 69, 166, -1, -1, 0, 0,.76f, .76f);
		}else{
			DrawText(  getText(R.string.drawWeekScore_4), 300, 130, 0xffffff, 0, 255, 21);
			DrawImageW3(img_preview[6], 69, 166, -1, -1, 0, 0,.76f, .76f);
		}
		
		DrawImage(img_preview[12], 79, 166, -1, -1, 0, 0);
		DrawImage(img_preview[13], 90, 398, -1, -1, 0, 0);
		DrawText( getText(R.string.drawWeekScore_5), 76, 337, 0xffffff, 0, 255, 10);
		
		// -1 stands for no rank this week, and a text is shown instead of a number.
		if(NetWorkCtrl.m_MyTotalRank == -1)		
			DrawText(  getText(R.string.drawWeekScore_6), 187, 370, 0xffffff, 1, 255, 20);
		else
		{
			DrawText(Getint(NetWorkCtrl.m_MyTotalRank), 200, 370, 0xffffff, 2, 255, 25);
			DrawText( getText(R.string.drawWeekScore_7), 205, 370, 0xffffff, 0, 255, 10);
			DrawText("(Upper" + rankper + "%)", 245, 370, 0x00ff00, 0, 255, 10);
		}
		
		int x = 345;
		int y = 155;
	
		KakaoPersonInfo tmp = new KakaoPersonInfo();
		
		// Scrolling is advanced before StartY and BarPos are read, so rows and scroll bar use this
		// frame's position.
		ScrollProcess(m_WeekResultScrollIndex);
		
		int idx = m_WeekResultScrollIndex;
		
		SetScreenClip(339, y, 780, 423);
		
		for(int i = 0; i < m_Scroll[idx].TotalCount; i++)
		{
			// Row i starts at 155 + i*67 + StartY, so with StartY -100 row 2 is drawn at y 189.
			int sy = (int)m_Scroll[idx].StartY;			
	
			// skip rows outside the visible clip area
			if((y + i * 67 + sy + 67) < y || (y + i * 67 + sy) > 423)
				continue;
	
			// A negative entry has no person behind it, so the row shows the placeholder face and
			// no nickname.
			int Check = 0;
			if(PreRankList[i] < 0)
				Check = 1;
			else if(PreRankList[i] == 0)
			{
				tmp.ID = KakaoCtrl.GetInstance().MyId;
				tmp.NickName = KakaoCtrl.GetInstance().MyNick;
				tmp.Photo = KakaoCtrl.GetInstance().MyPhoto;
			}
			else
			{
				// Positive entries are 1-based friend indexes, and zero is the local player.
				int Index = PreRankList[i] - 1;
				tmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);
				
				// A missing photo is queued only while the list is at rest (MoveVal 0) and only
				// when a URL exists and no bitmap is loaded yet. A flick scroll therefore does not
				// queue a download for every row it passes, and the photo shows up on a later
				// frame.
				if(m_Scroll[idx].MoveVal == 0 && tmp.PhotoUrl != null && tmp.PhotoUrl.length() > 0 && tmp.Photo == null)
					m_ImageThread.AddList(0, Index);
			}

			DrawImage(img_mainpopup[0], x, y + i * 67 + sy, -1, -1, 0, 0);
			
			// rank number
			if(i+1 < 10)
				if(i+1 < 4)
				{
					DrawImage(img_main[7], 354, y + 11 + i * 67 + sy, 31, 47, i * 31, 0);
				}
				else
				{
					DrawImage(img_main[18], 366, y + 17 + i * 67 + sy, 18, 23, (i + 1) * 18, 0);
				}
			else
				if(i+1 < 100)
				{
					DrawImage(img_main[18], 357, y + 17 + i * 67 + sy, 18, 23, (i+1) / 10 * 18, 0);
					DrawImage(img_main[18], 375, y + 17 + i * 67 + sy, 18, 23, ((i+1) % 10 * 18), 0);
				}
				else
				{
					DrawImage(img_main[18], 348, y + 17 + i * 67 + sy, 18, 23, (i+1) / 100 * 18, 0);
					DrawImage(img_main[18], 366, y + 17 + i * 67 + sy, 18, 23, (((i+1) % 100) / 10 * 18), 0);
					DrawImage(img_main[18], 384, y + 17 + i * 67 + sy, 18, 23, ((i+1) % 10 * 18), 0);
				}				
			
			if(tmp.Photo != null && Check == 0)
			{
				// Scales the photo to the placeholder's size. A 120 px photo in a 60 px slot gives
				// 0.5.
				float xs = (float)img_main[16].W / (float)tmp.Photo.getWidth();
				float ys = (float)img_main[16].H / (float)tmp.Photo.getHeight();
				DrawImageW4(tmp.Photo, 422, y + 9 + i * 67 + sy, -1, -1, 0, 0, xs, ys);
			}
			else
				DrawImage(img_main[16], 422, y + 9 + i * 67 + sy, -1, -1, 0, 0);
			
			DrawImage(img_main[13], 409, y + 5 + i * 67 + sy, -1, -1, 0, 0);
			// Ranking info is read with the same i as PreRankList, so both must hold at least
			// TotalCount entries.
			DrawText(NetWorkCtrl.m_PreRankingInfo[i].UserLevel + "", 421, y + 22 + i * 67 + sy, 0, 1, 255, 14);
												
			if(Check == 0)				
				DrawText(tmp.NickName, 492, y + 25 + i * 67 + sy, 0x8ca8d8, 0, 255, 14);			
			
			// With a single entry, its score is always green. Otherwise only the local player's
			// score is green, and a zero score shows an image instead of a number.
			if(PreRankList.length == 1)
			{
				if(NetWorkCtrl.m_PreRankingInfo[i].Score == 0)
					DrawImage(img_main[6], 498, y + 31 + i * 67 + sy, -1, -1, 0, 0); // 스코어가 0일때 - only One
				else
					DrawText(Getint(NetWorkCtrl.m_PreRankingInfo[i].Score), 632, y + 51 + i * 67 + sy, 0x00ff00, 2, 255, 24);
			}
			else
			{
				if(NetWorkCtrl.m_PreRankingInfo[i].Score == 0)
					DrawImage(img_main[6], 498, y + 31 + i * 67 + sy, -1, -1, 0, 0); // 스코어가 0일때 - two
				else if(PreRankList[i] == 0)
					DrawText(Getint(NetWorkCtrl.m_PreRankingInfo[i].Score), 632, y + 51 + i * 67 + sy, 0x00ff00, 2, 255, 24);
				else
					DrawText(Getint(NetWorkCtrl.m_PreRankingInfo[i].Score), 632, y + 51 + i * 67 + sy, 0xffffff, 2, 255, 24);
				
			}
										
			mv_LightCheck = 0;
		}
		
		// The clip is cleared before the scroll bar so that later drawing is not cut to the list
		// area.
		InitScreenClip();
		
		// vertical scroll bar
		DrawImage(img_main[37], 722, 155, 61, -1, 0, 0);
		DrawImage(img_main[38], 719, 158 + m_Scroll[idx].BarPos, -1, -1, 0, 0);
	}
	
	public App()
	{
		m_iMapOpen = 1;
		m_bHardNotice = true;
		m_bRubyEvent = false;
		m_bTip = false;
		m_bDetailMapOpen = false;
		m_iMissionSelectBar = 0;
		m_iMissionSelectIndex = 0;
		m_iMissionOpenAniFrame = 0;
		m_iMissionLevelAniFrame = 0;
		m_iDayMissionAniFrame = 0;
		m_iDayCompleteAniFrame = 0;
		m_iRewardAniFrame = 0;
		m_iRouletteDegrees = 0;
		m_iRouletteDegreesMax = 0;
		m_iRouletteSpeed = 0;
		m_iRoulettePin = 0;
		m_iRouletteStep = 0;
		m_iRouletteGold = 0;
		m_iRouletteRuby = 0;
		m_fRouletteMulti = 1.f;
		m_fRouletteTrueMulti = 0.f;
		m_fRouletteServerGold = 0.f;
		isNoMissShot = true;
		isNoMissTank = true;
		m_iRewardItemCode = 0;
		m_iRewardItemCount = 0;
		m_iTutoStep = 0;
		m_iStageMissionScore = "0";
		m_iStageMissionExp = "0";
		m_iStageMissionExpMax = "0";
		m_iStageMissionTitle = "0";
		m_iStageMission = "0";
		m_iStageMissionCountTotal = "0";
		m_bStageMissionClear = false;
		m_iMapSelectIdx = new int[2];
		m_iSelMapCurrent = 0;
		m_bSelMapScroll = false;
		m_iNewOpenMap = 0;
		m_bNewOpenMap = false;
		m_iMapOpenAnim = 0;
		m_iMapOpenInfoAnimIdx = 0;
		m_bDayEvent = false;
		m_bAlphaAnim = false;
		m_bBoxTouch = false;
		m_iSelectPackageItem = 0;
		m_bMissionEvent = false;
		m_iMissionEventResult = 0;
		m_iShopCursor = "0";
		mv_annHeight = 0;
		m_iPayType = 0;
		m_bOfflineMode = false;
		m_iOfflineModeCheck = 0;
		m_bProfileTuto = false;
		m_bMainTuto = false;
		m_bFreeCoin = false;
		m_InAppCheck = 0;
		m_InAppCheck2 = 0;
		m_iTrackID = 0;
		m_bEventCheck = true;
		m_iEventType = 1;
		m_iEventScore = "0";
		m_iEventBoxTotal = "0";
		m_bEventBoxOpen = true;
		m_iEventBoxNum = "0";
		m_iEventRewardNum = "0";
		m_iPreViewMap = 6;		
		m_iLoadingCount = 0;
		m_iNewScore = "0";
		m_iFaceStatus = 0;
		m_iMissionSelect = 9;
		m_iShopSelectAniFrame = 0;
		m_iRewardRuby = "0";
		m_iRewardGold = "0";
		m_lBeginnerTime = 0;
		m_bBeginner = false;
		m_iOpenStage = 0;
		m_bAniFrameSkip = false;
		m_iMissionLevel = "0";
		m_iWeapon = "0";
		m_iCharacter = "0";
		m_iWeaponPower = "0";
		m_iCharacterSelect = "0";
		m_iExp = "0";
		m_iBonusPower = "0";
		m_iBonusCritical = "0";
		m_iBonusScore = "0";
		m_iBonusExp = "0";
		m_iBonusEP = "0";
		m_iBonusGold = "0";
		m_iGoldP = "0";
		m_iExpP = "0";
		m_iPrevExp = 0;
		m_iPrevExpMax = 200;
		m_iItemHeadShot = "0";
		m_iItemSteamPack = "0";
		m_iItemMedic = "0";
		m_iItemHP = "0";
		m_iBulletTimeMax = 599;
		m_iBulletAniFrame = 0;
		m_iBlackBoxEffect = "0";
		m_iBrickGoldCount = "0";
		t_iMoveArrow = 0;
		m_iWallType = "0";
		m_iWallDuration = "0";
		m_iWallDurationMax = "0";
		m_iEnemyCount = "0";
		m_iEnemyDeadCount = "0";
		m_iMissionCount = "0";
		m_iMissionCountMax = "0";
		m_iMissionCountNum = "0";
		m_iBossDeadCount = "0";
		m_iGold = "0";
		m_iAddGold = "0";
		m_iAddGoldTotal = "0";
		m_iScore = "0";
		m_iTotalScore = "0";
		m_iRank = "0";
		m_iAddScore = "0";
		m_iAddScoreTotal = "0";
		m_iEnemyScore = "0";
		m_iHeadShot = "0";
		m_iResultHeadShot = "0";
		m_iHeadCombo = "0";
		m_iHeadShotScore = "0";
		m_iWeaponScore = "0";
		m_iHP = "0";
		m_iEP = "0";
		m_iEPMAX = 200;
		m_iEPVal = "0";
		m_iEPBonus = "0";
		m_iHPMAX = "0";
		m_iTime = "0";
		m_iQuestTime = "0";
		m_iTimeTotal = "0";
		m_iTimeAdd = "0";
		m_iSuperArmorCount = "0";
		m_bTouchPress = false;
		g_errorCount = 0;
		m_NetWorkNextCheck = 0;
		m_InviteCount = 0;
		m_InviteID = new ArrayList<String>();
		m_InviteTime = new ArrayList<Long>();
		m_PreRankCount = 0;
		m_PreRankID = new ArrayList<String>();
		m_CurTime = System.currentTimeMillis();
		m_flistCount = 0;
		m_WeekRankCheck = 0;
		m_ServerTime = 0;
		m_CpuTime = 0;
		m_BulletCheck = 0;
		m_BulletGenCheck = 0;
		m_BulletGenCount = 0;
		m_LabComplete = 0;
		m_PreRankCheck = 0;
		m_BulletYesNo = 0;
		m_QuestRewardCheck = 0;
		m_MissionScoreCheck = 0;
		m_GuestLoginCheck = 0;		
		m_bInviteFriendControl = false;
		m_bEventFirstBuyRuby = false;
		m_rubyEventStartTime = 0;
		m_rubyEventEndTime = 0;
		m_bDayMissionFirstView = false;		
		m_AchieveGold = "0";
		m_AchievePoint = "0";
		m_bShowPopupAchComp = false;
		m_AchEnd = new ArrayList<Integer>();
		m_AchIng = new ArrayList<Integer>();
		m_ReqFriendMapOpenIndex = 0;
		m_webviewpopupcheck = 1;
		m_UItem = new int[4];
		mv_EventStartPage = 0;
		m_Error = 0;
		m_ConnectViewCheck = 1;
		m_SavaLoadCheck = 0;
		m_NetEndAction = 0;
		m_UItemCount = 0;
		m_ItemCode = "0";
		m_LabErrCheck = 0;
		m_PreviewCheck = 0;
		m_LabCheck = 0;
		m_StoreBuying = 0;
		m_WebViewCheck = 0;
		m_ObjectReward = new CObjectReward();
		m_LastTmp = new KakaoPersonInfo();
		mv_weaponCheck = 0;
		mv_Top100 = new int[100];
		m_MapDeleteCheck = 1;
		m_SelectMap = 0;
		
		src = new Rect();
		dst = new Rect();
		
		tRankThreadCheck = 0;

		Alloc_Variable();
		Alloc_App();

		Global.paint = new Paint();

		ResCtrl = new ResourceCtrl();
		
		// Logical screen size, so the halves are 200 and 120.
		LCD_WIDTH = 400;
		LCD_HEIGHT = 240;
		LCD_HALF_WIDTH = LCD_WIDTH>>1;
		LCD_HALF_HEIGHT = LCD_HEIGHT>>1;		
		
		// m_CurTime is replaced by this fixed instant. If parsing throws, it keeps the
		// System.currentTimeMillis() value set earlier.
		String strDateTime = "2013-02-12 12:05:00,000";
		SimpleDateFormat sdf = new SimpleDateFormat ( "yyyy-MM-dd HH:mm:ss,SSS");
		try {
			Date d = sdf.parse (strDateTime);
			m_CurTime = d.getTime();
		}
		catch (Exception e) {
		}
		
		// The options are loaded before m_bOfflineMode is read below. It is false from the field
		// setup unless LoadOption or initOption changes it.
		LoadOption();
		initOption();
		
		g_ShakeY = g_ShakeX = 0;		
		
		mv_LoadState = 0;
		mv_LightCheck = 0;
		
		tTimer = 0;
		init(10);
		// framesTimer counts whole seconds, not milliseconds.
		framesTimer = System.currentTimeMillis() / 1000L;
				
		// Offline mode skips Facebook and Kakao setup and treats the login as done. Online, the
		// login flag is set only when KakaoCtrl already reports a login.
		if(m_bOfflineMode) 
		{
			m_KakaoLoginCheck = 1;
		}
		else 
		{
			CFacebookMgr.GetInstance().SetMainActivity(XHandler.GetParentsHwnd().m_mainActivity);
			KakaoCtrl.GetInstance().Init(XHandler.GetParentsHwnd().m_mainActivity);
		
			if(KakaoCtrl.GetInstance().isLogin())
				m_KakaoLoginCheck = 1;
		}

		m_GuestLoginCheck = 0;
		m_NetCtrl = new NetWorkCtrl(XHandler.GetParentsHwnd().m_mainActivity, 123456789);
		m_PreRankCount = 0;
        m_PreRankID.clear();
        // Selection starts at index pair {1, 0}. The constructor earlier allocated the array with
        // zeros.
        m_iMapSelectIdx[0] = 1;
        m_iMapSelectIdx[1] = 0;
        m_iMapSelectMode = 2;
        m_iShopTabIdx = 43;
        m_bPartnerAlpha = false;
        m_iPartnreAlphaVal = 255;
        m_iMaxPartnerPage = 0;
        m_bAutoFacebookLogin = false;
        m_bMyBulletPress = false;
        m_bBulletBtn = false;
        m_bFriendRanking = false;
        m_bFirstSelect = false;
        m_bWorldMyRanking = false;
        m_ReadyBoardState = READYBOARDSTATE.STATE_NONE;
        m_iReadyBoardAnim = 0;
        m_bUseSteampack = false;
        m_bUseMedic = false;
        m_bUseHeadshot = false;
        m_bUseHealth = false;
        m_bMapDeatil = false;
        m_iBuyUseItemGold = 0;
        m_bBonusStage = false;
        m_iScrollTextPosX1 = 1;
        m_iScrollTextPosX2 = 0;
        m_RequestFriendID = "";
        m_ReqRecvDelMapIdx = 0;
	}	
	
}
