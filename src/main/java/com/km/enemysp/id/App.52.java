package com.km.enemysp.id;

/**
 * Draws the tutorial overlays. Each screen's text method picks what to draw purely from
 * m_iTutoStep, so step numbers must match whatever code advances m_iTutoStep.
 */
public class App extends WipiDefine {
    /**
     * g_width and g_height size the full-screen fill behind the board, so they must be set before
     * any tutorial overlay is drawn.
     */
    public static int g_height;
    public static int g_width;
    WIPIIMAGE[] img_l;
    int     m_iBoardAniFrame;
    int     m_iTutoAniFrame;
    int     m_iTutoStep;
    String  m_iEP;
    int     m_iEPMAX;

    /**
     * Steps without a case, and any value above 21, draw nothing. Pointer-only steps use fixed
     * coordinates that ignore sx/sy, so the pointer does not slide with the board. These steps
     * also show no button.
     */
    void drawTutorialTextShop(int sx, int sy) {
        switch (m_iTutoStep) {
            case 0:
                // 16777215 is 0xFFFFFF. Two-line steps sit at +65/+100, three-line steps at
                // +60/+85/+110.
                DrawText(getText(R.string.drawTutorialText_28), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_29), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 1:
                drawTutorialHand(200,400,0);
                break;
            case 2:
                // Four lines need tighter spacing (+50/+70/+90/+110) and size 16 to fit the board.
                DrawText(getText(R.string.drawTutorialText_30), sx + 30, sy + 50, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_31), sx + 30, sy + 70, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_55), sx + 30, sy + 90, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_55_1), sx + 30, sy + 110, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 3:
                DrawText(getText(R.string.drawTutorialText_32), sx + 30, sy + 60, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_33), sx + 30, sy + 85, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_34), sx + 30, sy + 110, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 4:
                drawTutorialHand(80,120,1);
                break;
            case 5:
                DrawText(getText(R.string.drawTutorialText_35), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_36), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_37), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 6:
                drawTutorialHand(280,205,1);
                break;
            case 7:
                DrawText(getText(R.string.drawTutorialText_38), sx + 30, sy + 60, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_39), sx + 30, sy + 85, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_40), sx + 30, sy + 110, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 8:
                DrawText(getText(R.string.drawTutorialText_41), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_56), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 9:
                DrawText(getText(R.string.drawTutorialText_42), sx + 30, sy + 65, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 10:
                drawTutorialHand(700,255,1);
                break;
            case 11:
                DrawText(getText(R.string.drawTutorialText_43), sx + 30, sy + 60, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_44), sx + 30, sy + 85, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_45), sx + 30, sy + 110, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 12:
                DrawText(getText(R.string.drawTutorialText_57), sx + 30, sy + 60, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_58), sx + 30, sy + 85, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 13:
                drawTutorialHand(216,14,1);
                break;
            case 14:
                DrawText(getText(R.string.drawTutorialText_59), sx + 30, sy + 60, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_60), sx + 30, sy + 85, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_61), sx + 30, sy + 110, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 15:
                drawTutorialHand(116,14,1);
                break;
            case 16:
                DrawText(getText(R.string.drawTutorialText_46), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_47), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_48), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 17:
                drawTutorialHand(176, 304, 1);
                break;
            case 18:
                drawTutorialHand(700,300,1);
                break;
            case 19:

                DrawText(getText(R.string.drawTutorialText_49), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_50), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_51), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 20:
                DrawText(getText(R.string.drawTutorialText_52), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_53), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_54), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 21:
                // The last shop step hands over to the menu instead of the board.
                drawTutorialMenu();
                break;
        }
    }

    /**
     * Draws the main-screen tutorial board and advances its slide-in animation by one frame per
     * call.
     */
    void drawTutorialMain(){
        // Board slide-in offsets per animation frame; the last frame rests at 0
        int[] boardY = new int[]{150, 100, 60, 20, -2, 0};
        int sx = 338;
        int sy = 340;

        // Step 3 only shows a pointer, so the dimming fill and the board are skipped. The text
        // method still runs and draws that pointer.
        if(m_iTutoStep != 3){
            // SetImage and SetImageInit bracket the fill so the setting applies only to the
            // full-screen black rectangle and not to the board drawn next.
            SetImage(2, 128, 0, 0, 1, 1);
            FillRect(0, 0, g_width, g_height, 0, 0, 0);
            SetImageInit();
            // Example: frame 0 draws the board at y 490 (340 + 150). Frame 4 draws it at 338, 2 px
            // past rest, and frame 5 settles at 340.
            DrawImage(img_l[68], sx, sy+boardY[m_iBoardAniFrame], -1, -1, 0, 0);
        }
        // The text receives the same offset so it slides with the board.
        drawTutorialTextMain(sx,boardY[m_iBoardAniFrame]+sy);

        // Clamping at 5 keeps the index inside boardY's six entries, so the board stays at rest
        // after the slide. m_iBoardAniFrame must be 0..5 on entry or the boardY lookup throws.
        // Setting it back to 0 replays the slide.
        if(m_iBoardAniFrame < 5){
            m_iBoardAniFrame ++;
        }
        // m_iTutoAniFrame is never clamped here.
        m_iTutoAniFrame ++;
    }

    void drawTutorialTextMain(int sx, int sy) {
        switch (m_iTutoStep) {
            case 0:
                DrawText(getText(R.string.drawTutorialMain_0), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_1), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 1:
                DrawText(getText(R.string.drawTutorialMain_2), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_3), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_4), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 2:
                DrawText(getText(R.string.drawTutorialMain_5), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_6), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_7), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 3:
                drawTutorialHand(450,400,1);
                break;
            case 4:
                DrawText(getText(R.string.drawTutorialMain_8), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_9), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 5:
                DrawText(getText(R.string.drawTutorialMain_10), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialMain_11), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
        }
     }

    /**
     * Same slide-in as the main board. Steps 2 and 5 are pointer-only, so they skip the fill and
     * the board.
     */
    void drawTutorialProfile(){
        // Board slide-in offsets per animation frame; the last frame rests at 0
        int[] boardY = new int[]{150, 100, 60, 20, -2, 0};
        int sx = 338;
        int sy = 340;

        if((m_iTutoStep != 2) && (m_iTutoStep != 5)){
            SetImage(2, 128, 0, 0, 1, 1);
            FillRect(0, 0, g_width, g_height, 0, 0, 0);
            SetImageInit();
            DrawImage(img_l[68], sx, sy+boardY[m_iBoardAniFrame], -1, -1, 0, 0);
        }
        drawTutorialTextProfile(sx,boardY[m_iBoardAniFrame]+sy);

        if(m_iBoardAniFrame < 5){
            m_iBoardAniFrame ++;
        }
        m_iTutoAniFrame ++;
    }

    /**
     * Steps 2 and 5 here must stay in step with the skip test in drawTutorialProfile. Otherwise a
     * pointer-only step gets an empty board, or a text step loses its board.
     */
    void drawTutorialTextProfile(int sx, int sy) {
        switch (m_iTutoStep) {
            case 0:
                DrawText(getText(R.string.drawTutorialProfile_0), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_1), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_2), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 1:
                DrawText(getText(R.string.drawTutorialProfile_3), sx + 30, sy + 65, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 2:
                drawTutorialHand(90,0,1);
                break;
            case 3:
                DrawText(getText(R.string.drawTutorialProfile_4), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_5), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_6), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 4:
                DrawText(getText(R.string.drawTutorialProfile_7), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_8), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_9), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 5:
                drawTutorialHand(10,410,1);
                break;
            case 6:
                DrawText(getText(R.string.drawTutorialProfile_10), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_11), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 7:
                DrawText(getText(R.string.drawTutorialProfile_12), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_13), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_14), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 8:
                DrawText(getText(R.string.drawTutorialProfile_15), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialProfile_16), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
        }
    }

    /**
     * Steps 2, 9, 12, 13, 16 and 19 have no case and draw nothing here. Step 1 shows text with a
     * pointer instead of a button.
     */
    void drawTutorialText(int sx, int sy) {
        switch (m_iTutoStep) {
            case 0:
                DrawText(getText(R.string.drawTutorialText_0), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_0_1), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 1:
                DrawText(getText(R.string.drawTutorialText_1), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_2), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialHand(370,205,1);
                break;
            case 3:
                DrawText(getText(R.string.drawTutorialText_3), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_4), sx + 30, sy + 100, 16777215, 0, 255, 18);
                // The dot sight is drawn under the button in steps 3 to 5 only.
                drawTutorialDotsight();
                drawTutorialButton(sx, sy);
                break;
            case 4:
                DrawText(getText(R.string.drawTutorialText_5), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_6), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_7), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialDotsight();
                drawTutorialButton(sx, sy);
                break;
            case 5:
                DrawText(getText(R.string.drawTutorialText_8), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_9), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialDotsight();
                drawTutorialButton(sx, sy);
                break;
            case 6:
                drawTutorialMenu();
                break;
            case 7:
                DrawText(getText(R.string.drawTutorialText_10), sx + 30, sy + 65, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_11), sx + 30, sy + 100, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 8:
                drawTutorialHand(665,350,1);
                break;
            case 10:
                DrawText(getText(R.string.drawTutorialText_12), sx + 30, sy + 50, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_13), sx + 30, sy + 70, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_14), sx + 30, sy + 90, 16777215, 0, 255, 16);
                DrawText(getText(R.string.drawTutorialText_14_1), sx + 30, sy + 110, 16777215, 0, 255, 16);
                drawTutorialButton(sx, sy);
                break;
            case 11:
                drawTutorialHand(330,395,1);
                break;
            case 14:
            // Steps 14 and 15 share the text and differ only in pointer position. The else-if
            // always matches, because only these two values reach this case.
            case 15:
                DrawText(getText(R.string.drawTutorialText_15), sx + 30, sy + 65, 16777215, 0, 255, 17);
                DrawText(getText(R.string.drawTutorialText_16), sx + 30, sy + 100, 16777215, 0, 255, 17);
                if (m_iTutoStep == 14) {
                    drawTutorialHand(115,360,1);
                } else if (m_iTutoStep == 15) {
                    drawTutorialHand(370,205,1);
                }
                break;
            case 17:
                DrawText(getText(R.string.drawTutorialText_23), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_24), sx + 30, sy + 85, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 18:
                drawTutorialHand(5,370,0);
                break;
            case 20:
                DrawText(getText(R.string.drawTutorialText_17), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_18), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_19), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 21:
                DrawText(getText(R.string.drawTutorialText_25), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_26), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_27), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            case 22:
                // This runs on every draw of step 22, so EP grows by 10 each frame rather than
                // once per step. The frame rate sets how fast it fills.
                addEP(10);
                // parseInt throws NumberFormatException if m_iEP is null or not a plain decimal
                // integer, so m_iEP must hold digits whenever this step is drawn.
                int s_ep = Integer.parseInt(m_iEP);
                // The pointer appears only once EP reaches or passes m_iEPMAX. Below that, the
                // step shows no text, no button and no pointer.
                if(s_ep >= m_iEPMAX){
                    drawTutorialHand(245,395,1);
                }
                // This is called every frame of step 22, whatever the EP value.
                activeEnemyTutorial2();
                break;
            case 23:
                DrawText(getText(R.string.drawTutorialText_20), sx + 30, sy + 60, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_21), sx + 30, sy + 85, 16777215, 0, 255, 18);
                DrawText(getText(R.string.drawTutorialText_22), sx + 30, sy + 110, 16777215, 0, 255, 18);
                drawTutorialButton(sx, sy);
                break;
            // Step 24 has no body and falls through to case 99, so both steps show the tutorial
            // menu.
            case 24:

            case 99:
                drawTutorialMenu();
                break;
        }
    }
}
