package com.km.enemysp.id;
import java.text.SimpleDateFormat;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine 
{
	public static int g_half_width;
	
	PLAYINFO g_PlayInfo;
	
	int m_iButtonAniFrame2;

	WIPIIMAGE[] img_preview;
	WIPIIMAGE[] img_class;
	WIPIIMAGE[] img_lab;
	WIPIIMAGE[] img_shop;
	WIPIIMAGE[] img_event2;
	WIPIIMAGE[] img_event3;
	WIPIIMAGE[] img_event4;
	WIPIIMAGE[] img_event_invite;
	WIPIIMAGE[] img_button;
	
	int t_iGameState = 0;
	
	//이벤트 모드 관련 변수
	boolean m_bEventCheck;
	int 	m_iEventType;
	String 	m_iEventScore;
	String	m_iEventBoxTotal;
	boolean m_bEventBoxOpen;
	long 	m_lEventEndTime;
	
	//조명 관련 변수
	int mv_LightAlpha;
	short mv_LightCheck;
	
	NetWorkCtrl m_NetCtrl;

	
	//////////////////////////////////////////////////////////////////////////
	//  이벤트 관련 그리기 루틴
	//////////////////////////////////////////////////////////////////////////
	void DrawMiniGame()
	{
		DrawImage(img_event3[10], 120, 61, -1, -1,0,0);
		
		// This string must match the pattern below exactly, including the comma before the
		// milliseconds. Otherwise parse throws and the countdown shows 0 0 0.
		String edate = "2013-04-23 12:00:00,000";
		
		int Day=0, Hour=0, Min=0;
		
	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");

		try
		{
			long eTime = simpleDateFormat.parse(edate).getTime();
			// Milliseconds to whole seconds, split into days, hours and minutes. For example,
			// 90061 s gives 1 day, 1 hour and 1 minute. If parsing fails, all three stay 0.
			long TermTime = (eTime - GetCurrentTime())/1000;			
			Day =  (int) (TermTime / 86400);
			Hour = (int) ((TermTime%86400)/ 3600);
			Min = (int) ((TermTime%3600)/60);
		}catch(Exception e){
		}
			
		// 이벤트 종료 까지 dDay 00시간 00분 남았습니다. 이미지
		DrawImage(img_event3[23], 392, 32, -1, -1,0,0);

		DrawText(""+Day, 551, 51, 16777215, 2, 255,18);
		DrawText(""+Hour, 588, 51,  16777215, 2, 255,18);
		DrawText(""+Min, 642, 51,  16777215, 2, 255,18);
		
		// 메인 텍스트 이미지
		DrawImage(img_event3[14], 212, 118, -1, -1,0,0);
		
		// 스코어 이미지
		DrawImage(img_event3[3], 545, 70, -1, -1,0,0);
		
		// 스코어 표시		
		String text = ""+m_NetCtrl.m_MissionCurScore;
		DrawText(text, 635,94,  16777215, 2, 255,16);
		
		// Score thresholds for the four reward columns. A column gets the success mark once
		// m_MissionCurScore, parsed as an integer, reaches its value.
		int[] num_snake = new int[4];
		num_snake[0] = 50; num_snake[1] = 100; num_snake[2] = 200; num_snake[3] = 300;
		
		// Reward columns are 129 px apart, so column 3 starts at 151+387 = 538.
		for (int i = 0 ; i < 4 ; i++)
		{
			// 보상 이미지
			DrawImage(img_event3[16], 151+129*i, 144, -1, -1,0,0);
			
			// 보상 표시
			switch (i)
			{				
			case 0:
				DrawImage(img_event3[11], 182, 153, -1, -1,0,0);
				DrawTextComma(5000, getText(R.string.DrawMiniGame_0), 210, 206,  16777215, 1, 255,16);
			break;
			case 1:
				DrawImage(img_event3[11], 322, 154, -1, -1,0,0);
				DrawTextComma(6000, getText(R.string.DrawMiniGame_0), 340, 206,  16777215, 1, 255,16);
			break;
				
			case 2:
				DrawImage(img_event3[12], 456, 153, -1, -1,0,0);
				DrawText(getText(R.string.DrawMiniGame_1), 466, 206,  16777215, 1, 255,16);
			break;
			
			case 3:
				DrawImage(img_event3[12], 578, 155, -1, -1,0,0);
				DrawText(getText(R.string.DrawMiniGame_2), 598, 206,  16777215, 1, 255,16);
			break;	
			}
			
			// 미션 성공 이미지
			if (Integer.parseInt(m_NetCtrl.m_MissionCurScore) >= num_snake[i])
				DrawImage(img_event3[15], 150+129*i, 143, -1, -1,0,0);			

			DrawImage(img_event3[3], 153+129*i, 135, -1, -1,0,0);			
			DrawNumber_RedBase(img_event_invite[4], 153+129*i+14, 140, num_snake[i], 12, 1);
		}		

		// 버튼 이미지
		DrawImage(img_event3[17], 177, 224, -1, -1,0,0);			
		DrawImage(img_event3[18], 356, 224, -1, -1,0,0);			
				

		// 버튼 공통 부분
		DrawButton(img_event3[19], 502, 325, m_iButtonAniFrame2,11);
		
		// Takes the 38-px-wide cell at source offset 38 when m_iButtonAniFrame2 is 7, and the cell
		// at 0 otherwise.
		DrawImage(img_preview[8], 131, 70, 38, -1, (m_iButtonAniFrame2==7)?38:0,0);
		DrawButton(img_event3[13], 165, 72, m_iButtonAniFrame2,4);
		DrawButton(img_button[9], 639, 74, m_iButtonAniFrame2,5);


	}
	
	void DrawEventMain()
	{
		// 1시간에 한번 열수 있다!
		if (GetCurrentTime()-Long.parseLong(g_PlayInfo.event[0]) > 3600000)
			m_bEventBoxOpen = true;
		else
			m_bEventBoxOpen = false;
					
		DrawImage(img_event3[10], 120, 61, -1, -1,0,0);
		
		// Same day/hour/minute split as the mini game, taken from m_lEventEndTime in milliseconds.
		long TermTime = (m_lEventEndTime - GetCurrentTime())/1000;
		
		int Day =  (int) (TermTime / 86400);
		int Hour = (int) ((TermTime%86400)/ 3600);
		int Min = (int) ((TermTime%3600)/60);
			
		// 이벤트 종료 까지 dDay 00시간 00분 남았습니다. 이미지
		DrawImage(img_event3[23], 392, 32, -1, -1,0,0);

		DrawText(""+Day, 551, 51, 16777215, 2, 255,18);
		DrawText(""+Hour, 588, 51,  16777215, 2, 255,18);
		DrawText(""+Min, 642, 51,  16777215, 2, 255,18);
		
		// 메인 텍스트 이미지
		DrawImage(img_event4[12], g_half_width - (img_event4[13].W>>1), 112, -1, -1,0,0);
		
		// 스코어 이미지
		DrawImage(img_event4[16], 570, 77, -1, -1,0,0);
		DrawImage(img_event4[11], 545, 74, -1, -1,0,0);
		
		// 스코어 표시		
		String text = ""+m_iEventScore;
		DrawText(text, 635,94,  16777215, 2, 255,16);
		
		for (int i = 0 ; i < 3 ; i++)
		{
			// 보상 이미지
			DrawImage(img_event3[16], 151+129*i, 144, -1, -1,0,0);
			
			// 보상 표시
			switch (i)
			{			
			case 0:
				DrawImage(img_event4[25], 181, 153, -1, -1,0,0);
				DrawText(getText(R.string.DrawEventMain_0), 210, 206,  16777215, 1, 255,14);
			break;
			case 1:
				DrawImage(img_event4[26], 311, 155, -1, -1,0,0);
				DrawText(getText(R.string.DrawEventMain_1), 340, 206,  16777215, 1, 255,14);
			break;
				
			case 2:
				DrawImage(img_event4[27], 443, 147, -1, -1,0,0);
				DrawText(getText(R.string.DrawEventMain_3), 466, 206,  16777215, 1, 255,14);
			break;

			}
			
			// 미션 성공 이미지
			if (Integer.parseInt(m_iEventScore) >= EVENT_VALUE[i])
				DrawImage(img_event3[15], 150+129*i, 143, -1, -1,0,0);			

			DrawImage(img_event4[11], 137+129*i, 137, -1, -1,0,0);			
			DrawNumber_RedBase(img_event_invite[4], 153+129*i+14, 140, EVENT_VALUE[i], 12, 1);
		}		

		DrawImage(img_event4[28], 530, 136, -1, -1,0,0);			
		
		DrawImage(img_event4[13], 175, 224, -1, -1,0,0);			
		DrawImage(img_event4[14], 416, 228, -1, -1,0,0);			
		DrawImage(img_event4[15], 149, 316, -1, -1,0,0);			
		
		DrawText(""+m_iEventBoxTotal, 243, 352,  16777215, 2, 255,24);
		DrawImage(img_event4[17], 251, 322, -1, -1,0,0);			
		
	
		// 0 개이면 열 수 없다.
		if (Integer.parseInt(m_iEventBoxTotal) == 0)
		{
			DrawText(getText(R.string.DrawEventMain_3), 455, 338,  16777215, 1, 255,14);
			DrawText(getText(R.string.DrawEventMain_4), 455, 358,  16760832, 1, 255,14);										
		}
		// 1시간에 한번 열라. 
		else if (m_bEventBoxOpen)
		{
			DrawText(getText(R.string.DrawEventMain_5), 455, 338,  16777215, 1, 255,14);
			DrawText(getText(R.string.DrawEventMain_6), 455, 358,  16760832, 1, 255,14);	
			
			// 버튼 공통 부분
			DrawButton(img_event4[7], 148, 390, m_iButtonAniFrame2,1);
			DrawButton(img_event4[8], 323, 390, m_iButtonAniFrame2,2);

			if (m_iButtonAniFrame2==2)
			{
				mv_LightCheck=5;
				mv_LightAlpha=50;
			}
			
			// The value shown is score*50+100, so a score of 3 shows 250. m_iEventScore must be a
			// decimal string, or parseInt throws.
			DrawNumberComma4(img_event4[24], 397, 419, Integer.parseInt(m_iEventScore)*50+100, 13,11,3,2,0);
			// The light settings are set only for button frame 2. They are cleared right after
			// this number, so the next button is drawn with mv_LightCheck at 0.
			mv_LightCheck=0;
			DrawButton(img_event4[9], 496, 390, m_iButtonAniFrame2,3);				
	
		}
		// 1시간이 아직 지나지 않았다. 열 수는 없다. 남은 시간을 표시해 준다.
		else 
		{
			DrawText(getText(R.string.DrawEventMain_7), 455, 338,  16777215, 1, 255,14);	
			
			// Seconds left in the one-hour wait. This branch runs only when no more than an hour
			// has passed, so TermT stays within 0..3600. For example, 1500 s elapsed leaves 2100
			// s, shown as 35 min 0 s.
			long TermT = (GetCurrentTime()-Long.parseLong(g_PlayInfo.event[0]))/1000;
			
			TermT = 3600-TermT;								
			int MM = (int) (TermT / 60);	// 분
			int SS = (int) (TermT % 60);	// 초												

			DrawText(getText(R.string.DrawEventMain_8, MM, SS), 455, 358,  16760832, 1, 255,18);
			
			DrawButton(img_event4[10], 289, 390, m_iButtonAniFrame2,6);	
		}
		
		DrawImage(img_preview[8], 131, 70, 38, -1, (m_iButtonAniFrame2==7)?38:0,0);
		DrawButton(img_event3[13], 165, 72, m_iButtonAniFrame2,4);
		DrawButton(img_button[9], 639, 74, m_iButtonAniFrame2,5);
		
	}
	
	void DrawEventNotice()
	{
		DrawImage(img_event3[10], 120, 61, -1, -1,0,0);
		DrawImage(img_event2[11], 125,  81, -1, -1,0,0);	

		DrawImage(img_event2[2], 412, 226, -1, -1,0,0);
		DrawImage(img_event2[2], 412, 300, -1, -1,0,0);	
		
		// Only event type 1 adds the detail images and text. Other types show just the frame and
		// buttons.
		if (m_iEventType == 1)
		{
			DrawImage(img_event4[3], 343, 71, -1, -1,0,0);	
			DrawImage(img_event4[4], 298, 107, -1, -1,0,0);	
			
			DrawImage(img_event4[5], 380, 224, -1, -1,0,0);	
			
			DrawText(getText(R.string.DrawEventNotice_0), 456, 256,  16777215, 3, 255,14);
			DrawText(getText(R.string.DrawEventNotice_1), 456, 274,  16777215, 3, 255,14);
			
			DrawImage(img_event4[6], 363, 304, -1, -1,0,0);					
			
			DrawText(getText(R.string.DrawEventNotice_2), 456, 322,  16777215, 3, 255,14);
			DrawText(getText(R.string.DrawEventNotice_3), 456, 338,  16777215, 3, 255,14);
			DrawText(getText(R.string.DrawEventNotice_4), 456, 354,  16777215, 3, 255,14);
		
		}
			
		// 버튼 공통 부분
		DrawButton(img_event2[3], 289, 390, m_iButtonAniFrame2,31);
		DrawButton(img_button[9], 639, 74, m_iButtonAniFrame2,32);		
		
		
	}

	void DrawEvent_Month()
	{
		DrawImage(img_event3[10], 120, 61, -1, -1,0,0);
		DrawImage(img_event3[2], 288, 80, -1, -1,0,0);
		DrawImage(img_event2[11], 125,  81, -1, -1,0,0);
		
		DrawImage(img_event2[2], 412, 226, -1, -1,0,0);				
		DrawImage(img_event3[0], 372, 220, -1, -1,0,0);					
		
		DrawText(getText(R.string.DrawEvent_Month_0), 454, 258,  16777215, 3, 255,18);
		DrawText(getText(R.string.DrawEvent_Month_1), 454, 276,  16777215, 3, 255,18);
		
		DrawImage(img_event2[2], 412, 300, -1, -1,0,0);			
		DrawImage(img_event3[1], 383, 300, -1, -1,0,0);					
				
		DrawText(getText(R.string.DrawEvent_Month_2), 454, 332,  16777215, 3, 255,18);
		DrawText(getText(R.string.DrawEvent_Month_3), 454, 350,  16777215, 3, 255,18);
		
		// 버튼 공통 부분
		DrawButton(img_event2[3], 289, 390, m_iButtonAniFrame2,31);
		DrawButton(img_button[9], 639, 74, m_iButtonAniFrame2,32);		
	}
	
	
	//////////////////////////////////////////////////////////////////////////
	//  LAB 관련 그리기 루틴
	//////////////////////////////////////////////////////////////////////////	
	

	int m_iLabCursorFrame;

	void drawLabCursor(int x, int y)
	{
		// Five-step cursor pulse. Frames 1..5 use entries 0..4, and frame 0 draws only the plain
		// cursor.
		int alpha[] = {204, 153, 127, 102, 76};
		
		float fz[] = {1.05f, 1.1f, 1.15f, 1.2f, 1.25f};
		
		int idx;
		idx = m_iLabCursorFrame-1;
		
		DrawImage(img_lab[1], x, y, -1, -1,0,0);
		
		if (m_iLabCursorFrame > 0)
		{			
			// Pulls the scaled copy back by half its growth over the 104x132 base so it stays
			// centred. At 1.25, dx = (130-104)>>1 = 13 and dy = (165-132)>>1 = 16.
			int dx = (int) (104 * fz[idx]) - 104;
			dx >>= 1;
			
			int dy = (int) (132 * fz[idx]) - 132;
			dy >>= 1;
			
			// The alpha is set just for the scaled copy and reset right after, so later draws are
			// unaffected.
			SetImage(2,alpha[idx],0,0,1,1);
			DrawImageW3(img_lab[1], x-dx, y-dy, -1,-1,0,0,fz[idx],fz[idx]);
			SetImageInit();
			 
			m_iLabCursorFrame++;
			
			// The counter advances once per draw and wraps to 0 after frame 5, ending the pulse.
			if (m_iLabCursorFrame >= 6)
				m_iLabCursorFrame = 0;
		}
	}


	//////////////////////////////////////////////////////////////////////////
	//  CLASS 관련 그리기 루틴
	//////////////////////////////////////////////////////////////////////////
	void DrawClassBox(int x, int y, int numx, int numy)
	{
		// The source holds two columns and three rows of cells with 2-px gaps. Centre cells sit at
		// width+2 and height+2, and the bottom row sits at height*2+4.
		int width 	= (img_class[2].W-2)/2;
		int height 	= (img_class[2].H-4)/3;
		int sx, sy, dx, dy;
		
		int setimage_x, setimage_y;

		for (int j = 0 ; j < numy ; j++)
		{
			for (int i = 0 ; i < numx ; i++)
			{
				setimage_x = setimage_y = 0;
				
				sx = x + i*width;
				sy = y + j*height;			
				
				//left
				if (i == 0)
					dx = 0;
				//center
				else if (i != numx-1)
					dx = width+2;
				//right
				else 
					dx = 0;
				
				//top
				if (j == 0)
					dy = 0;
				//bottom
				else if (j == numy-1)
					dy = height*2+4;
				//center
				else
					dy = height+2;
				
				// The last column reuses the left cell flipped horizontally, so a single column
				// (numx 1) is drawn flipped.
				if (i == numx-1)
					setimage_x = 1;
				
				SetImage(1,0,setimage_x,setimage_y,1,1);
				DrawImage(img_class[2], sx, sy, width, height, dx, dy);
				// Drawing state is reset only when a flip was applied.
				if (setimage_x == 1 || setimage_y == 1)
					SetImageInit();
			}
		}
	}

	
	void DrawPop_Class()
	{
		// grade indexes the six names, so it must be 0..5. Grade 5 shows a single entry. Lower
		// grades also read GRADE and CLASS_OPTION at s_class+1.
		int s_class = Integer.parseInt(g_PlayInfo.grade);
		
		// State 51 skips the background and dimming.
		if (t_iGameState != 51)
		{
			drawPrevBack();
			drawBlack();
		}
	
		DrawClassBox(120, 77, 4, 5);
		
		String name[] = {getText(R.string.DrawPop_Class_0), getText(R.string.DrawPop_Class_1), getText(R.string.DrawPop_Class_2), getText(R.string.DrawPop_Class_3), getText(R.string.DrawPop_Class_4), getText(R.string.DrawPop_Class_5)};
				
		DrawText(name[s_class], g_half_width, 127, 16777215, 1, 255,25);								
		DrawButton(img_shop[26], 641, 87, m_iButtonAniFrame2,5);
		
		
		if (s_class == 5)
		{
			DrawButton(img_button[11], 323, 348, m_iButtonAniFrame2,26);
			
			DrawImage(img_class[3], 177, 127, -1, -1,0,0);
			DrawImage(img_class[4], 127, 213, -1, -1,0,0);
			DrawText(getText(R.string.DrawPop_Class_6), g_half_width, 239, 16777215, 1, 255,18);
			
			for (int i = 0 ; i < 1 ; i++)
			{
				//직업 이미지
				DrawImage_Part(img_class[0], 235, 147, s_class+i, 12,0);
				
				//진급표시 이미지
				DrawImage_Part(img_class[1], 305, 164, s_class+i, 6,0);
				
				//직업표시 텍스트
				DrawText(CLASS_OPTION[s_class+i], 398, 186, 16776960, 3, 255,15);				
			}
			
			DrawText(getText(R.string.DrawPop_Class_7), g_half_width, 280, 16776960, 1, 255,15);
			DrawText(getText(R.string.DrawPop_Class_8), g_half_width, 300, 16776960, 1, 255,15);
						
		}
		else
		{
			DrawButton(img_class[5], 323, 348, m_iButtonAniFrame2,42);
			
			DrawImage(img_class[3], 174, 143, -1, -1,0,0);
			DrawImage(img_class[4], 127, 303, -1, -1,0,0);
										
			String text = getText(R.string.DrawPop_Class_9, CLASS_PRICE[s_class])+
							getText(R.string.DrawPop_Class_10, GRADE[s_class+1]);
			
			DrawText(text, g_half_width, 329, 16777215, 1, 255,18);
			
			for (int i = 0 ; i < 2 ; i++)
			{
				//직업 이미지
				DrawImage_Part(img_class[0], 235, 78*(1-i)+166, s_class+i, 12,0);
				
				//진급표시 이미지
				DrawImage_Part(img_class[1], 305, 78*(1-i)+183, s_class+i, 6,0);
				
				if (i == 0)
					DrawText(getText(R.string.DrawPop_Class_11), g_half_width, 78*(1-i)+183, 16777215, 1, 255,15);
				else
					DrawText(getText(R.string.DrawPop_Class_12), g_half_width, 78*(1-i)+183, 16777215, 1, 255,15);					
					
				//직업표시 텍스트
				if (s_class+i == 0)
					DrawText(CLASS_OPTION[s_class+i], 448, 78*(1-i)+195+10, 16776960, 3, 255,15);
				else
					DrawText(CLASS_OPTION[s_class+i], 398, 78*(1-i)+195+10, 16776960, 3, 255,15);
			}													
		}
	}
	
	
	
	//////////////////////////////////////////////////////////////////////////
	//  문자열 리소스 관련
	//////////////////////////////////////////////////////////////////////////
	String getText(int id)
	{
		// Looks up an Android string resource through the parent window's context. The overloads
		// below pass format arguments to getString.
		String text = XHandler.GetParentsHwnd().getContext().getString(id);
		return text;
	}
	
	String getText(int id, int num)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, num);
		return text;
	}
	
	String getText(int id, String arg)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, arg);
		return text;
	}
	
	String getText(int id, String arg, String arg1)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, arg, arg1);
		return text;
	}
	
	String getText(int id, int num, String arg)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, num, arg);
		return text;
	}
	
	String getText(int id, int num, int num1)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, num, num1);
		return text;
	}
	
	String getText(int id, int num, int num1, int num2)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, num, num1, num2);
		return text;
	}
	
	String getText(int id, long lnum)
	{
		String text = XHandler.GetParentsHwnd().getContext().getString(id, lnum);
		return text;
	}
	
	void drawEvent()
	{
		drawPrevBack();
		drawBlack();

		// Only states 90..92 draw a panel. Any other state leaves just the background and dimming.
		switch(t_iGameState)
		{
		case 90:
		{
			if (m_bEventCheck)
				DrawEventNotice();
			else
				DrawEvent_Month();
		}
		break;
			
		case 91:
		{
			if (m_bEventCheck)
				DrawEventMain();
			else
				DrawMiniGame();
		}
		break;
			
		case 92:
			DrawEventRank();
		 	break;
		}

	}
	
	
	
}
