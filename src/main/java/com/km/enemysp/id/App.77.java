package com.km.enemysp.id;

public class App extends WipiDefine{
	public static int g_height;
	public static int g_width; 
	CScroll 	m_Scroll[];
	int			m_MissionScrollIndex;
	int			m_MailBoxScrollIndex;
	
	WIPIIMAGE img_main[];
	WIPIIMAGE img_mission[];
	WIPIIMAGE img_button[];
	WIPIIMAGE img_event2[];
	WIPIIMAGE img_event_invite[];
	int m_iButtonAniFrame;
	int m_iRewardAniFrame;
	int m_iEventAniFrame;
	int m_iBlackBoxAniFrame;
	int m_iDayCompleteAniFrame;
	int m_iMissionPopup;
	int m_iGameCount;
	PLAYINFO	g_PlayInfo;
	int m_iProcessState;
	int t_iPrevGameState;
	int t_iGameState;
	int m_iBGM;
	int m_iUseCharacter;
	String m_iMissionLevel;
	int m_iMissionSelect;
	int		m_MissionScoreCheck;
	int		m_WeekRankCheck;
	String m_iCharacter;
	int		m_iMapTargetStage; 
	
	boolean		m_bMissionOpen;
	int		  []m_iMissionWindowXY;

	long		m_lBeginnerTime;
	boolean		m_bBeginner;
	int			m_OptionIndex;		
	int m_OptionButtonVal;
	int m_OptionKind;

 	boolean	m_bInviteFriendControl;	//  친구 초대 이벤트 성공 여부

	// 친구 보기 관련된 변수
	int m_ReqFriendMapOpenIndex;		
	
	//    상점 구매활성화
	int	 m_StoreBuying;
	
	int			m_iMapSelectMode;
   
    public READYBOARDSTATE 	m_ReadyBoardState;
    public int 			m_iReadyBoardAnim;
	
	/**
	 * Draws the older mission screen and handles the pending command for this frame. A frame count
	 * of 0 only clears the screen to black.
	 */
	void drawMission()
	{
		boolean 	isSound;
  		isSound = true;
		int missionLevel, missionLevelMax, exp, expMax, rewardValue, rewardType;
		
		missionLevel = Integer.parseInt(m_iMissionLevel);
		missionLevelMax = Integer.parseInt(g_PlayInfo.missionModeLevel);
		exp = Integer.parseInt(g_PlayInfo.missionModeExp);
		expMax =  Integer.parseInt(g_PlayInfo.missionModeExpMax);
		rewardType = getMissionReward(0);
		rewardValue = getMissionReward(1);
		
		String everyday = "";
		int rewardOffsetX = 0;
		
		if(m_iGameCount != 0) {
		drawMainBack();
		
		DrawImage(img_main[36], 12, 7, 63, -1, (m_iButtonAniFrame == 29) ? 63 : 0, 0); // 유저 프로필 백판
		
		DrawImage(img_mission[0], 0, 53, -1, -1, 0, 0);			//	Contents BackGround 
		
		int missionScrollIndex=m_MissionScrollIndex;
		ScrollProcess(missionScrollIndex);

		SetScreenClip(25, 121, 779, 339);
		int i;

		for(i=0; i < m_Scroll[missionScrollIndex].TotalCount; i++) {
			int y = 63 + i*237 + (int)m_Scroll[missionScrollIndex].StartY;
		}

		InitScreenClip();
		DrawImage(img_mission[33], 358, 361, 38, -1, (m_iButtonAniFrame == 59)?1*38:0*38, 0);
		DrawText("Misi", 394, 375, 0xff00, 0, 255, 13);
		DrawText("Harian", 394, 391, 0xff00, 0, 255, 13);
		// Bar width is proportional to progress out of 247 px, e.g. exp 30 of 120 gives 61 px.
		// expMax must be nonzero.
		DrawImage(img_mission[34], 472, 369, exp*247/expMax, -1, 0, 0);
		
		everyday = "HEADSHOT" + "(30/120)";
		DrawText(everyday, 552, 384, 0xffffff, 0, 255, 13);
		
		// The reward slides in from the right over five frames at offsets 70, 40, 20, 10 and 2,
		// then rests at 0.
		if(m_iRewardAniFrame > 0) {
			if(m_iRewardAniFrame == 5) {
				rewardOffsetX = 70;
			}
			else if(m_iRewardAniFrame == 4) {
				rewardOffsetX = 40;
			}
			else if(m_iRewardAniFrame == 3) {
				rewardOffsetX = 20;
			}
			else if(m_iRewardAniFrame == 2) {
				rewardOffsetX = 10;
			}
			else if(m_iRewardAniFrame == 1) {
				rewardOffsetX = 2;
			}
			
			m_iRewardAniFrame--;
		}
		
		if(exp < expMax) {
			SetImage(2, 150, 0, 0, 1, 1);
		}

		DrawImage(img_mission[21], 729+rewardOffsetX, 314, 78, -1, rewardType*78, 0);
		if(rewardValue > 0) {
		
			if(exp < expMax)
				DrawText("x"+Getint(rewardValue), 796+rewardOffsetX, 372, 0xffffff, 2, 150, 12);
			else
				DrawText(getText(R.string.drawMission_4,Getint(rewardValue)), 796+rewardOffsetX, 372, 0xffffff, 2, 255, 12);
			
		}
		
		SetImageInit();
		
		if(m_iButtonAniFrame == 13) {
			DrawImage(img_mission[22], 729+rewardOffsetX, 314, 74, -1, 74, 0);
		}
		// Once exp reaches expMax the reward pulses, and for frames 0 to 3 of every 25 a 74 px
		// wide sparkle strip is stepped through.
		if(exp >= expMax) {
			SetImage(2, setAlphaCycle12(m_iGameCount), 0, 0, 1, 1);
			DrawImage(img_mission[23], 747+rewardOffsetX, 336, -1, -1, 0, 0);
			SetImageInit();
			if(m_iGameCount%25 < 4) 
				DrawImage(img_mission[20], 729+rewardOffsetX, 314, 74, -1, m_iGameCount%25*74, 0);
			SetImageInit();
		}
		DrawImage(img_mission[30], 487, 72, -1, -1, 0, 0);
		DrawImage(img_mission[31], 564, 64, 177, -1, m_iUseCharacter*177, 0);
		DrawImage(img_mission[32], 745, 64, 38, -1, (m_iButtonAniFrame == 3) ? 38 : 0, 0); // 캐릭터 변경 버튼
		
		// For 6 of every 30 frames a highlight sweeps across the ready button at x 0 to 225,
		// clipped to the button area.
		if(m_iGameCount % 30 < 6) {
			SetScreenClip(18, 413, 231, 465);
								
			DrawImage(img_main[20], ((m_iGameCount%30)*45), 413, -1, -1, 0, 0);
			
			InitScreenClip();
		}			

		drawMainUiBottom();
		
		if(m_bInviteFriendControl)
			DrawImage(img_event_invite[0],581,390,-1,-1,0,0);
		
		if(m_MissionScoreCheck == 1)
		{
			DrawImage(img_event2[0], 385, 409, 49, -1, (m_iButtonAniFrame == 4) ? 49 : 0, 0);
		}
		
		if(!DrawUseItemBoard())
		{
			DrawImage(img_button[17], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);//ready button
			drawMainBullet(0, 367);   
		}   
		else
		{
			DrawImage(img_button[16], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);//ready button
		}
		
		drawMainUiTop(m_iButtonAniFrame);
		
		int i_Bullet = Integer.parseInt(g_PlayInfo.bullet);
		// Capped so the count fits in three digits.
		if(i_Bullet>999) i_Bullet=999;
		DrawText(i_Bullet+"", 65, 458, 0xffffff, 2, 255, 14);
		
		DrawImage(img_button[8], 241, 410, 134, -1, (m_iButtonAniFrame == 2) ? 134 : 0, 0); 		  
		
		// BEGIN : 팝업처리
		if(m_iProcessState > 0) {
			if(m_iProcessState == 1) {
				
				// A second press while the ready board is open starts the game. Otherwise the
				// board begins opening, with the black box animation on only if item 8 is held.
				if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN)
				{
					bulletStart();
				}else{
				
				m_ReadyBoardState  = READYBOARDSTATE.STATE_OPENING;
				
				if(Integer.parseInt(g_PlayInfo.item[8]) > 0){
							m_iBlackBoxAniFrame = 1;
						}
				else{
							m_iBlackBoxAniFrame = 0;
						}
				}
				
				}
			 else if(m_iProcessState == 2) {
				 
				 OpenShopMain();
				 
				 // Opening the shop closes an open ready board and resets its animation and buying
				 // flag.
				 if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN)
				 {
					 m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
					 m_iReadyBoardAnim = 0;
					 m_StoreBuying = 0;
				 }
			}
			else if(m_iProcessState == 17) {
				OpenPopupShop(102);
			}
			else if(m_iProcessState==11){//맵 생성
				
				// Resetting the frame count also restarts frame-based animations on the next
				// screen. BGM 15 is the default and 11 is used when m_iMapSelectMode is 1.
				m_iGameCount = 0;
				m_iEventAniFrame = 0;
				
				t_iPrevGameState = t_iGameState;
				t_iGameState = 17;
				
				m_iBGM = 15;
				if(m_iMapSelectMode==1)
					m_iBGM = 11;
				XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
				XHandler.GetParentsHwnd().m_Sound.PlayBGM();
				
			}
			else if(m_iProcessState == 3) { // 캐릭터 변경
				OpenCharacter();
			}
			else if(m_iProcessState == 4) { // 이벤트
				initEvent();
			}
			else if(m_iProcessState == 7) { // 유저 프로필 정보 열기
				initScroll(1);
				OpenProfile();
			}
			else if(m_iProcessState==65){
				initScroll(2);

				OpenPopupMain(103);
			}
			else if(m_iProcessState == 8) { // 우편 수신함
				// The mailbox list is emptied before the popup opens and NetStart(7) is issued.
				m_MailBoxScrollIndex=0;
				int idx=m_MailBoxScrollIndex;
				m_Scroll[idx].TotalCount = 0;
				OpenPopupMain(105);
				NetStart(7);
			}
			else if(m_iProcessState == 9) { // 옵션
				m_OptionIndex=0;
				m_OptionButtonVal=0;
				m_OptionKind=0;
				OpenPopupMain(107);
				LoadOptionimg();
			}
			 else if(m_iProcessState == 13) { // 미션보상
				
				// The reward request is sent only once progress is full.
				if(exp >= expMax) {
					NetStart(41);
				}
				
			}
			else if(m_iProcessState == 19) { // 미션 레벨 내림
				missionLevel--;
				// Stepping below 0 or above the unlocked level for the current quest mission
				// suppresses the click sound.
				if(missionLevel < 0)
					isSound = false;
			}
			else if(m_iProcessState == 20) { // 미션 레벨 올림
				missionLevel++;
				if(missionLevel > Integer.parseInt(g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)])) {
					missionLevel = Integer.parseInt(g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)]);
					isSound = false;
				}
			}
			else if(m_iProcessState == 100) { // 프리뷰 보기
				OpenPopup2(7, 0);

			   if(m_iMissionSelect == 4 || m_iMissionSelect == 2 || m_iMissionSelect == 9)
					LoadMainQuestSelect();
				else
			LoadPreView();
			}
	
			if(isSound)
				SetSound(0x43, false);
			m_iProcessState = 0;
		}
		// END
		
	} else {
		FillRect(0, 0, g_width, g_height, 0, 0, 0);

		}
		
	}
	
	
	
	
/**
 * Draws the newer mission screen. Progress comes from tempVar1[6] (exp) and tempVar1[7] (max), so
 * tempVar1[7] must be nonzero, and every parsed field must hold an integer or parseInt throws
 * NumberFormatException.
 */
void drawMissionNew() {
 		boolean 	isSound;
  		isSound = true;
		int missionLevel, missionLevelMax, exp, expMax, rewardValue, rewardType;
		missionLevel = Integer.parseInt(m_iMissionLevel);
		missionLevelMax = Integer.parseInt(g_PlayInfo.missionModeLevel);
		exp = Integer.parseInt(g_PlayInfo.tempVar1[6]);
		expMax =  Integer.parseInt(g_PlayInfo.tempVar1[7]);
		rewardType = getMissionReward(0);
		rewardValue = getMissionReward(1);
		// The bar grows 5 px per frame up to the earned width. With exp 60 and expMax 120 the cap
		// is 60*295/120 = 147, so it is reached at frame 30 (150 clamped to 147).
		int pWidth = m_iGameCount*5;
		if(pWidth > (exp*295/expMax)) pWidth = (exp*295/expMax); 
		//////////////////////// time start
		String everyday = getDayMissionTitle(1);
		
		if(Integer.parseInt(g_PlayInfo.tempVar1[9])==1){
			// Both times use the same millisecond clock, so dividing by 1000 gives seconds. A past
			// end time is clamped to 0.
			long lTime = Long.parseLong(g_PlayInfo.tempVar1[8]);
			long DTime = (lTime-GetCurrentTime())/1000;
			if(DTime<0)  DTime=0;
						
			// The int cast applies before the division. 3725 s gives HH 1 and MM 2; the leftover
			// seconds are dropped.
			int HH = (int)DTime/(60*60);
			int MM = (int)(DTime%(60*60))/60;

			everyday = getText(R.string.everyMission_0);
			if(HH >0) {
				everyday += getText(R.string.everyMission_1, HH);
				everyday += " "; 
			}
			if(MM >0 ) {
				everyday += getText(R.string.everyMission_2, MM);
				everyday += " ";
			}
			// With under a minute left, the hour/minute text is replaced by a single message.
			if(HH ==0 && MM == 0)
				everyday = getText(R.string.everyMission_4);
			else
				everyday += getText(R.string.everyMission_3);
		}	
		else if( Integer.parseInt(g_PlayInfo.tempVar1[6])>0 && m_iMissionPopup == 0
				&& Integer.parseInt(g_PlayInfo.tempVar1[6]) ==  Integer.parseInt(g_PlayInfo.tempVar1[7]))
		{
			m_iDayCompleteAniFrame = 1;	
		}
		
		boolean b_special = false;
		int i_mission = getMissionIndex(m_iMapTargetStage);
		// Mission indices 2, 4 and 9 use the alternate ready and shop button art. The same set
		// selects LoadMainQuestSelect for the preview.
		if((i_mission == 2) || (i_mission == 4) || (i_mission == 9))	
			b_special = true;
		
		if(m_iGameCount != 0) {
			SetScreenClip(0, 0, 800, 480);
			drawMissionBack();
			
			// 미션창 나오는 애니 수행
			if(m_bMissionOpen)
			{
				// The window slides 60 px per frame toward 0 (open) or -338 (closed). The clamp
				// takes effect the frame after an overshoot, e.g. -38 goes to 22 and then to 0.
				if(m_iMissionWindowXY[0]<0) m_iMissionWindowXY[0]+=60;
				else if(m_iMissionWindowXY[0]>0) m_iMissionWindowXY[0]=0;
				
				drawMissionWindow();
			}else{
				if(m_iMissionWindowXY[0]>-338) m_iMissionWindowXY[0]-=60;
				else if(m_iMissionWindowXY[0]<-338) m_iMissionWindowXY[0]=-338;
				
				drawMissionWindow();
			}
			
			InitScreenClip();
			
			int missionScrollIndex=m_MissionScrollIndex;
		
			DrawImage(img_mission[35], 349, 355, -1, -1, 0, 0);
			DrawImage(img_mission[33], 358, 361, 38, -1, (m_iButtonAniFrame == 59)?1*38:0*38, 0);
			DrawText("Misi Harian", 394, 383, 0xff00, 0, 255, 15);
			// The progress bar is hidden while the countdown text is shown.
			if(Integer.parseInt(g_PlayInfo.tempVar1[9])==0){
				DrawImage(img_mission[34], 472, 369, pWidth, -1, 0, 0);
			}
			DrawText(everyday, 619, 384, 0xffffff, 1, 255, 13);
			
			
			int rewardOffsetX = 0;
			
			if(m_iRewardAniFrame > 0) {
				if(m_iRewardAniFrame == 5) {
					rewardOffsetX = 70;
				}
				else if(m_iRewardAniFrame == 4) {
					rewardOffsetX = 40;
				}
				else if(m_iRewardAniFrame == 3) {
					rewardOffsetX = 20;
				}
				else if(m_iRewardAniFrame == 2) {
					rewardOffsetX = 10;
				}
				else if(m_iRewardAniFrame == 1) {
					rewardOffsetX = 2;
				}
				
				m_iRewardAniFrame--;
			}
			
			if(!m_bBeginner){
				// The countdown runs until it reaches 0. After that m_bBeginner stays true and the
				// timer badge is no longer drawn.
				m_lBeginnerTime = (Long.parseLong(g_PlayInfo.tempVar1[2]) - GetCurrentTime())/1000;
				if(m_lBeginnerTime <= 0){
					m_lBeginnerTime = 0;
					m_bBeginner = true;
				}else{
					// Zero-padded HH:MM:SS, e.g. 3725 s becomes "01:02:05".
					int HH = (int)m_lBeginnerTime/(60*60);
					int MM = (int)(m_lBeginnerTime%(60*60))/60;
					int SS = (int)m_lBeginnerTime%60;
					
					String time = "";
					if(HH < 10){
						time += "0"+HH+":";
					}else{
						time += HH+":";
					}
					if(MM < 10){
						time += "0"+MM+":";
					}else{
						time += MM+":";
					}
					if(SS < 10){
						time += "0"+SS;
					}else{
						time += SS;
					}
					
					DrawImage(img_mission[55], 92, 1, 173, -1, (m_iButtonAniFrame == 56)?1*173:0*173, 0);
					DrawText(time, 150, 45, 0xffffff, 0, 255, 15);
				}
			}
			
			DrawImage(img_mission[30], 427, 72, -1, -1, 0, 0);
			DrawImage(img_mission[31], 564, 64, 177, -1, Integer.parseInt(m_iCharacter)*177, 0);
			DrawImage(img_mission[32], 745, 64, 38, -1, (m_iButtonAniFrame == 3) ? 38 : 0, 0); // 캐릭터 변경 버튼
			
			if(m_iGameCount % 30 < 6) {
				SetScreenClip(18, 413, 231, 465);
									
				DrawImage(img_main[20], ((m_iGameCount%30)*45), 413, -1, -1, 0, 0);
				
				InitScreenClip();
			}			

			// 탭메뉴
			DrawImage(img_mission[56], 0, 376, -1, -1, 0, 0);			
			
			drawMainUiBottom();
			
			if(m_bInviteFriendControl)
				DrawImage(img_event_invite[0],581,390,-1,-1,0,0);
			
			if(m_MissionScoreCheck == 1)
			{
				DrawImage(img_event2[0], 385, 409, 49, -1, (m_iButtonAniFrame == 4) ? 49 : 0, 0);
			}
			
			if(!DrawUseItemBoard())
			{
				if(b_special){
					DrawImage(img_mission[70], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);//ready button
				}else{
					DrawImage(img_button[17], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);//ready button
				}
				drawMainBullet(0, 367);   
			}   
			else
			{
				if(b_special){
					DrawImage(img_mission[72], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);//ready button
				}else{
					DrawImage(img_button[16], 13, 410, 223, -1, (m_iButtonAniFrame == 1) ? 223 : 0, 0);//ready button
				}
			}
			
			drawMainUiTop(m_iButtonAniFrame);
			
			int i_Bullet = Integer.parseInt(g_PlayInfo.bullet);
			if(i_Bullet>999) i_Bullet=999;
			DrawText(i_Bullet+"", 65, 458, 0xffffff, 2, 255, 14);
			
			if(b_special){
				DrawImage(img_mission[71], 241, 410, 134, -1, (m_iButtonAniFrame == 2) ? 134 : 0, 0); 		  
			}else{
				DrawImage(img_button[8], 241, 410, 134, -1, (m_iButtonAniFrame == 2) ? 134 : 0, 0); 		  
			}
			
			// BEGIN : 팝업처리
			if(m_iProcessState > 0) {
				if(m_iProcessState == 1) {
					
					if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN)
					{
						bulletStart();
					}else{
					
					m_ReadyBoardState  = READYBOARDSTATE.STATE_OPENING;
					
					if(Integer.parseInt(g_PlayInfo.item[8]) > 0){
								m_iBlackBoxAniFrame = 1;
							}
					else{
								m_iBlackBoxAniFrame = 0;
							}
					}
					
					}
				 else if(m_iProcessState == 2) {
					 
					 OpenShopMain();
					 
					 if(m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN)
					 {
						 m_ReadyBoardState = READYBOARDSTATE.STATE_CLOSEING;
						 m_iReadyBoardAnim = 0;
						 m_StoreBuying = 0;
					 }
				}
				else if(m_iProcessState == 17) {
					OpenPopupShop(102);
				}
				else if(m_iProcessState==11){//맵 생성
					
					m_iGameCount = 0;
					m_iEventAniFrame = 0;
					
					t_iPrevGameState = t_iGameState;
					t_iGameState = 17;
					
					m_iBGM = 15;
					if(m_iMapSelectMode==1)
						m_iBGM = 11;
					XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
					XHandler.GetParentsHwnd().m_Sound.PlayBGM();	
					
			     	// The weekly rank popup opens only after the map is set up and the music has
			     	// started.
			     	if(m_WeekRankCheck == 1) OpenPopup(1,14,6,5);
				}
				else if(m_iProcessState == 3) { // 캐릭터 변경
					OpenCharacter();
				}
				else if(m_iProcessState == 4) { // 이벤트
					initEvent();
				}
				else if(m_iProcessState == 7) { // 유저 프로필 정보 열기
					initScroll(1);
					OpenProfile();
				}
				
				else if(m_iProcessState==65){
					initScroll(2);
					
					OpenPopupMain(103);
				}
				else if(m_iProcessState == 8) { // 우편 수신함

					m_MailBoxScrollIndex=0;
					int idx=m_MailBoxScrollIndex;
					m_Scroll[idx].TotalCount = 0;
					OpenPopupMain(105);
					NetStart(7);
				}
				else if(m_iProcessState == 9) { // 옵션
					m_OptionIndex=0;
					m_OptionButtonVal=0;
					m_OptionKind=0;
					OpenPopupMain(107);
					LoadOptionimg();
				}
				else if(m_iProcessState == 19) { // 미션 레벨 내림
					missionLevel--;
					if(missionLevel < 0)
						isSound = false;
				}
				else if(m_iProcessState == 20) { // 미션 레벨 올림
					missionLevel++;
					if(missionLevel > Integer.parseInt(g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)])) {
						missionLevel = Integer.parseInt(g_PlayInfo.missionLevel[Integer.parseInt(g_PlayInfo.questMission)]);
						isSound = false;
					}
				}
				else if(m_iProcessState == 100) { // 프리뷰 보기
					OpenPopup2(7, 0);
	
				   if(m_iMissionSelect == 4 || m_iMissionSelect == 2 || m_iMissionSelect == 9)
						LoadMainQuestSelect();
					else
				LoadPreView();
				}
				else if(m_iProcessState == 13) { // 미션보상
					if(exp >= expMax) {
						NetStart(41);
					}
					
				}
				else if(m_iProcessState ==60){ // 친구보기
					// The friend list starts empty before its popup opens.
					m_ReqFriendMapOpenIndex=0;
					int scrollidx=m_ReqFriendMapOpenIndex;
					m_Scroll[scrollidx].TotalCount = 0;
					initScroll(14);
					OpenPopupMain(140);
				}

				// The click sound plays for every command except a level step already at its
				// limit.
				if(isSound)
					SetSound(0x43, false);
				m_iProcessState = 0;
			}
			// END
			
	} else {
		FillRect(0, 0, g_width, g_height, 0, 0, 0);

		}
		// 팝업
		if(t_iGameState == 18 && m_iMissionPopup != 0)
			drawMissionPopup();
		
	}
}
