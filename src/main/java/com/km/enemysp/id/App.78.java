package com.km.enemysp.id;

public class App extends WipiDefine {
    public static int g_half_height;
    public static int g_half_width;
    public static int g_height;
    public static int g_width;
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_SelectMapPopup;
    WIPIIMAGE[] img_mainpopup;
    WIPIIMAGE[] img_mission;
    WIPIIMAGE[] img_reward;
    WIPIIMAGE[] img_roulette;
    WIPIIMAGE[] img_shop;
    WIPIIMAGE[] img_tutorial;
    int m_NetWorkCheck;
    int m_iButtonAniFrame;
    int m_iButtonAniFrame2;
    int m_iGameCount;
    int m_iGameCount_Effect;
    int m_iMapTargetStage;
    int m_iMissionPopup;
    int m_iPopupAniFrame;
    int m_iProcessState2;
    int m_iRouletteDegrees;
    int m_iRouletteDegreesMax;
    int m_iRouletteSpeed;
    int m_iRoulettePin;
    int m_iRouletteStep;
    int m_iRouletteGold;
    int m_iRouletteRuby;
    float m_fRouletteMulti;
    float m_fRouletteTrueMulti;
    float m_fRouletteServerGold;
    long m_lBeginnerTime;
    int m_iOpenStage;
    String m_iGold;
    short mv_LoadState;

    void drawMissionPopup() {
        int x = 183;
        int y = 82;
        // These parses run for every popup type, so tempVar1 entries 6 and 7 and the mission level
        // must be numeric even when only the beginner popup is shown.
        int s_rewardExp = Integer.parseInt(this.g_PlayInfo.tempVar1[6]);
        int s_rewardExpMax = Integer.parseInt(this.g_PlayInfo.tempVar1[7]);
        int s_level = Integer.parseInt(this.g_PlayInfo.missionLevel[getMissionIndex(this.m_iMapTargetStage)]);
        int alpha = 255;
        String time = "";
        // Popup 1 is the beginner package, 2 and 5 are the daily mission (5 fades in), 3 is a new
        // mission, 4 is a stage unlock, and 6 is mission completion.
        if (this.m_iMissionPopup == 1) {
            y -= 20;
        }
        drawBlack();
        if (this.m_iMissionPopup == 1) {
            DrawImage(this.img_mainpopup[31], x, y, -1, -1, 0, 0);
            DrawImage(this.img_SelectMapPopup[13], 576, y + 9, 38, -1, this.m_iButtonAniFrame == 62 ? 38 : 0, 0);
        }
        if (this.m_iMissionPopup == 1) {
            DrawText("BEGINNERS PACKAGE", 407, y + 37, 16777215, 1, 255, 25);
            // Formats seconds as HH:MM:SS with zero padding. Hours do not wrap at 24, so 3725
            // gives "01:02:05" and 90000 gives "25:00:00".
            int HH = ((int) this.m_lBeginnerTime) / 3600;
            int MM = ((int) (this.m_lBeginnerTime % 3600)) / 60;
            int SS = ((int) this.m_lBeginnerTime) % 60;
            if (HH < 10) {
                time = new StringBuilder(String.valueOf(time)).append("0").append(HH).append(":").toString();
            } else {
                time = new StringBuilder(String.valueOf(time)).append(HH).append(":").toString();
            }
            if (MM < 10) {
                time = new StringBuilder(String.valueOf(time)).append("0").append(MM).append(":").toString();
            } else {
                time = new StringBuilder(String.valueOf(time)).append(MM).append(":").toString();
            }
            if (SS < 10) {
                time = new StringBuilder(String.valueOf(time)).append("0").append(SS).toString();
            } else {
                time = new StringBuilder(String.valueOf(time)).append(SS).toString();
            }
            DrawText(time, 407, (y + 81), 9162751, 1, 255, 20);
            DrawImage(this.img_shop[33], 239, y + 105, 88, -1, 352, 0);
            DrawText("+", 343, y + 157, 16777215, 1, 255, 20);
            DrawImage(this.img_shop[5], 359, y + 105, 88, -1, 704, 0);
            DrawText("+", 463, y + 157, 16777215, 1, 255, 20);
            DrawImage(this.img_shop[51], 479, y + 105, 88, -1, 176, 0);
            DrawText("Rifle(S)", 283, y + 212, 16777215, 1, 255, 13);
            DrawText("45,000 Gold", 403, y + 212, 16777215, 1, 255, 13);
            DrawText("Item Mania", 523, y + 212, 16777215, 1, 255, 13);
            DrawText(getText(R.string.beginner_0), 407, (y + 242) - 5, 9162751, 1, 255, 13);
            DrawText(getText(R.string.beginner_1), 407, (y + 260) - 5, 9162751, 1, 255, 13);
            DrawImage(this.img_mission[57], 325, y + 319, 154, -1, this.m_iButtonAniFrame == 63 ? 154 : 0, 0);
        } else if (this.m_iMissionPopup == 2 || this.m_iMissionPopup == 5) {
            if (this.m_iMissionPopup == 5) {
                // Fades in over frames: alpha rises by 50 per frame and is fully opaque from frame
                // 6. Popup 2 is drawn at full alpha from the start.
                alpha = this.m_iPopupAniFrame * 50;
                if (alpha > 255) {
                    alpha = 255;
                }
                SetImage(2, alpha, 0, 0, 1, 1);
            }
            DrawImage(this.img_mainpopup[31], x, y, -1, -1, 0, 0);
            DrawImage(this.img_SelectMapPopup[13], 576, y + 9, 38, -1, this.m_iButtonAniFrame == 62 ? 38 : 0, 0);
            DrawText("Misi Harian", 407, y + 37, 16777215, 1, alpha, 25);
            // A value of 1 means today's mission is already complete, so the completion text
            // replaces the progress bar and timer.
            if (Integer.parseInt(this.g_PlayInfo.tempVar1[9]) == 1) {
                DrawImage(this.img_mission[75], 288, y + 45, -1, -1, 100, 0);
                DrawText(getText(R.string.everyMission_5), 407, y + 215, 16777215, 1, alpha, 17);
                DrawText(getText(R.string.everyMission_6), 407, y + 245, 16777215, 1, alpha, 17);
            } else {
                DrawText(getDayMissionTitle(0), 407, y + 111, 65280, 1, alpha, 20);
                DrawImage(this.img_mission[35], 238, y + 141, -1, -1, 100, 0);
                // A zero s_rewardExpMax throws ArithmeticException here and below. For example, 30
                // of 120 gives a 73 px bar and 25%.
                DrawImage(this.img_mission[34], 260, y + 156, (s_rewardExp * 295) / s_rewardExpMax, -1, 0, 0);
                DrawText(new StringBuilder(String.valueOf((s_rewardExp * 100) / s_rewardExpMax)).append("%").toString(), 528, (y + 143) + 10, 9162751, 1, alpha, 13);
                DrawText(new StringBuilder(String.valueOf(getDayMissionTitle(2))).append(" (").append(Getint(s_rewardExp)).append(" / ").append(Getint(s_rewardExpMax)).append(")").toString(), 407, (y + 174) - 2, 16777215, 1, alpha, 15);
                // tempVar1[8] holds the end time in milliseconds; this converts it to whole
                // seconds left and then clamps it to 0 once the time has passed.
                long TermTime = (Long.parseLong(this.g_PlayInfo.tempVar1[8]) - GetCurrentTime()) / 1000;
                if (TermTime < 0) {
                    TermTime = 0;
                }
                int HH = ((int) TermTime) / 3600;
                int MM = ((int) (TermTime % 3600)) / 60;
                int SS = ((int) TermTime) % 60;
                if (HH < 10) {
                    time = new StringBuilder(String.valueOf(time)).append("0").append(HH).append(":").toString();
                } else {
                    time = new StringBuilder(String.valueOf(time)).append(HH).append(":").toString();
                }
                if (MM < 10) {
                    time = new StringBuilder(String.valueOf(time)).append("0").append(MM).append(":").toString();
                } else {
                    time = new StringBuilder(String.valueOf(time)).append(MM).append(":").toString();
                }
                if (SS < 10) {
                    time = new StringBuilder(String.valueOf(time)).append("0").append(SS).toString();
                } else {
                    time = new StringBuilder(String.valueOf(time)).append(SS).toString();
                }
                DrawText(time, 407, y + 210, 9162751, 1, alpha, 20);
                DrawText(getText(R.string.everyMission_7, Getint(getDayMissionReward())), 407, (y + 242) - 5, 9162751, 1, alpha, 13);
                DrawText(getText(R.string.everyMission_8), 407, (y + 260) - 5, 9162751, 1, alpha, 13);
            }
            SetImageInit();
            if (this.m_iPopupAniFrame < 10) {
                this.m_iPopupAniFrame++;
            }
        } else if (this.m_iMissionPopup == 3 || this.m_iMissionPopup == 4) {
            int alpha2 = this.m_iPopupAniFrame * 50;
            if (alpha2 > 255) {
                alpha2 = 255;
            }
            SetImage(2, alpha2, 0, 0, 1, 1);
            if (this.m_iMissionPopup == 3) {
                x = 210;
                y = 190;
                DrawImage(this.img_tutorial[5], 176, 119, -1, -1, 0, 0);
                DrawImage(this.img_mission[59], 265, 131, -1, -1, 0, 0);
                DrawText("Akan ada misi baru", 360, 213, 16777215, 0, alpha2, 17);
                DrawText("yang tersedia untuk", 360, 233, 16777215, 0, alpha2, 17);
                // The stage number is shown 1-based with a fixed leading zero, so the label only
                // reads correctly for stages 1 to 9.
                DrawText("STAGE 0" + (this.m_iMapTargetStage + 1), 360, 253, 65280, 0, alpha2, 17);
                DrawImage(this.img_tutorial[6], 343, 302, 114, -1, this.m_iButtonAniFrame == 26 ? 114 : 0, 0);
                // Stage thumbnails 0 to 3 are on sheet 19 and 4 onward on sheet 20, each 132 px
                // wide.
                if (this.m_iMapTargetStage < 4) {
                    DrawImage(this.img_SelectMapPopup[19], x, y, 132, -1, this.m_iMapTargetStage * 132, 0);
                } else {
                    DrawImage(this.img_SelectMapPopup[20], x, y, 132, -1, (this.m_iMapTargetStage - 4) * 132, 0);
                }
                DrawImage(this.img_SelectMapPopup[23], 252, 205, 49, -1, this.m_iMapTargetStage * 49, 0);
                DrawImage(this.img_mission[15], 215, 220, 122, -1, 0, 0);
                DrawText("LEVEL", 260, 238, 16777215, 0, alpha2, 10);
                DrawText(new StringBuilder(String.valueOf(s_level + 1)).toString(), 290, 238, 16777215, 0, alpha2, 16);
            } else if (this.m_iMissionPopup == 4) {
                DrawImage(this.img_tutorial[5], 176, 119, -1, -1, 0, 0);
                DrawImage(this.img_mission[78], 303, 131, -1, -1, 0, 0);
                DrawImage(this.img_tutorial[9], 208, 193, -1, -1, 0, 0);
                DrawText("STAGE 0" + this.m_iOpenStage, 305, 203, 65280, 0, alpha2, 17);
                DrawText("unlocked.", 385, 203, 16777215, 0, alpha2, 17);
                // m_iOpenStage is 1-based, so the reward table is indexed one lower.
                DrawText("Menerima " + MAPOPEN_REWARD_PRICE[this.m_iOpenStage - 1] + " rubies", 305, 233, 268435455, 0, alpha2, 17);
                DrawText("sebagai hadiah unlocked", 305, 263, 268435455, 0, alpha2, 17);
                DrawImage(this.img_tutorial[6], 343, 302, 114, -1, this.m_iButtonAniFrame == 26 ? 114 : 0, 0);
            }
            SetImageInit();
            if (this.m_iPopupAniFrame < 10) {
                this.m_iPopupAniFrame++;
            }
        } else if (this.m_iMissionPopup == 6) {
            int alpha3 = this.m_iPopupAniFrame * 50;
            if (alpha3 > 255) {
                alpha3 = 255;
            }
            SetImage(2, alpha3, 0, 0, 1, 1);
            DrawImage(this.img_tutorial[5], 176, 119, -1, -1, 0, 0);
            DrawText("Selamat!", 400, 153, 16777215, 1, alpha3, 24);
            DrawText(getText(R.string.everyMission_9), 320, 208, 16777215, 0, alpha3, 17);
            DrawText(getText(R.string.everyMission_10, Getint(getDayMissionReward())), 320, 235, 16777215, 0, alpha3, 17);
            DrawText(getText(R.string.everyMission_11), 320, 262, 16777215, 0, alpha3, 17);
            DrawImage(this.img_reward[2], 220, 188, 88, -1, 352, 0);
            DrawImage(this.img_mission[73], 240, 302, 107, -1, this.m_iButtonAniFrame == 27 ? 107 : 0, 0);
            DrawImage(this.img_mission[74], 440, 302, 107, -1, this.m_iButtonAniFrame == 28 ? 107 : 0, 0);
            SetImageInit();
            if (this.m_iPopupAniFrame < 10) {
                this.m_iPopupAniFrame++;
            }
        }
    }

    int getDayMissionReward() {
        // tempVar1[5] must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException.
        int sequenceIndex = Integer.parseInt(this.g_PlayInfo.tempVar1[5]);
        return new int[]{300, 500, 1000, 1400, 1900, 2500}[sequenceIndex];
    }

    /**
     * flag 0 gives the target text, 1 adds the "(exp/max)" progress, and 2 gives the short type
     * name. The type in tempVar1[4] must be 0 to 3.
     */
    String getDayMissionTitle(int flag) {
        int type = Integer.parseInt(this.g_PlayInfo.tempVar1[4]);
        int exp = Integer.parseInt(this.g_PlayInfo.tempVar1[6]);
        int expMax = Integer.parseInt(this.g_PlayInfo.tempVar1[7]);
        String strExp = "(" + Getint(exp) + "/" + Getint(expMax) + ")";
        String[][] title = new String[][]{new String[]{getText(R.string.everyMission_12, Getint(expMax)), getText(R.string.everyMission_13, Getint(expMax)), getText(R.string.everyMission_14, Getint(expMax)), getText(R.string.everyMission_15, Getint(expMax))}, new String[]{getText(R.string.everyMission_12, strExp), getText(R.string.everyMission_13, strExp), getText(R.string.everyMission_14, strExp), getText(R.string.everyMission_15, strExp)}, new String[]{"ENEMY", "SCORE", "HEADSHOT", "EP"}};
        return title[flag][type];
    }

    void initRoulette() {
        int ruby = Integer.parseInt(this.g_PlayInfo.ruby);
        int useRuby = getRouletteRuby();
        this.m_iRouletteRuby = 0;
        if (ruby >= useRuby) {
            // The total spin is 2400 to 2759 degrees. The extra 0 to 359 picks the landing
            // segment.
            this.m_iRouletteDegreesMax = Rand(0, 360) + 2400;
            this.m_iRouletteSpeed = 63;
            this.m_iRouletteRuby = useRuby;
            // Snapshot of the stake before spinning; the server gold and the step 2 maximum are
            // computed from it.
            this.m_iRouletteGold = Integer.parseInt(this.m_iGold);
            ruby -= useRuby;
            this.g_PlayInfo.ruby = "" + ruby;
            return;
        }
        // When rubies are short, m_iRouletteRuby stays 0 and m_iRouletteDegreesMax is left as it
        // was, so no spin starts.
        XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.initRoulette_0));
    }

    int getRouletteRuby() {
        int ruby = 0;
        // Before the first spin (step 0) a spin costs nothing.
        if (this.m_iRouletteStep > 0) {
            // Exact float compares work because m_fRouletteMulti only takes values copied from the
            // literal table in getRoulette. The 5.0 segment falls through to 4 rubies.
            if (this.m_fRouletteMulti == 0.5f || this.m_fRouletteMulti == 1.0f) {
                ruby = 1;
            } else if (this.m_fRouletteMulti == 1.5f || this.m_fRouletteMulti == 2.0f) {
                ruby = 2;
            } else if (this.m_fRouletteMulti == 2.5f || this.m_fRouletteMulti == 3.0f) {
                ruby = 3;
            } else {
                ruby = 4;
            }
        }
        return ruby;
    }

    void drawRoulette() {
        int gold = Integer.parseInt(this.m_iGold);
        // 5 is the largest wheel multiplier, so this is the best possible result.
        int goldMax = gold * 5;
        if (this.m_iRouletteStep == 2) {
            goldMax = this.m_iRouletteGold * 5;
        }
        int imgType = getRouletteRuby();
        int imgClip;
        // Ruby cost 1 or 2 uses sheet 4, and 3 or 4 uses sheet 5. Each sheet holds two 308 px cost
        // variants, each made of a 154 px normal frame and a 154 px pressed frame. The value -1
        // from cost 0 is never used because step 0 draws its own button.
        if (imgType <= 2) {
            imgClip = imgType - 1;
        } else {
            imgClip = imgType - 3;
        }
        String strMulti = getText(R.string.drawRoulette_0);
        String strResult = getText(R.string.drawRoulette_1);
        if (this.m_iRouletteStep > 0 && this.m_iRouletteDegreesMax == 0) {
            // Whole multipliers are shown without a decimal point, for example "2" rather than
            // "2.0".
            if (this.m_fRouletteMulti == 1.0f || this.m_fRouletteMulti == 2.0f || this.m_fRouletteMulti == 3.0f || this.m_fRouletteMulti == 5.0f) {
                strMulti = "" + ((int) this.m_fRouletteMulti);
            } else {
                strMulti = "" + this.m_fRouletteMulti;
            }
            strResult = Getint(gold);
        }
        FillRect(0, 0, g_width, g_height, 0, 0, 0);
        if (this.m_iRouletteStep < 2) {
            DrawText(getText(R.string.drawRoulette_2), g_half_width - 59, 77, 16777215, 2, 255, 15);
            DrawText(getText(R.string.drawRoulette_3, Getint(goldMax)), g_half_width + 21, 77, 16776960, 2, 255, 15);
            DrawText(getText(R.string.drawRoulette_4), g_half_width + 21, 77, 16777215, 0, 255, 15);
        }
        DrawText(getText(R.string.drawRoulette_5), g_half_width - 46, 389, 16777215, 2, 255, 15);
        DrawText(getText(R.string.drawRoulette_6, Getint(gold)), g_half_width + 34, 389, 16776960, 2, 255, 15);
        DrawText(getText(R.string.drawRoulette_7), g_half_width + 37, 389, 16777215, 0, 255, 15);
        DrawImage(this.img_roulette[2], 254, 401, -1, -1, 0, 0);
        DrawText(Getint(this.m_iRouletteGold), g_half_width - 33, 427, 16777215, 2, 255, 18);
        DrawText(getText(R.string.drawRoulette_8), g_half_width - 29, 427, 16776960, 0, 255, 21);
        DrawText(strMulti, g_half_width - 1, 427, 16776960, 1, 255, 21);
        DrawText(getText(R.string.drawRoulette_9), g_half_width + 17, 427, 16777215, 0, 255, 18);
        DrawText(strResult, g_half_width + 60, 427, 16777215, 1, 255, 18);
        if (this.m_iRouletteDegreesMax > 0) {
            SetImage(2, 85, 0, 0, 1, 1);
        }
        DrawImage(this.img_roulette[3], 97, 397, 154, -1, this.m_iButtonAniFrame2 == 5 ? 154 : 0, 0);
        if (this.m_iRouletteStep == 0) {
            DrawImage(this.img_roulette[6], 550, 397, 154, -1, this.m_iButtonAniFrame2 == 1 ? 154 : 0, 0);
        } else if (this.m_iRouletteStep == 1) {
            DrawImage(this.img_roulette[(imgType / 3) + 4], 550, 397, 154, -1, (imgClip * 308) + (this.m_iButtonAniFrame2 == 1 ? 154 : 0), 0);
        }
        SetImageInit();
        drawRouletteWheel();
        if (this.m_NetWorkCheck == 0) {
            drawEffect_1();
            if (this.m_iGameCount_Effect > 0 && this.m_iGameCount_Effect < 1000) {
                this.m_iGameCount_Effect++;
            }
        }
        // One-shot request. It is cleared after handling, so initRoulette or the load-state switch
        // runs once per request.
        if (this.m_iProcessState2 > 0) {
            if (this.m_iProcessState2 == 5) {
                this.mv_LoadState = 73;
            } else if (this.m_iProcessState2 == 1) {
                initRoulette();
            }
            SetSound(91, false);
            this.m_iProcessState2 = 0;
        }
    }

    void drawRouletteWheel() {
        DrawImageRotate(this.img_roulette[0], (g_half_width - 138), ((g_half_height - 138) - 15), -1, -1, 0, 0, this.m_iRouletteDegrees % 360);
        if (this.m_iRouletteDegreesMax > 0) {
            this.m_iRouletteDegreesMax -= this.m_iRouletteSpeed;
            this.m_iRouletteDegrees += this.m_iRouletteSpeed;
            // The new speed applies from the next frame, since this frame's step was already
            // subtracted. Below 530 remaining, speed drops by 1 every frame while it is 18 or
            // more, then only on even m_iGameCount frames, which gives the slow final crawl.
            if (this.m_iRouletteDegreesMax > 1400) {
                this.m_iRouletteSpeed = 63;
            } else if (this.m_iRouletteDegreesMax > 600) {
                this.m_iRouletteSpeed = 45;
            } else if (this.m_iRouletteDegreesMax > 530) {
                this.m_iRouletteSpeed = 27;
            } else if (this.m_iRouletteSpeed >= 18 || this.m_iGameCount % 2 == 0) {
                this.m_iRouletteSpeed--;
            }
            if (this.m_iRouletteSpeed <= 0) {
                this.m_iRouletteSpeed = 1;
            }
            // The payout branch runs only when the remaining degrees land exactly on zero. Any
            // change to the speed schedule must keep the sum of steps able to hit zero.
            if (this.m_iRouletteDegreesMax == 0) {
                this.m_iRouletteStep++;
                this.m_fRouletteMulti = getRoulette();
                // Gold is truncated to int after scaling; 1000 at 1.5 becomes 1500, and 333 at 0.5
                // becomes 166.
                this.m_iGold = "" + ((int) (((float) Integer.parseInt(this.m_iGold)) * this.m_fRouletteMulti));
                if (this.m_iRouletteStep == 2) {
                    // On the second spin the stake already counted once, so only the part above 1x
                    // is added. With m_iRouletteGold 1500 and 2.0, this is 1500 * 1.0 = 1500.
                    this.m_fRouletteTrueMulti = this.m_fRouletteMulti - 1.0f;
                } else {
                    this.m_fRouletteTrueMulti = this.m_fRouletteMulti;
                }
                this.m_fRouletteServerGold = ((float) this.m_iRouletteGold) * this.m_fRouletteTrueMulti;
                InitEff1();
                this.m_iGameCount_Effect = 1;
                SetSound(92, false);
                NetStart(40);
            }
        }
        // Counts how many 18-degree segments have passed the pin. Each increase tilts the pin for
        // one frame and plays the tick once.
        int tempRoulettePin = (this.m_iRouletteDegrees + 8) / 18;
        DrawImageRotate(this.img_roulette[1], (g_half_width + 110), ((g_half_height - 14) - 15), -1, -1, 0, 0, (this.m_iRoulettePin >= tempRoulettePin || (this.m_iGameCount % 2 != 0 && this.m_iRouletteSpeed >= 18)) ? 0 : 350);
        if (this.m_iRoulettePin < tempRoulettePin) {
            this.m_iRoulettePin = tempRoulettePin;
            SetSound(90, false);
        }
    }

    float getRoulette() {
        // The +8 offset matches the pin count in drawRouletteWheel, so the segment under the pin
        // and the pin ticks agree.
        int degrees = (this.m_iRouletteDegrees + 8) % 360;
        float roulette = 1.0f;
        // multiplier for each 18-degree segment of the wheel
        float[] reval = {2.0f, 1.0f, 1.0f, 1.5f, 3.0f, 1.5f, 2.0f, 1.0f, 0.5f, 0.5f, 0.5f, 2.5f, 3.0f, 2.0f, 1.0f, 5.0f, 0.5f, 0.5f, 1.5f, 2.5f};
        for (int i = 0; i < 20; i++) {
            // Bounds are inclusive at both ends, so a value on an exact multiple of 18 matches two
            // segments and the later one wins. For example, 18 gives reval[1] and 0 gives
            // reval[0]. Because of the % 360 above, 360 never occurs.
            if (degrees >= i * 18 && degrees <= (i + 1) * 18) {
                roulette = reval[i];
            }
        }
        return roulette;
    }
}
