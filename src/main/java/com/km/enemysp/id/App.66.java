package com.km.enemysp.id;
import android.os.Message;

// This file is an excerpt of a larger class. It covers the opening intro scenes,
// the title screen with its intro animation, and the scrolling main background.
// Members used here and declared elsewhere in the class:
//   void DrawText(String str, int x, int y, int color, int align, int alpha, int size)
//   void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy)
//   void FillRect(int x, int y, int dx, int dy, int r, int g, int b)
//   void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY)
//   void SetImageInit()
//   int setAlphaCycle9()
//   String getText(int id)
//   void NetStart(int State)
//   void drawOpening_Scene_6(int nFrmStart)
//   void drawOpening_Scene_5(int count)
//   void drawOpening_Scene_4(int nFrmStart)
//   void drawOpening_Scene_3(int nFrmStart)
//   void drawOpening_Scene_2(int nFrmStart)
public class App extends WipiDefine
{
	int t_iGameState;
	int m_nCFrmGraph, m_nCFrmText, m_nCFrmLMenu, m_nCFrmSkull;
  
	int m_iGameCount;
	int m_iGameCount_Opening, m_iGameCount_Opening2;
	int m_iGameCount_Title_New;
	int m_nFrameStart_Opening;
	boolean m_bShowScene1;
	
	WIPIIMAGE[] img_opening; // Opening
	
	WIPIIMAGE[] img_title_new;
	WIPIIMAGE[] img_indo;
	WIPIIMAGE[] img_mainback;
	
	boolean m_bOfflineMode;
	int m_iOfflineModeCheck;
	int m_KakaoLoginCheck; // 0::로그인 전
	int m_iButtonAniFrame; // 플레이버튼 애니

	
	public int m_webviewpopupcheck; // 이벤트 팝업 체크
	int m_nPosXRadar;
	
	
 	public static int g_width,g_height,g_half_width;
 	short mv_LightCheck; // 라이트 체크 
 	int mv_LightAlpha; // 라이트 체크 
 	
 	int m_iResultAniFrame;
	PLAYINFO g_PlayInfo;
 	
	void drawOpening_Scene_1(int nFrmStart) {
		if( m_bShowScene1 ) {
			int nPosX, nPosY;
			int nCutStart, nCutEnd;
			int nCutOffset, nsWidth, nFrameStart, nFrameCount;
			
			// 메뉴 애니
			nPosX = 57;	nPosY = 85;	nsWidth = 105;
			nFrameStart = nFrmStart;
				nCutStart = nFrameStart;	nCutOffset = 2;	nFrameCount = 8;
				if( nCutStart <= m_iGameCount_Opening ) {
					if( m_iGameCount_Opening %nCutOffset == 0 )
						m_nCFrmLMenu ++;
					if( nFrameCount <= m_nCFrmLMenu )
						m_nCFrmLMenu = 7;
					DrawImage( img_opening[7], nPosX, nPosY, nsWidth, -1, nsWidth*m_nCFrmLMenu, 0 );
				}
			
			nCutOffset = 2;	nCutStart = 212;
				if( nCutStart <= m_iGameCount_Opening ) {
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening <= 214 ) {
						nPosX = 106;	nPosY = 184;
						DrawImage( img_opening[11], nPosX, nPosY, -1, -1, 0, 0 );
					}
					nPosX = 171;	nPosY = 130;
					nCutStart += nCutOffset;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening <= 216 )
						DrawImage( img_opening[12], nPosX, nPosY, -1, -1, 0, 0 );
					nCutStart = 214 +nCutOffset;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening <= 218 ) {
						nPosX = 249;	nPosY = 99;
						DrawImage( img_opening[13], nPosX, nPosY, -1, -1, 0, 0 );
					}
					nCutStart = 216 +nCutOffset;
					if( nCutStart <= m_iGameCount_Opening ) {
						nPosX = 265;	nPosY = 87;
						DrawImage( img_opening[16], nPosX, nPosY, -1, -1, 0, 0 );
					}
					
					// 점점 흐려지는 이미지
					nPosX = 272;	nPosY = 100;
					nCutEnd = 220 +2;
					if( 220 <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
						SetImage( 2, 254, 0, 0, 1, 1);
						DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
						SetImageInit();
					}
					nCutOffset = 2;
					nCutStart = nCutEnd;	nCutEnd = 222 +nCutOffset;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
						SetImage( 2, 178, 0, 0, 1, 1);
						DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
						SetImageInit();
					}
					nCutStart = nCutEnd;	nCutEnd = 224 +nCutOffset;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
						SetImage( 2, 77, 0, 0, 1, 1);
						DrawImage( img_opening[14], nPosX, nPosY, -1, -1, 0, 0 );
						SetImageInit();
					}
					
					// 스컬	
					nPosX += 58;	nPosY -= 4;
					nsWidth = 181;	nFrameCount = 20;
					nCutStart = 226 +nCutOffset;	nCutOffset = 2;
					
					final int[] aFrame = new int[]{0, 0, 1, 0, 0, 0, 2, 0, 0, 1,
					  							   0, 0, 0, 0, 0, 2, 0, 0, 1, 0};
					
					if( nCutStart <= m_iGameCount_Opening ) {
						DrawImage( img_opening[17], nPosX, nPosY, nsWidth, -1, nsWidth*aFrame[m_nCFrmSkull], 0 );
						
						if( m_iGameCount_Opening %nCutOffset == 0 )
							m_nCFrmSkull ++;
						if( nFrameCount <= m_nCFrmSkull )
							m_nCFrmSkull = 0;
					}
				}
		
			// 배경 그림 안에들어가는 글
			nCutStart = 30;
				if( nCutStart <= m_iGameCount_Opening ) {
					nCutOffset = 180;	nCutEnd = nCutStart +nCutOffset;
					nPosX = 400;		nPosY = 400;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
						if( m_iGameCount_Opening == nCutStart )
						 	XHandler.GetParentsHwnd().m_Sound.Play( 0, false );
						DrawText(getText(R.string.drawOpening_Scene_1_0),nPosX, nPosY, 0xffffff, 1, 255, 21);
						nPosY += 30;
						DrawText(getText(R.string.drawOpening_Scene_1_1),nPosX, nPosY, 0xffffff, 1, 255, 21);				
					}
					nPosY = 400;
					nCutStart = nCutEnd +2;	nCutOffset = 30;	nCutEnd = 212 +nCutOffset;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
						if( m_iGameCount_Opening == nCutStart )
							XHandler.GetParentsHwnd().m_Sound.Play( 1, false );
						DrawText(getText(R.string.drawOpening_Scene_1_2),nPosX, nPosY, 0xffffff, 1, 255, 21);
					}
				
					nCutStart = nCutEnd +10;	nCutOffset = 35;	nCutEnd = 252 +nCutOffset;
					if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
						if( m_iGameCount_Opening == nCutStart )
							XHandler.GetParentsHwnd().m_Sound.Play( 2, false );
					 	DrawText(getText(R.string.drawOpening_Scene_1_3),nPosX, nPosY, 0xffffff, 1, 255, 21);
					}
					nCutStart = nCutEnd +5;  
					if( nCutStart <= m_iGameCount_Opening ) { // 씬1 끝.
						m_bShowScene1 = false;
						m_nCFrmLMenu = 0;
					} // end If
				}
		} // end if
	}
	void drawOpening_Basic(int nFrmStart){ // 오프닝 배경 애니메이션
		int nFrameStart, nFrameCount, nFrameDelay = 2;
		int nCutOffset, nCutStart, nCutEnd;
		int nPosX, nPosY, nsWidth;
		
		nFrameStart = nFrmStart;
			nCutStart = nFrameStart;	nCutEnd = nCutStart;
		DrawImage( img_opening[0] , 0 , 39, -1, -1, 0, 0 );
		
		nPosX = 57; nPosY = 89;
		nsWidth = 125;
		nCutOffset = 2;
		nCutEnd += nCutOffset;		if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )	
			DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, 0, 0 );
		nCutStart = nCutEnd;	nCutEnd += nCutOffset;		if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )	
			DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, nsWidth, 0 );
			nCutStart = nCutEnd;	nCutEnd += nCutOffset;		if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )	
				DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, nsWidth*2, 0 );
			nCutStart = nCutEnd;	nCutEnd += nCutOffset;		if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )	
				DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, nsWidth*3, 0 );
			nCutStart = nCutEnd;	nCutEnd += nCutOffset;		if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd )	
				DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, nsWidth*4, 0 );
			
			nCutStart = nCutEnd;		if( nCutStart <= m_iGameCount_Opening ) {
				if( m_iGameCount_Opening %(nFrameDelay *2) < nFrameDelay )
					DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, nsWidth*5, 0 );
				else
					DrawImage( img_opening[1],  nPosX, nPosY, nsWidth, -1, nsWidth*6, 0 );
			} // end If
		
		nCutStart = nFrameStart;	nCutEnd = nCutStart +8;
		 	nPosX = 645;				nPosY = 185;
		 	nsWidth = 145;		nFrameCount = 8;
			if( nCutStart <= m_iGameCount_Opening && m_iGameCount_Opening < nCutEnd ) {
				if( m_iGameCount_Opening %nFrameDelay == 0 )
					m_nCFrmText ++;
				if( nFrameCount <= m_nCFrmText )
					m_nCFrmText = 0;
			if( m_nCFrmText < 4 )
				DrawImage( img_opening[2] , nPosX, nPosY, nsWidth, -1, nsWidth*m_nCFrmText, 0 );
			else
				DrawImage( img_opening[27] , nPosX, nPosY, nsWidth, -1, nsWidth*(m_nCFrmText-4), 0 );
		}
		nCutStart = nCutEnd;
		 	nFrameCount = 11;
			if( nCutStart <= m_iGameCount_Opening ) {
				if( m_iGameCount_Opening %nFrameDelay == 0 )
					m_nCFrmText++;
				if( nFrameCount <= m_nCFrmText )
					m_nCFrmText = 0;				
					if( m_nCFrmText < 6 )
						DrawImage( img_opening[3] , nPosX, nPosY, nsWidth, -1, nsWidth*m_nCFrmText, 0 );
					else
						DrawImage( img_opening[28] , nPosX, nPosY, nsWidth, -1, nsWidth*(m_nCFrmText-6), 0 );
			} // end If
			nCutStart = nFrameStart +10;
			 	nPosX = 614;				nPosY = 75;
			 	nsWidth = 174;		nFrameCount = 8;
				if( nCutStart <= m_iGameCount_Opening	) {
					if( m_nCFrmGraph < 4 )
						DrawImage( img_opening[4] , nPosX, nPosY, nsWidth, -1, nsWidth*m_nCFrmGraph, 0 );
					else
						DrawImage( img_opening[29] , nPosX, nPosY, nsWidth, -1, nsWidth*(m_nCFrmGraph-4), 0 );
					
					if( m_iGameCount_Opening %nFrameDelay == 0 )
						m_nCFrmGraph ++;
					if( nFrameCount <= m_nCFrmGraph ) 
						m_nCFrmGraph = 0;
				}
	}

	void drawOpening() {
		int nSceneOffSet;
		final int nFrameStart = m_nFrameStart_Opening;
		
		FillRect( 0, 0, g_width,g_height,0,0,0 );
		if( nFrameStart <= m_iGameCount_Opening ) {
					
			nSceneOffSet = 7;
				if( 320 <= m_iGameCount_Opening2 ) { 
					int nAlpha = 255 - ( m_iGameCount_Opening2 - 320 ) * 10;	
					if( nAlpha <= 0 )  nAlpha = 0;
						SetImage( 2, nAlpha, 0, 0, 1, 1);
				}	
			drawOpening_Basic( nFrameStart );
			SetImageInit();		// 씬1
				nSceneOffSet = 7;
  			drawOpening_Scene_1( nFrameStart +nSceneOffSet );
  		  // 씬2	
				nSceneOffSet = 285;
  			drawOpening_Scene_2( nFrameStart +nSceneOffSet );
		  // 씬3		
				nSceneOffSet = 528;
  			drawOpening_Scene_3( nFrameStart +nSceneOffSet );
  			
  			// 씬4		
				nSceneOffSet = 708;
  			drawOpening_Scene_4( nFrameStart +nSceneOffSet );

  		// 씬5	
  			if( 717 <= m_iGameCount_Opening && m_iGameCount_Opening < 1217 ) {
  				drawOpening_Scene_5( m_iGameCount_Opening2 );
  			}
  		
  		// 씬6	
				nSceneOffSet = 1210;
  			drawOpening_Scene_6( nFrameStart +nSceneOffSet);

  				if( 320 <= m_iGameCount_Opening2 ) { 
  					int nAlpha = 255 - ( m_iGameCount_Opening2 - 320 ) * 10;	
  					if( nAlpha <= 0 )  nAlpha = 0;
  						SetImage( 2, nAlpha, 0, 0, 1, 1);
  				}	
  			/** 레이더 */
				int nPosY,  nsHeight;
  			nPosY = 40;		nsHeight = 44;
  				if( nFrameStart +5 <= m_iGameCount_Opening ) {
					for( int nCur = 0; nCur < 9; nCur ++ ) {
						DrawImage( img_opening[5], m_nPosXRadar, nPosY +nsHeight *nCur, -1, -1, 0, 0 );
					}
					m_nPosXRadar = m_nPosXRadar +8;
					if( 800 < m_nPosXRadar )
					  m_nPosXRadar = -200; 
				}// End If
				
			SetImageInit();
		 } // end If
		if(m_iButtonAniFrame==26){
 			DrawImage( img_opening[31], 669, 14, 131, -1, 131, 0 );
 			}
 			else{
 			DrawImage( img_opening[31], 669, 14, 131, -1, 0, 0 );	
 			}
	}
	void drawTitle() {
// 신규 타이틀 씬 
	int tempFrame; 
		tempFrame = m_iGameCount_Title_New/2;
	int tempPosHeight = -5;
		drawMainBack();
		DrawImage(img_title_new[25], g_half_width-(img_title_new[25].W>>1) , 451, -1, -1, 0, 0);
		int verInfo = Integer.parseInt("103"); 
		DrawText("v"+(verInfo/100)+"."+(verInfo/10)%10+"."+ (verInfo%10), (g_width - 50), 15, 0xffffff, 0, 255, 14);

	if(m_KakaoLoginCheck==0||(m_bOfflineMode&&m_iOfflineModeCheck==0)){
		drawTitleIntro( tempFrame, tempPosHeight);

		if(tempFrame>11){
			if(m_bOfflineMode){
				if(m_iButtonAniFrame==26){
					mv_LightCheck=5;mv_LightAlpha=100;
		  		}
				DrawImage(img_indo[7], 241, 385, -1, -1, 0, 0);
				mv_LightCheck=0;
			}
			else{
				DrawImage(img_indo[8], 244, 383, -1, -1, 0, 0);
			}
		}
	}  
	else{
			drawTitleIntro( tempFrame, tempPosHeight);
	if(tempFrame>=11)
	{
		final int tempImgHeight = 515;
		if( tempFrame == 11)
		{
			DrawImage(img_title_new[28], 144, (388), tempImgHeight,-1,0,0);
		}
		else if(tempFrame == 12){
			DrawImage(img_title_new[28], 144, (388), tempImgHeight,-1,tempImgHeight,0);
		}
		else if(tempFrame>=13){
			DrawImage(img_title_new[28], 144, (388),tempImgHeight,-1,tempImgHeight*2,0);
			SetImage(2, setAlphaCycle9(), 0, 0, 1, 1);
		 	DrawImage(img_title_new[26], 305, (387),-1,-1, 0,0);
			SetImageInit();
		}
		
	}
	}
		if(m_iGameCount_Title_New==50){
			if(m_webviewpopupcheck==1&&(m_bOfflineMode==false)&&m_KakaoLoginCheck != 0){
			Message msg=new Message();
			msg.arg1=4;
			MainAcivity.mHandler.sendMessage(msg);
			NetStart(8);
			}
		}
	}
		
	void drawTitleIntro( int frameC, int heightPlus)
	{
		// 타이틀로고
		DrawImage(img_title_new[18],	20, (60+heightPlus), -1, -1, 0, 0);
		// END 타이틀로고

		// CSR
		if(frameC == 10)
			DrawImage(img_title_new[19],	0, (145+heightPlus), -1, -1, 0, 0);
		else if(frameC == 11)
			DrawImage(img_title_new[20],	610, (194+heightPlus), -1, -1, 0, 0);

	
		if(frameC == 12)
			DrawImage(img_title_new[23],	67, (151+heightPlus), -1, -1, 0, 0);
		if(frameC >= 12)
			DrawImage(img_title_new[24],	67, (151+heightPlus), -1, -1, 0, 0);
	 	// END CSR
		
		if(frameC <= 3)
		{
			// 배경
			SetImage(2, 255-(65*frameC), 0, 0, 1, 1 );
			FillRect( 0, 0, g_width,g_height,0,0,0 );
			SetImageInit();
		}
		if(frameC == 2 || frameC == 3){
			SetImage(2, 204, 0, 0, 1, 1 );
			DrawImage(img_title_new[0],	50, (40+heightPlus), -1, -1, 0, 0);
			SetImageInit();
		}
		else if(frameC > 3)
		{
			DrawImage(img_title_new[0],	48, (39+heightPlus), -1, -1, 0, 0);
		}

		int[] alpha = { 30, 70, 100, 70, 30, 10, 1 }; // 7
		int [] pos_bg =	
		{
			//bg01 
			74,244,
			//bg02
			38,126,
			//bg03 
			119,66,
			//bg04
			211,153,
			//bg05 
			259,64,
			//bg06 
			296,153,
			//bg07 
			393,34,
			//bg08 
			452,65
		};

		if(m_iGameCount_Title_New >= 30&& (int)((int)(m_iGameCount_Title_New/30)%2) == 1)
		{
			int temp;
			temp = m_iGameCount_Title_New%30;
			for(int i=0;i<8;i++)
			{
				int count = temp-i;
				if(count>=0&&count<=6){
					int curAlpha = alpha[count];
					SetImage(2, (curAlpha*255)/100, 0, 0, 1, 1 );
					DrawImage( img_title_new[i+6], pos_bg[i*2], (pos_bg[i*2+1]+heightPlus), -1, -1, 0, 0 );
					SetImageInit();
				}
			}
		}
		
		if(frameC == 4)
		{ // 하얀색잇다가 페이드인 짧은 타이밍
			SetImage(2, 76, 0, 0, 1, 1 );
	 			FillRect( 0, 0, g_width,g_height,255,255,255 );
			SetImageInit();
			DrawImage(img_title_new[4],		7,(3+heightPlus), -1, -1, 0, 0);
		}
		else if(frameC == 5)
		{ // 하얀색잇다가 페이드인 짧은 타이밍
			SetImage(2, 50, 0, 0, 1, 1 );
	 			FillRect( 0, 0, g_width,g_height,255,255,255 );
	 		 	DrawImage(img_title_new[4],			7,(3+heightPlus), -1, -1, 0, 0);
			SetImageInit();
		}

		if(frameC == 6)
		{
		 	DrawImage(img_title_new[1],			98,(60+heightPlus), -1, -1, 0, 0);
		} 

		if(frameC == 7)
		{
		 	DrawImage(img_title_new[2],			207,(59+heightPlus), -1, -1, 0, 0);
		 	DrawImage(img_title_new[2],			207-3,(59+heightPlus), -1, -1, 0, 0);
		}
		else if(frameC >= 8)
		{
 	
		 	if(frameC == 8) {
				mv_LightCheck=5;mv_LightAlpha=255;
			  }
		 	if(frameC == 9) {
			mv_LightCheck=5;mv_LightAlpha=100;
			  }
		 	if(frameC == 9) {
	        mv_LightCheck=0;
			}
		 		if(mv_LightCheck!=0){
		  		  mv_LightCheck=0;
		  		  }
		
		}		
		
		if(frameC >= 9)
		{
			if(frameC == 9) {
				mv_LightCheck=5;mv_LightAlpha=255;
			  }
			if(frameC == 10) {
			mv_LightCheck=5;mv_LightAlpha=100;
			  }	
			if(frameC == 10) {
	        mv_LightCheck=0;
			}
			if(mv_LightCheck!=0){
				 mv_LightCheck=0;
		  		  }
		
		}
		if(frameC == 8)
		{
			DrawImage(img_title_new[3],			363,(59+heightPlus), -1, -1, 0, 0);		
		}
		 
		if(frameC >= 8)
		{

			 if(frameC == 8)  {
		  		mv_LightCheck=5;mv_LightAlpha=255;
			  } 
		  	  if(frameC == 9) {
			  mv_LightCheck=5;mv_LightAlpha=100;
			  }	 
			
		 	DrawImage(img_title_new[5],			123,(149+heightPlus), -1, -1, 0, 0 ); /*엔드 로고*/
			
			 if(frameC == 9) {
		  		  mv_LightCheck=0;
			 }
	 	  if(mv_LightCheck!=0){
		  		  mv_LightCheck=0;
		  		  }
	  }
		
		 
		
		if(frameC >= 7)
		{
			 if(frameC == 7)  {
			 mv_LightCheck=5;mv_LightAlpha=255;
		    } 
	  	    if(frameC == 8) {
		 	mv_LightCheck=5;mv_LightAlpha=100;
		    }
	  	   if(frameC == 8) {
		 	mv_LightCheck=0;
		   }
	  	   if(mv_LightCheck!=0){
	  		   mv_LightCheck=0;
	  		 }
	     }
		 if(frameC == 12)
		 {
		  	DrawImage(img_title_new[21],		490,(288+heightPlus), -1, -1, 0, 0);
		 }
		else if(frameC >= 13)
		{
		  	DrawImage(img_title_new[22],		503,(288+heightPlus), -1, -1, 0, 0);
		}
	}

	void drawMainBack()
	{
		int ratio = 2;
		int hourCount = ((t_iGameState==36||t_iGameState==41)?m_iResultAniFrame:m_iGameCount);
		int back_x=hourCount%400;
		int ground1_x=hourCount%410;
		int ground2_x=((hourCount+94)%177);

		back_x*=ratio;
		ground1_x*=ratio;
		ground2_x*=ratio*2;

		DrawImage( img_mainback[0], 0, 35, g_width-back_x, -1, back_x, 0 );
		DrawImage( img_mainback[0], g_width-back_x, 35, back_x, -1, 0, 0 );
		
		if(ground1_x<410)
		DrawImage( img_mainback[1], 0, 35, -1, 820-ground1_x, 0, ground1_x );
		if(ground1_x<=410)
		DrawImage( img_mainback[4], 0, 445-ground1_x, -1, ground1_x, 0, 0 );
		else
		DrawImage( img_mainback[4], 0, 35, -1, 820-ground1_x, 0, ground1_x-410 );
		if(ground1_x>=410)
		DrawImage( img_mainback[1], 0, 855-ground1_x, -1, ground1_x-410, 0, 0 );
		
		if(ground2_x<=376){
			int drawH=ground2_x;
			if(drawH>291)drawH=291;
			DrawImage( img_mainback[2], 62, 411-ground2_x, -1, drawH, 0, 0 );
		}
		else if(ground2_x<667)
		DrawImage( img_mainback[2], 62, 35, -1, 667-ground2_x, 0, ground2_x-376 );
		
		for(int i=0;i<4;i++)
		DrawImage( img_mainback[3], 0+i*178, 0, -1, -1, 0, 0 );
		DrawImage( img_mainback[3], 712, 0, 88, -1, 0, 0 );
	}

	int checkMissionOpenNum() {
		int tempInt=0;
		for(int i=0;i<25;i++){
			if(Integer.parseInt(g_PlayInfo.missionState[i])>0){
			  tempInt++;	
			}
		}
		return tempInt;
		
	}
}
