package com.km.enemysp.id;

import java.text.SimpleDateFormat;
import java.util.Date;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {
	public static int g_height;
	public static int g_width;
	private int m_GuestLoginCheck;
	public int m_webviewpopupcheck;

	
	int m_PauseCheck; //0:정상처리 1:멈춤	
	int m_iProcessState; 
	int m_iProcessState2;
	
	WIPIIMAGE[] img_connect;
	
	int mv_SPTimeOut;
	
	int m_NetWorkCheck;
	int m_NetWorkCount;
	int m_Error;
	int m_ConnectViewCheck;
	
	int m_NetState;
	
	int mv_VLevel;
	int mv_VTime;
	
	boolean m_bTouchMove;
	short mv_LoadState;
	
	OPTION g_Option;
		
	NetWorkCtrl m_NetCtrl;

	
	int m_NetFrame;
	
	PLAYINFO g_PlayInfo;
	
	short tTimer ;
	
	int m_LabErrCheck;
	
	int m_BulletGenCount;
	int m_BulletGenCheck;
	long m_BulletTimer;
	int m_iBulletAniFrame;
	int m_BulletCheck;
	int m_DropOutCheck;
	
	int m_KakaoProcessCheck;
	int m_KakaoProcess;
	int m_KakaoLoginCheck;
	
	int m_CurHH;
	int m_CurMM;
	int m_CurSS;
	long m_ServerTime;
	long m_CpuTime;
	
	int m_iGameCount_Title_New;
	int m_iBulletTimeMax;
	boolean m_bOfflineMode;
	
	void paint(){
		if ( m_KakaoProcessCheck == 1 || m_NetWorkCheck > 0)
			m_PauseCheck = 1;
		else
			m_PauseCheck = 0;
		
		// Loading is held back while a Kakao call or a network request is running.
		if ( m_PauseCheck == 0 && mv_LoadState > 0 ){
			LoadState();
			mv_LoadState = 0;		
			m_iProcessState=0;
			m_iProcessState2=0;
		}
		
		process();
		
		if ( m_PauseCheck ==0 ){
			if ( g_Option.ViblatorCheck == 1 ){
				if ( mv_VLevel > 0 )
					vibration(mv_VLevel, mv_VTime);					
			}
			if ( mv_SPTimeOut > 0 )
				mv_SPTimeOut--;
				
			// tTimer cycles 0..200 on frames that are not paused.
			if ( tTimer < 200 )
				tTimer++;
			else
				tTimer =0;
			
		}
		
		
		if ( m_KakaoProcessCheck == 1 || m_NetWorkCheck >= 1 ){
			// 카카오 처리
			if ( m_KakaoProcessCheck == 1 && KakaoCtrl.GetInstance().iSRun() == false ){
				m_KakaoProcessCheck = 0;
				if ( KakaoCtrl.GetInstance().isErrCheck() == 0 ){
					if ( m_KakaoProcess == 0 ){
						m_DropOutCheck = KakaoCtrl.GetInstance().DropOutCheck;
						if (m_KakaoLoginCheck == 0)
							m_iGameCount_Title_New = 8;
						
						if ( m_GuestLoginCheck ==1 ){
							KakaoCtrl.GetInstance().MyPhotoClear();
							KakaoCtrl.GetInstance().FriednPhotoDelete();
						}
					}
					else if ( m_KakaoProcess == 1 ){
						mv_LoadState = 31;
					}
					else if ( m_KakaoProcess == 2 ){
						// parseInt throws if iniviteNum is not numeric.
						int inviteNum = Integer.parseInt(g_PlayInfo.iniviteNum);
						inviteNum++;
						g_PlayInfo.iniviteNum = ""+inviteNum;
						addAchieve(2);
						SaveGame();
						m_NetWorkCheck = 1;
						m_NetState = 18;
						m_NetFrame =0;
					}
					else if ( m_KakaoProcess == 3 ){
						m_NetWorkCheck=1;
						m_NetState=3;
						m_NetFrame=0;
					}
					else if ( m_KakaoProcess == 4 ){
						m_NetWorkCheck=1;
						m_NetState=2;
						m_NetFrame=0;
					}
					else if ( m_KakaoProcess == 5 ){
						m_NetWorkCheck=1;
						m_NetState=6;
						m_NetFrame=0;
					}
					else if ( m_KakaoProcess == 6 ){
						OpenPopup(1, 20, 6, 4);
					}
					else if ( m_KakaoProcess == 7 ){
						m_NetWorkCheck=1;
						m_NetState=13;
						m_NetFrame=0;
					}
						
				} else {
					// Failed Kakao call. Process 3 goes on to fetch the friend list as process 4,
					// and process 7 goes to state 13 whether or not it failed.
					if ( m_KakaoProcess == 0 ){						
						if ( KakaoCtrl.GetInstance().m_KareturnVal1 != 200 || KakaoCtrl.GetInstance().m_KareturnVal2 != -500 ){
							 m_webviewpopupcheck = 0;
							 OpenPopup(1,27, 7, 4);
						}
					} else if ( m_KakaoProcess == 2 ){
						if ( KakaoCtrl.GetInstance().m_KareturnVal2 == -32 )
							OpenPopup(1,28, 7, 4);
						else
							OpenPopup(1,5, 7, 4);
					} else if ( m_KakaoProcess == 3 ){
						m_KakaoProcessCheck = 1;
						m_KakaoProcess = 4;
						KakaoCtrl.GetInstance().FriendList();
					} else if ( m_KakaoProcess == 7 ){
						m_NetWorkCheck = 1;
						m_NetState = 13;
						m_NetFrame = 0;
					}
				}
			}
			
			if ( m_NetWorkCheck == 1 ){
				NetworkProc();
			}
			if ( m_ConnectViewCheck > 0 ){	
				drawBlack();
	
				// The connect image is a strip of 12 frames laid out across its width.
				int W = img_connect[0].W/12;
				int H = img_connect[0].H;
				int Frame = m_NetWorkCount %12;
				DrawImage(img_connect[0], g_width/2-W/2, g_height/2-H, W, H, Frame*W,0);
				DrawImage(img_connect[1], g_width/2-img_connect[1].W/2, g_height/2+10,-1,-1, 0,0);
				
				m_NetWorkCount++;
			}
		}
		else {
			// 총알 충전 처리
			if ( m_BulletGenCheck == 1 ){
				// Only below 5 bullets does a bullet regenerate, after m_iBulletTimeMax seconds
				// plus 3 s of slack; e.g. 300 gives 303000 ms. parseInt throws if the bullet
				// string is not numeric.
				if ( Integer.parseInt(g_PlayInfo.bullet) < 5 && GetCurrentTime() - m_BulletTimer >= m_iBulletTimeMax*1000 + 3000 ){
					// With server sync allowed, the server grants the bullet through state 9.
					// Otherwise one is added locally and counted, and the timer restarts.
					if ( m_BulletCheck == 1 && m_NetWorkCheck == 0 && m_LabErrCheck == 0 ){
						NetStart(9);
						m_BulletGenCount = 0;
					} else {
						m_BulletGenCount++;
						int s_bullet = Integer.parseInt(g_PlayInfo.bullet);
						s_bullet++;
						g_PlayInfo.bullet = ""+s_bullet;
						m_BulletTimer = GetCurrentTime();
					}
				}
				// Bullets added locally while offline or busy are sent to the server once sync is
				// possible again.
				if ( m_BulletCheck == 1 && m_NetWorkCheck == 0 && m_LabErrCheck == 0 && m_BulletGenCount > 0 )
					NetStart(9);
			}
		}
		
		
		if ( m_PauseCheck ==0 ){
			m_bTouchMove=false;
			if ( KakaoCtrl.GetInstance().isLogin() == false )
				m_KakaoLoginCheck = 0;
			else
				m_KakaoLoginCheck = 1;
			
		}

		// After a request ends, m_NetWorkCheck counts 2, 3, 4 over frames and then goes back to 0.
		// States 10 and 28 start the game at 4 only if no error was set.
		if ( m_NetWorkCheck >= 2 ){
			m_NetWorkCheck++;
			if ( ((m_NetState == 10 || m_NetState == 28) && m_NetWorkCheck == 4 ) ){
				if ( m_Error ==0){
					m_ConnectViewCheck = 1;
					m_iBulletAniFrame = 0;
					gameStart();
					m_Error=0;
				}
			}
			else
			if ( m_NetState == 1 )
				m_ConnectViewCheck = 2;

			if ( m_NetWorkCheck == 4 ){
				m_Error = 0;
				m_NetWorkCheck = 0;
			}
			if ( m_NetWorkCheck == 0 )
				m_ConnectViewCheck = 1;
		}
		
	}
	
	/**
	 * Frame 0 sends the request unless in offline mode or m_DropOutCheck is set. Frame 1 polls
	 * until a result arrives, and the state handler runs on every frame.
	 */
	void NetworkProc(){
		if ( m_NetFrame == 0 ){
			if ( m_bOfflineMode == false && m_DropOutCheck == 0 )			
				m_NetCtrl.SendAgentServerInfo();
			m_NetFrame++;
		} else if ( m_NetFrame == 1 ){
			int ErrCheck = RunProcess();
			if ( ErrCheck == 0 ){ //접속 성공
					SaveAgent();	
			} else if ( ErrCheck == 1 ){
					// On error the stored agent data is loaded instead. If that fails too, the
					// error popup is shown.
					int Val = LoadAgent();
					if ( Val == 0){
						m_Error = 1;
						m_NetWorkCheck = 2;
						OpenPopup(1, 6, 7, 5);
					}
					else
						m_NetFrame++;
			} else if ( ErrCheck == 3 ){
				// Only for state 8 does error -3 switch to offline mode with reset game data.
				if ( m_NetState == 8 ){
					m_Error = 1; m_NetWorkCheck = 2; OpenPopup(1, 36, 7, 7);
					m_bOfflineMode = true;
					initGameData();
					OpenPopup(1, 37, 7, 5);
				}
				else{
					m_Error = 1; m_NetWorkCheck = 2; OpenPopup(1, 6, 7, 5);
				}
			}
		}

		// Each handler is numbered one above its state. States 31 to 39 have no handler.
		if ( m_NetState == 0 )
			NetProc1();
		else 
		if ( m_NetState == 1 ){
			NetProc2();
		} else if ( m_NetState == 2 ){
			NetProc3();
		} else if ( m_NetState == 3 ){
			NetProc4();
		} else if ( m_NetState == 4 ){
			NetProc5();
		} else if ( m_NetState == 5 ){
			NetProc6();
		} else if ( m_NetState == 6 ){
			NetProc7();
		} else if ( m_NetState == 7 ){
			NetProc8();
		} else if ( m_NetState == 8 ){
			NetProc9();
		}	else if ( m_NetState == 9 ){
			NetProc10();
		}	else if ( m_NetState == 10 ){
			NetProc11();
		}	else if ( m_NetState == 11 ){
			NetProc12();
		}	else if ( m_NetState == 12 ){
			NetProc13();
		}	else if ( m_NetState == 13 ){
			NetProc14();
		}	else if ( m_NetState == 14 ){
			NetProc15();
		}	else if ( m_NetState == 15 ){
			NetProc16();
		}	else if ( m_NetState == 16 ){
			NetProc17();
		}	else if ( m_NetState == 17 ){
			NetProc18();
		}	else if ( m_NetState == 18 ){
			NetProc19();
		}	else if ( m_NetState == 19 ){
			NetProc20();
		}	else if ( m_NetState == 20 ){
			NetProc21();
		}	else if ( m_NetState == 21 ){
			NetProc22();
		}	else if ( m_NetState == 22 ){
			NetProc23();
		}	else if ( m_NetState == 23 ){
			NetProc24();
		}	else if ( m_NetState == 24 ){
			NetProc25();
		}	else if ( m_NetState == 25 ){
			NetProc26();
		}	else if ( m_NetState == 26 ){
			NetProc27();
		}	else if ( m_NetState == 27 ){
			NetProc28();
		}	else if ( m_NetState == 28 ){
			NetProc29();
		}	else if ( m_NetState == 29 ){
			NetProc30();
		}	else if ( m_NetState == 30 ){
			NetProc31();
		}	else if ( m_NetState == 40 ){
			NetProc41();
		}	else if ( m_NetState == 41 ){
			NetProc42();
		}	else if ( m_NetState == 42 ){
			NetProc43();
		}	else if ( m_NetState == 43 ){
			NetProc44();
		}	else if ( m_NetState == 44 ){
			NetProc45();
		} 	else if ( m_NetState == 45 ){
			NetProc46();
		} 	else if ( m_NetState == 46 ){
			NetProc47();
		} 	else if ( m_NetState == 47 ){
			NetProc48();
		}
	}

	/**
	 * Returns 0 when done (and advances m_NetFrame), 1 on a general error, 3 on error -3, and 2
	 * while still running (99).
	 */
	int RunProcess(){
		int NetVal = 0;
		int ErrCheck =0;
		NetVal = m_NetCtrl.isRun2();
		if ( NetVal != 99 ){
			if ( NetVal < 0 ){
				if ( NetVal == -3 ){
					
					ErrCheck = 3;
				}
				else
					ErrCheck = 1;
			
			}
			else{
				m_NetFrame++;
			}
		} else 
			ErrCheck = 2;
		
		return ErrCheck;
	}
	
	void NetStart(int State){
		m_NetWorkCheck = 1;
		m_NetState = State;
		m_NetFrame = 0;
		m_NetWorkCount = 0;
	}

	
	/**
	 * Server clock estimate: the last server time plus local millis elapsed since m_CpuTime. It
	 * also refreshes m_CurHH/MM/SS as the time of day, so each HH is 0..23; e.g. 3600 s past a day
	 * boundary gives 10:00:00.
	 */
	long GetCurrentTime(){
		long CurTime;
		long TermTime = System.currentTimeMillis() - m_CpuTime;
		CurTime = m_ServerTime + TermTime;
		
		long TempTime = CurTime / 1000;
		
		TempTime += 32400; // +9시간
		TempTime %= 86400;
		
		m_CurSS = (int) (TempTime %60);
		m_CurMM = (int) ((TempTime/60) % 60);
		m_CurHH = (int) (TempTime/3600);
		
		return CurTime;
	}
	
	/**
	 * The zero-padded string matches the pattern below and is parsed in the default time zone. On
	 * a parse error m_BulletTimer stays unchanged.
	 */
	void GetLastGenTime(){
		int Y= NetWorkCtrl.m_CheckBulletInfo.bulletTime.Year;
		int M= NetWorkCtrl.m_CheckBulletInfo.bulletTime.Month;
		int D= NetWorkCtrl.m_CheckBulletInfo.bulletTime.Day;
		int HH= NetWorkCtrl.m_CheckBulletInfo.bulletTime.Hour;
		int MM= NetWorkCtrl.m_CheckBulletInfo.bulletTime.Min;
		int SS= NetWorkCtrl.m_CheckBulletInfo.bulletTime.Sec;
		
		
		String date="";
		date += Y + "-";
		if ( M < 10 )
			date += "0" + M + "-";
		else
			date += M + "-";
		
		if ( D < 10 )
			date += "0" + D+" ";
		else
			date += D+" ";
		
		
		if ( HH < 10 )
			date += "0" + HH+":";
		else
			date += HH+":";
		
		if ( MM < 10 )
			date += "0" + MM+":";
		else
			date += MM+":";
		
		if ( SS < 10 )
			date += "0" + SS+",000";
		else
			date += SS+",000";
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
		try {
			Date dt= simpleDateFormat.parse(date);
			m_BulletTimer = dt.getTime();
		} catch( Exception e ) {
			
		}
	}
	
	/**
	 * Returns 0 if the date string cannot be parsed.
	 */
	long GetTime(int Y, int M, int D, int HH, int MM, int SS){
		long timer =0;
		String date="";
		date += Y + "-";
		if ( M < 10 )
			date += "0" + M + "-";
		else
			date += M + "-";
		
		if ( D < 10 )
			date += "0" + D+" ";
		else
			date += D+" ";
		
		
		if ( HH < 10 )
			date += "0" + HH+":";
		else
			date += HH+":";
		
		if ( MM < 10 )
			date += "0" + MM+":";
		else
			date += MM+":";
		
		if ( SS < 10 )
			date += "0" + SS+",000";
		else
			date += SS+",000";
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
		try {
			Date dt= simpleDateFormat.parse(date);
			timer = dt.getTime();
		} catch( Exception e ) {
			
		}
		
		return timer;
	}
}
