package com.km.enemysp.id;

import kakao.mingcode.KakaoCtrl;

// Briefing preview drawing and several shop, profile and character screen routines.
// The drawing, loading, popup and text helpers used here are members of this class
// declared elsewhere.
public class App extends WipiDefine {
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_main_quest;
    WIPIIMAGE[] img_main_questtarget;
    boolean m_bPartnerSelAnim;
    boolean m_bSelectCharacterDetail;
    boolean m_bSelectCharaterAgain;
    PARTNER_ANIM m_emPartnerAnimState;
    int m_iBlackBoxAniFrame;
    int m_iButtonAniFrame2;
    int m_iCharacterAniFrame;
    int m_iCharacterOpenFrame;
    int m_iCurPartnerPageNum;
    int m_iCurSmallStarIdx;
    int m_iNewPartnerIdx;
    int m_iPartnerAnim;
    int m_iPartnerMode;
    int m_iPartnerSelAnim;
    int m_iPartnerSelect;
    int m_iPopupAniFrame;
    int m_iProcessState2;
    int m_iProfileScrollPosY;
    int m_iProfileStartPosY;
    int m_iRotCurPartnerIdx;
    int m_iRotPartnerSpeed;
    int m_iSelCharacterInfoIdx;
    int m_iShopCursorFrame;
    int m_iShopWeaponMode;
    String[] m_iShopWeaponSlot;
    int m_iTmpCharacter;
    int m_iUseCharacter;
    int t_iGameState;
    int t_iPrevGameState;
    int t_iPrevGameState2;
    String m_iShopCursor;
    int m_iMissionSelect;
    int m_iBulletAniFrame;
    short mv_LoadState;
    int m_iShopTabIdx;
    boolean m_bPartnerAlpha;
    int m_iPartnreAlphaVal;

    void DrawPreView_Briefing() {
        // The counter wraps to 0..149, and every animated helper below gets the same value so they
        // stay in step. For example, frame 320 gives 20.
        int _iCount = m_iPopupAniFrame % 150;
        DrawText(getText(R.string.DrawPreView_Briefing_0), 67, 70, 16777215, 0, 255, 12);
        // Any mission value without a case draws only the heading text above.
        switch (m_iMissionSelect) {
            case 0:
                drawPreView1();
                break;
            case 2:
                DrawText(getText(R.string.DrawPreView_Briefing_8), 400, 130, 16777215, 1, 255, 21);
                DrawText(getText(R.string.DrawPreView_Briefing_9), 426, 220, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_10), 426, 245, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_11), 426, 270, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_12), 426, 295, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_13), 426, 320, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_14), 426, 345, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_14_1), 426, 370, 65535, 0, 255, 15);
                DrawImage(this.img_main_questtarget[36], 70, 164, -1, -1, 0, 0);
                DrawScreen_OutLine(_iCount);
                DrawScreen_CommandLine(_iCount);
                DrawSniperWindowUI(_iCount);
                DrawImage(this.img_main_quest[3], 85, 337, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[35], 110, 344, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[37], 210, 345, -1, -1, 0, 0);
                break;
            case 3:
                drawPreView3();
                break;
            case 4:
                DrawText(getText(R.string.DrawPreView_Briefing_1), 400, 130, 16777215, 1, 255, 21);
                DrawText(getText(R.string.DrawPreView_Briefing_2), 426, 220, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_3), 426, 245, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_4), 426, 270, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_5), 426, 295, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_6), 426, 320, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_7), 426, 345, 65535, 0, 255, 15);
                DrawImage(this.img_main_questtarget[3], 70, 164, -1, -1, 0, 0);
                DrawScreen_OutLine(_iCount);
                DrawScreen_CommandLine(_iCount);
                DrawScreen_Focus(_iCount);
                DrawScreen_LWindow(_iCount);
                DrawScreen_RWindow(_iCount);
                DrawImage(this.img_main_quest[3], 85, 337, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[0], 122, 342, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[1], 210, 345, -1, -1, 0, 0);
                break;
            case 6:
                drawPreView0();
                break;
            case 9:
                DrawText(getText(R.string.DrawPreView_Briefing_15), 400, 130, 16777215, 1, 255, 21);
                DrawText(getText(R.string.DrawPreView_Briefing_16), 426, 220, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_17), 426, 245, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_18), 426, 270, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_19), 426, 295, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_20), 426, 320, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_21), 426, 345, 65535, 0, 255, 15);
                DrawText(getText(R.string.DrawPreView_Briefing_21_1), 426, 370, 65535, 0, 255, 15);
                DrawImage(this.img_main_questtarget[55], 70, 164, -1, -1, 0, 0);
                DrawScreen_OutLine(_iCount);
                DrawScreen_CommandLine(_iCount);
                DrawScreen_BattleShip(_iCount);
                DrawImage(this.img_main_quest[3], 85, 337, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[53], 107, 342, -1, -1, 0, 0);
                DrawImage(this.img_main_questtarget[54], 214, 355, -1, -1, 0, 0);
                break;
            case 12:
                drawPreView2();
                break;
        }
    }

    void bulletStart() {
        // The bullet count is kept as a string. Only a positive count starts the bullet animation
        // at frame 1; zero or a negative count opens a popup instead.
        if (Integer.parseInt(this.g_PlayInfo.bullet) > 0) {
            this.m_iBulletAniFrame = 1;
        } else {
            OpenPopup(2, 89, 7, 5);
        }
    }

    void gameStart() {
        this.mv_LoadState = (short) 2;
        KakaoCtrl.GetInstance().FriendPhotoClear();
    }

    void OpenShopMain() {
        // The current state is saved so it can be returned to after the shop closes.
        this.t_iPrevGameState = this.t_iGameState;
        this.t_iGameState = 19;
        this.m_iShopCursor = "-1";
        this.m_iShopCursorFrame = 1;
        this.m_iShopWeaponMode = 0;
        this.m_iShopTabIdx = 43;
        this.m_bPartnerAlpha = false;
        this.m_iPartnreAlphaVal = 255;
        this.m_emPartnerAnimState = PARTNER_ANIM.partner_none;
        // The partner browsing fields are reset to fixed values on every open, so nothing carries
        // over from an earlier visit.
        this.m_iCurPartnerPageNum = 0;
        this.m_iPartnerMode = -1;
        this.m_iPartnerSelect = -1;
        this.m_iPartnerAnim = 0;
        this.m_iPartnerSelAnim = 0;
        this.m_bPartnerSelAnim = false;
        this.m_iNewPartnerIdx = -1;
        this.m_iRotCurPartnerIdx = 0;
        this.m_iRotPartnerSpeed = 0;
        this.m_iCurSmallStarIdx = 0;
        // The black box animation starts only when item slot 8 holds a positive count.
        if (Integer.parseInt(this.g_PlayInfo.item[8]) > 0) {
            this.m_iBlackBoxAniFrame = 1;
        } else {
            this.m_iBlackBoxAniFrame = 0;
        }
        // The weapon slots are rebuilt before the load state is set, so the load step sees the
        // current list.
        checkShopWeaponSlot();
        this.mv_LoadState = (short) 69;
    }

    // Fills the shop slots with the weapon indices not equipped by the current character.
    void checkShopWeaponSlot() {
        int idx = 0;
        // The character is stored as text, and a non-numeric value throws NumberFormatException
        // here. It is also used as an index into both equip arrays.
        int s_character = Integer.parseInt(this.g_PlayInfo.character);
        for (int i = 0; i < 8; i++) {
            int tempIdx = i;
            if (Integer.parseInt(this.g_PlayInfo.weaponEquip[s_character]) != tempIdx && Integer.parseInt(this.g_PlayInfo.weaponEquip2[s_character]) != tempIdx) {
                this.m_iShopWeaponSlot[idx] = new StringBuilder(String.valueOf(tempIdx)).toString();
                idx++;
            }
        }
    }

    void OpenAchieve() {
        // Only the state changes here; the saved previous state is left as it was.
        this.t_iGameState = 113;
    }

    void OpenProfile() {
        this.t_iPrevGameState = this.t_iGameState;
        this.t_iGameState = 106;
        setWeaponPower();
        setCharacter();
        LoadClass();
        LoadProfile();
        LoadCharacter();
    }

    void OpenCharacter() {
        // This uses its own saved state rather than t_iPrevGameState, so opening this screen from
        // the shop or profile keeps their return state intact.
        this.t_iPrevGameState2 = this.t_iGameState;
        this.t_iGameState = 20;
        this.m_iProcessState2 = 0;
        this.m_iCharacterOpenFrame = 0;
        this.m_iCharacterAniFrame = 0;
        this.m_iButtonAniFrame2 = 0;
        // The tentative and in-use character both start from the saved character.
        this.m_iTmpCharacter = Integer.parseInt(this.g_PlayInfo.character);
        this.m_iUseCharacter = Integer.parseInt(this.g_PlayInfo.character);
        this.m_iSelCharacterInfoIdx = -1;
        this.m_bSelectCharacterDetail = false;
        this.m_iProfileScrollPosY = 0;
        this.m_iProfileStartPosY = 0;
        this.m_bSelectCharaterAgain = false;
        LoadCharacterList();
    }

    void CloseCharacter() {
        // The list is freed before the saved state is restored.
        FreeCharacterList();
        this.t_iGameState = this.t_iPrevGameState2;
    }
}
