package com.km.enemysp.id;

public class App extends WipiDefine {

    // Misc Values
    short m_iReloadType; // 리로드 타입
    short m_iShotAniType; // 팔방향 관련 애니 타입
    short m_iShotAniFrame; // 슛팅 애니와 플레이어 팔위치 관련 애니
    short m_iReloadAniFrame; // 무기 리로드 애니 프레임
    int m_iReloadCount; // 무기 리로드 시간
    short m_iWeaponSlot; // 개별 무기 정보 습득 용

    // 유저 터치 좌표
    int t_iTouchX;
    int t_iTouchY;

    /**
     * The first index selects the animation image and the second the weapon slot. Every draw reads
     * [image][m_iWeaponSlot], so each row must hold an entry for the current slot.
     */
    WIPIIMAGE[][] img_weapon; // 무기 이미지
    WIPIIMAGE[] img_leffect_glock; // 왼손 지니는 이펙트
    WIPIIMAGE[] img_leffect_rifle; // 왼손 소총 사용 이펙트

    /**
     * Shared by all instances. All weapon positions below are offsets from the bottom-right
     * corner.
     */
    public static int g_width;
    public static int g_height;
    int mv_WeaponAlpha; // 무기 알파값

    OPTION g_Option;

    WEAPON[] g_Weapon; // 인게임 무기들

    short m_iHandGunAniFrame; // 권총 애니 프레임

    void drawPrevButton() {
    }

    void drawPPKShot(int weaponX, int weaponY) {

        // 알파값 처리
        SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);

        // The pistol sequence is driven by m_iHandGunAniFrame, not the shared shot frame. Frame 0
        // draws the idle weapon at the given position.
        switch (m_iHandGunAniFrame) {
            case 0:
                drawWeaponDefault(weaponX, weaponY);
                break;

            case 1:
                // The flash sheet is cut into 247-pixel cells and m_iShotAniType picks the cell.
                // Example: type 2 reads from source x 494.
                DrawImage(img_leffect_glock[0], g_width - 240 - 35 + 23,
                        g_height - 240 - 25, 247, -1, m_iShotAniType * 247, 0);

                DrawImage(img_weapon[1][m_iWeaponSlot], g_width - 232 + 30 - 29,
                        g_height - 163, -1, -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 232 + 30 - 39,
                        g_height - 148, -1, -1, 0, 0);
                break;
            
            default:
                break;
        }       

        // The shared shot frame is cleared on every call, so this pistol path uses only
        // m_iHandGunAniFrame.
        m_iShotAniFrame = 0;

        // Once nonzero, the pistol frame advances itself 1, 2, then back to 0, so a shot spans two
        // calls. A value of 0 or below stays where it is. Any value of 2 or more returns to 0 on
        // this call.
        if (m_iHandGunAniFrame > 0) {
            m_iHandGunAniFrame++;
            if (m_iHandGunAniFrame >= 3) {
                m_iHandGunAniFrame = 0;
            }
        }

        // 알파값 초기화
        SetImageInit();
    }

    void drawPPKReload() {
        switch (m_iReloadAniFrame) {
            case 1:
                DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 199,
                        g_height - 118, -1, -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 232,
                        g_height - 126, -1, -1, 0, 0);
                SetSound(1191, false);
                break;

            case 3:
                DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 282,
                        g_height - 129, -1, -1, 0, 0);
                break;

            case 4:
                DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 300,
                        g_height - 129, -1, -1, 0, 0);
                break;

            case 5:
                DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 339,
                        g_height - 139, -1, -1, 0, 0);
                break;

            case 6:
                DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 356,
                        g_height - 149, -1, -1, 0, 0);
                break;

            case 7:
                DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 227,
                        g_height - 151, -1, -1, 0, 0);
                SetSound(1192, false);
                break;

            case 8:
                DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 190,
                        g_height - 149, -1, -1, 0, 0);
                break;

            case 9:
                DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 220,
                        g_height - 157, -1, -1, 0, 0);
                break;

            case 10:
                DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 327,
                        g_height - 163, -1, -1, 0, 0);
                break;

            case 11:
                DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 338,
                        g_height - 170, -1, -1, 0, 0);
                break;

            case 12:
                DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 352,
                        g_height - 165, -1, -1, 0, 0);
                break;

            // Frames 13 and 14 share one image, so it is held for two frames.
            case 13:

            case 14:
                DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 283,
                        g_height - 156, -1, -1, 0, 0);
                break;

            case 15:
                DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 252,
                        g_height - 140, -1, -1, 0, 0);
                // The last PPK frame stores 15 in m_iReloadCount, the same number as its frame
                // count.
                m_iReloadCount = 15;
                break;

            // Frame 0, or any frame past 15, draws the idle weapon at (0, 0).
            default:
                drawWeaponDefault(0, 0);
                break;
        }
    }

    void drawK1Shot() {
        // 알파값 처리
        SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);

        // Shot frame 1 draws the flash plus the row 1 image, and frame 2 draws the row 0 image.
        // Any other value draws nothing, not even the idle weapon.
        switch (m_iShotAniFrame) {
            case 1:
                DrawImage(img_leffect_glock[0], g_width - 270 - 10 + 35,
                        g_height - 220 - 15, 247, -1, m_iShotAniType * 247, 0);

                DrawImage(img_weapon[1][m_iWeaponSlot],
                        g_width - 246 + 20, g_height - 164, -1,
                        -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[0][m_iWeaponSlot], g_width - 240 + 20,
                        g_height - 146, -1, -1, 0, 0);
                break;

            default:
                break;
        }

        // 알파값 초기화
        SetImageInit();
    }

    void drawK1Reload() {
        switch (m_iReloadAniFrame) {

            case 1:
                DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 255,
                        g_height - 145, -1, -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 194,
                        g_height - 147, -1, -1, 0, 0);
                break;

            case 3:
                DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 170,
                        g_height - 162, -1, -1, 0, 0);
                SetSound(1152, false);
                break;

            case 4:
                DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 148,
                        g_height - 174, -1, -1, 0, 0);
                break;

            case 5:
                DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 133,
                        g_height - 189, -1, -1, 0, 0);
                break;

            // Frames 5 and 6 reuse image 6, moved 9 pixels right and 8 pixels up.
            case 6:
                DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 124,
                        g_height - 197, -1, -1, 0, 0);
                break;

            case 7:
                DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 143,
                        g_height - 177, -1, -1, 0, 0);
                break;

            case 8:
                DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 198,
                        g_height - 198, -1, -1, 0, 0);
                break;

            case 9:
                DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 185,
                        g_height - 177, -1, -1, 0, 0);
                SetSound(1153, false);
                break;

            case 10:
                DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 143,
                        g_height - 193, -1, -1, 0, 0);
                break;

            case 11:
                DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 166,
                        g_height - 175, -1, -1, 0, 0);
                break;

            case 12:
                DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 192,
                        g_height - 166, -1, -1, 0, 0);
                break;

            case 13:
                DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 296,
                        g_height - 168, -1, -1, 0, 0);
                break;

            case 14:
                DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 239,
                        g_height - 183, -1, -1, 0, 0);
                break;

            // Frames 14 and 15 reuse image 14, moved 11 pixels right, with a sound on the second.
            case 15:
                DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 228,
                        g_height - 183, -1, -1, 0, 0);
                SetSound(104, false);
                break;

            case 16:
                DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 244,
                        g_height - 171, -1, -1, 0, 0);
                break;

            case 17:
                DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 231,
                        g_height - 159, -1, -1, 0, 0);
                // The last K1 frame stores 17, the same number as its frame count.
                m_iReloadCount = 17;
                break;

            default:
                // Frame 0, or any frame past 17, draws the idle weapon at (0, 0).
                drawWeaponDefault(0, 0);
                break;
        }
    }

    void drawAC870Shot() {
        // Touch coordinates are doubled, and 94 is half the 188-pixel cell, so the flash is
        // centred on that point. Each TouchShotY step lifts it 14 pixels. Example: touch (100, 80)
        // with TouchShotY 1 draws at (106, 56), using cell 0.
        DrawImage(img_leffect_glock[1], t_iTouchX * 2 - 94,
                t_iTouchY * 2 - 90 - g_Option.TouchShotY * 14, 188, -1, 0, 0);

        // 알파값 처리
        SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);

        // This flash always uses the first 247-pixel cell, whatever m_iShotAniType is.
        DrawImage(img_leffect_glock[0], g_width - 300, g_height - 260 + 15,
                247, -1, 0, 0);

        DrawImage(img_weapon[1][m_iWeaponSlot], g_width - 342, g_height - 182,
                -1, -1, 0, 0);

        // 알파값 초기화
        SetImageInit();

        // Arms the type 1 pump, so the next drawAC870Reload call plays the shotgun cycle from
        // frame 1.
        m_iReloadAniFrame = 1;
        m_iReloadType = 1;
    }

    void drawAC870Reload() {
        // Ammo counts are kept as decimal strings and parsed on every call, so a non-numeric value
        // throws NumberFormatException here before anything is drawn.
        int s_ammo = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo);
        int s_ammoDefault = Integer.parseInt(g_Weapon[m_iWeaponSlot].ammoDefault);

        // 리로딩 타입 = 0 (기본 타입)
        if (m_iReloadType == 0) {
            switch (m_iReloadAniFrame) {
                case 1:
                    DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 290,
                            g_height - 144, -1, -1, 0, 0);
                    break;

                case 2:
                    DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 322,
                            g_height - 161, -1, -1, 0, 0);
                    break;

                case 3:
                    DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 344,
                            g_height - 175, -1, -1, 0, 0);
                    break;

                case 4:
                    DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 429,
                            g_height - 195, -1, -1, 0, 0);
                    break;

                case 5:
                    DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 383,
                            g_height - 190, -1, -1, 0, 0);
                    DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 86,
                            g_height - 42, -1, -1, 0, 0);
                    SetSound(1101, false);

                    // 슛건 재장전 모드 전용 자동 재장전
                    if ((s_ammo < s_ammoDefault)
                            && (g_Weapon[m_iWeaponSlot].ammoMax > 0)) {
                        if ((++s_ammo) > s_ammoDefault) {
                            s_ammo = s_ammoDefault;
                        }
                        g_Weapon[m_iWeaponSlot].ammo = ("" + s_ammo);
                    }
                    break;

                case 6:
                    DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 376,
                            g_height - 196, -1, -1, 0, 0);
                    break;

                case 7:
                    DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 414,
                            g_height - 204, -1, -1, 0, 0);
                    DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 130,
                            g_height - 59, -1, -1, 0, 0);
                    break;

                case 8:
                    DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 401,
                            g_height - 196, -1, -1, 0, 0);
                    // While ammo differs from ammoDefault and ammoMax is nonzero, the frame jumps
                    // back to 4, so frames 4 to 8 repeat once per round loaded. With ammoMax 0 the
                    // loop is skipped and the sequence runs on to frame 13.
                    if ((s_ammo != s_ammoDefault)
                            && (g_Weapon[m_iWeaponSlot].ammoMax != 0)) {
                        m_iReloadAniFrame = 4;
                    }
                    break;

                case 9:
                    DrawImage(img_weapon[17][m_iWeaponSlot], g_width - 402,
                            g_height - 184, -1, -1, 0, 0);
                    SetSound(172, false);
                    break;

                case 10:
                    DrawImage(img_weapon[18][m_iWeaponSlot], g_width - 307,
                            g_height - 148, -1, -1, 0, 0);
                    break;

                case 11:
                    DrawImage(img_weapon[17][m_iWeaponSlot], g_width - 402,
                            g_height - 184, -1, -1, 0, 0);
                    break;

                case 12:
                    DrawImage(img_weapon[19][m_iWeaponSlot], g_width - 401,
                            g_height - 162, -1, -1, 0, 0);
                    break;

                case 13:
                    DrawImage(img_weapon[20][m_iWeaponSlot], g_width - 344,
                            g_height - 154, -1, -1, 0, 0);
                    // Frame 0 ends the reload. In type 0 the default branch draws nothing, not the
                    // idle weapon.
                    m_iReloadAniFrame = 0;
                    break;

                default:
                    break;
            }
        } else // 리로딩 타입 = 1 (슛건용)
        {
            // The touch flash continues from the shot. Frame n takes the 188-pixel cell at source
            // x n * 188, so frame 4 reads from x 752. The flash stops from frame 5 on.
            if (m_iReloadAniFrame < 5) {
                DrawImage(img_leffect_glock[1], t_iTouchX * 2 - 94, t_iTouchY
                        * 2 - 90 - g_Option.TouchShotY * 14, 188, -1,
                        m_iReloadAniFrame * 188, 0);
            }
            // There is no default branch, so a frame outside 1 to 9 in type 1 draws no weapon.
            switch (m_iReloadAniFrame) {
                case 1:
                    DrawImage(img_leffect_glock[0], g_width - 300,
                            g_height - 260 + 15, 247, -1,
                            247, 0);

                    DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 295,
                            g_height - 141, -1, -1, 0, 0);
                    break;

                case 2:
                case 3:
                    drawWeaponDefault(0, 0);
                    break;

                case 4:
                    DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 271,
                            g_height - 128, -1, -1, 0, 0);
                    break;

                case 5:
                    DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 351,
                            g_height - 174, -1, -1, 0, 0);
                    break;

                case 6:
                    DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 379,
                            g_height - 196, -1, -1, 0, 0);
                    SetSound(172, false);
                    break;

                case 7:
                    DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 266,
                            g_height - 164, -1, -1, 0, 0);
                    break;

                case 8:
                    DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 379,
                            g_height - 196, -1, -1, 0, 0);
                    break;

                case 9:
                    DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 351,
                            g_height - 174, -1, -1, 0, 0);
                    // Frame 9 closes the pump. Frame and type both return to 0, so the next reload
                    // starts the full type 0 sequence.
                    if (m_iReloadAniFrame == 9) {
                        m_iReloadAniFrame = 0;
                        m_iReloadType = 0;
                    }
                    break;
            }
        }
    }

    void drawG36Shot() {
        // Rows are indexed by m_iShotAniType and columns by m_iShotAniFrame - 1. The type must
        // therefore be 0 to 2, and only shot frames 1 and 2 are valid. Every entry holds the same
        // position.
        int[][] weaponX = {
                {g_width - 242, g_width - 242},
                {g_width - 242, g_width - 242},
                {g_width - 242, g_width - 242}
        };
                
        int[][] weaponY = {
                {g_height - 205, g_height - 205},
                {g_height - 205, g_height - 205},
                {g_height - 205, g_height - 205}
        };

        // 알파값 처리
        SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);

        switch (m_iShotAniFrame) {
            case 1:
                // The rifle flash is anchored to the bottom-right corner by its own size: x =
                // g_width + 42 - W and y = g_height + 65 - H. Example: g_width 480 and W 200 give
                // x 322. m_iShotAniType also indexes img_leffect_rifle, so it must stay inside
                // that array.
                DrawImage(img_leffect_rifle[m_iShotAniType], g_width + 2
                        - img_leffect_rifle[m_iShotAniType].W + 40,
                        g_height + 15 - img_leffect_rifle[m_iShotAniType].H
                                + 50, -1, -1, 0, 0);

                    // Inside case 1 the ternary always yields column 0.
                    DrawImage(img_weapon[1][m_iWeaponSlot],
                            weaponX[m_iShotAniType][m_iShotAniFrame==0?0:m_iShotAniFrame-1] + 10,
                            weaponY[m_iShotAniType][m_iShotAniFrame==0?0:m_iShotAniFrame-1] + 10, -1, -1, 0, 0);
                    
                break;

            case 2:
                DrawImage(img_weapon[0][m_iWeaponSlot],
                        weaponX[m_iShotAniType][m_iShotAniFrame-1] + 10,
                        weaponY[m_iShotAniType][m_iShotAniFrame-1] + 10, -1, -1, 0, 0);
                break;

            default:
                break;
        }

        // 알파값 초기화
        SetImageInit();
    }

    void drawG36Reload() {
        switch (m_iReloadAniFrame) {
            case 1:
                DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 278,
                        g_height - 204, -1, -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 317,
                        g_height - 211, -1, -1, 0, 0);
                break;

            case 3:
                DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 262,
                        g_height - 212, -1, -1, 0, 0);
                break;

            case 4:
                DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 205,
                        g_height - 224, -1, -1, 0, 0);
                SetSound(152, false);
                break;

            case 5:
                DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 187,
                        g_height - 228, -1, -1, 0, 0);
                break;

            case 6:
                DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 178,
                        g_height - 239, -1, -1, 0, 0);
                break;

            case 7:
                DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 176,
                        g_height - 229, -1, -1, 0, 0);
                break;

            case 8:
                DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 217,
                        g_height - 249, -1, -1, 0, 0);
                break;

            case 9:
                DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 226,
                        g_height - 229, -1, -1, 0, 0);
                SetSound(153, false);
                break;

            case 10:
                DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 300,
                        g_height - 232, -1, -1, 0, 0);
                break;

            case 11:
                DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 295,
                        g_height - 212, -1, -1, 0, 0);
                break;

            case 12:
                DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 281,
                        g_height - 230, -1, -1, 0, 0);
                break;

            case 13:
                DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 295,
                        g_height - 212, -1, -1, 0, 0);
                break;

            case 14:
                DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 292,
                        g_height - 230, -1, -1, 0, 0);
                break;

            case 15:
                DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 259,
                        g_height - 234, -1, -1, 0, 0);
                break;

            case 16:
                DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 226,
                        g_height - 221, -1, -1, 0, 0);
                SetSound(154, false);
                break;

            case 17:
                DrawImage(img_weapon[2][m_iWeaponSlot], g_width - 259,
                        g_height - 204, -1, -1, 0, 0);
                // Unlike the pistols, the stored count adds the weapon's reloadTime to the 17
                // frames. Example: reloadTime 5 stores 22.
                m_iReloadCount = 17 + g_Weapon[m_iWeaponSlot].reloadTime;
                break;

            default:
                // Frame 0, or any frame past 17, draws the idle weapon at (0, 0).
                drawWeaponDefault(0, 0);
                break;
        }
    }

    void drawDeagleShot(int weaponX, int weaponY) {

        // 알파값 처리
        SetImage(2, mv_WeaponAlpha, 0, 0, 1, 1);

        switch (m_iHandGunAniFrame) {
            case 0:
                drawWeaponDefault(weaponX, weaponY);
                break;

            case 1:
                DrawImage(img_leffect_glock[0],
                        g_width - 240 - 40, g_height - 240 - 25, 247,
                        -1, m_iShotAniType * 247, 0);

                // Deagle frames are placed by their own width and height. Their bottom edge sits
                // on the screen bottom, and their right edge sits 52 pixels (frame 1) or 62 pixels
                // (frame 2) from the right.
                DrawImage(img_weapon[1][m_iWeaponSlot],
                        g_width - img_weapon[1][m_iWeaponSlot].W - 52,
                        g_height - img_weapon[1][m_iWeaponSlot].H,
                        -1, -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[2][m_iWeaponSlot],
                        g_width - img_weapon[2][m_iWeaponSlot].W - 62,
                        g_height - img_weapon[2][m_iWeaponSlot].H, -1, -1, 0,
                        0);
                break;

            default:
                break;
        }

        // The shared shot frame is cleared on every call, the same as in drawPPKShot.
        m_iShotAniFrame = 0;

        // The frame advances 1, 2, then 0, the same as in drawPPKShot. Frame 0 draws the idle
        // weapon.
        if (m_iHandGunAniFrame > 0) {
            m_iHandGunAniFrame++;
            if (m_iHandGunAniFrame >= 3) {
                m_iHandGunAniFrame = 0;
            }
        }

        // 알파값 초기화
        SetImageInit();
    }

    void drawDeagleReload() {
        switch (m_iReloadAniFrame) {
            case 1:
                DrawImage(img_weapon[3][m_iWeaponSlot], g_width - 219,
                        g_height - 165, -1, -1, 0, 0);
                break;

            case 2:
                DrawImage(img_weapon[4][m_iWeaponSlot], g_width - 240,
                        g_height - 170, -1, -1, 0, 0);
                SetSound(1191, false);
                break;

            case 3:
                DrawImage(img_weapon[5][m_iWeaponSlot], g_width - 238,
                        g_height - 151, -1, -1, 0, 0);
                break;

            case 4:
                DrawImage(img_weapon[6][m_iWeaponSlot], g_width - 282,
                        g_height - 178, -1, -1, 0, 0);
                break;

            case 5:
                DrawImage(img_weapon[7][m_iWeaponSlot], g_width - 188,
                        g_height - 183, -1, -1, 0, 0);
                break;

            case 6:
                DrawImage(img_weapon[8][m_iWeaponSlot], g_width - 250,
                        g_height - 179, -1, -1, 0, 0);
                break;

            case 7:
                DrawImage(img_weapon[9][m_iWeaponSlot], g_width - 277,
                        g_height - 172, -1, -1, 0, 0);
                SetSound(1192, false);
                break;

            case 8:
                DrawImage(img_weapon[10][m_iWeaponSlot], g_width - 251,
                        g_height - 189, -1, -1, 0, 0);
                break;

            case 9:
                DrawImage(img_weapon[11][m_iWeaponSlot], g_width - 261,
                        g_height - 189, -1, -1, 0, 0);
                break;

            case 10:
                DrawImage(img_weapon[12][m_iWeaponSlot], g_width - 299,
                        g_height - 174, -1, -1, 0, 0);
                break;

            case 11:
                DrawImage(img_weapon[13][m_iWeaponSlot], g_width - 307,
                        g_height - 177, -1, -1, 0, 0);
                break;

            case 12:
                DrawImage(img_weapon[14][m_iWeaponSlot], g_width - 294,
                        g_height - 170, -1, -1, 0, 0);
                break;

            // Frames 13 and 14 share one image, as in the PPK reload.
            case 13:

            case 14:
                DrawImage(img_weapon[15][m_iWeaponSlot], g_width - 211,
                        g_height - 166, -1, -1, 0, 0);
                break;

            case 15:
                DrawImage(img_weapon[16][m_iWeaponSlot], g_width - 188,
                        g_height - 159, -1, -1, 0, 0);
                // The last Deagle frame stores 15, the same number as its frame count.
                m_iReloadCount = 15;
                break;

            default:
                drawWeaponDefault(0, 0);
                break;
        }
    }
}
