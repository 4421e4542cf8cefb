package com.km.enemysp.id;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public class App extends WipiDefine {
    // 룰렛
    int m_iRouletteStep;
    int m_iRouletteDegreesMax;

    public static int g_height;
    public static int g_width;
    WIPIIMAGE[] img_lab;

    int[] t_iMoveTouchY;

    int t_iTouchX, t_iTouchY;
    int t_iUpTouchX, t_iUpTouchY;

    int m_LabSelect;
    int t_iGameState;
    int m_iProcessState2;

    int m_iButtonAniFrame2;

    // 실험실
    int m_iLabCursorFrame;
    int m_ScrollY;
    int m_ScrollY_Old;
    float m_ScrollVal;
    int sp;

    // 상점 / 결제 팝업
    int m_iPopupShopCursor;
    int m_iPopupShopCursorIndex;
    int m_iPopupCursor;
    int m_iPayType;
    boolean m_bFreeCoin;

    short mv_LoadState;
    short mv_LightCheck;

    int mv_ImLeftRight;
    int mv_ImUpDown;
    int mv_ImState;
    int mv_AlphaVal;
    int mv_GameState;
    int mv_LightAlpha;
    int mv_IZx;
    int mv_IZy;

    void DrawImageW3(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy, float scale_x, float scale_y) {
        int colorSet = 1;
        int r = 0, g = 0, b = 0;
        // A size of -1 means the full width or height of the image.
        if (dx == -1) dx = pImg.W;
        if (dy == -1)  dy = pImg.H;
        int ox = dx,oy = dy;
        // Alpha is applied only in image states 5 and 2. A value of 255 needs no change.
        if (mv_AlphaVal != 255 && (mv_ImState == 5 || mv_ImState == 2)) {
            Global.paint.setAlpha(mv_AlphaVal);
        }
        if (mv_ImLeftRight == 1) {}
        if (mv_ImUpDown == 1) {}
        if(mv_LightCheck >= 3)
        {
            switch (mv_LightCheck) {
                case 3:
                    r = mv_LightAlpha;
                    g = 0;
                    b = 0;
                    break;
                case 4:
                    r = mv_LightAlpha;
                    g = mv_LightAlpha;
                    b = 0;
                    break;
                case 5:
                    r = mv_LightAlpha;
                    g = mv_LightAlpha;
                    b = mv_LightAlpha;
                    break;
            }
        }
        if (r != 0 || g != 0 || b != 0) {
            ColorMatrix cm = new ColorMatrix();
            // The fifth column of each row adds r, g or b to that channel. Level 3 lifts red only,
            // 4 red and green, 5 all three. Other levels leave all three at 0, so no filter is
            // set.
            cm.set(new float[] { colorSet, 0, 0, 0, r, 0, colorSet, 0, 0, g, 0, 0, colorSet, 0, b, 0, 0, 0, 1, 0 });
            Global.paint.setColorFilter(new ColorMatrixColorFilter(cm));
        }
        Matrix flipMatrix = new Matrix();
        flipMatrix.setScale(scale_x, scale_y);
        Bitmap tmpDraw = Bitmap.createBitmap(pImg.Im, sx, sy, ox, oy, flipMatrix, false);
        if (Global.canvas != null) Global.canvas.drawBitmap(tmpDraw, x, y, Global.paint);
        // createBitmap can return the source bitmap itself when nothing is cropped or scaled. The
        // hashCode check keeps the source from being recycled, so only a separate copy is freed.
        if (pImg.Im.hashCode() != tmpDraw.hashCode()) {
            try { tmpDraw.recycle(); } catch (Exception e) { e.getStackTrace(); }
        }
        // The shared paint is put back to full alpha and no filter, so the next draw starts
        // untinted.
        Global.paint.setAlpha(0xFF);
        if (r != 0 || g != 0 || b != 0) { Global.paint.setColorFilter(null); }
    }

    // 실험실
    void ControlLab(int iGameState, int iButton) {
        int iImg = 6;
        int iStartX = 134, iStartY = 97, iDrawW = 104, iDrawH = 137;
        int SizeI = iDrawW;
        int SizeJ = iDrawH;
        int PosX = iStartX;
        int PosY = iStartY;
        // Touch fields hold half-scale positions. Doubling them gives drawing coordinates.
        int tx = t_iTouchX * 2;
        int ty = t_iTouchY * 2;
        int upx = t_iUpTouchX * 2;
        int upy = t_iUpTouchY * 2;

        int mx = (g_width - img_lab[iImg].W) / 2;
        int my = (g_height - img_lab[iImg].H) / 2;
        int mw = img_lab[iImg].W;
        int mh = img_lab[iImg].H;
        // A press outside the centred panel image closes it at once.
        if (iButton == 1) { // TOUCH_DOWN
            if (!(tx > mx && tx < mx + mw &&
                    ty > my && ty < my + mh)) {
                mv_LoadState = 21;
            }

            if (t_iTouchX * 2 >= 620 &&  t_iTouchY * 2 >= 35 && t_iTouchX * 2 <= 620 + 48 && t_iTouchY * 2 <= 35 + 48)
                m_iButtonAniFrame2 = 5;
            else {
                sp = t_iMoveTouchY[1];
                m_ScrollY_Old = m_ScrollY;
            }
        }
        else if (iButton == 2) { // TOUCH_UP
            if (upx >= 620 && upy >= 35 && upx <= 620 + 48 && upy <= 35 + 48 && m_iButtonAniFrame2 == 5)
                mv_LoadState = 21;
            else {
                // A release that moved less than 2 by AABS counts as a tap, not a drag.
                int sss = AABS(t_iMoveTouchY[1], sp); // 드래그 취소
                if (sss < 2) {
                    int i, j;
                    for (j = 0; j < 4; j++) {
                        for (i = 0; i < 5; i++) {
                            // The grid has 5 columns and 4 rows of 104x137 cells, shifted by the
                            // scroll. Row 1, column 2 gives m_LabSelect 7. The break leaves only
                            // the column loop.
                            if (tx >= (PosX + (i * SizeI)) && ty >= (PosY + m_ScrollY + (j * SizeJ)) && tx <= (PosX + (i * SizeI) + SizeI) && ty <= (PosY + m_ScrollY + (j * SizeJ) + SizeJ)) {
                                m_LabSelect = j * 5 + i;
                                m_iLabCursorFrame = 1;
                                break;
                            }
                        }
                    }
                }

                // Release speed comes from the last move step times 8, so a step of 3 gives 24.
                // Steps of -1..1 keep the old value.
                if (t_iMoveTouchY[1] - t_iMoveTouchY[0] > 1 || t_iMoveTouchY[1] - t_iMoveTouchY[0] < -1)
                    m_ScrollVal = (t_iMoveTouchY[1] - t_iMoveTouchY[0]) * 8;

                // Past either end the speed is replaced by a quarter-distance pullback. m_ScrollY
                // 40 gives -10, and -304 gives (−304+264)·−1/4 = 10. The valid range is 0..-264.
                if (m_ScrollY > 0)
                    m_ScrollVal = m_ScrollY / 4 * -1;
                else if (m_ScrollY < 0) {
                    if (m_ScrollY < -264) m_ScrollVal = ((m_ScrollY - (-264)) * -1 / 4);
                }
            }
            sp = -1;

            m_iPopupCursor = 0;
            m_iButtonAniFrame2 = 0;
        }
        else if (iButton == 3) { // TOUCH_DRAG
            if (tx > mx && tx < mx + mw &&
                    ty > my && ty < my + mh) {
                // Drags over the close-button band do not scroll. Movement is doubled to match
                // drawing scale.
                if (!(tx >= 620 &&  ty >= 35 && tx <= 727 && ty <= 55))
                    m_ScrollY = m_ScrollY_Old + ((t_iMoveTouchY[1] - sp) * 2);
            }
        }
    }

    void DrawImageW4(Bitmap pImg, int x, int y, int dx, int dy, int sx, int sy, float scale_x, float scale_y) {
        int colorSet = 1;
        int r = 0, g = 0, b = 0;
        if (dx == -1) dx = pImg.getWidth();
        if (dy == -1)  dy = pImg.getHeight();
        int ox = dx,oy = dy;
        if (mv_AlphaVal != 255 && (mv_ImState == 5 || mv_ImState == 2)) {
            Global.paint.setAlpha(mv_AlphaVal);
        }
        if (mv_ImLeftRight == 1) {}
        if (mv_ImUpDown == 1) {}
        if(mv_LightCheck >= 3)
        {
            switch (mv_LightCheck) {
                case 3:
                    r = mv_LightAlpha;
                    g = 0;
                    b = 0;
                    break;
                case 4:
                    r = mv_LightAlpha;
                    g = mv_LightAlpha;
                    b = 0;
                    break;
                case 5:
                    r = mv_LightAlpha;
                    g = mv_LightAlpha;
                    b = mv_LightAlpha;
                    break;
            }
        }
        if (r != 0 || g != 0 || b != 0) {
            ColorMatrix cm = new ColorMatrix();
            cm.set(new float[] { colorSet, 0, 0, 0, r, 0, colorSet, 0, 0, g, 0, 0, colorSet, 0, b, 0, 0, 0, 1, 0 });
            Global.paint.setColorFilter(new ColorMatrixColorFilter(cm));
        }
        Matrix flipMatrix = new Matrix();
        flipMatrix.setScale(scale_x, scale_y);
        Bitmap tmpDraw = Bitmap.createBitmap(pImg, sx, sy, ox, oy, flipMatrix, false);
        if (Global.canvas != null) Global.canvas.drawBitmap(tmpDraw, x, y, Global.paint);
        if (pImg.hashCode() != tmpDraw.hashCode()) {
            try { tmpDraw.recycle(); } catch (Exception e) { e.getStackTrace(); }
        }
        Global.paint.setAlpha(0xFF);
        if (r != 0 || g != 0 || b != 0) { Global.paint.setColorFilter(null); }
    }

    void ControlMake(int iGameState, int iButton) {
        int tx = t_iTouchX * 2;
        int ty = t_iTouchY * 2;
        int upx = t_iUpTouchX * 2;
        int upy = t_iUpTouchY * 2;

        if (iButton == 1) // TOUCH_DOWN
        {
            // The close button covers 616..684 x 36..104. A press outside the 109..693 x 31..453
            // panel closes immediately.
            if (tx >= 616 && ty >= 36 && tx <= 616 + 68 && ty <= 36 + 68)
                m_iButtonAniFrame2 = 5;
            // 닫기
            else if (!(tx >= 109 && ty >= 31 && tx <= 693 && ty <= 453))
                mv_LoadState = 21;
        }
        else if (iButton == 2) // TOUCH_UP
        {
            // A release closes only if the press began on the button, marked by frame 5.
            if (upx >= 616 && upy >= 36 && upx <= 616 + 68 && upy <= 36 + 68 && m_iButtonAniFrame2 == 5)
                mv_LoadState = 21;
            m_iButtonAniFrame2 = 0;
        }
    }

    // 룰렛
    void ControlRoulette(int iGameState, int iButton) {
        int upx = t_iUpTouchX * 2;
        int upy = t_iUpTouchY * 2;
        // Input is ignored while a spin target is set.
        if (m_iRouletteDegreesMax != 0)
            return;
        if (iButton == 1) // TOUCH_DOWN
        {
            // The second button can be pressed only while m_iRouletteStep is below 2.
            if (t_iTouchX * 2 >= 87 && t_iTouchY * 2 >= 387 && t_iTouchX * 2 <= 261 && t_iTouchY * 2 <= 429)
                m_iButtonAniFrame2 = 5;
            else if (t_iTouchX * 2 >= 540 && t_iTouchY * 2 >= 387 && t_iTouchX * 2 <= 694 && t_iTouchY * 2 <= 429 && m_iRouletteStep < 2)
                m_iButtonAniFrame2 = 1;
        }
        else if (iButton == 2) // TOUCH_UP
        {
            // Each action fires only when the release matches the button that recorded its frame
            // on press.
            if (upx >= 87 && upy >= 387 && upx <= 261 && upy <= 429 && m_iButtonAniFrame2 == 5)
                m_iProcessState2 = 5;
            else if (upx >= 540 && upy >= 387 && upx <= 694 && upy <= 429 && m_iButtonAniFrame2 == 1)
                m_iProcessState2 = 1;
            m_iButtonAniFrame2 = 0;
        }
    }

    void DrawImageW(WIPIIMAGE pImg, int x, int y, int dx, int dy, int sx, int sy) {
        int hflip = 1, vflip = 1, colorSet = 1;
        int r = 0, g = 0, b = 0;
        if (dx == -1) dx = pImg.W;
        if (dy == -1)  dy = pImg.H;
        int ox = dx,oy = dy;
        // The integer zoom multiplies the drawn size. For example, ox 50 with mv_IZx 2 gives dx
        // 100.
        dx = dx * mv_IZx;
        dy = dy * mv_IZy;
        // Any change in size clips to the target rect. The matching restore further down uses the
        // same test, so save and restore stay paired.
        if (dx != pImg.W || dy != pImg.H) {
            Global.canvas.save();
            Global.canvas.clipRect(x, y, x + dx, y + dy);
        }
        if (mv_AlphaVal != 255 && (mv_ImState == 5 || mv_ImState == 2)) {
            Global.paint.setAlpha(mv_AlphaVal);
        }
        if (mv_ImLeftRight == 1) {hflip = -1;}
        if (mv_ImUpDown == 1) {vflip = -1;}
        if(mv_LightCheck >= 3)
        {
            switch (mv_LightCheck) {
            case 3:
                r = mv_LightAlpha;
                g = 0;
                b = 0;
                break;
            case 4:
                r = mv_LightAlpha;
                g = mv_LightAlpha;
                b = 0;
                break;
            case 5:
                r = mv_LightAlpha;
                g = mv_LightAlpha;
                b = mv_LightAlpha;
                break;
            }
        }
        if (r != 0 || g != 0 || b != 0) {
            ColorMatrix cm = new ColorMatrix();
            cm.set(new float[] { colorSet, 0, 0, 0, r, 0, colorSet, 0, 0, g, 0, 0, colorSet, 0, b, 0, 0, 0, 1, 0 });
            Global.paint.setColorFilter(new ColorMatrixColorFilter(cm));
        }
        // Integer division gives the whole zoom factor. 100 / 50 gives 2, which becomes the flip
        // scale of -2 or 2.
        int lx = (int)(dx / ox);
        int ly = (int)(dy / oy);
        hflip = hflip * lx;
        vflip = vflip * ly;
        if (hflip == 1 && vflip == 1) {
            // The whole bitmap is shifted by -sx,-sy so the source region lands at x,y.
            Global.canvas.drawBitmap(pImg.Im, x - sx, y - sy, Global.paint); }
        else {
            Matrix flipMatrix = new Matrix();
            flipMatrix.setScale(hflip, vflip);

            Bitmap tmpDraw = Bitmap.createBitmap(pImg.Im, sx, sy, ox, oy, flipMatrix, false);

            if (Global.canvas != null) Global.canvas.drawBitmap(tmpDraw, x, y, Global.paint);
            if (pImg.Im.hashCode() != tmpDraw.hashCode()) {
                try { tmpDraw.recycle(); } catch (Exception e) { e.getStackTrace(); }
            }
        }
        Global.paint.setAlpha(0xFF);
        if (r != 0 || g != 0 || b != 0) { Global.paint.setColorFilter(null); }
        if (dx != pImg.W || dy != pImg.H) {
            Global.canvas.clipRect(0, 0, 800, 480);
            Global.canvas.restore();
        }
    }

    // 결재 방식
    void ControlPopupPay(int iGameState, int iButton) {
        // This popup uses the half-scale coordinates directly, without doubling.
        if (iButton == 1) {//TOUCH_DOWN
            // The tab checks come before the outside-panel test because the tabs sit above the
            // panel (y ≤ 30) and would otherwise close it.
            if (t_iTouchX >= 275 && t_iTouchX <= 275 + 25 && t_iTouchY <= 30)
                // 멤버십
                m_iButtonAniFrame2 = 15;
            else if (t_iTouchX >= 370 && t_iTouchX <= 370 + 25 && t_iTouchY <= 30)
                // V보석
                m_iButtonAniFrame2 = 16;
            else if (t_iTouchX >= 96 && t_iTouchX <= 314 && t_iTouchY >= 74 && t_iTouchY <= 119)
                m_iButtonAniFrame2 = 66;
            else if (t_iTouchX >= 96 && t_iTouchX <= 314 && t_iTouchY >= 135 && t_iTouchY <= 180)
                m_iButtonAniFrame2 = 65;
            else if (!(t_iTouchX > 56 && t_iTouchY > 30 && t_iTouchX < 348 && t_iTouchY < 210)) {
                // 닫기
                mv_LoadState = 22;
            }
            else {
                if (t_iTouchX >= 318 && t_iTouchX <= 318 + 20 && t_iTouchY >= 35 && t_iTouchY <= 35 + 20) {
                    // 닫기버튼
                    m_iButtonAniFrame2 = 5;
                }
            }
        }
        else if (iButton == 2) {//TOUCH_UP
            // Tabs switch on release without checking the pressed frame.
            if (t_iUpTouchX >= 275 && t_iUpTouchX <= 275 + 25 && t_iUpTouchY <= 30) {
                // 멤버십
                mv_LoadState = 23;
                mv_GameState = 101;
                SetSound(67, false);
                m_iPopupShopCursor = 0;
                m_iPopupShopCursorIndex = 0;
            } else if (t_iUpTouchX >= 370 && t_iUpTouchX <= 370 + 25 && t_iUpTouchY <= 30) {
                // V보석
                mv_LoadState = 23;
                mv_GameState = 100;
                SetSound(67, false);
                m_iPopupShopCursor = 0;
                m_iPopupShopCursorIndex = 0;
            } else if (t_iUpTouchX >= 96 && t_iUpTouchX <= 314 && t_iUpTouchY >= 74 && t_iUpTouchY <= 119 && m_iButtonAniFrame2 == 66) {
                // Option rows set m_iPayType 0 or 1 and move to state 101, but only if pressed and
                // released on the same row.
                m_iPayType = 0;
                t_iGameState = 101;
                SetSound(23, false);
            } else if (t_iUpTouchX >= 96 && t_iUpTouchX <= 314 && t_iUpTouchY >= 135 && t_iUpTouchY <= 180 && m_iButtonAniFrame2 == 65) {
                m_iPayType = 1;
                t_iGameState = 101;
                SetSound(23, false);
            } else if (t_iUpTouchX >= 318 && t_iUpTouchX <= 318 + 20 && t_iUpTouchY >= 35 && t_iUpTouchY <= 35 + 20 && m_iButtonAniFrame2 == 5)
                // 닫기버튼
                mv_LoadState = 22;
            m_iButtonAniFrame2 = 0;
        }
    }

    // 결재 상품
    void ControlPopupShop(int iButton) {
        // The item area depends on state. States 100 and 102 use 114..287 x 58..170, and state 101
        // uses 77..331 x 58..177.
        if ((t_iTouchX >= 114 && t_iTouchX <= 114 + 173 && t_iTouchY >= 58 && t_iTouchY <= 58 + 112 && (t_iGameState == 102 || t_iGameState == 100)) ||
                (t_iTouchX >= 77 && t_iTouchX <= 77 + 254 && t_iTouchY >= 58 && t_iTouchY <= 58 + 119 && (t_iGameState == 101))) {
            if (t_iGameState == 101) {
                for (int i = 0; i < 8; i++) {
                    // State 101 has 8 slots in doubled coordinates, 4 per row, on a 139x146 pitch
                    // and 90 in size. Slot 5 covers 293..383 x 263..353. With no break, the last
                    // match wins.
                    if ((t_iTouchX * 2) >= (154 + i % 4 * 139) && (t_iTouchX * 2) <= (154 + i % 4 * 139) + 90 && (t_iTouchY * 2) >= (117 + i / 4 * 146) && (t_iTouchY * 2) <= (117 + i / 4 * 146) + 90) {
                        m_iButtonAniFrame2 = 37 + i;
                        m_iPopupShopCursor = i;
                    }
                }
            } else {
                for (int i = 0; i < 6; i++) {
                    // Other states have 6 slots in half-scale coordinates, 3 per row, on a 64x67
                    // pitch and 45 in size.
                    if ((t_iTouchX ) >= (114 + i % 3 * 64) && (t_iTouchX ) <= (114 + i % 3 * 64) + 45 && (t_iTouchY ) >= (58 + i / 3 * 67) && (t_iTouchY ) <= (58 + i / 3 * 67) + 45) {
                        m_iButtonAniFrame2 = 37 + i;
                        m_iPopupShopCursor = i;
                    }
                }
            }
        } else if (t_iTouchX >= 275 && t_iTouchX <= 275 + 25 && t_iTouchY <= 30)
            // 멤버십
            m_iButtonAniFrame2 = 15;
        else if (t_iTouchX >= 370 && t_iTouchX <= 370 + 25 && t_iTouchY <= 30)
            // V보석
            m_iButtonAniFrame2 = 16;
        else if ((!(t_iTouchX > 100 && t_iTouchY > 30 && t_iTouchX < 300 && t_iTouchY < 210)) && (t_iGameState == 100 || t_iGameState == 102))
            // 닫기
            mv_LoadState = 22;
        else if (!(t_iTouchX > 56 && t_iTouchY > 30 && t_iTouchX < 348 && t_iTouchY < 210) && t_iGameState == 101)
            // 닫기
            mv_LoadState = 22;
        else {
            if (t_iTouchX >= 270 && t_iTouchX <= 270 + 20 && t_iTouchY >= 35 && t_iTouchY <= 35 + 20 && (t_iGameState == 100 || t_iGameState == 102))
                // 닫기버튼
                m_iButtonAniFrame2 = 5;
            else if (t_iTouchX >= 318 && t_iTouchX <= 318 + 20 && t_iTouchY >= 35 && t_iTouchY <= 35 + 20 && t_iGameState == 101)
                // 닫기버튼
                m_iButtonAniFrame2 = 5;
            else if (t_iTouchX >= 187 && t_iTouchX <= 187 + 86 && t_iTouchY >= 37 && t_iTouchY <= 37 + 17 && (t_iGameState == 100 || t_iGameState == 102)) {
                // The free-coin button reacts only while m_bFreeCoin is set.
                if (m_bFreeCoin) {
                    m_iButtonAniFrame2 = 65;
                }
            } else if (t_iTouchX >= 235 && t_iTouchX <= 235 + 86 && t_iTouchY >= 37 && t_iTouchY <= 37 + 17 && t_iGameState == 101) {
                if (m_bFreeCoin) {
                    m_iButtonAniFrame2 = 65;
                }
            }
        }
    }

    void SetColor(int rgb) {
        Global.paint.setColor(rgb);
    }
    void DrawLine(int sx, int sy, int dx, int dy, int r, int g, int b) {
        // Colours are packed as opaque ARGB. Each of r, g and b must be within 0..255, or its bits
        // spill into the next channel.
        int gd_pack = (r << 16) | (g << 8) | b | (0xff << 24);
        SetColor(gd_pack);
        Global.canvas.drawLine(sx, sy, dx, dy, Global.paint);
    }
    void DrawFillRect(int sx, int sy, int dx, int dy, int r, int g, int b) {
        int gd_pack = (r << 16) | (g << 8) | b | (0xff << 24);
        SetColor(gd_pack);
        // dx and dy are width and height, not end points. The style stays on the shared paint for
        // later draws.
        Global.paint.setStyle(Paint.Style.FILL);
        Global.canvas.drawRect(sx, sy, sx + dx, sy + dy, Global.paint);
    }

    void DrawEmptyRect(int sx, int sy, int dx, int dy, int r, int g, int b) {
        int gd_pack = (r << 16) | (g << 8) | b | (0xff << 24);
        SetColor(gd_pack);
        Global.paint.setStyle(Paint.Style.STROKE);
        Global.canvas.drawRect(sx, sy, sx + dx, sy + dy, Global.paint);
    }
}
