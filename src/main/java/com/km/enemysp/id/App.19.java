package com.km.enemysp.id;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class App extends WipiDefine {
    int m_iButtonAniFrame;
    boolean m_bInviteFriends;
    int m_iSelectFriend;
    boolean m_bInviteFriendControl;

    public static int g_width;
    int LCD_HEIGHT;

    public READYBOARDSTATE m_ReadyBoardState;
    
    boolean m_bBeginner;
    int m_iMissionPopup;
    int[] m_iMissionWindowXY;

    //--Effect Frame
    short mv_LightCheck;
    int mv_LightAlpha;

    WIPIIMAGE[] img_lnumber;

    //--Resource File
    String OpenImageFileName;
    ResourceCtrl ResCtrl;
    PLAYINFO g_PlayInfo;

    
    WIPIIMAGE[] img_main;
    WIPIIMAGE[] img_ui_top;
    WIPIIMAGE[] img_achieve;
    
    int m_iMapTargetStage;

    int t_iX;
    int t_iY;
    int t_iTouchX;
    int t_iTouchY;
    int t_iShakeY;
    int[][] m_iMapDefaultXY;
    int[] m_iMapXY;

    OPTION g_Option;

    //--Main quest screen touch handling: touchType 1 = press, 2 = release
    void ControlMainQuest(int touchData, int touchType) {
        if (m_iMissionPopup != 0) {
            if (touchType == 1) {
                if (m_iMissionPopup == 1) {
                    // Popup hit boxes are in doubled touch coordinates. A touch at x=300 tests as
                    // 600, inside the close box 576..614.
                    if (t_iTouchX * 2 >= 576 && t_iTouchX * 2 <= 614 && t_iTouchY * 2 >= 71 && t_iTouchY * 2 <= 109) {
                        m_iButtonAniFrame = 62;
                    } else if (t_iTouchX * 2 >= 325 && t_iTouchX * 2 <= 479 && t_iTouchY * 2 >= 381 && t_iTouchY * 2 <= 426) {
                        m_iButtonAniFrame = 63;
                    }
                } else if (m_iMissionPopup == 2 || m_iMissionPopup == 5) {
                    if (t_iTouchX * 2 >= 576 && t_iTouchX * 2 <= 614 && t_iTouchY * 2 >= 91 && t_iTouchY * 2 <= 129) {
                        m_iButtonAniFrame = 62;
                    }
                } else if (m_iMissionPopup == 3 || m_iMissionPopup == 4) {
                    if (t_iTouchX * 2 >= 333 && t_iTouchX * 2 <= 467 && t_iTouchY * 2 >= 292 && t_iTouchY * 2 <= 356) {
                        m_iButtonAniFrame = 26;
                    }
                } else if (m_iMissionPopup == 6) {
                    if (t_iTouchX * 2 >= 230 && t_iTouchX * 2 <= 360 && t_iTouchY * 2 >= 290 && t_iTouchY * 2 <= 355) {
                        m_iButtonAniFrame = 27;
                    } else if (t_iTouchX * 2 >= 430 && t_iTouchX * 2 <= 560 && t_iTouchY * 2 >= 290 && t_iTouchY * 2 <= 355) {
                        m_iButtonAniFrame = 28;
                    }
                }
            } else if (touchType == 2) {
                ControlUpMainQuest(touchData);
            }
        } else if (touchType == 1) {
            if (t_iTouchX <= 120 && t_iTouchY >= LCD_HEIGHT - 35) {
                int character = Integer.parseInt(g_PlayInfo.character);
                //--both weapons must be usable
                if (Integer.parseInt(g_PlayInfo.weaponState[Integer.parseInt(g_PlayInfo.weaponEquip[character])]) == 0
                        || Integer.parseInt(g_PlayInfo.weaponState[Integer.parseInt(g_PlayInfo.weaponEquip2[character])]) == 0) {
                    OpenPopup(1, 117, 7, 4);
                    return;
                }
                if (Integer.parseInt(g_PlayInfo.missionState[getMissionIndex(m_iMapTargetStage)]) == 0) {
                    OpenPopup(1, 115, 7, 5);
                    return;
                }
                m_iButtonAniFrame = 1;
            } else if (t_iTouchX >= 120 && t_iTouchX <= 187 && t_iTouchY >= LCD_HEIGHT - 35) {
                m_iButtonAniFrame = 2;
            } else if (t_iTouchX >= 70 && t_iTouchX <= 95 && t_iTouchY >= 180 && t_iTouchY <= 205) {
                m_iButtonAniFrame = 17;
            } else if (t_iTouchX >= 275 && t_iTouchX <= 300 && t_iTouchY <= 30) {
                m_iButtonAniFrame = 15;
            } else if (t_iTouchX >= 370 && t_iTouchX <= 395 && t_iTouchY <= 30) {
                m_iButtonAniFrame = 16;
            } else if (t_iTouchX * 2 >= 27 && t_iTouchX * 2 <= 75 && t_iTouchY * 2 >= 10 && t_iTouchY * 2 < 55) {
                m_iButtonAniFrame = 60;
            }

            // Map, menu and friend targets only react while the ready board is closed and no
            // bottom-row or top-bar button already claimed the touch.
            if (m_ReadyBoardState != READYBOARDSTATE.STATE_OPEN && m_ReadyBoardState != READYBOARDSTATE.STATE_OPENING
                    && m_iButtonAniFrame == 0) {
                int missionOpenStage = checkMissionOpenNum();

                //--map stage icons
                for (int j = 0; j < 7; j++) {
                    int x = m_iMapXY[0] + m_iMapDefaultXY[j][0];
                    int y = m_iMapXY[1] + m_iMapDefaultXY[j][1];
                    // Icons 3, 5 and 6 sit one screen width away, on the side opposite the map's
                    // current offset. If m_iMapXY[0] > 0 they move left by g_width, otherwise
                    // right.
                    if (j == 3 || j == 5 || j == 6) {
                        x += m_iMapXY[0] > 0 ? -g_width : g_width;
                    }
                    if (t_iTouchX * 2 >= x && t_iTouchX * 2 <= x + 132 && t_iTouchY * 2 >= y && t_iTouchY * 2 <= y + 89) {
                        m_iButtonAniFrame = 53;
                    }
                }

                if (t_iTouchX * 2 >= 745 && t_iTouchY * 2 >= 64 && t_iTouchY * 2 <= 97) {
                    m_iButtonAniFrame = 3;
                } else if (t_iTouchX * 2 >= 379 && t_iTouchY >= 204) {
                    if (t_iTouchX * 2 <= 509) {
                        m_iButtonAniFrame = 11;
                    } else if (m_bInviteFriendControl) {
                        // With friend control on, frame 65 takes the second slot. 8 and 9 shift
                        // right by one and frame 10 is not reachable.
                        if (t_iTouchX >= 256 && t_iTouchX <= 289) {
                            m_iButtonAniFrame = 7;
                        } else if (t_iTouchX >= 290 && t_iTouchX <= 323) {
                            m_iButtonAniFrame = 65;
                        } else if (t_iTouchX >= 324 && t_iTouchX <= 357) {
                            m_iButtonAniFrame = 8;
                        } else if (t_iTouchX >= 358) {
                            m_iButtonAniFrame = 9;
                        }
                    } else {
                        if (t_iTouchX >= 256 && t_iTouchX <= 289) {
                            m_iButtonAniFrame = 7;
                        } else if (t_iTouchX >= 290 && t_iTouchX <= 323) {
                            m_iButtonAniFrame = 8;
                        } else if (t_iTouchX >= 324 && t_iTouchX <= 357) {
                            m_iButtonAniFrame = 9;
                        } else if (t_iTouchX >= 358) {
                            m_iButtonAniFrame = 10;
                        }
                    }
                } else if (t_iTouchX * 2 >= 358 && t_iTouchX * 2 <= 396 && t_iTouchY * 2 >= 361 && t_iTouchY * 2 <= 399) {
                    m_iButtonAniFrame = 59;
                } else if (t_iTouchX * 2 >= 300 && t_iTouchX * 2 <= 338 && t_iTouchY * 2 >= 65 && t_iTouchY * 2 <= 103) {
                    m_iButtonAniFrame = 54;
                } else if (t_iTouchX * 2 >= 180 && t_iTouchX * 2 <= 340 && t_iTouchY * 2 >= 340 && t_iTouchY * 2 <= 420
                        && m_iMissionWindowXY[0] == 0 && m_iMapTargetStage >= missionOpenStage) {
                    m_iButtonAniFrame = 55;
                } else if (t_iTouchX * 2 >= 92 && t_iTouchX * 2 <= 265 && t_iTouchY * 2 >= 6 && t_iTouchY * 2 <= 65
                        && !m_bBeginner) {
                    m_iButtonAniFrame = 56;
                } else if (t_iTouchY * 2 >= 166 && t_iTouchY * 2 <= 227) {
                    if (t_iTouchX * 2 >= 332 && t_iTouchX * 2 <= 382) {
                        m_iButtonAniFrame = 19;
                    } else if (t_iTouchX * 2 >= 753) {
                        m_iButtonAniFrame = 20;
                    }
                }

                //--friend invite slots
                if (m_bInviteFriendControl) {
                    int friendCnt = 0;
                    int addYPos = 0;
                    // Invite slots per stage: 3 has two, 5 has one, 6 has three, all others none.
                    // Stages 5 and 6 sit 30 lower.
                    if (m_iMapTargetStage == 3) {
                        friendCnt = 2;
                    } else if (m_iMapTargetStage == 5) {
                        friendCnt = 1;
                        addYPos = 30;
                    } else if (m_iMapTargetStage == 6) {
                        friendCnt = 3;
                        addYPos = 30;
                    }
                    for (int j = 0; j < friendCnt; j++) {
                        if (m_iMapTargetStage >= missionOpenStage && m_bInviteFriends && m_iMissionWindowXY[0] == 0
                                && t_iTouchX * 2 >= j * 65 + 43 && t_iTouchX * 2 <= j * 65 + 43 + 54
                                && t_iTouchY * 2 >= addYPos + 205 && t_iTouchY * 2 <= addYPos + 259) {
                            m_iButtonAniFrame = 58;
                            m_iSelectFriend = j;
                        }
                    }
                }
                // Returning here means ControlUseItemBoard is only reached while the ready board
                // is open or opening and no button was hit first.
                return;
            }

            if (m_iButtonAniFrame == 0) {
                ControlUseItemBoard();
            }
        } else if (touchType == 2) {
            ControlUpMainQuest(touchData);
        }
    }

    void DrawNumberComma4(WIPIIMAGE img, int sx, int sy, int Value, int w, int add, int cw, int coc, int cc) {
        int[] Co = new int[11];
        int Chipher = 0;
        int Xadd = 0;

        Chipher = CountAnalysis(Co, Value);
        // sx moves to the rightmost digit. Digit j is drawn j steps left of it, so digit 0 ends up
        // rightmost.
        sx = sx + ((Chipher - 1) * add) + ((int) (Chipher / 4) * cw);

        for (int j = 0; j < Chipher; j++) {
            DrawImage(img, sx - (j * add) + Xadd, sy, w, -1, (Co[j] * w), 0);

            // Glyph 10 of the strip is the separator. It goes after every third digit unless it is
            // the last. Xadd pushes all further digits left by cw.
            if (j % 3 == 2 && j < Chipher - 1) {
                DrawImage(img, sx - (j * add) - cw + Xadd - coc, sy + cc, w, -1, (w * 10), 0);
                Xadd -= cw;
            }
        }
    }

    //-- 0부터 1 추가되는 카운터
    void DrawNumberRotate(WIPIIMAGE img, int sx, int sy, int num, int w, int h, int i) {
        // The roll shows digit m in the top half over digit n in the bottom half. For num=3, i=1
        // that is 4 over 3.
        int n = (i - 1 + num) % 10;
        int m = (num + i) % 10;

        int th = h >> 1;


        if (i == 0) {
            DrawImage(img, sx, sy, w, th, (num) * w, h - th);
        } else if (i >= 1 && i <= 11) {
            DrawImage(img, sx, sy, w, th, m * w, h - th);                    //--m
            DrawImage(img, sx, sy + th, w, h - th, n * w, 0);    //--n
        } else if (i == 12 || i == 13) {
            // Steps 12 and 13 move the split line up 2 px per step. Any other step draws digit num
            // whole.
            DrawImage(img, sx, sy, w, th - ((i - 11) * 2), ((num + 1) % 10) * w, h - th + ((i - 11) * 2));
            DrawImage(img, sx, sy + th - ((i - 11) * 2), w, h - th + ((i - 11) * 2), (num % 10) * w, 0);
        } else //--대기
        {
            DrawImage(img, sx, sy, w, -1, num * w, 0);
        }
    }

    void DrawNumberStatus(WIPIIMAGE img, int sx, int sy, int Value, int w, int add, int comma) {
        int cc = 0;

        // Zero draws one "0". A negative Value draws nothing, since the loop needs Value > 0.
        if (Value == 0) {
            DrawImage(img, sx, sy, w, -1, 0, 0);
        } else {
            while (Value > 0) {
                int n = Value % 10;
                Value /= 10;
                DrawImage(img, sx, sy, w, -1, n * w, 0);
                // For 1234 this draws 4, 3, 2, a separator, then 1, with an extra comma gap before
                // the 1.
                if (cc % 3 == 2 && Value > 0) {
                    DrawImage(img, sx - 4, sy + 1, w, -1, (w * 10), 0);
                    sx -= (w + add + comma);
                } else {
                    sx -= (w + add);
                }
                cc++;
            }
        }
    }

    //--Value 값 숫자 출력, 왼쪽 정렬 
    void DrawNumberLeft(int sx, int sy, int w, int add, int Type, int Value) {
        int Chipher = 0;
        int[] Co = new int[11];
        Chipher = CountAnalysis(Co, Value);
        // Start at the rightmost digit so the leftmost digit lands at the given sx. With 3 digits
        // and add=8, drawing starts at sx+16.
        sx = sx + ((Chipher - 1) * add);

        for (int j = 0; j < Chipher; j++) {
            DrawImage(img_lnumber[Type], sx - (j * add), sy, w, -1, (Co[j] * w), 0);
        }
    }

    //--Value 값 숫자 출력, 가운데 정렬 
    void DrawNumberCenter(int sx, int sy, int w, int add, int Type, int Value) {
        int[] Co = new int[11];
        int Chipher = 0;

        Chipher = CountAnalysis(Co, Value);
        // The extra shift of half a glyph per digit centres the number on sx.
        sx = sx + ((Chipher - 1) * add) - ((w >> 1) * Chipher);

        for (int j = 0; j < Chipher; j++) {
            // Types 0 and 5 use the same strip. A Type outside 0..5 draws nothing.
            switch (Type) {
                case 0:    //메인 획득 응사
                    DrawImage(img_main[18], sx - (j * add), sy, w, -1, (Co[j] * w), 0);
                    break;

                case 1:    //보스전투 획득 응사
                    DrawImage(img_main[19], sx - (j * add), sy, w, -1, Co[j] * w, 0);
                    break;

                case 2:    //미션 보상
                    DrawImage(img_ui_top[4], sx - (j * add), sy, w, -1, Co[j] * w, 0);
                    break;

                case 3:    //미션 보상
                    DrawImage(img_lnumber[5], sx - (j * add), sy, w, -1, Co[j] * w, 0);
                    break;

                case 4:    //도감 응사
                    DrawImage(img_achieve[28], sx - (j * add), sy, w, -1, Co[j] * w, 0);
                    break;

                case 5:    //메인 획득 응사
                    DrawImage(img_main[18], sx - (j * add), sy, w, -1, (Co[j] * w), 0);
                    break;
            }
        }
    }

    //--Value 값 숫자 출력, 가운데 정렬 
    void DrawNumberEnemyScore(int sx, int sy, int w, int h, int add, int Type, int Value, int Cri, int drain) {
        int[] Co = new int[11];
        int Chipher = 0;
        int alpha = 255;
        Chipher = CountAnalysis(Co, Value);

        int z = 1;
        // Cri 20 or 21 triples the scale and 19 or 22 doubles it. Any other Cri below 8 fades in
        // at Cri*32 alpha, so Cri 4 gives 128 and Cri 0 is invisible.
        if (Cri == 20 || Cri == 21) {
            z = 3;
        } else if (Cri == 19 || Cri == 22) {
            z = 2;
        } else {
            if (Cri < 8) {
                alpha = Cri << 5;
            } else {
                alpha = 255;
            }
        }
        sx = sx + ((Chipher - 1) * add - (w >> 1) * (Chipher - 1)) * z + t_iX;
        int y = sy - ((h * z) >> 1) + t_iY + t_iShakeY;

        SetImage(2, alpha, 0, 0, z, z);

        int j = 0;
        for (j = 0; j < Chipher; j++) {
            DrawImageW(img_lnumber[Type], sx - (j * add * z), y, (w), -1, (Co[j] * (w)), 0);
        }
        // j equals Chipher here, so the glyph at source x 110 sits one step left of the highest
        // digit.
        DrawImageW(img_lnumber[Type], sx - (j * add * z), y, (w), -1, 110, 0);

        if (drain > 0) {
            sx = sx + (add + 2) * z + t_iX;
            y = sy - ((z * 13) >> 1) + t_iY + t_iShakeY;
            DrawImageW(img_lnumber[0], sx, y, 10, -1, 100, 0);
            // drain is drawn as a single 10 px glyph at source x drain*10, after the glyph at 100.
            DrawImageW(img_lnumber[0], sx + (z * 10), y, 10, -1, (drain * 10), 0);
        }

        SetImageInit();
    }

    //--Value 값 숫자 출력, 가운뎃줄 정렬 
    void DrawNumberDamageScore(int sx, int sy, int w, int h, int add, int Value, int Cri, boolean critical) {
        int m = 1;


        int[] Co = new int[11];
        int Chipher = 0;
        // Higher Cri lifts the number 14 px per step. Alpha falls 60 per step: Cri 1 gives 255,
        // Cri 2 gives 195.
        int youngh = Cri * 14;
        int type = 9;
        Chipher = CountAnalysis(Co, Value);

        if (critical) {
            // Double size only for critical hits at Cri 1 or 2.
            if (Cri == 1 || Cri == 2) {
                m = 2;
            }
            mv_LightCheck = 3;
            mv_LightAlpha = 200;

        }

        int a = 315 - Cri * 60;

        SetImage(2, a, 0, 0, m, m);

        sx = sx + ((Chipher - 1) * add - (w >> 1) * (Chipher - 1)) * m + t_iX;
        sy = sy - ((h * m) >> 1) - youngh + t_iY + t_iShakeY;

        for (int j = 0; j < Chipher; j++) {
            DrawImageW(img_lnumber[type], sx - (j * add * m), sy, (w), -1, (Co[j] * (w)), 0);
        }

        if (critical) {
            // mv_LightCheck stays 3 only for the draws made in this call.
            mv_LightCheck = 0;
        }
        SetImageInit();
    }

    void DrawNumberW(WIPIIMAGE img, int sx, int sy, long value, int w, int h, int p, int alpha, int mag) {
        SetImage(2, alpha, 0, 0, mag, mag);
        sy = sy - ((h * mag) >> 1);

        // A value of 0 or less draws no digits, only glyph 11 at sx.
        while (value > 0) {
            long n = value % 10;
            value /= 10;
            DrawImageW(img, sx, sy, w, -1, (int) (n * w), 0);
            // The digit step is scaled by mag so scaled glyphs do not overlap.
            sx -= ((w + p) * mag);
        }
        DrawImageW(img, sx, sy, w, -1, 11 * w, 0);

        SetImageInit();
    }

    void LoadimgData(String Name) {
        // "img/main.dat" becomes "main_", ready for ResImageLoadData to append an index.
        Name = Name.replace("img/", "");
        Name = Name.replace(".dat", "");
        OpenImageFileName = new StringBuilder(String.valueOf(Name)).append("_").toString();
    }

    public int GetResourceID(String Fname) {
        return ResCtrl.GetFileID(Fname);
    }

    //--Loads image Index of the current file set into Img if not loaded yet
    void ResImageLoadData(int Index, WIPIIMAGE Img) {
        // Loads only once. On any decode failure Img.Im stays null or unusable, and the error is
        // swallowed, so the next call tries again.
        if (Img.Im == null) {
            InputStream is = null;
            BufferedInputStream bis = null;
            byte[] image;
            int imgLength = 0;
            // Resource name is the prefix from LoadimgData plus the index, lowercased for lookup.
            // For example, "main_" and 3 give "main_3".
            String Fname = new StringBuilder(String.valueOf(OpenImageFileName)).append(Index).toString();

            try {
                is = XHandler.GetParentsHwnd().getResources().openRawResource(GetResourceID(Fname.toLowerCase()));
                bis = new BufferedInputStream(is);
                // The whole resource is read in one call, sized by available().
                imgLength = is.available();
                image = new byte[imgLength];
                bis.read(image);
            } catch (Exception e) {
                // On a read failure, the exception text replaces the image bytes, so the decode
                // below fails and is caught.
                image = e.toString().getBytes();
            } finally {
                try {
                    if (bis != null) {
                        // The buffered wrapper is closed before the raw resource stream.
                        bis.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                if (g_Option.Damage == 1) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With this option the decoded pixels may be purged by the system under memory
                    // pressure.
                    options.inPurgeable = true;
                    Img.Im = BitmapFactory.decodeByteArray(image, 0, imgLength, options);
                } else {
                    Img.Im = BitmapFactory.decodeByteArray(image, 0, imgLength);
                }
                Img.W = Img.Im.getWidth();
                Img.H = Img.Im.getHeight();
            } catch (Exception e) {
            }
        }
    }

    void SetScreenClip(int sx, int sy, int ex, int ey) {
        // Each call pushes a canvas save level, so the caller must restore once to lift this clip.
        Global.canvas.save();
        Global.canvas.clipRect(sx, sy, ex, ey);
    }


}
