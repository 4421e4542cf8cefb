package com.km.enemysp.id;

public class App extends WipiDefine {
	WIPIIMAGE 	img_preview[];
	WIPIIMAGE 	img_button[];
	WIPIIMAGE 	img_lresult[];
	
	// Popup
	int m_iPopupType, m_iPopupCursor, m_iPopupCheck, m_iPopupAniFrame;		

	// Preview popup state
	int m_PreViewType;
	/**
	 * This is the zero-based current page of the preview popup.
	 */
	int m_PreViewPage;
	/**
	 * This is the number of pages, not the last index. It is 0 for every preview type other than
	 * the map preview.
	 */
	int m_PreViewMaxPage;
	
	short mv_LoadState;
    short tTimer;

    int mv_GameState;
    int t_iGameState;
    int t_iPrevGameState2;
	String m_iCharacter;
	
	int m_iButtonAniFrame2, m_iProcessState2;
	int m_iPreViewMap;
    
	
    /**
     * The current state is copied to t_iPrevGameState2 before t_iGameState is overwritten.
     * Swapping these two lines would lose the state the event returns to.
     */
    void OpenEvent(int nextState)
    {
        t_iPrevGameState2 = t_iGameState;
        t_iGameState = nextState;
        m_iProcessState2 = 0;
        m_iButtonAniFrame2 = 0;
    }


    /**
     * This returns mv_GameState to the state saved by OpenEvent. Calling it without an earlier
     * OpenEvent restores whatever t_iPrevGameState2 already held.
     */
    void CloseEvent()
    {
        mv_LoadState = 23;
        mv_GameState = t_iPrevGameState2;
    }




    /**
     * iPage is used only for the map preview (type 1), where it becomes the page count. Every
     * other type gets a page count of 0, so its paging arrows stay hidden.
     */
    void OpenPopup2(int iType, int iPage)
    {
    	m_PreViewType = iType;
    	m_PreViewPage = 0;
    	
    	// only the map preview has several pages
    	if(iType==1)
    		m_PreViewMaxPage = iPage;
		else
			m_PreViewMaxPage = 0;
    	    	
        // These reset the cursor and animation frame to 0 on every open. The first-frame sound in
        // the mission popups relies on m_iPopupAniFrame starting at 0.
        m_iPopupType = 4;
        m_iPopupCursor = 0;
        m_iPopupAniFrame = 0;
        m_iPopupCheck = 1;
    }

    /**
     * Each drawPreViewN handles pages 0 to 2 only. A page value outside that range draws nothing,
     * so the page count passed to OpenPopup2 for these maps should not exceed 3.
     */
    void drawPreView0()
    {
    	switch(m_PreViewPage)
    	{
    	case 0:
    		DrawImage(img_preview[3], 113,160,-1,-1,0,0);
    		DrawImage(img_preview[5], 281,157,-1,-1,0,0);
    		DrawImage(img_preview[4], 72,237,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView0_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		DrawText(getText(R.string.drawPreView0_1), 409, 220, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView0_2), 414, 240, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView0_3), 409, 275, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView0_4), 414, 295, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView0_5), 414, 315, 0xFFFF, 0, 0xFF, 15);
    		
    		break;
    	case 1:
    		DrawImage(img_preview[6], 86,172,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView0_11), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
        	
    		DrawText(getText(R.string.drawPreView0_6), 409, 220, 0xFFFF, 0, 0xFF, 15);        	
        	DrawText(getText(R.string.drawPreView0_7), 414, 240, 0xFFFF, 0, 0xFF, 15);

        	DrawText(getText(R.string.drawPreView0_8), 409, 275, 0xFFFF, 0, 0xFF, 15);        	
        	DrawText(getText(R.string.drawPreView0_9), 414, 295, 0xFFFF, 0, 0xFF, 15);
        	
        	DrawText(getText(R.string.drawPreView0_10), 409, 330, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 2:
    		DrawImage(img_preview[7], 101,152,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView0_11), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		break;
    	}
    	
    }

    void drawPreView1()
    {
    	switch(m_PreViewPage)
    	{
    	case 0:
    		DrawImage(img_preview[14], 69,166,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView1_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		DrawText(getText(R.string.drawPreView1_1), 379, 215, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_2), 384, 235, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView1_3), 379, 270, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_4), 384, 290, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_5), 384, 325, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 1:
    		DrawImage(img_preview[15], 86,172,-1,-1,0,0);
       		DrawText(getText(R.string.drawPreView1_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		
    		DrawText(getText(R.string.drawPreView1_6), 419, 215, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_7), 424, 235, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView1_8), 419, 270, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_9), 424, 290, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView1_10), 419, 325, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_11), 424, 345, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 2:
    		DrawImage(img_preview[16], 86,172,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView1_12), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		
    		DrawText(getText(R.string.drawPreView1_13), 419, 180, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_14), 424, 200, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView1_15), 419, 235, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_16), 424, 255, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView1_17), 419, 290, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_18), 424, 310, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView1_19), 419, 345, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView1_20), 424, 365, 0xFFFF, 0, 0xFF, 15);
    		break;
    	}
    	
    }

    void drawPreView2()
    {
    	switch(m_PreViewPage)
    	{
    	case 0:
    		DrawImage(img_preview[17], 113,166,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView2_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		DrawText(getText(R.string.drawPreView2_1), 379, 180, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_2), 384, 200, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_3), 379, 235, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_4), 384, 255, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_5), 384, 275, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_6), 379, 310, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_7), 384, 330, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_8), 379, 365, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 1:
    		DrawImage(img_preview[18], 86,172,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView2_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		
    		DrawText(getText(R.string.drawPreView2_9), 419, 215, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_10), 424, 235, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_11), 419, 270, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_12), 419, 305, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_13), 424, 325, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_14), 424, 345, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 2:
    		DrawImage(img_preview[19], 86,172,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView2_15), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		
    		DrawText(getText(R.string.drawPreView2_16), 419, 200, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_17), 419, 235, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_18), 424, 255, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView2_19), 419, 290, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_20), 424, 310, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText("", 419, 345, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView2_21), 479, 360, 0xFFFFFF, 0, 0xFF, 15);
    		break;
    		
    	}
    	
    }

    void drawPreView3()
    {
    	switch(m_PreViewPage)
    	{
    	case 0:
    		DrawImage(img_preview[20], 103,175,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView3_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);
    		
    		DrawText(getText(R.string.drawPreView3_1), 396, 170, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_2), 396, 200, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_3), 401, 220, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_4), 396, 250, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_5), 401, 270, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_6), 396, 300, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_7), 401, 320, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_8), 396, 350, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_9), 401, 370, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 1:
    		DrawImage(img_preview[21], 103,172,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView3_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);    		
    		DrawText(getText(R.string.drawPreView3_10), 396, 182, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_11), 401, 202, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_12), 401, 222, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_13), 396, 252, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_14), 401, 272, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_15), 401, 292, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_16), 396, 322, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_17), 401, 342, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_18), 401, 362, 0xFFFF, 0, 0xFF, 15);
    		break;
    	case 2:
    		DrawImage(img_preview[22], 86,172,-1,-1,0,0);
    		DrawText(getText(R.string.drawPreView3_0), 400, 130, 0xFFFFFF, 1, 0xFF, 21);   
    		DrawText(getText(R.string.drawPreView3_19), 424, 201, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_20), 429, 221, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_21), 424, 251, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_22), 429, 271, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_23), 424, 301, 0xFFFF, 0, 0xFF, 15);
    		DrawText(getText(R.string.drawPreView3_24), 424, 331, 0xFFFF, 0, 0xFF, 15);
    		
    		DrawText(getText(R.string.drawPreView3_25), 482, 351, 0xFFFF, 0, 0xFF, 15);
    		break;
    	}	
    }

    void DrawPreView_Map()
    {
    	int t_iPage;
    	DrawText(getText(R.string.DrawPreView_Map_0), 67, 70, 0xFFFFFF, 0, 255, 12);

    	// blinking page arrows
    	SetImage(2, setAlphaCycle10(tTimer), 0, 0, 1, 1);
   		// The right arrow shows only while another page follows. With m_PreViewMaxPage 3, pages
   		// run 0..2, so it appears on pages 0 and 1. With a max of 0 or 1 it never appears.
   		if (m_PreViewPage < m_PreViewMaxPage-1)
			DrawImage_Part(img_preview[2], 660, 104, 1, 2, 0);
    	// The left arrow appears on every page but the first, so the two arrows together cover
    	// exactly the valid page range.
    	if (m_PreViewPage > 0)
    		DrawImage_Part(img_preview[2], 112, 104, 0, 2, 0);
    	 // This closes the SetImage call above, so the blinking alpha reaches the two arrows only
    	 // and not the page contents drawn below.
    	 SetImageInit();
    	 
    	// Only map ids 0, 3, 6 and 12 have page content. Any other value still draws the header,
    	// arrows and page label around an empty body.
    	switch(m_iPreViewMap)
    	{
    	case 0:
    		drawPreView1();
    		break;
    	case 3:
    		drawPreView3();
    		break;
    	case 6:
    		drawPreView0();
    		break;
    	case 12:
    		drawPreView2();
    		break;
    	}
    	
    	// The label is one-based while m_PreViewPage is zero-based. Page 0 of 3 prints "1 / 3".
    	t_iPage = m_PreViewPage+1;
    	DrawText(getText(R.string.DrawPreView_Map_1, Integer.toString(t_iPage)+" / "+ Integer.toString(m_PreViewMaxPage)), 386, 400, 0xFFFFFF, 0, 255, 15);
    }

   /**
    * The mission, chosimja and mission-complete popups share the same header position, the
    * character part from img_preview[10] and the image at 288,159. Only their texts differ.
    */
   void DrawPreView_Mission()
   {
	   	DrawText(getText(R.string.DrawPreView_Mission_0), 67, 70, 0xFFFFFF, 0, 255, 12);
	   	// m_iCharacter is parsed on every redraw, so it must hold a decimal integer string.
	   	// Integer.parseInt throws NumberFormatException on null or non-numeric text.
	   	DrawImage_Part(img_preview[10], 158, 179, Integer.parseInt(m_iCharacter), 5, 0);
	   	DrawImage(img_preview[11], 288,159,-1,-1,0,0);
	   	
	   	DrawText(getText(R.string.DrawPreView_Mission_1), 300, 130, 0xFFFFFF, 0, 255, 21);
	   	DrawText(getText(R.string.DrawPreView_Mission_2), 344, 217, 0xFFFFFF, 0, 255, 17);
	   	DrawText(getText(R.string.DrawPreView_Mission_3), 339, 237, 0xFFFFFF, 0, 255, 17);
	   	DrawText(getText(R.string.DrawPreView_Mission_4), 339, 257, 0xFFFFFF, 0, 255, 17);
	   	
	   	DrawText(getText(R.string.DrawPreView_Mission_5), 243, 416, 0x9F9F9F, 0, 255, 17);

    } 
  
    void DrawPreView_Chosimja()
    { 
	   	DrawText(getText(R.string.DrawPreView_Chosimja_0), 67, 70, 0xFFFFFF, 0, 255, 12);
	   	DrawImage_Part(img_preview[10], 158, 179, Integer.parseInt(m_iCharacter), 5, 0);
    	DrawImage(img_preview[11], 288,159,-1,-1,0,0);
    	
    	DrawText(getText(R.string.DrawPreView_Chosimja_1), 310, 130, 0xFFFFFF, 0, 255, 21);
    	DrawText(getText(R.string.DrawPreView_Chosimja_2), 359, 215, 0xFFFFFF, 0, 255, 17);
    	
    	DrawText(getText(R.string.DrawPreView_Chosimja_3), 359, 248, 0xFFFFFF, 0, 255, 17);
    	
    	DrawText(getText(R.string.DrawPreView_Chosimja_4), 359, 281, 0xFFFFFF, 0, 255, 17);
    	DrawText(getText(R.string.DrawPreView_Chosimja_5), 359, 301, 0xFFFFFF, 0, 255, 17);
    	DrawText(getText(R.string.DrawPreView_Chosimja_6), 489, 301, 0xFFFF00, 0, 255, 17);
    	DrawText(getText(R.string.DrawPreView_Chosimja_7), 359, 321, 0xFFFFFF, 0, 255, 17);
    	
    	// This is the same image and number layout as in DrawPreView_MissionComplete. Keep the two
    	// in step if the position changes.
    	DrawImage(img_lresult[2], 574,293,80,-1,80,0);
    	DrawNumberBuff(img_lresult[8], 614, 318, 15,16,-3);  
    	DrawText(getText(R.string.DrawPreView_Chosimja_8), 243, 416, 0x9F9F9F, 0, 255, 17);
    	
      // The sound plays only while the popup animation frame is still 0, so it is not retriggered
      // on later redraws once that counter has moved on.
      if(m_iPopupAniFrame==0)
      	SetSound(54, false);   	
    }

   
    void DrawPreView_MissionComplete()
    { 
	   	DrawText(getText(R.string.DrawPreView_MissionComplete_0), 67, 70, 0xFFFFFF, 0, 255, 12);
	   	DrawImage_Part(img_preview[10], 158, 179, Integer.parseInt(m_iCharacter), 5, 0);
    	DrawImage(img_preview[11], 288,159,-1,-1,0,0);
    	DrawText(getText(R.string.DrawPreView_MissionComplete_1), 340, 130, 0xFFFFFF, 0, 255, 21);
    	
    	DrawText(getText(R.string.DrawPreView_MissionComplete_2), 339, 198, 0xFFFFFF, 0, 255, 17);   	
    	DrawText(getText(R.string.DrawPreView_MissionComplete_3), 339, 231, 0xFFFFFF, 0, 255, 15);
    	DrawText(getText(R.string.DrawPreView_MissionComplete_4), 339, 264, 0xFFFFFF, 0, 255, 15);
    	DrawText(getText(R.string.DrawPreView_MissionComplete_5), 339, 297, 0xFFFFFF, 0, 255, 15);   	
    	DrawText(getText(R.string.DrawPreView_MissionComplete_6), 339, 317, 0xFFFFFF, 0, 255, 15);
    	DrawText(getText(R.string.DrawPreView_MissionComplete_7), 461, 317, 0xFFFF00, 0, 255, 15);
    	DrawText(getText(R.string.DrawPreView_MissionComplete_8), 501, 317, 0xFFFFFF, 0, 255, 15);
    	
    	DrawImage(img_lresult[2], 574,293,80,-1,80,0);
    	DrawNumberBuff(img_lresult[8], 614, 318, 15,16,-3);
    	DrawText(getText(R.string.DrawPreView_MissionComplete_9), 243, 416, 0x9F9F9F, 0, 255, 17);
 
        // This is the same first-frame-only sound rule as in DrawPreView_Chosimja.
        if(m_iPopupAniFrame==0)
        	SetSound(54, false);
    }  

   	/**
   	 * The order of drawing matters. The black fill goes first, then the frame, the close button
   	 * and the shared images, and the type-specific content is painted on top.
   	 */
   	void DrawMapPreView()
    {    	  
        drawBlack();
        DrawImage(img_preview[9], 50, 45, -1, -1, 0, 0);
        DrawButton(img_button[9], 711, 55, m_iPopupCursor, 5);
    	
    	DrawImage(img_preview[0], 53, 103, -1, -1, 0, 0);
    	DrawImage(img_preview[1], 53, 153, -1, -1, 0, 0);

    	// Only types 1 to 7 add content. Any other m_PreViewType leaves just the frame and the
    	// close button.
    	switch(m_PreViewType)
    	{
    	case 1://map preview
    		DrawPreView_Map();
    		break;
    	case 2://mission
    		DrawPreView_Mission();
    		break;
    	case 3://chosimja
    		DrawPreView_Chosimja();
    		break;
    	case 4://mission complete
    		DrawPreView_MissionComplete();
    		break;
    	case 5://week score
    		drawWeekScore();
    		break;
    	case 6://map open
    		drawMapOpenPreview();
    		break;
    	case 7://briefing
    		DrawPreView_Briefing();
    		break;    		
    	}
    }
}
