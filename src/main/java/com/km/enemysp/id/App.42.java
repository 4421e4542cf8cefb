package com.km.enemysp.id;

import android.media.MediaPlayer;

public class App extends WipiDefine
{
	int m_iShakeAniFrame;
	int t_iShakeY;
	short m_iWallAniFrame;
	byte m_iZoomAniFrame;
	int[] m_iZoomXY;
	byte m_iSniperAniFrame;
	short m_iShotAniFrame;
	int m_iMoveAniFrame;
	short m_iHandGunAniFrame;
	short m_iReloadAniFrame;
	int m_iWeaponAniFrame;
	int m_iScreenAniFrame;
	int m_iBloodAniFrame;
	int m_iSpecialAniFrame;
	int m_iBossHP;
	int m_iSubMenuAniFrame;
	int m_iMenuSelect;
	int isLeftAniFrame;
	int isUpAniFrame;
	int m_iJavelinAniFrame;
	short m_iWeaponSlot;
	short m_iWeaponSlotPrev;
	short m_iAimType;
	short m_iAimTypePrev;
	int m_iPopupShopCursor;
	int m_iPopupShopCursorIndex;
	int m_iProcessState2;
	String m_iMissionLevel;
	String m_iCharacter;
	short m_iReloadType;
	boolean m_bTouchPress;
	boolean m_bScope;
	int m_iGameCount;
	int t_iX;
	int t_iY;
	int t_iScrY;
	int t_iShotX;
	int t_iShotY;
	int t_iGameMission2;
	int t_iPrevGameState2;
	int t_iGameState;
	int sniperX;
	int sniperY;
	int sniperW;
	int sniperH;
	int sniperSpeed;
	int[] t_iMoveX;
	int[] t_iMoveY;
	int[] t_iMoveTouchX;
	int[] t_iMoveTouchY;
	int t_iMoveArrow;
	int m_iJavelinX;
	int m_iJavelinY;
	int m_iSniperX;
	int m_iSniperY;
	int m_iSniperMove;
	int[] m_iSightTarget;
	int m_iWallMove;
	int m_iLockOnCountMax;
	int m_iLockOnCount;
	boolean m_bJavelin;
	TANK[] g_Tank;
	ENEMY[] g_Enemy;
	WEAPON[] g_Weapon;
	OPTION g_Option;
	int t_iDotTerm0;
	int t_iDotTerm1;
	int t_iDotDefault0;
	int t_iDotDefault1;
	
	//화면 Size
	public static int g_half_width;
	public static int g_half_height;
	
	int mv_SPNum;
	boolean mv_SPRepeat;
	int mv_VLevel;
	int mv_VTime;
	
	short mv_LoadState;
	
	int LCD_WIDTH;
	int LCD_HEIGHT;
	
	
	/**
	 * Pans the view for the scoped weapon number 45 or the held javelin. A frame counter drives
	 * momentum: while held, the step grows by one velocity unit each frame, and after release it
	 * winds back down.
	 */
	void setScreenMove()
	{
		if(g_Weapon[m_iWeaponSlot].no == 45 && m_bScope)
		{
			// 이동 Check
			setVelocity();
			
			if(m_iScreenAniFrame > 0)
			{
				t_iX += m_iJavelinX * m_iScreenAniFrame;
				t_iY += m_iJavelinY * m_iScreenAniFrame;
				// Copies the current speed so the slowdown after release starts from the speed
				// reached.
				m_iMoveAniFrame = m_iScreenAniFrame;
				m_iScreenAniFrame++;
			}
			else if(m_iMoveAniFrame > 0)
			{
				t_iX += m_iJavelinX * m_iMoveAniFrame;
				t_iY += m_iJavelinY * m_iMoveAniFrame;
				m_iMoveAniFrame--;
				// Once the slowdown ends, the idle sway is re-anchored at the spot where the view
				// stopped.
				if(m_iMoveAniFrame == 0)
				{
					t_iMoveX[0] = t_iMoveX[1] = t_iX;
					t_iMoveY[0] = t_iMoveY[1] = t_iY;
				}
			}
			else
			{
				if(m_iSniperAniFrame == 0)
				{
		            if(t_iMoveTouchX[2] == 0 && t_iMoveTouchY[2] == 0){
		            	// Throws NumberFormatException if m_iMissionLevel is not a plain integer.
		            	int s_missionLevel = Integer.parseInt(m_iMissionLevel);
						if(s_missionLevel <= 2)
						{
							if(t_iX > t_iMoveX[1])		t_iX--;
							else if(t_iX < t_iMoveX[1])	t_iX++;
							if(t_iY > t_iMoveY[1])		t_iY--;
							else if(t_iY < t_iMoveY[1]) t_iY++;
							if(t_iX == t_iMoveX[1] && t_iY == t_iMoveY[1])
							{	
								t_iMoveX[1] = t_iMoveX[0] + Rand(-12, 12);
								t_iMoveY[1] = t_iMoveY[0] + Rand(-12, 12);
							}
						}
						else if(s_missionLevel <= 5)
						{
							// Steps only on counts 0 and 2 of every 4, so this level sways at half
							// the speed of the level above it.
							if(m_iGameCount % 4 == 0 || m_iGameCount % 4 == 2)
							{
								if(t_iX > t_iMoveX[1])		t_iX -= 2;
								else if(t_iX < t_iMoveX[1])	t_iX += 2;
								if(t_iY > t_iMoveY[1])		t_iY -= 2;
								else if(t_iY < t_iMoveY[1]) t_iY += 2;
							}
							if(t_iX == t_iMoveX[1] && t_iY == t_iMoveY[1])
							{	
								// Offsets are doubled to stay even. With 2-pixel steps, an odd gap
								// would make t_iX jump past the target forever and never equal it.
								t_iMoveX[1] = t_iMoveX[0] + Rand(-6, 6) * 2;
								t_iMoveY[1] = t_iMoveY[0] + Rand(-6, 6) * 2;
							}
						}
						else if(s_missionLevel <= 9)
						{
							if(t_iX > t_iMoveX[1])		t_iX -= 2;
							else if(t_iX < t_iMoveX[1])	t_iX += 2;
							if(t_iY > t_iMoveY[1])		t_iY -= 2;
							else if(t_iY < t_iMoveY[1]) t_iY += 2;
							if(t_iX == t_iMoveX[1] && t_iY == t_iMoveY[1])
							{	
								t_iMoveX[1] = t_iMoveX[0] + Rand(-12, 12) * 2;
								t_iMoveY[1] = t_iMoveY[0] + Rand(-12, 12) * 2;
							}
						}
						else
						{
							// sniperY bounces between about -9 and 9. sniperX speeds up to 6 per
							// frame, passes ±60, slows to 0, then turns around. The view follows
							// at half of each value.
							if(sniperH == 0)
							{
								sniperY = sniperY + 1;
								if(sniperY > 8)
									sniperH = 1;
							}
							else if(sniperH == 1)
							{
								sniperY = sniperY - 1;
								if(sniperY < -8)
									sniperH = 0;
							}
								
							if(sniperW == 0)
							{
								if(sniperX < 60)
								{
									if(sniperSpeed < 6)
									{
										sniperX = sniperX + sniperSpeed;
										sniperSpeed++;
									}
									else
									{
										sniperX += sniperSpeed;
									}
								}
								else
								{
									sniperX += sniperSpeed;
									sniperSpeed--;
									if(sniperSpeed == 0)
									{
										sniperW = 1;
									}
								}
							}
							else if(sniperW == 1)
							{
								if(sniperX > -60)
								{
									if(sniperSpeed < 6)
									{
										sniperX -= sniperSpeed;
										sniperSpeed++;
									}
									else
									{
										sniperX -= sniperSpeed;
									}
								}
								else
								{
									sniperX -= sniperSpeed;
									sniperSpeed--;
									if(sniperSpeed == 0)
									{
										sniperW = 0;
									}
								}
							}
							
							if(sniperW == 0)
							{
								t_iX = t_iX + sniperSpeed / 2;									
							}
							else
							{
								t_iX = t_iX - sniperSpeed / 2;	
							}
							t_iY = t_iY + sniperY / 2;
						}	
					}else{
						// A drag moves the view directly and re-anchors the sway at the new spot.
						t_iX += t_iMoveTouchX[2];
						t_iY += t_iMoveTouchY[2];
						t_iMoveX[0] = t_iMoveX[1] = t_iX;
						t_iMoveY[0] = t_iMoveY[1] = t_iY;
					}
				}
			}
			
			// With g_half_width 240, t_iX is held in [-1800, 80]. t_iY is held in
			// [g_half_height-1088, g_half_height-170].
			if(t_iX > g_half_width - 160)
				t_iX = g_half_width - 160;
			else if(t_iX < g_half_width - 2200 + 160)
				t_iX = g_half_width - 2200 + 160;
			
			if(t_iY > g_half_height - 160 - 10)
				t_iY = g_half_height - 160 - 10;
			else if(t_iY < g_half_height - 1248 + 160)
				t_iY = g_half_height - 1248 + 160;
			
			// Converts the view offset into the point under the screen centre.
			t_iShotX = -t_iX + g_half_width;
			t_iShotY = -t_iY + g_half_height;
			
			if(m_bTouchPress == false && isLeftAniFrame == 0 && isUpAniFrame == 0)
				m_iScreenAniFrame = 0;
			
		} 
		else if(m_bJavelin)
		{
			// 이동 Check
			setVelocity();			
			if(m_iScreenAniFrame > 0)
			{
				t_iX += m_iJavelinX * m_iScreenAniFrame;
				t_iY += m_iJavelinY * m_iScreenAniFrame;
				m_iMoveAniFrame = m_iScreenAniFrame;
				m_iScreenAniFrame++;
			}
			else if(m_iMoveAniFrame > 0)
			{
				t_iX += m_iJavelinX * m_iMoveAniFrame;
				t_iY += m_iJavelinY * m_iMoveAniFrame;
				// The javelin slows down faster: 2 per frame above speed 10, then 1 per frame.
				if(m_iMoveAniFrame > 10) m_iMoveAniFrame -= 2;
				else 					 m_iMoveAniFrame--;
				
				if(m_iMoveAniFrame == 0)
				{
					t_iMoveX[0] = t_iMoveX[1] = t_iX;
					t_iMoveY[0] = t_iMoveY[1] = t_iY;
				}
			}
			else
			{
				if(t_iMoveTouchX[2] == 0 && t_iMoveTouchY[2] == 0){
					if(t_iX > t_iMoveX[1])		t_iX -= 2;
					else if(t_iX < t_iMoveX[1])	t_iX += 2;
					if(t_iY > t_iMoveY[1])		t_iY -= 2;
					else if(t_iY < t_iMoveY[1]) t_iY += 2;
					if(t_iX == t_iMoveX[1] && t_iY == t_iMoveY[1]) {					
						// The vertical offset alternates sign on each new target, so the sway goes
						// up and down in turn. Even offsets keep the 2-pixel steps exact.
						int rndNum = Rand(10, 20)*2;
						if(t_iMoveArrow==0) rndNum=-rndNum;
						t_iMoveY[1]=t_iMoveY[0]+rndNum;
						
						rndNum = Rand(10, 20)*2;
						if(Rand(0, 1) == 0) rndNum=-rndNum;
						t_iMoveX[1]=t_iMoveX[0]+rndNum;
						t_iMoveArrow++;
						if(t_iMoveArrow >= 2) t_iMoveArrow = 0;
					}
				}else{
					t_iX += t_iMoveTouchX[2];
					t_iY += t_iMoveTouchY[2];
					t_iMoveX[0] = t_iMoveX[1] = t_iX;
					t_iMoveY[0] = t_iMoveY[1] = t_iY;
				}
			}
			// specialKey picks its starting view from this same range.
			if(t_iX > 180)
				t_iX = 180;
			else if(t_iX < -200-780)
				t_iX = -200-780;
			if(t_iY > 215)
				t_iY = 215;
			else if(t_iY < -230)
				t_iY = -230;
			
			t_iShotX = -t_iX + g_half_width;
			t_iShotY = -t_iY + g_half_height;
			
			if(m_bTouchPress == false && isLeftAniFrame == 0 && isUpAniFrame == 0)
				m_iScreenAniFrame = 0;
		}
		
		// The drag delta is cleared on every call, so each drag counts only once.
		t_iMoveTouchX[2] = t_iMoveTouchY[2] = 0;
	}
	void setJavelinMove(int key)   //창
	{
		// key is a 3x3 grid index. Columns 0/1/2 give +2/0/-2, and rows work the same way. Key 4
		// gives no motion and leaves m_iSniperMove unchanged.
		m_iJavelinX = 2 - ((key % 3) << 1);
		m_iJavelinY = 2 - ((key / 3) << 1);
		m_iScreenAniFrame = 1;
		m_iMoveAniFrame = 0;
		
		// The bit flags 0x1 and 0x10 mark the left and right columns, and 0x100 and 0x1000 mark
		// the top and bottom rows.
		if(key == 0)
			m_iSniperMove = 257;
		else if(key == 1)
			m_iSniperMove = 256;
		else if(key == 2)
			m_iSniperMove = 272;
		else if(key == 3)
			m_iSniperMove = 1;
		else if(key == 5)
			m_iSniperMove = 16;
		else if(key == 6)
			m_iSniperMove = 4097;
		else if(key == 7)
			m_iSniperMove = 4096;
		else if(key == 8)
			m_iSniperMove = 4112;
	}
	
	void setSniperMove(int key)   //저격소총
	{
		// This is the same grid as in setJavelinMove with a step of 4, for example key 0 gives
		// (4,4). Starting the frame at 10 makes the pan begin fast.
		m_iSniperX = 4 - ((key % 3) << 2);
		m_iSniperY = 4 - ((key / 3) << 2);
		m_iJavelinX = m_iSniperX;
		m_iJavelinY = m_iSniperY;
		m_iScreenAniFrame = 10;
		m_iMoveAniFrame = 0;

		if(key == 0)
			m_iSniperMove = 257;
		else if(key == 1)
			m_iSniperMove = 256;
		else if(key == 2)
			m_iSniperMove = 272;
		else if(key == 3)
			m_iSniperMove = 1;
		else if(key == 5)
			m_iSniperMove = 16;
		else if(key == 6)
			m_iSniperMove = 4097;
		else if(key == 7)
			m_iSniperMove = 4096;
		else if(key == 8)
			m_iSniperMove = 4112;
	}
	
	// 카메라 흔들리기
	void setScreenShake()
	{
		int shackN = 3;
		int shackP = 0;
		
		if(m_iBloodAniFrame > 0 && m_iBloodAniFrame < 10)
		{
			// Blood frames 1 to 9 shake by 0 or 4 pixels in turn.
			shackP = (short)(m_iBloodAniFrame % 2);	
			shackN = 4;
		}
		else
		{
			if(m_iShakeAniFrame > 0)
			{				
				shackP = m_iShakeAniFrame;
			}
			else if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 1)
			{
				if(m_iReloadType == 1	&& m_iReloadAniFrame == 1)
					shackP = 1;
			}
			else if(g_Weapon[m_iWeaponSlot].no != 18)
			{			
				shackP = m_iShotAniFrame;
			}
		}
		if(m_iAimType == 2)
		{
			if(m_iSniperAniFrame > 1 && m_iSniperAniFrame <= 12)
			{
				// Frame 2 gives 55 and frame 12 gives 5, so the recoil eases back to rest.
				t_iShakeY = 65 - m_iSniperAniFrame * 5;
			}
			else
			{
				t_iShakeY = 0;
			}
		}
		else
		{
			if(t_iY == 0)	shackN = -shackN;
			t_iShakeY = shackP * shackN;
		}
		t_iScrY = t_iY + t_iShakeY - m_iWallAniFrame * 5;
		// The shake is cleared every call, so it must be set again each frame it should last.
		m_iShakeAniFrame = 0;
	}
	
	void setDotSight() {
		if(m_iShotAniFrame == 0)
		{
			if(t_iDotTerm0 > t_iDotDefault0)
			{
				t_iDotTerm0--;
				t_iDotTerm1--;
			}
		}
		else
		{
			// A shot spreads the dots by 5. They then close by 1 per idle frame, and only term0 is
			// checked for both.
			t_iDotTerm0 = t_iDotDefault0 + 5;
			t_iDotTerm1 = t_iDotDefault1 + 5;
		}
		
	}
	
	void setAim() {
		if(m_iAimType == 0 || m_iAimType == 1) {
			// Toggles only between aim types 0 and 1.
			m_iAimType ^= 1;
			SetSound(66, false);
		}
	}
	
	void weaponControl(int key)
	{
		switch(m_iAimType)
		{
		case 0:
			setScreen(key);	
			shot();
			break;
		case 2:
			if(m_iSniperAniFrame == 0)
			{
				if(m_bScope)
				{
					if(key == 4)
					{
						if(Integer.parseInt(g_Weapon[m_iWeaponSlot].ammo) > 0)
						{
							m_iSniperAniFrame = 1;
							delAmmo();
							SetSound(70, false);
						}
					}
					else
					{
						setSniperMove(key);
					}
				}
				else
				{
					if(m_iZoomAniFrame == 0 && m_iReloadAniFrame == 0)
						m_iZoomAniFrame = 1;
				}
			}
			break;
		case 3:
			if(m_bJavelin) //창을 가지고 있다면
			{
				if(key == 4)
				{
					if(m_iLockOnCount >= m_iLockOnCountMax)
					{
						m_iJavelinAniFrame = 1;
					}
					// Set whether or not the lock-on count has been reached.
					mv_LoadState = 33;
				}
				else
				{
					setSniperMove(key);
				}
			}
			break;
		}
	}
	void weaponChange1()
	{
		if(m_iAimType == 0 || m_iAimType == 1)
		{
			if(m_iShotAniFrame == 0 && m_iReloadAniFrame == 0)
			{
				// Toggles the previous slot, equips it, then parks the previous slot at 2.
				m_iWeaponSlotPrev ^=1;
				m_iWeaponSlot = m_iWeaponSlotPrev;
				m_iWeaponSlotPrev = 2;
				m_iWeaponAniFrame = 20;
				SetSound(67, false);
			}
		}
	}
	void weaponChange()
	{
		if(m_iAimType == 0 || m_iAimType == 1)
		{
			if(!(m_iShotAniFrame == 0 && m_iReloadAniFrame == 0))
			{
				return;
			}
			// Slot 2 goes back to the last of slots 0 and 1. Otherwise the slot toggles between 0
			// and 1.
			if(m_iWeaponSlot == 2)
			{
				m_iWeaponSlot = m_iWeaponSlotPrev;
			}
			else
			{
				m_iWeaponSlot ^= 1;
			}
			m_iWeaponSlotPrev = m_iWeaponSlot;
			m_iWeaponAniFrame = 20;
			SetSound(67, false);
		}
		else if(m_iAimType == 4)
		{
			if(m_iWeaponSlot == 1)
				m_iWeaponSlot = 2;
			else
				m_iWeaponSlot = 1;
		}
	}
	void weaponHandGun(int _key)
	{			
		if(m_iAimType == 0 || m_iAimType == 1)
		{
			// && binds tighter than ||, so weapon number 18 skips both the shot-frame check and
			// the ammo check.
			if(m_iShotAniFrame == 0 && !(_key == 1 && Integer.parseInt(g_Weapon[2].ammo) == 0) || g_Weapon[m_iWeaponSlot].no == 18)
			{
				m_iReloadAniFrame = 0;
				m_iShotAniFrame = 0;
				m_iHandGunAniFrame = 0;
				if(m_iWeaponSlot == 2)
				{
					m_iWeaponSlot = m_iWeaponSlotPrev;
					m_iWeaponSlotPrev = m_iWeaponSlot;
				}
				else
				{
					if(_key == 0)
					{
						m_iWeaponSlot ^= 1;
						m_iWeaponSlotPrev = m_iWeaponSlot;
					}
					else if(_key == 1) 
					{
						m_iWeaponSlot = 2;
					}

				}

				m_iWeaponAniFrame = 20;
				// Character 4 reloads both clips on every switch.
				if(Integer.parseInt(m_iCharacter) == 4)
				{
					reloadClip(0);						
					reloadClip(1);
				}
				SetSound(67, false);
			}
		}
	}
	
	void deadTank(int _num)			// 탱크 죽음
	{
		g_Tank[_num].state = 0;
	}
	
	void removeJavelin()
	{
		m_bJavelin = false;
		m_iAimType = m_iAimTypePrev;
		m_iLockOnCount = 0;
		m_iWeaponAniFrame = 20;
		m_iMoveAniFrame = 0;
		m_iScreenAniFrame = 0;
		// Keeps the javelin view in m_iZoomXY, then resets the view to (0, -90).
		m_iZoomXY[0] = t_iX;
		m_iZoomXY[1] = t_iY;
		t_iX = 0;
		t_iY = -90;
	}
	
	void specialKey()
	{
		switch(t_iGameMission2)
		{
		case 4:
			if(m_iShotAniFrame == 0 && m_iReloadAniFrame == 0 && m_iSpecialAniFrame == 0 && m_iJavelinAniFrame == 0 && m_iBossHP > 0)
			{	
				if (m_bJavelin) { //창을 가지고 있다면
					SetSound(67, false);
					mv_LoadState = 33;
				}
				else {
					m_iSpecialAniFrame = 9;
					m_iAimTypePrev = m_iAimType;
					m_iAimType = 3;
					if(m_iWallMove == 6)
						m_iWallMove = 7;
					if(g_Tank[0].lockOn == 0)
					{
						// These ranges match the javelin clamp in setScreenMove.
						m_iZoomXY[0] = Rand(-980, 180);
						m_iZoomXY[1] = Rand(-230, 215);
						t_iMoveX[0] = t_iMoveX[1] = m_iZoomXY[0];
						t_iMoveY[0] = t_iMoveY[1] = m_iZoomXY[1];
						if(g_Tank[0].state == 1)
						{
							g_Tank[0].lockOn = 1;
						}
					}
					SetSound(67, false);
					mv_LoadState = 32;
				}
			}
			break;
		default : 
			break;
		}
	}
	
	
	
	void setSightTarget(int _ind)
	{
		if(m_iAimType == 1 && m_iSightTarget[2] == _ind)
		{
			m_iSightTarget[0] = g_Enemy[_ind].x;
			m_iSightTarget[1] = g_Enemy[_ind].y;
			// Holds the target within [60, LCD_WIDTH+60] and [60, LCD_HEIGHT+60].
			if(m_iSightTarget[0] < 60)			m_iSightTarget[0] = 60;
			else if(m_iSightTarget[0] > LCD_WIDTH + 60)	m_iSightTarget[0] = LCD_WIDTH + 60;
			if(m_iSightTarget[1] < 60)			m_iSightTarget[1] = 60;
			else if(m_iSightTarget[1] > LCD_HEIGHT + 60)	m_iSightTarget[1] = LCD_HEIGHT + 60;
		}
	}
	void setSubMenu()
	{
		if(m_iSubMenuAniFrame < 17)
		{
			// 열리는 애니메이션
			m_iSubMenuAniFrame = 22;
		}
		else
		{
			// 메뉴 선택
			if(m_iMenuSelect == 0)
			{
				CloseSubMenu();
			}
			else if(m_iMenuSelect ==1 ||m_iMenuSelect ==2 ||m_iMenuSelect ==3)		// 아직 안씀
			{
			}
		}
	}
	void OpenPopupMain(int i_iToggleOpenPopupIndex)
	{
		// 팝업 상점 초기화
		t_iPrevGameState2 = t_iGameState;
		t_iGameState = i_iToggleOpenPopupIndex;
		m_iPopupShopCursor = 0;
		m_iPopupShopCursorIndex = 0; 
		m_iProcessState2 = 0;
	}
	
	void vibration(int Level, int TimeOut)
	{
	    if(g_Option.ViblatorCheck != 0)
		{
			// A pending vibration is cleared only when vibration is enabled.
			MC_mdaVibrator(Level, TimeOut);
			mv_VLevel = 0;mv_VTime = 0;
		}
	}
	void SetVibration(int Level, int TimeOut)
	{
		mv_VLevel = Level;mv_VTime = TimeOut;
	}
	void SoundAll()
	{
	}
	
	int		 ReadSound(int Index, MediaPlayer Media)
	{
		return 0;
	}
	void PlaySound(int Index, boolean Repeat)
	{
		if( Index == 13 ||( Index >= 14 && Index <= 20) || 
			Index == 36 || Index == 44 || Index == 63 || 
			(Index > 67 && Index < 78) ||
			Index == 26 || Index == 61 || Index == 62)
		{
			// Weapon sounds above 67 for type 1, or for type 3 except number 20, ignore Repeat and
			// play once.
			if(Index > 67 && ((Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 3 && g_Weapon[m_iWeaponSlot].no != 20) || Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 1))
			{
				XHandler.GetParentsHwnd().m_Sound.PlayEffect(Index);
			}
			else
			{
				if(Repeat == false){
					XHandler.GetParentsHwnd().m_Sound.PlayEffect(Index);
				}
				else
					XHandler.GetParentsHwnd().m_Sound.PlayEffect(Index,-1);
			}
		}
		else if((t_iGameState != 15 && t_iGameState != 44) || Index == 28)
		{
			XHandler.GetParentsHwnd().m_Sound.PlayEffect(Index);
		}
		mv_SPNum = 0;
	}
	void SetSound(int Index, boolean Repeat)
	{
		if(Index == 104)
			Index = 68;
		else if(Index == 154)
			Index = 69;
		else if(Index >= 100 && Index < 2000)
		{
			// Maps to 70 + slot*4 + last digit. For example, slot 1 with 102 gives 76.
			int WeaponIndex = m_iWeaponSlot;
			WeaponIndex = (WeaponIndex * 4) + 70;
			Index = WeaponIndex + (Index % 10);
		}
		
		mv_SPNum = Index;mv_SPRepeat = Repeat;
        PlaySound(Index, Repeat);
	}
	void StopSound()
	{
		return;
	}

	/**
	 * Writes the digits least significant first into Count and returns the digit count. Count
	 * needs at least 10 slots. For example, 4096 gives 4 and {6,9,0,4,...}, and 0 gives 1.
	 */
	int CountAnalysis(int[] Count, long Number)
	{
		int i, k = 0, Co = 10;int Num = 1000000000;
		int check  = 0;
		for	 (i = 0; i  < 10; i++)
			 Count[i] = 0;
		
		while (check == 0 && Co > 1)
		{
			if(Number / Num > 0)
			{
				check = 1;
			}
			else
			{
				Num/=10;Co--;
			}
		}

		for	(i = Co; i > 0; i--, k++)
		{
			Count[k] = (int)(Number - (Number / 10) * 10);
			Number   = Number / 10;
		}
		return Co;
	}		
	
	int DistanceFunction(int x1, int y1, int x2, int y2) {
		int px = AABS(x1, x2);
		int py = AABS(y1, y2);
		// This is a sum of squares with no square root, so compare it against a squared radius.
		// Gaps above 46340 overflow int.
		int dist = (px * px) + (py * py);
		return dist;
	}
}
