package com.km.enemysp.id;

import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

/**
 * Network sequences of the game. Each NetProc ends by setting m_NetWorkCheck to 2. An ErrCheck of
 * 1 ends it with popup (1, 6, 7, 5). A nonzero m_DropOutCheck stops requests from being sent, but
 * the frames still advance.
 */
public class App extends WipiDefine
{

	PLAYINFO g_PlayInfo;
	String m_BlackBox;
	String m_AchievePoint;
	String m_AchieveGold;
	int m_BulletCheck;

	private String m_RequestFriendID;

	int m_NetWorkCheck;						// 네트웍 체크 변수 1
	int m_DropOutCheck;

	int m_ConnectViewCheck;
	int m_NetFrame;                             // 네트웍 작업 프레임 카운터
	int m_KakaoProcess;
	int m_KakaoProcessCheck;
	String m_GameData;
	int[]	m_UItem;						// 메타게임 아이템 사용 (순차 증가용)
	int m_UItemCount;							// 메타게임 아이템 카운트 (순차 증가용)

	NetWorkCtrl m_NetCtrl;

	int m_iEventOpenMode;
	boolean m_bEventCheck;
	String m_iEventScore;
	String m_iEventBoxTotal;
	int m_iEventRewardType;
	boolean m_bEventBoxOpen;
	String m_iEventRewardNum;

	private int m_GuestLoginCheck = 0;
	private int m_ReqRecvDelMapIdx = 0;

	int m_iMapTargetStage;
	int m_iRewardItemCode;
	int m_iRewardItemCount;
	int m_iMapOpen;
	int m_iRouletteRuby;
	float m_fRouletteServerGold;

	// Each NetProc is a frame-driven state machine: one frame sends a request,
	// the next waits for the reply through RunProcess().
	void NetProc25()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				// Continuation is switched on at the first request and off just before the final
				// upload, so it spans the whole sequence.
				m_NetCtrl.SetPakcetContinue(true);
				// The enter request goes out only while event[2] is "0", and the frame advances
				// either way. A successful reply sets event[2] to "1" and saves it, so later runs
				// skip the request.
				if (Integer.parseInt(g_PlayInfo.event[2]) == 0)
				{
					m_NetCtrl.SendEnterEvent(NetWorkCtrl.m_EventInfo.miEventID);
				}
				m_NetFrame++;
				break;
			case 3:
			case 5:
			case 7:
				// These wait cases test m_NetFrame against the frame after the wait. So a branch
				// runs only after RunProcess has moved past the wait, and the new value tells
				// which reply came in.
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					if (m_NetFrame == 4)
					{
						g_PlayInfo.event[2] = "1";
						SaveGame();
						break;
					}
					if (m_NetFrame == 6)
					{
						m_iEventBoxTotal = NetWorkCtrl.m_BoxCount;
					}
				}
				break;
			case 4:
				if (m_bEventCheck && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendGetEventBox(0);
				}
				m_NetFrame++;
				break;
			case 6:
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendEventRank();
				}
				m_NetFrame++;
				break;
			case 8:
				m_NetCtrl.SetPakcetContinue(false);
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 9:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					m_NetWorkCheck = 2;
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc26()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				m_NetCtrl.SetPakcetContinue(true);
				if (m_bEventCheck && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendResetEvent();
				}
				m_NetFrame++;
				break;
			case 3:
				ErrCheck = RunProcess();
				if (ErrCheck == 0 && m_NetFrame == 4)
				{
					g_PlayInfo.ruby = "" + NetWorkCtrl.m_RubyCount;
					// 3600000 ms is one hour, so the stored event time is one hour before now.
					g_PlayInfo.event[0] = "" + (GetCurrentTime() - 3600000L);
					SaveGame();
				}
				break;
			case 4:
				m_NetCtrl.SetPakcetContinue(false);
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 5:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					OpenPopup(1, 209, 7, 4);
					SetSound(53, false);
					m_bEventBoxOpen = true;
					m_NetWorkCheck = 2;
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc27()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				m_NetCtrl.SetPakcetContinue(true);
				if (m_bEventCheck && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendDoEvent(m_iEventOpenMode, NetWorkCtrl.m_EventInfo.miEventID);
				}
				m_NetFrame++;
				break;
			case 3:
			case 5:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					if (m_NetFrame == 4)
					{
						// Only a g_DoEventVal of 1 applies the reward. Any other value ends the
						// process through ErrCheck 4, with no box fetch and no upload.
						if (NetWorkCtrl.g_DoEventVal == 1)
						{
							g_PlayInfo.ruby = "" + NetWorkCtrl.m_UserEvent.miRubyCount;
							g_PlayInfo.gold = "" + NetWorkCtrl.m_UserEvent.miGold;
							g_PlayInfo.item[7] = "" + NetWorkCtrl.m_UserEvent.miLifeCount;
							g_PlayInfo.item[6] = "" + NetWorkCtrl.m_UserEvent.miMedicCount;
							g_PlayInfo.item[5] = "" + NetWorkCtrl.m_UserEvent.miSteamCount;
							g_PlayInfo.item[4] = "" + NetWorkCtrl.m_UserEvent.miHeadCount;
							g_PlayInfo.event[1] = "" + NetWorkCtrl.m_UserEvent.miEventItemCount;
							m_iEventScore = g_PlayInfo.event[1];
							// An unlisted item code leaves m_iEventRewardType and
							// m_iEventRewardNum as a previous run left them.
							if (NetWorkCtrl.m_UserEvent.miItemCode == 13001)
							{
								m_iEventRewardType = 5;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 13002)
							{
								m_iEventRewardType = 4;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 12003)
							{
								m_iEventRewardType = 3;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 12002)
							{
								m_iEventRewardType = 2;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 12004)
							{
								m_iEventRewardType = 1;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 12001)
							{
								m_iEventRewardType = 0;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 14001)
							{
								m_iEventRewardType = 13;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							else if (NetWorkCtrl.m_UserEvent.miItemCode == 0)
							{
								// Item code 0 maps to type 11, which plays sound 10 instead of 54
								// at frame 7.
								m_iEventRewardType = 11;
								m_iEventRewardNum = "" + NetWorkCtrl.m_UserEvent.miItemCount;
							}
							g_PlayInfo.event[0] = "" + GetCurrentTime();
							SaveGame();
							break;
						}
						ErrCheck = 4;
						break;
					}
					if (m_NetFrame == 6)
					{
						m_iEventBoxTotal = NetWorkCtrl.m_BoxCount;
					}
				}
				break;
			case 4:
				if (m_bEventCheck && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendGetEventBox(0);
				}
				m_NetFrame++;
				break;
			case 6:
				m_NetCtrl.SetPakcetContinue(false);
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 7:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					OpenPopup(1, 210, 5, 10);
					if (m_iEventRewardType == 11)
					{
						SetSound(10, false);
					}
					else
					{
						SetSound(54, false);
					}
					m_bEventBoxOpen = false;
					m_NetWorkCheck = 2;
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
		else if (ErrCheck == 4)
		{
			m_NetWorkCheck = 2;
			// A g_DoEventVal other than 2, 3 or 4 ends the process with no popup.
			if (NetWorkCtrl.g_DoEventVal == 2)
			{
				OpenPopup(1, 212, 7, 4);
			}
			else if (NetWorkCtrl.g_DoEventVal == 3)
			{
				OpenPopup(1, 213, 7, 4);
			}
			else if (NetWorkCtrl.g_DoEventVal == 4)
			{
				OpenPopup(1, 214, 7, 4);
			}
		}
	}

	void NetProc28()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				m_NetCtrl.SetPakcetContinue(true);
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendForceOpenMap(m_iMapOpen);
				}
				m_NetFrame++;
				break;
			case 3:
			case 5:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					if (m_NetFrame == 4)
					{
						if (Integer.parseInt(m_NetCtrl.m_ForceOpenMapResult) > 0)
						{
							// Rubies are deducted locally only after the server confirms, by the
							// price of m_iMapTargetStage. For example, 120 rubies and a price of
							// 30 leave "90".
							int tmpRuby = Integer.parseInt(g_PlayInfo.ruby) - MAPOPEN_RUBY_PRICE[m_iMapTargetStage];
							g_PlayInfo.ruby = "" + tmpRuby;
							g_PlayInfo.missionState[getMissionIndex(m_iMapTargetStage)] = "1";
							SetSound(53, false);
							break;
						}
						// A zero or negative result deducts nothing. It ends the process through
						// the error path with the failure popup.
						m_NetFrame = 3;
						ErrCheck = 1;
						break;
					}
					if (m_NetFrame == 6)
					{
						g_PlayInfo.exp = "" + NetWorkCtrl.m_UpdateInfo.miExp;
						g_PlayInfo.gold = "" + NetWorkCtrl.m_UpdateInfo.miGold;
					}
				}
				break;
			case 4:
				if (m_DropOutCheck == 0)
				{
					int s_gold = 0;
					// A zero amount is sent, and the exp and gold from the reply replace the local
					// values at frame 6.
					m_NetCtrl.SendUpdateGold(s_gold, 0);
				}
				m_NetFrame++;
				break;
			case 6:
				m_NetCtrl.SetPakcetContinue(false);
				// The game is saved before the upload request, so the ruby and mission changes
				// from frame 4 are written first.
				SaveGame();
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 7:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					m_NetWorkCheck = 2;
					OpenPopup(1, 116, 7, 4);
					// Only stages 5 and 6 chain into process 44, which gets the stage through
					// m_ReqRecvDelMapIdx.
					if (m_iMapTargetStage != 5 && m_iMapTargetStage != 6)
					{
						break;
					}
					m_ReqRecvDelMapIdx = m_iMapTargetStage;
					NetStart(44);
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc29()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 1:
				// Frame 1 does not advance m_NetFrame.
				m_BulletCheck = 0;
				m_ConnectViewCheck = 0;
				break;
			case 2:
				m_NetCtrl.SetPakcetContinue(true);
				SelectMap();
				itemUsePre();
				// The item loop at frames 6 to 8 starts again from slot 0.
				m_UItemCount = 0;
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUseHardTicket();
				}
				m_NetFrame++;
				break;
			case 3:
			case 5:
			case 7:
			case 9:
			case 11:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					if (m_NetFrame == 4)
					{
						int useTicket = m_NetCtrl.m_UseHardTicketRet;
						// Ticket results 10, 25 and 40 each show their own toast. Any other value
						// goes on silently.
						if (useTicket == 10)
						{
							XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc29_0));
							break;
						}
						if (useTicket == 25)
						{
							XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc29_1));
							break;
						}
						if (useTicket == 40)
						{
							XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc29_2));
						}
						break;
					}
					if (m_NetFrame == 6)
					{
						g_PlayInfo.ticket = "" + NetWorkCtrl.m_tAddInfo.miHardTicketCnt;
						// hardModePlayCount must hold a decimal string, because parseInt throws
						// otherwise. It rises by one per run, for example "4" to "5".
						int playCount = Integer.parseInt(g_PlayInfo.hardModePlayCount);
						playCount++;
						g_PlayInfo.hardModePlayCount = "" + playCount;
						break;
					}
					if (m_NetFrame == 8)
					{
						if (m_UItem[m_UItemCount] == 1)
						{
							g_PlayInfo.item[7] = "" + NetWorkCtrl.m_UseItemInfo.miLifeCount;
							g_PlayInfo.item[6] = "" + NetWorkCtrl.m_UseItemInfo.miMedicCount;
							g_PlayInfo.item[5] = "" + NetWorkCtrl.m_UseItemInfo.miSteamCount;
							g_PlayInfo.item[4] = "" + NetWorkCtrl.m_UseItemInfo.miHeadCount;
						}
						// loop back to frame 6 until all four items are processed
						if (m_UItemCount < 3)
						{
							// Slots 0 to 3 are each visited once, so m_UItem needs at least four
							// entries. After slot 3 the frame stays at 8 and the work score is
							// sent.
							m_UItemCount++;
							m_NetFrame = 6;
						}
						break;
					}
					// Only the frame-11 reply gets here with m_NetFrame at 12. Gold is taken from
					// it only when a positive amount was sent at frame 10.
					if (m_NetFrame != 10 && m_NetFrame == 12 && Integer.parseInt(m_AchieveGold) > 0)
					{
						g_PlayInfo.gold = "" + NetWorkCtrl.m_UpdateInfo.miGold;
					}
				}
				break;
			case 4:
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendGetAddInfo();
				}
				m_NetFrame++;
				break;
			case 6:
				// The slot order maps to item codes 0→12001, 1→12004, 2→12002 and 3→12003.
				if (m_UItem[m_UItemCount] == 1)
				{
					int Num = 0;
					if (m_UItemCount == 0)
					{
						Num = 12001;
					}
					else if (m_UItemCount == 1)
					{
						Num = 12004;
					}
					else if (m_UItemCount == 2)
					{
						Num = 12002;
					}
					else if (m_UItemCount == 3)
					{
						Num = 12003;
					}
					if (m_DropOutCheck == 0)
					{
						m_NetCtrl.SendUseItem(Num);
					}
					else
					{
						m_NetCtrl.SetReturnCode();
					}
				}
				else
				{
					// SetReturnCode is called whenever no item request goes out, so frame 7 still
					// goes through RunProcess.
					m_NetCtrl.SetReturnCode();
				}
				m_NetFrame++;
				break;
			case 8:
				if (Integer.parseInt(m_AchievePoint) > 0 && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(m_AchievePoint));
				}
				m_NetFrame++;
				break;
			case 10:
				if (Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
				}
				m_NetFrame++;
				break;
			case 12:
				m_NetCtrl.SetPakcetContinue(false);
				SaveGame();
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				g_PlayInfo.item[8] = m_BlackBox;
				m_NetFrame++;
				break;
			case 13:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					// The achieve values are cleared only after the upload succeeds. A failed run
					// keeps them.
					m_NetWorkCheck = 2;
					m_AchievePoint = "0";
					m_AchieveGold = "0";
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc30()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				m_NetCtrl.SendGuestLogin();
				m_NetFrame++;
				break;
			case 3:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					m_NetWorkCheck = 2;
					// The Kakao guest login runs only after the server has accepted the guest
					// login.
					String gID = "" + KakaoCtrl.GetInstance().GuestID;
					KakaoCtrl.GetInstance().GuestLogin(gID);
					m_GuestLoginCheck = 1;
					m_KakaoProcessCheck = 1;
					m_KakaoProcess = 0;
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc31()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				m_NetCtrl.SendRegisUserFacebook(KakaoCtrl.GetInstance().GuestID);
				m_NetFrame++;
				break;
			case 3:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					m_NetWorkCheck = 2;
					// After registering, the chain starts again with process 0.
					NetStart(0);
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc41()
	{
		int ErrCheck = 0;
		switch (m_NetFrame)
		{
			case 2:
				if (Integer.parseInt(m_AchievePoint) > 0 && m_DropOutCheck == 0)
				{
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
					if (m_NetFrame == 6)
					{
						if (Integer.parseInt(m_AchieveGold) > 0)
						{
							g_PlayInfo.gold = "" + NetWorkCtrl.m_UpdateInfo.miGold;
						}
						break;
					}
					if (m_NetFrame == 8)
					{
						// Gold and ruby come from the roulette reply and replace the gold set at
						// frame 6.
						g_PlayInfo.gold = "" + m_NetCtrl.m_RoulletGold;
						g_PlayInfo.ruby = "" + m_NetCtrl.m_RoulletRuby;
						g_PlayInfo.questRewardTime = GetCurrentTime();
					}
				}
				break;
			case 4:
				if (Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
				}
				m_NetFrame++;
				break;
			case 6:
				// Continuation is switched on only from the roulette request, not for the score
				// and gold requests before it.
				m_NetCtrl.SetPakcetContinue(true);
				if (m_DropOutCheck == 0)
				{
					// The cast truncates the gold toward zero, so 150.9 sends 150.
					m_NetCtrl.SendDoRoullet((int) m_fRouletteServerGold, m_iRouletteRuby);
				}
				m_NetFrame++;
				break;
			case 8:
				m_NetCtrl.SetPakcetContinue(false);
				SaveGame();
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 9:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					m_NetWorkCheck = 2;
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc42()
	{
		int ErrCheck = 0;
		// The level is read again from the saved string on every frame. The increment at frame 4
		// carries over only through the value written back.
		int rewardLevel = Integer.parseInt(g_PlayInfo.missionModeLevel);
		switch (m_NetFrame)
		{
			case 2:
			{
				int level = rewardLevel;
				// The request asks for the next level, capped at 31. Level 12 asks for 13 and
				// level 40 asks for 31. Level 29 with weaponState[6] already "1" also asks for 31.
				if (rewardLevel > 30)
				{
					level = 30;
				}
				m_NetCtrl.SetPakcetContinue(true);
				if (rewardLevel == 29 && Integer.parseInt(g_PlayInfo.weaponState[6]) == 1)
				{
					level = 30;
				}
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendNewGetMissionItem(level + 1);
				}
				m_NetFrame++;
				break;
			}
			case 3:
				ErrCheck = RunProcess();
				if (ErrCheck == 0 && m_NetFrame == 4)
				{
					m_iRewardItemCode = NetWorkCtrl.m_tNewGetMItem.miItemCode;
					m_iRewardItemCount = NetWorkCtrl.m_tNewGetMItem.miItemCount;
					// At level 29, a reply that flags the extra arm replaces the reward code with
					// 9999 and records weaponState[6] as "1".
					if (rewardLevel == 29 && NetWorkCtrl.m_tNewGetMItem.mbRecvAddArm1 == 1)
					{
						m_iRewardItemCode = 9999;
						g_PlayInfo.weaponState[6] = "1";
					}
				}
				break;
			case 4:
				// For example, level "29" becomes "30" and exp restarts at "0".
				rewardLevel++;
				g_PlayInfo.missionModeLevel = "" + rewardLevel;
				g_PlayInfo.missionModeExp = "0";
				g_PlayInfo.missionModeExpMax = "" + getMissionExpMax();
				m_NetCtrl.SetPakcetContinue(false);
				SaveGame();
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 5:
			case 7:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					OpenPopup(1, 30, 6, 8);
					m_NetWorkCheck = 2;
				}
				break;
			case 6:
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendGetArmState();
				}
				m_NetFrame++;
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

	void NetProc43()
	{
		int ErrCheck = 0;
		Integer.parseInt(g_PlayInfo.missionModeLevel);
		switch (m_NetFrame)
		{
			case 2:
				m_NetCtrl.SetPakcetContinue(true);
				if (m_DropOutCheck == 0)
				{
					// m_RequestFriendID and m_iMapTargetStage must be set before this process
					// starts. The reply at frame 3 is checked only for errors.
					m_NetCtrl.SendReqMapOpen(m_RequestFriendID, m_iMapTargetStage);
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
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
				m_NetFrame++;
				break;
			case 5:
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					m_NetWorkCheck = 2;
				}
				break;
			default:
				break;
		}
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

}
