package com.km.enemysp.id;

import kakao.mingcode.NetWorkCtrl;

// Network-frame handlers (NetProc11 to NetProc15) that step through server requests and apply the replies.
// Members used here but declared elsewhere in the class:
//   void SelectMap()
//   void setPlayer(int flag)
//   void SaveGame()
//   void getUserInfo2()
//   void getCharSelect()
//   void itemUsePre()
//   void nextTutorial()
//   void OpenPopup(int type, int text, int popupLW, int popupLH)
//   void ClosePopup()
//   String getText(int id)
//   String getText(int id, String str)
//   int RunProcess()
//   void NetStart(int State)
//   long GetCurrentTime()
//   long GetTime(int Y, int M, int D, int HH, int MM, int SS)
public class App extends WipiDefine {
	PLAYINFO g_PlayInfo;
	int t_iGameState;
	int t_iGameMission2;
	int m_iCharacterOpenFrame;
	int m_iUseCharacter;
	int m_iTutoStep;
	int m_iSelectPackageItem;
	long m_ServerTime;
	long m_CpuTime;
	int m_BulletCheck;
	boolean m_bFirstSelect;
	boolean m_bEventFirstBuyRuby;
	private int m_iBuyUseItemGold;
	private boolean m_bUseSteampack;
	private boolean m_bUseMedic;
	private boolean m_bUseHeadshot;
	private boolean m_bUseHealth;
	private boolean m_bBonusStage;
	String m_ItemCode;
	int m_StoreBuying;
	int m_LabCheck;
	long m_BulletTimer;
	short mv_LoadState;
	int mv_GameState;
	int m_iBGM;
	
	int m_InAppCheck;
	boolean m_bOneMoreGame;
	
	NetWorkCtrl 		m_NetCtrl;
	int m_DropOutCheck;
	int	m_NetWorkCheck;
	int m_ConnectViewCheck;
	int m_NetFrame;
	int m_NetEndAction;
	
	int m_UItemCount;
	int m_UItem[];
	String m_GameData;
	String m_BlackBox;
	String m_AchieveGold;
	String m_AchievePoint;
	String m_iRewardGold;
	String m_SendGold;
	String m_SendExp;
	
	/**
	 * Post-game steps: use bullets, use items, charge item gold, report score and gold, then
	 * upload the save. Even frames send one request and advance.
	 */
	void NetProc11(){
		
		int ErrCheck=0;
		
		if(m_NetFrame==1){
			m_BulletCheck = 0; 
			m_ConnectViewCheck=0;
		}else if(m_NetFrame==2){
			
			// A bonus stage starts when the next level is even and exp is zero, e.g. level "3" and
			// exp "0". Both strings must parse as integers, or parseInt throws
			// NumberFormatException.
			if( ((Integer.parseInt(g_PlayInfo.level)+1)%2==0) && (Integer.parseInt(g_PlayInfo.exp) ==0)){
				m_bBonusStage=true;
				g_PlayInfo.tempVar1[1] = "1";
			}
			
			SelectMap();	
			itemUsePre();
			m_UItemCount=0;
			
			
			if(m_iBGM==15) {
				// With m_DropOutCheck non-zero every send is skipped, but m_NetFrame still
				// advances.
				if(m_DropOutCheck==0)	m_NetCtrl.SendUseBullet(1);
			}else{
				if(m_DropOutCheck==0)	m_NetCtrl.SendUseBullet(2);
			}
			m_NetFrame++;
		}else if(m_NetFrame==3 
				||m_NetFrame==5
				||m_NetFrame==7
				||m_NetFrame==9
				||m_NetFrame==11
				||m_NetFrame==13){
		
			// RunProcess is polled on each odd frame. The even-frame checks below only match once
			// it has moved m_NetFrame past the odd value, and each applies the reply to the
			// request sent one frame earlier.
			ErrCheck = RunProcess();
			if(ErrCheck==0){
				
				if(m_NetFrame==6){
					if(m_UItem[m_UItemCount]==1){
					   g_PlayInfo.item[7] = ""+NetWorkCtrl.m_UseItemInfo.miLifeCount;
					   g_PlayInfo.item[6] = ""+NetWorkCtrl.m_UseItemInfo.miMedicCount;
					   g_PlayInfo.item[5] = ""+NetWorkCtrl.m_UseItemInfo.miSteamCount;
					   g_PlayInfo.item[4] = ""+NetWorkCtrl.m_UseItemInfo.miHeadCount;
					}
					
					// Frames 4 to 6 repeat once per slot, with m_UItemCount going from 0 to 3, so
					// there are up to four use-item requests. After slot 3 the frame moves on to
					// 7.
					if(m_UItemCount<3){
						m_UItemCount++;
						m_NetFrame=4;
					}					
				}else if(m_NetFrame==8){
					if(t_iGameMission2 !=2){
						if(m_iBuyUseItemGold>0){
							g_PlayInfo.exp = ""+NetWorkCtrl.m_UpdateInfo.miExp;
							g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
							// All four use flags are cleared when the returned gold cannot cover
							// the cost, e.g. gold 200 with cost 300 gives -100.
							if((NetWorkCtrl.m_UpdateInfo.miGold-m_iBuyUseItemGold)<0){
								m_bUseSteampack=false;
								m_bUseMedic=false;
								m_bUseHeadshot=false;
								m_bUseHealth=false;
							}
						}
					}
				}else if(m_NetFrame==10){
				}else if(m_NetFrame==12){
					if(Integer.parseInt(m_AchieveGold)>0){
						g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
					}
				}else if(m_NetFrame==14){
					m_NetWorkCheck = 2;	
					// These are reset to "0" so the parseInt checks in these handlers skip the
					// score and gold requests until new values are set.
					m_AchievePoint="0";
					m_AchieveGold="0";
				}
			}
		}else if(m_NetFrame==4){
			if(m_UItem[m_UItemCount]==1){
				int Num=0;
				// Slots 0 to 3 map to item codes 12001, 12004, 12002 and 12003. The counts copied
				// back land in item[7] down to item[4].
				if(m_UItemCount==0)		Num=12001;
				else if(m_UItemCount==1)Num=12004;
				else if(m_UItemCount==2)Num=12002;
				else if(m_UItemCount==3)Num=12003;
				
				// Every branch here calls into m_NetCtrl, either a send or SetReturnCode, before
				// frame 5 runs RunProcess.
				if(m_DropOutCheck==0 )	m_NetCtrl.SendUseItem(Num);
				else 					m_NetCtrl.SetReturnCode();
			}else{	m_NetCtrl.SetReturnCode();	}
			
			m_NetFrame++;
		}else if(m_NetFrame==6){
			if(m_DropOutCheck==0){
				if(t_iGameMission2 !=2){
					// The cost is sent negated, so m_iBuyUseItemGold 300 becomes
					// SendUpdateGold(-300, 0).
					if(m_iBuyUseItemGold>0)	m_NetCtrl.SendUpdateGold(m_iBuyUseItemGold*-1, 0);
				}
			}
			m_NetFrame++;
		}else if(m_NetFrame==8){	
			if(Integer.parseInt(m_AchievePoint) >0 && m_DropOutCheck==0)	m_NetCtrl.SendUpdateWorkScore( Integer.parseInt(m_AchievePoint));
			m_NetFrame++;
		}else if(m_NetFrame==10){	
			if(Integer.parseInt(m_AchieveGold)>0 && m_DropOutCheck==0) m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold),0);
			m_NetFrame++;		
		}else if(m_NetFrame==12){
			// Keep SaveGame ahead of the upload of m_GameData.
			SaveGame();
			if(m_DropOutCheck==0)	m_NetCtrl.SendUploadSaveData(m_GameData);
			// item[8] takes m_BlackBox as soon as the upload is sent, without waiting for its
			// reply.
			g_PlayInfo.item[8] = m_BlackBox;
			m_NetFrame++;
		}
		
		
		// Any failed RunProcess opens the error popup and sets m_NetWorkCheck to 2.
		if(ErrCheck==1){
			m_NetWorkCheck = 2;	
			OpenPopup(1,6,7,5);	
		}	
	}
	
	/**
	 * Reports score and gold, then uploads the save. Frame 8 runs the m_NetEndAction follow-up.
	 */
	void NetProc12(){
		int ErrCheck=0;
		
		if(m_NetFrame==2){
			if(Integer.parseInt(m_AchieveGold)>0 && m_DropOutCheck==0)	m_NetCtrl.SendUpdateWorkScore( Integer.parseInt(g_PlayInfo.achieveScore));
			m_NetFrame++;
		}else if(m_NetFrame==4){
			if(Integer.parseInt(m_AchieveGold)>0 && m_DropOutCheck==0)	m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold),0);
			m_NetFrame++;		
		}else if(m_NetFrame==6){
			if(m_DropOutCheck==0)	m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
		}else if(m_NetFrame==3 
				||m_NetFrame==5
				||m_NetFrame==7 ){
		
			ErrCheck = RunProcess();
			if(ErrCheck==0){
				
				if(m_NetFrame==4){	
				}else if(m_NetFrame==6){
					if(Integer.parseInt(m_AchieveGold)>0) g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
				}else if(m_NetFrame==8){		
					m_NetWorkCheck = 2;		
					// End action 1 loads state 38 with mv_GameState parsed from m_ItemCode, and 2
					// shows a toast. Both reset m_NetEndAction to 0.
					if(m_NetEndAction==1){
						mv_LoadState=38;
						mv_GameState = Integer.parseInt(m_ItemCode);
						m_NetEndAction =0;
					}else if(m_NetEndAction==2){
						XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc12_0));
						m_NetEndAction =0;
					}
					m_AchievePoint="0";
					m_AchieveGold="0";
				}
			}
		}
		
		if(ErrCheck==1){
			m_NetWorkCheck = 2;	
			OpenPopup(1,6,7,5);	
		}	
	}
	
	/**
	 * Requests the stored save data once and finishes on its reply.
	 */
	void NetProc13(){
		int ErrCheck=0;
		
		if(m_NetFrame==2){
			if(m_DropOutCheck==0)	m_NetCtrl.SendDownLoadSaveData();
			m_NetFrame++;
		}else if(m_NetFrame==3 ){
		
			ErrCheck = RunProcess();
			if(ErrCheck==0){
				m_NetWorkCheck = 2;		
			}
		}
		
		if(ErrCheck==1){
			m_NetWorkCheck = 2;	
			OpenPopup(1,6,7,5);	
		}	
	}
	
	/**
	 * Purchase flow: score, gold, buy or user state, server time, arm state, extra info, optional
	 * character select, then save upload. Frame 19 applies m_NetEndAction.
	 */
	void NetProc14(){
		int tItem;
		
		int ErrCheck=0;
		
		switch(m_NetFrame){
		case 2:
			// Packet continuation stays on from here until frame 18 turns it off before the final
			// upload.
			m_NetCtrl.SetPakcetContinue(true);
			if(Integer.parseInt(m_AchieveGold)>0){
				if(m_DropOutCheck==0)	m_NetCtrl.SendUpdateWorkScore( Integer.parseInt(g_PlayInfo.achieveScore));
			}else{				m_NetCtrl.SetReturnCode();				}
			m_NetFrame++;
			break;
		case 4:
			if(Integer.parseInt(m_AchieveGold)>0){
				if(m_DropOutCheck==0)	m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold),0);
			}else{				m_NetCtrl.SetReturnCode();				}
			m_NetFrame++;		
			break;		
		case 6:
			tItem =Integer.parseInt(m_ItemCode);
			
			if(m_DropOutCheck==0){
				// A non-zero m_InAppCheck requests user state instead of buying. It is reset to 0
				// either way.
				if(m_InAppCheck==0){		m_NetCtrl.SendBuyItem(tItem);	
				}else	m_NetCtrl.SendGetUserState();
			}
			m_InAppCheck=0;
			this.m_NetFrame++;
			break;
		case 8:
			// This is sent even when m_DropOutCheck is non-zero.
			m_NetCtrl.SendCheckTime();
			m_NetFrame++;	
			break;
				
		case 10:
			if(m_DropOutCheck==0)	m_NetCtrl.SendGetArmState();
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
			ErrCheck = RunProcess();
			if(ErrCheck==0){
				if(m_NetFrame ==8){	getUserInfo2();
				}else if(m_NetFrame ==10){
					
					m_ServerTime = GetTime(NetWorkCtrl.m_CheckTime.curTime.Year, NetWorkCtrl.m_CheckTime.curTime.Month, NetWorkCtrl.m_CheckTime.curTime.Day, NetWorkCtrl.m_CheckTime.curTime.Hour, NetWorkCtrl.m_CheckTime.curTime.Min, NetWorkCtrl.m_CheckTime.curTime.Sec );
					// The local clock is read right after the server time is taken, so the pair
					// marks the same moment.
					m_CpuTime = System.currentTimeMillis();
					if(m_LabCheck==1){
						g_PlayInfo.bulletTime = m_ServerTime;
						g_PlayInfo.labTime = GetCurrentTime();
					}
				}else if(m_NetFrame ==12 || m_NetFrame ==18){	
					// These write into the column of the current character, so
					// g_PlayInfo.character must parse to a valid index. Any of the 12 weapons at
					// level 30 or more sets weaponState[7] to "1", and nothing here clears it.
					g_PlayInfo.weaponEquip[ Integer.parseInt(g_PlayInfo.character)] = ""+NetWorkCtrl.m_tArmState.miCurArm;
					g_PlayInfo.weaponEquip2[ Integer.parseInt(g_PlayInfo.character)] = ""+NetWorkCtrl.m_tArmState.miCurArm2;
					
					for(int i=0; i<12;i++){
						g_PlayInfo.weaponLevel[i][Integer.parseInt(g_PlayInfo.character) ] = ""+NetWorkCtrl.m_tArmState.miArmLevel[i];
						g_PlayInfo.ammoLevel[i][Integer.parseInt(g_PlayInfo.character) ] = ""+NetWorkCtrl.m_tArmState.miArmClipLevel[i];
						if(NetWorkCtrl.m_tArmState.miArmLevel[i] >=30){
							g_PlayInfo.weaponState[7] = ""+1;
						}
					}
					
				}else if(m_NetFrame ==4){
					
				}else if(m_NetFrame ==6){
					if(Integer.parseInt(m_AchieveGold)>0) g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
				}else if(m_NetFrame ==14){
					g_PlayInfo.ticket=""+NetWorkCtrl.m_tAddInfo.miHardTicketCnt;
				}else if(m_NetFrame ==16){
					getCharSelect();
				}
			}
			break;
		case 12:
			if(m_DropOutCheck==0)	m_NetCtrl.SendGetAddInfo();
			m_NetFrame++;
			break;
		case 14:
			if(m_bFirstSelect){
				g_PlayInfo.character = ""+m_iUseCharacter;
				g_PlayInfo.characterState[m_iUseCharacter]=""+1;
				m_NetCtrl.SetPakcetContinue(true);
				if(m_DropOutCheck==0)	m_NetCtrl.SendSelectCharacter(Integer.parseInt(g_PlayInfo.character));
				m_NetFrame++;
			}else{
				// Without a first selection the flow jumps to 17, skipping the select request and
				// the second arm-state fetch.
				m_NetFrame = 17;
			}
			break;
		case 16:
			if(m_DropOutCheck==0)	m_NetCtrl.SendGetArmState();
			m_NetFrame++;
			break;
		case 18:
			m_NetCtrl.SetPakcetContinue(false);
			if(m_bEventFirstBuyRuby)
				g_PlayInfo.tempVar5[1]="1";
			
			SaveGame();
			if(m_DropOutCheck==0)	m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
		case 19:
			// m_LabCheck is cleared on every pass through frame 19, before the reply is known, so
			// the lab time stamp at frame 10 applies only to the run that set it.
			m_LabCheck=0;
			ErrCheck = RunProcess();
			if(ErrCheck==0){

				// Unlike the other handlers, success here sets m_NetWorkCheck to 0, not 2.
				m_NetWorkCheck = 0;	
				m_StoreBuying=2;
				
				if(m_iTutoStep==10 && t_iGameState == 42){
					nextTutorial();
				}
				
				if(m_NetEndAction==1|| m_NetEndAction ==2|| m_NetEndAction ==3 || m_NetEndAction ==4|| 
						m_NetEndAction ==8 ||m_NetEndAction ==9 || m_NetEndAction ==10  ){
					ClosePopup();
					
					if(m_NetEndAction==1)
						mv_LoadState=50;
					else if(m_NetEndAction==2)
						mv_LoadState=36;
					else if(m_NetEndAction==3){
						mv_LoadState=37;
						m_BulletTimer = GetCurrentTime();
						
					}
					else if(m_NetEndAction==4){
						mv_LoadState=43;
						m_iCharacterOpenFrame=10;
					}
					else if(m_NetEndAction==8){
						mv_LoadState=61;
					}
					else if(m_NetEndAction==9){
						mv_LoadState=78;
					}
					else if(m_NetEndAction==10){
						mv_LoadState=79;
					}
					
					
					m_StoreBuying=0;
					m_NetEndAction =0;
				}else if(m_NetEndAction ==5){
					m_StoreBuying=0;
					m_NetEndAction =0;
					m_bOneMoreGame = false;
					setPlayer(1);
					
				}else if(m_NetEndAction ==6){
					String msg ="";
					if(m_iSelectPackageItem==14) msg=getText(R.string.NetProc14_0);
					else if(m_iSelectPackageItem==15) msg= getText(R.string.NetProc14_1);
					else if(m_iSelectPackageItem==16) msg= getText(R.string.NetProc14_2);
					m_StoreBuying=0;
					m_NetEndAction =0;
					XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.NetProc14_3, msg));
				}else if(m_NetEndAction ==7){
					m_StoreBuying=0;
					m_NetEndAction =0;
				}	

				m_AchievePoint="0";
				m_AchieveGold="0";
				
			}
			
			// This runs on each pass through frame 19 regardless of ErrCheck. Item code 1006 with
			// weaponState[5] "1" sets m_iRewardGold to "-100000" and starts NetStart(46).
			if(Integer.parseInt(m_ItemCode) == 1006 && Integer.parseInt(g_PlayInfo.weaponState[5]) ==1){
				m_iRewardGold="-100000";
				NetStart(46);
			}
			break;
		}
		
		if(ErrCheck==1){
			m_NetWorkCheck = 2;	
			OpenPopup(1,6,7,5);	
			m_InAppCheck=0;
		}
	}
	
	/**
	 * Sends gold and exp, score, achievement gold and item 12005, then the save upload. m_SendGold
	 * and m_SendExp must parse as integers.
	 */
	void NetProc15(){
		int tGold;
		int miExp;
		
		int ErrCheck=0;
		
		switch(m_NetFrame){
		case 2:
			m_NetCtrl.SetPakcetContinue(true);
			tGold = Integer.parseInt(m_SendGold);
			miExp = Integer.parseInt(m_SendExp);
			if(m_DropOutCheck==0)	m_NetCtrl.SendUpdateGold(tGold, miExp);
			m_NetFrame++;
			break;
		case 3:
		case 5:
		case 7:
		case 9:
			ErrCheck = RunProcess();
			if(ErrCheck==0){
				
				if(m_NetFrame ==4){	
					g_PlayInfo.exp = ""+NetWorkCtrl.m_UpdateInfo.miExp;
					g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
				}else if(m_NetFrame ==6){
					
				}else if(m_NetFrame ==8){
					if(Integer.parseInt(m_AchieveGold)>0) g_PlayInfo.gold = ""+NetWorkCtrl.m_UpdateInfo.miGold;
				}
			}
			break;
		
		case 4:
			if(Integer.parseInt(m_AchieveGold)>0){
				if(m_DropOutCheck==0)	m_NetCtrl.SendUpdateWorkScore( Integer.parseInt(g_PlayInfo.achieveScore));
			}
			m_NetFrame++;
			break;		
		case 6:
			if(Integer.parseInt(m_AchieveGold)>0){
				if(m_DropOutCheck==0)	m_NetCtrl.SendUpdateGold(Integer.parseInt(m_AchieveGold),0);
			}
			m_NetFrame++;
			break;
		case 8:
			// End action 5 skips buying item 12005. At frame 11 it then sets load state 55 instead
			// of setting m_StoreBuying to 2.
			if(m_NetEndAction!=5){					
				if(m_DropOutCheck==0)	m_NetCtrl.SendBuyItem(12005);
			}
			m_NetFrame++;
			break;
		case 10:
			m_NetCtrl.SetPakcetContinue(false);
			
			if(m_DropOutCheck==0)	m_NetCtrl.SendUploadSaveData(m_GameData);
			m_NetFrame++;
			break;
			
		case 11:
			ErrCheck = RunProcess();
			if(ErrCheck==0){
				m_NetWorkCheck = 2;	
				if(m_NetEndAction==5){
					mv_LoadState=55;
					m_NetEndAction =0;
				}else{
					m_StoreBuying=2;
				}

				m_AchievePoint="0";
				m_AchieveGold="0";
			}
			break;
		}
		
		if(ErrCheck==1){
			m_NetWorkCheck = 2;	
			OpenPopup(1,6,7,5);	
		}
	}
}
