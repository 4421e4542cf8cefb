package com.km.enemysp.id;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

/*
 * Network state machine that steps through server requests and handles each reply,
 * plus the daily mission setup and the buddy list refresh.
 */
public class App extends WipiDefine
{
	short			mv_LoadState;
	boolean			m_bEventCheck;
	PLAYINFO		g_PlayInfo;
	long			m_BasicDayTime;
	long			m_CurTime;
	int				m_WeekRankCheck;
	long			m_ServerTime;
	long			m_CpuTime;
	int				m_PreRankCount;
	ArrayList<String>		m_PreRankID;
	int				m_SavaLoadCheck;
	NetWorkCtrl		m_NetCtrl;
	int				m_iBulletTimeMax;
	long			m_lEventEndTime;
	long			m_lEventStartTime;
	int				m_NetFrame;
	int				m_BulletCheck;
	int				m_BulletGenCheck;
	int				m_NetWorkCheck;
	boolean			m_bDayEvent;
	int				m_iDayEventItemNum;
	boolean			m_bRubyEvent;
	String			m_GameData;
	int				m_iDayMissionAniFrame;
	int				m_DropOutCheck;
    int 			mv_GameState;
    long			m_StartDayTime;
    long			m_EndDayTime;

	/**
	 * Steps through the login requests one frame at a time. Even frames send a request (most are
	 * skipped in drop-out mode) and odd frames read its reply. Frame 39 leaves for the next load
	 * state.
	 */
	void NetProc1()
	{
		int ErrCheck = 0;
		
		switch (m_NetFrame)
		{
		case 2:
			{
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SendGetGenBulletTime();
				}
			}
			m_NetFrame++;
			break;
			
		// Odd frames wait on the reply to the request sent by the even frame before them. The
		// branches below key on even frame values.
		case 3: case 5: case 7: case 9: case 11: case 13: case 15: case 17: case 19: case 21:
		case 23: case 25: case 27: case 29: case 31: case 33: case 35: case 37:
			{
				ErrCheck = RunProcess();
				if (ErrCheck == 0)
				{
					if (m_NetFrame == 4)
					{
						m_iBulletTimeMax = NetWorkCtrl.m_GenBulletTime;
					}
					else if (m_NetFrame == 6)
					{
						GetNewBuddyList();
					}
					else if (m_NetFrame == 8)
					{
						if (KakaoCtrl.GetInstance().m_NewBuddyList.size() > 0)
						{
							if (KakaoCtrl.GetInstance().m_NewBuddyCurPage < KakaoCtrl.GetInstance().m_NewBuddyTotalPage)
							{
								// More pages of new buddies remain, so go back to case 6 and send
								// the next add request.
								m_NetFrame = 6;
							}
							else
							{
								// Reset so that case 8 downloads the save instead of uploading it.
								m_SavaLoadCheck = 0;
							}
						}
						else
						{
							m_SavaLoadCheck = 0;
						}
					}
					else if (m_NetFrame == 10)
					{
						if (m_SavaLoadCheck == 0 && m_DropOutCheck == 0)
						{
							if (NetWorkCtrl.m_SaveDataCheck == 0)
							{
								// No save on the server. Going back to frame 8 with
								// m_SavaLoadCheck set to 1 makes case 8 upload m_GameData instead
								// of downloading. The flag also stops this branch from running a
								// second time.
								m_NetFrame = 8;
								LoadGame();
								m_SavaLoadCheck = 1;
							}
							else
							{
								m_SavaLoadCheck = 1;
								m_GameData = NetWorkCtrl.m_GameData;
								LoadGame();
							}
						}
					}
					else if (m_NetFrame == 14)
					{
						GetLastGenTime();
						
						getUserInfo();
					}
					else if (m_NetFrame == 16)
					{
						{
							g_PlayInfo.weaponEquip[NetWorkCtrl.m_UserInfo.miCurCharacter] = "" + NetWorkCtrl.m_tArmState.miCurArm;
							g_PlayInfo.weaponEquip2[NetWorkCtrl.m_UserInfo.miCurCharacter] = "" + NetWorkCtrl.m_tArmState.miCurArm2;
						}

						/* 두 무기 슬롯이 같으면 보조 무기를 바꿈 */
						{
							int s_weaponEquip1 = Integer.parseInt(g_PlayInfo.weaponEquip[NetWorkCtrl.m_UserInfo.miCurCharacter]);
							int s_weaponEquip2 = Integer.parseInt(g_PlayInfo.weaponEquip2[NetWorkCtrl.m_UserInfo.miCurCharacter]);
							
							if(s_weaponEquip1 == s_weaponEquip2)
							{
								// XOR with 1 flips the lowest bit (4 becomes 5, 5 becomes 4), so
								// the two slots always end up different.
								s_weaponEquip2 ^= 1;
								g_PlayInfo.weaponEquip2[NetWorkCtrl.m_UserInfo.miCurCharacter] = "" + s_weaponEquip2;
							}
						}
						
						getWeaponNo();
						
						{
							for (int i = 0; i < 12; i++)
							{
								g_PlayInfo.weaponLevel[i][NetWorkCtrl.m_UserInfo.miCurCharacter] = "" + NetWorkCtrl.m_tArmState.miArmLevel[i];
								g_PlayInfo.ammoLevel[i][NetWorkCtrl.m_UserInfo.miCurCharacter] = "" + NetWorkCtrl.m_tArmState.miArmClipLevel[i];
							}
						}
					}
					else if (m_NetFrame == 18)
					{
						g_PlayInfo.ticket = "" + NetWorkCtrl.m_tAddInfo.miHardTicketCnt;
					}
					else if (m_NetFrame == 20)
					{
						m_ServerTime = GetTime(NetWorkCtrl.m_CheckTime.curTime.Year,
											   NetWorkCtrl.m_CheckTime.curTime.Month,
											   NetWorkCtrl.m_CheckTime.curTime.Day,
											   NetWorkCtrl.m_CheckTime.curTime.Hour,
											   NetWorkCtrl.m_CheckTime.curTime.Min,
											   NetWorkCtrl.m_CheckTime.curTime.Sec);
						m_CpuTime = System.currentTimeMillis();

						String date = "2013-02-21 00:00:00,000";

						SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");

						try
						{
							m_BasicDayTime = fm.parse(date).getTime();

							// Whole days since the base date, so the daily window starts that many
							// days after it. Example: 2.5 days after the base gives days = 2, so
							// the window covers day 2 to day 3.
							long days = ((long)((GetCurrentTime() - m_BasicDayTime) / 1000) / 86400);

							m_StartDayTime = m_BasicDayTime + (86400000L * days);
							m_EndDayTime = m_StartDayTime + 86400000L;
						}
						catch(Exception ex){ }

                        if (Long.parseLong(g_PlayInfo.tempVar1[2]) == 0)
                        {
                            // Set only while still zero, to three days from now (259,200,000 ms,
                            // which fits in an int).
                            g_PlayInfo.tempVar1[2] = "" + (GetCurrentTime() + (86400000 * 3));
                        }

                        // The stored deadline has passed. Pick a new mission, move the deadline to
                        // the end of today's window and reset tempVar1[9].
                        if (Long.parseLong(g_PlayInfo.tempVar1[8]) <= GetCurrentTime())
                        {
                            getDayMission();
                            g_PlayInfo.tempVar1[8] = "" + m_EndDayTime;
                            g_PlayInfo.tempVar1[9] = "0";
                        }

						// Applied only once: totalPlayTime becomes 1, so the lab time is not
						// copied again.
						if ((g_PlayInfo.totalPlayTime == 0) && Integer.parseInt(g_PlayInfo.isLab) == 1)
						{
							g_PlayInfo.bulletTime = g_PlayInfo.labTime;
							g_PlayInfo.totalPlayTime = 1;
						}
					}
					else if (m_NetFrame == 22)
					{
						// Slots 4 to 6 take items 6, 4 and 5 in that order; the other slots keep
						// their own index.
						productCode[0] = NetWorkCtrl.m_ItemInfo[0].mStrChargeCode;
						productCode[1] = NetWorkCtrl.m_ItemInfo[1].mStrChargeCode;
						productCode[2] = NetWorkCtrl.m_ItemInfo[2].mStrChargeCode;
						productCode[3] = NetWorkCtrl.m_ItemInfo[3].mStrChargeCode;
						productCode[4] = NetWorkCtrl.m_ItemInfo[6].mStrChargeCode;
						productCode[5] = NetWorkCtrl.m_ItemInfo[4].mStrChargeCode;
						productCode[6] = NetWorkCtrl.m_ItemInfo[5].mStrChargeCode;
						productCode[7] = NetWorkCtrl.m_ItemInfo[7].mStrChargeCode;
						if (NetWorkCtrl.m_ItemInfo[2].miRubyCount != Integer.parseInt(RUBY_VALUE[2]))
						{		/* 루비 개수가 기본값과 다르면 루비 이벤트 중 */
							m_bRubyEvent = true;
						}
					}	
					else if (m_NetFrame == 24)
					{
						getQuestItem();
					}
					else if (m_NetFrame == 26)
					{
						m_lEventStartTime = GetTime(NetWorkCtrl.m_EventInfo.mEventStartDate.Year,
													NetWorkCtrl.m_EventInfo.mEventStartDate.Month,
													NetWorkCtrl.m_EventInfo.mEventStartDate.Day,
													NetWorkCtrl.m_EventInfo.mEventStartDate.Hour,
													NetWorkCtrl.m_EventInfo.mEventStartDate.Min,
													NetWorkCtrl.m_EventInfo.mEventStartDate.Sec);

						m_lEventEndTime = 	GetTime(NetWorkCtrl.m_EventInfo.mEventEndDate.Year,
													NetWorkCtrl.m_EventInfo.mEventEndDate.Month,
													NetWorkCtrl.m_EventInfo.mEventEndDate.Day,
													NetWorkCtrl.m_EventInfo.mEventEndDate.Hour,
													NetWorkCtrl.m_EventInfo.mEventEndDate.Min,
													NetWorkCtrl.m_EventInfo.mEventEndDate.Sec);

						// Both ends are inclusive.
						if (m_lEventStartTime <= GetCurrentTime() && GetCurrentTime() <= m_lEventEndTime)
						{
							m_bEventCheck = true;
						}
						else
						{
							m_bEventCheck = false;
						}
					}
					else if (m_NetFrame == 28)
					{
					}
					else if (m_NetFrame == 30)
					{
					}
					else if (m_NetFrame == 32)
					{
					}
					else if (m_NetFrame == 34)
					{
						if (m_WeekRankCheck == 1 && ErrCheck == 0)
						{
							if (NetWorkCtrl.m_PreRankCnt == 0)
							{
								m_WeekRankCheck = 0;
							}
						}
					}
				}
			}
			break;
			
		case 4:			/* 친구정보 보내기 */
			{
				if (m_DropOutCheck == 0)
				{
					m_NetCtrl.SetPakcetContinue(true);
					m_NetCtrl.SendBuddyList();
				}
			}
			m_NetFrame++;
			break;
			
		case 6:			/* 카카오 친구추가하기 */
			{
				if (m_DropOutCheck == 0)
				{
					if (KakaoCtrl.GetInstance().m_NewBuddyList.size() > 0)
					{
						m_NetCtrl.SendAddBuddy();
					}
					else
					{
						m_NetCtrl.SetReturnCode();
					}
				}
			}
			m_NetFrame++;
			break;
			
		case 8:	
			if (m_DropOutCheck == 0)
			{
				if (m_SavaLoadCheck == 0)
				{
					m_NetCtrl.SendDownLoadSaveData();
				}
				else
				{
					m_NetCtrl.SendUploadSaveData(m_GameData);
				}
			}
			m_NetFrame++;
			break;
			
		case 10: /* 유저 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendGetUserState();
			}
			m_NetFrame++;
			break;

		case 12: /* 총알 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendCheckBullet();
			}
			m_NetFrame++;
			break;

		case 14: /* 무기 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendGetArmState();
			}
			m_NetFrame++;
			break;	
			
		case 16: /* 추가 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendGetAddInfo();
			}
			m_NetFrame++;
			break;	
			
		case 18: /* 서버 시간 */
			// Sent even in drop-out mode, unlike the other requests.
			m_NetCtrl.SendCheckTime();
			m_NetFrame++;
			break;	
			
		case 20: /* 아이템 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendItemInfo(1);
			}
			m_NetFrame++;
			break;
			
		case 22: /* 퀘스트 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendCheckQuest();
			}
			m_NetFrame++;
			break;
		
		case 24: /* 이벤트 정보 요청 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendCheckEvent();
			}
			m_NetFrame++;
			break;
	
		case 26: /* 요일 이벤트 정보 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendCheckWeekDayEvent();
			}
			m_NetFrame++;
			break;
			
		case 28:
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendReqMapOpenList();
			}
			m_NetFrame++;
			break; 
			
		case 30:
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendRepMapOpenList();
			}
			m_NetFrame++;
			break; 
			
		case 32: /* 전주 랭킹 보상 가져오기  */
			if (m_DropOutCheck == 0)
			{
				// Whole weeks since m_CurTime. For example, 1,209,600,000 ms gives 2. Prior
				// rankings are requested only when this is above weekcheck.
				int WeekCount = (int)((GetCurrentTime() - m_CurTime) / 1000) / (60 * 60 * 24 * 7);
				
				if (g_PlayInfo.weekcheck < WeekCount)
				{
					m_WeekRankCheck = 1;
				}
				else
				{
					m_WeekRankCheck = 0;
				}
				
                if (m_WeekRankCheck == 1)
                {
                    m_NetCtrl.SendPreRankList();
                }
                else
                {
                    m_NetCtrl.SetReturnCode();
                }
			}
			else
			{
				m_WeekRankCheck = 0; /* 드럽넷이면 그냥 Skip */
				m_NetCtrl.SetReturnCode();
			}
			m_NetFrame++;
			break;
			
		case 34: /* 랭킹 가져오기  */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendRankListNew();
				m_NetCtrl.SetPakcetContinue(false);
			}
			else
			{
				// In drop-out mode no ranking is fetched, so clear what the reply would have
				// filled.
				NetWorkCtrl.m_RankingInfo = null;
				NetWorkCtrl.m_RankCnt = 0;
				NetWorkCtrl.m_MyRank = 0;
				NetWorkCtrl.m_MyScore = 0;
				m_PreRankCount = 0;
				m_PreRankID.clear();
			}
			m_NetFrame++;
			break;
			
		case 36:
			{
				m_NetCtrl.SetPakcetContinue(false);
				
				SaveGame();
				
				// Upload only while the day mission flag is 1. Otherwise set it when tempVar1[9]
				// is still 0.
				if (m_iDayMissionAniFrame == 1)
				{
					if (m_DropOutCheck == 0)
					{
						m_NetCtrl.SendUploadSaveData(m_GameData);
					}
				}
				else
				{
					if (Integer.parseInt(g_PlayInfo.tempVar1[9]) == 0)
					{
						m_iDayMissionAniFrame = 1;
					}
				}
			}
			m_NetFrame++;
			break;
			
		case 38: /* 요일 이벤트 보상 */
			if (m_DropOutCheck == 0)
			{
				m_NetCtrl.SendWeekDayEvent();
			}
			m_NetFrame++;
			break;
			
		case 39:
			ErrCheck = RunProcess();
			
			if (ErrCheck == 0)
			{
				if (NetWorkCtrl.m_RankCnt == 0)
				{
					// No ranking rows came back, so go back to frame 34 and request the ranking
					// again.
					m_NetFrame = 34;
				}
				else
				{
					if (g_PlayInfo.openState == 0)
					{
						mv_LoadState = 40;
					}
					else
					{
						mv_LoadState = 24;
						mv_GameState = 17;
					}
					
					if (m_WeekRankCheck == 1)
					{
						GetPreRankList();
					}
					GetRankList();
					
					m_BulletGenCheck = 1;
					m_BulletCheck = 1;
					
					m_NetWorkCheck = 2;
					checkMissionOpen();
					
					// Each weekday maps to its own event item number. The numbers are not in day
					// order.
					int val = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
					
					if (NetWorkCtrl.m_tWeekDayItem.miRet == 1)
					{
						m_bDayEvent = true;
						if (val == Calendar.MONDAY)
						{
							m_iDayEventItemNum = 1;
						}
						else if (val == Calendar.TUESDAY)
						{
							m_iDayEventItemNum = 2;
						}
						else if (val == Calendar.WEDNESDAY)
						{
							m_iDayEventItemNum = 0;
						}
						else if (val == Calendar.THURSDAY)
						{
							m_iDayEventItemNum = 3;
						}
						else if (val == Calendar.FRIDAY)
						{
							m_iDayEventItemNum = 14;
						}
						else if (val == Calendar.SATURDAY)
						{
							m_iDayEventItemNum = 15;
						}
						else if (val == Calendar.SUNDAY)
						{
							m_iDayEventItemNum = 16;
						}
					}
				}
			}
			break;
			
		default:
			break;
		}
		// Any failed reply, from any frame, ends the sequence with the error popup.
		if (ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}

    /**
     * Picks a random mission type and a level-based target. Stores them in tempVar1[4] to [7],
     * with progress reset to 0.
     */
    void getDayMission()
    {
        int[][] mission = {
            { 50, 100, 150, 200, 300, 500 },
            { 100000, 300000, 500000, 700000, 1000000, 2000000 },
            { 20, 50, 80, 120, 150, 200 },
            { 3, 7, 10, 15, 20, 30 }
        };

        int type = Rand(0, 3);
        // Level band of five, capped at 5: level 23 gives 4, and 30 or more gives 5.
        int level = Integer.parseInt(g_PlayInfo.level) / 5;
        if (level >= 6) level = 5;

        g_PlayInfo.tempVar1[4] = "" + type;
        g_PlayInfo.tempVar1[5] = "" + level;
        g_PlayInfo.tempVar1[6] = "0";
        g_PlayInfo.tempVar1[7] = "" + mission[type][level];
        m_iDayMissionAniFrame = 1;
    }

	/**
	 * Rebuilds the list of app friends not already in the server buddy list, then resets paging to
	 * the first page.
	 */
	void GetNewBuddyList()
	{
		int Check;
		long ID;
		
		KakaoCtrl.GetInstance().m_NewBuddyList.clear();
		
		if (KakaoCtrl.GetInstance().GetAppFriendCnt() > 0 && m_NetCtrl.m_BuddyList.size() > 0)
		{
			for (int i = 0; i < KakaoCtrl.GetInstance().GetAppFriendCnt(); i++)
			{
				Check = 0;
				ID = KakaoCtrl.GetInstance().GetAppID(i);
				
				// Stops at the first matching ID.
				for (int j = 0; j < m_NetCtrl.m_BuddyList.size() && Check == 0; j++)
				{
					if (ID == m_NetCtrl.m_BuddyList.get(j).longValue())
					{
						Check = 1;
					}
				}
				
				if (Check == 0)
				{
					KakaoCtrl.GetInstance().m_NewBuddyList.add(Long.valueOf(ID));
				}
			}
		}
		// Pages of 200 IDs, and at least one page: 0 IDs gives 1 page, 200 gives 2, 450 gives 3.
		KakaoCtrl.GetInstance().m_NewBuddyTotalPage = KakaoCtrl.GetInstance().m_NewBuddyList.size() / 200 + 1;
		KakaoCtrl.GetInstance().m_NewBuddyCurPage = 0;
	}
}
