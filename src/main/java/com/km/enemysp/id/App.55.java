package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

/**
 * Holds the popup state read by drawPopup. m_iPopupType picks the layout and the buttons, and
 * m_iPopupText picks the message.
 */
public class App extends WipiDefine
{
	
	/**
	 * Half the screen size. Popup text and buttons are centred on g_half_width.
	 */
	public static int g_half_width;
	public static int g_half_height;
	
	
	WIPIIMAGE[] img_reward;
	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_SelectMapPopup;
	
	int[] RankList;
	PLAYINFO g_PlayInfo;
	String m_FriendNickName;
	SelectMapWindow[]       m_SelectMapWin;
	
	int m_iPopupType;
	int m_iPopupText;
	int m_iPopupH;
	int m_iPopupLH;
	int m_iPopupY;
	/**
	 * Holds 26 when a single button is selected, and 27 or 28 when the left or right button of a
	 * pair is selected.
	 */
	int m_iPopupCursor;
	int m_iPopupShopCursorIndex;
	/**
	 * Counts drawPopup calls. Sounds gated on this being 0 play only on the first draw after it is
	 * zeroed.
	 */
	int m_iPopupAniFrame;
	boolean m_bRubyEvent;
	int     m_iMapTargetStage;
	int		m_iSelMapCurrent;
	int		m_BulletYesNo;
	int		m_LabErrCheck;
	int t_iGameState;
	/**
	 * Stored as text. drawPopup parses it on every call, so it must always hold a decimal integer.
	 * Texts 96 and 97 also use it as an index into five names, so it must be 0 to 4 there.
	 */
	String m_iCharacterSelect;
	
// Draws the current popup's message text and its buttons.
void drawPopup()
{	
	// Vertical spacing between message lines. Several layouts below use their own fixed steps
	// instead, such as 24 or 31.
	int line_offset = 26;
	// This parse runs before any branch. A null or non-numeric m_iCharacterSelect throws for every
	// popup, not only the character ones.
	int s_characterSelect = Integer.parseInt(m_iCharacterSelect);
	
	// Type 4 draws only the map preview: no box, no text and no buttons. The frame counter at the
	// end still advances.
	if(m_iPopupType == 4) 
	{
		DrawMapPreView();
	}	
	else
	{
	int sy;
	
	if(m_iPopupType==0)
	{
		// Type 0 centres the text block vertically. Each line past the first moves the start up
		// 13, which is half of line_offset. Example: height 480 and three lines give 240+9-26 =
		// 223.
		sy = g_half_height+9-(m_iPopupLH-1)*13;
		
	}
	else
	{
		// Other types anchor the first line 45 pixels below the popup top.
		sy = m_iPopupY+20+25;	
	}
	
	// Text 216 replaces the popup box with a black backdrop. Its image and button are drawn at
	// fixed screen positions, not centred positions.
	if(m_iPopupText == 216)
	{
		drawBlack();
	}
	else
	{
		drawPopupBox();
	}
	switch(m_iPopupText)
	{
//--------------------------------Ingame Menu Popup
		case 0:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_MISSION_ABORT_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);
			break;
		case 2:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_LOGOUT_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);
			break;
		
		case 3:
			
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_INVATE_0, m_FriendNickName), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_INVATE_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_INVATE_1_1), g_half_width, sy+2*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
		
		case 4:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_INVATE_OK_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 5:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_INVATE_FAIL_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
		
			
		case 6:
			// Sets the flag again on every frame this popup is drawn. Text 32 shows the same lines
			// but leaves m_LabErrCheck unchanged.
			m_LabErrCheck = 1;
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);	
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_1_1), g_half_width, sy+2*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 32:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);	
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_1_1), g_half_width, sy+2*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 7:
			
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_SENDBULLET_0, m_FriendNickName), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_SENDBULLET_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 10:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_SENDBULLET_OK_0, m_FriendNickName), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_SENDBULLET_OK_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 8:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_NOOS_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 9:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DROPOUT_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DROPOUT_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DROPOUT_2), g_half_width, sy+2*line_offset,			0xFFFFFF,	1,	255,	20);
		    DrawText(getText(R.string.drawPopup_POPUP_TEXT_DROPOUT_3), g_half_width, sy+3*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 12:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DROPOUT_OK_0, KakaoCtrl.GetInstance().MyNick), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DROPOUT_OK_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 99:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_REVIEW_SUCCESS_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_REVIEW_SUCCESS_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 98:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_REVIEW_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	16);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_REVIEW_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	16);
			break;
			
			
			
		case 14:
			
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_WEEK_START_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_WEEK_START_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 16:
			DrawText(NetWorkCtrl.m_Noti.NotiMsg, g_half_width, sy,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 18:
			//put text
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_VERERR_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_VERERR_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
		case 19:
			KakaoPersonInfo tmpUserInfo = new KakaoPersonInfo();
			
			int MyRank = 0;
			MyRank = NetWorkCtrl.m_MyRank;
			
			// Takes the RankList entry after the player's own rank and subtracts one to get the
			// person index. Example: m_MyRank 2 with RankList[3] = 5 gives index 4. m_MyRank+1
			// must be inside RankList.
			int Index = RankList[MyRank+1]-1;
			tmpUserInfo = KakaoCtrl.GetInstance().GetPersoninfo(Index,1);
			String t1 = getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_YESNO_0, tmpUserInfo.NickName); 
			String t2 = getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_YESNO_1); 
			String t3 = getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_YESNO_1_1);
			//put text
			DrawText(t1, g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			DrawText(t2, g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			DrawText(t3, g_half_width, sy+2*line_offset,0xFFFFFF,	1,	255,	20);
			break;
		case 20:
			//title text
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_SHOWMANSHIP_OK_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			break;
		case 21:
			{
				if(m_BulletYesNo==0)
				{
					DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_YESNO_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
					DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_YESNO_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);	
				}
				else if(m_BulletYesNo==1)
				{
					DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_YESNO_2), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);	
				}
			}
			break;
			
		case 22:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_OK_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 23:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_NO_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 24:
			// grade is stored as text. The name shown is the next grade (grade+1), but the price
			// comes from the current grade. GRADE needs an entry at grade+1.
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CLASSUP_0, GRADE[Integer.parseInt(g_PlayInfo.grade)+1]), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CLASSUP_1, Getint(CLASS_PRICE[Integer.parseInt(g_PlayInfo.grade)])), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
		case 25:
			// Indexes by grade itself, not grade+1, for both the name and the option line.
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CLASSUP_OK_0, GRADE[Integer.parseInt(g_PlayInfo.grade)]), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
			DrawText(CLASS_OPTION[Integer.parseInt(g_PlayInfo.grade)], g_half_width, sy+1*line_offset,0xFFFF00,	1,	255,	15);
			// Plays only while m_iPopupAniFrame is 0, so the sound fires once per opening and not
			// on every frame.
			if(m_iPopupAniFrame==0)	SetSound(54, false);
			break;
			
			
		case 31:
			// These lines are laid out from the top of the popup. The reward effect sits at sy+35,
			// the second text at sy+130 and this one at sy+156.
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_LEVELUP_RUBY_0), g_half_width, sy+6*line_offset,			0xFFFF00,	1,	255,	18);
			drawRewardEffect(g_half_width, sy+1*line_offset+9, 5);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_LEVELUP_RUBY_1), g_half_width, sy+5*line_offset,0xFFFFFF,	1,	255,	20);
			break;
			
			
		case 17:	 
			// An 88-wide image centred by the -44 offset.
			DrawImage(img_reward[2], g_half_width-44, sy-44+5, 88, 0xffffffff, 616, 0);
			if(m_iPopupAniFrame==0)	SetSound(54, false);
			// The text rows are pulled up 52 from the usual steps, to sy+78 and then sy+104,
			// leaving room for the image above.
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DAILYRUBY_0, NetWorkCtrl.m_UserInfo.mbRubyRecv), g_half_width, sy+5*line_offset-52,0xFFFFFF,	1,	255,	22);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DAILYRUBY_1), g_half_width, sy+6*line_offset-52,0xFFFF00,	1,	255,	15);
			break;
			
			
		case 86:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_FAIL_0), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_FAIL_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 87:
			//message box
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_MOVE_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_MOVE_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
			
		case 88:
			//message box
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_GOLD_MOVE_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_GOLD_MOVE_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
			
		case 89:
			//message box
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_MOVE_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_MOVE_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
			
		case 26:
			drawTrophy(sy);
			break;
			
		case 90:
			//	Buy item text
			if(m_bRubyEvent)
			{
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_BUY_0, Getint(RUBY_EVENT_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			}
			else
			{
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_BUY_0, Getint(RUBY_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			}
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_BUY_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			break;
			
		case 92:
			//	Buy item text
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_GOLD_BUY_0, Getint(GOLD_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_GOLD_BUY_1, Getint(GOLD_PRICE[m_iPopupShopCursorIndex])), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			
			break;		
		case 94:
			//	Buy item text
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_BUY_0, Getint(BULLET_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_BUY_1, Getint(BULLET_PRICE[m_iPopupShopCursorIndex])), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		break;
		case 218:
			//	Buy item text
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_TICKET_BUY_0, Getint(BULLET_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_TICKET_BUY_1, Getint(BULLET_PRICE[m_iPopupShopCursorIndex])), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		break;
		case 217:
			//message box
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_TICKET_MOVE_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_TICKET_MOVE_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
		break;
		
		case 91:
			//	Buy OK  text
			if(m_bRubyEvent)
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_BUYOK_0, Getint(RUBY_EVENT_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
			else 
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_RUBY_BUYOK_0, Getint(RUBY_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
			break;
			
		case 93:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_GOLD_BUYOK_0, Getint(GOLD_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
		case 95:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_BULLET_BUYOK_0, Getint(BULLET_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
		case 219:
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_TICKET_BUYOK_0, Getint(BULLET_VALUE[m_iPopupShopCursorIndex])), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
		
		case 96:
			{
				String[] name1 = {getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_0),
						getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_1),
						getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_2),
						getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_3),
						getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_4)};
				// s_characterSelect outside 0 to 4 throws here, because name1 has exactly five
				// entries.
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_5, name1[s_characterSelect]), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUY_6), g_half_width, sy+1*line_offset,		0xFFFFFF,	1,	255,	18);
			}
			break;
			
		case 97:
			{
				String[] name2 = new String[5];
				name2[0] = getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUYOK_0);
				name2[1] = getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUYOK_1);
				name2[2] = getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUYOK_2);
				name2[3] = getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUYOK_3);
				name2[4] = getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUYOK_4);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_BUYOK_5, name2[s_characterSelect]), g_half_width, sy+0*line_offset,		0xFFFFFF,	1,	255,	20);
			}
			break;
					
		case 150:
			// The message depends on game state 11. The buttons for text 150 switch on the same
			// test further down.
			if(t_iGameState==11)
			{
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_GUESTRUBY_NOT_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
			}
			else
			{
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_GUESTRUBY_NOT_1), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_GUESTRUBY_NOT_2), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			}
			break;
		case 151:
			// The four legal lines use a fixed 24-pixel step instead of line_offset.
			DrawText(getText(R.string.gluLegal0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.gluLegal1), g_half_width, sy+24,		0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.gluLegal2), g_half_width, sy+48,		0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.gluLegal3), g_half_width, sy+72,		0xFFFFFF,	1,	255,	20);
			break;
		case 152:
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_GUESTLOGOUT_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_GUESTLOGOUT_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
		
		case 111:
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_PACKAGEITEM1_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_PACKAGEITEM1_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
		
		case 112:
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_PACKAGEITEM2_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_PACKAGEITEM2_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
		case 113:
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_PACKAGEITEM3_0), g_half_width, sy+0*line_offset,0xFFFFFF,	1,	255,	20);
				DrawText(getText(R.string.drawPopup_POPUP_TEXT_PACKAGEITEM3_1), g_half_width, sy+1*line_offset,0xFFFFFF,	1,	255,	20);
			break;
					
		case 30:
			drawMissionReward();
		
			break;
		case 33:
			drawMissionReward(sy);
			break;
	 case 13:
			drawQuestReward(sy);
		
			break;		
	case 215:
		// m_iSelMapCurrent must index m_SelectMapWin. The locked branch steps 31 and 52, while the
		// unlocked branch steps 26 and 47.
		if(m_SelectMapWin[m_iSelMapCurrent].bLock)
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_FAIL_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);	
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_FAIL_1), g_half_width, sy+1*31,			0xFFFF00,	1,	255,	15);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_FAIL_2), g_half_width, sy+2*line_offset,			0xFFFF00,	1,	255,	15);
		}
		else
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_FAIL_3), g_half_width, sy,			0xFFFFFF,	1,	255,	20);	
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_FAIL_4), g_half_width, sy+1*26,			0xFFFF00,	1,	255,	15);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_FAIL_5), g_half_width, sy+47,			0xFFFF00,	1,	255,	15);
		}
	break;
		
	case 28:
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_DAYINVITEERR_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		}			
		break;
		
	case 27:
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_KAKAO_FAIL_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		}			
		break;
		
	case 29:
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHEATERR_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHEATERR_1), g_half_width, sy+1*line_offset,		0xFFFFFF,	1,	255,	20);			
		}			
		break;
		
	case 36:
		m_LabErrCheck = 1;
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_SERVER_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);	
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_SERVER_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_SERVER_2), g_half_width, sy+2*line_offset,			0xFFFFFF,	1,	255,	20);
		// The fourth line is drawn underlined and in a different colour from the others.
		DrawTextUnder(getText(R.string.drawPopup_POPUP_TEXT_NETWORKERR_SERVER_3), g_half_width, sy+3*line_offset,			0x99FFFF,	1,	255,	20);
		break;
		
	case 37:
		// Outside game state 11, this popup shows only the box and its buttons.
		if(t_iGameState==11)
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_OFFLINEMODE_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_OFFLINEMODE_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_OFFLINEMODE_2), g_half_width, sy+2*line_offset,			0xFFFFFF,	1,	255,	20);
		}
		break;
			
	case 116:
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_MAPOPEN_RESULT_0), g_half_width, sy,
					0xFFFFFF,	1,	255,	20);
		}
		break;
		
	case 115:
		{
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOT_PLAY_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);	
			DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOT_PLAY_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		}
		break;	
		
	case 11:
		drawLevelUp(sy);
		break;
		
	case 15:
		drawRankingUp();
		break;
		
	case 110:
		drawDayEventReward();
		break;
	case 212:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_ERR1_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_ERR1_1), g_half_width, sy+1*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
		
	case 213:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_ERR2_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_ERR2_1), g_half_width, sy+1*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
		
		
	case 214:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_ERR3_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_ERR3_1), g_half_width, sy+1*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
		
	case 209:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_EVENT_RESETOK_0), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		break;
	case 210:
		drawEventReward(sy);
		break;
		
	case 211:
		
		DrawMissionEvent();
		break;
	case 34:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_0, 30), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_BEGINNER_0), g_half_width, sy+1*line_offset,		0xFFFFFF,	1,	255,	20);
		break;
			
	case 35:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_BEGINNER_1), g_half_width, sy,		0xFFFFFF,	1,	255,	20);
		break;
		
	case 100:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CONTINUE_0), g_half_width, sy,		0xFFFFFF,	1,	255,	17);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CONTINUE_1), g_half_width, sy+1*31,		0xFFFF00,	1,	255,	15);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CONTINUE_2), g_half_width, sy+2*line_offset,		0xFFFF00,	1,	255,	15);
		break;
		
	case 153:
	{
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOT_MAPOPEN_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);	
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOT_MAPOPEN_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
	}
	break;	
	
	case 117:
	{
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOT_WEAPON_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);	
	}
	break;
		
	// Both texts show the same map-open price. m_iMapTargetStage must index MAPOPEN_RUBY_PRICE.
	case 114:
	case 220:
			
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_0, MAPOPEN_RUBY_PRICE[m_iMapTargetStage]), g_half_width, sy+0*line_offset,			0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_HARDMODE_MAPOPEN_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		 break;
			
	case 221:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_SELECT_0), g_half_width, sy+0*line_offset,	0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_SELECT_1), g_half_width, sy+1*line_offset,	0xBBBBBB,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CHARACTER_SELECT_2), g_half_width, sy+2*line_offset,	0xBBBBBB,	1,	255,	20);
		break;
			
	case 222:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOTINVITEFRIEND_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOTINVITEFRIEND_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		break;
			
	case 223:
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOTAPPROVALFRIEND_0), g_half_width, sy,			0xFFFFFF,	1,	255,	20);
		DrawText(getText(R.string.drawPopup_POPUP_TEXT_CANNOTAPPROVALFRIEND_1), g_half_width, sy+1*line_offset,			0xFFFFFF,	1,	255,	20);
		break;
			
	case 216:
		DrawImage(img_SelectMapPopup[13], 125, 106, 0xffffffff, 0xffffffff, 0, 0);	
		break;
		
	// An unlisted text still gets the box (or backdrop) and the buttons for its type.
	default:
		break;
	}
	//------------------------------------------
	// Draw menu buttons
	//------------------------------------------
	if(m_iPopupType==1)
	{
		// Buttons sit 64 pixels above the popup bottom, which is a 44-pixel-high button plus a 20
		// margin. Example: m_iPopupY 100 and m_iPopupH 300 put them at y 336. Type 0 draws no
		// buttons.
		if(m_iPopupText == 216)
		{
			// For each button, the offset argument switches from 0 to the button width when the
			// cursor is on that button.
			DrawImage(img_SelectMapPopup[14], 289, 306, 223, 0xffffffff, (m_iPopupCursor==26)?223:0, 0);
		}
		else if(m_iPopupText==14 || m_iPopupText==31)
		{
			// Subtracting 77 centres a 154-wide button on g_half_width.
			DrawImage(img_button[26], g_half_width-77, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==26)?154:0, 0);	
		}
		else
		{
			DrawImage(img_button[11], g_half_width-77, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==26)?154:0, 0);	
		}
	}
	else if(m_iPopupType==3)
	{	
		// A pair of buttons whose centres lie 100 pixels each side of the middle. Cursor 27
		// highlights the left one and 28 the right one.
		DrawImage(img_button[11], g_half_width-77-100, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==27)?154:0, 0);	
		DrawImage(img_button[4], g_half_width-77+100, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==28)?154:0, 0);
	}
	else if(m_iPopupType==2)
	{
		if(150 == m_iPopupText ){
			if(t_iGameState==11)
			{
				// In game state 11 this text uses 224-wide buttons. The left one starts at
				// half-247 and the right one at half+23.
				DrawImage(img_button[18], g_half_width-77-170, m_iPopupY+m_iPopupH-44-20, 224, 0xffffffff, (m_iPopupCursor==27)?224:0, 0);	
				DrawImage(img_button[19], g_half_width-77+100, m_iPopupY+m_iPopupH-44-20, 224, 0xffffffff, (m_iPopupCursor==28)?224:0, 0);
			}
			else
			{
				DrawImage(img_button[21], g_half_width-77-100, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==27)?154:0, 0);	
				DrawImage(img_button[20], g_half_width-77+100, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==28)?154:0, 0);
			}
		}else{
			DrawImage(img_button[12], g_half_width-77-100, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==27)?154:0, 0);	
			DrawImage(img_button[13], g_half_width-77+100, m_iPopupY+m_iPopupH-44-20, 154, 0xffffffff, (m_iPopupCursor==28)?154:0, 0);
		}
	}
	}
	m_iPopupAniFrame++;
	// Resets to 1000 rather than 0, so the counter stays far from int overflow and the frame-0
	// sounds do not play again.
	if(m_iPopupAniFrame>1000000) m_iPopupAniFrame = 1000;
}


}
