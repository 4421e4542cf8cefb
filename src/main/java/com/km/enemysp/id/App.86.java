package com.km.enemysp.id;

public class App extends WipiDefine
{
    public static int  g_width = 0;
    public static int  g_height= 0;
    public static int  g_half_width = 0;
    
    
    WIPIIMAGE[] img_profile = null;
    WIPIIMAGE[] img_shop = null;
    WIPIIMAGE[] img_main = null;
    WIPIIMAGE[] img_option= null;
    WIPIIMAGE[] img_lab= null;
    WIPIIMAGE[] img_mainpopup= null;
    WIPIIMAGE[] img_button= null;
    
    int m_iMenuSelect   = 0;
    int m_iButtonAniFrame2 = 0;
    boolean isUpTouch = false;
    /**
     * The selected cell, 0..19. It indexes lab_string and places the cursor.
     */
    int m_LabSelect = 0;    
    int m_OptionIndex = 0;
    int m_OptionButtonVal = 0;
    int m_OptionKind = 0;
    CScroll[] m_Scroll = null;
    /**
     * Scroll velocity for drawLab in pixels per frame. m_ScrollY is the running offset it moves,
     * pulled back toward -264..0 after release.
     */
    float m_ScrollVal = 0;
    int m_ScrollY = 0;
    /**
     * Indexes into m_Scroll for the FAQ and tutorial tabs.
     */
    int m_FAQScrollIndex = 0;
    int m_TutoScrollIndex = 0;
    
    OPTION g_Option = null;
    short	tTimer = 0;
    PLAYINFO  g_PlayInfo = null;
    
    /**
     * Nine-slice box from img_profile[0]: 10 px corners at source 0 and 22, stretch tile at 11. ex
     * and ey are used as width and height, not end points. The interior and edges are drawn first,
     * then the corners on top of them.
     */
    void drawPfofileRect(int sx,int sy, int ex, int ey)
    {
        int i= 0;
        // The span between corners is tiled in 10 px pieces with a shorter last piece. For ex=45
        // the 25 px span gives 3 tiles of 10, 10 and 5. Below 20 the count is 0 or negative, so
        // only the corners are drawn.
        int tempx = (ex-20)/10;
        int remainderx = (ex-20)%10;
        int tempy = (ey-20)/10;
        int remaindery = (ey-20)%10;
        int tempy_size = 0;
    
        if(remainderx > 0)  tempx++;
        if(remaindery > 0)  tempy++;
        
        for(i=0;i<tempy;i++) 
        {
            for(int j=0;j<tempx;j++)
            {
                if(remaindery > 0 && i == tempy-1)
                    tempy_size = remaindery;
                else
                    tempy_size = 10;
                
                if(remainderx > 0 && j == tempx-1)
                    DrawImage(img_profile[0], (j*10)+sx+10, (i*10)+sy+10, remainderx, tempy_size, 11, 11);
                else    
                    DrawImage(img_profile[0], sx+10+(j*10), sy+10+(i*10), 10, tempy_size, 11, 11);
            }
        }
    
        for(i=0;i<tempx;i++) 
        {
            if(remainderx > 0 && i == tempx-1)
            {
                DrawImage(img_profile[0], sx+10+(i*10), sy, remainderx, 10, 11, 0);
                DrawImage(img_profile[0], sx+10+(i*10), sy+ey-10, remainderx, 10, 11, 22);
            }
            else    
            {
                DrawImage(img_profile[0], sx+10+(i*10), sy, 10, 10, 11, 0);
                DrawImage(img_profile[0], sx+10+(i*10), sy+ey-10, 10, 10, 11, 22);
            }
        }
    
        for(i=0;i<tempy;i++) 
        {
            if(remaindery > 0 && i == tempy-1)
            {
                DrawImage(img_profile[0], sx, sy+10+(i*10), 10, remaindery, 0, 11);
                DrawImage(img_profile[0], sx+ex-10, sy+10+(i*10), 10, remaindery, 22, 11);
            }
            else    
            {
                DrawImage(img_profile[0], sx, sy+10+(i*10), 10, 10, 0, 11);
                DrawImage(img_profile[0], sx+ex-10, sy+10+(i*10), 10, 10, 22, 11);
            }
        }
        
        DrawImage(img_profile[0], sx, sy, 10, 10, 0, 0);
        DrawImage(img_profile[0], sx+ex-10, sy, 10, 10, 22, 0);
        
        DrawImage(img_profile[0], sx, sy+ey-10, 10, 10, 0, 22);
        DrawImage(img_profile[0], sx+ex-10, sy+ey-10, 10, 10, 22, 22);
        
    }
    
    void drawLab()
    {
        String[] back_string={
                            getText(R.string.drawLab_0),
                            getText(R.string.drawLab_1),
                            getText(R.string.drawLab_2),
                            getText(R.string.drawLab_3),
                            getText(R.string.drawLab_4),
                            getText(R.string.drawLab_5),
                            getText(R.string.drawLab_6),
                            getText(R.string.drawLab_7),
                            getText(R.string.drawLab_8),
                            getText(R.string.drawLab_9),
                            getText(R.string.drawLab_10),
                            getText(R.string.drawLab_11),
                            getText(R.string.drawLab_12),
                            getText(R.string.drawLab_13),
                            getText(R.string.drawLab_14),
                            getText(R.string.drawLab_15),
                            getText(R.string.drawLab_16),
                            getText(R.string.drawLab_17),
                            getText(R.string.drawLab_18),
                            getText(R.string.drawLab_19),
                            };
        String[] lab_string={
				getText(R.string.drawLab_20),
				getText(R.string.drawLab_21),
				getText(R.string.drawLab_22),
				getText(R.string.drawLab_23),
				getText(R.string.drawLab_24),
				getText(R.string.drawLab_25),
				getText(R.string.drawLab_26),
				getText(R.string.drawLab_27),
				getText(R.string.drawLab_28),
				getText(R.string.drawLab_29),
				getText(R.string.drawLab_30),
				getText(R.string.drawLab_31),
				getText(R.string.drawLab_32),
				getText(R.string.drawLab_33),
				getText(R.string.drawLab_34),
				getText(R.string.drawLab_35),
				getText(R.string.drawLab_36),
				getText(R.string.drawLab_37),
				getText(R.string.drawLab_38),
				getText(R.string.drawLab_39),
				};

        int i,j;
        int width   = 104;
        int height  = 137;
        int oldscrolly= 0;
        int yPos = -264;
        int active = 0;
        int startX  = 134;
        int startY  = 97;
        int sx=0,sy=0;
        int WinHeight = 220;

        int idx=0, imgidx= 0;
        
        if(m_ScrollVal != 0) // then scroll
        {
            oldscrolly = m_ScrollY;
            // Inertial scroll: the velocity is added each frame and then shrinks to 3/4. A flick
            // of 16 moves 16, 12, 9, ... and m_ScrollY is truncated to int every frame.
            m_ScrollY = (int)(m_ScrollY+m_ScrollVal);
            m_ScrollVal  = m_ScrollVal*3/4;
            // Bounds apply only while isUpTouch is set. They act only on the frame the position
            // crosses yPos (-264) or 0, because each test compares the old and new positions.
            if(isUpTouch)
            {
                 // Moving back up through the lower bound stops exactly on it. Moving down past it
                 // turns the velocity into a spring back: old -250, new -270 gives (-264 - -270)/4
                 // = 1 by integer division. The next upward crossing then snaps to -264.
                 if(oldscrolly <= yPos && m_ScrollY >= yPos && m_ScrollVal > 0 )
                 {
                     m_ScrollY = yPos;
                     m_ScrollVal  = 0;
                 }
                 else if(oldscrolly >= yPos && m_ScrollY <= yPos && m_ScrollVal < 0 )
                     m_ScrollVal  = (yPos-m_ScrollY)/4;
                 else if(oldscrolly >= 0 && m_ScrollY <= 0 && m_ScrollVal < 0 )
                 {
                     m_ScrollY = 0;
                     m_ScrollVal  = 0;
                 }
                 else if(oldscrolly <= 0 && m_ScrollY >= 0 && m_ScrollVal > 0 )
                     m_ScrollVal  = (-m_ScrollY)/4;
            }
        }
       
        drawPrevBack();
        drawBlack();
        DrawImage(img_lab[6], (App.g_width-img_lab[6].W)/2, (App.g_height-img_lab[6].H)/2,-1, -1, 0, 0);
        DrawImage(img_mainpopup[13], 107, 28, -1, -1, 0, 0);
        DrawImage(img_lab[9], 151, 51, -1,-1, 0, 0);    
        DrawImage(img_lab[8], 145, 385, -1,-1, 0, 0);    
        DrawText(lab_string[m_LabSelect], g_half_width, 408, 16777215, 1, 255, 22);
        
        // The clip stops grid rows that scroll out of the panel from drawing over the frame.
        // InitScreenClip below lifts it before the close button is drawn.
        SetScreenClip((App.g_width-img_lab[6].W)/2, (App.g_height-img_lab[6].H)+15, 
                      (App.g_width-img_lab[6].W)/2+img_lab[6].W, ((App.g_height-img_lab[6].H)-95)+img_lab[6].H);			
        
        
    
        // 4 rows by 5 columns gives idx 0..19, one cell per back_string entry. Both string arrays
        // must keep 20 items.
        for(j=0;j< 4;j++)
        {
            for(i=0;i< 5;i++)
            {
                idx = j*5+i;
                
                sx = (i*width)+startX;
                sy = (j*height)+startY+m_ScrollY; 
                
                active = 0;
                // item[9] must hold a decimal integer, or parseInt throws NumberFormatException.
                // Cells with idx below it are active, so "7" activates cells 0..6.
                if(idx < Integer.parseInt(g_PlayInfo.item[9])) active = 1;
                
                DrawImage_Part(img_lab[7], sx, sy, 0, 2, 0);        // box
                
                if(active == 1)
                {
                    DrawImage_Part(img_lab[0], sx+8, sy+10, 0, 3, 0);
                    DrawImage_Part(img_lab[11],sx+9, sy+27, 0, 3, 0);
                }    
                else
                {
                    DrawImage_Part(img_lab[0], sx+8, sy+10, 2, 3, 0);
                    DrawImage_Part(img_lab[11], sx+9, sy+27, 1, 3, 0);
                }        
    
                // Frames for 0..9 come from img_lab[2] and frames for 10..19 from img_lab[3], each
                // a 10-frame strip, so the frame is idx or idx-10. Active cells use the strip two
                // indexes later.
                imgidx =2;
                if(idx >= 10) imgidx =3;
                
                if(active == 1)
                    DrawImage_Part(img_lab[imgidx+2], sx+15, sy+35, (imgidx == 2)?idx:idx-10, 10, 0);
                else    
                {
                    DrawImage_Part(img_lab[imgidx], sx+15, sy+35, (imgidx == 2)?idx:idx-10, 10, 0);
                }
    
                if(active == 1)
                {
                    DrawText(getText(R.string.drawLab_40, Integer.toString(idx+1)), sx+50, sy+23, 16777215, 1, 255,
                            13);
                    DrawText(back_string[idx], sx+50, sy+123, 16777215, 1, 255,
                            11);	
                }    
                else
                {
                    // Inactive cells differ from active ones here only in the title color; the
                    // caption below is drawn the same.
                    DrawText(getText(R.string.drawLab_40, Integer.toString(idx+1)), sx+50, sy+23, 0xa6a6a6, 1, 255,
                            13);
                    DrawText(back_string[idx], sx+50, sy+123, 16777215, 1, 255,
                            11);	
                }
                
            }        
        }
    
    //         cursor    
        startX = m_LabSelect%5;
        // The cursor cell comes from m_LabSelect, which must stay in 0..19. For 7 that is column
        // 2, row 1, so x = 134+208 = 342 and y = 97+137 = 234, before the scroll offset and the 1
        // px shift.
        startY = m_LabSelect/5;
        startX = (startX*width)+134;
        startY = (startY*height)+97;
        
        drawLabCursor((startX)-1, (startY)-1+m_ScrollY);  
    
        DrawImage(img_main[37], 654, 100, WinHeight, -1, 0, 0);
        // Maps m_ScrollY from 0..-264 onto the 220 px track starting at y 100. 0 gives 100, -132
        // gives 210 and -264 gives 320. Overshoot past either bound is clamped to the track ends.
        i =(m_ScrollY*WinHeight)/(yPos)+100;
        
        if(i<100)    i=100;
        else if(i>320) i= 100+WinHeight;
        
        DrawImage(img_main[38], 651, i, -1, -1, 0,0);
        
        InitScreenClip();
        DrawButton(img_shop[26],630,45, m_iButtonAniFrame2 , 5);
    }

    void drawMake()
    {
        drawPrevBack();
        drawBlack();
        DrawImage(img_lab[10], 109, 31, -1, -1, 0, 0);
        
        DrawButton(img_shop[26],636,56, m_iButtonAniFrame2 , 5);
        
    }
    
    void drawOptionimg()
    {
        int i;
        int Val = 0;
        int idx; 
        int sy = 0;
        
        // Kind 0 draws the full backdrop. Other kinds draw the panel over whatever is already on
        // screen.
        if(m_OptionKind == 0)       // then. full option screen 
        {
            drawPrevBack();
            drawBlack();
        }
        
        for(i=0;i<4;i++)
        {
            // The selected tab is drawn 5 px higher and uses the odd frame of the 97 px strip.
            // Unselected tabs use the even frame.
            if(m_OptionIndex == i)
                DrawImage(img_option[0], 196+(i*103), 58, 97,-1, (i*2+1)*97, 0);
            else    
                DrawImage(img_option[0], 196+(i*103), 63, 97,-1, (i*2)*97, 0);
        }
        
        DrawPopupRect(193, 109, 420, 325);
        
        if(m_OptionIndex == 0)
        {
            for(i=0;i<4;i++)
            {
                DrawImage(img_option[2], 220, (i*56)+151, 66,-1, (i*66), 0);    // button
                Val = 0;
                switch(i)   
                {
                    case 0: Val = g_Option.SoundLevel; break;
                    case 1: Val = g_Option.EffectLevel; break;
                    case 2: Val = g_Option.ViblatorCheck; break;
                    case 3: Val = g_Option.Damage; break;
                    default: break;
                }        
                
                // Any nonzero setting shows frame 0, and zero shows frame 1 (source x 277). 01 is
                // an octal literal equal to 1.
                if(Val  > 1) Val =1;
                if(Val == 0) Val =01;    
                else 	Val = 0;
                
                DrawImage(img_option[3], 299, (i*56)+141, 277,-1, Val*277, 0);
            }
        }
        else if(m_OptionIndex == 1)
        {
            DrawImage(img_option[6], 215, 193, -1,-1, 0, 0);
            
            DrawText(getText(R.string.drawOptionimg_0), 400, 160, 16777215, 1, 255, 15);	
            DrawText(getText(R.string.drawOptionimg_1), 400, 183, 16777215, 1, 255, 15);	
            
            // The marker rises 10 px per TouchShotY step. tTimer cycles the 3 frames of this strip
            // and the 4 frames of the cannon strip.
            DrawImage(img_option[8], 377, 237-g_Option.TouchShotY*10, 47,46, tTimer%3*47, 0);
            DrawImage(img_option[7], 380, 240, 40,40, tTimer%4*40, 0);    // cannon
            DrawImage(img_option[13], 373, 329, -1,-1, 0, 0);
            DrawImage(img_option[5], 329, 328, 19,19, 0*19, 0);    // arrow
            // m_OptionButtonVal 3 and 4 highlight the left and right arrow.
            if(m_OptionButtonVal == 3)
                DrawImage(img_option[9], 310, 310, -1,-1, 0, 0);
            
            DrawImage(img_option[5], 458,  328, 19,19, 1*19, 0);    // arrow
            if(m_OptionButtonVal == 4)
                DrawImage(img_option[9], 439, 310, -1,-1, 0, 0); 
        }
        
        else if(m_OptionIndex == 2)
        {
            String[] option_faq={
            						getText(R.string.drawOptionimg_2),
        		                    getText(R.string.drawOptionimg_3),
        		                    getText(R.string.drawOptionimg_4),
        		                    getText(R.string.drawOptionimg_5),
        		            	    getText(R.string.drawOptionimg_5_1),
        		                    
        		                    getText(R.string.drawOptionimg_6),
        		                    getText(R.string.drawOptionimg_7),
        		                    getText(R.string.drawOptionimg_8),
        		                    getText(R.string.drawOptionimg_9),
        		                    getText(R.string.drawOptionimg_10),
        		            	    getText(R.string.drawOptionimg_10_1),		    
        		            	    
        		            	    getText(R.string.drawOptionimg_11),
        		            	    getText(R.string.drawOptionimg_12),
        		            	    getText(R.string.drawOptionimg_13),
        		            	    getText(R.string.drawOptionimg_14),
        		            	    getText(R.string.drawOptionimg_15),
        		            	    getText(R.string.drawOptionimg_16),
        		   
        		            	    getText(R.string.drawOptionimg_17),
        		            	    getText(R.string.drawOptionimg_18),
        		            	    getText(R.string.drawOptionimg_19),
        		            	    getText(R.string.drawOptionimg_20),
        		            	    getText(R.string.drawOptionimg_21),
        		            	    getText(R.string.drawOptionimg_22),
        		            	    getText(R.string.drawOptionimg_23),
        		            	    getText(R.string.drawOptionimg_24),
        		            	    getText(R.string.drawOptionimg_25),
        		            	    getText(R.string.drawOptionimg_26),
        		            	    getText(R.string.drawOptionimg_27),
        		            	    
        		                };
            
            
            idx = m_FAQScrollIndex;
            
            // StartY and BarPos are read after this call, so the text and the bar use the state it
            // leaves for this frame.
            ScrollProcess(idx);
            
            SetScreenClip(215, 140, 585, 350);
            // Rows are 17 px apart, and 34*3 equals 17*6. The skipped multiples leave one blank
            // row before items 5, 11, 17 and 22. All 28 strings are drawn by fixed index, so
            // option_faq must keep its order and count.
            sy = (int)m_Scroll[idx].StartY+140;                                    
            DrawText(option_faq[0], 215, sy+16, 16777215, 0, 255, 14);
            DrawText(option_faq[1], 215, sy+16+17, 16777215, 0, 255, 14);
            DrawText(option_faq[2], 215, sy+16+17*2, 16777215, 0, 255, 14);
            DrawText(option_faq[3], 215, sy+16+17*3, 16777215, 0, 255, 14);	
            DrawText(option_faq[4], 215, sy+16+17*4, 16777215, 0, 255, 14);
    
            DrawText(option_faq[5], 215, sy+16+34*3, 16777215, 0, 255, 14);	
            DrawText(option_faq[6], 215, sy+16+34*3+17, 16777215, 0, 255, 14);
            DrawText(option_faq[7], 215, sy+16+34*3+17*2, 16777215, 0, 255, 14);
            DrawText(option_faq[8], 215, sy+16+34*3+17*3, 16777215, 0, 255, 14);
            DrawText(option_faq[9], 215, sy+16+34*3+17*4, 16777215, 0, 255, 14);
            DrawText(option_faq[10], 215, sy+16+34*3+17*5, 16777215, 0, 255, 14);
            DrawText(option_faq[11], 215, sy+16+34*3+17*7, 16777215, 0, 255, 14);
    
            DrawText(option_faq[12], 215, sy+16+34*3+17*8, 16777215, 0, 255, 14);
            DrawText(option_faq[13], 215, sy+16+34*3+17*9, 16777215, 0, 255, 14);	
            DrawText(option_faq[14], 215, sy+16+34*3+17*10, 16777215, 0, 255, 14);
            DrawText(option_faq[15], 215, sy+16+34*3+17*11, 16777215, 0, 255, 14);
            DrawText(option_faq[16], 215, sy+16+34*3+17*12, 16777215, 0, 255, 14);
            DrawText(option_faq[17], 215, sy+16+34*3+17*14, 16777215, 0, 255, 14);	
            
            DrawText(option_faq[18], 215, sy+16+34*3+17*15, 16777215, 0, 255, 14);
            DrawText(option_faq[19], 215, sy+16+34*3+17*16, 16777215, 0, 255, 14);	
            DrawText(option_faq[20], 215, sy+16+34*3+17*17, 16777215, 0, 255, 14);
            DrawText(option_faq[21], 215, sy+16+34*3+17*18, 16777215, 0, 255, 13);
            DrawText(option_faq[22], 215, sy+16+34*3+17*20, 16777215, 0, 255, 14);
            DrawText(option_faq[23], 215, sy+16+34*3+17*21, 16777215, 0, 255, 14);	
            DrawText(option_faq[24], 215, sy+16+34*3+17*22, 43263, 0, 255, 14);
            DrawText(option_faq[25], 215, sy+16+34*3+17*23, 16777215, 0, 255, 14);
            DrawText(option_faq[26], 215, sy+16+34*3+17*24, 16777215, 0, 255, 14);	
            DrawText(option_faq[27], 215, sy+16+34*3+17*25, 16777215, 0, 255, 14);
                                
            InitScreenClip();        
            
            DrawImage(img_option[11],593,117, -1,-1, 0, 0);
            DrawImage(img_option[12],590, 120+m_Scroll[idx].BarPos, -1, -1,0, 0);                        
        }
        else if(m_OptionIndex == 3)
        {
            String[] tutoText =	{
						getText(R.string.drawOptionimg_28),
					    getText(R.string.drawOptionimg_29),
					    getText(R.string.drawOptionimg_30),
					    getText(R.string.drawOptionimg_31),
					    getText(R.string.drawOptionimg_32),
					    getText(R.string.drawOptionimg_33),
					    getText(R.string.drawOptionimg_34),
					    getText(R.string.drawOptionimg_35),
					    getText(R.string.drawOptionimg_36),
					    getText(R.string.drawOptionimg_37),
					    getText(R.string.drawOptionimg_38),
					    getText(R.string.drawOptionimg_39),
					    getText(R.string.drawOptionimg_40),
					    getText(R.string.drawOptionimg_41),
					    getText(R.string.drawOptionimg_42),
					    getText(R.string.drawOptionimg_43),
					    getText(R.string.drawOptionimg_44), };
                                
            idx = m_TutoScrollIndex;
            
            ScrollProcess(idx);
    
            SetScreenClip(215, 140, 585, 350);
            sy = (int)m_Scroll[idx].StartY+140;            
            
            // TotalCount must not exceed 17, the length of tutoText, or indexing throws
            // ArrayIndexOutOfBoundsException. Rows are 35 px apart.
            for(i=0; i<m_Scroll[idx].TotalCount; ++i)    
            {
                // The chosen entry gets the other color only while SelectTouchCheck is 1.
                if(i == m_Scroll[idx].Select && m_Scroll[idx].SelectTouchCheck == 1)    
                    DrawTextUnder(tutoText[i], 215, 20+i*35+(sy), 0x99ffff, 0, 255, 19);        
                else                                    
                    DrawTextUnder(tutoText[i], 215, 20+i*35+(sy), 43263, 0, 255, 19);
            }                                    
                                    
            InitScreenClip();                    
            DrawImage(img_option[11], 593,117, -1,-1, 0,0);
            DrawImage(img_option[12], 590,120+m_Scroll[idx].BarPos, -1,-1, 0,0);                                                                                                            
        }
        
        // Both buttons sit at the same spot and use the same two-frame layout: the left half
        // normally, the right half when m_OptionButtonVal is 2. img_button[23] replaces
        // img_option[10] only on tab 3 outside menu 6.
        if(m_iMenuSelect != 6 && m_OptionIndex == 3)
        {
            i =323;
            sy=369;
            if(m_OptionButtonVal == 2)
                DrawImage(img_button[23], i,sy, img_button[23].W/2,-1, img_button[23].W/2, 0);
            else
                DrawImage(img_button[23], i,sy, img_button[23].W/2,-1, 0, 0);
        }
        else
        {
            i =323;
            sy=369;
            if(m_OptionButtonVal == 2)
                DrawImage(img_option[10], i,sy, img_option[10].W/2,-1, img_option[10].W/2, 0);
            else
                DrawImage(img_option[10], i,sy, img_option[10].W/2,-1, 0, 0);
        }        
    }
    
}
