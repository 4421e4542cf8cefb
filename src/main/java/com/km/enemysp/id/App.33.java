package com.km.enemysp.id;

public class App extends WipiDefine
{
	ENEMY[] g_Enemy;

	PLAYINFO g_PlayInfo;

	int m_iElevatorFloorType;
	int m_iEnemyIdx;
	
	int m_iGameMode;
	int t_iGameMission2;
	
	int m_iMapSelectMode;
	
	/**
	 * Scales a score string by the player's level: 1 to 2 pay 70%, 3 to 5 pay 85%, higher pay
	 * full. Both strings must parse as integers or this throws.
	 */
	int setEnemyScore(String score)
	{
	        int s_level = Integer.parseInt(g_PlayInfo.level);
	        int s_score = Integer.parseInt(score);
		int stg = 0;

		// lower levels earn a reduced score
		if (s_level <= 2)
			stg = 1;
		else if (s_level <= 5)
			stg = 2;
		else 
			stg = 3;

                switch (stg) 
		{
		case 1:
			// Integer division truncates, so 10 becomes 7 and 1 becomes 0.
			s_score = s_score * 70 / 100; break;
		case 2:
			s_score = s_score * 85 / 100; break;
		default:
			break;
		}
		// Keeps a kill worth at least 1 after truncation.
		if (s_score <= 0) s_score = 1;
		
		// Doubling comes after the clamp, so this mode always pays at least 2.
		if (m_iGameMode == 1 && m_iMapSelectMode == 1)
		        s_score *= 2;
		
		return s_score;
	}

	/**
	 * Tells whether the slot after m_iEnemyIdx is busy, for types 3, 4 and 19 or when flag is set.
	 * It assumes 40 slots and leaves m_iEnemyIdx unchanged.
	 */
	boolean chkNextEnemy(int idx, boolean flag)
	{
		boolean state = false;
		int enemyIdx = m_iEnemyIdx;

		if ((g_Enemy[idx].type == 3)	||
			(g_Enemy[idx].type == 4)  ||
			(g_Enemy[idx].type == 19) || flag)
		{
			// next slot, wrapping around after the last one
			if (enemyIdx < 39)	enemyIdx++;
			else				enemyIdx = 0;

			// Reaching slot 0 counts as busy.
			if ((g_Enemy[enemyIdx].state != 0) || (enemyIdx == 0))	state = true;
		}
		return state;
	}
	
	/**
	 * Fills slot m_iEnemyIdx as a one-hit hostage. Unlisted sizes keep the old position.
	 */
	void SetEnemyHostage(int size)
	{
		if (t_iGameMission2 == 6)
		{
			if (size == 0)
			{
				g_Enemy[m_iEnemyIdx].position = (short) Rand(0, 1);

				if (g_Enemy[m_iEnemyIdx].position == 0)
				{
					g_Enemy[m_iEnemyIdx].x = 393;
					g_Enemy[m_iEnemyIdx].y = 184;
				}
				else if (g_Enemy[m_iEnemyIdx].position == 1)
				{
					g_Enemy[m_iEnemyIdx].x = 227;
					g_Enemy[m_iEnemyIdx].y = 215;
				}
				g_Enemy[m_iEnemyIdx].layer = 0;
			}
			else if (size == 1)
			{
				g_Enemy[m_iEnemyIdx].position = 4;
				g_Enemy[m_iEnemyIdx].x = 190;
				g_Enemy[m_iEnemyIdx].y = 375;
				g_Enemy[m_iEnemyIdx].layer = 1;
			}
		}
		else if (t_iGameMission2 == 0)
		{
			if (size == 0)
			{
				g_Enemy[m_iEnemyIdx].position = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0)
				{
					g_Enemy[m_iEnemyIdx].x = 110;
					g_Enemy[m_iEnemyIdx].y = 180;
				}
				else if (g_Enemy[m_iEnemyIdx].position == 1)
				{
					g_Enemy[m_iEnemyIdx].x = 648;
					g_Enemy[m_iEnemyIdx].y = 209;
				}
				g_Enemy[m_iEnemyIdx].layer = 0;
			}
			else if (size == 1)
			{
				g_Enemy[m_iEnemyIdx].position = 2;
				g_Enemy[m_iEnemyIdx].x = 575;
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1] + 30 - 17;

				g_Enemy[m_iEnemyIdx].layer = 1;
			}
		}
		else if (t_iGameMission2 == 3)
		{
			if (size == 0)
			{
				g_Enemy[m_iEnemyIdx].position = (short) Rand(0, 1);

				if (g_Enemy[m_iEnemyIdx].position == 0)
				{
					g_Enemy[m_iEnemyIdx].x = 292;
					g_Enemy[m_iEnemyIdx].y = 204;
				}
				else if (g_Enemy[m_iEnemyIdx].position == 1)
				{
					g_Enemy[m_iEnemyIdx].x = 652;
					g_Enemy[m_iEnemyIdx].y = 208;
				}
				g_Enemy[m_iEnemyIdx].layer = 0;
			}
		}
		else if (t_iGameMission2 == 12)
		{
			if (size == 0)
			{
				// spawn coordinates per floor type and position
				int[][] x_pos = { { 77, 610, 0, 0 }, { 106, 630, 0, 0 }, { 133, 229, 345, 0 }, { 78, 615, 173, 527 },
								{ 132, 640, 234, 0 }, { 80, 0, 0, 614 }, { 140, 0, 205, 600 }, { 0, 0, 0, 655 },
								{ 117, 681, 206, 631 }, { 0, 0, 0, 211} };

				int[][] y_pos = { { 138, 138, 0, 0 }, { 149, 135, 0, 0 }, { 149, 151, 204, 0 }, { 144, 144, 204, 204 },
								{ 146, 150, 204, 0 }, { 147, 0, 0, 215 }, { 144, 0, 206, 206 }, { 0, 0, 0, 198 },
								{ 142, 146, 204, 204 }, { 0, 0, 0, 197} };
				
				g_Enemy[m_iEnemyIdx].layer = 0;
				// Rand(0, 1) picks one of the first two columns of the tables above.
				g_Enemy[m_iEnemyIdx].position = Rand(0, 1);

				// Rows 5 and 6 have no entry in column 1, so only column 0 can be used.
				if ((m_iElevatorFloorType == 5) || (m_iElevatorFloorType == 6))
					g_Enemy[m_iEnemyIdx].position = 0;

				if (g_Enemy[m_iEnemyIdx].position == 0)
				{
					// m_iElevatorFloorType must be 0 to 9, the table rows.
					g_Enemy[m_iEnemyIdx].x = x_pos[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] - 3;
					g_Enemy[m_iEnemyIdx].y = y_pos[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 90 + 30 - 15;
				}
				else if (g_Enemy[m_iEnemyIdx].position == 1)
				{
					g_Enemy[m_iEnemyIdx].x = x_pos[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] - 3;
					g_Enemy[m_iEnemyIdx].y = y_pos[m_iElevatorFloorType][g_Enemy[m_iEnemyIdx].position] + 90 + 30 - 15;
				}
			}
		}
		else
		{
			// Unknown missions clear the slot, but the fields below are still written.
			g_Enemy[m_iEnemyIdx].state = 0;
		}

		g_Enemy[m_iEnemyIdx].speed = 15;
		g_Enemy[m_iEnemyIdx].action = 2;
		g_Enemy[m_iEnemyIdx].attackTime = (short) Rand(10, 20);
		g_Enemy[m_iEnemyIdx].hp = 1;
		g_Enemy[m_iEnemyIdx].hostage = 1;
		g_Enemy[m_iEnemyIdx].damage = "1";
		g_Enemy[m_iEnemyIdx].miniY = 1;
		g_Enemy[m_iEnemyIdx].head = 0;
	}
	
	/**
	 * Other missions leave the slot as it is.
	 */
	void SetEnemyMedium()
	{
		if (t_iGameMission2 == 6)
		{
			g_Enemy[m_iEnemyIdx].x = 180;
			g_Enemy[m_iEnemyIdx].layer = 1;
			g_Enemy[m_iEnemyIdx].position = 4;
			g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1] + 30;
			g_Enemy[m_iEnemyIdx].speed = 15;
		}
		else if (t_iGameMission2 == 0)
		{
			g_Enemy[m_iEnemyIdx].x = 565;
			g_Enemy[m_iEnemyIdx].layer = 1;
			g_Enemy[m_iEnemyIdx].position = 2;
			g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1] + 30;
			g_Enemy[m_iEnemyIdx].speed = 15;
		}
		else if (t_iGameMission2 == 3)
		{
			g_Enemy[m_iEnemyIdx].position = (short) Rand(3, 4);

			g_Enemy[m_iEnemyIdx].speed = 10;

			if (g_Enemy[m_iEnemyIdx].position == 3)
			{
				g_Enemy[m_iEnemyIdx].action = 3;
				g_Enemy[m_iEnemyIdx].x = 230;
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];
				g_Enemy[m_iEnemyIdx].layer = 1;
			}
			else if (g_Enemy[m_iEnemyIdx].position == 4)
			{
				g_Enemy[m_iEnemyIdx].action = 4;
				g_Enemy[m_iEnemyIdx].x = 670;
				g_Enemy[m_iEnemyIdx].y = Data.ENEMY_Y[t_iGameMission2][1];
				g_Enemy[m_iEnemyIdx].layer = 1;
			}
		}
	}
}
