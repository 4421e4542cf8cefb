package com.km.enemysp.id;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class App extends WipiDefine
{
	int m_iGoldX;
	
	boolean m_bFreeCoin;
	PLAYINFO g_PlayInfo;
	int m_iMapTargetStage;
	int m_NetEndAction;
	
	String m_iCharacter;
	String m_iWeapon;

	String m_ItemCode;
	int m_iButtonAniFrame;
	int m_iBlackBoxAniFrame;
	int m_iShopCursorFrame;
	int m_iBGM;
	String m_iShopCursor;
	int m_iShopCursorIndex;
	int m_iShopTabIdx;
	int m_iShopWeaponMode;
	int m_iNumberX;
	String m_iShopWeaponSlot[];
	
	int LCD_WIDTH, LCD_HEIGHT;
	
	int t_iTouchX, t_iTouchY;
	
	int m_iProcessState;
	short mv_LoadState;
	int mv_ImState, mv_AlphaVal;
	
	WIPIIMAGE img_l[];
	
	public READYBOARDSTATE m_ReadyBoardState;

	void ControlMainShop(int shopArg) {
		// m_iShopCursor must hold a decimal integer, or parseInt throws. Cursor values 0 and 1 use
		// the first equip slot, and 2 and 3 use the second. Any other value leaves s_weapon at 0.
		int m_weapon = Integer.parseInt(m_iShopCursor);

		int s_weapon = 0;
		if (m_weapon == 0 || m_weapon == 1) {
			s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[Integer
					.parseInt(g_PlayInfo.character)]);
		} else if (m_weapon == 2 || m_weapon == 3) {
			s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer
					.parseInt(g_PlayInfo.character)]);
		}

		// This is read before any touch test, so every call needs valid weaponLevel rows for
		// s_weapon, even when the touch hits nothing.
		int s_weaponLevel = Integer
				.parseInt(g_PlayInfo.weaponLevel[s_weapon][Integer
						.parseInt(m_iCharacter)]);

		if (m_iProcessState == 0) {
			if (m_iShopWeaponMode == 0) {
				if (t_iTouchX >= 10 && t_iTouchX <= 125 && t_iTouchY >= LCD_HEIGHT - 35) {
					if (m_iBGM == 18
							&& Integer
							.parseInt(g_PlayInfo.missionState[getMissionIndex(m_iMapTargetStage)]) == 0) {
						OpenPopup(1, 115, 7, 5);
						return;
					}

					if (Integer
							.parseInt(g_PlayInfo.weaponState[Integer
							                                 .parseInt(g_PlayInfo.weaponEquip[Integer
							                                                                  .parseInt(g_PlayInfo.character)])]) == 0
							                                                                  || Integer
							                                                                  .parseInt(g_PlayInfo.weaponState[Integer
							                                                                                                   .parseInt(g_PlayInfo.weaponEquip2[Integer
							                                                                                                                                     .parseInt(g_PlayInfo.character)])]) == 0) {
						OpenPopup(1, 117, 7, 4);
						return;
					}
					m_iButtonAniFrame = 1;
				} else if (t_iTouchX >= 275 && t_iTouchX <= 300
						&& t_iTouchY <= 30) {
					m_iButtonAniFrame = 15;
				} else if (t_iTouchX >= 370 && t_iTouchX <= 395
						&& t_iTouchY <= 30) {
					m_iButtonAniFrame = 16;
				} else if (t_iTouchX >= 302 && t_iTouchX <= 388
						&& t_iTouchY >= 24 && t_iTouchY <= 41 && m_bFreeCoin == true) {
					m_iButtonAniFrame = 65;
				}

				// While the ready board is open or opening, the touch never reaches the shop
				// controls below. Only the 70..95 / 180..205 button is tested here. Any other
				// touch goes to the item board, unless a button above already set a frame.
				if (m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN
						|| m_ReadyBoardState == READYBOARDSTATE.STATE_OPENING) {
					if (t_iTouchX >= 70 && t_iTouchX <= 95
							&& t_iTouchY >= 180 && t_iTouchY <= 205) {
						m_iButtonAniFrame = 17;
					} else if (m_iButtonAniFrame == 0) {
						ControlUseItemBoard();
					}
					return;
				}

				if ((t_iTouchX <= 30) && (t_iTouchY <= 30)) {
					m_iButtonAniFrame = 29;
				} else if ((t_iTouchX >= 300) && (t_iTouchX <= 390)
						&& (t_iTouchY >= 130) && (t_iTouchY <= 160)) {
					if (m_iShopTabIdx == 43) {
						if (Integer
								.parseInt(g_PlayInfo.weaponState[s_weapon]) == 0
								&& (m_weapon == 1 || m_weapon == 3)) {
							OpenPopup(1, 117, 7, 4);
							return;
						}

						int s_ammoLevel = Integer
								.parseInt(g_PlayInfo.ammoLevel[s_weapon][Integer
								                                          .parseInt(m_iCharacter)]);

						if ((m_weapon == 0 || m_weapon == 2) && s_weapon == 7) {
							if (Integer
									.parseInt(g_PlayInfo.weaponState[s_weapon]) == 0) {
								return;
							}
						}

						// The purchase path runs only when the selected entry is below its cap:
						// level 30 for cursors 0 and 1, count 9 for items 2 and 3, and 20 for item
						// 9.
						if ((m_weapon != 0 || s_weaponLevel != 30)
								&& (m_weapon != 1 || s_ammoLevel != 30)
								&& (m_weapon != 4 || Integer
										.parseInt(g_PlayInfo.item[2]) != 9)
										&& (m_weapon != 5 || Integer
												.parseInt(g_PlayInfo.item[3]) != 9)
												&& (m_weapon != 9 || Integer
														.parseInt(g_PlayInfo.item[9]) != 20)) {
							if ((checkWeaponLock(s_weapon) == true)
									&& ((m_weapon == 0) || (m_weapon == 2))) {
								if (s_weaponLevel == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_0));
								} else if (s_weaponLevel == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_1));
								} else if (s_weaponLevel == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_2));
								} else if (s_weaponLevel == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_3));
								} else if (s_weaponLevel == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_4));
								} else if (s_weaponLevel == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_5));
								}
							} else {
								if (m_weapon != -1) {

									m_iButtonAniFrame = 12;
								}
								return;
							}

						} else if ((m_weapon == 9)
								&& (Integer.parseInt(g_PlayInfo.item[9]) == 20)
								&& (t_iTouchX * 2 >= 590)
								&& (t_iTouchX * 2 <= 690)
								&& (t_iTouchY * 2 >= 220)
								&& (t_iTouchY * 2 <= 320)) {
							if (m_iProcessState == 0) {
								m_iProcessState = 14;
							}
						}

					} else if (((m_iBlackBoxAniFrame <= 0) || (m_iBlackBoxAniFrame > 15) || (m_weapon != 8))
							&& (m_weapon != -1)) {
						m_iButtonAniFrame = 12;
					}

				} else if (t_iTouchX >= 300 && t_iTouchX <= 390
						&& t_iTouchY >= 153 && t_iTouchY <= 183
						&& m_weapon == 9) {
					m_iButtonAniFrame = 14;
				} else if (t_iTouchX >= 190 && t_iTouchX <= 220
						&& t_iTouchY >= 210) {
					m_iButtonAniFrame = 17;
				}

				else if (t_iTouchX >= 25 && t_iTouchX <= 216 && t_iTouchY >= 42
						&& t_iTouchY <= 180) {
					// The grid has 4 columns and 3 rows, with a 49 px column pitch and a 47 px row
					// pitch. Each cell is 45 px square. For example, i = 5 is column 1, row 1: x
					// 74..118, y 89..133.
					for (int i = 0; i < 12; i++) {
						if (t_iTouchX >= (i % 4) * 49 + 25
								&& t_iTouchX <= (i % 4) * 49 + 69
								&& t_iTouchY >= (i / 4) * 47 + 42
								&& t_iTouchY <= (i / 4) * 47 + 86) {
							if (m_iShopTabIdx == 43) {
								if (i == 0 || i == 2) {
									m_iShopWeaponMode = 1;
								}
							}
							// Cells 10 and 11 open their popup on either tab. The tab checks below
							// then return without moving the cursor.
							if (i == 10) {
								OpenPopupShop(100);
								SetSound(23, false);
							} else if (i == 11) {
								OpenPopupShop(101);
								SetSound(23, false);
							}

							if (m_iShopTabIdx == 44) {
								if (i == 10 || i == 11) {
									return;
								}
								mv_LoadState = 44;
								m_iShopCursorIndex = i;
								return;
							} else if (m_iShopTabIdx == 43) {
								if (i >= 10) {
									return;
								}

								mv_LoadState = 44;
								m_iShopCursorIndex = i;
								return;
							}
						}
					}

				} else if (t_iTouchX * 2 >= 549 && t_iTouchX * 2 <= 723
						&& t_iTouchY * 2 >= 406 && t_iTouchY * 2 <= 451) {
				} else if (t_iTouchX * 2 >= 76 && t_iTouchX * 2 <= 171
						&& t_iTouchY * 2 >= 24 && t_iTouchY * 2 <= 61) {
					m_iShopTabIdx = 43;
					m_iShopCursorFrame = 1;
				} else if (t_iTouchX * 2 >= 180 && t_iTouchX * 2 <= 275
						&& t_iTouchY * 2 >= 24 && t_iTouchY * 2 <= 61) {
					m_iShopTabIdx = 44;
					m_iShopCursorFrame = 1;
				}

			} else if (m_iShopWeaponMode == 1) {
				// A touch outside the picker panel closes it. A touch inside the panel but between
				// cells is ignored.
				if (t_iTouchX > 59 && t_iTouchX < 231 && t_iTouchY > 80
						&& t_iTouchY < 180) {
					if (t_iTouchX >= 75 && t_iTouchX <= 215 && t_iTouchY >= 84
							&& t_iTouchY <= 176) {

						// The picker grid has 3 columns and 2 rows, with a 48 x 46 px pitch and 45
						// px cells. For example, i = 4 is x 123..167, y 134..178. The outer test
						// cuts the bottom row at y 176.
						for (int i = 0; i < 6; i++) {
							if ((t_iTouchX >= 75 + (i % 3) * 48)
									&& (t_iTouchX <= 75 + (i % 3) * 48 + 44)
									&& (t_iTouchY >= 88 + (i / 3) * 46)
									&& (t_iTouchY <= 88 + (i / 3) * 46 + 44)) {

								// m_iShopWeaponSlot holds weapon ids as strings. The picked cell
								// index i is not the weapon id k.
								int k = Integer.parseInt(m_iShopWeaponSlot[i]);
								if (m_weapon == 0) {
									g_PlayInfo.weaponEquip[Integer
									                       .parseInt(m_iCharacter)] = k
									                       + "";// 선택된 무기.
									m_iWeapon = k + "";
								} else if (m_weapon == 2) {
									g_PlayInfo.weaponEquip2[Integer
									                        .parseInt(m_iCharacter)] = k
									                        + "";// 선택된 무기.
								}
								// This must follow the equip write, because getWeaponNo rebuilds
								// weaponSlot from weaponEquip and weaponEquip2.
								checkShopWeaponSlot();
								getWeaponNo();

								m_iShopWeaponMode = 0;
								m_iShopCursorFrame = 1;
								SetSound(67, false);
								SaveGame();
								// The network request receives the cell index i, not the weapon id
								// k. The game is saved before the request starts.
								m_ItemCode = i + "";
								m_NetEndAction = 0;
								NetStart(17);

								if (k == 0) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_6));
								} else if (k == 1) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_7));
								} else if (k == 2) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_8));
								} else if (k == 3) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_9));
								} else if (k == 4) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_10));
								} else if (k == 5) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_11));
								} else if (k == 6) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_12));
								} else if (k == 7) {

									XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.ControlMainShop_13));
								}
							}
						}
					}
				} else {
					m_iShopWeaponMode = 0;
				}
			}
		}
	}

	

	void DrawRoundRect(int sx, int sy, int dx, int dy, int r, int g, int b,	int Val) {
		// The centre rectangle is Val px narrower on each side. Each side column i is one pixel
		// wide and two rows shorter than the one before, which gives 45 degree corners. For
		// example, Val 3 and dy 20 give columns of 18, 16 and 14 rows. dy must exceed 2 * Val.
		DrawFillRect(sx + Val, sy, dx - Val * 2, dy, r, g, b);
		for (int i = 0; i < Val; i++) {

			DrawFillRect(sx + Val - 1 - i, sy + 1 + i, 1, dy - (i + 1) * 2, r, g, b);
			DrawFillRect(sx + dx - Val + i, sy + 1 + i, 1, dy - (i + 1) * 2, r, g, b);
		}
	}

	void DrawRoundEmptyRect(int sx, int sy, int dx, int dy, int r, int g, int b, int Val) {
		DrawEmptyRect(sx + Val, sy, dx - Val * 2, dy, r, g, b);
		for (int i = 0; i < Val; i++) {

			DrawEmptyRect(sx + Val - 1 - i, sy + 1 + i, 1, dy - (i + 1) * 2, r, g, b);
			DrawEmptyRect(sx + dx - Val + i, sy + 1 + i, 1, dy - (i + 1) * 2, r, g, b);
		}
	}

	void RoundRect(int x, int y, int dx, int dy, int r, int g, int b, int Val){

		FillRect(x + Val, y, dx - (Val << 1), dy, r, g, b);
		for (int i = 0; i < Val; i++) {

			// + binds tighter than <<, so this is dy - (i + 1) * 2, the same as in DrawRoundRect.
			FillRect(x + Val - 1 - i, y + 1 + i, 1, dy - (i + 1 << 1), r, g, b);
			FillRect(x + dx - Val + i, y + 1 + i, 1, dy - (i + 1 << 1), r, g, b);
		}
	}

	void FillRect(int x, int y, int dx, int dy, int r, int g, int b) {

		if (mv_ImState == 2) {

			int color;
			// The packed colour is 0xAARRGGBB with forced opaque alpha. For example, r 255, g 128,
			// b 0 gives 0xFFFF8000.
			color = (r << 16) | (g << 8) | b;
			color |= 0xff000000;

			SetColor(color);
			if (mv_AlphaVal != 255 && mv_ImState == 2)
				Global.paint.setAlpha(mv_AlphaVal);

			Global.paint.setStyle(Paint.Style.FILL);
			Global.canvas.drawRect(x, y, x + dx, y + dy, Global.paint);

			// The shared paint is reset so later draws are not left translucent.
			Global.paint.setAlpha(255);

		} else if (mv_ImState == 3) {

			int dstR = 255;
			int dstG = 0;
			int dstB = 0;

			int k = 1;

			ColorMatrix cm = new ColorMatrix();
			// Identity scale plus an offset of 255 on red pushes every drawn pixel's red channel
			// to full. Green, blue and alpha are unchanged.
			cm.set(new float[] { k, 0, 0, 0, dstR, 0, k, 0, 0, dstG, 0, 0, k, 0, dstB, 0, 0, 0, 1, 0 });

			Global.paint.setColorFilter(new ColorMatrixColorFilter(cm));
			DrawFillRect(x, y, dx, dy, r, g, b);
			// The filter is cleared so it does not tint every later draw through the shared paint.
			Global.paint.setColorFilter(null);

		} else {
			DrawFillRect(x, y, dx, dy, r, g, b);
		}
	}

	void FillCircleXOR(int xc, int yc, int diameter, int r, int g, int b, long drawedge) {
		// 원을 그리기 위한 변수들을 선언한다.
		int x = 0;
		int y = diameter;
		// This is the midpoint circle error term. The bands and span ends use yc ± diameter, so
		// diameter acts as the radius.
		int p = 3 - (diameter * 2);
		int i;
		int x1, y1;

		// Only the area outside the circle is filled: the full-width bands above and below, then
		// spans from each screen edge to the circle edge. With 0 the two bands meet at yc and
		// cover the screen.
		DrawFillRect(0, 0, LCD_WIDTH, yc - diameter, r, g, b);
		DrawFillRect(0, yc + diameter, LCD_WIDTH, LCD_HEIGHT - (yc + diameter), r, g, b);
		if (diameter == 0) {
			return;
		}
		i = xc - diameter;
		int i1 = xc + diameter;

		// 원을 채운다.
		while (x <= y) {
			{
				// 중앙 상단
				x1 = xc - x;
				y1 = yc - y;
				// Edge points off screen are skipped, so their row gets no span.
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(0, y1, x1, y1, r, g, b);
				}
				// 왼쪽 상단
				x1 = xc - y;
				y1 = yc - x;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(0, y1, x1, y1, r, g, b);
				}
				// 오른쪽 상단
				x1 = xc + y;
				y1 = yc - x;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(x1, y1, LCD_WIDTH - 1, y1, r, g, b);
				}
				// 중앙 상단
				x1 = xc + x;
				y1 = yc - y;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(x1, y1, LCD_WIDTH - 1, y1, r, g, b);
				}
				// 중앙 하단
				x1 = xc - x;
				y1 = yc + y;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(0, y1, x1, y1, r, g, b);
				}
				// 왼쪽 하단
				x1 = xc - y;
				y1 = yc + x;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(0, y1, x1, y1, r, g, b);
				}
				// 오른쪽 하단
				x1 = xc + y;
				y1 = yc + x;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(x1, y1, LCD_WIDTH - 1, y1, r, g, b);
				}
				// 중앙 하단
				x1 = xc + x;
				y1 = yc + y;
				if (x1 >= 0 && y1 >= 0 && x1 < LCD_WIDTH && y1 < LCD_HEIGHT) {

					DrawLine(x1, y1, LCD_WIDTH - 1, y1, r, g, b);
				}

				// 다음 픽셀을 그리기 위해 변수를 갱신한다.
				if (p < 0) {
					p += (4 * x) + 6;
					x++;
				} else {
					p += (4 * (x - y)) + 10;
					x++;
					y--;
				}
			}
		}
	}
	

	void DrawNumber(WIPIIMAGE img, int x, int y, long num, int width, int gap) {
		// Digits are drawn right to left from x, with glyph n at n * width in the strip. Negative
		// values draw nothing.
		if (num == 0) {
			DrawImage(img, x, y, width, -1, 0, 0);
		} else
			while (num > 0) {
				int numCnt = ((int) (num % 10));
				num /= 10;
				DrawImage(img, x, y, width, -1, numCnt * width, 0);
				x -= width + gap;
			}
	}

	void DrawNumberBuff(WIPIIMAGE img, int x, int y,long num, int width, int gap) {
		if (num == 0) {
			DrawImage(img, x, y, width, -1, 0, 0);
			x -= width + gap;
		} else {
			while (num > 0) {
				int numCnt = ((int) (num % 10));
				num /= 10;
				DrawImage(img, x, y, width, -1, numCnt * width, 0);
				x -= width + gap;
			}
		}

		// A trailing glyph is drawn one pixel down and right, at the next free slot left of the
		// digits.
		DrawImage(img, x + 1, y + 1, width, -1, 10 * 16, 0);
	}
	void DrawNumberGold(WIPIIMAGE img, int x, int y, long num, int width, int gap) {
		if (num == 0) {
			DrawImage(img, x, y, width, -1, 0, 0);
			// On zero, x was not advanced, so the icon offset is larger here than in the loop
			// branch.
			DrawImage(img_l[22], x -20, y - 1, -1, -1, 0, 0);
			// m_iGoldX keeps the left edge of the drawn value for other layout.
			m_iGoldX = x-13;
		} else {

			while (num > 0) {
				int numCnt = ((int) (num % 10));
				num /= 10;
				DrawImage(img, x, y, width, -1, numCnt * width, 0);
				x -= width + gap;
			}

			DrawImage(img_l[22], x -7, y - 1, -1, -1, 0, 0);
			m_iGoldX =x;
		}
	}
	void DrawNumberComma(WIPIIMAGE img, int x, int y,long num, int width, int gap, int cgap) {
		int gapCount = 0;
		if (num == 0) {
			DrawImage(img, x, y, width, -1, 0, 0);
		} else {
			while (num > 0) {
				int numCnt = ((int) (num % 10));
				num /= 10;
				DrawImage(img, x, y, width, -1, numCnt * width, 0);

				// Only one extra gap is added, after the third digit, not after every group. For
				// example, 1234567 gets a gap only between 4 and 5.
				if (gapCount == 2) {
					x -= width + gap + cgap;
				} else
					x -= width + gap;
				gapCount++;
			}
		}
	}

	void DrawNumberComma2(WIPIIMAGE img, int x, int y, int num, int width,	int gap, int cgap) {
		int gapCount = 0;
		if (num == 0) {
			DrawImage(img, x, y, width, -1, 0, 0);
		} else {
			while (num > 0) {
				int numCnt = (num % 10);
				num /= 10;
				DrawImage(img, x, y, width, -1, numCnt * width, 0);

				// The separator glyph 10 goes after every third digit, but only when digits
				// remain, so there is no leading comma. 1234567 draws as 1,234,567.
				if (gapCount % 3 == 2 && num > 0) {
					x -= width + gap;
					DrawImage(img, x, y, width, -1, 10 * width, 0);
					x -= cgap;
				} else
					x -= width + gap;
				gapCount++;
			}
			// This is the next free x left of the number. It is not updated when num is 0.
			m_iNumberX = x;
		}
	}

	void getWeaponNo() {
		
		for (int i = 0; i < 2; i++) {
			  int s_weapon;

             // Slot 0 comes from the first equip list and slot 1 from the second.
             if (i == 0) {
                   s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
             } else {
                   s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
             }

             // Equip ids 0..7 map to another numbering, for example 3 becomes 19. Any other id is
             // stored unchanged.
             if (s_weapon == 0) {
                   s_weapon = 0;
             } else if (s_weapon == 1) {
                   s_weapon = 15;
             } else if (s_weapon == 2) {
                   s_weapon = 7;
             } else if (s_weapon == 3) {
                   s_weapon = 19;
             } else if (s_weapon == 4) {
                   s_weapon = 5;
             } else if (s_weapon == 5) {
                   s_weapon = 6;
             } else if (s_weapon == 6) {
                   s_weapon = 10;
             } else if (s_weapon == 7) {
                   s_weapon = 22;
             }

             g_PlayInfo.weaponSlot[i] = s_weapon+"";
             
		}
    }
	
	
	
	void DrawNumberComma3( WIPIIMAGE img, int x, int y, int num, int width, int gap, int cgap, int cy) {
		int gapCount = 0;
		if (num == 0) {
			DrawImage(img, x, y, width, -1, 0, 0);
		} else {
			while (num > 0) {
				int numCnt =  (num % 10);
				num /= 10;
				DrawImage(img, x, y, width, -1, numCnt * width, 0);

				if(gapCount%3 == 2&&num>0)
				{
					x -= width + gap;
					// This matches DrawNumberComma2, but the separator is shifted 1 px right and
					// cy px down. m_iNumberX is not updated.
					DrawImage(img, x+ 1, y+cy, width, -1, 10 * width, 0);
					x -= cgap ;
				}
				else
					x -= width + gap ;
				gapCount++;
				
			}
		}
	}
	
}
