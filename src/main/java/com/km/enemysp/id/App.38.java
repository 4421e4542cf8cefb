package com.km.enemysp.id;

public class App extends WipiDefine {

	// ---------- 변수 선언 ----------

	int t_iScrY;
	int t_iShotX;
	int t_iShotY;

	boolean m_bElevatorMove;				// 엘리베이터가 이동중이면 True

	short m_iEPAniFrame;
	int m_iCriAniFrame;
	int m_iCriX;
	int m_iCriY;
	int[][][] m_iEnemyHitXY;

	int m_iArmorIdx;
	int[][] m_iArmorXY;
	int[] m_iArmorAniFrame;

	short m_iWeaponSlot;

	int[] m_iBossXY;

	// ---------- 적 관련 ----------

	WEAPON[] g_Weapon;
	ENEMY[] g_Enemy;
	CoinEffect g_CoinEffect;

	int m_iRadioType;
	int m_iRadioAniFrame;
	int m_iRadioCount;

	int m_iCoinEffectIdx;

	// ---------- 기타 ----------

	PLAYINFO g_PlayInfo;

	boolean isNoMissShot;
	String m_iEnemyDeadCount;
	String m_iMissionCount;
	String m_iHeadCombo;
	String m_iHeadShotScore;
	String m_iWeaponScore;
	String m_iEPBonus;
	byte[] m_iNavi;
	int m_iEnemyCountMax;

	void checkEnemy() {

		// ---------- 장애물 체크 ----------

		if (checkObject(t_iShotX, t_iShotY, 0)) return;

		// ---------- 엘리베이터 이동중 ----------

		if (m_bElevatorMove) return;

		int s_score;
		int s_headY;

		// Only enemies in state 1 or 2 can be hit by a direct shot. Of the 40 slots, the others
		// are skipped.
		for (int i = 0; i < 40; i++) {
			if (g_Enemy[i].state == 1 ||
				g_Enemy[i].state == 2) {

				// ---------- 피격 범위 체크 ----------

				s_headY = m_iEnemyHitXY[g_Enemy[i].type][1][m_iWeaponSlot];
				int dataHeadY = Data.HEAD_Y[g_Enemy[i].type];
				// Type 19 in motion 3 uses a fixed hit height and head offset instead of the
				// per-weapon table values.
				if (g_Enemy[i].type == 19 && g_Enemy[i].motion == 3) {
					s_headY = 25;
					dataHeadY = 30;
				}
				// The hit box is a pair of half-extents indexed by enemy type and weapon slot.
				// m_iBossXY shifts the enemy position before the test.
				if (AABS(g_Enemy[i].x + m_iBossXY[0] , t_iShotX) <= m_iEnemyHitXY[g_Enemy[i].type][0][m_iWeaponSlot] &&
					AABS(g_Enemy[i].y + dataHeadY + m_iBossXY[1], t_iShotY) <= s_headY) {

					// ---------- 헤드샷 체크 ----------

					int s_iHeadShotX = setHeadY(i);

					// While m_iEPAniFrame is above zero, any hit on the body box counts as a
					// headshot, as long as the type and motion allow one.
					if ((m_iEPAniFrame > 0 ||
						AABS(g_Enemy[i].x, t_iShotX) <= s_iHeadShotX &&
						AABS(g_Enemy[i].y + Data.HEAD_Y[g_Enemy[i].type], t_iShotY) <= s_iHeadShotX) &&
						g_Enemy[i].head == 1 &&
						g_Enemy[i].type != 12 &&
						g_Enemy[i].type != 3 &&
						g_Enemy[i].type != 4 &&
						g_Enemy[i].type != 19 &&
						g_Enemy[i].type != 13 &&
						g_Enemy[i].type != 14 &&
						g_Enemy[i].type != 10 &&
						g_Enemy[i].type != 16 &&
						g_Enemy[i].motion != 1 &&
						g_Enemy[i].type != 15 &&
						g_Enemy[i].type != 17 &&
						g_Enemy[i].type != 21 &&
						g_Enemy[i].type != 22 &&
						g_Enemy[i].type != 23) {

						// ---------- 헤드샷 계산 ----------

						g_Enemy[i].hp = 0;
						addHeadShot();
						// Scores are kept as strings, so every step parses them and writes them
						// back. A non-numeric value makes parseInt throw.
						s_score = Integer.parseInt(g_Enemy[i].score) + Integer.parseInt(m_iHeadShotScore);

						s_score += Integer.parseInt(m_iWeaponScore);
						// Each EP bonus step doubles the score. With a score of 100 and a bonus of
						// 2, the result is 100 << 2 = 400.
						s_score <<= Integer.parseInt(m_iEPBonus);
						g_Enemy[i].score = "" + s_score;
						g_Enemy[i].ep = "24";
						blockEnemy(i);

						if (m_iEPAniFrame > 0) {
							m_iCriAniFrame = 13;
							m_iCriX = g_Enemy[i].x;
							// The critical mark is drawn 50 above the enemy, adjusted by the
							// screen scroll.
							m_iCriY = g_Enemy[i].y + t_iScrY - 50;
						}

						if (g_Enemy[i].type == 7) addStageMissionExp(18, 1);
					}

					// ---------- 방어막 체크 ----------

					else if (g_Enemy[i].motion == 1 && g_Enemy[i].type == 8) {
						g_Enemy[i].armor -= setDamage(i, -5, false);
						g_Enemy[i].ani = 1;
						// Armor is clamped at zero before setEnemyHP runs, so the HP display never
						// sees a negative value.
						if (g_Enemy[i].armor <= 0) g_Enemy[i].armor = 0;
						setEnemyHP(i);
						if (g_Enemy[i].armor <= 0) {
							g_Enemy[i].armor = 0;
							g_Enemy[i].motion = 0;
							g_Enemy[i].motionFrame = 1;

							// 격파 점수
							s_score = Integer.parseInt(g_Enemy[i].score);
							s_score <<= Integer.parseInt(m_iEPBonus);
							g_Enemy[i].score = "" + s_score;
							addScore(s_score);
							addEnemyScore(g_Enemy[i].x, g_Enemy[i].y - 20, g_Enemy[i].head, s_score);
							addStageMissionExp(16, 1);
						}
					}

					// ---------- 본체 체크 ----------

					else if (g_Enemy[i].type != 23 || g_Enemy[i].motionFrame <= 0) {
						if (g_Enemy[i].type == 23 && g_Enemy[i].armor > 0) {
							g_Enemy[i].armor -= setDamage(i, -5, false);
							if (g_Enemy[i].armor <= 0) g_Enemy[i].armor = 0;
							if (g_Enemy[i].armor == 0) {
								// XOR flips m_iArmorIdx between slots 0 and 1, so two armor hit
								// effects can play at once.
								m_iArmorIdx ^= 1;
								m_iArmorXY[0][m_iArmorIdx] = t_iShotX + Rand(-8, 8);
								m_iArmorXY[1][m_iArmorIdx] = t_iShotY + Rand(-8, 8);
								m_iArmorAniFrame[m_iArmorIdx] = 10;
							} else {
								// A new armor spark starts only when the current slot is idle or
								// past frame 4, which spaces out repeated sparks.
								if (m_iArmorAniFrame[m_iArmorIdx] == 0 ||
									m_iArmorAniFrame[m_iArmorIdx] > 4) {
									m_iArmorIdx ^= 1;
									m_iArmorXY[0][m_iArmorIdx] = t_iShotX + Rand(-8, 8);
									m_iArmorXY[1][m_iArmorIdx] = t_iShotY + Rand(-8, 8);
									m_iArmorAniFrame[m_iArmorIdx] = 1;
								}
							}
						} else {
							g_Enemy[i].hp -= setDamage(i, i, false);
							// Clearing head means a later shot on this enemy can never score a
							// headshot, because the headshot test requires head == 1.
							g_Enemy[i].head = 0;

							if (g_Enemy[i].hp <= 0) {
								g_Enemy[i].hp = 0;
								if (g_Enemy[i].type == 4 ||
									g_Enemy[i].type == 19 ||
									g_Enemy[i].type == 13 ||
									g_Enemy[i].type == 14) {
									getDamage(Integer.parseInt(g_Enemy[i].damage), true);
									g_Enemy[i].deadType = 1;
									addAchieve(17);
								} else {
									s_score = Integer.parseInt(g_Enemy[i].score);
									s_score += Integer.parseInt(m_iWeaponScore);
									s_score <<= Integer.parseInt(m_iEPBonus);
									g_Enemy[i].score = "" + s_score;
									g_Enemy[i].ep = "8";
								}
								if (g_Enemy[i].type == 21 ||
									g_Enemy[i].type == 22) {
									g_Enemy[i].deadType = 1;
									g_Enemy[i].ep = "24";
								}
								blockEnemy(i);
							} else {
								if (g_Enemy[i].type == 3 ||
									g_Enemy[i].type == 15 ||
									g_Enemy[i].type == 16 ||
									g_Enemy[i].type == 17) {
									// The hit animation starts only when none is playing, so
									// repeated hits do not restart it.
									if (g_Enemy[i].ani == 0) g_Enemy[i].ani = 2;
									if (g_Enemy[i].type == 15 ||
										g_Enemy[i].type == 17) {
										addEP(1);
									}
								} else if (
									g_Enemy[i].action != 2 && g_Enemy[i].type != 18 || g_Enemy[i].frame > 3) {
									if (g_Enemy[i].type == 21) {
										// A type 21 enemy absorbs up to three body hits by raising
										// armor before it switches to state 2. Weapon types 3 and
										// 1 skip that count and switch it at once.
										if (g_Enemy[i].armor < 3 &&
											Integer.parseInt(g_Weapon[m_iWeaponSlot].type) != 3 &&
											Integer.parseInt(g_Weapon[m_iWeaponSlot].type) != 1) {
											g_Enemy[i].armor++;
										} else {
											g_Enemy[i].state = 2;
										}

										if (g_Enemy[i].motion == 0) {
											g_Enemy[i].motion = 2;
										}
									} else if (g_Enemy[i].type == 22) {
										if (g_Enemy[i].motion == 0) {
											g_Enemy[i].motion = 2;
										}
									} else {
										g_Enemy[i].state = 2;
									}
								}

								setEnemyHP(i);

								if (g_Enemy[i].type == 12) {
									g_Enemy[i].head = (short)Rand(0, 1);
									s_score = Integer.parseInt(g_Enemy[i].score);
									// The score here is a flat 50 shifted by the EP bonus, so a
									// bonus of 1 gives 100.
									s_score = 50 << Integer.parseInt(m_iEPBonus);

									addScore(s_score);
									addEnemyScore(g_Enemy[i].x, g_Enemy[i].y - 20, g_Enemy[i].head, s_score);
									g_Enemy[i].score = "" + s_score;
									// The coin drops on a coin flip, but weapon types 3 and 1
									// always drop it.
									if (Rand(0, 1) == 0 ||
										Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 3 ||
										Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 1) {
										addGold(1);
										addCoinEffect(i, 0);
									}
								} else if (g_Enemy[i].type == 23) {
									g_Enemy[i].attackNum++;
									// After more than 20 body hits, a type 23 enemy starts its
									// motion, but only if none is already running.
									if (g_Enemy[i].attackNum > 20 && g_Enemy[i].motionFrame == 0) {
										g_Enemy[i].motionFrame = 1;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	void addCoinEffect(int i, int type) {
		g_CoinEffect.ani[m_iCoinEffectIdx] = 1;
		g_CoinEffect.x[m_iCoinEffectIdx] = g_Enemy[i].x;
		g_CoinEffect.y[m_iCoinEffectIdx] = g_Enemy[i].y;
		g_CoinEffect.defaultY[m_iCoinEffectIdx] = g_CoinEffect.y[m_iCoinEffectIdx];
		g_CoinEffect.action[m_iCoinEffectIdx] = g_Enemy[i].action;
		g_CoinEffect.layer[m_iCoinEffectIdx] = g_Enemy[i].layer;
		g_CoinEffect.type[m_iCoinEffectIdx] = type;
		m_iCoinEffectIdx++;
		// Coin effects live in a ring of 10 slots, so the oldest one is overwritten once more than
		// 10 are active.
		if (m_iCoinEffectIdx >= 10) m_iCoinEffectIdx = 0;
		if (type == 0) {
			SetSound(23, false);
		} else if (type == 1) {
			SetSound(64, false);
		}
	}

	void delEnemyGrenade(int objectX, int objectY, int dx, int dy) {

		// ---------- 함수 설명 ----------

		// 수류탄에 의해서만 적을 삭제시킨다

		for (int i = 0; i < 40; i++) {
			if ((g_Enemy[i].state == 1 ||
				g_Enemy[i].state == 2 ||
				g_Enemy[i].state == 4) &&
				AABS(g_Enemy[i].x, objectX) <= dx &&
				AABS(g_Enemy[i].y, objectY) <= dy) {
				if (g_Enemy[i].type == 15) {
					g_Enemy[i].hp -= 3000;
					setEnemyHP(i);
				} else if (g_Enemy[i].type == 17) {
					g_Enemy[i].hp -= 30;
					setEnemyHP(i);
				} else if (
					g_Enemy[i].type == 21 ||
					g_Enemy[i].type == 22) {
					g_Enemy[i].hp -= 7000;
					setEnemyHP(i);
				} else if (g_Enemy[i].type == 23) {
					if (g_Enemy[i].armor > 0) {
						g_Enemy[i].armor = 0;
						m_iArmorIdx ^= 1;
						m_iArmorXY[0][m_iArmorIdx] = t_iShotX + Rand(-8, 8);
						m_iArmorXY[1][m_iArmorIdx] = t_iShotY + Rand(-8, 8);
						m_iArmorAniFrame[m_iArmorIdx] = 10;
					} else {
						if (g_Enemy[i].motionFrame == 0) {
							g_Enemy[i].hp -= 7000;
							setEnemyHP(i);
							g_Enemy[i].motionFrame = 1;
						}
					}
				}

				// Types 23, 21, 22, 15 and 17 are removed only once their hp reaches zero. Every
				// other type in range is always removed, whatever its hp.
				if (g_Enemy[i].type != 23 &&
					g_Enemy[i].type != 21 &&
					g_Enemy[i].type != 22 &&
					g_Enemy[i].type != 15 &&
					g_Enemy[i].type != 17 || g_Enemy[i].hp <= 0) {
					g_Enemy[i].hp = 0;

					int s_score = Integer.parseInt(g_Enemy[i].score);
					s_score += Integer.parseInt(m_iWeaponScore);
					s_score <<= Integer.parseInt(m_iEPBonus);
					g_Enemy[i].score = "" + s_score;
					g_Enemy[i].ep = "8";
					blockEnemy(i);

					if (g_Enemy[i].type == 4 ||
						g_Enemy[i].type == 19 ||
						g_Enemy[i].type == 13 ||
						g_Enemy[i].type == 14) {
						addStageMissionExp(10, 1);
					} else if (g_Enemy[i].type != 3 &&
						g_Enemy[i].type != 10 &&
						g_Enemy[i].type != 16) {
						addStageMissionExp(8, 1);
					}
				} else {
					if (g_Enemy[i].type == 21) {
						g_Enemy[i].state = 2;
					}
				}
			}
		}
	}

	void delEnemy(int objectX, int objectY, int dx, int dy) {

		// ---------- 함수 설명 ----------

		// 범위 안의 적을 삭제시킨다

		for (int i = 0; i < 40; i++) {
			if ((g_Enemy[i].state == 1 ||
				g_Enemy[i].state == 2 ||
				g_Enemy[i].state == 4) &&
				AABS(g_Enemy[i].x, objectX) <= dx &&
				AABS(g_Enemy[i].y, objectY) <= dy) {
				if (g_Enemy[i].type == 15) {
					g_Enemy[i].hp -= 3000;
					setEnemyHP(i);
				} else if (g_Enemy[i].type == 17) {
					g_Enemy[i].hp -= 30;
					setEnemyHP(i);
				} else if (
					g_Enemy[i].type == 21 ||
					g_Enemy[i].type == 22) {
					g_Enemy[i].hp -= 7000;
					setEnemyHP(i);
				} else if (g_Enemy[i].type == 23) {
					if (g_Enemy[i].armor > 0) {
						g_Enemy[i].armor = 0;
						m_iArmorIdx ^= 1;
						m_iArmorXY[0][m_iArmorIdx] = t_iShotX + Rand(-8, 8);
						m_iArmorXY[1][m_iArmorIdx] = t_iShotY + Rand(-8, 8);
						m_iArmorAniFrame[m_iArmorIdx] = 10;
					} else {
						if (g_Enemy[i].motionFrame == 0) {
							g_Enemy[i].hp -= 7000;
							setEnemyHP(i);
							g_Enemy[i].motionFrame = 1;
						}
					}
				}

				if (g_Enemy[i].type != 23 &&
					g_Enemy[i].type != 21 &&
					g_Enemy[i].type != 22 &&
					g_Enemy[i].type != 15 &&
					g_Enemy[i].type != 17 || g_Enemy[i].hp <= 0) {

					g_Enemy[i].hp = 0;
					int s_score = Integer.parseInt(g_Enemy[i].score);
					s_score += Integer.parseInt(m_iWeaponScore);
					s_score <<= Integer.parseInt(m_iEPBonus);
					g_Enemy[i].score = "" + s_score;
					g_Enemy[i].ep = "8";
					blockEnemy(i);
				} else {
					if (g_Enemy[i].type == 21) {
						g_Enemy[i].state = 2;
					}
				}
			}
		}
	}

	void delEnemy() {

		// ---------- 함수 설명 ----------

		// 전체 적을 삭제시킨다
		// 단, 15번 타입은 삭제 대상이 아니다

		for (int i = 0; i < 40; i++) {
			if ((g_Enemy[i].state == 1 ||
				g_Enemy[i].state == 2 ||
				g_Enemy[i].state == 4) &&
				g_Enemy[i].type != 15) {
				g_Enemy[i].hp = 0;
				g_Enemy[i].state = 3;
				g_Enemy[i].ani = 0;
			}
		}
	}

	void delEnemyAll() {

		// ---------- 함수 설명 ----------

		// 전체 적을 삭제시킨다

		for (int i = 0; i < 40; i++) {
			if (g_Enemy[i].state == 1 ||
				g_Enemy[i].state == 2 ||
				g_Enemy[i].state == 4) {
				g_Enemy[i].hp = 0;
				g_Enemy[i].state = 3;
				g_Enemy[i].ani = 0;
			}
		}
	}

	void checkEnemySniper() {

		// ---------- 스나이퍼용 적 체크 ----------

		int tempY;
		boolean bCheck;
		int s_score;
		int questObjectKill = Integer.parseInt(g_PlayInfo.questBossKill[1]);
		bCheck = false;

		for (int i = 0; i < 40; i++) {
			if (g_Enemy[i].state == 1 &&
				AABS(g_Enemy[i].x, t_iShotX) <= m_iEnemyHitXY[g_Enemy[i].type][0][m_iWeaponSlot] &&
				AABS(g_Enemy[i].y, t_iShotY) <= m_iEnemyHitXY[g_Enemy[i].type][1][m_iWeaponSlot]) {

				// 공격이 성공적
				tempY = g_Enemy[i].y - t_iShotY;
				bCheck = true;

				// A hit counts as a headshot when the enemy y exceeds the shot y by 18 or more.
				if (tempY >= 18) {
					addHeadShot();
					s_score = Integer.parseInt(g_Enemy[i].score);
					g_Enemy[i].score = "" + (Integer.parseInt(m_iHeadShotScore) + s_score + Integer.parseInt(m_iWeaponScore) * 2);

					addTime((short)12);
					if (m_iRadioAniFrame == 0 && Rand(0, 1) == 0) OpenRadio(18);
					addAchieve(32);
				} else {
					s_score = Integer.parseInt(g_Enemy[i].score);
					g_Enemy[i].score = "" + (Integer.parseInt(m_iWeaponScore) * 2 + s_score);

					addTime((short)10);
					if (m_iRadioAniFrame == 0 && Rand(0, 1) == 0) OpenRadio(17);
				}

				addGold(Integer.parseInt(g_Enemy[i].gold));
				addScore(Integer.parseInt(g_Enemy[i].score));
				g_Enemy[i].state = 3;
				m_iMissionCount = "" + (Integer.parseInt(m_iMissionCount)+1);
				m_iEnemyDeadCount = "" + (Integer.parseInt(m_iEnemyDeadCount)+1);
				addAchieve(0);
				addAchieve(31);

				addStageMissionExp(26, 1);

				// 보스를 죽인 경우
				if (g_Enemy[i].hostage == 2) {
					questObjectKill++;
					g_PlayInfo.questBossKill[1] = "" + questObjectKill;

					// 보스까지 죽임
					addStageMissionExp(27, 1);
					addAchieve(33);

					// After a boss kill, if not every enemy has died yet, a new enemy is activated
					// and the scan stops. Enemies later in the array are then not tested for this
					// shot.
					if (Integer.parseInt(m_iEnemyDeadCount) != m_iEnemyCountMax) {
						activeEnemy(20, 2);
						break;
					}
				}
			}
		}

		// A sniper shot that hits no enemy resets the head combo and clears the no-miss flag.
		if (!bCheck) {

			// 스나이퍼 공격이 실패
			m_iHeadCombo = "0";
			checkSniperMiss();
			isNoMissShot = false;
		}
	}

	void checkSniperMiss() {

		// ---------- 스나이퍼용 미스일경우 가장 가까운 적을 반응하게 만든다 ----------

		int tempXY;

		boolean bFind = false;
		int tempX = 0;
		int tempY = 0;
		int tempIndex = 0;
		int distanceXY = 0;

		for (int i = 0; i < 40; i++) {

			// 가장 가까운 놈을 찾아서

			if (g_Enemy[i].state == 1) {
				tempXY = DistanceFunction(t_iShotX, t_iShotY, g_Enemy[i].x, g_Enemy[i].y);

				// The first enemy found always seeds the search, so a distance of 0 never blocks
				// the first candidate.
				if (tempXY < distanceXY || !bFind) {
					distanceXY = tempXY;
					tempX = g_Enemy[i].x;
					tempY = g_Enemy[i].y;
					tempIndex = i;
					bFind = true;
				}
			}
		}

		// 샷이 해당 적 근처에 떨어진 경우만 반응하게 만든다

		if (bFind) {
			// The enemy reacts when the shot is within 40 on either axis, not necessarily on both.
			// Bosses (hostage 2) and enemies already in motion never react.
			if ((AABS(t_iShotX, tempX) <= 40 || AABS(t_iShotY, tempY) <= 40) && g_Enemy[tempIndex].hostage != 2 && g_Enemy[tempIndex].motionFrame == 0) {

				if (g_Enemy[tempIndex].action == 2) {
					if (g_Enemy[tempIndex].idx == 0 ||
						g_Enemy[tempIndex].idx == 3 ||
						g_Enemy[tempIndex].idx == 10 ||
						g_Enemy[tempIndex].idx == 14 ||
						g_Enemy[tempIndex].idx == 16) {
						g_Enemy[tempIndex].miniY = 2;
					} else if (g_Enemy[tempIndex].idx == 6 ||
						g_Enemy[tempIndex].idx == 7 ||
						g_Enemy[tempIndex].idx == 12) {
						g_Enemy[tempIndex].miniY = 3;
					} else {
						g_Enemy[tempIndex].miniY = (short)Rand(0, 1);
					}
				}
				g_Enemy[tempIndex].motionFrame = 1;
			}
		}
	}

	void checkSniperNavi() {

		// ---------- 스나이퍼용 네비게이션 ----------
		// 가장 가까운 표적의 방향을 확인시켜주고 낮은 확률로 무전을 띄움

		int tempXY;

		boolean bFind = false;
		int tempX = 0;
		int tempY = 0;
		int distanceXY = 0;

		for (int i = 0; i < 40; i++) {

			// 가장 가까운 놈을 찾아서

			if (g_Enemy[i].state == 1) {
				tempXY = DistanceFunction(t_iShotX, t_iShotY, g_Enemy[i].x, g_Enemy[i].y);

				if (tempXY < distanceXY || !bFind) {
					distanceXY = tempXY;
					tempX = g_Enemy[i].x;
					tempY = g_Enemy[i].y;
					bFind = true;
				}
			}
		}

		if (bFind) {
			// A gap of more than 160 on an axis sets that navi direction to 1 or 2. Within 160 it
			// is 0.
			if (t_iShotX - tempX > 160) {
				m_iNavi[0] = 1;
			} else if (t_iShotX - tempX < -160) {
				m_iNavi[0] = 2;
			} else {
				m_iNavi[0] = 0;
			}

			if (t_iShotY - tempY > 160) {
				m_iNavi[1] = 1;
			} else if (t_iShotY - tempY < -160) {
				m_iNavi[1] = 2;
			} else {
				m_iNavi[1] = 0;
			}

			// The radio hint needs an idle radio, a radio count above 50, at least one off-screen
			// direction, and a Rand(0, 100) roll of zero.
			if (m_iRadioAniFrame == 0 && m_iRadioCount > 50 && (m_iNavi[0] > 0 || m_iNavi[1] > 0) && Rand(0, 100) == 0) {
				if (m_iNavi[0] == 1 && m_iNavi[1] == 1) {
					m_iRadioType = 13;
				} else if (m_iNavi[0] == 1 && m_iNavi[1] == 2) {
					m_iRadioType = 14;
				} else if (m_iNavi[0] == 2 && m_iNavi[1] == 1) {
					m_iRadioType = 15;
				} else if (m_iNavi[0] == 2 && m_iNavi[1] == 2) {
					m_iRadioType = 16;
				} else if (m_iNavi[0] == 1) {
					m_iRadioType = 9;
				} else if (m_iNavi[0] == 2) {
					m_iRadioType = 10;
				} else if (m_iNavi[1] == 1) {
					m_iRadioType = 11;
				} else if (m_iNavi[1] == 2) {
					m_iRadioType = 12;
				}
				OpenRadio(m_iRadioType);
			}
		}
	}
}
