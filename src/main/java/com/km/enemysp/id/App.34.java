package com.km.enemysp.id;

public class App extends WipiDefine {

	ENEMY[] g_Enemy;

	/**
	 * Used only by mission 12, as the row index into its spawn tables, so it must stay within 0 to
	 * 9 there.
	 */
	int m_iElevatorFloorType;

	//적 순서
	int m_iEnemyIdx;

	/**
	 * Scales both the spawned health and the upper bound of the random speed bonus.
	 */
	int m_iGamePhase;
	/**
	 * Compared against 3000 and 4200 to unlock gunner spots and dash actions as a phase goes on.
	 */
	int m_iGamePhaseCount;

	int t_iGameMission2;

	/**
	 * Despite the name this is a String. Mission 9 parses it as an integer.
	 */
	String m_iMissionLevel;

	// -----------------------------------------
	// # Enemy 적 설정
	// -----------------------------------------
	void SetEnemySmall() {

		// Fills the enemy slot at m_iEnemyIdx with a spawn action, position, speed, coordinates
		// and layer chosen by t_iGameMission2, then sets stats common to all missions. The slot
		// must already hold an ENEMY, or the first field access throws NullPointerException.
		if (t_iGameMission2 == 0) {
			g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));// 일반0, 근접1, 원거리2, 돌진3
			if (g_Enemy[m_iEnemyIdx].action == 2) {// 원거리 총공격
				g_Enemy[m_iEnemyIdx].position = 0;// 좌측0, 우측1
				g_Enemy[m_iEnemyIdx].speed = 15;
				g_Enemy[m_iEnemyIdx].layer = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0) {// 좌측0
					g_Enemy[m_iEnemyIdx].x = 113; // 벽면 총쏘는놈
					g_Enemy[m_iEnemyIdx].y = 195;
				} else if (g_Enemy[m_iEnemyIdx].position == 1) {// 우측1
					g_Enemy[m_iEnemyIdx].x = 651;
					g_Enemy[m_iEnemyIdx].y = 224;
				}
			} else if (g_Enemy[m_iEnemyIdx].action == 3) {// 돌진 3
				// A rolled dash becomes action 4 at position 3.
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].position = 3;
				g_Enemy[m_iEnemyIdx].speed = 8;
				g_Enemy[m_iEnemyIdx].x = 619;
				g_Enemy[m_iEnemyIdx].y = 328;
				g_Enemy[m_iEnemyIdx].layer = 0;

			} else {// 근접 1
				// Speed is 4 plus a random bonus whose upper bound grows with the phase. Phase 1
				// gives Rand(0, 0) + 4, phase 2 gives Rand(0, 1) + 4, and phase 4 onward stays
				// capped at Rand(0, 2) + 4.
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
				g_Enemy[m_iEnemyIdx].y = 328;
				g_Enemy[m_iEnemyIdx].layer = 0;

			}

		}
		else if (t_iGameMission2 == 1) {
			g_Enemy[m_iEnemyIdx].position = (short) Rand(0, 2);
			g_Enemy[m_iEnemyIdx].speed = 8; //이동속도

			if (g_Enemy[m_iEnemyIdx].position == 0)
			{
				g_Enemy[m_iEnemyIdx].action = 3;
				g_Enemy[m_iEnemyIdx].x = 356;
				g_Enemy[m_iEnemyIdx].y = 310;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].position == 1)
			{
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 469;
				g_Enemy[m_iEnemyIdx].y = 310;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].position == 2)
			{
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 559;
				g_Enemy[m_iEnemyIdx].y = 327;
				g_Enemy[m_iEnemyIdx].layer = 0;
			}

		} else if (t_iGameMission2 == 3) {
			// Past a phase count of 4200 the action roll widens so dashers can appear.
			if (m_iGamePhaseCount <= 4200)
				g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));// 일반0, 근접1, 원거리2, 돌진3
			else
				g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 3));

			if (g_Enemy[m_iEnemyIdx].action == 2) {// 원거리 총공격
				g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 1));// 좌측0, 우측1
				g_Enemy[m_iEnemyIdx].speed = 15;
				g_Enemy[m_iEnemyIdx].layer = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0) {// 좌측0
					g_Enemy[m_iEnemyIdx].x = 295;
					g_Enemy[m_iEnemyIdx].y = 219;
				} else if (g_Enemy[m_iEnemyIdx].position == 1) {// 우측1
					g_Enemy[m_iEnemyIdx].x = 655;
					g_Enemy[m_iEnemyIdx].y = 222;
				}
			} else if (g_Enemy[m_iEnemyIdx].action == 3) {// 돌진 3
				g_Enemy[m_iEnemyIdx].position = 2;
				g_Enemy[m_iEnemyIdx].speed = 8;
				g_Enemy[m_iEnemyIdx].x = 396;
				// t_iGameMission2 must index a row of Data.ENEMY_Y. The default branch reads that
				// row for every mission without its own branch.
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
				g_Enemy[m_iEnemyIdx].layer = 0;

			} else {// 근접 1
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
				g_Enemy[m_iEnemyIdx].layer = 0;

			}
		} else if (t_iGameMission2 == 4) {
			g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));
			if (g_Enemy[m_iEnemyIdx].action == 2) {
				g_Enemy[m_iEnemyIdx].speed = 15;//기본이동속도
				// Gunners here get a random x across the stage and a fixed y.
				g_Enemy[m_iEnemyIdx].x = (short) (Rand(213, 602));
				g_Enemy[m_iEnemyIdx].y = 239;
				g_Enemy[m_iEnemyIdx].layer = 0;
				g_Enemy[m_iEnemyIdx].position = 0;
			} else {
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
				g_Enemy[m_iEnemyIdx].y = 346;
				g_Enemy[m_iEnemyIdx].layer = 1;
			}

		} else if (t_iGameMission2 == 5) {//보안요원 등장 방식
			// Position picks both the spot and the action here. Speed is set afterwards from the
			// resulting action.
			g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 4));
			//position 0, 1, 2 는 원거리, 3, 4 는 돌진
			if (g_Enemy[m_iEnemyIdx].position == 0) {
				g_Enemy[m_iEnemyIdx].x = 136;
				g_Enemy[m_iEnemyIdx].y = 262;
				g_Enemy[m_iEnemyIdx].action = 2; //원거리 공격 
			}
			else if (g_Enemy[m_iEnemyIdx].position == 1)
			{
				g_Enemy[m_iEnemyIdx].x = 240;
				g_Enemy[m_iEnemyIdx].y = 262;
				g_Enemy[m_iEnemyIdx].action = 2; //원거리 공격 
			} else if (g_Enemy[m_iEnemyIdx].position == 2) {
				g_Enemy[m_iEnemyIdx].x = 588;
				g_Enemy[m_iEnemyIdx].y = 206;
				g_Enemy[m_iEnemyIdx].action = 2; //원거리 공격 
			} else if (g_Enemy[m_iEnemyIdx].position == 3) {
				g_Enemy[m_iEnemyIdx].action = 3;
				g_Enemy[m_iEnemyIdx].x = 296;
				g_Enemy[m_iEnemyIdx].y = 309;
			} else if (g_Enemy[m_iEnemyIdx].position == 4) {
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 494;
				g_Enemy[m_iEnemyIdx].y = 309;
			}

			if (g_Enemy[m_iEnemyIdx].action == 2)
				g_Enemy[m_iEnemyIdx].speed = 15; //원거리 공격 속도
			else if (g_Enemy[m_iEnemyIdx].action == 3 ||
					g_Enemy[m_iEnemyIdx].action == 4)
				g_Enemy[m_iEnemyIdx].speed = 8;

			g_Enemy[m_iEnemyIdx].layer = 0;
		} else if (t_iGameMission2 == 6) {
			// Past 4200 both dash actions, 3 and 4, join the roll.
			if (m_iGamePhaseCount <= 4200)
				g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));// 일반0, 근접1, 원거리2, 돌진3
			else
				g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 4)); // 돌진공격 추가	

			if (g_Enemy[m_iEnemyIdx].action == 2) {// 원거리 총공격
				// Up to a phase count of 3000 gunners only use the left spot.
				if (m_iGamePhaseCount <= 3000)
					g_Enemy[m_iEnemyIdx].position = 0;// 3000 이하에서는 왼쪽만
				else
					g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 1));// 3000 초과시 좌측0, 우측1
				
				g_Enemy[m_iEnemyIdx].speed = 15;
				g_Enemy[m_iEnemyIdx].layer = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0) {// 좌측0
					g_Enemy[m_iEnemyIdx].x = 396;
					g_Enemy[m_iEnemyIdx].y = 199;
				} else if (g_Enemy[m_iEnemyIdx].position == 1) {// 우측1
					g_Enemy[m_iEnemyIdx].x = 228;
					g_Enemy[m_iEnemyIdx].y = 228;
				}

			} else if (g_Enemy[m_iEnemyIdx].action == 3) {// 돌진 3
				g_Enemy[m_iEnemyIdx].position = 2;
				g_Enemy[m_iEnemyIdx].speed = 8;
				g_Enemy[m_iEnemyIdx].x = 461;
				g_Enemy[m_iEnemyIdx].y = 315;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].action == 4) {
				g_Enemy[m_iEnemyIdx].position = 3;
				g_Enemy[m_iEnemyIdx].speed = 8;
				g_Enemy[m_iEnemyIdx].x = 319;
				g_Enemy[m_iEnemyIdx].y = 315;
				g_Enemy[m_iEnemyIdx].layer = 0;

			} else {// 근접 1

				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
				g_Enemy[m_iEnemyIdx].y = 316;
				g_Enemy[m_iEnemyIdx].layer = 0;

			}
		} else if (t_iGameMission2 == 7) {

			g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 1));// 0좌, 1우

			g_Enemy[m_iEnemyIdx].speed = 8;
			if (g_Enemy[m_iEnemyIdx].position == 0) {// 좌측0
				g_Enemy[m_iEnemyIdx].action = 3;
				g_Enemy[m_iEnemyIdx].x = 516;
				g_Enemy[m_iEnemyIdx].y = 323;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].position == 1) {// 우측1
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 614;
				g_Enemy[m_iEnemyIdx].y = 323;
				g_Enemy[m_iEnemyIdx].layer = 0;
			}
		} else if (t_iGameMission2 == 8) {// 휴게실
			g_Enemy[m_iEnemyIdx].action = (short) Rand(0, 3);
			if (g_Enemy[m_iEnemyIdx].action == 2) {
				g_Enemy[m_iEnemyIdx].speed = 15;
				g_Enemy[m_iEnemyIdx].x = Rand(200, 600);
				g_Enemy[m_iEnemyIdx].y = 220;
				g_Enemy[m_iEnemyIdx].layer = 0;
				g_Enemy[m_iEnemyIdx].position = 0;
			} else if (g_Enemy[m_iEnemyIdx].action == 3) {
				g_Enemy[m_iEnemyIdx].x = 364;
				g_Enemy[m_iEnemyIdx].y = 283;
				g_Enemy[m_iEnemyIdx].layer = 0;
				g_Enemy[m_iEnemyIdx].position = 1;
			} else {// 근접 1
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
				g_Enemy[m_iEnemyIdx].y = 190;
				g_Enemy[m_iEnemyIdx].layer = 0;
			}

		} else if (t_iGameMission2 == 9) {
			g_Enemy[m_iEnemyIdx].action = 2;
			g_Enemy[m_iEnemyIdx].position = (short) (Rand(3, 8));
			g_Enemy[m_iEnemyIdx].speed = 8;
			// 미션 레벨 4 미만에서는 위치 4 대신 위치 7
			if (Integer.parseInt(m_iMissionLevel) < 4 && g_Enemy[m_iEnemyIdx].position == 4) {
				g_Enemy[m_iEnemyIdx].position = 7;
			}
			if (g_Enemy[m_iEnemyIdx].position == 3) {
				g_Enemy[m_iEnemyIdx].x = 320;
				g_Enemy[m_iEnemyIdx].y = 215;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].position == 4) {
				// Only position 4 switches this mission's enemy from action 2 to action 4.
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 249;
				g_Enemy[m_iEnemyIdx].y = 270;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].position == 5) {
				g_Enemy[m_iEnemyIdx].x = 590;
				g_Enemy[m_iEnemyIdx].y = 295;
				g_Enemy[m_iEnemyIdx].layer = 1;
			} else if (g_Enemy[m_iEnemyIdx].position == 6) {
				g_Enemy[m_iEnemyIdx].x = 278;
				g_Enemy[m_iEnemyIdx].y = 350;
				g_Enemy[m_iEnemyIdx].layer = 2;
			} else if (g_Enemy[m_iEnemyIdx].position == 7) {
				g_Enemy[m_iEnemyIdx].x = 405;
				g_Enemy[m_iEnemyIdx].y = 340;
				g_Enemy[m_iEnemyIdx].layer = 2;
			} else if (g_Enemy[m_iEnemyIdx].position == 8) {
				g_Enemy[m_iEnemyIdx].x = 493;
				g_Enemy[m_iEnemyIdx].y = 323;
				g_Enemy[m_iEnemyIdx].layer = 2;
			}

		} else if (t_iGameMission2 == 10) {
			g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 1));// 0좌, 1우
			g_Enemy[m_iEnemyIdx].speed = 8;
			if (g_Enemy[m_iEnemyIdx].position == 0) {
				g_Enemy[m_iEnemyIdx].action = 3;
				g_Enemy[m_iEnemyIdx].x = 146;
				g_Enemy[m_iEnemyIdx].y = 305;
				g_Enemy[m_iEnemyIdx].layer = 0;
			} else if (g_Enemy[m_iEnemyIdx].position == 1) {
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 294;
				g_Enemy[m_iEnemyIdx].y = 305;
				g_Enemy[m_iEnemyIdx].layer = 0;
			}

		} else if (t_iGameMission2 == 11) {
			g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));// 일반0, 근접1, 원거리2
			if (g_Enemy[m_iEnemyIdx].action == 2) {// 원거리 총공격
				g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 1));// 좌측0, 우측1
				g_Enemy[m_iEnemyIdx].speed = 15;
				g_Enemy[m_iEnemyIdx].layer = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0) {// 좌측0
					g_Enemy[m_iEnemyIdx].x = 72;
					g_Enemy[m_iEnemyIdx].y = 202;
				} else if (g_Enemy[m_iEnemyIdx].position == 1) {// 우측1
					g_Enemy[m_iEnemyIdx].x = 641;
					g_Enemy[m_iEnemyIdx].y = 205;
				}
			} else {// 근접 1
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
				g_Enemy[m_iEnemyIdx].layer = 1;
			}
		} else if (t_iGameMission2 == 12) {
			if (m_iGamePhaseCount <= 4200)
				g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));// 일반0, 근접1, 원거리2,돌진3
			else
				g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 4));// 일반0, 근접1, 원거리2,돌진3
			
			// 층 종류에 따라 가능한 공격 종류 제한
			if (g_Enemy[m_iEnemyIdx].action == 2 && (m_iElevatorFloorType == 7 || m_iElevatorFloorType == 9))
				g_Enemy[m_iEnemyIdx].action = 4;
			else if (g_Enemy[m_iEnemyIdx].action >= 3) {
				// A rolled dash is moved to a column the floor fills: floors 2 and 4 have no
				// column 3, so they get action 3, and floors 5, 7 and 9 have no column 2, so they
				// get action 4. An action 2 already turned into 4 on floors 7 and 9 never reaches
				// this branch.
				if (m_iElevatorFloorType == 2 || m_iElevatorFloorType == 4)
					g_Enemy[m_iEnemyIdx].action = 3;
				else if (m_iElevatorFloorType == 5 || m_iElevatorFloorType == 7 || m_iElevatorFloorType == 9)
					g_Enemy[m_iEnemyIdx].action = 4;
			}
			// Rows are indexed by m_iElevatorFloorType, so it must be 0 to 9. Columns are 0 left
			// gunner, 1 right gunner, 2 action 3 dasher and 3 action 4 dasher, and a 0 marks a
			// spot that floor does not use.
			int x[][] = {{77, 610, 0, 0},
					{106, 630, 0, 0},
					{133, 229, 345, 0},
					{78, 615, 173, 527},
					{132, 640, 234, 0},
					{80, 0, 0, 614}, //5
					{140, 0, 205, 600},
					{0, 0, 0, 655},
					{117, 681, 206, 631},
					{0, 0, 0, 211},//9
			};

			int y[][] = {{138, 138, 0, 0},
					{149, 135, 0, 0},
					{149, 151, 204, 0},
					{144, 144, 204, 204},
					{146, 150, 204, 0},
					{147, 0, 0, 215},//5
					{144, 0, 206, 206},
					{0, 0, 0, 198},
					{142, 146, 204, 204},
					{0, 0, 0, 197},//9
			};

			if (g_Enemy[m_iEnemyIdx].action == 2) { // 원거리 총공격
				g_Enemy[m_iEnemyIdx].speed = 15; // 이동속도
				g_Enemy[m_iEnemyIdx].layer = 0;

				g_Enemy[m_iEnemyIdx].position = Rand(0, 1); // 좌측 0, 우측 1
				// Floors 5 and 6 have no right-hand gunner column, so a rolled position 1 is
				// overridden.
				if (m_iElevatorFloorType == 5 || m_iElevatorFloorType == 6) // 5, 6 에서는 무조건 왼편
					g_Enemy[m_iEnemyIdx].position = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0) // 왼편
				{
					g_Enemy[m_iEnemyIdx].x = x[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position];
					// Gunners sit 120 below the table y and dashers 90 below. On floor 3 the left
					// gunner lands at (78, 264) and the action 3 dasher at (173 - 24, 204 + 90) =
					// (149, 294).
					g_Enemy[m_iEnemyIdx].y = y[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 90 + 30;
				} else if (g_Enemy[m_iEnemyIdx].position == 1) // 오른편
				{
					g_Enemy[m_iEnemyIdx].x = x[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position];
					g_Enemy[m_iEnemyIdx].y = y[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 90 + 30;
				}
			} else if (g_Enemy[m_iEnemyIdx].action == 3) { // 돌진 3
				g_Enemy[m_iEnemyIdx].position = 2;
				g_Enemy[m_iEnemyIdx].speed = 8;
				g_Enemy[m_iEnemyIdx].layer = 0;

				// The 24 shifts a dasher off its table x, to the left for action 3 and to the
				// right for action 4.
				g_Enemy[m_iEnemyIdx].x = x[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] - 24;

				g_Enemy[m_iEnemyIdx].y = y[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 90;
			} else if (g_Enemy[m_iEnemyIdx].action == 4) { // 돌진 4
				g_Enemy[m_iEnemyIdx].position = 3;
				g_Enemy[m_iEnemyIdx].speed = 8;
				g_Enemy[m_iEnemyIdx].layer = 0;

				g_Enemy[m_iEnemyIdx].x = x[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 24;

				g_Enemy[m_iEnemyIdx].y = y[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 90;
			} else // 근접 1
			{
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4; // 이동속도
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
				g_Enemy[m_iEnemyIdx].layer = 0;
			}

		} else if (t_iGameMission2 == 14) {
			g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 2));// 일반0, 근접1, 원거리2(총공격)
			if (g_Enemy[m_iEnemyIdx].action == 2) {// 원거리 총공격
				g_Enemy[m_iEnemyIdx].position = (short) (Rand(0, 1));// 좌측0, 우측1
				g_Enemy[m_iEnemyIdx].speed = 15;
				g_Enemy[m_iEnemyIdx].layer = 0;

				g_Enemy[m_iEnemyIdx].y = 269;
				if (g_Enemy[m_iEnemyIdx].position == 0) {// 물탱크 왼쪽
					g_Enemy[m_iEnemyIdx].x = 523;
				} else if (g_Enemy[m_iEnemyIdx].position == 1) {// 물탱크 우측
					g_Enemy[m_iEnemyIdx].x = 584;
				}
			}
			else // 근접 1
			{
				g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4; // 이동속도
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
				g_Enemy[m_iEnemyIdx].layer = 1;
			}
		} else { //Default
			g_Enemy[m_iEnemyIdx].action = (short) (Rand(0, 1));// 일반0, 근접1

			g_Enemy[m_iEnemyIdx].speed = Rand(0, (m_iGamePhase > 3 ? 2 : (m_iGamePhase - 1))) + 4;//이동속도
			g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][0];
			g_Enemy[m_iEnemyIdx].layer = 0;
		}

		// Health comes from the phase and the slot's existing level, which this method never sets.
		// Phase 3 at level 2 gives 3000 + 1000 = 4000.
		g_Enemy[m_iEnemyIdx].hp = (m_iGamePhase * 1000) + (g_Enemy[m_iEnemyIdx].level * 500);
		// These stats are shared by every mission branch. Damage is stored as the string "1".
		g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(10, 20);
		g_Enemy[m_iEnemyIdx].damage = "1";

	}
	
}
