package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine {
	public static int[] MapOpen_lockLevel = null;
	public static int[] MapOpen_missionIdx = null;
	public static int[] MapOpen_score = null;
	public static int g_half_width;
	DataFileCtrl mv_FilePoint;
	PLAYINFO g_PlayInfo;
	WIPIIMAGE[] img_main;
	WIPIIMAGE[] img_preview;
	WIPIIMAGE[] img_SelectMapPopup;
	SelectMapWindow[] m_SelectMapWin;
	boolean m_bSelMapScroll = false;
	int m_iSelMapMovePos = 0;
	int m_iSelMapCurrent;
	int m_iSelMapFrameCnt = 0;
	int m_iMapSelectMode;
	int[] m_iMapSelectIdx;
	int m_iButtonAniFrame2;
	int m_iNewOpenMap;
	boolean m_bNewOpenMap;
	int m_iMapOpenAnim;
	int mv_LightAlpha;
	short mv_LightCheck;
	int m_MapDeleteCheck;
	private int m_ReqRecvDelMapIdx;
    
	/**
	 * Mode 2 shows the normal-mode lock and a white title; any other mode shows the hard-mode lock
	 * and a red title. m_iMapSelectIdx[0] must be 0..4 to index rankMissionText.
	 */
	void DrawMapSelectButton() {
        String[] rankMissionText = { 
        		getText(R.string.DrawMapSelectButton_0)
        		, getText(R.string.DrawMapSelectButton_1)
        		, getText(R.string.DrawMapSelectButton_2)
        		, getText(R.string.DrawMapSelectButton_3)
        		, getText(R.string.DrawMapSelectButton_4) 
        };
        if (this.m_iMapSelectMode == 2) {
            DrawImage(this.img_main[30], 39, 14, -1, -1, 0, 0);
            if (this.m_SelectMapWin[this.m_iMapSelectIdx[0]].bLock) {
                DrawImage(this.img_main[33], 61, 11, -1, -1, 0, 0);
            }
            DrawText(rankMissionText[this.m_iMapSelectIdx[0]], 139, 37, 16777215, 1, 255, 18);
        } else {
            DrawImage(this.img_main[35], 39, 14, -1, -1, 0, 0);
            if (this.m_SelectMapWin[this.m_iMapSelectIdx[0]].bHardLock) {
                DrawImage(this.img_main[33], 61, 11, -1, -1, 0, 0);
            }
            DrawText(rankMissionText[this.m_iMapSelectIdx[0]], 139, 37, 16711680, 1, 255, 18);
        }
        DrawImage(this.img_preview[2], 6, 13, 28, -1, 0, 0);
        DrawImage(this.img_preview[2], 244, 13, 28, -1, 28, 0);
    }
    
    /**
     * Counts unlocked maps among indices 1..7 only; index 0 and index 8 never count.
     */
    int GetOpenMapCount() {
        int cnt = 0;
        for (int i = 1; i < 8; i++) {
            if (!this.m_SelectMapWin[i].bLock) {
                cnt++;
            }
        }
        return cnt;
    }
    
    /**
     * Unlike GetOpenMapCount, this includes index 0; index 8 is still skipped.
     */
    int GetOpenHardMapCount() {
        int cnt = 0;
        for (int i = 0; i < 8; i++) {
            if (!this.m_SelectMapWin[i].bHardLock) {
                cnt++;
            }
        }
        return cnt;
    }
    
    /**
     * Opens at most one map per call: the first of maps 1..7 whose level, previous-mission score
     * and request checks all pass. Returns true only when a map was opened. The three static
     * MapOpen_ tables must be assigned first; lockLevel and score are read at 1..7, missionIdx at
     * 0..7.
     */
    boolean CheckMapOpen(int level) {
        boolean z = true;
        for (int i = 1; i < 8; i++) {
            int iScore;
            // Maps 1..4 are gated by the normal score of the preceding mission, maps 5..7 by its
            // hard score. parseInt throws if the stored score is not numeric.
            if (i <= 4) {
                iScore = Integer.parseInt(this.g_PlayInfo.missionScore[MapOpen_missionIdx[i - 1]]);
            } else {
                iScore = Integer.parseInt(this.g_PlayInfo.missionScoreH[MapOpen_missionIdx[i - 1]]);
            }
            if (MapOpen_lockLevel[i] <= level && this.m_SelectMapWin[i].bLock && iScore >= MapOpen_score[i] && GetMapRequestSuccess(i)) {
                LoadPreView();
                if (i < 4) {
                    this.g_PlayInfo.missionState[MapOpen_missionIdx[i]] = "1";
                } else {
                    this.g_PlayInfo.missionState[MapOpen_missionIdx[i]] = "2";
                }
                this.m_SelectMapWin[i].bLock = false;
                this.m_bNewOpenMap = true;
                this.m_iNewOpenMap = MapOpen_missionIdx[i];
                this.m_iMapOpenAnim = 0;
                // Maps 5 and 7 each unlock a weapon and show a toast instead of starting the
                // network request.
                if (i == 5) {
                    this.g_PlayInfo.weaponState[6] = "1";
                    XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.CheckMapOpen_0));
                } else if(i == 7) {
                	this.g_PlayInfo.weaponState[4] = "1";
                	XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.CheckMapOpen_1));
                } else {
                    NetStart(46);
                }
                // Save before rebuilding the carousel, so the unlock persists even if the refresh
                // is interrupted.
                SaveGame();
                InitSelectMap(i);
                if (this.m_MapDeleteCheck == 1) {
                	this.m_ReqRecvDelMapIdx = NetWorkCtrl.m_tRepMapOpen[i].miMapID;
                }
                return z;
            }
        }
        z = false;
        return false;
    }
    
    /**
     * Map 1 needs at least 3 invites. Any other index needs at least 3 entries with that map ID
     * among the first m_RepMapOpenCount replies; it returns as soon as the third match is found.
     */
    boolean GetMapRequestSuccess(int mapIdx) {
        boolean z = true;
        if (mapIdx == 1) {
            if (Integer.parseInt(this.g_PlayInfo.iniviteNum) < 3) {
                return false;
            }
        } else {
            int reqCount = 0;
            for (int i = 0; i < NetWorkCtrl.m_RepMapOpenCount; i++) {
                if (NetWorkCtrl.m_tRepMapOpen[i].miMapID == mapIdx) {
                    reqCount++;
                    if (reqCount >= 3) {
                        return z;
                    }
                }
            }
            return false;
        }
        return z;
    }
    
    void UpdateSelectMapPopup() {
        // While idle and within 260 px of the centre slot 279, the current window snaps to it.
        // Otherwise the leftover speed decays by 40 per frame toward 0, for example -100, -60,
        // -20, 0.
        if (this.m_bSelMapScroll) {
            SelectMapScroll(this.m_iSelMapMovePos, true);
        } else if (this.m_iSelMapMovePos == 0 && ABS(this.m_SelectMapWin[this.m_iSelMapCurrent].posX - 279) < 260) {
            this.m_SelectMapWin[this.m_iSelMapCurrent].posX = 279;
            SelectMapScroll(0, false);
        } else {
            if (this.m_SelectMapWin[this.m_iSelMapCurrent].posX < 279) {
                SelectMapScroll(this.m_iSelMapMovePos, true);
            } else if (this.m_SelectMapWin[this.m_iSelMapCurrent].posX > 279) {
                SelectMapScroll(this.m_iSelMapMovePos, true);
            }
            if (this.m_iSelMapMovePos < 0) {
                this.m_iSelMapMovePos += 40;
                if (this.m_iSelMapMovePos > 0) {
                    this.m_iSelMapMovePos = 0;
                }
            } else {
                this.m_iSelMapMovePos -= 40;
                if (this.m_iSelMapMovePos < 0) {
                    this.m_iSelMapMovePos = 0;
                }
            }
        }
        this.m_iSelMapFrameCnt++;
    }
    
    /**
     * Windows 0..8 form a ring. When the selected window slides to posX 150 or less, selection
     * passes to the next index (8 wraps to 0). At 420 or more it passes to the previous one. The
     * selected window is raised to posY 137; the others sit at 159.
     */
    void SelectMapScroll(int iScrollSpeed, boolean bCheang) {
        if (bCheang) {
            if (this.m_SelectMapWin[this.m_iSelMapCurrent].posX <= 150 && this.m_SelectMapWin[this.m_iSelMapCurrent].bSelect) {
                this.m_SelectMapWin[this.m_iSelMapCurrent].bSelect = false;
                this.m_SelectMapWin[this.m_iSelMapCurrent].posY = 159;
                this.m_iSelMapCurrent++;
                if (this.m_iSelMapCurrent > 8) {
                    this.m_iSelMapCurrent = 0;
                }
                this.m_SelectMapWin[this.m_iSelMapCurrent].bSelect = true;
                this.m_SelectMapWin[this.m_iSelMapCurrent].posY = 137;
            } else if (this.m_SelectMapWin[this.m_iSelMapCurrent].posX >= 420 && this.m_SelectMapWin[this.m_iSelMapCurrent].bSelect) {
                this.m_SelectMapWin[this.m_iSelMapCurrent].bSelect = false;
                this.m_SelectMapWin[this.m_iSelMapCurrent].posY = 159;
                this.m_iSelMapCurrent--;
                if (this.m_iSelMapCurrent < 0) {
                    this.m_iSelMapCurrent = 8;
                }
                this.m_SelectMapWin[this.m_iSelMapCurrent].bSelect = true;
                this.m_SelectMapWin[this.m_iSelMapCurrent].posY = 137;
            }
            this.m_SelectMapWin[this.m_iSelMapCurrent].posX -= iScrollSpeed;
        }
        // current window and its two neighbours on each side, wrapping around 0..8
        int[] updateIdx = new int[5];
        updateIdx[0] = this.m_iSelMapCurrent;
        int tmpPos = this.m_iSelMapCurrent - 1;
        if (tmpPos < 0) {
            tmpPos = 8;
        }
        updateIdx[1] = tmpPos;
        tmpPos = this.m_iSelMapCurrent + 1;
        if (tmpPos > 8) {
            tmpPos = 0;
        }
        updateIdx[2] = tmpPos;
        // Wraps over 9 slots: current 1 gives 8, current 0 gives 7.
        tmpPos = this.m_iSelMapCurrent - 2;
        if (tmpPos < 0) {
            tmpPos = this.m_iSelMapCurrent - 2 + 8 + 1;
        }
        updateIdx[3] = tmpPos;
        tmpPos = this.m_iSelMapCurrent + 2;
        if (tmpPos > 8) {
            tmpPos = this.m_iSelMapCurrent + 2 - 8 - 1;
        }
        updateIdx[4] = tmpPos;
        for (int i = 0; i < updateIdx.length; i++) {
            int tmpIdx = updateIdx[i];
            int tmpPos1;
            // Only windows whose posX lies strictly between -223 and 750 are shown and chained to
            // their neighbour.
            if (this.m_SelectMapWin[tmpIdx].posX > -223 && this.m_SelectMapWin[tmpIdx].posX < 750) {
                this.m_SelectMapWin[tmpIdx].bShow = true;
                if (this.m_iSelMapCurrent != tmpIdx) {
                    if (this.m_SelectMapWin[this.m_iSelMapCurrent].posX < this.m_SelectMapWin[tmpIdx].posX) {
                        tmpPos1 = tmpIdx - 1;
                        if (tmpPos1 < 0) {
                            tmpPos1 = 8;
                        }
                        // The window right after the current one sits 268 px to its right. Windows
                        // further right, and all windows on the left, keep a 211 px spacing.
                        if (tmpPos1 == this.m_iSelMapCurrent) {
                            this.m_SelectMapWin[tmpIdx].posX = this.m_SelectMapWin[this.m_iSelMapCurrent].posX + 268;
                        } else {
                            this.m_SelectMapWin[tmpIdx].posX = this.m_SelectMapWin[tmpPos1].posX + 211;
                        }
                    } else if (this.m_SelectMapWin[this.m_iSelMapCurrent].posX > this.m_SelectMapWin[tmpIdx].posX) {
                        tmpPos1 = tmpIdx + 1;
                        if (tmpPos1 > 8) {
                            tmpPos1 = 0;
                        }
                        this.m_SelectMapWin[tmpIdx].posX = this.m_SelectMapWin[tmpPos1].posX - 211;
                    }
                }
            } else {
                // Off-screen windows two slots away are parked 230 px beyond their inner neighbour
                // so they can slide in from outside.
                this.m_SelectMapWin[tmpIdx].bShow = false;
                tmpPos1 = this.m_iSelMapCurrent - 2;
                if (tmpPos1 < 0) {
                    tmpPos1 = this.m_iSelMapCurrent - 2 + 8 + 1;
                }
                if (tmpPos1 == tmpIdx) {
                    if (++tmpPos1 > 8) {
                        tmpPos1 = 0;
                    }
                    this.m_SelectMapWin[tmpIdx].posX = this.m_SelectMapWin[tmpPos1].posX - 230;
                }
                tmpPos1 = this.m_iSelMapCurrent + 2;
                if (tmpPos1 > 8) {
                    tmpPos1 = this.m_iSelMapCurrent + 2 - 8 - 1;
                }
                if (tmpPos1 == tmpIdx) {
                    if (--tmpPos1 < 0) {
                        tmpPos1 = 8;
                    }
                    this.m_SelectMapWin[tmpIdx].posX = this.m_SelectMapWin[tmpPos1].posX + 230;
                }
            }
        }
    }
    
    public void Alloc_App() {
        this.mv_FilePoint = new DataFileCtrl();
    }
    
    void DrawSelectMapPopup() {
        drawPrevBack();
        drawBlack();
        DrawImage(this.img_main[36], 12, 7, 63, -1, this.m_iButtonAniFrame2 == 29 ? 63 : 0, 0);
        DrawImage(this.img_SelectMapPopup[0], 50, 65, -1, -1, 0, 0);
        // SetImage mirrors the next draw, so SetImageInit must follow it before the unmirrored
        // copy is drawn.
        if (this.m_iMapSelectMode == 1) {
            SetImage(1, 0, 1, 0, 1, 1);
            DrawImage(this.img_SelectMapPopup[15], 400, 83, -1, -1, 0, 0);
            SetImageInit();
            DrawImage(this.img_SelectMapPopup[15], 194, 83, -1, -1, 0, 0);
        }
        DrawText(getText(R.string.DrawSelectMapPopup_0), 334, 112, 16777215, 3, 255, 26);
        // Clip keeps carousel windows inside the popup frame; it must be reset before the frame
        // edges are drawn.
        SetScreenClip(50, 65, 750, 455);
        for (int i = 0; i <= 8; i++) {
            DrawSelectMapWindow(this.m_SelectMapWin[i]);
        }
        InitScreenClip();
        SetImage(1, 0, 1, 0, 1, 1);
        DrawImage(this.img_SelectMapPopup[11], 634, 65, -1, -1, 0, 0);
        SetImageInit();
        DrawImage(this.img_SelectMapPopup[11], 50, 65, -1, -1, 0, 0);
        if (this.m_iMapSelectMode == 2) {
            DrawImage(this.img_SelectMapPopup[3], 50, 390, -1, -1, 0, 0);
            // Pressed button frames (29, 47, 48) draw the second sprite cell, offset by the cell
            // width.
            DrawImage(this.img_SelectMapPopup[1], 599, 89, 141, -1, this.m_iButtonAniFrame2 == 47 ? 141 : 0, 0);
            DrawImage(this.img_SelectMapPopup[2], 63, 89, 141, -1, 282, 1);
            DrawText(getText(R.string.DrawSelectMapPopup_1), g_half_width, 412, 16777215, 1, 255, 16);
        } else {
            // The light settings apply only to the next draw and are cleared right after, so later
            // images draw unlit.
            this.mv_LightCheck = 3;
            this.mv_LightAlpha = 255;
            DrawImage(this.img_SelectMapPopup[3], 50, 390, -1, -1, 0, 0);
            this.mv_LightCheck = 0;
            this.mv_LightAlpha = 0;
            DrawImage(this.img_SelectMapPopup[2], 63, 89, 141, -1, this.m_iButtonAniFrame2 == 48 ? 141 : 0, 1);
            DrawImage(this.img_SelectMapPopup[1], 599, 89, 141, -1, 282, 0);
            DrawText(getText(R.string.DrawSelectMapPopup_2), g_half_width, 412, 16777215, 1, 255, 16);
        }
    }
}
