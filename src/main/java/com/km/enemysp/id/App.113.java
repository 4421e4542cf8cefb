package com.km.enemysp.id;

// This file shows part of the App class: the partner popup, which draws the partner panel and its
// animations, and the touch handling for that panel. The listed members below are declared elsewhere in the class.
// Used here, declared in other parts:
//   void DrawText(String str, int x, int y, int color, int align, int alpha, int size)
//   void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy)
//   void DrawImageW3(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, float scale_x, float scale_y)
//   void DrawNumber(WIPIIMAGE img, int x, int y, long num, int width, int gap)
//   void SetImage(int Kind, int Val, int LR, int UD, int ZX, int ZY)
//   void SetImageInit()
//   int Rand(int min, int max)
//   String getText(int id)
//   void drawBlack()
//   void drawPrevBack()
public class App extends WipiDefine{

    public static int g_half_width;
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_Partner;
    WIPIIMAGE[] img_shop;
    int t_iTouchX;
    int t_iTouchY;

    boolean m_bPartnerSelAnim;
	// 동료
	int m_iPartnerAnim;
	int m_iRotCurPartnerIdx;
	int m_iRotPartnerSpeed;
	int m_iNewPartnerIdx;
	int m_iButtonAniFrame2;
	int m_iPartnerSelect;
	int m_iPartnerSelAnim;
	int m_iPartnerMode;
	int m_iCurPartnerPageNum;
	int m_iCurSmallStarIdx;
    int m_iMaxPartnerPage;
	PARTNER_ANIM m_emPartnerAnimState;
	
	void drawRankName(int sx,int sy,int rankNo,int gap,int r,int g,int b) {
		String[] ss = {
				getText(R.string.drawRankName_0),
				getText(R.string.drawRankName_1),
				getText(R.string.drawRankName_2),
				getText(R.string.drawRankName_3),
				getText(R.string.drawRankName_4),
				getText(R.string.drawRankName_5),
				getText(R.string.drawRankName_6),
				getText(R.string.drawRankName_7),
				getText(R.string.drawRankName_8),
				getText(R.string.drawRankName_9),
				getText(R.string.drawRankName_10),
				getText(R.string.drawRankName_11),
				getText(R.string.drawRankName_12),
				getText(R.string.drawRankName_13),
				getText(R.string.drawRankName_14),
				getText(R.string.drawRankName_15),
				getText(R.string.drawRankName_16),
				getText(R.string.drawRankName_17),
				getText(R.string.drawRankName_18),
				getText(R.string.drawRankName_19)
		};
	}

    void DrawPartnerPopup() {
        int i;
        // 바탕 그림자
        drawPrevBack();
        drawBlack();

        DrawImage(img_Partner[0], 41, 43, -1, -1, 0, 0);
        
        DrawImage(img_shop[26], 726, 48, 28, -1, m_iButtonAniFrame2==5?28:0, 0); // X버튼

        DrawImage(img_Partner[1], 93, 89, 358, -1, 0, 0); // 아군 테두리

        DrawText(getText(R.string.DrawPartnerPopup_0), g_half_width, 80, 0xFFFFFF, 1, 255, 24);

        if(m_emPartnerAnimState==PARTNER_ANIM.partner_create) { // 동료 만들기 애니메이션
            // 돌아가는 아군 이미지
            DrawImage(img_Partner[2], 109, 104, 116, -1, m_iRotCurPartnerIdx*116, 0);

            // Over the first three ticks the border flash fades with alpha 255, 225 and 195.
            if(m_iPartnerAnim < 3) {
                SetImage(2, 255-m_iPartnerAnim*30, 0, 0, 1, 1);
                DrawImage(img_Partner[1], 93, 89, 358, -1, 0, 0); // 아군 테두리
                SetImageInit();
            }

            // The rotating icon moves one frame every m_iRotPartnerSpeed ticks. Each wrap past
            // frame 6 adds 2 to that count, so the spin slows. It stops on m_iNewPartnerIdx only
            // once the count reaches 8.
            if(m_iPartnerAnim%m_iRotPartnerSpeed==m_iRotPartnerSpeed-1) {
                m_iRotCurPartnerIdx++;

                if(m_iRotCurPartnerIdx>6) {
                    m_iRotCurPartnerIdx = 0;
                    m_iRotPartnerSpeed += 2;
                }

                if(m_iRotPartnerSpeed>=8 && m_iRotCurPartnerIdx==m_iNewPartnerIdx) {
                    m_emPartnerAnimState = PARTNER_ANIM.partner_create_result;

                    m_iPartnerAnim = 0;

                    // 새 동료를 다음 슬롯에 추가
                    int supportCnt = Integer.parseInt(g_PlayInfo.supportCount);
                    g_PlayInfo.supportState[supportCnt] = ""+m_iNewPartnerIdx;    // 동료종류
                    g_PlayInfo.supportGrade[supportCnt] = ""+Rand(0, 2);    // 학년
                    supportCnt++;
                    g_PlayInfo.supportCount = ""+supportCnt;

                }
            }
        }
        else if(m_emPartnerAnimState==PARTNER_ANIM.partner_create_result) { // 동료 만들기 결과 애니메이션
            int[] posX = new int[4];
            posX[0] = 93;
            posX[1] = 93;
            posX[2] = 220;
            posX[3] = 377;
            int[] posY = new int[4];
            posY[0] = 93;
            posY[1] = 93;
            posY[2] = 93;
            posY[3] = 192;

            DrawImage(img_Partner[2], 109, 104, 116, -1, m_iNewPartnerIdx*116, 0);

            // Ticks 0 to 2 show result images 21 to 23 at the matching posX/posY entry.
            if(m_iPartnerAnim < 3)
                DrawImage(img_Partner[m_iPartnerAnim+21], posX[m_iPartnerAnim], posY[m_iPartnerAnim], -1, -1, 0, 0);
        }
        else { // 보통 때

            DrawImage(img_Partner[6], 65, 89, -1, -1, 0, 0);

            if(m_iPartnerMode==0)
                DrawImage(img_Partner[7], 65, 105, -1, -1, 0, 0);
            else if(m_iPartnerMode==1)
                DrawImage(img_Partner[7], 65, 167, -1, -1, 0, 0);

            // 선택한 아이콘 먼저 그리기
            int idx = m_iPartnerSelect + m_iCurPartnerPageNum*6;
            // m_iPartnerSelect is -1 when nothing is selected. On page 0 that makes idx negative,
            // so the large portrait is skipped.
            if(idx>=0) {
                DrawImage(img_Partner[2], 109, 104, 116, -1, Integer.parseInt(g_PlayInfo.supportState[idx])*116, 0);
            }

            if(m_emPartnerAnimState==PARTNER_ANIM.partner_select) { // 동료창 내려오기시작
                // The text slides down and fades in over ticks 1 to 6. At tick 1 it is 5 pixels
                // high with alpha 105; at tick 6 it is in place with alpha 255.
                if(m_iPartnerAnim>0) {
                    DrawText(getText(R.string.DrawPartnerPopup_1), 243, 195-(6-m_iPartnerAnim), 0x214d4b, 3, (255-(6-m_iPartnerAnim)*30), 14);
                    DrawText(getText(R.string.DrawPartnerPopup_2), 243, 211-(6-m_iPartnerAnim), 0x214d4b, 3, (255-(6-m_iPartnerAnim)*30), 14);
                }
            }
            else {
                DrawText(getText(R.string.DrawPartnerPopup_1), 243, 195, 0x214d4b, 3, 255, 14);
                DrawText(getText(R.string.DrawPartnerPopup_2), 243, 211, 0x214d4b, 3, 255, 14);
            }
        }

        // 서포트 랭킹 바탕
        for(i=0;i<3;i++) {
            DrawImage(img_shop[53], i*116+98, 310, 24, -1, i*24, 0);
        }

        for(i=0;i<3;i++) {
            if(m_emPartnerAnimState==PARTNER_ANIM.partner_select ||
                    (m_emPartnerAnimState==PARTNER_ANIM.partner_create_result&&m_iPartnerAnim<7)) { // 동료 선택시 내려오는 애니메이션
                // Rank rows appear two ticks apart: row 0 at tick 1, row 1 at ticks 2 and 3, and
                // row 2 from tick 4. The x 408/648 frames are the hidden rows.
                if(i<=(m_iPartnerAnim)/2&&m_iPartnerAnim>0) {
                    DrawImage(img_shop[56], 98, i*25+341, 24, -1, 0, 0);
                    DrawImage(img_Partner[5], 122, i*25+341, 324, -1, 0, 0);
                }
                else {
                    DrawImage(img_shop[56], 98, i*25+341, 24, -1, 408, 0);
                    DrawImage(img_Partner[5], 122, i*25+341, 324, -1, 648, 0);
                }
            }
            else if(m_emPartnerAnimState==PARTNER_ANIM.partner_create) { // 동료 만들기 애니메니션
                DrawImage(img_shop[56], 98, i*25+341, 24, -1, 408, 0);
                DrawImage(img_Partner[5], 122, i*25+341, 324, -1, 648, 0);
            }
            else {
                DrawImage(img_shop[56], 98, i*25+341, 24, -1, 0, 0);
                DrawImage(img_Partner[5], 122, i*25+341, 324, -1, 0, 0);
            }
        }

        // 동료만들기, 슬롯추가 버튼
        DrawImage(img_Partner[3], 496, 359, 110, -1, m_iButtonAniFrame2==49?110:0, 0);
        DrawImage(img_Partner[4], 615, 359, 110, -1, m_iButtonAniFrame2==50?110:0, 0);

        // g_PlayInfo.support is an absolute index. For example, 8 gives page 1, slot 2, and that
        // slot gets the in-use marker.
        int UsedPage = Integer.parseInt(g_PlayInfo.support)/6;
        int UsedIdx = Integer.parseInt(g_PlayInfo.support)%6;
// 동료 아이콘들
        for(int h=0;h<2;h++) {
            for(int w=0;w<3;w++) {
                // There are 2 rows of 3 icons, so each page holds 6 partners. Columns are 75 apart
                // and rows 122 apart.
                int idx = h*3+w+m_iCurPartnerPageNum*6;
                int tmpX, tmpY;
                boolean bDraw=true;

// 	상단 그림
                if(m_emPartnerAnimState==PARTNER_ANIM.partner_add_slot) { // 슬롯 추가 시 이펙트 & 오픈
                    if(m_iPartnerAnim<=3) {
                        SetImage(2, 255-(3-m_iPartnerAnim)*50, 0, 0, 1, 1);
                        // The slot opens by growing from scale 0.7 at tick 0 to 1.0 at tick 3. The
                        // offset recentres it: at tick 0, 77*0.3/2 gives 11. The alpha rises from
                        // 105 to 255.
                        tmpX = (int)(77*((3-m_iPartnerAnim)*0.1f)/2);
                        tmpY = (int)(120*((3-m_iPartnerAnim)*0.1f)/2);
                        DrawImageW3(img_Partner[25], w*75+500+(tmpX), h*122+100+(tmpY), -1, -1, 0, 0,(1.00f-(3-m_iPartnerAnim)*0.1f),(1.00f-(3-m_iPartnerAnim)*0.1f));
                        SetImageInit();
                    }
                    else
                        DrawImage(img_shop[55], w*75+500, h*122+100, 73, -1, 511, 0);
                }
                else {
                    int character = Integer.parseInt(g_PlayInfo.supportState[idx]);
                    int grade = Integer.parseInt(g_PlayInfo.supportGrade[idx]);

                    // A negative kind marks an empty slot, which is drawn with the closed frame at
                    // x 511.
                    if(character<0)
                        DrawImage(img_shop[55], w*75+500, h*122+100, 73, -1, 511, 0);
                    else {
                        int y=0;
                        int s;

                        if(h*3+w==m_iPartnerSelect&&m_emPartnerAnimState==PARTNER_ANIM.partner_create_result) {
                            DrawImage(img_shop[55], w*75+500, h*122+100+y, 73, -1, character*73, 0);
                            // Over ticks 0 to 2 the creation flash fades with alpha 255, 215 and
                            // 175.
                            if(m_iPartnerAnim<3) { // 생성 컷
                                SetImage(2, 255-m_iPartnerAnim*40, 0, 0, 1, 1);
                                DrawImage(img_shop[55], w*75+500, h*122+100+y, 73, -1, 584, 0);
                                SetImageInit();
                            }
                            else { // 결과
                                // Border frames 0 to 6 play over ticks 3 to 9. Frame 7 (x 511) is
                                // the settled border.
                                if(m_iPartnerAnim<10)
                                    DrawImage(img_Partner[grade + 9], w*75+500, h*122+100, 73, -1, (m_iPartnerAnim-3)*73, 0);
                                else
                                    DrawImage(img_Partner[grade + 9], w*75+500, h*122+100, 73, -1, 511, 0);

                                // 별 날라오는 효과
                                if(m_iPartnerAnim>5) {
                                    for(s=0;s<3;s++) {
                                        if(s==m_iCurSmallStarIdx) {
                                            SetImage(2, 105+(m_iPartnerAnim-(m_iCurSmallStarIdx*3+6))*50, 0, 0, 1, 1);
                                            tmpX = (int)(16*((m_iPartnerAnim-(m_iCurSmallStarIdx*3+6))*0.3f)/2);
                                            tmpY = (int)(16*((m_iPartnerAnim-(m_iCurSmallStarIdx*3+6))*0.3f)/2);
                                            DrawImageW3(img_Partner[14], s*15+(w*75+498+(tmpX)), h*122+178+(tmpY), 16, -1, grade*16, 0,(2-(m_iPartnerAnim-(m_iCurSmallStarIdx*3+6))*0.3f),(2-(m_iPartnerAnim-(m_iCurSmallStarIdx*3+6))*0.3f));
                                            SetImageInit();
                                        }
                                        else if(s<m_iCurSmallStarIdx) {
                                            DrawImage(img_Partner[14], s*15+(w*75+505), h*122+186, 16, -1, grade*16, 0);
                                        }
                                    }

                                    // This relies on m_iCurSmallStarIdx being 0 when the result
                                    // animation starts. After the third star the state returns to
                                    // partner_none, which ends the result animation.
                                    if((m_iCurSmallStarIdx+1)*3+6==m_iPartnerAnim) {
                                        m_iCurSmallStarIdx++;
                                        if(m_iCurSmallStarIdx>=3)
                                            m_emPartnerAnimState=PARTNER_ANIM.partner_none;
                                    }
                                }
                            }
                            bDraw=false;
                        }

                        if(bDraw==true) { // 보통 상태

                            if(m_emPartnerAnimState==PARTNER_ANIM.partner_used) { // 교체 시 표시
                                // On tick 2 of a swap, the chosen icon drops 2 pixels, like a
                                // pressed button.
                                if(m_iPartnerAnim==2&&m_iPartnerSelect!=-1&&h*3+w==m_iPartnerSelect) y=2;
                            }

                            DrawImage(img_shop[55], w*75+500, h*122+100+y, 73, -1, character*73, 0); // 상태별
                            DrawImage(img_Partner[13], w*75+496, h*122+97+y, 38, -1, grade*39, 0);
                            DrawNumber(img_Partner[16], w*75+510, h*122+107+y, Integer.parseInt(g_PlayInfo.supportLevel[idx])+1, 10, -1);

                            for(s=0;s<3;s++)
                                DrawImage(img_Partner[14], s*15+(w*75+505), h*122+186, 16, -1, grade*16, 0); // 별

                            DrawImage(img_Partner[grade + 17], w*75+548, h*122+187+y, 19, -1, grade*19, 0);

                            DrawImage(img_Partner[grade + 9], w*75+500, h*122+100, 73, -1, 511, 0); // 아군 테두리
                        }
                    }
                }

                // The static marker is skipped during partner_used because the growing marker
                // below replaces it.
                if(UsedPage==m_iCurPartnerPageNum&&h*3+w==UsedIdx&&m_emPartnerAnimState!=PARTNER_ANIM.partner_used)
                    DrawImage(img_Partner[20], w*75+547, h*122+102, -1, -1, 0, 0);

                // m_iPartnerSelAnim bounces between 0 and 3, one step per frame, moving the two
                // selection arrows apart and together.
                if(m_iPartnerSelect!=-1&&h*3+w==m_iPartnerSelect) {
                    if(!m_bPartnerSelAnim) {
                        m_iPartnerSelAnim++;

                        if(m_iPartnerSelAnim>3) {
                            m_iPartnerSelAnim=3;
                            m_bPartnerSelAnim=true;
                        }
                    }
                    else {
                        m_iPartnerSelAnim--;
                        if(m_iPartnerSelAnim<0) {
                            m_bPartnerSelAnim=false;
                            m_iPartnerSelAnim=0;
                        }
                    }

                    DrawImage(img_Partner[8], w*75+526, h*122+97-m_iPartnerSelAnim, 21, -1, 21, 0); // 아군 선택
                    DrawImage(img_Partner[8], w*75+526, h*122+97+105+m_iPartnerSelAnim, 21, -1, 0, 0); // 아군 선택

                    // The in-use marker shrinks from scale 2.5 at tick 0 to 1.0 at tick 3. The new
                    // choice is stored only on that last tick, as an absolute index, just before
                    // the state returns to none.
                    if(m_emPartnerAnimState==PARTNER_ANIM.partner_used) {
                        SetImage(2, 255-(3-m_iPartnerAnim)*50, 0, 0, 1, 1);
                        tmpX = (int)(24*((3-m_iPartnerAnim)*0.5f)/2);
                        tmpY = (int)(29*((3-m_iPartnerAnim)*0.5f)/2);
                        DrawImageW3(img_Partner[20], w*75+547-tmpX, h*122+102-tmpY, -1, -1, 0, 0,1.f+(3-m_iPartnerAnim)*0.5f,1.f+(3-m_iPartnerAnim)*0.5f);
                        SetImageInit();
                        if(m_iPartnerAnim>=3) {
                            g_PlayInfo.support = ""+idx;
                        }
                    }
                }

            }
        }

// Page 버튼
        for(i=0;i<6;i++) {
            // Pages up to m_iMaxPartnerPage use frame 0, or frame 34 for the current page. Pages
            // beyond it use frame 17.
            if(i<=m_iMaxPartnerPage) {
                if(i==m_iCurPartnerPageNum)
                    DrawImage(img_Partner[31], i*20+561, 341, 17, -1, 34, 0);
                else
                    DrawImage(img_Partner[31], i*20+561, 341, 17, -1, 0, 0);
            }
            else // 숨김
                DrawImage(img_Partner[31], i*20+561, 341, 17, -1, 17, 0);
        }

// <- 6능력치보러가기
        if(m_iButtonAniFrame2==51)
            DrawImage(img_Partner[15], 472, 198, 29, -1, 0, 0);
        else
            DrawImage(img_Partner[15], 470, 196, 29, -1, 0, 0);
// -> 전투보러가기
        if(m_iButtonAniFrame2==52)
            DrawImage(img_Partner[15], 726, 198, 29, -1, 29, 0);
        else
            DrawImage(img_Partner[15], 724, 196, 29, -1, 29, 0);

        // 슬롯 추가
        if(m_emPartnerAnimState==PARTNER_ANIM.partner_add_slot) {
            int[] posX = new int[5];
            posX[0] = 505;
            posX[1] = 505;
            posX[2] = 505;
            posX[3] = 556;
            posX[4] = 660;
            int[] posY = new int[5];
            posY[0] = 106;
            posY[1] = 106;
            posY[2] = 106;
            posY[3] = 157;
            posY[4] = 270;

            // Ticks 4 to 8 show overlay images 26 to 30, each at its own position in posX and
            // posY.
            if(m_iPartnerAnim>=4)
                DrawImage(img_Partner[m_iPartnerAnim-4+26], posX[m_iPartnerAnim-4], posY[m_iPartnerAnim-4], -1, -1, 0, 0);
        }

        // Drawing also advances the animation, so this method must run exactly once per frame.
        // Select ends after 6 ticks, used after 3 and add-slot after 8. Create and create-result
        // are not reset here: create ends when the rotation stops, and create-result ends when the
        // third star lands.
        if(m_emPartnerAnimState!=PARTNER_ANIM.partner_none) {
            m_iPartnerAnim++;
            if(m_emPartnerAnimState==PARTNER_ANIM.partner_select&&m_iPartnerAnim>6) { // 결과창 내려오기 끝
                m_iPartnerAnim = 0;
                m_emPartnerAnimState=PARTNER_ANIM.partner_none;
            }
            else if(m_emPartnerAnimState==PARTNER_ANIM.partner_used&&m_iPartnerAnim>3) {
                m_iPartnerAnim = 0;
                m_emPartnerAnimState=PARTNER_ANIM.partner_none;
            }
            else if(m_emPartnerAnimState==PARTNER_ANIM.partner_add_slot&&m_iPartnerAnim>8) {
                m_emPartnerAnimState = PARTNER_ANIM.partner_none;
                m_iPartnerAnim = 0;
            }
        }
    }

    void ControlPartner() {
        // Touches are ignored while the create or create-result animation runs, because those
        // states end by themselves inside DrawPartnerPopup.
        if(m_emPartnerAnimState==PARTNER_ANIM.partner_create||m_emPartnerAnimState==PARTNER_ANIM.partner_create_result) // 생성 애니메이션 일때
            return;

        // X 버튼
        if(t_iTouchX*2>=726&&t_iTouchX*2<=754&&t_iTouchY*2>=48&&t_iTouchY*2<=76) {
            m_iButtonAniFrame2 = 5;
        }
        else if(t_iTouchX*2>=496&&t_iTouchX*2<=606&&t_iTouchY*2>=359&&t_iTouchY*2<=417) { // 동료 만들기
            m_iButtonAniFrame2 = 49;
        }
        else if(t_iTouchX*2>=615&&t_iTouchX*2<=725&&t_iTouchY*2>=359&&t_iTouchY*2<=417) { // 슬롯 추가
            m_iButtonAniFrame2 = 50;
        }
        else if(t_iTouchX*2>=65&&t_iTouchX*2<=94&&t_iTouchY*2>=105&&t_iTouchY*2<=159) {
            m_iPartnerMode = 0; // 메인
        }
        else if(t_iTouchX*2>=65&&t_iTouchX*2<=94&&t_iTouchY*2>=167&&t_iTouchY*2<=221) {
            m_iPartnerMode = 1; // 서포트
        }
        else if(t_iTouchX*2>=470&&t_iTouchX*2<=499&&t_iTouchY*2>=196&&t_iTouchY*2<=235) {
            m_iButtonAniFrame2 = 51;
        }
        else if(t_iTouchX*2>=724&&t_iTouchX*2<=753&&t_iTouchY*2>=196&&t_iTouchY*2<=235) {
            m_iButtonAniFrame2 = 52;
        }
        else if(t_iTouchX*2>=500&&t_iTouchX*2<=721&&t_iTouchY*2>=100&&t_iTouchY*2<=335) { // 동료 버튼

            // Touch coordinates are compared doubled, so touches arrive at half the drawing scale.
            // Each icon column is 73 wide and each row 116 tall, counted from the grid origin. A
            // touch at (300,120) becomes (600,240), giving column 1 and row 1, so slot 4.
            int x = (t_iTouchX*2-500)/73;
            int y = (t_iTouchY*2-100)/116;

            // This is the slot on the current page (0 to 5). DrawPartnerPopup adds
            // m_iCurPartnerPageNum*6 to get the index into the support arrays.
            m_iPartnerSelect = y*3+x;
        }
    }
}
