package com.km.enemysp.id;

public class App extends WipiDefine	{
	PLAYINFO g_PlayInfo;			// 게임 기본 정보 구조체
	DamageNumber g_DamageNumber;		// 데미지 정보 구조체
	GoldEffect g_GoldEffect;		// 골드 정보 구조체
	ENEMY[] g_Enemy;			// 적 정보 구조체
	OBJECT[] g_Object;			// 환경오브젝트 정보 구조체
	WEAPON[] g_Weapon;			// 소유중인 무기 정보 구조체
	boolean isNoDamaged;			// 무피격 메달 획득 조건
	int m_iDamageNumberIdx;			// 데미지 정보 구조체에 데이터 삽입을 위한 인덱스
	int m_iGoldEffectIdx;			// 금덩이 정보 구조체에 데이터 삽입을 위한 인덱스
	short m_iWeaponSlot;			// 슬롯셋팅시 무기 들어가는 위치 저장
	int[] m_iEnemyPosition;			// 적 충돌체크용 포지션 데이터(0. 적없음, 1. 적있음)
	int[] m_iEnemyHP;			// 적 혹은 환경오브젝트 HP 출력 데이터(X, Y, 현재값, 최대값)
	short m_iEnemyHPAniFrame;		// 적 혹은 환경오브젝트 HP 출력 모션 프레임 변수
	boolean m_bBazukaEnemy;			// 누군가 바주카를 들고있는지 여부 체크용
	short m_iWallAniFrame;			// 베리어 모션 프레임 변수
	int m_iBloodAniFrame;			// 피격시 피 애니 프레임
	int[][] m_iBloodXY;			// 피 애니 UI 출력위치 랜덤발생좌표 어레이
	int m_iDefenceAniFrame;			// 방어 애니 프레임
	int m_iWallBreakAniFrame;		// 방어 깨지는 애니 프레임
	int m_iGameOverAniFrame;		// 게임오버시 애니 프레임
	int m_iGrenadeAniFrame;			// 수류탄 던질때 애니 프레임
	int m_iEventDropCount;			// 이벤트 드랍 처리 변수
	boolean m_bEventCheck;			// 이벤트 중인지 아닌지 여부 체크용
	int[] m_iBossXY;			// 보스 HP출력위치 보정용 좌표(X, Y)
	boolean m_bElevatorMove;		// 엘리베이터 이동 체크용
	int m_iQuestClearAniFrame;		// 퀘스트 성공시 애니 프레임 변수
	int m_iQuestFailAniFrame;		// 퀘스트 실패시 애니 프레임 변수
	int m_iNuclearPhaseCount;		// 핵시설 미션 페이즈 케이스 넘어가는용 변수
	short m_iEPAniFrame;			// 필살기 애니 프레임
	short m_iEPMAXAniFrame;			// MAX게이지 애니 프레임
	int m_iGameCount;
	int m_iTutoStep;
	int[] m_iSightTarget;
	String[] m_iHPVal;
	int t_iGameMission2;
	int t_iGameState;
	String m_iEventBoxTotal;
	String m_iEventBoxNum;
	String m_iMissionLevel;
	String m_iCharacter;
	String m_iBonusEP;
	String m_iWallDuration;
	String m_iEnemyDeadCount;
	String m_iMissionCount;
	String m_iHeadCombo;
	String m_iHP;
	String m_iEP;
	int m_iEPMAX;
	String m_iEPVal;
	String m_iEPBonus;
	String m_iSuperArmorCount;
	int LCD_WIDTH;
	int LCD_HEIGHT;
	int m_iMapSelectMode;
	int setDamage(int num, int type, boolean boss){	// 데미지 처리
		int damage = 0;
		int rand = 0;
		int critical = 0;
		boolean crit = false;
		int wd = (Integer.parseInt(g_Weapon[m_iWeaponSlot].damage)); 
		int mLevel = (Integer.parseInt(m_iMissionLevel)); // 미션레벨이 높을수록 데미지 증가
		// The short-circuit means g_Enemy[num] is not read when boss is true, so num need not
		// index a live enemy for objects.
		if(!boss && (g_Enemy[num].type == 15 && g_Enemy[num].motionFrame > 0)) return 0;	// 15번 적이 모션 중이면 데미지 없음
		switch(Integer.parseInt(g_Weapon[m_iWeaponSlot].type)){
			case 0:		// 소총류
				damage = Rand(wd - 10, wd + 10);
				break;
			case 1:		// 샷건은 거리에 따라 배수 적용
				damage = Rand(wd - 20, wd + 20);
				// Type selects the shotgun multiplier: 2 or more gives x4, 0 or 1 gives x2 for
				// objects or layer+1 for enemies, and a negative type gives -type, e.g. -3 gives
				// x3.
				if(type >= 2)			// 근거리
					rand = 4;
				else if(type >= 0)		// 중거리
					if(boss){			// 오브젝트는 2배 고정
						rand = 2;
					}
					else{
						rand = g_Enemy[num].layer + 1;
					}
				else					// 원거리
					rand = -type;
				damage *= rand;
				if(!boss){
					if(g_Enemy[num].type == 15){
						// Adds one 64th of max HP, e.g. hpt 6400 adds 100.
						damage += g_Enemy[num].hpt >> 6;
					}
				}
				if(t_iGameMission2 == 9){		// 9번 미션일 경우 데미지 업
					damage += 100 * mLevel;
					if(boss){
						damage += 50 * mLevel;
					}
				}
				break;
			case 2:		// 자동권총
				damage = Rand(wd - 5, wd + 5);
				if(type >= 0){
					if(boss)	// 오브젝트는 10% 감소
						damage = damage * 90 / 100;
					else
						if(g_Enemy[num].layer == 0){		// 첫번째 라인 (20 % 감소)
							// Integer percent truncates, e.g. 47 becomes 37.
							damage = damage * 80 / 100;
						}
				}
				break;
			case 3:		// 지정사수 120%로 고정
				damage = wd * 120 / 100;
				damage = Rand(damage - 15, damage + 15);
				if(t_iGameMission2 == 9){		// 9번 미션일 경우 데미지 업
					if(type < 0 && boss){		// 원거리 오브젝트만
						damage += 10 * mLevel;
					}
				}
				break;
			default:
				damage = wd;
				break;
		}
		critical = Integer.parseInt((g_PlayInfo.critical[Integer.parseInt(m_iCharacter)]));	// 치명타
		// Critical is a percent chance; a hit of 41 becomes 41*250/100 = 102 with integer
		// truncation.
		if(Rand(0,99) < critical){
			crit = true;
			damage = damage * 250 / 100;
		}
		if(!boss){
			if(g_Enemy[num].type != 15){		// 15번 적은 데미지 숫자 표시 안함
				// The number shown is the weapon-based value; for types 12, 16 and 17 the fixed
				// damage below replaces it only after display.
				addDamageNumber(g_Enemy[num].x,g_Enemy[num].y - 35, damage, crit);
			}
			if(g_Enemy[num].type == 12 || g_Enemy[num].type == 16 || g_Enemy[num].type == 17){		// 고정 데미지 적일때
				if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 1)		damage = 5;		// 샷건일때
				else if(Integer.parseInt(g_Weapon[m_iWeaponSlot].type) == 3)	damage = 3;		// 지정사수일때
				else damage = 1;
				if(crit)
					damage <<= 1;
			}
		}
		return damage;
	}
	
	void addGoldEffect(int x, int y, int amount){
		SetSound(23, false);
		// Five-slot ring buffer: the sixth effect overwrites the oldest one.
		g_GoldEffect.x[m_iGoldEffectIdx] = x;
		g_GoldEffect.y[m_iGoldEffectIdx] = y;
		g_GoldEffect.ani[m_iGoldEffectIdx] = 10;
		g_GoldEffect.frame[m_iGoldEffectIdx] = 0;
		g_GoldEffect.gold[m_iGoldEffectIdx] = amount;
		m_iGoldEffectIdx++;
		if(m_iGoldEffectIdx >= 5){ 	// 금덩이 연속 5개이상 던지면 먼저 던진거부터 없어짐
			m_iGoldEffectIdx = 0;
		}
	}
	
	void addDamageNumber(int x, int y, int damage, boolean crit){
		// Same five-slot ring buffer as the gold effects.
		g_DamageNumber.x[m_iDamageNumberIdx] = x;
		g_DamageNumber.y[m_iDamageNumberIdx] = y;
		g_DamageNumber.damage[m_iDamageNumberIdx] = damage;
		g_DamageNumber.critical[m_iDamageNumberIdx] = crit;
		g_DamageNumber.ani[m_iDamageNumberIdx] = 1;
		m_iDamageNumberIdx++;
		if(m_iDamageNumberIdx >= 5){	// 데미지 연속 5개이상 넣으면 먼저 넣은거부터 없어짐
			m_iDamageNumberIdx = 0;
		}
	}	
	
	void setEnemyHP(int id){		// 적 HP 정보 갱신
		// Types 3 and 10 never update the HP bar.
		if(g_Enemy[id].type != 3 && g_Enemy[id].type != 10){
			m_iEnemyHPAniFrame = 5;				// 출력할 모션 프레임
			m_iEnemyHP[0] = g_Enemy[id].x + m_iBossXY[0];	// X좌표
			// The per-type branches below replace this Y, so m_iBossXY[1] only applies to types
			// not listed there.
			m_iEnemyHP[1] = g_Enemy[id].y - 23 + m_iBossXY[1];	// Y좌표
			if(g_Enemy[id].motion == 1 && g_Enemy[id].type == 8){
				m_iEnemyHP[2] = g_Enemy[id].armor;	// 현재 방어막수치
				m_iEnemyHP[3] = g_Enemy[id].armort;	// 최대 방어막수치
			}
			else{
				m_iEnemyHP[2] = g_Enemy[id].hp;	// 현재 HP수치
				m_iEnemyHP[3] = g_Enemy[id].hpt;	// 최대 HP수치
			}
			if(g_Enemy[id].type == 0){
				m_iEnemyHP[1] = g_Enemy[id].y - 40;
			}
			else if(g_Enemy[id].type == 2 || g_Enemy[id].type == 8){
				m_iEnemyHP[1] = g_Enemy[id].y - 65;
			}
			else if(g_Enemy[id].type == 1 || g_Enemy[id].type == 11 || g_Enemy[id].type == 5){
				m_iEnemyHP[1] = g_Enemy[id].y - 52;
			}
			else if(g_Enemy[id].type == 7){
				m_iEnemyHP[1] = g_Enemy[id].y - 55;
			}
			else if(g_Enemy[id].type == 12){
				m_iEnemyHP[1] = g_Enemy[id].y - 60;
			}
			else if(g_Enemy[id].type == 17){
				m_iEnemyHP[1] = g_Enemy[id].y - 45;
			}
			else if(g_Enemy[id].type == 15){
				// Type 15 replaces the m_iBossXY X offset with a fixed +13.
				m_iEnemyHP[0] = g_Enemy[id].x + 13;
				m_iEnemyHP[1] = g_Enemy[id].y - 50;
			}
		    else if(g_Enemy[id].type == 21){
				m_iEnemyHP[1] = g_Enemy[id].y - 30;
			}
			else if(g_Enemy[id].type == 22){
				m_iEnemyHP[1] = g_Enemy[id].y - 55;
			}
			else if(g_Enemy[id].type == 23){
				m_iEnemyHP[1] = g_Enemy[id].y - 65;
			}
		}
	}
	
	void setObjectHP(int id){		// 환경 오브젝트 HP 정보 갱신
		m_iEnemyHPAniFrame = 5;
        m_iEnemyHP[0] = g_Object[id].x;
		if(g_Object[id].type == 9){
			m_iEnemyHP[1] = g_Object[id].y -40;
		}
		else if(g_Object[id].type == 12 || g_Object[id].type == 14){
			m_iEnemyHP[1] = g_Object[id].y - 55;
		}
		else if(g_Object[id].type == 10){
			if(t_iGameMission2 == 3){
				m_iEnemyHP[1] = g_Object[id].y - 75;
			}
			else{
				m_iEnemyHP[1] = g_Object[id].y - 90;
			}
		}
		else if(g_Object[id].type == 16){
			// The bar rises with layer, e.g. layer 2 gives y-40.
			m_iEnemyHP[1] = g_Object[id].y - 30 - (g_Object[id].layer * 5);
		}
	    else if(g_Object[id].type == 17){
			// E.g. layer 2 gives y-75.
			m_iEnemyHP[1] = g_Object[id].y - 55 - (g_Object[id].layer * 10);
		}
		else if(g_Object[id].type == 3){
			if(t_iGameMission2 == 9){
				m_iEnemyHP[1] = g_Object[id].y - 35;
			}
			else{
				m_iEnemyHP[1] = g_Object[id].y - 50;
			}
		}
		else{
			m_iEnemyHP[1] = g_Object[id].y - 50;
		}
        m_iEnemyHP[2] = g_Object[id].hp;
        m_iEnemyHP[3] = g_Object[id].hpt;
	}
	
	void blockEnemy(int num){
		m_iSightTarget[2] = -1;	// 스킬 공격대상 초기화
		g_Enemy[num].state = 3;
		g_Enemy[num].ani = 0;	// 쓰러짐 모션으로
		// These types are dropped without gold, score, EP or mission credit; type 19 also frees a
		// type 2 enemy it holds.
		if(g_Enemy[num].type == 4 || g_Enemy[num].type == 19 || g_Enemy[num].type == 13 || g_Enemy[num].type == 14){
			if(g_Enemy[num].type == 19
			   && g_Enemy[g_Enemy[num].idx].type == 2 
			   && (g_Enemy[g_Enemy[num].idx].state == 1 || g_Enemy[g_Enemy[num].idx].state == 2)){
				g_Enemy[g_Enemy[num].idx].hostage = 0;		// 인질로잡힌 적의 인질보정치 0
				g_Enemy[g_Enemy[num].idx].speed = 7;		// 속도 복구
			}
		}
		else{
			if(g_Enemy[num].type != 10)
			{
				addGold(Integer.parseInt(g_Enemy[num].gold));	// 드랍화폐정보
                addScore(Integer.parseInt(g_Enemy[num].score));	// 드랍점수정보
                addEP(Integer.parseInt(g_Enemy[num].ep));	// EP 정보
                addEnemyScore(g_Enemy[num].x, g_Enemy[num].y - 10, g_Enemy[num].head, Integer.parseInt(g_Enemy[num].score));	// 처치 점수 추가
			}
			if(g_Enemy[num].type == 5){
				m_bBazukaEnemy = false;
			}
			if(g_Enemy[num].type == 17){		// 17번 적일 경우 방패가있는지 체크
				if(g_Enemy[g_Enemy[num].idx].type == 18
				 && (g_Enemy[g_Enemy[num].idx].state == 1 || g_Enemy[g_Enemy[num].idx].state == 2)){
					// This enemy is already in state 3, so the shield's own branch finds no living
					// type 17 partner and the two calls never recurse into each other.
					blockEnemy(g_Enemy[num].idx);
				}
			}
			else if(g_Enemy[num].type == 18){	// 방패일 경우 17번 적이 있는지 체크
				if(g_Enemy[g_Enemy[num].idx].type == 17
				 && (g_Enemy[g_Enemy[num].idx].state == 1 || g_Enemy[g_Enemy[num].idx].state == 2)){
					if(g_Enemy[g_Enemy[num].idx].attackNum > 0){	// 공격 끊김
						g_Enemy[g_Enemy[num].idx].attackNum = 0;	
					}
					g_Enemy[g_Enemy[num].idx].attack = false;
					g_Enemy[g_Enemy[num].idx].attackTime = 30;		// 공격 딜레이 재설정
				}
			}
			if(g_Enemy[num].type == 10 || g_Enemy[num].type == 15 || g_Enemy[num].type == 17 || g_Enemy[num].type == 21 || g_Enemy[num].type == 22){
				SetSound(52, false);
				if(g_Enemy[num].type == 21 || g_Enemy[num].type == 22){
					g_Enemy[num].deadType = 1;
				}
				else if(g_Enemy[num].type == 10 && t_iGameMission2 == 9){
					addAchieve(34);
				}
			}
			else if(g_Enemy[num].type != 3 && g_Enemy[num].type != 16){
				SetSound(33, false);
			}
			if(g_Enemy[num].type == 15 || g_Enemy[num].type == 16 || g_Enemy[num].type == 12 || g_Enemy[num].type == 17 || g_Enemy[num].type == 21 || g_Enemy[num].type == 22)
			{
				addGoldEffect(g_Enemy[num].x + m_iBossXY[0], g_Enemy[num].y + m_iBossXY[1], Integer.parseInt(g_Enemy[num].gold));
				if(m_bEventCheck)
				{
					if(g_Enemy[num].type == 12){		// 이벤트 드랍 상자
						int EventBoxNum = Integer.parseInt(m_iEventBoxNum);
						if(EventBoxNum < 5)
						{
							// The drop chance starts at 4% and rises 3 points per miss until a box
							// drops, e.g. 10% after two misses. At most 5 boxes drop.
							if(Rand(1,100) <= (4 + m_iEventDropCount))
							{
								addCoinEffect(num, 1);
								m_iEventDropCount = 0;
								EventBoxNum++;
								m_iEventBoxNum = ""+EventBoxNum;
								int eb = Integer.parseInt(m_iEventBoxTotal);
                                eb++;
                                m_iEventBoxTotal = ""+eb;
                                XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.blockEnemy_0));
							}
							else
								m_iEventDropCount = m_iEventDropCount + 3;
						}
					}
				}
			}
			// Types 3, 10 and 16 give only their own stage missions, not the kill count or
			// achievement 0.
			if(g_Enemy[num].type == 3 || g_Enemy[num].type == 10 || g_Enemy[num].type == 16){		// 미션 카운트 제외 대상
				if(g_Enemy[num].type == 16)
				{
					addStageMissionExp(7, 1);		// 스테이지미션
				}
				else if(g_Enemy[num].type == 10){
					addStageMissionExp(9, 1);		// 스테이지미션
				}
			}
			else{
				int missionCount = Integer.parseInt(m_iMissionCount);
				missionCount++;
				m_iMissionCount = ""+missionCount;
				
				addAchieve(0);					// 업적도 미션카운트 대상만
				if(g_Enemy[num].type == 15){
					addAchieve(5);					// 업적용
					addStageMissionExp(17, 1);		// 스테이지미션
				}
				addStageMissionExp(0, 1);	// 스테이지미션
				addDayMissionExp(0, 1);		// 일일미션
				if(g_Enemy[num].type == 12){
					addStageMissionExp(3, 1);		// 스테이지미션
				}
				else if(g_Enemy[num].type == 6){
					if(g_Enemy[num].frame <= 20){		// 초반 20프레임 안에 처치
						addStageMissionExp(15, 1);		// 스테이지미션
					}
				}
				else if(g_Enemy[num].type == 17){
					addStageMissionExp(20, 1);		// 스테이지미션
				}
				// Counts only kills inside the 12 frames after the enemy's attack timer is
				// reached.
				if(g_Enemy[num].attackFrame >= g_Enemy[num].attackTime){
					if(g_Enemy[num].attackFrame <= g_Enemy[num].attackTime + 12)		// 모션 프레임 12까지만 인정
					{
						addStageMissionExp(14, 1);		// 스테이지미션
					}
				}
			}
		}
		if(m_iTutoStep == 1){
			m_iTutoStep = 2;		// 첫번째 적 처치하면 다음 튜토로
		}
	}
	
	void deadEnemy(int num, boolean bDuseloop)
	{
		if(g_Enemy[num].type != 4 && g_Enemy[num].type != 19 && g_Enemy[num].type != 13 && g_Enemy[num].type != 14 && bDuseloop)
		{
			m_iHeadCombo="0";
		}
		if(g_Enemy[num].type == 5){			// 로켓범 사라질경우
			m_bBazukaEnemy = false;
		}
		else if(g_Enemy[num].type == 17 && g_Enemy[g_Enemy[num].idx].type == 18 && g_Enemy[g_Enemy[num].idx].state != 0){		// 17번 적이 사라지면 방패도 함께
			// Passing false keeps the shield's removal from resetting the combo a second time;
			// only the outer call decides that.
			deadEnemy(g_Enemy[num].idx, false);
		}
		g_Enemy[num].state = 0;
		g_Enemy[num].attack = false;
		// The position slot is cleared from the enemy's stored position, which must still be valid
		// here; aliveEnemy reads these slots.
		m_iEnemyPosition[g_Enemy[num].position] = 0;
		g_Enemy[num].ani = 0;
		g_Enemy[num].action = 0;
		g_Enemy[num].deadType = 0;
		g_Enemy[num].item = 0;
		g_Enemy[num].targetFrame = 0;
		g_Enemy[num].attackFrame = 0;
		g_Enemy[num].attackTime = 0;
		g_Enemy[num].armor = 0;
		g_Enemy[num].motion = 0;
		g_Enemy[num].motionFrame = 0;
		g_Enemy[num].attackNum = 0;
		g_Enemy[num].hp = 0;
		g_Enemy[num].level = 0;
		g_Enemy[num].hostage = 0;
		int enemyDeadCount = Integer.parseInt(m_iEnemyDeadCount);
		
		// These types leave the wipe-out counter unchanged.
		if(g_Enemy[num].type != 3 && g_Enemy[num].type != 4 && g_Enemy[num].type != 19 && g_Enemy[num].type != 10 && g_Enemy[num].type != 13 && g_Enemy[num].type != 14 && g_Enemy[num].type != 16)
		{		// 일부 적 타입은 전멸미션 미포함
			enemyDeadCount++;
		}
		m_iEnemyDeadCount = ""+enemyDeadCount;
		if(m_iTutoStep == 2) nextTutorial();
	}
	
	short aliveEnemy(){		// 살아있는 적 체크용
		short i, temp = 0;
		// Assumes exactly 9 position slots.
		for(i = 0; i < 9; i++){
			if(m_iEnemyPosition[i] == 1)
				temp++;
		}
		return temp;
	}
	
	void getDamage(int damage, boolean special){
		int HP = Integer.parseInt(m_iHP);
		int HPVal = Integer.parseInt(m_iHPVal[0]);
		if(m_iGameOverAniFrame <= 0){
			if(!m_bElevatorMove){		// 엘리베이터 타고 이동하는 중에는 체력 안깍임
				if(m_iQuestClearAniFrame <= 0 && m_iQuestFailAniFrame <= 0){	// 연출중에는 체력 절대 안깍임
					// Special attacks skip the animation guards and are blocked by super armor
					// only when damage is 3 or less; state 36 blocks every hit.
					if((special && (Integer.parseInt(m_iSuperArmorCount) == 0 || damage > 3))		// 특수 공격은 슈퍼아머가 아니거나 데미지가 3 초과면 처리
                      || ((m_iBloodAniFrame == 0	&& Integer.parseInt(m_iSuperArmorCount) == 0 && m_iDefenceAniFrame == 0 && m_iWallBreakAniFrame == 0	// 피 애니, 슈퍼아머, 방어 애니2개가 실행 중이 아닐경우에만 피감소 실행
                      		&& (m_iWallAniFrame == 0 || Integer.parseInt(m_iWallDuration) == 0)		// 방어 보정치 이미 존재 중인지 체크
                      		&& (m_iGrenadeAniFrame == 0 || m_iGrenadeAniFrame > 10))				// 수류탄 던지는 모션 없는지 체크
                      )
                    && t_iGameState != 36      // 부활중에는 데미지 무효화
                    ){
						m_iBloodAniFrame = 1;
						if(m_iMapSelectMode != 1){			// 핵시설 미션이 아닐때만 체력 깍일때마다 핵미사일 페이즈 초기화
							m_iNuclearPhaseCount = 0;
						}
						for(short i = 0; i < 4; i++){		// 피 애니 UI 출력 좌표 갱신
							m_iBloodXY[i][0] = Rand(20, LCD_WIDTH - 60);
							m_iBloodXY[i][1] = Rand(30, LCD_HEIGHT -90);
						}
						// 무료 버전은 데미지 20% 증가
						    if(_FREE_)
							{
								// E.g. 15 becomes 18.
								damage = damage+damage*20/100;
								
							}
                        // The hit still counts: combo and no-damage medal are lost even though HP
                        // stays the same.
                        if(t_iGameState == 40){   // 이 상태에서는 데미지 0으로
                            damage = 0;
                        }
						HP -= damage;
						if(HP <= 0){
							HP = 0;
							m_iGameOverAniFrame = 1;		// 게임 오버 애니 프레임
							
						}
						else{
                            // HPVal holds the last hit so setHP can drain the display 3 per call;
                            // it is left unchanged when the hit is fatal.
                            HPVal = damage;
						}
						m_iHeadCombo = "0";       // 콤보 끊김
						isNoDamaged = false;		// 무피격 메달 획득 조건 실패
						SetSound(Rand(78,80), false);
                        SetVibration(70, 500);
					}
		            // Written back whenever the two outer guards pass, even if no damage was
		            // applied.
		            m_iHP = ""+HP;
		            m_iHPVal[0] = ""+HPVal;
			 	}
			 }
		}
	}
	
	void activeEP()		// EP가 가득 찼을 때 필살기 발동
	{
		int EP = Integer.parseInt(m_iEP);
		// Fires only when EP equals the maximum exactly and no special animation is running.
		if(EP == m_iEPMAX)
		{
			if(m_iEPAniFrame == 0)
			{
				m_iEPAniFrame = 1;
				m_iEPBonus = ""+1;
				SetSound(21, false);
				addAchieve(22);	// 업적
				reloadClip(0);				// 필살기 발동시 양쪽 재장전
				reloadClip(1);
				addDayMissionExp(3, 1);	// 일일미션
			}
		}
	}
	
	void effectEP()		// 필살기 발동 이펙트 인터랙션 처리
	{
		int bonusEP = Integer.parseInt(m_iBonusEP);
		int EP = Integer.parseInt(m_iEP);

		if(m_iEPAniFrame > 0)
		{
			// Score and mission credit come only in the first 50 frames.
			if(m_iEPAniFrame <= 50){		// 공격모션 끝날때까지
				addScore(100);				// 필살기중 100점
				addStageMissionExp(12, 50);	// 스테이지미션
			}
			
                // EP drains every frame of the animation and is clamped at 0.
                if(bonusEP > 10)
                        EP -= 3;
                else
                        EP -= 4;

			if(EP < 0) EP = 0;
			m_iEPAniFrame++;
			// The animation lasts bonusEP+50 frames, e.g. bonusEP 10 ends after frame 60, with the
			// sound at frame 35.
			if(m_iEPAniFrame > bonusEP + 50){	// 애니 끝
				m_iEPAniFrame = 0;
				m_iEPBonus = "0";
			}
			else if(m_iEPAniFrame == bonusEP + 25){
				SetSound(22, false);
			}
		}
        m_iEP = ""+EP;
	}
	
	void setHP(){		// 체력 인터렉션 처리
		int HPVal = Integer.parseInt(m_iHPVal[0]);
		if(HPVal > 2){		// 3 이상 남아 있을경우
			HPVal-=3;		// 3씩 깍음
		}
		else{
			HPVal = 0;
		}
		m_iHPVal[0] = ""+HPVal;
	}
	
	void setEP(){		// EP 인터렉션 처리
		int epNum = 2;
		int EP = Integer.parseInt(m_iEP);
		int EPVal = Integer.parseInt(m_iEPVal);
		if(EPVal > 0){		// EP 게이지가 남아있을경우
			if(m_iEPAniFrame > 0){	// 필살기 사용 중일때
				EPVal = 0;			// 사용중일때는 인터렉션 없음
			}
			else{
				if(EP < m_iEPMAX){		// 필살기 EP가 차 있지 않을 경우
					// At most 2 points move from EPVal to EP per call, e.g. EPVal 1 moves 1.
					if(EPVal < 2){		// 2 미만으로 남았을 경우 남은 값만큼만
						epNum = EPVal;
					}
					EP += epNum;
					EPVal -= epNum;
					// Overflow is discarded, e.g. EP max-1 with EPVal 5 becomes max with EPVal 0.
					if(EP > m_iEPMAX){			// 필살기 EP 초과일경우
						EP = m_iEPMAX;
						EPVal = 0;
					}
					else if(EPVal < 0){					// 절대 minus 값이 나와서는 안된다
						EPVal = 0;
					}
				}
				else{
					EPVal = 0;			// 필살기 EP가 가득 찬 상태일때 EPVal는 무조건 0
				}
				if(EP == m_iEPMAX){			// 필살기 EP가 정확하게 만땅일 경우
					if(m_iEPMAXAniFrame == 0){
					    m_iEPMAXAniFrame = 1;
					}
				}
			}
		}
        m_iEP = ""+EP;
        m_iEPVal = ""+EPVal;
	}

	int setAniFrame()	// 현재 프레임에 애니를 진행할지 여부
	{
		int ret = 0;
		
		// Returns 0 throughout grenade frames 1 to 10; during the special or game-over animation
		// it returns 1 only on every 5th frame.
		if(m_iGrenadeAniFrame <= 0 || m_iGrenadeAniFrame > 10){
		    if(m_iEPAniFrame > 0)
		    {
		        if(m_iEPAniFrame % 5 == 0)
				{
				    ret = 1;
		        }
		    }
		    else if(m_iGameOverAniFrame > 0)
		    {
		        if(m_iGameOverAniFrame % 5 == 0)
				{
				    ret = 1;
		        }
		    }
		    else if(t_iGameState != 36)			// 부활중엔 프레임 체크 안함
		    {
		        ret = 1;
		    }
		}
		
		return ret;
	}

	int setAlphaCycle(){		// 8프레임 주기 알파값(0, 0, 170, 85, 1, 1, 85, 170)
		int num = 0;
		// The pattern is mirrored around the middle of the cycle; positions 4 and 5 return 1, not
		// 0.
		if((m_iGameCount % 8) <= 1){
			num = 0;
		}
		else if((m_iGameCount % 8) == 2 || (m_iGameCount % 8) == 7){
			num = 170;
		}
		else if((m_iGameCount % 8) == 3 || (m_iGameCount % 8) == 6){
			num = 85;
		}
		else{	// 4 and 5
			num = 1;
		}
		return num;
	}

	int setAlphaCycle2()	// 14프레임 주기 알파값(1, 1, 45, 80, 115, 150, 185, 220, 220, 185, 150, 115, 80, 45)
	{
		int ret = 0;
		// Mirrored pattern: positions k and 15-k share a value.
		if((m_iGameCount % 14) <= 1)
		{
		    ret = 1;
		}
		else if((m_iGameCount % 14) == 2 || (m_iGameCount % 14) == 13)
		{
		    ret = 45;
		}
		else if((m_iGameCount % 14) == 3 || (m_iGameCount % 14) == 12)
		{
		    ret = 80;
		}
		else if((m_iGameCount % 14) == 4 || (m_iGameCount % 14) == 11)
		{
		    ret = 115;
		}
		else if((m_iGameCount % 14) == 5 || (m_iGameCount % 14) == 10)
		{
		    ret = 150;
		}
		else if((m_iGameCount % 14) == 6 || (m_iGameCount % 14) == 9)
		{
		    ret = 185;
		}
		else if((m_iGameCount % 14) == 7 || (m_iGameCount % 14) == 8)
		{
		    ret = 220;
		}
		
		return ret;
	}
}
