package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine{

	/** 화면 가로 */
	public static int g_width; 
	/** 화면 세로 */
	public static int g_height;

	
	
	
	
	
	int t_iGameState;
	int m_iPopupShopCursor;
	 String m_iShopCursor;
	 String m_iCharacter;
	 long m_ServerTime;
	 private int m_GuestLoginCheck;

	
	
	 boolean m_bEventFirstBuyRuby;
	 long m_rubyEventStartTime;
	 long m_rubyEventEndTime;
	 
	 PLAYINFO g_PlayInfo;
	 
	WIPIIMAGE img_main_quest[];
	WIPIIMAGE img_main_questtarget[];
	WIPIIMAGE img_mainpopup[];
	
	
	
	void CheckRubyBuyEvent()
	{
		m_rubyEventStartTime = GetTime(NetWorkCtrl.mRubyEventStartDate.Year,NetWorkCtrl.mRubyEventStartDate.Month,NetWorkCtrl.mRubyEventStartDate.Day,NetWorkCtrl.mRubyEventStartDate.Hour,NetWorkCtrl.mRubyEventStartDate.Min,NetWorkCtrl.mRubyEventStartDate.Sec);
		m_rubyEventEndTime   = GetTime(NetWorkCtrl.mRubyEventEndDate.Year,NetWorkCtrl.mRubyEventEndDate.Month,NetWorkCtrl.mRubyEventEndDate.Day,NetWorkCtrl.mRubyEventEndDate.Hour,NetWorkCtrl.mRubyEventEndDate.Min,NetWorkCtrl.mRubyEventEndDate.Sec);

		
		// This method only ever clears m_bEventFirstBuyRuby. It does so once the start time has
		// passed while tempVar5[1] is 0, or once the end has passed, or when tempVar5[1] is 1.
		if(m_rubyEventStartTime < m_ServerTime && Integer.parseInt(g_PlayInfo.tempVar5[1])==0 )
		{
			m_bEventFirstBuyRuby = false;
		}

		else if(m_rubyEventEndTime < m_ServerTime || Integer.parseInt(g_PlayInfo.tempVar5[1])==1 )
		{
			m_bEventFirstBuyRuby = false;
		}
		
		
	}
	
	
	void checkPopupShopBuy()
	{
		// Values are stored as strings. A non-numeric value throws NumberFormatException here.
		int s_ruby = Integer.parseInt(g_PlayInfo.ruby);
		if(t_iGameState == 100 )
		{
			if(s_ruby>= Integer.parseInt(GOLD_PRICE[m_iPopupShopCursor]))
			{
				OpenPopup(2,92,7,5);
			}else
			{
				OpenPopup(2,87,7,5);
			}
		}
		
		// State 100 cannot match these states, so its popup is not replaced.
		if(t_iGameState == 102||t_iGameState == 119)
		{
			if(s_ruby >= Integer.parseInt(BULLET_PRICE[m_iPopupShopCursor]))
			{
				if(t_iGameState == 102) OpenPopup(2,94,7,5);
				else OpenPopup(2,218, 7, 5);
			}else
			{
				OpenPopup(2,87,7,5);
			}
		}else if(t_iGameState == 101)
		{
			if(m_GuestLoginCheck == 1)
			{
				OpenPopup(2,150,7,5);
			}else
			{
				OpenPopup(2,90,7,5);
			}
		}
	}
	
	void drawBlack()
	{
		// The alpha is set before the fill so that the fill is drawn with it.
		SetImage(2, 170,0, 0, 1, 1);
		FillRect(0,0,g_width,g_height,0,0,0);
		SetImageInit();//알파 원복 작업 
	}
	
	void drawWhite(int nAlpha)
	{
		SetImage(2, nAlpha,0, 0, 1, 1); 
		FillRect(0,0,g_width,g_height,255,255,255);
		SetImageInit();//알파 원복 작업 
	}
	
	
	int getShopPrice(int cursor)
	{
		int price = 0;
		int s_weapon = 0;
		int s_shopCursor = Integer.parseInt(m_iShopCursor);
		if(s_shopCursor == 0 || s_shopCursor == 1)
		{
			s_weapon=Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
		}else if(s_shopCursor == 2 || s_shopCursor == 3)
		{
			s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
		}

		int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
		int s_ammoLevel = Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][Integer.parseInt(m_iCharacter)]);

		if(cursor ==0)
		{
			if(Integer.parseInt(g_PlayInfo.weaponState[s_weapon])==0)
			{
				// A weapon whose state is 0 has a fixed price. Weapon indices above 3 pay twice
				// the level price.
				price = 100000;
			}else 
			{
				if(s_weapon>3)
				{
					price = Integer.parseInt(WEAPON_PRICE[s_weaponLevel])*2;
				}else
				{
					price = Integer.parseInt(WEAPON_PRICE[s_weaponLevel]);
				}
			}
		}else if(cursor ==1)
			price = 100+(100*s_ammoLevel);
		else if(cursor ==2)
			price = 500 + (500*Integer.parseInt(g_PlayInfo.item[2]));
		else if(cursor ==3)
			price = 500 + (500*Integer.parseInt(g_PlayInfo.item[3]));
		else if(cursor ==4 || cursor ==6)
			price = 900;
		else if(cursor ==7)
			price = 600;
		else if(cursor ==5)
			price = 700;
		else if(cursor ==8)
			price = 500;
		else if(cursor ==9)
			price = Integer.parseInt(LAB_GOLD_PRICE[Integer.parseInt(g_PlayInfo.item[9])]);

		// A cursor with no case returns 0.
		return price;

	}
	
	void DrawNumber_RedBase(WIPIIMAGE img, int x, int y, int num, int width, int gap)
	{
		String text = Integer.toString(num);
		int x_num = x+7;
		int y_num = y+17;
		int num_digit = 0;
		int width_circle = (img.W/3)-2;
		
		int i,nTempNum;
		
		nTempNum = num;
		while(nTempNum >= 10)
		{
			num_digit++;
			nTempNum = nTempNum/10;
		}
		
		DrawImage_Part(img, x, y, 0, 3, 0);
		
		x=x+width_circle;
		
		for(i=0;i<num_digit;i++)
		{
			DrawImage_Part(img, x, y, 1, 3, 0);
			x=x+width_circle;
		}
		
		DrawImage_Part(img, x, y, 2, 3, 0);
		
		x_num = x_num+num_digit;
		
		DrawText(text, x_num,y_num,0xffffff,3, 255, 14);
	}
	
	int GetDigitInNum(int num,int index)//! num의 자리수 중에서 index번 째 수를 return
	{
		int i=0;
		int temp =1;
		for(i=0;i<index;i++)
		{
			temp = temp*10;
		}
		// Index 0 is the ones digit. For num 12345 and index 2, temp is 100 and 12345/100 = 123,
		// so 3 is returned.
		return (num/temp>=10)? num/temp%10 : num/temp;
	}
	
	void DrawTextComma(int num,String pString, int x, int y, int nFGColor, int nAlign, int nAlpha,int nSize)//!num의 값을 3자리마다 comma를 붙여서 출력
	{ 
		String sNum = "";
		int digit_num=0;
		int temp,temp2;
	
		// digit_num ends as the digit count minus one, e.g. 6 for 1234567. For 0 it stays 0, so
		// "0" is still printed.
		for(temp = 10; temp<=num ;temp = temp*10)
			digit_num++;
		for( temp = 10;digit_num!=-1;)
		{
			temp2 = GetDigitInNum(num,digit_num); 
			sNum += Integer.toString(temp2);
			temp = temp * 10;
			digit_num--;
			// A comma follows whenever the digits still to come are a multiple of three, so
			// 1234567 prints "1,234,567". After the last digit digit_num is -1, and -1%3 is -1 in
			// Java, so no trailing comma.
			if(digit_num%3 == 2)
				sNum +=",";
		}
		sNum += pString;
		
		DrawText(sNum,x,y,nFGColor,nAlign,nAlpha,nSize);
		
	}
	
	
	void DrawImage_Part(WIPIIMAGE pImg, int x, int y, int idx, int allnum, int dir)
	{
		// The image is cut into allnum equal frames with integer division. With W 100 and allnum
		// 3, frames are 33 wide and idx 2 starts at 66. A dir other than 0 or 1 draws nothing.
		if(dir==0){
			int dx,dy,sx,sy;
			dx = pImg.W/allnum;
			dy = pImg.H;
			sx = pImg.W/allnum*idx;
			sy = 0;

			DrawImage(pImg, x, y, dx, dy, sx, sy);
		}else if(dir == 1){
			int dx,dy,sx,sy;
			dx = pImg.W;
			dy = pImg.H/allnum;
			sx = 0;
			sy = pImg.H/allnum*idx;
			DrawImage(pImg, x, y, dx, dy, sx, sy);
		}
	
	}
	  
	
	void DrawScreen_LWindow(int count)
	{
		int frm;
		int X = 100;
		int Y = 222;
		
		if(count==56){
			DrawImage_Part(img_main_questtarget[18], 220, 162, 0, 4, 0);
			X = 220;
		}else if(count==57){
			DrawImage_Part(img_main_questtarget[18], 180, 182, 1, 4, 0);
			X = 180;
		}else if(count==58){
			DrawImage_Part(img_main_questtarget[18], 140, 202, 2, 4, 0);
			X = 140;
		}else if(count>=59){
			DrawImage_Part(img_main_questtarget[18], X, Y, 3, 4, 0);
		}
		if(count>=60){
			DrawImage_Part(img_main_questtarget[19], X+5, Y+5, 0, 1, 0);
		}
		if(count>=61){
			frm = count - 61;
			if(frm>4) frm = 4;
			DrawImage_Part(img_main_questtarget[21], X+10, Y+15, frm, 5, 0);
		}
		if(count>=66){
			frm = count - 66;
			if(frm>3) frm = 3;
			DrawImage_Part(img_main_questtarget[22], X+70, Y+15, frm, 4, 0);
		}
		if(count>=77){
			frm = count - 77;
			if(frm>3) frm = 3;
			DrawImage_Part(img_main_questtarget[25], X+10, Y+50, frm, 4, 0);
		}
		if(count>=81){
			frm = count-81;
			if(frm>3) frm = 3;
			DrawImage_Part(img_main_questtarget[26], X+80, Y+52, frm, 4, 0);
		}

		if(count>=62){
			Y=222;
			// Loops 0..37. At count 62 this gives 0, so the bar starts 2 pixels above Y and moves
			// down 2 pixels per frame.
			frm = (count-24)%38;
			DrawImage_Part(img_main_questtarget[17], X+1, Y+(2*frm)-2, 0, 1, 0);
		}
	}
	
	void DrawScreen_RWindow(int count)
	{
		int frm;
		int X=270;
		int Y=242;
		int i;

		if(count==60){
			DrawImage_Part(img_main_questtarget[28], 220, 212, 0, 3, 0);
		}else if(count==61){
			DrawImage_Part(img_main_questtarget[28], 240, 227, 1, 3, 0);
		}else if(count>=62){
			DrawImage_Part(img_main_questtarget[28], 270, 242, 2, 3, 0);
		}
		if(count>=85){
			frm=count-85;
			if(frm>5) frm=5;
			DrawImage_Part(img_main_questtarget[29], X+7, Y+5, frm, 6, 0);
		}
		if(count>=91){
			frm=count-91;
			if(frm>2) frm=2;
			DrawImage_Part(img_main_questtarget[32], X+57, Y+10, frm, 3, 0);
		}
		int[] temp_image = new int[8];
		temp_image[0]=1;
		temp_image[1]=3;
		temp_image[2]=4;
		temp_image[3]=5;
		temp_image[4]=2;
		temp_image[5]=1;
		temp_image[6]=4;
		temp_image[7]=3;

		if(count>=96){
			if(count>=108) frm=3;
			else if(count>=103) frm=2;
			else if(count==96) frm=0;
			else frm=1;
			DrawImage_Part(img_main_questtarget[33], X+57, Y+40, frm, 4, 0);
			if(frm>=1){
				// Table entries are 1-based, so 1 is subtracted for the frame index. Frame 5 is
				// shown once that stage has passed.
				if(frm==1) i=temp_image[count%8]-1;
				else i=5;
				DrawImage_Part(img_main_questtarget[10], X+87, Y+46, i, 6, 0);
			}
			if(frm>=2){
				if(frm==2) i=temp_image[count%8]-1;
				else i=5;
				DrawImage_Part(img_main_questtarget[10], X+93, Y+52, i, 6, 0);
			}
			if(frm>=3){
				if(frm==3) i=temp_image[count%8]-1;
				else i=5;
				DrawImage_Part(img_main_questtarget[10], X+80, Y+58, i, 6, 0);
			}
		}
		if(count>=85){
			Y=242;
			// At count 85 this is 0, so the bar runs from 5 pixels above Y to 52 below, then
			// wraps.
			frm = (count-65)%20;
			DrawImage_Part(img_main_questtarget[27], X+1, Y+(3*frm)-5, 0, 1, 0);
		}
	}
	
	void DrawScreen_Focus(int count)
	{
		int temp_alpha[] = {30,40,50,70,50,40};
		int i;
		int frm;
		int X = 50;
		int Y = 72;
		int temp_image[] = {1,3,4,5,2,1,4,3};

		if(count>=8){
			i=count%6;
			// Turns the percentage table into 0..255. For example, 70 becomes 178.
			i=(temp_alpha[i]*255)/100;
			SetImage(5, i,0, 0, 1, 1);
			DrawImage(img_main_questtarget[15], 303, 187, -1, -1, 0, 0);
			SetImageInit();
		}

		if(count==8){
			DrawImage_Part(img_main_questtarget[9], 230, 262, 0, 3, 0);
		}else if(count>=9&&count<=32){
			DrawImage_Part(img_main_questtarget[9], 230, 262, 1, 3, 0);
			// On even frames only, the top layer is drawn at alpha 155, so it blinks. The reset
			// below uses the same condition.
			if(count%2==0) SetImage(5, 155,0, 0, 1, 1);
			DrawImage_Part(img_main_questtarget[9], 230, 262, 2, 3, 0);
			if(count%2==0) SetImageInit();
		}else if(count>=33&&count<=37){
			// Slides 15 pixels per frame. Count 37 lands on (302,187), the spot used from count 38
			// on.
			X = X + 180 - 3 + (((count-32)*15));
			Y = Y + 190 - (((count-32)*15));
			DrawImage_Part(img_main_questtarget[9], X, Y, 1, 3, 0);
		}else if(count>=38){
			X = 50;
			Y = 72;
			DrawImage_Part(img_main_questtarget[9], 302, 187, 1, 3, 0);
			if(count<=41){
				if(count%2==0) SetImage(5, 155,0, 0, 1, 1);
				DrawImage_Part(img_main_questtarget[9], 302, 187, 2, 3, 0);
				if(count%2==0) SetImageInit();
			}
			if(count>=42){
				frm = count-42;
				if(frm>4) frm = 4;
				DrawImage_Part(img_main_questtarget[11], 266, 207, frm, 5, 0);
			}
			if(count>=47){
				i=temp_image[count%6]-1;
				if(count>=55) i=5;
				DrawImage_Part(img_main_questtarget[10], 296, 210, i, 6, 0);
			}
		}

		if(count>=11&&count<=32){
			frm=count-11;
			if(frm>7) frm=7;
			DrawImage_Part(img_main_questtarget[14], 253, 262, frm, 8, 0);
			if(frm==7) {
				i=temp_image[count%8]-1;
				DrawImage_Part(img_main_questtarget[10], 273, 272, i, 6, 0);
			}
		}
	}
	
	void DrawScreen_CommandLine(int count)
	{
		if(count==2){
			// Each piece first appears once at alpha 150, offset by a few pixels, then is drawn
			// solid on later counts.
			SetImage(5, 150,0, 0, 1, 1);
			DrawImage(img_main_questtarget[5], 85, 331, 52, -1, 0, 0);
			SetImageInit();

		}else if(count==3){
			DrawImage(img_main_questtarget[5], 87, 328, 52, -1, 0, 0);
			SetImage(5, 150,0, 0, 1, 1);
			DrawImage(img_main_questtarget[5], 141, 331, 52, -1, 52, 0);
			SetImageInit();

		}else if(count==4){
			DrawImage(img_main_questtarget[5], 87, 328, 52, -1, 0, 0);
			DrawImage(img_main_questtarget[5], 143, 328, 52, -1, 52, 0);
			SetImage(5, 150,0, 0, 1, 1);
			// The third piece takes whatever width remains after the two 52-pixel pieces.
			DrawImage(img_main_questtarget[5], 197, 331, img_main_questtarget[5].W-104, -1, 104, 0);
			SetImageInit();

		}else if(count >= 5){
			DrawImage(img_main_questtarget[5], 87, 328, 52, -1, 0, 0);
			DrawImage(img_main_questtarget[5], 143, 328, 52, -1, 52, 0);
			DrawImage(img_main_questtarget[5], 199, 328, img_main_questtarget[5].W-104, -1, 104, 0);

		}
		if(count >= 5){
			DrawImage(img_main_questtarget[4], 94, 329, 10, -1, 0, 0);
			DrawImage(img_main_questtarget[4], 151, 329, 10, -1, 10, 0);
			DrawImage(img_main_questtarget[4], 209, 329, 10, -1, 20, 0);
		}

		if(count==5){
			DrawImage_Part(img_main_questtarget[7], 380, 324, 0, 2, 0);
		}else if(count>=6){
			DrawImage_Part(img_main_questtarget[7], 335, 324, 1, 2, 0);
		}
		if(count==6){
			SetImage(5, 150,0, 0, 1, 1);
			DrawImage(img_main_questtarget[6], 78, 202, -1, -1, 0, 0);
			SetImageInit();

		}else if(count>=7){
			DrawImage(img_main_questtarget[6], 85, 182, -1, -1, 0, 0);
		}
		if(count==7){
			DrawImage_Part(img_main_questtarget[8], 335, 177, 0, 2, 0);
		}else if(count>=8){
			DrawImage_Part(img_main_questtarget[8], 320, 177, 1, 2, 0);

		}
	}
	
	void DrawScreen_OutLine(int count)
	{
		if(count==0){
			DrawImage(img_main_questtarget[13], 78, 167, 70, -1, 0, 0);
			DrawImage_Part(img_main_questtarget[12], 73, 173, 0, 3, 0);
			SetImage(1, 0,1, 0, 1, 1);
			DrawImage_Part(img_main_questtarget[12], 403, 320, 0, 3, 0);
			SetImageInit();
			SetImage(1, 0,0, 1, 1, 1);
			DrawImage(img_main_questtarget[13], 330, 387, 70, -1, 0, 0);
			SetImageInit();
		}else if(count==1){
			DrawImage(img_main_questtarget[13], 78, 167, 220, -1, 0, 0);
			DrawImage_Part(img_main_questtarget[12], 73, 173, 1, 3, 0);
			SetImage(1, 0,1, 0, 1, 1);
			DrawImage_Part(img_main_questtarget[12], 403, 235, 1, 3, 0);
			SetImageInit();
			SetImage(1, 0,0, 1, 1, 1);
			DrawImage(img_main_questtarget[13], 180, 387, 220, -1, 0, 0);
			SetImageInit();
		}else if(count >= 2){
			DrawImage(img_main_questtarget[13], 78, 167, 320, -1, 0, 0);
			DrawImage_Part(img_main_questtarget[12], 73, 173, 2, 3, 0);
			SetImage(1, 0,1, 0, 1, 1);
			DrawImage_Part(img_main_questtarget[12], 403, 172, 2, 3, 0);
			SetImageInit();
			SetImage(1, 0,0, 1, 1, 1);
			DrawImage(img_main_questtarget[13], 80, 387, 320, -1, 0, 0);
			SetImageInit();

		}
	}
	
	void DrawScreen_BattleShip(int count)
	{
		int alpha;
		if(count>=10&&count<=13){
			// 52-pixel frames step from column 0. From count 14 on, column 3 (156) is held.
			DrawImage(img_main_questtarget[57], 164, 248, 52, -1, (count-10)*52, 0);
		}else if(count>=14){
			DrawImage(img_main_questtarget[57], 164, 248, 52, -1,156 , 0);
		}

		if(count==13){
			DrawImage(img_main_questtarget[58], 188, 236, -1, -1, 0, 0);
		}else if(count==14){
			DrawImage(img_main_questtarget[59], 211, 224, -1, -1, 0, 0);
		}else if(count>=15&&count<=19){
			DrawImage(img_main_questtarget[60], 224, 214, 125, -1, (count-15)*125, 0);
		}else if(count>=20){
			// When Rand returns 0, frame 4 is shown in place of frame 3.
			if(Rand(0,10)==0) alpha=4;
			else alpha=3;
			DrawImage(img_main_questtarget[60], 224, 214, 125, -1, alpha*125, 0);
		}
		if(count>=20){
			int tempN = 0;
			// Gives 0,1,2,3 every two frames. Mapping 3 to 1 makes the cycle 0,1,2,1.
			tempN=(count%8)/2;
			if( tempN == 3 ) tempN=1;
			DrawImage(img_main_questtarget[61], 185, 184, 122, -1, tempN*122, 0);
		}

	}
	
	void drawQuestReward(int x, int y, int level, int flag)
	{
		int sx=0;
		// Fragment icons are wider, so the text moves 8 pixels further right.
		if(level==3||level==5||level==7) sx=8;

		// Each flag selects a 54-pixel block in the popup sheet: rubies at +0, coins at +27.
		// Fragments use 99-pixel blocks of three 33-pixel icons.
		if(level==0||level==1||level==2||level==4||level==8)//코인
			DrawImage(img_mainpopup[7], x, y, 27, -1, flag*54+27, 0);
		else if(level == 6||level==9)//루비
			DrawImage(img_mainpopup[7], x, y, 27, -1, flag*54, 0);
		else if(level==3)//파편
			DrawImage(img_main_quest[8], x, y, 33, -1, flag*99, 0);
		else if(level==5)//파편
			DrawImage(img_main_quest[8], x, y, 33, -1, flag*99+33, 0);
		else if(level==7)//파편
			DrawImage(img_main_quest[8], x, y, 33, -1, flag*99+66, 0);

		DrawText(getText(R.string.drawQuestReward_0_1, Getint(QUEST_VALUE[level])), x+30+sx , y+22, flag==0? 0xffffff : 0xb7b7b7, 0, 255, 18);
	}
	

}
