package com.km.enemysp.id;

public class App extends WipiDefine {
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_button;
    WIPIIMAGE[] img_shop;
    WIPIIMAGE[] img_ui_top;
    int[] m_LabProTime;
    int m_NetWorkCheck;
    int m_iButtonAniFrame;
    int m_iGameCount;
    int mv_LightAlpha;
    String m_iCharacter;
    short mv_LightCheck;

    // Draws the info panel of the shop's weapon tab: the item's title, description, stats,
    // level, price, the lab timer and the buttons.
    void drawWeaponTabInfo(int s_weapon, int s_character, int s_shopCursor, String[][] itemText) {
        // Cursors 0 and 1 use the first equipped weapon, and 2 and 3 the second. Both overwrite
        // the s_weapon passed in. Other cursors keep the caller's value. The equip slot is indexed
        // by g_PlayInfo.character, not s_character.
        if (s_shopCursor == 0 || s_shopCursor == 1) {
            s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
        } else if (s_shopCursor == 2 || s_shopCursor == 3) {
            s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
        }
        // These parses run before any branch, so the weapon level, ammo level and item[9] strings
        // must hold integers even when the cursor is not on a weapon.
        int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][s_character]);
        int s_itemLab = Integer.parseInt(g_PlayInfo.item[9]);
        boolean weaponLock = checkWeaponLock(s_weapon);
        // The ammo level read here is indexed by m_iCharacter. The max-level test and the level
        // icons below index by s_character.
        int s_ammoLevel = Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
        int sx = 630;
        String[][] ss = {new String[]{getText(R.string.drawWeaponTabInfo_0), getText(R.string.drawWeaponTabInfo_1)}, new String[]{getText(R.string.drawWeaponTabInfo_2), ""}, new String[]{getText(R.string.drawWeaponTabInfo_3), ""}, new String[]{getText(R.string.drawWeaponTabInfo_4), getText(R.string.drawWeaponTabInfo_5)}, new String[]{getText(R.string.drawWeaponTabInfo_6), getText(R.string.drawWeaponTabInfo_7)}, new String[]{getText(R.string.drawWeaponTabInfo_8), getText(R.string.drawWeaponTabInfo_9)}, new String[]{getText(R.string.drawWeaponTabInfo_10), ""}, new String[]{getText(R.string.drawWeaponTabInfo_11), getText(R.string.drawWeaponTabInfo_12)}, new String[]{getText(R.string.drawWeaponTabInfo_13), ""}, new String[]{getText(R.string.drawWeaponTabInfo_14), getText(R.string.drawWeaponTabInfo_15)}, new String[]{getText(R.string.drawWeaponTabInfo_16), getText(R.string.drawWeaponTabInfo_17)}, new String[]{getText(R.string.drawWeaponTabInfo_18), ""}, new String[]{getText(R.string.drawWeaponTabInfo_19), getText(R.string.drawWeaponTabInfo_20)}, new String[]{getText(R.string.drawWeaponTabInfo_21), ""}, new String[]{getText(R.string.drawWeaponTabInfo_22), getText(R.string.drawWeaponTabInfo_23)}, new String[]{getText(R.string.drawWeaponTabInfo_24), getText(R.string.drawWeaponTabInfo_25)}, new String[]{getText(R.string.drawWeaponTabInfo_26), getText(R.string.drawWeaponTabInfo_27)}, new String[]{getText(R.string.drawWeaponTabInfo_28), getText(R.string.drawWeaponTabInfo_29)}, new String[]{getText(R.string.drawWeaponTabInfo_30), getText(R.string.drawWeaponTabInfo_31)}, new String[]{getText(R.string.drawWeaponTabInfo_32), getText(R.string.drawWeaponTabInfo_33)}};
        // Weapon 7 not yet owned on a weapon cursor gets a preview only: level 1 and current
        // power, with no upgrade arrow, price or button states.
        if ((s_shopCursor == 0 || s_shopCursor == 2) && s_weapon == 7 && Integer.parseInt(g_PlayInfo.weaponState[s_weapon]) == 0) {
            // Weapons above 3 use the img_shop[45] title sheet, 26 px per row. Weapon 7 maps to
            // row 7 % 4 = 3, at y offset 78.
            DrawImage(this.img_shop[45], 535, 97, -1, 26, 0, s_weapon % 4 * 26);
            int textNo = (s_weapon % 4) + 17;
            DrawText(itemText[textNo][0], 630, 152, 16777215, 1, 255, 13);
            DrawText(itemText[textNo][1], 630, 176, 16777215, 1, 255, 13);
            DrawText(getText(R.string.drawWeaponTabInfo_35), 640, 338, 16776960, 1, 255, 12);
            DrawImage(this.img_shop[33], 597, 225, 88, -1, s_weapon * 88, 0);
            drawShopLevel(597, 225, 1, 0);
            String text_0 = "Weapon Power  " + getWeaponPower(s_weapon, s_weaponLevel);
            DrawText(text_0, sx, 202, 16776960, 1, 255, 12);
        } else if (((s_shopCursor == 0 || s_shopCursor == 2) && s_weaponLevel == 30)
                || ((s_shopCursor == 1 || s_shopCursor == 3) && Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][s_character]) == 30)
                || (s_shopCursor == 4 && Integer.parseInt(g_PlayInfo.item[2]) == 9)
                || (s_shopCursor == 5 && Integer.parseInt(g_PlayInfo.item[3]) == 9)
                || (s_shopCursor == 9 && Integer.parseInt(g_PlayInfo.item[9]) == 20)) {
            // The item is at its maximum level
            if (s_shopCursor != 0 && s_shopCursor != 2) {
                if (s_shopCursor != 1 && s_shopCursor != 3) {
                    if (s_shopCursor == 9) {
                        DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, 312);
                    } else {
                        DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, (s_shopCursor + 1) * 26);
                    }
                } else {
                    DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, 104);
                }
            } else if (s_weapon > 3) {
                DrawImage(this.img_shop[45], 535, 97, -1, 26, 0, s_weapon % 4 * 26);
            } else {
                DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, s_weapon * 26);
            }
            // Text rows: weapons 0..3 use rows 0..3 and weapons 4..7 use rows 17..20. Ammo uses
            // 4..7, picked by weapon % 4. Cursors 4..8 use cursor + 4, and the lab (cursor 9) uses
            // 15.
            int textNo;
            if (s_shopCursor != 0 && s_shopCursor != 2) {
                if (s_shopCursor != 1 && s_shopCursor != 3) {
                    if (s_shopCursor == 9) {
                        textNo = s_shopCursor + 6;
                    } else {
                        textNo = s_shopCursor + 4;
                    }
                } else {
                    textNo = s_weapon % 4 + 4;
                }
            } else if (s_weapon > 3) {
                textNo = s_weapon % 4 + 17;
            } else {
                textNo = s_weapon;
            }
            DrawText(itemText[textNo][0], 630, 152, 16777215, 1, 255, 13);
            DrawText(itemText[textNo][1], 630, 176, 16777215, 1, 255, 13);
            if (s_shopCursor != 0 && s_shopCursor != 2) {
                if (s_shopCursor != 1 && s_shopCursor != 3) {
                    if (s_shopCursor == 4) {
                        // Grenade count is level + 2 and defense is level * 6 + 18. At max level 9
                        // that gives 11 grenades and 72 defense.
                        String text_0 = "Grenade  " + (Integer.parseInt(g_PlayInfo.item[2]) + 2);
                        DrawText(text_0, sx, 202, 16776960, 1, 255, 12);
                    } else if (s_shopCursor == 5) {
                        String text_0 = "Defense  " + (Integer.parseInt(g_PlayInfo.item[3]) * 6 + 18);
                        DrawText(text_0, sx, 202, 16776960, 1, 255, 12);
                    } else {
                        DrawText(itemText[textNo][2], 630, 202, 16776960, 1, 255, 12);
                    }
                } else {
                    String text_0 = "Bullet  " + getWeaponAmmo(s_weapon, s_ammoLevel);
                    DrawText(text_0, sx, 202, 16776960, 1, 255, 12);
                }
            } else {
                // The score bonus is level * 10, so +300 at weapon level 30.
                String text_0 = "Power  " + getWeaponPower(s_weapon, s_weaponLevel) + "  /  Score  +"
                        + s_weaponLevel * 10;
                DrawText(text_0, sx, 202, 16776960, 1, 255, 12);
            }
            DrawText(getText(R.string.drawWeaponTabInfo_36), 640, 338, 16776960, 1, 255, 16);
            if (s_shopCursor != 0 && s_shopCursor != 2) {
                // Cursors 10 and above draw no item icon.
                if (s_shopCursor < 10) {
                    if (s_shopCursor != 1 && s_shopCursor != 3) {
                        if (s_shopCursor == 9) {
                            DrawImage(this.img_shop[5], 597, 225, 88, -1, 616, 0);
                        } else {
                            // Icon columns are 88 px wide, picked by cursor - 4. The lab uses
                            // column 616 = 7 * 88.
                            DrawImage(this.img_shop[5], 597, 225, 88, -1, (s_shopCursor - 4) * 88, 0);
                        }
                        if (s_shopCursor != 4 && s_shopCursor != 5) {
                            if (s_shopCursor == 9) {
                                drawLabLevel(597, 225, Integer.parseInt(g_PlayInfo.item[9]) + 1);
                            }
                        } else {
                            // Cursor 4 reads item[2] and cursor 5 reads item[3], the same slots as
                            // the grenade and defense values above.
                            drawShopLevel(597, 225, Integer.parseInt(g_PlayInfo.item[s_shopCursor - 2]) + 1, s_shopCursor);
                        }
                    } else {
                        DrawImage(this.img_shop[34], 597, 225, 88, -1, s_weapon % 4 * 88, 0);
                        drawShopLevel(597, 225, Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][s_character]) + 2, s_shopCursor);
                    }
                }
            } else {
                // A maxed weapon's icon cycles through 6 animation frames driven by m_iGameCount.
                DrawImage(this.img_shop[2], 597, 225, 88, -1, (this.m_iGameCount % 6) * 88, 0);
            }
        } else {
            DrawImage(this.img_shop[22], 612, 225, -1, -1, 0, 0);
            if (s_shopCursor == 9 && Integer.parseInt(g_PlayInfo.isLab) == 1) {
                // Lab research in progress: level, remaining time and ruby price
                if (s_itemLab + 1 < 10) {
                    DrawImage(this.img_shop[14], 552, 97, -1, -1, 0, 0);
                    DrawImage(this.img_shop[17], 660, 99, 15, -1, (s_itemLab + 1) * 15, 0);
                    DrawImage(this.img_shop[15], 680, 97, -1, -1, 0, 0);
                } else {
                    DrawImage(this.img_shop[14], 544, 97, -1, -1, 0, 0);
                    DrawImage(this.img_shop[17], 652, 99, 15, -1, ((s_itemLab + 1) / 10) * 15, 0);
                    DrawImage(this.img_shop[17], 667, 99, 15, -1, ((s_itemLab + 1) % 10) * 15, 0);
                    DrawImage(this.img_shop[15], 687, 97, -1, -1, 0, 0);
                }
                DrawText(getText(R.string.drawWeaponTabInfo_37), 640, 152, 16777215, 1, 255, 12);
                int Val = Integer.parseInt(g_PlayInfo.item[9]);
                // Elapsed whole seconds since labTime. Both values are taken in milliseconds,
                // hence the divide by 1000.
                int ReTime = (int) ((GetCurrentTime() - g_PlayInfo.labTime) / 1000L);
                DrawImage(this.img_shop[18], 519, 170, 242, -1, 0, 0);
                // The gauge shrinks from about 240 px as research runs. With a 600 s duration and
                // 300 s elapsed it is 240 - 121 = 119. m_LabProTime[Val] must be nonzero here.
                // Once the time is used up the gauge is not drawn.
                int gauge = 240 - ((ReTime * 242) / this.m_LabProTime[Val]);
                if (gauge > 0) {
                    DrawImage(this.img_shop[18], 519, 170, gauge, -1, 242, 0);
                }
                // When m_NetWorkCheck is 1 the full duration is shown instead of the remaining
                // time.
                if (this.m_NetWorkCheck == 1) {
                    ReTime = this.m_LabProTime[Val];
                } else {
                    ReTime = this.m_LabProTime[Val] - ReTime;
                }
                // Example: 3725 s splits into 1 h 2 m 5 s. The format with the fewest fields is
                // chosen when hours, or hours and minutes, are zero.
                int SS = ReTime % 60;
                int MM = (ReTime % 3600) / 60;
                int HH = ReTime / 3600;
                String RTime;
                if (HH == 0 && MM == 0) {
                    RTime = getText(R.string.drawWeaponTabInfo_38, SS);
                } else if (HH == 0) {
                    RTime = getText(R.string.drawWeaponTabInfo_39, MM, SS);
                } else {
                    RTime = getText(R.string.drawWeaponTabInfo_40, HH, MM, SS);
                }
                DrawText(RTime, 640, 186, 16777215, 1, 255, 14);
                DrawImage(this.img_ui_top[0], 623, 225, 27, -1, 0, 0);
                // The ruby price is indexed by the current lab level s_itemLab, not by the level
                // shown (+1). When rubies are short, the price uses the img_shop[36] digits, and
                // the SetImage state stays on until SetImageInit below.
                if (Integer.parseInt(g_PlayInfo.ruby) < Integer.parseInt(LAB_RUBY_PRICE[s_itemLab])) {
                    DrawNumberComma3(this.img_shop[36], 736, 231, Integer.parseInt(LAB_RUBY_PRICE[s_itemLab]), 14, 0, 9, 2);
                    SetImage(2, 170, 0, 0, 1, 1);
                } else {
                    DrawNumberComma3(this.img_ui_top[4], 736, 231, Integer.parseInt(LAB_RUBY_PRICE[s_itemLab]), 14, 0, 9, 2);
                }
            } else {
                // Price slots: weapons use 0 and ammo uses 1. Cursors 4..8 use cursor - 2, and the
                // lab uses 9.
                int price;
                if (s_shopCursor != 0 && s_shopCursor != 2) {
                    if (s_shopCursor != 1 && s_shopCursor != 3) {
                        if (s_shopCursor == 9) {
                            DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, 312);
                            price = getShopPrice(s_shopCursor);
                        } else {
                            DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, (s_shopCursor + 1) * 26);
                            price = getShopPrice(s_shopCursor - 2);
                        }
                    } else {
                        DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, 104);
                        price = getShopPrice(1);
                    }
                } else {
                    if (s_weapon > 3) {
                        DrawImage(this.img_shop[45], 535, 97, -1, 26, 0, s_weapon % 4 * 26);
                    } else {
                        DrawImage(this.img_shop[23], 561, 97, -1, 26, 0, s_weapon * 26);
                    }
                    price = getShopPrice(0);
                }
                int textNo;
                if (s_shopCursor != 0 && s_shopCursor != 2) {
                    if (s_shopCursor != 1 && s_shopCursor != 3) {
                        if (s_shopCursor == 9) {
                            textNo = 15;
                        } else {
                            textNo = s_shopCursor + 4;
                        }
                    } else {
                        textNo = s_weapon % 4 + 4;
                    }
                } else if (s_weapon > 3) {
                    textNo = s_weapon % 4 + 17;
                } else {
                    textNo = s_weapon;
                }
                // Rows 1 and 2 take three description lines 15 px apart instead of two lines 24 px
                // apart, with the third line fixed here.
                if (textNo == 1) {
                    DrawText(itemText[textNo][0], 630, 152, 16777215, 1, 255, 13);
                    DrawText(itemText[textNo][1], 630, 167, 16777215, 1, 255, 13);
                    DrawText(" menggunakan banyak magazines.", 630, 182, 16777215, 1, 255, 13);
                } else if (textNo == 2) {
                    DrawText(itemText[textNo][0], 630, 152, 16777215, 1, 255, 13);
                    DrawText(itemText[textNo][1], 630, 167, 16777215, 1, 255, 13);
                    DrawText(" reload yang sangat lama.", 630, 182, 16777215, 1, 255, 13);
                } else {
                    DrawText(itemText[textNo][0], 630, 152, 16777215, 1, 255, 13);
                    DrawText(itemText[textNo][1], 630, 176, 16777215, 1, 255, 13);
                }
                if (s_shopCursor != 0 && s_shopCursor != 2) {
                    if (s_shopCursor != 1 && s_shopCursor != 3) {
                        if (s_shopCursor == 4) {
                            String text_0 = "Grenade  " + (Integer.parseInt(g_PlayInfo.item[2]) + 2) + "  ->  ";
                            String text_1 = "" + (Integer.parseInt(g_PlayInfo.item[2]) + 3);
                            // The two-color "old -> new" line is centered on x 630. Its left edge
                            // is 630 minus half the combined width, and each later part is offset
                            // by the width of the parts before it. Alignment 0 is used because the
                            // x is already computed.
                            int sx1 = 630 - getTextWidth2(new StringBuilder(String.valueOf(text_0)).append(text_1)
                                    .toString(), 12) / 2;
                            DrawText(text_0, sx1, 202, 16776960, 0, 255, 12);
                            DrawText(text_1, sx1 + getTextWidth2(text_0, 12), 202, 65280, 0, 255, 12);
                        } else if (s_shopCursor == 5) {
                            String text_0 = "Defense  " + (Integer.parseInt(g_PlayInfo.item[3]) * 6 + 18) + "  ->  ";
                            String text_1 = "" + (Integer.parseInt(g_PlayInfo.item[3]) * 6 + 24);
                            int sx1 = 630 - getTextWidth2(new StringBuilder(String.valueOf(text_0)).append(text_1)
                                    .toString(), 12) / 2;
                            DrawText(text_0, sx1, 202, 16776960, 0, 255, 12);
                            DrawText(text_1, sx1 + getTextWidth2(text_0, 12), 202, 65280, 0, 255, 12);
                        } else if (Integer.parseInt(g_PlayInfo.weaponState[s_weapon]) != 0
                                || s_shopCursor != 0 && s_shopCursor != 2) {
                            DrawText(itemText[textNo][2], 630, 202, 16776960, 1, 255, 12);
                        }
                    } else {
                        String text_0 = "Bullet  " + getWeaponAmmo(s_weapon, s_ammoLevel) + "  ->  ";
                        String text_1 = "" + getWeaponAmmo(s_weapon, s_ammoLevel + 1);
                        int sx1 = 630 - getTextWidth2(new StringBuilder(String.valueOf(text_0)).append(text_1)
                                .toString(), 12) / 2;
                        DrawText(text_0, sx1, 202, 16776960, 0, 255, 12);
                        DrawText(text_1, sx1 + getTextWidth2(text_0, 12), 202, 65280, 0, 255, 12);
                    }
                } else if (Integer.parseInt(g_PlayInfo.weaponState[s_weapon]) == 0) {
                    String text_0 = "Weapon Power  " + getWeaponPower(s_weapon, s_weaponLevel);
                    DrawText(text_0, sx, 202, 16776960, 1, 255, 12);
                } else {
                    String text_0 = "Power  " + getWeaponPower(s_weapon, s_weaponLevel) + "  ->  ";
                    String text_1 = "" + getWeaponPower(s_weapon, s_weaponLevel + 1);
                    String text_2 = "/  Score  +" + s_weaponLevel * 10 + "  ->  ";
                    String text_3 = "+" + (s_weaponLevel + 1) * 10;
                    int sx1 = 630 - getTextWidth2(new StringBuilder(String.valueOf(text_0)).append(text_1)
                            .append(text_2).append(text_3).toString(), 12) / 2;
                    DrawText(text_0, sx1, 202, 16776960, 0, 255, 12);
                    DrawText(text_1, sx1 + getTextWidth2(text_0, 12), 202, 65280, 0, 255, 12);
                    DrawText(text_2,
                            sx1 + getTextWidth2(new StringBuilder(String.valueOf(text_0)).append(text_1).toString(), 12),
                            202, 16776960, 0, 255, 12);
                    DrawText(text_3,
                            sx1 + getTextWidth2(new StringBuilder(String.valueOf(text_0)).append(text_1)
                            .append(text_2).toString(), 12), 202, 65280, 0, 255, 12);
                }
                // The source column differs from the lab's (27 instead of 0), and the price is
                // checked against gold instead of rubies.
                DrawImage(this.img_ui_top[0], 623, 225, 27, -1, 27, 0);
                if (Integer.parseInt(g_PlayInfo.gold) < price) {
                    DrawNumberComma3(this.img_shop[36], 736, 231, price, 14, 0, 9, 2);
                    SetImage(2, 170, 0, 0, 1, 1);
                } else {
                    DrawNumberComma3(this.img_ui_top[4], 736, 231, price, 14, 0, 9, 2);
                }
            }
            if (s_shopCursor != 0 && s_shopCursor != 2) {
                if (s_shopCursor < 10) {
                    if (s_shopCursor != 1 && s_shopCursor != 3) {
                        if (s_shopCursor == 9) {
                            // The upgrade preview sits at x 517, left of the position used for
                            // maxed items.
                            DrawImage(this.img_shop[5], 517, 225, 88, -1, 616, 0);
                        } else {
                            DrawImage(this.img_shop[5], 517, 225, 88, -1, (s_shopCursor - 4) * 88, 0);
                        }
                        if (s_shopCursor != 4 && s_shopCursor != 5) {
                            if (s_shopCursor == 9) {
                                drawLabLevel(517, 225, Integer.parseInt(g_PlayInfo.item[9]) + 1);
                            } else if (s_shopCursor >= 4 && s_shopCursor <= 7) {
                                // Cursors 6 and 7 draw a fixed level number 1 on their icon.
                                DrawNumber(this.img_shop[7], 583, 233, 1L, 12, -1);
                            }
                        } else {
                            // This previews the next level (+2), while the maxed view shows the
                            // current level (+1). Ammo uses +2 in both views.
                            drawShopLevel(517, 225, Integer.parseInt(g_PlayInfo.item[s_shopCursor - 2]) + 2, s_shopCursor);
                        }
                    } else {
                        DrawImage(this.img_shop[34], 517, 225, 88, -1, s_weapon % 4 * 88, 0);
                        drawShopLevel(517, 225, Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][s_character]) + 2, s_shopCursor);
                    }
                }
            } else {
                // Lock messages exist only at levels 4, 9, 14, 19, 24 and 29, one below each
                // multiple of 5. At other levels nothing is written, but the SetImage state still
                // applies.
                if (weaponLock) {
                    if (s_weaponLevel == 4) {
                        DrawText(getText(R.string.drawWeaponTabInfo_41), 640, 338, 16711680, 1, 255, 15);
                    } else if (s_weaponLevel == 9) {
                        DrawText(getText(R.string.drawWeaponTabInfo_42), 640, 338, 16711680, 1, 255, 15);
                    } else if (s_weaponLevel == 14) {
                        DrawText(getText(R.string.drawWeaponTabInfo_43), 640, 338, 16711680, 1, 255, 15);
                    } else if (s_weaponLevel == 19) {
                        DrawText(getText(R.string.drawWeaponTabInfo_44), 640, 338, 16711680, 1, 255, 15);
                    } else if (s_weaponLevel == 24) {
                        DrawText(getText(R.string.drawWeaponTabInfo_45), 640, 338, 16711680, 1, 255, 15);
                    } else if (s_weaponLevel == 29) {
                        DrawText(getText(R.string.drawWeaponTabInfo_46), 640, 338, 16711680, 1, 255, 15);
                    }
                    SetImage(2, 170, 0, 0, 1, 1);
                }
                if (Integer.parseInt(g_PlayInfo.weaponState[s_weapon]) == 0) {
                    DrawImage(this.img_shop[33], 517, 225, 88, -1, s_weapon * 88, 0);
                    drawShopLevel(517, 225, 1, 0);
                } else if (s_weaponLevel <= 13) {
                    DrawImage(this.img_shop[0], 517, 225, 88, -1, (s_weaponLevel + 1) * 88, 0);
                } else if (s_weaponLevel <= 28) {
                    DrawImage(this.img_shop[1], 517, 225, 88, -1, (s_weaponLevel - 14) * 88, 0);
                } else {
                    DrawImage(this.img_shop[2], 517, 225, 88, -1, (this.m_iGameCount % 6) * 88, 0);
                }
            }
            // Resets any SetImage state set above, so the buttons draw normally.
            SetImageInit();
            if (s_shopCursor == 9) {
                if (Integer.parseInt(g_PlayInfo.isLab) == 1) {
                    // Each button strip holds two 154 px frames. The second frame shows while
                    // m_iButtonAniFrame matches that button (12 for the upper button, 14 for the
                    // lower).
                    DrawImage(this.img_button[2], 611, 262, 154, -1, this.m_iButtonAniFrame == 12 ? 154 : 0, 0);
                } else {
                    DrawImage(this.img_button[1], 611, 262, 154, -1, this.m_iButtonAniFrame == 12 ? 154 : 0, 0);
                }
                DrawImage(this.img_button[3], 611, 308, 154, -1, this.m_iButtonAniFrame == 14 ? 154 : 0, 0);
            } else {
                // The light effect is set only around the upgrade button of a locked weapon, and
                // is cleared right after that one draw.
                if ((s_shopCursor == 0 || s_shopCursor == 2) && weaponLock) {
                    this.mv_LightCheck = 3;
                    this.mv_LightAlpha = 200;
                }
                DrawImage(this.img_button[0], 611, 262, 154, -1, this.m_iButtonAniFrame == 12 ? 154 : 0, 0);
                this.mv_LightCheck = 0;
            }
        }
    }
}
