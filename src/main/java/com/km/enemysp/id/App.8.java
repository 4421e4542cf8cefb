package com.km.enemysp.id;

/**
 * Draws the sub menu, the option screen and the tip screens, using the menu and option state kept
 * in this class.
 */
public class App extends WipiDefine {
	
	public static int g_width;
	public static int g_height;
	
	OPTION g_Option;		// 옵션관련 저장 변수들
	WIPIIMAGE[] img_submenu = null;
	WIPIIMAGE[] img_tip	 = null;
	
	int		 m_iMenuSelect;		// 최종선택된 MainMenu
	
	short	 tTimer;
	/**
	 * Advanced by the caller. drawSubMenu only reads it, and the blinking repeats every 40 frames.
	 */
	int		 m_iSubMenuAniFrame;
	/**
	 * Counts the calls to drawTip. 0 means the tip screen has just been entered.
	 */
	long	 m_iTimeStart;
	
	int		 m_iTipIndex;
	
	
	void drawSubMenu(){
		// The frame counter wraps every 40 frames and each step is held for 2 frames, so num runs
		// 0..19 (frame 13 gives 6). Num 0..3 animates, 4..5 shows frame 0, and 7 and 9 show frame
		// 3. For num 6, 8 and 10..19 the labels are not drawn, so only the boxes stay on screen.
		int num = (m_iSubMenuAniFrame%40)>>1;
		drawBlack();
		
		// Menu 6 shows the option image in place of the three menu boxes, after the same black
		// background.
		if(m_iMenuSelect==6){
			drawOptionimg();
			return;
		}
		
		// img_submenu[0] is one strip holding three 107 px wide boxes, taken at offsets 0, 107 and
		// 214.
		DrawImage(img_submenu[0], 219,182,107,-1,0,0);
		DrawImage(img_submenu[0], 359,182,107,-1,107,0);
		DrawImage(img_submenu[0], 496,182,107,-1,214,0);
												  
		if(num<=3)
		{
			DrawImage(img_submenu[1],233, 195, 77,-1,(num)*77,0);
			DrawImage(img_submenu[2],368, 196, 86,-1,(num)*86,0);
			DrawImage(img_submenu[3],488, 195, 104,-1,(num)*104,0);
		}
		else if(num==4||num==5)
		{
			DrawImage(img_submenu[1],233, 195, 77,-1,0,0);
			DrawImage(img_submenu[2],368, 196, 86,-1,0,0);
			DrawImage(img_submenu[3],488, 195, 104,-1,0,0);
		}
		else if(num==7||num==9)
		{
			DrawImage(img_submenu[1],233, 195, 77,-1,3*77,0);
			DrawImage(img_submenu[2],368, 196, 86,-1,3*86,0);
			DrawImage(img_submenu[3],488, 195, 104,-1,3*104,0);
		}
		
	}

	void drawOption(){
		int x, y, w;
		DrawImage(img_submenu[6],270,30,-1,-1,0,0);
		
		//Buttonbox 출력...
		DrawImage(img_submenu[7],65,73,64,-1,0,0);
		DrawImage(img_submenu[7],65,95,64,-1,64,0);
		DrawImage(img_submenu[7],79,117,64,-1,128,0);
		DrawImage(img_submenu[7],79,139,64,-1,192,0);
		
		//Minus/Plus 출력...
		DrawImage(img_submenu[8],155,71,-1,-1,0,0);	//Label	
		// The multiply comes before the divide so integer division keeps precision. Speed 4 gives
		// 576/9 = 64 px and speed 9 gives the full 144 px.
		w = Global.g_Speed*144/9;
		x = 157;
		y = 73;
		FillRect(x,y,w,3,255,255,0);
		DrawText(""+Global.g_Speed, 310, 79, 0xffffff, 0, 255, 12);
		
		DrawImage(img_submenu[8],155,93,-1,-1,0,0);	//Label
		// mv_Volume 0.0..1.0 maps to 0..144 px, and the cast truncates (0.5 gives 72 px, with "50"
		// printed below).
		w = (int)(mv_Volume*144.0F);
		x = 157;
		y = 95;
		FillRect(x,y,w,3,255,255,0);
		DrawText(""+(int)(mv_Volume*100.0F), 310, 101, 0xffffff, 0, 255, 12);
		
		//On / Off 출력..
		DrawImage(img_submenu[8],155,115,-1,-1,0,0);	//Label
		// A value of 0 gives an empty bar and 1 gives the full 144 px.
		w = (g_Option.ViblatorCheck)*144;
		x = 157;
		y = 117;
		FillRect(x,y,w,3,255,255,0);
		if(g_Option.ViblatorCheck==0)
			DrawText(getText(R.string.drawOption_0), 310, 123, 0xffffff, 0, 255, 12);
		else
			DrawText(getText(R.string.drawOption_1), 310, 123, 0xffffff, 0, 255, 12);
		
		//드래그
		DrawImage(img_submenu[9],156,140,-1,-1,0,0);	//Label
		// Each TouchShotY step raises the marker by 5 px (0 gives y 165, 3 gives y 150).
		y = 165 - g_Option.TouchShotY*5;
		// tTimer%6 steps through six 28 px wide frames of the strip.
		DrawImage(img_submenu[13],210,y,28,-1,(tTimer%6)*28,0);
		//터치지점 애니메이션.
		switch(tTimer%8){
		case 0:
			DrawImage(img_submenu[14],212,162,23,-1,0*23,0);
			DrawImage(img_submenu[14],212,162,23,-1,1*23,0);
			break;
		case 1:
			DrawImage(img_submenu[14],212,162,23,-1,0*23,0);
			DrawImage(img_submenu[14],212,162,23,-1,2*23,0);
			break;
		case 2:
			// There is no break here, so case 2 draws frame 3 and then runs the case 3/6/7 code,
			// which draws frame 0 over it.
			DrawImage(img_submenu[14],212,162,23,-1,3*23,0);	//터치시작.
		case 3:
		case 6:
		case 7:
			SetImage(5,50,0,0,0,0);
			DrawImage(img_submenu[14],212,162,23,-1,0*23,0);
			break;
		case 4:
		case 5:
			SetImage(5,100,0,0,0,0);
			DrawImage(img_submenu[14],212,162,23,-1,0*23,0);
			break;
		}
		SetImage(2,170,0,0,1,1);
		//Touch Label / Drag Label
		DrawImage(img_submenu[10],160,155,16,-1,0,0);
		SetImage(2,170,0,0,1,1);
		DrawImage(img_submenu[10],268,155,16,-1,1*16,0);
		
		SetImage(2,170,0,0,1,1);
		DrawImage(img_submenu[11],300,170,-1,-1,0,0);
		// Placed after the last draw that uses the SetImage settings above.
		SetImageInit();
	}

	void drawTip(){
		// This is true only on the first call after m_iTimeStart is reset to 0, because the
		// counter is increased at the end of every call. Moving the increment above this check
		// would stop OpenLoading from running.
		if(m_iTimeStart==0){
			XHandler.GetParentsHwnd().m_mainActivity.OpenLoading(-1);
		}
		FillRect(0, 0, g_width, g_height, 0, 0, 0);
		// The tip panel starts at y 357, and every drawTip_NN places its text inside it.
		DrawImage(img_tip[0],0,357,-1,-1,0,0);
		DrawText(getText(R.string.drawTip_0), 355,383,0xffff00,0,255,16);
		
		// An index outside 1..26 draws only the shared frame and header.
		if(m_iTipIndex==1){
			drawTip_11();
		}else if(m_iTipIndex==2){
			drawTip_12();
		}else if(m_iTipIndex==3){
			drawTip_13();
		}else if(m_iTipIndex==4){
			drawTip_14();
		}else if(m_iTipIndex==5){
			drawTip_05();
		}else if(m_iTipIndex==6){
			drawTip_06();
		}else if(m_iTipIndex==7){
			drawTip_07();
		}else if(m_iTipIndex==8){
			drawTip_08();
		}else if(m_iTipIndex==9){
			drawTip_09();
		}else if(m_iTipIndex==10){
			drawTip_10();
		}else if(m_iTipIndex==11){
			drawTip_11();
		}else if(m_iTipIndex==12){
			drawTip_12();
		}else if(m_iTipIndex==13){
			drawTip_13();
		}else if(m_iTipIndex==14){
			drawTip_14();
		}else if(m_iTipIndex==15){
			drawTip_15();
		}else if(m_iTipIndex==16){
			drawTip_16();
		}else if(m_iTipIndex==17){
			drawTip_17();
		}else if(m_iTipIndex==18){
			drawTip_18();
		}else if(m_iTipIndex==19){
			drawTip_19();
		}else if(m_iTipIndex==20){
			drawTip_20();
		}else if(m_iTipIndex==21){
			drawTip_21();
		}else if(m_iTipIndex==22){
			drawTip_22();
		}else if(m_iTipIndex==23){
			drawTip_23();
		}else if(m_iTipIndex==24){
			drawTip_24();
		}else if(m_iTipIndex==25){
			drawTip_25();
		}else if(m_iTipIndex==26){
			drawTip_26();
		}
		m_iTimeStart++;
		
	}

	// 마지막. 

	void drawTip_26(){
		// Every tip image is a strip of four 122 px frames at offsets 0, 122, 244 and 366. Tip k
		// uses img_tip[(k-1)/4+1] at offset ((k-1)%4)*122, so tip 26 uses img_tip[7] at offset
		// 122. The title is drawn at x 380 in size 16, and body lines start at y 401 in size 13,
		// 14 px apart.
		DrawImage(img_tip[7],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_26_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_26_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_26_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_26_3), 355,429,0xffffff,0,255,13);
	}

	void drawTip_25(){
		DrawImage(img_tip[7],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_25_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_25_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_25_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_25_3), 355,429,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_25_4), 355,443,0xffffff,0,255,13);
	}
	
	void drawTip_24(){
		DrawImage(img_tip[6],217,370,122,-1,366,0);
		DrawText(getText(R.string.drawTip_24_0), 380,383,0xffffff,0,255,16);
		DrawText(getText(R.string.drawTip_24_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_24_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_23(){
		DrawImage(img_tip[6],217,370,122,-1,2*122,0);
		DrawText(getText(R.string.drawTip_23_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_23_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_23_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_23_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_22(){
		DrawImage(img_tip[6],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_22_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_22_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_22_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_21(){
		DrawImage(img_tip[6],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_21_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_21_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_21_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_21_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_20(){
		DrawImage(img_tip[5],217,370,122,-1,366,0);
		DrawText(getText(R.string.drawTip_20_0), 380,383,0xffffff,0,255,16);
		DrawText(getText(R.string.drawTip_20_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_20_2), 355,415,0xffffff,0,255,13);	
		DrawText(getText(R.string.drawTip_20_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_19(){
		DrawImage(img_tip[5],217,370,122,-1,2*122,0);
		DrawText(getText(R.string.drawTip_19_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_19_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_19_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_18(){
		DrawImage(img_tip[5],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_18_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_18_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_18_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_18_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_17(){
		DrawImage(img_tip[5],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_17_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_17_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_17_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_16(){
		DrawImage(img_tip[4],217,370,122,-1,366,0);
		DrawText(getText(R.string.drawTip_16_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_16_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_16_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_16_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_15(){
		DrawImage(img_tip[4],217,370,122,-1,2*122,0);
		DrawText(getText(R.string.drawTip_15_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_15_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_15_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_15_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_14(){
		DrawImage(img_tip[4],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_14_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_14_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_14_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_14_3), 355,429,0xffffff,0,255,13);
	}
	
	void drawTip_13(){
		DrawImage(img_tip[4],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_13_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_13_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_13_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_12(){
		DrawImage(img_tip[3],217,370,122,-1,366,0);
		DrawText(getText(R.string.drawTip_12_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_12_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_12_2), 355,415,0xffffff,0,255,13);
	}

	void drawTip_11(){
		DrawImage(img_tip[3],217,370,122,-1,2*122,0);
		DrawText(getText(R.string.drawTip_11_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_11_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_11_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_11_3), 355,429,0xffffff,0,255,13);
	}

	void drawTip_10(){
		DrawImage(img_tip[3],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_10_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_10_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_10_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_10_3), 355,429,0xffffff,0,255,13);
	}	
	
	void drawTip_09(){
		DrawImage(img_tip[3],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_09_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_09_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_09_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_08(){
		DrawImage(img_tip[2],217,370,122,-1,366,0);
		DrawText(getText(R.string.drawTip_08_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_08_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_08_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_08_3), 355,429,0xffffff,0,255,13);
	}
	
	
	
	void drawTip_07(){
		DrawImage(img_tip[2],217,370,122,-1,2*122,0);
		DrawText(getText(R.string.drawTip_07_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_07_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_07_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_06(){
		DrawImage(img_tip[2],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_06_0), 380,383,0xffffff,0,255,16);
		DrawText(getText(R.string.drawTip_06_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_06_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_05(){
		DrawImage(img_tip[2],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_05_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_05_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_05_2), 355,415,0xffffff,0,255,13);
	}
	
	
	void drawTip_04(){
		DrawImage(img_tip[1],217,370,122,-1,366,0);
		DrawText(getText(R.string.drawTip_04_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_04_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_04_2), 355,415,0xffffff,0,255,13);	
	}
	
	void drawTip_03(){
		DrawImage(img_tip[1],217,370,122,-1,2*122,0);
		DrawText(getText(R.string.drawTip_03_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_03_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_03_2), 355,415,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_03_3), 355,429,0xffffff,0,255,13);
	}	
	
	void drawTip_02(){
		DrawImage(img_tip[1],217,370,122,-1,122,0);
		DrawText(getText(R.string.drawTip_02_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_02_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_02_2), 355,415,0xffffff,0,255,13);
	}
	
	void drawTip_01(){
		DrawImage(img_tip[1],217,370,122,-1,0,0);
		DrawText(getText(R.string.drawTip_01_0), 380,383,0xffffff,0,255,16);	
		DrawText(getText(R.string.drawTip_01_1), 355,401,0xffffff,0,255,13);
		DrawText(getText(R.string.drawTip_01_2), 355,415,0xffffff,0,255,13);
	}
	
	
	void drawTip_knowhowtip_01(){
		int x, y;
		
		// Clears the whole screen before the full-screen tip layout.
		FillRect(0, 0, g_width, g_height, 0, 0, 0);
		
		x = 0;
		y = 80;
		DrawImage(img_tip[0],x,y,-1,-1,0,0);
		// The three text lines are centered on x 400 and spaced 60 px apart (y 140, 200, 260).
		x = 400;
		y = y+60;
		DrawText(getText(R.string.drawTip_knowhowtip_01_0), x, y, 0xffffff, 1, 255, 21);
		x = 400;
		y = y+60;
		DrawText(getText(R.string.drawTip_knowhowtip_01_1), x, y, 0xffffff, 1, 255, 21);
		y = y+60;
		DrawText(getText(R.string.drawTip_knowhowtip_01_2), x, y, 0xffffff, 1, 255, 21);
		x = 0;
		// The second copy of the image goes 25 px below the last text line, at y 285.
		y = y+25;
		
		SetImage(1,255, 0, 1, 1,1);
		DrawImage(img_tip[0],x,y,-1,-1,0,0);
		SetImageInit();
		
		x = 0;
		y = 80;
		// Drawn last so it lies over the first copy of img_tip[0] at the same position.
		DrawImage(img_tip[14],x,y,-1,-1,0,0);
		
	}
}
