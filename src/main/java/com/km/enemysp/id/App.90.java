package com.km.enemysp.id;
import android.graphics.Bitmap;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {
	public static int[] MapOpen_score;
	public static int[] MapOpen_lockLevel;
	public static int[] MapOpen_missionIdx;

	PLAYINFO g_PlayInfo;
	public static int g_width, g_half_width;
	int m_EventStart;

	String m_SendExp ;
	String m_SendGold ;
	
	int m_StoreBuying;

	WIPIIMAGE[] img_main;
	WIPIIMAGE[] img_SelectMapPopup;
	WIPIIMAGE[] img_itemboard;	
	
    SelectMapWindow []m_SelectMapWin;
	
	int mv_EventStartPage;
	int m_SelectMap;

	private boolean m_bUseSteampack;
	private boolean m_bUseMedic;
	private boolean m_bUseHeadshot;
	private boolean m_bUseHealth;
	private int m_iBuyUseItemGold;

	NetWorkCtrl m_NetCtrl ;
	int m_iGameMode ;
	int m_iMapTargetStage;
	int m_iButtonAniFrame;
	
	public int m_iReadyBoardAnim ;
	int m_iBlackBoxAniFrame;
	public READYBOARDSTATE m_ReadyBoardState;
	int t_iGameState;
	int m_iBGM;

	int t_iTouchX, t_iTouchY;
	int t_iUpTouchX, t_iUpTouchY;

	boolean m_bDetailMapOpen;
	int m_iSelMapCurrent;
	boolean m_bNewOpenMap;
	int m_iMapOpenAnim; 
	boolean m_bEventCheck;  						
	int m_MissionScoreCheck;

    boolean m_bBubbleWeapon;
    boolean m_bBubbleGrenade;
    boolean m_bBubbleAmmo;
	
	void DrawMapDetail() {
		String[] chapterName = new String[8];
		chapterName[0] = getText(R.string.DrawMapDetail_0);
		chapterName[1] = getText(R.string.DrawMapDetail_1);
		chapterName[2] = getText(R.string.DrawMapDetail_2);
		chapterName[3] =getText(R.string.DrawMapDetail_3);
		chapterName[4] = getText(R.string.DrawMapDetail_4);
		chapterName[5] = getText(R.string.DrawMapDetail_5);
		chapterName[6] =getText(R.string.DrawMapDetail_6);
		chapterName[7] = getText(R.string.DrawMapDetail_7);
		int[] Height_text = { 203, 293, 383 };

		// the map opens only when all three conditions are met
		boolean step1 = false;
		boolean step2 = false;
		boolean step3 = false;
		
		
		drawBlack();
		DrawImage(img_SelectMapPopup[4], 140, 81, -1, -1, 0 , 0);
		DrawImage(img_SelectMapPopup[13], 620, 89, 38, -1, m_iButtonAniFrame==5?38:0 , 0);

		DrawText(chapterName[m_iSelMapCurrent], g_half_width, 111, 16777215, 1, 255, 20);		
		DrawText(getText(R.string.DrawMapDetail_8), g_half_width, 132, 15882752, 1, 255, 13);
		DrawText(getText(R.string.DrawMapDetail_9), 194, 171, 46319, 0, 255, 13);
		DrawText(getText(R.string.DrawMapDetail_10), 203, 188, 16777215, 0, 255, 13);
		DrawText(getText(R.string.DrawMapDetail_11, MapOpen_lockLevel[m_iSelMapCurrent]), 431, 176, 16777215, 0, 255, 14);		
		// Level is kept as a string. Integer.parseInt throws NumberFormatException if it is not
		// numeric. One level below the lock level already passes.
		if (Integer.parseInt(g_PlayInfo.level) + 1 >= MapOpen_lockLevel[m_iSelMapCurrent]) {
			step1 = true;
			DrawImage(img_SelectMapPopup[12], 319, 147, -1, -1, 0 , 0);
			DrawImage(img_SelectMapPopup[11], 162, 147, -1, -1, 0 , 0);
		}

		DrawText(getText(R.string.DrawMapDetail_12), 194, 233, 46319, 0, 255, 13);
		int cnt;
		if (m_iSelMapCurrent == 1) {
			DrawText("Undang Teman", 203, 250, 16777215, 0, 255, 13);
			cnt = Integer.parseInt(g_PlayInfo.iniviteNum);
			// Invites are capped at 3, so more invites still fill only three slots and satisfy
			// step2.
			if (cnt >= 3) {
				cnt = 3;
				DrawImage(img_SelectMapPopup[11], 162, 209, -1, -1, 0 , 0);
			}
			for (int i = 0; i < 3; i++) {
				DrawImage(img_SelectMapPopup[5], i * 90 + 354, 206, 54, -1, 0 , 0);
			}
			for (int i = 0; i < cnt; i++) {
				DrawImage(img_SelectMapPopup[5], i * 90 + 354, 206, 54, -1, 108 , 0);
			}
		} else {
			DrawText(getText(R.string.DrawMapDetail_13), 203, 250, 16777215, 0, 255, 13);
			cnt = 0;
			boolean[] bDraw = new boolean[NetWorkCtrl.m_RepMapOpenCount];
			for (int i = 0; i < NetWorkCtrl.m_RepMapOpenCount; i++) {
				bDraw[i] = false;
			}
			for (int i = 0; i < 3; i++) {
				boolean bNo = false;
				for (int x = 0; x < NetWorkCtrl.m_RepMapOpenCount; x++) {
					// bDraw stops one reply entry from filling two slots. Each slot takes the
					// first unused entry for this map.
					if (NetWorkCtrl.m_tRepMapOpen[x].miMapID != m_iSelMapCurrent || bDraw[x]) continue;

					Bitmap pPhoto = KakaoCtrl.GetInstance().GetAppFriednBitmpa(NetWorkCtrl.m_tRepMapOpen[x].mllBuddyID1);
					m_SelectMapWin[m_iSelMapCurrent].ullFriendReqList[i] = NetWorkCtrl.m_tRepMapOpen[x].mllBuddyID1;
					if (pPhoto != null) {
						// The friend photo is scaled to half the sprite width and its full height.
						float xScale = (float) (img_SelectMapPopup[5].W / 2) / pPhoto.getWidth();
						float yScale = (float) img_SelectMapPopup[5].H / pPhoto.getHeight();
						DrawImageW4(pPhoto, i * 90 + 354, 206, -1, -1, 0, 0, xScale, yScale);
					} else {
						DrawImage(img_SelectMapPopup[5], i * 90 + 354, 206, 54, -1, 0 , 0);
					}
					bNo = true;
					bDraw[x] = true;
					cnt++;
					DrawImage(img_SelectMapPopup[11], i * 90 + 354 - 10, 186, -1, -1, 0 , 0);
					break;
				}
				if (!bNo) {
					DrawImage(img_SelectMapPopup[5], i * 90 + 354, 206, 54, -1, 0 , 0);
				}
			}
		}
		if (cnt >= 3) step2 = true;

		DrawText(getText(R.string.DrawMapDetail_14), 194, 295, 46319, 0, 255, 13);
		DrawText(getText(R.string.DrawMapDetail_15), 203, 312, 16777215, 0, 255, 13);
		if (m_iSelMapCurrent < 4) {
			// Maps 0 to 3 use one label with the raw index. Later maps use the other label with
			// index - 4, so map 6 shows 2.
			DrawText(getText(R.string.DrawMapDetail_16, m_iSelMapCurrent, Getint(MapOpen_score[m_iSelMapCurrent])), 470, 305, 16777215, 1, 255, 14);
		} else {
			DrawText(getText(R.string.DrawMapDetail_17, m_iSelMapCurrent - 4, Getint(MapOpen_score[m_iSelMapCurrent])), 470, 305, 16777215, 1, 255, 14);
		}

		int iScore = 0;
		if (m_iSelMapCurrent > 0) {
			// Maps 1 to 4 read normal mission scores and later maps read the H scores. The slot
			// comes from MapOpen_missionIdx[map - 1]. Map 0 never reads a score, so step3 stays
			// false for it.
			if (m_iSelMapCurrent <= 4) {
				iScore = Integer.parseInt(g_PlayInfo.missionScore[MapOpen_missionIdx[m_iSelMapCurrent - 1]]);
			} else {
				iScore = Integer.parseInt(g_PlayInfo.missionScoreH[MapOpen_missionIdx[m_iSelMapCurrent - 1]]);
			}
		}
		if (m_iSelMapCurrent > 0 && iScore >= MapOpen_score[m_iSelMapCurrent]) {
			step3 = true;
			DrawImage(img_SelectMapPopup[12], 319, 276, -1, -1, 0 , 0);
			DrawImage(img_SelectMapPopup[11], 162, 272, -1, -1, 0 , 0);
		}

		if (m_iSelMapCurrent >= 0 && m_iSelMapCurrent <= 3) {
			DrawImage(img_SelectMapPopup[6], 294, 346, 65, -1, 0 , 0);
		} else if (m_iSelMapCurrent == 4 || m_iSelMapCurrent == 6) {
			DrawImage(img_SelectMapPopup[6], 294, 346, 65, -1, 65 , 0);
		} else if (m_iSelMapCurrent == 5) {
			DrawImage(img_SelectMapPopup[7], 294, 331, 169, -1, 0 , 0);
		} else if (m_iSelMapCurrent == 7) {
			DrawImage(img_SelectMapPopup[7], 294, 331, 169, -1, 169 , 0);
		}

		DrawText(getText(R.string.DrawMapDetail_18), 165, 360, 16777215, 0, 255, 16);
		// The open flag is recomputed on every draw, so it reflects only the most recently drawn
		// map.
		if (step1 && step2 && step3) {
			m_bDetailMapOpen = true;
			DrawImage(img_SelectMapPopup[10], 501, 336, 146, -1, m_iButtonAniFrame==27?146:0 , 0);
		} else {
			m_bDetailMapOpen = false;
			if (m_iSelMapCurrent >= 0 && m_iSelMapCurrent <= 3) {
				DrawImage(img_SelectMapPopup[8], 501, 336, 146, -1, m_iButtonAniFrame==27?146:0 , 0);
			} else {
				DrawImage(img_SelectMapPopup[9], 501, 336, 146, -1, m_iButtonAniFrame==27?146:0 , 0);
			}
		}
	}
	
		
	boolean DrawUseItemBoard()
	{		
		
		// Returns true only while the board is opening or open. While closing it slides right 90
		// per frame until it passes g_width, then the state resets to none.
		if( m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN || m_ReadyBoardState == READYBOARDSTATE.STATE_OPENING ) {
			int NumTool1 = Integer.parseInt(g_PlayInfo.item[5]) ;
			int NumTool2 =  Integer.parseInt(g_PlayInfo.item[6]) ;
			int NumTool3 =  Integer.parseInt(g_PlayInfo.item[4]) ;
			int NumTool4 =  Integer.parseInt(g_PlayInfo.item[7]) ;
			
			int tmpX;
			boolean isMissionSniper = false;
			// The sniper case is game state 18, or state 19 or 36 while BGM is 18, and only when
			// the mission index is 2. ControlUseItemBoard repeats this exact test.
			if( (18 == t_iGameState || (19 == t_iGameState || 36 == t_iGameState) && m_iBGM == 18 )
					&& getMissionIndex(m_iMapTargetStage) == 2 ) {
				isMissionSniper = true;
			}
			
			drawBlack();
			if( m_ReadyBoardState == READYBOARDSTATE.STATE_OPENING ) {
				// The board slides in 90 per frame and stops at 352. With g_width 800: 800, 710,
				// 620, 530, 440, then 350 is clamped to 352 and the state becomes open.
				tmpX = g_width - m_iReadyBoardAnim * 90;
				if(tmpX < 352){
					tmpX = 352;
					m_ReadyBoardState = READYBOARDSTATE.STATE_OPEN;
					// The counter is reset so the open state can reuse it for the fade-in.
					m_iReadyBoardAnim = 0;
				}	
				else	 m_iReadyBoardAnim++;
			} else {
				tmpX = 352;
			}
		
			DrawImage(img_itemboard[0],    tmpX,62, -1,-1, 0 , 0);
			DrawImage(img_itemboard[2],    tmpX + 336,129,  102,-1 , m_iButtonAniFrame==120?102:0, 0);
			
			if(m_bUseSteampack) DrawImage(img_itemboard[6],    tmpX + 51,171,  -1,-1 , 0 , 0);
			if(NumTool1 >0){
				DrawImage(img_itemboard[3], tmpX+114,183,-1,-1 , 0 , 0);
				// A selected item's shown count drops by one to preview the stock left after use.
				if(m_bUseSteampack) NumTool1--;
				DrawNumberBuff(img_itemboard[4], tmpX+92,217,NumTool1,15, -2 );
			}	else{
				DrawImage(img_itemboard[5], tmpX + 114     ,183,44,-1 , 0 * 44, 0);
			}	
			
			if(m_bUseMedic) DrawImage(img_itemboard[6],    tmpX + 51,241,  -1,-1 , 0 , 0);
			if(NumTool2 >0){
				DrawImage(img_itemboard[3], tmpX+ 114,253,-1,-1 , 0 , 0);
				if(m_bUseMedic) NumTool2--;
				DrawNumberBuff(img_itemboard[4], tmpX+92,287,NumTool2,15, -2 );
			}	else{
				DrawImage(img_itemboard[5], tmpX + 114     ,253,44,-1 , 1 * 44, 0);
			}	
			
			if(m_bUseHeadshot) DrawImage(img_itemboard[6],    tmpX + 51,311,  -1,-1 , 0 , 0);
			if(NumTool3 >0){
				DrawImage(img_itemboard[3], tmpX+ 114,323,-1,-1 , 0 , 0);
				if(m_bUseHeadshot) NumTool3--;
				DrawNumberBuff(img_itemboard[4], tmpX+92,357,NumTool3,15, -2 );
			}	else{
				DrawImage(img_itemboard[5], tmpX + 114     ,323,44,-1 , 2 * 44, 0);
			}	
			
			if(m_bUseHealth) DrawImage(img_itemboard[6],    tmpX + 51,381,  -1,-1 , 0 , 0);
			if(NumTool4 >0 ){
				DrawImage(img_itemboard[3], tmpX+ 114,393,-1,-1 , 0 , 0);
				if(m_bUseHealth) NumTool4--;
				DrawNumberBuff(img_itemboard[4], tmpX+92,427,NumTool4,15, -2 );
			}	else{
				DrawImage(img_itemboard[5], tmpX + 114     ,393,44,-1 , 3 * 44, 0);
			}	
				
			drawMainBullet(0 , 367);				
				
			if(isMissionSniper) {
				SetImage(2, 170, 0, 0, 1, 1);
				FillRect(tmpX, 62, g_width- tmpX, img_itemboard[0].H, 0, 0, 0);
				SetImageInit();
			} else {
				if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN ) {
					int alpha;
					// Alpha rises 50 per frame and is capped at 255 from frame 6 on. After that
					// the counter stops.
					alpha = m_iReadyBoardAnim * 50;
					if(alpha >= 255) 	alpha = 255;
					else			m_iReadyBoardAnim++;
					SetImage(2, alpha, 0, 0, 1, 1);
					DrawImage(img_itemboard[1],143,109,  -1,-1 , 0  , 0);
					SetImageInit();
					drawBlackBoxEffect();
				}
			}


			if( getStageMission(getMissionIndex(m_iMapTargetStage), m_iMapTargetStage) == 8) {
				if(m_bBubbleGrenade){
                    drawReadyBubble(   203 , 367);
                }
            }    else    if( m_iGameMode == 0) {
                if( m_bBubbleWeapon ||m_bBubbleAmmo ) drawReadyBubble(   203 , 367);	
            }			
			return true;
		} else if( m_ReadyBoardState == READYBOARDSTATE.STATE_CLOSEING ) {
			int tmpX;
			tmpX = 352+ m_iReadyBoardAnim * 90 ;
			if(tmpX > g_width  ) {
				m_ReadyBoardState = READYBOARDSTATE.STATE_NONE;
				m_iReadyBoardAnim = 0;
			} else {
				m_iReadyBoardAnim++;
			}	
			DrawImage(img_itemboard[0],   tmpX,62, -1,-1, 0 , 0);
		}	

	return false;
	
	}
	
	void ControlUseItemBoard()	{
		if( (18 == t_iGameState || (19 == t_iGameState || 36 == t_iGameState) && m_iBGM == 18 )
				&& getMissionIndex(m_iMapTargetStage) == 2 ) {
			// In the sniper case the only input is a touch left of the board, which closes it.
			if(t_iTouchX * 2 < 403) {
				m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
				m_iReadyBoardAnim = 0;
				m_StoreBuying = 0;
			}
		} else {
			// Touch coordinates are doubled to match drawing coordinates. This box is the button
			// drawn at tmpX + 336 = 688 with width 102, so it spans 688 to 790.
			if(t_iTouchX * 2 >= 688 && t_iTouchX * 2 <= 790 
					&& t_iTouchY*2 >= 129 && t_iTouchY*2 <= 159) {
				m_iButtonAniFrame = 120;
			} else	if(t_iTouchX * 2 >= 403 && t_iTouchX * 2 <= 792  ) {
				int myGold = Integer.parseInt(g_PlayInfo.gold);
				m_iBuyUseItemGold = 0;
				if( Integer.parseInt(g_PlayInfo.item[5]) <= 0 && m_bUseSteampack) m_iBuyUseItemGold += 700;
				if( Integer.parseInt(g_PlayInfo.item[6]) <= 0 && m_bUseMedic) m_iBuyUseItemGold += 900;
				if( Integer.parseInt(g_PlayInfo.item[4]) <= 0 && m_bUseHeadshot) m_iBuyUseItemGold += 900;
				if( Integer.parseInt(g_PlayInfo.item[7]) <= 0 && m_bUseHealth) m_iBuyUseItemGold += 600;
				
				// Cost is rebuilt from scratch on every touch. Only items with zero stock are
				// charged: 700, 900, 900 and 600 gold. Items still in stock are free.
				if(t_iTouchY * 2 >= 171 && t_iTouchY * 2 <= 244){
					// Row bands overlap by three units, for example 241 to 244. The earlier row
					// wins because of the else-if chain.
					if(m_bUseSteampack) {
						m_bUseSteampack = false;
						if( Integer.parseInt(g_PlayInfo.item[5]) <= 0 ) m_iBuyUseItemGold -= 700;						
					} else if(Integer.parseInt(g_PlayInfo.item[5]) <= 0 && myGold - m_iBuyUseItemGold - 700 < 0){
						OpenPopup(2, 88, 7, 5);
					} else		{
						m_bUseSteampack = true;
						if( Integer.parseInt(g_PlayInfo.item[5]) <= 0 ) m_iBuyUseItemGold += 700;	
					}
				} else if(t_iTouchY * 2 >= 241 && t_iTouchY * 2 <= 314){
					if(m_bUseMedic) {
						m_bUseMedic = false;
						if( Integer.parseInt(g_PlayInfo.item[6]) <= 0 ) m_iBuyUseItemGold -= 900;	
					} else if(Integer.parseInt(g_PlayInfo.item[6]) <= 0 && myGold - m_iBuyUseItemGold - 900 < 0){
						OpenPopup(2, 88, 7, 5);
					} else	{
						m_bUseMedic = true;
						if( Integer.parseInt(g_PlayInfo.item[6]) <= 0 ) m_iBuyUseItemGold += 900;	
					}
				} else if(t_iTouchY * 2 >= 311 && t_iTouchY * 2 <= 384){
					if(m_bUseHeadshot) {
						m_bUseHeadshot = false;
						if( Integer.parseInt(g_PlayInfo.item[4]) <= 0 ) m_iBuyUseItemGold -= 900;	
					} else if(Integer.parseInt(g_PlayInfo.item[4]) <= 0 && myGold - m_iBuyUseItemGold - 900 < 0){
						OpenPopup(2, 88, 7, 5);
					} else		{
						m_bUseHeadshot = true;
						if( Integer.parseInt(g_PlayInfo.item[4]) <= 0 ) m_iBuyUseItemGold += 900;
					}
				} else if(t_iTouchY * 2 >= 381 && t_iTouchY * 2 <= 454){
					if(m_bUseHealth) {
						m_bUseHealth = false;
						if( Integer.parseInt(g_PlayInfo.item[7]) <= 0 ) m_iBuyUseItemGold -= 600;			
					} else if(Integer.parseInt(g_PlayInfo.item[7]) <= 0 && myGold - m_iBuyUseItemGold - 600 < 0){
						OpenPopup(2, 88, 7, 5);	
					} else		{
						m_bUseHealth = true;
						if( Integer.parseInt(g_PlayInfo.item[7]) <= 0 ) m_iBuyUseItemGold += 600;
					}
				} 	
				
			} else	if(m_iButtonAniFrame == 0) {
				m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
				m_iReadyBoardAnim = 0;
				m_StoreBuying = 0;
			}		
		}
	}	

	void ControlUpUseItemBoard() {
		if(m_iButtonAniFrame == 120){
			// The purchase fires only if the release lands inside the same button box where the
			// press set frame 120.
			if(t_iUpTouchX * 2 >= 688 && t_iUpTouchX * 2 <= 790 
					&& t_iUpTouchY * 2 >= 129 && t_iUpTouchY * 2 <= 159) {
				
				int myGold = Integer.parseInt(g_PlayInfo.gold);
				if(myGold - 500 < 0) {																	
					OpenPopup(2, 88, 7, 5);											
				}	else {
					int bb = 0;
					m_SendExp =  "0";
					m_SendGold = -500 +"";
					bb= Integer.parseInt(g_PlayInfo.useBlackBox);
					
					bb++;
					int rd = Rand(1,6);
					g_PlayInfo.item[8] = rd + "";
					// Gold, counters and the random item are written and saved before the network
					// request starts.
					g_PlayInfo.gold = (myGold - 500)  + "";
					g_PlayInfo.useBlackBox = bb + "";
					g_PlayInfo.useGold = ( Integer.parseInt(g_PlayInfo.useGold)+ 500 ) + "";
					SaveGame();
					
					m_iBlackBoxAniFrame = 1;
					NetStart(14);
					m_StoreBuying = 0;
				}
			}
		}		
	}
	void DrawMainMapSelect() {
		int[] SizeArr = { 6, 0, 12, 3 };
		// Maps 0 to 2 use frames 0, 2 and 4 of the first sheet (width 214). Map 3 uses frame 1 of
		// the second sheet.
		if (m_SelectMap == 0) {
			DrawImage(img_SelectMapPopup[0], 88,206, 214,-1 , 0 , 0);
		} else if (m_SelectMap == 1) {
			DrawImage(img_SelectMapPopup[0], 88,206, 214,-1 , 428 , 0);
		} else if (m_SelectMap == 2) {
			DrawImage(img_SelectMapPopup[0], 88,206, 214,-1 , 856 , 0);
		} else if (m_SelectMap == 3) {
			DrawImage(img_SelectMapPopup[1], 88,206, 214,-1 , 214 , 0);
		}

		DrawImage(img_main[39], 122, 240, -1, -1, 0	, 0);
		// A score of 0 is shown as "NO SCORE" rather than a number.
		if (m_NetCtrl.GetMyScore() == 0) {
			DrawText("NO SCORE", 195, 277, 16777215, 1, 255, 20);
		} else {
			DrawText(Getint(m_NetCtrl.GetMyScore()), 195, 277, 16777215, 1, 255, 20);
		}
		
		if (m_bNewOpenMap) {
			
			// Frames 0 to 4 draw nothing and act as a delay. Frames 5 to 7 alternate between two
			// art frames.
			if (m_iMapOpenAnim > 4) {
				if(m_iMapOpenAnim < 8) {
					DrawImage(img_SelectMapPopup[14], 121,246,  152,-1, (m_iMapOpenAnim%2)*152 , 0);
				} else {
					int alpha;
					// The fade loses 25 alpha per frame from frame 8. Frame 18 gives 5 and frame
					// 19 clamps to 0, which ends the animation.
					alpha = 255-((m_iMapOpenAnim-8) * 25);
					if(alpha < 0) 	alpha = 0;
					SetImage(2, alpha, 0, 0, 1, 1);
					DrawImage(img_SelectMapPopup[14], 121,246,  152,-1, 304 , 0);
					SetImageInit();
					if(alpha <= 0)		m_bNewOpenMap = false;
				}			
				
			}
			m_iMapOpenAnim++;
		}
	}
	void initEvent() {
		// Both branches behave the same. The first call opens event 90 and sets m_EventStart, and
		// every later call opens event 91.
		if (m_MissionScoreCheck== 1) {

			if ( m_EventStart == 0 ) {
				m_EventStart = 1;
				mv_EventStartPage = 0;
				OpenEvent(90);
			} else {
				mv_EventStartPage = 1;
				OpenEvent(91);
			} 
			
			
			NetStart(24); 
			
		} else if(m_bEventCheck) {
			if ( m_EventStart == 0 ) {
				m_EventStart = 1;
				mv_EventStartPage = 0;
				OpenEvent(90);
			} else {
				mv_EventStartPage = 1;
				OpenEvent(91);
			} 
			NetStart(24);
		}
	}
		       
}
