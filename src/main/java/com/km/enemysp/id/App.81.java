package com.km.enemysp.id;
import java.util.ArrayList;

import kakao.mingcode.CheckBulletInfo;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;
import kakao.mingcode.tagReqMapOpen;

/**
 * Screen and popup drawing for the main invite popup, the mailbox, the map-open request popups,
 * the class badge and the achievement-complete text. Every list here uses 67-pixel rows offset by
 * the scroll's StartY.
 */
public class App extends WipiDefine {
    int[] m_flist;
    CheckBulletInfo m_BulletInfo;
    long m_StartDayTime;
    private ImageThread m_ImageThread;

    int t_iGameState;

    PLAYINFO g_PlayInfo;

    CScroll[] m_Scroll;
    WIPIIMAGE[] img_main;
    WIPIIMAGE[] img_button;
    WIPIIMAGE[] img_mainpopup;
    WIPIIMAGE[] img_class;
    WIPIIMAGE[] img_achieve;
    WIPIIMAGE[] img_event_invite;
    public static int g_half_width;
    WIPIIMAGE[] img_SelectMapPopup;

    int m_iButtonAniFrame;
    int m_iButtonAniFrame2;
    short mv_LightCheck;
    int mv_LightAlpha;

    int m_MailBoxScrollIndex;
    int m_ReqFriendMapOpenIndex;
    int m_InviteScrollIndex;
    CAchieveInfo[] m_AchieveInfo;
    CObjectReward m_ObjectReward;
    int m_nFrmAchPop;
    private int m_GuestLoginCheck;

    int m_InviteCount;
    ArrayList<String> m_InviteID;
    ArrayList<Long> m_InviteTime;
    int m_KakaoProcess;
    int m_KakaoProcessCheck;


    /**
     * Draws the invite popup. When an invite notification has completed, this also records the
     * invite and resets the notification state.
     */
    void drawPopupMain() {
        int i;
        int PosY = 117;
        int PosX = 80;
        KakaoPersonInfo tmp = new KakaoPersonInfo();

        // connectTime is zeroed whenever the stored ranking time falls before the start of the
        // current day, so each frame sees a day-fresh value.
        if (g_PlayInfo.rankingTime < m_StartDayTime) g_PlayInfo.connectTime = 0;

        // Holds the scroll index here. It is reused at the end to hold the selected row.
        int t_index = m_InviteScrollIndex;

        // Advances the scroll before any row is placed, so this frame draws with the updated
        // StartY and BarPos.
        ScrollProcess(t_index);

        drawPrevBack();
        drawBlack();
        DrawImage(img_mainpopup[25], 0, 33, -1, -1, 0, 0);
        DrawImage(img_mainpopup[26], 0, 411, -1, -1, 0, 0);
        DrawImage(img_mainpopup[8], 58, 74, -1, -1, 0, 0);


        //------------------------------------
        // String Part
        DrawImage(img_mainpopup[12], 81, 87, -1, -1, 0, 0);
        // A guest login gets two lines of text. Any other login gets a single line.
        if (m_GuestLoginCheck == 1) {

            DrawText(getText(R.string.drawPopupMain_4),
                    220, 95, 0x79DFFD, 0, 255, 13);

            DrawText(getText(R.string.drawPopupMain_5),
                    220, 110, 0x79DFFD, 0, 255, 13);

        }
        else {
            DrawText(getText(R.string.drawPopupMain_0), 210, 105, 0x79DFFD, 0, 255, 13);
        }


        DrawText(getText(R.string.drawPopupMain_1), 53, 431, 0xffffff, 0, 255, 13);
        //------------------------------------

        SetScreenClip(PosX, PosY, 447, 379);

        for (i = 0; i < m_Scroll[t_index].TotalCount; i++) {

            //------------------------------------------------
            // Skip rows outside the clip area
            int t_y = (int) m_Scroll[t_index].StartY;
            // Row i spans i*67+PosY+t_y to 67 pixels lower. Rows wholly above the clip top are
            // skipped, and the loop stops at the first row whose top passes 379, since later rows
            // are lower still. With t_y = -150, row 1 ends at 101 and is skipped, while row 2
            // spans 101..168 and is drawn.
            if (i * 67 + PosY + t_y + 67 < PosY) {
                continue;
            }
            else if (i * 67 + PosY + t_y > 379) {
                break;
            }
            //------------------------------------------------

            DrawImage(img_mainpopup[0], PosX, i * 67 + PosY + t_y, -1, -1, 0, 0);
            DrawImage(img_mainpopup[28], 84, i * 67 + PosY + 4 + t_y, -1, -1, 0, 0);

            tmp = KakaoCtrl.GetInstance().GetPersoninfo(i, 2);
            // The button strip has 48-pixel cells. Offset 48 is the pressed cell, offset 0 is the
            // normal cell, and offset 96 is used when m_flist[i] is non-zero or OSCheck is false.
            if (m_flist[i] == 0 && tmp.OSCheck == true) {
                if (i == m_Scroll[t_index].Select && m_Scroll[t_index].SelectTouchCheck == 1) {
                    DrawImage(img_mainpopup[29], 389, i * 67 + PosY + 9 + t_y, 48, -1, 48, 0);
                }
                else {
                    DrawImage(img_mainpopup[29], 389, i * 67 + PosY + 9 + t_y, 48, -1, 0, 0);
                }
            }
            else {
                DrawImage(img_mainpopup[29], 389, i * 67 + PosY + 9 + t_y, 48, -1, 96, 0);
            }
            //-----------------------------------------------------
            // Request the photo download only while the list is not moving
            if (m_Scroll[t_index].MoveVal == 0.0F) {
                // A download is queued only for a non-empty URL with no bitmap yet. The photo
                // appears on a later frame, once Photo is set.
                if (tmp.PhotoUrl != null) {
                    if(tmp.PhotoUrl.length() > 0){
                        if (tmp.Photo == null) {

                            m_ImageThread.AddList(1, i);
                        }
                    }
                }
            }
            DrawImage(img_main[16], 157, i * 67 + PosY + 9 + t_y, -1, -1, 0, 0);

            if (tmp.Photo != null) {
                // Scales the photo to the size of img_mainpopup[22] whatever its source size. For
                // example, a target 46 wide and a 92-wide photo give a scale of 0.5.
                float xScale = (img_mainpopup[22].W) / (float) (tmp.Photo.getWidth());
                float yScale = (img_mainpopup[22].H) / (float) (tmp.Photo.getHeight());

                DrawImageW4(tmp.Photo, 157, i * 67 + PosY + 9 + t_y,
                        -1, -1, 0, 0, xScale, yScale);

            }
            //---------------------------------------------------

            DrawImage(img_main[8], 217, i * 67 + PosY + 11 + t_y, -1, -1, 0, 0);

            //------------------------------------
            // String Part
            DrawText(getText(R.string.drawPopupMain_2, tmp.NickName),
                    230, i * 67 + PosY + 32 + t_y, 0xffffff, 0, 255, 11);

            DrawText(getText(R.string.drawPopupMain_3),
                    230, i * 67 + PosY + 49 + t_y, 120, 155, 214, 0, 255, 15);
            //------------------------------------

            mv_LightCheck = 0;

        }

        InitScreenClip();

        DrawImage(img_mainpopup[5], 457, 122, -1, -1, 0, 0);
        DrawImage(img_mainpopup[6], 454, m_Scroll[t_index].BarPos + 125, -1, -1, 0, 0);

        //-------------------------------------
        // Inform Button (Tap)
        DrawImage(img_button[11], 298, 404, 154, -1, (m_iButtonAniFrame2 == 5) ? 154 : 0, 0);
        DrawImage(img_event_invite[1], 472, 25, -1, -1, 0, 0);

        // Reward Icon
        if (Integer.parseInt(g_PlayInfo.iniviteNum) >= 10) {
            DrawImage(img_event_invite[3], 484, 76, -1, -1, 0, 0);
        }
        if (Integer.parseInt(g_PlayInfo.iniviteNum) >= 20) {
            DrawImage(img_event_invite[3], 484, 187, -1, -1, 0, 0);
        }
        if (Integer.parseInt(g_PlayInfo.iniviteNum) >= 30) {
            DrawImage(img_event_invite[3], 484, 299, -1, -1, 0, 0);
        }

        int t_nInviteCount = Integer.parseInt(g_PlayInfo.iniviteNum);
        // Splits the count into two drawn digits. For example, 27 gives hNum 2 and LNum 7.
        int hNum = (t_nInviteCount / 10);
        int LNum = (t_nInviteCount % 10);

        // Invite Count 
        DrawNumber(img_event_invite[2], 665, 414, hNum, 20, 1);
        DrawNumber(img_event_invite[2], 691, 414, LNum, 20, 1);


        // The notification is set to NONE last, so this block runs once per completed invite
        // rather than on every frame.
        if (CFacebookMgr.GetInstance().mNotification == NOTIFICATION_STATE.NOTIFICATION_OK) {
            t_index = m_Scroll[m_InviteScrollIndex].Select;
            tmp = KakaoCtrl.GetInstance().GetPersoninfo(t_index, 2);

            // The count, ID list and time list grow together, one entry per invite. The invite is
            // saved before CompareInvite runs.
            m_InviteCount++;
            m_InviteID.add(tmp.ID);
            m_InviteTime.add(GetCurrentTime());

            SaveInvite();

            CompareInvite();

            m_KakaoProcessCheck = 1;
            m_KakaoProcess = 2;
            CFacebookMgr.GetInstance().mNotification = NOTIFICATION_STATE.NOTIFICATION_NONE;
        }
    }

    /**
     * Draws the mailbox. Game states 140 and 141 replace the list with the map-open popups, drawn
     * over the same dimmed background.
     */
    void drawMailBox() {
        int i;
        KakaoPersonInfo tmp = new KakaoPersonInfo();
        String ID;
        int t_index = m_MailBoxScrollIndex;
        String str = null;
        int Count;
        int Index;

        // This scrolls the mailbox list even when a map-open popup is drawn instead, because those
        // popups scroll their own index as well.
        ScrollProcess(t_index);

        drawPrevBack();
        drawBlack();

        if (t_iGameState == 140) {
            drawMapOpenRecvRequest();
            return;
        }
        else if (t_iGameState == 141) {
            drawMapOpenFriendRequest();
            return;
        }

        DrawPopupRect(201, 53, 420, 390);
        DrawImage(img_mainpopup[13], 179, 37, -1, -1, 0, 0);
        DrawImage(img_mainpopup[10], 221, 69, -1, -1, 0, 0);

        // Mail 
        DrawText(getText(R.string.drawMailBox_0),
                300, 90, 0xffffff, 3, 255, 16);

        SetScreenClip(226, 101, 593, 363);

        for (i = 0; i < m_Scroll[t_index].TotalCount; i++) {

            int t_y = (int) m_Scroll[t_index].StartY;

            // Select Effect 
            if (i == m_Scroll[t_index].Select && m_Scroll[t_index].SelectTouchCheck == 1) {
                mv_LightCheck = 4;
                mv_LightAlpha = 100;
            }
            else mv_LightCheck = 0;

            DrawImage(img_mainpopup[0], 226, i * 67 + 101 + t_y, -1, -1, 0, 0);


            // Info is indexed by scroll row, so TotalCount must not exceed the length of Info.
            // Rows meeting both conditions use the img_mainpopup[30] button; all other rows use
            // img_mainpopup[3].
            if ((m_BulletInfo.Info[i].Hour < 60) && (m_BulletInfo.Info[i].ItemCode ==  13003 )) {
                if (i == m_Scroll[t_index].Select && m_Scroll[t_index].SelectTouchCheck == 1) {
                    DrawImage(img_mainpopup[30], 539, i * 67 + 110 + t_y, 45, -1, 45, 0);
                }
                else {
                    DrawImage(img_mainpopup[30], 539, i * 67 + 110 + t_y, 45, -1, 0, 0);
                }
            }
            else {

                if (i == m_Scroll[t_index].Select && m_Scroll[t_index].SelectTouchCheck == 1)
                    DrawImage(img_mainpopup[3], 539, i * 67 + 110 + t_y, 45, -1, 45, 0);
                else
                    DrawImage(img_mainpopup[3], 539, i * 67 + 110 + t_y, 45, -1, 0, 0);

            }

            // SenderId is turned into a string to look it up in the friend list. When the lookup
            // returns -1, the row is not a friend: fixed sender IDs get preset labels and icons,
            // and any other ID is shown as raw text.
            ID = "" + m_BulletInfo.Info[i].SenderId;
            Index = KakaoCtrl.GetInstance().GetPersonIndex(ID, 1);

            // Invite System value
            if (Index == -1) {
                // 1004 and 10041004 share the same label and icon.
                if (m_BulletInfo.Info[i].SenderId == 1004) {
                    DrawText(getText(R.string.drawMailBox_1),
                            300, i * 67 + 127 + t_y, 0x8CA8D8, 0, 255, 14);
                    DrawImage(img_main[27], 243, i * 67 + 110 + t_y, -1, -1, 0, 0);
                }
                else if (m_BulletInfo.Info[i].SenderId == 10041004) {
                    DrawText(getText(R.string.drawMailBox_1),
                            300, i * 67 + 127 + t_y, 0x8CA8D8, 0, 255, 14);
                    DrawImage(img_main[27], 243, i * 67 + 110 + t_y, -1, -1, 0, 0);
                }
                else if (m_BulletInfo.Info[i].SenderId == 1005) {
                    DrawText(getText(R.string.drawMailBox_2),
                            300, i * 67 + 127 + t_y, 0x8CA8D8, 0, 255, 14);
                    DrawImage(img_main[28], 243, i * 67 + 110 + t_y, -1, -1, 0, 0);
                }
                else if ((m_BulletInfo.Info[i].SenderId >= 5101 && m_BulletInfo.Info[i].SenderId <= 5107)) {

                    DrawText(getText(R.string.drawMailBox_3),
                            300, i * 67 + 127 + t_y, 0x8CA8D8, 0, 255, 14);
                    DrawImage(img_main[27], 243, i * 67 + 110 + t_y, -1, -1, 0, 0);
                }
                else {
                    DrawImage(img_main[16], 243, i * 67 + 110 + t_y, -1, -1, 0, 0);
                    DrawText(ID, 300, i * 67 + 127 + t_y, 0x8CA8D8, 0, 255, 14);
                }

            }
            else {
                tmp = KakaoCtrl.GetInstance().GetPersoninfo(Index, 1);

                if (tmp.Photo != null) {
                    float xScale = (img_main[16].W) / (float) (tmp.Photo.getWidth());
                    float yScale = (img_main[16].H) / (float) (tmp.Photo.getHeight());
                    DrawImageW4(tmp.Photo, 243, i * 67 + 110 + t_y, -1, -1, 0, 0, xScale, yScale);
                }
                else {
                    DrawImage(img_main[16], 243, i * 67 + 110 + t_y, -1, -1, 0, 0);
                }

                DrawText(tmp.NickName, 300, i * 67 + 127 + t_y, 0x8CA8D8, 0, 255, 14);
            }

            Count = m_BulletInfo.Info[i].ItemCnt;
            // Starts empty, so an item code not listed below draws a blank line instead of the
            // previous row's text.
            str = "";

            if (m_BulletInfo.Info[i].ItemCode == 13001) {

                str = getText(R.string.drawMailBox_4, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 13002) {
                str = getText(R.string.drawMailBox_5, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 13003) {
                str = getText(R.string.drawMailBox_6, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 12001) {
                str = getText(R.string.drawMailBox_7, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 12002) {
                str = getText(R.string.drawMailBox_8, Count);

            }
            else if (m_BulletInfo.Info[i].ItemCode == 12003) {
                str = getText(R.string.drawMailBox_9, Count);

            }
            else if (m_BulletInfo.Info[i].ItemCode == 12004) {
                str = getText(R.string.drawMailBox_10, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 13004) {
                str = getText(R.string.drawMailBox_11, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 15001) {
                str = getText(R.string.drawMailBox_12, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 15002) {
                str = getText(R.string.drawMailBox_13, Count);
            }
            else if (m_BulletInfo.Info[i].ItemCode == 15003) {
                str = getText(R.string.drawMailBox_14, Count);
            }
            DrawText(str, 300, i * 67 + 149 + t_y, 0xffffff, 0, 255, 18);

            mv_LightCheck = 0;
        }

        InitScreenClip();
        DrawImage(img_mainpopup[5], 604, 106, -1, -1, 0, 0);
        DrawImage(img_mainpopup[6], 601, m_Scroll[t_index].BarPos + 109, -1, -1, 0, 0);

        //------------------------------------------------
        // Button animation
        DrawImage(img_button[5], 222, 381, 154, -1, (m_iButtonAniFrame2 == 8) ? 154 : 0, 0);
        DrawImage(img_button[26], 444, 381, 154, -1, (m_iButtonAniFrame2 == 5) ? 154 : 0, 0);
    }

    /**
     * Draws the friend list for sending a map-open request.
     */
    void drawMapOpenFriendRequest() {
        int i;
        KakaoPersonInfo tmp = new KakaoPersonInfo();
        int t_index = m_ReqFriendMapOpenIndex;

        ScrollProcess(t_index);

        // Draw Popup Box
        DrawImage(img_mainpopup[31], 180, 81, -1, -1, 0, 0);

        DrawImage(img_mainpopup[32], 342, 94, -1, -1, 0, 0);

        SetScreenClip(216, 133, 593, 343);
        for (i = 0; i < m_Scroll[t_index].TotalCount; i++) {
            //---------------------------------------------------
            // Popup Friend List Icon
            int t_y = (int) m_Scroll[t_index].StartY;

            DrawImage(img_main[21], 216, i * 67 + 140 + t_y, -1, -1, 0, 0);
            tmp = KakaoCtrl.GetInstance().GetPersoninfo(i, 1);
            // Unlike the invite popup, this fetches the bitmap directly instead of queuing it on
            // the image thread.
            if (tmp.PhotoUrl != null) {
                if (tmp.PhotoUrl.length() > 0 && tmp.Photo == null) {
                    tmp.Photo = KakaoCtrl.GetInstance().GetPersonBitmap(i, 1);
                }
            }

            if (tmp.Photo != null) {
                float xScale = (img_main[16].W) / (float) (tmp.Photo.getWidth());
                float yScale = (img_main[16].H) / (float) (tmp.Photo.getHeight());
                DrawImageW4(tmp.Photo, 288, i * 67 + 146 + t_y, -1, -1,
                        0, 0, xScale, yScale);
            }
            //---------------------------------------------------
            // String 
            DrawText(tmp.NickName, 435, i * 67 + 154 + t_y, 0xffff00, 1, 255, 15);
            DrawText(getText(R.string.drawMapOpenFriendRequest_0),
                    363, i * 67 + 184 + t_y, 0x8CA8D8, 0, 255, 14);

            if (i == m_Scroll[t_index].Select && m_Scroll[t_index].SelectTouchCheck == 1) {
                DrawImage(img_mainpopup[34], 542, i * 67 + 150 + t_y, 50, -1, 50, 0);

            }
            else
                DrawImage(img_mainpopup[34], 542, i * 67 + 150 + t_y, 50, -1, 0, 0);

            DrawImage(img_mainpopup[33], 226, i * 67 + 149 + t_y, 56, -1, 0, 0);

        }

        InitScreenClip();

        // close Button
        DrawImage(img_SelectMapPopup[13], 557, 88, 38, -1,
                (m_iButtonAniFrame2 == 5) ? 38 : 0, 0);


        //Request Mapopen Title
        DrawText(getText(R.string.drawMapOpenFriendRequest_1),
                396, 372, 0x7DDCFF, 1, 255, 16);
    }

    /**
     * Draws received map-open requests. The row count comes from NetWorkCtrl, not from the
     * scroll's TotalCount.
     */
    void drawMapOpenRecvRequest() {

        // Maps miMapID to a name. miMapID must be 0..7, or the lookup below throws
        // ArrayIndexOutOfBoundsException.
        String[] chapterName = new String[8];

        chapterName[0] =getText(R.string.drawMapOpenRecvRequest_0);
        chapterName[1] =getText(R.string.drawMapOpenRecvRequest_1);
        chapterName[2] =getText(R.string.drawMapOpenRecvRequest_2);
        chapterName[3] =getText(R.string.drawMapOpenRecvRequest_3);
        chapterName[4] =getText(R.string.drawMapOpenRecvRequest_4);
        chapterName[5] =getText(R.string.drawMapOpenRecvRequest_5);
        chapterName[6] =getText(R.string.drawMapOpenRecvRequest_6);
        chapterName[7] =getText(R.string.drawMapOpenRecvRequest_7);



        int i;
        KakaoPersonInfo tmp = new KakaoPersonInfo();
        int t_index = m_ReqFriendMapOpenIndex;

        ScrollProcess(t_index);

        // Draw Popup Box
        DrawImage(img_mainpopup[31], 180, 81, -1, -1, 0, 0);
        DrawText(getText(R.string.drawMapOpenRecvRequest_8),
                g_half_width, 114, 0xffffff, 1, 255, 24);

        SetScreenClip(216, 133, 593, 343);
        for (i = 0; i < NetWorkCtrl.m_ReqMapOpenCount; i++) {

            //---------------------------------------------------
            // Popup Friend List Icon
            int t_y = (int) m_Scroll[t_index].StartY;

            DrawImage(img_main[21], 216, i * 67 + 140 + t_y, -1, -1, 0, 0);
            tagReqMapOpen tmpReq = NetWorkCtrl.m_tReqMapOpen[i];

            String tmpStr = "" + tmpReq.mllUserID;
            int tmpIdx = KakaoCtrl.GetInstance().GetPersonIndex(tmpStr, 1);
            tmp = KakaoCtrl.GetInstance().GetPersoninfo(tmpIdx, 1);

            if (tmp.Photo != null) {
                // Scales to a fixed 46x46 whatever the source size. For example, a 92x92 photo
                // gets a scale of 0.5 on both axes.
                float xScale = 46.0F / tmp.Photo.getWidth();
                float yScale = 46.0F / tmp.Photo.getHeight();
                DrawImageW4(tmp.Photo, 288, i * 67 + 146 + t_y, -1, -1,
                        0, 0, xScale, yScale);
            }
            //---------------------------------------------------
            // String 
            // Display Chapter Name 
            DrawText(chapterName[tmpReq.miMapID],
                    435, i * 67 + 154 + t_y, 0xffff00, 1, 255, 15);

            String tmpStr1 = getText(R.string.drawMapOpenRecvRequest_9,tmp.NickName);
            DrawText(tmpStr1,
                    360, i * 67 + 178 + t_y, 0x8CA8D8, 0, 255, 12);

            DrawText(getText(R.string.drawMapOpenRecvRequest_10),
                    360, i * 67 + 191 + t_y, 0x8CA8D8, 0, 255, 12);

            if (i == m_Scroll[t_index].Select && m_Scroll[t_index].SelectTouchCheck == 1)
                DrawImage(img_mainpopup[3], 532, i * 67 + 150 + t_y, 45, -1, 45, 0);

            else
                DrawImage(img_mainpopup[3], 532, i * 67 + 150 + t_y, 45, -1, 0, 0);

            DrawImage(img_mainpopup[33], 226, i * 67 + 149 + t_y, 56, -1, 0, 0);

        }

        InitScreenClip();

        // close Button
        DrawImage(img_SelectMapPopup[13], 557, 88, 38, -1,
                (m_iButtonAniFrame2 == 5) ? 38 : 0, 0);
    }

    void SendMapOpenRequest() {
        NetStart(42);
    }

    /**
     * Draws the class badge, with grade as the cell index.
     */
    void DrawClass() {

        int t_index = 0;
        int s_class = Integer.parseInt(g_PlayInfo.grade);
        // While m_iButtonAniFrame is 41, the cell in img_class[0] is shifted by 6.
        if (m_iButtonAniFrame == 41) t_index = 1;
        DrawImage_Part(img_class[0], 9, 424, s_class + (t_index * 6), 12, 0);
        DrawImage_Part(img_class[1], 79, 441, s_class, 6, 0);
    }


    /**
     * Draws the achievement-complete text, the reward points and the achievement icon. alpha fades
     * the text only.
     */
    void drawPopUpAchCompleteText(int nAchIdx, int nLv, int nPosX, int nPosY, int alpha) {

        // The second text block is placed 30 pixels below nPosY.
        int nPosY2 = nPosY + 30;

        // "The Achievement has been Achieved" text
        DrawText(getText(R.string.drawPopUpAchCompleteText_0),nPosX, nPosY - 5, 0xFFFFFF, 1, alpha, 16);

        //	"Clear Level Name" text
        DrawText(m_AchieveInfo[nAchIdx].m_strTitle + " Lv" + (nLv + 1), nPosX, nPosY2 - 10, 0xFFFFFF, 1, alpha, 15);

        //	"Reward Point" text & Image
        if ((m_nFrmAchPop == 9) || (m_nFrmAchPop == 10)) {
            mv_LightCheck = 5;
            mv_LightAlpha = 255;
            DrawImage(img_achieve[16], nPosX + 93, nPosY2 - 50, -1, -1, 0, 0);
        }
        else {
            DrawImage(img_achieve[16], nPosX + 93, nPosY2 - 50, -1, -1, 0, 0);
            DrawText("" + m_ObjectReward.m_nRewardAchPoint, nPosX + 120, nPosY2 - 10, 0xFFFFFF, 1, alpha, 30);
        }

        // Achievement icon
        mv_LightCheck = 0;
        // The icon frame sits 247 pixels left of the reward icon. The icon is inset 5 right and 4
        // down within it.
        DrawImage(img_achieve[16], nPosX + 93 - 247, nPosY2 - 50, -1, -1, 0, 0);
        drawAchIcon(nAchIdx, nPosX + 93 - 242, nPosY2 - 46, true, 1.f);

    } // void drawPopUpAchCompleteText
}
