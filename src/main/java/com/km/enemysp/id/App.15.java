package com.km.enemysp.id;
import android.graphics.Paint;
import android.graphics.Rect;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;
import kakao.mingcode.tagReqMapOpen;

/**
 * Screen-input and draw handlers for popups, menus and lists. Taps are handled in two phases: on
 * press (key state 1) a handler records which button was hit, and on release (state 2) it acts
 * only if the release lands on that same button.
 */
public class App extends WipiDefine{
	WIPIIMAGE[] img_event5;
	PLAYINFO g_PlayInfo;
	OPTION g_Option;

	public static int mv_FilePos;
	
	int					m_iButtonAniFrame;		// 버튼 깜빡거림 처리(?)
	int					m_iSelectPackageItem;
	int					m_iButtonAniFrame2;
	/**
	 * Touch values are doubled to compare against full-size layout coordinates. For example, a
	 * release at x=100 becomes 200, which falls in the first card's 179..336 range.
	 */
	void ControlUpPopupPackageItem(int iKeyState)
	{
		
		if((t_iUpTouchX*2>=179 && t_iUpTouchX*2<=336) && (t_iUpTouchY*2>=140 && t_iUpTouchY*2<=360))
		{
			// This runs only if the press also landed on this card, so a drag from another button
			// does nothing.
			if(m_iButtonAniFrame2 == 43)
			{
				// The gold check happens before the item is chosen. With too little gold, popup 88
				// opens and m_iSelectPackageItem stays unchanged.
				if(Integer.parseInt(g_PlayInfo.gold)<2200 )
					OpenPopup(2,88,7,5);
				else	
				{
					// The chosen item is stored before its confirm popup opens, so the confirm
					// step can read it.
					m_iSelectPackageItem = 14;
					OpenPopup(2,111,7,5);
				}
					
			}
			SetSound(67, false);
		}
		else if((t_iUpTouchX*2>=326 && t_iUpTouchX*2<=483) && (t_iUpTouchY*2>=140 && t_iUpTouchY*2<=360))
		{
			if(m_iButtonAniFrame2 == 44)
			{
				if(Integer.parseInt(g_PlayInfo.gold)<2300)
					OpenPopup(2,88,7,5);
				else	
				{
					m_iSelectPackageItem = 15;	
					OpenPopup(2,112,7,5);
				}
			}
			SetSound(67, false);
		}
		else if((t_iUpTouchX*2>=470 && t_iUpTouchX*2<=627) && (t_iUpTouchY*2>=140 && t_iUpTouchY*2<=360))
		{
			if(m_iButtonAniFrame2 == 45)
			{
				if(Integer.parseInt(g_PlayInfo.gold)<4000)
					OpenPopup(2,88,7,5);
				else	
				{
					m_iSelectPackageItem = 16;						
					OpenPopup(2,113,7,5);
				}
			}
			SetSound(67, false);
		}
		else if((t_iUpTouchX*2>=600 && t_iUpTouchX*2<=630) && (t_iUpTouchY*2>=110 && t_iUpTouchY*2<=140))
		{
			if(m_iButtonAniFrame2 == 5)
				ClosePopupMain();
			m_iSelectPackageItem = 0;
			SetSound(67, false);
		}
		// This is cleared after every release so a stale press never carries over to the next tap.
		m_iButtonAniFrame2 = 0;
	}
	void ControlPopupClass( int iKeyCode,int iKeyState )
	{	
		int s_class;
		// Integer.parseInt throws NumberFormatException if grade is not a decimal number.
		s_class = Integer.parseInt(g_PlayInfo.grade);
		
		if(iKeyState == 1)
		{
			if(t_iTouchX*2>=621 && t_iTouchY*2>=67 && t_iTouchX*2<=689 && t_iTouchY*2<=135)
				m_iButtonAniFrame2 = 5;	
			else if(t_iTouchX*2>=313 && t_iTouchY*2>=338 && t_iTouchX*2<=487 && t_iTouchY*2<=402)
			{
				// Grade 5 uses a different button frame, and on release it only closes the popup
				// instead of offering an upgrade.
				if(s_class==5)	m_iButtonAniFrame2 = 26;
				else m_iButtonAniFrame2 = 42;
			}
			else if(t_iTouchX*2 < 120 || t_iTouchX*2 > 680 || t_iTouchY*2 < 80 || t_iTouchY*2 > 410)
			{
				//팝업창 밖을 눌렀다.
				mv_LoadState = 23;
				mv_GameState = t_iPrevGameState2;
			}
				
		}
		else if(iKeyState == 2)
		{
			if((t_iUpTouchX*2>=621 && t_iUpTouchY*2>=67 && t_iUpTouchX*2<=689 && t_iUpTouchY*2<=135))	//누를떄
			{
				if(m_iButtonAniFrame2 == 5)
				{
					mv_LoadState = 23;
					mv_GameState = t_iPrevGameState2;
				}
			}
			
			if(t_iUpTouchX*2>=313 && t_iUpTouchY*2>=338 && t_iUpTouchX*2<=487 && t_iUpTouchY*2<=402)	//버튼의 범위 확인	레벨업
			{
				if(m_iButtonAniFrame2 == 26 || m_iButtonAniFrame2 == 42)
				{
					if(s_class==5)
					{
						mv_LoadState = 23;
						mv_GameState = t_iPrevGameState2;
					}
					else
					{
						// The ruby price comes from CLASS_PRICE, indexed by the current grade.
						// Popup 87 opens when rubies are short; otherwise popup 24 opens.
						if(Integer.parseInt(g_PlayInfo.ruby)<Integer.parseInt(CLASS_PRICE[(Integer.parseInt(g_PlayInfo.grade))]))
							OpenPopup(2,87,7,5);
						else
							OpenPopup(2,24,7,5);
					}
				}
			}
			
			
			m_iButtonAniFrame2 = 0;
		}
	}
	
// 이벤트 시작전에 보여주는 화면..
	void DrawMissionEvent()
	{
		DrawText(getText(R.string.DrawMissionEvent_0),206*2,128*2+1,0xffffff,1,255,16);
		
		if(m_iMissionEventResult == 1)
		{
			DrawImageW3(img_event5[5],175*2,127,63,-1,378,0, 1.7f, 1.7f);;
			DrawText(getText(R.string.DrawMissionEvent_1,"1"),206*2,138*2+1,0xffffff,1,255,16);
		}
		else if(m_iMissionEventResult == 10)
		{
			DrawImageW3(img_event5[5],175*2,127,63,-1,441,0, 1.7f, 1.7f);;
			DrawText(getText(R.string.DrawMissionEvent_1,"3"),206*2,138*2+1,0xffffff,1,255,16);
		}
		
		DrawText(getText(R.string.DrawMissionEvent_2),206*2,148*2+1,0xffff00,1,255,16);
		if(m_iPopupAniFrame == 0)
		{
			SetSound(54, false);
		}
	}
	int TextSize(String str,int fontsize)
	{
		Global.paint.setTextSize(fontsize); 
		Rect bounds = new Rect();	
		Global.paint.getTextBounds(str, 0, str.length(), bounds);
    	// This returns bounds.left + bounds.right, not the width alone.
    	return (bounds.left + bounds.right);
	}
	void DrawText(String InMsg,int x, int y,int color,int type, int t)
	{
		if(Global.canvas == null)
			return;
		// Here t is the alpha (0..255), shifted into the top byte. For example, t=128 gives
		// 0x80000000 | 0xffffff. Any alpha bits already in color are ORed in too.
		Global.paint.setColor(color | (t<<24&0xff000000));
		Global.paint.setTextSize(13);
		// A type other than 1 or 2 keeps whatever alignment the shared paint last had. The size is
		// always 13.
		if(type==1)	Global.paint.setTextAlign(Paint.Align.CENTER);
		else if(type==2)	Global.paint.setTextAlign(Paint.Align.RIGHT);
		Global.canvas.drawText(InMsg, x, y, Global.paint);
		// Global.paint is shared, so its alpha is set back to opaque for later draws.
		Global.paint.setAlpha(255);
	}
	
	// 팝업 주간 스코어..
	void ControlPopupWeekScore(int iKeyCode,int iKeyState)
	{	
		if(iKeyState == 1)
		{
			// Here the layout values are halved (>>1) to match touch coordinates. The button is
			// 154 wide, centred on g_half_width.
			if((t_iTouchX)>=((g_half_width-77)>>1) && (t_iTouchY)>=((m_iPopupY+m_iPopupH-44-20)>>1)
					&& (t_iTouchX)<=((g_half_width-77+154)>>1) && (t_iTouchY)<=((m_iPopupY+m_iPopupH-44-20+60)>>1))
				m_iPopupCursor = 26;
		}
		else if(iKeyState == 2)
		{
			if((t_iUpTouchX)>=((g_half_width-77)>>1) && (t_iUpTouchY)>=((m_iPopupY+m_iPopupH-44-20)>>1)
					&& (t_iUpTouchX)<=((g_half_width-77+154)>>1) && (t_iUpTouchY)<=((m_iPopupY+m_iPopupH-44-20+60)>>1))	//실제 동작 부분
			{
				if(m_iPopupCursor == 26)
				{
					// This is the number of seconds since m_CurTime. Dividing by 604800 (seconds
					// in a week) gives whole weeks, which are stored and saved.
					long TermTime = (GetCurrentTime()-m_CurTime)/1000;
					int WeekCount = (int)TermTime/604800;
					
					g_PlayInfo.weekcheck = WeekCount;
					SaveGame();
					
					m_WeekRankCheck = 0;
					mv_LoadState = 23;
					mv_GameState = 17;
				}
			}							
			
			m_iPopupCursor = 0;
		}
		
		// The scroll list receives input on every call, whether or not the button was hit.
		ControlScroll(m_WeekResultScrollIndex,iKeyState);
	}
	
	void DrawText(String InMsg,int x, int y,int color,int type, int t,int AF_Count)
	{
		if(Global.canvas == null)
			return;
		Global.paint.setColor(color | (t<<24&0xff000000));
		Global.paint.setTextSize(AF_Count);
		if(type==1)	Global.paint.setTextAlign(Paint.Align.CENTER);
		else if(type==2)	Global.paint.setTextAlign(Paint.Align.RIGHT);
		else Global.paint.setTextAlign(Paint.Align.LEFT);
		Global.canvas.drawText(InMsg, x, y, Global.paint);
		Global.paint.setAlpha(255);
	}
 
	void DrawTextUnder(String strParam, int iX, int iY, int iClr, int Such, int t, int AF_Count)
	{
		if(Global.canvas == null)
			return;
		Global.paint.setColor(iClr | (t<<24&0xff000000));
		Global.paint.setTextSize(AF_Count);
		if(Such==1)	Global.paint.setTextAlign(Paint.Align.CENTER);
		else if(Such==2)	Global.paint.setTextAlign(Paint.Align.RIGHT);
		else Global.paint.setTextAlign(Paint.Align.LEFT);
		Global.paint.setUnderlineText(true);
		Global.canvas.drawText(strParam, iX, iY, Global.paint);
		Global.paint.setAlpha(255);
		// Underline is switched off again so later text drawn with the shared paint is plain.
		Global.paint.setUnderlineText(false);
	}
	
	// 팝업 메인(초대..)
	private tagReqMapOpen	m_ReqSelData;
	void ControlPopupMain( int iKeyCode,int iKeyState)
	{	
		if(iKeyState == 1)
		{
			if(t_iTouchX>=149 && t_iTouchX<=226)
			 if(t_iTouchY>=202 && t_iTouchY<=224)
				m_iButtonAniFrame2 = 5;	
		}
		else if(iKeyState == 2)
		{
			if(t_iUpTouchX>=149 && t_iUpTouchX<=226 && t_iUpTouchY>=202 && t_iUpTouchY<=224
					&& m_iButtonAniFrame2 == 5)	//누를떄
			{
				mv_LoadState = 21;
			}
			else if(t_iUpTouchX>=90 && t_iUpTouchX<=180 && t_iUpTouchY>=170 && t_iUpTouchY<=200)	//버튼의 범위 확인
			{
					
			}
			
			m_iButtonAniFrame2 = 0;
		}
		
		switch(iKeyCode)
		{
		// Key code 14 leaves the popup, clearing friend photos first.
		case 14:
			KakaoCtrl.GetInstance().FriendPhotoClear();
			mv_LoadState = 21;
			break;
		default:
			break;
		}
		
		if(ControlScroll(m_InviteScrollIndex,iKeyState) == 1)
		{
			if(t_iUpTouchX>=194 && t_iUpTouchX<=218)
			{
				// Invites are allowed only while connectTime is below 20; otherwise popup 28
				// opens.
				if(g_PlayInfo.connectTime < 20)
				{
					int idx = m_Scroll[m_InviteScrollIndex].Select;
					
					KakaoPersonInfo tmp = new KakaoPersonInfo();
					tmp = KakaoCtrl.GetInstance().GetPersoninfo(idx , 2); 
					// The invite popup opens only if OSCheck is set and m_flist shows no earlier
					// flag for this entry.
					if( tmp.OSCheck && m_flist[idx]==0)
					{	
						m_FriendID = tmp.ID;
						m_FriendNickName = tmp.NickName;
						OpenPopup(2, 3, 7, 5);
					}
				}
				else
				{	
					OpenPopup(1, 28, 7, 4);
				}
			}
		}
	}
	void DrawText(String InMsg,int x, int y,int r,int g,int b,int type, int t,int AF_Count)
	{
		if(Global.canvas == null)
			return;
		// This overload sets the colour from separate ARGB parts rather than from a packed int.
		Global.paint.setARGB(t,r,g,b);
		Global.paint.setTextSize(AF_Count);
		if(type==1)	Global.paint.setTextAlign(Paint.Align.CENTER);
		else if(type==2)	Global.paint.setTextAlign(Paint.Align.RIGHT);
		else Global.paint.setTextAlign(Paint.Align.LEFT);
		
		Global.canvas.drawText((InMsg),(float)x,(float)y, Global.paint);
	}
	
	int	t_iGameState;
	int t_iPrevGameState2;
	int t_iTouchX;
	int t_iTouchY;
	int	t_iUpTouchX;
	int t_iUpTouchY;
	
	int mv_GameState;
	int m_iPopupAniFrame;
	// 각종 옵션 함수들...
	void ControlSubMenu(int iState)
	{
		if(m_iMenuSelect == 6)
		{
		
			if(TR_Normal( 150,150, 30, 30,t_iTouchX,t_iTouchY)==1)//몬스터 옵션 쵀표선택 부분		변경
			{
				g_Option.TouchShotY--;
				// TouchShotY wraps within 1..5 in both directions.
				if(g_Option.TouchShotY<1)
					g_Option.TouchShotY = 5;
				
				m_iHelpAniFrame = 50;
			}
			else if(TR_Normal( 260,150, 30, 30,t_iTouchX,t_iTouchY)==1)//몬스터 옵션 쵀표선택 부분	변경
			{
				g_Option.TouchShotY++;
				if(g_Option.TouchShotY>5)
					g_Option.TouchShotY = 1;
				
				m_iHelpAniFrame = 50;	
			}
			else if(TR_Normal( 140,66,182,20,t_iTouchX,t_iTouchY)==1)//스피드 드래그 컨트롤
			{
				if(t_iTouchX<157)
					Global.g_Speed = 0;
				else if(t_iTouchX>301)
					Global.g_Speed = 9;
				else
					Global.g_Speed = (t_iTouchX-157)*9/(301-157);
			}
			else if(TR_Normal( 140,88,182,20,t_iTouchX,t_iTouchY)==1)//사운드 드래그 컨트롤
			{
				if(t_iTouchX<157)
					mv_Volume = 0;
				else if(t_iTouchX>301)
					mv_Volume = 1.0f;
				else
					mv_Volume = (float)(((t_iTouchX-157)*100/(301-157))*0.01);
								
				// The click sound is played only when it will be heard.
				if(mv_Volume > 0)
				SetSound(67, false);
			}
			else if(TR_Normal( 140,110,182,20,t_iTouchX,t_iTouchY)==1)//진동
			{
				// This toggles between 0 and 1.
				g_Option.ViblatorCheck ^= 1;
			}
			else if(TR_Normal( 295,165,40,40,t_iTouchX,t_iTouchY)==1)
			{
				// Options are saved before leaving the sub-menu.
				SaveOption();
				mv_LoadState = 26;
			}
		}
		else	//메인
		{
		
			if(TR_Normal( 110,100,50,40,t_iTouchX,t_iTouchY)==1)
			{
				mv_LoadState = 26;
			}
			else if(TR_Normal( 180,100,50,40,t_iTouchX,t_iTouchY)==1)
			{
				m_OptionIndex = 0;
				m_OptionButtonVal = 0;
				m_OptionKind = 1;
				m_iMenuSelect = 6;	//서브메뉴 전환
			}
			else if(TR_Normal( 250,100,50,40,t_iTouchX,t_iTouchY)==1)
			{
				OpenPopup(2, 0, 7, 4);
			}
		}
	}
	
	/////////////////////////////////////////////	우편함 관련
	int m_MailIndex;
	int m_MailBoxScrollIndex;		// 우편함 스크롤
	void ControlMailBox( int iKeyCode,int iKeyState)
	{	
		if(iKeyState == 1)
		{
			if(t_iTouchX>=222 && t_iTouchX<=299 && t_iTouchY>=190 && t_iTouchY<=212)	//누를떄
				m_iButtonAniFrame2 = 5;		
			else if(t_iTouchX>=111 && t_iTouchX<=188 && t_iTouchY>=190 && t_iTouchY<=212)	//버튼의 범위 확인
				m_iButtonAniFrame2 = 8;
			else if(t_iTouchX <= 100 || t_iTouchY <= 26 || t_iTouchX >= 310 || t_iTouchY >= 221)
			{
				mv_LoadState = 21;
			}
		}
		else if(iKeyState == 2)
		{	
			if(t_iUpTouchX>=222 && t_iUpTouchX<=299 && t_iUpTouchY>=190 && t_iUpTouchY<=212
					&& m_iButtonAniFrame2 == 5)	//누를떄
			{
				mv_LoadState = 21;
			}
			else if(t_iTouchX>=111 && t_iTouchX<=188 && t_iTouchY>=190 && t_iTouchY<=212)	//누를부분 범위
			{
				NetStart(5);
			}
			
			m_iButtonAniFrame2 = 0;
		}
		
		switch(iKeyCode)
		{
			case 14:
				mv_LoadState = 21;
				break;
			default:
				break;
		}
		
		if(ControlScroll(m_MailBoxScrollIndex,iKeyState) == 1)
		{
			if(t_iUpTouchX>=269 && t_iUpTouchX<=292)
			{
				// The selected row is stored before NetStart(4) so the request knows which mail to
				// use.
				m_MailIndex = m_Scroll[m_MailBoxScrollIndex].Select;
				NetStart(4);	//네트웤 으로 서버와 패킷을 주고 받는다.
			}
		}
	}
	
	// 지인 유아이 요청 리스트..
	private String m_RequestFriendID;
	void ControlReqFriendBox( int iKeyCode,int iKeyState)
	{	
		if(iKeyState == 1)
		{
			if(t_iTouchX*2>=557 && t_iTouchX*2<=595)	//누를떄
			 if(t_iTouchY*2>=88 && t_iTouchY*2<=126)
				m_iButtonAniFrame2 = 5;			
		}
		else if(iKeyState == 2)
		{
			if(t_iUpTouchX*2>=557 && t_iUpTouchX*2<=595)	//누를떄
			 if(t_iUpTouchY*2>=88 && t_iUpTouchY*2<=126)
			 {
				if(m_iButtonAniFrame2 == 5)
				mv_LoadState = 21;
			 }
			
			
			m_iButtonAniFrame2 = 0;
		}
		
		switch(iKeyCode)
		{
			case 14:
				mv_LoadState = 21;
				break;
			default:
				break;
		}
		
		if(ControlScroll(m_ReqFriendMapOpenIndex,iKeyState) == 1)
		{
			if(t_iUpTouchX>=269 && t_iUpTouchX<=292)
			{
				int userIdx = m_Scroll[m_ReqFriendMapOpenIndex].Select;
				// In game state 140, the selected map-open request entry is sent through
				// NetStart(43). Otherwise, a map-open request with a message containing our own
				// nickname is sent to the selected person.
				if(t_iGameState == 140)
				{
					m_ReqSelData = NetWorkCtrl.m_tReqMapOpen[userIdx];
					NetStart(43);	//네트웤 으로 서버와 패킷을 주고 받는다.
				}
				else
				{
					// 카카오 맵열어주기
					String msg = getText(R.string.ControlReqFriendBox_0,KakaoCtrl.GetInstance().MyNick);
					KakaoPersonInfo tmp = new KakaoPersonInfo();
					tmp =  KakaoCtrl.GetInstance().GetPersoninfo(userIdx,1);
					m_RequestFriendID = tmp.ID;				
					CFacebookMgr.GetInstance().SendMapopenRequest(tmp.ID,msg);		
				}
			}
		}
	}
	
	int m_nCurAchieveState ;	
	
	void ControlAchieve( int iKeyCode,int iKeyState )
	{	
		
		if(iKeyState == 1)
		{
			if(t_iTouchX <= 30 && t_iTouchY <= 30)
			{
				m_iButtonAniFrame = 29;	
			}
			else if(360 <= t_iTouchX && t_iTouchX <= 390 && 50 <= t_iTouchY && t_iTouchY <= 75)
			{
				m_iButtonAniFrame = 44;
			}
			else if(360 <= t_iTouchX && t_iTouchX <= 390 && 80 <= t_iTouchY && t_iTouchY <= 105)
			{
				m_iButtonAniFrame = 45;	
			}
			else if(360 <= t_iTouchX && t_iTouchX <= 390 && 110 <= t_iTouchY && t_iTouchY <= 135)
			{
				m_iButtonAniFrame = 46;	
			}
			else if(360 <= t_iTouchX && t_iTouchX <= 390 && 140 <= t_iTouchY && t_iTouchY <= 165)
			{
				m_iButtonAniFrame = 47;	
			}
			else if(t_iTouchX>=275 && t_iTouchX<=300 && t_iTouchY <= 30)
			{
				m_iButtonAniFrame = 15;	
			}
			else if(t_iTouchX>=370 && t_iTouchX<=395 && t_iTouchY <= 30)
			{
				m_iButtonAniFrame = 16;
			}
			else if(t_iTouchX*2>=-11 && t_iTouchY*2>=404 && (t_iTouchX*2<=(img_class[0].W/12+9+20)) && (t_iTouchY*2<=(img_class[0].H+424+20)))
			{
				m_iButtonAniFrame = 41;
			}
		}
		else if(iKeyState == 2)
		{
			if(t_iUpTouchX <= 30 && t_iUpTouchY <= 30)
			{
				 if(m_iButtonAniFrame == 29)
				 {
					mv_GameState = 106;
					mv_LoadState = 23;
					initScroll(1);
					SetSound(67, false);
				 }	
			}
			else if(360 <= t_iUpTouchX && t_iUpTouchX <= 390 && 50 <= t_iUpTouchY && t_iUpTouchY <= 75)
			{
				if(m_iButtonAniFrame == 44)
				{
					// State 0 reloads its list with initScroll(9). States 1..3 fetch one
					// achievement set first and then use initScroll(8).
					m_nCurAchieveState = 0;
					initScroll(9);
					SetSound(67, false);
				}
			}
			else if(360 <= t_iUpTouchX && t_iUpTouchX <= 390 && 80 <= t_iUpTouchY && t_iUpTouchY <= 105)
			{
				if(m_iButtonAniFrame == 45)
				{
					m_nCurAchieveState = 1;
		
					GetOneAchieve(m_nCurAchieveState);
					initScroll(8);
					SetSound(67, false);
				}
			}
			else if(360 <= t_iUpTouchX && t_iUpTouchX <= 390 && 110 <= t_iUpTouchY && t_iUpTouchY <= 135)
			{
				if(m_iButtonAniFrame == 46)
				{
					m_nCurAchieveState = 2;
					GetOneAchieve(m_nCurAchieveState);
					initScroll(8);
					SetSound(67, false);
				}
			}			
			else if(360 <= t_iUpTouchX && t_iUpTouchX <= 390 && 140 <= t_iUpTouchY && t_iUpTouchY <= 165)
			{
				if(m_iButtonAniFrame == 47)
				{
					m_nCurAchieveState = 3;
					GetOneAchieve(m_nCurAchieveState);
					initScroll(8);
					SetSound(67, false);
				}
			}
			else if(t_iUpTouchX>=275 && t_iUpTouchX<=300 && t_iUpTouchY <= 30)
			{
				if(m_iButtonAniFrame == 15)
				{
					mv_LoadState = 28;
				}
			}
			else if(t_iUpTouchX>=370 && t_iUpTouchX<=395 && t_iUpTouchY <= 30)
			{
				if(m_iButtonAniFrame == 16)
				{
					mv_LoadState = 29;
				}
			}
			else if(t_iUpTouchX*2>=-11 && t_iUpTouchY*2>=404 && (t_iUpTouchX*2<=(img_class[0].W/12+9+20)) && (t_iUpTouchY*2<=(img_class[0].H+424+20)))
			{
				if(m_iButtonAniFrame == 41 )
				{
					mv_LoadState = 53;
					SetSound(67, false);
				}
			}
			
			m_iButtonAniFrame = 0;
		}
		
		ControlScroll(m_InviteScrollIndex, iKeyState);
	}
	
	String GetPackageString(String stringName) {
		String result = stringName;
		String language = "ko";

		if (!strLanguage.equals(language)) {
			strLanguage.equals("");
		}

		return result;
	}
	
	void ResImageFree(WIPIIMAGE Img)
	{
		// Img itself must not be null. After recycling, Im is nulled so a second call does
		// nothing.
		if(Img.Im != null)
		{
			Img.Im.recycle();
			
			Img.Im 			= null;
			Img.Pallete 		= 0;
		}
	}
	
	void 	BigToSmall	(String FileName)
	{
		FileName.toLowerCase();
	}
	
	
	int	mv_FileSize;
	DataFileCtrl mv_FilePoint;
	int		FileOpen(String FileName, int Option)
	{
		
		// One DataFileCtrl is created once and reused for every open.
		if(mv_FilePoint == null)
			mv_FilePoint 		= new DataFileCtrl();
		mv_FilePoint.Open(FileName);
		mv_FileSize = mv_FilePoint.GetSize();
		// An empty or missing file is retried with reversed endianness, and 0 is returned either
		// way. Only a size above 0 resets mv_FilePos and returns 1.
		if( mv_FileSize <=  0	)
		{
			BigToSmall(FileName);
			mv_FilePoint.OpenReverseEndian(FileName);
		}
		else
		{
			mv_FilePos 		= 0;
			return 1;
		}
		return 0;
	}
	
	
	int		FileRead(byte[] Data, int Size)
	{		
		 mv_FilePoint.ReadStream(Data, Size);
		 // The position advances by the requested Size, and Size is always returned.
		 mv_FilePos += Size;
		 return Size;
	}

	
	CScroll[]			m_Scroll;				// 스크롤바 

	int 	m_InviteScrollIndex;		// 초대할 친구 선택
	int 	m_WeekResultScrollIndex;	// 주간 결과 보내기
	int		m_ReqFriendMapOpenIndex;	// 맵 오픈 리스트
	int		m_WeekRankCheck;			// 한번만 돌리는 초기화 체크 변수
	
	int		m_iMissionEventResult;		// 이벤트 결과
	
	int		m_OptionKind;	
	int		m_OptionButtonVal;
	int 	m_OptionIndex;
	long	m_CurTime; 
	short	mv_LoadState;
	
	String  m_FriendID;		//현재 선택된 친구 ID
	String  m_FriendNickName;
	
	int	m_iPopupCursor;			// 팝업에서 현재 선택하고 있는 값
	int m_iHelpAniFrame;
	int m_iMenuSelect;	// 메뉴가 현재 뭐냐
	/**
	 * Flags indexed like the invite list; 0 marks an entry that may be invited.
	 */
	int	m_flist[];
	WIPIIMAGE[]	img_class;
	public static int g_half_width;
	int m_iPopupY;	
	int m_iPopupH;
}
