package com.km.enemysp.id;

// This file holds one part of the large App class, which extends WipiDefine. This part covers
// touch-driven controls for the sniper, javelin and opening screens, weapon and dot-sight image
// loading, main and achievement image loading, and achievement bookkeeping with date sorting.
// Members used here but declared in other parts of the class:
//   void initScroll(int flag)
//   void ResImageFree(WIPIIMAGE Img)
//   void LoadimgData(String Name)
//   void ResImageLoadData(int Index, WIPIIMAGE Img)
//   public int AABS(int a, int b)
//   void LoadMainQuest()
//   void LoadEvent()
//   void LoadEvent_Invite()
//   void LoadShopPopup()
//   void LoadButton()
//   void LoadPopup()
//   void LoadUiTop()
//   void LoadMainPopup()
//   void LoadReward()
//   void Loadleffectglock()
//   void Loadleffect_rifle()
//   void LoadSelectMap()
//   void setScreen(int key)
//   void weaponControl(int key)
//   int TouchDragY(int sx, int sy, int dx, int dy, int boxCnt)
//   int TouchDragX(int sx, int sy, int dx, int dy, int boxCnt)
//   void initObjRewardPackage()
//   void AllocAchComplete()
//   void AllocAchProcess()
//   void initAchievePackage()
public class App extends WipiDefine {
    PLAYINFO g_PlayInfo;
    WEAPON[] g_Weapon;

    WIPIIMAGE[] img_achieve;
    WIPIIMAGE[] img_bonusitemPopup;
    WIPIIMAGE[] img_dotsight;
    WIPIIMAGE[] img_indo;
    WIPIIMAGE[] img_itemboard;
    WIPIIMAGE[] img_main;
    WIPIIMAGE[][] img_weapon;

    int isLeftAniFrame;
    int isUpAniFrame;

    CAchCompDateInfo[] m_AchCompDateInfo;
    CAchieveInfo[] m_AchCompleteBattle;
    CAchieveInfo[] m_AchCompleteEtc;
    CAchieveInfo[] m_AchCompleteMission;
    CAchieveInfo[] m_AchProcessBattle;
    CAchieveInfo[] m_AchProcessEtc;
    CAchieveInfo[] m_AchProcessMission;
    CAchieveInfo[] m_AchSummaryInfo;
    CAchieveInfo[] m_AchieveInfo;

    boolean m_bShowAllScene;

    short m_iAimType;

    int m_iButtonAniFrame;
    int m_iDragCnt;
    int m_iGameCount_Opening;
    int m_iGrenadeAniFrame;

    byte m_iSniperAniFrame;
    int m_iSniperTutoShot;

    String[] m_iWeaponRank;

    int[] m_nAchSummaryLv;
    int m_nCurAchieveState;
    int m_nFrmAchPop;
    int m_nSizeCompBattle;
    int m_nSizeCompEtc;
    int m_nSizeCompMission;
    int m_nSizeCompTot;
    int m_nTotIdxAchPoint;

    int t_iGameMission2;
    int t_iTouchX;
    int t_iTouchY;
    int t_iUpTouchX;
    int t_iUpTouchY;
    float velocity;
    float velocityX;
    boolean m_bShowPopupAchComp;
    int LCD_HALF_WIDTH;
    int LCD_HALF_HEIGHT;
    short mv_LoadState;

    void ControlUpSniper() {
        // A release counts as a shot only inside the 160x160 box centred on the screen, with press
        // and release no more than 5 apart on each axis.
        if (this.t_iTouchX >= LCD_HALF_WIDTH - 80 && this.t_iTouchX <= LCD_HALF_WIDTH + 80 && this.t_iTouchY >= LCD_HALF_HEIGHT - 80 && this.t_iTouchY <= LCD_HALF_HEIGHT + 80 && AABS(this.t_iTouchX, this.t_iUpTouchX) <= 5 && AABS(this.t_iTouchY, this.t_iUpTouchY) <= 5) {
            if (this.m_iSniperTutoShot == 0) {
                weaponControl(4);
            }
        } else if (this.m_iSniperAniFrame == 0 && (this.velocity > 0.7 || this.velocity < -0.7 || this.velocityX > 0.7 || this.velocityX < -0.7)) {
            this.m_iDragCnt = TouchDragY(0, 0, 400, 240, 20);
            if (this.m_iDragCnt != 0) {
                this.isUpAniFrame = this.m_iDragCnt;
            }
            this.m_iDragCnt = TouchDragX(0, 0, 400, 240, 20);
            if (this.m_iDragCnt != 0) {
                this.isLeftAniFrame = this.m_iDragCnt;
            }
        }
        // This is cleared on every release, so a nonzero m_iSniperTutoShot suppresses only one
        // tap.
        this.m_iSniperTutoShot = 0;
    }

    void ControlUpJavelin() {
        // This uses the same fling threshold as the sniper, but with 5 instead of 20 for the drag
        // calls, and it has no tap-to-fire path or animation gate.
        if (this.velocity > 0.7 || this.velocity < -0.7 || this.velocityX > 0.7 || this.velocityX < -0.7) {
            this.m_iDragCnt = TouchDragY(0, 0, 400, 240, 5);
            if (this.m_iDragCnt != 0) {
                this.isUpAniFrame = this.m_iDragCnt;
            }
            this.m_iDragCnt = TouchDragX(0, 0, 400, 240, 5);
            if (this.m_iDragCnt != 0) {
                this.isLeftAniFrame = this.m_iDragCnt;
            }
        }
    }

    void ControlOpening(int oCnt, int nType) {
        if (nType == 1) {
            // On press, a touch at x >= 334 and y <= 40 arms the button by setting frame 26.
            if (this.t_iTouchX >= 334 && this.t_iTouchY <= 40) {
                this.m_iButtonAniFrame = 26;
            }
        } else if (nType == 2) {
            // The release only acts if it also lands in that region and the press armed the
            // button. Any release disarms it.
            if (this.t_iUpTouchX >= 334 && this.t_iUpTouchY <= 40 && this.m_iButtonAniFrame == 26) {
                this.m_bShowAllScene = false;
                this.m_iGameCount_Opening = 1401;
                this.mv_LoadState = 41;
            }
            this.m_iButtonAniFrame = 0;
        }
    }

    void ControlGameMove(int oCnt) {
        if (this.m_iAimType == 0) {
            // The screen change is skipped only while the grenade frame is between 1 and 10.
            if (this.m_iGrenadeAniFrame <= 0 || this.m_iGrenadeAniFrame > 10) {
                setScreen(4);
            }
        }
    }

    void LoadWeapon() {
        int wType = 0;
        // These are image counts per wType 0..7; for example, wType 2 loads 13 images from
        // img/w2.dat.
        short[] imgNum = new short[]{18, 19, 13, 17, 17, 17, 21, 17};
        short imgNum2 = 0;
        for (int i = 0; i < 2; i++) {
            if (this.g_Weapon[i].no == 0) {
                wType = 0;
                Loadleffect_rifle();
            } else if (this.g_Weapon[i].no == 15) {
                wType = 1;
                Loadleffectglock();
            } else if (this.g_Weapon[i].no == 7) {
                wType = 2;
                Loadleffectglock();
            } else if (this.g_Weapon[i].no == 19) {
                wType = 3;
                Loadleffectglock();
            } else if (this.g_Weapon[i].no == 5) {
                wType = 4;
                Loadleffect_rifle();
            } else if (this.g_Weapon[i].no == 6) {
                wType = 5;
                Loadleffectglock();
            } else if (this.g_Weapon[i].no == 10) {
                wType = 6;
                Loadleffectglock();
            } else if (this.g_Weapon[i].no == 22) {
                wType = 7;
                Loadleffectglock();
            } else if (this.g_Weapon[i].no == 45) {
                // Weapon 45 bypasses imgNum, which has only 8 entries, and loads a fixed 20 images
                // from img/w99.dat.
                wType = 99;
                imgNum2 = 20;
            }
            // Zero here means the 45 branch did not set a count.
            if (imgNum2 == 0) {
                imgNum2 = imgNum[wType];
            }
            // A negative weapon number skips weapon images, but its dot sight is still loaded.
            if (this.g_Weapon[i].no >= 0) {
                String FileName = "img/w" + wType + ".dat";
                LoadimgData(FileName);
                for (int k = 0; k < imgNum2; k++) {
                    // The first index is the image number and the second is the weapon slot (0 or
                    // 1).
                    ResImageLoadData(k, this.img_weapon[k][i]);
                }
            }
            LoadDotsight(i);
            // This is reset so the next slot looks up its own count.
            imgNum2 = 0;
        }
    }

    void LoadDotsight(int index) {
        // Mission 2 skips both loading and freeing, which keeps LoadDotsight and FreeDotsight
        // paired.
        if (this.t_iGameMission2 != 2) {
            // The rank string must parse as an int. Ranks outside 0..6 load no sight images.
            int s_weaponRank = Integer.parseInt(this.m_iWeaponRank[index]);
            LoadimgData("img/dotsight.dat");
            if (s_weaponRank == 6) {
                ResImageLoadData(7, this.img_dotsight[7]);
                ResImageLoadData(8, this.img_dotsight[8]);
            } else if (s_weaponRank == 5) {
                ResImageLoadData(9, this.img_dotsight[9]);
                ResImageLoadData(10, this.img_dotsight[10]);
            } else if (s_weaponRank == 4) {
                ResImageLoadData(0, this.img_dotsight[0]);
                ResImageLoadData(5, this.img_dotsight[5]);
            } else if (s_weaponRank == 3) {
                ResImageLoadData(1, this.img_dotsight[1]);
                ResImageLoadData(2, this.img_dotsight[2]);
                ResImageLoadData(3, this.img_dotsight[3]);
                ResImageLoadData(4, this.img_dotsight[4]);
                ResImageLoadData(11, this.img_dotsight[11]);
                ResImageLoadData(12, this.img_dotsight[12]);
                ResImageLoadData(6, this.img_dotsight[6]);
            } else if (s_weaponRank == 2) {
                ResImageLoadData(1, this.img_dotsight[1]);
                ResImageLoadData(2, this.img_dotsight[2]);
                ResImageLoadData(3, this.img_dotsight[3]);
                ResImageLoadData(4, this.img_dotsight[4]);
                ResImageLoadData(0, this.img_dotsight[0]);
                ResImageLoadData(5, this.img_dotsight[5]);
                ResImageLoadData(6, this.img_dotsight[6]);
            } else if (s_weaponRank == 1) {
                ResImageLoadData(13, this.img_dotsight[13]);
                ResImageLoadData(14, this.img_dotsight[14]);
                ResImageLoadData(15, this.img_dotsight[15]);
                ResImageLoadData(16, this.img_dotsight[16]);
                ResImageLoadData(0, this.img_dotsight[0]);
                ResImageLoadData(5, this.img_dotsight[5]);
                ResImageLoadData(6, this.img_dotsight[6]);
            } else if (s_weaponRank == 0) {
                ResImageLoadData(13, this.img_dotsight[13]);
                ResImageLoadData(14, this.img_dotsight[14]);
                ResImageLoadData(15, this.img_dotsight[15]);
                ResImageLoadData(16, this.img_dotsight[16]);
                ResImageLoadData(17, this.img_dotsight[17]);
                ResImageLoadData(18, this.img_dotsight[18]);
                ResImageLoadData(6, this.img_dotsight[6]);
            }
        }
    }

    void FreeDotsight() {
        if (this.t_iGameMission2 != 2) {
            // All 19 slots are freed whatever rank was loaded.
            for (int i = 0; i < 19; i++) {
                ResImageFree(this.img_dotsight[i]);
            }
        }
    }

    void LoadMain() {
        // Every batch opens its .dat file before reading images from it by index.
        LoadimgData("img/main.dat");
        for (int i = 0; i < 47; i++) {
            ResImageLoadData(i, this.img_main[i]);
        }
        LoadShopPopup();
        LoadMainPopup();
        LoadEvent_Invite();
        LoadEvent();
        LoadMainQuest();
        LoadUiTop();
        LoadPopup();
        LoadButton();
        LoadReward();
        LoadSelectMap();
        initScroll(0);
        // LoadAchieve zeroes the achievement counters before the package init and the Alloc calls
        // run.
        LoadAchieve();
        initAchievePackage();
        initObjRewardPackage();
        AllocAchComplete();
        AllocAchProcess();
        LoadBoardImage();
        LoadIndo();
    }

    void LoadIndo() {
        LoadimgData("img/indo.dat");
        for (int i = 0; i < 9; i++) {
            ResImageLoadData(i, this.img_indo[i]);
        }
    }

    void FreeIndo() {
        for (int i = 0; i < 9; i++) {
            ResImageFree(this.img_indo[i]);
        }
    }

    void LoadBoardImage() {
        LoadimgData("img/itemboard.dat");
        for (int i = 0; i < 7; i++) {
            ResImageLoadData(i, this.img_itemboard[i]);
        }
    }

    void LoadBonusItemPopup() {
        LoadimgData("img/bonusitempopup.dat");
        for (int i = 0; i < 4; i++) {
            ResImageLoadData(i, this.img_bonusitemPopup[i]);
        }
    }

    void FreeBonusItemPopup() {
        for (int i = 0; i < 4; i++) {
            ResImageFree(this.img_bonusitemPopup[i]);
        }
    }

    void LoadAchieve() {
        LoadimgData("img/achieve.dat");
        for (int i = 0; i < 34; i++) {
            ResImageLoadData(i, this.img_achieve[i]);
        }
        this.m_nCurAchieveState = 0;
        this.m_nTotIdxAchPoint = 0;
        this.m_nSizeCompBattle = 0;
        this.m_nSizeCompMission = 0;
        this.m_nSizeCompEtc = 0;
        this.m_nSizeCompTot = 0;
    }

    void FreeAchieve() {
        for (int i = 0; i < 34; i++) {
            ResImageFree(this.img_achieve[i]);
        }
    }

    void LoadGameAchieve() {
        LoadimgData("img/achieve.dat");
        // These 13 indices must match the ones freed in FreeGameAchieve.
        ResImageLoadData(10, this.img_achieve[10]);
        ResImageLoadData(11, this.img_achieve[11]);
        ResImageLoadData(12, this.img_achieve[12]);
        ResImageLoadData(13, this.img_achieve[13]);
        ResImageLoadData(14, this.img_achieve[14]);
        ResImageLoadData(15, this.img_achieve[15]);
        ResImageLoadData(16, this.img_achieve[16]);
        ResImageLoadData(20, this.img_achieve[20]);
        ResImageLoadData(21, this.img_achieve[21]);
        ResImageLoadData(22, this.img_achieve[22]);
        ResImageLoadData(23, this.img_achieve[23]);
        ResImageLoadData(30, this.img_achieve[30]);
        ResImageLoadData(32, this.img_achieve[32]);
    }

    void FreeGameAchieve() {
        ResImageFree(this.img_achieve[10]);
        ResImageFree(this.img_achieve[11]);
        ResImageFree(this.img_achieve[12]);
        ResImageFree(this.img_achieve[13]);
        ResImageFree(this.img_achieve[14]);
        ResImageFree(this.img_achieve[15]);
        ResImageFree(this.img_achieve[16]);
        ResImageFree(this.img_achieve[20]);
        ResImageFree(this.img_achieve[21]);
        ResImageFree(this.img_achieve[22]);
        ResImageFree(this.img_achieve[23]);
        ResImageFree(this.img_achieve[30]);
        ResImageFree(this.img_achieve[32]);
    }

    void ShowPopupAchCompl(boolean bShow) {
        // The popup animation restarts at frame 0 on both show and hide.
        this.m_nFrmAchPop = 0;
        this.m_bShowPopupAchComp = bShow;
    }

    /**
     * This sums m_nMaxObjectReward for every entry of the type rather than counting entries. Unset
     * entries have type -1 and reward 0.
     */
    int GetAchCountByType(int nType) {
        int nSize = 0;
        for (int nCur = 0; nCur < 36; nCur++) {
            if (this.m_AchieveInfo[nCur].m_nType == nType) {
                nSize += this.m_AchieveInfo[nCur].m_nMaxObjectReward;
            }
        }
        return nSize;
    }

    void SetAchieveCount(int nIdx, int nCurCount) {
        this.m_AchieveInfo[nIdx].m_nCurVal = nCurCount;
    }

    int GetAchCompBattleNum() {
        int nSize = 0;
        // The count stops at the first slot whose m_nIdx is -1, so each list must stay packed with
        // no gaps. The upper bound is the type's summed m_nMaxObjectReward, and it is recomputed
        // on every pass over all 36 entries.
        for (int nCur = 0; nCur < GetAchCountByType(1) && this.m_AchCompleteBattle[nCur].m_nIdx != -1; nCur++) {
            nSize++;
        }
        return nSize;
    }

    int GetAchProcessBattleNum() {
        int nSize = 0;
        for (int nCur = 0; nCur < GetAchCountByType(1) && this.m_AchProcessBattle[nCur].m_nIdx != -1; nCur++) {
            nSize++;
        }
        return nSize;
    }

    int GetAchCompMissionNum() {
        int nSize = 0;
        for (int nCur = 0; nCur < GetAchCountByType(2) && this.m_AchCompleteMission[nCur].m_nIdx != -1; nCur++) {
            nSize++;
        }
        return nSize;
    }

    int GetAchProcessMissionNum() {
        int nSize = 0;
        for (int nCur = 0; nCur < GetAchCountByType(2) && this.m_AchProcessMission[nCur].m_nIdx != -1; nCur++) {
            nSize++;
        }
        return nSize;
    }

    int GetAchCompEtcNum() {
        int nSize = 0;
        for (int nCur = 0; nCur < GetAchCountByType(3) && this.m_AchCompleteEtc[nCur].m_nIdx != -1; nCur++) {
            nSize++;
        }
        return nSize;
    }

    int GetAchProcessEtcNum() {
        int nSize = 0;
        for (int nCur = 0; nCur < GetAchCountByType(3) && this.m_AchProcessEtc[nCur].m_nIdx != -1; nCur++) {
            nSize++;
        }
        return nSize;
    }

    /**
     * An entry with the same m_nIdx is overwritten in place; otherwise the entry is appended at
     * index nSize, which the array must have room for. The stored value is a reference, so later
     * changes to m_AchieveInfo[nIdx] show through this list.
     */
    void AddAchCompBattle(int nIdx) {
        int nSize = GetAchCompBattleNum();
        boolean bFind = false;
        for (int nCur = 0; nCur < nSize; nCur++) {
            if (this.m_AchCompleteBattle[nCur].m_nIdx == this.m_AchieveInfo[nIdx].m_nIdx) {
                this.m_AchCompleteBattle[nCur] = this.m_AchieveInfo[nIdx];
                bFind = true;
                break;
            }
        }
        if (!bFind) {
            this.m_AchCompleteBattle[nSize] = this.m_AchieveInfo[nIdx];
        }
    }

    int GetAchCompBattleNumByIdx(int nIdx) {
        return 0;
    }

    int GetAchCompMissionNumByIdx(int nIdx) {
        return 0;
    }

    int GetAchCompEtcNumByIdx(int nIdx) {
        return 0;
    }

    /**
     * This uses the same replace-or-append rule as AddAchCompBattle, applied to the battle
     * in-progress list.
     */
    void AddAchProcessBattle(int nIdx) {
        int nSize = GetAchProcessBattleNum();
        boolean bFind = false;
        for (int nCur = 0; nCur < nSize; nCur++) {
            if (this.m_AchProcessBattle[nCur].m_nIdx == this.m_AchieveInfo[nIdx].m_nIdx) {
                this.m_AchProcessBattle[nCur] = this.m_AchieveInfo[nIdx];
                bFind = true;
                break;
            }
        }
        if (!bFind) {
            this.m_AchProcessBattle[nSize] = this.m_AchieveInfo[nIdx];
        }
    }

    /**
     * This uses the same replace-or-append rule, applied to the completed mission list.
     */
    void AddAchCompMission(int nIdx) {
        int nSize = GetAchCompMissionNum();
        boolean bFind = false;
        for (int nCur = 0; nCur < nSize; nCur++) {
            if (this.m_AchCompleteMission[nCur].m_nIdx == this.m_AchieveInfo[nIdx].m_nIdx) {
                this.m_AchCompleteMission[nCur] = this.m_AchieveInfo[nIdx];
                bFind = true;
                break;
            }
        }
        if (!bFind) {
            this.m_AchCompleteMission[nSize] = this.m_AchieveInfo[nIdx];
        }
    }

    /**
     * This uses the same replace-or-append rule, applied to the mission in-progress list.
     */
    void AddAchProcessMission(int nIdx) {
        int nSize = GetAchProcessMissionNum();
        boolean bFind = false;
        for (int nCur = 0; nCur < nSize; nCur++) {
            if (this.m_AchProcessMission[nCur].m_nIdx == this.m_AchieveInfo[nIdx].m_nIdx) {
                this.m_AchProcessMission[nCur] = this.m_AchieveInfo[nIdx];
                bFind = true;
                break;
            }
        }
        if (!bFind) {
            this.m_AchProcessMission[nSize] = this.m_AchieveInfo[nIdx];
        }
    }

    /**
     * This uses the same replace-or-append rule, applied to the completed etc list.
     */
    void AddAchCompEtc(int nIdx) {
        int nSize = GetAchCompEtcNum();
        boolean bFind = false;
        for (int nCur = 0; nCur < nSize; nCur++) {
            if (this.m_AchCompleteEtc[nCur].m_nIdx == this.m_AchieveInfo[nIdx].m_nIdx) {
                this.m_AchCompleteEtc[nCur] = this.m_AchieveInfo[nIdx];
                bFind = true;
                break;
            }
        }
        if (!bFind) {
            this.m_AchCompleteEtc[nSize] = this.m_AchieveInfo[nIdx];
        }
    }

    /**
     * This uses the same replace-or-append rule, applied to the etc in-progress list.
     */
    void AddAchProcessEtc(int nIdx) {
        int nSize = GetAchProcessEtcNum();
        boolean bFind = false;
        for (int nCur = 0; nCur < nSize; nCur++) {
            if (this.m_AchProcessEtc[nCur].m_nIdx == this.m_AchieveInfo[nIdx].m_nIdx) {
                this.m_AchProcessEtc[nCur] = this.m_AchieveInfo[nIdx];
                bFind = true;
                break;
            }
        }
        if (!bFind) {
            this.m_AchProcessEtc[nSize] = this.m_AchieveInfo[nIdx];
        }
    }

    void SetAchSummary() {
        SortAchDate();
        for (int nCur = 0; nCur < 4; nCur++) {
            // After sorting, the first four slots are the newest. Their m_nIdx is used by
            // AddAchSummary as a position in m_AchieveInfo, and -1 entries are ignored there.
            AddAchSummary(this.m_AchCompDateInfo[nCur].m_nIdx);
        }
    }

    int GetSizeCompByType(int nType) {
        int nSize = 0;
        for (int nCur = 0; nCur < 36; nCur++) {
            if (this.m_AchieveInfo[nCur].m_nType == nType) {
                // Each achieve string must parse as an int, or parseInt throws
                // NumberFormatException. Values of zero or below add nothing, and positive values
                // are summed rather than counted.
                int s_achieve = Integer.parseInt(this.g_PlayInfo.achieve[nCur]);
                if (s_achieve > 0) {
                    nSize += s_achieve;
                }
            }
        }
        return nSize;
    }

    void SetAllAchPoint() {
        // The total is rebuilt from zero over all 36 entries, so repeated calls do not accumulate.
        this.m_nTotIdxAchPoint = 0;
        for (int nCurIdx = 0; nCurIdx < 36; nCurIdx++) {
            this.m_nTotIdxAchPoint += this.m_AchieveInfo[nCurIdx].m_nTotAchPoint;
        }
    }

    void SetTotAchPointByLv() {
    }

    void SetAchieveProcess(int nIdx, int nVal, int nYear, int nMonth, int nDay) {
    }

    void SetAchieveComplete(int nIdx, int nLv, int nYear, int nMonth, int nDay) {
    }

    void InitAch(CAchieveInfo tmpInfo) {
    }

    void InitAchSummary() {
    }

    int GetAchSummaryNum() {
        return 0;
    }

    void SortAchDate() {
        // Slot nCur is written only when achievement nCur has a level (m_nLastLv != -1). Other
        // slots keep whatever they already held.
        for (int nCur = 0; nCur < 36; nCur++) {
            if (this.m_AchieveInfo[nCur].m_nLastLv != -1) {
                this.m_AchCompDateInfo[nCur].m_nIdx = this.m_AchieveInfo[nCur].m_nIdx;
                this.m_AchCompDateInfo[nCur].m_nLastYear = this.m_AchieveInfo[nCur].m_nLastYear;
                this.m_AchCompDateInfo[nCur].m_nLastMonth = this.m_AchieveInfo[nCur].m_nLastMonth;
                this.m_AchCompDateInfo[nCur].m_nLastDay = this.m_AchieveInfo[nCur].m_nLastDay;
            }
        }
        // Bubble sort by date (yyyymmdd), newest first
        for (int nCur2 = 0; nCur2 < 35; nCur2++) {
            // This compares slot nCur3 with nCur3 + 1 up to index 35, so m_AchCompDateInfo needs
            // at least 36 entries. Swapping moves whole object references, keeping each index tied
            // to its own date.
            for (int nCur3 = 0; nCur3 < 35; nCur3++) {
                // Dates are packed as year*10000 + month*100 + day. For example, day 9, month 11,
                // year 7 gives 9 + 1100 + 70000 = 71109, so comparing the integers compares the
                // dates. A slot still holding its -1 defaults packs to -1 - 100 - 10000 = -10101,
                // which sorts after every real date.
                int nDate1 = this.m_AchCompDateInfo[nCur3].m_nLastDay + (this.m_AchCompDateInfo[nCur3].m_nLastMonth * 100) + (this.m_AchCompDateInfo[nCur3].m_nLastYear * 10000);
                int nDate2 = this.m_AchCompDateInfo[nCur3 + 1].m_nLastDay + (this.m_AchCompDateInfo[nCur3 + 1].m_nLastMonth * 100) + (this.m_AchCompDateInfo[nCur3 + 1].m_nLastYear * 10000);
                if (nDate1 < nDate2) {
                    CAchCompDateInfo tmpDateInfo = this.m_AchCompDateInfo[nCur3 + 1];
                    this.m_AchCompDateInfo[nCur3 + 1] = this.m_AchCompDateInfo[nCur3];
                    this.m_AchCompDateInfo[nCur3] = tmpDateInfo;
                }
            }
        }
    }

    /**
     * When the summary already holds 4 entries, entries 1..3 shift down to 0..2, dropping the
     * oldest. The new entry then goes into slot 3, and its level is copied alongside so the two
     * arrays stay aligned.
     */
    void AddAchSummary(int nIdx) {
        if (nIdx != -1) {
            int nSize = GetAchSummaryNum();
            if (nSize == 4) {
                for (int nCur = 0; nCur < 3; nCur++) {
                    CAchieveInfo tmpInfo = this.m_AchSummaryInfo[nCur + 1];
                    int ntmpLv = this.m_nAchSummaryLv[nCur + 1];
                    this.m_AchSummaryInfo[nCur] = tmpInfo;
                    this.m_nAchSummaryLv[nCur] = ntmpLv;
                }
                this.m_AchSummaryInfo[3] = this.m_AchieveInfo[nIdx];
                this.m_nAchSummaryLv[3] = this.m_AchieveInfo[nIdx].m_nLastLv;
                return;
            }
            this.m_AchSummaryInfo[nSize] = this.m_AchieveInfo[nIdx];
            this.m_nAchSummaryLv[nSize] = this.m_AchieveInfo[nIdx].m_nLastLv;
        }
    }

    /**
     * All fields at -1 mark an empty slot.
     */
    class CAchCompDateInfo {
        int m_nIdx = -1;
        int m_nLastDay = -1;
        int m_nLastMonth = -1;
        int m_nLastYear = -1;
    }

    class CAchieveInfo {
        boolean m_bCompleteAll;
        int m_nCurVal;
        int m_nIdx;
        int m_nLastDay;
        int m_nLastLv;
        int m_nLastMonth;
        int m_nLastYear;
        int m_nMaxObjectReward;
        int m_nTotAchPoint;
        int m_nType;
        String m_strDscrp;
        String m_strTitle;
        String[] subText;
        int subTextType;

        CAchieveInfo() {
            // Reset zeroes the value and the date. The -1 values for m_nIdx, m_nType and m_nLastLv
            // mark an unused entry, and m_nLastLv -1 keeps it out of SortAchDate.
            Reset();
            this.m_strTitle = "";
            this.m_strDscrp = "";
            this.m_nMaxObjectReward = 0;
            this.m_nIdx = -1;
            this.m_nType = -1;
            this.m_nLastLv = -1;
            this.m_nTotAchPoint = 0;
        }

        /**
         * This leaves the index, type, level and texts untouched.
         */
        void Reset() {
            this.m_nCurVal = 0;
            this.m_nLastYear = 0;
            this.m_nLastMonth = 0;
            this.m_nLastDay = 0;
        }
    }
}
