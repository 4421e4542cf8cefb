package com.km.enemysp.id;
import java.util.ArrayList;
import java.util.StringTokenizer;

import kakao.mingcode.CheckBulletInfo;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{
	/**
	 * Nonzero means the mailbox list is built empty.
	 */
	int m_DropOutCheck;

	PLAYINFO						g_PlayInfo;
	NetWorkCtrl 					m_NetCtrl;
	CheckBulletInfo 				m_BulletInfo;
	
	/**
	 * Slots 0 to 3 are used (week rank 1, top rank 2, mission 3, the rest 0), so the array needs
	 * at least four entries.
	 */
	CScroll  m_Scroll[];
	int				m_iMissionSelectIndex;
	int				m_iMissionSelect;
	
	int		m_WeekRankScrollIndex;
	int		m_ProfileScrollIndex;
	int		m_InviteScrollIndex;
	int		m_MailBoxScrollIndex;
	int		m_LabScrollIndex;
	int		m_MakeScrollIndex;
	int		m_FAQScrollIndex;
	int		m_WeekResultScrollIndex;
	int		m_TopRankScrollIndex;
	int		m_nScrollIdxAchOther;
	int		m_nScrollIdxAchSummary;
	int		m_TutoScrollIndex;
	int		m_MissionScrollIndex;
	int     m_ReqFriendMapOpenIndex;
	private boolean m_bFriendRanking = false;
	private boolean m_bWorldMyRanking = false;

	int		m_iMissionSelectBar;
	ArrayList<Integer> m_AchEnd;
	ArrayList<Integer> m_AchIng;
	
	/**
	 * Friend index per top-100 rank, -1 where there is none. Filled by initScroll type 10.
	 */
	int mv_Top100[];
	
	/**
	 * Resets one scroll slot for the given list screen: geometry, row pitch, position and row
	 * count. Most types share slot 0, so opening one of them resets whichever list used it before.
	 * Any other type leaves id at 0 and only recomputes slot 0's YRange.
	 */
	void initScroll(int type)
	{
		int id = 0;
		if(type == 0)
		{
			m_WeekRankScrollIndex = 1;
			id = m_WeekRankScrollIndex;
			// Friend ranking takes priority over the world-my-ranking flag. The plain world list
			// is used only when both flags are false.
			if(m_bFriendRanking)
			{
				m_Scroll[id].TotalCount = m_NetCtrl.GetRankCount();
				m_Scroll[id].StartY = 0;
			}
			else if(!m_bFriendRanking && !m_bWorldMyRanking)
			{
				m_Scroll[id].TotalCount = NetWorkCtrl.m_WorldRankingInfo.length; 
				m_Scroll[id].StartY = 0;
			}
			else
			{
				// With a score of 0 the scroll counts all m_MyRankCnt rows; otherwise one fewer.
				if(NetWorkCtrl.m_MyScore == 0)
				{
					m_Scroll[id].TotalCount = NetWorkCtrl.m_MyRankCnt; 		
				}
				else
				{
					m_Scroll[id].TotalCount = NetWorkCtrl.m_MyRankCnt-1; 
				}
				
				if(NetWorkCtrl.m_MyRankInTop < 25)
				{
					// Offsets the list so the player's row is near the top, at 67 pixels per row.
					// Rank 0 gives 190-2*67 = 56 and rank 10 gives 190-12*67 = -614.
					m_Scroll[id].StartY = 190 + (NetWorkCtrl.m_MyRankInTop+2)*(-67);
				}
				else
				{
					// Same value rank 25 would get from the formula (190-27*67 = -1619), so every
					// rank from 25 up shares that offset.
					m_Scroll[id].StartY = 99-1718;
				}	
			}
			
			m_Scroll[id].StartX = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 67;	
			m_Scroll[id].SpaceTerm = 0;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 198 - 0;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 99;
			m_Scroll[id].EndPos = 198;
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 183;
			m_Scroll[id].sy = 99;
			m_Scroll[id].ex = 390;
			m_Scroll[id].ey = 198;
		}

		else if(type == 1)
		{
			m_ProfileScrollIndex = 0;
			id = m_ProfileScrollIndex;
			m_Scroll[id].TotalCount = 50;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 30;	
			m_Scroll[id].SpaceTerm = 0;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 274;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 51; 
			m_Scroll[id].EndPos = 188; 
			m_Scroll[id].BarSize = 142;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 0;
			m_Scroll[id].sy = 51;
			m_Scroll[id].ex = 400;
			m_Scroll[id].ey = 188;
		}

		else if(type == 2)
		{
			CompareInvite();
			m_InviteScrollIndex = 0;
			id = m_InviteScrollIndex;
			m_Scroll[id].TotalCount = KakaoCtrl.GetInstance().GetFriendCnt();
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 67;	
			m_Scroll[id].SpaceTerm = 6;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 262;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 58;
			m_Scroll[id].EndPos = 189;
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 27;
			m_Scroll[id].sy = 58;
			m_Scroll[id].ex = 237;
			m_Scroll[id].ey = 189;
		}

		else if(type == 3)
		{	
			m_MailBoxScrollIndex = 0;
			id = m_MailBoxScrollIndex;
			m_BulletInfo = new CheckBulletInfo();
			if(m_BulletInfo != null)
			{
				m_BulletInfo.Free();
				m_BulletInfo = null;
			}
			
			// Rebuilt on each call. When m_DropOutCheck is nonzero the mailbox stays empty (Count
			// 0) and no entries are allocated.
			m_BulletInfo = new CheckBulletInfo();
			if(m_DropOutCheck == 0)
			{
				m_BulletInfo.Count = NetWorkCtrl.m_CheckBulletInfo.Count;
				m_BulletInfo.AllocBulletInfo(NetWorkCtrl.m_CheckBulletInfo.Count);
				m_BulletInfo.bulletTime.Year = NetWorkCtrl.m_CheckBulletInfo.bulletTime.Year;
				m_BulletInfo.bulletTime.Month = NetWorkCtrl.m_CheckBulletInfo.bulletTime.Month;
				m_BulletInfo.bulletTime.Day = NetWorkCtrl.m_CheckBulletInfo.bulletTime.Day;
				m_BulletInfo.bulletTime.Hour = NetWorkCtrl.m_CheckBulletInfo.bulletTime.Hour;
				m_BulletInfo.bulletTime.Min = NetWorkCtrl.m_CheckBulletInfo.bulletTime.Min;
				m_BulletInfo.bulletTime.Sec = NetWorkCtrl.m_CheckBulletInfo.bulletTime.Sec;
				
				// Relies on AllocBulletInfo having created Count entries in Info.
				for (int i=0; i<m_BulletInfo.Count; i++)
				{
					m_BulletInfo.Info[i].BulletId = NetWorkCtrl.m_CheckBulletInfo.Info[i].BulletId;
					m_BulletInfo.Info[i].SenderId = NetWorkCtrl.m_CheckBulletInfo.Info[i].SenderId;
					m_BulletInfo.Info[i].Hour = NetWorkCtrl.m_CheckBulletInfo.Info[i].Hour;
					m_BulletInfo.Info[i].ItemCode = NetWorkCtrl.m_CheckBulletInfo.Info[i].ItemCode;
					m_BulletInfo.Info[i].ItemCnt = NetWorkCtrl.m_CheckBulletInfo.Info[i].ItemCnt;
				}
			}
			else
			{
				m_BulletInfo.Count = 0;
			}

			m_Scroll[id].TotalCount = m_BulletInfo.Count;			
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0; 
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;
			m_Scroll[id].Term = 67;		
			m_Scroll[id].SpaceTerm = 6;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 262;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 50;
			m_Scroll[id].EndPos = 181;  
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 100;
			m_Scroll[id].sy = 50;
			m_Scroll[id].ex = 296;
			m_Scroll[id].ey = 181;
		}

		else if(type == 4)
		{
			m_LabScrollIndex = 0;
			id = m_LabScrollIndex;
			m_Scroll[id].TotalCount = 20;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;
			m_Scroll[id].Term = 67;		
			m_Scroll[id].SpaceTerm = 6;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 262;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 50;
			m_Scroll[id].EndPos = 181;  
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 100;
			m_Scroll[id].sy = 50;
			m_Scroll[id].ex = 296;
			m_Scroll[id].ey = 181;
		}

		else if(type == 5)
		{
			m_MakeScrollIndex = 0;
			id = m_MakeScrollIndex;
			m_Scroll[id].TotalCount = 10;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;
			m_Scroll[id].Term = 67;		
			m_Scroll[id].SpaceTerm = 6;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 262;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 50;
			m_Scroll[id].EndPos = 181;  
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 100;
			m_Scroll[id].sy = 50;
			m_Scroll[id].ex = 296;
			m_Scroll[id].ey = 181;
		}

		else if(type == 6)
		{
			m_FAQScrollIndex = 0;
			id = m_FAQScrollIndex;
			m_Scroll[id].TotalCount = 33;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;
			m_Scroll[id].Term = 17;		
			m_Scroll[id].SpaceTerm = 2;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 210;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 70;
			m_Scroll[id].EndPos = 175;  
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 107;
			m_Scroll[id].sy = 70;
			m_Scroll[id].ex = 292;
			m_Scroll[id].ey = 175;
		}

		else if(type == 7)
		{
			m_WeekResultScrollIndex = 0;
			id = m_WeekResultScrollIndex;
			m_Scroll[id].TotalCount = NetWorkCtrl.m_PreRankCnt;
			// An empty previous ranking still counts as one row, so TotalCount here is never 0.
			if(m_Scroll[id].TotalCount == 0)
			{
				m_Scroll[id].TotalCount = 1;
			}
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 67;	
			m_Scroll[id].SpaceTerm = 0;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 268;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 77;
			m_Scroll[id].EndPos = 211;
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 172;
			m_Scroll[id].sy = 77;
			m_Scroll[id].ex = 367;
			m_Scroll[id].ey = 211;
		}
		else if (type == 8)
		{
			m_nScrollIdxAchOther = 0;
			id = m_nScrollIdxAchOther;
			// Both achievement lists must be non-null. Their sizes together give the row count.
			m_Scroll[id].TotalCount = (m_AchEnd.size() + m_AchIng.size());
			
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 80;	
			m_Scroll[id].SpaceTerm = 0;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 274;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 51; 
			m_Scroll[id].EndPos = 188; 
			m_Scroll[id].BarSize = 142;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 0;
			m_Scroll[id].sy = 51;
			m_Scroll[id].ex = 350;
			m_Scroll[id].ey = 188;
		}
		else if (type == 9)
		{
			m_nScrollIdxAchSummary = 0;
			id = m_nScrollIdxAchSummary;
			StringTokenizer st = new StringTokenizer(g_PlayInfo.reviewCheck[1], "#");
			// One fewer than the number of '#'-separated tokens in reviewCheck[1].
			int nRewardCnt = st.countTokens() - 1;
			
			if (nRewardCnt > 5)
			{
				nRewardCnt = 5;
			}
			// Capped at 5, so at most (250+145)/10+1 = 40 rows of 10 pixels. With no '#' tokens at
			// all nRewardCnt is -1, giving 95/10+1 = 10.
			m_Scroll[id].TotalCount = ((nRewardCnt * 50) + 145 ) / 10 + 1;
			
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 10;	
			m_Scroll[id].SpaceTerm = 0;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 274;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 51; 
			m_Scroll[id].EndPos = 188; 
			m_Scroll[id].BarSize = 142;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 0;
			m_Scroll[id].sy = 51;
			m_Scroll[id].ex = 350;
			m_Scroll[id].ey = 188;
		}
		else if(type == 10)
		{
			m_TopRankScrollIndex = 2;
			id = m_TopRankScrollIndex;
			m_Scroll[id].TotalCount = 100;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 32;	
			m_Scroll[id].SpaceTerm = 4;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 220;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 54;
			m_Scroll[id].EndPos = 164;  
			m_Scroll[id].BarSize = 160;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 81;
			m_Scroll[id].sy = 54;
			m_Scroll[id].ex = 332;
			m_Scroll[id].ey = 164;
			
			// Walks exactly 100 ranks, so m_EventRank and mv_Top100 must each hold at least 100
			// entries. Each slot gets the friend index, or -1 for an empty rank (user id 0) or an
			// id with no match.
			for(int i=0;i<100;i++)
			{
				if(NetWorkCtrl.m_EventRank[i].mllUserID!=0)
				{
					String ID = ""+NetWorkCtrl.m_EventRank[i].mllUserID;
					int Index = KakaoCtrl.GetInstance().GetPersonIndex((ID), 1);

					if(Index > -1)
					{
						mv_Top100[i] = Index;
					}
					else
					{
						mv_Top100[i]=-1;
					}
					
					// miMyRank changes only for the player's own id with a score of 0; otherwise
					// it keeps its earlier value.
					if((NetWorkCtrl.m_EventRank[i].miScore == 0) && (KakaoCtrl.GetInstance().MyId.equals(ID) ))
					{
						NetWorkCtrl.miMyRank = i; 
					}
				}
				else
				{
					mv_Top100[i] = -1;
				}
			}
		}
		
		else if(type == 11)
		{
			m_TutoScrollIndex = 0;
			id = m_TutoScrollIndex;
			m_Scroll[id].TotalCount = 17;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;
			m_Scroll[id].Term = 35;		
			m_Scroll[id].SpaceTerm = 0;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 210;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 70;
			m_Scroll[id].EndPos = 175; 
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 107;
			m_Scroll[id].sy = 70;
			m_Scroll[id].ex = 292;
			m_Scroll[id].ey = 175;
		}
		else if (type  == 12)
		{
			m_MissionScrollIndex = 3;
			id = m_MissionScrollIndex;
			m_Scroll[id].TotalCount = Integer.parseInt(g_PlayInfo.missionModeStage) + 2;
			m_Scroll[id].TotalCount = 7;
			// missionModeStage must parse as an integer, or this throws NumberFormatException
			// before the scroll is set up.
			m_iMissionSelectBar = Integer.parseInt(g_PlayInfo.missionModeStage);
			m_iMissionSelectIndex = getMission(m_iMissionSelectBar);
			m_iMissionSelect = getMissionIndex(m_iMissionSelectIndex);
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 0;
			m_Scroll[id].MoveVal = 0;
			m_Scroll[id].Term = 237;		
			m_Scroll[id].SpaceTerm = 9;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 688;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 31;
			m_Scroll[id].EndPos = 375; 
			m_Scroll[id].BarSize = 688;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 10;
			m_Scroll[id].sy = 63;
			m_Scroll[id].ex = 397;
			m_Scroll[id].ey = 172;
			// Stage 30 and above clamps to -27*237 = -6399, the same offset stage 29 gets. Stage
			// 10 gives -8*237 = -1896. Stages below 3 keep StartY at 0.
			if(m_iMissionSelectBar >= 30)
			{
				m_Scroll[id].StartY = -(m_Scroll[id].Term*27); 
			}
			else if (m_iMissionSelectBar >= 3)
			{
				m_Scroll[id].StartY = -((m_iMissionSelectBar-2)*m_Scroll[id].Term);
			}
		}
		else if (type == 13)
		{
			m_ReqFriendMapOpenIndex = 0;
			id = m_ReqFriendMapOpenIndex;
			m_Scroll[id].TotalCount = CFacebookFriendsMgr.GetInstance().GetAppFriendList().size();
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 67;	
			m_Scroll[id].SpaceTerm = 6;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 210;

			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 71;
			m_Scroll[id].EndPos = 169;
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 109;
			m_Scroll[id].sy = 71;
			m_Scroll[id].ex = 291;
			m_Scroll[id].ey = 171;
		}
		else if(type == 14)
		{
			m_ReqFriendMapOpenIndex = 0;
			id = m_ReqFriendMapOpenIndex;
			m_Scroll[id].TotalCount = NetWorkCtrl.m_ReqMapOpenCount;
			m_Scroll[id].StartX = 0;
			m_Scroll[id].StartY = 0;
			m_Scroll[id].Direct = 1;
			m_Scroll[id].MoveVal = 0;

			m_Scroll[id].Term = 67;	
			m_Scroll[id].SpaceTerm = 6;
			m_Scroll[id].ActionCheck = 0;
			m_Scroll[id].ScreenSize = 210;
			m_Scroll[id].ReleaseCheck = 0;
			m_Scroll[id].StartPos = 71;
			m_Scroll[id].EndPos = 169; 
			m_Scroll[id].BarSize = 200;
			m_Scroll[id].BarPos = 0;
			m_Scroll[id].Select = 0;
			m_Scroll[id].sx = 109;
			m_Scroll[id].sy = 71;
			m_Scroll[id].ex = 291;
			m_Scroll[id].ey = 171;
		}	

		// Visible extent of the list: rows times row pitch, minus the trailing gap, never less
		// than the viewport. Type 11 gives 17*35-0 = 595. Three invite friends give 3*67-6 = 195,
		// which is raised to 262.
		m_Scroll[id].YRange = m_Scroll[id].TotalCount * m_Scroll[id].Term;
		m_Scroll[id].YRange -= m_Scroll[id].SpaceTerm; 

		if (m_Scroll[id].YRange <= m_Scroll[id].ScreenSize)
		{
			m_Scroll[id].YRange = m_Scroll[id].ScreenSize;
		}
	}
		

}
