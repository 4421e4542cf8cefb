package com.km.enemysp.id;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine{
	
	int m_iButtonAniFrame;
	
	int m_iPopupCursor;
	
	int m_NetFrame;
	
	int  m_InviteScrollIndex; 
	
	int m_WeekRankScrollIndex;
	
	CScroll[] m_Scroll;

	int m_iMissionPopup;
	
	int                 m_KakaoProcessCheck;
	int                 m_KakaoProcess;
	
	int                 m_NetWorkCheck;
	int                 m_NetWorkCount;
	int[]               RankList;
	
	int					m_NetEndAction;  //네트워크 종료시 처리할 액션이 있으면 넣는다.
	
	int m_PreviewCheck;
	
	int m_LabErrCheck;
	
		int LCD_HEIGHT;
		
	int LCD_HALF_WIDTH;
	int LCD_HALF_HEIGHT;
	
	public READYBOARDSTATE	m_ReadyBoardState;
	
	short       mv_LoadState ;
	boolean                    m_bOfflineMode;  //오프라인 플레이인가.. 
	int							m_iPresentCount;
	
	PLAYINFO    g_PlayInfo;
	int               t_iTouchX;
	int               t_iTouchY;
	
	
	int m_iUseCharacter;    //사용 캐릭터 
	int m_iTmpCharacter;
	int m_iCharacterAniFrame;
	boolean isTouch;
	 int        t_iGameState;
	 int        g_GXG_State;
	 int        g_GXG_StatePrev;
	 
	 int  m_WeekRankCheck;
	 private int  m_GuestLoginCheck;
	
	int g_errorCount; 
	int			m_iPayType;
	 
	 int               m_iGameMode;
	 int m_iTrackID;       //트랙킹 번호 
	 int               m_iGameCount;
	 int			   m_iMapOpen;
	 String m_iRewardGold; 
	 String			m_ItemCode;  //itemcode
	 String    m_iWeapon; 
	 
	 String    m_iCharacter;
	 String    m_iCharacterSelect;
	 
	 boolean			m_bAutoFacebookLogin; 
	
	SelectMapWindow m_SelectMapWin[];
	 
	 boolean          m_bBeginner; // 초보인가. 
	
	int         	m_iPopupText;
	 
		int			m_iDayMissionAniFrame;
		int			m_iSelectPackageItem;
		int			m_iPopupShopCursorIndex;
	 
		
		int                 mv_annHeight = 0;
		
	 
	 
	void SelectPopup(){
		// These parse the stored strings up front; a value that is not a number throws before any
		// popup case runs.
		int s_ruby = Integer.parseInt(g_PlayInfo.ruby);
		int s_gold = Integer.parseInt(g_PlayInfo.gold);
		int s_bullet = Integer.parseInt(g_PlayInfo.bullet);
		
		int Check;
		boolean bGuestRubyBuy = false;
		
		// Check 0 means the popup closes after the switch; cases that open a follow-up popup set 1
		// so that popup stays up.
		Check = 0;
		switch(m_iPopupText){
		case 0:
		   if(m_iPopupCursor == 27){
			 mv_LoadState = 27;
		   }
		   break;
		case 2:    //로그아웃..
			
			if(m_iPopupCursor == 27){
				KakaoCtrl.GetInstance().LogOut();
				m_KakaoProcessCheck = 1;
				m_KakaoProcess = 1;
			}
			break;
		case 3:
			// 친구로 부르기.. 
			if(m_iPopupCursor == 27){
				int idx = m_Scroll[m_InviteScrollIndex].Select;
				KakaoPersonInfo tmp = new KakaoPersonInfo();
				tmp =KakaoCtrl.GetInstance().GetPersoninfo(idx, 2);
				CFacebookMgr.GetInstance().SendChallengeFriend(tmp.ID);
			}
			break;
		case 6:
		case 36: //update실패.. 
			m_NetWorkCheck     = 1;
			m_NetFrame--;
			m_NetWorkCount = 0;
			m_LabErrCheck = 0;
			break;
		  
		case 7:
			if(m_iPopupCursor == 27){
			int idx = RankList[m_Scroll[m_WeekRankScrollIndex].Select] - 1;
			KakaoPersonInfo tmp = new KakaoPersonInfo();
			tmp =KakaoCtrl.GetInstance().GetPersoninfo(idx, 1);
			String msg = KakaoCtrl.GetInstance().MyNick + " mengirimkan ammo untukmu, ayo ambil sekarang dan segera tuntaskan misimu!";

			CFacebookMgr.GetInstance().SendBulletFriend(tmp.ID, msg);
			
			m_KakaoProcessCheck = 1;
			m_KakaoProcess = 3;
			}
			break;
		case 9: 
			if(m_iPopupCursor == 27){
				KakaoCtrl.GetInstance().DropOut();
				m_KakaoProcessCheck = 1;
				m_KakaoProcess = 5;
				
				//맵의 정보를 클리어해준다.
				for(int i = 0; i < 8; i++){
					if(m_SelectMapWin[i] != null){
						m_SelectMapWin[i] = null;
					}
					// All 8 entries get a fresh window so map data from the account that dropped
					// out is not kept; the array needs at least 8 slots.
					m_SelectMapWin[i] = new SelectMapWindow();
				}
			}
			break;
		case 11: //단계 clear
		case 13:
		case 15:
		case 31:
		case 33:
			// Only popup 15 with cursor 28 opens the follow-up popup; every other case in this
			// group goes to load state 47.
			if(m_iPopupCursor== 28 && m_iPopupText == 15){
				OpenPopup(2, 19, 7, 5);
				Check = 1;
				break;
			}
			
			mv_LoadState = 47;
			
			break;
		case 12:
			mv_LoadState = 31 ;
			t_iGameState   = 11;
			break;
		case 14:
			initScroll(7);
			mv_LoadState = 46;
			break;
		case 16:
			// A pending ruby gift is shown before the weekly rank popup; only one of the two opens
			// per call.
			if(NetWorkCtrl.m_UserInfo.mbRubyRecv > 0){
				OpenPopup(1, 17, 5, 8);
				Check = 1;
				break;
			}
		     
			 if(m_WeekRankCheck == 1){
		    	   OpenPopup(1, 14, 6, 5);
		    	   Check = 1;
		    	   break;
		      }
		     
			
			break;
		case 17:
			if(m_WeekRankCheck == 1){
		    	   OpenPopup(1, 14, 6, 5);
		    	   Check = 1;
		    	   break;
			}
			break;
		case 18:   //업뎃..
			if(m_iPopupCursor == 27){
				Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.km.enemysp.id"));
				XHandler.GetParentsHwnd().m_mainActivity.startActivity(intent);
				break;
			}
			// Any cursor other than 27 on the update popup ends the process.
			android.os.Process.killProcess(android.os.Process.myPid()) ;
			break;
		case 19:
		    if(m_iPopupCursor== 27){
		    	KakaoPersonInfo tmp2 = new KakaoPersonInfo();
		    	int MyRank = NetWorkCtrl.m_MyRank;
		    	// RankList holds indices one higher than GetPersoninfo expects; if
		    	// RankList[MyRank+1] is 4, person 3 is read.
		    	int Index = RankList[MyRank+1] - 1;
		    			
				tmp2 =KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);
		    	
		    	String str = getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_YESNO_2, KakaoCtrl.GetInstance().MyNick);
		    	str += getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_YESNO_3, Getint(NetWorkCtrl.m_MyScore), tmp2.NickName);
		    	str += getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_YESNO_4);
		    	
		    	CFacebookMgr.GetInstance().SendNewsFeed(str, NetWorkCtrl.m_MyScore, tmp2.NickName);
		    	
		    	
		    	m_KakaoProcessCheck = 1;
			    m_KakaoProcess = 6;
		    	
		    	OpenPopup(1, 20, 6, 4);    //전송완료를 띄운다.
		    }
		    break;
		case 20:
			mv_LoadState                   = 47;
		    break;
		case 21:
			if(m_iPopupCursor == 27){
				NetStart(19);
			}
			break;
			
		case 24:
			
			if(m_iPopupCursor == 27){
				 // The price is read at the current grade before the increment: grade "2" is
				 // charged CLASS_PRICE[2] and becomes "3".
				 s_ruby        -= Integer.parseInt(CLASS_PRICE[Integer.parseInt(g_PlayInfo.grade)]);
				 g_PlayInfo.ruby = ""  + s_ruby;
				
				//class정보를 update
				 int s_grade = Integer.parseInt(g_PlayInfo.grade);
				 s_grade++;
				 g_PlayInfo.grade = "" + s_grade;
				 
				 SaveGame();
				  
				 NetStart(22);
		
			}
			
			break;
		case 25:
			Check = 0;
			setWeaponPower();
			setCharacter();
			break;
		case 26:
			if(m_PreviewCheck == 1){
				Check = 1;
				MapSelect();
			    OpenPopup2(1, 2);
				m_PreviewCheck = 0;
			}
			break;
		case 27:
			android.os.Process.killProcess(android.os.Process.myPid()) ;
			break;
		case 29:
			m_LabErrCheck = 0;
			android.os.Process.killProcess(android.os.Process.myPid()) ;
			break;
		case 34:
			if(m_iPopupCursor == 27){
				
				 m_ItemCode = "15004";//item code";
				  NetStart(13);
				  m_NetEndAction = 9;
				  
				  g_PlayInfo.tempVar1[3] = "1";
				  g_PlayInfo.weaponState[4] = "1";
			}
			
			break;
		case 35:
			m_iMissionPopup = 0;
			m_bBeginner = true;
			break;
		case 87:
			if(m_iPopupCursor == 27){
				mv_LoadState = 48;
			}
			break;
		case 88:
			 if(m_iPopupCursor == 27){
				 if(t_iGameState == 118 || t_iGameState == 115){
					 ClosePopupMain();
				 }
				 
				 mv_LoadState = 49;
			 }
			break;
		case 89:
		     if(m_iPopupCursor == 27){
		    	  mv_LoadState = 51 ;
		     }
			break;
		case 90:
			if(m_iPopupCursor == 27){
				//현질창으로 전환
				XHandler.GetParentsHwnd().m_mainActivity.ItemCtrl(productCode[m_iPopupShopCursorIndex],m_iPayType);
				
			}
			break;
		case 92:
			//gold 구매 
			if(m_iPopupCursor == 27){
				s_gold            += Integer.parseInt(GOLD_VALUE[m_iPopupShopCursorIndex]);
				 s_ruby        -= Integer.parseInt(GOLD_PRICE[m_iPopupShopCursorIndex]);
				
				 g_PlayInfo.ruby = ""  + s_ruby;
				 g_PlayInfo.gold = "" + s_gold;
				 
				 SaveGame();
				 Check = 1;
				
				 // Gold items use codes from 3001 by shop index, so index 2 sends "3003"; bullets
				 // start at 5001 and tickets at 17001.
				 m_ItemCode = "" + (m_iPopupShopCursorIndex+3001);//item code";
				  NetStart(13);
				  m_NetEndAction = 2;
			}
			
			break;
		case 94:
			//총알구매..
			if(m_iPopupCursor == 27){
				s_bullet            += Integer.parseInt(BULLET_VALUE[m_iPopupShopCursorIndex]);
				 s_ruby        -= Integer.parseInt( BULLET_PRICE[m_iPopupShopCursorIndex]);
				
				 g_PlayInfo.ruby = ""  + s_ruby;
				 g_PlayInfo.bullet = "" + s_bullet;
				 
				 SaveGame();
				 Check = 1;
				
				 m_ItemCode = "" + (m_iPopupShopCursorIndex+5001);//item code";
				  NetStart(13);
				  m_NetEndAction = 3;
			
			}
			
			
			break;	
		case 96://캐릭터 구매
			 if(m_iPopupCursor == 27){
				 g_PlayInfo.characterState[Integer.parseInt(m_iCharacterSelect)] = "" +1;
				 s_ruby        -= Integer.parseInt(CHARACTER_PRICE[Integer.parseInt(m_iCharacterSelect)]);
				 g_PlayInfo.weaponEquip[Integer.parseInt(m_iCharacterSelect)] = "" + 0;
				 g_PlayInfo.weaponEquip2[Integer.parseInt(m_iCharacterSelect)] = "" +1;
				 
				 g_PlayInfo.ruby = ""  + s_ruby;
				 
				 SaveGame();
				 Check = 1;
				 
				// Character 1 maps to "2001"; character 0 would give "2000" and is sent as "2005"
				// instead.
				m_ItemCode = "" + (2001+Integer.parseInt(m_iCharacterSelect)-1);//item code";
				if(Integer.parseInt(m_iCharacterSelect) == 0)//장비폐치 구매
					m_ItemCode = "2005";
				
				 NetStart(13);
				 m_NetEndAction = 4;
				
		     }
			break;
		case 98:
			//평가하기
			if(m_iPopupCursor == 27){
				g_PlayInfo.reviewReward = "" + 1;
				s_gold            += 3000;
				 g_PlayInfo.gold = "" + s_gold;
				 SaveGame();
				 m_iRewardGold = "3000";
				 NetStart(46);
				 
				 String commentUrl =getText(R.string.drawPopup_POPUP_TEXT_REVIEW_2);
				 Uri uri = Uri.parse(commentUrl);
				 Intent it = new Intent(Intent.ACTION_VIEW, uri);
				 
				 XHandler.GetParentsHwnd().getContext().startActivity(it);
			}
			
			break;
		case 100: //treatment
			  if(m_iPopupCursor == 27){
				  
				  // While a network job is running nothing is charged, but the popup still closes
				  // because Check stays 0.
				  if(m_NetWorkCheck != 0)
					  break;
				  m_ItemCode = "12006";//item code";
				  m_NetEndAction = 5;
				  
				  s_gold            -= 1500;
				
				 
				 g_PlayInfo.gold = "" + s_gold;
				 
				 int s_useGold = Integer.parseInt(g_PlayInfo.useGold);
				 int s_useMedicX = Integer.parseInt(g_PlayInfo.useMedicX);
				 
				 s_useGold = s_useGold + 1500;
				 s_useMedicX += 1;
				 g_PlayInfo.useGold = "" + s_useGold;
				 g_PlayInfo.useMedicX = "" + s_useMedicX;
				 
				 NetStart(13);
			  }
			break;
		case 111:
		case 112:
		case 113:
			if(m_iPopupCursor == 27){
			   if( m_iPopupText == 111){
				   m_ItemCode = "15001";
			   }else if( m_iPopupText == 112){
				   m_ItemCode = "15002";
			   }else if( m_iPopupText == 113){
				   m_ItemCode = "15003";
			   }
				NetStart(13);
				m_NetEndAction = 6;
			}else{
				m_iSelectPackageItem = 0;
			}
			break;
			
		case 114:
			//새로운 맵...
			if(m_iPopupCursor == 27){
				//맵을 오픈한다.
				m_iMapOpen = 1;
				NetStart(27);
			}
			break;
			
		case 150:
			 // Game state 11 is the login screen, where the popup picks guest or Kakao login;
			 // elsewhere it offers logout or the shop.
			 if(t_iGameState == 11){
				 if(m_iPopupCursor == 27){
					 String guestID = GetGuestID();
					 KakaoCtrl.GetInstance().MyNick = "Guest";
					 if(guestID.length() > 0){
						 String gID = guestID;
						 KakaoCtrl.GetInstance().GuestLogin(gID);
						
						 m_GuestLoginCheck = 1;
						 m_KakaoProcessCheck = 1;
						 m_KakaoProcess = 0;
					 }else{
						    //게스트 값을 얻지 못함.. 
							NetStart(29);  
					 } 
					 
				 }
				 else{
					 //카카오 톡 로그인 
					 KakaoCtrl.GetInstance().Login();
					 
					 m_GuestLoginCheck = 0;
					 m_KakaoProcessCheck = 0;
					 m_KakaoProcess = 0;
					 
				 }
			 }else{
			     if(m_iPopupCursor == 27){
			 
			           //로그아웃 
			    	   KakaoCtrl.GetInstance().LogOut();
			    		m_KakaoProcessCheck = 1;
					    m_KakaoProcess = 1;
					    m_bAutoFacebookLogin = true;
			     }else{
				     bGuestRubyBuy = true;
			     }
			 }
			break;
		case 152:
			if(m_iPopupCursor == 27){
				//카카오 톡 로그아웃..
				 KakaoCtrl.GetInstance().LogOut();
			    m_KakaoProcessCheck = 1;
			    m_KakaoProcess = 1;
			    m_bAutoFacebookLogin = true;
			}
			
			break;
			
		case 211:
			mv_LoadState = 47;
			break;
		case 217:
			if(m_iPopupCursor == 27){
				mv_LoadState = 60;
			}
			break;
		case 218:
			//ticket구매..
			if(m_iPopupCursor == 27){
				int ticket = Integer.parseInt(g_PlayInfo.ticket);
				ticket += Integer.parseInt(BULLET_VALUE[m_iPopupShopCursorIndex]);
				
				s_ruby        -= Integer.parseInt(BULLET_PRICE[m_iPopupShopCursorIndex]);
				 
				 g_PlayInfo.ruby = ""  + s_ruby;
				 g_PlayInfo.ticket = "" + ticket;  
				 
				 int s_useTicket = Integer.parseInt(g_PlayInfo.useTicket);
				 s_useTicket += ticket; 
				 g_PlayInfo.useTicket = "" + s_useTicket;
				 
				 SaveGame();
				 Check = 1;
				 
				 m_ItemCode = "" + (m_iPopupShopCursorIndex+17001);//item code";
				  NetStart(13);
				  m_NetEndAction = 8;
			
			}
			break;
		case 220: //ticket mode새로운 맵..
			
			if(m_iPopupCursor == 27){
				//맵을 오픈한다.
				m_iMapOpen = 2;
				NetStart(27);
			}
			break;
		case 221:
			if(m_iPopupCursor == 27 ){
				//캐릭터 선택..
				m_iUseCharacter = m_iTmpCharacter;
				m_iWeapon = g_PlayInfo.weaponEquip[m_iUseCharacter];
				m_iCharacterAniFrame = 5;

				 g_PlayInfo.character = "" + m_iUseCharacter;  
				 m_iCharacter =  "" + m_iUseCharacter;  
				 g_PlayInfo.characterState[m_iUseCharacter] = "" +1;
				 s_ruby        -= Integer.parseInt(CHARACTER_PRICE[m_iUseCharacter]);
				 g_PlayInfo.weaponEquip[m_iUseCharacter] = "" + 0;
				 g_PlayInfo.weaponEquip2[m_iUseCharacter] = "" + 1;
				 
				 g_PlayInfo.ruby = ""  + s_ruby;
				 
				 SaveGame();
				 Check = 1;
				 
				 m_ItemCode = "" + (2001+m_iUseCharacter-1);//item code";
				if(m_iUseCharacter == 0)//장비폐치 구매
					m_ItemCode = "2005";
				
				 NetStart(13);
				 m_NetEndAction = 10;
				 
				 
				 m_iDayMissionAniFrame = 1;
			}
			break;
		default:
			break;
		}
		
		if(Check == 0){
			ClosePopup();
		}
		
		// Runs after ClosePopup so the shop popup is not closed straight away.
		if(bGuestRubyBuy == true){
			OpenPopup(2, 90, 7, 5); //현질 창으로 전환 
		}else if(m_iPopupText == 110)
			checkResult();
		
	}
    
    void ControlGameOver(int key){
    	if(m_bOfflineMode){
    		mv_LoadState = 88;
    	}else{
    		// x = 120 falls into the first button because it is tested first.
    		if(t_iTouchX <= 120 && t_iTouchY >= LCD_HEIGHT - 35){
    			if(m_iGameMode == 0){
    				m_iButtonAniFrame = 11;
    			}else{
    				m_iButtonAniFrame = 1;
    			}
    		}else if(t_iTouchX >= 120 && t_iTouchX <= 187 && t_iTouchY >= LCD_HEIGHT - 35){
    			m_iButtonAniFrame = 2;
    		}else if(t_iTouchX >= 70 && t_iTouchX <= 95 && t_iTouchY >= 180 && t_iTouchY <= 205 && m_iGameMode == 1){
    			m_iButtonAniFrame = 17;
    		}
    		
    		if(m_ReadyBoardState != READYBOARDSTATE.STATE_OPEN && m_ReadyBoardState != READYBOARDSTATE.STATE_OPENING){
    			// Touch coordinates are doubled before the test, so this region is x 15 to 46 and
    			// y 5 to 28 in touch units.
    			if(m_iGameMode == 1 && t_iTouchX*2 >= 30 && t_iTouchX*2 <= 93 &&
    			   t_iTouchY*2 >= 10 && t_iTouchY*2 <= 56){
    				m_iButtonAniFrame = 11;
    			}
    		}else if(m_iButtonAniFrame == 0){
    			ControlUseItemBoard();
    		}
    	}
    }
    
    int TR(int sx,int sy, int dx, int dy, int px,int py){
    	int ReVal = 0;
    	
    	// The banner height shifts only the box's top edge, so hit areas drawn below the banner
    	// line up with the touch; TR_Normal is the same test without this shift.
    	sy += mv_annHeight;
    	
    	// Both edges are strict, so a touch exactly on the border misses: with sx=10 and dx=20
    	// only px 11 to 29 return 1.
    	if(sx < px &&  sx +  dx > px){
    		if(sy < py &&  sy +  dy > py){
    			ReVal = 1;
    		}
    	}
    	return ReVal;
    }
    
    int TR_Normal(int sx,int sy, int dx, int dy, int px,int py){
    	int ReVal = 0;
    	
    	
    	if(sx < px &&  sx +  dx > px){
    		if(sy < py &&  sy +  dy > py){
    			ReVal = 1;
    		}
    	}
    	return ReVal;
    }
    
    void ControlLogo(int key) {
    }
    
    void ControlVm(int key){ 
    	if(isTouch == true){
    		int sx = LCD_HALF_WIDTH - 40 - 35;
    		// Works out to LCD_HALF_HEIGHT + 34; sx is LCD_HALF_WIDTH - 75. The two buttons are 60
    		// wide and 80 apart.
    		int sy = LCD_HALF_HEIGHT - 96 + 192 -30 -32;
			
    		if(g_GXG_State == 0){
    			for(int i = 0; i < 2; i++){
    				if(t_iTouchX>=sx+i*80 && t_iTouchX<= sx+60+i*80 &&
    				   t_iTouchY>= sy-3 && t_iTouchY<= sy+35){
                        // The first tap only moves the cursor; a tap on the button already under
                        // the cursor acts as key 5.
                        if(i==m_iPopupCursor){
                        	key = 5;
                        }else
                        	m_iPopupCursor = i;
                    }
                }
                
    		}else if(g_GXG_State==1 || g_GXG_State == 4 || g_GXG_State == 5 || (g_GXG_State==13&&g_errorCount<2) || g_GXG_State == 19|| g_GXG_State == 22){
                //ok 선택.
                if(t_iTouchX>=sx+40 && t_iTouchX<= sx+60+40 &&
                   t_iTouchY>= sy-3 && t_iTouchY<= sy+35){
                		key = 5;
                }
            }else if(g_GXG_State == 13){
                //no재시도;
                if(t_iTouchX>=sx+40-20 && t_iTouchX<= sx+60+40-20 &&
                   t_iTouchY>= sy-3 && t_iTouchY<= sy+35){
                		key = 5;
                }
            }
    	}
    	
    	if(g_GXG_State == 0){
    		switch(key){
    		case 4:
    		case 6:
    		case 12:
    		case 13:
    		       // Flips the cursor between 0 and 1, so it must hold only those values here.
    		       m_iPopupCursor = 1-m_iPopupCursor;
    		       break;
    		case 5:
  			case 100:
  				g_GXG_State = 1;
  				break;
    		}
    		
    	}else if(g_GXG_State == 1){
    		if(key==5 || key == 100){
    			//no or ok
    			if(m_iPopupCursor == 0){
    				g_GXG_State = 25;
    			}else{
    				g_GXG_State = 2 ;
    			}
    			// The state is set before sending because SendData overwrites it with 13 when
    			// connecting or sending throws, and state 13 then offers the retry.
    			SendData(16777217);
    		}
    	}else if(g_GXG_State == 4){
    		if(key==100)
    			g_GXG_State = 5 ;
    	}
    	else if(g_GXG_State == 5){
    		if(key==5 || key == 100){
    			    // The file is written before moving to state 18, so the flag is stored even if
    			    // the send that follows fails.
    			    int fp = MC_fsOpen("enemySMS.dat",MC_FILE_OPEN_RDWR,MC_DIR_PRIVATE_ACCESS);
					MC_fsWrite(fp, "1",1);
					MC_fsClose(fp);
    				
	    			g_GXG_State = 18 ;
    			
				 	SendData(16777217);
    		}
    	}else if(g_GXG_State == 19){
    		
    	}else if(g_GXG_State == 22){
    		if(key==5 || key == 100){
    			m_iPresentCount--;
    			// The popup stays open until the counter drops to zero or below, playing the sound
    			// for each remaining present.
    			if(m_iPresentCount > 0){
    				 SetSound(54, false);
    			}else{
    				CloseVM();
    				OpenPictoNotice();
    			}	
    		}
    	}else if(g_GXG_State == 13){
    		if(key==5 || key == 100){
    			// Only a failed send from state 2 or 25 is sent again; any other earlier state
    			// closes the popup and posts the notice instead.
    			if(g_GXG_StatePrev == 2 || g_GXG_StatePrev == 25){
    				g_GXG_State = 18 ;
    				SendData(16777217);	
    			}else{
    				CloseVM();
    				OpenPictoNotice();
    			}
    		}
    	}
    }
    
    void OpenPictoNotice(){
    	Message msg = new Message();
		msg.arg1 = 2;
		MainAcivity.mHandler.sendMessage(msg);
		
		
    }
    
    void SendTrackMessage(int id){
    	m_iTrackID = id;
    	
    	Message msg = new Message();
		// The message carries only arg1 = 5, so the id travels through m_iTrackID, which is set
		// first.
		msg.arg1 = 5;
		MainAcivity.mHandler.sendMessage(msg);
    }
    
    void CloseVM(){
    	t_iGameState = 11;
    	m_iGameCount = 15;
    }
    
    void SendData(int nCode){
		
    	try{
    		XHandler.GetParentsHwnd().m_mainActivity.gNet.Connect("203.0.113.28", WipiDefine.SERVER_PORT);
    		XHandler.GetParentsHwnd().m_mainActivity.gNet.Send(nCode);
    	}catch(Exception ex){
    		// Any exception from Connect or Send lands here; ControlVm treats state 13 as the
    		// error popup and the retry path.
    		g_GXG_State = 13;
        }
		
	}
    
}
