package com.km.enemysp.id;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Achievement screens: the completion popup, the summary page, the tab buttons and the scrolling
 * list. All of them draw at fixed screen coordinates.
 */
public class App extends WipiDefine {

PLAYINFO g_PlayInfo;
/** Achieve content	*/
WIPIIMAGE[] img_achieve;
CScroll[] m_Scroll;

int mv_LightAlpha;
short mv_LightCheck;
int t_iGameState;

/** Achieve iterm */
CAchieveInfo[] m_AchieveInfo;
String [][] m_subText ;
int m_nSizeCompTot;
int m_nSizeCompBattle;
int m_nSizeCompMission;
int m_nSizeCompEtc;

/** total */
ArrayList<Integer> m_AchEnd;
ArrayList<Integer> m_AchIng;
int m_nFrmAchPop;
int	m_nScrollIdxAchSummary;
int m_nCurAchieveState;
boolean m_bShowPopupAchComp;
/**
 * Read right after each GetReward call. Every draw depends on the most recent call having set it
 * for the achievement and level being drawn.
 */
CObjectReward m_ObjectReward ;

	/** 업적 달성 팝업	 */
void drawPopUpAchComplete( int nAchIdx, int nLv) {
    final int nPosX =420;
    final int nPosY = 350;
    int alpha = 255;
    int dy =0;
    // In game state 36, the whole popup is drawn 40 px lower.
    if ( t_iGameState == 36) {
        dy = 40;
    }

    if (m_bShowPopupAchComp ) {
        //phone window 숨김
        if (m_nFrmAchPop <= 39) {
            XHandler.GetParentsHwnd().m_mainActivity.cancelToast();
        }

        // Called every frame because the toast at frame 40 reads m_ObjectReward, and other draws
        // may have overwritten it since the last call.
        GetReward( nAchIdx, nLv);

        switch (m_nFrmAchPop) {
            case 0:
                DrawImage(img_achieve[10], 343, nPosY - 26 + dy, -1, -1, 0, 0);
                SetSound(58, false);				//업적달성시 쏴쏴

                break;

            case 1:
            case 2:                   //업적 작아지면서 페이드 아웃 흐릿해지는 효과
                DrawImage(img_achieve[12], 260, nPosY - 26 + dy, -1, -1, 0, 0);
                DrawImage(img_achieve[11], 260, nPosY - 26 + dy, -1, -1, 0, 0);


                break;

            case 3:
            case 4:                //사각형 위로 쏴악
                DrawImage(img_achieve[12], 260, nPosY - 26 + dy, -1, -1, 0, 0);

                // Same call as the fade below, but with a fixed 75. SetImageInit follows so the
                // setting does not carry into the next draw.
                SetImage(2, 75, 0, 0, 1, 1);
                DrawImage(img_achieve[11], 260, nPosY - 26 + dy, -1, -1, 0, 0);
                SetImageInit();

                break;

            case 5:
            case 6:                     //사각형 밝아지는 효과.
                DrawImage(img_achieve[12], 260, nPosY - 26 + dy, -1, -1, 0, 0);
                DrawImage(img_achieve[13], 261, nPosY - 25 + dy, -1, -1, 0, 0);

                break;

            case 7:
            case 8://사각형 위격 쏴악, 업적글자 번쩍
                DrawImage(img_achieve[12], 260, nPosY - 26 + dy, -1, -1, 0, 0);
                DrawImage(img_achieve[14], 410, nPosY - 26 + dy, -1, -1, 0, 0);
                // Set only around this one draw and cleared after, so the following draws run with
                // mv_LightCheck at 0.
                mv_LightCheck = 5;
                mv_LightAlpha = 255;
                DrawImage(img_achieve[16], 266, nPosY + 30 - 50 + dy, -1, -1, 0, 0);
                mv_LightCheck = 0;


                break;

            case 9:
            case 10://사각형과 업적글자 제자리에서 대기.
                DrawImage(img_achieve[12], 260, nPosY - 26 + dy, -1, -1, 0, 0);
                drawPopUpAchCompleteText( nAchIdx, nLv, nPosX, nPosY + dy, alpha);
                DrawImage(img_achieve[15], 543, nPosY + 6 + dy, -1, -1, 0, 0);

                break;

            default:
                if ((m_nFrmAchPop >= 11) && (m_nFrmAchPop < 40)) {        //업적 제거.
                    if (30 <= m_nFrmAchPop) {
                        // Fade-out over frames 30 to 39: alpha = 255 - (frame - 29) * 25, so frame
                        // 30 gives 230 and frame 39 gives 5. Frame 40 would go negative, but it is
                        // outside this range.
                        alpha -= (m_nFrmAchPop - 29) * 25;
                        SetImage(2, alpha, 0, 0, 1, 1);
                    }

                    DrawImage(img_achieve[12], 260, nPosY - 26 + dy, -1, -1, 0, 0);

                    drawPopUpAchCompleteText( nAchIdx, nLv, nPosX, nPosY + dy, alpha);

                    SetImageInit();
                }

                break;
        }

        m_nFrmAchPop++;

        // Frames 40 to 49 draw nothing. The toast with the gold reward appears once at frame 40,
        // and the popup closes from frame 50 on.
        if (40 == m_nFrmAchPop) {
            XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.drawPopUpAchComplete_0, m_ObjectReward.m_nRewardGold));
            SetSound(23, false);
        } else if (50 <= m_nFrmAchPop) {
            ShowPopupAchCompl(false);
        }
    }
}
/** 업적 요약 */
void  drawAchTextSummary() {
    int idx = m_nScrollIdxAchSummary;
    ScrollProcess(idx);
    // Scrolled content is clipped to the list area. InitScreenClip must run before the buttons, or
    // they would be clipped as well.
    SetScreenClip(0, 103, 800, 377);
    int y = (int )m_Scroll[idx].StartY;
    /** 상단 테두리, 반복요소 부분 */
    {
        final int nPosX = 360;
        final int nPosY= 110;
        /** 뚜껑 1개 */
        DrawImage(img_achieve[1],	nPosX,nPosY + y,	-1,-1,	0,0);
        /** 대표텍스트 */
        DrawText(getText(R.string.drawAchTextSummary_0),	nPosX + 90,nPosY+ 20 +y,16777215,0,255,18);
    }

    /** 타입별 업적 갯수	 */
    final int nTotAchCntBattle = GetAchCountByType(1);
    final int nTotAchCntMission = GetAchCountByType(2);
    final int nTotAchCntEtc = GetAchCountByType(3);
    // The total only counts types 1 to 3, the same three shown in the boxes below.
    final int nTotAchCnt = nTotAchCntBattle + nTotAchCntMission + nTotAchCntEtc;
    {
        /** 전체 업적 진행 상황 */
        {
            {
                DrawImageW3(img_achieve[17],	300,	y+ 140,	-1,-1,	0,	0,1.0f,1.0f);
                DrawText(getText(R.string.drawAchTextSummary_1),	310,y + 162,16777215,0,255,15);
                DrawText(Integer.toString(m_nSizeCompTot),	658,y + 162,16777215,2,255,15);
                DrawText(getText(R.string.drawAchTextSummary_2),	661,y + 162,16777215,0,255,15);
                DrawText(Integer.toString(nTotAchCnt),	670,y + 162,16777215,0,255,15);
            }

        }
        /** 전투 업적 진행 상황*/
        {
            {

                DrawImageW3(img_achieve[3],	300,	y+ 182,	-1,-1,	0,	0,1.0f,1.0f);
                DrawText(getText(R.string.drawAchTextSummary_3),	310,y + 204,16777215,0,255,15);
                DrawText(Integer.toString(m_nSizeCompBattle),	388,y + 204,16777215,2,255,15);
                DrawText(getText(R.string.drawAchTextSummary_4),	391,y + 204,16777215,0,255,15);
                DrawText(Integer.toString(nTotAchCntBattle),	400,y + 204,16777215,0,255,15);
            }
        }
        /** 게임 진행 상황 */
        {
            {
                DrawImageW3(img_achieve[3],	439,	y+ 182,	-1,-1,	0,	0,1.0f,1.0f);
                DrawText(getText(R.string.drawAchTextSummary_5),	449,y + 204,16777215,0,255,15);
                DrawText(Integer.toString(m_nSizeCompMission),	527,y + 204,16777215,2,255,15);
                DrawText(getText(R.string.drawAchTextSummary_6),	530,y + 204,16777215,0,255,15);
                DrawText(Integer.toString(nTotAchCntMission),	539,y + 204,16777215,0,255,15);
            }
        }
        /** 기능별 진행상황 */
        {
            {

                DrawImageW3(img_achieve[3],	578,	y+ 182,	-1,-1,	0,	0,1.0f,1.0f);
                DrawText(getText(R.string.drawAchTextSummary_7),	588,y + 204,16777215,0,255,15);
                DrawText(Integer.toString(m_nSizeCompEtc),	666,y + 204,16777215,2,255,15);
                DrawText(getText(R.string.drawAchTextSummary_8),	669,y + 204,16777215,0,255,15);
                DrawText(Integer.toString(nTotAchCntEtc),	678,y + 204,16777215,0,255,15);
            }
        }
        /** 제목텍스트 */
        {
            DrawImage(img_achieve[1],365,y+ 224,-1,-1,0,0);
            DrawText(getText(R.string.drawAchTextSummary_9),	435,y + 244,16777215,0,255,18);
        }
        /** 최근 달성목표리스트 */
        {

            final int nStartPosX = 300;
            final int nStartPosY = 255;
            final int nOffsetY = 50;
			/** 출력 길이 최대5 */
            final StringTokenizer st0 = new StringTokenizer(g_PlayInfo.reviewCheck[0],"#");
            final StringTokenizer st1 = new StringTokenizer(g_PlayInfo.reviewCheck[1],"#");
            final StringTokenizer st2 = new StringTokenizer(g_PlayInfo.reviewCheck[2],"#");
            // One entry fewer than st1 holds is listed, capped at 5. st0 and st2 are read in step
            // with st1, so they need at least as many tokens. With no tokens in st1, nSize is -1,
            // so neither the empty message nor any row is drawn.
            int nSize = st1.countTokens()-1;
            if(nSize >5) nSize = 5;
            
            if( nSize == 0 )
            {
            	 // The colour is packed as 0xRRGGBB. 255*256*256 + 255*256 is 0xFFFF00, while
            	 // 16777215 elsewhere is 0xFFFFFF.
            	 DrawText(getText(R.string.drawAchTextSummary_10),	435,y + 244 + 60,255*256*256 + 255*256,0,255,14);
            }
            else{
            	for (int nCur = 0; nCur < nSize; nCur++)
            	{
                    /** 타입에 따른 보상 가져옴. */
                    final int achIdx = Integer.parseInt(st1.nextToken());			//업적 idx
                    final int nPosX =  505 ;
                    final int nPosY = (nStartPosY + nOffsetY * nCur)	+ y	;
                    DrawImage(img_achieve[2],nStartPosX,	nPosY,	-1,-1,	0,	0);
                    //아이템	
                    DrawImageW3(img_achieve[16],	305,	nPosY + 1,	-1,-1,	0,	0,0.8f,0.8f);
                    DrawImageW3(img_achieve[16],	652,	nPosY + 1,	-1,-1,	0,	0,0.8f,0.8f);

                    drawAchIcon(	m_AchieveInfo[achIdx].m_nIdx,310,nPosY+5,true,0.8f);
                    final String sLevel = st2.nextToken();
                    // Levels are stored 0-based. This fills m_ObjectReward for the point value
                    // drawn below, and the title shows the level plus one.
                    GetReward(achIdx,Integer.parseInt(sLevel));
                    
                    /** 타이틀 + 레벨 */
                    DrawText( m_AchieveInfo[achIdx].m_strTitle + " Lv" + (Integer.parseInt(sLevel) +1 )	,nPosX
                    		,nPosY + 19,16777215,1,255,14);

                    /** subject */
                    DrawText( m_AchieveInfo[achIdx].m_strDscrp, 360,nPosY + 38,16777215,0,255,10);


                    DrawText(m_ObjectReward.m_nRewardAchPoint+"",674,nPosY + 31,16777215,1,255,20);
    				//최근 보상받는 날짜
                    DrawText( st0.nextToken() ,625,nPosY + 38,16777215,1,255,9);
            	}
            	
            }
	
        }

    }

    InitScreenClip();
    /** 버튼 */
    {
        DrawText(getText(R.string.drawAchTextSummary_11),	500,411,16777215,0,255,28);
        DrawText(getText(R.string.drawAchTextSummary_12),	700,408,16777215,0,255,15);
    }
}
/** 업적 탭 */
void  drawAchTabBttn() {
    // Four tabs, 55 px apart from y 105. The selected one gets image 8, a marker, and a label
    // moved 5 px right.
    for (int nCur = 0; nCur < 4; nCur++) {
        int nPosX =  722 ;
        int nPosY = 105 ;
        final int nOffsetY = 55 ;
        int imgIndex = 9;
        if( nCur == m_nCurAchieveState )
        	imgIndex = 8;
        nPosY += nOffsetY * nCur;
        DrawImage(img_achieve[imgIndex],nPosX,	nPosY,	-1,-1,	0,	0);
        nPosX += 11;
        nPosY += 12;
        if( nCur == m_nCurAchieveState )
        {
        	DrawImage(img_achieve[7],  720,	nPosY,	-1,-1,	0,	0);
        	nPosX += 5;
        }
        final int nsWidth = 38;
        // Labels are 38 px cells of one strip, taken at x = 38 * tab. For example, tab 2 is at y
        // 215 and uses source x 76.
        DrawImage(img_achieve[6],	nPosX - 2,	nPosY+1,	nsWidth,-1,	nsWidth * nCur,	0);

    }
}
/** 날짜 출력 (한 자리 값은 따로 포맷) */
void  drawDate( int nPosX, int nPosY,int nYear,int nMonth,int nDay) {
	String strYear = Integer.toString(nYear);
	// For ints, x / 10 < 1 holds for every value below 10, negatives included. Those values go
	// through the string resource, and the rest are printed as they are.
	if( nYear /10 <1)
		strYear = getText(R.string.drawDate_0,strYear);

	String strMonth = Integer.toString(nMonth);
	if( nMonth /10 <1)
		strMonth = getText(R.string.drawDate_1,strMonth);

	String strDay = Integer.toString(nDay);
	if( nDay /10 <1)
		strDay = getText(R.string.drawDate_2,strDay);
	String strDate = strYear+"/" + strMonth+"/" + strDay;

	DrawText(strDate,	nPosX -5,	nPosY +2,16777215,1,255,11);
}

/** 업적 아이템 */
void  drawAchIcon( int nIdx ,int nPosX ,int nPosY,boolean bComp,float fScale) {
    // Icons come in sheets of 7 cells, each 41 px wide; ids 28-33 and 34-35 use their own sheets.
    // For example, id 10 completed uses image 21 at source x 41 * 3 = 123. Ids outside 0-35 fall
    // back to image 20 at x 0, even when not completed.
    int imgIndex, nUvX = 0;
    int nsWidth = 41;
    imgIndex = 20;
    if ( bComp ) {

        switch ( nIdx ) {

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                imgIndex = 20;
                nUvX = nsWidth * (nIdx - 0);
                break;

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                imgIndex = 21;
                nUvX = nsWidth * (nIdx - 7);
                break;

            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                imgIndex = 22;
                nUvX = nsWidth * (nIdx - 14);
                break;

            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                imgIndex = 23;
                nUvX = nsWidth * (nIdx - 21);
                break;
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                imgIndex = 30;
                nUvX  = nsWidth * (nIdx - 28);
                break;
            case 34:
            case 35:
                imgIndex = 32;
                nUvX = nsWidth * (nIdx - 34);
                break;
            default:

                break;
        }
    } else {
        switch (nIdx) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                imgIndex = 24;
                nUvX = nsWidth * (nIdx - 0);
                break;

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                imgIndex = 25;
                nUvX = nsWidth * (nIdx - 7);
                break;

            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                imgIndex = 26;
                nUvX = nsWidth * (nIdx - 14);
                break;

            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                imgIndex = 27;
                nUvX = nsWidth * (nIdx - 21);
                break;
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                imgIndex = 31;
                nUvX  = nsWidth * (nIdx - 28);
                break;
            case 34:
            case 35:
                imgIndex = 33;
                nUvX = nsWidth * (nIdx - 34);
                break;
            default:

                break;
        }
    }

    DrawImageW3(img_achieve[imgIndex],	nPosX,	nPosY,	nsWidth,-1,	nUvX,	0,fScale,fScale);
}
void drawScrollAchOthers(){
	int idx = m_nScrollIdxAchSummary;
	ScrollProcess(idx);
	SetScreenClip(0, 103, 800, 377);

	final int y = (int )m_Scroll[idx].StartY;

	/** 업적 스크롤 */
	final int nStartPosX = 320;
	final int nStartPosY = 100;
	final int nOffsetY =80;//20+15+15+15+15
	final int nProcessSize = m_AchIng.size() ;
	final int nCompSize = m_AchEnd.size();
	// The row count comes from the scroll state, not the lists. Completed rows come first, then
	// in-progress rows. If TotalCount exceeds both sizes together, m_AchIng.get fails once the
	// in-progress list runs out.
	final int nSize = m_Scroll[idx].TotalCount;

	for (int nCur = 0; nCur < nSize; nCur++) {

		final int nPosX = 520 ;

		int nPosY = (nStartPosY + nOffsetY * nCur)+ y;

		if ( nCur < nCompSize )	{
			//업적완료
			final int Index = m_AchEnd.get(nCur);

			DrawImage(img_achieve[4], nStartPosX,nPosY, -1, -1, 0, 0);

			/** 업적아이템*/
			DrawImage(img_achieve[16], nStartPosX+5, nPosY+1, -1, -1, 0, 0);

			drawAchIcon(m_AchieveInfo[Index].m_nIdx, nStartPosX + 11, nPosY + 5+2, true, 1.0f);

			DrawImage(img_achieve[16], nStartPosX+315, nPosY+1, -1, -1, 0, 0);

			/** 업적타이트 + 레벨 */
			{
				int nFontSize = 15;
				/** 전체 Lv*/
				nPosY  += 18;
				// For completed entries, the stored value is the number of levels reached. Rewards
				// for levels 0 to nLastLv-1 are each drawn 24 px apart and summed for the total.
				int nLastLv = Integer.parseInt(g_PlayInfo.achieve[Index]);

				if ( m_AchieveInfo[Index].m_nMaxObjectReward == 1)
					DrawText(m_AchieveInfo[Index].m_strTitle,nPosX,nPosY,0xFFFFFF	,1,255,nFontSize);
				else
					DrawText(m_AchieveInfo[Index].m_strTitle +" Lv" + Integer.toString(nLastLv),nPosX,nPosY,0xFFFFFF	,1,255,nFontSize);

				/** 루피 */
				int RewardTotal = 0;
				for ( int nCurLv = 0; nCurLv < nLastLv; nCurLv ++) {
					/** 루피 * 숫자*/
					GetReward( Index, nCurLv );
					DrawImageW3(img_achieve[16], nStartPosX+70+(nCurLv*24), nPosY+14, -1, -1, 0, 0,0.4f,0.4f);

					DrawText( Integer.toString(m_ObjectReward.m_nRewardAchPoint),nStartPosX+80+(nCurLv*24),
							nPosY + 30,0xFFFFFF,1,255,nFontSize);

					RewardTotal+= m_ObjectReward.m_nRewardAchPoint;
				}

				/** 업적타입 + 목표 */
				{
					nFontSize = 9;
					nPosY +=  15;
					DrawText(m_AchieveInfo[Index].m_strDscrp,nPosX,nPosY,0xFFFFFF,1,255,nFontSize);
					GetReward( Index, nLastLv-1  )	;//일단 나중을 가져오고
					nFontSize = 30;
					int m_nTotAchPoint = m_AchieveInfo[Index].m_nTotAchPoint; //총달성포인트.
					DrawText(""+RewardTotal,661,nPosY + 7,0xFFFFFF,1,255,nFontSize);
					DrawText(g_PlayInfo.achieveRecent[Index], 659, nPosY + 30, 0xFFFFFF, 1, 255, 9);
				}

			}
		} else{
			// This stops the loop when no in-progress entries exist, so rows past the completed
			// ones are never read from the empty list.
			if( nProcessSize  == 0 )
				break;
			//진행업적
			final int Index = m_AchIng.get(nCur-nCompSize);

			int nLastLv = Integer.parseInt(g_PlayInfo.achieve[Index]);
			GetReward( Index, nLastLv);

			//아이템	
			DrawImage(img_achieve[5], nStartPosX,nPosY, -1, -1, 0, 0);

			/** 업적아이템*/
			DrawImage(img_achieve[18], nStartPosX+5, nPosY+1, -1, -1, 0, 0);

			drawAchIcon(m_AchieveInfo[Index].m_nIdx, nStartPosX + 11, nPosY + 5+2, false, 1.0f);	
			DrawImage(img_achieve[18], nStartPosX+315, nPosY+1, -1, -1, 0, 0);


			/** 업적타이트 + 레벨 */
			{
				int nFontSize = 15;
				/** 전체 Lv*/
				nPosY  += 18;
				// In-progress entries show the next level, which is the stored value plus one. So
				// m_subText and GetReward use nLastLv-1, the same level that was passed to
				// GetReward above.
				nLastLv = Integer.parseInt(g_PlayInfo.achieve[Index])+1;

                if ( m_AchieveInfo[Index].m_nMaxObjectReward == 1)
                    DrawText(m_AchieveInfo[Index].m_strTitle,nPosX,nPosY,0x797979,1,255,nFontSize);
                else
                    DrawText(m_AchieveInfo[Index].m_strTitle +" Lv" + Integer.toString(nLastLv)
					        ,nPosX,nPosY,0x797979,1,255,nFontSize);

				/** 업적타입 + 목표 */
				{
					nFontSize = 9;
					nPosY  += 15;
					if( m_AchieveInfo[Index].subTextType == 1 ){
						DrawText(m_subText[Index][nLastLv-1],nPosX,nPosY,0x797979
								,1,255,nFontSize);
					} else {
						DrawText(m_AchieveInfo[Index].m_strDscrp,nPosX,nPosY,0x797979
								,1,255,nFontSize);
					}



					nPosY  += 15;
					if( m_AchieveInfo[Index].subTextType == 0 )
					{
						DrawText(g_PlayInfo.achieveExp[Index],500,nPosY,0x797979	,1,255,nFontSize);
						DrawText("/",513,nPosY,0x797979	,1,255,nFontSize);
						// This is the same level as the GetReward call above, so the objective,
						// gold and points all describe the level being worked on.
						GetReward( Index, nLastLv-1  )	;//일단 나중을 가져오고
						DrawText( Integer.toString(m_ObjectReward.m_nObjectiveVal),530,nPosY,0x797979	,1,255,nFontSize);
					}

					nPosY  += 13;
					/** gold */
					DrawText(getText(R.string.drawScrollAchOthers_0,
							Integer.toString(m_ObjectReward.m_nRewardGold)),505,nPosY,0x797979	,1,255,nFontSize);

					nFontSize = 30;

					DrawText(Integer.toString(m_ObjectReward.m_nRewardAchPoint)

							,661,nPosY - 22,0x797979	,1,255,nFontSize);
					/** 루피*/
					DrawImage(img_achieve[19], nStartPosX,nPosY, -1, -1, 0, 0);

				}

			}

		}
	}
	InitScreenClip();
}

}
