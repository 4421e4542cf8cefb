package com.km.enemysp.id;

public class App extends WipiDefine
{
	PLAYINFO g_PlayInfo;
	WIPIIMAGE[] img_ui_top;

	WIPIIMAGE[] img_button;
	WIPIIMAGE[] img_shop;

	int m_iBlackBoxAniFrame;
	int m_iButtonAniFrame;
	int m_iShopWeaponMode;
	String[] m_iShopWeaponSlot;
	int mv_LightAlpha;
	short mv_LightCheck;

	int m_iShopTabIdx;

	public READYBOARDSTATE m_ReadyBoardState;

	void drawWeaponTabSelect( int s_character, int s_shopCursor )
	{
		if( m_iShopWeaponMode == 1 )
		{
			DrawImage( img_shop[35], 119,  162, -1, -1, 0, 0 );

			if( s_shopCursor == 0 )
			{
				DrawImage( img_shop[57], 124,  151, -1, -1, 0, 0 );
			}
			else
			{
				DrawImage( img_shop[57], 254,  151, -1, -1, 0, 0 );
			}

			for( int i = 0; i < 6; i++ )
			{
				// 3x2 grid. For example, i=4 gives column 1, row 1, so x=247 and y=261.
				int x = (i%3 * 97) + 150;
				int y = (i/3 * 93) + 176 - 8;
				// Each slot string is parsed as a weapon index and used three ways: sprite column
				// (index*88), weaponLevel row and weaponState entry. A non-numeric string throws
				// NumberFormatException.
				DrawImage( img_shop[33], x, y, 88, -1, Integer.parseInt(m_iShopWeaponSlot[i]) * 88, 0 );
				
				// The stored level is zero-based, so 1 is added for display.
				drawShopLevel( x, y, Integer.parseInt(g_PlayInfo.weaponLevel[Integer.parseInt(m_iShopWeaponSlot[i])][s_character])+1, 0);

				// A weaponState of 0 draws the img_shop[46] overlay on the slot; any other value
				// draws the rank badge instead.
				if( Integer.parseInt(g_PlayInfo.weaponState[Integer.parseInt(m_iShopWeaponSlot[i])])== 0 )
				{
					DrawImage( img_shop[46], x, y, -1, -1, 0, 0 );
				}
				else
				{
					DrawImage( img_shop[3],  x + 62, y - 3, -1, -1, 0, 0 );
					DrawImage( img_shop[4],  x + 72, y + 3, 14, -1, getWeaponRank(Integer.parseInt(m_iShopWeaponSlot[i]), s_character) * 14, 0 );	// 선택 된 SLOT 무기 고급화 상태 적용
				}
			}
		}
	}


	void drawItemTabIcon()
	{
		// 아이템 슬롯 아이콘 보여주기
		for( int i = 0; i < 12; i++ )
		{
			// 4x3 grid. For example, i=5 gives x=147 and y=178.
			int x = (i%4 * 98) + 49;
			int y = (i/4 * 94) + 84;
			// Slots 8 and 9 must be tested first, since they share frame 4 and don't follow the
			// range mapping.
			if( i == 9 || i == 8 )
			{
				DrawImage( img_shop[51], x, y, 88, -1, 4*88, 0 );
			}
			else if(i>=0 && i<=4)
			{
				DrawImage( img_shop[5], x, y, 88, -1, (i+2)*88, 0 );
				DrawNumber( img_shop[7], x + 66, y + 8, Integer.parseInt(g_PlayInfo.item[i+4]), 12, -1 );
			}
			else if(i>=5 && i<8)
			{
				DrawImage( img_shop[51], x, y, 88, -1, (i-5)*88, 0 );
			}
			else
			{
				DrawImage( img_shop[5], x, y, 88, -1, (i-2)*88, 0 );
			}
		}
	}


	void drawItemTabInfo( int s_shopCursor, String[][] itemText )
	{
		// Cursors outside 0-7 leave the price at 0 and draw no text.
		int price = 0;
		DrawImage( img_shop[22], 612, 225, -1, -1, 0, 0 );
		if( s_shopCursor>=0 && s_shopCursor<=4 )
		{
			DrawImage( img_shop[23], 561,  97, -1, 26, 0, (s_shopCursor + 7) * 26 );
			// Cursor 0-4 maps to item index cursor+4, the same offset used for the counts on the
			// icon grid.
			price = getShopPrice(s_shopCursor + 4);

			int textNo = s_shopCursor + 10;
			DrawText(itemText[textNo][0],630,152,0xffffff,1,255,15);
			DrawText(itemText[textNo][1],630,176,0xffffff,1,255,15);
			DrawText(itemText[textNo][2],630,202,0xffff00,1,255,12);
		}
		else if( s_shopCursor>=5 && s_shopCursor<=7 )
		{
			DrawImage( img_shop[52], 541,  97, -1, 26, 0, (s_shopCursor - 5) * 26 );
			if(s_shopCursor == 5)
			{
				price = 1300;
			}
			else if(s_shopCursor == 6)
			{
				price = 1400;
			}
			else if(s_shopCursor == 7)
			{
				price = 2400;
			}
			int textNo = s_shopCursor + 16;
			DrawText(itemText[textNo][0],630,152,0xffffff,1,255,17);
			DrawText(itemText[textNo][1],630,176,0xffffff,1,255,17);
			DrawText(itemText[textNo][2],630,202,0xffffff,1,255,17);
		}
		
		// Icon BG
		DrawImage( img_ui_top[0], 623, 225, 27, -1, 27, 0 );

		if( s_shopCursor != 9)
		{
			if( Integer.parseInt(g_PlayInfo.gold) < price )
			{
				DrawNumberComma3( img_shop[36], 736, 231, price, 14, 0,9,2 );
				// This dims the following icon draw until SetImageInit resets it.
				SetImage( 2, 170, 0, 0, 1, 1);
			}
			else
			{
				DrawNumberComma3( img_ui_top[4], 736, 231, price, 14, 0,9,2 );
			}
		}

		if( s_shopCursor>=0 && s_shopCursor<=4 )
		{
			DrawImage( img_shop[5], 517, 255, 88, -1, (s_shopCursor+2)*88 ,0);
		}
		else if( s_shopCursor>=5 && s_shopCursor<=8 )
		{
			DrawImage( img_shop[51], 517, 255, 88, -1, (s_shopCursor - 5)*88 ,0);
		}
		SetImageInit();

		// 화면 번쩍거림 효과 적용
		if(m_iBlackBoxAniFrame>0 && m_iBlackBoxAniFrame<=15 &&  s_shopCursor == 4 )
		{
			mv_LightCheck = 3;
			mv_LightAlpha = 200;
		}

		if( s_shopCursor == 4 )
		{
			DrawImage( img_shop[59],  127,  77, -1, -1, 0, 0 );
		}
		DrawImage( img_button[0], 611, 262,  154, -1,  m_iButtonAniFrame==12   ? 154 : 0, 0 );
		// The flash settings apply only to the draws above, because they are cleared before
		// returning.
		mv_LightCheck = 0;
	}


	// 레디보드와 상점에서 돌리는 블랙 박스 이펙트
	void drawBlackBoxEffect()
	{
		// Entry 0 is blank. item[8] selects the message and must stay within 0..6, or the lookup
		// throws.
		String txtEffect[]={"",getText(R.string.drawBlackBoxEffect_0),getText(R.string.drawBlackBoxEffect_1),getText(R.string.drawBlackBoxEffect_2),getText(R.string.drawBlackBoxEffect_3),getText(R.string.drawBlackBoxEffect_4),getText(R.string.drawBlackBoxEffect_5)};

		// 블랙 박스 이펙트
		if( m_iBlackBoxAniFrame > 0 ) 
		{
			// 레디보드가 열린 상태일 때
			if( m_ReadyBoardState == READYBOARDSTATE.STATE_OPEN )
			{
				// 상자가 열린다.
				if( m_iBlackBoxAniFrame <= 6 )
				{
					if( m_iBlackBoxAniFrame == 1 )
					{
						// Sound fires once, on the first frame only.
						SetSound( 56, false );
					}

					DrawImage( img_shop[47], 408,  87,  72, -1,  (m_iBlackBoxAniFrame-1) * 72, 0 );
				}
				else
				{
					if( m_iBlackBoxAniFrame == 7 )
					{
						DrawImage( img_shop[10], 274, 212, -1, -1, 0, 0 );
					}
					else if( m_iBlackBoxAniFrame == 8 )
					{
						DrawImage( img_shop[11], 160, 338, -1, -1, 0, 0 );
					}
					else if( m_iBlackBoxAniFrame == 9 )
					{
						DrawImage( img_shop[58],  68, 392, -1, -1, 0, 0 );
					}
					else if( m_iBlackBoxAniFrame == 10 )
					{
						DrawImageW3( img_shop[38],  139,400, -1, -1, 0, 0 , 0.4f, 0.4f);
					}
					else if( m_iBlackBoxAniFrame == 11 )
					{
						DrawImageW3( img_shop[38],  80,388, -1, -1, 0, 0 , 0.7f, 0.7f);
					}
					else
					{
						DrawImage( img_shop[38], 22,  377, -1, -1, 0, 0  );
						// Message 4 uses size 10 instead of 13.
						if(Integer.parseInt(g_PlayInfo.item[8])==4)
						{
							DrawText(txtEffect[Integer.parseInt(g_PlayInfo.item[8])],125,398,0xffffff,1,255,10);
						}
						else
						{
							DrawText(txtEffect[Integer.parseInt(g_PlayInfo.item[8])],125,398,0xffffff,1,255,13);
						}
					}
				}

				// The frame advances only while the board is open (or tab 44 is shown), so the
				// sequence runs: frames 1-6 open the box, 7-11 are transition steps, and 12 on
				// show the result.
				m_iBlackBoxAniFrame++;
			}
			else if(m_ReadyBoardState == READYBOARDSTATE.STATE_NONE)
			{
				if(m_iShopTabIdx==44)
				{
					// 상자가 열린다.
					if( m_iBlackBoxAniFrame <= 6 )
					{
						if( m_iBlackBoxAniFrame == 1 )
						{
							SetSound( 56, false );
						}

						DrawImage( img_shop[39], 57,  186, 72, -1, (m_iBlackBoxAniFrame-1) * 72, 0 );
					}
					else
					{
						if( m_iBlackBoxAniFrame == 7 )
						{
							DrawImage( img_shop[40], 129, 279, -1, -1, 0, 0 );
						}
						else if( m_iBlackBoxAniFrame == 8 )
						{
							DrawImage( img_shop[41], 201, 389, -1, -1, 0, 0 );
						}
						else if( m_iBlackBoxAniFrame == 9 )
						{
							DrawImage( img_shop[58], 204, 402, -1, -1, 0, 0 );
						}
						else if( m_iBlackBoxAniFrame == 10 )
						{
							DrawImageW3( img_shop[38],  139,400, -1, -1, 0, 0 , 0.4f, 0.4f);
						}
						else if( m_iBlackBoxAniFrame == 11 )
						{
							DrawImageW3( img_shop[38],  80,388, -1, -1, 0, 0 , 0.7f, 0.7f);
						}
						else
						{
							DrawImage( img_shop[38], 22,  377, -1, -1, 0, 0  );
							if(Integer.parseInt(g_PlayInfo.item[8])==4)
							{
								DrawText(txtEffect[Integer.parseInt(g_PlayInfo.item[8])],125,398,0xffffff,1,255,10);
							}
							else
							{
								DrawText(txtEffect[Integer.parseInt(g_PlayInfo.item[8])],125,398,0xffffff,1,255,13);
							}
						}
					}
					m_iBlackBoxAniFrame++;
				}
				else
				{
					// Other tabs skip the animation and keep the finished result without advancing
					// the frame.
					DrawImage( img_shop[38], 22,  377, -1, -1, 0, 0  );
					if(Integer.parseInt(g_PlayInfo.item[8])==4)
					{
						DrawText(txtEffect[Integer.parseInt(g_PlayInfo.item[8])],125,398,0xffffff,1,255,10);
					}
					else
					{
						DrawText(txtEffect[Integer.parseInt(g_PlayInfo.item[8])],125,398,0xffffff,1,255,13);
					}
				}
			}
		}
	}

}
