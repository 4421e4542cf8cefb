package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{
	PLAYINFO g_PlayInfo;
	NetWorkCtrl m_NetCtrl;
	int m_NetFrame;
	int[] m_LabProTime;
	int m_LabErrCheck;
	
	long m_CpuTime;
	long m_ServerTime;
	int m_WeekRankScrollIndex;
	int m_RankDetailIndex;
	CScroll[] m_Scroll;
	
	int m_DropOutCheck;
	int m_ConnectViewCheck;
	
	String m_iShopCursor;
	int m_StoreBuying;
	int m_BulletYesNo;
	private boolean m_bBulletBtn;
	
	int m_TrophyKind;
	String m_AchieveGold;
	String m_AchievePoint;
	
	String m_FriendID;
	int m_PreviewCheck;
	
	String m_GameData;
	
	int m_NetWorkCheck;
	short mv_LoadState;
	
	/**
	 * Each NetProc method is a step machine on m_NetFrame: even frames send one request and
	 * advance, odd frames wait in RunProcess. With m_DropOutCheck set, requests are skipped but
	 * the frame still advances, so the step order stays the same.
	 */
	void NetProc16()
	{
		int ErrCheck = 0;
		switch(m_NetFrame)
		{
		case 2:
			// The continue flag stays set for the whole chain and is cleared just before the final
			// save-data upload.
			m_NetCtrl.SetPakcetContinue(true);
			m_NetCtrl.SendCheckTime();
			m_NetFrame++;
		break;
		case 3:
		case 5:
		case 7:
		case 9:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				// m_NetFrame has moved on to the step after the reply just handled
				if(m_NetFrame == 4)
				{
					m_ServerTime = GetTime(	NetWorkCtrl.m_CheckTime.curTime.Year, 
											NetWorkCtrl.m_CheckTime.curTime.Month,
											NetWorkCtrl.m_CheckTime.curTime.Day,
											NetWorkCtrl.m_CheckTime.curTime.Hour,
											NetWorkCtrl.m_CheckTime.curTime.Min,
											NetWorkCtrl.m_CheckTime.curTime.Sec);

					m_CpuTime = System.currentTimeMillis();

					int s_item = Integer.parseInt(g_PlayInfo.item[9]);
					
					if(m_ServerTime > g_PlayInfo.bulletTime)
					{
						// Elapsed seconds against the lab duration in seconds. With duration 600
						// and elapsed 590, 590 < 598 and 10 seconds remain, giving 4. With elapsed
						// 597, 3 seconds remain (< 5), giving 1. At 598 or more no error is
						// raised.
						if((m_ServerTime - g_PlayInfo.bulletTime) / (1000) < m_LabProTime[s_item] - 2)
						{
							if(m_LabProTime[s_item] - ((m_ServerTime - g_PlayInfo.bulletTime) / 1000) < 5)
							{
								ErrCheck = 1;
							}
							else
							{
								ErrCheck = 4;
							}
						}
					}
					else
					{
						// A server time not past bulletTime gives 3, which neither popup branch
						// below handles.
						ErrCheck = 3;
					}
				}
				else if(m_NetFrame == 6)
				{
					if(NetWorkCtrl.m_ResearchReturnVal == 1)
					{
						int s_item = Integer.parseInt(g_PlayInfo.item[9]);
						s_item++;
						g_PlayInfo.isLab = "0";
						g_PlayInfo.item[9] = "" + s_item;
						SaveGame();
					}
				}
				else if(m_NetFrame == 10)
				{
					// m_AchieveGold must parse as an integer here and in every step that reads it,
					// or parseInt throws.
					if(Integer.parseInt(m_AchieveGold) > 0)
					{
						g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
					}
				}
			}
		break;
		case 4:
		{
			int s_item = Integer.parseInt(g_PlayInfo.item[9]);
			int researchLevel = s_item + 1;
			// The duration is sent in whole minutes, e.g. 600 s -> 10; researchLevel is the next
			// level, one above item[9].
			int DevelopTime = m_LabProTime[s_item] / 60;
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendResearchComplete(researchLevel, DevelopTime);
			m_NetFrame++;
		}
		break;
		case 6:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(g_PlayInfo.achieveScore));
			m_NetFrame++;
		break;
		case 8:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			m_NetFrame++;
		break;
		case 10:
			m_NetCtrl.SetPakcetContinue(false);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
		break;
		case 11:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				// m_StoreBuying 1 becomes 2 without a toast; any other value shows the toast and
				// resets to 0.
				m_NetWorkCheck = 2;
				if(m_StoreBuying == 1)
				{
					m_StoreBuying = 2;
				}
				else
				{
					XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc16_0));
					m_StoreBuying = 0;
				}

				// Resetting to "0" makes the next run skip the work-score and gold updates.
				m_AchievePoint = "0";
				m_AchieveGold = "0";
			}
		break;
		}
		
		// Error 1 is the shared network-failure popup; error 4 uses a different popup. Both end
		// the sequence through m_NetWorkCheck = 2.
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			m_LabErrCheck = 1;
			OpenPopup(1, 6, 7, 5);
		}
		else if(ErrCheck == 4)
		{
			m_NetWorkCheck = 2;
			m_LabErrCheck = 1;
			OpenPopup(1, 29, 7, 6);
		}
		
	}
	void NetProc17()
	{
		int ErrCheck = 0;
		switch(m_NetFrame)
		{
		case 2:
			m_NetCtrl.SetPakcetContinue(true);
			if(m_DropOutCheck == 0)
			m_NetCtrl.SendSelectCharacter(Integer.parseInt(g_PlayInfo.character));
			m_NetFrame++;
		break;
		case 3:
		case 5:
		case 7:
		case 9:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				// Frame 4 follows the character reply, 8 the gold reply and 10 the arm-state
				// reply.
				if(m_NetFrame == 4)
				{
					getCharSelect();
				}
				else if(m_NetFrame == 8)
				{
					if(Integer.parseInt(m_AchieveGold) > 0)
					{
						g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
					}
				}
				else if(m_NetFrame == 10)
				{
					g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)] = ""+NetWorkCtrl.m_tArmState.miCurArm;
					g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)] = ""+NetWorkCtrl.m_tArmState.miCurArm2;
					// Twelve weapon slots; level tables are indexed [slot][character].
					for(int i = 0; i < 12; i++)
					{
						g_PlayInfo.weaponLevel[i][Integer.parseInt(g_PlayInfo.character)] = ""+NetWorkCtrl.m_tArmState.miArmLevel[i];
						g_PlayInfo.ammoLevel[i][Integer.parseInt(g_PlayInfo.character)] = ""+NetWorkCtrl.m_tArmState.miArmClipLevel[i];
					}
				}
			}
		break;
		case 4:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(g_PlayInfo.achieveScore));
			m_NetFrame++;
		break;
		case 6:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			m_NetFrame++;
		break;
		case 8:
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendGetArmState();
			m_NetFrame++;
		break;
		case 10:
			m_NetCtrl.SetPakcetContinue(false);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
		break;
		case 11:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				m_AchievePoint = "0";
				m_AchieveGold = "0";
			}
		break;
		}
		
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			
			OpenPopup(1, 6, 7, 5);
			
		}
	}
	void NetProc18()
	{
		int ErrCheck = 0; 
		switch(m_NetFrame)
		{
		case 2:
			{
				m_NetCtrl.SetPakcetContinue(true);
				int Val = Integer.parseInt(g_PlayInfo.character);
				// Cursor 0 selects the main weapon, any other value the sub weapon.
				if(Integer.parseInt(m_iShopCursor) == 0)
				{
					int arm = Integer.parseInt(g_PlayInfo.weaponEquip[Val]);
					if(m_DropOutCheck == 0)
						m_NetCtrl.SendSelectArms(arm);
				}
				else
				{
					int arm = Integer.parseInt(g_PlayInfo.weaponEquip2[Val]);
					if(m_DropOutCheck == 0)
						m_NetCtrl.SendSelectSubArms(arm);
				}
				m_NetFrame++;
			}
		break;
		case 3:
		case 5:
		case 7:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				// After the reply at frame 7, m_NetFrame is 8, so this applies the gold update
				// result.
				if(m_NetFrame == 8 && Integer.parseInt(m_AchieveGold) > 0)
				{
					g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
				}
			}
		break;
		case 4:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(g_PlayInfo.achieveScore));
			m_NetFrame++;
		break;
		case 6:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			m_NetFrame++;
		break;
		case 8:
			
			m_NetCtrl.SetPakcetContinue(false);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
		break;
		case 9:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				m_StoreBuying = 0;
				m_AchievePoint = "0";
				m_AchieveGold = "0";
			}
		break;
		}
		
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	void NetProc19()
	{
		int ErrCheck = 0; 
		switch(m_NetFrame)
		{
		case 2:	
			m_NetCtrl.SetPakcetContinue(true);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendInviteBuddy(m_FriendID);
			m_NetFrame++;
		break;
		case 3:
		case 5:
		case 7:
			ErrCheck = RunProcess();
			{
				
				if(ErrCheck == 0)
				{
					if(m_DropOutCheck == 0)
					{
						if(m_NetFrame == 4)
						{
							g_PlayInfo.bullet = ""+NetWorkCtrl.m_InviteBuddy.miBulletCnt;
							g_PlayInfo.ruby = ""+NetWorkCtrl.m_InviteBuddy.miRubyCnt;
							g_PlayInfo.item[7] = ""+NetWorkCtrl.m_InviteBuddy.miLifeCnt;
							g_PlayInfo.item[6] = ""+NetWorkCtrl.m_InviteBuddy.miMedicCnt;
							g_PlayInfo.item[5] = ""+NetWorkCtrl.m_InviteBuddy.miSteamCnt;
							g_PlayInfo.item[4] = ""+NetWorkCtrl.m_InviteBuddy.miHeadCnt;
							g_PlayInfo.iniviteNum = ""+NetWorkCtrl.m_InviteBuddy.miInviteSum;
							// Only exactly 30 invites sets weaponState[5], not any count above it.
							if(Integer.parseInt(g_PlayInfo.iniviteNum) == 30)
							{
								g_PlayInfo.weaponState[5] = "1";
							}
							g_PlayInfo.connectTime++;

							g_PlayInfo.rankingTime = GetCurrentTime();
							
							SaveGame();
						}
						else if(m_NetFrame == 8)
						{
							// Unlike the other sequences, the gold update at frame 6 is always
							// sent, with 500 added to m_AchieveGold even when it is "0".
							g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
						}
					}
					
					
				}
			}
		break;
		case 4:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(g_PlayInfo.achieveScore));
			m_NetFrame++;
		break;
		case 6:
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold) + 500, 0);
			m_NetFrame++;
		break;
		case 8:
			m_NetCtrl.SetPakcetContinue(false);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
		break;
		case 9:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				if(NetWorkCtrl.m_InviteBuddy.miRet == 1)
				{
					OpenPopup(1, 4, 7, 4);
				}
				m_AchievePoint = "0";
				m_AchieveGold = "0";
			}
		break;
		}
		
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	
	void NetProc20()
	{
		int ErrCheck = 0;
		switch(m_NetFrame)
		{
		case 2:
		{
			int state;
			// m_BulletYesNo 0 sends state 2; any other value sends 1.
			if(m_BulletYesNo == 0)
				state = 2;
			else
				state = 1;
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendBulletAccept(state);
			m_NetFrame++;
		}
		break;
		case 3:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				if(m_DropOutCheck == 0)
				{
					int idx;
					// The button uses the player's own ranking row; otherwise the row selected in
					// the weekly scroll.
					if(m_bBulletBtn == true)
					{
						idx = NetWorkCtrl.m_MyRank;
					}
					else
					{
						idx = m_Scroll[m_WeekRankScrollIndex].Select;
					}
					
					// acceptBullet is only updated for m_BulletYesNo 0 or 1; other values change
					// nothing here.
					if(m_BulletYesNo == 0)
					{
						NetWorkCtrl.m_RankingInfo[idx].acceptBullet = 2;
						XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc20_0));
					}
					else if(m_BulletYesNo == 1)
					{
						NetWorkCtrl.m_RankingInfo[idx].acceptBullet = 1;
						XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc20_1));
					}
				}
			
			}
		break;
		}
		
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	
	void NetProc21()
	{
		int ErrCheck = 0; 
		switch(m_NetFrame)
		{
		case 2:	
			m_NetCtrl.SetPakcetContinue(true);
			
			if(m_DropOutCheck == 0)
			{
				// Without a trophy no request is sent; SetReturnCode is called so frame 3 still
				// runs RunProcess.
				if(m_TrophyKind > 0)
				{
					m_NetCtrl.SendUpdateTrophy(m_TrophyKind);
				}
				else
				{
					m_NetCtrl.SetReturnCode();
				}
			}
			m_NetFrame++;
		break;
		case 3:
			ErrCheck = RunProcess();

		break;
		case 4:
			m_NetCtrl.SetPakcetContinue(false);
			
			int score;
			// Trophy kinds 1-3 each bump their own counter and award achievements 28-30.
			if(m_TrophyKind > 0)
			{
				if(m_TrophyKind == 1)
				{
					score = Integer.parseInt(g_PlayInfo.goldTrophy);
					score++;
					g_PlayInfo.goldTrophy = ""+score;
					addAchieve(28);
				}
				else if(m_TrophyKind == 2)
				{
					score = Integer.parseInt(g_PlayInfo.silverTrophy);
					score++;
					g_PlayInfo.silverTrophy = ""+score;
					addAchieve(29);
				}
				else if(m_TrophyKind == 3)
				{
					score = Integer.parseInt(g_PlayInfo.bronzeTrophy);
					score++;
					g_PlayInfo.bronzeTrophy = ""+score;
					addAchieve(30);
				}
			}
			
			// Previous ranks 0-2 count as medals only when the previous score is above zero.
			if(NetWorkCtrl.m_PreMyScore > 0)
			{
				if(NetWorkCtrl.m_PreMyRank == 0)
				{
					score = Integer.parseInt(g_PlayInfo.totalGoldMedal);
					score++;
					g_PlayInfo.totalGoldMedal = ""+score;
					addAchieve(13);
				}
				else if(NetWorkCtrl.m_PreMyRank == 1)
				{
					score = Integer.parseInt(g_PlayInfo.totalSilverMedal);
					score++;
					g_PlayInfo.totalSilverMedal = ""+score;
					addAchieve(14);
				}
				else if(NetWorkCtrl.m_PreMyRank == 2)
				{
					score = Integer.parseInt(g_PlayInfo.totalBronzeMedal);
					score++;
					g_PlayInfo.totalBronzeMedal = ""+score;
					addAchieve(15);
				}
			}
			
			// The counters are saved before the upload request is sent.
			SaveGame();
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			
			m_NetFrame++;
		break;
		case 5:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				if(m_TrophyKind > 0)
				{
					OpenPopup(1, 26, 5, 10);
				}
				else
				{
					if(m_PreviewCheck == 1)
					{
						MapSelect();
						OpenPopup2(1, 2);
						m_PreviewCheck = 0;
					}
				}
			}
		break;
		}
		
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	
	void NetProc22()
	{
		int ErrCheck = 0;
		switch(m_NetFrame)
		{
		case 1:
			m_ConnectViewCheck = 0;
			break;
		case 2:
			if(m_DropOutCheck == 0)
			{
				m_NetCtrl.SendNewPlayerInfo(m_FriendID);
			}
			m_NetFrame++;
			break;
		case 3:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				// The detail index is taken from the scroll selection only after a successful
				// reply.
				m_RankDetailIndex = m_Scroll[m_WeekRankScrollIndex].Select;
				m_NetWorkCheck = 2;
			}

			break;
		}
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	
	void NetProc23()
	{
		int ErrCheck = 0;
		switch(m_NetFrame)
		{
		case 2:
			m_NetCtrl.SetPakcetContinue(true);
			
			
			int ClassNum = Integer.parseInt(g_PlayInfo.grade);
			if(m_DropOutCheck == 0)
			m_NetCtrl.SendClassUp(ClassNum + 1);
			m_NetFrame++;
		break;
		case 3:
		case 5:
		case 7:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				if(m_NetFrame == 8 && Integer.parseInt(m_AchieveGold) > 0)
				{
					g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
				}
			}
		break;
		case 4:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(g_PlayInfo.achieveScore));
			m_NetFrame++;
		break;
		case 6:
			if(Integer.parseInt(m_AchieveGold) > 0 && m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			m_NetFrame++;
		break;
		case 8:
			m_NetCtrl.SetPakcetContinue(false);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
		break;
		case 9:
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
				mv_LoadState = 54;
				m_AchievePoint = "0";
				m_AchieveGold = "0";
			}
			break;
		}
		
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
	
	void NetProc24()
	{
		int ErrCheck = 0;
		switch(m_NetFrame)
		{
		case 2:
			m_NetCtrl.SetPakcetContinue(true);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateWorkScore(Integer.parseInt(m_AchievePoint));
			m_NetFrame++;
			break;
		case 3:	
			ErrCheck = RunProcess();
			break;
		case 4:
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold), 0);
			m_NetFrame++;
			break;
		case 5:	
			ErrCheck = RunProcess();
			break;
		case 6:	
			m_NetCtrl.SetPakcetContinue(false);
			if(m_DropOutCheck == 0)
				m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 7:	
			ErrCheck = RunProcess();
			if(ErrCheck == 0)
			{
				m_NetWorkCheck = 2;
			}
			break;
		}
		if(ErrCheck == 1)
		{
			m_NetWorkCheck = 2;
			OpenPopup(1, 6, 7, 5);
		}
	}
}
