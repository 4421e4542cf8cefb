package com.km.enemysp.id;

/**
 * Draws the achievement screens and maps each achievement ID and tier to its objective and
 * rewards.
 */
public class App extends WipiDefine
{


	public static int g_width;
	
	int[] m_nAchSummaryLv;//어치브먼트 리스트 봤을때 현재 레벨 정보
	
	/**
	 * 0 selects the summary tab in drawAchieve, and any other value selects the list.
	 */
	int m_nCurAchieveState;
	/**
	 * This indexes m_Scroll, so it must be below m_Scroll.length.
	 */
	int m_nScrollIdxAchSummary;
	int m_iButtonAniFrame;
	
	/**
	 * This holds a decimal number as text and is parsed with Integer.parseInt whenever it is used.
	 */
	String m_iCharacter ;
	
	PLAYINFO g_PlayInfo;
	
	CAchieveInfo[] m_AchSummaryInfo;
	CAchieveInfo[] m_AchieveInfo;
	CScroll[] m_Scroll;
	/**
	 * This is shared output: every initObjReward_N overwrites all three of its fields.
	 */
	CObjectReward m_ObjectReward;
	
	WIPIIMAGE[] img_profile;
	WIPIIMAGE[] img_achieve;
	WIPIIMAGE[] img_main;
	
	/**
	 * Draws the scrollable list of summary rows: a background, two trophy icons, the achievement
	 * icon, the title with level, the description and the last date.
	 */
	void drawScrollAchSummary()
	{
		
		
		int idx = m_nScrollIdxAchSummary;
		// The scroll state is advanced before StartY is read below, so the rows use this frame's
		// offset.
		ScrollProcess(idx);
		
		int nStartPosX =300 ;
		int nStartPosY =255 ;
		int nOffsetY = 50;
		
		// Rows are drawn through this clip so that scrolled rows stay out of the rest of the
		// screen. InitScreenClip at the end must always follow, or later drawing stays clipped.
		SetScreenClip( nStartPosX, nStartPosY, 710 , 368  );
		
		int nPosX = 0;
		int nPosY = 0;
		
		// m_AchSummaryInfo and m_nAchSummaryLv must each hold at least this many entries.
		int nSize = GetAchSummaryNum();
		
		for( int nCur = 0; nCur < nSize; ++nCur )
		{
			nPosX = 505;
			// Rows are 50 apart from y 255, shifted by the scroll offset. For example, row 2 with
			// StartY -30 lands at 255 + 100 - 30 = 325.
			nPosY = nStartPosY + nCur*nOffsetY + (int)m_Scroll[idx].StartY;
			
			DrawImage( img_achieve[2], nStartPosX, nPosY, -1, -1, 0, 0 );

			//trophy icon
			DrawImageW3( img_achieve[16], 305, nPosY+1 , -1, -1, 0, 0, .8f,.8f);
			DrawImageW3( img_achieve[16], 652, nPosY+1 , -1, -1, 0, 0, .8f,.8f);
			
			drawAchIcon( m_AchSummaryInfo[nCur].m_nIdx, 310, nPosY+5, true, .8f);
			
			// The title sits 19 below the row top and the description 38 below it.
			nPosY += 19;
			// Levels are stored from 0 and shown from 1, so a stored 0 reads "Lv1".
			DrawText( m_AchSummaryInfo[nCur].m_strTitle+" Lv"+Integer.toString(m_nAchSummaryLv[nCur]+1) , nPosX, nPosY, /*white*/0xffffff, 1, 255,14 );
			
			nPosY += 19;		
			DrawText( m_AchSummaryInfo[nCur].m_strDscrp, nPosX, nPosY, /*white*/0xffffff, 1, 255,13 );
			
			
			// The date shares the description line, raised by 2.
			drawDate( 630, nPosY-2, m_AchSummaryInfo[nCur].m_nLastYear,m_AchSummaryInfo[nCur].m_nLastMonth,m_AchSummaryInfo[nCur].m_nLastDay);
			
		}
		
		
		InitScreenClip();
		
	}
	
	/**
	 * The score is centred 21 across and 19 down from the trophy background's top-left corner, so
	 * the two move together.
	 */
	void drawTotalAchPoint( int nPosX, int nPosY, int nAchVal )
	{
		// draw trophy bg
		DrawImage( img_achieve[29], nPosX, nPosY, -1, -1, 0, 0  );
		
		// draw trophy score
		DrawNumberCenter( nPosX+21, nPosY+19, 7, 8, 4, nAchVal );
	}
	
	/**
	 * Draws one frame of the achievement screen. Both numeric strings it parses must hold valid
	 * ints.
	 */
	void drawAchieve()
	{	

		// The background and the character are drawn first so the UI pieces that follow are drawn
		// over them.
		drawMainBack();
		// This throws NumberFormatException if m_iCharacter is not a decimal number. It is parsed
		// again below on every frame.
		int s_character = Integer.parseInt(m_iCharacter) ;
		
		drawCharacter(s_character);

		
		drawMainUiTop(m_iButtonAniFrame);
		DrawImage( img_profile[0], 0, 103, -1, -1, 0, 0  );

		DrawImage( img_profile[1], 0, 59, -1, -1, 0, 0  );
		DrawImage( img_profile[1], 585, 59, 215, -1, 370, 0);
		// This x position depends on g_width, so the piece moves with the screen width.
		DrawImage( img_profile[1], g_width-585, 377, -1, -1, 0, 0  );
		DrawImage( img_profile[1], 0, 377, 215, -1, 0, 0);
		
		// achieveScore must parse as an int, or the whole frame throws before the tabs are drawn.
		drawTotalAchPoint( 685, 61, Integer.parseInt(g_PlayInfo.achieveScore ));
		
		// img_profile[2] is a strip of 29-pixel-high cells, one per character. For example,
		// character 2 reads from source y 58.
		DrawImage( img_profile[2], 290, 61, -1, 29, 0, Integer.parseInt(m_iCharacter)*29);
		
		
		// The second 63-pixel frame is used only while m_iButtonAniFrame is 29. Otherwise the
		// first frame is drawn.
		DrawImage(img_main[36], 12, 7, 63, -1, m_iButtonAniFrame==29 ? 63 : 0, 0 );

		// draw Buttons
		drawAchTabBttn();
		
		// State 0 shows the summary text. Any other value shows the scrolling list with its two
		// captions.
		if( m_nCurAchieveState == 0 )
		{
			drawAchTextSummary();
		}
		else
		{		
			drawScrollAchOthers();
			
			DrawText( this.getText( R.string.drawAchieve_0 ) , 500, 411, 0xffffff, 0, 255, 28);			
			DrawText( this.getText( R.string.drawAchieve_1 ) , 700, 408, 0xffffff, 0, 255, 15);	
						
		}
		
		
		DrawClass();
		
	}
	
	/**
	 * Loads the objective and reward for achievement ID at tier Level into m_ObjectReward. Level
	 * must be below the row count of that ID's table, after the clamp below.
	 */
	void GetReward( int ID, int Level )
	{
		// throws if the stored achievement level is not a number
		Integer.parseInt( g_PlayInfo.achieve[ID] );
		// A completed achievement arrives with Level equal to m_nMaxObjectReward, so it is stepped
		// back to the last row instead of indexing one past the table. For example, a max of 10
		// and Level 10 reads row 9, and Level 4 reads row 4 unchanged.
		Level =  m_AchieveInfo[ID].m_nMaxObjectReward==Level?Level-1:Level;
		// An ID outside 0..35 matches no case and leaves m_ObjectReward holding whatever the
		// previous call set.
		switch ( ID )
		{
			case 0	:initObjReward_0(  Level ); break;			
			case 1	:initObjReward_1(  Level ); break;	
			case 2	:initObjReward_2(  Level ); break;	
			case 3	:initObjReward_3(  Level ); break;				
			case 4	:initObjReward_4(  Level ); break;	
			case 5	:initObjReward_5(  Level ); break;				
			case 6	:initObjReward_6(  Level ); break;			
			case 7	:initObjReward_7(  Level ); break;			
			case 8	:initObjReward_8(  Level ); break;
			case 9	:initObjReward_9(  Level ); break;
			case 10	:initObjReward_10( Level ); break;
			case 11	:initObjReward_11( Level ); break;
			case 12	:initObjReward_12( Level ); break;
			case 13	:initObjReward_13( Level ); break;
			case 14	:initObjReward_14( Level ); break;							
			case 15	:initObjReward_15( Level ); break;
			case 16	:initObjReward_16( Level ); break;
			case 17	:initObjReward_17( Level ); break;
			case 18	:initObjReward_18( Level ); break;
			case 19	:initObjReward_19( Level ); break;
			case 20	:initObjReward_20( Level ); break;
			case 21	:initObjReward_21( Level ); break;			
			case 22	:initObjReward_22( Level ); break;			
			case 23	:initObjReward_23( Level ); break;
			case 24	:initObjReward_24( Level ); break;
			case 25	:initObjReward_25( Level ); break;
			case 26	:initObjReward_26( Level ); break;
			case 27	:initObjReward_27( Level ); break;
			case 28	:initObjReward_28( Level ); break;
			case 29	:initObjReward_29( Level ); break;
			case 30	:initObjReward_30( Level ); break;	
			case 31	:initObjReward_31( Level ); break;
			case 32	:initObjReward_32( Level ); break;
			case 33	:initObjReward_33( Level ); break;
			case 34	:initObjReward_34( Level ); break;
			case 35	:initObjReward_35( Level ); break;
		}
	}
	
	void initObjReward_0(int Level)
	{
		// Each row is one tier, indexed by Level: {objective value, achievement points, gold}. A
		// Level past the last row throws ArrayIndexOutOfBoundsException, and the row counts differ
		// between achievements.
		int [][]Data =
		{			
			{100	,5	,100},  //limit
			{500	,5	,200},
			{1000	,5	,300},
			{1500	,5	,400},
			{2000	,5	,500},
			{3000	,5	,600},
			{5000	,5	,700},
			{10000	,5	,800},
			{50000	,5	,1000},
			{100000	,10	,3000},
			
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
		
	void initObjReward_1(int Level)
	{
		int [][]Data =
		{
			{100	,5	,100}, //move
			{300	,5	,200},
			{500	,5	,300},
			{700	,5	,400},
			{1000	,5	,500},
			{1500	,5	,600},
			{2000	,5	,700},
			{3000	,5	,800},
			{5000	,5	,1200},
			{10000	,10,2000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_2(int Level)
	{
		// Only one row, so Level 0 is the only valid tier.
		int [][]Data =
		{
			{30	,10	,3000}, // weekly limit jump
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_3(int Level)
	{
		int [][]Data =
		{
			{10	,5	,100}, //weekly move
			{20	,5	,200},
			{30	,5	,300},
			{40	,5	,400},
			{50	,5	,500},
			{60	,5	,600},
			{70	,5	,700},
			{80	,5	,800},
			{90	,5	,900},
			{100,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_4(int Level)
	{
		int [][]Data =
		{
			{10	,5	,100}, //weekly play time
			{20	,5	,200},
			{50	,5	,300},
			{100,5	,400},
			{150,5	,500},
			{200,5	,600},
			{300,5	,700},
			{400,5	,800},
			{500,5	,900},
			{800,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}

	void initObjReward_5(int Level)
	{
		int [][]Data =
		{
			{10	,5	,100}, //leap
			{20	,5	,200},
			{50	,5	,300},
			{100,5	,400},
			{150,5	,500},
			{200,5	,600},
			{300,5	,700},
			{400,5	,800},
			{500,5	,900},
			{800,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_6(int Level)
	{
		int [][]Data =
		{
			{1		,5	,100}, //limit hit
			{10	    ,5	,200},
			{50		,5	,300},
			{100	,5	,400},
			{150	,5	,500},
			{200	,5	,600},
			{300	,5	,700},
			{500	,5	,800},
			{750	,5	,900},
			{1000	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	
	void initObjReward_7(int Level)
	{
		// Five rows, valid Levels 0..4.
		int [][]Data =
		{
			{4		,10	,100}, //limit jump height
			{8	    ,10	,300},
			{12		,10	,500},
			{16	    ,10	,700},
			{20	    ,10	,1000},
	
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_8(int Level)
	{
		int [][]Data =
		{
			{20	,5	,100}, //ab panel fly
			{100	,5	,200},
			{200	,5	,300},
			{300	,5	,400},
			{400	,5	,500},
			{500	,5	,600},
			{600	,10	,700},
			{700	,10	,800},
			{800	,10	,900},
			{1000	,10	,1500},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_9(int Level)
	{
		// Seven rows, valid Levels 0..6. Tables 10 to 12 share this shape and these values.
		int [][]Data =
		{
			{2	,5	,100}, //ch2 bridge hit
			{5	,5	,200},
			{11	,5	,300},
			{15	,5	,400},
			{21	,5	,500},
			{26	,5	,600},
			{31	,10	,700},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_10(int Level)
	{
		int [][]Data =
		{
			{2	,5	,100}, //ch2 gate hit
			{5	,5	,200},
			{11	,5	,300},
			{15	,5	,400},
			{21	,5	,500},
			{26	,5	,600},
			{31	,10	,700},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_11(int Level)
	{
		int [][]Data =
		{
			{2	,5	,100}, //bridge break
			{5	,5	,200},
			{11	,5	,300},
			{15	,5	,400},
			{21	,5	,500},
			{26	,5	,600},
			{31	,10	,700},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_12(int Level)
	{
		int [][]Data =
		{
			{2	,5	,100}, //gate break
			{5	,5	,200},
			{11	,5	,300},
			{15	,5	,400},
			{21	,5	,500},
			{26	,5	,600},
			{31	,10	,700},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_13(int Level)
	{
		// Three rows, valid Levels 0..2. Tables 14 to 16 share this shape and these values.
		int [][]Data =
		{
			{1	,10	,500}, //tiger disarm
			{3	,10	,700},
			{5	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_14(int Level)
	{
		int [][]Data =
		{
			{1	,10	,500}, //tiger kill
			{3	,10	,700},
			{5	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_15(int Level)
	{
		int [][]Data =
		{
			{1	,10	,500}, //red frog
			{3	,10	,700},
			{5	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_16(int Level)
	{
		int [][]Data =
		{
			{1	,10	,500}, //wall break
			{3	,10	,700},
			{5	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_17(int Level)
	{
		int [][]Data =
		{
			{50	,5	,100}, //boss hit score
			{100	,5	,200},
			{200	,5	,300},
			{300	,5	,400},
			{400	,5	,500},
			{500	,5	,600},
			{600	,5	,700},
			{700	,5	,800},
			{800	,5	,900},
			{1000	,5	,2000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_18(int Level)
	{
		int [][]Data =
		{
			{1	,5	,100}, //ch2 red raid
			{10	,5	,200},
			{50	,5	,300},
			{100	,5	,400},
			{150	,5	,500},
			{200	,5	,600},
			{250	,5	,700},
			{500	,5	,800},
			{1000	,5	,900},
			{3000	,5	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	void initObjReward_19(int Level)
	{
		// Five rows, valid Levels 0..4.
		int [][]Data =
		{
			{10000	,10	,500}, //ch1 ground shock
			{30000	,10	,600},
			{50000	,10	,700},
			{70000	,10	,800},
			{100000	,10	,1000},
			
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_20(int Level)
	{
		int [][]Data =
		{
			{10	,5	,100}, //gold rush target
			{20	,5	,300},
			{30	,5	,500},
			{40	,5	,700},
			{50	,5	,1000},
			{60	,5	,1500},
			{70	,5	,2000},
			{80	,5	,300},
			{90	,5	,5000},
			{99	,5	,10000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_21(int Level)
	{
		int [][]Data =
		{
			{1	,5	,100}, //gold hit
			{10	,5	,200},
			{50	,5	,300},
			{100	,5	,400},
			{150	,5	,500},
			{200	,5	,600},
			{250	,5	,700},
			{300	,5	,800},
			{400	,5	,900},
			{500	,5	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_22(int Level)
	{
		int [][]Data =
		{
			{1	,5	,100}, //combo bonus
			{10	,5	,200},
			{100	,5	,300},
			{300	,5	,400},
			{500	,5	,500},
			{1000	,5	,600},
			{1500	,5	,700},
			{2000	,5	,800},
			{3000	,5	,900},
			{4000	,5	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_23(int Level)
	{
		// Two rows with the same objective of 1, so only the gold differs between tier 0 and tier
		// 1.
		int [][]Data =
		{
			{1		,10	,3000}, //highspeed combo
			{1		,10	,1000000},
			
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_24(int Level)
	{
		int [][]Data =
		{
			{1	,10	,300}, // enemy evolution
			{1	,10	,400},
			{1	,10	,500},
			{1	,10	,600},
			{1	,10	,700},
			{1	,10	,800},
			{1	,10	,900},
			{1	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_25(int Level)
	{
		int [][]Data =
		{
			{1	,10	,800}, //ch1 fastest
			{1	,10	,900},
			{1	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_26(int Level)
	{
		// Only one row, so Level 0 is the only valid tier.
		int [][]Data =
		{
			{1	,5	,200000}, //ch2 fix half broken bridge
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_27(int Level)
	{
		int [][]Data =
		{
			{1	,10	,600}, //ch2 breakable broken by spa
			{1	,10	,700},
			{1	,10	,800},
			{1	,10	,900},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_28(int Level)
	{
		int [][]Data =
		{
			{1	,10	,500},   //ch2 card dash
			{5	,10	,1000},
			{10	,10	,1500},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_29(int Level)
	{
		int [][]Data =
		{
			{1	,10	,500},   //ch3 killed redFrog
			{8	,10	,1000},
			{15	,10	,1500},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_30(int Level)
	{
		int [][]Data =
		{
			{1	,10	,500},   //ch3 killed redFrog potion
			{10	,10	,1000},
			{20	,10	,1500},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_31(int Level)
	{
		int [][]Data =
		{
			{100 	,5	,100}, //Achieve distance
			{500    ,5	,200},
			{1000   ,5	,300},
			{2500   ,5	,400},
			{5000   ,5	,500},
			{8000   ,5	,600},
			{13000  ,5	,700},
			{25000  ,5	,800},
			{50000  ,5	,900},
			{80000  ,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_32(int Level)
	{
		int [][]Data =
		{
			{100	,5	,100}, //combo bonus 2
			{300	,5	,200},
			{500	,5	,300},
			{700	,5	,400},
			{1000	,5	,500},
			{1500	,5	,600},
			{2000	,5	,700},
			{2500	,5	,800},
			{3000	,5	,900},
			{4000	,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_33(int Level)
	{
		int [][]Data =
		{
			{20     ,5	,100}, // combo highspeed 2
			{100    ,5	,200},
			{200    ,5	,300},
			{350    ,5	,400},
			{500    ,5	,500},
			{750    ,5	,600},
			{1000   ,5	,700},
			{1250   ,5	,800},
			{1500   ,5	,900},
			{2000   ,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_34(int Level)
	{
		int [][]Data =
		{
			{100	,5	,100}, //Weekly Distance
			{500    ,5	,200},
			{1000   ,5	,300},
			{2500   ,5	,400},
			{5000   ,5	,500},
			{8000   ,5	,600},
			{13000  ,5	,700},
			{25000  ,5	,800},
			{50000  ,5	,900},
			{80000  ,10	,1000},
		};
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjReward_35(int Level)
	{
		int [][]Data =
		{
			{20	    ,5	,100}, //ability chance
			{100	,5	,200},
			{200	,5	,300},
			{350	,5	,400},
			{500	,5	,500},
			{750	,5	,600},
			{1000	,5	,700},
			{1250	,5	,800},
			{1500	,5	,900},
			{2000	,10	,1000},
		};
		
		
		m_ObjectReward.m_nObjectiveVal = Data[Level][0];
		m_ObjectReward.m_nRewardAchPoint = Data[Level][1];
		m_ObjectReward.m_nRewardGold= Data[Level][2];
	}
	
	void initObjRewardPackage()
	{
	}
}
