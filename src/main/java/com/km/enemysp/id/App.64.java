package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;
import kakao.mingcode.tagReqMapOpen;

public class App extends WipiDefine
{
	// 해상도
	public static int	g_width;

	
	// Handle
	PLAYINFO g_PlayInfo;
	WIPIIMAGE[] img_opening;

//*** 네트워크 관련 ***
	NetWorkCtrl m_NetCtrl;
	int		m_NetFrame;			// 네트워크 진행 상태
	int		m_DropOutCheck;		// 네트워크 패킷 안보내고 계속 진행.
	String m_GameData;					// sql save 데이터.
	int		m_NetWorkCheck;		// 네트워크 현재 사용 유무.
	short	mv_LoadState;
	String   m_ItemCode;							// 아이템구매시.
	String	m_AchievePoint;						// 업적 지급용 포인트
	String	m_AchieveGold;						// 업적 지급용 골드
	int		m_QuestRewardCheck;					// 퀘스트 Reward 체크.

	String	m_iRewardRuby;		// 보상.
	String	m_iRewardGold;		// 보상.

	boolean	m_bOfflineMode;
	boolean	m_bMissionEvent;

	int m_iBuyBanner;
	int m_iGameMode;
	int t_iGameState;

	boolean	m_bMissionClear;
	boolean	m_bLevelUp;
	boolean	m_bRankingUp;
	boolean	m_bMissionReward;
	boolean	m_bLevelUpRuby;

	boolean	m_bShowAllScene;
	int m_iGameCount_Opening;
	int m_iTutoStep;
	
	SelectMapWindow[] m_SelectMapWin;
	
	private tagReqMapOpen m_ReqSelData;

	boolean	m_bReview;
	boolean	m_bPreview;

	private int		m_ReqRecvDelMapIdx;
	
	void NetProc44()
	{
		int ErrCheck = 0;
		int iLevel = Integer.parseInt(g_PlayInfo.missionModeLevel);
		switch (m_NetFrame)
		{
		case 2:
			m_NetCtrl.SetPakcetContinue(true);
			// When m_DropOutCheck is non-zero nothing is sent, but the frame still advances. Every
			// NetProc here works the same way.
			if (m_DropOutCheck == 0)
			{
				String ullID = "" + m_ReqSelData.mllUserID;
				m_NetCtrl.SendAcceptMapOpen(ullID, m_ReqSelData.miIDX, m_ReqSelData.miMapID);
			}
			m_NetFrame++;
			break;
		case 3:
			ErrCheck = RunProcess();
			break;
		case 4:
			m_NetCtrl.SetPakcetContinue(false);
			SaveGame();
			
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 5:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
			{
				m_NetWorkCheck = 2;

				// The requester's ID goes into the first of the three slots that holds 0 or less.
				// NetStart(47) runs only when such a slot was free, but the request data below is
				// cleared either way.
				for (int i = 0; i < 3; i++)
				{
					if (m_SelectMapWin[m_ReqSelData.miMapID].ullFriendReqList[i] <= 0)
					{
						m_SelectMapWin[m_ReqSelData.miMapID].ullFriendReqList[i] = m_ReqSelData.mllUserID;
						NetStart(47);
						break;
					}
				}
				m_ReqSelData.init();
			}
			break;
		}
		if (ErrCheck == 1)		// 오류 발생시.
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}

	}
	void NetProc45()
	{
		int ErrCheck = 0;
		int iLevel = Integer.parseInt(g_PlayInfo.missionModeLevel);
		switch (m_NetFrame)
		{
		case 2:		// 친구 초대 수락
			m_NetCtrl.SetPakcetContinue(true);
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendRecvMapOpen(m_ReqRecvDelMapIdx);
			m_NetFrame++;
			break;
		case 3:
			ErrCheck = RunProcess();
			break;
		case 4:
			m_NetCtrl.SetPakcetContinue(false);
			SaveGame();
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 5:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				m_ReqRecvDelMapIdx = 0;
			}
			break;
		}
		if (ErrCheck == 1)		// 오류 발생시.
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	void NetProc46()
	{
		int ErrCheck = 0;
		// This is parsed on every frame, so m_iRewardRuby must hold a valid integer for the whole
		// run; Integer.parseInt throws on null or non-numeric text.
		int s_ruby = Integer.parseInt(m_iRewardRuby);

		switch (m_NetFrame)
		{
		case 2:		// 모험 클리어 보상
			if (Integer.parseInt(m_AchievePoint) > 0)
			{
				if (m_DropOutCheck == 0)
					m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(m_AchievePoint));
			}
			m_NetFrame++;
			break;
		case 3:
		case 5:
		case 7:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
			{
				// RunProcess is called with the frame still at 3, 5 or 7, so it must advance
				// m_NetFrame for these checks to fire. A 6 here means the achievement gold step
				// started at frame 5 has finished, and an 8 means the ruby step from frame 7 has
				// finished.
				if (m_NetFrame == 6)
				{
					// The achievement values are zeroed once the server has taken them, so a later
					// run does not send them again.
					m_AchievePoint = "0";
					m_AchieveGold = "0";
				}
				else if (m_NetFrame == 8)
					g_PlayInfo.ruby = "" + NetWorkCtrl.m_HoldRubyCount;
			}
			break;
		case 4:		// sql 업데이트는 제자리서 재화만 올린다.
			if (Integer.parseInt(m_AchieveGold) > 0)
			{
				if (m_DropOutCheck == 0)
					m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			}
			m_NetFrame++;
			break;
		case 6:
			m_NetCtrl.SetPakcetContinue(true);
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateRuby(s_ruby);
			m_NetFrame++;
			break;
		case 8:
			m_NetCtrl.SetPakcetContinue(false);
			SaveGame();
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 9:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
			{
				m_NetWorkCheck = 2;

				// For any other game state, mv_LoadState is left unchanged.
				if(t_iGameState == 40)
					mv_LoadState = 77;
				else if(t_iGameState == 42)
					mv_LoadState = 81;
			}
			break;
		}
		if (ErrCheck == 1)		// 오류 발생시.
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}

	}
	void NetProc47()
	{
		int ErrCheck = 0;

		switch (m_NetFrame)
		{
		case 2:		// 모험 클리어 보상
			if (Integer.parseInt(m_AchievePoint) > 0)
			{
				if (m_DropOutCheck == 0)
					m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(m_AchievePoint));
			}
			m_NetFrame++;
			break;
		case 3:
		case 5:
		case 7:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
			{
				// Same frame rule as NetProc46. A 6 here means the achievement gold step has
				// finished, and an 8 means the reward gold sent at frame 6 has finished.
				if (m_NetFrame == 6)
				{
					m_AchievePoint = "0";
					m_AchieveGold = "0";
				}
				else if (m_NetFrame == 8)
				{
					g_PlayInfo.exp = "" + NetWorkCtrl.m_UpdateInfo.miExp;
					g_PlayInfo.gold = "" + NetWorkCtrl.m_UpdateInfo.miGold;
				}
			}
			break;
		case 4:		// sql 업데이트는 제자리서 재화만 올린다.
			if (Integer.parseInt(m_AchieveGold) > 0)
			{
				if (m_DropOutCheck == 0)
					m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			}
			m_NetFrame++;
			break;
		case 6:
			m_NetCtrl.SetPakcetContinue(true);
			if (m_DropOutCheck == 0)
			{
				int s_gold = Integer.parseInt(m_iRewardGold);
				m_NetCtrl.SendUpdateGold(s_gold, 0);
				// The toast is skipped only when the item code is 1006 and weaponState[5] is 1
				// together. The gold is sent in every case.
				if (Integer.parseInt(m_ItemCode) != 1006 || Integer.parseInt(g_PlayInfo.weaponState[5]) != 1) 
				{
					if (t_iGameState == 42)
						XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.everyMission_10, Getint("" + s_gold)));
					else
						XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc47_0, Getint("" + s_gold)));
				}
			}
			m_NetFrame++;
			break;
		case 8:
			m_NetCtrl.SetPakcetContinue(false);
			SaveGame();
			if (m_DropOutCheck == 0)	m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 9:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
			{
				m_NetWorkCheck = 2;

				if (m_iTutoStep == 8 && t_iGameState == 42)
					nextTutorial();
			}
			break;
		}
		if (ErrCheck == 1)		// 오류 발생시.
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}

	}



	void NetProc48()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
		case 2:		// 모험 리스트.
			m_NetCtrl.SetPakcetContinue(true);
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendReqMapOpenList();
			m_NetFrame++;
			break;
		case 3:
			ErrCheck = RunProcess();
			break;
		case 4:
			m_NetCtrl.SetPakcetContinue(false);
			SaveGame();
			if (m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 5:
			ErrCheck = RunProcess();
			if (ErrCheck == 0)
				m_NetWorkCheck = 2;
			break;
		}
		if (ErrCheck == 1)		// 오류 발생시.
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}

	}

	void checkResult()
	{
		int s_level = Integer.parseInt(g_PlayInfo.level);

		if(m_iGameMode == 0)
		{
			// At most one popup or state change happens per call, in this priority order. Each
			// flag is cleared once it is shown, so later calls show the next pending one. State 41
			// is set only when no flag is pending.
			if (m_bMissionClear && m_QuestRewardCheck == 1)
			{
				mv_LoadState = 72;
				m_bMissionClear = false;
			}
			else if (m_bLevelUp == true)
			{
				OpenPopup(1, 11, 5, 10);
				m_bLevelUp = false;
			}
			else if (m_bLevelUpRuby == true)
			{
				OpenPopup(1, 31, 5, 10);
				m_bLevelUpRuby = false;
			}
			else if (m_bMissionReward)
			{
				OpenPopup(1, 33, 5, 10);						// 길드 미션 목표 달성
				m_bMissionReward = false;
			}
			else if (m_bMissionEvent)
			{
				OpenPopup(1, 211, 7, 9);
				m_bMissionEvent = false;
			}
			else if(m_bPreview)
			{
				if (s_level == 3)
					OpenPopup2(3, 0);
				else if (s_level == 6)
					OpenPopup2(4, 0);

				// This is cleared even when the level is neither 3 nor 6, so in that case the
				// preview is dropped without a popup.
				m_bPreview = false;
			}
			else if (m_bReview)
			{
				OpenPopup(2, 98, 8, 5);
				m_bReview = false;
			}
			else if (m_iBuyBanner > 0)
				t_iGameState = 41;
		}
		else if (m_iGameMode == 1)
		{
			// In mode 1 nothing is shown offline. Online, a ranking popup takes the place of the
			// mission popups of mode 0.
			if (m_bOfflineMode == false) {
				if (m_bLevelUp == true) {
					OpenPopup(1, 11, 5, 10);
					m_bLevelUp = false;
				}
				else if (m_bLevelUpRuby == true)
				{
					OpenPopup(1, 31, 5, 10);
					m_bLevelUpRuby = false;
				}
				else if (m_bRankingUp)
				{
					OpenPopup(3, 15, 7, 10);
					m_bRankingUp = false;
				}
				else if (m_bPreview)
				{
					if (s_level == 3)
						OpenPopup2(3, 0);
					else if (s_level == 6)
						OpenPopup2(4, 0);

					m_bPreview = false;
				}
				else if (m_bReview)
				{
					OpenPopup(2, 98, 8, 5);
					m_bReview = false;
				}
				else if (m_iBuyBanner > 0)
					t_iGameState = 41;
			}
		}
	}

	/**
	 * This shows the frame count of the last full second. It refreshes when the whole-second value
	 * of the clock changes.
	 */
	void drawFPScheck()		// 초당 프레임 수 표시
	{
		now = System.currentTimeMillis() / 1000L;

		DrawText(Integer.toString(framesCountAvg) + getText(R.string.drawFPScheck_0), 2, 460, 0xFFFFFF, 0, 255, 15);

		framesCount++;
		if(now != framesTimer){
			framesTimer	= now;
			framesCountAvg = framesCount;

			framesCount = 0;
		}
	}
	void drawOpening_Scene_6(int nFrmStart) {		
		int nFrameStart	= nFrmStart;
		int nCutStart	= 0;
		int nCutOffset	= 0;
		int nCutEnd		= 0;
		
		nCutStart	= nFrameStart + 20;
		if(nCutStart <= m_iGameCount_Opening) {
			// The white flash drops 80 per frame: 255, 175, 95, 15, then it is clamped to 0 and
			// stops being drawn from the fourth frame after nCutStart.
			int	nAlpha	= 255 - (m_iGameCount_Opening - nCutStart) * 80;
			if(nAlpha < 0)	nAlpha	= 0;
			if(nAlpha != 0)	drawWhite(nAlpha);
			
			int	nsWidth		= 272;
			int	nCenPosX	= 264;
			int	nCenPosY	= 140;
			
			nCutOffset	= 5;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);		// 노멀
		    }

			// The "+ 1" and "+ 2" starts leave frames where the image is not drawn. A start equal
			// to the previous end follows on with no gap.
			nCutStart	= nCutEnd + 2;
			nCutOffset	= 10;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);		// 노멀
		    }
			
			nCutStart	= nCutEnd + 1;
			nCutOffset	= 10;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);
		    }			
			
	    	nCutStart	=  nCutEnd;
			nCutOffset	= 1;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				// The offsets 272 and 544 are multiples of nsWidth. If the width changes, they
				// must change with it.
				DrawImage(img_opening[26],	259,		nCenPosY,	nsWidth,	-1,	nsWidth,		0);		// 꾹	// 돌아가는 중.
		    }
			
			nCutStart	= nCutEnd + 1;
			nCutOffset	= 15;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);
		    }			

	    	nCutStart	=  nCutEnd;
			nCutOffset	= 1;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
		    	DrawImage(img_opening[26],	259,		nCenPosY,	nsWidth,	-1,	nsWidth,		0);		// 꾹	// 돌아가는 중.
		    }
			
			nCutStart	= nCutEnd + 1;
			nCutOffset	= 15;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);
		    }			
		    
		    
		    /*
		     *  표정이 바뀌기 시작한다.
		     */
	    	nCutStart	=  nCutEnd;
			nCutOffset	= 1;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
		    	DrawImage(img_opening[26],	nCenPosX,	138,	nsWidth,	-1,	544,		0);		// 도는중, 표정변화.
		    }
			
			nCutStart	= nCutEnd + 1;
			nCutOffset	= 12;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);
		    }			
		    
	    	nCutStart	=  nCutEnd;
			nCutOffset	= 1;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
		    	DrawImage(img_opening[26],	nCenPosX,	142,	nsWidth,	-1,	544,		0);		// 꾹	// 돌아가는 중.
		    }
			
			nCutStart	= nCutEnd + 1;
			nCutOffset	= 30;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				DrawImage(img_opening[26],	nCenPosX,	nCenPosY,	nsWidth,	-1,	0,				0);
		    }
		    
			/*
			 *  표정이 바뀌기 시작한다. 끝
			 */
	    	

		    /*
		     *  웨폰 중앙에 모임.
		     */
		    nsWidth			= 272;
		    int	nsHalfWidth		=	nsWidth / 2;
		    int	nsHalfHeight	=	100;
	    	nCutStart	= nCutEnd;
			nCutOffset	= 2;
			nCutEnd		= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
				// The offset is half the size times (scale − 1), which keeps the zoom centred. At
				// 1.2 the position is 264−27=237, 140−20=120; at 2.5 it is 60, −10; at 6.0 it is
				// −416, −360.
				DrawImageW3(img_opening[26],	nCenPosX - (int)(nsHalfWidth * 0.2f),	nCenPosY - (int)(nsHalfHeight * 0.2f),	nsWidth,	-1,	0,		0,		1.2f, 1.2f);
		    }

	    	nCutStart 	= nCutEnd;
			nCutOffset	= 1;
			nCutEnd 	= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd){
					DrawImageW3(img_opening[26],	nCenPosX - (int)(nsHalfWidth * 1.5f),	nCenPosY - (int)(nsHalfHeight * 1.5f),	nsWidth,	-1,	0,		0,		2.5f, 2.5f);
			}
		    nCutStart 	= nCutEnd;
			nCutOffset	= 1;
			nCutEnd 	= nCutStart + nCutOffset;
		    if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd){
					DrawImageW3(img_opening[26],	nCenPosX - (int)(nsHalfWidth * 5.0f),	nCenPosY - (int)(nsHalfHeight * 5.0f),	nsWidth,	-1,	0,		0,		6.0f, 6.0f);
			}		    
		    
		    
		    /*
		     *  웨폰 중앙에 모임. 끝
		     */
		}
		
		nCutStart	= nFrameStart;
		nCutOffset	= 20;
		nCutEnd		= nCutStart + nCutOffset;
		// The caption appears 5 frames before nFrameStart and stays until nFrameStart + 20.
		if(nCutStart - 5  <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
			// The sound plays only on the single frame nFrameStart + 2, because the counter must
			// equal it exactly.
			if(nCutStart + 2 == m_iGameCount_Opening) {
				XHandler.GetParentsHwnd().m_Sound.Play(7, false);
			}
			
			DrawText(getText(R.string.drawOpening_Scene_6_0),		g_width / 2,	420, 0xFFFFFF, 1, 255, 21);
		}

		nCutStart	= nCutEnd;
		nCutOffset	= 70;
		nCutEnd		= nCutStart + nCutOffset;
		int	nPosX = g_width / 2;
		int	nPosY = 420;
		if(nCutStart <= m_iGameCount_Opening  && m_iGameCount_Opening < nCutEnd) {
			DrawText(getText(R.string.drawOpening_Scene_6_0),						nPosX,	nPosY, 0xFFFFFF, 1, 255, 21);
			nPosY += 30;
			DrawText(getText(R.string.drawOpening_Scene_6_1),	nPosX,	nPosY, 0xFFFFFF, 1, 255, 21);

		}
		
		// This is an absolute count, not relative to nFrmStart. The opening closes after frame
		// 1400 whatever start was passed in.
		if(1400 < m_iGameCount_Opening) {
			m_bShowAllScene	= false;
			MapSelect();
			CloseOpening();
		}
	}

}
