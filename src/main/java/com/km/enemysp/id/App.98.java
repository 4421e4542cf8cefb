package com.km.enemysp.id;

public class App extends WipiDefine {

	//실험실------------------------------------------------------------------>

	GoldEffect g_GoldEffect;
	WIPIIMAGE[] img_l;
	WIPIIMAGE[] img_lmap; //유리,드럼통,플라스틱폭탄
	WIPIIMAGE[] img_lenemydown; //폭발
	WIPIIMAGE[] img_elevator;
	WIPIIMAGE[] img_lobject;

	boolean m_bElevatorMove;
	short tTimer;
	int t_iGameState;
	int m_iElevatorY;
	OBJECT[] g_Object;
	int t_iX;
	int m_iGameCount;
	int m_iMissionY;
	TANK[] g_Tank;
	int t_iScrY;
	int m_iElevatorFloor;
	int m_iElevatorFloorType;
	int m_iPopupCheck;
	int m_iElevatorBombCount;
	int m_iElevatorDoorFrame;
	int mv_LightAlpha;
	short mv_LightCheck;
	int m_iJavelinAniFrame;

	void drawLabGlass(int layer)
	{
		int i;
		int level = m_iElevatorY + m_iMissionY;
		int imgNum[] = { 13, 11, 14 };
		int explosionXY[][] = { { 90, 118 }, { 85, 105 }, { 85, 83 } };

		for(i = 3; i < 10; i++){
			if(g_Object[i].state == 4) continue;
			if(g_Object[i].layer != layer) continue;
			if(g_Object[i].frame == 2){ //파괴될때
				mv_LightAlpha = 100;
				mv_LightCheck = 5;
			}else if(g_Object[i].state != 0){
				if(m_iElevatorFloor >= 10 && m_iElevatorFloor <= 14) mv_LightCheck = 4;
				else if(m_iElevatorFloor >= 15) mv_LightCheck = 3;
				if(mv_LightCheck == 3 || mv_LightCheck == 4) mv_LightAlpha = setAlphaCycle7(m_iGameCount, 0);
			}
			if(g_Object[i].x > 400) SetImage(1, 255, 1, 0, 1, 1);
			if(g_Object[i].state == 0){
				DrawImageHC(img_lmap[layer + 15], t_iX + g_Object[i].x, t_iScrY + level + g_Object[i].y, -1, -1, 0, 0, 1, 1);
				if(g_Object[i].ani > 0){
					// ani drops by one per draw, so the sound plays once during the explosion.
					if(g_Object[i].ani == 3) SetSound(24, false);
					// Strip offset (5 - ani) * 139: ani 5 gives 0 and ani 1 gives 556.
					DrawImage(img_lobject[14], t_iX + g_Object[i].x - explosionXY[layer][0], t_iScrY + level + g_Object[i].y - explosionXY[layer][1], 139, -1, (5 - g_Object[i].ani) * 139, 0);
					g_Object[i].ani--;
				}
			}else
				DrawImageHC(img_lmap[imgNum[layer]], t_iX + g_Object[i].x, t_iScrY + level + g_Object[i].y, -1, -1, 0, 0, 1, 1);
			// frame counts down on every draw, so the frame == 2 light flash fires on a single
			// draw per destruction.
			if(g_Object[i].frame > 0) g_Object[i].frame--;
			// Reset after each object so one pane's light setting does not carry over to the next.
			mv_LightCheck = 0;
			SetImageInit();
		}
	}
	void drawDrum(int layer)
	{
		int i = m_iElevatorY + m_iMissionY;
		if(layer == 1){
			if(g_Object[1].state != 4){
				if(g_Object[1].frame == 2){ //파괴될때
					mv_LightAlpha = 100;
					mv_LightCheck = 5;
				}
				if(g_Object[1].state == 0){
					DrawImage(img_lmap[18], t_iX + g_Object[1].x - 22, t_iScrY + i + g_Object[1].y - 22 + 10, 44, -1, m_iGameCount % 4 * 44, 0);
					if(g_Object[1].ani > 0){
						DrawImage(img_lobject[14], t_iX + g_Object[1].x - 87 - 13, t_iScrY + i + g_Object[1].y - 123, 139, -1, (5 - g_Object[1].ani) * 139, 0);
						g_Object[1].ani--;
					}
				}else
					DrawImageHC(img_lmap[4], t_iX + g_Object[1].x, t_iScrY + i + g_Object[1].y, -1, -1, 0, 0, 1, 1);
				if(g_Object[1].frame > 0) g_Object[1].frame--;
			}
		}else
		if(layer == 2){
			if(g_Object[2].state != 4){
				if(g_Object[2].frame == 2){ //파괴될때
					mv_LightAlpha = 100;
					mv_LightCheck = 5;
				}
				if(m_iElevatorFloorType == 4) SetImage(1, 255, 1, 0, 1, 1);
				if(g_Object[2].state == 0){
					DrawImage(img_lmap[19], t_iX + g_Object[2].x - 42, t_iScrY + i + g_Object[2].y - 26 + 16, 84, -1, m_iGameCount % 4 * 84, 0);
					if(g_Object[2].ani > 0){
						DrawImage(img_lobject[14], t_iX + g_Object[2].x - 87 - 16, t_iScrY + i + g_Object[2].y - 120, 139, -1, (5 - g_Object[2].ani) * 139, 0);
						g_Object[2].ani--;
					}
				}else
					DrawImageHC(img_lmap[5], t_iX + g_Object[2].x, t_iScrY + i + g_Object[2].y, -1, -1, 0, 0, 1, 1);
				if(g_Object[2].frame > 0) g_Object[2].frame--;
				SetImageInit();
			}
		}
		// Only the flash value 5 is cleared; values 3 and 4 set by the glass stay as they are.
		if(mv_LightCheck == 5) mv_LightCheck = 0;
	}
	void drawPlasticBomb(int layer)
	{
		int ani = 0;
		int level = m_iElevatorY + m_iMissionY;
		// Nothing is drawn while a popup is open.
		if(m_iPopupCheck > 0) return;
		if(g_Object[0].layer != layer) return;
		if(g_Object[0].state != 0){
			if(m_iGameCount % 10 < 5) DrawImage(img_lmap[30], t_iX + g_Object[0].x - 20, t_iScrY + level + g_Object[0].y - 20, 40, -1, m_iGameCount % 10 * 40, 0);
			if(g_Object[0].frame == 2){ //파괴될때
				mv_LightAlpha = 100;
				mv_LightCheck = 5;
			}
			if(m_iElevatorBombCount <= 100){
				// Once the count is at or below 100, the sprite alternates frames 0 and 2 every
				// tick and plays the warning sound on even timer ticks.
				ani = m_iGameCount % 2 * 2;
				if(tTimer % 2 == 0) SetSound(27, false);
			}else
			if(m_iGameCount % 10 < 5) ani = 0;
			else
			if(m_iGameCount % 10 == 5 || m_iGameCount % 10 == 9) ani = 1;
			else
			if(m_iGameCount % 10 == 6 || m_iGameCount % 10 == 8) ani = 2;
			else
			if(m_iGameCount % 10 == 7) ani = 3;
			if(layer == 0) DrawImage(img_lmap[27], t_iX + g_Object[0].x - 16, t_iScrY + level + g_Object[0].y - 16, 31, -1, ani * 31, 0);
			else if(layer == 1) DrawImage(img_lmap[28], t_iX + g_Object[0].x - 22, t_iScrY + level + g_Object[0].y - 22, 43, -1, ani * 43, 0);
			else if(layer == 2) DrawImage(img_lmap[29], t_iX + g_Object[0].x - 28, t_iScrY + level + g_Object[0].y - 28, 55, -1, ani * 55, 0);
		}
		// This runs even when state is 0, so the flash countdown finishes after the bomb is gone.
		if(g_Object[0].frame > 0) g_Object[0].frame--;
		if(mv_LightCheck == 5) mv_LightCheck = 0;
		// The explosion plays from ani 7 down to 1; frames 5 and 4 use offsets 0 and 431, and 3
		// and 2 do the same on the next strip.
		if(g_Object[0].ani > 0){
			if(g_Object[0].ani == 7)
				DrawImage(img_lenemydown[8], t_iX + g_Object[0].x - 39, t_iScrY + level + g_Object[0].y - 37 - 50, -1, -1, 0, 0);
			else if(g_Object[0].ani == 6)
				DrawImage(img_lenemydown[10], t_iX + g_Object[0].x - 126, t_iScrY + level + g_Object[0].y - 124 - 50, -1, -1, 0, 0);
			else if(g_Object[0].ani == 5 || g_Object[0].ani == 4)
				DrawImage(img_lenemydown[11], t_iX + g_Object[0].x - 215, t_iScrY + level + g_Object[0].y - 221 - 50, 431, -1, (5 - g_Object[0].ani) * 431, 0);
			else if(g_Object[0].ani == 3 || g_Object[0].ani == 2)
				DrawImage(img_lenemydown[12], t_iX + g_Object[0].x - 215, t_iScrY + level + g_Object[0].y - 221 - 50, 431, -1, (3 - g_Object[0].ani) * 431, 0);
			else if(g_Object[0].ani == 1)
				DrawImage(img_lenemydown[13], t_iX + g_Object[0].x - 215, t_iScrY + level + g_Object[0].y - 221 - 50, -1, -1, 0, 0);
			g_Object[0].ani--;
		}
	}
	void drawElevatorWall()
	{
		int i = 0;
		if(m_bElevatorMove){
			// Wraps the scroll position: for example, Y 1200 gives 1200 % 1071 + 495 = 624.
			int l = m_iElevatorY % 1071 + 495;
			for(i = 0; i < 6; i++)
				DrawImage(img_elevator[2], t_iX, t_iScrY + 90 + i * 96 + l, -1, -1, 0, 0);

			SetImage(1, 255, 1, 0, 1, 1);
			for(i = 0; i < 6; i++)
				DrawImage(img_elevator[2], t_iX + 400, t_iScrY + 90 + i * 96 + l, -1, -1, 0, 0);

			SetImageInit();
			DrawImage(img_elevator[3], t_iX + 25, t_iScrY + 90 + 88 + l, -1, -1, 0, 0);
		}
	}
	void drawGoldEffect()
	{
		int hade[] = { 0, 170, 85 };
		int goldY[] = { 0, -10, -40, -50, -58, -63, -64, -60, -50, -40, -10 };
		for(int i = 0; i < 5; i++){
			// goldY is indexed by ani, so ani must stay within 1 to 10; index 0 is never read.
			if(g_GoldEffect.ani[i] > 0){
				// Frames 2 and 10 draw at alpha 170 and the last frame at 85, fading the coin at
				// both ends of its arc.
				if(g_GoldEffect.ani[i] == 2 || g_GoldEffect.ani[i] == 10)
					SetImage(2, hade[1], 0, 0, 1, 1);
				else
				if(g_GoldEffect.ani[i] == 1)
					SetImage(2, hade[2], 0, 0, 1, 1);
				DrawImage(img_l[9], t_iX + g_GoldEffect.x[i] - 7, t_iScrY + g_GoldEffect.y[i] - 7 + goldY[g_GoldEffect.ani[i]], 15, -1, g_GoldEffect.frame[i] % 4 * 15, 0);
				SetImageInit();
				g_GoldEffect.ani[i]--;
				g_GoldEffect.frame[i]++;
			}
		}
	}
	void drawJavelinFire()
	{
		int mirror = 0;
		// mirror is 1 when the tank's action is 0; it is passed into SetImage and moves the impact
		// sprites 26 px left.
		if(g_Tank[0].action == 0) mirror = 1;
		if(m_iJavelinAniFrame > 0 && t_iGameState == 32){
			if(m_iJavelinAniFrame == 1){
				DrawImage(img_lmap[24], t_iX + 37 + 419, t_iScrY + 40 + 146, 90, -1, 0, 0);
				SetSound(40, false);
			}else if(m_iJavelinAniFrame == 2)
				DrawImage(img_lmap[24], t_iX + 37 + 407, t_iScrY + 40 + 173, 90, -1, 90, 0);
			else if(m_iJavelinAniFrame == 3)
				DrawImage(img_lmap[24], t_iX + 37 + 401, t_iScrY + 40 + 212, 90, -1, 90, 0);
			else if(m_iJavelinAniFrame == 4)
				DrawImage(img_lmap[24], t_iX + 37 + 392, t_iScrY + 40 + 278, 90, -1, 90, 0);
			else if(m_iJavelinAniFrame == 5)
				DrawImage(img_lmap[24], t_iX + 37 + 386, t_iScrY + 40 + 282, 90, -1, 180, 0);
			else if(m_iJavelinAniFrame == 6){
				DrawImage(img_lmap[24], t_iX + 37 + 382, t_iScrY + 40 + 270, 90, -1, 270, 0);
				DrawImage(img_lmap[25], t_iX + 37 + 310, t_iScrY + 40 + 210, 226, -1, 0, 0);
			}else if(m_iJavelinAniFrame == 7){
				DrawImage(img_lmap[24], t_iX + 37 + 381, t_iScrY + 40 + 265, 90, -1, 270, 0);
				DrawImage(img_lmap[25], t_iX + 37 + 308, t_iScrY + 40 + 204, 226, -1, 226, 0);
			}else if(m_iJavelinAniFrame == 8){
				DrawImage(img_lmap[24], t_iX + 37 + 375, t_iScrY + 40 + 254, 90, -1, 360, 0);
				DrawImage(img_lmap[25], t_iX + 37 + 301, t_iScrY + 40 + 216, 226, -1, 452, 0);
			}else if(m_iJavelinAniFrame == 9){
				DrawImage(img_lmap[24], t_iX + 37 + 374, t_iScrY + 40 + 246, 90, -1, 450, 0);
				DrawImage(img_lmap[25], t_iX + 37 + 301, t_iScrY + 40 + 216, 226, -1, 678, 0);
			}else if(m_iJavelinAniFrame == 10){
				DrawImage(img_lmap[24], t_iX + 37 + 372, t_iScrY + 40 + 217, 90, -1, 360, 0);
				DrawImage(img_lmap[25], t_iX + 37 + 303, t_iScrY + 40 + 217, 226, -1, 904, 0);
			}else if(m_iJavelinAniFrame == 11){
				DrawImage(img_lmap[24], t_iX + 37 + 366, t_iScrY + 40 + 131, 90, -1, 450, 0);
				SetImage(2, 175, 0, 0, 1, 1);
				DrawImage(img_lmap[25], t_iX + 37 + 303, t_iScrY + 40 + 218, 226, -1, 904, 0);
			}else if(m_iJavelinAniFrame == 12){
				DrawImage(img_lmap[24], t_iX + 37 + 356, t_iScrY + 40, 90, -1, 360, 0);
				SetImage(2, 75, 0, 0, 1, 1);
				DrawImage(img_lmap[25], t_iX + 37 + 303, t_iScrY + 40 + 218, 226, -1, 904, 0);
			}
			else if(m_iJavelinAniFrame >= 40 && m_iJavelinAniFrame <= 44){
				SetImage(1, 255, mirror, 0, 1, 1);
				DrawImage(img_lmap[27], t_iX + g_Tank[0].x + 12 - mirror * 26 - 32, t_iScrY + g_Tank[0].y - 70, 65, -1, (m_iJavelinAniFrame - 40) * 65, 0);
			}else if(m_iJavelinAniFrame >= 45 && m_iJavelinAniFrame <= 52){
				// Impact frames 45 to 48 come from img_lmap[28] and 49 to 52 from img_lmap[15];
				// each source strip restarts at offset 0.
				if(m_iJavelinAniFrame <= 48)
					DrawImage(img_lmap[28], t_iX + g_Tank[0].x + 30 - mirror * 26 - 93, t_iScrY + g_Tank[0].y - 90, 187, -1, (m_iJavelinAniFrame - 45) * 187, 0);
				else
					DrawImage(img_lmap[15], t_iX + g_Tank[0].x + 30 - mirror * 26 - 93, t_iScrY + g_Tank[0].y - 90, 187, -1, (m_iJavelinAniFrame - 49) * 187, 0);

				// Frame 45 is the first impact frame, so the shake, sound and blockTank happen
				// once per shot.
				if(m_iJavelinAniFrame == 45){
					addShakeAniFrame(1);
					SetSound(41, false);
					blockTank();
				}
			}
			SetImageInit();
			// The counter advances on every frame from 1 to 52, so frames 13 to 39 draw nothing
			// but still count time between the launch and the impact.
			m_iJavelinAniFrame++;
			// Reaching 53 ends the sequence: the counter returns to 0, which stops drawing, and
			// deadTank runs exactly once.
			if(m_iJavelinAniFrame >= 53){
				m_iJavelinAniFrame = 0;
				deadTank();
			}
		}
	}
	void drawElevator()
	{
		// Door frame 1 while stopped uses the 39 and 399 positions instead of 38 and 400.
		if(!m_bElevatorMove && m_iElevatorDoorFrame == 1)
			DrawImage(img_elevator[1], t_iX + 39, t_iScrY + 90, -1, -1, 0, 0);
		else
		if(m_bElevatorMove || m_iElevatorDoorFrame != 11){
			if(m_iElevatorDoorFrame == 0)
				DrawImage(img_elevator[1], t_iX + 38, t_iScrY + 90, -1, -1, 0, 0);
			else
				DrawImage(img_elevator[1], t_iX + 38 - (m_iElevatorDoorFrame - 1) * 40, t_iScrY + 90, -1, -1, 0, 0);
		}
		DrawImage(img_elevator[0], t_iX, t_iScrY + 90, -1, -1, 0, 0);
		SetImage(1, 255, 1, 0, 1, 1);
		if(!m_bElevatorMove && m_iElevatorDoorFrame == 1)
			DrawImage(img_elevator[1], t_iX + 399, t_iScrY + 90, -1, -1, 0, 0);
		else if(m_bElevatorMove || m_iElevatorDoorFrame != 11){
			if(m_iElevatorDoorFrame == 0) DrawImage(img_elevator[1], t_iX + 400, t_iScrY + 90, -1, -1, 0, 0);
			else DrawImage(img_elevator[1], t_iX + 400 + (m_iElevatorDoorFrame - 1) * 40, t_iScrY + 90, -1, -1, 0, 0);
		}
		DrawImage(img_elevator[0], t_iX + g_width - 57, t_iScrY + 90, -1, -1, 0, 0);
		SetImageInit();
	}

	//------------------------------------------------------------------>실험실

	// 전역변수 --------------------------------------------------
	public static int g_width;
}
