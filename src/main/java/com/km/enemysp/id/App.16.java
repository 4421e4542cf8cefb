package com.km.enemysp.id;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import kakao.mingcode.KakaoCtrl;

/**
 * Touch handling and bitmap drawing for the menu screens. Every draw goes through the shared
 * Global.canvas and Global.paint, so each draw method must undo any paint or clip change it makes
 * before returning.
 */
public class App extends WipiDefine {
    int mv_ImState;
    int mv_AlphaVal;
    int mv_ImLeftRight;
    int mv_ImUpDown;
    int mv_LightAlpha;
    int m_iButtonAniFrame;
    private int m_GuestLoginCheck;
    int m_KakaoLoginCheck;
    int m_ProfileScrollIndex;
    int m_OptionIndex;
    int m_OptionKind;
    int m_OptionButtonVal;
    int m_FAQScrollIndex;
    int m_TutoScrollIndex;
    int t_iTouchX;
    int t_iTouchY;
    int t_iUpTouchX;
    int t_iUpTouchY;
    int[] t_iMoveTouchX;
    int[] t_iMoveTouchY;
    int m_iTutoIndex;
    int m_iBGM;
    int m_iScreenReset;
    int t_iGameState;
    int t_iPrevGameState;
    WIPIIMAGE[] img_class;
    OPTION g_Option;
    CScroll[] m_Scroll;
    short mv_LightCheck;
    short mv_LoadState;
    int mv_GameState;
    public static int mv_FilePos;
    int mv_FileSize;
    DataFileCtrl mv_FilePoint;
    Rect src;
    Rect dst;

    /**
     * touchEvent 1 reads the press position and only marks a button in m_iButtonAniFrame.
     * touchEvent 2 acts only when the release lands in the same area and that button is still
     * marked, so sliding off a button cancels it.
     */
    void ControlProfile(int page, int touchEvent) {
        if (touchEvent == 1) {
            if (t_iTouchX <= 30 && t_iTouchY <= 30) {
                m_iButtonAniFrame = 29;
            } else if ((t_iTouchX >= 275)&&(t_iTouchX <= 300)&&(t_iTouchY <= 30)) {
                m_iButtonAniFrame = 15;
            } else if ((t_iTouchX >= 370)&&(t_iTouchX <= 395)&&(t_iTouchY <= 30)) {
                m_iButtonAniFrame = 16;
            } else if (((t_iTouchX << 1) >= -11)&&((t_iTouchY << 1) >= 404)&&((t_iTouchX << 1) <= (img_class[0].W / 12 + 9)+20)&&((t_iTouchY << 1) <= (img_class[0].H + 424)+20)) {
                m_iButtonAniFrame = 41;
            } else if ((t_iTouchX >= 40)&&(t_iTouchX <= 70)&&(t_iTouchY <= 30)) {
                m_iButtonAniFrame = 43;
            }
            // This is a separate if, not an else-if, so a press here overrides any button marked
            // above.
            if (((t_iTouchX << 1) >= 20)&&((t_iTouchX << 1) <= 244)&&((t_iTouchY << 1) >= 320)&&((t_iTouchY << 1) <= 364)) {
                m_iButtonAniFrame = 5;
            }
        } else {
            if (touchEvent == 2) {
                if (t_iUpTouchX <= 30 && t_iUpTouchY <= 30 && m_iButtonAniFrame == 29) {
                    // Back returns to whatever state opened the profile.
                    this.mv_GameState = this.t_iPrevGameState;
                    this.mv_LoadState = 23;
                    SetSound(67, false);
                } else if ((t_iUpTouchX >= 275)&&(t_iUpTouchX <= 300)&&(t_iUpTouchY <= 30)&&(m_iButtonAniFrame == 15)) {
                    this.mv_LoadState = 28;
                } else if ((t_iUpTouchX >= 370)&&(t_iUpTouchX <= 395)&&(t_iUpTouchY <= 30)&&(m_iButtonAniFrame == 16)) {
                    this.mv_LoadState = 29;
                } else if (((t_iUpTouchX << 1) >= -11)&&((t_iUpTouchY << 1) >= 404)&&((t_iUpTouchX << 1) <= (img_class[0].W / 12 + 9)+20)&&((t_iUpTouchY << 1) <= (img_class[0].H + 424)+20)) {
                    if (m_iButtonAniFrame == 41) {
                        this.mv_LoadState = 53;
                        SetSound(67, false);
                    }
                } else if ((t_iUpTouchX >= 40)&&(t_iUpTouchX <= 70)&&(t_iUpTouchY <= 30)&&(m_iButtonAniFrame == 43)) {
                    this.mv_LoadState = 57;
                }
                if (((t_iUpTouchX << 1) >= 20)&&((t_iUpTouchX << 1) <= 244)&&((t_iUpTouchY << 1) >= 320)&&((t_iUpTouchY << 1) <= 364)) {
                    if (m_iButtonAniFrame == 5) {
                        if (m_GuestLoginCheck == 0) {
                            if (m_KakaoLoginCheck == 1){
                                OpenPopup(2, 2, 7, 4);
                            }
                        } else {
                            if (m_KakaoLoginCheck == 1){
                                OpenPopup(2, 152, 7, 4);
                            }
                        }
                    }
                }
                // Cleared on every release, so a later release without a fresh press triggers
                // nothing.
                m_iButtonAniFrame = 0;
            }
        }
        // Scroll taps are ignored when the state is 21 or was just set to 28 or 29 above, so one
        // release cannot fire both a button and a list entry.
        if ((mv_LoadState != 21)&&(mv_LoadState != 28)&&(mv_LoadState != 29)&&(ControlScroll(m_ProfileScrollIndex, touchEvent) == 1)) {
            int idx = m_ProfileScrollIndex;
            // Hit areas inside the scrolled profile list, offset by the scroll position
            if ((t_iUpTouchX >= 179)&&(t_iUpTouchX <= 335)&&(t_iUpTouchY >= ((m_Scroll[idx].StartY+103.0f+1160.0f+81.0f+27.0f+80.0f)/2.0f))&&(t_iUpTouchY <= (((m_Scroll[idx].StartY+103.0f+1160.0f+60.0f+81.0f+27.0f+80.0f)/2.0f)))) {
                if (KakaoCtrl.GetInstance().isLogin()) {
                    OpenPopup(2, 2, 7, 4);
                }
            }
            else if (t_iUpTouchX >= 221 && t_iUpTouchX <= 377
                    && t_iUpTouchY >= ((m_Scroll[idx].StartY + 103.0f + 1230.0f + 81.0f + 27.0f + 80.0f) / 2.0f)
                    && t_iUpTouchY <= ((m_Scroll[idx].StartY + 103.0f + 1230.0f + 30.0f + 81.0f + 27.0f + 80.0f) / 2.0f)) {
                // The second area runs from (StartY + 1521) / 2 to (StartY + 1551) / 2. With
                // StartY = -400 that is 560.5 to 575.5.
                OpenPopup(2, 9, 8, 7);
            }
        }
    }

    /**
     * hc and vc pick the anchor: 1 means centre, 2 means right or bottom edge, and any other value
     * means left or top. For example, W = 100, x = 400, hc = 1 draws from x = 350.
     */
    void DrawImageHC(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, int hc, int vc) {
        if (hc == 1) {
            x -= pImg.W >> 1;
        } else if (hc == 2) {
            x -= pImg.W;
        }
        if (vc == 1) {
            y -= pImg.H >> 1;
        } else if (vc == 2) {
            y -= pImg.H;
        }
        DrawImage(pImg, x, y, dx, dy, sx, sy);
    }

    /**
     * Anchoring happens before the doubling, so the offset is applied at half scale. With W = 100,
     * x = 200, hc = 1, x becomes 150 and is drawn at 300.
     */
    void DrawImageHC2(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, int hc, int vc,int lr) {
        SetImage(1, 0,lr , 0, 2, 2);
        if (hc == 1) {
            x -= pImg.W >> 1;
        } else if (hc == 2) {
            x -= pImg.W;
        }
        if (vc == 1) {
            y -= pImg.H >> 1;
        } else if (vc == 2) {
            y -= pImg.H;
        }
        DrawImageW(pImg, x << 1, y << 1, dx, dy, sx, sy);
        SetImageInit();
    }

    /**
     * Same as DrawImageHC2, but the anchored position is passed on without doubling.
     */
    void DrawImageHC3(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, int hc, int vc,  int lr) {
        SetImage(1, 0, lr, 0, 2, 2);
        if (hc == 1) {
            x -= pImg.W >> 1;
        } else if (hc == 2) {
            x -= pImg.W;
        }
        if (vc == 1) {
            y -= pImg.H >> 1;
        } else if (vc == 2) {
            y -= pImg.H;
        }
        DrawImageW(pImg, x, y, dx, dy, sx, sy);
        SetImageInit();
    }

    /**
     * flag 0 seeks to an absolute position, 1 moves relative to the current one, and 2 counts back
     * from the end. Any other flag keeps the position but still seeks. mv_FilePos is static, so
     * all instances share it.
     */
    void FileSeek(int Size, int flag) {
        if (flag == 0) {
            mv_FilePos = Size;
        } else if (flag == 1) {
            mv_FilePos += Size;
        } else if (flag == 2) {
            // For example, mv_FileSize = 1000 and Size = 10 gives position 990.
            mv_FilePos = mv_FileSize - Size;
        }
        mv_FilePoint.Seek(mv_FilePos);
    }

    /**
     * This only drops the reference; nothing is called on the file object.
     */
    void FileClose() {
        if (mv_FilePoint != null) {
            mv_FilePoint = null;
        }
    }

    void DrawImageAlpha(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy,int alpha) {
        Global.paint.setAlpha(alpha);
        DrawImage(pImg, x, y, dx, dy, sx, sy);
        // Alpha is reset to 255, not to whatever value it had before the call.
        Global.paint.setAlpha(255);
    }

    /**
     * A dx or dy of -1 means the full image width or height. mv_ImState, mv_ImLeftRight,
     * mv_ImUpDown and mv_LightCheck act as draw modes that stay in effect until the caller changes
     * them.
     */
    void DrawImage(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy) {
        int redValue = 0;
        int greenValue = 0;
        int blueValue = 0;
        int hflip;
        int vflip;
        Rect src;
        Rect dst;

        if (pImg.Im != null) {
            hflip =1;
            vflip =1;

            if (dx == -1) {
                dx = pImg.W;
            }
            if (dy == -1) {
                dy = pImg.H;
            }
            // Only partial draws get a clip. The save here and the restore below test the same
            // condition on the same dx and dy, so the canvas stack stays balanced; change both
            // together.
            if ((dx == pImg.W) && (dy == pImg.H)) {

            } else {
                Global.canvas.save();
                Global.canvas.clipRect(x, y, x + dx, y + dy );
            }
            // Fade alpha applies only in image states 2 and 5.
            if (mv_AlphaVal != 255) {
                if ((mv_ImState == 5) || (mv_ImState == 2)) {
                    Global.paint.setAlpha(mv_AlphaVal);
                }
            }
            if (mv_ImLeftRight == 1) {
                hflip = -1;
            }
            if (mv_ImUpDown == 1) {
                vflip = -1;
            }
            // mv_LightCheck 3 tints red, 4 red and green, 5 all three, 6 green and 7 blue. Any
            // other value draws untinted.
            if (mv_LightCheck >= 3) {
                switch (mv_LightCheck) {
                    case 3:
                        redValue = mv_LightAlpha;
                        break;
                    case 4:
                        redValue = mv_LightAlpha;
                        greenValue = mv_LightAlpha;
                        break;
                    case 5:
                        redValue = mv_LightAlpha;
                        greenValue = mv_LightAlpha;
                        blueValue = mv_LightAlpha;
                        break;
                    case 6:
                        greenValue = mv_LightAlpha;
                        break;
                    case 7:
                        blueValue = mv_LightAlpha;
                        break;
                }
            }
            // Brighten the chosen color channels by the light value
            if ((redValue != 0) || (greenValue != 0) || (blueValue != 0)) {
                // The offsets are added to each channel and the result clamps at 255. With
                // mv_LightAlpha = 60, a red of 100 becomes 160.
                ColorMatrix cm = new ColorMatrix();
                cm.set(new float[]{
                        0 + 1, 0, 0, 0, redValue,
                        0, 0 + 1, 0, 0, greenValue,
                        0, 0, 0 + 1, 0, blueValue,
                        0, 0, 0, 1, 0});
                Global.paint.setColorFilter(new ColorMatrixColorFilter(cm));
            }

            if (hflip == 1 && vflip == 1) {
                // The shared src and dst rects are reused instead of being allocated on every
                // draw.
                src =this.src;
                src.left = sx;
                src.right=sx + dx;
                src.top = sy;
                src.bottom=sy + dy;

                dst =this.dst;
                dst.left = x;
                dst.right = x+dx;
                dst.top = y;
                dst.bottom = y+dy;
                Global.canvas.drawBitmap(pImg.Im, src, dst, Global.paint);

            } else {
                // Mirrored drawing goes through a flipped copy of the source area
                Matrix flipMatrix = new Matrix();
                flipMatrix.setScale(hflip, vflip);
                // Cropping and mirroring happen in one step. The copy is drawn unscaled with its
                // corner at x, y.
                Bitmap tmpDraw = Bitmap.createBitmap(pImg.Im,sx,sy,dx,dy, flipMatrix, false);
                if (Global.canvas != null) {
                    Global.canvas.drawBitmap(tmpDraw, x, y, Global.paint);
                }
                // The copy is recycled only when it is a different object from the source;
                // recycling the source would break every later draw of that image.
                if(pImg.Im.hashCode() == tmpDraw.hashCode()) {
                } else {
                    try {
                        tmpDraw.recycle();
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }
            // Alpha is always reset, but the colour filter is cleared only when it was set.
            Global.paint.setAlpha(255);
            if ((redValue != 0) || (greenValue != 0) || (blueValue != 0)) {
                Global.paint.setColorFilter(null);
            }
            if (dx == pImg.W && dy == pImg.H) {

            } else {
                Global.canvas.clipRect(0, 0, 800, 480);
                Global.canvas.restore();
            }
        }
    }

    /**
     * The option panel compares doubled touch coordinates. touchEvent 1 is a press, 2 a release
     * and 3 a move.
     */
    void ControlOptionimg(int page, int touchEvent) {
        int TouchX;
        int TouchY;
        if (touchEvent == 1) {
            TouchX = t_iTouchX<<1;
            TouchY = t_iTouchY<<1;

            if (TouchX >= 196 && TouchX <= 293 && TouchY >= 58 && TouchY <= 108) {
                m_OptionIndex = 0;
                m_OptionButtonVal = 0;
            } else if (TouchX >= 299 && TouchX <= 396 && TouchY >= 58 && TouchY <= 108) {
                m_OptionIndex = 1;
            } else if (TouchX >= 402 && TouchX <= 499 && TouchY >= 58 && TouchY <= 108) {
                m_OptionIndex = 2;
                initScroll(6);
            } else if (TouchX >= 505 && TouchX <= 602 && TouchY >= 58 && TouchY <= 108) {
                m_OptionIndex = 3;
                m_OptionButtonVal = 0;
                initScroll(11);
            } else if (!(TouchX <= 613 && TouchX >= 193 && TouchY <= 434 && TouchY >= 58)) {
                if (m_OptionKind == 0) {
                    this.mv_LoadState = 21;
                } else if (m_OptionKind == 1) {
                    this.mv_LoadState = 26;
                }
                SaveOption();
            }
            if (m_OptionIndex == 0) {
                if (TouchX >= 299 && TouchX <= 437 && TouchY >= 141 && TouchY <= 197) {
                    // Sound is switched on only when it is off, so a repeated press does not
                    // reload and restart the BGM.
                    if (g_Option.SoundLevel == 0) {
                        g_Option.SoundLevel = 1;
                        mv_Volume = 0.5f;
                        if (t_iGameState == 32) {
                            XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
                        } else {
                            XHandler.GetParentsHwnd().m_Sound.LoadBGMSound(m_iBGM);
                        }
                        XHandler.GetParentsHwnd().m_Sound.PlayBGM();
                    }
                } else if (TouchX >= 437 && TouchX <= 576 && TouchY >= 141 && TouchY <= 197) {
                    if (g_Option.SoundLevel == 1) {
                        g_Option.SoundLevel = 0;
                        mv_Volume = 0;
                        XHandler.GetParentsHwnd().m_Sound.StopBGM();
                    }
                }
                if (TouchX >= 299 && TouchX <= 437 && TouchY >= 188 && TouchY <= 244) {
                    g_Option.EffectLevel = 1;
                    mv_EffectVolume = 0.5f;
                } else if (TouchX >= 437 && TouchX <= 576 && TouchY >= 188 && TouchY <= 244) {
                    g_Option.EffectLevel = 0;
                    mv_EffectVolume = 0f;
                }
                if (TouchX >= 299 && TouchX <= 437 && TouchY >= 244 && TouchY <= 300) {
                    g_Option.ViblatorCheck = 1;
                } else if (TouchX >= 437 && TouchX <= 576 && TouchY >= 244 && TouchY <= 300) {
                    g_Option.ViblatorCheck = 0;
                }
                if (TouchX >= 299 && TouchX <= 437 && TouchY >= 300 && TouchY <= 356) {
                    // m_iScreenReset is raised only when the choice differs from the current
                    // g_Option.Damage.
                    if (g_Option.Damage == 0) {
                        m_iScreenReset = 1;
                    }
                    XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlOptionimg_0) + getText(R.string.ControlOptionimg_1));
                } else if (TouchX >= 437 && TouchX <= 576 && TouchY >= 300 && TouchY <= 356) {
                    if (g_Option.Damage == 1) {
                        m_iScreenReset = 1;
                    }
                }
            } else if (m_OptionIndex == 1) {
                if (TouchX >= 329 && TouchX <= 367 && TouchY >= 309 && TouchY <= 366) {
                    m_OptionButtonVal = 3;
                } else if (TouchX >= 458 && TouchX <= 496 && TouchY >= 309 && TouchY <= 366) {
                    m_OptionButtonVal = 4;
                }
            }
            if (TouchX >= 323 && TouchX <= 477 && TouchY >= 369 && TouchY <= 413) {
                m_OptionButtonVal = 2;
            }
        } else {
            if (touchEvent == 2) {
                TouchX = t_iUpTouchX<<1;
                TouchY = t_iUpTouchY<<1;
                if (m_OptionButtonVal == 3) {
                    if (TouchX >= 307 && TouchX <= 364 && TouchY >= 310 && TouchY <= 367) {
                        // TouchShotY wraps within 0..5: down from 0 gives 5, and up from 5 gives
                        // 0.
                        if (g_Option.TouchShotY > 0) {
                            g_Option.TouchShotY--;
                        } else {
                            g_Option.TouchShotY = 5;
                        }
                    }
                }
                if (m_OptionButtonVal == 4) {
                    if (TouchX >= 436 && TouchX <= 493 && TouchY >= 310 && TouchY <= 367) {
                        if (g_Option.TouchShotY < 5) {
                            g_Option.TouchShotY++;
                        } else {
                            g_Option.TouchShotY = 0;
                        }
                    }
                }
                if (m_OptionButtonVal == 2) {
                    if (TouchX >= 323 && TouchX <= 477 && TouchY >= 369 && TouchY <= 413) {
                        if (m_OptionKind == 0) {
                            // Confirming from the tutorial tab goes to state 76 instead of 21.
                            if (m_OptionIndex == 3) {
                                mv_LoadState = 76;
                            } else {
                                mv_LoadState = 21;
                            }
                        } else if (m_OptionKind == 1) {
                            mv_LoadState = 26;
                        }
                        SaveOption();
                    }
                }
                // Cleared on every release, so each button needs a fresh press.
                m_OptionButtonVal = 0;
            } else if (touchEvent == 3) {
                // Dragging off the confirm button cancels it before release.
                TouchX = t_iMoveTouchX[1]<<1;
                TouchY = t_iMoveTouchY[1]<<1;
                if (m_OptionButtonVal == 2) {
                    if (TouchX < 323 || TouchX > 477 || TouchY < 369 || TouchY > 413) {
                        m_OptionButtonVal = 0;
                    }
                }
            }
        }
        if (m_OptionIndex == 2) {
            int idx = m_FAQScrollIndex;
            // The FAQ selection is cleared unless the scroll reports a tap or a release is still
            // pending.
            if ((ControlScroll(m_FAQScrollIndex, touchEvent) != 1) && (m_Scroll[idx].ReleaseCheck == 0)) {
                m_Scroll[idx].Select = -1;
            }
        } else if (m_OptionIndex == 3) {
            int idx = m_TutoScrollIndex;
            if (ControlScroll(m_TutoScrollIndex, touchEvent) == 1) {
                // A tutorial opens only for a real entry; Select is -1 when nothing is chosen.
                if (m_Scroll[idx].Select >= 0) {
                    mv_LoadState = 58;
                    m_iTutoIndex = m_Scroll[idx].Select;
                }
            } else if (m_Scroll[idx].ReleaseCheck == 0) {
                m_Scroll[idx].Select = -1;
            }
        }
    }

    /**
     * Rotates the source area about its own centre. When degrees is 0 it is a plain draw, and
     * mv_ImLeftRight and mv_ImUpDown are not applied on either path.
     */
    void DrawImageRotate(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy,int degrees) {
        int redValue = 0;
        int greenValue = 0;
        int blueValue = 0;
        int hflip;
        int vflip;
        Rect src;
        Rect dst;

        if (pImg.Im != null) {
            hflip =1;
            vflip =1;

            if (dx == -1) {
                dx = pImg.W;
            }
            if (dy == -1) {
                dy = pImg.H;
            }
            if ((dx == pImg.W) && (dy == pImg.H)) {

            } else {
                Global.canvas.save();
                Global.canvas.clipRect(x, y, x + dx, y + dy );
            }
            if (mv_AlphaVal != 255) {
                if ((mv_ImState == 5) || (mv_ImState == 2)) {
                    Global.paint.setAlpha(mv_AlphaVal);
                }
            }
            if (mv_ImLeftRight == 1) {
                hflip = -1;
            }
            if (mv_ImUpDown == 1) {
                vflip = -1;
            }
            if (mv_LightCheck >= 3) {
                switch (mv_LightCheck) {
                    case 3:
                        redValue = mv_LightAlpha;
                        break;
                    case 4:
                        redValue = mv_LightAlpha;
                        greenValue = mv_LightAlpha;
                        break;
                    case 5:
                        redValue = mv_LightAlpha;
                        greenValue = mv_LightAlpha;
                        blueValue = mv_LightAlpha;
                        break;
                    case 6:
                        greenValue = mv_LightAlpha;
                        break;
                    case 7:
                        blueValue = mv_LightAlpha;
                        break;
                }
            }
            if ((redValue != 0) || (greenValue != 0) || (blueValue != 0)) {
                ColorMatrix cm = new ColorMatrix();
                cm.set(new float[]{
                        0 + 1, 0, 0, 0, redValue,
                        0, 0 + 1, 0, 0, greenValue,
                        0, 0, 0 + 1, 0, blueValue,
                        0, 0, 0, 1, 0});
                Global.paint.setColorFilter(new ColorMatrixColorFilter(cm));
            }
            if (degrees != 0) {
                Matrix flipMatrix = new Matrix();
                flipMatrix.setRotate(degrees, dx/2, dy/2);				//회전 각도, centerX, centerY

                // Filtering smooths the rotated edges. The result is larger than dx by dy for
                // angles that are not multiples of 90.
                Bitmap tmpDraw = Bitmap.createBitmap(pImg.Im,sx,sy,dx,dy, flipMatrix, true);
                if (Global.canvas != null) {

                    // The bitmap is centred on the original rect. For dx = dy = 100 at 45°, the
                    // copy is about 141 wide and is drawn at x + 50 - 70 = x - 20.
                    Global.canvas.drawBitmap(tmpDraw, (dx/2+x) - (tmpDraw.getWidth()/2), (dy/2+y)-(tmpDraw.getHeight()/2), Global.paint);	//가로,v센터위치 = drawX, drawY + (렉트너비/2(dx/2) - (리사이징비트맵너비)/2)

                }
                if(pImg.Im.hashCode() == tmpDraw.hashCode()) {
                } else {
                    try {
                        tmpDraw.recycle();
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            } else {
                src =this.src;
                src.left = sx;
                src.right=sx + dx;
                src.top = sy;
                src.bottom=sy + dy;

                dst =this.dst;
                dst.left = x;
                dst.right = x+dx;
                dst.top = y;
                dst.bottom = y+dy;
                Global.canvas.drawBitmap(pImg.Im, src, dst, Global.paint);

            }
            Global.paint.setAlpha(255);
            if ((redValue != 0) || (greenValue != 0) || (blueValue != 0)) {
                Global.paint.setColorFilter(null);
            }
            if (dx == pImg.W && dy == pImg.H) {

            } else {
                Global.canvas.clipRect(0, 0, 800, 480);
                Global.canvas.restore();
            }
        }
    }

    /**
     * Doubles the position, as DrawImageHC2 does, with no anchoring.
     */
    void DrawImageW2(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy) {
        SetImage(1,0,0,0,2,2);
        DrawImageW(pImg, x<<1, y<<1, dx, dy, sx, sy);
        SetImageInit();
    }
}
