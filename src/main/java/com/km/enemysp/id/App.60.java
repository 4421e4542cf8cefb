package com.km.enemysp.id;
import java.util.ArrayList;
import kakao.mingcode.NetWorkCtrl;

/**
 * Network sequences NetProc2 to NetProc10, each stepped once per call according to m_NetFrame.
 * Even frames send a request and advance. Odd frames call RunProcess and do not advance here.
 * m_NetWorkCheck = 2 ends a sequence. While m_DropOutCheck is nonzero the requests are skipped,
 * but the frames still advance.
 */
public class App extends WipiDefine
{
	PLAYINFO	g_PlayInfo;				//플레이정보
	
	NetWorkCtrl m_NetCtrl;					//NET 컨트롤 클래스
	int			m_NetFrame;					//NET 워킹 순서
	int			m_NetWorkCheck;				//NET 워킹 체크
	int			m_ShotCount;				//누적수령 카운트
	int			m_ShotGetCheck;				//누적수령 체크
	int			m_DropOutCheck;				//넷작업 드롭아웃 체크
	long		m_BulletTimer;				//불릿 생산 시간초
	int			m_MailIndex;				//메일 수령 인덱스
	String		m_FriendID;					//친구 ID
	int			m_iGameMode;				//게임모드 저장 (0. 기본게임 1. 주간 공략집)
	
	//주간 휴가집 관련 데이터
	boolean m_bLevelUp;
	boolean m_bRankingUp;				//랭킹 상승 여부
	String	m_AchievePoint;				//업적 포인트
	String	m_AchieveGold;				//업적 골드
	
	boolean m_bEventCheck;				//이벤트 참여 체크
	
	int m_PreRankCount;					//지난주 주간 랭킹 리스트
	ArrayList<String> m_PreRankID;
	
	int m_WeekRankCheck;				//주간 랭킹 변동기능 체크
	
	int m_BulletCheck;					//불릿확인 체크
	int m_BulletGenCount;				//불릿 신규 생산건 체크
	
	int			m_UItemCount;				//누적수령 완료 아이템 별 갯수

	//저장
	String		m_iBossDeadCount;			//보스죽인 카운트
	String		m_iNewScore;				//신규 점수
	String		m_iEventBoxNum;				//이벤트 박스 아이디
	String		m_iEventBoxTotal;			//이벤트 생성 총 갯수
	
	//주간 랭킹 관련
	long		m_CurTime;					//시간 관련
	
	String		m_GameData;					//게임 저장 데이터
	
	//접속 체크를 위한 DRAW막기 카운트
	int	m_ConnectViewCheck;
	
	String m_GetGold;
	String m_GetExp;
	
	void NetProc2()
	{
		// Stays 0 on frames that only send, so only a RunProcess result of 1 can open the error
		// popup below.
		int ErrCheck = 0;
		
		switch(m_NetFrame)
		{
			case 2: 
				m_NetCtrl.SetPakcetContinue(true);
				if( m_DropOutCheck == 0 )
				{
					if( m_iGameMode == 1 )
					{
						//기존 점수보다 높을 때만 점수 등록
						if( m_NetCtrl.GetMyScore() < Integer.parseInt(m_iNewScore) )
							m_NetCtrl.SendRegistScoreNew( Integer.parseInt(m_iNewScore), Integer.parseInt(g_PlayInfo.rankMission) );
						else
							m_NetCtrl.SetReturnCode();
					}
					else
						m_NetCtrl.SetReturnCode();
				}
				m_NetFrame++; 
				break;
			case 3: 
			case 5: 
			case 7: 
			case 9: 
			case 11: 
			case 13: 
			case 15: 
			case 17: 
			case 19: 
			case 21: 
			case 23: 
			case 25: 
			case 27: 
			case 29: 
			case 31: 
			case 33: 
				//이전 프레임에서 보낸 패킷의 응답 처리
				ErrCheck = RunProcess();
				
				if( ErrCheck == 0 )
				{
					// These tests name the even frame after the odd one being run, so they only
					// match once RunProcess has moved m_NetFrame on. The reply to the frame 5
					// request is seen here as frame 6.
					if( m_NetFrame == 6 )
					{
						g_PlayInfo.exp = m_NetCtrl.m_UpdateInfo.miExp + "";
						g_PlayInfo.gold = m_NetCtrl.m_UpdateInfo.miGold + "";
					}
					else if( m_NetFrame == 8 )
					{
						if( m_NetCtrl.m_LevelupSuccess == 1 )
						{
							g_PlayInfo.bullet = m_NetCtrl.m_LevelupBullet + "";
							g_PlayInfo.exp = "0";
							// A successful level-up sets exp to 0 and restarts the bullet timer
							// from now.
							m_BulletTimer = GetCurrentTime();
						}
					}
					else if( m_NetFrame == 10 )
					{
						if( m_bLevelUp )
							g_PlayInfo.ruby = m_NetCtrl.m_HoldRubyCount + "";
					}
					else if( m_NetFrame == 14 )
					{
						// m_AchieveGold must hold a number here. It is only set back to "0" after
						// the sequence succeeds.
						if( Integer.parseInt(m_AchieveGold) > 0 )
							g_PlayInfo.gold = m_NetCtrl.m_UpdateInfo.miGold + "";
					}
					else if( m_NetFrame == 18 )
					{
						if( m_bEventCheck )
							m_iEventBoxTotal = m_NetCtrl.m_BoxCount;
					}
					else if( m_NetFrame == 28 )
					{
						//지난주 랭킹이 없으면 변동기능 끄기
						if( m_WeekRankCheck == 1 && m_NetCtrl.m_PreRankCnt == 0 )
							m_WeekRankCheck = 0;
					}
				}
				break;
			case 4: 
				if( m_DropOutCheck == 0 ) m_NetCtrl.SendUpdateGold( Integer.parseInt(m_GetGold), Integer.parseInt(m_GetExp) );
				m_NetFrame++; 
				break;
			case 6: 
				
				if( m_DropOutCheck == 0 )
				{
					if( m_bLevelUp )
						m_NetCtrl.SendlevelUp( Integer.parseInt(g_PlayInfo.level)+1 );
					else
						m_NetCtrl.SetReturnCode();
				}
			
				// Reset on every pass through this frame, whether or not a level-up is sent.
				m_UItemCount = 0;
				m_NetFrame++; 
				break;
			case 8: 
				if( m_DropOutCheck == 0 )
					if( m_bLevelUp )
						m_NetCtrl.SendUpdateRuby( 1 );
				m_NetFrame++; 
				break;
			case 10: 
				if( Integer.parseInt(m_AchieveGold) > 0 )
				{
					if( m_DropOutCheck == 0 )
						m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(g_PlayInfo.achieveScore));
				}
				m_NetFrame++; 
				break;
			case 12: 
				if( Integer.parseInt(m_AchieveGold) > 0 )
                {
					if( m_DropOutCheck == 0 )
						m_NetCtrl.SendUpdateGold( Integer.parseInt(m_AchieveGold), 0 );
                }
				m_NetFrame++; 
				break;
			case 14: 
				
				if( m_DropOutCheck == 0 )
					if( m_iGameMode == 0 )
						Integer.parseInt(m_iBossDeadCount);
				m_NetFrame++; 
				break;
			case 16: 
				if( m_bEventCheck )
					if( m_DropOutCheck == 0 )
						m_NetCtrl.SendGetEventBox(Integer.parseInt(m_iEventBoxNum));
				m_NetFrame++; 
				break;
			case 18: 
				m_NetFrame++; 
				break;
			case 20: 
				if( m_DropOutCheck == 0 )
					m_NetCtrl.SendReqMapOpenList( );
				m_NetFrame++; 
				break;
			case 22: 
				if( m_DropOutCheck == 0 )
					m_NetCtrl.SendRepMapOpenList();
				m_NetFrame++; 
				break;
			case 24: 
				if( m_DropOutCheck == 0 )
				{
					m_NetCtrl.SetPakcetContinue(false);
					// SaveGame runs before m_GameData is uploaded. Keep this order.
					SaveGame();
					m_NetCtrl.SendUploadSaveData( m_GameData );				//저장
				}
					
				m_NetFrame++; 
				break;
			case 26: 
				if( m_DropOutCheck == 0 && m_iGameMode == 1 )
				{
					m_NetCtrl.SetPakcetContinue(true);
					// Elapsed time since m_CurTime in whole weeks, truncated at each step:
					// 1,296,000 ms elapsed is 1,296 s, 0 days and WeekCount 0, while 1,296,000,000
					// ms is 15 days and WeekCount 2. Last week's ranking is only requested when
					// weekcheck is below that count.
					long TermTime = (GetCurrentTime()-m_CurTime)/1000;

					int WeekCount = 0;
					TermTime = TermTime/(24*60*60);
					WeekCount = ((int)TermTime)/7;
					
					if( g_PlayInfo.weekcheck < WeekCount )
						m_WeekRankCheck = 1;
					else
						m_WeekRankCheck = 0;

					if( m_WeekRankCheck == 1 )
						m_NetCtrl.SendPreRankList();
					else
						m_NetCtrl.SetReturnCode();
				}
				else
					m_WeekRankCheck = 0;
					
				m_NetFrame++; 
				break;
			case 28: 
				m_NetCtrl.SetPakcetContinue(false);
													//주간 공략집 모드일 땐 랭킹 정보를 받기 위해서...
				if( m_iGameMode == 1 )
				{
					if( m_DropOutCheck == 0 )
						m_NetCtrl.SendRankListCHN();
					else
					{
						// With drop-out set no ranking request goes out, so the ranking fields are
						// emptied to keep later frames from reading the previous list.
						m_NetCtrl.m_RankingInfo = null;				//NET-> RankingInfo
						m_NetCtrl.m_RankCnt = 0;                		//NET-> RankingCount
						m_NetCtrl.m_MyRank = 0;                 		//NET-> MY RANK
						m_NetCtrl.m_MyScore = 0;           				//NET-> 마이 스코어
						m_PreRankCount = 0;
						m_PreRankID.clear();
					}
				}
				else
					m_NetCtrl.SetReturnCode();
				
				m_NetFrame++; 
				break;
			case 30: 
				if( m_DropOutCheck == 0 )
					m_NetCtrl.SendRankListCHNBetween();
				
				m_NetFrame++;
				break;
			case 32: 
				if( m_DropOutCheck == 0 )
					onPrepareRankThread();
				m_NetFrame++; 
				break;
			case 34: 
				if( m_DropOutCheck == 0 )
				{
					m_NetCtrl.SendRankListNew();
				}
				else
				{
					m_NetCtrl.m_RankingInfo = null;				//NET-> RankingInfo
					m_NetCtrl.m_RankCnt = 0;                		//NET-> RankingCount
					m_NetCtrl.m_MyRank = 0;                 		//NET-> MY RANK
					m_NetCtrl.m_MyScore = 0;           				//NET-> 마이 스코어
					m_PreRankCount = 0;
					m_PreRankID.clear();
				}
				
				m_NetFrame++; 
				break;
			case 35: 
				ErrCheck = RunProcess();
				
				if( ErrCheck == 0 )
				{
					if( m_iGameMode == 1 )
					{
						 if( m_NetCtrl.m_RankCnt == 0 )
			             {
			                 // An empty ranking sends the sequence back to frame 28 to request it
			                 // again.
			                 m_NetFrame = 28;			//리스트가 없으면 다시 받기
			             }
			             else
			             {
			            	 if( m_WeekRankCheck == 1 )
			            	 {
			            		 GetPreRankList();
			            	 }
			            	 
			            	 GetRankList();
			            	 m_NetWorkCheck = 2;
			            	 
			            	 int MyRank = m_NetCtrl.m_MyRank;
			                 
			                 // m_MyRank is used as an index into m_RankingInfo, so it must lie
			                 // inside that array.
			                 if( m_NetCtrl.m_RankingInfo[MyRank].PreRank > -1 )
			                 {
			                     if( m_NetCtrl.GetRankCount() > 1 )
			                     {
			                         if( m_NetCtrl.m_RankingInfo[MyRank].PreRank > MyRank )
			                             m_bRankingUp = true;
			                         else
			                             m_bRankingUp = false;
			                     }
			                     else
			                         m_bRankingUp = false;
			                 }
			                 m_bRankingUp = true;
			                 
			                 checkResult();
			            	 m_NetWorkCheck = 2;
			             }
					}
					else
					{
						checkResult();
						m_NetWorkCheck = 2;
					
						checkMissionOpen();
					}
					
					// Cleared only on success, so a failed run keeps the achievement values.
					m_BulletCheck = 1;
					m_AchievePoint = "0";
					m_AchieveGold = "0";
				}
				break;
		}
		
		// A failed reply ends the whole sequence and opens popup 6, and the remaining frames are
		// not run.
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc3()
	{
		int ErrCheck = 0;
		
		switch(m_NetFrame)
		{
			case 2: 
				m_NetFrame++; 
				break;
			case 3: 
				ErrCheck = RunProcess();
				if( ErrCheck == 0 )
				{
					initScroll(0);
					m_NetWorkCheck = 2;
				}
				break;
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc4()
	{
		int ErrCheck = 0;
		
		switch(m_NetFrame)
		{
			case 2: 
				m_NetCtrl.SetPakcetContinue(true);
				m_NetCtrl.SendBullet( m_FriendID );
				m_NetFrame++; 
				break;
			case 3: 
				ErrCheck = RunProcess();
				break;
			case 4: 
				m_NetCtrl.SetPakcetContinue(false);
				m_NetCtrl.SendRankListNew();
				m_NetFrame++; 
				break;
			case 5: 
				ErrCheck = RunProcess();
				
				if( ErrCheck == 0 )
				{
					GetRankList();
					OpenPopup( 1, 10, 7, 5 );
					m_NetWorkCheck = 2;
				}
				break;
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc5()
	{
		int ErrCheck = 0;
		
		if( m_NetFrame == 3 )
		{
			ErrCheck = RunProcess();
			
			if( ErrCheck == 0 )
            {
                if( m_NetFrame == 4 )
                {
                	if( m_ShotGetCheck == 0 )
                		getUserState();
                	else if( m_ShotGetCheck == 1 )
	                {
	                	g_PlayInfo.gold = m_NetCtrl.m_iGoldCount + "";
	                	g_PlayInfo.bullet = m_NetCtrl.m_iBulletCount + "";
	                }
                }
            }
		}
		else if( m_NetFrame == 2 )
		{
			m_NetCtrl.SetPakcetContinue(true);
			
			// m_MailIndex must index an existing entry of m_CheckBulletInfo.Info.
			int bid = m_NetCtrl.m_CheckBulletInfo.Info[m_MailIndex].BulletId;
            int itemcode = m_NetCtrl.m_CheckBulletInfo.Info[m_MailIndex].ItemCode;
			if(itemcode == 13003)
			{
				// Code 13003 uses SendNewRecvBullet and sets m_ShotGetCheck to 1, so the reply
				// copies the gold and bullet counts instead of calling getUserState.
				m_NetCtrl.SendNewRecvBullet(bid);
				m_ShotGetCheck = 1;
			}
			else
			{
				m_NetCtrl.SendRecvBullet( bid, itemcode );
				m_ShotGetCheck = 0;
			}
			
			m_NetFrame++; 
		}
		else if( m_NetFrame == 4 )
		{
			m_NetCtrl.SetPakcetContinue(false);
			m_NetCtrl.SendCheckBullet();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 5 )
		{
			if( m_DropOutCheck == 0 ) m_NetCtrl.SendGetAddInfo();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 6 )
		{
			ErrCheck = RunProcess();
			if( ErrCheck == 0 )
				g_PlayInfo.ticket = m_NetCtrl.m_tAddInfo.miHardTicketCnt + "";
		}
		else if( m_NetFrame == 7 )
		{
			ErrCheck = RunProcess();
			if( ErrCheck == 0 )
			{
				GetLastGenTime();
				initScroll(3);
				m_NetWorkCheck = 2;
			}
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc6()
	{
		int ErrCheck = 0;
		
		switch(m_NetFrame)
		{
			case 2: 
				m_NetCtrl.SetPakcetContinue(true);
				m_ShotCount = 0;
				m_NetFrame++; 
				break;
				
			case 3: 
			case 5: 
			case 7: 
			case 9: 
				ErrCheck = RunProcess();
                
                if( ErrCheck == 0 )
                {
                	// As in NetProc2, the frame tested is the one after the reply: 4 follows frame
                	// 3 and 6 follows frame 5.
                	if( m_NetFrame == 4 )
                	{
                		// Frames 4 to 6 loop once per entry of m_CheckBulletInfo, with m_ShotCount
                		// as the index. With Count 3 the loop runs for entries 0, 1 and 2. With
                		// Count 0 this jumps straight to frame 6, so frame 4 never reads Info.
                		if( m_ShotCount == m_NetCtrl.m_CheckBulletInfo.Count )
	                    {
	                        m_NetFrame = 6;                   //모두 신청 했으므로 가자
	                    }
                	}
                	else if( m_NetFrame == 6 )
                	{
                		if( m_ShotGetCheck == 1 )
		                {
		                	g_PlayInfo.gold = m_NetCtrl.m_iGoldCount + "";
		                	g_PlayInfo.bullet = m_NetCtrl.m_iBulletCount + "";
		                }
		                
		                //다음으로 넘어가 신청하자
		                m_ShotCount++;
		            	
		                if( m_ShotCount < m_NetCtrl.m_CheckBulletInfo.Count )
		                {
		                    // Going back to frame 4 picks up the next entry. Once m_ShotCount
		                    // reaches Count the frame stays at 6 and SendRecvAllBullet goes out.
		                    m_NetFrame = 4;                   //다음 신청
		                }
                	}
                	else if( m_NetFrame == 8 )
                	{
                		getUserState();
                	}
                }
				break;
			case 4: 
				{
					int bid = m_NetCtrl.m_CheckBulletInfo.Info[m_ShotCount].BulletId;
	                int itemcode = m_NetCtrl.m_CheckBulletInfo.Info[m_ShotCount].ItemCode;
	                
	                // Only code 13003 sends a request in this frame. Other entries send nothing
	                // here, and frame 6 sends SendRecvAllBullet once for all.
	                if(itemcode == 13003)
	                {
	                	if( m_DropOutCheck == 0 ) m_NetCtrl.SendNewRecvBullet(bid);
	                    m_ShotGetCheck = 1;
	                }
	                else
	                {
	                    m_ShotGetCheck = 0;
	                }
	                
	                m_NetFrame++; 
				}
				break;
			case 6: 
				if( m_DropOutCheck == 0 ) m_NetCtrl.SendRecvAllBullet();
				m_NetFrame++; 
				break;
			case 8: 
				if( m_DropOutCheck == 0 ) m_NetCtrl.SendCheckBullet();
				m_NetFrame++; 
				break;
			case 10: 
				m_NetCtrl.SetPakcetContinue(false);
				if( m_DropOutCheck == 0 ) m_NetCtrl.SendGetAddInfo();
				m_NetFrame++; 
				break;
			case 11: 
				ErrCheck = RunProcess();
				if( ErrCheck == 0 )
                {
					g_PlayInfo.ticket   = m_NetCtrl.m_tAddInfo.miHardTicketCnt + "";
					GetLastGenTime();
					initScroll(3);
					m_NetWorkCheck = 2;
                }
				break;
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc7()
	{
		int ErrCheck = 0;
		
		if( m_NetFrame == 3 )
		{
			ErrCheck = RunProcess();
		}
		else if( m_NetFrame == 2 )
		{
			m_NetCtrl.SendDeleteUser();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 4 )
		{
			// resetGame runs before m_GameData is uploaded.
			resetGame();
			
			if( m_DropOutCheck == 0 )
				m_NetCtrl.SendUploadSaveData( m_GameData );				//저장
			
			m_NetFrame++; 
		}
		else if( m_NetFrame == 5 )
		{
			ErrCheck = RunProcess();
			
            if( ErrCheck == 0 )
            {
            	m_NetWorkCheck = 2;
            	OpenPopup( 1, 12, 7, 5 );
            }
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc8()
	{
		int ErrCheck = 0;
		
		if( m_NetFrame == 2 )
		{
			if( m_DropOutCheck == 0 ) m_NetCtrl.SendCheckBullet();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 3 )
		{
			ErrCheck = RunProcess();
			
			if( ErrCheck == 0 )
			{
				GetLastGenTime();
				initScroll(3);
				m_NetWorkCheck = 2;
			}
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc9()
	{
		int ErrCheck = 0;
		
		if( m_NetFrame == 1 )
		{
			// Frame 1 only resets the draw-block count and does not advance m_NetFrame.
			m_ConnectViewCheck = 0;
		}
		else if( m_NetFrame == 2 )
		{
			if( m_DropOutCheck == 0 )
			{
				m_NetCtrl.SetPakcetContinue(true);
				m_NetCtrl.SendRegistUserUS();
			}
		
			m_NetFrame++; 
		}
		else if( m_NetFrame == 3 )
		{
			ErrCheck = RunProcess();
		}
		else if( m_NetFrame == 4 )
		{
			m_NetCtrl.SetPakcetContinue(false);
			if( m_DropOutCheck == 0 )
				m_NetCtrl.SendCheckNoti();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 5 )
		{
			ErrCheck = RunProcess();
		}
		else if( m_NetFrame == 6 )
		{
			if( m_DropOutCheck == 0 )
				m_NetCtrl.SendRankListCHN();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 7 )
		{
			ErrCheck = RunProcess();
		}
		else if( m_NetFrame == 8 )
		{
			if( m_DropOutCheck == 0 )
				m_NetCtrl.SendRankListCHNBetween();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 9 )
		{
			ErrCheck = RunProcess();
		}
		else if( m_NetFrame == 10 )
		{
			onPrepareRankThread();
			if( m_DropOutCheck == 0 )
			{
				m_NetCtrl.SendRankListNew();
			}
			else
			{
				m_NetCtrl.m_RankingInfo = null;				//NET-> RankingInfo
				m_NetCtrl.m_RankCnt = 0;                		//NET-> RankingCount
				m_NetCtrl.m_MyRank = 0;                 		//NET-> MY RANK
				m_NetCtrl.m_MyScore = 0;           				//NET-> 마이 스코어
				m_PreRankCount = 0;
				m_PreRankID.clear();
			}
			
			m_NetFrame++; 
		}
		else if( m_NetFrame == 11 )
		{
			ErrCheck = RunProcess();
		}
		else if( m_NetFrame == 12 )
		{
			if( m_DropOutCheck == 0 ) m_NetCtrl.SendRubyBuyEvent();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 13 )
		{
			ErrCheck = RunProcess();		
            if( ErrCheck == 0 )
            {
            	// Push start runs only after the last reply of this sequence succeeds.
            	XHandler.GetParentsHwnd().m_mainActivity.kmPushStart();
            	m_NetWorkCheck = 2;
            }
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
	
	void NetProc10()
	{
		int ErrCheck = 0;
		
		if( m_NetFrame == 1 )
		{
			m_ConnectViewCheck = 0;
		}
		else if( m_NetFrame == 2 )
		{
			if( m_DropOutCheck == 0 ) m_NetCtrl.SendGenBullet();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 3 )
		{
			ErrCheck = RunProcess();
			if( ErrCheck == 0 )
				g_PlayInfo.bullet   = m_NetCtrl.m_GetBulletCount;		// 불릿
		}
		else if( m_NetFrame == 4 )
		{
			if( m_DropOutCheck == 0 ) m_NetCtrl.SendCheckBullet();
			m_NetFrame++; 
		}
		else if( m_NetFrame == 5 )
		{
            ErrCheck = RunProcess();
            
            if( ErrCheck == 0 )
            {
            	GetLastGenTime();
            	// The new-bullet count is cleared only after the follow-up bullet check succeeds.
            	m_BulletGenCount = 0;
            	m_NetWorkCheck = 2;
            }
		}
		
		if( ErrCheck == 1 )
		{
			m_NetWorkCheck = 2;
			OpenPopup( 1, 6, 7, 5 );
		}
	}
}
