package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

// Main screen drawing: top bar, bottom bar, event icons and the friend ranking list.
// The class's remaining members are declared in its other source parts.
public class App extends WipiDefine
{
	int m_iGameCount = 0;
	
	int m_iPrevExp;
	int m_iPrevExpMax;

	PLAYINFO g_PlayInfo;

	WIPIIMAGE[] img_ui_top;
	int m_iGaugeAniFrame = 0;
	short mv_LightCheck;
	int mv_LightAlpha;
	int t_iGameState;
	int m_NetWorkCheck;

	int m_iEventAniFrame = 0;
	int m_iButtonAniFrame = 0;

	long m_RankListTime = 0;
	
	int[] RankList;
	CScroll[] m_Scroll;
	int m_WeekRankScrollIndex = 0;

	private ImageThread m_ImageThread;
	private int m_GuestLoginCheck;
	NetWorkCtrl m_NetCtrl;
	WIPIIMAGE[] img_event4;
	WIPIIMAGE[] img_main;
	
	private boolean m_bMyBulletPress = false;
	private boolean m_bUseSteampack = false;
	private boolean m_bUseMedic = false;
	private boolean m_bUseHeadshot = false;
	private boolean m_bUseHealth = false;
	private int m_iBuyUseItemGold = 0;
	WIPIIMAGE[] img_event_invite;
	boolean m_bInviteFriendControl = false;
	void drawMainUiTop(int frame)
	{
		int exp = 0;
		int expMax = 0;
		int gaugeVar = 0;
		int gaugeWidth = 0;
		int x = 0;
		// Both values are parsed from strings and expMax must be nonzero. The gauge is 126 px
		// wide, so exp 50 of 200 gives 25% and a 31 px fill.
		exp = Integer.parseInt(g_PlayInfo.exp);
		expMax = Integer.parseInt(g_PlayInfo.expMax);
		gaugeVar = ((exp * 100) / expMax);
		gaugeWidth = ((exp * 126) / expMax);
		// m_iPrevExpMax must be nonzero too, because this runs in every state and not just during
		// the animation.
		int m_iPrevPromported = ((m_iPrevExp * 100) / m_iPrevExpMax);
		// The animated fill grows 4 px per frame. Frame 10 reaches 40 px, and frame 32 passes the
		// full 126 px.
		int m_iGaugeSet = m_iGaugeAniFrame << 2;
		int m_iPrevGaugeWidth = (m_iPrevExp * 126) / m_iPrevExpMax;
		int m_iGaugeEndVal = gaugeWidth;
		// In states 36 and 41 the gauge animates from the previous exp, the currency numbers shift
		// right by 25 and the recharge buttons are hidden.
		if((t_iGameState == 36) || (t_iGameState == 41))
		{
			x = 25;
		}else
		{
			x = 0;
		}
		DrawImage(img_ui_top[2], 276, 14, -1, -1, 0, 0);
		if((t_iGameState == 36) || (t_iGameState == 41))
		{
			if(m_bFullAmmoText)
				m_iGaugeEndVal = 126;
			// The dark percent text is drawn before the bar so the bar covers it. The white copy
			// drawn later is clipped to the filled width, so the text changes colour where the
			// fill passes.
			if(m_iGaugeSet <= m_iPrevGaugeWidth)	
			{
				DrawText(m_iPrevPromported + "%", 380, 36, 0, 1,255, 14);
			}else
			{
				if(m_iGaugeSet <= m_iGaugeEndVal)
				{	
					// This shows the animated fill as a percent, e.g. 63 px gives 50%.
					DrawText(((m_iGaugeSet*100)/126) + "%", 380, 36,0, 1,255, 14);		
				}else
				{
					DrawText(gaugeVar + "%", 380, 36,0, 1,255,14);					
				}
			}
			// The previous fill is drawn at alpha 85 under the growing fill until the animation
			// ends.
			SetImage(2,85, 0, 0, 1, 1);
			if(m_iGaugeSet < m_iGaugeEndVal)
			{	
				DrawImage(img_ui_top[1], 314, 22, m_iPrevGaugeWidth, -1, 7, 0);
			}else
			{
				DrawImage(img_ui_top[1], 314, 22, 0, -1, 7, 0);													
			}
			SetImageInit();			
			if(m_iGaugeSet < m_iGaugeEndVal)
			{	
				DrawImage(img_ui_top[1], 314, 22, m_iGaugeSet, -1, 7, 0);
			}else
			{
				DrawImage(img_ui_top[1], 314, 22, gaugeWidth, -1, 7, 0);									
			}
			if(m_iGaugeSet <= m_iPrevGaugeWidth)	
			{
				SetScreenClip(314,22,314+m_iPrevGaugeWidth,40);
				DrawText(m_iPrevPromported + "%", 380, 36,0x00ffffff, 1,255, 14);
			}else
			{
				if(m_iGaugeSet < m_iGaugeEndVal)
				{	
					gaugeWidth = m_iGaugeSet;
				}
				SetScreenClip(314,22,314+gaugeWidth,40);
				if(m_iGaugeSet <= m_iGaugeEndVal)	
				{	
					gaugeVar = ((m_iGaugeSet*100)/126);		
				}
				DrawText(gaugeVar + "%", 380, 36,0x00ffffff, 1,255, 14);					
			}
			InitScreenClip();
		}else
		{
			DrawText(gaugeVar + "%", 380, 36, 0, 1,255, 14);
			DrawImage(img_ui_top[1], 314, 22, gaugeWidth, -1, 7, 0);
			SetScreenClip(314,22,314+gaugeWidth,40);
			DrawText(gaugeVar + "%", 380, 36,0x00ffffff, 1,255, 14);		
			InitScreenClip();
		}
		
		// During the full-ammo animation the level badge flashes on even frames 32 to 42, six
		// flashes in all.
		if(((t_iGameState == 36) || (t_iGameState == 41)) && m_bFullAmmoText && (m_iGaugeAniFrame >=32 )&& (m_iGaugeAniFrame <= 42) && ((m_iGaugeAniFrame % 2) == 0))
		{
			mv_LightCheck = 5;
			mv_LightAlpha = 150;
		}
		
		DrawImage(img_ui_top[7],283,13,-1,-1,0,0);
		
		// The light effect is cleared right after the badge so no later image gets it.
		mv_LightCheck = 0;
		// The badge shows the stored level plus one. During the full-ammo animation before frame
		// 32 it still shows the old value, so the level-up appears when the bar is full.
		if(((t_iGameState != 36) && (t_iGameState != 41)) || !m_bFullAmmoText || (m_iGaugeAniFrame >= 32))
		DrawNumberCenter(304, 20, 14, 13, 2, Integer.parseInt(g_PlayInfo.level) + 1);
		else
		DrawNumberCenter(304, 20, 14, 13, 2, Integer.parseInt(g_PlayInfo.level));

		DrawImage(img_ui_top[5], 449, 14, -1, -1, 0, 0);
		
		DrawImage(img_ui_top[0],458,15,27,-1,0,0);
		DrawNumberComma3(img_ui_top[4], x+540, 20, Integer.parseInt(g_PlayInfo.ruby), 14, 0, 9, 0);

		if((t_iGameState != 36) && (t_iGameState != 41)) // 충전버튼
		{
			DrawImage(img_ui_top[3], 557, 16, 27, -1, (frame == 15) ? 27 : 0,0);
		}

		// If pending item purchases cost more than the gold owned, every selection and the pending
		// cost are cleared. The shown gold is gold minus the pending cost.
		if(Integer.parseInt(g_PlayInfo.gold) - m_iBuyUseItemGold < 0)
		{
			m_iBuyUseItemGold = 0;
			m_bUseSteampack = m_bUseMedic = m_bUseHeadshot = m_bUseHealth = false;
		}

		if((t_iGameState == 17 || t_iGameState == 18) && NetWorkCtrl.m_ReqMapOpenCount > 0 )
		{
			DrawImage(img_ui_top[9], 27, 10, 48, -1, 48, 0);
			if(NetWorkCtrl.m_ReqMapOpenCount > 0)
			{
				// A blinking overlay on the map icon marks pending map-open requests.
				SetImage(2,setAlphaCycle10(m_iGameCount), 0, 0, 1, 1);
				DrawImage(img_ui_top[9], 27, 10, 48, -1, 0, 0);
				SetImageInit();
			}
		}
		DrawImage(img_ui_top[6], 591, 14, -1, -1, 0, 0);
		DrawImage(img_ui_top[0],599,14,27,-1,27,0);
		DrawNumberComma3(img_ui_top[4],x+730,20,Integer.parseInt(g_PlayInfo.gold) - m_iBuyUseItemGold,14,0,9,0);

		if((t_iGameState != 36) && (t_iGameState != 41)) // 충전버튼
		{
			DrawImage(img_ui_top[3], 748, 16, 27, -1, (frame == 16) ? 27 : 0,0);
		}
		
		// The frame only advances while m_NetWorkCheck is 0. It wraps to 1000, which stays above
		// 42 so the level-up flash does not replay and the int never overflows.
		if(m_NetWorkCheck == 0)
		{
			m_iGaugeAniFrame += 1;
			if(m_iGaugeAniFrame > 10000000)
			{
				m_iGaugeAniFrame = 1000;
			}
		}
	}

	void drawMainUiBottom()
	{
		int Count = 0;
		int i=0;
		if(m_bInviteFriendControl)
			Count = 5;
		else
			Count = 5;
		
		for(i=0;i<Count;i++)
		{
			if(i == 0)
			{
				if(t_iGameState == 18)
				{
					if(m_iButtonAniFrame == 11)
						DrawImage(img_main[34],379,408,130,-1,130*3,0);
					else
					DrawImage(img_main[34],379,408,130,-1,130,0);
				}else
				if(m_iButtonAniFrame == 6)
				DrawImage(img_main[40],379,408,130,-1,130,0);
				else
				DrawImage(img_main[40],379,408,130,-1,0,0);
			}else
			{
				// The small buttons are 63 px frames. The pressed frame sits 252 px (4 × 63)
				// further right. m_iButtonAniFrame 7 to 10 marks buttons 1 to 4 as pressed.
				int tmpI = i-1;
				if(m_bInviteFriendControl)
				{
					if(m_iButtonAniFrame == (i+6))
						DrawImage(img_main[5],510+(tmpI*63),408,63,-1,252+(tmpI*63),0);
					else
					DrawImage(img_main[5],510+(tmpI*63),408,63,-1,0+(tmpI*63),0);
				}
				else{
					if(m_iButtonAniFrame == (i+6))
					DrawImage(img_main[46],510+(tmpI*63),408,63,-1,252+(tmpI*63),0);
					else
					DrawImage(img_main[46],510+(tmpI*63),408,63,-1,0+(tmpI*63),0);
					// The badge at 745 shows unless tempVar1[9] is 1.
					if(Integer.parseInt(g_PlayInfo.tempVar1[9]) != 1)
					DrawImage(img_main[29],745,407,-1,-1,0,0);						
				}
			}
		}
		if(NetWorkCtrl.m_CheckBulletInfo.Count > 0 )
		{
			String tmpStr = null;
			if ( m_bInviteFriendControl ) {
				// Below 10 the count box uses two 12 px end pieces. From 10 up a 9 px middle piece
				// is added and the box starts 6 px further left to stay centred.
				if ( NetWorkCtrl.m_CheckBulletInfo.Count < 10 ) {
					DrawImage(img_event_invite[4],686,407,12,-1,0,0);										
					DrawImage(img_event_invite[4],686+12,407,12,-1,23,0);										
				} else {
					DrawImage(img_event_invite[4],680,407,12,-1,0,0);										
					DrawImage(img_event_invite[4],692,407,9,-1,13,0);										
					DrawImage(img_event_invite[4],701,407,12,-1,23,0);
				}

				tmpStr = "" + NetWorkCtrl.m_CheckBulletInfo.Count;
				DrawText(tmpStr, 698, 425,0x00ffffff, 1,255, 16);
			} else {

				if (NetWorkCtrl.m_CheckBulletInfo.Count < 10) {
					DrawImage(img_event_invite[4],623,407,12,-1,0,0);										
					DrawImage(img_event_invite[4],635,407,12,-1,23,0);										
				} else {                
					DrawImage(img_event_invite[4],617,407,12,-1,0,0);										
					DrawImage(img_event_invite[4],629,407,9,-1,13,0);										
					DrawImage(img_event_invite[4],638,407,12,-1,23,0);										
				}
				tmpStr = "" + NetWorkCtrl.m_CheckBulletInfo.Count;
				DrawText(tmpStr, 635, 425,0x00ffffff, 1,255, 16);
			}
		}
	}

	void drawEventIcon(int i)
	{
		int alpha=255;
		float val = 1.0f;
		int[] x= {362,378,387};
		int[] y = {398,414,408};

		// Icon i pops in from frame 2i at alpha 100 and scale 0.4, then 175 and 0.7, then
		// overshoots to 1.1 before settling.
		if(m_iEventAniFrame == 0 && i == 0
				|| m_iEventAniFrame == 2 && i == 1
				|| m_iEventAniFrame == 4 && i == 2){
			alpha = 100;
			val = 0.4f;
		}else if(m_iEventAniFrame == 1 && i == 0
				|| m_iEventAniFrame == 3 && i == 1
				|| m_iEventAniFrame == 5 && i == 2){
			alpha = 175;
			val = 0.7f;
		}else if(m_iEventAniFrame == 2 && i == 0
				|| m_iEventAniFrame == 4 && i == 1
				|| m_iEventAniFrame == 6 && i == 2){
			val = 1.1f;
		}else{
			if(i == 0)
				alpha = setAlphaCycle13(m_iEventAniFrame);
		}

		// The light effect is set only for this draw and cleared at the end.
		if(i!=0 && m_iButtonAniFrame == 4)
			mv_LightCheck = 5;

		mv_LightAlpha = 100;
		SetImage(2,alpha,0,0,1,1);
		// 아이콘 1, 2는 각각 프레임 2, 4부터 나타난다
		if ( i == 0 || i == 1 && (m_iEventAniFrame >= 2) || i == 2 && (m_iEventAniFrame >= 4) )
			DrawImageW3(img_event4[i], x[i]+getDX(img_event4[i].W>>1,val), y[i]+getDX(img_event4[i].H>>1,val), -1, -1,0, 0, val, val);
		SetImageInit();
		
		mv_LightCheck = 0;

	}

	boolean m_bFullAmmoText;
	void drawMainFriendRanking(int X,int Y)
	{
		int Check;
		KakaoPersonInfo tmp;
		int MoveVal;
		int RTime ;
		int HH;
		int MM;
		String str;
		// This is the time since the ranking list was loaded, converted to whole minutes below.
		long ingTime = (int)(GetCurrentTime() - m_RankListTime);
		
		ingTime = ingTime/60000;
		
		tmp = new KakaoPersonInfo();
		
		// The scroll is updated first so StartY and MoveVal are current for this frame.
		ScrollProcess(m_WeekRankScrollIndex);
		
		int idx = m_WeekRankScrollIndex;
		
		SetScreenClip(X-6,Y,785,Y+198);
		for(int i=0;i<m_Scroll[idx].TotalCount;i++)
		{
			MoveVal = (int) m_Scroll[idx].StartY;
			// Rows are 67 px and the viewport is 198 px, so only rows overlapping it are drawn.
			if(i*67+Y+MoveVal+67 >= Y && i*67+Y+MoveVal <= Y+198)
			{
				Check = 0;
				// A negative entry is drawn as "Guest" with no photo. 0 is the player's own row,
				// and a positive entry is the friend index plus one.
				if(RankList[i] < 0 ) Check = 1;
				else if(RankList[i] == 0) // MyInfo - MY Ranking Info
				{
					tmp.ID = KakaoCtrl.GetInstance().MyId;
					if(m_GuestLoginCheck == 0 && KakaoCtrl.GetInstance().MyNick != null){
						tmp.NickName = KakaoCtrl.GetInstance().MyNick;
					}
					else
						tmp.NickName = "Guest";
					
					tmp.Photo = KakaoCtrl.GetInstance().MyPhoto;
				}else
				{
					int Index = RankList[i]-1;
					tmp = KakaoCtrl.GetInstance().GetPersoninfo(Index,1);
					//카카오톡 친구 이미지를 가져오게 한다 !!
					if(m_Scroll[idx].MoveVal == 0.0f)
					{
						if(tmp.PhotoUrl != null && tmp.PhotoUrl.length() > 0 && tmp.Photo == null){
							m_ImageThread.AddList(0,Index);
						}
					}
				}
					 
				DrawImage(img_main[21],X,i*67+Y+MoveVal,-1,-1,0,0);

				DrawRankingNumber(i,X,i*67+Y+MoveVal, false);

				//순위 증가/감소 표시
				if(NetWorkCtrl.m_RankingInfo[i].PreRank > -1 && NetWorkCtrl.m_RankingInfo[i].PreRank != i)
				{
					// A previous rank greater than i means the friend moved up. TermVal is the
					// distance, e.g. 5 to 2 shows an up arrow and 3.
					if(NetWorkCtrl.m_RankingInfo[i].PreRank > i){
						//순위 증가
						DrawImage(img_main[12],X+53,i*67+Y+MoveVal+32,21,21,0,0);
					}else{
						//순위 감소
						DrawImage(img_main[12],X+53,i*67+Y+MoveVal+32,21,21,21,0);
					}
					int TermVal = NetWorkCtrl.m_RankingInfo[i].PreRank - i;
					if(TermVal < 0) TermVal *= -1;
					DrawText(TermVal+"", X+59, i*67+Y+MoveVal+33-5,0x00ffffff, 1,255, 12);
				} 
			
				if(Check == 0)
				if(tmp.Photo != null) // 얼굴 이미지
				{					
					// Both axes are scaled to 46 px, e.g. a 92 px photo gets a factor of 0.5.
					float yScale = 46.0f/(float)tmp.Photo.getWidth();
					float xScale = 46.0f/(float)tmp.Photo.getHeight();
					
					DrawImageW4(tmp.Photo,(X+72),i*67+Y+MoveVal+6,-1,-1,0,0,yScale,xScale);											
				}

				//닉네임과 포인트를 추가적으로 표현하도록 한다.
				if(Check == 0 && tmp.NickName != null)
				{
					DrawText(tmp.NickName, X+220, i*67+Y+MoveVal+15,0x00ffff00, 1,255, 14);
				}else DrawText("Guest", X+220, i*67+Y+MoveVal+15,0x00ffff00, 1,255, 14);

				// With a single entry the score comes from the player's own score.
				if(RankList.length == 1)
				{
					if(m_NetCtrl.GetMyScore() == 0)
					{
						DrawImage(img_main[6],X+153,i*67+Y+MoveVal+31,-1,-1,0,0);
					}else
					{
						DrawText(Getint(m_NetCtrl.GetMyScore()),677, i*67+Y+MoveVal+51,0x0000ff00, 2,255, 24);
					}
				}else
				{
					if(m_NetCtrl.GetRankScore(i) == 0)
					{
						 DrawImage(img_main[6],X+153,i*67+Y+MoveVal+31,-1,-1,0,0);
					}else
					{
						if(RankList[i] == 0)
							DrawText(Getint(m_NetCtrl.GetRankScore(i)),677, i*67+Y+MoveVal+48,0x0000ff00, 2,255, 24);
						else
						DrawText(Getint(m_NetCtrl.GetRankScore(i)),677, i*67+Y+MoveVal+48,0x00ffffff, 2,255, 24);
					}
				}
				//MyInfo - MY Ranking Info
				if(RankList[i] == 0)
				{
					//내게 탄창 선물보내기 ( 상태 점검 )

					if(NetWorkCtrl.m_RankingInfo[i].acceptBullet == 1)
					{
						// Buttons in img_main[17] are 50 px frames. The touched state of the
						// selected row uses a different frame.
						if(i == m_Scroll[idx].Select && m_Scroll[idx].SelectTouchCheck == 1) {
							DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,400,0);
						}else DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,300,0);
					}else if(i == m_Scroll[idx].Select && m_Scroll[idx].SelectTouchCheck == 1) {
						DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,450,0);
					}else DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,350,0);
				}

				else if(tmp.message == true || NetWorkCtrl.m_RankingInfo[i].acceptBullet == 2) {
					//내게 탄창 받기 ( 상태 점검 )
					if(i == m_Scroll[idx].Select && m_Scroll[idx].SelectTouchCheck == 1) {
						DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,250,0);
					}else DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,100,0);
				}else {
					if(m_NetCtrl.GetRankBullet(i) == 1) //내가 친구에게 탄창을 보냈을 때
					{
						if(i == m_Scroll[idx].Select && m_Scroll[idx].SelectTouchCheck == 1) {
							DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,150,0);
						}else DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,0,0);
					}else {
						if(i == m_Scroll[idx].Select && m_Scroll[idx].SelectTouchCheck == 1) {
							DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,200,0);
						}else DrawImage(img_main[17],X+320,i*67+Y+MoveVal+6,50,-1,50,0);
						DrawImage(img_main[2],X+316,i*67+Y+MoveVal+45,-1,-1,0,0);
						// acceptBullet minus 10000 counts the minutes elapsed before the list
						// loaded. The cooldown is 180 minutes, so 10030 with 20 more minutes
						// leaves 130, shown as "2:10".
						RTime = 180 - ((NetWorkCtrl.m_RankingInfo[i].acceptBullet - 10000 + (int)ingTime));
						if(RTime > 180) RTime = 180;
						if(RTime <= 0) {//시간이 되었다!! 보낼수있도록 상태값 변경 시켜준다
							// When the cooldown ends, the shared ranking entry is switched to the
							// sendable state.
							NetWorkCtrl.m_RankingInfo[i].acceptBullet = 1;
						}
						else
						{
							HH = RTime/60;
							MM = RTime%60;
							
							str = "";
							str += HH;
							
							str += ":";
							
							// Minutes are zero-padded so 2:05 does not show as 2:5.
							if(MM < 10)
							{
								str += "0";
								str += MM;
							}else
							{
								str += MM;
							}
							
							DrawText(str,X+312+22,i*67+Y+MoveVal+46+11,0x00ffffff, 1,255, 11);
						}
					}
				}
				mv_LightCheck = 0;
			}
		}
		InitScreenClip();
		
		DrawImage(img_main[21],412,115+6,-1,-1,0,0);
		DrawRankingNumber(NetWorkCtrl.m_MyRank, 419, 109+11, true);

		DrawImage(img_main[15],398,93+6,-1,-1,0,0);
		if(m_GuestLoginCheck == 0 && KakaoCtrl.GetInstance().MyNick != null)
			DrawText(KakaoCtrl.GetInstance().MyNick,623, 135,0x00ffff00, 1,255, 14);
		else
			DrawText("Guest",623, 135,0x00ffff00, 1,255, 14);
		
		if(KakaoCtrl.GetInstance().MyPhoto  != null)
		{
			float yScale = 46.0f/(float)KakaoCtrl.GetInstance().MyPhoto.getWidth();
			float xScale = 46.0f/(float)KakaoCtrl.GetInstance().MyPhoto.getHeight();
			DrawImageW4(KakaoCtrl.GetInstance().MyPhoto,483,128,-1,-1,0,0,yScale,xScale);						
		}
		if(m_NetCtrl.GetMyScore() == 0)
		{
			//점수가 아직 없는경우
			DrawImage(img_main[6],570,149,-1,-1,0,0);
		}else
		{
			DrawText(Getint(m_NetCtrl.GetMyScore()),675, 135+34,0x0000ff00, 2,255, 24);
		}

		// m_MyRank must be a valid index into m_RankingInfo.
		if(NetWorkCtrl.m_RankingInfo[NetWorkCtrl.m_MyRank].acceptBullet == 1)
		{
			if(m_bMyBulletPress) {
				DrawImage(img_main[17],726,126,50,-1,400,0);
			}else DrawImage(img_main[17],726,126,50,-1,300,0);
		}else{
			if(m_bMyBulletPress) {
				DrawImage(img_main[17],726,126,50,-1,450,0);
			}else DrawImage(img_main[17],726,126,50,-1,350,0);
		}

	}
}
