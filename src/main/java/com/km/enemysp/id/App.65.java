package com.km.enemysp.id;

// This file is an excerpt of a larger class. It covers the opening-screen drawing
// routines for scenes 2 through 5. Members the excerpt uses but does not declare:
// void DrawText(String str, int x, int y, int color, int align, int alpha, int size)
// void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy)
// void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY)
// void SetImageInit()
// int Rand(int min, int max)
// String getText(int id)
// void DrawImage_Part(WIPIIMAGE pImg, int x, int y, int idx, int allnum, int dir)
public class App extends WipiDefine {
	public static int g_width;


	boolean m_bShowScene2;
	boolean m_bShowScene3;
	

	int m_nPosOffsetXFolder, m_nPosOffsetYFolder;
	
	int m_nCFrmLMenu, m_nCFrmFolder,  m_nCFrmSkull;
	

	int m_iGameCount_Opening;
	WIPIIMAGE[] img_opening;

	void drawOpening_Scene_2( int nFrmStart )
	{
		if (m_bShowScene2) {
			final int nPosX_Folder = 265 ;
			final int nPosY_Folder = 87 ;
			
			int nFrameStart, nCutStart, nPosX, nPosY, nAlpha;
			int nCutOffset, nFrameCount, nCutEnd;

			nFrameStart = nFrmStart;
			nCutStart = nFrameStart;
			nCutOffset = 2;
			nFrameCount = 5;
			nCutEnd = nCutStart + nFrameCount;

			if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
			{
				if( m_iGameCount_Opening % nCutOffset == 0 )
				{
					m_nCFrmFolder++;
				}
				if( nFrameCount <= m_nCFrmFolder )
				{
					m_nCFrmFolder = nFrameCount-1;
				}
				nPosX = nPosX_Folder+m_nPosOffsetXFolder*m_nCFrmFolder;
				nPosY = nPosY_Folder+m_nPosOffsetYFolder*m_nCFrmFolder;
				// Alpha drops by 70 per folder frame and is floored at 30. Frames 0..4 give 255,
				// 185, 115, 45, and then 30 instead of -25.
				nAlpha = 255-m_nCFrmFolder*70;
				if (nAlpha<30)
				{
					nAlpha = 30;
				}
				SetImage(2, nAlpha, 0, 0, 1, 1 );
				DrawImage( img_opening[16], nPosX, nPosY, -1, -1, 0, 0 );
				// Image 17 sits at a fixed offset from the moving folder and shares its alpha.
				nPosX += 58;
				nPosY -= 4;
				DrawImage( img_opening[17], nPosX, nPosY, 181, -1, 0, 0 );
				SetImageInit();
			}
			 
			   
			final int nPosX_LMenu = 57 ;
			final int nPosY_LMenu = 85 ;
			nPosX = nPosX_LMenu;
			nPosY = nPosY_LMenu;
			final int nsWidthLMenu = 105 ;
			nFrameCount = 8;

			if( nCutStart <= m_iGameCount_Opening )
			{   
				if( m_iGameCount_Opening%nCutOffset == 0 )
				{
					m_nCFrmLMenu++;
				}
				if( nFrameCount <= m_nCFrmLMenu )
				{
					m_nCFrmLMenu = nFrameCount-1;
				}
				// Source x steps 105 per frame. The frame holds at 7 once the strip ends, since
				// this window has no end tick.
				DrawImage( img_opening[8], nPosX, nPosY, nsWidthLMenu, -1, nsWidthLMenu*m_nCFrmLMenu, 0 );
			}

			nCutOffset = 2;
			nCutStart += nFrameCount-2;
			if( nCutStart <= m_iGameCount_Opening )
			{   
				// Each flash window includes both of its end ticks, and the next window starts on
				// that end tick, so neighbouring flashes share one tick. With nFrmStart 0: image
				// 11 on ticks 6..8, image 12 on 8..10, image 13 on 10..12, and image 18 from 12
				// on.
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening <= nCutStart+nCutOffset )
				{
					nPosX = 106;
					nPosY = 184;
					DrawImage( img_opening[11], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nPosX = 171;
				nPosY = 130;
				nCutStart += nCutOffset;
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening <= nCutStart+nCutOffset )
				{
					DrawImage( img_opening[12], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nCutStart += nCutOffset;
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening <= nCutStart+nCutOffset )
				{
					nPosX = 249;
					nPosY = 99;
					DrawImage( img_opening[13], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nCutStart += nCutOffset;
				if( nCutStart <= m_iGameCount_Opening )
				{
					nPosX = 265;
					nPosY = 87;
					DrawImage( img_opening[18], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nPosX = 272;
				nPosY = 100;
				// Three 2-tick steps fade image 14 through alpha 254, 178 and 77. With nFrmStart 0
				// they fall on ticks 14..15, 16..17 and 18..19.
				nCutEnd = nCutStart+nCutOffset+2;
				if( nCutStart+nCutOffset <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
				{
					nAlpha = 254 ;
					SetImage(2, nAlpha, 0, 0, 1, 1 );
					DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
					SetImageInit();
				}
				nCutStart = nCutEnd;
				nCutOffset = 2 ;
				nCutEnd = nCutStart+nCutOffset;
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
				{
					nAlpha = 178 ;
					SetImage(2, nAlpha, 0, 0, 1, 1 );
					DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
					SetImageInit();
				}
				nCutStart = nCutEnd;
				nCutEnd = nCutStart+nCutOffset;
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
				{
					nAlpha = 77 ;
					SetImage(2, nAlpha, 0, 0, 1, 1 );
					DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
					SetImageInit();
				}
				nCutStart = nCutEnd;
				nPosX += 10;
				nPosY += 10;
				nCutStart += nCutOffset;      
				if( nCutStart <= m_iGameCount_Opening )
				{
					DrawImage( img_opening[19], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nPosX += 7;
				nPosY += 6;

				nCutOffset = 2;
				nCutStart += nCutOffset;
				if( nCutStart <= m_iGameCount_Opening )
				{
					DrawImage( img_opening[20], nPosX, nPosY, -1, -1, 0, 0 );
				}

				int nsWidth=94; nFrameCount=30;
				nCutOffset = 2;
				
			// 30 entries, one for each skull frame index 0..29. An entry of 0 skips the draw; any
			// other entry sets the source x to nsWidth times the entry.
			final int[] aFrame = {
					        -1, -1, 1, 1,
					        -1, -1, 2, 2,
					        -1, -1, 0, 0,
					        -1, -1, -1, 2,
					        2, -1, 1, 0,
					        -1, -1, -1, 1,
					        1, -1, -1, -1,
					        0, 0};

				if( nCutStart <= m_iGameCount_Opening )
				{
					// The index is read before the wrap below, so m_nCFrmSkull must already be in
					// 0..29 when this runs. No scene clears it when it ends.
					if( aFrame[m_nCFrmSkull] != 0 )
					{
						DrawImage( img_opening[15], nPosX, nPosY, nsWidth, -1, nsWidth*aFrame[m_nCFrmSkull], 0 );
					}
					if (m_iGameCount_Opening % nCutOffset == 0)
					{
						m_nCFrmSkull++;
					}
					if (nFrameCount<=m_nCFrmSkull)
					{
						m_nCFrmSkull = 0;
					}
				}
			}

			 // Restarts from nFrmStart because the steps above advanced nCutStart. The text runs
			 // for 200 ticks from nFrmStart+10.
			 nCutStart = nFrameStart+10;
			 if( nCutStart<=m_iGameCount_Opening )
			 {
				nCutOffset = 200 ;
				nCutEnd = nCutStart+nCutOffset;
				nPosX = 400 ;
				nPosY = 360 ;
				if (nCutStart<=m_iGameCount_Opening && m_iGameCount_Opening<nCutEnd)
				{
					// The sound plays only on the first tick of the text window, so it fires once
					// per pass.
					if (nCutStart==m_iGameCount_Opening)
					{
						XHandler.GetParentsHwnd().m_Sound.Play(3, false);
					}
					 DrawText(getText(R.string.drawOpening_Scene_2_0),nPosX,nPosY,0xffffff, 1 ,255, 21);
					nPosY += 30 ;
					 DrawText(getText(R.string.drawOpening_Scene_2_1),nPosX,nPosY,0xffffff, 1 ,255, 21);
					nPosY += 30 ;
					 DrawText(getText(R.string.drawOpening_Scene_2_2),nPosX,nPosY,0xffffff, 1 ,255, 21);
				}
			 }
			// This is an absolute tick, not one relative to nFrmStart. Clearing the menu and
			// folder frames lets the next scene step them from 0.
			if ( 535<=m_iGameCount_Opening )
			{
				m_bShowScene2 = false;
				m_nCFrmLMenu = m_nCFrmFolder = 0;
			}
		}
	}

	void drawOpening_Scene_3( int nFrmStart )
	{
		if (m_bShowScene3)
		{
			final int nPosX_LMenu = 57 ;
			final int nPosY_LMenu = 85 ;
			int nPosX = nPosX_LMenu;
			int nPosY = nPosY_LMenu;
			int nFrameStart = nFrmStart;
			int nCutStart = nFrameStart;
			final int nsWidthLMenu = 105 ;
			int nCutOffset = 2;
			int nFrameCount = 9;
			int nCutEnd = nCutStart + nFrameCount;


			if( nCutStart <= m_iGameCount_Opening )
			{
				if (m_iGameCount_Opening % nCutOffset == 0)
				{
					m_nCFrmLMenu++;
				}
				if ( nFrameCount<=m_nCFrmLMenu )
				{
					m_nCFrmLMenu = nFrameCount-1;
				}
				DrawImage( img_opening[9], nPosX, nPosY, nsWidthLMenu, -1, nsWidthLMenu*m_nCFrmLMenu, 0 );
			}

			final int nPosX_Folder = 265 ;
			final int nPosY_Folder = 87 ;
			nPosX = nPosX_Folder;
			nPosY = nPosY_Folder;

			if( nCutStart<=m_iGameCount_Opening && m_iGameCount_Opening<nCutEnd )
			{
				if (m_iGameCount_Opening % nCutOffset == 0)
				{
					m_nCFrmFolder++;
				}
				if ( nFrameCount<=m_nCFrmFolder )
				{
					m_nCFrmFolder = nFrameCount-1;
				}
				nPosX += m_nPosOffsetXFolder*m_nCFrmFolder;
				nPosY += m_nPosOffsetYFolder*m_nCFrmFolder;
				int nAlpha = 255-m_nCFrmFolder*70;
				if (nAlpha<30)
				{
					nAlpha = 30;
				}
				SetImage(2, nAlpha, 0, 0, 1, 1 );
				DrawImage( img_opening[18], nPosX, nPosY, -1, -1, 0, 0 );
				nPosX += 17;
				nPosY += 23;
				DrawImage( img_opening[19], nPosX, nPosY, -1, -1, 0, 0 );
				nPosX += 7;
				nPosY += 6;
				DrawImage( img_opening[20], nPosX, nPosY, -1, -1, 0, 0 );
				SetImageInit();
			}

			nCutOffset = 2;
			nCutStart += nFrameCount-2;
			if( nCutStart<=m_iGameCount_Opening )
			{
				if ( nCutStart<=m_iGameCount_Opening && m_iGameCount_Opening<=nCutStart+nCutOffset )
				{
					nPosX = 106;
					nPosY = 184;
					DrawImage( img_opening[11], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nPosX = 171;
				nPosY = 130;
				nCutStart += nCutOffset;
				if ( nCutStart<=m_iGameCount_Opening && m_iGameCount_Opening<=nCutStart+nCutOffset )
				{
					DrawImage( img_opening[12], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nCutStart += nCutOffset;
				if ( nCutStart<=m_iGameCount_Opening && m_iGameCount_Opening<=nCutStart+nCutOffset )
				{
					nPosX = 249;
					nPosY = 99;
					DrawImage( img_opening[13], nPosX, nPosY, -1, -1, 0, 0 );
				}
				nCutStart += nCutOffset;
				if (nCutStart <= m_iGameCount_Opening)
				{
					nPosX = nPosX_Folder;
					nPosY = nPosY_Folder;
					DrawImage(img_opening[18], nPosX, nPosY, -1, -1, 0, 0);
				}
				nPosX = 272;
				nPosY = 100;
				nCutEnd = nCutStart+nCutOffset+2;
				int nAlpha;
				if( nCutStart + nCutOffset <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
				{
					nAlpha = 254 ;
					SetImage(2, nAlpha, 0, 0, 1, 1 );
					DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
					SetImageInit();
				}
				nCutStart = nCutEnd;
				nCutOffset = 2 ;
				nCutEnd = nCutStart + nCutOffset;
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
				{
					nAlpha = 178 ;
					SetImage(2, nAlpha, 0, 0, 1, 1 );
					DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
					SetImageInit();
				}
				nCutStart = nCutEnd;
				nCutEnd = nCutStart + nCutOffset;
				if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
				{
					nAlpha = 77 ;
					SetImage(2, nAlpha, 0, 0, 1, 1 );
					DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
					SetImageInit();
				}
				nCutStart = nCutEnd;
				nPosX += 10;
				nPosY += 10;
				nCutStart += nCutOffset;
				if( nCutStart<=m_iGameCount_Opening )
				{
					DrawImage( img_opening[22], nPosX, nPosY, -1, -1, 0, 0 );
				}

				// Image 23 joins 30 ticks after image 22 appears, drawn at the fixed point
				// 272,100.
				nCutOffset = 30 ;
				if( nCutStart+nCutOffset<=m_iGameCount_Opening )
				{
					DrawImage( img_opening[23], 272, 100, -1, -1, 0, 0 );
				}

				nPosX += 7;
				nPosY += 6;

				int nsWidth=94; nFrameCount=30;
				nCutOffset = 2;
				
				final int[] aFrame = { -1, -1,  1,  1,
				 									-1, -1,  2,  2,
																-1, -1,  0,  0,
															     -1, -1, -1,  2,
															      2, -1,  1,  0,
															     -1, -1, -1,  1,
															      1, -1, -1, -1,
															      0,  0};

				// Here the skull starts 2 ticks after image 22 appears; with nFrmStart 0 that is
				// tick 25. In scene 2 it starts at tick 24.
				nCutStart += nCutOffset;
				if( nCutStart <= m_iGameCount_Opening )
				{
					if( aFrame[m_nCFrmSkull] != 0 )
					{
						DrawImage( img_opening[15], nPosX, nPosY, nsWidth, -1, nsWidth*aFrame[m_nCFrmSkull], 0 );
					}
					if( m_iGameCount_Opening % nCutOffset == 0 )
					{
						m_nCFrmSkull++;
					}
					if( nFrameCount <= m_nCFrmSkull )
					{
						m_nCFrmSkull = 0;
					}
				}
			}

			nCutStart=nFrameStart+10;
			if( nCutStart<=m_iGameCount_Opening )
			{
				nCutOffset = 150 ;
				nCutEnd=nCutStart+nCutOffset;
				nPosX=400;
				nPosY=400 ;
				if( nCutStart<=m_iGameCount_Opening && m_iGameCount_Opening<nCutEnd )
				{
					if( nCutStart==m_iGameCount_Opening )
					{
						XHandler.GetParentsHwnd().m_Sound.Play(4, false);
					}
					 DrawText(getText(R.string.drawOpening_Scene_3_0),nPosX,nPosY,0xffffff, 1 ,255, 21);
					nPosY += 30 ;
					 DrawText(getText(R.string.drawOpening_Scene_3_1),nPosX,nPosY,0xffffff, 1 ,255, 21);
				}
			}
			// Once the text block has run, nCutEnd is nFrmStart+160. Before that it holds a
			// smaller value that cannot pass this check. With nFrmStart 100 the text shows on
			// ticks 110..259 and the scene ends at tick 281.
			if ( nCutEnd + 20 < m_iGameCount_Opening )
			{
				m_bShowScene3 = false;
				m_nCFrmLMenu = m_nCFrmFolder = 0;
			}
		}
	}
	/**
	 * There is no show flag here; the folder draws only during the 9 ticks from nFrmStart.
	 */
	void drawOpening_Scene_4( int nFrmStart )
	{
		int nFrameStart, nCutStart, nPosX, nPosY;
		int nCutOffset, nFrameCount, nCutEnd, nAlpha;

		nFrameStart = nFrmStart;
		nCutStart = nFrameStart;
		nFrameCount = 9;
		nCutOffset = 2;
		nCutEnd = nCutStart + nFrameCount;
		nPosX = 265 ;
		nPosY = 87 ;
		if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )
		{
			if (m_iGameCount_Opening % nCutOffset == 0)
			{
				m_nCFrmFolder++;
			}
			if (nFrameCount<=m_nCFrmFolder)
			{
				m_nCFrmFolder = nFrameCount-1;
			}
			nPosX = nPosX + m_nPosOffsetXFolder*m_nCFrmFolder;
			nPosY = nPosY + m_nPosOffsetYFolder*m_nCFrmFolder;
			nAlpha = 255-m_nCFrmFolder*70 ;
			if (nAlpha<30)
			{
				nAlpha = 30;
			}
			SetImage(2, nAlpha, 0, 0, 1, 1 );
			DrawImage( img_opening[18], nPosX, nPosY, -1, -1, 0, 0 );
			nPosX += 10;
			nPosY += 10;
			DrawImage( img_opening[22], nPosX, nPosY, -1, -1, 0, 0 );
			DrawImage( img_opening[23], nPosX, nPosY, -1, -1, 0, 0 );
			SetImageInit();
		}
	}

	void drawOpening_Scene_5(int count)
	{
		int nPosX, nPosY, nCutOffset, nFrameCount;
		int allframe = 500;

		 nPosX = 57 ;
		 nPosY = 85 ;
		 final int nsWidthLMenu = 105 ;
		 nCutOffset = 2;
		 nFrameCount = 8;
		 // Frames step on the parity of m_iGameCount_Opening, while this scene's windows are
		 // measured in count.
		 if( 0 <= count && count < 315 )
		 {
			if( m_iGameCount_Opening%nCutOffset == 0 )
			{
				m_nCFrmLMenu++;
			}
			if( nFrameCount <= m_nCFrmLMenu )
			{
				m_nCFrmLMenu = nFrameCount-1;
			}
			DrawImage( img_opening[10], nPosX, nPosY, nsWidthLMenu, -1, nsWidthLMenu*m_nCFrmLMenu, 0 );
		 }
		
		 nFrameCount = 11;
		 if( 315<=count)
		 {
			// The second menu strip restarts at frame 0 on entry. Its 11 frames span two sheets:
			// frames 0..5 are on image 6 and frames 6..10 on image 30.
			if( 315==count )
			{
				m_nCFrmLMenu=0;
			}
			if( m_iGameCount_Opening%nCutOffset == 0 )
			{
				m_nCFrmLMenu++;
			}
			if( nFrameCount <= m_nCFrmLMenu )
			{
				m_nCFrmLMenu = nFrameCount-1;
			}
			if( 491 <= count )
			{
				// Fades out by 40 per tick: 255 at count 491, 95 at 495, 15 at 497, and clamped to
				// 0 from 498.
				int nAlpha=255-(count-491)*40;
				if( nAlpha<0 )
				{
					nAlpha=0;
				}
				SetImage(2, nAlpha, 0, 0, 1, 1 );
			}
			 if( m_nCFrmLMenu < 6 )
			{
					 DrawImage( img_opening[6], nPosX, nPosY, nsWidthLMenu, -1, nsWidthLMenu*m_nCFrmLMenu, 0 );
			}
			else
			{
					 DrawImage( img_opening[30], nPosX, nPosY, nsWidthLMenu, -1, nsWidthLMenu*(m_nCFrmLMenu-6), 0 );
			}
			// Called even on ticks when no SetImage ran.
			SetImageInit();
		 }

		// Each sound cue is tied to a single count, 3 or 310, so it plays once per pass.
		if (count == 3) {
			XHandler.GetParentsHwnd().m_Sound.Play(5, false);
		} else if (count == 310) {
			XHandler.GetParentsHwnd().m_Sound.Play(6, false);
		}
		{
				if (0 <= count && count < 40) {
					int i;
					// During count 0..39 the four panels appear one per 10 ticks at x = 182 +
					// idx*116. Ticks 0..3 of each ten play image 25 frames 0..3. From tick 4 the
					// panel itself shows, and ticks 4 and 5 overlay frame 3 with SetImage values
					// 150 and 200.
					int idx = count / 10;
					final int offsetx = 116;
					if (count % 10 < 4) {
						DrawImage_Part(img_opening[25], 182 + idx * offsetx, 124, count % 10, 4, 0);
					} else {
						DrawImage_Part(img_opening[24], (182 + idx * offsetx) - 5, 118, idx, 4, 0);
						if (count % 10 <= 5) {
							SetImage(5, (count % 10 - 4) * 50 + 150, 0, 0, 1, 1);
							DrawImage_Part(img_opening[25], 182 + idx * offsetx, 124, 3, 4, 0);
							SetImageInit();
						}
					}
					// Panels already shown stay drawn and flicker image 15 whenever Rand(0, 100)
					// returns below 7.
					for (i = 0; i < idx; i++) {
						DrawImage_Part(img_opening[24], (182 + i * offsetx) - 5, 118, i, 4, 0);

						if (Rand(0, 100) < 7) {
							DrawImage_Part(img_opening[15], (182 + i * offsetx) + 5 - 0, 131, Rand(0, 2), 3, 0);
						}
					}
				} else {
					// Four rows of ten offsets, one row per panel, indexed by count % 10, so the
					// pattern repeats every 10 ticks. They are used only from count 490 and scaled
					// by 20: row 0 reaches -160 and row 3 reaches 180.
					int[] pos_x = {0, 0, -1, -2, -3, -4, -5, -6, -7, -8, 0, 0, 0, 0, -1, -2, -3, -4, -5, -6, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

					int idx = count % 10;
					int i;
					final int offsetx = 116;
					for (i = 0; i < 4; i++) {
						int movex = 0;
						int alpha;
						if (count >= 490) {
							movex = pos_x[i * 10 + idx] * 20;
						}

						if (movex != 0) {
							// Alpha is twice |movex|, capped at 255: movex -20 gives 40, and -160
							// gives 255.
							alpha = movex * 2;
							if (alpha < 0) {
								alpha *= -1;
							}
							if (alpha > 255) alpha = 255;
							SetImage(5, alpha, 0, 0, 1, 1);
						}
						DrawImage_Part(img_opening[24], (182 + i * offsetx) - 5 + movex, 118, i, 4, 0);
						if (movex != 0) {
							SetImageInit();

						}

						// The flicker stops at count 500.
						if (count < allframe) {
							if (Rand(0, 100) < 7) {
								DrawImage_Part(img_opening[15], (182 + i * offsetx) + 5, 131, Rand(0, 2), 3, 0);
							}
						}
					}

				}
		}


		// Lines build up at counts 6, 66, 136 and 221 and stay until count 315. Two other lines
		// then show through count 479.
		if (count < 315) {
			if (count > 5) {
				DrawText(getText(R.string.drawOpening_Scene_5_0), g_width / 2, 330, 0xffffff, 1, 255,21);
			}
			if (count > 65) {
				DrawText(getText(R.string.drawOpening_Scene_5_1), g_width / 2, 360, 0xffffff, 1, 255,21);
			}
			if (count > 135) {
				DrawText(getText(R.string.drawOpening_Scene_5_2), g_width / 2, 390, 0xffffff, 1, 255,21);
			}
			if (count > 220) {
				DrawText(getText(R.string.drawOpening_Scene_5_3), g_width / 2, 420, 0xffffff, 1, 255,21);
			}
		} else {
			if (count < 480) {
				DrawText(getText(R.string.drawOpening_Scene_5_4), g_width / 2, 330, 0xffffff, 1, 255,21);
				DrawText(getText(R.string.drawOpening_Scene_5_5), g_width / 2, 360, 0xffffff, 1, 255,21);
			}
		}
	}

}
